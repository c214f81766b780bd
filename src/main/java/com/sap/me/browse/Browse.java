package com.sap.me.browse;

import com.sap.me.appconfig.ApplicationSettingUtil;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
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

/**
 * The is the base class that will be used for the browse functionality.
 * <p>
 */
public abstract class Browse extends BaseObject {
    public static String _classRevision = "$Revision: #1 $";
    protected SystemBase base = null;
    protected BrowseDef browseDef = null;    

    /**
     * TABLE_ID is the key of the result table: browse uses it for the selected row and column
     * sequence, and setDisplayAttributes reads row attributes under the same name plus "_ROWS".
     */
    public static final String TABLE_ID     	= "_BROWSE_RESULT";
    public static final String TITLE        	= "_TITLE";
    public static final String TABLE_HEADER_KEYS 	= "_TABLE_HEADER_KEYS";    
    public static final String TABLE_SELECT_MODEL	= "_TABLE_SELECT_MODEL"; 
    public static final String FILTER_VIEW = "_FILTER_VIEW";
    public static final String PRIMARY_ID = "_PRIMARY_ID";
    public static final String PRIMARY_NAME = "_PRIMARY_NAME"; 
    public static final String BROWSE_ID = "_BROWSE_ID";    
    public static final String TABLE_ROW_INDEX = "_TABLE_ROW_INDEX";
    public static final String REVISION_ID = "_REVISION_ID";
    public static final String BROWSE_VALUE = "_BROWSE_VALUE";
    public static final String BROWSE_RESULTS = "_BROWSE_RESULTS";
    public static final String BROWSE_SCENARIO = "_BROWSE_SCENARIO";
    public static final String SEARCH_VALUE="_SEARCH_VALUE";
    public static final String MULTI_SELECT_VALUE="_MULTI_SELECT_VALUE";    
    public static final String CUSTOM = "_CUSTOM";
    public static final String CANCEL_CONFIRMATION_TITLE="_CANCEL_TITLE";
    public static final String CANCEL_CONFIRMATION_MESSAGE="_CANCEL_MESSAGE";
    public static final String CONTEXT_NAME = "_CONTEXT_NAME";	
    public static final String REVISION_VALUE = "_REVISION_VALUE";
    public static final String BROWSE_CLASSNAME = "_BROWSE_CLASSNAME";        
    
   
    /**
     * Constructor
     */
    public Browse() {    	
    	// Every query in this class runs through this SystemBase, bound to the report pool rather
    	// than the default data source.
    	base = SystemBase.createSystemBase("jdbc/jts/reportPool");
    }
    
    
    /**
     * Set the definition for the browse.
     * @param browseDef The BrowseDef
     */
    public void setBrowseDef(BrowseDef browseDef) { 
    	// init runs before the field is set, so column arrays are built at this point; columns
    	// added to the BrowseDef after its first init are never seen, because init only builds
    	// once.
    	browseDef.init();
    	this.browseDef = browseDef; 
    }
    /**
     * Get the BrowseDef for this Browse.
     * @return The BrowseDef for this Browse.
     */
    public BrowseDef getBrowseDef() { return browseDef; }
    
    
    /**
     * Perform the appropriate browse and return the table results.
     * @param inVO The ApplicationVO containing the relevant input data for the browse.
     * @return Results from browse.
     * @throws BasicBOBeanException 
     */
    public ApplicationVO browse(ApplicationVO inVO) throws BasicBOBeanException {    	
        String tableRowIndexVal;
        // Stays -1 when the child parameters carry no row index.
        int tableRowIndex = -1;

    	Utils.traceMsg( "Input VO=" + inVO, Utils.DEBUGGING);
        // The "_CHILD_PARAMETERS" object is required here; getValue is called on it without a null
        // check.
        ApplicationVO childParamVO = (ApplicationVO)inVO.getObject("_CHILD_PARAMETERS");
        tableRowIndexVal = childParamVO.getValue(TABLE_ROW_INDEX);

        if (tableRowIndexVal != null) {
        	// The invariant service parses the index the same way whatever the user's locale,
        	// which matters because the value is a table position, not user-facing text.
        	NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
    		tableRowIndex = numberGlobalizationService.parseAsInteger(tableRowIndexVal);
        }
        
        // Passed to handleBrowse as an Integer, with -1 meaning no row index was supplied.
        inVO.setObject(TABLE_ROW_INDEX, new Integer(tableRowIndex));

    	//Find the results
    	ApplicationVO retVO = handleBrowse(inVO);

   	// This must follow handleBrowse because it reads the row display attributes that handleBrowse
   	// put on the result.
   	setDisplayAttributes(retVO);

   	retVO.setObject(TITLE, browseDef.getTitle());

   	retVO.setValues(TABLE_HEADER_KEYS, browseDef.getHeaderKeyList());	    

   	// Always set, because getCancelConfirmationTitle falls back to a default message.
   	retVO.setObject(CANCEL_CONFIRMATION_TITLE, browseDef.getCancelConfirmationTitle());
    	
    	// The message has no default, so the key is left out of the VO when none was configured.
    	if(browseDef.getCancelConfirmationMessage()!=null)
    		retVO.setObject(CANCEL_CONFIRMATION_MESSAGE, browseDef.getCancelConfirmationMessage());

   	retVO.setTableColumnSequence(TABLE_ID, browseDef.getColumnSequenceList());

   	Utils.traceMsg( "Browse return VO=" + retVO, Utils.DEBUGGING);

     return retVO;
    }

    /**
     * Method that does the actual work of the standard browse.
     * 
     * @param inVO The input information for the browse
     * @return The output VO with the relevant browse information.  Errors are in the MessageSet.
     * @throws BasicBOBeanException 
     */
    public abstract ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException;
    
      	    
    /**
     * Perform the DynamicQuery
     * @param query The DynamicQuery to be performed.
     * @return The Data object with the query results
     * @throws BasicBOBeanException If exception occurs
     */
    protected Data executeQuery(DynamicQuery query) throws BasicBOBeanException{
    	// The row cap comes from the application's max-browse setting on every call.
    	int maximumResultRows = ApplicationSettingUtil.getMaxBrowseValue();
    	Data queryResult = base.executeQuery(query, true, maximumResultRows);
    	
    	if ( queryResult != null ) {
    		int count = queryResult.size();
    		// Reaching the cap exactly also sets the flag; with a cap of 200, a query capped at
    		// 200 rows cannot show whether a 201st existed.
    		if (count >= maximumResultRows) {
    			queryResult.put("MAX_ROWS_EXCEEDED",Boolean.TRUE);
    		}
    	}

    	Utils.traceMsg( "Row limit=" + maximumResultRows, Utils.DEBUGGING);
    	Utils.traceMsg( "Browse query string=" + query, Utils.DEBUGGING);
    	Utils.traceMsg( "Browse data result=" + queryResult, Utils.DEBUGGING);

    	return queryResult;
    }

    /**
     * Perform the DynamicQuery with a user specified number of max rows.
     * @param query The DynamicQuery to be performed.
     * @param maximumResultRows The maximum rows returned.
     * @return The Data object with the query results
     * @throws BasicBOBeanException If exception occurs
     */    
    protected Data executeQuery(DynamicQuery query, int maximumResultRows) throws BasicBOBeanException{
        	
    	// The query is capped at the caller's maximumResultRows.
    	Data queryResult = base.executeQuery(query, true,  maximumResultRows);
    	int resultRows = maximumResultRows;

    	if ( queryResult != null ) {
    		int count = queryResult.size();
    		if (count >= resultRows) {
    			queryResult.put("MAX_ROWS_EXCEEDED",Boolean.TRUE);
    		}
    	}
    	
    	Utils.traceMsg( "Row limit=" + resultRows, Utils.DEBUGGING);
    	Utils.traceMsg( "Browse query string=" + query, Utils.DEBUGGING);
    	Utils.traceMsg( "Browse data result=" + queryResult, Utils.DEBUGGING);
    	
    	return queryResult;
    }
    
    /**
     * Wrapper for the base getSubDynamicQuery method.  
     * @param filter Values specified by the user in the input VO
     * @param viewName The name of the view
     * @param fieldName The name of the column to perform the operation
     * @param operator The operator to use
     * @param subQueryContext Info about sub-query or union
     * @return The created DynamicQuery
     * @throws BasicBOBeanException - If an exception occurs
     */
    protected DynamicQuery getSubDynamicQuery(Data filter, String viewName, 
    	String fieldName, String operator, SubQueryContext subQueryContext) throws BasicBOBeanException {
    	return base.getSubDynamicQuery(filter, viewName, fieldName, operator, subQueryContext);
    }
    
    
    /**
     *  Perform the DynamicQuery
     * @param query The DynamicQuery to be performed.
     * @param subQueryContext Info about sub-query or union
     * @return The Data object with the query results
     */
    protected Data executeQuery(DynamicQuery query, SubQueryContext subQueryContext) {
    	// Unlike the other overloads this one writes no trace and declares no checked exception.
    	int maximumResultRows = ApplicationSettingUtil.getMaxBrowseValue();
    	Data resultData = base.executeQuery(query, maximumResultRows, subQueryContext );
    	
    	if ( resultData != null ) {
    		int count = resultData.size();
    		if (count >= maximumResultRows) {
    			resultData.put("MAX_ROWS_EXCEEDED",Boolean.TRUE);
    		}
    	}
    	
    	return( resultData );
    }
    
    /**
     * Set up a standard browse (no parameters needed to be added).  
     * @param query The DynamicQuery.
     * @return The ApplicationVO with the results of the browse.
     * @throws BasicBOBeanException The Exception
     */
    protected ApplicationVO standardBrowse(DynamicQuery query) throws BasicBOBeanException{
    	Data queryResult = executeQuery(query);    	
    	return createReturnVO(queryResult);
    }
    
    /**
     * Initialize the ApplicationVO to contain the appropriate ArrayLists
     * @param appVO The ApplicationVO
     * @param size initial size of the empty ArrayLists.
     */
    protected void initializeVO(ApplicationVO appVO, int size){  
    	// One empty list per view column, sized for the expected rows, so createReturnVO can add a
    	// value per row under each view column name.
    	List list = null;
    	for (int i =0; i<browseDef.getNumColumns(); i++) {
    		list = new ArrayList(size);
    		appVO.setValues(browseDef.getColumnDef(i).getViewColumnName(), list);
    	}
    }
      
   
    
    /**
     * Create the ApplicationVO with the appropriate column information. 
     * @param queryResult The result of the query
     * @return The created ApplicationVO
     */
    protected ApplicationVO createReturnVO(Data queryResult){
    	ApplicationVO retVO = new ApplicationVO();

		// User services format numbers and dates in the current user's locale.
		NumberGlobalizationServiceInterface numberService =  (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
    	
    	if ( queryResult != null ) {
    		initializeVO(retVO, queryResult.size());
    		// The overflow flag travels as the string "true" or "false"; "false" when the query
    		// did not set it.
    		retVO.setValue("MAX_ROWS_EXCEEDED", queryResult.getString("MAX_ROWS_EXCEEDED", "false"));
    		String val;
    		Object fieldValue;
    		String dbColumnName;
    		// Rows outer, columns inner: each list is at size i when add(i, val) runs, so values
    		// land in row order.
    		for(int i=0; i<queryResult.size(); i++){
    			for(int j=0; j<browseDef.getNumColumns();j++){
    				// Values are read by DB column name but stored under the view column name.
    				fieldValue = queryResult.get(browseDef.getColumnDef(j).getDBColumnName(), i);
    				dbColumnName = browseDef.getColumnDef(j).getDBColumnName();

    				//Case 1 - Field value is numeric
    				if (fieldValue instanceof Number) {
    					val = numberService.format( (Number )fieldValue);
    				
    					//Case 2 - Field value is a date or datetime
    				} else if (fieldValue instanceof DateTimeInterface) {    					
    					// Dates use the short date style and the medium time style.
    					val = dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.MEDIUM, (DateTimeInterface) fieldValue);
    				
    					//Case 3 - The CURRENT_REVISION field
    				} else if ("CURRENT_REVISION".equals(dbColumnName)) {
    					// Only the exact strings "true" and "false" are swapped for localized
    					// labels.
    					if ("true".equals(fieldValue)) {
    						val = getLocalizedText("true.default.LABEL");
    					} else if ("false".equals(fieldValue)) {
    						val = getLocalizedText("false.default.LABEL");
    					} else {
    						//any other value is shown as stored
    						val = queryResult.getString(browseDef.getColumnDef(j).getDBColumnName(), "", i);  						
    					}
    					
    					//Case 4 - Just a string by default
    				} else {		
    					// Null column values become the empty string.
    					val = queryResult.getString(browseDef.getColumnDef(j).getDBColumnName(), "", i);
    				}
    				(retVO.getValues(browseDef.getColumnDef(j).getViewColumnName())).add(i, val);
    			}  				
    		}  	  
    	}
    	return retVO;
    }
    
    /**
     * Create the ApplicationVO with the appropriate column information. Used by sys DynamicQuery
     * @param queryResult The VOlist of results from the query
     * @return The created ApplicationVO
     * @throws BasicBOBeanException The exception
     */
    protected ApplicationVO createReturnVO(DTOListInterface queryResult) throws BasicBOBeanException {
    	ApplicationVO retVO = new ApplicationVO();

    	// A null or empty list gives a VO with no column lists and no MAX_ROWS_EXCEEDED value.
    	if (queryResult == null) {
    		return retVO;
    	}

        List results = queryResult.getResults();

    	if (results == null || results.size() == 0) {
    		return retVO;
    	}

    	initializeVO(retVO, results.size());
    	retVO.setValue("MAX_ROWS_EXCEEDED", String.valueOf(queryResult.isMaxRowsExceeded()));

        //Get the first item in order to get the class type, so the correct EntityMapper can be selected
    	Object result = results.get(0);

    	//Create a temporary ApplicationVO to hold the results
    	ApplicationVO tmpVO = new ApplicationVO();
        // The mapper is chosen from the first element's class, so every element must be of a type
        // that mapper can handle.
        tmpVO = MapperFactory.instance().getMapper( result.getClass() ).mapVOToAppVO(results, tmpVO);
    	
    	for(int j=0; j<browseDef.getNumColumns();j++){
    		// Lists are taken by DB column name from the mapped VO and put under the view column
    		// name, replacing the lists from initializeVO.
    		retVO.setValues(browseDef.getColumnDef(j).getViewColumnName(), tmpVO.getValues(browseDef.getColumnDef(j).getDBColumnName()));
    	}	  
    	return retVO;
    }
 
    
    /**
     * Select the first enabled row of the browse result table.
     * @param appVO The ApplicationVO.
     */
    protected void setDisplayAttributes(ApplicationVO appVO) {
	List attrs = null;
	
        // Row 0 stays selected when there are no row attributes or every row is disabled.
        int firstEnabledIndex = 0;
  
        //get the first enabled row
        attrs = appVO.getDisplayAttributesList("_BROWSE_RESULT_ROWS");
        if (attrs != null){
        	int numAttrs  = attrs.size();
        	boolean found = false;
        	// Stops at the first enabled row; with rows 0 and 1 disabled and row 2 enabled, index
        	// 2 is selected.
        	for(int i=0; i<numAttrs && !found; i++){
        		if (!((DisplayAttributes) attrs.get(i)).isDisabled()) {
        			firstEnabledIndex = i;
        			found = true;
        		} 
        	}
        }

    	appVO.setTableSelectedRowIndex(TABLE_ID, Integer.toString(firstEnabledIndex));
    }
    
    /**
     * Get the value from the child parameters
     * @param appVO The ApplicationVO.
     * @param key The key.
     * @return The value associated with the key.
     */
    protected String getChildParamValue(ApplicationVO appVO, String key){
 	       // Requires "_CHILD_PARAMETERS" to be present; getValue is called on it without a null
 	       // check.
 	       ApplicationVO childParamVO = (ApplicationVO)appVO.getObject("_CHILD_PARAMETERS");
 	       return childParamVO.getValue(key);
    }
    
    /**
     * Get the browse scenario from child parameters.
     * @param appVO The ApplicationVO.
     * @return The browse scenario.
     */
    protected String getBrowseScenario(ApplicationVO appVO) {    	
	    // A scenario in the child parameters wins over one at the top level of the VO.
	    String browseScenario = getChildParamValue(appVO, BROWSE_SCENARIO);
	    if (browseScenario != null) {
	    	return browseScenario;
	   	}
    	return appVO.getValue(BROWSE_SCENARIO);	
    }
    
    /**
     * Return the primary id.
     * @param appVO The ApplicationVO.
     * @return The primary id.
     */
    protected String getPrimaryId(ApplicationVO appVO){
    	return getChildParamValue(appVO, PRIMARY_ID);
    }

    /**
     * Return the revision id.
     * @param appVO The ApplicationVO.
     * @return The revision id.
     */
    protected String getRevisionId(ApplicationVO appVO) {
    	return getChildParamValue(appVO, REVISION_ID);
     }

    /**
     * Return the context name.
     * @param appVO The ApplicationVO.
     * @return The context name.
     */
    protected String getContextName(ApplicationVO appVO) {
    	return getChildParamValue(appVO, CONTEXT_NAME);
    }

    /**
     * Return the currently entered user search value
     * @param appVO The ApplicationVO.
     * @return The current search value.
     */
    protected String getSearchValue(ApplicationVO appVO) {
    	return appVO.getValue(SEARCH_VALUE);
    }
    
    
    /**
     * Filter Data by only returning the rows whose field value starts with the mask.
     * @param data The data to be filtered
     * @param field The field to be checked
     * @param mask The mask
     * @return The filtered data
     */
    protected Data like(Data data, String field, String mask) {

        Data result = new Data();
        Enumeration elements;
        Object value;
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

        // Null or empty data, a null field or a null mask give an empty Data rather than null.
        if (Utils.isEmpty(data) || field == null || mask == null)return result;

        String key;
        int index = 0;
        String str;

        for (int i = 0; i < data.size(); i++) {
            // The field must hold String values, or the cast throws ClassCastException.
            str = (String) data.get(field, i);
            // Empty field values never match, even against an empty mask.
            if (!Utils.isEmpty(str) && mask != null && textService.startsWith(str, mask)){

                //Add the appropriate objects back into the Data
                elements = data.getElementNames(i);
                while (elements.hasMoreElements()) {
                    key = (String)elements.nextElement();
                    value = data.get(key, i);
                    // Matching rows are renumbered from 0; if rows 1 and 3 of four match, they
                    // become rows 0 and 1.
                    result.put(key, value, index);
                }
                index++;
            }
        }

        return result;
    }

    /**
     * Update the data at field to uppercase
     * @param data The data to be converted to uppercase.
     * @param field The field in the Data object
     */
    protected void upper(Data data, String field){
	String str;
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

    	if (Utils.isEmpty(data))return;

    	for (int i=0; i<data.size(); i++) {
    		// The field must hold String values, or the cast throws ClassCastException.
    		str = (String)data.get(field, i);
    		data.put(field, textService.toUpperCase(str), i);
    	}

    }

    /**
     * Update the data at field to a substring of itself
     * @param data The data to be updated.
     * @param field The field in the Data object
     * @param begin The first character to include in the substring.
     * @param length The length of the substring
     */
    protected void substr(Data data, String field, int begin, int length){

          int size;
          String str;
          TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

          if (Utils.isEmpty(data))return;

          for (int i=0; i<data.size(); i++) {
             str =(String) data.get(field, i);
              // Null or empty values are written back unchanged.
              if (!Utils.isEmpty(str)){
                size = str.length();
                // A value shorter than begin becomes the empty string; otherwise the text from
                // begin on is kept, then cut to at most length characters.
                if (size < begin)str = "";
                else {
                  str = textService.substring(str, begin, size);
                  if (str.length() > length)str = textService.substring(str,0,length);
                }
             }
           data.put(field, str, i);
          }
     }

/* Utility Methods */

    /**
     * Get a localized TEXT for the given key
     * @param key the key for the TEXT
     * @return the localized text for the given key
     */
    static protected String getLocalizedText(String key) {
	ResourceBundleGlobalizationServiceInterface service =  (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
	// The key itself is passed as the default text for the lookup.
	return service.getString(key, key);
    }
    
    /**
     * This method fully localizes the incoming field value.
     * @param bundle be the localization services
     * @param value the value to localize
     * @return the localized value
     */
	final protected String localizeFieldValue(ResourceBundleGlobalizationServiceInterface bundle, String value) {
		String result = value;
		// Only values whose trimmed text starts with "I18N" are localized; others, and null, come
		// back as passed.
		if(value != null && value.trim().startsWith("I18N")) {
			// it needs to be replaced
			int start = value.indexOf('[');
			int end = value.lastIndexOf(']');
			// The key lies between the first '[' and the last ']'; "I18N[status.LABEL]" gives
			// "status.LABEL", while "I18N[]" or a value with no brackets is returned unchanged.
			if(start != -1 && end != -1 && (start+1) < end) {				
				String key = value.substring(start+1, end).trim();
				try {
					result = bundle.getString(key);
				} catch (MissingResourceException mre) {
					// A missing bundle entry yields the bare key rather than the original
					// "I18N[...]" text.
					result = key;
				}
			}
		} 
		return result;		
	}	

	/**
	 * Localizes the named field in every row of the data.
	 * @param data the data to update
	 * @param name the field to localize
	 */
	final protected void localizeFields(Data data, String name) {
		if(data != null) {
			ResourceBundleGlobalizationServiceInterface bundle =  (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			String description;			
			for(int i = 0; i < data.size(); i++) {
				// Null field values go through localizeFieldValue and are put back as null.
				description = data.getString(name,null,i);
				description = localizeFieldValue(bundle,description);
				data.put(name,description,i);
			}
		}
	}
    
}
