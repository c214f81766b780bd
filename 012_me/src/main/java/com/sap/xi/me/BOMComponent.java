package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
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
    protected ItemRef component;
    protected SelectionRuleList selectionRuleList;
    protected INTEGERQuantity sequence;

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

    public ItemRef getComponent()
    {
        return component;
    }

    public void setComponent(ItemRef value)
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

    public INTEGERQuantity getSequence()
    {
        return sequence;
    }

    public void setSequence(INTEGERQuantity value)
    {
        this.sequence = value;
    }
}
