/*
 * Carries a work-center minor-stoppage query under its own XML type name while adding no fields:
 * the work center ref, start and end date-times and minorStoppage all come from
 * DowntimeWorkCenterRequest.
 */
package com.sap.me.resourcetracking;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAggregatedMinorStoppageWorkCenterRequest")
public class FindAggregatedMinorStoppageWorkCenterRequest
    extends DowntimeWorkCenterRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    /**
     * Default constructor
     */
    public FindAggregatedMinorStoppageWorkCenterRequest() {
        super();
    }

    /**
     * Constructor with the required fields
     */
    public FindAggregatedMinorStoppageWorkCenterRequest(final String workcenterRef, final DateTimeInterface startDateTime, final DateTimeInterface endDateTime) {
        // Hands all three required values to the parent constructor; minorStoppage stays null
        // until it is set.
        super(workcenterRef, startDateTime, endDateTime);
    }

}
