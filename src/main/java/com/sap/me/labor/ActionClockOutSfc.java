package com.sap.me.labor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActionClockOutSfc.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ActionClockOutSfc">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="SIGNOFF"/>
 *     &lt;enumeration value="LABOROFF"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ActionClockOutSfc")
@XmlEnum
public enum ActionClockOutSfc {

    /**
     * JAXB reads and writes these names. The one-letter code passed to each constant is what
     * value() returns.
     */
    @XmlEnumValue("NONE")
    NONE("N"),
    @XmlEnumValue("SIGNOFF")
    SIGNOFF("S"),
    @XmlEnumValue("LABOROFF")
    LABOROFF("L");
    private final String value;

    ActionClockOutSfc(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by the one-letter code, not the XML name. fromValue("S") gives SIGNOFF, but
     * fromValue("SIGNOFF") throws. The match is case-sensitive, and null or an unknown code throws
     * IllegalArgumentException.
     */
    public static ActionClockOutSfc fromValue(String v) {
        for (ActionClockOutSfc c: ActionClockOutSfc.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
