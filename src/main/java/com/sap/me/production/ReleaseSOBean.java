package com.sap.me.production;

import static com.sap.me.production.ProductionSql.now;
import static com.sap.me.production.ProductionSql.select;
import static com.sap.me.production.ProductionSql.update;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Releases the holds that HoldSOBean placed: an immediate hold of an SFC (its HOLD_DETAIL is marked
 * released; the SFC goes back to the status it had, as its work while held left it, once no other immediate hold stands on it), of an
 * item, routing or shop order (their HOLD_ID is cleared), or all that a hold named alone still holds; and removes
 * future holds (their pending steps).
 * An SFC that the hold named doesn't hold answers error 15049.
 */
public class ReleaseSOBean extends BasicBOBean implements ReleaseSOInterface {

    private static final long serialVersionUID = 1L;

    private static final String OPEN_DETAILS = "SELECT D.*, L.HOLD_ID FROM HOLD_DETAIL D JOIN HOLD_LOG L ON L.HANDLE = D.HOLD_LOG_BO"
            + " WHERE D.HOLD_CONTEXT_G_BO = ? AND D.HOLD_TYPE = ? AND D.RELEASED = 'false'";

    /**
     * the current open hold of the type (HOLD_TYPE) on the SFC (SFC_BO), its newest by HOLD_ID: one row of SFC_BO,
     * HOLD_LOG_BO, REASON_CODE_BO; no row when the SFC has none
     */
    public Data getReleaseData(Data dataObj) throws BasicBOBeanException {
        String sfcRef = dataObj.getString(SFC_BO, null);
        Data details = select(getWipDataSource(), OPEN_DETAILS + " ORDER BY L.HOLD_ID DESC", sfcRef,
                dataObj.getString("HOLD_TYPE", IMMEDIATE_HOLD_TYPE));
        Data out = new Data();
        for (int i = 0; i < Math.min(1, details.size()); i++) {
            out.put(SFC_BO, sfcRef, i);
            out.put(HOLD_LOG_BO, details.get(HOLD_LOG_BO, i), i);
            out.put(REASON_CODE_BO, details.get(REASON_CODE_BO, i), i);
        }
        return out;
    }

    /** the SFCs (their names) that the hold of the ID still holds immediately */
    public List getSFCsAtSpecifiedHold(String site, String holdIdOrFutureHold) {
        Data rows = select(getWipDataSource(), "SELECT D.HOLD_CONTEXT_G_BO FROM HOLD_DETAIL D WHERE D.HOLD_LOG_BO = ?"
                + " AND D.HOLD_TYPE = 'I' AND D.RELEASED = 'false' ORDER BY D.HOLD_CONTEXT_G_BO",
                new HoldLogBOHandle(site, holdIdOrFutureHold).toString());
        List<String> sfcs = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            sfcs.add(new com.sap.me.demand.SFCBOHandle(rows.getString("HOLD_CONTEXT_G_BO", null, i)).getSFC());
        }
        return sfcs;
    }

    /**
     * Releases each row of HOLD_DATA (or HOLD_REQUEST): the held object (HOLD_OBJECT_BO, SFC_BO, ITEM_BO,
     * ROUTER_BO or SHOP_ORDER_BO) of the hold HOLD_LOG_BO (any open hold of the SFC when none is given),
     * with RELEASE_COMMENTS by USER_BO. Answers SFCS_RELEASED, ITEMS_RELEASED, ROUTERS_RELEASED and
     * SHOP_ORDERS_RELEASED (rows of REF).
     */
    public Data releaseImmediateHold(Data data) throws BasicBOBeanException {
        BODataSource ds = getWipDataSource();
        Data rows = rows(data);
        Object user = data.get(USER_BO) != null ? data.get(USER_BO) : CommonMethods.getUserRef();
        DateTimeInterface now = now();
        Data out = new Data();
        out.put(SFCS_RELEASED, new Data());
        out.put(ITEMS_RELEASED, new Data());
        out.put(ROUTERS_RELEASED, new Data());
        out.put(SHOP_ORDERS_RELEASED, new Data());
        for (int i = 0; i < rows.size(); i++) {
            String holdLog = rows.getString(HOLD_LOG_BO, null, i);
            Object reason = rows.get(REASON_CODE_BO, i);
            if (reason != null && select(ds, "SELECT HANDLE FROM REASON_CODE WHERE HANDLE = ?", reason).size() == 0) {
                throw new BasicBOBeanException(HoldSOBean.ERROR_REASON_CODE, new Data("REASON_CODE", reason.toString()));
            }
            String sfc = object(rows, i, SFC_BO, "SFCBO:");
            if (sfc != null) {
                releaseSfc(ds, sfc, holdLog, user, data.get(RELEASE_COMMENTS), now);
                add(out, SFCS_RELEASED, sfc);
                continue;
            }
            if (holdLog == null) {
                continue;
            }
            HoldLogBOHandle log = new HoldLogBOHandle(holdLog);
            java.math.BigDecimal holdId = new java.math.BigDecimal(log.getHoldIDValue());
            String[][] others = { { ITEM_BO, "ItemBO:", "ITEM", ITEMS_RELEASED }, { ROUTER_BO, "RouterBO:", "ROUTER", ROUTERS_RELEASED },
                    { SHOP_ORDER_BO, "ShopOrderBO:", "SHOP_ORDER", SHOP_ORDERS_RELEASED } };
            boolean named = false;
            for (String[] other : others) {
                String ref = object(rows, i, other[0], other[1]);
                named |= ref != null || rows.get(other[0], i) != null;
                if (ref != null && update(ds, "UPDATE " + other[2] + " SET HOLD_ID = NULL WHERE HANDLE = ? AND HOLD_ID = ?", ref, holdId) > 0) {
                    add(out, other[3], ref);
                }
            }
            if (!named && rows.get(HOLD_OBJECT_BO, i) == null) {
                // a row naming only the hold releases all it still holds
                Data held = select(ds, "SELECT HOLD_CONTEXT_G_BO FROM HOLD_DETAIL WHERE HOLD_LOG_BO = ? AND HOLD_TYPE = 'I' AND RELEASED = 'false'", holdLog);
                for (int j = 0; j < held.size(); j++) {
                    String heldSfc = held.getString("HOLD_CONTEXT_G_BO", null, j);
                    releaseSfc(ds, heldSfc, holdLog, user, data.get(RELEASE_COMMENTS), now);
                    add(out, SFCS_RELEASED, heldSfc);
                }
                for (String[] other : others) {
                    Data objects = select(ds, "SELECT HANDLE FROM " + other[2] + " WHERE SITE = ? AND HOLD_ID = ?", log.getSite(), holdId);
                    for (int j = 0; j < objects.size(); j++) {
                        update(ds, "UPDATE " + other[2] + " SET HOLD_ID = NULL WHERE HANDLE = ?", objects.get("HANDLE", j));
                        add(out, other[3], objects.getString("HANDLE", null, j));
                    }
                }
            }
        }
        return out;
    }

    private void releaseSfc(BODataSource ds, String sfc, String holdLog, Object user, Object comments, DateTimeInterface now)
            throws BasicBOBeanException {
        Data open = select(ds, OPEN_DETAILS + (holdLog == null ? "" : " AND D.HOLD_LOG_BO = ?") + " ORDER BY L.HOLD_ID",
                holdLog == null ? new Object[] { sfc, IMMEDIATE_HOLD_TYPE } : new Object[] { sfc, IMMEDIATE_HOLD_TYPE, holdLog });
        if (open.size() == 0) {
            throw new BasicBOBeanException(HoldSOBean.ERROR_NOT_HOLDABLE, new Data(SFC_BO, sfc));
        }
        String original = open.getString("ORIGINAL_STATUS_BO", null, 0);
        for (int j = 0; j < open.size(); j++) {
            update(ds, "UPDATE HOLD_DETAIL SET RELEASED = 'true', RELEASED_BY_BO = ?, RELEASE_COMMENTS = ?, RELEASED_DATE_TIME = ?"
                    + " WHERE HANDLE = ?", user.toString(), comments, now, open.get("HANDLE", j));
        }
        if (select(ds, OPEN_DETAILS, sfc, IMMEDIATE_HOLD_TYPE).size() == 0 && original != null) {
            update(ds, "UPDATE SFC SET STATUS_BO = ?, MODIFIED_DATE_TIME = ? WHERE HANDLE = ?", original, now, sfc);
        }
    }

    /**
     * Removes future holds: each row of HOLD_DATA (or HOLD_REQUEST) names the hold (HOLD_LOG_BO), the SFC
     * (SFC_BO) and, or, the step (SFC_STEP_BO); its pending steps are released and count one future hold
     * less. A row that names no step releases the future holds (HOLD_DETAIL) of the hold or SFC as well. Answers
     * FUTURE_HOLDS_REMOVED, a row per step (FUTURE_HOLD_STEP_BO), or per hold released (HOLD_DETAIL_BO) where no step was.
     */
    public Data removeFutureHold(Data data) throws BasicBOBeanException {
        BODataSource ds = getWipDataSource();
        Data rows = rows(data);
        Object user = data.get(USER_BO) != null ? data.get(USER_BO) : CommonMethods.getUserRef();
        Object comments = data.get("REMOVE_COMMENTS") != null ? data.get("REMOVE_COMMENTS") : data.get(RELEASE_COMMENTS);
        DateTimeInterface now = now();
        Data removed = new Data();
        for (int i = 0; i < rows.size(); i++) {
            StringBuilder sql = new StringBuilder("SELECT T.HANDLE, T.SFC_STEP_BO FROM HOLD_DETAIL_STEP T JOIN HOLD_DETAIL D"
                    + " ON D.HANDLE = T.HOLD_DETAIL_BO WHERE D.HOLD_TYPE = 'F' AND T.IS_PENDING = 'true'");
            List<Object> values = new ArrayList<>();
            String[][] keys = { { HOLD_LOG_BO, "D.HOLD_LOG_BO" }, { SFC_BO, "D.HOLD_CONTEXT_G_BO" }, { SFC_STEP_BO, "T.SFC_STEP_BO" } };
            for (String[] key : keys) {
                if (rows.get(key[0], i) != null) {
                    sql.append(" AND ").append(key[1]).append(" = ?");
                    values.add(rows.getString(key[0], null, i));
                }
            }
            if (values.isEmpty()) {
                continue;
            }
            Data steps = select(ds, sql.toString(), values.toArray());
            for (int j = 0; j < steps.size(); j++) {
                update(ds, "UPDATE HOLD_DETAIL_STEP SET IS_PENDING = 'false', RELEASED_BY_BO = ?, RELEASE_COMMENTS = ?,"
                        + " RELEASED_DATE_TIME = ? WHERE HANDLE = ?", user.toString(), comments, now, steps.get("HANDLE", j));
                update(ds, "UPDATE SFC_STEP SET FUTURE_HOLD_COUNT = FUTURE_HOLD_COUNT - 1 WHERE HANDLE = ? AND FUTURE_HOLD_COUNT > 0",
                        steps.get("SFC_STEP_BO", j));
                removed.put(FUTURE_HOLD_STEP_BO, steps.get("HANDLE", j), removed.size());
            }
            if (rows.get(SFC_STEP_BO, i) == null) {
                // a row naming the hold or the SFC releases its future holds too (those of an SFC have no steps)
                StringBuilder holds = new StringBuilder("SELECT HANDLE FROM HOLD_DETAIL WHERE HOLD_TYPE = 'F' AND RELEASED = 'false'");
                values.clear();
                for (String[] key : new String[][] { { HOLD_LOG_BO, "HOLD_LOG_BO" }, { SFC_BO, "HOLD_CONTEXT_G_BO" } }) {
                    if (rows.get(key[0], i) != null) {
                        holds.append(" AND ").append(key[1]).append(" = ?");
                        values.add(rows.getString(key[0], null, i));
                    }
                }
                Data details = select(ds, holds.toString(), values.toArray());
                for (int j = 0; j < details.size(); j++) {
                    update(ds, "UPDATE HOLD_DETAIL SET RELEASED = 'true', RELEASED_BY_BO = ?, RELEASE_COMMENTS = ?, RELEASED_DATE_TIME = ?"
                            + " WHERE HANDLE = ?", user.toString(), comments, now, details.get("HANDLE", j));
                    if (steps.size() == 0) {
                        removed.put("HOLD_DETAIL_BO", details.get("HANDLE", j), removed.size());
                    }
                }
            }
        }
        return new Data(FUTURE_HOLDS_REMOVED, removed);
    }

    private static Data rows(Data data) {
        Object rows = data.get(HOLD_DATA) != null ? data.get(HOLD_DATA) : data.get("HOLD_REQUEST");
        return rows instanceof Data ? (Data) rows : new Data();
    }

    /** the held object of the row when it is of the kind (its key, or HOLD_OBJECT_BO with the handle prefix) */
    private static String object(Data rows, int row, String key, String prefix) {
        String ref = rows.getString(key, null, row);
        if (ref == null) {
            ref = rows.getString(HOLD_OBJECT_BO, null, row);
        }
        return ref != null && ref.startsWith(prefix) ? ref : null;
    }

    private static void add(Data out, String key, String ref) {
        Data refs = (Data) out.get(key);
        refs.put("REF", ref, refs.size());
    }
}
