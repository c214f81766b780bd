package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.List;

/**
 * Class ConfirmationHelper is a helper class for ConfirmationDA
 * 
 */
public class ConfirmationHelper extends BaseDA
{
  public static final String _classRevision_ = "$Revision$";

  /**
   * Not used by this helper.
   * 
   * @param   inputInformation Old Data for this Contract/Clause
   * @param   previousDirectiveData Data from the previous directives in the same action
   * @param   parameterInfo User-defined custom information
   * @return  always null
   *
   */
  public Data dataAcquisition(Data inputInformation, Data previousDirectiveData,
      String parameterInfo)
  {
     return null;

  }

  /**
   * Finds reporting step for given router, stepId, and SFC
   * 
   * @param   routerBO
   * @param   stepId
   * @param   sfcBO
   * @return  the reporting step, or null if none is found
   * @exception   BasicBOBeanException
   *
   */
  public static String fingReportingStep(BOHandle routerBO, String stepId, 
      BOHandle sfcBO)
    throws BasicBOBeanException
  {
    // Depth-first search for the first step with a REPORTING_STEP property. On a non-production
    // router it starts from the step the SFC was reworked from. Otherwise it starts from the steps
    // after the given one.
    RouterBOInterface router = (RouterBOInterface)
    ServiceLocator.getService("RouterBO");
    RouterBOHandle routerHandle = RouterBOHandle.convert(routerBO);
    //If the routerBO is not a production router, use the nearest production router and its step
    if(!"U".equals(routerHandle.getRouterType())){
        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("ScrapBackflushingDA.fingReportingStep(): Router is not a production router. "
                    + "Find the nearest production router.");
        }
        Data routerDetails = router.getOriginalRouter(sfcBO, null);
        BOHandle reworkedFromSFCStepBO = routerDetails.getHandle("REWORKED_FROM_SFC_STEP_BO");
        routerBO = SFCRoutingBOHandle.extractRouterFromStep(reworkedFromSFCStepBO);
        stepId = SFCRoutingBOHandle.extractStepFromSFCStepHandle(reworkedFromSFCStepBO);
        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("ScrapBackflushingDA.fingReportingStep(): The nearest production Router "
                    + routerBO);
            Utils.debugMsg("ScrapBackflushingDA.fingReportingStep(): The nearest production Router's StepID"
                    + stepId);
        }
        BOHandle routerStepHandle = RouterBOHandle.buildStepHandle(routerBO, stepId);
        Data stepDetails = 
          router.getStepProperties(routerStepHandle,"REPORTING_STEP");
        // Only a step with a non-empty REPORTING_STEP result ends the search here. Otherwise the
        // search falls through to the next steps after the swapped-in router and step.
        if ((stepDetails != null) && (stepDetails.size() > 0) ) {
          return stepDetails.getString("REPORTING_STEP",null);
        }
    }

    Data nextStepData = 
            router.getNextSteps(routerBO, stepId, sfcBO, null);
    return loopNextStep(nextStepData, sfcBO, false);
  }

  /**
   * Returns the first reporting step found, in row order and depth first. A null return from a
   * stopping branch also ends the loop over the remaining rows at this level.
   */
  private static String loopNextStep(Data nextStepsData, BOHandle sfcBO,
          boolean isNested) throws BasicBOBeanException {
    RouterBOInterface router = (RouterBOInterface)
    ServiceLocator.getService("RouterBO");
    if ((nextStepsData != null) && (nextStepsData.size() > 0) ) {
      for (int i=0; i<nextStepsData.size(); i++) {
        Data stepData = nextStepsData.extractRow(i);
        String stepType = stepData.getString("ROUTER_COMPONENT_TYPE", null);
        BOHandle routerBO = stepData.getHandle("ROUTER_BO");
        String stepId = stepData.getString("STEP_ID", null);
        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("ScrapBackflushingDA.loopNextStep(): "
                + "RouterBO: " + routerBO
                + ", stepID: " + stepId
                + ", stepType: " + stepType);
        }
        BOHandle routerStepHandle = RouterBOHandle.buildStepHandle(routerBO, stepId);
        // A step's own REPORTING_STEP always wins before its type is looked at. So a stopping type
        // such as "S" still yields its own reporting step.
        Data stepDetails = router.getStepProperties(routerStepHandle,"REPORTING_STEP");
        if ((stepDetails != null) && (stepDetails.size() > 0) ) {
          return stepDetails.getString("REPORTING_STEP",null);
        }
        //For OperationStep, continue with its next steps.
        if("O".equals(stepType)){
            Data nextNextStepsData = router.getNextSteps(routerBO, stepId, sfcBO, null);
            String reportingStep = loopNextStep(nextNextStepsData, sfcBO, isNested);
            if(reportingStep != null){
                return reportingStep;
            }
        }else if("R".equals(stepType)){
            //If the current routerBO is a rework router in a nested sub, stop the search.
            if(isNested){
              return null;
            } else {
             //If the current routerBO is a rework router and not in nested sub, 
              //need to use reworkfrom router's next step instead. If no return to step, stop the search.
              BOHandle reworkedFromBOHandle = getReworkedFromSFCStepBO(routerBO, sfcBO);
              if(reworkedFromBOHandle == null){
                  return null;
              }
              BOHandle originalRouterBOHandle = SFCRoutingBOHandle.extractRouterFromStep(reworkedFromBOHandle);
              String originalStepID = SFCRoutingBOHandle.extractStepFromSFCStepHandle(reworkedFromBOHandle);
              Data nextNextStepsData = router.getNextSteps(originalRouterBOHandle, originalStepID, sfcBO, null);
              // The reworked-from router is a new top-level search, so isNested is reset to false.
              String reportingStep = loopNextStep(nextNextStepsData, sfcBO, false);
              if(reportingStep != null){
                  return reportingStep;
              }
            }
        }else if("G".equals(stepType)){
            Data groupStepsData = (Data)stepData.get("STEP_LIST");
            if((groupStepsData != null) && (groupStepsData.size() >0) ){
              for(int j =0; j<groupStepsData.size(); j++){
                // The first group member with a reporting step wins. Members are read from
                // STEP_LIST by row index.
                String groupStepID = groupStepsData.getString("STEP_ID", null, j);
                BOHandle groupStepHandle = RouterBOHandle.buildStepHandle(routerBO, groupStepID);
                Data groupStepDetaisData = router.getStepProperties(groupStepHandle, "REPORTING_STEP");
                if((groupStepDetaisData != null) && (groupStepDetaisData.size() > 0) ){
                  return groupStepDetaisData.getString("REPORTING_STEP",null);
                }
              }
            }
            //No group step has a reporting step, continue the search with the next steps.
            Data nextNextStepsData = router.getNextSteps(routerBO, stepId, sfcBO, null);
            String reportingStep = loopNextStep(nextNextStepsData, sfcBO, isNested);
            if(reportingStep != null){
                return reportingStep;
            }
        }else if("S".equals(stepType) || "D".equals(stepType)){
            //Stop the query when meet sub step and decision step
            return null;
        }else if("H".equals(stepType)){
            //Stop the query if meet backflush router
            return null;
        }else if("L".equals(stepType)){
            //Label, if the router or group is not null, search it as a nested sub first
            BOHandle nestedRouterBOHandle = stepData.getHandle("ROUTER_OR_GROUP_G_BO");
            if(nestedRouterBOHandle != null){
                // With no step id, the nested router's steps are searched first with isNested
                // true. The label's own next steps are searched only if that finds nothing.
                Data nextNextStepsData = router.getNextSteps(nestedRouterBOHandle, null, sfcBO, null);
                String reportingStep = loopNextStep(nextNextStepsData, sfcBO, true);
                if(reportingStep != null){
                    return reportingStep;
                }
            }

            Data nextNextStepsData = router.getNextSteps(routerBO, stepId, sfcBO, null);
            String reportingStep = loopNextStep(nextNextStepsData, sfcBO, isNested);
            if(reportingStep != null){
                return reportingStep;
            }
        }
      }
    }
    return null;            
  }
  
  /**
   * Gets rework from router sfc step field for given router and sfc.
   * @param routerBO
   * @param sfcBO
   * @return the REWORKED_FROM_SFC_STEP_BO handle, or null if not found
   */
  private static BOHandle getReworkedFromSFCStepBO(BOHandle routerBO, BOHandle sfcBO){
    //Get current router's PKey in SFC_ROUTER
      SFCRoutingBOHandle sfcRoutingHandle = new SFCRoutingBOHandle(sfcBO);
      DynamicQuery dq = DynamicQueryFactory.newInstance();
      dq.append("SELECT REWORKED_FROM_SFC_STEP_BO from SFC_ROUTER where ROUTER_BO=");
      dq.appendHandle(routerBO);
      dq.append(" and SFC_ROUTING_BO=");
      dq.appendHandle(sfcRoutingHandle);
      SystemBase sb = SystemBase.createDefaultSystemBase();
      Data result = sb.executeQuery(dq);
      if((result != null) && (result.size() > 0)){
          return result.getHandle("REWORKED_FROM_SFC_STEP_BO");
      }else{
          return null;
      }
  }

  /**
   * Gets router, step id and reporting step. The router and step id are taken from the
   * input data or the SFC's step maint details if the router is a production router,
   * else from the nearest production router.
   *
   * @param   _sfcHandle
   * @param   inputInformation
   * @return  Data with router, step id and reporting step
   * @exception BasicBOBeanException
   */
  public Data getRouterStepData(SFCBOHandle _sfcHandle, Data inputInformation) throws BasicBOBeanException {
      Data result = new Data();

      String stepId = getValue(inputInformation,"LOG_STEP_ID");
      String routerBOHandle = getValue(inputInformation,"LOG_ROUTER_BO");
      Data stepMaintDetails = null;
      boolean stepMaintDetailsLoaded = false;
      // if router is not specified in input data, get it from the step maint details
      if (Utils.isEmpty(routerBOHandle)) {
          stepMaintDetails = getStepMaintDetails(_sfcHandle);
          stepMaintDetailsLoaded = true;
          if (stepMaintDetails != null) {
              routerBOHandle = stepMaintDetails.getString("ROUTER_HANDLE",null);
          }
      }
      if (!Utils.isEmpty(routerBOHandle)) {
          RouterBOHandle routerHandle = new RouterBOHandle(routerBOHandle);
          boolean readStepId = true;
          // The given router and step are used directly only for a production router ("U"). Every
          // other path ends at the nearest production router.
          if (routerHandle.getRouterType().equals("U")) {
              if (stepId != null) {
                  //LOG_OPERATION_BO can be used as OPERATION_BO
                  result.put("OPERATION_BO", inputInformation.getHandle("LOG_OPERATION_BO"));
                  return addStepDetails(result, routerHandle, stepId);
              } else {  // get the last step from the step maint details
                  if (!stepMaintDetailsLoaded) {
                      stepMaintDetails = getStepMaintDetails(_sfcHandle);
                      // When LOG_ROUTER_BO was given, the router is replaced by the SFC's current
                      // router from the step maint details. Its last step is read only if that
                      // router is also production.
                      if (stepMaintDetails != null) {
                          routerHandle = RouterBOHandle.convert(stepMaintDetails.getHandle(
                                          "ROUTER_HANDLE"));
                          readStepId = routerHandle.getRouterType().equals("U");
                      }
                  }
                  if (stepMaintDetails != null && readStepId) {
                      Data details = (Data)stepMaintDetails.get("DETAILS");
                      if (details != null && details.size() > 0) {
                          // The last DETAILS row is taken as the SFC's latest step. For example,
                          // with three rows, row 2 is read.
                          int finalRow = details.size() - 1;
                          stepId = details.getString("STEP_ID", null, finalRow);
                      }
                      if (stepId != null) {
                          return addStepDetails(result, routerHandle, stepId);
                      }
                  }
              }
          }
      }

      // otherwise, get the nearest production router
      RouterBOInterface routerEjb = (RouterBOInterface)
              ServiceLocator.getService("RouterBO");
      // Used when no production router and step came from the input or the step maint details.
      Data routerDetails = routerEjb.getOriginalRouter(_sfcHandle, null);
      if (routerDetails != null) {
          RouterBOHandle routerHandle = SFCRoutingBOHandle.extractRouterFromStep(
                  routerDetails.getHandle("REWORKED_FROM_SFC_STEP_BO"));
          stepId = SFCRoutingBOHandle.extractStepFromSFCStepHandle(
                  routerDetails.getHandle("REWORKED_FROM_SFC_STEP_BO"));
          return addStepDetails(result, routerHandle, stepId);
      }

      return null;
  }

  /**
   * Gets Step maint details for SFC
   * 
   * @param _sfcHandle
   * @return the step maint details
   */
  private Data getStepMaintDetails(SFCBOHandle _sfcHandle) throws BasicBOBeanException {
      SFCBOInterface sfcEjb = (SFCBOInterface)
              ServiceLocator.getService("SFCBO");
      Data sfcData = new Data("SITE", _sfcHandle.getSite());
      sfcData.put("SFC", _sfcHandle.getSFC());
      return sfcEjb.getStepMaintDetails(sfcData);
  }

  /**
   * Initialize result Data with router and step details
   * and retrieve reporting step.
   * 
   * @param result
   * @param routerBO
   * @param stepId
   * @return the result Data
   */
  private Data addStepDetails(Data result, RouterBOHandle routerBO, String stepId)
          throws BasicBOBeanException {
      // Entries are put into the caller's Data and the same object is returned.
      result.put("ROUTER_BO", routerBO);
      result.put("STEP_ID", stepId);
      // retrieve reporting step
      BOHandle routerStepHandle = RouterBOHandle.buildStepHandle(routerBO, stepId);
      RouterBOInterface routerBOObj = (RouterBOInterface)
      ServiceLocator.getService("RouterBO");
      Data stepDetails = routerBOObj.getStepProperties(routerStepHandle,"REPORTING_STEP");
      // Leaves REPORTING_STEP unset when the step has none.
      if (!Utils.isEmpty(stepDetails)) {
          result.put("REPORTING_STEP", stepDetails.getString("REPORTING_STEP",null));
      }

      return result;
  }

  
  
   /**
   * Input in inputInformation:
   *   (required) "SFC_BO": BOHandle concerned SFC
   *   "OPERATION_BO": BOHandle of the operation being performed; required if OPERATIONS_DATA is empty
   *   "OPERATIONS_DATA": Data with one or more OPERATION_BO entries
   *   "COMPLETED_ROUTER_BO": BOHandle of the completed router
   *   
   * Output in inputInformation:
   *   "SFC_ROUTER_BO": BOHandle to SFC_ROUTER, set when the SFC has a single SFC_ROUTER
   *   "ROUTER_BO": BOHandle of the router of the SFC_ROUTER, if not already set
   *   "STEP_ID": STEP_ID of the operation step of the ROUTER_STEP
   *
   * If the SFC has more than one SFC_ROUTER, the one in use is taken. If none is in use,
   * the production router is found by navigating up the rework chain (REWORKED_FROM_SFC_STEP_BO).
   *
   * @param   inputInformation Data containing all input information being used by this contract
   * @exception   BasicBOBeanException
   */
  public static void populateSFCRouterBO(Data inputInformation) 
    throws BasicBOBeanException
  {
     BOHandle sfcBO = getRequiredHandle(inputInformation, "SFC_BO");
     Data operationsData = (Data) inputInformation.get("OPERATIONS_DATA");

     //if "OPERATIONS_DATA" is not set, create it with the "OPERATION_BO"
     if (Utils.isEmpty(operationsData)) {
    BOHandle operationBOHandle = getRequiredHandle(inputInformation, "OPERATION_BO");
    operationsData = new Data();
    operationsData.put("OPERATION_BO", operationBOHandle);
     }

     SFCRoutingBOHandle sfcRoutingBOHandle = new SFCRoutingBOHandle(sfcBO);
     DynamicQuery dq = DynamicQueryFactory.newInstance();
     dq.append(
       "SELECT HANDLE, IN_USE, ROUTER_BO, SEQUENCE, REWORKED_FROM_SFC_STEP_BO " +
       "FROM SFC_ROUTER WHERE SFC_ROUTING_BO=").appendHandle(sfcRoutingBOHandle);
     SystemBase sb = SystemBase.createDefaultSystemBase();
     Data sfcRouterBOData = sb.executeQuery(dq);
     if((sfcRouterBOData == null) || (sfcRouterBOData.size() == 0))
       throw new BasicBOBeanException(13016,new Data("SFC_BO",sfcBO));

     // Multiple SFC_ROUTER rows: exactly one in use is taken. With none in use, the production
     // router is taken when COMPLETED_ROUTER_BO is absent or is one of the SFC's routers. Every
     // other case throws 13535.
     if (sfcRouterBOData.size() > 1) { //More than one routing
        List<Integer> inUseRoutingIndexes = sfcRouterBOData.findAllRows("IN_USE", Boolean.TRUE.toString());

        // Two or more rows in use skip the production lookup below, leave foundCompletedRouter
        // false, and lead to 13535.
        if (!Utils.isEmpty(inUseRoutingIndexes) && inUseRoutingIndexes.size() == 1) {
           // Only one routing in use
           sfcRouterBOData = sfcRouterBOData.extractRow(
                   inUseRoutingIndexes.get(0).intValue());
        } else {
            // the routing we will use to get SFC_ROUTER
            boolean foundCompletedRouter = false;
            if (Utils.isEmpty(inUseRoutingIndexes)) {
                BOHandle completedRouterHandle = inputInformation.getHandle("COMPLETED_ROUTER_BO");
                if (!Utils.isEmpty(completedRouterHandle)) {
                    List<Integer> completedRoutingIndexes = sfcRouterBOData.findAllRows("ROUTER_BO", completedRouterHandle.getValue());
                    //if the completed router belongs to the SFC, pick the production router
                    if( !Utils.isEmpty(completedRoutingIndexes)) {
                        sfcRouterBOData = getValidProductionSfcRouterData(sfcRouterBOData);
                        foundCompletedRouter = true;
                    }
                } else { //pick production router
                    sfcRouterBOData = getValidProductionSfcRouterData(sfcRouterBOData);
                    foundCompletedRouter = true;
                }
            }
            
            if (!foundCompletedRouter) { //no unique SFC_ROUTER could be determined
                throw new BasicBOBeanException(13535,new Data("SFC_BO",sfcBO));
            }
        }
     } else {
         //Copy found SFC_ROUTER to output.
         inputInformation.put("SFC_ROUTER_BO", sfcRouterBOData.getHandle("HANDLE",0));
     }
     
     // Every path leaves sfcRouterBOData holding the chosen row at index 0.
     BOHandle sfcRouterBO = sfcRouterBOData.getHandle("HANDLE",0);
     BOHandle routerBO = SFCRoutingBOHandle.extractRouterFromSFCRouterHandle(sfcRouterBO);
     // A ROUTER_BO already given by the caller is kept. The router used for the step lookup is
     // always the one from the chosen SFC_ROUTER.
     if(inputInformation.get("ROUTER_BO") == null) {
         inputInformation.put("ROUTER_BO", routerBO);
     }

     // use operation, router to obtain step
     // For get operations, We need to search both the latest revision and '#' version operation against the step.
     Data stepIdData = getStepIdForRouterAndOperation(routerBO, operationsData);
     // No matching step throws 14535 with the first operation. More than one matching step throws
     // 14536.
     if (Utils.isEmpty(stepIdData)) {
         Data errData = new Data();
         errData.put("ROUTER_BO", routerBO);
         //put the first operation to error data
         errData.put("OPERATION_BO", operationsData.getHandle("OPERATION_BO"));
         throw new BasicBOBeanException(14535, errData);
     }
     else if (stepIdData.size() > 1) {
         Data errData = new Data();
         errData.put("ROUTER_BO", routerBO);
         errData.put("OPERATION_BO", stepIdData.getHandle("OPERATION_BO"));
         throw new BasicBOBeanException(14536, errData);
     }
     inputInformation.put("STEP_ID", stepIdData.getString("STEP_ID", null, 0));
  }
  
  /**
   * Follows the rework chain from the first SFC_ROUTER (by SEQUENCE) up to the production SFC_ROUTER.
   *
   * @param sfcRouterData SFC_ROUTER rows of the SFC
   * @return the row of the production SFC_ROUTER
   */
  protected static Data getValidProductionSfcRouterData(Data sfcRouterData) {
      if(!Utils.isEmpty(sfcRouterData)) {
          // Sorting by SEQUENCE makes row 0 the chain's starting point. The loop then follows
          // REWORKED_FROM_SFC_STEP_BO links until it reaches a row with none.
          sfcRouterData.sort("SEQUENCE", true, LocaleContextType.INVARIANT);
          String reworkedFromSfcStepHandle = sfcRouterData.getString("REWORKED_FROM_SFC_STEP_BO");
          Data reworkedFromRouterData = sfcRouterData.extractRow(0);
          BOHandle sfcRouterHandle = null;
          while(!Utils.isBlank(reworkedFromSfcStepHandle)) {

              sfcRouterHandle = SFCRoutingBOHandle.extractSFCRouterFromStep(new BOHandle(reworkedFromSfcStepHandle));
              reworkedFromRouterData = sfcRouterData.find("HANDLE",sfcRouterHandle);
              reworkedFromSfcStepHandle = reworkedFromRouterData.getString("REWORKED_FROM_SFC_STEP_BO");
          }
          
          // The input Data is replaced by the single row ending the chain. With a single-row input
          // that has no reworked-from step, that row itself is returned.
          sfcRouterData = reworkedFromRouterData;    
      }    
      return sfcRouterData;
  }
  
  /**
   * Query Data and validate, return StepId list of the operations under routerBO.
   * @param routerBO
   * @param operationsData
   * @return the first single-row step id result, else the last query result
   * @throws BasicBOBeanException
   */
  private static Data getStepIdForRouterAndOperation(BOHandle routerBO, Data operationsData) throws BasicBOBeanException{
      OperationBOInterface opBO = (OperationBOInterface) ServiceLocator.getService("OperationBO");
      Data result = new Data();
      //Loop operationBO data to get the step
      for(int i=0; i< operationsData.size(); i++ ) {
        OperationBOHandle operationBO_i = OperationBOHandle.convert(operationsData.getHandle("OPERATION_BO", i));
        BOHandle copyOperationBO_i = null;
        // Both the specific revision and the "#" handle of the operation are matched. For "#", the
        // current revision is looked up. If there is none, both handles stay "#".
        if(operationBO_i.getRevision().equals("#")){
            copyOperationBO_i = operationBO_i;
            String currentRevision = opBO.getCurrentRevision(operationBO_i);
            if (currentRevision != null)
                 operationBO_i  = new OperationBOHandle(operationBO_i.getSite(), operationBO_i.getOperation(), currentRevision);
        }else{
            //populate the latest revision operation
            copyOperationBO_i = new OperationBOHandle(operationBO_i.getSite(), operationBO_i.getOperation(), "#");
        }
        //query Router_Step data
        SystemBase sb = SystemBase.createDefaultSystemBase();
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT ROUTER_STEP.STEP_ID FROM ROUTER_STEP INNER JOIN ROUTER_OPERATION ON ROUTER_OPERATION.ROUTER_STEP_BO = ROUTER_STEP.HANDLE ")
             .append("WHERE ROUTER_STEP.ROUTER_BO = ").appendHandle(routerBO)
             .append("AND (ROUTER_OPERATION.OPERATION_BO = ").appendHandle(operationBO_i)
         .append("OR ROUTER_OPERATION.OPERATION_BO = ").appendHandle(copyOperationBO_i)
         .append(")");
        result = sb.executeQuery(query);
        if(result != null && result.size() == 1) {
            //the operation is found in the router
            return result;
        }
      }
      return result;
}


}
