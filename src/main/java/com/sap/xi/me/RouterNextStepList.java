package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterNextStepList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterNextStepList")
public class RouterNextStepList
{
    protected List<RouterNextStep> routerNextStep;

    public List<RouterNextStep> getRouterNextStep()
    {
        if (routerNextStep == null)
        {
            routerNextStep = new ArrayList<>();
        }
        return routerNextStep;
    }

    public void setRouterNextStep(List<RouterNextStep> value)
    {
        this.routerNextStep = value;
    }
}
