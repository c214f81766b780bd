/*
 * Marks a downtime request as a create operation. It adds no fields and passes resource, status
 * and start time straight to DowntimeRequest, so its XML content is the parent's content under its
 * own type name.
 */
package com.sap.me.resourcetracking;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "CreateDowntimeRequest")
public class CreateDowntimeRequest extends DowntimeRequest
    implements java.io.Serializable
{
    private static final long serialVersionUID = 1001L;


    public CreateDowntimeRequest()
    {
    }

    public CreateDowntimeRequest (String resourceRef, String statusRef, DateTimeInterface startDateTime)
    {
        super (resourceRef, statusRef, startDateTime);
    }
}
