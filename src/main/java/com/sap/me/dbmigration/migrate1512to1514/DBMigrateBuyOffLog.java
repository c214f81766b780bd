/*
 * Fills STEP_ID on buyoff log rows from the router steps their buyoffs are attached to.
 * migrateTable requires the table, then acts by database type: type 1 runs migrateBuyoffLog on
 * BUYOFF_LOG, type 2 runs it on AR_BUYOFF_LOG, and type 3 is only marked performed.
 * migrateBuyoffLog reads every buyoff attachment to a router step and issues one UPDATE per
 * attachment row.
 */
package com.sap.me.dbmigration.migrate1512to1514;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterStepBOHandle;
import com.sap.me.production.BuyoffBOHandle;

public class DBMigrateBuyOffLog extends DBMigrationBase {

    public DBMigrateBuyOffLog(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    @Override
    public String[] getTables() {
        String[] list = { "BUYOFF_LOG" };
        return list;
    }

    @Override
    void migrateTable(String table, int transactionCount, int databaseType) throws BasicBOBeanException {
        if (!tableExists(table)) {
            log("DBMigrateBuyOffLog: table \"" + table + "\" does not exist in database type " + databaseType + " - skipping migration");
            return;
        }

        String prefix = "";
        
        switch (databaseType) {
            case 1:
                prefix = "";
                migrateBuyoffLog(prefix);
                break;
            case 2:
                prefix = "AR_";
                migrateBuyoffLog(prefix);
                break;
            case 3:
                setSqlPerformed(true);
                break;
            // Unknown types return without calling setSqlPerformed.
            default:
                log("DBMigrateBuyOffLog: unknown database type " + databaseType + " - skipping migration");
                return;

        }
    }

    private void migrateBuyoffLog(String prefix) throws BasicBOBeanException {
        DynamicQuery attachedBuyoffSB = DynamicQueryFactory.newInstance();
        attachedBuyoffSB.append("SELECT ATTACHED_FROM_GBO, ATTACHED_TO_GBO, OPERATION");
        attachedBuyoffSB.append(" FROM ATTACHMENT, ATTACHED");
        // Only attachments of type 'B' whose target is a RouterStepBO handle are read. Sorting by
        // buyoff and then step fixes the order in which the updates run.
        attachedBuyoffSB.append(" WHERE ATTACHMENT_TYPE = 'B' AND ATTACHED_TO_GBO LIKE 'RouterStepBO%' AND ATTACHED.ATTACHMENT_BO = ATTACHMENT.HANDLE");
        attachedBuyoffSB.append(" ORDER BY ATTACHED_FROM_GBO, ATTACHED_TO_GBO");
        Data attachedData = executeQuery(attachedBuyoffSB.toString());

        BuyoffBOHandle buyoffHandle = null;
        RouterStepBOHandle routerStepHandle = null;
        RouterBOHandle routerHandle = null;
        String stepId = null;
        OperationBOHandle operationHandle = null;
        DynamicQuery updateBuyoffLogsSB = null;

        // When the query returns no rows, the loop stops before its first pass.
        for (int row = 0; !Utils.isEmpty(attachedData) && row < attachedData.size(); row++) {
            buyoffHandle = new BuyoffBOHandle(attachedData.getString("ATTACHED_FROM_GBO", row));
            routerStepHandle = new RouterStepBOHandle(attachedData.getString("ATTACHED_TO_GBO", row));
            // The router handle and the step id both come from the step handle. The operation
            // handle is built from the router's site, the row's OPERATION and "#".
            routerHandle = routerStepHandle.getRouterHandleFromStepHandle();
            stepId = routerStepHandle.getRouterStepId();
            operationHandle = new OperationBOHandle(routerHandle.getSite(), attachedData.getString("OPERATION", row), "#");

            updateBuyoffLogsSB = DynamicQueryFactory.newInstance();
            updateBuyoffLogsSB.append("UPDATE ").append(prefix).append("BUYOFF_LOG SET STEP_ID = ").appendString(stepId);
            updateBuyoffLogsSB.append(" WHERE BUYOFF_BO = ").appendHandle(buyoffHandle);
            updateBuyoffLogsSB.append(" AND ROUTER_BO = ").appendHandle(routerHandle);
            updateBuyoffLogsSB.append(" AND OPERATION_BO = ").appendHandle(operationHandle);
            // Only rows still missing a STEP_ID change, so a rerun leaves filled rows alone. If
            // one buyoff is attached to two steps of the same router with the same operation, the
            // first step in sort order takes the matching logs and the second updates none.
            updateBuyoffLogsSB.append(" AND STEP_ID IS NULL");
            executeUpdate(updateBuyoffLogsSB.toString());
        }
    }
}
