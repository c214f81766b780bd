package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for XTickLabel.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;simpleType name="XTickLabel">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SEQ"/>
 *     &lt;enumeration value="T"/>
 *     &lt;enumeration value="D"/>
 *     &lt;enumeration value="DT"/>
 *     &lt;enumeration value="SFC"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "XTickLabel")
@XmlEnum
public enum XTickLabel {

    @XmlEnumValue("SEQ")
    SEQ,
    @XmlEnumValue("T")
    T,
    @XmlEnumValue("D")
    D,
    @XmlEnumValue("DT")
    DT,
    @XmlEnumValue("SFC")
    SFC;

    /**
     * Returns the XML value of this constant.
     *
     * @return value
     */
    public String value() {
        // This works only because every @XmlEnumValue equals its constant name. Renaming a
        // constant or changing an XmlEnumValue breaks the mapping.
        return name();
    }

    /**
     * Returns the constant for the given XML value.
     *
     * @param v
     * @return result
     */
    public static XTickLabel fromValue(String v) {
        // valueOf is case-sensitive. "seq" throws IllegalArgumentException, and null throws
        // NullPointerException.
        return valueOf(v);
    }

}
