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

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcNcLimitDO", propOrder = { "userRef", "modifiedDateTime", "sfcRef", "maxNcLimit", "ncCodeRef" })
@DataObject(name = "SFCBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.SFCBO", custom = false, dateValidity = false, prefix = "SFCNCLimitBO")

@Table(name = "SFC_NC_LIMIT")
public class SfcNcLimitDO extends DomainObject implements java.io.Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected java.lang.String userRef;
	@XmlElement(required = true, type = java.lang.String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "MODIFIED_DATE_TIME", crudType = "MODIFIED_DATE_TIME", globalConstraintName = "DateTimeType")
	protected DateTimeInterface modifiedDateTime;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "SFC_BO", parent = "SfcDO", cascade = true, keyOrder = 1, crudType = "SFC_BO", globalConstraintName = "Handle")
	protected java.lang.String sfcRef;
	@XmlElement(required = true)
	@MinLength(value=0)
	@Column(name = "MAX_NC_LIMIT", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
	protected java.math.BigDecimal maxNcLimit;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "NC_CODE_BO", parent = "NcCodeDO", keyOrder = 2, crudType = "NC_CODE_BO", globalConstraintName = "Handle")
	protected java.lang.String ncCodeRef;

	public SfcNcLimitDO() {
	}

	public SfcNcLimitDO(java.lang.String userRef,
			DateTimeInterface modifiedDateTime, java.lang.String sfcRef,
			java.math.BigDecimal maxNcLimit, java.lang.String ncCodeRef) {
		this.userRef = userRef;
		this.modifiedDateTime = modifiedDateTime;
		this.sfcRef = sfcRef;
		this.maxNcLimit = maxNcLimit;
		this.ncCodeRef = ncCodeRef;
	}

	public java.lang.String getUserRef() {
		return userRef;
	}

	public void setUserRef(java.lang.String value) {
		this.userRef = value;
	}

	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	public void setModifiedDateTime(DateTimeInterface value) {
		this.modifiedDateTime = value;
	}

	public java.lang.String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(java.lang.String value) {
		this.sfcRef = value;
	}

	public java.math.BigDecimal getMaxNcLimit() {
		return maxNcLimit;
	}

	public void setMaxNcLimit(java.math.BigDecimal value) {
		this.maxNcLimit = value;
	}

	public java.lang.String getNcCodeRef() {
		return ncCodeRef;
	}

	public void setNcCodeRef(java.lang.String value) {
		this.ncCodeRef = value;
	}

	@Override
	public boolean equals(Object value) {
		if (value == null)
			return false;
		if (!(value instanceof SfcNcLimitDO))
			return false;
		SfcNcLimitDO compareValue = (SfcNcLimitDO) value;
		if (this.sfcRef != null && !this.sfcRef.equals(compareValue.getSfcRef()))
			return false;
		if (this.sfcRef == null && compareValue.getSfcRef() != null)
			return false;
		if (this.ncCodeRef != null
				&& !this.ncCodeRef.equals(compareValue.getNcCodeRef()))
			return false;
		if (this.ncCodeRef == null && compareValue.getNcCodeRef() != null)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		if (this.sfcRef != null)
			result += this.sfcRef.hashCode();
		if (this.ncCodeRef != null)
			result += this.ncCodeRef.hashCode();
		return result;
	}

}
