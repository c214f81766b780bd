package com.sap.me.frame;

import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

/**
 * The BOInterface is the base link in the BO tree which extends to CRUD processing.<br><br>
 *
 */
public interface BOInterface extends CRUDInterface {
	
	static public String _classRevision_ = "$Revision: #1 $";
	
	/**
	 * Column and key names used in Data objects and templates.
	 */
	final static String HANDLE_COL = "HANDLE";
	final static String SITE_COL = "SITE";
    final static String TEMPLATE = "TEMPLATE";
    final static String DOT = ".";
    final static String SUB_TABLES="SUB_TABLES";
    final static String HANDLE_PREFIX = "HANDLE_PREFIX";
    final static String EFFECTIVITY_CONTROL_COL = "EFFECTIVITY_CONTROL";
    final static String CREATED_DATE_TIME_COL = "CREATED_DATE_TIME";
    final static String MASTER_SUFFIX = "_MASTER";
    final static String MODIFIED_DATE_TIME_COL = "MODIFIED_DATE_TIME";
    final static String TRUE_STR = "true";
    final static String FALSE_STR = "false";

    final static String LOGGED_USER_BO = "LOGGED_USER_BO";
    
	//Audit Log Action types
	final static String CREATE_ACTION = "CREATE";
	/**
	 * Audit log action names.
	 */
	final static String UPDATE_ACTION = "UPDATE";
	final static String DELETE_ACTION = "DELETE";
	
	final static String TABLE_NAME = "TABLE_NAME";
	final static String REVISION_COL = "REVISION";
	final static String CURRENT_REVISION_COL = "CURRENT_REVISION";
    final static String KEEP_SUB_TABLE_DATA = "KEEP_SUB_TABLE_DATA";

	/**
	 * Any revision indicator
	 */
	final static String ANY_REVISION_IND="*";
	/**
	 * Current revision indicator
	 */
	final static String CURRENT_REVISION_IND="#";
    final static String EMPTY_STRING = "";
	final static String ALLOW_NON_UNIQUE_ROWS = "ALLOW_NON_UNIQUE_ROWS";
	
	/**
	 * Separates key parts; it is the same character as BOHandle._DELIM.
	 */
	final static char KEY_SEPARATOR = ',';
    final static String DX_DUMMY_USER="DX_DUMMY_USER";
    final static int MAX_EXPR_IN_LIST = 1000; // Maximum expressions to allow in a list
    
	
/**
 * Get default wip datasource
 * @return BODataSource
 */
public BODataSource getWipDataSource();
/**
 * Get default ods datasource
 * @return BODataSource
 */
public BODataSource getOdsDataSource();
/**
 * Get default report datasource
 * @return BODataSource
 */
public BODataSource getReportDataSource();

/**
 * Get a template definition by table
 * @param tableName 
 * @return template definition
 */
public TemplateDefinition getTemplateDefinitionByTableName(String tableName);

/**
 * Add the bean that this bean depends upon
 *
 * @param boTemplate 
 * @param revisionable boolean
 */
public void addBeanTemplate(BOTemplate boTemplate, boolean revisionable);

/**
 * Add the bean that this bean depends upon
 * @param boTemplate
 */
public void addDependentTemplate(BOTemplate boTemplate);

/**
 * Add the bean that this bean depends upon
 *
 * @param boTemplate 
 * @param dateValidity
 */
public void addDependentTemplate(BOTemplate boTemplate, boolean dateValidity);

/**
 * getHandleFromData
 *
 * @param lookupData
 * @param siteVal
 * @param segmentTemplate
 * @return the handle
 * @throws BasicBOBeanException
 */
public String getHandleFromData(Data lookupData, String siteVal, TemplateElement segmentTemplate) throws BasicBOBeanException;

/**
 * Parses the handle string of the given generic BO.
 */
public Data parseGBOHandle(String gboName, String handleString) throws BasicBOBeanException;

/**
 * Parses the handle string of the given BO and table.
 */
public Data parseHandle(String boName, String tableName, String handleString) throws BasicBOBeanException;

/**
 * ignoreColumn
 * @param column The column name
 * @return boolean value
 */
public boolean ignoreColumn(String column);

/**
 * recordExists
 *
 * @param tableName
 * @param handleVal
 * @return true if a matching record exists
 */
public boolean recordExists(String tableName, String handleVal) ;

/**
 * Accessor method for Revisionable slot.
 */
public boolean isRevisionable() ;
/**************************************************************************/

	/**
	 * Validates the handle.
	 * @param handle BOHandle
	 * @return true if the handle is valid
	 */
	public boolean isValid(BOHandle handle) throws BasicBOBeanException;
	/**
	 * Validate if the column value has a fk relationship. 
	 * Raises an exception if the parent piece is not found.
	 *
	 * @param columnName
	 * @param columnValue
	 * @param primTable
	 */
	public void validateRef(String columnName, String columnValue, String primTable) throws BasicBOBeanException;
	
	
	/**
	* Validates a column value.
	* @param columnName java.lang.String
	* @param type java.lang.String
	* @param value java.lang.Object
	*/
	public Object validateValueInternal(String columnName, String type, Object value) throws BasicBOBeanException;
	
	/**
	 * Create the template name for the given table name<br>
	 * Input table names may or may not contain site information. 
	 * This method does the following:
	 *   - split the input table name using "." delimiter
	 *   - if the token array has a length of 2, it is assumed that the site name is prepended to the table name
	 *   - ignore the site name (if present) and extract the actual table name and return it (table names are always singular)  
	 * 
	 *
	 * @param tableName 
	 * @return TemplateName 
	 */
	public	String createALTableName(String tableName);
	
	/**
	 *	Marks an ID of the given type at the site as archived, or as no longer archived
	 *@param site
	 *@param id
	 *@param type
	 *@param archiving
	 */
	public void setArchivedFlag(String site, String id, String type, boolean archiving) throws BasicBOBeanException;

/**
 * Returns the current revision of the object described by data in tableName.
 */
public String getCurrentRevision(String tableName, Data data) throws BasicBOBeanException;
public String getCustomProperty(BOHandle handle, String propertyName) throws BasicBOBeanException;

/**
 * Fills out an object's data from the database. Input
 * can either be a fully formed handle, or pieces of the primary key.
 *
 * @param lookupData Data is a Data Set with key values
 * @return Data is the Data Object representing a table
 * @throws BasicBOBeanException
 */
public Data keyFieldRead(Data lookupData) throws BasicBOBeanException;
/**
 * Checks a key component for illegal characters; fieldName names it in the error message.
 */
public void checkIllegalKeyCharacters(String component, String fieldName) throws BasicBOBeanException;

/**
 * buildSQLDateRange builds a date to be used for performing a date range query. 
 * @param numberOfDays : number
 */
public DateTimeInterface buildSQLDateRange(BigDecimal numberOfDays);

/**
 * The overloads with an index read that row of inputData; the others take no row.
 */
public BigDecimal getRequiredBigDecimal(Data inputData, String columnName) throws BasicBOBeanException;

public BigDecimal getRequiredBigDecimal(Data inputData, String columnName, int index) throws BasicBOBeanException;

public DateTimeInterface getRequiredDateTime(Data inputData, String columnName) throws BasicBOBeanException;

public DateTimeInterface getRequiredDateTime(Data inputData, String columnName, int index) throws BasicBOBeanException;

public Boolean getRequiredBoolean(Data inputData, String columnName) throws BasicBOBeanException;

public Boolean getRequiredBoolean(Data inputData, String columnName, int index) throws BasicBOBeanException;

public BOHandle getRequiredHandle(Data inputData, String columnName) throws BasicBOBeanException;

public BOHandle getRequiredHandle(Data inputData, String columnName, int index) throws BasicBOBeanException;

public Object getRequiredInput(Data inputData, String columnName) throws BasicBOBeanException;

public Object getRequiredInput(Data inputData, String columnName, int index) throws BasicBOBeanException;

/**
 * Display a "missing input" to the user
 * @param s the missing input
 */
public void abortMissingInput(String s) throws BasicBOBeanException;
/**
 * Display a "bad input" to the user
 * @param s the bad input
 */
public void abortInvalidInput(String s) throws BasicBOBeanException;

/**
 * Display a "bad input" to the user
 *
 * @param s 
 * @param replacement 
 */
public void abortInvalidInput(String s, Object replacement) throws BasicBOBeanException;

/**
 * Same three-string shape as BOContext.abortNoColumnTemplate, though the parameter names differ.
 */
public void abortNoColumnTemplate(String columnName, String beanName, String tableName) throws BasicBOBeanException;

/**
 * The overload with an Exception also carries the cause.
 */
public void abort(int errorId, Data inputData) throws BasicBOBeanException;

public void abort(int errorId, Data inputData, Exception e) throws BasicBOBeanException;

public void abort(BasicBOBeanException e) throws BasicBOBeanException;

/**
 * Counts the revisions in tableName of the object whose keyNames have the values in keyValues.
 */
public int getRevCount (String tableName, List<String> keyNames, Data keyValues) throws BasicBOBeanException;

/**
 * True if the table, when not the main table, or one of its sub-tables is date sensitive.
 */
public boolean tableHasAnyDV(String tableName);

/**
 * onlyValidDV and validDate select which date-versioned rows are returned.
 */
public Data findCurrentDV(Data inputData, String tableName, boolean onlyValidDV, String validDate) throws BasicBOBeanException;

/**
 * Reads the custom fields of the table into the validation data.
 */
public void readCustomFields(String tableName, Data validationData)
throws BasicBOBeanException;
/**
 * Updates the validation data after a create.
 */
public void updateValidationDV(String tableName, Data parentHandles, Data inputData) throws BasicBOBeanException;

/**
 * Validates creationData (when validate is set) and creates its rows; beanHandle is the handle of the owning main row, defValues holds the parent's HANDLE and SITE.
 */
public void validateAndCreate(String tableName, Data creationData, String beanHandle, Data defValues, boolean validate, boolean update) throws BasicBOBeanException;

/**
 * Handler that records the create, update and delete actions named above.
 */
public AuditLogHandler getAuditLogHandler();

/**
 * Returns the references of the given part in the table.
 */
public Vector getRefs(String tableName, String partName) throws BasicBOBeanException;

/**
 *
* @param tableName
* @param lookupData
* @throws BasicBOBeanException
*/
public void deleteCustomFields(String tableName, Data lookupData) throws BasicBOBeanException;
}
