package com.sap.me.datatype;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ShowLocationDFA.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ShowLocationDFA">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="HIDDEN"/>
 *     &lt;enumeration value="OPTIONAL"/>
 *     &lt;enumeration value="REQUIRED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ShowLocationDFA")
@XmlEnum
public enum ShowLocationDFA {

    /**
     * This uses the same codes as ShowLocation but a separate XML type name, so the two enums are
     * not interchangeable.
     */
    @XmlEnumValue("HIDDEN")
    HIDDEN("H"),
    @XmlEnumValue("OPTIONAL")
    OPTIONAL("O"),
    @XmlEnumValue("REQUIRED")
    REQUIRED("R");
    private final String value;

    ShowLocationDFA(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only "H", "O" or "R" match. Any other input, including "HIDDEN" or null, throws
     * IllegalArgumentException carrying that input.
     */
    public static ShowLocationDFA fromValue(String v) {
        for (ShowLocationDFA c : ShowLocationDFA.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
