/*
 * Carries an aggregated resource speed loss query under its own XML type name; it declares no
 * fields, so every value, and how each is stored and serialized, comes from
 * FindResourceSpeedLossRequest.
 */
package com.sap.me.resourcetracking;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAggregatedResourceSpeedLossRequest")
public class FindAggregatedResourceSpeedLossRequest
    extends FindResourceSpeedLossRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    /**
     * Default constructor
     */
    public FindAggregatedResourceSpeedLossRequest() {
        super();
    }

    /**
     * Full constructor
     */
    public FindAggregatedResourceSpeedLossRequest(final String resourceRef, final DateTimeInterface shiftStartDateTime, final DateTimeInterface shiftEndDateTime, final String operationRef, final String shopOrderRef) {
        // Forwards all five arguments unchanged, and in the same order, to the parent's full
        // constructor.
        super(resourceRef, shiftStartDateTime, shiftEndDateTime, operationRef, shopOrderRef);
    }

}
