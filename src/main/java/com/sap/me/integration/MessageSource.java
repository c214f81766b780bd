/*
 * JAXB-bound enum whose XML values equal the constant names, so value() returns name() and
 * fromValue relies on valueOf, which throws IllegalArgumentException for an unknown string.
 */
package com.sap.me.integration;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "MessageSource")
@XmlEnum
public enum MessageSource {

    @XmlEnumValue("API_INPUT")
    API_INPUT, @XmlEnumValue("API_RESULT")
    API_RESULT, @XmlEnumValue("SERVICE_EXTENSION")
    SERVICE_EXTENSION;

    public String value() {
        return name();
    }

    public static MessageSource fromValue(String v) {
        return valueOf(v);
    }

}
