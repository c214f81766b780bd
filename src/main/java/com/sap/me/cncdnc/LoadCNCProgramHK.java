package com.sap.me.cncdnc;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.SystemBase;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;

/**
 *<h3>LoadCNCProgramHK</h3>
 *This hook loads the attached CNC program of the current SFC onto its CNC machine.
 *<p>
 *The SFC data is turned into search data (item, router, step, operation and resource),
 *which is used to look up the attached program through the
 *{@link CNCBOInterface#findAttachedProgram(Data)} method. The program is then loaded
 *on the CNC machine of the resource with the single command defined for that machine.
 * 
 * @see com.sap.me.frame.HookableInterface
 */

public class LoadCNCProgramHK implements HookableInterface{
	/** Class Version */
	public static String _classRevision_ = "$Revision$";
	
	/**
	 * <h3>execute</h3>
	 * 
	 * Entry point of the hook; loads the attached CNC program for the given SFC.
	 * 
	 * @param sfcData            Data to be processed.
	 * @return Data   an empty Data.
	 * @throws  BasicBOBeanException 
	 * 
	 * @see com.sap.me.frame.HookableInterface#execute(Data)
	 */
	@Override
	public Data execute(Data sfcData) throws BasicBOBeanException {
		// The hook always returns an empty Data; its work is the load itself, and any failure
		// propagates as an exception.
		Data dt = new Data();		
		loadCNC(sfcData);
		return dt;
	}
	
	/* this will load CNC Program based on the configuration in the 
	* CNC_ATTACHED table
	*/
	private void loadCNC(Data sfcData) 
	throws BasicBOBeanException {
		
		//get an instance of the SystemBase from the factory
		SystemBase systemBase = SystemBase.createDefaultSystemBase();
		
		// The EJB lookup happens before the site rule is checked.
		CNCBOInterface cncBO = (CNCBOInterface)systemBase.getEJB("CNCBO");
		
		// get Site
		String site = (String)sfcData.get("SITE");
		
		//check CNC SystemRule
		boolean isValid = validateCNCRule(site);
		// check Original Request Data
		if(isValid){
			//if the data passed in has more then 1 row in the ORIGINAL_REQUEST_DATA or just SFC_BO info
            //then it is not Unit Complete
            Data originalRequestData = (Data)sfcData.get("ORIGINAL_REQUEST_DATA");
            // Only a single-SFC request passes. More than one entry in ORIGINAL_REQUEST_DATA or in
            // sfcData raises 13881, naming HOOK_ACTIVITY_ID, which defaults to LOAD_CNC_HOOK.
            if((originalRequestData != null && originalRequestData.size()>1) ||
               (sfcData.size()>1)){
                throw new BasicBOBeanException(
                    13881,
                    new Data("ACTIVITY_STRING", 
                    sfcData.getString("HOOK_ACTIVITY_ID", "LOAD_CNC_HOOK")));
            }
			if(sfcData != null){
				Data searchData = buildAttachmentData(sfcData);
				
				//search program based on the given data
				// after this steps, we will be a programData
		        Data attProgram = cncBO.findAttachedProgram(searchData);
		        if(attProgram != null){
		        	// More than one matching attachment is ambiguous and raises 19865, so
		        	// attachment rules must resolve to one row for the SFC.
		        	if(attProgram.size()>1){
		        		throw new BasicBOBeanException(19865,"");
		        	}
		        	// The machine comes from the resource joined to the matched attachment.
		        	String cncMachine = String.valueOf(attProgram.get("CNC_MACHINE",0));
		        	//get cnc coreCommand data with given machine
		        	Data commandDt = cncBO.getCNCMachineCommands(site, cncMachine);
		        	// The machine must define at least one command; otherwise 19857 names it.
		        	if(commandDt==null||commandDt.get("CNC_COMMAND_LIST") == null || ((Data)commandDt.get("CNC_COMMAND_LIST")).size()==0){
		        		throw new BasicBOBeanException(19857,new Data("CNC_MACHINE",cncMachine));
		        	}
		        	Data cmDt = (Data)commandDt.get("CNC_COMMAND_LIST");
		        	// Exactly one command is allowed, since the hook cannot choose between
		        	// several. Like an ambiguous program, this raises 19865.
		        	if(cmDt.size() > 1){
		        		throw new BasicBOBeanException(19865,"");
		        	}
		        	String cncCommand = String.valueOf(cmDt.get("CNC_COMMAND",0));
		        	// The attachment row is reused as the program data for the load. It carries
		        	// the action code, user, SFC and activity.
		        	attProgram.put("ACTION_CODE", "LOAD_CNC_PROG");
		        	attProgram.copyFrom("USER_BO", sfcData);
	                //copy SFC data
	                attProgram.copyFrom("SFC_BO", sfcData);
	                attProgram.put("ACTIVITY", "LOAD_CNC_HOOK");
	                //load CNC program at here
	                cncBO.loadCNCProgram(site, cncMachine,attProgram,cncCommand);
		        }
			}
		}
	}
	
	/*
	 * validate whether the site is configured for CNC
	 */
	private boolean validateCNCRule(String site)
	throws BasicBOBeanException{
		SystemBase systemBase = SystemBase.createDefaultSystemBase();
		SystemRuleBOInterface sysRule = (SystemRuleBOInterface)systemBase.getEJB("SystemRuleBO");
		// With no rule setting the default is null, which fails the comparison. So this method
		// never returns false; it either returns true or throws 19851.
		String cnc_type = (String)sysRule.getSetting(DNCSOInterface.DNC_TYPE_SYSTEM_RULE, site, null);
		if(DNCSOInterface.CNC_DNC_SERVER_NAME.equals(cnc_type)) {
		    return true;
		} else {
			throw new BasicBOBeanException(19851, "");
		}
	}
	
	/**
     * <h3>buildAttachmentData</h3>
     * This method builds Data to be used for searching for Attached Program
     *
     * @param inData inData primary input data	
     * 		  SITE, SFC_BO, RESOURCE_BO
     * @return Data with the following information:
     * 			ITEM_BO, ROUTER_BO, STEP_ID, OPERATION_BO, and RESOURCE_BO
     * @throws BasicBOBeanException
     */	
	private Data buildAttachmentData (Data inData) throws BasicBOBeanException{
		//get an instance of the SystemBase from the factory
		SystemBase systemBase = SystemBase.createDefaultSystemBase();
		ItemBOInterface itemEJB = (ItemBOInterface)systemBase.getEJB("ItemBO");
		SFCBOInterface sfcBO = (SFCBOInterface)systemBase.getEJB("SFCBO");
		SFCRoutingBOInterface rtrEJB = (SFCRoutingBOInterface)systemBase.getEJB("SFCRoutingBO");
		String site;
		String stepID;
		String operation;
		
		
		//get a basic Data pointer
		Data returnData = new Data();
		
		//get SFC BOHandle
		if(inData.get("SFC_BO") == null) {
            // A missing SFC_BO is rejected with 12906 before any lookup.
            throw new BasicBOBeanException(12906,
                (Data)null);
        }
		
		// A missing SITE becomes "" rather than null.
		site = inData.getString("SITE", "");
		
    	returnData.put("SITE", site);
    	
    	SFCBOHandle sfcBOHandle = SFCBOHandle.convert(inData.getHandle("SFC_BO"));
    	
    	//get Data of the SFCBO that has the Item BO info
    	Data itemData = sfcBO.getProperties(sfcBOHandle, "ITEM_BO");
    	// An SFC with no item properties raises 13008.
    	if(itemData == null) {
    	    throw new BasicBOBeanException(13008, 
                new Data("CONTEXT", sfcBOHandle)); 
    	} 
    	
		//get Item BOHandle and add it to the data
		ItemBOHandle itemHandle = ItemBOHandle.convert(itemData.getHandle("ITEM_BO"));
	    returnData.put("ITEM_BO", itemHandle);
		
    	//get Data of the ItemBO that has the Router BO info
        Data rtDt = itemEJB.getProperties(itemHandle, "ROUTER_BO");
		
		// need to check if the data pointer is null or empty
		RouterBOHandle rtrHndl = null;
		// Without a router, ROUTER_BO is left out, so findAttachedProgram adds no router
		// condition.
		if(rtDt == null || rtDt.size() == 0) {
			//could be a standalone, we should continue instead of throwing an exception
		} else {
			//get RouterBO Handle and add it to the data
			rtrHndl = RouterBOHandle.convert(rtDt.getHandle("ROUTER_BO"));
			returnData.put("ROUTER_BO", rtrHndl);
		}
		
		//get current step id
		Data currStepData = rtrEJB.getCurrentSteps(site, sfcBOHandle, SFCRoutingBOInterface.ALL);
		// STEP_ID is put only when current-step data came back.
		if(currStepData != null){
			stepID = (String)currStepData.get("STEP_ID");
			returnData.put("STEP_ID", stepID);
		}
		// The resource is passed as given, and findAttachedProgram matches it exactly.
		returnData.copyFrom("RESOURCE_BO", inData);
		BOHandle opHandle = inData.getHandle("OPERATION_BO");
		operation = null;
		if(opHandle != null){
			OperationBOHandle operHandle = OperationBOHandle.convert(opHandle);
			operation = operHandle.getOperation();
		}

		//adding operation BO handle with current revision to the return data
		if(operation != null) {
            // The SFC's operation revision is replaced by "#". The operation clause compares
            // handles exactly, so only attachments made to the "#" operation handle or with NULL
            // match.
            returnData.put("OPERATION_BO", new OperationBOHandle(site, operation, "#"));
		}
		return returnData;
	}
}
