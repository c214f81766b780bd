package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN40Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CustomerRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerRef")
public class CustomerRef
{
    protected LEN40Name customer;
    protected SiteRef siteRef;

    public LEN40Name getCustomer()
    {
        return customer;
    }

    public void setCustomer(LEN40Name value)
    {
        this.customer = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }
}
