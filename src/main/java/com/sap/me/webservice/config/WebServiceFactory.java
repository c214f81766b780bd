package com.sap.me.webservice.config;

import com.zaltero.frame.service.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

/**
 * Picks the implementation module for a web service. Precedence: a per-service entry in
 * implModuleNamesMap, then the "webservices.impl.module" system property, then implModuleName,
 * then DEFAULT_IMPLEMENTATION.
 */
public class WebServiceFactory
    implements
    WebServiceFactoryInterface
{
    public static final String _classRevision_ =
        "$Revision$";

    public static final String DEFAULT_IMPLEMENTATION = "com.sap.me.productdefinition.ws";
    
    /**
     * Name of the implementation module. This can be used to change the implementation of
     * the core services from the default web service implementations.
     * @see getService
     */
    private String implModuleName;

    /**
     * Map that maps service name to implementation module name. Each map entry specifies
     * the name of the implementation module name for an specific web service.
     * Implementation module for a web service in the map will override the default implementation
     * specified by {@link #setImplModuleName}.
     * 
     * @see getService
     */
    private Map implModuleNamesMap = new HashMap();

    public Object getService(
        String serviceName)
    {
        String  moduleName = (String) implModuleNamesMap.get(serviceName);
        
        if (moduleName != null)
        {
            return ServiceLocator.getService(moduleName, serviceName);
        }
        
        // When set, the property overwrites implModuleName, so the value stays after the property
        // is cleared and getImplModuleName reports it.
        String implModuleNameOverride = System.getProperty("webservices.impl.module");
        if (implModuleNameOverride != null)
        {
            implModuleName = implModuleNameOverride;
        }
        
        if (implModuleName != null)
        {
            return ServiceLocator.getService(implModuleName, serviceName);
        }
        
        return ServiceLocator.getService(DEFAULT_IMPLEMENTATION, serviceName);
    }

    /**
     * @return the implModuleName
     */
    public String getImplModuleName()
    {
        return implModuleName;
    }

    /**
     * @param implModuleName the implModuleName to set
     */
    public void setImplModuleName(
        String implModuleName)
    {
        this.implModuleName = implModuleName;
    }

    /**
     * @return the implModuleNamesMap
     */
    public Map getImplModuleNamesMap()
    {
        return implModuleNamesMap;
    }

    /**
     * @param implModuleNames the implModuleNamesMap to set
     */
    public void setImplModuleNamesMap(
        Map implModuleNames)
    {
        // Null becomes a new empty mutable map, so getService can always call get and the getter
        // still returns a map that can be populated.
        if (implModuleNames == null)
        {
            implModuleNames = new HashMap();
        }
        
        this.implModuleNamesMap = implModuleNames;
    }
}
