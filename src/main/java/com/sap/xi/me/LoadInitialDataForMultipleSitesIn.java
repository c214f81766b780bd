package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type LoadInitialDataForMultipleSitesIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoadInitialDataForMultipleSitesIn")
public class LoadInitialDataForMultipleSitesIn
{
    protected List<Site> sites;
    protected boolean loadInitialDataForAllSites;

    public List<Site> getSites()
    {
        if (sites == null)
        {
            sites = new ArrayList<>();
        }
        return sites;
    }

    public void setSites(List<Site> value)
    {
        this.sites = value;
    }

    public boolean isLoadInitialDataForAllSites()
    {
        return loadInitialDataForAllSites;
    }

    public void setLoadInitialDataForAllSites(boolean value)
    {
        this.loadInitialDataForAllSites = value;
    }
}
