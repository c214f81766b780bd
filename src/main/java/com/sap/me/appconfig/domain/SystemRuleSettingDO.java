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
@XmlType(name = "SystemRuleSettingDO", propOrder = {
    "systemRuleSetting",
    "systemRuleOverridable",
    "systemRuleRef",
    "site"
})
@Table(name = "SYSTEM_RULE_SETTING")
@DataObject(
    name = "SystemRuleBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.appconfig.SystemRuleBO",
    dateValidity = false,
    custom = false,
    prefix = "SystemRuleSettingBO")
public class SystemRuleSettingDO
       extends DomainObject
    implements Serializable
{


    public SystemRuleSettingDO() {
    }

    public SystemRuleSettingDO(String systemRuleRef, String site) {
        super();
        this.systemRuleRef = systemRuleRef;
        this.site = site;
    }

    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 256)
    @Column(name = "SYSTEM_RULE_SETTING", crudType = "SYSTEM_RULE_SETTING", globalConstraintName = "SystemRuleSetting")
    protected String systemRuleSetting;

    @Column(name = "SYSTEM_RULE_OVERRIDABLE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean systemRuleOverridable;

    @Generated
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "SYSTEM_RULE_BO", parent = "SystemRuleDO", cascade = true, keyOrder = 2, crudType = "SYSTEM_RULE_BO", globalConstraintName = "Handle")
    protected String systemRuleRef;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;

    public String getSystemRuleSetting()
    {
        return systemRuleSetting;
    }

    public void setSystemRuleSetting(String value)
    {
        this.systemRuleSetting = value;
    }

    public Boolean isSystemRuleOverridable()
    {
        return systemRuleOverridable;
    }

    public void setSystemRuleOverridable(Boolean value)
    {
        this.systemRuleOverridable = value;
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

    public Boolean getSystemRuleOverridable()
    {
        return systemRuleOverridable;
    }

    public boolean equals(Object obj_)
    {
        if ( obj_ == null ) return false;
        if ( !(obj_ instanceof SystemRuleSettingDO ) ) return false;
        SystemRuleSettingDO compareVal = ( SystemRuleSettingDO ) obj_;
        if ( systemRuleRef != null && !systemRuleRef.equals( compareVal.getSystemRuleRef() ) ) return false;
        if ( systemRuleRef == null && compareVal.getSystemRuleRef() != null ) return false;
        if ( site != null && !site.equals( compareVal.getSite() ) ) return false;
        if ( site == null && compareVal.getSite() != null ) return false;
        return true;
    }

    public int hashCode()
    {
        int hc_ = 0;
        if ( systemRuleRef != null ) hc_ += systemRuleRef.hashCode();
        if ( site != null ) hc_ += site.hashCode();
        return hc_;
    }
}
