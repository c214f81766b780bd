package com.sap.me.nonconformance;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * Business operations on NC data records. Every method except getTotalDefectCount declares
 * BasicBOBeanException.
 */
public interface NCDataBOInterface extends CRUDInterface
{
    static final String _classRevision_ = "$Revision$";

    /**
     * Used in place of an empty key value. buildNCDataRefDesHandle fills empty parts with this
     * same "*".
     */
    static final String NULL_KEY_VALUE = "*";  // placeholder for an empty key value

    /**
	 * Returns the properties of the NCDataBO.
	 */
	Data getProperties(BOHandle useBOHandle, String proxyName) throws BasicBOBeanException;

    /**
	 * Logs an incident of non-conformance for an SFC without performing any disposition operation.
	 */
	Data log(Data useData) throws BasicBOBeanException;

	/**
	 * Logs an incident of non-conformance and replaces the failure in one operation.
	 */
	Data replaceNC(Data useData) throws BasicBOBeanException;

	void merge(Data useData) throws BasicBOBeanException;

	void split(Data useData) throws BasicBOBeanException;

	/**
	 * Unified update to non-conformance data.
	 */
	void updateNCData(Data useData) throws BasicBOBeanException;

	/**
	 * retrieves a specific incident of NCData
	 */
	Data getNCData(BOHandle useBOHandle) throws BasicBOBeanException;

	/**
	 * Updates certain attributes of an NCData record.
	 */
	void updateNCStatus(Data useData) throws BasicBOBeanException;

	/**
	 * Closes an NCData record.
	 */
	void close(Data useData) throws BasicBOBeanException;

	/**
	 * closes failure incidents for a given SFC.
	 */
	void closeForSFC(Data useData) throws BasicBOBeanException;

    /**
	 * Re-opens a single closed incident.
	 */
	void reOpen(Data useData) throws BasicBOBeanException;

    /**
	 * Marks incidents as cancelled.
	 */
	void markAsCancelled(Data useData) throws BasicBOBeanException;

    /**
	 * Marks incidents as verified.
	 */
	Data markAsVerified(Data useData) throws BasicBOBeanException;

    /**
	 * Returns the non-conformance incidents for an SFC.
	 *
	 * @param sfcBOHandle sfc handle for whom incidents are being requested
	 * @return NCData containing a list of Non-Conformance incidents.
	 */
	Data getNCs(BOHandle sfcBOHandle) throws BasicBOBeanException;

    /**
	 * Retrieve failure records ordered by incident date (desc).
	 */
	Data getNCsSortedByDate(BOHandle sfcBOHandle) throws BasicBOBeanException;

    /**
	 * Returns the non-conformance incidents for an SFC.
	 */
	Data getNCs(BOHandle sfcHandle, String sfcSite, String failType, String status
	        , boolean sequence, boolean fetchVerified) throws BasicBOBeanException;

    /**
	 * Get failure data for a given SFC
	 */
	Data getNCs(Data useData) throws BasicBOBeanException;

    Data getNCs(BOHandle sfcHandle, String sfcSite, Data hierarchyNCList) throws BasicBOBeanException;

    Data getNCsWithNoLocation(BOHandle sfcHandle, String sfcSite) throws BasicBOBeanException;

    Data getNCsHierarchy(BOHandle sfcHandle, String sfcSite) throws BasicBOBeanException;

    Data getNCsHierarchy(BOHandle sfcHandle, String sfcSite, boolean fetchVerified) throws BasicBOBeanException;

    Data getVerifiedFailures(BOHandle sfcHandle, String sfcSite) throws BasicBOBeanException;

    Data getCurrentFailuresWaitingActivity(BOHandle sfcHandle, String sfcSite) throws BasicBOBeanException;

    Data getOpenNCs(BOHandle sfcHandle) throws BasicBOBeanException;

    Data addNCCustomData(Data sfcAndNCInfo) throws BasicBOBeanException;

    /**
     * The NC data handle ties each inserted custom data entry to its incident.
     */
    int insertNCCustomData(Data listOfNCData, NCDataBOHandle ncDataHandle) throws BasicBOBeanException;

    Data countOpenNCs(Data listOfSFCs) throws BasicBOBeanException;

    /**
	 * Archives the NC data associated with the given SFCs.
	 */
	int archive(Data listOfSFCs) throws BasicBOBeanException;

    /**
	 * Gets the resource for non-conformance.
	 */
	BOHandle getNCResource(String resourceResrc) throws BasicBOBeanException;

    /**
	 * Copies failure incidents.
	 */
	void copyNC(Data listOfSourceNCData) throws BasicBOBeanException;

	void copyIncident(BOHandle useSFCBOHandle, BOHandle useProcessBOHandle
	        , BigDecimal dbNumber, Data data) throws BasicBOBeanException;

    /**
	 * Removes an incident of failure.
	 */
	void deleteIncident(BOHandle useNCDataBOHandle) throws BasicBOBeanException;

    /**
	 * Gets a failure incident.
	 */
	Data getIncident(BOHandle useNCDataBOHandle, Data getIncidentOpts) throws BasicBOBeanException;

    /**
     * Looks up an incident by SFC and incident date-time, which are also encoded in the
     * NCDataBOHandle.
     */
    Data getIncident(BOHandle sfcHandle, DateTimeInterface incidentDate, Data getOptions) throws BasicBOBeanException;

	Data extractVerifiedSince(Data verifiedSinceData) throws BasicBOBeanException;

    Data buildingNCDataHierarchy(Data ncData) throws BasicBOBeanException;

    Data getBothNCs(BOHandle sfcHandle) throws BasicBOBeanException;

    Data getBothNCs(BOHandle sfcHandle, String sfcSite) throws BasicBOBeanException;

    Data getIncidentNumber(String siteString, String loclalID) throws BasicBOBeanException;

    Data dispositionPendingNCs(BOHandle sfcHandle, String sfcSite, String remainingQuantity) throws BasicBOBeanException;

    /**
     * Declares no checked exception, so implementations cannot throw BasicBOBeanException from
     * here.
     */
    BigDecimal getTotalDefectCount(SFCBOHandle sfcBOHandle, BOHandle ncDataBOHandle);

    boolean isAnyNCsOpen(Data ncHandles) throws BasicBOBeanException;

    void expandArchiveHandles(String acceptedString) throws BasicBOBeanException;

    /**
     * Service to check for incomplete assy removal activity when NC Data is created.
     * @param dataPkg input data package
     * @return output Data structure
     * @throws BasicBOBeanException if unexpected exception occurs
     */
    Data checkForAssyRemoval(Data dataPkg) throws BasicBOBeanException;

    /**
     * Validates the incidentNumber field. Make sure that the incidentNumber does not exist already
     */
    void validateIncidentNumber(Data ncData) throws BasicBOBeanException;

    /**
     * Validates the defect count. Make sure that:
     *   it is greater than 0
     *   it is not greater than the quantity in the operation minus all the other defect counts
     */
    void validateDefectCount(Data ncData) throws BasicBOBeanException;

    /**
     * Returns the fields needed to display the default failure code and optionally the default verified code.
     * 
     * @return Data
     */
    Data getDefaultNCCode(Data dataPkg) throws BasicBOBeanException;

    /**
     * This method is like BOHome.abort, except that it also unlocks each locked BO in this BO. If there
     * is a chance the transaction will be retried, this method should be used instead of BOHome.abort.
     */
    void abort(BasicBOBeanException ex) throws BasicBOBeanException;

    void updateVerifiedStateForPrimaryNC(String ncRef, String state ) throws BasicBOBeanException;
}
