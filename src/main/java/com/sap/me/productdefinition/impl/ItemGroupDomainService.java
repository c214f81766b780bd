/*
 * Supplies item group domain objects, adding to the inherited default domain service a lookup of
 * the groups that contain a given item.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.productdefinition.domain.ItemGroupDO;

import java.util.Collection;
import java.util.Collections;

public class ItemGroupDomainService extends DefaultDomainService<ItemGroupDO> implements ItemGroupDomainServiceInterface {

	public ItemGroupDomainService() {
		super();
	}

	@Override
	public Collection<ItemGroupDO> findByItemRef(String itemRef) throws BusinessException {
		if (itemRef == null)
			return null;
		
		// Runs the named query findByItemRef with itemRef as its only parameter.
		return dataAccessService.find("findByItemRef", Collections.singletonMap("itemRef", itemRef));
	}	
}
