package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BOMRefDes (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMRefDes")
public class BOMRefDes
{
    protected INTEGERQuantity sequence;

    public INTEGERQuantity getSequence()
    {
        return sequence;
    }

    public void setSequence(INTEGERQuantity value)
    {
        this.sequence = value;
    }
}
