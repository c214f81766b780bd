/*
 * Request for assembling as-built components. It declares no fields of its own, so every property
 * and its XML content come from AssembleComponentsRequest. It only adds its own XML type name.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**ASSEMBLE COMPONENTS request parameters for as-built, time-based and non-time-based components. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleAsBuiltComponentsRequest")
public class AssembleAsBuiltComponentsRequest
        extends AssembleComponentsRequest
        implements Serializable
{
    private static final long serialVersionUID = 1001L;

    public AssembleAsBuiltComponentsRequest() {
        
    }

    /**
     * Passes the event unchanged to the parent constructor and sets nothing else.
     */
    public AssembleAsBuiltComponentsRequest(String event) {
        super(event);
    }
}
