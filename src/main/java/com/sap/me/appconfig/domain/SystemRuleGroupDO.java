/*
 * Holds one rule group as a persistent, XML-bindable data object for the SYSTEM_RULE_GROUP table,
 * with a key and two descriptions. The field annotations give column names, length limits and XML
 * element order. Identity rests on ruleGroup alone, which equals and hashCode compare while
 * ignoring both descriptions.
 */
package com.sap.me.appconfig.domain;

import com.sap.me.common.domain.LockableObject;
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
 * JAXB requires propOrder to name each bound field, so any field change must be mirrored in this
 * list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleGroupDO", propOrder = {
    "ruleGroup",
    "longDescription",
    "description"
})
@Table(name = "SYSTEM_RULE_GROUP")
@DataObject(
    name = "SystemRuleGroupBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.appconfig.SystemRuleGroupBO",
    dateValidity = false,
    custom = false,
    prefix = "SystemRuleGroupBO")
public class SystemRuleGroupDO
       extends LockableObject
    implements Serializable
{


    // JAXB needs this no-argument constructor; every field starts null.
    public SystemRuleGroupDO() {
    }

    // Sets only the key; both descriptions stay null until their setters run.
    public SystemRuleGroupDO(String ruleGroup) {
        super();
        this.ruleGroup = ruleGroup;
    }

    private static final long serialVersionUID = 1001L;
    // ruleGroup is the sole key column (keyOrder 1), at most 26 characters, and the only field
    // that equals and hashCode use.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 26)
    @Column(name = "RULE_GROUP", keyOrder = 1, crudType = "RULE_GROUP", globalConstraintName = "RuleGroup")
    protected String ruleGroup;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 256)
    @Column(name = "LONG_DESCRIPTION", crudType = "LONG_DESCRIPTION", globalConstraintName = "LongDescription")
    protected String longDescription;

    // The short description is capped at 40 characters, against 256 for the long one.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

    public String getRuleGroup()
    {
        return ruleGroup;
    }

    public void setRuleGroup(String value)
    {
        this.ruleGroup = value;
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

    // Groups are equal when their ruleGroup values are equal or both null, so a group keyed "G1"
    // matches another "G1" whatever their descriptions; instanceof lets subclasses match as well.
    public boolean equals(Object obj_)
    {
        if ( obj_ == null ) return false;
        if ( !(obj_ instanceof SystemRuleGroupDO ) ) return false;
        SystemRuleGroupDO compareVal = ( SystemRuleGroupDO ) obj_;
        if ( ruleGroup != null && !ruleGroup.equals( compareVal.getRuleGroup() ) ) return false;
        if ( ruleGroup == null && compareVal.getRuleGroup() != null ) return false;
        return true;
    }

    // Uses ruleGroup only, agreeing with equals; a null key gives 0.
    public int hashCode()
    {
        int hc_ = 0;
        if ( ruleGroup != null ) hc_ += ruleGroup.hashCode();
        return hc_;
    }
}
