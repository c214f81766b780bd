/*
 * The abstract base of the routing responses here, with no fields. It gives them one common type
 * and cannot be instantiated itself.
 */
package com.sap.me.nonconformance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcRoutingResponse")
public abstract class SfcRoutingResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

}
