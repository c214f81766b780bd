/*
 * Same three constants again, bound to XML type ScrapOption; conversion uses exact constant names.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ScrapOption")
@XmlEnum
public enum ScrapOption {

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
     * Case-sensitive lookup: lowercase or unknown text throws IllegalArgumentException, null
     * throws NullPointerException.
     */
    public static ScrapOption fromValue(String v) {
        return valueOf(v);
    }

}
