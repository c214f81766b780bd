/*
 * Lists the transaction kinds; each constant's XML string is spelled the same as its name, so
 * value() and fromValue() convert without a lookup table.
 */
package com.sap.me.diagnostics.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *  Defines the type of transaction
 */
@XmlType(name = "TransactionType")
@XmlEnum
public enum TransactionType {

    @XmlEnumValue("GUI")
    GUI, 
    @XmlEnumValue("XCHANGE")
    XCHANGE, 
    @XmlEnumValue("WEBSERVICE")
    WEBSERVICE, 
    @XmlEnumValue("PRODUCTION_XML")
    PRODUCTION_XML, 
    @XmlEnumValue("OUTBOUND")
    OUTBOUND, 
    @XmlEnumValue("CUSTOM")
    CUSTOM;
    
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unmatched text and NullPointerException for
     * null, so input must match a constant name exactly, including case.
     */
    public static TransactionType fromValue(String value) {
        return valueOf(value);
    }

}
