/*
 * Lists the six action kinds, each mapped to XML under its own constant name.
 */
package com.sap.me.eco.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EcoAction")
@XmlEnum
public enum EcoAction {

    @XmlEnumValue("CHANGE_ITEM")
    CHANGE_ITEM,
    @XmlEnumValue("CHANGE_BOM")
    CHANGE_BOM,
    @XmlEnumValue("CHANGE_ROUTER")
    CHANGE_ROUTER,
    @XmlEnumValue("CHANGE_SHOPORDER")
    CHANGE_SHOPORDER,
    @XmlEnumValue("CHANGE_SFC_MAN")
    CHANGE_SFC_MAN,
    @XmlEnumValue("CHANGE_SFC_AUTO")
    CHANGE_SFC_AUTO;

    /**
     * Equals each XmlEnumValue string, so fromValue(value()) returns the same constant.
     */
    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive name match; unknown text throws IllegalArgumentException, null throws
     * NullPointerException.
     */
    public static EcoAction fromValue(String v) {
        return valueOf(v);
    }

}
