package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetupStatusEnum.
 * 
 * <p>SetupStatusEnum <p/>XML schema fragment: <br/><pre>
 * &lt;simpleType name="SetupStatusEnum"> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"> &lt;enumeration value="SETUP" /> &lt;enumeration value="PROPOSED" /> <br/>&lt;/restriction> &lt;/simpleType> <br/></pre>
 * 
 */
@XmlType(name = "SetupStatusEnum")
@XmlEnum()
public enum SetupStatusEnum {


    /**
     * The SFC is already on the Setup
     * 
     */
    @XmlEnumValue("SETUP")
    SETUP("S"),
    /**
     * Marshals as "PROPOSED", while its code is "P".
     */
    @XmlEnumValue("PROPOSED")
    PROPOSED("P");
    private final String value;

    SetupStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the code only. "S" yields SETUP and "P" yields PROPOSED; any other string, including
     * "SETUP" or null, throws IllegalArgumentException.
     */
    public static SetupStatusEnum fromValue(String v) {
        for (SetupStatusEnum c : SetupStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
