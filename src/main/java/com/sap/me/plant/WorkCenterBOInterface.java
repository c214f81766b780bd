package com.sap.me.plant;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Work-center lookups. Each method except getAvailableWorkCenters may throw BasicBOBeanException.
 */
public interface WorkCenterBOInterface extends CRUDInterface
{

    public static final String _classRevision_ = "$Revision: #1 $";

    public Data getProperties(BOHandle workcenterHandle, String whatProperties)
        throws BasicBOBeanException;

    public boolean isValid(BOHandle workcenterHandle)
        throws BasicBOBeanException;

    public Data getParents(BOHandle workcenterHandle)
        throws BasicBOBeanException;

    /**
     * Takes a resource handle and returns the handle of that resource's work center.
     */
    public BOHandle getResourceWC(BOHandle resourceHandle)
        throws BasicBOBeanException;

    /**
     * Takes site and status strings rather than a handle, and declares no checked exception.
     */
    public Data getAvailableWorkCenters(String site, String statusBO);

    public Data getAllResources(BOHandle workcenterHandle)
        throws BasicBOBeanException;

    public Data getAllChildren(BOHandle workcenterHandle)
        throws BasicBOBeanException;

    // find the equipment on which the next operation should be performed. Return equipment in OUTPUT param.
    // If no equipment is found, return null.
    public Data getNextResource(BOHandle workcenterHandle, BOHandle eqmtHandle,
            BOHandle workOrderHandle, BOHandle routerOperationHandle, Data input)
            throws BasicBOBeanException;

    /**
     * @param site site name
     * @param memberId WorkCenter or Resource
     * @return true/false
     * @throws BasicBOBeanException
     */
    public boolean isValidWCOrResAsMember(String site,String memberId) throws BasicBOBeanException;
    /**
     * Checks one work center handle against a single category string.
     */
    public boolean isValidWCForCategory(BOHandle workcenterHandle, String category) throws BasicBOBeanException;

    /**
     * @param boHandle can be SITE BOHandle or WorkCenterBOHandle
     * @param input containing optionally fields with user's input following List of fields:
     *              String WORK_CENTER
     * @return List containing all children specified by a boHandle and Work Center field in "input"
     * @throws BasicBOBeanException exception
     */
    public Data getChildren(BOHandle boHandle, Data input) throws BasicBOBeanException;
}
