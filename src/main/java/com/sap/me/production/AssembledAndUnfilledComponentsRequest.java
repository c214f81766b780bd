/*
 * Adds nothing to AssembledComponentsRequest and reuses the parent's fields and accessors
 * unchanged, so the same request content gets a separate XML type name and Java class.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Represents the AssembledAndUnfilledComponentsRequest message
 *     
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembledAndUnfilledComponentsRequest")
public class AssembledAndUnfilledComponentsRequest
    extends AssembledComponentsRequest
    implements Serializable
{
    private static final long serialVersionUID = 1001L;
    
    public AssembledAndUnfilledComponentsRequest()
    {
        super();
    }

    public AssembledAndUnfilledComponentsRequest(String sfcRef)
    {
        // Hands the reference to the parent constructor, which decides where it is stored.
        super(sfcRef);
    }

}
