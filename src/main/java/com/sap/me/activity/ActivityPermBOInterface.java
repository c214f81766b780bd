package com.sap.me.activity;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.user.UserPermissionException;

/**
 * <b>Interface description for ActivityPermBO</b>
 */
public interface ActivityPermBOInterface extends CRUDInterface {
  /**
   * ActivityPermissionNotificationInterceptor matches deletePermission by its method name and
   * always sends a cache notification for it. Renaming that method changes cache behaviour.
   */
  String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$

  /**
   * Get activity permission data for the key.
   * 
   * @param key
   *          The key of the activity whose data is desired
   * @param toReturn
   *          The types of data to be returned
   * @return The desired data requested
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  @Override
  Data getProperties(BOHandle key, String toReturn) throws BasicBOBeanException;

  /**
   * Returns the activities permitted for the user with the specified logon.
   * 
   * @param site
   *          the site of the user
   * @param userLogon
   *          the logon of the user
   * @param activity
   *          the activity
   * @return Data of the permitted activities
   */
  Data getActivitiesPermittedForUser(String site, String userLogon, String activity);

  /**
   * Declares no return value, so callers learn the outcome only through UserPermissionException.
   */
  void hasViewPermission(BOHandle key, String logon, String activity) throws UserPermissionException;

  /**
   * Delete the activity permission.
   * 
   * @param key
   *          The key to identify the BO that needs to be deleted
   * @exception BasicBOBeanException
   *              Base class for BO Bean Exception
   */
  void deletePermission(BOHandle key) throws BasicBOBeanException;

  /**
   * Get the activity permissions of a user or group
   * 
   * @param key
   *          The user/group handle whose permission is desired
   * @return The activity permission data
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  Data getUserGroupPermissions(BOHandle key) throws BasicBOBeanException;

  boolean hasPermission(BOHandle key, BOHandle gkey, String toReturn) throws BasicBOBeanException;
}
