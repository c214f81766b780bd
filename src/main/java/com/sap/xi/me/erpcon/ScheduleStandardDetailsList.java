package com.sap.xi.me.erpcon;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ScheduleStandardDetailsList (erp-outbound). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandardDetailsList")
public class ScheduleStandardDetailsList
{
    protected List<ScheduleStandardDetails> scheduleStandardDetails;

    public List<ScheduleStandardDetails> getScheduleStandardDetails()
    {
        if (scheduleStandardDetails == null)
        {
            scheduleStandardDetails = new ArrayList<>();
        }
        return scheduleStandardDetails;
    }

    public void setScheduleStandardDetails(List<ScheduleStandardDetails> value)
    {
        this.scheduleStandardDetails = value;
    }
}
