package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for FindRmaNumberByKeyFieldsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRmaNumberByKeyFieldsRequest", propOrder = { "rmaNumber" })
public class FindRmaNumberByKeyFieldsRequest implements Serializable {

	private final static long serialVersionUID = 1001L;
	// Optional, unlike most key fields in this package. Unmarshalling trims and collapses
	// whitespace. The value must fit 36 characters of digits, uppercase letters, space and the
	// listed punctuation.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String rmaNumber;

	/**
	 * Gets the value of the rmaNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRmaNumber() {
		return rmaNumber;
	}

	/**
	 * Sets the value of the rmaNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRmaNumber(String value) {
		this.rmaNumber = value;
	}

}
