package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ItemType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ItemType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="MANUFACTURED"/>
 *     &lt;enumeration value="PURCHASED"/>
 *     &lt;enumeration value="MANUFACTURED_PURCHASED"/>
 *     &lt;enumeration value="INSTALLATION"/>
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
    INSTALLATION("I");
    private final String value;

    ItemType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is on the code and is case-sensitive. Null or an unknown code throws
     * IllegalArgumentException, and codes must stay unique for the first match to be correct.
     */
    public static ItemType fromValue(String v) {
        for (ItemType c: ItemType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
