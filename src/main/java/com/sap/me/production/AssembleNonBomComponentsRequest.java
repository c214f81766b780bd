/*
 * Adds no fields or methods to AssembleComponentsRequest, and both constructors only pass through
 * to it, so just the XML type name and the Java class set this request apart from its parent.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Represents the AssembleNonBomComponentsRequest message       
 *     
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleNonBomComponentsRequest")
public class AssembleNonBomComponentsRequest
    extends AssembleComponentsRequest
    implements Serializable
{
    private static final long serialVersionUID = 1001L;

    public AssembleNonBomComponentsRequest()
    {
        super();
    }

    public AssembleNonBomComponentsRequest(String event)
    {
        super(event);
    }
}
