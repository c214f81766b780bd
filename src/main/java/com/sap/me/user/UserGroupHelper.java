/*
 * Serves JSP pages that maintain user groups: it lists a site's user IDs, builds the activity
 * groups with translated and sorted descriptions, builds the activity group tree with one leaf per
 * activity, and reads, saves and deletes a user group through the UserGroupBO service.
 * Descriptions of the form "I18N...[key]" are translated by taking the text between the first '['
 * and the last ']' as a resource key. The methods share one piece of state, the session attribute
 * USERGROUPHELPER_INFO_FOR_SAVE. retrieveGroup and saveGroup write it, saveGroup reads it to
 * choose between update and create, and deleteGroup and clear remove it. A save therefore updates
 * an existing group only when a retrieve or save of that same group came before it in the session.
 */
package com.sap.me.user;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.activity.ActivityGroupBOHandle;
import com.sap.me.activity.ActivityGroupBOInterface;
import com.sap.me.activity.ActivityPermBOInterface;
import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.DescriptionComparator;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.UserTransactionExceptionDecorator;
import com.sap.me.frame.model.Tree;
import com.sap.me.frame.model.TreeNode;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 
 * This is a helper class for the UserGroupBO EJB. This class is mainly used for the Java Server Pages (JSP).
 *
 */
public class UserGroupHelper
{
    static public final String _classRevision_ = "$Revision$";

    /**
     * The session taken from the request at construction. It carries the save info between
     * requests, so each helper is bound to the session of the request that created it.
     */
    private HttpSession m_session = null;

    /**
     * Constructor used by the Java Server Pages
     * 
     * @param request HttpServletRequest for the Java Server Page
     * @param response HttpServletResponse for the Java Server Page
     */
    public UserGroupHelper(HttpServletRequest request, HttpServletResponse response)
    {
        // Under the servlet API, getSession() returns the current session and creates one if none
        // exists, so m_session is never null.
        m_session = request.getSession();
    }
    
    /**
     * Returns the user IDs for the site defined
     * 
     * @param site The site to retrieve the list of users
     * @return The list of user IDs
     * @throws BasicBOBeanException
     */
    public String[] getUsers(String site) throws BasicBOBeanException
    {
        // Stays null when the service returns no data, so callers get null rather than an empty
        // array.
        String[] userArray = null;

        UserGroupBOInterface ugb = (UserGroupBOInterface)ServiceLocator.getService("UserGroupBO");
        Data dataOut = ugb.getAllUsers(site);
        if (dataOut != null)
        {
            // The array has one entry per row, in row order, each filled from that row's USER_ID
            // column.
            userArray = new String[dataOut.size()];
            for (int i=0; i < dataOut.size(); i++)
                userArray[i] = (String)dataOut.get("USER_ID", i);
        }

        return userArray;
    }
    
    /**
     * Returns all the activity groups and activities
     * 
     * @return The activity groups, each with its sorted activities, sorted by description
     * @throws BasicBOBeanException
     */
    public Data getActivityGroupsAndActivities() throws BasicBOBeanException
    {
        // Stays null when getAllActivityGroups returns null, and the method then returns null.
        Data dataOut = null;
                
        ActivityGroupBOInterface agb = (ActivityGroupBOInterface)ServiceLocator.getService("ActivityGroupBO");
        ActivityBOInterface ab = (ActivityBOInterface)ServiceLocator.getService("ActivityBO");
        // The globalization service is looked up once and used for both the group descriptions and
        // the activity descriptions.
        ResourceBundleGlobalizationServiceInterface globalizationService =
            (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        
        Data dataOutFromAllActivityGroups = agb.getAllActivityGroups();
        if (dataOutFromAllActivityGroups != null)
        {
            dataOut = new Data();
            for (int i=0; i < dataOutFromAllActivityGroups.size(); i++)
            {
                String strHandle = (String)dataOutFromAllActivityGroups.get("HANDLE", i);
                // The handle string is wrapped in a handle so the group's activities can be
                // fetched below.
                ActivityGroupBOHandle ah = new ActivityGroupBOHandle(strHandle);
                //Globalization
                
                String description = dataOutFromAllActivityGroups.getString("DESCRIPTION", "", i);
                Utils.traceMsg("activityGroupDescription: " + description, Utils.DEBUGGING);
                
                // The key is the trimmed text between the first '[' and the last ']'. For example,
                // "I18N[ grp.label ]" gives iStart 4 and iEnd 15, so the key is "grp.label". Group
                // descriptions use the one-argument getString.
                if (description.startsWith("I18N"))
                {
                    int iStart = description.indexOf("[");
                    int iEnd   = description.lastIndexOf("]");
                    // If a bracket is missing, or the last ']' comes before the first '[', the
                    // description is kept as it is.
                    if ( (iStart >= 0) && (iEnd >= 0) && (iStart < iEnd) )
                    {
                        String key = description.substring(iStart+1, iEnd).trim();
                        Utils.traceMsg("key: " + key, Utils.DEBUGGING);
                        
                        if (key != null)
                           description = globalizationService.getString(key);
                        Utils.traceMsg("activityGroupDescription: " + description, Utils.DEBUGGING);
                    }
                }
                //End Globalization
                
                dataOut.put("DESCRIPTION", description, i);
                // The activities of this group are fetched with the argument "S" and later stored
                // in this group's ACTIVITIES column.
                Data dataOutFromActivity = ab.getActivities(ah, "S");
                //Globalization
                if (dataOutFromActivity != null)
                {
                    for (int j=0; j < dataOutFromActivity.size(); j++)
                    {
                        // Rows with no DESCRIPTION are skipped here but stay in the table and are
                        // still sorted below.
                        description = dataOutFromActivity.getString("DESCRIPTION", null, j);
                        if (description == null)
                            continue;
                        
                        if (description.startsWith("I18N"))
                        {
                            int iStart = description.indexOf("[");
                            int iEnd   = description.lastIndexOf("]");
                            // A row whose brackets are missing or out of order keeps its original
                            // text.
                            if ( (iStart < 0) || (iEnd < 0) || (iStart >= iEnd) )
                                continue;
                            String key = description.substring(iStart+1, iEnd).trim();
                            Utils.traceMsg("key: " + key, Utils.DEBUGGING);
                            
                            // For activities the key itself is passed as the second argument to
                            // getString.
                            if (key != null)
                               description = globalizationService.getString(key, key);
                            Utils.traceMsg("description: " + description, Utils.DEBUGGING);
                            
                            // The translated text is written back into the row only when it is
                            // non-null.
                            if (description != null)
                                dataOutFromActivity.put("DESCRIPTION", description, j);
                        }
                    }
                    // Rows are copied out one by one so that DescriptionComparator can order them.
                    // A new Data table is then built in sorted order and replaces the original.
                    LinkedList collectionToSort = new LinkedList();
                    for (int j=0; j < dataOutFromActivity.size(); j++)
                        collectionToSort.add(dataOutFromActivity.extractRow(j));
                    Utils.traceMsg("activityList size: " + collectionToSort.size(), Utils.DEBUGGING);
                    Collections.sort(collectionToSort, new DescriptionComparator());
                    dataOutFromActivity = new Data();
                    for (int j=0; j < collectionToSort.size(); j++)
                    {
                        Utils.traceMsg("activityList data: " + collectionToSort.get(j), Utils.DEBUGGING);
                        // Each extracted row becomes the next row of the new table, so row j of
                        // the result is the j-th row after sorting.
                        dataOutFromActivity.addRowFrom(0, (Data)collectionToSort.get(j));
                    }
                }
                //End Globalization
                dataOut.put("ACTIVITIES", dataOutFromActivity, i);
            }
            // The groups are sorted the same way, by their translated description. Whole rows are
            // extracted, so each group's ACTIVITIES table moves with it.
            LinkedList collectionToSort1 = new LinkedList();
            for (int i=0; i < dataOut.size(); i++)
                collectionToSort1.add(dataOut.extractRow(i));
            Utils.traceMsg("dataList size: " + collectionToSort1.size(), Utils.DEBUGGING);
            Collections.sort(collectionToSort1, new DescriptionComparator());
            dataOut = new Data();
            for (int i=0; i < collectionToSort1.size(); i++)
            {
                Utils.traceMsg("dataList data: " + collectionToSort1.get(i), Utils.DEBUGGING);
                dataOut.addRowFrom(0, (Data)collectionToSort1.get(i));
            }
        }
        
        // Returns null when the service returned no groups; otherwise one row per group with
        // DESCRIPTION and ACTIVITIES.
        return dataOut;
    }
    
    /**
     * Returns the activity group tree
     * 
     * @return The activity group tree
     * @throws BasicBOBeanException
     */
    public Tree getActivitiesTree() throws BasicBOBeanException
    {        
        ActivityGroupBOInterface agb = (ActivityGroupBOInterface)ServiceLocator.getService("ActivityGroupBO");
        // The service returns the group tree. Activity leaves are added to it below.
        Tree tree = agb.getActivityGroupTree();
        
        // The debug dump runs before addActivityLeafNodes, so it traces only the group nodes the
        // service returned.
        if (Utils.isTraceEnabled(Utils.DEBUGGING))
        {
            TreeNode rootNode = tree.getRootNode();
            printTreeNode(rootNode);
        }
        
        // The recursion starts at the root with an empty parent, so the root's GENEALOGY, if set,
        // is just its own description.
        addActivityLeafNodes(tree.getRootNode(), "");
        
        // The sort runs after every leaf has been added, so it sees the activity leaves as well as
        // the groups.
        tree.sort();
        
        return tree;
    }
    
    /**
     * Translates the node's description into its label and stores in GENEALOGY the path of
     * descriptions joined by '_'. It then recurses into the children and finally appends one leaf
     * per row of the node's ACTIVITIES table. For example, with parent "" and a node described
     * "A", GENEALOGY is "A"; a child described "B" then gets "A_B".
     */
    public void addActivityLeafNodes(TreeNode node, String parent) throws BasicBOBeanException
    {
    	//Globalization
        String d = (String)node.get("DESCRIPTION");
        // This lookup runs again on every recursive call.
        ResourceBundleGlobalizationServiceInterface globalizationService =
            (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        
//        Translate description
        if ( (d != null) && (d.length() > 0) )
        if (d != null)
        {
            // Same bracket rule as for the groups, using the one-argument getString. Malformed
            // brackets leave d unchanged.
            if (d.startsWith("I18N"))
            {
                int iStart = d.indexOf("[");
                int iEnd   = d.lastIndexOf("]");
                if (!( (iStart < 0) || (iEnd < 0) || (iStart >= iEnd) ))
                {
                    String key = d.substring(iStart+1, iEnd).trim();
                    Utils.traceMsg("key: " + key, Utils.DEBUGGING);
                    
                    d = globalizationService.getString(key);
                    Utils.traceMsg("groupDescription: " + d, Utils.DEBUGGING);
                }
            }
        }
        
        //End Globalization
        
        if ( (d != null) && (d.length() > 0) )
            node.setLabel(d);

        String curDescription;
        // A non-empty parent gives the prefixed path. With no parent, a non-empty d starts the
        // path. Otherwise the node gets no GENEALOGY and its children start from "".
        if (!"".equals(parent) && (parent != null))
        {
            curDescription = parent + "_" + d;
            node.put("GENEALOGY", curDescription);
        }
        else if (!"".equals(d))
        {
            curDescription = d;
            node.put("GENEALOGY", d);
        }
        else
            curDescription = "";

        // The children are recursed into before this node's activity leaves are added, so the new
        // leaves are never visited by the recursion.
        for (Iterator it = node.getChildren(); it.hasNext(); )
        {
            TreeNode childNode = (TreeNode)it.next();
            addActivityLeafNodes(childNode, curDescription);
        }
        
        // If the node has no ACTIVITIES column, no leaves are added.
        final Data groupActivities = (Data)node.get("ACTIVITIES");
        if (groupActivities != null)
        {
            final int numActivities = groupActivities.size();

            for (int i = 0; i < numActivities; i++)
            {
                final TreeNode leafNode = new TreeNode();
                // The handle is built from the string form of each row's ACTIVITY_OR_GROUP_GBO
                // value.
                final ActivityBOHandle actHndl = new ActivityBOHandle(String.valueOf(groupActivities.get("ACTIVITY_OR_GROUP_GBO", i)));

                // The service lookup and the property read run once per activity row.
                final ActivityBOInterface actEJB = (ActivityBOInterface)ServiceLocator.getService("ActivityBO");

                final Data actDt = actEJB.getProperties(actHndl, "DESCRIPTION");
                
                // Each leaf always gets HANDLE and ACTIVITY. DESCRIPTION and the label are set
                // below only when a non-empty description is found.
                leafNode.put("HANDLE", actHndl);
                leafNode.put("ACTIVITY", actHndl.getActivity());

    			if (actDt != null)
    			{
//    				Translate description
                    String desc = actDt.getString("DESCRIPTION", "");
                    Utils.traceMsg("desc: " + desc, Utils.DEBUGGING);
                    
                    if (desc.startsWith("I18N"))
                    {
                        int iStart = desc.indexOf("[");
                        int iEnd   = desc.lastIndexOf("]");
                        
                        // Same bracket rule, with the key also passed as the second argument to
                        // getString.
                        if ( (iStart != -1) && (iEnd != -1) && (iStart < iEnd) )
                        {
                            String key = desc.substring(iStart+1, iEnd).trim();
                            Utils.traceMsg("key: " + key, Utils.DEBUGGING);
                            if (key != null)
                               desc = globalizationService.getString(key, key);
                            Utils.traceMsg("desc: " + desc, Utils.DEBUGGING);
                        }
                    }
//                    End Globalization
    				
    				if (desc != null && desc.length()>0)
    				{
    					leafNode.put("DESCRIPTION", desc);
    					leafNode.setLabel(desc);
    				}
    			}

                if (leafNode != null)
                    node.addChild((TreeNode)leafNode.clone());
            } // for (int i = 0; i < numActivities; i++)
        } // if (groupActivities != null)
        //end Globalization        
    
    }

    /**
     * Saves all of the information for this UserGroup into a table
     * 
     * @param dataIn The UserBOInterface.TABLE information
     * @throws BasicBOBeanException Normally a BasicBOBeanException with an expected failure
     */
    public void saveGroup(Data dataIn) throws BasicBOBeanException
    {
            // Declared outside the try so that the catch block can roll back the transaction.
            UserTransactionExceptionDecorator uTrans = null;

            ApplicationSettingBOInterface applSetting = (ApplicationSettingBOInterface)ServiceLocator.getService("ApplicationSettingBO");
            
            try
            {
                // The transaction timeout is read from the setting "user.transaction.timeout",
                // with 5 as the second argument, before begin is called.
                uTrans = JNDIUtils.getWrappedUserTransaction();
                uTrans.setTransactionTimeout(applSetting.getTimeoutValue("user.transaction.timeout", 5));
                uTrans.begin();
            
                ResourceBundleGlobalizationServiceInterface globalizationService =
                (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
                
                // SITE and USER_GROUP are both required. A missing one raises error 10015 with the
                // translated field label as the NAME insert. Because this is inside the try, the
                // catch also rolls back the transaction that was just begun.
                if (dataIn.get("SITE") == null)
                {  
                    Data inserts = new Data("NAME", globalizationService.getString("site.default.LABEL", "site.default.LABEL"));
                    throw new BasicBOBeanException(10015, inserts); 
                }
                
                if (dataIn.get("USER_GROUP") == null)
                {  
                    Data inserts = new Data("NAME", globalizationService.getString("USER_GROUP.default.LABEL", "USER_GROUP.default.LABEL"));
                    throw new BasicBOBeanException(10015, inserts); 
                }
                
                UserGroupBOInterface ugb = (UserGroupBOInterface)ServiceLocator.getService("UserGroupBO");
                Data dataOut = null;
                
                // Holds the key and MODIFIED_DATE_TIME left by an earlier retrieveGroup or
                // saveGroup in this session, or null if there was none.
                Data userGroupInfoFromRetrieve = (Data)m_session.getAttribute("USERGROUPHELPER_INFO_FOR_SAVE");
                // The full list of activity groups and activities is passed to both createGroup
                // and updateGroup.
                Data activityGroupsAndActivities = getActivityGroupsAndActivities();
                
                // The group is updated only when session info exists and both SITE and USER_GROUP
                // match it; otherwise it is created. For example, after retrieving site "S1",
                // group "G1", a save with group "G2" calls createGroup.
                if (userGroupInfoFromRetrieve != null)
                {
                    // Retrieve data values
                    String userGroupInfoSite = (String)userGroupInfoFromRetrieve.get("SITE");
                    String userGroupInfoUserGroup = (String)userGroupInfoFromRetrieve.get("USER_GROUP");
                    
                    // Checking for if we are updating or creating
                    DateTimeInterface m_MDT_forRetrieve = userGroupInfoFromRetrieve.getDateTime("MODIFIED_DATE_TIME");
                    
                    // Get user input
                    String site      = (String)dataIn.get("SITE");
                    // site and userGroup cannot be null here because of the checks above, so the
                    // equals calls below cannot throw.
                    String userGroup = (String)dataIn.get("USER_GROUP");
    
                    // Checks for if the user input equals the values retrieved earlier
                    if ((site.equals(userGroupInfoSite)) && (userGroup.equals(userGroupInfoUserGroup)))
                    {
                        // The update carries the MODIFIED_DATE_TIME recorded at retrieve time, not
                        // a value supplied by the caller.
                        dataIn.put("MODIFIED_DATE_TIME", m_MDT_forRetrieve);
                        dataOut = ugb.updateGroup(dataIn, activityGroupsAndActivities); 
                    }
                    else
                    {
                        dataOut = ugb.createGroup(dataIn, activityGroupsAndActivities);
                    }
                }
                else          
                {
                    dataOut = ugb.createGroup(dataIn, activityGroupsAndActivities);      
                }
                
                            
                // The session info now records the saved key and the new MODIFIED_DATE_TIME, so
                // the next save of the same group is an update.
                Data saveThis = new Data();

                // Set data values to be used by the SAVE function
                saveThis.put("SITE", dataOut.get("SITE"));
                saveThis.put("USER_GROUP", dataOut.get("USER_GROUP"));
                saveThis.put("MODIFIED_DATE_TIME", dataOut.get("MODIFIED_DATE_TIME"));

            // Save session variable
            m_session.setAttribute("USERGROUPHELPER_INFO_FOR_SAVE", saveThis);
            
            // The commit comes after the session attribute is written.
            uTrans.commit();
            }
            catch (BasicBOBeanException ivops)
            {
                // On a BasicBOBeanException, including the validation errors above, the
                // transaction is rolled back and the same exception is rethrown.
                uTrans.rollback();
                throw ivops;
            } 
        } 
    
    /**
     * Retrieve all information for this UserGroup
     * 
     * @param site The site for this UserGroup
     * @param userGroup The user group for this UserGroup
     * @return The UserBOInterface.TABLE information
     * @throws BasicBOBeanException Normally a BasicBOBeanException with an expected failure
     */
    public Data retrieveGroup(String site, String userGroup) throws BasicBOBeanException
    {
        // This handle is used later to look up the group's activity permissions.
        UserGroupBOHandle ugh = new UserGroupBOHandle(site, userGroup);
        Data data = null;
        Data permData = null;
        
        ResourceBundleGlobalizationServiceInterface globalizationService =
        (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        
        
        // A null or empty site or user group raises error 10015, the same check deleteGroup makes.
        if (site == null || site.length() < 1)
        {  
            Data inserts = new Data("NAME", globalizationService.getString("site.default.LABEL", "site.default.LABEL"));
            throw new BasicBOBeanException(10015, inserts); 
        }
        
        if (userGroup == null || userGroup.length() < 1)
        {  
            Data inserts = new Data("NAME", globalizationService.getString("USER_GROUP.default.LABEL", "USER_GROUP.default.LABEL"));
            throw new BasicBOBeanException(10015, inserts); 
        }
        
        UserGroupBOInterface ugb = (UserGroupBOInterface)ServiceLocator.getService("UserGroupBO");
        ActivityPermBOInterface apb = (ActivityPermBOInterface)ServiceLocator.getService("ActivityPermBO");
        data = new Data();
        
        data.put("SITE", site);
        data.put("USER_GROUP", userGroup);
        
        // Reads the group by SITE and USER_GROUP. A null result raises error 17821 with SITE and
        // USERGROUP inserts.
        data = ugb.dbRead(data);
        
        if (data == null)
        {
            Data inserts = new Data();
            inserts.put("SITE", site);
            inserts.put("USERGROUP", userGroup);
            throw new BasicBOBeanException(17821, inserts);
        }
        
        // Next, we need to retrieve the activity permissions because we are looking for the VIEW permission
        permData = new Data();
        // Permissions are looked up by the user group's handle in USER_OR_GROUP_GBO.
        permData.put("USER_OR_GROUP_GBO", ugh);
        
        permData = apb.dbRead(permData);
        // Only handles of activities are considered; for a user group only the activity permissions are wanted.
        if (permData != null)
        {
            String permStr;
            String actHandleStr;
            Data permSetting;
            String permission, permissionSetting;
            HashMap userMap = new HashMap();
            
            // Builds a map from activity ID to its VIEW setting. PERMISSION is matched ignoring
            // case. If an activity has more than one VIEW row, the last one read wins.
            for (int i = 0; i < permData.size(); i++)
            {
                actHandleStr = (String)permData.get("ACTIVITY_OR_GROUP_GBO", i);
                if (actHandleStr.indexOf("ActivityBO:")!=-1) 
                {
                   ActivityBOHandle activityHandle = new ActivityBOHandle(actHandleStr);
                   permStr = activityHandle.getActivity();
                   permSetting = (Data)permData.get("ACTIVITY_PERM_SETTING", i);
                   if (permSetting != null)
                   {
                       // Now we iterate through the ACTIVITY_PERM_SETTING table and find the "VIEW"
                       for (int s = 0; s < permSetting.size(); s++)
                       {
                           permission = (String)permSetting.get("PERMISSION", s);
                           permissionSetting = (String)permSetting.get("PERMISSION_SETTING", s);
                           if (permission.equalsIgnoreCase("VIEW"))
                               userMap.put(permStr, permissionSetting);
                       }
                   }
                 
                }
            }
            // ACTIVITY_PERMISSIONS is added only when the permission read returns data.
            data.put("ACTIVITY_PERMISSIONS", userMap);
        }
        // Records the key and the MODIFIED_DATE_TIME just read, so that a later saveGroup for the
        // same site and group updates instead of creating.
        Data saveThis = new Data();
        
        // Set data values to be used by the SAVE function
        saveThis.put("SITE", site);
        saveThis.put("USER_GROUP", userGroup);
        saveThis.put("MODIFIED_DATE_TIME", data.get("MODIFIED_DATE_TIME"));
        
        // Save session variable
        m_session.setAttribute("USERGROUPHELPER_INFO_FOR_SAVE", saveThis);
        
        return data;
    }
    
    /**
     * Deletes all data associated with this UserGroup
     * @param site The site for this UserGroup
     * @param userGroup The user group for this UserGroup
     * @param currentUser the user trying to do the delete.
     * @throws BasicBOBeanException Normally a BasicBOBeanException with an expected failure
     */
    public void deleteGroup(String site, String userGroup, UserBOHandle currentUser) throws BasicBOBeanException
    {   
        // Both arguments are validated as in retrieveGroup before the service is called.
        ResourceBundleGlobalizationServiceInterface globalizationService =
        (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        
        if (site == null || site.length() < 1)
        {  
            Data inserts = new Data("NAME", globalizationService.getString("site.default.LABEL", "site.default.LABEL"));
            throw new BasicBOBeanException(10015, inserts); 
        }
        
        if (userGroup == null || userGroup.length() < 1)
        {  
            Data inserts = new Data("NAME", globalizationService.getString("USER_GROUP.default.LABEL", "USER_GROUP.default.LABEL"));
            throw new BasicBOBeanException(10015, inserts); 
        }
        
        UserGroupBOInterface ugb = (UserGroupBOInterface)ServiceLocator.getService("UserGroupBO");
        ugb.deleteGroup(site, userGroup, currentUser);
        // Removing the save info means a later saveGroup in this session creates a group instead
        // of updating the deleted one.
        m_session.removeAttribute("USERGROUPHELPER_INFO_FOR_SAVE");
    }

    /**
     * Clears the cache of this UserGroupHelper object
     */
    public void clear()
    {
        // After this, the next saveGroup creates a group, unless a retrieveGroup or saveGroup runs
        // first.
        m_session.removeAttribute("USERGROUPHELPER_INFO_FOR_SAVE");
    }
    
    /**
     * Walks the tree in post-order, so each node's children are traced before the node's own
     * label. A null node traces "Node is NULL".
     */
    public void printTreeNode(TreeNode tn)
    {
        if (tn != null)
        {
            for (Iterator i = tn.getChildren(); i.hasNext(); )
    		{
                TreeNode childNode = (TreeNode)i.next();
                printTreeNode(childNode);
    		}
            Utils.traceMsg("Node label " + tn.getLabel(), Utils.DEBUGGING);
        }
        else
            Utils.traceMsg("Node is NULL", Utils.DEBUGGING);
    }
}
