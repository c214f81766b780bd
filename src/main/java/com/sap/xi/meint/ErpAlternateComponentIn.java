package com.sap.xi.meint;

import com.sap.xi.me.ItemRef;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ErpAlternateComponentIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpAlternateComponentIn")
public class ErpAlternateComponentIn
{
    protected String alternateItemGroup;
    protected BigInteger alternateItemRankingOrder;
    protected ItemRef component;
    protected INTEGERQuantity sequence;

    public String getAlternateItemGroup()
    {
        return alternateItemGroup;
    }

    public void setAlternateItemGroup(String value)
    {
        this.alternateItemGroup = value;
    }

    public BigInteger getAlternateItemRankingOrder()
    {
        return alternateItemRankingOrder;
    }

    public void setAlternateItemRankingOrder(BigInteger value)
    {
        this.alternateItemRankingOrder = value;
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
