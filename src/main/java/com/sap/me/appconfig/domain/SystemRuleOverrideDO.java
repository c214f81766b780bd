package com.sap.me.appconfig.domain;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleOverrideDO", propOrder = {
    "systemRuleSetting",
    "systemRuleRef",
    "site",
    "overridingGbo"
})
@Table(name = "SYSTEM_RULE_OVERRIDE")
@DataObject(
    name = "SystemRuleBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.appconfig.SystemRuleBO",
    dateValidity = false,
    custom = false,
    prefix = "SystemRuleOverrideBO")
public class SystemRuleOverrideDO
       extends DomainObject
    implements Serializable
{


    public SystemRuleOverrideDO() {
    }

    public SystemRuleOverrideDO(String systemRuleSetting, String systemRuleRef, String site, OverridingGbo overridingGbo) {
        super();
        this.systemRuleSetting = systemRuleSetting;
        this.systemRuleRef = systemRuleRef;
        this.site = site;
        this.overridingGbo = overridingGbo;
    }

    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 256)
    @Column(name = "SYSTEM_RULE_SETTING", crudType = "SYSTEM_RULE_SETTING", globalConstraintName = "SystemRuleSetting")
    protected String systemRuleSetting;

    @Generated
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "SYSTEM_RULE_BO", parent = "SystemRuleDO", cascade = true, keyOrder = 1, crudType = "SYSTEM_RULE_BO", globalConstraintName = "Handle")
    protected String systemRuleRef;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site")
    protected String site;

    @XmlElement(required = true)
    @Column(name = "OVERRIDING_GBO", keyOrder = 2, crudType = "OVERRIDING_GBO", globalConstraintName = "OverridingGbo")
    protected OverridingGbo overridingGbo;

    public String getSystemRuleSetting()
    {
        return systemRuleSetting;
    }

    public void setSystemRuleSetting(String value)
    {
        this.systemRuleSetting = value;
    }

    public String getSystemRuleRef()
    {
        return systemRuleRef;
    }

    public void setSystemRuleRef(String value)
    {
        this.systemRuleRef = value;
    }

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public OverridingGbo getOverridingGbo()
    {
        return overridingGbo;
    }

    public void setOverridingGbo(OverridingGbo value)
    {
        this.overridingGbo = value;
    }

    public boolean equals(Object obj_)
    {
        if ( obj_ == null ) return false;
        if ( !(obj_ instanceof SystemRuleOverrideDO ) ) return false;
        SystemRuleOverrideDO compareVal = ( SystemRuleOverrideDO ) obj_;
        if ( systemRuleRef != null && !systemRuleRef.equals( compareVal.getSystemRuleRef() ) ) return false;
        if ( systemRuleRef == null && compareVal.getSystemRuleRef() != null ) return false;
        if ( overridingGbo != null && !overridingGbo.equals( compareVal.getOverridingGbo() ) ) return false;
        if ( overridingGbo == null && compareVal.getOverridingGbo() != null ) return false;
        return true;
    }

    public int hashCode()
    {
        int hc_ = 0;
        if ( systemRuleRef != null ) hc_ += systemRuleRef.hashCode();
        if ( overridingGbo != null ) hc_ += overridingGbo.hashCode();
        return hc_;
    }
}
