package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubstepTypeEnum.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SubstepTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NORMAL"/>
 *     &lt;enumeration value="CRITICAL"/>
 *     &lt;enumeration value="OPTIONAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */

@XmlType(name = "SubstepTypeEnum")
@XmlEnum
public enum SubstepTypeEnum {

    @XmlEnumValue("NORMAL")
    NORMAL,

    @XmlEnumValue("CRITICAL")
    CRITICAL,

    @XmlEnumValue("OPTIONAL")
    OPTIONAL;

    /**
     * name() works only because every constant's name equals its XmlEnumValue string. Renaming a
     * constant changes the XML it produces.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. An unknown string throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static SubstepTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
