package com.sap.me.report;

import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

/**
 * The business logic for a report object
 *
 */
public class ActivityReport extends BaseReport {
	public static final String _classRevision_ = "$Revision: #1 $";
	
	// search criteria fields
	
	private static final String ALL_DEFAULT_LABEL = "all.default.LABEL";
		
	/** SQL call indicator for reporting of end unit number */
	private Boolean displayEndUnitNumber;
	
	/**
	 * These fields are filled per call by extractReportParameters and read by the query and panel
	 * builders, so extraction must run first.
	 */
	private String site;
	private String sfc;
	private String [] sfcs;
	private String shopOrder;
	private String endUnitNumber;
	private String processLot;
	private String customerOrder;
	private String actionCode;
	private String item;
	private String itemRevision;
	private String operation;
	private String resource;
	private String rmaNumber;
	private String shopOrderType;	
	private String workCenter;
	private String workCenterCategory;
	private String user;
	private String dateRange;
	private DateTimeInterface startDate;
	private DateTimeInterface endDate;	
		
	
	/**
	 * Performs the basic validation on the submitted search and then delegates
	 * to other methods to get the data for the criteria and the data to display to the
	 * user in the search panel area of the GUI and then in the data table
	 * 
	 * @param appVO the search fields from the GUI, including a short display version
	 * 		of the criteria that will go into the search panel of the GUI
	 * @return the initial appVO from the GUI, but now including the SEARCH_RESULT1 data table
	 * 		and SEARCH_RESULT2, the search criteria that will be displayed in the search panel
	 * 		of the UI 
	 * @throws BasicBOBeanException if a user corrected exception is raised (example: the search criteria are not valid)
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		
		//initialize the variables that go back to the UI
		// modifies what came into the method
		ApplicationVO reportResult = appVO;
		
		// get the search criteria from the submitted application vo
		ApplicationVO searchCriteria = getSearchCriteria(appVO); 
		
		// copy the submitted search fields into this report
		extractReportParameters(searchCriteria);
		
		// verify that the user has entered searchable criteria
		checkRequiredFields();
		
		// add the shop order types to the result
		addShopOrderTypes(reportResult, false);

		// set the end unit number display flag for the UI
		reportResult.setObject("DISPLAY_END_UNIT_NUMBER", displayEndUnitNumber);
		
		// get the data that will be displayed in the search panel in the UI
		// (just the search criteria that the user entered)
		Data searchCriteriaToDisplay = getSearchPanel();
		// SEARCH_RESULT2 holds the criteria panel rows; SEARCH_RESULT1 below holds the data table.
		reportResult.setObject("SEARCH_RESULT2", searchCriteriaToDisplay);

		// get the data that will be displayed in the data area of the UI
		Data resultData = getSFCListStepData();
		// Adds a LOCALIZED_DATE_TIME column, derived from DATE_TIME, to the same Data object
		// before it goes to the UI.
		transformDates(resultData, "DATE_TIME", "LOCALIZED_DATE_TIME" , true);
		reportResult.setObject("SEARCH_RESULT1", resultData);
		// The query is capped at MAXIMUM_RESULT_ROWS, so any result of exactly that size is
		// flagged. This includes a search whose true count equals the cap.
		if (!isEmpty(resultData) && resultData.size() == MAXIMUM_RESULT_ROWS)
			reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", Boolean.TRUE);
			
		//----------------------------------------------------------------
		// If a date range is used, pass it back in the applicationVO
		//--------------------------------------------------------------------------
		if (!(isEmpty(dateRange) || "NOT_USED".equals(dateRange))) {
			// "NOT_USED" is treated like an empty range here, in checkRequiredFields and in
			// getSearchPanel.
			reportResult.setObject("DATE_RANGE", dateRange);
		}

		//--------------------------------------------------------------------------
		// Done return the result data in the applicationVO instance
		//--------------------------------------------------------------------------
		return reportResult;
	}
	
	/**
	 * Gets the data for the SEARCH_RESULT1 (information to be displayed in the data table)
	 * from the ACTIVITY_LOG, SHOP_ORDER, RMA_NUMBER, and WORK_CENTER tables
	 * 
	 * @return the data user requested information from the submitted search criteria
	 * 		that will be shown on the in the data area  
	 */
	public Data getSFCListStepData() {
		
		//
		// Get an instance of the sub dynamic query context to be passed down to the
		// dynamic queries used subsequently
		//
		SubQueryContext subQueryContext = SubQueryContext.newInstance();
		
		//
		// Get a reference to the dynamic query statement buffers to append with the
		// select, from, and where clause to be used
		//
		StringBuffer selectPart = new StringBuffer();
		StringBuffer fromPart = new StringBuffer();
		StringBuffer wherePart = new StringBuffer();

		//
		// Build the SELECT clause - Note the alias for the column names
		//
		selectPart.append("select distinct ");
		// Only ACTIVITY_LOG columns are selected, so rows multiplied by the optional joins come
		// out identical and "select distinct" removes them.
		selectPart.append("al.DATE_TIME, ");
		selectPart.append("al.SFC, ");
		selectPart.append("al.ACTION_CODE, ");
		selectPart.append("al.ACTION_DETAIL, ");
		selectPart.append("al.ITEM, ");
		selectPart.append("al.ITEM_REVISION, ");
		selectPart.append("al.OPERATION, ");
		selectPart.append("al.SHOP_ORDER_BO ");
		
		//
		// Build the FROM clause
		//
		fromPart.append("from ");
		fromPart.append("ACTIVITY_LOG al ");
		
		//
		// Build the WHERE partial clause and Join tables conditions
		//
		wherePart.append("where 0 = 0 ");		
		// Identify & set involved tables based on user entered fields.
		boolean joinShopOrderTable = !isEmpty(shopOrderType) || !isEmpty(customerOrder) || !isEmpty(endUnitNumber);
		boolean joinRmaNumberTable = !isEmpty(rmaNumber);
		boolean joinWorkCenterTable = !isEmpty(workCenterCategory);
		// The where part starts with "0 = 0", so every condition, joined or not, can begin with
		// "and".
		if (joinShopOrderTable) {
			fromPart.append(", SHOP_ORDER so ");
			// Activity rows with no shop order are kept by pairing them with every SHOP_ORDER row.
			// Only ACTIVITY_LOG columns are selected with "select distinct", so those repeats
			// collapse to one row. Filters on so columns are still checked against each pairing.
			wherePart.append("and ((al.SHOP_ORDER_BO = so.HANDLE) or (al.SHOP_ORDER_BO is NULL)) ");
		}
		if (joinRmaNumberTable) {
			fromPart.append(", RMA_NUMBER rn ");
			// This is a plain inner join. Once an RMA number is entered, activity rows whose shop
			// order has no RMA_NUMBER row are dropped.
			wherePart.append("and al.SHOP_ORDER_BO = rn.SHOP_ORDER_BO ");
		}
		if (joinWorkCenterTable) {
			fromPart.append(", WORK_CENTER wc ");
			// The join uses both SITE and WORK_CENTER, so a work center of the same name at
			// another site cannot supply the category.
			wherePart.append("and al.SITE = wc.SITE and al.WORK_CENTER = wc.WORK_CENTER ");
		}
		
		//
		// Build the dynamic query
		//
		DynamicQuery query = DynamicQueryFactory.newInstance();	
		// The select, from and where parts are kept apart so each join flag above can add a table
		// and its join condition together. Every later filter on so, rn or wc needs its flag to be
		// true. A new filter on a joined column must also be added to that flag's condition.
		query.append(selectPart).append(fromPart).append(wherePart);
		
		// checkRequiredFields throws when the site is empty, so every query is limited to one
		// site.
		query.append("and al.SITE = ").appendString(site).append(" ");
		
		//---------------------------------------------
		// If user enters one or multiple SFC numbers
		//---------------------------------------------
		if (!isEmpty(sfcs)) {
			// Only a single SFC may carry wildcards. With two or more SFCs, each value is matched
			// exactly through an IN subquery.
			if(sfcs.length == 1) {
				if(usesWildcards(sfcs[0])) {
					String sfcWithDBWildcards = changeReportWildcardsToDB(sfcs[0]);
					query.append("and al.SFC like ").appendString(sfcWithDBWildcards).append(" ");
				} else {					
					query.append("and al.SFC = ").appendString(sfcs[0]).append(" ");
				}
			} else {
				Data sfcData = Utils.convertArrayToData(sfcs, "SFC");
				// The subquery is registered in subQueryContext, and executeQuery gets the same
				// context, so both must use this one instance.
				DynamicQuery subQuery = getSubDynamicQuery(sfcData, "REPORT_SFC", "SFC", "IN_VAR_CHAR_412", subQueryContext);										
				query.append("and al.SFC in ( ").appendDynamicQuery(subQuery).append(" ) ");
			}			
		}
		
		//--------------------------
		// If user enters SHOP_ORDER
		//--------------------------
		if (!isEmpty(shopOrder)) {
			if(usesWildcards(shopOrder)) {
				// Wildcards go inside the shop order handle built for this site, and the whole
				// handle string is matched with like, because ACTIVITY_LOG stores the handle
				// rather than the shop order name.
				String shopOrderHandleWithDBWildcards = new ShopOrderBOHandle(site, changeReportWildcardsToDB(shopOrder)).toString();
				query.append("and al.SHOP_ORDER_BO like ").appendString(shopOrderHandleWithDBWildcards).append(" ");
			} else {
				query.append("and al.SHOP_ORDER_BO = ").appendHandle(new ShopOrderBOHandle(site, this.shopOrder)).append(" ");
			}
		}
		
		//------------------------------------
		// If user enters END_UNIT_NUMBER
		//------------------------------------
		if (!isEmpty(endUnitNumber)) {
			if(usesWildcards(endUnitNumber)) {
				String endUnitNumberWithDBWildcards = changeReportWildcardsToDB(endUnitNumber);
				query.append("and so.END_UNIT_NUMBER like ").appendString(endUnitNumberWithDBWildcards).append(" ");
			} else {
				query.append("and so.END_UNIT_NUMBER = ").appendString(endUnitNumber).append(" ");
			}
		}
		
		//-----------------------------------------------
		// If user enters a value for the PROCESS LOT
		//-----------------------------------------------
		if (!isEmpty(processLot)) {
			if(usesWildcards(processLot)) {
				String processLotWithDBWildcards = changeReportWildcardsToDB(processLot);
				query.append("and al.PROCESS_LOT like ").appendString(processLotWithDBWildcards).append(" ");
			} else {
				query.append("and al.PROCESS_LOT = ").appendString(processLot).append(" ");
			}
		}
		
		//-----------------------------------------------
		// If user enters a value for the WORK_CENTER
		//-----------------------------------------------
		if (!isEmpty(workCenter)) {
			if(usesWildcards(workCenter)) {
				String workCenterWithDBWildcards = changeReportWildcardsToDB(workCenter);
				query.append("and al.WORK_CENTER like ").appendString(workCenterWithDBWildcards).append(" ");
			} else {
				query.append("and al.WORK_CENTER = ").appendString(workCenter).append(" ");
			}
		}				
		
		//-----------------------------------------------
		// If user enters a value for the RMA Number
		//-----------------------------------------------
		if (!isEmpty(rmaNumber)) {
			if(usesWildcards(rmaNumber)) {
				String rmaNumberWithDBWildcards = changeReportWildcardsToDB(rmaNumber);
				query.append("and rn.RMA_NUMBER like ").appendString(rmaNumberWithDBWildcards).append(" ");
			} else {
				query.append("and rn.RMA_NUMBER = ").appendString(rmaNumber).append(" ");
			}			
		}	
		
		//-----------------------------------------------
		// If user enters a value for the USER
		//-----------------------------------------------
		if (!isEmpty(user)) {
			if(usesWildcards(user)) {
				String userWithDBWildcards = changeReportWildcardsToDB(user);
				query.append("and al.USER_ID like ").appendString(userWithDBWildcards).append(" ");
			} else {
				query.append("and al.USER_ID = ").appendString(user).append(" ");				
			}		
		}
		
		//-----------------------------------------------
		// If user enters a value for the ITEM
		//-----------------------------------------------
		if (!isEmpty(item)) {
			if(usesWildcards(item)) {
				String itemWithDBWildcards = changeReportWildcardsToDB(item);
				query.append("and al.ITEM like ").appendString(itemWithDBWildcards).append(" ");
			} else {
				query.append("and al.ITEM = ").appendString(item).append(" ");				
			}		
		}
		
		//----------------------------------------------------------
		// If user enters a value for the ITEM REVISION
		//----------------------------------------------------------
		if (!isEmpty(itemRevision)) {
			if(usesWildcards(itemRevision)) {
				String itemRevisionWithDBWildcards = changeReportWildcardsToDB(itemRevision);
				query.append("and al.ITEM_REVISION like ").appendString(itemRevisionWithDBWildcards).append(" ");
			} else {
				query.append("and al.ITEM_REVISION = ").appendString(itemRevision).append(" ");				
			}
		}		
		//-----------------------------------------
		// If user enters a value for the RESOURCE
		//-----------------------------------------		
		if (!isEmpty(resource)) {
			if(usesWildcards(resource)) {
				String resourceWithDBWildcards = changeReportWildcardsToDB(resource);
				query.append("and al.RESRCE like ").appendString(resourceWithDBWildcards).append(" ");
			} else {
				query.append("and al.RESRCE = ").appendString(resource).append(" ");				
			}			
		}
		
		//-----------------------------------------
		// If user enters a value for the ACTION_CODE
		//-----------------------------------------
		if (!isEmpty(actionCode)) {
			if(usesWildcards(actionCode)) {
				String actionCodeWithDBWildcards = changeReportWildcardsToDB(actionCode);
				query.append("and al.ACTION_CODE like ").appendString(actionCodeWithDBWildcards).append(" ");
			} else {
				query.append("and al.ACTION_CODE = ").appendString(actionCode).append(" ");				
			}	
		}
		
		//-----------------------------------------
		// If user enters a value for the OPERATION
		//-----------------------------------------
		if (!isEmpty(operation)) {
			if(usesWildcards(operation)) {
				String operationWithDBWildcards = changeReportWildcardsToDB(operation);
				query.append("and al.OPERATION like ").appendString(operationWithDBWildcards).append(" ");
			} else {
				query.append("and al.OPERATION = ").appendString(operation).append(" ");				
			}	
		}
		
		//-----------------------------------------
		// If user enters a value for the CUSTOMER_ORDER
		//-----------------------------------------
		if (!isEmpty(customerOrder)) {
			if(usesWildcards(customerOrder)) {
				String customerOrderWithDBWildcards = changeReportWildcardsToDB(customerOrder);
				query.append("and so.CUSTOMER_ORDER like ").appendString(customerOrderWithDBWildcards).append(" ");
			} else {
				query.append("and so.CUSTOMER_ORDER = ").appendString(customerOrder).append(" ");				
			}	
		}

		//-----------------------------------------
		// If user enters a value for the ORDER_TYPE
		//-----------------------------------------
		if (!isEmpty(shopOrderType)) {
			// Order type takes no wildcards. It is compared as a handle built from the site and
			// the selected type.
			query.append("and so.SHOP_ORDER_TYPE_BO = ").appendHandle(new ShopOrderTypeBOHandle(site, shopOrderType)).append(" ");
		}
		
		//-----------------------------------------------------
		// If user enters a value for the WORK_CENTER_CATEGORY
		//------------------------------------------------------------
		if (!isEmpty(workCenterCategory)) {
			// The category is compared exactly. Wildcards are not converted here.
			query.append("and wc.WC_CATEGORY = ").appendString(workCenterCategory).append(" ");
		}			
			
		
		//--------------------------------------------------------------------
		// Check if the user selected a date range then use date time range
		//--------------------------------------------------------------------
		if (!isEmptyDateRange(dateRange)) {
			// Both bounds are inclusive, so a row stamped exactly at the end date/time is
			// returned.
			query.append("and al.DATE_TIME >= ").appendDateTime(startDate);
			query.append("and al.DATE_TIME <= ").appendDateTime(endDate);
		}	
		
		//
		// Build the Order By clause
		//
		query.append("order by al.SFC, al.DATE_TIME");
		
		//
		// Execute the dynamic query to get the data for the data table area
		//
		Data result = executeQuery(query, MAXIMUM_RESULT_ROWS, subQueryContext);
		
		// This runs on the already capped result. It adds a SHOP_ORDER column derived from each
		// row's SHOP_ORDER_BO.
		convertHandles(result);
		
		//
		// Done, return data for the data table
		//
		return result;
	}
	
	/**
	 * Goes through the data table and adds the shop order of each ShopOrder BO Handle.
	 * 
	 * inputs: Data containing ShopOrder BO Handles
	 * outputs: none.
	 */
	private void convertHandles(Data result) {
		
		// Skip this step if no results were returned
		if (isEmpty(result))
			return;
		
		for(int i=0; i<result.size(); i++) {
			// Rows whose handle does not convert get a null SHOP_ORDER, so every row carries the
			// column.
			ShopOrderBOHandle shopOrderBO = ShopOrderBOHandle.convert(result.getHandle("SHOP_ORDER_BO", i));
			//the shopOrder is null if the Action Involved was not related to a single
			//shopOrder. Otherwise individual shop order number will be provided.
			result.put("SHOP_ORDER", shopOrderBO == null ? null : shopOrderBO.getShopOrder(), i);
		}		
	}
	
	/**
	 * Sets all fields that remain in the applicationVO as null
	 * 
	 * @param searchCriteria application vo with the search criteria, most likely
	 * 		from the UI, which we want to clear
	 * 
	 * @return an applicationVO where all the fields in the searchCriteria input
	 * 		are cleared; this new application vo object is returned to the UI
	 */
	@Override
	public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {		
		// The base class clears the fields. The shop order type list and the end unit number flag
		// are then rebuilt for the site left in the cleared VO.
		ApplicationVO retVO = super.doClear(searchCriteria);
		String site = retVO.getValue("SITE");
		addShopOrderTypes(retVO, true);
		retVO.setObject("DISPLAY_END_UNIT_NUMBER", getSystemRuleSetting("DISPLAY_END_UNIT_NUMBER",site));	
		return retVO;		
	}
	
	/**
	 * Creates the data to be displayed in the UI describing
	 * 		the search criteria
	 * 
	 * @return data describing to the UI
	 * 		the set of search criteria the user selected to find data
	 */
	public Data getSearchPanel() throws BasicBOBeanException {

		// This is passed to the order type and work center category helpers, which receive null
		// for those fields when ALL was selected.
		String allLabel = getLocalizedText(ALL_DEFAULT_LABEL); 
		
		// put the labels on the search criteria that are associated with the fields specified by the user
		String[] labels = 
			{ "site",
				"actionCode", 		 
				"item",
				"itemRevision",
				"operation",
				"resource",
				"sfc",
				"processLot",
				"shopOrder",
				"endUnitNumber",
				"RMANumber",
				"orderType",
				"customerOrder",				
				"workcentercat",
				"user",
				"workCenter"
				};		
		// set the actual values to display
		String[] attributes = 
			{ site, 
			actionCode, 
			item,
			itemRevision,
			operation,
			resource,
			sfc,
			processLot,
			shopOrder,
			endUnitNumber,
			rmaNumber,
			getOrderType(shopOrderType, allLabel, site),
			customerOrder,
			getWorkCenterCategory(workCenterCategory, allLabel),
			user,
			workCenter,
			};		
		
		//
		// Create the search criteria panel data for UI
		//
		Data searchCriteriaToDisplay = new Data();	
		
		// add one row per label and value
		// use indx value manually increased when potentially adding more than one value, per iteration
		int indexCriteriaToDisplay;
		// labels and attributes are parallel arrays and must keep the same length and order. A
		// shorter attributes array throws ArrayIndexOutOfBoundsException here. After the loop the
		// index equals labels.length (16), so the date rows land at rows 16 and 17.
		for ( indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
			searchCriteriaToDisplay.put("DEFAULT_LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
			// The SFC shown is the single SFC field. The multiple SFC list used by the query is
			// not listed in the panel.
			searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
		}
		
		// add the selected date range 
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange)) {
			// So the date and time can be displayed in the correct format, create the formatter and display
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
			String formatted = null;
			
			// add the value (ie "from date/time") along with its corresponding label
			searchCriteriaToDisplay.put("DEFAULT_LABEL", "aaaFromDateTime", indexCriteriaToDisplay);
			// Both dates use the MEDIUM date and time styles of the user globalization service.
			formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, this.startDate);
			searchCriteriaToDisplay.put("VALUE", formatted, indexCriteriaToDisplay);
			// increase the count of the row being set
			indexCriteriaToDisplay++;
			
			// add the value (ie "to date/time") along with its corresponding label
			searchCriteriaToDisplay.put("DEFAULT_LABEL", "aaaToDateTime", indexCriteriaToDisplay);
			formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, this.endDate);
			searchCriteriaToDisplay.put("VALUE", formatted, indexCriteriaToDisplay);
		}
		
		return searchCriteriaToDisplay;
	}
	
	
	// -----------------------------------------------------------------------------------------------
	// NON-PUBLIC METHODS
	// -----------------------------------------------------------------------------------------------
	
	/**
	 * Make sure that the site is given and that the user has included a date range
	 * or an SFC, item or action code
	 * 
	 * @throws BasicBOBeanException
	 */
	private void checkRequiredFields() throws BasicBOBeanException {
		// site not specified
		if (isEmpty(site))
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("site.default.LABEL")));
		
		// SFC value not specified
		if (isEmpty(sfc))
		{
			// item not specified
			if (isEmpty(item))
			{
				// action code not specified
				if (isEmpty(actionCode))
				{
					// date range not specified
					if (isEmpty(dateRange) || "NOT_USED".equals(dateRange))
					{
						//
						// At this point the search criteria would fetch all
						// the entries from the ACTIVITY_LOG table, so ask
						// the user for narrower search criteria
						//
						throw new BasicBOBeanException(19560, new Data());
					}
				}
			}
		}
	}
	
	/**
	 * This method extracts the desired search criteria from the search properties 
	 * received as an input to be function from the user interface.
	 * 
	 * Include the search related criteria in this method if you add or modify the search page.
	 * 
	 * @param searchCriteria the different search criteria 
	 * 		sent to this method, in this case coming from the UI
	 * 
	 * @throws BasicBOBeanException
	 */ 
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {
		site = getReportParameter(searchCriteria, "SITE");
		sfc = getReportParameter(searchCriteria, "SFC");
		// SFC_DATA carries the SFC list the query filters on. The single SFC field is used only by
		// the required-field check and the search panel.
		Data multipleSFCData = (Data)searchCriteria.getObject("SFC_DATA");
		this.sfcs = getSFCArray(multipleSFCData);
		shopOrder = getReportParameter(searchCriteria, "SHOP_ORDER");
		// "ALL" in any letter case becomes null below, so no SHOP_ORDER join and no type filter
		// are added for it.
		shopOrderType = getReportParameter(searchCriteria, "ORDER_TYPE");
		// treat the ALL selection as null, with the ALL representing anything specific for the field
		if ("ALL".equalsIgnoreCase(shopOrderType))
			shopOrderType = null;
		// This must follow the site assignment, since the rule is read for that site.
		displayEndUnitNumber = (Boolean)getSystemRuleSetting("DISPLAY_END_UNIT_NUMBER", site);
		endUnitNumber = getReportParameter(searchCriteria, "END_UNIT_NUMBER");
		processLot = getReportParameter(searchCriteria, "PROCESS_LOT");
		customerOrder = getReportParameter(searchCriteria, "CUSTOMER_ORDER");
		// The action code arrives under the ACTIVITY_CODE key.
		actionCode = getReportParameter(searchCriteria, "ACTIVITY_CODE");
		item = getReportParameter(searchCriteria, "ITEM");
		itemRevision = getReportParameter(searchCriteria, "ITEM_REVISION");
		operation = getReportParameter(searchCriteria, "OPERATION");
		resource = getReportParameter(searchCriteria, "RESOURCE");
		rmaNumber = getReportParameter(searchCriteria, "RMA_NUMBER");
		workCenter = getReportParameter(searchCriteria, "WORK_CENTER");
		// "ALL" in any letter case becomes null below, so no WORK_CENTER join and no category
		// filter are added for it.
		workCenterCategory = getReportParameter(searchCriteria, "WORK_CENTER_CATEGORY");
		// treat the ALL selection as null, with the ALL representing anything specific for the field
		if ("ALL".equalsIgnoreCase(workCenterCategory))
			workCenterCategory = null;
		user = getReportParameter(searchCriteria, "USER");		
		// This is read with getValue rather than getReportParameter and is compared against
		// "NOT_USED" exactly as sent.
		dateRange = searchCriteria.getValue("DATE_RANGE"); 
		
		//***********************************
		// The begin and end date/time are only read when a date range is used
		//***********************************
		if (!(isEmpty(dateRange) || "NOT_USED".equals(dateRange))) {			

			// Both dates are read, and required, only when a range is used. Otherwise startDate
			// and endDate are not reassigned.
			startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
			endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
			// for SQLServer vendor make sure date ranges are with the DATETIME supported range
			// 1753-01-01 00:00:00.000 to 9999-12-31 23:59:59.997
			checkLimitDateTimeForSqlServerVendor(startDate);
			checkLimitDateTimeForSqlServerVendor(endDate);
		}
	}
}
