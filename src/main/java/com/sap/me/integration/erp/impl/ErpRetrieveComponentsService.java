/*
 * Collects the component consumption of a set of SFCs and returns it as ERPComponentInfo objects,
 * optionally aggregated. findErpComponents first merges duplicate SFC entries in the request and
 * builds a Data table of SFC refs. It returns early for option NONE, or for NONE_IF_BACKFLUSHED
 * when a backflushed item is found. Otherwise it asks the helper for discrete components and
 * enriches each row with a storage location name, a reporting step, time-based components and
 * reservation numbers. It then flags the SFCs as sent and stores them in the collaboration context
 * before mapping rows to objects. Collaborators come in through setters, except the storage
 * location service, which is looked up lazily; reporting steps are cached on the instance across
 * calls.
 */
package com.sap.me.integration.erp.impl;

import com.sap.me.collaboration.CollaborationMessage;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.integration.erp.ERPComponentInfo;
import com.sap.me.integration.erp.ERPComponentsRequest;
import com.sap.me.integration.erp.ERPComponentsResponse;
import com.sap.me.integration.erp.ErpComponentsOptionType;
import com.sap.me.integration.erp.ErpRetrieveComponentsServiceInterface;
import com.sap.me.integration.erp.ReportingStepHelperInterface;
import com.sap.me.integration.erp.SfcInfo;
import com.sap.me.plant.FindStorageLocationByNameRequest;
import com.sap.me.plant.StorageLocationBasicConfiguration;
import com.sap.me.plant.StorageLocationConfigurationServiceInterface;
import com.sap.me.productdefinition.BOMComponentRequest;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomComponentProductionConfiguration;
import com.sap.me.productdefinition.FindErpReservationRequest;
import com.sap.me.productdefinition.FindErpReservationResponse;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.ShopOrderBomComponentServiceInterface;
import com.sap.me.production.CompTimeLogBOInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErpRetrieveComponentsService implements ErpRetrieveComponentsServiceInterface {
	
	/**
	 * Lives as long as the service instance and is never cleared here, so a step found once is
	 * reused by later calls for the same router and operation. Only non-null steps are stored, so
	 * a missing step is looked up again each time.
	 */
	private Map<ReportingStepKeyData,String> reportingStepCache = new HashMap<>();
	
	/**
	 * Cache key pairing a router handle with a current-revision operation handle. Either part may
	 * be null, and null parts compare equal to each other.
	 */
	private class ReportingStepKeyData {
		private String routerHandle;
		private String	operationHandle;
		
		public ReportingStepKeyData(String routerHandle, String operationHandle) {
			this.routerHandle = routerHandle;
			this.operationHandle = operationHandle;
		}
		
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// The enclosing service instance is part of the hash and of equals, so keys built by
			// different service instances never match.
			result = prime * result + getOuterType().hashCode();
			result = prime * result + ((operationHandle == null) ? 0 : operationHandle.hashCode());
			result = prime * result + ((routerHandle == null) ? 0 : routerHandle.hashCode());
			return result;
		}
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			// Uses an exact class comparison rather than instanceof, so only another
			// ReportingStepKeyData can be equal.
			if (getClass() != obj.getClass())
				return false;
			ReportingStepKeyData other = (ReportingStepKeyData) obj;
			if (!getOuterType().equals(other.getOuterType()))
				return false;
			if (operationHandle == null) {
				if (other.operationHandle != null)
					return false;
			} else if (!operationHandle.equals(other.operationHandle))
				return false;
			if (routerHandle == null) {
				if (other.routerHandle != null)
					return false;
			} else if (!routerHandle.equals(other.routerHandle))
				return false;
			return true;
		}
		
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("Router: ").append(routerHandle)
			.append(" Operation: ").append(operationHandle);
			return sb.toString();
		}

		private ErpRetrieveComponentsService getOuterType() {
			return ErpRetrieveComponentsService.this;
		}		
	}
	
	/**
	 * Does the actual data access (discrete, time-based and assembly components, sent flags,
	 * counting queries) and must be set before either public method is called.
	 */
	private ErpRetrieveComponentsHelper erpRetrieveComponentsHelper = null;
	public void setErpRetrieveComponentsHelper(ErpRetrieveComponentsHelper erpRetrieveComponentsHelper) {
		this.erpRetrieveComponentsHelper = erpRetrieveComponentsHelper;
	}

	/**
	 * Optional: when null, storeInUserContext does nothing and the confirmed SFCs are not
	 * published.
	 */
	private CollaborationMessage context = null;
	private SFCBOInterface sfcService = null;
	private SFCRoutingBOInterface sfcRoutingService = null;
	private ReportingStepHelperInterface reportingStepHelper = null;
	private CompTimeLogBOInterface compTimeLogService = null;
	private BOMConfigurationServiceInterface bomConfigurationService = null;
	private StorageLocationConfigurationServiceInterface storageLocationConfigurationService = null;
	private ShopOrderBomComponentServiceInterface shopOrderBomComponentService = null;
	
	public void setCollaborationContext(CollaborationMessage context) {
		this.context = context;
	}

	public void setSfcService(SFCBOInterface sfcService) {
		this.sfcService = sfcService;
	}

	public void setSfcRoutingService(SFCRoutingBOInterface sfcRoutingService) {
		this.sfcRoutingService = sfcRoutingService;
	}
	
	public void setReportingStepHelper(ReportingStepHelperInterface reportingStepHelper) {
		this.reportingStepHelper = reportingStepHelper;
	}

	public void setCompTimeLogService(CompTimeLogBOInterface compTimeLogService) {
		this.compTimeLogService = compTimeLogService;
	}
	
	public void setShopOrderBomComponentService(ShopOrderBomComponentServiceInterface shopOrderBomComponentService) {
		this.shopOrderBomComponentService = shopOrderBomComponentService;
	}
	
	public void setBomConfigurationService(BOMConfigurationServiceInterface bomConfigurationService) {
		this.bomConfigurationService = bomConfigurationService;
	}
	
	/**
	 * Resolved through ServiceLocator on first use and kept afterwards; if the lookup yields null
	 * it is retried on the next call.
	 */
	private StorageLocationConfigurationServiceInterface getStorageLocationConfigurationService() {
		if (storageLocationConfigurationService == null) {
			storageLocationConfigurationService = (StorageLocationConfigurationServiceInterface) ServiceLocator
					.getService("com.sap.me.plant", "StorageLocationConfigurationService");
		}
		return storageLocationConfigurationService;
	}

	@Override
	@SuppressWarnings("deprecation")
	public ERPComponentsResponse findErpComponents(ERPComponentsRequest request) throws BusinessException {
		ERPComponentsResponse response = new ERPComponentsResponse();
		Data sfcRefs = new Data();
		// Must run before sfcRefs is built, so each SFC gets a single row carrying its summed
		// quantity; it replaces the request's SFC list in place, and later steps read that merged
		// list.
		mergeInputSfcs(request);
		
		//add in SFCs
		for (int i = 0; i < request.getSfcInfoList().size(); i++) {
			// Row i of sfcRefs matches entry i of the merged list; COMPLETE_DATE_TIME is only
			// filled for entries that have one.
			sfcRefs.put("SFC_BO", request.getSfcInfoList().get(i).getSfcRef(), i);
			if (request.getSfcInfoList().get(i).getCompleteDataTime() != null) {
				sfcRefs.put("COMPLETE_DATE_TIME", request.getSfcInfoList().get(i).getCompleteDataTime(), i);
			}
		}
		
		// NONE yields an empty response without touching any component data, although the request
		// list has already been merged.
		if (ErpComponentsOptionType.NONE.equals(request.getErpComponentsOptionType())) {
			return response;
		}
		
		if (ErpComponentsOptionType.NONE_IF_BACKFLUSHED.equals(request.getErpComponentsOptionType())) {
			try {
				// Under NONE_IF_BACKFLUSHED, any backflushed item among the SFCs suppresses the
				// whole result, including time-based components.
				if (isBackFlushingItemPresent(sfcRefs)) {
					return response;
				}
			} catch (BasicBOBeanException e) {
				throw Exceptions.convert(e);
			}
		}
		
		Data componentsData = new Data();
		try {
			//find components for each sfc
			componentsData = erpRetrieveComponentsHelper.findDiscreteComponents(sfcRefs, request.getErpComponentsOptionType());
			// Assembly data is looked up by the row's HANDLE and filtered of batch and serial
			// number fields; it is attached as ASSY_DATA only when something remains.
			if (!Utils.isEmpty(componentsData) && request.getIncludeAssyData()) {
				for (int i = 0; i < componentsData.size(); i++) {
					Data assyData = erpRetrieveComponentsHelper.getSfcAssyData(componentsData.getString("HANDLE", i));
					filterAssyDataArray(assyData);
					if (!Utils.isEmpty(assyData)) {
						componentsData.put("ASSY_DATA", assyData, i);
					}
				}
			}
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}

		//enrich data with reporting step
		//and remove sfc from list when SFC is triggered by an EWM putaway storage location
		Map<String, StorageLocationBasicConfiguration> storageLocationConfigurationsCache = new HashMap<>();
		// The storage location cache is local to this call, keyed by handle string. SFCs whose
		// components come from an EWM putaway location are dropped from sfcRefs, so they are
		// neither flagged as sent nor published in the context, while their component rows stay in
		// the result.
		for (int i = 0; i < componentsData.size(); i++) {

			// Defaults to the empty string so a row without an SFC still yields a key for the
			// lookups below.
			String sfcRef = componentsData.getString("SFC_BO", "", i);
			
			/* Replace the storage location handle by its name in the component row.
			 */
			BOHandle storageLocationHandle = componentsData.getHandle("STORAGE_LOCATION_BO", i, null);
			if (storageLocationHandle != null) {
				// The handle's component at index 2 is written into STORAGE_LOCATION, which
				// convertDataToObject later uses for a lookup by name.
				componentsData.put("STORAGE_LOCATION", storageLocationHandle.getComponent(2), i);
				
				/* Look up the storage location configuration (cached per handle) to see
				 * whether it is an EWM putaway storage location.
				 */
				StorageLocationBasicConfiguration storageLocationConfiguration = null;
				// containsKey rather than a null check, so a location with no configuration is
				// also remembered and not looked up again.
				if (storageLocationConfigurationsCache.containsKey(storageLocationHandle.toString())) {
					storageLocationConfiguration = storageLocationConfigurationsCache.get(storageLocationHandle.toString());
				} else {
					storageLocationConfiguration = getStorageLocationConfigurationService().findStorageLocationByRef(new ObjectReference(storageLocationHandle.toString()));
					storageLocationConfigurationsCache.put(storageLocationHandle.toString(), storageLocationConfiguration);
				}
					
				// The flag is a Boolean; null counts as false.
				if (storageLocationConfiguration != null 
						&& storageLocationConfiguration.isEwmPutawayStorageLocation() != null
						&& storageLocationConfiguration.isEwmPutawayStorageLocation()) {
					int  sfcRefsRow = sfcRefs.findRow("SFC_BO", sfcRef);
					// Several component rows can share one SFC, so after the first deletion
					// findRow returns -1 for it.
					if (sfcRefsRow != -1) // This one gets triggered multiple times, so we need to do the check
						sfcRefs.deleteRow(sfcRefsRow);
				}
			}

			OperationBOHandle convertedOperationHandle = OperationBOHandle.convert(
					componentsData.getHandle("OPERATION_BO", i));

			// Rows without an operation take it from the BOM component whose ref equals the row's
			// BOM_COMPONENT_GBO, searched among the components of the row's BOM and QTY (zero when
			// missing). If several match, the last one wins; if none match, the request's
			// operation is used.
			if (convertedOperationHandle == null) {
				/**
				 * We need to get operation number from component passed in request.
				 */
				BOMComponentRequest bomComponentRequest = new BOMComponentRequest(
						componentsData.getString("BOM_BO", null, i),
						componentsData.getBigDecimal("QTY", i, BigDecimal.ZERO));
				Collection<BomComponentProductionConfiguration> findAllBOMComponents
						= bomConfigurationService.findAllBOMComponents(bomComponentRequest);

				String operationRef = null;
				for (BomComponentProductionConfiguration bomComponentProductionConfiguration : findAllBOMComponents) {
					if (bomComponentProductionConfiguration.getBomComponentRef().equals(componentsData.getString("BOM_COMPONENT_GBO",
							null, i))) {
						operationRef = bomComponentProductionConfiguration.getOperationRef();
					}
				}
				convertedOperationHandle = new OperationBOHandle(operationRef != null ? operationRef : request.getOperationRef());
			}

			/**
			 * We need to get current revision of operation.
			 */
			BOHandle operationHandleCurrentRev = new OperationBOHandle(
					convertedOperationHandle.getSite(),
					convertedOperationHandle.getOperation(), "#");

			// Returns the router of the first merged entry with this SFC, or null when the row's
			// SFC is not in the request.
			String routerRef = findSfcRouterRef(sfcRef, request.getSfcInfoList());
			
			// The operation is keyed by its current revision ("#"), so rows naming different
			// revisions of one operation share a cache entry.
			ReportingStepKeyData key = new ReportingStepKeyData(routerRef, operationHandleCurrentRev.getValue());
			String reportingStep = reportingStepCache.get(key);
			if (reportingStep == null) {
				try {
					reportingStep = getReportingStep(
						new BOHandle(sfcRef),
						new BOHandle(routerRef),
						operationHandleCurrentRev);
				} catch (BasicBOBeanException e) {
					throw Exceptions.convert(e);
				}
				// A null step is not cached, so every later row with the same router and operation
				// queries again.
				if (reportingStep != null) {
					reportingStepCache.put(key, reportingStep);
				}
			}
			if (reportingStep != null) {
				componentsData.put("REPORTING_STEP", reportingStep, i);
			}
		}

		//update SFCs .. send status so we do not get dup data
		try {
			// SFCs are flagged only when discrete components were found; time-based rows are added
			// later and play no part in this decision.
			if (componentsData.size() > 0) {
				erpRetrieveComponentsHelper.updateErpAssySentFlag(sfcRefs, request.getErpComponentsOptionType());
			}
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}

		// Published even when no components were found; the value is the sfcRefs table minus any
		// SFCs removed for EWM putaway locations.
		storeInUserContext("CONFIRMED_SFC", sfcRefs);  //store in context
		
		// Time-based rows are appended after the enrichment loop, so they get no REPORTING_STEP or
		// STORAGE_LOCATION from it. The reservation step that follows does cover them.
		updateComponentsDataWithTimeBasedComponents(componentsData, request);
		updateComponentsDataWithErpReservation(componentsData);
		
		//convert data to objects
		if (componentsData.size() > 0) {
			// Aggregation happens only when isAggregate is explicitly TRUE; null means one object
			// per row.
			convertDataToObject(componentsData, response.getErpComponentsInfoList(), Boolean.TRUE.equals(request.isAggregate()));
		}
		
		return response;
	}
	
	/**
	 * Fills RS_NUM and RS_POS for rows that carry a BOM component ref. The component is always
	 * queried at its current revision ("#"), and the shop order cache lives only for this call.
	 */
	private void updateComponentsDataWithErpReservation(Data componentsData) throws BusinessException {
		Map<BOHandle, String> sfcToShopOrderCache = new HashMap<>();
		for (int i = 0; i < componentsData.size(); i++) {
			String bomComponentRef = componentsData.getString("BOM_COMPONENT_GBO", i);
			if (bomComponentRef != null) {
				String assembledComponentRef = componentsData.getString("COMPONENT_BO", i);
				ItemBOHandle assembledComponentHandle = ItemBOHandle.convert(new BOHandle(assembledComponentRef));
				String assembledComponentHandleCurrentRevRef = new ItemBOHandle(assembledComponentHandle.getSite(), 
						assembledComponentHandle.getItem(), "#").toString();

				FindErpReservationRequest erpReservationRequest = new FindErpReservationRequest();
				erpReservationRequest.setShopOrderRef(getParentShopOrderRef(componentsData, i, sfcToShopOrderCache));
				erpReservationRequest.setComponentRef(assembledComponentHandleCurrentRevRef);
				erpReservationRequest.setBomComponentRef(bomComponentRef);

				FindErpReservationResponse findErpReservationResponse = shopOrderBomComponentService.findErpReservation(erpReservationRequest);

				if (findErpReservationResponse != null) {
					componentsData.put("RS_NUM", findErpReservationResponse.getReservationOrderNumber(), i);
					componentsData.put("RS_POS", findErpReservationResponse.getReservationItemNumber(), i);
				}
			}
		}
	}
	
	/**
	 * Prefers the row's own PARENT_SHOP_ORDER_BO when it is not blank; otherwise reads
	 * SHOP_ORDER_BO from the row's SFC. Returns null when the row has no SFC handle. A null result
	 * is put into the cache but reads back as a miss, so it is fetched again for the next row of
	 * that SFC.
	 */
	String getParentShopOrderRef(Data componentsData, int row, Map<BOHandle, String> sfcToShopOrderCache) throws BusinessException {
		String shopOrderRef = componentsData.getString("PARENT_SHOP_ORDER_BO", row);
		if (!Utils.isBlank(shopOrderRef)) {
			return shopOrderRef;
		}
		
		BOHandle sfcHandle = componentsData.getHandle("SFC_BO", row);
		if (sfcHandle != null) {
			shopOrderRef = sfcToShopOrderCache.get(sfcHandle);
			if (shopOrderRef == null) {
				try {
					Data sfcData = sfcService.getProperties(sfcHandle, "SHOP_ORDER_BO");
					if (!Utils.isEmpty(sfcData)) {
						shopOrderRef = sfcData.getString("SHOP_ORDER_BO");
					}
				} catch (BasicBOBeanException ex) {
					throw Exceptions.convert(ex);
				}
				sfcToShopOrderCache.put(sfcHandle, shopOrderRef);
			}
		}
		return shopOrderRef;
	}

	/*
	 * This method will add all SFC input quantities together when the same SFC rows match
	 */
	private void mergeInputSfcs(ERPComponentsRequest request) {
		// Takes entries from the front of the request list and removes later entries with the same
		// SFC, mutating the kept SfcInfo. The latest complete time is kept only when both times
		// are set, so an entry that starts with no time stays without one. Example: [A qty 2, B
		// qty 1, A qty 3] becomes [A qty 5, B qty 1], in first-seen order.
		ArrayList<SfcInfo> mergedSfcInfoList = new ArrayList<SfcInfo>();
		while (request.getSfcInfoList().size() > 0) {
			SfcInfo sfcInfo = request.getSfcInfoList().get(0);
			request.getSfcInfoList().remove(0);
			// Scans backwards so removing index i does not shift entries that are still to be
			// visited.
			for (int i = request.getSfcInfoList().size() - 1; i >= 0; i--) {
				SfcInfo sfcInfo1 = request.getSfcInfoList().get(i);
				if (sfcInfo.getSfcRef().equals(sfcInfo1.getSfcRef())) {
					sfcInfo.setQuantity(sfcInfo.getQuantity().add(sfcInfo1.getQuantity()));
					if (sfcInfo1.getCompleteDataTime() != null && sfcInfo.getCompleteDataTime() != null
							&& sfcInfo1.getCompleteDataTime().isAfter(sfcInfo.getCompleteDataTime())) {
						sfcInfo.setCompleteDataTime(sfcInfo1.getCompleteDataTime());
					}
					request.getSfcInfoList().remove(i);
				}
			}
			mergedSfcInfoList.add(sfcInfo);
		}
		request.setSfcInfoList(mergedSfcInfoList);		
	}

	/**
	 * Packs one SFC and the request options into a single-row Data table for the helper. The
	 * loaded-slots flag is turned into false when null; the other options are passed as they are.
	 */
	private Data getTimeBasedComponents(SfcInfo sfcInfo, ERPComponentsRequest request) throws BusinessException {
		Data timeBasedComponents = null;
		Data data = new Data();
		data.put("SFC_BO", new SFCBOHandle(sfcInfo.getSfcRef()));
		data.put("COMPLETE_DATE_TIME", sfcInfo.getCompleteDataTime());
		data.put("QTY_COMPLETED", sfcInfo.getQuantity());
		data.put("PRORATE_TB_QTY_FOR_YIELD_CONFIRMATION", request.isProrateTBQtyForYieldConfirmation());
		data.put("TB_COMPONENTS_ONLY_FROM_LOADED_SLOTS", 
				Boolean.valueOf(Boolean.TRUE.equals(request.isTbComponentsOnlyFromLoadedSlots())));

		data.put("ERP_COMPONENTS_OPTION_TYPE", request.getErpComponentsOptionType());
		data.put("OPERATION_BO", request.getOperationRef());
		data.put("STEP_ID", request.getStepId());
		data.put("EWM_RETRIEVE_COMPONENTS_REQUEST", request.isEwmRetrieveComponentsRequest());

		try {
			timeBasedComponents = erpRetrieveComponentsHelper.findTimeBasedComponents(data);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		return timeBasedComponents;
	}
	
	private void updateComponentsDataWithTimeBasedComponents(Data componentsData, ERPComponentsRequest request) throws BusinessException {
		
		// Included unless the flag is explicitly FALSE, so null means include.
		if (!Boolean.FALSE.equals(request.isIncludeTimebasedComponents())) {
			for (SfcInfo sfcInfo : request.getSfcInfoList()) {
				componentsData.addAllRowsFrom(getTimeBasedComponents(sfcInfo, request));
			}
		}
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public ERPComponentsResponse findTimeBasedComponents(ERPComponentsRequest request) throws BusinessException  {
		ERPComponentsResponse erpComponentsResponse = new ERPComponentsResponse();
		Data timeBasedComponents = new Data();
		
		if (!Boolean.FALSE.equals(request.isIncludeTimebasedComponents())) {
			for (SfcInfo sfcInfo : request.getSfcInfoList()) {
				timeBasedComponents.addAllRowsFrom(getTimeBasedComponents(sfcInfo, request));
			}
		}

		// Convert data to object, no reporting step data
		if (!Utils.isEmpty(timeBasedComponents)) {
			convertDataToObject(timeBasedComponents, 
					erpComponentsResponse.getErpComponentsInfoList(), Boolean.TRUE.equals(request.isAggregate()));
		}
		return erpComponentsResponse;
	}
	

	/**
	 * Linear search; returns the first match's router, or null when the SFC is absent.
	 */
	private String findSfcRouterRef(String sfcRef, List<SfcInfo> sfcInfoList) {
		for (SfcInfo sfcInfo : sfcInfoList) {
			if (sfcInfo.getSfcRef().equals(sfcRef)) {
				return sfcInfo.getRouterRef();
			}
		}
		return null;
	}
	
	/**
	 * Maps every row to an ERPComponentInfo and marks it EWM-managed through a per-row lookup by
	 * storage location name, which is not cached here. When aggregating, rows whose objects have
	 * equal hashCode values are merged: quantities are summed, a single serial number is appended,
	 * and shop order and SFC are cleared. Merged output follows HashMap order, not row order.
	 */
	private void convertDataToObject(Data data, List<ERPComponentInfo> erpComponentInfoList, boolean aggregate) throws BusinessException {
		
		HashMap<Integer, ERPComponentInfo> components = new HashMap<Integer, ERPComponentInfo>();  		// stores aggregate
		
		// Loop all components, only add if not already exist when Aggregating
		for (int i = 0; i < data.size(); i++) {
			
			ERPComponentInfo componentInfo = (ERPComponentInfo) MapperFactory.mapToVO(data.extractRow(i), ERPComponentInfo.class);
			
			String storageLocation = componentInfo.getStorageLocation(); 
			if (!Utils.isEmpty(storageLocation)) {
				FindStorageLocationByNameRequest request = new FindStorageLocationByNameRequest();
				request.setStorageLocation(storageLocation);
				StorageLocationBasicConfiguration storageLocationBasicConfiguration = getStorageLocationConfigurationService().findStorageLocationByName(request);
				// Stays false when the location has no configuration or its putaway flag is null.
				boolean isEwmStorageLocation = false;
				if (storageLocationBasicConfiguration != null 
						&& storageLocationBasicConfiguration.isEwmPutawayStorageLocation() != null) {
					isEwmStorageLocation = storageLocationBasicConfiguration
							.isEwmPutawayStorageLocation();
				}
				componentInfo.setEwmManagedComponent(isEwmStorageLocation);
			}
			
			if (aggregate) {
				// The key is the hash value alone, so objects are merged on equal hash codes, not
				// through equals.
				Integer key = componentInfo.hashCode();
				
				// does ERPComponentInfo already exist?
				ERPComponentInfo storedComponentInfo = components.get(key);
				if (storedComponentInfo == null) {			// there is no duplicate
					components.put(key, componentInfo);	
				} else {
					String serialNumber = null;
					storedComponentInfo.setQuantity(storedComponentInfo.getQuantity().add(componentInfo.getQuantity())); 	 // Add it
					// A serial number is carried over only when the incoming row has exactly one;
					// rows with none or with several add no serial number.
					if (componentInfo.getErpSerialNumberList().size() == 1)
						serialNumber = componentInfo.getErpSerialNumberList().get(0);	
					
					if (!Utils.isEmpty(serialNumber)) {
						storedComponentInfo.getErpSerialNumberList().add(serialNumber);
					}
					
					// A merged entry may span several SFCs and shop orders, so both are cleared,
					// even when all merged rows came from the same SFC.
					storedComponentInfo.setShopOrder(null);
					storedComponentInfo.setSfcRef(null);
				}
			} else {	// not aggregate, add data to out collection
				erpComponentInfoList.add(componentInfo);
			}
		}	// for
		
		// since we did an aggregation, the output collection has not been filled yet
		if (aggregate) {
			erpComponentInfoList.addAll(components.values());
		}
		
	}
	
	/**
	 * Reuses the context's user data when present, otherwise starts a new table, and overwrites
	 * any earlier value under the same key.
	 */
	private void storeInUserContext(String key, Object data) {
		if(context != null) {			
			Data userData = context.getUserData();
			
			if (userData == null) {
				userData = new Data();
			}
			
			userData.put(key, data);
			context.setUserData(userData);						
			
		}
	}
	
	/**
	 * Returns the REPORTING_STEP stored on the SFC's routing step when it is present. Otherwise it
	 * asks the reporting step helper, using the step's STEP_ID and ignoring whether the SFC was
	 * already sent. It returns null when the step properties are null or neither source yields a
	 * step.
	 */
	private String getReportingStep(BOHandle sfcHandle, BOHandle routerHandle, BOHandle operationHandle) throws BasicBOBeanException {
		Data sfcStepProperties = sfcRoutingService.getSFCStepProperties(
				routerHandle, sfcHandle, operationHandle, "REPORTING_STEP,STEP_ID");

		if (sfcStepProperties != null) {
			if (sfcStepProperties.get("REPORTING_STEP") != null) {
				return sfcStepProperties.getString("REPORTING_STEP", null);
			}
			
			// No reporting step on the SFC step: look it up through the helper,
			// ignoring whether the SFC has already been marked as sent to ERP.
			boolean ignoreErpSent = true;
			Data foundReportingStep = reportingStepHelper.findReportingStep(
					routerHandle, operationHandle, 
					sfcStepProperties.getString("STEP_ID", null), 
					sfcHandle, ignoreErpSent);
			
			if (foundReportingStep != null) {
				return foundReportingStep.getString("REPORTING_STEP", null);
			}
		}
		return null;
	}
	
	/**
	 * Returns false for an empty sfcRefs table. The query counts assembled components whose item
	 * has ERP_BACKFLUSHING set and whose storage location is absent or not an EWM putaway
	 * location. Its text ends in "and ", and executeInStatements completes the condition from the
	 * sfcRefs rows.
	 */
	private boolean isBackFlushingItemPresent(Data sfcRefs) throws BasicBOBeanException {
		
		if(!Utils.isEmpty(sfcRefs)) {	// can not be called with an empty list				
			
			// Collect all items (item joined with all ASSYs for each SFC) to see if there are any backflushed items
			StringBuilder query = new StringBuilder();
			query.append("select count(*) backflush_item_count FROM  SFC_ASSY sa ")
					.append("INNER JOIN  SFC_BOM sb ON sa.SFC_BOM_BO = sb.HANDLE ")
					.append("INNER JOIN ITEM it on it.handle = SA.COMPONENT_BO ")
					.append("left join storage_location sl on it.storage_location_bo = sl.HANDLE ")
					.append("where IT.ERP_BACKFLUSHING = 'true' and (sl.EWM_PUTAWAY_STORAGE_LOCATION IS NULL or sl.EWM_PUTAWAY_STORAGE_LOCATION = 'false') and ");
			
			// Only the count of backflushed items is returned by the query above
			Data data = erpRetrieveComponentsHelper.executeInStatements(query, sfcRefs, "");
			// When the count query returns no data at all, the per-SFC check below is skipped and
			// the method returns false.
			if(!Utils.isEmpty(data)) {
				
				// Did we get a value greater than 0 for backflush item count ?
				BigDecimal backflushItemCount = data.getBigDecimal("BACKFLUSH_ITEM_COUNT");
				// compareTo returns -1 when zero is smaller, so this reads "count > 0". Example: a
				// count of 3 gives ZERO.compareTo(3) == -1, which returns true; a count of 0 gives
				// 0 and falls through.
				if(backflushItemCount != null && BigDecimal.ZERO.compareTo(backflushItemCount) == -1) {
					return true;	// yes indeed we got backflush items present
				}
				
				// Otherwise check the extracted components of each SFC
				for(int i=0; i < sfcRefs.size(); i++) {
			
					// With a zero count, each SFC's extracted components are checked in the
					// current site, and the first row with ERP_BACKFLUSHING true ends the search.
					// The data variable is reused and overwritten for each SFC.
					Data componentData = new Data();
					componentData.put("SFC_BO", new SFCBOHandle(sfcRefs.getString("SFC_BO", "", i)));
					componentData.put("SITE", CommonMethods.getSite());		
					
					//get components for this sfc
					data = compTimeLogService.extractComps(componentData);
					if (!Utils.isEmpty(data)) {
						for (int j = 0; j < data.size(); j++) {
							Boolean backflushItem = data.getBoolean("ERP_BACKFLUSHING", j);
							if ((backflushItem != null) && backflushItem) {
								return true;
							}
					  	}
					}
				} // for i
				
			}		
			
		}
		return false;
	}

	/**
	 * Deletes rows whose DATA_FIELD is BATCH_NUMBER or ERP_SERIAL_NUMBER, ignoring case, and keeps
	 * rows with a null field. It walks backwards so deletions do not skip the following row.
	 */
	private void filterAssyDataArray(Data assyData) {
		if (!Utils.isEmpty(assyData)) {
			for (int j = assyData.size() - 1; j >= 0; j--) {
				String dataField = assyData.getString("DATA_FIELD", j);
				if ("BATCH_NUMBER".equalsIgnoreCase(dataField)
						|| "ERP_SERIAL_NUMBER".equalsIgnoreCase(dataField)) {
					assyData.deleteRow(j);
				}
			}
		}
	}

}
