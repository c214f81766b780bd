package com.sap.me.sampling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SampleProcedureEnum.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="SampleProcedureEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="NORMAL"/&gt;
 *     &lt;enumeration value="REDUCED"/&gt;
 *     &lt;enumeration value="TIGHTENED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "SampleProcedureEnum")
@XmlEnum
public enum SampleProcedureEnum {

    /**
     * The XML form is the constant name (NORMAL). value() and fromValue use the one-letter code
     * ("N") instead.
     */
    @XmlEnumValue("NORMAL")
    NORMAL("N"),
    @XmlEnumValue("REDUCED")
    REDUCED("R"),
    @XmlEnumValue("TIGHTENED")
    TIGHTENED("T");

    private final String value;

    SampleProcedureEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code, not the name. fromValue("T") gives TIGHTENED, while
     * fromValue("TIGHTENED"), null or any unknown code throws IllegalArgumentException.
     */
    public static SampleProcedureEnum fromValue(String v) {
        for (SampleProcedureEnum c : SampleProcedureEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
