package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * SPC chart business object: CRUD on SPC_CHART with its SPC_CHART_DETAIL rows, and the DC
 * parameters that plot on a chart.
 */
public class SPCChartBO extends BasicBOBean implements SPCChartBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "SPC_CHART";
	}

	/**
	 * The DC parameters (HANDLE, PARAMETER_NAME) whose chart is SPC_CHART of SITE and, when
	 * SHORT_RUN ("true"/"false") is given, whose short-run setting is that one (none set counts as
	 * "false"); null when there is none.
	 */
	public Data getDCParameterByChart(Data data) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE, PARAMETER_NAME FROM DC_PARAMETER WHERE SPC_CHART_BO = ")
				.appendString(new SPCChartBOHandle(data.getString("SITE", null), data.getString("SPC_CHART", null)).getValue());
		String shortRun = data.getString("SHORT_RUN", null);
		if (shortRun != null) {
			query.append(" AND COALESCE(SHORT_RUN, 'false') = ").appendString(shortRun);
		}
		query.append(" ORDER BY HANDLE");
		Data result = getWipDataSource().executeQuery(query);
		return Utils.isEmpty(result) ? null : result;
	}
}
