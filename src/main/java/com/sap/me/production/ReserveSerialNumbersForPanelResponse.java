/*
 * Returns the reserved identifiers for a panel as a JAXB-bound list of strings.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReserveSerialNumbersForPanelResponse", propOrder = { "reservedSfcs" })
public class ReserveSerialNumbersForPanelResponse implements Serializable {
	private static final long serialVersionUID = 1001L;
	// JAXB applies an XmlJavaTypeAdapter on a collection field to each item, so every string is
	// whitespace-collapsed when read. The 18-character limit and the upper-case-only pattern are
	// declared on the same field.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(18)
	@CollectionElementType(String.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected List<String> reservedSfcs;

	// Creates an empty list while the field is null and returns the same live list afterwards. A
	// list handed to the setter is kept by reference.
	@CollectionElementType(String.class)
	public List<String> getReservedSfcs() {

		if (this.reservedSfcs == null) {
			this.reservedSfcs = new ArrayList();
		}
		return this.reservedSfcs;
	}

	public void setReservedSfcs(List<String> reservedSfcs) {
		this.reservedSfcs = reservedSfcs;
	}
}
