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
 * Java class for FindRmaNumberByMaskRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRmaNumberByMaskRequest", propOrder = { "rmaNumber" })
public class FindRmaNumberByMaskRequest implements Serializable {

	private final static long serialVersionUID = 1001L;
	// Same declaration as FindRmaNumberByKeyFieldsRequest, including the key pattern. This means
	// the value here is limited to the same characters and length.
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
