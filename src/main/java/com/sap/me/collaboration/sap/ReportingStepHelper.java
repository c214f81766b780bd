/*
 * Finds the step on an SFC's routing whose properties carry a REPORTING_STEP value, starting from
 * a given router step and searching forward through its next steps. findReportingStep picks the
 * start point, then hands the next steps to loopNextStep, which walks them depth first by each
 * step's ROUTER_COMPONENT_TYPE and recurses into next, group, nested-router and rework-origin
 * steps. When the starting step has no next steps, or a type S step is reached,
 * findReportingStepForScrap climbs backward through predecessor steps and walks forward again
 * along their other branches. One checkedStepsList of router step handles is threaded through the
 * recursion so expanded steps are not expanded again. A step qualifies when REPORTING_STEP is set
 * and ERP_SENT is false, or ignoreErpSent is true; the result then holds SFC_STEP_BO and
 * REPORTING_STEP, and otherwise lacks REPORTING_STEP.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.integration.erp.ReportingStepHelperInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.production.FindStepMaintDetailsRequest;
import com.sap.me.production.FindStepMaintDetailsResponse;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStepDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Keeps no search state in fields; the visited list travels as an argument through every recursive
 * call.
 */
public class ReportingStepHelper implements ConfirmationConstants,ReportingStepHelperInterface
{
	/**
	 * Serves both as the key read from getOriginalRouter's Data and as the SFC_ROUTER column
	 * selected by the query overload of getReworkedFromSFCStepBO.
	 */
	private static final String REWORKED_FROM_SFC_STEP_BO = "REWORKED_FROM_SFC_STEP_BO";
	/**
	 * These collaborators are assigned only by the setters at the end and are dereferenced without
	 * null checks, so all three must be set before any find method runs.
	 */
	private SfcStateServiceInterface sfcStateService;
	private RouterBOInterface routerBO;
	private SFCRoutingBOInterface sfcRoutingBO;
	/**
	 * For router types other than U, S and H, it first tests the reworked-from step recorded for
	 * the SFC; if that step does not qualify, the forward search starts from that step rather than
	 * from inStepID. For U, S and H routers it goes straight to the next steps of inStepID.
	 */
	@Override
    public Data findReportingStep(BOHandle inRouterBOHandle, BOHandle operationHandle, String inStepID, BOHandle sfcBOHandle,
    		boolean ignoreErpSent)
	throws BasicBOBeanException
    {
        Data result = new Data();
        String stepID = inStepID;
        BOHandle routerBOHandle = inRouterBOHandle;
        RouterBOHandle routerHandle = RouterBOHandle.convert(routerBOHandle);
        if(!"U".equals(routerHandle.getRouterType()) && !"S".equals(routerHandle.getRouterType()) && !"H".equals(routerHandle.getRouterType()))
        {
        	if(Utils.isTraceEnabled(Utils.DEBUGGING))
        		Utils.debugMsg("ReportingStepHelper.findReportingStep(): Router is not a production router. Find the nearest production router.");
        	Data routerDetails = routerBO.getOriginalRouter(sfcBOHandle, null);
        	BOHandle reworkedFromSFCStepBO = getReworkedFromSFCStepBO(routerDetails);
        	// With no reworked-from handle, both fallbacks keep the input router and step, so the
        	// input step itself is tested.
        	routerBOHandle = getRouterHandleFromStepHandle(reworkedFromSFCStepBO, routerBOHandle);
        	stepID = getStepIdFromStepHandle(reworkedFromSFCStepBO, stepID);
        	if(Utils.isTraceEnabled(Utils.DEBUGGING))
        	{
        		Utils.debugMsg("ReportingStepHelper.findReportingStep(): The nearest production Router "+ routerBOHandle);
                Utils.debugMsg("ReportingStepHelper.findReportingStep(): The nearest production Router's StepID"+ stepID);
        	}
        		
        	// Qualifies when REPORTING_STEP is non-null and either ignoreErpSent is true or
        	// ERP_SENT, read as false when absent, is false; loopNextStep repeats this test.
        	Data stepDetails = sfcRoutingBO.getSFCStepProperties(routerBOHandle, sfcBOHandle, stepID,"HANDLE,REPORTING_STEP,ERP_SENT");
            if (stepDetails!= null && stepDetails.size() > 0 && stepDetails.get("REPORTING_STEP") != null && (ignoreErpSent || !stepDetails.getBoolean("ERP_SENT",0,Boolean.FALSE)))
            {
            	result.put("SFC_STEP_BO", stepDetails.getHandle("HANDLE"));
                result.put("REPORTING_STEP", stepDetails.getString("REPORTING_STEP",null));
                return result;
            }  
        }
        // Only this first getNextSteps call passes OPERATION_BO; every later call passes
        // IGNORE_SCRIPT_SCORE alone.
        Data d =  new Data("IGNORE_SCRIPT_SCORE",Boolean.TRUE);
        d.put("OPERATION_BO",operationHandle);
        Data nextStepData = routerBO.getNextSteps(routerBOHandle, stepID, sfcBOHandle, d);
        // With no next steps, the backward scrap search starts from this step with a fresh visited
        // list; if it fails, loopNextStep receives the empty data and returns an empty result.
        if(nextStepData == null || nextStepData.size() == 0)
        {
        	result = findReportingStepForScrap(sfcBOHandle, RouterBOHandle.buildStepHandle(routerBOHandle,stepID),
        		stepID,routerBOHandle, new ArrayList<BOHandle>(), ignoreErpSent);
        	if(result.size() > 0 && result.get("REPORTING_STEP") != null)
        		return result;
        }
        // A new visited list per call means separate calls share nothing.
        return loopNextStep(nextStepData, sfcBOHandle,false, new ArrayList<BOHandle>(), ignoreErpSent);
        
    }
	/**
	 * No router details means no reworked-from step.
	 */
	private BOHandle getReworkedFromSFCStepBO(Data routerDetails)
	{
		return routerDetails == null? null: routerDetails.getHandle(REWORKED_FROM_SFC_STEP_BO);
	}
	/**
	 * Lets callers apply the reworked-from step unconditionally, keeping the current router when
	 * there is none.
	 */
	private BOHandle getRouterHandleFromStepHandle(BOHandle sfcStepBOHandle, BOHandle existingRouterBOHandle)
	{
		return sfcStepBOHandle == null? existingRouterBOHandle: SFCRoutingBOHandle.extractRouterFromStep(sfcStepBOHandle);
	}
	/**
	 * Same fallback as the router accessor, for the step ID.
	 */
	private String getStepIdFromStepHandle(BOHandle sfcStepBOHandle, String existingStepId)
	{
		return sfcStepBOHandle == null? existingStepId: SFCRoutingBOHandle.extractStepFromSFCStepHandle(sfcStepBOHandle);
	}
	/**
	 * Tests rows in order and returns as soon as one qualifies. isNested is true only while
	 * walking a router entered through a type L step; there a type R step ends the level instead
	 * of jumping to the rework origin. A type D step ends this level, skipping the remaining
	 * siblings; unknown types are marked visited and passed over. The shared checkedStepsList is
	 * mutated by every recursive call.
	 */
	private Data loopNextStep(Data nextStepsData, BOHandle sfcBOHandle, boolean isNested, ArrayList<BOHandle> checkedStepsList, boolean ignoreErpSent) throws BasicBOBeanException
	{
		Data result = new Data();
		if(nextStepsData != null && nextStepsData.size() > 0)
        {
            for(int i = 0; i < nextStepsData.size(); i++)
            {
                Data     stepData = nextStepsData.extractRow(i);
                String stepType = stepData.getString("ROUTER_COMPONENT_TYPE",null);

                BOHandle routerBOHandle=stepData.getHandle("ROUTER_BO");
                String stepID = stepData.getString("STEP_ID",null);
                if(Utils.isTraceEnabled(Utils.DEBUGGING))
                    Utils.debugMsg("ReportingStepHelper.loopNextStep(): RouterBO: "+ routerBOHandle+", stepID: "+ stepID+", stepType: "+ stepType);
                // This handle is the identity used for the visited check.
                BOHandle routerStepHandle = RouterBOHandle.buildStepHandle(routerBOHandle,stepID);
                Data stepDetails = sfcRoutingBO.getSFCStepProperties(routerBOHandle, sfcBOHandle, stepID,"HANDLE,REPORTING_STEP,ERP_SENT");
                if (stepDetails!= null && stepDetails.size() > 0 && stepDetails.get("REPORTING_STEP") != null && (ignoreErpSent || !stepDetails.getBoolean("ERP_SENT",0,Boolean.FALSE)))
                {
                	result.put("SFC_STEP_BO", stepDetails.getHandle("HANDLE"));
                    result.put("REPORTING_STEP", stepDetails.getString("REPORTING_STEP",null));
                    return result;
                }    
                // This runs after the qualifying test, so a revisited step can still be returned.
                // Otherwise, a visited step is skipped, and the remaining siblings are still
                // examined.
                if(checkedStepsList.contains(routerStepHandle))
                	continue;
                // Marking before expanding stops a cycle in the routing from recursing forever.
                checkedStepsList.add(routerStepHandle);
                
                // Types O and H continue with this step's own next steps, keeping the nesting
                // flag.
                if("O".equals(stepType) || "H".equals(stepType))
                {
                	Data nextNextStepsData = routerBO.getNextSteps(routerBOHandle, stepID, sfcBOHandle, new Data("IGNORE_SCRIPT_SCORE",Boolean.TRUE));
                	// Drops the first next step if already visited; later visited rows are left to
                	// the check above.
                	validateCheckedSteps(nextNextStepsData, checkedStepsList);
                	result = loopNextStep(nextNextStepsData, sfcBOHandle, isNested, checkedStepsList, ignoreErpSent);
                	if(result.size() > 0 && result.get("REPORTING_STEP") != null)
                        return result;  
                }
                else if("R".equals(stepType))
                {
                	// Inside a nested router a rework step ends the whole level, leaving later
                	// siblings unchecked.
                	if(isNested)
                		return result;
                	// Reads the SFC_ROUTER row for this router and SFC; with no recorded origin
                	// the level ends.
                	BOHandle reworkedFromBOHandle = getReworkedFromSFCStepBO(routerBOHandle,sfcBOHandle);
                	if(reworkedFromBOHandle == null)
                		return result;
                	BOHandle originalRouterBOHandle = SFCRoutingBOHandle.extractRouterFromStep(reworkedFromBOHandle);
                	String originalStepID = SFCRoutingBOHandle.extractStepFromSFCStepHandle(reworkedFromBOHandle);
                	// Resumes after the step the SFC was reworked from, on that step's router, as
                	// a top-level walk.
                	Data nextNextStepsData = routerBO.getNextSteps(originalRouterBOHandle, originalStepID, sfcBOHandle, new Data("IGNORE_SCRIPT_SCORE",Boolean.TRUE));
                	validateCheckedSteps(nextNextStepsData, checkedStepsList);
                	result = loopNextStep(nextNextStepsData, sfcBOHandle, false, checkedStepsList, ignoreErpSent);
                	if(result.size() > 0 && result.get("REPORTING_STEP") != null)
                        return result;  
                }
                else if("G".equals(stepType))
                {
                	// Type G: each member in STEP_LIST is tested on the same router before moving
                	// past the group; members are only tested, not expanded or marked visited.
                	Data groupStepsData = (Data)stepData.get("STEP_LIST");
                	if(groupStepsData != null && groupStepsData.size() > 0)
                	{
                		for(int j=0; j< groupStepsData.size(); j++)
                		{
                			String groupStepID = groupStepsData.getString("STEP_ID",null,j);
                			Data groupStepDetailsData = sfcRoutingBO.getSFCStepProperties(routerBOHandle, sfcBOHandle, groupStepID,"HANDLE,REPORTING_STEP,ERP_SENT");
                			if (groupStepDetailsData!= null && groupStepDetailsData.size() > 0 && groupStepDetailsData.get("REPORTING_STEP") != null && (ignoreErpSent || !groupStepDetailsData.getBoolean("ERP_SENT",0,Boolean.FALSE)))
		                    {
		                    	result.put("SFC_STEP_BO", groupStepDetailsData.getHandle("HANDLE"));
		                        result.put("REPORTING_STEP", groupStepDetailsData.getString("REPORTING_STEP",null));
		                        return result;
		                    }  
                		}
                	}
                	Data nextNextStepsData = routerBO.getNextSteps(routerBOHandle, stepID, sfcBOHandle, new Data("IGNORE_SCRIPT_SCORE",Boolean.TRUE));
                	validateCheckedSteps(nextNextStepsData, checkedStepsList);
                	result = loopNextStep(nextNextStepsData, sfcBOHandle, isNested, checkedStepsList, ignoreErpSent);
                	if(result.size() > 0 && result.get("REPORTING_STEP") != null)
                        return result;  
                }
                else if("S".equals(stepType))
                {
                	// Type S: search backward from this step, sharing the visited list.
                	result = findReportingStepForScrap(sfcBOHandle, routerStepHandle, stepID,routerBOHandle,checkedStepsList, ignoreErpSent);
                	if(result.size() > 0 && result.get("REPORTING_STEP") != null)
                        return result;  
                }
                else if("D".equals(stepType))
                	return result;
                else if("L".equals(stepType))
                {
                	// Type L: first walks the router in ROUTER_OR_GROUP_G_BO from a null step ID
                	// as a nested walk, without pruning its first row, then continues after the L
                	// step on the current router.
                	BOHandle nestedRouterBOHandle = stepData.getHandle("ROUTER_OR_GROUP_G_BO");
                	if(nestedRouterBOHandle != null)
                	{
                		Data nextNextStepsData = routerBO.getNextSteps(nestedRouterBOHandle, null, sfcBOHandle, new Data("IGNORE_SCRIPT_SCORE",Boolean.TRUE));
                		result = loopNextStep(nextNextStepsData, sfcBOHandle, true, checkedStepsList, ignoreErpSent);
                		if(result.size() > 0 && result.get("REPORTING_STEP") != null)
        	                return result;
                	}
                	Data nextNextStepsData = routerBO.getNextSteps(routerBOHandle, stepID, sfcBOHandle, new Data("IGNORE_SCRIPT_SCORE",Boolean.TRUE));
                	validateCheckedSteps(nextNextStepsData, checkedStepsList);
                	result = loopNextStep(nextNextStepsData, sfcBOHandle, isNested, checkedStepsList, ignoreErpSent);
                	if(result.size() > 0 && result.get("REPORTING_STEP") != null)
        	            return result;	
                }
            }
        }		
		return result;
	}
	/**
	 * Prunes in place, so an emptied list makes the following loopNextStep return an empty result.
	 */
	private void validateCheckedSteps(Data nextNextStepsData, ArrayList<BOHandle> checkedStepsList)
	{
		if(!Utils.isEmpty(nextNextStepsData))
    	{
    		// only the first next step is checked against the already visited steps
    		Data nextNextStep = nextNextStepsData.extractRow(0);
    		BOHandle nextRouterStepHandle = RouterBOHandle.buildStepHandle(nextNextStep.getHandle("ROUTER_BO"),nextNextStep.getString("STEP_ID",null));
    		if(checkedStepsList.contains(nextRouterStepHandle))
	    		nextNextStepsData.deleteRow(0);
    	}
	}
	/**
	 * Backward search used when forward search cannot go on from routerStepHandle. When
	 * getOriginalRouter returns nothing for the SFC, it tests the step's first predecessor, then
	 * climbs predecessor by predecessor and walks the other branches of each branching one.
	 * Otherwise it resumes forward after the recorded reworked-from step. The nested loopNextStep
	 * calls read and extend checkedStepsList.
	 */
	@Override
	public Data findReportingStepForScrap(BOHandle sfcBOHandle, BOHandle routerStepHandle, String inStepID,BOHandle inRouterBOHandle,ArrayList<BOHandle> checkedStepsList, boolean ignoreErpSent)
	throws BasicBOBeanException
    {    
        Data result = new Data();
		String stepID = inStepID;
		BOHandle routerBOHandle = inRouterBOHandle;
		Data routerDetails = routerBO.getOriginalRouter(sfcBOHandle, null);
		if(Utils.isEmpty(routerDetails))
		{  
			// Holds the starting step and its first predecessor so the branch walks below skip
			// them and do not go back down the path just climbed.
			ArrayList<BOHandle> prevStepList=new ArrayList<BOHandle>();
			prevStepList.add(routerStepHandle);
			// Predecessors come from ROUTER_NEXT_STEP; with none the search ends empty, and only
			// the first one is followed.
			ArrayList<BOHandle> previousStepHandleList =  getPreviousRouterStepList(routerStepHandle);
			if(previousStepHandleList == null || previousStepHandleList.size() == 0)
				return result;
			BOHandle previousStepHandle = previousStepHandleList.get(0);
			prevStepList.add(previousStepHandle);
			Data inputInformation = new Data();
			inputInformation.put("SFC_BO", sfcBOHandle);
			inputInformation.put("LOG_ROUTER_BO", routerBOHandle);
			// The ERP sent flag comes from the SFC state service rather than from step properties;
			// it stays false when no matching step or flag is found.
			inputInformation.put("LOG_STEP_ID", RouterBOHandle.getRouterStepID(previousStepHandle));
			Boolean erpSent=false;
			try
			{
				SfcStepDetails sfcStepDetails = findSfcStep(inputInformation);
				if(sfcStepDetails != null && sfcStepDetails.getErpSent() != null){
					erpSent = sfcStepDetails.getErpSent();
				}
			}catch(BusinessException e)
			{
				 // Converted and passed to BaseDA.handleException; if that returns, erpSent is
				 // still false.
				 BaseDA.handleException(Exceptions.convert(e),new Data());
			}

			if(ignoreErpSent || !erpSent){
				// Only HANDLE and REPORTING_STEP are requested here, and a REPORTING_STEP that
				// Utils.isEmpty reports empty is rejected, unlike the null-only test in
				// loopNextStep.
				Data stepDetails = sfcRoutingBO.getSFCStepProperties(routerBOHandle, sfcBOHandle, RouterBOHandle.getRouterStepID(previousStepHandle),"HANDLE,REPORTING_STEP");
				if(!Utils.isEmpty(stepDetails) && !Utils.isEmpty(stepDetails.getString("REPORTING_STEP",null)))
				{
					result.put("SFC_STEP_BO", stepDetails.getHandle("HANDLE"));
					result.put("REPORTING_STEP", stepDetails.getString("REPORTING_STEP",null));
					return result;
				}
			}
			Data previousStepNextData;
			// Processed handles are excluded from later predecessor lookups, so the climb cannot
			// loop on a cycle.
			HashSet<BOHandle> processedPreviousStepHandleList = new HashSet<BOHandle>();
			do
			{
				// The first pass rereads the same first predecessor already tested above.
				previousStepHandle = previousStepHandleList.get(0);
				processedPreviousStepHandleList.add(previousStepHandle);
				previousStepNextData=routerBO.getNextSteps(RouterBOHandle.getRouterHandleFromStepHandle(previousStepHandle), RouterBOHandle.getRouterStepID(previousStepHandle), sfcBOHandle, new Data("IGNORE_SCRIPT_SCORE",Boolean.TRUE));
				// Only predecessors with more than one next step are walked forward.
				if(previousStepNextData.size() > 1)
       			{
					// Deleting from the end keeps lower indexes valid: with rows 0 to 2 and row 1
					// visited, k runs 2, 1, 0 and row 0 is still at index 0 after the delete.
					for(int k=previousStepNextData.size()-1;k>=0;k--)
					{
						BOHandle nextRouterStepHandle = RouterBOHandle.buildStepHandle(previousStepNextData.getHandle("ROUTER_BO",k),previousStepNextData.getString("STEP_ID",null,k));
						if(checkedStepsList.contains(nextRouterStepHandle) || prevStepList.contains(nextRouterStepHandle))
							previousStepNextData.deleteRow(k);
					}
					result = loopNextStep(previousStepNextData, sfcBOHandle, false, checkedStepsList, ignoreErpSent);
					if(result.size() > 0 && result.get("REPORTING_STEP") != null)
						return result;
       			}
				// Climbs one level from the predecessor just processed; the loop ends once no
				// unprocessed predecessor remains.
				previousStepHandleList = getPreviousRouterStepList(previousStepHandle, processedPreviousStepHandleList);
			}
			while(!Utils.isEmpty(previousStepHandleList));
			
		}
		else
		{
			// Resumes after the reworked-from step, or after the input step when none is recorded.
			BOHandle reworkedFromSFCStepBO = routerDetails.getHandle(REWORKED_FROM_SFC_STEP_BO);
			routerBOHandle = getRouterHandleFromStepHandle(reworkedFromSFCStepBO, routerBOHandle);
			stepID = getStepIdFromStepHandle(reworkedFromSFCStepBO, stepID);
			Data previousStepNextData =routerBO.getNextSteps(routerBOHandle, stepID, sfcBOHandle, new Data("IGNORE_SCRIPT_SCORE",Boolean.TRUE));
			result = loopNextStep(previousStepNextData, sfcBOHandle, false, checkedStepsList, ignoreErpSent);
			if(result.size() > 0 && result.get("REPORTING_STEP") != null)
				return result;
		}
		return result;
    }
	/**
	 * Fetches all step details for the SFC and returns the first whose router reference and step
	 * ID equal LOG_ROUTER_BO and LOG_STEP_ID as strings, or null when none match.
	 */
	@Override
	public SfcStepDetails findSfcStep(Data inputInformation) throws BusinessException
	{
        String sfcRef = inputInformation.getString("SFC_BO",null);
        String routerRef = inputInformation.getString("LOG_ROUTER_BO",null);
        String stepId = inputInformation.getString("LOG_STEP_ID",null);
        FindStepMaintDetailsRequest stepDetailsRq = new FindStepMaintDetailsRequest(sfcRef);
        FindStepMaintDetailsResponse stepDetailsRs = sfcStateService.findStepDetailsBySfc(stepDetailsRq);        
        for(SfcStepDetails sfcStepDetails : stepDetailsRs.getSfcStepDetailsCollection())
        {
        		if(sfcStepDetails.getRouterRef().equals(routerRef) && (sfcStepDetails.getStepId().equals(stepId)) )
        		{
        			return sfcStepDetails;
        		}
        }
        return null;        
    }
	/**
	 * Reads REWORKED_FROM_SFC_STEP_BO from the SFC_ROUTER row for this router and the SFC routing
	 * handle built from the SFC; null when the query returns no row.
	 */
	private BOHandle getReworkedFromSFCStepBO(BOHandle routerBOHandle, BOHandle sfcBOHandle)
	{
		SFCRoutingBOHandle sfcRoutingHandle = new SFCRoutingBOHandle(sfcBOHandle);
	    DynamicQuery dq = DynamicQueryFactory.newInstance();
	    dq.append("SELECT REWORKED_FROM_SFC_STEP_BO from SFC_ROUTER where ROUTER_BO=");
	    dq.appendHandle(routerBOHandle);
	    dq.append(" and SFC_ROUTING_BO=");
	    dq.appendHandle(sfcRoutingHandle);
	    Data result = SystemBase.createDefaultSystemBase().executeQuery(dq);
	    if (result != null && result.size() > 0)
	    {
	    	return result.getHandle(REWORKED_FROM_SFC_STEP_BO);
	    }	
	    return null;		
	}
	/**
	 * Unfiltered form; returns null, not an empty list, when the step has no predecessors.
	 */
	@Override
	public ArrayList<BOHandle> getPreviousRouterStepList(BOHandle routerStepBOHandle) throws BasicBOBeanException
	{
	    return getPreviousRouterStepList(routerStepBOHandle, null);
	}
	/**
	 * Lists every router step whose next step is routerStepBOHandle, dropping handles in
	 * excludeList, which is ignored when empty; returns null when the query has no rows but an
	 * empty list when every row is excluded.
	 */
	protected ArrayList<BOHandle> getPreviousRouterStepList(BOHandle routerStepBOHandle,Collection<BOHandle> excludeList) throws BasicBOBeanException
	{
	    DynamicQuery dq = DynamicQueryFactory.newInstance();
	    dq.append("SELECT ROUTER_STEP_BO from ROUTER_NEXT_STEP where NEXT_STEP_BO=");
	    dq.appendHandle(routerStepBOHandle);
	    Data result = SystemBase.createDefaultSystemBase().executeQuery(dq);
	    if (!Utils.isEmpty(result))
	    {
	    	ArrayList<BOHandle> resultList = new ArrayList<BOHandle>();	    	
	    	for(Data resData : result)
	    	{
	    		BOHandle handle = resData.getHandle("ROUTER_STEP_BO");	    		
	    		if(Utils.isEmpty(excludeList) || !excludeList.contains(handle))
	    			resultList.add(handle);
	    	}
	    	return resultList;
	    }
	    return null;
	}
	public void setSfcStateService(SfcStateServiceInterface sfcStateService)
	{
		this.sfcStateService = sfcStateService;
	}
	public void setRouterBO(RouterBOInterface routerBO)
	{
		this.routerBO = routerBO;
	}
	public void setSfcRoutingBO(SFCRoutingBOInterface sfcRoutingBO)
	{
		this.sfcRoutingBO = sfcRoutingBO;
	}
}
