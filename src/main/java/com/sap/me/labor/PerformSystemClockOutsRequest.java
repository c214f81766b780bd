/*
 * Has no fields, so every instance marshals to the same empty element and carries no data beyond
 * its type.
 */
package com.sap.me.labor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerformSystemClockOutsRequest")
public class PerformSystemClockOutsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

}
