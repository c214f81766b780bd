package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The object model that is used as the input for the unAssignUserFromWorkCenter
 * method.
 * 
 * 
 * <p>
 * Java class for UnAssignUserFromWorkCenterRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnAssignUserFromWorkCenterRequest", propOrder = { "workCenterRef", "userRef" })
public class UnAssignUserFromWorkCenterRequest implements Serializable {

	/**
	 * UID
	 */
	private static final long serialVersionUID = 1001L;

	// Both references are required XML elements limited to 412 characters. propOrder writes
	// workCenterRef before userRef.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String workCenterRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String userRef;

	/**
	 * Ctor
	 */
	public UnAssignUserFromWorkCenterRequest() {

	}

	/**
	 * Ctor with field
	 * 
	 * @param workCenterRef
	 * @param userRef
	 */
	public UnAssignUserFromWorkCenterRequest(final String workCenterRef, final String userRef) {
		// Values are stored as given, including null. The constructor checks neither the required
		// flag nor the length limit, and with no equals override, instances compare by identity.
		this.workCenterRef = workCenterRef;
		this.userRef = userRef;
	}

	/**
	 * Gets the value of the workCenterRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkCenterRef() {
		return workCenterRef;
	}

	/**
	 * Sets the value of the workCenterRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorkCenterRef(final String value) {
		this.workCenterRef = value;
	}

	/**
	 * Gets the value of the userRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserRef() {
		return userRef;
	}

	/**
	 * Sets the value of the userRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserRef(final String value) {
		this.userRef = value;
	}

}
