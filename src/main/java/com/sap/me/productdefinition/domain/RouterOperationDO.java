package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterOperationDO", propOrder = {
    "operationRef",
    "routerStepRef",
    "maxLoop",
    "requiredTimeInProcess",
    "stepType",
    "specialInstruction"
})
@DataObject(name = "RouterBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterBO", dateValidity = false, prefix = "RouterOperationBO", custom = true)
@Table(name = "ROUTER_OPERATION")
public class RouterOperationDO
    extends DomainObject
    implements Serializable
{
    private static final long serialVersionUID = 1001L;
    @Column(name = "OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @Column(name = "ROUTER_STEP_BO", parent = "RouterStepDO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle", cascade = true, keyOrder = 1)
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    protected String routerStepRef;
    @Column(name = "MAX_LOOP", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    @MinLength(0)
    protected BigDecimal maxLoop;
    @Column(name = "REQUIRED_TIME_IN_PROCESS", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    @MinLength(0)
    protected BigDecimal requiredTimeInProcess;
    @Column(name = "STEP_TYPE", crudType = "STEP_TYPE", globalConstraintName = "string")
    @MaxLength(1)
    protected String stepType;
    @Column(name = "SPECIAL_INSTRUCTION", crudType = "SPECIAL_INSTRUCTION", globalConstraintName = "SpecialInstruction")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(128)
    protected String specialInstruction;

    /**
     * Default no-arg constructor
     * 
     */
    public RouterOperationDO() {
    }

    /**
     * Value constructor for the required fields
     * 
     */
    public RouterOperationDO(final String operationRef, final String routerStepRef) {
        this.operationRef = operationRef;
        this.routerStepRef = routerStepRef;
    }

    /**
     * Gets the value of operationRef
     * 
     */
    public String getOperationRef() {
        return this.operationRef;
    }

    /**
     * Sets the value of operationRef
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of routerStepRef
     * 
     */
    public String getRouterStepRef() {
        return this.routerStepRef;
    }

    /**
     * Sets the value of routerStepRef
     * 
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of maxLoop
     * 
     */
    public BigDecimal getMaxLoop() {
        return this.maxLoop;
    }

    /**
     * Sets the value of maxLoop
     * 
     */
    public void setMaxLoop(BigDecimal value) {
        this.maxLoop = value;
    }

    /**
     * Gets the value of requiredTimeInProcess
     * 
     */
    public BigDecimal getRequiredTimeInProcess() {
        return this.requiredTimeInProcess;
    }

    /**
     * Sets the value of requiredTimeInProcess
     * 
     */
    public void setRequiredTimeInProcess(BigDecimal value) {
        this.requiredTimeInProcess = value;
    }

    /**
     * Gets the value of stepType
     * 
     */
    public String getStepType() {
        return this.stepType;
    }

    /**
     * Sets the value of stepType
     * 
     */
    public void setStepType(String value) {
        this.stepType = value;
    }

    /**
     * Gets the value of specialInstruction
     * 
     */
    public String getSpecialInstruction() {
        return this.specialInstruction;
    }

    /**
     * Sets the value of specialInstruction
     * 
     */
    public void setSpecialInstruction(String value) {
        this.specialInstruction = value;
    }

    /** 
     * Compare the values of class business key attributes
     * to determine whether two instances are equivalent.
     */
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof RouterOperationDO)) {
            return false;
        }
        final RouterOperationDO compareValue = ((RouterOperationDO) value);
        if ((this.routerStepRef!= null)&&(!this.routerStepRef.equals(compareValue.getRouterStepRef()))) {
            return false;
        }
        if ((this.routerStepRef == null)&&(compareValue.getRouterStepRef()!= null)) {
            return false;
        }
        return true;
    }

    /** 
     * Calculate an integer based on the hash code of the class business
     * key attributes to represent a simple default hash code for the instance.
     */
    public int hashCode() {
        int result = 0;
        if (this.routerStepRef!= null) {
            result += this.routerStepRef.hashCode();
        }
        return result;
    }

}
