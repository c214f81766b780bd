package com.sap.me.collaboration;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a set of predefined static object values.
 * 
 * 
 * <p>Java class for TransferLevelEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="TransferLevelEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MATERIAL"/>
 *     &lt;enumeration value="MATERIAL_GROUP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TransferLevelEnum")
@XmlEnum
public enum TransferLevelEnum {

    /**
     * The XML form is the constant name, but value() returns the constructor string. For example,
     * MATERIAL.value() is "ItemBO".
     */
    @XmlEnumValue("MATERIAL")
    MATERIAL("ItemBO"),
    @XmlEnumValue("MATERIAL_GROUP")
    MATERIAL_GROUP("ItemGroupBO");
    private final String value;

    TransferLevelEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the constructor strings, not the XML names. "ItemGroupBO" gives MATERIAL_GROUP,
     * while "MATERIAL_GROUP", null or any other string throws IllegalArgumentException.
     */
    public static TransferLevelEnum fromValue(String v) {
        for (TransferLevelEnum c: TransferLevelEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
