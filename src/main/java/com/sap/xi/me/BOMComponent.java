package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import java.math.BigDecimal;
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
    protected BigDecimal quantity;
    protected String erpOrderItemNumber;
    protected String reservationItemNumber;
    protected String reservationOrderNumber;
    protected BigDecimal erpSequence;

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

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    public String getErpOrderItemNumber()
    {
        return erpOrderItemNumber;
    }

    public void setErpOrderItemNumber(String value)
    {
        this.erpOrderItemNumber = value;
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

    public BigDecimal getErpSequence()
    {
        return erpSequence;
    }

    public void setErpSequence(BigDecimal value)
    {
        this.erpSequence = value;
    }
}
