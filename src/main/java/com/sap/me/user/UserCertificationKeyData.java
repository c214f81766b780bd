package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UserCertificationKeyData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserCertificationKeyData", propOrder = { "userRef", "certificationRef" })
public class UserCertificationKeyData implements Serializable {
	private static final long serialVersionUID = 1001L;

	// Both references are required and limited to 412 characters, and userRef comes before
	// certificationRef in the XML. Subclasses emit these two first.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String userRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String certificationRef;

	/**
	 * Ctor
	 */
	public UserCertificationKeyData() {

	}

	/**
	 * Ctor with fields
	 * 
	 * @param userRef
	 * @param certificationRef
	 */
	public UserCertificationKeyData(final String userRef, final String certificationRef) {
		// Stored without checks. This class defines no equals, and its subclasses compare by their
		// own ref and ignore these two fields.
		this.userRef = userRef;
		this.certificationRef = certificationRef;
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

	/**
	 * Gets the value of the certificationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCertificationRef() {
		return certificationRef;
	}

	/**
	 * Sets the value of the certificationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCertificationRef(final String value) {
		this.certificationRef = value;
	}

}
