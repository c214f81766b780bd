/*
 * Declares user-preference operations on top of the generic CRUD contract. Most are lookups or
 * deletions keyed by a user handle, and every method may raise BasicBOBeanException.
 */
package com.sap.me.user;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface UserPreferencesBOInterface extends CRUDInterface
{
    String _classRevision_ = "$Revision: #1 $";

    Data getUserPreferences(UserBOHandle userBO) throws BasicBOBeanException;

    Data getActivityManagerTree(UserBOHandle userBO) throws BasicBOBeanException;

    Data getCustomActivityManagerTree(UserBOHandle userBO) throws BasicBOBeanException;

    Data getProductWBSettings(UserBOHandle userBO) throws BasicBOBeanException;

    Data getPrinterSettings(UserBOHandle userBO) throws BasicBOBeanException;

    /**
     * Returns a primitive int rather than Data, so a caller receives a number directly instead of
     * unpacking a result object.
     */
    int getMaxSequence(UserBOHandle userBO) throws BasicBOBeanException;

    Data deleteCustomActivityManagerGroup(UserBOHandle userBO, String groupName) throws BasicBOBeanException;

    Data deletePrinters(UserBOHandle userBO) throws BasicBOBeanException;

    Data deleteProductWorkbench(UserBOHandle userBO) throws BasicBOBeanException;

    Data getSupervisorsUsers(Data supCc) throws BasicBOBeanException;

    /**
     * Both delete-by-user methods return an int rather than Data.
     */
    int deleteByUser(UserBOHandle userBO) throws BasicBOBeanException;

    int deleteFromPreferencesSupByUser(UserBOHandle userBO) throws BasicBOBeanException;
}
