/*
 * Carries one assembly identifier as a production request, adding a single required element to
 * what ProductionRequest already holds; it is bound to XML by JAXB field access and is
 * serializable.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Represents the AssembleIdentifierRequest message.
 *      
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleIdentifierRequest", propOrder = {
    "assemblyIdentifier"
})
public class AssembleIdentifierRequest
    extends ProductionRequest
    implements Serializable
{
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    protected AssemblyIdentifier assemblyIdentifier;

    public AssembleIdentifierRequest()
    {
        super();
    }

    public AssembleIdentifierRequest(String event, AssemblyIdentifier assemblyIdentifier)
    {
        super(event);
        // Java requires the event to reach the parent constructor first, and only then is the
        // identifier stored; the no-argument constructor leaves it null for JAXB to fill.
        this.assemblyIdentifier = assemblyIdentifier;
    }

    public AssemblyIdentifier getAssemblyIdentifier()
    {
        return assemblyIdentifier;
    }

    public void setAssemblyIdentifier(AssemblyIdentifier value)
    {
        this.assemblyIdentifier = value;
    }

}
