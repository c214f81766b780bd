package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN40Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CustomerOrderRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerOrderRef")
public class CustomerOrderRef
{
    protected LEN40Name customerOrder;
    protected SiteRef siteRef;

    public LEN40Name getCustomerOrder()
    {
        return customerOrder;
    }

    public void setCustomerOrder(LEN40Name value)
    {
        this.customerOrder = value;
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
