package com.sap.me.report;

import com.sap.me.datacollection.ParametricReportSOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Title:        TestPlanMeasurementSummaryReport<p>
 * Description:  This report returns real-time data of the database.
 */
public class TestPlanMeasurementSummaryReport extends BaseReport
{
    /** Revision String automatically embedded in class files upon check-in. */
    public static final String _classRevision_ = "$Revision: #1 $";

	/** This class attribute holds result (data) of the query */
	private Data    queryResults = null;
	
	/** This class attribute holds search criteria */
	private String  site;
	private String  testPlan;

	/** This class attribute holds the search criteria data*/
	private Data inputData = new Data();

	/**
	 * Generate the Test Plan Measurements Summary report using the information specified
	 * by the user as search criteria.
	 * 
	 * @param  appVO                ApplicationVO containing all the inputs/values
	 * @return ApplicationVO        ApplicationVO containing the search results or error info
	 * @exception BasicBOBeanException    An error occurred generating the report
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		ApplicationVO reportResult = appVO;

		ApplicationVO searchCriteria = getSearchCriteria(appVO);

		extractReportParameters(searchCriteria);
		
		// This must run after extractReportParameters, because it reads the fields set there. It
		// throws before any service lookup.
		checkRequiredFields();
		
        Data searchCriteriaToDisplay = getSearchPanel();
           
        //  Write the "REPORT_SEARCH_CRITERIA" "view search parameter panel"
        reportResult.setObject("REPORT_SEARCH_CRITERIA", searchCriteriaToDisplay);
        
        populateQueryResults();
        
        // queryResults is still null here when the service returned no rows, so REPORT_RESULTS is
        // set to null rather than to an empty Data.
        setMaxRowsExceeded(reportResult,queryResults);
        
        reportResult.setObject("REPORT_RESULTS", queryResults);
        
		return reportResult;
	}

	/**
	 * Rows are copied one to one, so output row i always describes input row i. If the service
	 * returns no rows, queryResults is left as it is and no labels are fetched.
	 */
	private void populateQueryResults() throws BasicBOBeanException {
		try {
			// Get handle the remote session bean using JNDIUtils with the name of the EJB
			Context ctx = JNDIUtils.getInitialContext();

			// Lookup the parametric report session bean
			ParametricReportSOInterface parametricReportSO = 
				(ParametricReportSOInterface)ServiceLocator.getEJB("ParametricReportSO", ctx);

			Data measurementInfo = parametricReportSO.getMeasurementReportData(inputData);
			
			if(isEmpty(measurementInfo))
				return;
			
			queryResults = new Data();

			ResourceBundleGlobalizationServiceInterface bundleServ =
				(ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			// The two status labels are looked up once, outside the loop, and reused for every
			// row.
			String enabledStr = bundleServ.getString("enabled.default.LABEL");
			String disabledStr = bundleServ.getString("disabled.default.LABEL");
			
			for(int i = 0; i < measurementInfo.size(); i++){
				String measurementID = measurementInfo.getString("MEASUREMENT_ID", "", i);
				// set the correct i18n string for the type of measurement
				String measurementType = measurementInfo.getString("TYPE", "", i);
				// Any type that matches none of the checks below, including a missing one (read as
				// ""), is shown with the boolean label.
				String i18nTypeBndleName = "boolean.default.LABEL";
				if("String".equalsIgnoreCase(measurementType))
					i18nTypeBndleName = "string.default.LABEL";
				else if("MultipleNumLimitTest".equalsIgnoreCase(measurementType))
					i18nTypeBndleName = "tpMaintenance.measuretype_MultipleNumLimitTest.LABEL";
				else if("NumLimitTest".equalsIgnoreCase(measurementType))
					i18nTypeBndleName = "tpMaintenance.measuretype_NumLimitTest.LABEL";

				// The raw type code is replaced by its localized text, so later code never sees
				// the code itself.
				measurementType = bundleServ.getString(i18nTypeBndleName);					

				// A missing ENABLED value counts as false and shows the disabled label.
				Boolean enabled = measurementInfo.getBoolean("ENABLED", i, Boolean.FALSE);
				String status = enabled.booleanValue() ? enabledStr : disabledStr;
				
				queryResults.put("MEASUREMENT_ID", measurementID, i);
				queryResults.put("MEASUREMENT_TYPE", measurementType, i);
				queryResults.put("MEASUREMENT_DESCRIPTION", measurementInfo.getString("MEASUREMENT_DESCRIPTION", "", i), i);
				queryResults.put("LOW_LIMIT", measurementInfo.getString("LOW_LIMIT", "", i), i);
				queryResults.put("HIGH_LIMIT", measurementInfo.getString("HIGH_LIMIT", "", i), i);
				queryResults.put("UNIT_OF_MEASURE", measurementInfo.getString("UNIT_OF_MEASURE", "", i), i);
				queryResults.put("STATUS", status, i);
				queryResults.put("IS_PARENT", measurementInfo.getBoolean("IS_PARENT", i, Boolean.FALSE), i);
			}
		} catch (NamingException e) {
			// The checked NamingException is rethrown unchecked. Only its text is kept in the
			// message.
			throw new AppRuntimeException("Naming exception occured. " + e);
		}
	}

	// Set parameter to check if any of the required parameters were null.
	private void checkRequiredFields() throws BasicBOBeanException{
		// Site is checked first, so when both fields are empty only the site is reported. Error
		// 10015 receives the localized label of the field.
		if(isEmpty(site)) throw new BasicBOBeanException(10015, new Data("NAME",getLocalizedText("site.default.LABEL")));
		if(isEmpty(testPlan)) throw new BasicBOBeanException(10015, new Data("NAME",getLocalizedText("testPlan.default.LABEL")));
	}

	// Set parameter name for all parameters specified.
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException{
		site = getReportParameter(searchCriteria,"SITE");
		inputData.put("SITE", site);
		testPlan = getReportParameter(searchCriteria,"TEST_PLAN");
		inputData.put("TEST_PLAN", testPlan);
	}
	
	/**
	 * labels and attributes are parallel arrays. The loop is bounded by labels.length, so a label
	 * added without a matching attribute throws ArrayIndexOutOfBoundsException. Each row holds the
	 * label key, not the localized text.
	 */
	private Data getSearchPanel() throws BasicBOBeanException {
 		// Set parameter name for all parameters to be printed on search results panel.
       	String[] labels = {"site.default.LABEL",
		                   "testPlan.default.LABEL"};
       	
       	// Set parameter value for all parameters to be printed on search results panel.
       	String[] attributes = {site, testPlan};

       	// Prepare the "SearchPanel" to display the search criteria 
        String searchCriteriaToDisplay[] = new String[attributes.length];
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
