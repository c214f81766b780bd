package com.sap.xi.me;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SplitRequestSFC (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SplitRequestSFC")
public class SplitRequestSFC
{
    protected BigDecimal quantity;

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }
}
