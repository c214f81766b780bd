package com.sap.me.nonconformance;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Indicate the expected behavior of the use of the Incident Number
 *             in an Incident Record.
 *         
 * 
 * <p>Java class for IncidentNumberUse.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="IncidentNumberUse">
 *   &lt;restriction base="String">
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="MANUAL"/>
 *     &lt;enumeration value="AUTOMATIC"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "IncidentNumberUse")
@XmlEnum
public enum IncidentNumberUse {

    @XmlEnumValue("NONE")
    NONE,
    @XmlEnumValue("MANUAL")
    MANUAL,
    @XmlEnumValue("AUTOMATIC")
    AUTOMATIC;

    /**
     * Returns the constant's name, which equals its XmlEnumValue only while the two are spelled
     * alike.
     */
    public String value() {
        return name();
    }

    /**
     * Enum.valueOf lookup. An unknown or differently cased string throws IllegalArgumentException,
     * and null throws NullPointerException.
     */
    public static IncidentNumberUse fromValue(String v) {
        return valueOf(v);
    }

}
