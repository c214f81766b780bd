/*
 * Builds the component data for an ERP confirmation message when components are added to an SFC of
 * an ERP production shop order. Each identifier row in IDENTIFIER_LIST that is not backflushed and
 * not drawn from a shop-order reserved storage location becomes one ERP_COMPONENT row. That row
 * carries the storage location, batch number, ERP serial number, reservation number and position,
 * quantity and item, drawn from the item, inventory, reservation and assembly data. Service
 * failures are not thrown: handleException fills a fresh Data, which is returned in place of the
 * result. After the result is built, SFC_ASSY rows for the collected BOM components are flagged as
 * sent through a direct SQL update.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOMBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.demand.ShopOrderType;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.inventory.FindBatchNumberByInventoryIdRequest;
import com.sap.me.inventory.FindBatchNumberByInventoryIdResponse;
import com.sap.me.inventory.FindSerialNumberByInventoryIdRequest;
import com.sap.me.inventory.FindSerialNumberByInventoryIdResponse;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.plant.StorageLocationBOHandle;
import com.sap.me.plant.StorageLocationBasicConfiguration;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMComponentBOHandle;
import com.sap.me.productdefinition.FindErpReservationRequest;
import com.sap.me.productdefinition.FindErpReservationResponse;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ShopOrderBomComponentServiceInterface;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.xi.me.erpcon.ErpComponentsOptionType;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.util.ArrayList;
import java.util.List;

/**
 * The data acquisition class for the 'component adding' process.
 * 
 */

public class ComponentAddDA extends AbstractConfirmationDA{

	/**
	 * Filled lazily by getIventoryService; the local variable of the same name inside
	 * dataAcquisition is a separate lookup.
	 */
	private InventoryServiceInterface inventoryService;
	/**
	 * Filled lazily by getShopOrderBomComponentService and shared by every reservation lookup.
	 */
	private ShopOrderBomComponentServiceInterface shopOrderBomComponentService;
	
	/**
	 * Reads SHOP_ORDER_BO, SFC_BO, OPERATION_BO, SITE and IDENTIFIER_LIST from inputInformation;
	 * parameterInfo only supplies the includeAssyData switch here.
	 */
	@Override
	public Data dataAcquisition( Data inputInformation, Data previousDirectiveData, String parameterInfo )
	{

		// trace the data input
		if( Utils.isTraceEnabled(Utils.COLLABORATION))
		{
			Utils.traceMsg( "ComponentAddDA.dataAcquisition calling with Data: " + inputInformation, Utils.COLLABORATION );
		}
		
		String shopOrderRef = inputInformation.getString( "SHOP_ORDER_BO" , null );
		
		// The short shop order key taken from the handle is what goes into every output row and
		// the header.
		String shopOrder = new ShopOrderBOHandle( shopOrderRef ).getShopOrder();
		
		String sfcRef = inputInformation.getString( "SFC_BO" , null );
		
		BOHandle operationHandle = inputInformation.getHandle( "OPERATION_BO" );
		
		String site = inputInformation.getString( "SITE" , null );

		// When true, each output row also gets a copy of its assembly data with the batch and
		// serial rows removed.
		boolean includeAssyData = getBooleanParameter(parameterInfo, ConfirmationConstants.ASSY_DATA_COMPONENTS_PARAMETER);
		
		ShopOrderServiceInterface shopOrderService = (ShopOrderServiceInterface) ServiceLocator.getService("ShopOrderService");

		ShopOrderBasicConfiguration shopOrderBasicConfiguration = null;

		// A lookup failure ends processing with the Data filled by handleException instead of a
		// result.
		try {
			shopOrderBasicConfiguration = shopOrderService.findShopOrder(new ObjectReference(shopOrderRef));			
		}
		catch(com.sap.me.frame.domain.BusinessException e){
			Data retData = new Data();
			handleException(e, retData);
			return retData;
		}  		
		// Only shop orders flagged as ERP orders and of production type produce a message;
		// anything else gets a bare SUCCESS=true.
		if( Boolean.TRUE.equals( shopOrderBasicConfiguration.getErpOrder() )
				&& ShopOrderType.PRODUCTION.equals(shopOrderBasicConfiguration.getShopOrderType()) ){
		
			SfcStateServiceInterface sfcStateService = (SfcStateServiceInterface) ServiceLocator.getService("SfcStateService");
			FindStepMaintDetailsRequest findStepMaintDetailsRequest = new FindStepMaintDetailsRequest(sfcRef);
			FindStepMaintDetailsResponse findStepMaintDetailsResponse = null;
			
			try {
				findStepMaintDetailsResponse = sfcStateService.findStepDetailsBySfc(findStepMaintDetailsRequest);
			}
			catch (com.sap.me.frame.domain.BusinessException e){
				Data retData = new Data();
				handleException(e, retData);
				return retData;
			}
			String routerRef = findStepMaintDetailsResponse.getRouterRef();
			
			// The router is written into inputInformation before getReportingStep and
			// getErpOperation receive that same object.
			inputInformation.put(ConfirmationConstants.OUT_ROUTER_BO, routerRef);

			String reportingStep = null;
			String erpOperation;

			try
			{
				reportingStep = getReportingStep(inputInformation,operationHandle); 
				erpOperation = null;
			}catch(BasicBOBeanException e){
				Data retData = new Data();
				handleException(e, retData);
				return retData;
			}

			try
			{
				erpOperation = getErpOperation(inputInformation,operationHandle); 
			}catch(BasicBOBeanException e){
				Data retData = new Data();
				handleException(e, retData);
				return retData;
			}
		
			InventoryServiceInterface inventoryService = (InventoryServiceInterface)ServiceLocator.getService("InventoryService");
			
			ItemConfigurationServiceInterface itemConfigurationService = (ItemConfigurationServiceInterface)ServiceLocator.getService("ItemConfigurationService");
			
			// Each row i of this Data is one assembled identifier; all per-row reads below pass i
			// as the index.
			Data compData = (Data) inputInformation.get("IDENTIFIER_LIST");
	
			Data erpComponentData = new Data();
			
			List<String> bomComponentRefList = new ArrayList<String>();
			
			String batchNumber = null;
			String erpSerialNumber = null;
			String rsNum = null;
			String rsPos = null;
			String inventoryId = null;
			String storageLocation = null;
			String qty = null;
			String component = null;
			String componentRev = null;
			// Output row index, advanced only when a row is completed, so skipped identifiers
			// leave no gaps: if identifier 0 is backflushed and identifier 1 is not, identifier 1
			// is written as row 0.
			int compCounter = 0;
			
			StorageLocationBOHandle storageLocationHandle = null;
			StorageLocationBasicConfiguration storageLocationBasicConfiguration = null;
			
			//process all in direcives are identifiers in a loop
			for (int i = 0; i < compData.size(); i++){
				
				// Per-identifier values are reset so an inventory or storage location found for
				// the previous identifier cannot leak into this one.
				batchNumber = null;
				erpSerialNumber = null;
				rsNum = null;
				rsPos = null;
				inventoryId = null;
				storageLocation = null;
				storageLocationHandle = null;
				storageLocationBasicConfiguration = null;
				
				qty = compData.getString("QTY", null, i);
				
				component = compData.getString("CT_COMPONENT", null, i);
				
				componentRev = compData.getString("REVISION", null, i);
		
				// a component just added carries its item and BOM component as ACTUAL_COMPONENT_BO and BOM_COMPONENT_BO
				String componentRef = component == null && compData.getString("ACTUAL_COMPONENT_BO", null, i) != null
						? compData.getString("ACTUAL_COMPONENT_BO", null, i) : new ItemBOHandle( site, component, componentRev).getValue();
				
				// CT_BOM_COMPONENT_HANDLE wins when present; BOM_COMPONENT_BO is only the default.
				String bomComponentRef = compData.getString("CT_BOM_COMPONENT_HANDLE", compData.getString("BOM_COMPONENT_BO", null, i), i);
				
				ItemBasicConfiguration itemConfiguration = null;
								
				ObjectReference itemRef = new ObjectReference(componentRef);
				try {
					itemConfiguration = itemConfigurationService.findItemConfigurationByRef(itemRef);
				}catch(com.sap.me.frame.domain.BusinessException e){
					Data retData = new Data();
					handleException(e, retData);
					return retData;
				} 
				
				// A null backflushing flag on the item counts as not backflushed.
				boolean isBackflushing = Boolean.FALSE;
				if( null != itemConfiguration.getErpBackflushing() )
					isBackflushing = itemConfiguration.getErpBackflushing();
				if( ! isBackflushing ) {
					// we will compute the erp_assy_sent flag for those materials that mes will send to sap
					bomComponentRefList.add(bomComponentRef);
					
					Data assyData = (Data)compData.get("ASSY_DATA", i);
					String dataField = null;
					String dataAttr = null;
					
					if( ! Utils.isEmpty( assyData ) ){
						
						// There is no break, so when several INVENTORY_ID or INVENTORY_ID_SFC rows
						// exist the last one wins.
						for (int j = 0; j < assyData.size(); j++){
	
							dataField = assyData.getString("DATA_FIELD", null, j);
	
							dataAttr = assyData.getString("DATA_ATTR", null, j);
							
							if ("INVENTORY_ID".equalsIgnoreCase(dataField)) {
								
								 inventoryId = dataAttr;
								
							}
							
							if("INVENTORY_ID_SFC".equalsIgnoreCase(dataField)) {
								
								 inventoryId = dataAttr;
							}
						}
					}
					
					//Added assemble_data_array to the output
					
					Data assyDataArray = null;
					if(includeAssyData && !Utils.isEmpty(assyData))
					{
						//filter BATCH_NUMBER and ERP_SERIAL_NUMBER from assy data array and add 
						//assy data array to the output instead of individual field with batch or sn		
						assyDataArray = (Data)assyData.clone();
						// Filtering the clone keeps batch and serial rows in assyData, which
						// getBatchNumber and getErpSerialNumber still read below.
						filterAssyDataArray(assyDataArray);
					}
					
					Inventory inventory = null;
					// Without an inventory id, inventory stays null and the storage location comes
					// from the item instead.
					if(inventoryId != null){
						InventoryIdentifier inventoryIdentifier = new InventoryIdentifier(inventoryId);
						try {
							inventory = inventoryService.findInventory(inventoryIdentifier);
						}catch(com.sap.me.frame.domain.BusinessException e){
							Data retData = new Data();
							handleException(e, retData);
							return retData;
						}
					}
					
					//If the item is being consumed from a shop order reserved storage location
					//then it is skipped
					if(inventory != null){
						// The BOM component was already added to bomComponentRefList, so its
						// assembly row is still flagged as sent although no output row is written.
						if(inventory.isShopOrderLocRes()){
							continue;
						}else{
							storageLocationHandle = new StorageLocationBOHandle(inventory.getStorageLocationRef());
							storageLocation = storageLocationHandle.getStorageLocation();
						}
					}
					
					// Reached when there is no inventory or its storage location handle yields
					// none; the item's default storage location is used.
					if(storageLocation == null)
					{
						storageLocationHandle = new StorageLocationBOHandle(itemConfiguration.getStorageLocationRef());
						storageLocation = storageLocationHandle.getStorageLocation();
					}
					
					if(storageLocation != null)
					{
						erpComponentData.put(ConfirmationConstants.OUT_STORAGE_LOCATION, storageLocation, compCounter);
						//get the storage location business object handle
						try {
							// The storage location is resolved only from the handle string; the
							// inventory and component arguments are passed as null.
							storageLocationBasicConfiguration = getStorageLocationByInventoryOrComponentOrRef(null, null,
									storageLocationHandle!=null?storageLocationHandle.toString():null);
						} catch (com.sap.me.frame.domain.BusinessException e) {
							Data retData = new Data();
							handleException(e, retData);
							return retData;
						}
					}
					// get ewm flag
					Boolean isEwmManagedComp = isEwmManagedComponent(storageLocationBasicConfiguration, (inventory!=null?inventory.getRef():null));
					// A true flag ends the whole method with SUCCESS=true, discarding rows already
					// built and skipping the erp_assy_sent update.
					if(isEwmManagedComp){
						return new Data("SUCCESS", "true");
					}
					erpComponentData.put(ConfirmationConstants.EWM_MANAGED_COMPONENT, isEwmManagedComp);
					
					try
					{
						// get the batch number and the erp serial number
						batchNumber = getBatchNumber(site, assyData, inventoryId);
						// Both lookups read assyData first and fall back to the inventory service
						// only when an inventory id is known.
						erpSerialNumber = getErpSerialNumber(assyData, inventoryId);
						
						// get the rsNum and the rsPos from the reservation
						if(null != bomComponentRef)
						{
							// Reservation data is read only when a BOM component reference exists;
							// an empty result leaves rsNum and rsPos null.
							Data erpReservationData = readErpReservation(componentRef, bomComponentRef, shopOrderRef);
							if(!Utils.isEmpty(erpReservationData))
							{
								rsNum = erpReservationData.getString("RS_NUM");
								rsPos = erpReservationData.getString("RS_POS");
							}
						}
					}
					catch(com.sap.me.frame.domain.BusinessException e){
						Data retData = new Data();
						handleException(e, retData);
						return retData;
					}
					
					// Optional fields are written only when found, so a row may lack any of them.
					if( batchNumber != null){
						erpComponentData.put( ConfirmationConstants.OUT_BATCH_NUMBER, batchNumber, compCounter );
					}
					if( erpSerialNumber != null){
						erpComponentData.put( ConfirmationConstants.OUT_ERP_SERIAL_NUMBER, erpSerialNumber, compCounter );
					}

					if(null != rsNum){
						erpComponentData.put(ConfirmationConstants.OUT_RS_NUM, rsNum, compCounter);
					}

					if(null != rsPos){
						erpComponentData.put(ConfirmationConstants.OUT_RS_POS, rsPos, compCounter);
					}
					
					//Added assemble_data_array to the output
					
					if(!Utils.isEmpty(assyDataArray)){		
						erpComponentData.put(ConfirmationConstants.OUT_ASSY_DATA_ARRAY , assyDataArray, compCounter);				
					}
					
	
					if (reportingStep != null){
						erpComponentData.put(ConfirmationConstants.OUT_REPORTING_STEP, reportingStep, compCounter);
					}
	
					if (erpOperation != null){
						erpComponentData.put(ConfirmationConstants.OUT_ERP_OPERATION, erpOperation, compCounter);
					}
	
					if (qty != null){
						erpComponentData.put(ConfirmationConstants.OUT_QUANTITY, qty, compCounter);
					}
	
					if (componentRef != null){
						erpComponentData.put(ConfirmationConstants.OUT_ITEM_BO, componentRef, compCounter);
					}				
					
					// The shop order is written under the componentRef guard, not under a check of
					// shopOrder itself.
					if (componentRef != null){
						erpComponentData.put(ConfirmationConstants.OUT_SHOP_ORDER, shopOrder, compCounter);
					}			
					
					compCounter++;
				}	
			}
					
			// in case of there are no components (all backflushing items), we do not need to construct response.
			if( erpComponentData.size() == 0 )
				return new Data("SUCCESS", "true");
						
			// Header values sit at the top level of RESULT, while per-component values are rows of
			// ERP_COMPONENT.
			Data result = new Data();
			result.put(ConfirmationConstants.OUT_SITE, site);
			result.put(ConfirmationConstants.OUT_SHOP_ORDER, shopOrder);
			result.put(ConfirmationConstants.OUT_REPORTING_STEP, reportingStep);
			result.put(ConfirmationConstants.OUT_ERP_OPERATION, erpOperation);
			// The SFC is sent as its short key, taken from the handle.
			result.put("SFC", new SFCBOHandle(sfcRef).getSFC());
			result.put("ERP_COMPONENT", erpComponentData);
			result.put("MESSAGE_ID", getCollaborationContext().getMessageID());
			DateGlobalizationServiceInterface dateService =  (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
			// The timestamp comes from the invariant date service, so it does not depend on the
			// user's locale.
			result.put("DATE_TIME", dateService.createDateTime());
			Data output = new Data();
			output.put("SUCCESS", "true");
			output.put("RESULT", result);
			// Runs only after at least one row was written; earlier returns leave erp_assy_sent
			// unchanged.
			updateErpAssySent(sfcRef, bomComponentRefList);
			// trace the data output
			if( Utils.isTraceEnabled(Utils.COLLABORATION))
			{		
				Utils.traceMsg( "ComponentAddDA.dataAcquisition return Data: " + output, Utils.COLLABORATION );
			}
			return output;
		}
		else
			return new Data("SUCCESS", "true");
	}
	
	/**
	 * 
	 * @param componentRef
	 * @param bomComponentRef
	 * @param shopOrderRef
	 * @return Data
	 * @throws BusinessException
	 */
	private Data readErpReservation(String componentRef,
	                                           String bomComponentRef,
	                                           String shopOrderRef) throws BusinessException
	{
		// First asks for a reservation using the current-revision form ("#") of the item and BOM
		// component; if none is found it retries with the exact references. Example: an item
		// reference for item X at revision A is first queried as item X at revision "#". Returns
		// empty Data when neither query finds one.
		Data erpReservationData = new Data();
		FindErpReservationRequest erpReservationRequest = new FindErpReservationRequest();
		
		// create the component business object handle for the assembled part
		ItemBOHandle componentHandle = ItemBOHandle.convert(new BOHandle(componentRef));
		
		// create the CURRENT_REV business object handle for the assembled part
		String   componentHandleCurrentRevRef = 
			new ItemBOHandle(componentHandle.getSite(),componentHandle.getItem(),"#").toString();
		
		// set the attributes for the reservation request
		erpReservationRequest.setShopOrderRef(shopOrderRef);
		erpReservationRequest.setComponentRef(componentHandleCurrentRevRef);
		
	    // create the bom component business object handle for the assembly component
		BOMComponentBOHandle bomComponentHandle = new BOMComponentBOHandle(bomComponentRef);
		if (bomComponentHandle != null)
		{
			// create the bom business object handle from the component to build the bom component handle
			BOMBOHandle bomHandle = new BOMBOHandle(bomComponentHandle.getSite(),bomComponentHandle.getBOM(),bomComponentHandle.getBOMType(),bomComponentHandle.getBOMRevision());

			// create the business object handle for the component withs the same sequence and position
			BOMComponentBOHandle assembledBomComponentHandle =
				new BOMComponentBOHandle(bomHandle.toString(),componentHandleCurrentRevRef,bomComponentHandle.getBOMComponentSequence());

			// set the bom component attribute for the reservation request
			erpReservationRequest.setBomComponentRef(assembledBomComponentHandle.toString());
			
			FindErpReservationResponse findErpReservationResponse = getShopOrderBomComponentService().findErpReservation(erpReservationRequest);
			
			// A null response triggers the second query with the original component and BOM
			// component references.
			if(findErpReservationResponse == null)
			{
				erpReservationRequest.setComponentRef(componentRef);
				erpReservationRequest.setBomComponentRef(bomComponentHandle.toString());
				findErpReservationResponse = getShopOrderBomComponentService().findErpReservation(erpReservationRequest);
			}
			
			if(findErpReservationResponse != null)
			{
				erpReservationData.put("RS_NUM",findErpReservationResponse.getReservationOrderNumber());
				erpReservationData.put("RS_POS",findErpReservationResponse.getReservationItemNumber());
			}
		}

		return erpReservationData;
	}
	
	/**
	 * This method returns batch number
	 * @param site
	 * @param assyData
	 * @param inventoryID
	 * @return String
	 * @throws BusinessException
	 */
	private String getBatchNumber(String site, Data assyData, String inventoryID) throws BusinessException
	{
		// Sources are tried in order: the assembly data row, then the inventory's own assembly
		// field, then the inventory service lookup by id.
		String batchNumber = getAssyDataField("BATCH_NUMBER", assyData);
		
		if((batchNumber == null) && (inventoryID != null))
		{
			batchNumber = getInventoryAssyFieldData(new InventoryBOHandle(site,inventoryID), "BATCH_NUMBER");
			
			if(batchNumber == null)
			{
				// call findBatchNumberByInventoryId to get the batch number
				FindBatchNumberByInventoryIdRequest request = new FindBatchNumberByInventoryIdRequest();
				request.setInventoryId(inventoryID);
				FindBatchNumberByInventoryIdResponse response = getIventoryService().findBatchNumberByInventoryId(request);
				if(response != null)
					batchNumber = response.getBatchNumber();
			}
		}
		return batchNumber;
	}
	
	/**
	 * This method returns serial number
	 * @param assyData
	 * @param inventoryID
	 * @return String
	 * @throws BusinessException
	 */
	private String getErpSerialNumber(Data assyData, String inventoryID) throws BusinessException
	{
		// Only two sources here: the assembly data row, then the inventory service lookup by id.
		String erpSerialNumber = getAssyDataField("ERP_SERIAL_NUMBER", assyData);
		
		if((erpSerialNumber == null) && (inventoryID != null))
		{
			// call findSerialNumberByInventoryId to get the serial number
			FindSerialNumberByInventoryIdRequest request = new FindSerialNumberByInventoryIdRequest();
			request.setInventoryId(inventoryID);
			FindSerialNumberByInventoryIdResponse response = getIventoryService().findSerialNumberByInventoryId(request);
			if(response != null)
				erpSerialNumber = response.getSerialNumber();
		}
		
		return erpSerialNumber;
	}
	
	/**
	 * 
	 * @param fieldName
	 * @param assyData
	 * @return String
	 */
	private String getAssyDataField(String fieldName,Data assyData)
	{
		// Matches field names ignoring case and returns the first match; a null assyData or no
		// match gives null.
		String fieldData = null;
		
		if(assyData != null)
		{
			for (int j = 0; j < assyData.size(); j++)
			{
				if(fieldName.equalsIgnoreCase(assyData.getString("DATA_FIELD", null, j)))
				{
					fieldData = assyData.getString("DATA_ATTR", null, j);	
					break;
				}
			}
		}
		
		return fieldData;
	}
        
	/**
	 * Filter out BATCH_NUMBER and ERP_SERIAL_NUMBER fields from assy data array to include 
	 * in output
	 * @param assyData
	 */
	private void filterAssyDataArray(Data assyData)
	{				
		if(!Utils.isEmpty(assyData))
		{			
			// Walking from the end keeps deletions from shifting rows not yet checked: for rows
			// [A, BATCH_NUMBER, ERP_SERIAL_NUMBER], j=2 and j=1 are deleted and j=0 stays.
			for (int j = assyData.size() - 1; j >= 0; j--)
			{
				String dataField = assyData.getString("DATA_FIELD", j);
				
				if("BATCH_NUMBER".equalsIgnoreCase(dataField) || 
					"ERP_SERIAL_NUMBER".equalsIgnoreCase(dataField))
				{
					assyData.deleteRow(j);
				}								
			}
		}
	}
	/**
	 * Updates Assembly data table with new erp_assy_sent flag
	 * @param sfcRef
	 * @param bomComponentRefList
	 */
	private void updateErpAssySent(String sfcRef, List<String> bomComponentRefList){
		
		// The SFC BOM handle is derived from the SFC handle and scopes the update to this SFC's
		// assembly rows.
		SFCBOMBOHandle sfcBomHandle = new SFCBOMBOHandle(new SFCBOHandle(sfcRef));
		SystemBase systemBase = SystemBase.createDefaultSystemBase();
		// update erp_assy_sent using database dynamic query
		DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
		
		dynamicQuery.append("UPDATE SFC_ASSY set SFC_ASSY.ERP_ASSY_SENT='true'")
		.append(" where ")
		.append(" SFC_ASSY.SFC_BOM_BO=").appendHandle(sfcBomHandle)
		.append(" AND SFC_ASSY.BOM_COMPONENT_GBO IN (");
		// A comma is added only between entries: a list of a and b gives IN (a,b).
		for (int i=0; i<bomComponentRefList.size(); i++ ){
			dynamicQuery.appendString(bomComponentRefList.get(i));
			if (bomComponentRefList.size()>i+1)
				dynamicQuery.append(",");
		}
		
		// Removed rows and rows already marked true are left untouched, so repeated calls change
		// nothing further.
		dynamicQuery.append(")")
		.append(" AND SFC_ASSY.REMOVED = ").appendBoolean(false)
		.append(" AND (SFC_ASSY.ERP_ASSY_SENT <> 'true' OR SFC_ASSY.ERP_ASSY_SENT IS NULL)");
		
		systemBase.executeUpdate(dynamicQuery);
	}
	
	/**
	 * Retrieve an InventoryService instance.
	 * 
	 * @return InventoryServiceInterface
	 */
	private InventoryServiceInterface getIventoryService() {
		// Looked up once on first use and reused afterwards.
		if(inventoryService == null)
			inventoryService = (InventoryServiceInterface)ServiceLocator.getService("InventoryService");
		return inventoryService;
	}

	/**
	 * Retrieve an ShopOrderBomComponent instance.
	 * 
	 * @return ShopOrderBomComponentServiceInterface
	 */
	private ShopOrderBomComponentServiceInterface getShopOrderBomComponentService() 
	{
		// Looked up by module and service name on first use, then cached in the field.
		if(shopOrderBomComponentService == null)
			shopOrderBomComponentService = (ShopOrderBomComponentServiceInterface)ServiceLocator.getService("com.sap.me.productdefinition","ShopOrderBomComponentService");
		return shopOrderBomComponentService;
	}

	@Override
	protected Data processRow(Data inputInformation, boolean timebasedComponents,
			boolean getTBCompsOnlyFromLoadedSlots, ErpComponentsOptionType componentsProcessOption, boolean includeAssyData)
			throws BasicBOBeanException {
		// Always returns null; this class does its work in dataAcquisition.
		return null;
	}
}
