package com.sap.me.demand;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The processing type, stored by its one-letter code.
 * 
 * <p>Java class for ProcessingType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="ProcessingType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PROCESSING_TYPE_NORMAL"/>
 *     &lt;enumeration value="PROCESSING_TYPE_REPETITIVE"/>
 *     &lt;enumeration value="PROCESSING_TYPE_RMA"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ProcessingType")
@XmlEnum
public enum ProcessingType {


    /**
     * The XML form is the constant name, while value() holds the one-letter code. The two forms
     * are not interchangeable.
     */
    @XmlEnumValue("PROCESSING_TYPE_NORMAL")
    PROCESSING_TYPE_NORMAL("N"),
    
    @XmlEnumValue("PROCESSING_TYPE_REPETITIVE")
    PROCESSING_TYPE_REPETITIVE("R"),
    
    @XmlEnumValue("PROCESSING_TYPE_RMA")
    PROCESSING_TYPE_RMA("M");
    
    private final String value;

    ProcessingType(String v) {
        value = v;
    }

    /**
	 * Value.
	 *
	 * @return the string
	 */
    public String value() {
        return value;
    }

    /**
	 * From value.
	 *
	 * @param v the code
	 * @return the processing type
	 */
    public static ProcessingType fromValue(String v) {
        for (ProcessingType c: ProcessingType.values()) {
            // Matches the one-letter code, not the XML name. The match is case sensitive, and a
            // null code never matches.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown or null codes throw instead of returning null; a null code gives the message
        // "null".
        throw new IllegalArgumentException(v);
    }

}
