package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SamplePlanAttachmentPointList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlanAttachmentPointList")
public class SamplePlanAttachmentPointList
{
    protected List<SamplePlanAttachmentPoint> samplePlanAttachmentPoint;

    public List<SamplePlanAttachmentPoint> getSamplePlanAttachmentPoint()
    {
        if (samplePlanAttachmentPoint == null)
        {
            samplePlanAttachmentPoint = new ArrayList<>();
        }
        return samplePlanAttachmentPoint;
    }

    public void setSamplePlanAttachmentPoint(List<SamplePlanAttachmentPoint> value)
    {
        this.samplePlanAttachmentPoint = value;
    }
}
