/*
 * Names one step by operation and resource reference, with an optional step id, as a JAXB-bound
 * serializable bean. Its accessors and both constructors only store or return fields.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcceptBuyoffSfcStepData", propOrder = 
{ 
    "operationRef", "resourceRef", "stepId" 
})
public class AcceptBuyoffSfcStepData
    implements Serializable
{
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    
    // Unlike the complete-step classes, this step id is not marked required. The two-argument
    // constructor leaves it null, and setStepId is the only way to fill it outside unmarshalling.
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String stepId;

    public AcceptBuyoffSfcStepData()
    {
    }

    // This constructor sets the two required references and leaves stepId null.
    public AcceptBuyoffSfcStepData(String operationRef, String resourceRef)
    {
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
    }

    public String getOperationRef()
    {
        return operationRef;
    }
    public void setOperationRef( String value )
    {
        operationRef = value;
    }

    public String getResourceRef()
    {
        return resourceRef;
    }
    public void setResourceRef( String value )
    {
        resourceRef = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String stepId)
    {
        this.stepId = stepId;
    }

}
