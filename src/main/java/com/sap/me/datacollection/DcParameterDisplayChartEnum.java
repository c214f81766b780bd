package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DcParameterDisplayChartEnum.
 */
@XmlType(name = "DcParameterDisplayChartEnum")
@XmlEnum
public enum DcParameterDisplayChartEnum {

    /**
     * XML values match the constant names, since value() returns name() and fromValue uses
     * valueOf.
     */
    @XmlEnumValue("NEVER")
    NEVER,
    @XmlEnumValue("ALWAYS")
    ALWAYS,
    @XmlEnumValue("ALARM_ONLY")
    ALARM_ONLY;

    /**
     * Returns the name of the constant.  Names must match the data collection parameter display chart in the request/response
     * 
     * @return the name of the constant
     */
    public String value() {
        return name();
    }

    /**
     * Retrieves the enum associated with a given name.
     * 
     * @param v the name of the enum
     * @return the matching enum
     */
    public static DcParameterDisplayChartEnum fromValue(String v) {
        // An unknown name throws IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }

}
