package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;

import java.util.Arrays;
import java.util.Collection;

/**
 * Reads the search criteria, requires a site and runs one query that sums queue and work
 * quantities per last work center. Subclasses present the rows from getQueryResults.
 */
public abstract class WipByWorkCenterReport extends BaseReport {
    /**
	 * @version $Revision: #1 $
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
     * A string that separates the SFC list.
     */
    public static final String SFCS_SEPARATOR = "|";
    
	/**
	 * A label that is shown on the report if a SFC has not been received to a work center.
	 */
	public static final String UNASSIGNED_WORK_CENTER_LABEL = "unassigned.default.LABEL";

    private String site;

	private String sfc;
	private String[] sfcs;
	private String customer;
	private String customerOrder;
	private String item;
	private String itemRevision;
	private String lastWorkCenter;
	private String lastWorkCenterCategory;
	private String rmaNumber;
	private String operation;
	private String reportingCenter;
	private String shopOrder;
	private String chartSize;
	private Data queryResults;

	/** Local labels used to substitute localized labels in search criteria (e.g., "site.default.LABEL") */
	private static final String SITE_LABEL = "site.default.LABEL";

	public static final int MAX_ROWS_FOR_SMALL_CHART = 5;
	
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
    {
        // This is the caller's own VO, so every value below is written into the object that was
        // passed in.
        ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria  = getSearchCriteria(appVO);		
        // Parameters must be extracted before the site check and the query, because both read the
        // fields set here.
        extractReportParameters(searchCriteria);
        checkRequiredFields();
		populateQueryResults();

        reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
        // Only the exact, case-sensitive text "Small" selects the results-only display. The same
        // text also caps the query at MAX_ROWS_FOR_SMALL_CHART rows.
        reportResult.setObject("DISPLAY_RESULTS_ONLY", Boolean.valueOf("Small".equals(chartSize)));

        addChildReportSearchCriteriaToResult(reportResult);

        return reportResult;
    }

	/**
	 * Adds the search criteria (that are usually included as search panel fields for a BaseReport)
	 * to the result to enable these search parameters to be used when calling child reports
	 * @param reportResult unique reference object for the result VO
	 */
	protected void addChildReportSearchCriteriaToResult(ApplicationVO reportResult)
	{
		reportResult.setValue("CHILD_SITE", site);
        reportResult.setValue("CHILD_CUSTOMER", customer);
        reportResult.setValue("CHILD_CUSTOMER_ORDER", customerOrder);
        reportResult.setValue("CHILD_ITEM", item);
        reportResult.setValue("CHILD_ITEM_REVISION", itemRevision);
        reportResult.setValue("CHILD_WORK_CENTER", lastWorkCenter);
        reportResult.setValue("CHILD_WORK_CENTER_CATEGORY", lastWorkCenterCategory);
        reportResult.setValue("CHILD_RMA_NUMBER", rmaNumber);
        reportResult.setValue("CHILD_OPERATION", operation);
        reportResult.setValue("CHILD_REPORTING_CENTER", reportingCenter);
        reportResult.setValue("CHILD_SHOP_ORDER", shopOrder);
        reportResult.setValue("CHILD_CHART_SIZE", chartSize);
		reportResult.setValue("CHILD_SFC_LIST", getListOfSeparatedStrings(sfcs, SFCS_SEPARATOR));
	}

	protected Collection<String> getSFCCollection()
	{
		// Returns null, not an empty collection, when no SFC data was supplied.
		return (sfcs == null) ? null : Arrays.asList(sfcs);
	}

	protected String getChartSize()
	{
		return chartSize;
	}

	protected Data getQueryResults()
	{
		return queryResults;
	}
	
	protected void populateQueryResults() throws BasicBOBeanException
	{
		// A "Small" chart is limited to 5 rows. Any other display type uses MAXIMUM_RESULT_ROWS.
		int rowLimit = ("Small".equals(chartSize))?MAX_ROWS_FOR_SMALL_CHART:MAXIMUM_RESULT_ROWS;
		
        DynamicQuery query = DynamicQueryFactory.newInstance();
        // The same context is handed to the SFC sub-query and to executeQuery, so the sub-query
        // runs in the context it was built with.
        SubQueryContext subQueryContext = SubQueryContext.newInstance();

        query.append("select ");
        query.append("ss.LAST_WORK_CENTER_BO WORK_CENTER_BO, ");
        query.append("sum(ss.QTY_IN_QUEUE) QTY_IN_QUEUE, ");
        query.append("sum(ss.QTY_IN_WORK) QTY_IN_WORK, ");
        // QTY_TOTAL drives the descending sort, so the row limit keeps the work centers with the
        // largest queue plus work quantity.
        query.append("sum(ss.QTY_IN_QUEUE + ss.QTY_IN_WORK) QTY_TOTAL ");
        query.append("from ");
			query.append("SFC s ");
			query.append(", SFC_ROUTING srg ");
			query.append(", SFC_ROUTER sr ");
			query.append(", SFC_STEP ss ");
		// Each optional table is joined only when its filter is set. The join condition below uses
		// the same test, and the two must stay in step.
		if((!isEmpty(item)) || (!isEmpty(itemRevision)))
			query.append(", ITEM i ");
		if((!isEmpty(customerOrder)) || (!isEmpty(customer)))
			query.append(", SHOP_ORDER so ");
		if(!isEmpty(rmaNumber))
			query.append(", RMA_NUMBER rn ");
		if(!isEmpty(lastWorkCenterCategory))
			query.append(",WORK_CENTER last_wc ");
		query.append("where ");
			query.append("s.HANDLE = srg.SFC_BO ");
			query.append("and srg.HANDLE = sr.SFC_ROUTING_BO ");
			query.append("and sr.HANDLE = ss.SFC_ROUTER_BO ");
			// Only steps that hold some quantity in queue or in work are counted.
			query.append("and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) ");
			query.append("and s.STATUS_BO in ");
			addListOfStringsWithSQLInPredicateSyntax(query, wipByEntityReportStatusHandles(site));
			query.append(" ");

			if((!isEmpty(item)) || (!isEmpty(itemRevision)))
				query.append("and s.ITEM_BO = i.HANDLE ");

			if((!isEmpty(customerOrder)) || (!isEmpty(customer)))
				query.append("and s.SHOP_ORDER_BO = so.HANDLE ");

			if(!isEmpty(rmaNumber))
				query.append("and s.SHOP_ORDER_BO = rn.SHOP_ORDER_BO ");
				
			if(!isEmpty(lastWorkCenterCategory))
				query.append("and ss.LAST_WORK_CENTER_BO = last_wc.HANDLE ");

			// site is required
			query.append("and s.SITE = ").appendString(site).append(" ");

			// One SFC is matched directly, with like or equals. Several SFCs are matched through a
			// sub-query built from the list.
			if (!isEmpty(sfcs))
			{
				// only add the filter if there are any SFCs filled on the screen
				if (sfcs.length == 1)
				{
					if (usesWildcards(sfcs[0]))
					{
						String sfcWithDBWildcards = changeReportWildcardsToDB(sfcs[0]);

						query.append("and s.SFC like ").appendString(sfcWithDBWildcards).append(" ");
					}
					else // field does not use wildcards (escape is not required, because wildcards are not present)
					{
						query.append("and s.SFC = ").appendString(sfcs[0]).append(" ");
					}
				}
				else // multiple SFCs need to be matched
				{
                    Data sfcData = Utils.convertArrayToData(sfcs, "SFC");

                    DynamicQuery subQuery = getSubDynamicQuery(sfcData, "REPORT_SFC", "SFC", "IN_VAR_CHAR_412", subQueryContext);

                    query.append("and s.SFC in ( ");
					query.appendDynamicQuery(subQuery);
					query.append(" ) ");
				}
			}
            
			// optional field have to be added when not empty
			if (!isEmpty(shopOrder))
			{
				if (usesWildcards(shopOrder))
				{
					// all SQL reserved wildcard characters are escaped,
					// and this formatted string will be used to match the
					// value from the DB
					String escapedSite = escapeForLike(site, '/');
					// Literal SQL wildcards are escaped with '/' before the report wildcards are
					// converted. In the other order, the converted wildcards would be escaped as
					// well.
					String shopOrderWithDBWildcards = changeReportWildcardsToDB(escapeForLike(shopOrder, '/'));
                    query.append("and s.SHOP_ORDER_BO like ").appendHandle(
                        new ShopOrderBOHandle(escapedSite, shopOrderWithDBWildcards)).append(" escape ").appendString("/").append(" ");
				}
				else // field does not use wildcards (escape is not required, because wildcards are not present)
				{
                    query.append("and s.SHOP_ORDER_BO = ").appendHandle(
                        new ShopOrderBOHandle(site, shopOrder)).append(" ");
				}
			}

			if (!isEmpty(customer))
			{
				if (usesWildcards(customer))
				{
					// all SQL reserved wildcard characters are escaped,
					// and this formatted string will be used to match the
					// value from the DB
					String customerWithDBWildcards = changeReportWildcardsToDB(escapeForLike(customer, '/'));
					query.append("and so.CUSTOMER like ").appendString(customerWithDBWildcards).append(" escape ").appendString("/").append(" ");
				}
				else // field does not use wildcards (escape is not required, because wildcards are not present)
				{
					query.append("and so.CUSTOMER = ").appendString(customer).append(" ");
				}
			}

			if (!isEmpty(customerOrder))
			{
				if (usesWildcards(customerOrder))
				{
					// all SQL reserved wildcard characters are escaped,
					// and this formatted string will be used to match the
					// value from the DB
					String customerOrderWithDBWildcards = changeReportWildcardsToDB(escapeForLike(customerOrder, '/'));
					query.append("and so.CUSTOMER_ORDER like ").appendString(customerOrderWithDBWildcards).append(" escape ").appendString("/").append(" ");
				}
				else // field does not use wildcards (escape is not required, because wildcards are not present)
				{
					query.append("and so.CUSTOMER_ORDER = ").appendString(customerOrder).append(" ");
				}
			}

			if (!isEmpty(rmaNumber))
			{
				if (usesWildcards(rmaNumber))
				{
					// all SQL reserved wildcard characters are escaped,
					// and this formatted string will be used to match the
					// value from the DB
					String rmaNumberWithDBWildcards = changeReportWildcardsToDB(escapeForLike(rmaNumber, '/'));
                    query.append("and rn.RMA_NUMBER like ").appendString(rmaNumberWithDBWildcards).append(" escape ").appendString("/").append(" ");
				}
				else // field does not use wildcards (escape is not required, because wildcards are not present)
				{
					query.append("and rn.RMA_NUMBER = ").appendString(rmaNumber).append(" ");
				}
			}

			if (!isEmpty(operation))
			{
				// The handle ends in a "%" revision, so steps on any revision of the operation
				// match. The operation is always compared with like.
				String escapedSite = escapeForLike(site, '/');
				String escapedOperation = escapeForLike(operation, '/');

				String operationBO = new OperationBOHandle(escapedSite, escapedOperation, "%").toString();
				String operationBOWithDBWildcards = changeReportWildcardsToDB(operationBO);

				query.append("and ss.OPERATION_BO like ").appendString((operationBOWithDBWildcards)).append(" escape ").appendString("/").append(" ");
			}
            
			if (!isEmpty(reportingCenter))
			{
			    if (usesWildcards(reportingCenter))
			    {
			        // all SQL reserved wildcard characters are escaped,
			        // and this formatted string will be used to match the
			        // value from the DB
			    	String escapedSite = escapeForLike(site, '/');
			        String reportingCenterWithDBWildcards = changeReportWildcardsToDB(escapeForLike(reportingCenter, '/'));
	                query.append("and ss.REPORTING_CENTER_BO like ").appendHandle(
	                    new WorkCenterBOHandle(escapedSite, reportingCenterWithDBWildcards)).append(" escape ").appendString("/").append(" ");
				}
				else // field does not use wildcards (escape is not required, because wildcards are not present
			    {
			        query.append("and ss.REPORTING_CENTER_BO = ").appendHandle(
			            new WorkCenterBOHandle(site, reportingCenter)).append(" ");
			    }
			}

			if (!isEmpty(item))
			{
				if (usesWildcards(item))
				{
					// all SQL reserved wildcard characters are escaped,
					// and this formatted string will be used to match the
					// value from the DB
					String itemWithDBWildcards = changeReportWildcardsToDB(escapeForLike(item, '/'));
					query.append("and i.ITEM like ").appendString(itemWithDBWildcards).append(" escape ").appendString("/").append(" ");
				}
				else // field does not use wildcards (escape is not required, because wildcards are not present
				{
					query.append("and i.ITEM = ").appendString(item).append(" ");
				}
			}

			if (!isEmpty(itemRevision))
			{
				if (usesWildcards(itemRevision))
				{
					// all SQL reserved wildcard characters are escaped,
					// and this formatted string will be used to match the
					// value from the DB
					String itemRevisionWithDBWildcards = changeReportWildcardsToDB(escapeForLike(itemRevision, '/'));
					query.append("and i.REVISION like ").appendString(itemRevisionWithDBWildcards).append(" escape ").appendString("/").append(" ");
				}
				else // field does not use wildcards (escape is not required, because wildcards are not present
				{
					query.append("and i.REVISION = ").appendString(itemRevision).append(" ");
				}
			}

			if (!isEmpty(lastWorkCenter))
			{
				// Choosing the localized "unassigned" label matches steps with no last work
				// center, as well as a handle built from that text.
				if (getLocalizedText(UNASSIGNED_WORK_CENTER_LABEL).equals(lastWorkCenter))
				{
                    WorkCenterBOHandle lastWorkCenterBO = new WorkCenterBOHandle(site, lastWorkCenter);
					query.append("and (ss.LAST_WORK_CENTER_BO is null or ss.LAST_WORK_CENTER_BO = ").appendHandle(lastWorkCenterBO).append(") ");
				}
				else
				{
					// The parentheses keep the OR with child work centers from binding to the
					// preceding AND conditions.
					query.append("and ( ");

					if (usesWildcards(lastWorkCenter))
					{
						String escapedSite = escapeForLike(site, '/');
						String lastWCWithDBWildcards = changeReportWildcardsToDB(escapeForLike(lastWorkCenter, '/'));
                        String lastWCBOHandle = new WorkCenterBOHandle(escapedSite, lastWCWithDBWildcards).toString();
						query.append("ss.LAST_WORK_CENTER_BO like ").appendString(lastWCBOHandle).append(" escape ").appendString("/").append(" ");
					}
					else
					{
                        String lastWCBOHandle = new WorkCenterBOHandle(site, lastWorkCenter).toString();
						query.append("ss.LAST_WORK_CENTER_BO = ").appendString(lastWCBOHandle).append(" ");
					}

					// Steps at the child work centers returned for this work center are counted
					// under the filter as well.
					Data childWorkCenters = WorkCenterHelper.getChildWorkCenters(site, lastWorkCenter, true);
					if (!isEmpty(childWorkCenters))
					{
						query.append("or ss.LAST_WORK_CENTER_BO in (");
						// The first child handle is written without a comma, and every later one
						// is prefixed with a comma.
						String firstChildBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", 0).toString();
						query.appendString(firstChildBOHandle);

						for (int i = 1; i < childWorkCenters.size(); i++)
						{
							String childWCBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", i).toString();
							query.append(",").appendString(childWCBOHandle);
						}
						query.append(")");
					}
					query.append(") ");
				}
			}

			if (!isEmpty(lastWorkCenterCategory))
				query.append("and last_wc.WC_CATEGORY = ").appendString(lastWorkCenterCategory).append(" ");

		// Each last work center handle gives one row. Steps with a null handle form a single
		// group, which resolveWorkCenter labels as unassigned.
		query.append("group by ss.LAST_WORK_CENTER_BO ");
		query.append("order by QTY_TOTAL desc ");

        queryResults = executeQuery(query, rowLimit, subQueryContext);
		
		// populate the WORK_CENTER column from the work center handles
		resolveWorkCenter(queryResults);
	}
	
	/**
	 * Adds a WORK_CENTER column to each row. A row without a work center handle gets the localized
	 * unassigned label.
	 */
	private void resolveWorkCenter(Data results)
	{
		if (isEmpty(results))
		{
			return;
		}
		String unassignedWorkCenterLocalString = getLocalizedText(UNASSIGNED_WORK_CENTER_LABEL);
		
		for (int i = 0; i < results.size(); i++)
		{
			WorkCenterBOHandle workCenterBO = WorkCenterBOHandle.convert(results.getHandle("WORK_CENTER_BO", i));
			String workCenter = (workCenterBO == null) ? unassignedWorkCenterLocalString : workCenterBO.getWorkCenter();
			results.put("WORK_CENTER", workCenter, i);
		}	
	}

	private void extractReportParameters(ApplicationVO searchCriteria)
	{
		site = getReportParameter(searchCriteria, "SITE");

		// sfc is kept only for the search panel display. Filtering uses the array built from
		// SFC_DATA.
		sfc = searchCriteria.getValue("SFC");
		Data multipleSFCData = (Data) searchCriteria.getObject("SFC_DATA");
		sfcs = getSFCArray(multipleSFCData);

		customer = getReportParameter(searchCriteria, "CUSTOMER");
		customerOrder = getReportParameter(searchCriteria, "CUSTOMER_ORDER");
		item = getReportParameter(searchCriteria, "ITEM");
		itemRevision = getReportParameter(searchCriteria, "ITEM_REVISION");
		lastWorkCenter = getReportParameter(searchCriteria, "WORK_CENTER");
		// The category is read directly, not through getReportParameter. "ALL" in any case becomes
		// null, which drops both the category join and its filter.
		lastWorkCenterCategory = searchCriteria.getValue("WORK_CENTER_CATEGORY");

		//ALL option in drop down list corresponds to null category value in SQL Query
		if ("ALL".equalsIgnoreCase(lastWorkCenterCategory)) lastWorkCenterCategory = null;

		rmaNumber = getReportParameter(searchCriteria, "RMA_NUMBER");
		operation = getReportParameter(searchCriteria, "OPERATION");
		reportingCenter = getReportParameter(searchCriteria, "REPORT_CENTER");
		shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
		chartSize = getReportParameter(searchCriteria, "DISPLAYTYPE");
	}

	private void checkRequiredFields() throws BasicBOBeanException
	{
		if (isEmpty(site))
		{
			// Error 10015 is raised with the localized site label as NAME.
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
		}
	}

	/**
	 * Row n pairs a LABEL key with its VALUE. Rows 0 to 11 must keep their LABEL and VALUE indexes
	 * equal.
	 */
	protected Data getSearchPanel()
	{
        Data searchCriteriaToDisplay = new Data();

        searchCriteriaToDisplay.put("LABEL", SITE_LABEL, 0);
        searchCriteriaToDisplay.put("VALUE", site, 0);
        searchCriteriaToDisplay.put("LABEL", "item.default.LABEL", 1);
        searchCriteriaToDisplay.put("VALUE", item, 1);
        searchCriteriaToDisplay.put("LABEL", "ITEM_REVISION.default.LABEL", 2);
        searchCriteriaToDisplay.put("VALUE", itemRevision, 2);
        searchCriteriaToDisplay.put("LABEL", "sfc.default.LABEL", 3);
        searchCriteriaToDisplay.put("VALUE", sfc, 3);
        searchCriteriaToDisplay.put("LABEL", "shopOrder.default.LABEL", 4);
        searchCriteriaToDisplay.put("VALUE", shopOrder, 4);
        searchCriteriaToDisplay.put("LABEL", "operation.default.LABEL", 5);
        searchCriteriaToDisplay.put("VALUE", operation, 5);
        searchCriteriaToDisplay.put("LABEL", "workCenter.default.LABEL", 6);
        searchCriteriaToDisplay.put("VALUE", lastWorkCenter, 6);
        searchCriteriaToDisplay.put("LABEL", "workcentercat.default.LABEL", 7);
        // The category is null when ALL was chosen, so the localized "all" label is passed along
        // with it.
        searchCriteriaToDisplay.put("VALUE", getWorkCenterCategory(lastWorkCenterCategory, getLocalizedText("all.default.LABEL")), 7);
        searchCriteriaToDisplay.put("LABEL", "reportCenter.default.LABEL", 8);
        searchCriteriaToDisplay.put("VALUE", reportingCenter, 8);
        searchCriteriaToDisplay.put("LABEL", "customer.default.LABEL", 9);
        searchCriteriaToDisplay.put("VALUE", customer, 9);
        searchCriteriaToDisplay.put("LABEL", "customerOrder.default.LABEL", 10);
        searchCriteriaToDisplay.put("VALUE", customerOrder, 10);
        searchCriteriaToDisplay.put("LABEL", "rmaNumber.default.LABEL", 11);
        searchCriteriaToDisplay.put("VALUE", rmaNumber, 11);
        
		return searchCriteriaToDisplay;
	}

}
