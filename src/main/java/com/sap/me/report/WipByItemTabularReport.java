package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

/**
 * Tabular version of the Work in Process (WIP) By Item Report. This report displays the work in process
 * quantities for an Item and shows the total quantity of the Item that is in work and in queue.
 */
public class WipByItemTabularReport extends WipByItemReport
{
	public static final String _classRevision_ = "$Revision: #1 $";



    /** Creates a new instance of WipByItemTabularReport */
    public WipByItemTabularReport()
    {
    }
    
    /**
     * 
     * @see com.sap.me.report.BaseReport#doSearch(ApplicationVO)
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO)
            throws BasicBOBeanException
    {
    	/* Populate the superclass */
    	ApplicationVO reportResult = super.doSearch(appVO);
    	// This is only valid after super.doSearch, which runs the query. setMaxRowsExceeded and
    	// the tabular binding use these same rows.
    	Data queryResult = getQueryResults();
		
    	setMaxRowsExceeded(reportResult, queryResult);
    	
    	/* Custom results bindings */
		reportResult.setObject("WIP_BY_ITEM_TABULAR_REPORT_RESULTS", queryResult);

    	
    	return reportResult;
    }
    
}
