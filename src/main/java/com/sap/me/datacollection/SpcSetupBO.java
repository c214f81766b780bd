package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * SPC setup business object: the chart contexts (an SPC chart as a DC parameter plots on it) and
 * the alarms raised on them (SPC_ALARM), kept so that an alarm is posted once.
 */
public class SpcSetupBO extends BasicBOBean implements SpcSetupBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "SPC_CHART";
	}

	/**
	 * The charts of the user's site (SPC_CHART_BO, else all) that the DC parameters of DC_GROUP_BO
	 * (else any) named in PARAMETER_LIST (else all) plot on, a row each chart and parameter with the
	 * chart's columns (also as CHARTTYPE and SAMPLESIZE), the parameter and the context given
	 * (RESOURCE_BO, WORK_CENTER_BO, ITEM_LIST, OPERATION_LIST); null when there is none.
	 */
	public Data getChartContexts(Data inKey) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT C.HANDLE, C.HANDLE AS SPC_CHART_BO, C.SITE, C.SPC_CHART, C.DESCRIPTION, C.CHART_TYPE, C.CHART_TYPE AS CHARTTYPE,")
				.append(" C.SUBGROUP_SIZE AS SAMPLE_SIZE, C.SUBGROUP_SIZE AS SAMPLESIZE, C.MAX_PLOT_POINTS, C.MAX_DATA_AGE, C.CHART_TITLE1, C.CHART_TITLE2,")
				.append(" C.CHART_TITLE3, C.X_TICK_LABEL, C.URL, C.UPDATE_TIME, NVL(C.PROPAGATE_ALARMS, 'false') AS PROPAGATE_ALARMS, P.HANDLE AS DC_PARAMETER_BO, P.PARAMETER_NAME, P.DC_GROUP_BO")
				.append(" FROM SPC_CHART C JOIN DC_PARAMETER P ON P.SPC_CHART_BO = C.HANDLE WHERE C.SITE = ").appendString(CommonMethods.getSite());
		String chart = inKey.getString("SPC_CHART_BO", null);
		if (!Utils.isBlank(chart)) {
			query.append(" AND C.HANDLE = ").appendString(chart);
		}
		String dcGroup = inKey.getString("DC_GROUP_BO", null);
		if (!Utils.isBlank(dcGroup)) {
			query.append(" AND P.DC_GROUP_BO = ").appendString(dcGroup);
		}
		List<String> parameters = list(inKey.get("PARAMETER_LIST"));
		if (!parameters.isEmpty()) {
			query.append(" AND P.PARAMETER_NAME IN (").appendList(parameters).append(")");
		}
		query.append(" ORDER BY C.HANDLE, P.HANDLE");
		Data contexts = getWipDataSource().executeQuery(query);
		if (Utils.isEmpty(contexts)) {
			return null;
		}
		for (int i = 0; i < contexts.size(); i++) {
			contexts.put("RESOURCE_BO", inKey.getString("RESOURCE_BO", null), i);
			contexts.put("WORK_CENTER_BO", inKey.getString("WORK_CENTER_BO", null), i);
			contexts.put("ITEM_LIST", inKey.get("ITEM_LIST"), i);
			contexts.put("OPERATION_LIST", inKey.get("OPERATION_LIST"), i);
		}
		return contexts;
	}

	/** The values of a list node (PARAMETER_LIST), one a row. */
	private static List<String> list(Object value) {
		List<String> list = new ArrayList<String>();
		for (int i = 0; value instanceof Data && i < ((Data) value).size(); i++) {
			Enumeration names = ((Data) value).getElementNames(i);
			list.add(String.valueOf(((Data) value).get((String) names.nextElement(), i)));
		}
		return list;
	}

	/**
	 * Stores on the chart HANDLE the UPDATE_STATUS, START_TIME, END_TIME given and, when given,
	 * UPDATE_TIME and URL.
	 */
	public void setUpdateStatus(Data inData) throws BasicBOBeanException {
		for (int i = 0; i < inData.size(); i++) {
			DynamicQuery update = DynamicQueryFactory.newInstance();
			update.append("UPDATE SPC_CHART SET UPDATE_STATUS = ").appendString(inData.getString("UPDATE_STATUS", null, i));
			for (String column : new String[] { "START_TIME", "END_TIME", "UPDATE_TIME" }) {
				if (inData.getDateTime(column, i) != null) {
					update.append(", " + column + " = ").appendDateTime(inData.getDateTime(column, i));
				}
			}
			if (inData.get("URL", i) != null) {
				update.append(", URL = ").appendString(inData.getString("URL", null, i));
			}
			update.append(" WHERE HANDLE = ").appendString(inData.getString("HANDLE", null, i));
			getWipDataSource().executeUpdate(update);
		}
	}

	/** The alarms of the chart SPC_CONTEXT_BO whose data lies between START_TIME and END_TIME. */
	public Data getSpcAlarms(Data inKey) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM SPC_ALARM WHERE SPC_CONTEXT_BO = ").appendString(inKey.getString("SPC_CONTEXT_BO", null));
		if (inKey.getDateTime("START_TIME") != null) {
			query.append(" AND FIRST_DATA_TIME >= ").appendDateTime(inKey.getDateTime("START_TIME"));
		}
		if (inKey.getDateTime("END_TIME") != null) {
			query.append(" AND LAST_DATA_TIME <= ").appendDateTime(inKey.getDateTime("END_TIME"));
		}
		return getWipDataSource().executeQuery(query);
	}

	/** Stores each alarm row (its SPC_ALARM columns). */
	public void postSpcAlarms(Data inKey) throws BasicBOBeanException {
		for (int i = 0; i < inKey.size(); i++) {
			Data row = new Data();
			for (String column : ALARM_COLUMNS) {
				Object value = inKey.get(column, i);
				if (value != null) {
					row.put(column, value.toString().isEmpty() ? null : value instanceof java.math.BigDecimal
							|| value instanceof com.zaltero.globalization.util.DateTimeInterface ? value : value.toString());
				}
			}
			getWipDataSource().insertGeneric("SPC_ALARM", row);
		}
	}

	private static final String[] ALARM_COLUMNS = { "HANDLE", "SPC_CONTEXT_BO", "SITE", "CHART_ORDER", "SPC_RULE_VIOLATED", "SPC_ALARM_TYPE",
			"FIRST_DATA_TIME", "LAST_DATA_TIME", "FIRST_DATA_SEQUENCE", "LAST_DATA_SEQUENCE", "PARA_CONTEXT_GBO", "PARA_MEASURE", "ITEM_BO",
			"OPERATION_BO", "RESOURCE_BO", "PARAMETER_NAME", "DC_GROUP", "VALUE", "LCL", "CL", "UCL", "EVENT_MESSAGE", "URL" };

	/** Deletes the alarms whose first data is older than FIRST_DATA_TIME. */
	public void deleteSpcAlarms(Data inKey) throws BasicBOBeanException {
		DynamicQuery delete = DynamicQueryFactory.newInstance();
		delete.append("DELETE FROM SPC_ALARM WHERE FIRST_DATA_TIME < ").appendDateTime(inKey.getDateTime("FIRST_DATA_TIME"));
		getWipDataSource().executeUpdate(delete);
	}
}
