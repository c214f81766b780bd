package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SFCIdHistory (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFCIdHistory")
public class SFCIdHistory
{
    protected Reason reason;
    protected INTEGERQuantity sequence;
    protected SFCRef sfcRef;

    public Reason getReason()
    {
        return reason;
    }

    public void setReason(Reason value)
    {
        this.reason = value;
    }

    public INTEGERQuantity getSequence()
    {
        return sequence;
    }

    public void setSequence(INTEGERQuantity value)
    {
        this.sequence = value;
    }

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }
}
