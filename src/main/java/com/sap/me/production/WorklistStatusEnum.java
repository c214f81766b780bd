/*
 * Lists the four worklist statuses, each bound to XML by a name equal to its constant.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The status of the item being filtered on
 * 
 */
@XmlType(name = "WorklistStatusEnum")
@XmlEnum
public enum WorklistStatusEnum {

    @XmlEnumValue("NEW")
    NEW,
    @XmlEnumValue("IN_QUEUE")
    IN_QUEUE,
    @XmlEnumValue("ACTIVE")
    ACTIVE,
    @XmlEnumValue("HOLD")
    HOLD;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so an unknown or differently cased string throws IllegalArgumentException and
     * null throws NullPointerException.
     */
    public static WorklistStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
