package com.sap.xi.me;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NCLogCompleteResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCLogCompleteResponse")
public class NCLogCompleteResponse
{
    protected boolean done;
    protected String ncDataRef;
    protected OperationRef operationRef;
    protected BigDecimal quantity;
    protected boolean scrapped;

    public boolean isDone()
    {
        return done;
    }

    public void setDone(boolean value)
    {
        this.done = value;
    }

    public String getNcDataRef()
    {
        return ncDataRef;
    }

    public void setNcDataRef(String value)
    {
        this.ncDataRef = value;
    }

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

    public boolean isScrapped()
    {
        return scrapped;
    }

    public void setScrapped(boolean value)
    {
        this.scrapped = value;
    }
}
