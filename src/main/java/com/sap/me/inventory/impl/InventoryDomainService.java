/*
 * Checks an inventory record against a requested quantity and against its work center, operation,
 * resource and shop order reservations, throwing a specific exception for each failure, and runs
 * named queries and updates for inventory records. Each validator stands alone and returns
 * normally when the record holds no active reservation, so callers can invoke them in any order.
 * Queries go through the inherited dataAccessService as named statements with parameter maps.
 * returnInventoryQuantity is the only method here that both changes a record and persists it.
 */
package com.sap.me.inventory.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.MaxUsageExceededException;
import com.sap.me.inventory.MissingOperationReservationException;
import com.sap.me.inventory.MissingResourceReservationException;
import com.sap.me.inventory.NotEnoughInventoryException;
import com.sap.me.inventory.OperationReservationException;
import com.sap.me.inventory.ResourceReservationException;
import com.sap.me.inventory.ShopOrderReservationException;
import com.sap.me.inventory.WorkCenterReservationException;
import com.sap.me.inventory.domain.InventoryDO;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.exception.InventoryQtyOnHandGreaterThanReceivedQtyException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Domain Service for inventory object
 * 
 */
public class InventoryDomainService extends DefaultDomainService<InventoryDO>
        implements
            InventoryDomainServiceInterface {

    /**
     * Fetched once per service instance, at construction, from the globalization service registry
     * by its class name.
     */
    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService
            .getInvariantService("com.zaltero.globalization.DateGlobalizationService");

    /**
     * Passes when on-hand is at least qty, so with 5 on hand a request of 5 succeeds and a request
     * of 6 throws. The exception carries getId, whereas the reservation checks use getInventoryId.
     */
    @Override
    public void validateQuantityOnHand(InventoryDO inventoryDO, BigDecimal qty) throws NotEnoughInventoryException {
        BigDecimal quantityOnHand = inventoryDO.getQtyOnHand();

        if (quantityOnHand.compareTo(qty) < 0) {
            throw new NotEnoughInventoryException(inventoryDO.getId());
        }

    }

    /**
     * Only an active reservation, meaning a reference is present and the flag is set, is enforced.
     * Any other workCenterRef then throws, including null, because equals returns false for null.
     * Unlike the operation and resource checks, there is no separate exception for a missing
     * reference.
     */
    @Override
    public void validateWorkCenterReservation(InventoryDO inventoryDO, String workCenterRef)
            throws WorkCenterReservationException {
        String workCenterLocRef = inventoryDO.getWorkCenterLocRef();
        if (workCenterLocRef != null && inventoryDO.isWorkCenterLocRes() && !workCenterLocRef.equals(workCenterRef)) {
        	String inventoryId = inventoryDO.getInventoryId();
            throw new WorkCenterReservationException(inventoryId, workCenterLocRef, workCenterRef);
        }
    }

    @Override
    public void validateOperationReservation(final InventoryDO inventoryDO, String operationRef)
            throws OperationReservationException, MissingOperationReservationException {
        // A null or empty operationRef against an active reservation gets its own exception before
        // any comparison is made.
        if (inventoryDO.getOperationLocRef() != null && inventoryDO.isOperationLocRes()) {
            if (Utils.isEmpty(operationRef)) {
            	String inventoryId = inventoryDO.getInventoryId();
                throw new MissingOperationReservationException(inventoryId, inventoryDO.getOperationLocRef());
            }
            OperationBOHandle reservedHandle = new OperationBOHandle(inventoryDO.getOperationLocRef());
            OperationBOHandle passedHandle = new OperationBOHandle(operationRef);

            // Revisions are ignored, so an operation reserved at one revision accepts the same
            // operation passed at another revision.
            if (!reservedHandle.equalsExcludeRevision(passedHandle)) {
            	String inventoryId = inventoryDO.getInventoryId();
                throw new OperationReservationException(inventoryId, inventoryDO.getOperationLocRef(), operationRef);
            }
        }
    }

    @Override
    public void validateResourceReservation(final InventoryDO inventoryDO, String resourceRef)
            throws ResourceReservationException, MissingResourceReservationException {
        if (inventoryDO.getResourceLocRef() != null && inventoryDO.isResourceLocRes()) {
            if (Utils.isEmpty(resourceRef)) {
            	String inventoryId = inventoryDO.getInventoryId();
                throw new MissingResourceReservationException(inventoryId, inventoryDO.getResourceLocRef());
            }

            // Unlike the operation check, resources match only by exact string equality.
            if (!inventoryDO.getResourceLocRef().equals(resourceRef)) {
            	String inventoryId = inventoryDO.getInventoryId();
                throw new ResourceReservationException(inventoryId, inventoryDO.getResourceLocRef(), resourceRef);
            }
        }

    }

    @Override
    public void validateShopOrderReservation(InventoryDO inventoryDO, String shopOrderRef)
            throws ShopOrderReservationException {
        String shopOrderLocRef = inventoryDO.getShopOrderLocRef();
        // As with work centers, a null shopOrderRef against an active reservation throws the
        // mismatch exception.
        if (shopOrderLocRef != null && inventoryDO.isShopOrderLocRes() && !shopOrderLocRef.equals(shopOrderRef)) {
        	String inventoryId = inventoryDO.getInventoryId();
            throw new ShopOrderReservationException(inventoryId, shopOrderLocRef, shopOrderRef);
        }
    }

    /**
     * Returns normally for every record, so callers never receive MaxUsageExceededException from
     * this class.
     */
    @Override
    public void validateUsageCount(InventoryDO inventoryDO) throws MaxUsageExceededException {
        // No usage count check is performed here.
    }

    @Override
    public Collection<InventoryDO> findInventoryByShopOrder(String shopOrder) {
        // The shop order is bound under the key productionContext, not under its own name.
        return dataAccessService.find("findByShopOrder", Collections.singletonMap("productionContext", shopOrder));
    }

    @Override
    public void updateModifiedDateTime(DateTimeInterface modifiedDateTime, String inventoryRef)
    {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("modifiedDateTime", modifiedDateTime);
        parameters.put("inventoryRef", inventoryRef);
        // Writes the timestamp through a named update without loading or touching any InventoryDO
        // held in memory.
        dataAccessService.execute("executeUpdateModifiedDateTime", parameters);
    }
        
    /**
     * This method is used to return back the current quantity to Inventory.
     * This will also throw Exception if the quantity is greater than Received
     * Quantity
     * 
     * @param inventoryDO
     * @param quantityToReturn
     * 
     */
    @Override
    public void returnInventoryQuantity(InventoryDO inventoryDO, BigDecimal quantityToReturn) throws BusinessException {
        // Example: with 3 on hand and 10 originally received, returning 7 gives 10 and is
        // accepted, while returning 8 gives 11 and throws. The sign is not checked, so a negative
        // quantity lowers on-hand.
        BigDecimal newQuantityHand = inventoryDO.getQtyOnHand().add(quantityToReturn);

        if (newQuantityHand.compareTo(inventoryDO.getOriginalQty()) > 0) {
            throw new InventoryQtyOnHandGreaterThanReceivedQtyException();
        }
        // The record changes only after the limit check, so a rejected return leaves it untouched;
        // update then persists the new quantity.
        inventoryDO.setQtyOnHand(newQuantityHand);
        super.update(inventoryDO);
    }
    
    /**
     * Find a collection of InventoryDO objects based on the inventoryId
     *     
     * @param inventoryId
     * @return Collection of InventoryDO objects associated with the inventory id
     *         
     */
    @Override
    public Collection<InventoryDO> findInventoryQuantityOnHand(String inventoryId) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("inventoryId", inventoryId);
        // Runs the named query with the bare inventory id.
        return dataAccessService.find("findInventoryQuantityOnHand", parameters);
    }

    /**
     * Returns serial numbers used to satisfy inventory.  First checks inventory ext data
     * then inventory serials.
     * 
     * @param   inventoryId The inventory id
     * @return  {@code Collection<String>}
     * @see     {@link Collection}
     */
    @Override
	public Collection<String> findSerialNumberByInventoryId(String inventoryId) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		  
		// The key is a handle built from the current site and the id, not the id itself.
		InventoryBOHandle inventoryBo = new InventoryBOHandle(CommonMethods.getSite(), inventoryId);
        parameters.put("inventoryBo", inventoryBo.getValue());

        Collection<String> result = dataAccessService.findIDs("findInventoryExtDataSerialNumberByInventoryRef", parameters);
        // A null or empty ext data result falls through to the serial query, which reuses the same
        // map. A non-empty ext data result is returned alone and is never merged with the serial
        // rows.
        if (result != null && result.size() > 0) {
        	return result;
        }
        
		return dataAccessService.findIDs("findSerialNumberByInventoryRef", parameters);
	}
	
    @Override
	public Collection<String> findInventoryIdBySerialNumber(String serialNumber, String itemBo) {
	        Map<String, Object> parameters = new HashMap<String, Object>();
	        parameters.put("serialNumber", serialNumber);
            // The key is spelled itemBO, unlike the parameter itemBo; renaming a map key changes
            // what the named query receives.
            parameters.put("itemBO", itemBo);
            return dataAccessService.findIDs("findInventoryIdBySerialNumber", parameters);
	}

    /**
     * Returns batch numbers used to satisfy inventory.  This only checks inventory ext data.
     * 
     * @param   inventoryId The inventory id
     * @return  {@code Collection<String>}
     * @see     {@link Collection}
     */
    @Override
	public Collection<String> findBatchNumberByInventoryId(String inventoryId) {
		Map<String, Object> parameters = new HashMap<String, Object>();
        // Unlike the serial and handling unit lookups, this passes the bare id rather than a
        // site-qualified handle.
        parameters.put("inventoryId", inventoryId);

        return dataAccessService.findIDs("findBatchNumberByInventoryId", parameters);
	}

    /**
     * Returns handling units used to satisfy inventory.  This only checks inventory ext data.
     * 
     * @param   inventoryId The inventory id
     * @return  {@code Collection<String>}
     * @see     {@link Collection}
     */
    @Override
	public Collection<String> findHuNumberByInventoryId(String inventoryId) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		  
		// Uses the same site-qualified handle as the serial lookup but queries a single source
		// with no fallback.
		InventoryBOHandle inventoryBo = new InventoryBOHandle(CommonMethods.getSite(), inventoryId);
        parameters.put("inventoryBo", inventoryBo.getValue());

        return dataAccessService.findIDs("findHuNumberByInventoryRef", parameters);
	}
}
