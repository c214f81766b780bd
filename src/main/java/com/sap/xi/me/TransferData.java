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
        this.defChoice = value;
    }

    public ExportTemplateRef getExportTemplateRef()
    {
        return exportTemplateRef;
    }

    public void setExportTemplateRef(ExportTemplateRef value)
    {
        this.exportTemplateRef = value;
    }

    public MessageTypeRef getMessageTypeRef()
    {
        return messageTypeRef;
    }

    public void setMessageTypeRef(MessageTypeRef value)
    {
        this.messageTypeRef = value;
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
        this.receiveReq = value;
    }

    public TransferParent getTransferParentContext()
    {
        return transferParentContext;
    }

    public void setTransferParentContext(TransferParent value)
    {
        this.transferParentContext = value;
    }

    public String getTransferSite()
    {
        return transferSite;
    }

    public void setTransferSite(String value)
    {
        this.transferSite = value;
    }

    public TransferType getTransferType()
    {
        return transferType;
    }

    public void setTransferType(TransferType value)
    {
        this.transferType = value;
    }
}
