package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ActivityExecutionResponse complex type.
 * <p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityExecutionResponse", propOrder = { "activityRef" })
public class ActivityExecutionResponse implements Serializable {

	// Kept at 1001L; changing it breaks deserialization of responses serialized earlier.
	private static final long serialVersionUID = 1001L;

	// Required in the XML form, yet the no-arg constructor leaves it null until set or
	// unmarshalled.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String activityRef;

	public ActivityExecutionResponse() {
		// default constructor for serialization
	}

	public ActivityExecutionResponse(String activityRef) {
		this.activityRef = activityRef;
	}

	/**
	 * Gets the value of the activityRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActivityRef() {
		return activityRef;
	}

	/**
	 * Sets the value of the activityRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActivityRef(String value) {
		activityRef = value;
	}

}
