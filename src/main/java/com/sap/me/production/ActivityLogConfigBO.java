package com.sap.me.production;

import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Activity log configuration business object: CRUD on ACTIVITY_LOG_CONFIG (key SITE, ACTION_CODE;
 * handle "ActivityLogConfigBO:<site>,<action code>"), which names for each event of a site the
 * action code it is logged under and whether it is logged (LOG_ENABLED).
 */
public class ActivityLogConfigBO extends BasicBOBean implements ActivityLogConfigBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "ACTIVITY_LOG_CONFIG";
	}

	/**
	 * Creates configurations; a row without SITE is created for the user's site.
	 */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		for (int row = 0; row < data.size(); row++) {
			if (data.get("SITE", row) == null) {
				data.put("SITE", CommonMethods.getSite(), row);
			}
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	/**
	 * The action code of the site's event when its logging is enabled; null otherwise.
	 */
	public String findEnabledActionCode(String site, String event) throws BasicBOBeanException {
		return getActionCode(site, event, false);
	}

	/**
	 * The action code configured for the site's event (action); with includeDisabled also when its
	 * logging is disabled. Null when there is none.
	 */
	public String getActionCode(String site, String action, boolean includeDisabled) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT ACTION_CODE FROM ACTIVITY_LOG_CONFIG WHERE SITE = ").appendString(site);
		query.append(" AND EVENT = ").appendString(action);
		if (!includeDisabled) {
			query.append(" AND LOG_ENABLED = ").appendString("true");
		}
		query.append(" ORDER BY ACTION_CODE");
		Data result = getWipDataSource().executeQuery(query);
		return result == null ? null : result.getString("ACTION_CODE", null);
	}
}
