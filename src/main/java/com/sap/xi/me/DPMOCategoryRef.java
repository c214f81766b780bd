package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type DPMOCategoryRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DPMOCategoryRef")
public class DPMOCategoryRef
{
    protected DPMOCategoryName dpmoCategory;
    protected SiteRef siteRef;

    public DPMOCategoryName getDpmoCategory()
    {
        return dpmoCategory;
    }

    public void setDpmoCategory(DPMOCategoryName value)
    {
        this.dpmoCategory = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }
}
