package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

/**
 * WIP By Work Center Report displays the quantities in queue and in work per work center.
 */
public class WipByWorkCenterTabularReport extends WipByWorkCenterReport {
    /**
	 * @version $Revision: #1 $
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
     * Executes this report using the search criteria provided.
     * @param appVO Application VO with the search parameters. The application
     * VO should at a minimum contain the site.
     * @return The results of the search, stored as Data in an Application
     * VO.
     * @throws com.sap.me.frame.BasicBOBeanException Thrown if the search fails
     * for any reason.
     */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{		
		// This runs the shared query. getQueryResults returns this search's rows only after this
		// call.
		ApplicationVO reportResult = super.doSearch(appVO);
		
		Data queryResult = getQueryResults();
        setMaxRowsExceeded(reportResult, queryResult);

        // The tabular view returns the raw rows under its own key, where the graphical view
        // returns chart data instead.
        reportResult.setObject("WIP_BY_WORK_CENTER_TABULAR_REPORT_RESULTS", queryResult);
		
        // Return the results to the user interface ...
		return reportResult;
	}
}
