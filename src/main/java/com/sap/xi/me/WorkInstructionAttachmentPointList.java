package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type WorkInstructionAttachmentPointList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionAttachmentPointList")
public class WorkInstructionAttachmentPointList
{
    protected List<WorkInstructionAttachmentPoint> workInstructionAttachmentPoint;

    public List<WorkInstructionAttachmentPoint> getWorkInstructionAttachmentPoint()
    {
        if (workInstructionAttachmentPoint == null)
        {
            workInstructionAttachmentPoint = new ArrayList<>();
        }
        return workInstructionAttachmentPoint;
    }

    public void setWorkInstructionAttachmentPoint(List<WorkInstructionAttachmentPoint> value)
    {
        this.workInstructionAttachmentPoint = value;
    }
}
