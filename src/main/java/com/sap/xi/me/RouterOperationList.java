package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterOperationList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterOperationList")
public class RouterOperationList
{
    protected List<RouterOperation> routerOperation;

    public List<RouterOperation> getRouterOperation()
    {
        if (routerOperation == null)
        {
            routerOperation = new ArrayList<>();
        }
        return routerOperation;
    }

    public void setRouterOperation(List<RouterOperation> value)
    {
        this.routerOperation = value;
    }
}
