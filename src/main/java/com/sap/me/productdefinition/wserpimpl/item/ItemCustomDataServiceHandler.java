/*
 * Updates the custom data of one item from a web service request. updateCustomData resolves the
 * referenced item through the item configuration service. It then merges the request's custom
 * fields into the item's existing custom values by name and saves the item back through the same
 * service. A missing item ends the call with MaterialNotFoundException before anything is written.
 */
package com.sap.me.productdefinition.wserpimpl.item;

import com.sap.me.common.CustomValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemCustomDataServiceInterface;
import com.sap.me.productdefinition.ItemFullConfiguration;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.MaterialNotFoundException;
import com.sap.me.ws.adapter.ItemRefAdapter;
import com.sap.xi.me.CustomField;
import com.sap.xi.me.CustomFieldList;
import com.sap.xi.me.ItemRef;
import com.sap.xi.meint.UpdateItemCustomDataRequest;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemCustomDataServiceHandler implements ItemCustomDataServiceInterface {

	public static final String _classRevision_ = "$Revision$";

	private ItemConfigurationServiceInterface itemService;
	
	public boolean updateCustomData(
			UpdateItemCustomDataRequest updateItemCustomDataRequest)
			throws BusinessException {
		
		// get item
		ItemRef itemRef = updateItemCustomDataRequest.getItemRef();
		CustomFieldList customFieldList = updateItemCustomDataRequest.getCustomFieldList();
		List<CustomField> customFields = customFieldList.getCustomField();

		// getItem returns null rather than throwing when no item matches, so the not-found
		// exception is raised here with the item and revision from the request.
		ItemFullConfiguration item = getItem(itemRef);
		
		if (item == null) {
			MaterialNotFoundException ex = new MaterialNotFoundException(itemRef.getItem(), itemRef.getRevision());
			ex.setItemRef(ItemRefAdapter.toHandleString(itemRef));
			throw ex;
		}
		
		// update item
		
		List<CustomValue> fields = merge(item.getCustomData(), customFields);
		item.setCustomData(fields);
		
		getItemService().updateItem(item);
		
		return true;
		
	}
	
	private ItemFullConfiguration getItem(ItemRef itemRef) throws BusinessException{
		
		ItemSearchRequest itemSearchRequest = new ItemSearchRequest(itemRef.getItem());
		
		// A revision of "#" leaves the search without a revision, so the lookup uses the item name
		// alone.
		if (!itemRef.getRevision().equals("#")) {
			itemSearchRequest.setRevision(itemRef.getRevision());
		}
		
		ItemBasicConfiguration itemBasicConfiguration;
			
		itemBasicConfiguration = getItemService().findUniqueItemConfiguration(itemSearchRequest);
		if (itemBasicConfiguration == null) {
			return null;
		}
		
		ItemFullConfiguration itemFullConfiguration;
		
		// The search yields only basic data; its reference is used to read the full configuration,
		// which carries the custom data to merge.
		itemFullConfiguration = getItemService().readItem(new ObjectReference(itemBasicConfiguration.getRef()));
		
		return itemFullConfiguration;
	}
	
	
	/**
	 * Values are keyed by name, so an incoming field replaces an existing one of the same name and
	 * new names are added. For example, existing A=1, B=2 with incoming B=3, C=4 gives A=1, B=3,
	 * C=4. The returned list follows HashMap order, not input order.
	 */
	private List<CustomValue> merge(List<CustomValue> existingFields, List<CustomField> newFields) {
		Map<String, CustomValue> result = new HashMap<String, CustomValue>();
		
		for (CustomValue customValue: existingFields) {
			result.put(customValue.getName(), customValue);
		}
		
		for (CustomField customField: newFields) {
			String name = customField.getAttribute().getValue();
			String value = customField.getValue().getValue();
			
			CustomValue customValue = new CustomValue(name, value);
			result.put(name, customValue);
		}
		
		return new ArrayList<CustomValue>(result.values());
	}

	/**
	 * Looks up the item configuration service on first use and keeps it in the field for later
	 * calls.
	 */
	protected ItemConfigurationServiceInterface getItemService() {
		if (itemService == null) {
			itemService = (ItemConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.productdefinition", "ItemConfigurationService");
		}

		return itemService;
	}	
	
}
