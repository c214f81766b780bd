package com.sap.me.setpoint;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SetPointParameterDataType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="SetPointParameterDataType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NUMERIC"/>
 *     &lt;enumeration value="STRING"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "SetPointParameterDataType")
@XmlEnum
public enum SetPointParameterDataType {

    /**
     * XML uses the constant name NUMERIC, while value() gives the short code "N".
     */
    @XmlEnumValue("NUMERIC")
    NUMERIC("N"),
    @XmlEnumValue("STRING")
    STRING("S");
    private final String value;

    SetPointParameterDataType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the short code, not the XML name. fromValue("S") gives STRING, but
     * fromValue("STRING") or fromValue(null) throws IllegalArgumentException.
     */
    public static SetPointParameterDataType fromValue(String v) {
        for (SetPointParameterDataType c: SetPointParameterDataType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
