package com.sap.me.user;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The object model that contains basic information related to the user.
 * 
 * 
 * <p>
 * Java class for UserBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserBasicConfiguration", propOrder = { "ref", "site", "firstName", "lastName", "email", "status"})
public class UserBasicConfiguration extends UserMEConfiguration implements Serializable {
	/**
	 * UID
	 */
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String ref;
	// On unmarshal, site is collapsed: leading and trailing whitespace is removed and inner runs
	// become one space. It is limited to 6 characters, and its pattern admits uppercase letters,
	// digits, space and a fixed set of punctuation, so lowercase input does not match.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;
	// firstName, lastName and site are qualified with the common namespace. The other elements are
	// not given one here.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(256)
	protected String firstName;
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(256)
	protected String lastName;
	// email has no XmlElement annotation, so it is optional and bound under its field name.
	@MaxLength(120)
	protected String email;
	@XmlElement(required = true)
	protected UserStatus status;

	/**
	 * Ctor
	 */
	public UserBasicConfiguration() {
		super();
	}

	/**
	 * Ctor with fields
	 * 
	 * @param userId
	 * @param ref
	 * @param site
	 * @param status
	 */
	public UserBasicConfiguration(final String userId, final String ref, final String site, final UserStatus status) {
		// firstName, lastName and email are left null; this constructor sets only the required
		// elements.
		super(userId);
		this.ref = ref;
		this.site = site;
		this.status = status;
	}

	/**
	 * Gets the value of the ref property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRef(final String value) {
		this.ref = value;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(final String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the firstName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Sets the value of the firstName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFirstName(final String value) {
		this.firstName = value;
	}

	/**
	 * Gets the value of the lastName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Sets the value of the lastName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLastName(final String value) {
		this.lastName = value;
	}

	/**
	 * Gets the value of the email property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Sets the value of the email property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEmail(final String value) {
		this.email = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link UserStatus }
	 * 
	 */
	public UserStatus getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link UserStatus }
	 * 
	 */
	public void setStatus(final UserStatus value) {
		this.status = value;
	}

	// Equality uses ref only; site, status, names and email are ignored. Two users with the same
	// ref but different sites compare equal, and so do subclass instances with a matching ref.
	@Override
	public boolean equals(final Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof UserBasicConfiguration)) {
			return false;
		}
		UserBasicConfiguration compareValue = ((UserBasicConfiguration) value);
		if (this.ref != null) {
			if (!this.ref.equals(compareValue.getRef())) {
				return false;
			}
		} else {
			if (compareValue.getRef() != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash follows equals: ref's hash code, or 0 when ref is null.
		int result = 0;
		if (ref != null) {
			result += ref.hashCode();
		}
		return result;
	}

}
