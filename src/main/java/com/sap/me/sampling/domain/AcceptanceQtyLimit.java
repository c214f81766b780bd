package com.sap.me.sampling.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AcceptanceQtyLimit.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AcceptanceQtyLimit">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="_0_01"/>
 *     &lt;enumeration value="_0_015"/>
 *     &lt;enumeration value="_0_025"/>
 *     &lt;enumeration value="_0_04"/>
 *     &lt;enumeration value="_0_065"/>
 *     &lt;enumeration value="_0_1"/>
 *     &lt;enumeration value="_0_15"/>
 *     &lt;enumeration value="_0_25"/>
 *     &lt;enumeration value="_0_4"/>
 *     &lt;enumeration value="_0_65"/>
 *     &lt;enumeration value="_1"/>
 *     &lt;enumeration value="_1_5"/>
 *     &lt;enumeration value="_2_5"/>
 *     &lt;enumeration value="_4"/>
 *     &lt;enumeration value="_6_5"/>
 *     &lt;enumeration value="_10"/>
 *     &lt;enumeration value="_15"/>
 *     &lt;enumeration value="_25"/>
 *     &lt;enumeration value="_40"/>
 *     &lt;enumeration value="_65"/>
 *     &lt;enumeration value="_100"/>
 *     &lt;enumeration value="_150"/>
 *     &lt;enumeration value="_250"/>
 *     &lt;enumeration value="_400"/>
 *     &lt;enumeration value="_650"/>
 *     &lt;enumeration value="_1000"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "AcceptanceQtyLimit")
@XmlEnum
public enum AcceptanceQtyLimit {

    /**
     * The XML names such as "_0_01" differ from the decimal text passed to each constructor, so
     * the XML form and value() are not interchangeable. The constants run in ascending numeric
     * order, so ordinal() and compareTo() follow the limit size; inserting a value out of place
     * changes both.
     */
    @XmlEnumValue("_0_01")
    _0_01("0.01"),
    @XmlEnumValue("_0_015")
    _0_015("0.015"),
    @XmlEnumValue("_0_025")
    _0_025("0.025"),
    @XmlEnumValue("_0_04")
    _0_04("0.04"),
    @XmlEnumValue("_0_065")
    _0_065("0.065"),
    @XmlEnumValue("_0_1")
    _0_1("0.1"),
    @XmlEnumValue("_0_15")
    _0_15("0.15"),
    @XmlEnumValue("_0_25")
    _0_25("0.25"),
    @XmlEnumValue("_0_4")
    _0_4("0.4"),
    @XmlEnumValue("_0_65")
    _0_65("0.65"),
    @XmlEnumValue("_1")
    _1("1"),
    @XmlEnumValue("_1_5")
    _1_5("1.5"),
    @XmlEnumValue("_2_5")
    _2_5("2.5"),
    @XmlEnumValue("_4")
    _4("4"),
    @XmlEnumValue("_6_5")
    _6_5("6.5"),
    @XmlEnumValue("_10")
    _10("10"),
    @XmlEnumValue("_15")
    _15("15"),
    @XmlEnumValue("_25")
    _25("25"),
    @XmlEnumValue("_40")
    _40("40"),
    @XmlEnumValue("_65")
    _65("65"),
    @XmlEnumValue("_100")
    _100("100"),
    @XmlEnumValue("_150")
    _150("150"),
    @XmlEnumValue("_250")
    _250("250"),
    @XmlEnumValue("_400")
    _400("400"),
    @XmlEnumValue("_650")
    _650("650"),
    @XmlEnumValue("_1000")
    _1000("1000");
    /**
     * Decimal text as written, for example "0.065" or "1000".
     */
    private final String value;

    AcceptanceQtyLimit(String v) {
        value = v;
    }

    /**
     * Returns the decimal text, not the XML name: _1_5.value() gives "1.5", not "_1_5".
     */
    public String value() {
        return value;
    }

    /**
     * Matches the decimal text exactly. "1.5" returns _1_5, but "_1_5", "1.50" or " 1.5" throw. A
     * null argument never matches and also throws.
     */
    public static AcceptanceQtyLimit fromValue(String v) {
        for (AcceptanceQtyLimit c: AcceptanceQtyLimit.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The message is the rejected input, or "null" when the input was null.
        throw new IllegalArgumentException(v);
    }

}
