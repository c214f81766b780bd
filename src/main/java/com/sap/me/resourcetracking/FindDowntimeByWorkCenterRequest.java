package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindDowntimeByWorkCenterRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindDowntimeByWorkCenterRequest", propOrder = { "timeElementTypeRef", "untaggedEvents", "includeNotifications" })
@SuppressWarnings("javadoc")
public class FindDowntimeByWorkCenterRequest extends DowntimeWorkCenterRequest implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

	// Access is by field, so these field names are the XML element names and must match the
	// propOrder list. Elements inherited from DowntimeWorkCenterRequest are bound by that class
	// and come before these.
	@MaxLength(412)
	protected String timeElementTypeRef;
	// Boolean rather than boolean, so null can stand for an absent element and be told apart from
	// false.
	protected Boolean untaggedEvents;
	// Primitive, so it is always marshalled and is false when never set.
	protected boolean includeNotifications;

	/** Default constructor. */
	public FindDowntimeByWorkCenterRequest() {
		// JAXB builds instances through this no-argument constructor when unmarshalling.
		super();
	}

	// Only includeNotifications is set here. timeElementTypeRef and untaggedEvents stay null until
	// their setters are called.
	public FindDowntimeByWorkCenterRequest(String workcenterRef, DateTimeInterface startDateTime,
			DateTimeInterface endDateTime, boolean includeNotifications) {
		super(workcenterRef, startDateTime, endDateTime);
		this.includeNotifications = includeNotifications;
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
