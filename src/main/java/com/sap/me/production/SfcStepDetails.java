package com.sap.me.production;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the detailed state of an operation in an 
 * SFC's process routing
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcStepDetails")
public class SfcStepDetails extends SfcStep implements Serializable
{
    /**
     * Each class keeps its own serialVersionUID; this one matches SfcStep's.
     */
    private final static long serialVersionUID = 1001L;

    /**
     * Default constructor
     */
    public SfcStepDetails() {
        super();
    }
    
    /**
     * Full constructor
     * @param operationRef
     * @param timesProcessed
     * @param useAsRework
     */
    public SfcStepDetails(String operationRef, BigDecimal timesProcessed, boolean useAsRework)
    {
        // Adds no fields, so it marshals the same elements as SfcStep under its own type name.
        super(operationRef, timesProcessed, useAsRework);
    }
}
