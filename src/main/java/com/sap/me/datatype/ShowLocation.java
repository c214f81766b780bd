package com.sap.me.datatype;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ShowLocation.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ShowLocation">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="HIDDEN"/>
 *     &lt;enumeration value="OPTIONAL"/>
 *     &lt;enumeration value="REQUIRED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ShowLocation")
@XmlEnum
public enum ShowLocation {

    /**
     * XML carries the full constant names, while value() holds the one-letter code. The two
     * mappings are independent.
     */
    @XmlEnumValue("HIDDEN")
    HIDDEN("H"),
    @XmlEnumValue("OPTIONAL")
    OPTIONAL("O"),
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
     * Maps a one-letter code, for example "O" to OPTIONAL. Full names such as "OPTIONAL", lower
     * case or null throw IllegalArgumentException.
     */
    public static ShowLocation fromValue(String v) {
        for (ShowLocation c : ShowLocation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
