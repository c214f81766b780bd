package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.Text;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ShopOrderReleaseInfo (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderReleaseInfo")
public class ShopOrderReleaseInfo
{
    protected Text release;

    public Text getRelease()
    {
        return release;
    }

    public void setRelease(Text value)
    {
        this.release = value;
    }
}
