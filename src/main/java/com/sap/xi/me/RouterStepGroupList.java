package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterStepGroupList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepGroupList")
public class RouterStepGroupList
{
    protected List<String> routerStepGroup;

    public List<String> getRouterStepGroup()
    {
        if (routerStepGroup == null)
        {
            routerStepGroup = new ArrayList<>();
        }
        return routerStepGroup;
    }

    public void setRouterStepGroup(List<String> value)
    {
        this.routerStepGroup = value;
    }
}
