/*
 * Signals a module id that could not be resolved and keeps that id.
 */
package com.zaltero.frame.proxy;

public class InvalidModuleException extends ServiceInitializationException {
	private static final long serialVersionUID = 1L;

    private String moduleId; 

    private static String ERR_MESSAGE = "Module %s could not be found. " +
    		"In many cases it indicates that the required module (or its " +
    		"service-config.xml file) is not on the classpath.";
    	
	/**
	 * Resolves to the varargs constructor, since a String is not a Throwable, so the id is passed
	 * as the argument for the message's %s slot.
	 */
	public InvalidModuleException(String moduleId) {
		super(ERR_MESSAGE, moduleId);
		this.moduleId = moduleId;
	}
	
	public String getModuleId () {
		return this.moduleId;
	}
}
