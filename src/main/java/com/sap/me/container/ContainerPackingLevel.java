/*
 * Binds three packing levels to XML strings equal to their constant names, so value and fromValue
 * convert by name.
 */
package com.sap.me.container;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ContainerPackingLevel")
@XmlEnum
public enum ContainerPackingLevel {

    @XmlEnumValue("ITEM") ITEM,
    @XmlEnumValue("CONTAINER") CONTAINER,
    @XmlEnumValue("PROCESS_LOT") PROCESS_LOT;

    public String value() {
        return name();
    }

    /**
     * Uses case-sensitive valueOf, so unknown or null text throws.
     */
    public static ContainerPackingLevel fromValue(String v) {
        return valueOf(v);
    }

}
