/*
 * Stores TSM instances and runs their check-out, check-in, cure, floor-life reset and split steps
 * while enforcing two clocks. Shelf life is the time left before the expiration date-time; floor
 * life is the maximum floor life minus the milliseconds already spent checked out. Check-out,
 * check-in and cure act on a parent and then recurse into its child instances, and each finishes
 * with update, which also flags the referenced parent as a parent. Check-out and cure append log
 * entries to the instance's details, check-in closes the open check-out entry, and a reset creates
 * its own log record. The read helpers at the end report fields of the first instance found for a
 * production context.
 */
package com.sap.me.inventory.impl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.globalization.DataTypeConverter;
import com.sap.me.inventory.FloorLifeExceedsMaxShelfLifeException;
import com.sap.me.inventory.InvalidTsmStateException;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.TsmFloorLifeDepletedException;
import com.sap.me.inventory.TsmIsCheckedOutException;
import com.sap.me.inventory.TsmShelfLifeDepletedException;
import com.sap.me.inventory.domain.TsmInstanceDO;
import com.sap.me.inventory.domain.TsmInstanceLogDO;
import com.sap.me.inventory.domain.TsmProductionContextGbo;
import com.sap.me.inventory.domain.TsmState;
import com.sap.me.inventory.domain.TsmType;
import com.sap.me.productdefinition.ItemBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * TSM Domain Service.
 */
public class TsmInstanceDomainService extends DefaultDomainService<TsmInstanceDO> implements TsmInstanceDomainServiceInterface {
	
	/**
	 * Used only by split, to trace the copied instance at fine level.
	 */
	private static final Logger logger = Logger.getLogger(TsmInstanceDomainService.class.getName());
		
	/**
	 * A null input returns null and nothing is stored. The shelf-life against max-floor-life check
	 * runs only when the owner context has an inventory reference. The parent is flagged before
	 * the new child itself is created.
	 */
	@Override
	public Object create(TsmInstanceDO object) throws BusinessException {
		
		if(object == null) { return null; }

		TsmProductionContextGbo pro = object.getOwnerRef();
		if(pro != null && pro.getInventoryRef() != null) {
			validateShelfLifeAndMaxFloorLife(object);	
		}
		
		if (object.getParentRef() != null) {
			processParent(object);
		}
		return super.create(object);
	}
	
	/**
	 * Reads the parent by its id and saves it with the parent flag only when the flag is not
	 * already set, so later children of the same parent cause no extra write. Because update calls
	 * back into this method, saving the parent in turn checks that parent's own parent.
	 */
	protected void processParent(TsmInstanceDO object) throws BusinessException {
		
		// mark the parent the initial CHILD created to be a PARENT
		if(object == null) { return; }
		TsmInstanceDO parent = readById(object.getParentRef());
		if (parent != null && !parent.isParent()) {
			parent.setParent(true);
			update(parent);
		}
	}
	
	/**
	 * Every save of an instance that has a parent reference runs processParent again, so the
	 * parent flag is restored even if it was cleared elsewhere.
	 */
	@Override
	public void update(TsmInstanceDO object) throws BusinessException {
		
		if(object == null) { return; }

		if(object.getParentRef() != null) {
			processParent(object);
		}
		super.update(object);
	}

	/**
	 * Returns the instances whose shelf or floor life had run out, gathered before any state
	 * changes, or null when none did; expiry does not stop the check-in. validateCheckedIn throws
	 * when the instance is not checked out.
	 */
	@Override
	public Collection<TsmInstanceDO> checkIn(TsmInstanceDO tsmInstance) throws BusinessException {
		
		if (tsmInstance == null) { return null; }

		Collection<TsmInstanceDO> tsmInstanceList = validateCheckedIn(tsmInstance);
		
		// Without a check-out date-time, no time is added and the checked-out flag is left
		// unchanged. Example: checked out at 10:00 and checked in at 10:45 adds 2,700,000 ms, so
		// an existing cumulative floor life of 600,000 becomes 3,300,000.
		if (!Utils.isEmptyDateTime(tsmInstance.getCheckedOutDateTime())) {
		
			DateTimeInterface now = DataTypeConverter.createDateTime();
			tsmInstance.setCheckedInDateTime(now);
			long diffTimeInMili = now.getTimeInMillis() - tsmInstance.getCheckedOutDateTime().getTimeInMillis();
			BigDecimal totalTimeInMili = null;
			
			if (tsmInstance.getCummulativeFloorLife() != null) {
				totalTimeInMili = tsmInstance.getCummulativeFloorLife().add(BigDecimal.valueOf(diffTimeInMili)); 
				tsmInstance.setCummulativeFloorLife(totalTimeInMili);
			} else {
				tsmInstance.setCummulativeFloorLife(BigDecimal.valueOf(diffTimeInMili));
			}
			
			if (! tsmInstance.getDetails().isEmpty()) {
				 TsmInstanceLogDO detailLog = null;
				 // The open entry is the first one that has a check-out time but no check-in time,
				 // and only that entry is closed. Its check-in time is set first, because
				 // updateTsmInstanceLog does nothing to an entry without one.
				 for(TsmInstanceLogDO logEntry : tsmInstance.getDetails()) {					
						if (!Utils.isEmptyDateTime(logEntry.getCheckedOutDateTime()) && Utils.isEmptyDateTime(logEntry.getCheckedInDateTime())) {
							detailLog = logEntry;
							break;
						}					
				 }
				 if(detailLog != null) {
					 detailLog.setCheckedInDateTime(now);
					 updateTsmInstanceLog(detailLog);
				 }
			}
			tsmInstance.setCheckedOut(false);			
		}
		
		// Each child goes through the full checkIn, so a child that is not checked out throws and
		// stops the parent's check-in before the parent is saved. The parent's own validation
		// already walked the children, so the contains check keeps the same expired child from
		// being listed twice.
		if(tsmInstance.isParent()) {
			for(TsmInstanceDO child : tsmInstance.getChildInstances()) {
				Collection<TsmInstanceDO> result = checkIn(child);
				if(result != null && ! result.isEmpty()) {
					if(tsmInstanceList == null) { tsmInstanceList = new ArrayList<TsmInstanceDO>(); }
					for(TsmInstanceDO expired : result) {
						if(! tsmInstanceList.contains(expired)) { tsmInstanceList.add(expired); }
					}
				}
			}
		}		
		
		update(tsmInstance);
		
		// An empty list is turned into null, so callers only need to test for null.
		if (tsmInstanceList != null && ! tsmInstanceList.isEmpty()) {
			 
			 return tsmInstanceList;
		 }
		 return null;
	}
	
	/**
	 * Throws on the first depleted clock it finds: shelf life before floor life, and the parent
	 * before its children in list order.
	 */
	@Override
	public void validateClocks(TsmInstanceDO tsmInstance) throws BusinessException {
		
		if (tsmInstance == null) { return; }
		validateShelfLife(tsmInstance);
		validateFloorLife(tsmInstance);
		
		if(tsmInstance.isParent()) {
			for (TsmInstanceDO child : tsmInstance.getChildInstances()) {
				validateClocks(child);					 
			}			
		}
	}
	
	/**
	 * Works like validateClocks but collects instead of throwing: children first, then the
	 * instance itself. An instance whose shelf life and floor life have both run out is added
	 * twice. Returns null when nothing has expired.
	 */
	public Collection<TsmInstanceDO> validateClocksForCheckIn(TsmInstanceDO tsmInstance) throws BusinessException {
		
		if (tsmInstance == null) { return null; }
		 Collection<TsmInstanceDO> result = null;
		 if(tsmInstance.isParent()) {
			 for (TsmInstanceDO child : tsmInstance.getChildInstances()) {
				Collection<TsmInstanceDO> childResult = validateClocksForCheckIn(child);
				if(childResult != null) {
					if(result == null) { result = new ArrayList<TsmInstanceDO>(); }
					result.addAll(childResult);
				}
			 }
		 }		 
		 if (isShelfLifeExpired(tsmInstance)) {
			 if(result == null) { result = new ArrayList<TsmInstanceDO>(); }
			 result.add(tsmInstance);
		 } 		 
		 if (isFloorLifeExpired(tsmInstance)) {
			 if(result == null) { result = new ArrayList<TsmInstanceDO>(); }
			 result.add(tsmInstance);
		 }		
		return result;
	}
	
	/**
	 * An instance without an expiration date never runs out of shelf life. Remaining time is the
	 * expiration time minus now, and zero or less counts as depleted. The exception names the SFC
	 * if there is one, otherwise the inventory, otherwise the assembly reference. If the owner
	 * context has none of these three references, nothing is thrown.
	 */
	protected void validateShelfLife(TsmInstanceDO tsmInstance) throws TsmShelfLifeDepletedException {
		
		if (tsmInstance == null) { return; }		
		if(Utils.isEmptyDateTime(tsmInstance.getExpirationDateTime())) { return; }
		
		DateTimeInterface now = DataTypeConverter.createDateTime();
		BigDecimal remainingShelfLife = BigDecimal.valueOf(tsmInstance.getExpirationDateTime().getTimeInMillis() - now.getTimeInMillis());
	
		if (remainingShelfLife != null 
				&& remainingShelfLife.compareTo(BigDecimal.ZERO) <= 0) {
			
			TsmProductionContextGbo tsmProdContext = tsmInstance.getOwnerRef();
			 	
			if (tsmProdContext != null && tsmProdContext.getSfcRef() != null) {

				SFCBOHandle sfcHandle = new SFCBOHandle(tsmProdContext.getSfcRef());
				String sfc = sfcHandle.getSFC();

				throw new TsmShelfLifeDepletedException(tsmProdContext.getSfcRef(), sfc);
			}
			else if (tsmProdContext != null && tsmProdContext.getInventoryRef() != null) {

				InventoryBOHandle invHandle = new InventoryBOHandle(tsmProdContext.getInventoryRef());
				String inventoryId = invHandle.getInventory();
				throw new TsmShelfLifeDepletedException(tsmProdContext.getInventoryRef(), inventoryId);
			}
			else if (tsmProdContext != null && tsmProdContext.getSfcAssyRef() != null) {
				
				// For an assembly context, the name in the message is the instance's item, not
				// something read from the context.
				ItemBOHandle itemHandle = new ItemBOHandle(tsmInstance.getItemRef());
				String item = itemHandle.getItem();

				throw new TsmShelfLifeDepletedException(tsmProdContext.getSfcAssyRef(), item);
			}
		}
	}
	
	/**
	 * Uses the same rule as validateShelfLife (no expiration date means not expired, zero or less
	 * remaining means expired) but returns true instead of throwing.
	 */
	protected boolean isShelfLifeExpired(TsmInstanceDO tsmInstance) throws BusinessException {
		 
		if (tsmInstance == null) { return false; }		
		if(Utils.isEmptyDateTime(tsmInstance.getExpirationDateTime())) { return false; }

		DateTimeInterface now = DataTypeConverter.createDateTime();
		
		BigDecimal remainingShelfLife = BigDecimal.valueOf(tsmInstance.getExpirationDateTime().getTimeInMillis() - now.getTimeInMillis());
		
		if (remainingShelfLife != null && remainingShelfLife.compareTo(BigDecimal.ZERO) <= 0) { return true; }
		
		return false;
	}
	
	/**
	 * Rejects an instance whose maximum floor life exceeds the time left before expiration by more
	 * than 30 minutes (1,800,000 ms). Example: expiration 7,200,000 ms away with a max floor life
	 * of 10,800,000 gives a difference of 3,600,000 and throws; a max floor life of 8,400,000
	 * gives 1,200,000 and passes.
	 */
	protected void validateShelfLifeAndMaxFloorLife(TsmInstanceDO tsmInstance) throws FloorLifeExceedsMaxShelfLifeException {
		
		if (tsmInstance == null) { return; }
		
		DateTimeInterface expirationDate = tsmInstance.getExpirationDateTime();
		if(Utils.isEmptyDateTime(expirationDate)) { return; }
		
		DateTimeInterface now = DataTypeConverter.createDateTime();
		BigDecimal diffExpirationDate = BigDecimal.valueOf(expirationDate.getTimeInMillis() - now.getTimeInMillis());
		BigDecimal maxFloorLife = tsmInstance.getMaxFloorLife();
		
		if (maxFloorLife != null && diffExpirationDate != null
				&& maxFloorLife.compareTo(diffExpirationDate) > 0) {
				BigDecimal difference = maxFloorLife.subtract(diffExpirationDate);
				if(difference.compareTo(BigDecimal.valueOf(30L * 60 * 1000)) > 0) {
					throw new FloorLifeExceedsMaxShelfLifeException();
				}
		}
	}
 
	/**
	 * Remaining floor life is the maximum minus the cumulative value, or the maximum alone when
	 * nothing has accumulated yet. Time in the current check-out is subtracted only while the
	 * instance is checked out with a recorded time. Example: max 3,600,000, cumulative 3,000,000,
	 * checked out 700,000 ms ago gives -100,000, which is depleted. The SFC, inventory, assembly
	 * order for the exception is the same as for shelf life.
	 */
	protected void validateFloorLife(TsmInstanceDO tsmInstance) throws TsmFloorLifeDepletedException {
		
		if (tsmInstance == null) { return; }

		DateTimeInterface now = DataTypeConverter.createDateTime();

		BigDecimal remainingFloorLife = null;
		BigDecimal currentTimeOut = null;

		if (tsmInstance.getCummulativeFloorLife() != null && tsmInstance.getMaxFloorLife() != null) {
			remainingFloorLife = tsmInstance.getMaxFloorLife().subtract(tsmInstance.getCummulativeFloorLife());
		}

		// When there is no maximum floor life, remaining stays null and the method returns below
		// without any check, even if a cumulative value exists.
		if(remainingFloorLife == null) { remainingFloorLife = tsmInstance.getMaxFloorLife(); }
		
		// isCheckedOut == true (Checked Out)
		if (!Utils.isEmptyDateTime(tsmInstance.getCheckedOutDateTime()) && tsmInstance.getCheckedOut() != null && tsmInstance.isCheckedOut()) {
			
			currentTimeOut = BigDecimal.valueOf(now.getTimeInMillis() - tsmInstance.getCheckedOutDateTime().getTimeInMillis());
		}
		
		if(currentTimeOut == null) { currentTimeOut = BigDecimal.ZERO; }
	
		if (remainingFloorLife == null) { return; }

		BigDecimal finalFloorLife = remainingFloorLife.subtract(currentTimeOut);

		if (finalFloorLife != null && finalFloorLife.compareTo(BigDecimal.ZERO) <= 0) {
			
			TsmProductionContextGbo tsmProdContext = tsmInstance.getOwnerRef();
			
			if (tsmProdContext != null && tsmProdContext.getSfcRef() != null) {

				SFCBOHandle sfcHandle = new SFCBOHandle(tsmProdContext.getSfcRef());
				String sfc = sfcHandle.getSFC();
	
				throw new TsmFloorLifeDepletedException(tsmProdContext.getSfcRef(), sfc);
			}
			else if (tsmProdContext != null && tsmProdContext.getInventoryRef() != null) {

				InventoryBOHandle invHandle = new InventoryBOHandle(tsmProdContext.getInventoryRef());
				String inventoryId = invHandle.getInventory(); 
	
				throw new TsmFloorLifeDepletedException(tsmProdContext.getInventoryRef(), inventoryId);
			}
			else if (tsmProdContext != null && tsmProdContext.getSfcAssyRef() != null){
				
				ItemBOHandle itemHandle = new ItemBOHandle(tsmInstance.getItemRef());
				String item = itemHandle.getItem();
	
				throw new TsmFloorLifeDepletedException(tsmProdContext.getSfcAssyRef(), item);
			}
		}
	}
	
	/**
	 * Repeats the floor-life calculation of validateFloorLife but returns true instead of
	 * throwing. An instance with no maximum floor life is never expired.
	 */
	protected boolean isFloorLifeExpired(TsmInstanceDO tsmInstance) throws BusinessException {
		
		if(tsmInstance == null) { return false; }
		
		DateTimeInterface now = DataTypeConverter.createDateTime();
		
		BigDecimal remainingFloorLife = null;
		BigDecimal currentTimeOut = null;
		
		if (tsmInstance.getCummulativeFloorLife() != null && tsmInstance.getMaxFloorLife() != null) {
			remainingFloorLife = tsmInstance.getMaxFloorLife().subtract(tsmInstance.getCummulativeFloorLife());
		}
		
		if(remainingFloorLife == null) { remainingFloorLife = tsmInstance.getMaxFloorLife(); }
		
		if (!Utils.isEmptyDateTime(tsmInstance.getCheckedOutDateTime()) && tsmInstance.getCheckedOut() != null && tsmInstance.isCheckedOut()) {
			
			currentTimeOut = BigDecimal.valueOf(now.getTimeInMillis() - tsmInstance.getCheckedOutDateTime().getTimeInMillis());
		}
		
		if(currentTimeOut == null) { currentTimeOut = BigDecimal.ZERO; }
		
		if (remainingFloorLife == null) { return false;	}
		
		BigDecimal finalFloorLife = remainingFloorLife.subtract(currentTimeOut);
		
		if (finalFloorLife != null && finalFloorLife.compareTo(BigDecimal.ZERO) <= 0) { return true; }
		
		return false;
	}
	
	/**
	 * Precondition for check-out: an instance already checked out is rejected. The id in the
	 * exception is looked up in a different order from the clock checks: inventory first, then
	 * SFC, then the raw assembly reference. It stays empty when the context has none. A null
	 * checked-out flag passes on to the clock checks, which cover all children.
	 */
	@Override
	public void validateCheckedOut(TsmInstanceDO tsmInstance) throws BusinessException {
		
		if (tsmInstance == null) { return; }
		
		if (tsmInstance.getCheckedOut() != null && tsmInstance.isCheckedOut()) {
			
			String id = "";
			
			TsmProductionContextGbo tsmProdContext = tsmInstance.getOwnerRef();
			
			if(tsmProdContext != null && tsmProdContext.getInventoryRef() != null) {
				
				InventoryBOHandle invHandle = new InventoryBOHandle(tsmProdContext.getInventoryRef());
				id = invHandle.getInventory();
				
			} else if(tsmProdContext != null && tsmProdContext.getSfcRef() != null) {
				
				SFCBOHandle sfcHandle = new SFCBOHandle(tsmProdContext.getSfcRef());
				id = sfcHandle.getSFC();
				
			} else if(tsmProdContext != null && tsmProdContext.getSfcAssyRef() != null) {
				id = tsmProdContext.getSfcAssyRef();				
			}
			
			throw new TsmIsCheckedOutException(id); 
		}
		validateClocks(tsmInstance);
	}
	
	/**
	 * The opposite of validateCheckedOut: assembly needs the instance to be checked out. A null
	 * flag is not rejected here and goes straight on to the clock checks.
	 */
	@Override
	public void validateCheckedOutForAssembly(TsmInstanceDO tsmInstance) throws BusinessException {
		
		if(tsmInstance == null) { return; }
		if(tsmInstance.getCheckedOut() != null && !tsmInstance.isCheckedOut()) { throw new InvalidTsmStateException(false);}
		validateClocks(tsmInstance);
	}
	
	/**
	 * Unlike validateCheckedOutForAssembly, a null flag is rejected here as well as false.
	 * Check-in needs an explicit checked-out state.
	 */
	protected Collection<TsmInstanceDO> validateCheckedIn(TsmInstanceDO tsmInstance) throws BusinessException {
	
		if (tsmInstance == null)	{ return null; }		
		if(tsmInstance.getCheckedOut() != null && !tsmInstance.isCheckedOut()) { throw new InvalidTsmStateException(true); }
		if(tsmInstance.getCheckedOut() == null) { throw new InvalidTsmStateException(true); }
		
		return validateClocksForCheckIn(tsmInstance);
	}
	
	/**
	 * Validation covers the whole subtree before anything changes. Each child is checked again in
	 * its own recursive call, so a child that is already checked out throws after the parent's
	 * fields were changed in memory but before the parent is saved.
	 */
	@Override
	public void checkOut(TsmInstanceDO tsmInstance) throws BusinessException {
		
		if (tsmInstance == null) { return; }
		
		validateCheckedOut(tsmInstance);
		tsmInstance.setCheckedOut(true);
		tsmInstance.setCheckedOutDateTime(DataTypeConverter.createDateTime());
		
		TsmInstanceLogDO logEntry = createTsmInstanceLog(tsmInstance, TsmType.CHECKOUT);
		if (logEntry != null) { tsmInstance.getDetails().add(logEntry); }

		if (tsmInstance.isParent()) {
			for (TsmInstanceDO child : tsmInstance.getChildInstances()) {
				checkOut(child);
			}
		}		
		update(tsmInstance);
	}
	
	/**
	 * Skips all state and clock validation and does not recurse into children. It stores the
	 * instance through create rather than update, so the shelf-life check and parent flagging in
	 * create still apply.
	 */
	@Override
	public void checkOutEmptySFC(TsmInstanceDO tsmInstance) throws BusinessException {
		
	if (tsmInstance != null) {		
			
			DateTimeInterface now = DataTypeConverter.createDateTime();
			
			tsmInstance.setCheckedOut(true);
			tsmInstance.setCheckedOutDateTime(now);	
									
			TsmInstanceLogDO logEntry = createTsmInstanceLog(tsmInstance, TsmType.CHECKOUT);
			if (logEntry != null) {
				tsmInstance.getDetails().add(logEntry);
			}			
			
			create(tsmInstance);	
		}		
	}
	
	/**
	 * The clocks are validated first, so a depleted instance cannot be cured. Clearing the
	 * cumulative value and the maximum floor life means later floor-life checks on this instance
	 * find no maximum and return without checking. Children are cured recursively before the
	 * parent is saved.
	 */
	@Override
	public void cure(TsmInstanceDO tsmInstance) throws BusinessException {
		
		if (tsmInstance != null) {
			
			validateClocks(tsmInstance);

			tsmInstance.setCured(true);
			
			DateTimeInterface cureTime = DataTypeConverter.createDateTime();
			tsmInstance.setCuredDateTime(cureTime);
			tsmInstance.setCummulativeFloorLife(null);
			tsmInstance.setExpirationDateTime(null);			
			tsmInstance.setMaxFloorLife(null);			
			tsmInstance.setCheckedOut(false);
			
			TsmInstanceLogDO logEntry = createTsmInstanceLog(tsmInstance, TsmType.CURED);
			if (logEntry != null) {
				tsmInstance.getDetails().add(logEntry);
			}			
		
			if (tsmInstance.isParent()) {
				for (TsmInstanceDO child : tsmInstance.getChildInstances()) {
					cure(child);
				}
			}
			update(tsmInstance);
		}
	}	
	
	/**
	 * Reset either or both clock Floor life values.
	 * "newFloorLife" should be specified in milliseconds.
	 */
	@Override
	public void resetFloorLife(TsmInstanceDO tsmInstance,
			final BigDecimal newFloorLife, final DateTimeInterface newExpirationDate) throws BusinessException {

			// The instance is used without a null check. The old values are captured before the
			// setters so the log can record before and after. A null new floor life or an empty
			// new expiration date keeps the current value.
			BigDecimal oldMaxFloorLife = tsmInstance.getMaxFloorLife();				
			DateTimeInterface oldExpirationDate = tsmInstance.getExpirationDateTime();
			
			if (newFloorLife != null) { tsmInstance.setMaxFloorLife(newFloorLife); }
			
			if (!Utils.isEmptyDateTime(newExpirationDate)) { tsmInstance.setExpirationDateTime(newExpirationDate); }
			
			update(tsmInstance);
			// The log is written after the save, and it takes its timestamp from the instance's
			// modified date-time.
			logResetFloorLife(tsmInstance, oldMaxFloorLife, oldExpirationDate);
	}	
	
	/**
	 * Returns null for a null reference instead of querying. The same rule holds for the two item
	 * finders below.
	 */
	@Override
	public Collection<TsmInstanceDO> findByProductionContext(String reference) {
		
		if(reference == null) { return null; }
		return dataAccessService.find("findByProductionContext", Collections.singletonMap("productionContext", reference));
	}
	
	@Override
	public Collection<TsmInstanceDO> findByItemRef(String itemRef) {
		
		if(itemRef == null) { return null; }
		return dataAccessService.find("findByItemRef", Collections.singletonMap("itemRef", itemRef));
	}
	
	@Override
	public Collection<TsmInstanceDO> findAllByItemRef(String itemRef) {

		if(itemRef == null) { return null; }
		return dataAccessService.find("findAllByItemRef", Collections.singletonMap("itemRef", itemRef));		
	}
	
	/**
	 * Returns a copy that is not stored; the caller must create it. The copy keeps the clock
	 * values and detail history, but has no id, belongs to the new production context, and is
	 * neither a parent nor removed. Returns null if either argument is null.
	 */
	@Override
	public TsmInstanceDO split(TsmInstanceDO tsmInstance, TsmProductionContextGbo newProductionContext) throws BusinessException {
		
		if(newProductionContext == null || tsmInstance == null) { return null; }

		TsmInstanceDO result = createInstance();		
		// Copy all attributes from the orig. instance to result
		BeanMappingUtils.map(tsmInstance, result, BeanMapperFlag.FLAT);
		List<TsmInstanceLogDO> detailsList = BeanMappingUtils.mapCollection(tsmInstance.getDetails(), TsmInstanceLogDO.class, BeanMapperFlag.FLAT);
		// Clear references to the orig TSM instance log
		if(detailsList != null && ! detailsList.isEmpty()) {
			// The log entries are copies, so clearing their ids and references leaves the source's
			// details as they are.
			for(TsmInstanceLogDO log : detailsList) {
				log.setId(null);
				log.setTimeSensitiveInstanceRef(null); 			
			}
		}				
		result.setDetails(detailsList);			 	
		logger.fine("result: " + result.toString());
		
		// set instance new
		result.setId(null);
		result.setOwnerRef(newProductionContext);
		result.setParent(false);
		result.setRemoved(false);
		return result;
	}
	
	@Override
	public void markAsRemoved(TsmInstanceDO tsmInstance) throws BusinessException {
		
		if (tsmInstance != null) {
			tsmInstance.setRemoved(true);
			update(tsmInstance);
		}
	}
	
	/**
	 * Acts only on an entry that already has a check-in time. The time out is now minus the
	 * entry's check-out time, e.g. 45 minutes gives 2,700,000 ms. The entry is saved through the
	 * log domain service.
	 */
	private void updateTsmInstanceLog(TsmInstanceLogDO logEntry) throws BusinessException {
		
		if (logEntry == null) { return; }
		
		DateTimeInterface now = DataTypeConverter.createDateTime();
		if (!Utils.isEmptyDateTime(logEntry.getCheckedInDateTime())) {
			
			long diffTimeInMili = now.getTimeInMillis() - logEntry.getCheckedOutDateTime().getTimeInMillis();
			logEntry.setTimeOut(BigDecimal.valueOf(diffTimeInMili));
			logEntry.setCheckedInDateTime(logEntry.getCheckedInDateTime());

			if (CommonMethods.getTransactionID() != null) {
				logEntry.setTxnIDCheckIn(CommonMethods.getTransactionID().toString());
			}
			logEntry.setType(TsmType.CHECKIN);
			logEntry.setState(TsmState.CHECKIN);		
			
			DomainServiceInterface<TsmInstanceLogDO> tsmInstanceLogDomain = DomainServiceFactory.getServiceByClass(TsmInstanceLogDO.class);
			tsmInstanceLogDomain.update(logEntry);
		}
	}
	
	/**
	 * Which fields are filled depends on both the requested type and whether the instance has the
	 * matching date-time. Without one, the entry carries only the transaction id, instance
	 * reference and user. A check-out entry records the transaction as its check-out transaction;
	 * a cure entry is given the CLOSED state.
	 */
	private TsmInstanceLogDO createTsmInstanceLog(TsmInstanceDO tsmInstance, TsmType type) throws BusinessException {
		if (tsmInstance == null) { return null; }
	
		TsmInstanceLogDO logEntry = new TsmInstanceLogDO();

		if (CommonMethods.getTransactionID() != null) {
			logEntry.setTxnID(CommonMethods.getTransactionID().toString());
		}
			logEntry.setTimeSensitiveInstanceRef(tsmInstance.getId());
		
		if (!Utils.isEmptyDateTime(tsmInstance.getCheckedOutDateTime()) && type.equals(TsmType.CHECKOUT)) {
			logEntry.setCheckedOutDateTime(tsmInstance.getCheckedOutDateTime());
			logEntry.setDateTime(tsmInstance.getCheckedOutDateTime());
			logEntry.setTxnIDCheckOut(logEntry.getTxnID());

			logEntry.setType(TsmType.CHECKOUT);
			logEntry.setState(TsmState.CHECKOUT);
		}
		
		if (!Utils.isEmptyDateTime(tsmInstance.getCuredDateTime()) && type.equals(TsmType.CURED)) {
			logEntry.setCuredDateTime(tsmInstance.getCuredDateTime());
			logEntry.setDateTime(tsmInstance.getCuredDateTime());
			logEntry.setType(TsmType.CURED);
			logEntry.setState(TsmState.CLOSED);
		}
		logEntry.setUserRef(CommonMethods.getUserRef());		

		return logEntry;
	}
	
	/**
	 * Unlike the check-out and cure entries, this record is created directly through the log
	 * domain service and is not added to the instance's details.
	 */
	@SuppressWarnings("unchecked")
	private void logResetFloorLife(final TsmInstanceDO tsmInstance, BigDecimal oldFloorLife, 
			DateTimeInterface oldExpirationTime) throws BusinessException {
		
		if (tsmInstance == null) { return; }
			
			TsmInstanceLogDO logEntry = new TsmInstanceLogDO();
			
			if (CommonMethods.getTransactionID() != null) {
				logEntry.setTxnID(CommonMethods.getTransactionID().toString());
			}
			
			logEntry.setTimeSensitiveInstanceRef(tsmInstance.getId());
			logEntry.setOldMaxFloorLife(oldFloorLife);
			logEntry.setNewMaxFloorLife(tsmInstance.getMaxFloorLife());
			logEntry.setUserRef(CommonMethods.getUserRef());
			logEntry.setDateTime(tsmInstance.getModifiedDateTime());
			logEntry.setOldExpirationDateTime(oldExpirationTime);
			logEntry.setNewExpirationDateTime(tsmInstance.getExpirationDateTime());
			
			DomainServiceInterface<TsmInstanceLogDO> tsmInstanceLogDomain = DomainServiceFactory.getServiceByClass(TsmInstanceLogDO.class);
			tsmInstanceLogDomain.create(logEntry);
	}
	
	/**
	 * Uses only the first instance found for the owner, in the order the finder returns them.
	 * Returns null when there is none or when it has no expiration date.
	 */
	public DateTimeInterface getExpirationDate(String ownerRef) {
		Collection<TsmInstanceDO> result = findByProductionContext(ownerRef);
		Iterator<TsmInstanceDO> iterator = result.iterator();
		if(iterator.hasNext()) {
			TsmInstanceDO firstTsmInstanceDO = iterator.next();
			return firstTsmInstanceDO.getExpirationDateTime();
		} 
		return null;
	}
	
	/**
	 * Returns a Boolean with three outcomes: null when no instance exists for the owner, otherwise
	 * the cured flag of the first instance found.
	 */
	public Boolean isCured(String ownerRef) {
		Collection<TsmInstanceDO> result = findByProductionContext(ownerRef);
		if(result.isEmpty()) {
			return null;
		} else {
			TsmInstanceDO firstTsmInstanceDO = result.iterator().next();
			return firstTsmInstanceDO.isCured();
		}
	}
	
	/**
	 * Like isCured: null when the owner has no instance, otherwise the check-in time of the first
	 * instance found.
	 */
	public DateTimeInterface getCheckedInDateTime(String ownerRef) {
		Collection<TsmInstanceDO> result = findByProductionContext(ownerRef);
		if(result.isEmpty()) {
			return null;
		} else {
			TsmInstanceDO firstTsmInstanceDO = result.iterator().next();
			return firstTsmInstanceDO.getCheckedInDateTime();
		}	
	}
	
	/**
	 * Null when the owner has no instance, otherwise the check-out time of the first instance
	 * found.
	 */
	public DateTimeInterface getCheckedOutDateTime(String ownerRef) {
		Collection<TsmInstanceDO> result = findByProductionContext(ownerRef);
		if(result.isEmpty()) {
			return null;
		} else {
			TsmInstanceDO firstTsmInstanceDO = result.iterator().next();
			return firstTsmInstanceDO.getCheckedOutDateTime();
		}	
	}
	
	/**
	 * Null when the owner has no instance, otherwise the cure time of the first instance found.
	 */
	public DateTimeInterface getCuredDateTime(String ownerRef) {
		Collection<TsmInstanceDO> result = findByProductionContext(ownerRef);
		if(result.isEmpty()) {
			return null;
		} else {
			TsmInstanceDO firstTsmInstanceDO = result.iterator().next();
			return firstTsmInstanceDO.getCuredDateTime();
		}		
	}
}
