/*
 * Adds no fields to GroupRetrieveComponentsRequest; it only gives the same settings a separate
 * Java type and JAXB type name.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupUnfilledComponentsRequest")
public class GroupUnfilledComponentsRequest
    extends GroupRetrieveComponentsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

}
