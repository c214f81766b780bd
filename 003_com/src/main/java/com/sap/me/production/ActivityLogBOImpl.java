package com.sap.me.production;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.util.UUID;

/**
 * The activity log (table ACTIVITY_LOG). An event (EVENT, such as "baseParentMerge:SFC") is logged
 * under the action code that the site's activity log configuration (ACTIVITY_LOG_CONFIG) gives it,
 * when that configuration enables it or the input forces it (LOG_ENABLED true); a forced event
 * without a configuration is logged under its own name. The row holds the names and revisions of
 * the input's handles (SFC_BO, OPERATION_BO, RESOURCE_BO, ROUTER_BO, ...).
 */
public class ActivityLogBOImpl extends BasicBOBean implements ActivityLogBOInterface {

    private static final long serialVersionUID = 1L;

    private static final String TABLE = "ACTIVITY_LOG";

    private static final int ERROR_REQUIRED = 12001;

    private static final String[][] VALUES = { { "QUANTITY", "QTY" }, { "QTY", "QTY" }, { "STEP_ID", "STEP_ID" }, { "SUBSTEP", "SUBSTEP" },
            { "SUBSTEP_ID", "SUBSTEP_ID" }, { "ACTION_DETAIL", "ACTION_DETAIL" }, { "ACTION_DETAIL_BO", "ACTION_DETAIL_HANDLE" },
            { "ACTIVITY", "ACTIVITY" }, { "TXN_ID", "TXN_ID" }, { "PROCESS_LOT", "PROCESS_LOT" }, { "SHOP_ORDER_BO", "SHOP_ORDER_BO" },
            { "LCC_BO", "LCC_BO" }, { "REPORTING_CENTER_BO", "REPORTING_CENTER_BO" }, { "REWORK", "REWORK" }, { "CREW", "CREW" },
            { "ACTION_SPAN", "ACTION_SPAN" } };

    private static final String[][] HANDLES = { { "SFC_BO", "SFC", null }, { "OPERATION_BO", "OPERATION", "OPERATION_REVISION" },
            { "RESOURCE_BO", "RESRCE", null }, { "ITEM_BO", "ITEM", "ITEM_REVISION" }, { "ROUTER_BO", "ROUTER", "ROUTER_REVISION" },
            { "WORK_CENTER_BO", "WORK_CENTER", null }, { "USER_BO", "USER_ID", null } };

    @Override
    public String getMainTableName() {
        return TABLE;
    }

    /**
     * Logs the event; answers TXN_ID, DATE_TIME and ACTION_CODE of the row written, or an empty
     * Data when the event is not logged.
     */
    public Data log(Data data) throws BasicBOBeanException {
        String site = data.getString("SITE", null);
        String event = data.getString("EVENT", null);
        if (Utils.isEmpty(site)) {
            throw new BasicBOBeanException(ERROR_REQUIRED, new Data("NAME", "SITE"));
        }
        if (Utils.isEmpty(event)) {
            throw new BasicBOBeanException(ERROR_REQUIRED, new Data("NAME", "EVENT"));
        }
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT ACTION_CODE, LOG_ENABLED FROM ACTIVITY_LOG_CONFIG WHERE SITE = ").appendString(site)
                .append(" AND EVENT = ").appendString(event);
        Data config = executeQuery(query);
        boolean forced = Boolean.parseBoolean(String.valueOf(data.get("LOG_ENABLED")));
        boolean enabled = config != null && "true".equals(config.getString("LOG_ENABLED", null));
        if (!forced && !enabled) {
            return new Data();
        }
        String actionCode = config != null && config.getString("ACTION_CODE", null) != null ? config.getString("ACTION_CODE", null)
                : event;
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        Object dateTime = data.get("DATE_TIME") != null ? data.get("DATE_TIME") : dateService.createDateTime();
        Data row = new Data("HANDLE", "ActivityLogBO:" + site + "," + UUID.randomUUID());
        row.put("SITE", site);
        row.put("CREATED_DATE_TIME", dateService.createDateTime());
        row.put("ACTION_CODE", actionCode);
        row.put("DATE_TIME", dateTime);
        row.put("PARTITION_DATE", dateTime);
        ProductionLogBOImpl.copyLogValues(data, row, VALUES, HANDLES);
        insertGeneric(TABLE, row);
        Data answer = new Data("TXN_ID", row.get("TXN_ID") == null ? null : row.get("TXN_ID").toString());
        answer.put("DATE_TIME", dateTime);
        answer.put("ACTION_CODE", actionCode);
        return answer;
    }

    public void logInNewTx(Data data) throws BasicBOBeanException {
        log(data);
    }

    /** The activity log rows of an SFC (objectType "SFC", objectHandle its handle), oldest first; null when none. */
    public Data getSFCActivityLog(String objectHandle, String objectType) throws BasicBOBeanException {
        com.sap.me.frame.BOHandle handle = new com.sap.me.frame.BOHandle(objectHandle);
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT * FROM ACTIVITY_LOG WHERE SITE = ").appendString(handle.getComponent(1)).append(" AND SFC = ")
                .appendString(handle.getComponent(2)).append(" ORDER BY DATE_TIME");
        return executeQuery(query);
    }

    public void deleteSFCActivityLog(String objectHandle, String objectType) throws BasicBOBeanException {
        com.sap.me.frame.BOHandle handle = new com.sap.me.frame.BOHandle(objectHandle);
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("DELETE FROM ACTIVITY_LOG WHERE SITE = ").appendString(handle.getComponent(1)).append(" AND SFC = ")
                .appendString(handle.getComponent(2));
        executeUpdate(query);
    }

    public int archive(Data data) throws BasicBOBeanException {
        throw new UnsupportedOperationException("ActivityLogBO.archive");
    }

    public void split(Data data) throws BasicBOBeanException {
        throw new UnsupportedOperationException("ActivityLogBO.split");
    }

    public void expandArchiveHandles(String logHandles) throws BasicBOBeanException {
        throw new UnsupportedOperationException("ActivityLogBO.expandArchiveHandles");
    }
}
