/*
 * Names the kinds of context a filter can point at; JAXB writes each constant with an XML value
 * spelled exactly as its constant name, so value() and fromValue() round-trip.
 */
package com.sap.me.activity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FilterContextTypeEnum")
@XmlEnum
public enum FilterContextTypeEnum {

    @XmlEnumValue("ACTIVITY")
    ACTIVITY,
    @XmlEnumValue("BOM_COMPONENT")
    BOM_COMPONENT,
    @XmlEnumValue("ROUTER_STEP")
    ROUTER_STEP,
    @XmlEnumValue("NC_CODE")
    NC_CODE,
    @XmlEnumValue("OPERATION")
    OPERATION,
    @XmlEnumValue("RESOURCE")
    RESOURCE,
    @XmlEnumValue("SFC")
    SFC,
    @XmlEnumValue("WORKSTATION")
    WORKSTATION,
    @XmlEnumValue("USER")
    USER;

    public String value() {
        return name();
    }

    /**
     * Text that is not exactly a constant name, case included, throws IllegalArgumentException;
     * null throws NullPointerException.
     */
    public static FilterContextTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
