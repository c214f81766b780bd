package com.sap.me.security;

import com.sap.me.activity.ActivityPermBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.user.UserPermissionException;

/**
 * Activity permission business object (looked up as "ActivityPermBO"): CRUD on ACTIVITY_PERM, the
 * permissions of a user group (USER_OR_GROUP_GBO) on an activity (ACTIVITY_OR_GROUP_GBO), with
 * their settings per permission (ACTIVITY_PERM_SETTING: PERMISSION, PERMISSION_SETTING).
 */
public class UserPermissionBO extends BasicBOBean implements ActivityPermBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "ACTIVITY_PERM";
	}

	public Data getActivitiesPermittedForUser(String site, String userLogon, String activity) {
		throw new UnsupportedOperationException("ActivityPermBO.getActivitiesPermittedForUser");
	}

	public void hasViewPermission(BOHandle key, String logon, String activity) throws UserPermissionException {
		throw new UnsupportedOperationException("ActivityPermBO.hasViewPermission");
	}

	public void deletePermission(BOHandle key) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityPermBO.deletePermission");
	}

	public Data getUserGroupPermissions(BOHandle key) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityPermBO.getUserGroupPermissions");
	}

	public boolean hasPermission(BOHandle key, BOHandle gkey, String toReturn) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityPermBO.hasPermission");
	}
}
