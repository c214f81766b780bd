package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterNextStep (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterNextStep")
public class RouterNextStep
{
    protected NextStepRef nextStepRef;

    public NextStepRef getNextStepRef()
    {
        return nextStepRef;
    }

    public void setNextStepRef(NextStepRef value)
    {
        this.nextStepRef = value;
    }
}
