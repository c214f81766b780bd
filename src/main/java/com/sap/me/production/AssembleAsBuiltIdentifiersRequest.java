/*
 * Request for assembling as-built identifiers. It declares no fields, so everything it carries
 * comes from AssembleIdentifiersRequest. It adds only a separate XML type name.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**ASSEMBLY service request parameters to assemble an as-built component. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleAsBuiltIdentifiersRequest")
public class AssembleAsBuiltIdentifiersRequest
        extends AssembleIdentifiersRequest
        implements Serializable
{
    private static final long serialVersionUID = 1001L;

    public AssembleAsBuiltIdentifiersRequest() {
        
    }

    /**
     * Passes the event to the parent constructor and does nothing else.
     */
    public AssembleAsBuiltIdentifiersRequest(String event) {
        super(event);
    }
}
