package com.sap.me.browse;

import com.sap.me.frame.domain.BusinessException;

/**
 * Service interface for Browse service. Defines function for Browse business service
 * 
 */
public interface ConfigurationBasedBrowseServiceInterface {
	// Select Control constants
	
	/**
	 * Select Control List Key
	 */
	public static final String SELECT_CONTROL_LIST_KEY = "ListKey";
	
	/**
	 * Select Control List Method
	 */
	public static final String SELECT_CONTROL_LIST_METHOD = "ListMethod";
	
	/**
	 * Select Control List Value
	 */
	public static final String SELECT_CONTROL_LIST_VALUE = "ListValue";
	
	/**
	 * Select Control List method with BO Service
	 */
	public static final String SELECT_CONTROL_LIST_METHOD_BOSERVICE = "BOService";
	
	/**
	 * Select Control List method with Enumeration
	 */
	public static final String SELECT_CONTROL_LIST_METHOD_ENUMERATION = "Enumeration";
	
	/**
	 * Select Control Service name
	 */
	public static final String SELECT_CONTROL_SERVICE_NAME = "ServiceName";
	
	/**
	 * Select Control service interface
	 */
	public static final String SELECT_CONTROL_SERVICE_INTERFACE = "ServiceInterface";
	
	/**
	 * Select Control Description
	 */
	public static final String SELECT_CONTROL_DESCRIPTION = "Description";
	
	/**
	 * Select Control type code
	 */
	public static final String SELECT_CONTROL_TYPE_CODE = "TypeCode";
	
	/**
	 * Select Control resource bundle prefix
	 */
	public static final String SELECT_CONTROL_RESOURCE_BUNDLE_PREFIX = "ResourceBundlePrefix";
	
	// Browse Control constants
	
	/**
	 * Browse Control Browse Id
	 */
	public static final String BROWSE_CONTROL_BROWSE_ID = "BrowseId";
	
	/**
	 * Browse Control Title
	 */
	public static final String BROWSE_CONTROL_TITLE = "Title";
	
	/**
	 * Browse Control Uppercase
	 */
	public static final String BROWSE_CONTROL_UPPER_CASE = "UpperCase";
	
	/**
	 * Browse Control Browse disable
	 */
	public static final String BROWSE_CONTROL_DISABLED = "Disabled";
	
	/**
	 * Browse Control GUI Key
	 */
	public static final String BROWSE_CONTROL_GUI_PROPS_KEY = "GuiPropsKey";
	
	/**
	 * Browse Control Custom browse
	 */
	public static final String BROWSE_CONTROL_BROWSE_CUSTOM = "BrowseCustom";
	
	// Text Locale specific constants
	
	/**
	 * Text locale specific prefix
	 */
	public static final String TEXT_LOCALE_SPECIFIC_PREFIX = "Prefix";
	
	/**
	 * Text Locale specific suffix
	 */
	public static final String TEXT_LOCALE_SPECIFIC_SUFFIX = "Suffix";
	
	// Globalized Field specific constants
	
	/**
	 * Searching filter is globalized
	 */
	public static final String SEARCH_FILTER_IS_GLOBALIZED = "isGlobalized";
	
	/**
	 * Result field parent alias
	 */
	public static final String RESULT_FIELD_PARENT_ALIAS = "ParentAlias";

	/**
	 * Parent alias key
	 */
	public static final String PARENT_ALIAS = "_parent_alias";

	/**
	 * Interface fields are implicitly public static final compile-time constants, so their values
	 * are inlined into the classes that use them. Changing any value in this interface takes
	 * effect only after those classes are recompiled. These two keys are spelled the same as their
	 * values.
	 */
	public static final String SITE = "SITE";
	public static final String ACTIVITY = "ACTIVITY";

	// ============================================================
	// Public Operations
	// ============================================================
	/**
	 * Performs a browse search for the given request.
	 * 
	 * @param request
	 * @return BrowseQueryResults
	 * @throws BusinessException
	 */
	public BrowseQueryResults browse(BrowseRequest request) throws BusinessException;
	
	/**
	 * Parse select control value pattern.
	 * 
	 * @param request
	 * @return SelectControlParserResponse
	 * @throws BusinessException
	 */
	public SelectControlParserResponse parseSelectControlValuePattern(SelectControlParserRequest request)
			throws BusinessException;
	
	/**
	 * Parse browse control value pattern.
	 * 
	 * @param request
	 * @return BrowseControlParserResponse
	 * @throws BusinessException
	 */
	public BrowseControlParserResponse parseBrowseControlValuePattern(BrowseControlParserRequest request)
			throws BusinessException;
	
	/**
	 * Read required parameters list.
	 * 
	 * @param request
	 * @return ReadRequiredParametersResponse
	 * @throws BusinessException
	 */
	public ReadRequiredParametersResponse readRequiredParameters(ReadRequiredParametersRequest request)
			throws BusinessException;
	
	/**
	 * Parse text value pattern related to Locale Specific Text.
	 * 
	 * @param request
	 * @return SearchLocaleSpecificTextResponse
	 * @throws BusinessException
	 */
	public SearchLocaleSpecificTextResponse searchTextLocaleSpecificText(SearchLocaleSpecificTextRequest request)
			throws BusinessException;
	
	/**
	 * Parse globalized filter field value pattern.
	 * 
	 * @param request
	 * @return SearchGlobalizedFieldResponse
	 * @throws BusinessException
	 */
	public SearchGlobalizedFieldResponse parseGlobalizedFilterValuePattern(SearchGlobalizedFieldRequest request)
			throws BusinessException;
	
	/**
	 * Search parent alias from value pattern.
	 * 
	 * @param request
	 * @return SearchParentAliasResponse
	 * @throws BusinessException
	 */
	public SearchParentAliasResponse parseParentAliasValuePattern(SearchParentAliasRequest request)
			throws BusinessException;

}
