package com.sap.me.frame;

import com.sap.me.common.domain.CustomFieldDO;
import com.zaltero.frame.utils.Compatibility;
import com.sap.me.customdata.CustomDataDTO;
import com.sap.me.customdata.CustomFieldDefBOInterface;
import com.sap.me.frame.configuration.metadata.BasicOverrideConstraint;
import com.sap.me.frame.configuration.metadata.FieldOverrideConstraintServiceInterface;
import com.sap.me.frame.configuration.metadata.MetaDefinitionConverter;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.ObjectTemplateFactoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Handle;
import com.sap.me.numbering.IDUsedBOInterface;
import com.zaltero.frame.proxy.ServiceInitializationException;
import com.zaltero.frame.service.ServiceFactoryException;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/** Base class for CRUD Methods
 * This class contains an implementation of most of the methods in the CRUDInterface.
 * It also contains services to support the crud methods including, data life cycle listener,
 * error methods, DX methods, meta data services, handle methods, etc.
 * <p>
 * $Revision: #1 $
 */

public class BaseDAO implements BaseDAOInterface {
	
	public static final String _classRevision_ = "$Revision: #1 $";

	private String EFF_START_DATE_COL = "EFF_START_DATE";
	private String EFF_END_DATE_COL = "EFF_END_DATE";
	private String VALID_FROM_COL = "VALID_FROM";
	private String VALID_TO_COL = "VALID_TO";
	private String VALID_DV_TAG = "VALID_DV";
	private String PREFIX = "TABLE_";
	private String REVISION_COUNT = "REVISION_COUNT";
	/**
	 * This separator divides the handle prefix from the key values.
	 */
	private char PREFIX_KEY_SEPARATOR = ':';
	protected String ATTRIBUTE_COL = "ATTRIBUTE";
	
	protected String VALUE_COL = "VALUE";
	private String CUSTOM_FIELDS_TABLE = "CUSTOM_FIELDS";
	private String CUSTOM_FIELD_DEF_TABLE = "CUSTOM_FIELD_DEF";
	private String REM_HANDLE_STR = "REM_HANDLE_STR";
	private String KEY_VAL = "KEY_VAL";
	private boolean revisionable = false;
	private String ROW_COUNT = "ROW_COUNT";
	
	private final AuditLogHandler auditLogHandler;
	private DataLifeCycleListenerInterface dataLifeCycleListener;
	
	/**
	 * 1440 is 24 times 60, the number of minutes in a day.
	 */
	private BigDecimal MinutesInDay = new BigDecimal(1440);
	
	private Data properties;
	protected String mainTable = null;	 
	protected BODataSource wipDataSource; 
	protected BODataSource odsDataSource;
	protected BODataSource reportDataSource; 

	protected MetaRepositoryInterface metaRepository = null;

	
	/** Default Constructor
	 * 
	 */
	public BaseDAO() {
		// The meta repository must be in place before any table definition is set up.
		initializeMetaRepositoryService();
		auditLogHandler = createAuditLogHandler();
	}
	
	private void initializeMetaRepositoryService() 
	{
		metaRepository = (MetaRepositoryInterface)ServiceLocator.getService("MetaRepository");
	}
	
	/** Secondary Constructor
	 * 
	 */
	public BaseDAO(String mainTableName) {
		// The table name is set after the default setup, since setting it loads the template
		// definitions.
		this();
		setMainTableName(mainTableName);

	}
	
	
	/** called by setMainTableName
	 * This method is called by the main table name is set.
	 * 
	 * 
	 */
	@Override
	public void initializeTemplateDefinition() {

		String mainTableName = getMainTableName();
		ObjectTemplateFactoryInterface objectTemplateFactory = (ObjectTemplateFactoryInterface) ServiceLocator.getService("ObjectTemplateFactory");
		// The template factory is initialized before the repository is asked for the table's
		// definition.
		objectTemplateFactory.initialize();
		TemplateDefinition mainTemplateDefinition = getTemplateDefinitionByTableName(mainTableName);
		// A table without loaded meta data cannot be used, so setup stops here.
		if (mainTemplateDefinition == null) 
			throw new AppRuntimeException("Meta data for table %s were not loaded", new Object[] { mainTableName });

		revisionable = mainTemplateDefinition.isRevisionable();
		Data templateDefData = (Data)metaRepository.getFormattedTemplateDefinition(mainTemplateDefinition.getDoClassName());
		// Each row of the formatted definition can hold several tables. Each one is registered as
		// "TABLE_<name>".
		for (int i = 0; i < templateDefData.size(); i++) {
			Enumeration e = templateDefData.getElementNames(i);
			while (e.hasMoreElements()) {
				String tableName = (String) e.nextElement();
				Data tableDef = (Data)templateDefData.get(tableName, i);
				addTableDef(tableName, tableDef);
			}
		}
		initializeDataLifeCycleListener(mainTemplateDefinition);
	}
	
	protected void initializeDataLifeCycleListener(TemplateDefinition templateDefinition) {
		// A listener already set, for example through setDataLifeCycleListener, is kept.
		if (dataLifeCycleListener != null)
			return;

		dataLifeCycleListener = (DataLifeCycleListenerInterface) ServiceLocator.getService("com.sap.me.common", "DefaultDataLifeCycleListener");
		dataLifeCycleListener.setDomainObjectClass(templateDefinition.getDoClass());

	}

	/**
	 * @return the dataLifeCycleListener
	 */
	@Override
	public DataLifeCycleListenerInterface getDataLifeCycleListener() {
		return dataLifeCycleListener;
	}
	
	@Override
	public TemplateDefinition getTemplateDefinitionByTableName(String tableName) {
		if(metaRepository == null) 
			initializeMetaRepositoryService();
		return metaRepository.getTemplateDefinitionByTableName(tableName);
	}
	
	protected AuditLogHandler createAuditLogHandler() 
	{
		return new AuditLogHandler(this, null, null);
	}
	
	/** create a database row. Here is a summarized list of method tasks:
	 *  <p>saves audit log information</p>
	 *  <p>add the created date and modified date values to the input</p>
	 *  <p>call the recursive method "validateAndCreate" to create the rows in the database.</p>
	 *  <p>write the audit log information</p>
	 *  <p>call the data lifecycle "afterCreate" method</p>
	 * @param data name/value pairs to be used in creating record(s).
	 * @throws BasicBOBeanException 
	 */
	@Override
	public void dbCreate(Data data) throws BasicBOBeanException {
		dbCreate(data, true, false);
	}
	
	/** create a database row. Here is a summarized list of method tasks:
	 *  <p>saves audit log information</p>
	 *  <p>add the created date and modified date values to the input</p>
	 *  <p>call the recursive method "validateAndCreate" to create the rows in the database as requested by the validate parameter.</p>
	 *  <p>write the audit log information as requested by the noAuditLog parameter.</p>
	 *  <p>call the data lifecycle "afterCreate" method</p>
	 * @param data name/value pairs to be used in creating record(s).
	 * @param validate This parameter indicates if the data or table definitions will be validated.
	 * @param noAuditLog This parameter indicates if no audit log is written. Normally, set to false.
	 * @throws BasicBOBeanException 
	 */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
        DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

		Utils.traceEntryData(data);

		auditLogHandler.saveAuditLogInfo(data, noAuditLog);

		// All rows get the same timestamp, and any caller values for these two columns are
		// overwritten.
		DateTimeInterface dateNow = dateInvService.createDateTime();
		int counter;
		for (counter = 0; counter < data.size(); counter++) {
			data.put("CREATED_DATE_TIME", dateNow, counter);
			data.put("MODIFIED_DATE_TIME", dateNow, counter);
		}

		// Audit information is saved before the insert and written after it, then afterCreate
		// runs.
		validateAndCreate(mainTable, data, null, null, validate, false);
		auditLogHandler.performAuditLogWork(data, "CREATE");
		dataLifeCycleListener.afterCreate(data);
	}
	

	/** Create database rows without audit log rows.
	 * @param data - name/value pair of columns and values that set to be persistent.
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
  */
	@Override
	public void dbCreateNoAuditLog(Data data) throws BasicBOBeanException {
		dbCreate(data, true, true);
	}
	

	/**
	 * Create and then read database rows.  (See "dbCreate(Data)" and "keyFieldRead(Data)")
	 * @param data name/value pairs to be used in creating and reading record(s).
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
  */
	@Override
	public Data dbCreateAndRead(Data data) throws BasicBOBeanException {
		dbCreate(data);
		// The created rows are read back by their key columns.
		return keyFieldRead(data);
	}



	/** Read database rows that contain matching name/value columns.
	 * @param data - name/value pairs of columns and values that are to be used as "query by example" searches to obtain matching records.
	 * @return Data a Data element is returned containing the columns requested.
 	*/

	@Override
	public Data dbRead(Data data) throws BasicBOBeanException {

		return dbRead(mainTable, data, false, true, null, false);
	}
	
	
	/** Read database rows that contain matching name/value columns. The other parameters in this version of this methods provide more capabilities in reading data from the
	 * database.  "parse" on a column in the returning result, if the column contains a reference to another database row or object, it is parsed to allow easier access to the
	 * key of this row or object. "validate" will determine if the column values will validated by the meta data template. The parameter "validDate" and "onlyValidDV" work
	 * together to allow the reading of time sensitive data. "validDate" provides information of what time the data is to be read. "onlyValidDV" identifies if only the data that was
	 *  valid during the "validDate" time or not.
	 *     
	 * @param tableName
	 * @param data name/value pairs of columns and values that are to be used as "query by example" searches to obtain matching records.
	 * @param parse a boolean variable that will control if the result will be parsed or not.
	 * @param validate a boolean variable that will control if the data will be validated.
	 * @param validDate identifies the time sensitive time frame. Setting this value to null will disable the time sensitive read capability. 
	 * @param onlyValidDV a boolean value that identifies if the read result includes rows that are valid within the "validDate" time frame or not.
	 * @return Data. a Data element is returned containing the columns requested.
	 *
	 * <pre>
	 *
	 *  Example:
	 *  
	 * 		Data inData = new Data("SITE","SADSF23");
	 * 		Data reads = myImplCRUDService.dbRead(tableName, inData, true , true, "20110405.0900044", false); 
	 *  
	 * </pre>
 	*/


	@Override
	public Data dbRead(String tableName, Data data, boolean parse, boolean validate, String validDate, boolean onlyValidDV) throws BasicBOBeanException 
	{
		Utils.traceEntryData(data);
		Data result = recursiveRead(tableName, data, parse, validate, validDate, onlyValidDV);
		dataLifeCycleListener.afterLoad(result);
		return result;
	}
	
	
	/** Read database rows that contain matching name/value columns. The column "parse" is set to "true".  If the column contains a reference to another database row or object,
	 * it is parsed to allow easier access to the key of this row or object. "validate" is set to "true".
	 *  The time sensitive operations are ignored. 
	 * @param data name/value pairs of columns and values that are to be used as "query by example" searches to obtain matching records.
	 * @return Data a Data element is returned containing the columns requested.
	 */
	@Override
	public Data dbReadParseRef(Data data)throws BasicBOBeanException{
		
		return dbRead(mainTable, data,   true, true, null, false);
		
	  }
	
	/** Read database rows that contain matching name/value columns. The column "parse" is set to "true".  If the column contains a reference to another database row or object,
	 * it is parsed to allow easier access to the key of this row or object. "validate" is set to "true". The time sensitive operations are ignored. 
	 * @param data name/value pairs of columns and values that are to be used as "query by example" searches to obtain matching records.
	 * @return Data a Data element is returned containing the columns requested.
	 */
	
	@Override
	public Data dbReadValidateInputParseRef(Data data)throws BasicBOBeanException{
		return dbRead(mainTable, data,   true, true, null, false);
		
	}


	/** Reads the logical data from the values.
	 * <p>
	 * A logical get is reading with a matching current time, all tables get read in their entirety.
	 * </p>
	 * @param data name/value pairs of columns and values that are used to read a record.
	 * @return Data a Data element is returned containing the columns requested.
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */
	@Override
	public Data dbReadMarkDV(Data data) throws BasicBOBeanException 
	{
		return dbReadMarkDV(data, TimeAndDateComponentUtils.getTodayDateComponent()); 
	}
	

	/**
	 * 
	 * Reads the logical data from the values.
	 *<p>
	 * A logical get with a specific criteria on the "valid_dv" value, all tables get read in their
	 * entirety and newly valid rows are marked.
	 * </p>
	 *<p>A column with the name: VALID_DV, gets created dynamically and set to Boolean true on the valid row of each date sensitive sub-table.</p>
	 *
	 * @param data name/value pairs of columns and values that are used to read a record.
	 * @param validDate identifies the time sensitive time frame. Setting this value to null will disable the time sensitive read capability. 
	 * @return Data a Data element is returned containing the columns requested.
	 * 
	 * <pre>
	 * 
	 * Example:
	 *   
	 * 		Data inData = new Data("SITE","Sadasf232");
	 * 		Data readResults = myImplCRUDService.dbReadMarkDV(inData, "20110407.0610044");
	 * 
	 * 
	 * </pre>
	 * 
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */
	@Override
	public Data dbReadMarkDV(Data data, String validDate) throws BasicBOBeanException 
	{
		return dbRead(mainTable, data,   false, true, validDate, false);
	}
	

	/** Same capabilities as "dbRead", plus only valid data will be returned based on this moment in time (NOW) on a Create or
	 * Update EJB that deals with date driven sub-tables like Bill of Material. 
	 * (Important Note: For this EJB the  sub-table name: "VALID_DV" is a reserved name,
	 * thus should never be used by the programmer for any other purpose.)
	 * If there is no date sensitive information, then this command is identical
	 * to "dbRead"
	 * @param data name/value pairs of columns and values that are to be used as a "query by example" search to obtain matching records.
	 * @return Data when successful, a Data element is returned containing the list of columns requested.
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */
    @Override
    public Data dbReadOnlyValidDV(Data data) throws BasicBOBeanException
	{
		return dbReadOnlyValidDV(data, TimeAndDateComponentUtils.getTodayDateComponent());
	}
	
	
	/** This is an identified criteria read on a Create or
	 * Update EJB that deals with date driven sub-tables like Bill of Material. 
	 * (Important Note: For this EJB the  sub-table name: "VALID_DV" is a reserved name,
	 * thus should never be used by the programmer for any other purpose.)
	 * If there is no date sensitive information, then this command is identical
	 * to "dbRead"
	 * @param data name/value pairs of columns and values that are to be used as a "query by example" search to obtain matching records.
	 * @param validDate, the point in time criteria, must be in the TimeAndDateComponent-format 'YYYYMMDD.HHMMSSms', e.g. '20061231.133000000'
	 * @return Data when successful, a Data element is returned containing the list of columns requested.
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */

    @Override
    public Data dbReadOnlyValidDV(Data data, String validDate) throws BasicBOBeanException
	{
		return dbRead(mainTable, data,   false, true, validDate, true);
	}
	
	
	/** Reads the custom field definitions of a table for a site, falling back to the "*" site.
	 * 
	 * 
	 * @param tableName
	 * @param site
	 * @return a data object containing the defined table.
	 * @throws BasicBOBeanException
	 */

	@Override
	public Data dbReadCustomTableDef(String tableName, String site) throws BasicBOBeanException {
		Data tmp;
		if (hasCustomFields(tableName) == false)
			return null;
		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		stmt.append("SELECT * FROM ").append(CUSTOM_FIELD_DEF_TABLE);
		stmt.append(" WHERE TABLE_NAME = ").appendString(tableName);
		stmt.append(" AND SITE = ").appendString(site);
		tmp = wipDataSource.executeQuery(stmt);
		// Definitions for the site win, and "*" is used only when the site has none.
		if (tmp == null || tmp.size() <= 0) {
			stmt.clear();
			stmt.append("SELECT * FROM ").append(CUSTOM_FIELD_DEF_TABLE);
			stmt.append(" WHERE ").append("TABLE_NAME").append(" = ").appendString(tableName);
			stmt.append(" AND ").append("SITE").append(" = ").appendString("*");
			tmp = wipDataSource.executeQuery(stmt);
		}
		return tmp;
	}

	
	/** update a database record. Here is a summarized list of method tasks:
	 * <p>read the audit log information from the Data object</p>
	 * <p>call abort if the keys are not set</p>
	 * <p>validate/set values in the business data</p>
	 * <p>call the data life cycle on update</p>
	 * <p>write the audit log information</p>
	 * <p>call the data lifecycle afterUpdate method</p>
	 * @param data provides the information to create the record.
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client. 
	 */
	@Override
	public void dbUpdate(Data data) throws BasicBOBeanException
    {
		dbUpdate(data, true, false, true);
    }
	
	
	/** update a database record. Here is a summarized list of method tasks:
	 * <p>read the audit log information from the Data object</p>
	 * <p>call abort if the keys are not set</p>
	 * <p>validate/set values in the business data</p>
	 * <p>call the data life cycle on update</p>
	 * <p>write the audit log information</p>
	 * <p>call the data lifecycle afterUpdate method</p>
	 * <p>for the sub-tables, call validateAndCreate, recursively</p>
	 * @param data name/value pairs of columns and values that are used to read a record.
	 * @param check a boolean variable that determines if the verification check is to be performed. When set to true, 
	 * the modified date and time is checked to ensure that the correct record is being updated. 
	 * @param noAuditLog a boolean variable that determines if no audit log record is to be written.
	 * @param validate a boolean variable that will control if the data will be validated.
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client. 
	 */
    @Override
    public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException
    {
    	DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

    	Utils.traceEntryData(data);

		auditLogHandler.saveAuditLogInfo(data, noAuditLog);

		Data boDef = this.getTableDef(mainTable);
		BOTemplate boTemplate = (BOTemplate)boDef.get("TEMPLATE");
		Vector keyNames = boTemplate.getKeyNames();
		
		// KEEP_SUB_TABLE_DATA is read from row 0 only and applies to every row of the update.
		String keepData = (String)data.get("KEEP_SUB_TABLE_DATA");
					
		int counter;
			for (counter = 0; counter < data.size(); counter++)
			{
				// We have to build the handle here since we need the key values not
				// the handle
				String prefix = (String)boDef.get("HANDLE_PREFIX");
				Data keyValues = new Data();
				Enumeration enumKeys = keyNames.elements();
								
				while(enumKeys.hasMoreElements()) {
					String tmpName = (String)enumKeys.nextElement();
					// Validations and record checks
					Object tmpValue = data.get(tmpName, counter);
					TemplateElement te = (TemplateElement)boTemplate.get(tmpName);

					// Every key column is required for an update; a missing one aborts with 10015.
					if (tmpValue == null) 
						abort(new BasicBOBeanException(10015, new Data("NAME", tmpName)));

					// A key given as Data is a reference and is turned into a handle, using the
					// SITE of the same row.
					if (tmpValue instanceof Data) {
						String newValue = null;
						String tmpSite = null;
						tmpSite =  (String)data.get("SITE", counter);
						newValue = getHandleFromData((Data)tmpValue, tmpSite, te);
						if (newValue != null)
							tmpValue = newValue;
						else {
							Data sub = new Data("VALUE", tmpValue);
							sub.put("COL", tmpName);
							abort(new BasicBOBeanException(10011, sub));
						}
					}
						
					// The validated key is written back, so the handle, the SET list and the
					// revision queries all use the same form.
					tmpValue = validateValueInternal(tmpName, te.getType(), tmpValue);
					data.put(tmpName, tmpValue, counter);
					
					// Save the key values for future use
					if (tmpValue != null)
						keyValues.put(tmpName, tmpValue);
				}
				
				// The handle is always rebuilt from the keys, and any HANDLE passed in by the
				// caller is overwritten.
				String handleVal = buildHandle(prefix, boTemplate, keyValues);
				data.put("HANDLE", handleVal, counter);
				// The listener receives the whole data once per row, not just the current row.
				dataLifeCycleListener.onUpdate(data);
				//Check for record existence
                boolean exists = recordExists(mainTable, handleVal);
                if(exists == false) {
					Data sub = new Data("NAME", mainTable);
					sub.put("HANDLE", handleVal);
					abort(new BasicBOBeanException(10014, sub));
                }
				
				// Now we build the actual sql
				DynamicQuery setStmt = DynamicQueryFactory.newInstance();
				setStmt.append(" SET ");
				boolean first = true;
				Enumeration enumeration = boTemplate.elements();
				while (enumeration.hasMoreElements()) {
					TemplateElement te = (TemplateElement)enumeration.nextElement();
					String name = te.getColumnName();
					// These columns are never written from the input. MODIFIED_DATE_TIME gets the
					// current time further down.
					if (name.equals("EFFECTIVITY_CONTROL") || name.equals("CREATED_DATE_TIME") || name.equals("MODIFIED_DATE_TIME"))
						continue;
					Object value = data.get(name, counter);
					// A null value leaves the column unchanged, so a column cannot be cleared
					// through this path.
					if (value == null)
						continue;
					Utils.dateTypeValidation(value);
					if(value instanceof DateTimeInterface == false){
					  String primTable = BundleMgr.EJB_DEF.getString(te.getType() + ".table");
						if (value instanceof Data) {
							String newValue = null;
							String siteVal = (String)data.get("SITE", counter);
							newValue = getHandleFromData((Data)value, siteVal, te);
							if (newValue != null) {
								data.put(name, newValue, counter);
								value = newValue;
							}
							else {
								Data sub = new Data("VALUE", value);
								sub.put("COL", name);
								abort(new BasicBOBeanException(10011, sub));
							}
						}
						// Reference columns are not passed through validateValueInternal. They are
						// checked for an existing target unless the value equals this row's own
						// handle, validate is off, or the type is a dependent child column.
						if (primTable != null) {
							if (!handleVal.equals(value.toString()))
								if(validate && !BundleMgr.EJB_DEF.isDependentChildColumn(te.getType()))
								  validateRef(name, value.toString(), primTable);
						}
						else {
							Object aValue  = validateValueInternal(name, te.getType(), value);
							// A value that validates to null, such as an empty string for a
							// BigDecimal column, leaves the column unchanged.
							if (aValue == null)
								continue;
							data.put(name, aValue, counter);
						}
						value = data.get(name, counter);
					 }
								
					if (first)
						first = false;
					else
						setStmt.append(", ");
					setStmt.append(name).append("=").appendObject(value);
				}
	    		DynamicQuery whereClause = DynamicQueryFactory.newInstance();
				whereClause.append(" WHERE ").append("HANDLE").append("=").appendString(handleVal);
                DynamicQuery tmpWhereClause = DynamicQueryFactory.newInstance();
				// With check on, the WHERE clause also requires the stored MODIFIED_DATE_TIME to
				// equal the caller's value. A row changed since it was read then matches nothing.
				// A missing or empty value aborts with 10015.
				if (check) {
					DateTimeInterface mdtObj = data.getDateTime("MODIFIED_DATE_TIME", counter);
					if (Utils.isEmptyDateTime(mdtObj)) 
						abort(new BasicBOBeanException(10015, new Data("NAME", "MODIFIED_DATE_TIME")));
					tmpWhereClause.clear();
					tmpWhereClause.appendDynamicQuery(whereClause);
					tmpWhereClause.append(" AND ").append("MODIFIED_DATE_TIME").append("=").appendDateTime(mdtObj);
				}
				else
					tmpWhereClause = whereClause;

					// Update the modified date time.
					DateTimeInterface dateNow = dateService.createDateTime();
					// The leading ", " relies on at least one column having been written above;
					// HANDLE, put into the row before this loop, does this when the template lists
					// it.
					setStmt.append(", ").append("MODIFIED_DATE_TIME").append("=").appendDateTime(dateNow);

				// Build the statement
				DynamicQuery stmt = DynamicQueryFactory.newInstance();
				stmt.append("UPDATE ");
				stmt.append(mainTable).appendDynamicQuery(setStmt).appendDynamicQuery(tmpWhereClause);
				
				//We update the main table first
				int count =  wipDataSource.executeUpdate(stmt);
				// A zero count aborts with 10006 only when check is on. Without the check, an
				// update that matches nothing is accepted.
				if (count == 0 && check) 
					abort(10006, null);
				
				String stringCurRev = (String) data.get("CURRENT_REVISION", counter);
				// Boolean(String) is true only for "true" in any letter case, so a null or other
				// text counts as false.
				Boolean curRev = new Boolean(stringCurRev);
				if (curRev != null && revisionable == true && curRev.booleanValue() == true) {
					// When this revision is made current and at least two revisions exist, every
					// other revision of the same keys that is still current is set to "false". For
					// example, with revisions A and B, updating B as current clears A.
					int revs = getRevCount(mainTable, keyNames, keyValues);
					if (revs >= 2) {
						// keyValues holds this row's validated keys, as written back into data above
						resetCurrentRevision(keyNames, keyValues, data.getString("REVISION", null, counter));
					}
				}
				
				// We now update or insert the sub-tables
				Vector subTables = (Vector)boDef.get("SUB_TABLES");				
				if (subTables != null) {
					Data tmpData = new Data("HANDLE", handleVal);
					// Stored values of runtime custom sub-tables are merged in first, because the
					// sub-table rows are deleted and recreated below and those values would be
					// lost otherwise.
					mergeRuntimeCustomFields(handleVal, data, subTables);
					Data defValues = new Data("HANDLE", handleVal);	
					String siteVal =  (String)data.get("SITE", counter);
					if (siteVal != null) {
						defValues.put("SITE", siteVal);
					}
					Enumeration enumTables = subTables.elements();
					while(enumTables.hasMoreElements()) {
						String name = (String)enumTables.nextElement();
						Object temp = data.get(name, counter);
												
						// An empty string for a sub-table deletes all of its rows for this parent.
						if(temp instanceof String && ((String)temp).equals("")) {
							updateValidationDV(name, tmpData, null);
                            deleteDependent(name, tmpData);
							continue;
						}
						// A sub-table value that is neither an empty string nor Data aborts with
						// 10011.
						if (temp != null && temp instanceof Data == false) {
							Data errorData = new Data("COL", name);
							errorData.put("VALUE", temp);
							abort(10011, errorData);
							continue;
						}
						Data obj = (Data)temp;
						// Given sub-table rows replace the stored ones: the old rows are deleted
						// and the new ones inserted.
						if (obj != null ) {
							updateValidationDV(name, tmpData, obj);
							deleteDependent(name, tmpData);
							this.validateAndCreate(name, obj, handleVal, defValues, validate, true);
						}
						else if(keepData != null && keepData.equals("true")) 
							continue;
						else {
							updateValidationDV(name, tmpData, obj);
							deleteDependent(name, tmpData);
						}											
					}						
				}
			}
			
			// Custom fields of the main table are updated once for all rows, after every row has
			// its HANDLE.
			updateCustomFields(mainTable, data);
		auditLogHandler.performAuditLogWork(data, "UPDATE");
		dataLifeCycleListener.afterUpdate(data);
	}
	
	
	/** Merges the stored custom field values of runtime custom sub-tables into the data, on all levels.
	 * 
	 * @param parentHandle
	 * @param parentData
	 * @param subTables
	 * @throws BasicBOBeanException
	 */
	
	@Override
	public void mergeRuntimeCustomFields(String parentHandle, Data parentData, Collection<String> subTables) throws BasicBOBeanException {
		if (null == subTables) {
			return;
		}
		for (String tableName : subTables) {
			TemplateDefinition templateDefinitionByTableName = this.getTemplateDefinitionByTableName(tableName);
			String parentName = templateDefinitionByTableName.getParentForeignField().getColumnName();
			// Only runtime custom tables are merged; other sub-tables are skipped.
			if (false == templateDefinitionByTableName.isCustom() || false == templateDefinitionByTableName.isCustomRuntime()) {
				continue;
			}
			Object childDataObject = parentData.get(tableName);
			if (null == childDataObject || !(childDataObject instanceof Data)) {
				continue;
			}
			Data childData = (Data) childDataObject;
			List<String> subTableNames = templateDefinitionByTableName.getSubTableNames();
			for (int i = 0; i < childData.size(); i++) {
				// Parent reference, SITE and HANDLE are put on the row only to build its handle
				// and read its stored custom values. Values given in the input win over stored
				// ones. The three columns are cleared afterwards, so they are not taken as input
				// columns.
				Data childRow = childData.extractRow(i);
				childRow.put(parentName, parentHandle);
				childRow.put("SITE", parentData.get("SITE"));
				String handle = buildHandle(templateDefinitionByTableName.getHandlePrefix(),
						this.getTemplate(tableName), childRow);
				childData.put("HANDLE", handle, i);
				readCustomFields(tableName, childRow, true);
				// Nested runtime custom tables are merged the same way, with this row's handle as
				// their parent.
				mergeRuntimeCustomFields(handle, childRow, subTableNames);
				childRow.put(parentName, null);
				childRow.put("SITE", null);
				childRow.put("HANDLE", null);
			}
		}
	}
	
    /** Same capabilities as "dbUpdate", plus no audit log entry will be produced.
     * @param Data data name/value pairs of columns and values that are used to update a record.
     * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
    */
	 @Override
	 public void dbUpdateNoAuditLog(Data data) throws BasicBOBeanException 
     {
       dbUpdate(data, true, true,  true);
     }
	
	 
	 /** Executes a update and then a read with the input data. 
	 * @param data name/value pairs of columns and values are used to read a record.
	 * @return readRecord
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */
	@Override
	public Data dbUpdateAndRead(Data data) throws BasicBOBeanException {
		this.dbUpdate(data);
		return keyFieldRead(data);
	}
	
		
	/** Updates, deletes or creates the custom field values of the table.
	 * <br>Custom fields are extra fields that can be added to an existing BO
	 * table.</br>
	 * <br>Allows overriding in subclass</br>
	 * @param tableName
	 * @param data
	 * @throws BasicBOBeanException
	 */
	@Override
	public void updateCustomFields(String tableName, Data data) throws BasicBOBeanException {
		if (hasCustomFields(tableName) == false)
			return;
		String handle, attribute;
		Object value;
		int counter;
		// SITE is taken from row 0 and used for the custom field definitions of all rows.
		String site = (String)data.get("SITE");
		Vector defFields = getCustomFieldNames(tableName, site);		
		// When no custom field is defined for the site or for "*", nothing is written.
		if (defFields.isEmpty())
			return;			
		CustomFieldDefBOInterface customFieldDefEJB = (CustomFieldDefBOInterface)ServiceLocator.getService("CustomFieldDefBO");	
		customFieldDefEJB.validateCustomData(data, tableName, site);	
		Data boDef = this.getTableDef(tableName);
		BOTemplate template = (BOTemplate)boDef.get("TEMPLATE");
		Vector subTables = (Vector)boDef.get("SUB_TABLES");
		String custTable = getCFTable(tableName);

        for (counter = 0; counter < data.size(); counter++)
		{
			handle = (String)data.get("HANDLE", counter);
			Enumeration enumeration = data.getElementNames(counter);
			while (enumeration.hasMoreElements()) {
				attribute = (String)enumeration.nextElement();
				value = data.get(attribute, counter);
				if (value == null)
					continue;
				// Only defined custom fields are stored here. Template columns, ignored columns
				// and sub-table names are skipped.
				if (template.containsKey(attribute) || this.ignoreColumn(attribute))
					continue;
				// Ignore the sub-table columns.
				if (subTables != null) {
					if (subTables.contains(attribute))
						continue;
				}
				if (defFields.contains(attribute) == false)
					continue;
				int maxLength =  getCustomFieldValueMaxLength();
				// For example, a limit of 40 and a value of 41 characters aborts with 12008, with
				// LENGTH 41 and LENGTH_MAX 40.
				if (value.toString().length() > maxLength) {
					Data errData = new Data("NAME", attribute);
					errData.put("LENGTH", ""+value.toString().length());
					errData.put("LENGTH_MAX", Integer.toString(maxLength));
					abort(12008,
							errData);
				}
				// Need to do a read to see if it is an insert or an update
				DynamicQuery whereStmt = DynamicQueryFactory.newInstance();
				whereStmt.append(" WHERE " ).append("HANDLE").append("=").appendString(handle);
				whereStmt.append(" AND ").append(ATTRIBUTE_COL).append("=").appendString(attribute);

				DynamicQuery stmt = DynamicQueryFactory.newInstance();
				stmt.append("SELECT ").append("HANDLE").append(" FROM ").append(custTable);
				stmt.appendDynamicQuery(whereStmt);
				Data resultData = wipDataSource.executeQuery(stmt);
				// An existing value is deleted when the new value is an empty string, and updated
				// otherwise.
				if (resultData != null){
					if(value instanceof String && ((String)value).equals("")){
						stmt.clear();
						stmt.append("DELETE FROM ").append(custTable);
						stmt.appendDynamicQuery(whereStmt);
						wipDataSource.executeUpdate(stmt);
					}
					else{
						stmt.clear();
						stmt.append("UPDATE ").append(custTable).append(" SET ").append(VALUE_COL).append("=").appendObject(value);
						stmt.appendDynamicQuery(whereStmt);
						wipDataSource.executeUpdate(stmt);
					}
				}
				// Do an insert
				else {	
					// An empty value with no stored row needs no action.
					if(value instanceof String && ((String)value).equals(""))
						continue;
					
					DynamicQuery namesStmt = DynamicQueryFactory.newInstance();
					namesStmt.append(" ( ");
					namesStmt.append("HANDLE").append(", ");
					namesStmt.append(ATTRIBUTE_COL).append(", ");
					namesStmt.append(VALUE_COL).append(" )");

					DynamicQuery valuesStmt = DynamicQueryFactory.newInstance();
					valuesStmt.append(" VALUES ( ");
					valuesStmt.appendString(handle).append(", ");
					valuesStmt.appendString(attribute).append(", ");
					valuesStmt.appendObject(value).append(" )");
					
					stmt.clear();
					stmt.append("INSERT INTO ").append(custTable);
					stmt.appendDynamicQuery(namesStmt);
					stmt.appendDynamicQuery(valuesStmt);
					wipDataSource.executeUpdate(stmt);
				}
			}
		}
	}
		
	/** delete a database record. Here is a summarized list of method tasks:
	 * <p>saves audit log information</p>
	 * <p>read row from the database with the input values</p>
	 * <p>call data lifecycle and afterDelete method for on delete</p>
	 * <p>call delete on each sub-table</p>
	 * <p>call delete on each custom field table</p>
	 * <p>write audit log information</p>
	 * @param data - name/value pairs of columns and values that are to be used as a "query by example" search to obtain matching records.
	 * @return number of rows deleted.
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client. 
	 */
    @Override
    public int dbDelete(Data data) throws BasicBOBeanException
	{
		return dbDelete(data, true);
	}

	/** delete a database record, see dbDelete(Data).
	 * @param data - name/value pairs of columns containing the key values of the records to delete.
	 * @param validate when true, the delete is refused if other tables reference the record.
	 * @return number of rows deleted.
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client. 
	 */
    @Override
    public int dbDelete(Data data, boolean validate) throws BasicBOBeanException
	{
		Utils.traceEntryData(data);
		auditLogHandler.saveAuditLogInfo(data, false);

		Data readData = null;
		// The row is read before deletion only when the audit log or the listener extensions need
		// its contents.
		if (auditLogHandler.getAuditLogState() != null || dataLifeCycleListener.hasExtensions()) {
			readData = keyFieldRead(data);
			readCustomFields(mainTable, readData);
		}
		if (dataLifeCycleListener.hasExtensions())
			dataLifeCycleListener.onDelete(readData);

		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		int rowsDeleted = 0;
		Data boDef = this.getTableDef(mainTable);
		BOTemplate boTemplate = (BOTemplate)boDef.get("TEMPLATE");
		Vector keyVec = boTemplate.getKeyNames();
		int counter;
		for (counter = 0; counter < data.size(); counter++)
		{
			String handleVal = null;
			String prefix = (String)boDef.get("HANDLE_PREFIX");
			Data keyValues = new Data();
			Enumeration enumKeys = keyVec.elements();
			while(enumKeys.hasMoreElements()) {
				String tmpName = (String)enumKeys.nextElement();
				Object tmpValue = data.get(tmpName, counter);
				TemplateElement te = (TemplateElement)boTemplate.get(tmpName);

				// All key columns are required to delete a row; a missing one aborts with 10015.
				if (tmpValue == null) 
					abort(new BasicBOBeanException(10015, new Data("NAME", tmpName)));

				tmpValue = validateValueInternal(tmpName, te.getType(), tmpValue);
				if (tmpValue != null)
					keyValues.put(tmpName, tmpValue);
			}

			handleVal = buildHandle(prefix, boTemplate, keyValues);
			data.put("HANDLE", handleVal, counter);

			// With validate on, any table that references the row blocks the delete. Error 10018
			// lists the tables, for example "ORDERS, ITEMS".
			if (validate) {
				Vector refs = getRefs(mainTable, handleVal);
				if (refs != null && !refs.isEmpty()) {
					StringBuilder tables = new StringBuilder();
					for (int i = 0; i < refs.size(); i++) {
						if (i > 0)
							tables.append(", ");
						tables.append(refs.elementAt(i));
					}
					abort(new BasicBOBeanException(10018, new Data("TABLES", tables.toString())));
				}
			}

			// A row that does not exist is skipped and adds nothing to the count.
			boolean exists = recordExists(mainTable, handleVal);
			if (exists) {
				stmt.clear();
				stmt.append("DELETE FROM ").append(mainTable);
				DynamicQuery whereClause = DynamicQueryFactory.newInstance();
				whereClause.append(" WHERE ").append("HANDLE").append("=").appendString(handleVal);
				stmt.appendDynamicQuery(whereClause);
				rowsDeleted += wipDataSource.executeUpdate(stmt);

				// After a revision is deleted, the remaining revisions of the same keys are
				// counted. With none left, the master row is removed. With one left, it becomes
				// current. With more left, nothing changes.
				if (revisionable) {
					int revs = getRevCount(mainTable, keyVec, keyValues);
					if (revs == 0 || revs == 1) {
						whereClause.clear();
						whereClause.append(" WHERE ");
						boolean first = true;
						Enumeration enumKeys1 = keyVec.elements();
						while (enumKeys1.hasMoreElements()) {
							String colName = (String)enumKeys1.nextElement();
							if (colName.equals("REVISION"))
								continue;

							if (first)
								first = false;
							else
								whereClause.append(" AND ");
							whereClause.append(colName).append("=").appendObject(data.get(colName, counter));
						}
						// No revision left: remove the master row, one left: it becomes the current one
						if (revs == 0) {
							stmt.clear();
							stmt.append("DELETE FROM ").append(mainTable).append("_MASTER");
						}
						else if (revs == 1) {
							stmt.clear();
							stmt.append("UPDATE ").append(mainTable).append(" SET ").append("CURRENT_REVISION").append("=").appendString("true");
						}
						stmt.appendDynamicQuery(whereClause);
						wipDataSource.executeUpdate(stmt);
					}
				}

				// Sub-table rows, and their own sub-tables, go with the deleted row.
				Vector subTables = (Vector)boDef.get("SUB_TABLES");
				if (subTables != null) {
					Data tmpData = new Data("HANDLE", handleVal);
					Enumeration enumTables = subTables.elements();
					while(enumTables.hasMoreElements()) {
						String tmpTable = (String)enumTables.nextElement();
						deleteDependent(tmpTable, tmpData);
					}
				}
			}
		}

		// Custom field values are removed for every input row, whether or not its main row
		// existed.
		deleteCustomFields(mainTable, data);
		// The audit log is written only when at least one row was deleted.
		if (rowsDeleted > 0)
			auditLogHandler.performAuditLogWork(readData, "DELETE");
		if (dataLifeCycleListener.hasExtensions())
			dataLifeCycleListener.afterDelete(data);
		return rowsDeleted;
	}
	
    
    /**
    * extract the handle value from Data value in Business Object
    * @param inData the nested data object behaving like a handle
    * @param siteVal the site value
    * @param te    the template element of current field
    * @return String the actual handle from the nested data object
    * @throws BasicBOBeanException
    */   
     @Override
     public final String getHandleFromData(Data inData, String siteVal, TemplateElement te) throws BasicBOBeanException {
			
			String result = null;
 			
			// Missing SITE and REVISION are filled into the caller's Data, using the row's site
			// and "*" for any revision.
			if(inData.get("SITE") == null){
				inData.put("SITE", siteVal);
			}
			if(inData.get("REVISION") == null){
				inData.put("REVISION", "*");
			}
			
			String primTable = BundleMgr.EJB_DEF.getString(te.getType() + ".table");
			String teName = BundleMgr.EJB_DEF.getString(te.getType()  + ".name");
			 
			boolean foundInfo = false;
			if(teName != null && primTable != null) {
				foundInfo = true;
			}
			
		    else if(BaseDAO.isGBO(te.getType())){
				String choiceName = null;
				Enumeration enumeration = inData.getElementNames(0);

				while (enumeration.hasMoreElements()) {
					choiceName = (String)enumeration.nextElement();
					Object obj = inData.get(choiceName);
					if (obj instanceof Data) {
						
						inData = (Data) obj;
						break;
					}
				}
				
				choiceName = choiceName + "_BO";
				teName = BundleMgr.EJB_DEF.getString(choiceName + ".name");
				primTable = BundleMgr.EJB_DEF.getString(choiceName + ".table");
	            if(teName != null && primTable != null) 
	                foundInfo = true;
	            
			}
		    
			// Null is returned when no BO definition is found. Callers turn this into error 10011.
			if(foundInfo)  
			  result =  buildHandle(teName,primTable,inData);
			
			return result;
			
		}
	    
    /**
     * Parse the handle value of a GBO
     * @param gboName the name of the global business object
     * @param handleString the handle for parsing
     * @return Data the data from handleString parsing
     * @throws BasicBOBeanException
     */
    @Override
    public final Data parseGBOHandle(String gboName,String handleString) throws BasicBOBeanException {
    	return parseGBOHandle(gboName, handleString, false);
    }
    
     
   
	
	/** Return a CRUDInterface instance.
	 * CRUDInterface can be either a Entity or a Value Object(VO) that
	 * implements interface.
	 *
	 *<strong>Entity Bean</strong>
	 * This method looks up the appropriate Enterprise Java Bean proxy by the provided bean name and explicitly 
	 * passes the provided table name by a CRUDInterface method call "setMainTableName(tableName)".
	 * <br>
	 *<strong>Value Object (VO)</strong>
	 *<br>
	 * Method uses the <tt>ServiceLocator</tt> to return back a CRUDInterface instance.
	 *</br>
	 *<br>
	 * <tt>Example cases for using VO instance:</tt>
	 * <ul>
	 * <li>Business Object requirements mandates using "last in wins".  Essentially using multiple versions of a VO will have the same effect.</li>
	 * <li>Business Object requirement does not require knowledge of transactions.</li>
	 * <li>This method is never called from another Business Transaction</li>
	 * </ul>
	 * </br>
	 * @param boName the bean name "ex: MailBO" of the Business Object
	 * @param tableName the table name that the CRUD operations are executed on.
	 * @return the CRUDInterface instance
	 * @see CRUDInterface
	 * 
	 */
	public static CRUDInterface getCRUDService(String boName, String tableName) {
		try {
			if (boName != null) {
				Object service = ServiceLocator.getService(boName);
				
				// A BO that is itself a CRUD service is used directly. A BaseBOInterface hands out
				// its DAO, and any other type is rejected.
				if (service instanceof CRUDInterface)
					return (CRUDInterface)service;
				
				if (!(service instanceof BaseBOInterface))
					throw new RuntimeException("Invalid BO Reference type: " + service);

				return ((BaseBOInterface)service).getDao();
			}
		}
		catch (ServiceInitializationException e) {
			// Lookup failures are only traced. The call then falls back to the common BaseDAO for
			// the table.
			Utils.debugMsg(e.getMessage());
		}
		catch (ServiceFactoryException e) {
			Utils.debugMsg(e.getMessage());
		}
		
		// Without a table name there is no fallback, and null is returned.
		if (tableName == null)
			return null;

		CRUDInterface result = (CRUDInterface)ServiceLocator.getCommonService("BaseDAO");
		
		// setMainTableName ignores the name when the instance already has a main table.
		if (result instanceof BaseDAO) {
			((BaseDAO)result).setMainTableName(tableName);
		}
		
		return result;
	}
    
    /** Parse a handle
     * Parse the handle value ejb name and table name
     * @param boName the ejb name
     * @param tableName the table name
     * @param handleString the handle string
     * @return Data the data containing parsing result
     * @throws BasicBOBeanException
     */
    @Override
    public final Data parseHandle(String boName, String tableName, String handleString) throws BasicBOBeanException {
        CRUDInterface crudIface = null;

        try {
        	crudIface = getCRUDService(boName, tableName);
	        Data tableDef = crudIface.getTableDef(tableName);
	        
	        String tmpPrefix = "";
	        // The prefix is the text before the first ':'. With no ':' the prefix is empty. A
	        // prefix that differs from the table's HANDLE_PREFIX aborts with 10040.
	        int pos = handleString.indexOf(PREFIX_KEY_SEPARATOR);
	        if (pos != -1)
	            tmpPrefix = handleString.substring(0, pos);
	        
	        String ownPrefix = (String) tableDef.get("HANDLE_PREFIX");
	        if (!ownPrefix.equals(tmpPrefix)) {
	            Data sub = new Data("HANDLE", handleString);
	            sub.put("GOOD_PREFIX", ownPrefix);
	            sub.put("BAD_PREFIX", tmpPrefix);
	            throw new BasicBOBeanException(10040, sub);
	        }
	        
	        Data tmpData = parseHandle(boName, tableName, handleString, (BOTemplate) tableDef.get("TEMPLATE"));

	        // Only the key values are returned; any unparsed rest of the handle is dropped.
	        return (Data) tmpData.get(KEY_VAL);
        } catch (BasicBOBeanException bbbe) {
        	abort(bbbe);
        }
        return null;
    }

	/** Returns true if the column is one that is never stored through the template.
	 * @param column
	 * @return true for CHANGE_STAMP, PARTITION_DATE and KEEP_SUB_TABLE_DATA
	 */
	@Override
	public final boolean ignoreColumn(String column) {
		// These columns are never stored through the template and are refused as read or delete
		// criteria.
		if (!column.equals("CHANGE_STAMP") && !column.equals("PARTITION_DATE") && !column.equals("KEEP_SUB_TABLE_DATA"))
			return false;
		return true;
	}

	/** Determine if a row with the given handle exists in the table.
	 * @param table
	 * @param handleVal
	 * @return True if a row exists.
	 */
	@Override
	public final boolean recordExists(String table, String handleVal) {
		return recordExists(table, handleVal, "HANDLE");
	}

	@Override
	public final boolean isRevisionable() {
		return revisionable;
	}

	/** Returns true if a row of the main table has the given handle.
	 * @param handle
	 * @return
	 * @throws BasicBOBeanException
	 */
	@Override
	public boolean isValid(BOHandle handle) throws BasicBOBeanException {
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT HANDLE FROM ").append(mainTable).append(" WHERE HANDLE = ").appendHandle(handle);
		Data result = wipDataSource.executeQuery(sql);
		if (result != null && result.size() > 0)
			return true;
		return false;
	}

	/** Verifies that the referenced row exists in the primary table, aborting otherwise.
	 * A value ending with "#" or "*" matches any last key part.
	 * @param name the column name
	 * @param value the referenced handle
	 * @param primTable the table of the referenced row
	 * @throws BasicBOBeanException
	 */
	@Override
	public final void validateRef(String name, String value, String primTable) throws BasicBOBeanException {
		// An empty reference is not checked.
		if (value.equals(""))
			return;

		Data resultData = null;
		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		stmt.append("SELECT ").append("HANDLE").append(" FROM ").append(primTable).append(" WHERE ").append("HANDLE");
		// A value ending in "#" or "*" matches any handle sharing everything up to its last comma.
		// For example, "P:S1,A,#" is checked with LIKE "P:S1,A,%".
		if (!value.endsWith("#") && !value.endsWith("*")) {
			stmt.append("=").appendString(value);
		}
		else {
			String remString = value.substring(0, value.lastIndexOf(',') + 1);
			stmt.append(" LIKE ").appendString(remString + "%");
		}
		resultData = wipDataSource.executeQuery(stmt);
		// No matching row means a missing reference. When the column names a known BO, the message
		// lists the parsed keys with SITE and REVISION last, for example "ITEM=A, SITE=S1,
		// REVISION=B". Otherwise it aborts with 10011.
		if (resultData == null) {
			String ejbName = BundleMgr.EJB_DEF.getString(name + ".name");
			if (ejbName != null) {
				Data keys = parseHandle(ejbName, primTable, value);
				// SITE and REVISION are listed last
				Vector orderedKeys = new Vector();
				Enumeration enumeration = keys.getElementNames(0);
				while (enumeration.hasMoreElements()) {
					String tmpName = (String)enumeration.nextElement();
					if (!tmpName.equals("SITE") && !tmpName.equals("REVISION"))
						orderedKeys.addElement(tmpName);
				}
				if (keys.get("SITE") != null)
					orderedKeys.addElement("SITE");
				if (keys.get("REVISION") != null)
					orderedKeys.addElement("REVISION");

				StringBuilder keyStrBuf = new StringBuilder();
				boolean first = true;
				Enumeration enumeration1 = orderedKeys.elements();
				while (enumeration1.hasMoreElements()) {
					String tmpName = (String)enumeration1.nextElement();
					if (first)
						first = false;
					else
						keyStrBuf.append(", ");
					keyStrBuf.append(tmpName).append("=").append(keys.get(tmpName));
				}
				Data notFound = new Data("KEYS", keyStrBuf.toString());
				// the column and value a service that answers 10011 for an unknown reference reads
				notFound.put("COL", name);
				notFound.put("VALUE", value);
				abort(new BasicBOBeanException(10036, notFound));
			}
			else {
				Data sub = new Data("VALUE", value);
				sub.put("COL", name);
				abort(new BasicBOBeanException(10011, sub));
			}
		}
	}
    
    
    /** This method is used when the system is being used in <tt>eXchange (DX)</tt> mode.
	 * Default values defined for the site are applied before the create.
	 * @param data name/value pairs of columns and values that are to be created.
	 * @param attribs - importing options, not used here.
	 * @param validation - When true, the data is validated while creating.
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client. 
	 * 
	 * @see #dbCreate(Data)
	 */

	@Override
	public void DXImportCreate(Data data, Data attribs, boolean validation) throws BasicBOBeanException {
		// Missing LOGGED_USER_BO is filled in before site defaults are applied and the rows
		// created.
		addDXDummyUser(data);
		/* The processDefaultValues determines if the site has defined default values on the table. */
		processDefaultValues(data);
		if(validation){
		dbCreate(data);
		}else{
		dbCreate(data, false,false);
		}

	}
    
    
    /**
	 * This method is used when the system is being used in <tt>eXchange (DX)</tt> mode.
	 * The update is done without the modified date check.
	 * @param data name/value pairs of columns and values that are to be updated.
	 * @param attribs - importing options, not used here.
	 * @param validation - When true, the data is validated while updating.
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client. 
	 * 
	 * @see #dbUpdate(Data)
	 */

	@Override
	public void DXImportUpdate(Data data, Data attribs, boolean validation) throws BasicBOBeanException {
		addDXDummyUser(data);
		// Imported updates skip the modified date check.
		dbUpdate(data, false, false, validation);
	}
	 
	
	/**
	 * Nothing to do for an import row that was skipped.
	 */
	@Override
	public void DXImportSkipped(Data rowData) throws BasicBOBeanException {
	}

	/**
	 * This method exports the records given by the data passed in. The records will be read as if the dbReadValidateInputParseRef method is called. 
	 * @param data name/value pairs of columns and values that is to be used to select the record that is to be exported.
	 * @param attribs export options, not used here.
	 * @return A Data object containing the information is returned.
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client. 
	 * 
	 * @see BaseDAO#dbRead(Data)
	 */
	@Override
	public Data DXExport(Data data, Data attribs) throws BasicBOBeanException {
		Data readData = dbReadValidateInputParseRef(data);
		return readData;
	}
	

	/**This method is used when the system is being used in <tt>eXchange (DX)</tt> mode. 
	 * The records matching the input are deleted.  
	 *
	 * @param data 
	 * @param attribs
	 * @param check passed as the validate flag of dbDeleteMultiple.
	 * @return number of rows deleted.
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client. 
	 */
	@Override
	public int DXDelete(Data data, Data attribs, boolean check) throws BasicBOBeanException {
		addDXDummyUser(data);
		// check is passed on as the validate flag, so references block the delete only when it is
		// true.
		return dbDeleteMultiple(data, check);
	}
	
	
	/** Applies the default values defined for the site on the main table to the data.
	 * The default value definitions are read once per site while processing the rows.
	 * @param data
	 * @throws BasicBOBeanException
	 */
	@Override
	public void processDefaultValues(Data data) throws BasicBOBeanException {
		String tableName = getMainTableName();
		String site = null, cachedSite;
		Data columnDefs = null;
		Data query = new Data("TABLE_NAME", tableName);
		// All rows share one DefaultValueBO service.
		CRUDInterface defaultValueBO = getCRUDService("DefaultValueBO", tableName);

		cachedSite = "";
		for (int i = 0; i < data.size(); i++) {
			site = data.getString("SITE", null, i);
			// Rows without a SITE get no default values.
			if (site != null) {
				// Default definitions are read again only when the site differs from the previous
				// row. Rows sorted by site therefore cause one read per site.
				if (!site.equals(cachedSite)) {
					query.put("SITE", site);
					columnDefs = defaultValueBO.dbRead(query);
					cachedSite = site;
				}

				if (columnDefs != null) {
					Data columns = (Data) columnDefs.get("DEF_COLUMN_VALUE");
					Data row = data.extractRow(i);
					for (int j = 0; j < columns.size(); j++) {
						processDXRow(site, columns.extractRow(j), row);
					}
				}
			}
		}
	}

	
	/** Return the main table name being used by this service bean.
	 * @return maintTableName
	 */
	@Override
	public String getMainTableName() {
		return mainTable;
	}

	
	/** Sets the main table name for this service, only if none is set yet.
	 * @param mainTableName
	 */
	@Override
	public void setMainTableName(String mainTableName) {
	
		// Only the first non-null name is taken. Later calls leave the table and its definitions
		// unchanged.
		if (mainTable == null && mainTableName != null) {
				mainTable = mainTableName;
				initializeTemplateDefinition();
			}
	}
	
	
	/** Returns a vector containing the list of dependent table names for the main table.
	 * @return a vector object containing the table definitions.
	 */
	@Override
	public Vector getSubTables() {
		if (mainTable != null) {
			return getSubTables(mainTable);
		}
		return null;
	}
	
	/** Returns a vector containing the list of dependent table names for the tableName.
	 * @param tableName
	 * @return a vector object containing the table definitions.
	 */
	@Override
	public Vector getSubTables(String tableName) {
		Data boDef = getTableDef(tableName);
		if (boDef != null) {
			return (Vector)boDef.get("SUB_TABLES");
		}
		
		return null;
	}
	
	/** Returns the BOTemplate associated with the tablename passed in.
	 * @param tableName
	 */
	@Override
	public BOTemplate getTemplate(String tableName) {
		Data boDef = getTableDef(tableName);
		if (boDef != null) {
				return (BOTemplate)boDef.get("TEMPLATE");
		}
		return null;
	}
	
	/** Returns the template for the primary table. Note, this method can be overridden by the subclass.
	 * <p>The subclass and derived clases can use <code>this.getTemplate(this.mainTable)</code> in place of calling this method.</p>
	 * @return BOTemplate
	 */
	@Override
	public BOTemplate getTemplate() {
		if (mainTable != null) {
					return getTemplate(mainTable);
		}
	    return null;
	}
	
	/** Returns the table definition found in the services properties, passed to the service bean.
	 * @param name
	 * @return Data a Data element is returned containing the columns requested.
	 */
	@Override
	public Data getTableDef(String name) {
		return (Data)getPropertyDef(PREFIX + name);
	}
	
	/** Add's the table definition found in the services properties, passed to the service bean.
	 * NOTE: If a TABLE_+name definition is already present, it will be replaced with the new value of Data def.
	 * @param name a string value.
	 * @param def a Data element.
	 */
	@Override
	public void addTableDef(String name, Data def) {
		Data p = getPropertyDefs();
		// An existing definition under the same name is replaced.
		p.put(PREFIX + name, def);
	}
	
	/** Forms a handle string from the string boName.tableName a Data element.
	 * @param boName a string value.
	 * @param tableName a string value.
	 * @param keyValues the column and key value pairs to form the handle.
	 * @return String a key representation value.
	 */
	@Override
	public String buildHandle(String boName, String tableName, Data keyValues) throws BasicBOBeanException {
		CRUDInterface crudService = getCRUDService(boName, tableName);
        return buildHandle(crudService, tableName, keyValues);
	}
    
    /** Forms a handle string from the table definition of the CRUD service and a Data element.
    * @param crudIface the CRUD service owning the table.
    * @param tableName a string value.
    * @param keyValues the column and key value pairs to form the handle.
    * @return String a key representation value.
    */
    @Override
    public String buildHandle(CRUDInterface crudIface, String tableName, Data keyValues) throws BasicBOBeanException {
        try{
            Data tableDef = crudIface.getTableDef(tableName);
            String handlePrefix = (String) tableDef.get("HANDLE_PREFIX");
            BOTemplate boTemplate = (BOTemplate) tableDef.get("TEMPLATE");
            return buildHandle(handlePrefix, boTemplate, keyValues);
        } catch(BasicBOBeanException bbbe) {
            abort(bbbe);
        }
        return null;
    }
    
	/** Forms a handle string from the prefix, the template keys and a Data element.
	 * @param handlePrefix the first portion of the handle.
	 * @param boTemplate, the data of this template is matched with the keyValues to construct the handle.
	 * @param keyValues the column and key value pairs to form the handle.
	 * @return String a key representation value.
	 * 
	 * <pre>
	 *  Example:
	 *  
	 *  	Data keys = new Data("CREDIT_CARD_NAME", "VISA");
	 *  	String handle = buildHandle("BONAME...", tableName, keys);
	 *  	
	 *  </pre>
	 */

	@Override
	public String buildHandle(String handlePrefix, BOTemplate boTemplate, Data keyValues) throws BasicBOBeanException {
		
		try{
			Vector keyNames = boTemplate.getKeyNames();
			// The handle is the prefix, ':', and the key values joined by ',' in template key
			// order. For prefix "P" with keys SITE=S1 and ITEM=A, the result is "P:S1,A".
			StringBuilder handle = new StringBuilder(handlePrefix);
			handle.append(PREFIX_KEY_SEPARATOR);
			boolean first = true;
			Enumeration enumKeys = keyNames.elements();
			while(enumKeys.hasMoreElements()) {
				String tmpName = (String)enumKeys.nextElement();
				Object tmpObj = keyValues.get(tmpName);
				TemplateElement telm = (TemplateElement)boTemplate.get(tmpName);
			    String keyStr = null;
			    // A missing key aborts with 10015, and an empty string key aborts with 10032. No
			    // key may be left out of a handle.
			    if (tmpObj == null)
			        throw new BasicBOBeanException(10015, new Data("NAME", tmpName));
			    if (tmpObj instanceof String && ((String)tmpObj).equals(""))
			        throw new BasicBOBeanException(10032, new Data("NAME", tmpName));
			    // A Data key value is a reference, and it is replaced by the full handle of the
			    // referenced object. For a GBO key, the first Data-valued entry selects the
			    // choice, and "<choice>_BO" names its definition.
			    if (tmpObj instanceof Data) {
			    	Data tmpData = (Data)tmpObj;
	                String teName = null, primTable = null;
			    
			    	if(isGBO(tmpName)){
			    		String choiceName = null;
			    		Enumeration enumeration = tmpData.getElementNames(0);
			    		while (enumeration.hasMoreElements()) {
			    			choiceName = (String)enumeration.nextElement();
			    			Object obj = tmpData.get(choiceName);
			    			if (obj instanceof Data) {
			    				choiceName = choiceName + "_BO";
			    				tmpData = (Data) obj;
			    				break;
			    			}
			    		}
			    		teName = BundleMgr.EJB_DEF.getString(choiceName + ".name");
			    		primTable = BundleMgr.EJB_DEF.getString(choiceName + ".table");
			    	}
			    	else{
			    		String type = telm.getType();
			    		if (type == null)
			    			type = tmpName;
			    		teName = BundleMgr.EJB_DEF.getString(type + ".name");
			    		primTable = BundleMgr.EJB_DEF.getString(type + ".table");
			    	}
			    	if (teName == null)
			    		throw new BasicBOBeanException(10004,
			    				new Data("OBJECT", tmpName + ".name"));
			    	if (primTable == null)
			    		throw new BasicBOBeanException(10004,
			    				new Data("OBJECT", tmpName + ".table"));
			    	keyStr = buildHandle(teName, primTable, tmpData);
			    }
			    else {
					// An enum key contributes the result of its value() method, found by
					// reflection. A failure is only traced.
					if(tmpObj instanceof Enum){
						try {
							keyStr = tmpObj.getClass()
									.getMethod("value")
									.invoke(tmpObj).toString();
						} catch (Exception e) {
							Utils.traceMsg(e);
						} 
					}
					else{
						Utils.dateTypeValidation(tmpObj);
						// Dates are brought into handle format before validation, so the same
						// instant always gives the same handle text.
						if(tmpObj instanceof DateTimeInterface) {
							tmpObj = Handle.formatDateForHandle2((DateTimeInterface)tmpObj);
						}
						keyStr = validateValueInternal(tmpName, telm.getType(), tmpObj).toString();
					}
				}
				if (first)
					first = false;
				else
					handle.append(',');
				handle.append(keyStr);
			}
			return (handle.toString());
		}catch(BasicBOBeanException bbbe){
		    // Errors are passed through abort so they get traced before they reach the caller.
		    abort(bbbe);
		}
		return null;
	}
	
	
	
	/** Reads columns of the row with the given handle. If name is a sub-table of the main table,
	 * all rows of that sub-table referencing the handle are read; otherwise name is used as the column list of the main table.
	 * @param handle the handle of the main table row.
	 * @param name a sub-table name or a column list.
	 * @return Data The actual value is returned in this object.
 	*/
	
	@Override
	public Data getProperties(BOHandle handle, String name) throws BasicBOBeanException {	
		
		Data retData = null;
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		
		if (handle==null)
			return null;
		
		// A name counts as a sub-table when it has a template, contains no comma and is a child of
		// the main object. Otherwise it is used as the column list of the main table.
		String mainClassName = metaRepository.getTemplateDefinitionByTableName(mainTable).getDoClassName();
		TemplateDefinition childTemplateDef = metaRepository.getTemplateDefinitionByTableName(name);
		String tableName;
		String handleName;
		String columns;
		
		//If the specified table name is a subTable of main table
		if (childTemplateDef != null && !name.contains(",")
				&& metaRepository.hasParentRefKey(mainClassName, childTemplateDef.getDoClassName())) {
			handleName = metaRepository.getParentRefKey(childTemplateDef.getDoClassName(), mainClassName);
			tableName = name;
			columns = "*";
		} else {
			tableName = mainTable;
			handleName = "HANDLE";
			columns = name;
		}
		sb.append("SELECT ").append(columns).append(" from ").append(tableName)
		.append(" where ").append(handleName).append("=").appendHandle(handle);
		retData = wipDataSource.executeQuery(sb);
			
		return retData;
	}
	
	/** Return the working data source associated with this service.
	 * @return BODataSource
	 */
	@Override
	public BODataSource getWipDataSource() {
		return wipDataSource;
		
	}

     /**
     * Set a working data source associated with this service
     * @param BODataSource
     */    
     public void setWipDataSource(BODataSource wipDataSource) {
		this.wipDataSource = wipDataSource;
        
        // Make sure that this data source is setup in the AuditLogHandler object
        if (auditLogHandler != null)
            auditLogHandler.masterDS = this.wipDataSource;
	}
	/** Return the audit log data source associated with this service.
	 * @return BODataSource
	 */
	@Override
	public BODataSource getOdsDataSource()
	{
		return odsDataSource;
	}

     /**
     * Set an audit log data source associated with this service
     * @param BODataSource
     */
	public void setOdsDataSource(BODataSource odsDataSource) {
		this.odsDataSource = odsDataSource;
        
        // Make sure that this data source is setup in the AuditLogHandler object
        if (auditLogHandler != null)
            auditLogHandler.logDS = this.odsDataSource;
	}

    /** Return the report data source associated with this service.
	 * @return BODataSource
	 */
	@Override
	public BODataSource getReportDataSource() {
		return reportDataSource;
	}

     /**
     * Set the report data source associated with this service
     * @param BODataSource
     */
	public void setReportDataSource(BODataSource reportDataSource) {
		this.reportDataSource = reportDataSource;
	}

	/**
	 * @param dataLifeCycleListener the dataLifeCycleListener to set
	 */
	public void setDataLifeCycleListener(
			DataLifeCycleListenerInterface dataLifeCycleListener) {
		this.dataLifeCycleListener = dataLifeCycleListener;
	}

	/** Add the required bean parameters associated with a single table business object.
	 * @param template - the object business template.
	 * @param revisionable determine if the business object is revisionable.
	 * <pre><br>
	 * Adds:
	 *  CREATED_DATE_TIME
 	 *  MODIFIED_DATE_TIME
	 * if revisionable:
	 * 	 EFFECTIVITY_CONTROL
     *   REVISION
     *   CURRENT_REVISION
     *   EFF_START_DATE
     *   EFF_END_DATE
	 * Call addDependentTemplate
	 * 
	 * </pre>
	 */

	@Override
	public final void addBeanTemplate(BOTemplate template, boolean revisionable) {
		this.revisionable = revisionable;
		template.put("CREATED_DATE_TIME", new TemplateElement("CREATED_DATE_TIME", "CREATED_DATE_TIME", -1, true, false));
		template.put("MODIFIED_DATE_TIME", new TemplateElement("MODIFIED_DATE_TIME", "MODIFIED_DATE_TIME", -1, true, false));
		if (revisionable == true) {
	        template.put("EFFECTIVITY_CONTROL",
	                new TemplateElement("EFFECTIVITY_CONTROL", "EFFECTIVITY_CONTROL", -1, true, false));
	        template.put("REVISION", new TemplateElement("REVISION", "REVISION", 0, true, false));
	        template.put("CURRENT_REVISION", new TemplateElement("CURRENT_REVISION", "CURRENT_REVISION", -1, false, false));
	        template.put(EFF_START_DATE_COL, new TemplateElement(EFF_START_DATE_COL, EFF_START_DATE_COL, -1, false, false));
	        template.put(EFF_END_DATE_COL, new TemplateElement(EFF_END_DATE_COL, EFF_END_DATE_COL, -1, false, false));
		}
		addDependentTemplate(template);
	}
	
	
	/** Add's the required bean parameters associated with sub tables of a business object.
	 * @param template - the object business template.
	 * <pre><br>
	 * Adds:
	 *  HANDLE 
	 * <br>
	 * This method should be the last or near last call in the createTableDef() bean routine.
	 * </pre>
	 */
	@Override
	public final void addDependentTemplate(BOTemplate template) {
		template.put("HANDLE", new TemplateElement("HANDLE", "HANDLE", -1, true, false));
	}
	
	
	/** Add's the required bean parameters associated with sub tables of a business object.
	 * @param template - the object business template.
	 * @param dateValidity boolean flag the determines if the value is date sensitive.
	 * <pre><br>
	 * Adds:
	 *  HANDLE 
	 * if dateValidity:
	 * 	VALID_FROM 
	 *  VALID_TO
	 * <br>
	 * This method should be the last or near last call in the createTableDef() bean routine.
	 * </pre>
	 */
	@Override
	public final void addDependentTemplate(BOTemplate template, boolean dateValidity) {
		addDependentTemplate(template);
		if (dateValidity) {
			template.put(VALID_FROM_COL, new TemplateElement(VALID_FROM_COL, "DATE_COMPONENT", 0, true, false));
			template.put(VALID_TO_COL, new TemplateElement(VALID_TO_COL, "DATE_COMPONENT", -1, false, false));
		    template.setDateValidity(true);
		}
	}

	/** Parse the gboHandle
	 * @param gboName
	 * @param handleString
	 * @param inParsing when true, the unparsed rest of the handle is kept in the result.
	 * @return "Data", this object contains the input data for the non-dependent template table.
	 * @throws BasicBOBeanException
	 */
	
	private Data parseGBOHandle(String gboName,String handleString, boolean inParsing) throws BasicBOBeanException {
		try{
			// The choice string lists "BO.TABLE" entries separated by commas, for example "ABO.A,
			// BBO.B".
			String choiceString = BundleMgr.EJB_DEF.getString("GBO." + gboName);
			if (choiceString == null) {
				throw new BasicBOBeanException(10004, new Data("OBJECT", "GBO." + gboName));
			}

			String boName = null, tableName = null;
			Data retData = null;

			StringTokenizer strTok = new StringTokenizer(choiceString, ",");
			while (strTok.hasMoreTokens()) {
				String tok = strTok.nextToken().trim();
				StringTokenizer innerTok = new StringTokenizer(tok, ".");
				// An entry that does not split into exactly two parts at the dots aborts with
				// 10024.
				if (innerTok.countTokens() == 2) {
					boName = innerTok.nextToken().trim();
					tableName = innerTok.nextToken().trim();
					CRUDInterface crudIface = getCRUDService(boName, tableName);
					Data tableDef = crudIface.getTableDef(tableName);
					String prefix = (String) tableDef.get("HANDLE_PREFIX");
					// The first choice whose prefix starts the handle is used. Null is returned
					// when none matches.
					if (handleString.startsWith(prefix)) {
						Data tmpData = parseHandle(boName, tableName, handleString, crudIface.getTemplate(tableName));
						
						String remStr = (String)tmpData.get(REM_HANDLE_STR);
						tmpData = (Data)tmpData.get(KEY_VAL);
						retData = new Data(tableName, tmpData);
						// The unparsed rest is passed on only while parsing an enclosing handle.
						if (remStr != null && inParsing)
		                    retData.put(REM_HANDLE_STR, remStr);
						break;
					}
				} else {
					throw new BasicBOBeanException(10024, new Data("NAME", "GBO." + gboName));
				}
			}
			return retData;
		}catch(BasicBOBeanException bbbe){
		    abort(bbbe);
		}
		return null;
	}

	
	/** Parse the handle
	 * @param boName
	 * @param tableName
	 * @param handleString
	 * @param boTemplate
	 * @return "Data", this object contains the key values and the unparsed rest of the handle.
	 */
	private Data parseHandle(String boName, String tableName, String handleString, BOTemplate boTemplate) throws BasicBOBeanException {
		// The key part is everything after the first ':'. With no ':' present, indexOf gives -1
		// and the whole string is used.
		String tmpString = handleString.substring(handleString.indexOf(PREFIX_KEY_SEPARATOR) + 1);
		
		if (boTemplate == null) {
			Data subData = new Data("TABLE", tableName);
			subData.put("BEAN", boName);
			throw new BasicBOBeanException(10020, subData);
		}
		
		Vector keyVec = boTemplate.getKeyNames();
		
		Data retData = new Data();
		Data innerData = new Data();
		int i, size = keyVec.size();
		// Keys are consumed from the key part in template order. For keys SITE and ITEM and the
		// key part "S1,A", the result is SITE=S1 and ITEM=A with no rest. For "S1,A,B", the rest
		// is "B".
		for (i = 0; i < size; i++) {
			String keyName = (String)keyVec.elementAt(i);
			TemplateElement te = (TemplateElement)boTemplate.get(keyName);
			Object keyValue = null;
			// A key ending in "_BO" holds a nested handle. The nested parse consumes its own keys,
			// and parsing continues with the rest it leaves.
			if (keyName.endsWith("_BO")) {
				String tmpTable = BundleMgr.EJB_DEF.getString(te.getType()  + ".table");
				String tmpBOName = BundleMgr.EJB_DEF.getString(te.getType()  + ".name");
				if (tmpTable == null || tmpBOName == null)
					throw new BasicBOBeanException(10004, new Data("OBJECT", te.getType() + ".table"));
				
				CRUDInterface crudIface = getCRUDService(tmpBOName, tmpTable);
				Data tmpData = null;
				tmpData = parseHandle(tmpBOName, tmpTable, tmpString, crudIface.getTemplate(tmpTable));
				String remStr = (String)tmpData.get(REM_HANDLE_STR);
				if (remStr != null)
					tmpString = remStr;
				keyValue = tmpData.get(KEY_VAL);
			}
			else if(BaseDAO.isGBO(te.getType())){
				Data tmpData = parseGBOHandle(te.getType(), tmpString, true);
				if (tmpData == null)
					throw new BasicBOBeanException(10004, new Data("OBJECT", te.getType() + ": " + tmpString));

				String remStr = (String)tmpData.get(REM_HANDLE_STR);
				if (remStr != null) {
					tmpString = remStr;
					// The rest is taken out of the GBO result, so it does not end up among the key
					// values of that key.
					tmpData.put(REM_HANDLE_STR, null);
				}
				keyValue = tmpData;
			}
			else {
				int index = tmpString.indexOf(',');
				if (index != -1) {
					keyValue = tmpString.substring(0, index);
					tmpString = tmpString.substring(index + 1);
				}
				else {
					// The last available segment takes whatever is left. Keys after it get no
					// further text to split.
					keyValue = tmpString;
					tmpString = null;
				}
			}
			innerData.put(keyName, keyValue);
		}
		
		// Unconsumed text is returned under REM_HANDLE_STR, so that an enclosing parse can
		// continue from that point.
		if (tmpString != null)
			retData.put(REM_HANDLE_STR, tmpString);
		
		retData.put(KEY_VAL, innerData);
		return retData;
	}
	
	
	/** Validates the value for the given column name and type. After the successful validation, this method returns the translated 
	 * value. This method is to be used by all implementors of CRUDInterface for 
	 * validating values before creating or persisting such values. 
	 * <br>
	 * @param name , name of the column whose data is being validated.
	 * @param type , the type of the column.
	 * @param value , the value itself, for which the data type needs to be verified with.
	 * @return , Object The translated value.
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */
	@Override
	public final Object validateValueInternal(String name, String type, Object value) throws BasicBOBeanException {
		try{
			return validateValue(name, type, value);
		}catch(BasicBOBeanException bbbe){
		    abort(bbbe);
		}
		return null;
	}

	/** create a archive table name.
	 * @param tableName
	 * @return "String", this is the new archive table name.
	 */
	
	@Override
	public final String createALTableName(String tableName) {
		return "AL_" + tableName;
	}
	
	/** Mark an ID as archived.
	 * @param site
	 * @param id
	 * @param type
	 * @param archiving
	 * @throws BasicBOBeanException
	 */


     @Override
     public void setArchivedFlag(String site, String id, String type, boolean archiving) throws BasicBOBeanException 
     {
		IDUsedBOInterface idUsedEJB = (IDUsedBOInterface)ServiceLocator.getService("IDUsedBO");
		Data idData = new Data();
		idData.put("SITE", site);
		idData.put("ID", id);
		idData.put("ID_TYPE", type);
		if (archiving)
			idData.put("ARCHIVING", "true");
		else
			idData.put("ARCHIVING", "false");
	    idUsedEJB.archiveIDs(idData);
	}

	
	/** Retrieves the current revision.
	 * @param tableName
	 * @param keyValues, keys to uniquely select the record.
	 * @return "String", value that contains the current revision value.
	 */
	@Override
	public final String getCurrentRevision(String tableName, Data keyValues) throws BasicBOBeanException {
		String retValue = null;
		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		
		stmt.append("SELECT ").append("REVISION");
		stmt.append(" FROM ").append(tableName).append(" WHERE ");
		BOTemplate boTemplate = this.getTemplate(tableName);
		Vector keyNames = boTemplate.getKeyNames();
		
		boolean first = true;
		Enumeration tmpEnum = keyNames.elements();
		while (tmpEnum.hasMoreElements()) {
			String colName = (String)tmpEnum.nextElement();
			if (colName.equals("REVISION"))
				continue;

			if (first)
				first = false;
			else
				stmt.append(" AND ");

			Object value = keyValues.get(colName);
			TemplateElement te = (TemplateElement)boTemplate.get(colName);

			// Every key column except REVISION is required; a missing one aborts with 10015.
			if (value == null)
				abort(new BasicBOBeanException(10015, new Data("NAME", colName)));

			stmt.append(colName).append("=").appendObject(value);
		}
		stmt.append(" AND ").append("CURRENT_REVISION").append("=").appendString("true");
		Data resultData = wipDataSource.executeQuery(stmt);
		if (resultData != null)
			retValue = (String) resultData.get("REVISION");
		return retValue;
	}
	
	/** Return an extended property value.
	 * @param handle
	 * @param name
	 * @return "String", 
	 * @throws BasicBOBeanException
	 */
	
	@Override
	public String getCustomProperty(BOHandle handle, String name) throws BasicBOBeanException{
	
		Data d ;
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		
		sb.append("SELECT VALUE FROM CUSTOM_FIELDS WHERE HANDLE=").appendHandle(handle);
		sb.append(" and ATTRIBUTE=").appendString(name);
	
		d = wipDataSource.executeQuery(sb);

		if (d == null)
			return null;
		
		return (String) d.get("VALUE");
	
	}
	
	
	/** Reads from the database a row using the "primary key" column values to identify the record.
	 * The supplied data contains the key columns and values to locate the record.
	 * @param data name/value pairs of columns and values, the "primary key" fields are used to read a record.
	 * @return readRecord
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client. 
	 */
	@Override
	public final Data keyFieldRead(Data data) throws BasicBOBeanException {
		int dataSize = data.size();
		
		// Empty input returns null without a database read.
		if (dataSize == 0) return null;
		
		BOTemplate boTemplate = this.getTemplate();
		Vector keyNames = boTemplate.getKeyNames();
		
		Data readData = new Data();
		// A single row is read with its validated key values only. Null keys are left out of the
		// criteria.
		if (dataSize == 1) {
			for (int i = 0; i < keyNames.size(); i++) {
				String keyName = (String)keyNames.elementAt(i);
				Object keyValue = data.get(keyName);
				TemplateElement te = (TemplateElement)boTemplate.get(keyName);
				keyValue = this.validateValueInternal(keyName, te.getType(), keyValue);
				if (keyValue != null)
					readData.put(keyName, keyValue);
			}
			
			return dbRead(readData);
		}
		
		Data returnData = new Data();
		for (int counter = 0; counter < dataSize; counter++)
		{
			for (int i = 0; i < keyNames.size(); i++) {
                String keyName = (String)keyNames.elementAt(i);
				Object keyValue = data.get(keyName, counter);
				TemplateElement te = (TemplateElement)boTemplate.get(keyName);
				keyValue = this.validateValueInternal(keyName, te.getType(), keyValue);
				if (keyValue != null)
					readData.put(keyName, keyValue);
			}
			
			Data readResults = dbRead(readData);
			if (readResults == null)
				continue;
            // With several rows, only row 0 of each read result is copied, at the position of the
            // input row.
            Enumeration enumeration = readResults.getElementNames(0);
			while (enumeration.hasMoreElements()) {
				String name = (String)enumeration.nextElement();
	            Object value = readResults.get(name);
	            returnData.put(name, value, counter);
			}
		}
		
		return returnData;
	}
	

    /** Checks the given value for illegal characters (ie, characters that
     * can be used in keys).<br>
     * 
     * In Addition , <br>
     * Throws a <tt><code>BasicBOBeanException</code></tt> with exception number <tt>1011</tt>, if there are any illegal characters.
     * The given <code>fieldName</code> will appear within the error message.
     * <br>
     * @param value
     * @param fieldName
     * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
     */
	@Override
	public final void checkIllegalKeyCharacters(String value, String fieldName) throws BasicBOBeanException {
		String badChars = Utils.findIllegalKeyCharacters(value);

		if (badChars == null) return;
			
		Data eData = new Data();
		eData.put("CHARS", badChars);
		eData.put("NAME", fieldName);
		eData.put("BAD_CHARS", Utils.getIllegalKeyCharactersForErrorMsg());
		
		abort(new BasicBOBeanException(1011, eData));
	  }
	
	
	
	
	/** Make date out of days
	 * @param days
	 * @return the current date time minus the given days
	 */
	
	@Override
	public final DateTimeInterface buildSQLDateRange(BigDecimal days) {
        DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		// Days become minutes: 2 days give 2880 minutes and 0.5 days give 720. intValue drops any
		// fraction of a minute.
		BigDecimal minutesRule = days.multiply(MinutesInDay);
		DateTimeInterface archiveDate =  dateInvService.createDateTime();
		
		archiveDate.addMinutes(0 - minutesRule.intValue());
		return archiveDate;
		
	}
	
	
	/** 
     * Method retrieves from <code>Data</code> inData
     * the value corresponding to the given <tt>name</tt> (index = 0).
     * If there is nothing stored in <code>Data</code> (i.e., no value found) or if
     * the value is not of type <code>BigDecimal</code>, a <tt>BasicBOBeanException</tt> is thrown.
     * Otherwise, the value of type <code>BigDecimal</code> found in <code>Data</code>
     * is returned.
     * 
     * 
	 * @param inData
	 * @param name
	 * @return bigDecimal
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */
	
	@Override
	public BigDecimal getRequiredBigDecimal(Data inData, String name) throws BasicBOBeanException
    {
		return getRequiredBigDecimal(inData, name, 0);
	}
	
	/** 
     * Method retrieves from <code>Data</code> inData
     * the value at row index <tt>row</tt>, 
     * corresponding to the given <tt>name</tt>.
     * If there is nothing stored in <code>Data</code> (i.e., no value found) or if
     * the value is not of type <code>BigDecimal</code>, a <tt>BasicBOBeanException</tt> is thrown.
     * Otherwise, the value of type <code>BigDecimal</code> found in <code>Data</code>
     * is returned.
     * 
	 * @param inData
	 * @param name
	 * @param row
	 * @return bigDecimal
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */

	@Override
	public BigDecimal getRequiredBigDecimal(Data inData, String name, int row) throws BasicBOBeanException
    {
		BigDecimal value  = inData.getBigDecimal(name, row);

		if (value == null) {
			 abortMissingInput(name);
		}
		return value;
	}

	
	/** 
     * Method retrieves from <code>Data</code> inData
     * the value corresponding to the given <tt>name</tt> (index = 0).
     * If there is nothing stored in <code>Data</code> (i.e., no value found) or if
     * the value is not of type <code>DateTimeInterface</code>, a <tt>BasicBOBeanException</tt> is thrown.
     * Otherwise, the value of type <code>DateTimeInterface</code> found in <code>Data</code>
     * is returned.
     *
	 * @param inData
	 * @param name
	 * @return Date
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */
	@Override
	public DateTimeInterface getRequiredDateTime(Data inData, String name) throws BasicBOBeanException
    {
		return getRequiredDateTime(inData, name, 0);
	}
	
	
	   /** 
     * Method retrieves from <code>Data</code> inData
     * the value at row index <tt>row</tt>, 
     * corresponding to the given <tt>name</tt>.
     * If there is nothing stored in <code>Data</code> (i.e., no value found) or if
     * the value is not of type <code>DateTimeInterface</code>, a <tt>BasicBOBeanException</tt> is thrown.
     * Otherwise, the value of type <code>DateTimeInterface</code> found in <code>Data</code>
     * is returned.
     * 
	 * @param inData
	 * @param name
	 * @param row
	 * @return Date
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */
	@Override
	public DateTimeInterface getRequiredDateTime(Data inData, String name, int row) throws BasicBOBeanException
    {
		DateTimeInterface value  = inData.getDateTime(name, row);

		// An empty date counts as missing input.
		if (Utils.isEmptyDateTime(value)) {
			 abortMissingInput(name);
		}
		return value;
	}

	
	   /** 
     * Method retrieves from <code>Data</code> inData
     * the value corresponding to the given <tt>name</tt> (index = 0).
     * If there is nothing stored in <code>Data</code> (i.e., no value found) or if
     * the value is not of type <code>Boolean</code>, a <tt>BasicBOBeanException</tt> is thrown.
     * Otherwise, the value of type <code>Boolean</code> found in <code>Data</code>
     * is returned.
     * 
	 * @param inData
	 * @param name
	 * @return Boolean
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */
	@Override
	public Boolean getRequiredBoolean(Data inData, String name) throws BasicBOBeanException
    {
		return getRequiredBoolean(inData, name, 0);
	}
	
	
	   /** 
     * Method retrieves from <code>Data</code> inData
     * the value at row index <tt>row</tt>, 
     * corresponding to the given <tt>name</tt>.
     * If there is nothing stored in <code>Data</code> (i.e., no value found) or if
     * the value is not of type <code>Boolean</code>, a <tt>BasicBOBeanException</tt> is thrown.
     * Otherwise, the value of type <code>Boolean</code> found in <code>Data</code>
     * is returned.
     * 
	 * @param inData
	 * @param name
	 * @param row
	 * @return Boolean
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */
	@Override
	public Boolean getRequiredBoolean(Data inData, String name, int row) throws BasicBOBeanException
    {
		Boolean value  = inData.getBoolean(name, row);

		if (value == null) {
			abortMissingInput(name);
		}
		return value;
	}


	@Override
	public BOHandle getRequiredHandle(Data inData, String name) throws BasicBOBeanException
    {
		return getRequiredHandle(inData, name, 0);
	}

	@Override
	public BOHandle getRequiredHandle(Data inData, String name, int row) throws BasicBOBeanException
    {
		BOHandle handle  = inData.getHandle(name, row);

		if (handle == null) {
			abortMissingInput(name);
		}
		return handle;
	}
	
	   /** 
     * Method retrieves object from <code>Data</code> inData
     * corresponding to the given <tt>name</tt> (index = 0).
     * If there is nothing stored in <code>Data</code> (i.e, no value found) or 
     * if this method was unable to retrieve anything from <code>Data</code>,
     * a <tt>BasicBOBeanException</tt> is thrown.
     * Otherwise, this method returns the value found in <code>Data</code>.
     *
	 * @param inData
	 * @param name
	 * @return Object
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */
	@Override
	public Object getRequiredInput(Data inData, String name) throws BasicBOBeanException
    {
		return getRequiredInput(inData, name, 0);
	}
	
	/** 
     * Method retrieves object from <code>Data</code> inData
     * at the row index <tt>row</tt>, corresponding to the given TagName.
     * If there is nothing stored in <code>Data</code> (i.e., no value found) or if 
     * this method was unable to retrieve anything from <code>Data</code>,
     * a <tt>BasicBOBeanException</tt> is thrown.
     * Otherwise, this method returns the value found in <code>Data</code>.
     *
     * 
	 * @param inData
	 * @param name
	 * @param row
	 * @return Object
	 * @throws BasicBOBeanException This exception is for BO problems that may be recoverable by the client.
	 */
	@Override
	public Object getRequiredInput(Data inData, String name, int row) throws BasicBOBeanException
    {
		// A null Data counts as missing input.
		if ( inData== null) {
 			abortMissingInput(name);
		}
		Object o  =  inData.get(name, row);

		if (o == null) {
		 abortMissingInput(name);
		}
		return o;
	}
	
	
	@Override
	public void abortMissingInput(String name) throws BasicBOBeanException {
        Data d = new Data("NAME", name);
		abort(12001, d);
	}
	
	@Override
	public void abortInvalidInput(String name) throws BasicBOBeanException {
        
        ResourceBundleGlobalizationServiceInterface bundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        Data d = new Data("NAME", name);
        d.put("REASON", bundleService.getString("invalidInput.default.LABEL"));
		abort(12022, d);
	}

	@Override
	public void abortInvalidInput(String name, Object value) throws BasicBOBeanException {
		Data d = new Data("NAME", name);
		d.put("REASON", value);
		abort(12022, d);
	}
	
	
	@Override
	public void abortNoColumnTemplate(String column, String bean, String table) throws BasicBOBeanException {
		Data d = new Data("COLUMN", column);
		d.put("BEAN", bean);
		d.put("TABLE", table);
		abort(10025, d);
	}
	

	@Override
	public void abort(int error, Data data) throws BasicBOBeanException {
	    abort(new BasicBOBeanException(error, data));
	}

	@Override
	public void abort(int error, Data data, Exception ex) throws BasicBOBeanException {
	    abort(new BasicBOBeanException(error, ex, data));
	}
	
    @Override
    public void abort(BasicBOBeanException e) throws BasicBOBeanException {
        // As implemented here, abort always throws. Code after an abort call never runs.
        if (Utils.isTraceEnabled(Utils.ERRORTRACE)) {
            Utils.traceMsg("Explicitly rolling back transaction.", Utils.ERRORTRACE);
            Utils.traceMsg(Utils.getStackTrace(e), Utils.ERRORTRACE);
            String details = e.getDetails();
            if (details != null)
                Utils.traceMsg("Error details: " + details, Utils.ERRORTRACE);
        }
        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Data d = e.getData();
            if (d != null)
                Utils.traceMsg("'Data' values associated with the error:\n" + d, Utils.DEBUGGING);
        }
        throw e;
    }	
	
	/* Returns the number of revisions for the key values, the REVISION key is ignored.
	 * 
	 */
	
	@Override
	public final int getRevCount(String tableName, List<String> keyNames, Data data) throws BasicBOBeanException {
		// -1 is returned when the count query gives no result.
		int revCount = -1;
		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		stmt.append("SELECT COUNT( ").append("HANDLE").append(" ) ");
		stmt.append(REVISION_COUNT).append(" FROM ").append(tableName);
		stmt.append(" WHERE ");

		boolean first = true;
		for (String colName : keyNames) {
			// REVISION is left out, so every revision of the object is counted.
			if (colName.equals("REVISION"))
				continue;

			if (first)
				first = false;
			else
				stmt.append(" AND ");

			stmt.append(colName).append("=").appendObject(data.get(colName));
		}

		Data resultData = wipDataSource.executeQuery(stmt);
		if (resultData != null) {
			BigDecimal revs = resultData.getBigDecimal(REVISION_COUNT);
			revCount = revs.intValue();
		}
		return revCount;
	}

	/**
	 * Makes every other revision of the object in the main table no longer current. The REVISION
	 * key is skipped in the match, the other key columns are compared with keyValues.
	 */
	@Override
	public void resetCurrentRevision(List<String> keyNames, Data keyValues, String revision) throws BasicBOBeanException {
		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		stmt.append("UPDATE ");
		stmt.append(mainTable).append(" SET ").append("CURRENT_REVISION").append("=").appendString("false").append(" WHERE ");
		boolean first = true;
		for (String colName : keyNames) {
			if (colName.equals("REVISION"))
				continue;

			if (first)
				first = false;
			else
				stmt.append(" AND ");
			stmt.append(colName).append("=").appendObject(keyValues.get(colName));
		}
		stmt.append(" AND ").append("REVISION").append("!=").appendString(revision);
		stmt.append(" AND CURRENT_REVISION=").appendString("true");
		wipDataSource.executeUpdate(stmt);
	}

	/** Finds the current date versioned data.
	 * @param data, a data object containing the data to be searched for the current date value.
	 * @onlyValidDV, flag the determines how to return the data with or without the current DV data.
	 * @validDate, the target date to find the validity of date versioned information.
	 * @return "Data", this object contains the data with the current date versioned data.
	 * @throws BasicBOBeanException
	 */
	@Override
	public final Data findCurrentDV(Data data, String tableName, boolean onlyValidDV, String validDate) throws BasicBOBeanException {
		if (data == null)
			return new Data();

		Data boDef = this.getTableDef(tableName);
		BOTemplate boTemplate = (BOTemplate)boDef.get("TEMPLATE");
		String parentRef = boTemplate.getParentRef();

		// Only the keys of the row valid at validDate are fetched. When several qualify, the one
		// with the latest VALID_FROM is used.
		Data validDVKeys = getValidDVRow(tableName, validDate, parentRef, data.get(parentRef));
		Data retData = null;
		if (validDVKeys != null && validDVKeys.size() > 0) {
			retData = new Data();
			int counter;
			for (counter = 0; counter < data.size(); counter++) {
				boolean found = true;
				Enumeration enumeration = validDVKeys.getElementNames(0);
				while (enumeration.hasMoreElements()) {
					String colName = (String)enumeration.nextElement();
					Object validValue = validDVKeys.get(colName);
					Object value = data.get(colName, counter);
					if (!validValue.equals(value)) {
						found = false;
						break;
					}
				}
				// Only the first row whose keys all match is tagged VALID_DV=true.
				if (found) {
					data.put(VALID_DV_TAG, new Boolean(true), counter);
					break;
				}
			}
			// With onlyValidDV, only the tagged row is returned, and the tag itself is removed.
			if (onlyValidDV) {
				for (counter = 0; counter < data.size(); counter++) {
					Boolean tmpFlag = (Boolean)data.get(VALID_DV_TAG, counter);
					if (tmpFlag != null && tmpFlag.booleanValue() == true) {
						retData.addRowFrom(counter, data);
						retData.put(VALID_DV_TAG, null);
						break;
					}
				}
			}
			else
				retData = data;
		}
		else if (!onlyValidDV)
			retData = data;

		// The result is always ordered by VALID_FROM.
		if (retData != null)
			retData.sort(VALID_FROM_COL);
		return retData;
	}
	

	/** read custom data fields, from the custom field table.
	 * @param tableName
	 * @param data
	 * @throws BasicBOBeanException
	 */	

	@Override
	public final void readCustomFields(String tableName, Data data) throws BasicBOBeanException {
		readCustomFields(tableName, data, false);
	}
	

	/** read custom data fields, from the custom field table.
	 * @param tableName
	 * @param data
	 * @param preserve when true, values already present in the data are kept.
	 * @throws BasicBOBeanException
	 */	

	private void readCustomFields(String tableName, Data data, boolean preserve) throws BasicBOBeanException {
			if (hasCustomFields(tableName) == false)
				return;

			if (data == null)
				return;
			
			String custTable = this.getCFTable(tableName);
			int counter, i;
			for (counter = 0; counter < data.size(); counter++)
			{
				String handle = (String)data.get("HANDLE", counter);
				DynamicQuery stmt = DynamicQueryFactory.newInstance();
				stmt.append("SELECT ").append(ATTRIBUTE_COL).append(", ").append(VALUE_COL).append(" FROM ");
				stmt.append(custTable).append(" WHERE ").append("HANDLE").append("=").appendString(handle);

				Data resultData = wipDataSource.executeQuery(stmt);
				if (resultData != null) {
	                for (i = 0; i < resultData.size(); i++) {
		                String attr = (String)resultData.get(ATTRIBUTE_COL, i);
						String value = (String)resultData.get(VALUE_COL, i);
	                    if (preserve == false || data.get(attr, counter) == null)
	                        data.put(attr, value, counter);
	                }
				}
			}

	}

	
	
	/**   Update validation date-based-versioning values.
	 * @param tableName
	 * @param parentHandles, the parent handle of the table.
	 * @param validateData, this object contains the data fields to be validated.
	 * @throws BasicBOBeanException
	 */
	@Override
	public void updateValidationDV(String tableName, Data parentHandles, Data validateData) throws BasicBOBeanException {
		// Nothing is checked when neither the table nor any of its sub-tables is date sensitive.
		if (tableHasAnyDV(tableName) == false)
			return;

		Data boDef = this.getTableDef(tableName);
		BOTemplate boTemplate = (BOTemplate)boDef.get("TEMPLATE");
		Data resultData = null;
		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		DynamicQuery whereClause = DynamicQueryFactory.newInstance();

		String parentRef = boTemplate.getParentRef();
		String parentHandle = null;
		if (validateData != null) {
			int size = validateData.size();
			int i;
			for (i = 0; i < size; i++) {
				// An empty VALID_TO in the caller's data is set to END_OF_TIME_VALUE before the
				// comparison.
				String validTo = (String)validateData.get(VALID_TO_COL, i);
				if ((validTo == null) || validTo.equals("")) {
					validateData.put(VALID_TO_COL, TimeAndDateComponentUtils.END_OF_TIME_VALUE, i);
				}
			}
		}

		if (parentHandles == null || parentHandles.size() == 0) {
			resultData = new Data();
		}
		else {
			whereClause.append(" WHERE ");

			parentHandle = (String)parentHandles.get("HANDLE");
			whereClause.append(parentRef).append("=").appendString(parentHandle);

			stmt.clear();
			stmt.append("SELECT ").append("HANDLE").append(" FROM ").append(tableName);
			stmt.appendDynamicQuery(whereClause);
			resultData = wipDataSource.executeQuery(stmt);	
		}
		
		Data newData = validateDVPrepareNewData(tableName, validateData, new Data("HANDLE", parentHandle));
		// Only the rows already valid today are read as old data and compared with the new rows.
		if (!tableName.equals(mainTable) && boTemplate.hasDateValidity()) {
			stmt = DynamicQueryFactory.newInstance();
			stmt.append("SELECT * FROM ").append(tableName);
			stmt.appendDynamicQuery(whereClause);
		    stmt.append(" AND VALID_FROM <= ").appendString(TimeAndDateComponentUtils.getTodayDateComponent());
		    stmt.append(" ORDER BY VALID_FROM");
			Data oldData = wipDataSource.executeQuery(stmt);

			validateDVOneTable(newData, oldData, tableName, parentHandle);
		}
	}
	

	/** Validates the data and inserts the rows into the table and its sub-tables.
	 * @param tablename
	 * @param data
	 * @param beanHandle
	 * @param defValues
	 * @param update
	 * @throws BasicBOBeanException
	 */
	@Override
	public void validateAndCreate(String tableName, Data data, String beanHandle, Data defValues, boolean validate, boolean update) throws BasicBOBeanException {
	    validateAndCreate(tableName,   null, data, beanHandle, defValues, validate, update);
	}
	

	/** Validates the data and inserts the rows into the table and its sub-tables.
	 * @param tablename
	 * @param parentTableName the table of the parent rows, the main table when null.
	 * @param data
	 * @param beanHandle
	 * @param defValues
	 * @param update
	 * @throws BasicBOBeanException
	 */
	 public void validateAndCreate(String tableName, String parentTableName, Data data, String beanHandle, Data defValues, boolean validate, boolean update) throws BasicBOBeanException {
		String handleVal;
		Vector subTables;
		Data boDef = this.getTableDef(tableName);
		BOTemplate boTemplate = (BOTemplate)boDef.get("TEMPLATE");
		TemplateDefinition templateDef = metaRepository.getTemplateDefinitionByTableName(tableName);
		// Rows of a date-sensitive sub-table are checked for their validity periods before any row
		// is inserted.
		if (!tableName.equals(mainTable) && boTemplate.hasDateValidity()) {
			createValidationDV(data, update);
		}
		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		
		Object value = null;		
		Vector keyNames = boTemplate.getKeyNames();
		int counter;
		for (counter = 0; counter < data.size(); counter++) {
			
			// A sub-table row always gets the parent handle from defValues in its foreign key
			// column. The parent table defaults to the main table.
			if (!tableName.equals(mainTable)) 
			{
			    if (parentTableName == null)
			        parentTableName = mainTable;
				TemplateDefinition parentTemplateDef = metaRepository.getTemplateDefinitionByTableName(parentTableName);
				String foreignKey = metaRepository.getParentRefKey(templateDef.getDoClassName() , parentTemplateDef.getDoClassName());
				data.put(foreignKey,defValues.get("HANDLE"),counter);
			}
			
			// Validations and record checks
			Data keyValues = new Data();
			Enumeration enumKeys = keyNames.elements();
			while (enumKeys.hasMoreElements()) {
				String tmpName = (String)enumKeys.nextElement();
				Object tmpValue = data.get(tmpName, counter);
				TemplateElement te = (TemplateElement)boTemplate.get(tmpName);
				
				// Every key column is required to create a row; a missing one aborts with 10015.
				if (tmpValue == null) 
					abort(new BasicBOBeanException(10015, new Data("NAME", tmpName)));

				if (tmpValue instanceof Data) {
					String newValue = null;
					String siteVal = null;
					
					// References are resolved with the row's own SITE in the main table, and with
					// the parent's SITE in sub-tables.
					if (tableName.equals(mainTable)) 
						siteVal =  (String)data.get("SITE", counter);
					else
						siteVal = (String)defValues.get("SITE"); 
					newValue = getHandleFromData((Data)tmpValue, siteVal, te);
					if (newValue != null)
						tmpValue = newValue;
					else {
						Data sub = new Data("VALUE", tmpValue);
						sub.put("COL", tmpName);
						abort(new BasicBOBeanException(10011, sub));
					}
				}
								
				tmpValue = validateValueInternal(tmpName, te.getType(), tmpValue);
				data.put(tmpName, tmpValue, counter);
				
				// Save the key values for future use
				if (tmpValue != null)
					keyValues.put(tmpName, tmpValue);
			}
			
			// We have to build the handle here since we need the key values not
			// the handle
			String prefix = (String)boDef.get("HANDLE_PREFIX");
			String handle = buildHandle(prefix, boTemplate, keyValues);

			data.put("HANDLE", handle, counter);
			
			// The listener onCreate is called for main-table rows only.
			if(tableName.equals(mainTable))
				dataLifeCycleListener.onCreate(data);
			
			// A main row whose handle already exists aborts with 10026, unless the table allows
			// non-unique rows or validate is off.
			if (tableName.equals(mainTable) && !allowNonUniqueRows(tableName) && validate) {
				boolean exists = recordExists(tableName, handle);
				if (exists)
					abort(new BasicBOBeanException(10026, (Data)null));
			}
			
			// Now we build the actual sql
			DynamicQuery namesStmt = DynamicQueryFactory.newInstance();
			namesStmt.append(" ( ");
			DynamicQuery valuesStmt = DynamicQueryFactory.newInstance();
			valuesStmt.append(" VALUES ( ");
			boolean first = true;
			Enumeration enumeration = boTemplate.elements();
			while (enumeration.hasMoreElements()) {
				TemplateElement te = (TemplateElement)enumeration.nextElement();
				String name = te.getColumnName();
				
				// EFFECTIVITY_CONTROL is never inserted into the main table; it is written into
				// the master table below.
				if (name.equals("EFFECTIVITY_CONTROL"))
					continue;
				
				value = data.get(name, counter);
				if (value != null) {
					Utils.dateTypeValidation(value);
					if(value instanceof DateTimeInterface == false){
						String primTable = null; 
						if(MetaDefinitionConverter.isBOType(te.getType()) || MetaDefinitionConverter.isGBOType(te.getType())) {
						    primTable = BundleMgr.EJB_DEF.getString(te.getType() + ".table");
						}
						if (value instanceof Data) {
							String newValue = null;
							String siteVal = null;
							if (tableName.equals(mainTable)) 
								siteVal = (String)data.get("SITE", counter);
							else
								siteVal = (String)defValues.get("SITE");
							newValue = getHandleFromData((Data)value, siteVal, te);
							if (newValue != null) {
								data.put(name, newValue, counter);
								value = newValue;
							}
							else {
								Data sub = new Data("VALUE", value);
								sub.put("COL", name);
								abort(new BasicBOBeanException(10011, sub));
							}
						}
						if (primTable != null) {
							// The reference check is skipped when the value equals the handle of
							// the owning main row.
							if (beanHandle != null && !beanHandle.equals(value.toString()) || beanHandle == null)
								if(validate && !BundleMgr.EJB_DEF.isDependentChildColumn(te.getType()))
								  validateRef(name, value.toString(), primTable);
						}
						else {
							// SITE columns must name an existing site, except in the SITE table
							// itself.
							if(validate && te.getType().equals("SITE") && !tableName.equals("SITE"))
								checkSite(value.toString());
	
							Object aValue  = validateValueInternal(name, te.getType(), value);
							// A required column that validates to null or to an empty string
							// aborts with 10015. An optional one is left out of the INSERT.
							if (aValue == null) {
								if (te.isRequired())
									abort(new BasicBOBeanException(10015, new Data("NAME", name)));
								continue;
							}
							else if (te.isRequired() && "".equals(aValue.toString())){
								abort(new BasicBOBeanException(10015, new Data("NAME", name)));
							}
							data.put(name, aValue, counter);
						}
						value = data.get(name, counter);
			         }
			        
					if (first)
						first = false;
					else {
						namesStmt.append(", ");
						valuesStmt.append(", ");
					}
					namesStmt.append(name);
					valuesStmt.appendObject(value);	
				}
				else if (te.isRequired()) {
					abort(new BasicBOBeanException(10015, new Data("NAME", name)));
				}

			}
			
			namesStmt.append(" )");
			valuesStmt.append(" )");
			
			if (tableName.equals(mainTable) && revisionable == true) {
				String revValue = (String)data.get("REVISION", counter);
				// A new revision may not be "#" or "*", since these stand for "current" and "any"
				// in reads.
				validateRevision(revValue);
				int revs = getRevCount(tableName, keyNames, keyValues);
				// When revisions exist and the new one is current, every other current revision of
				// the same keys is set to "false".
				if (revs >= 1) {
					String stringCurRev = (String) data.get("CURRENT_REVISION", counter);
					Boolean curRev = new Boolean(stringCurRev);
					if (curRev != null && curRev.booleanValue() == true) {
						stmt.clear();
						stmt.append("UPDATE ");
						stmt.append(tableName).append(" SET ").append("CURRENT_REVISION").append("=").appendString("false").append(" WHERE ");
						first = true;
						Enumeration tmpEnum = keyNames.elements();
						while (tmpEnum.hasMoreElements()) {
							String colName = (String)tmpEnum.nextElement();
							if (colName.equals("REVISION"))
								continue;
					
							if (first)
								first = false;
							else
								stmt.append(" AND ");

							stmt.append(colName).append("=").appendObject(data.get(colName, counter));
						}
						stmt.append(" AND CURRENT_REVISION=").appendString("true");
						wipDataSource.executeUpdate(stmt);
					}
				}
				else if (revs == 0) {
					stmt.clear();
					stmt.append("INSERT INTO ");
					// Insert into the master table first
					stmt.append(tableName).append("_MASTER");

					DynamicQuery masterNamesStmt = DynamicQueryFactory.newInstance();
					masterNamesStmt.append(" ( ");
					DynamicQuery masterValuesStmt = DynamicQueryFactory.newInstance();
					masterValuesStmt.append(" VALUES ( ");
					first = true;
					Enumeration enumeration1 = boTemplate.getKeyNames().elements();
					while (enumeration1.hasMoreElements()) {
						String colName = (String)enumeration1.nextElement();	
						if (colName.equals("REVISION"))
							continue;
	
						if (first)
							first = false;
						else {
							masterNamesStmt.append(", ");
							masterValuesStmt.append(", ");
						}

						masterNamesStmt.append(colName);
						masterValuesStmt.appendObject(data.get(colName, counter));
					}
						
					Object effControlValue = data.get("EFFECTIVITY_CONTROL", counter);
					if (effControlValue == null)
						abort(new BasicBOBeanException(10015,
								new Data("NAME", "EFFECTIVITY_CONTROL")));
					masterNamesStmt.append(", ").append("EFFECTIVITY_CONTROL");
					masterValuesStmt.append(", ").appendObject(effControlValue);

					masterNamesStmt.append(" )");
					masterValuesStmt.append(" )");

					stmt.appendDynamicQuery(masterNamesStmt).appendDynamicQuery(masterValuesStmt);
					wipDataSource.executeUpdate(stmt);
				}
			}
			
			// From here on, beanHandle is this main row's handle, so nested sub-tables are tied to
			// it.
			if (tableName.equals(mainTable))
				beanHandle = (String)data.get("HANDLE", counter);

			// A sub-table row whose handle already exists aborts with 10030, unless non-unique
			// rows are allowed or validate is off.
			if (!tableName.equals(mainTable) && !allowNonUniqueRows(tableName)) {
				String tmpHandle = (String)data.get("HANDLE", counter);
                if (validate) {
    				boolean exists = recordExists(tableName, tmpHandle);
    				if (exists)
    					abort(new BasicBOBeanException(10030, new Data("TABLE", tableName)));
                }
			}

			// The row is inserted before its sub-tables, whose rows reference it.
			stmt.clear();
			stmt.append("INSERT INTO ");
			stmt.append(tableName).appendDynamicQuery(namesStmt).appendDynamicQuery(valuesStmt);

			wipDataSource.executeUpdate(stmt);

			subTables = (Vector)boDef.get("SUB_TABLES");
			if (subTables != null) {
				handleVal = (String)data.get("HANDLE", counter);
				Data innerDefValues = new Data("HANDLE", handleVal);
				String siteVal = null;
				if (tableName.equals(mainTable))
					siteVal = (String)data.get("SITE", counter);
				else
					siteVal = (String)defValues.get("SITE");
				
				if (siteVal != null) {
					innerDefValues.put("SITE", siteVal);
				}
				
				Enumeration enumTables = subTables.elements();
				while(enumTables.hasMoreElements()) {
					String name = (String)enumTables.nextElement();
					Object temp = data.get(name, counter);
					
					// A sub-table value that is not Data aborts with 10011. A missing sub-table is
					// simply not created.
					if (temp != null && temp instanceof Data == false) {
						Data errorData = new Data("COL", name);
						errorData.put("VALUE", temp);
						abort(10011, errorData);
						continue;
					}
					Data obj = (Data)temp;
					if (obj != null) {
						validateAndCreate(name, tableName, obj, beanHandle, innerDefValues, validate, update);
					}
				}
			}
		}
		
		// The parent's SITE goes into row 0 of sub-table data, because the custom field lookup
		// reads SITE from row 0.
		String siteVal = null;
		
		if (!tableName.equals(mainTable)) {
			siteVal = (String)defValues.get("SITE");
		}
		
		if (siteVal != null) {
			data.put("SITE", siteVal);
		}
		
		// The update flag decides between updating and inserting custom field values.
		if (update)
			updateCustomFields(tableName, data);
		else
			createCustomFields(tableName, data);
	}
	
	
	/** Get the auditlog handler.
	 * @return A pointer to the handler.
	 */
	@Override
	public final AuditLogHandler getAuditLogHandler() {
		return auditLogHandler;
	}
	
	/**  Returns the names of the tables that reference the handle.
	 * @param table
	 * @param handle
	 * @return A vector containing the referencing table names, or null if there are none.
	 * @throws BasicBOBeanException
	 */
	
	@Override
	public final Vector getRefs(String table, String handle) throws BasicBOBeanException {
        // The reference string lists "TABLE.COLUMN" entries separated by commas. An entry without
        // a dot is skipped.
        String colStr = BundleMgr.CrudEJBDefMgr.getRefString(table);
		if (colStr == null)
			return null;
		Vector retVec = null;
        String tmpTable = null, tmpCol = null;
		StringTokenizer strTok = new StringTokenizer(colStr, ",");
		while (strTok.hasMoreTokens()) {
			String tok = strTok.nextToken().trim();
			int index = tok.indexOf(".");
			if (index != -1) {
				tmpTable = tok.substring(0, index).trim();
				tmpCol = tok.substring(index + 1).trim();
				DynamicQuery strBuf = DynamicQueryFactory.newInstance();
				strBuf.append("SELECT COUNT(");
				strBuf.append(tmpCol).append(") ").append(ROW_COUNT).append(" FROM ").append(tmpTable).append(" WHERE ").append(tmpCol);
				strBuf.append("=").appendString(handle);

				// Look to see if this is oracle
				if (Utils.getDBVendor().equals("ORACLE")) {
					strBuf.append(" AND rownum<2");
				}
				Data resultData = wipDataSource.executeQuery(strBuf);
				if (resultData != null) {
					BigDecimal rowCount =  resultData.getBigDecimal(ROW_COUNT);
					if (rowCount.intValue() != 0) {
						if (retVec == null)
							retVec = new Vector();
						// A table is listed once, even when several of its columns reference the
						// handle.
						if (!retVec.contains(tmpTable))
							retVec.add(tmpTable);
					}
				}
			}
		}

		return retVec;

	}
	
	/** Delete custom fields.
	 * @param tableName
	 * @param data
	 * @throws BasicBOBeanException
	 */
	@Override
	public void deleteCustomFields(String tableName, Data data) throws BasicBOBeanException {
		if (hasCustomFields(tableName) == false)
			return;
		int counter;
		
		String custTable = this.getCFTable(tableName);
		
		for (counter = 0; counter < data.size(); counter++)
		{
			String handle = (String)data.get("HANDLE", counter);
			DynamicQuery stmt = DynamicQueryFactory.newInstance();
			stmt.append("DELETE FROM ").append(custTable).append(" WHERE ");
			stmt.append("HANDLE").append("=").appendString(handle);
			wipDataSource.executeUpdate(stmt);
		}
	}

	
	/** Delete the dependent information on this business object
	 * @param tableName
	 * @param parentHandles
	 * @throws BasicBOBeanException
	 */

	@Override
	public void deleteDependent(String tableName, Data parentHandles) throws BasicBOBeanException {
		deleteDependent(tableName, parentHandles, null);
	}
	

	/** Delete the dependent information on this business object
	 * @param tableName
	 * @param parentHandles, should contain handle information used to delete rows in the databse using the handle as the row key.
	 * @param additionalWhere, additional column values the deleted rows must match.
	 * @throws BasicBOBeanException
	 */
	
	@Override
	public void deleteDependent(String tableName, Data parentHandles, Data additionalWhere) throws BasicBOBeanException {
		// No parent handles means nothing to delete.
		if (parentHandles.size() == 0)
			return;
		
		Data boDef = this.getTableDef(tableName);
		BOTemplate boTemplate = (BOTemplate)boDef.get("TEMPLATE");
		String parentRef = boTemplate.getParentRef();
		DynamicQuery whereClause = DynamicQueryFactory.newInstance();
		whereClause.append(" WHERE ( ");

		int i;
		for (i = 0; i < parentHandles.size(); i++) {
			String handle = (String)parentHandles.get("HANDLE", i);
			if (i > 0) {
				whereClause.append(" OR ");
			}
			// Rows of any of the given parents match. For parents H1 and H2 the clause is "(
			// PARENT = H1 OR PARENT = H2 )".
			whereClause.append(parentRef).append("=").appendString(handle);
		}
		whereClause.append(" )");
		
		if (additionalWhere != null) {
			Enumeration enumeration = additionalWhere.getElementNames(0);
			while (enumeration.hasMoreElements()) {
				String name = (String)enumeration.nextElement();
				Object value = additionalWhere.get(name);
				whereClause.append(" AND ");
				whereClause.append(name).append("=").appendObject(value);
			}
		}

		// The child handles are selected before deletion, because they are needed afterwards to
		// cascade to custom fields and to the next level of sub-tables.
		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		stmt.append("SELECT ").append("HANDLE").append(" FROM ").append(tableName);
		stmt.appendDynamicQuery(whereClause);
		
		Data resultData = wipDataSource.executeQuery(stmt);

		// Without matching rows there is nothing to cascade, and no delete is issued.
		if (resultData == null)
			return;

		stmt.clear();
		stmt.append("DELETE FROM ").append(tableName);
		stmt.appendDynamicQuery(whereClause);

		wipDataSource.executeUpdate(stmt);
		
		this.deleteCustomFields(tableName, resultData);
		
		Vector subTables = (Vector)boDef.get("SUB_TABLES");
		if (subTables != null) {
			Enumeration enumTables = subTables.elements();		
			while(enumTables.hasMoreElements()) {
				String tmpTable = (String)enumTables.nextElement();
				deleteDependent(tmpTable, resultData);
			}
		}
	}

	/** Deletes multiple values from the database that matches the filter criteria of the Data object passed
	 * in.
	 * @param data
	 * @return number of rows deleted.
	 * @throws BasicBOBeanException
	 */	
	
	@Override
	public int dbDeleteMultiple(Data data) throws BasicBOBeanException {
		return dbDeleteMultiple(data, true);
	}
	

	/** Deletes multiple values from the database that matches the filter criteria of the Data object passed
	 * in.
	 * @param data
	 * @param validate
	 * @return number of rows deleted.
	 * @throws BasicBOBeanException
	 */
	
	
	@Override
	public int dbDeleteMultiple(Data data, boolean validate) 
			throws BasicBOBeanException {
		Utils.traceEntryData(data);
        String tmpUserBO = null;
        // LOGGED_USER_BO is not a filter column. It is taken out before the WHERE clause is built
        // and handed on to each set of rows for deletion.
        Object tmpBO = data.get("LOGGED_USER_BO");
        if(tmpBO!=null){
            tmpUserBO = tmpBO.toString();
            data.put("LOGGED_USER_BO", null);
        }
        // An empty filter aborts with 10019 instead of deleting everything.
        if (data.size() == 0)
			abort(new BasicBOBeanException(10019, (Data)null));

		Data boDef = this.getTableDef(mainTable);
		BOTemplate boTemplate = (BOTemplate)boDef.get("TEMPLATE");
		Vector keyNames = boTemplate.getKeyNames();
		
		boolean first = true;
		DynamicQuery origStmt = DynamicQueryFactory.newInstance();
		origStmt.append("SELECT ");
		Enumeration enumKeys = keyNames.elements();
		while(enumKeys.hasMoreElements()) {
			String tmpName = (String)enumKeys.nextElement();
			if (first)
				first = false;
			else
				origStmt.append(", ");
			origStmt.append(tmpName);
		}

		int counter, rowsDeleted = 0;
		for (counter = 0; counter < data.size(); counter++)
		{
			DynamicQuery whereStmt = DynamicQueryFactory.newInstance();
			whereStmt.append(" WHERE ");
			DynamicQuery stmt = DynamicQueryFactory.newInstance();
			boolean firstWhere = true;
			Enumeration enumeration = data.getElementNames(counter);
			while (enumeration.hasMoreElements()) {
				String tmpName = (String)enumeration.nextElement();
				Object tmpValue = data.get(tmpName, counter);
				if (tmpValue == null)
					continue;

				TemplateElement te = (TemplateElement)boTemplate.get(tmpName);
				// Ignored columns, EFFECTIVITY_CONTROL and sub-table names cannot be delete
				// criteria (10027). Other columns missing from the template abort with 10025.
				if (ignoreColumn(tmpName) || tmpName.equals("EFFECTIVITY_CONTROL")) {
                    Data d = new Data("COLUMN", tmpName);
                    d.put("BEAN", getClass().getName());
					abort(10027, d);
                }
				if (te == null) {
                    Vector subTables = this.getSubTables();
                    if (subTables.contains(tmpName)) {
                        Data d = new Data("COLUMN", tmpName);
                        d.put("BEAN", getClass().getName());
                        abort(10027, d);
                    }
					String bName = this.getClass().getName();
					bName = bName.substring(bName.lastIndexOf(".") + 1);
					this.abortNoColumnTemplate(tmpName, bName, mainTable);
				}
				Utils.dateTypeValidation(tmpValue);
				if(tmpValue instanceof DateTimeInterface == false){
					String primTable = BundleMgr.EJB_DEF.getString(te.getType() + ".table");
					if (tmpValue instanceof Data) {
						String newValue = null;
						String siteVal = (String)data.get("SITE", counter);
						newValue = getHandleFromData((Data)tmpValue, siteVal, te);
						if (newValue != null)
							tmpValue = newValue;
						else {
							Data sub = new Data("VALUE", tmpValue);
							sub.put("COL", tmpName);
							abort(new BasicBOBeanException(10011, sub));
						}
					}
					// Reference columns are matched on their handle as given, without a reference
					// check.
					if (primTable == null) {
						tmpValue = validateValueInternal(tmpName, te.getType(), tmpValue);
						if (tmpValue == null)
							continue;
					}
				}
				
				if (firstWhere)
					firstWhere = false;
				else
					whereStmt.append(" AND ");

				whereStmt.append(tmpName).append("=").appendObject(tmpValue);
			}

			stmt.appendDynamicQuery(origStmt);
			stmt.append(" FROM ").append(mainTable).appendDynamicQuery(whereStmt);
			// Each filter row selects the matching keys, and those rows go through dbDelete, so
			// references, revisions, sub-tables and the audit log are handled there.
			Data resultData = wipDataSource.executeQuery(stmt);
			if (resultData != null)  {
                resultData.put("LOGGED_USER_BO", tmpUserBO);
				rowsDeleted += dbDelete(resultData, validate);
            }
		}
		
		return rowsDeleted;
	}

	

	/** Reads the rows of the table matching the data, and recursively the rows of its sub-tables.
	 * @param tableName, name of the table to read.
	 * @param data name/value pairs of columns and values to match; for sub-tables a Vector of parent handles under HANDLE.
	 * @param parse, when true references to other objects are parsed.
	 * @param validate, when true the input values are validated.
	 * @param validDate, the date for the date sensitive sub-tables, or null.
	 * @param onlyValidDV, when true only the valid date sensitive rows are returned.
	 * @return the rows read, or null.
	 */
	public Data recursiveRead(String tableName, Data data, boolean parse, boolean validate, String validDate, boolean onlyValidDV) throws BasicBOBeanException {
		Data retData = null;
		boolean first = true;
		boolean whereData = false;
		// Default value null
		TemplateElement te = null;
		if (tableName == null) {
			Data errorData = new Data("BEAN", this.getClass().getName());
			throw new BasicBOBeanException(10020, errorData);
		}
		
		Data boDef = this.getTableDef(tableName);
		BOTemplate boTemplate = (BOTemplate)boDef.get("TEMPLATE");
		if (boTemplate == null) {
			Data subData = new Data("TABLE", tableName);
			throw new BasicBOBeanException(10020, subData);
		}
		DynamicQuery whereClause = DynamicQueryFactory.newInstance();
		whereClause.append(" WHERE ");
		if (tableName.equals(mainTable)) {
			if (revisionable == true) {
				String revValue = (String)data.get("REVISION");
				// REVISION is validated only when validate is on and a revision is given. The
				// validated form is written back into data.
				if (validate && revValue != null) {
					te = (TemplateElement)boTemplate.get("REVISION");
					revValue = (String)validateValueInternal("REVISION", te.getType(), revValue);
					data.put("REVISION", revValue);
				}

				// REVISION "#" stands for the current revision and is replaced by it. When no
				// current revision exists, the read returns null if the keys have no revision at
				// all, and otherwise aborts with 10016.
				if (revValue != null && revValue.equals("#")) {
					revValue = getCurrentRevision(tableName, data);
					if (revValue != null)
						data.put("REVISION", revValue);
					else {
						Vector keyNameVec = boTemplate.getKeyNames();
						StringBuilder keyStrBuf = new StringBuilder();
						int i;
						for (i = 0; i < keyNameVec.size(); i++) {
							String keyName = (String)keyNameVec.elementAt(i);
							if (keyName.equals("REVISION"))
								continue;
							if (first)
								first = false;
				            else
				                keyStrBuf.append(" and ");

							// The KEYS text joins the non-REVISION keys with " and ". For keys
							// ITEM and SITE with values A and S1 it reads: ITEM "A" and SITE "S1".
							keyStrBuf.append(keyName).append(" \"").append(data.get(keyName)).append("\"");
						}
						Data subData = new Data("KEYS", keyStrBuf.toString());
						int revCount = getRevCount(tableName, keyNameVec, data);
						if (revCount == 0)
							return null;
						else
							abort ( 10016, subData);
					}
				}
			}

			first = true;
			Enumeration enumeration = data.getElementNames(0);
			while (enumeration.hasMoreElements()) {
    			String colName = (String)enumeration.nextElement();
    			Object value = data.get(colName);
				whereData = true;
				// Ignored columns and EFFECTIVITY_CONTROL cannot be used as read criteria (10028).
				// A column missing from the template aborts with 10025.
				if (ignoreColumn(colName) || colName.equals("EFFECTIVITY_CONTROL")) {
                    Data d = new Data("COLUMN", colName);
                    d.put("BEAN", getClass().getName());
					
					abort(10028, d);
                }
				te = (TemplateElement)boTemplate.get(colName);
				if (te == null) {
					String bName = this.getClass().getName();
					bName = bName.substring(bName.lastIndexOf(".") + 1);
					this.abortNoColumnTemplate(colName, bName, tableName);
				}
				// A value that validates to null is left out of the WHERE clause instead of
				// matching NULL. Data values skip this step and are turned into handles below.
				if (validate && value != null && !(value instanceof Data)) {
	                value = validateValueInternal(colName, te.getType(), value);
					if (value == null)
						continue;
				}
				if (first)
					first = false;
				else
					whereClause.append(" AND ");
				Utils.dateTypeValidation(value);
				if(value instanceof DateTimeInterface == false){
					if (value instanceof Data) {
						te = (TemplateElement)boTemplate.get(colName);
						if (te == null) {
                            Vector subTables = this.getSubTables();
    			            if (subTables.contains(colName)) {
                                Data d = new Data("COLUMN", colName);
                                d.put("BEAN", getClass().getName());
    			                abort(10028, d);
                            }
					        String bName = this.getClass().getName();
					        bName = bName.substring(bName.lastIndexOf(".") + 1);
						    this.abortNoColumnTemplate(colName, bName, tableName);
                        }
						String newValue = null;
						String siteVal = (String)data.get("SITE");
						newValue = getHandleFromData((Data)value, siteVal, te);
						if (newValue != null)
							value = newValue;
						else {
							Data sub = new Data("VALUE", value);
							sub.put("COL", colName);
							abort(new BasicBOBeanException(10011, sub));
						}
					}
				}
				whereClause.append(colName).append("=").appendObject(value);
	        }
		}
		else {
			// In the sub-table branch, data must hold a Vector of parent handles under HANDLE.
			// Every other column is added as an equality condition.
			whereData = true;
			
			whereClause.append(boTemplate.getParentRef()).append(" IN ( ");
			
			int i, parentVecSize;
			Vector parentVec = (Vector)data.get("HANDLE");
			for (i = 0, parentVecSize = parentVec.size(); i < parentVecSize; i++) {
				if (i > 0)
					whereClause.append(", ");
				whereClause.appendObject(parentVec.elementAt(i));
			}
			
			whereClause.append(" )");
			
			Enumeration enumeration = data.getElementNames(0);
			while (enumeration.hasMoreElements()) {
    			String colName = (String)enumeration.nextElement();
    			Object value = data.get(colName);
				if (colName.equals("HANDLE"))
    				continue;
					
				whereClause.append(" AND ");
				whereClause.append(colName).append("=").appendObject(value);
			}
		}

		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		stmt.append("SELECT * FROM ");
		stmt.append(tableName);
		// A main-table read with no columns in data has no WHERE clause and returns every row of
		// the table.
		if (whereData)
			stmt.appendDynamicQuery(whereClause);
		Data resultData = wipDataSource.executeQuery(stmt);
		if (resultData != null)
		{
			retData = new Data();
			Vector parentHandles = new Vector();
			int i;
			for (i = 0; i < resultData.size(); i++) {
				Enumeration enumeration = resultData.getElementNames(i);
				while (enumeration.hasMoreElements()) {
					String colName = (String)enumeration.nextElement();
					Object value = resultData.get(colName, i);
					// EFFECTIVITY_CONTROL and ignored columns are never copied from the table. For
					// revisionable tables, EFFECTIVITY_CONTROL is added from the master table
					// instead.
					if (colName.equals("EFFECTIVITY_CONTROL") || this.ignoreColumn(colName))
						continue;
					te = (TemplateElement)boTemplate.get(colName);		
					if (te == null) {
						String bName = this.getClass().getName();
						bName = bName.substring(bName.lastIndexOf(".") + 1);
						this.abortNoColumnTemplate(colName, bName, tableName);
					}
					// With parse on, reference columns are returned as Data of their key values. A
					// parent reference also keeps its raw handle under "<column>_PARENT" for the
					// join in the caller.
					if (parse && value != null) {
						String primTable = BundleMgr.EJB_DEF.getString(te.getType() + ".table");
						if (primTable != null) {
							String beanName = BundleMgr.EJB_DEF.getString(te.getType() + ".name");
							Data tmpData = this.parseHandle(beanName, primTable, value.toString());
							retData.put(colName, tmpData, i);
							if(te.isParentRef())
								retData.put(colName+"_PARENT", value.toString(), i);
						}else{
							if(isGBO(te.getType())){
								Data tmpData = this.parseGBOHandle(te.getType(), value.toString());
								retData.put(colName, tmpData, i);
							}else{
								retData.put(colName, value, i);
							}
						}
					}
					else {
						retData.put(colName, value, i);
					}
				}
				// Parent handles are taken from the raw query result, not from retData, because
				// with parse on retData may hold parsed Data instead of the handle string.
				parentHandles.addElement(resultData.get("HANDLE", i));
				
				// For a revisionable main table, EFFECTIVITY_CONTROL lives in the "_MASTER" table.
				// It is read per row with all key columns except REVISION. whereClause can be
				// reused here because the main query has already run.
				if (tableName.equals(mainTable) && revisionable == true) {
					stmt.clear();
					stmt.append("SELECT ").append("EFFECTIVITY_CONTROL").append(" FROM "); 
					stmt.append(mainTable).append("_MASTER");

					whereClause.clear();
					whereClause.append(" WHERE ");
					
					first = true;
					Enumeration enumeration1 = boTemplate.getKeyNames().elements();
					while (enumeration1.hasMoreElements()) {
						String colName = (String)enumeration1.nextElement();
						if (colName.equals("REVISION"))
							continue;
							
						Object value = retData.get(colName, i);
						
						if (first)
							first = false;
						else
							whereClause.append(" AND ");
						
						whereClause.append(colName).append("=").appendObject(value);
					}
					stmt.appendDynamicQuery(whereClause);
					
					// "R" is the value used when no master row is found for the keys.
					Object effectivityControl = "R";
					Data masterResData =  wipDataSource.executeQuery(stmt);
					if (masterResData != null && masterResData.size() > 0)
						effectivityControl = masterResData.get("EFFECTIVITY_CONTROL");
					retData.put("EFFECTIVITY_CONTROL", effectivityControl, i);
				}
			}

			Vector subTables = (Vector)boDef.get("SUB_TABLES");			
			if (subTables != null) {

				// The parent handles are split into groups of at most 1000 for the IN clause
				Vector vecOfVec = new Vector();
				// Parent handles go into groups of at most 1000, so each sub-table query gets an
				// IN list of bounded length. For example, 2500 parents give groups of 1000, 1000
				// and 500, and each sub-table is then read once per group.
				int numParents = parentHandles.size();
				int limit = 1000;
				if (numParents <= limit) {
					vecOfVec.addElement(parentHandles);
				}				
				else {
					Vector tmpVec = new Vector();
					int counter = 0;
					for (i = 0; i < numParents; i++) {
						tmpVec.addElement(parentHandles.elementAt(i));
						++counter;
						if (counter >= limit) {
							vecOfVec.addElement(tmpVec);
							counter = 0;
							tmpVec = new Vector();
						}
					}
					
					// The last group is shorter than the limit and is only added here. An exact
					// multiple of 1000 leaves it empty, and it is skipped.
					if (!tmpVec.isEmpty()) {
						vecOfVec.addElement(tmpVec);
					}
				}
				int counter;
				Data parentData;
				int parentDataSize = retData.size();
				Enumeration enumTables = subTables.elements();
				while (enumTables.hasMoreElements()) {
					String tmpTable = (String)enumTables.nextElement();
					// We build a new data object for this search.  Since we can't use recursion for the parent handles, this is the best approach
					for (counter = 0; counter < vecOfVec.size(); counter++) {
						// The sub-table read gets its parents as a Vector under HANDLE. That is
						// the form the sub-table branch of this method expects for its IN clause.
						parentData = new Data("HANDLE", vecOfVec.elementAt(counter));
						Data subData = recursiveRead(tmpTable, parentData, parse, validate, validDate, onlyValidDV);
						Data subBODef = this.getTableDef(tmpTable);
						BOTemplate subBOTemplate = (BOTemplate)subBODef.get("TEMPLATE");
						
						if (subData != null) {
							int subDataSize = subData.size();
							for (i = 0; i < subDataSize; i++) {
								String parentRef = null;
								Object parentRefObj =  subData.get(subBOTemplate.getParentRef(), i);
								if(parse){
									// With parse on, the parent reference column comes back as
									// parsed key Data. The raw handle is taken from the helper
									// column "_PARENT" written during parsing, or rebuilt from the
									// parsed keys when that column is absent.
									if (parentRefObj instanceof Data) {

										Object parentRefObj2 =   subData.get(subBOTemplate.getParentRef()+ "_PARENT", i);
										// The helper "_PARENT" column is only needed for this
										// join, so it is removed before the rows reach the caller.
										subData.put(subBOTemplate.getParentRef()+ "_PARENT", null, i);
										if(parentRefObj2 != null) {
											parentRef = parentRefObj2.toString();
										}
										else{
											Data tableDef = this.getTableDef(tableName);
											String handlePrefix = (String) tableDef.get("HANDLE_PREFIX");
											BOTemplate tmpBOTemplate = (BOTemplate)tableDef.get("TEMPLATE");
											Data parRefData = (Data)parentRefObj;
						    				// For a GBO parent reference, the first Data-valued
						    				// entry holds the keys of the chosen object, and the
						    				// handle is built from those.
						    				if(isGBO(subBOTemplate.getParentRef())){
												Enumeration enumeration = parRefData.getElementNames(0);
												while (enumeration.hasMoreElements()) {
													String choiceName = (String)enumeration.nextElement();
													Object obj = parRefData.get(choiceName);
													if (obj instanceof Data) {
														parRefData = (Data) obj;
														break;
													}
												}
											}
											parentRef = buildHandle(handlePrefix,tmpBOTemplate, parRefData);
										}
									}else{
										parentRef = (String) parentRefObj;
									}


								}else{
									parentRef = (String) parentRefObj;
								}

								// Each child row is attached to the first parent row with an equal
								// HANDLE. This linear scan makes the join cost the number of
								// parents times the number of children.
								for (int j = 0; j < parentDataSize; j++) {
									String tmpRef = (String)retData.get("HANDLE", j);
									if (tmpRef.equals(parentRef)) {
										Data childData = (Data)retData.get(tmpTable, j);
										if (childData == null)
											childData = new Data();

										childData.addRowFrom(i, subData);
										retData.put(tmpTable, childData, j);
										break;
									}
								}
							}
						}
					}
				}
				// Date-sensitive sub-tables are filtered only after all child rows are attached. A
				// null or empty validDate turns this filtering off.
				if (validDate != null && !validDate.equals("")) {
					enumTables = subTables.elements();
					while(enumTables.hasMoreElements()) {
						String tmpTable = (String)enumTables.nextElement();
						Data tableDef = this.getTableDef(tmpTable);
						BOTemplate tmpBOTemplate = (BOTemplate)tableDef.get("TEMPLATE");
						if (tmpBOTemplate.hasDateValidity()) {
							for (i = 0; i < retData.size(); i++) {
								Data tmpData = (Data)retData.get(tmpTable, i);
								if (tmpData != null) {
									Data newChildData = findCurrentDV(tmpData, tmpTable, onlyValidDV, validDate);
									retData.put(tmpTable, newChildData, i);
								}
							}
						}
					}
				}
				
				// The parent reference column is cleared in every child row once the join is done,
				// because it only served to match children to parents.
				enumTables = subTables.elements();
				while(enumTables.hasMoreElements()) {
					String tmpTable = (String)enumTables.nextElement();
					Data tableDef = this.getTableDef(tmpTable);
					BOTemplate tmpBOTemplate = (BOTemplate)tableDef.get("TEMPLATE");
					for (i = 0; i < retData.size(); i++) {
						Data tmpData = (Data)retData.get(tmpTable, i);
						if (tmpData != null) {
							int tmpDataSize = tmpData.size();
							for (int j = 0; j < tmpDataSize; j++)
								tmpData.put(tmpBOTemplate.getParentRef(), null, j);
						}
					}
				}
			}

			// Custom fields are looked up by HANDLE, so they must be read while HANDLE is still in
			// the rows. HANDLE is removed from the result only afterwards.
			readCustomFields(tableName, retData);
			for (i = 0; i < retData.size(); i++)
				retData.put("HANDLE", null, i);
		}
		return retData;
	}

	/** Validates the value against the base type constraint of the type; null stays null.
	 * @param name
	 * @param type
	 * @param value
	 * @return the translated value
	 * @throws BasicBOBeanException
	 */
	public static Object validateOptValue(String name, String type, Object value) throws BasicBOBeanException {
		if (value == null)
			return null;
		return validateValue(name, type, value);
	}

	/** Validates the value against the base type constraint of the type.
	 * An empty string is returned as null for BigDecimal types.
	 * @param name
	 * @param type
	 * @param value
	 * @return the translated value
	 * @throws BasicBOBeanException
	 */
	public static Object validateValue(String name, String type, Object value) throws BasicBOBeanException {
		Object retValue = null;
		Object newValue = null;
		String baseType = BundleMgr.CONSTRAINT.getString(type + ".basetype");
		if (baseType != null && value != null) {
			// For BigDecimal types, an empty string means "no value" and gives null.
			if (baseType.equals("BigDecimal") && value instanceof String && ((String)value).equals(""))
				return null;

			BaseValidator val = ValidatorFactory.getValidator(baseType);
			// Without a validator for the base type, the value is returned unchanged. The same
			// holds when the type has no base type.
			if (val == null)
				return value;

			try {
				newValue = val.validate(type, value);
			}
			catch (NumberFormatException nfe) {
				Data nfeData = new Data("VALUE", value);
				nfeData.put("COL", name);
				throw new BasicBOBeanException(10011, nfeData);
			}
			if (newValue == null) {
				Data sub = new Data("VALUE", value);
				sub.put("COL", name);
				throw new BasicBOBeanException(10011, sub);
			}
			retValue = newValue;
		}
		else
			retValue = value;
		return retValue;
	}
	
	public static boolean isGBO(String name) {
		// A name counts as a GBO only when it is a GBO type and also has a choice string.
		if (MetaDefinitionConverter.isGBOType(name) == false)
			return false;
		String gboChoiceString = BundleMgr.EJB_DEF.getString("GBO." + name);
		if (gboChoiceString != null)
			return  true;
		return false;
	}

	private Data getPropertyDefs() {
		if (properties == null)
			properties = new Data();
		return properties;
	}

	private Object getPropertyDef(String name) {
		Data p = getPropertyDefs();
		// A dotted name addresses nested definitions
		if (name.indexOf('.') != -1)
			return getSubPropertyDef(name, p);
		return p.get(name);
	}

	/**
	 * A dotted name walks nested definitions. For example, "TABLE_X.TEMPLATE" reads "TABLE_X" and
	 * then "TEMPLATE" from it.
	 */
	private Object getSubPropertyDef(String name, Data propDefs) {
		int startIndex = 0;
		int endIndex = 0;
		endIndex = name.indexOf('.', startIndex);
		if (endIndex != -1) {
			String item = name.substring(startIndex, endIndex);
			propDefs = (Data)propDefs.get(item);
			propDefs = (Data)getSubPropertyDef(name.substring(endIndex + 1), propDefs);
		}
		else
			propDefs = (Data)propDefs.get(name);
		return propDefs;
	}

	private void processDXRow(String site, Data columnDef, Data row) throws BasicBOBeanException {
		String parentPath = columnDef.getString("PARENT_PATH", null);
		String key = columnDef.getString("COLUMN_NAME", null);
		Object value = columnDef.getString("DEFAULT_VALUE", null);
		Boolean isHandle = columnDef.getBoolean("IS_HANDLE", 0, new Boolean(false));
		String handleKey = "";

		// "ROOT" as parent path means the column is at the top level of the row.
		parentPath = "ROOT".equals(parentPath) ? null : parentPath;

		// For a handle default, the last part of the parent path is the column, and the default
		// goes into a nested Data with SITE. For example, path "A.B", column ITEM and value X give
		// parent "A", column "B" and value {SITE=site, ITEM=X}.
		if (isHandle) {
			int index = parentPath.lastIndexOf('.');
			handleKey = key;

			if (index < 0) {
				key = parentPath;
				parentPath = "";
			} else {
				key = parentPath.substring(index + 1);
				parentPath = parentPath.substring(0, index);
			}

			Data nested = new Data("SITE", site);
			nested.put(handleKey, value);
			value = nested;
		}
 
		DataIterator it = row.getIterator(parentPath, key);

		while (it.hasNext()) {
			Object obj = it.next();

			// A default fills only null or empty values. A handle default also replaces nested
			// Data, unless that Data already has a value for the handle key.
			if (obj == null || "".equals(obj) || isHandle) {

				if (isHandle && obj != null && obj instanceof Data) {
					String handleValue = ((Data) obj).getString(handleKey, "");
					if (!"".equals(handleValue)) {
						continue;
					}
				}

				it.current().put(key, value);
			}
		}
	}

	/**
	 * Adds a dummy logged user to the data when none is set.
	 * @param data
	 */
	private void addDXDummyUser(Data data) {
		if (data.get("LOGGED_USER_BO") == null) {
			data.put("LOGGED_USER_BO", "DX_DUMMY_USER");
		}
	}

	

	private Data getValidDVRow(String tableName, String validDate, String parentRef, Object parentRefValue) throws BasicBOBeanException {
		Data results = null;
		if (tableName == null || validDate == null)
			return results;
		
		Data boDef = this.getTableDef(tableName);
		BOTemplate boTemplate = (BOTemplate)boDef.get("TEMPLATE");
		Vector keyNames = boTemplate.getKeyNames();
		DynamicQuery stmt = DynamicQueryFactory.newInstance();

		stmt.append("SELECT ");

		boolean first = true;
		Enumeration tmpEnum = keyNames.elements();
		while (tmpEnum.hasMoreElements()) {
			String colName = (String)tmpEnum.nextElement();

			if (first)
				first = false;
			else
				stmt.append(", ");
			stmt.append(colName);
		}
		stmt.append(" FROM ").append(tableName);
		stmt.append(" WHERE ").append(parentRef).append(" = ").appendObject(parentRefValue);
		// Both bounds are inclusive and compared as strings, which relies on the
		// 'YYYYMMDD.HHMMSSms' format sorting in time order.
		stmt.append(" AND ").append(VALID_FROM_COL).append(" <= ").appendString(validDate);
		stmt.append(" AND ").append(VALID_TO_COL).append(" >= ").appendString(validDate);
		// Descending order together with reading only the first row makes the latest start win.
		stmt.append(" ORDER BY ").append(VALID_FROM_COL).append(" DESC");
		
		Data tmpData = wipDataSource.executeQuery(stmt);
		if (tmpData != null && tmpData.size() > 0) {
			results = new Data();
			Enumeration enumeration = tmpData.getElementNames(0);
			while (enumeration.hasMoreElements()) {
				String colName = (String)enumeration.nextElement();
				Object value = tmpData.get(colName);
				results.put(colName, value);
			}
		}
		return results;
	}
	
	

	/** Returns the current data for the date sensitive data.
	 * @param data
	 * @param tableName
	 * @param onlyValidDV
	 * @return
	 * @throws BasicBOBeanException
	 */
	
	private Data findCurrentDV(Data data, String tableName, boolean onlyValidDV) throws BasicBOBeanException {
		return findCurrentDV(data, tableName, onlyValidDV, TimeAndDateComponentUtils.getTodayDateComponent());
	}


	/**  Validate for a single table update.
	 * @param newData the update values to be processed for this request.
	 * @param oldData, contains the information of the existing data rows set for this dependent table.
	 * @param tableName, name of the business object table name.
	 * @param parentValue, the parent handle.
	 * @throws BasicBOBeanException
	 */
	private void validateDVOneTable(Data newData, Data oldData, String tableName, String parentValue) throws BasicBOBeanException {
		if (newData == null && oldData == null) {
			return;
		}
		
		// findCurrentDV turns a null into an empty Data, so oldData is never null after this call.
		oldData = findCurrentDV(oldData, tableName, false);
		
		if (newData != null) {
			Data boDef = this.getTableDef(tableName);
			BOTemplate boTemplate = (BOTemplate)boDef.get("TEMPLATE");
			String prefix = (String)boDef.get("HANDLE_PREFIX");
			String handle = null;
			String parentRef = boTemplate.getParentRef(); 
			TemplateElement te = (TemplateElement)boTemplate.get("HANDLE");
		} 
		
		// Rows already in effect, meaning those valid from today or earlier, are frozen. Each must
		// come back with the same HANDLE (else 11703) and unchanged apart from created and
		// modified time and the VALID_DV tag (else 11704).
		if (oldData != null && oldData.size() > 0) {
			if (newData == null || newData.size() == 0) {
				abort(new BasicBOBeanException(11703, new Data("TABLE", tableName)));
			}

			for (int oldRow = 0; oldRow < oldData.size(); oldRow++) {
				Object oldHandle = oldData.get("HANDLE", oldRow);
				int newDataRow = newData.findRow("HANDLE", oldHandle);

				if (newDataRow == -1) {
					abort(new BasicBOBeanException(11703, new Data("TABLE", tableName)));
				}

				oldData.put("CREATED_DATE_TIME", null, oldRow);
				oldData.put("MODIFIED_DATE_TIME", null, oldRow);
				Object holdValidDV = oldData.get(VALID_DV_TAG, oldRow);

				// The VALID_DV tag is removed only for the comparison and then restored, because
				// it is needed to find the valid row below.
				oldData.put(VALID_DV_TAG, null, oldRow);
				if (oldData.extractRow(oldRow).equals(newData.extractRow(newDataRow)) == false)
					abort(new BasicBOBeanException(11704, new Data("TABLE", tableName)));

				oldData.put(VALID_DV_TAG, holdValidDV, oldRow);
			}
		}

		int validRow = oldData.findRow(VALID_DV_TAG, new Boolean(true));
		boolean alreadyHasValid = true;

		if (validRow == -1)
			alreadyHasValid = false;

		// Without new rows there is nothing more to check
		if (newData == null)
			return;

		LocalizedServiceInterface service = GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DateGlobalizationServiceInterface invariantService = (DateGlobalizationServiceInterface) service;
		DateTimeInterface today = invariantService.createDateTime();
		for (int newRow = 0; newRow < newData.size(); newRow++) {
			Object newHandle = newData.get("HANDLE", newRow);
			int oldDataRow = oldData.findRow("HANDLE", newHandle);

			// A new row that starts today while a valid row already exists aborts with 11705. A
			// new row starting before today aborts with 11702.
			if (oldDataRow == -1) {
				if (alreadyHasValid) {
					DateTimeInterface validFrom = parseDateTime(invariantService, (String) newData.get(VALID_FROM_COL, newRow));
					if (validFrom.isSameDate(today)) {
						abort(new BasicBOBeanException(11705, new Data("TABLE", tableName)));
					}
				}
				DateTimeInterface validFrom = parseDateTime(invariantService, (String) newData.get(VALID_FROM_COL, newRow));
				if (validFrom.isBeforeDate(today)) {
					abort(new BasicBOBeanException(11702, (Data)null));
				}
			}
		}
	}
	

	/** Parses an ISO combined date value.
	 * @param service
	 * @param value conatins a date.
	 * @return The parsed date time.
	 * @throws BasicBOBeanException
	 */
	private DateTimeInterface parseDateTime(DateGlobalizationServiceInterface service, String value) throws BasicBOBeanException {
		if (value == null) {
			Data data = new Data("DATE", value);
			throw new IllegalStateException(Utils.replaceParameters(data, "Value is empty: %DATE%"));
		}

		try {
			DateTimeInterface result = service.parseToDateTime(DateFormatStyle.ISO_COMBINED, TimeFormatStyle.NONE, value);
			return result;
		} catch (ParseException e) {
			throw new BasicBOBeanException(14943, new Data("DATE", value));
		}
	}
	

	/** Preparing new data sets, prior to validation date operations & setting data filters for primitave search key, resolved.
	 * @param tableName ID of business object table name.
	 * @param inData object containing original data.
	 * @param defValues,
	 * @return, data object containing default value set.
	 * @throws BasicBOBeanException
	 */
	private Data validateDVPrepareNewData(String tableName, Data inData, Data defValues) throws BasicBOBeanException {
		if (inData == null)
			return inData; 
			
		Data workingData = null;
		// A clone is worked on, so the caller's data is not changed by the checks.
		workingData = (Data)inData.clone();
		Data boDef = this.getTableDef(tableName);
		BOTemplate boTemplate = (BOTemplate)boDef.get("TEMPLATE");
		DynamicQuery stmt = null;
		
		Object value = null;		
		Vector keyNames = boTemplate.getKeyNames();
		int counter;
		for (counter = 0; counter < workingData.size(); counter++) {
			workingData.put(boTemplate.getParentRef(), defValues.get("HANDLE"), counter);
			// Validations and record checks
			Data keyValues = new Data();
			Enumeration enumKeys = keyNames.elements();
			while (enumKeys.hasMoreElements()) {
				String tmpName = (String)enumKeys.nextElement();
				Object tmpValue = workingData.get(tmpName, counter);
				TemplateElement te = (TemplateElement)boTemplate.get(tmpName);
				
				if (tmpValue == null) 
					abort(new BasicBOBeanException(10015, new Data("NAME", tmpName)));

				if (tmpValue instanceof Data) {
					String newValue = null;
					String tmpSite = null;
					
					if (tableName.equals(mainTable))
						tmpSite =  (String)workingData.get("SITE", counter);
					else
						tmpSite = (String)defValues.get("SITE");
					newValue = getHandleFromData((Data)tmpValue, tmpSite, te);
					if (newValue != null)
						tmpValue = newValue;
					else {
						Data sub = new Data("VALUE", tmpValue);
						sub.put("COL", tmpName);
						abort(new BasicBOBeanException(10011, sub));
					}
				}
				
				tmpValue = validateValueInternal(tmpName, te.getType(), tmpValue);
				workingData.put(tmpName, tmpValue, counter);
				// Save the key values for future use
				if (tmpValue != null)
					keyValues.put(tmpName, tmpValue);
			} 
			
			
			// We have to build the handle here since we need the key values not
			// the handle
			String prefix = (String)boDef.get("HANDLE_PREFIX");
			String handle = buildHandle(prefix, boTemplate, keyValues);
			workingData.put("HANDLE", handle, counter);
			Enumeration enumeration = boTemplate.elements();
			while(enumeration.hasMoreElements()) {
				TemplateElement te = (TemplateElement)enumeration.nextElement();
				String name = te.getColumnName();
						
				if (name.equals("EFFECTIVITY_CONTROL"))
					continue;
				
				value = workingData.get(name, counter);
				if (value != null) {
					// An empty string becomes null, so that it compares equal to a missing stored
					// value.
					if (value instanceof String && "".equals(value))
					{
						value = null;
						workingData.put(name, null, counter);
					}
					Utils.dateTypeValidation(value);
					if (value instanceof DateTimeInterface == false){
					  String primTable = null;
					  if(MetaDefinitionConverter.isBOType(te.getType()) || MetaDefinitionConverter.isGBOType(te.getType())) {
					        primTable = BundleMgr.EJB_DEF.getString(te.getType() + ".table");
					  }
					  if (value instanceof Data) {
							String newValue = null;
							String siteVal = null;
							
							if (tableName.equals(mainTable))
								siteVal =  (String)workingData.get("SITE", counter);
							else
								siteVal = (String)defValues.get("SITE");
	
							newValue = getHandleFromData((Data)value, siteVal, te);
							if (newValue != null) {
								workingData.put(name, newValue, counter);
								value = newValue;
							}
							else {
								Data sub = new Data("VALUE", value);
								sub.put("COL", name);
								abort(new BasicBOBeanException(10011, sub));
							}
						}
					  value = workingData.get(name, counter);
					}
					Object aValue  = validateValueInternal(name, te.getType(), value);
					if (aValue == null) {
						if (te.isRequired())
							abort(new BasicBOBeanException(10015, new Data("NAME", name)));
						continue;
					}
					
					workingData.put(name, aValue, counter);
				}

			}

	        // Clear the sub-table columns of the working data
	        Vector subTables = (Vector)boDef.get("SUB_TABLES");

	        // Sub-table columns are cleared, so rows compare on their own columns only.
	        if (subTables != null) {
	            for (int newRow = 0; newRow < workingData.size(); newRow++) {
	                Enumeration enumTables = subTables.elements();		
		
	                while(enumTables.hasMoreElements()) {
	                    String subTable = (String)enumTables.nextElement();
	                    workingData.put(subTable, null, newRow);
	                }
	            }
	        }
		}
		return workingData;
	}
	

	/** Create validation data for date versioned data.
	 * @param data holds the updated value for the date versioned data field.
	 * @param update when false, valid from dates before today are refused.
	 * @throws BasicBOBeanException
	 */
	private void createValidationDV(Data data, boolean update) throws BasicBOBeanException {
		if (data == null)
			return;

		int size = data.size();
		int i, j;
		// Two rows with the same VALID_FROM abort with 11700. For example, two rows from
		// 20240101.000000000 conflict.
		for (i = 0; i < size; i++) {
			String currentValue = (String)data.get(VALID_FROM_COL, i);
			for (j = i + 1; j < size; j++) {
				String tmpValue = (String)data.get(VALID_FROM_COL, j);
				if (currentValue.equals(tmpValue)) 
					abort(new BasicBOBeanException(11700, (Data)null));
			}
		}

		// An empty VALID_TO means open-ended and is set to END_OF_TIME_VALUE.
		for (i = 0; i < size; i++) {
			String validTo = (String)data.get(VALID_TO_COL, i);
			if ((validTo == null) || validTo.equals("")) 
				data.put(VALID_TO_COL, TimeAndDateComponentUtils.END_OF_TIME_VALUE, i);
		}

		LocalizedServiceInterface service = GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DateGlobalizationServiceInterface invariantService = (DateGlobalizationServiceInterface) service;
		DateTimeInterface today = invariantService.createDateTime();
		// We ignore today's time here
		today = invariantService.createDateTime(today.getYear(), today.getMonth(), today.getDay(), 0, 0, 0);
		for (i = 0; i < size; i++) {
			DateTimeInterface validFrom = parseDateTime(invariantService, (String) data.get(VALID_FROM_COL, i));
			DateTimeInterface validTo = parseDateTime(invariantService, (String) data.get(VALID_TO_COL, i));
			// A row valid from after its VALID_TO aborts with 11701.
			if (validFrom.isAfter(validTo)) 
				abort(new BasicBOBeanException(11701, (Data)null));
		}

		// Only on create, a row valid from before today aborts with 11702. Updates may keep past
		// periods.
		if (!update) {
			for (i = 0; i < size; i++) {
				DateTimeInterface validFrom = parseDateTime(invariantService, (String) data.get(VALID_FROM_COL, i));
				if (validFrom.isBefore(today)) 
					abort(new BasicBOBeanException(11702, (Data)null));
			}
		}
	}
	

	/** Returns true if the table, when not the main table, or one of its sub-tables is date sensitive.
	 * @param tableName
	 * @return 
	 */
	@Override
	public boolean tableHasAnyDV(String tableName) {
		Data boDef = this.getTableDef(tableName);
		BOTemplate boTemplate = (BOTemplate)boDef.get("TEMPLATE");

		// The main table's own date validity is not counted; only sub-tables, at any depth, are.
		if (!tableName.equals(mainTable) && boTemplate.hasDateValidity()) {
			return true;
		}
		Vector subTables = (Vector)boDef.get("SUB_TABLES");
		if (subTables != null) {
			String subTable = null;
			Data subBODef = null;
			Enumeration enumTables = subTables.elements();
			while (enumTables.hasMoreElements()) {
				subTable = (String)enumTables.nextElement();
				if (tableHasAnyDV(subTable)) {
					return true;
				}
			}
		}
		return false;
	}
	

	/** Validates the site name and checks that the site exists.
	 * @param value
	 * @throws BasicBOBeanException
	 */
	private void checkSite(String value) throws BasicBOBeanException {
		// An empty site aborts with 10011. A site not in the SITE table aborts with 10022.
		if (value.equals(""))
		{
			Data sub = new Data("VALUE", value);
			sub.put("COL", "SITE");
			abort(new BasicBOBeanException(10011, sub));
		}
		Data resultData = null;

		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		stmt.append("SELECT ").append("SITE").append(" FROM ").append("SITE");
		stmt.append(" WHERE ").append("SITE").append("=").appendString(value);
		resultData = wipDataSource.executeQuery(stmt);
		if (resultData == null)
			abort(new BasicBOBeanException(10022, new Data("SITE", value)));
	}
	
	
	/** Validates the revision data.
	 * @param revValue
	 * @throws BasicBOBeanException
	 */
	private void validateRevision(String revValue) throws BasicBOBeanException {
		if (revValue.equals("#") || revValue.equals("*")) {
			Data sub = new Data("VALUE", revValue);
			sub.put("INVALID1", "#");
			sub.put("INVALID2", "*");
			abort(new BasicBOBeanException(10012, sub));
		}
	}
	 
	private final boolean allowNonUniqueRows(String tableName) {
		Data boDef = this.getTableDef(tableName);
		if (boDef != null) {
			// Without the flag, rows must be unique.
			Boolean allowNU = (Boolean)boDef.get("ALLOW_NON_UNIQUE_ROWS");
			if (allowNU == null)
				return false;
			return allowNU.booleanValue();
		}
		return false;
	}


	/** Returns the field names of custom columns, defined in the custom field definition table.
	 * @param tableName
	 * @param site
	 * @return a Vector contain the results of the query.
	 * @throws BasicBOBeanException
	 */

	protected Vector getCustomFieldNames(String tableName, String site) throws BasicBOBeanException {
		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		stmt.append("SELECT FIELD_NAME FROM ").append(CUSTOM_FIELD_DEF_TABLE);
		stmt.append(" WHERE TABLE_NAME = ").appendString(tableName);
		stmt.append(" AND SITE = ").appendString(site);
		
		Data results = wipDataSource.executeQuery(stmt);
		
		// Definitions for the site win. "*" is used only when the site has none.
		if(results == null || results.size() <= 0) {
			stmt.clear();
			stmt.append("SELECT FIELD_NAME FROM ").append(CUSTOM_FIELD_DEF_TABLE);
			stmt.append(" WHERE TABLE_NAME = ").appendString(tableName);
			stmt.append(" AND SITE = ").appendString("*");
			results = wipDataSource.executeQuery(stmt);
		}	
		Vector defFields =  new Vector();
		if(results == null || results.size() == 0) {
			return defFields;
		}
			
		
		int counter;
		String tmpName;
		for (counter = 0; counter < results.size(); counter++)
		{
			tmpName = (String) results.get("FIELD_NAME", counter);
			defFields.addElement(tmpName);
		}
		return defFields;
		}

	/** Inserts the custom field values of the data into the custom field table.
	 * @param tableName
	 * @param data
	 * @throws BasicBOBeanException
	 */

	private void createCustomFields(String tableName, Data data) throws BasicBOBeanException {
		if (hasCustomFields(tableName) == false)
			return;
		String handle, attribute;
		Object value;
		int counter;
		
		
		// SITE comes from row 0 and is used for all rows.
		String site =  (String)data.get("SITE");
		Vector defFields =  getCustomFieldNames(tableName, site);
		new Data();
		if (defFields.isEmpty()){
			return;
		}
		
		CustomFieldDefBOInterface customFieldDefEJB = (CustomFieldDefBOInterface) ServiceLocator.getService("CustomFieldDefBO");	
		customFieldDefEJB.validateCustomData(data, tableName, site);
		Data boDef = this.getTableDef(tableName);
		BOTemplate template = (BOTemplate)boDef.get("TEMPLATE");
		Vector subTables = (Vector)boDef.get("SUB_TABLES");
		String custTable = getCFTable(tableName);
		for (counter = 0; counter < data.size(); counter++)
		{
			handle = (String)data.get("HANDLE", counter);
			Enumeration enumeration = data.getElementNames(counter);
			while (enumeration.hasMoreElements()) {
				attribute = (String)enumeration.nextElement();
				value = data.get(attribute, counter);
				if (value == null)
					continue;
				if (template.containsKey(attribute) || this.ignoreColumn(attribute))
					continue;
				// Ignore the sub-table columns.
				if (subTables != null) {
					if (subTables.contains(attribute))
						continue;
				}
				if (defFields.contains(attribute) == false)
					continue;
				
				// On create, empty values are not stored at all.
				if(value instanceof String && ((String)value).equals("")){
					continue;
				}
				int maxLength =  getCustomFieldValueMaxLength();
				if (value.toString().length() > maxLength) {
					Data errData = new Data("NAME", attribute);
					errData.put("LENGTH", ""+value.toString().length());
					errData.put("LENGTH_MAX", Integer.toString(maxLength));
					abort(12008,
							errData);
				}
				DynamicQuery namesStmt = DynamicQueryFactory.newInstance();
				namesStmt.append(" ( ");
				namesStmt.append("HANDLE").append(", ");
				namesStmt.append(ATTRIBUTE_COL).append(", ");
				namesStmt.append(VALUE_COL).append(" )");

				DynamicQuery valuesStmt = DynamicQueryFactory.newInstance();
				valuesStmt.append(" VALUES ( ");
				valuesStmt.appendString(handle).append(", ");
				valuesStmt.appendString(attribute).append(", ");
				valuesStmt.appendObject(value).append(" )");
				
				DynamicQuery stmt = DynamicQueryFactory.newInstance();
				stmt.append("INSERT INTO ").append(custTable);
				stmt.appendDynamicQuery(namesStmt);
				stmt.appendDynamicQuery(valuesStmt);
				wipDataSource.executeUpdate(stmt);
			}
		}
	}


	
	/**
	 * Get maximum allowed size for CustomField value
	 * Get value from FieldOverrideConstraintService by classname and attribute name
	 * If there is no override constraint, get value from Constraint class
	 * @return maxlength
	 */

	private int getCustomFieldValueMaxLength() {
		final MetaRepositoryInterface metaRepository = (MetaRepositoryInterface)ServiceLocator.getService("MetaRepository");
		TemplateDefinition templateDefinition = metaRepository.getTemplateDefinition(CustomFieldDO.class.getName());
		TemplateField templateField = templateDefinition.getTemplateField("value");

		FieldOverrideConstraintServiceInterface fieldOverrideConstraintService = (FieldOverrideConstraintServiceInterface)ServiceLocator
				.getService("FieldOverrideConstraintService");
		BasicOverrideConstraint fieldOverrideConstraint = fieldOverrideConstraintService.getFieldOverrideConstraint(
				CustomFieldDO.class.getName(), "value");
		int maxLength =0;
		// An override constraint on the custom field value wins over the base constraint of its
		// type.
		if (fieldOverrideConstraint != null) {
			maxLength = fieldOverrideConstraint.getMaxLength().intValue();
		} else if (BundleMgr.CONSTRAINT.getString(templateField.getType() + ".maxlength") != null) {
			maxLength = BundleMgr.CONSTRAINT.getMaxLengh(templateField.getType());
		} else {
			// no constraint type gives a maximum length: the one the value column declares
			maxLength = Compatibility.getSize(CustomFieldDO.class, "value");
		}
		return maxLength;
	}
	
	
	/** returns true if custom fields are enabled for this table.	
	 * @param tableName
	 * @return
	 * @throws BasicBOBeanException
	 */
	
	protected boolean hasCustomFields(String tableName) throws BasicBOBeanException {
		String custInd = BundleMgr.EJB_DEF.getString(tableName + ".custom");
		// Boolean(String) is true only for "true" in any letter case. A missing entry means no
		// custom fields.
		return new Boolean(custInd).booleanValue();
	}
	
	/** 
	 * Note:  This method now stores the all custom fields in CUSTOM_FIELDS.  If there is a requirement to
	 * use a Unique Custom Fields table.  This method should be overriden and support elsewhere.
	 * @return the custom field table name
	 */
	protected String getCFTable(String tableName) throws BasicBOBeanException{
		return CUSTOM_FIELDS_TABLE;
	}

	
	/** Determine if a row exists based on the colName value with the criteria value of handleVal in file table. 
	 * @return True if a row exists in database for the selected criteria.
	 */
     private final boolean recordExists(String table, String handleVal, String colName)  {
			DynamicQuery stmt = DynamicQueryFactory.newInstance();
			stmt.append("SELECT ").append(colName).append(" FROM ").append(table);
			stmt.append(" WHERE ").append(colName).append("=").appendString(handleVal);
			Data resultData = wipDataSource.executeQuery(stmt);
			// Any returned row counts as existing. Duplicate rows are not distinguished.
			return  (resultData != null);
		}
	
	
    @Override
    public List readCustomDataDef(String site) throws BasicBOBeanException {
        return readCustomDataDef(site, getCustomDataTable());
    }
    
    /**
     *
     * Returns CustomDataDefintion  READ DTO used in CUSTOMDATA.
     * @param site
     * @return List of CustomDataDTO
     * @throws BasicBOBeanException
     */
    protected List readCustomDataDef(String site, String tableName) throws BasicBOBeanException {
        return readCustomDataDef(site,tableName,null);
    }

    /**
     *
     * Returns CustomDataDefintion READ DTO used in CUSTOMDATA.
     * @param site
     * @param tableName
     * @return List of CustomDataDTO
     * @throws BasicBOBeanException
     */
    protected List readCustomDataDef(String site, String tableName, Data dataValues) throws BasicBOBeanException {

        // Definitions come from the site, or from "*" when the site has none. Null is returned
        // when there are none or the table has no custom fields.
        Data customTableDef = dbReadCustomTableDef(tableName, site );
        if (customTableDef == null || customTableDef.size() == 0) {
            return null;
        }
        // Fields are listed in SEQUENCE order.
        customTableDef.sort("SEQUENCE");
        List customDataList = new ArrayList();
        String fieldName=null,fieldDescription=null;
        Boolean isMandatory=null;
        for (int row = 0; row < customTableDef.size(); row++) {
           fieldName = customTableDef.getString("FIELD_NAME",
                                          "",row);
           fieldDescription = customTableDef.getString("FIELD_LABEL","",row);
           isMandatory = customTableDef.getBoolean("REQUIRED",row);

           CustomDataDTO custDataDTO = new CustomDataDTO();
           custDataDTO.setFieldName(fieldName);
           custDataDTO.setDescription(fieldDescription);
           custDataDTO.setRequired(isMandatory);
           if(dataValues!=null){
               custDataDTO.setValue(dataValues.get(fieldName));
           }
           customDataList.add(custDataDTO);
        }

        return customDataList;
    }
    
     /**
     *
     * Get the customData Table name by default the table name
     * @return String
     */
    protected String getCustomDataTable(){
      return mainTable;
    }

    /**
     * 
     * @param dynaQuery
     * @param dto
     * @return
     * @throws BasicBOBeanException
     */
    protected DTOListInterface executeQuery(DynamicQuery dynaQuery, DTOInterface dto)
            throws BasicBOBeanException {
        Integer maxRows = dto.getMaxResultRows();
        // No maximum is passed to the query as -1.
        if(maxRows == null){
            maxRows =  new Integer(-1);
        }
        Data retData = this.wipDataSource.executeQuery(dynaQuery, maxRows.intValue(),null);
        List retList = new ArrayList();
        DTOListInterface retDTOList = new BaseDTOList();
        retDTOList.setResults(retList);
        if (retData != null) {
            // The maximum is flagged as exceeded when more rows come back than were asked for. All
            // returned rows are still converted.
            if (maxRows.intValue() > 0 && retData.size() > maxRows.intValue()) {
                retDTOList.setMaxRowsExceeded(true);
            }
            for (int i = 0; i < retData.size(); i++) {
                Data dataRow = retData.extractRow(i);
                retList.add(convertToDTO(dataRow, dto));
            }
        }

        return retDTOList;
    }
    
    /**
     * Converts DTO to Data object
     * @param dto
     * @return Data
     * @throws BasicBOBeanException
     */
    protected Data convertToData(DTOInterface dto) throws BasicBOBeanException {
        Data data = MapperFactory.instance().getMapper(dto.getClass()).mapVOToData(dto);
        List custDataList = dto.getCustomData();
        if (custDataList != null && custDataList.size() > 0) {
            Iterator iter = custDataList.iterator();
            //Iterate through CustomData list and put in data
            while(iter.hasNext()){
                CustomDataDTO custDataDTO = (CustomDataDTO)iter.next();
                data.put(custDataDTO.getFieldName(), custDataDTO.getValue());
            }
            // Custom data entries become plain columns of the row. The CUSTOM_DATA list itself is
            // removed.
            data.put("CUSTOM_DATA", null);
        }

        return data;
    }

    /**
     * Converts Data object to DTO
     * @param data
     * @param dto
     * @return DTOInterface
     * @throws BasicBOBeanException
     */
    protected DTOInterface convertToDTO(Data data, DTOInterface dto) throws BasicBOBeanException {
        DTOInterface retDTO = (DTOInterface)MapperFactory.instance().getMapper(dto.getClass()).mapDataToVO(data);
        if (dto.isCustomDataFlagOn()) {
            List customDataList = readCustomDataDef(dto.getSite(), getCustomDataTable(), data);
            retDTO.setCustomData(customDataList);
        }

        return retDTO;
    }

    /**
     * Converts Data object to a List of DTO objects
     * @param data
     * @param dto
     * @return DTOListInterface
     * @throws BasicBOBeanException
     */
    protected DTOListInterface convertToListDTO(Data data, DTOInterface dto) throws BasicBOBeanException {

        if (data == null) {
            return null;
        }
        int size = data.size();
        List resultList = new ArrayList();
        DTOListInterface retDTOList = new BaseDTOList();
        for (int i = 0; i < size; i++) {
            Data row = data.extractRow(i);
            DTOInterface returnObj = convertToDTO(row, dto);
            resultList.add(returnObj);
        }

        retDTOList.setResults(resultList);
        return retDTOList;
    }

    /**
     * Converts a List of DTO objects to Data object
     * @param dtoList
     * @return Data
     * @throws BasicBOBeanException
     */
    protected Data convertListToData(DTOListInterface dtoList) throws BasicBOBeanException {
        Data retData = new Data();

        if (dtoList == null || dtoList.getResults() == null) {
            return null;
        }

        List items = dtoList.getResults();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            DTOInterface dtoItem = (DTOInterface)items.get(i);
            Data data = convertToData(dtoItem);
            retData.addRowFrom(0, data);
        }
        return retData;
    }
    
    /**
     * Converts a DTOListInterface into an Array of Objects 
     * @param dtoList
     * @param dto
     * @return
     */
    protected Object convertDTOListToArray(DTOListInterface dtoList, DTOInterface dto) {
        Object resultArray = null;

        if (dtoList == null || dtoList.getResults() == null) {
            return null;
        }
        List resultList = dtoList.getResults();
        int size = resultList.size();
        // The array has the runtime class of dto. Array.set throws IllegalArgumentException for an
        // element of another class.
        resultArray = Array.newInstance(dto.getClass(), size);
        for (int i = 0; i < size; i++) {
            DTOInterface returnObj = (DTOInterface)resultList.get(i);
            Array.set(resultArray,i,returnObj);
        }
        return resultArray;
    }
	   
}
