package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterSubstepList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterSubstepList")
public class RouterSubstepList
{
    protected List<RouterSubstep> routerSubstep;

    public List<RouterSubstep> getRouterSubstep()
    {
        if (routerSubstep == null)
        {
            routerSubstep = new ArrayList<>();
        }
        return routerSubstep;
    }

    public void setRouterSubstep(List<RouterSubstep> value)
    {
        this.routerSubstep = value;
    }
}
