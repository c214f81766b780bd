package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SplitResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SplitResponse")
public class SplitResponse
{
    protected List<SFCRef> newSfcList;

    public List<SFCRef> getNewSfcList()
    {
        if (newSfcList == null)
        {
            newSfcList = new ArrayList<>();
        }
        return newSfcList;
    }

    public void setNewSfcList(List<SFCRef> value)
    {
        this.newSfcList = value;
    }
}
