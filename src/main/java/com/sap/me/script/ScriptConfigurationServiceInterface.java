package com.sap.me.script;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Lookup of the predefined script configurations; failures surface as BusinessException.
 */
public interface ScriptConfigurationServiceInterface {
    /**
     * Finds all predefined ScriptBasicConfigurations.
     * 
     * @return the collection of script configuration
     * @throws BusinessException
     */
    public abstract Collection<ScriptBasicConfiguration> findPredefinedScripts() throws BusinessException;
}
