package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SystemRuleSetting (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleSetting")
public class SystemRuleSetting
{
    protected String systemRule;
    protected String site;
    protected String systemRuleSetting;
    protected Boolean systemRuleOverridable;

    public String getSystemRule()
    {
        return systemRule;
    }

    public void setSystemRule(String value)
    {
        this.systemRule = value;
    }

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public String getSystemRuleSetting()
    {
        return systemRuleSetting;
    }

    public void setSystemRuleSetting(String value)
    {
        this.systemRuleSetting = value;
    }

    public Boolean getSystemRuleOverridable()
    {
        return systemRuleOverridable;
    }

    public void setSystemRuleOverridable(Boolean value)
    {
        this.systemRuleOverridable = value;
    }
}
