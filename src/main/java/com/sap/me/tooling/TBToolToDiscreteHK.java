/*
 * Hook that, at a start or complete hook point, writes one tool log record and one activity log
 * entry for each tool set up on the resource. execute first checks the hook point with
 * isValidHookPoint, then gathers context handles from the input. When the input lacks them, the
 * item and shop order come from the SFC's properties and the router from the SFC's current router.
 * It then asks the tool time log service for the resource's tools and validates them as a group.
 * For each tool it rereads the tool number, creates a log record and calls logActivity with the
 * same context.
 */
package com.sap.me.tooling;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.SimpleResourceSetupSOInterface;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.ActivityLogBOInterface;
import com.sap.me.tooling.domain.ToolLogDTO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * Holds no instance fields: every service is looked up inside each call, so one instance can serve
 * repeated hook invocations.
 */
public class TBToolToDiscreteHK implements HookableInterface
{
	/**
	 * The version of this file.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

   /**
    * This is the invoked method when registered as a hookable method.
    * Call based on the execute method in the HookableInterface interface.
    * @param  inData  Input data container
    * @return  output data container
    * @throws  BasicBOBeanException  Something broke or business logic check end the task.
    */
   public Data execute( Data inData) throws BasicBOBeanException
   {
      if (Utils.isTraceEnabled(Utils.GENERAL))
      {
         Utils.traceMsg("in TBToolToDiscreteHK.execute w/ inData = " + inData); 
      }

      // if not a valid hook point, just exit
      if (!isValidHookPoint(inData))
      {
         if (Utils.isTraceEnabled(Utils.GENERAL))
         {
            Utils.traceMsg("not a valid hook point...leaving!"); 
         }

         // Only an invalid hook point returns null; the other exits return inData itself.
         return null;
      }

      // get various services
      ToolTimeLogSOInterface toolTimeLogService = (ToolTimeLogSOInterface)ServiceLocator.getService("ToolTimeLogSO");
      SimpleResourceSetupSOInterface simpleResourceSetupService = (SimpleResourceSetupSOInterface)ServiceLocator.getService("SimpleResourceSetupSO");
      SFCBOInterface sfcBO = (SFCBOInterface)ServiceLocator.getService("SFCBO");
      SFCRoutingBOInterface sfcRoutingBO = (SFCRoutingBOInterface)ServiceLocator.getService("SFCRoutingBO");
      ToolNumberSOInterface toolService = (ToolNumberSOInterface)ServiceLocator.getService("ToolNumberSO");
	  ToolLogBOInterface toolLogBO = (ToolLogBOInterface)ServiceLocator.getService("ToolLogBO");

      // local values
      String   site         = inData.getString("SITE", "");
      BOHandle sfcHandle    = inData.getHandle("SFC_BO");

      // Item and shop order are read from the SFC once here, but they are used only when the input
      // lacks ITEM_BO or SHOP_ORDER_BO.
      Data     sfcData      = sfcBO.getProperties(sfcHandle, "ITEM_BO,SHOP_ORDER_BO");

      BOHandle itemHandle   = inData.getHandle("ITEM_BO");
   
	  // An ITEM_BO in the input wins over the SFC's item; a null sfcData leaves itemHandle null.
	  if (itemHandle == null && sfcData != null)
      {
         itemHandle = sfcData.getHandle("ITEM_BO");
      }

      BOHandle resHandle    = inData.getHandle("RESOURCE_BO");
      BOHandle wcHandle     = inData.getHandle("WORK_CENTER_BO");
      BOHandle soHandle     = inData.getHandle("SHOP_ORDER_BO");

      // The shop order follows the same rule: the input value first, the SFC's shop order
      // otherwise.
      if (soHandle == null && sfcData != null)
      {
         soHandle = sfcData.getHandle("SHOP_ORDER_BO");
      }

      BOHandle userHandle   = inData.getHandle("USER_BO");
	  BOHandle   routerHandle    = inData.getHandle("ROUTER_BO");

      // Without ROUTER_BO in the input, the router is taken from the SFC's current router. If that
      // lookup returns null, the router stays null and the log and activity entries carry no
      // router.
      if (routerHandle == null)
      {
         Data sfcRouterData = sfcRoutingBO.getCurrentRouter(sfcHandle);

         if (sfcRouterData != null)
		 {
            routerHandle = sfcRouterData.getHandle("ROUTER_BO");
		 }
      }

      BOHandle   operHandle    = inData.getHandle("OPERATION_BO");

      // ACTIVITY defaults to null, so the activity handle is built only when the input names one.
      // logActivity gets the raw ID, not this handle.
      String   activityID     = inData.getString("ACTIVITY", null);
      ActivityBOHandle activityHandle = null;

      if (activityID != null)
      {
         activityHandle = new ActivityBOHandle(activityID);
      }

      BigDecimal qty        = inData.getBigDecimal("QTY");
	  DateTimeInterface	dateTime = inData.getDateTime("DATE_TIME");

	  // A missing or empty DATE_TIME is replaced once by a new date-time from the invariant date
	  // service, so every record written in this call shares the same timestamp.
	  if (Utils.isEmptyDateTime(dateTime))
		{
		   DateGlobalizationServiceInterface _dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");	
		   dateTime = _dateService.createDateTime();
		}

      ToolTimeLogDTO STTDTO = new ToolTimeLogDTO();
      // RESOURCE_BO is dereferenced here, so it must be present. The tool lookup below is keyed by
      // this resource handle string and this date-time.
      STTDTO.setResourceBO(resHandle.toString());
      STTDTO.setStartDateTime(dateTime);

      // get the tool setup sttDTOList for this resource
      ToolTimeLogDTO[]   setupToolDTOList     = toolTimeLogService.getToolsForResource(STTDTO);

      // Having no tools set up is not an error: the hook returns inData and writes nothing.
      if ( setupToolDTOList == null || setupToolDTOList.length < 1 )
      {
         return inData; // no tools are set up for this resource, exit
      }

      if (Utils.isTraceEnabled(Utils.GENERAL))
      {
         Utils.traceMsg("There were tools setup for the resource " + resHandle);            
      }

      // Create a Tool List
      ToolNumberDTO[] toolNumberDTOList = new ToolNumberDTO[setupToolDTOList.length];
      ToolNumberDTO toolNumberDTO = null;

      // Each setup entry becomes one ToolNumberDTO at the same index, holding only its tool number
      // handle, so both arrays have the same length.
      for (int toolRow = 0; toolRow < setupToolDTOList.length; toolRow++)
      {
         if (Utils.isTraceEnabled(Utils.GENERAL))
         {
            Utils.traceMsg("\ttoolnumberbo " + setupToolDTOList[toolRow].getToolNumberBO());
         }

         toolNumberDTO = new ToolNumberDTO();
         toolNumberDTO.setHandle(setupToolDTOList[toolRow].getToolNumberBO());

         toolNumberDTOList[toolRow] = toolNumberDTO;
      }

      // Perform TB2D validation
      toolTimeLogService.performingTB2DiscreteValidation(toolNumberDTOList);

      // log all the tools used
      ToolLogDTO toolLogDO            = null;
      ToolNumberDTO toolDTO           = null;
      ToolNumberDTO retrievedToolDTO  = null;
      String toolHandleString         = null;
      String toolNumberStatusHandleString = null;

      // Validation covers the full list before this loop, so an exception there stops the hook
      // before any record is written. From here, each tool gets one TOOL_LOG record and then one
      // activity entry.
      for (int logRow = 0; logRow < toolNumberDTOList.length; logRow++)
      {
         toolHandleString = toolNumberDTOList[logRow].getHandle();
         toolDTO = new ToolNumberDTO();
         toolDTO.setHandle(toolHandleString);

		 // Get the latest copy of the tool number info
		 retrievedToolDTO = toolService.readToolNumber(toolDTO);

         // Status and group are copied from the freshly read tool number, not from the setup
         // entry.
         toolLogDO = new ToolLogDTO();

         toolLogDO.setSite(site);
         toolLogDO.setToolNumberId(toolHandleString);
         toolLogDO.setToolNumberStatusId(retrievedToolDTO.getStatusBO());
         toolLogDO.setToolGroupId(retrievedToolDTO.getToolGroupBO());

         // Set optional tool log fields
         if ( qty != null )
         {
            toolLogDO.setQty(qty);
         }

         // Each optional field below is set only when its handle is present, and it takes the
         // handle's string form.
         if ( sfcHandle != null )
         {
            toolLogDO.setSfcId( sfcHandle.toString() );
         }

         if ( itemHandle != null )
         {
            toolLogDO.setItemId( itemHandle.toString() );
         }

         if ( routerHandle != null )
         {
            toolLogDO.setRouterId( routerHandle.toString() );
         }

         if ( operHandle != null )
         {
            toolLogDO.setOperationId( operHandle.toString() );
         }

         if ( resHandle != null )
         {
            toolLogDO.setResourceId( resHandle.toString() );
         }
   
   		if ( soHandle != null )
		{
			toolLogDO.setShopOrderId( soHandle.toString() );
		}

		if ( wcHandle != null )
		{
			toolLogDO.setWorkCenterId(wcHandle.toString());
		}

		if ( userHandle != null )
		{
			// Unlike the other fields, the user field holds the user name from the converted user
			// handle, not the handle string.
			toolLogDO.setUserId(UserBOHandle.convert(userHandle).getUser());
   		}
   
   		if ( activityHandle != null )
   		{
   			toolLogDO.setActivityId(activityHandle.toString());
   		}
   		
         toolLogDO.setDateTimeInterface(dateTime);

         // The record is created before logActivity runs. An exception from either call propagates
         // and ends the loop, so later tools are not processed.
         toolLogBO.create(toolLogDO);

         //Log Activity
		   logActivity(ResourceBOHandle.convert(resHandle), 
                          site,
                          UserBOHandle.convert(userHandle),
                          SFCBOHandle.convert(sfcHandle),
                          RouterBOHandle.convert(routerHandle),
                          ShopOrderBOHandle.convert(soHandle), 
                          ItemBOHandle.convert(itemHandle),
                          qty,
                          activityID,
                          toolHandleString,
                          retrievedToolDTO.getToolNumber(),
                          WorkCenterBOHandle.convert(wcHandle),
                          OperationBOHandle.convert(operHandle),
                          inData.getString("STEP_ID", null));
      }

      if (Utils.isTraceEnabled(Utils.GENERAL))
      {
         // The count equals the number of tools. For example, two set-up tools mean two TOOL_LOG
         // records and two activity entries.
         Utils.traceMsg("Leaving TBToolToDiscrete after creating " + toolNumberDTOList.length + " TOOL_LOG records");            
      }

      return inData;
   }

   /**
    * Builds one activity log Data from the hook context and passes it to the ActivityLogBO
    * service. It is protected, so subclasses may override what is recorded.
    */
   protected void logActivity(
         ResourceBOHandle resourceBOHandle, 
         String site,
         UserBOHandle userBO,
         SFCBOHandle sfcBO, 
         RouterBOHandle routerHandle,  
         ShopOrderBOHandle shopOrderBO,
         ItemBOHandle itemHandle,
         BigDecimal qty,
			String activityID,
			String toolId,
			String toolName,
         WorkCenterBOHandle workCenterBOHandle,
         OperationBOHandle operationBOHandle,
         String stepId) throws BasicBOBeanException
	{
		ActivityLogBOInterface activityLog = (ActivityLogBOInterface)ServiceLocator.getService("ActivityLogBO");

		Data activityData = new Data();
      // The item handle is dereferenced here, so it must be non-null when this method is called.
      // A null router handle leaves the router and its revision null.
      String router = routerHandle != null ? routerHandle.getRouter() : null;
      String router_revision = routerHandle != null ? routerHandle.getRevision() : null;
      String item_revision = itemHandle.getRevision();
      String item = itemHandle.getItem();

		activityData.put("SITE",site);
		activityData.put("USER_BO", userBO);
		activityData.put("ACTIVITY",activityID);
		activityData.put("QTY", qty);
		// Every entry written here carries this event name, whichever of the four hook points
		// triggered the call.
		activityData.put("EVENT","baseFinished:LogTool");
      activityData.put("SFC_BO", sfcBO);
      activityData.put("ITEM_BO", itemHandle);
      activityData.put("ITEM_REVISION",item_revision);
      activityData.put("ITEM", item);
      activityData.put("ROUTER_BO", routerHandle);
      activityData.put("ROUTER",router);
      activityData.put("ROUTER_REVISION",router_revision);
      activityData.put("SHOP_ORDER_BO",shopOrderBO);            
		activityData.put("RESOURCE_BO",resourceBOHandle);
		// The tool's name goes in as the action detail and its handle string as the detail handle,
		// which ties the entry to the logged tool.
		activityData.put("ACTION_DETAIL",toolName);
		activityData.put("ACTION_DETAIL_HANDLE",toolId);
		activityData.put("WORK_CENTER_BO",workCenterBOHandle);
		activityData.put("OPERATION_BO", operationBOHandle);
		activityData.put("STEP_ID",stepId);
	    
		activityLog.log(activityData);
	}

   private boolean isValidHookPoint( Data inData )
   {                    
      // When HOOK_POINT is present it must hold a String; the cast fails on any other type.
      String hookPoint = (String)inData.get("HOOK_POINT"); 

      // Only the four start and complete hook points pass. A missing HOOK_POINT gives false, and
      // the match is exact and case-sensitive, so post_start is rejected.
      boolean isValidHP = ((hookPoint != null) && (hookPoint.equals("PRE_START") 
                                                   || hookPoint.equals("POST_START")
                                                   || hookPoint.equals("PRE_COMPLETE")
                                                   || hookPoint.equals("POST_COMPLETE") ));

      if (Utils.isTraceEnabled(Utils.GENERAL))
      {
         Utils.traceMsg("isValidHookPoint = " + isValidHP);
      }

      return isValidHP;
   }

}
