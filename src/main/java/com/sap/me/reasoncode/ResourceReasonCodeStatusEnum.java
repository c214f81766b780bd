package com.sap.me.reasoncode;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceReasonCodeStatusEnum.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ResourceReasonCodeStatusEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ENABLED"/>
 *     &lt;enumeration value="DISABLED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "ResourceReasonCodeStatusEnum")
@XmlEnum
public enum ResourceReasonCodeStatusEnum {

    /**
     * The XML form is the constant name, while value() returns a separate code string.
     */
    @XmlEnumValue("ENABLED")
    ENABLED("1201"),
    @XmlEnumValue("DISABLED")
    DISABLED("1202");
    private final String value;

    ResourceReasonCodeStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This matches on the code, not the name, so fromValue("1201") returns ENABLED but
     * fromValue("ENABLED") throws. A null or unknown argument throws IllegalArgumentException.
     */
    public static ResourceReasonCodeStatusEnum fromValue(String v) {
        for (ResourceReasonCodeStatusEnum c: ResourceReasonCodeStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
