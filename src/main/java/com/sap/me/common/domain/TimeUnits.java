/*
 * Enumerates hour, minute and second time units; both the XML form and value() equal the constant
 * name.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TimeUnits")
@XmlEnum
public enum TimeUnits {

    /** Hour Time Units **/
    @XmlEnumValue("H")
    H,
    /** Minute Time Units **/
    @XmlEnumValue("M")
    M,
    /** Second Time Units **/
    @XmlEnumValue("S")
    S;

    public String value() {
        return name();
    }

    /**
     * This uses valueOf, so "H" gives H and any other string throws.
     */
    public static TimeUnits fromValue(String v) {
        return valueOf(v);
    }

}
