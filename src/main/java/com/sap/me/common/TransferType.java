package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TransferType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <p/>
 * 
 * <pre>
 * &lt;simpleType name="TransferType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="C"/>
 *     &lt;enumeration value="S"/>
 *     &lt;enumeration value="N"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TransferType")
@XmlEnum
public enum TransferType
{

    /**
     * Each constant name equals its XML value. That is why value() can use name() and fromValue
     * can use valueOf.
     */
    @XmlEnumValue("C")
    C, @XmlEnumValue("S")
    S, @XmlEnumValue("N")
    N;

    public String value()
    {
        return name();
    }

    /**
     * Case-sensitive, so "c" is rejected. An unknown string throws IllegalArgumentException and
     * null throws NullPointerException.
     */
    public static TransferType fromValue(String v)
    {
        return valueOf(v);
    }

}
