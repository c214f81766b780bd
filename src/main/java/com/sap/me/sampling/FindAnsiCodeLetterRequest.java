package com.sap.me.sampling;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a request to find the code letter details. Attributes consists of the elements listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAnsiCodeLetterRequest", propOrder = { "inspectionType", "inspectionLevel", "groupSize" })
public class FindAnsiCodeLetterRequest implements Serializable {

    // Changing this breaks Java deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1001L;

	// With field access, element names come from these field names. Renaming a field changes the
	// XML and must be mirrored in propOrder.
	@XmlElement(required = true)
	/**
	 * Specifies the type of inspection.
	 */
	protected InspectionTypeEnum inspectionType;
	@XmlElement(required = true)
	/**
	 * Specifies the level for an ANSI inspection. 
	 */
	protected InspectionLevelEnum inspectionLevel;
	// groupSize is a BigDecimal, so a fractional or negative size is representable, and nothing
	// here rejects it.
	@XmlElement(required = true)
	@MinLength(value=0)
	/**
	 * Specifies the size for an ANSI inspection.
	 */
	protected BigDecimal groupSize;

	/**
	 * Default constructor.
	 */
	public FindAnsiCodeLetterRequest() {
	}
	
	/**
	 * Constructor with all required fields
	 * @param inspectionType
	 * @param inspectionLevel
	 * @param groupSize
	 */
	public FindAnsiCodeLetterRequest(InspectionTypeEnum inspectionType,
			InspectionLevelEnum inspectionLevel, BigDecimal groupSize) {
		// No validation is done. A null argument is stored and later omitted from the marshalled
		// XML.
		this.inspectionType = inspectionType;
		this.inspectionLevel = inspectionLevel;
		this.groupSize = groupSize;
	}
	
	/**
	 * Get the value for inspectionType.
	 *
	 * @return the inspectionType
	 */
	public InspectionTypeEnum getInspectionType() {
		return inspectionType;
	}

	/**
	 * Set the value for inspectionType.
	 *
	 * @param value the inspectionType to set
	 */
	public void setInspectionType(InspectionTypeEnum value) {
		this.inspectionType = value;
	}

	/**
	 * Get the value for inspectionLevel.
	 *
	 * @return the inspectionLevel
	 */
	public InspectionLevelEnum getInspectionLevel() {
		return inspectionLevel;
	}

	/**
	 * Set the value for inspectionLevel.
	 *
	 * @param value the inspectionLevel to set
	 */
	public void setInspectionLevel(InspectionLevelEnum value) {
		this.inspectionLevel = value;
	}

	/**
	 * Get the value for groupSize.
	 *
	 * @return the groupSize
	 */
	public BigDecimal getGroupSize() {
		return groupSize;
	}

	/**
	 * Set the value for groupSize.
	 *
	 * @param value the groupSize to set
	 */
	public void setGroupSize(BigDecimal value) {
		this.groupSize = value;
	}

}
