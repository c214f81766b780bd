package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Rule for generating a batch number.
 * 
 * <p>Java class for IncrementBatchNumber.
 * 
 */
@XmlType(name = "IncrementBatchNumber")
@XmlEnum
public enum IncrementBatchNumber {

    /**
     * No batch is automatically generated.
     * 
     */
    @XmlEnumValue("NONE")
    NONE("N"),

    /**
     * A batch number per production day.
     * 
     */
    @XmlEnumValue("PERDAY")
    PERDAY("D"),

    /**
     * A batch number per production order.
     * 
     */
    @XmlEnumValue("PERORDER")
    PERORDER("O"),

    /**
     * A batch number per production shift.
     * 
     */
    @XmlEnumValue("PERSHIFT")
    PERSHIFT("S");
    /**
     * XML uses the constant name, while value() returns the one-letter code.
     */
    private final String value;

    IncrementBatchNumber(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code, not the XML name. fromValue("D") returns PERDAY, while
     * fromValue("PERDAY") or fromValue(null) throws IllegalArgumentException.
     */
    public static IncrementBatchNumber fromValue(String v) {
        for (IncrementBatchNumber c: IncrementBatchNumber.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
