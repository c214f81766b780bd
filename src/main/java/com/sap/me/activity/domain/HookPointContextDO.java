package com.sap.me.activity.domain;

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
 * 
 *          List of contexts supported by a HooKPoint
 *     
 * 
 * <p>Java class for HookPointContextDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HookPointContextDO", propOrder = { "contextType",
		"hookPointRef" })
@DataObject(name = "HookPointBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.HookPointBO", custom = false, dateValidity = false, prefix = "HookPointContextBO")
@Table(name = "HOOK_POINT_CONTEXT")
public class HookPointContextDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 256)
	@Column(name = "CONTEXT_TYPE", keyOrder = 2, crudType = "CONTEXT_TYPE", globalConstraintName = "ContextType")
	protected String contextType;
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Generated
	@Column(keyOrder = 1, parent = "HookPointDO", cascade = true, name = "HOOK_POINT_BO", crudType = "HOOK_POINT_BO", globalConstraintName = "Handle")
	protected String hookPointRef;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public HookPointContextDO() {
		super();
	}

	/**
	 * Fully-initialising value constructor
	 * 
	 */
	public HookPointContextDO(final String contextType, final String hookPointRef) {
		super();
		this.contextType = contextType;
		this.hookPointRef = hookPointRef;
	}

	/**
	 * Gets the value of the contextType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContextType() {
		return this.contextType;
	}

	/**
	 * Sets the value of the contextType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContextType(final String value) {
		this.contextType = value;
	}

	/**
	 * Gets the value of the hookPointRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHookPointRef() {
		return this.hookPointRef;
	}

	/**
	 * Sets the value of the hookPointRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHookPointRef(final String value) {
		this.hookPointRef = value;
	}

	public boolean equals(final Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof HookPointContextDO)) {
			return false;
		}
		final HookPointContextDO compareValue = (HookPointContextDO) value;
		if ((this.contextType != null)
				&& (!this.contextType.equals(compareValue.getContextType()))) {
			return false;
		}
		if ((this.contextType == null) && (compareValue.getContextType() != null)) {
			return false;
		}
		if ((this.hookPointRef != null)
				&& (!this.hookPointRef.equals(compareValue.getHookPointRef()))) {
			return false;
		}
		if ((this.hookPointRef == null)
				&& (compareValue.getHookPointRef() != null)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int result = 0;
		if (this.contextType != null) {
			result += this.contextType.hashCode();
		}
		if (this.hookPointRef != null) {
			result += this.hookPointRef.hashCode();
		}
		return result;
	}

}
