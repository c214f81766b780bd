/*
 * Domain service for custom field definitions. It adds two named-query lookups, run through a data
 * access service that initialize fetches after the base setup.
 */
package com.sap.me.customdata.impl;

import com.sap.me.customdata.domain.CustomFieldDefDO;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.DefaultDomainService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CustomFieldDefinitionDomainService extends DefaultDomainService<CustomFieldDefDO> implements
		CustomFieldDefinitionDomainServiceInterface {
	
	DataAccessInterface<CustomFieldDefDO> customFieldDefinitionDataAccessService = null;
	
	/**
	 * The base initialization runs first. Both finds below need the data access service set here.
	 */
	@Override
	public void initialize() {
		super.initialize();
		customFieldDefinitionDataAccessService = (DataAccessInterface)DataAccessServiceFactory.getServiceByClass(CustomFieldDefDO.class);
	}
	
	
	public Collection<CustomFieldDefDO> findCustomFieldDefinitionsBySiteAndTableName(
			 String site, 
			 String tableName) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("site", site);
		params.put("tableName", tableName);
        // The query name and the "site" and "tableName" keys must match the named query's
        // parameters.
        return customFieldDefinitionDataAccessService.find("findCustomFieldDefinitionsBySiteAndTableName", params);
	}
	
	/**
	 * Returns the first match. iterator().next() throws NoSuchElementException when no definition
	 * has this handle.
	 */
	public CustomFieldDefDO findCustomFieldDefinitionByHandle(
			String handleRef)
			 {
		Map<String, String> params = new HashMap<String, String>();
		params.put("handle", handleRef);
        return customFieldDefinitionDataAccessService.find("findCustomFieldDefinitionByHandle", params).iterator().next();
	}
	
}
