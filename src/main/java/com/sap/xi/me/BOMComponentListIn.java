package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BOMComponentListIn (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponentListIn")
public class BOMComponentListIn
{
    protected List<BOMComponentIn> bomComponent;

    public List<BOMComponentIn> getBomComponent()
    {
        if (bomComponent == null)
        {
            bomComponent = new ArrayList<>();
        }
        return bomComponent;
    }

    public void setBomComponent(List<BOMComponentIn> value)
    {
        this.bomComponent = value;
    }
}
