/*
 * Maps each shop order status between its XML name and a three-digit string code, and fromValue
 * finds the constant whose code equals the given string.
 */
package com.sap.me.demand;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Defines the shop order statuses.
 * 
 *         Valid values:
 *         Releasable
 *         Hold
 *         Done
 *         Closed	
 * 
 *       
 */
@XmlType(name = "ShopOrderStatus")
@XmlEnum
public enum ShopOrderStatus {


    /**
     * Status is Releasable
     * 
     */
    @XmlEnumValue("Releasable")
    Releasable("501"),
    @XmlEnumValue("Hold")
    Hold("502"),
    @XmlEnumValue("Done")
    Done("503"),
    @XmlEnumValue("Closed")
    Closed("504");
    private final String value;

    ShopOrderStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear search over the four codes: "503" yields Done, while "Done", null or any other string
     * throws IllegalArgumentException carrying the input.
     */
    public static ShopOrderStatus fromValue(String v) {
        for (ShopOrderStatus c: ShopOrderStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
