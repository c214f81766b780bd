package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StateEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="StateEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NEW"/>
 *     &lt;enumeration value="VIEWED"/>
 *     &lt;enumeration value="OBSOLETE"/>
 *     &lt;enumeration value="REMOVED"/>
 *     &lt;enumeration value="TEMP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StateEnum")
@XmlEnum
public enum StateEnum {

    /**
     * The XML form is the full name, and value holds the one-letter code. For example, OBSOLETE is
     * stored as "O".
     */
    @XmlEnumValue("NEW")
    NEW("N"), @XmlEnumValue("VIEWED")
    VIEWED("V"), @XmlEnumValue("OBSOLETE")
    OBSOLETE("O"), @XmlEnumValue("REMOVED")
    REMOVED("R"), @XmlEnumValue("TEMP")
    TEMP("T");
    private final String value;

    StateEnum(final String v) {
        this.value = v;
    }

    public String value() {
        return this.value;
    }

    /**
     * Looks up by code only. "N" gives NEW, while "NEW", null or an unknown code throws
     * IllegalArgumentException.
     */
    public static StateEnum fromValue(final String v) {
        for (final StateEnum c : StateEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
