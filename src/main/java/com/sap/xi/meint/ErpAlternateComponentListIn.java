package com.sap.xi.meint;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ErpAlternateComponentListIn (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpAlternateComponentListIn")
public class ErpAlternateComponentListIn
{
    protected List<ErpAlternateComponentIn> erpAlternateComponentIn;

    public List<ErpAlternateComponentIn> getErpAlternateComponentIn()
    {
        if (erpAlternateComponentIn == null)
        {
            erpAlternateComponentIn = new ArrayList<>();
        }
        return erpAlternateComponentIn;
    }

    public void setErpAlternateComponentIn(List<ErpAlternateComponentIn> value)
    {
        this.erpAlternateComponentIn = value;
    }
}
