package com.sap.me.user;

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
 * Java class for UserCertificationFullConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserCertificationFullConfiguration", propOrder = { "createdDateTime", "modifiedDateTime" })
public class UserCertificationFullConfiguration extends UserCertificationConfiguration implements Serializable {
	private static final long serialVersionUID = 1001L;

	// Neither timestamp takes part in equality, which is inherited and compares ref only. Both use
	// Adapter1, not the Adapter2 of the certification dates.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface createdDateTime;
	// modifiedDateTime is required and written as xs:dateTime in the empty namespace.
	// createdDateTime is optional.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	/**
	 * Ctor
	 */
	public UserCertificationFullConfiguration() {
		super();
	}

	/**
	 * Ctor with fields
	 * 
	 * @param userRef
	 * @param certificationRef
	 * @param certificationDate
	 * @param status
	 * @param modifiedDateTime
	 */
	public UserCertificationFullConfiguration(
			final String userRef, final String certificationRef, final DateTimeInterface certificationDate,
			final UserCertificationStatusEnum status, final DateTimeInterface modifiedDateTime) {
		// createdDateTime is not a constructor argument and stays null until set.
		super(userRef, certificationRef, certificationDate, status);
		this.modifiedDateTime = modifiedDateTime;
	}

	/**
	 * Gets the value of the createdDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getCreatedDateTime() {
		return createdDateTime;
	}

	/**
	 * Sets the value of the createdDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setCreatedDateTime(final DateTimeInterface value) {
		this.createdDateTime = value;
	}

	/**
	 * Gets the value of the modifiedDateTime property.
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

}
