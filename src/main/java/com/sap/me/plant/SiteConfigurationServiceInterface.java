package com.sap.me.plant;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * createSite accepts a SiteConfiguration, which has no modifiedDateTime, and returns the fuller
 * SiteFullConfiguration. updateSite and the global-site methods also return that type, while
 * findSiteConfigurationByName and findAllLocalSites give SiteBasicConfiguration. readSite looks a
 * site up by ObjectReference, findSiteConfigurationByName by a request object.
 * loadInitialDataForMultipleSites is declared NOT_SUPPORTED: a container applying that attribute
 * suspends any caller transaction for the call, so its work does not commit or roll back with the
 * caller. Of the two global-site writers, only createGlobalSite declares
 * TimeZoneNotSupportedException. flushSiteConfigurationCache declares no exception.
 */
public interface SiteConfigurationServiceInterface {

    /**
     * Creates a new site.
     * 
     * 
     * @param site
     *            Request to initially setup the site data.
     * @return An instance of SiteFullConfiguration
     * @throws TimeZoneNotSupportedException
     * @throws BusinessException
     */
    public SiteFullConfiguration createSite(SiteConfiguration site)
        throws TimeZoneNotSupportedException, BusinessException;

    /**
     * Changes an existing site.
     * 
     * 
     * @param site
     * @return An instance of SiteFullConfiguration
     * @throws TimeZoneNotSupportedException
     * @throws BusinessException
     */
    public SiteFullConfiguration updateSite(SiteFullConfiguration site)
        throws TimeZoneNotSupportedException, BusinessException;

    /**
     * Reads a site for a given reference.
     * 
     * 
     * @param ref
     *            Site to be read
     * @return Returns an instance of SiteFullConfiguration
     * @throws BusinessException
     */
    public SiteFullConfiguration readSite(ObjectReference ref)
        throws BusinessException;

    /**
     * Loads initial data (customizing) into the site.
     * 
     * 
     * @param loadData
     *            The load data request
     * @throws IDATProcessingException
     * @throws BusinessException
     */
    public void loadInitialData(LoadInitialDataRequest loadData)
            throws IDATProcessingException, BusinessException;

    /**
     * Reads site configuration by Site.
     * 
     * 
     * @param param
     *            The FindSiteConfigurationByNameRequest request contains
     *            site to be read
     * @return Returns an instance of SiteBasicConfiguration
     * @throws BusinessException
     */
    public SiteBasicConfiguration findSiteConfigurationByName(
        FindSiteConfigurationByNameRequest param) throws BusinessException;

    /**
     * Loads initial data (customizing) into multiple sites.
     * 
     * 
     * @param loadData
     *            The LoadInitialDataForMultipleSitesRequest request
     * @throws IDATProcessingException
     * @throws BusinessException
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public void loadInitialDataForMultipleSites(LoadInitialDataForMultipleSitesRequest loadData)
            throws IDATProcessingException, BusinessException;

    /**
     * Find all sites for the local database.
     * 
     * @return Collection with SiteBasicConfiguration entities
     * @throws BusinessException
     */
    public Collection<SiteBasicConfiguration> findAllLocalSites()
        throws BusinessException;

    /**
     * Creates the global ENTERPRISE site.
     * 
     * @param param
     *            The input request.
     * @return
     *      The created global ENTERPRISE site entity.
     * @throws TimeZoneNotSupportedException
     *      The global ENTERPRISE site is configured for an invalid timezone.
     * @throws BusinessException
     *      
     */
    public SiteFullConfiguration createGlobalSite(GlobalSiteRequest param)
        throws TimeZoneNotSupportedException, BusinessException;

    /**
     * Reads the global ENTERPRISE site.
     * @return
     *      The global ENTERPRISE site.
     * @throws BusinessException
     */
    public SiteFullConfiguration findGlobalSite()
        throws BusinessException;

    /**
     * Modifies the global ENTERPRISE site.
     * 
     * @param param
     *            The input request.
     * @return
     *      The modified global ENTERPRISE site entity.
     * @throws BusinessException
     *      
     */
    public SiteFullConfiguration updateGlobalSite(GlobalSiteRequest param)
        throws BusinessException;

    /*
     * Flushes the cached site configuration data.
     */
    public void flushSiteConfigurationCache();

}
