/*
 * Holds one substep of an SFC step: a reference to itself, to the owning SFC step and to the
 * router substep it follows, plus its sequence, state and completion time. JAXB binds instances to
 * XML through their fields. The accessors only read and write those fields, with no checks or
 * conversions.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access means JAXB reads the fields directly, and propOrder fixes the order of the XML
 * elements; a mapped field added to this class must also be listed in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcSubstep", propOrder = {
                                           "sfcSubstepRef",
                                           "sfcStepRef",
                                           "routerSubstepRef",
                                           "sequence",
                                           "state",
                                           "dateFinished"
})
public class SfcSubstep implements Serializable
{
    private final static long serialVersionUID = 1001l;
    
    /** GBO reference of the SFC substep */
    @XmlElement(required=true)
    @MaxLength(412)
    protected String sfcSubstepRef;
    
    /** GBO reference of the corresponding SFC step work center step */
    @XmlElement(required=true)
    @MaxLength(412)
    protected String sfcStepRef;
    
    /** GBO reference of the subStep of the router in the corresponding router step work center step */
    @XmlElement(required=true)
    @MaxLength(412)
    protected String routerSubstepRef;
    
    /** the order of this substep in the router step of the routing this is part of */
    @XmlElement(required=true)
    @MinLength(0)
    protected BigDecimal sequence;
    
    /** the state of the SFC substep */
    @XmlElement(required=true)
    protected SfcSubstepStateEnum state;
    
    /** the date/time when the sfc substep was completed */
    @XmlElement(type=String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name="dateTime")
    protected DateTimeInterface dateFinished;
    
    // JAXB needs this no-argument constructor to create an instance before it fills the fields.
    public SfcSubstep()
    {
    }
    
    // Sets the five fields that are marked required in XML; dateFinished stays null until
    // setDateFinished is called.
    public SfcSubstep(String sfcSubstepRef, String sfcStepRef, String routerSubstepRef, BigDecimal sequence, SfcSubstepStateEnum state)
    {
        this.sfcSubstepRef = sfcSubstepRef;
        this.sfcStepRef = sfcStepRef;
        this.routerSubstepRef = routerSubstepRef;
        this.sequence = sequence;
        this.state = state;
    }

    public String getSfcSubstepRef()
    {
        return sfcSubstepRef;
    }

    public void setSfcSubstepRef(String sfcSubstepRef)
    {
        this.sfcSubstepRef = sfcSubstepRef;
    }

    public String getSfcStepRef()
    {
        return sfcStepRef;
    }

    public void setSfcStepRef(String sfcStepRef)
    {
        this.sfcStepRef = sfcStepRef;
    }

    public String getRouterSubstepRef()
    {
        return routerSubstepRef;
    }

    public void setRouterSubstepRef(String routerSubstepRef)
    {
        this.routerSubstepRef = routerSubstepRef;
    }

    public BigDecimal getSequence()
    {
        return sequence;
    }

    // The MinLength(0) annotation is not checked here, so a negative or null sequence is stored as
    // given.
    public void setSequence(BigDecimal sequence)
    {
        this.sequence = sequence;
    }

    public SfcSubstepStateEnum getState()
    {
        return state;
    }

    public void setState(SfcSubstepStateEnum state)
    {
        this.state = state;
    }

    public DateTimeInterface getDateFinished()
    {
        return dateFinished;
    }

    // The value is stored as given; when the object is marshalled, Adapter1 maps it to the String
    // form that the field's dateTime schema type uses.
    public void setDateFinished(DateTimeInterface dateFinished)
    {
        this.dateFinished = dateFinished;
    }
}
