/*
 * Carries the values for one step whose quantity is pending completion after a buyoff is accepted,
 * as a serializable bean that JAXB binds field by field. Both constructors and all accessors just
 * store or return fields without checks. Every bound element is marked required.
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

/**
 * Each propOrder name must match a field. Renaming a field without updating this list makes JAXB
 * reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcceptBuyoffCompletePendingSfcStepData", propOrder = 
{ 
    "sfcRef", "routerRef", "operationRef",
    "stepId", "quantityCompletePending" 
})
public class AcceptBuyoffCompletePendingSfcStepData
    implements Serializable
{
    // Changing this value breaks deserialization of instances serialized with the old one.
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
    // The step id is trimmed and whitespace-collapsed on unmarshal. Its pattern allows uppercase
    // letters, digits, space and some punctuation, and the limit is six characters. "010" matches,
    // and "a10" does not.
    @XmlElement(required = true)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String stepId;
    // This is a BigDecimal, so scale is kept: 2 and 2.00 are not equal under equals, though
    // compareTo treats them as equal.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantityCompletePending;

    // JAXB uses this no-argument constructor and then sets the fields directly, so all five stay
    // null until the XML fills them.
    public AcceptBuyoffCompletePendingSfcStepData()
    {
    }

    // This constructor sets all five fields and accepts null for any of them, because it performs
    // no checks.
    public AcceptBuyoffCompletePendingSfcStepData(String sfcRef,
        String routerRef, String operationRef, String stepId,
        BigDecimal quantityCompletePending)
    {
        this.sfcRef = sfcRef;
        this.routerRef = routerRef;
        this.operationRef = operationRef;
        this.stepId = stepId;
        this.quantityCompletePending = quantityCompletePending;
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

    public BigDecimal getQuantityCompletePending()
    {
        return quantityCompletePending;
    }
    public void setQuantityCompletePending( BigDecimal value )
    {
        quantityCompletePending = value;
    }
}
