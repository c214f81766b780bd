package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 *
 * @exclude
 */
public interface DBViewerApplicationInterface extends ApplicationInterface
{
	/** @memo-off */
	public final static String	_classRevision_  = "$Revision: #1 $";
	
	/** @memo-on */
	public final static String SITE = "SITE";

	/** @memo-on */
	public final static String NAME = "NAME";

	/** @memo-on */
	public final static String DESCRIPTION = "DESCRIPTION";

	/** @memo-on */
	public final static String DASHBOARD_INSTANCE_NAME = "dashboardInstanceName";

	/** @memo-on */
	public final static String DASHBOARD_INSTANCE_DESCRIPTION = "dashboardInstanceDescription";
	
	/** @memo-on */
	public final static String HIDDEN_SELECTED_DASHBOARD = "HIDDEN_SELECTED_DASHBOARD";

	/** @memo-on */
	public final static String HIDDEN_SELECTED_REPORT_TITLE = "HIDDEN_SELECTED_REPORT_TITLE";

	/** @memo-on */
	public final static String HIDDEN_REPORT_PARAMETER = "HIDDEN_REPORT_PARAMETER";

	/** @memo-on */
	public final static String DASHBOARDS_LIST = "DASHBOARDS_LIST";

	/** @memo-on */
	public final static String INPUT = "INPUT";

	/** @memo-on */
	public final static String TOTAL_PERCENT_WIDTH = "TOTAL_PERCENT_WIDTH";

	/** @memo-on */
	public final static String COMMON_PARAMS = "COMMON_PARAMS";

	/** @memo-on */
	public final static String DB_VIEWER_SCREEN = "DBViewerScreen";

	/** @memo-on */
	public final static String DB_REPORT_PARAMETER_SCREEN = "DBReportParametersScreen";

	/** @memo-on */
	public final static String REPORT_PARAMETERS = "REPORT_PARAMETERS";

	/** @memo-on */
	public final static String DATE_RANGE = "DateRange=";

	/** @memo-on */
	public final static String RELOAD = "RELOAD";

	/** @memo-on */
	public final static String ITEM = "ITEM";

	/** @memo-on */
	public final static String SHOP_ORDER = "SHOP_ORDER";

	/** @memo-on */
	public final static String RESOURCE = "RESOURCE";

	/** @memo-on */
	public final static String WORK_CENTER = "WORK_CENTER";

	/** @memo-on */
	public final static String USER = "USER";

	/** @memo-on */
	public final static String OPERATION = "OPERATION";

	/** @memo-on */
	public final static String DateRange = "DateRange";

	/** @memo-on */
	public final static String EXEC_DASHBOARD_BO = "ExecDashboardBO";

	/** @memo-on */
	public final static String PORTLET_CONFIG_BO = "PortletConfigBO";

	/** @memo-on */
  public final static String DASHBOARD_VIEWER_URL = "/application/production/DBViewer";

	/** @memo-on */
	public abstract ApplicationVO retreieveDashboard(ApplicationVO inVO) throws BasicBOBeanException;

}
// end of class
/** @memo-on */
