/*
 * Checks that an SFC has collected every required data collection entry at the current operation,
 * and throws a BasicBOBeanException carrying the missing count if not. execute asks the DcGroupBO
 * service which groups apply to this SFC, operation and resource, and expands them into one
 * required row per entry a parameter needs. It then reads the SFC's collected parametric records
 * and works out the SFC's times-processed count at the current router step from the context list
 * and an SFC_ROUTER query. Each matching collected record removes one required row, and any rows
 * left cause the failure. The private helpers look up services by name and pick context entries by
 * prefix.
 */
package com.sap.me.datacollection;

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
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;

import java.math.BigDecimal;

/**
 * 
 * <p>
 * Title: CheckOpenDCHK
 * </p>
 * <p>
 * Description: This hook checks for any missing required data collection entries of an SFC
 * </p>
 * 
 * 
 */
public class CheckOpenDCHK implements HookableInterface {
    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * @see com.sap.me.frame.HookableInterface#execute(com.sap.me.frame.Data)
     */
    @Override
    public Data execute(Data inData) throws BasicBOBeanException {
        Utils.traceEntryData(inData);

        BOHandle sfcHandle = (BOHandle) inData.get("SFC_BO");
        // SITE must be present in inData, because toString is called on it directly.
        String site = inData.get("SITE").toString();
        BOHandle resourceHandle = (BOHandle) inData.get("RESOURCE_BO");
        BOHandle operationHandle = (BOHandle) inData.get("OPERATION_BO");

        Data sendData = new Data();
        sendData.put("SITE", site);
        sendData.put("BUTTON_ID", "*");
        sendData.put("OPERATION_BO", operationHandle);
        sendData.put("RESOURCE_BO", resourceHandle);

        // SFC_LIST wraps only this SFC's handle, so the group lookup is asked about this one SFC.
        sendData.put("SFC_LIST", new Data("SFC_BO", sfcHandle));
        DcGroupBOInterface dcEJB = getDcGroupBOInterface();

        Data dcStructureData = dcEJB.getDcGroupToCollect(sendData);

        // With no groups to collect nothing is required, so the hook passes inData through
        // unchanged.
        if (dcStructureData == null || dcStructureData.size() < 1) {
            return inData;
        }

        ParametricBOInterface parametricBO = getParametricBOInterface();
        Data sendParametricData = new Data("HANDLE", sfcHandle);

        // Collected records are fetched here, before the early exits, but they are only used once
        // the required list has been built.
        Data collected = parametricBO.getParametrics(sendParametricData);

        boolean sfcDataFound = false;
        // Passes only if at least one returned row has a non-empty SFC_LIST; otherwise no group
        // applies to any SFC and the hook returns early.
        for (int i = 0; i < dcStructureData.size(); i++) {
            Data dcSFCData = (Data) dcStructureData.get("SFC_LIST", i);
            if (dcSFCData != null && dcSFCData.size() > 0) {
                sfcDataFound = true;
                break;
            }
        }

        if (sfcDataFound == false) {
            return inData;
        }

        // A second early exit: at least one row must carry a DC_GROUP_TABLE, because that is where
        // the parameters and their required counts live.
        boolean parameterDataFound = false;
        for (int i = 0; i < dcStructureData.size(); i++) {
            Data dcGroupTable = (Data) dcStructureData.get("DC_GROUP_TABLE", i);
            if (dcGroupTable != null) {
                parameterDataFound = true;
                break;
            }
        }
        if (parameterDataFound == false) {
            return inData;
        }

        BigDecimal zero = BigDecimal.valueOf(0l);

        // Holds one DC_DATA row per single entry still owed. For example, a parameter with
        // REQUIRED_DATA_ENTRIES 3 adds three identical rows, and three matching collected records
        // are needed to clear them.
        Data requiredDCs = new Data();
        // fill out the required DCs with the DCs that require an entry
        for (int i = 0; i < dcStructureData.size(); i++) {
            Data dcData = (Data) dcStructureData.get("DC_GROUP_TABLE", i);
            if (dcData == null) {
                continue;
            }
            Data dcParameterData = (Data) dcData.get("DC_PARAMETER");
            if (dcParameterData == null) {
                continue;
            }
            Data dcSfcList = (Data) dcStructureData.get("SFC_LIST", i);
            // Rows whose SFC list does not contain this SFC are skipped, so only groups that apply
            // to this SFC add requirements.
            Data dc_sfc_data = dcSfcList != null ? dcSfcList.find("SFC_BO", sfcHandle) : null;

            if (dc_sfc_data == null || dc_sfc_data.size() < 1) {
                continue;
            }
            // Check for the data
            if (dcParameterData != null) {

                for (int j = 0; j < dcParameterData.size(); j++) {
                    BigDecimal numberRequired = (BigDecimal) dcParameterData.get("REQUIRED_DATA_ENTRIES", j);
                    // A null, zero or negative count adds nothing. intValue drops any fraction, so
                    // 2.5 yields two rows.
                    if (numberRequired != null && numberRequired.compareTo(zero) > 0) {
                        for (int k = 0; k < numberRequired.intValue(); k++) {
                            String parameterName = dcParameterData.getString("PARAMETER_NAME", "", j);
                            Data dcParamData = new Data();
                            dcParamData.put("DC_GROUP", dcData.get("DC_GROUP"));
                            dcParamData.put("REVISION", dcData.get("REVISION"));
                            dcParamData.put("PARAMETER_NAME", parameterName);
                            // Putting at index requiredDCs.size() appends the row to the end of
                            // the list.
                            requiredDCs.put("DC_DATA", dcParamData, requiredDCs.size());
                        }
                    }
                }
            }
        }

        // When nothing has been collected, no rows are removed, so any requirement found above
        // leads to the exception below.
        if (collected != null) {

            // This stays null unless both an OperationBO and a RouterStepBO context entry exist
            // and a step with the matching ID is found. A null value makes every collected record
            // eligible, whatever its times processed.
            BigDecimal sfcTimesProcessed = null;
            // only collected entries at or after the SFC's current times processed count

            BOHandle sfcOperationHandle = null;
            Data contextList = (Data) inData.get("CONTEXT_LIST");
            // The whole context string that starts with the prefix is used as the handle value.
            String operation = getStringFromContextList(contextList, "OperationBO:");
            if (operation != null) {
                sfcOperationHandle = new OperationBOHandle(operation);
            }

            String routerStep = getStringFromContextList(contextList, "RouterStepBO:");
            if (routerStep != null && sfcOperationHandle != null) {
                // Get the step data of the step we are moving through.
                BOHandle routerStepHandle = new BOHandle(routerStep);
                BOHandle routerHandle = RouterBOHandle.getRouterHandleFromStepHandle(routerStepHandle);
                String stepId = RouterBOHandle.getRouterStepID(routerStepHandle);

                // Find the SFC router for this router, preferring the one in use,
                // then the one with the highest sequence

                SFCRoutingBOHandle sfcRoutingHandle = new SFCRoutingBOHandle(sfcHandle);
                // The ordering puts in-use routers first and then higher sequences, so row 0 is
                // the preferred SFC router; only its HANDLE is read.
                DynamicQuery sb = DynamicQueryFactory.newInstance();
                sb.append("select SFC_ROUTER.HANDLE");
                sb.append(" from SFC_ROUTER");
                sb.append(" where");
                sb.append(" SFC_ROUTER.SFC_ROUTING_BO=").appendHandle(sfcRoutingHandle);
                sb.append(" and SFC_ROUTER.ROUTER_BO=").appendHandle(routerHandle);
                sb.append(" order by SFC_ROUTER.IN_USE desc, SFC_ROUTER.SEQUENCE desc");
                SystemBase systemBase = SystemBase.createDefaultSystemBase();
                Data tmpData = systemBase.executeQuery(sb);
                BOHandle currentSFCRouterHandle = null;
                if (tmpData != null) {
                    currentSFCRouterHandle = tmpData.getHandle("HANDLE", 0);
                }

                SFCRoutingBOInterface routingEJB = (SFCRoutingBOInterface) ServiceLocator.getService("SFCRoutingBO");
                Data steps = routingEJB.getSteps(sfcHandle, routerHandle, sfcOperationHandle);

                // A step with the matching ID that belongs to the preferred SFC router, or any
                // matching step when no router was found, sets the count and ends the loop.
                // Otherwise the first matching step's count is kept as a fallback, and a later
                // match on the preferred router overwrites it.
                for (int k = 0; steps != null && k < steps.size(); k++) {
                    String step = steps.getString("STEP_ID", null, k);
                    if (stepId.equals(step)) {
                        BOHandle sfcRouterHandle = SFCRoutingBOHandle.extractSFCRouterFromStep(steps.getHandle("HANDLE",
                                k));

                        if (currentSFCRouterHandle == null || currentSFCRouterHandle.equals(sfcRouterHandle)) {
                            // found the step we are looking for;
                            // get times processed
                            sfcTimesProcessed = steps.getBigDecimal("TIMES_PROCESSED", k);
                            break;
                        }

                        if (sfcTimesProcessed == null) {
                            sfcTimesProcessed = steps.getBigDecimal("TIMES_PROCESSED", k);
                        }
                    }
                }
            }

            for (int i = 0; i < collected.size(); i++) {
                String measureGroup = collected.getString("MEASURE_GROUP", "", i);
                String measureName = collected.getString("MEASURE_NAME", "", i);

                // if dcGroup or OperationBO is null, skip
                if (collected.getHandle("DC_GROUP_BO", i) == null || collected.get("OPERATION_BO", i) == null) {
                    // Records without a DC group or an operation cannot be matched against any
                    // required row.
                    continue;
                }

                // if same dcGroup, same operation, and correct
                // DC Number then remove it from the list of required DC's.

                DcGroupBOHandle dcGroupHandle = DcGroupBOHandle.convert(collected.getHandle("DC_GROUP_BO", i));
                // The revision comes from the collected record's DC group handle and is compared
                // with the REVISION stored in each required row.
                String measureRevision = dcGroupHandle.getRevision();
                BOHandle collectedOperation = new OperationBOHandle((String) collected.get("OPERATION_BO", i));
                OperationBOHandle collectedOperationBOHandle = OperationBOHandle.convert(collectedOperation);
                BigDecimal timeProcessed = collected.getBigDecimal("TIMES_PROCESSED", i);

                // A record counts when its times processed is at least the SFC's, or when either
                // value is null. For example, if the SFC's step shows 2, a record made at pass 1
                // is ignored, while records at pass 2 or 3 count.
                boolean isSfcTimesProcessed = sfcTimesProcessed != null && timeProcessed != null ? sfcTimesProcessed
                        .compareTo(timeProcessed) < 1 : true;

                // Operations are compared without revision, so records collected under another
                // revision of the same operation still satisfy the requirement.
                if (collectedOperationBOHandle.equalsExcludeRevision(operationHandle) && isSfcTimesProcessed) {

                    for (int j = 0; j < requiredDCs.size(); j++) {
                        Data requiredData = (Data) requiredDCs.get("DC_DATA", j);
                        if (requiredData != null) {

                            String requiredGroup = requiredData.getString("DC_GROUP", "");
                            String requiredGroupRevision = requiredData.getString("REVISION", "");
                            String requiredParameter = requiredData.getString("PARAMETER_NAME", "");

                            // remove the required DC if it was satisfied
                            if (requiredGroup.equals(measureGroup) && requiredGroupRevision.equals(measureRevision)
                                    && requiredParameter.trim().equals(measureName.trim())) {
                                // Group and revision must match exactly, and parameter names match
                                // after trimming. The break makes each collected record clear at
                                // most one required row, and it also stops iteration before the
                                // indexes shift after the removal.
                                requiredDCs.removeRow(j);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // if a required DC is left in the list, alert the user that they must enter it.
        if (requiredDCs.size() != 0) {
            // MISSING is the number of entries still owed. For example, 3 required entries with 1
            // matching record leaves 2.
            Data errorData = new Data();
            errorData.put("MISSING", BigDecimal.valueOf(requiredDCs.size()));
            errorData.put("SFC_BO", sfcHandle);

            throw new BasicBOBeanException(15246, errorData);
        }

        return inData;
    }

    /**
     * The service is looked up by name on every call; nothing is cached between hook executions.
     */
    private DcGroupBOInterface getDcGroupBOInterface() {
        DcGroupBOInterface dcGroup = (DcGroupBOInterface) ServiceLocator.getService("DcGroupBO");
        return dcGroup;
    }

    private ParametricBOInterface getParametricBOInterface() {
        ParametricBOInterface parametric = (ParametricBOInterface) ServiceLocator.getService("ParametricBO");
        return parametric;
    }

    /**
     * Returns the first CONTEXT_GBO value that starts with the pattern, or null when the list is
     * null or has no such entry.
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
