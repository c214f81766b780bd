package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type WorkInstructionList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionList")
public class WorkInstructionList
{
    protected List<WorkInstruction> workInstruction;

    public List<WorkInstruction> getWorkInstruction()
    {
        if (workInstruction == null)
        {
            workInstruction = new ArrayList<>();
        }
        return workInstruction;
    }

    public void setWorkInstruction(List<WorkInstruction> value)
    {
        this.workInstruction = value;
    }
}
