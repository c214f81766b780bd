package com.sap.xi.me;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BOMOperation (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMOperation")
public class BOMOperation
{
    protected OperationRef operationRef;
    protected BigDecimal quantity;

    public OperationRef getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(OperationRef value)
    {
        this.operationRef = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }
}
