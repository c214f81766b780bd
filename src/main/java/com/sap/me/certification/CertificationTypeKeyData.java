/*
 * Identifies a certification type by an optional ref and a required type name. It extends no key
 * base class, and while its equality uses both fields, its hash uses only ref.
 */
package com.sap.me.certification;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificationTypeKeyData", propOrder = { "ref", "certificationType" })
public class CertificationTypeKeyData implements Serializable {

	private static final long serialVersionUID = 1001L;

	@MaxLength(value = 412)
	protected String ref;
	// Required in XML, with whitespace collapsed on read; the metadata caps it at 40 characters of
	// upper-case letters, digits, space and the listed punctuation.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(value = 40)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String certificationType;

	public CertificationTypeKeyData() {
		super();
	}

	public CertificationTypeKeyData(String certificationType) {
		this.certificationType = certificationType;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String value) {
		this.ref = value;
	}

	public String getCertificationType() {
		return certificationType;
	}

	public void setCertificationType(String value) {
		this.certificationType = value;
	}

	// Compares ref and certificationType in a null-safe way; because the test uses instanceof,
	// subclass instances with the same two values compare equal.
	@Override
	public boolean equals(Object value) {
		if (null == value) {
			return false;
		}
		if (!(value instanceof CertificationTypeKeyData)) {
			return false;
		}
		CertificationTypeKeyData compareValue = ((CertificationTypeKeyData) value);
		if (null != this.ref) {
			if (!this.ref.equals(compareValue.getRef())) {
				return false;
			}
		} else {
			if (null != compareValue.getRef()) {
				return false;
			}
		}
		if (null != this.certificationType) {
			if (!this.certificationType.equals(compareValue.getCertificationType())) {
				return false;
			}
		} else {
			if (null != compareValue.getCertificationType()) {
				return false;
			}
		}
		return true;
	}

	// Hashes ref alone, which stays consistent with equals because equal objects share the same
	// ref. Keys that differ only in type collide, so ref null with types "A" and "B" both hash to
	// 0.
	@Override
	public int hashCode() {
		int result = 0;
		if (null != this.ref) {
			result += this.ref.hashCode();
		}
		return result;
	}
}
