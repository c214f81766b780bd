/*
 * Request for assembling one as-built identifier. It declares no fields, so all data and XML
 * content come from AssembleIdentifierRequest. It adds only its own XML type name.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**ASSEMBLE COMPONENTS request parameters. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleAsBuiltIdentifierRequest")
public class AssembleAsBuiltIdentifierRequest
        extends AssembleIdentifierRequest
        implements Serializable
{
    private static final long serialVersionUID = 1001L;

    public AssembleAsBuiltIdentifierRequest() {
        
    }

    /**
     * Passes the event and the assembly identifier unchanged to the parent constructor.
     */
    public AssembleAsBuiltIdentifierRequest(String event, AssemblyIdentifier assemblyIdentifier) {
        super(event, assemblyIdentifier);
    }
}
