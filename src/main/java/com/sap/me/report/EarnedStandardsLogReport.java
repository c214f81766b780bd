package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Displays SAP ME Earned Standards Log data. The Earned Standards Log records Claimed, Awarded and Unclaimed hours.
 *
 */
public class EarnedStandardsLogReport extends BaseReport {

	/**
	 * Version numbering
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Site
	 */
	private String site;

	/**
	 * Item from report params
	 */
	private String item;

	/**
	 * Item revision from report params
	 */
	private String itemRev;

	/**
	 * Operation from report params
	 */
	private String operation;

	/**
	 * Resource from report params
	 */
	private String resource;

	/**
	 * SFC from report params
	 */
	private String sfc;

	/**
	 * Shop Order from report params
	 */
	private String shopOrder;

	/**
	 * Work Center from report params
	 */
	private String workCenter;

	/**
	 * User ID from report params
	 */
	private String user;

	/**
	 * "Date From" parameter, which comes from the GUI
	 */
	private DateTimeInterface dateFrom;

	/**
	 * "Date To" parameter, which comes from the GUI
	 */
	private DateTimeInterface dateTo;

	/**
	 * selected "Date Range" parameter, which comes from the GUI
	 */
	private String dateRange;

	/**
	 * End Unit Number from report params
	 */
	private String endUnitNumber;

	/**
	 * Milliseconds in second
	 */
	public static final BigDecimal MS_IN_SECOND = new BigDecimal(1000);

	/**
	 * Milliseconds in minute
	 */
	public static final BigDecimal MS_IN_MINUTE = new BigDecimal(60 * 1000);

	/**
	 * Milliseconds in hour
	 */
	public static final BigDecimal MS_IN_HOUR = new BigDecimal(60 * 60 * 1000);

	/**
	 * "site.default.LABEL" label key name
	 */
	private static final String SITE_LABEL = "site.default.LABEL";


	/**
	 * @see com.sap.me.report.BaseReport#doSearch(com.sap.me.system.base.ApplicationVO)
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		
		// Get search criteria from GUI component
		ApplicationVO reportParams = getSearchCriteria(appVO);
		// Results are written into the caller's ApplicationVO, not into a copy.
		ApplicationVO reportResult = appVO;

		// Extract parameters
		extractReportParameters(reportParams);
		// Check required fields
		checkRequiredFields();

		// Build Search Criteria display data
		Data searchCriteriaToDisplay = getSearchPanel();
		
		// Add search panel data to back to the GUI
		reportResult.setObject("SEARCH_RESULT2", searchCriteriaToDisplay);

		// Dynamic Query
		String concat = "+";
		if (Utils.getDBVendor().equals("ORACLE")) concat = "||";
		
		DynamicQuery query = DynamicQueryFactory.newInstance();

		SubQueryContext subQueryContext = SubQueryContext.newInstance();

		// postProcessingData reads these columns by name (CLAIMED_SETUP_MILLIS, RUN_TIME_UNITS,
		// EARN_ACTION and so on), so aliases or renames here must be mirrored there. esl.handle in
		// the DISTINCT list keeps separate log entries from collapsing into one row.
		query
		.append("SELECT DISTINCT al.item, ") //0
		.append("esl.handle, ") //1
		.append("al.item_revision, ") //2
		.append("al.operation, ") //3
		.append("al.sfc, ")//4
		.append("al.user_id, ")//5
		.append("esl.earn_action, ")//6
		.append("esl.claimed_setup_millis, ")//7
		.append("es.setup_time_units, ")//8
		.append("esl.claimed_run_millis, ")//9
		.append("es.run_time_units, ")//10
		.append("esl.claimed_date_time ")//11
		.append("FROM EARNED_STANDARD_LOG ESL, EARNED_STANDARD ES, ACTIVITY_LOG AL ")
		.append("WHERE ESL.EARNED_STANDARD_BO = ES.HANDLE AND ESL.HANDLE = AL.ACTION_DETAIL_HANDLE ");
		query
		.append("AND al.site = ").appendString(site);

		//DateRange
		if (dateRange != null && !"NOT_USED".equals(dateRange) && !"null".equals(dateRange) && !"".equals(dateRange)) {
			query.append(" and esl.claimed_date_time >= ")
			.appendDateTime(dateFrom)
			.append(" ");

			query.append(" and esl.claimed_date_time <= ")
			.appendDateTime(dateTo)
			.append(" ");
		}

		if (!isEmpty(item)) {
			if (usesWildcards(item)) {
				// Escaping runs before the wildcard conversion so that literal characters in the
				// input are escaped with '/' and the wildcards added afterwards stay unescaped.
				// The ESCAPE clause must name the same '/' character.
				String itemWithDBWildcards = (changeReportWildcardsToDB(escapeForLike(item,'/')));
				query
				.append("AND al.item LIKE ")
				.appendString(itemWithDBWildcards)
				.append("escape ")
				.appendSingleQuote()
				.append("/")
				.appendSingleQuote()
				.append(" ");
			} else {
				query
				.append("AND al.item = ")
				.appendString(item)
				.append(" ");
			}
		}

		if (!isEmpty(itemRev)) {
			if (usesWildcards(itemRev)) {
				String itemRevisionWithDBWildcards = (changeReportWildcardsToDB(escapeForLike(itemRev,'/')));
				query
				.append("AND al.item_revision LIKE ")
				.appendString(itemRevisionWithDBWildcards)
				.append("escape ")
				.appendSingleQuote()
				.append("/")
				.appendSingleQuote()
				.append(" ");
			} else {
				query
				.append("AND al.item_revision = ")
				.appendString(itemRev)
				.append(" ");
			}
		}

		if (!isEmpty(sfc)) {
			if (usesWildcards(sfc)) {
				String itemWithDBWildcards = (changeReportWildcardsToDB(escapeForLike(sfc,'/')));
				query
				.append("AND al.sfc LIKE ")
				.appendString(itemWithDBWildcards)
				.append("escape ")
				.appendSingleQuote()
				.append("/")
				.appendSingleQuote()
				.append(" ");
			} else {
				query
				.append("AND al.sfc = ")
				.appendString(sfc)
				.append(" ");
			}
		}

		if (!isEmpty(operation)) {
			if (usesWildcards(operation)) {
				String itemWithDBWildcards = (changeReportWildcardsToDB(escapeForLike(operation,'/')));
				query
				.append("AND al.operation LIKE ")
				.appendString(itemWithDBWildcards)
				.append("escape ")
				.appendSingleQuote()
				.append("/")
				.appendSingleQuote()
				.append(" ");
			} else {
				query
				.append("AND al.operation = ")
				.appendString(operation)
				.append(" ");					
			}
		}


		if (!isEmpty(shopOrder)) {
			if (usesWildcards(shopOrder)) {
				// The whole shop order handle is matched with LIKE, so the site part is escaped
				// too. This keeps its characters literal and leaves only the shop order's
				// wildcards active.
				String escapedSite = escapeForLike(site,'/');
				String shopOrderWithDBWildcards = (changeReportWildcardsToDB(escapeForLike(shopOrder,'/')));
				query
				.append("AND al.shop_order_bo like ")
				.appendHandle(new ShopOrderBOHandle(escapedSite,shopOrderWithDBWildcards))
				.append("escape ")
				.appendSingleQuote()
				.append("/")
				.appendSingleQuote()
				.append(" ");
			} else {
				// An exact match compares against the handle built from the unescaped site and
				// shop order.
				query
				.append("AND al.SHOP_ORDER_BO = ")
				.appendHandle(new ShopOrderBOHandle(site,shopOrder))
				.append(" ");					
			}
		}

		if (!isEmpty(resource)) {
			if (usesWildcards(resource)) {
				String itemWithDBWildcards = (changeReportWildcardsToDB(escapeForLike(resource,'/')));
				query
				.append("AND al.resrce LIKE ")
				.appendString(itemWithDBWildcards)
				.append("escape ")
				.appendSingleQuote()
				.append("/")
				.appendSingleQuote()
				.append(" ");
			} else {
				query
				.append("AND al.resrce = ")
				.appendString(resource)
				.append(" ");
			}
		}

		if (!isEmpty(workCenter)) {
			if (usesWildcards(workCenter)) {
				String itemWithDBWildcards = (changeReportWildcardsToDB(escapeForLike(workCenter,'/')));
				query
				.append("AND al.WORK_CENTER LIKE ")
				.appendString(itemWithDBWildcards)
				.append("escape ")
				.appendSingleQuote()
				.append("/")
				.appendSingleQuote()
				.append(" ");
			} else {
				query
				.append("AND al.WORK_CENTER = ")
				.appendString(workCenter)
				.append(" ");
			}
		}

		if (!isEmpty(user)) {
			if (usesWildcards(user)) {
				String userWithDBWildcards = (changeReportWildcardsToDB(escapeForLike(user,'/')));
				// This is the same ESCAPE '/' clause as the other filters, written as a single
				// literal.
				query
				.append("AND al.user_id LIKE ")
				.appendString(userWithDBWildcards)
				.append(" escape '/' ");
			} else {
				query
				.append("AND al.user_id = ")
				.appendString(user)
				.append(" ");					
			}
		}

		// Rows come back in claim time order. The cap in executeQuery keeps the earliest rows.
		query.append("ORDER BY esl.claimed_date_time");

		Data resultData = executeQuery(query, MAXIMUM_RESULT_ROWS, subQueryContext);

		// Add modified query result to the GUI component
		reportResult.setObject("SEARCH_RESULT1", postProcessingData(resultData));

		Boolean maximumRowsExceeded = Boolean.FALSE;
		// A result of exactly MAXIMUM_RESULT_ROWS is also flagged as exceeded, because it cannot
		// be told apart from a truncated one.
		if (resultData != null && resultData.size() == MAXIMUM_RESULT_ROWS) {
			maximumRowsExceeded = Boolean.TRUE;
		}
		// Tell the GUI whether the result was cut off at the maximum row count
		reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", maximumRowsExceeded);

		return reportResult;
	}


	/**
	 * Formats the data for display
	 * 
	 * @param Data resultData
	 * @return formatted Data
	 */
	protected Data postProcessingData(Data resultData) {

		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
		GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

		// A null result skips the loop, and null is returned unchanged.
		for (int i = 0; i < ((resultData != null) ? resultData.size() : 0); i++) {

			// Display setup and run milliseconds in their respective units (M, H or S)
			resultData.put("SETUP_TIME", convertMsToTimeUnit(resultData.getBigDecimal("CLAIMED_SETUP_MILLIS", i), resultData.getString("SETUP_TIME_UNITS", "", i)), i);
			// SETUP_TIME and RUN_TIME must be computed while the *_TIME_UNITS columns still hold
			// the raw H, M or S codes. The puts below replace those codes with localized labels,
			// and convertMsToTimeUnit would then find no match and return "".
			resultData.put("RUN_TIME", convertMsToTimeUnit(resultData.getBigDecimal("CLAIMED_RUN_MILLIS", i), resultData.getString("RUN_TIME_UNITS", "", i)), i);
			// Setup and run time units
			resultData.put("SETUP_TIME_UNITS", getUnitByType(resultData.getString("SETUP_TIME_UNITS", "", i), resultData.getBigDecimal("CLAIMED_SETUP_MILLIS", i)), i);
			resultData.put("EARN_ACTION", getActionByType(resultData.getString("EARN_ACTION", "", i)), i);
			resultData.put("RUN_TIME_UNITS", getUnitByType(resultData.getString("RUN_TIME_UNITS", "", i), resultData.getBigDecimal("CLAIMED_RUN_MILLIS", i)), i);

			// Format Date: MEDIUM date, medium time
			resultData.put("CLAIMED_DATE_TIME", dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, resultData.getDateTime("CLAIMED_DATE_TIME", i)), i);
		}

		return resultData;

	}

	// Gets an earn action for specific type
	/*
	 * @param String type
	 * @return empty String OR earn action based on type
	 * 
	 */
	private String getActionByType(String type) {

		ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)
		GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		// Earn action codes are C (claimed), A (awarded) and U (unclaimed). Any other code
		// displays as "".
		if ("C".equals(type)) {
			return txtSrv.toUpperCase(bundle.getString("claimed.report.LABEL"));
		} else if ("A".equals(type)) {
			return txtSrv.toUpperCase(bundle.getString("awarded.report.LABEL"));
		} else if ("U".equals(type)) {
			return txtSrv.toUpperCase(bundle.getString("unclaimed.report.LABEL"));
		}

		return "";
	}

	// Gets a time unit for specific type
	/*
	 * @param String type, BigDecimal value
	 * @return empty String OR time unit based on type and value of milliseconds
	 * 
	 */
	private String getUnitByType(String type, BigDecimal value) {

		ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)
		GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		// If null value - don't show unit
		if (value == null) {
			// A null millisecond value hides the unit too, so a cell never shows a unit without a
			// number.
			return "";
		}

		if ("H".equals(type)) {
			return txtSrv.toUpperCase(bundle.getString("scheduleStd.hours.TEXT"));
		} else if ("M".equals(type)) {
			return txtSrv.toUpperCase(bundle.getString("scheduleStd.minutes.TEXT"));
		} else if ("S".equals(type)) {
			return txtSrv.toUpperCase(bundle.getString("scheduleStd.seconds.TEXT"));
		} 

		return "";

	}

	// Converts milliseconds for specific unit type (M, H, S)
	/*
	 * @param BigDecimal ms, String unitType
	 * @return empty String OR calculated unit based on time unit value
	 * 
	 */
	private String convertMsToTimeUnit(BigDecimal ms, String unitType) {

		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)
		GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		
		BigDecimal value = null;

		if ("S".equals(unitType) && ms != null) {
			// Three decimals, HALF_UP. For example, 1234 ms in S gives 1.234, 90000 ms in M gives
			// 1.500, and 5000 ms in H gives 0.001.
			value = ms.divide(MS_IN_SECOND, 3, RoundingMode.HALF_UP);
		}

		if ("M".equals(unitType) && ms != null) {
			value = ms.divide(MS_IN_MINUTE, 3, RoundingMode.HALF_UP);
		}

		if ("H".equals(unitType) && ms != null) {
			value = ms.divide(MS_IN_HOUR, 3, RoundingMode.HALF_UP);
		}

		// A null ms value or a unit code other than S, M or H leaves value null, and an empty cell
		// is shown.
		if (value != null) {
			return numberService.format(value);
		}

		return "";

	}


	/**
	 * Get parameters from aparams
	 * 
	 * @param ApplicationVO aparams
	 */
	private void extractReportParameters(ApplicationVO aparams) throws BasicBOBeanException {
		site = getReportParameter(aparams, "SITE");
		sfc = getReportParameter(aparams, "SFC");
		item = getReportParameter(aparams, "ITEM");
		itemRev = getReportParameter(aparams, "ITEM_REVISION");
		operation = getReportParameter(aparams, "OPERATION");
		resource = getReportParameter(aparams, "RESOURCE");
		shopOrder = getReportParameter(aparams, "SHOP_ORDER");
		workCenter = getReportParameter(aparams, "WORK_CENTER");
		user = getReportParameter(aparams, "USER");
		dateFrom = (DateTimeInterface) aparams.getObject("BEGIN_DATE_TIME");
		dateTo = (DateTimeInterface) aparams.getObject("END_DATE_TIME");
		dateRange = aparams.getValue("DATE_RANGE");

		// The SQL Server date limit check runs only when a date range is selected, because the
		// dates are unused otherwise.
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
			checkLimitDateTimeForSqlServerVendor(dateFrom);
			checkLimitDateTimeForSqlServerVendor(dateTo);
		}
		// The end unit number is only echoed in the search panel. No query condition uses it.
		endUnitNumber = getReportParameter(aparams, "END_UNIT_NUMBER");

	}

	/**
	 * Check for the required fields
	 *
	 */
	private void checkRequiredFields() throws BasicBOBeanException {

		// Site is required search value
		if (isEmpty(site)) {
			// Error 10015 names the missing field using the localized site label.
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
		}

		boolean dataRangeEmpty = false;
		// These four "empty" values must match the date range test in doSearch, or a search could
		// pass validation and still run without any narrowing filter.
		if (dateRange == null || "NOT_USED".equals(dateRange) || "null".equals(dateRange) || "".equals(dateRange)) {
			dataRangeEmpty = true;
		}

		// At least one has to be present: item, sfc or date range (start time)
		if (isEmpty(item) && isEmpty(sfc) && dataRangeEmpty) {
			throw new BasicBOBeanException(19559, new Data());
		}

	}

	/**
	 * @see com.sap.me.report.BaseReport#doClear(com.sap.me.system.base.ApplicationVO)
	 */
	@Override
	public ApplicationVO doClear(ApplicationVO aparams) throws BasicBOBeanException {

		ApplicationVO results = new ApplicationVO();

		// Initialize dateRange value to "TODAY"
		results.setValue("DATE_RANGE", "TODAY");
		
		// Display "END_UNIT_NUMBER" field or not based on DISPLAY_END_UNIT_NUMBER system rule
		results.setObject("DISPLAY_END_UNIT_NUMBER", getSystemRuleSetting("DISPLAY_END_UNIT_NUMBER", site));

		return results;

	}

	private Data getSearchPanel() {

		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		// labels and attributes are parallel arrays. Entries pair by index, so both must keep the
		// same order and length. "sfcProcessLotShopOrder" pairs with sfc.
		String[] labels = new String[] {"site", "item", "revision", "operation", "resource",
				"sfcProcessLotShopOrder", "shopOrder", "work_center", "user", "endUnitNumber", "DateRange"};

		// Turn the date range value into its label key, e.g. "LAST_WEEK" -> "lastWeek.default.LABEL"
		StringBuilder dateRange = new StringBuilder(this.dateRange == null ? "" : textService.toLowerCase(this.dateRange));
		// Only the first underscore is folded into camel case, so "LAST_WEEK" becomes
		// "lastWeek.default.LABEL". Later underscores stay as they are. The length check skips the
		// fold when the underscore is the last character.
		int pos = this.dateRange == null ? -1 : this.dateRange.indexOf('_');
		int next = pos + 1;
		if (pos != -1 && next < dateRange.length()) {
			dateRange.setCharAt(next, Character.toUpperCase(dateRange.charAt(next)));
			dateRange.deleteCharAt(pos);
		}
		dateRange.append(".default.LABEL");

		String[] attributes = new String[] {site, item, itemRev, operation, resource,
				sfc, shopOrder, workCenter, user, endUnitNumber,
				service.getString(dateRange.toString(), this.dateRange)
		};

		Data searchCriteriaToDisplay = new Data();

		// Each label/value pair becomes one row of the search panel data, keyed by its index.
		for (int indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
			searchCriteriaToDisplay.put("DEFAULT_LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
		}
		
		return searchCriteriaToDisplay;
	}

}
