package com.sap.me.production;

import static com.sap.me.production.ProductionSql.now;
import static com.sap.me.production.ProductionSql.select;
import static com.sap.me.production.ProductionSql.update;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOMBOHandle;
import com.sap.me.demand.SFCRoutingBOHandle;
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
 * SFC services: split an SFC into new SFCs, serialize it into SFCs of quantity one, and create
 * trackable SFCs of an item. A new SFC of a split or serialize is a copy of its parent (item, shop order,
 * status, priority) with a copy of its routing; its quantity leaves the parent and the parent's steps in
 * queue, then in work, and is at the same steps in the new SFC; the new SFC joins the parent's shop order
 * and its ID history names the parent. An SFC serialized whole is left with status 408.
 */
public class SFCServicesBean extends BasicBOBean implements SFCServicesInterface {

    private static final long serialVersionUID = 1L;

    static final int ERROR_QUANTITY = 12002;
    static final int ERROR_NOT_UNIQUE = 13000;
    static final int ERROR_DISABLED = 13003;
    static final int ERROR_SPLIT_QUANTITY = 13885;
    static final int ERROR_NOT_ENOUGH = 13904;
    static final int ERROR_ITEM = 13011;
    static final int ERROR_SINGLE_QUANTITY = 13854;
    static final int ERROR_WHOLE_QUANTITY = 13855;
    static final int ERROR_ONLY_ONE = 13873;

    private static final String STEPS = "SELECT T.* FROM SFC_STEP T JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO"
            + " JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE G.SFC_BO = ?";

    /**
     * Splits SFC_BO into one new SFC per row of NEW_SFC_LIST with its QUANTITY; the parent keeps the
     * rest, at least one. A QUANTITY the item's QUANTITY_RESTRICTION does not allow fails with 13854 (only 1)
     * or 13855 (whole numbers). Answers per new SFC NEW_SFC_BO and QUANTITY.
     */
    public Data split(Data in) throws BasicBOBeanException {
        BODataSource ds = getWipDataSource();
        String parent = in.getString("SFC_BO", null);
        Data sfc = enabled(ds, parent, Boolean.parseBoolean(in.getString("ALLOW_SPLIT_ON_DONE_SFC", "false")));
        Data rows = in.get("NEW_SFC_LIST") instanceof Data ? (Data) in.get("NEW_SFC_LIST") : new Data();
        List<BigDecimal> quantities = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < rows.size(); i++) {
            BigDecimal qty = rows.getBigDecimal("QUANTITY", i, null);
            if (qty == null || qty.signum() <= 0) {
                throw new BasicBOBeanException(ERROR_QUANTITY, new Data("QUANTITY", qty == null ? "" : qty.toString()));
            }
            String restriction = ProductionSql.illegalQuantity(ds, sfc.get("ITEM_BO", 0), qty);
            if (restriction != null) {
                throw new BasicBOBeanException("O".equals(restriction) ? ERROR_SINGLE_QUANTITY : ERROR_WHOLE_QUANTITY, new Data("QUANTITY", qty.toString()));
            }
            quantities.add(qty);
            total = total.add(qty);
        }
        if (quantities.isEmpty() || total.compareTo(sfc.getBigDecimal("QTY", 0, BigDecimal.ZERO)) >= 0) {
            throw new BasicBOBeanException(ERROR_SPLIT_QUANTITY, new Data("SFC_BO", parent));
        }
        Data out = new Data();
        SFCBOHandle parentHandle = new SFCBOHandle(parent);
        int next = 1;
        for (BigDecimal qty : quantities) {
            String child;
            do {
                child = new SFCBOHandle(parentHandle.getSite(), parentHandle.getSFC() + "-" + next++).getValue();
            } while (exists(ds, child));
            copy(ds, sfc, child, qty, "S");
            out.put("NEW_SFC_BO", child, out.size());
            out.put("QUANTITY", qty, out.size() - 1);
        }
        SplitHookDTO dto = new SplitHookDTO(null, "POST_SPLIT", parentHandle.getSite());
        for (int i = 0; i < out.size(); i++) {
            dto.getNewSfcList().add(new SplitHookDTO.NewSfcList(StartBOImpl.ref(out.getString("NEW_SFC_BO", null, i), "com.sap.me.demand.SFCBOHandle")));
        }
        dto.setSfcBO(StartBOImpl.ref(parent, "com.sap.me.demand.SFCBOHandle"));
        postHooks("POST_SPLIT", in, sfc, out, dto);
        return out;
    }

    /** Runs the site's hooks at the hook point (POST_SPLIT, POST_SERIALIZE) with the parent SFC_BO, its ORIGINAL_SFC_QTY, the NEW_SFC_LIST (each NEW_SFC_BO with its NEW_SFC_QTY) and the hook DTO. */
    private void postHooks(String hookPoint, Data in, Data sfc, Data out, Object dto) throws BasicBOBeanException {
        SFCBOHandle parent = new SFCBOHandle(in.getString("SFC_BO", null));
        Data input = new Data("SFC_BO", parent);
        input.put("SITE", parent.getSite());
        input.put("HOOK_POINT", hookPoint);
        input.put("ORIGINAL_SFC_QTY", sfc.getBigDecimal("QTY", 0, BigDecimal.ZERO));
        for (int i = 0; i < out.size(); i++) {
            out.put("NEW_SFC_QTY", out.get("QUANTITY", i), i);
        }
        input.put("NEW_SFC_LIST", out);
        Data hook = new Data("HOOK_POINT", hookPoint);
        hook.put("CONTEXT_LIST", new Data("REF", "SiteBO:" + parent.getSite()));
        hook.put("HOOK_INPUT", input);
        hook.put("HOOK_DTO", dto);
        ((HookBOInterface) getEJB("HookBO")).execute(hook);
    }

    /**
     * Serializes SFC_BO into the SFCs named by NEW_SFC_LIST (their SFC; new IDs parent-1, parent-2 ...
     * for rows without one, or for QUANTITY_TO_SERIALIZE when no list is given), each of quantity one.
     * Answers per new SFC NEW_SFC_BO and QUANTITY.
     */
    public Data serialize(Data in) throws BasicBOBeanException {
        BODataSource ds = getWipDataSource();
        String parent = in.getString("SFC_BO", null);
        Data sfc = enabled(ds, parent, Boolean.parseBoolean(in.getString("ALLOW_SPLIT_ON_DONE_SFC", "false")));
        SFCBOHandle parentHandle = new SFCBOHandle(parent);
        Data rows = in.get("NEW_SFC_LIST") instanceof Data ? (Data) in.get("NEW_SFC_LIST") : new Data();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            names.add(rows.getString("SFC", null, i));
        }
        if (names.isEmpty()) {
            BigDecimal qty = in.getBigDecimal("QUANTITY_TO_SERIALIZE", 0, BigDecimal.ZERO);
            for (int i = 0; i < qty.intValue(); i++) {
                names.add(null);
            }
        }
        BigDecimal qty = sfc.getBigDecimal("QTY", 0, BigDecimal.ZERO);
        if (names.isEmpty()) {
            throw new BasicBOBeanException(ERROR_QUANTITY, new Data("QUANTITY", "0"));
        }
        if (BigDecimal.valueOf(names.size()).compareTo(qty) > 0) {
            throw new BasicBOBeanException(ERROR_NOT_ENOUGH, new Data("SFC_BO", parent));
        }
        Data out = new Data();
        int next = 1;
        for (String name : names) {
            String child;
            if (name == null || name.isEmpty()) {
                do {
                    child = new SFCBOHandle(parentHandle.getSite(), parentHandle.getSFC() + "-" + next++).getValue();
                } while (exists(ds, child));
            } else {
                child = new SFCBOHandle(parentHandle.getSite(), name).getValue();
                if (exists(ds, child)) {
                    throw new BasicBOBeanException(ERROR_NOT_UNIQUE, new Data("SFC_BO", name));
                }
            }
            copy(ds, sfc, child, BigDecimal.ONE, "Z");
            out.put("NEW_SFC_BO", child, out.size());
            out.put("QUANTITY", BigDecimal.ONE, out.size() - 1);
        }
        if (BigDecimal.valueOf(names.size()).compareTo(qty) == 0) {
            update(ds, "UPDATE SFC SET ORIGINAL_STATUS_BO = STATUS_BO, STATUS_BO = ? WHERE HANDLE = ?",
                    "StatusBO:" + parentHandle.getSite() + ",408", parent);
        }
        SerializeHookDTO dto = new SerializeHookDTO(null, "POST_SERIALIZE", parentHandle.getSite());
        for (int i = 0; i < out.size(); i++) {
            SerializeHookDTO.NewSfcList row = new SerializeHookDTO.NewSfcList();
            row.setNewSfcBO(StartBOImpl.ref(out.getString("NEW_SFC_BO", null, i), "com.sap.me.demand.SFCBOHandle"));
            dto.getNewSfcList().add(row);
        }
        dto.setSfcBO(StartBOImpl.ref(parent, "com.sap.me.demand.SFCBOHandle"));
        postHooks("POST_SERIALIZE", in, sfc, out, dto);
        return out;
    }

    /** the SFC when it may be split: 13005 when unknown, 13003 when not new, in queue, active or on hold (done when allowed) */
    private static Data enabled(BODataSource ds, String sfcRef, boolean allowDone) throws BasicBOBeanException {
        Data sfc = ProductionSql.sfc(ds, sfcRef);
        String status = ProductionSql.statusCode(sfc.get("STATUS_BO", 0));
        if (!("401".equals(status) || "402".equals(status) || "403".equals(status) || "404".equals(status)
                || (allowDone && "405".equals(status)))) {
            throw new BasicBOBeanException(ERROR_DISABLED, new Data("SFC_BO", sfcRef));
        }
        return sfc;
    }

    private static boolean exists(BODataSource ds, String sfcRef) {
        return select(ds, "SELECT HANDLE FROM SFC WHERE HANDLE = ?", sfcRef).size() > 0;
    }

    /** the new SFC as a copy of the parent with the quantity taken from the parent and its steps */
    private void copy(BODataSource ds, Data parent, String child, BigDecimal qty, String reason) throws BasicBOBeanException {
        String parentRef = parent.getString("HANDLE", null, 0);
        DateTimeInterface now = now();
        Data row = new Data("HANDLE", child);
        String[] columns = { "SITE", "ITEM_BO", "SHOP_ORDER_BO", "STATUS_BO", "ORIGINAL_STATUS_BO", "PRIORITY", "LCC_BO", "LOCATION" };
        for (String column : columns) {
            if (parent.get(column, 0) != null) {
                row.put(column, parent.get(column, 0));
            }
        }
        row.put("SFC", new SFCBOHandle(child).getSFC());
        row.put("QTY", qty);
        row.put("QTY_DONE", BigDecimal.ZERO);
        row.put("QTY_SCRAPPED", BigDecimal.ZERO);
        row.put("CREATED_DATE_TIME", now);
        row.put("MODIFIED_DATE_TIME", now);
        insertGeneric("SFC", row);
        update(ds, "UPDATE SFC SET QTY = QTY - ?, MODIFIED_DATE_TIME = ? WHERE HANDLE = ?", qty, now, parentRef);

        String parentRouting = new SFCRoutingBOHandle(new BOHandle(parentRef)).getValue();
        String childRouting = new SFCRoutingBOHandle(new BOHandle(child)).getValue();
        Data routing = new Data("HANDLE", childRouting);
        routing.put("SFC_BO", child);
        routing.put("CREATED_DATE_TIME", now);
        routing.put("MODIFIED_DATE_TIME", now);
        Data routers = select(ds, "SELECT * FROM SFC_ROUTER WHERE SFC_ROUTING_BO = ?", parentRouting);
        if (routers.size() > 0) {
            insertGeneric("SFC_ROUTING", routing);
        }
        BigDecimal left = qty;
        for (int r = 0; r < routers.size(); r++) {
            String oldRouter = routers.getString("HANDLE", null, r);
            String newRouter = rename(oldRouter, parentRouting, childRouting);
            Data router = routers.extractRow(r);
            router.put("HANDLE", newRouter);
            router.put("SFC_ROUTING_BO", childRouting);
            insertGeneric("SFC_ROUTER", filled(router));
            Data steps = select(ds, "SELECT * FROM SFC_STEP WHERE SFC_ROUTER_BO = ? ORDER BY STEP_SEQUENCE", oldRouter);
            for (int s = 0; s < steps.size(); s++) {
                Data step = steps.extractRow(s);
                BigDecimal queue = step.getBigDecimal("QTY_IN_QUEUE", 0, BigDecimal.ZERO).min(left);
                BigDecimal work = step.getBigDecimal("QTY_IN_WORK", 0, BigDecimal.ZERO).min(left.subtract(queue));
                left = left.subtract(queue).subtract(work);
                String oldStep = step.getString("HANDLE", null, 0);
                step.put("HANDLE", rename(oldStep, oldRouter, newRouter));
                step.put("SFC_ROUTER_BO", newRouter);
                step.put("QTY_IN_QUEUE", queue);
                step.put("QTY_IN_WORK", work);
                step.put("QTY_COMPLETE_PENDING", BigDecimal.ZERO);
                step.put("QTY_COMPLETED", BigDecimal.ZERO);
                step.put("QTY_REJECTED", BigDecimal.ZERO);
                insertGeneric("SFC_STEP", filled(step));
                update(ds, "UPDATE SFC_STEP SET QTY_IN_QUEUE = QTY_IN_QUEUE - ?, QTY_IN_WORK = QTY_IN_WORK - ? WHERE HANDLE = ?",
                        queue, work, oldStep);
                if (work.signum() > 0) {
                    // the new SFC is in work where the parent was, by the same user and resource
                    Data inWork = select(ds, "SELECT * FROM SFC_IN_WORK WHERE SFC_STEP_BO = ? ORDER BY HANDLE", oldStep);
                    if (inWork.size() > 0) {
                        Data work0 = filled(inWork.extractRow(0));
                        String newStep = step.getString("HANDLE", null);
                        String handle = work0.getString("HANDLE", null);
                        work0.put("HANDLE", handle.contains(oldStep) ? handle.replace(oldStep, newStep) : newStep + "," + handle);
                        work0.put("SFC_STEP_BO", newStep);
                        work0.put("QTY_IN_WORK", work);
                        insertGeneric("SFC_IN_WORK", work0);
                        update(ds, "UPDATE SFC_IN_WORK SET QTY_IN_WORK = QTY_IN_WORK - ? WHERE HANDLE = ?", work, handle);
                    }
                }
            }
        }
        Object shopOrder = parent.get("SHOP_ORDER_BO", 0);
        if (shopOrder != null) {
            Data member = new Data("HANDLE", "ShopOrderSfcBO:" + shopOrder + "," + child);
            member.put("SHOP_ORDER_BO", shopOrder);
            member.put("SFC_BO", child);
            insertGeneric("SHOP_ORDER_SFC", member);
        }
        Data history = new Data("HANDLE", "SfcIdHistoryBO:" + child + "," + parentRef);
        history.put("SFC_BO", child);
        history.put("SFC", new SFCBOHandle(parentRef).getSFC());
        history.put("REASON", reason);
        history.put("SEQUENCE", BigDecimal.ONE);
        history.put("DATE_TIME", now);
        insertGeneric("SFC_ID_HISTORY", history);
    }

    private static String rename(String handle, String from, String to) {
        return handle.contains(from) ? handle.replace(from, to) : to + "," + handle;
    }

    /** the row without its empty columns */
    private static Data filled(Data row) {
        Data clean = new Data();
        for (java.util.Enumeration<?> names = row.getElementNames(0); names.hasMoreElements();) {
            String name = (String) names.nextElement();
            if (row.get(name) != null) {
                clean.put(name, row.get(name));
            }
        }
        return clean;
    }

    /**
     * Creates the trackable SFC SFC_BO of ITEM_BO (QTY, PRIORITY, BOM_BO as its SFC BOM), done when
     * MARK_SFC_AS_DONE, else new. An SFC that exists answers STATE EXISTS_SFC, an item that creates no
     * trackable SFCs (CREATE_TRACKABLE_SFC N) NOT_TRACKABLE, else NEW_SFC; with SFC_BO, ITEM_BO and BOM_BO.
     */
    public Data createTrackableSFC(Data in) throws BasicBOBeanException {
        BODataSource ds = getWipDataSource();
        String site = in.getString("SITE", CommonMethods.getSite());
        String sfcRef = in.getString("SFC_BO", null);
        if (sfcRef != null && !sfcRef.startsWith("SFCBO:")) {
            sfcRef = new SFCBOHandle(site, sfcRef).getValue();
        }
        String item = in.getString("ITEM_BO", null);
        Data out = new Data("SFC_BO", sfcRef);
        if (sfcRef != null && exists(ds, sfcRef)) {
            Data sfc = ProductionSql.sfc(ds, sfcRef);
            out.put("STATE", CT_EXISTS_SFC);
            out.put("ITEM_BO", sfc.get("ITEM_BO", 0));
            return out;
        }
        Data items = select(ds, "SELECT HANDLE, CREATE_TRACKABLE_SFC FROM ITEM WHERE HANDLE = ?", item);
        if (items.size() == 0) {
            throw new BasicBOBeanException(ERROR_ITEM, new Data("ITEM_BO", item == null ? "" : item));
        }
        out.put("ITEM_BO", item);
        if (NO_CREATE_TRACKABLE.equals(items.getString("CREATE_TRACKABLE_SFC", null, 0)) || sfcRef == null) {
            out.put("STATE", CT_NOT_TRACKABLE);
            return out;
        }
        BigDecimal qty = in.getBigDecimal("QTY", 0, BigDecimal.ONE);
        boolean done = Boolean.parseBoolean(in.getString("MARK_SFC_AS_DONE", "false"));
        DateTimeInterface now = now();
        Data row = new Data("HANDLE", sfcRef);
        row.put("SITE", site);
        row.put("SFC", new SFCBOHandle(sfcRef).getSFC());
        row.put("ITEM_BO", item);
        row.put("QTY", qty);
        row.put("QTY_DONE", done ? qty : BigDecimal.ZERO);
        row.put("QTY_SCRAPPED", BigDecimal.ZERO);
        row.put("PRIORITY", in.getBigDecimal("PRIORITY", 0, BigDecimal.valueOf(500)));
        row.put("STATUS_BO", "StatusBO:" + site + "," + (done ? "405" : "401"));
        row.put("CREATED_DATE_TIME", now);
        row.put("MODIFIED_DATE_TIME", now);
        if (done) {
            row.put("ACTUAL_COMP_DATE", now);
        }
        insertGeneric("SFC", row);
        Object bom = in.get("BOM_BO");
        if (bom != null) {
            Data sfcBom = new Data("HANDLE", "SFCBOMBO:" + sfcRef);
            sfcBom.put("SFC_BO", sfcRef);
            sfcBom.put("BOM_BO", bom.toString());
            sfcBom.put("CREATED_DATE_TIME", now);
            sfcBom.put("MODIFIED_DATE_TIME", now);
            insertGeneric("SFC_BOM", sfcBom);
            out.put("BOM_BO", bom.toString());
        }
        out.put("STATE", CT_NEW_SFC);
        return out;
    }

    public Data createTrackableSFCForAssembly(Data assemblyCreateTrackableData) throws BasicBOBeanException {
        return createTrackableSFC(assemblyCreateTrackableData);
    }

    public Data createTrackableSFCForDisassembly(Data disassemblyCreateTrackableData) throws BasicBOBeanException {
        return createTrackableSFC(disassemblyCreateTrackableData);
    }

    public Data execute(Data hookDataRequest) throws BasicBOBeanException {
        throw new UnsupportedOperationException("execute is not implemented");
    }

    public Data getActivityOptions(String activityOptionFor) {
        throw new UnsupportedOperationException("getActivityOptions is not implemented");
    }

    public void checkForPanelizedSFC(Data data) throws BasicBOBeanException {
        throw new UnsupportedOperationException("checkForPanelizedSFC is not implemented");
    }

    public void checkForDuplicateSFC(Data data) throws BasicBOBeanException {
        throw new UnsupportedOperationException("checkForDuplicateSFC is not implemented");
    }

    public Data getSFCs(Data in) throws BasicBOBeanException {
        throw new UnsupportedOperationException("getSFCs is not implemented");
    }

    public Data merge(Data in) throws BasicBOBeanException {
        throw new UnsupportedOperationException("merge is not implemented");
    }

    public BigDecimal getEligibleSFCQty(Data in) throws BasicBOBeanException {
        throw new UnsupportedOperationException("getEligibleSFCQty is not implemented");
    }

    /**
     * Sets the quantity of each SFC_BO to NEW_SFC_QUANTITY (13005 for an unknown SFC; 13873 other than 1 when the item allows only 1), the difference in queue (else in work) at
     * the step of its router in use that holds its quantity, and widens its historical minimum and maximum; answers per SFC
     * SFC_BO, SFC_QUANTITY, HISTORICAL_MINIMUM_QUANTITY and HISTORICAL_MAXIMUM_QUANTITY.
     */
    public Data qtyAdjust(Data qtyAdjustData) throws BasicBOBeanException {
        BODataSource ds = getWipDataSource();
        Data out = new Data();
        for (int row = 0; row < qtyAdjustData.size(); row++) {
            String sfcRef = String.valueOf(qtyAdjustData.get("SFC_BO", row));
            Data sfc = ProductionSql.sfc(ds, sfcRef);
            BigDecimal qty = qtyAdjustData.getBigDecimal("NEW_SFC_QUANTITY", row);
            if ("O".equals(ProductionSql.illegalQuantity(ds, sfc.get("ITEM_BO", 0), qty))) {
                throw new BasicBOBeanException(ERROR_ONLY_ONE, new Data("SFC_BO", sfcRef));
            }
            BigDecimal old = sfc.getBigDecimal("QTY", 0, BigDecimal.ZERO);
            BigDecimal min = sfc.getBigDecimal("QTY_HISTORICAL_MIN", 0, old).min(qty);
            BigDecimal max = sfc.getBigDecimal("QTY_HISTORICAL_MAX", 0, old).max(qty);
            update(ds, "UPDATE SFC SET QTY = ?, QTY_HISTORICAL_MIN = ?, QTY_HISTORICAL_MAX = ?, MODIFIED_DATE_TIME = ? WHERE HANDLE = ?",
                    qty, min, max, now(), sfcRef);
            Data step = select(ds, "SELECT T.HANDLE, T.QTY_IN_QUEUE FROM SFC_STEP T JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO"
                    + " JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE G.SFC_BO = ? AND R.IN_USE = 'true'"
                    + " AND (T.QTY_IN_QUEUE > 0 OR T.QTY_IN_WORK > 0) ORDER BY T.STEP_SEQUENCE", sfcRef);
            if (step.size() > 0) {
                String column = step.getBigDecimal("QTY_IN_QUEUE", 0, BigDecimal.ZERO).signum() > 0 ? "QTY_IN_QUEUE" : "QTY_IN_WORK";
                update(ds, "UPDATE SFC_STEP SET " + column + " = " + column + " + ? WHERE HANDLE = ?", qty.subtract(old), step.getString("HANDLE", null, 0));
            }
            out.put("SFC_BO", sfcRef, row);
            out.put("SFC_QUANTITY", qty, row);
            out.put("HISTORICAL_MINIMUM_QUANTITY", min, row);
            out.put("HISTORICAL_MAXIMUM_QUANTITY", max, row);
        }
        return out;
    }

    public Data validateChildSFCForMerge(Data in) throws BasicBOBeanException {
        throw new UnsupportedOperationException("validateChildSFCForMerge is not implemented");
    }

    public void saveSFCCustomFields(Data orderData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("saveSFCCustomFields is not implemented");
    }

    public Data getSFCCustomFields(Data orderData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("getSFCCustomFields is not implemented");
    }

    public void changeToGoldenUnit(Data goldenUnitSfc) throws BasicBOBeanException {
        throw new UnsupportedOperationException("changeToGoldenUnit is not implemented");
    }

    public void changeToDone(Data goldenUnitSfc) throws BasicBOBeanException {
        throw new UnsupportedOperationException("changeToDone is not implemented");
    }

    public int getCollectParentSerialStatus(String parentSfc, String childSfc) {
        throw new UnsupportedOperationException("getCollectParentSerialStatus is not implemented");
    }

    /**
     * Collects the parent serial number into the child SFC: the child (16616 when unknown) must be of a
     * shop order that collects parent serials (16609), the parent SFC named by the serial number must be
     * on a shop order (16610), and the child must not have been collected into a parent yet (16608). The
     * child is recorded as assembled into the parent: an SFC_ASSY row of the parent's SFC BOM for the
     * child's item and quantity, with the child in its assembly data field SFC.
     */
    public boolean collectParentSerialNumber(CollectParentSerialDTO collectParentSerialDTO) throws BasicBOBeanException {
        BODataSource ds = getWipDataSource();
        String site = collectParentSerialDTO.getSiteRef() == null ? CommonMethods.getSite() : collectParentSerialDTO.getSiteRef().getSite();
        String child = new SFCBOHandle(site, collectParentSerialDTO.getSfcRef().getSfc()).getValue();
        Data sfc = select(ds, "SELECT S.ITEM_BO, S.QTY, S.SHOP_ORDER_BO, O.COLLECT_PARENT_SERIAL FROM SFC S"
                + " LEFT JOIN SHOP_ORDER O ON O.HANDLE = S.SHOP_ORDER_BO WHERE S.HANDLE = ?", child);
        if (sfc.size() == 0) {
            throw new BasicBOBeanException(16616, new Data("SFC_BO", child));
        }
        String shopOrder = sfc.getString("SHOP_ORDER_BO", null, 0);
        if (!"true".equals(sfc.getString("COLLECT_PARENT_SERIAL", null, 0))) {
            throw new BasicBOBeanException(16609, new Data("SHOP_ORDER_BO", shopOrder == null ? "" : shopOrder));
        }
        String parent = new SFCBOHandle(site, collectParentSerialDTO.getParentSerialNumber()).getValue();
        Data parentSfc = select(ds, "SELECT SHOP_ORDER_BO FROM SFC WHERE HANDLE = ?", parent);
        if (parentSfc.size() == 0 || parentSfc.getString("SHOP_ORDER_BO", null, 0) == null) {
            Data error = new Data("PARENT_SHOP_ORDER_REF", "");
            error.put("SHOP_ORDER_BO", shopOrder);
            throw new BasicBOBeanException(16610, error);
        }
        if (select(ds, "SELECT A.HANDLE FROM SFC_ASSY A JOIN SFC_ASSY_DATA D ON D.SFC_ASSY_BO = A.HANDLE"
                + " WHERE D.DATA_FIELD = 'SFC' AND D.DATA_ATTR = ? AND A.SITE = ? AND (A.REMOVED IS NULL OR A.REMOVED <> 'true')",
                collectParentSerialDTO.getSfcRef().getSfc(), site).size() > 0) {
            throw new BasicBOBeanException(16608, new Data("SFC_REF", child));
        }
        DateTimeInterface now = now();
        String sfcBom = "SFCBOMBO:" + parent;
        if (select(ds, "SELECT HANDLE FROM SFC_BOM WHERE HANDLE = ?", sfcBom).size() == 0) {
            Data bom = new Data("HANDLE", sfcBom);
            bom.put("SFC_BO", parent);
            bom.put("CREATED_DATE_TIME", now);
            bom.put("MODIFIED_DATE_TIME", now);
            insertGeneric("SFC_BOM", bom);
        }
        BigDecimal assyId = select(ds, "SELECT NVL(MAX(ASSY_ID), 0) + 1 AS NEXT_ID FROM SFC_ASSY WHERE SFC_BOM_BO = ?", sfcBom)
                .getBigDecimal("NEXT_ID", 0, BigDecimal.ONE);
        String item = sfc.getString("ITEM_BO", null, 0);
        String assy = SFCBOMBOHandle.buildSFCAssyHandle(sfcBom, assyId.toString(), item).getValue();
        Data row = new Data("HANDLE", assy);
        row.put("SITE", site);
        row.put("SFC_BOM_BO", sfcBom);
        row.put("ASSY_ID", assyId);
        row.put("COMPONENT_BO", item);
        row.put("ITEM_BO", item);
        row.put("QTY", sfc.getBigDecimal("QTY", 0, BigDecimal.ONE));
        row.put("SHOP_ORDER_BO", shopOrder);
        row.put("ASSEMBLED_BY_BO", collectParentSerialDTO.getUserRef() == null ? CommonMethods.getUserRef()
                : "UserBO:" + site + "," + collectParentSerialDTO.getUserRef().getUserId());
        row.put("ASSEMBLED_DATE", now);
        row.put("MODIFIED_DATE_TIME", now);
        row.put("REMOVED", "false");
        insertGeneric("SFC_ASSY", row);
        Data data = new Data("HANDLE", "SFCAssyDataBO:" + assy + ",1");
        data.put("SFC_ASSY_BO", assy);
        data.put("SEQUENCE", BigDecimal.ONE);
        data.put("DATA_FIELD", "SFC");
        data.put("DATA_ATTR", collectParentSerialDTO.getSfcRef().getSfc());
        insertGeneric("SFC_ASSY_DATA", data);
        return true;
    }

    public void validateSerializeSplitInputData(Data serializeSplitInputData) throws BasicBOBeanException {
        throw new UnsupportedOperationException("validateSerializeSplitInputData is not implemented");
    }

    public Data validateAllSfcMerge(Data data) throws BasicBOBeanException {
        throw new UnsupportedOperationException("validateAllSfcMerge is not implemented");
    }

    public Data validateSfcToMerge(Data data) throws BasicBOBeanException {
        throw new UnsupportedOperationException("validateSfcToMerge is not implemented");
    }
}
