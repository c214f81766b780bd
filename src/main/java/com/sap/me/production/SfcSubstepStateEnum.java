package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SfcSubstepStateEnum.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="SfcSubstepStateEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="READY"/>
 *     &lt;enumeration value="FINISHED"/>
 *     &lt;enumeration value="BYPASSED"/>
 *     &lt;enumeration value="ACTIVE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "SfcSubstepStateEnum")
@XmlEnum
public enum SfcSubstepStateEnum {

    @XmlEnumValue("READY")
    READY,
    @XmlEnumValue("FINISHED")
    FINISHED,
    @XmlEnumValue("BYPASSED")
    BYPASSED,
    @XmlEnumValue("ACTIVE")
    ACTIVE;

    /**
     * The XML value is the constant's name, so renaming a constant changes the text written to and
     * read from XML.
     */
    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive. An unknown string throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static SfcSubstepStateEnum fromValue(String v) {
        return valueOf(v);
    }

}
