package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ParametricRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricRequest")
public class ParametricRequest
{
    protected SiteRef siteRef;
    protected SFCRef sfcRef;
    protected OperationRef operationRef;
    protected ResourceRef resourceRef;
    protected String testStatus;
    protected List<ParametricMeasure> parametricMeasure;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }

    public OperationRef getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(OperationRef value)
    {
        this.operationRef = value;
    }

    public ResourceRef getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef value)
    {
        this.resourceRef = value;
    }

    public String getTestStatus()
    {
        return testStatus;
    }

    public void setTestStatus(String value)
    {
        this.testStatus = value;
    }

    public List<ParametricMeasure> getParametricMeasure()
    {
        if (parametricMeasure == null)
        {
            parametricMeasure = new ArrayList<>();
        }
        return parametricMeasure;
    }

    public void setParametricMeasure(List<ParametricMeasure> value)
    {
        this.parametricMeasure = value;
    }
}
