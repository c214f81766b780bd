package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="ItemType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MANUFACTURED"/>
 *     &lt;enumeration value="PURCHASED"/>
 *     &lt;enumeration value="MANUFACTURED_PURCHASED"/>
 *     &lt;enumeration value="INSTALLATION"/>
 *     &lt;enumeration value="CONFIGURABLE"/>
 *     &lt;enumeration value="PACKAGING"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ItemType")
@XmlEnum
public enum ItemType {

    @XmlEnumValue("MANUFACTURED")
    MANUFACTURED("M"),
    @XmlEnumValue("PURCHASED")
    PURCHASED("P"),
    @XmlEnumValue("MANUFACTURED_PURCHASED")
    MANUFACTURED_PURCHASED("B"),
    @XmlEnumValue("INSTALLATION")
    INSTALLATION("I"),
    @XmlEnumValue("CONFIGURABLE")
    CONFIGURABLE("C"),
    @XmlEnumValue("PACKAGING")
    PACKAGING("G");
    /**
     * Each code must stay unique, because fromValue returns the first constant whose code matches.
     */
    private final String value;

    ItemType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by the one-letter code from value(), not by the XML or enum name: "B" gives
     * MANUFACTURED_PURCHASED, while "MANUFACTURED" matches nothing.
     */
    public static ItemType fromValue(String v) {
        for (ItemType c: ItemType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown codes and null both end here, since no code equals null.
        throw new IllegalArgumentException(v);
    }

}
