package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetupStateEnum.
 * 
 * <p>SetupStateEnum <p/>XML schema fragment: <br/><pre>
 * &lt;simpleType name="SetupStateEnum"> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"> &lt;enumeration value="OPEN" /> &lt;enumeration value="BREAKDOWN" /> &lt;enumeration value="NOTSETUP" /> &lt;enumeration value="SETTINGUP" /> &lt;enumeration value="SETUP" /> <br/>&lt;/restriction> &lt;/simpleType> <br/></pre>
 * 
 */
@XmlType(name = "SetupStateEnum")
@XmlEnum()
public enum SetupStateEnum {

    @XmlEnumValue("OPEN")
    OPEN("O"),
    @XmlEnumValue("BREAKDOWN")
    BREAKDOWN("B"),
    @XmlEnumValue("NOTSETUP")
    NOTSETUP("N"),
    @XmlEnumValue("SETTINGUP")
    SETTINGUP("T"),
    @XmlEnumValue("SETUP")
    SETUP("S");
    /**
     * Single-letter code: O, B, N, T or S. SETTINGUP is "T", not "S", which belongs to SETUP.
     * Codes must stay distinct for fromValue to reach every constant.
     */
    private final String value;

    SetupStateEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Expects the letter, not the XML name. "T" gives SETTINGUP, while "SETTINGUP" or null throws
     * IllegalArgumentException.
     */
    public static SetupStateEnum fromValue(String v) {
        for (SetupStateEnum c : SetupStateEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
