package com.sap.me.user;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * <p>Title: UserGroupBO</p>
 * <p>Description: Business object for the user group tree </p>
 */
public interface UserGroupBOInterface extends CRUDInterface {
    public static final String _classRevision_ = "$Revision$";

    /**
     * The context string is passed to the implementation. This interface does not limit its
     * values.
     */
    public abstract Data getProperties(BOHandle handle, String context) throws BasicBOBeanException;

    public abstract Data getUsersInGroup(String site, String group) throws BasicBOBeanException;

    /**
     * Declares no BasicBOBeanException, unlike most methods here. A failure cannot surface as that
     * checked exception. getFullInfoForUsersInGroup below is the same.
     */
    public abstract Data getAllUsers(String site);

    /**
     * Takes the same site, group and user data as updateGroupMembership below. Choose by whether
     * membership is being added or updated.
     */
    public abstract void addUsersToGroup(String site, String userGroup, Data userData) throws BasicBOBeanException;

    public abstract void updateGroupMembership(String site, String userGroup, Data userData) throws BasicBOBeanException;

    // deletes the users and the user group association
    public abstract void deleteGroup(String site, String userGroup, UserBOHandle userBO) throws BasicBOBeanException;

    // creates the base user data, and creates the user group associations
    public abstract Data createGroup(Data data, Data userData) throws BasicBOBeanException;

    /**
     * This is the counterpart of createGroup. It takes group data and member data as two separate
     * arguments.
     */
    public abstract Data updateGroup(Data data, Data userData) throws BasicBOBeanException;

    public abstract Data getParents(BOHandle bo) throws BasicBOBeanException;

    public abstract Data getAllUserGroup(String site) throws BasicBOBeanException;

    public abstract Data getFullInfoForUsersInGroup(String site, String group);

    // removes the user from all of the groups
    public abstract void removeUserFromAllGroups(BOHandle userBO) throws BasicBOBeanException;

}
