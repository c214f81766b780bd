package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.domain.ItemGroupDO;

import java.util.Collection;

/**
 * findByItemRef in the implementation returns null, not an empty collection, for a null item ref.
 */
public interface ItemGroupDomainServiceInterface extends DomainServiceInterface<ItemGroupDO> {

	/**
	 * Finds item group for item reference
	 * @param itemRef Item reference
	 * @return ItemGroupDO collection
	 * @throws BusinessException
	 */
	public Collection<ItemGroupDO> findByItemRef(final String itemRef) throws BusinessException;
}
