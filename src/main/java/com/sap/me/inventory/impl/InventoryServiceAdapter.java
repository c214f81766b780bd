/*
 * Bridges Data-based callers to InventoryServiceInterface: each method maps the incoming Data to a
 * request object with MapperFactory, calls the service, and converts BusinessException into
 * BasicBOBeanException through Exceptions.convert. validateAndAdd has one exception to this,
 * because an InventoryTrackingException is dropped when the data's DONE_SFC value is "true". The
 * service must be set through setInventoryService before either method runs.
 */
package com.sap.me.inventory.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.InventoryMaterialException;
import com.sap.me.inventory.InventoryServiceAdapterInterface;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.inventory.InventoryTrackingException;
import com.sap.me.inventory.InventoryValidateAndAddRequest;
import com.sap.me.inventory.InventoryValidateAndUpdateRequest;

public class InventoryServiceAdapter implements InventoryServiceAdapterInterface {

	private InventoryServiceInterface inventoryService;
	
	@Override
	public void validateAndAdd(Data insertdata)	throws BasicBOBeanException {
		
		try {
			inventoryService.validateAndAdd(MapperFactory.mapToVO(insertdata, InventoryValidateAndAddRequest.class));
		}
		catch (InventoryMaterialException e) {
			// Material errors are converted at once, with no DONE_SFC check.
			throw Exceptions.convert(e);
		}
		catch (InventoryTrackingException e) {
			// Skip the inventory creation when the serials are all done per SFC production
			boolean isSfcDone = false;
			// parseBoolean is true only for "true" in any case; a missing value or null data gives
			// false, so the tracking error is rethrown.
			if (insertdata != null)
				isSfcDone = Boolean.parseBoolean((String)insertdata.get("DONE_SFC"));
			if (isSfcDone)
				return;

			throw Exceptions.convert(e);
		}
		catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
	}

	@Override
	public void validateAndUpdate(Data updateData)
			throws BasicBOBeanException {
		try {
			// Update has no special case; every business error is converted.
			inventoryService.validateAndUpdate(MapperFactory.mapToVO(updateData,
					InventoryValidateAndUpdateRequest.class));
		}
		catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
	}

	/** @return the inventoryService */
	public InventoryServiceInterface getInventoryService() {
		return inventoryService;
	}

	/** @param inventoryService the inventoryService to set */
	public void setInventoryService(InventoryServiceInterface inventoryService) {
		this.inventoryService = inventoryService;
	}
}
