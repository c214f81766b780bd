/*
 * Business exception with error code 18650 and its class name as key, optionally carrying the name
 * of a configuration.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

/**
 * The Class ConfigurationNotFoundException.
 */
public class ConfigurationNotFoundException extends BusinessException {
	private final static int errorCode = 18650;
	
	/**
	 * Null unless the one-argument constructor or setConfiguration provides it; both constructors
	 * report the same code.
	 */
	private String configuration = null; 
	
	/**
	 * Constructor
	 */
    public ConfigurationNotFoundException(){
        super(errorCode, ConfigurationNotFoundException.class.getName());
    }
    
    public ConfigurationNotFoundException(String config){
		super(errorCode, ConfigurationNotFoundException.class.getName());
		this.configuration = config;
	}
    
    
	public String getConfiguration() {
		return configuration;
	}
	/**
	 * @param config
	 */
	public void setConfiguration(String config) {
		this.configuration = config;
	}

}
