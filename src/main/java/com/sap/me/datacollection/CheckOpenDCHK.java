/*
 * Stops an SFC when data collection it still owes has not been recorded, by throwing error 15246
 * with the count of missing entries. execute first settles the current router step. It then walks
 * the SFC's steps in the order getSteps returns them, up to that step, and asks the DC group
 * service which groups each processed operation needs, merging the answers without duplicates.
 * Every required parameter is expanded into one entry per required data entry, and one entry is
 * crossed off for each matching parametric record of the current router pass.
 * findActivityLogRecordForCompletedStep supplies the resource a finished step ran on.
 */
package com.sap.me.datacollection;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Keeps no instance state besides the revision string; everything execute needs is passed in or
 * looked up during the call.
 */
public class CheckOpenDCHK implements HookableInterface {

	public static String _classRevision_ = "$Revision: #4 $";
	
	@Override
	/**
	* Execute the CheckOpenDCHK hook
	* 
	* @param inData - hook input data
	* @return inData - outputs as the input parameter data (if an exception is not thrown)
	* @throws BasicBOBeanException
	* <table border="1">
	*   <tbody>
	*     <tr><th>Code</th><th>Description</th></tr>
	*     <tr><td>15246</td><td>Required data collections are missing for the SFC</td></tr>
	*   </tbody>
	* </table>
	*/
	public Data execute(Data inData) throws BasicBOBeanException {
		Utils.traceEntryData(inData);
		
		//Get the RouterBOInterface
		RouterBOInterface routerBOInterface = getRouterBOInterface();
		// Used only later, to run the SFC_STEP times-processed query for operations other than the
		// one in the hook input.
		SystemBase systemBase = SystemBase.createDefaultSystemBase();
		//get data from incoming variable
		BOHandle routerStepHandle = inData.getHandle("ROUTER_STEP_BO"); 

		BOHandle sfcHandle = inData.getHandle("SFC_BO");
		BOHandle rtrHandle = null;
		Data dcStructureData = new Data();
		
		String site = inData.getString("SITE", null);
		
		String hookPoint = (String)inData.get("HOOK_POINT");
		// A hook point containing COMPLETE changes the step loop: together with the
		// current-operation option, the loop uses the operation from the input instead of the
		// routing steps.
		boolean isHookAttachedToCompleteAction = hookPoint != null && hookPoint.contains("COMPLETE");
		
		 Data hookData = (Data)inData.get("HOOK_DATA");
		 // HOOK_DATA is read without a null check, so callers must supply it; ACTIVITY_OPTION may
		 // be absent, which leaves the option off.
		 Data activityOptions = (Data)hookData.get("ACTIVITY_OPTION");
		 boolean isCurrentOperationOnly = false;
		 if (activityOptions != null) {
		 	for (int row = 0; row < activityOptions.size(); row++) {
		 		String setting = (String)activityOptions.get("SETTING", row);
		 		String optionValue = (String)activityOptions.get("EXEC_UNIT_OPTION", row);
		 		// Any one row with EXEC_UNIT_OPTION CHECK_CURRENT_OPER_ONLY and SETTING TRUE, both
		 		// compared case-insensitively, turns the option on; later rows never turn it back
		 		// off.
		 		if (setting != null && optionValue != null && "CHECK_CURRENT_OPER_ONLY".equalsIgnoreCase(optionValue) && "TRUE".equalsIgnoreCase(setting)){
		 			isCurrentOperationOnly = true;
		 		}
		 	}
		 }

		//Get refrence to the SFCRoutingBOInterface
		SFCRoutingBOInterface sfcRoutingBOInterface = getSFCRoutingBOInterface();
		
		// When the input has a step, the router comes from that step. Otherwise the current or
		// most recent production router and the SFC's current step are used to build the step
		// handle, and an SFC with no current step passes unchecked.
		if (routerStepHandle != null) {
			rtrHandle = RouterBOHandle.getRouterHandleFromStepHandle(routerStepHandle);
		} else {
			Data sfcData = new Data();
			sfcData.put("SFC_BO", sfcHandle);
			//Get the Router handle for the SFC
			Data currentOrMostRecentProductionRoutersData = routerBOInterface.getCurrentOrMostRecentProductionRoutersData(sfcData);
			rtrHandle = currentOrMostRecentProductionRoutersData.getHandle("ROUTER_BO");
			
			//Get Data for current step
			Data stepData = sfcRoutingBOInterface.getCurrentSteps(site, sfcHandle, SFCRoutingBOInterface.ALL);
			if (stepData == null || stepData.size() < 1) {	
				return inData;
			}
			//Retrieve Handle for current step
			routerStepHandle = RouterBOHandle.buildStepHandle(rtrHandle,stepData.getString("STEP_ID", ""));
		}
		
		// All steps of the SFC are scanned, and the loop below ends at the current step; an SFC
		// with no steps passes unchecked.
		Data stepData = sfcRoutingBOInterface.getSteps(sfcHandle,null,null);
		if (stepData == null || stepData.size() < 1) {	
			return inData;
		}
		
		//create a data structure and fill it with operation list and its associated revision numbers
		Data operations = new Data();
		
		ArrayList<BOHandle> sfcStepsOperations = new ArrayList<BOHandle>();
		//we need to find the step that we are currently on
		for (int i = 0; i < stepData.size(); i++) {
			// HOOK_OPTION: notify the hook point to ignore the collection for the steps other than the current step:
			if(isCurrentOperationOnly && !isHookAttachedToCompleteAction && !routerStepHandle.equals(stepData.getHandle("ROUTER_STEP_BO", i))){
				continue;
			}
			BOHandle operationBoHandle = null;
			BOHandle resourceHandle = inData.getHandle("RESOURCE_BO");
			if(isHookAttachedToCompleteAction && isCurrentOperationOnly){
				operationBoHandle = inData.getHandle("OPERATION_BO");
			}
			else{
				// Only steps processed at least once, or the current step itself, contribute DC
				// groups; a step with TIMES_PROCESSED 0 that is not the current step is skipped.
				if (!BigDecimal.ZERO.equals(stepData.getBigDecimal("TIMES_PROCESSED", i)) || routerStepHandle.equals(stepData.getHandle("ROUTER_STEP_BO", i))) {
					operationBoHandle = stepData.getHandle("OPERATION_BO", i);
					// For a completed or bypassed step, the resource comes from its activity log,
					// so the groups requested match the resource the step ran on rather than the
					// input resource.
					Data stepCompleteLogData = findActivityLogRecordForCompletedStep(sfcHandle, stepData.extractRow(i));
					if (!Utils.isEmpty(stepCompleteLogData)) {
						String logResource =  stepCompleteLogData.getString("RESRCE");
						String logSite =  stepCompleteLogData.getString("SITE");
						resourceHandle = new ResourceBOHandle(logSite, logResource);
					}
				} else {
					continue;
				}
			}
			OperationBOInterface operationService = (OperationBOInterface)ServiceLocator.getService("OperationBO");
			// The operation is resolved to its current revision; that handle is sent to the DC
			// group service and later compared, ignoring revision, with collected records.
			BOHandle operationHandle = operationService.resolveCurrentRevision(operationBoHandle);
			sfcStepsOperations.add(operationHandle);
			operations.put("OPERATION_BO", operationHandle, i);
			Data sendData = new Data();										
			sendData.put("SITE",site);
			sendData.put("BUTTON_ID","*");
			sendData.put("OPERATION_BO",operationHandle);
			sendData.put("RESOURCE_BO", resourceHandle);
			//make an SFC list Data
			sendData.put("SFC_LIST", new Data("SFC_BO", sfcHandle));
			DcGroupBOInterface dcEJB = getDcGroupBOInterface();
			//call getDcGroupToCollect for each value in the collection
			Data dcGroupToCollect = dcEJB.getDcGroupToCollect(sendData);
			//add the returned value into the tbl
			if (dcStructureData != null && dcStructureData.size() > 0){	
				addDCParametersToDcStructureData(dcStructureData,dcGroupToCollect);
			} else {
				dcStructureData.addAllRowsFrom(dcGroupToCollect);
			}
			//If we found the current step quit looking at the steps
			if (routerStepHandle.equals(stepData.getHandle("ROUTER_STEP_BO", i)) || isHookAttachedToCompleteAction && isCurrentOperationOnly) {
				break;
			}
		}
		
		if (dcStructureData == null || dcStructureData.size() < 1) {
			return inData;
		}
		
		//get parametric data for this SFC
		ParametricBOInterface parametricBO = getParametricBOInterface();
		// Parametric records are fetched before the early exits below and filtered later by router
		// pass, operation and times processed.
		Data sendParametricData = new Data("HANDLE", sfcHandle);
		Data collected = parametricBO.getParametrics(sendParametricData);
		
		boolean sfcDataFound = false;
		// If no gathered row lists any SFC, or none carries a DC_GROUP_TABLE, nothing is required
		// and the SFC passes.
		for (int i = 0; i < dcStructureData.size(); i++) {
			Data dcSFCData = (Data)dcStructureData.get("SFC_LIST", i);
			if (dcSFCData != null && dcSFCData.size() > 0) {
				sfcDataFound = true;
				break;
			}
		}
		if (!sfcDataFound) {
			return inData;
		}
		
		boolean parameterDataFound = false;
		for (int i = 0; i < dcStructureData.size(); i++) {
			Data dcGroupTable = (Data)dcStructureData.get("DC_GROUP_TABLE", i);
			if (dcGroupTable != null) {
				parameterDataFound = true;
				break;
			}
		}
		if (!parameterDataFound) {
			return inData;
		}
		
		//dcGroup, dcGroupRevision, dcParameter
		BigDecimal zero = BigDecimal.valueOf(0);
		Data requiredDCs = new Data();
		for (int i = 0; i < dcStructureData.size(); i++) {

			Data dcData = (Data)dcStructureData.get("DC_GROUP_TABLE", i);
			if (dcData != null){
				//ERP inspection dc groups are ignored
				if(!Boolean.TRUE.equals(dcData.getBoolean("ERP_INSPECTION"))){
					Data dcParameterData = (Data)dcData.get("DC_PARAMETER");
					if(dcParameterData != null){
						Data dcSfcList = (Data)dcStructureData.get("SFC_LIST", i);
						// A group only counts when this SFC appears in its SFC_LIST.
						Data dc_sfc_data = dcSfcList != null ? dcSfcList.find("SFC_BO", sfcHandle) : null;
						if (dc_sfc_data != null && dc_sfc_data.size() >= 1) {
							if (dcParameterData != null) {
								for (int j = 0; j < dcParameterData.size(); j++) {
									BigDecimal numberRequired = (BigDecimal)dcParameterData.get("REQUIRED_DATA_ENTRIES", j);
									if (numberRequired != null && numberRequired.compareTo(zero) > 0) {
										// Each required entry becomes its own row.
										// REQUIRED_DATA_ENTRIES 3 for parameter P adds three
										// (group, revision, P) rows, so three matching records are
										// needed; intValue drops any fraction.
										for (int k = 0; k < numberRequired.intValue(); k++) {
				
											String parameterName = dcParameterData.getString("PARAMETER_NAME", "", j);
											Data dcParamData = new Data();
											dcParamData.put("DC_GROUP", dcData.get("DC_GROUP"));
											dcParamData.put("REVISION",  dcData.get("REVISION"));
											dcParamData.put("PARAMETER_NAME", parameterName);
											requiredDCs.put("DC_DATA", dcParamData, requiredDCs.size());
										}
									}
								}
							}
						}
					}
				}
			}
		}

		if (collected != null) {
			BigDecimal sfcTimesProcessed = BigDecimal.ZERO;
			String currentRouterWSequence = null;
			BOHandle currentSfcRouterBOHandle = null;
			SFCRoutingBOInterface routingEJB = (SFCRoutingBOInterface) ServiceLocator.getService("SFCRoutingBO");
			// The current step's TIMES_PROCESSED and handle give the pass and router used to judge
			// which collected records are current. With no current step, the pass stays zero and
			// no router filter is applied.
			Data sfcStepData = routingEJB.getCurrentSteps(sfcHandle.getSite(), sfcHandle, SFCRoutingBOInterface.ALL_DONT_READ_SFCS);
			if (sfcStepData != null && sfcStepData.size() > 0) {
				sfcTimesProcessed = sfcStepData.getBigDecimal("TIMES_PROCESSED", 0, BigDecimal.ZERO);
				String currentStepHandle = sfcStepData.getString("HANDLE", null);
				currentSfcRouterBOHandle = SFCRoutingBOHandle.extractSFCRouterFromStep(new BOHandle(currentStepHandle));
				// Keeps the text from RouterBO: up to the last comma of the step handle; a record
				// counts only when this equals its ROUTER_BO, a comma and its ROUTER_SEQUENCE.
				currentRouterWSequence = currentStepHandle.substring(currentStepHandle.indexOf(",RouterBO:") + 1, currentStepHandle.lastIndexOf(","));
			}
			DynamicQuery query = DynamicQueryFactory.newInstance();
			for (int i = 0; i < collected.size(); ++i) {
				// Records that lack a router or a sequence are never filtered by router pass.
				if (collected.getString("ROUTER_BO", null, i) != null && collected.getString("ROUTER_SEQUENCE", null, i) != null) {
					String collectedRouterWSequence = collected.getString("ROUTER_BO", null, i) + "," + collected.getString("ROUTER_SEQUENCE", null, i);
					if (currentRouterWSequence != null && !currentRouterWSequence.equals(collectedRouterWSequence)) {
						continue;
					}
				}
				String measureGroup = collected.getString("MEASURE_GROUP", "", i);
				String measureName = collected.getString("MEASURE_NAME", "", i);
				
				boolean isCollectedOperation = false;
				// Records without a DC group or an operation cannot cross off any required entry.
				if(collected.getHandle("DC_GROUP_BO", i) != null && collected.get("OPERATION_BO", i) != null){
					DcGroupBOHandle dcGroupHandle = DcGroupBOHandle.convert(collected.getHandle("DC_GROUP_BO", i));
					String measureRevision = dcGroupHandle.getRevision();
					BOHandle collectedOperation = new OperationBOHandle((String) collected.get("OPERATION_BO", i));
					OperationBOHandle collectedOperationBOHandle = OperationBOHandle.convert(collectedOperation);
					// A record with no TIMES_PROCESSED is treated as taken on the first pass.
					BigDecimal collectedTimeProcessed = collected.getBigDecimal("TIMES_PROCESSED", i, BigDecimal.ONE);
					BigDecimal currentTimeProcessedForSfc = sfcTimesProcessed;
					
					boolean collectBasedOnTimeProcessed = false;
					
					for (BOHandle sfcStepOperationHandle : sfcStepsOperations) {
						// The record's operation must match, ignoring revision, one of the
						// operations gathered in the step loop.
						if(collectedOperationBOHandle.equalsExcludeRevision(sfcStepOperationHandle)){
							isCollectedOperation = true;
							break;
						}
					}
					
					if(isCollectedOperation){
						inData.getHandle("OPERATION_BO");
						// For an operation other than the one in the input, the pass number comes
						// from that operation's SFC_STEP row on the current SFC router instead of
						// the current step. The first returned row is used, and a missing value
						// defaults to 1.
						if(!collectedOperationBOHandle.equalsExcludeRevision(inData.getHandle("OPERATION_BO"))){
							query.clear();
							query.append(" SELECT TIMES_PROCESSED FROM SFC_STEP WHERE ");
							query.append(" SFC_ROUTER_BO = ").appendHandle(currentSfcRouterBOHandle);
							query.append(" AND OPERATION_BO = ").appendHandle(new OperationBOHandle(collectedOperationBOHandle.getSite(), collectedOperationBOHandle.getOperation(), "#"));
							query.append(" AND TIMES_PROCESSED > ").appendBigDecimal(new BigDecimal(0));
							
							Data completedSFCSteps = systemBase.executeQuery(query);
							if (completedSFCSteps != null && completedSFCSteps.size() > 0) {
								currentTimeProcessedForSfc = completedSFCSteps.getBigDecimal("TIMES_PROCESSED", 0, BigDecimal.ONE);
							}
						}
						boolean isHookAttachedToStartAction = hookPoint != null && hookPoint.contains("START");
						// A record counts when its pass is the current pass or later. On a START
						// hook, a record from the previous pass also counts: current pass 3 and
						// record pass 2 give 3-1=2, which is accepted, while a COMPLETE hook
						// rejects it.
						if(currentTimeProcessedForSfc.compareTo(collectedTimeProcessed) <= 0){
							collectBasedOnTimeProcessed = true;
						}
						else if(isHookAttachedToStartAction && currentTimeProcessedForSfc.compareTo(BigDecimal.ZERO) > 0 && currentTimeProcessedForSfc.subtract(BigDecimal.ONE).compareTo(collectedTimeProcessed) <= 0){
							collectBasedOnTimeProcessed = true;
						}
						else if(currentTimeProcessedForSfc.compareTo(collectedTimeProcessed) > 0){
							collectBasedOnTimeProcessed = false;
						}
					}
					
					if(isCollectedOperation && collectBasedOnTimeProcessed){
						// Each qualifying record removes only the first matching required row,
						// comparing group, DC group revision and trimmed parameter name, so
						// duplicate entries need one record each.
						for (int j = 0; j < requiredDCs.size(); j++) {
							Data requiredData = (Data)requiredDCs.get("DC_DATA", j);
							if (requiredData != null) {
								String requiredGroup = requiredData.getString("DC_GROUP","");
								String requiredGroupRevision = requiredData.getString("REVISION","");
								String requiredParameter = requiredData.getString("PARAMETER_NAME","");
								if (requiredGroup.equals(measureGroup) 
									&& requiredGroupRevision.equals(measureRevision) 
									&& requiredParameter.trim().equals(measureName.trim())) {
									requiredDCs.removeRow(j);
									break;
								}
								
							}
						}
					}
				}
			}
		}
		
		// Any unmatched row means missing data: with three entries required and two matched,
		// MISSING is 1.
		if (requiredDCs.size() != 0) {
			Data errorData = new Data();
			errorData.put("MISSING", BigDecimal.valueOf(requiredDCs.size()));
			errorData.put("SFC_BO", sfcHandle);
			throw new BasicBOBeanException(15246, errorData);
		}

		return inData;
	} 
	
	
	/**
	 * Returns an empty Data unless the step status is completed or bypassed, in any case.
	 * Otherwise it queries the activity log for START, COMPLETE and PASS rows of this SFC,
	 * operation, router, router revision and step, newest first and then by action code.
	 */
	private Data findActivityLogRecordForCompletedStep(BOHandle sfcHandle, Data sfcStepData){
		Data result = new Data();
		String stepStatus = sfcStepData.getString("STEP_STATUS", null);
		if (!Utils.isEmpty(stepStatus) && ("completed".equalsIgnoreCase(stepStatus) || "bypassed".equalsIgnoreCase(stepStatus))){
			SFCBOHandle sfcBOHandle = SFCBOHandle.convert(sfcHandle);
			OperationBOHandle operationHandle = OperationBOHandle.convert(sfcStepData.getHandle("OPERATION_BO"));
			BOHandle routerStepHandle = sfcStepData.getHandle("ROUTER_STEP_BO");
			RouterBOHandle routerHandle = RouterBOHandle.getRouterHandleFromStepHandle(routerStepHandle);
			
			SystemBase systemBase = SystemBase.createDefaultSystemBase();
			DynamicQuery query = DynamicQueryFactory.newInstance();
			//get activity log rows for start, complete or pass of the given sfc step, most recent first
			query.append("select * from ACTIVITY_LOG where ACTION_CODE in ('START', 'COMPLETE', 'PASS') and SFC = ")
				.appendString(sfcBOHandle.getSFC())
				.append(" and OPERATION = ").appendString(operationHandle.getOperation())
				.append(" and ROUTER = ").appendString(routerHandle.getRouter())
				.append(" AND ROUTER_REVISION = ").appendString(routerHandle.getRevision())
				.append(" AND STEP_ID = ").appendString(sfcStepData.getString("STEP_ID"))
				.append(" order by CREATED_DATE_TIME desc, ACTION_CODE");
			result = systemBase.executeQuery(query);
		}
		return result;
	}
	
	
	/**
	 * Adds the dc group rows that are not already contained in dcStructureData
	 * @param dcStructureData
	 * @param dcGroupToCollect
	 */
	private void addDCParametersToDcStructureData(Data dcStructureData,Data dcGroupToCollect){
		
		// A null answer adds nothing.
		if(dcGroupToCollect != null){
			for(int i = 0 ; i<dcGroupToCollect.size(); i++){
				Data dcGroupToCollectRowData = dcGroupToCollect.extractRow(i);
				boolean isDCStructureRowDataCountainsParam = false;				 
				// The scan uses the live size, so rows appended earlier in this call are also
				// checked and duplicates within one answer are collapsed too.
				for (int j=0; j<dcStructureData.size(); j++){
					Data dcStructureRowData = dcStructureData.extractRow(j);
					if(isDCGroupDataEqual(dcGroupToCollectRowData,dcStructureRowData)){
						isDCStructureRowDataCountainsParam = true;
					}					
				}
				if(!isDCStructureRowDataCountainsParam){
					dcStructureData.addAllRowsFrom(dcGroupToCollectRowData);
				}
			}
		}
	}
	

	/**
	 * Rows are equal when ATTACHMENT_BO, SEQUENCE and DC_GROUP_BO match as strings; the incoming
	 * row's values must be non-null because equals is called on them.
	 */
	private boolean isDCGroupDataEqual(Data dcGroupToCollectRowData,Data dcStructureRowData){
		
		if(dcGroupToCollectRowData.getString("ATTACHMENT_BO").equals(dcStructureRowData.getString("ATTACHMENT_BO"))	
			&& dcGroupToCollectRowData.getString("SEQUENCE").equals(dcStructureRowData.getString("SEQUENCE"))
			&& dcGroupToCollectRowData.getString("DC_GROUP_BO").equals(dcStructureRowData.getString("DC_GROUP_BO"))){
			return true;
		} else {
			return false;
		}		
	}

	/**
	 * calls Service Locator Singleton to retrieve DcGroupBOInterface
	 * @return DcGroupBOInterface
	 */
	private DcGroupBOInterface getDcGroupBOInterface(){
		// The service is looked up on every call, and execute calls this once for each
		// contributing step.
		DcGroupBOInterface dcGroup = (DcGroupBOInterface)ServiceLocator.getService("DcGroupBO");
		return dcGroup;
	}
	/**
	 * retrieve ParamtericBOInterface
	 * @return ParametricBOInterface
	 */
	private ParametricBOInterface getParametricBOInterface(){
		ParametricBOInterface parametric = (ParametricBOInterface)ServiceLocator.getService("ParametricBO");
		return parametric;
	}

	/**
	 * retrieve the RouterBOInterface
	 * @return RouterBOInterface
	 */	
	private RouterBOInterface getRouterBOInterface(){
		RouterBOInterface router = (RouterBOInterface) ServiceLocator.getService("RouterBO");  
		return router;
	}
	/**
	 * retrieve the SFCRoutingBOInterface
	 * @return SFCRoutingBOInterface
	 */
	private SFCRoutingBOInterface getSFCRoutingBOInterface(){
		SFCRoutingBOInterface router = (SFCRoutingBOInterface) ServiceLocator.getService("SFCRoutingBO");   
		return router;
	}
}
