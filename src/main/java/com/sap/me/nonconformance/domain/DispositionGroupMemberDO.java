package com.sap.me.nonconformance.domain;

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
@XmlType(name = "DispositionGroupMemberDO", propOrder = {
    "activityLogConfigRef",
    "dispositionGroupRef",
    "routerRef",
    "sequence",
    "description",
    "dispositionFunctionRef",
    "dispositionActivityRef"
})
@DataObject(name = "DispositionGroupBO", allowNonUnique = false, interfaceClass = "com.sap.me.nonconformance.DispositionGroupBO", custom = false, dateValidity = false, prefix = "DispositionGroupMemberBO")
@Table(name = "DISPOSITION_GROUP_MEMBER")
public class DispositionGroupMemberDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    @Column(name = "ACTIVITY_LOG_CONFIG_BO", parent = "ActivityLogConfigDO", crudType = "ACTIVITY_LOG_CONFIG_BO", globalConstraintName = "Handle")
    protected String activityLogConfigRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "DISPOSITION_GROUP_BO", parent = "DispositionGroupDO", cascade = true, keyOrder = 1, crudType = "DISPOSITION_GROUP_BO", globalConstraintName = "Handle")
    @Generated
    protected String dispositionGroupRef;
    @MaxLength(412)
    @Column(name = "ROUTER_BO", parent = "RouterDO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String routerRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "DISPOSITION_FUNCTION_BO", parent = "DispositionFunctionDO", crudType = "DISPOSITION_FUNCTION_BO", globalConstraintName = "Handle")
    protected String dispositionFunctionRef;
    @MaxLength(412)
    @Column(name = "DISPOSITION_ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String dispositionActivityRef;

    public DispositionGroupMemberDO() {
    }

    public DispositionGroupMemberDO(String dispositionGroupRef, BigDecimal sequence, String dispositionFunctionRef) {
    	this.dispositionGroupRef = dispositionGroupRef;
    	this.sequence = sequence;
    	this.dispositionFunctionRef = dispositionFunctionRef;
    }
    
	public String getActivityLogConfigRef() {
        return activityLogConfigRef;
    }

    public void setActivityLogConfigRef(String value) {
        this.activityLogConfigRef = value;
    }

    public String getDispositionGroupRef() {
        return dispositionGroupRef;
    }

    public void setDispositionGroupRef(String value) {
        this.dispositionGroupRef = value;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getDispositionFunctionRef() {
        return dispositionFunctionRef;
    }

    public void setDispositionFunctionRef(String value) {
        this.dispositionFunctionRef = value;
    }

    public String getDispositionActivityRef() {
        return dispositionActivityRef;
    }

    public void setDispositionActivityRef(String value) {
        this.dispositionActivityRef = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DispositionGroupMemberDO)) {
            return false;
        }
        DispositionGroupMemberDO compareValue = ((DispositionGroupMemberDO) value);
        if (this.dispositionGroupRef!= null) {
            if (!this.dispositionGroupRef.equals(compareValue.getDispositionGroupRef())) {
                return false;
            }
        }
        if (this.dispositionGroupRef == null) {
            if (compareValue.getDispositionGroupRef()!= null) {
                return false;
            }
        }
        if (this.sequence!= null) {
            if (!this.sequence.equals(compareValue.getSequence())) {
                return false;
            }
        }
        if (this.sequence == null) {
            if (compareValue.getSequence()!= null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (this.dispositionGroupRef!= null) {
            result += this.dispositionGroupRef.hashCode();
        }
        if (this.sequence!= null) {
            result += this.sequence.hashCode();
        }
        return result;
    }

}
