/*
 * Stores, finds and archives external data records tied to inventory, and turns batches of
 * inventory items keyed by warehouse task id into inventory plus matching ext data records. Beans
 * are mapped to and from InventoryExtDataDO with BeanMappingUtils around each domain service call.
 * handleInventoryExtData checks Open and Cancel items against the task's existing records and a
 * derived status, and only Confirmed items create anything: first inventory via the inventory
 * service, then one ext data record per returned inventory id. Two per-instance maps cache the
 * found records and the derived status per task id; readWarehouseTaskFromCache fills both
 * together, and confirming a task or deleteWarehouseTaskDataById removes both. The three
 * dependencies are set through the setters before any call.
 */
package com.sap.me.inventory.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.inventory.FindInventoryExtDataResponse;
import com.sap.me.inventory.HandleInventoryActionEnum;
import com.sap.me.inventory.HandleInventoryExtDataRequest;
import com.sap.me.inventory.HandleInventoryExtDataResponse;
import com.sap.me.inventory.HandleInventoryRequest;
import com.sap.me.inventory.HandleInventoryResponse;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryArchiveRequest;
import com.sap.me.inventory.InventoryArchiveResponse;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.InventoryExtData;
import com.sap.me.inventory.InventoryExtDataServiceInterface;
import com.sap.me.inventory.InventoryExternalDataItem;
import com.sap.me.inventory.InventoryId;
import com.sap.me.inventory.InventoryItem;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.inventory.InventoryStatusEnum;
import com.sap.me.inventory.Status;
import com.sap.me.inventory.WarehouseTaskAlreadyConfirmedException;
import com.sap.me.inventory.WarehouseTaskDoesNotExistException;
import com.sap.me.inventory.WarehouseTaskStatusNotRelevantException;
import com.sap.me.inventory.domain.InventoryExtDataDO;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.util.NullArgumentException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InventoryExtDataService implements InventoryExtDataServiceInterface {
	/**
	 * Backs the create, read, update, delete and find methods and the archiving branch of archive.
	 */
	private InventoryExtDataDomainServiceInterface inventoryExtDataDomainService;
	private InventoryServiceInterface inventoryService;
	private DomainArchiveServiceInterface<InventoryExtDataDO> domainArchiveService;

	// use local cache and cache warehouse task status so that it would not read the status per each inventory record.
	private Map<String, String> warehouseTaskStatusCache = new HashMap<String, String>();
	/**
	 * Keyed by warehouse task id; a key here always has a status entry in
	 * warehouseTaskStatusCache, because both maps are written together and removed together.
	 */
	private Map<String, FindInventoryExtDataResponse> warehouseTaskDataCache = new HashMap<String, FindInventoryExtDataResponse>();

	@Override
	public InventoryExtData createInventoryExtData(
			InventoryExtData inventoryExtData) throws BusinessException {

		if (inventoryExtData == null)
			throw new NullArgumentException("inventoryExtData");

		// The result is mapped back from the DO after create, so any field that create sets on the
		// DO shows up in the returned bean.
		InventoryExtDataDO inventoryExtDataDO = BeanMappingUtils
				.map(inventoryExtData, InventoryExtDataDO.class);
		inventoryExtDataDomainService.create(inventoryExtDataDO);

		return BeanMappingUtils.map(inventoryExtDataDO, InventoryExtData.class);
	}

	@Override
	public InventoryExtData readInventoryExtData(
			ObjectReference inventoryExtDataRef) {

		if (inventoryExtDataRef == null)
			throw new NullArgumentException("inventoryExtDataRef");

		InventoryExtData inventoryExtData = null;
		try {
			// A missing record surfaces as ObjectNotFoundException, which is turned into a null
			// result instead of being propagated.
			inventoryExtData = BeanMappingUtils
					.map(inventoryExtDataDomainService.readById(inventoryExtDataRef.getRef()), InventoryExtData.class);
		} catch (ObjectNotFoundException e) {
 			inventoryExtData = null;
		}

		return inventoryExtData;
	}

	@Override
	public InventoryExtData updateInventoryExtData(
			InventoryExtData inventoryExtData) throws BusinessException {

		if (inventoryExtData == null)
			throw new NullArgumentException("inventoryExtData");

		InventoryExtDataDO inventoryExtDataDO = BeanMappingUtils
			.map(inventoryExtData, InventoryExtDataDO.class);

		inventoryExtDataDomainService.update(inventoryExtDataDO);

		return BeanMappingUtils.map(inventoryExtDataDO, InventoryExtData.class);
	}

	@Override
	public void deleteInventoryExtData(ObjectReference inventoryExtDataRef)
			throws BusinessException {

		if (inventoryExtDataRef == null)
			throw new NullArgumentException("inventoryExtDataRef");

		InventoryExtDataDO inventoryExtDataDO = null;
		try {
			inventoryExtDataDO = (inventoryExtDataDomainService
					.readById(inventoryExtDataRef.getRef()));
		} catch (ObjectNotFoundException e) {
			inventoryExtDataDO = null;
		}

		// Deleting a reference with no record is a no-op rather than an error.
		if (inventoryExtDataDO != null) {
			inventoryExtDataDomainService.delete(inventoryExtDataDO);
		}
	}

	@Override
	public FindInventoryExtDataResponse findInventoryExtData(
			InventoryExtData inventoryExtData) {
		if (inventoryExtData == null)
			throw new NullArgumentException("inventoryExtData");

		// The mapped DO is the example for readByExample; readWarehouseTaskFromCache passes one
		// with only the warehouse task id set.
		InventoryExtDataDO inventoryExtDataDO = BeanMappingUtils.map(
				inventoryExtData, InventoryExtDataDO.class);
		Collection<InventoryExtDataDO> inventoryExtDataDOs = inventoryExtDataDomainService
				.readByExample(inventoryExtDataDO);

		// Null, not an empty response, signals no match; readWarehouseTaskFromCache and
		// handleInventoryExtData depend on that null to detect a task with no records.
		if (Utils.isEmpty(inventoryExtDataDOs))
			return null;

		List<InventoryExtData> inventoryExtDatas = new ArrayList<InventoryExtData>(
				inventoryExtDataDOs.size());
		BeanMappingUtils.mapCollection(inventoryExtDataDOs, inventoryExtDatas,
				InventoryExtData.class);

		FindInventoryExtDataResponse findInventoryExtDataResponse = new FindInventoryExtDataResponse();
		findInventoryExtDataResponse.setWarehouseTaskId(inventoryExtData.getWarehouseTaskId());
		findInventoryExtDataResponse.setInventoryExtDatas(inventoryExtDatas);

		return findInventoryExtDataResponse;
	}

	@Override
	public HandleInventoryExtDataResponse handleInventoryExtData(HandleInventoryExtDataRequest request) throws BusinessException {

		// The list is attached first and filled per item; any exception in the loop aborts the
		// call, so a caller never receives a partly filled response.
		HandleInventoryExtDataResponse response = new HandleInventoryExtDataResponse();
		List<InventoryExternalDataItem> inventoryExternalDataItems = new ArrayList<InventoryExternalDataItem>();
		response.setInventoryExternalDataItems(inventoryExternalDataItems);

		String site = CommonMethods.getSite();

		List<InventoryItem> inventoryItems = request.getInventoryItems();
		for (InventoryItem inventoryItem : inventoryItems) {

			InventoryExternalDataItem inventoryExternalDataItem = new InventoryExternalDataItem();
			inventoryExternalDataItem.setInventoryItem(inventoryItem);

			HandleInventoryRequest handleInventoryRequest = new HandleInventoryRequest();
			handleInventoryRequest.setSite(site);
			// Handles for item, shop order and status are built from the site read once above and
			// passed as strings.
			handleInventoryRequest.setItemRef(new ItemBOHandle(site, inventoryItem.getItem(), "#").toString());

			if (inventoryItem.getShopOrder() != null)
				handleInventoryRequest.setShopOrderRef(new ShopOrderBOHandle(site, inventoryItem.getShopOrder()).toString());
			// Same flag for the whole request; it only reaches the ext data records created for
			// Confirmed items.
			Boolean isEwm = request.isEwm();
			// Runs for every status, so a Confirmed item also queries and caches its task before
			// those entries are removed below.
			FindInventoryExtDataResponse warehouseTaskData = readWarehouseTaskFromCache(site, inventoryItem.getWarehouseTaskId());
			String warehouseTaskId = inventoryItem.getWarehouseTaskId();
			// Open creates nothing; it fails when the task has no ext data records or its derived
			// status is AVAILABLE, otherwise the item is returned with no action or inventory ids.
			if (Status.Open.equals(inventoryItem.getStatus())) { //Reserve
				if (warehouseTaskData == null)   // there is no confirm record and thus no inventory or task is created yet
					throw new WarehouseTaskStatusNotRelevantException(warehouseTaskId);
				// The status entry exists whenever warehouseTaskData is non-null, since both are
				// cached together.
				if ("AVAILABLE".equals(warehouseTaskStatusCache.get(warehouseTaskId))) //available
					throw new WarehouseTaskAlreadyConfirmedException(warehouseTaskId);
			}
			else if (Status.Confirmed.equals(inventoryItem.getStatus())) { //Confirm
				// Confirmed inventory is created with the AVAILABLE status for the site.
				handleInventoryRequest.setStatusRef(new StatusBOHandle(site, InventoryStatusEnum.AVAILABLE.value()).toString());
				HandleInventoryResponse handleInventoryResponse = createInventoryAndWarehouseTask(site, handleInventoryRequest, isEwm, inventoryItem);
				// Eviction makes a later item for the same task re-query; for example Confirmed T
				// then Cancel T in one batch finds T's new records, and if the new inventory
				// carries the AVAILABLE ref rather than HOLD the Cancel throws
				// WarehouseTaskAlreadyConfirmedException.
				warehouseTaskDataCache.remove(warehouseTaskId);
				warehouseTaskStatusCache.remove(warehouseTaskId);
				inventoryExternalDataItem.setAction(HandleInventoryActionEnum.CREATE);
				inventoryExternalDataItem.setInventoryIds(handleInventoryResponse
						.getInventoryIds());
			} else if (Status.Cancel.equals(inventoryItem.getStatus())) {
				// Cancel only validates here; no inventory or record is removed.
				if (warehouseTaskData == null) // if there is no reserve record throw an error
					throw new WarehouseTaskDoesNotExistException(inventoryItem.getWarehouseTaskId());  //no inventory for this task
				
				if ("AVAILABLE".equals(warehouseTaskStatusCache.get(warehouseTaskId))) // if confirmed not allow cancel
					throw new WarehouseTaskAlreadyConfirmedException(warehouseTaskId);  //cannot cancel after confirm
				
			} else {
				// Any other status, including null, fails, because each equals check above is
				// called on the constant.
				throw new WarehouseTaskStatusNotRelevantException(inventoryItem.getWarehouseTaskId());  //unknown status
			}
			inventoryExternalDataItems.add(inventoryExternalDataItem);
		}

		return response;
	}

	/**
	 * Only non-null results are cached, so a task with no ext data is queried again on every call.
	 * Cached entries stay until the task is confirmed or deleted through this service object. A status entry is written only next
	 * to a data entry, so a missing status means the task had no data.
	 */
	private FindInventoryExtDataResponse readWarehouseTaskFromCache (String site, String warehouseTaskId) throws BusinessException  {
		FindInventoryExtDataResponse warehouseTaskData = null;
		// Only non-null values are stored, so a present key always yields a non-null result from
		// get.
		if (!warehouseTaskDataCache.containsKey(warehouseTaskId)) {
			InventoryExtData inventoryExtData = new InventoryExtData();
			inventoryExtData.setWarehouseTaskId(warehouseTaskId);
			warehouseTaskData = findInventoryExtData(inventoryExtData);
			if (warehouseTaskData != null) {
				warehouseTaskDataCache.put(warehouseTaskId, warehouseTaskData);
				// The status is derived once per cached task, so its inventory lookups run only on
				// a cache miss that found records.
				warehouseTaskStatusCache.put(warehouseTaskId, getWarehouseTaskStatus(site, warehouseTaskData));
			}
		}
		else
			warehouseTaskData = warehouseTaskDataCache.get(warehouseTaskId);
		return warehouseTaskData;
	}

	/**
	 * Starts at HOLD and returns AVAILABLE as soon as one found inventory is not on the site's
	 * HOLD status or has a usage count above zero; records whose inventory is not found are
	 * skipped, so no found inventory leaves HOLD. Example: HOLD with usage 0, then HOLD with usage
	 * 2, gives AVAILABLE.
	 */
	private String getWarehouseTaskStatus(String site, FindInventoryExtDataResponse wtInventoriesResponse) throws BusinessException {

		String wtStatus = "HOLD";
		String statusHoldRef = new StatusBOHandle(site, InventoryStatusEnum.HOLD.value()).toString();

		List<InventoryExtData> inventoryExtDatas = wtInventoriesResponse.getInventoryExtDatas();
		for (InventoryExtData inventoryExtData : inventoryExtDatas) {
			Inventory inventory = inventoryService.findInventoryByRef(new ObjectReference(inventoryExtData.getInventoryRef()));
			if (inventory == null)
				continue;
			BigDecimal usageCount = inventory.getUsageCount();
			// A null usage count counts as zero, leaving the status ref to decide.
			if (usageCount == null)
				usageCount = BigDecimal.ZERO;
			if (!inventory.getStatusRef().equals(statusHoldRef) || usageCount.compareTo(BigDecimal.ZERO) > 0) {
				wtStatus = "AVAILABLE";
				break;
			}
		}

		return wtStatus;
	}

	/**
	 * The request arrives with site, item, optional shop order and status refs set; quantity,
	 * reservation item, batch and serials are added here, and the inventory must exist before the
	 * records that reference its ids.
	 */
	private HandleInventoryResponse createInventoryAndWarehouseTask(String site, HandleInventoryRequest handleInventoryRequest, Boolean isEwm, InventoryItem inventoryItem) throws BusinessException {
		

		handleInventoryRequest.setQuantity(inventoryItem.getQtyReserved());
		handleInventoryRequest.setReservationItemNumber(inventoryItem.getReservationItemNumber());
		handleInventoryRequest.setBatchNumber(inventoryItem.getBatchNumber());
		handleInventoryRequest.setSerialNumbers(inventoryItem.getSerialNumbers());
		HandleInventoryResponse cudInventoryResponse = inventoryService.createInventory(handleInventoryRequest);

		// create warehouse task
		createWarehouseTask(site, isEwm, inventoryItem, cudInventoryResponse.getInventoryIds());
		
		return cudInventoryResponse;
	}
	
	/**
	 * One record per created inventory id, with quantity and serial taken from that id and the
	 * other fields shared from the item; an empty id list creates no records.
	 */
	private void createWarehouseTask(String site, Boolean isEwm, InventoryItem inventoryItem, List<InventoryId> inventoryIds) throws BusinessException {
		for (InventoryId inventoryId : inventoryIds) {
			// add external info
			InventoryExtDataDO inventoryExtDataDO = new InventoryExtDataDO();
			// Stored as an InventoryBOHandle string, the form getWarehouseTaskStatus resolves
			// through findInventoryByRef.
			inventoryExtDataDO.setInventoryRef((new InventoryBOHandle(site, inventoryId.getInventoryId())).toString());
			inventoryExtDataDO.setWarehouseTaskId(inventoryItem.getWarehouseTaskId());
			inventoryExtDataDO.setReservationItemNumber(inventoryItem
					.getReservationItemNumber());
			inventoryExtDataDO.setQtyRequested(inventoryId.getQuantity());
			inventoryExtDataDO
					.setProductionSupplyArea(inventoryItem
							.getProductionSupplyArea());
			inventoryExtDataDO.setHuNumber(inventoryItem.getHuNumber());
			inventoryExtDataDO.setParentHuNumber(inventoryItem
					.getParentHuNumber());
			inventoryExtDataDO.setSerialNumber(inventoryId.getSerialNumber());
			inventoryExtDataDO.setEwm(isEwm);

			inventoryExtDataDomainService.create(inventoryExtDataDO);
		}
	}

	public String buildInventoryExtDataHandleRef(String inventoryRef) {
		// Plain concatenation; a null ref yields "InventoryExtDataBO:null".
		return "InventoryExtDataBO:" + inventoryRef;
	}

	public void deleteWarehouseTaskDataById(String warehouseTaskId) {
		
		//delete all association!!!
		inventoryExtDataDomainService.deleteInventoriesByWarehouseTaskId(warehouseTaskId);
		
		// The task is deleted after its inventory associations.
		inventoryExtDataDomainService.deleteWarehouseTask(warehouseTaskId);
		// Eviction keeps later lookups in this instance from returning data for the deleted task.
		warehouseTaskDataCache.remove(warehouseTaskId);
		warehouseTaskStatusCache.remove(warehouseTaskId);
	}

	@Override
	public InventoryArchiveResponse archive(InventoryArchiveRequest request) throws BusinessException {
		InventoryArchiveResponse response = new InventoryArchiveResponse();
		String inventoryRef = request.getInventoryRef();

		// Without an inventory ref nothing is read and the total number stays unset.
		if (inventoryRef == null) {
			return response;
		}
		int totalNumber;
		// Archiving reads live records by inventory ref; unarchiving reads archived ones through
		// the named query "findByInventoryRef" with the parameter "inventory".
		if (request.isArchiving()) {
			Collection<InventoryExtDataDO> objects = inventoryExtDataDomainService.findByInventoryRef(inventoryRef);
			totalNumber = domainArchiveService.archive(objects);
		} else {
			Map<String, String> params = Collections.singletonMap("inventory", inventoryRef);
			Collection<InventoryExtDataDO> objects = domainArchiveService.readArchivedObjects("findByInventoryRef", params);
			totalNumber = domainArchiveService.unarchive(objects);
		}
		// The count returned by archive or unarchive is reported as a BigDecimal.
		response.setTotalNumber(BigDecimal.valueOf(totalNumber));

		return response;
	}

	/**
	 * Used only by archive.
	 */
	public void setDomainArchiveService(DomainArchiveServiceInterface<InventoryExtDataDO> domainArchiveService) {
		this.domainArchiveService = domainArchiveService;
	}

	public void setInventoryExtDataDomainService(InventoryExtDataDomainServiceInterface inventoryExtDataDomainService) {
		this.inventoryExtDataDomainService = inventoryExtDataDomainService;
	}

	public void setInventoryService(InventoryServiceInterface inventoryService) {
		this.inventoryService = inventoryService;
	}
}
