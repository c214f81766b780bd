/*
 * Builds and runs one grouped SQL query that adds up the in-queue and in-work quantities of SFC
 * steps per item, filtered by whatever search criteria were given. doSearch sets the order of
 * work: it reads the parameters into fields, checks the site, builds and runs the query into
 * queryResults, and then binds the search panel, a display flag and the CHILD_* values into the
 * result. The fields carry state from one step to the next. A subclass such as the tabular report
 * reads getQueryResults only after super.doSearch has returned.
 */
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
 * The Work in Process (WIP) By Item Report. This report displays the work in process quantities for an
 * Item and shows the total quantity of the Item that is in work and in queue.
 */
public abstract class WipByItemReport extends BaseReport
{
	public static final String _classRevision_ = "$Revision: #1 $";

	/* constants */
	public static final String SFCS_SEPARATOR = "|";

	
	/**
	 * report parameters
	 */
	private String site;
	/**
	 * Raw single SFC value; it is used only for the search panel, while the query filters on sfcs.
	 */
	private String sfc;
	/**
	 * Null or empty means no SFC filter. One element is matched with equals or like, and two or
	 * more go through a sub query.
	 */
	private String[] sfcs;
	private String customer;
	private String customerOrder;
	private String item;
	private String itemRevision;
	private String lastWorkCenter;
	/**
	 * Null when the category was "ALL" in any letter case, which also drops the WORK_CENTER join
	 * from the query.
	 */
	private String lastWorkCenterCategory;
	private String rmaNumber;
	private String operation;
	private String reportingCenter;
	private String shopOrder;
	/**
	 * "Small" caps the query at MAX_ROWS_FOR_SMALL_CHART rows and sets DISPLAY_RESULTS_ONLY to
	 * true; any other value, including null, does neither.
	 */
	private String chartSize;
	
	/**
	 * results
	 */
	private Data queryResults;
	
	/**
	 * Localized labels
	 */
	private final static String  SITE_LABEL = "site.default.LABEL";
	
	/**
	 * Chart size constant
	 */
	public final static int MAX_ROWS_FOR_SMALL_CHART = 5;
	

    /** Creates a new instance of WipByItemReport */
    public WipByItemReport()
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
    	// The result is the same object as appVO, so every value below is set on the caller's
    	// object.
    	ApplicationVO reportResult = appVO;
    	ApplicationVO searchCriteria = getSearchCriteria(appVO);
    	
    	/* extract and check report parameters */
    	extractReportParameters(searchCriteria);
    	// Runs before populateQueryResults, so no query is ever built without a site.
    	checkRequiredFields();
    	
    	/* execute query */
    	populateQueryResults();
    	
    	/* add results */
    	reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
        // The check is case-sensitive and null-safe: "small" or a missing value yields false.
        reportResult.setObject("DISPLAY_RESULTS_ONLY",  "Small".equals(chartSize));
        // Reads only the fields set by extractReportParameters, so it must follow that call.
        addChildReportSearchCriteriaToResult(reportResult);

    	return reportResult;
    }

    
    /**
     * 
     * Adds the properties needed to populate the search panel in any subsequent reports to the result.
     * @param reportResult
     */
	protected void addChildReportSearchCriteriaToResult(ApplicationVO reportResult) {
		// Values are passed on as normalized here; for example, a category of "ALL" arrives as
		// null.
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
		/* pass the list of SFC values in the same form that came */
		reportResult.setValue("CHILD_SFC_LIST", getListOfSeparatedStrings(sfcs, SFCS_SEPARATOR));
		
	}


	/**
	 * 
     * Returns the list of sfcs as a Collection
     * 
     * @return Collections of the sfcs
     */
    protected Collection<String> getSFCCollection()
    {
        // Arrays.asList returns a fixed-size view backed by sfcs, so add or remove throws
        // UnsupportedOperationException and set writes through to the field.
        return (sfcs == null ? null : Arrays.asList(sfcs));
    }
    
    /**
     * @return Returns the chartSize.
     */
    protected String getChartSize()
    {
        return chartSize;
    }
    
    /**
     * @return Returns the queryResults.
     */
    protected Data getQueryResults()
    {
        return queryResults;
    }



	/**
	 * Execute the generic WIP by item report query
	 * @throws BasicBOBeanException
	 */
	protected void populateQueryResults() throws BasicBOBeanException {

		// Example: "Small" gives 5 rows; any other size uses the inherited MAXIMUM_RESULT_ROWS.
		int resultSize = "Small".equals(chartSize) ? MAX_ROWS_FOR_SMALL_CHART : MAXIMUM_RESULT_ROWS;

		DynamicQuery query = DynamicQueryFactory.newInstance();

		/* create a sub query context */
		SubQueryContext subQueryContext = SubQueryContext.newInstance();

		// QTY_TOTAL adds queue and work per step before summing; it is used for the ordering at
		// the end.
		query.append("select ");
		query.append("i.ITEM, ");
		query.append("sum(ss.QTY_IN_QUEUE) QTY_IN_QUEUE, ");
		query.append("sum(ss.QTY_IN_WORK) QTY_IN_WORK, ");
		query.append("sum(ss.QTY_IN_QUEUE + ss.QTY_IN_WORK) QTY_TOTAL ");
		query.append("from ");
		// The join chain SFC, SFC_ROUTING, SFC_ROUTER and SFC_STEP yields one row per step, and
		// ITEM supplies the item name.
		query.append("SFC s ");
		query.append(", ITEM i ");
		query.append(", SFC_ROUTING srg ");
		query.append(", SFC_ROUTER sr ");
		query.append(", SFC_STEP ss ");

		/* source some tables for some filter attributes */
		if (!isEmpty(customerOrder) || !isEmpty(customer)) {
			// The SHOP_ORDER might need to be sourced for this.
			query.append(", SHOP_ORDER so ");
		}
		// Each optional table is added to the from list under exactly the same condition as its
		// join below; if the two fall out of step, the table is either unjoined or its alias is
		// undefined.
		if (!isEmpty(rmaNumber)) {
			query.append(", RMA_NUMBER rn ");
		}
		if (!isEmpty(lastWorkCenterCategory)) {
			// The alias last_wc is referenced only by the category filter near the end, which is
			// guarded by the same test.
			query.append(",WORK_CENTER last_wc ");
		}
		query.append("where ");
		query.append("s.HANDLE = srg.SFC_BO ");
		query.append("and i.HANDLE = s.ITEM_BO ");
		query.append("and srg.HANDLE = sr.SFC_ROUTING_BO ");
		query.append("and sr.HANDLE = ss.SFC_ROUTER_BO ");
		// Steps holding no quantity are dropped, so an item whose steps are all empty does not
		// appear.
		query.append("and (ss.QTY_IN_QUEUE > 0 or ss.QTY_IN_WORK > 0) ");
		query.append("and s.STATUS_BO in ");
		// Restricts SFCs to the status handles that wipByEntityReportStatusHandles returns for
		// this site, written as an SQL IN list.
		addListOfStringsWithSQLInPredicateSyntax(query, wipByEntityReportStatusHandles(site));
		query.append(" ");
		/* join the tables sourced for the filter attributes */
		if (!isEmpty(customerOrder) || !isEmpty(customer)) {
			query.append("and s.SHOP_ORDER_BO = so.HANDLE ");
		}
		if (!isEmpty(rmaNumber)) {
			query.append("and s.SHOP_ORDER_BO = rn.SHOP_ORDER_BO ");
		}
		if (!isEmpty(lastWorkCenterCategory)) {
			query.append("and ss.LAST_WORK_CENTER_BO = last_wc.HANDLE ");
		}

		// The site filter is always present; checkRequiredFields has already ensured that site is
		// not empty.
		query.append("and s.SITE = ").appendString(site).append(" ");

		/* Handle SFC vs SFC list parameters */
		if (!isEmpty(sfcs)) {
			
			// A single SFC goes into the main query directly, as a like pattern if it has report
			// wildcards and as an equals test otherwise.
			if (sfcs.length == 1) {
				if (usesWildcards(sfcs[0])) {
					/* Like */
					String sfcWithDBWildcards = changeReportWildcardsToDB(sfcs[0]);
					query.append("and s.SFC like ").appendString(sfcWithDBWildcards).append(" ");
				}
				else {
					/* Equals */
					query.append("and s.SFC = ").appendString(sfcs[0]).append(" ");
				}
				
			}
			else {
				/* in sub query context */
	            Data sfcData = Utils.convertArrayToData(sfcs,"SFC");
	            // Two or more SFCs are put into a Data column named SFC and wrapped as a sub
	            // query. The same subQueryContext is passed to executeQuery at the end, so both
	            // calls must use this one instance.
	            DynamicQuery subQuery = getSubDynamicQuery(sfcData,
	                                                       "REPORT_SFC",
	                                                       "SFC",
	                                                       "IN_VAR_CHAR_412",
	                                                       subQueryContext);
	            query.append("and s.SFC in ( ")
	                 .appendDynamicQuery(subQuery)
	                 .append(" ) ");
			}
		}
		if (!isEmpty(shopOrder)) { 
			// For like, the site and the shop order are both escaped with '/' before the handle is
			// built, so literal characters in them are not treated as wildcards; the trailing
			// escape '/' clause matches that character.
			if (usesWildcards(shopOrder)) {
				String escSite = escapeForLike(site,'/');
				String escShopOrder = changeReportWildcardsToDB(escapeForLike(shopOrder,'/'));
				query.append("and s.SHOP_ORDER_BO like ").appendHandle(new ShopOrderBOHandle(escSite,escShopOrder)).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			}
			else {
				// The exact form compares the full handle composed from the unescaped site and
				// shop order.
				query.append("and s.SHOP_ORDER_BO = ").appendHandle(new ShopOrderBOHandle(site,shopOrder)).append(" ");
			}
		}
		// The alias so exists here because SHOP_ORDER is joined whenever customer or customerOrder
		// is set.
		if (!isEmpty(customer)) {
			if (usesWildcards(customer)) {
				String escCustomer = changeReportWildcardsToDB(escapeForLike(customer,'/'));
				query.append("and so.CUSTOMER like ").appendString(escCustomer).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			}
			else {
				query.append("and so.CUSTOMER = ").appendString(customer).append(" ");
			}


		}
		if (!isEmpty(customerOrder)) {
			if (usesWildcards(customerOrder)) {
				String escCustomerOrder = changeReportWildcardsToDB(escapeForLike(customerOrder,'/'));
				query.append("and so.CUSTOMER_ORDER like ").appendString(escCustomerOrder).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			}
			else {
				query.append("and so.CUSTOMER_ORDER = ").appendString(customerOrder).append(" ");
			}

		}
		if (!isEmpty(rmaNumber)) {
			if (usesWildcards(rmaNumber)) {
				String escRmaNumber = changeReportWildcardsToDB(escapeForLike(rmaNumber,'/'));
				query.append("and rn.RMA_NUMBER like ").appendString(escRmaNumber).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			}
			else {
				query.append("and rn.RMA_NUMBER = ").appendString(rmaNumber).append(" ");
			}

		}

		// The operation is always matched with like, even without wildcards, because the revision
		// slot of the handle is "%", so every revision of the operation matches.
		if (!isEmpty(operation)) {
			String escSite = escapeForLike(site,'/');
			String escOperation = escapeForLike(operation,'/');
			String escRevision = "%";
			String operationBO = new OperationBOHandle(escSite, escOperation, escRevision).toString();
			// The conversion runs on the whole handle string after escaping, so user wildcards in
			// the operation still become database wildcards.
			String operationBOWithDBWildcards = changeReportWildcardsToDB(operationBO);
			query.append("and ss.OPERATION_BO like ").appendString(operationBOWithDBWildcards).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
		}

		if (!isEmpty(reportingCenter)) {
			// Same like and equals split as the shop order, with the site escaped inside the work
			// center handle.
			if (usesWildcards(reportingCenter)) {
				String escSite = escapeForLike(site,'/');
				String escReportingCent = changeReportWildcardsToDB(escapeForLike(reportingCenter,'/'));
				query.append("and ss.REPORTING_CENTER_BO like ").appendHandle(new WorkCenterBOHandle(escSite, escReportingCent)).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			}
			else {
				query.append("and ss.REPORTING_CENTER_BO = ").appendHandle(new WorkCenterBOHandle(site, reportingCenter)).append(" ");
			}
			
		}
		
		// Item and revision are filtered separately; the grouping below still merges revisions of
		// one item.
		if (!isEmpty(item)) {
			if (usesWildcards(item)) {
				String escItem = changeReportWildcardsToDB(escapeForLike(item,'/'));
				query.append("and i.ITEM like ").appendString(escItem).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			}
			else {
				query.append("and i.ITEM = ").appendString(item).append(" ");
			}
		}
		if (!isEmpty(itemRevision)) {
			if (usesWildcards(itemRevision)) {
				String escItemRevision = changeReportWildcardsToDB(escapeForLike(itemRevision,'/'));
				query.append("and i.REVISION like ").appendString(escItemRevision).append("escape ").appendSingleQuote().append("/").appendSingleQuote().append(" ");
			}
			else {
				query.append("and i.REVISION = ").appendString(itemRevision).append(" ");
			}
		}
		// The localized "unassigned" text matches steps with no last work center, as well as steps
		// whose handle is built from that text.
		if (!isEmpty(lastWorkCenter)) {
			// The "unassigned" work center also matches steps without a last work center
			if ( getLocalizedText("unassigned.default.LABEL").equals(lastWorkCenter) ) {
				WorkCenterBOHandle lastWorkCenterBO = new WorkCenterBOHandle(site, lastWorkCenter);
				query.append("and (ss.LAST_WORK_CENTER_BO is null or ss.LAST_WORK_CENTER_BO = ").appendHandle(lastWorkCenterBO).append(") ");
			}
			else {
				// The opening parenthesis groups the main match and the child list, so the OR
				// below cannot bypass the other AND conditions.
				query.append("and ( ");
				if (usesWildcards(lastWorkCenter)) {
					String escSite = escapeForLike(site, '/');
					String escLastWorkCenter = changeReportWildcardsToDB(escapeForLike(lastWorkCenter, '/'));
					String lastWorkCenterBO = new WorkCenterBOHandle(escSite, escLastWorkCenter).toString();
					query.append("ss.LAST_WORK_CENTER_BO like ").appendString(lastWorkCenterBO).append(" escape ").appendString("/").append(" ");
				}
				else {
					String lastWorkCenterBO = new WorkCenterBOHandle(site, lastWorkCenter).toString();
					query.append("ss.LAST_WORK_CENTER_BO = ").appendString(lastWorkCenterBO).append(" ");
				}
				// Looked up only in this branch and from the raw lastWorkCenter value, so steps
				// last done at a child of the chosen work center are counted too.
				Data childWorkCenters = WorkCenterHelper.getChildWorkCenters(site, lastWorkCenter, true);

				// The first handle is written without a comma and each later one is prefixed with
				// one; for example, children A, B and C give in (A,B,C).
				if (!isEmpty(childWorkCenters)) {
					query.append("or ss.LAST_WORK_CENTER_BO in (");
					String firstChildBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", 0).toString();
					query.appendString(firstChildBOHandle);
					for (int i = 1; i < childWorkCenters.size(); i++) {
						String childWCBOHandle = childWorkCenters.getHandle("WORK_CENTER_BO", i).toString();
						query.append(",").appendString(childWCBOHandle);
					}
					query.append(")");
				}
				query.append(") ");
			}
		}
		if (!isEmpty(lastWorkCenterCategory)) {
			// This relies on the last_wc join that was added under the same condition.
			query.append("and last_wc.WC_CATEGORY = ").appendString(lastWorkCenterCategory).append(" ");
		}
		
		// Grouping by i.ITEM alone merges all revisions of an item into one row.
		query.append("group by i.ITEM ");
		// Items with the largest queue plus work total come first.
		query.append("order by QTY_TOTAL desc ");


		
		// The query, the row cap from the chart size and the sub query context that holds any
		// multi-SFC data are run together here.
		queryResults = executeQuery(query,resultSize,subQueryContext);
		
	}


	/**
	 * Extracts the report parameters from the search criteria into the fields of this report.
	 * @param searchCriteria The BOs value object that contains the search criteria for the report
	 */
    private void extractReportParameters(ApplicationVO searchCriteria) {
        site = getReportParameter(searchCriteria,"SITE");
        // SFC and WORK_CENTER_CATEGORY are read straight from the criteria rather than through
        // getReportParameter.
        sfc = searchCriteria.getValue("SFC");
        // The cast expects SFC_DATA to hold a Data object or nothing.
        Data multipleSFCData = (Data)searchCriteria.getObject("SFC_DATA");
        sfcs = getSFCArray(multipleSFCData);
        customer = getReportParameter(searchCriteria,"CUSTOMER");
        customerOrder = getReportParameter(searchCriteria,"CUSTOMER_ORDER");
        item = getReportParameter(searchCriteria,"ITEM");
        itemRevision = getReportParameter(searchCriteria,"ITEM_REVISION");
        lastWorkCenter = getReportParameter(searchCriteria,"WORK_CENTER");
        lastWorkCenterCategory = searchCriteria.getValue("WORK_CENTER_CATEGORY");
        // For example, "all" or "All" also clears the category, so neither the filter nor the join
        // is added.
        if ("ALL".equalsIgnoreCase(lastWorkCenterCategory)) {
        	lastWorkCenterCategory = null;
        }
        rmaNumber = getReportParameter(searchCriteria,"RMA_NUMBER");
        operation = getReportParameter(searchCriteria,"OPERATION");
        reportingCenter = getReportParameter(searchCriteria,"REPORT_CENTER");
        shopOrder = getReportParameter(searchCriteria,"SHOP_ORDER");
        // DISPLAYTYPE becomes chartSize, which drives both the row cap and the
        // DISPLAY_RESULTS_ONLY flag.
        chartSize = getReportParameter(searchCriteria,"DISPLAYTYPE");
    }

	/**
	 * Checks that all the fields marked as required are not null - throws exception otherwise
	 * @throws BasicBOBeanException
	 */
	private void checkRequiredFields() throws BasicBOBeanException {
		if ( isEmpty( site ) ) {
			// Error 10015 is raised with the localized site label passed as NAME.
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL) ));
		}
	}


	/**
	 * 
     * Creates a Data object that will be used to display the search panel values in the
     * client GUI
     * 
     * @return Data containing the  data for the search panel
     */
    protected Data getSearchPanel()
    {
        // Each row index from 0 to 11 pairs a label key with the current value of one criterion.
        Data searchCriteriaToDisplay = new Data();

        // Site 
        searchCriteriaToDisplay.put("LABEL",SITE_LABEL,0);
        searchCriteriaToDisplay.put("VALUE",site,0);
        
        //ITEM
        searchCriteriaToDisplay.put("LABEL","item.default.LABEL",1);
        searchCriteriaToDisplay.put("VALUE",item,1);
        
        //ITEM_REVISION
        searchCriteriaToDisplay.put("LABEL","ITEM_REVISION.default.LABEL",2);
        searchCriteriaToDisplay.put("VALUE",itemRevision,2);

        // SFC 
        searchCriteriaToDisplay.put("LABEL","sfc.default.LABEL",3);
        searchCriteriaToDisplay.put("VALUE",sfc,3);
        
        //SHOP_ORDER
        searchCriteriaToDisplay.put("LABEL","shopOrder.default.LABEL",4);
        searchCriteriaToDisplay.put("VALUE",shopOrder,4);
        
        //OPERATION
        searchCriteriaToDisplay.put("LABEL","operation.default.LABEL",5);
        searchCriteriaToDisplay.put("VALUE",operation,5);
        
        //WORK_CENTER
        searchCriteriaToDisplay.put("LABEL","workCenter.default.LABEL",6);
        searchCriteriaToDisplay.put("VALUE",lastWorkCenter,6);
        
        //WORK_CENTER_CATEGORY
        searchCriteriaToDisplay.put("LABEL","workcentercat.default.LABEL",7);
        // The localized "all" text is passed along with the category, which is null whenever "ALL"
        // was chosen.
        searchCriteriaToDisplay.put("VALUE",getWorkCenterCategory(lastWorkCenterCategory, getLocalizedText("all.default.LABEL")),7);
        
        //REPORT_CENTER
        searchCriteriaToDisplay.put("LABEL","reportCenter.default.LABEL",8);
        searchCriteriaToDisplay.put("VALUE",reportingCenter,8);
        
        //CUSTOMER
        searchCriteriaToDisplay.put("LABEL","customer.default.LABEL",9);
        searchCriteriaToDisplay.put("VALUE",customer,9);
        
        //CUSTOMER_ORDER
        searchCriteriaToDisplay.put("LABEL","customerOrder.default.LABEL",10);
        searchCriteriaToDisplay.put("VALUE",customerOrder,10);
        
        //RMA_NUMBER
        searchCriteriaToDisplay.put("LABEL","rmaNumber.default.LABEL",11);
        searchCriteriaToDisplay.put("VALUE",rmaNumber,11);
        
        return searchCriteriaToDisplay;
    }
}
