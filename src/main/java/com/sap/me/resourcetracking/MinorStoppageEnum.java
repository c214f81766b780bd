package com.sap.me.resourcetracking;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Type that describes the category of minor stoppage.
 * <p>
 * It can be availability or performance.
 */
@XmlType(name = "MinorStoppageEnum")
@XmlEnum
public enum MinorStoppageEnum {

    /**
     * The category is availability - indicates that the minor stoppage
     * contributes to availability loss.
     */
    @XmlEnumValue("AVAILABILITY")
    AVAILABILITY("A"),
    
    /**
     * The category is performance - indicates that the minor stoppage
     * contributes to performance loss.
     */
    @XmlEnumValue("PERFORMANCE")
    PERFORMANCE("P");
    private final String value;

    MinorStoppageEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so only "A" or "P" succeed. The name "AVAILABILITY",
     * any other string, or null ends in an IllegalArgumentException carrying the input.
     */
    public static MinorStoppageEnum fromValue(String v) {
        for (MinorStoppageEnum c: MinorStoppageEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
