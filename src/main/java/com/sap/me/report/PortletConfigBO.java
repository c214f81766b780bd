package com.sap.me.report;

import com.sap.me.frame.BasicBOBean;

/**
 * CRUD on the portlet configurations (PORTLET_CONFIG) with their data rows (PORTLET_CONFIG_DATA).
 */
public class PortletConfigBO extends BasicBOBean implements PortletConfigBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "PORTLET_CONFIG";
	}
}
