package com.sap.me.appconfig;

import com.sap.me.frame.BasicBOBean;

/**
 * CRUD on the groups of application settings (APPLICATION_SETTING_GROUP).
 */
public class ApplicationSettingGroupBOBean extends BasicBOBean implements ApplicationSettingGroupBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "APPLICATION_SETTING_GROUP";
	}
}
