/*
 * Builds and runs a report of the SFCs in sampling groups for one site, optionally for one group.
 * doSearch stores the criteria in fields, requires a site, and builds SQL as BaseSQL, then WHERE,
 * then ORDER BY. It then rewrites each result row for display. Rows, flags and a two-row search
 * panel go back on the same ApplicationVO that was passed in.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;

public class SamplingSFCGroupDetailsReport extends BaseReport {

	private static final String BaseSQL = 
			"SELECT G.SITE, G.SEQUENCE GROUP_NAME, G.STATUS, S.SFC, S.QTY, SG.SAMPLE, SG.REJECT, " +
			"I.ITEM, I.REVISION ITEM_REVISION FROM SAMPLING_GROUP G " +
			"LEFT OUTER JOIN SAMPLING_GROUP_SFC SG ON G.HANDLE = SG.SAMPLING_GROUP_BO " +
			"LEFT OUTER JOIN SFC S ON SG.SFC_BO = S.HANDLE " +
			"LEFT OUTER JOIN ITEM I ON S.ITEM_BO = I.HANDLE "
			;

	/**
	 * Sampled SFCs are listed first and ties are sorted by SFC; this must follow the WHERE clause.
	 */
	private static final String OrderSQL = 
			" Order By SG.SAMPLE DESC, S.SFC "
			;

	private String site;
	private String group;
	private String groupStatusKey;
	
	public ApplicationVO doSearch(ApplicationVO appVO)
            throws BasicBOBeanException {
		
		// Results are written into the caller's appVO itself.
		ApplicationVO reportResult = appVO;		
	    ApplicationVO searchCriteria = this.getSearchCriteria(appVO);

	    extractReportParameters(searchCriteria);

	    checkRequiredFields();
	    
	    DynamicQuery query = ansiQuery();
		
		Boolean maximumRowsExceeded = Boolean.FALSE;
		
		Data queryResult = executeQuery(query, true, MAXIMUM_RESULT_ROWS);
				
		if (queryResult != null){
			// Reaching the cap counts as exceeded, since no more than MAXIMUM_RESULT_ROWS rows are
			// fetched.
			if (queryResult.size() == MAXIMUM_RESULT_ROWS)
		    	maximumRowsExceeded = Boolean.TRUE;

	        for (int i = 0; i < queryResult.size(); i++)
	        {
	        	//ItemRev display.
	            String item = queryResult.getString("ITEM", "", i);
	            String itemRev = queryResult.getString("ITEM_REVISION", "", i);
	            //Sampled rows are shown as "Y", others as empty.
	            boolean sampled = "true".equals(queryResult.getString("SAMPLE", "", i));
	            // The raw SAMPLE value is replaced in place, so callers see only "Y" or an empty
	            // string.
	            queryResult.put("SAMPLE", sampled ? "Y" : "", i);
	            // For example, item "A100" with revision "B" gives "A100/B"; missing values
	            // default to "", so a row without an item shows "/".
	            queryResult.put("ITEM_REV", item + "/" + itemRev, i);
	        }
		}
		
		reportResult.setObject("SEARCH_PANEL",  getSearchPanel());
        reportResult.setObject("REPORT_RESULT", queryResult);
        reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", maximumRowsExceeded);
	    setMaxRowsExceeded(reportResult, queryResult);

		return reportResult;

	}

	private Data getSearchPanel()
    {
        Data searchpanel = new Data();
        searchpanel.put("LABEL", "SamplingReport.sfcGroup.LABEL", 0);
        searchpanel.put("VALUE", group, 0);
        searchpanel.put("LABEL", "SamplingReport.sfcGroupStatus.LABEL", 1);
        searchpanel.put("VALUE", getLocalizedText(groupStatusKey), 1);

        return searchpanel;
    }
	
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		site = searchCriteria.getValue("SITE");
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
		
		// The WHERE clause has to come before OrderSQL for the SQL to be valid.
		addWhere(query);	
		query.append(OrderSQL);
		
		return query;		
	} 
    
    /**
     * Set query conditions.
     */
    private void addWhere(DynamicQuery query) throws BasicBOBeanException {

    	query.append(" Where G.SITE = ");
    	query.appendString(site);	    	
    	
    	// A NULL QTY never passes this test, so a group with no SFC rows from the outer join is
    	// left out.
    	query.append(" And S.QTY > 0 ");   	

    	// Without a group, the report covers all groups of the site.
    	if (!isEmpty(group)) {
				query.append(" And G.SEQUENCE = ");
				query.appendString(group);			
    	}

    }

}
