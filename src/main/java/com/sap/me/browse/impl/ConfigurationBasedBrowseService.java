/*
 * Runs configured browse queries and parses the semicolon-separated "Key:value" pattern strings
 * that browse and select controls carry. browse reads a browse definition, its columns, search
 * criteria and engine rules from a configuration service, validates them, has BrowseServiceUtil
 * build the SQL, runs it on the default datasource, maps each row to one value per column,
 * optionally runs a count query, and converts date-time values. The other public methods turn
 * pattern strings into control settings, list items, localized text or flags, and collect required
 * input parameters from search fields and $NAME$ placeholders in engine rules. The base field is
 * set by browse and read by executeQuery, so executeQuery depends on browse having run first on
 * the same instance.
 */
package com.sap.me.browse.impl;

import com.sap.me.appconfig.ApplicationSettingUtil;
import com.sap.me.browse.BrowseConfigurationServiceInterface;
import com.sap.me.browse.BrowseControlParserRequest;
import com.sap.me.browse.BrowseControlParserResponse;
import com.sap.me.browse.BrowseEngineRuleJoinConfiguration;
import com.sap.me.browse.BrowseEngineRuleValueConfiguration;
import com.sap.me.browse.BrowseFieldBasicConfiguration;
import com.sap.me.browse.BrowseFieldConfiguration;
import com.sap.me.browse.BrowseFullConfiguration;
import com.sap.me.browse.BrowseQueryResultRow;
import com.sap.me.browse.BrowseQueryResults;
import com.sap.me.browse.BrowseRequest;
import com.sap.me.browse.BrowseSearchCriteriaConfiguration;
import com.sap.me.browse.ConfigurationBasedBrowseServiceInterface;
import com.sap.me.browse.ControlType;
import com.sap.me.browse.FindBrowseByBrowseNameRequest;
import com.sap.me.browse.InvalidBrowseEngineRuleValueException;
import com.sap.me.browse.InvalidBrowseFieldConfiguration;
import com.sap.me.browse.ReadRequiredParametersRequest;
import com.sap.me.browse.ReadRequiredParametersResponse;
import com.sap.me.browse.SearchGlobalizedFieldRequest;
import com.sap.me.browse.SearchGlobalizedFieldResponse;
import com.sap.me.browse.SearchLocaleSpecificTextRequest;
import com.sap.me.browse.SearchLocaleSpecificTextResponse;
import com.sap.me.browse.SearchParentAliasRequest;
import com.sap.me.browse.SearchParentAliasResponse;
import com.sap.me.browse.SelectControlParserRequest;
import com.sap.me.browse.SelectControlParserResponse;
import com.sap.me.browse.XMLDateTime;
import com.sap.me.common.CustomValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.utils.StringUtils;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.datatype.DatatypeConfigurationException;

public class ConfigurationBasedBrowseService implements ConfigurationBasedBrowseServiceInterface {
	/**
	 * Database access object, reassigned on every browse call and read by executeQuery; it stays
	 * null until browse has run once on this instance.
	 */
	protected SystemBase base = null;

	/**
	 * Resolved once in the constructor by service name and used by browse and by the
	 * required-parameter readers.
	 */
	protected BrowseConfigurationServiceInterface browseConfigurationService = null;

	/**
	 * Browse SQL is logged here at INFO, and query, date conversion and lookup failures at SEVERE.
	 */
	private static Logger logger = Logger.getLogger(LoggingCategory.LOCALIZATION.getName());

	public ConfigurationBasedBrowseService() {
		browseConfigurationService = (BrowseConfigurationServiceInterface) ServiceLocator
				.getService("BrowseConfigurationService");
	}

	/**
	 * Returns the current context activity ID, first adopting the request's ID when the context
	 * has none. Example: context holds "EXTERNAL" and the request carries "A1", so the security
	 * context is set to "A1" and "A1" is returned; if the context already holds "B2", the request
	 * ID is ignored and "B2" is returned. The request must be a BrowseRequest or the cast throws.
	 */
	private String getActivityIDFromContext(Serializable request) {
		String idFromRequest = null;
		idFromRequest = ((BrowseRequest) request).getRequestActivityId();
		// The request ID wins only when it is non-empty and the context ID is null, empty or the
		// literal "EXTERNAL".
		if (null != idFromRequest
				&& idFromRequest.length() > 0
				&& (null == CommonMethods.getActivityID()
						|| CommonMethods.getActivityID().length() <= 0 || ("EXTERNAL")
						.equals(CommonMethods.getActivityID()))) {
			SecurityContext.instance().setActivityId(idFromRequest);
		}
		return CommonMethods.getActivityID();
	}

	/**
	 * Runs one browse end to end: it loads the configuration by browse name, validates it, builds
	 * and runs the main SQL and, unless local-required is set, a count SQL. It then converts
	 * date-time cells in place. Query failures become BusinessException after logging, and
	 * configuration errors from validate propagate unchanged.
	 */
	public BrowseQueryResults browse(BrowseRequest request) throws BusinessException {
		String browseId = request.getBrowseId();
		String requestId = request.getRequestActivityId();
		Data queryResult = null;
		// Returned as-is, with no rows, when the main query yields null.
		BrowseQueryResults results = new BrowseQueryResults();
		DynamicQuery query = DynamicQueryFactory.newInstance();

		BrowseFullConfiguration browseFullConfiguration = null;
		List<BrowseFieldConfiguration> browseColumns = null;
		List<BrowseSearchCriteriaConfiguration> browseSearchCriterias = null;
		List<BrowseEngineRuleJoinConfiguration> browseEngineRulesJoin = null;
		List<BrowseEngineRuleValueConfiguration> browseEngineRulesValue = null;

		FindBrowseByBrowseNameRequest findBrowseByBrowseNameRequest = new FindBrowseByBrowseNameRequest();

		findBrowseByBrowseNameRequest.setBrowseName(browseId);
		findBrowseByBrowseNameRequest.setRequestActivityId(requestId);

		// The definition supplies two references: its own ref selects the columns and search
		// criteria, while the browse object ref selects the engine rules.
		browseFullConfiguration = browseConfigurationService
				.findBrowseByName(findBrowseByBrowseNameRequest);

		ObjectReference browseRef = new ObjectReference(
				browseFullConfiguration.getRef());
		ObjectReference browseObjectRef = new ObjectReference(
				browseFullConfiguration.getBrowseObjectRef());

		browseColumns = browseConfigurationService
				.readBrowseColumnConfigurationByBrowseRef(browseRef);

		// The activity ID must be resolved before the engine-rule reads, because both take it as
		// their second argument.
		String activityId = getActivityIDFromContext(request);

		browseSearchCriterias = browseConfigurationService
				.readBrowseSearchCriteriaConfigurationByBrowseRef(browseRef);

		browseEngineRulesValue = browseConfigurationService
				.readBrowseEngineRuleValueConfigurationByBrowseRef(
						browseObjectRef, activityId);

		browseEngineRulesJoin = browseConfigurationService
				.readBrowseEngineRuleJoinConfigurationByBrowseRef(
						browseObjectRef, activityId);

		// here need validate browseFieldConfiguration and
		// browseEngineRuleValueConfiguration for sql
		validate(browseColumns, browseSearchCriterias, browseEngineRulesValue,
				browseEngineRulesJoin);

		// The SQL is built from all four configuration lists plus the request, so it sees only
		// configuration that has passed validate.
		query = BrowseServiceUtil.generateSql(browseColumns,
				browseSearchCriterias, browseEngineRulesValue,
				browseEngineRulesJoin, request);

		logger.log(Level.INFO, "browse sql =" + query);

		// A fresh datasource handle is created on each call and stored in the field for
		// executeQuery.
		base = SystemBase.createSystemBase(JNDIUtils.DEFAULT_DATASOURCE);
		try {
			// When local-required is true the flag passed is false, so executeQuery uses 0 instead
			// of the configured browse maximum; otherwise the row limit applies.
			queryResult = executeQuery(query, !Boolean.valueOf(browseFullConfiguration.getLocalRequired()));
		} catch (BasicBOBeanException e) {
			logger.log(Level.SEVERE, "executing browse sql error:" + query, e);
			// The low-level bean exception is converted so callers only see BusinessException.
			BusinessException basicEx = Exceptions.convert(e);
			throw basicEx;
		}
		// Mapping uses the same column list that built the SQL, so cell order matches column
		// configuration order.
		if (queryResult != null) {
			results = dataToVOMapper(browseColumns, queryResult);
		}

		// for search count
		DynamicQuery countQuery = DynamicQueryFactory.newInstance();
		// The count query is built from the same inputs as the main query, so it applies the same
		// filters and joins.
		countQuery = BrowseServiceUtil.generateRealCountSql(browseColumns,
				browseSearchCriterias, browseEngineRulesValue,
				browseEngineRulesJoin, request);

		logger.log(Level.INFO, "browse count sql =" + countQuery);
		// The count query runs only when local-required is false, so the real count stays unset
		// for local-required browses.
		if(!Boolean.valueOf(browseFullConfiguration.getLocalRequired())){
			try {
				queryResult = executeQuery(countQuery, true);
			} catch (BasicBOBeanException e) {
				logger.log(Level.SEVERE, "executing browse sql error:"
						+ countQuery, e);
				BusinessException basicEx = Exceptions.convert(e);
				throw basicEx;
			}
			Object value = null;
			if (queryResult != null) {
				// Each row overwrites value, so the REALCOUNT of the last row is the one used.
				for (Data data : queryResult) {
					value = data.get("REALCOUNT");
				}
			}
			if (value != null) {
				// Parsing through Double lets decimal text work and then truncates. For example
				// "42.0" gives 42.
				results.setQueryRealCount((int)Double.parseDouble(value.toString()));
			}
		}
		// Every DateTimeInterface cell is replaced in place by an XMLDateTime so the results carry
		// an XML date type; other values are left untouched.
		try {
			for (BrowseQueryResultRow resultRow : results.getQueryResults()) {
				for (CustomValue cv : resultRow.getQueryResultList()) {
					if (cv.getValue() != null
							&& cv.getValue() instanceof DateTimeInterface) {
						cv.setValue(new XMLDateTime((DateTimeInterface) cv
								.getValue(), null));
					}
				}
			}
		} catch (DatatypeConfigurationException e) {
			logger.log(Level.SEVERE, "XML Date conversion error", e);
			// The conversion failure is wrapped as bean error 10001 with an EXCEPTION entry
			// holding the message, or the exception's string form when the message is null.
			throw Exceptions.convert(new BasicBOBeanException(10001,
					new Data("EXCEPTION", e.getMessage() != null ? e
							.getMessage() : "" + e)));
		}
		return results;
	}

	/**
	 * Checks configuration before SQL generation and throws on the first offending entry: columns
	 * first, then search criteria, value rules and join rules. Empty lists pass without error.
	 */
	private void validate(List<BrowseFieldConfiguration> browseColumns,
			List<BrowseSearchCriteriaConfiguration> browseSearchCriterias,
			List<BrowseEngineRuleValueConfiguration> browseEngineRulesValue,
			List<BrowseEngineRuleJoinConfiguration> browseEngineRulesJoin)
			throws InvalidBrowseEngineRuleValueException,
			InvalidBrowseFieldConfiguration {
		// Each column needs a field name or a raw name, and a non-empty label.
		for (BrowseFieldConfiguration browseFieldConfiguration : browseColumns) {
			// verify column :subbrowse FIELD_NAME,RAW_NAME one is required
			if (StringUtils.isEmpty(browseFieldConfiguration.getFieldName())
					&& StringUtils.isEmpty(browseFieldConfiguration
							.getRawName())) {
				throw new InvalidBrowseFieldConfiguration(
						browseFieldConfiguration.getFieldName(),
						browseFieldConfiguration.getBrowseDefRef());
			}

			// verify column label ,which is required for display
			if (StringUtils.isEmpty(browseFieldConfiguration.getLabel())) {
				throw new InvalidBrowseFieldConfiguration(
						browseFieldConfiguration.getFieldName(),
						browseFieldConfiguration.getBrowseDefRef());
			}
		}

		// Search criteria follow the same name and label rules as columns and must also have a
		// non-null search order.
		for (BrowseSearchCriteriaConfiguration browseSearchCriteriaConfiguration : browseSearchCriterias) {
			// verify column :subbrowse FIELD_NAME,RAW_NAME one is required
			if (StringUtils.isEmpty(browseSearchCriteriaConfiguration
					.getFieldName())
					&& StringUtils.isEmpty(browseSearchCriteriaConfiguration
							.getRawName())) {
				throw new InvalidBrowseFieldConfiguration(
						browseSearchCriteriaConfiguration.getFieldName(),
						browseSearchCriteriaConfiguration.getBrowseDefRef());
			}

			// verify column label ,which is required for display
			if (StringUtils.isEmpty(browseSearchCriteriaConfiguration
					.getLabel())) {
				throw new InvalidBrowseFieldConfiguration(
						browseSearchCriteriaConfiguration.getFieldName(),
						browseSearchCriteriaConfiguration.getBrowseDefRef());
			}

			// verify search order
			if (browseSearchCriteriaConfiguration.getSearchOrder() == null) {
				throw new InvalidBrowseFieldConfiguration(
						browseSearchCriteriaConfiguration.getFieldName(),
						browseSearchCriteriaConfiguration.getBrowseDefRef());
			}
		}

		// Value rules need table and field together or neither; with neither, a value pattern is
		// required; and any criteria requires a value pattern. Example: table "ITEM" with field
		// "ITEM" passes, while table "ITEM" with an empty field fails.
		for (BrowseEngineRuleValueConfiguration browseEngineRuleValueConfiguration : browseEngineRulesValue) {

			// verify table, field and value pattern combinations
			if (!StringUtils.isEmpty(browseEngineRuleValueConfiguration
					.getTable())
					&& StringUtils.isEmpty(browseEngineRuleValueConfiguration
							.getField())) {
				throw new InvalidBrowseEngineRuleValueException(
						browseEngineRuleValueConfiguration.getBrowseObjectRef(),
						browseEngineRuleValueConfiguration.getName());
			}

			if (StringUtils.isEmpty(browseEngineRuleValueConfiguration
					.getTable())
					&& !StringUtils
							.isEmpty(browseEngineRuleValueConfiguration
									.getField())) {
				throw new InvalidBrowseEngineRuleValueException(
						browseEngineRuleValueConfiguration.getBrowseObjectRef(),
						browseEngineRuleValueConfiguration.getName());
			}

			if (StringUtils.isEmpty(browseEngineRuleValueConfiguration
					.getTable())
					&& StringUtils.isEmpty(browseEngineRuleValueConfiguration
							.getField())
					&& StringUtils
							.isEmpty(browseEngineRuleValueConfiguration
									.getValuePattern())) {
				throw new InvalidBrowseEngineRuleValueException(
						browseEngineRuleValueConfiguration.getBrowseObjectRef(),
						browseEngineRuleValueConfiguration.getName());
			}

			if (!StringUtils.isEmpty(browseEngineRuleValueConfiguration
					.getCriteria())
					&& StringUtils
							.isEmpty(browseEngineRuleValueConfiguration
									.getValuePattern())) {
				throw new InvalidBrowseEngineRuleValueException(
						browseEngineRuleValueConfiguration.getBrowseObjectRef(),
						browseEngineRuleValueConfiguration.getName());
			}
		}
		
		// Join rules need a value pattern when criteria is set. Without a value pattern, all four
		// of table A, table B, field A and field B must be set.
		for (BrowseEngineRuleJoinConfiguration browseEngineRuleJoinConfiguration : browseEngineRulesJoin) {
			if (!StringUtils.isEmpty(browseEngineRuleJoinConfiguration.getCriteria())
					&& StringUtils.isEmpty(browseEngineRuleJoinConfiguration.getValuePattern())) {
				throw new InvalidBrowseEngineRuleValueException(
						browseEngineRuleJoinConfiguration.getBrowseObjectRef(),
						browseEngineRuleJoinConfiguration.getName());
			}

			// A join with a value pattern passes even when all table and field entries are empty.
			if(StringUtils.isEmpty(browseEngineRuleJoinConfiguration.getValuePattern()) 
				&& (StringUtils.isEmpty(browseEngineRuleJoinConfiguration.getTableA()) 
				||StringUtils.isEmpty(browseEngineRuleJoinConfiguration.getTableB())
				||StringUtils.isEmpty(browseEngineRuleJoinConfiguration.getFieldA())
				||StringUtils.isEmpty(browseEngineRuleJoinConfiguration.getFieldB()))){
				throw new InvalidBrowseEngineRuleValueException(
						browseEngineRuleJoinConfiguration.getBrowseObjectRef(),
						browseEngineRuleJoinConfiguration.getName());
			}
		}
	}

	/**
	 * Runs a query through base with the maximum row count taken from the application browse
	 * setting, or 0 when isMaxRowLimited is false. Base must already be set by browse.
	 */
	protected Data executeQuery(DynamicQuery query, boolean isMaxRowLimited)
			throws BasicBOBeanException {
		int maximumResultRows = ApplicationSettingUtil.getMaxBrowseValue();
		if(!isMaxRowLimited)
			maximumResultRows = 0;
		Data queryResult = base.executeQuery(query, true,
				maximumResultRows);
		return queryResult;
	}

	/**
	 * Reads BrowseId, Title, UpperCase, Disabled, GuiPropsKey and BrowseCustom from the pattern. A
	 * null pattern throws BusinessException(0). Example: "BrowseId:ITEM;Title:Items;Disabled:true"
	 * gives upper case true, disabled true and browse custom false.
	 */
	public BrowseControlParserResponse parseBrowseControlValuePattern(
			BrowseControlParserRequest request) throws BusinessException {
		BrowseControlParserResponse result = new BrowseControlParserResponse();
		Map<String, String> valuePatternMap = new HashMap<String, String>();
		String valuePatter = request.getValuePattern();
		validate(valuePatter);
		splitBrowseValuePattern(valuePatter, valuePatternMap);

		result.setBrowseId(valuePatternMap.get("BrowseId"));
		result.setTitle(valuePatternMap.get("Title"));
		//default is true
		if (!Utils.isBlank(valuePatternMap.get("UpperCase"))) {
			result.setUpperCase(Boolean.valueOf(valuePatternMap.get("UpperCase")));
		} else {
			result.setUpperCase(Boolean.valueOf(true));
		}

		result.setDisabled(Boolean.valueOf(valuePatternMap.get("Disabled")));
		result.setGuiPropsKey(valuePatternMap.get("GuiPropsKey"));
		result.setBrowseCustom(Boolean.valueOf(valuePatternMap.get("BrowseCustom")));
		
		return result;
	}

	/**
	 * Splits on ';' and then on the first ':' only, so values may contain colons. Keys and values
	 * are trimmed, entries with a blank key or value are dropped, and a repeated key keeps its
	 * last value. The pattern must be non-null.
	 */
	public void splitBrowseValuePattern(String browseValuePattern,
			Map<String, String> valuePatternMap) {
		String[] patternSegment = browseValuePattern.split(";");
		for (String pattern : patternSegment) {
			String[] valuePair = pattern.split(":", 2);
			if (valuePair.length > 1 && !Utils.isBlank(valuePair[0]) && !Utils.isBlank(valuePair[1])) {
				valuePatternMap.put(valuePair[0].trim(), valuePair[1].trim());
			}
		}
	}

	/**
	 * Builds the select list from ListMethod, ListKey and ListValue. ListValue holds the nested
	 * map filled by splitSelectValuePattern, hence the unchecked cast. A ListMethod other than
	 * Enumeration or BOService yields an empty item list.
	 */
	public SelectControlParserResponse parseSelectControlValuePattern(
			SelectControlParserRequest request) throws BusinessException {
		SelectControlParserResponse result = new SelectControlParserResponse();
		List<CustomValue> listItems = new ArrayList<CustomValue>();
		Map<String, Object> valuePatternMap = new HashMap<String, Object>();
		String valuePatter = request.getValuePattern();
		validate(valuePatter);
		splitSelectValuePattern(valuePatter, valuePatternMap);
		parseValuePattern(
				(String) valuePatternMap.get("ListMethod"),
				(Map<String, String>) valuePatternMap.get("ListValue"),
				listItems);
		result.setListKey((String) valuePatternMap.get("ListKey"));
		result.setListMethod((String) valuePatternMap.get("ListMethod"));
		result.setListItems(listItems);
		return result;
	}

	/**
	 * Null is the only pattern rejected here; empty or malformed patterns pass through to parsing.
	 */
	private void validate(String valuePattern) throws BusinessException {
		if (valuePattern == null) {
			throw new BusinessException(0);
		}
	}

	// pattern form: ListMethod:...;ListKey:...;ListValue:(key:value,key:value)
	private void splitSelectValuePattern(String selectValuePattern,
			Map<String, Object> valuePatternMap) {
		// Unlike splitBrowseValuePattern, keys must match exactly, with no trimming and
		// case-sensitively, and values are stored untrimmed. A ';' inside the ListValue
		// parentheses would cut the list.
		String[] patternSegment = selectValuePattern.split(";");
		Map<String, String> listValuePairs = new HashMap<String, String>();
		for (String pattern : patternSegment) {
			// split key-value pairs
			String[] valuePair = pattern.split(":", 2);
			// valuePair[0]: ListMethod
			// valuePair[1]: Enumeration
			if (valuePair.length > 1 && !Utils.isBlank(valuePair[0])) {
				if ("ListKey".equals(valuePair[0])) {
					valuePatternMap.put("ListKey", valuePair[1]);
				} else if ("ListMethod".equals(valuePair[0])) {
					valuePatternMap.put("ListMethod", valuePair[1]);
				} else if ("ListValue".equals(valuePair[0])) {
					// All ListValue segments fill the same map, so repeated ListValue entries
					// merge and later keys overwrite earlier ones.
					splitListValues(valuePair[1], listValuePairs);
					valuePatternMap.put("ListValue", listValuePairs);
				}
			}
		}
	}

	/**
	 * Drops the first and last characters, the expected parentheses, without checking them, so the
	 * input must have at least two characters. Example: "(A:Active,I:Inactive)" becomes
	 * "A:Active,I:Inactive" and yields {A=Active, I=Inactive}; in "A:B:C" only A and B are kept.
	 */
	private void splitListValues(String listValuePattern,
			Map<String, String> valuePairs) {
		// (key:value,key:value)
		int begin = 1;
		int end = listValuePattern.length() - 1;
		String[] listValuePatternSegment = listValuePattern.substring(begin,
				end).split(",");
		for (String pattern : listValuePatternSegment) {
			String[] valuePair = pattern.split(":");
			if (valuePair.length > 1 && !Utils.isBlank(valuePair[0]) && !Utils.isBlank(valuePair[1])) {
				valuePairs.put(valuePair[0].trim(), valuePair[1].trim());
			}
		}
	}

	/**
	 * Dispatches on the exact, case-sensitive method name; any other value, including null, leaves
	 * listItems unchanged.
	 */
	private void parseValuePattern(String listMethod,
			Map<String, String> valuePairs, List<CustomValue> listItems)
			throws BusinessException {

		if ("Enumeration".equals(listMethod)) {
			parseEnumerationValuePattern(valuePairs, listItems);
		} else if ("BOService".equals(listMethod)) {
			parseBOServiceValuePattern(valuePairs, listItems);
		}
	}

	/**
	 * Puts an "ALL" item first with its localized label, then one item per map entry: the key
	 * becomes the value and the localized map value becomes the name. Items after "ALL" follow
	 * HashMap order, which is unspecified.
	 */
	private void parseEnumerationValuePattern(Map<String, String> valuePairs,
			List<CustomValue> listItems) {
		CustomValue listItem = new CustomValue();
		// add "ALL Categories" as the default option
		listItem.setValue("ALL");
		listItem.setName(getBundleString("ALL_CATEGORIES.default.LABEL"));
		listItems.add(listItem);

		for (java.util.Map.Entry<String, String> valuePair : valuePairs
				.entrySet()) {
			listItem = new CustomValue();
			listItem.setValue(valuePair.getKey());
			String name = getBundleString(valuePair.getValue());
			listItem.setName(name);
			listItems.add(listItem);
		}
	}

	/**
	 * Loads list items from a business-object service named in the pattern. SITE names the
	 * condition column, TypeCode and Description name the result columns, and ResourceBundlePrefix
	 * builds the translation key. Any failure, including reflection errors, is logged and rethrown
	 * as BusinessException(0).
	 */
	private void parseBOServiceValuePattern(Map<String, String> valuePairs,
			List<CustomValue> listItems) throws BusinessException {
		String serviceName = valuePairs.get("ServiceName");
		String typeCodeName = valuePairs.get("TypeCode");
		String descriptionName = valuePairs.get("Description");
		String resourceBundlePrefix = valuePairs.get("ResourceBundlePrefix");
		String site = valuePairs.get("SITE");
		CustomValue listItem = new CustomValue();
		
		// add "ALL Categories" as the default option
		listItem.setValue("ALL");
		listItem.setName(getBundleString("ALL_CATEGORIES.default.LABEL"));
		listItems.add(listItem);

		try {
			Object service = ServiceLocator.getService(serviceName);
			// The condition's key is the column name taken from the SITE entry, and its value is
			// the current site.
			Data condition = new Data(site, CommonMethods.getSite());
			// dbRead is found by reflection for a single Data argument and its result is cast to
			// Data.
			Data typeData = (Data) invokeMethod(service, "dbRead", condition);
			if (typeData != null && typeData.size() > 0) {
				for (int i = 0; i < typeData.size(); i++) {
					String typeCode = typeData.getString(typeCodeName, null, i);
					String description = typeData.getString(descriptionName,
							null, i);
					// Example: prefix "status" and type code "A" give the key "status.A.desc".
					String key = resourceBundlePrefix + "." + typeCode
							+ ".desc";
					String localizedDescription = getBundleString(key);
					// getBundleString hands back the key itself when no text is found, so a result
					// equal to the key keeps the database description.
					if (!localizedDescription.equals(key)) {
						description = localizedDescription;
					}
					listItem = new CustomValue();
					listItem.setName(description);
					listItem.setValue(typeCode);
					listItems.add(listItem);
				}
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "reading list values from service "
					+ serviceName + " failed", e);
			throw new BusinessException(0);
		}
	}

	/**
	 * Finds a public method whose parameter types are exactly the runtime classes of args, so a
	 * method declared with a supertype or interface parameter is not matched. A null argument
	 * throws NullPointerException when its class is read. Reflection and invocation exceptions
	 * propagate to the caller.
	 */
	private Object invokeMethod(Object methodObject, String methodName,
			Object... args) throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		Class ownerClass = methodObject.getClass();

		Class[] argsClass = new Class[args.length];
		int j = args.length;
		for (int i = 0; i < j; i++) {
			argsClass[i] = args[i].getClass();
		}
		Method method = ownerClass.getMethod(methodName, argsClass);
		return method.invoke(methodObject, args);
	}

	/**
	 * Looks up text in the user-locale globalization service, passing the trimmed key both as the
	 * key and as the second argument. Callers treat a result equal to the key as not found. A null
	 * key returns null, and a MissingResourceException is logged and returns the untrimmed key.
	 */
	private String getBundleString(String key) {
		String retVal = key;

		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getService(LocaleContextType.USER,
						"com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		try {
			if (key != null) {
				retVal = service.getString(key.trim(), key.trim());
			}
		} catch (MissingResourceException mre) {
			logger.log(Level.INFO, "\"" + key
					+ "\" is not defined in the bundle", mre);
			Utils.traceMsg("Resource property lookup failed for key="
					+ key.trim(), Utils.DEBUGGING);
		}
		return retVal;
	}

	/**
	 * Builds one row per result record and one CustomValue per configured column in configuration
	 * order, named by the field name and valued from the column of that name. Missing columns give
	 * whatever Data.get returns. MAXROWSEXCEEDED is set to false here.
	 */
	private BrowseQueryResults dataToVOMapper(
			List<BrowseFieldConfiguration> fields, Data queryResult) {
		BrowseQueryResults queryResultList = new BrowseQueryResults();
		
		queryResultList.setMAXROWSEXCEEDED(Boolean.FALSE);
		
		List<BrowseQueryResultRow> resultList = new ArrayList<BrowseQueryResultRow>();
		for (Data data : queryResult) {
			List<CustomValue> rowData = new ArrayList<CustomValue>(fields.size());
			for (BrowseFieldConfiguration field : fields) {
				CustomValue fieldData = new CustomValue();
				Object value;
				// OPERATION_DES is read from the DESCRIPTION column but keeps OPERATION_DES as its
				// name.
				if ("OPERATION_DES".equals(field.getFieldName())) {
					fieldData.setName(field.getFieldName());
					value = data.get("DESCRIPTION");
				} else {
					fieldData.setName(field.getFieldName());
					value = data.get(field.getFieldName());
				}

				fieldData.setValue(value);
				rowData.add(fieldData);
			}
			BrowseQueryResultRow row = new BrowseQueryResultRow();
			row.setQueryResultList(rowData);
			resultList.add(row);
		}
		queryResultList.setQueryResults(resultList);
		return queryResultList;
	}

	/**
	 * Collects the parameters a browse needs: search fields first, then $NAME$ placeholders in
	 * join rules, then in value rules. colList records names already seen so each appears once.
	 */
	public ReadRequiredParametersResponse readRequiredParameters(
			ReadRequiredParametersRequest request) throws BusinessException {
		String requestActicityId = request.getRequestActivityId();
		ObjectReference browseObjRef = new ObjectReference(request
				.getBrowseObjRef());
		ObjectReference browseDefRef = new ObjectReference(request
				.getBrowseDefRef());
		ReadRequiredParametersResponse result = new ReadRequiredParametersResponse();
		List<String> colList = new ArrayList<String>();
		List<BrowseFieldBasicConfiguration> requiredParameterList = new ArrayList<BrowseFieldBasicConfiguration>();

		readRequiredSearchFields(browseDefRef, colList, requiredParameterList);

		// SITE and ACTIVITY are added only after the search fields are read, so $SITE$ and
		// $ACTIVITY$ placeholders in rules are never reported, while a search field with either
		// name still is.
		colList.add("SITE");
		colList.add("ACTIVITY");
		readEngineRulesJoinRequiredParameters(browseObjRef, colList,
				requiredParameterList, requestActicityId);
		readEngineRulesValueRequiredParameters(browseObjRef, colList,
				requiredParameterList, requestActicityId);

		result.setRequiredParameterList(requiredParameterList);

		return result;
	}

	/**
	 * Copies name, default value, control type, value pattern, primary flag and label of each
	 * search criterion. A repeated field name keeps the first criterion.
	 */
	private void readRequiredSearchFields(ObjectReference ref,
			List<String> colList,
			List<BrowseFieldBasicConfiguration> requiredParameterList)
			throws BusinessException {
		List<BrowseSearchCriteriaConfiguration> browseSearchFields = browseConfigurationService
				.readBrowseSearchCriteriaConfigurationByBrowseRef(ref);
		if (!Utils.isEmpty(browseSearchFields)) {
			for (BrowseSearchCriteriaConfiguration searchCriteriaCof : browseSearchFields) {
				if (!colList.contains(searchCriteriaCof.getFieldName())) {
					colList.add(searchCriteriaCof.getFieldName());
					final BrowseFieldBasicConfiguration browseFieldCof = new BrowseFieldBasicConfiguration();
					browseFieldCof.setFieldName(searchCriteriaCof
							.getFieldName());
					browseFieldCof.setDefaultValue(searchCriteriaCof
							.getDefaultValue());
					browseFieldCof.setControlType(searchCriteriaCof
							.getControlType());
					browseFieldCof.setValuePattern(searchCriteriaCof
							.getValuePattern());
					browseFieldCof.setIsPrimary(searchCriteriaCof
							.getIsPrimary());
					browseFieldCof.setLabel(searchCriteriaCof.getLabel());
					requiredParameterList.add(browseFieldCof);
				}
			}
		}
	}

	/**
	 * Scans both criteria and value pattern of each join rule for placeholders; empty strings are
	 * skipped.
	 */
	private void readEngineRulesJoinRequiredParameters(ObjectReference ref,
			List<String> colList,
			List<BrowseFieldBasicConfiguration> requiredParameterList,
			String activityId) throws BusinessException {
		List<BrowseEngineRuleJoinConfiguration> browseEngineRulesJoins = browseConfigurationService
				.readBrowseEngineRuleJoinConfigurationByBrowseRef(ref,
						activityId);
		if (!Utils.isEmpty(browseEngineRulesJoins)) {
			for (BrowseEngineRuleJoinConfiguration joinCof : browseEngineRulesJoins) {
				if (!Utils.isEmpty(joinCof.getCriteria())) {
					parserExpression(joinCof.getCriteria(), colList,
							requiredParameterList);
				}
				if (!Utils.isEmpty(joinCof.getValuePattern())) {
					parserExpression(joinCof.getValuePattern(), colList,
							requiredParameterList);
				}
			}
		}
	}

	/**
	 * Same scan as for join rules, applied to the value rules for the browse object.
	 */
	private void readEngineRulesValueRequiredParameters(
			ObjectReference browseObjRef, List<String> colList,
			List<BrowseFieldBasicConfiguration> requiredParameterList,
			String activityId) throws BusinessException {
		List<BrowseEngineRuleValueConfiguration> browseEngineRulesValue = browseConfigurationService
				.readBrowseEngineRuleValueConfigurationByBrowseRef(
						browseObjRef, activityId);
		if (!Utils.isEmpty(browseEngineRulesValue)) {
			for (BrowseEngineRuleValueConfiguration joinCof : browseEngineRulesValue) {
				if (!Utils.isEmpty(joinCof.getCriteria())) {
					parserExpression(joinCof.getCriteria(), colList,
							requiredParameterList);
				}
				if (!Utils.isEmpty(joinCof.getValuePattern())) {
					parserExpression(joinCof.getValuePattern(), colList,
							requiredParameterList);
				}
			}
		}
	}

	/**
	 * Adds each new $NAME$ placeholder as a text parameter that is not primary and has an empty
	 * value pattern. Example: "ITEM = '$ITEM$' AND SITE = '$SITE$'" adds ITEM, while SITE is
	 * skipped because readRequiredParameters already listed it.
	 */
	private void parserExpression(String rule, List<String> colList,
			List<BrowseFieldBasicConfiguration> requiredParameterList) {
		// parameters are written as $NAME$
		Pattern pattern = Pattern.compile("[$].*?[$]");
		Matcher m = pattern.matcher(rule);
		while (m.find()) {
			String col = m.group().replaceAll("[$]", "").trim();
			if (!Utils.isEmpty(col) && !colList.contains(col)) {
				colList.add(col);
				final BrowseFieldBasicConfiguration browseFieldCof = new BrowseFieldBasicConfiguration();
				browseFieldCof.setFieldName(col);
				browseFieldCof.setValuePattern("");
				browseFieldCof.setControlType(ControlType.TEXT);
				browseFieldCof.setIsPrimary(false);
				requiredParameterList.add(browseFieldCof);
			}
		}
	}

	/**
	 * Looks up the bundle key formed as Prefix.key.Suffix, each part only when configured.
	 * Example: Prefix "status", key " A " and Suffix "desc" look up "status.A.desc". The response
	 * starts with the raw untrimmed key and is replaced only when the lookup returns different
	 * text.
	 */
	public SearchLocaleSpecificTextResponse searchTextLocaleSpecificText(
			SearchLocaleSpecificTextRequest searchLocaleSpecificTextRequest)
			throws BusinessException {
		Map<String, String> globalizationCof = parseGlobalizationValuePattern(searchLocaleSpecificTextRequest
				.getValuePattern());
		String key = searchLocaleSpecificTextRequest.getKey();
		String retVal = key;
		SearchLocaleSpecificTextResponse searchLocaleSpecificTextResponse = new SearchLocaleSpecificTextResponse(
				retVal);

		if (key != null) {
			key = key.trim();
			StringBuffer val = new StringBuffer();
			if (!Utils.isBlank(globalizationCof.get("Prefix"))) {
				val.append(globalizationCof.get("Prefix")).append(".");
			}
			val.append(key);
			if (!Utils.isBlank(globalizationCof.get("Suffix"))) {
				val.append(".").append(globalizationCof.get("Suffix"));
			}
			retVal = getBundleString(val.toString());
			if (!retVal.equals(val.toString())) {
				searchLocaleSpecificTextResponse.setValue(retVal);
			}
		}
		return searchLocaleSpecificTextResponse;
	}

	/**
	 * Keeps only Prefix and Suffix, matched case-insensitively and stored under those exact
	 * spellings, with trimmed values; other keys are ignored and a repeated key keeps its last
	 * value. The pattern must be non-null.
	 */
	private Map<String, String> parseGlobalizationValuePattern(
			String valuePattern) {
		Map<String, String> globalizationCof = new HashMap<String, String>();

		String[] patternSegment = valuePattern.split(";");
		for (String pattern : patternSegment) {
			// split key-value pairs
			String[] valuePair = pattern.split(":", 2);
			if (valuePair.length > 1 && !Utils.isBlank(valuePair[0]) && !Utils.isBlank(valuePair[1])) {
				// save only support key is Prefix or Suffix
				if (valuePair[0].trim().equalsIgnoreCase("Prefix")
						|| valuePair[0].trim().equalsIgnoreCase("Suffix")) {
					globalizationCof.put(valuePair[0].trim().equalsIgnoreCase("Prefix") ? "Prefix" : "Suffix",
							valuePair[1].trim());
				}
			}
		}
		return globalizationCof;
	}

	/**
	 * Uses the last non-blank isGlobalized value, matched case-insensitively. The flag is true
	 * only for "true" in any case; absent or other text gives false.
	 */
	public SearchGlobalizedFieldResponse parseGlobalizedFilterValuePattern(
			SearchGlobalizedFieldRequest request) throws BusinessException {
		String result = "";
		String[] patternSegment = request.getValuePattern().split(";");
		for (String pattern : patternSegment) {
			// split key-value pairs
			String[] valuePair = pattern.split(":", 2);
			if (valuePair.length > 1 && !Utils.isBlank(valuePair[0]) && !Utils.isBlank(valuePair[1])
					&& valuePair[0].trim().equalsIgnoreCase("isGlobalized")) {
				result = valuePair[1].trim();
			}
		}
		return new SearchGlobalizedFieldResponse(Boolean.valueOf(result));
	}

	/**
	 * Returns the last non-blank ParentAlias value with "_parent_alias" appended, for example
	 * "ParentAlias:ITEM" gives "ITEM_parent_alias". It returns an empty string when the key is
	 * absent.
	 */
	public SearchParentAliasResponse parseParentAliasValuePattern(
			SearchParentAliasRequest request) throws BusinessException {
		String result = "";
		String[] patternSegment = request.getValuePattern().split(";");
		for (String pattern : patternSegment) {
			// split key-value pairs
			String[] valuePair = pattern.split(":", 2);
			if (valuePair.length > 1 && !Utils.isBlank(valuePair[0]) && !Utils.isBlank(valuePair[1])
					&& valuePair[0].trim().equalsIgnoreCase("ParentAlias")) {
				result = valuePair[1].trim() + "_parent_alias";
			}
		}
		return new SearchParentAliasResponse(result);
	}
}
