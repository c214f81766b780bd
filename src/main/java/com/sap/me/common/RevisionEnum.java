package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The constant name is used both in XML and in value().
 */
@XmlType(name = "RevisionEnum")
@XmlEnum
public enum RevisionEnum {

    /*
     * <p>References the current revision.</p>
     */
    @XmlEnumValue("CURRENT")
    CURRENT,
    /*
     * <p>No revision information required or available.</p>
     *
     */
    @XmlEnumValue("ANY")
    ANY,

    /*
     * <p>References the current revision, if it is the original revision, otherwise check for the current revision
     * in a versioned extension table, if no current revision is there check for the original revision.</p>
     */
    @XmlEnumValue("DEFINED")
    DEFINED;

    public String value() {
        return name();
    }

    /**
     * Enum.valueOf is case sensitive. An unknown name throws IllegalArgumentException; null throws
     * NullPointerException.
     */
    public static RevisionEnum fromValue(String v) {
        return valueOf(v);
    }

}
