package com.zaltero.frame.configuration;

import com.zaltero.frame.service.ServiceActivationException;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Defines the interface for ServiceConfigurationManager.
 *  
 */
public interface ServiceConfigurationInterface {
    
    /**
     * Returns the interface name
     * 
     * @return The interface name
     */
    public String getInterfaceName();    
    
    /**
     * Returns the configuration's implementation class name
     * 
     * @return The configuration's implementation class name
     */
    public String getClassName();
    
    /**
     * Returns the configuration's delegate implementation class name
     * 
     * @return The configuration's delegate implementation class name
     */
    public String getDelegateClassName();
    
    /**
     * Returns the name of the factory of which this configuration is a 
     * product 
     * 
     * @return The name of the factory
     */
    public String getFactoryName();
    
    /**
     * Sets the factory name for the configuration.
     * 
     * @param factoryName the name of the factory of which the configuration is to be a product
     * @throws ServiceActivationException thrown when the modified configuration cannot be applied
     */
    public void setFactoryName(String factoryName) throws ServiceActivationException;
    
    
    /**
     * Sets the module id
     * 
     * @param name The module id
     */
    public void setModuleId(String name);
    
	/**
	 * Returns the module id of this configuration
	 */	
	public String getModuleId();
	
    /**
     * Returns the configuration's name.
     * 
     * @return The name.
     */
    public String getName();

    /**
     * Sets the implementation class name
     * 
     * @param className The implementation class name
     * @throws ServiceActivationException If the modified configuration cannot be applied
     */
    public void setClassName(String className) throws ServiceActivationException;
    
    /**
     * Sets the configuration's properties.
     * 
     * @param map A given properties map
     * @throws ServiceActivationException If the modified configuration cannot be applied
     */
    public void setProperties(Map map) throws ServiceActivationException;
    
    /**
     * Sets a property value in a named map.
     *
     * @param property The property name
     * @param key The key
     * @param data The string value to store or modify
     * 
     * @exception ServiceActivationException Thrown if the value cannot be set
     */
    public void setMapProperty(String property, String key, String data) throws ServiceActivationException;
    
    /**
     * Adds a property value to a named list.
     *
     * @param property The property name
     * @param data The string value to store or modify
     */
    public void addListProperty(String property, String data);
	
	/**
	 * Retrieves all the derived properties of this configuration.
	 * 
	 * @return The collection of properties
	 */
	public Iterator getPropertiesIterator();
	
    /**
     * Updates service configuration properties without touching type information.
     * 
     * @param name The name of the property to update
     * @param value The value of the property
     */
    public void updateProperty(String name, Object value)  throws ServiceActivationException;

	/**
     * Retrieves all the derived interceptor bindings of this configuration.
     * 
     * @return The map of method patterns to bindings.
     */
    public Map getBindings();
    
	/**
	 * Adds bindings between the given configurations and the list of methods (defined by their java names).
	 * @param configurations The given configurations
	 * @param javaMethodNames The list of java names
	 */
    public void updateBindings(Collection configurations, String javaMethodNames) throws ServiceActivationException;

	/**
	 * Replaces bindings between the given configurations and the list of methods (defined by their java names).
	 * @param configurations The given configurations
	 * @param javaMethodNames The list of java names
	 */
    public void replaceBindings(Collection configurations, String javaMethodNames) throws ServiceActivationException;
    
    /**
     * Sets the configuration's derived Java interface name.
     * 
     * @param type The interface's java class name
     */
    public void setInterfaceName(String type) throws ServiceActivationException;
    
	/**
	 * Sets the implementation delegate class name
	 */
	public void setDelegateClassName(String clsName) throws ServiceActivationException;
    
    /**
     * Sets the configuration's name.
     * 
     * @param name The given name
     */
    public void setName(String name);
    
    /**
     * Checks whether or not this is a template service.
     * 
     * @return <code>true</code> If this configuration describes a template service
     */
    public boolean isTemplate();
    
    /**
     * Sets up the configuration's template state.
     * 
     * @param template <code>true</code> If this configuration is used as a template
     */
    public void setTemplate(boolean template) throws ServiceActivationException;    
    
	/**
	 * Updates the configuration
	 * @param config The configuration to update
	 */
	public void updateConfiguration(ServiceConfiguration config) throws ServiceActivationException;

	/**
	 * Stores the configuration
	 * @param config The configuration to store
	 */
	public void storeConfiguration(ServiceConfiguration config) throws ServiceActivationException;
}
