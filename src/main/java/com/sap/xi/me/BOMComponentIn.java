package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BOMComponentIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponentIn")
public class BOMComponentIn
{
    protected BOMOperation bomOperation;
    protected ItemRef component;
    protected String erpOrderItemNumber;
    protected BigDecimal quantity;
    protected String reservationItemNumber;
    protected String reservationOrderNumber;
    protected INTEGERQuantity sequence;
    protected AlternateComponentList alternateComponentList;
    protected BomRefDesList bomRefDesList;
    protected SelectionRuleList selectionRuleList;

    public BOMOperation getBomOperation()
    {
        return bomOperation;
    }

    public void setBomOperation(BOMOperation value)
    {
        this.bomOperation = value;
    }

    public ItemRef getComponent()
    {
        return component;
    }

    public void setComponent(ItemRef value)
    {
        this.component = value;
    }

    public String getErpOrderItemNumber()
    {
        return erpOrderItemNumber;
    }

    public void setErpOrderItemNumber(String value)
    {
        this.erpOrderItemNumber = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    public String getReservationItemNumber()
    {
        return reservationItemNumber;
    }

    public void setReservationItemNumber(String value)
    {
        this.reservationItemNumber = value;
    }

    public String getReservationOrderNumber()
    {
        return reservationOrderNumber;
    }

    public void setReservationOrderNumber(String value)
    {
        this.reservationOrderNumber = value;
    }

    public INTEGERQuantity getSequence()
    {
        return sequence;
    }

    public void setSequence(INTEGERQuantity value)
    {
        this.sequence = value;
    }

    public AlternateComponentList getAlternateComponentList()
    {
        return alternateComponentList;
    }

    public void setAlternateComponentList(AlternateComponentList value)
    {
        this.alternateComponentList = value;
    }

    public BomRefDesList getBomRefDesList()
    {
        return bomRefDesList;
    }

    public void setBomRefDesList(BomRefDesList value)
    {
        this.bomRefDesList = value;
    }

    public SelectionRuleList getSelectionRuleList()
    {
        return selectionRuleList;
    }

    public void setSelectionRuleList(SelectionRuleList value)
    {
        this.selectionRuleList = value;
    }
}
