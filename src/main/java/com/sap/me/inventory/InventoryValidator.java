/*
 * Checks a batch of inventory rows arriving from DX and throws a BasicBOBeanException at the first
 * rule any row breaks. validateDataForDX looks up its collaborating services once, rejects the
 * batch if INVENTORY_ID repeats, then checks each row in order. For each row it checks the
 * locations required by the IN500 activity option, then site, item and ID, then each named
 * location against its own service and status, then the reserve flags and lot size. Last, it
 * passes the row to the serial-number check. getActivityRule and getActivityOptions read the
 * activity option table that decides whether locations are required.
 */
package com.sap.me.inventory;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.numbering.CheckSerialNumberInterface;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceBOInterface;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.plant.WorkCenterBOInterface;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.sap.me.reasoncode.ReasonCodeBOInterface;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.status.StatusUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;

public class InventoryValidator implements InventoryValidationInterface
{
  /** The location for the Locale Specific Text */
  private static final String LOCAL_SPECIFIC_TEXT_FILE_NAME = "com.sap.me.resources.LocaleSpecificText";
  public static final String _classRevision_ = "$Revision$";


  /**
   * Asks ActivityBO for the activity's execution details and returns their OPTION_DATA table, or
   * null when no details come back.
   */
  private Data getActivityOptions(ActivityBOHandle actHandle)
    throws BasicBOBeanException
  {
    ActivityBOInterface activity = (ActivityBOInterface) getService("ActivityBO");
    Data optionData = null;
    Data actProps = activity.getExecDetails(actHandle);
    if(actProps!=null)
      optionData = (Data) actProps.get("OPTION_DATA");
    return optionData;
  }

  /**
   * Returns the SETTING of the first option row whose EXEC_UNIT_OPTION equals ruleName, or
   * defaultRuleVal when there are no options or no row matches. For example, rows (X,"a") and
   * (INVENTORY_LOCATION_REQ,"YES") give "YES" for INVENTORY_LOCATION_REQ. A matching row whose
   * SETTING is null yields null, not the default.
   */
  private String getActivityRule(String activityID, String ruleName, String defaultRuleVal)
    throws BasicBOBeanException
  {
    Data activityOptionsData = null;
    String result = defaultRuleVal;
    ActivityBOHandle activityHandle = new ActivityBOHandle(activityID);
    activityOptionsData = getActivityOptions(activityHandle);
    if(activityOptionsData != null)
    {
      for (int i = 0; i < activityOptionsData.size(); i++)
      {
        String executionOption = (String) activityOptionsData.get("EXEC_UNIT_OPTION", i);
        String setting = (String) activityOptionsData.get("SETTING", i);
        if(ruleName.equals(executionOption))
        {
          result = setting;
          break;
        }
      }
    }
    else
    {
      return result;
    }
    return result;
  }



  /**
   * True only for the exact string "YES". A missing option falls back to "NO", and "yes" in lower
   * case also gives false.
   */
  private boolean getInventoryLocationReqRuleValue()
    throws BasicBOBeanException
  {
    return "YES".equals(getActivityRule("IN500", "INVENTORY_LOCATION_REQ", "NO"));
  }
 
  /**
   * Validate inventory data from DX
   */
  public void validateDataForDX(Data invData) throws BasicBOBeanException
  {
	// A null batch passes at once, before any service is looked up.
	if (invData == null) return;
	CheckSerialNumberInterface checkSerialNumber = (CheckSerialNumberInterface)
			getService("CheckSerialNumber");
	ItemBOInterface item = (ItemBOInterface) getService("ItemBO");
	WorkCenterBOInterface workCenter = (WorkCenterBOInterface) getService("WorkCenterBO");
	ShopOrderBOInterface shopOrderRemote = (ShopOrderBOInterface) getService("ShopOrderBO");
	OperationBOInterface opRemote = (OperationBOInterface) getService("OperationBO");
	StatusBOInterface statusBean = (StatusBOInterface) getService("StatusBO");
	ResourceBOInterface resourceRemote = (ResourceBOInterface) getService("ResourceBO");
	ReasonCodeBOInterface reasonCodeBean = (ReasonCodeBOInterface) getService("ReasonCodeBO");

	// A single row cannot hold a duplicate, so the scan runs only for two or more rows. One
	// repeated INVENTORY_ID rejects the whole batch before any row is checked.
	if (invData.size() > 1)
	{
	  Object foundData = invData.findDuplicateValues("INVENTORY_ID");
	  if (foundData != null)
		throw new BasicBOBeanException(17009, new Data());
	}

	ResourceBundleGlobalizationServiceInterface resourceBundle = (ResourceBundleGlobalizationServiceInterface)
			GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
	SystemRuleBOInterface sysRuleService = (SystemRuleBOInterface)ServiceLocator.getService("SystemRuleBO");	

	// Rows are checked in order and the first failure throws. Later rows go unchecked, while
	// earlier rows have already been through the serial-number check.
	for (int i = 0; i < invData.size(); i++)
	{
		String invID = invData.getString("INVENTORY_ID", null, i);
		String invSite = invData.getString("SITE", null, i);
		String invWCLoc = invData.getString("WORK_CENTER_LOCATION", null, i);
		String invWCLocRev = invData.getString("WORK_CENTER_LOCATION_RESERVE", null, i);
		String invOpLoc = invData.getString("OPERATION_LOCATION", null, i);
		String invOpLocRev = invData.getString("OPERATION_LOCATION_RESERVE", null, i);
		String invOrdLoc = invData.getString("SHOP_ORDER_LOCATION", null, i);
		String invOrdLocRev = invData.getString("SHOP_ORDER_LOCATION_RESERVE", null, i);
		String invResLoc = invData.getString("RESOURCE_LOCATION", null, i);
		String invResLocRev = invData.getString("RESOURCE_LOCATION_RESERVE", null, i);
		String invMsgCode = invData.getString("MESSAGE_CODE", null, i);


		// The activity options are read again for every row. When the rule is YES, all four
		// locations must be non-blank, and whitespace-only counts as blank.
		if (getInventoryLocationReqRuleValue())
		{
		  if(invWCLoc == null || "".equals(invWCLoc.trim()))
			throw new BasicBOBeanException(12102, new Data("NAME", "WORK_CENTER_LOCATION"));
		  if(invOpLoc == null || "".equals(invOpLoc.trim()))
			throw new BasicBOBeanException(12102, new Data("NAME", "OPERATION_LOCATION"));
		  if(invOrdLoc == null || "".equals(invOrdLoc.trim()))
			throw new BasicBOBeanException(12102, new Data("NAME", "SHOP_ORDER_LOCATION"));
		  if(invResLoc == null || "".equals(invResLoc.trim()))
			throw new BasicBOBeanException(12102, new Data("NAME", "RESOURCE_LOCATION"));
		}

		// Site is checked first among the identifying fields, because every handle built below is
		// keyed by invSite.
		if (invSite == null || invSite.trim().equals("")) {
		  Data reasonData = new Data();
		  reasonData.put("FIELD", "SITE");
		  throw new BasicBOBeanException(17301,  reasonData);
		}
		if(invData.getHandle("ITEM_BO") == null) {
			Data reasonData = new Data();
			reasonData.put("FIELD", "ITEM_BO");
			throw new BasicBOBeanException(17301,  reasonData);
		}
		// This item handle is reused later for the lot-size lookup and as the component in the
		// serial-number parameters.
		ItemBOHandle itemHandle = ItemBOHandle.convert(invData.getHandle("ITEM_BO"));
		if (!item.isValid(itemHandle)) {
		  Data reasonData = new Data();
		  reasonData.put("ITEM_BO", itemHandle);
		  throw new BasicBOBeanException(14911,  reasonData);
		}
		// The ID is checked after the item. A row with both an invalid item and a blank ID
		// therefore reports the item error.
		if (invID == null || invID.trim().equals("")) {
		  Data reasonData = new Data();
		  reasonData.put("FIELD", "INVENTORY_ID");
		  throw new BasicBOBeanException(17301, reasonData);
		}

		// A blank work center is skipped here. It is rejected only by the location rule above or
		// the reserve flag below.
		if ( invWCLoc != null && !"".equals(invWCLoc.trim())) {
			WorkCenterBOHandle wkctrHandle = new WorkCenterBOHandle(invSite, invWCLoc);
			if (!workCenter.isValid(wkctrHandle)) {
			  Data reasonData = new Data();
			  reasonData.put("WORK_CENTER_BO", wkctrHandle);
			   throw new BasicBOBeanException(15914,  reasonData);
			}
		}

		// The resource must exist. If it carries a status, that status's meaning must be Enabled.
		if ( invResLoc != null && !"".equals(invResLoc.trim())) {
			ResourceBOHandle resourceHandle = new ResourceBOHandle(invSite, invResLoc);
			if (!resourceRemote.isValid(resourceHandle)) {
			  Data reasonData = new Data();
			  reasonData.put("RESOURCE_BO", resourceHandle);
			  throw new BasicBOBeanException(15008,  reasonData);
			}
			
			Data dataStatus = resourceRemote.getProperties(resourceHandle, "STATUS_BO");
            if( dataStatus != null ){
    			StatusBOHandle statusHandle = StatusBOHandle.convert(dataStatus.getHandle("STATUS_BO"));
    	        Data statusMainData = statusBean.getProperties(statusHandle, "STATUS_MEANING");
    	        if (!StatusUtils.meaningValue("Enabled", statusMainData)) {
    		    	Data reasonData = new Data();
    			    reasonData.put("FIELD_VALUE", invResLoc);
    				throw new BasicBOBeanException(17308,  reasonData);
    	        }
            }
			
			// The resource must belong to the given work center
			if ( invWCLoc != null && !"".equals(invWCLoc.trim())) {
				WorkCenterBOHandle workCenterHandle = new WorkCenterBOHandle(invSite, invWCLoc);
				Data resources = workCenter.getAllResources(workCenterHandle);
				boolean isInWCResource = false;
				// Membership is enforced only when the work center lists at least one resource. A
				// null or empty list lets any valid resource pass.
				if (resources != null && resources.size()>0){
					for(int j = 0; j < resources.size(); j++) {
						ResourceBOHandle wkctrRsrcHandle = ResourceBOHandle.convert(resources.getHandle("RESOURCE_BO", j));
						// Both handles are keyed by the same site, so equality compares the
						// resource itself.
						if(resourceHandle.equals(wkctrRsrcHandle)){
							isInWCResource = true;
							break;
						}
					}
					if(!isInWCResource){
						Data reasonData = new Data();
						reasonData.put("RESOURCE", invResLoc);
						reasonData.put("WORK_CENTER", invWCLoc);
						throw new BasicBOBeanException(17310, reasonData);
					}
				}
				
			}
		}

		// The shop order must exist, and a status meaning Done or Hold rejects it.
		if ( invOrdLoc != null && !"".equals(invOrdLoc.trim())) {
			ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(invSite, invOrdLoc);
			if (!shopOrderRemote.isValid(shopOrderHandle)) {
			  Data reasonData = new Data();
			  reasonData.put("SHOP_ORDER_BO", shopOrderHandle);
			  throw new BasicBOBeanException(13902,  reasonData);
			}
			
			Data dataStatus = shopOrderRemote.getProperties(shopOrderHandle, "STATUS_BO");
            if( dataStatus != null ){
    			StatusBOHandle statusHandle = StatusBOHandle.convert(dataStatus.getHandle("STATUS_BO"));
    	        Data shopOrderData = statusBean.getProperties(statusHandle, "STATUS_MEANING");
    	        if (StatusUtils.meaningValue("Done", shopOrderData) || StatusUtils.meaningValue("Hold", shopOrderData)) {
    		    	Data reasonData = new Data();
    			    reasonData.put("FIELD_VALUE", invOrdLoc);
    				throw new BasicBOBeanException(17306,  reasonData);
    	        }
            }

		}

		OperationBOHandle opHandle = null;
		if ( invOpLoc != null && !"".equals(invOpLoc.trim())) {
			// The "#" revision is resolved to the operation's current revision before validation,
			// so the check and its status read apply to that revision.
			opHandle = new OperationBOHandle(invSite, invOpLoc, "#");
			opHandle = OperationBOHandle.convert(opRemote.resolveCurrentRevision(opHandle));

			if (!opRemote.isValid(opHandle)) {
			  Data reasonData = new Data();
			  reasonData.put("OPERATION_BO", opHandle);
			  throw new BasicBOBeanException(14978,  reasonData);
			}

			Data dataStatus = opRemote.getProperties(opHandle, "STATUS_BO");
            if( dataStatus != null ){
    			StatusBOHandle statusHandle = StatusBOHandle.convert(dataStatus.getHandle("STATUS_BO"));
    	        Data opData = statusBean.getProperties(statusHandle, "STATUS_MEANING");
    	        // The operation must be Enabled and must not also have the meaning Hold.
    	        if (!StatusUtils.meaningValue("Enabled", opData) || StatusUtils.meaningValue("Hold", opData)) {
    		    	Data reasonData = new Data();
    			    reasonData.put("FIELD_VALUE", invOpLoc);
    				throw new BasicBOBeanException(17307,  reasonData);
    	        }
            }

		}

		if ( invMsgCode != null && !"".equals(invMsgCode.trim())) {
			// The message code is checked as a reason code handle with the fixed third key part
			// "P".
			ReasonCodeBOHandle messageHandle = new ReasonCodeBOHandle(invSite, invMsgCode, "P");
			if (!reasonCodeBean.isValid(messageHandle)) {
			  Data reasonData = new Data();
			  reasonData.put("NAME", invMsgCode);
			  throw new BasicBOBeanException(19156, reasonData);
			}
		}

		// Only the exact string "true" in a reserve flag demands its location. The error carries
		// the localized field label from the resource bundle. When the location rule is YES, these
		// checks cannot fail, because the locations were already required.
		if("true".equals(invWCLocRev)){
		  if(invWCLoc == null || invWCLoc.trim().equals("")){
			  String wcString = resourceBundle.getString("workCenter.default.LABEL");
			  throw new BasicBOBeanException(17309, new Data("LOCATION_FIELD_NAME", wcString));
		  }
		}

		if("true".equals(invOpLocRev)){
		  if(invOpLoc == null || invOpLoc.trim().equals("")){
			  String wcString = resourceBundle.getString("operation.default.LABEL");
			  throw new BasicBOBeanException(17309, new Data("LOCATION_FIELD_NAME", wcString));
		  }
		}

		if("true".equals(invOrdLocRev)){
		  if(invOrdLoc == null || invOrdLoc.trim().equals("")){
			  String wcString = resourceBundle.getString("shopOrder.default.LABEL");
			  throw new BasicBOBeanException(17309, new Data("LOCATION_FIELD_NAME", wcString));
		  }
		}

		if("true".equals(invResLocRev)){
		  if(invResLoc == null || invResLoc.trim().equals("")){
			  String wcString = resourceBundle.getString("resource.default.LABEL");
			  throw new BasicBOBeanException(17309, new Data("LOCATION_FIELD_NAME", wcString));
		  }
		}


		// When the item has a LOT_SIZE, QTY_ON_HAND is compared to it as doubles, and only a
		// larger quantity is an error. With a lot size of 10, a quantity of 10 passes and 12 is
		// rejected, unless the rule below allows it.
		Data dataLotSize = item.getProperties(itemHandle, "LOT_SIZE");
        double lotSize = 0;
		if( dataLotSize != null ){
			lotSize = dataLotSize.getBigDecimal("LOT_SIZE").doubleValue();
			BigDecimal quantityValue = invData.getBigDecimal("QTY_ON_HAND", i);
			if (quantityValue.doubleValue() > lotSize) {
				boolean ignoreLotSize = false;
				// The site's IGNORE_MTL_LOTSIZE_INV setting lifts the limit only when its text
				// parses as true under Boolean.valueOf, which ignores case. A null setting leaves
				// the limit enforced.
				Object ruleValue = sysRuleService.getSetting("IGNORE_MTL_LOTSIZE_INV", invSite, null);
				if(ruleValue != null){
					ignoreLotSize = Boolean.valueOf(ruleValue.toString()).booleanValue();
				}
				if(!ignoreLotSize){
					Data reasonData = new Data();
					reasonData.put("FIELD", resourceBundle.getString("QTY.default.LABEL"));
					reasonData.put("LOT_SIZE", new Double(lotSize));
					throw new BasicBOBeanException(17303, reasonData);
				}
			}
		  }
		   // Builds the CheckSerialNumber request. The SFC handle is made from site and inventory
		   // ID, the hook option SERIAL_NUMBER_FIELD is set to INVENTORY_ID, and the component
		   // data pairs the item handle text with the ID value. Only rows that pass every earlier
		   // check reach this call.
		   Data params = new Data();
		   params.put("SITE", invSite);
		   SFCBOHandle boHandle = new SFCBOHandle(invSite, invID);
		   params.put("SFC_BO", boHandle);
		   Data hookData = new Data("EXEC_UNIT_OPTION", "SERIAL_NUMBER_FIELD");
		   hookData.put("SETTING", "INVENTORY_ID");
		   params.put("HOOK_DATA", new Data("ACTIVITY_OPTION", hookData));
		   Data myAssyData = new Data("COMPONENT", itemHandle.toString());
		   Data myData = new Data("DATA_FIELD", "INVENTORY_ID");
		   myData.put("DATA_ATTR", invID);
		   myAssyData.put("ASSY_DATA", myData);
		   params.put("COMPONENT_DATA", myAssyData);
		   checkSerialNumber.execute(params);
	   }
  }
  
  /**
   * Gets service using Service Locator.
   */
  protected Object getService(String serviceName)
  {
    // Because this method is protected, a subclass can override it to supply other services. The
    // system rule service is fetched through ServiceLocator directly, not through here.
    return ServiceLocator.getService(serviceName);
  }

}
