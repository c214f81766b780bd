package com.sap.me.demand;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * This class is used to retrieve and set the value of 'CreatedBy' object
 * </p>
 */
@XmlType(name = "CreatedByEnum")
@XmlEnum
public enum CreatedByEnum {

	/**
	 * XML carries "Imported" and "Manual", but value() and fromValue use the uppercase codes, so
	 * fromValue("Imported") throws IllegalArgumentException.
	 */
	@XmlEnumValue("Imported")
	Imported("IMPORTED"), @XmlEnumValue("Manual")
	Manual("MANUAL");

	private final String value;

	CreatedByEnum(String v) {
		this.value = v;
	}

	public String value() {
		return value;
	}

	public static CreatedByEnum fromValue(String v) {
		for (CreatedByEnum c : CreatedByEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
