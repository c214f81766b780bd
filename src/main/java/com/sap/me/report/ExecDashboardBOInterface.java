/*
 * Declares the executive dashboard business object: on top of the inherited CRUD operations, it
 * adds a property lookup by handle and an activity ID lookup from a string.
 */
package com.sap.me.report;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Business Object Interface for the executive dashboard.
 * 
 */
public interface ExecDashboardBOInterface extends CRUDInterface
{

    public static String _classRevision_ = "$Revision: #1 $";

    public Data getProperties(BOHandle handle, String parm) throws BasicBOBeanException;

    public String getActivityID(String ins) throws BasicBOBeanException;
}
