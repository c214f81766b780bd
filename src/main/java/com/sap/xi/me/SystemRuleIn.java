package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SystemRuleIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleIn")
public class SystemRuleIn
{
    protected String sysRule;
    protected String description;
    protected String longDescription;
    protected String valueObjectType;
    protected String ruleType;
    protected List<SystemRuleSetting> systemRuleSetting;

    public String getSysRule()
    {
        return sysRule;
    }

    public void setSysRule(String value)
    {
        this.sysRule = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public String getLongDescription()
    {
        return longDescription;
    }

    public void setLongDescription(String value)
    {
        this.longDescription = value;
    }

    public String getValueObjectType()
    {
        return valueObjectType;
    }

    public void setValueObjectType(String value)
    {
        this.valueObjectType = value;
    }

    public String getRuleType()
    {
        return ruleType;
    }

    public void setRuleType(String value)
    {
        this.ruleType = value;
    }

    public List<SystemRuleSetting> getSystemRuleSetting()
    {
        if (systemRuleSetting == null)
        {
            systemRuleSetting = new ArrayList<>();
        }
        return systemRuleSetting;
    }

    public void setSystemRuleSetting(List<SystemRuleSetting> value)
    {
        this.systemRuleSetting = value;
    }
}
