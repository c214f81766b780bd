package com.sap.xi.meint;

import com.sap.xi.me.WorkInstructionIn;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ErpWorkInstructionListIn (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpWorkInstructionListIn")
public class ErpWorkInstructionListIn
{
    protected List<WorkInstructionIn> workInstructionIn;

    public List<WorkInstructionIn> getWorkInstructionIn()
    {
        if (workInstructionIn == null)
        {
            workInstructionIn = new ArrayList<>();
        }
        return workInstructionIn;
    }

    public void setWorkInstructionIn(List<WorkInstructionIn> value)
    {
        this.workInstructionIn = value;
    }
}
