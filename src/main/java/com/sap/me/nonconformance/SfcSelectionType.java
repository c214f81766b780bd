/*
 * Kinds of SFC selection, each bound to an XML value equal to its constant name.
 */
package com.sap.me.nonconformance;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SfcSelectionType")
@XmlEnum
public enum SfcSelectionType {

    @XmlEnumValue("SINGLE")
    SINGLE,
    @XmlEnumValue("MULTIPLE")
    MULTIPLE,
    @XmlEnumValue("BATCH")
    BATCH,
    @XmlEnumValue("SHOP_ORDER")
    SHOP_ORDER,
    @XmlEnumValue("PROCESS_LOT")
    PROCESS_LOT;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so matching is case-sensitive: "BATCH" maps to BATCH, "batch" throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static SfcSelectionType fromValue(String v) {
        return valueOf(v);
    }

}
