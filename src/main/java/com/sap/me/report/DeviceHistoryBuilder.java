/*
 * Builds a time-ordered history for one SFC. The constructor loads its activity log rows sorted by
 * time. Callers may then hand in assembly, data collection, NC, hold and production comment
 * records before calling buildHistory. When other activities are included, buildHistory first
 * inserts an annotated copy after each item, router, BOM, shop order or quantity-adjustment row.
 * It then turns each external record into a synthesized row placed by timestamp, and finally
 * groups runs of adjacent rows that share operation, operation revision and resource. All inner
 * event classes read and extend the same activityLog Data object, so row positions shift as
 * entries are inserted.
 */
package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseReport for executeQuery, getEJB, isEmpty and equal; its doSearch returns null, and
 * the report data comes from buildHistory instead.
 */
public class DeviceHistoryBuilder extends BaseReport {
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Rows from getSFCActivityLog sorted by DATE_TIME, or null when the SFC has none. Both append
     * passes insert rows into this same object, and every event keeps a reference to it, so its
     * size grows while buildHistory runs.
     */
    private Data activityLog;

    /**
     * Optional sources; a null or empty one is skipped. Assembly, data collection and NC records
     * are always merged, while hold and comment records are merged only when
     * includeOtherActivities is on.
     */
    private Data assemblyHistory;
    private Data dataCollectionHistory;
    private Data ncLog;
    private Data holdHistory;
    private Data productionComments;

    /**
     * Defaults to false. When false, no strictly linked copies are inserted and hold and comment
     * records are ignored even if set.
     */
    private boolean includeOtherActivities;

    /**
     * Runs the activity log query at once, so the builder reflects the log at construction time.
     * Site and sfc are not kept; events later read SITE and SFC from log rows.
     */
    public DeviceHistoryBuilder(String site, String sfc) {
        activityLog = getSFCActivityLog(site, sfc);
    }

    @Override
    public ApplicationVO doSearch(ApplicationVO searchCriteria) throws BasicBOBeanException {
        // Not implemented.
        return null;
    }

    public void setAssemblyHistory(Data assemblyHistory) {
        this.assemblyHistory = assemblyHistory;
    }

    public void setDataCollectionHistory(Data dataCollectionHistory) {
        this.dataCollectionHistory = dataCollectionHistory;
    }

    public void setNcLog(Data ncLog) {
        this.ncLog = ncLog;
    }

    public void setHoldHistory(Data holdHistory) {
        this.holdHistory = holdHistory;
    }

    public void setProductionComments(Data productionComments) {
        this.productionComments = productionComments;
    }

    public void includeOtherActivities(boolean includeOtherActivities) {
        this.includeOtherActivities = includeOtherActivities;
    }

    /**
     * Builds the history for a device (SFC).
     *
     * @return a Data bean containing the history of the device; or null if
     *         no data available.
     */
    public Data buildHistory() {
        // With no log there is nothing to anchor events to: event placement and the copied SFC
        // details read log rows, and grouping reads row 0 unconditionally.
        if (isEmpty(activityLog)) {
            return null;
        }

        // Order matters: strictly linked copies go in first, so unlinked events are created
        // against, and positioned within, a log that already holds them.
        appendStrictlyLinkedEvents();
        appendUnlinkedEvents();
        // Returns one row per run of adjacent entries, so every insertion must already have kept
        // the log in time order.
        return groupActivityLogData(activityLog);
    }

    private void appendStrictlyLinkedEvents() {
        // With other activities off, this pass leaves the log exactly as queried.
        if (!includeOtherActivities) {
            return;
        }

        // size() is re-read on each pass because rows are inserted inside the loop. Example: row 4
        // is CHGITEM, so its copy goes in at row 5 and i becomes 5. The loop increment then moves
        // to row 6, which holds what was row 5. A row whose code matches none of the five types is
        // left as it is.
        for (int i = 0; i < activityLog.size(); i++) {
            // A missing ACTION_CODE reads as an empty string, which matches no event type.
            String actionCode = activityLog.getString("ACTION_CODE", "", i);
            Event event = null;
            if (changeItemEvent(actionCode)) {
                event = new ChangeItemEvent(activityLog, i);
            } else if (changeRouterEvent(actionCode)) {
                event = new ChangeRouterEvent(activityLog, i);
            } else if (changeBOMEvent(actionCode)) {
                event = new ChangeBOMEvent(activityLog, i);
            } else if (changeShopOrderEvent(actionCode)) {
                event = new ChangeShopOrderEvent(activityLog, i);
            } else if (qtyAdjustmentEvent(actionCode)) {
                event = new QtyAdjustmentEvent(activityLog, i);
            }

            if (event != null) {
                Data activityLogEntry = event.buildActivityLogEntry();
                // For strictly linked events this is always the source row plus one, so the copy
                // sits directly after its original.
                int rowToInsertTo = event.findActivityLogRowFollowingEvent();
                // Inserts row 0 of the new entry before rowToInsertTo, shifting later rows down by
                // one.
                activityLog.insertRowFrom(0, activityLogEntry, rowToInsertTo);
                i = rowToInsertTo; // skip the inserted entry so it is not handled again
            }
        }
    }

    private void appendUnlinkedEvents() {
        // Null when all sources are empty. The list is empty when the only sources present are
        // hold or comment data with other activities off.
        List<UnlinkedEvent> unlinkedEvents = getUnlinkedEvents();
        if (unlinkedEvents == null || unlinkedEvents.size() == 0) {
            return;
        }

        // Events are inserted in list order, grouped by source rather than by time. Each search
        // runs against the log including earlier insertions, and every inserted row carries
        // DATE_TIME, so the log stays ordered by time.
        for (int i = 0; i < unlinkedEvents.size(); i++) {
            Event event = unlinkedEvents.get(i);
            int rowToInsertInto = event.findActivityLogRowFollowingEvent();
            Data activityLogEntry = event.buildActivityLogEntry();
            activityLog.insertRowFrom(0, activityLogEntry, rowToInsertInto);
        }
    }

    /**
     * These five predicates compare exactly and are case-sensitive; a null action code matches
     * none of them.
     */
    private boolean changeItemEvent(String actionCode) {
        return "CHGITEM".equals(actionCode);
    }

    private boolean changeRouterEvent(String actionCode) {
        return "CHGRTR".equals(actionCode);
    }

    private boolean changeBOMEvent(String actionCode) {
        return "CHGBOM".equals(actionCode);
    }

    private boolean changeShopOrderEvent(String actionCode) {
        return "CHGSO".equals(actionCode);
    }

    private boolean qtyAdjustmentEvent(String actionCode) {
        return "ADJUST_QTY".equals(actionCode);
    }

    private List<UnlinkedEvent> getUnlinkedEvents() {
        if (allDataEmpty()) {
            return null;
        }

        List<UnlinkedEvent> unlinkedEvents = new ArrayList<UnlinkedEvent>();

        if (!isEmpty(assemblyHistory)) {
            for (int i = 0; i < assemblyHistory.size(); i++) {
                // Each source row is extracted into its own Data. The event's constructor reads
                // the log immediately to copy SFC details, so construction depends on the log's
                // contents at that moment.
                AssemblyEvent event = new AssemblyEvent(activityLog, assemblyHistory.extractRow(i));
                unlinkedEvents.add(event);
            }
        }

        if (!isEmpty(dataCollectionHistory)) {
            for (int i = 0; i < dataCollectionHistory.size(); i++) {
                // Each DC, NC and assembly event that has a resource runs one resource type query
                // during construction.
                DCEvent event = new DCEvent(activityLog, dataCollectionHistory.extractRow(i));
                unlinkedEvents.add(event);
            }
        }

        if (!isEmpty(ncLog)) {
            for (int i = 0; i < ncLog.size(); i++) {
                NCLogEvent event = new NCLogEvent(activityLog, ncLog.extractRow(i));
                unlinkedEvents.add(event);
            }
        }

        if (!isEmpty(holdHistory) && includeOtherActivities) {
            for (int i = 0; i < holdHistory.size(); i++) {
                // RELEASED chooses the event type; a missing value is read as false and gives a
                // plain hold event.
                boolean releaseHoldEvent = holdHistory.getBoolean("RELEASED", i, Boolean.FALSE);
                HoldLogEvent event;
                if (releaseHoldEvent) {
                    event = new ReleaseHoldEvent(activityLog, holdHistory.extractRow(i));
                } else {
                    event = new HoldLogEvent(activityLog, holdHistory.extractRow(i));
                }
                unlinkedEvents.add(event);
            }
        }

        if (!isEmpty(productionComments) && includeOtherActivities) {
            for (int i = 0; i < productionComments.size(); i++) {
                ProductionCommentEvent event = new ProductionCommentEvent(activityLog, productionComments.extractRow(i));
                unlinkedEvents.add(event);
            }
        }

        return unlinkedEvents;

    }

    /**
     * True only when all five sources are null or empty. Hold and comment data count here even
     * when includeOtherActivities would later skip them.
     */
    private boolean allDataEmpty() {
        return isEmpty(assemblyHistory) &&
                 isEmpty(dataCollectionHistory) &&
                 isEmpty(ncLog) &&
                 isEmpty(holdHistory) &&
                 isEmpty(productionComments);
    }

    /**
     * Asks the SFCBO bean for the SFC's archive data; the returned expression is true exactly when
     * that data is non-null and has at least one row.
     */
    private boolean isArchivedSfc(String site, String sfc) throws BasicBOBeanException {
        SFCBOInterface sfcBean = (SFCBOInterface) getEJB("SFCBO");
        SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
        Data arcData = sfcBean.getArcData(sfcHandle, "HANDLE", true);
        return (arcData != null && (arcData == null || arcData.size() != 0));
    }

    public Data getSFCActivityLog(String site, String sfc) {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        String activityLogTable = "ACTIVITY_LOG";
        try {
            // Any BasicBOBeanException from the archive check keeps the live table, so the query
            // still runs.
            boolean isArchivedSfc = isArchivedSfc(site, sfc);
            if (isArchivedSfc) {
                activityLogTable = "AR_ACTIVITY_LOG";
            }
        } catch (BasicBOBeanException e) {
            activityLogTable = "ACTIVITY_LOG";
        }
        query.append("select ");
        query.append("al.DATE_TIME, ");
        query.append("al.SITE, ");
        query.append("al.SFC, ");
        query.append("al.ACTION_CODE, ");
        query.append("alc.DESCRIPTION ACTION_CODE_DESCRIPTION, ");
        query.append("al.ACTION_DETAIL, ");
        query.append("al.ACTION_DETAIL_HANDLE, ");
        query.append("al.ITEM, ");
        query.append("al.ITEM_REVISION, ");
        query.append("al.OPERATION, ");
        query.append("al.OPERATION_REVISION, ");
        query.append("o.DESCRIPTION OPERATION_DESCRIPTION, ");
        query.append("al.ROUTER, ");
        query.append("al.ROUTER_REVISION, ");
        query.append("al.RESRCE, ");
        query.append("al.WORK_CENTER, ");
        query.append("al.USER_ID, ");
        query.append("al.STEP_ID, ");
        query.append("al.SHOP_ORDER_BO, ");
        query.append("so.CUSTOMER_ORDER, ");
        query.append("lcc.LABOR_CHARGE_CODE LCC, ");
        query.append("al.QTY ");
        query.append("from ");
        // The table name is spliced in directly and is one of two fixed literals chosen above.
        query.append(activityLogTable).append(" al ");
        // The inner join drops log rows whose action code has no ACTIVITY_LOG_CONFIG entry for the
        // same site. The outer joins keep rows with no operation, labor charge code or shop order
        // and leave those columns null.
        query.append("inner join ACTIVITY_LOG_CONFIG alc on (al.SITE = alc.SITE and al.ACTION_CODE = alc.ACTION_CODE) ");
        query.append("left outer join OPERATION o on (al.SITE = o.SITE and al.OPERATION = o.OPERATION and al.OPERATION_REVISION = o.REVISION) ");
        query.append("left outer join LABOR_CHARGE_CODE lcc on al.LCC_BO = lcc.HANDLE ");
        query.append("left outer join SHOP_ORDER so on al.SHOP_ORDER_BO = so.HANDLE ");
        query.append("left outer join ITEM i on (i.SITE = al.SITE and i.ITEM = al.ITEM and i.REVISION = al.ITEM_REVISION) ");
        query.append("left outer join RESRCE r on (r.SITE = al.SITE and r.RESRCE = al.RESRCE) ");
        query.append("where ");
        // Restricts rows to one site and SFC; the DATE_TIME ordering is what event placement and
        // the adjacency grouping depend on.
        query.append("al.SITE = ").appendString(site).append(" ");
        query.append("and al.SFC = ").appendString(sfc).append(" ");
        query.append("order by al.DATE_TIME ");

        Data activityLogData = executeQuery(query);
        // An empty result becomes null, which later makes buildHistory return null.
        if (isEmpty(activityLogData)) {
            return null;
        }
        return activityLogData;
    }

    /**
     * Groups activity log entries into {operation -> actions} pairs where adjacent
     * activity log entries having equal (operation, operation revision, resource) tuples
     * are grouped into a single {operation -> actions} entry in a resultant group log.
     *
     * @param activityLogData ungrouped activity log data
     * @return group log containing operations and their grouped actions
     */
    private Data groupActivityLogData(Data activityLogData) {
        // The caller guarantees at least one row because buildHistory returns early on an empty
        // log, so row 0 is read without a check.
        Data groupedActivityLog = new Data();

        // Populate first entry
        String prevOperation = activityLogData.getString("OPERATION", null, 0);
        // Tuple fields default to null, while the description defaults to an empty string.
        String prevOperationRev = activityLogData.getString("OPERATION_REVISION", null, 0);
        String prevResource = activityLogData.getString("RESRCE", null, 0);
        String prevOperationDescription = activityLogData.getString("OPERATION_DESCRIPTION", "", 0);
        // Each group row holds the tuple and description of its first entry, plus an ACTIONS Data
        // containing the entries themselves.
        groupedActivityLog.put("OPERATION", prevOperation, 0);
        groupedActivityLog.put("OPERATION_REVISION", prevOperationRev, 0);
        groupedActivityLog.put("OPERATION_DESCRIPTION", prevOperationDescription, 0);
        groupedActivityLog.put("RESRCE", prevResource, 0);
        Data firstRowActions = new Data();
        firstRowActions.addRowFrom(0, activityLogData);
        groupedActivityLog.put("ACTIONS", firstRowActions, 0);

        // Iterate over remaining entries:
        // if the entry's (operation, operation revision, resource) matches the prev entry's tuple
        // then grouped next operation action into the previous grouped operation action
        // else create new grouped operation action
        for (int i = 1; i < activityLogData.size(); i++) {
            String operation = activityLogData.getString("OPERATION", null, i);
            String operationRev = activityLogData.getString("OPERATION_REVISION", null, i);
            String operationDescription = activityLogData.getString("OPERATION_DESCRIPTION", "", i);
            String resource = activityLogData.getString("RESRCE", null, i);
            // Only the immediately preceding entry is compared, so groups are runs rather than
            // totals. Entries (OP1,A,R1), (OP1,A,R1), (OP2,A,R1), (OP1,A,R1) give three groups,
            // with the last OP1 in a group of its own. A change of resource alone also starts a
            // new group.
            boolean sameGroup = equal(operation, prevOperation) &&
                    equal(operationRev, prevOperationRev) &&
                    equal(resource, prevResource);

            if (sameGroup) {
                // The last group row always belongs to the previous entry, so the current entry
                // joins its ACTIONS.
                Data actions = (Data) groupedActivityLog.get("ACTIONS", groupedActivityLog.size() - 1);
                actions.addRowFrom(i, activityLogData);
            } else {
                // size() is the next free row index, so these puts create a new group row.
                int rowToWriteIn = groupedActivityLog.size();
                groupedActivityLog.put("OPERATION", operation, rowToWriteIn);
                groupedActivityLog.put("OPERATION_REVISION", operationRev, rowToWriteIn);
                groupedActivityLog.put("OPERATION_DESCRIPTION", operationDescription, rowToWriteIn);
                groupedActivityLog.put("RESRCE", resource, rowToWriteIn);
                Data actions = new Data();
                actions.addRowFrom(i, activityLogData);
                groupedActivityLog.put("ACTIONS", actions, rowToWriteIn);
            }

            // The description is not part of the key; a group keeps the description of its first
            // entry.
            prevOperation = operation;
            prevOperationRev = operationRev;
            prevResource = resource;
        }

        return groupedActivityLog;
    }

    /**
     * The base class for all types of events.
     */
    private abstract class Event {
        private Data activityLog;

        Event() {
        }

        Event(Data activityLog) {
            this.activityLog = activityLog;
        }

        public Data getActivityLog() {
            return activityLog;
        }

        /**
         * Returns the same fixed code for every subclass; none overrides it.
         */
        public String getActionCode() {
            return "IMAGINARY";
        }

        public abstract String getImaginaryActionType();
        public abstract Object getDetailPointer();
        public abstract Data buildActivityLogEntry();
        public abstract int findActivityLogRowFollowingEvent();
    }

    /**
     * Defines an event that is strictly "linked" to an activity log
     * entry. This type of events are found in the activity log as
     * individual entries, e.g. changing the item, router, BOM or
     * shop order, or adjusting the quantity.
     */
    private abstract class StrictlyLinkedEvent extends Event {
        /**
         * Index of the source row. An event is built and inserted within one loop iteration, and
         * its insertion lands after this row, so the index stays valid while it is used.
         */
        int activityLogRowNumber;

        StrictlyLinkedEvent() {
            super();
        }

        StrictlyLinkedEvent(Data activityLog, int activityLogRowNumber) {
            super(activityLog);
            this.activityLogRowNumber = activityLogRowNumber;
        }

        public Data buildActivityLogEntry() {
            // The original row stays in place and a new row built from it, with the extra pointer
            // and type fields, is inserted after it, so the action appears twice in the history.
            Data activityLogRow = getActivityLog().extractRow(activityLogRowNumber);
            Data activityLogEntry = new Data();
            activityLogEntry.addRowFrom(0, activityLogRow);
            activityLogEntry.put("ACTION_DETAIL_POINTER", getDetailPointer());
            activityLogEntry.put("IMAGINARY_ACTION_TYPE", getImaginaryActionType());
            return activityLogEntry;
        }

        public Object getDetailPointer() {
            // The pointer is the row's ACTION_DETAIL_HANDLE, or null when the column is absent.
            return getActivityLog().getString("ACTION_DETAIL_HANDLE", null, activityLogRowNumber);
        }

        public int findActivityLogRowFollowingEvent() {
            // The copy is placed right after its source rather than by timestamp search; it
            // carries the same DATE_TIME, so time order holds.
            return activityLogRowNumber+1;
        }

        protected int getActivityLogRowNumber() {
            return activityLogRowNumber;
        }
    }

    private class ChangeItemEvent extends StrictlyLinkedEvent {
        ChangeItemEvent(Data activityLog, int activityLogNumber) {
            super(activityLog, activityLogNumber);
        }

        public String getImaginaryActionType() {
            return "CHANGE_ITEM";
        }
    }

    private class ChangeRouterEvent extends StrictlyLinkedEvent {
        ChangeRouterEvent(Data activityLog, int activityLogNumber) {
            super(activityLog, activityLogNumber);
        }

        public String getImaginaryActionType() {
            return "CHANGE_ROUTER";
        }
    }

    private class ChangeBOMEvent extends StrictlyLinkedEvent {
        ChangeBOMEvent(Data activityLog, int activityLogNumber) {
            super(activityLog, activityLogNumber);
        }

        public String getImaginaryActionType() {
            return "CHANGE_BOM";
        }
    }

    private class ChangeShopOrderEvent extends StrictlyLinkedEvent {
        ChangeShopOrderEvent(Data activityLog, int activityLogNumber) {
            super(activityLog, activityLogNumber);
        }

        public String getImaginaryActionType() {
            return "CHANGE_SHOP_ORDER";
        }
    }

    private class QtyAdjustmentEvent extends StrictlyLinkedEvent {

        QtyAdjustmentEvent(Data activityLog, int activityLogNumber) {
            super(activityLog, activityLogNumber);
        }

        public String getImaginaryActionType() {
            return "QTY_ADJUSTMENT";
        }

        /**
         * Adds the pre-adjustment quantity to the standard copy of the row.
         */
        public Data buildActivityLogEntry() {
            Data activityLogEntry = super.buildActivityLogEntry();
            activityLogEntry.put("QTY_BEFORE_ADJUSTMENT", getQtyBeforeAdjustment());
            return activityLogEntry;
        }

        /**
         * Returns the initial quantity of the adjustment, i.e. the quantity
         * previous to the adjustment.
         *
         * @return the initial quantity
         */
        private Object getQtyBeforeAdjustment() {
            // Take the quantity from the previous row, unless this is the first row.
            int rowToTakeInitialQtyFrom = getActivityLogRowNumber();
            // Example: ADJUST_QTY at row 3 with QTY 8, where row 2 has QTY 10, gives 10. At row 0
            // the row's own QTY is used, and a missing QTY yields 0.
            if (rowToTakeInitialQtyFrom != 0) {
                rowToTakeInitialQtyFrom--;
            }
            // The previous row may be an inserted copy, which carries the same QTY as its source
            // row.
            BigDecimal qtyBeforeAdjustment =
                    getActivityLog().getBigDecimal("QTY", rowToTakeInitialQtyFrom, BigDecimal.valueOf(0));
            return qtyBeforeAdjustment;
        }
    }


    /**
     * The base class for all types of events which are not strictly linked,
     * i.e. which are not present in the activity log as individual entries.
     */
    private abstract class UnlinkedEvent extends Event implements Comparable<UnlinkedEvent> {
        /**
         * findResourceTypeBO appends the resource handle directly after this text.
         */
        protected static final String RESOURCE_TYPE_QUERY =
                "select RESOURCE_TYPE_BO from RESOURCE_TYPE_RESOURCE " +
                "where RESOURCE_BO = ";

        /**
         * Must be set before any call to findActivityLogRowFollowingEvent, which every subclass
         * constructor makes while copying SFC details.
         */
        private DateTimeInterface dateTime;
        private String site;
        private String resource;
        private String operation;
        private String operationRevision;
        private String operationDescription;
        private Object detailPointer;

        private String sfc;
        private String resourceTypeBO;
        private String router;
        private String routerRevision;
        private String item;
        private String itemRevision;
        private String itemGroupBO;
        private String user;
        private String customerOrder;
        private String shopOrderBO;
        private String stepID;
        private String workCenter;

        UnlinkedEvent() {
            super();
        }

        UnlinkedEvent(Data activityLog) {
            super(activityLog);
        }

        public DateTimeInterface getDateTime() {
            return dateTime;
        }

        public void setDateTime(DateTimeInterface dateTime) {
            this.dateTime = dateTime;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getSFC() {
            return sfc;
        }

        public void setSFC(String sfc) {
            this.sfc = sfc;
        }

        public String getResource() {
            return resource;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }

        public String getResourceTypeBO() {
            return resourceTypeBO;
        }

        public void setResourceTypeBO(String resourceTypeBO) {
            this.resourceTypeBO = resourceTypeBO;
        }

        public String getRouter() {
            return router;
        }

        public void setRouter(String router) {
            this.router = router;
        }

        public String getRouterRevision() {
            return routerRevision;
        }

        public void setRouterRevision(String routerRevision) {
            this.routerRevision = routerRevision;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getItemRevision() {
            return itemRevision;
        }

        public void setItemRevision(String itemRevision) {
            this.itemRevision = itemRevision;
        }

        public String getItemGroupBO() {
            return itemGroupBO;
        }

        public void setItemGroupBO(String itemGroupBO) {
            this.itemGroupBO = itemGroupBO;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getCustomerOrder() {
            return customerOrder;
        }

        public void setCustomerOrder(String customerOrder) {
            this.customerOrder = customerOrder;
        }

        public String getShopOrderBO() {
            return shopOrderBO;
        }

        public void setShopOrderBO(String shopOrderBO) {
            this.shopOrderBO = shopOrderBO;
        }

        public Object getDetailPointer() {
            return detailPointer;
        }

        public void setDetailPointer(Object detailPointer) {
            this.detailPointer = detailPointer;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getOperationRevision() {
            return operationRevision;
        }

        public void setOperationRevision(String operationRevision) {
            this.operationRevision = operationRevision;
        }

        public String getOperationDescription() {
            return operationDescription;
        }

        public void setOperationDescription(String operationDescription) {
            this.operationDescription = operationDescription;
        }

        public String getStepID() {
            return stepID;
        }

        public void setStepID(String stepID) {
            this.stepID = stepID;
        }

        public String getWorkCenter() {
            return workCenter;
        }

        public void setWorkCenter(String workCenter) {
            this.workCenter = workCenter;
        }

        public int compareTo(UnlinkedEvent eventToCompare) {
            // Orders events by timestamp alone; two events with the same time compare as equal.
            return dateTime.compareTo(eventToCompare.dateTime);
        }

        public Data buildActivityLogEntry() {
            // Builds the row from scratch, and fields never set stay null. Once the row is
            // inserted, its OPERATION, OPERATION_REVISION and RESRCE values are its grouping
            // tuple.
            Data activityLogRow = new Data();
            activityLogRow.put("SITE", getSite());
            activityLogRow.put("SFC", getSFC());
            activityLogRow.put("DATE_TIME", getDateTime());
            activityLogRow.put("IMAGINARY_ACTION_TYPE", getImaginaryActionType());
            activityLogRow.put("ACTION_DETAIL_POINTER", getDetailPointer());
            activityLogRow.put("ITEM", getItem());
            activityLogRow.put("ITEM_REVISION", getItemRevision());
            activityLogRow.put("ITEM_GROUP_BO", getItemGroupBO());
            activityLogRow.put("CUSTOMER_ORDER", getCustomerOrder());
            activityLogRow.put("SHOP_ORDER_BO", getShopOrderBO());
            activityLogRow.put("OPERATION", getOperation());
            activityLogRow.put("OPERATION_REVISION", getOperationRevision());
            activityLogRow.put("OPERATION_DESCRIPTION", getOperationDescription());
            activityLogRow.put("STEP_ID", getStepID());
            activityLogRow.put("RESRCE", getResource());
            activityLogRow.put("RESOURCE_TYPE_BO", getResourceTypeBO());
            activityLogRow.put("ROUTER", getRouter());
            activityLogRow.put("ROUTER_REVISION", getRouterRevision());
            activityLogRow.put("USER", getUser());
            activityLogRow.put("WORK_CENTER", getWorkCenter());
            return activityLogRow;
        }


        /**
         * Finds the row in the activity log up to which this event's detail
         * should be inserted. The value returned is actually the number of the
         * row which is date-wise after this event. Based on this value the caller
         * may simply use Data.insertRowFrom(offset, eventDetails, row), i.e. passing
         * in **the returned value** which is the row before which to insert the event.
         * For example this method will return row number 1 if an activity log looks
         * like this:<br>
         * row 0: activity 1, date 05/04 11:00AM<br>
         * row 1: activity 2, date 05/04 13:00PM<br>
         * and the event date is 05/04 12:00PM
         *
         * @return the row number up to which this event's detail should be placed
         */
        public int findActivityLogRowFollowingEvent() {
            Data activityLog = getActivityLog();
            // Scans from the start of the log. An event whose time equals a row's time does not
            // stop there and is placed after that row. Returns size() when no row is later, which
            // appends the event at the end.
            for (int i=0; i<activityLog.size(); i++) {
                DateTimeInterface activityLogDate = activityLog.getDateTime("DATE_TIME", i);
                DateTimeInterface eventDate = getDateTime();
                if (eventDate.compareTo(activityLogDate) == -1) {
                    return i;
                }
            }
            // The events date is after all the events in the activity log
            return activityLog.size();
        }

        /**
         * Runs one query per call. Returns null when the resource has no type row, otherwise a
         * RESOURCE_TYPE_BO value read from the results.
         */
        protected String findResourceTypeBO(ResourceBOHandle resourceBO) {
            DynamicQuery query = DynamicQueryFactory.newInstance();
            query.append(RESOURCE_TYPE_QUERY).appendHandle(resourceBO);
            Data results = executeQuery(query);
            return isEmpty(results) ? null : results.getString("RESOURCE_TYPE_BO", null);
        }
    }

    private class AssemblyEvent extends UnlinkedEvent {

        /**
         * Constructor order matters. The date is set first because populateSFCDetails uses it to
         * find the preceding row, and populateSFCDetails runs before populateResourceTypeBO
         * because the resource handle is built from getSite().
         */
        public AssemblyEvent(Data activityLog, Data assemblyRecord) {
            super(activityLog);
            setDateTime(assemblyRecord.getDateTime("EVENT_DATE"));
            setRouter(assemblyRecord.getString("ROUTER", null));
            setRouterRevision(assemblyRecord.getString("ROUTER_REVISION", null));
            setUser(assemblyRecord.getString("EVENT_USER", null));
            setDetailPointer(assemblyRecord.getString("ID", null));
            setOperation(assemblyRecord.getString("EVENT_OPERATION", null));
            setOperationRevision(assemblyRecord.getString("EVENT_OPERATION_REVISION", null));
            setOperationDescription(assemblyRecord.getString("EVENT_OPERATION_DESCRIPTION", null));
            setStepID(assemblyRecord.getString("STEP_ID", null));
            setWorkCenter(assemblyRecord.getString("WORK_CENTER", null));
            populateSFCDetails();
            populateResourceTypeBO(assemblyRecord);
        }

        public String getImaginaryActionType() {
            return "ASSEMBLY";
        }

        private void populateResourceTypeBO(Data assemblyRecord) {
            // A null or empty EVENT_RESOURCE leaves resource and resource type null and skips the
            // query.
            String resource = assemblyRecord.getString("EVENT_RESOURCE", null);
            if (!isEmpty(resource)) {
                setResource(resource);
                ResourceBOHandle resourceBO = new ResourceBOHandle(getSite(), resource);
                setResourceTypeBO(findResourceTypeBO(resourceBO));
            }
        }

        private void populateSFCDetails() {
            // SFC details come from the row just before the event: if the first later row is 3,
            // row 2 is used. An event earlier than every row uses row 0.
            int row = findActivityLogRowFollowingEvent();
            if (row > 0) {
                row--;
            }
            Data activityLog = getActivityLog();
            setSite(activityLog.getString("SITE", null, row));
            setSFC(activityLog.getString("SFC", null, row));
            setItem(activityLog.getString("ITEM", null, row));
            setItemRevision(activityLog.getString("ITEM_REVISION", null, row));
            setItemGroupBO(activityLog.getString("ITEM_GROUP_BO", null, row));
            setShopOrderBO(activityLog.getString("SHOP_ORDER_BO", null, row));
            setCustomerOrder(activityLog.getString("CUSTOMER_ORDER", null, row));
        }
    }

    private class DCEvent extends UnlinkedEvent {

        /**
         * Operation and all handles come from the nested MEASUREMENTS Data rather than the
         * top-level record, and the step ID is left null.
         */
        public DCEvent(Data activityLog, Data dcHistory) {
            super(activityLog);
            setDateTime(dcHistory.getDateTime("DATE_TIME"));
            setDetailPointer(dcHistory.getString("GROUP_DATE_HANDLE", null));
            Data dcGroupMeasurements = (Data)dcHistory.get("MEASUREMENTS");
            setOperation(dcGroupMeasurements.getString("OPERATION", null));
            setOperationRevision(dcGroupMeasurements.getString("OPERATION_REVISION", null));
            setOperationDescription(dcGroupMeasurements.getString("OPERATION_DESCRIPTION", null));
            setStepID(null);
            populateUserDetails(dcGroupMeasurements);
            populateRouterDetails(dcGroupMeasurements);
            populateResourceDetails(dcGroupMeasurements);
            populateWorkCenterDetails(dcGroupMeasurements);
            populateSFCDetails();
        }

        public String getImaginaryActionType() {
            return "DC";
        }

        private void populateResourceDetails(Data measurements) {
            // A null converted handle leaves resource and type unset and runs no query.
            ResourceBOHandle resourceBO =
                    ResourceBOHandle.convert(measurements.getHandle("RESOURCE_BO"));
            if (resourceBO != null) {
                setResource(resourceBO.getResource());
                setResourceTypeBO(findResourceTypeBO(resourceBO));
            }
        }

        private void populateRouterDetails(Data measurements) {
            RouterBOHandle routerBO =
                    RouterBOHandle.convert(measurements.getHandle("ROUTER_BO"));
            if (routerBO != null) {
                setRouter(routerBO.getRouter());
                setRouterRevision(routerBO.getRevision());
            }
        }

        private void populateUserDetails(Data measurements) {
            UserBOHandle userBO =
                    UserBOHandle.convert(measurements.getHandle("USER_BO"));
            if (userBO != null) {
                setUser(userBO.getUser());
            }
        }

        private void populateWorkCenterDetails(Data measurements) {
            WorkCenterBOHandle wcBO =
                    WorkCenterBOHandle.convert(measurements.getHandle("WORK_CENTER_BO"));
            if (wcBO != null) {
                setWorkCenter(wcBO.getWorkCenter());
            }
        }

        private void populateSFCDetails() {
            // Same preceding-row rule as for assembly events, using row 0 when the event precedes
            // the whole log.
            int row = findActivityLogRowFollowingEvent();
            if (row > 0) {
                row--;
            }

            Data activityLog = getActivityLog();
            setSite(activityLog.getString("SITE", null, row));
            setSFC(activityLog.getString("SFC", null, row));
            setItem(activityLog.getString("ITEM", null, row));
            setItemRevision(activityLog.getString("ITEM_REVISION", null, row));
            setItemGroupBO(activityLog.getString("ITEM_GROUP_BO", null, row));
            setShopOrderBO(activityLog.getString("SHOP_ORDER_BO", null, row));
            setCustomerOrder(activityLog.getString("CUSTOMER_ORDER", null, row));
        }
    }

    private class NCLogEvent extends UnlinkedEvent {

        /**
         * Unlike a DC event, operation, step ID and all handles are read directly from the NC
         * entry.
         */
        public NCLogEvent(Data activityLog, Data ncLogEntry) {
            super(activityLog);
            setDateTime(ncLogEntry.getDateTime("DATE_TIME"));
            setDetailPointer(ncLogEntry.getString("NC_DATA_HANDLE", null));
            setOperation(ncLogEntry.getString("OPERATION", null));
            setOperationRevision(ncLogEntry.getString("OPERATION_REVISION", null));
            setOperationDescription(ncLogEntry.getString("OPERATION_DESCRIPTION", null));
            setStepID(ncLogEntry.getString("STEP_ID", null));
            populateUserDetails(ncLogEntry);
            populateRouterDetails(ncLogEntry);
            populateResourceDetails(ncLogEntry);
            populateWorkCenterDetails(ncLogEntry);
            populateSFCDetails();
        }

        public String getImaginaryActionType() {
            return "NC_LOG";
        }

        private void populateResourceDetails(Data measurements) {
            ResourceBOHandle resourceBO =
                    ResourceBOHandle.convert(measurements.getHandle("RESOURCE_BO"));
            if (resourceBO != null) {
                setResource(resourceBO.getResource());
                setResourceTypeBO(findResourceTypeBO(resourceBO));
            }
        }

        private void populateRouterDetails(Data measurements) {
            RouterBOHandle routerBO =
                    RouterBOHandle.convert(measurements.getHandle("ROUTER_BO"));
            if (routerBO != null) {
                setRouter(routerBO.getRouter());
                setRouterRevision(routerBO.getRevision());
            }
        }

        private void populateUserDetails(Data measurements) {
            UserBOHandle userBO =
                    UserBOHandle.convert(measurements.getHandle("USER_BO"));
            if (userBO != null) {
                setUser(userBO.getUser());
            }
        }

        private void populateWorkCenterDetails(Data measurements) {
            WorkCenterBOHandle wcBO =
                    WorkCenterBOHandle.convert(measurements.getHandle("WORK_CENTER_BO"));
            if (wcBO != null) {
                setWorkCenter(wcBO.getWorkCenter());
            }
        }

        private void populateSFCDetails() {
            // Preceding-row rule again: first later row minus one, or row 0.
            int row = findActivityLogRowFollowingEvent();
            if (row > 0) {
                row--;
            }
            Data activityLog = getActivityLog();
            setSite(activityLog.getString("SITE", null, row));
            setSFC(activityLog.getString("SFC", null, row));
            setItem(activityLog.getString("ITEM", null, row));
            setItemRevision(activityLog.getString("ITEM_REVISION", null, row));
            setItemGroupBO(activityLog.getString("ITEM_GROUP_BO", null, row));
            setShopOrderBO(activityLog.getString("SHOP_ORDER_BO", null, row));
            setCustomerOrder(activityLog.getString("CUSTOMER_ORDER", null, row));
        }
    }

    private class HoldLogEvent extends UnlinkedEvent {

        /**
         * A hold event takes only date, pointer and user from its entry; all other fields come
         * from populateImaginaryActivityLogDetails, which needs the date already set.
         */
        public HoldLogEvent(Data activityLog, Data holdLogEntry) {
            super(activityLog);
            setDateTime(holdLogEntry.getDateTime("DATE_TIME"));
            setDetailPointer(holdLogEntry.getString("HOLD_LOG_UNIQUE_HANDLE", null));
            populateUserDetails(holdLogEntry);
            populateImaginaryActivityLogDetails();
        }

        public String getImaginaryActionType() {
            return "HOLD_LOG";
        }

        private void populateUserDetails(Data holdLogEntry) {
            BOHandle userBO = holdLogEntry.getHandle("USER_BO");
            if (userBO != null) {
                // Only a non-null USER_BO handle is converted, so a missing user leaves the field
                // null.
                setUser(UserBOHandle.convert(userBO).getUser());
            }
        }

        private void populateImaginaryActivityLogDetails() {
            int row = findActivityLogRowFollowingEvent();
            if (row > 0) {
                row--;
            }
            Data activityLog = getActivityLog();
            setSite(activityLog.getString("SITE", null, row));
            setSFC(activityLog.getString("SFC", null, row));
            setItem(activityLog.getString("ITEM", null, row));
            setItemRevision(activityLog.getString("ITEM_REVISION", null, row));
            setItemGroupBO(activityLog.getString("ITEM_GROUP_BO", null, row));
            setShopOrderBO(activityLog.getString("SHOP_ORDER_BO", null, row));
            setCustomerOrder(activityLog.getString("CUSTOMER_ORDER", null, row));
            // Clearing these fields gives the synthesized row a null operation, revision and
            // resource, which form its tuple during grouping.
            setOperation(null);
            setOperationRevision(null);
            setOperationDescription(null);
            setResource(null);
            setResourceTypeBO(null);
            setStepID(null);
            setWorkCenter(null);
            setRouter(null);
            setRouterRevision(null);
        }
    }

    private class ReleaseHoldEvent extends HoldLogEvent {

        /**
         * Holds the same fields as a hold event and differs only in its action type label.
         * getUnlinkedEvents chooses it when RELEASED is true.
         */
        public ReleaseHoldEvent(Data activityLog, Data releaseHoldEntry) {
            super(activityLog, releaseHoldEntry);
        }

        public String getImaginaryActionType() {
            return "RELEASE_HOLD";
        }
    }

    private class ProductionCommentEvent extends UnlinkedEvent {

        /**
         * Built like a hold event: date, pointer and user come from the comment, SFC details from
         * the preceding log row, and every operation and resource field is null.
         */
        public ProductionCommentEvent(Data activityLog, Data commentEntry) {
            super(activityLog);
            setDateTime(commentEntry.getDateTime("DATE_TIME"));
            setDetailPointer(commentEntry.getString("COMMENT_UNIQUE_HANDLE", null));
            populateUserDetails(commentEntry);
            populateImaginaryActivityLogDetails();
        }

        public String getImaginaryActionType() {
            return "PRODUCTION_COMMENT";
        }

        private void populateUserDetails(Data commentEntry) {
            // As with holds, a missing USER_BO leaves the user null instead of being converted.
            BOHandle userBO = commentEntry.getHandle("USER_BO");
            if (userBO != null) {
                setUser(UserBOHandle.convert(userBO).getUser());
            }
        }

        private void populateImaginaryActivityLogDetails() {
            // Preceding-row rule: first later row minus one, or row 0 when the comment precedes
            // every row.
            int row = findActivityLogRowFollowingEvent();
            if (row > 0) {
                row--;
            }
            Data activityLog = getActivityLog();
            setSite(activityLog.getString("SITE", null, row));
            setSFC(activityLog.getString("SFC", null, row));
            setItem(activityLog.getString("ITEM", null, row));
            setItemRevision(activityLog.getString("ITEM_REVISION", null, row));
            setItemGroupBO(activityLog.getString("ITEM_GROUP_BO", null, row));
            setShopOrderBO(activityLog.getString("SHOP_ORDER_BO", null, row));
            setCustomerOrder(activityLog.getString("CUSTOMER_ORDER", null, row));
            setOperation(null);
            setOperationRevision(null);
            setOperationDescription(null);
            setResource(null);
            setResourceTypeBO(null);
            setStepID(null);
            setWorkCenter(null);
            setRouter(null);
            setRouterRevision(null);
        }
    }
}
