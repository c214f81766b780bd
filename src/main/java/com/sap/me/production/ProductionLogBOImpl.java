package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.util.UUID;

/**
 * The production log (table PRODUCTION_LOG): one row per logged production step of an SFC. The
 * input is the Data of a production log request: handles (SFC_BO, OPERATION_BO, RESOURCE_BO,
 * ITEM_BO, ROUTER_BO, WORK_CENTER_BO, USER_BO, ...) are stored as the names and revisions they
 * hold, quantities and times as given; SITE and SFC_BO are required. DATE_TIME defaults to now;
 * PARTITION_DATE is the DATE_TIME.
 */
public class ProductionLogBOImpl extends SystemBase implements ProductionLogBOInterface {

    private static final String TABLE = "PRODUCTION_LOG";

    private static final int ERROR_REQUIRED = 12001;

    /** Data name, column; copied as they are */
    private static final String[][] VALUES = { { "QUANTITY", "QTY" }, { "SFC_DONE", "SFC_DONE" }, { "STEP_ID", "STEP_ID" },
            { "REWORK", "REWORK" }, { "QUANTITY_STARTED", "QTY_STARTED" }, { "QUANTITY_COMPLETED", "QTY_COMPLETED" },
            { "QUANTITY_DONE", "QTY_DONE" }, { "QUANTITY_SCRAPPED", "QTY_SCRAPPED" },
            { "QUANTITY_NON_CONFORMED", "QTY_NON_CONFORMED" }, { "QUANTITY_FAILED", "QTY_FAILED" },
            { "ELAPSED_TIME", "ELAPSED_TIME" }, { "ELAPSED_QUEUE_TIME", "ELAPSED_QUEUE_TIME" },
            { "TIMES_PROCESSED", "TIMES_PROCESSED" }, { "QUANTITY_NC_DEFECT", "NC_DEFECT_COUNT" }, { "ACTIVITY", "ACTIVITY" },
            { "START_DATE_TIME", "START_DATE_TIME" }, { "TXN_ID", "TXN_ID" }, { "CREW", "CREW" }, { "PROCESS_LOT", "PROCESS_LOT" },
            { "SHOP_ORDER_BO", "SHOP_ORDER_BO" }, { "PREVIOUS_RESOURCE_BO", "PREVIOUS_RESOURCE_BO" },
            { "REPORTING_CENTER_BO", "REPORTING_CENTER_BO" }, { "ACTION_DETAIL_BO", "ACTION_DETAIL_BO" } };

    /** Data name of a handle, column of its name, column of its revision (or null) */
    private static final String[][] HANDLES = { { "SFC_BO", "SFC", null }, { "OPERATION_BO", "OPERATION", "OPERATION_REVISION" },
            { "RESOURCE_BO", "RESRCE", null }, { "ITEM_BO", "ITEM", "ITEM_REVISION" }, { "ROUTER_BO", "ROUTER", "ROUTER_REVISION" },
            { "WORK_CENTER_BO", "WORK_CENTER", null }, { "USER_BO", "USER_ID", null } };

    public void log(Data bod) throws BasicBOBeanException {
        String site = bod.getString("SITE", null);
        if (Utils.isEmpty(site)) {
            throw new BasicBOBeanException(ERROR_REQUIRED, new Data("NAME", "SITE"));
        }
        if (bod.get("SFC_BO") == null) {
            throw new BasicBOBeanException(ERROR_REQUIRED, new Data("NAME", "SFC_BO"));
        }
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        Data row = new Data("HANDLE", "ProductionLogBO:" + site + "," + UUID.randomUUID());
        row.put("SITE", site);
        row.put("CREATED_DATE_TIME", dateService.createDateTime());
        copyLogValues(bod, row, VALUES, HANDLES);
        Object dateTime = bod.get("DATE_TIME") != null ? bod.get("DATE_TIME") : dateService.createDateTime();
        row.put("DATE_TIME", dateTime);
        row.put("PARTITION_DATE", dateTime);
        insertGeneric(TABLE, row);
    }

    /**
     * Copies the values given in the input to the row's columns, and the names and revisions that
     * the input's handles hold (the second and third part of a handle such as OperationBO:1000,OP1,A; of a router, RouterBO:1000,R,U,A, the fourth).
     */
    private static void copyLogValues(Data in, Data row, String[][] values, String[][] handles) {
        for (String[] value : values) {
            Object v = in.get(value[0]);
            if (v instanceof Boolean) {
                v = v.toString();
            }
            if (v instanceof BOHandle) {
                v = v.toString();
            }
            if (v != null) {
                row.put(value[1], v);
            }
        }
        for (String[] handle : handles) {
            Object v = in.get(handle[0]);
            if (v == null || Utils.isEmpty(v.toString())) {
                continue;
            }
            BOHandle h = new BOHandle(v.toString());
            row.put(handle[1], h.getComponent(2));
            int revision = "ROUTER_BO".equals(handle[0]) ? 4 : 3;
            if (handle[2] != null && h.getComponent(revision) != null) {
                row.put(handle[2], h.getComponent(revision));
            }
        }
    }
}
