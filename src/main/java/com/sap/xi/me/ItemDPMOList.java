package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ItemDPMOList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemDPMOList")
public class ItemDPMOList
{
    protected List<ItemDPMO> itemDPMO;

    public List<ItemDPMO> getItemDPMO()
    {
        if (itemDPMO == null)
        {
            itemDPMO = new ArrayList<>();
        }
        return itemDPMO;
    }

    public void setItemDPMO(List<ItemDPMO> value)
    {
        this.itemDPMO = value;
    }
}
