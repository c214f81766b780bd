package com.sap.me.activity;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.cache.GenericNotificationInterceptor;
import com.sap.me.user.UserBOHandle;
import com.sap.me.user.UserGroupBOHandle;
import com.sap.me.user.UserGroupBOInterface;
import com.zaltero.frame.proxy.MethodContext;

/**
 * <code>ActivityPermissionNotificationInterceptor</code> class handles notification for all events related to 
 * ActivityPermission business objects. It uses base implementation from the <b>GenericNotificationInterceptor</b> and 
 * implements only method <code>getEntries</code> that returns list of entries - site and logon as delimited by colon. 
 * These entries are used when creating <code>CacheEvent</code>. Method <code>getEntries</code> understands how to parse different
 * arguments for CRUD methods and group membership methods. deletePermission always triggers notification.
 *
 */
public class ActivityPermissionNotificationInterceptor extends GenericNotificationInterceptor {

	/** Class revision. */
	public static final String  _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$

	/**
     * Parses the method arguments into notification entries.
     * 
     * @param methodCtx method context for which those entries are being extracted used for 
     * 		  accessing method parameters.
     * @param result result sent from the intercepted class that might be useful in creating
     * 		  <code>CacheEvent</code> entries.
     * @return data entries to be used with the correspondent <code>CacheEvent</code> or null
     * 		   if no notification events are needed.
     * @throws BasicBOBeanException thrown from parsing
     */
    @Override
    public Data getEntries(MethodContext methodCtx, Object result) throws BasicBOBeanException {
    	
    	// Dispatches on the intercepted method's name. A null return sends no notification.
    	// deletePermission returns an empty but non-null Data, so it always notifies, carrying no
    	// keys.
    	boolean isNotificationNeeded = false;
    	Data notificationData = new Data();
    	
    	// Both methods take the site as the first argument and the user id as the second, so they
    	// share one parser.
    	if (methodCtx.getMethod().getName().equals("deleteUser") || methodCtx.getMethod().getName().equals("updateGroupMembership")) {
        	isNotificationNeeded = addNotificationDataForUpdateGroupMembershipMethod(methodCtx, notificationData); 
        } else if (methodCtx.getMethod().getName().equals("updateGroup")) {
            isNotificationNeeded = addNotificationDataForUpdateGroupMethod(methodCtx, notificationData); 
        } else if (methodCtx.getMethod().getName().equals("addUsersToGroup")) {
            isNotificationNeeded = addNotificationDataForAddUsersToGroupMethod(methodCtx, notificationData);
        } else if (methodCtx.getMethod().getName().equals("deletePermission")) {
        	isNotificationNeeded = true;
        } else {
        	// should be create, update or delete methods
	        Data entries = super.getEntries(methodCtx, result);
	        // Any other method is treated as create, update or delete and is parsed from the
	        // generic entries.
	        isNotificationNeeded = addNotificationDataForCRUDMethods(entries, notificationData);
        }
        	
    	if (!isNotificationNeeded) {
			// empty notification data so no notification gets sent
			notificationData = null;
		}
    	
    	return notificationData;
    }
    
    /**
     * Generate key from site and user logon as in format {site}:{logon}.
     * 
     * @param userHandle Used to parse the site and logon from.
     * @param notificationData notificationData
     * @param keyName key name
     * @return <code>true</code> if the key was added successfully, <code>false</code> otherwise
     * @throws BasicBOBeanException thrown from method in case of problem
     */
    private boolean addKeyForUser(UserBOHandle userHandle, Data notificationData, String keyName) throws BasicBOBeanException {
    	
    	String site = userHandle.getSite(); 
    	String logon = userHandle.getUser();
    	notificationData.addAllRowsFrom(new Data(keyName, ActivityPermCache.createSiteLogonKey(site, logon)));
    	return true;
    }
    
    /**
     * Generate event keys for all users in group.
     * 
     * @param groupHandle handle of the group being parsed
     * @param notificationData notificationData
     * @param keyName key name
     * @return if key was added.
     */
    private boolean addKeysForUsersInGroup(UserGroupBOHandle groupHandle, Data notificationData, String keyName) {
    	// Adds one key per member, built from that member's own SITE and USER_ID. An empty group
    	// adds nothing and returns false.
    	boolean wasAdded = false;
    	
    	UserGroupBOInterface userGrpBO = (UserGroupBOInterface)ServiceLocator.lookupEJB("UserGroupBO");
		
    	Data users = userGrpBO.getFullInfoForUsersInGroup(groupHandle.getSite(),groupHandle.getUserGroup());
		for (int i = 0; i < users.size(); i++) {
			String site = users.getString("SITE", "", i);
			String logon = users.getString("USER_ID", "", i);
			notificationData.addAllRowsFrom(new Data(keyName, ActivityPermCache.createSiteLogonKey(site, logon)));
			wasAdded = true;
    	}
		
		return wasAdded;
    }

	/**
	 * Rows with a user or group handle add keys. Only consecutive repeats of a handle are skipped,
	 * so handles A, A, B, A add keys for A, B, A. Rows without a handle add no keys and turn
	 * notification on only when ACTIVITY_OR_GROUP_GBO is non-empty.
	 */
	private boolean addNotificationDataForCRUDMethods(Data entries, Data notificationData) throws BasicBOBeanException {
		boolean isNotificationNeeded = false;
		
		// there is need for notification if one of the rows has non-empty ACTIVITY parameter
		// or if one of the rows has different USER_OR_GROUP
		String previousHandle = "";
        for (int i = 0; i < entries.size(); i++) {
            Data data = entries.extractRow(i);
            String handleStr = data.getString("USER_OR_GROUP_GBO", "");
            if (!handleStr.equals("")) {
            	if (!previousHandle.equals(handleStr)) {
            		previousHandle = handleStr;
            		// we can get here UserBO or UserGroupBO
                	if (handleStr.indexOf("UserBO") == 0) {
                		// Uses |= so a false result never clears an earlier true.
                		isNotificationNeeded |= addKeyForUser(new UserBOHandle(handleStr), notificationData, getKey()); 
                	} else {
                		isNotificationNeeded |= addKeysForUsersInGroup(new UserGroupBOHandle(handleStr), notificationData, getKey());
                	}
            	}
            } else {
            	if (!data.getString("ACTIVITY_OR_GROUP_GBO", "").equals("")) {
            		// need for notification only if activity is non-empty
            		isNotificationNeeded = true;
            	}
            }
        }
        return isNotificationNeeded;
	}
    
    private boolean addNotificationDataForUpdateGroupMembershipMethod(MethodContext methodCtx, Data notificationData) throws BasicBOBeanException {
		// both methods updateGroupMembership/deleteUser have userId as second argument
    	String site = (String)methodCtx.getArguments()[0];
        String userID = (String)methodCtx.getArguments()[1];
       
        return addKeyForUser(new UserBOHandle(site, userID), notificationData, getKey());
	}
    
    /**
     * Every USER_GROUP_MEMBER row is read as a user handle. wasAdded is overwritten on each pass,
     * but addKeyForUser always returns true, so the result is true exactly when at least one row
     * exists.
     */
    private boolean addNotificationDataForUpdateGroupMethod(MethodContext methodCtx, Data notificationData) throws BasicBOBeanException {
    	boolean wasAdded = false;
    	
        Data updateData = (Data)methodCtx.getArguments()[0];
        Data userGroupMember = (Data)updateData.get("USER_GROUP_MEMBER");
        if (userGroupMember != null) {
            for (int i = 0; i < userGroupMember.size(); i++) {
	        	wasAdded = addKeyForUser(new UserBOHandle(userGroupMember.getString("USER_OR_GROUP_GBO", "", i)), notificationData, getKey());
            }
        }
        return wasAdded;
    }

    private boolean addNotificationDataForAddUsersToGroupMethod(MethodContext methodCtx, Data notificationData) throws BasicBOBeanException {
    	boolean wasAdded = false;
    	
    	// The third argument holds the users, one USER_BO handle per row.
    	Data users = (Data)methodCtx.getArguments()[2];
    	for (int i = 0; i < users.size(); i++) {
	        wasAdded = addKeyForUser(new UserBOHandle(users.getString("USER_BO", "", i)), notificationData, getKey());
    	}
    	
    	return wasAdded;
    }

	
	/* (non-Javadoc)
	 * @see com.sap.me.frame.cache.GenericNotificationInterceptor#getCacheName()
	 */
	@Override
	protected String getCacheName() {
		// Events go to the cache registered under this name, whose keys must match the site:logon
		// form built here.
		return "ActivityPermBOCache";
	}
}
