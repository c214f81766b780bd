package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindDowntimeResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindDowntimeResponse", propOrder = { "downtimeNotifications" })
@SuppressWarnings("javadoc")
public class FindDowntimeResponse extends DowntimeResponse implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

	// Stays null until the getter or setter is called. Elements inherited from DowntimeResponse
	// are bound by that class and come before this list in the XML.
	@CollectionElementType(DowntimeNotificationBasicConfiguration.class)
	protected List<DowntimeNotificationBasicConfiguration> downtimeNotifications;

	/** Default constructor. */
	public FindDowntimeResponse() {
		super();
	}

	// Everything goes to DowntimeResponse, so downtimeNotifications stays null here.
	public FindDowntimeResponse(String ref, String resourceRef, String statusRef, String timeElementTypeRef,
			DateTimeInterface startDateTime) {
		super(ref, resourceRef, statusRef, timeElementTypeRef, startDateTime);
	}

	/**
	 * Gets the value of the downtimeNotifications property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDowntimeNotifications().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DowntimeNotificationBasicConfiguration }
	 * 
	 * 
	 */
	@CollectionElementType(DowntimeNotificationBasicConfiguration.class)
	public List<DowntimeNotificationBasicConfiguration> getDowntimeNotifications() {
		// Created on first access, so the getter never returns null and callers can add to it
		// directly.
		if (this.downtimeNotifications == null) {
			this.downtimeNotifications = new ArrayList<DowntimeNotificationBasicConfiguration>();
		}
		return this.downtimeNotifications;
	}

	/**
	 * Sets the value of the downtimeNotifications property.
	 * 
	 * @param downtimeNotifications
	 */
	public void setDowntimeNotifications(List<DowntimeNotificationBasicConfiguration> downtimeNotifications) {
		// Stores the caller's list itself, so later changes to that list show up here. Null is
		// accepted, and the next get replaces it with an empty list.
		this.downtimeNotifications = downtimeNotifications;
	}
}
