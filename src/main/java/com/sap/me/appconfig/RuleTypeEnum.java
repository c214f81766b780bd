package com.sap.me.appconfig;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for RuleTypeEnum. Valid values: STANDARD - standard rule type,
 * ODS - ODS rule type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="RuleTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="STANDARD"/>
 *     &lt;enumeration value="ODS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "RuleTypeEnum")
@XmlEnum
public enum RuleTypeEnum {

    /**
     * The XML form is the full name, and value() gives the single-letter code.
     */
    @XmlEnumValue("STANDARD")
    STANDARD("S"),
    @XmlEnumValue("ODS")
    ODS("O");
    private final String value;

    RuleTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by the one-letter code, so fromValue("STANDARD") throws while "S" returns STANDARD.
     * Unknown or null input throws IllegalArgumentException.
     */
    public static RuleTypeEnum fromValue(String v) {
        for (RuleTypeEnum c : RuleTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
