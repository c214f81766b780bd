package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BOMOperation (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMOperation")
public class BOMOperation
{
    protected OperationRef operationRef;
    protected INTEGERQuantity quantity;

    public OperationRef getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(OperationRef value)
    {
        this.operationRef = value;
    }

    public INTEGERQuantity getQuantity()
    {
        return quantity;
    }

    public void setQuantity(INTEGERQuantity value)
    {
        this.quantity = value;
    }
}
