package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MatAssignmentStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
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

    @XmlEnumValue("NEW")
    NEW,
    @XmlEnumValue("SENT")
    SENT,
    @XmlEnumValue("INPROCESS")
    INPROCESS;

    /**
     * The enum name doubles as the XML value, so renaming a constant changes the serialized text.
     */
    public String value() {
        return name();
    }

    /**
     * The lookup is case-sensitive; an unknown string throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static MatAssignmentStatus fromValue(String v) {
        return valueOf(v);
    }

}
