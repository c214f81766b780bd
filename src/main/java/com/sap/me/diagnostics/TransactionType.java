/*
 * Lists the kinds of transaction, each bound to an XML value spelled exactly like its constant.
 */
package com.sap.me.diagnostics;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
* Type of transaction.
* 
*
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
    CUSTOM,
    @XmlEnumValue("PAPI")
    PAPI;

    public String value() {
        return name();
    }

    /**
     * Looks the constant up with valueOf, so an unknown or differently cased string throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static TransactionType fromValue(String v) {
        return valueOf(v);
    }

}
