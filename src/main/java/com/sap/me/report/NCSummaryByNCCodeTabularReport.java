package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

/**
 * Version of NC Summary By Code report that displays the results in a tabular
 * format.
 */
public class NCSummaryByNCCodeTabularReport extends NCSummaryByNCCodeReport
{
	public static final String _classRevision_ = "$Revision: #1 $";

	@Override
	public ApplicationVO doSearch(final ApplicationVO appVO) throws BasicBOBeanException {
		final ApplicationVO reportResult = super.doSearch(appVO);
		final Data queryResult = getQueryResults();
		setMaxRowsExceeded(reportResult, queryResult);
		// queryResult is null when no rows matched. It is stored as it is, after the row-limit
		// flag is set.
		reportResult.setObject("NC_SUMMARY_BY_NC_CODE_TABULAR_REPORT_RESULTS", queryResult);
		return reportResult;
	}
}
