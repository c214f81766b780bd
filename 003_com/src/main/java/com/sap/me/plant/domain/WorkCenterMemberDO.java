package com.sap.me.plant.domain;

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
@XmlType(name = "WorkCenterMemberDO", propOrder = {
    "workCenterOrResourceGbo",
    "sequence",
    "workCenterRef"
})
@DataObject(name = "WorkCenterBO", allowNonUnique = false, dateValidity = false, 
	interfaceClass = "com.sap.me.plant.WorkCenterBO", 
		custom = false, prefix = "WorkCenterMemberBO")
@Table(name = "WORK_CENTER_MEMBER")
public class WorkCenterMemberDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
	@Column(name = "WORK_CENTER_OR_RESOURCE_GBO", keyOrder = 2,
 			crudType = "WORK_CENTER_OR_RESOURCE_GBO",
 			globalConstraintName = "WorkCenterOrResourceGbo")
    protected WorkCenterOrResourceGbo workCenterOrResourceGbo;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
	@Column(name = "SEQUENCE", 
			crudType = "SEQUENCE",
 			globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
	@Column(name = "WORK_CENTER_BO", keyOrder = 1,
			parent = "WorkCenterDO",
			cascade = true, 
			crudType = "WORK_CENTER_BO",
 			globalConstraintName = "Handle")
    protected String workCenterRef;

    /**
     * default constructor
     * 
     */
    public WorkCenterMemberDO() {
        super();
    }

    /**
     * constructor for required fields
     * 
     * @param workCenterRef
     * @param workCenterOrResourceGbo
     */
    public WorkCenterMemberDO(
        final WorkCenterOrResourceGbo workCenterOrResourceGbo, 
        final String workCenterRef)
    {
        super();
        this.workCenterOrResourceGbo = workCenterOrResourceGbo;
        this.workCenterRef = workCenterRef;
    }

    /**
     * returns the generated workCenterOrResourceGbo
     * 
     * @return workCenterOrResourceGbo
     */
    public WorkCenterOrResourceGbo getWorkCenterOrResourceGbo() {
        return workCenterOrResourceGbo;
    }

    /**
     * sets the generated value workCenterOrResourceGbo
     * 
     * @param value
     */
    public void setWorkCenterOrResourceGbo(WorkCenterOrResourceGbo value) {
        this.workCenterOrResourceGbo = value;
    }

    /**
     * returns the generated sequence
     * 
     * @return sequence
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * sets the generated value sequence
     * 
     * @param value
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * returns the generated workCenterRef
     * 
     * @return workCenterRef
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * sets the generated value workCenterRef
     * 
     * @param value
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if(!(value instanceof WorkCenterMemberDO)) {
        	return false;
        }
        WorkCenterMemberDO compareValue = (WorkCenterMemberDO)value;

        if (this.workCenterOrResourceGbo != null) {
            if (!this.workCenterOrResourceGbo.equals(compareValue.getWorkCenterOrResourceGbo())) {
                return false;
            }
        } else {
            if (compareValue.getWorkCenterOrResourceGbo() != null) {
            return false;
            }
        }

        if (this.workCenterRef != null) {
            if (!this.workCenterRef.equals(compareValue.getWorkCenterRef())) {
                return false;
            }
        } else {
            if (compareValue.getWorkCenterRef() != null) {
            return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if(this.workCenterOrResourceGbo != null) {
            result += this.workCenterOrResourceGbo.hashCode();
        }
        if(this.workCenterRef != null) {
            result += this.workCenterRef.hashCode();
        }
        return result;
    }

}
