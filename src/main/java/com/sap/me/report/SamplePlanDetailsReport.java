/*
 * Builds and runs a sample plan details report for one site, optionally narrowed to one SFC group.
 * doSearch reads the criteria into instance fields, rejects a missing site, then builds SQL from
 * BaseSQL plus a WHERE clause that reads those fields. It returns the rows, a row-limit flag and a
 * search panel, all stored on the same ApplicationVO it was given. The fields must be set by
 * extractReportParameters before addWhere or getSearchPanel read them.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class SamplePlanDetailsReport extends BaseReport {

	/**
	 * Every join is a LEFT OUTER JOIN, so a sampling group row is kept even if it has no snapshot,
	 * plan, ANSI parameters or router; those columns then come back null.
	 */
	private static final String BaseSQL = 
			"SELECT G.SITE, G.SEQUENCE GROUP_NAME, G.STATUS, P.SAMPLE_PLAN_TYPE, P.SAMPLE_BY, "
			+ "R.ROUTER, PS.SFC_GROUP_SIZE, PS.SAMPLE_SIZE, PS.ACCEPT_NUMBER, PS.REJECT_NUMBER, ASS.SAMPLE_PROCEDURE, "
			+ "AP.ACCEPTANCE_QTY_LIMIT FROM SAMPLING_GROUP G LEFT OUTER JOIN SAMPLE_PLAN_SNAPSHOT PS ON "
			+ "PS.HANDLE = G.SAMPLE_PLAN_SNAPSHOT_BO LEFT OUTER JOIN SAMPLE_PLAN P ON "
			+ "P.SAMPLE_PLAN = PS.SAMPLE_PLAN_NAME "
			+ " And P.REVISION = PS.SAMPLE_PLAN_REVISION And G.SITE = P.SITE "
			+ "LEFT OUTER JOIN ANSI_ACCEPTANCE_PARAMETER AP ON AP.HANDLE = "
			+ "P.ANSI_ACCEPTANCE_PARAMETER_BO LEFT OUTER JOIN ANSI_SAMPLE_PLAN ASP ON "
			+ "ASP.HANDLE = P.ANSI_SAMPLE_PLAN_BO LEFT OUTER JOIN ANSI_SAMPLE_SIZE ASS ON "
			+ "ASS.HANDLE = AP.ANSI_SAMPLE_SIZE_BO LEFT OUTER JOIN ROUTER R ON R.HANDLE = PS.ROUTER_BO "
			;

	/**
	 * Filled in on each doSearch call and read later by addWhere and getSearchPanel.
	 */
	private String site;
	private String group;
	private String groupStatusKey;
	private String planRev;
	
	public ApplicationVO doSearch(ApplicationVO appVO)
            throws BasicBOBeanException {
		
		// Not a copy: the results are written into the caller's appVO, which is then returned.
		ApplicationVO reportResult = appVO;		
	    ApplicationVO searchCriteria = this.getSearchCriteria(appVO);

	    extractReportParameters(searchCriteria);
	    
	    // Must run after extraction and before the query is built, because the WHERE clause always
	    // compares G.SITE to site.
	    checkRequiredFields();
	    
	    DynamicQuery query = ansiQuery();
		
		Boolean maximumRowsExceeded = Boolean.FALSE;
		
		Data queryResult = executeQuery(query, true, MAXIMUM_RESULT_ROWS);
				
		// A result of exactly MAXIMUM_RESULT_ROWS rows counts as exceeded, because the query was
		// capped at that size and more rows may exist.
		if (queryResult != null && queryResult.size() == MAXIMUM_RESULT_ROWS)
	    	maximumRowsExceeded = Boolean.TRUE;
        
        reportResult.setObject("REPORT_RESULT", queryResult);
	    setMaxRowsExceeded(reportResult, queryResult);
	    reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", maximumRowsExceeded);
		reportResult.setObject("SEARCH_PANEL",  getSearchPanel());		
		
		return reportResult;

	}

	private Data getSearchPanel()
    {
        // Each pair becomes one indexed row of the panel: row 0 is the plan revision, row 1 the
        // group, row 2 the localized group status.
        String[][] data = {
              {"SamplingReport.SamplePlanRev.LABEL", planRev},
              {"SamplingReport.sfcGroup.LABEL", group},
              {"SamplingReport.sfcGroupStatus.LABEL", getLocalizedText(groupStatusKey)}
        };

        Data searchpanel = new Data();
        for (int i = 0; i < data.length; i++)
        {
            searchpanel.put("LABEL", data[i][0], i);
            searchpanel.put("VALUE", data[i][1], i);
        }

        return searchpanel;
    }
	
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		site = searchCriteria.getValue("SITE");
		planRev = searchCriteria.getValue("SAMPLE_PLAN_REV");
		group = searchCriteria.getValue("SFC_GROUP");
		groupStatusKey = SamplingSFCGroupReport.getSfcGroupStatusKey(searchCriteria.getValue("SFC_GROUP_STATUS"));
	}
	
	private void checkRequiredFields() throws BasicBOBeanException {
	    if (isEmpty(site))
	        throw new BasicBOBeanException(10015, 
	          new Data("NAME", getLocalizedText("site.default.LABEL")));
	}
	
    /**
     * Query sample plan details information.
     */
	private DynamicQuery ansiQuery() throws BasicBOBeanException {		
		
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(BaseSQL);
		
		addWhere(query);		
		
		return query;		
	} 
    
    /**
     * Set query conditions.
     */
    private void addWhere(DynamicQuery query) throws BasicBOBeanException {

    	// The site condition is always added; checkRequiredFields has already ruled out an empty
    	// site.
    	query.append(" Where G.SITE = ");
    	query.appendString(site);	 
    	
    	// With no group given, every group of the site is returned.
    	if (!isEmpty(group)) {
				query.append(" and G.SEQUENCE = ");
				query.appendString(group);			
    	}
    }

}
