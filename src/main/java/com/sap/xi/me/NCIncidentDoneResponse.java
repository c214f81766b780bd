package com.sap.xi.me;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NCIncidentDoneResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCIncidentDoneResponse")
public class NCIncidentDoneResponse
{
    protected OperationRef operationRef;
    protected BigDecimal quantity;
    protected boolean done;
    protected boolean scrapped;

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

    public boolean isDone()
    {
        return done;
    }

    public void setDone(boolean value)
    {
        this.done = value;
    }

    public boolean isScrapped()
    {
        return scrapped;
    }

    public void setScrapped(boolean value)
    {
        this.scrapped = value;
    }
}
