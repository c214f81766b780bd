package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RoutingExportRequestType (erp-outbound). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoutingExportRequestType")
public class RoutingExportRequestType
{
    protected boolean isChangeManagement;
    protected MaterialAssignmentList materialAssignemntList;
    protected ExportRouting routing;
    protected ScheduleStandardDetailsList schedulingStandardsList;
    protected String site;

    public boolean isIsChangeManagement()
    {
        return isChangeManagement;
    }

    public void setIsChangeManagement(boolean value)
    {
        this.isChangeManagement = value;
    }

    public MaterialAssignmentList getMaterialAssignemntList()
    {
        return materialAssignemntList;
    }

    public void setMaterialAssignemntList(MaterialAssignmentList value)
    {
        this.materialAssignemntList = value;
    }

    public ExportRouting getRouting()
    {
        return routing;
    }

    public void setRouting(ExportRouting value)
    {
        this.routing = value;
    }

    public ScheduleStandardDetailsList getSchedulingStandardsList()
    {
        return schedulingStandardsList;
    }

    public void setSchedulingStandardsList(ScheduleStandardDetailsList value)
    {
        this.schedulingStandardsList = value;
    }

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }
}
