package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type InventoryReceiptResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryReceiptResponse")
public class InventoryReceiptResponse
{
    protected List<String> inventoryId;

    public List<String> getInventoryId()
    {
        if (inventoryId == null)
        {
            inventoryId = new ArrayList<>();
        }
        return inventoryId;
    }

    public void setInventoryId(List<String> value)
    {
        this.inventoryId = value;
    }
}
