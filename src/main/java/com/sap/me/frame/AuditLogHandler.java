package com.sap.me.frame;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.transitionutils.Handle;
import com.sap.me.ods.AuditLogBOInterface;
import com.sap.me.user.UserBOHandle;
import com.sap.security.api.IUser;
import com.sap.security.api.IUserFactory;
import com.sap.security.api.NoSuchUserException;
import com.sap.security.api.UMException;
import com.sap.security.api.UMFactory;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.frame.service.ext.TransactionContextInterface;
import com.zaltero.frame.service.ext.TransactionContextManager;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * The AuditLogHandler performs the Audit Log tracking for the BusinessObject
 * classes.
 */

public class AuditLogHandler {
	
	public static final String _classRevision_ = "$Revision: #1 $";	
	
	// Common Audit Log columns
	private static final String USER_ID_COL = "AL_USER_ID";

	private static final String START_TIME_COL = "AL_START_TIME";

	private static final String END_TIME_COL = "AL_END_TIME";

	private static final String AUDIT_LOG_STATE_COL = "AL_STATE";

	private static final String ACTION_COL = "AL_ACTION";

	private static final String AUDIT_LOG_HANDLE_COL = "AL_HANDLE";

	protected static final String FIRST_NAME_COL = "AL_FIRST_NAME";

	protected static final String LAST_NAME_COL = "AL_LAST_NAME";
	
	protected static final String USER_ID_STR = "USER_ID";

	protected static final String FIRST_NAME_STR = "FIRST_NAME";

	protected static final String LAST_NAME_STR = "LAST_NAME";

	// User data written when the logged user is the data exchange dummy user.
	static final String DX_USER_ID = "DATA_EXCHANGE";

	static final String DX_FIRST_NAME = "DATA";

	static final String DX_LAST_NAME = "EXCHANGE";
	
	// When set, no audit log is written by this handler.
	private boolean noAuditLog = false;
	
	/**
	 * Variable used to hold the handle of the logged user.
	 */	
	private String loggedUserBO = null;

	protected BOInterface master;
	
	/**
	 * The master data source
	 */
	protected BODataSource masterDS;
	
	/**
	 * The log data source (may be the same as {@link #masterDS}).
	 */
	protected BODataSource logDS;
	
	/**
	 * Construct an <code>AuditLogHandler</code> object.
	 * 
	 * @param master The BO for which handle the AL.
	 * @param masterDS The master data source
	 * @param logDS the log data source
	 */
	public AuditLogHandler(BOInterface master, BODataSource masterDS, BODataSource logDS) {
			this.master = master;	
			this.masterDS = masterDS;
			this.logDS = logDS;

	}

	/**
	 *  Insert values into the corresponding Audit Log master data table.
	 *
	 *  @param tableName The name of the table for which to create the Audit Log
	 *  data.
	 *  @param data - a <code>Data</code> object containing the values to put into
	 *  the Audit Log table.
	 *  @param defValues A <code>Data</code> containing the default values to be
	 *  plugged into each row.  Typically these values come from the parent
	 *  BO, and thus are called defaults.
	 *  @param action The action performed or being performed on the BO.
	 *  @param alState The type of audit log used.  Either ALL or CURRENT.
	 *  @param userData The data concerning the user.  Will contain the values
	 * 		of three columns: user id, first name, and last name.
	 *  @param customFields the custom fields to be added into the AL table.
	 *  
	 * @throws BasicBOBeanException 
	 */

	protected void createAL(String tableName, Data data, Data defValues,
			final String action, final String alState, Data userData,
			Vector customFields) throws BasicBOBeanException {

		Utils.traceEntryData(data);
		String handle = null;
		String alHandle = null;
		Object value = null;
		Enumeration en = null;
		TemplateElement te = null;
		boolean first = true;

		Data boDef = master.getTableDef(tableName);  		
		BOTemplate boTemplate = (BOTemplate) boDef.get("TEMPLATE");
		boTemplate.getKeyNames();

		DateGlobalizationServiceInterface dsi =
			(DateGlobalizationServiceInterface) GlobalizationService.getUserService(
				"com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface dateNow = dsi.createDateTime();

		DynamicQuery stmt = null;
		Object tmpVal = null;
		List handlesList = getHandlesList(tableName, data, defValues, boTemplate, boDef);

		// If the audit log state is ALL, then we need to set the end date on
		// the parent's previous record.
		boolean setEndTime = isSetEndTime(tableName, action, alState);
		Data alHandles = retrieveAlHandles(tableName, handlesList, setEndTime);

		for (int counter = 0; counter < data.size(); counter++) {

			handle = (String) handlesList.get(counter);
			data.put("HANDLE", handle, counter);
			alHandle = null;

			// For the main table, compute the audit log handle, close the
			// previous record if needed and, for the CURRENT state, delete
			// the existing current record.
			if (tableName.equals(master.getMainTableName())) {

				// Compute the audit log handle.
				alHandle =
					handle.toString()
						+ ','
						+ Handle.formatDateForHandle2(dateNow)
						+ ','
						+ Utils.getRandomGenerator().nextInt(99999);

				// If this record already exists, skip this row.
				if (logDS.recordExists(master.createALTableName(tableName),
					alHandle,
					AUDIT_LOG_HANDLE_COL	)) {

					continue;

				}

				// For the CURRENT state, check for an open record written
				// with the ALL state; if there is one, it has to be closed.
				if (alState.equals("CURRENT")) {

					stmt = DynamicQueryFactory.newInstance();
					stmt.append("SELECT ").append(AUDIT_LOG_STATE_COL).
						append(", ").append(AUDIT_LOG_HANDLE_COL).
						append(", ").append("HANDLE").
						append(" FROM ").append(
						master.createALTableName(tableName));
					stmt.append(" WHERE ").append(
						"HANDLE").append("=").appendString(
						handle);
					stmt.append(" AND ").append(END_TIME_COL).append(
						" IS NULL");
					stmt.append(" AND ").append(AUDIT_LOG_STATE_COL).append(
						"=").appendString("ALL");

					Data tmpRes = logDS.executeQuery(stmt);

					if (tmpRes!=null) {

						if (tmpRes.size() > 1) {
							master.abort(new BasicBOBeanException(
										11801,
										(Data) null));
											}
						
						String tmpALHandle = (String)tmpRes.get(AUDIT_LOG_STATE_COL);
						if (tmpALHandle!=null && tmpALHandle.equals("ALL"))  {
							
							setEndTime = true;
							alHandles = tmpRes;

						}

					}

				}

				// Set the end date on the parent's previous record.
				if (alHandles != null && setEndTime) {

					Data alHandleData = alHandles.find(
						"HANDLE",
						handle);
					setAlEndDateTime(tableName, handle, alHandleData, dateNow);
				
				}

				// Add the AL_HANDLE to the main Data object
				data.put(AUDIT_LOG_HANDLE_COL,
					alHandle,
					counter);

				// For the case where the AL state is CURRENT, the record
				// that currently exists, if it exists, needs to be deleted.
				if (alState.equals("CURRENT")) {

					deleteCurrentALRecord(data.extractRow(counter));

				}

			}

			// Build the column names and values and insert the row into
			// the Audit Log table.
			DynamicQuery namesStmt = DynamicQueryFactory.newInstance();
			namesStmt.append(" ( ");
			DynamicQuery valuesStmt = DynamicQueryFactory.newInstance();
			valuesStmt.append(" VALUES ( ");

			first = true;
			en = boTemplate.elements();

			// Prepare the name of the columns and the associated values.
			while (en.hasMoreElements()) {

				te = (TemplateElement) en.nextElement();
				String name = te.getColumnName();
				
				//Skip the EFFECTIVITY_CONTROL as this is not stored into table
				if (name.equals("EFFECTIVITY_CONTROL")){
					continue;
				}
				value = data.get(name, counter);

				if (value != null) {

					if (first) {
						first = false;
					} else {
						namesStmt.append(", ");
						valuesStmt.append(", ");
					}

					namesStmt.append(name);

					if (value == null) {
						valuesStmt.appendNull();
					} else if (value instanceof DateTimeInterface)
						valuesStmt.appendDateTime((DateTimeInterface)value);
					else if (value instanceof BigDecimal)
						valuesStmt.appendBigDecimal((BigDecimal)value);
					else valuesStmt.appendString(String.valueOf(value));
					
				} else {

					if (te.isRequired()) {

						String excString = name;
						Data d = new Data("NAME", excString);
						master.abort(
								new BasicBOBeanException(10015, d));
					}
				}
			}

			// If this is the parent (i.e., main table for which Audit Log is 
			// being executed), then add columns for the user, start time/date, 
			// action, and state.
			if (tableName.equals(master.getMainTableName())) {

				if (alHandle != null) {

					namesStmt.append(", ").append(AUDIT_LOG_HANDLE_COL);
					valuesStmt.append(", ").appendString(alHandle);

				}

				if (userData != null) {

					tmpVal =  userData.get(USER_ID_STR);
					
					if (tmpVal!=null) {
						
						namesStmt.append(", ").append(USER_ID_COL);
						valuesStmt.append(", ").appendString(
							(String) tmpVal);
						}

					tmpVal = userData.get(FIRST_NAME_STR);  
					
					if (tmpVal!=null) {
						
						namesStmt.append(", ").append(FIRST_NAME_COL);
						valuesStmt.append(", ").appendString(
							(String) tmpVal);
						}

					tmpVal = userData.get(LAST_NAME_STR);  
					
					if (tmpVal!=null) {
						
						namesStmt.append(", ").append(LAST_NAME_COL);
						valuesStmt.append(", ").appendString(
							(String) tmpVal);
						}
					
				}

				namesStmt.append(", ").append(START_TIME_COL);
				valuesStmt.append(", ").appendDateTime(dateNow);

				namesStmt.append(", ").append(AUDIT_LOG_STATE_COL);
				valuesStmt.append(", ").appendString(alState);

				namesStmt.append(", ").append(ACTION_COL);
				valuesStmt.append(", ").appendString(action);

				if (customFields != null) {

					for (int i = 0; i < customFields.size(); i++) {
						String tmpCFName = (String) customFields.elementAt(i);

						Object tmpCFValue = data.get(tmpCFName, counter);
						namesStmt.append(", ").append("\"").append(tmpCFName).append("\"");

						valuesStmt.append(", ");
						
						if (tmpCFValue instanceof DateTimeInterface)
							valuesStmt.appendDateTime((DateTimeInterface)tmpCFValue);
						else if (tmpCFValue instanceof BigDecimal)
							valuesStmt.appendBigDecimal((BigDecimal)tmpCFValue);
						else valuesStmt.appendString((String)tmpCFValue);
						
					}
				}

				// If this is a delete, then the new Audit Log record gets an
				// end time 1 second after its start time.
				if (action.equals("DELETE")) {

					DateTimeInterface tmpDate =
						dsi.createDateTime(
							dateNow.getTimeInMillis()
								+ 1000);
					namesStmt.append(", ").append(END_TIME_COL);
					valuesStmt.append(", ").appendDateTime(tmpDate);

				}

			}

			namesStmt.append(" )");
			valuesStmt.append(" )");

			stmt = DynamicQueryFactory.newInstance();
			stmt.append("INSERT INTO ");
			stmt.append(master.createALTableName(tableName)).appendDynamicQuery(namesStmt).appendDynamicQuery(
				valuesStmt);
			logDS.executeUpdate(stmt);
			
			Vector subTables = (Vector) boDef.get("SUB_TABLES");
			if (subTables != null) {

				String handleVal = null;

				// The sub table rows reference the audit log handle of the
				// main table, or the handle of their parent row.
				if (tableName.equals(master.getMainTableName()))
					handleVal = alHandle;
				else handleVal = (String)data.get("HANDLE", counter);

				Data innerDefValues = new Data("HANDLE", handleVal);

				// Add the site to the default values.  For non-parents, the
				// site should be saved in the defValues.  For the parent,
				// it would not be in the defValues.
				String siteVal = null;		
				if (tableName.equals(master.getMainTableName()))
					siteVal = (String) data.get("SITE", counter);
				else 
					siteVal = (String)defValues.get("SITE");

				// Store the site.
				if (siteVal != null) 
					innerDefValues.put("SITE", siteVal);
				
				// Now iterate through the sub tables and write their
				// Audit Log records.
				en = subTables.elements();
				while (en.hasMoreElements()) {
					String name = (String) en.nextElement();					
					Data listData = (Data)data.get(name, counter);
					
					if (listData != null) {

						createAL(name, listData, innerDefValues, action, alState, userData, customFields);
						
					}
				}

			}

		}

	}
	
	/**
	 *  Delete a current audit log record (to be replaced with a new current 
	 *  record). 
	 * 
	 *  @param The BO data 
	 *  @return rowsChanged - number of rows deleted.
	 * 
	 */
	private final int deleteCurrentALRecord(Data data) throws BasicBOBeanException  {

		Utils.traceEntryData(data);

		DynamicQuery stmt = null;
		Vector subTables;
		int rowsChanged = 0;

		// Get the definition of the main table.
		Data boDef = master.getTableDef(master.getMainTableName());  		

		int counter;
		String handleVal;
		
		// Normally this will be called with only one row of data, but
		// more than one row is handled as well.
		for (counter = 0; counter < data.size(); counter++) {

			// First, get the handle value of the data.  If a record with
			// this handle exists, delete the current version in the audit
			// log table.
			handleVal = (String) data.get("HANDLE", counter);

			boolean exists = logDS.recordExists(master.createALTableName(master.getMainTableName()), handleVal, "HANDLE"); 

			if (exists) {

				// Delete the old record in the Audit Log table of the main
				// table and delete any subtables that are dependent on it.
				// Those dependent tables may in turn have dependent tables
				// of their own.
				stmt = DynamicQueryFactory.newInstance();
				stmt.append("DELETE FROM ").append(master.createALTableName(master.getMainTableName()));

				// First we need to get the AL_HANDLE so we can delete it.
				// We also will need it for the children deletes.
				DynamicQuery selectStmt = DynamicQueryFactory.newInstance();
				selectStmt.append("SELECT ").append(
					AUDIT_LOG_HANDLE_COL).append(" FROM ").append(
					master.createALTableName(master.getMainTableName()));

				// The where clause shared by the select and the delete.
				DynamicQuery whereClause = DynamicQueryFactory.newInstance();
				whereClause.append(" WHERE ").append(
					"HANDLE").append("=").appendString(handleVal);

				whereClause.append(" AND ").append(AUDIT_LOG_STATE_COL).append(
					"=").appendString("CURRENT");
				whereClause.append(" AND ").append(END_TIME_COL).append(
					" IS NULL");

				selectStmt.appendDynamicQuery(whereClause);

				// Get the row, if one exists.
				Data oldCurrentData = logDS.executeQuery(selectStmt);

				// If there is a current row, then delete it and its children.
				if (oldCurrentData != null) {

					stmt.appendDynamicQuery(whereClause);
					rowsChanged+=logDS.executeUpdate(stmt);

					// The audit log handle of the deleted record is the
					// parent reference of its dependent records.
					String oldALHandle = (String) oldCurrentData.get(
						AUDIT_LOG_HANDLE_COL);

					// Delete the dependent records of each sub table.
					subTables = (Vector) boDef.get("SUB_TABLES");
					if (subTables != null) {

						Data tmpData = new Data("HANDLE", oldALHandle);
						Enumeration enumTables = subTables.elements();
						while (enumTables.hasMoreElements()) {
							String tmpTable = (String) enumTables.nextElement();  
							deleteDependentALRecord(tmpTable, tmpData); 
						}

					}

				}

			}

		}
		
		return rowsChanged;

	}
	
	/**
	 *  Delete audit log records dependent on a parent current record. 
	 * 
	 *  @param The tableName for the dependent.
	 *  @param parentHandles; the parent handle.
	 * 
	 */
	private final void deleteDependentALRecord(String tableName, Data parentHandles) throws BasicBOBeanException {

		String aLTableName = master.createALTableName(tableName);

		// As long as there were parents previously, we need to search to
		// see if there were any children of that parent.
		if (parentHandles.size()==0) return;
			
		Data boDef = master.getTableDef(tableName);  		
		BOTemplate boTemplate = (BOTemplate) boDef.get("TEMPLATE");
		String parentRef = boTemplate.getParentRef();

		// The where clause shared by the select and the delete.
		DynamicQuery whereClause = DynamicQueryFactory.newInstance();
		whereClause.append(" WHERE ( ");
		
		for (int i = 0; i < parentHandles.size(); i++) {

			String handle = (String) parentHandles.get("HANDLE", i);

			if (i > 0) whereClause.append(" OR ");
			whereClause.append(parentRef).append(" = ").appendString(handle);
		}

		whereClause.append(" )");

		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		stmt.append("SELECT ").append(
			"HANDLE").append(" FROM ").append(aLTableName);
		stmt.appendDynamicQuery(whereClause);
		Data resultData = logDS.executeQuery(stmt);

		// If no dependent records were found, there is nothing to delete.
		if (resultData == null) {

			return;
			
		}
		
		stmt = DynamicQueryFactory.newInstance();
		stmt.append("DELETE FROM ").append(aLTableName);
		stmt.appendDynamicQuery(whereClause);
		logDS.executeUpdate(stmt);

		// Recursively delete the records dependent on the deleted ones.
		Vector subTables = (Vector) boDef.get("SUB_TABLES");
		if (subTables != null) {

			Enumeration enumTables = subTables.elements();
			while (enumTables.hasMoreElements()) {

				String tmpTable = (String) enumTables.nextElement();  
				deleteDependentALRecord(tmpTable, resultData);

			}

		}

	}
	
	/**
	 * Reads the records of the BO's audit log tables matching the given data.
	 * @param data The column name-value pairs used to select the audit log records.
	 * @return A Data object representing the audit log information in the tables.
	 */
	public Data readALRecords(Data data) throws BasicBOBeanException {
				
		Utils.traceEntryData(data);	
		return recursiveReadAL(master.getMainTableName(), data, false, true);
			
	}
	
	/**
	 * This method accesses all the entries in the audit log table and its subtables, which match the template
	 * and the handles given in the Data object provided. The parse flag determines whether the handles
	 * returned are raw handles or parsed into Data objects.
	 * @param tableName the name of the table whose audit log is read
	 * @param data a Data object representing the table (contains only the relevant column name-value pairs)
	 * @param parse a boolean determining whether the handles should be parsed (true) or returned as stored.
	 * @param validate whether the values of the main table's query are validated
	 * @return The entries from the log table corresponding to the supplied template.
	 * @throws BasicBOBeanException
	 */
	private Data recursiveReadAL(String tableName, Data data, boolean parse, boolean validate) throws BasicBOBeanException {

		Data retData = null;
		boolean first = true;
		Enumeration enumeration = null;
		boolean whereData = false;
		TemplateElement te = null;
		
		if (tableName == null) {

			Data errorData = new Data("BEAN", getClass().getName());
			throw new BasicBOBeanException(
							10020,	errorData);

		}

		Data boDef = master.getTableDef(tableName);	
		BOTemplate boTemplate = (BOTemplate) boDef.get("TEMPLATE");
		if (boTemplate == null) {

			Data subData = new Data("TABLE", tableName);
				throw new BasicBOBeanException(
							10020,
							subData);

		}

		DynamicQuery whereClause = DynamicQueryFactory.newInstance();
		whereClause.append(" WHERE ");

		// If this is the main table, then we need to use all the
		// columns and values in the data the user provides.
		if (tableName.equals(master.getMainTableName())) {

			first = true;

			// For the main table, use all of the fields in the Data
			// provided.  
			enumeration = data.getElementNames(0);
			while (enumeration.hasMoreElements()) {

				String colName = (String) enumeration.nextElement();
				Object value = data.get(colName);
				whereData = true;

				if (master.ignoreColumn(colName)|| colName.equals("EFFECTIVITY_CONTROL")) {
					
					Data d = new Data("COLUMN", colName);
					d.put("BEAN", this.getClass().getName()); 
					master.abort(10028, d);
				
					}
				
				te = (TemplateElement)boTemplate.get(colName);
				if (te == null) {  

					String bName = this.getClass().getName();
					bName = bName.substring(bName.lastIndexOf(".")+1);
					master.abortNoColumnTemplate(colName, bName, tableName);
				}

				if (validate && value != null && !(value instanceof Data)) {  
					value = master.validateValueInternal(colName, te.getType(), value);
					if (value == null) continue;
				}
								
				if (first) {

					first = false;

				} else {

					whereClause.append(" AND ");

				}

				if (value instanceof DateTimeInterface) {
					
					whereClause.append(colName).append("=").appendDateTime((DateTimeInterface)value);

				} else {
					
				if (value instanceof Data) {

					TemplateElement innerTE = (TemplateElement)boTemplate.get(colName);

					// If the TE is null, then the Data will be a table, since
					// no other data should have made it here with a null
					// template.
					if (innerTE == null) {  

						Vector subTables = master.getSubTables();

						if (subTables.contains(colName)) {  

							Data d = new Data("COLUMN", colName);
							d.put("BEAN", this.getClass().getName()); 
							master.abort(10028, d);
						}

						String bName = this.getClass().getName();
						bName = bName.substring(bName.lastIndexOf(".")+1);
						master.abortNoColumnTemplate(colName, bName, tableName);					
					}
				
					String siteVal = (String) data.get("SITE");

					// If this column holds an I-data, then we need to
					// retrieve its type and get the handle for
					// that type of I-data so that we build the proper handle
					// for the object.
					String newValue = master.getHandleFromData((Data) value, siteVal, innerTE);
					if (newValue != null) {

						value = newValue;

					} else {
						
						Data sub = new Data ("VALUE", value);
						sub.put("COL", colName);
						master.abort(new BasicBOBeanException(10011, sub));
					}
				} 
				
				whereClause.append(colName).append("=");
				if (value instanceof BigDecimal)
					whereClause.appendBigDecimal((BigDecimal)value);
				else if (value instanceof String)
					whereClause.appendString((String)value);
				else whereClause.appendDateTime((DateTimeInterface)value);
				}

			}

		} else {

			// For non-main tables, use the parent ref and the table's handle,
			// along with any other info provided by the user.

			whereData = true;

			// Add the parents references - IN clause with the handle/parent references
			// we retrieved in the previous pass
			whereClause.append(boTemplate.getParentRef()).append(" IN ( ");

			// Load the parent vector, needed for 1000 element condition
			Vector parentVec = (Vector)data.get("HANDLE");				
			int parentVecSize = parentVec.size();

			for (int i = 0; i < parentVecSize; i++) {

				if (i > 0) whereClause.append(", ");
				Object value = parentVec.elementAt(i);
				if (value instanceof DateTimeInterface)
					whereClause.appendDateTime((DateTimeInterface)value);
				else if (value instanceof BigDecimal)
					whereClause.appendBigDecimal((BigDecimal)value);
				else whereClause.appendString((String)value);

			}

			whereClause.append(" )");

			// For the other tables, use all of the fields in the Data
			// provided, except for the handle which we've already set.
			enumeration = data.getElementNames(0);
			while (enumeration.hasMoreElements()) {

				String colName = (String) enumeration.nextElement();
				Object value = data.get(colName);

				if (colName.equals("HANDLE")) continue;
				whereClause.append(" AND ");

				whereClause.append(colName).append("=");
				if (value instanceof DateTimeInterface)
					whereClause.appendDateTime((DateTimeInterface)value);
				else if (value instanceof BigDecimal)
					whereClause.appendBigDecimal((BigDecimal)value);
				else whereClause.appendString((String)value);

			}

		}

		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		stmt.append("SELECT * FROM ");

		stmt.append(master.createALTableName(tableName));

		// Only append the where clause if there is data.
		if (whereData) {

			stmt.appendDynamicQuery(whereClause);

		}

		Data resultData = logDS.executeQuery(stmt);
		
		int subDataSize;
		int parentDataSize;
		
		if (resultData != null) {

			retData = new Data();
			Vector parentHandles = new Vector();

			Object value;
			
			// Copy the rows read into the returned Data object
			for (int i = 0; i < resultData.size(); i++) {

				enumeration = resultData.getElementNames(i);

				while (enumeration.hasMoreElements()) {

					String colName = (String) enumeration.nextElement();
					value = resultData.get(colName, i);
					
					if (colName.equals("EFFECTIVITY_CONTROL") || master.ignoreColumn(colName)) continue;
					
					te = (TemplateElement)boTemplate.get(colName);

					if (parse && value!=null) {

					String primTable = 
						BundleMgr.EJB_DEF.getString(te.getType()+".table");

						if (primTable!=null) {
						
							String beanName = BundleMgr.EJB_DEF.getString(te.getType()+".name");

							Data tmpData = master.parseHandle(beanName, primTable, value.toString());
							retData.put(colName, tmpData, i);
							
						} else if (BasicBOBean.isGBO(te.getType())) {
										
							Data tmpData = master.parseGBOHandle(te.getType(), value.toString());
							
							retData.put(colName, tmpData, i);
											
						} else {
							retData.put(colName, value, i);
						}
						
					} else {
						retData.put(colName, value, i);
					}
				}

				// The main table's records are referenced by their audit log
				// handle, the sub tables' records by their handle.
				if (tableName.equals(master.getMainTableName())) parentHandles.addElement(resultData.get(AUDIT_LOG_HANDLE_COL, i));
				else parentHandles.addElement(resultData.get("HANDLE", i));
			}

			Vector subTables = (Vector) boDef.get("SUB_TABLES");
			if (subTables != null) {

				Data parentData;
				String parentRef;
				Data subData;
				Data subBODef;
				BOTemplate subBOTemplate;
				Data childData;				
				int limit;
				int numParents = parentHandles.size();
				
				// Split the parent handles into chunks of at most 1000
				// elements for the IN clause.
				Vector vecOfVec = new Vector();	
									
				if (numParents <= 1000) {
					
					vecOfVec.addElement(parentHandles);
					
				} else {
					
					Vector tmpVec = new Vector();
					limit = 0;
					
					for (int i=0; i<numParents; i++) {
						
						tmpVec.addElement(parentHandles.elementAt(i));
						
						limit++;
						
						if (limit >= 1000) {								
							vecOfVec.addElement(tmpVec);											
							limit = 0;								
							tmpVec = new Vector(); 					
						}											
					}
					
					if (!tmpVec.isEmpty())
						vecOfVec.addElement(tmpVec);	
						
				}
								
				parentDataSize = retData.size();	
				
				int counter;
				Enumeration enumTables = subTables.elements();
				while (enumTables.hasMoreElements()) {

					String tmpTable = (String) enumTables.nextElement();     								

					for (counter=0; counter<vecOfVec.size(); counter++) {
						
						// Create a new parentData for this chunk of parentHandles
						parentData = new Data("HANDLE", vecOfVec.elementAt(counter));		
						
						// Read the sub table records of this chunk of parents.
						subData = recursiveReadAL(tmpTable, parentData, parse, validate);

						subBODef = master.getTableDef(tmpTable);  		
						subBOTemplate = (BOTemplate) subBODef.get("TEMPLATE");

						if (subData != null) {

							subDataSize = subData.size();

							for (int i = 0; i < subDataSize; i++) {							

								if (parse) {
								
									Object parentRefObj = subData.get(subBOTemplate.getParentRef(), i);

									if (parentRefObj instanceof Data) {  										

										Data tableDef = master.getTableDef(tableName);
										String handlePrefix = (String)tableDef.get("HANDLE_PREFIX");
										BOTemplate tmpBOTemplate = (BOTemplate)tableDef.get("TEMPLATE");									

										parentRef = master.buildHandle(handlePrefix, tmpBOTemplate, (Data)parentRefObj);
											
									} else {
										
										parentRef = (String)parentRefObj;
									}
									
								} else {
									
									parentRef = (String)subData.get(subBOTemplate.getParentRef(), i);
									
								}
								
								for (int j = 0; j < parentDataSize; j++) {

									String tmpRef = null;

									if (tableName.equals(master.getMainTableName())) {
										tmpRef = (String) (retData.get(AUDIT_LOG_HANDLE_COL, j));
									} else {
										tmpRef = (String) (retData.get("HANDLE", j));
									}

									// If the parent ref matches the current handle,
									// then the child (subData) belongs to the parent.										
									if (tmpRef.equals(parentRef)) {
										
										childData = (Data)retData.get(tmpTable, j);
										if (childData==null)
											childData = new Data();										
										childData.addRowFrom(i, subData);
										retData.put(tmpTable, childData, j);
										j = parentDataSize; //Breaks looping in here					
										
									}	
								}								
							}
						}
					}					
				}
				
				enumTables = subTables.elements();
				while (enumTables.hasMoreElements()) {
					
					String tmpTable = (String) enumTables.nextElement();

					Data tableDef = master.getTableDef(tmpTable);							
					BOTemplate tmpBOTemplate = (BOTemplate)tableDef.get("TEMPLATE");

					for (int i = 0; i < retData.size(); i++){	
												
						Data tmpData = (Data)retData.get(tmpTable, i);										
						
						if (tmpData != null){
							
							int tmpDataSize = tmpData.size();
							for (int j = 0; j < tmpDataSize; j++){
								// Remove the parent references from the sub table rows.
								tmpData.put(tmpBOTemplate.getParentRef(), null, j);
							}
						}
					}
				}
			}

			// Remove the handles before sending the data back
			for (int i = 0; i < retData.size(); i++) {
				retData.put("HANDLE", null, i);
			}
		}

		return retData;
	}
	
	// Currently unused.
	private static boolean isALColumn(String column) {
	    
		if (column.equals(USER_ID_COL) || column.equals(FIRST_NAME_COL) ||
				column.equals(LAST_NAME_COL) || column.equals(START_TIME_COL) ||
				column.equals(END_TIME_COL) || column.equals(AUDIT_LOG_STATE_COL) ||
				column.equals(ACTION_COL) || column.equals(AUDIT_LOG_HANDLE_COL)) {
			return true;
		}
	  
		return false;
	}
	
	/**
	 * Get the user data for the AL table.
	 */
	private final Data readUserData(String loggedUserBO) throws BasicBOBeanException {
	  	
		TextGlobalizationServiceInterface tgs = (TextGlobalizationServiceInterface) 
			GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		
		if (loggedUserBO!=null) {

			Data retData = new Data();
			
			// Test for no user - this is data exchange
			if (loggedUserBO.equals("DX_DUMMY_USER")) {
				
				retData = new Data(USER_ID_STR, DX_USER_ID);
				retData.put(FIRST_NAME_STR, DX_FIRST_NAME);
				retData.put(LAST_NAME_STR, DX_LAST_NAME);
				
				return retData;
			}

	        IUserFactory userFactory = UMFactory.getUserFactory();
	        try {
	            IUser user = userFactory.getUserByLogonID(new UserBOHandle(loggedUserBO).getUser());
	            
	            if (user==null) return null;
				
	            retData.put(USER_ID_STR, tgs.toUpperCase(user.getUserAccounts()[0].getLogonUid()));
				retData.put(FIRST_NAME_STR, user.getFirstName());
				retData.put(LAST_NAME_STR, user.getLastName());

			} catch (NoSuchUserException e) {
				// User wasn't found; empty data will be returned
			} catch (UMException e) {
				throw new BusinessRuntimeException(e);
			} 
		
			return retData; 

		} 

		return null;

	}
	
	/**
	 * Performs the audit-logging work for the action performed on the BO. Constructs the data to be stored in
	 * the log and makes the necessary calls to {@link #createAL}.
	 * @param data the <code>Data</code> to be 'audit-logged'
	 * @param action the action being performed (the database operation)
	 * @throws BasicBOBeanException
	 */
	public final void performAuditLogWork(Data data, final String action) throws BasicBOBeanException {
		
		String alState = getAuditLogState();

		// If the state is off, then return.
		if (alState == null) {return;}
	
		Data readData = null;
		if (action != "DELETE") {
			// Read the full record, including values not entered by the user.
			readData = master.keyFieldRead(data);
		} else {
			readData = data;
		}

		if (readData!=null && data!=null && readData.size() == data.size()) {
            readData.copyFrom("SITE", data);
        }
		
		// Passwords are never written to the audit log.
		for(int i=0; readData != null && i < readData.size(); i++) {
			readData.put("PASSWORD", null, i);
			readData.put("USR_PASSWORD_HISTORY", null, i);
		}
		
		Vector customFields = modifyALTable(readData);

		// Get user data
		Data userData = readUserData(loggedUserBO);
			
		// Start building the log data.
		createAL(master.getMainTableName(), readData, null, action, alState, userData, customFields);
	}
	
	/**
	 * Stores the logged user for the logging, taken from the data object or, if it is
	 * not given there, from the current context. The 'LOGGED_USER_BO' value is removed
	 * from the data object, and the noAuditLog indicator is set.
	 * 
	 * <p>This method must be called before {@link #performAuditLogWork}.
	 * @param data the Data object that was passed by the user and may denote the loggedUserBO
	 * @param noAuditLog a boolean that indicates whether logging is turned off for this session
	 */
	public final void saveAuditLogInfo(Data data, boolean noAuditLog) {
		
		Object tmpBO = data.get("LOGGED_USER_BO");
		
		if (tmpBO!=null) {
			loggedUserBO = tmpBO.toString();
		} else {
			loggedUserBO = new UserBOHandle(getSite(), getUserId()).toString();
		}		
		
		data.put("LOGGED_USER_BO", null);
		
		this.noAuditLog = noAuditLog;
		
	}

	/**
	 * The method returns the state of the audit logging for the table defined by param tableName.
	 * @param tableName the name of the table for which the AL state is requested
	 * @return a String representing the state of the audit logging, or null if it is OFF
	 */
	 public static final String getALState(String tableName){		
		 
		 String value = null;
			
		 try {		 
			 ApplicationSettingBOInterface appSettingEJB = (ApplicationSettingBOInterface)ServiceLocator.getService("ApplicationSettingBO");
			 value = appSettingEJB.getApplicationSetting((tableName + ".al_state"));
		 
			 if (value==null || value.equalsIgnoreCase("OFF")) {
				 value = null;
			 }			
		 }catch(BasicBOBeanException be){
			if(be != null) {
				Utils.logAppServerMsg(be.toString(), 1);
			}
			return null;
		}
			 
		 return value;
	 }
		
	/**
	 * The method returns the state of the audit logging for the table associated with the BO whose data is
	 * currently being accessed
	 * @return a String representing the state of the audit logging, or null if it is off
	 */
	final String getAuditLogState() {
		if(noAuditLog) {
			return null;
		}
		return getALState(master.getMainTableName());
	}
	
	/**
	 * This method changes the audit log table associated with the BO whose data is currently being
	 * processed, in order to accomodate any custom-fields that were added. It also retrieves these
	 * custom fields and puts them into a vector, which is subsequently returned.
	 * @param data the data being used to modify the ALTable
	 * @return a Vector containing the names of any custom fields that were added to the audit log table
	 * @throws BasicBOBeanException
	 */
	private final Vector modifyALTable(Data data) throws BasicBOBeanException {
		// If the state is off, then return.
		if (getAuditLogState() == null) return null;
	
		Vector customFields = null;
		String site = (String)data.get("SITE");
		
		// Check if there are any custom fields and create a list of
		// any columns that have been added.
		Data tmpData = master.dbReadCustomTableDef(master.getMainTableName(), site);
			
		if (tmpData != null && tmpData.size() > 0) { 
			for (int i=0; i<tmpData.size(); i++) {
				String tmpCF = (String)tmpData.get("FIELD_NAME", i);
			
				// If there is data associated with a column in the custom table,
				// then that column has been added.
				for (int j=0; j<data.size(); j++) {
					if (data.get(tmpCF, j) != null) {
						
						if (customFields==null) 
							customFields = new Vector();
						customFields.addElement(tmpCF);
						break;
					}
				}
			}
			
			AuditLogBOInterface bo = 
				(AuditLogBOInterface)ServiceLocator.getService("AuditLogBO");		

			bo.addColumns(master.getMainTableName(), customFields);			
		}	

		return customFields;
		
	}
	/**
	 * The method parses the handles out of the BO Data Object, and packs them into a List object.
	 * @param tableName the name of the table in which the <code>Data</code> is to be saved
	 * @param data the <code>Data</code> encompassing the data being 'audit-logged'
	 * @param defValues the default <code>Data</code> for the same BO
	 * @param boTemplate the template for the BO
	 * @param boDef the <code>Data</code> corresponding to the BO definition
	 * @return a <code>List</code> containing the handles of all the elements of the BO in preparation for insert into the ALlog table
	 */
	private List getHandlesList(String tableName, Data data,
			Data defValues, BOTemplate boTemplate, Data boDef)
			throws BasicBOBeanException {
		List handlesList = new ArrayList(data.size());
		Vector keyNames = boTemplate.getKeyNames();
		Object tmpValue;
		String tmpName;
		Enumeration enumKeys;
		for (int counter = 0; counter < data.size(); counter++) {		
		
			// If this is not the main table, then set the handle, which
			// is the parents handle, from the defValue object.
			if (!tableName.equals(master.getMainTableName())) {
			  String doClassName = master.getTableDef(master.getMainTableName()).getString("DO_CLASS_NAME", null);
				data.put(boTemplate.getParentRef(doClassName), defValues.get("HANDLE"), counter);
			}
			
			// From the keys, build the handle and place it in a list
			Data keyValues = new Data();
			enumKeys = keyNames.elements();
			TemplateElement te;
			while (enumKeys.hasMoreElements()) {
				tmpName = (String) enumKeys.nextElement();
				tmpValue = data.get(tmpName, counter);
							
				te = (TemplateElement)boTemplate.get(tmpName);				
								
				if (tmpValue instanceof Data) {
					
					String tmpSite = null;
					
					if (tableName.equals(master.getMainTableName())) {
						tmpSite = (String)data.get("SITE", counter);
					} else {
						tmpSite = (String)defValues.get("SITE");
					}
			
					String newValue = master.getHandleFromData((Data)tmpValue, tmpSite, te);
					
					if (newValue != null) {

						tmpValue = newValue;

					} else {
						
						Data sub = new Data ("VALUE", tmpValue);
						sub.put("COL", tmpName);
						master.abort(new BasicBOBeanException(10011, sub));
					}
				}

				if (tmpValue != null) {
					keyValues.put(tmpName, tmpValue);
				}

			}

			String prefix = (String) boDef.get("HANDLE_PREFIX");
			String handle = master.buildHandle(prefix, boTemplate, keyValues);
			handlesList.add(handle);
		}
		return handlesList;
	}
	/**
	 * The method decides whether the end time of the previous entry needs to be set.
	 * This is the case for the main table when the AL state is ALL and the action
	 * is not CREATE.
	 * @param tableName the name of the table to which the entry is to be saved
	 * @param action the action being performed (the database operation)
	 * @param alState the AL State
	 * @return a <code>boolean</code> indicating whether the previous entry in the AL table will have to be closed
	 */
	private boolean isSetEndTime(String tableName, 
			final String action, final String alState) {
		boolean setEndTime = false;
		if (tableName.equals(master.getMainTableName())
				&& alState.equals("ALL") 
				&& action != "CREATE") {
			setEndTime = true;
		}
		return setEndTime;
	}
	
	/**
	 * The method retrieves the AL table data corresponding to the handles specified earlier.
	 * This is needed only if setEndTime is true.
	 * @param tableName the name of the table to which the entry is to be saved
	 * @param handlesList a <code>List</code> containing Strings/BigDecimals/dates that are used
	 *  to point to the entry in the log table
	 * @param setEndTime the boolean value indicating whether the End Time of the preceding entry
	 *  (if any) in the table needs to be set to the appropriate value
	 * @return a <code>Data</code> object containing the log data previous to the entry being inserted
	 *  into the table
	 */
	private Data retrieveAlHandles(String tableName, List handlesList,
			boolean setEndTime) throws BasicBOBeanException {
		Data alHandles = null;
		Object value;
		if (handlesList.size() > 0 && setEndTime) {
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("SELECT ").append("HANDLE").append(
					", ");
			query.append(AUDIT_LOG_HANDLE_COL).append(" FROM AL_")
					.append(tableName).append(" WHERE ");
			query.append(END_TIME_COL).append(" IS NULL AND ").append(
					"HANDLE").append(" IN (");

			for (int counter = 0; counter < handlesList.size() - 1; counter++) {
				value = handlesList.get(counter);
				
				if (value instanceof DateTimeInterface) {
					query.appendDateTime((DateTimeInterface)value);
				} else if (value instanceof BigDecimal) {
					query.appendBigDecimal((BigDecimal)value);
				} else {
					query.appendString((String)value);
				}
			
				query.append(", ");
			}
			
			value = handlesList.get(handlesList.size() - 1);

			if (value instanceof DateTimeInterface) {
				query.appendDateTime((DateTimeInterface)value);
			} else if (value instanceof BigDecimal) {
				query.appendBigDecimal((BigDecimal)value);
			} else {
				query.appendString((String)value);
			}
			
			query.append(")");
			alHandles = logDS.executeQuery(query);
			if (alHandles != null) {
				Object duplicateAlHandle = alHandles
						.findDuplicateValues(AUDIT_LOG_HANDLE_COL);
				if (duplicateAlHandle != null) {
					master.abort(new BasicBOBeanException(
									11801,
									(Data) null));
				}
			}
		}
		return alHandles;
	}
	
	/**
	 * The method sets the end time of the previous entry in the AL table to the appropriate
	 * value.
	 * @param tableName
	 * @param handle
	 * @param alHandleData
	 * @param dateNow
	 * @throws BasicBOBeanException
	 */
	private void setAlEndDateTime(String tableName, String handle,
			Data alHandleData, DateTimeInterface dateNow)
			throws BasicBOBeanException {
		if (alHandleData!= null) {
			String alHandle = (String) alHandleData
					.get(AUDIT_LOG_HANDLE_COL);
			if (alHandle != null) {
				DateGlobalizationServiceInterface dsi = (DateGlobalizationServiceInterface) 
					GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
				DateTimeInterface tmpDate = dsi.createDateTime(dateNow
						.getTimeInMillis()
						- 1000);
				DynamicQuery stmt = DynamicQueryFactory.newInstance();
				stmt.append("UPDATE ").append(
						master.createALTableName(tableName))
						.append(" SET ");
				stmt.append(END_TIME_COL).append("=").appendDateTime(tmpDate);				
				stmt.append(" WHERE ").append(AUDIT_LOG_HANDLE_COL).append("=")
						.appendString(alHandle);
				logDS.executeUpdate(stmt);
			}
		}
	}
	
	private String getSite(){
		String result = SecurityContext.instance().getSite();
		
		if(result != null) {
			return result;
		}
		
		TransactionContextInterface transactionContext = TransactionContextManager.getCurrentContext();
		if(transactionContext != null && transactionContext.getSite() != null) {
			return transactionContext.getSite();
		}
		result = ServiceContext.instance().getSite();
		return result;
	}
	
	private String getUserId(){
		String result = SecurityContext.instance().getUserId();
		if(result != null) {
		  return result;
		}
		result = getUserRef();
		if(result != null) {
            UserBOHandle userHandle = new UserBOHandle(result);
		    result = userHandle.getUser();
		}
		return result;
	}
	
	private String getUserRef(){
		String result = SecurityContext.instance().getUserId();
		if(result != null) {
			return new UserBOHandle(getSite(), result).toString();
		}
		
		TransactionContextInterface transactionContext = TransactionContextManager.getCurrentContext();
		if(transactionContext != null) {
			return transactionContext.getUser().toString();
		}

		result = ServiceContext.instance().getUser();
		return result == null ? null : result.toString();
	}
}
