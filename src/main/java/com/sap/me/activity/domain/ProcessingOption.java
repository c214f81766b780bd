package com.sap.me.activity.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *          The processing option indicates how the Activity processing within each
 *          context should be handled.
 *      
 * 
 * <p>Java class for ProcessingOption.
 * 
 * <p>In XML each constant appears under its own name; {@link #value()} and
 * {@link #fromValue(String)} use the one-letter code instead.
 * 
 */
@XmlType(name = "ProcessingOption")
@XmlEnum
public enum ProcessingOption {

	@XmlEnumValue("INDEPENDENT")
	INDEPENDENT("I"),
	@XmlEnumValue("NO_WAIT")
	NO_WAIT("N"),
	@XmlEnumValue("WAIT_WITH_STOP")
	WAIT_WITH_STOP("S"),
	@XmlEnumValue("WAIT_WITHOUT_STOP")
	WAIT_WITHOUT_STOP("W");

	private final String value;

	ProcessingOption(final String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Matches on the one-letter code, not the constant name. An unknown code or null throws
	 * IllegalArgumentException. Codes must stay distinct, because the first match wins.
	 */
	public static ProcessingOption fromValue(final String v) {
		for (final ProcessingOption c : ProcessingOption.values()) {
			if (c.value.equals(v)) {
				return (c);
			}
		}
		throw new IllegalArgumentException(v);
	}

}
