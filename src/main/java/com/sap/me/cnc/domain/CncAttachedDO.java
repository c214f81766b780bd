package com.sap.me.cnc.domain;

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

@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CncAttachedDO", propOrder = {
    "operationRef",
    "enabled",
    "itemRef",
    "resourceRef",
    "stepId",
    "cncProgramRef",
    "routerRef",
    "sequence"
})
@DataObject(name = "CNCBO", allowNonUnique = false, interfaceClass = "com.sap.me.cncdnc.CNCBO", custom = false, dateValidity = false, prefix = "CNCAttachedBO")
@Table(name = "CNC_ATTACHED")
public class CncAttachedDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    @Column(name = "OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String operationRef;
    @Column(name = "IS_ENABLED", crudType = "IS_ENABLED", globalConstraintName = "boolean")
    protected Boolean enabled;
    @MaxLength(412)
    @Column(name = "ITEM_BO", parent = "ItemDO", crudType = "ITEM_BO", globalConstraintName = "Handle")
    protected String itemRef;
    @MaxLength(412)
    @Column(name = "RESOURCE_BO", parent = "ResourceDO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    protected String resourceRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)
    @Column(name = "STEP_ID", crudType = "STEP_ID", globalConstraintName = "StepId")
    protected String stepId;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "CNC_PROGRAM_BO", cascade = true, parent = "CncProgramDO", crudType = "CNC_PROGRAM_BO", keyOrder = 1, globalConstraintName = "Handle")
    protected String cncProgramRef;
    @MaxLength(412)
    @Column(name = "ROUTER_BO", parent = "RouterDO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String routerRef;
    @XmlElement(required = true)
    @MinLength(1)
    @Column(name = "SEQUENCE", crudType = "INTEGER_1_PLUS", keyOrder = 2, globalConstraintName = "Integer1Plus")
    protected BigDecimal sequence;

    public CncAttachedDO() {
    }

    public CncAttachedDO(final String cncProgramRef, final BigDecimal sequence) {
        this.cncProgramRef = cncProgramRef;
        this.sequence = sequence;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String value) {
        this.itemRef = value;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String value) {
        this.stepId = value;
    }

    public String getCncProgramRef() {
        return cncProgramRef;
    }

    public void setCncProgramRef(String value) {
        this.cncProgramRef = value;
    }

    public String getRouterRef() {
        return routerRef;
    }

    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    
    public Boolean getEnabled() {
        return enabled;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof CncAttachedDO)) {
            return false;
        }
        final CncAttachedDO compareValue = (CncAttachedDO) value;
        if (cncProgramRef!= null &&(!cncProgramRef.equals(compareValue.getCncProgramRef()))) {
            return false;
        }
        if (cncProgramRef== null && compareValue.getCncProgramRef()!= null) {
            return false;
        }
        if (sequence!= null && (!sequence.equals(compareValue.getSequence()))) {
            return false;
        }
        if (sequence == null && compareValue.getSequence()!= null) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int result = 0;

        if (cncProgramRef!= null) {
            result += cncProgramRef.hashCode();
        }
        if (sequence!= null) {
            result += sequence.hashCode();
        }
        return result;
    }
  
}
