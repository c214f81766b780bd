package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ExportTemplateRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportTemplateRef")
public class ExportTemplateRef
{
    protected SiteRef siteRef;
    protected String templateName;
    protected TransferDataType transferDataType;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public String getTemplateName()
    {
        return templateName;
    }

    public void setTemplateName(String value)
    {
        this.templateName = value;
    }

    public TransferDataType getTransferDataType()
    {
        return transferDataType;
    }

    public void setTransferDataType(TransferDataType value)
    {
        this.transferDataType = value;
    }
}
