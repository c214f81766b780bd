/*
 * Bridges the Data row format and RemoveComponentServiceInterface. Each public entry point
 * converts the rows of the incoming Data into a request object and calls the injected service.
 * Each returned response is converted back into Data rows appended to one result. Business
 * exceptions from the service are rethrown as BasicBOBeanException through Exceptions.convert.
 * Rows for time-based removal get extra handling: after the generic mapping, nested removal data
 * fields are attached, and an inventory reference may be filled in from the row's assembly data,
 * which can query the injected inventory service. Both services must be set through the setters
 * before any call.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.production.RemoveComponent;
import com.sap.me.production.RemoveComponentResponse;
import com.sap.me.production.RemoveComponentServiceAdapterInterface;
import com.sap.me.production.RemoveComponentServiceInterface;
import com.sap.me.production.RemoveComponentsRequest;
import com.sap.me.production.RemoveComponentsResponse;
import com.sap.me.production.RemoveDataField;
import com.sap.me.production.RemoveTimeBasedComponent;
import com.sap.me.production.RemoveTimeBasedComponentsRequest;

import java.util.Collection;

public class RemoveComponentServiceAdapter implements RemoveComponentServiceAdapterInterface {

	private RemoveComponentServiceInterface removeComponentService;
	/**
	 * Consulted only while converting time-based rows whose assembly data names an
	 * INVENTORY_ID_SFC field.
	 */
	private InventoryServiceInterface inventoryService;
	
	
	/**
	 * Non-BOM rows take exactly the same conversion and service call as ordinary removals.
	 */
	public Data removeNonBomCoponents(Data removeData) throws BasicBOBeanException {
		return removeComponents(removeData);
	}
	

	public Data removeTimeBasedCoponents(Data removeData)
			throws BasicBOBeanException {
		RemoveComponentsResponse removeComponentsResponse = null;
		try {
			// The conversion sits inside the try because it declares BusinessException, which must
			// also leave as a BasicBOBeanException.
			RemoveTimeBasedComponentsRequest request = 
				convertToRemoveTimeBasedComponentsRequest(removeData);
			removeComponentsResponse = removeComponentService.removeTimeBasedComponents(request);
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
		Data result = convertRemoveComponentsResponseToData(removeComponentsResponse);
		return result;
	}


	public Data removeComponents(Data removeData)
			throws BasicBOBeanException {
		// This conversion throws no checked business exception, so, unlike the time-based path, it
		// stays outside the try.
		RemoveComponentsRequest request = convertToRemoveComponentsRequest(removeData);
		RemoveComponentsResponse removeComponentsResponse = null;
		try {
			removeComponentsResponse = removeComponentService
				.removeComponents(request);
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
		Data result = convertRemoveComponentsResponseToData(removeComponentsResponse);
		return result;
	}
	
	private Data convertRemoveComponentsResponseToData(
			RemoveComponentsResponse removeComponentsResponse) {
		Data result = new Data();
		// the service answers an empty request with no response
		if (removeComponentsResponse == null) {
			return result;
		}
		// Each response is mapped to its own Data, and those rows are appended to the result in
		// the order the service returned them.
		for (RemoveComponentResponse removeComponentResponse : removeComponentsResponse.getRemovedComponentList()) {
			Data rowData = convertRemoveComponentResponseToData(removeComponentResponse);
			result.addAllRowsFrom(rowData);			
		}
		return result;
	}


	private RemoveComponentsRequest convertToRemoveComponentsRequest(Data removeData) {
		RemoveComponentsRequest request = new RemoveComponentsRequest();
		// One request entry is built per row of the input Data, keeping row order; an empty Data
		// gives an empty list, which the service answers with null.
		for (Data rowData : removeData) {
			RemoveComponent removeComponent = convertToRemoveComponent(rowData);
			request.getRemoveComponentList().add(removeComponent);
		}
		return request;
	}
	
	private RemoveTimeBasedComponentsRequest convertToRemoveTimeBasedComponentsRequest(Data removeData) 
		throws BusinessException {
		RemoveTimeBasedComponentsRequest request = new RemoveTimeBasedComponentsRequest();
		for (Data rowData : removeData) {
			RemoveTimeBasedComponent removeComponent = convertToRemoveTimeBasedComponent(rowData);
			request.getRemoveComponentList().add(removeComponent);
		}
		return request;
	}


	private Data convertRemoveComponentResponseToData(RemoveComponentResponse removeComponentResponse) {
		Data rowData = MapperFactory.mapToData(removeComponentResponse);
		return rowData;
	}
	
	
	private RemoveComponent convertToRemoveComponent(Data rowData) {
		// Maps the row's properties onto the value object, then attaches the nested removal data
		// fields separately.
		RemoveComponent result = (RemoveComponent) MapperFactory.mapToVO(rowData, RemoveComponent.class);
		convertRemovalData(rowData, result);
		return result;
		
	}	
	
	private void convertRemovalData(Data rowData, RemoveComponent result) {
		// Expects nested Data under REMOVAL_DATA, whose REMOVE_ASSY_DATA rows each become a
		// RemoveDataField appended after any fields the mapping already set; without REMOVAL_DATA
		// the entry keeps only the mapped values.
		Data removalData = (Data) rowData.get("REMOVAL_DATA");
		if (removalData == null) {
			return ;
		}
		Data removeAssyData = (Data) removalData.get("REMOVE_ASSY_DATA");
		CollectionPropertyMapper cpm = new CollectionPropertyMapper();
		Collection<RemoveDataField> removeDataFields = cpm.mapDataToCollection(removeAssyData, RemoveDataField.class);
		result.getRemoveDataFields().addAll(removeDataFields);
	}
	
	/**
	 * Sets the inventory reference from the first qualifying ASSY_DATA row, and only when the
	 * mapping left it null. A row qualifies if DATA_FIELD is INVENTORY_ID or INVENTORY_ID_SFC and
	 * DATA_ATTR is non-empty. An INVENTORY_ID_SFC row must also be confirmed by the inventory
	 * service; a false answer or a BusinessException skips it. Example: with rows
	 * [INVENTORY_ID_SFC "A", not known as inventory; INVENTORY_ID "B"], the first is skipped and
	 * the reference becomes the handle value built from SITE and "B".
	 */
	private void fillInventoryData(Data rowData, RemoveTimeBasedComponent result) {
		Data assyData = (Data) rowData.get("ASSY_DATA");
		if (result.getInventoryRef() == null && assyData != null && assyData.size() > 0) {			
			for (int i = 0; i < assyData.size(); i++) {
				String fieldName = assyData.getString("DATA_FIELD", "", i);
				if ("INVENTORY_ID".equals(fieldName) || "INVENTORY_ID_SFC".equals(fieldName)) {
					String fieldAttr = assyData.getString("DATA_ATTR", "", i);
					// SITE defaults to an empty string when absent; the handle is built before the
					// checks but used only if the row is accepted.
					InventoryBOHandle inventoryHandle = new InventoryBOHandle(rowData.getString("SITE", ""), fieldAttr);
					if ("INVENTORY_ID_SFC".equals(fieldName)) {
						try
						{
							InventoryIdentifier inventoryIdentifier = new InventoryIdentifier();
							inventoryIdentifier.setInventoryId(fieldAttr);
							boolean isInventory = inventoryService.isInventory(inventoryIdentifier);
							if (!isInventory) {
								continue;
							}
						}
						catch(BusinessException e) {
							Utils.traceMsg("RemoveComponentServiceAdapter . fillInventoryData. Exception is " + e, Utils.DEBUGGING);
							continue;
						}
					}
					// A missing DATA_ATTR reads as the empty default, so such a row is passed over
					// and the scan goes on to the next row.
					if (!"".equalsIgnoreCase(fieldAttr)) {
						result.setInventoryRef(inventoryHandle.getValue());
						return;
					}
				}
			}
		}
	}

	private RemoveTimeBasedComponent convertToRemoveTimeBasedComponent(
			Data rowData) throws BusinessException {
		RemoveTimeBasedComponent result = (RemoveTimeBasedComponent) MapperFactory.mapToVO(rowData, RemoveTimeBasedComponent.class);
		convertRemovalData(rowData, result);
		// The inventory lookup must follow the mapping, since it fills the reference only when the
		// mapped value is null.
		fillInventoryData(rowData, result);
		return result;
	}
	
	
	
	/**
	 * Runs the full removal and discards the resulting Data.
	 */
	public void removeComponent(Data inData) throws BasicBOBeanException {
		removeComponents(inData);
	}

	public void setRemoveComponentService(
			RemoveComponentServiceInterface removeComponentService) {
		this.removeComponentService = removeComponentService;
	}


	public void setInventoryService(InventoryServiceInterface inventoryService) {
		this.inventoryService = inventoryService;
	}
}
