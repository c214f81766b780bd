package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CollectedSFCDataFieldList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollectedSFCDataFieldList")
public class CollectedSFCDataFieldList
{
    protected List<SFCDataField> sfcDataFieldList;

    public List<SFCDataField> getSfcDataFieldList()
    {
        if (sfcDataFieldList == null)
        {
            sfcDataFieldList = new ArrayList<>();
        }
        return sfcDataFieldList;
    }

    public void setSfcDataFieldList(List<SFCDataField> value)
    {
        this.sfcDataFieldList = value;
    }
}
