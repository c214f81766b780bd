package com.sap.me.collaboration;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a set of predefined static object values.
 * 
 * 
 * <p>Java class for TransferDataTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="TransferDataTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="C"/>
 *     &lt;enumeration value="S"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TransferDataTypeEnum")
@XmlEnum
public enum TransferDataTypeEnum {

    @XmlEnumValue("C")
    C,

    @XmlEnumValue("S")
    S;

    /**
     * name() equals the XML value here because each constant is named after its XmlEnumValue.
     */
    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so an unknown string throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static TransferDataTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
