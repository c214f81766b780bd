package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SelectionRuleDetail (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectionRuleDetail")
public class SelectionRuleDetail
{
    protected String selectionRule;

    public String getSelectionRule()
    {
        return selectionRule;
    }

    public void setSelectionRule(String value)
    {
        this.selectionRule = value;
    }
}
