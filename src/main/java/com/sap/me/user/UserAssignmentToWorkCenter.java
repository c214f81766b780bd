package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The object model consists of user and workcenter in order to make an
 * assignment.
 * 
 * 
 * <p>
 * Java class for UserAssignmentToWorkCenter complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserAssignmentToWorkCenter", propOrder = { "workCenterRef", "userRef" })
public class UserAssignmentToWorkCenter implements Serializable {

	/**
	 * UID
	 */
	private static final long serialVersionUID = 1001L;
	// These are the same two required references as UnAssignUserFromWorkCenterRequest, in the same
	// XML order, each capped at 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String workCenterRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String userRef;

	/**
	 * Ctor
	 */
	public UserAssignmentToWorkCenter() {

	}

	/**
	 * Ctor with fields
	 * 
	 * @param workCenterRef
	 * @param userRef
	 */
	public UserAssignmentToWorkCenter(final String workCenterRef, final String userRef) {
		// Stored as given, including null; no presence or length check happens here. There is no
		// equals override, so instances compare by identity.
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
