/*
 * Eagerly builds one shared instance, blocks outside construction and returns it from instance().
 */
package com.sap.me.frame.mapping.data;

public class DomainMapperFactory {

	public static final String _classRevision_ = "$Revision$";
	
	private static DomainMapperFactory instance = new DomainMapperFactory();
	
	private DomainMapperFactory() {
		
	}
	
	public static DomainMapperFactory instance() {
		return instance;
	}
	
}
