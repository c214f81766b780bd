/*
 * Adds no fields: it inherits every setting from GroupAssembledComponentsRequest and only gives
 * the request its own Java type and JAXB type name.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupAssembledAndUnfilledComponentsRequest")
public class GroupAssembledAndUnfilledComponentsRequest
    extends GroupAssembledComponentsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

}
