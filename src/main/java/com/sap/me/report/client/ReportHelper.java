/*
 * Builds and runs report queries on the report datasource for SFCs, inventory and attendance, and
 * offers small lookups and checks for report pages. Each query method creates its own SystemBase
 * and builds the SELECT, FROM and WHERE parts in separate buffers. It joins them into one
 * DynamicQuery and returns the Data rows, sometimes with added columns such as ages in days or
 * user names from user management. The clock-status report chains an optional labor pre-filter,
 * the present-user query and the absent-user query, then merges and sorts the rows. Attendance
 * checks use a look-back window taken from the site's labor rule. Nothing is kept between calls
 * except the constants.
 */
package com.sap.me.report.client;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.labor.LaborChargeCodeBOHandle;
import com.sap.me.labor.LaborRuleBOHandle;
import com.sap.me.labor.LaborRuleBOInterface;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.user.UserBOHandle;
import com.sap.security.api.IUser;
import com.sap.security.api.IUserFactory;
import com.sap.security.api.NoSuchUserException;
import com.sap.security.api.UMException;
import com.sap.security.api.UMFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;

public class ReportHelper {

    public static final String _classRevision_ = "$Revision$";

    /**
     * The HTML non-breaking space entity, for report output that must render a space.
     */
    public final static String HTML_SPACE = "&nbsp;";

    /**
     * Values of the CLOCK_STATUS criterion read by getUsersLatestClockStatusForLastDays, where
     * ALL_USERS is the default. ALL_PRESENT_USERS is never tested there by name. It removes no
     * rows in the clock filter and adds no absent users, so it yields present users of any clock
     * status.
     */
    public final static String CLOCKED_IN_USERS = "CLOCKED_IN";
    public final static String CLOCKED_OUT_USERS = "CLOCKED_OUT";
    public final static String ALL_PRESENT_USERS = "ALL_PRESENT";
    public final static String ALL_ABSENT_USERS = "ALL_ABSENT";
    public final static String ALL_USERS = "ALL";

    /**
     * 86,400,000 and 3,600,000 milliseconds. Both products are computed in int arithmetic and fit
     * in an int before widening to long.
     */
    private final static long MILLIES_IN_DAY = 24 * 60 * 60 * 1000;
    private final static long MILLIES_IN_HOUR = 60 * 60 * 1000;


    /**
     * Returns one row per OPERATION_BO with the summed queue and in-work quantity of the matching
     * SFC steps, ordered by operation. Returns null when SITE is missing, or when neither SFC_DATA
     * nor SHOP_ORDER is given. The SystemBase is initialised before that check.
     */
    public static Data getSFCInQueueAndInWorkForEachOperation(Data searchCriteria) {

        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);

        String site = searchCriteria.getString("SITE", null);
        String shopOrder = searchCriteria.getString("SHOP_ORDER", null);

        String[] sfc = null;
        // SFC_DATA holds a nested Data of selected SFCs, flattened by SFCHelper into an array of
        // SFC names.
        if (searchCriteria.get("SFC_DATA") != null) {
            Data allSFCs = (Data)searchCriteria.get("SFC_DATA");
            sfc = SFCHelper.getSFCArray(allSFCs);
        }

        if (site == null || (sfc == null && shopOrder == null)) {
            return null;
        }


        DynamicQuery query = DynamicQueryFactory.newInstance();

        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        DynamicQuery wherePart = DynamicQueryFactory.newInstance();
        StringBuffer groupPart = new StringBuffer();
        StringBuffer orderPart = new StringBuffer();


        selectPart.append("select ");
        selectPart.append("ss.OPERATION_BO OPERATION_BO, ");
        // Only steps with a positive quantity pass the WHERE clause. A step with 2 in queue and 3
        // in work adds 5 to its operation's total.
        selectPart.append("sum(ss.QTY_IN_WORK + ss.QTY_IN_QUEUE) SFC_IN_QUEUE_AND_IN_WORK ");

        fromPart.append("from ");
        fromPart.append("SFC s, ");
        fromPart.append("SFC_STEP ss, ");
        fromPart.append("SFC_ROUTER sr, ");
        fromPart.append("SFC_ROUTING srg ");

        wherePart.append("where ");
        wherePart.append("s.HANDLE = srg.SFC_BO ");
        wherePart.append("and srg.HANDLE = sr.SFC_ROUTING_BO ");
        wherePart.append("and sr.HANDLE = ss.SFC_ROUTER_BO ");
        wherePart.append("and ( ss.QTY_IN_WORK > 0 or ss.QTY_IN_QUEUE > 0 ) ");
        wherePart.append("and s.SITE = ").appendString(site).append(" ");
        // The SFC conditions are wrapped in parentheses so that the OR chain acts as one AND term.
        // For SFCs A and B the text becomes "and ( s.SFC = A or s.SFC = B )".
        if (sfc != null) {
            wherePart.append("and ( ");
            for (int i = 0; i < sfc.length; i++) {
                if (i != 0) {
                    wherePart.append("or ");
                }
                wherePart.append("s.SFC = ").appendString(sfc[i]).append(" ");
            }
            wherePart.append(") ");
        }
        // SHOP_ORDER is joined only when filtered on. Adding it here still works because the FROM
        // buffer is only copied into the query at the end.
        if (shopOrder != null) {
            fromPart.append(", SHOP_ORDER so ");
            wherePart.append("and s.SHOP_ORDER_BO = so.HANDLE ");
            wherePart.append("and so.SHOP_ORDER = ").appendString(shopOrder).append(" ");
        }

        groupPart.append("group by ");
        groupPart.append("ss.OPERATION_BO ");

        orderPart.append("order by ");
        orderPart.append("OPERATION_BO ");

        // The parts are concatenated in SQL clause order. Keeping them separate until now lets
        // later filters add tables to FROM after WHERE text has been written.
        query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart).append(groupPart).append(orderPart);

        Data resultData = sysBase.executeQuery(query);

        return resultData;
    }

    /**
     * Reads the operation name from the parsed handle string. No null check is made here, unlike
     * the other handle helpers.
     */
    public static String getOperation(String operationBO) {
            OperationBOHandle operHandle = new OperationBOHandle(operationBO);
            return operHandle.getOperation();
    }


    /**
     * Returns null for a null handle, otherwise the user ID parsed from the user handle.
     */
    public static String getUser(String userBO) {

        if (userBO == null){
            return null;
        }

        UserBOHandle userBOHandle = new UserBOHandle(userBO);
        return userBOHandle.getUser();
    }

    /**
     * Returns null for a null handle, otherwise the inventory ID parsed from the inventory handle.
     */
    public static String getInventoryID(String inventoryBO){

        if(inventoryBO == null){
            return null;
        }

        InventoryBOHandle inventoryBOHandle = new InventoryBOHandle(inventoryBO);
        return inventoryBOHandle.getInventory();
    }

    /**
     * Asks the ItemBO service for the current revision of the item. The handle is built with the
     * literal revision "*".
     */
    public static String getItemCurrentRevision(String site, String item)
            throws NamingException, CreateException, BasicBOBeanException {

        ItemBOInterface itemBOBean = (ItemBOInterface) ServiceLocator.getService("ItemBO");

        ItemBOHandle itemHandle = new ItemBOHandle(site, item, "*");

        return itemBOBean.getCurrentRevision(itemHandle);
    }


    /**
     * Returns the distinct SFC rows whose handle is the context of the given inventory record. The
     * result holds no row when that context is not an SFC.
     */
    public static Data getSFCForInventory(String inventoryBO) {

        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);

        if(inventoryBO == null){
            return null;
        }

        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        DynamicQuery wherePart = DynamicQueryFactory.newInstance();
        DynamicQuery query = DynamicQueryFactory.newInstance();

        selectPart.append("select distinct ");
        selectPart.append("i.HANDLE INVENTORY_BO, ");
        selectPart.append("s.HANDLE SFC_BO, ");
        selectPart.append("s.SFC SFC ");

        fromPart.append("from ");
        fromPart.append("SFC s, ");
        fromPart.append("INVENTORY i ");

        wherePart.append("where ");
        wherePart.append("s.HANDLE = i.INVENTORY_CONTEXT_GBO ");
        wherePart.append("and i.HANDLE = ").appendString(inventoryBO).append(" ");

        query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);

        return sysBase.executeQuery(query);
    }

    /**
     * Returns null for a null handle, otherwise the labor charge code parsed from the handle.
     */
    public static String getLCC(String lccBO){

        if (lccBO != null){

           return new LaborChargeCodeBOHandle(lccBO).getLaborChargeCode();
        }

        return null;
    }
    /**
     * Returns one row per active SFC step, with SFC status, quantities, queue and work start dates
     * and shop order release date, ordered by SFC. It adds day counts computed from these dates.
     * It has the same null precondition as getSFCInQueueAndInWorkForEachOperation.
     */
    public static Data getOperationAgingInfo(Data searchCriteria)
    throws NamingException, CreateException {
        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);

        String site = searchCriteria.getString("SITE", null);
        String shopOrder = searchCriteria.getString("SHOP_ORDER", null);
        String operationBO = searchCriteria.getString("OPERATION_BO", null);

        String[] sfc = null;
        if(searchCriteria.get("SFC_DATA") != null) {
            Data allSFCs = (Data)searchCriteria.get("SFC_DATA");
            sfc = SFCHelper.getSFCArray(allSFCs);
        }

        if(site == null || (sfc == null && shopOrder == null)) {
            return null;
        }


        DynamicQuery query = DynamicQueryFactory.newInstance();

        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        DynamicQuery wherePart = DynamicQueryFactory.newInstance();
        StringBuffer orderPart = new StringBuffer();

        selectPart.append("select ");
        selectPart.append("s.SFC SFC, ");
        selectPart.append("stat.STATUS SFC_STATUS_ID, ");
        selectPart.append("stat.STATUS_DESCRIPTION SFC_STATUS, ");
        selectPart.append("ss.OPERATION_BO OPERATION_BO, ");
        selectPart.append("ss.QTY_IN_QUEUE QTY_IN_QUEUE, ");
        selectPart.append("ss.QTY_IN_WORK QTY_IN_WORK, ");
        selectPart.append("ss.DATE_QUEUED DATE_QUEUED, ");
        selectPart.append("siw.DATE_STARTED DATE_WORK_STARTED, ");
        selectPart.append("so.RELEASED_DATE SHOP_ORDER_RELEASE_DATE ");

        fromPart.append("from ");
        fromPart.append("SFC s ");
        // Each LEFT OUTER JOIN binds only to the table just before it in this mixed comma and ANSI
        // syntax. SFCs without a shop order and steps with no in-work record are kept, with nulls
        // in those columns.
        fromPart.append("LEFT OUTER JOIN SHOP_ORDER so ON  s.SHOP_ORDER_BO = so.HANDLE, ");
        fromPart.append("SFC_STEP ss ");
        fromPart.append("LEFT OUTER JOIN SFC_IN_WORK siw ON ss.HANDLE = siw.SFC_STEP_BO, ");
        fromPart.append("SFC_ROUTER sr, ");
        fromPart.append("SFC_ROUTING srg, ");
        fromPart.append("STATUS stat ");

        wherePart.append("where ");
        wherePart.append("s.HANDLE = srg.SFC_BO ");
        wherePart.append("and s.STATUS_BO = stat.HANDLE ");
        wherePart.append("and srg.HANDLE = sr.SFC_ROUTING_BO ");
        wherePart.append("and sr.HANDLE = ss.SFC_ROUTER_BO ");
        wherePart.append("and ( ss.QTY_IN_WORK > 0 or ss.QTY_IN_QUEUE > 0 ) ");
        wherePart.append("and s.SITE = ").appendString(site).append(" ");
        if(sfc != null) {
            wherePart.append("and ( ");
            for(int i=0;i<sfc.length;i++) {
                if(i != 0) {
                    wherePart.append("or ");
                }
                wherePart.append("s.SFC = ").appendString(sfc[i]).append(" ");
            }
            wherePart.append(") ");
        }
        // The shop order test sits in WHERE, so a shop order search drops rows that have no shop
        // order. The outer join only matters for searches by SFC only.
        if(shopOrder != null) {
            wherePart.append("and so.SHOP_ORDER = ").appendString(shopOrder).append(" ");
        }
        // Matches steps that point either at the given operation handle or at its resolved current
        // revision. If resolving fails, the error is traced and the original handle is used, so
        // both conditions compare the same handle.
        if (operationBO != null) {
            OperationBOHandle operHandle = new OperationBOHandle(operationBO);
            OperationBOInterface operationBOBean = (OperationBOInterface)ServiceLocator.getService("OperationBO");
            BOHandle operBOResolvedRev;
            try{
                operBOResolvedRev = operationBOBean.resolveCurrentRevision(operHandle);
            }catch(BasicBOBeanException e){
                Utils.traceMsg(e);
                operBOResolvedRev = operHandle;
            }
            wherePart.append("and (");
            wherePart.append("ss.OPERATION_BO = ").appendString(operationBO).append(" ");
            wherePart.append("or ss.OPERATION_BO = ").appendHandle(operBOResolvedRev).append(" ");
            wherePart.append(") ");
        }

        orderPart.append("order by ");
        orderPart.append("SFC ");

        query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart).append(orderPart);
        Data resultData = sysBase.executeQuery(query);
        // A null query result is passed on unchanged instead of being replaced by empty Data.
        if(resultData == null) {
            return null;
        }
        // Now is taken once before the loop, so every row's age is measured against the same
        // instant.
        DateGlobalizationServiceInterface invSrv = (DateGlobalizationServiceInterface)
            GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DateTimeInterface currentDate = invSrv.createDateTime();

        for(int i=0;i<resultData.size();i++) {
            DateTimeInterface dateQueued = resultData.getDateTime("DATE_QUEUED",i);
            DateTimeInterface shopOrderStartDate = resultData.getDateTime("SHOP_ORDER_RELEASE_DATE",i);
            // A row with an empty date gets no OPERATION_AGE or TOTAL_AGE key at all, so readers
            // must allow for a missing column.
            if(!Utils.isEmptyDateTime(dateQueued)) {
                // Example: queued 36 hours ago gives 129,600,000 ms. getNumberOfDays turns this
                // into 2 days because the part day is rounded up.
                long operationAgeInMillies = currentDate.getTimeInMillis() - dateQueued.getTimeInMillis();
                int operationAgeInDays = getNumberOfDays(operationAgeInMillies);

                resultData.put("OPERATION_AGE", Integer.valueOf(operationAgeInDays),i);
            }
            if(!Utils.isEmptyDateTime(shopOrderStartDate)) {
                long totalAgeInMillies = currentDate.getTimeInMillis() - shopOrderStartDate.getTimeInMillis();
                int totalAgeInDays = getNumberOfDays(totalAgeInMillies);

                resultData.put("TOTAL_AGE", Integer.valueOf(totalAgeInDays),i);
            }
        }
        return resultData;
    }


    /**
     * Returns the total positive QTY_ON_HAND of inventory records whose context is an SFC at the
     * site, narrowed by SFCs and shop order when given. There is no precondition here, so with
     * neither filter the sum covers all SFC inventory of the site.
     */
    public static long getInventoryQty(Data searchCriteria)
    throws BasicBOBeanException {
        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);

        String site = searchCriteria.getString("SITE", null);
        String shopOrder = searchCriteria.getString("SHOP_ORDER", null);

        String[] sfc = null;
        if(searchCriteria.get("SFC_DATA") != null) {
            Data allSFCs = (Data)searchCriteria.get("SFC_DATA");
            sfc = SFCHelper.getSFCArray(allSFCs);
        }


        DynamicQuery query = DynamicQueryFactory.newInstance();

        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        DynamicQuery wherePart = DynamicQueryFactory.newInstance();

        selectPart.append("select ");
        selectPart.append("sum(i.QTY_ON_HAND) INVENTORY_QTY ");

        fromPart.append("from ");
        fromPart.append("INVENTORY i, ");
        fromPart.append("SFC s ");

        wherePart.append("where ");
        wherePart.append("i.INVENTORY_CONTEXT_GBO = s.HANDLE ");
        wherePart.append("and i.QTY_ON_HAND > 0 ");
        wherePart.append("and s.SITE = ").appendString(site).append(" ");
        if(sfc != null) {
            wherePart.append("and ( ");
            for(int i=0;i<sfc.length;i++) {
                if(i != 0) {
                    wherePart.append("or ");
                }
                wherePart.append("s.SFC = ").appendString(sfc[i]).append(" ");
            }
            wherePart.append(") ");
        }
        if(shopOrder != null) {
            fromPart.append(", SHOP_ORDER so ");
            wherePart.append("and s.SHOP_ORDER_BO = so.HANDLE ");
            wherePart.append("and so.SHOP_ORDER = ").appendString(shopOrder).append(" ");
        }
        query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);
        Data resultData = sysBase.executeQuery(query);
        // A SUM over no rows yields a null value rather than no row. Both the null result and the
        // null sum therefore map to 0.
        if(resultData == null) {
            return 0;
        }
        BigDecimal inventoryQty = resultData.getBigDecimal("INVENTORY_QTY");
        if(inventoryQty == null) {
            return 0;
        }
        // longValue drops any fraction, so a sum of 12.7 is returned as 12.
        return inventoryQty.longValue();
   }

    /**
     * Returns one row per inventory record with positive quantity whose context is an SFC, so an
     * SFC with several such records appears several times. It adds INVENTORY_AGE from the SFC
     * completion date and TOTAL_AGE from the shop order release date.
     */
    public static Data getInventoryAgingInfo(Data searchCriteria) {

        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);

        String site = searchCriteria.getString("SITE", null);
        String shopOrder = searchCriteria.getString("SHOP_ORDER", null);

        String[] sfc = null;
        if(searchCriteria.get("SFC_DATA") != null) {
            Data allSFCs = (Data)searchCriteria.get("SFC_DATA");
            sfc = SFCHelper.getSFCArray(allSFCs);
        }


        DynamicQuery query = DynamicQueryFactory.newInstance();

        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        DynamicQuery wherePart = DynamicQueryFactory.newInstance();
        StringBuffer orderPart = new StringBuffer();

        selectPart.append("select ");
        selectPart.append("s.SFC SFC, ");
        selectPart.append("stat.STATUS SFC_STATUS_ID, ");
        selectPart.append("stat.STATUS_DESCRIPTION SFC_STATUS, ");
        selectPart.append("s.ACTUAL_COMP_DATE SFC_COMPLETED_DATE, ");
        selectPart.append("so.RELEASED_DATE SHOP_ORDER_RELEASE_DATE ");

        fromPart.append("from ");
        fromPart.append("INVENTORY i, ");
        fromPart.append("SFC s ");
        fromPart.append("LEFT OUTER JOIN SHOP_ORDER so ON s.SHOP_ORDER_BO = so.HANDLE, ");
        fromPart.append("STATUS stat ");

        wherePart.append("where ");
        wherePart.append("i.INVENTORY_CONTEXT_GBO = s.HANDLE ");
        wherePart.append("and s.STATUS_BO = stat.HANDLE ");
        wherePart.append("and i.QTY_ON_HAND > 0 ");
        wherePart.append("and s.SITE = ").appendString(site).append(" ");
        if(sfc != null) {
            wherePart.append("and ( ");
            for(int i=0;i<sfc.length;i++) {
                if(i != 0) {
                    wherePart.append("or ");
                }
                wherePart.append("s.SFC = ").appendString(sfc[i]).append(" ");
            }
            wherePart.append(") ");
        }
        if(shopOrder != null) {
            wherePart.append("and so.SHOP_ORDER = ").appendString(shopOrder).append(" ");
        }

        orderPart.append("order by ");
        orderPart.append("SFC ");

        query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart).append(orderPart);


        Data resultData = sysBase.executeQuery(query);
        if(resultData == null) {
            return null;
        }
        DateGlobalizationServiceInterface invSrv = (DateGlobalizationServiceInterface)
            GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DateTimeInterface currentDate = invSrv.createDateTime();

        for(int i=0;i<resultData.size();i++) {
            DateTimeInterface sfcCompletedDate = resultData.getDateTime("SFC_COMPLETED_DATE",i);
            DateTimeInterface shopOrderStartDate = resultData.getDateTime("SHOP_ORDER_RELEASE_DATE",i);
            // Only completed SFCs have ACTUAL_COMP_DATE set. Other rows get no INVENTORY_AGE key,
            // the same way the operation aging report skips empty dates.
            if(!Utils.isEmptyDateTime(sfcCompletedDate)) {
                long inventoryAgeInMillies = currentDate.getTimeInMillis() - sfcCompletedDate.getTimeInMillis();
                int inventoryAgeInDays = getNumberOfDays(inventoryAgeInMillies);

                resultData.put("INVENTORY_AGE", Integer.valueOf(inventoryAgeInDays),i);
            }
            if(!Utils.isEmptyDateTime(shopOrderStartDate)) {
                long totalAgeInMillies = currentDate.getTimeInMillis() - shopOrderStartDate.getTimeInMillis();
                int totalAgeInDays = getNumberOfDays(totalAgeInMillies);

                resultData.put("TOTAL_AGE", Integer.valueOf(totalAgeInDays),i);
            }
        }
        return resultData;

    }

    /**
     * Returns true when the site's attendance log has any entry newer than now minus the
     * on-premises interval. Example: an interval of 12 moves the lower bound back 43,200,000 ms.
     */
    public static boolean isSomebodyAtWork(String site)
    throws NamingException, CreateException, BasicBOBeanException {
        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);

        DateGlobalizationServiceInterface invSrv =
                (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService
                ("com.zaltero.globalization.DateGlobalizationService");
        long timeSearchBeginsFrom = invSrv.createDateTime().getTimeInMillis();
        // The labor rule interval is treated as hours, which is why it is multiplied by
        // MILLIES_IN_HOUR.
        timeSearchBeginsFrom -= (getOnPremisesInterval(site) * MILLIES_IN_HOUR);

        DateTimeInterface dateSearchBeginsFrom = invSrv.createDateTime(timeSearchBeginsFrom);

        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        DynamicQuery wherePart = DynamicQueryFactory.newInstance();
        DynamicQuery query = DynamicQueryFactory.newInstance();

        selectPart.append("select ");
        selectPart.append("HANDLE ");

        fromPart.append("from ");
        fromPart.append("ATTENDANCE_LOG ");

        wherePart.append("where ");
        wherePart.append("SITE = ").appendString(site);
        wherePart.append("and DATE_TIME > ");
        wherePart.appendDateTime(dateSearchBeginsFrom).append(" ");

        query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);

        // Only the presence of rows matters. A null or empty result both mean nobody is at work.
        Data result = sysBase.executeQuery(query);

        if(result == null || result.size() < 1) {
            return false;
        }
        return true;
    }

    /**
     * Builds the clock-status report: the latest clock entry of each user seen within the
     * on-premises window, filtered by CLOCK_STATUS. For ALL and ALL_ABSENT it adds site users with
     * no entry, marked ABSENT. SITE is required, otherwise null is returned.
     */
    public static Data getUsersLatestClockStatusForLastDays(Data searchCriteria)
    throws NamingException, CreateException, BasicBOBeanException {

        String site = searchCriteria.getString("SITE", null);
        String userID = searchCriteria.getString("USER_ID", null);
        String userShift = searchCriteria.getString("USER_SHIFT", null);
        String clkStatus = searchCriteria.getString("CLOCK_STATUS", ALL_USERS);
        String costCenter = searchCriteria.getString("COST_CENTER", null);
        String lcc = searchCriteria.getString("LCC", null);

        if(site == null) {
            return null;
        }

        Data usersMatchingCurrentLaborInfo = null;
        // The labor pre-filter runs only when shift, cost center or labor charge code is given. A
        // null from it ends the report with null instead of falling back to an unfiltered list.
        if(userShift != null || costCenter != null || lcc != null) {
            Data curLaborInfo = new Data();
            curLaborInfo.put("SITE",site);
            curLaborInfo.put("USER_SHIFT", userShift);
            curLaborInfo.put("COST_CENTER",costCenter);
            curLaborInfo.put("LCC",lcc);
            curLaborInfo.put("USER_ID",userID);
            usersMatchingCurrentLaborInfo = getUsersByCurrentLaborInfo(curLaborInfo);
            if(usersMatchingCurrentLaborInfo == null) {
                return null;
            }
        }

        // The rows come back sorted by last name, first name, user ID and then date descending.
        // This keeps each user's entries adjacent with the newest first, which the loop below
        // relies on.
        Data presentUsersData = getPresentUsersClockStatusForLastDays(searchCriteria, usersMatchingCurrentLaborInfo);

        if(presentUsersData != null) {
            // rows are grouped by user with the newest entry first; keep only that entry and filter it by clock status
            for (int i = 0; i < presentUsersData.size(); i++){
                BOHandle currentUserHandle = presentUsersData.getHandle("USER_BO", i);
                int j;
                // Each later row of the same user is deleted. j-- keeps the index on the row that
                // slid into place. Example: U1 10:00, U1 08:00, U2 09:00 becomes U1 10:00, U2
                // 09:00 after i = 0.
                for( j=i+1; j < presentUsersData.size(); j++) {
                    BOHandle thisUserHandle = presentUsersData.getHandle("USER_BO", j);
                    if(thisUserHandle.equals(currentUserHandle)) {
                        presentUsersData.deleteRow(j);
                        j--;
                    } else {
                        break;
                    }
                }
                if(j > presentUsersData.size()) {
                    break;
                }
                String curClkStatus = presentUsersData.getString("CLOCK_STATUS","",i);
                // CLK_IN and SUP_IN count as clocked in, and every other status as clocked out.
                // Deleting row i and stepping i back makes the next pass look at the row that
                // moved into slot i.
                boolean userClockedIn = curClkStatus.equals("CLK_IN") || curClkStatus.equals("SUP_IN");
                if((clkStatus.equals(CLOCKED_IN_USERS) && !userClockedIn) ||
                   (clkStatus.equals(CLOCKED_OUT_USERS) && userClockedIn)) {
                    presentUsersData.deleteRow(i);
                    i--;
                }
            }
        }

        // Absent users are looked up only for ALL and ALL_ABSENT. The surviving present rows are
        // passed in so that those users are excluded from the absent list.
        if(clkStatus.equals(ALL_USERS) || clkStatus.equals(ALL_ABSENT_USERS)) {
            Data absUsersAddSearchCriteria = new Data();
            absUsersAddSearchCriteria.put("SITE", site);
            absUsersAddSearchCriteria.put("USER_ID", userID);

            Data absentUsersData = getAbsentUsers(presentUsersData, absUsersAddSearchCriteria, usersMatchingCurrentLaborInfo);
            // ALL_ABSENT returns only the absent list, which may be null, and ignores the present
            // rows.
            if(clkStatus.equals(ALL_ABSENT_USERS)) {
                return absentUsersData;
            }
            if(absentUsersData == null) {
                return presentUsersData;
            }
            if(presentUsersData == null) {
                presentUsersData = new Data();
            }
            // Absent rows have CLOCK_STATUS ABSENT and no DATE_TIME. The merged list is re-sorted,
            // newest entry first, then by last and first name.
            for(int i=0;i<absentUsersData.size();i++) {
                presentUsersData.addRowFrom(i,absentUsersData);
            }

            TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.
                getUserService("com.zaltero.globalization.TextGlobalizationService");
            LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
            Data.GenericComparator comparator = presentUsersData.getContextComparator(contextType);
            comparator.addSortingCriterium("DATE_TIME",false);
            comparator.addSortingCriterium("USER_LAST_NAME",true);
            comparator.addSortingCriterium("USER_FIRST_NAME",true);
            presentUsersData.sort(comparator);
        }

        return presentUsersData;

    }

    /**
     * Returns attendance log entries with a clock activity at the site within the on-premises
     * window, with user, shift, cost center and labor charge code. First and last names are taken
     * from user management. Returns null when SITE is missing or nothing matches.
     */
    private static Data getPresentUsersClockStatusForLastDays(Data searchCriteria, Data usersFilter)
        throws NamingException, CreateException, BasicBOBeanException {

        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);


        String site = searchCriteria.getString("SITE",null);
        String userID = searchCriteria.getString("USER_ID", null);


        if(site == null) {
            return null;
        }
        finalQuery:
        {
            StringBuffer selectPart = new StringBuffer();
            StringBuffer fromPart = new StringBuffer();
            DynamicQuery wherePart = DynamicQueryFactory.newInstance();
            DynamicQuery query = DynamicQueryFactory.newInstance();

            selectPart.append("select ");
            selectPart.append("al.SITE SITE, ");
            selectPart.append("al.DATE_TIME DATE_TIME, ");
            selectPart.append("al.LABOR_ACTIVITY CLOCK_STATUS, ");
            selectPart.append("al.USER_BO USER_BO, ");
            selectPart.append("u.USER_ID USER_ID, ");
            selectPart.append("us.NAME USER_SHIFT, ");
            selectPart.append("lcc.LABOR_CHARGE_CODE LCC, ");
            selectPart.append("cc.COST_CENTER COST_CENTER ");

            fromPart.append("from ");
            fromPart.append("ATTENDANCE_LOG al ");
            fromPart.append("LEFT OUTER JOIN COST_CENTER cc ON al.COST_CENTER_BO = cc.HANDLE ");
            fromPart.append("LEFT OUTER JOIN USER_SHIFT us ON al.SHIFT_BO = us.HANDLE, ");
            fromPart.append("USR u, ");
            fromPart.append("LABOR_CHARGE_CODE lcc ");

            wherePart.append("where ");
            wherePart.append("al.USER_BO = u.HANDLE ");
            // Only the four clock activities are read. Other labor activities in the log never
            // reach the report.
            wherePart.append(" AND ( LABOR_ACTIVITY = ").appendString("CLK_IN");
            wherePart.append(" OR LABOR_ACTIVITY = ").appendString("CLK_OUT");
            wherePart.append(" OR LABOR_ACTIVITY = ").appendString("SUP_IN");
            wherePart.append(" OR LABOR_ACTIVITY = ").appendString("SUP_OUT");
            wherePart.append(" ) ");
            // LABOR_CHARGE_CODE is an inner join, so log entries without LCC_BO are not returned.
            // Cost center and shift are outer joins and may be null.
            wherePart.append("and al.LCC_BO = lcc.HANDLE ");

            wherePart.append(" and al.SITE = ").appendString(site);
            if(userID != null) {
                wherePart.append(" and u.USER_ID = ").appendString(userID).append(" ");
            }

            // Restricts the result to the user handles found by the labor pre-filter, as one
            // parenthesised OR chain.
            if(usersFilter != null) {
                 wherePart.append("and ( ");
                 for(int i=0;i<usersFilter.size();i++) {
                     String currentUserBO = usersFilter.getString("USER_BO", "", i);
                     if(i != 0) {
                        wherePart.append("or ");
                    }
                    wherePart.append("u.HANDLE = ").appendString(currentUserBO).append(" ");
                 }
                 wherePart.append(") ");
            }

            DateGlobalizationServiceInterface invSrv =
                (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService
                ("com.zaltero.globalization.DateGlobalizationService");
            long timeSearchBeginsFrom = invSrv.createDateTime().getTimeInMillis();
            // The lower time bound is the same window as in isSomebodyAtWork: now minus the
            // interval in hours.
            timeSearchBeginsFrom -= (getOnPremisesInterval(site) * MILLIES_IN_HOUR);

            DateTimeInterface dateSearchBeginsFrom = invSrv.createDateTime(timeSearchBeginsFrom);

            wherePart.append("and al.DATE_TIME > ");
            wherePart.appendDateTime(dateSearchBeginsFrom).append(" ");


            query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);

            Data presentUsersData = sysBase.executeQuery(query);
            // Null and empty results are both reported as null, so callers need only one check.
            if(presentUsersData == null || presentUsersData.size() < 1) {
                return null;
            }

            IUserFactory userFactory = UMFactory.getUserFactory();
            // USER_ID is used as the logon ID. Users whose first account is locked are removed,
            // with i stepped back to stay on the shifted row. An unknown user keeps its row
            // without names. Any other user management error aborts the report as a
            // BusinessRuntimeException.
            for(int i=0;i<presentUsersData.size();i++) {
                try {
                    IUser user = userFactory.getUserByLogonID
                        (presentUsersData.getString("USER_ID",null,i));
                    if(user!=null){

                        if (user.getUserAccounts()[0].isUserAccountLocked()){
                            presentUsersData.removeRow(i);
                            i--;
                            continue;
                        }
                        presentUsersData.put("USER_FIRST_NAME", user.getFirstName(),i);
                        presentUsersData.put("USER_LAST_NAME", user.getLastName(),i);
                    }
                } catch(NoSuchUserException nsue) {
                } catch(UMException umE) {
                    throw new BusinessRuntimeException(umE);
                }
             }


             TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.
                 getUserService("com.zaltero.globalization.TextGlobalizationService");
             LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
             Data.GenericComparator comparator = presentUsersData.getContextComparator(contextType);
             // Sorts by name, user ID and then newest DATE_TIME first. The caller's duplicate
             // removal depends on this order.
             comparator.addSortingCriterium("USER_LAST_NAME",true);
             comparator.addSortingCriterium("USER_FIRST_NAME",true);
             comparator.addSortingCriterium("USER_ID",true);
             comparator.addSortingCriterium("DATE_TIME",false);

             presentUsersData.sort(comparator);

             return presentUsersData;

        }
    }


    /**
     * Returns the site's users, narrowed to USER_ID and the labor pre-filter when given, minus
     * every user handle in presentUsersData. Each row is marked ABSENT and named from user
     * management. Returns null when SITE is missing or no user remains.
     */
    private static Data getAbsentUsers(Data presentUsersData, Data addSearchCriteria, Data usersFilter) {


        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);


        String site = addSearchCriteria.getString("SITE",null);
        String userID = addSearchCriteria.getString("USER_ID", null);

        if(site == null) {
            return null;
        }
        finalQuery:
        {
            StringBuffer selectPart = new StringBuffer();
            StringBuffer fromPart = new StringBuffer();
            DynamicQuery wherePart = DynamicQueryFactory.newInstance();
            DynamicQuery query = DynamicQueryFactory.newInstance();

            selectPart.append("select ");
            selectPart.append("u.USER_ID, ");
            selectPart.append("u.SITE SITE ");

            fromPart.append("from ");
            fromPart.append("USR u ");

            wherePart.append("where ");
            wherePart.append(" u.SITE = ").appendString(site).append(" ");

            if(userID != null) {
                wherePart.append("and u.USER_ID = ").appendString(userID).append(" ");
            }

            // One "<>" condition is added per present row, so the WHERE clause grows with the
            // number of present users.
            if(presentUsersData != null) {
                for(int i=0; i < presentUsersData.size(); i++) {
                    String userBO = presentUsersData.getString("USER_BO", "", i);
                    wherePart.append("and u.HANDLE <> ").appendString(userBO).append(" ");
                }
            }

            if(usersFilter != null) {
               wherePart.append("and ( ");
               for(int i=0;i<usersFilter.size();i++) {
                   String currentUserBO = usersFilter.getString("USER_BO","",i);
                   if(i != 0) {
                        wherePart.append("or ");
                    }
                    wherePart.append("u.HANDLE = ").appendString(currentUserBO).append(" ");
               }
               wherePart.append(") ");
            }

            query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);

            Data absentUsersData = sysBase.executeQuery(query);

            if(absentUsersData == null || absentUsersData.size() < 1) {
                return null;
            }

            // The ABSENT status is set on every row before locked users are removed. The removal
            // below only drops whole rows, so this order has no effect on the result.
            for(int i=0;i<absentUsersData.size();i++) {
                absentUsersData.put("CLOCK_STATUS", "ABSENT", i);
            }

            // Handles users the same way as the present-user lookup: locked first account removes
            // the row, an unknown user keeps it without names, and other errors are wrapped.
            IUserFactory userFactory = UMFactory.getUserFactory();
            for(int i=0;i<absentUsersData.size();i++) {
                try {
                    IUser user = userFactory.getUserByLogonID
                        (absentUsersData.getString("USER_ID",null,i));
                    if(user!=null){

                        if (user.getUserAccounts()[0].isUserAccountLocked()){
                            absentUsersData.removeRow(i);
                            i--;
                            continue;
                        }
                        absentUsersData.put("USER_FIRST_NAME",user.getFirstName(),i);
                        absentUsersData.put("USER_LAST_NAME",user.getLastName(),i);
                    }
                } catch(NoSuchUserException nsue) {
                } catch(UMException umE) {
                    throw new BusinessRuntimeException(umE);
                }
             }


             TextGlobalizationServiceInterface textService =
                 (TextGlobalizationServiceInterface)GlobalizationService.getUserService
                 ("com.zaltero.globalization.TextGlobalizationService");
             LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
             Data.GenericComparator comparator = absentUsersData.getContextComparator(contextType);
             comparator.addSortingCriterium("USER_LAST_NAME",true);
             comparator.addSortingCriterium("USER_FIRST_NAME",true);

             absentUsersData.sort(comparator);

             return absentUsersData;

        }
    }

    /**
     * Returns the site's users whose labor assignment that is valid now matches the given shift,
     * labor charge code, cost center and user ID, sorted by name. SITE is required, otherwise null
     * is returned.
     */
    private static Data getUsersByCurrentLaborInfo(Data searchCriteria){

        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);

        String site = searchCriteria.getString("SITE",null);
        String userID = searchCriteria.getString("USER_ID", null);
        String lcc = searchCriteria.getString("LCC", null);
        String costCenter = searchCriteria.getString("COST_CENTER", null);
        String userShift = searchCriteria.getString("USER_SHIFT", null);

        if(site == null) {
            return null;
        }






        finalQuery:
        {



            DateGlobalizationServiceInterface invSrv = (DateGlobalizationServiceInterface)
                    GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
            // Now is formatted as ISO combined text, and VALID_FROM and VALID_TO are compared
            // against this string literal.
            StringBuffer currentDate = new StringBuffer();
            currentDate.append(invSrv.formatDate(DateFormatStyle.ISO_COMBINED, invSrv.createDateTime()));

            StringBuffer innerSelectPart = new StringBuffer();
            StringBuffer innerFromPart = new StringBuffer();
            DynamicQuery innerWherePart = DynamicQueryFactory.newInstance();
            StringBuffer innerGroupPart = new StringBuffer();
            DynamicQuery innerQuery = DynamicQueryFactory.newInstance();



            // latest labor assignment per user that is valid now
            innerSelectPart.append("select ");
            innerSelectPart.append("ul.USER_BO, ");
            innerSelectPart.append("max( VALID_FROM ) CURRENT_SHIFT_VALID_FROM ");

            innerFromPart.append("from ");
            innerFromPart.append("USER_LABOR ul, ");
            innerFromPart.append("USR u ");

            innerWherePart.append("where ");
            innerWherePart.append("u.HANDLE = ul.USER_BO ");
            innerWherePart.append("and u.SITE = ").appendString(site).append(" ");
            // A record counts as current when now lies between VALID_FROM and VALID_TO, both
            // inclusive. Grouping by user keeps the newest such VALID_FROM.
            innerWherePart.append("and ul.VALID_FROM <= ").appendString(currentDate.toString()).append(" ");
            innerWherePart.append("and ul.VALID_TO >= ").appendString(currentDate.toString()).append(" ");

            innerGroupPart.append("group by ");
            innerGroupPart.append("USER_BO ");

            innerQuery.append(innerSelectPart).append(innerFromPart)
                .appendDynamicQuery(innerWherePart).append(innerGroupPart);

            StringBuffer outerSelectPart = new StringBuffer();
            StringBuffer outerFromPart = new StringBuffer();
            DynamicQuery outerWherePart = DynamicQueryFactory.newInstance();
            DynamicQuery outerQuery = DynamicQueryFactory.newInstance();

            outerSelectPart.append("select distinct ");
            outerSelectPart.append("u.HANDLE USER_BO, ");
            outerSelectPart.append("u.USER_ID USER_ID, ");
            outerSelectPart.append("u.SITE SITE ");



            outerFromPart.append("from ");
            // The inner query becomes the derived table USER_CURRENT_SHIFT. Its one row per user
            // and date is joined back to USER_LABOR to reach that record's details.
            outerFromPart.append("( ").append(innerQuery).append(") USER_CURRENT_SHIFT, ");
            outerFromPart.append("USR u, ");
            outerFromPart.append("USER_LABOR ul ");
            outerFromPart.append("LEFT OUTER JOIN USER_LABOR_SECONDARY_SHIFTS ulss ON ul.HANDLE = ulss.USER_LABOR_BO ");
            outerFromPart.append("LEFT OUTER JOIN LABOR_CHARGE_CODE lcc ON ul.LCC_BO = lcc.HANDLE, ");
            outerFromPart.append("USER_SHIFT us, ");
            outerFromPart.append("COST_CENTER cc ");



            outerWherePart.append("where ");
            outerWherePart.append("u.HANDLE = ul.USER_BO ");
            outerWherePart.append("and ul.USER_BO = USER_CURRENT_SHIFT.USER_BO ");
            // Equality on VALID_FROM picks the current labor record. The distinct in the select
            // removes duplicates caused by joining several secondary shifts.
            outerWherePart.append("and ul.VALID_FROM = USER_CURRENT_SHIFT.CURRENT_SHIFT_VALID_FROM ");
            // A shift filter matches either the primary shift or any secondary shift. Because ulss
            // is outer joined, users without secondary shifts still match on their primary shift.
            outerWherePart.append("and (ul.USER_SHIFT_BO = us.HANDLE ");
            outerWherePart.append("or ulss.USER_SHIFT_BO = us.HANDLE) ");
            outerWherePart.append("and ul.COST_CENTER_BO = cc.HANDLE ");

            if(userShift != null) {
                outerWherePart.append("and us.NAME = ").appendString(userShift).append(" ");
            }

            if(lcc != null) {
                // a user without own labor charge code falls back to the one of the cost center
                outerWherePart.append("and (lcc.LABOR_CHARGE_CODE = ").appendString(lcc).append(" ");
                // The handle is built from the site and the code so that it can be compared with
                // the cost center's LCC_BO column.
                LaborChargeCodeBOHandle lccHandle = new LaborChargeCodeBOHandle(site, lcc);
                outerWherePart.append("or (lcc.LABOR_CHARGE_CODE IS NULL AND cc.LCC_BO = ").appendHandle(lccHandle).append(")) ");
            }

            if(costCenter != null) {
                outerWherePart.append("and cc.COST_CENTER = ").appendString(costCenter).append(" ");
            }
            if(userID != null) {
                outerWherePart.append("and u.USER_ID = ").appendString(userID).append(" ");
            }

            outerQuery.append(outerSelectPart).append(outerFromPart).appendDynamicQuery(outerWherePart);

            Data result = sysBase.executeQuery(outerQuery);

            IUserFactory userFactory = UMFactory.getUserFactory();
            // Names are stored under FIRST_NAME and LAST_NAME here, not the USER_ prefixed keys
            // used by the clock-status rows. Locked users are not removed in this method.
            if(result != null) {
              for(int i=0;i<result.size();i++) {
                try {
                    IUser user = userFactory.getUserByLogonID(result.getString("USER_ID",null,i));
                    if(user!=null){
                        result.put("FIRST_NAME", user.getFirstName(),i);
                        result.put("LAST_NAME", user.getLastName(),i);
                    }
                } catch(NoSuchUserException nsue) {
                } catch(UMException umE) {
                    throw new BusinessRuntimeException(umE);
                }
              }

              TextGlobalizationServiceInterface textService =
                  (TextGlobalizationServiceInterface)GlobalizationService.getUserService
                  ("com.zaltero.globalization.TextGlobalizationService");
              LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
              Data.GenericComparator comparator = result.getContextComparator(contextType);
              comparator.addSortingCriterium("LAST_NAME",true);
              comparator.addSortingCriterium("FIRST_NAME",true);
              result.sort(comparator);
            }
            // A null query result is returned as is, and getUsersLatestClockStatusForLastDays then
            // returns null.
            return result;
        }
    }


    /**
     * Returns site, revision and a description for the given item handle. The description comes
     * from a subselect in the current user's language. Returns null for a null handle.
     */
    public static Data getItemDetails(String itemBO) {
        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);

        if(itemBO == null){
            return null;
        }

        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        DynamicQuery wherePart = DynamicQueryFactory.newInstance();
        DynamicQuery query = DynamicQueryFactory.newInstance();

        selectPart.append("select ");
        selectPart.append("i.SITE, ");
        selectPart.append("i.REVISION, ");
        selectPart.append(Utils.getItemDescriptionSubselect("i", Utils.getUserLanguage()));

        fromPart.append(" from ");
        fromPart.append("ITEM i ");

        wherePart.append("where ");
        wherePart.append("i.HANDLE = ").appendString(itemBO).append(" ");

        query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);

        return sysBase.executeQuery(query);

    }


    /**
     * Reads ON_PREMISES_INTERVAL from the site's labor rule. Callers treat the value as hours.
     * longValue drops any fraction, so 7.5 becomes 7.
     */
    public static long getOnPremisesInterval(String site)
    throws NamingException, CreateException, BasicBOBeanException {

        LaborRuleBOInterface laborRuleBOBean = (LaborRuleBOInterface)ServiceLocator.getService("LaborRuleBO");
        LaborRuleBOHandle laborRuleBOHandle = new LaborRuleBOHandle(site);

        Data propData = laborRuleBOBean.getProperties(laborRuleBOHandle, "ON_PREMISES_INTERVAL");
        long interval = propData.getBigDecimal("ON_PREMISES_INTERVAL").longValue();

        return interval;
    }


    /**
     * Picks the SFC names for a report. Browse results come first when OK was pressed and they are
     * non-empty, mapped from SFC_BO handles to names. Otherwise the request parameters are used.
     * Returns null when no source gives any value.
     */
    public static String[] getSFCArray(HttpServletRequest req, Data sfcBrowseData, boolean sfcBrowseOkButtonPressed) {
        String[] sfcs = null;
        Data returnedSFCData = null;

        if(sfcBrowseOkButtonPressed && sfcBrowseData != null) {
            returnedSFCData = (Data)sfcBrowseData.get("SFC_DATA");
        }
        if(returnedSFCData != null && returnedSFCData.size() > 0) {
            sfcs = new String[returnedSFCData.size()];
            for(int j=0;j<returnedSFCData.size();j++) {
                String sfcBO = returnedSFCData.getString("SFC_BO",null,j);
                sfcs[j] = SFCHelper.getSFC(sfcBO);
            }
        }
        else
        {
            if(ReportFormatHelper.getRequestParamValue(req,"sfc",null) != null) {
                sfcs = new String[1];
                sfcs[0] = ReportFormatHelper.getRequestParamValue(req,"sfc","");
            }
            // When both sfc and sfcList are present, the comma-separated sfcList replaces the
            // single sfc value.
            String sfcList = ReportFormatHelper.getRequestParamValue(req,"sfcList",null);
            if(sfcList != null) {
                sfcs = ReportFormatHelper.getArrayFromSeparatedByCommasString(sfcList);
            }
        }
        return sfcs;
    }


    /**
     * Returns true when an SFC with this name exists at the site, and false for any null argument.
     */
    public static boolean isSFC(String site, String name) {
        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);

        if(site == null || name == null) {
            return false;
        }

        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        DynamicQuery wherePart = DynamicQueryFactory.newInstance();
        DynamicQuery query = DynamicQueryFactory.newInstance();

        selectPart.append("select ");
        selectPart.append("HANDLE ");

        fromPart.append("from ");
        fromPart.append("SFC s ");

        wherePart.append("where ");
        wherePart.append("s.SITE = ").appendString(site).append(" ");
        wherePart.append("and s.SFC = ").appendString(name).append(" ");

        query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);

        Data queryResult = sysBase.executeQuery(query);
        boolean isSFC = (queryResult != null && queryResult.size() > 0);

        return isSFC;
    }

    /**
     * Returns true when a shop order with this name exists at the site, and false for any null
     * argument.
     */
    public static boolean isShopOrder(String site, String name) {
        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);

        if(site == null || name == null) {
            return false;
        }

        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        DynamicQuery wherePart = DynamicQueryFactory.newInstance();
        DynamicQuery query = DynamicQueryFactory.newInstance();

        selectPart.append("select ");
        selectPart.append("HANDLE ");

        fromPart.append("from ");
        fromPart.append("SHOP_ORDER so ");

        wherePart.append("where ");
        wherePart.append("so.SITE = ").appendString(site).append(" ");
        wherePart.append("and so.SHOP_ORDER = ").appendString(name).append(" ");

        query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);

        Data queryResult = sysBase.executeQuery(query);
        boolean isShopOrder = (queryResult != null && queryResult.size() > 0);

        return isShopOrder;
    }

    /**
     * Returns true when a process lot with this name exists at the site, and false for any null
     * argument.
     */
    public static boolean isProcessLot(String site, String name) {
        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init(JNDIUtils.REPORT_DATASOURCE, false);

        if(site == null || name == null) {
            return false;
        }

        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        DynamicQuery wherePart = DynamicQueryFactory.newInstance();
        DynamicQuery query = DynamicQueryFactory.newInstance();

        selectPart.append("select ");
        selectPart.append("HANDLE ");

        fromPart.append("from ");
        fromPart.append("PROCESS_LOT pl ");

        wherePart.append("where ");
        wherePart.append("pl.SITE = ").appendString(site).append(" ");
        wherePart.append("and pl.PROCESS_LOT = ").appendString(name).append(" ");

        query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);

        Data queryResult = sysBase.executeQuery(query);
        boolean isShopOrder = (queryResult != null && queryResult.size() > 0);

        return isShopOrder;
    }




    /**
     * Asks StatusBO for the status of the given group and type, passing "true" as the last
     * argument. Returns the status code parsed from the returned HANDLE, or null when no data or
     * handle comes back.
     */
    public static String getStatusCode(String site, String group, String type)
    throws NamingException, CreateException, BasicBOBeanException {
        StatusBOInterface statusBOBean = (StatusBOInterface)ServiceLocator.getService("StatusBO");
        Data statusData = statusBOBean.getStatusForMeaning(site, group, type, "true");
        String statusCode = null;
        if(statusData != null) {
            String statusBOHandleStr = statusData.getString("HANDLE",null);
            if(statusBOHandleStr != null) {
                StatusBOHandle statusBOHandle = new StatusBOHandle(statusBOHandleStr);
                statusCode = statusBOHandle.getStatus();
            }
        }
        return statusCode;
    }

    /**
     * Returns one "name = value" line per request parameter, or an empty string when there are
     * none. getParameter gives only the first value of a parameter that has several.
     */
    public static String requestParametersInfo(HttpServletRequest request){
        String requestInfo="";
        Enumeration pNames = request.getParameterNames();
        while (pNames.hasMoreElements()) {
            String name = (String)pNames.nextElement();
            String value = request.getParameter(name);
            requestInfo += name + " = " + value + "\n";
        }
        return requestInfo;
    }


    // a started day counts as a full day
    private static int getNumberOfDays(long millies) {
        // Examples: 86,400,000 ms gives 1 day, 86,400,001 gives 2, and 0 gives 0. A negative span
        // has a remainder that is not positive, so it is truncated toward zero. For example,
        // -3,600,000 gives 0.
        return (int)(millies % MILLIES_IN_DAY > 0 ? millies / MILLIES_IN_DAY + 1 : millies / MILLIES_IN_DAY);
    }

    /**
     * True for null or zero rows.
     */
    public static boolean isEmpty(Data data){
        return (data==null || data.size() == 0 ) ? true : false;
    }

    public static boolean isEmpty(Object array[]) {
        return (array==null || array.length == 0 ) ? true : false;
    }

    /**
     * A string of only whitespace counts as empty.
     */
    public static boolean isEmpty(String str) {
        return (str == null || str.trim().length() == 0) ? true: false;
    }

    public static boolean isEmpty(DateTimeInterface dateTime) {
        return Utils.isEmptyDateTime(dateTime);
    }



    /**
     * Reads the max.records.for.report application setting, parsed as an integer in the invariant
     * locale. If the setting service throws BasicBOBeanException, the error is traced and 2500 is
     * used.
     */
    public static int getMaximumRows(){
        ApplicationSettingBOInterface applicationSettingBO = (ApplicationSettingBOInterface)ServiceLocator.getService("ApplicationSettingBO");
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)
            GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
        int maxRows;
        try {
            maxRows = numberService.parseAsInteger(applicationSettingBO.getApplicationSetting("max.records.for.report"));
        } catch (BasicBOBeanException e){
            maxRows = 2500;
            Utils.traceMsg(e, Utils.GENERAL);
        }

        return maxRows;
    }

}
