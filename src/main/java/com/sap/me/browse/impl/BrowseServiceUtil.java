/*
 * Builds the SQL text for a configurable browse (lookup) screen from lists of column,
 * search-criteria, join-rule and value-rule configurations plus the user's request. generateSql
 * appends SELECT, FROM, WHERE and ORDER BY pieces in that order and then caps the row count per
 * database vendor. generateRealCountSql wraps the same SELECT, FROM and WHERE pieces in a COUNT.
 * User values reach the WHERE part through DynamicQuery.appendString. Date criteria are parsed
 * from the user's short date format into ISO form, and date columns are shifted by the user's time
 * zone offset. The class also lays search criteria out on a two-column grid and decides from the
 * stored browse definition whether a search should be skipped. generateFromStatement changes the
 * caller's join-rule objects when it aliases duplicate join tables.
 */
package com.sap.me.browse.impl;

import com.sap.me.appconfig.ApplicationSettingUtil;
import com.sap.me.browse.BrowseConfigurationServiceInterface;
import com.sap.me.browse.BrowseEngineRuleJoinConfiguration;
import com.sap.me.browse.BrowseEngineRuleValueConfiguration;
import com.sap.me.browse.BrowseFieldConfiguration;
import com.sap.me.browse.BrowseFullConfiguration;
import com.sap.me.browse.BrowseRequest;
import com.sap.me.browse.BrowseSearchCriteriaConfiguration;
import com.sap.me.browse.BrowseSearchRequest;
import com.sap.me.browse.ControlType;
import com.sap.me.common.CustomValue;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.utils.StringUtils;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.impl.IcuServiceHelper;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Class BrowseServiceUtil.
 * 
 */
public class BrowseServiceUtil {

	/**
	 * Writes to the localization logging category; here it is only used to report date parse
	 * failures in getParsedDate.
	 */
	private static Logger logger = Logger
	.getLogger(LoggingCategory.LOCALIZATION.getName());

	/**
	 * Group 1 captures the body of one single-quoted SQL literal, in which a doubled quote stands
	 * for an embedded quote; for 'O''N' the group is O''N.
	 */
	private static final Pattern SQL_STRING_LITERAL = Pattern.compile("'((?:[^']|'')*)'");
	/**
	 * Matches a whole parenthesized, comma-separated list of such literals with optional spaces,
	 * such as ('A', 'B'). appendStringList uses it to choose between splitting the input into
	 * values and treating it as a single value.
	 */
	private static final Pattern SQL_STRING_LIST = Pattern.compile(
			"\\(\\s*'(?:[^']|'')*'(?:\\s*,\\s*'(?:[^']|'')*')*\\s*\\)");

	private static DateGlobalizationServiceInterface invariantDateService = 
			(DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

	/**
	 * Generate sql.
	 * 
	 * @param browseColumns the browse columns
	 * @param browseSearchCriterias the browse search criterias
	 * @param browseEngineRulesValue the browse engine value rules
	 * @param browseEngineRulesJoin the browse engine join rules
	 * @param request the request
	 * 
	 * @return the dynamic sql string
	 */
	public static DynamicQuery generateSql(List<BrowseFieldConfiguration> browseColumns, List<BrowseSearchCriteriaConfiguration> browseSearchCriterias, List<BrowseEngineRuleValueConfiguration> browseEngineRulesValue, List<BrowseEngineRuleJoinConfiguration> browseEngineRulesJoin, BrowseRequest request){
		// The SELECT, FROM and ORDER BY pieces are plain strings, while WHERE is appended as a
		// DynamicQuery so that its bound values travel with it; the order of the appends is the
		// SQL clause order.
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(generateSelectStatement(browseColumns, false));
		query.append(generateFromStatement(browseColumns, browseSearchCriterias, browseEngineRulesJoin, request));
		query.appendDynamicQuery(generateWhereStatement(browseColumns, browseSearchCriterias, browseEngineRulesValue, request));
		query.append(generateOrderStatement(browseColumns));
		// ORACLE has no TOP clause, so its cap is applied by wrapping the already ordered query.
		// HDB and SQLSERVER get TOP inside generateSelectStatement instead, and any other vendor
		// gets no cap.
		if(Utils.getDBVendor().equals("ORACLE")){
			query = generateOracleFetchCountStatement(query);
		}
		return query;
	}

	/**
	 * Generate the sql for real count.
	 * 
	 * 
	 * @return the dynamic sql string
	 */
	public static DynamicQuery generateRealCountSql(List<BrowseFieldConfiguration> browseColumns, List<BrowseSearchCriteriaConfiguration> browseSearchCriterias, List<BrowseEngineRuleValueConfiguration> browseEngineRulesValue, List<BrowseEngineRuleJoinConfiguration> browseEngineRulesJoin, BrowseRequest request){
		// Produces SELECT COUNT(*) AS REALCOUNT FROM ( SELECT DISTINCT ... FROM ... WHERE ...
		// )INNERQUERY. Passing isCount=true leaves TOP out, and there is no ORDER BY or rownum
		// wrapper, so the count covers every matching distinct row.
		DynamicQuery countQuery = DynamicQueryFactory.newInstance();
		countQuery.append(generateCountStatement());
		countQuery.append(generateSelectStatement(browseColumns,true));
		countQuery.append(generateFromStatement(browseColumns, browseSearchCriterias, browseEngineRulesJoin, request));
		countQuery.appendDynamicQuery(generateWhereStatement(browseColumns, browseSearchCriterias, browseEngineRulesValue, request));
		// Closes the parenthesis opened by generateCountStatement and names the derived table
		// INNERQUERY.
		countQuery.append(")INNERQUERY");
		return countQuery;
	}

	/**
	 * Generate oracle fetch count sql statement.
	 * 
	 * @param query original query
	 * 
	 * @return the oracle fetch count statement string
	 */
	private static DynamicQuery generateOracleFetchCountStatement(DynamicQuery query) {     
		// The outer rownum filter applies to rows that the inner query has already sorted, so the
		// first N rows in ORDER BY order are kept. With a maximum browse value of 100 the result
		// is SELECT * FROM ( ... ) where rownum <= 100.
		DynamicQuery countStatement = DynamicQueryFactory.newInstance();
		countStatement.append("SELECT * FROM (");
		countStatement.appendDynamicQuery(query);
		countStatement.append(" ) where rownum <= ");
		countStatement.append(String.valueOf(ApplicationSettingUtil.getMaxBrowseValue()));
		return countStatement;
	}

	/**
	 * Generate the hash map for search criteria position.
	 * 
	 * @param searchCriterias the search criteras
	 * 
	 * @return the hashmap
	 */
	public static HashMap<String, String> generateSearchCriteriaPosition(List<BrowseSearchCriteriaConfiguration>  searchCriterias) {
		// Counts grid cells. A DATETIME_RANGE criterion takes three cells and every other
		// criterion takes one.
		int cnt = 0;
		for (BrowseSearchCriteriaConfiguration s : searchCriterias) {
			if (ControlType.DATETIME_RANGE.equals(s.getControlType())) {
				cnt += 3;
			} else {
				cnt++;
			}
		}
		// Half of the cell count is the column height: column 0 is filled while y is below it,
		// then column 1. Example [TEXT, DATETIME_RANGE, TEXT]: cnt=5 and average=2.5. "0,0" maps
		// to "0,0"; the range fills "0,1", "0,2" and "0,3" with "1,0", "1,1" and "1,2"; then "1,0"
		// maps to "2,0". A range therefore keeps its three cells in one column even past the
		// average.
		double average = cnt / 2d;
		int scCnt = 0;
		HashMap<String, String> position = new HashMap<String, String>();
		for (int x = 0; x < 2; x++) {
			for (int y = 0; y < average; y++) {
				// Once every criterion is placed, the map is returned. Keys are "column,row" and
				// values are "criterionIndex,subIndex".
				if (scCnt >= searchCriterias.size()) {
					return position;
				} else {
					if(!ControlType.DATETIME_RANGE.equals(searchCriterias.get(scCnt).getControlType())){
						position.put(x + "," + y, scCnt + "," + 0);
						scCnt++;
					} else {
						position.put(x + "," + y, scCnt + "," + 0);
						position.put(x + "," + (++y), scCnt + "," + 1);
						position.put(x + "," + (++y), scCnt + "," + 2);
						scCnt++;
					}
				}
			}
		}
		return position;
	}

	/**
	 * Generate the browse search criteria configuration.
	 * 
	 * @param x the x
	 * @param y the y
	 * @param position the hashmap type position
	 * @param searchCriterias the search criterias
	 * 
	 * @return the browse searh criteria config
	 */
	public static BrowseSearchCriteriaConfiguration readSearchCriteriaOfPosition(int x, int y,
			HashMap<String, String> position, List<BrowseSearchCriteriaConfiguration> searchCriterias) {
		// A missing or empty entry means the grid cell is empty, and the caller gets null.
		String pos = position.get(x + "," + y);
		if(pos == null || pos.length() == 0){
			return null;
		}
		String[] scPos = pos.split(",");
		int scInd = Integer.parseInt(scPos[0]);
		int subInd = Integer.parseInt(scPos[1]);
		BrowseSearchCriteriaConfiguration scType = null;
		// Sub-index 0, 1 and 2 all resolve to the criterion at scInd, so each of a date range's
		// three cells returns the same configuration. Any other sub-index leaves scType null.
		if (subInd == 0) {
			scType = searchCriterias.get(scInd);
		} else if (subInd == 1) {
			scType = searchCriterias.get(scInd);
		} else if (subInd == 2) {
			scType = searchCriterias.get(scInd);
		}
		return scType;
	}

	/**
	 * Inner (non-static) class, so each instance needs an enclosing BrowseServiceUtil;
	 * readBrowseConfiguration creates a throwaway one. isSearchSkipped tells the caller not to run
	 * the query, and isUserInputIgnored marks a browse whose type is not standard.
	 */
	class BrowseConfigurationFlag {
		private boolean isSearchSkipped = false;
		private boolean isUserInputIgnored = false;
		BrowseConfigurationFlag(boolean isSearchSkipped, boolean isUserInputIgnored) {
			setSearchSkipped(isSearchSkipped);
			setUserInputIgnored(isUserInputIgnored);
		}
		public boolean isSearchSkipped() {
			return isSearchSkipped;
		}
		public void setSearchSkipped(boolean isSearchSkipped) {
			this.isSearchSkipped = isSearchSkipped;
		}
		public boolean isUserInputIgnored() {
			return isUserInputIgnored;
		}
		public void setUserInputIgnored(boolean isUserInputIgnored) {
			this.isUserInputIgnored = isUserInputIgnored;
		}
	}

	/**
	 * Check if user input should be ignored and search skipped(decide if category should be ignored)
	 * 
	 * @return the browse config flag
	 * @throws BasicBOBeanException 
	 */
	public static BrowseServiceUtil.BrowseConfigurationFlag readBrowseConfiguration(String user, String site, String browseObject, String activity, String browseField, ApplicationVO inVO) throws BasicBOBeanException {
		boolean isStandard = false;
		boolean isImmediateSearch = false;
		boolean isBrowseFilterEmpty = false;
		boolean isSearch = true;
		boolean doNotSearch = false;
		BrowseFullConfiguration browseFullConfig = null;
		
		// The browse definition is looked up by site, browse object and activity through the
		// BrowseConfigurationService found in the ServiceLocator.
		BrowseConfigurationServiceInterface browseConfigService = (BrowseConfigurationServiceInterface)ServiceLocator.getService("BrowseConfigurationService");
		BrowseSearchRequest browseSearch = new BrowseSearchRequest(site, browseObject, activity);
		try {
			browseFullConfig = browseConfigService.findBrowse(browseSearch);
		} catch (ObjectNotFoundException e) {
			Data err = new Data("SITE", site);
			err.put("BROWSE_OBJECT", browseObject);
			err.put("ACTIVITY", activity);
			throw new BasicBOBeanException(15826,err);
		} catch (BusinessException e){
			BasicBOBeanException basicEx = Exceptions.convert(e);  
			throw basicEx;
		}
		
		// Type code "S" marks a standard browse. The immediate flag is read only for standard
		// browses, and only the exact string "true" turns it on.
		isStandard = browseFullConfig.getBrowseType().value().equals("S");
		if (isStandard) {
			isImmediateSearch = browseFullConfig.getImmediate().equals("true");
		}
		
		// A missing or empty IS_SEARCH value in the input VO means the user did not ask for an
		// explicit search.
		String search = inVO.getValue("IS_SEARCH");
		if (search == null || search.equals("")) {
			isSearch = false;
		}
		
		// The value typed into the browse field itself; null or "" counts as an empty filter.
		String searchValue = inVO.getValue(browseField);
		if (searchValue == null || searchValue.equals("")) {
			isBrowseFilterEmpty = true;
		}
		
		// Search is skipped only when all four conditions hold. For example, a standard,
		// non-immediate browse with no IS_SEARCH and an empty field gives true. Any filter text,
		// an IS_SEARCH value, immediate mode or a non-standard type gives false.
		doNotSearch = !isSearch && isStandard && !isImmediateSearch && isBrowseFilterEmpty;
	
		// User input is ignored for every browse type other than "S".
		return (new BrowseServiceUtil()).new BrowseConfigurationFlag(doNotSearch, !isStandard);
	}
	
	/**
	 * Generate count statement.
	 * 
	 * @return the select statement
	 */
	private static String generateCountStatement() {
		// The parenthesis opened here is closed by the ")INNERQUERY" suffix in
		// generateRealCountSql.
		StringBuffer selectStatment = new StringBuffer("SELECT COUNT(*) AS REALCOUNT FROM (");
		return selectStatment.toString();
	}
	
	/**
	 * Generate select statement.
	 * 
	 * @param columns the columns
	 * 
	 * @return the select statement
	 */
	private static String generateSelectStatement(List<BrowseFieldConfiguration> columns,boolean isCount) {
		// Vendor syntax differs: HDB gets SELECT TOP n DISTINCT, SQLSERVER gets SELECT DISTINCT
		// TOP n, and count queries get no TOP at all.
		StringBuffer selectStatment = new StringBuffer("SELECT");
		if(Utils.getDBVendor().equals("HDB") && !isCount){
			selectStatment.append(" TOP ").append(ApplicationSettingUtil.getMaxBrowseValue());
		}
		selectStatment.append(" DISTINCT ");
		if(Utils.getDBVendor().equals("SQLSERVER") && !isCount){
			selectStatment.append(" TOP ").append(ApplicationSettingUtil.getMaxBrowseValue());
		}
		// Every column is preceded by ", ", and the first comma in the result is removed at the
		// end. Example: columns ITEM.ITEM and raw X named F give "SELECT DISTINCT , ITEM.ITEM AS
		// ITEM, X AS F ", which becomes "SELECT DISTINCT  ITEM.ITEM AS ITEM, X AS F ". With TOP,
		// the removed comma is the one right after the number.
		for (BrowseFieldConfiguration field : columns) {
			selectStatment.append(", ");
			// ITEM.DESCRIPTION and OPERATION.OPERATION_DES are replaced by language-specific
			// subselects for the user's language, and no " AS " alias is added to them here.
			if(field.getTableName().equals("ITEM") && field.getFieldName().equals("DESCRIPTION")){
                selectStatment.append(Utils.getItemDescriptionSubselect("ITEM", Utils.getUserLanguage()));
			} else if(field.getTableName().equals("OPERATION") && field.getFieldName().equals("OPERATION_DES")) {
				selectStatment.append(Utils.getOperationDescriptionSubselect("OPERATION", Utils.getUserLanguage()));
            } else {
				// A raw name is used verbatim as the column expression; otherwise table.field is
				// used. Both are aliased to the field name, so generateOrderStatement can sort by
				// getFieldName.
				if(StringUtils.isEmpty(field.getRawName())){
					selectStatment.append(field.getTableName()).append(".").append(field.getFieldName());
				}else{
					selectStatment.append(field.getRawName());
				}
					selectStatment.append(" AS ").append(field.getFieldName());
			}
		}
		selectStatment.append(" ");
		return selectStatment.toString().replaceFirst(",", "");
	}
	
	
	
	/**
	 * Generate the from statement.
	 * 
	 * @param browseCoulumns the browse couulmns
	 * @param browseSearchCriterias the browse search criterias
	 * @param browseEngineRulesJoin the browse engine rules join
	 * @param request the request
	 * 
	 * @return the from statement
	 */
	private static String generateFromStatement(List<BrowseFieldConfiguration> browseCoulumns,
			List<BrowseSearchCriteriaConfiguration> browseSearchCriterias, List<BrowseEngineRuleJoinConfiguration> browseEngineRulesJoin, BrowseRequest request) {
		StringBuffer fromStatement = new StringBuffer();
		String primaryTable = "";
		// A join rule with no tables and no fields acts as a complete FROM override. The first
		// such rule whose criteria is empty or passes the resolver returns its value pattern,
		// after request-parameter and localized-text substitution, and no primary table or joins
		// are built.
		for (BrowseEngineRuleJoinConfiguration engineRule : browseEngineRulesJoin) {
			if(StringUtils.isEmpty(engineRule.getTableA())
					&& StringUtils.isEmpty(engineRule.getTableB())
					&& StringUtils.isEmpty(engineRule.getFieldA())
					&& StringUtils.isEmpty(engineRule.getFieldB())){
				if(!StringUtils.isEmpty(engineRule.getCriteria())){
					String condition = engineRule.getCriteria();
					ConditionResolver conditionResolver = new RhinoResolver();
					if(conditionResolver.passCondition(condition,request)){
						String from = BrowseEngineRuleUtils.replaceParameterWithRequest(engineRule.getValuePattern(), request);
						return BrowseEngineRuleUtils.replaceLocalizedTextWithRequest(from);
					}
				}else{
					String from = BrowseEngineRuleUtils.replaceParameterWithRequest(engineRule.getValuePattern(), request);
					return BrowseEngineRuleUtils.replaceLocalizedTextWithRequest(from);
				}
			}
		}
		// The last primary column sets the primary table. Search criteria are consulted only if no
		// column is primary, and then the first primary criterion wins. With neither, the clause
		// becomes "FROM  " with no table.
		for (BrowseFieldConfiguration browseField : browseCoulumns) {
			if(browseField.isIsPrimary()){
				primaryTable = browseField.getTableName();
			}
		}
		for (BrowseSearchCriteriaConfiguration searchCriteria : browseSearchCriterias) {
			if(searchCriteria.isIsPrimary() && primaryTable.equals("")){
				primaryTable = searchCriteria.getTableName();
			}
		}
		fromStatement.append("FROM "+primaryTable+" ");
		// A repeated join table gets an alias made of its name plus the rule's 1-based position in
		// the list. For tableB values ITEM, SFC and ITEM, the third becomes "ITEM ITEM3". The rule
		// object is modified in place.
		ArrayList<String> duplicateJoins = new ArrayList<>();
		int i = 1;
		String joinTableName = null;
		for(BrowseEngineRuleJoinConfiguration rule : browseEngineRulesJoin){
			joinTableName = rule.getTableB();
			if (duplicateJoins.contains(joinTableName)) {
				rule.setTableB(joinTableName + " " + joinTableName + i);
			}
			duplicateJoins.add(joinTableName);
			i++;
		}
		// A rule with no table B, a value pattern and no criteria is appended as raw SQL. A rule
		// with criteria but no table B adds nothing in this loop.
		for(BrowseEngineRuleJoinConfiguration rule : browseEngineRulesJoin){
			if(StringUtils.isEmpty(rule.getTableB()) 
					&& !StringUtils.isEmpty(rule.getValuePattern()) 
					&& StringUtils.isEmpty(rule.getCriteria())){
				fromStatement.append(" ");
				fromStatement.append(rule.getValuePattern());
				fromStatement.append(" ");
			} 
			if(!StringUtils.isEmpty(rule.getTableB())){
				fromStatement.append(" ");
				String joinStr = "";
				// The operator text is joined directly to the table name, so a configured operator
				// needs its own trailing space; the default is a left join.
				if(!StringUtils.isEmpty(rule.getOperator())){
					joinStr = rule.getOperator();
				}else{
					joinStr = " LEFT JOIN ";
				}
				String joinConditionA = rule.getFieldA();
				String joinConditionB = rule.getFieldB();
				// Fields containing $NAME$ markers are qualified with their own table. For
				// example, "$HANDLE$" on SFC becomes SFC.HANDLE. When a field has no marker,
				// replaceField returns "" and the plain table.field form below is used.
				joinConditionA = replaceField(joinConditionA, rule.getTableA());
				joinConditionB = replaceField(joinConditionB,rule.getTableB());
				if(StringUtils.isEmpty(joinConditionA)){
					joinConditionA = rule.getTableA() + "." + rule.getFieldA();
				}
				if(StringUtils.isEmpty(joinConditionB)){
					joinConditionB = rule.getTableB() + "." + rule.getFieldB();
				}
				// For an aliased table such as "ITEM ITEM3", the right side "ITEM ITEM3.ITEM_BO"
				// becomes ITEM3.ITEM_BO. The clause is then " LEFT JOIN ITEM ITEM3 ON
				// SFC.HANDLE=ITEM3.ITEM_BO".
				joinConditionB = replaceTableNameToAlias(rule.getTableB(), joinConditionB);
				String joinClause = joinStr + rule.getTableB() + " ON " + joinConditionA + "=" + joinConditionB;
				fromStatement.append(joinClause);
				fromStatement.append(" ");
			}
		}
		// Localized-text placeholders are replaced once, over the whole assembled clause.
		return BrowseEngineRuleUtils.replaceLocalizedTextWithRequest(fromStatement.toString());
	}
	
	/**
	 * Replace the table name with its alias.
	 * 
	 * @param table the table
	 * @param joinConditionB the join condition b
	 * 
	 * @return the string
	 */
	private static String replaceTableNameToAlias(String table ,
			String joinConditionB) {
		// Only a two-token "TABLE ALIAS" definition is rewritten. The whole definition is passed
		// to replaceAll as a regular expression and replaced by the alias token.
		String result = joinConditionB;
		String replaceStr = table;
		String[] tDefinition = table.trim().split("\\s+");
		if (tDefinition.length == 2) {
			replaceStr =tDefinition[1];
			result = result.replaceAll(table, replaceStr);
		}
		return result;
	}

	/**
	 * Replace the field with table name
	 * 
	 * @param fieldStr the field string
	 * @param table the table name
	 * 
	 * @return the string
	 */
	private static String replaceField(String fieldStr, String table) {
		// Non-greedy $...$ markers are each replaced by table.inner. For example, "$A$||$B$" with
		// table T gives "T.A||T.B". When there is no marker the method returns "", which tells the
		// caller to build the default form.
		Pattern pt = Pattern.compile("[$].*?[$]");
        Matcher mt = pt.matcher(fieldStr);
        boolean match = false;
        while(mt.find()){
        	 String groupStr = mt.group().trim();
        	 String replaceStr = table + "."
        			 + groupStr.substring(1,groupStr.length()-1);
        	 fieldStr = fieldStr.replace(groupStr,replaceStr);
        	 match = true;
        }
        return match ? fieldStr : "";
	}

	/**
	 * Generate where statement
	 * 
	 * @param browseCoulumns the browse columns
	 * @param searchCriterialList the search criteria list
	 * @param browseEngineRulesValue the browse engine rules value
	 * @param request the browse request
	 * 
	 * @return the dynamic sql string
	 */
	private static DynamicQuery generateWhereStatement(List<BrowseFieldConfiguration> browseCoulumns, List<BrowseSearchCriteriaConfiguration> searchCriterialList, 
			List<BrowseEngineRuleValueConfiguration> browseEngineRulesValue, BrowseRequest request) {
		DynamicQuery whereStatement = DynamicQueryFactory.newInstance();
		// The always-true condition lets every later condition be appended the same way with " AND
		// ".
		whereStatement.append(" WHERE 1=1 ");
		String primaryTable = "";
		// Unlike the FROM builder, this takes the primary table only from columns (the last
		// primary one) and has no fallback to search criteria.
		for(BrowseFieldConfiguration browseFieldConfiguration : browseCoulumns){
			if(browseFieldConfiguration.isIsPrimary()){
				primaryTable = browseFieldConfiguration.getTableName();
			}
		}
		// Each value rule whose criteria passes is applied. A table-less rule with a pattern adds
		// the pattern after request-parameter substitution. A rule for the SITE field on the
		// primary table adds SITE equal to the current site as a bound value.
		for(BrowseEngineRuleValueConfiguration engineRule : browseEngineRulesValue){
			boolean needToAddThisWhereClause = dealWithCondition(request, engineRule);
			if(!needToAddThisWhereClause){
				continue;
			}
			if(StringUtils.isEmpty(engineRule.getTable()) && !StringUtils.isEmpty(engineRule.getValuePattern())){
				String parsedValuePattern = engineRule.getValuePattern();
				parsedValuePattern = BrowseEngineRuleUtils.replaceParameterWithRequest(parsedValuePattern, request);
				whereStatement.append(" AND ").append(parsedValuePattern);
			}
			if(!StringUtils.isEmpty(engineRule.getField()) && engineRule.getField().equalsIgnoreCase("SITE") && engineRule.getTable().equals(primaryTable)){
				whereStatement.append(" AND ").append(primaryTable).append(".SITE=").appendString(CommonMethods.getSite());
			}
		}
		// Each non-null request value is matched case-insensitively against every criterion's
		// field name. A match with non-empty text adds one condition.
		for(CustomValue customValue : request.getBrowseValues()){
			for(BrowseSearchCriteriaConfiguration searchCriteria : searchCriterialList){
				if(customValue.getValue() == null){
					continue;
				}
				if(customValue.getName().equalsIgnoreCase(searchCriteria.getFieldName()) && !StringUtils.isEmpty(customValue.getValue().toString())){
					// A mapped value rule takes precedence over the control-type handling. If its
					// condition fails, the criterion contributes nothing and does not fall back to
					// the default handling.
					BrowseEngineRuleValueConfiguration rule = findMappedRuleEngineBySearchCriteria(searchCriteria,browseEngineRulesValue);
					if(rule != null){
						boolean needToAddThisWhereClause = dealWithCondition(request, rule);
						if(!needToAddThisWhereClause){
							continue;
						}
						dealWithRuleForGenerateWhereStatement(whereStatement, customValue, rule, searchCriteria);	
						continue;
					}
					if(searchCriteria.getControlType().equals(ControlType.DATETIME)){
						dealWithDateTimeForGenerateWhereStatement(whereStatement, customValue,
								searchCriteria);	
					}else if(searchCriteria.getControlType().equals(ControlType.DATETIME_RANGE)){
						// The range criterion's own value "NOT_USED" turns the range off.
						// Otherwise the bounds come from the START_ and END_ request values, not
						// from this value.
						if(customValue.getValue().toString().equalsIgnoreCase("NOT_USED")){
							continue;
						}
						dealWithDateRangeForGenerateWhereStatement(request, whereStatement, searchCriteria);	
					}else if(searchCriteria.getControlType().equals(ControlType.STATUS)){
						// A STATUS value is compared against the table's HANDLE column using a
						// list of bound values.
						whereStatement.append(" AND " + searchCriteria.getTableName()
								+ ".HANDLE" + " in ");
						appendStringList(whereStatement, customValue.getValue().toString());
					}else{
						whereStatement.append(" AND " + getField(searchCriteria) + "=").appendString(customValue.getValue().toString());			
					}
				}
			}
		}
		return whereStatement;
	}

	/**
	 * Appends a parenthesized list of string values as bound parameters.
	 * 
	 * @param query the query
	 * @param list the list in the form ('a','b',...)
	 */
	private static void appendStringList(DynamicQuery query, String list) {
		// Example: "('A','O''N')" yields the values A and O'N, each bound separately inside the
		// parentheses. Input that is not such a list, such as NEW, is bound as one value, so ""
		// gives a single empty value.
		String text = list.trim();
		List<String> values = new ArrayList<String>();
		if (SQL_STRING_LIST.matcher(text).matches()) {
			Matcher mt = SQL_STRING_LITERAL.matcher(text);
			while (mt.find()) {
				values.add(mt.group(1).replace("''", "'"));
			}
		} else {
			values.add(text);
		}
		query.append("(");
		for (int i = 0; i < values.size(); i++) {
			if (i > 0) {
				query.append(",");
			}
			query.appendString(values.get(i));
		}
		query.append(")");
	}

	/**
	 * Deal with date time for generate where statement
	 * 
	 * @param whereStatement the where statement
	 * @param customValue the custom value
	 * @param searchCriteria the search criteria configuration
	 */
	private static void dealWithDateTimeForGenerateWhereStatement(
			DynamicQuery whereStatement, CustomValue customValue,
			BrowseSearchCriteriaConfiguration searchCriteria) {
		// The value must be a String. It is converted to ISO date text and compared against the
		// column rendered as date text: CONVERT style 23 for vendors other than ORACLE and HDB,
		// TO_CHAR 'YYYY-MM-DD' for those two. The ISO text is concatenated into the SQL.
		String dateStr = (String) customValue.getValue();
		dateStr = getParsedDate(dateStr);
		if(!Utils.getDBVendor().equals("ORACLE") && !Utils.getDBVendor().equals("HDB")){
			whereStatement.append(" AND " + "CONVERT(varchar,"+ getField(searchCriteria) +",23)='" + dateStr + "'");		
		}else{
			whereStatement.append(" AND " + "TO_CHAR("+ getField(searchCriteria) +",'YYYY-MM-DD')='" + dateStr + "'");		
		}
	}

	/**
	 * Get the parsed date.
	 * 
	 * @param dateStr the date string
	 * 
	 * @return the parsed date string
	 */
	private static String getParsedDate(String dateStr) {
		// Parses with the user's short date format and no time, then formats with the ISO date
		// style. A parse failure is logged as SEVERE and rethrown unchecked, which stops the query
		// from being built.
		DateGlobalizationServiceInterface userDateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface dateTime = null;
		String isoDateStr = null;
		try {
			dateTime = userDateService.parseToDateTime(
					DateFormatStyle.SHORT, TimeFormatStyle.NONE, dateStr);
			isoDateStr = userDateService.formatDateTime(
					DateFormatStyle.ISO, TimeFormatStyle.NONE, dateTime);
			if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
				Utils.debugMsg("BrowseServiceUtil:browse dateStr:" + dateStr);
				Utils.debugMsg("BrowseServiceUtil:converted dateTime:"
						+ dateTime);
				Utils.debugMsg("BrowseServiceUtil:isoDateStr:" + isoDateStr);
			}
		} catch (ParseException e) {
			logger.log(Level.SEVERE, "parse date time error", e);
			throw new BusinessRuntimeException(e);
		}
		return isoDateStr;
	}

	/**
	 * Deal with date range for generate where statement
	 * 
	 * @param request the request
	 * @param whereStatement the where statement
	 * @param searchCriteria the search criteria
	 */
	private static void dealWithDateRangeForGenerateWhereStatement(BrowseRequest request,
			DynamicQuery whereStatement,
			BrowseSearchCriteriaConfiguration searchCriteria) {
		// The column is shifted to the user's time zone and then compared against an inclusive
		// whole-day range, from 00:00:00 on the start day to 23:59:59 on the end day. The literal
		// form depends on the vendor: TO_DATE for ORACLE, TO_TIMESTAMP for HDB, CONVERT(datetime)
		// for the rest. A missing START_ or END_ value yields an empty literal.
		if(Utils.getDBVendor().equals("ORACLE")){
			whereStatement.append(" AND " + convertInvariantDateToLocal(getField(searchCriteria)) + ">="
					+ "TO_DATE('" +
					getStartTimeFromRequest( request, searchCriteria.getFieldName()) + "',"+
					"'YYYY-MM-DD HH24:MI:SS')");		
			whereStatement.append(" AND " + convertInvariantDateToLocal(getField(searchCriteria)) + "<="
					+ "TO_DATE('" +
					getEndTimeFromRequest(request, searchCriteria.getFieldName()) + "',"+
					"'YYYY-MM-DD HH24:MI:SS')");		
		}else if(Utils.getDBVendor().equals("HDB")){
			whereStatement.append(" AND " + convertInvariantDateToLocal(getField(searchCriteria)) + ">="
					+ "TO_TIMESTAMP('" +
					getStartTimeFromRequest( request, searchCriteria.getFieldName()) + "',"+
					"'YYYY-MM-DD HH24:MI:SS')");		
			whereStatement.append(" AND " + convertInvariantDateToLocal(getField(searchCriteria)) + "<="
					+ "TO_TIMESTAMP('" +
					getEndTimeFromRequest(request, searchCriteria.getFieldName()) + "',"+
					"'YYYY-MM-DD HH24:MI:SS')");		
		}else{
			whereStatement.append(" AND " + convertInvariantDateToLocal(getField(searchCriteria)) + ">="
					+ "CONVERT(datetime,'" +
					getStartTimeFromRequest( request, searchCriteria.getFieldName()) + "')");		
			whereStatement.append(" AND " + convertInvariantDateToLocal(getField(searchCriteria)) + "<="
					+ "CONVERT(datetime,'" +
					getEndTimeFromRequest(request, searchCriteria.getFieldName()) + "')");		
		}
	}

	/**
	 * Deal with rule for generate where statement
	 * 
	 * @param whereStatement the where statement
	 * @param customValue the custom value
	 * @param rule the browse engine rule value configuration
	 * @param searchCriteria the search criteria config
	 */
	private static void dealWithRuleForGenerateWhereStatement(DynamicQuery whereStatement,
			CustomValue customValue,
			BrowseEngineRuleValueConfiguration rule,
			BrowseSearchCriteriaConfiguration searchCriteria) {
		// A rule with a value pattern uses that pattern as the SQL expression; otherwise the
		// rule's table.field is used.
		if(!StringUtils.isEmpty(rule.getValuePattern())){
			if(getOperator(rule).trim().equalsIgnoreCase("LIKE")){
				String text = customValue.getValue().toString();
				// The order matters. Existing /, % and _ characters are escaped first, then user *
				// and ? become unescaped wildcards, and a trailing % makes a prefix match.
				// Example: "A_1*" becomes "A/_1%", which is bound as "A/_1%%" with ESCAPE '/'.
				text = addEscape(text);
				text =replaceStar(text);
				text =replaceQuestionMark(text);
				whereStatement.append(" AND " + rule.getValuePattern()
						+ getOperator(rule))
						.appendString(text + "%");
				// A slash remains only if escaping added one, so the ESCAPE clause is added
				// exactly when escaping took place.
				if (text.contains("/")){
				  whereStatement.append(" ESCAPE '/'");
				}
			}else{
				// A non-LIKE pattern rule is treated as a date comparison. DATETIME criteria are
				// converted to ISO first; other control types pass their raw text to TO_DATE or
				// CONVERT(DATE). For vendors other than the three listed, nothing is appended.
				String value = (String) customValue.getValue();
				if(searchCriteria.getControlType().equals(ControlType.DATETIME)){
					value = getParsedDate(value);
				}
				if(Utils.getDBVendor().equals("ORACLE")){
					whereStatement.append(" AND TRUNC(" + convertInvariantDateToLocal(rule.getValuePattern()) + ") " + getOperator(rule) + " " +
							"TO_DATE(");
					whereStatement.appendString(value);
					whereStatement.append(",'YYYY-MM-DD')");
				}else if(Utils.getDBVendor().equals("SQLSERVER")){
					// For SQLSERVER the pattern must be a function call, such as
					// CONVERT(varchar,COL,23), because convertPatternInvariantDateToLocal rewrites
					// its comma-separated arguments.
					whereStatement.append(" AND " + convertPatternInvariantDateToLocal(rule.getValuePattern()) + getOperator(rule) + " " +
							"CONVERT(DATE,");
					whereStatement.appendString(value);
					whereStatement.append(")");
				}else if(Utils.getDBVendor().equals("HDB")){
					whereStatement.append(" AND TO_DATE(" + convertInvariantDateToLocal(rule.getValuePattern()) + ") " + getOperator(rule) + " " +
							"TO_DATE(");
					whereStatement.appendString(value);
					whereStatement.append(",'YYYY-MM-DD')");
				}
			}
		}else{
			if (getOperator(rule).trim().equalsIgnoreCase("LIKE")) {
			   String text = customValue.getValue().toString();
                           // TEXT criteria are upper-cased with the English locale, and the
                           // upper-cased text is written back into the request's CustomValue, so
                           // later readers of the request see it.
                           if (ControlType.TEXT.equals(searchCriteria.getControlType())) {
			     text = text.toUpperCase(Locale.ENGLISH);
                             customValue.setValue(text);
			   }
			   text = addEscape(text);
			   text =replaceStar(text);
			   text =replaceQuestionMark(text); 

			   // Item and operation descriptions are matched through default-language description
			   // subqueries in parentheses rather than a plain column.
			   if ("ITEM".equalsIgnoreCase(rule.getTable()) && "DESCRIPTION".equalsIgnoreCase(rule.getField())) {
			     whereStatement.append(" AND (" + (Utils.getDefaultItemDescriptionQuery("ITEM", "handle", Utils.getUserLanguage())) + ")"
									       + getOperator(rule)).appendString(text + "%");
			    } else if ("OPERATION".equalsIgnoreCase(rule.getTable()) && "DESCRIPTION".equalsIgnoreCase(rule.getField())) {
			        whereStatement.append(" AND (" + (Utils.getDefaultDescriptionQuery("OPERATION",
									    Utils.getUserLanguage(), "OPERATION_T", "OPERATION_BO","DESCRIPTION")) + ")"
										 + getOperator(rule)).appendString(text + "%");
                            } else {
                               whereStatement.append(" AND " + rule.getTable() + "." + rule.getField() +
				    getOperator(rule)).appendString(text + "%");
                            }

			   if (text.contains("/")) {
			      whereStatement.append(" ESCAPE '/'");
			   }

			} else {
			    // Without LIKE, the rule's table.field is compared to the raw value as a single
			    // bound value.
			    whereStatement.append(" AND " + rule.getTable() + "." + rule.getField()
								+ getOperator(rule)).appendString(customValue.getValue().toString());				
			}
		}
	}

	/**
	 * Replace * with %
	 * 
	 * @param text the text string
	 * 
	 * @return the string
	 */
	private static String replaceStar(String text) {
		// Turns the user wildcard * into LIKE's any-run wildcard. It runs after addEscape, so
		// these % signs stay unescaped.
		String newStr = text.replace("*", "%");
    return newStr;
  }
  /**
   * Replace ? with _
   * 
   * @param text the text string
   * 
   * @return the string
   */
  private static String replaceQuestionMark(String text) {
     // Turns the user wildcard ? into LIKE's single-character wildcard; it also runs after
     // escaping.
     String newStr = text.replace("?", "_");
    return newStr;
  }
 /**
   * Add escape to special char '/' , '%' , '_'
   * @param text the text string
   * @return the escaped string
   */
  private static String addEscape(String text) {
     // Text without /, % or _ is returned unchanged.
     if (!text.contains("/") && !text.contains("%") && 
        !text.contains("_")) {
       return text;
    }
    // The slash is doubled first so that the escapes added next for % and _ are not doubled again.
    // For example, "50%_a/b" becomes "50/%/_a//b".
    return text.replace("/","//").replace("%", "/%").replace("_", "/_");
  }

	/**
	 * Deal with condition argument.
	 * 
	 * @param request the request
	 * @param rule the rule
	 * 
	 * @return true, if successful
	 */
	private static boolean dealWithCondition(BrowseRequest request,
			BrowseEngineRuleValueConfiguration rule) {
		// An empty criteria string means the rule always applies; otherwise the resolver evaluates
		// the criteria against the request.
		ConditionResolver resolver = new RhinoResolver();
		return StringUtils.isEmpty(rule.getCriteria()) || resolver.passCondition(rule.getCriteria(),request);
	}

	/**
	 * Gets the start time from request
	 * 
	 * @param request the request
	 * @param fieldName the field name
	 * 
	 * @return the start time from request
	 */
	private static String getStartTimeFromRequest(BrowseRequest request, String fieldName) {
		// The first value named "START_" plus the field name, compared case-insensitively,
		// supplies the start date; the appended midnight time covers the whole first day. It
		// returns "" when there is no such value.
		for(CustomValue customValue : request.getBrowseValues()){
			if(customValue.getName().equalsIgnoreCase("START_"+fieldName)){
				String dateStr = (String) customValue.getValue();
				dateStr = getParsedDate(dateStr)+" 00:00:00";
				return dateStr;
			}
		}
		return "";
	}

	/**
	 * Gets the end time from request
	 * 
	 * @param request the request
	 * @param fieldName the field name
	 * 
	 * @return the end time from request
	 */
	private static String getEndTimeFromRequest(BrowseRequest request,
			String fieldName) {
		// Same lookup with the "END_" prefix; 23:59:59 makes the end day inclusive.
		for (CustomValue customValue : request.getBrowseValues()) {
			if (customValue.getName().equalsIgnoreCase("END_" + fieldName)) {
				String dateStr = (String) customValue.getValue();
				dateStr = getParsedDate(dateStr) + " 23:59:59";
				return dateStr;
			}
		}
		return "";
	}
	
	/**
	 * Gets the field.
	 * 
	 * @param searchCriteria the search criteria
	 * 
	 * @return the field
	 */
	private static String getField(BrowseSearchCriteriaConfiguration searchCriteria) {
		// A configured raw SQL expression replaces the table.field default.
		if(StringUtils.isEmpty(searchCriteria.getRawName())){
			return searchCriteria.getTableName()+"."+ searchCriteria.getFieldName();
		}else{
			return searchCriteria.getRawName();
		}
	}

	/**
	 * Gets the operator.
	 * 
	 * @param rule the rule
	 * 
	 * @return the operator
	 */
	private static String getOperator(BrowseEngineRuleValueConfiguration rule) {
		// The operator is padded with spaces, so "LIKE" becomes " LIKE "; that is why callers trim
		// before comparing. An empty operator gives " = ".
		if(StringUtils.isEmpty(rule.getOperator())){
			return " = ";
		}
		return " " + rule.getOperator() + " ";
	}

	/**
	 * Find mapped rule engine by search criteria.
	 * 
	 * @param searchCriteria the search criteria
	 * @param browseEngineRulesValue the browse engine rules value
	 * 
	 * @return the browse engine rule value config
	 */
	private static BrowseEngineRuleValueConfiguration findMappedRuleEngineBySearchCriteria(
			BrowseSearchCriteriaConfiguration searchCriteria,List<BrowseEngineRuleValueConfiguration> browseEngineRulesValue) {
		// Because && binds tighter than ||, a rule matches either when both table and field equal
		// the criterion's, or when its name equals the criterion's field name. The first matching
		// rule in the list wins.
		for(BrowseEngineRuleValueConfiguration engineRule : browseEngineRulesValue){
			if(!StringUtils.isEmpty(engineRule.getField()) 
					&& !StringUtils.isEmpty(engineRule.getTable())
					&& searchCriteria.getTableName().equals(engineRule.getTable())
					&& searchCriteria.getFieldName().equals(engineRule.getField())
					|| searchCriteria.getFieldName().equals(engineRule.getName())){
				return engineRule;
			}
		}
		return null;
	}

	/**
	 * Generate the order statement.
	 * 
	 * @param columns the columns
	 * 
	 * @return the order statement
	 */
	private static String generateOrderStatement(
			List<BrowseFieldConfiguration> columns) {
		// Columns with a positive sortOrder are sorted ascending by that number. The direction
		// comes from the last primary column that has a sort value, defaults to ASC, and is
		// written once after the last column. Example: A with order 2 and B with order 1 give "
		// ORDER BY B, A ASC". Two columns with equal numbers map to one entry, so that column is
		// listed twice. With no sorted columns the result is "", with no ORDER BY.
		StringBuffer orderStatment = new StringBuffer(" ORDER BY");
		String sortVal = "ASC";
		List<BigDecimal> sortNums = new ArrayList<BigDecimal>();
		Map<BigDecimal,BrowseFieldConfiguration> colMap = new HashMap<BigDecimal,BrowseFieldConfiguration>();
		for (BrowseFieldConfiguration col: columns){
			if (col.getSortOrder()!=null && col.getSortOrder().intValue()>0){
				sortNums.add(col.getSortOrder());
				colMap.put(col.getSortOrder(), col);
			}
			if (col.isIsPrimary() && col.getSortValue()!= null){
				sortVal = col.getSortValue().value();
			}
		}
		if (!Utils.isEmpty(sortNums)){
			Collections.sort(sortNums);
			for (BigDecimal sort: sortNums){
				orderStatment.append(", ").append(colMap.get(sort).getFieldName());
			}
			orderStatment.append(" ").append(sortVal);
		} else {
			return "";
		}
		return orderStatment.toString().replaceFirst(",", "");
	}
	
	
	
	
	
    /**
     * Not implemented; always returns null.
     * 
     * @param patternType the type of parsing pattern.
     * @param pattern the string of date/time format.
     * @return null
     */
    public String parsePattern(String patternType, String pattern) {
         return null;
    }

    
    /**
     * Shifts the date argument of a SQL function call by the user's time zone offset in minutes.
     * @param expression the SQL expression to convert
     */
    private static String convertPatternInvariantDateToLocal(String expression) {
    	//for Oracle, TO_CHAR(RELEASED,...) becomes TO_CHAR(RELEASED + NUMTODSINTERVAL(n, 'MINUTE'),...)
    	DateGlobalizationServiceInterface userDateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
    	// Example for SQLSERVER with a 330-minute offset: "CONVERT(varchar,RELEASED,23)" becomes
    	// "CONVERT(varchar,DATEADD(mi, 330, RELEASED),23)". For ORACLE, "TO_CHAR(RELEASED,'YYYY')"
    	// becomes "TO_CHAR(RELEASED + NUMTODSINTERVAL(330, 'MINUTE'),'YYYY')".
    	String result = expression;
    	DateTimeInterface date = null;
    	try {
			// The offset instant comes from parsing the expression as a short date, or from
			// createDateTime when it does not parse. One offset is used for the whole query.
			date = userDateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.NONE, expression); 
		} catch (ParseException e) {
			date = userDateService.createDateTime();
		}
    	IcuServiceHelper serviceHelper = new IcuServiceHelper(userDateService);
    	// TimeZone.getOffset returns milliseconds, so dividing by 60000 gives minutes; +5:30 gives
    	// 19800000 / 60000 = 330.
    	int timeShift = serviceHelper.getCalendar().getTimeZone().getOffset(date.getTimeInMillis()) / 60000;
    	// Only the first two comma parts (ORACLE, HDB) or three (SQLSERVER) are kept. Within the
    	// first part, the text before and after its first parenthesis is used.
    	String[] commaParts = expression.split(",");
    	String[] parenParts = commaParts[0].split("\\(");
    	try  {
			if(Utils.getDBVendor().equals("ORACLE")){
				parenParts[1] = parenParts[1] + " + NUMTODSINTERVAL("+timeShift+", 'MINUTE')" ;
				result = parenParts[0] + "(" + parenParts[1] + "," + commaParts[1];
			}else if(Utils.getDBVendor().equals("SQLSERVER")){
				parenParts[1] = "DATEADD(mi, "+timeShift+", " + commaParts[1]+")";
				result = commaParts[0] + "," + parenParts[1] + "," + commaParts[2];
			}else if(Utils.getDBVendor().equals("HDB")){
				parenParts[1] = "ADD_SECONDS(" + parenParts[1] + ", "+timeShift+ " *60)";
				result = parenParts[0] + "(" + parenParts[1] + "," + commaParts[1];
			}
    	} catch (IndexOutOfBoundsException ie) {
    		result = expression;
    	}
    	return result;
    	 
    }


    /**
     * Shifts a SQL date expression by the user's time zone offset in minutes.
     * @param expression the SQL expression to convert
     */
    private static String convertInvariantDateToLocal(String expression) {
    	// Offset instant and minutes are derived exactly as in convertPatternInvariantDateToLocal.
    	DateGlobalizationServiceInterface userDateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
    	String result = expression;
    	DateTimeInterface date = null;
    	try {
			date = userDateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.NONE, expression); 
		} catch (ParseException e) {
			date = userDateService.createDateTime();
		}
    	IcuServiceHelper serviceHelper = new IcuServiceHelper(userDateService);
    	int timeShift = serviceHelper.getCalendar().getTimeZone().getOffset(date.getTimeInMillis()) / 60000;
    	try {
			// The whole expression is wrapped. For SFC.RELEASED with 330 minutes, ORACLE gives
			// "SFC.RELEASED + NUMTODSINTERVAL(330, 'MINUTE')", SQLSERVER gives "DATEADD(mi, 330,
			// SFC.RELEASED)", and HDB gives " ADD_SECONDS(SFC.RELEASED, 330 *60)". Other vendors
			// get the expression unchanged.
			if(Utils.getDBVendor().equals("ORACLE")){
				result = expression + " + NUMTODSINTERVAL("+timeShift+", 'MINUTE')" ;
			}else if(Utils.getDBVendor().equals("SQLSERVER")){
				result = "DATEADD(mi, "+timeShift+", "+expression+")";
			}else if(Utils.getDBVendor().equals("HDB")){
				result = " ADD_SECONDS("+expression+", "+timeShift+ " *60)";
			}
		} catch (IndexOutOfBoundsException ie) {
			 result = expression;
		}
        return result;
    }

}
