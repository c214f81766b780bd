package com.sap.me.reporting.domain;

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

/**
 * This class wraps ExecDashboardDataBO. Java class for the ExecDbDataDO complex type, keyed by its owning dashboard
 * or portlet and its name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecDbDataDO", propOrder = { "name", "value", "useCommon", "execDbOrPortletGbo" })
@DataObject(name = "ExecDbDataBO", allowNonUnique = false, interfaceClass = "com.sap.me.report.ExecDashboardDataBO", custom = false, dateValidity = false, prefix = "ExecDashboardDataBO")
@Table(name = "EXEC_DB_DATA")
public class ExecDbDataDO extends DomainObject implements Serializable {

	private final static long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(32)
	@Column(name = "NAME", keyOrder = 2, crudType = "NAME", globalConstraintName = "string")
	protected String name;
	@MaxLength(256)
	@Column(name = "VALUE", crudType = "VALUE", globalConstraintName = "string")
	protected String value;
	@Column(name = "USE_COMMON", crudType = "USE_COMMON", globalConstraintName = "boolean")
	protected Boolean useCommon;
	@XmlElement(required = true)
	@Generated
	@Column(name = "EXEC_DB_OR_PORTLET_GBO", cascade = true, keyOrder = 1, crudType = "EXEC_DB_OR_PORTLET_GBO", globalConstraintName = "ExecDbOrPortletGbo")
	protected ExecDbOrPortletGbo execDbOrPortletGbo;

	/**
	 * Default no-arg constructor
	 */
	public ExecDbDataDO() {
		super();
	}

	/**
	 * Fully populating constructor
	 * 
	 */
	public ExecDbDataDO(String name, ExecDbOrPortletGbo execDbOrPortletGbo) {
		this.name = name;
		this.execDbOrPortletGbo = execDbOrPortletGbo;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	/**
	 * Gets the value of the name property.
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	/**
	 * Gets the value of the value property.
	 * 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the useCommon property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	/**
	 * Gets the value of the useCommon property.
	 * 
	 */
	public Boolean isUseCommon() {
		return useCommon;
	}

	/**
	 * Sets the value of the useCommon property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setUseCommon(Boolean value) {
		this.useCommon = value;
	}

	/**
	 * Gets the value of the execDbOrPortletGbo property.
	 * 
	 * @return possible object is {@link ExecDbOrPortletGbo }
	 * 
	 */
	/**
	 * Gets the value of the execDbOrPortletGbo property.
	 * 
	 */
	public ExecDbOrPortletGbo getExecDbOrPortletGbo() {
		return execDbOrPortletGbo;
	}

	/**
	 * Sets the value of the execDbOrPortletGbo property.
	 * 
	 * @param value
	 *            allowed object is {@link ExecDbOrPortletGbo }
	 * 
	 */
	public void setExecDbOrPortletGbo(ExecDbOrPortletGbo value) {
		this.execDbOrPortletGbo = value;
	}

	/**
	 * Gets the value of the useCommon property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	/**
	 * Gets the value of the useCommon property.
	 * 
	 */
	public Boolean getUseCommon() {
		return useCommon;
	}

	/**
	 * Object equality comparison is delegated to this method. By default checks the primary key column values for equality
	 * 
	 * @param value
	 * @return
	 */
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof ExecDbDataDO)) {
			return false;
		}
		ExecDbDataDO compareValue = (ExecDbDataDO) value;
		if (name != null) {
			if (!name.equals(compareValue.getName())) {
				return false;
			}
		}
		if (name == null) {
			if (compareValue.getName() != null) {
				return false;
			}
		}
		if (execDbOrPortletGbo != null) {
			if (!execDbOrPortletGbo.equals(compareValue.getExecDbOrPortletGbo())) {
				return false;
			}
		}
		if (execDbOrPortletGbo == null) {
			if (compareValue.getExecDbOrPortletGbo() != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Integer hash code used for collection operations. By default builds hash based on primary key column values
	 * 
	 * @return
	 */
	public int hashCode() {
		int result = 0;
		if (name != null) {
			result += name.hashCode();
		}
		if (execDbOrPortletGbo != null) {
			result += execDbOrPortletGbo.hashCode();
		}
		return result;
	}

}
