package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterSubstepComponentList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterSubstepComponentList")
public class RouterSubstepComponentList
{
    protected List<RouterSubstepComponent> routerSubstepComponent;

    public List<RouterSubstepComponent> getRouterSubstepComponent()
    {
        if (routerSubstepComponent == null)
        {
            routerSubstepComponent = new ArrayList<>();
        }
        return routerSubstepComponent;
    }

    public void setRouterSubstepComponent(List<RouterSubstepComponent> value)
    {
        this.routerSubstepComponent = value;
    }
}
