package com.sap.me.user;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * User preferences business object: the row of USER_PREFERENCES of a user (printers, work bench and
 * device history display settings). A user with no row has no preferences (an empty Data).
 */
public class UserPreferencesBO extends BasicBOBean implements UserPreferencesBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "USER_PREFERENCES";
	}

	public Data getUserPreferences(UserBOHandle userBO) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM USER_PREFERENCES WHERE USER_BO = ").appendHandle(userBO);
		Data preferences = getWipDataSource().executeQuery(query);
		return preferences == null ? new Data() : preferences;
	}

	public Data getActivityManagerTree(UserBOHandle userBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserPreferencesBO.getActivityManagerTree");
	}

	public Data getCustomActivityManagerTree(UserBOHandle userBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserPreferencesBO.getCustomActivityManagerTree");
	}

	public Data getProductWBSettings(UserBOHandle userBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserPreferencesBO.getProductWBSettings");
	}

	public Data getPrinterSettings(UserBOHandle userBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserPreferencesBO.getPrinterSettings");
	}

	public int getMaxSequence(UserBOHandle userBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserPreferencesBO.getMaxSequence");
	}

	public Data deleteCustomActivityManagerGroup(UserBOHandle userBO, String groupName) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserPreferencesBO.deleteCustomActivityManagerGroup");
	}

	public Data deletePrinters(UserBOHandle userBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserPreferencesBO.deletePrinters");
	}

	public Data deleteProductWorkbench(UserBOHandle userBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserPreferencesBO.deleteProductWorkbench");
	}

	public Data getSupervisorsUsers(Data supCc) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserPreferencesBO.getSupervisorsUsers");
	}

	public int deleteByUser(UserBOHandle userBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserPreferencesBO.deleteByUser");
	}

	public int deleteFromPreferencesSupByUser(UserBOHandle userBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserPreferencesBO.deleteFromPreferencesSupByUser");
	}
}
