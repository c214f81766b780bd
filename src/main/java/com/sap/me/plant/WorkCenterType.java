/*
 * Lists the work center kinds exchanged through JAXB, where each constant's XML text equals its
 * Java name, so value and fromValue convert by name alone.
 */
package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Specifies the WorkCenterType
 * 
 */
@XmlType(name = "WorkCenterType")
@XmlEnum
public enum WorkCenterType {

    /**
     * Assembly
     * 
     */
    @XmlEnumValue("ASSEMBLY")
    ASSEMBLY,

    /**
     * Fabrication
     * 
     */
    @XmlEnumValue("FABRICATION")
    FABRICATION,

    /**
     * Dispatch
     * 
     */
    @XmlEnumValue("DISPATCH")
    DISPATCH,
    /**
     * Shipping
     * 
     */
    @XmlEnumValue("SHIPPING")
    SHIPPING,

    /**
     * Customer
     * 
     */
    @XmlEnumValue("CUSTOMER")
    CUSTOMER,

    /**
     * Production Control
     * 
     */
    @XmlEnumValue("PROD_CONTROL")
    PROD_CONTROL,

    /**
     * Record Control
     * 
     */
    @XmlEnumValue("RECORD_CONTROL")
    RECORD_CONTROL,

    /**
     * Diversion
     * 
     */
    @XmlEnumValue("DIVERSION")
    DIVERSION;

    /**
     * Returns name(), which matches every constant's XmlEnumValue.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive: "assembly" throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static WorkCenterType fromValue(String v) {
        return valueOf(v);
    }

}
