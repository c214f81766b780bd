package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StateTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="StateTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACTIVE"/>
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
@XmlType(name = "StateTypeEnum")
@XmlEnum
public enum StateTypeEnum {

    /**
     * Same codes as StateEnum, plus ACTIVE as "A". The codes must stay unique, because fromValue
     * returns the first match.
     */
    @XmlEnumValue("ACTIVE")
    ACTIVE("A"), @XmlEnumValue("NEW")
    NEW("N"), @XmlEnumValue("VIEWED")
    VIEWED("V"), @XmlEnumValue("OBSOLETE")
    OBSOLETE("O"), @XmlEnumValue("REMOVED")
    REMOVED("R"), @XmlEnumValue("TEMP")
    TEMP("T");
    private final String value;

    StateTypeEnum(final String v) {
        this.value = v;
    }

    public String value() {
        return this.value;
    }

    /**
     * Accepts the one-letter code, not the XML name. "A" gives ACTIVE, and any other string or
     * null throws IllegalArgumentException.
     */
    public static StateTypeEnum fromValue(final String v) {
        for (final StateTypeEnum c : StateTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
