package com.sap.me.production.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcLocationDO", propOrder = { "locationState", "sfcRef",
		"location", "sequence", "description", "serialNumber" })
@DataObject(name = "SFCBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.SFCBO", custom = false, dateValidity = false, prefix = "SFCLocationBO")

@Table(name = "SFC_LOCATION")
public class SfcLocationDO extends DomainObject implements java.io.Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@Column(name = "LOCATION_STATE", crudType = "LOCATION_STATE", globalConstraintName = "LocationState")
	protected LocationState locationState;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "SFC_BO", parent = "SfcDO", cascade = true, keyOrder = 1, crudType = "SFC_BO", globalConstraintName = "Handle")
	protected java.lang.String sfcRef;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(256)
	@Column(name = "LOCATION", keyOrder = 2, crudType = "LOCATION", globalConstraintName = "Location")
	protected java.lang.String location;
	@XmlElement(required = true)
	@MinLength(value=0)
	@Column(name = "SEQUENCE", keyOrder = 3, crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
	protected java.math.BigDecimal sequence;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected java.lang.String description;
	@MaxLength(128)
	@Column(name = "SERIAL_NUMBER", crudType = "SERIAL_NUMBER", globalConstraintName = "string")
	protected java.lang.String serialNumber;

	public SfcLocationDO() {
	}

	public SfcLocationDO(LocationState locationState, java.lang.String sfcRef,
			java.lang.String location, java.math.BigDecimal sequence) {
		this.locationState = locationState;
		this.sfcRef = sfcRef;
		this.location = location;
		this.sequence = sequence;
	}

	public LocationState getLocationState() {
		return locationState;
	}

	public void setLocationState(LocationState value) {
		this.locationState = value;
	}

	public java.lang.String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(java.lang.String value) {
		this.sfcRef = value;
	}

	public java.lang.String getLocation() {
		return location;
	}

	public void setLocation(java.lang.String value) {
		this.location = value;
	}

	public java.math.BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(java.math.BigDecimal value) {
		this.sequence = value;
	}

	public java.lang.String getDescription() {
		return description;
	}

	public void setDescription(java.lang.String value) {
		this.description = value;
	}

	public java.lang.String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(java.lang.String value) {
		this.serialNumber = value;
	}

	@Override
	public boolean equals(Object value) {
		if (value == null)
			return false;
		if (!(value instanceof SfcLocationDO))
			return false;
		SfcLocationDO compareValue = (SfcLocationDO) value;
		if (this.sfcRef != null && !this.sfcRef.equals(compareValue.getSfcRef()))
			return false;
		if (this.sfcRef == null && compareValue.getSfcRef() != null)
			return false;
		if (this.location != null
				&& !this.location.equals(compareValue.getLocation()))
			return false;
		if (this.location == null && compareValue.getLocation() != null)
			return false;
		if (this.sequence != null
				&& !this.sequence.equals(compareValue.getSequence()))
			return false;
		if (this.sequence == null && compareValue.getSequence() != null)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		if (this.sfcRef != null)
			result += this.sfcRef.hashCode();
		if (this.location != null)
			result += this.location.hashCode();
		if (this.sequence != null)
			result += this.sequence.hashCode();
		return result;
	}

}
