package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type TransferDataList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferDataList")
public class TransferDataList
{
    protected List<TransferData> transferData;

    public List<TransferData> getTransferData()
    {
        if (transferData == null)
        {
            transferData = new ArrayList<>();
        }
        return transferData;
    }

    public void setTransferData(List<TransferData> value)
    {
        this.transferData = value;
    }
}
