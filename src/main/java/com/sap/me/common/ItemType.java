package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ItemType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ItemType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MANUFACTURED" />
 *     &lt;enumeration value="PURCHASED" />
 *     &lt;enumeration value="MANUFACTURED_PURCHASED" />
 *     &lt;enumeration value="INSTALLATION" />
 *     &lt;enumeration value="CONFIGURABLE" />
 *     &lt;enumeration value="PACKAGING" />
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ItemType")
@XmlEnum
public enum ItemType {

    /**
     * Each constant carries a one-letter code; XML uses the constant names via XmlEnumValue, while
     * value() and fromValue use the code.
     */
    @XmlEnumValue("MANUFACTURED") MANUFACTURED("M"), @XmlEnumValue("PURCHASED") PURCHASED("P"), @XmlEnumValue("MANUFACTURED_PURCHASED") MANUFACTURED_PURCHASED(
            "B"), @XmlEnumValue("INSTALLATION") INSTALLATION("I"), @XmlEnumValue("CONFIGURABLE") CONFIGURABLE("C"), @XmlEnumValue(
            "PACKAGING") PACKAGING("G");
    private final String value;

    ItemType(final String v) {
        this.value = v;
    }

    public String value() {
        return this.value;
    }

    /**
     * Matches the one-letter code, not the name: "M" gives MANUFACTURED, while "MANUFACTURED",
     * null or any unknown string throws IllegalArgumentException.
     */
    public static ItemType fromValue(final String v) {
        for (final ItemType c : ItemType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
