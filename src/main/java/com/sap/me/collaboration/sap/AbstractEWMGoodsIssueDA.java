/*
 * Builds a goods-issue message row for the EWM managed components that were assembled on an ERP
 * shop order. processRow checks the shop order, then populateEwmManagedComponents gathers
 * assembled and time-based components into IDENTIFIER_LIST on the input Data, classifies each one,
 * and moves the EWM managed rows that are not yet reported into EWM_MANAGED_COMPONENTS.
 * updateWorkCenterRef and the reporting step lookup then fill in context, and getEWMComponentData
 * turns each moved row into an ERP_COMPONENT row with item, batch, serial, HU, reservation and
 * supply area. The input Data is changed in place along the way (IDENTIFIER_LIST,
 * TIME_BASED_COMPONENTS, WORK_CENTER_BO, OPERATION_BO), so the steps depend on running in this
 * order. Each service is looked up on first use and cached in a field.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.integration.erp.ERPComponentsRequest;
import com.sap.me.integration.erp.ErpRetrieveComponentsServiceInterface;
import com.sap.me.integration.erp.SfcInfo;
import com.sap.me.inventory.FindBatchNumberByInventoryIdRequest;
import com.sap.me.inventory.FindBatchNumberByInventoryIdResponse;
import com.sap.me.inventory.FindHuNumberByInventoryIdRequest;
import com.sap.me.inventory.FindHuNumberByInventoryIdResponse;
import com.sap.me.inventory.FindSerialNumberByInventoryIdRequest;
import com.sap.me.inventory.FindSerialNumberByInventoryIdResponse;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.plant.StorageLocationBasicConfiguration;
import com.sap.me.plant.WorkCenterConfigurationServiceInterface;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMComponentBOHandle;
import com.sap.me.productdefinition.FindErpReservationRequest;
import com.sap.me.productdefinition.FindErpReservationResponse;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.productdefinition.ShopOrderBomComponentServiceInterface;
import com.sap.me.production.AssembleComponentResponse;
import com.sap.me.production.AssembleComponentsRequest;
import com.sap.me.production.AssemblyServiceInterface;
import com.sap.me.production.SfcAssyDataRequest;
import com.sap.me.production.SfcAssyDataResponse;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.SfcAssyDataServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepsRequest;
import com.sap.me.production.SfcStepsResponse;
import com.sap.xi.me.erpcon.ErpComponentsOptionType;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * getReportingStep, getInventoryAssyFieldData, getStorageLocationByInventoryOrComponentOrRef,
 * isEwmManagedComponent and getCollaborationContext are not declared here and are inherited.
 */
public abstract class AbstractEWMGoodsIssueDA extends AbstractConfirmationDA {

	// services - use private methods for lazy loading
	private ShopOrderBOInterface shopOrderBO;
	/**
	 * Read these fields only through their getters below, because each one stays null until its
	 * getter resolves it through ServiceLocator.
	 */
	private ShopOrderServiceInterface shopOrderService;
	private AssemblyServiceInterface assemblyService;
	private InventoryServiceInterface inventoryService;
	private ItemConfigurationServiceInterface itemConfigurationService;
	private SfcStateServiceInterface sfcStateService;
	private SfcAssyDataServiceInterface sfcAssyDataService;
	private ShopOrderBomComponentServiceInterface shopOrderBomComponentService;
	private WorkCenterConfigurationServiceInterface workCenterConfigurationService;
	private ErpRetrieveComponentsServiceInterface erpRetrieveComponentsService;

	/**
	 * Returns an empty Data, never null, when the order is not an ERP order, when no component is
	 * EWM managed, or when no component row is built. Callers can therefore test the size to
	 * decide whether anything must be sent.
	 */
	@Override
	protected Data processRow(Data data, boolean timebasedComponents, boolean getTBCompsOnlyFromLoadedSlots,
	                               ErpComponentsOptionType componentsProcesingOption, boolean includeAssyData) throws BasicBOBeanException {
		Data result = new Data();		
        try {
        	
        	// get ERP_ORDER from shop order
        	ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(data.getString("SHOP_ORDER_BO", null));
        	// WAREHOUSE_NUMBER from this property read is copied into the result, so it must stay
        	// in the requested list.
        	Data shopOrderFieldsData = getShopOrderBO().getProperties(shopOrderHandle,
        			"ERP_ORDER,ERP_UNIT_OF_MEASURE,WAREHOUSE_NUMBER");

        	// process only ERP shop orders
        	if (shopOrderFieldsData!=null && Boolean.TRUE.equals(shopOrderFieldsData.getBoolean("ERP_ORDER"))) {

        		// This must run first, because it fills data's EWM_MANAGED_COMPONENTS, which
        		// getEWMComponentData reads. The count also includes EWM managed components that
        		// were skipped as already sent or as backflushed, so a positive count can still
        		// lead to an empty component list.
        		int ewmManagedComponentsNumber = populateEwmManagedComponents(data, componentsProcesingOption);
	        	if (ewmManagedComponentsNumber > 0) {	  
	        		
	        		String reportingStep = null;
	        		
	        		Data ewmComponentData = null;
	        		// Sets WORK_CENTER_BO and may overwrite OPERATION_BO. It must precede the
	        		// reporting step lookup, which reads OPERATION_BO, and getEWMComponentData,
	        		// which reads WORK_CENTER_BO.
	        		updateWorkCenterRef(data);
            		// A REPORTING_STEP already present in data wins; only without it is the step
            		// derived from the operation handle.
            		reportingStep = data.getString("REPORTING_STEP") != null ? data.getString("REPORTING_STEP") : getReportingStep(data, data.getHandle("OPERATION_BO"));
 
            		// get ewm component data
        			ewmComponentData = getEWMComponentData((Data) data.get("EWM_MANAGED_COMPONENTS"), reportingStep, data, includeAssyData);   

            		 
            		// The header fields are set only when at least one component row was built, so
            		// a result without rows stays completely empty.
            		if (ewmComponentData.size() > 0) {
		            	result.put("SITE", data.getString("SITE"));
		            	result.put("ORDER_NUMBER", shopOrderHandle.getShopOrder());
		            	// Only the SFC part of the SFC_BO handle is sent, not the full handle
		            	// string.
		            	result.put("SFC", new SFCBOHandle(data.getString("SFC_BO")).getSFC());
	        			result.put("ERP_COMPONENT", new Data("ERP_COMPONENT", ewmComponentData));
	        			result.put("MESSAGE_ID", getCollaborationContext().getMessageID());
	        			result.put("WAREHOUSE_NUMBER", shopOrderFieldsData.getString("WAREHOUSE_NUMBER", null));
	        			result.put("STEP_ID", data.getString("STEP_ID"));
	                    result.put("PROD_DATE", ((DateGlobalizationServiceInterface) GlobalizationService
	                            .getInvariantService("com.zaltero.globalization.DateGlobalizationService"))
                                .createDateTime());

					}
	        	}
        	}
                        
		} catch (BusinessException e) {
            // The business exception is logged first and then converted and rethrown through
            // Exceptions.convert.
            Utils.errorMsg(e);
            throw Exceptions.convert(e);
		}
        
		return result;
	}

	/**
	 * Builds the ERP component rows for the given EWM managed components.
	 * 
	 * @param components
	 * @param reportingStep
	 * @param data
	 * @param includeAssyData
	 * @return ERP component data
	 * @throws BusinessException
	 */
	private Data getEWMComponentData(Data components,
									String reportingStep,
									Data data,
									boolean includeAssyData) throws BusinessException {
		
		// Each component is written at index compCounter, which equals the current size. One input
		// component therefore yields exactly one output row, in input order.
		Data erpComponentData = new Data();
		String productionSupplyArea = null;
		// A work center's production supply area, when present and non-null, overrides every
		// item's own area. Without WORK_CENTER_BO, each row falls back to its item configuration's
		// area.
		if (data.getString("WORK_CENTER_BO")!=null) {
			productionSupplyArea = getWorkCenterConfigurationService().findWorkCenterConfigurationByRef(
						new ObjectReference(data.getString("WORK_CENTER_BO"))).getProductionSupplyArea();
		}
		
		for (int i = 0; i < components.size(); i++) {

			String componentHandleRef = components.getString("COMPONENT_BO", null, i);
			// The item configuration is read once per component and supplies the unit of measure
			// and the fallback supply area.
			ItemBasicConfiguration itemConfiguration = getItemConfigurationService().findItemConfigurationByRef(
					new ObjectReference(componentHandleRef));
			
			int compCounter = erpComponentData.size();
			// ITEM is a nested Data holding the site, item and revision split from the component
			// handle.
			ItemBOHandle itemHandle = new ItemBOHandle(componentHandleRef);
			Data itemData = new Data();
			itemData.put("SITE", itemHandle.getSite());
			itemData.put("ITEM", itemHandle.getItem());
			itemData.put("REVISION", itemHandle.getRevision());
			erpComponentData.put("ITEM", itemData, compCounter );

			Data assyData = (Data) components.get("ASSY_DATA", i);
			// The component SFC is the first of SFC, INVENTORY_ID_SFC or INVENTORY_ID found in the
			// assembly data fields. It is null without assembly data, and the lookups below then
			// fall back to the row's INVENTORY_BO.
			String componentSfc = getAssyDataField("SFC", assyData);
			if(componentSfc == null) {
				componentSfc = getAssyDataField("INVENTORY_ID_SFC", assyData);
				if(componentSfc == null) {
					componentSfc = getAssyDataField("INVENTORY_ID", assyData);
				}
			}
			
			// A single-row copy of the component, used by the helpers to read BATCH_NUMBER and
			// INVENTORY_BO.
			Data componentData = components.extractRow(i);
			erpComponentData.put("COMPONENT_SFC", componentSfc, compCounter );
			erpComponentData.put("BATCH_NUMBER", getBatchNumber(componentData, assyData, data.getString("SITE"), componentSfc), compCounter);
			erpComponentData.put("ERP_SERIAL_NUMBER", getErpSerialNumber(componentData, assyData, componentSfc), compCounter);
	    	erpComponentData.put("REPORTING_STEP", reportingStep, compCounter);
	    	erpComponentData.put("STORAGE_LOCATION", components.getString("STORAGE_LOCATION", null, i), compCounter);
	    	// QTY is used when set, otherwise the QUANTITY column. For example, QTY null and
	    	// QUANTITY "2" give "2".
	    	erpComponentData.put("QUANTITY", components.getString("QTY", components.getString("QUANTITY", i), i), compCounter);
	    	// RS_NUM and RS_POS come from updateERPReservation. They are null when no reservation
	    	// was found or no BOM component handle was known.
	    	erpComponentData.put("RS_NUM", components.getString("RESERVATION_ORDER_NUMBER", i), compCounter);
	    	erpComponentData.put("RS_POS", components.getString("RESERVATION_ITEM_NUMBER", i), compCounter);
	    	erpComponentData.put("UNITS_OF_MEASURE", itemConfiguration.getUnitOfMeasurement(), compCounter);
            // Both unit fields receive the same item unit, with no separate ISO conversion.
            erpComponentData.put("UNITS_OF_MEASURE_ISO", itemConfiguration.getUnitOfMeasurement(), compCounter);
	    	erpComponentData.put("PRODUCTION_SUPPLY_AREA", productionSupplyArea != null ? productionSupplyArea : itemConfiguration.getProductionSupplyArea(), compCounter);
	    	erpComponentData.put("HU_NUMBER", getHuNumber(componentData, componentSfc), compCounter);
	    	// Defaults to FALSE for rows without the flag; rows moved by
	    	// populateEwmManagedComponents carry TRUE.
	    	erpComponentData.put("EWM_MANAGED_COMPONENT", components.getBoolean("EWM_MANAGED_COMPONENT", i, Boolean.FALSE), compCounter);

	    	// Batch and serial values already have their own columns, so the assembly data
	    	// attached is a clone with those two fields removed. When nothing else remains, no
	    	// ASSY_DATA is attached.
	    	if (includeAssyData && assyData != null){
	    		Data assyDataArray = (Data) assyData.clone();
	    		
	    		// filter BATCH_NUMBER and ERP_SERIAL_NUMBER DATA_FIELDs from ASSY_DATA
	    		filterAssyDataArray(assyDataArray);
	    		
	    		if (!Utils.isEmpty(assyDataArray)) {
	    			erpComponentData.put("ASSY_DATA", assyDataArray, compCounter);
				}
			}
		}
				
		return erpComponentData;
	}

	/**
	 * Walks backwards so that deleting row j does not shift rows still to be visited, and matches
	 * names case-insensitively. For example, rows BATCH_NUMBER, COLOR and erp_serial_number leave
	 * only COLOR.
	 */
	private void filterAssyDataArray(Data assyData) {
		if (!Utils.isEmpty(assyData)) {
			for (int j=assyData.size()-1; j>=0; j--) {
				String dataField = assyData.getString("DATA_FIELD", j);
				if ("BATCH_NUMBER".equalsIgnoreCase(dataField) || "ERP_SERIAL_NUMBER".equalsIgnoreCase(dataField)) {
					assyData.deleteRow(j);
				}
			}
		}
	}

	
	/**
	 * Get Batch Number from component's assembly data, component data, inventory assy data or the Inventory service.
	 * 
	 * @return batch number or null
	 * @throws BusinessException
	 */
	private String getBatchNumber(Data componentData, Data assyData, String site, String componentSfc)
			throws BusinessException {

		// try retrieve BATCH_NUMBER from assy data
		String batchNumber = getAssyDataField("BATCH_NUMBER", assyData);
		
		
		// The BATCH_NUMBER column of the component row is the second source, after the assembly
		// data field.
		if (batchNumber==null && componentData != null) {
			batchNumber = componentData.getString("BATCH_NUMBER", null);
		}
				
		// try retrieve inventory assy
		if (batchNumber==null) {
			// With a component SFC, the inventory handle is built from the site and that SFC;
			// otherwise the row's INVENTORY_BO handle is used.
			if(componentSfc != null) {
				batchNumber = getInventoryAssyFieldData(new InventoryBOHandle(site,componentSfc), "BATCH_NUMBER");
			}
			else {
				batchNumber = getInventoryAssyFieldData(componentData.getHandle("INVENTORY_BO"), "BATCH_NUMBER");
			}
			
			if (batchNumber==null) {
				// The inventory service is asked only when some inventory id exists: the component
				// SFC, or else component 2 of the INVENTORY_BO handle.
				if(componentSfc != null || componentData.getHandle("INVENTORY_BO") != null) {
					// try retrieve batch number using InventoryService
					FindBatchNumberByInventoryIdRequest request = new FindBatchNumberByInventoryIdRequest();
					request.setInventoryId(componentSfc != null ? componentSfc : componentData.getHandle("INVENTORY_BO").getComponent(2));
					FindBatchNumberByInventoryIdResponse response = getIventoryService().findBatchNumberByInventoryId(request);
					if (response != null) {
						batchNumber = response.getBatchNumber();
					}
				}
			}
		}
		
		// Sources are tried in this order: assembly data field, component column, inventory
		// assembly data, inventory service. The first non-null value wins.
		return batchNumber;
	}
	
	
	/**
	 * Get ERP Serial Number from component's assembly data or the Inventory service.
	 * 
	 * @return ERP Serial Number or null
	 */
	private String getErpSerialNumber(Data componentData, Data assyData, String componentSfc)
			throws BusinessException {
		
		//get serialNumberId from component's assembly data
		String erpSerialNumber = getAssyDataField("ERP_SERIAL_NUMBER", assyData);
		
		
		// Unlike the batch number, there is no column or inventory assembly fallback; a missing
		// field goes straight to the inventory service.
		if(erpSerialNumber == null) {
			if(componentSfc != null || componentData.getHandle("INVENTORY_BO") != null) {
				FindSerialNumberByInventoryIdRequest request = new FindSerialNumberByInventoryIdRequest();
				request.setInventoryId(componentSfc != null ? componentSfc : componentData.getHandle("INVENTORY_BO").getComponent(2));
				FindSerialNumberByInventoryIdResponse response = getIventoryService().findSerialNumberByInventoryId(request);
				if (response != null)
					erpSerialNumber = response.getSerialNumber();
			}
		}

		
		return erpSerialNumber;
	}
	
	/**
	 * Get Hu Number from the Inventory service.
	 * 
	 * @return Hu Number or null
	 */
	private String getHuNumber( Data componentData, String componentSfc)
			throws BusinessException {
		// The HU number never comes from assembly data; it is always asked from the inventory
		// service and stays null when no inventory id exists.
		String huNumber = null;
		
		if(componentSfc != null || componentData.getHandle("INVENTORY_BO") != null) {
			FindHuNumberByInventoryIdRequest request = new FindHuNumberByInventoryIdRequest();
			request.setInventoryId(componentSfc != null ? componentSfc : componentData.getHandle("INVENTORY_BO").getComponent(2));
			FindHuNumberByInventoryIdResponse response = getIventoryService().findHuNumberByInventoryId(request);
			if (response != null)
				huNumber = response.getHuNumber();
		}
		
		return huNumber;
	}
	
	
	/**
	 * Get field value (string data attribute) from data field.
	 * 
	 * @return string data attribute or null
	 */
	private String getAssyDataField(String fieldName, Data assyData) {
		// Returns DATA_ATTR of the first row whose DATA_FIELD matches case-insensitively, so later
		// duplicates are ignored. It returns null for null data or no match.
		String fieldData = null;
		if(assyData != null) {
			for(int j = 0; j < assyData.size(); j++){
				if(fieldName.equalsIgnoreCase(assyData.getString("DATA_FIELD", null, j))) {
					fieldData = assyData.getString("DATA_ATTR", null, j);
					break;
				}
			}
		}
		return fieldData;
	}
	
	/**
	 * Determine which component should be reported to EWM and populate the
	 * IDENTIFIER_LIST and EWM_MANAGED_COMPONENTS list in data with those
	 * components.
	 * 
	 * @param data
	 * @param componentsProcesingOption
	 * @return number of EWM managed components
	 * @throws BusinessException
	 */
	private int populateEwmManagedComponents(Data data, ErpComponentsOptionType componentsProcesingOption) throws BusinessException {
		
		int ewmManagedComponentsNumber = 0;
		String site = data.getString("SITE");
		// A caller-supplied IDENTIFIER_LIST is reused. Only when it is absent are the assembled
		// components of the SFC at the operation fetched and stored; the list stays null if none
		// are found.
		Data identifiersList = (Data) data.get("IDENTIFIER_LIST");
		if (identifiersList == null) {
			identifiersList = mapAssembleComponentResponseToData(getAssembledComponents(data));
			data.put("IDENTIFIER_LIST", identifiersList);
		}
		
		// add time based components to IDENTIFIER_LIST
		updateIdentifierListWithTimeBasedComponents(data, componentsProcesingOption);
		identifiersList = (Data) data.get("IDENTIFIER_LIST");
		
		if (identifiersList != null) {
			// keeps EWM_COMPONENTS for later ERPComponent message sending
			Data ewmManagedComponents = new Data();
			
			// remove non interested components
			for (int i=identifiersList.size()-1; i>=0; i--) {
				String assembledComponentRef = identifiersList.getString("COMPONENT_BO", i);
				// Time-based component rows carry CT_COMPONENT and REVISION instead of
				// COMPONENT_BO, for those rows the item handle is built from the site; a component just added carries it as
				// ACTUAL_COMPONENT_BO. The component rows are read by COMPONENT_BO.
				if (assembledComponentRef==null && identifiersList.getString("ACTUAL_COMPONENT_BO", i) != null) {
					assembledComponentRef = identifiersList.getString("ACTUAL_COMPONENT_BO", i);
				} else if (assembledComponentRef==null) {
					assembledComponentRef = new ItemBOHandle(site, identifiersList.getString("CT_COMPONENT", i),
							identifiersList.getString("REVISION", i)).toString();
				}
				// Writing the resolved handle back lets getEWMComponentData and
				// removeEwmTBComponent rely on COMPONENT_BO for every row.
				identifiersList.put("COMPONENT_BO", assembledComponentRef, i);
				
				// get Inventory BO, preferred ASSY_DATA, if not available use INVENTORY_BO field
				String inventoryHandleRef = getInventoryHandleRef((Data)identifiersList.get("ASSY_DATA", i), site);
				// An inventory id from the assembly data takes precedence over the INVENTORY_BO
				// column.
				if (Utils.isEmpty(inventoryHandleRef)) {
					inventoryHandleRef = identifiersList.getString("INVENTORY_BO", null, i);
				}
				
				StorageLocationBasicConfiguration storageLocationBasicConfiguration = getStorageLocationByInventoryOrComponentOrRef(
						inventoryHandleRef, assembledComponentRef, null);
				Boolean isEwmManagedComponent = isEwmManagedComponent(storageLocationBasicConfiguration, inventoryHandleRef);

				// Rows that are not EWM managed are left in identifiersList untouched.
				if (isEwmManagedComponent) {
					identifiersList.put("EWM_MANAGED_COMPONENT", Boolean.TRUE, i);
					ewmManagedComponentsNumber++;
					
					// populate the storage location
					if (storageLocationBasicConfiguration!=null) {
						identifiersList.put("STORAGE_LOCATION", storageLocationBasicConfiguration.getStorageLocation(), i);
					}
					
					// check if to report the backflush component
					if (ErpComponentsOptionType.ALL.equals(componentsProcesingOption) || !isErpBackflushingComponent(assembledComponentRef)) {
						
						// check if the component was already reported
						Boolean isErpAssySent = identifiersList.getBoolean("ERP_ASSY_SENT", i, null);
						String sfcAssyHandleRef = getSfcAssyHandleRef(identifiersList, data, i);
						// The row's own ERP_ASSY_SENT flag decides when present, and only a
						// missing flag triggers the SFC_ASSY query. For example, a flag of FALSE
						// sends without a query, while a null flag with a stored true skips the
						// row.
						if ((isErpAssySent==null && !isErpAssySent(sfcAssyHandleRef)) || (isErpAssySent!=null && !isErpAssySent)) {
							//retrieve sfcAssyData
							Data sfcAssyData = (Data) identifiersList.get("ASSY_DATA", i);
							if (sfcAssyData == null) {
								// Called with null, so it always asks the service and stores
								// DATA_FIELD/DATA_ATTR rows, or null if there are none.
								sfcAssyData = getSfcAssyData((Data)identifiersList.get("ASSY_DATA", i), sfcAssyHandleRef);
								identifiersList.put("ASSY_DATA", sfcAssyData, i);
							}
							//update reservation
							updateERPReservation(identifiersList, data, assembledComponentRef, i);	
							// The row is copied into ewmManagedComponents before removeRow below
							// deletes it.
							ewmManagedComponents.addRowFrom(i, identifiersList);
						}

						// keep in the identifiersList only those components
						// which ware not reported
						identifiersList.removeRow(i);
						
						// remove from TIME_BASED_COMPONENTS
						removeEwmTBComponent((Data)data.get("TIME_BASED_COMPONENTS"), assembledComponentRef);
					}
				}
			}
			// Stored on data for getEWMComponentData; an empty Data here means nothing new is to
			// be sent.
			data.put("EWM_MANAGED_COMPONENTS", ewmManagedComponents);
		}
		
		return ewmManagedComponentsNumber;
	}

	/**
	 * Fills RESERVATION_ORDER_NUMBER and RESERVATION_ITEM_NUMBER on the given row when the shop
	 * order BOM component service finds a reservation.
	 */
	private void updateERPReservation(Data identifiersList, Data data, String assembledComponentRef,
			int index) throws BusinessException {
		FindErpReservationRequest erpReservationRequest = new FindErpReservationRequest();
		erpReservationRequest.setShopOrderRef(data.getString("SHOP_ORDER_BO", null));

		// The first lookup uses the component with revision "#", combined with a BOM component
		// handle rebuilt from the original BOM and sequence.
		ItemBOHandle assembledComponentHandle = ItemBOHandle.convert(new BOHandle(assembledComponentRef));
		String assembledComponentHandleCurrentRevRef = new ItemBOHandle(assembledComponentHandle.getSite(),
				assembledComponentHandle.getItem(), "#").toString();
		erpReservationRequest.setComponentRef(assembledComponentHandleCurrentRevRef);
		
		// try getting the bom component handle
	    BOMComponentBOHandle bomComponentHandle = getBomComponentHandle(identifiersList, index);
		// Without any BOM component handle, no lookup is made and the reservation fields stay
		// absent.
		if (bomComponentHandle != null) {
			
			BOMBOHandle bomHandle = new BOMBOHandle(bomComponentHandle.getSite(),
		    		bomComponentHandle.getBOM(), bomComponentHandle.getBOMType(), bomComponentHandle.getBOMRevision());
			BOMComponentBOHandle assembledBomComponentHandle = new BOMComponentBOHandle(
					bomHandle.toString(), assembledComponentHandleCurrentRevRef,
					bomComponentHandle.getBOMComponentSequence());
			
			erpReservationRequest.setBomComponentRef(assembledBomComponentHandle.toString());
			// try getting a reservation for the current revision of the assembled component
			FindErpReservationResponse findErpReservationResponse = getShopOrderBomComponentService()
					.findErpReservation(erpReservationRequest);
			
			// The fallback keeps the shop order but uses the component's own revision and the
			// unmodified BOM component handle.
			if (findErpReservationResponse==null) {
				// try getting a reservation for the assembled component revision and the original bom component
				erpReservationRequest.setComponentRef(assembledComponentRef);
				erpReservationRequest.setBomComponentRef(bomComponentHandle.toString());
				findErpReservationResponse = getShopOrderBomComponentService().findErpReservation(erpReservationRequest);
			}
			
			if (findErpReservationResponse!=null) {
				identifiersList.put("RESERVATION_ORDER_NUMBER", findErpReservationResponse.getReservationOrderNumber(), index);
				identifiersList.put("RESERVATION_ITEM_NUMBER", findErpReservationResponse.getReservationItemNumber(), index);
			}
		}
	}

	/**
	 * BOM_COMPONENT_BO, then CT_BOM_COMPONENT_HANDLE, then BOM_COMPONENT_GBO; the first non-null
	 * handle is converted.
	 */
	private BOMComponentBOHandle getBomComponentHandle(Data identifiersList, int index) {
		
		// try getting BOM_COMPONENT_BO from ERP_COMPONENT search
	    BOHandle bomComponentHandleRef = identifiersList.getHandle("BOM_COMPONENT_BO", index);
		if (bomComponentHandleRef==null) {
			// try getting BOM_COMPONENT_BO from time based components search
			bomComponentHandleRef = identifiersList.getHandle("CT_BOM_COMPONENT_HANDLE", index);
			if (bomComponentHandleRef==null) {
				// try getting BOM_COMPONENT_GBO
				bomComponentHandleRef = identifiersList.getHandle("BOM_COMPONENT_GBO", index);
			}
		}
		
		return BOMComponentBOHandle.convert(bomComponentHandleRef);
	}

	/**
	 * Tries the row's SFC_ASSY_BO, then data's SFC_ASSY_BO, then the row's SFC_ASSY_ID. The result
	 * is written back to the row only when the row lacked it, which may write null.
	 */
	private String getSfcAssyHandleRef(Data identifiersList, Data data, int index) {
		String sfcAssyHandleRef;
		// search for SFC_ASSY_BO
		sfcAssyHandleRef = identifiersList.getString("SFC_ASSY_BO", index);
		if (sfcAssyHandleRef==null) {
			// search for SFC_ASSY_BO in parent
			sfcAssyHandleRef = data.getString("SFC_ASSY_BO"); 
			if (sfcAssyHandleRef==null) {
				// try get SFC_ASSY_BO from SFC_ASSY_ID
				String sfcAssyDataHandleRef = identifiersList.getString("SFC_ASSY_ID", index);
				if (sfcAssyDataHandleRef!=null) {
					// Keeps the text between the first ':' and the last ','. For example,
					// "T:S1,S2,7" gives "S1,S2".
					sfcAssyHandleRef = sfcAssyDataHandleRef.substring(sfcAssyDataHandleRef.indexOf(':')+1,
							sfcAssyDataHandleRef.lastIndexOf(','));
				}
			}
			identifiersList.put("SFC_ASSY_BO", sfcAssyHandleRef, index);
		}
		return sfcAssyHandleRef;
	}

	/**
	 * Returns null when sfcAssyData is non-null or the service finds nothing; otherwise each
	 * response becomes one DATA_FIELD/DATA_ATTR row.
	 */
	private Data getSfcAssyData(Data sfcAssyData, String sfcAssyHandleRef) throws BusinessException {
		
		Data result = null;
		if (sfcAssyData == null) {
			
			//retrieve sfcAssyDataCollection
			SfcAssyDataRequest request = new SfcAssyDataRequest();
			request.setSfcAssyHandleRef(sfcAssyHandleRef);
			Collection<SfcAssyDataResponse> sfcAssyDataResponseCollection = getSfcAssyDataAccessService().findSfcAssyDataBySfcAssy(request);
			
			//convert sfcAssyDataCollection to Data transfer object
			if (sfcAssyDataResponseCollection!=null && !sfcAssyDataResponseCollection.isEmpty()) {
				result = new Data();
				for (SfcAssyDataResponse sfcAssyDataResponse : sfcAssyDataResponseCollection) {
					int resultSize = result.size();
					result.put("DATA_FIELD", sfcAssyDataResponse.getDataField(), resultSize);
					result.put("DATA_ATTR", sfcAssyDataResponse.getDataAttr(), resultSize);
				}
			}
		}
		return result;
	}

	/**
	 * Returns null for a null or empty collection, so the caller can tell "none found" from an
	 * empty list. Otherwise each response is mapped and its rows are appended.
	 */
	private Data mapAssembleComponentResponseToData(
			Collection<AssembleComponentResponse> assembledComponents) {
		Data result=null;
		if (assembledComponents!=null && !assembledComponents.isEmpty()) {
			result = new Data();
			for (AssembleComponentResponse assembledComponent : assembledComponents) {
				result.addAllRowsFrom(MapperFactory.mapToData(assembledComponent));
			}
		}
		return result;
	}

	private Collection<AssembleComponentResponse> getAssembledComponents(Data data) throws BusinessException {
		AssembleComponentsRequest assembleComponentsRequest = new AssembleComponentsRequest();
		assembleComponentsRequest.setEvent(data.getString("EVENT"));
		assembleComponentsRequest.setSfcRef(data.getString("SFC_BO"));
		assembleComponentsRequest.setOperationRef(data.getString("OPERATION_BO"));
		// The request is keyed by EVENT, SFC_BO and OPERATION_BO from the input data.
		return getAssemblyService().findAssembledNormalComponentsBySfcAtOperation(assembleComponentsRequest);
	}

	/**
	 * @returns inventory handle ref or null
	 */
	private String getInventoryHandleRef(Data assyData, String site) {
		String inventoryHandleRef = null;
		if (assyData!=null) {
			// INVENTORY_ID is preferred over INVENTORY_ID_SFC here, which is the reverse of the
			// order getEWMComponentData uses for the component SFC.
			String inventoryComponent = getAssyDataField("INVENTORY_ID", assyData);
			if(inventoryComponent==null) {
				inventoryComponent = getAssyDataField("INVENTORY_ID_SFC", assyData);
			}
			if (inventoryComponent!=null) {
				inventoryHandleRef = new InventoryBOHandle(site, inventoryComponent).toString();
			}
		}
		return inventoryHandleRef;
	}

	private boolean isErpAssySent(String sfcAssyHandleRef) {
		// False when the SFC_ASSY row is missing or its ERP_ASSY_SENT is null; only the first
		// result row is read.
		boolean erpAssySent = false;
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT ERP_ASSY_SENT from SFC_ASSY where HANDLE = ").appendString(sfcAssyHandleRef);
		Data result = SystemBase.createDefaultSystemBase().executeQuery(query);
		if (!Utils.isEmpty(result)) {
			erpAssySent = result.getBoolean("ERP_ASSY_SENT", Boolean.FALSE);
		}
		return erpAssySent;
	}

	private boolean isErpBackflushingComponent(String componentRef) throws BusinessException {
		boolean erpBackflushingComponent = false;
		
		ItemSearchRequest request = new ItemSearchRequest();
		ItemBOHandle itemHandle = new ItemBOHandle(componentRef);
		request.setItem(itemHandle.getItem());
		// Revisions "#" and "*" add no revision filter, so the search spans all revisions of the
		// item.
		if (!"#".equals(itemHandle.getRevision())
                && !"*".equals(itemHandle.getRevision())) {
			request.setRevision(itemHandle.getRevision());
		}
		
		ItemSearchResult result = getItemConfigurationService().findItemConfiguration(request);
		if (result!=null) {
			// Only the first item in the result list decides the flag; with no result, the
			// component counts as not backflushed.
			for (Iterator iterator = result.getItemList().iterator(); iterator.hasNext();) {
				ItemBasicConfiguration item = (ItemBasicConfiguration) iterator.next();
				erpBackflushingComponent = item.getErpBackflushing();
				break;
			}
		}
		
		return erpBackflushingComponent;
	}
	
	/**
	 * Parses the "components" entry of a ';'-separated parameter string. An unresolvable value
	 * becomes ONLY_NON_BACKFLUSHED, and the method never returns NONE or NONE_IF_BACKFLUSHED.
	 */
	protected ErpComponentsOptionType getComponentsOptionType(String parameters) {
		Map parametersMap = Utils.parseParameterInfo(parameters, ";");
		
		// process parameters (components=...)
		String componentsProcessOptionString = (String) parametersMap.get("components");
		ErpComponentsOptionType componentsOptionType;
		try {
			componentsOptionType = ErpComponentsOptionType.fromValue(componentsProcessOptionString);
		} catch (IllegalArgumentException e) {
			// if the option cannot be resolved
			componentsOptionType = ErpComponentsOptionType.ONLY_NON_BACKFLUSHED;
		}
		
		// NONE options are not supported; use only-non-backflushed by default
		if (ErpComponentsOptionType.NONE.equals(componentsOptionType)
				|| ErpComponentsOptionType.NONE_IF_BACKFLUSHED.equals(componentsOptionType)) {
			componentsOptionType = ErpComponentsOptionType.ONLY_NON_BACKFLUSHED;
		}
		
		return componentsOptionType;
	}
	
	private void updateIdentifierListWithTimeBasedComponents(Data data, ErpComponentsOptionType componentsProcesingOption) throws BusinessException {
		
		Data identifiersList = (Data) data.get("IDENTIFIER_LIST");
		// Creating and storing an empty list here guarantees that the caller's reread of
		// IDENTIFIER_LIST finds a Data.
		if (identifiersList==null) {
			identifiersList = new Data();
			data.put("IDENTIFIER_LIST", identifiersList);
		}
		
		// search time based components
		ERPComponentsRequest request = new ERPComponentsRequest();
		request.setAggregate(false);
        request.setOperationRef(data.getString("OPERATION_BO"));
		request.setStepId(data.getString("STEP_ID", null));
		// Converts between two ErpComponentsOptionType enums by their value string, so the option
		// must be non-null and exist in both.
		request.setErpComponentsOptionType(com.sap.me.integration.erp.ErpComponentsOptionType.fromValue(componentsProcesingOption.value()));
		request.setIncludeTimebasedComponents(Boolean.TRUE);
		// Loaded-slot filtering is off for this request.
		request.setTbComponentsOnlyFromLoadedSlots(Boolean.FALSE);
		request.setEwmRetrieveComponentsRequest(Boolean.TRUE);
		SfcInfo sfcInfo = new SfcInfo();
		sfcInfo.setSfcRef(data.getString("SFC_BO"));
		// the service takes the SFC with its router and the quantity completed: the SFC's router, the event's quantity (none
		// when a component is added)
		sfcInfo.setRouterRef(getSfcStateService().findStepDetailsBySfc(new FindStepMaintDetailsRequest(data.getString("SFC_BO"))).getRouterRef());
		// A missing QTY is sent as zero.
		sfcInfo.setQuantity(data.getBigDecimal("QTY") != null ? data.getBigDecimal("QTY") : BigDecimal.ZERO);
		List<SfcInfo> sfcInfoList = new ArrayList<>();
		sfcInfoList.add(sfcInfo);
		request.setSfcInfoList(sfcInfoList);
		Data timeBasedComponents = MapperFactory.mapToData(getErpRetrieveComponentsService().findTimeBasedComponents(request));
		// Time-based rows are appended to IDENTIFIER_LIST and also kept as TIME_BASED_COMPONENTS,
		// so removeEwmTBComponent can later drop the reported ones.
		if(!Utils.isEmpty(timeBasedComponents)) {
			identifiersList.addAllRowsFrom(timeBasedComponents);
			data.put("TIME_BASED_COMPONENTS", timeBasedComponents);		
		}
	}


	/**
	 * Sets the WORK_CENTER_BO from the SFC step that is in work (or matches the logged step id),
	 * using the resource work center, the step's work center or the shop order's planned work center.
	 */
	private void updateWorkCenterRef(Data data) throws BusinessException {
		// Does nothing when WORK_CENTER_BO is already set; in that case OPERATION_BO is not
		// touched either.
		if (data.getString("WORK_CENTER_BO") == null) { //set WORK_CENTER_BO if not set already
			String workCenterHandleRef = null;
			String currentSfcStepRef = null;
			String stepReportingCenterHandleRef = null;
			String logStepId = data.getString("LOG_STEP_ID");
			SfcStepsRequest sfcStepsRequest = new SfcStepsRequest();
			sfcStepsRequest.setSfcRef(data.getString("SFC_BO"));
			SfcStepsResponse sfcStepsResponse = getSfcStateService().findSfcStepsBySfc(sfcStepsRequest);
			if (sfcStepsResponse != null) {
				List<SfcStep> sfcSteps = sfcStepsResponse.getStepsList();
				for (SfcStep sfcStep : sfcSteps) {
					// Picks the first step that matches LOG_STEP_ID or has a positive quantity in
					// work, and overwrites OPERATION_BO with that step's operation.
					if ((logStepId != null && logStepId.equals(sfcStep.getStepId())) ||
							BigDecimal.ZERO.compareTo(sfcStep.getQuantityInWork()) < 0) {
						stepReportingCenterHandleRef = sfcStep.getWorkCenterRef();
						currentSfcStepRef = sfcStep.getSfcStepRef();
						data.put("OPERATION_BO", sfcStep.getOperationRef());
						break;
					}
				}
			}
			// The resource's work center for the chosen step is preferred over the step's own work
			// center.
			if (currentSfcStepRef != null) {
				ObjectReference objReference = new ObjectReference();
				objReference.setRef(currentSfcStepRef);
				ObjectReference resourceWorkCenterObjectReference = getWorkCenterConfigurationService()
						.findWorkCenterFromResourceBySfcStepRef(objReference);
				if (resourceWorkCenterObjectReference != null) {
					workCenterHandleRef = resourceWorkCenterObjectReference.getRef();
				}
			}
			if (workCenterHandleRef == null) {
				workCenterHandleRef = stepReportingCenterHandleRef;
				// The shop order's planned work center is the last fallback. If every source is
				// null, null is stored and no supply area override applies.
				if (workCenterHandleRef == null && data.getString("SHOP_ORDER_BO") != null) {
					workCenterHandleRef = getShopOrderService().findShopOrder(new ObjectReference(data.getString("SHOP_ORDER_BO"))).getPlannedWorkCenterRef();
				}
			}
			data.put("WORK_CENTER_BO", workCenterHandleRef);
		}
	}

	/* Removes time-base component, which is managed by EWM from the time-based components Data structure*/
	private void removeEwmTBComponent(Data components, String componentRef) {
		// Removes only the first row with this COMPONENT_BO, and only when it has no SFC_ASSY_BO;
		// a row that has one stays in place.
		if (components != null) {
			int tbRow = components.findRow("COMPONENT_BO", componentRef);
			if (tbRow != -1 && components.getString("SFC_ASSY_BO", tbRow) == null) {
				components.removeRow(tbRow);
			}
		}
	}

	/**
	 * This getter and the others below resolve the service once through ServiceLocator and then
	 * return the cached instance.
	 */
	private InventoryServiceInterface getIventoryService() {
        if (inventoryService == null) {
        	inventoryService = (InventoryServiceInterface) ServiceLocator.getService("InventoryService");
        }
        return inventoryService;
    }

	private ItemConfigurationServiceInterface getItemConfigurationService() {
        if (itemConfigurationService == null) {
        	itemConfigurationService = (ItemConfigurationServiceInterface) ServiceLocator.
        			getService("ItemConfigurationService");
        }
        return itemConfigurationService;
    }

	private ShopOrderBOInterface getShopOrderBO() {
        if (shopOrderBO == null) {
        	shopOrderBO = (ShopOrderBOInterface) ServiceLocator.
        			getService("ShopOrderBO");
        }
        return shopOrderBO;
    }

    /**
     * Unlike the inventory, item and shop order BO getters, this lookup also passes a package name
     * along with the service name.
     */
    private ShopOrderServiceInterface getShopOrderService() {
        if (shopOrderService == null) {
        	shopOrderService = (ShopOrderServiceInterface) ServiceLocator.
        			getService("com.sap.me.demand", "ShopOrderService");
        }
        return shopOrderService;
    }
    
    
    private AssemblyServiceInterface getAssemblyService() {
        if (assemblyService == null) {
        	assemblyService = (AssemblyServiceInterface) ServiceLocator.
        			getService("com.sap.me.production", "AssemblyService");
        }
        return assemblyService;
    }
    
    private SfcAssyDataServiceInterface getSfcAssyDataAccessService() {
        if (sfcAssyDataService == null) {
        	sfcAssyDataService = (SfcAssyDataServiceInterface) ServiceLocator.
        			getService("com.sap.me.production", "SfcAssyDataService");
        }
        return sfcAssyDataService;
    }
    
    private SfcStateServiceInterface getSfcStateService() {
        if (sfcStateService == null) {
        	sfcStateService = (SfcStateServiceInterface) ServiceLocator.
        			getService("com.sap.me.production", "SfcStateService");
        }
        return sfcStateService;
    }
    
    private ShopOrderBomComponentServiceInterface getShopOrderBomComponentService() {
        if (shopOrderBomComponentService == null) {
        	shopOrderBomComponentService = (ShopOrderBomComponentServiceInterface) ServiceLocator.
        			getService("com.sap.me.productdefinition", "ShopOrderBomComponentService");
        }
        return shopOrderBomComponentService;
    }
    
    private WorkCenterConfigurationServiceInterface getWorkCenterConfigurationService() {
        if (workCenterConfigurationService == null) {
        	workCenterConfigurationService = (WorkCenterConfigurationServiceInterface) ServiceLocator.
        			getService("com.sap.me.plant", "WorkCenterConfigurationService");
        }
        return workCenterConfigurationService;
    }
	
	/**
	 * The only getter that resolves its service by interface class instead of by name.
	 */
	private ErpRetrieveComponentsServiceInterface getErpRetrieveComponentsService() {
        if (erpRetrieveComponentsService == null) {
        	erpRetrieveComponentsService = ServiceLocator.
        			getService(ErpRetrieveComponentsServiceInterface.class);
        }
        return erpRetrieveComponentsService;
    }
}
