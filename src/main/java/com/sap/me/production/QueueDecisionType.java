package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * XML uses the constant name; value() yields the stored code C or N, which fromValue maps back.
 */
@XmlType(name = "QueueDecisionType")
@XmlEnum
public enum QueueDecisionType {

    @XmlEnumValue("COMPLETING_OPERATOR")
    COMPLETING_OPERATOR("C"),
    @XmlEnumValue("NEXT_OPERATOR")
    NEXT_OPERATOR("N");

    /**
     * Property underlying value
     * 
     */
    private final String value;

    /**
     * Private constructor
     * 
     */
    QueueDecisionType(final String v) {
        this.value = v;
    }

    /**
     * Access underlying value
     * 
     */
    public String value() {
        return value;
    }

    /**
     * Given underlying descriminator value check exists and return corresponding message exchange enum
     * 
     */
    public static QueueDecisionType fromValue(final String v) {
        // Lookup is exact and case-sensitive; an unknown code or null throws
        // IllegalArgumentException rather than returning null.
        for (QueueDecisionType c: QueueDecisionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
