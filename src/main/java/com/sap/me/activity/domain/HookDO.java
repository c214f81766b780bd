package com.sap.me.activity.domain;

import com.sap.me.common.domain.ContextGbo;
import com.sap.me.common.domain.LockableObject;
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

/**
 * 
 *          Used to assign an activity as a part of the hooks defined on the HookPoint Data
 *          Object
 *      
 * 
 * <p>Java class for HookDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HookDO", propOrder = {
		"contextGbo", "processingOption", "activityRef", "userArgument",
		"sequence", "enabled", "hookPointRef" })
@DataObject(name = "HookBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.HookBO", custom = false, dateValidity = false, prefix = "HookBO")
@Table(name = "HOOK")
public class HookDO extends LockableObject implements Serializable {

	private static final long serialVersionUID = 1001L;
	// keyOrder sets each column's place in the composite key: hookPointRef first, contextGbo
	// second, sequence third. equals and hashCode below use exactly these three fields, so a
	// change to the key must be made in all three places.
	@XmlElement(required = true)
	@Column(keyOrder = 2, name = "CONTEXT_GBO", crudType = "CONTEXT_GBO", globalConstraintName = "ContextGbo")
	protected ContextGbo contextGbo;
	@Column(name = "PROCESSING_OPTION", crudType = "PROCESSING_OPTION", globalConstraintName = "ProcessingOption")
	protected ProcessingOption processingOption;
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Column(parent = "ActivityDO", name = "ACTIVITY_BO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
	protected String activityRef;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(value = 256)
	@Column(name = "USER_ARGUMENT", crudType = "USER_ARGUMENT", globalConstraintName = "UserArgument")
	protected String userArgument;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 1215752191)
	@MinLength(value = 0)
	@Column(keyOrder = 3, name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;
	@Column(name = "ENABLED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected boolean enabled;
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Column(keyOrder = 1, parent = "HookPointDO", name = "HOOK_POINT_BO", crudType = "HOOK_POINT_BO", globalConstraintName = "Handle")
	protected String hookPointRef;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public HookDO() {
		super();
	}

	/**
	 * Value constructor
	 * 
	 */
	public HookDO(final ContextGbo contextGbo, final String activityRef,
			final BigDecimal sequence, final boolean enabled,
			final String hookPointRef) {
		// processingOption and userArgument are not set here and stay null until their setters are
		// called.
		super();
		this.contextGbo = contextGbo;
		this.activityRef = activityRef;
		this.sequence = sequence;
		this.enabled = enabled;
		this.hookPointRef = hookPointRef;
	}

	/**
	 * Gets the value of the contextGbo property.
	 * 
	 * @return possible object is {@link ContextGbo }
	 * 
	 */
	public ContextGbo getContextGbo() {
		return this.contextGbo;
	}

	/**
	 * Sets the value of the contextGbo property.
	 * 
	 * @param value
	 *            allowed object is {@link ContextGbo }
	 * 
	 */
	public void setContextGbo(final ContextGbo value) {
		this.contextGbo = value;
	}

	/**
	 * Gets the value of the processingOption property.
	 * 
	 * @return possible object is {@link ProcessingOption }
	 * 
	 */
	public ProcessingOption getProcessingOption() {
		return this.processingOption;
	}

	/**
	 * Sets the value of the processingOption property.
	 * 
	 * @param value
	 *            allowed object is {@link ProcessingOption }
	 * 
	 */
	public void setProcessingOption(final ProcessingOption value) {
		this.processingOption = value;
	}

	/**
	 * Gets the value of the activityRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActivityRef() {
		return this.activityRef;
	}

	/**
	 * Sets the value of the activityRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActivityRef(final String value) {
		this.activityRef = value;
	}

	/**
	 * Gets the value of the userArgument property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserArgument() {
		return this.userArgument;
	}

	/**
	 * Sets the value of the userArgument property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserArgument(final String value) {
		this.userArgument = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSequence() {
		return this.sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSequence(final BigDecimal value) {
		this.sequence = value;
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

	// Equality looks only at the three key columns, so two hooks that differ only in activity,
	// user argument, processing option or enabled flag are equal. A field that is null on both
	// sides counts as a match.
	public boolean equals(final Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof HookDO)) {
			return false;
		}
		final HookDO compareValue = (HookDO) value;
		if ((this.contextGbo != null)
				&& (!this.contextGbo.equals(compareValue.getContextGbo()))) {
			return false;
		}
		if ((this.contextGbo == null) && (compareValue.getContextGbo() != null)) {
			return false;
		}
		// BigDecimal.equals also compares scale, so a sequence of 10 is not equal to one of 10.0,
		// even though both are numerically the same.
		if ((this.sequence != null)
				&& (!this.sequence.equals(compareValue.getSequence()))) {
			return false;
		}
		if ((this.sequence == null) && (compareValue.getSequence() != null)) {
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

	// Must stay in step with equals. It sums the hashes of the same three key fields, and a null
	// field adds nothing. Int addition wraps on overflow, and the result stays consistent.
	public int hashCode() {
		int result = 0;
		if (this.contextGbo != null) {
			result += this.contextGbo.hashCode();
		}
		if (this.sequence != null) {
			result += this.sequence.hashCode();
		}
		if (this.hookPointRef != null) {
			result += this.hookPointRef.hashCode();
		}
		return result;
	}

}
