/*
 * Holds one certification type record, mapped to the CERTIFICATION_TYPE table and serialized to
 * XML with its fields in the order site, description, certificationType. Site and
 * certificationType form the two-part key, and they alone decide equality and hashing, so changing
 * the description never changes an object's identity.
 */
package com.sap.me.certification.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificationTypeDO", propOrder = { "site", "description", "certificationType" })
@DataObject(name = "UserCertTypesBO", allowNonUnique = false, interfaceClass = "com.sap.me.user.UserCertTypesBO", custom = false, dateValidity = false, prefix = "CertTypeBO")
@Table(name = "CERTIFICATION_TYPE")
public class CertificationTypeDO extends LockableObject implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Site is the first key column and is limited to 6 characters.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;

	// Certification type is the second key column and is limited to 40 characters; unlike the
	// other two fields, its XML element has no namespace.
	@XmlElement(required = true)
	@MaxLength(40)
	@Column(name = "CERTIFICATION_TYPE", keyOrder = 2, crudType = "CERTIFICATION_TYPE", globalConstraintName = "string")
	protected String certificationType;

	public CertificationTypeDO() {
		super();
	}

	// Sets only the key fields, so description stays null until it is set.
	public CertificationTypeDO(String site, String certificationType) {
		super();
		this.site = site;
		this.certificationType = certificationType;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String value) {
		this.site = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getCertificationType() {
		return certificationType;
	}

	public void setCertificationType(String value) {
		this.certificationType = value;
	}

	// Compares site, then certificationType, with null counting as equal only to null; for
	// example, ("S1", null) equals ("S1", null) but not ("S1", "X").
	public boolean equals(Object value) {
		if (null == value) {
			return false;
		}
		if (!(value instanceof CertificationTypeDO)) {
			return false;
		}
		CertificationTypeDO compareValue = (CertificationTypeDO) value;
		if (null != this.site) {
			if (!this.site.equals(compareValue.getSite())) {
				return false;
			}
		} else if (null != compareValue.getSite()) {
			return false;
		}
		if (null != this.certificationType) {
			if (!this.certificationType.equals(compareValue.getCertificationType())) {
				return false;
			}
		} else if (null != compareValue.getCertificationType()) {
			return false;
		}
		return true;
	}

	// Sums the hashes of the non-null key fields, with null adding 0, which matches equals because
	// both use the same fields.
	public int hashCode() {
		int result = 0;
		if (null != this.site) {
			result += this.site.hashCode();
		}
		if (null != this.certificationType) {
			result += this.certificationType.hashCode();
		}
		return result;
	}

}
