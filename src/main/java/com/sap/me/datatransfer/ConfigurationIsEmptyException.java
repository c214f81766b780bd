/*
 * Business exception with error code 18649 and its class name as key, optionally carrying the name
 * of a configuration.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

/**
 * The Class ConfigurationIsEmptyException.
 */
public class ConfigurationIsEmptyException extends BusinessException {
	private final static int errorCode = 18649;
	
	/**
	 * Null unless the one-argument constructor or setConfiguration provides it, so a handler
	 * building a message must allow for a missing name.
	 */
	private String configuration = null; 
	
	/**
	 * Constructor
	 */
    public ConfigurationIsEmptyException(){
        super(errorCode, ConfigurationIsEmptyException.class.getName());
    }
    
    public ConfigurationIsEmptyException(String configName){
		super(errorCode, ConfigurationIsEmptyException.class.getName());
		this.configuration = configName;
	}
    
    
	public String getConfiguration() {
		return configuration;
	}
	/**
	 * @param configName
	 */
	public void setConfiguration(String configName) {
		this.configuration = configName;
	}
}
