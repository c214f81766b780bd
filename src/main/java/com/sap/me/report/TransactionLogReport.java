package com.sap.me.report;

import com.sap.me.diagnostics.TransactionStatus;
import com.sap.me.diagnostics.TransactionType;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ItemMap;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TransactionLogReport extends BaseReport
{
	// =========> Constants
	public static final String	_classRevision_			= "$Revision: #1 $";
	// =========> Instance Variables
	private String dateRange;
	private DateTimeInterface startDate;
	private DateTimeInterface endDate;
	private String transactionType;
	private String transactionName;
	private String transactionStatus;
	private long elapsedTime;
	private List attribNames;
	private List attribValues;

	// =========> VO Properties
	private static final String TRANSACTION_TYPE = "TRANSACTION_TYPE";
	private static final String TRANSACTION_NAME = "TRANSACTION_NAME";
	private static final String TRANSACTION_STATUS = "TRANSACTION_STATUS";
	private static final String TRANSACTION_ELAPSED_TIME = "TRANSACTION_ELAPSED_TIME";
	private static final String MATCH_ANY			= "**";
	private static final String DIAG_DATASOURCE_NAME = "DiagnosticDataSource";

	// =========> Search Result Actions
	/**
	 * Search based on the search criteria found in the application vo.
	 * Attributes of table TRANSACTION_LOG are searched against.
	 * For example, if TRANSACTION_NAME on UI is set to "EJB_MSG_*",
	 * then all transaction names that begin with "EJB_MSG_" will be returned.
	 * 
	 * The detail attributes searched against are stored in table
	 * TRANSACTION_LOG_DETAIL. Since one transaction may match several
	 * detail attributes, DISTINCT rows are returned.
	 *
	 * The queries for the different attribute names are intersected.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
	{
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		ApplicationVO reportResult = appVO;
		// This must run before getSearchPanel and oracleQuery, which read the fields set here.
		extractReportParameters(searchCriteria);	
		reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());
		reportResult.setObject("TRANSACTION_TYPE_LIST", createTransactionTypeOptions());
		reportResult.setObject("TRANSACTION_STATUS_LIST", createTransactionStatusOptions());
		DynamicQuery query = oracleQuery();
		// The query runs against the diagnostics data source registered under
		// DIAG_DATASOURCE_NAME.
		BODataSource ds = (BODataSource)ServiceLocator.getService("com.sap.me.diagnostics", DIAG_DATASOURCE_NAME);		
		// Rows are capped at MAXIMUM_RESULT_ROWS. REPORT_RESULT is set only for a non-empty
		// result, but setMaxRowsExceeded always sees it.
		Data queryResult = ds.executeQuery(query, true, MAXIMUM_RESULT_ROWS, 0);
		if (!isEmpty(queryResult))
		{
			reportResult.setObject("REPORT_RESULT", queryResult);
		}
		setMaxRowsExceeded(reportResult, queryResult);
		return reportResult;
		
	}
	
	/**
	 * Clear the results from the non graphical version of the Transaction Log Report.
	 * @param searchCriteria ApplicationVO to clear
	 * @return ApplicationVO containing the list of transaction types and statuses
	 */
	@Override
	public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException
	{
		ApplicationVO retVO = super.doClear(searchCriteria);
		retVO.setValues(TRANSACTION_TYPE+"_LIST", createTransactionTypeOptions());
		retVO.setValues(TRANSACTION_STATUS+"_LIST", createTransactionStatusOptions());
		retVO.setValue(TRANSACTION_TYPE, "ALL");
		retVO.setValue(TRANSACTION_STATUS, "ALL");
		return retVO;
	}
	
	/**
	 * Builds the transaction type options, excluding GUI and OUTBOUND.
	 * @return List of ItemMap options
	 */
	private List createTransactionTypeOptions() {
		// Populate the Transaction Types
		List<ItemMap> optionList = new ArrayList<ItemMap>();
		TransactionType[] types = TransactionType.values();
		for (TransactionType type : types) {
			String val = type.toString();
			// Types whose string form equals the GUI or OUTBOUND value are left out of the
			// options.
			if ( val.equals(TransactionType.GUI.value()) ||
				val.equals(TransactionType.OUTBOUND.value())) {
				continue;
			}
			// The label key embeds the value, as "transaction" + value + ".default.LABEL".
			String propKey = "transaction"+ val +".default.LABEL";
			ItemMap item = new ItemMap(val, null, propKey);
			optionList.add(item);
		}
		
		// Add the ALL option as last
		optionList.add(new ItemMap("ALL",null,"transactionAll.default.LABEL"));
		return optionList;
		
	}
	
	/**
	 * Builds the transaction status options.
	 * @return List of ItemMap options
	 */
	private List createTransactionStatusOptions() {
		// Populate the Transaction Status
		List<ItemMap> optionList = new ArrayList<ItemMap>();
		TransactionStatus[] statuses = TransactionStatus.values();
		for (TransactionStatus type : statuses) {
			String val = type.toString();
			String propKey = "transactionStatus"+ val +".default.LABEL";
			ItemMap item = new ItemMap(val, null, propKey);
			optionList.add(item);
		}
		// Add the ALL option as last
		optionList.add(new ItemMap("ALL",null,"transactionAll.default.LABEL"));
		return optionList;
	}
	
	/**
	 * Builds the report query.
	 * @return DynamicQuery
	 */
	private DynamicQuery oracleQuery() throws BasicBOBeanException {
		DynamicQuery query = null;
		
		StringBuffer selectSql = new StringBuffer(
			"SELECT DISTINCT " +
			"TRANSACTION_LOG.HANDLE as HANDLE," +
			"TRANSACTION_LOG.TXN_ID as TXN_ID," +
			"TRANSACTION_LOG.TXN_TYPE as TXN_TYPE," +
			"TRANSACTION_LOG.TXN_STATUS as TXN_STATUS," +
			"TRANSACTION_LOG.TXN_NAME as TXN_NAME," +
			"TRANSACTION_LOG.START_DATE_TIME as START_DATE_TIME," +
			"TRANSACTION_LOG.ELAPSED_TIME as ELAPSED_TIME ");
		
		appendFromClause(selectSql);
		
		if (areFieldsNameValuePairsEmpty()) {
			// Create the DynamicQuery
			// this is the simple case that has no detail search on values in the diag log detail table
			// because all the attributes are empty.
			query=DynamicQueryFactory.newInstance();
			query.append(selectSql);
			appendWhereClause(query);
		}
		else {
			// One of the pairs of attributes is non-empty and a search must be made
			query = DynamicQueryFactory.newInstance();
			appendWhereClause(query);
			// The common conditions are rendered once to text so that each INTERSECT branch can
			// repeat them. They start with " WHERE 1=1 ", so the detail conditions appended after
			// them can begin with AND.
			String whereClause = query.toString();
			
			query=DynamicQueryFactory.newInstance();
			// One SELECT branch is built per distinct attribute name, and the branches are joined
			// with INTERSECT, so a transaction must match every name. For example, the pairs
			// (A,1), (A,2), (B,3) give two branches: name A with value 1 OR 2, intersected with
			// name B with value 3.
			Map<String,List<String>> map = createAttributeMap( new HashMap<String,List<String>> (), attribNames, attribValues);
			Iterator<String> keys = map.keySet().iterator();
			while (keys.hasNext()) {
				String aName = keys.next();
				query.append(selectSql);
				query.append(whereClause); // the where conditions common to every attribute name
				appendWhereClause(query, aName, map.get(aName)); // the detail conditions for this attribute name
				if (keys.hasNext()) {
					query.append(" INTERSECT ");
				}
			}
		}
		// The ordering applies to the whole compound result. It uses the select-list alias
		// START_DATE_TIME, which is the same in every branch.
		query.append(" ORDER BY START_DATE_TIME DESC");		
		
		return query;
	}
	
	/**
	 * Appends the from clause, including the detail table when detail attributes are searched.
	 * @param query
	 */
	private void appendFromClause(StringBuffer query) throws BasicBOBeanException {
		query.append(" FROM TRANSACTION_LOG ");
		// This is a comma join. The join condition on TRANSACTION_LOG_BO is added per branch in
		// appendWhereClause(query, name, values).
		if (!areFieldsNameValuePairsEmpty()) {
			// The from clause contains the detail tables
			query.append(",TRANSACTION_LOG_DETAIL ");
		}
	}
	
	/**
	 * Appends the where conditions on the TRANSACTION_LOG columns.
	 * @param query
	 */
	private void appendWhereClause(DynamicQuery query) {
		// "1=1" lets every following condition begin with AND, whichever ones are present.
		query.append(" WHERE 1=1 ");

		if(!isEmpty(startDate)){
			query.append("AND TRANSACTION_LOG.START_DATE_TIME >= ").appendDateTime(startDate).append(" ");				
		}

		if(!isEmpty(endDate)){
			// Rows with a null END_DATE_TIME are kept, so transactions without an end time still
			// pass the end date filter.
			query.append("AND (TRANSACTION_LOG.END_DATE_TIME <= ").appendDateTime(endDate).append(" ");
			query.append("OR TRANSACTION_LOG.END_DATE_TIME IS NULL)").append(" ");
		}

		// An empty type or "ALL" means no type filter. "ALL" is the last option in the list built
		// by createTransactionTypeOptions.
		if(!isEmpty(transactionType) && !"ALL".equals(transactionType)){
			query.append("AND TRANSACTION_LOG.TXN_TYPE=").appendString(transactionType);
		}

		if(!isEmpty(transactionName)){
			// Only '*' is translated. A '%' or '_' typed by the user also acts as a LIKE wildcard.
			query.append("AND TRANSACTION_LOG.TXN_NAME LIKE ").appendString(changeReportWildcardsToDB(transactionName));
		}

		if(!isEmpty(transactionStatus) && !"ALL".equals(transactionStatus)){
			query.append("AND TRANSACTION_LOG.TXN_STATUS=").appendString(transactionStatus);
		}

		// Zero is the unset value and adds no elapsed time filter.
		if(elapsedTime != 0){
			query.append("AND TRANSACTION_LOG.ELAPSED_TIME >=").appendLong(elapsedTime).append(" ");
		}						
	}

	/**
	 * <br>Takes the attribute pairs entered on the report UI and places them in a map where
	 * each attribute name is a key and the values associated with keys are in a list, in
	 * the order they were entered.</br>
	 *
	 * <br>Empty names and values are replaced by MATCH_ANY, so an empty attribute value in a
	 * pair does not have to be skipped but can be used just like any other value.</br>
	 * @param output map to fill
	 * @param fieldName attribute names
	 * @param fieldValue attribute values
	 * @return Map where attribute NAME is the key into a list of attribute VALUES
	 */
	private Map<String,List<String>> createAttributeMap(Map<String,List<String>> output, List fieldName, List fieldValue){

		// Seed map with the field names as keys
		for(int i = 0; i < fieldName.size(); i++){

			// All key's pass through here where if the passed in key is empty it will be **
			String key = (String)fieldName.get(i);
			if(isEmpty(key)){
				key =  MATCH_ANY; // all nulls and or empty string names become **
			}

			// Pairs with the same name share one list, and values keep their entry order. Because
			// the map is a HashMap, the branch order is unspecified, which does not change an
			// INTERSECT result.
			List<String> values = output.get(key);
			if(values == null){
				values = new ArrayList<String>();
				output.put(key,values);
			}

			// All values pass through here where if the passed in value is empty it will be **
			String value = (String)fieldValue.get(i);
			if(isEmpty(value)){
				value = MATCH_ANY; // all nulls or empty string values becomes **
			}
			values.add(value);
		}
		return output;
	}

	/**
	 * Takes name and values and appends like clauses to the passed in 'query',
	 * i.e. the search is only on the attributes. The name clause is AND'd with
	 * the OR'd value clauses.
	 *
	 * Note: MATCH_ANY, i.e. "**", turns into like "%%".
	 */
	private void appendWhereClause(DynamicQuery query,String aName,List<String> aValues) throws BasicBOBeanException {
		// The from clause alias with foreign key to the master parent row
		query.append(" AND TRANSACTION_LOG.HANDLE = TRANSACTION_LOG_DETAIL.TRANSACTION_LOG_BO ");
		// Names coming from createAttributeMap are never empty, because blank names were turned
		// into MATCH_ANY.
		if(aName != null && !isEmpty(aName)){
			query.append( " AND ( ");

			query.append("TRANSACTION_LOG_DETAIL.FIELD_NAME LIKE ");
			// MATCH_ANY becomes LIKE '%%', which matches any non-null value.
			query.appendString(changeReportWildcardsToDB(aName));

			if ( aValues!= null && aValues.size() > 0){
				query.append(" AND ( ");

				for(int j = 0; j < aValues.size(); j++){
					String aValue = aValues.get(j);
					query.append("TRANSACTION_LOG_DETAIL.FIELD_VALUE LIKE ");
					query.appendString(changeReportWildcardsToDB(aValue));
					// Values are ORed. For example, [a*, b] gives FIELD_VALUE LIKE 'a%' OR
					// FIELD_VALUE LIKE 'b'.
					if(j < (aValues.size() - 1)){
						query.append(" OR ");
					}
				}
				query.append(" )  ");
			}
			query.append( " ) " );
		}
	}

	/**
	 *
	 * @param map Map<String,List<String>> Map of field names and values for the searching on the Detail transaction attributes
	 */
	private void appendWhereClause(DynamicQuery query,Map<String,List<String>> map) throws BasicBOBeanException {
		// The from clause alias with foreign key to the master parent row
		query.append(" AND TRANSACTION_LOG.HANDLE = TRANSACTION_LOG_DETAIL.TRANSACTION_LOG_BO ");
		// Unlike the per-name overload, this one ORs all name groups into one condition, so a row
		// matches if any group matches.
		if(map != null && !map.isEmpty()){
			query.append( " AND ( ");

			Iterator<String> aNames = map.keySet().iterator();

			boolean isFirstCondition = true;

			while(aNames.hasNext()){
				String aName = aNames.next();

				if(isFirstCondition == false){
					query.append(" OR ");
				}
				isFirstCondition = false;

				query.append( " ( ");

				query.append("TRANSACTION_LOG_DETAIL.FIELD_NAME LIKE ");
				query.appendString(changeReportWildcardsToDB(aName));

				List<String> aValues = map.get(aName);
				if ( aValues!= null && aValues.size() > 0){
					query.append(" AND ( ");
					for(int j = 0; j < aValues.size(); j++){
						String aValue = aValues.get(j);
						query.append("TRANSACTION_LOG_DETAIL.FIELD_VALUE LIKE ");
						query.appendString(changeReportWildcardsToDB(aValue));
						if(j < (aValues.size() - 1)){
							query.append(" OR ");
						}
					}
					query.append(" )  ");
				}
				query.append( " ) ");
			}
			query.append( " ) ");
		}
	}

	/**
	 * Extract the search query parameters from the report view VO and assign them
	 * to instance variables for later use in processing the search
	 * @param searchCriteria
	 */
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {
		dateRange = getReportParameter(searchCriteria, "DATE_RANGE");
		// The begin and end dates are required only when a date range is chosen, that is, not
		// empty and not "NOT_USED".
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange))
		{
			startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME",
				"CALENDAR.BEGIN_DATE_TIME.TEXT");
			endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME",
				"CALENDAR.END_DATE_TIME.TEXT");
			// Make sure the dates are compatible with what Sql Server supports
			checkLimitDateTimeForSqlServerVendor(startDate);
			checkLimitDateTimeForSqlServerVendor(endDate);
		}

		transactionType = getReportParameter(searchCriteria, TRANSACTION_TYPE);
		transactionName = getReportParameter(searchCriteria, TRANSACTION_NAME);
		transactionStatus = getReportParameter(searchCriteria, TRANSACTION_STATUS);
		String elapsedTimeString = getReportParameter(searchCriteria, TRANSACTION_ELAPSED_TIME);		
		if (!isEmpty(elapsedTimeString)) {
			try {
				// Non-numeric input is reported as BasicBOBeanException 19900, with the parse
				// error as its cause.
				elapsedTime = Long.parseLong(elapsedTimeString);
			}
			catch (NumberFormatException nfe)
			{
				throw new BasicBOBeanException(19900, nfe, null);
			}
		}
		// Get detail parameters
		attribNames = searchCriteria.getValues("ATTRIB_NAME");
		attribValues = searchCriteria.getValues("ATTRIB_VALUE");		
	}

	/**
	 * Return a Data object which contains all the parameters that were used in
	 * doing this search.  This will be used to populate the "criteria panel"
	 * that describes all the selection parameters that are in effect.
	 */
	private Data getSearchPanel() throws BasicBOBeanException
	{
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
			.getUserService("com.zaltero.globalization.DateGlobalizationService");
		Data searchCriteriaToDisplay = new Data();
		// i advances only after VALUE is put, so a criterion's LABEL and VALUE share one row.
		int i = 0;
		if (!isEmpty(dateRange) && !"NOT_USED".equals(dateRange))
		{
			searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", i);
			searchCriteriaToDisplay.put("VALUE", dateService.formatDateTime(
					DateFormatStyle.LONG, TimeFormatStyle.MEDIUM, startDate), i++);
			searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", i);
			searchCriteriaToDisplay.put("VALUE", dateService.formatDateTime(
					DateFormatStyle.LONG, TimeFormatStyle.MEDIUM, endDate), i++);
		}
		if(!isEmpty(transactionType)){
			searchCriteriaToDisplay.put("LABEL", "transactionType.default.LABEL", i);
			searchCriteriaToDisplay.put("VALUE",transactionType, i++);
		}		
		if(!isEmpty(transactionName)){
			searchCriteriaToDisplay.put("LABEL", "transactionName.default.LABEL", i);
			searchCriteriaToDisplay.put("VALUE",transactionName, i++);
		}
		if(!isEmpty(transactionStatus)){
			searchCriteriaToDisplay.put("LABEL", "transactionStatus.default.LABEL", i);
			searchCriteriaToDisplay.put("VALUE",transactionStatus, i++);
		}		
		if(elapsedTime != 0){ // zero is the default value
			searchCriteriaToDisplay.put("LABEL", "transactionElapsedTime.default.LABEL", i);
			searchCriteriaToDisplay.put("VALUE",Long.valueOf(elapsedTime), i++);
		}
		return searchCriteriaToDisplay;
	}
	
	/**
	 * Returns true when there are no pairs, or when every pair has a blank name and a blank value
	 * after trimming. A pair with either side filled needs the detail table. Both the FROM clause
	 * and the query shape depend on this, so they always agree.
	 */
	private boolean areFieldsNameValuePairsEmpty(){
		if((attribNames == null && attribValues == null) ||
			(attribNames.size()==0 && attribValues.size()==0)){
			return true;
		}

		for(int i = 0; i < attribNames.size(); i++){
			String aName = (String)attribNames.get(i);
			String aValue = (String)attribValues.get(i);
			if( (aName == null || "".equals(aName.trim())) &&
				(aValue == null || "".equals(aValue.trim()))){
				continue;
			}
			else{
				return false;
			}
		}
		return true;
	}
	
	/** Utility used by searches: converts the user input wildcard "*" to the
	 * database wildcard "%" before the DB call.
	 * @param reportingString String user input string
	 * @return String with the database wildcards
	 */
	protected static String changeReportWildcardsToDB(String reportingString){
		char DB_WILDCARD = '%';

		// reportingString must not be null, because replace is called on it directly.
		return reportingString.replace('*', DB_WILDCARD);
	}
}
