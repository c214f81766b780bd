/*
 * Serializable response returned for a downtime update. It adds nothing to the parent response and
 * only passes values through.
 */
package com.sap.me.resourcetracking;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateDowntimeResponse")
public class UpdateDowntimeResponse extends DowntimeResponse implements Serializable
{  
    private final static long serialVersionUID = 1001L;

    public UpdateDowntimeResponse(){
    	super();
    }
    
    /**
     * Passes ref, resource, status, time element type and start time to the parent in that order,
     * with no checks.
     */
    public UpdateDowntimeResponse ( final String ref, final String resourceRef, final String statusRef,
            final String timeElementTypeRef, final DateTimeInterface startDateTime  )
		{
    		super(ref, resourceRef, statusRef, timeElementTypeRef, startDateTime);
    		
		}

}
