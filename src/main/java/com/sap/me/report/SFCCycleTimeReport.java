/*
 * Produces a per-SFC cycle-time report for one site: production log rows are read from the
 * database, filtered by the search criteria, and their queue and working times are turned into day
 * and hh:mm:ss text. doSearch drives the sequence: it reads the criteria into the fields, rejects
 * a missing site or SFC, fills shop order types, echoes the criteria as label/value rows, runs the
 * query and copies each returned row into queryResults. The fields are shared state, so
 * extractReportParameters must run before checkRequiredFields, getSearchPanel and
 * getSfcCycleTimeData.
 */
package com.sap.me.report;

import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

public  class SFCCycleTimeReport extends BaseReport
{
	private   String    site;
	private   String    operation;
	private   String    shopOrder;
	private   String    rmaNumber;
	private   String    operationType;
	private   String sfc;
	private   String shopOrderType;
	/**
	 * Result rows handed back under REPORT_RESULTS; a new Data is built here only when the query
	 * returns rows, and on a new instance it is null until then.
	 */
	private Data queryResults = null;
	/**
	 * Set when the LINKED criterion equals "true"; it lifts the SFC requirement and limits the
	 * query to SFCs in three status codes.
	 */
	private boolean linked = false;

	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		// reportResult is the caller's own VO, so the criteria echo and results are written into
		// the object passed in.
		ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		extractReportParameters(searchCriteria);
		checkRequiredFields();

		addShopOrderTypes(reportResult, false);

		reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel()); //NOSONAR
		Data sfcData = new Data();
		sfcData =  getSfcCycleTimeData();
		if(!isEmpty(sfcData))
		{
			queryResults = new Data();
			populateResults(sfcData);
		}
		// Runs whether or not rows came back, so it receives whatever queryResults holds at this
		// point.
		setMaxRowsExceeded(reportResult, queryResults);

		reportResult.setObject("REPORT_RESULTS", queryResults); //NOSONAR
		return reportResult;
	}

	/**
	 * Copies each source row into queryResults at the same index, keeping the text columns as they
	 * are and replacing the two time columns, read as BigDecimal and truncated to long
	 * milliseconds, with Elapsedtime text; queryResults must already be a Data when this is
	 * called.
	 */
	protected  void populateResults(Data data){
		long  millis   = 0;

		for (int i=0; i<data.size(); i++)
		{
			queryResults.put("SFC",             data.getString("SFC",            "",i),  i);
			queryResults.put("OPERATION",       data.getString("OPERATION",      "",i),  i);
			queryResults.put("STEP_ID",         data.getString("STEP_ID",        "",i),  i);
			queryResults.put("TIMES_PROCESSED", data.getString("TIMES_PROCESSED","",i),  i);
			queryResults.put("ELAPSED_QUEUE_TIME",Elapsedtime(data.getBigDecimal("ELAPSED_QUEUE_TIME",i).longValue(),millis),  i);
			queryResults.put("ELAPSED_TIME",      Elapsedtime(data.getBigDecimal("ELAPSED_TIME",i).longValue(),millis),  i);
		}
	}

	/**
	 * Formats a millisecond count as days, then zero-padded hours, minutes and seconds, then a
	 * fraction built from the leftover milliseconds. For example, 90,061,000 ms gives 1 day,
	 * 01:01:01, with the day label lower-cased.
	 */
	private  String Elapsedtime(long longvar1from,long millis)
	{
		String       Elapsedout ="";
		String       Elapsedout2dig ="";
		long         millis_wrk1 = 0;
		long         millis_wrk3 = 0;
		long         millis_per_second = 1000;
		long         millis_per_minute = millis_per_second  * 60;
		long         millis_per_hour   = millis_per_minute  * 60;
		long         millis_per_day    = millis_per_hour    * 24;

		millis_wrk3 = longvar1from;
		if(millis_wrk1 < 0)
		{
			return "Elapsed time calc err...";
		}

		long         days = 0;

		// Integer division keeps whole days only; 3,723,500 ms gives 0 days, so the plural label
		// is chosen below.
		days = millis_wrk3 / millis_per_day;
		ResourceBundleGlobalizationServiceInterface localeSpecificTextResourceService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		String unit =""; //NOSONAR
		TextGlobalizationServiceInterface textservice = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService"); //NOSONAR
		// Only exactly one day takes the singular label; zero and two or more use the plural one.
		if(days == 1)
		{
			unit      = localeSpecificTextResourceService.getString("day.default.LABEL"); //NOSONAR
		}
		else
		{
			unit      = localeSpecificTextResourceService.getString("days.default.LABEL"); //NOSONAR
		}
		Elapsedout = days + " "+textservice.toLowerCase(unit) + " ";
		// Subtracting the whole days leaves the part below one day, the same as millis_wrk3 %
		// millis_per_day for non-negative input; 3,723,500 stays 3,723,500.
		millis_wrk3 = millis_wrk3 - (( millis_wrk3 / millis_per_day) * millis_per_day );
		// Hours below a day: 3,723,500 / 3,600,000 gives 1, padded to "01" because a one-digit
		// field gets a leading zero.
		Elapsedout2dig = new Long(millis_wrk3 / millis_per_hour ).toString();
		if(Elapsedout2dig.length() < 2)
		{
			Elapsedout += "0"+Elapsedout2dig;
		}
		else
		{
			Elapsedout += Elapsedout2dig;
		}
		Elapsedout +=":";
		// Continuing the example, 123,500 ms remain, giving 2 minutes written as "02".
		millis_wrk3 = millis_wrk3 - (( millis_wrk3 / millis_per_hour) * millis_per_hour );
		Elapsedout2dig = new Long(millis_wrk3 / millis_per_minute ).toString();
		if(Elapsedout2dig.length() < 2)
		{
			Elapsedout += "0"+Elapsedout2dig;
		}
		else
		{
			Elapsedout += Elapsedout2dig;
		}
		Elapsedout +=":";
		// 3,500 ms remain, giving 3 seconds written as "03".
		millis_wrk3 = millis_wrk3 - (( millis_wrk3 / millis_per_minute) * millis_per_minute );
		Elapsedout2dig = new Long(millis_wrk3 / millis_per_second ).toString();
		if(Elapsedout2dig.length() < 2)
		{
			Elapsedout += "0"+Elapsedout2dig;
		}
		else
		{
			Elapsedout += Elapsedout2dig;
		}
		Elapsedout +=".";
		// 500 ms remain for the fraction, which becomes "500000000" and is trimmed to "5", so the
		// example reads 0 days 01:02:03.5 with the plural label.
		millis_wrk3 = millis_wrk3 - (( millis_wrk3 / millis_per_second) * millis_per_second );
		// The fraction is the leftover milliseconds as nine digits of nanoseconds with trailing
		// zeros dropped, so 5 ms gives "005" and none gives "0".
		Elapsedout += trimtrailing(String.format("%09d", millis_wrk3 * 1000000L),"0");
		return Elapsedout;
	}

	/**
	 * Scans from the end, skipping copies of tok until the first other character, then keeps that
	 * character and everything before it, so "500000000" becomes "5" and a string made only of tok
	 * becomes "0". tok is compared with single characters, so only a one-character tok can be
	 * trimmed.
	 */
	private  String trimtrailing(String str, String tok)
	{
		String      trailStr = "";
		String      Done     =  "No";
		for(int i= (str.length()-1); i>-1;i--)
		{
			//keep characters once the first non-token from the end has been found
			if(!str.substring(i,i+1).equals(tok) || Done == "Yes")
			{
				trailStr = str.substring(i,i+1) + trailStr;
				Done = "Yes";
			}
		}
		if(trailStr.length()<1)
		{
			trailStr = "0";
		}
		return trailStr;
	}

	/**
	 * Copies the criteria into the fields the other methods read. SFC is taken straight from the
	 * VO rather than through getReportParameter, and LINKED counts only when it equals "true"
	 * exactly, case included.
	 */
	protected  void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		site          = getReportParameter (searchCriteria, "SITE");
		shopOrder     = getReportParameter (searchCriteria, "SHOP_ORDER");
		operation     = getReportParameter (searchCriteria, "OPERATION");
		operationType = getReportParameter (searchCriteria, "OPERATION_TYPE");
		rmaNumber     = getReportParameter (searchCriteria, "RMA_NUMBER");
		shopOrderType = getReportParameter( searchCriteria, "ORDER_TYPE");
		sfc		= searchCriteria.getValue("SFC");
		if(getReportParameter(searchCriteria, "LINKED") != null && getReportParameter(searchCriteria, "LINKED").equals("true"))
		{
			linked = true;
		}
	}

	/**
	 * A blank site always fails; a blank SFC fails only when the report is not linked. Both raise
	 * error 10015 carrying the localized field label under NAME.
	 */
	private void checkRequiredFields() throws BasicBOBeanException
	{
		if (isEmpty(site))
		{
			throw new BasicBOBeanException(10015,
										new Data("NAME", getLocalizedText("site.default.LABEL"))); //NOSONAR
		}

		if (isEmpty(sfc) && !linked)
		{
			throw new BasicBOBeanException(10015,
										new Data("NAME", getLocalizedText("sfc.default.LABEL"))); //NOSONAR
		}
	}

	/**
	 * Builds one row per criterion, seven in all, with LABEL holding a resource key and VALUE the
	 * entered value. labels and attributes are parallel arrays walked by one index over
	 * labels.length, so an entry added to one must go into the other at the same position.
	 */
	protected   Data  getSearchPanel() throws BasicBOBeanException
	{
		String   allLabel      = ""; //NOSONAR
		String[] labels        = {  "site.default.LABEL",        //NOSONAR
		                            "shopOrder.default.LABEL",  //NOSONAR
		                            "rmaNumber.default.LABEL",   //NOSONAR
		                            "sfc.default.LABEL",         //NOSONAR
		                            "operation.default.LABEL",  //NOSONAR
		                            "orderType.default.LABEL",       //NOSONAR
		                            "operationType.default.LABEL"//NOSONAR
		                         };

		String[] attributes    = { site,
		                           shopOrder,
		                           rmaNumber,
		                           sfc,
		                           operation,
		                           shopOrderType,
		                           getOperationType(operationType, allLabel)
		                         };

		Data      searchCriteriaToDisplay = new Data();

		int       indexCriteriaToDisplay  = 0;
		while(indexCriteriaToDisplay < labels.length)
		{
			searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay],     indexCriteriaToDisplay);
			searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);

			indexCriteriaToDisplay++;
		}

		return searchCriteriaToDisplay;
	}

	/**
	 * Assembles the SQL from select, from and where parts, appends a site filter and one condition
	 * for each non-empty criterion, then runs it capped at MAXIMUM_RESULT_ROWS rows.
	 */
	protected Data getSfcCycleTimeData() throws BasicBOBeanException
	{
		TextGlobalizationServiceInterface textservice = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		SubQueryContext    subQueryContext   = SubQueryContext.newInstance();
		StringBuffer       selectPart        = new StringBuffer();
		StringBuffer       fromPart          = new StringBuffer();
		StringBuffer       wherePart         = new StringBuffer();


		selectPart.append("select ");
		selectPart.append("SFC.SFC, "                             );
		selectPart.append("PRODUCTION_LOG.OPERATION, "            );
		selectPart.append("PRODUCTION_LOG.STEP_ID, "              );
		selectPart.append("PRODUCTION_LOG.TIMES_PROCESSED, "      );
		selectPart.append("PRODUCTION_LOG.ELAPSED_QUEUE_TIME, "   );
		selectPart.append("PRODUCTION_LOG.ELAPSED_TIME  "         );


		fromPart.append("from ");
		fromPart.append("PRODUCTION_LOG, OPERATION,  " ); //NOSONAR
		// RMA_NUMBER is outer-joined so SFCs whose shop order has no RMA still appear; Oracle gets
		// the (+) form in the where part, other vendors an ANSI LEFT OUTER JOIN here, and the two
		// vendor checks must stay in step.
		if(Utils.getDBVendor().equals("ORACLE")){ //NOSONAR
			fromPart.append("SFC, RMA_NUMBER, ");
		}else{
			fromPart.append("SFC LEFT OUTER JOIN RMA_NUMBER ");//NOSONAR
			fromPart.append( "ON SFC.SHOP_ORDER_BO = RMA_NUMBER.SHOP_ORDER_BO, ");
		}
		fromPart.append("SHOP_ORDER, SHOP_ORDER_SFC, STATUS " ); //NOSONAR

		// 0=0 lets every following condition begin with "and".
		wherePart.append("where 0=0 ");
		wherePart.append("and PRODUCTION_LOG.SITE=OPERATION.SITE "); //NOSONAR
		wherePart.append("and PRODUCTION_LOG.OPERATION=OPERATION.OPERATION ");
		wherePart.append("and PRODUCTION_LOG.OPERATION_REVISION=OPERATION.REVISION ");
		wherePart.append("and PRODUCTION_LOG.SITE=SFC.SITE ");
		wherePart.append("and PRODUCTION_LOG.SFC=SFC.SFC ");
		wherePart.append("and SFC.STATUS_BO=STATUS.HANDLE " ); //NOSONAR
		// Linked runs keep only SFCs whose status is one of these three codes.
		if(linked){ //NOSONAR
			wherePart.append("and (STATUS.STATUS='405' OR STATUS.STATUS='406' OR STATUS.STATUS='407') ");
		}
		if(Utils.getDBVendor().equals("ORACLE")){
			wherePart.append("and SFC.SHOP_ORDER_BO = RMA_NUMBER.SHOP_ORDER_BO(+) " );
		}
		wherePart.append("and SFC.HANDLE=SHOP_ORDER_SFC.SFC_BO ");
		wherePart.append("and SHOP_ORDER.HANDLE=SHOP_ORDER_SFC.SHOP_ORDER_BO ");
		// Rows where neither time is above zero are left out.
		wherePart.append("and (PRODUCTION_LOG.ELAPSED_QUEUE_TIME > 0  OR PRODUCTION_LOG.ELAPSED_TIME > 0)");

		DynamicQuery     query = DynamicQueryFactory.newInstance();

		query.append(selectPart)
		.append(fromPart)
		.append(wherePart);

		query.append("and PRODUCTION_LOG.SITE = ").appendString(site).append(" ");

		// OPERATION
		if ( !isEmpty(operation) ) {
			// A value containing report wildcards is converted to database wildcards and matched
			// with like; otherwise it must match exactly. SFC, shop order and RMA follow the same
			// pattern.
			if (usesWildcards(operation)) {
				String operationWithDBWildcards = changeReportWildcardsToDB(operation);
				query.append("and PRODUCTION_LOG.OPERATION like ").appendString(operationWithDBWildcards).append(" ");
			}
			else {
				query.append("and PRODUCTION_LOG.OPERATION = ").appendString(operation).append(" ");
			}
		}
		// SFC
		if ( !isEmpty(sfc) ) {
			if (usesWildcards(sfc)) {
				String sfcWithDBWildcards = changeReportWildcardsToDB(sfc);
				query.append("and SFC.SFC like ").appendString(sfcWithDBWildcards).append(" ");
			}
			else {
				query.append("and SFC.SFC = ").appendString(sfc).append(" ");
			}
		}
		// SHOP ORDER
		if ( !isEmpty(shopOrder) ) {
			if (usesWildcards(shopOrder)) {
				String operationWithDBWildcards = changeReportWildcardsToDB(shopOrder);
				query.append("and SHOP_ORDER.SHOP_ORDER like ").appendString(operationWithDBWildcards).append(" ");
			}
			else {
				query.append("and SHOP_ORDER.SHOP_ORDER = ").appendString(shopOrder).append(" ");
			}
		}
		// RMA
		if ( !isEmpty(rmaNumber) ) {
			if (usesWildcards(rmaNumber)) {
				String rmaNumberWithDBWildcards = changeReportWildcardsToDB(rmaNumber);
				query.append("and RMA_NUMBER.RMA_NUMBER like ").appendString(rmaNumberWithDBWildcards).append(" ");
			}
			else {
				query.append("and RMA_NUMBER.RMA_NUMBER = ").appendString(rmaNumber).append(" ");
			}
		}

		// OPERATION TYPE
		if ( !isEmpty(operationType) && !textservice.toUpperCase(operationType).equals("ALL") ) { //NOSONAR
			query.append("and OPERATION.TYPE = ").appendString(operationType).append(" ");
		}
		// SHOP ORDER TYPE
		if( !isEmpty(shopOrderType) && !textservice.toUpperCase(shopOrderType).equals("ALL")) {
			// Shop order type is matched through the handle built from site and type name, not by
			// the name itself.
			query.append("and SHOP_ORDER.SHOP_ORDER_TYPE_BO = ").appendHandle( new ShopOrderTypeBOHandle(site,shopOrderType)).append(" ");
		}

		// finish up the SQL
		query.append("order by  SFC.SFC, PRODUCTION_LOG.STEP_ID, PRODUCTION_LOG.TIMES_PROCESSED ");
		// The order by keeps each SFC's rows together, sorted by step and then by times processed.
		Data result = executeQuery(query, MAXIMUM_RESULT_ROWS, subQueryContext);
		return result;
	}


	@Override
	public ApplicationVO doClear( ApplicationVO searchCriteria ) throws BasicBOBeanException
	{
		// The base clear runs first; shop order types are then added back to its result.
		ApplicationVO retVO = super.doClear(searchCriteria);
		addShopOrderTypes(retVO, true); //NOSONAR
		return retVO;
	}


}
