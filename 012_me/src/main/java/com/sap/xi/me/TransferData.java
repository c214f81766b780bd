package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type TransferData (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferData")
public class TransferData
{
    protected Boolean defChoice;
    protected ExportTemplateRef exportTemplateRef;
    protected MessageTypeRef messageTypeRef;
    protected Boolean receiveReq;
    protected TransferParent transferParentContext;
    protected String transferSite;
    protected TransferType transferType;

    public Boolean isDefChoice()
    {
        return defChoice;
    }

    public Boolean getDefChoice()
    {
        return defChoice;
    }

    public void setDefChoice(Boolean value)
    {
        defChoice = value;
    }

    public ExportTemplateRef getExportTemplateRef()
    {
        return exportTemplateRef;
    }

    public void setExportTemplateRef(ExportTemplateRef value)
    {
        exportTemplateRef = value;
    }

    public MessageTypeRef getMessageTypeRef()
    {
        return messageTypeRef;
    }

    public void setMessageTypeRef(MessageTypeRef value)
    {
        messageTypeRef = value;
    }

    public Boolean isReceiveReq()
    {
        return receiveReq;
    }

    public Boolean getReceiveReq()
    {
        return receiveReq;
    }

    public void setReceiveReq(Boolean value)
    {
        receiveReq = value;
    }

    public TransferParent getTransferParentContext()
    {
        return transferParentContext;
    }

    public void setTransferParentContext(TransferParent value)
    {
        transferParentContext = value;
    }

    public String getTransferSite()
    {
        return transferSite;
    }

    public void setTransferSite(String value)
    {
        transferSite = value;
    }

    public TransferType getTransferType()
    {
        return transferType;
    }

    public void setTransferType(TransferType value)
    {
        transferType = value;
    }
}
