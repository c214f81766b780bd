package com.sap.me.labor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Type of the ProductionDayClass.
 *           
 * 
 * <p>Java class for ProductionDayClassType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ProductionDayClassType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NORMAL"/>
 *     &lt;enumeration value="HOLIDAY"/>
 *     &lt;enumeration value="WEEKEND"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ProductionDayClassType")
@XmlEnum
public enum ProductionDayClassType {


    /**
     * 
     *                         A normal production day.
     *                       
     * 
     */
    @XmlEnumValue("NORMAL")
    NORMAL,

    /**
     * 
     *                         A holiday production day.
     *                       
     * 
     */
    @XmlEnumValue("HOLIDAY")
    HOLIDAY,

    /**
     * 
     *                         A weekend production day.
     *                       
     * 
     */
    @XmlEnumValue("WEEKEND")
    WEEKEND;

    /**
     * The XML value is the constant name itself, for example HOLIDAY.
     */
    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so the match is exact and case-sensitive. An unknown name throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static ProductionDayClassType fromValue(String v) {
        return valueOf(v);
    }

}
