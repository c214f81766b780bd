package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterStepComponentList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepComponentList")
public class RouterStepComponentList
{
    protected List<RouterStepComponent> routerStepComponent;

    public List<RouterStepComponent> getRouterStepComponent()
    {
        if (routerStepComponent == null)
        {
            routerStepComponent = new ArrayList<>();
        }
        return routerStepComponent;
    }

    public void setRouterStepComponent(List<RouterStepComponent> value)
    {
        this.routerStepComponent = value;
    }
}
