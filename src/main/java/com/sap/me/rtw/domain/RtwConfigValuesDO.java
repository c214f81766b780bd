package com.sap.me.rtw.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@DataObject(name = "RTWConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.rtw.RTWConfigBO", custom = false, dateValidity = false, prefix = "RTWConfigValueBO")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RtwConfigValuesDO", propOrder = { "rtwConfigRef", "name",
		"value", "description" })
@Table(name = "RTW_CONFIG_VALUES")
public class RtwConfigValuesDO extends DomainObject implements Serializable {

	/** serialVersionUID, set to the version of this class. **/
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "RTW_CONFIG_BO", parent = "RtwConfigDO", cascade = true, crudType = "RTW_CONFIG_BO", globalConstraintName = "Handle", keyOrder = 1)
	protected String rtwConfigRef;

	@XmlElement(required = true)
	@MaxLength(20)
	@Column(name = "NAME", crudType = "NAME", globalConstraintName = "string", keyOrder = 2)
	protected String name;

	@XmlElement(required = true)
	@MaxLength(50)
	@Column(name = "VALUE", crudType = "VALUE", globalConstraintName = "string")
	protected String value;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;

	public RtwConfigValuesDO() {
		//no op
	}

	public RtwConfigValuesDO(String rtwConfigRef, String name, String value) {
		this.rtwConfigRef = rtwConfigRef;
		this.name = name;
		this.value = value;
	}

	/**
	 * Returns the value of the rtwConfigRef property.
	 */
	public String getRtwConfigRef() {
		return rtwConfigRef;
	}

	/**
	 * Sets the value of the rtwConfigRef property.
	 */
	public void setRtwConfigRef(String value) {
		this.rtwConfigRef = value;
	}

	/**
	 * Returns the value of the name property.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Returns the value of the value property.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Returns the value of the description property.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof RtwConfigValuesDO)) {
			return false;
		}
		RtwConfigValuesDO compareValue = (RtwConfigValuesDO) value;
		if (this.rtwConfigRef != null) {
			if (!this.rtwConfigRef.equals(compareValue.getRtwConfigRef())) {
				return false;
			}
		} else {
			if (compareValue.getRtwConfigRef() != null) {
				return false;
			}
		}
		if (this.name != null) {
			if (!this.name.equals(compareValue.getName())) {
				return false;
			}
		} else {
			if (compareValue.getName() != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		if (this.rtwConfigRef != null) {
			result += this.rtwConfigRef.hashCode();
		}
		if (this.name != null) {
			result += this.name.hashCode();
		}
		return result;
	}

}
