package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.LoadInitialDataForMultipleSitesIn;
import com.sap.xi.me.Site;
import com.sap.xi.me.SiteIn;
import com.sap.xi.me.SiteRef;
import java.util.Collection;

/**
 * Web service SiteService: the operations its handlers (SiteServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface SiteServiceInterface
{
    void createSite(SiteIn site) throws BusinessException;

    void changeSite(SiteIn site) throws BusinessException;

    String updateSite(SiteIn site) throws BusinessException;

    void deleteSite(SiteRef siteRef) throws BusinessException;

    Site findSiteByBasicData(SiteRef siteRef) throws BusinessException;

    Collection<String> loadInitialDataForMulltipleSites(LoadInitialDataForMultipleSitesIn loadInitialDataForMultipleSitesIn) throws BusinessException;
}
