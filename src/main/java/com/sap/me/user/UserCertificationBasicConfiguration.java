package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for UserCertificationBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserCertificationBasicConfiguration", propOrder = { "ref", "expirationDate", "certificationAuthorityRef", "certificationDate", "warningAlarmSent", "expirationAlarmSent", "status", "extensionExpirationDate", "comments", "extensions", "extensionAlarmSent" })
public class UserCertificationBasicConfiguration extends UserCertificationKeyData implements Serializable {
	private static final long serialVersionUID = 1001L;

	// ref, expirationDate and certificationAuthorityRef are optional. Only certificationDate and
	// status are required on top of the two inherited key references.
	@MaxLength(412)
	protected String ref;
	// The certification dates go through Adapter2, while the created and modified timestamps in
	// UserCertificationFullConfiguration use Adapter1. The adapter decides the string form, so
	// keep each field on its current one.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	protected DateTimeInterface expirationDate;
	@MaxLength(412)
	protected String certificationAuthorityRef;
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	protected DateTimeInterface certificationDate;
	// The three alarm flags are Boolean objects, so null means not supplied. Readers must tell
	// null apart from false before unboxing.
	protected Boolean warningAlarmSent;
	protected Boolean expirationAlarmSent;
	@XmlElement(required = true)
	protected UserCertificationStatusEnum status;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	protected DateTimeInterface extensionExpirationDate;
	@MaxLength(2000)
	protected String comments;
	@MinLength(0)
	protected BigDecimal extensions;
	protected Boolean extensionAlarmSent;

	/**
	 * Ctor
	 */
	public UserCertificationBasicConfiguration() {
		super();
	}

	/**
	 * Ctor with fields
	 * 
	 * @param userRef
	 * @param certificationRef
	 * @param certificationDate
	 * @param status
	 */
	public UserCertificationBasicConfiguration(final String userRef,
			final String certificationRef, final DateTimeInterface certificationDate,
			final UserCertificationStatusEnum status) {
		// userRef and certificationRef go to UserCertificationKeyData. ref, the optional dates,
		// the flags, comments and extensions remain null.
		super(userRef, certificationRef);
		this.certificationDate = certificationDate;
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
	 * Gets the value of the expirationDate property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getExpirationDate() {
		return expirationDate;
	}

	/**
	 * Sets the value of the expirationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setExpirationDate(final DateTimeInterface value) {
		this.expirationDate = value;
	}

	/**
	 * Gets the value of the certificationAuthorityRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCertificationAuthorityRef() {
		return certificationAuthorityRef;
	}

	/**
	 * Sets the value of the certificationAuthorityRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCertificationAuthorityRef(final String value) {
		this.certificationAuthorityRef = value;
	}

	/**
	 * Gets the value of the certificationDate property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getCertificationDate() {
		return certificationDate;
	}

	/**
	 * Sets the value of the certificationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setCertificationDate(final DateTimeInterface value) {
		this.certificationDate = value;
	}

	/**
	 * Gets the value of the warningAlarmSent property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isWarningAlarmSent() {
		return warningAlarmSent;
	}

	/**
	 * Sets the value of the warningAlarmSent property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setWarningAlarmSent(final Boolean value) {
		this.warningAlarmSent = value;
	}

	/**
	 * Gets the value of the expirationAlarmSent property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isExpirationAlarmSent() {
		return expirationAlarmSent;
	}

	/**
	 * Sets the value of the expirationAlarmSent property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setExpirationAlarmSent(final Boolean value) {
		this.expirationAlarmSent = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link UserCertificationStatusEnum }
	 * 
	 */
	public UserCertificationStatusEnum getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link UserCertificationStatusEnum }
	 * 
	 */
	public void setStatus(final UserCertificationStatusEnum value) {
		this.status = value;
	}

	/**
	 * Gets the value of the extensionExpirationDate property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getExtensionExpirationDate() {
		return extensionExpirationDate;
	}

	/**
	 * Sets the value of the extensionExpirationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setExtensionExpirationDate(final DateTimeInterface value) {
		this.extensionExpirationDate = value;
	}

	/**
	 * Gets the value of the comments property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * Sets the value of the comments property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComments(final String value) {
		this.comments = value;
	}

	/**
	 * Gets the value of the extensions property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getExtensions() {
		return extensions;
	}

	/**
	 * Sets the value of the extensions property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setExtensions(final BigDecimal value) {
		this.extensions = value;
	}

	/**
	 * Gets the value of the extensionAlarmSent property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isExtensionAlarmSent() {
		return extensionAlarmSent;
	}

	/**
	 * Sets the value of the extensionAlarmSent property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setExtensionAlarmSent(final Boolean value) {
		this.extensionAlarmSent = value;
	}

    // These return the same fields as isWarningAlarmSent and its siblings. Either accessor may be
    // used, and each returns null when the flag was never set.
    public Boolean getWarningAlarmSent() {
      return warningAlarmSent;
    }
    
    public Boolean getExpirationAlarmSent() {
      return expirationAlarmSent;
    }
    
    public Boolean getExtensionAlarmSent() {
      return extensionAlarmSent;
    }

	// Equality depends on ref alone, not on the inherited userRef and certificationRef. Two
	// certifications with null ref compare equal whatever their key data, and subclasses with the
	// same ref are equal too.
	@Override
	public boolean equals(final Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof UserCertificationBasicConfiguration)) {
			return false;
		}
		UserCertificationBasicConfiguration compareValue = ((UserCertificationBasicConfiguration) value);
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
		// The hash matches equals: ref's hash code, or 0 for a null ref.
		int result = 0;
		if (ref != null) {
			result += ref.hashCode();
		}
		return result;
	}

}
