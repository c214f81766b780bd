package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterStepList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepList")
public class RouterStepList
{
    protected List<RouterStep> routerStep;

    public List<RouterStep> getRouterStep()
    {
        if (routerStep == null)
        {
            routerStep = new ArrayList<>();
        }
        return routerStep;
    }

    public void setRouterStep(List<RouterStep> value)
    {
        this.routerStep = value;
    }
}
