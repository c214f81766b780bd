package com.sap.xi.me.erpcon;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type EquipmentUsageArray (erp-outbound): the usages of one message. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquipmentUsageArray")
public class EquipmentUsageArray
{
    protected List<EquipmentUsage> equipmentUsage;

    public List<EquipmentUsage> getEquipmentUsage()
    {
        if (equipmentUsage == null)
        {
            equipmentUsage = new ArrayList<>();
        }
        return equipmentUsage;
    }

    public void setEquipmentUsage(List<EquipmentUsage> value)
    {
        this.equipmentUsage = value;
    }
}
