package com.sap.xi.me.erpcon;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterStepList (erp-outbound). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepList")
public class RouterStepList
{
    protected List<ExportRouterStep> routerStep;

    public List<ExportRouterStep> getRouterStep()
    {
        if (routerStep == null)
        {
            routerStep = new ArrayList<>();
        }
        return routerStep;
    }

    public void setRouterStep(List<ExportRouterStep> value)
    {
        this.routerStep = value;
    }
}
