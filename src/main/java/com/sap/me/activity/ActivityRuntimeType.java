package com.sap.me.activity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ActivityRuntimeType.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="ActivityRuntimeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SYNC"/>
 *     &lt;enumeration value="ASYNC"/>
 *     &lt;enumeration value="ANY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 *
 */
@XmlType(name = "ActivityRuntimeType")
@XmlEnum
public enum ActivityRuntimeType {

    @XmlEnumValue("SYNC")
    SYNC,
    @XmlEnumValue("ASYNC")
    ASYNC,
    @XmlEnumValue("ANY")
    ANY;

    /**
     * Returns name(), which equals each XmlEnumValue, so the Java and XML spellings must stay the
     * same.
     */
    public String value() {
        return name();
    }

    /**
     * Unknown text throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static ActivityRuntimeType fromValue(String v) {
        return valueOf(v);
    }

}
