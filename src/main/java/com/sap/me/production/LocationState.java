/*
 * Maps the location states ready, scrapped, hold and serialized to one-letter codes, with the
 * constant names used in XML. SERIALIZED has the code "Z", so fromValue("S") always returns
 * SCRAPPED.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LocationState")
@XmlEnum
public enum LocationState {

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
     * Returns the constant whose code equals v. The codes are distinct, so at most one matches,
     * and no match throws IllegalArgumentException.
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
