/*
 * Declares the inventory service: lookups that take an InventoryIdentifier or an ObjectReference,
 * and operations that scrap, unscrap, consume, add, update, split, return, create and remove
 * inventory. Each changing call takes a single request object and reports refusal through checked
 * exceptions, with BusinessException as the general case. The quantity-on-hand, serial number,
 * batch number and HU lookups declare no checked exceptions, so any failure there can only surface
 * as an unchecked exception. No shared state or call order is declared at this level.
 */
package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.exception.InventoryQtyOnHandGreaterThanReceivedQtyException;

public interface InventoryServiceInterface {

	/**
	 * Takes the same identifier type as findInventory but answers only with a primitive boolean.
	 */
	boolean isInventory(com.sap.me.inventory.InventoryIdentifier inventoryIdentifier) throws BusinessException;

	void scrap(com.sap.me.inventory.InventoryScrapRequest request) throws BusinessException;

	/**
	 * The request schema marks all three of its fields as required: inventoryId, quantity and
	 * itemRef.
	 */
	void unscrap(com.sap.me.inventory.InventoryUnscrapRequest request) throws BusinessException;

	/**
	 * Declares a separate exception for each reservation level (shop order, operation, resource,
	 * work center, inventory), for maximum usage, for Tsm floor life, shelf life and state, and
	 * for too little inventory, so callers can tell each refusal apart.
	 */
	void consume(com.sap.me.inventory.InventoryConsumeRequest request) throws InvalidInventoryException, ShopOrderReservationException, OperationReservationException, ResourceReservationException, WorkCenterReservationException, InventoryReservationException, MaxUsageExceededException, TsmFloorLifeDepletedException, TsmShelfLifeDepletedException, InvalidTsmStateException, NotEnoughInventoryException, BusinessException;

	com.sap.me.inventory.Inventory findInventory(com.sap.me.inventory.InventoryIdentifier inventoryIdentifier) throws BusinessException;

	com.sap.me.inventory.Inventory findInventoryByRef(com.sap.me.common.ObjectReference inventoryRef) throws BusinessException;

	/**
	 * Same ObjectReference input as findInventoryByRef, but returns InventoryKeyData instead of a
	 * full Inventory.
	 */
	com.sap.me.inventory.InventoryKeyData findInventoryKeyDataByRef(com.sap.me.common.ObjectReference inventoryRef) throws BusinessException;

	java.util.Collection<com.sap.me.inventory.Inventory> findReservedInventoryByShopOrder(com.sap.me.inventory.ReservedInventorySearchRequestByShopOrder request) throws BusinessException;

	void validateAndAdd(com.sap.me.inventory.InventoryValidateAndAddRequest request) throws InventoryMaterialException, InventoryFieldValidationException, InventoryMissingFieldException, InventoryTrackingException, InventoryAlreadyExistException, InventoryMaterialQuantityOnlyOneException, InventoryQuantityException, InventoryQuantityOnlyOneException, InventoryQuantityWholeException, InventoryResourceException, BusinessException;

	/**
	 * Declares exactly the same exception list as validateAndAdd.
	 */
	void validateAndUpdate(com.sap.me.inventory.InventoryValidateAndUpdateRequest request) throws InventoryMaterialException, InventoryFieldValidationException, InventoryMissingFieldException, InventoryTrackingException, InventoryAlreadyExistException, InventoryMaterialQuantityOnlyOneException, InventoryQuantityException, InventoryQuantityOnlyOneException, InventoryQuantityWholeException, InventoryResourceException, BusinessException;

	/**
	 * Declares every exception of validateAndUpdate plus two more: quantity on hand above the
	 * received quantity, and a receive quantity change on ERP inventory.
	 */
	void validateAndUpdateWithReceiveQtyOverride(com.sap.me.inventory.InventoryValidateAndUpdateWithReceiveQuantityOverrideRequest request) throws InventoryMaterialException, InventoryFieldValidationException, InventoryMissingFieldException, InventoryTrackingException, InventoryAlreadyExistException, InventoryMaterialQuantityOnlyOneException, InventoryQuantityException, InventoryQuantityOnlyOneException, InventoryQuantityWholeException, InventoryResourceException, InventoryQtyOnHandGreaterThanReceivedQtyException, InventoryCannotUpdateReceiveQtyForERPInventoryException, BusinessException;

	void returnInventoryPiece(com.sap.me.inventory.ReturnInventoryPieceRequest request) throws BusinessException;

	/**
	 * Reuses the add/update validation exceptions and adds split-specific ones; the request holds
	 * the quantity to split, the new inventory list and optional location refs with reserve flags,
	 * and the response holds one inventoryRef.
	 */
	com.sap.me.inventory.InventorySplitResponse split(com.sap.me.inventory.InventorySplitRequest request) throws InventoryMaterialException, InventoryFieldValidationException, InventoryMissingFieldException, InventoryTrackingException, InventoryAlreadyExistException, InventoryMaterialQuantityOnlyOneException, InventoryQuantityException, InventoryQuantityOnlyOneException, InventoryQuantityWholeException, InventoryResourceException, SplitInventoryQuantityOnlyOneException, SplitInventoryQuantityException, InvalidSplitInventoryStatusException, InvalidInventorySplitQuantityException, BusinessException;

	void removeInventory(com.sap.me.inventory.RemoveInventoryRequest request) throws InvalidInventoryException, BusinessException;

	boolean isInventoryUsed(com.sap.me.common.ObjectReference inventoryRef) throws BusinessException;

	com.sap.me.inventory.FindConfiguredMaximumUsageResponse findConfiguredMaximumUsage(com.sap.me.inventory.FindConfiguredMaximumUsageRequest request) throws BusinessException;

	boolean isInventoryAvailable(com.sap.me.inventory.IsInventoryAvailableRequest request) throws InventoryTrackingException, BusinessException;

	/**
	 * This and isInventoryItemAlternate return a boxed Boolean rather than a primitive.
	 */
	java.lang.Boolean isInvItemAlternate(String invItem, String passedItem) throws BusinessException;
	
	FindInventoryQuantityOnHandResponse findInventoryQuantityOnHand(FindInventoryQuantityOnHandRequest request);
	
	FindSerialNumberByInventoryIdResponse findSerialNumberByInventoryId(FindSerialNumberByInventoryIdRequest request);
	
	FindInventoryIdBySerialNumberResponse findInventoryIdBySerialNumber(FindInventoryIdBySerialNumberRequest request);
	
	FindBatchNumberByInventoryIdResponse findBatchNumberByInventoryId(FindBatchNumberByInventoryIdRequest request);
	
	java.lang.Boolean isInventoryItemAlternate( com.sap.me.inventory.CheckInventoryItemAlternateRequest request) throws BusinessException;
	
	/**
	 * Unlike validateAndAdd, which returns nothing, this returns a HandleInventoryResponse.
	 */
	com.sap.me.inventory.HandleInventoryResponse createInventory(
			com.sap.me.inventory.HandleInventoryRequest request) throws BusinessException;
	
	FindHuNumberByInventoryIdResponse findHuNumberByInventoryId(FindHuNumberByInventoryIdRequest request);
}
