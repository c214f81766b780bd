package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BOMRefDes (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMRefDes")
public class BOMRefDes
{
    protected INTEGERQuantity sequence;
    protected String refDes;
    protected BigDecimal quantity;
    protected BigDecimal erpRefDesSequence;

    public INTEGERQuantity getSequence()
    {
        return sequence;
    }

    public void setSequence(INTEGERQuantity value)
    {
        this.sequence = value;
    }

    public String getRefDes()
    {
        return refDes;
    }

    public void setRefDes(String value)
    {
        this.refDes = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    public BigDecimal getErpRefDesSequence()
    {
        return erpRefDesSequence;
    }

    public void setErpRefDesSequence(BigDecimal value)
    {
        this.erpRefDesSequence = value;
    }
}
