package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BOMComponentRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponentRef")
public class BOMComponentRef
{
    protected BOMRef bomRef;
    protected ItemRef component;
    protected INTEGERQuantity sequence;

    public BOMRef getBomRef()
    {
        return bomRef;
    }

    public void setBomRef(BOMRef value)
    {
        this.bomRef = value;
    }

    public ItemRef getComponent()
    {
        return component;
    }

    public void setComponent(ItemRef value)
    {
        this.component = value;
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
