package com.sap.me.production;

import static com.sap.me.production.ProductionSql.now;
import static com.sap.me.production.ProductionSql.refs;
import static com.sap.me.production.ProductionSql.select;
import static com.sap.me.production.ProductionSql.update;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Places SFCs on hold (HOLD_LOG, one HOLD_DETAIL per SFC, and for a future hold one HOLD_DETAIL_STEP per
 * step it waits at). An immediate hold sets the SFC to status 404 (406 when it was done) and keeps the
 * status it had in the detail; with the flags HOLD_ITEM, HOLD_ROUTER or HOLD_SHOP_ORDER the item, routing
 * or shop order that all the SFCs share takes the hold's ID. Input: SFC_LIST, REASON_CODE_LIST (one
 * reason code for all SFCs or one per SFC; none when no reason was given), COMMENTS, EXPECTED_RELEASE_DATE_TIME, SITE and USER_BO
 * (default: the caller's); a future hold also SFC_STEP_LIST or FUTURE_HOLD_OPERATION_LIST.
 */
public class HoldSOBean extends BasicBOBean implements HoldSOInterface {

    private static final long serialVersionUID = 1L;

    static final int ERROR_NOT_HOLDABLE = 15049;
    static final int ERROR_REASON_CODE = 13744;
    static final int ERROR_FUTURE_HOLD_OPERATION = 13612;

    public Data immediateHold(Data objects) throws BasicBOBeanException {
        return hold(objects, ReleaseSOInterface.IMMEDIATE_HOLD_TYPE);
    }

    public Data futureHold(Data objects) throws BasicBOBeanException {
        return hold(objects, ReleaseSOInterface.FUTURE_HOLD_TYPE);
    }

    private Data hold(Data in, String holdType) throws BasicBOBeanException {
        BODataSource ds = getWipDataSource();
        String site = in.getString("SITE", CommonMethods.getSite());
        Object user = in.get("USER_BO") != null ? in.get("USER_BO") : CommonMethods.getUserRef();
        List<String> sfcRefs = refs(in.get("SFC_LIST"));
        List<String> reasons = refs(in.get("REASON_CODE_LIST"));
        for (String reason : reasons) {
            if (select(ds, "SELECT HANDLE FROM REASON_CODE WHERE HANDLE = ?", reason).size() == 0) {
                throw new BasicBOBeanException(ERROR_REASON_CODE, new Data("REASON_CODE", reason));
            }
        }
        List<Data> sfcs = new ArrayList<>();
        for (String sfcRef : sfcRefs) {
            Data sfc = ProductionSql.sfc(ds, sfcRef);
            String status = ProductionSql.statusCode(sfc.get("STATUS_BO", 0));
            if ("407".equals(status) || "408".equals(status) || "409".equals(status)
                    || (ReleaseSOInterface.FUTURE_HOLD_TYPE.equals(holdType) && ("405".equals(status) || "406".equals(status)))) {
                throw new BasicBOBeanException(ERROR_NOT_HOLDABLE, new Data("SFC_BO", sfcRef));
            }
            sfcs.add(sfc);
        }
        String item = same(in, "HOLD_ITEM", sfcs, "ITEM_BO", 15103, ds);
        String router = same(in, "HOLD_ROUTER", sfcs, "ROUTER_BO", 15104, ds);
        String shopOrder = same(in, "HOLD_SHOP_ORDER", sfcs, "SHOP_ORDER_BO", 15105, ds);

        Data max = select(ds, "SELECT MAX(HOLD_ID) MAX_ID FROM HOLD_LOG WHERE SITE = ?", site);
        BigDecimal holdId = max.getBigDecimal("MAX_ID", 0, BigDecimal.ZERO).add(BigDecimal.ONE);
        String holdLog = new HoldLogBOHandle(site, holdId.toString()).toString();
        DateTimeInterface now = now();
        Data log = new Data("HANDLE", holdLog);
        log.put("SITE", site);
        log.put("HOLD_ID", holdId);
        log.put("USER_BO", user.toString());
        if (in.get("COMMENTS") != null) {
            log.put("COMMENTS", in.get("COMMENTS"));
        }
        log.put("DATE_TIME", now);
        if (in.get("EXPECTED_RELEASE_DATE_TIME") != null) {
            log.put("EXPECTED_RELEASE_DATE_TIME", in.get("EXPECTED_RELEASE_DATE_TIME"));
        }
        log.put("CREATED_DATE_TIME", now);
        log.put("MODIFIED_DATE_TIME", now);
        insertGeneric("HOLD_LOG", log);

        Data onHold = new Data();
        for (int i = 0; i < sfcs.size(); i++) {
            String sfcRef = sfcRefs.get(i);
            String reason = reasons.isEmpty() ? null : reasons.get(i < reasons.size() ? i : 0);
            String status = sfcs.get(i).getString("STATUS_BO", null, 0);
            String detail = "HoldDetailBO:" + holdLog + "," + sfcRef + "," + (reason == null ? "" : reason);
            Data row = new Data("HANDLE", detail);
            row.put("HOLD_LOG_BO", holdLog);
            row.put("HOLD_CONTEXT_G_BO", sfcRef);
            row.put("REASON_CODE_BO", reason);
            row.put("RELEASED", "false");
            row.put("HOLD_TYPE", holdType);
            if (ReleaseSOInterface.IMMEDIATE_HOLD_TYPE.equals(holdType)) {
                String code = ProductionSql.statusCode(status);
                String holdStatus = "StatusBO:" + site + "," + ("405".equals(code) || "406".equals(code) ? "406" : "404");
                if ("404".equals(code) || "406".equals(code)) {
                    // already on hold: the status to go back to is the one kept by its open hold
                    Data open = select(ds, "SELECT ORIGINAL_STATUS_BO FROM HOLD_DETAIL WHERE HOLD_CONTEXT_G_BO = ?"
                            + " AND HOLD_TYPE = 'I' AND RELEASED = 'false' ORDER BY HANDLE", sfcRef);
                    status = open.size() > 0 ? open.getString("ORIGINAL_STATUS_BO", status, 0) : status;
                }
                row.put("HOLD_STATUS_BO", holdStatus);
                row.put("ORIGINAL_STATUS_BO", status);
                insertGeneric("HOLD_DETAIL", row);
                update(ds, "UPDATE SFC SET STATUS_BO = ?, MODIFIED_DATE_TIME = ? WHERE HANDLE = ?", holdStatus, now, sfcRef);
            } else {
                insertGeneric("HOLD_DETAIL", row);
                futureSteps(ds, in, sfcRef, detail);
            }
            onHold.put("REF", sfcRef, i);
        }
        if (item != null) {
            update(ds, "UPDATE ITEM SET HOLD_ID = ? WHERE HANDLE = ?", holdId, item);
        }
        if (router != null) {
            update(ds, "UPDATE ROUTER SET HOLD_ID = ? WHERE HANDLE = ?", holdId, router);
        }
        if (shopOrder != null) {
            update(ds, "UPDATE SHOP_ORDER SET HOLD_ID = ? WHERE HANDLE = ?", holdId, shopOrder);
        }
        Data out = new Data("HOLD_ID", holdId);
        out.put("HOLD_LOG_BO", holdLog);
        out.put("SFCS_ON_HOLD", onHold);
        out.put("ITEM_ON_HOLD_BO", item);
        out.put("ROUTER_ON_HOLD_BO", router);
        out.put("SHOP_ORDER_ON_HOLD_BO", shopOrder);
        return out;
    }

    /**
     * The item, routing or shop order that all the SFCs share when the flag asks to hold it; the error
     * given when they differ.
     */
    private static String same(Data in, String flag, List<Data> sfcs, String column, int error, BODataSource ds)
            throws BasicBOBeanException {
        if (!Boolean.parseBoolean(in.getString(flag, "false")) || sfcs.isEmpty()) {
            return null;
        }
        String shared = null;
        for (int i = 0; i < sfcs.size(); i++) {
            String value = "ROUTER_BO".equals(column) ? ProductionSql.currentRouter(ds, sfcs.get(i).getString("HANDLE", null, 0))
                    : sfcs.get(i).getString(column, null, 0);
            if (i > 0 && (value == null ? shared != null : !value.equals(shared))) {
                throw new BasicBOBeanException(error, new Data(column, value));
            }
            shared = value;
        }
        return shared;
    }

    /**
     * The steps of the SFC a future hold waits at: those of SFC_STEP_LIST that belong to the SFC, and
     * those at the operations of FUTURE_HOLD_OPERATION_LIST (error 13612 when the SFC's routing has none
     * there). Each step counts one more future hold.
     */
    private void futureSteps(BODataSource ds, Data in, String sfcRef, String detail) throws BasicBOBeanException {
        String steps = "SELECT S.HANDLE FROM SFC_STEP S JOIN SFC_ROUTER R ON R.HANDLE = S.SFC_ROUTER_BO"
                + " JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE G.SFC_BO = ? AND ";
        List<String> stepRefs = new ArrayList<>();
        for (String step : refs(in.get("SFC_STEP_LIST"))) {
            Data row = select(ds, steps + "S.HANDLE = ?", sfcRef, step);
            if (row.size() > 0) {
                stepRefs.add(step);
            }
        }
        for (String operation : refs(in.get("FUTURE_HOLD_OPERATION_LIST"))) {
            BOHandle op = new BOHandle(operation);
            Data rows = select(ds, steps + "S.OPERATION_BO LIKE ? AND S.DONE <> 'true'", sfcRef,
                    "OperationBO:" + op.getComponent(1) + "," + op.getComponent(2) + ",%");
            if (rows.size() == 0) {
                throw new BasicBOBeanException(ERROR_FUTURE_HOLD_OPERATION, new Data("OPERATION", operation));
            }
            for (int i = 0; i < rows.size(); i++) {
                String handle = rows.getString("HANDLE", null, i);
                if (!stepRefs.contains(handle)) {
                    stepRefs.add(handle);
                }
            }
        }
        for (String step : stepRefs) {
            Data row = new Data("HANDLE", "HoldDetailStepBO:" + detail + "," + step);
            row.put("HOLD_DETAIL_BO", detail);
            row.put("SFC_STEP_BO", step);
            row.put("IS_PENDING", "true");
            insertGeneric("HOLD_DETAIL_STEP", row);
            update(ds, "UPDATE SFC_STEP SET FUTURE_HOLD_COUNT = COALESCE(FUTURE_HOLD_COUNT, 0) + 1 WHERE HANDLE = ?", step);
        }
    }

    public Data getAllHoldIds(BOHandle handle) throws BasicBOBeanException {
        throw new UnsupportedOperationException("getAllHoldIds is not implemented");
    }

    public Data getFutureHoldsForCurrentRouter(BOHandle handle) throws BasicBOBeanException {
        throw new UnsupportedOperationException("getFutureHoldsForCurrentRouter is not implemented");
    }

    public Data getSFCListFutureHoldsForCurrentRouter(Data data) throws BasicBOBeanException {
        throw new UnsupportedOperationException("getSFCListFutureHoldsForCurrentRouter is not implemented");
    }

    public void enactFutureHold(Data signoffData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("enactFutureHold is not implemented");
    }

    public Data getPendingFutureHolds(BOHandle sfcHandle) throws BasicBOBeanException {
        throw new UnsupportedOperationException("getPendingFutureHolds is not implemented");
    }

    public Data getPendingFutureHolds(Data dataObject) throws BasicBOBeanException {
        throw new UnsupportedOperationException("getPendingFutureHolds is not implemented");
    }

    public Data holdEnabledSFCAndShopOrder(Data parmMap) throws BasicBOBeanException {
        throw new UnsupportedOperationException("holdEnabledSFCAndShopOrder is not implemented");
    }
}
