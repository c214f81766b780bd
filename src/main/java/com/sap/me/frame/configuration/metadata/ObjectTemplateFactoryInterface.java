package com.sap.me.frame.configuration.metadata;

/**
 * Entry point for loading meta data before it is used.
 */
public interface ObjectTemplateFactoryInterface {

	/**
	 * Does all initialization that are to be done on the factory
	 */
	void initialize();

}
