package com.sap.me.appconfig;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Application setting business object: CRUD on APPLICATION_SETTING (SETTING, VALUE, DESCRIPTION,
 * APPLICATION_SETTING_GROUP_BO) and the lookups of setting values.
 */
public class ApplicationSettingBOBean extends BasicBOBean implements ApplicationSettingBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "APPLICATION_SETTING";
	}

	/**
	 * The value of the named setting; null when there is no such setting.
	 */
	public String getApplicationSetting(String name) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT VALUE FROM APPLICATION_SETTING WHERE SETTING = ").appendString(name);
		Data result = getWipDataSource().executeQuery(query);
		return result == null ? null : result.getString("VALUE", null);
	}

	/**
	 * The setting as a whole number, at least minimumValue; minimumValue when the setting is missing
	 * or no whole number.
	 */
	public int getTimeoutValue(String name, int minimumValue) throws BasicBOBeanException {
		String value = getApplicationSetting(name);
		try {
			return value == null ? minimumValue : Math.max(Integer.parseInt(value.trim()), minimumValue);
		} catch (NumberFormatException e) {
			return minimumValue;
		}
	}

	/**
	 * All settings (SETTING, VALUE, DESCRIPTION, APPLICATION_SETTING_GROUP_BO, ...), ordered by
	 * setting; null when there are none.
	 */
	public Data getAllApplicationSettings() throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM APPLICATION_SETTING ORDER BY SETTING");
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * The settings of one group, ordered by setting; null when it has none.
	 */
	public Data getAllApplicationGroupSettings(String groupValue) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM APPLICATION_SETTING WHERE APPLICATION_SETTING_GROUP_BO = ")
				.appendHandle(new ApplicationSettingGroupBOHandle(groupValue));
		query.append(" ORDER BY SETTING");
		return getWipDataSource().executeQuery(query);
	}
}
