package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *  This attribute indicates the lot queue decision type
 * 
 *     COMPLETING_OPERATOR = C (decided by completing operator)
 *     NEXT_OPERATOR = N (decided by next operator)
 * 
 */
@XmlType(name = "QueueDecisionType")
@XmlEnum
public enum QueueDecisionType {

    /**
     * XML carries the constant names; the one-letter code from value() is a separate
     * representation.
     */
    @XmlEnumValue("COMPLETING_OPERATOR")
    COMPLETING_OPERATOR("C"),
    @XmlEnumValue("NEXT_OPERATOR")
    NEXT_OPERATOR("N");
    private final String value;

    QueueDecisionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive on 'C' or 'N'; null or any other input throws
     * IllegalArgumentException.
     */
    public static QueueDecisionType fromValue(String v) {
        for (QueueDecisionType c: QueueDecisionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
