package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ItemCharacteristicList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemCharacteristicList")
public class ItemCharacteristicList
{
    protected List<ItemCharacteristic> itemCharacteristic;

    public List<ItemCharacteristic> getItemCharacteristic()
    {
        if (itemCharacteristic == null)
        {
            itemCharacteristic = new ArrayList<>();
        }
        return itemCharacteristic;
    }

    public void setItemCharacteristic(List<ItemCharacteristic> value)
    {
        this.itemCharacteristic = value;
    }
}
