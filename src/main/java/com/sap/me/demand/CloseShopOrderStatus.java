package com.sap.me.demand;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CloseShopOrderStatus.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CloseShopOrderStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="Releasable"/>
 *     &lt;enumeration value="Done"/>
 *     &lt;enumeration value="Closed"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CloseShopOrderStatus")
@XmlEnum
public enum CloseShopOrderStatus {

    /**
     * XML uses the names below. The quoted code in parentheses is separate and is returned only by
     * value().
     */
    @XmlEnumValue("Releasable")
    Releasable("501"),
    @XmlEnumValue("Done")
    Done("503"), 
    @XmlEnumValue("Closed")
    Closed("504");
    private final String value;

    CloseShopOrderStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by code, not by name. fromValue("503") returns Done, while fromValue("Done") throws
     * IllegalArgumentException. Null matches no code, so it throws too.
     */
    public static CloseShopOrderStatus fromValue(String v) {
        for (CloseShopOrderStatus c: CloseShopOrderStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
