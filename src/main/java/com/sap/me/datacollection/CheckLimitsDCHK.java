package com.sap.me.datacollection;

import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;

/**
 * 
 * <p>
 * Title: CheckLimitsDCHK
 * </p>
 * <p>
 * Description: This hook checks the collected data of an SFC against its low and high limits.
 * </p>
 * 
 * 
 */
public class CheckLimitsDCHK implements HookableInterface {
    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * @see com.sap.me.frame.HookableInterface#execute(com.sap.me.frame.Data)
     */
    @Override
    public Data execute(Data inData) throws BasicBOBeanException {

        // Limits are stored as strings. They are parsed through the user's number globalization
        // service rather than new BigDecimal(...), so the user's number format applies.
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.NumberGlobalizationService");
        Utils.traceEntryData(inData);

        BOHandle sfcHandle = (BOHandle) inData.get("SFC_BO");

        // Get all of the collected data for the SFC.
        Data collected = getCollectedData(sfcHandle);
        // With no collected data there is nothing to check, and the input is returned unchanged.
        if (collected == null) {
            return inData;
        }

        // Stays null if the context list lacks an OperationBO or RouterStepBO entry, or the step
        // is not found. In that case every collected row is checked.
        BigDecimal sfcTimesProcessed = null;
        // check sfc times processed vs. collected times processed
        // if not equal do NOT check limits
        // if equal, check limits

        BOHandle sfcOperationHandle = null;
        Data contextList = (Data) inData.get("CONTEXT_LIST");
        String operation = getStringFromContextList(contextList, "OperationBO:");
        if (operation != null) {
            sfcOperationHandle = new OperationBOHandle(operation);
        }

        String routerStep = getStringFromContextList(contextList, "RouterStepBO:");
        // Both handles are needed because getSteps is scoped by router and operation.
        if (routerStep != null && sfcOperationHandle != null) {
            // Get the step data of the step we are moving through.
            BOHandle routerStepHandle = new BOHandle(routerStep);
            BOHandle routerHandle = RouterBOHandle.getRouterHandleFromStepHandle(routerStepHandle);
            String stepId = RouterBOHandle.getRouterStepID(routerStepHandle);
            SFCRoutingBOInterface routingEJB = (SFCRoutingBOInterface) ServiceLocator.getService("SFCRoutingBO");
            Data steps = routingEJB.getSteps(sfcHandle, routerHandle, sfcOperationHandle);

            for (int k = 0; steps != null && k < steps.size(); k++) {
                String step = steps.getString("STEP_ID", null, k);
                // stepId is the receiver because getString may return null for a step row.
                if (stepId.equals(step)) {
                    // found the step we are looking for;
                    // get times processed

                    sfcTimesProcessed = steps.getBigDecimal("TIMES_PROCESSED", k);
                    break;
                }
            }
        }

        for (int i = 0; i < collected.size(); i++) {
            BigDecimal timeProcessed = collected.getBigDecimal("TIMES_PROCESSED", i);
            String collectingOperation = collected.getString("OPERATION_BO", "", i);

            // A row is checked if the current times processed is unknown, if it equals the row's
            // count, or if the row came from another operation. Rows from earlier passes at this
            // operation are skipped, so an old out-of-limit value does not block the SFC.
            if (sfcTimesProcessed == null || sfcTimesProcessed.equals(timeProcessed)
                    || !collectingOperation.equals(operation)) {
                // Determine if the collected data is in the limits for the collected data.
                BigDecimal actualBD = collected.getBigDecimal("ACTUAL_NUM", i, null);
                String lowLimitString = collected.getString("LOW_LIMIT", null, i);
                String highLimitString = collected.getString("HIGH_LIMIT", null, i);

                // Check for the value being above the low limit and throw exception if not.
                if (lowLimitString != null && actualBD != null) {
                    BigDecimal lowLimitBD = numberService.parseAsBigDecimal(lowLimitString);
                    // The low limit is inclusive. With low 10, actual 10 passes and actual 9.5
                    // throws 15244.
                    if (lowLimitBD.compareTo(actualBD) > 0) {
                        Data errorData = new Data();
                        errorData.put("PARAMETER", collected.getString("MEASURE_NAME", null, i));
                        errorData.put("SFC_BO", sfcHandle);
                        errorData.put("LOW_LIMIT", lowLimitString);
                        errorData.put("VALUE", actualBD);
                        // The first violation aborts, and later rows are not checked. The error
                        // reports the limit as its original string.
                        throw new BasicBOBeanException(15244, errorData);
                    }
                }

                // Check for the value being below the high limit and throw exception if not.
                if (highLimitString != null && actualBD != null) {
                    BigDecimal highLimitBD = numberService.parseAsBigDecimal(highLimitString);
                    // The high limit is inclusive. With high 20, actual 20 passes and 20.1 throws
                    // 15245.
                    if (highLimitBD.compareTo(actualBD) < 0) {
                        Data errorData = new Data();
                        errorData.put("PARAMETER", collected.getString("MEASURE_NAME", null, i));
                        errorData.put("SFC_BO", sfcHandle);
                        errorData.put("HIGH_LIMIT", highLimitString);
                        errorData.put("VALUE", actualBD);
                        throw new BasicBOBeanException(15245, errorData);
                    }
                }
            }
        }
        return inData;
    }

    /**
     * Gathers all collected data records for the passed SFC.
     * 
     * @param sfcHandle
     * @return - Data object with the properties of collected data record - may be null
     * @throws BasicBOBeanException
     */
    private Data getCollectedData(BOHandle sfcHandle) throws BasicBOBeanException {
        ParametricBOInterface parametric = (ParametricBOInterface) ServiceLocator.getService("ParametricBO");

        Data sendData = new Data();
        // Collected records are looked up by the SFC handle under the HANDLE key.
        sendData.put("HANDLE", sfcHandle);

        return parametric.getParametrics(sendData);
    }

    /**
     * Returns the whole first CONTEXT_GBO value that starts with the prefix, including the prefix.
     * Returns null for a null list or no match.
     */
    private String getStringFromContextList(Data contextData, String pattern) {
        for (int i = 0; contextData != null && i < contextData.size(); i++) {
            String handle = contextData.getString("CONTEXT_GBO", null, i);
            if (handle != null && handle.startsWith(pattern)) {
                return handle;
            }
        }

        return null;
    }

}
