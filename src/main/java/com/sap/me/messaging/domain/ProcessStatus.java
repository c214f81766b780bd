/*
 * Gives each workflow status a one-letter code, which value() returns and fromValue() reads back,
 * while the XML form uses the full constant name instead.
 */
package com.sap.me.messaging.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for processStatus.
 * 
 */
@XmlType(name = "ProcessStatus")
@XmlEnum
public enum ProcessStatus {

	@XmlEnumValue("NEW")
	NEW("N"),
	@XmlEnumValue("ACTIVE")
	ACTIVE("A"),
	@XmlEnumValue("SUSPENDED")
	SUSPENDED("P"),
	@XmlEnumValue("COMPLETED")
	COMPLETED("C"),
	@XmlEnumValue("ABORTED")
	ABORTED("B"),
	@XmlEnumValue("STOPPED")
	STOPPED("S");

	private final String value;

	ProcessStatus(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Looks up by one-letter code, not XML name: "P" yields SUSPENDED, while "SUSPENDED" or null
	 * matches nothing and throws.
	 */
	public static ProcessStatus fromValue(String v) {
		for (ProcessStatus c : ProcessStatus.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
