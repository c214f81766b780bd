/*
 * Lists the XML-bound permission settings, which here is only VIEW, and maps each one to and from
 * its XML name.
 */
package com.sap.me.security;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UserPermSettingEnum")
@XmlEnum
public enum UserPermSettingEnum {

    @XmlEnumValue("VIEW")
    VIEW;

    public String value() {
        return name();
    }

    /**
     * An unknown name throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static UserPermSettingEnum fromValue(String v) {
        return valueOf(v);
    }

}
