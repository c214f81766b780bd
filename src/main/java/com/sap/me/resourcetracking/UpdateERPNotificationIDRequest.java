package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * update the ERP NotificationID associate with the downtime object in MES
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateERPNotificationIDRequest", propOrder = {
	"downtimeNotificationRef",
    "erpNotificationId"
})

public class UpdateERPNotificationIDRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Both elements are required in the schema, but only this one declares the 412 length limit;
	// erpNotificationId declares no length.
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String downtimeNotificationRef;
	@XmlElement(required = true)
	protected String erpNotificationId;

	// Unlike the update and split requests, equals is not overridden, so two instances compare
	// equal only if they are the same object.
	public UpdateERPNotificationIDRequest() {
		super();
	}

	// Stores both values unchecked; null is accepted even though the schema requires both.
	public UpdateERPNotificationIDRequest(String downtimeNotificationRef, String erpNotificationId) {
		super();
		this.downtimeNotificationRef = downtimeNotificationRef;
		this.erpNotificationId = erpNotificationId;
	}

	/**
	 * Gets the value of the downtimeNotificationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDowntimeNotificationRef() {
		return downtimeNotificationRef;
	}

	/**
	 * Sets the value of the downtimeNotificationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setDowntimeNotificationRef(String value) {
		this.downtimeNotificationRef = value;
	}

	/**
	 * Gets the value of the erpNotificationId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErpNotificationId() {
		return erpNotificationId;
	}

	/**
	 * Sets the value of the erpNotificationId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setErpNotificationId(String value) {
		this.erpNotificationId = value;
	}
}
