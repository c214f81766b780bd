package com.sap.xi.meint;

import com.sap.me.integration.erp.Confirmation;
import com.sap.xi.sapglobal.gdt.LEN20Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ControlKeyIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ControlKeyIn")
public class ControlKeyIn
{
    protected Confirmation confirmation;
    protected LEN20Name controlKey;

    public Confirmation getConfirmation()
    {
        return confirmation;
    }

    public void setConfirmation(Confirmation value)
    {
        this.confirmation = value;
    }

    public LEN20Name getControlKey()
    {
        return controlKey;
    }

    public void setControlKey(LEN20Name value)
    {
        this.controlKey = value;
    }
}
