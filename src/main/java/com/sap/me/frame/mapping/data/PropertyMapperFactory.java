/*
 * Hands out a new PropertyMapper for a given property class, choosing it through a table of
 * per-class resolver objects. The singleton fills the table in its constructor. It first adds the
 * built-in types, then reads the PropertyMappers resource bundle into a string map. Next it
 * creates the MappingHelper named in that bundle, and finally adds the bundle's "mapper." entries,
 * which replace built-in entries for the same class. getPropertyMapper tries the exact class, then
 * falls back through collection, enum, enumerated, array and bean rules, and caches the chosen
 * resolver under that class. Each resolver builds a new mapper on every call, so no two calls
 * return the same mapper instance.
 */
package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.logging.LoggingCategory;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * getPropertyMapper returns a mapper for a specific property class
 * Standard Mapper classes for the simple types are registered by this class,
 * mappers for complex types are determined by "getPropertyMapper", which handles
 * collection / enum / array / value object types
 * Map for custom mappers can be filled by "registerPropertyMapper"
 * to specify non-default mapper classes for certain property types.

 * Nested mappers are handled by using a FactoryServiceInterface, which returns
 * a new mapper instance every time
 * 
 */
public class PropertyMapperFactory
{
    public static final String classRevision = "$Revision$";

	private final static Logger logger = Logger.getLogger(PropertyMapperFactory.class.getName());

	/**
	 * Created eagerly during class initialization, so a failure in the constructor, such as a
	 * missing bundle or an unloadable helper class, surfaces as a class initialization error on
	 * first use of the class.
	 */
	private static PropertyMapperFactory instance = new PropertyMapperFactory();

	public static PropertyMapperFactory instance() {
		return instance;
	} 

	private static final String CUSTOM_MAPPERS = "com.sap.me.system.service.PropertyMappers";

	/**
	 * Keyed by exact property class; each value is a resolver whose getService builds a new
	 * mapper. It is a concurrent map, and getPropertyMapper adds cache entries to it after
	 * construction.
	 */
	private Map<Class,FactoryServiceInterface<PropertyMapper>> propertyMappers = new ConcurrentHashMap<Class,FactoryServiceInterface<PropertyMapper>>();
	
 	/**
 	 * Holds every key of the PropertyMappers bundle with its string value, including non-mapper
 	 * keys such as "MappingHelper" that getCustomMappingProperty serves.
 	 */
 	private final Map customMappers = new HashMap(250);
	
	private MappingHelper mappingHelper = null;
	
    private PropertyMapperFactory()
    {
    	// Standard entries go in first; the custom "mapper." entries registered later in
    	// initStaticMappers therefore overwrite any of them for the same class.
    	registerStandardClassMappers();
    	initStaticMappers();
    }
    
    private void registerStandardClassMappers() {
		// One resolver object serves many keys; this does not share mappers, since each getService
		// call returns a new one.
		FactoryServiceInterface<PropertyMapper> simpleTypeResolver = new SimpleTypePropertyMapperResolver();    	
		FactoryServiceInterface<PropertyMapper> numberResolver = new NumberPropertyMapperResolver();
		
		propertyMappers.put(String.class, simpleTypeResolver);
		propertyMappers.put(Class.class, simpleTypeResolver);
		propertyMappers.put(Number.class, numberResolver);
		propertyMappers.put(BigDecimal.class, numberResolver);
		propertyMappers.put(BigInteger.class, numberResolver);
		propertyMappers.put(Boolean.class, new BooleanPropertyMapperResolver());
		// Primitive types are keyed by their TYPE objects, for example Boolean.TYPE for boolean,
		// as well as by the wrapper classes, because the lookup matches the exact class only.
		propertyMappers.put(Boolean.TYPE, new BooleanPropertyMapperResolver());
		propertyMappers.put(Float.class, numberResolver);
		propertyMappers.put(Float.TYPE, numberResolver);
		propertyMappers.put(Byte.class, numberResolver);
		propertyMappers.put(Byte.TYPE, numberResolver);
		propertyMappers.put(Integer.class, numberResolver);
		propertyMappers.put(Integer.TYPE, numberResolver);
		propertyMappers.put(Long.class, numberResolver);
		propertyMappers.put(Long.TYPE, numberResolver);
		propertyMappers.put(Double.class, numberResolver);
		propertyMappers.put(Double.TYPE, numberResolver);
		propertyMappers.put(DateTimeInterface.class, new DateTimePropertyMapperResolver());
		propertyMappers.put(Data.class, new BeanPropertyMapperResolver());
		propertyMappers.put(Collection.class, new CollectionPropertyMapperResolver());
		// This key matches only properties declared as Object, not its subclasses.
		propertyMappers.put(Object.class, simpleTypeResolver);		
	}
    
    private void initStaticMappers() {
     	// ResourceBundle.getBundle throws MissingResourceException when the bundle is absent,
     	// which aborts construction of the singleton.
     	ResourceBundle rb = ResourceBundle.getBundle(CUSTOM_MAPPERS);
    	Enumeration e = rb.getKeys();
    	while(e.hasMoreElements())
    	{
    		String key = (String)e.nextElement();
    		customMappers.put(key, rb.getString(key));
    	}        
    	// Must run after the map above is filled, because passing null makes setMappingHelper read
    	// the "MappingHelper" entry from it.
    	setMappingHelper(null);
    	registerCustomPropertyMappers();
    }
 	
 	/**
 	 * A non-null helper is installed as given. Null instead loads the class named by the
 	 * "MappingHelper" entry and creates it with its no-arg constructor. Reflection failures are
 	 * rethrown as BusinessRuntimeException.
 	 */
 	public void setMappingHelper(MappingHelper mh) {
 		if (mh != null) {
 			mappingHelper = mh;
 		} else {
 			try {
				Class cls = Class.forName(getCustomMappingProperty("MappingHelper"));
				mappingHelper = (MappingHelper)cls.newInstance();
			} catch (ClassNotFoundException e) {
				throw new BusinessRuntimeException(e);
			} catch (InstantiationException e) {
				throw new BusinessRuntimeException(e);
			} catch (IllegalAccessException e) {
				throw new BusinessRuntimeException(e);			
			}
 		}
 	}
    
    /**
     * Returns the raw bundle string for the key, or null when the bundle has no such key.
     */
    public String getCustomMappingProperty(String key) {
		return (String) customMappers.get(key);
	}
    
	/**
	 * Each key of the form "mapper.<property class>" maps that class to a resolver for the mapper
	 * class named by the value. For example, "mapper.com.x.Foo=com.x.FooMapper" makes every later
	 * lookup of com.x.Foo build a new com.x.FooMapper. Keys without the prefix are ignored here.
	 */
	private void registerCustomPropertyMappers() {
		ResourceBundle rb = ResourceBundle.getBundle(CUSTOM_MAPPERS);
    	Enumeration e = rb.getKeys();
    	while(e.hasMoreElements())
    	{
    		String key = (String)e.nextElement();
    		if (key.startsWith("mapper.")) {
    			String keyClass = key.substring("mapper.".length());
    			try {
					propertyMappers.put(Class.forName(keyClass), new GenericMapperResolver((Class)Class.forName(rb.getString(key))));
				} catch (ClassNotFoundException e1) {    				
					// An entry whose class cannot be loaded is logged and skipped; the remaining
					// entries are still processed.
					Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName()).severe("Class "+keyClass+"not found:"+e1.toString());
				}
    		}
    	}
		
	}

    public MappingHelper getMappingHelper() {
    	return mappingHelper;
    }
    
    /**
     * Returns null for a null class. Otherwise the rules run in order, each only if the earlier
     * ones found nothing: exact entry, the Collection entry for any Collection subtype, enum,
     * enumerated type, array, and finally the bean mapper. For example, the first call with
     * ArrayList.class finds no exact entry and takes the Collection resolver.
     */
    public final PropertyMapper getPropertyMapper(Class propertyClass) {
		if (propertyClass == null)
			return null;

		FactoryServiceInterface<PropertyMapper> resultMapper = propertyMappers.get(propertyClass);
		// Only Collection is matched by subtype; every other table key matches just its own class.
		if (resultMapper == null && Collection.class.isAssignableFrom(propertyClass)) {
			resultMapper = propertyMappers.get(Collection.class);
		}
		if (resultMapper == null) {
			// The enum and enumerated resolvers keep the property class and hand it to each mapper
			// they create.
			if (EnumPropertyMapper.isEnumType(propertyClass))
				resultMapper = new EnumPropertyResolver(propertyClass);
			else if (EnumeratedPropertyMapper.isEnumeratedType(propertyClass))	
				resultMapper = new EnumeratedPropertyResolver(propertyClass);
		}
		if (resultMapper == null && propertyClass.isArray()) {
			resultMapper = new GenericMapperResolver(ArrayPropertyMapper.class);
		}
		if (resultMapper == null)
			resultMapper = new BeanPropertyMapperResolver();
		
		// Caches the resolver, including the bean fallback, under the exact class, so the next
		// call with the same class hits the first lookup.
		propertyMappers.put(propertyClass, resultMapper);
		
		return resultMapper.getService();
	}
    
    /**
     * Only the mapper's class is stored, not the instance. Each later lookup creates a new one
     * through its no-arg constructor, so state set on propMapper is not carried over, and a
     * constructor failure appears only when a mapper is requested.
     */
    public void registerPropertyMapper(Class cls, PropertyMapper propMapper) {
    	propertyMappers.put(cls, new GenericMapperResolver(propMapper.getClass()));
    }
    
    private static class SimpleTypePropertyMapperResolver implements FactoryServiceInterface<PropertyMapper> {
		public PropertyMapper getService() throws ServiceConfigurationException {
			return new SimpleTypePropertyMapper();
		}
	}
	
	private static class NumberPropertyMapperResolver implements FactoryServiceInterface<PropertyMapper> {
		public PropertyMapper getService() throws ServiceConfigurationException {
			return new NumberPropertyMapper();
		}	
	}
	
	private static class BooleanPropertyMapperResolver implements FactoryServiceInterface<PropertyMapper> {
		public PropertyMapper getService() throws ServiceConfigurationException {
			return new BooleanPropertyMapper();
		}	
	}
	
	private static class CollectionPropertyMapperResolver implements FactoryServiceInterface<PropertyMapper> {
		public PropertyMapper getService() throws ServiceConfigurationException {
			return new CollectionPropertyMapper();
		}	
	}
	
	private static class BeanPropertyMapperResolver implements FactoryServiceInterface<PropertyMapper> {
		public PropertyMapper getService() throws ServiceConfigurationException {
			return new BeanPropertyMapper();
		}	
	}
	
	private static class DateTimePropertyMapperResolver implements FactoryServiceInterface<PropertyMapper> {
		public PropertyMapper getService() throws ServiceConfigurationException {
			return new DateTimePropertyMapper();
		}	
	}
	
	private static class GenericMapperResolver implements FactoryServiceInterface<PropertyMapper> {
		private Class<? extends PropertyMapper> forClass;
		public GenericMapperResolver(Class<? extends PropertyMapper> forClass) {
			this.forClass = forClass;
		}
		public PropertyMapper getService() throws ServiceConfigurationException {			
			try {
				return forClass.newInstance();
			} catch (Exception e) {
				// Any reflection failure, including an exception thrown by the mapper's
				// constructor, is wrapped in BusinessRuntimeException.
				throw new BusinessRuntimeException(e);
			}
		}
	}
	
	private static class EnumPropertyResolver implements FactoryServiceInterface<PropertyMapper> {
		Class forClass;
		public EnumPropertyResolver(Class forClass) {
			this.forClass = forClass;
		} 
		public PropertyMapper getService() throws ServiceConfigurationException {
			return new EnumPropertyMapper(forClass);
		}	
	}
	
	private static class EnumeratedPropertyResolver implements FactoryServiceInterface<PropertyMapper> {
		Class forClass;
		public EnumeratedPropertyResolver(Class forClass) {
			this.forClass = forClass;
		} 
		public PropertyMapper getService() throws ServiceConfigurationException {
			return new EnumeratedPropertyMapper(forClass);
		}
	}

}
