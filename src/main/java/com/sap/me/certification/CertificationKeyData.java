/*
 * Identifies a certification by an optional ref and a required certification name. It is the base
 * of the configuration classes, and since they do not override equals or hashCode, their equality
 * and hashing depend on these two fields alone.
 */
package com.sap.me.certification;

import com.sap.me.common.KeyFieldData;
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
@XmlType(name = "CertificationKeyData", propOrder = { "ref", "certification" })
public class CertificationKeyData extends KeyFieldData implements Serializable {

	private static final long serialVersionUID = 1001L;

	@MaxLength(value = 412)
	protected String ref;
	// Required in XML; CollapsedStringAdapter trims the value and collapses whitespace runs on
	// read, and the key metadata restricts it to 16 characters of upper-case letters, digits,
	// space and the listed punctuation.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(value = 16)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String certification;

	public CertificationKeyData() {
		super();
	}

	// Sets the name and leaves ref null; the superclass no-argument constructor still runs
	// implicitly.
	public CertificationKeyData(String certification) {
		this.certification = certification;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String value) {
		this.ref = value;
	}

	public String getCertification() {
		return certification;
	}

	public void setCertification(String value) {
		this.certification = value;
	}

	// Compares ref and certification in a null-safe way and nothing else. Because the test uses
	// instanceof, a subclass instance with the same two values counts as equal even when its other
	// fields differ. For example, ref null and certification "C1" on both sides gives true.
	@Override
	public boolean equals(Object value) {
		if (null == value) {
			return false;
		}
		if (!(value instanceof CertificationKeyData)) {
			return false;
		}
		CertificationKeyData compareValue = ((CertificationKeyData) value);
		if (null != this.ref) {
			if (!this.ref.equals(compareValue.getRef())) {
				return false;
			}
		} else {
			if (null != compareValue.getRef()) {
				return false;
			}
		}
		if (null != this.certification) {
			if (!this.certification.equals(compareValue.getCertification())) {
				return false;
			}
		} else {
			if (null != compareValue.getCertification()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Uses ref and certification, matching equals; it is 0 when both are null.
		int result = 0;
		if (null != this.ref) {
			result += this.ref.hashCode();
		}
		if (null != this.certification) {
			result += this.certification.hashCode();
		}
		return result;
	}
}
