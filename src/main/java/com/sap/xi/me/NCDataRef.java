package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.DateTime;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NCDataRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCDataRef")
public class NCDataRef
{
    protected DateTime incidentDateTime;
    protected INTEGERQuantity sequence;
    protected SFCRef sfcRef;
    protected UserRef userRef;

    public DateTime getIncidentDateTime()
    {
        return incidentDateTime;
    }

    public void setIncidentDateTime(DateTime value)
    {
        this.incidentDateTime = value;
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

    public UserRef getUserRef()
    {
        return userRef;
    }

    public void setUserRef(UserRef value)
    {
        this.userRef = value;
    }
}
