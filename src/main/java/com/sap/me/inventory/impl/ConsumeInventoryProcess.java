/*
 * Checks that an inventory record may be consumed and, if it may, records the consumption through
 * the inventory BO service. execute stores the request, loads the inventory and, only when
 * inventory tracking is on for the item, runs the quantity, usage-count, shop order, resource,
 * operation and work-center checks in that order before persisting. The first failing check
 * throws, so nothing is persisted. The request and the loaded inventory are instance state shared
 * by every step, so one instance serves one request at a time. Services are injected through
 * setters, except the domain service, which is created on first use.
 */
package com.sap.me.inventory.impl;

import com.sap.me.alarm.AlarmBOInterface;
import com.sap.me.alarm.AlarmTypeConfigBOHandle;
import com.sap.me.appconfig.SystemRuleSOInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.DataAccessSystemException;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.InvalidInventoryException;
import com.sap.me.inventory.InvalidProductionSupplyAreaException;
import com.sap.me.inventory.InventoryBOInterface;
import com.sap.me.inventory.InventoryConsumeRequest;
import com.sap.me.inventory.MaxUsageExceededException;
import com.sap.me.inventory.MissingOperationReservationException;
import com.sap.me.inventory.MissingOperationWorkCenterReservationException;
import com.sap.me.inventory.MissingResourceReservationException;
import com.sap.me.inventory.NotEnoughInventoryException;
import com.sap.me.inventory.OperationReservationException;
import com.sap.me.inventory.ResourceReservationException;
import com.sap.me.inventory.ShopOrderReservationException;
import com.sap.me.inventory.WorkCenterReservationException;
import com.sap.me.inventory.domain.InventoryDO;
import com.sap.me.plant.WorkCenterBasicConfiguration;
import com.sap.me.plant.WorkCenterConfigurationServiceInterface;
import com.sap.me.productdefinition.BOMComponentIdentifier;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomComponentProductionConfiguration;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.ValidateCurrentWorkCenterRequest;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.math.BigDecimal;

/**
 * <p>
 * Ensure that a piece of inventory is good for being consumed.
 * </p>
 */
public class ConsumeInventoryProcess implements ConsumeInventoryProcessInterface {

	/**
	 * A maximum usage equal to this zero means the usage count has no limit.
	 */
	private static final BigDecimal MAX_USAGE_UNLIMITED = BigDecimal
			.valueOf(0L);
	/**
	 * An inventory maximum usage equal to this marker, or null, means the inventory has no limit
	 * of its own, so the configured value is looked up instead.
	 */
	private static final BigDecimal MAX_USAGE_DEFAULT = BigDecimal.valueOf(-1L);
	/**
	 * Replaced at the start of each execute call and read by every validation step and by persist.
	 */
	private InventoryConsumeRequest request;
	private InventoryDO inventoryDO;
	private InventoryBOInterface inventoryBOService;
	private AlarmBOInterface alarmBOService;
	private BOMConfigurationServiceInterface bomConfigurationService;
	private ItemConfigurationServiceInterface itemConfigurationService;
	private SystemRuleSOInterface systemRuleService;
	private SfcStateServiceInterface sfcStateServiceInterface;
	private InventoryDomainServiceInterface domainService;
  private WorkCenterConfigurationServiceInterface workCenterConfigurationService;


	public Void execute(InventoryConsumeRequest request)
			throws BusinessException {
		this.request = request;
		acquireData();
		// When tracking is off, no check runs and nothing is persisted; the call still returns
		// null.
		if (isConsumptionEnabled()) {
			validateQuantityOnhand();
			validateUsageCount();
			validateShopOrderReservation();
			validateResourceReservation();
			validateOperationReservation();
			validateWorkCenterReservation();
			persist();
		}
		return null;
	}
	
	 /**
	  * Creates the domain service once, then loads the inventory by reference; a missing record
	  * becomes InvalidInventoryException for that reference.
	  */
	 protected void acquireData()throws InvalidInventoryException{
if(domainService == null){
    	this.domainService = (InventoryDomainServiceInterface) DomainServiceFactory.getServiceByClass(InventoryDO.class);
    }
			try{
				this.inventoryDO = domainService
					.readById(request.getInventoryRef());
			 // A null lock flag counts as false. With the flag set, the quantity and usage checks
			 // that follow judge the values from the locked read.
			 if( request.isLockInventoryOnUpdate()!=null && request.isLockInventoryOnUpdate().booleanValue() ){
        // Only the quantity on hand and usage count are taken from the locked read.
        InventoryDO inventoryDOupdate = (InventoryDO) MapperFactory.mapToVO(inventoryBOService.readInventoryForUpdate(request.getInventoryRef()), InventoryDO.class);
        inventoryDO.setQtyOnHand(inventoryDOupdate.getQtyOnHand());
        inventoryDO.setUsageCount(inventoryDOupdate.getUsageCount());

      }
			
			}catch(ObjectNotFoundException e){
				throw new InvalidInventoryException(request.getInventoryRef());
			}
	   }
	
	/**
	 * A work-center mismatch from the domain check is excused only when the SFC's current work
	 * center at the requested operation is the one the inventory is reserved to. Without an
	 * operation reference, a MissingOperationWorkCenterReservationException is thrown instead of
	 * the original one.
	 */
	protected void validateWorkCenterReservation()
	throws BusinessException	{
		 try {
		       
		   domainService.validateWorkCenterReservation(inventoryDO, request.getWorkCenterRef());
		//Work Center's current not match to inventory's reserved work center
		} catch(WorkCenterReservationException e) {
		    // operation required to check current state of work center
		    if (Utils.isEmpty(request.getOperationRef())) {
		        throw new MissingOperationWorkCenterReservationException(inventoryDO.getInventoryId(), inventoryDO.getWorkCenterLocRef());
		    }
		    
		    ValidateCurrentWorkCenterRequest validateWCRequest = 
		       new ValidateCurrentWorkCenterRequest(request.getSfcRef(), request.getOperationRef(), inventoryDO.getWorkCenterLocRef());
		    if( !sfcStateServiceInterface.isValidCurrentWorkCenter(validateWCRequest)) {
		      throw e; // rethrow original exception
		    }
		  }

	}
	
	protected void validateWorkCenterProductionSupplyArea()
		throws BusinessException	{
		String productionSupplyArea= null;
		// The work center's supply area is used when the request names a work center; otherwise
		// the component item's supply area is read.
		if (request.getWorkCenterRef() != null ) {
		WorkCenterBasicConfiguration wcConfiguration = workCenterConfigurationService.findWorkCenterConfigurationByRef(new ObjectReference(request.getWorkCenterRef()) );
		productionSupplyArea = wcConfiguration.getProductionSupplyArea();
		}else {
		
		ItemBasicConfiguration itemConfiguration = itemConfigurationService.findItemConfigurationByRef(new ObjectReference(request.getComponentRef()));
		productionSupplyArea = itemConfiguration.getProductionSupplyArea();
		}
		if (!Utils.isEmpty(productionSupplyArea)) {
			throw new InvalidProductionSupplyAreaException(inventoryDO.getInventoryId(), productionSupplyArea);
		}
	}
	
	/**
	 * This check and the resource and shop order checks below pass the loaded inventory and the
	 * matching request reference to the domain service, which throws on a mismatch.
	 */
	protected void validateOperationReservation()
	throws OperationReservationException, MissingOperationReservationException{
			domainService.validateOperationReservation(inventoryDO, request.getOperationRef());
	}
	
	protected void validateResourceReservation()
	throws ResourceReservationException, MissingResourceReservationException{
		domainService.validateResourceReservation(inventoryDO, request.getResourceRef());
	}
	
	protected void validateShopOrderReservation()
	throws ShopOrderReservationException{
	domainService.validateShopOrderReservation(inventoryDO,request.getShopOrderRef());
	}
	
  protected boolean isConsumptionEnabled()
  {
    
    // The TRACK_INVENTORY rule is evaluated with the inventory's item as its context, so the rule
    // can differ per item.
    Data contexts = new Data("ITEM_BO", this.inventoryDO.getItemRef());
    
    Boolean setting;

    try
    {
      setting = (Boolean)this.systemRuleService.getSetting(CommonMethods.getSite(), "TRACK_INVENTORY", contexts);
      // An unset rule counts as false, which turns off every check and the persist step.
      setting = setting == null ? false : setting.booleanValue();
    }
    catch (BasicBOBeanException e)
    {
    
      throw new DataAccessSystemException(Exceptions.convert(e));
    }
    
    return setting;
  }
  
  /**
   * Builds the consume data from the request, adds the component item, the inventory id, the site,
   * the modification time taken by acquireData and the lock flag, and converts any BO failure into
   * a business exception.
   */
  protected void persist() throws BusinessException
  {
    String inventoryId = inventoryDO.getInventoryId();

    
    Data dataRequest = MapperFactory.mapToData(request);
    if (request.getComponentRef() != null) {
        ItemBOHandle itemHandle = new ItemBOHandle(request.getComponentRef());
        dataRequest.put("ITEM_BO", itemHandle);
    }
    if (inventoryId != null) {
        dataRequest.put("INVENTORY_ID", inventoryId);
    }
    
    dataRequest.put("SITE", CommonMethods.getSite());
    dataRequest.put("MODIFIED_DATE_TIME", inventoryDO.getModifiedDateTime());
    dataRequest.put("LOCK_INVENTORY_ON_UPDATE", request.isLockInventoryOnUpdate()); 
    try {
      inventoryBOService.consume(dataRequest);
    } catch(BasicBOBeanException e) {
      throw Exceptions.convert(e);
    }
  
  }
	
	protected void validateQuantityOnhand()
	throws NotEnoughInventoryException{
		domainService.validateQuantityOnHand(inventoryDO, request.getQty());
	}
	
	
	 /**
	  * Example: the usage count is 5 and the inventory's maximum is the marker, while the
	  * configured maximum is 3 with a lot size of 2. That gives 6, and because 5 < 6 the check
	  * passes. With a usage count of 6, the alarm is raised and MaxUsageExceededException is
	  * thrown. A null usage count counts as zero.
	  */
	 protected void validateUsageCount() throws BusinessException, MaxUsageExceededException {
	
		    String site = CommonMethods.getSite();

		    if (!needValidateUsageCount(site)) {
		      return;
		    }

		    BigDecimal usageCount = inventoryDO.getUsageCount();
		    
		    if (usageCount == null) {
		      usageCount = BigDecimal.ZERO;
		    }

		    BigDecimal maxUsageCount = inventoryDO.getMaximumUsage();

		    // If the inventory object has no max usage of its own, the configured value is used
		    if(maxUsageCount == null || maxUsageCount.equals(MAX_USAGE_DEFAULT)) {
		      maxUsageCount = getConfiguredUsageCount(site, request.getBomComponentRef(), request.getComponentRef());
		    }

		    // if no limit is configured, max usage is not exceeded, or we are using unlimited setting, we are done
		    if(maxUsageCount == null || usageCount.compareTo(maxUsageCount) < 0 || MAX_USAGE_UNLIMITED.equals(maxUsageCount)) {
		      return;
		    }
		    
		    // if max usage is exceeded, we have some work to do
		    ItemBOHandle itemHandle = new ItemBOHandle(request.getComponentRef());
		    
		    // fire max usage exceeded event for alarm notification
		    notifyObservers(itemHandle);
		    
		    // The exception is thrown only after notifyObservers returns, so a failure while
		    // sending the alarm surfaces instead of this exception.
		    throw new MaxUsageExceededException(itemHandle.getItem(), inventoryDO.getInventoryId(), maxUsageCount); 

	 
	 }
	 
	 /**
	  * An unset VALIDATE_COMP_USAGE rule counts as true, so usage is validated by default.
	  */
	 private boolean needValidateUsageCount(String site) throws BusinessException {
	    
		    try {
		      Boolean validateUsage = (Boolean)this.systemRuleService.getSetting(
		          site, "VALIDATE_COMP_USAGE");
		      
		      return validateUsage == null ? Boolean.TRUE : validateUsage;
		      
		    } catch(BasicBOBeanException e) {
		      throw Exceptions.convert(e);
		    }
	  }
	 
	 /**
	  * With no MAX_USAGE_EVENT rule set, no alarm is sent. Otherwise the alarm names that event
	  * type for the site and carries the current date, the SFC, the signed-in user and the item.
	  */
	 private void notifyObservers(ItemBOHandle itemHandle) throws BusinessException {
		    try {
		      String usageEvent =
		          (String)this.systemRuleService.getSetting(
		              CommonMethods.getSite(),
		              "MAX_USAGE_EVENT");

		      if (usageEvent == null) {
		        return;
		      }

		      Data alarmData = new Data();

		      alarmData.put("SITE", CommonMethods.getSite());

		      DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService
		          .getUserService("com.zaltero.globalization.DateGlobalizationService");
		    
		      alarmData.put("EVENT_DATE", dateService.createDateTime());

		      AlarmTypeConfigBOHandle alarmHandle = new AlarmTypeConfigBOHandle(
		          CommonMethods.getSite(),
		          true,
		          usageEvent);
		      
		      alarmData.put("ALARM_TYPE_CONFIG_BO", alarmHandle);
		      alarmData.put("SFC_BO", getSFCHandle());
		      
		      String userRef = CommonMethods.getUserRef();

		      alarmData.put("SIG_USER_BO", new UserBOHandle(userRef));
		      alarmData.put("ITEM_BO", itemHandle);

		      alarmBOService.send(alarmData);

		    } catch (BasicBOBeanException e) {
		      throw Exceptions.convert(e);
		    }
		  }
	 
	 private SFCBOHandle getSFCHandle() {
		    return new SFCBOHandle(request.getSfcRef());
	}
	 
	 private boolean isBomComponent() {
		    return request.getBomComponentRef() != null;
	 }
	 
	 /**
	  * The maximum comes from the BOM component when the request has one, and otherwise from the
	  * item. Only the item path falls back to the site's MAX_USAGE_COUNT rule when the item's
	  * value is null or equals the BO service's default marker. Example: a maximum of 3 with a lot
	  * size of 2 returns 6, while a lot size of 0 leaves 3.
	  */
	 protected BigDecimal getConfiguredUsageCount(String site, String bomComponentRef, 
	          String itemRef) throws BusinessException {

	        BigDecimal lotFactor;
	        BigDecimal result;

	        if (isBomComponent()) {
	        	BOMComponentIdentifier bomComponentIdentifier = new BOMComponentIdentifier();
				bomComponentIdentifier.setBomComponentRef(bomComponentRef);
				BomComponentProductionConfiguration bomComponentConfig = bomConfigurationService.getBomComponentProductionConfiguration(bomComponentIdentifier);
		           
	          lotFactor = getLotSize(bomComponentConfig.getLotSize());
	          
	          result = bomComponentConfig.getMaximumUsage();
	        
	        } else {

	      	  ItemBasicConfiguration itemBasicConfiguration = itemConfigurationService.findItemConfigurationByRef(new ObjectReference(itemRef));
	      	
	      	  lotFactor = getLotSize(itemBasicConfiguration.getLotSize());
	          
	    	  result = itemBasicConfiguration.getMaximumUsage();
	          
	          if (result == null || inventoryBOService.getMAX_USAGE_DEFAULT().equals(result)) {
	            
	            result = getSystemDefaultUsageCount(site, result);
	          }
	        }
	        
	        // if not zero, unlimited or unspecified, we use the value

	        if (result != null && 
	            !inventoryBOService.getMAX_USAGE_DEFAULT().equals(result) &&
	                !MAX_USAGE_UNLIMITED.equals(result)) { 

	          result = result.multiply(lotFactor);
	        }

	        return result;
	      }

	  /**
	   * Reads the site's MAX_USAGE_COUNT rule as an Integer and returns it as a BigDecimal; the
	   * incoming value is returned only when no reading replaces it.
	   */
	  private BigDecimal getSystemDefaultUsageCount(String site, BigDecimal result)
	      throws BusinessException {
	    
	    BigDecimal sysMaxUsageCount = result;

	    try {
	      sysMaxUsageCount = BigDecimal.valueOf(
	          ((Integer)systemRuleService.getSetting(site, "MAX_USAGE_COUNT")).intValue());

	    } catch (BasicBOBeanException e) {
	      throw Exceptions.convert(e);
	    }
	    return sysMaxUsageCount;
	  }

	  /**
	   * lotSize must not be null. A zero or negative lot size gives 1, so the maximum is not
	   * scaled.
	   */
	  private static BigDecimal getLotSize(BigDecimal lotSize) {
	    BigDecimal result = BigDecimal.ONE;

	    if (lotSize.compareTo(BigDecimal.ZERO) > 0) {
	      result = lotSize;
	    }
	    return result;
	  }

    /**
     * Each setter must run before execute reaches a step that uses that service.
     */
    public void setSystemRuleService(SystemRuleSOInterface systemRuleService)
    {
      this.systemRuleService = systemRuleService;
    }

    public void setBomConfigurationService(
    		BOMConfigurationServiceInterface bomConfigurationService)
	{
		this.bomConfigurationService = bomConfigurationService;
	}

    public void setInventoryBOService(InventoryBOInterface inventoryBOService)
    {
      this.inventoryBOService = inventoryBOService;
    }


	public void setSfcStateServiceInterface(
			SfcStateServiceInterface sfcStateServiceInterface) {
		this.sfcStateServiceInterface = sfcStateServiceInterface;
	}


	public void setAlarmBOService(AlarmBOInterface alarmBOService) {
		this.alarmBOService = alarmBOService;
	}
	
	public void setItemConfigurationService(
			ItemConfigurationServiceInterface itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;
	}

	 public void setWorkCenterConfigurationService(
				WorkCenterConfigurationServiceInterface workCenterConfigurationService) {
			this.workCenterConfigurationService = workCenterConfigurationService;
		}



}
