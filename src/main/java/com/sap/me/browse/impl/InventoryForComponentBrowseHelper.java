/*
 * Decides whether a component browse should show only reserved inventory, turns the request's
 * operation, resource, work center and shop order handles into an SQL condition, and then filters
 * the fetched rows against the same handles. isShowOnlyReservedStockEnabled gates the feature,
 * populateDataToShowOnlyReservedStock captures the handles, generateShowOnlyReservedStockQuery
 * appends the condition, and removeRecordsWithoutFullMatch narrows the result. The database
 * condition is loose, because a row passes if any one location matches. The row filter is strict
 * and keeps a row only when every reservation column it has set equals the request's value. The
 * methods that touch the shared static fields are synchronized on the class.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;

/**
 * Builds and applies the "show only reserved stock" filter. State is held in static fields, and the refs
 * are kept per thread and restored into them before each use.
 * populateDataToShowOnlyReservedStock must run first, because generateShowOnlyReservedStockQuery
 * and removeRecordsWithoutFullMatch read the refs it sets.
 */
final class InventoryForComponentBrowseHelper {

    /**
     * Request values read by the SQL builder and the row filter; operationRef holds the
     * "#"-revision form of the request handle, while the other three hold the raw request values,
     * and any of the four may be null.
     */
    private static String operationRef = null;
    private static String resourceRef = null;
    private static String workCenterRef = null;
    private static String shopOrderRef = null;
    /**
     * Scratch values for the result row being checked; the loop in removeRecordsWithoutFullMatch
     * sets them and the match predicates read them.
     */
    private static String reservedOperationRef = null;
    private static String reservedResourceRef = null;
    private static String reservedWorkCenterRef = null;
    private static String reservedShopOrderRef = null;
    /**
     * Per-thread copy of the four refs in the order operation, resource, work center, shop order;
     * restoreRefs reads them by those indices.
     */
    private static final ThreadLocal<String[]> REQUEST_REFS = new ThreadLocal<String[]>();

    private InventoryForComponentBrowseHelper() {
        //helper class, hide implicit public constructor
    }

    /**
     * Puts the calling thread's saved refs back into the static fields, so a request reads its own
     * values even if another thread's populate call changed them in between; with nothing saved on
     * this thread, the fields are left as they are.
     */
    private static void restoreRefs() {
        String[] refs = REQUEST_REFS.get();
        if (refs != null) {
            operationRef = refs[0];
            resourceRef = refs[1];
            workCenterRef = refs[2];
            shopOrderRef = refs[3];
        }
    }

    /**
     * True only when SHOW_ONLY_RESERVED_STOCK is "true" in any letter case and at least one of the
     * four handles is non-empty.
     */
    static boolean isShowOnlyReservedStockEnabled(ApplicationVO inVO) {
        if (!Utils.isEmpty(inVO.getValue("SHOW_ONLY_RESERVED_STOCK")) && "true".equalsIgnoreCase(inVO.getValue("SHOW_ONLY_RESERVED_STOCK"))) {
            if (!Utils.isEmpty(inVO.getValue("OPERATION_BO")) || !Utils.isEmpty(inVO.getValue("RESOURCE_BO")) || !Utils.isEmpty(
                    inVO.getValue("WORK_CENTER_BO")) || !Utils.isEmpty(inVO.getValue("SHOP_ORDER_BO"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Must run on the same thread before the other two public methods, which read the refs it
     * stores.
     */
    static synchronized void populateDataToShowOnlyReservedStock(ApplicationVO inVO) {
        //Normalize the operation handle to the "#" revision
        if (!Utils.isEmpty(inVO.getValue("OPERATION_BO"))) {
            // The handle is split into site and operation and rebuilt with revision "#", so
            // handles for every revision of one operation give the same ref.
            OperationBOHandle operationBOHandle = new OperationBOHandle(inVO.getValue("OPERATION_BO"));
            operationRef = new OperationBOHandle(operationBOHandle.getSite(), operationBOHandle.getOperation(), "#").toString();
        } else {
            operationRef = null;
        }

        resourceRef = inVO.getValue("RESOURCE_BO");
        workCenterRef = inVO.getValue("WORK_CENTER_BO");
        shopOrderRef = inVO.getValue("SHOP_ORDER_BO");
        // The array order must stay in step with the indices in restoreRefs.
        REQUEST_REFS.set(new String[] {operationRef, resourceRef, workCenterRef, shopOrderRef});
    }

    /**
     * Appends " and (...)" with one term per non-empty ref, joined by "or"; each term needs the
     * location's _RES flag to be 'true' and its _BO column to equal the ref. With only resource
     * and shop order set, the result is " and ( (RESOURCE term) or (SHOP_ORDER term))".
     */
    static synchronized void generateShowOnlyReservedStockQuery(DynamicQuery query) {
        restoreRefs();
        // Records whether a term is already written, so that "or" goes only between terms.
        boolean previousParameterAvailable = false;
        query.append(" and (");
        if (!Utils.isEmpty(operationRef)) {
            query.append(" (INVENTORY.OPERATION_LOC_RES = 'true' and INVENTORY.OPERATION_LOC_BO = ").appendString(operationRef).append(")");
            previousParameterAvailable = true;
        }

        if (!Utils.isEmpty(resourceRef)) {
            if (previousParameterAvailable) {
                query.append(" or");
            }
            query.append(" (INVENTORY.RESOURCE_LOC_RES = 'true' and INVENTORY.RESOURCE_LOC_BO = ").appendString(resourceRef).append(")");
            previousParameterAvailable = true;
        }

        if (!Utils.isEmpty(workCenterRef)) {
            if (previousParameterAvailable) {
                query.append(" or");
            }
            query.append(" (INVENTORY.WORK_CENTER_LOC_RES = 'true' and INVENTORY.WORK_CENTER_LOC_BO = ").appendString(workCenterRef).append(
                    ")");
            previousParameterAvailable = true;
        }

        if (!Utils.isEmpty(shopOrderRef)) {
            if (previousParameterAvailable) {
                query.append(" or");
            }
            // The last term sets no flag because nothing can follow it.
            query.append(" (INVENTORY.SHOP_ORDER_LOC_RES = 'true' and INVENTORY.SHOP_ORDER_LOC_BO = ").appendString(shopOrderRef).append(")");
        }

        query.append(")");
    }

    /**
     * Copies the passing rows into a new Data; an empty input gives an empty result. Together the
     * four predicates keep a row when at least one reservation column is set and every set column
     * equals the request ref, so rows with all four columns null are dropped. With request
     * operation O1 and resource R1, a row with only O1 set is kept, and a row with O1 and resource
     * R2 is dropped.
     */
    static synchronized Data removeRecordsWithoutFullMatch(Data queryResult) {
        restoreRefs();
        Data result = new Data();
        if (!Utils.isEmpty(queryResult)) {
            for (int i = 0; i < queryResult.size(); i++) {
                // The casts expect the four location columns to come back as strings.
                reservedOperationRef = (String) queryResult.get("OPERATION_LOC_BO", i);
                reservedResourceRef = (String) queryResult.get("RESOURCE_LOC_BO", i);
                reservedWorkCenterRef = (String) queryResult.get("WORK_CENTER_LOC_BO", i);
                reservedShopOrderRef = (String) queryResult.get("SHOP_ORDER_LOC_BO", i);

                // The predicates need four, three, two and one non-null columns in turn, so at
                // most one of them can match a given row.
                if (allFieldsAreMatched()) {
                    result.addRowFrom(i, queryResult);
                } else if (threeFieldsAreMatched()) {
                    result.addRowFrom(i, queryResult);
                } else if (twoFieldsAreMatched()) {
                    result.addRowFrom(i, queryResult);
                } else if (oneFieldIsMatched()) {
                    result.addRowFrom(i, queryResult);
                }
            }
        }

        return result;
    }

    /**
     * Because equals is called on the non-null reserved value, a request ref that is null never
     * matches.
     */
    private static boolean allFieldsAreMatched() {
        return reservedOperationRef != null && reservedOperationRef.equals(operationRef) && reservedResourceRef != null && reservedResourceRef.equals(
                resourceRef) && reservedWorkCenterRef != null && reservedWorkCenterRef.equals(workCenterRef) && reservedShopOrderRef != null
                && reservedShopOrderRef.equals(shopOrderRef);
    }

    /**
     * Exactly one reservation column is null, and the other three equal the request refs; each of
     * the four checks leaves out a different column.
     */
    private static boolean threeFieldsAreMatched() {
        if (reservedOperationRef != null && reservedOperationRef.equals(operationRef) && reservedResourceRef != null && reservedResourceRef.equals(
                resourceRef) && reservedWorkCenterRef != null && reservedWorkCenterRef.equals(workCenterRef) && reservedShopOrderRef == null) {
            return true;
        }
        if (reservedOperationRef != null && reservedOperationRef.equals(operationRef) && reservedResourceRef != null && reservedResourceRef.equals(
                resourceRef) && reservedShopOrderRef != null && reservedShopOrderRef.equals(shopOrderRef) && reservedWorkCenterRef == null) {
            return true;
        }
        if (reservedOperationRef != null && reservedOperationRef.equals(operationRef) && reservedShopOrderRef != null && reservedShopOrderRef.equals(
                shopOrderRef) && reservedWorkCenterRef != null && reservedWorkCenterRef.equals(workCenterRef) && reservedResourceRef == null) {
            return true;
        }
        return reservedShopOrderRef != null && reservedShopOrderRef.equals(shopOrderRef) && reservedResourceRef != null && reservedResourceRef.equals(
                resourceRef) && reservedWorkCenterRef != null && reservedWorkCenterRef.equals(workCenterRef) && reservedOperationRef == null;
    }

    /**
     * Exactly two columns are set and both equal the request refs, covering all six pairs of
     * columns.
     */
    private static boolean twoFieldsAreMatched() {
        if (reservedOperationRef != null && reservedOperationRef.equals(operationRef) && reservedResourceRef != null && reservedResourceRef.equals(
                resourceRef) && reservedWorkCenterRef == null && reservedShopOrderRef == null) {
            return true;
        }

        if (reservedOperationRef != null && reservedOperationRef.equals(operationRef) && reservedWorkCenterRef != null && reservedWorkCenterRef.equals(
                workCenterRef) && reservedResourceRef == null && reservedShopOrderRef == null) {
            return true;
        }
        if (reservedOperationRef != null && reservedOperationRef.equals(operationRef) && reservedShopOrderRef != null && reservedShopOrderRef.equals(
                shopOrderRef) && reservedResourceRef == null && reservedWorkCenterRef == null) {
            return true;
        }
        if (reservedResourceRef != null && reservedResourceRef.equals(resourceRef) && reservedWorkCenterRef != null && reservedWorkCenterRef.equals(
                workCenterRef) && reservedOperationRef == null && reservedShopOrderRef == null) {
            return true;
        }
        if (reservedResourceRef != null && reservedResourceRef.equals(resourceRef) && reservedShopOrderRef != null && reservedShopOrderRef.equals(
                shopOrderRef) && reservedOperationRef == null && reservedWorkCenterRef == null) {
            return true;
        }
        return reservedWorkCenterRef != null && reservedWorkCenterRef.equals(workCenterRef) && reservedShopOrderRef != null && reservedShopOrderRef
                .equals(shopOrderRef) && reservedResourceRef == null && reservedOperationRef == null;
    }

    /**
     * Exactly one column is set, and it equals its request ref.
     */
    private static boolean oneFieldIsMatched() {
        if (reservedOperationRef != null && reservedOperationRef.equals(operationRef) && reservedResourceRef == null && reservedWorkCenterRef == null
                && reservedShopOrderRef == null) {
            return true;
        }

        if (reservedResourceRef != null && reservedResourceRef.equals(resourceRef) && reservedOperationRef == null && reservedWorkCenterRef == null
                && reservedShopOrderRef == null) {
            return true;
        }

        if (reservedWorkCenterRef != null && reservedWorkCenterRef.equals(workCenterRef) && reservedResourceRef == null && reservedOperationRef == null
                && reservedShopOrderRef == null) {
            return true;
        }

        return reservedShopOrderRef != null && reservedShopOrderRef.equals(shopOrderRef) && reservedResourceRef == null && reservedWorkCenterRef == null
                && reservedOperationRef == null;
    }

}
