/*
 * Adds no state to DowntimeNotificationBasicConfiguration. It is the type every notification
 * service method takes or returns, and its one-argument constructor only forwards resourceRef.
 */
package com.sap.me.resourcetracking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "DowntimeNotificationConfiguration")
public class DowntimeNotificationConfiguration extends DowntimeNotificationBasicConfiguration
    implements java.io.Serializable
{
    private static final long serialVersionUID = 1001L;


    public DowntimeNotificationConfiguration()
    {
    }

    public DowntimeNotificationConfiguration (String resourceRef)
    {
        super (resourceRef);
    }
}
