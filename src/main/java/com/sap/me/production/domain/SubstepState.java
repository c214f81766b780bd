/*
 * Defines four XML-bound constants whose serialized text equals their names, so value() and
 * fromValue() convert by name alone.
 */
package com.sap.me.production.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SubstepState")
@XmlEnum
public enum SubstepState {

    @XmlEnumValue("READY")
    READY,
    @XmlEnumValue("FINISHED")
    FINISHED,
    @XmlEnumValue("BYPASSED")
    BYPASSED,
    @XmlEnumValue("ACTIVE")
    ACTIVE;

    public String value() {
	return name();
    }

    /**
     * Unknown or differently cased text throws IllegalArgumentException; null throws
     * NullPointerException.
     */
    public static SubstepState fromValue(String v) {
	return valueOf(v);
    }

}
