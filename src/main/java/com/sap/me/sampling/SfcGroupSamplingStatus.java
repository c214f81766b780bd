/*
 * Maps each SFC group sampling status between its XML name, given by XmlEnumValue, and a
 * one-letter code held in value, which value() returns. fromValue turns a code back into its
 * constant.
 */
package com.sap.me.sampling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SfcGroupSamplingStatus.
 */
@XmlType(name = "SfcGroupSamplingStatus")
@XmlEnum
public enum SfcGroupSamplingStatus
{
    @XmlEnumValue("CREATED")
    CREATED("C"), 
    /**
     * The codes are not always the name's first letter: ACTIVE is S and SKIPPED is P.
     */
    @XmlEnumValue("ACTIVE")
    ACTIVE("S"), 
    @XmlEnumValue("ACCEPTED")
    ACCEPTED("A"), 
    @XmlEnumValue("REJECTED")
    REJECTED("R"), 
    @XmlEnumValue("SKIPPED")
    SKIPPED("P"), 
    @XmlEnumValue("DISSOLVED")
    DISSOLVED("D");
    private final String value;

    SfcGroupSamplingStatus(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Checks the six constants in order and compares codes. For example, "S" gives ACTIVE, while
     * null or an unknown code such as "X" throws IllegalArgumentException carrying that input.
     */
    public static SfcGroupSamplingStatus fromValue(String v)
    {
        for (SfcGroupSamplingStatus c : SfcGroupSamplingStatus.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
