package com.sap.me.productdefinition.internal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Mat Assignment Status
 * <p>
 * Java class for MatAssignmentStatus.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="MatAssignmentStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NEW"/>
 *     &lt;enumeration value="SENT"/>
 *     &lt;enumeration value="INPROCESS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "MatAssignmentStatus")
@XmlEnum
public enum MatAssignmentStatus {

    /**
     * Constant names must match the XML values, because value() and fromValue() use name() and
     * valueOf() directly.
     */
    @XmlEnumValue("NEW")
    NEW,
    @XmlEnumValue("SENT")
    SENT,
    @XmlEnumValue("INPROCESS")
    INPROCESS;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for an unknown string and NullPointerException for null.
     */
    public static MatAssignmentStatus fromValue(String v) {
        return valueOf(v);
    }

}
