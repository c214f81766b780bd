package com.sap.me.demand;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemQuantityRestriction.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ItemQuantityRestriction">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ONLY_1"/>
 *     &lt;enumeration value="WHOLE_NUMBER"/>
 *     &lt;enumeration value="ANY_NUMBER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "ItemQuantityRestriction")
@XmlEnum
public enum ItemQuantityRestriction
{

    /**
     * The XML uses the full names, while value() returns the one-letter code. fromValue matches
     * only that code, is case-sensitive, and throws IllegalArgumentException for null or unknown
     * input. The codes must stay distinct.
     */
    @XmlEnumValue("ONLY_1")
    ONLY_1("O"),
    @XmlEnumValue("WHOLE_NUMBER")
    WHOLE_NUMBER("W"),
    @XmlEnumValue("ANY_NUMBER")
    ANY_NUMBER("A");
    private final String value;

    ItemQuantityRestriction(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    public static ItemQuantityRestriction fromValue(String v)
    {
        for (ItemQuantityRestriction c : ItemQuantityRestriction.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
