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
@DataObject(interfaceClass = "com.sap.me.cncdnc.CNCBO", prefix = "CNCAttachedBO", name = "CNCBO", allowNonUnique = false, dateValidity = false, custom = false)
@Table(name = "CNC_ATTACHED")
public class CncAttachedDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    @Column(name = "OPERATION_BO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String operationRef;
    @Column(name = "IS_ENABLED", crudType = "IS_ENABLED", globalConstraintName = "boolean")
    protected Boolean enabled;
    @MaxLength(412)
    @Column(name = "ITEM_BO", crudType = "ITEM_BO", globalConstraintName = "Handle")
    protected String itemRef;
    @MaxLength(412)
    @Column(name = "RESOURCE_BO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    protected String resourceRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)
    @Column(name = "STEP_ID", crudType = "STEP_ID", globalConstraintName = "StepId")
    protected String stepId;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "CNC_PROGRAM_BO", crudType = "CNC_PROGRAM_BO", globalConstraintName = "Handle", keyOrder = 1, cascade = true, parent = "CncProgramDO")
    @Generated
    protected String cncProgramRef;
    @MaxLength(412)
    @Column(name = "ROUTER_BO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String routerRef;
    @XmlElement(required = true)
    @MinLength(1)
    @Column(name = "SEQUENCE", crudType = "INTEGER_1_PLUS", globalConstraintName = "Integer1Plus", keyOrder = 2)
    protected BigDecimal sequence;

    public CncAttachedDO() {
    }

    public CncAttachedDO(
        String cncProgramRef,
        BigDecimal sequence) {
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

    @Override
    public boolean equals(Object value) {
        if (null == value) {
            return false;
        }
        if (!(value instanceof CncAttachedDO)) {
            return false;
        }
        CncAttachedDO compareValue = ((CncAttachedDO) value);
        if (null!= cncProgramRef) {
            if (!cncProgramRef.equals(compareValue.getCncProgramRef())) {
                return false;
            }
        } else {
            if (null != compareValue.getCncProgramRef()) {
                return false;
            }
        }
        if (null!= sequence) {
            if (!sequence.equals(compareValue.getSequence())) {
                return false;
            }
        } else {
            if (null != compareValue.getSequence()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (null!= cncProgramRef) {
            result += cncProgramRef.hashCode();
        }
        if (null!= sequence) {
            result += sequence.hashCode();
        }
        return result;
    }

}
