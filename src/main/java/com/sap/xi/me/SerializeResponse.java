package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SerializeResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SerializeResponse")
public class SerializeResponse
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
