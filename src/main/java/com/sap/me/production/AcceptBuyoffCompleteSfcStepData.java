/*
 * Describes one step to complete after a buyoff is accepted, with a quantity and a done flag, as a
 * serializable bean that JAXB binds through its fields. Its shape matches the pending-completion
 * class, except that it uses quantity instead of quantityCompletePending and adds sfcDone. The
 * accessors only read and write fields, and nothing is validated here.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcceptBuyoffCompleteSfcStepData", propOrder = 
{ 
    "sfcRef", "routerRef", "operationRef", "stepId", 
    "quantity", "sfcDone" 
})
public class AcceptBuyoffCompleteSfcStepData
    implements Serializable
{
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @XmlElement(required = true)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String stepId;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;
    
    // Unlike the Boolean wrappers elsewhere, this is a primitive, so it is never null. It is false
    // after the no-argument constructor or when the XML lacks the element, and it has no required
    // marker.
    protected boolean sfcDone;

    public AcceptBuyoffCompleteSfcStepData()
    {
    }

    // This constructor sets every field. stepId and quantity go through no adapter or checks on
    // this path, so whitespace passed here is kept as it is.
    public AcceptBuyoffCompleteSfcStepData(String sfcRef, String routerRef,
        String operationRef, String stepId, BigDecimal quantity, boolean sfcDone)
    {
        this.sfcRef = sfcRef;
        this.routerRef = routerRef;
        this.operationRef = operationRef;
        this.stepId = stepId;
        this.quantity = quantity;
        this.sfcDone = sfcDone;
    }

    public String getSfcRef()
    {
        return sfcRef;
    }
    public void setSfcRef( String value )
    {
        sfcRef = value;
    }

    public String getRouterRef()
    {
        return routerRef;
    }
    public void setRouterRef( String value )
    {
        routerRef = value;
    }

    public String getOperationRef()
    {
        return operationRef;
    }
    public void setOperationRef( String value )
    {
        operationRef = value;
    }

    public String getStepId()
    {
        return stepId;
    }
    public void setStepId( String value )
    {
        stepId = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }
    public void setQuantity( BigDecimal value )
    {
        quantity = value;
    }

    // This cannot throw on unboxing, because the field is a primitive boolean.
    public boolean isSfcDone()
    {
        return sfcDone;
    }
    public void setSfcDone( boolean value )
    {
        sfcDone = value;
    }
}
