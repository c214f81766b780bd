package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Web-service data type ExportRouting (erp-outbound). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportRouting")
public class ExportRouting
{
    protected String description;
    protected String revision;
    protected String router;
    protected RouterStepList routerStepList;
    protected XMLGregorianCalendar validFrom;
    protected XMLGregorianCalendar validTo;

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }

    public String getRouter()
    {
        return router;
    }

    public void setRouter(String value)
    {
        this.router = value;
    }

    public RouterStepList getRouterStepList()
    {
        return routerStepList;
    }

    public void setRouterStepList(RouterStepList value)
    {
        this.routerStepList = value;
    }

    public XMLGregorianCalendar getValidFrom()
    {
        return validFrom;
    }

    public void setValidFrom(XMLGregorianCalendar value)
    {
        this.validFrom = value;
    }

    public XMLGregorianCalendar getValidTo()
    {
        return validTo;
    }

    public void setValidTo(XMLGregorianCalendar value)
    {
        this.validTo = value;
    }
}
