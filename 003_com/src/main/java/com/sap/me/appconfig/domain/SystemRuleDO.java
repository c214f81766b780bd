/*
 * Maps one row of the SYSTEM_RULE table to XML through JAXB field binding and to storage through
 * the @Column and @DataObject metadata. It carries a rule's scalar values plus four child lists:
 * settings, valid settings, overrides and contexts. The list getters create an empty ArrayList on
 * first use, so callers can add to them directly, while the list setters replace the stored
 * reference. Equality and hashing depend only on sysRule, the key column.
 */
package com.sap.me.appconfig.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, not through the getters, so the lazy list creation in
 * the getters plays no part in binding. propOrder fixes the XML element order and must name every
 * bound field, so a new field has to be added here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleDO", propOrder = { "valueObjectType", "ruleSubgroup", "sysRule", "longDescription", "description", "sequence", "ruleType", "systemRuleGroupRef", "systemRuleSettingList", "systemRuleValidSettingList", "systemRuleOverrideList", "systemRuleContextList" })
@DataObject(name = "SystemRuleBO", allowNonUnique = false, interfaceClass = "com.sap.me.appconfig.SystemRuleBO", custom = false, dateValidity = false, prefix = "SystemRuleBO")
@Table(name = "SYSTEM_RULE")
public class SystemRuleDO extends LockableObject implements Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@Column(name = "VALUE_OBJECT_TYPE", crudType = "VALUE_OBJ_TYPE", globalConstraintName = "ValueObjectType")
	protected ValueObjectType valueObjectType;
	@MaxLength(26)
	@Column(name = "RULE_SUBGROUP", crudType = "RULE_SUBGROUP", globalConstraintName = "string")
	protected String ruleSubgroup;
	// keyOrder 1 marks the key column. This element lives in the common domain namespace, not the
	// appconfig one.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(26)
	@Column(name = "SYS_RULE", keyOrder = 1, crudType = "SYS_RULE", globalConstraintName = "SysRule")
	protected String sysRule;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(256)
	@Column(name = "LONG_DESCRIPTION", crudType = "LONG_DESCRIPTION", globalConstraintName = "LongDescription")
	protected String longDescription;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(999999999)
	@MinLength(0)
	@Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;
	// The single-character limit means the rule type is stored as one code character.
	@XmlElement(required = true)
	@MaxLength(1)
	@Column(name = "RULE_TYPE", crudType = "RULE_TYPE", globalConstraintName = "string")
	protected String ruleType;
	// Holds a handle of up to 412 characters that points at the owning SystemRuleGroupDO row, as
	// the parent attribute declares.
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "SYSTEM_RULE_GROUP_BO", parent = "SystemRuleGroupDO", crudType = "SYSTEM_RULE_GROUP_BO", globalConstraintName = "Handle")
	protected String systemRuleGroupRef;
	// None of the four list fields has a @Column, so they are not columns of SYSTEM_RULE; the
	// element type is declared both here and on the matching getter.
	@XmlElement(required = true)
	@CollectionElementType(SystemRuleSettingDO.class)
	protected List<SystemRuleSettingDO> systemRuleSettingList;
	@XmlElement(required = true)
	@CollectionElementType(SystemRuleValidSettingDO.class)
	protected List<SystemRuleValidSettingDO> systemRuleValidSettingList;
	@XmlElement(required = true)
	@CollectionElementType(SystemRuleOverrideDO.class)
	protected List<SystemRuleOverrideDO> systemRuleOverrideList;
	@XmlElement(required = true)
	@CollectionElementType(SystemRuleContextDO.class)
	protected List<SystemRuleContextDO> systemRuleContextList;

	public SystemRuleDO() {
	}

	// Only the four required scalar values are set; ruleSubgroup, the descriptions and sequence
	// stay null, and each list stays null until its getter is first called.
	public SystemRuleDO(ValueObjectType valueObjectType, String sysRule, String ruleType, String systemRuleGroupRef) {
		this.valueObjectType = valueObjectType;
		this.sysRule = sysRule;
		this.ruleType = ruleType;
		this.systemRuleGroupRef = systemRuleGroupRef;
	}

	public ValueObjectType getValueObjectType() {
		return valueObjectType;
	}

	public void setValueObjectType(ValueObjectType value) {
		this.valueObjectType = value;
	}

	public String getRuleSubgroup() {
		return ruleSubgroup;
	}

	public void setRuleSubgroup(String value) {
		this.ruleSubgroup = value;
	}

	public String getSysRule() {
		return sysRule;
	}

	public void setSysRule(String value) {
		this.sysRule = value;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String value) {
		this.longDescription = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	public String getRuleType() {
		return ruleType;
	}

	public void setRuleType(String value) {
		this.ruleType = value;
	}

	public String getSystemRuleGroupRef() {
		return systemRuleGroupRef;
	}

	public void setSystemRuleGroupRef(String value) {
		this.systemRuleGroupRef = value;
	}

	@CollectionElementType(value = SystemRuleSettingDO.class)
	public List<SystemRuleSettingDO> getSystemRuleSettingList() {
		// A null list is replaced by a new empty one, and the live list is returned, so changes
		// through it change this object. For example, new
		// SystemRuleDO().getSystemRuleSettingList().add(s) leaves the next call returning a list
		// of size 1.
		if (systemRuleSettingList == null) {
			systemRuleSettingList = new ArrayList<SystemRuleSettingDO>();
		}
		return this.systemRuleSettingList;
	}

	@CollectionElementType(value = SystemRuleValidSettingDO.class)
	public List<SystemRuleValidSettingDO> getSystemRuleValidSettingList() {
		if (systemRuleValidSettingList == null) {
			systemRuleValidSettingList = new ArrayList<SystemRuleValidSettingDO>();
		}
		return this.systemRuleValidSettingList;
	}

	@CollectionElementType(value = SystemRuleOverrideDO.class)
	public List<SystemRuleOverrideDO> getSystemRuleOverrideList() {
		if (systemRuleOverrideList == null) {
			systemRuleOverrideList = new ArrayList<SystemRuleOverrideDO>();
		}
		return this.systemRuleOverrideList;
	}

	@CollectionElementType(value = SystemRuleContextDO.class)
	public List<SystemRuleContextDO> getSystemRuleContextList() {
		if (systemRuleContextList == null) {
			systemRuleContextList = new ArrayList<SystemRuleContextDO>();
		}
		return this.systemRuleContextList;
	}

	// Compares sysRule alone, so two rules with the same sysRule but different groups, types or
	// lists are equal. Two objects whose sysRule is null are also equal.
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof SystemRuleDO)) {
			return false;
		}
		SystemRuleDO compareValue = (SystemRuleDO) value;
		if (this.sysRule != null && !this.sysRule.equals(compareValue.getSysRule())) {
			return false;
		}
		if (this.sysRule == null && compareValue.getSysRule() != null) {
			return false;
		}
		return true;
	}

	// Matches equals by hashing sysRule alone, giving 0 when it is null, so equal objects always
	// share a hash.
	public int hashCode() {
		int result = 0;
		if (this.sysRule != null) {
			result += this.sysRule.hashCode();
		}
		return result;
	}

	// Stores the caller's list reference as given. Passing null makes the next getter call create
	// a fresh empty list.
	public void setSystemRuleSettingList(List<SystemRuleSettingDO> systemRuleSettingList) {
		this.systemRuleSettingList = systemRuleSettingList;
	}

	public void setSystemRuleValidSettingList(List<SystemRuleValidSettingDO> systemRuleValidSettingList) {
		this.systemRuleValidSettingList = systemRuleValidSettingList;
	}

	public void setSystemRuleOverrideList(List<SystemRuleOverrideDO> systemRuleOverrideList) {
		this.systemRuleOverrideList = systemRuleOverrideList;
	}

	public void setSystemRuleContextList(List<SystemRuleContextDO> systemRuleContextList) {
		this.systemRuleContextList = systemRuleContextList;
	}
}
