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
@DataObject(
    name = "WorkCenterBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.plant.WorkCenterBO",
    custom = false,
    dateValidity = false,
    prefix = "WorkCenterMemberBO"
)
@Table(name = "WORK_CENTER_MEMBER")
public class WorkCenterMemberDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @Column(
        name = "WORK_CENTER_OR_RESOURCE_GBO",
        crudType = "WORK_CENTER_OR_RESOURCE_GBO",
        globalConstraintName = "WorkCenterOrResourceGbo",
        keyOrder = 2)
    protected WorkCenterOrResourceGbo workCenterOrResourceGbo;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(
        name = "SEQUENCE",
        crudType = "SEQUENCE",
        globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(
        name = "WORK_CENTER_BO",
        crudType = "WORK_CENTER_BO",
        globalConstraintName = "Handle",
        cascade = true
        ,keyOrder = 1,
        parent="WorkCenterDO")
    protected String workCenterRef;

    public WorkCenterMemberDO() {
    }

    public WorkCenterMemberDO(WorkCenterOrResourceGbo workCenterOrResourceGbo, String workCenterRef) {
        this.workCenterOrResourceGbo = workCenterOrResourceGbo;
        this.workCenterRef = workCenterRef;
    }

    public WorkCenterOrResourceGbo getWorkCenterOrResourceGbo() {
        return workCenterOrResourceGbo;
    }

    public void setWorkCenterOrResourceGbo(WorkCenterOrResourceGbo value) {
        this.workCenterOrResourceGbo = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public String getWorkCenterRef() {
        return workCenterRef;
    }

    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

	@Override
	public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof WorkCenterMemberDO)) {
            return false;
        }
        WorkCenterMemberDO compareValue = ((WorkCenterMemberDO) value);
		if ((workCenterOrResourceGbo != null) && (!workCenterOrResourceGbo.equals(compareValue.getWorkCenterOrResourceGbo()))) {
            return false;
		}
		if ((workCenterOrResourceGbo == null) && (compareValue.getWorkCenterOrResourceGbo() != null)) {
            return false;
		}
		if ((workCenterRef != null) && (!workCenterRef.equals(compareValue.getWorkCenterRef()))) {
            return false;
		}
		if ((workCenterRef == null) && (compareValue.getWorkCenterRef() != null)) {
            return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		if (workCenterOrResourceGbo != null) {
			result += workCenterOrResourceGbo.hashCode();
		}
		if (workCenterRef != null) {
			result += workCenterRef.hashCode();
		}
		return result;
	}

}
