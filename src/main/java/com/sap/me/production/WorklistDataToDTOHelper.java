/*
 * Converts rows of a Data result set into worklist DTOs (one per row) and worklist operation DTOs
 * (one per step row), copying columns by name. Handle-valued columns are split by private helpers
 * into their readable keys, and operation and router handles are parsed by the inner OperInfo and
 * RouterInfo classes. When a numeric or boolean column is null, the operation conversion
 * substitutes 0 or false and writes a trace message, while the worklist conversion does so only
 * for priority. Blank handles leave the related DTO fields null or unset. The helper keeps no
 * state between calls, so one instance can be reused.
 */
package com.sap.me.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Vector;

public class WorklistDataToDTOHelper
{
	
	public WorklistDataToDTOHelper() {
	}	
	
	/**
	 * Returns the first worklist built from the rows, or null when data is null or has no rows;
	 * any later rows are still converted and then discarded.
	 */
	public WorklistDTO convertDataToWorklistObject(Data data)
	{
		WorklistDTO res = null;
		WorklistDTO[] arr = convertDataToWorklists(data);
		if ( arr.length >= 1 ) {
			res = arr[0];
		}
		return res;
	}
	
	
	/**
	 * Builds one WorklistDTO per row index from 0 to data.size()-1, in row order; null data yields
	 * an empty array, so the result is never null.
	 */
	public WorklistDTO[] convertDataToWorklists(Data data) {
		if ( data == null ) {
			return new WorklistDTO[0];
		}
		ArrayList temp = new ArrayList(0);
		
		for ( int i = 0; i < data.size(); i++ ) {
			WorklistDTO worklist = new WorklistDTO (); 
			
			String site = data.getString( "SITE", "", i );
			worklist.setSite(site);
			
			String sfc = data.getString( "SFC", "", i );
			worklist.setSfc(sfc);
			
			Integer iobj = null;
			iobj = (data.getInteger("PRIORITY", i));		
			// A null priority becomes 0 and a warning trace is written, so every worklist DTO gets
			// a priority value.
			if (iobj != null) {
				worklist.setPriority(iobj);
			}
			else {
				worklist.setPriority(0);
				Utils.traceMsg("Null worklist priority value, priority is set to 0.", Utils.WARNINGTRACE);        		
			}
			
			// QTY is passed on as returned, null included, unlike the operation conversion, which
			// substitutes zero for a null quantity.
			BigDecimal qty = data.getBigDecimal("QTY", i);
			worklist.setQty(qty);
			
			String statusDescript = data.getString("STATUS_DESCRIPTION", "", i);
			String statusCode = data.getString("STATUS", "", i);
			
			// When a status code is present, the text looked up under "STATUS.STATUS_DESCRIPTION."
			// + code replaces the STATUS_DESCRIPTION column value. For example, code "401" is
			// looked up as "STATUS.STATUS_DESCRIPTION.401". The column value is kept only when the
			// code is null or blank. The text service is fetched again for every row.
			if ( statusCode != null && statusCode.trim().length() > 0 ) {
				ResourceBundleGlobalizationServiceInterface textService = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				statusDescript = textService.getString("STATUS.STATUS_DESCRIPTION."+statusCode);				
			}
			
			worklist.setStatusDescrip(statusDescript);
			worklist.setStatusCode(statusCode);
			
			String itemId = data.getString("ITEM", "", i);
			worklist.setItem(itemId);
				
			String itemRev = data.getString("REVISION", "", i);
			worklist.setItemRev(itemRev);
						
			String itemDescrip = data.getString("DESCRIPTION", "", i);
			worklist.setItemDescrip(itemDescrip);
			
			String endUnit = data.getString("END_UNIT_NUMBER", "", i);
			worklist.setEndUnitNumber(endUnit);
			
			String orderId = data.getString("SHOP_ORDER", "", i);
			worklist.setShopOrder(orderId);
			
			String customerOrder = data.getString("CUSTOMER_ORDER", "", i);
			worklist.setCustomerOrder(customerOrder);
			
			String customer = data.getString("CUSTOMER", "", i);
			worklist.setCustomer(customer);
			
			DateTimeInterface dateQueued  = data.getDateTime("DATE_QUEUED", i);
			worklist.setDatetimeQueued(dateQueued);
			
			DateTimeInterface dueDate = data.getDateTime("PLANNED_COMP_DATE", i);
			worklist.setDueDatetime(dueDate);
					
			DateTimeInterface scheduledStartDate =  data.getDateTime("PLANNED_START_DATE", i);
			worklist.setScheduledStartDatetime(scheduledStartDate);
			
			// Item group, labor charge code and process lot each keep only the third token of
			// their handle; a blank handle gives null, and a non-blank handle with fewer than
			// three tokens makes the helper throw.
			String itemGroupBo =  data.getString("ITEM_GROUP_BO", "", i);
			String itemGroup = getItemGroupFromBO(itemGroupBo);
			worklist.setItemGroup(itemGroup);
			
			String lccBO =  data.getString("LCC_BO", "", i);
			String laborChargeCode = getLccFromBO(lccBO);
			worklist.setLaborChargeCode(laborChargeCode);
							 													
			String pBO =  data.getString("PROCESS_LOT_BO", "", i);
			String processLot = getProcessLotFromBO(pBO);
			worklist.setProcessLot(processLot);
			
			String rmaNumber = data.getString("RMA_NUMBER", "", i);
			worklist.setRmaNumber(rmaNumber);
			
			String routerBO =  data.getString("ROUTER_BO", "", i);
			RouterInfo routerInfo = getRouterFromBO(routerBO);
			// Router name, revision and type are set only for a non-blank handle; otherwise the
			// DTO keeps whatever values it was constructed with.
			if ( routerInfo != null ) {
				worklist.setRouter(routerInfo.router);
				worklist.setRouterRevision(routerInfo.rev);
				worklist.setRouterType(routerInfo.type);				
			}
			
			Integer routerSeq =  data.getInteger("ROUTER_SEQUENCE", i);
			// Unlike priority, a null router sequence is skipped silently, with no default and no
			// trace.
			if ( routerSeq != null ) {
				worklist.setRouterSequence(routerSeq);
			}
			
			String wcBo = data.getString ("REPORTING_CENTER_BO", "", i);
			String workCenter = getWorkCenterFromBO(wcBo);
			worklist.setWorkCenter(workCenter);		
			
			// new Boolean(String) yields true only for "true" in any letter case; any other text,
			// including the "false" default, yields false.
			worklist.collectParentSn =  new Boolean (data.getString("COLLECT_PARENT_SERIAL","false",i));
			
			worklist.snDataCollectDone =  new Boolean (data.getString("SN_DONE","false",i));
			
			temp.add(worklist);
		}
		
		// Passing a zero-length typed array makes toArray allocate a WorklistDTO array of the
		// list's size, which is why the cast succeeds.
		WorklistDTO[] res = (WorklistDTO[])temp.toArray(new WorklistDTO[0]);
		return res;
	}
	
	/**
	 * Builds one WorklistOperationDTO per row in row order, or an empty array for null data;
	 * operation and router names are filled only when their handles are non-blank.
	 */
	public WorklistOperationDTO[] convertDataToOperationList(Data data) {
		if ( data == null ) {
			return new WorklistOperationDTO[0];
		}
		
		ArrayList temp = new ArrayList(0);		
		for ( int i = 0; i < data.size(); i++ ) {
			WorklistOperationDTO oper = new WorklistOperationDTO (); 

			String stepHandle = data.getString("HANDLE", "", i);
			oper.setSfcStepHandle(stepHandle);
			
			String stepId = data.getString("STEP_ID", "", i);
			oper.setStepId(stepId);
			
			String operationBO =  data.getString("OPERATION_BO", "", i);
			OperInfo oinfo = getOperationFromBO(operationBO);
			if ( oinfo != null ) {
				oper.setOperation(oinfo.operation);
				oper.setOperationRevision(oinfo.rev);
			}
			
			String routerBO =  data.getString("ROUTER_BO", "", i);
			RouterInfo rinfo = getRouterFromBO(routerBO);
			if ( rinfo != null ) {
				oper.setRouter(rinfo.router);
				oper.setRouterType(rinfo.type);
				oper.setRouterRevision(rinfo.rev);				
			}
			
			Integer iobj = null;
			Boolean bobj = null;
			BigDecimal dobj = null;					
			
			// From here each null numeric or boolean column is replaced by 0 or false and traced;
			// router sequence and queue quantity are traced at DEBUGGING level, the rest at
			// WARNINGTRACE, so every operation DTO has these fields set.
			iobj =  data.getInteger("ROUTER_SEQUENCE", i);
			BigDecimal.valueOf(0);
			if ( iobj != null ) {
				oper.setRouterSequence(iobj);
			}
			else {
				oper.setRouterSequence(0);
			    Utils.traceMsg("Null Router Sequenece value. Value is set to 0.", Utils.DEBUGGING);        		
			}
			
			dobj =  data.getBigDecimal("QTY_IN_QUEUE", i);
			if ( dobj != null ) {
				oper.setQtyInQueue(dobj);
			}
			else {
				oper.setQtyInQueue(BigDecimal.valueOf(0));
				Utils.traceMsg("Null Operation qty in queue value. Value is set to 0.", Utils.DEBUGGING);        				
			}
			
			dobj =  data.getBigDecimal("QTY_IN_WORK", i);
			if ( dobj != null ) {
				oper.setQtyInwork(dobj);
			}
			else {
				oper.setQtyInwork(BigDecimal.valueOf(0));
				
				Utils.traceMsg("Null Operation qty in work value. Value is set to 0.", Utils.WARNINGTRACE);        						
			}
			
			dobj =  data.getBigDecimal("QTY_COMPLETED", i);
			if ( dobj != null ) {
				oper.setQtyComplete(dobj);
			}
			else {
				oper.setQtyComplete(BigDecimal.valueOf(0));
				Utils.traceMsg("Null Operation qty completed value. Value is set to 0.", Utils.WARNINGTRACE);        					
			}
			
			dobj =  data.getBigDecimal("QTY_COMPLETE_PENDING", i);
			if ( dobj != null ) {
				oper.setQtyCompletePending(dobj);
			}
			else {
				oper.setQtyCompletePending(BigDecimal.valueOf(0));
				Utils.traceMsg("Null Operation qty complete pending value. Valie is set to 0.", Utils.WARNINGTRACE);        					
			}
			
			dobj =  data.getBigDecimal("QTY_REJECTED", i);
			if ( dobj != null ) {
				oper.setQtyReject(dobj);
			}
			else {
				oper.setQtyReject(BigDecimal.valueOf(0));
				Utils.traceMsg("Null Operation qty reject value. Value is set to 0.", Utils.WARNINGTRACE);        					
			}
			
			iobj =  data.getInteger("PRIORITY", i);
			if ( iobj != null ) {
				oper.setPriority(iobj);
			}
			else {
				oper.setPriority(0);
				Utils.traceMsg("Null Operation priority value. Value is set to 0.", Utils.WARNINGTRACE);        					
			}
			
			iobj =  data.getInteger("TIMES_PROCESSED", i);
			if ( iobj != null ) {
				oper.setTimesProcessed(iobj);
			}
			else {
				oper.setTimesProcessed(0);
				Utils.traceMsg("Null Operation times processed value. Value is set to 0.", Utils.WARNINGTRACE);        					
			}						
			
			dobj =  data.getBigDecimal("QTY", i);
			if ( dobj != null ) {
				oper.setQty(dobj);
			}
			else {
				oper.setQty(BigDecimal.valueOf(0));
				Utils.traceMsg("Null Operation Qty value. Value is set to 0.", Utils.WARNINGTRACE);        					
			}
				
			bobj =  data.getBoolean("BYPASSED", i);
			if ( bobj != null ) {
				oper.setBypassed(bobj);
			}
			else {
				oper.setBypassed(Boolean.valueOf(false));
				Utils.traceMsg("Null Operation bypass value. Value is set to false.", Utils.WARNINGTRACE);        					
			}
			
			bobj =  data.getBoolean("PREVIOUSLY_STARTED", i);
			if ( bobj != null ) {
				oper.setPreviouslyStarted(bobj);
			}
			else {
				oper.setPreviouslyStarted(Boolean.valueOf(false));
				Utils.traceMsg("Null Operation previously started value. Value is set to false.", Utils.WARNINGTRACE);        					
			}
			
			bobj =  data.getBoolean("USE_AS_REWORK", i);
			if ( bobj != null ) {
				oper.setUseAsRework(bobj);
			}
			else {
				oper.setUseAsRework(Boolean.valueOf(false));
				Utils.traceMsg("Null Operation use as rework value. Value is set to false.", Utils.WARNINGTRACE);        					
			}
				
			bobj =  data.getBoolean("DONE", i);
			if ( bobj != null ) {
				oper.setDone(bobj);
			}
			else {
				oper.setDone(Boolean.valueOf(false));
				Utils.traceMsg("Null Operation Done value. Value is set to false.", Utils.WARNINGTRACE);        					
			}
			
			// Text columns such as description, local rework, site and SFC are copied without null
			// checks.
			String description =  data.getString("DESCRIPTION", "", i);
			oper.setStepDescrip(description);
			
			String localRework = data.getString("LOCAL_REWORK", "", i);
			oper.setLocalRework( localRework );
			
			// The work center is the third token of the reporting center handle, null when that
			// handle is blank.
			String reportingCenter =  data.getString("REPORTING_CENTER_BO", "", i);
			String wcenter = getWorkCenterFromBO(reportingCenter);
			oper.setWorkCenter(wcenter);
						
			DateTimeInterface dateQueued  = data.getDateTime("DATE_QUEUED", i);
			oper.setDatetimeQueued(dateQueued);
								
			String site = data.getString("SITE", "", i);
			oper.setSite(site);
						
			String sfc = data.getString("SFC", "", i);
			oper.setSfc( sfc );

			temp.add( oper );		
		}
		
		WorklistOperationDTO[] res = (WorklistOperationDTO[])temp.toArray(new WorklistOperationDTO[0]);
		return res;
		
	}

    /**
     * Returns null for a null or blank handle; otherwise OperInfo parses it and throws when it has
     * fewer than four tokens.
     */
    private OperInfo getOperationFromBO(String operationBo) {
		OperInfo res = null;
		if ( operationBo == null || operationBo.trim().length() == 0 ) {
			return res;
		}
		
		res = new OperInfo (operationBo);
		return res;
    }
    
    /**
     * Returns null for a null or blank handle; otherwise RouterInfo parses it and throws when it
     * has fewer than five tokens.
     */
    private RouterInfo getRouterFromBO(String routerBO) {
		RouterInfo res = null;    	
		
		if ( routerBO == null || routerBO.trim().length() == 0 ) {
			return res;
		}
		
		res = new RouterInfo ( routerBO );
		return res;
    	
    }
    
    /**
     * Returns null for a null or blank handle, which callers pass straight to the DTO setter.
     */
    private String getWorkCenterFromBO(String workCenterBO) {
		String res = null;
    	
		if ( workCenterBO == null || workCenterBO.trim().length() == 0 ) {
			return res;
		}
		
		// handle is split on ':' and ','; the key is the third token
		String workCenter = null;
		// For example "A:B,C" splits into A, B and C, and C is returned; fewer than three tokens
		// makes elementAt throw ArrayIndexOutOfBoundsException.
		Vector comps = Utils.tokenize(workCenterBO, ":,");
		workCenter = (String)comps.elementAt(2);
		res = workCenter;
    	
		return res;
    }
    
    /**
     * Same parsing as the work center: null for a blank handle, else the third token.
     */
    private String getLccFromBO(String lccBO) {
		String res = null;
    	
		if ( lccBO == null || lccBO.trim().length() == 0 ) {
			return res;
		}
		
		String lcc = null;
		Vector comps = Utils.tokenize(lccBO, ":,");
		lcc = (String)comps.elementAt(2);
		res = lcc;
    	
		return res;
    }
    
    /**
     * Same parsing as the work center: null for a blank handle, else the third token.
     */
    private String getItemGroupFromBO(String itemGroupBo) {
		String res = null;
    	
		if ( itemGroupBo == null || itemGroupBo.trim().length() == 0 ) {
			return res;
		}
		
		String itemGroup = null;
		Vector comps = Utils.tokenize(itemGroupBo, ":,");
		itemGroup = (String)comps.elementAt(2);
		res = itemGroup;
    	
		return res;
    }

    /**
     * Same parsing as the work center: null for a blank handle, else the third token.
     */
    private String getProcessLotFromBO(String processLotBO) {
		String res = null;
    	
		if ( processLotBO == null || processLotBO.trim().length() == 0 ) {
			return res;
		}
		
		String processLot = null;
		Vector comps = Utils.tokenize(processLotBO, ":,");
		processLot = (String)comps.elementAt(2);
		res = processLot;
    	
		return res;
    }

    /**
     * Holds the operation name and revision taken from tokens 2 and 3 (zero-based) of an operation
     * handle, parsed once when constructed.
     */
    private class OperInfo {
		String operation = null;
		String rev = null;
		
		OperInfo (String operationBO) {
			parseOperationIfo(operationBO);
		}
		
		void parseOperationIfo(String operationBO) {
			// For example "A:B,OP,1" gives operation "OP" and revision "1".
			Vector comps = Utils.tokenize(operationBO, ":,");
			operation = (String) comps.elementAt(2);
			rev = (String) comps.elementAt(3);
		}
    }
    
    /**
     * Holds router name, type and revision from tokens 2, 3 and 4 of a router handle; type comes
     * before revision in the handle.
     */
    private class RouterInfo {
		String router = null;
		String type = null;
		String rev = null;
		
		RouterInfo (String routerBO) {
			parseRouterInfo ( routerBO );
		}
		
		void parseRouterInfo(String routerBO) {
			// For example "A:B,R,T,1" gives router "R", type "T" and revision "1".
			Vector comps = Utils.tokenize(routerBO, ":,");
			router = (String) comps.elementAt(2);
			type = (String) comps.elementAt(3);
			rev = (String) comps.elementAt(4);    		
		}
    }
                
}
