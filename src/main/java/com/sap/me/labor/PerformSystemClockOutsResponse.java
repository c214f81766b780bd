/*
 * Holds no fields, so every instance marshals to an empty element, and only its type shows up in
 * XML or Java serialization.
 */
package com.sap.me.labor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerformSystemClockOutsResponse")
public class PerformSystemClockOutsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

}
