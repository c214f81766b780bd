package com.sap.me.ods;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.xml.MarkupBuilder;
import com.sap.me.ods.olap.ODSBase;
import com.sap.me.ods.utils.ODSLogger;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Random;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a command line utility for exporting the labor information
 * in the ODS in a defined XML format.
 */
public class LTExport extends ODSBase {

	/** CVS Revision  */
	public static final String _classRevision_ = "$Revision$";

	private String typeStr = null;

	private boolean rollback = false;

	private boolean isUser = true;

	private ODSLogger logger = null;

	private long start = 0;

	private String filename = null;

	private File exportFile = null;

	private File tempFile = null;

	PrintWriter pWriter = null;

	private ResultSet rSet = null;

	private ResultSetMetaData resultMeta = null;

	private Statement statement = null;

	private static final String SETBATCHSQL = "SET_EXPORT_BATCH_ID_SQL";

	private static final String EXPORTSQL = "EXPORT_SQL";

	private static final String MARKEXPORTEDSQL = "MARK_EXPORTED_SQL";

	private static final String LABOR_EXPORT_TAG = "LABOR_EXPORT_RESULT";

	private static final String LABOR_USER_TAG = "LABOR_USER_SUMMARY_OBJECT";

	private static final String LABOR_SFC_TAG = "LABOR_SFC_SUMMARY_OBJECT";

	private static final String ROW_TAG = "ROW";

	private static final String LOG_TAG = "LOG";

	private static final String LOG_TOTAL_PARAM = "Total";

	private static int DEFAULT_FETCH_SIZE = 100;

	/**
	 * Public constructor.
	 * @throws BasicBOBeanException
	 */
	public LTExport() throws BasicBOBeanException {
		super();
	}

	/**
	 * Set up log file etc...
	 */
	private void initialize() {
		Utils.setUseAppServerLogFile(false);
		logger = new ODSLogger();
		logger.className = "LTExport";
		logger.echoToConsole = true;
		logger.log("Beginning Export");
	}

	/**
	 * Parses runtime arguments.
	 * @param args
	 */
	private void parseArgs(String[] args) {

		// Fewer than two arguments exit with status 1 before any file or database work.
		if (args.length < 2) {
			Logger.getLogger(this.getClass().getName()).fine("Labor Export missing required arguments.");
			Logger.getLogger(this.getClass().getName()).fine("Usage: ODSLaborExportType filename");
			Logger.getLogger(this.getClass().getName()).fine("Where Type is either SFC or User, and filename is the name of your XML file.");
			System.exit(1);
		}

		if (args.length > 0) {
			typeStr = args[0];
			if (args.length > 1) {
				filename = args[1];
			}

			if (args.length > 2) {
				for (int i = 2; i < args.length; i++) {
					// Extra arguments are either ROLLBACK or the name of a public int field on
					// Utils used as a trace level. An unknown name ends the run with
					// AppRuntimeException.
					if (args[i].equals("ROLLBACK")) {
						rollback = true;
					} else {
						// perhaps a trace level?
						Field f;
						try {
							Class utilsClass = Class.forName("com.sap.me.frame.Utils");
							f = utilsClass.getField(args[i]);

							if (f != null) {
								int level = f.getInt(null);
								Utils.setTraceEnabled(level, true);

								Logger.getLogger(this.getClass().getName()).fine("Setting Trace Level: " + args[i] + "(" + level + ")");
							}
						} catch (Exception e) {
							throw new AppRuntimeException(e);
						}
					}
				}
			}
		}

		// Validate arguments.
		if (filename == null || typeStr == null) {
			String error = "Labor Export missing required arguments.  Usage: LTExport type filename";
			logFatalErrorAsEventAndExit(error);
		}

		// The type is matched case-insensitively; any other value is fatal.
		if (typeStr.equalsIgnoreCase("User")) {
			isUser = true;
		} else if (typeStr.equalsIgnoreCase("SFC")) {
			isUser = false;
		} else {
			String error = "Labor Export Invalid argument: " + typeStr + "\nMust be: SFC or User.";
			logFatalErrorAsEventAndExit(error);
		}

		if (Utils.isTraceEnabled(Utils.LABOR_EXPORT)) {
			Utils.traceMsg("Args processed:", Utils.LABOR_EXPORT);
			Utils.traceMsg("\ttype = " + typeStr, Utils.LABOR_EXPORT);
			Utils.traceMsg("\tfilename = " + filename, Utils.LABOR_EXPORT);
			Utils.traceMsg("\trollback = " + rollback, Utils.LABOR_EXPORT);
			Utils.traceMsg("\tisUser = " + isUser, Utils.LABOR_EXPORT);
		}
	}

	/**
	 * Creates the final file - also makes sure we don't replace an existing file.
	 */
	private void validateFile() {
		try {
			// See if we can create the exportFile..
			exportFile = new File(filename);
			// createNewFile fails when the name is already taken, so an existing export is never
			// overwritten. The empty file it creates reserves the name until renameFinalFile
			// replaces it.
			if (exportFile.createNewFile()) {
				Utils.traceMsg("Created file for export ->" + exportFile.getAbsolutePath(), Utils.LABOR_EXPORT);
			} else {
				// Cleared so the fatal path below does not delete the pre-existing file that
				// blocked the export; only a file this run created is ever removed.
				exportFile = null;
				String error = "Unable to create file for export because the file already exists.  Export cancelled.";
				logFatalErrorAsEventAndExit(error);
			}
		} catch (IOException e) {
			exportFile = null;
			String error = "Unable to create export file named " + filename + ". " + e.toString();
			logFatalErrorAsEventAndExit(error, e);
		} catch (SecurityException se) {
			exportFile = null;
			String error = "A security manager exists and its SecurityManager.checkWrite(java.io.FileDescriptor) method does not allow a file to be created";
			logFatalErrorAsEventAndExit(error, se);
		}
	}

	/**
	 * Starts up the Temporary file.
	 */
	private void createTempFile() {
		try {
			// The temp file goes next to the export file so the later rename stays in one
			// directory. A bare file name has no parent, and a null directory falls back to the
			// default temp directory.
			tempFile = File.createTempFile("LTE", null, exportFile.getParentFile());
			Utils.traceMsg("Created temp file -> " + tempFile.getAbsolutePath(), Utils.LABOR_EXPORT);
			pWriter = new PrintWriter(new BufferedWriter(new FileWriter(tempFile)), true);
		} catch (IOException e) {
			String error = "Unable to create temporary file";
			logFatalErrorAsEventAndExit(error, e);
		} catch (SecurityException se) {
			String error = "A security manager exists and its SecurityManager.checkWrite(java.io.FileDescriptor) method does not allow a file to be created";
			logFatalErrorAsEventAndExit(error, se);
		}
	}

	/**
	 * If all went well, then we rename it.
	 */
	private void renameFinalFile() {
		// The placeholder from validateFile is deleted first because renameTo may refuse an
		// existing target. The writer is flushed and closed so the rename moves complete content.
		exportFile.delete();
		pWriter.flush();
		pWriter.close();
		if (tempFile.renameTo(exportFile)) {
			Utils.traceMsg("Created final file from temporary.", Utils.LABOR_EXPORT);
		} else {
			String error = "Unable to rename temporary file to final file.";
			logFatalErrorAsEventAndExit(error);
		}
	}

	/**
	 * Creates the SQL needed to execute within the export system.
	 * @return Data a number of DynamicQueries
	 */
	private Data createSQL() {
		Data sqls = new Data();

		// Generate proper UPDATE SQL to set the batch ID.
		Random rGen = new Random();
		// Each run tags its rows with one random batch ID. The SELECT and the final UPDATE filter
		// on that ID, so rows added after tagging are neither exported nor marked in this run.
		long batchID = rGen.nextLong();
		String batchStr = String.valueOf(batchID);

		String tableName = "ODS_LABOR_SFC_SUMMARY";
		if (isUser) {
			tableName = "ODS_LABOR_USER_SUMMARY";
		}

		DynamicQuery temp = DynamicQueryFactory.newInstance();
		temp.append("update ").append(tableName).append(" set EXPORT_BATCH_ID=").appendString(batchStr);
		temp.append(" where EXPORTED=").appendBoolean(false);
		// User rows must also be approved, have ACTIVE 'C' and not be removed; SFC rows need only
		// be unexported.
		if (isUser) {
			temp.append(" and APPROVED=").appendBoolean(true);
			temp.append(" and ACTIVE=").appendString("C");
			temp.append(" and (REMOVED is null or REMOVED=").appendBoolean(false).append(")");
		}

		sqls.put(SETBATCHSQL, temp);

		// Generate SELECT SQL to export batch.
		temp = DynamicQueryFactory.newInstance();
		temp.append("SELECT * FROM ").append(tableName);
		temp.append(" WHERE EXPORT_BATCH_ID = ").appendString(batchStr);

		sqls.put(EXPORTSQL, Utils.modifyQuery(temp.toString()));

		// Generate UPDATE SQL to mark export sent.
		temp = DynamicQueryFactory.newInstance();
		temp.append("UPDATE ").append(tableName);
		temp.append(" SET EXPORTED=").appendBoolean(true);
		temp.append(" WHERE EXPORT_BATCH_ID = ").appendString(batchStr);

		sqls.put(MARKEXPORTEDSQL, temp);

		if (Utils.isTraceEnabled(Utils.LABOR_EXPORT)) {
			Utils.traceMsg("SQL generated:", Utils.LABOR_EXPORT);
			Utils.traceMsg("\t" + sqls.get(SETBATCHSQL), Utils.LABOR_EXPORT);
			Utils.traceMsg("\t" + sqls.get(EXPORTSQL), Utils.LABOR_EXPORT);
			Utils.traceMsg("\t" + sqls.get(MARKEXPORTEDSQL), Utils.LABOR_EXPORT);
		}

		return sqls;
	}

	/**
	 * NEVER ever run an export at the same time as RollUp..
	 */
	private void lockAgainstRollup() {
		Utils.traceMsg("Beginning lockAgainstRollup:", Utils.LABOR_EXPORT);

		// Lock RollUp Table.
		DynamicQuery stmt = DynamicQueryFactory.newInstance();
		stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
		stmt.append(" WHERE TABLE_NAME = ").appendString("LABOR_LOG");
		// The row lock is held until the commit or rollback at the end of export(), so Rollup is
		// blocked for the whole export. If no control row exists, the export stops.
		stmt = Utils.selectForUpdate(stmt);

		logger.log("Waiting for Rollup Record Lock to be freed.");
		Data results = odsBaseDataSource.executeQuery(stmt);
		if (results == null || results.size() <= 0) {
			String error = "Unable to reserve extract data.  Labor Export cannot run at the same time as Labor Rollup. Run Labor Rollup before running Labor Exports.";
			logFatalErrorAsEventAndExit(error);
		}

		// Ok - now it's time to continue the export - we HAVE the lock we need.
		logger.log("Claimed Rollup Record Lock - continuing export.");
	}

	/**
	 * Start collecting sql trace...
	 *
	 */
	private void startSQLTrace() {
		if (Utils.isTraceEnabled(Utils.LABOR_EXPORT)) {
			start = System.currentTimeMillis();
		}
	}

	/**
	 * Writes out sql trace
	 * @param str
	 */
	private void endSQLTrace(String str) {
		if (Utils.isTraceEnabled(Utils.LABOR_EXPORT)) {
			long elapsed = System.currentTimeMillis() - start;
			// Only steps at or above sqlTraceThreshold are logged. start is set only while trace
			// 29 is on, and that same check guards this method.
			if (elapsed >= sqlTraceThreshold.intValue()) {
				log("\t[" + str + " " + elapsed + " ms] ");
			}
		}
	}

	/**
	 * Here is where it's all done...
	 * @param sqls
	 */
	private void performExport(Data sqls) {
		int recordsDoneStep1 = 0;
		int recordsDoneStep2 = 0;
		int recordsDoneStep3 = 0;

		// Start!
		Utils.traceMsg("Performing Export.", Utils.LABOR_EXPORT);

		// First - update the export table with a batch ID.
		Utils.traceMsg("\tMarking the batch of records.", Utils.LABOR_EXPORT);
		startSQLTrace();
		// The order must stay tag, select, mark. Marking uses the batch ID, not the rows actually
		// written, so a count mismatch is only traced and does not stop the export.
		recordsDoneStep1 = odsBaseDataSource.executeUpdate((DynamicQuery) sqls.get(SETBATCHSQL));
		Utils.traceMsg("\t\tRecords marked = " + recordsDoneStep1, Utils.LABOR_EXPORT);
		endSQLTrace("Marking batch");

		// Second - perform the actual export.
		Utils.traceMsg("\tActual Export.", Utils.LABOR_EXPORT);
		startSQLTrace();
		recordsDoneStep2 = exportQuery((String) sqls.get(EXPORTSQL));
		endSQLTrace("Actual Export");
		Utils.traceMsg("\t\tRecords exported = " + recordsDoneStep2, Utils.LABOR_EXPORT);

		// Third - mark all the records as exported.
		Utils.traceMsg("\tMarking Exported records.", Utils.LABOR_EXPORT);
		startSQLTrace();
		recordsDoneStep3 = odsBaseDataSource.executeUpdate((DynamicQuery) sqls.get(MARKEXPORTEDSQL));
		endSQLTrace("Marking Exported");
		Utils.traceMsg("\t\tRecords marked = " + recordsDoneStep3, Utils.LABOR_EXPORT);

		// Log warnings.
		if (Utils.isTraceEnabled(Utils.LABOR_EXPORT) && (recordsDoneStep1 != recordsDoneStep2 || recordsDoneStep2 != recordsDoneStep3)) {
			Utils.traceMsg("\tRecords processed is different between steps!!  Possible problem.", Utils.LABOR_EXPORT);
		}

	}

	/**
	 * Removes some special columns.
	 *
	 * @param inData
	 * @return Data without bad columns
	 */
	private Data removeSpecialColumns(Data inData) {
		// These bookkeeping columns, including this run's batch ID, are nulled before the row is
		// written.
		inData.put("CREATED_DATE_TIME", null);
		inData.put("MODIFIED_DATE_TIME", null);
		inData.put("HANDLE", null);
		inData.put("ORIGINAL_LABOR_USER_SUMMARY_BO", null);
		inData.put("EXPORT_BATCH_ID", null);
		inData.put("ROLLUP_ID", null);
		return inData;
	}

	/**
	 * Fetches the current row.
	 * @return
	 */
	private Data fetchSingleRow() throws SQLException, IOException {
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

		Data res = new Data();
		Object colData = null;
		String colName = null;
		int numberOfColumns = resultMeta.getColumnCount();
		BufferedReader reader = null;

		// Use constant calendar from GMT timezone to fetch timestamps when convert them to Java date.
		Calendar GMT_Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		for (int i = 1; i <= numberOfColumns; i++) {
			try {
				colData = rSet.getObject(i);
				colName = resultMeta.getColumnName(i);

				// Null columns are skipped, so they produce no entry in the row.
				if (colData != null) {
					if (colData instanceof String) {
						res.put(colName, colData);
					} else if (colData instanceof Date) {
						// fetch timestamps using timezone GMT calendar
						Timestamp timestamp = rSet.getTimestamp(i, GMT_Calendar);
						Object converted = dateInvService.createDateTime(timestamp.getTime());
						res.put(colName, converted);
					} else if (colData instanceof BigDecimal) {
						res.put(colName, colData);
					} else if (colData instanceof Integer) {
						res.put(colName, new BigDecimal(((Integer) colData).doubleValue()));
					} else if (colData instanceof Long) {
						res.put(colName, BigDecimal.valueOf((Long) colData));
					} else if (colData instanceof Float) {
						res.put(colName, new BigDecimal(((Float) colData).doubleValue()));
					} else if (colData instanceof Double) {
						res.put(colName, new BigDecimal(((Double) colData).doubleValue()));
					} else if (colData instanceof Clob) {
						Clob clob = (Clob) colData;
						reader = new BufferedReader(clob.getCharacterStream());
						String value = "";
						String line = null;
						// readLine strips line breaks, so CLOB lines are joined without
						// separators.
						while ((line = reader.readLine()) != null) {
							value += line;
						}
						res.put(colName, value);
					} else {
						res.put(colName, colData);
					}
				}
			}
			finally {
				Utils.safeClose(reader);
			}
		}

		return res;
	}

	/**
	 * Performs the export query.
	 * @param sql
	 * @return
	 */
	public int exportQuery(String sql) {
		int count = 0;
		try {
			statement = odsBaseDataSource.getDBConnection().createStatement();
			// Rows are streamed 100 at a time rather than loaded all at once.
			statement.setFetchSize(DEFAULT_FETCH_SIZE);
			rSet = statement.executeQuery(sql);

			// This interim timing covers only query execution; the "Actual Export" timing uses the
			// same start and also covers writing the rows.
			endSQLTrace("Export query (interim)");

			// Get the meta data once.
			resultMeta = rSet.getMetaData();

			// Begin XML File..
			pWriter.println(MarkupBuilder.buildBeginTag(LABOR_EXPORT_TAG));
			if (isUser) {
				pWriter.println(MarkupBuilder.buildBeginTag(LABOR_USER_TAG));
			} else {
				pWriter.println(MarkupBuilder.buildBeginTag(LABOR_SFC_TAG));
			}

			while (rSet.next()) {
				Data myData = fetchSingleRow();
				myData = removeSpecialColumns(myData);
				count++;
				pWriter.println(MarkupBuilder.buildNestedElement(ROW_TAG, myData.toXMLString(null)));
			}

			// Bottom of XML File
			if (isUser) {
				pWriter.println(MarkupBuilder.buildEndTag(LABOR_USER_TAG));
			} else {
				pWriter.println(MarkupBuilder.buildEndTag(LABOR_SFC_TAG));
			}

			// Spit out number of rows for matching.
			Hashtable<String, String> attrib = new Hashtable<String, String>();
			// The Total attribute lets the reader check the number of ROW elements it received.
			// Example: 3 rows give Total "3".
			attrib.put(LOG_TOTAL_PARAM, String.valueOf(count));
			pWriter.println(MarkupBuilder.buildBeginTag(LOG_TAG, attrib, true));
			pWriter.println(MarkupBuilder.buildEndTag(LABOR_EXPORT_TAG));

			return count;

		} catch (SQLException se) {
			String error = "SQL Exception while generating XML.";
			logFatalErrorAsEventAndExit(error, se);
			// logFatalErrorAsEventAndExit ends the JVM; this throw only satisfies the compiler's
			// need for a return.
			throw new AppRuntimeException(se);
		} catch (IOException ioe) {
			String error = "IO Exception while generating XML.";
			logFatalErrorAsEventAndExit(error, ioe);
			throw new AppRuntimeException(ioe);
		}
	}

	/**
	 * Steps to export
	 * @param args
	 */
	public void export(String[] args) {
		// Startup procedure.
		initialize();

		// Okay now on to processing arguments.
		parseArgs(args);

		// Figures out if file is the one we want to create - this is the FINAL file.
		validateFile();

		// Creates a temporary file for data
		createTempFile();

		// Creates SQL based on the type argument.
		Data sqls = createSQL();

		// Makes sure we aren't being used in rollup.
		lockAgainstRollup();

		// Perform the appropriate query and perform export
		performExport(sqls);

		// Renames the temporary file to the name of the final.
		renameFinalFile();

		// Now it must be committed or rolled back
		try {
			if (rollback == false) {
				commit();
			} else {
				logger.log("ROLLBACK done as requested on command line.");
				safeRollback();
			}
		} catch (Exception e) {
			Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getMessage(), e);
			safeRollback();
			logFatalErrorAsEventAndExit("Unable to commit export.  Export cancelled.", e);
		} finally {
			safeClose();
		}

		// All done
		logger.log("Export Completed.");
	}

	/**
	 * Logs the fatal error and exits..
	 * @param error
	 */
	private void logFatalErrorAsEventAndExit(String error, Throwable e) {
		if (Utils.isTraceEnabled(Utils.LABOR_EXPORT)) {
			logger.logStackTrace(e);
		}
		logFatalErrorAsEventAndExit(error);
	}

	/**
	 * Logs the fatal error and exits
	 * @param error
	 */
	private void logFatalErrorAsEventAndExit(String error) {
		logger.log(error);
		LTAlarm.logFatalErrorAsEvent(error, "LABOR_TRACKING_EXPORT");
		// The rollback also releases the Rollup lock and undoes the batch tagging, so the tagged
		// rows are again free for the next export.
		safeRollback();
		if (tempFile != null) {
			if (pWriter != null) {
				pWriter.close();
			}
			tempFile.delete();
		}
		if (exportFile != null) {
			exportFile.delete();
		}
		// Be nice and finally close this..
		try {
			if (rSet != null) {
				rSet.close();
			}
			if (statement != null) {
				statement.close();
			}
		} catch (SQLException e) {
			Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getMessage(), e);
			e.printStackTrace(log);
		}

		// Every fatal path exits with status 1. Other exceptions reach main and end with an alarm
		// but a normal exit.
		System.exit(1);
	}

	/**
	 * Start Here!
	 * @param args
	 */
	public static void main(String[] args) {
		LTExport export = null;
		try {
			export = new LTExport();
			export.export(args);
		} catch (Exception e) {
			Logger.getLogger(LTExport.class.getName()).log(Level.WARNING, e.getMessage(), e);
			LTAlarm.logFatalErrorAsEvent("Error during labor export.", "LABOR_TRACKING_EXPORT", e);
		}
	}
}
