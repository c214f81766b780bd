/*
 * Holds one system rule as a persistent, XML-bindable data object mapped to the SYSTEM_RULE table.
 * It carries its scalar columns and four child lists: settings, valid settings, overrides and
 * contexts. Annotations on the fields supply the column names, key order, length limits and XML
 * element order that the persistence and binding layers read, so the class itself has only
 * accessors and identity methods. Identity rests on sysRule alone, because equals and hashCode
 * ignore every other field and all child lists. The list getters create an empty list on first
 * access, so callers can add children without a null check, while the list setters replace a list
 * outright.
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
 * JAXB requires propOrder to name every bound field, so adding, removing or renaming a field means
 * changing this list too, or binding fails when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleDO", propOrder = {
    "valueObjectType",
    "ruleSubgroup",
    "sysRule",
    "longDescription",
    "description",
    "sequence",
    "ruleType",
    "systemRuleGroupRef",
    "systemRuleSettingList",
    "systemRuleValidSettingList",
    "systemRuleOverrideList",
    "systemRuleContextList"
})
@Table(name = "SYSTEM_RULE")
@DataObject(
    name = "SystemRuleBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.appconfig.SystemRuleBO",
    dateValidity = false,
    custom = false,
    prefix = "SystemRuleBO")
public class SystemRuleDO
       extends LockableObject
    implements Serializable
{


    // JAXB unmarshalling needs this no-argument constructor; it leaves every field null.
    public SystemRuleDO() {
    }

    // Fills the four scalar fields whose XML elements are marked required; the other scalars stay
    // null, and the child lists are created later by their getters.
    public SystemRuleDO(ValueObjectType valueObjectType, String sysRule, String ruleType, String systemRuleGroupRef) {
        super();
        this.valueObjectType = valueObjectType;
        this.sysRule = sysRule;
        this.ruleType = ruleType;
        this.systemRuleGroupRef = systemRuleGroupRef;
    }

    // Kept fixed so that serialized instances stay readable while the field layout stays
    // compatible; changing it makes previously serialized forms fail to deserialize.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @Column(name = "VALUE_OBJECT_TYPE", crudType = "VALUE_OBJ_TYPE", globalConstraintName = "ValueObjectType")
    protected ValueObjectType valueObjectType;

    // Holds at most 26 characters; it has no XmlElement annotation, so field access binds it as an
    // optional element under its default name.
    @MaxLength(value = 26)
    @Column(name = "RULE_SUBGROUP", crudType = "RULE_SUBGROUP", globalConstraintName = "string")
    protected String ruleSubgroup;

    // sysRule is the only key column (keyOrder 1) and the only field that equals and hashCode use,
    // so it alone identifies the rule.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 26)
    @Column(name = "SYS_RULE", keyOrder = 1, crudType = "SYS_RULE", globalConstraintName = "SysRule")
    protected String sysRule;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 256)
    @Column(name = "LONG_DESCRIPTION", crudType = "LONG_DESCRIPTION", globalConstraintName = "LongDescription")
    protected String longDescription;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MinLength(0)
    @MaxLength(value = 1215752191)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;

    // Limited to a single character.
    @XmlElement(required = true)
    @MaxLength(value = 1)
    @Column(name = "RULE_TYPE", crudType = "RULE_TYPE", globalConstraintName = "string")
    protected String ruleType;

    // Points to the owning group through the SYSTEM_RULE_GROUP_BO column, whose parent is
    // SystemRuleGroupDO; it holds up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "SYSTEM_RULE_GROUP_BO", parent = "SystemRuleGroupDO", crudType = "SYSTEM_RULE_GROUP_BO", globalConstraintName = "Handle")
    protected String systemRuleGroupRef;

    // The child lists carry no Column annotation, only their element type for the framework; each
    // stays null until its getter or setter assigns it.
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

    public ValueObjectType getValueObjectType()
    {
        return valueObjectType;
    }

    public void setValueObjectType(ValueObjectType value)
    {
        this.valueObjectType = value;
    }

    public String getRuleSubgroup()
    {
        return ruleSubgroup;
    }

    public void setRuleSubgroup(String value)
    {
        this.ruleSubgroup = value;
    }

    public String getSysRule()
    {
        return sysRule;
    }

    public void setSysRule(String value)
    {
        this.sysRule = value;
    }

    public String getLongDescription()
    {
        return longDescription;
    }

    public void setLongDescription(String value)
    {
        this.longDescription = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public BigDecimal getSequence()
    {
        return sequence;
    }

    public void setSequence(BigDecimal value)
    {
        this.sequence = value;
    }

    public String getRuleType()
    {
        return ruleType;
    }

    public void setRuleType(String value)
    {
        this.ruleType = value;
    }

    public String getSystemRuleGroupRef()
    {
        return systemRuleGroupRef;
    }

    public void setSystemRuleGroupRef(String value)
    {
        this.systemRuleGroupRef = value;
    }

    // Stores a new empty ArrayList on the first call, so the result is never null and changes made
    // through it alter this object's own list; the other three list getters work the same way.
    @CollectionElementType(SystemRuleSettingDO.class)
    public List<SystemRuleSettingDO> getSystemRuleSettingList()
    {
        if (this.systemRuleSettingList == null) {
            this.systemRuleSettingList = new ArrayList<SystemRuleSettingDO>();
        }
        return this.systemRuleSettingList;
    }

    @CollectionElementType(SystemRuleValidSettingDO.class)
    public List<SystemRuleValidSettingDO> getSystemRuleValidSettingList()
    {
        if (this.systemRuleValidSettingList == null) {
            this.systemRuleValidSettingList = new ArrayList<SystemRuleValidSettingDO>();
        }
        return this.systemRuleValidSettingList;
    }

    @CollectionElementType(SystemRuleOverrideDO.class)
    public List<SystemRuleOverrideDO> getSystemRuleOverrideList()
    {
        if (this.systemRuleOverrideList == null) {
            this.systemRuleOverrideList = new ArrayList<SystemRuleOverrideDO>();
        }
        return this.systemRuleOverrideList;
    }

    @CollectionElementType(SystemRuleContextDO.class)
    public List<SystemRuleContextDO> getSystemRuleContextList()
    {
        if (this.systemRuleContextList == null) {
            this.systemRuleContextList = new ArrayList<SystemRuleContextDO>();
        }
        return this.systemRuleContextList;
    }

    // Two rules are equal when their sysRule values are equal or both null, whatever their
    // description, type, group or children; two objects with sysRule "R1" and different
    // descriptions compare equal, and instanceof lets subclass instances match too.
    public boolean equals(Object obj_)
    {
        if ( obj_ == null ) return false;
        if ( !(obj_ instanceof SystemRuleDO ) ) return false;
        SystemRuleDO compareVal = ( SystemRuleDO ) obj_;
        if ( sysRule != null && !sysRule.equals( compareVal.getSysRule() ) ) return false;
        if ( sysRule == null && compareVal.getSysRule() != null ) return false;
        return true;
    }

    // Uses sysRule only, matching equals; a null sysRule gives 0.
    public int hashCode()
    {
        int hc_ = 0;
        if ( sysRule != null ) hc_ += sysRule.hashCode();
        return hc_;
    }

    // Passing null is allowed here; the next getSystemRuleSettingList call then replaces it with a
    // new empty list, and the other list setters behave alike with their getters.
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
