/*
 * Holds the result of an archive or unarchive call: a required message, a required BigDecimal
 * total number and an optional list of attribute values, which JAXB writes in that field order.
 */
package com.sap.me.sampling;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The data generated after an Lot has been successfully Archived/Unarchived
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveSamplingGroupResponse", propOrder = { "message", "properties", "totalNumber" })
public class ArchiveSamplingGroupResponse implements Serializable {
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	protected String message;

	@CollectionElementType(AttributeValue.class)
	protected List<AttributeValue> properties;

	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal totalNumber;

	public ArchiveSamplingGroupResponse() {
	}

	// Leaves properties null, and getProperties creates the list on first access.
	public ArchiveSamplingGroupResponse(String message, BigDecimal totalNumber) {
		this.message = message;
		this.totalNumber = totalNumber;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	// Creates an empty list when none is set and returns the live field, so callers add entries
	// through the returned list, and after setProperties(null) the next call creates a fresh empty
	// list.
	@CollectionElementType(AttributeValue.class)
	public List<AttributeValue> getProperties() {
		if (properties == null) {
			properties = new ArrayList<AttributeValue>();
		}
		return this.properties;
	}

	public BigDecimal getTotalNumber() {
		return totalNumber;
	}
	
	public void setTotalNumber(BigDecimal totalNumber) {
		this.totalNumber = totalNumber;
	}

	// Keeps the caller's list reference, so later changes to that list show in this response.
	public void setProperties(List<AttributeValue> properties) {
		this.properties = properties;
	}

}
