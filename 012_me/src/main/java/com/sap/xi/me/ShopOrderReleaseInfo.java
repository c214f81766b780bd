package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ShopOrderReleaseInfo (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderReleaseInfo")
public class ShopOrderReleaseInfo
{
    protected String release;

    public String getRelease()
    {
        return release;
    }

    public void setRelease(String value)
    {
        this.release = value;
    }
}
