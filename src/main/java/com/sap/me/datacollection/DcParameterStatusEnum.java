package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DcParameterStatusEnum.
 */
@XmlType(name = "DcParameterStatusEnum")
@XmlEnum
public enum DcParameterStatusEnum {

    /**
     * The XML form is the constant name, but value() and fromValue use the code in parentheses, so
     * fromValue("ENABLED") throws.
     */
    @XmlEnumValue("ENABLED")
    ENABLED("101"),
    @XmlEnumValue("DISABLED")
    DISABLED("102");
    private final String value;

    DcParameterStatusEnum(String v) {
        value = v;
    }

    /**
     * Returns the value of the constant.
     * 
     * @return the value of the constant
     */
    public String value() {
        return value;
    }

    /**
     * Retrieves the enum associated with a given value.
     * 
     * @param v the value of the enum
     * @return the matching enum
     * @throws IllegalArgumentException if no constant has the given value
     */
    public static DcParameterStatusEnum fromValue(String v) {
        for (DcParameterStatusEnum c: DcParameterStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unmatched code, null included, since no stored code equals null.
        throw new IllegalArgumentException(v);
    }

}
