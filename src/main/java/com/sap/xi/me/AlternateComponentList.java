package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AlternateComponentList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlternateComponentList")
public class AlternateComponentList
{
    protected List<AlternateComponent> alternateComponent;

    public List<AlternateComponent> getAlternateComponent()
    {
        if (alternateComponent == null)
        {
            alternateComponent = new ArrayList<>();
        }
        return alternateComponent;
    }

    public void setAlternateComponent(List<AlternateComponent> value)
    {
        this.alternateComponent = value;
    }
}
