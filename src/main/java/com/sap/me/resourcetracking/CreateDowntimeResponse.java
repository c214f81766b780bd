/*
 * Wraps the downtime data returned by a create call. It adds no state and passes reference,
 * resource, status, time element type and start time unchanged to DowntimeResponse, where all data
 * and accessors live.
 */
package com.sap.me.resourcetracking;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "CreateDowntimeResponse")
public class CreateDowntimeResponse extends DowntimeResponse
    implements java.io.Serializable
{
    private static final long serialVersionUID = 1001L;


    public CreateDowntimeResponse()
    {
    }

    public CreateDowntimeResponse (String ref, String resourceRef, String statusRef, String timeElementTypeRef, DateTimeInterface startDateTime)
    {
        super (ref, resourceRef, statusRef, timeElementTypeRef, startDateTime);
    }
}
