package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ShowLocation")
@XmlEnum
public enum ShowLocation {

    /** Hide the location on a UI. **/
    @XmlEnumValue("HIDDEN")
    HIDDEN("H"),
    /** Allow, but don't require a location to be entered in a UI. **/
    @XmlEnumValue("OPTIONAL")
    OPTIONAL("O"),
    /** Require that a location be entered on a UI. **/
    @XmlEnumValue("REQUIRED")
    REQUIRED("R");
    private final String value;

    ShowLocation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by the stored one-letter code, not the XML name: "O" gives OPTIONAL, but "OPTIONAL"
     * does not. A null or unknown code throws IllegalArgumentException.
     */
    public static ShowLocation fromValue(String v) {
        for (ShowLocation c: ShowLocation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
