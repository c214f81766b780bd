package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BOMComponent (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponent")
public class BOMComponent
{
    protected AlternateComponentList alternateComponentList;
    protected BOMOperation bomOperation;
    protected BomRefDesList bomRefDesList;
    protected String component;
    protected SelectionRuleList selectionRuleList;
    protected String sequence;

    public AlternateComponentList getAlternateComponentList()
    {
        return alternateComponentList;
    }

    public void setAlternateComponentList(AlternateComponentList value)
    {
        this.alternateComponentList = value;
    }

    public BOMOperation getBomOperation()
    {
        return bomOperation;
    }

    public void setBomOperation(BOMOperation value)
    {
        this.bomOperation = value;
    }

    public BomRefDesList getBomRefDesList()
    {
        return bomRefDesList;
    }

    public void setBomRefDesList(BomRefDesList value)
    {
        this.bomRefDesList = value;
    }

    public String getComponent()
    {
        return component;
    }

    public void setComponent(String value)
    {
        this.component = value;
    }

    public SelectionRuleList getSelectionRuleList()
    {
        return selectionRuleList;
    }

    public void setSelectionRuleList(SelectionRuleList value)
    {
        this.selectionRuleList = value;
    }

    public String getSequence()
    {
        return sequence;
    }

    public void setSequence(String value)
    {
        this.sequence = value;
    }
}
