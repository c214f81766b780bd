package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type FindSFCDataResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSFCDataResponse")
public class FindSFCDataResponse
{
    protected CollectedSFCDataFieldList sfcDataFieldList;

    public CollectedSFCDataFieldList getSfcDataFieldList()
    {
        return sfcDataFieldList;
    }

    public void setSfcDataFieldList(CollectedSFCDataFieldList value)
    {
        this.sfcDataFieldList = value;
    }
}
