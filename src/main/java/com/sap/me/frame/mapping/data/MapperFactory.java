package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.frame.configuration.ConfigurationRegistryInterface;
import com.zaltero.frame.service.ServiceRegistryLocator;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;

/**
 * Description: Static factory typically used by client code needing to use mapper objects or provide mapping services. The typical mapping service is between Data and VO instances and their
 * respective collections. Cached references are provided for performance reasons.
 */
public class MapperFactory {
	/** Aids correct version control tracking purposes in source control */
	public static final String _classRevision_ = "$Revision: #1 $";

	// Make this a singleton
	private static final MapperFactory instance = new MapperFactory();

	// Instances found are cached here using Map of Class->ClassMapper
	// We probably need to be concerned about expanding this collection and
	// provide a way to clear it. It is thread-safe.
	private Map mappers = new Hashtable();

	/**
	 * These are service names used when no concrete mapper is registered. The exception mapper is
	 * chosen for any Exception subclass.
	 */
	public static final String DEFAULT_CLASS_MAPPER = "GenericClassMapper";
	public static final String DEFAULT_EXCEPTION_MAPPER = "com.sap.me.common$ExceptionClassMapper";

	// Protect construction
	private MapperFactory() {
	}

	/**
	 * The single instance is created eagerly when the class loads.
	 */
	public static MapperFactory instance() {
		return instance;
	}

	/**
	 * Answer with a ClassMapper of an available concrete class mapper that has been defined for a specific VO class. If not, answer with an anonymous mapper initialized for the specified class. The
	 * parameter value specified will be used to choose when no concrete class mapper is available. Concrete class mappers will be cached by class.<br>
	 * 
	 * @param voClass
	 *            the class whose mapper anonymous mapper is wanted
	 * @param defaultClassMapper
	 *            the simple or package-qualified class name of a ClassMapper subclass to be used if none can be found otherwise
	 */
	public ClassMapper getMapper(Class voClass, String defaultClassMapper) {
		// forceCaching is false here, so a default mapper is looked up again on each call.
		return getMapper(voClass, defaultClassMapper, false);
	}

	/**
	 * Answer with a ClassMapper of an available concrete class mapper that has been defined for a specific VO class. If not, answer with an anonymous mapper initialized for the specified class. The
	 * parameter value specified will be used to choose when no concrete class mapper is available. Concrete class mappers will be cached by class. An anonymous mapper will be cached by class iff
	 * forceCaching is true.<br>
	 * 
	 * @param voClass
	 *            the class whose mapper anonymous mapper is wanted
	 * @param defaultClassMapper
	 *            the simple or package-qualified class name of a ClassMapper subclass to be used if none can be found otherwise
	 * @param forceCaching
	 *            force the caching of the mapper
	 */
	public ClassMapper getMapper(Class voClass, String defaultClassMapper, boolean forceCaching) {
		// A cache hit returns immediately, without consulting the registry.
		ClassMapper mapper = (ClassMapper) mappers.get(voClass);
		
		if (mapper == null) {
			// This path caches a concrete mapper anyway. forceCaching adds caching of the default
			// mapper too.
			mapper = getMapper(null, voClass, defaultClassMapper);
			if (forceCaching) {
				// Cache the class mapper for the class.
				registerMapper(voClass, mapper);
			}
		}
		return mapper;
	}

	/**
	 * Answer with a ClassMapper of an available concrete class mapper that has been defined for a specific VO class. If not, answer with an anonymous mapper initialized for the specified class. The
	 * parameter value specified will be used to choose when no concrete class mapper is available. Concrete class mappers will be cached by class.<br>
	 * 
	 * @param voClass
	 *            the class whose mapper anonymous mapper is wanted
	 * @param mapperServiceName
	 *            the base name to use to find a concrete class mapper
	 * @param defaultMapperName
	 *            the simple or package-qualified class name of a ClassMapper subclass to be used if none can be found otherwise
	 */
	public ClassMapper getMapper(final String mapperServiceName, final Class voClass, final String defaultMapperName) {
		return getMapper(mapperServiceName, voClass, defaultMapperName, true);
	}

	/**
	 * Answer with a ClassMapper of an available concrete class mapper that has been defined for a specific VO class. If not, answer with an anonymous mapper initialized for the specified class. The
	 * parameter value specified will be used to choose when no concrete class mapper is available. Concrete class mappers will be cached by class if forceCaching is true; anonymous mappers are not
	 * cached.<br>
	 * 
	 * @param voClass
	 *            the class whose mapper anonymous mapper is wanted
	 * @param mapperServiceName
	 *            the base name to use to find a concrete class mapper
	 * @param defaultMapperName
	 *            the simple or package-qualified class name of a ClassMapper subclass to be used if none can be found otherwise
	 * @param forceCaching
	 *            indicates whether a concrete class mapper found is cached
	 */
	public ClassMapper getMapper(final String mapperServiceName, final Class voClass, final String defaultMapperName, final boolean forceCaching) {
		// Lookup order: the given service name, or "<full class name>.mapper" when it is null or
		// empty. Then "<simple name>Mapper", then defaultMapperName. For com.x.OrderVO that is
		// "com.x.OrderVO.mapper", then "OrderVOMapper". This overload never reads the cache.
		ClassMapper mapper = null;
		String tempMapperServiceName = mapperServiceName;
		boolean concreteMapperFound = true;
		ConfigurationRegistryInterface registry = ServiceRegistryLocator.getConfigurationRegistry();

		if (mapperServiceName == null || "".equals(mapperServiceName)) {
			tempMapperServiceName = makeMapperServiceName(voClass);
		}
		
		// ServiceLocator is only asked for a name the registry contains.
		if (registry.containsService(tempMapperServiceName)) {
			mapper = (ClassMapper) ServiceLocator.getService(tempMapperServiceName);
		}

		if (mapper == null) {
			tempMapperServiceName = makeSimpleMapperServiceName(voClass);
			if (!registry.containsService(tempMapperServiceName)) {
				// Only the default mapper clears concreteMapperFound, so it is never cached here.
				tempMapperServiceName = defaultMapperName;
				concreteMapperFound = false;
			}
			// The service is cast to ClassMapper, so a service of another type gives
			// ClassCastException.
			mapper = (ClassMapper) ServiceLocator.getService(tempMapperServiceName);
		}

		// A generic mapper learns its bean class here, because the default service name says
		// nothing about voClass.
		if (mapper instanceof GenericClassMapper) {
			((GenericClassMapper) mapper).setBeanClass(voClass);
		}

		// The cache is keyed by voClass. Later getMapper(Class, String, boolean) calls return this
		// mapper without a registry lookup.
		if (concreteMapperFound && forceCaching) {
			// Cache the class mapper for the class.
			registerMapper(voClass, mapper);
		}

		return mapper;
	}

	/**
	 * Answer with a ClassMapper of an available concrete class mapper that has been defined for a specific VO class. If not, answer with the default mapper for the class.
	 * 
	 * @param voClass
	 *            the VO class to be mapper to or from a Data object
	 */
	public ClassMapper getMapper(Class voClass) {
		String defaultMapper = getDefaultMapper(voClass);
		return getMapper(voClass, defaultMapper);
	}

	/**
	 * Answer with the default mapper for the specified VoClass.
	 */
	private static String getDefaultMapper(Class voClass) {
		// Any Throwable below Exception, including runtime exceptions, gets the exception mapper.
		if (Exception.class.isAssignableFrom(voClass)) {
			return DEFAULT_EXCEPTION_MAPPER;
		}
		else {
			return DEFAULT_CLASS_MAPPER;
		}
	}

	/**
	 * Answer with a ClassMapper of an available concrete class mapper that has been defined for a specific VO class. If not, answer with the default mapper initialized for the specified class.<br>
	 * 
	 * @param voClass
	 *            the class whose mapper anonymous mapper is wanted
	 * @param mapperServiceName
	 *            specifier allowing specific mapper to be located
	 */
	public ClassMapper getMapper(final String mapperServiceName, final Class voClass) {
		String defaultMapper = getDefaultMapper(voClass);
		return getMapper(mapperServiceName, voClass, defaultMapper);
	}

	/**
	 * Answer with a ClassMapper of an available concrete class mapper that has been defined for a specific VO class. If not, answer with the default mapper initialized for the specified class.
	 * Concrete class mappers will be cached by class iff forceCaching is true.<br>
	 * 
	 * @param voClass
	 *            the class whose mapper anonymous mapper is wanted
	 * @param forceCaching
	 *            force the caching of the mapper
	 * @param mapperServiceName
	 *            specifier allowing specific mapper to be located
	 */
	public ClassMapper getMapper(final String mapperServiceName, final Class voClass, final boolean forceCaching) {
		// The default here is the default mapper for the class, as chosen by getDefaultMapper.
		return getMapper(mapperServiceName, voClass, getDefaultMapper(voClass), forceCaching);
	}

	/**
	 * Answer with a ClassMapper as named.
	 * 
	 * @param mapperServiceName
	 *            the name of the mapper service to load
	 */
	public ClassMapper getMapper(final String mapperServiceName) {
		// No cache, no default and no bean-class binding apply here.
		return ((ClassMapper) ServiceLocator.getService(mapperServiceName));
	}

	/**
	 * Answer with the corresponding VO Class Mapper for the specified bean class by building the service name.
	 * 
	 * @param voClass
	 */
	private String makeSimpleMapperServiceName(Class voClass) {
		// OrderVO gives "OrderVOMapper".
		return DataNamingHelper.getClassNameNoPackage(voClass) + "Mapper";
	}

	/**
	 * Answer with the corresponding VO Class Mapper for the specified bean class by building the service name.
	 * 
	 * @param voClass
	 */
	private String makeMapperServiceName(Class voClass) {
		// com.x.OrderVO gives "com.x.OrderVO.mapper".
		return voClass.getName() + ".mapper";
	}

	/**
	 * Register a ClassMapper for the specified class.
	 * 
	 * @param forClass
	 *            the class mapper is to be registered to handle
	 * @param classMapper
	 *            the ClassMapper object to register
	 */
	public void registerMapper(final Class forClass, final ClassMapper classMapper) {
		// This replaces any mapper already registered for the class. Hashtable throws
		// NullPointerException for a null class or mapper.
		mappers.put(forClass, classMapper);
	}

	// Quick And Dirty static implementations
	public static Data mapToData(final Object object) {
		// A null object fails with NullPointerException on getClass().
		ClassMapper mapper = MapperFactory.instance().getMapper(object.getClass());
		return mapper.mapVOToData(object);
	}

	/**
	 * Maps each element with the mapper of its class and collects the results as rows of one
	 * Data, in iteration order; null elements are skipped, a null collection gives null.
	 */
	public static Data mapCollectionToData(final Collection collection) {
		if (collection == null) {
			return null;
		}
		Data result = new Data();
		for (Object object : collection) {
			if (object != null) {
				result.addAllRowsFrom(mapToData(object));
			}
		}
		return result;
	}

	/**
	 * We assume that the object will be ALWAYS mapped to a VO class
	 */
	public static <T> T mapToVO(final Data inData, final Class voClass) {
		ClassMapper mapper = MapperFactory.instance().getMapper(voClass);
		// The cast is unchecked, so a mismatched T fails with ClassCastException in the caller.
		return (T) mapper.mapDataToVO(inData);
	}
}
