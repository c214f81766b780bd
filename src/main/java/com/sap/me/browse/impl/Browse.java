package com.sap.me.browse.impl;

import com.sap.me.appconfig.ApplicationSettingUtil;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.DisplayAttributes;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract class used as the base for the browse code to be implemented in the system.
 */
public abstract class Browse extends BaseObject {

    /** Revision number. */
    public static String _classRevision = "$Revision$";

    /**
     * Created in the constructor on the report data source. Every executeQuery variant runs
     * through it.
     */
    protected SystemBase base = null;
    protected BrowseDef browseDef = null;

    public static final String TABLE_ID = "_BROWSE_RESULT";
    public static final String TITLE = "_TITLE";
    public static final String TABLE_HEADER_KEYS = "_TABLE_HEADER_KEYS";
    public static final String TABLE_SELECT_MODEL = "_TABLE_SELECT_MODEL";
    public static final String FILTER_VIEW = "_FILTER_VIEW";
    /**
     * Key of the primary id within the child parameters.
     */
    public static final String PRIMARY_ID = "_PRIMARY_ID";
    public static final String PRIMARY_NAME = "_PRIMARY_NAME";
    public static final String BROWSE_ID = "_BROWSE_ID";
    public static final String TABLE_ROW_INDEX = "_TABLE_ROW_INDEX";
    public static final String REVISION_ID = "_REVISION_ID";
    public static final String BROWSE_VALUE = "_BROWSE_VALUE";
    public static final String BROWSE_RESULTS = "_BROWSE_RESULTS";
    public static final String BROWSE_SCENARIO = "_BROWSE_SCENARIO";
    public static final String SEARCH_VALUE = "_SEARCH_VALUE";
    public static final String MULTI_SELECT_VALUE = "_MULTI_SELECT_VALUE";
    public static final String CUSTOM = "_CUSTOM";
    public static final String CANCEL_CONFIRMATION_TITLE = "_CANCEL_TITLE";
    public static final String CANCEL_CONFIRMATION_MESSAGE = "_CANCEL_MESSAGE";
    public static final String CONTEXT_NAME = "_CONTEXT_NAME";
    public static final String REVISION_VALUE = "_REVISION_VALUE";
    public static final String BROWSE_CLASSNAME = "_BROWSE_CLASSNAME";
    public static final String BROWSE_DEF_DTO = "_BROWSE_DEF_DTO";

    /**
     * Creates the browse on the report data source.
     */
    public Browse() {
        super();
        base = SystemBase.createSystemBase(JNDIUtils.REPORT_DATASOURCE);
    }

    /**
     * Set the browseDef for this Browse.
     * 
     * @param browseDef
     *            contains definition for this browse
     */
    public void setBrowseDef(BrowseDef browseDef) {
        // Initialized before it is stored, so getBrowseDef never hands out an uninitialized
        // definition. Subclasses must call this in their constructor, because browse()
        // dereferences browseDef.
        browseDef.init();
        this.browseDef = browseDef;
    }

    /**
     * Get the browseDef for this Browse.
     * 
     * @return contains definition for this browse
     */
    public BrowseDef getBrowseDef() {
        return browseDef;
    }

    public com.sap.me.browse.BrowseDTO browse(com.sap.me.browse.BrowseDTO browseDTO) {
        return null;
    }

    /**
     * Executes the browse for this class. <br/>
     * 
     * @pre inVO as returned by the child
     * @post ApplicationVO with returned results according to Browse.
     * @param inVO
     *            {@link ApplicationVO} with the child parameters to search in the Browse.
     * @return {@link ApplicationVO} with parameters to put in the child.
     * @throws BasicBOBeanException
     *             when error.
     */
    public ApplicationVO browse(ApplicationVO inVO) throws BasicBOBeanException {
        Utils.traceMsg("Input VO=" + inVO, Utils.DEBUGGING);
        // The input must carry "_CHILD_PARAMETERS"; if it doesn't, the next line throws a
        // NullPointerException.
        ApplicationVO childParamVO = (ApplicationVO) inVO.getObject("_CHILD_PARAMETERS");
        String tableRowIndexVal = childParamVO.getValue(TABLE_ROW_INDEX);
        // -1 means the child sent no row index.
        int tableRowIndex = -1;
        if (tableRowIndexVal != null) {
            // Parsed with the invariant service, so the user's locale settings do not change how
            // the index text is read.
            NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)
                    GlobalizationService
                    .getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            tableRowIndex = numberGlobalizationService.parseAsInteger(tableRowIndexVal);
        }
        // Stored as an Integer object so that handleBrowse can read the parsed index from the VO.
        inVO.setObject(TABLE_ROW_INDEX, tableRowIndex);

        // The general attributes below are set after the subclass returns, so they overwrite
        // anything handleBrowse put under the same keys.
        ApplicationVO retVO = handleBrowse(inVO);

        // Now set some general attributes
        setDisplayAttributes(retVO);
        // Title and cancel title are always set, even when null. The cancel message is set only
        // when present.
        retVO.setObject(TITLE, browseDef.getTitle());
        retVO.setValues(TABLE_HEADER_KEYS, browseDef.getHeaderKeyList());
        retVO.setObject(CANCEL_CONFIRMATION_TITLE, browseDef.getCancelConfirmationTitle());
        if (browseDef.getCancelConfirmationMessage() != null)
            retVO.setObject(CANCEL_CONFIRMATION_MESSAGE, browseDef.getCancelConfirmationMessage());
        retVO.setTableColumnSequence(TABLE_ID, browseDef.getColumnSequenceList());

        Utils.traceMsg("Browse return VO=" + retVO, Utils.DEBUGGING);
        return retVO;
    }

    /**
     * To be implemented in subclass.
     * 
     * @param inVO
     *            parameters needed for executing the browse.
     * @return results of the search.
     * @throws BasicBOBeanException
     *             when error.
     */
    public abstract ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException;

    /**
     * Executes the given browse query and flags the result when the row limit is reached.
     * 
     * @param query
     *            - The {@link DynamicQuery} to execute.
     * @return Result as a {@link Data} object.
     * @throws BasicBOBeanException
     */
    protected Data executeQuery(DynamicQuery query) throws BasicBOBeanException {
        // The limit comes from the application setting. A result with exactly that many rows is
        // already flagged: with a limit of 200, a 200-row result sets MAX_ROWS_EXCEEDED even if no
        // further rows exist.
        int maximumResultRows = ApplicationSettingUtil.getMaxBrowseValue();
        query.setMaxRows(maximumResultRows);
        query.addMaxRecordCountCondition();
        Data queryResult = base.executeQuery(query, true, maximumResultRows);
        if (queryResult != null) {
            int count = queryResult.size();
            if (count >= maximumResultRows) {
                queryResult.put("MAX_ROWS_EXCEEDED", Boolean.TRUE);
            }
        }

        Utils.traceMsg("Row limit=" + maximumResultRows, Utils.DEBUGGING);
        Utils.traceMsg("Browse query string=" + query, Utils.DEBUGGING);
        Utils.traceMsg("Browse data result=" + queryResult, Utils.DEBUGGING);
        return queryResult;
    }

    /**
     * Like executeQuery(DynamicQuery), except that the caller supplies the row limit applied to
     * the query.
     */
    protected Data executeQuery(DynamicQuery query, int maximumResultRows) throws BasicBOBeanException {
        query.setMaxRows(maximumResultRows);
        query.addMaxRecordCountCondition();
        Data queryResult = base.executeQuery(query, true, maximumResultRows);
        int resultRows = maximumResultRows;
        if (queryResult != null) {
            int count = queryResult.size();
            if (count >= resultRows) {
                queryResult.put("MAX_ROWS_EXCEEDED", Boolean.TRUE);
            }
        }


        Utils.traceMsg("Row limit=" + resultRows, Utils.DEBUGGING);
        Utils.traceMsg("Browse query string=" + query, Utils.DEBUGGING);
        Utils.traceMsg("Browse data result=" + queryResult, Utils.DEBUGGING);
        return queryResult;
    }

    /**
     * Executes the given browse query, Should be used in case if subquery structure is to be used in query
     * 
     * @param query -
     * @param context -
     * @return the result data
     */
    protected Data executeQuery(DynamicQuery query, SubQueryContext context) {
        // Variant for queries that use a sub-query structure. It applies the same row limit and
        // flag as executeQuery(DynamicQuery), but it traces nothing and declares no checked
        // exception.
        Data resultData = null;
        int maximumResultRows = ApplicationSettingUtil.getMaxBrowseValue();
        query.setMaxRows(maximumResultRows);
        query.addMaxRecordCountCondition();
        resultData = base.executeQuery(query, maximumResultRows, context);
        if (resultData != null) {
            int count = resultData.size();
            if (count >= maximumResultRows) {
                resultData.put("MAX_ROWS_EXCEEDED", Boolean.TRUE);
            }
        }

        return resultData;
    }

    /**
     * Runs the query with the standard row limit and maps the columns straight from the BrowseDef.
     */
    protected ApplicationVO standardBrowse(DynamicQuery dynamicQuery) throws BasicBOBeanException {
        Data queryResult = executeQuery(dynamicQuery);
        return createReturnVO(queryResult);
    }

    /**
     * Initialise the VO with column info from BrowseDef.
     * 
     * @param size
     *            - Number of rows in each table column.
     */
    protected void initializeVO(ApplicationVO retVO, int size) {
        // The lists start empty; size is only their initial capacity. Callers fill them with
        // add(i, val), so rows must be added in order 0..n-1.
        List list = null;
        for (int i = 0; i < browseDef.getNumColumns(); i++) {
            list = new ArrayList(size);
            retVO.setValues(browseDef.getColumnDef(i).getViewColumnName(), list);
        }
    }

    /**
     * Create the ApplicationVO containing the browse results from the given Data.
     * 
     * @param queryResult
     *            - The dynamic query result {@link Data} from running the browse; may be null.
     * @return The Application VO.
     */
    protected ApplicationVO createReturnVO(Data queryResult) {
        ApplicationVO retVO = new ApplicationVO();
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)
                GlobalizationService
                .getUserService("com.zaltero.globalization.NumberGlobalizationService");
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
                GlobalizationService
                .getUserService("com.zaltero.globalization.DateGlobalizationService");
        // A null result gives a VO with no column lists and no MAX_ROWS_EXCEEDED flag.
        if (queryResult != null) {
            initializeVO(retVO, queryResult.size());
            // Copied as a string. The default "false" applies when executeQuery did not flag the
            // result.
            retVO.setValue("MAX_ROWS_EXCEEDED", queryResult.getString("MAX_ROWS_EXCEEDED", "false"));
            for (int i = 0; i < queryResult.size(); i++) {
                for (int j = 0; j < browseDef.getNumColumns(); j++) {
                    Object fieldValue = queryResult.get(browseDef.getColumnDef(j).getDBColumnName(), i);
                    String val;
                    String dbColumnName = browseDef.getColumnDef(j).getDBColumnName();
                    // Numbers and dates are formatted for the user's locale. A CURRENT_REVISION of
                    // "true" or "false" becomes its localized label. Everything else is taken as a
                    // string, with "" for a missing value.
                    if (fieldValue instanceof Number) {
                        val = numberService.format((Number) fieldValue);
                    } else if (fieldValue instanceof DateTimeInterface) {
                        val = dateService.formatDateTime(DateFormatStyle.SHORT,
                                TimeFormatStyle.MEDIUM,
                                (DateTimeInterface) fieldValue);
                    } else if ("CURRENT_REVISION".equals(dbColumnName)) {
                        if ("true".equals(fieldValue)) {
                            val = getLocalizedText("true.default.LABEL");
                        } else if ("false".equals(fieldValue)) {
                            val = getLocalizedText("false.default.LABEL");
                        } else {
                            val = queryResult.getString(browseDef.getColumnDef(j).getDBColumnName(), "", i);
                        }
                    } else {
                        val = queryResult.getString(browseDef.getColumnDef(j).getDBColumnName(), "", i);
                    }
                    // Row i is appended to each column list in turn, so all columns stay
                    // index-aligned.
                    retVO.getValues(browseDef.getColumnDef(j).getViewColumnName()).add(i, val);
                }
            }
        }
        return retVO;
    }

    /**
     * Create the ApplicationVO containing the browse results from the given DTO List.
     * 
     * @param queryResult
     *            - The {@link DTOListInterface} holding the DTOs found by the browse.
     * @return The Application VO.
     */
    protected ApplicationVO createReturnVO(DTOListInterface queryResult) throws BasicBOBeanException {
        ApplicationVO retVO = new ApplicationVO();
        // A null result or an empty list gives a VO with no column lists and no flag.
        if (queryResult == null) {
            return retVO;
        }

        List results = queryResult.getResults();
        if (results == null || results.size() == 0) {
            return retVO;
        }

        initializeVO(retVO, results.size());
        retVO.setValue("MAX_ROWS_EXCEEDED", String.valueOf(queryResult.isMaxRowsExceeded()));

        // The mapper is chosen by the class of the first result, so every element is expected to
        // be of that class.
        Object result = results.get(0);

        ApplicationVO tmpVO = new ApplicationVO();
        tmpVO = MapperFactory.instance().getMapper(result.getClass()).mapVOToAppVO(results, tmpVO);

        for (int j = 0; j < browseDef.getNumColumns(); j++) {
            // Mapped values are read under the DB column name and stored under the view column
            // name. This replaces the lists created by initializeVO.
            retVO.setValues(browseDef.getColumnDef(j).getViewColumnName(),
                    tmpVO.getValues(browseDef.getColumnDef(j).getDBColumnName()));

        }

        return retVO;
    }

    /**
     * Set attributes provided by the display tags within the tile.
     * 
     * @param appVO
     *            - The tile's {@link ApplicationVO}.
     */
    protected void setDisplayAttributes(ApplicationVO appVO) {
        // on return set the selected row in the table and enable/disable
        // according to setting in display attributes object
        int firstEnabledIndex = 0;
        // Selects the first row that is not disabled. Without row attributes, or when every row is
        // disabled, row 0 is selected.
        List attrs = appVO.getDisplayAttributesList("_BROWSE_RESULT_ROWS");
        if (attrs != null) {
            int numAttrs = attrs.size();
            boolean found = false;
            for (int i = 0; i < numAttrs && !found; i++) {
                // actually not disabled?
                if (!((DisplayAttributes) attrs.get(i)).isDisabled()) {
                    firstEnabledIndex = i;
                    found = true;
                }
            }
        }
        appVO.setTableSelectedRowIndex(TABLE_ID, Integer.toString(firstEnabledIndex));
    }

    /**
     * Get the value from the child parameters within the VO received from the child tile.
     * 
     * @param appVO
     *            - The {@link ApplicationVO} to get the value from.
     * @param key
     *            - The key for the value.
     * @return String containing the value identified by the given key.
     */
    protected String getChildParamValue(ApplicationVO appVO, String key) {
        // Throws a NullPointerException when the VO carries no "_CHILD_PARAMETERS".
        ApplicationVO childParamVO = (ApplicationVO) appVO.getObject("_CHILD_PARAMETERS");
        return childParamVO.getValue(key);
    }

    /**
     * Get the browse scenario.
     * 
     * @param appVO
     *            - The {@link ApplicationVO} to get the search object type from.
     * @return {String} containing the Scenario, ie: ITEM.
     */
    protected String getBrowseScenario(ApplicationVO appVO) {
        String browseScenario = getChildParamValue(appVO, BROWSE_SCENARIO);
        // falls back to the VO itself when the child parameters don't carry it
        if (null != browseScenario)
            return browseScenario;
        else
            return appVO.getValue(BROWSE_SCENARIO);
    }

    /**
     * Get the primary id.
     * 
     * @param appVO -
     *            The {@link ApplicationVO} to get the value from.
     * @return {String} containing the primary id.
     */
    protected String getPrimaryId(ApplicationVO appVO) {
        return getChildParamValue(appVO, PRIMARY_ID);
    }

    /**
     * Get the revision id.
     * 
     * @param appVO
     *            - The {@link ApplicationVO} to get the value from.
     * @return {String} containing the revision id, or null if not applicable.
     */
    protected String getRevisionId(ApplicationVO appVO) {
        return getChildParamValue(appVO, REVISION_ID);
    }

    /**
     * Return the context name from the child parameters of the {@link ApplicationVO} provided.
     *
     * @param appVO
     *            - The {@link ApplicationVO} to get the value from.
     * @return the context name.
     */
    protected String getContextName(ApplicationVO appVO) {
        return getChildParamValue(appVO, CONTEXT_NAME);
    }

    /**
     * Return the characters typed by the user to limit the number of rows returned.
     *
     * @param appVO {@link ApplicationVO} with the search text in it.
     * @return the search string specified by the user, which is often used in the SQL Query.
     */
    protected String getSearchValue(ApplicationVO appVO) {
        return appVO.getValue(Browse.SEARCH_VALUE);
    }

    /**
     * Eliminate entries from the given Data that do not start with 'mask'
     * 
     * @param data
     *            - The {@link Data} class to filter.<br>
     * @param field
     *            - The field to filter on.<br>
     * @param mask
     *            - The filter.
     * @return result Data with the Data list of maps filtered with the filter given.
     */
    protected Data like(Data data, final String field, final String mask) {
        // Matching rows are renumbered densely from 0 in the result. Null data, field or mask
        // gives an empty Data, never null.
        Data result = new Data();
        int index = 0;
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)
                GlobalizationService
                .getUserService("com.zaltero.globalization.TextGlobalizationService");
        if (Utils.isEmpty(data) || field == null || mask == null)
            return result;
        for (int i = 0; i < data.size(); i++) {
            // The field must hold a String or null; any other type throws a ClassCastException.
            String text = (String) data.get(field, i);
            // The prefix test goes through the user's text service, so it follows the user's
            // locale.
            if (!Utils.isEmpty(text) && textService.startsWith(text, mask)) {
                for (Enumeration enum_ = data.getElementNames(i); enum_.hasMoreElements();) {
                    String key = (String) enum_.nextElement();
                    Object value = data.get(key, i);
                    result.put(key, value, index);
                }
                index++;
            }
        }
        return result;
    }

    /**
     * Convert all master data strings corresponding to the key field to uppercase.
     * 
     * @param data
     *            - The {@link Data} list of maps to modify.
     * @param field
     *            - The field to upper.
     */
    protected void upper(Data data, final String field) {
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)
                GlobalizationService
                .getUserService("com.zaltero.globalization.TextGlobalizationService");
        if (Utils.isEmpty(data))
            return;
        for (int i = 0; i < data.size(); i++) {
            String text = (String) data.get(field, i);
            data.put(field, textService.toUpperCase(text), i);
        }
    }

    /**
     * Format a string from master data.
     * 
     * @param data is the full {@link Data} collection of maps.<br>
     * @param field is the string field to format.<br>
     * @param begin is the first position in the string.<br>
     * @param length is the maximum length to be kept.
     */
    protected void substr(Data data, final String field, final int begin, final int length) {
        // For example, "ABCDEFG" with begin 2 and length 3 becomes "CDEFG" and then "CDE". Text
        // shorter than begin becomes "". Null or empty text is written back unchanged.
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)
                GlobalizationService
                .getUserService("com.zaltero.globalization.TextGlobalizationService");
        if (Utils.isEmpty(data))
            return;
        for (int i = 0; i < data.size(); i++) {
            String text = (String) data.get(field, i);
            if (!Utils.isEmpty(text)) {
                if (text.length() < begin) {
                    text = "";
                } else {
                    text = textService.substring(text, begin, text.length());
                    if (text.length() > length) {
                        text = textService.substring(text, 0, length);
                    }
                }
            }
            data.put(field, text, i);
        }
    }

    protected static String getLocalizedText(String key) {
        ResourceBundleGlobalizationServiceInterface service =
                (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        // Falls back to the key itself when the bundle has no entry for it.
        return service.getString(key, key);
    }

    protected final String localizeFieldValue(final ResourceBundleGlobalizationServiceInterface bundle, String value) {
        String result = value;
        // Only values shaped like "I18N[key]" are translated; leading blanks and blanks around the
        // key are ignored. The key lies between the first '[' and the last ']'. Values such as
        // "I18N[]" or ones without both brackets are returned unchanged.
        if (value != null && value.trim().startsWith("I18N")) {
            final int start = value.indexOf('[');
            final int end = value.lastIndexOf(']');
            if (start != -1 && end != -1 && start + 1 < end) {
                final String key = value.substring(start + 1, end).trim();
                try {
                    result = bundle.getString(key);
                } catch (MissingResourceException ex) {
                    final Logger l = Logger.getLogger(LoggingCategory.LOCALIZATION.getName());
                    l.log(Level.INFO, "\"" + key + "\" is not defined in the bundle", ex);
                    // A missing key is logged at INFO and the bare key is shown instead of the raw
                    // "I18N[...]" text.
                    result = key;
                }
            }
        }
        return result;
    }

    /**
     * Null data is ignored. Every row is written back, null values stay null, and values without
     * the I18N marker are kept as they are.
     */
    protected final void localizeFields(final com.sap.me.frame.Data data, final String name) {
        if (data != null) {
            final ResourceBundleGlobalizationServiceInterface bundle =
                    (ResourceBundleGlobalizationServiceInterface)
                            GlobalizationService.getUserService(
                                    "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
            for (int i = 0; i < data.size(); i++) {
                String description = data.getString(name, null, i);
                description = localizeFieldValue(bundle, description);
                data.put(name, description, i);
            }
        }
    }

}
