package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterSubstepRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterSubstepRef")
public class RouterSubstepRef
{
    protected String substep;
    protected String substepId;
    protected RouterStepRef routerStepRef;

    public String getSubstep()
    {
        return substep;
    }

    public void setSubstep(String value)
    {
        this.substep = value;
    }

    public String getSubstepId()
    {
        return substepId;
    }

    public void setSubstepId(String value)
    {
        this.substepId = value;
    }

    public RouterStepRef getRouterStepRef()
    {
        return routerStepRef;
    }

    public void setRouterStepRef(RouterStepRef value)
    {
        this.routerStepRef = value;
    }
}
