package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SystemRuleOverrideIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleOverrideIn")
public class SystemRuleOverrideIn
{
    protected SiteRef siteRef;
    protected String overridingGbo;
    protected List<SystemRuleSetting> rulesList;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public String getOverridingGbo()
    {
        return overridingGbo;
    }

    public void setOverridingGbo(String value)
    {
        this.overridingGbo = value;
    }

    public List<SystemRuleSetting> getRulesList()
    {
        if (rulesList == null)
        {
            rulesList = new ArrayList<>();
        }
        return rulesList;
    }

    public void setRulesList(List<SystemRuleSetting> value)
    {
        this.rulesList = value;
    }
}
