package com.sap.me.activity.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *          Contains the list of Hook Points available in the system 
 *      
 * 
 * <p>Java class for HookPointDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HookPointDO", propOrder = { "description", "enabled",
		"hookPoint", "hookPointContextList", "inputDTOClass" })
@DataObject(name = "HookPointBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.HookPointBO", custom = false, dateValidity = false, prefix = "HookPointBO")
@Table(name = "HOOK_POINT")
public class HookPointDO extends LockableObject implements Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(value = 40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;
	@Column(name = "ENABLED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected boolean enabled;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 20)
	@Column(keyOrder = 1, name = "HOOK_POINT", crudType = "HOOK_POINT", globalConstraintName = "HookPoint")
	protected String hookPoint;
	// This list has no column in HOOK_POINT. Its entries are HookPointContextDO rows, whose
	// hookPointRef column names HookPointDO as parent.
	@XmlElement(required = true)
	@CollectionElementType(HookPointContextDO.class)
	protected List<HookPointContextDO> hookPointContextList;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 256)
	@Column(name = "INPUT_DTO_CLASS", crudType = "INPUT_DTO_CLASS", globalConstraintName = "InputDTOClass")
	protected String inputDTOClass;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public HookPointDO() {
		super();
	}

	/**
	 * Value constructor
	 * 
	 */
	public HookPointDO(final boolean enabled, final String hookPoint,
			final String inputDTOClass) {
		// description and the context list are left unset. The list shows up empty on its first
		// read.
		super();
		this.enabled = enabled;
		this.hookPoint = hookPoint;
		this.inputDTOClass = inputDTOClass;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(final String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the enabled property.
	 * 
	 */
	public boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 * 
	 */
	public void setEnabled(final boolean value) {
		this.enabled = value;
	}

	/**
	 * Gets the value of the hookPoint property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHookPoint() {
		return this.hookPoint;
	}

	/**
	 * Sets the value of the hookPoint property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHookPoint(final String value) {
		this.hookPoint = value;
	}

	/**
	 * Gets the value of the hookPointContextList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Any modification made to the returned list is present inside this object.
	 * 
	 * <pre>
	 * getHookPointContextList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p> Objects of the following type(s) are allowed in the list {@link HookPointContextDO }
	 * 
	 * 
	 */
	@CollectionElementType(HookPointContextDO.class)
	public List<HookPointContextDO> getHookPointContextList() {
		// The list is created on first read, so this getter never returns null, even after null
		// was passed to the setter.
		if (this.hookPointContextList == null) {
			this.hookPointContextList = new ArrayList<HookPointContextDO>();
		}
		return this.hookPointContextList;
	}

	/**
	 * Gets the value of the inputDTOClass property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInputDTOClass() {
		return this.inputDTOClass;
	}

	/**
	 * Sets the value of the inputDTOClass property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInputDTOClass(final String value) {
		this.inputDTOClass = value;
	}

	// Equality and hash use only hookPoint, the single key column. The description, enabled flag,
	// input DTO class and context list are ignored, so they may differ between equal objects.
	public boolean equals(final Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof HookPointDO)) {
			return false;
		}
		final HookPointDO compareValue = (HookPointDO) value;
		if ((this.hookPoint != null)
				&& (!this.hookPoint.equals(compareValue.getHookPoint()))) {
			return false;
		}
		if ((this.hookPoint == null) && (compareValue.getHookPoint() != null)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int result = 0;
		if (this.hookPoint != null) {
			result += this.hookPoint.hashCode();
		}
		return result;
	}

	// Stores the caller's list itself, so later changes made through either reference show in
	// both. A null is accepted and turns into an empty list on the next get.
	public void setHookPointContextList(
			final List<HookPointContextDO> hookPointContextList) {
		this.hookPointContextList = hookPointContextList;
	}

}
