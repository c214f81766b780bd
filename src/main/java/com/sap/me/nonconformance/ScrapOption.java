/*
 * Lists the scrap choices, whose XML names equal their constant names, so value() and fromValue
 * convert through name() and valueOf.
 */
package com.sap.me.nonconformance;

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
     * valueOf is case-sensitive: an unknown string throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static ScrapOption fromValue(String v) {
        return valueOf(v);
    }

}
