/*
 * Adds tabular results to the cycle time report: the base search fills and checks the criteria,
 * then the query runs and its formatted rows are stored under REPORT_RESULTS.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

public class ShopOrderCTTabularReport extends ShopOrderCTReport
{

	public static final String _classRevision_ = "$Revision: #1 $";
	/**
	 * super.doSearch must run first because the query reads the fields it sets. A null query
	 * result leaves queryResults null, and that null is passed to setMaxRowsExceeded and stored.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO)throws BasicBOBeanException{
	    ApplicationVO reportResult = super.doSearch(appVO);
	    Data queryResults = null;
	    Data shopOrderCycleTimeData = getShopOrderCycleTimeData();

	    if(shopOrderCycleTimeData != null){
	         queryResults = populateQueryResults(shopOrderCycleTimeData);	
	    }	
	    setMaxRowsExceeded(reportResult, queryResults);
		reportResult.setObject("REPORT_RESULTS", queryResults);
		return reportResult;
	}

}
