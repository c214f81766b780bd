package com.zaltero.frame.configuration;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This module holds service module descriptor.
 */
public class ServiceModule implements Map<String, ServiceConfiguration> {

	/** Module ID of the default Module holding service implementations of global templates */
	private static final String DEFAULT_MODULE = "com.zaltero.frame.service-core";
	/** Module ID of the module providing the global service */
	private static final String CORE_MODULE = "com.zaltero.frame.service-core";

	/**
	 * Used both as the service ID of the root template and as the name of the reference that every
	 * module imports by default.
	 */
	private static final String GLOBAL_SERVICE = "GLOBAL";

	/** Service map */
	private Map<String, ServiceConfiguration> serviceMap =
			new HashMap<String, ServiceConfiguration>();

	/**
	 * Keyed by reference name. The constructor always seeds a GLOBAL entry pointing at
	 * CORE_MODULE, so getServiceRef(GLOBAL_SERVICE) is non-null unless a later reference replaces
	 * it.
	 */
	private Map<String, ServiceReference> importedServices =
			new HashMap<String, ServiceReference>();

	/** Module ID */
	private String id;

	private ClassLoader classLoader;
	private String resourceId;

	private boolean partial = false;

	/**
	 * Merged parts are kept so hasResourceId can also match the resources they were loaded from.
	 */
	private List<ServiceModule> partialModules = new LinkedList<ServiceModule>();

	/**
	 * Default constructor
	 */
	public ServiceModule() {
		//add default global service parent reference
		importedServices.put(GLOBAL_SERVICE, new ServiceReference(CORE_MODULE, GLOBAL_SERVICE));
	}

	/**
	 * @param mId Module ID
	 */
	public ServiceModule(String mId) {
		// Runs first so the default GLOBAL import exists before the ID is set.
		this();
		this.id = mId;
	}

	/**
	 * @return Module ID
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets service module ID.
	 * 
	 * @param id
	 *   Module ID. The module ID must be a string (usually dotted)
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Adds a service reference.
	 * A service reference is an import of service from another module.
	 * 
	 * @param ref ServiceReference instance
	 */
	public void addServiceRef(ServiceReference ref) {
		// A reference with an existing name replaces the earlier one, including the default GLOBAL
		// import.
		this.importedServices.put(ref.getName(), ref);
	}

	@Override
	public synchronized void clear() {
		serviceMap.clear();
	}

	@Override
	public synchronized boolean containsKey(Object key) {
		return serviceMap.containsKey(key);
	}

	@Override
	public synchronized boolean containsValue(Object value) {
		return serviceMap.containsValue(value);
	}

	@Override
	public synchronized Set<Map.Entry<String, ServiceConfiguration>> entrySet() {
		return serviceMap.entrySet();
	}

	/**
	 * Returns the entry set of referenced services.
	 * 
	 * @return A set of entries defining service references.
	 */
	public synchronized Set<Entry<String, ServiceReference>> getImportedServices() {
		// This is the live entry view of the map, so changes through it write through to the
		// imports.
		return this.importedServices.entrySet();
	}

	@Override
	public synchronized boolean equals(Object o) {
		if(o instanceof ServiceModule) {
			// Equality and hash use only the module ID, so the ID must be non-null before either
			// is called.
			return this.id.equals(((ServiceModule)o).getId());
		}
		return false;
	}

	@Override
	public synchronized ServiceConfiguration get(Object key) {
		return serviceMap.get(key);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public synchronized boolean isEmpty() {
		return serviceMap.isEmpty();
	}

	@Override
	public synchronized Set<String> keySet() {
		return serviceMap.keySet();
	}

	/**
	 * @return Indicates whether this module is partial, i.e. merged from multiple resources.
	 */
	public boolean isPartial() {
		return partial;
	}

	/**
	 * Marks this module as partial, typically loaded from more than one resource.
	 * 
	 * @param partial true for partially loaded resources.
	 */
	public void setPartial(boolean partial) {
		this.partial = partial;
	}

	/** 
	 * Puts a Service Configuration, the service ID is the get operation key.
	 */
	@Override
	public synchronized ServiceConfiguration put(String key, ServiceConfiguration value) {
		// An existing GLOBAL entry is not replaced by a GLOBAL template from the default module.
		// In that case the given value is returned, not the previous mapping.
		if(value.isTemplate() && isGlobalServiceTemplate(key) && 
				containsKey(key) && isDefaultModule(value)) {
			//do not override global service templates
			return value;
		}
		// Any service without a parent gets the GLOBAL import as its parent, and the value passed
		// in is changed. GLOBAL itself is excluded so the root template never points at itself.
		if(value.getParentReference() == null && !isGlobalServiceTemplate(key)) {
			value.setParentReference(getServiceRef(GLOBAL_SERVICE));
		}
		return serviceMap.put(key, value);
	}

	/**
	 * Decide if given service configuration is within default module
	 * 
	 * @param value service configuration
	 * @return true if the service belongs to the default module, otherwise false
	 */
	private boolean isDefaultModule(ServiceConfiguration value) {
		return DEFAULT_MODULE.equals(value.getModuleId());
	}

	/**
	 * True if given service param is a global service template
	 * 
	 * @param key service id
	 * @return true if the service is global root template, otherwise false 
	 */
	private boolean isGlobalServiceTemplate(String key) {
		return GLOBAL_SERVICE.equals(key);
	}

	/**
	 * Adds a resource module fraction to this module.
	 * 
	 * @param partialModule A module loaded from another resource, that has to be merged with this module.
	 */
	public synchronized void addPart(ServiceModule partialModule) {
		// The part is recorded before merging. Each of its services then goes through put, so the
		// override and parent rules apply to merged entries too.
		this.partialModules.add(partialModule);
		putAll(partialModule);
	}

	@Override
	public synchronized void putAll(Map<? extends String, ? extends ServiceConfiguration> m) {
		// Entries are routed one by one through put rather than copied straight into the map, so
		// the GLOBAL rules in put are applied.
		for(Entry<? extends String, ? extends ServiceConfiguration> entry : m.entrySet()) {
			put(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public synchronized ServiceConfiguration remove(Object key) {
		return serviceMap.remove(key);
	}

	@Override
	public synchronized int size() {
		return serviceMap.size();
	}

	@Override
	public synchronized String toString() {
		return serviceMap.toString();
	}

	@Override
	public synchronized Collection<ServiceConfiguration> values() {
		return serviceMap.values();
	}

	/**
	 * Gets the service reference that is registered by its reference name.
	 * 
	 * @param attributeValue The reference name.
	 * @return ServiceReference instance
	 */
	public ServiceReference getServiceRef(String attributeValue) {
		return importedServices.get(attributeValue);
	}

	public ClassLoader getClassLoader() {
		return classLoader;
	}

	public void setClassLoader(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	public boolean hasResourceId(String resourceId) {
		// An unset resourceId never matches. A miss here falls back to searching the merged parts,
		// recursively through their own parts.
		boolean result = this.resourceId != null && this.resourceId.equals(resourceId);
		if(!result) {
			result = isPartialResourceId(resourceId);
		}
		return result;
	}

	protected boolean isPartialResourceId(String resourceId) {
		for(ServiceModule partial : partialModules) {
			if(partial.hasResourceId(resourceId)) {
				return true;
			}
		}
		return false;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getResourceId() {
		return resourceId;
	}
}
