package com.sap.me.plant.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The type of site for the site table
 */
@XmlType(name = "SiteTypeEnum")
@XmlEnum
public enum SiteTypeEnum
{
    /**
     * The site is a production site
     */
    @XmlEnumValue("PRODUCTION")
    PRODUCTION("P"),
    /**
     * The site is a transfer site
     */
    @XmlEnumValue("TRANSFER")
    TRANSFER("T");
    /**
     * The value of the enum constant
     */
    private final String value;
    /**
     * Constructor with value
     * 
     * @param v value
     */
    SiteTypeEnum(String v) {
        value = v;
    }
    /**
     * Getter for value of the enum constant
     * 
     * @return value of the enum constant
     */
    public String value() {
        return value;
    }
    /**
     * Method used to get the enum constant given a value
     * 
     * @param v the value of the enum constant
     */

    public static SiteTypeEnum fromValue(String v) {
        // Looks up by the stored code: "T" gives TRANSFER, while "TRANSFER" or "p" does not match.
        for (SiteTypeEnum c: SiteTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Thrown for any unmatched code, null included, with the input as the message.
        throw new IllegalArgumentException(v);
    }

}
