package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for rejecting an inspection group
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RejectInspectionGroupRequest", propOrder = { "sfcGroupRef" })
public class RejectInspectionGroupRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Required in the generated schema only; neither constructor nor setter checks for null or for
	// the 412 length.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcGroupRef;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public RejectInspectionGroupRequest() {
		// JAXB needs this no-arg constructor to create the object when unmarshalling.
		super();
	}

	/**
	 * Fully-initializing value constructor
	 * 
	 */
	public RejectInspectionGroupRequest(String sfcGroupRef) {
		this.sfcGroupRef = sfcGroupRef;
	}

	/**
	 * Gets the value of the sfcGroupRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcGroupRef() {
		return sfcGroupRef;
	}

	/**
	 * Sets the value of the sfcGroupRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcGroupRef(String value) {
		this.sfcGroupRef = value;
	}

}
