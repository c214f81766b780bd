package com.sap.me.inventory;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * <b>Interface to the inventory service.</b>
 *
 * <p>See <code>InventoryService</code> for additional documentation regarding how to use this interface.</p>
 *
 * @see com.sap.me.inventory.InventoryService
 */
public interface InventoryServiceInterface
{
	/**
	 * Checks if the given inventory identifier refers to an existing inventory record.
	 *
	 * @param inventoryIdentifier Object reference to the inventory.
	 *
	 * @return True if the object identified by the inventory identifier exists.
	 */
	public boolean isInventory(InventoryIdentifier inventoryIdentifier) throws BusinessException;

	/**
	 * Scraps the inventory with the specified request.
	 */
	public void scrap(InventoryScrapRequest inventoryScrapRequest) throws BusinessException;

	/**
	 * Consumes the inventory with the specified request.
	 */
	public void consume(InventoryConsumeRequest inventoryConsumeRequest)
			throws InvalidInventoryException, ShopOrderReservationException,
			OperationReservationException, ResourceReservationException,
			WorkCenterReservationException, InventoryReservationException,
			MaxUsageExceededException, TsmFloorLifeDepletedException,
			TsmShelfLifeDepletedException, InvalidTsmStateException,
			NotEnoughInventoryException, BusinessException;

	/**
	 * Returns the inventory specified by the given identifier.
	 */
	public Inventory findInventory(InventoryIdentifier identifier) throws BusinessException;

	/**
	 * Finds the inventory reference data associated with the specified inventory reference.
	 * @param inventoryRef Object reference to the inventory.
	 * @return Key data of the inventory.
	 * @throws BusinessException
	 */
	public InventoryKeyData findInventoryKeyDataByRef(ObjectReference inventoryRef) throws BusinessException;

	/**
	 * Finds inventory which is reserved for the specified shop order.
	 * @param request Request.
	 * @return Information about the inventory which matches the criteria in the specified request.
	 * @throws BusinessException Default base exception for line system error.
	 * @see ReservedInventorySearchRequestByShopOrder
	 */
	public Collection<Inventory> findReservedInventoryByShopOrder(ReservedInventorySearchRequestByShopOrder request) throws BusinessException;

	/**
	 * Validates the given inventory and adds it into the system if it is valid.
	 * <p/>
	 * Validation performed:
	 * <ul>
	 * <li>Data Field Definition</li>
	 * <li>Resource</li>
	 * <li>Item</li>
	 * <li>Sources of supply (resource, vendor, supplier, manufacturer)</li>
	 * <li>Operation</li>
	 * <li>Shop order</li>
	 * <li>TSM Instance (must be defined if TSM Item, may not exist and must be eligible for installation, and must
	 * be available at the operation</li>
	 * <li>Quantity (see {@link Inventory})</li>
	 * <li>Validity</li>
	 * <li>Usage limits (limit boolean and count)</li>
	 * <li>Inventory data field set</li>
	 * </ul>
	 * Error checking is performed at the point of failure (that is, an error from the first check done will throw an
	 * exception immediately). The following exception types are thrown, in the order they appear below.
	 * <ol>
	 * <li><b>{@link InventoryMaterialException}</b>: Specific code includes:
	 * <ol>
	 * <li>MISSING_SUPPLY_DATA: If source of supply is missing.</li>
	 * <li>ITEM_NOT_ORDER_MATERIAL: If item is not order material.</li>
	 * <li>MISSING_DATA_FIELD: If item for this operation does not have data field.</li>
	 * <li>MISSING_DATA_FIELD_DEFAULT_VALUE: If the default value for the data field cannot be found.</li>
	 * <li>INVENTORY_DATA_FIELD_SET_REQUIRED_FLAG_NOT_ALLOWED: If data field set is required for inventory not associated with
	 * a shop order.</li>
	 * <li>ITEM_DATA_FIELD_SET_REQUIRED: If data field set is required, but not specified.</li>
	 * <li>MISSING_WORK_CENTER: If item not available at operation.</li>
	 * <li>MISSING_TSM_DEFINITION: If item is TSM item with no TSM definition.</li>
	 * <li>MORE_THAN_ONE_TSM_DEFINITION: If item is TSM item with more than one TSM definition.</li>
	 * </ol>
	 * </li>
	 * <li><b>{@link InventoryFieldValidationException}</b>: Specific code (includes additional information)
	 * <ol>
	 * <li>INVENTORY_MANDATORY_FIELD_NOT_PRESENT: If mandatory field not present.</li>
	 * <li>INVENTORY_FIELD_NUMERIC: If field is numeric and not.</li>
	 * <li>INVENTORY_FIELD_DATE: If a date that is not a date was found.</li>
	 * <li>INVENTORY_FIELD_LENGTH: If value is too long specified by a max length.</li>
	 * <li>INVENTORY_FIELD_VALUE_SHOULD_BE_SPECIFIED_EXACTLY: If the field value is not an exact value.</li>
	 * <li>INVENTORY_FIELD_MIN_LENGTH: If the field value is too short.</li>
	 * <li>INVENTORY_FIELD_VALUE_OUT_OF_RANGE: If the field value is out of range.</li>
	 * <li>INVENTORY_FIELD_SHORT: If field: value is too short.</li>
	 * <li>INVENTORY_FIELD_MIN_VALUE: If the field value is less than the minimum.</li>
	 * <li>INVENTORY_FIELD_MAX_VALUE: If the field value is greater than the maximum.</li>
	 * <li>INVENTORY_FIELD_INVALID_META_PROPERTIES: if the field values fail validation of the inventory meta properties.</li>
	 * </ol>
	 * </li>
	 * <li><b>{@link InventoryMissingFieldException}</b>: Is thrown if a field defined in the input request does not actually
	 * exist in the configuration. Can occur at multiple different points in the validation.</li>
	 * <li><b>{@link InventoryTrackingException}</b>: If the item is not serial or lot tracked, and a lot or serial id
	 * was specified. Also thrown in a number of other places according to tracking rules and what is specified in the
	 * request.</li>
	 * <li><b>{@link InventoryAlreadyExistException}</b>: Is thrown if the inventory already exists in the system.</li>
	 * <li><b>{@link InventoryMaterialQuantityOnlyOneException}</b>: Is thrown if the quantity specified is not 1
	 * when it is required to be 1.</li>
	 * <li><b>{@link InventoryQuantityException}</b>: Is thrown if the quantity specified is not valid and doesn't
	 * match the specific exceptions defined below.</li>
	 * <li><b>{@link InventoryQuantityOnlyOneException}</b>: Not enabled in the code.</li>
	 * <li><b>{@link InventoryQuantityWholeException}</b>: Is thrown if the quantity specified is not an integer
	 * and should be.</li>
	 * <li><b>{@link InventoryResourceException}</b>: Not enabled.</li>
	 * <li><b>BusinessException</b>: Item is not a member of the router.</li>
	 * </ol>
	 */
	public void validateAndAdd(InventoryValidateAndAddRequest inventoryValidateAndAddRequest) throws InventoryMaterialException, InventoryFieldValidationException, InventoryMissingFieldException, InventoryTrackingException, InventoryAlreadyExistException, InventoryMaterialQuantityOnlyOneException, InventoryQuantityException, InventoryQuantityOnlyOneException, InventoryQuantityWholeException, InventoryResourceException, BusinessException;

	/**
	 * Performs the same validation (except for {@link InventoryAlreadyExistException}.) as {@link #validateAndAdd}, but
	 * performs an update to any entity found to already exist.
	 */
	public void validateAndUpdate(InventoryValidateAndUpdateRequest inventoryValidateAndUpdateRequest) throws InventoryMaterialException, InventoryFieldValidationException, InventoryMissingFieldException, InventoryTrackingException, InventoryAlreadyExistException, InventoryMaterialQuantityOnlyOneException, InventoryQuantityException, InventoryQuantityOnlyOneException, InventoryQuantityWholeException, InventoryResourceException, BusinessException;

	/**
	 * Returns a piece of inventory to its source.
	 * @param returnInventoryPieceRequest Request with information about the inventory to return.
	 * @throws BusinessException Thrown in the event of a failed execution.
	 */
	public void returnInventoryPiece(ReturnInventoryPieceRequest returnInventoryPieceRequest) throws BusinessException;

	/**
	 * Splits a piece of inventory by the quantity given in the {@link InventorySplitRequest}.
	 * Business Exception are thrown on failure.
	 */
	public InventorySplitResponse split(InventorySplitRequest inventorySplitRequest) throws InventoryMaterialException, InventoryFieldValidationException, InventoryMissingFieldException, InventoryTrackingException, InventoryAlreadyExistException, InventoryMaterialQuantityOnlyOneException, InventoryQuantityException, InventoryQuantityOnlyOneException, InventoryQuantityWholeException, InventoryResourceException, SplitInventoryQuantityOnlyOneException, SplitInventoryQuantityException, InvalidSplitInventoryStatusException, InvalidInventorySplitQuantityException, BusinessException;

	/**
	 * Removes the inventory from the system by deducting the given {@link RemoveInventoryRequest#quantityToRemove}.
	 * Business exception are thrown on failure.
	 */
	public void removeInventory(RemoveInventoryRequest removeInventoryRequest) throws InvalidInventoryException, BusinessException;

	/**
	 * Checks if there is usage data for the specified inventory.
	 * @throws BusinessException Default base exception for line system error.
	 */
	public boolean isInventoryUsed(ObjectReference inventoryRef) throws BusinessException;

	/**
	 * Finds the configured maximum usage count for the specified inventory.
	 *
	 * @param findConfiguredMaximumUsageRequest Request containing the inventory reference to search for.
	 * @return Maximum Usage, maximum number of times this inventory or item can be used
	 */
	public FindConfiguredMaximumUsageResponse findConfiguredMaximumUsage(FindConfiguredMaximumUsageRequest findConfiguredMaximumUsageRequest) throws BusinessException;

	/**
	 * Checks if the inventory is available.
	 * @param isInventoryAvailableRequest Request with information about the inventory to check the availability of.
	 * @return true if the inventory is available, false otherwise.
	 * @throws InventoryTrackingException Is thrown for non serial or lot tracked items.
	 * @throws BusinessException Default base exception for line system error.
	 */
	public boolean isInventoryAvailable(IsInventoryAvailableRequest isInventoryAvailableRequest) throws InventoryTrackingException, BusinessException;

	/**
	 * Checks is the inventory Id is for an alternate item that was used in place of the original item.
	 * @param inventoryId Id of the inventory to check.
	 * @param itemRef Reference to the original item to check 'against'.
	 * @return True if the Id is an an alternate item to the base specified itemRef.
	 * @throws BusinessException Default base exception for line system error.
	 */
	public Boolean isInvItemAlternate(String inventoryId, String itemRef) throws BusinessException;
}
