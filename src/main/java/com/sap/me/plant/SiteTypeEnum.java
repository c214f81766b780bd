package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SiteTypeEnum.
 * 
 * <p>SiteTypeEnum <p/>XML schema fragment: <br/><pre>
 * &lt;simpleType name="SiteTypeEnum"> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"> &lt;enumeration value="PRODUCTION" /> &lt;enumeration value="TRANSFER" /> <br/>&lt;/restriction> &lt;/simpleType> <br/></pre>
 * 
 */
@XmlType(name = "SiteTypeEnum")
@XmlEnum()
public enum SiteTypeEnum {


    /**
     * A Site is a typical production site
     * 
     */
    @XmlEnumValue("PRODUCTION")
    PRODUCTION("P"),

    /**
     * A Site is a transfer site which can only be target of an export or source of an import
     * 
     */
    @XmlEnumValue("TRANSFER")
    TRANSFER("T");
    /**
     * Stored code is "P" or "T", while XML uses "PRODUCTION" or "TRANSFER".
     */
    private final String value;

    SiteTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Takes the code. "T" gives TRANSFER, while "TRANSFER", lower-case "t" or null throw
     * IllegalArgumentException.
     */
    public static SiteTypeEnum fromValue(String v) {
        for (SiteTypeEnum c : SiteTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
