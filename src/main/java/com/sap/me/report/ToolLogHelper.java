/*
 * Runs SQL reports over tool log records and returns each result set as Data. Each query method
 * starts a new DynamicQuery from the factory and builds the statement by appending text and object
 * handles with appendHandle. It then hands the query to executeQuery, inherited from BaseReport.
 * The two log queries select the same columns with the same filters and differ only in the table
 * they read, TOOL_LOG or AR_TOOL_LOG. No state is kept between calls, so the methods can be called
 * in any order.
 */
package com.sap.me.report;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.tooling.ToolGroupBOHandle;

public class ToolLogHelper extends BaseReport {

    /**
     * Returns null whatever criteria are passed; this class's data comes from the query methods
     * below.
     */
    public ApplicationVO doSearch(ApplicationVO searchCriteria) throws BasicBOBeanException {
        return null;
    }

    /**
     * A row is returned only when its operation, SFC and tool number all equal the given handles.
     * The inner joins add the group's TRACK_CTL and the TOOL_GROUP and TOOL_NUMBER names, so a log
     * row whose group or tool number has no matching row is left out.
     */
    public Data getToolingLogByOperation(OperationBOHandle operationHandle, BOHandle sfc, BOHandle toolNumber) {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append(
                "select tl.HANDLE, tl.USER_ID, tl.SITE, tl.TOOL_GROUP_BO, tl.TOOL_NUMBER_BO, tl.TOOL_NUMBER_STATUS_BO, tl.STRT, ").
                append(
                " tl.QTY, tl.SFC_BO, tl.ITEM_BO, tl.ROUTER_BO, tl.OPERATION_BO, tl.RESOURCE_BO, tl.SHOP_ORDER_BO, tl.WORK_CENTER_BO, tl.DATE_TIME, ").
                append(" tl.COMMENTS, tl.ACTIVITY_BO, tl.ATTACHMENT_BO, tg.TRACK_CTL, tg.TOOL_GROUP, tn.TOOL_NUMBER ").
                append(
                " from TOOL_LOG tl, TOOL_GROUP tg, TOOL_NUMBER tn ").append(
                " where tl.TOOL_GROUP_BO = tg.HANDLE and tn.HANDLE = tl.TOOL_NUMBER_BO and tl.OPERATION_BO = ").
                appendHandle(operationHandle).append(" and tl.SFC_BO=").appendHandle(sfc).append(" and tn.HANDLE=").
                appendHandle(toolNumber);
        return executeQuery(query);
    }

    /**
     * Mirrors getToolingLogByOperation column for column but reads AR_TOOL_LOG, so callers can
     * handle both results with the same code.
     */
    public Data getToolingLogByOperationArchived(OperationBOHandle operationHandle, BOHandle sfc,
                                                 BOHandle toolNumber) {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append(
                "select tl.HANDLE, tl.USER_ID, tl.SITE, tl.TOOL_GROUP_BO, tl.TOOL_NUMBER_BO, tl.TOOL_NUMBER_STATUS_BO, tl.STRT, ").
                append(
                " tl.QTY, tl.SFC_BO, tl.ITEM_BO, tl.ROUTER_BO, tl.OPERATION_BO, tl.RESOURCE_BO, tl.SHOP_ORDER_BO, tl.WORK_CENTER_BO, tl.DATE_TIME, ").
                append(" tl.COMMENTS, tl.ACTIVITY_BO, tl.ATTACHMENT_BO, tg.TRACK_CTL, tg.TOOL_GROUP, tn.TOOL_NUMBER ").
                append(
                " from AR_TOOL_LOG tl, TOOL_GROUP tg, TOOL_NUMBER tn ").append(
                " where tl.TOOL_GROUP_BO = tg.HANDLE and tn.HANDLE = tl.TOOL_NUMBER_BO and tl.OPERATION_BO = ").
                appendHandle(operationHandle).append(" and tl.SFC_BO=").appendHandle(sfc).append(" and tn.HANDLE=").
                appendHandle(toolNumber);
        return executeQuery(query);
    }

    /**
     * The handle is matched against ATTACHMENT.ATTACHED_FROM_GBO. The query returns one row per
     * attachment and attached-to pair, sorted by SEQUENCE, so one sequence can appear on several
     * rows.
     */
    public Data getToolingAttachmentPointsByToolGroup(ToolGroupBOHandle operationHandle) {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append(
                "select a.SEQUENCE, ad.ATTACHED_TO_GBO from ATTACHMENT a, ATTACHED ad where ad.ATTACHMENT_BO = a.HANDLE and a.ATTACHED_FROM_GBO = ").
                appendHandle(operationHandle).append(" order by a.SEQUENCE");
        return executeQuery(query);
    }

}
