/*
 * Lists the three certification statuses; each has an XML name equal to its constant name and a
 * separate numeric code string returned by value().
 */
package com.sap.me.certification;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CertificationStatus")
@XmlEnum
public enum CertificationStatus {

	@XmlEnumValue("CERTIFICATION_ENABLED")
	CERTIFICATION_ENABLED("701"), @XmlEnumValue("CERTIFICATION_HOLD")
	CERTIFICATION_HOLD("702"), @XmlEnumValue("CERTIFICATION_OBSOLETE")
	CERTIFICATION_OBSOLETE("703");

	private final String value;

	CertificationStatus(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Looks up by numeric code, not by XML name: "702" gives CERTIFICATION_HOLD, while
	 * "CERTIFICATION_HOLD", null or any unknown code throws IllegalArgumentException.
	 */
	public static CertificationStatus fromValue(String v) {
		for (CertificationStatus c : CertificationStatus.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
