/*
 * Builds a grouped DPMO query from the search criteria, runs it, and turns the rows into a report
 * with a subtotal row per DPMO category and a final total row. doSearch first copies the criteria
 * into the instance fields through extractReportParameters, and the required-field check, query
 * building and getSearchPanel all read those fields, so that call must come first. The fetched
 * rows are relabelled by translateCategories, then calculateReportResults walks them in category
 * order and inserts a subtotal row whenever the category changes. Row rates come from the
 * database, while subtotal and total rates are recomputed in Java from the summed counts.
 */
package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/*
Reports DPMO information from the DPMO_TRANSFER table.  The user may search by 
Site, required value.
Item, any modifier.
Item Revision, any modifier.
Item Group, any modifier.
Shop Order, any modifier.
Operation, any modifier.
DPMO Category.
and
Production date range.

An Item, an Item Group or a production date range must be given.

The output is ordered by DPMO category.

The totals for any category and the overall totals are also output.
*/
public class DPMOReport extends BaseReport
{
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Criteria of the current search, written by extractReportParameters and read while the query
     * and the search panel are built.
     */
    private String _site;
    private String _item;
    private String _itemRevision;
    private String _itemGroup;
    private String _operation;
    private String _shopOrder;
    private String _dateRange;
    private String _dpmoCategory;
    
    /**
     * Filled only when DATE_RANGE is set and is not NOT_USED.
     */
    private DateTimeInterface _startDate;
    private DateTimeInterface _endDate;
    
    private static final String SITE_LABEL = "site.default.LABEL";
    
    /**
     * Scales that roundAndInsertEntities applies to each row's rate, DPMO and yield.
     */
    private static final int ESTIMATED_YIELD_DIGITS_AFTER_POINT = 2;
    private static final int DEFECT_RATE_DIGITS_AFTER_POINT = 2;
    private static final int DPMO_DIGITS_AFTER_POINT = 0;
    
	/**
	 * Defaults used when a count or rate cell is null, so that cell reads as zero in the sums and
	 * the rounding.
	 */
	private static final BigDecimal BIG_DECIMAL_ZERO 
		= BigDecimal.valueOf(0);	
	private static final Integer INTEGER_ZERO 
		= new Integer(0);
	
/**
 * Adds the category list, the search panel, the result rows and, when the row limit is hit, a flag
 * to the object it was given, and returns that same object.
 */
@Override
public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException{
	ApplicationVO searchCriteria = getSearchCriteria(appVO);
	ApplicationVO reportResult = appVO;
	
	extractReportParameters(searchCriteria);
	
	// Runs before the required-field check, so the category list is already on appVO even when
	// that check throws.
	addDPMOCategories(reportResult);
	
	checkRequiredFields();
	reportResult.setObject( "DPMO_REPORT_SEARCH_CRITERIA", getSearchPanel() );
	
	DynamicQuery query = DynamicQueryFactory.newInstance();
	
	query.append("select  ");
	query.append("dt.DPMO_CATEGORY, ");
	query.append("dt.ROOT_CAUSE_OP, ");
	
	query.append("sum(dt.COMPLETE_QTY) COMPLETE_QTY, ");
	query.append("sum(dt.DEFECT_COUNT) DEFECT_COUNT, ");
	query.append("sum(dt.DPMO_OPPORTUNITY_COUNT) DPMO_OPPORTUNITY_COUNT, ");
	
	// Per group, DEFECT_RATE is a percentage of completed units and DPMO is defects per million
	// opportunities, e.g. 3 defects, 200 completed and 6000 opportunities give 1.5 and 500.
	query.append("sum(dt.DEFECT_COUNT) / sum(dt.COMPLETE_QTY) * 100 DEFECT_RATE, ");
	query.append("sum(dt.DEFECT_COUNT) / sum(dt.DPMO_OPPORTUNITY_COUNT) * 1000000 DPMO ");
	query.append("from DPMO_TRANSFER dt ");
	// Extra tables join only when their filter is given; the matching join conditions are added
	// below under the same tests.
	if ( !isEmpty(_shopOrder) ) {
		query.append(", SFC s ");
	}
	if ( !isEmpty(_itemGroup) ) {
		query.append(", ITEM i, ITEM_GROUP_MEMBER igm, ITEM_GROUP ig ");
	}
	query.append("where ");	
	query.append("dt.SITE = ")
		.appendString(_site).append(" ");	
	if ( !isEmpty(_item) ) {
		// A wildcard value is escaped with '/' first, so its literal LIKE characters stay literal,
		// then the report wildcards become database wildcards and are matched with LIKE ... escape
		// '/'.
		if (usesWildcards(_item)) {
			String itemWithDBWildcards = 
				changeReportWildcardsToDB(escapeForLike(_item, '/'));
			query.append("and dt.ITEM like ")
				.appendString(itemWithDBWildcards)
				.append(" escape ").appendString("/")
				.append(" ");
		} else {
			query.append("and dt.ITEM = ")
				.appendString(_item)
				.append(" ");
		}
	}
	if ( !isEmpty(_itemRevision) ) {
		if (usesWildcards(_itemRevision)) {
			String itemRevisionWithDBWildcards = 
				changeReportWildcardsToDB(escapeForLike(_itemRevision, '/'));
			query.append("and dt.ITEM_REVISION like ")
				.appendString(itemRevisionWithDBWildcards)
				.append(" escape ").appendString("/")
				.append(" ");
		} else {
			query.append("and dt.ITEM_REVISION = ")
				.appendString(_itemRevision)
				.append(" ");
		}
	}
	// Links each transfer row to its item by site, item and revision, then through group
	// membership to the group being matched.
	if ( !isEmpty(_itemGroup) ) {
		query.append("and dt.SITE = i.SITE ");
		query.append("and dt.ITEM = i.ITEM ");
		query.append("and dt.ITEM_REVISION = i.REVISION ");
		query.append("and i.HANDLE = igm.ITEM_BO ");
		query.append("and igm.ITEM_GROUP_BO = ig.HANDLE ");
		if (usesWildcards(_itemGroup)) {
			String itemGroupWithDBWildcards = 
				changeReportWildcardsToDB(escapeForLike(_itemGroup, '/'));
			query.append("and ig.ITEM_GROUP like ")
				.appendString(itemGroupWithDBWildcards)
				.append(" escape ").appendString("/")
				.append(" ");
		} else {
			query.append("and ig.ITEM_GROUP = ")
				.appendString(_itemGroup)
				.append(" ");
		}
	}
	if ( !isEmpty(_shopOrder) ) {
		query.append("and dt.SFC = s.SFC ");
		query.append("and dt.SITE = s.SITE ");
		if (usesWildcards(_shopOrder)) {
			String shopOrderWithDBWildcards = 
				changeReportWildcardsToDB(escapeForLike(_shopOrder, '/'));
			// Shop orders are matched on the handle built from the site and the pattern, not on
			// the plain shop order name.
			query.append("and s.SHOP_ORDER_BO like ")
				.appendHandle(new ShopOrderBOHandle(_site, shopOrderWithDBWildcards))
				.append(" escape ").appendString("/")
				.append(" ");			
		} else {
			query.append("and s.SHOP_ORDER_BO = ")
				.appendHandle(new ShopOrderBOHandle(_site, _shopOrder))
				.append(" ");			
		}
	}
	if ( !isEmpty(_operation) ) {
		if (usesWildcards(_operation)) {
			String operationWithDBWildcards = 
				changeReportWildcardsToDB(escapeForLike(_operation, '/'));
			query.append("and dt.ROOT_CAUSE_OP like ")
				.appendString(operationWithDBWildcards)
				.append(" escape ").appendString("/")
				.append(" ");
		} else {
			query.append("and dt.ROOT_CAUSE_OP = ")
				.appendString(_operation)
				.append(" ");
		}
	}
	// An empty category or ALL adds no category filter.
	if ( !isEmpty(_dpmoCategory) && !"ALL".equals(_dpmoCategory) ) {
		query.append("and dt.DPMO_CATEGORY = ")
			.appendString(_dpmoCategory)
			.append(" ");
	}

	// Both bounds are inclusive, and either can apply alone.
	if ( !isEmpty(_startDate) ) {
		query.append("and dt.PRODUCTION_DATE_TIME  >= ")
			.appendDateTime(_startDate)
			.append(" ");
	}
	if ( !isEmpty(_endDate) ) {
		query.append("and dt.PRODUCTION_DATE_TIME <= ")
			.appendDateTime(_endDate)
			.append(" ");
	}
	// Ordering by category keeps each category's rows together, which calculateReportResults needs
	// to emit exactly one subtotal per category.
	query.append("group by dt.DPMO_CATEGORY, dt.ROOT_CAUSE_OP ");
	query.append("order by DPMO_CATEGORY ");
	
	Data queryResult = executeQuery(query, true, MAXIMUM_RESULT_ROWS);
	// A result that fills MAXIMUM_RESULT_ROWS exactly is taken as a sign that more rows exist; the
	// flag is set and the fetched rows are still reported.
	if ( (queryResult != null) &&
		 (queryResult.size() == MAXIMUM_RESULT_ROWS) ) {
		// Return maximum number of rows returned message.
		reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", Boolean.TRUE);
	}

	// Translation runs before the totals, so subtotal rows carry the translated names and category
	// changes are detected on those names.
	translateCategories(queryResult);
	
	Data reportResultData = 
		calculateReportResults(queryResult);
	reportResult.setObject("DPMO_REPORT_RESULT", reportResultData);
	
	return reportResult;
}

/**
 * Replaces a literal <<ALL>> (any case) in the category or root-cause operation with the localized
 * ALL label inside << >>; other non-null categories get their label from translateDpmoCategories,
 * while other operations stay as fetched.
 */
private void translateCategories(Data queryResult)
{
	final String ALL = "<<ALL>>";

	ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
	String allLocalized = 
		"<<" + bundle
				   .getString("DPMO_ALL_CATEGORY.default.LABEL") 	 + ">>";
	
	if (queryResult != null) {
		for (int i = 0; i < queryResult.size(); i++) {
			String dpmoCategory = 
				(String) queryResult.get("DPMO_CATEGORY", i);
			if (ALL.equalsIgnoreCase(dpmoCategory)) {
				queryResult.put("DPMO_CATEGORY", allLocalized, i);
			} else if (dpmoCategory != null) {
				queryResult.put("DPMO_CATEGORY", 
					translateDpmoCategories(dpmoCategory), i);
			}
			
			String rootCauseOp = 
				(String) queryResult.get("ROOT_CAUSE_OP", i);
			if (ALL.equalsIgnoreCase(rootCauseOp)) {
				queryResult.put("ROOT_CAUSE_OP", allLocalized, i);
			}			
		}
	}
}

/**
 * After the base class clears the criteria, the category list is added again and the date range is
 * switched off, so a new search then needs an item or item group.
 */
@Override
public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {
	ApplicationVO retVO = super.doClear(searchCriteria);
	addDPMOCategories(retVO);
	retVO.setValue("DATE_RANGE","NOT_USED");
	return retVO;
}

/**
 * Returns null for an empty result. Otherwise, for sorted rows A/op1, A/op2, B/op1 it yields
 * A/op1, A/op2, subtotal A, B/op1, subtotal B, total; resultRow counts output rows separately from
 * i because every subtotal shifts the later rows down.
 */
private Data calculateReportResults(Data queryResult)
{
	if ( isEmpty(queryResult) ) {
		return null;
	}
	int resultRow = 0;
	
	Data reportResult = new Data();		
	int categoryDefectCount = 0;
	int categoryCompleteQty = 0;
	int categoryDPMOOpportunityCount = 0;
	
	int overallDefectCount = 0;
	int overallCompleteQty = 0;
	int overallDPMOOpportunityCount = 0;
	
	// Seeded with the first row's category, so no subtotal is emitted before the first row; a
	// missing category reads as an empty string here and below.
	String oldCategory = queryResult.getString( "DPMO_CATEGORY", "", 0);
	
	for (int i = 0; i < queryResult.size(); i++) { // rows
		
		String category =
			queryResult.getString( "DPMO_CATEGORY", "", i);

		if ( !oldCategory.equals(category) ) {
			// Insert the sub total row of the previous category.
			insertCategoryOverallRow(	  reportResult, 
										  resultRow, 
										  oldCategory, 
										  categoryDefectCount,
										  categoryCompleteQty,
										  categoryDPMOOpportunityCount);

			// Reset the category defect counters and total counters.
			categoryDefectCount = 0;
			categoryCompleteQty = 0;
			categoryDPMOOpportunityCount = 0;
			
			// Store last category for next row display
			resultRow++;
			oldCategory = category;
		}
		
		int defectCount =
			queryResult.getInteger( "DEFECT_COUNT", i, INTEGER_ZERO).intValue();
		
		int completeQty =
			queryResult.getInteger( "COMPLETE_QTY", i, INTEGER_ZERO).intValue();
		
		int dpmoOpportunityCount =
			queryResult.getInteger( "DPMO_OPPORTUNITY_COUNT", i, INTEGER_ZERO).intValue();
										  
		// Each row's counts feed both the running category sums, which reset at a category change,
		// and the overall sums, which never reset.
		categoryDefectCount += defectCount;
		overallDefectCount += defectCount;										  
		categoryCompleteQty += completeQty;
		overallCompleteQty += completeQty;
		categoryDPMOOpportunityCount += dpmoOpportunityCount;
		overallDPMOOpportunityCount += dpmoOpportunityCount;
										  
		BigDecimal defectRate = queryResult.getBigDecimal( "DEFECT_RATE", i, 
														   BIG_DECIMAL_ZERO);
		BigDecimal dpmo = queryResult.getBigDecimal( "DPMO", i, 
													 BIG_DECIMAL_ZERO);										  

		BigDecimal estimatedYield = estimatedYield(defectRate);
		// Copies query row i into output row resultRow; the rounded rate, DPMO and yield then
		// overwrite or add cells in that row.
		reportResult.insertRowFrom(i, queryResult, resultRow);
		roundAndInsertEntities( reportResult, resultRow, defectRate,
								dpmo, estimatedYield );
		resultRow++;
	}
									 
	// The last category never sees a change inside the loop, so its subtotal is written here,
	// followed by the total row.
	insertCategoryOverallRow( reportResult, resultRow, oldCategory,
						categoryDefectCount, categoryCompleteQty,
						categoryDPMOOpportunityCount );
	
	resultRow++;										 
	insertTotalOverallRow( reportResult, resultRow, overallDefectCount,
							overallCompleteQty, overallDPMOOpportunityCount);
	
	return reportResult;
}

/**
 * Rounds half up, e.g. a rate of 1.505 becomes 1.51 and a DPMO of 499.5 becomes 500.
 */
private void roundAndInsertEntities( Data data, int row,
									BigDecimal defectRate, BigDecimal dpmo,
									BigDecimal estimatedYield)
{									 
	// Round each value
	data.put( "DEFECT_RATE", defectRate.setScale(DEFECT_RATE_DIGITS_AFTER_POINT, 
											 BigDecimal.ROUND_HALF_UP), 
				row);
	data.put( "DPMO", dpmo.setScale(DPMO_DIGITS_AFTER_POINT, 
									 BigDecimal.ROUND_HALF_UP),
				row );
	data.put( "ESTIMATED_YIELD", estimatedYield.setScale(
												ESTIMATED_YIELD_DIGITS_AFTER_POINT, 
												BigDecimal.ROUND_HALF_UP), 
				row );
}

/**
 * Yield is 100 * e^(-rate / 100), e.g. a rate of 1.5 gives about 98.51 and a rate of 0 gives 100.
 */
private BigDecimal estimatedYield(BigDecimal defectRate)
{
	double estYieldDouble = 100 * 
		Math.exp(- defectRate.doubleValue() / (double) 100);
	
	return BigDecimal.valueOf(estYieldDouble);
}

/**
 * Subtotal rate divides by completed quantity, like the row rates, e.g. 3 defects and 200 completed
 * gives 1.5.
 */
private BigDecimal defectRate(int defectCount, int completeQty)
{
	// No completed quantity gives a rate of zero instead of a division by zero.
	if (completeQty == 0) {
		return BIG_DECIMAL_ZERO;
	}
	double defectRateDouble = 100 * ( (double) defectCount / 
									  completeQty ); 	
	return BigDecimal.valueOf(defectRateDouble);
}

/**
 * Defects per million opportunities, e.g. 3 defects over 6000 opportunities give 500; no
 * opportunities give zero rather than a division by zero.
 */
private BigDecimal dpmo( int defectCount, int dpmoOpportunities)
{
	if (dpmoOpportunities == 0) {
		return BIG_DECIMAL_ZERO;
	}
	double defectRateDouble = 1000000 * ( (double) defectCount / dpmoOpportunities);
									   
	return BigDecimal.valueOf(defectRateDouble);
}

/**
 * Writes a subtotal row flagged CATEGORY_OVERALL_ROW. Its rates come from the summed counts, not
 * from averaging row rates, e.g. rows of 1/100 and 2/100 (1% and 2%) give 3/200 = 1.5%.
 */
private void insertCategoryOverallRow( Data reportResult, int resultRow,
									String category, 
									int categoryDefectCount,
									int categoryCompleteQty,
									int categoryDPMOOpportunityCount)
{
	reportResult.put( "CATEGORY_OVERALL_ROW", Boolean.TRUE, resultRow);
	reportResult.put( "DPMO_CATEGORY", category, resultRow);
	
	reportResult.put( "DEFECT_COUNT", 
		new Integer(categoryDefectCount), resultRow);
	reportResult.put( "COMPLETE_QTY", 
		new Integer(categoryCompleteQty), resultRow);
	reportResult.put( "DPMO_OPPORTUNITY_COUNT", 
		new Integer(categoryDPMOOpportunityCount), resultRow);

	BigDecimal defectRate = defectRate(categoryDefectCount, categoryCompleteQty);
	BigDecimal dpmo = dpmo(categoryDefectCount, categoryDPMOOpportunityCount);
	BigDecimal estimatedYield = estimatedYield(defectRate);
	
	roundAndInsertEntities( reportResult, resultRow, defectRate,
							dpmo, estimatedYield );
}

/**
 * Writes the grand total row, flagged TOTAL_OVERALL_ROW and with no category, from the sums over
 * every row, using the same rate, DPMO and yield calculations as the subtotals.
 */
private void insertTotalOverallRow( Data reportResult, int resultRow,
									int overallDefectCount,
									int overallCompleteQty,
									int overallDPMOOpportunityCount)
{
	reportResult.put( "TOTAL_OVERALL_ROW", Boolean.TRUE, resultRow);
	
	reportResult.put( "DEFECT_COUNT", 
						new Integer(overallDefectCount), resultRow);
	reportResult.put( "COMPLETE_QTY", 
						new Integer(overallCompleteQty), resultRow);
	reportResult.put( "DPMO_OPPORTUNITY_COUNT", 
						new Integer(overallDPMOOpportunityCount), resultRow);
	
	BigDecimal defectRate = defectRate(overallDefectCount, overallCompleteQty);
	BigDecimal dpmo = dpmo(overallDefectCount, overallDPMOOpportunityCount);
	BigDecimal estimatedYield = estimatedYield(defectRate);
	
	roundAndInsertEntities( reportResult, resultRow, defectRate,
							dpmo, estimatedYield );
}

/**
 * Fills the criteria fields from the search object; the begin and end dates are read as required
 * fields only when a date range is in use.
 */
private void extractReportParameters(ApplicationVO searchCriteria)
	throws BasicBOBeanException
{
	_site = getReportParameter(searchCriteria, "SITE");
	
	_item = getReportParameter(searchCriteria, "ITEM");
	_itemRevision = getReportParameter(searchCriteria, "ITEM_REVISION");
	
	_itemGroup = getReportParameter(searchCriteria, "ITEM_GROUP");
	
	_operation = getReportParameter(searchCriteria, "OPERATION");
	_shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
	
	_dpmoCategory = getReportParameter(searchCriteria, "DPMO_CATEGORY");
	_dateRange = getReportParameter(searchCriteria, "DATE_RANGE");
	
	if ( !isEmpty(_dateRange) && !"NOT_USED".equals(_dateRange) ) {
		_startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", 
												"CALENDAR.BEGIN_DATE_TIME.TEXT");

		_endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", 
												"CALENDAR.END_DATE_TIME.TEXT");
		checkLimitDateTimeForSqlServerVendor(_startDate);
		checkLimitDateTimeForSqlServerVendor(_endDate);
	}
}

/**
 * Site is required. Beyond that, an item, an item group or a used date range must be given; item
 * revision, shop order, operation or category alone raise error 19565.
 */
private void checkRequiredFields() throws BasicBOBeanException
{
	if ( isEmpty(_site) ) {
	   throw new BasicBOBeanException(10015, 
					new Data("NAME", getLocalizedText(SITE_LABEL)));            
	}

	if (      isEmpty(_item) && isEmpty(_itemGroup) 
	       && (    isEmpty(_dateRange) || "NOT_USED".equals(_dateRange) ) ){
		throw new BasicBOBeanException(
			new ErrorMessage(19565));
	}

}

/**
 * Builds a label/value list of the criteria for display: rows 0 to 6 always, and rows 7 and 8 with
 * the medium-formatted dates only when a date range is in use; labels are stored as resource keys,
 * while the category value is stored as its translated text.
 */
private Data getSearchPanel() 
{
	Data searchCriteriaToDisplay = new Data();
	
	searchCriteriaToDisplay.put("LABEL", SITE_LABEL, 0);
	searchCriteriaToDisplay.put("VALUE", _site, 0);
	
	searchCriteriaToDisplay.put("LABEL", "item.default.LABEL", 1);
	searchCriteriaToDisplay.put("VALUE", _item, 1);
	
	searchCriteriaToDisplay.put("LABEL", "ITEM_REVISION.default.LABEL", 2);
	searchCriteriaToDisplay.put("VALUE", _itemRevision, 2);
	
	searchCriteriaToDisplay.put("LABEL", "itemGroup.default.LABEL", 3);
	searchCriteriaToDisplay.put("VALUE", _itemGroup, 3);
	
	searchCriteriaToDisplay.put("LABEL", "shopOrder.default.LABEL", 4);
	searchCriteriaToDisplay.put("VALUE", _shopOrder, 4);
	
	searchCriteriaToDisplay.put("LABEL", "operation.default.LABEL", 5);
	searchCriteriaToDisplay.put("VALUE", _operation, 5);
	
	searchCriteriaToDisplay.put("LABEL", "item.dpmocategory.LABEL", 6);
	searchCriteriaToDisplay.put("VALUE", translateDpmoCategories(_dpmoCategory), 6);
	
	if ( !isEmpty(_dateRange) && !"NOT_USED".equals(_dateRange) ) {
		
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		
		searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", 7);
		String formatted = dateService.formatDate(DateFormatStyle.MEDIUM, _startDate);
		searchCriteriaToDisplay.put("VALUE", formatted, 7);

		searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", 8);
		formatted = dateService.formatDate(DateFormatStyle.MEDIUM, _endDate);
		searchCriteriaToDisplay.put("VALUE", formatted, 8);
	}
	
	return searchCriteriaToDisplay;
}

/**
 * Looks up the label under a key built from the category, e.g. category X reads
 * DPMO_X_CATEGORY.default.LABEL.
 */
private String translateDpmoCategories(String dpmoCategory)
{	
	ResourceBundleGlobalizationServiceInterface bundle =
		(ResourceBundleGlobalizationServiceInterface) GlobalizationService
			.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

	return bundle.getString(
		  "DPMO_"
		+ dpmoCategory
		+ "_CATEGORY.default.LABEL");
}

}
