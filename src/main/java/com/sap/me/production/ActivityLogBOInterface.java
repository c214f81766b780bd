package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Adds logging, archiving and split operations to the CRUD operations of CRUDInterface.
 */
public interface ActivityLogBOInterface extends CRUDInterface {

    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * Insert data into the ACTIVITY_LOG table.
     *
     * @param data	The Following elements are used from the Data Object. DATA.ROW_DATA::
     *  SITE (String)
     *  ACTION_CODE (String)
     *  OBJECT_TYPE (String)
     *  OBJECT_HANDLE (String)
     *  ACTION (String)
     *  ACTION_DETAIL (String)
     *  USER (String)
     *  WORK_CENTER (String)
     *  ASSEMBLY (String)
     *  STEP (String)
     *  COMMENT (CLOB)
     *  NC_CODE (String)
     *  FLOW (String)
     *  QUANTITY_OUT (Double)
     *  DNP_USER (String)
     *  DNP_COMMENTS (String)
     *  DEBUG_ID (Short)
     *  USER_HANDLE (String)
     * @return the resulting Data object
     * @throws com.sap.me.frame.BasicBOBeanException
     */
    public Data log(Data data) throws com.sap.me.frame.BasicBOBeanException;

    /**
     * Takes a Data argument like log but returns nothing, so callers get no resulting row back.
     */
    public void logInNewTx(Data data) throws com.sap.me.frame.BasicBOBeanException;

    /**
     * Returns an int, unlike the void operations here; its meaning is set by the implementation.
     */
    public int archive(Data data) throws com.sap.me.frame.BasicBOBeanException;

    /**
     * Split an activityLog record for an object into a parent-child pair.
     *
     * @param data The following elements are used from the data
     *        ROW_DATA::
     *        OBJECT_HANDLE (String)
     *        OBJECT_TYPE (String)
     *        SPLIT_QTY (Double)
     *        SPLIT_SFC (String)
     *        ACTION (String)
     *        LOG_HANDLE (String)
     * @throws com.sap.me.frame.BasicBOBeanException
     */
    public void split(Data data) throws BasicBOBeanException;

    /**
     * Return a list of activity log entries as data.
     *
     * @param objectHandle The handle to match on OBJECT_HANDLE column in activity log
     * @param objectType The objectType to match on OBJECT_TYPE column in activity log
     * @return The data is populated: ROW_DATA
     * @throws com.sap.me.frame.BasicBOBeanException
     */
    public Data getSFCActivityLog(String objectHandle, String objectType) throws BasicBOBeanException;

    /**
     * Deletes activity log entries by OBJECT_HANDLE and OBJECT_TYPE
     *
     * @param objectHandle	The OBJECT_HANDLE (String)
     * @param objectType	The OBJECT_TYPE (String)
     * @throws com.sap.me.frame.BasicBOBeanException
     */
    public void deleteSFCActivityLog(String objectHandle, String objectType) throws BasicBOBeanException;

    /**
     * All handles arrive in one String; this interface does not define how they are separated.
     */
    public void expandArchiveHandles(String logHandles) throws BasicBOBeanException;
}
