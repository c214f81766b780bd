package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to indicate the state of a SFC as it is processed.
 *                 
 */
@XmlType(name = "SfcStepState")
@XmlEnum
public enum SfcStepState {


    /**
     * The SFC is moving through the process normally as part of a shop order, repetitive, or process lot environment.
     * 
     */
    @XmlEnumValue("NORMAL")
    NORMAL("N"),

    /**
     * The SFC is in the step's queue but not pulled into the operation.
     * 
     */
    @XmlEnumValue("ANY_ORDER_IN_QUEUE")
    ANY_ORDER_IN_QUEUE("A"),

    /**
     * Activity has been performed against the SFC.
     * The user has pulled the SFC.
     * The user has completed the operation activity required.
     * The user has signed off on the operation.
     * 
     */
    @XmlEnumValue("ANY_ORDER_PULLED")
    ANY_ORDER_PULLED("P"),

    /**
     * The user has pulled a SFC to work on but has not yet started processing it.
     * 
     */
    @XmlEnumValue("ANY_ORDER_IN_WORK")
    ANY_ORDER_IN_WORK("I"),

    /**
     * The SFC has been queued on more than one step.
     * 
     */
    @XmlEnumValue("MULTI_QUEUED")
    MULTI_QUEUED("M"),

    /**
     * Parallel step that has not yet completed its required quantity.
     * 
     */
    @XmlEnumValue("SIMULTANEOUS_NOT_COMPLETED")
    SIMULTANEOUS_NOT_COMPLETED("S"),

    /**
     * Parallel step that has completed its required quantity.
     * 
     */
    @XmlEnumValue("SIMULTANEOUS_COMPLETED")
    SIMULTANEOUS_COMPLETED("C"),

    /**
     * The SFC is currently queued on an sequential concurrent step that has not yet completed its required quantity.
     * 
     */
    @XmlEnumValue("SEQUENTIAL_CONCURRENT_NOT_COMPLETED")
    SEQUENTIAL_CONCURRENT_NOT_COMPLETED("E"),

    /**
     * Sequential concurrent step that has completed its required quantity.
     * 
     */
    @XmlEnumValue("SEQUENTIAL_CONCURRENT_COMPLETED")
    SEQUENTIAL_CONCURRENT_COMPLETED("L");
    /**
     * One-letter code, separate from the XML name in XmlEnumValue. Codes must stay unique, or
     * fromValue returns the first declared match.
     */
    private final String value;

    SfcStepState(String v) {
        value = v;
    }

    /**
     * Returns the one-letter code, the inverse of fromValue.
     */
    public String value() {
        return value;
    }

    /**
     * Matches the code, not the enum name or XML name, and is case-sensitive: fromValue("N") gives
     * NORMAL, while fromValue("NORMAL") throws.
     */
    public static SfcStepState fromValue(String v) {
        for (SfcStepState c: SfcStepState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any input with no match, including null, ends here with the argument as the message.
        throw new IllegalArgumentException(v);
    }

}
