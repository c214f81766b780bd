package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * Time sensitive Service Interface. <br>
 *
 * <p>Supports following use cases:<br>
 * <i>Time sensitive component check in/out during material transactions</i>:<br>
 * <code>isTimeSensitive</code>,
 * <code>checkOut</code>,
 * <code>checkIn</code>,
 * <code>notifyInventoryReceiptCreate</code>,
 * <code>notifyInventorySplit</code>,
 * <code>notifyAssembly</code>,
 * <code>notifyComponentRemoval</code><br>
 * <i>FloorLife management features</i>:<br>
 * <code>resetFloorLife</code>,
 * <code>validateForConsumption</code>,
 * <code>validateClocks</code><br>
 * <i>Warehouse archiving of time sensitive components</i>:<br>
 * <code>archive</code>, <code>create</code>, <code>delete</code>
 * <p>
 */
public interface TimeSensitiveServiceInterface {

    /**
     * Method to check if instance of specified item is defined as time sensitive.
     *
     * @param tsmProductionIdentifier
     *            {@link TsmProductionIdentifier} contains item (item revision) and context (SFC / inventory) information
     *
     * @return true - if specified instance is time sensitive, false - otherwise
     */
    public boolean isTimeSensitive(TsmProductionIdentifier tsmProductionIdentifier);

    /**
     * Method to check out a TSM component.
     *
     * @param checkOutTsmInstanceRequest
     *            {@link CheckoutTsmInstanceRequest} check-out request
     *
     * @throws BusinessException
     *             if TSM check-out is not proper
     */
    public void checkOut(CheckoutTsmInstanceRequest checkOutTsmInstanceRequest) throws BusinessException;

    /**
     * Method to check in a TSM component.
     *
     * @param checkInTsmInstanceRequest
     *            {@link CheckinTsmInstanceRequest} check-in request
     *
     * @return {@link CheckinTsmInstanceResponse} response
     *
     * @throws BusinessException
     *             if TSM check-in is not proper
     */
    public CheckinTsmInstanceResponse checkIn(CheckinTsmInstanceRequest checkInTsmInstanceRequest) throws BusinessException;

    /**
     * Notifies TSM service about the creation of inventory material with time sensitive instance.
     *
     * @param inventoryRequest
     *            time sensitive instance to be created
     *
     * @throws BusinessException
     *             If unable to create inventory item with specified identifier
     */
    public void notifyInventoryReceiptCreate(TsmInventoryRequest inventoryRequest) throws BusinessException;

    /**
     * Notifies TSM service about splitting material with time sensitive instance on hand.
     *
     * @param dataForSplitRequest
     *            {@link TsmDataForSplitRequest} data for split request
     *
     * @throws BusinessException
     *             if TSM data for split is not proper
     */
    public void notifyInventorySplit(TsmDataForSplitRequest dataForSplitRequest) throws BusinessException;

    /**
     * Notifies TSM service about the assembly-operation event linking time sensitive
     * {@link Inventory inventory parts} to a parent SFC.
     *
     * @param tsmAssemblyRequest
     *            {@link TsmAssemblyRequest}, containing time sensitive assembly data to be processed
     *
     * @throws BusinessException
     *             If unable to create link with specified identifiers
     */
    public void notifyAssembly(TsmAssemblyRequest tsmAssemblyRequest) throws BusinessException;

    /**
     * Notifies TSM service about the deleting component instance from material.
     *
     * @param removeComponentRequest
     *            {@link TsmRemoveComponentRequest} remove component request
     *
     * @throws BusinessException
     *             If unable to delete component instance from material
     */
    public void notifyComponentRemoval(TsmRemoveComponentRequest removeComponentRequest) throws BusinessException;

    /**
     * Resets the floor life of a time sensitive instance.
     *
     * @param resetFloorLifeRequest
     *            {@link ResetFloorLifeRequest} reset request
     *
     * @throws BusinessException
     *             If unable to reset floor life for time sensitive instance
     */
    public void resetFloorLife(ResetFloorLifeRequest resetFloorLifeRequest) throws BusinessException;

    /**
     * Validates time sensitive material for consumption.
     *
     * @param request
     *            {@link ValidateForConsumptionRequest} request
     *
     * @throws BusinessException
     *             If the material is not valid for consumption
     */
    public void validateForConsumption(ValidateForConsumptionRequest request) throws BusinessException;

    /**
     * Validates expiration of TSM-material clocks.
     *
     * @param validateClocksRequest
     *            {@link ValidateClocksRequest} to be validated
     * @throws com.sap.me.inventory.TsmFloorLifeDepletedException if floor life is depleted.
     * @throws com.sap.me.inventory.TsmShelfLifeDepletedException if shelf life is depleted.
     * @throws BusinessException if validation fails for different reason.
     */
    public void validateClocks(ValidateClocksRequest validateClocksRequest)
    throws TsmFloorLifeDepletedException, TsmShelfLifeDepletedException, BusinessException;

    /**
     * Method to archive TSM data related to an inventory / SFC.
     *
     * @param archiveTsmInstanceRequest
     *            {@link ArchiveTsmInstanceRequest}  contains request info - inventory / sfc to work with
     *
     * @return {@link ArchiveTsmInstanceResponse} response
     *
     * @throws BusinessException
     *             if TSM archive is not proper
     */
    public ArchiveTsmInstanceResponse archive(ArchiveTsmInstanceRequest archiveTsmInstanceRequest) throws BusinessException;

    /**
     * Creates time sensitive data related to inventory.
     *
     * @param inventoryRequest {@link TsmInventoryRequest} incoming request
     *
     * @throws BusinessException if creation of TSM instance for inventory failed.
     */
    public void create(TsmInventoryRequest inventoryRequest) throws BusinessException;

    /**
     * Deletes TSM instance information related to inventory.
     *
     * @param tsmInventoryRequest {@link TsmInventoryRequest} delete request
     *
     * @throws BusinessException if deletion of TSM instance for inventory failed.
     */
    public void delete(TsmInventoryRequest tsmInventoryRequest) throws BusinessException;

    /**
     * Method to retrieve TSM data related to a production context (SFC / inventory).
     *
     * @param tsmProductionIdentifier
     *            {@link TsmProductionIdentifier} contains item (item revision) and context (SFC / inventory) information
     *
     * @return {@link TsmDataResponse} TSM data
     *
     * @throws BusinessException
     *             if TSM data retrieval is not proper
     */
    public TsmDataResponse findTsmDataByProductionContext(TsmProductionIdentifier tsmProductionIdentifier) throws BusinessException;

    /**
     * Cures the time sensitive instance of the given production context.
     *
     * @param tsmProductionIdentifier {@link TsmProductionIdentifier} production identifier
     *
     * @throws BusinessException
     *             if curing fails
     */
    public void cure(TsmProductionIdentifier tsmProductionIdentifier) throws BusinessException;
}
