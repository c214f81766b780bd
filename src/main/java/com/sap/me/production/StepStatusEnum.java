package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The StepStatusEnum identifies the type of status for
 *             a SfcStep in run-time.
 *          
 * 
 * <p>Java class for StepStatusEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="StepStatusEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="BYPASSED"/>
 *     &lt;enumeration value="IN_QUEUE"/>
 *     &lt;enumeration value="IN_WORK"/>
 *     &lt;enumeration value="COMPLETED"/>
 *     &lt;enumeration value="COMPLETE_PENDING"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StepStatusEnum")
@XmlEnum
public enum StepStatusEnum {

    /**
     * The XML form is the uppercase constant name, while value() returns a different, mixed-case
     * string. For example IN_QUEUE is written as "IN_QUEUE" in XML, but value() returns
     * "In_Queue".
     */
    @XmlEnumValue("BYPASSED")
    BYPASSED("bypassed"),
    @XmlEnumValue("IN_QUEUE")
    IN_QUEUE("In_Queue"),
    @XmlEnumValue("IN_WORK")
    IN_WORK("In_Work"),
    @XmlEnumValue("COMPLETED")
    COMPLETED("completed"),
    @XmlEnumValue("COMPLETE_PENDING")
    COMPLETE_PENDING("complete_pending");
    private final String value;

    StepStatusEnum(String v) {
        value = v;
    }

    /**
     * Return the value associated with the enum
     * 
     * @return value
     */
    public String value() {
        return value;
    }

    /**
     * Return enum from given String representation
     * 
     * @param v
     * @return enum
     */
    public static StepStatusEnum fromValue(String v) {
        // This matches against value(), not the XML name, and the match is case-sensitive.
        // "In_Queue" returns IN_QUEUE, while "IN_QUEUE" or null throws IllegalArgumentException.
        for (StepStatusEnum c: StepStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
