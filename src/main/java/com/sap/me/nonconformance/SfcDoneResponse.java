/*
 * Adds no fields to SfcRoutingResponse. It only gives that response its own XML type name, and its
 * content comes from the parent.
 */
package com.sap.me.nonconformance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcDoneResponse")
public class SfcDoneResponse
    extends SfcRoutingResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

}
