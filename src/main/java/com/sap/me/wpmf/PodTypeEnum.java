/*
 * Maps each POD type to a short code kept in value(), while JAXB writes the constant's own name to
 * XML; fromValue turns a code back into its constant.
 */
package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PodTypeEnum")
@XmlEnum
public enum PodTypeEnum {

    @XmlEnumValue("AS_BUILT_STANDALONE")
    AS_BUILT_STANDALONE("A"),
    @XmlEnumValue("DC_STANDALONE")
    DC_STANDALONE("D"),
    @XmlEnumValue("NC_STANDALONE")
    NC_STANDALONE("N"),
    @XmlEnumValue("OPERATION")
    OPERATION("O"),
    @XmlEnumValue("SFC")
    SFC("F"),
    @XmlEnumValue("SFC_WC")
    SFC_WC("S"),
    @XmlEnumValue("WORK_CENTER")
    WORK_CENTER("W"),
    @XmlEnumValue("MESSAGE_BOARD")
    MESSAGE_BOARD("M"),
    @XmlEnumValue("CUSTOM")
    CUSTOM("CUSTOM");
    private final String value;

    PodTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches on the short code only and is case-sensitive: "F" gives SFC, but "SFC" throws
     * IllegalArgumentException, as do null and any unknown code.
     */
    public static PodTypeEnum fromValue(String v) {
        for (PodTypeEnum c : PodTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
