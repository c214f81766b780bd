/*
 * Builds, without running it, a SQL query that returns one earned-standard log row, joined to its
 * earned standard, the matching activity-log entry, and the item, operation and activity records,
 * with descriptions chosen for the user's language.
 */
package com.sap.me.report;

import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class EarnedStandardsLogReportHelper {

    public DynamicQuery generateDetailsQuery(ApplicationVO appVO) {
        DynamicQuery query;

        String dbVendor = Utils.getDBVendor();
        // Oracle and HDB join strings with ||, while any other vendor gets +, so the
        // transaction-id match below stays valid SQL on each database.
        String concat = ((dbVendor.equals("ORACLE") || dbVendor.equals("HDB"))
                ? "||"
                : "+");

        String handle = appVO.getValue("HANDLE");

        query = DynamicQueryFactory.newInstance();

        query.append("SELECT al.item, ");
        query.append("al.item_revision, ");
        query.append("al.operation, ");
        query.append("al.sfc, ");
        query.append("al.user_id, ");
        query.append("al.work_center, ");
        query.append("al.resrce, ");
        query.append("al.qty, ");
        query.append("al.activity as activity_code, ");
        query.append("act.description as description_2, ");
        query.append("al.shop_order_bo, ");
        query.append("esl.earn_action, ");
        query.append("esl.earn_trigger, ");
        query.append("esl.claim_mode, ");
        query.append("esl.claimed_setup_millis, ");
        query.append("es.setup_time_units, ");
        query.append("es.context_gbo, ");
        query.append("esl.claimed_run_millis, ");
        query.append("es.run_time_units, ");
        query.append("esl.claimed_date_time, ");
        // The item and operation descriptions come from helper-built expressions for the user's
        // language; the operation one is named description_1.
        query.append(Utils.getDefaultItemDescriptionQuery("i", "handle", Utils.getUserLanguage()) + ", ");
        query.append(Utils.getDefaultDescriptionQuery("o", Utils.getUserLanguage(), "OPERATION_T", "OPERATION_BO", "DESCRIPTION")
                + " as description_1 ");

        query.append(
                "FROM EARNED_STANDARD_LOG ESL, EARNED_STANDARD ES, ACTIVITY_LOG AL,ITEM I, OPERATION O, ACTIVITY act ");
        // A log row matches an activity row whose TXN_ID equals its own, or equals it with :a
        // appended, e.g. AL.TXN_ID T1 matches ESL.TXN_ID T1 or T1:a.
        query.append("WHERE ESL.EARNED_STANDARD_BO = ES.HANDLE AND ((ESL.TXN_ID = AL.TXN_ID").append(concat).appendSingleQuote()
                .append(":a").appendSingleQuote().append(") or (ESL.TXN_ID = AL.TXN_ID)) ");
        // Item and operation rows must also share the activity row's site, but the activity join
        // uses only the activity code.
        query.append(
                " and al.item = i.item and i.revision = al.item_revision and i.site = al.site and al.operation = o.operation and o.site = al.site and al.activity = act.activity ");
        // The HANDLE value from appVO limits the result to a single earned-standard log row.
        query.append(" AND esl.handle = ").appendString(handle);

        return query;
    }

}
