package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetDowntimeNotificationsByWorkCenterResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDowntimeNotificationsByWorkCenterResponse", propOrder = { "workcenterRef", "workcenterDescription",
		"resourcesList" })
@SuppressWarnings("javadoc")
public class GetDowntimeNotificationsByWorkCenterResponse implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

	// None of these elements is required. There is no field constructor, so each value is filled
	// through its setter.
	@MaxLength(412)
	protected String workcenterRef;
	// Unlike workcenterRef, this field has no MaxLength annotation.
	protected String workcenterDescription;
	// Stays null until getResourcesList or setResourcesList is called.
	@CollectionElementType(DowntimeNotificationsByResource.class)
	protected List<DowntimeNotificationsByResource> resourcesList;

	/** Default constructor. */
	public GetDowntimeNotificationsByWorkCenterResponse() {
		super();
	}

	/**
	 * Gets the value of the workcenterRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkcenterRef() {
		return this.workcenterRef;
	}

	/**
	 * Sets the value of the workcenterRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorkcenterRef(String value) {
		this.workcenterRef = value;
	}

	/**
	 * Gets the value of the workcenterDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkcenterDescription() {
		return this.workcenterDescription;
	}

	/**
	 * Sets the value of the workcenterDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorkcenterDescription(String value) {
		this.workcenterDescription = value;
	}

	/**
	 * Gets the value of the resourcesList property.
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
	 * getResourcesList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DowntimeNotificationsByResource }
	 * 
	 * 
	 */
	@CollectionElementType(DowntimeNotificationsByResource.class)
	public List<DowntimeNotificationsByResource> getResourcesList() {
		// Created on first access, so the getter never returns null and callers can add to it
		// directly.
		if (this.resourcesList == null) {
			this.resourcesList = new ArrayList<DowntimeNotificationsByResource>();
		}
		return this.resourcesList;
	}

	/**
	 * Sets the value of the resourcesList property.
	 * 
	 * @param resourcesList
	 */
	public void setResourcesList(List<DowntimeNotificationsByResource> resourcesList) {
		// Stores the caller's list itself. A null here is replaced by an empty list on the next
		// get.
		this.resourcesList = resourcesList;
	}
}
