/*
 * Holds the single required user reference, annotated for at most 412 characters, that a
 * remove-user-assignment request sends to the XML service.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveUserAssignmentRequest", propOrder = { "userRef" })
public class RemoveUserAssignmentRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String userRef;

	public RemoveUserAssignmentRequest() {
	}

	// Stores the reference as given, with no null or length check.
	public RemoveUserAssignmentRequest(String userRef) {
		this.userRef = userRef;
	}

	public String getUserRef() {
		return this.userRef;
	}

	public void setUserRef(String value) {
		this.userRef = value;
	}
}
