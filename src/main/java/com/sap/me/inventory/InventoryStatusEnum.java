package com.sap.me.inventory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InventoryStatusEnum.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre> 
 * &lt;simpleType name="InventoryStatusEnum"&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 * &lt;enumeration value="AVAILABLE"/&gt;
 * &lt;enumeration value="HOLD"/&gt;
 * &lt;enumeration value="QUARANTINE"/&gt;
 * &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "InventoryStatusEnum")
@XmlEnum()
public enum InventoryStatusEnum {

    /**
     * XML uses the constant names, while value() yields the separate string codes. fromValue maps
     * the codes back, so each code must stay unique.
     */
    @XmlEnumValue("AVAILABLE")
    AVAILABLE("1001"), @XmlEnumValue("HOLD")
    HOLD("1002"), @XmlEnumValue("QUARANTINE")
    QUARANTINE("1003");

    private final String value;

    InventoryStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches on the code, not the name. For example, fromValue("1002") returns HOLD, while
     * fromValue("HOLD") and fromValue(null) both throw IllegalArgumentException.
     */
    public static InventoryStatusEnum fromValue(String v) {
        for (InventoryStatusEnum c: InventoryStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
