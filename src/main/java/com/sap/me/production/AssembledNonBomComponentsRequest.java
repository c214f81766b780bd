package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The AssembledNonBomComponentsRequest type is a data representation type for retrieving 
 * non-BOM assembled components for SFC
 * 
 * <p>Java class for AssembledNonBomComponentsRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembledNonBomComponentsRequest")
public class AssembledNonBomComponentsRequest
    extends AssembledComponentsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    /**
     * Adds no fields. It differs from its parent only by its XML type name, and it inherits
     * includeRemoved and includeNonBomComponents, both FALSE by default.
     */
    public AssembledNonBomComponentsRequest() {
    }

    public AssembledNonBomComponentsRequest(String sfcRef) {
    	super(sfcRef);
    }
}
