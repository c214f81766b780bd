package com.sap.me.production;

import static com.sap.me.production.ProductionSql.now;
import static com.sap.me.production.ProductionSql.select;
import static com.sap.me.production.ProductionSql.update;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes the production of SFCs (work in process): the item, shop order, BOM and routing given by
 * CHANGE_PRODUCTION_CONTEXT_TYPE (NEW_ITEM, NEW_SHOP_ORDER, NEW_BOM, NEW_ROUTER with their revisions;
 * the current revision when none is given) for each SFC of SFC_LIST. A new routing takes the SFC's
 * quantity out of its steps and puts it in queue on the routing (SFCRoutingBO.release), at its entry
 * step, or at DESIGNATED_STEP_ID / DESIGNATED_OPERATION for OPERATION_PLACEMENT_TYPE
 * SPECIFIED_OPERATION.
 */
public class ChangeProductionSOBean extends BasicBOBean implements ChangeProductionSOInterface {

    private static final long serialVersionUID = 1L;

    static final int ERROR_OPERATION_NOT_ON_ROUTER = 13100;
    static final int ERROR_NOTHING_TO_CHANGE = 13293;
    static final int ERROR_SHOP_ORDER_ON_HOLD = 13940;
    static final int ERROR_ECO = 14072;
    static final int ERROR_COMMENTS = 14073;
    static final int ERROR_SFC_DONE = 15050;
    static final int ERROR_OPERATION_REQUIRED = 15055;
    static final int ERROR_NO_CONTEXT = 15910;

    public Data validateGUIProductionChanges(Data inData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("validateGUIProductionChanges is not implemented");
    }

    public void validateXMLProductionChanges(Data inData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("validateXMLProductionChanges is not implemented");
    }

    /**
     * The checks of a change: a context with something to change, the ECO and comments the options
     * (ECO_REQUIRED, COMMENT_REQUIRED) ask for, no done SFC unless ALLOW_DONE_SFCS, a new shop order
     * not on hold, and for a specified placement an operation on the new routing.
     */
    public void validateChangeProduction(Data inData, Data changeData) throws BasicBOBeanException {
        BODataSource ds = getWipDataSource();
        String site = inData.getString("SITE", CommonMethods.getSite());
        Data context = context(inData);
        if (context == null) {
            throw new BasicBOBeanException(ERROR_NO_CONTEXT, new Data());
        }
        if (empty(context, "NEW_ITEM") && empty(context, "NEW_ROUTER") && empty(context, "NEW_SHOP_ORDER") && empty(context, "NEW_BOM")) {
            throw new BasicBOBeanException(ERROR_NOTHING_TO_CHANGE, new Data());
        }
        if (changeData.getBoolean("ECO_REQUIRED", false) && empty(inData, "ECO")) {
            throw new BasicBOBeanException(ERROR_ECO, new Data());
        }
        if (changeData.getBoolean("COMMENT_REQUIRED", false) && empty(inData, "COMMENTS")) {
            throw new BasicBOBeanException(ERROR_COMMENTS, new Data());
        }
        for (String sfcRef : sfcs(inData, site)) {
            Data sfc = ProductionSql.sfc(ds, sfcRef);
            String status = ProductionSql.statusCode(sfc.get("STATUS_BO", 0));
            if (("405".equals(status) || "406".equals(status)) && !changeData.getBoolean("ALLOW_DONE_SFCS", false)) {
                throw new BasicBOBeanException(ERROR_SFC_DONE, new Data("SFC_BO", sfcRef));
            }
        }
        if (!empty(context, "NEW_SHOP_ORDER")) {
            String shopOrder = "ShopOrderBO:" + site + "," + context.getString("NEW_SHOP_ORDER", null);
            Data order = select(ds, "SELECT HANDLE, HOLD_ID FROM SHOP_ORDER WHERE HANDLE = ?", shopOrder);
            if (order.size() == 0) {
                throw new BasicBOBeanException(13013, new Data("SHOP_ORDER_BO", shopOrder));
            }
            if (order.get("HOLD_ID", 0) != null) {
                throw new BasicBOBeanException(ERROR_SHOP_ORDER_ON_HOLD, new Data("SHOP_ORDER_BO", shopOrder));
            }
        }
        if ("SPECIFIED_OPERATION".equals(inData.getString("OPERATION_PLACEMENT_TYPE", null))) {
            if (empty(inData, "DESIGNATED_OPERATION") && empty(inData, "DESIGNATED_STEP_ID")) {
                throw new BasicBOBeanException(ERROR_OPERATION_REQUIRED, new Data());
            }
            if (!empty(context, "NEW_ROUTER") && designatedStep(ds, inData, router(ds, site, context)) == null) {
                Data notOnRouter = new Data("OPERATION", inData.getString("DESIGNATED_OPERATION", inData.getString("DESIGNATED_STEP_ID", "")));
                notOnRouter.put("ROUTER_BO", router(ds, site, context));
                throw new BasicBOBeanException(ERROR_OPERATION_NOT_ON_ROUTER, notOnRouter);
            }
        }
    }

    /** changes each SFC; answers SFC_PRODUCTION_CONTEXT_LIST (SFC_BO, ITEM_BO, SHOP_ORDER_BO, BOM_BO, ROUTER_BO, OPERATION_BO) */
    public Data changeProduction(Data inData) throws BasicBOBeanException {
        BODataSource ds = getWipDataSource();
        String site = inData.getString("SITE", CommonMethods.getSite());
        Data context = context(inData);
        if (context == null) {
            throw new BasicBOBeanException(ERROR_NO_CONTEXT, new Data());
        }
        DateTimeInterface now = now();
        String item = empty(context, "NEW_ITEM") ? null : revisioned(ds, "ITEM", "ItemBO:" + site + "," + context.getString("NEW_ITEM", null),
                context.getString("NEW_ITEM_REVISION", null));
        String bom = empty(context, "NEW_BOM") ? null : revisioned(ds, "BOM", "BOMBO:" + site + "," + context.getString("NEW_BOM", null) + ",U",
                context.getString("NEW_BOM_REVISION", null));
        String router = empty(context, "NEW_ROUTER") ? null : router(ds, site, context);
        String shopOrder = empty(context, "NEW_SHOP_ORDER") ? null : "ShopOrderBO:" + site + "," + context.getString("NEW_SHOP_ORDER", null);
        Data list = new Data();
        for (String sfcRef : sfcs(inData, site)) {
            Data sfc = ProductionSql.sfc(ds, sfcRef);
            if (item != null) {
                update(ds, "UPDATE SFC SET ITEM_BO = ?, MODIFIED_DATE_TIME = ? WHERE HANDLE = ?", item, now, sfcRef);
            }
            if (shopOrder != null) {
                update(ds, "UPDATE SFC SET SHOP_ORDER_BO = ?, MODIFIED_DATE_TIME = ? WHERE HANDLE = ?", shopOrder, now, sfcRef);
                update(ds, "DELETE FROM SHOP_ORDER_SFC WHERE SFC_BO = ?", sfcRef);
                Data member = new Data("HANDLE", "ShopOrderSfcBO:" + shopOrder + "," + sfcRef);
                member.put("SHOP_ORDER_BO", shopOrder);
                member.put("SFC_BO", sfcRef);
                insertGeneric("SHOP_ORDER_SFC", member);
            }
            if (bom != null) {
                if (update(ds, "UPDATE SFC_BOM SET BOM_BO = ?, MODIFIED_DATE_TIME = ? WHERE SFC_BO = ?", bom, now, sfcRef) == 0) {
                    Data sfcBom = new Data("HANDLE", "SFCBOMBO:" + sfcRef);
                    sfcBom.put("SFC_BO", sfcRef);
                    sfcBom.put("BOM_BO", bom);
                    sfcBom.put("CREATED_DATE_TIME", now);
                    sfcBom.put("MODIFIED_DATE_TIME", now);
                    insertGeneric("SFC_BOM", sfcBom);
                }
            }
            String operation = null;
            if (router != null) {
                operation = reroute(ds, inData, sfcRef, router, sfc);
            }
            int row = list.size();
            Data after = ProductionSql.sfc(ds, sfcRef);
            list.put("SFC_BO", sfcRef, row);
            list.put("ITEM_BO", after.get("ITEM_BO", 0), row);
            list.put("SHOP_ORDER_BO", after.get("SHOP_ORDER_BO", 0), row);
            Data sfcBom = select(ds, "SELECT BOM_BO FROM SFC_BOM WHERE SFC_BO = ?", sfcRef);
            list.put("BOM_BO", bom != null ? bom : sfcBom.size() == 0 ? null : sfcBom.getString("BOM_BO", null, 0), row);
            list.put("ROUTER_BO", router != null ? router : ProductionSql.currentRouter(ds, sfcRef), row);
            list.put("OPERATION_BO", operation, row);
        }
        return new Data("SFC_PRODUCTION_CONTEXT_LIST", list);
    }

    /** moves the SFC's quantity off its steps onto the routing; answers the operation it is queued at */
    private String reroute(BODataSource ds, Data inData, String sfcRef, String router, Data sfc) throws BasicBOBeanException {
        String steps = "SELECT T.HANDLE FROM SFC_STEP T JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO"
                + " JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE G.SFC_BO = ?";
        Data old = select(ds, steps + " AND (T.QTY_IN_QUEUE > 0 OR T.QTY_IN_WORK > 0)", sfcRef);
        for (int i = 0; i < old.size(); i++) {
            update(ds, "DELETE FROM SFC_IN_WORK WHERE SFC_STEP_BO = ?", old.get("HANDLE", i));
            update(ds, "UPDATE SFC_STEP SET QTY_IN_QUEUE = 0, QTY_IN_WORK = 0 WHERE HANDLE = ?", old.get("HANDLE", i));
        }
        Data release = new Data("SFC_BO", sfcRef);
        release.put("ROUTER_BO", router);
        release.put("QTY", sfc.getBigDecimal("QTY", 0, java.math.BigDecimal.ZERO));
        Data queued = ((SFCRoutingBOInterface) getEJB("SFCRoutingBO")).release(release);
        String operation = queued.getString("OPERATION_BO", null, 0);
        if ("SPECIFIED_OPERATION".equals(inData.getString("OPERATION_PLACEMENT_TYPE", null))) {
            Data target = designatedStep(ds, inData, router);
            String entry = queued.getString("SFC_STEP_BO", null, 0);
            String step = entry.substring(0, entry.lastIndexOf(',') + 1) + target.getString("STEP_ID", null, 0);
            update(ds, "UPDATE SFC_STEP SET QTY_IN_QUEUE = QTY_IN_QUEUE + (SELECT QTY_IN_QUEUE FROM SFC_STEP WHERE HANDLE = ?),"
                    + " DATE_QUEUED = ? WHERE HANDLE = ? AND HANDLE <> ?", entry, now(), step, entry);
            update(ds, "UPDATE SFC_STEP SET QTY_IN_QUEUE = 0, DATE_QUEUED = NULL WHERE HANDLE = ? AND HANDLE <> ?", entry, step);
            operation = select(ds, "SELECT OPERATION_BO FROM SFC_STEP WHERE HANDLE = ?", step).getString("OPERATION_BO", null, 0);
        }
        return operation;
    }

    /** the step of the routing at DESIGNATED_STEP_ID, or at the operation DESIGNATED_OPERATION (its name); null when none */
    private static Data designatedStep(BODataSource ds, Data inData, String router) {
        String sql = "SELECT S.STEP_ID FROM ROUTER_STEP S LEFT JOIN ROUTER_OPERATION O ON O.ROUTER_STEP_BO = S.HANDLE WHERE S.ROUTER_BO = ? AND ";
        Data step = empty(inData, "DESIGNATED_STEP_ID")
                ? select(ds, sql + "O.OPERATION_BO LIKE ? ORDER BY S.SEQUENCE", router,
                        "OperationBO:%," + operationName(inData.getString("DESIGNATED_OPERATION", null)) + ",%")
                : select(ds, sql + "S.STEP_ID = ?", router, inData.getString("DESIGNATED_STEP_ID", null));
        return step.size() == 0 ? null : step;
    }

    private static String operationName(String operation) {
        return operation.startsWith("OperationBO:") ? new com.sap.me.frame.BOHandle(operation).getComponent(2) : operation;
    }

    private static String router(BODataSource ds, String site, Data context) throws BasicBOBeanException {
        return revisioned(ds, "ROUTER", "RouterBO:" + site + "," + context.getString("NEW_ROUTER", null) + ",U",
                context.getString("NEW_ROUTER_REVISION", null));
    }

    /** the handle of the object at the revision, or at its current revision; 13293 when there is none */
    private static String revisioned(BODataSource ds, String table, String prefix, String revision) throws BasicBOBeanException {
        Data row = revision == null || revision.isEmpty()
                ? select(ds, "SELECT HANDLE FROM " + table + " WHERE HANDLE LIKE ? AND CURRENT_REVISION = 'true'", prefix + ",%")
                : select(ds, "SELECT HANDLE FROM " + table + " WHERE HANDLE = ?", prefix + "," + revision);
        if (row.size() == 0) {
            throw new BasicBOBeanException(ERROR_NOTHING_TO_CHANGE, new Data(table + "_BO", prefix));
        }
        return row.getString("HANDLE", null, 0);
    }

    private static Data context(Data inData) {
        Object context = inData.get("CHANGE_PRODUCTION_CONTEXT_TYPE");
        return context instanceof Data && ((Data) context).size() > 0 ? (Data) context : null;
    }

    /** the SFC handles of SFC_LIST (their names or handles) */
    private static List<String> sfcs(Data inData, String site) {
        List<String> sfcs = new ArrayList<>();
        Object list = inData.get("SFC_LIST");
        if (list instanceof Data) {
            Data rows = (Data) list;
            for (int i = 0; i < rows.size(); i++) {
                Object sfc = rows.get("SFC", i) != null ? rows.get("SFC", i) : rows.get("SFC_LIST", i);
                if (sfc != null) {
                    sfcs.add(sfc.toString().startsWith("SFCBO:") ? sfc.toString() : new SFCBOHandle(site, sfc.toString()).getValue());
                }
            }
        }
        return sfcs;
    }

    private static boolean empty(Data data, String key) {
        Object value = data.get(key);
        return value == null || value.toString().trim().isEmpty();
    }
}
