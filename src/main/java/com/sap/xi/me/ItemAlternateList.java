package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ItemAlternateList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemAlternateList")
public class ItemAlternateList
{
    protected List<ItemAlternate> itemAlternate;

    public List<ItemAlternate> getItemAlternate()
    {
        if (itemAlternate == null)
        {
            itemAlternate = new ArrayList<>();
        }
        return itemAlternate;
    }

    public void setItemAlternate(List<ItemAlternate> value)
    {
        this.itemAlternate = value;
    }
}
