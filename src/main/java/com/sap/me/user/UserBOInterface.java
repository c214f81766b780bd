/*
 * Declares the user business object's operations on top of CRUDInterface: reading user properties
 * and data, group memberships, per-site preferences, activity, badge, employee-number and
 * supervisor checks, labor rule building, work center assignment, and creating or updating users.
 */
package com.sap.me.user;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.labor.UserShiftBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * UserBOInterface is the interface to the UserBO class.
 * 
 */
public interface UserBOInterface extends CRUDInterface {

    public static final String _classRevision_ = "$Revision: #1 $";

    @Override
    Data getProperties(BOHandle handle, String fieldNames) throws BasicBOBeanException;

    /**
     * The columns given one by one; read as the comma-separated form.
     */
    default Data getProperties(BOHandle handle, String[] fieldNames) throws BasicBOBeanException {
        // String.join turns {"USER_ID","STATUS_BO"} into "USER_ID,STATUS_BO" for the String
        // overload; a null array throws NullPointerException, and a null element becomes the text
        // "null".
        return getProperties(handle, String.join(",", fieldNames));
    }

    /**
     * UserBOCacheGetDataStrategy joins these two arguments into its cache key, so site "1000" with
     * logonId "JSMITH" is cached as "1000.JSMITH".
     */
    Data getUserData(String site, String logonId) throws BasicBOBeanException;

    Data getGroupMemberships(UserBOHandle user) throws BasicBOBeanException;

    BOHandle getEffectiveWorkstation(BOHandle workCenter) throws BasicBOBeanException;

    void updateUserPreference(BOHandle user, String prefCode, String prefValue, String site) throws BasicBOBeanException;

    String getUserPreference(BOHandle user, String prefCode, String site) throws BasicBOBeanException;

    boolean isActive(UserBOHandle user) throws BasicBOBeanException;

    boolean isNewBadgeNumber(String site, String newBadge, String curBadge) throws BasicBOBeanException;

    boolean isNewEmpNumber(String site, String newEmp, String curEmp) throws BasicBOBeanException;

    boolean isSupervisor(UserBOHandle employee, UserBOHandle supervisor, DateTimeInterface validDate) throws BasicBOBeanException;

    void validateSecondaryShifts(UserShiftBOHandle primary, Data secondaryShifts) throws BasicBOBeanException;

    Data buildUserLaborRules(BOHandle user) throws BasicBOBeanException;

    Data buildUserLaborRules(Data laborRules) throws BasicBOBeanException;

    void saveUsersToWorkCenter(BOHandle workCenterBO, Data candidates) throws BasicBOBeanException;

    boolean isWorkCenterAssignedToUser(BOHandle workCenterBO, BOHandle candidate) throws BasicBOBeanException;

    void removeUsersFromWorkCenter(BOHandle workCenterBO) throws BasicBOBeanException;

    DateTimeInterface dbUpdateUser(Data data) throws BasicBOBeanException;

    DateTimeInterface dbCreateUser(Data data) throws BasicBOBeanException;
}
