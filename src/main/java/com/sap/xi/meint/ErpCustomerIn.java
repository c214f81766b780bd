package com.sap.xi.meint;

import com.sap.xi.me.Customer;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ErpCustomerIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpCustomerIn")
public class ErpCustomerIn
{
    protected Customer customer;

    public Customer getCustomer()
    {
        return customer;
    }

    public void setCustomer(Customer value)
    {
        this.customer = value;
    }
}
