/*
 * Domain service contract for custom field definitions, adding a lookup by site and table name and
 * a single lookup by handle.
 */
package com.sap.me.customdata.impl;

import com.sap.me.customdata.domain.CustomFieldDefDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

public interface CustomFieldDefinitionDomainServiceInterface extends
		DomainServiceInterface<CustomFieldDefDO> {
	Collection<CustomFieldDefDO> findCustomFieldDefinitionsBySiteAndTableName(
			String site, 
			String tableName);
	CustomFieldDefDO findCustomFieldDefinitionByHandle(
			String handleRef);
	
}
