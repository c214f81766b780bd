package com.sap.me.demand;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReportOperationTimeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="ReportOperationTimeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="sendNoTime"/>
 *     &lt;enumeration value="onlyFirstTime"/>
 *     &lt;enumeration value="sendEachTime"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ReportOperationTimeType")
@XmlEnum
public enum ReportOperationTimeType {

    @XmlEnumValue("sendNoTime")
    sendNoTime,
    @XmlEnumValue("onlyFirstTime")
    onlyFirstTime,
    @XmlEnumValue("sendEachTime")
    sendEachTime;

    /**
     * Returns the constant's name, which works only because every XmlEnumValue equals its
     * constant's name. Renaming either one alone breaks the match.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown string and NullPointerException for
     * null.
     */
    public static ReportOperationTimeType fromValue(String v) {
        return valueOf(v);
    }

}
