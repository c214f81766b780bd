/*
 * Tabular report: runs the base search, flags whether the row limit was exceeded, and adds the
 * merged rows under the tabular results key.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

/**
 * Tabular variant of the wip by operation report.
 * 
 */

public class WipByOperationTabularReport extends WipByOperationReport {

    public static final String _classRevision_ = "$Revision: #1 $";

    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

        // This must run first, because it fills the results that getQueryResults returns; they are
        // null when there were no matches.
        ApplicationVO reportResult = super.doSearch(appVO);

        Data queryResult = getQueryResults();
        setMaxRowsExceeded(reportResult, queryResult);

        reportResult.setObject("WIP_BY_OPERATION_TABULAR_REPORT_RESULTS", queryResult);

        return reportResult;
    }
}
