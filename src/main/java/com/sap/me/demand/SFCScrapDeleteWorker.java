package com.sap.me.demand;

import static com.sap.me.production.ProductionSql.now;
import static com.sap.me.production.ProductionSql.select;
import static com.sap.me.production.ProductionSql.update;

import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.productdefinition.ItemHelper;
import com.sap.me.production.ProductionSql;

import java.math.BigDecimal;

/**
 * Scrap, unscrap, delete and undelete of an SFC for SFCBO. A scrap takes QUANTITY (all the SFC has by
 * default) out of the SFC (QTY into QTY_SCRAPPED) and out of its steps in queue, then in work (into
 * their QTY_REJECTED); once nothing is left the SFC takes status 407 (SFC_STATUS_BO) and keeps the one
 * it had as ORIGINAL_STATUS_BO; its shop order's QTY_SCRAPPED grows by the quantity. An unscrap puts
 * the quantity back where it was scrapped, in queue, and out of the order's QTY_SCRAPPED. A delete
 * sets status 409, an undelete the status the SFC had. Each SFC scrapped sends the collaboration event
 * COLLABORATION_SFC_SCRAP (its row of the input with its SITE, SFC_BO,
 * SHOP_ORDER_BO, the QTY scrapped and the ROUTER_BO and STEP_ID it was first taken from).
 */
class SFCScrapDeleteWorker {

    static final int ERROR_NOT_ENOUGH = 13904;
    static final int ERROR_QUANTITY = 12002;
    static final int ERROR_STATUS = 16001;
    static final int ERROR_QUANTITY_RESTRICTION = 13041;

    private static final String STEPS = "SELECT T.*, R.ROUTER_BO FROM SFC_STEP T JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO"
            + " JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE G.SFC_BO = ? AND ";

    private final BODataSource ds;

    SFCScrapDeleteWorker(BODataSource ds) {
        this.ds = ds;
    }

    /** scraps each row's SFC_BO; answers per row SFC_BO and SCRAPPED_ENTIRE_SFC */
    Data scrap(Data in) throws BasicBOBeanException {
        Data out = new Data();
        for (int row = 0; row < Math.max(1, in.size()); row++) {
            String sfcRef = in.getString("SFC_BO", null, row);
            Data sfc = ProductionSql.sfc(ds, sfcRef);
            BigDecimal qty = sfc.getBigDecimal("QTY", 0, BigDecimal.ZERO);
            BigDecimal scrap = quantity(in, row, qty, sfcRef, sfc.get("ITEM_BO", 0));
            BigDecimal left = scrap;
            Data steps = select(ds, STEPS + "(T.QTY_IN_QUEUE > 0 OR T.QTY_IN_WORK > 0) ORDER BY T.STEP_SEQUENCE", sfcRef);
            for (int i = 0; i < steps.size() && left.signum() > 0; i++) {
                BigDecimal queue = steps.getBigDecimal("QTY_IN_QUEUE", i, BigDecimal.ZERO).min(left);
                BigDecimal work = steps.getBigDecimal("QTY_IN_WORK", i, BigDecimal.ZERO).min(left.subtract(queue));
                String step = steps.getString("HANDLE", null, i);
                update(ds, "UPDATE SFC_STEP SET QTY_IN_QUEUE = QTY_IN_QUEUE - ?, QTY_IN_WORK = QTY_IN_WORK - ?,"
                        + " QTY_REJECTED = COALESCE(QTY_REJECTED, 0) + ? WHERE HANDLE = ?", queue, work, queue.add(work), step);
                update(ds, "DELETE FROM SFC_IN_WORK WHERE SFC_STEP_BO = ? AND 0 = (SELECT QTY_IN_WORK FROM SFC_STEP WHERE HANDLE = ?)", step, step);
                left = left.subtract(queue).subtract(work);
            }
            boolean entire = scrap.compareTo(qty) == 0;
            String status = sfc.getString("STATUS_BO", null, 0);
            update(ds, "UPDATE SFC SET QTY = QTY - ?, QTY_SCRAPPED = COALESCE(QTY_SCRAPPED, 0) + ?, STATUS_BO = ?,"
                    + " ORIGINAL_STATUS_BO = ?, MODIFIED_DATE_TIME = ? WHERE HANDLE = ?", scrap, scrap,
                    entire ? in.getString("SFC_STATUS_BO", "StatusBO:" + sfc.getString("SITE", "", 0) + ",407", row) : status,
                    entire ? status : sfc.getString("ORIGINAL_STATUS_BO", null, 0), now(), sfcRef);
            shopOrder(sfc, "SCRAP", scrap);
            out.put("SFC_BO", sfcRef, row);
            out.put("SCRAPPED_ENTIRE_SFC", Boolean.valueOf(entire), row);
            Data message = in.size() > 0 ? in.extractRow(row) : new Data();
            message.put("SITE", sfc.getString("SITE", null, 0));
            message.put("SFC_BO", sfcRef);
            message.put("SHOP_ORDER_BO", sfc.getString("SHOP_ORDER_BO", null, 0));
            message.put("QTY", scrap);
            if (steps.size() > 0) {
                message.put("ROUTER_BO", steps.getString("ROUTER_BO", null, 0));
                message.put("STEP_ID", steps.getString("STEP_ID", null, 0));
            }
            CollaborationClient.sendMessage(sfc.getString("SITE", null, 0), "COLLABORATION_SFC_SCRAP", message);
        }
        return out;
    }

    /** unscraps QUANTITY (all that is scrapped by default) of the SFC_BO into queue at the steps it was scrapped at */
    Data unscrap(Data in) throws BasicBOBeanException {
        String sfcRef = in.getString("SFC_BO", null);
        Data sfc = ProductionSql.sfc(ds, sfcRef);
        BigDecimal scrapped = sfc.getBigDecimal("QTY_SCRAPPED", 0, BigDecimal.ZERO);
        if (scrapped.signum() <= 0) {
            throw new BasicBOBeanException(ERROR_STATUS, new Data("STATUS_BO", sfc.getString("STATUS_BO", "", 0)));
        }
        BigDecimal qty = quantity(in, 0, scrapped, sfcRef, sfc.get("ITEM_BO", 0));
        BigDecimal left = qty;
        Data steps = select(ds, STEPS + "T.QTY_REJECTED > 0 ORDER BY T.STEP_SEQUENCE DESC", sfcRef);
        for (int i = 0; i < steps.size() && left.signum() > 0; i++) {
            BigDecimal back = steps.getBigDecimal("QTY_REJECTED", i, BigDecimal.ZERO).min(left);
            update(ds, "UPDATE SFC_STEP SET QTY_REJECTED = QTY_REJECTED - ?, QTY_IN_QUEUE = COALESCE(QTY_IN_QUEUE, 0) + ?,"
                    + " DONE = 'false' WHERE HANDLE = ?", back, back, steps.getString("HANDLE", null, i));
            left = left.subtract(back);
        }
        String status = sfc.getString("STATUS_BO", null, 0);
        if ("407".equals(ProductionSql.statusCode(status))) {
            String original = sfc.getString("ORIGINAL_STATUS_BO", null, 0);
            status = original != null && !original.equals(status) ? original : "StatusBO:" + sfc.getString("SITE", "", 0) + ",402";
        }
        update(ds, "UPDATE SFC SET QTY = QTY + ?, QTY_SCRAPPED = QTY_SCRAPPED - ?, STATUS_BO = ?, MODIFIED_DATE_TIME = ? WHERE HANDLE = ?",
                qty, qty, status, now(), sfcRef);
        shopOrder(sfc, "UNSCRAP", qty.negate());
        Data out = new Data("SFC_BO", sfcRef);
        out.put("QTY", qty);
        out.put("STATUS_BO", status);
        return out;
    }

    /** adds qty to the scrapped quantity of the SFC's shop order, if it has one */
    private static void shopOrder(Data sfc, String action, BigDecimal qty) throws BasicBOBeanException {
        String order = sfc.getString("SHOP_ORDER_BO", null, 0);
        if (order != null && !order.isEmpty()) {
            ((ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO")).scrapSFC(action, new ShopOrderBOHandle(order), qty);
        }
    }

    /** sets the SFC_BO's status to SFC_STATUS_BO (409), keeping the one it had */
    boolean delete(Data in) throws BasicBOBeanException {
        String sfcRef = in.getString("SFC_BO", null);
        Data sfc = ProductionSql.sfc(ds, sfcRef);
        update(ds, "UPDATE SFC SET ORIGINAL_STATUS_BO = STATUS_BO, STATUS_BO = ?, MODIFIED_DATE_TIME = ? WHERE HANDLE = ?",
                in.getString("SFC_STATUS_BO", "StatusBO:" + sfc.getString("SITE", "", 0) + ",409"), now(), sfcRef);
        return true;
    }

    /** gives the deleted SFC_BO back the status it had before (in queue when none is kept) */
    boolean undelete(Data in) throws BasicBOBeanException {
        String sfcRef = in.getString("SFC_BO", null);
        Data sfc = ProductionSql.sfc(ds, sfcRef);
        String original = sfc.getString("ORIGINAL_STATUS_BO", null, 0);
        if (original == null || "409".equals(ProductionSql.statusCode(original))) {
            original = "StatusBO:" + sfc.getString("SITE", "", 0) + ",402";
        }
        update(ds, "UPDATE SFC SET STATUS_BO = ?, ORIGINAL_STATUS_BO = STATUS_BO, MODIFIED_DATE_TIME = ? WHERE HANDLE = ?", original, now(), sfcRef);
        return true;
    }

    /**
     * QUANTITY of the row (the whole by default): more than the whole gives 13904, none or less 12002, one the
     * QUANTITY_RESTRICTION of the SFC's item does not allow 13041 (the row then names ITEM_BO and QUANTITY_RESTRICTION)
     */
    private BigDecimal quantity(Data in, int row, BigDecimal whole, String sfcRef, Object item) throws BasicBOBeanException {
        BigDecimal qty = in.getBigDecimal("QUANTITY", row, null);
        if (qty == null) {
            qty = in.getBigDecimal("QTY", row, whole);
        }
        if (qty.signum() <= 0) {
            throw new BasicBOBeanException(ERROR_QUANTITY, new Data("QUANTITY", qty));
        }
        if (qty.compareTo(whole) > 0) {
            throw new BasicBOBeanException(ERROR_NOT_ENOUGH, new Data("SFC_BO", sfcRef));
        }
        String restriction = ProductionSql.illegalQuantity(ds, item, qty);
        if (restriction != null) {
            in.put("ITEM_BO", item, row);
            in.put("QUANTITY_RESTRICTION", ItemHelper.getQtyRestrictionDisplay(restriction), row);
            throw new BasicBOBeanException(ERROR_QUANTITY_RESTRICTION, in.extractRow(row));
        }
        return qty;
    }
}
