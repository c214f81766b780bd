package com.sap.xi.meint;

import com.sap.xi.me.SiteRef;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ErpDataCollectionGroupIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpDataCollectionGroupIn")
public class ErpDataCollectionGroupIn
{
    protected DataCollectionGroupAttachmentPointList attachmentList;
    protected String dcGroup;
    protected DcParameterList dcParameterList;
    protected String revision;
    protected SiteRef siteRef;
    protected boolean erpInspection;
    protected boolean erpWholeGroupInspection;
    protected boolean meEvalInspection;
    protected boolean passFailGroup;

    public DataCollectionGroupAttachmentPointList getAttachmentList()
    {
        return attachmentList;
    }

    public void setAttachmentList(DataCollectionGroupAttachmentPointList value)
    {
        this.attachmentList = value;
    }

    public String getDcGroup()
    {
        return dcGroup;
    }

    public void setDcGroup(String value)
    {
        this.dcGroup = value;
    }

    public DcParameterList getDcParameterList()
    {
        return dcParameterList;
    }

    public void setDcParameterList(DcParameterList value)
    {
        this.dcParameterList = value;
    }

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public boolean isErpInspection()
    {
        return erpInspection;
    }

    public void setErpInspection(boolean value)
    {
        this.erpInspection = value;
    }

    public boolean isErpWholeGroupInspection()
    {
        return erpWholeGroupInspection;
    }

    public void setErpWholeGroupInspection(boolean value)
    {
        this.erpWholeGroupInspection = value;
    }

    public boolean isMeEvalInspection()
    {
        return meEvalInspection;
    }

    public void setMeEvalInspection(boolean value)
    {
        this.meEvalInspection = value;
    }

    public boolean isPassFailGroup()
    {
        return passFailGroup;
    }

    public void setPassFailGroup(boolean value)
    {
        this.passFailGroup = value;
    }
}
