package com.sap.me.report;

import com.sap.me.datacollection.ParametricReportSOInterface;
import com.sap.me.datacollection.TestPlanConfigBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Title:        TestPlanResultsSummaryReport<p>
 * Description:  This report returns real-time data of the database.<br> 
 * The query shows test results summary value against applicable limits
 */

public class TestPlanResultsSummaryReport extends BaseReport
{
    /** Revision String automatically embedded in class files upon check-in. */
    public static final String _classRevision_ = "$Revision: #1 $";

	/** This class attribute holds result (data) of the query */
		
	private Data    queryResults = null;

	/** This class attribute holds search criteria */
	
	private String  site;
	private String  operation;
	private String  operationRevision;
	private String  sfc;
	private String  testResults;
	/** This class attribute holds the search criteria data*/
	private Data inputData = new Data();
	
		
	/**
	 * The steps run in a fixed order. Parameters are read, then required fields are checked, then
	 * the criteria panel is built, and only then is the service queried.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{	
		ApplicationVO reportResult = appVO;
		
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		
		extractReportParameters(searchCriteria);
		
		checkRequiredFields();
		
        Data searchCriteriaToDisplay = getSearchPanel();
               
        
        reportResult.setObject("REPORT_SEARCH_CRITERIA", searchCriteriaToDisplay);
        
        // queryResults stays null when the service returns no rows, and that null is what is
        // stored under REPORT_RESULTS.
        populateQueryResults();
        
		setMaxRowsExceeded(reportResult,queryResults);       
        reportResult.setObject("REPORT_RESULTS", queryResults);
        
		return reportResult;
	}

	private void populateQueryResults() throws BasicBOBeanException {
		try {
			// Get handle the remote session bean using JNDIUtils with the name of the EJB
			Context ctx = JNDIUtils.getInitialContext();

			// Lookup the parametric report session bean
			ParametricReportSOInterface parametricReportSO = 
				(ParametricReportSOInterface)ServiceLocator.getEJB("ParametricReportSO", ctx);

			Data testPlanResultsInfo = parametricReportSO.getResultsReportData(inputData);
			
			if(isEmpty(testPlanResultsInfo))
				return;
			
			queryResults = new Data();
		
			for(int i = 0; i < testPlanResultsInfo.size(); i++){
				// Boolean.valueOf gives true only for "true" in any letter case. A missing
				// IN_RANGE (null) or any other text gives false.
				boolean inRange = Boolean.valueOf(testPlanResultsInfo.getString("IN_RANGE", null, i)).booleanValue();
				BOHandle handle = testPlanResultsInfo.getHandle("TEST_PLAN_BO", i);
				// Rows with no TEST_PLAN_BO handle get an empty test plan, not null.
				String testPlan = "";
				if (handle != null) {
					TestPlanConfigBOHandle hTestPlanBO = TestPlanConfigBOHandle.convert(handle);
					testPlan = hTestPlanBO.getTestPlanConfigID();
				}
				// Unlike the measurement report, missing text values here are passed on as null,
				// not "".
				String measurementId = testPlanResultsInfo.getString("MEASUREMENT_ID", null, i);
				String value = testPlanResultsInfo.getString("VALUE", null, i);

				queryResults.put("TEST_PLAN", testPlan, i);
				queryResults.put("MEASUREMENT_ID", measurementId, i);
				queryResults.put("LOW_LIMIT", testPlanResultsInfo.getString("LOW_LIMIT", null, i), i);
				queryResults.put("VALUE", value, i);
				queryResults.put("HIGH_LIMIT", testPlanResultsInfo.getString("HIGH_LIMIT", null, i), i);				
				queryResults.put("UNITS", testPlanResultsInfo.getString("UNITS", null, i), i);
				queryResults.put("MEASUREMENT_DESCRIPTION", testPlanResultsInfo.getString("MEASUREMENT_DESCRIPTION", null, i), i);
				queryResults.put("IS_PARENT", testPlanResultsInfo.getBoolean("IS_PARENT", i, Boolean.FALSE), i);
				queryResults.put("IN_RANGE", Boolean.valueOf(inRange), i);
			}
		} catch (NamingException e) {
			// The checked NamingException is rethrown unchecked, with only its text kept.
			throw new AppRuntimeException("Naming exception occured. " + e);
		}
	}

	// Set parameter to check if any of the required parameters were null.
	private void checkRequiredFields() throws BasicBOBeanException{
		if(isEmpty(site)) throw new BasicBOBeanException(10015, new Data("NAME",getLocalizedText("site.default.LABEL")));
		// Operation revision and test results are optional and are not checked. Only the first
		// missing required field is reported.
		if(isEmpty(operation)) throw new BasicBOBeanException(10015, new Data("NAME",getLocalizedText("operation.default.LABEL")));
		if(isEmpty(sfc)) throw new BasicBOBeanException(10015, new Data("NAME",getLocalizedText("sfc.default.LABEL")));
	}
	
	// Set parameter name for all parameters specified.
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException{
		site = getReportParameter(searchCriteria,"SITE");
		inputData.put("SITE", site);
		operation = getReportParameter(searchCriteria,"OPERATION");
		inputData.put("OPERATION", operation);
		operationRevision = getReportParameter(searchCriteria,"OPERATION_REVISION");
		// The key sent to the service is OPERATION_REV, which differs from the OPERATION_REVISION
		// parameter it is read from.
		inputData.put("OPERATION_REV", operationRevision);
		sfc = getReportParameter(searchCriteria,"SFC");
		inputData.put("SFC", sfc);
		testResults = getReportParameter(searchCriteria,"TEST_RESULTS");
		inputData.put("TEST_RESULTS", testResults);
	}

	private Data getSearchPanel() throws BasicBOBeanException {
 		// Set parameter name for all parameters to be printed on search results panel.
       	String[] labels = {"site.default.LABEL",
                           "operation.default.LABEL",
                           "operationRevision.default.LABEL",
                           "sfc.default.LABEL",
                           "testResults.default.LABEL"};

      	
       	// Set parameter value for all parameters to be printed on search results panel.
       	String[] attributes = {site, operation, operationRevision, sfc,testResults};
       	
       	// Prepare the "SearchPanel" to display the search criteria 
        String searchCriteriaToDisplay[] = new String[attributes.length];
        // labels and attributes must stay the same length and order. The loop indexes attributes
        // by the length of labels.
        int indexCriteriaToDisplay;
        // Get the criteria that could be displayed to the user
        for (indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) 
        {
        	searchCriteriaToDisplay[indexCriteriaToDisplay] = attributes[indexCriteriaToDisplay];
        }
          
		// Write the search data into the data object to write to the search panel
		Data dataObject = new Data();
      		
		for (int i = 0; i < labels.length; i++) 
		{
			dataObject.put("LABEL", labels[i], i);
			dataObject.put("VALUE", searchCriteriaToDisplay[i], i);
		}
		return dataObject;
	}
}
