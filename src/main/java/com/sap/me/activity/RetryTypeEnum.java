package com.sap.me.activity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RetryTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;simpleType name="RetryTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="RETRY_SINGLE"/>
 *     &lt;enumeration value="RETRY_ALL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RetryTypeEnum")
@XmlEnum
public enum RetryTypeEnum {

    /**
     * Each XML text equals its constant's name, which lets value() and fromValue rely on name()
     * and valueOf. Renaming a constant changes the XML form.
     */
    @XmlEnumValue("RETRY_SINGLE")RETRY_SINGLE,
    @XmlEnumValue("RETRY_ALL")RETRY_ALL;

    public String value() {
        return name();
    }

    public static RetryTypeEnum fromValue(String v) {
        // Throws IllegalArgumentException for unknown text and NullPointerException for null.
        return valueOf(v);
    }

}
