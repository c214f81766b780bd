/*
 * Binds four container-member states to XML strings equal to their constant names, so conversion
 * works purely by name.
 */
package com.sap.me.container;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ContainerMemberState")
@XmlEnum
public enum ContainerMemberState {

    @XmlEnumValue("DONE") DONE,
    @XmlEnumValue("STARTED") STARTED,
    @XmlEnumValue("COMPLETED") COMPLETED,
    @XmlEnumValue("STORED") STORED;

    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive: "started" throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static ContainerMemberState fromValue(String v) {
        return valueOf(v);
    }

}
