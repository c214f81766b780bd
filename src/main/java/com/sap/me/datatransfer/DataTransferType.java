package com.sap.me.datatransfer;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Types of Data Transfer to CTS.
 *         
 * <p>Java class for DataTransferType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DataTransferType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
 *     &lt;enumeration value="FILE"/>
 *     &lt;enumeration value="SITE"/>
 *     &lt;enumeration value="CTSPLUS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "DataTransferType")
@XmlEnum
public enum DataTransferType {


    /**
     * Transfer to or from a file.
     * 
     */
    @XmlEnumValue("FILE")
    FILE,

    /**
     * Transfer to or from a specific Site.
     * 
     */
    @XmlEnumValue("SITE")
    SITE,

    /**
     * Transfer to or from CTS Plus tool.
     * 
     */
    @XmlEnumValue("CTSPLUS")
    CTSPLUS;

    /**
     * Returns the constant name, which equals each XmlEnumValue here. Renaming a constant changes
     * this value.
     */
    public String value() {
        return name();
    }

    /**
     * The lookup is case-sensitive: "file" throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static DataTransferType fromValue(String v) {
        return valueOf(v);
    }

}
