/*
 * Has no fields, so every instance is interchangeable and marshals to an empty element; it is the
 * parameter type of archiveDowntimeNotification.
 */
package com.sap.me.resourcetracking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "DowntimeNotificationArchiveRequest")
public class DowntimeNotificationArchiveRequest implements java.io.Serializable
{
    private static final long serialVersionUID = 1001L;
}
