package com.sap.me.inventory;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 * Read and delete address the data by ObjectReference, and find matches against a template
 * InventoryExtData. Create, update, delete, handle and archive declare BusinessException. Read,
 * find and deleteWarehouseTaskDataById declare none, so their callers have no checked failure to
 * handle. createInventoryExtData needs inventoryRef set on its argument to know which inventory to
 * attach to.
 */
public interface InventoryExtDataServiceInterface {

	/**
	 * Create the external inventory data.
	 * 
	 * @param extData
	 *            the external inventory data containing the
	 *            InventoryExtData.InventoryRef set to the
	 *            inventory to which this extension data should be
	 *            attached.
	 * 
	 * @return the newly created External inventory data object.
	 * @throws BusinessException
	 *             if the external inventory data cannot be created
	 * 
	 */
	public InventoryExtData createInventoryExtData(InventoryExtData extData) throws BusinessException;

	/**
	 * Read the external inventory data identified by the object reference.
	 * 
	 * @param inventoryExtDataRef
	 *            an <code>ObjectReference</code> instance, which represents the
	 *            external inventory data.
	 * 
	 * @return the external inventory data identified by the object ref.
	 */
	public InventoryExtData readInventoryExtData(ObjectReference inventoryExtDataRef);

	/**
	 * Update external inventory data.
	 * 
	 * @param extData
	 *            the external inventory data to update
	 * 
	 * @return the updated external inventory data
	 * @throws BusinessException 
	 * 
	 */
	public InventoryExtData updateInventoryExtData(InventoryExtData extData) throws BusinessException;

	/**
	 * Delete external inventory data identified by the object reference.
	 * 
	 * @param inventoryExtDataRef
	 *            an <code>ObjectReference</code> instance, which represent the
	 *            external inventory data.
	 * @throws BusinessException 
	 * 
	 */
	public void deleteInventoryExtData(ObjectReference inventoryExtDataRef) throws BusinessException;

	/**
	 * Find external inventory data(s) based on a template that the inventory
	 * external data object provides.
	 * 
	 * @param extData
	 *            the template
	 * 
	 * @return the external inventory data objects found using the
	 *         template.
	 */
	public FindInventoryExtDataResponse findInventoryExtData(InventoryExtData extData);

	/**
	 * Handle an external inventory data action request.
	 * 
	 * @param actionRequest
	 *            the action request
	 * @return the response of the handled action
	 * @throws BusinessException 
	 * 
	 */
	public HandleInventoryExtDataResponse handleInventoryExtData(HandleInventoryExtDataRequest actionRequest) throws BusinessException;
	
	/**
	 * Delete the warehouse task data for the given warehouse task id.
	 * @param warehouseTaskId
	 */
	public void deleteWarehouseTaskDataById(String warehouseTaskId);

	/**
	 * Archive inventory data.
	 * 
	 * @param request
	 *            the archive request
	 * @return the archive response
	 */
	public InventoryArchiveResponse archive(InventoryArchiveRequest request) throws BusinessException;
	
}
