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
@XmlType(name = "RouterSelectionRuleDO", propOrder = {
    "routerRef",
    "erpSelectionRule",
    "sequence",
    "attachmentRef",
    "routerSubstepRef",
    "routerStepRef",
    "erpSelectionDescription",
    "routerStepComponentRef",
    "routerSubstepComponentRef"
})
@DataObject(name = "RouterSelectionRuleBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterSelectionRuleBO", dateValidity = false, prefix = "RouterSelectionRuleBO", custom = false)
@Table(name = "ROUTER_SEL_RULE")
public class RouterSelectionRuleDO
    extends DomainObject
    implements Serializable
{
    private static final long serialVersionUID = 1001L;
    @Column(name = "ROUTER_BO", parent = "RouterDO", crudType = "ROUTER_BO", globalConstraintName = "Handle", cascade = true, keyOrder = 1)
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    protected String routerRef;
    @Column(name = "ERP_SELECTION_RULE", crudType = "ERP_SELECTION_RULE", globalConstraintName = "SelectionRule")
    @XmlElement(required = true)
    @MaxLength(30)
    protected String erpSelectionRule;
    @Column(name = "KEY_ID", crudType = "SEQUENCE", globalConstraintName = "Sequence", keyOrder = 2)
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(1215752191)
    @MinLength(0)
    protected BigDecimal sequence;
    @Column(name = "ATTACHMENT_BO", parent = "AttachmentDO", crudType = "ATTACHMENT_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected String attachmentRef;
    @Column(name = "ROUTER_SUBSTEP_BO", crudType = "ROUTER_SUBSTEP_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected String routerSubstepRef;
    @Column(name = "ROUTER_STEP_BO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected String routerStepRef;
    @Column(name = "ERP_SELECTION_DESCRIPTION", crudType = "ERP_SELECTION_DESCRIPTION", globalConstraintName = "Description")
    @MaxLength(40)
    protected String erpSelectionDescription;
    @Column(name = "ROUTER_STEP_COMPONENT_BO", crudType = "ROUTER_STEP_COMPONENT_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected String routerStepComponentRef;
    @Column(name = "ROUTER_SUBSTEP_COMPONENT_BO", crudType = "ROUTER_SUBSTEP_COMPONENT_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected String routerSubstepComponentRef;

    /**
     * Default no-arg constructor
     * 
     */
    public RouterSelectionRuleDO() {
    }

    /**
     * Value constructor for the required fields
     * 
     */
    public RouterSelectionRuleDO(final String routerRef, final String erpSelectionRule, final BigDecimal sequence) {
        this.routerRef = routerRef;
        this.erpSelectionRule = erpSelectionRule;
        this.sequence = sequence;
    }

    /**
     * Gets the value of routerRef
     * 
     */
    public String getRouterRef() {
        return this.routerRef;
    }

    /**
     * Sets the value of routerRef
     * 
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of erpSelectionRule
     * 
     */
    public String getErpSelectionRule() {
        return this.erpSelectionRule;
    }

    /**
     * Sets the value of erpSelectionRule
     * 
     */
    public void setErpSelectionRule(String value) {
        this.erpSelectionRule = value;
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
     * Gets the value of attachmentRef
     * 
     */
    public String getAttachmentRef() {
        return this.attachmentRef;
    }

    /**
     * Sets the value of attachmentRef
     * 
     */
    public void setAttachmentRef(String value) {
        this.attachmentRef = value;
    }

    /**
     * Gets the value of routerSubstepRef
     * 
     */
    public String getRouterSubstepRef() {
        return this.routerSubstepRef;
    }

    /**
     * Sets the value of routerSubstepRef
     * 
     */
    public void setRouterSubstepRef(String value) {
        this.routerSubstepRef = value;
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
     * Gets the value of erpSelectionDescription
     * 
     */
    public String getErpSelectionDescription() {
        return this.erpSelectionDescription;
    }

    /**
     * Sets the value of erpSelectionDescription
     * 
     */
    public void setErpSelectionDescription(String value) {
        this.erpSelectionDescription = value;
    }

    /**
     * Gets the value of routerStepComponentRef
     * 
     */
    public String getRouterStepComponentRef() {
        return this.routerStepComponentRef;
    }

    /**
     * Sets the value of routerStepComponentRef
     * 
     */
    public void setRouterStepComponentRef(String value) {
        this.routerStepComponentRef = value;
    }

    /**
     * Gets the value of routerSubstepComponentRef
     * 
     */
    public String getRouterSubstepComponentRef() {
        return this.routerSubstepComponentRef;
    }

    /**
     * Sets the value of routerSubstepComponentRef
     * 
     */
    public void setRouterSubstepComponentRef(String value) {
        this.routerSubstepComponentRef = value;
    }

    /** 
     * Compare the values of class business key attributes
     * to determine whether two instances are equivalent.
     */
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof RouterSelectionRuleDO)) {
            return false;
        }
        final RouterSelectionRuleDO compareValue = ((RouterSelectionRuleDO) value);
        if ((this.routerRef!= null)&&(!this.routerRef.equals(compareValue.getRouterRef()))) {
            return false;
        }
        if ((this.routerRef == null)&&(compareValue.getRouterRef()!= null)) {
            return false;
        }
        if ((this.sequence!= null)&&(!this.sequence.equals(compareValue.getSequence()))) {
            return false;
        }
        if ((this.sequence == null)&&(compareValue.getSequence()!= null)) {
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
        if (this.routerRef!= null) {
            result += this.routerRef.hashCode();
        }
        if (this.sequence!= null) {
            result += this.sequence.hashCode();
        }
        return result;
    }

}
