package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for UpdateUserRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateUserRequest", propOrder = { "ref", "modifiedDateTime" })
public class UpdateUserRequest extends UserMEConfiguration implements Serializable {
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String ref;
	// modifiedDateTime is written as an xs:dateTime string through Adapter1. It sits in the empty
	// namespace rather than the namespace of this type.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	/**
	 * Ctor
	 */
	public UpdateUserRequest() {
		super();
	}

	/**
	 * Ctor with fields
	 * 
	 * @param userId
	 * @param ref
	 * @param modifiedDateTime
	 */
	public UpdateUserRequest(final String userId, final String ref, final DateTimeInterface modifiedDateTime) {
		// userId goes to UserMEConfiguration. ref and modifiedDateTime are stored without checks.
		super(userId);
		this.ref = ref;
		this.modifiedDateTime = modifiedDateTime;

	}

	/**
	 * This property contains the reference to the user.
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
	 * This property contains the modified date time.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	/**
	 * Sets the value of the modifiedDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setModifiedDateTime(final DateTimeInterface value) {
		this.modifiedDateTime = value;
	}

	// Equality looks only at ref, so userId and modifiedDateTime are ignored. A subclass instance
	// with the same ref compares equal, and two instances with null ref are equal.
	@Override
	public boolean equals(final Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof UpdateUserRequest)) {
			return false;
		}
		UpdateUserRequest compareValue = ((UpdateUserRequest) value);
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
		// Hashes ref alone to stay consistent with equals; a null ref hashes to 0.
		int result = 0;
		if (ref != null) {
			result += ref.hashCode();
		}
		return result;
	}

}
