package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AttachedFrom (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachedFrom")
public class AttachedFrom
{
    protected WorkInstructionRef workInstructionRef;

    public WorkInstructionRef getWorkInstructionRef()
    {
        return workInstructionRef;
    }

    public void setWorkInstructionRef(WorkInstructionRef value)
    {
        this.workInstructionRef = value;
    }
}
