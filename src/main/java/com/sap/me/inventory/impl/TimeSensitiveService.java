/*
 * Keeps time-sensitive (floor life and shelf life) records for inventory lots, SFCs and assembled
 * components, and reports on their clocks. Inventory events (receipt, split, assembly, component
 * removal) create, copy or detach records through the domain service, and findUniqueByContext is
 * the shared lookup that ties a production-context reference to its record. Assembly builds a
 * tree: the SFC record is the parent, each assembled component is a split child, and the parent
 * carries the earliest expiration and smallest floor life of its children. Floor-life amounts are
 * stored in milliseconds and converted to the item's configured unit only when a response is
 * built. The six collaborating services must be injected through the setters before any public
 * method runs.
 */
package com.sap.me.inventory.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.TsmLifeUnit;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.frame.domain.RequiredValueValidationException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.inventory.ArchiveTsmInstanceRequest;
import com.sap.me.inventory.ArchiveTsmInstanceResponse;
import com.sap.me.inventory.CheckOutContext;
import com.sap.me.inventory.CheckinTsmInstanceRequest;
import com.sap.me.inventory.CheckinTsmInstanceResponse;
import com.sap.me.inventory.CheckoutTsmInstanceRequest;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryKeyData;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.inventory.RemainingFloorLifeExceedsShelfLifeException;
import com.sap.me.inventory.ResetFloorLifeRequest;
import com.sap.me.inventory.TimeSensitiveServiceInterface;
import com.sap.me.inventory.TsmAssemblyRequest;
import com.sap.me.inventory.TsmConfigurationIdentifier;
import com.sap.me.inventory.TsmConfigurationServiceInterface;
import com.sap.me.inventory.TsmDataForSplitRequest;
import com.sap.me.inventory.TsmDataResponse;
import com.sap.me.inventory.TsmInstanceBasicData;
import com.sap.me.inventory.TsmInventoryRequest;
import com.sap.me.inventory.TsmIsCompleteException;
import com.sap.me.inventory.TsmProductionIdentifier;
import com.sap.me.inventory.TsmRemoveComponentRequest;
import com.sap.me.inventory.TsmSFCNotCheckOutException;
import com.sap.me.inventory.ValidateClocksRequest;
import com.sap.me.inventory.ValidateForConsumptionRequest;
import com.sap.me.inventory.domain.TsmInstanceDO;
import com.sap.me.inventory.domain.TsmProductionContextGbo;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemKeyData;
import com.sap.me.productdefinition.TimeSensitiveConfiguration;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcKeyData;
import com.sap.me.production.SfcStateServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is used to track TSM inventories, Sfcs and assemblies.
 */
public class TimeSensitiveService implements TimeSensitiveServiceInterface 
{

	private static final Logger logger = Logger.getLogger(TimeSensitiveService.class.getName());

    /**
     * Average month length in seconds: one twelfth of a 365-day year, 31,536,000 / 12 = 2,628,000.
     * Callers multiply it by 1000 to get milliseconds.
     */
    private static final long MonthInSecond = 2628000;

    private static final long DayInSecond = 86400;

    private static final long HourInSecond = 3600;

    /**
     * Unlike the other unit constants this one is already in milliseconds, so its callers use it
     * without the extra multiply by 1000.
     */
    private static final long MinuteInMilliSecond = 60000;

	/**
	 * Largest millisecond amount that can be passed as an int to addMilliseconds in one call;
	 * getFloorLifeExpirationDate adds larger amounts in chunks of this size.
	 */
	private static final BigDecimal MAX_INT_VALUE = BigDecimal.valueOf(Integer.MAX_VALUE);

	/**
	 * The collaborating services are assigned only through their setters, so a call made before
	 * wiring fails with a NullPointerException on first use.
	 */
	private TsmConfigurationServiceInterface tsmConfigurationService;

    private TsmInstanceDomainServiceInterface domainService;

    private DomainArchiveServiceInterface<TsmInstanceDO> domainArchiveService;
    
    private InventoryServiceInterface inventoryService;
    
    private SfcStateServiceInterface sfcStateService;
    
    private ItemConfigurationServiceInterface itemConfigurationService;

    /**
     * A context counts as time sensitive when at least one record is stored for it; a null context
     * gives false without querying.
     */
    public boolean isTimeSensitive( TsmProductionIdentifier request )
    {
        return findUniqueByContext(request.getProductionContext()) != null;
    }

	/* (non-Javadoc)
	 * @see com.sap.me.inventory.TimeSensitiveServiceInterface#checkIn(com.sap.me.inventory.CheckinTsmInstanceRequest)
	 */
	@Override
	public CheckinTsmInstanceResponse checkIn( CheckinTsmInstanceRequest request ) throws BusinessException
	{
		// find a tsmInstance from the DB reference.
		String tsmInstanceRef = request.getTsmInstanceRef();
		// The domain checkIn receives the record read by id and returns the records it changed,
		// which are then mapped one by one into the response.
		TsmInstanceDO tsmInstance = domainService.readById(tsmInstanceRef);
		
		Collection<TsmInstanceDO> checkInResult = domainService.checkIn(tsmInstance);
		
		// convert the result of type Collection<TsmInstanceDO> to type CheckinTsmInstanceResponse.
		CheckinTsmInstanceResponse response = new CheckinTsmInstanceResponse();
		if ((null != checkInResult) && !checkInResult.isEmpty()){
			List<TsmInstanceBasicData> listResponse = new ArrayList<TsmInstanceBasicData>();
			
			for(TsmInstanceDO c : checkInResult){
				TsmInstanceBasicData responseCheckIn = new TsmInstanceBasicData();
				responseCheckIn.setRef(c.getId());
				// Records without an item, such as SFC parents, are returned with only their id;
				// the item lookup runs only when an item reference exists.
				if (null != c.getItemRef()){
					responseCheckIn.setItemRef(c.getItemRef());

					ItemKeyData itemKeyData = itemConfigurationService.findItemKeyDataByRef(new ObjectReference(c.getItemRef()));
					responseCheckIn.setItem(itemKeyData.getItem());
					responseCheckIn.setItemRevision(itemKeyData.getRevision());

				}			
				listResponse.add(responseCheckIn);			
			}
			
			response.setCheckInTsmInstanceList(listResponse);
		}
		
		// The caller gets null rather than an empty response when check-in reported no records.
		return (response.getCheckInTsmInstanceList().isEmpty()) ? null : response;
	}

    @Override
    public void checkOut(CheckoutTsmInstanceRequest request) throws BusinessException
    {
        CheckOutContext checkOutContextRef = request.getCheckOutContextRef();
        // An explicit record reference takes precedence over an SFC reference; with neither set,
        // or a null context, the call does nothing.
        if (checkOutContextRef != null)
        {
            if (checkOutContextRef.getTsmInstanceRef() != null)
            {
                TsmInstanceDO tsmInstance = domainService.readById(checkOutContextRef.getTsmInstanceRef());

                if (tsmInstance != null)
                {
                    // Check if instance is in an SFC that is complete.
                    TsmProductionContextGbo tsmProdContext = tsmInstance.getOwnerRef();
                    // A record owned by a finished SFC cannot be checked out; done is checked for
                    // null first so an unknown status does not block check-out.
                    if (tsmProdContext != null &&
                        tsmProdContext.getSfcRef() != null)
                    {
                        SfcBasicData sfcData = sfcStateService.findSfcDataByRef(new ObjectReference(tsmProdContext.getSfcRef()));
                        if (sfcData != null && sfcData.getDone() != null && sfcData.isDone())
                        {
                            // Can not check out on completed SFC.
                            throw new TsmIsCompleteException();
                        }
                    }

                    domainService.checkOut(tsmInstance);
                }
            }
            else if (checkOutContextRef.getSfcRef() != null)
            {
                SfcBasicData sfcData = sfcStateService.findSfcDataByRef(new ObjectReference(checkOutContextRef.getSfcRef()));
                // An SFC that cannot be found is silently skipped, with no record created or
                // checked out.
                if (sfcData!=null)
                {	
                    if (sfcData.getDone() != null && sfcData.isDone()) 
                    {
                        throw new TsmIsCompleteException();
                    }

                    // An SFC that has no record yet gets a new record owned by that SFC, and
                    // checkOutEmptySFC is used instead of checkOut for this new record.
                    TsmInstanceDO tsmInstance = findUniqueByContext(checkOutContextRef.getSfcRef());
                    if (tsmInstance != null)
                    {
                        domainService.checkOut(tsmInstance);
                    }
                    else
                    {
                        // Create new SFC instance and check out.
                        tsmInstance = domainService.createInstance();
                        TsmProductionContextGbo productionContext = new TsmProductionContextGbo(); 
                        productionContext.setSfcRef(checkOutContextRef.getSfcRef());
                        tsmInstance.setOwnerRef(productionContext);
                        tsmInstance.setSite(CommonMethods.getSite());

                        domainService.checkOutEmptySFC(tsmInstance);
                    }
                }
            }
        }
    }

    public void notifyInventoryReceiptCreate(TsmInventoryRequest request) throws BusinessException {
        if (request == null) {
            return;
        }

        // Items not configured as time-sensitive components produce no record; isTsmComponent asks
        // the configuration service with the item reference.
        if (isTsmComponent(request)) { // if not time sensitive item, just return.
            TsmInstanceDO tsmInstance = domainService.createInstance();
            TsmProductionContextGbo productionContext = new TsmProductionContextGbo();

            // Required values are checked in a fixed order (inventory, expiration date, max floor
            // life, its unit), so only the first missing one is reported.
            if (request.getInventoryRef() == null) {
                throw new RequiredValueValidationException("INVENTORY_REFERENCE", null, request.getClass());
            }           
            productionContext.setInventoryRef(request.getInventoryRef());
            if(Utils.isEmptyDateTime(request.getExpirationDate())){
                throw new RequiredValueValidationException("EXPIRATION_DATE", null, request.getClass());
            }
            if(request.getMaxFloorLife() == null){
                throw new RequiredValueValidationException("MAX_FLOOR_LIFE", null, request.getClass());
            }
            if(request.getMaxFloorLifeUnits() == null){
                throw new RequiredValueValidationException("MAX_FLOOR_LIFE_UNIT", null, request.getClass());
            }
            tsmInstance.setOwnerRef(productionContext);
            tsmInstance.setExpirationDateTime(request.getExpirationDate());
            tsmInstance.setSite(CommonMethods.getSite());

            tsmInstance.setItemRef(request.getItemRef());
            tsmInstance.setCheckedOut(Boolean.FALSE);
            tsmInstance.setCured(Boolean.FALSE);
            tsmInstance.setParent(false);
            // The floor life is stored in milliseconds; for example 2 HOURS becomes 3600 × 1000 ×
            // 2 = 7,200,000.
            tsmInstance.setMaxFloorLife(getMaxFloorLife(request));
            domainService.create(tsmInstance);
        }
    }

    public void notifyInventorySplit(TsmDataForSplitRequest request) throws BusinessException {
        String parentInvRef = request.getOldInventoryRef();
        // The old lot's record is looked up by its inventory reference; split copies it under a
        // context that names only the new inventory reference.
        TsmInstanceDO tsmInstance = findUniqueByContext(parentInvRef);

        String childInvRef = request.getNewInventoryRef();

        TsmProductionContextGbo newProductionContext = new TsmProductionContextGbo();
        newProductionContext.setInventoryRef(childInvRef);

        TsmInstanceDO splitedTsmInstance = domainService.split(tsmInstance, newProductionContext);
        // The split copy is stored only when the old lot had a record of its own.
        if (tsmInstance != null) 
        {
            domainService.create(splitedTsmInstance);
        }
    }

    public void notifyComponentRemoval(TsmRemoveComponentRequest removeRequest) throws BusinessException {
        if (removeRequest == null) {
            return;
        }

        TsmInstanceDO tsmInstance = findUniqueByContext(removeRequest.getAssemblyRef());
        if (tsmInstance == null) {
            return;
        }

        // The parent reference is captured before it is cleared, because updateParent needs it
        // afterwards to recompute the parent from its remaining children.
        String parentRef = tsmInstance.getParentRef();
        tsmInstance.setParentRef(null);
        // The child is flagged as removed and detached rather than deleted, so its record remains
        // stored.
        tsmInstance.setRemoved(true);
        domainService.update(tsmInstance);

        //remove component, we have to update parent's some attributes
        updateParent(parentRef);
    }

    public void resetFloorLife(ResetFloorLifeRequest tsmInventoryRequest)
    			throws BusinessException {
    	if (tsmInventoryRequest == null) {
    		return;
    	}

    	// Find our entry from TSM Domain 
    	TsmInstanceDO tsmInstance = findUniqueByContext(tsmInventoryRequest.getInventoryRef());
    	if (tsmInstance == null) {
    		return;
    	}
    	
    	// Resetting with the new values
    	BigDecimal newMaxFloorLife = tsmInventoryRequest.getMaxFloorLife();
    	DateTimeInterface newExpirationDate = tsmInventoryRequest.getExpirationDate();
    	// Validation runs before the reset so that a floor life running past the shelf-life
    	// expiration is rejected with nothing changed.
    	validateRemainingFloorLife(tsmInstance, newMaxFloorLife, newExpirationDate);
    	domainService.resetFloorLife(tsmInstance, newMaxFloorLife, newExpirationDate);
    }


	private void validateRemainingFloorLife(TsmInstanceDO tsmInstance, BigDecimal newMaxFloorLife,
				DateTimeInterface newExpirationDate) throws BusinessException {
		
    	// Remaining floor life before the change, in milliseconds; it may be zero or negative once
    	// the floor life is used up.
    	BigDecimal remainingFloorLife = getRemainingFloorLife(tsmInstance); // in milliseconds
    	
    	BigDecimal oldMaxFloorLife = tsmInstance.getMaxFloorLife();
    	// A new expiration date, if given, is the limit to check against; otherwise the record's
    	// current one is used.
    	DateTimeInterface expirationDate = newExpirationDate != null ? newExpirationDate : tsmInstance.getExpirationDateTime();
    	// The check is skipped unless the new max, the old max and an expiration date are all
    	// present.
    	if (newMaxFloorLife != null && oldMaxFloorLife != null && expirationDate != null) {
        	BigDecimal maxFloorLifeDifference = newMaxFloorLife.subtract(oldMaxFloorLife);
        	// Raising or lowering the max shifts the remaining life by the same amount: 2 h
        	// remaining, old max 4 h, new max 10 h gives 8 h remaining.
        	remainingFloorLife = remainingFloorLife.add(maxFloorLifeDifference);
        	// Only a positive remaining life is projected forward; zero or negative means the
        	// floor life is already used up and cannot pass the expiration date.
        	if (BigDecimal.ZERO.compareTo(remainingFloorLife) < 0) {
        		DateTimeInterface floorLifeExpirationDate = getFloorLifeExpirationDate(remainingFloorLife);
        		if (floorLifeExpirationDate.isAfter(expirationDate)) {
        			throw new RemainingFloorLifeExceedsShelfLifeException();
        		}
        	}
    	}
	}

	/**
	 * Projects the remaining milliseconds forward from the freshly created date-time, which this
	 * class elsewhere treats as the current time.
	 */
	private DateTimeInterface getFloorLifeExpirationDate(BigDecimal remainingFloorLife) {
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
		GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
    	DateTimeInterface floorLifeExpirationDate = dateService.createDateTime();
    	// Example: 5,000,000,000 ms is added as 2,147,483,647, then 2,147,483,647 again, then the
    	// remaining 705,032,706, because addMilliseconds takes an int.
    	while (BigDecimal.ZERO.compareTo(remainingFloorLife) < 0) {
    		if (MAX_INT_VALUE.compareTo(remainingFloorLife) < 0) {
    			// too large for an int, have to add it chunk by chunk
    			floorLifeExpirationDate.addMilliseconds(MAX_INT_VALUE.intValue());
    			remainingFloorLife = remainingFloorLife.subtract(MAX_INT_VALUE);
    		} else {
    			floorLifeExpirationDate.addMilliseconds(remainingFloorLife.intValue());
    			remainingFloorLife = BigDecimal.ZERO;
    		}
    	}
    	
    	return floorLifeExpirationDate;
	}

    private void updateParent(String parentRef) throws BusinessException{
        // Nothing to recompute for a record without a parent, for a missing parent record, or for
        // a record no longer flagged as a parent.
        if(parentRef == null){
            return;
        }

        TsmInstanceDO tsmInstanceParent = domainService.readById(parentRef);
        if(tsmInstanceParent == null){
            return;
        }

        if(!tsmInstanceParent.isParent()){
            return;
        }

        List<TsmInstanceDO> childInstances = tsmInstanceParent.getChildInstances();
        // When the last child has been removed, the parent's clock values are cleared and it stops
        // being a parent. A null child list falls through to the update with nothing changed.
        if((null != childInstances) && childInstances.isEmpty()){
            tsmInstanceParent.setExpirationDateTime(null);
            tsmInstanceParent.setMaxFloorLife(null);
            tsmInstanceParent.setCummulativeFloorLife(null);
            tsmInstanceParent.setParent(false);
        }
        else if(null != childInstances){

            // If any remaining child still has the parent's expiration date and max floor life,
            // the parent's values are still valid as a starting point.
            boolean foundIt = false;
            //using iterator to update parent's attributes.
            for(TsmInstanceDO child: childInstances)
            {
                if(!Utils.isEmptyDateTime(tsmInstanceParent.getExpirationDateTime()) && 
                        !Utils.isEmptyDateTime(child.getExpirationDateTime()) && 
                        tsmInstanceParent.getExpirationDateTime().isSameDate(child.getExpirationDateTime()) && 
                        (null != tsmInstanceParent.getMaxFloorLife()) && (null != child.getMaxFloorLife()) && 
                        tsmInstanceParent.getMaxFloorLife().compareTo(child.getMaxFloorLife()) == 0){
                    foundIt = true;
                    break;
                }
            }

            // Otherwise the first child's values are copied in as a new baseline, which the loop
            // below then narrows to the most restrictive child.
            if(!foundIt){
                //select first child to be a parent instance in the tree.
                TsmInstanceDO child = childInstances.get(0);
                if((null != child) && !Utils.isEmptyDateTime(child.getExpirationDateTime())){
                    tsmInstanceParent.setExpirationDateTime(child.getExpirationDateTime());
                    tsmInstanceParent.setMaxFloorLife(child.getMaxFloorLife());
                    tsmInstanceParent.setCummulativeFloorLife(child.getCummulativeFloorLife());
                    tsmInstanceParent.setCheckedOutDateTime(child.getCheckedOutDateTime());
                    tsmInstanceParent.setCheckedInDateTime(child.getCheckedInDateTime());
                }    
            }

            // Each child is compared in turn, so the parent ends with the earliest expiration and,
            // on the same date, the smallest max floor life among them.
            for(TsmInstanceDO child: childInstances)
            {
                compareTsmAttributesAndUpdateParent(tsmInstanceParent, child);
            }
        }
        domainService.update(tsmInstanceParent);
    }


    private boolean isTsmComponent(TsmInventoryRequest request) throws BusinessException {
        if (request == null) {
            return false;
        }

        TsmConfigurationIdentifier identifier = new TsmConfigurationIdentifier(request.getItemRef());
        return tsmConfigurationService.isTsmComponent(identifier);
    }

    public void notifyAssembly(TsmAssemblyRequest assemblyRequest) throws BusinessException {
        // Only inventory that has its own record takes part in the tree; other assemblies are
        // ignored.
        TsmInstanceDO tsmInventory = findUniqueByContext(assemblyRequest.getInventoryRef());
        if (tsmInventory == null) {
            return;
        }

        TsmInstanceDO parent = findUniqueByContext(assemblyRequest.getAssembledToSfcRef());
        // The first component assembled into an SFC creates the parent record for that SFC,
        // already checked out and carrying this component's clock values.
        if (parent == null) {

            //Create parent 
            parent = createParent(assemblyRequest, tsmInventory);
        } else {

            //TSM tree is complete if all the children are cured
            if (!parent.isCheckedOut()) {
                // An existing parent that is not checked out is checked out automatically only
                // when every child is cured. With no children the loop does not run, so it is
                // checked out.
                boolean autoCheckOut = true;

                for (TsmInstanceDO child : parent.getChildInstances()) {
                    if (!child.isCured()) {
                        autoCheckOut = false;
                        break;
                    }
                }

                if (!autoCheckOut) {
                    SfcKeyData sfcKeyData = sfcStateService.findSfcKeyDataByRef(new ObjectReference(assemblyRequest.getAssembledToSfcRef()));
                    // The exception names the SFC so the user can see which SFC must be checked
                    // out first.
                    throw new TsmSFCNotCheckOutException(sfcKeyData.getSfc());
                } else {
                    domainService.checkOut(parent);
                }
            }

            //check to see if we need to update parent 
            if (compareTsmAttributesAndUpdateParent(parent, tsmInventory)) {
                domainService.update(parent);
            }
        }

        TsmProductionContextGbo newProductionContext = new TsmProductionContextGbo();
        newProductionContext.setSfcAssyRef(assemblyRequest.getAssemblyComponentRef());

        //creating child
        TsmInstanceDO assembledTsmInstance = domainService.split(tsmInventory, newProductionContext);
        assembledTsmInstance.setParentRef(parent.getId());
        domainService.create(assembledTsmInstance);
    }

    /**
     * Returns true when the parent took on the candidate's clock values, so that the caller knows
     * to persist it. A parent with no expiration date is never changed.
     */
    private boolean compareTsmAttributesAndUpdateParent(TsmInstanceDO parent, TsmInstanceDO tsmInventory) {
        if((null == parent) || (null == tsmInventory)){
            return false;
        }

        //Check for expiration date
        if (!Utils.isEmptyDateTime(parent.getExpirationDateTime()) && parent.getExpirationDateTime().isAfter(tsmInventory.getExpirationDateTime())){
            parent.setExpirationDateTime(tsmInventory.getExpirationDateTime());
            parent.setMaxFloorLife(tsmInventory.getMaxFloorLife());
            parent.setCummulativeFloorLife(tsmInventory.getCummulativeFloorLife());
            parent.setCheckedOutDateTime(tsmInventory.getCheckedOutDateTime());
            return true;
        }
        else if (!Utils.isEmptyDateTime(parent.getExpirationDateTime()) && 
                parent.getExpirationDateTime().isSameDate(tsmInventory.getExpirationDateTime()) && 
                (null != parent.getMaxFloorLife()) && parent.getMaxFloorLife().compareTo(tsmInventory.getMaxFloorLife()) > 0 )
        {
            parent.setMaxFloorLife(tsmInventory.getMaxFloorLife());
            parent.setCummulativeFloorLife(tsmInventory.getCummulativeFloorLife());
            parent.setCheckedOutDateTime(tsmInventory.getCheckedOutDateTime());
            return true;
        }

        return false;
    }

    //Create parent for the Tree 
    protected TsmInstanceDO createParent(TsmAssemblyRequest assemblyRequest, TsmInstanceDO tsmInventory) throws BusinessException {
        TsmInstanceDO parent = domainService.createInstance();
        TsmProductionContextGbo productionContext = new TsmProductionContextGbo();

        // The parent is only built and stored when there is an SFC to own it; otherwise no record
        // is created and null is returned.
        if ((assemblyRequest.getAssembledToSfcRef() != null) && (null != tsmInventory)) {
            productionContext.setSfcRef(assemblyRequest.getAssembledToSfcRef());
            parent.setCheckedOut(true);
            parent.setCheckedOutDateTime(tsmInventory.getCheckedOutDateTime());
            parent.setExpirationDateTime(tsmInventory.getExpirationDateTime());
            parent.setMaxFloorLife(tsmInventory.getMaxFloorLife());
            parent.setOwnerRef(productionContext);
            parent.setParent(true);
            parent.setSite(CommonMethods.getSite());
            domainService.create(parent);

            return parent;
        } else {
            return null;
        }
    }

    /**
     * Null references return null without querying. If several records share the context,
     * whichever one the domain service's collection yields first is used.
     */
    private TsmInstanceDO findUniqueByContext(String productionContextRef) {
        if (productionContextRef == null) {
            return null;
        }

        Collection<TsmInstanceDO> searchResult = domainService.findByProductionContext(productionContextRef);

        if (searchResult.isEmpty()) {
            return null;
        }

        return searchResult.iterator().next();
    }

    public void validateForConsumption(ValidateForConsumptionRequest request) throws BusinessException {
    	
        if(request.getInventoryRef() == null) {
            return;
        }
        
        // When the inventory is found but isInventory reports it unknown, validation is skipped.
        // When it is not found, the check below still runs on the reference.
        InventoryKeyData invKeyData = inventoryService.findInventoryKeyDataByRef(new ObjectReference(request.getInventoryRef()));
        if(invKeyData != null)
        {
	        InventoryIdentifier identifier = new InventoryIdentifier();
	        identifier.setInventoryId(invKeyData.getInventory());
	
	        if(!inventoryService.isInventory(identifier)) {
	            return;
	        }
        }

        TsmInstanceDO tsmInventory = findUniqueByContext(request.getInventoryRef());
        if (tsmInventory != null) {
            // Consumption of time-sensitive inventory is checked by the domain service; inventory
            // without a record passes.
            domainService.validateCheckedOutForAssembly(tsmInventory);
        }
    }

    @Override
    public void validateClocks(ValidateClocksRequest validateClocksRequest) throws BusinessException {
    	// The production context is dereferenced without a null check, so the request must carry
    	// one; only its reference may be null.
    	String ownerRef = validateClocksRequest.getProductionContext().getRef();
    	if( ownerRef == null) {
    		return;
    	}
    	
    	TsmInstanceDO tsmInstance = findUniqueByContext(ownerRef);
    	if(tsmInstance == null){
    		return;
    	}
    	
    	domainService.validateClocks(tsmInstance);
    }

    @Override
    public ArchiveTsmInstanceResponse archive(ArchiveTsmInstanceRequest request) throws BusinessException 
    {
    	String productionContext = request.getProductionIdentifier().getProductionContext();

    	int result;
    	// Archiving moves the context's live records; unarchiving reads archived ones back through
    	// the named query with the context as its single parameter.
    	if(request.isArchiving())
    	{
		    Collection<TsmInstanceDO> objects = domainService.findByProductionContext(productionContext);
		    result = domainArchiveService.archive(objects);
    	}
    	else
    	{
    		Map<String, String> params = Collections.singletonMap("productionContext", productionContext);
    		Collection<TsmInstanceDO> objects = 
    				domainArchiveService.readArchivedObjects("findByProductionContext", params);
    		result = domainArchiveService.unarchive(objects);
    	}
    	
    	// The response carries the number of records moved, as reported by the archive service.
    	return new ArchiveTsmInstanceResponse("", BigDecimal.valueOf(result));
    }

    public void setTsmConfigurationService( TsmConfigurationServiceInterface tsmConfigurationService )
    {
        this.tsmConfigurationService = tsmConfigurationService;
    }

    public void setDomainService( TsmInstanceDomainServiceInterface domainService )
    {
        this.domainService = domainService;
    }

    @SuppressWarnings("rawtypes")
	public void setDomainArchiveService( DomainArchiveServiceInterface domainArchiveService )
    {
        this.domainArchiveService = domainArchiveService;
    }

    public void setInventoryService(InventoryServiceInterface inventoryService) 
    {
		this.inventoryService = inventoryService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService) 
	{
		this.sfcStateService = sfcStateService;
	}

	public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) 
	{
		this.itemConfigurationService = itemConfigurationService;
	}

    
	/**
	 * Unlike notifyInventoryReceiptCreate, this path neither checks the item configuration nor
	 * requires any values; absent references stay unset and a missing floor-life value or unit
	 * leaves the max floor life null.
	 */
	public void create( TsmInventoryRequest request ) throws BusinessException
	{
	    TsmInstanceDO tsmInstance = domainService.createInstance();
	    TsmProductionContextGbo productionContext = new TsmProductionContextGbo();
	    
	    if(request.getInventoryRef() != null) {
	        
	        productionContext.setInventoryRef(request.getInventoryRef());
	    }
	    
	    if(request.getSfcRef() != null) {
	        
	        productionContext.setSfcRef(request.getSfcRef());
	    }
	    
	    //Assign the TSM instance specific attributes
	    tsmInstance.setOwnerRef(productionContext);
	    
	    if(request.getItemRef() != null) {
	    
	        tsmInstance.setItemRef(request.getItemRef());
	    }
	    
	    tsmInstance.setExpirationDateTime(request.getExpirationDate());
	    tsmInstance.setSite(CommonMethods.getSite());

	    tsmInstance.setItemRef(request.getItemRef());
	    tsmInstance.setMaxFloorLife(getMaxFloorLife(request));
	    tsmInstance.setCheckedOut(Boolean.FALSE);
	    tsmInstance.setSite(CommonMethods.getSite());
	    tsmInstance.setCured(Boolean.FALSE);
	    tsmInstance.setParent(false);
	    
	    domainService.create(tsmInstance);
	}

	/**
	 * Removes the records matching an example built from the inventory context, item and site. No
	 * match means nothing is deleted; every match is deleted.
	 */
	public void delete( TsmInventoryRequest request ) throws BusinessException
	{
	    TsmInstanceDO tsmInstance = domainService.createInstance();
	    TsmProductionContextGbo productionContext = new TsmProductionContextGbo();
	    
	    productionContext.setInventoryRef(request.getInventoryRef());
	    tsmInstance.setOwnerRef(productionContext);
	    tsmInstance.setSite(CommonMethods.getSite());
	    tsmInstance.setItemRef(request.getItemRef());
	    
        Collection<TsmInstanceDO> foundTsmInstances = domainService.readByExample(tsmInstance);
        for (TsmInstanceDO foundTsmInstance : foundTsmInstances ) {
        	domainService.delete(foundTsmInstance);
        }
	}

	@Override
	public TsmDataResponse findTsmDataByProductionContext( TsmProductionIdentifier tsmProdIndentifier ) throws BusinessException 
	{
		//Read the TSM instance
		TsmInstanceDO tsmInstance = findUniqueByContext(tsmProdIndentifier.getProductionContext());
		if (tsmInstance == null) {
			return null;
		}

		//Set ReadOnly TSM instance fields
		TsmDataResponse response = new TsmDataResponse();
	    response.setTsmInstanceRef(tsmInstance.getId());
		response.setExpirationDate(tsmInstance.getExpirationDateTime());
		
		TsmProductionContextGbo tsmProdContext = tsmInstance.getOwnerRef();
		// An inventory context wins over an SFC context. For an SFC the item fields start empty
		// and are filled below only if the record has an item.
		if (tsmProdContext.getInventoryRef() != null) {
    		response.setInventoryRef(tsmProdContext.getInventoryRef());
    		
    		InventoryKeyData invKeyData = inventoryService.findInventoryKeyDataByRef(new ObjectReference(tsmProdContext.getInventoryRef()));
    		response.setInventory(invKeyData.getInventory());
		} else if (tsmProdContext.getSfcRef() != null) {
    		response.setSfcRef(tsmProdContext.getSfcRef());
    		
    		SfcKeyData sfcKeyData = sfcStateService.findSfcKeyDataByRef(new ObjectReference(tsmProdContext.getSfcRef()));
    		response.setSfc(sfcKeyData.getSfc());
    		response.setItem("");
    		response.setItemRevision("");
    		response.setItemRef("");
		}
			    
		if (tsmInstance.getItemRef() != null) {
		    response.setItemRef(tsmInstance.getItemRef());
		    
		    ItemKeyData itemKeyData = itemConfigurationService.findItemKeyDataByRef(new ObjectReference(tsmInstance.getItemRef()));
		    response.setItem(itemKeyData.getItem());
	        response.setItemRevision(itemKeyData.getRevision());
		}

		if (tsmInstance.getCheckedOut() != null) {
		    response.setCheckedOut(tsmInstance.getCheckedOut());
		}
		
		// Look up the life units configured for the item
		TimeSensitiveConfiguration tsmItemConfiguration = null;
		if (tsmInstance.getItemRef() != null) {
		    tsmItemConfiguration = tsmConfigurationService.findTsmConfiguration(
	        		new TsmConfigurationIdentifier(tsmInstance.getItemRef()));
		}
	    // Without an item or its configuration both units default to DAYS, which also means the
	    // configuration is never null for the helpers below.
	    if (tsmItemConfiguration == null) { // use default
	        tsmItemConfiguration = new TimeSensitiveConfiguration();
	        tsmItemConfiguration.setMaxFloorLifeUnits(TsmLifeUnit.DAYS);
	        tsmItemConfiguration.setMaxShelfLifeUnits(TsmLifeUnit.DAYS);
	    }
		response.setExpirationDateUnit(tsmItemConfiguration.getMaxShelfLifeUnits());

		//TODO - Check validity of Time out algorithms with unit test. 
		//Setting remaining fields
		response.setMaxFloorLife( tsmInstance.getMaxFloorLife() );
		response.setMaxFloorLifeUnits(tsmItemConfiguration.getMaxFloorLifeUnits());
		// Stored values are milliseconds; each "InUnit" field is the same amount divided into the
		// floor-life unit, rounded to two decimals.
		response.setMaxFloorLifeInUnit(convertMaxFloorLifeWithUnit(response.getMaxFloorLife(),
						response.getMaxFloorLifeUnits()));
		response.setCurrentTimeOut(getCurrentTimeOut(tsmInstance));
		response.setCurrentTimeOutInUnit(geCurrentTimeOutWithUnit(tsmInstance, tsmItemConfiguration));
		response.setCumulativeTimeOut(tsmInstance.getCummulativeFloorLife());
		response.setCumulativeTimeOutInUnit(geCummulativeTimeOutWithUnit(tsmInstance, tsmItemConfiguration));
		response.setExpirationDateUnit(tsmItemConfiguration.getMaxShelfLifeUnits());
		response.setRemainingShelfLife(getRemainingShelfLife(tsmInstance, tsmItemConfiguration));
		BigDecimal remainingFloorLife = getRemainingFloorLife(tsmInstance);
		// The raw remaining floor life can be negative once the floor life is exceeded, so the
		// millisecond field is clamped at zero.
		response.setRemainingFloorLifeMillis(remainingFloorLife.compareTo(BigDecimal.ZERO) > 0 ? remainingFloorLife : BigDecimal.ZERO);
		response.setRemainingFloorLife(getRemainingFloorLifeInUnit(remainingFloorLife, tsmItemConfiguration));
		
	    return response;
	}

	/**
	 * Remaining floor life in milliseconds is max minus cumulative, minus time since the open
	 * check-out; for example max 24 h, cumulative 6 h and checked out 2 h ago give 16 h.
	 */
	private BigDecimal getRemainingFloorLife(TsmInstanceDO tsmInstance) {
		BigDecimal remainingFloorLife = BigDecimal.ZERO;
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
                GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface now = dateService.createDateTime();
		BigDecimal diffFloorLife = null;

		if (null != tsmInstance.getCummulativeFloorLife() && null != tsmInstance.getMaxFloorLife()) {
		    diffFloorLife = tsmInstance.getMaxFloorLife().subtract(tsmInstance.getCummulativeFloorLife());
		} else {
		    // Without a cumulative amount the whole max counts as unused; without a max the result
		    // stays zero.
		    diffFloorLife = tsmInstance.getMaxFloorLife();
		}

		// The current check-out is subtracted only while there is life left, so the result can
		// drop below zero but starts from a positive amount.
		if (null != diffFloorLife && diffFloorLife.compareTo(BigDecimal.ZERO) > 0) {
		    BigDecimal currentTimeOut = BigDecimal.ZERO;
		    
            if ((!Utils.isEmptyDateTime(tsmInstance.getCheckedOutDateTime())) && (null != tsmInstance.getCheckedOut()) && tsmInstance.isCheckedOut()) {
            	currentTimeOut = BigDecimal.valueOf(now.getTimeInMillis() - tsmInstance.getCheckedOutDateTime().getTimeInMillis());
            }

		    remainingFloorLife = diffFloorLife.subtract(currentTimeOut);
		}
		
		return remainingFloorLife;
	}

	private String getRemainingFloorLifeInUnit(BigDecimal remainingFloorLife,
			TimeSensitiveConfiguration tsmItemConfiguration) {
		BigDecimal remainingFloorLifeInUnit = BigDecimal.ZERO;

		// Zero or negative life reports "0". For example 5,400,000 ms with HOURS gives 5,400,000 /
		// 3,600,000 = 1.50.
		if (remainingFloorLife.compareTo(BigDecimal.ZERO) > 0 && tsmItemConfiguration != null && tsmItemConfiguration.getMaxFloorLifeUnits() != null) {
		    switch (tsmItemConfiguration.getMaxFloorLifeUnits()) {
		        case MINUTES:
		            remainingFloorLifeInUnit = remainingFloorLife.divide(
		                    BigDecimal.valueOf(MinuteInMilliSecond),2, RoundingMode.HALF_UP);
		            break;
		        case HOURS:
		            remainingFloorLifeInUnit = remainingFloorLife.divide(
		                    BigDecimal.valueOf(HourInSecond).multiply(BigDecimal.valueOf(1000)),2, RoundingMode.HALF_UP);
		            break;
		        case DAYS:
		            final BigDecimal dayInMs = BigDecimal.valueOf(DayInSecond).multiply(BigDecimal.valueOf(1000));
		            remainingFloorLifeInUnit = remainingFloorLife.divide(dayInMs,2, RoundingMode.HALF_UP);
		            break;
		        case MONTHS:
		            final BigDecimal monthInMs = BigDecimal.valueOf(MonthInSecond).multiply(BigDecimal.valueOf(1000));
		            remainingFloorLifeInUnit = remainingFloorLife.divide(monthInMs,2, RoundingMode.HALF_UP);
		            break;
		        default:
		            break;
		        }
		 }
		    
		return remainingFloorLifeInUnit.toString();
	}

	/**
	 * Shelf life is the time to the expiration date, shown in DAYS or MONTHS. Other units leave
	 * the result empty, and so does a record without an expiration date.
	 */
	private String getRemainingShelfLife(TsmInstanceDO tsmInstance,
			TimeSensitiveConfiguration tsmItemConfiguration) {
		StringBuffer retString = new StringBuffer();
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
                GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface now = dateService.createDateTime();
    	BigDecimal remainingShelfLife = null;
    	
	    if (tsmInstance != null && Utils.isEmptyDateTime(tsmInstance.getExpirationDateTime())) return "";

	    final BigDecimal diffShelfLife = BigDecimal.valueOf(tsmInstance.getExpirationDateTime().getTimeInMillis() - now.getTimeInMillis());

	    if (null != tsmItemConfiguration && null != tsmItemConfiguration.getMaxShelfLifeUnits()) {
	        // An expiration date already reached or passed reports "0".
	        if (null != diffShelfLife && diffShelfLife.compareTo(BigDecimal.ZERO) <= 0) {
	            retString.append(BigDecimal.ZERO.toString());
	        } else if (null != diffShelfLife) {
	            switch ( tsmItemConfiguration.getMaxShelfLifeUnits() ) {
	            case DAYS:
	                // Example: 36 hours to expiry gives 129,600,000 / 86,400,000 = 1.50 days.
	                final BigDecimal dayInMs = BigDecimal.valueOf(DayInSecond).multiply(BigDecimal.valueOf(1000));
	                remainingShelfLife = diffShelfLife.divide(dayInMs,2, RoundingMode.HALF_UP);
	                break;
	            case MONTHS:
	                // Months are counted on the calendar, not with the fixed month constant, so
	                // month lengths affect the fraction.
	                remainingShelfLife = calculateNumberOfMonths(now, tsmInstance.getExpirationDateTime());
	                break;
	            }
	            
	            if (null != remainingShelfLife) {
	                retString.append(remainingShelfLife.toString());
	            }
	        }
	    }
	    
	    return retString.toString();
	}
	
	/**
	 * Converts the request's floor life to milliseconds; null when the value or unit is missing.
	 * Example: 1.5 DAYS gives 86,400 × 1000 × 1.5 = 129,600,000.
	 */
	private BigDecimal getMaxFloorLife(TsmInventoryRequest request)
    {
		BigDecimal maxFloorLife = request.getMaxFloorLife();
		BigDecimal maxFloorLifeInMs = null;
		
        if (maxFloorLife != null && request.getMaxFloorLifeUnits() != null) {
            
            switch(request.getMaxFloorLifeUnits()) {
                case MINUTES:
                    maxFloorLifeInMs = BigDecimal.valueOf(MinuteInMilliSecond).multiply(maxFloorLife);
                    break;
                    
                case HOURS:
                    maxFloorLifeInMs = BigDecimal.valueOf(HourInSecond).multiply(BigDecimal.valueOf(1000)).multiply(maxFloorLife);
                    break;
                    
                case DAYS:
                    maxFloorLifeInMs = BigDecimal.valueOf(DayInSecond).multiply(BigDecimal.valueOf(1000)).multiply(maxFloorLife);
                    break;
                    
                case MONTHS:
                    maxFloorLifeInMs = BigDecimal.valueOf(MonthInSecond).multiply(BigDecimal.valueOf(1000)).multiply(maxFloorLife);
                    break;
                    
                default:
                    return null;
            }
        }
        
        return maxFloorLifeInMs;
    }
    
    /**
     * Milliseconds since the open check-out, or null when there is no max floor life, the record
     * is not checked out, or no check-out time is set.
     */
    private BigDecimal getCurrentTimeOut(TsmInstanceDO tsmInstance)
    {
        if (tsmInstance == null)
            return null;
        
        if (tsmInstance.getMaxFloorLife() == null) {
            return null;
        }

        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
                GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DateTimeInterface now = dateService.createDateTime();
        BigDecimal diffFloorLife = null;
        
        if (!Utils.isEmptyDateTime(tsmInstance.getCheckedOutDateTime()) && null != tsmInstance.getCheckedOut() 
        		&& tsmInstance.isCheckedOut()) {
            diffFloorLife = BigDecimal.valueOf(now.getTimeInMillis() - tsmInstance.getCheckedOutDateTime().getTimeInMillis());
        }
        
        return diffFloorLife;
    }
    
    /**
     * Time since check-out in the floor-life unit, as text: empty when not checked out, "0" for a
     * non-positive span, and for example 90 minutes in HOURS gives "1.50". The configuration must
     * not be null.
     */
    private String geCurrentTimeOutWithUnit(TsmInstanceDO tsmInstance,
                                          TimeSensitiveConfiguration tsmItemConfiguration)
    {
        final StringBuffer retString = new StringBuffer();
        final DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) 
                GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        
        if (tsmInstance == null)
            return retString.toString();
        
        if (tsmInstance.getMaxFloorLife() == null) {
            return retString.toString();
        }

        DateTimeInterface now = dateService.createDateTime();
        BigDecimal diffFloorLife = null;
        
        if (!Utils.isEmptyDateTime(tsmInstance.getCheckedOutDateTime()) && null != tsmInstance.getCheckedOut() 
                && tsmInstance.isCheckedOut()) {
            diffFloorLife = BigDecimal.valueOf(now.getTimeInMillis() - tsmInstance.getCheckedOutDateTime().getTimeInMillis());
        }
        if (null != diffFloorLife && null != tsmItemConfiguration.getMaxFloorLifeUnits()) {
            if (diffFloorLife.compareTo(BigDecimal.ZERO) <= 0) {
                retString.append(BigDecimal.ZERO.toString());
            } else {
                BigDecimal remainingFloorLifeInUnit = null;

                switch (tsmItemConfiguration.getMaxFloorLifeUnits()) {
                case MINUTES:
                    remainingFloorLifeInUnit = diffFloorLife.divide(BigDecimal.valueOf(MinuteInMilliSecond),2, RoundingMode.HALF_UP);
                    break;
                case HOURS:
                    remainingFloorLifeInUnit = diffFloorLife.divide(BigDecimal.valueOf(HourInSecond).multiply(BigDecimal.valueOf(1000)),2, RoundingMode.HALF_UP);
                    break;
                case DAYS:
                    final BigDecimal dayInMs = BigDecimal.valueOf(DayInSecond).multiply(BigDecimal.valueOf(1000));
                    remainingFloorLifeInUnit = diffFloorLife.divide(dayInMs,2, RoundingMode.HALF_UP);
                    break;
                case MONTHS:
                    final BigDecimal monthInMs = BigDecimal.valueOf(MonthInSecond).multiply(BigDecimal.valueOf(1000));
                    remainingFloorLifeInUnit = diffFloorLife.divide(monthInMs,2, RoundingMode.HALF_UP);
                    break;
                default:
                    break;
                }

                if (null != remainingFloorLifeInUnit) {
                    retString.append(remainingFloorLifeInUnit.toString());
                }
            }
        }
        
        return retString.toString();
    }
    
    /**
     * The cumulative time-out in the floor-life unit is shown only while the record is checked
     * out; a null cumulative amount or a check-out flag that is false or null gives null.
     */
    private String geCummulativeTimeOutWithUnit(TsmInstanceDO tsmInstance,
                                                TimeSensitiveConfiguration tsmItemConfiguration)
    {
        if (tsmInstance != null && tsmInstance.getCummulativeFloorLife() == null) {
            return null;
        }
        
        if (tsmInstance != null && null != tsmInstance.getCheckedOut()
                && !tsmInstance.isCheckedOut()) {
            return null;
        }
         
        if (tsmInstance != null && tsmInstance.getCheckedOut() == null) {
            return null;
        }

        final StringBuffer retString = new StringBuffer();
        final BigDecimal cummulativeFloorLife = tsmInstance.getCummulativeFloorLife();

        // A zero or negative cumulative amount reports "0"; otherwise 45,000,000 ms in HOURS gives
        // 12.50. The floor-life unit must be set, since the switch reads it directly.
        if (cummulativeFloorLife.compareTo(BigDecimal.ZERO) <= 0) {
            retString.append(BigDecimal.ZERO.toString());
        } else {
            BigDecimal cummulativeFloorLifeInUnit = null;
                    
            switch (tsmItemConfiguration.getMaxFloorLifeUnits()) {
            case MINUTES:
                cummulativeFloorLifeInUnit = cummulativeFloorLife.divide(BigDecimal.valueOf(MinuteInMilliSecond),2, RoundingMode.HALF_UP);
                break;
            case HOURS:
                cummulativeFloorLifeInUnit = cummulativeFloorLife.divide(BigDecimal.valueOf(HourInSecond).multiply(BigDecimal.valueOf(1000)),2, RoundingMode.HALF_UP);
                break;
            case DAYS:
                final BigDecimal dayInMs = BigDecimal.valueOf(DayInSecond).multiply(BigDecimal.valueOf(1000));
                cummulativeFloorLifeInUnit = cummulativeFloorLife.divide(dayInMs,2, RoundingMode.HALF_UP);
                break;
            case MONTHS:
                final BigDecimal monthInMs = BigDecimal.valueOf(MonthInSecond).multiply(BigDecimal.valueOf(1000));
                cummulativeFloorLifeInUnit = cummulativeFloorLife.divide(monthInMs,2, RoundingMode.HALF_UP);
                break;
            default:
                break;
            }
            
            if (null != cummulativeFloorLifeInUnit) {
                retString.append(cummulativeFloorLifeInUnit.toString());
            }
        }
        
        return retString.toString();
    }
    
    /**
     * Converts a millisecond floor life into the given unit at two decimals, for example 7,200,000
     * ms with HOURS gives 2.00; null when either argument is null.
     */
    private BigDecimal convertMaxFloorLifeWithUnit(BigDecimal maxFloorLife,TsmLifeUnit tsmLifeUnit)
    {
        BigDecimal retMaxFloorLife = null;
        
        if ((null != maxFloorLife) && (null != tsmLifeUnit)) {
            switch (tsmLifeUnit) {
            case MINUTES:
                retMaxFloorLife = maxFloorLife.divide(BigDecimal.valueOf(MinuteInMilliSecond),2, RoundingMode.HALF_UP);
                break;
            case HOURS:
                retMaxFloorLife = maxFloorLife.divide(BigDecimal.valueOf(HourInSecond).multiply(BigDecimal.valueOf(1000)),2, RoundingMode.HALF_UP);
                break;
            case DAYS:
                final BigDecimal dayInMs = BigDecimal.valueOf(DayInSecond).multiply(BigDecimal.valueOf(1000));
                retMaxFloorLife = maxFloorLife.divide(dayInMs,2, RoundingMode.HALF_UP);
                break;
            case MONTHS:
                final BigDecimal monthInMs = BigDecimal.valueOf(MonthInSecond).multiply(BigDecimal.valueOf(1000));
                retMaxFloorLife = maxFloorLife.divide(monthInMs,2, RoundingMode.HALF_UP);
                break;
            default:
                break;
            }
        }
        
        return retMaxFloorLife;
    }
    
    

	@Override
	public void cure( TsmProductionIdentifier request ) throws BusinessException
	{
	    // A request with no context, or a context with no record, is ignored.
	    if( request.getProductionContext() == null ) {
	        return;
	    }
	    
	    //Read the TSM instance
	    TsmInstanceDO tsmInstance = findUniqueByContext(request.getProductionContext());
	    if (tsmInstance != null)
        {
	        domainService.cure(tsmInstance);
        }
	}
	
	private BigDecimal calculateNumberOfMonths(DateTimeInterface startDate, DateTimeInterface endDate) {
	    // get the number of completed months
	    int numberOfMonth = (( endDate.getYear() - startDate.getYear() ) * 12) + (endDate.getMonth() - startDate.getMonth()) + (
	            endDate.getDay() >= startDate.getDay() ? 0 : -1);
	    
	    // recreate a tmp date with only the completed months
	    DateTimeInterface tmpDate = startDate.createCopy();
	    // The start copy is moved forward by the completed months so that only the leftover span
	    // remains to measure.
	    tmpDate.addMonth(numberOfMonth);
	    
	    // calculate the fractional part of a month
	    long fractionalPartOfMonth = endDate.getTimeInMillis() - tmpDate.getTimeInMillis();
	    // The leftover is divided by the length of the month tmpDate lands in. Example: 10 March
	    // to 25 May gives 2 months plus 15 days; if getDaysInMonth reports 31, 15 / 31 rounds to
	    // 0.48, giving 2.48.
	    BigDecimal result = BigDecimal.valueOf(DayInSecond * tmpDate.getDaysInMonth()).multiply(BigDecimal.valueOf(1000));
	    result = BigDecimal.valueOf(fractionalPartOfMonth).divide(result,2, RoundingMode.HALF_UP);
	    
	    // add both the completed months and the fractional part of a month
	    result = BigDecimal.valueOf(numberOfMonth).add(result);
	    
	    return result;
	}
}
