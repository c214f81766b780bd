package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for processing an inspection group
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessInspectionGroupResponse", propOrder = { "inspectionGroupRef", "isInspectionGroupAccepted" })
public class ProcessInspectionGroupResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Required only in the generated schema; the setter accepts null.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String inspectionGroupRef;

	// Boolean rather than boolean: null means no decision was set, and the value constructor
	// leaves it null.
	protected Boolean isInspectionGroupAccepted;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public ProcessInspectionGroupResponse() {
		super();
	}

	/**
	 * Value constructor
	 * 
	 */
	public ProcessInspectionGroupResponse(String inspectionGroupRef) {
		this.inspectionGroupRef = inspectionGroupRef;
	}

	/**
	 * Gets the value of the inspectionGroupRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInspectionGroupRef() {
		return inspectionGroupRef;
	}

	/**
	 * Sets the value of the inspectionGroupRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInspectionGroupRef(String value) {
		this.inspectionGroupRef = value;
	}

	/**
	 * Gets the value of the isInspectionGroupAccepted property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isIsInspectionGroupAccepted() {
		// Unboxing the result to boolean throws NullPointerException when it is null.
		return isInspectionGroupAccepted;
	}

	/**
	 * Sets the value of the isInspectionGroupAccepted property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setIsInspectionGroupAccepted(Boolean value) {
		this.isInspectionGroupAccepted = value;
	}

	/**
	 * Alternative getter for boolean javabean property. Some parsers try to resolve the "is" methods by using getIs().
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getIsInspectionGroupAccepted() {
		// Reads the same field as isIsInspectionGroupAccepted. With field access JAXB binds the
		// field, so this extra getter adds no second element.
		return isInspectionGroupAccepted;
	}

}
