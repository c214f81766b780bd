/*
 * Prepares scrap events for confirmation messages to ERP by working out which router, step,
 * operation and reporting step a scrapped SFC belongs to. dataAcquisition skips component scrap
 * and cases with no reporting step. Otherwise it stores LOG_* step data, SFC_STEP_BO,
 * STEP_COMPLETED and REPORTING_STEP in the input Data, then delegates to the parent class.
 * processRow later reads those stored keys to build one result row with item, sequence, components
 * and quantity. getRouterStepData resolves the step from several sources in order: logged values,
 * step maintenance details, a disposition step's predecessor, the original router's rework-from
 * step, and finally the SFC_ROUTER table. Helper methods reach the RouterBO, SFCBO and
 * ReportingStepHelper services through ServiceLocator.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.MissingValueException;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.integration.erp.ReportingStepHelperInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.production.SfcStepDetails;
import com.sap.xi.me.erpcon.ErpComponentsOptionType;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ScrapBackflushingDA extends AbstractConfirmationDA
{

   @Override
   public Data dataAcquisition(final Data inputInformation, Data previousDirectiveData, String parameterInfo)
   {
      // A null input skips all step resolution and goes straight to the parent implementation.
      if (inputInformation != null) // triggered by system message?
      {
         // A null SCRAP_COMPONENT value is treated as "not a component scrap".
         final Boolean subCompScrap = inputInformation.getBoolean("SCRAP_COMPONENT"); // scrap component signal?
         if (subCompScrap != null && subCompScrap.booleanValue())
         {
            // ignore outbound message for scrapping component
            if (Utils.isTraceEnabled(Utils.COLLABORATION))
            {
               Utils.traceMsg("ScrapBackflushingDA.dataAcquisition(): skip outbound message for component: " + inputInformation, Utils.COLLABORATION);
            }
            return new Data("SUCCESS", "true");
         }

         SFCBOHandle sfcHandle;
         try
         {
            sfcHandle = SFCBOHandle.convert(inputInformation.getHandle("SFC_BO"));
            if (sfcHandle == null)
            {
               throw new MissingValueException("SFC_BO");
            }
            // find current step and operation to take log information
            final Data stepData = getRouterStepData(sfcHandle, inputInformation);
            final String stepID = stepData.getString("STEP_ID", null);
            final String reportingStep = stepData.getString("REPORTING_STEP", null);
            final RouterBOHandle routerHandle = (RouterBOHandle)stepData.getHandle("ROUTER_BO");
            // save step ID and router
            if (inputInformation.get("LOG_STEP_ID") == null)
            {
               inputInformation.put("LOG_STEP_ID", stepID);
            }
            if (inputInformation.get("LOG_ROUTER_BO") == null)
            {
               inputInformation.put("LOG_ROUTER_BO", stepData.get("ROUTER_BO"));
            }
            // find SFC step.
            final ReportingStepHelperInterface repStepHelper =
               (ReportingStepHelperInterface)ServiceLocator.getService("ReportingStepHelper");
            final SfcStepDetails sfcStepDetails = repStepHelper.findSfcStep(inputInformation);
            Boolean erpSent = Boolean.FALSE;
            String futureReportingStep = null;
            final String REPORTING_STEP = "REPORTING_STEP";
            if (sfcStepDetails != null)
            {
               // A null ERP-sent flag on the SFC step counts as not yet sent.
               erpSent = sfcStepDetails.getErpSent() != null ? sfcStepDetails.getErpSent().booleanValue() : false;
               String localStepID;
               BOHandle opHandle;
               Data futureReportingStepData = new Data();
               // Search ahead for a future reporting step only when the current step has none or
               // has already been sent to ERP; otherwise the current reporting step is used as is.
               if (reportingStep == null || erpSent.booleanValue())
               {

                  localStepID = stepID;
                  opHandle = sfcStepDetails.getOperationRef() == null ? null : new BOHandle(sfcStepDetails.getOperationRef());
                  futureReportingStepData =
                     repStepHelper.findReportingStep(routerHandle, opHandle, localStepID, sfcHandle, false);
                  futureReportingStep = futureReportingStepData.getString(REPORTING_STEP, null);
               }
               // check if the reporting step is defined in router
               if ((futureReportingStep == null && reportingStep == null)
                     || (Utils.isEmpty(futureReportingStep) && erpSent.booleanValue()))
               {
                  if (Utils.isTraceEnabled(Utils.DEBUGGING))
                  {
                     Utils.debugMsg("ScrapBackflushingDA.dataAcquisition(): No " + REPORTING_STEP + " found. Skip outbound message for: "
                        + inputInformation);
                  }
                  return new Data("SUCCESS", "true");
               }
               // With nothing left in queue or in work, the step counts as completed. SFC_STEP_BO
               // then comes from the current SFC step when its unsent reporting step is used, and
               // from the future reporting step otherwise.
               if (sfcStepDetails.getQuantityInQueue().compareTo(BigDecimal.ZERO) == 0
                     && sfcStepDetails.getQuantityInWork().compareTo(BigDecimal.ZERO) == 0)
               {
                  if (!erpSent.booleanValue() && reportingStep != null)
                  {
                     inputInformation.put("SFC_STEP_BO", sfcStepDetails.getSfcStepRef());
                  }
                  else
                  {
                     inputInformation.put("SFC_STEP_BO",
                        futureReportingStepData.getHandle("SFC_STEP_BO"));
                  }
                  inputInformation.put("STEP_COMPLETED", Boolean.TRUE);
               }
            }
            else
            {
               Data futureReportingStepData = new Data();
               // No SFC step record exists; as with the branch above, the future reporting step is
               // searched only when the current step has none.
               if (routerHandle != null && reportingStep == null)
                  // We only have to search for the future reporting step if the current step 
                  // does not have a reporting step and router is available
               {
                  futureReportingStepData =
                     repStepHelper.findReportingStep(routerHandle, inputInformation
                        .getHandle("OPERATION_BO", 0, null), stepID, sfcHandle, false);
                  futureReportingStep = futureReportingStepData.getString(REPORTING_STEP, null);
               }
               // check if the reporting step is defined in router
               if (futureReportingStep == null && reportingStep == null)
               {
                  if (Utils.isTraceEnabled(Utils.DEBUGGING))
                  {
                     Utils.debugMsg("ScrapBackflushingDA.dataAcquisition(): No " + REPORTING_STEP + " found. Skip outbound message for: "
                        + inputInformation);
                  }
                  return new Data("SUCCESS", "true");
               }
               inputInformation.put("SFC_STEP_BO", futureReportingStepData.getHandle("SFC_STEP_BO"));
               inputInformation.put("STEP_COMPLETED", Boolean.TRUE);
            }
            // The current reporting step wins unless it is null or already sent to ERP, in which
            // case the future one is used.
            inputInformation.put("REPORTING_STEP", reportingStep != null && !erpSent.booleanValue()
               ? reportingStep : futureReportingStep);

            inputInformation.put("LOG_ROUTER_BO", routerHandle);
            inputInformation.put("LOG_STEP_ID", stepID);

            BOHandle operationHandle = stepData.getHandle("OPERATION_BO");
            // If step resolution gave no operation, the first operation attached to the router
            // step is used, and LOG_OPERATION_BO is set only when one is found.
            if (operationHandle == null)
            {
               // might not be able to get the operation handle before split. Try to get one directly from router step
               operationHandle = getOperationByStep(routerHandle, stepID);
               if (operationHandle != null)
               {
                  inputInformation.put("LOG_OPERATION_BO", operationHandle);
               }
            }
            // True when the reporting step came from the search ahead rather than the current
            // step; the key is spelled as written.
            inputInformation.put("IS_FUTURE_REPOTING_STEP", Boolean.valueOf(!Utils.isEmpty(futureReportingStep)));
         }
         catch (BasicBOBeanException e)
         {
            handleException(e, new Data());
         }
         catch (BusinessException e)
         {
            handleException(Exceptions.convert(e), new Data());
         }
      }
      // Runs on both the normal path and after handleException has been called with a caught
      // exception.
      return super.dataAcquisition(inputInformation, previousDirectiveData, parameterInfo);
   }

   @Override
   protected Data processRow(final Data inputInformation, final boolean timebasedComponents, final boolean getTBCompsOnlyFromLoadedSlots,
      final ErpComponentsOptionType componentsProcessOption, final boolean includeAssyData) throws BasicBOBeanException
   {
      // Reads the values dataAcquisition stored; a missing SFC_BO aborts the row with
      // MissingValueException.
      SFCBOHandle sfcHandle = SFCBOHandle.convert(inputInformation.getHandle("SFC_BO"));
      if (sfcHandle == null)
      {
         throw new MissingValueException("SFC_BO");
      }
      // Missing reporting step and router sequence become the literal "not_defined", and a missing
      // QTY becomes 0.
      final String reportingStep = inputInformation.getString("REPORTING_STEP", "not_defined");
      final String stepID = inputInformation.getString("LOG_STEP_ID", null);
      final RouterBOHandle routerHandle = RouterBOHandle.convert(inputInformation.getHandle("LOG_ROUTER_BO"));
      final BOHandle operationHandle = inputInformation.getHandle("LOG_OPERATION_BO");
      final BigDecimal qty = inputInformation.getBigDecimal("QTY", 0);

      String routerSequence = getStepSequence(routerHandle, stepID);
      if (routerSequence == null)
      {
         routerSequence = "not_defined";
      }

      BOHandle itemHandle = getItemBySFC(sfcHandle);
      Data result = new Data();
      result.put("ITEM_BO", itemHandle);
      result.put("SEQUENCE", routerSequence);
      result.put("STEP_ID", stepID);
      result.put("ROUTER_BO", routerHandle);
      result.put("REPORTING_STEP", reportingStep);
      result.put("OPERATION_BO", operationHandle);

      // QTY is passed on to getERPComponents together with the component options.
      Data compsData =
         getERPComponents(sfcHandle, timebasedComponents, getTBCompsOnlyFromLoadedSlots, componentsProcessOption, qty, includeAssyData);
      result.put("ERP_COMPONENT", compsData);
      result.put("REMAINING_QUANTITY", calculateERPQty(inputInformation));

      // Split ID and ERP capacity category are copied only when isOperationLevelScheduleSplit
      // returns false for this input.
      if (!isOperationLevelScheduleSplit(inputInformation))
      {
         result.put("SPLIT_ID", inputInformation.get("SPLIT_ID"));
         result.put("ERP_CAPACITY_CATEGORY", inputInformation
            .get("ERP_CAPACITY_CATEGORY"));
      }

      return result;
   }

   /**
    * Builds the router step handle from router and step ID; returns null when RouterBO reports no
    * operations for that step.
    */
   private BOHandle getOperationByStep(final RouterBOHandle routerHandle, String stepID) throws BasicBOBeanException
   {
      RouterBOInterface routerBO = (RouterBOInterface)ServiceLocator.getService("RouterBO");
      Data operationData = routerBO.getStepOperations(RouterBOHandle.buildStepHandle(routerHandle, stepID));
      if (operationData == null)
      {
         return null;
      }
      return operationData.getHandle("OPERATION_BO");
   }

   /**
    * Returns null when the SFC has no ITEM_BO property data.
    */
   private BOHandle getItemBySFC(SFCBOHandle sfcHandle) throws BasicBOBeanException
   {
      BOHandle itemHandle = null;
      SFCBOInterface sfcBO = (SFCBOInterface)ServiceLocator.getService("SFCBO");
      Data itemData = sfcBO.getProperties(sfcHandle, "ITEM_BO");
      if (!Utils.isEmpty(itemData))
      {
         itemHandle = itemData.getHandle("ITEM_BO");
      }
      return itemHandle;
   }

   /**
    * Step maintenance details are looked up by site and SFC name taken from the handle.
    */
   private Data getStepMaintDetails(SFCBOHandle sfcHandle) throws BasicBOBeanException
   {
      SFCBOInterface sfcEjb = (SFCBOInterface)ServiceLocator.getService("SFCBO");
      Data sfcData = new Data("SITE", sfcHandle.getSite());
      sfcData.put("SFC", sfcHandle.getSFC());
      return sfcEjb.getStepMaintDetails(sfcData);
   }

   /**
    * Resolution order: logged router and step, then the router from step maintenance details. For
    * router types "U", "S" or "H", a logged step, a disposition step's predecessor, or the first
    * DETAILS step is tried. Then the original router's rework-from step, then SFC_ROUTER rows for
    * this router. When nothing matches, the result is empty.
    */
   private Data getRouterStepData(SFCBOHandle sfcHandle, Data inputInformation) throws BasicBOBeanException
   {
      Data result = new Data();

      String stepId = getValue(inputInformation, "LOG_STEP_ID");
      String routerBO = getValue(inputInformation, "LOG_ROUTER_BO");

      Data stepMaintDetails = null;
      boolean stepMaintDetailsLoaded = false;
      if (Utils.isEmpty(routerBO))
      {
         // Remembers that the details were loaded so the step lookup further down does not fetch
         // them again.
         stepMaintDetails = getStepMaintDetails(sfcHandle);
         stepMaintDetailsLoaded = true;
         if (stepMaintDetails != null)
            routerBO = stepMaintDetails.getString("ROUTER_HANDLE", null);

      }

      if (!Utils.isEmpty(routerBO))
      {
         RouterBOHandle routerHandle = new RouterBOHandle(routerBO);
         if ("U".equals(routerHandle.getRouterType()) || "S".equals(routerHandle.getRouterType()) || "H".equals(routerHandle.getRouterType()))
         {
            // A logged step ID wins outright and carries the logged operation with it.
            if (stepId != null)
            {
               result.put("OPERATION_BO", inputInformation.getHandle("LOG_OPERATION_BO"));
               return addStepDetails(result, routerHandle, stepId);
            }
            // find the corresponding preceeding step's details 
            // that can be logged as the disposition step is not logged in TP_HISTORY
            String dispStepId = inputInformation.getString("DISPOSITION_STEP_ID", null);
            // stepId is null at this point, since a non-null value returned above; the disposition
            // step is used only when one was supplied.
            if (Utils.isEmpty(stepId) && !Utils.isEmpty(dispStepId))
            {
               Data stepDetails = new Data();
               ReportingStepHelperInterface repStepHelper =
                  (ReportingStepHelperInterface)ServiceLocator.getService("ReportingStepHelper");
               Data reportingStepData =
                  repStepHelper.findReportingStepForScrap(sfcHandle, RouterBOHandle.buildStepHandle(routerHandle, dispStepId), dispStepId,
                     routerHandle, new ArrayList<>(), false);
               // If a reporting step exists for the disposition step, the first step before the
               // disposition step is reported, with that reporting step.
               if (reportingStepData.size() > 0)
               {
                  BOHandle prevStep =
                     repStepHelper.getPreviousRouterStepList(RouterBOHandle.buildStepHandle(routerHandle, dispStepId)).get(0);
                  String prevStepId = RouterBOHandle.getRouterStepID(prevStep);
                  stepDetails.put("ROUTER_BO", routerHandle);
                  stepDetails.put("STEP_ID", prevStepId);
                  stepDetails.put("REPORTING_STEP", reportingStepData.get("REPORTING_STEP"));
                  return stepDetails;
               }
            }

            boolean readStepId = true;
            // When the router came from the logged input, the details are fetched now, and the
            // router handle is replaced by the one in those details. The step is read only if that
            // router is non-null and of type "U", "S" or "H".
            if (!stepMaintDetailsLoaded)
            {
               stepMaintDetails = getStepMaintDetails(sfcHandle);
               routerHandle = stepMaintDetails == null ? null : RouterBOHandle.convert(stepMaintDetails.getHandle("ROUTER_HANDLE"));
               readStepId = routerHandle != null
                  && (routerHandle.getRouterType().equals("U") || routerHandle.getRouterType().equals("S") || routerHandle.getRouterType().equals("H"));
            }
            if (stepMaintDetails != null && readStepId)
            {
               final Data details = (Data)stepMaintDetails.get("DETAILS");
               if (details != null && details.size() > 0)
               {
                  // Takes STEP_ID from the first row of the DETAILS list.
                  stepId = details.getString("STEP_ID", null, 0);
               }

               if (stepId != null)
               {
                  return addStepDetails(result, routerHandle, stepId);
               }
            }
         }
      }

      // only managed routes
      RouterBOInterface routerEjb = (RouterBOInterface)ServiceLocator.getService("RouterBO");
      // When an original router exists, router and step both come from its
      // REWORKED_FROM_SFC_STEP_BO handle.
      Data routerDetails = routerEjb.getOriginalRouter(sfcHandle, null);
      if (routerDetails != null)
      {
         RouterBOHandle routerHandle = SFCRoutingBOHandle.extractRouterFromStep(routerDetails.getHandle("REWORKED_FROM_SFC_STEP_BO"));
         stepId = SFCRoutingBOHandle.extractStepFromSFCStepHandle(routerDetails.getHandle("REWORKED_FROM_SFC_STEP_BO"));
         return addStepDetails(result, routerHandle, stepId);
      }

      // harmonized rework routes on the same router
      if (!Utils.isEmpty(routerBO))
      {
         // Looks up the rework-from step recorded in SFC_ROUTER for this SFC's routing on the same
         // router.
         SystemBase sb = SystemBase.createDefaultSystemBase();
         DynamicQuery query = DynamicQueryFactory.newInstance();
         BOHandle currSFCRoutingHandle = new SFCRoutingBOHandle(sfcHandle);
         query.append("SELECT REWORKED_FROM_SFC_STEP_BO from SFC_ROUTER");
         query.append(" where SFC_ROUTER.SFC_ROUTING_BO=").appendHandle(currSFCRoutingHandle);
         query.append(" and SFC_ROUTER.ROUTER_BO=").appendString(routerBO);

         Data sfcRouterData = sb.executeQuery(query);

         if (sfcRouterData != null && sfcRouterData.get("REWORKED_FROM_SFC_STEP_BO") != null)
         {
            return addStepDetails(result, SFCRoutingBOHandle.extractRouterFromStep(sfcRouterData
               .getHandle("REWORKED_FROM_SFC_STEP_BO")), SFCRoutingBOHandle.extractStepFromSFCStepHandle(sfcRouterData
               .getHandle("REWORKED_FROM_SFC_STEP_BO")));
         }
      }
      return result;
   }

   /**
    * Fills and returns the same result object passed in; REPORTING_STEP is added only when the
    * router step has that property set.
    */
   private Data addStepDetails(Data result, RouterBOHandle routerHandle, String stepId) throws BasicBOBeanException
   {
      result.put("ROUTER_BO", routerHandle);
      result.put("STEP_ID", stepId);
      BOHandle routerStepHandle = RouterBOHandle.buildStepHandle(routerHandle, stepId);
      RouterBOInterface routerBO = (RouterBOInterface)ServiceLocator.getService("RouterBO");
      Data stepDetails = routerBO.getStepProperties(routerStepHandle, "REPORTING_STEP");
      if (!Utils.isEmpty(stepDetails))
      {
         result.put("REPORTING_STEP", stepDetails.getString("REPORTING_STEP", null));
      }
      return result;
   }
}
