/*
 * Binds the category constants to an XML enumeration whose lexical values spell each constant's
 * name exactly.
 */
package com.sap.me.datatype;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Category")
@XmlEnum
public enum Category {

    /** ->Assembly */
    @XmlEnumValue("ASSEMBLY")
    ASSEMBLY,
    /** ->Nonconformance */
    @XmlEnumValue("NC")
    NC,
    /** ->Packing Container */
    @XmlEnumValue("PACKING_CONTAINER")
    PACKING_CONTAINER,
    /** ->Packing SFC */
    @XmlEnumValue("PACKING_SFC")
    PACKING_SFC,
    /** Reverse Logistics RMA SFC */
    @XmlEnumValue("RMA_SFC")
    RMA_SFC,
    /** Reverse Logistics RMA Shop Order */
    @XmlEnumValue("RMA_SHOP_ORDER")
    RMA_SHOP_ORDER,
    /** ->SFC */
    @XmlEnumValue("SFC")
    SFC;

    public String value() {
        return name();
    }

    /**
     * Looks up by exact constant name, so an unknown or differently cased string throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static Category fromValue(String v) {
        return valueOf(v);
    }

}
