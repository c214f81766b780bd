package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ScheduleStandardRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandardRef")
public class ScheduleStandardRef
{
    protected SiteRef siteRef;
    protected Source source;
    protected StandardSource standardsSource;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public Source getSource()
    {
        return source;
    }

    public void setSource(Source value)
    {
        this.source = value;
    }

    public StandardSource getStandardsSource()
    {
        return standardsSource;
    }

    public void setStandardsSource(StandardSource value)
    {
        this.standardsSource = value;
    }
}
