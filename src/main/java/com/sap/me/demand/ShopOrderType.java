package com.sap.me.demand;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Defines the available Shop Order Types.
 *         
 *       
 */
@XmlType(name = "ShopOrderType")
@XmlEnum
public enum ShopOrderType {


    /**
     * Shop order is of type ENGINEERING.
     * 
     */
    @XmlEnumValue("ENGINEERING")
    ENGINEERING,

    /**
     * Shop order is of type INSPECTION.
     * 
     */
    @XmlEnumValue("INSPECTION")
    INSPECTION,

    /**
     * Shop order is of type INSTALLATION.
     * 
     */
    @XmlEnumValue("INSTALLATION")
    INSTALLATION,

    /**
     * Shop order is of type PRODUCTION.
     * 
     */
    @XmlEnumValue("PRODUCTION")
    PRODUCTION,

    /**
     * Shop order is of type REPETITIVE.
     * 
     */
    @XmlEnumValue("REPETITIVE")
    REPETITIVE,

    /**
     * Shop order is of type REWORK.
     * 
     */
    @XmlEnumValue("REWORK")
    REWORK,

    /**
     * Shop order is of type RMA.
     * 
     */
    @XmlEnumValue("RMA")
    RMA,

    /**
     * Shop order is of type SPARE.
     * 
     */
    @XmlEnumValue("SPARE")
    SPARE,

    /**
     * Shop order is of type TOOLING.
     * 
     */
    @XmlEnumValue("TOOLING")
    TOOLING;

    /**
     * With no separate code, the XML value and the constant name coincide, so value() returns
     * name().
     */
    public String value() {
        return name();
    }

    /**
     * Enum.valueOf is exact and case-sensitive: "rework" throws IllegalArgumentException, and null
     * throws NullPointerException rather than IllegalArgumentException as in the code-based enums.
     */
    public static ShopOrderType fromValue(String v) {
        return valueOf(v);
    }

}
