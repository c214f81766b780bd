/*
 * Builds what the activity manager shows from a user's preference data: a flat list of activity
 * rows, a tree of preference groups followed by the default group tree, and the user's start page
 * and display mode. Each missing user preference record falls back to options stored on activity
 * "EN065". The per-thread state is written by geActivityGroupsTree and read back through
 * getUserDefined and getEmptyGroups, so call the build first on the same thread. Lookup and
 * business failures are rethrown as BusinessRuntimeException.
 */
package com.sap.me.activity;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.model.Tree;
import com.sap.me.frame.model.TreeNode;
import com.sap.me.user.UserBOHandle;
import com.sap.me.user.UserPreferencesBOInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.ArrayList;

import javax.naming.NamingException;

/**
 * Static helpers for the activity manager. The static fields below hold one value per thread, so
 * users served at the same time do not see each other's values.
 */
public class ActivityManagerHelper {

  public static String _classRevision_ = "$Revision: #1 $";             //$NON-NLS-1$
    
  public static final String _UP_ACT_GROUP = "USER_PREFERENCES_ACT_GROUP";
  public static final String _UP_ACTIVITIES = "USER_PREFERENCES_ACT";  
    
  public static final String _DEFAULT_ACT_MGR = "Default Activity Manager";
  
  /**
   * Expects _UP_ACT_GROUP to hold nested group rows, each with an optional _UP_ACTIVITIES list of
   * ACTIVITY_BO handle strings. Properties are fetched with one call per activity and appended
   * group by group.
   */
  public static Data getActivitiesList(Data actTree, UserBOHandle uphndl) {
    ActivityBOInterface actBO = null;
    Data listAct = new Data();
    try {
      actBO = (ActivityBOInterface) ServiceLocator.getEJB("ActivityBO");
      if ((actTree != null) && (actTree.get(_UP_ACT_GROUP) != null)) {
        Data groupTree = (Data) actTree.get(_UP_ACT_GROUP);
        for (int i = 0; i < groupTree.size(); i++) {
          if (groupTree.get(_UP_ACTIVITIES, i) != null) {
            Data activities = (Data) groupTree.get(_UP_ACTIVITIES, i);
            for (int j = 0; j < activities.size(); j++) {
              ActivityBOHandle actHndl = new ActivityBOHandle((String) activities.get("ACTIVITY_BO", j));
              Data act = actBO.getProperties(actHndl, "HANDLE, ACTIVITY, DESCRIPTION, CLASS_OR_PROGRAM, ACTIVITY.EXECUTION_TYPE");
              listAct.addAllRowsFrom(act);
            }
          }          
        }
      }
      // Runs even when actTree is null or has no groups, so the user's activity-manager activities
      // always come last in the result.
      listAct.addAllRowsFrom(actBO.getActivityManagerActivities(uphndl));
      return listAct;
    } catch (NamingException e) {
      throw new BusinessRuntimeException(e);
    } catch (BasicBOBeanException e) {
      throw new BusinessRuntimeException(e);
    }
  }

  /**
   * Stays false on a thread until geActivityGroupsTree finishes or setUserDefined is called.
   */
  private static final ThreadLocal<Boolean> isUserDefined = ThreadLocal.withInitial(() -> Boolean.FALSE);
  private static final ThreadLocal<ArrayList> emptyGroups = ThreadLocal.withInitial(ArrayList::new);
  
  @SuppressWarnings("unchecked") //$NON-NLS-1$
  public static Tree geActivityGroupsTree(Data actTree) {
    ActivityBOInterface actBO = null;
    ActivityGroupBOInterface activityGroupEJB  = null;
    Data listAct = new Data();
    TreeNode groupTreeNode = new TreeNode();
    // Replaced on every call, so getEmptyGroups() reflects only the latest build of this thread.
    ArrayList emptyUPGroups = new ArrayList();
    emptyGroups.set(emptyUPGroups);
    try {
      actBO = (ActivityBOInterface) ServiceLocator.getEJB("ActivityBO");
      // With no groups, the tree returned has an empty root and no default group node, yet
      // isUserDefined is still set.
      if ((actTree != null) && ((Data) actTree.get(_UP_ACT_GROUP)) != null) {
        Data groupTree = (Data) actTree.get(_UP_ACT_GROUP);
        for (int i = 0; i < groupTree.size(); i++) {
          TreeNode gr = new TreeNode();          
          // A row without GROUPNAME throws NullPointerException here.
          String groupName = groupTree.get("GROUPNAME", i).toString(); 
          Integer seq = groupTree.getInteger("SEQUENCE", i);
          gr.setLabel(groupName);
          gr.put(ActivityGroupApplicationInterface._ACTIVITY_GROUP, groupName); 
          gr.put(ActivityGroupApplicationInterface._DESCRIPTION, groupName);
          gr.put("SEQUENCE", seq);       
          if (groupTree.get(_UP_ACTIVITIES, i) != null) {
            Data activities = (Data) groupTree.get(_UP_ACTIVITIES, i);
            // Sorting by SEQUENCE first makes index j in formAct follow that order, e.g. sequences
            // 20 and 10 end up at index 1 and 0.
            activities.sort("SEQUENCE", LocaleContextType.USER);
            Data formAct = new Data();
            for (int j = 0; j < activities.size(); j++) {
              formAct.put("ACTIVITY_OR_GROUP_GBO", activities.get("ACTIVITY_BO", j), j);
            }
            gr.put("ACTIVITIES", formAct);
            groupTreeNode.addChild(gr);
          } else {
            // Groups with no activity list are kept out of the tree and only reported through
            // getEmptyGroups.
            emptyUPGroups.add(gr);
          }
        }
        activityGroupEJB = (ActivityGroupBOInterface)ServiceLocator.getEJB("ActivityGroupBO");
        Tree activityGroupTree = activityGroupEJB.getActivityGroupTree();
        // The stored group tree's root is relabelled as the default manager and added after every
        // preference group.
        TreeNode defGrNode = activityGroupTree.getRootNode();
        defGrNode.put(ActivityGroupApplicationInterface._ACTIVITY_GROUP, _DEFAULT_ACT_MGR);
        defGrNode.put(ActivityGroupApplicationInterface._DESCRIPTION, _DEFAULT_ACT_MGR);
        groupTreeNode.addChild(defGrNode);
      }      
    } catch (BasicBOBeanException e) {
      throw new BusinessRuntimeException(e);
    } catch (NamingException e) {
      throw new BusinessRuntimeException(e);
    } 
    // Reached only when no exception was thrown.
    isUserDefined.set(Boolean.TRUE);
    return new Tree(groupTreeNode);   
  }
  
  public static String getDefaultActivity(UserBOHandle usrHndl) {
    String defaultAct = ""; 
    try {      
      UserPreferencesBOInterface upBO = (UserPreferencesBOInterface) ServiceLocator.getEJB("UserPreferencesBO");
      Data dt = new Data();      
      Data assignedClass = null;
      dt.put("SITE", usrHndl.getSite());
      dt.put("USER_BO", usrHndl);
      Data upDt = upBO.dbRead(dt);      
      if (upDt != null) {
        // A null DEFAULT_ACTIVITY_BO becomes the string "null" through this concatenation.
        ActivityBOHandle actHndl = new ActivityBOHandle("" + upDt.get("DEFAULT_ACTIVITY_BO"));
        ActivityBOInterface actBO = (ActivityBOInterface) ServiceLocator.getEJB("ActivityBO");
        assignedClass = actBO.getProperties(actHndl, "ACTIVITY,CLASS_OR_PROGRAM");
      } else {
        ActivityBOHandle upActHandle = new ActivityBOHandle("EN065");
        ActivityBOInterface actBO = (ActivityBOInterface) ServiceLocator.getEJB("ActivityBO");
        Data defActivity = actBO.getActivityOptionValue(upActHandle, "DEFAULT_ACTIVITY");
        if (defActivity != null) {
          // The option's SETTING value is taken as the default activity's handle string.
          ActivityBOHandle defActHndl = new ActivityBOHandle(defActivity.getString(ActivityMaintenanceApplicationInterface._ACTIVITY_SETTTING, ""));
          assignedClass = actBO.getProperties(defActHndl, "ACTIVITY,CLASS_OR_PROGRAM");
        }
      }
      if (assignedClass == null) {
        // Also returned when the fallback option is absent.
        return "/com/sap/me/system/client/Welcome.jsp";  
      }
      String classOrProgram = assignedClass.get("CLASS_OR_PROGRAM").toString();      
      // Appends the activity id with the right separator: "/a.jsp?M=1" with ACTIVITY "X" gives
      // "/a.jsp?M=1&ACTIVITY_ID=X", while "/a.jsp" gives "/a.jsp?ACTIVITY_ID=X".
      String symbol = classOrProgram.indexOf("?") > -1 ? "&" : "?";
      defaultAct = classOrProgram + symbol + "ACTIVITY_ID="+ assignedClass.get("ACTIVITY").toString();
    } catch (NamingException e) {
      throw new BusinessRuntimeException(e);
    } catch (BasicBOBeanException e) {
      throw new BusinessRuntimeException(e);
    } 
    return defaultAct;
  }
 
  public static String getDefaultDisplay(UserBOHandle usrHndl) {    
    try {
      UserPreferencesBOInterface upBO = (UserPreferencesBOInterface) ServiceLocator.getEJB("UserPreferencesBO");
      Data dt = new Data();
      dt.put("SITE", usrHndl.getSite());
      dt.put("USER_BO", usrHndl);
      Data upDt = upBO.dbRead(dt);      
      if (upDt != null) {
        // Returned as stored, so a null value becomes "null".
        return "" + upDt.get("DEFAULT_DISPLAY");
      } else {
        ActivityBOHandle upActHandle = new ActivityBOHandle("EN065");
        ActivityBOInterface actBO = (ActivityBOInterface) ServiceLocator.getEJB("ActivityBO");
        Data defDisplay = actBO.getActivityOptionValue(upActHandle, "DEFAULT_DISPLAY");
        // "C" is returned only for a setting of exactly "COLLAPSED". A missing option or any other
        // value gives "E".
        if ((defDisplay != null) && ("COLLAPSED").equals(defDisplay.get(ActivityMaintenanceApplicationInterface._ACTIVITY_SETTTING))) {
          return "C";
        } else {
          return "E";
        }
      }
    } catch (NamingException e) {
      throw new BusinessRuntimeException(e);
    } catch (BasicBOBeanException e) {
      throw new BusinessRuntimeException(e);
    }
  }
  
  public static boolean getUserDefined() {
    return isUserDefined.get();
  }
  
  public static void setUserDefined(boolean ud) {
    isUserDefined.set(ud);
  }
  
  public static ArrayList getEmptyGroups() {
    // Holds the empty groups from this thread's latest geActivityGroupsTree call, or an empty list
    // if there was none.
    return emptyGroups.get();
  }
}
