package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SpecialInstructionDisplayModeEnum.
 * 
 * <p>SpecialInstructionDisplayModeEnum <p/>XML schema fragment: <br/><pre>
 * &lt;simpleType name="SpecialInstructionDisplayModeEnum"> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"> &lt;enumeration value="NONE" /> &lt;enumeration value="POPUP" /> &lt;enumeration value="INFO_MESSAGE" /> <br/>&lt;/restriction> &lt;/simpleType> <br/></pre>
 * 
 */
@XmlType(name = "SpecialInstructionDisplayModeEnum")
@XmlEnum()
public enum SpecialInstructionDisplayModeEnum {


    /**
     * Don't display the SI besides a tooltip at the sendWorkCommand button.
     * 
     */
    @XmlEnumValue("NONE")
    NONE("N"),

    /**
     * Shows the SI text on a popup when the processing step is active.
     * 
     */
    @XmlEnumValue("POPUP")
    POPUP("P"),

    /**
     * Displays the SI as green info message text line on the main screen when the processing step is active.
     * 
     */
    @XmlEnumValue("INFO_MESSAGE")
    INFO_MESSAGE("I");
    /**
     * One-letter code "N", "P" or "I". The XML form is the constant name, e.g. "INFO_MESSAGE".
     */
    private final String value;

    SpecialInstructionDisplayModeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Resolves the code only, case-sensitively. "I" gives INFO_MESSAGE, while "INFO_MESSAGE", "i"
     * or null throw IllegalArgumentException carrying the input.
     */
    public static SpecialInstructionDisplayModeEnum fromValue(String v) {
        for (SpecialInstructionDisplayModeEnum c : SpecialInstructionDisplayModeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
