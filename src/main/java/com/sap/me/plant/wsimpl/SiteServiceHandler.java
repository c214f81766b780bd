package com.sap.me.plant.wsimpl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.plant.LoadInitialDataRequest;
import com.sap.me.plant.SiteBOInterface;
import com.sap.me.plant.SiteBasicConfiguration;
import com.sap.me.plant.SiteConfiguration;
import com.sap.me.plant.SiteConfigurationServiceInterface;
import com.sap.me.plant.SiteServiceInterface;
import com.sap.me.plant.SiteTypeEnum;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.Description;
import com.sap.xi.me.LoadInitialDataForMultipleSitesIn;
import com.sap.xi.me.Site;
import com.sap.xi.me.SiteIn;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.SiteType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Web-service facade for sites. Creation goes through SiteConfigurationService, which receives a
 * SiteConfiguration built here. Change, delete and find instead call "SiteBO" directly with Data
 * from the generic mapper. The BO paths convert BasicBOBeanException to BusinessException; the
 * configuration-service paths let their exceptions propagate unchanged.
 */
public class SiteServiceHandler implements SiteServiceInterface {
	public static final String _classRevision_ = "$Revision$";

	public SiteServiceHandler() {
	}

	/**
	 * Action method invocation handled by the service, which creats a Site
	 * @param site
	 *            a Site to be created
	 * @throws BusinessException
	 */
	public void createSite(SiteIn site) throws BusinessException {
		
		// The configuration is built before tracing, so the trace shows the raw SiteIn rather than
		// mapped Data.
		SiteConfiguration siteConfiguration = createSiteConfiguration(site);
		
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("SiteServiceHandler.createSite: site to create = "
					+ site);
		}
		// This service is looked up by package and name, unlike SiteBO, which is looked up by name
		// alone.
		SiteConfigurationServiceInterface siteConfigurationService = (SiteConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.plant", "SiteConfigurationService");

		siteConfigurationService.createSite(siteConfiguration);
	}

	/*
	 * Create and initialize site configuration for given site.
	 * 
	 * @param site
	 *            Site to create configuration for.
	 * 
	 * @return Coniguration for the site.
	 * 
	 * @exception BusinessException
	 *                to report any problems.
	 */
	private SiteConfiguration createSiteConfiguration(final SiteIn siteIn)
			throws BusinessException {
		SiteConfiguration siteConfig = new SiteConfiguration();
		siteConfig.setSite(siteIn.getSite());
		SiteType siteType = siteIn.getType();
		// Type is optional. When it is absent, no type is set on the configuration.
		if (siteType != null) {
			siteConfig.setType(SiteTypeEnum.fromValue(siteType.value()));	
		}
		siteConfig.setLocal(siteIn.isIsLocal());
		Description description = siteIn.getDescription();
		// A missing description falls back to the site name. For example, site "1000" sent without
		// a description is stored with description "1000".
		if (description != null) {
			siteConfig.setDescription(description.getValue());
		}
		else {
			siteConfig.setDescription(siteIn.getSite());
		}
		siteConfig.setTimeZone(siteIn.getTimeZone());	
		return siteConfig;
	}	
	
	
	/**
	 * Action method invocation handled by the service, which updates a Site
	 * entry
	 * @param site  a Site to be changed
	 * @throws BusinessException if failed
	 */
	public void changeSite(SiteIn site)
			throws BusinessException {
		
		ClassMapper mapper = MapperFactory.instance().getMapper(SiteIn.class,
				"WebServiceGenericClassMapper");
		Data siteData = mapper.mapVOToData(site);
		
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("SiteServiceHandler.changeSite: site to change = " + siteData);
		}
		
		SiteBOInterface siteBO = (SiteBOInterface) ServiceLocator.getService("SiteBO");


		try {
			// Updates use dbUpdate rather than the DXImportUpdate path used by the other handlers.
			siteBO.dbUpdate(siteData, false, false, false);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}
		
	}

	

	/**
	 * Custom method invocation handled by the service, which either creates or updates a Site entry for a given key.
	 * @param site  a referencing Site to be updated
	 * @return "CREATE" if a new entry was created, "UPDATE" otherwise
	 * @throws BusinessException if failed
	 */

	@Override
	public String updateSite(SiteIn site)
			throws BusinessException {
		
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("SiteServiceHandler.updateSite: calling either create or update");
		}
		

		// The site name alone is the key for the create-or-update decision.
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(site.getSite());
		
		Site existedSite = findSiteByBasicData(siteRef);
		if (existedSite == null) {
			createSite(site);
			return "CREATE";
		} else {
			changeSite(site);
			return "UPDATE";
		}
	}

	
	/**
	 * Action method invocation handled by the service, which delete a Site entry for a given key.
	 * @param siteRef  referencing Site to be deleted
	 * @throws BusinessException if failed
	 */

	@Override
	public void deleteSite(SiteRef siteRef) throws BusinessException {
		
		ClassMapper mapper = MapperFactory.instance().getMapper(SiteRef.class,
				"WebServiceGenericClassMapper");
		Data siteData = mapper.mapVOToData(siteRef);
		
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("SiteServiceHandler.deleteSite: site data to delete = " + siteData);
		}
		SiteBOInterface siteBO = (SiteBOInterface) ServiceLocator.getService("SiteBO");
		try {
			// Deletion likewise goes through dbDelete rather than DXDelete.
			siteBO.dbDelete(siteData, false);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}
	}
	
	/**
	 * Action method invocation handled by the service, which finds a Site entry for a given key.
	 * @param siteRef  referencing Site to be found
	 * @throws BusinessException if failed
	 */
	public Site findSiteByBasicData(SiteRef siteRef)
			throws BusinessException {
		
		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("com.sap.me.plant.ws.SiteServiceHandler findSiteByBasicData " + siteRef);
			Utils.traceMsg("SiteServiceHandler.findSiteByBasicData: input=[id="
						+ siteRef.getSite() + "]");

		}
		
		ClassMapper mapper = MapperFactory.instance().getMapper(SiteRef.class,
				"WebServiceGenericClassMapper");
        Data inData = mapper.mapVOToData(siteRef);

        if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("SiteServiceHandler.findSiteByBasicData: inData=[" + inData + "]");
        }
		
		SiteBOInterface siteBO = (SiteBOInterface) ServiceLocator.getService("SiteBO");
		Data outData = null;
		try {
			// dbRead returns null when the site does not exist. That null is returned to the
			// caller and drives the create branch in updateSite.
			outData = siteBO.dbRead(inData);
		} catch (BasicBOBeanException e) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(e);
		}

		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("SiteServiceHandler.findSiteByBasicData: outData=[" + outData + "]");
		}
		
		// map output

		Site site = null;
		if (outData != null) {
			mapper = MapperFactory.instance().getMapper(Site.class,
					"SiteMapper");
			site = (Site) mapper.mapDataToVO(outData);
		}

		if (Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("com.sap.me.plant.ws.SiteService findSiteByBasicData");
		}
		
		return site;
	}


	/**
	 * When the all-sites flag is set, getSites() is ignored and only sites returned by
	 * findAllLocalSites are loaded. Otherwise each listed site is loaded. Sites are processed one
	 * at a time. An exception from any load stops the loop, and the list of sites already loaded
	 * is not returned.
	 */
	@Override
	public Collection<String> loadInitialDataForMulltipleSites(LoadInitialDataForMultipleSitesIn loadInitialDataForMultipleSitesIn) throws BusinessException {
		
		SiteConfigurationServiceInterface siteConfigurationService = (SiteConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.plant", "SiteConfigurationService");
			
		// Site names are collected in processing order. An empty selection yields an empty list.
		List<String> loadedSites = new ArrayList<String>();

		if (loadInitialDataForMultipleSitesIn.isLoadInitialDataForAllSites()) {
			Collection<SiteBasicConfiguration> sites = siteConfigurationService.findAllLocalSites();
			for (SiteBasicConfiguration basicConfiguration : sites) {
				LoadInitialDataRequest singleRequest = new LoadInitialDataRequest();
				singleRequest.setSite(basicConfiguration.getSite());
				siteConfigurationService.loadInitialData(singleRequest);
				loadedSites.add(basicConfiguration.getSite());
			}
		}
		else {
			for (Site site : loadInitialDataForMultipleSitesIn.getSites()) {
				LoadInitialDataRequest singleRequest = new LoadInitialDataRequest();
				singleRequest.setSite(site.getSite());
				siteConfigurationService.loadInitialData(singleRequest);
				loadedSites.add(site.getSite());
			}
		}
		
		return loadedSites;
	}
}
