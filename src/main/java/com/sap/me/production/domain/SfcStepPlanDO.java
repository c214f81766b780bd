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
 * This class models a(n) SfcStepPlanDO object to be loaded into the SFCRoutingBO interface.
 *
 * @generated
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcStepPlanDO", propOrder = {
        "dateAssigned",
        "userRef",
        "sfcStepRef",
        "assignedByGbo",
        "sequence"
})

@DataObject(
        name = "SFCRoutingBO",
        allowNonUnique = false,
        interfaceClass = "com.sap.me.demand.SFCRoutingBO",
        custom = false,
        dateValidity = false,
        prefix = "SFCStepPlanBO")
@Table(name = "SFC_STEP_PLAN")
public class SfcStepPlanDO extends DomainObject implements Serializable {

    private static final long serialVersionUID = 1001L;

    /**
     * The date the step plan was assigned.
     *
     * @generated
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "DATE_ASSIGNED", crudType = "DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface dateAssigned;

    /**
     * Identifies the User object.
     *
     * @generated
     */
    @MaxLength(412)
    @Column(name = "USER_BO", crudType = "USER_BO", globalConstraintName = "Handle", parent = "UserDO")
    protected String userRef;

    /**
     * A Reference to entities of type SFCStep
     *
     * @generated
     */
    @Generated
    @Column(name = "SFC_STEP_BO",
            crudType = "SFC_STEP_BO",
            globalConstraintName = "Handle",
            keyOrder = 1,
            parent = "SfcStepDO",
            cascade = true
    )
    @XmlElement(required = true)
    
    @MaxLength(412)
    protected String sfcStepRef;

    /**
     * Represents if the sfc step was assigned to a user or system
     *
     * @generated
     */
    @Column(name = "ASSIGNED_BY_GBO", crudType = "ASSIGNED_BY_GBO", globalConstraintName = "AssignedByGbo", keyOrder = 2)
    @XmlElement(required = true)
    
    protected AssignedByGbo assignedByGbo;

    /**
     * Represents the Sequence information provided for this step plan.
     *
     * @generated
     */
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence", keyOrder = 3)
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    
    @MaxLength(1215752191)
    @MinLength(0)
    protected BigDecimal sequence;

    /**
     * Default constructor.
     */
    public SfcStepPlanDO() {
        // No-Operation
    }

    /**
     * Creates a fully initialized instance.
     *
     * @generated
     */
    public SfcStepPlanDO(String sfcStepRef, AssignedByGbo assignedByGbo, BigDecimal sequence) {
        this.sfcStepRef = sfcStepRef;
        this.assignedByGbo = assignedByGbo;
        this.sequence = sequence;
    }

    /**
     * Gets the value for dateAssigned.
     *
     * @generated
     */
    public DateTimeInterface getDateAssigned() {
        return this.dateAssigned;
    }

    /**
     * Sets the given value to the dateAssigned property.
     *
     * @generated
     */
    public void setDateAssigned(DateTimeInterface value) {
        this.dateAssigned = value;
    }

    /**
     * Gets the value for userRef.
     *
     * @generated
     */
    public String getUserRef() {
        return this.userRef;
    }

    /**
     * Sets the given value to the userRef property.
     *
     * @generated
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value for sfcStepRef.
     *
     * @generated
     */
    public String getSfcStepRef() {
        return this.sfcStepRef;
    }

    /**
     * Sets the given value to the sfcStepRef property.
     *
     * @generated
     */
    public void setSfcStepRef(String value) {
        this.sfcStepRef = value;
    }

    /**
     * Gets the value for assignedByGbo.
     *
     * @generated
     */
    public AssignedByGbo getAssignedByGbo() {
        return this.assignedByGbo;
    }

    /**
     * Sets the given value to the assignedByGbo property.
     *
     * @generated
     */
    public void setAssignedByGbo(AssignedByGbo value) {
        this.assignedByGbo = value;
    }

    /**
     * Gets the value for sequence.
     *
     * @generated
     */
    public BigDecimal getSequence() {
        return this.sequence;
    }

    /**
     * Sets the given value to the sequence property.
     *
     * @generated
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }


    /**
     * Defines criteria to determine whether this object is same as the given object.
     *
     * @generated
     */
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }

        if (!(value instanceof SfcStepPlanDO)) {
            return false;
        }

        SfcStepPlanDO compareValue = (SfcStepPlanDO) value;

        if (this.sfcStepRef != null && !this.sfcStepRef.equals(compareValue.getSfcStepRef())) {
            return false;
        }

        if (this.sfcStepRef == null && compareValue.getSfcStepRef() != null) {
            return false;
        }


        if (this.assignedByGbo != null && !this.assignedByGbo.equals(compareValue.getAssignedByGbo())) {
            return false;
        }

        if (this.assignedByGbo == null && compareValue.getAssignedByGbo() != null) {
            return false;
        }


        if (this.sequence != null && !this.sequence.equals(compareValue.getSequence())) {
            return false;
        }

        if (this.sequence == null && compareValue.getSequence() != null) {
            return false;
        }


        return true;
    }

    /**
     * Defines the hash code for this object.
     *
     * @generated
     */
    public int hashCode() {
        int result = 0;

        if (sfcStepRef != null) {
            result += sfcStepRef.hashCode();
        }

        if (assignedByGbo != null) {
            result += assignedByGbo.hashCode();
        }

        if (sequence != null) {
            result += sequence.hashCode();
        }


        return result;
    }


}
