package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type OperationListIn (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationListIn")
public class OperationListIn
{
    protected List<OperationIn> operation;

    public List<OperationIn> getOperation()
    {
        if (operation == null)
        {
            operation = new ArrayList<>();
        }
        return operation;
    }

    public void setOperation(List<OperationIn> value)
    {
        this.operation = value;
    }
}
