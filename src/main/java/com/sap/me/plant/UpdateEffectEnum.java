package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * This enumeration class represents the effect that is returned of a change to
 * an assignment. Change of the assignment depends on the approval criteria. A
 * value of IMMEDIATE is interpreted as request was synchronously applied to the
 * system and no approval was necessary. A value of PENDING is interpreted as
 * approval of a request is required before the change is applied.
 * 
 */
@XmlType(name = "UpdateEffectEnum")
@XmlEnum
public enum UpdateEffectEnum {

	/**
	 * The XML names equal the constant names, so value() and fromValue simply delegate to name()
	 * and valueOf().
	 */
	@XmlEnumValue("IMMEDIATE")
	IMMEDIATE, @XmlEnumValue("PENDING")
	PENDING;

	public String value() {
		return name();
	}

	/**
	 * Throws IllegalArgumentException for unknown text and NullPointerException for null, per
	 * Enum.valueOf.
	 */
	public static UpdateEffectEnum fromValue(String v) {
		return valueOf(v);
	}

}
