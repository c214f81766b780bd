package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to represent the possible status of a SfcStep.
 *                 
 */
@XmlType(name = "SfcStepStatusEnum")
@XmlEnum
public enum SfcStepStatusEnum {


    /**
     * The SFC is in work at this step.
     * 
     */
    @XmlEnumValue("IN_WORK")
    IN_WORK("In_Work"),

    /**
     * The SFC has been queued at this step but has not been pulled to the operation.
     * 
     */
    @XmlEnumValue("IN_QUEUE")
    IN_QUEUE("In_Queue"),

    /**
     * The step has been bypassed.
     * 
     */
    @XmlEnumValue("BYPASSED")
    BYPASSED("bypassed"),

    /**
     * Completion has been signed off on this operation.
     * 
     */
    @XmlEnumValue("COMPLETED")
    COMPLETED("Completed"),

    /**
     * Completion of this step is pending.
     * 
     */
    @XmlEnumValue("COMPLETE_PENDING")
    COMPLETE_PENDING("Complete_Pending");
    /**
     * Codes are mixed case, and BYPASSED is stored as lowercase "bypassed".
     */
    private final String value;

    SfcStepStatusEnum(String v) {
        value = v;
    }

    /**
     * Returns the code, not the enum name.
     */
    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the code: fromValue("In_Work") gives IN_WORK, while
     * "IN_WORK", "Bypassed" or null throw IllegalArgumentException.
     */
    public static SfcStepStatusEnum fromValue(String v) {
        for (SfcStepStatusEnum c: SfcStepStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
