package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ShowRefDes")
@XmlEnum
public enum ShowRefDes {

    /** Hide the ref designator on a UI. **/
    @XmlEnumValue("HIDDEN")
    HIDDEN("H"),
    /** Allow, but don't require a ref designator to be entered in a UI. **/
    @XmlEnumValue("OPTIONAL")
    OPTIONAL("O"),
    /** Require that a ref designator be entered on a UI. **/
    @XmlEnumValue("REQUIRED")
    REQUIRED("R");
    /**
     * The stored code differs from the XML enum value. value() returns the code, so REQUIRED gives
     * "R".
     */
    private final String value;

    ShowRefDes(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the code exactly and case-sensitively. A null or unmatched argument throws
     * IllegalArgumentException.
     */
    public static ShowRefDes fromValue(String v) {
        for (ShowRefDes c: ShowRefDes.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
