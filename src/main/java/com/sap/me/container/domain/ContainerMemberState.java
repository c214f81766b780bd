/*
 * Lists the container member states, each bound to an XML value spelled exactly like its constant,
 * which keeps the name-based conversions below consistent.
 */
package com.sap.me.container.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContainerMemberState.
 * 
 */
@XmlType(name = "ContainerMemberState")
@XmlEnum
public enum ContainerMemberState {

    @XmlEnumValue("DONE")
    DONE,
    @XmlEnumValue("STARTED")
    STARTED,
    @XmlEnumValue("COMPLETED")
    COMPLETED,
    @XmlEnumValue("STORED")
	STORED;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive, so "stored" throws IllegalArgumentException.
     */
    public static ContainerMemberState fromValue(String v) {
        return valueOf(v);
    }

}
