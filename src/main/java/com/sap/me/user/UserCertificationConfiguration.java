package com.sap.me.user;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UserCertificationConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserCertificationConfiguration")
public class UserCertificationConfiguration extends UserCertificationBasicConfiguration implements Serializable {
	private static final long serialVersionUID = 1001L;

	/**
	 * Ctor
	 */
	public UserCertificationConfiguration() {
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
	public UserCertificationConfiguration(final String userRef, final String certificationRef,
			final DateTimeInterface certificationDate, final UserCertificationStatusEnum status) {
		// Adds no fields and passes every argument on to UserCertificationBasicConfiguration. It
		// inherits equals and hashCode, which compare ref only.
		super(userRef, certificationRef, certificationDate, status);
	}

}
