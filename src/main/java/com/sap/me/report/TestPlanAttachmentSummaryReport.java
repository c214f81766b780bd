/*
 * Produces a test plan attachment report by sending the search parameters to a ParametricReportSO
 * service and reshaping its rows for display. doSearch reads the parameters into fields and
 * inputData and rejects searches missing the site or every main filter. It then builds the
 * criteria panel, fetches and copies the rows, and gives each output row a CHILD_REPORT_PARAMS
 * string made from the site and that row's test plan. extractReportParameters fills inputData and
 * populateQueryResults sends it, so they must run in that order.
 */
package com.sap.me.report;

import com.sap.me.datacollection.ParametricReportSOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;

import javax.naming.Context;
import javax.naming.NamingException;

public class TestPlanAttachmentSummaryReport extends BaseReport
{
	public final static String _classRevision_ = "$Revision: #1 $";

//==========================================================================
// INSTANCE VARIABLE DECLARATIONS
//==========================================================================
	private String site;
	private String item;
	private String itemRevision;
	private String operation;
	private String router;
	private String routerRevision;
	private String testPlan;
	private String resource;
	private String attachmentRevision;

	/**
	 * Stays null unless the service returns rows; it is passed to setMaxRowsExceeded and placed
	 * under REPORT_RESULTS in either case.
	 */
	private Data queryResults = null;
	/**
	 * Parameters sent to getAttachmentReportData; some keys differ from the request names, such as
	 * ITEM_REVISION stored as ITEM_REV.
	 */
	private Data inputData = new Data();

	/** doSearch() is the interface from the outside world. It handles the walking of the VO. */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);

		extractReportParameters(searchCriteria);
		// Runs before any remote call, so a search lacking the site or every filter fails without
		// touching the service.
		checkRequiredFields();
		reportResult.setObject( "REPORT_SEARCH_CRITERIA", getSearchPanel() );

		populateQueryResults();
		// queryResults may still be null here when the service returned no rows.
		setMaxRowsExceeded( reportResult, queryResults );

		reportResult.setObject( "REPORT_RESULTS", queryResults );
		return reportResult;
	}

	/** Loads the attachment report data into queryResults. */
	private void populateQueryResults() throws BasicBOBeanException
	{
		try {
			// The service is looked up through JNDI on every search; a NamingException is rethrown
			// unchecked as AppRuntimeException.
			Context ctx = JNDIUtils.getInitialContext();
			ParametricReportSOInterface parametricReportSO =
				(ParametricReportSOInterface) ServiceLocator.getEJB(
					"ParametricReportSO", ctx);
			Data attachmentInfo = parametricReportSO
				.getAttachmentReportData(inputData);
			// With no rows the method returns before queryResults is replaced.
			if (isEmpty(attachmentInfo))
				return;
			queryResults = new Data();
			// Copies seven fields per row at the same index, each read with "" as the second
			// argument, then adds the child report parameters.
			for (int i = 0; i < attachmentInfo.size(); ++i) {
				String testPlanResult = attachmentInfo.getString("TEST_PLAN_RESULT", "", i);
				queryResults.put("TEST_PLAN_RESULT", testPlanResult, i);
				queryResults.put("DESCRIPTION_RESULT", attachmentInfo
						.getString("DESCRIPTION_RESULT", "", i), i);
				queryResults.put("ITEM_RESULT", attachmentInfo.getString(
						"ITEM_RESULT", "", i), i);
				String operation = attachmentInfo.getString("OPERATION_RESULT", "", i);
				queryResults.put("OPERATION_RESULT", operation, i);
				queryResults.put("RESOURCE_RESULT", attachmentInfo.getString(
						"RESOURCE_RESULT", "", i), i);
				queryResults.put("ATTRIBUTE_RESULT", attachmentInfo
						.getString("ATTRIBUTE_RESULT", "", i), i);
				queryResults.put("CURRENT_REV_RESULT", attachmentInfo
						.getString("CURRENT_REV_RESULT", "", i), i);
				queryResults.put("CHILD_REPORT_PARAMS", addChildreportParams(testPlanResult, operation), i);
				
			}
		} catch (NamingException e) {
			throw new AppRuntimeException("Naming exception occured. ");
		}
	}

	/** Builds the value of the CHILD_REPORT_PARAMS field. */
	private String addChildreportParams(String testPlanResult, String operation)
	{
		// Produces SITE=<site>|TEST_PLAN=<plan>: site S1 and plan TP1 give SITE=S1|TEST_PLAN=TP1.
		// The site is the searched one, not a value from the row.
		StringBuffer childParams = new StringBuffer();
		childParams.append("SITE").append("=").append(site);
		childParams.append("|").append("TEST_PLAN").append("=").append(testPlanResult);

		return childParams.toString();
	}

	/** Checks that the site and at least one of test plan, item, router, resource or operation are given. */
	private void checkRequiredFields() throws BasicBOBeanException
	{
		// The site is checked first, so an empty site raises 10015 even when no filter is set
		// either.
		if (isEmpty(site))
			throw new BasicBOBeanException(
				10015,
				new Data("NAME", getLocalizedText("site.default.LABEL")));
		// Revisions, attachment revision, attribute and description do not count as filters; a
		// search with only an item revision is rejected with 19579.
		if (isEmpty(testPlan) && isEmpty(item) && isEmpty(router) && isEmpty(resource) && isEmpty(operation))
			throw new BasicBOBeanException(19579, new Data());
	}

	/** Sets all the instance variables to the string valued parameters found in the VO. */
	private void extractReportParameters(ApplicationVO searchCriteria ) throws BasicBOBeanException
	{
		site = getReportParameter(searchCriteria, "SITE");
		inputData.put("SITE", site);
		item = getReportParameter(searchCriteria, "ITEM");
		inputData.put("ITEM", item);
		itemRevision = getReportParameter(searchCriteria, "ITEM_REVISION");
		inputData.put("ITEM_REV", itemRevision);
		router = getReportParameter(searchCriteria, "ROUTER");
		inputData.put("ROUTER", router);
		routerRevision = getReportParameter(searchCriteria, "ROUTER_REVISION");
		inputData.put("ROUTER_REV", routerRevision);
		operation = getReportParameter(searchCriteria, "OPERATION");
		inputData.put("OPERATION", operation);
		resource = getReportParameter(searchCriteria, "RESOURCE");
		inputData.put("RESOURCE", resource);
		attachmentRevision = getReportParameter(searchCriteria, "ATTACHMENT_REVISION");
		inputData.put("ATTACHMENT_REVISION", attachmentRevision);
		testPlan = getReportParameter(searchCriteria, "TEST_PLAN");
		inputData.put("TEST_PLAN", testPlan);
		// The attribute parameter is read under a lower-case name, and null is sent as an empty
		// string.
		String attribute = getReportParameter(searchCriteria, "attribute");
		if (attribute == null) {
			inputData.put("ATTRIBUTE", "");
		} else {
			inputData.put("ATTRIBUTE", attribute);
		}
		String testDescription = getReportParameter(searchCriteria, "DESCRIPTION");
		inputData.put("DESCRIPTION", "");
		// A null description is sent as an empty string.
		if (testDescription == null) {
			inputData.put("DESCRIPTION", "");
		} else {
			inputData.put("DESCRIPTION", testDescription);
		}

	}

	/** Generates and returns a Data object containing the labels and values of the search fields. */
	private Data getSearchPanel() throws BasicBOBeanException {
		String allLabel = getLocalizedText("all.default.LABEL");
		// labels and attributes are parallel nine-entry arrays; the label at index i is shown with
		// the value at the same index, so both must change together.
		String[] labels = {"site.default.LABEL","item.default.LABEL","itemRevision.default.LABEL","router.default.LABEL","router_revision.default.LABEL","operation.default.LABEL", "TEST_PLAN.default.LABEL", "resource.default.LABEL", "attachmentRevision.default.LABEL"};
		// The attachment revision goes through getAttachmentRevision together with the localized
		// all label rather than being shown raw.
		String[] attributes = {site, item, itemRevision, router, routerRevision, operation, testPlan, resource, getAttachmentRevision(attachmentRevision,allLabel)};

		Data searchCriteriaToDisplay = new Data();
		for( int indexCriteriaToDisplay=0 ; indexCriteriaToDisplay < labels.length ; indexCriteriaToDisplay++ )
		{
			searchCriteriaToDisplay.put( "LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay );
			searchCriteriaToDisplay.put( "VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay  );
		}

		return searchCriteriaToDisplay;
	}

}
