package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ScheduleStandardDetails (erp-outbound). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandardDetails")
public class ScheduleStandardDetails
{
    protected ErpStandards erpStandards;

    public ErpStandards getErpStandards()
    {
        return erpStandards;
    }

    public void setErpStandards(ErpStandards value)
    {
        this.erpStandards = value;
    }
}
