package com.sap.me.datacollection.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DcParameterDisplayChart.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DcParameterDisplayChart">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NEVER"/>
 *     &lt;enumeration value="ALWAYS"/>
 *     &lt;enumeration value="ALARM_ONLY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
**/
@XmlType(name = "DcParameterDisplayChart")
@XmlEnum
public enum DcParameterDisplayChart {

    @XmlEnumValue("NEVER") NEVER,
    @XmlEnumValue("ALWAYS") ALWAYS,
    @XmlEnumValue("ALARM_ONLY") ALARM_ONLY;

    /**
     * Works only while each constant name equals its XmlEnumValue text.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf matches constant names exactly, so unknown or differently cased text throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static DcParameterDisplayChart fromValue(String v) {
        return valueOf(v);
    }

}
