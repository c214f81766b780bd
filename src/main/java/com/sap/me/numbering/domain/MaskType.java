package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Mask type of a mask group member (column MASK_TYPE). The constant names match
 * com.sap.me.numbering.MaskType; value() is the one-letter code stored in the column.
 */
@XmlType(name = "MaskType")
@XmlEnum
public enum MaskType {

    @XmlEnumValue("MASK")
    MASK("M"),
    @XmlEnumValue("REGULAR_EXPRESSION")
    REGULAR_EXPRESSION("R");

    private final String value;

    MaskType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code only; unknown codes or null throw IllegalArgumentException.
     */
    public static MaskType fromValue(String v) {
        for (MaskType c: MaskType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
