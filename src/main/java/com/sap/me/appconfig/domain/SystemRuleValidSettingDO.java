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
@XmlType(name = "SystemRuleValidSettingDO", propOrder = {
    "systemRuleSetting",
    "systemRuleDisplay",
    "systemRuleRef"
})
@Table(name = "SYSTEM_RULE_VALID_SETTING")
@DataObject(
    name = "SystemRuleBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.appconfig.SystemRuleBO",
    dateValidity = false,
    custom = false,
    prefix = "SystemRuleValidSettingBO")
public class SystemRuleValidSettingDO
       extends DomainObject
    implements Serializable
{


    public SystemRuleValidSettingDO() {
    }

    public SystemRuleValidSettingDO(String systemRuleSetting, String systemRuleDisplay, String systemRuleRef) {
        super();
        this.systemRuleSetting = systemRuleSetting;
        this.systemRuleDisplay = systemRuleDisplay;
        this.systemRuleRef = systemRuleRef;
    }

    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 256)
    @Column(name = "SYSTEM_RULE_SETTING", keyOrder = 2, crudType = "SYSTEM_RULE_SETTING", globalConstraintName = "SystemRuleSetting")
    protected String systemRuleSetting;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 256)
    @Column(name = "SYSTEM_RULE_DISPLAY", crudType = "SYSTEM_RULE_DISPLAY", globalConstraintName = "SystemRuleDisplay")
    protected String systemRuleDisplay;

    @Generated
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "SYSTEM_RULE_BO", parent = "SystemRuleDO", cascade = true, keyOrder = 1, crudType = "SYSTEM_RULE_BO", globalConstraintName = "Handle")
    protected String systemRuleRef;

    public String getSystemRuleSetting()
    {
        return systemRuleSetting;
    }

    public void setSystemRuleSetting(String value)
    {
        this.systemRuleSetting = value;
    }

    public String getSystemRuleDisplay()
    {
        return systemRuleDisplay;
    }

    public void setSystemRuleDisplay(String value)
    {
        this.systemRuleDisplay = value;
    }

    public String getSystemRuleRef()
    {
        return systemRuleRef;
    }

    public void setSystemRuleRef(String value)
    {
        this.systemRuleRef = value;
    }

    public boolean equals(Object obj_)
    {
        if ( obj_ == null ) return false;
        if ( !(obj_ instanceof SystemRuleValidSettingDO ) ) return false;
        SystemRuleValidSettingDO compareVal = ( SystemRuleValidSettingDO ) obj_;
        if ( systemRuleSetting != null && !systemRuleSetting.equals( compareVal.getSystemRuleSetting() ) ) return false;
        if ( systemRuleSetting == null && compareVal.getSystemRuleSetting() != null ) return false;
        if ( systemRuleRef != null && !systemRuleRef.equals( compareVal.getSystemRuleRef() ) ) return false;
        if ( systemRuleRef == null && compareVal.getSystemRuleRef() != null ) return false;
        return true;
    }

    public int hashCode()
    {
        int hc_ = 0;
        if ( systemRuleSetting != null ) hc_ += systemRuleSetting.hashCode();
        if ( systemRuleRef != null ) hc_ += systemRuleRef.hashCode();
        return hc_;
    }
}
