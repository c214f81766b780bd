package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindDowntimeRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindDowntimeRequest", propOrder = { "resourceRef", "startDateTime", "endDateTime", "timeElementTypeRef",
		"minorStoppage", "untaggedEvents", "includeNotifications" })
@SuppressWarnings("javadoc")
public class FindDowntimeRequest implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

	// Access is by field, so field names are the element names. Each propOrder entry must name one
	// of these fields, or JAXB rejects the class when the context is built.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	// Adapter1 converts between DateTimeInterface and its string form, and type = String.class
	// declares the XML side as a string. required only marks the schema: neither the constructor
	// nor the setter rejects null.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface startDateTime;
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface endDateTime;
	@MaxLength(412)
	protected String timeElementTypeRef;
	// Optional. When null, the element is left out of the XML.
	protected MinorStoppageEnum minorStoppage;
	// Boolean so that a missing value (null) stays distinct from false.
	protected Boolean untaggedEvents;
	// Primitive, so it is always written and defaults to false.
	protected boolean includeNotifications;

	/** Default constructor. */
	public FindDowntimeRequest() {
		super();
	}

	// Fills the three required elements plus includeNotifications. timeElementTypeRef,
	// minorStoppage and untaggedEvents stay null.
	public FindDowntimeRequest(String resourceRef, DateTimeInterface startDateTime, DateTimeInterface endDateTime,
			boolean includeNotifications) {
		super();
		this.resourceRef = resourceRef;
		this.startDateTime = startDateTime;
		this.endDateTime = endDateTime;
		this.includeNotifications = includeNotifications;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef() {
		return this.resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the startDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getStartDateTime() {
		return this.startDateTime;
	}

	/**
	 * Sets the value of the startDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setStartDateTime(DateTimeInterface value) {
		this.startDateTime = value;
	}

	/**
	 * Gets the value of the endDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getEndDateTime() {
		return this.endDateTime;
	}

	/**
	 * Sets the value of the endDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setEndDateTime(DateTimeInterface value) {
		this.endDateTime = value;
	}

	/**
	 * Gets the value of the timeElementTypeRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTimeElementTypeRef() {
		return this.timeElementTypeRef;
	}

	/**
	 * Sets the value of the timeElementTypeRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTimeElementTypeRef(String value) {
		this.timeElementTypeRef = value;
	}

	/**
	 * Gets the value of the minorStoppage property.
	 * 
	 * @return possible object is {@link MinorStoppageEnum }
	 * 
	 */
	public MinorStoppageEnum getMinorStoppage() {
		return this.minorStoppage;
	}

	/**
	 * Sets the value of the minorStoppage property.
	 * 
	 * @param value
	 *            allowed object is {@link MinorStoppageEnum }
	 * 
	 */
	public void setMinorStoppage(MinorStoppageEnum value) {
		this.minorStoppage = value;
	}

	/**
	 * Gets the value of the untaggedEvents property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isUntaggedEvents() {
		return this.untaggedEvents;
	}

	/**
	 * Sets the value of the untaggedEvents property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setUntaggedEvents(Boolean value) {
		this.untaggedEvents = value;
	}

	/**
	 * Gets the value of the includeNotifications property.
	 * 
	 */
	public boolean isIncludeNotifications() {
		return this.includeNotifications;
	}

	/**
	 * Sets the value of the includeNotifications property.
	 * 
	 */
	public void setIncludeNotifications(boolean value) {
		this.includeNotifications = value;
	}

	// Reads the same field as isUntaggedEvents.
	public Boolean getUntaggedEvents() {
		return untaggedEvents;
	}

}
