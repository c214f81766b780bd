package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.OwnerGbo;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcInWorkDO", propOrder = { "qtyInWork", "userRef", "dateStarted", "resourceRef", "rework",
		"sfcStepRef", "workCenterRef", "paused", "ownerGbo" })
@DataObject(name = "SFCRoutingBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.SFCRoutingBO", custom = false, dateValidity = false, prefix = "SFCInWorkBO")

@Table(name = "SFC_IN_WORK")
public class SfcInWorkDO extends DomainObject implements java.io.Serializable {
	private static final long serialVersionUID = 1001L;
	@MinLength(value=0)
	@Column(name = "QTY_IN_WORK", crudType = "QTY", globalConstraintName = "Qty")
	protected java.math.BigDecimal qtyInWork;
	@MaxLength(412)
	@Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected java.lang.String userRef;
	@XmlElement(type = java.lang.String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "DATE_STARTED", crudType = "DATE", globalConstraintName = "DateTimeType")
	protected DateTimeInterface dateStarted;
	@MaxLength(412)
	@Column(name = "RESOURCE_BO", parent = "ResourceDO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
	protected java.lang.String resourceRef;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "REWORK", crudType = "REWORK", globalConstraintName = "Rework")
	protected java.lang.Boolean rework;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "SFC_STEP_BO", parent = "SfcStepDO", cascade = true, keyOrder = 1, crudType = "SFC_STEP_BO", globalConstraintName = "Handle")
	protected java.lang.String sfcStepRef;
	@MaxLength(412)
	@Column(name = "WORK_CENTER_BO", parent = "WorkCenterDO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle")
	protected java.lang.String workCenterRef;
	@Column(name = "PAUSED", crudType = "PAUSED", globalConstraintName = "boolean")
	protected java.lang.Boolean paused;
	@XmlElement(required = true)
	@Column(name = "OWNER_GBO", keyOrder = 2, crudType = "OWNER_GBO", globalConstraintName = "OwnerGbo")
	protected OwnerGbo ownerGbo;

	public SfcInWorkDO() {
	}

	public SfcInWorkDO(java.lang.String sfcStepRef, OwnerGbo ownerGbo) {
		this.sfcStepRef = sfcStepRef;
		this.ownerGbo = ownerGbo;
	}

	public java.math.BigDecimal getQtyInWork() {
		return qtyInWork;
	}

	public void setQtyInWork(java.math.BigDecimal value) {
		this.qtyInWork = value;
	}

	public java.lang.String getUserRef() {
		return userRef;
	}

	public void setUserRef(java.lang.String value) {
		this.userRef = value;
	}

	public DateTimeInterface getDateStarted() {
		return dateStarted;
	}

	public void setDateStarted(DateTimeInterface value) {
		this.dateStarted = value;
	}

	public java.lang.String getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(java.lang.String value) {
		this.resourceRef = value;
	}

	public java.lang.Boolean isRework() {
		return this.rework;
	}

	public void setRework(java.lang.Boolean value) {
		this.rework = value;
	}

	public java.lang.String getSfcStepRef() {
		return sfcStepRef;
	}

	public void setSfcStepRef(java.lang.String value) {
		this.sfcStepRef = value;
	}

	public java.lang.String getWorkCenterRef() {
		return workCenterRef;
	}

	public void setWorkCenterRef(java.lang.String value) {
		this.workCenterRef = value;
	}

	public java.lang.Boolean isPaused() {
		return this.paused;
	}

	public void setPaused(java.lang.Boolean value) {
		this.paused = value;
	}

	public OwnerGbo getOwnerGbo() {
		return ownerGbo;
	}

	public void setOwnerGbo(OwnerGbo value) {
		this.ownerGbo = value;
	}

	public java.lang.Boolean getRework() {
		return this.rework;
	}

	public java.lang.Boolean getPaused() {
		return this.paused;
	}

	@Override
	public boolean equals(Object value) {
		if (value == null)
			return false;
		if (!(value instanceof SfcInWorkDO))
			return false;
		SfcInWorkDO compareValue = (SfcInWorkDO) value;
		if (this.sfcStepRef != null
				&& !this.sfcStepRef.equals(compareValue.getSfcStepRef()))
			return false;
		if (this.sfcStepRef == null && compareValue.getSfcStepRef() != null)
			return false;
		if (this.ownerGbo != null
				&& !this.ownerGbo.equals(compareValue.getOwnerGbo()))
			return false;
		if (this.ownerGbo == null && compareValue.getOwnerGbo() != null)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		if (this.sfcStepRef != null)
			result += this.sfcStepRef.hashCode();
		if (this.ownerGbo != null)
			result += this.ownerGbo.hashCode();
		return result;
	}

}
