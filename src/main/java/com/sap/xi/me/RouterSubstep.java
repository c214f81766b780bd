package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterSubstep (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterSubstep")
public class RouterSubstep
{
    protected String longDescription;
    protected RouterSubstepComponentList routerSubstepComponentList;
    protected String substep;
    protected String substepDescription;
    protected String substepGroup;
    protected String substepId;
    protected String substepTimer;
    protected String substepType;

    public String getLongDescription()
    {
        return longDescription;
    }

    public void setLongDescription(String value)
    {
        this.longDescription = value;
    }

    public RouterSubstepComponentList getRouterSubstepComponentList()
    {
        return routerSubstepComponentList;
    }

    public void setRouterSubstepComponentList(RouterSubstepComponentList value)
    {
        this.routerSubstepComponentList = value;
    }

    public String getSubstep()
    {
        return substep;
    }

    public void setSubstep(String value)
    {
        this.substep = value;
    }

    public String getSubstepDescription()
    {
        return substepDescription;
    }

    public void setSubstepDescription(String value)
    {
        this.substepDescription = value;
    }

    public String getSubstepGroup()
    {
        return substepGroup;
    }

    public void setSubstepGroup(String value)
    {
        this.substepGroup = value;
    }

    public String getSubstepId()
    {
        return substepId;
    }

    public void setSubstepId(String value)
    {
        this.substepId = value;
    }

    public String getSubstepTimer()
    {
        return substepTimer;
    }

    public void setSubstepTimer(String value)
    {
        this.substepTimer = value;
    }

    public String getSubstepType()
    {
        return substepType;
    }

    public void setSubstepType(String value)
    {
        this.substepType = value;
    }
}
