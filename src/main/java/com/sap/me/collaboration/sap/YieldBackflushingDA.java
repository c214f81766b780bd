package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.MissingValueException;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.xi.me.erpcon.ErpComponentsOptionType;

import java.math.BigDecimal;

/**
 * Creates a CONFIRMATION message for the SFC on a specific step.
 */
public class YieldBackflushingDA extends AbstractConfirmationDA
{

    /* (non-Javadoc)
     * @see com.sap.me.collaboration.BaseDA#dataAcquisition(com.sap.me.frame.Data, com.sap.me.frame.Data, java.lang.String)
     */
    @Override
    public Data dataAcquisition(Data inputInformation, Data previousDirectiveData,
            String parameterInfo)
    {
        // Make sure SFC_ROUTER_BO handle is set
        BOHandle sfcRouterHandle = inputInformation.getHandle("SFC_ROUTER_BO");
        // The helper fills SFC_ROUTER_BO into inputInformation. The handle is read again
        // afterwards because the first read returned null.
        if (sfcRouterHandle == null)
        {
            try
            {
                ConfirmationHelper.populateSFCRouterBO(inputInformation);
            }
            catch (BasicBOBeanException BBBEe)
            {
                Data retData = new Data();
                handleException(BBBEe, retData);
                return retData;
            }
        }
        sfcRouterHandle = inputInformation.getHandle("SFC_ROUTER_BO");

        // Make sure STEP_ID is set
        String stepID = inputInformation.getString("STEP_ID", null);
        // STEP_ID is required. When it is missing, error data from MissingValueException is
        // returned instead of throwing.
        if (stepID == null)
        {
            Data retData = new Data();
            handleException(new MissingValueException("STEP_ID"), retData);
            return retData;
        }

        if (com.sap.me.frame.Utils.isTraceEnabled(com.sap.me.frame.Utils.DEBUGGING))
        {
            com.sap.me.frame.Utils.debugMsg("YieldBackflushingDA.dataAcquisition(): " +
                    "SFC_ROUTER_BO=" + sfcRouterHandle + "; STEP_ID=" + stepID);
        }

        // we should send the completion if we are on the last reporting step or it the order is not repetitive
        String isLastReportingStep = "false";
        try
        {   //is it last reporting step?
            // Any value other than "true" (case ignored), including null, counts as not the last
            // reporting step.
            isLastReportingStep = isLastReportingStep(inputInformation);
        }
        catch (BasicBOBeanException BBBEe)
        {
            Data retData = new Data();
            handleException(BBBEe, retData);
            return retData;
        }

        // Stop if the order type is REPETITIVE and it is not the last reporting step
        String shopOrderType =
            inputInformation.getHandle("SHOP_ORDER_TYPE_BO") == null ?
                    null:
            ShopOrderTypeBOHandle.convert(inputInformation.getHandle("SHOP_ORDER_TYPE_BO")).getOrderName();
        // Only REPETITIVE orders are filtered by reporting step, and the type comparison is
        // case-sensitive. Other or unknown types always continue.
        if ( (shopOrderType != null && "REPETITIVE".equals(shopOrderType))
              && (isLastReportingStep == null || !"true".equalsIgnoreCase(isLastReportingStep) )
           )
        {
            if (com.sap.me.frame.Utils.isTraceEnabled(com.sap.me.frame.Utils.DEBUGGING))
            {
                com.sap.me.frame.Utils
                        .debugMsg("YieldBackflushingDA.dataAcquisition(): It is not last reporting step - skip processing.");
            }

            return new Data("SUCCESS", "true");
        }

        // The ERP_SENT lookup runs even when repeats are supported, because its value becomes the
        // REWORK flag below.
        final boolean ifStepIsSent = this.ifStepIsSent(sfcRouterHandle, stepID);
        // When repeats are not supported, a step that was already sent ends with SUCCESS and
        // nothing is sent.
        if(!isRepeatedConfirmationSupported() && ifStepIsSent)
        { // if confirmation is not repeated and it has been sent it is not processed - we are on the rework step
            if (com.sap.me.frame.Utils.isTraceEnabled(com.sap.me.frame.Utils.DEBUGGING))
            {
                com.sap.me.frame.Utils
                        .debugMsg("YieldBackflushingDA.dataAcquisition(): ERP confirmation has been already sent - skip processing.");
            }
            return new Data("SUCCESS", "true");
        }

        Data returnData = super.dataAcquisition(inputInformation, previousDirectiveData,
                parameterInfo);
        // REWORK is true when the step had already been sent before this confirmation. It is added
        // only when the parent produced a RESULT.
        if(returnData.get("RESULT") != null )  //add information that it is a rework confirmation
        {
            ((Data)returnData.get("RESULT")).put("REWORK", Boolean.valueOf(ifStepIsSent));
        }

        return returnData;
    }    

    /**
     * The method indicates if the repetition of the confirmation is supported. For this class the result is false;
     * the child YieldConfirmationDA returns true.
     *
     * @return true in case this repetition is supported, otherwise false
     */
    protected boolean isRepeatedConfirmationSupported() {
        return false;
    }

    /**
     * The method creates a data container with information regarding the distributed SFC
     * 
     * @return directive data that process the row
     * @param inputInformation The input information for data acquisition.
     * @param timebasedComponents The flag indicating whether or not we believe that there are time 
     *                            based components for this SFC.
     * @param getTBCompsOnlyFromLoadedSlots  The flag indicating whether or not only loaded components are to be searched
     *  for time based components.
     * @param componentsProcessOption The option specifying selection of components for processing.
     * @param includeAssyData Flag specifying whether or not component assembly data will be included in the result.
     */
    @Override
    protected Data processRow(Data inputInformation, boolean timebasedComponents, 
            boolean getTBCompsOnlyFromLoadedSlots, ErpComponentsOptionType componentsProcessOption, 
            boolean includeAssyData)
            throws BasicBOBeanException
    {
        Data result = new Data();

        // Validate and split required fields
        BOHandle sfcBO = inputInformation.getHandle("SFC_BO");
        // SFC_BO must be an SFC handle; otherwise a MissingValueException for "SFC" is thrown to
        // the caller.
        if (sfcBO == null || !SFCBOHandle.isSFCHandle(sfcBO)) throw new MissingValueException("SFC");
        SFCBOHandle sfcBOHandle = SFCBOHandle.convert(sfcBO);
        String site = sfcBOHandle.getSite();
        // QTY defaults to 0 when absent.
        BigDecimal qty = inputInformation.getBigDecimal("QTY", 0);
        String stepId = inputInformation.getString("STEP_ID", "");
        simpleEmptyCheck(stepId, "STEP_ID");
        String stepSequence =  inputInformation.getString("STEP_SEQUENCE", null); // may be null in some scenarios. 
                                                                         // (different order types or ehthier step in case of rework
        simpleEmptyCheck(stepId, "STEP_SEQUENCE");

        // Put required message fields into result 
        result.put("SITE", site);
        result.put("STEP_ID", stepId);
        result.put("STEP_SEQUENCE", stepSequence);
        result.put("QUANTITY", qty);

        // Put optional values if present into result
        ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(inputInformation.getHandle("SHOP_ORDER_BO"));
        result.put("SHOP_ORDER", shopOrderHandle.getShopOrder());
        result.put("OPERATION_BO", inputInformation.getHandle("OPERATION_BO") );
        result.put("ITEM_BO", inputInformation.getHandle("ITEM_BO"));
        // A missing REPORTING_STEP is sent as "dummy_step".
        result.put("REPORTING_STEP", inputInformation.getString("REPORTING_STEP", "dummy_step"));

        RouterBOHandle routerHandle = RouterBOHandle.convert(inputInformation.getHandle("ROUTER_BO"));
        result.put("ROUTER_BO", routerHandle);
        // Fallback order is the router step sequence, then the input SEQUENCE, then "not_defined".
        // SEQUENCE is therefore never null in the result.
        String routerSequence = getStepSequence(routerHandle, stepId); // SAP requires sequence field to be passed
        if (routerSequence == null)
        {
            routerSequence = inputInformation.getString("SEQUENCE", null); // example router for repetitive
            if (routerSequence == null)
            {
                routerSequence = "not_defined";
            }
        }
        result.put("SEQUENCE", routerSequence);

        // Add processed components to result
        Boolean tbComponents = Boolean.valueOf(timebasedComponents); 
        
        //The standard implementation of BOBeans can generate assy data for time based components
        Data timebasedComponentsData = (Data)inputInformation.get("TIME_BASED_COMPONENTS"); 
        // When the input already carries time based components, getERPComponents is told not to
        // search for them. The input rows are appended afterwards instead, so the time based rows
        // come only from the input.
        if(!Utils.isEmpty(timebasedComponentsData))
        { //this time based components will be added to the message already now in this method - no way to generate assy data for these components
            //hence the finding of the components by the getERPComponents is skipped
            tbComponents = Boolean.FALSE; 
        }
        Data compsData = getERPComponents(sfcBO, tbComponents, getTBCompsOnlyFromLoadedSlots, 
                componentsProcessOption, qty, includeAssyData);

        //check if we have the data and combine them with the ones found by getERPComponents
        
        if(!Utils.isEmpty(timebasedComponentsData))
        { 
            compsData.addAllRowsFrom(timebasedComponentsData);
        }
    
        
        result.put("ERP_COMPONENT", compsData);

        // Add the remaining qty for SAP ERPs
        result.put("REMAINING_QUANTITY", calculateERPQty(inputInformation));
        // SPLIT_ID and ERP_CAPACITY_CATEGORY are sent only when the schedule is not split at
        // operation level.
        if ( ! isOperationLevelScheduleSplit(inputInformation) )
        {
            result.put("SPLIT_ID", inputInformation.get("SPLIT_ID"));
            result.put("ERP_CAPACITY_CATEGORY", inputInformation.get("ERP_CAPACITY_CATEGORY"));
        }

        // Return data
        return result;
    }

    /**
     * Checks if the message has already been sent for the given step. If this method returns TRUE and
     * repeated confirmation is not supported, the processing is skipped.
     * @param sfcRouterHandle
     * @param stepID
     * @return TRUE if the message has already been sent, otherwise false
     */
    private boolean ifStepIsSent(BOHandle sfcRouterHandle, String stepID)
    {
        // Reads the ERP_SENT flag that YieldConfirmationCallback sets on SFC_STEP. Only the first
        // row is used.
        DynamicQuery dq = DynamicQueryFactory.newInstance();
        dq.append("SELECT SFC_STEP.ERP_SENT from SFC_STEP where SFC_STEP.SFC_ROUTER_BO=")
            .appendHandle(sfcRouterHandle).append(" and SFC_STEP.STEP_ID=").appendString(stepID);

        SystemBase queryExecutor = SystemBase.createDefaultSystemBase();
        Data result = queryExecutor.executeQuery(dq);
        if (result != null && result.size() > 0)
        {
            Boolean erpSent = result.getBoolean("ERP_SENT");
            if(erpSent != null)
            {
                return erpSent.booleanValue(); 
            }
        }  
        //In case the SQL didnt return, or there was either no result, or ERP_SENT was not set let's say
        //the message hasnt been sent
        return false; 
    }
}
