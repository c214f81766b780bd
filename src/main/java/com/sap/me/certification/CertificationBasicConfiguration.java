/*
 * Holds the basic settings of a certification on top of its key: the duration with its unit and
 * type, a certification type reference, a status, renewal extension days and a description. JAXB
 * reads and writes the fields directly and emits these elements in propOrder after the inherited
 * ref and certification elements. The MinLength and MaxLength annotations record limits for the
 * framework's metadata, while the setters store any value, including null, without checks.
 */
package com.sap.me.certification;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Lists every mapped field of this class exactly once, so a new field must also be added here or
 * JAXB will reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificationBasicConfiguration", propOrder = { "durationUnits", "duration", "certificationTypeRef",
        "durationType", "status", "extensionRenewalDays", "description" })
public class CertificationBasicConfiguration extends CertificationKeyData implements Serializable {

	private static final long serialVersionUID = 1001L;

	protected DurationUnit durationUnits;
	@MinLength(value = 0)
	protected BigDecimal duration;
	@MaxLength(value = 412)
	protected String certificationTypeRef;
	protected DurationType durationType;
	protected CertificationStatus status;
	@MinLength(value = 0)
	protected BigDecimal extensionRenewalDays;
	// Unlike its sibling elements, description is written in the common namespace, so its XML
	// element is qualified differently from the rest of this type.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(value = 40)
	protected String description;

	public CertificationBasicConfiguration() {
		super();
	}

	// Sets only the certification key through the parent; every other field stays null until it is
	// set.
	public CertificationBasicConfiguration(String certification) {
		super(certification);
	}

	public DurationUnit getDurationUnits() {
		return durationUnits;
	}

	public void setDurationUnits(DurationUnit value) {
		this.durationUnits = value;
	}

	public BigDecimal getDuration() {
		return duration;
	}

	public void setDuration(BigDecimal value) {
		this.duration = value;
	}

	public String getCertificationTypeRef() {
		return certificationTypeRef;
	}

	public void setCertificationTypeRef(String value) {
		this.certificationTypeRef = value;
	}

	public DurationType getDurationType() {
		return durationType;
	}

	public void setDurationType(DurationType value) {
		this.durationType = value;
	}

	public CertificationStatus getStatus() {
		return status;
	}

	public void setStatus(CertificationStatus value) {
		this.status = value;
	}

	public BigDecimal getExtensionRenewalDays() {
		return extensionRenewalDays;
	}

	public void setExtensionRenewalDays(BigDecimal value) {
		this.extensionRenewalDays = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}
}
