/*
 * Same three constants as ScrapComponentOption under another XML type name; value and fromValue
 * convert through the constant name.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ScrapComponentOptions")
@XmlEnum
public enum ScrapComponentOptions {

    @XmlEnumValue("SCRAP_PARENT")
    SCRAP_PARENT,
    @XmlEnumValue("SCRAP_ALL")
    SCRAP_ALL,
    @XmlEnumValue("SCRAP_AND_RETURN_COMP")
    SCRAP_AND_RETURN_COMP;

    public String value() {
        return name();
    }

    /**
     * Unmatched text throws IllegalArgumentException; null throws NullPointerException.
     */
    public static ScrapComponentOptions fromValue(String v) {
        return valueOf(v);
    }

}
