package com.sap.me.production.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LocationState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="LocationState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="READY"/>
 *     &lt;enumeration value="SCRAPPED"/>
 *     &lt;enumeration value="HOLD"/>
 *     &lt;enumeration value="SERIALIZED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LocationState")
@XmlEnum
public enum LocationState {

    /**
     * value() returns the one-letter code, not the XML name: READY is "R".
     */
    @XmlEnumValue("READY")
    READY("R"),
    @XmlEnumValue("SCRAPPED")
    SCRAPPED("S"),
    @XmlEnumValue("HOLD")
    HOLD("H"),
    @XmlEnumValue("SERIALIZED")
    SERIALIZED("Z");
    private final String value;

    LocationState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code, so fromValue("R") returns READY while fromValue("READY")
     * throws. A null or unknown code throws IllegalArgumentException.
     */
    public static LocationState fromValue(String v) {
        for (LocationState c: LocationState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
