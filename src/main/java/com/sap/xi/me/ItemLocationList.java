package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ItemLocationList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemLocationList")
public class ItemLocationList
{
    protected List<ItemLocation> itemLocation;

    public List<ItemLocation> getItemLocation()
    {
        if (itemLocation == null)
        {
            itemLocation = new ArrayList<>();
        }
        return itemLocation;
    }

    public void setItemLocation(List<ItemLocation> value)
    {
        this.itemLocation = value;
    }
}
