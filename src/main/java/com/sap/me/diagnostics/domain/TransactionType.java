/*
 * Seven JAXB-mapped transaction sources, each serialised as its own constant name;
 * TransactionLogTypeDO keys its table row on one of them.
 */
package com.sap.me.diagnostics.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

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
     * Exact-name lookup: "PRODUCTION_XML" resolves, while "production_xml" throws
     * IllegalArgumentException.
     */
    public static TransactionType fromValue(String v) {
        return valueOf(v);
    }

}
