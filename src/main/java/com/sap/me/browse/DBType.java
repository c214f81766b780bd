/*
 * Names the supported database kinds plus ALL; value() returns the constant name, and fromValue()
 * needs an exact, case-sensitive name or throws IllegalArgumentException.
 */
package com.sap.me.browse;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DBType")
@XmlEnum
public enum DBType {
    @XmlEnumValue("HDB")
    HDB,
    @XmlEnumValue("ORACLE")
    ORACLE,
    @XmlEnumValue("SQLSERVER")
    SQLSERVER,
    @XmlEnumValue("ALL")
    ALL;

    public String value() {
        return name();
    }

    public static DBType fromValue(String v) {
        return valueOf(v);
    }

}
