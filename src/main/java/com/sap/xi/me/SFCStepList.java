package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SFCStepList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFCStepList")
public class SFCStepList
{
    protected List<SFCStep> sFCStep;

    public List<SFCStep> getSFCStep()
    {
        if (sFCStep == null)
        {
            sFCStep = new ArrayList<>();
        }
        return sFCStep;
    }

    public void setSFCStep(List<SFCStep> value)
    {
        this.sFCStep = value;
    }
}
