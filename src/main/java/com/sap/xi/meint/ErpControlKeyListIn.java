package com.sap.xi.meint;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ErpControlKeyListIn (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpControlKeyListIn")
public class ErpControlKeyListIn
{
    protected List<ControlKeyIn> controlKeyIn;

    public List<ControlKeyIn> getControlKeyIn()
    {
        if (controlKeyIn == null)
        {
            controlKeyIn = new ArrayList<>();
        }
        return controlKeyIn;
    }

    public void setControlKeyIn(List<ControlKeyIn> value)
    {
        this.controlKeyIn = value;
    }
}
