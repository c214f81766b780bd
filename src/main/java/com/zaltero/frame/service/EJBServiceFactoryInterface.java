/*
 * Adds no methods to ServiceFactoryInterface; it only declares a revision constant.
 */
package com.zaltero.frame.service;

public interface EJBServiceFactoryInterface extends ServiceFactoryInterface 
{
	public static final String _classRevision_ = "$Revision: #1 $";
}
