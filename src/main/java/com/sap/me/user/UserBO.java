package com.sap.me.user;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.labor.UserShiftBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * User business object: CRUD on USR (the user records of the sites) and the user record of a
 * site's logon id; the older layer validates references to users through it.
 */
public class UserBO extends BasicBOBean implements UserBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "USR";
	}

	/**
	 * The user record of the logon id at the site; null when there is none.
	 */
	public Data getUserData(String site, String logonId) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM USR WHERE SITE = ").appendString(site).append(" AND USER_ID = ").appendString(logonId);
		return getWipDataSource().executeQuery(query);
	}

	public Data getGroupMemberships(UserBOHandle user) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.getGroupMemberships");
	}

	public BOHandle getEffectiveWorkstation(BOHandle workCenter) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.getEffectiveWorkstation");
	}

	public void updateUserPreference(BOHandle user, String prefCode, String prefValue, String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.updateUserPreference");
	}

	public String getUserPreference(BOHandle user, String prefCode, String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.getUserPreference");
	}

	public boolean isActive(UserBOHandle user) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.isActive");
	}

	public boolean isNewBadgeNumber(String site, String newBadge, String curBadge) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.isNewBadgeNumber");
	}

	public boolean isNewEmpNumber(String site, String newEmp, String curEmp) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.isNewEmpNumber");
	}

	public boolean isSupervisor(UserBOHandle employee, UserBOHandle supervisor, DateTimeInterface validDate) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.isSupervisor");
	}

	public void validateSecondaryShifts(UserShiftBOHandle primary, Data secondaryShifts) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.validateSecondaryShifts");
	}

	public Data buildUserLaborRules(BOHandle user) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.buildUserLaborRules");
	}

	public Data buildUserLaborRules(Data laborRules) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.buildUserLaborRules");
	}

	public void saveUsersToWorkCenter(BOHandle workCenterBO, Data candidates) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.saveUsersToWorkCenter");
	}

	public boolean isWorkCenterAssignedToUser(BOHandle workCenterBO, BOHandle candidate) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.isWorkCenterAssignedToUser");
	}

	public void removeUsersFromWorkCenter(BOHandle workCenterBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.removeUsersFromWorkCenter");
	}

	public DateTimeInterface dbUpdateUser(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.dbUpdateUser");
	}

	public DateTimeInterface dbCreateUser(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserBO.dbCreateUser");
	}
}
