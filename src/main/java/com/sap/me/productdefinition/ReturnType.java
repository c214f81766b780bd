/*
 * Maps each return-type constant to a one-letter code. XML binding reads and writes the constant
 * names, while value() and fromValue() convert to and from the letter.
 */
package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Possible values are:
 *             "B" - RETURN_TO_ORIGINAL_AND_PREVIOUS
 *             "O" - ORIGINAL_OPERATION
 *             "N" - NEXT_OPERATION
 *             "P" - ANY_PREVIOUS_OPERATION
 *             "A" - ANY_OPERATION
 *             "R" - PREVIOUS_OPERATION
 *           
 * 
 * <p>Java class for ReturnType.
 * 
 */
@XmlType(name = "ReturnType")
@XmlEnum
public enum ReturnType {

    @XmlEnumValue("RETURN_TO_ORIGINAL_AND_PREVIOUS")
    RETURN_TO_ORIGINAL_AND_PREVIOUS("B"),
    @XmlEnumValue("ORIGINAL_OPERATION")
    ORIGINAL_OPERATION("O"),
    @XmlEnumValue("NEXT_OPERATION")
    NEXT_OPERATION("N"),
    @XmlEnumValue("ANY_PREVIOUS_OPERATION")
    ANY_PREVIOUS_OPERATION("P"),
    @XmlEnumValue("ANY_OPERATION")
    ANY_OPERATION("A"),
    @XmlEnumValue("PREVIOUS_OPERATION")
    PREVIOUS_OPERATION("R");
    private final String value;

    ReturnType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all six constants and compares each stored letter. For example, fromValue("N") yields
     * NEXT_OPERATION, while "n" or any other unknown text throws IllegalArgumentException carrying
     * the input. A null argument also ends in that throw, because no stored letter equals null.
     */
    public static ReturnType fromValue(String v) {
        for (ReturnType c: ReturnType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
