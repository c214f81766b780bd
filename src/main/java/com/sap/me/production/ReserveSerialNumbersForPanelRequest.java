/*
 * Asks for serial numbers to be reserved against the single required sfcRef, which is annotated
 * for at most 412 characters.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReserveSerialNumbersForPanelRequest", propOrder = { "sfcRef" })
public class ReserveSerialNumbersForPanelRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	public ReserveSerialNumbersForPanelRequest() {

	}

	// Stores the reference unchanged. The no-argument constructor above is the one JAXB uses to
	// create instances.
	public ReserveSerialNumbersForPanelRequest(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	public String getSfcRef() {
		return this.sfcRef;
	}

	public void setSfcRef(String value) {
		this.sfcRef = value;
	}
}
