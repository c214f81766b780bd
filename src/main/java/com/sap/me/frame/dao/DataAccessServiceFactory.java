package com.sap.me.frame.dao;

import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.MetaRepositoryListenerInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.jdbc.DatabaseUtils;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.service.POJOSingletonServiceFactory;
import com.zaltero.frame.service.ServiceFactoryException;
import com.zaltero.frame.service.ServiceFactoryInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ValidationException;
import com.zaltero.frame.service.ValidationInterface;
import com.zaltero.frame.utils.ReflectionUtils;
import com.zaltero.frame.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Service factory used for creating instances of the
 *         {@link DataAccessInterface} service. This factory is instantiated by
 *         the service locator and creates singleton instances of a data access
 *         service implementing the {@link DataAccessInterface}.
 */

public class DataAccessServiceFactory implements ServiceFactoryInterface,
		ValidationInterface<ServiceConfiguration>, Initializable {

	private static final String ORACLE = "ORACLE";
	private static String dbVendor = null;

	private static final String[] DEFAULT_NAMED_QUERY_PREFIX = { "find",
			"execute" };

	private DataAccessRepositoryInterface repository;
	private List<String> namedQueryPrefixList = new ArrayList<String>(Arrays
			.asList(DEFAULT_NAMED_QUERY_PREFIX));
	private POJOSingletonServiceFactory singletonFactory  = new POJOSingletonServiceFactory();

	/**
	 * Gets the data access service.
	 * 
	 * @param <T>
	 *            the domain object type
	 * @param forClass
	 *            the domain object class
	 * 
	 * @return the data access service
	 */
	public static <T> DataAccessInterface<T> getServiceByClass(Class<T> forClass) {
		return getRepository().getDataAccessService(forClass);
	}

	/**
	 * Gets the archive data access service. To specify the archive data access
	 * service, make sure to use the ArchiveDataAccessServiceRepository
	 * 
	 * @param <T>
	 *            the domain object type
	 * @param forClass
	 *            the class to get DataAccessInterface for
	 * 
	 * @return the archive data access service
	 */
	public static <T> DataAccessInterface<T> getArchiveServiceByClass(
			Class<T> forClass) {
		return getArchiveRepository().getDataAccessService(forClass);
	}

	/**
	 * Provides access to the data access service repository.
	 * 
	 * @return the repository for data access services
	 */
	public static DataAccessRepositoryInterface getRepository() {
		// The repository is fetched from the service locator on every call rather than cached.
		return (DataAccessRepositoryInterface) ServiceLocator.getService(
				"com.sap.me.common", "WipDataAccessServiceRepository");
	}

	/**
	 * Provides access to the data access archive service repository.
	 * 
	 * @return the repository for archive data access services
	 */
	public static DataAccessRepositoryInterface getArchiveRepository() {
		return (DataAccessRepositoryInterface) ServiceLocator
				.getService("com.sap.me.common",
						"ArchiveDataAccessServiceRepository");
	}

	/**
	 * Return a proxy for DataAccessInterface services provided by the factory.
	 * The proxy combines the maintenance data access service of the object
	 * class with the given service.
	 * 
	 * @param subject
	 *            the data access service to wrap
	 * 
	 * @return the proxy for the data access service.
	 */
	public static <T> DataAccessInterface<T> getMaintenanceServiceProxy(
			DataAccessInterface<T> subject) {
		@SuppressWarnings("unchecked")
		Class<T> objectClass = subject.getObjectClass();
		MaintenanceDataAccessInterface<T> maintenanceService = MaintenanceDataAccessFactory
				.getServiceByClass(objectClass);
		// The proxy wraps both the maintenance service for the object class and the given service.
		MaintenanceDataAccessServiceProxy<T> result = new MaintenanceDataAccessServiceProxy<T>(
				maintenanceService, subject);
		return result;
	}

	/**
	 * Gets the data access service without the maintenance service proxy.
	 * 
	 * @param <T>
	 *            the domain object class
	 * @param object
	 *            the object to possibly unwrap
	 * 
	 * @return the service without the maintenance service proxy.
	 */
	public static <T> DataAccessInterface<T> unwrapMaintenanceServiceProxy(
			DataAccessInterface<T> object) {
		// Only one proxy layer is removed; any other service is returned unchanged.
		if (object instanceof MaintenanceDataAccessServiceProxy<?>) {
			return ((MaintenanceDataAccessServiceProxy<T>) object)
					.getProductionService();
		}
		return object;
	}

	/**
	 * {@inheritDoc}
	 */
	public void initialize() {
		MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) ServiceLocator
		.getService("MetaRepository");
	metaRepository
		.addListener(new MetaRepositoryListenerInterface() {
	public void onAddTemplateDefinition(
			TemplateDefinition template) {
	}
	public void onRemoveTemplateDefinition(
			TemplateDefinition template) {
		//Drop the data access service of the removed template and its singleton.
		Object result = repository.removeService(template.getDoClass());
		// When the removed entry is a resolver, its singleton is dropped too, so a later request
		// builds a fresh service instead of reusing the old one.
		if(result instanceof ServiceUtils.ServiceResolver) {
			ServiceReference ref = ((ServiceUtils.ServiceResolver)result).getServiceReference();
			singletonFactory.removeService(ref);
		}
	}
});
	}

	/**
	 * The method returns singleton data access services based on the
	 * {@link ServiceConfiguration} passed. If a vendor specific configuration
	 * (service name ending with ".db-" and the database vendor) exists, it is
	 * used instead of the configuration passed.
	 * 
	 * Named query properties are removed from the configuration and added to
	 * the data service as named queries when it is created.
	 * 
	 * @param config
	 *            the service configuration
	 * @return the created or reused data access service
	 */
	@SuppressWarnings("unchecked")
	public DataAccessInterface getService(ServiceConfiguration config)
	throws ServiceFactoryException {
		ServiceConfiguration serviceConfiguration = config;
		String serviceName = serviceConfiguration.getName();
		
		// Looks for a configuration named "<name>.db-<vendor>" unless the name already ends with
		// the current vendor suffix; for service "FooService" on vendor "ORACLE" that is
		// "FooService.db-oracle". If one exists, it replaces the passed configuration for
		// everything below.
		if (!isVendorSpecificName(serviceName, getDBVendor())) {
			final String adaptedName = serviceName.concat(".db-").concat(getDBVendor());

			if (vendorSpecificServiceExists(serviceConfiguration.getModuleId(), adaptedName)) {
				serviceConfiguration = getServiceConfiguration(serviceConfiguration.getModuleId(), adaptedName);
			}
		}
		// The singleton is keyed by the possibly substituted configuration, so generic and
		// vendor-specific configurations each get their own instance.
		if (singletonFactory.isSingletonCreated(serviceConfiguration)) {
			return (DataAccessInterface) singletonFactory.getService(serviceConfiguration);
		} else {
			return createService(serviceConfiguration);
		}
	}

	/**
	 * Removes the service. Calls the singleton factory's removeService method.
	 * 
	 * @param config
	 *            the service configuration
	 */
	public void removeService(ServiceConfiguration config) {
		singletonFactory.removeService(config);
	}

	public static String getDBVendor() {
		// The vendor is read only while none is known and is then kept in the static field; an
		// empty result (unknown product or failed lookup) is read again on the next call.
		if (dbVendor == null || dbVendor.length() == 0) {
			dbVendor = DatabaseUtils.getDatabaseVendor();
		}

		// Locale.ENGLISH keeps the lowercased suffix the same under any default locale, such as
		// Turkish with its dotless i.
		return dbVendor.toLowerCase(Locale.ENGLISH);
	}

	public static void setDBVendor(String newDbVendor) {
		dbVendor = newDbVendor;
	}

	protected DataAccessInterface<? extends Object> createService(
			ServiceConfiguration config) {
		ServiceConfiguration clone = null;
		try {
			// Named query properties are stripped from the clone, not from config.
			clone = (ServiceConfiguration) config.clone();
		} catch (CloneNotSupportedException e) {
			throw new ServiceConfigurationException(e);
		}
		Map<String, String> namedQueries = removeNamedQueries(clone);

		DataAccessInterface<? extends Object> dataAccessService = (DataAccessInterface<? extends Object>) singletonFactory
				.getService(clone);
		// Named queries are added only when the service is first built; a reused singleton from
		// getService keeps what it already has.
		for (Map.Entry<String, String> namedQuery : namedQueries.entrySet()) {
			dataAccessService.addNamedQuery(namedQuery.getKey(),
					namedQuery.getValue());
		}
		return dataAccessService;
	}

	/**
	 * Validates the service configuration passed. If it names an object class,
	 * the service is registered in the repository for that class.
	 * 
	 * @param request
	 *            the service configuration to validate
	 */
	@SuppressWarnings("unchecked")
	public void validate(ServiceConfiguration request) throws ValidationException {
		ServiceConfiguration clone = null;
		try {
			clone = (ServiceConfiguration) request.clone();
		} catch (CloneNotSupportedException e) {
			throw new ValidationException(e);
		}
		removeNamedQueries(clone);
		// objectClass may be a Class or a class name, which is resolved with the request's class
		// loader.
		Object objectClass = request.getProperty("objectClass");
		if (objectClass != null) {
			Class<?> forClass = null;
			if (objectClass instanceof Class) {
				forClass = (Class<?>) objectClass;
			} else {
				forClass = ReflectionUtils.getClassForName((String)objectClass, request.getClassLoader());
			}
			// A name without "db-" registers only if the class has no service yet. A name for the
			// current vendor registers even if the class already has one, so it is not skipped
			// when the generic configuration was validated first. A "db-" name for another vendor
			// registers nothing.
			if (!isVendorSpecificName(request.getName()) && !repository.contains(forClass)) {
				repository.registerService(forClass, ServiceUtils.getFactoryService(request
								.getServiceReference()));
			}
			if (isVendorSpecificName(request.getName(), getDBVendor())) {
				repository.registerService(forClass, ServiceUtils.getFactoryService(request
								.getServiceReference()));
			}
		}

		// The singleton factory validates the clone without named query properties, while
		// objectClass above comes from the unstripped request.
		singletonFactory.validate(clone);
	}

	/**
	 * Adds the given prefixes to the named query prefix list.
	 * 
	 * @param namedQueryPrefix
	 *            the named query prefixes to add
	 */
	public void setNamedQueryPrefixList(List<String> namedQueryPrefix) {
		// Prefixes are added to the defaults "find" and "execute", never replacing them.
		namedQueryPrefixList.addAll(namedQueryPrefix);
	}

	protected Map<String, String> removeNamedQueries(ServiceConfiguration serviceConfig) {
		Map<String, Object> properties = serviceConfig.getProperties();
		Map<String, String> result = new HashMap<String, String>();
		for (Iterator<Map.Entry<String, Object>> iter = properties.entrySet()
				.iterator(); iter.hasNext();) {
			Map.Entry<String, Object> property = iter.next();
			if (isNamedQueryProperty(property)) {
				// Removal goes through the iterator because changing the map directly during
				// iteration would throw ConcurrentModificationException.
				iter.remove();
				// Every matching value must be a String, or the cast throws ClassCastException.
				result.put(property.getKey(), (String) property.getValue());
			}
		}
		return result;
	}

	private boolean isNamedQueryProperty(Map.Entry<String, Object> property) {
		for (String prefix : namedQueryPrefixList) {
			// Matching is a case-sensitive prefix test: "findByName" and "executeCount" match,
			// "FindAll" does not.
			if (property.getKey().startsWith(prefix)) {
				return true;
			}
		}

		return false;
	}

	private ServiceConfiguration getServiceConfiguration(String moduleId,
			String serviceName) {
		ServiceReference ref = new ServiceReference(moduleId, serviceName);

		return ServiceLocator.getConfigurationRegistry().getServiceConfiguration(ref);
	}

	public static boolean vendorSpecificServiceExists(String moduleId, String adaptedName) {
		ServiceReference ref = new ServiceReference(moduleId, adaptedName);

		return ServiceLocator.getConfigurationRegistry().containsService(ref);
	}

	public static boolean isVendorSpecificName(String serviceName, String dbVendor) {
		// Requires the name to end with "db-" plus the vendor, for example "X.db-oracle"; the dot
		// is not checked here.
		return serviceName.endsWith("db-" + dbVendor);
	}

	public static boolean isVendorSpecificName(String serviceName) {

		// Matches a "db-" anywhere in the name, for any vendor.
		return serviceName.contains("db-");
	}

	/**
	 * @param repository the repository to set
	 */
	public void setRepository(DataAccessRepositoryInterface repository) {
		this.repository = repository;
	}

}
