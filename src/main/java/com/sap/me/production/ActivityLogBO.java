package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.sequence.SequenceHandler;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Activity log business object: writes the ACTIVITY_LOG rows of the events a site logs. An event
 * (EVENT) is logged under the action code ACTIVITY_LOG_CONFIG names for it (or the given
 * ACTION_CODE) when that configuration's LOG_ENABLED is true, or always when LOG_ENABLED is true in
 * the input. The object handles of the input (SFC_BO, ITEM_BO, ROUTER_BO, OPERATION_BO, RESOURCE_BO,
 * WORK_CENTER_BO, PROCESS_LOT_BO, USER_BO) give the names the row holds, unless the names are given.
 */
public class ActivityLogBO extends BasicBOBean implements ActivityLogBOInterface {

	private static final long serialVersionUID = 1L;

	/** Row columns taken from a component of an input handle: column, handle key, component. */
	private static final Object[][] FROM_HANDLES = {
			{ "SFC", "SFC_BO", 2 }, { "ITEM", "ITEM_BO", 2 }, { "ITEM_REVISION", "ITEM_BO", 3 },
			{ "ROUTER", "ROUTER_BO", 2 }, { "ROUTER_REVISION", "ROUTER_BO", 4 }, { "OPERATION", "OPERATION_BO", 2 },
			{ "OPERATION_REVISION", "OPERATION_BO", 3 }, { "RESRCE", "RESOURCE_BO", 2 },
			{ "WORK_CENTER", "WORK_CENTER_BO", 2 }, { "PROCESS_LOT", "PROCESS_LOT_BO", 2 }, { "USER_ID", "USER_BO", 2 } };

	/** Row columns taken as they are given. */
	private static final String[] AS_GIVEN = { "ACTIVITY", "ACTION_DETAIL", "ACTION_DETAIL_HANDLE", "SHOP_ORDER_BO",
			"LCC_BO", "REPORTING_CENTER_BO", "CREW", "STEP_ID", "SUBSTEP", "SUBSTEP_ID", "PREV_SITE", "TXN_ID" };

	@Override
	public String getMainTableName() {
		return "ACTIVITY_LOG";
	}

	/**
	 * Logs the event of data when its logging is enabled; answers ACTION_CODE, TXN_ID and DATE_TIME
	 * of the written row, or no values when nothing was written.
	 */
	public Data log(Data data) throws BasicBOBeanException {
		String site = data.getString("SITE", null);
		String actionCode = data.getString("ACTION_CODE", null);
		String event = data.getString("EVENT", null);
		boolean forced = Boolean.TRUE.equals(data.getBoolean("LOG_ENABLED", Boolean.FALSE));
		if (actionCode == null && event != null) {
			actionCode = getActionCodeService().getActionCode(site, event, true);
		}
		Data result = new Data();
		if (actionCode == null || !(forced || isEnabled(site, actionCode))) {
			return result;
		}
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface now = dateService.createDateTime();
		DynamicQuery insert = DynamicQueryFactory.newInstance();
		insert.append("INSERT INTO ACTIVITY_LOG (HANDLE, CREATED_DATE_TIME, DATE_TIME, SITE, ACTION_CODE");
		DynamicQuery values = DynamicQueryFactory.newInstance();
		values.appendString("ActivityLogBO:" + site + "," + new SequenceHandler().getSequenceValue()).append(", ")
				.appendDateTime(now).append(", ").appendDateTime(now).append(", ").appendString(site).append(", ")
				.appendString(actionCode);
		for (Object[] column : FROM_HANDLES) {
			String value = data.getString((String) column[0], null);
			Object handle = data.get((String) column[1]);
			if (value == null && handle != null) {
				value = new BOHandle(handle.toString()).getComponent((Integer) column[2]);
			}
			if (value != null) {
				insert.append(", ").append((String) column[0]);
				values.append(", ").appendString(value);
			}
		}
		for (String column : AS_GIVEN) {
			Object value = data.get(column);
			if (value != null) {
				insert.append(", ").append(column);
				values.append(", ").appendString(value.toString());
			}
		}
		if (data.get("QTY") != null) {
			insert.append(", QTY");
			values.append(", ").appendObject(data.get("QTY"));
		}
		insert.append(") VALUES (").appendDynamicQuery(values).append(")");
		getWipDataSource().executeUpdate(insert);
		result.put("ACTION_CODE", actionCode);
		result.put("TXN_ID", data.getString("TXN_ID", null));
		result.put("DATE_TIME", now);
		return result;
	}

	private boolean isEnabled(String site, String actionCode) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT LOG_ENABLED FROM ACTIVITY_LOG_CONFIG WHERE SITE = ").appendString(site);
		query.append(" AND ACTION_CODE = ").appendString(actionCode);
		Data config = getWipDataSource().executeQuery(query);
		return config != null && "true".equals(config.getString("LOG_ENABLED", null));
	}

	private ActivityLogConfigBOInterface getActionCodeService() {
		return (ActivityLogConfigBOInterface) com.zaltero.frame.service.ServiceLocator.getService("ActivityLogConfigBO");
	}

	public void logInNewTx(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityLogBO.logInNewTx");
	}

	public int archive(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityLogBO.archive");
	}

	public void split(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityLogBO.split");
	}

	public Data getSFCActivityLog(String objectHandle, String objectType) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityLogBO.getSFCActivityLog");
	}

	public void deleteSFCActivityLog(String objectHandle, String objectType) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityLogBO.deleteSFCActivityLog");
	}

	public void expandArchiveHandles(String logHandles) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ActivityLogBO.expandArchiveHandles");
	}
}
