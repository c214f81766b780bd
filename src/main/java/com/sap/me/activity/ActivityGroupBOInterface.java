package com.sap.me.activity;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.model.Tree;

import java.util.Vector;

/**
 * <b>Interface description for ActivityGroup Business Object</b>
 */
public interface ActivityGroupBOInterface extends CRUDInterface {
  String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$

  /**
   * Get data for one activityGroup based on the key.
   * 
   * @param key
   *          ActivityGroupBO handle containing the activityGroup name.
   * @param toReturn
   *          String representing the Activity values to return.
   * @return Data containing the requested Activity data.
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  @Override
  Data getProperties(BOHandle key, String toReturn) throws BasicBOBeanException;

  /**
   * Get the entire tree of activity groups.
   * 
   * @return The current activity group tree.
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  Tree getActivityGroupTree() throws BasicBOBeanException;

  /**
   * Get all activity groups.
   * 
   * @return Data containing all activity groups.
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  Data getAllActivityGroups() throws BasicBOBeanException;

  /**
   * Get all activities.
   * 
   * @return Data containing all activities with site, name, description, groupname and the handle.
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  Data getAllActivities() throws BasicBOBeanException;

  /**
   * Get all activities excluding activity in the Activitygroup that is passed in.
   * 
   * @param agh
   *          Activity group specified by ActivityGroupBOHandle for which not to include activities.
   * @return Data object containg list of all activities with site, name, description,
   *         groupactivity, groupname, handle excluding the activity group passed in
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  Data getAllActivities(ActivityGroupBOHandle agh) throws BasicBOBeanException;

  /**
   * Get activity groups associated with the activity.
   * 
   * @param ah
   *          activity handle
   * @return group activity Data
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs.
   */
  Data getActivityGroups(ActivityBOHandle ah) throws BasicBOBeanException;

  /**
   * Get activity & groups for the activity group.
   * 
   * @param agh
   *          activity group handle
   * @return Data containing all activity & groups for the group.
   */
  Data getActivityGroups(ActivityGroupBOHandle agh) throws BasicBOBeanException;

  /**
   * Get activities for the activity group.
   * 
   * @param agh
   *          activity group handle
   * @return Data containing all activities for the group.
   */
  Data getActivityForGroups(ActivityGroupBOHandle agh) throws BasicBOBeanException;

  /**
   * Group handles link into one hierarchy, which getActivityGroupTree returns whole. The two
   * duplicate checks below return true when boKey already occurs among the groups to associate, or
   * among their children or ancestors. A true result means the association would place that group
   * twice along one branch. Their Vector is untyped and holds the handles to be associated.
   */
  Data getActivityGroupParents(ActivityGroupBOHandle handle) throws BasicBOBeanException;

  /**
   * Checks to see if any of the activity groups in the vector has the activity group or their
   * children has the activity group
   * 
   * @param boKey
   *          - Activitygroup handle
   * @param actGroupsToAssociate
   *          - Vector of activity handles to be associated with
   * @return true if any of the activity groups in the vector has the activity group or their
   *         children has the activity group
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  boolean checkActivityGroupChildrenForDup(BOHandle boKey, Vector actGroupsToAssociate) throws BasicBOBeanException;

  /**
   * Checks to see if any of the activity groups in the vector has the activity group or their
   * parents has the activity group
   * 
   * @param boKey
   *          - Activitygroup handle
   * @param actGroupsToAssociate
   *          - Vector of activity handles to be associated with
   * @return true if any of the activity groups in the vector has the activity group or their ancestor
   *         has the activity group
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  boolean checkActivityGroupParentsForDup(BOHandle boKey, Vector actGroupsToAssociate) throws BasicBOBeanException;

}
