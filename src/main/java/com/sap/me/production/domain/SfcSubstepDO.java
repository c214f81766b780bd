package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This object represents the sfc substep object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcSubstepDO", propOrder = {
    "sfcStepRef",
    "routerSubstepRef",
    "substepSequence",
    "state",
    "dateFinished"
})
@DataObject(custom=false, allowNonUnique=false, prefix="SFCSubstepBO", interfaceClass="com.sap.me.production.domain.SfcSubstepDO", name="SFC_SUBSTEP_BO", dateValidity=false)
@Table(name="SFC_SUBSTEP")
public class SfcSubstepDO extends DomainObject implements Serializable{

    private static final long serialVersionUID = 1001;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "SFC_STEP_BO", keyOrder = 1, crudType = "SFC_STEP_BO", globalConstraintName = "Handle", parent = "SfcStepDO", cascade = true)
    protected String sfcStepRef;

    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "ROUTER_SUBSTEP_BO", keyOrder = 2, crudType = "ROUTER_SUBSTEP_BO", globalConstraintName = "Handle", parent = "routerSubstepDO")
    protected String routerSubstepRef;

    @XmlElement(required = true)
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 3, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal substepSequence;

    @XmlElement(required = true)
    @Column(name = "STATE", crudType = "STATE", globalConstraintName = "SubstepState")
    protected SubstepState state;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "DATE_FINISHED", crudType = "DATE_FINISHED", globalConstraintName = "DateTimeType")
    protected DateTimeInterface dateFinished;

    public SfcSubstepDO() {
        super();
    }

    public SfcSubstepDO(String sfcStepRef, String routerSubstepRef, BigDecimal substepSequence, SubstepState state) {
        this.sfcStepRef = sfcStepRef;
        this.routerSubstepRef = routerSubstepRef;
        this.substepSequence = substepSequence;
        this.state = state;
    }

    public String getSfcStepRef() {
        return sfcStepRef;
    }

    public void setSfcStepRef(String value) {
        this.sfcStepRef = value;
    }

    public String getRouterSubstepRef() {
        return routerSubstepRef;
    }

    public void setRouterSubstepRef(String value) {
        this.routerSubstepRef = value;
    }

    public BigDecimal getSubstepSequence() {
        return substepSequence;
    }

    public void setSubstepSequence(BigDecimal value) {
        this.substepSequence = value;
    }

    public SubstepState getState() {
        return state;
    }

    public void setState(SubstepState value) {
        this.state = value;
    }

    public DateTimeInterface getDateFinished() {
        return dateFinished;
    }

    public void setDateFinished(DateTimeInterface value) {
        this.dateFinished = value;
    }

    /**
     * Determines if another instance of this class has the same class and compares all natural
     * keys and foreign keys if any.
     *
     *
     * @param value 
     *                           Object to compare.
     * @return boolean
     *                           True or False depending on the equality of the two objects.
     */
    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof SfcSubstepDO)) return false;
        SfcSubstepDO compareValue = (SfcSubstepDO) value;
        if (sfcStepRef != null && !sfcStepRef.equals(compareValue.getSfcStepRef())) return false;
        else if (sfcStepRef == null && compareValue.getSfcStepRef() != null) return false;
        if (routerSubstepRef != null && !routerSubstepRef.equals(compareValue.getRouterSubstepRef())) return false;
        else if (routerSubstepRef == null && compareValue.getRouterSubstepRef() != null) return false;
        if (substepSequence != null && !substepSequence.equals(compareValue.getSubstepSequence())) return false;
        else if (substepSequence == null && compareValue.getSubstepSequence() != null) return false;
        return true;
    }

    /** 
     * Generates a hash code for this SfcSubstepDO.
     *
     *
     * @return int
     *                           The hash code for the current SfcSubstepDO object.
     */
    public int hashCode() {
        int result = 0;
        if (sfcStepRef != null) result += sfcStepRef.hashCode();
        if (routerSubstepRef != null) result += routerSubstepRef.hashCode();
        if (substepSequence != null) result += substepSequence.hashCode();
        return result;
    }
}
