package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type EquipmentUsageRequestType (erp-outbound): the usage of resources and tools with measurement points as EquipmentUsageDA acquires it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquipmentUsageRequestType")
public class EquipmentUsageRequestType
{
    protected EquipmentUsageArray equipmentUsageArray;

    public EquipmentUsageArray getEquipmentUsageArray()
    {
        return equipmentUsageArray;
    }

    public void setEquipmentUsageArray(EquipmentUsageArray value)
    {
        this.equipmentUsageArray = value;
    }
}
