package com.sap.me.inventory.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.inventory.MaxUsageExceededException;
import com.sap.me.inventory.MissingOperationReservationException;
import com.sap.me.inventory.MissingResourceReservationException;
import com.sap.me.inventory.NotEnoughInventoryException;
import com.sap.me.inventory.OperationReservationException;
import com.sap.me.inventory.ResourceReservationException;
import com.sap.me.inventory.ShopOrderReservationException;
import com.sap.me.inventory.WorkCenterReservationException;
import com.sap.me.inventory.domain.InventoryDO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * Interface for the domain service for inventory object
 * 
 */
public interface InventoryDomainServiceInterface extends DomainServiceInterface<InventoryDO> {

	/**
	 * Get the specified InventoryDO object and determines if the requested
	 * quantity is available from the Inventory object
	 * 
	 * @param inventoryDO
	 * @param qty
	 *            The required quantity to be validated
	 * @throws NotEnoughInventoryException
	 *             throws exception if Inventory is not available
	 */
	public void validateQuantityOnHand(InventoryDO inventoryDO, BigDecimal qty) throws NotEnoughInventoryException;

	/**
	 * Get the InventoryDO object and determines if the specified work center
	 * reservation is valid
	 * 
	 * @param inventoryDO
	 * @param workCenterRef
	 * @throws WorkCenterReservationException
	 */
	public void validateWorkCenterReservation(InventoryDO inventoryDO, String workCenterRef)
			throws WorkCenterReservationException;

	/**
	 * Get the InventoryDO object and determines if the specified operation
	 * reservation is valid
	 * 
	 * @param inventoryDO
	 * @param operationRef
	 * @throws OperationReservationException
	 * @throws MissingOperationReservationException
	 */
	public void validateOperationReservation(InventoryDO inventoryDO, String operationRef)
			throws OperationReservationException, MissingOperationReservationException;

	/**
	 * Get the InventoryDO object and determines if the specified resource
	 * reservation is valid
	 * 
	 * @param inventoryDO
	 * @param resourceRef
	 * @throws ResourceReservationException
	 * @throws MissingResourceReservationException
	 */
	public void validateResourceReservation(InventoryDO inventoryDO, String resourceRef)
			throws ResourceReservationException, MissingResourceReservationException;

	/**
	 * Get the InventoryDO object and determines if the specified order
	 * reservation is valid
	 * 
	 * @param inventoryDO
	 * @param shopOrderRef
	 * @throws ShopOrderReservationException
	 */
	public void validateShopOrderReservation(InventoryDO inventoryDO, String shopOrderRef)
			throws ShopOrderReservationException;

	/**
	 * Get the InventoryDO object and determines if the Usage Count is valid
	 * 
	 * @param inventoryDO
	 * @throws MaxUsageExceededException
	 */
	public void validateUsageCount(InventoryDO inventoryDO) throws MaxUsageExceededException;

	/**
	 * Get all the InventoryDO objects associated with ShopOrderDO ref
	 *
	 * @param shopOrder
	 * @return Collection of InventoryDO objects
	 */
	public Collection<InventoryDO> findInventoryByShopOrder(String shopOrder);
	
    /**
     * This method is used to update the Inventory Modified date time.
     * 
     * @param modifiedDateTime
     * @param InventoryRef
     * 
     */
	public void updateModifiedDateTime(DateTimeInterface modifiedDateTime, String InventoryRef);   

    /**
     * This method is used to return back the current quantity to Inventory.
     * This will also throw Exception if the quantity is greater than Received
     * Quantity
     * 
     * @param inventoryDO
     * @param quantityToReturn
     * 
     */
	public void returnInventoryQuantity(InventoryDO inventoryDO, BigDecimal quantityToReturn) throws BusinessException;
	
    /**
     * Find a collection of InventoryDO objects based on the inventoryId
     *
     * @param inventoryId
     * @return Collection of InventoryDO objects associated with the inventory id
     *
     */
    public Collection<InventoryDO> findInventoryQuantityOnHand(String inventoryId);
    
    /**
     * Returns serial numbers used to satisfy inventory.  First checks inventory ext data
     * then inventory serials.
     * 
     * @param   inventoryId The inventory id
     * @return  {@code Collection<String>}
     * @see     {@link Collection}
     */
	public Collection<String> findSerialNumberByInventoryId(String inventoryId);

	/**
	 * Returns inventory ids with the serial number specified.
	 * 
	 * @param   serialNumber The serial number id
     * @param   itemBo The item bo
	 * @return  {@code Collection<String>}
	 * @see     {@link Collection}
	 */
	public Collection<String> findInventoryIdBySerialNumber(String serialNumber, String itemBo);

    /**
     * Returns batch numbers used to satisfy inventory.  This only checks inventory ext data.
     * 
     * @param   inventoryId The inventory id
     * @return  {@code Collection<String>}
     * @see     {@link Collection}
     */
	public Collection<String> findBatchNumberByInventoryId(String inventoryId);

    /**
     * Returns handling units used to satisfy inventory.  This only checks inventory ext data.
     * 
     * @param   inventoryId The inventory id
     * @return  {@code Collection<String>}
     * @see     {@link Collection}
     */
	public Collection<String> findHuNumberByInventoryId(String inventoryId);
}
