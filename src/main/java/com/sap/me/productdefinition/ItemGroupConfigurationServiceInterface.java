/*
 * Declares the item group service: lookups by key fields or by item reference return basic
 * configurations, while read, update, add-items and create return the full configuration.
 * findItemGroupByKeyFields declares no checked exception, and findItemGroupsForItemRef declares
 * only BusinessException.
 */
package com.sap.me.productdefinition;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface ItemGroupConfigurationServiceInterface {

	public ItemGroupBasicConfiguration findItemGroupByKeyFields(FindItemGroupByKeyFieldsRequest groupData);
	/**
	 * Takes the same request type as findItemGroupByKeyFields but, unlike it, declares
	 * InvalidItemGroupException, so callers must handle that checked case.
	 */
	public ItemGroupBasicConfiguration resolveItemGroupRef(FindItemGroupByKeyFieldsRequest findItemGroupByKeyFieldsRequest)throws InvalidItemGroupException, BusinessException;
	public Collection<ItemGroupBasicConfiguration> findItemGroupsForItemRef(FindItemGroupsForItemRefRequest itemRefData) throws BusinessException;

	public ItemGroupFullConfiguration readItemGroup(ObjectReference itemGroupRef) throws InvalidItemGroupException, BusinessException;
	public ItemGroupFullConfiguration updateItemGroup(ItemGroupFullConfiguration itemGroup) throws InvalidItemGroupException, BusinessException;

	public ItemGroupFullConfiguration addItemsToItemGroup(AddItemsToItemGroupRequest objRequest)  throws InvalidItemGroupException, BusinessException;
	public ItemGroupFullConfiguration createItemGroup(ItemGroupConfiguration itemGroup) throws InvalidItemGroupException, BusinessException;
}
