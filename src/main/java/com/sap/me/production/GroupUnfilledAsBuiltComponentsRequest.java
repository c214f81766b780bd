/*
 * Adds no fields: it reuses every setting of GroupRetrieveComponentsRequest, without the inclusion
 * filters of the assembled requests, under its own JAXB type name.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupUnfilledAsBuiltComponentsRequest")
public class GroupUnfilledAsBuiltComponentsRequest
    extends GroupRetrieveComponentsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

}
