package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BOMComponentList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponentList")
public class BOMComponentList
{
    protected List<BOMComponent> bomComponent;

    public List<BOMComponent> getBomComponent()
    {
        if (bomComponent == null)
        {
            bomComponent = new ArrayList<>();
        }
        return bomComponent;
    }

    public void setBomComponent(List<BOMComponent> value)
    {
        this.bomComponent = value;
    }
}
