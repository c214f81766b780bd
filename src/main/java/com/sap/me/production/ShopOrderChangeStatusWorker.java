package com.sap.me.production;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.user.UserBOHandle;

/**
 * ShopOrderChangeStatusWorker provides helpers to evaluate shop order status
 * changes and their effect on the related SFCs.
 */

public class ShopOrderChangeStatusWorker extends SystemBase {

    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Status descriptions matched against the STATUS_DESCRIPTION column of the statuses Data. The
     * comparisons are exact and case-sensitive, and QUEUED's text is "InQueue", not "Queued".
     */
    public static final String RELEASABLE = "Releasable";
    public static final String HOLD = "Hold";
    public static final String DONE = "Done";
    public static final String CLOSED = "Closed";
    public static final String DELETED = "Deleted";
    public static final String SCRAPPED = "Scrapped";
    public static final String QUEUED = "InQueue";
    public static final String ACTIVE = "Active";

    public static final String DELETED_SFC_CODE = "409";
    public static final String SCRAPPED_SFC_CODE = "407";
    public static final String DONE_SFC_CODE = "405";

    public static final String DELETE_ACTIVITY = "SU580_ERP";
    public static final String UNDELETE_ACTIVITY = "SU510_ERP";

    public static final String HOLD_ACTIVITY = "SU520_ERP";
    public static final String UNHOLD_ACTIVITY = "SU530_ERP";

    /**
     * Change type codes returned by obtainChangeType and accepted by sfcShouldBeUpdated. Any other
     * int makes sfcShouldBeUpdated throw 20129.
     */
    public static final int ORDER_CONCELLATIONS = 1;
    public static final int ORDER_REVERSALS = 2;
    public static final int ORDER_HOLD = 3;
    public static final int ORDER_UNHOLD = 4;
    public static final int ORDER_NO_CHANGE = 0;

    public ShopOrderChangeStatusWorker() {
        super();
        // Binds the worker to the jdbc/jts/wipPool data source before any query in this class
        // runs.
        init("jdbc/jts/wipPool", false);
    }

    /**
     * Obtains the change type analizing the status of the old status of the
     * ShopOrder and the new status.
     *
     * @param oldStatus
     *            The old state of the shop order
     * @param newStatus
     *            The current state of the shop order
     * @return type of change done in the shop order
     * @throws BasicBOBeanException
     *             if the status transition is not supported
     */
    protected int obtainChangeType(String oldStatus, String newStatus)
    throws BasicBOBeanException {

        //If they are the same do nothing
        if (oldStatus.equals(newStatus)) {
            // Checked first, so an unchanged status never throws, even one outside the four
            // supported transitions. A null oldStatus throws NullPointerException here.
            return ORDER_NO_CHANGE;
        }

        // Only four transitions are recognised, all to or from Releasable. For example, Hold to
        // Closed falls through to the error branch.
        if (oldStatus.equals(RELEASABLE) && newStatus.equals(CLOSED)) {
            // Order Change cancellations
            return ORDER_CONCELLATIONS;
        } else if (oldStatus.equals(RELEASABLE) && newStatus.equals(HOLD)) {
            // Order Hold
            return ORDER_HOLD;
        } else if (oldStatus.equals(CLOSED) && newStatus.equals(RELEASABLE)) {
            // Order Change reversals
            return ORDER_REVERSALS;
        } else if (oldStatus.equals(HOLD) && newStatus.equals(RELEASABLE)) {
            // Order Un Hold
            return ORDER_UNHOLD;
        } else {
            // Both statuses go into the error data so the message can name the rejected
            // transition.
            Data errData = new Data();
            errData.put("STATUS1", oldStatus);
            errData.put("STATUS2", newStatus);
            throw new BasicBOBeanException(20128, errData);
        }
    }

    /**
     * Determines if the SFC status should be updated depending on the SFC
     * status and the change type (order change cancellation, order change
     * reversal,etc)
     *
     * @param changeType
     *            is the type of the shop order status change
     * @param sfcStatus
     *            the status of the SFC
     * @param sfcStatusesData
     *            the data containing the information about the statuses
     * @return True if the SFC status needs to be updated false if not
     * @throws BasicBOBeanException
     *             if the change type is not in ( ORDER_CONCELLATIONS,
     *             ORDER_REVERSALS, ORDER_HOLD, ORDER_UNHOLD ) the change
     *             type is not valid and the method throws:
     *             BOBEAN_SHOPORDER/20129/GDT: {CHANGE_TYPE={0}} The change type
     *             {0} is not a valid type of change
     */
    public boolean sfcShouldBeUpdated(int changeType, StatusBOHandle sfcStatus,
                                      Data sfcStatusesData) throws BasicBOBeanException {
        // Resolved before the switch, so an unknown status code throws 16001 even when the change
        // type is also invalid.
        String sfcStatusDescription = getStatusDescription(sfcStatusesData,
                                      sfcStatus.getStatus());
        switch (changeType) {
        // Cancellation falls through to the hold case, so both use the same filter.
        case ORDER_CONCELLATIONS:
        case ORDER_HOLD:
            // Deleted, Scrapped and Done SFCs are left unchanged
            return !sfcStatusDescription.equals(DELETED)
                   && !sfcStatusDescription.equals(SCRAPPED)
                   && !sfcStatusDescription.equals(DONE);
        case ORDER_REVERSALS:
            // Only deleted SFCs are affected by a reversal
            return sfcStatusDescription.equals(DELETED);

        case ORDER_UNHOLD:
            // Only SFCs on hold are affected by an unhold
            return sfcStatusDescription.equals(HOLD);

        default:
            // ORDER_NO_CHANGE also lands here, so callers must drop unchanged orders before asking
            // about their SFCs.
            throw new BasicBOBeanException(20129, new Data("CHANGE_TYPE",
                                           changeType + ""));
        }
    }

    /**
     * Obtains all the SFC given a shop order
     *
     * @param shopOrderBOHandle
     * @return always null
     * @throws BasicBOBeanException
     */
    public Data getSFCDataByOrder(ShopOrderBOHandle shopOrderBOHandle)
    throws BasicBOBeanException {
        return null;
    }

    /**
     * Obtains the status of an SFC
     *
     * @param sfcHandle the SFC handle
     * @return the SFC status handle
     * @throws BasicBOBeanException
     *             if the SFC is not found or an error connecting with the DB occurrs
     */
    public StatusBOHandle getSFCStatus(SFCBOHandle sfcHandle)
    throws BasicBOBeanException {
        StatusBOHandle statusBOHandle = null;

        // The handle is added through appendHandle rather than joined into the SQL text as a
        // string.
        DynamicQuery dynDataFetch = DynamicQueryFactory.newInstance();
        dynDataFetch.append("SELECT STATUS_BO FROM SFC WHERE HANDLE=")
        .appendHandle(sfcHandle);

        Data partResult = executeQuery(dynDataFetch);
        // A null or empty result means no SFC row has this handle. It is reported as 13006,
        // carrying the handle.
        if (partResult == null || partResult.size() == 0) {
            throw new BasicBOBeanException(13006, new Data("SFC_BO", sfcHandle));
        } else {
            statusBOHandle = StatusBOHandle.convert(partResult.getHandle(
                "STATUS_BO"));
        }

        return statusBOHandle;
    }

    /**
     * Signoffs a SFC with an activity on behalf the user
     *
     * @param sfcHandle the SFC that needs to be signed off
     * @param userHandle the user that performs the signoff
     * @param activity the activity that needs to be performed
     * @throws BasicBOBeanException if an error with the DB or business rules happen
     */
    protected void signoffSFC(SFCBOHandle sfcHandle, UserBOHandle userHandle,
                              String activity) throws BasicBOBeanException {
        // Looked up from the ServiceLocator on every call; the worker keeps no reference to it.
        SignoffBOInterface signoffBO = (SignoffBOInterface) ServiceLocator
                                       .getService("SignoffBO");

        Data inData = new Data();
        // SITE is taken from the SFC handle, so the signoff always runs in the SFC's own site.
        inData.put("SITE", sfcHandle.getSite());
        inData.put("SFC_BO", sfcHandle);
        inData.put("USER_BO", userHandle);
        inData.put("ACTIVITY", activity);

        // The int that checkAndSignoff returns is dropped here. Failures reach the caller only as
        // BasicBOBeanException.
        signoffBO.checkAndSignoff(inData);
    }

    /**
     * Finds the StatusBOHandle for a given status description
     *
     * @param site the site of the status
     * @param statuses the statuses to seek
     * @param statusDescription the status description
     * @return the status BO or null if none was found
     */
    public StatusBOHandle getStatus(String site, Data statuses,
                                    String statusDescription) {
        // A description with no match yields null here, whereas getStatusDescription throws for an
        // unknown code.
        Data statusData = statuses.find("STATUS_DESCRIPTION",
                                        statusDescription);
        if (statusData == null) {
            return null;
        } else {
            // The handle pairs the caller's site with the STATUS code of the matched row.
            return new StatusBOHandle(site,
                                      (String) statusData.get("STATUS"));
        }
    }

    /**
     * Obtains the status description for a given code
     *
     * @param statuses the staus list
     * @param statusCode the status code
     * @return the status description
     * @throws BasicBOBeanException thrown if the status code does not have a description
     */
    public String getStatusDescription(Data statuses, String statusCode)
    throws BasicBOBeanException {
        int index = statuses.findRow("STATUS", statusCode);
        if (index == -1) {
            // The site is left empty because only the code is known. The handle is built just to
            // carry the code into the 16001 error.
            StatusBOHandle statusBOHandle = new StatusBOHandle("", statusCode);
            throw new BasicBOBeanException(16001, new Data("STATUS_BO",
                                           statusBOHandle));
        } else {
            return (String) statuses.get("STATUS_DESCRIPTION", index);
        }
    }

}
