package com.sap.xi.meint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ControlKeyIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ControlKeyIn")
public class ControlKeyIn
{
    protected String confirmation;
    protected String controlKey;

    public String getConfirmation()
    {
        return confirmation;
    }

    public void setConfirmation(String value)
    {
        this.confirmation = value;
    }

    public String getControlKey()
    {
        return controlKey;
    }

    public void setControlKey(String value)
    {
        this.controlKey = value;
    }
}
