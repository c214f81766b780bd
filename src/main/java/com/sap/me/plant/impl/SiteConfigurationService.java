package com.sap.me.plant.impl;

import com.ibm.icu.util.TimeZone;
import com.sap.me.activity.ActivityLogServiceInterface;
import com.sap.me.activity.LogActivityRequest;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.TimeZoneHandler;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.jdbc.DatabaseUtils;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.FindSiteConfigurationByNameRequest;
import com.sap.me.plant.GlobalSiteRequest;
import com.sap.me.plant.IDATProcessingException;
import com.sap.me.plant.LoadInitialDataForMultipleSitesRequest;
import com.sap.me.plant.LoadInitialDataRequest;
import com.sap.me.plant.SiteBasicConfiguration;
import com.sap.me.plant.SiteConfiguration;
import com.sap.me.plant.SiteConfigurationServiceInterface;
import com.sap.me.plant.SiteFullConfiguration;
import com.sap.me.plant.SiteLocaleAndTimeZoneInterface;
import com.sap.me.plant.TimeZoneNotSupportedException;
import com.sap.me.plant.domain.SiteDO;
import com.sap.me.plant.domain.SiteTypeEnum;
import com.sap.me.xchange.DataExchangeHandlerBOInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.service.ServiceInitializerInterface;
import com.zaltero.frame.utils.GenericDirectoryLoader;
import com.zaltero.frame.utils.MRUCache;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocaleContextInterface;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service for configuring a Site Object.
 *
 */
public class SiteConfigurationService implements Initializable, SiteConfigurationServiceInterface,
		SiteLocaleAndTimeZoneInterface {
	private static final Logger LOG = Logger.getLogger("com.sap.me.plant.impl.SiteConfigurationService");

	private DomainServiceInterface<SiteDO> domainService;
	private FactoryServiceInterface<SiteConfigurationServiceInterface> siteConfigurationService;

	/**
	 * Searched for in the data exchange response. The four characters after it hold the quoted
	 * flag, such as 'NO' or "NO".
	 */
	public static final String CONCLUSION_TAG = "<CONCLUSION success=";

	/**
	 * Site code of the global site. It is also substituted for %GLOBAL_SITE% in idat files and
	 * forms the handle "SiteBO:*".
	 */
	public static final String GLOBAL_SITE = "*";

	private static final String GLOBAL_SITE_DESC = "Global Site";

	/**
	 * Placeholder tokens replaced in each idat line by readFile before the file is handed to the
	 * data exchange handler.
	 */
	private static final String SITE_IND = "%SITE%";

	private static final String GLOBAL_SITE_IND = "%GLOBAL_SITE%";

	private MetaRepositoryInterface metaRepository = null;

	/**
	 * Shared by all instances, created with size 10. It maps a site to its time zone ID, is filled
	 * on create, update and lookup, and is replaced by flushSiteConfigurationCache.
	 */
	static MRUCache siteTimeZoneMRUCache = new MRUCache(10); // The Cache

	/**
	 * Used by the test code only
	 * 
	 * @param cache
	 */
	protected static void setMRUCache(MRUCache cache) {
		siteTimeZoneMRUCache = cache;
	}

	public void initialize() {
		DatabaseUtils.getDatabaseVendor();

		// Without an injected meta repository nothing is loaded. The plant domain loader runs only
		// when the SiteDO template is not yet registered.
		if (metaRepository == null) {
			return;
		}

		TemplateDefinition tdef = metaRepository.getTemplateDefinition(SiteDO.class.getName());
		if (tdef == null) {
			ServiceInitializerInterface domainLoader = (ServiceInitializerInterface) ServiceLocator
					.getService("com.sap.me.plant.domain", "PlantDomainLoader");
			domainLoader.initialize();
		}
	}

	public SiteFullConfiguration createSite(SiteConfiguration request) throws BusinessException {

		SiteDO siteDO = new SiteDO();
		BeanMappingUtils.map(request, siteDO, new BeanMapperFlag[] {});
		// Resolves the domain service lazily if none was injected. The return value is unused
		// because the field is set.
		getDomainService();

		try {
			domainService.create(siteDO);
		} catch (TimeZoneNotSupportedDomainException e) {
			throw new TimeZoneNotSupportedException(e.getTimeZone());
		}

		LoadInitialDataRequest loadDataRequest = new LoadInitialDataRequest();
		loadDataRequest.setSite(request.getSite());
		siteConfigurationService.getService().loadInitialData(loadDataRequest);

		if (GLOBAL_SITE.equals(request.getSite())) {
			// If the site is the Global_Site, we need to reset the admin locale
			// and timezone too.
			GlobalizationService.getProvider().setAdminLocaleAndTimezone(request.getSiteLocale(),
					request.getTimeZone());
		}

		SiteFullConfiguration result = new SiteFullConfiguration();
		BeanMappingUtils.map(siteDO, result, new BeanMapperFlag[] {});

		// Add the time zone to the cache
		siteTimeZoneMRUCache.put(request.getSite(), request.getTimeZone());

		return result;
	}

	public SiteFullConfiguration updateSite(SiteFullConfiguration request) throws BusinessException {
		SiteDO siteDO = new SiteDO();
		BeanMappingUtils.map(request, siteDO, new BeanMapperFlag[] {});

		getDomainService();
		try {
			domainService.update(siteDO);
		} catch (TimeZoneNotSupportedDomainException e) {
			throw new TimeZoneNotSupportedException(e.getTimeZone());
		}

		if (GLOBAL_SITE.equals(request.getSite())) {
			// If the site is the Global_Site, we need to reset the admin locale
			// and timezone too.
			GlobalizationService.getProvider().setAdminLocaleAndTimezone(request.getSiteLocale(),
					request.getTimeZone());
		}

		SiteFullConfiguration result = new SiteFullConfiguration();
		BeanMappingUtils.map(siteDO, result, new BeanMapperFlag[] {});

		// Now add the time zone to the cache
		siteTimeZoneMRUCache.put(request.getSite(), request.getTimeZone());

		return result;
	}

	public SiteFullConfiguration readSite(ObjectReference request) throws BusinessException {

		getDomainService();
		SiteDO siteDO = domainService.readById(request.getRef());
		SiteFullConfiguration result = new SiteFullConfiguration();
		BeanMappingUtils.map(siteDO, result, new BeanMapperFlag[] {});

		return result;
	}

	/**
	 * Standard idat files are always loaded before custom ones. A failing file throws before the
	 * activity log entry is written.
	 */
	@Override
	public void loadInitialData(LoadInitialDataRequest request) throws BusinessException {
		// Process the idat files under the idat directory
		processIdatDir(request.getSite(), "", "idat");
		// Process the idat files under the custom directory
		processIdatDir(request.getSite(), "idat", "custom");

		// write an activity log entry indicating that initial data was loaded for the given site
		logInitialDataLoad(request.getSite());
	}

	/**
	 * Logging failures only produce a warning, because the data has already been loaded when this
	 * runs.
	 */
	private void logInitialDataLoad(String site) {

		ActivityLogServiceInterface activityLogService = 
				ServiceLocator.getService(ActivityLogServiceInterface.class);

		LogActivityRequest request = new LogActivityRequest();
		request.setEvent("idatLoad");
		request.setActionDetail("targetSite");
		request.setActionDetailRef(site);
		//IDAT loads emulate user actions, however, we have to force the activity domain service to log this event 
		request.setForceActivityLog(true);
		try {
			activityLogService.logActivity(request);
		} catch (BusinessException ex) {
			// do not fail IDAT load if for some reason we could not write to activity log
			LOG.log(Level.WARNING, "could not write to Activity log", ex);
		}
	}

	/**
	 * Process all idat files under the given directory
	 *
	 * @param site
	 *               The site the data is loaded for
	 * @param path
	 *               Not used
	 * @param idat
	 *               Directory containing the idat files
	 * @throws BusinessException
	 *                           if an idat file could not be processed
	 *
	 */
	private void processIdatDir(String site, String path, String idat) throws BusinessException {
		// Only entries matching the regex ending in .idat are taken. They are sent one by one in
		// listing order, and the first file that throws or reports failure stops the rest.
		GenericDirectoryLoader loader = new GenericDirectoryLoader(idat, Collections.singletonList(".*\\.idat"));
		Collection<GenericDirectoryLoader.EntryWrapperInterface> fileNames = loader.listEntries();
		DataExchangeHandlerBOInterface dxService = (DataExchangeHandlerBOInterface) ServiceLocator
				.getService("DataExchangeHandlerBO");

		for (GenericDirectoryLoader.EntryWrapperInterface entry : fileNames) {
			String result = null;

			try {
				String xmlString = readFile(site, entry.getInputStream());
				result = dxService.handleRequest(xmlString);
			} catch (BasicBOBeanException e) {
				throw Exceptions.convert(e);
			} catch (IOException e) {
				throw new BusinessRuntimeException(e);
			}

			// A response without the tag counts as success. For example, <CONCLUSION success='NO'
			// yields the four characters 'NO', quotes included, which are compared
			// case-insensitively.
			int tmpIndex = result.indexOf(CONCLUSION_TAG);
			if (tmpIndex != -1) {
				tmpIndex += CONCLUSION_TAG.length();
				String successMsg = result.substring(tmpIndex, tmpIndex + 4);
				// Locale.ENGLISH keeps the upper-casing independent of the default locale.
				if ("'NO'".equals(successMsg.toUpperCase(Locale.ENGLISH)) || "\"NO\"".equals(successMsg.toUpperCase(Locale.ENGLISH))) {
					throw new IDATProcessingException(entry.getName(), result);
				}
			}

		}

	}

	/**
	 * Reads UTF-8 and joins lines with no separator, because readLine strips them. Both the reader
	 * and the given stream are closed here.
	 */
	private String readFile(String site, InputStream inputStream) throws IOException {
		StringBuffer xmlStringBuf = new StringBuffer("");

		BufferedReader bufferedReader = null;
		bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
		String line = null;
		int index = -1;
		try {
			while ((line = bufferedReader.readLine()) != null) {

				// With site 1000, "SiteBO:%SITE%" becomes "SiteBO:1000". The site value must not
				// contain %SITE%, or this loop never ends.
				while ((index = line.indexOf(SITE_IND)) != -1) {
					String begString = line.substring(0, index);
					String endString = line.substring(index + SITE_IND.length());

					// Normally one occurrence is replaced per pass. On DataTypeBO: lines, or where
					// DataFieldBO: precedes the token, replaceAll swaps all occurrences at once,
					// and $ or \ in the site are then read as replacement syntax.
					if (line.indexOf("DataTypeBO:") == -1 && begString.indexOf("DataFieldBO:") == -1) {
						line = begString + site + endString;
					} else {
						line = line.replaceAll(SITE_IND, site);
					}

				}
				
                // %GLOBAL_SITE% always becomes "*", whatever the target site. For example,
                // "SiteBO:%GLOBAL_SITE%" becomes "SiteBO:*".
                while ((index = line.indexOf(GLOBAL_SITE_IND)) != -1) {
                    String begString = line.substring(0, index);
                    String endString = line.substring(index + GLOBAL_SITE_IND.length());
                    line = begString + GLOBAL_SITE + endString;
                }		

				xmlStringBuf.append(line);
			}
		} finally {
			bufferedReader.close();
			inputStream.close();
		}
		return xmlStringBuf.toString();
	}

	public SiteBasicConfiguration findSiteConfigurationByName(FindSiteConfigurationByNameRequest request)
			throws BusinessException {
		SiteDO example = new SiteDO();
		BeanMappingUtils.map(request, example, new BeanMapperFlag[] {});
		// Only local sites match. No match gives null rather than an exception, and with several
		// matches the first is returned.
		example.setLocal(true);
		getDomainService();
		Collection<SiteDO> sites = domainService.readByExample(example, new DomainFilterType[0]);
		if (sites == null || sites.size() == 0)
			return null;
		return mapToSiteBasicConfiguration(sites.iterator().next());
	}

	/**
	 * Constructs and initializes a new <code>SiteBasicConfiguration</code> instance with the values of the given DO.
	 *
	 * @param siteDO
	 *            The DO object
	 * @return newly created instance.
	 */
	private SiteBasicConfiguration mapToSiteBasicConfiguration(SiteDO siteDO) {
		SiteBasicConfiguration result = new SiteBasicConfiguration();

		BeanMappingUtils.map(siteDO, result, new BeanMapperFlag[] {});

		return result;

	}

	/**
	 * Sets the DomainService in this Bean.
	 * 
	 * @param domainService
	 *            The DomainService Object reference.
	 */
	public void setDomainService(DomainServiceInterface<SiteDO> domainService) {
		this.domainService = domainService;
	}

	/**
	 * Provides to the bean the reference to the Factory Service of this Bean.
	 * 
	 * @param siteConfigurationService
	 *            The factory used to get the instance of this service.
	 */
	public void setSiteConfigurationService(
			FactoryServiceInterface<SiteConfigurationServiceInterface> siteConfigurationService) {
		this.siteConfigurationService = siteConfigurationService;
	}

	/**
	 * Filter only the IDAT files
	 */
	class IDATFileFilter implements FilenameFilter {

		private static final String IDAT_EXT = ".idat";

		@Override
		public boolean accept(File dir, String name) {
			// Case-sensitive, so ".IDAT" is not accepted.
			if (name.endsWith(IDAT_EXT)) {
				return true;
			}

			return false;
		}

	}

	/**
	 * Sites are loaded one at a time through the factory instance. An exception on one site stops
	 * the loop, and later sites are not processed.
	 */
	public void loadInitialDataForMultipleSites(LoadInitialDataForMultipleSitesRequest request)
			throws IDATProcessingException, BusinessException {
		if (request.isLoadInitialDataForAllSites()) {
			SiteDO example = new SiteDO();
			example.setLocal(true);
			getDomainService();
			Collection<SiteDO> sites = domainService.readByExample(example, new DomainFilterType[0]);

			for (SiteDO siteDomainObject : sites) {
				LoadInitialDataRequest singleRequest = new LoadInitialDataRequest();
				singleRequest.setSite(siteDomainObject.getSite());
				siteConfigurationService.getService().loadInitialData(singleRequest);
			}
		} else {
			Collection<String> sites = request.getSites();

			for (String site : sites) {
				LoadInitialDataRequest singleRequest = new LoadInitialDataRequest();
				singleRequest.setSite(site);
				siteConfigurationService.getService().loadInitialData(singleRequest);
			}
		}
	}

	public Collection<SiteBasicConfiguration> findAllLocalSites() throws BusinessException {
		SiteDO site = new SiteDO();
		site.setLocal(true);
		getDomainService();
		Collection<SiteDO> sites = domainService.readByExample(site, new DomainFilterType[0]);

		Collection<SiteBasicConfiguration> sitesBasicConfiguration = new ArrayList<SiteBasicConfiguration>();

		BeanMappingUtils.mapCollection(sites, sitesBasicConfiguration, SiteBasicConfiguration.class,
				new BeanMapperFlag[] {});

		return sitesBasicConfiguration;
	}

	public SiteFullConfiguration createGlobalSite(GlobalSiteRequest request)
			throws TimeZoneNotSupportedException, BusinessException {
		// For example, language de with country DE gives "de_DE". With a blank country the variant
		// is ignored.
		Locale locale = getLocale(request.getLanguage(), request.getCountry(), request.getVariant());
		String locality = locale.toString();

		SiteDO siteDO = new SiteDO();
		siteDO.setSite(GLOBAL_SITE);
		siteDO.setSiteLocale(locality);
		siteDO.setType(SiteTypeEnum.PRODUCTION);
		siteDO.setTimeZone(request.getTimeZone());
		siteDO.setDescription(GLOBAL_SITE_DESC);
		getDomainService();

		try {
			// Created before the admin locale is changed, so a rejected time zone leaves the admin
			// settings untouched.
			domainService.create(siteDO);
		} catch (TimeZoneNotSupportedDomainException e) {
			throw new TimeZoneNotSupportedException(e.getTimeZone());
		}

		// If the site is the Global_Site, we need to reset the admin locale and timezone too.
		GlobalizationService.getProvider().setAdminLocaleAndTimezone(locality, request.getTimeZone());

		// Set the user locale to null to force the provider
		// to use the admin locale.
		LocaleContextInterface curUserLocale = GlobalizationService.getProvider().getUserLocaleContext();
		GlobalizationService.getProvider().storeUserContext(null);

		LoadInitialDataRequest loadDataRequest = new LoadInitialDataRequest();
		loadDataRequest.setSite(GLOBAL_SITE);
		try {
			siteConfigurationService.getService().loadInitialData(loadDataRequest);
		} catch (BusinessException e) {
			throw e;
		} finally {
			// Restore the original locale whether we succeed or fail in loading initial data.
			GlobalizationService.getProvider().storeUserContext(curUserLocale);
		}

		SiteFullConfiguration result = new SiteFullConfiguration();
		BeanMappingUtils.map(siteDO, result, new BeanMapperFlag[] {});

		return result;
	}

	public SiteFullConfiguration findGlobalSite() throws BusinessException {

		// The global site's handle is "SiteBO:*".
		StringBuilder builder = new StringBuilder("SiteBO:");
		builder.append(GLOBAL_SITE);

		SiteDO siteDO = null;
		getDomainService();
		try {
			siteDO = domainService.readById(builder.toString());
		} catch (ObjectNotFoundException e) {
			return null;
		}

		// A valid global site would have a non blank name
		if (siteDO == null || Utils.isBlank(siteDO.getSite()) || Utils.isBlank(siteDO.getSite())) {
			return null;
		}

		SiteFullConfiguration result = new SiteFullConfiguration();
		BeanMappingUtils.map(siteDO, result, new BeanMapperFlag[] {});

		return result;
	}

	public SiteFullConfiguration updateGlobalSite(GlobalSiteRequest request) throws BusinessException {

		// Returns null when no global site exists or its locale is already set. Only a global site
		// with a blank locale is filled in.
		SiteFullConfiguration siteFullConfig = findGlobalSite();
		SiteFullConfiguration result = null;
		if (siteFullConfig != null) {
			String locality = siteFullConfig.getSiteLocale();
			// If site locale has already been set, we do not allow it to be updated
			if (Utils.isBlank(locality)) {

				Locale locale = getLocale(request.getLanguage(), request.getCountry(), request.getVariant());
				siteFullConfig.setSiteLocale(locale.toString());
				siteFullConfig.setTimeZone(request.getTimeZone());
				siteFullConfig.setDescription(GLOBAL_SITE_DESC);

				// updateSite also refreshes the time zone cache and, because the site is "*", the
				// admin locale and time zone.
				result = updateSite(siteFullConfig);

				// This is the first time the global site info is being populated.
				// reset the admin locale and timezone too.
				GlobalizationService.getProvider().setAdminLocaleAndTimezone(siteFullConfig.getSiteLocale(), request.getTimeZone());
			}
		}
		return result;
	}

	/**
	 * Fixed list. en appears both bare and as en_US, and zh only with CN, HK or TW.
	 */
	public Locale[] getSupportedSiteLocales() throws BusinessException {
		List<Locale> locales = new ArrayList<Locale>();

		locales.add(getLocale("en", null, null));
		locales.add(getLocale("en", "US", null));
		locales.add(getLocale("fr", null, null));
		locales.add(getLocale("ru", null, null));
		locales.add(getLocale("de", null, null));
		locales.add(getLocale("es", null, null));
		locales.add(getLocale("ja", null, null));
		locales.add(getLocale("ko", null, null));
		locales.add(getLocale("pl", null, null));
		locales.add(getLocale("sl", null, null));
		locales.add(getLocale("pt", null, null));
		locales.add(getLocale("it", null, null));
		locales.add(getLocale("hu", null, null));
		locales.add(getLocale("no", null, null));
		locales.add(getLocale("tr", null, null));

		locales.add(getLocale("zh", "CN", null));
		locales.add(getLocale("zh", "HK", null));
		locales.add(getLocale("zh", "TW", null));
		

		return locales.toArray(new Locale[] {});
	}

	public String[] getSupportedSiteTimeZones() throws BusinessException {
		return TimeZoneHandler.getAvailableIDs();
	}

	/**
	 * Gets the time zone associated with the specified site.
	 *
	 * @param site
	 *             the site
	 * @return the time zone ID
	 */
	public String findTimeZoneBySite(String site) {

		// Cache first. On a miss, a site that is not found or fails to load falls back to the ICU
		// default zone, and that fallback is cached like a real value.
		String timeZone = (String) siteTimeZoneMRUCache.get(site);

		if (timeZone == null) {

			FindSiteConfigurationByNameRequest findSiteRequest = new FindSiteConfigurationByNameRequest(site);

			SiteBasicConfiguration siteConfiguration;
			try {
				siteConfiguration = findSiteConfigurationByName(findSiteRequest);
			} catch (BusinessException ex) {
				siteConfiguration = null;
			}
			if (siteConfiguration == null)
				timeZone = TimeZone.getDefault().getID();
			else
				timeZone = siteConfiguration.getTimeZone();

			// Add the time zone to the cache
			siteTimeZoneMRUCache.put(site, timeZone);
		}
		return timeZone;
	}

	/**
	 * Generates a new locale by using the specified parameters.
	 *
	 * @param language
	 *                     the language
	 * @param country
	 *                     the country
	 * @param variant
	 *                     the variant
	 * @return the locale
	 */
	private Locale getLocale(String language, String country, String variant) {
		Locale result = null;

		// The variant is used only when a country is also given.
		if (Utils.isBlank(country)) {
			result = new Locale(language);
		} else {
			if (Utils.isBlank(variant)) {
				result = new Locale(language, country);
			} else {
				result = new Locale(language, country, variant);
			}
		}

		return result;
	}

	/**
	 * Sets the reference to a MetaRepositoryInterface class.
	 * 
	 * @param metaRepository
	 *            An instance of the MetaRepositoryInterface class.
	 */
	public void setMetaRepository(MetaRepositoryInterface metaRepository) {
		this.metaRepository = metaRepository;
	}


    /**
     * Gets the site domain service.
     * 
     * @return the DomainService reference.
     */
    private DomainServiceInterface<SiteDO> getDomainService() {
		// Used when nothing was injected. The looked-up service is kept for later calls.
		if (domainService == null) {
			domainService = (DomainServiceInterface<SiteDO>) ServiceLocator.getService("com.sap.me.plant", "SiteDomainServiceLink");
		}
		return domainService;
	}
    

	/**
	 * This method is used to notify that the site configuration cache needs to be flushed. The purpose being if we
	 * change configuration data that is used in site configurations they are flushed
	 */
	public void flushSiteConfigurationCache() {
		// Clears cached SiteDO objects and starts an empty time zone cache, so both are reread on
		// next use.
		getDomainService().flushByClass(SiteDO.class);
		setMRUCache(new MRUCache(10)); // The Cache
	}

}
