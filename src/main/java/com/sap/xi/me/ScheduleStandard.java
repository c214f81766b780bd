package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ScheduleStandard (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandard")
public class ScheduleStandard
{
    /** The list of ScheduleStandardDetail elements. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "ScheduleStandard.ScheduleStandardDetailList")
    public static class ScheduleStandardDetailList
    {
        protected List<ScheduleStandardDetail> scheduleStandardDetail;

        public List<ScheduleStandardDetail> getScheduleStandardDetail()
        {
            if (scheduleStandardDetail == null)
            {
                scheduleStandardDetail = new ArrayList<>();
            }
            return scheduleStandardDetail;
        }

        public void setScheduleStandardDetail(List<ScheduleStandardDetail> value)
        {
            this.scheduleStandardDetail = value;
        }
    }

    protected RouterRef routerRef;
    protected ScheduleStandard.ScheduleStandardDetailList scheduleStandardDetailList;
    protected SiteRef siteRef;
    protected Source source;
    protected StandardSource standardsSource;

    public RouterRef getRouterRef()
    {
        return routerRef;
    }

    public void setRouterRef(RouterRef value)
    {
        this.routerRef = value;
    }

    public ScheduleStandard.ScheduleStandardDetailList getScheduleStandardDetailList()
    {
        return scheduleStandardDetailList;
    }

    public void setScheduleStandardDetailList(ScheduleStandard.ScheduleStandardDetailList value)
    {
        this.scheduleStandardDetailList = value;
    }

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
