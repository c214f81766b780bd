package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CollectSFCDataRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollectSFCDataRequest")
public class CollectSFCDataRequest
{
    protected String sfcDataFieldList;
    protected String sfcList;

    public String getSfcDataFieldList()
    {
        return sfcDataFieldList;
    }

    public void setSfcDataFieldList(String value)
    {
        this.sfcDataFieldList = value;
    }

    public String getSfcList()
    {
        return sfcList;
    }

    public void setSfcList(String value)
    {
        this.sfcList = value;
    }
}
