package com.zaltero.frame.service;

/**
 * 
 * Marker interface for POJO service factories.
 * 
 * {@link POJOPrototypeServiceFactory} and {@link POJOSingletonServiceFactory} directly implement 
 * this interface.
 *  
 */
public interface POJOServiceFactoryInterface extends ServiceFactoryInterface {
	
	/**
	 * Declares no methods of its own; implementing it only marks a factory as one that produces
	 * POJO services.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

}
