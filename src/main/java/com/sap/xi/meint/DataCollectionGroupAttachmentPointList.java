package com.sap.xi.meint;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type DataCollectionGroupAttachmentPointList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataCollectionGroupAttachmentPointList")
public class DataCollectionGroupAttachmentPointList
{
    protected List<DataCollectionGroupAttachmentPoint> dataCollectionGroupAttachmentPoint;

    public List<DataCollectionGroupAttachmentPoint> getDataCollectionGroupAttachmentPoint()
    {
        if (dataCollectionGroupAttachmentPoint == null)
        {
            dataCollectionGroupAttachmentPoint = new ArrayList<>();
        }
        return dataCollectionGroupAttachmentPoint;
    }

    public void setDataCollectionGroupAttachmentPoint(List<DataCollectionGroupAttachmentPoint> value)
    {
        this.dataCollectionGroupAttachmentPoint = value;
    }
}
