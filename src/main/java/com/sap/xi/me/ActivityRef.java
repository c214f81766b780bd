package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN20Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ActivityRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityRef")
public class ActivityRef
{
    protected LEN20Name activity;

    public LEN20Name getActivity()
    {
        return activity;
    }

    public void setActivity(LEN20Name value)
    {
        this.activity = value;
    }
}
