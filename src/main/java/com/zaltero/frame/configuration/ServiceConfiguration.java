package com.zaltero.frame.configuration;

import com.zaltero.frame.service.ServiceFactoryInterface;
import com.zaltero.frame.utils.ReflectionUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * This class represents the configuration data for a given service in a module.
 * It is very much simply a data object coupled with some convenience
 * accessors.
 * 
 */
@SuppressWarnings("unchecked")
public class ServiceConfiguration implements Cloneable {

    /** The module and service ID delimiter character (a '$')*/
	public static final char MODULE_DELIMITER = '$';
	/**
	 * A configuration with this name is the module's global service. The registry copies it to
	 * create any service that is looked up but not defined.
	 */
	public static final String GLOBAL_SERVICE = "GLOBAL";

    private String name; // service name
    private ServiceReference factoryReference; // the name of the factory service we get instances of this from
    private String className; // the class supplying the service
    private String interfaceName; // the interface the object supports
    private String delegateClassName;
    private ServiceReference parentReference; // reference to parent
    private boolean template;  // if true, this is just a template
    private Map properties; // property values
    private String sourceDocument; // document where loaded from
    private Map<String, BindingConfiguration> bindings;
    private List<String> mergeProperties;
    private String moduleId;


    // Lazy-loaded
    private ServiceFactoryInterface factory;

    // Lazy-loaded
	private Class serviceClass;
	
	// Lazy-loaded
	private ClassInfo serviceClassInfo;

    // Lazy-loaded
	private Class serviceInterfaceClass;
    private boolean parentResolved;
    private ClassLoader classLoader;

    /**
	 * Gets the name of the interface for the service.
	 * 
	 * @return The name of the interface for the service
	 */
	public String getInterfaceName() {
		return interfaceName;
	}

	/**
	 * Gets the name of the implementation class for the service.
	 * 
	 * @return The name of the implementation class for the service
	 */
	public String getClassName()
	{
		return className;
	}

	/**
	 * Gets the name of the implementation class for the service's delegate.
	 * 
	 * @return The name of the implementation class for the service's delegate.
	 */
	public String getDelegateClassName()
	{
		return delegateClassName;
	}

	/**
	 * Returns a collection of interceptors that "fit" the given method name
	 * and should potentially intercept that method.
	 * 
	 * @param methodName The method name
	 * @return The collection of interceptor configuration instances.
	 */
	public Collection<InterceptorConfiguration> getInterceptorConfigurationFor ( String methodName )
	{
		// Interceptors of every matching pattern are joined in HashMap iteration order, which is
		// not fixed. A method matched by two patterns gets both lists, duplicates included.
		Collection<InterceptorConfiguration> result = new LinkedList<InterceptorConfiguration>();
		for ( Map.Entry<String, BindingConfiguration> entry : bindings.entrySet() ) {
			String regex = entry.getKey();
			// A lone "*" is not a valid regular expression, so String.matches would throw on it.
			// It is read as ".*", which matches every name.
			if ( regex.equals ( "*" ) ) {
				regex = ".*";
			}
			// String.matches must cover the whole name: "get.*" matches "getName" but not "doGet".
			if ( methodName.matches ( regex ) ) {
				result.addAll ( entry.getValue().getInterceptors() );
			}
		}
		return result;
	}

	public String getModuleId() {
		return moduleId;
	}

	public ServiceReference getParentReference()
	{
		return parentReference;
	}

	public boolean hasBindings()
	{
		return !bindings.isEmpty();
	}

	/**
	 * Accessor that returns an iterator over a sequence of name-value pairs that
	 * represent this component's properties.
	 * 
	 * @return An iterator over a sequence of name-value pairs.
	 */
	public Iterator getPropertiesIterator() {
		// The wrapper blocks Iterator.remove, but the entries are those of the live map.
		return Collections.unmodifiableSet(properties.entrySet()).iterator();
	}

	public ServiceConfiguration() {
		properties = new HashMap();
		bindings = new HashMap<String, BindingConfiguration>();
		factory = null;
		serviceClass = null;
		serviceClassInfo = null;
		serviceInterfaceClass = null;
		mergeProperties = new LinkedList<String>();
		parentResolved = false;
	}

	
	public String getName() {
		return name;
	}

	public ServiceReference getFactoryReference() {
		return factoryReference;
	}

	public void setFactoryReference(ServiceReference factoryReference) {
		this.factoryReference = factoryReference;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	/**
	 * Copies data values from the given configuration to this one.  This is like
	 * performing a clone of  the parent, but doesn't bother setting the clone fields (thus
	 * common code can be used in both cases).
	 */
	public void copyFrom(ServiceConfiguration parent) {
		// Properties get a fresh top-level map, but the list and map values inside it are shared
		// with the source. All other fields are copied by reference.
		setName(parent.getName());
		setClassName(parent.getClassName());
		// setClassName above clears the cached class and class info, so they must be restored
		// after it, not before.
		serviceClass = parent.serviceClass; // theoretically the same
		serviceClassInfo = parent.serviceClassInfo;
		setInterfaceName(parent.getInterfaceName());
		setDelegateClassName(parent.getDelegateClassName());
		setProperties(new HashMap(parent.getProperties()));
		setFactoryReference(parent.getFactoryReference());
		setFactory(parent.getFactory());
		// getClassLoader falls back to the calling thread's context loader. The copy therefore
		// gets a non-null loader even when the source had none set.
		setClassLoader(parent.getClassLoader());
		
		// we need to avoid overwriting the parent reference
		if (parentReference == null) {
			setParentReference(parent.getParentReference());
		}
		
		parentResolved = parent.parentResolved;
		// The source's bindings are added to any this instance already has; they do not replace
		// them.
		copyBindings(parent);
	}

	
	/**
	 * super.clone copies every field by reference, and copyFrom then gives the clone its own
	 * properties map. The clone gets its own bindings map, filled from the original's;
	 * mergeProperties stays the same object as in the original.
	 */
	public Object clone() throws CloneNotSupportedException {
		ServiceConfiguration cloneConfig = (ServiceConfiguration) super.clone();
		cloneConfig.bindings = new HashMap<String, BindingConfiguration>();
		cloneConfig.copyFrom(this);
		return cloneConfig;
	}
	

	public Map getBindings() {
		return bindings;
	}
	
	public ServiceFactoryInterface getFactory() {
		return factory;
	}

	public void setFactory (ServiceFactoryInterface factory) {
		this.factory = factory;
	}
	
	/**
	 * Dropping the cached class and class info makes the next getServiceClass load the new name.
	 */
	public void setClassName(String className)
	{
		this.className = className;
		this.serviceClass = null;
		this.serviceClassInfo = null;
	}

	public void setParentReference(ServiceReference parentReference)
	{
		this.parentReference = parentReference;
	}
	
	public void setProperties(Map properties) {
		this.properties = properties;
	}
	
	public Map getProperties() {
		return properties;
	}
	
	/**
	 * Retrieves a value for a given configuration property.
	 * 
	 * @param key The key
	 * @return The retrieved value
	 */
	public Object getProperty(String key) {
		if (properties == null) {
			return null;
		}
		return properties.get(key);
	}
	
	/**
	 * Updates a given property value.
	 * 
	 * @param name  The name of the property to update.
	 * @param value Its new value
	 */
	public void updateProperty(String name, Object value) {
		properties.put(name, value);
	}

	/**
	 * Updates a given property value.
	 * 
	 * @param name  The name of the property to update.
	 * @param value Its new value
	 * @param merge Should we merge the value with the parent?
	 */
	public void updateProperty(String name, Object value, boolean merge) {
		updateProperty(name, value);
		if (merge) {
			mergeProperties.add(name);
		}
	}
	
	private void modifyBinding(Collection interceptors, boolean isReplaceBindings, BindingConfiguration binding) {
		if (isReplaceBindings) {
			binding.replaceInterceptors(interceptors);
		}
		else {
			binding.addInterceptors(interceptors);
		}
	}


	/**
	 * Modifies the current interceptor bindings.  A new binding is created for each method in
	 * the list and is given all of the interceptors.  If the binding already exists, then the collection
	 * of interceptors is added to the current collection of interceptor for the binding.
	 * 
	 * @param interceptors  A collection of interceptor configurations
	 * @param methodsList   a comma separated list of Java method names
	 */
	private void modifyBindings(Collection interceptors, String methodsList, boolean isReplaceBindings) {
		String adjustedMethodList = methodsList;
		
		// Only a list that is exactly "*" is rewritten. A "*" among other names is stored as is
		// and rewritten at match time in getInterceptorConfigurationFor.
		if (methodsList.equals("*")) {
			adjustedMethodList = ".*";
		}
		// Commas, spaces and newlines all separate patterns: "get.*, set.*" yields the keys
		// "get.*" and "set.*". An empty list, or one of separators only, changes nothing.
		StringTokenizer tokenizer = new StringTokenizer(adjustedMethodList, ", \n");
		
		while (tokenizer.hasMoreTokens()) {
			String methodPattern = tokenizer.nextToken();

			// Patterns are keyed by exact text, so "get.*" and "get.+" are separate bindings even
			// though they overlap.
			BindingConfiguration binding = bindings.get(methodPattern);
			if (binding == null) {
				binding = new BindingConfiguration();
				bindings.put(methodPattern, binding);
			}
			
			modifyBinding(interceptors, isReplaceBindings, binding);
		}
	}

	/**
	 * Updates the current interceptor bindings.  A new binding is created for each method in
	 * the list and is given all of the interceptors.  If the binding already exists, then the collection
	 * of interceptors is added to the current collection of interceptor for the binding.
	 * 
	 * @param interceptors  A collection of interceptor configurations
	 * @param methodsList   a comma separated list of Java method names
	 */
	public void updateBindings(Collection<InterceptorConfiguration> interceptors, String methodsList) {
		modifyBindings(interceptors, methodsList, false);
	}

	/**
	 * Replaces all current bindings.  A new binding is created for each method in
	 * the list and is given all of the interceptors.  In any event, the collection
	 * of interceptors replaces the current collection of interceptor for the binding.
	 * 
	 * @param interceptors  A collection of interceptor configurations
	 * @param methodsList   a comma separated list of Java method names
	 */
	public void replaceBindings(Collection interceptors, String methodsList) {
		modifyBindings(interceptors, methodsList, true);
	}
	
	public void updateBinding(InterceptorConfiguration interceptor, String methodsList) {
		updateBindings(Collections.singletonList(interceptor), methodsList);
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public void setDelegateClassName(String delegateClassName)
	{
		this.delegateClassName = delegateClassName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isTemplate() {
		return template;
	}

	public void setTemplate(boolean template) {
		this.template = template;
	}
	
	/**
	 * Copies the parent's interceptor-method
	 * bindings in this twig.
	 * @param parent The parent twig
	 */
	void copyBindings(ServiceConfiguration parent) {
		// Each parent binding is copied into a new BindingConfiguration before its interceptors
		// are added here. Interceptors already bound to the same pattern are kept.
		Map parentBindings = parent.getBindings();
		for (Iterator iter = parentBindings.keySet().iterator(); iter.hasNext();) {
			String method = (String) iter.next();
			
			BindingConfiguration config = new BindingConfiguration();
			config.copyFrom((BindingConfiguration) parentBindings.get(method));
			
			updateBindings(config.getInterceptors(), method);
		}
	}

    /**
     * Returns a flag to indicate if the configuration is a template or it
     * represents the global service for the module.
     *
     * @return a boolean indicating if the configuration is a template or is a global for the module.
     */
    public boolean isTemplateOrGlobalService() {
		return isTemplate() || isGlobalService();
	}

    /**
     * Returns true if this service configuration represents the global configuration for the module.
     * 
     * @return true if global configuration
     */
    public boolean isGlobalService() {
        // The name must be set first; a null name throws NullPointerException.
        return getName().equals ( GLOBAL_SERVICE );
    }
	
    /**
     * Answers the service class for this service.  This is lazy loaded.
     * 
     * @return The class for this service.
     */
    public Class getServiceClass() {
    	// A null result is not cached, so a class that fails to load is looked up again on every
    	// call. serviceClassInfo is filled only here or by copyFrom; getServiceClassInfo triggers
    	// no load.
    	if ( serviceClass == null && className != null ) {
    		// This passes the field, which may be null, rather than getClassLoader, so the
    		// context-loader fallback does not apply.
    		serviceClass = ReflectionUtils.getClassForName ( getClassName(), classLoader );
    		if ( serviceClass != null ) {
    			serviceClassInfo = new ClassInfo ( serviceClass );
    		}
    	}
    	return serviceClass;
    }

    /**
     * Answers the service class meta information for this service.  This is lazy loaded.
     * 
     * @return The class meta info for this service.
     */
    public ClassInfo getServiceClassInfo() {
    	return serviceClassInfo;
    }

    /**
     * Answers the service interface for this service.  This is lazy loaded.
     * 
     * @return The interface for this service.
     */
    public Class getServiceInterface() {
    	if ( serviceInterfaceClass == null && interfaceName != null ) {
    		serviceInterfaceClass = ReflectionUtils.getClassForName ( interfaceName, classLoader );
    	}
    	return serviceInterfaceClass;
    }

    /**
     * Returns the fully qualified module reference.
     * 
     * @return The fully qualified name.
     */
    public String getFQName() {
        StringBuilder builder = new StringBuilder ( 50 );
        // Module "core" and name "Cache" give "core$Cache", and the registry splits such names at
        // the last '$'. A null module id is written as "null".
        builder.append ( moduleId ).append ( MODULE_DELIMITER ).append ( name );
        return builder.toString();
    }

    /**
     * Returns a reference for the service configuration.
     * 
     * @return A module reference.
     */
    public ServiceReference getServiceReference() {
    	return new ServiceReference ( moduleId, getName() );
    }

    /**
     * Has a parent configuration been applied to this configuration?
     * 
     * @return <code>true</code> if the parent has been resolved.
     */
	public boolean isParentResolved() {
		return parentResolved;
	}

	/**
	 * Fills in this service configuration from the specified parent.
	 * Only values not already set here are copied; properties marked for merging
	 * are merged with the parent's values.
	 * 
	 * @param parent The parent configuration to use for inheritance.
	 */
	public void setParent(ServiceConfiguration parent) {
		// Only fields that are still null are inherited. delegateClassName and the parent
		// reference are left untouched.
		if ( interfaceName == null ) {
			setInterfaceName ( parent.getInterfaceName() );
		}
		if ( className == null ) {
			setClassName ( parent.getClassName() );
		}
		if ( factoryReference == null ) {
			setFactoryReference ( parent.getFactoryReference() );
		}
		// A missing key takes the parent's value object itself. A key present here is merged only
		// if it was set with merge true.
		for ( Object item : parent.properties.entrySet() ) {
			Map.Entry entry = ( Map.Entry ) item;
			if ( !properties.containsKey ( entry.getKey() ) ) {
				updateProperty ( ( String ) entry.getKey(), entry.getValue() );
			} else if ( mergeProperties.contains ( entry.getKey() ) ) {
				mergeProperty ( ( String ) entry.getKey(), entry.getValue() );
			}
		}
		copyBindings ( parent );
		parentResolved = true;
	}

	/**
	 * Changes the current value in place, and that object may be shared with configurations copied
	 * from this one.
	 */
	protected void mergeProperty(String key, Object value) {
		Object currentValue = getProperty ( key );
		// Parent list elements go first: child [c] with parent [p1, p2] becomes [p1, p2, c]. Other
		// collections get the parent's elements appended, and mismatched types leave the child
		// value unchanged.
		if ( currentValue instanceof List && value instanceof Collection ) {
			( ( List ) currentValue).addAll ( 0, ( Collection ) value );
		} else if ( currentValue instanceof Collection && value instanceof Collection ) {
			( ( Collection ) currentValue).addAll ( ( Collection ) value );
		} else if ( currentValue instanceof Map && value instanceof Map ) {
			// The child's entries win; the parent only fills in keys that are absent here.
			Map currentMap = ( Map ) currentValue;
			Map parentMap = ( Map ) value;
			for ( Object entry : parentMap.entrySet() ) {
				Map.Entry<String, Object> pair = ( Map.Entry<String, Object> ) entry;
				if ( !currentMap.containsKey ( pair.getKey() ) ) {
					currentMap.put ( pair.getKey(), pair.getValue() );
				}
			}
		}
	}

	public ClassLoader getClassLoader () {
		// With no loader set, the result depends on the thread that calls.
		return classLoader == null ? Thread.currentThread().getContextClassLoader(): classLoader;
	}

	public void setClassLoader ( ClassLoader classLoader ) {
		this.classLoader = classLoader;
	}

	public String getSourceDocument() {
		return sourceDocument;
	}

	public void setSourceDocument ( String sourceDocument ) {
		this.sourceDocument = sourceDocument;
	}

	/**
	 * An interceptor bound under two patterns is listed twice.
	 */
	public Collection<InterceptorConfiguration> getAllInterceptorConfigurations() {
		Collection<InterceptorConfiguration> result = new LinkedList<InterceptorConfiguration>();
		for ( BindingConfiguration bconfig : bindings.values() ) {
			result.addAll ( bconfig.getInterceptors() );
		}
		return result;
	}

}
