/*
 * Handles the reply to a yield confirmation by recording in the database what has been sent to
 * ERP, then passes on to the base callback. When the original message carries user data, it flags
 * the SFC's assembly rows as sent, either only the listed removed ones or all rows of the
 * confirmed SFC's BOM. It then marks the SFC step as sent when the step was completed or a
 * container number is set. That step flag is what the yield backflushing data acquisition reads to
 * skip a step that was already confirmed.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.demand.SFCBOMBOHandle;
import com.sap.me.demand.SFCRoutingBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Processes the responses to confirmation messages. This can be approving a confirmation or creating an exception
 */
public class YieldConfirmationCallback extends BaseConfirmationCallback
{
    
    /* (non-Javadoc)
     * @see com.sap.me.collaboration.callback.AbstractCallback#processResponse(com.sap.me.frame.Data, java.lang.String)
     */
    @Override
    public Data processResponse(Data inputInformation, String parameterInfo)
    {
        // message is an inherited field; without a non-empty reply and user data, only the base
        // processing runs.
        if (inputInformation != null && inputInformation.size() != 0 && 
                message != null && message.getUserData() != null)
        {

            Data userData = message.getUserData();

            SystemBase sb = SystemBase.createDefaultSystemBase();

            //mark the assemblies of the confirmed SFC as sent
            BOHandle sfcHandle = userData.getHandle("CONFIRMED_SFC");
            if(sfcHandle != null)
            {
                SFCBOMBOHandle sfcBomBOHandle = new SFCBOMBOHandle(sfcHandle);

                Data removedAssyData = (Data)userData.get("REMOVED_SFC_ASSY");
                if (! Utils.isEmpty(removedAssyData))
                {
                    //if there is data on removed assemblies, just set the status of the removed assemblies
                    DynamicQuery dq = DynamicQueryFactory.newInstance();
                    dq.append("UPDATE SFC_ASSY set SFC_ASSY.ERP_ASSY_SENT='true' where SFC_ASSY.HANDLE IN (");
                    // A comma goes only between entries, so three rows give IN ('h0','h1','h2'); a
                    // row with no HANDLE adds an empty string.
                    for (int i=0; i < removedAssyData.size(); i++)
                    {
                        dq.appendString(removedAssyData.getString("HANDLE", "", i));
                        if (removedAssyData.size() > i+1)
                        {
                            dq.append(",");
                        }
                    }
                    
                    // Skip assemblies that are already marked as sent
                    dq.append(")");    
                    // The IS NULL test is needed because in SQL a NULL column never satisfies <>,
                    // so rows that have never been flagged would otherwise be skipped.
                    dq.append(" AND (SFC_ASSY.ERP_ASSY_SENT <> 'true' OR SFC_ASSY.ERP_ASSY_SENT IS NULL)");            
                    sb.executeUpdate(dq);
                }
                else
                {
                   
                    // If no removed assemblies, then update all assemblies assigned to the
                    // confirmed SFC
                    DynamicQuery dq = DynamicQueryFactory.newInstance();

                    dq.append("UPDATE SFC_ASSY set SFC_ASSY.ERP_ASSY_SENT='true' where ")
                            .append(" SFC_ASSY.SFC_BOM_BO=").appendHandle(sfcBomBOHandle)
                            .append(" AND (SFC_ASSY.ERP_ASSY_SENT <> 'true' OR SFC_ASSY.ERP_ASSY_SENT IS NULL)");
                    sb.executeUpdate(dq);

                }
            }

            //update erp_sent
            Boolean stepCompleted = userData.getBoolean("STEP_COMPLETED");
            if (stepCompleted != null && stepCompleted.booleanValue())
            {
                updateSfcStepErpSent(userData);
            }

            String containerNumber = userData.getString("CONTAINER_NUMBER", null);
            if (containerNumber != null && containerNumber.length() > 0)
            {
                // When the step is completed and a container number is also set, the same update
                // runs twice, which leaves the same result.
                updateSfcStepErpSent(userData);
            }
        }

        return super.processResponse(inputInformation, parameterInfo);
    }

    /**
     * Takes the step handle from SFC_STEP_BO, or else builds it from SFC_ROUTER_BO and STEP_ID,
     * and sets that step's ERP_SENT to true.
     */
    private void updateSfcStepErpSent(Data userData)
    {
        SystemBase sb = SystemBase.createDefaultSystemBase();
        BOHandle sfcStepHandle = userData.getHandle("SFC_STEP_BO");
        if (sfcStepHandle == null)
        {
            BOHandle sfcRouterHandle = userData.getHandle("SFC_ROUTER_BO");

            String stepID = userData.getString("STEP_ID", null);
            if (sfcRouterHandle != null && stepID != null)
            {
                // This fallback applies only when both the router handle and the step ID are
                // present; otherwise the handle stays null.
                sfcStepHandle = SFCRoutingBOHandle.buildSFCStepHandle(sfcRouterHandle, stepID);
            }
        }

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("UPDATE SFC_STEP SET SFC_STEP.ERP_SENT = 'true' WHERE SFC_STEP.HANDLE = ")
                .appendHandle(sfcStepHandle);

        sb.executeUpdate(query);
    }

}
