/*
 * Runs the parent floor stock search, then adds the query results to the parent's result under a
 * tabular-report key and returns it.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

/**
 * Tabular floor stock report.
 */
public class FloorStockTabularReport extends FloorStockReport {

    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

        // The parent's result is reused as the return value, and the calls below add to it.
        ApplicationVO reportResult = super.doSearch(appVO);

        Data queryResult = getQueryResults();
        setMaxRowsExceeded(reportResult, queryResult);
        reportResult.setObject("FLOOR_STOCK_TABULAR_REPORT_RESULTS", queryResult);

        return reportResult;
    }

}
