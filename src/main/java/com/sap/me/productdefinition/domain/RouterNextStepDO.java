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
@XmlType(name = "RouterNextStepDO", propOrder = {
    "routerStepRef",
    "scriptRef",
    "failurePath",
    "sequence",
    "description",
    "nextStepRef",
    "actionId"
})
@DataObject(name = "RouterBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterBO", dateValidity = false, prefix = "RouterNextStepBO", custom = false)
@Table(name = "ROUTER_NEXT_STEP")
public class RouterNextStepDO
    extends DomainObject
    implements Serializable
{
    private static final long serialVersionUID = 1001L;
    @Column(name = "ROUTER_STEP_BO", parent = "RouterStepDO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle", cascade = true, keyOrder = 1)
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    protected String routerStepRef;
    @Column(name = "SCRIPT_BO", parent = "ScriptDO", crudType = "SCRIPT_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected String scriptRef;
    @Column(name = "FAILURE_PATH", crudType = "FAILURE_PATH", globalConstraintName = "boolean")
    protected Boolean failurePath;
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1215752191)
    @MinLength(0)
    protected BigDecimal sequence;
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    protected String description;
    @Column(name = "NEXT_STEP_BO", parent = "RouterStepDO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle", keyOrder = 2)
    @XmlElement(required = true)
    @MaxLength(412)
    protected String nextStepRef;
    @Column(name = "ACTION_ID", crudType = "ACTION_ID", globalConstraintName = "string")
    @MaxLength(20)
    protected String actionId;

    /**
     * Default no-arg constructor
     * 
     */
    public RouterNextStepDO() {
    }

    /**
     * Value constructor for the required fields
     * 
     */
    public RouterNextStepDO(final String routerStepRef, final String nextStepRef) {
        this.routerStepRef = routerStepRef;
        this.nextStepRef = nextStepRef;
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
     * Gets the value of scriptRef
     * 
     */
    public String getScriptRef() {
        return this.scriptRef;
    }

    /**
     * Sets the value of scriptRef
     * 
     */
    public void setScriptRef(String value) {
        this.scriptRef = value;
    }

    /**
     * Query method for failurePath. Inspection of the returned Boolean object is usually required as it may take a null value
     * 
     */
    public Boolean isFailurePath() {
        return this.failurePath;
    }

    /**
     * Sets the value of failurePath
     * 
     */
    public void setFailurePath(Boolean value) {
        this.failurePath = value;
    }

    /**
     * Gets the value of sequence
     * 
     */
    public BigDecimal getSequence() {
        return this.sequence;
    }

    /**
     * Sets the value of sequence
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of description
     * 
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets the value of description
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of nextStepRef
     * 
     */
    public String getNextStepRef() {
        return this.nextStepRef;
    }

    /**
     * Sets the value of nextStepRef
     * 
     */
    public void setNextStepRef(String value) {
        this.nextStepRef = value;
    }

    /**
     * Gets the value of actionId
     * 
     */
    public String getActionId() {
        return this.actionId;
    }

    /**
     * Sets the value of actionId
     * 
     */
    public void setActionId(String value) {
        this.actionId = value;
    }

    /**
     * Getter for failurePath.
     * @see <a href="#isFailurePath()">RouterNextStepDO.isFailurePath()</a>
     */
    public Boolean getFailurePath() {
        return this.failurePath;
    }

    /** 
     * Compare the values of class business key attributes
     * to determine whether two instances are equivalent.
     */
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof RouterNextStepDO)) {
            return false;
        }
        final RouterNextStepDO compareValue = ((RouterNextStepDO) value);
        if ((this.routerStepRef!= null)&&(!this.routerStepRef.equals(compareValue.getRouterStepRef()))) {
            return false;
        }
        if ((this.routerStepRef == null)&&(compareValue.getRouterStepRef()!= null)) {
            return false;
        }
        if ((this.nextStepRef!= null)&&(!this.nextStepRef.equals(compareValue.getNextStepRef()))) {
            return false;
        }
        if ((this.nextStepRef == null)&&(compareValue.getNextStepRef()!= null)) {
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
        if (this.nextStepRef!= null) {
            result += this.nextStepRef.hashCode();
        }
        return result;
    }

}
