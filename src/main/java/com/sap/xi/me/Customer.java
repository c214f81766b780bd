package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN40Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type Customer (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Customer")
public class Customer
{
    protected LEN40Name customer;
    protected SiteRef siteRef;
    protected String value;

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

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
