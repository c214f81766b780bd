package com.sap.xi.meint;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ErpDataCollectionGroupListIn (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpDataCollectionGroupListIn")
public class ErpDataCollectionGroupListIn
{
    protected List<ErpDataCollectionGroupIn> erpDataCollectionGroupIn;

    public List<ErpDataCollectionGroupIn> getErpDataCollectionGroupIn()
    {
        if (erpDataCollectionGroupIn == null)
        {
            erpDataCollectionGroupIn = new ArrayList<>();
        }
        return erpDataCollectionGroupIn;
    }

    public void setErpDataCollectionGroupIn(List<ErpDataCollectionGroupIn> value)
    {
        this.erpDataCollectionGroupIn = value;
    }
}
