/*
 * Holds two JAXB-bound constants, MACHINE_CODE and RESOURCE, whose XML values equal their names,
 * so value() and fromValue() convert between constants and text in both directions.
 */
package com.sap.me.reasoncode.internal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CSVResourceRCAssignmentColumnsEnum.
 */
@XmlType(name = "CSVResourceRCAssignmentColumnsEnum", namespace = "http://www.sap.com/me/reasoncode/internal")
@XmlEnum
public enum CSVResourceRCAssignmentColumnsEnum {
    @XmlEnumValue("MACHINE_CODE")
    MACHINE_CODE,
    @XmlEnumValue("RESOURCE")
    RESOURCE;

    public String value() {
        return name();
    }

    /**
     * Uses Enum.valueOf, so text that matches no constant name exactly throws
     * IllegalArgumentException.
     */
    public static CSVResourceRCAssignmentColumnsEnum fromValue(String v) {
        return valueOf(v);
    }

}
