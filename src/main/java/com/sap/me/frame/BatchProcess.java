/*
 * Runs one batch job named on the command line, either as a standalone client or in background
 * mode inside the server. The constructor reads the "process" bundle and the secure store (both
 * skipped in background mode), builds the WIP and ODS connections, and strips TRACE. and ROLLBACK
 * options from the arguments. start() then loads the job class named by the first remaining
 * argument, takes a lock file and calls executeProcess(this). The job runs its SQL through this
 * object, which routes queries, updates, commit and rollback to the current connection: WIP by
 * default, switchable to ODS. A failure is rolled back and sent as an error alarm, while warnings
 * are collected and sent as one alarm after a successful run.
 */
package com.sap.me.frame;

import com.sap.me.alarm.AlarmBOInterface;
import com.sap.me.alarm.AlarmHelperInterface;
import com.sap.me.alarm.AlarmLogBOHandle;
import com.sap.me.encyption.RemoteJarLoader;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.logging.NetweaverCategoryLogger;
import com.sap.me.frame.logging.NetweaverLogger;
import com.sap.me.user.UserBOHandle;
import com.sap.security.core.server.secstorefs.FileIOException;
import com.sap.security.core.server.secstorefs.FileInvalidException;
import com.sap.security.core.server.secstorefs.FileMissingException;
import com.sap.security.core.server.secstorefs.InvalidStateException;
import com.sap.security.core.server.secstorefs.NoEncryptionException;
import com.sap.security.core.server.secstorefs.NoHashException;
import com.sap.security.core.server.secstorefs.NoSIDException;
import com.sap.security.core.server.secstorefs.NotFoundException;
import com.sap.security.core.server.secstorefs.ReservedKeyException;
import com.sap.security.core.server.secstorefs.SecStoreFS;
import com.sap.security.core.server.secstorefs.WrongKeyException;
import com.sap.tc.logging.Category;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * 
 * Runs a batch process: loads the configuration, opens the WIP and ODS
 *         connections and executes the class named by the first argument.
 */
public class BatchProcess implements BatchParametersInterface {
	/** Holds value of property _currentRevision_. */
	protected static String _currentRevision_ = "$Revision: #1 $";

	/**
	 * Shared by every instance and used by executeQuery(DynamicQuery) to run dynamic queries on a
	 * pooled connection.
	 */
	protected static final SqlInterface sqlInterface = SqlInterfaceFactory.getSqlInterface();
	/**
	 * The name of the properties
	 */

	private static final String ODS_DATA_SOURCE = "jdbc/jts/odsPool";
	/**
	 * Key of a comma-separated name=value list that parseProperties turns into the ODS connection
	 * properties; the secure store holds a value under the same key, which takes precedence.
	 */
	private static final String ODS_PROPERTIES = "connection.props.ods";
	/**
	 * Bundle key for the ODS JDBC URL, read by createBatchConnection only when the bundle is
	 * loaded.
	 */
	private static final String ODS_URL = "connection.url.ods";
	/**
	 * Name handed to the ODS BatchConnection.
	 */
	private static final String ODS = "ODS";

	/**
	 * Data source name handed to the WIP BatchConnection; executeQuery(DynamicQuery) also asks the
	 * current connection for it, whichever connection is current.
	 */
	private static final String WIP_DATA_SOURCE = "jdbc/jts/wipPool";
	/**
	 * Same role as ODS_PROPERTIES, for the WIP connection.
	 */
	private static final String WIP_PROPERTIES = "connection.props.wip";
	private static final String WIP_URL = "connection.url.wip";
	private static final String WIP = "WIP";

	public static final Category CATEGORY = Category.getCategory(Category.APPLICATIONS, "SAPME");

	public static final String LOCATION = "com.sap.me.frame";
	/**
	 * Set from args[0] in start() and reused afterwards for the lock file, the timing line and the
	 * alarm texts.
	 */
	private String className = null;

	/**
	 * Arguments left after parseStandardArgs removes nulls and the TRACE. and ROLLBACK options,
	 * with their order kept.
	 */
	private String[] args = null;

	/**
	 * The trace prefix to look for.
	 */
	private static final String TRACE_PREFIX = "TRACE.";

	/**
	 * Stays null in background mode; getEJBServerName and getEJBServerPort read from it, and
	 * createBatchConnection falls back to null URL and properties when it is null.
	 */
	protected ResourceBundle _properties = null;
	/**
	 * Decrypted connection property strings keyed by WIP_PROPERTIES and ODS_PROPERTIES; when set,
	 * they replace the values from the bundle.
	 */
	Properties pwdProps = null;
	/**
	 * Append-mode, auto-flushing log file opened in loadProperties; log() skips it while it is
	 * still null.
	 */
	private PrintWriter log;

	/**
	 * JNDI context used to look up the EJBs.
	 */
	protected InitialContext _initialContext = null;

	/**
	 * Static, so each new BatchProcess replaces the tracer for all instances; log() checks it for
	 * null.
	 */
	private static NetweaverLogger tracer;
	private static NetweaverCategoryLogger logger;

	/**
	 * Only recorded here, from the ROLLBACK argument; the job reads it through isForcedRollback.
	 */
	private boolean forcedRollback = false;

	/**
	 * Copied from the job's okToSendAlarmEvents() in start(); when false, logExceptionAsEvent and
	 * sendWarnings only log locally.
	 */
	boolean okToSendEvents = true;

	private BatchConnection _odsConnection;
	private BatchConnection _wipConnection;
	/**
	 * Target of executeQuery, executeUpdate, commit, rollback and tableExist; start() sets it to
	 * null in its finally block, so those methods cannot be used after start returns.
	 */
	private BatchConnection _currentConnection;

	private boolean isBackgroundProcess = false;

	/**
	 * Default constructor.
	 * 
	 * @param args
	 *            Arguments to the nonimal CLASS NAME and arguments for the process
	 */
	public BatchProcess(String[] args) {
		// The single-argument form is the standalone mode, which loads the bundle and the secure
		// store.
		this(args, false);
	}

	public BatchProcess(String[] args, boolean isBackgroundProcess) {
		// Assigned first because log() and parseStandardArgs read this flag while the constructor
		// is still running.
		this.isBackgroundProcess = isBackgroundProcess;
		// instantiate tracer for use by batch processes
		try {
			// A reflection failure is only printed, and construction continues with the tracer
			// left at its previous value, which is null on the first construction.
			tracer = new NetweaverLogger("BatchProcess", LOCATION);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		// In background mode _properties and pwdProps stay null, so both connections get a null
		// URL and null properties.
		if (!isBackgroundProcess) {
			loadProperties();
			decryptPasswordProperty();
		}

		// Must follow loadProperties and decryptPasswordProperty, because createBatchConnection
		// reads _properties and pwdProps.
		_wipConnection = createBatchConnection(WIP_PROPERTIES, WIP_URL, WIP_DATA_SOURCE, WIP);
		_odsConnection = createBatchConnection(ODS_PROPERTIES, ODS_URL, ODS_DATA_SOURCE, ODS);

		// WIP is current until the job calls setCurrentConnection.
		_currentConnection = _wipConnection;

		// Parse arguments
		this.args = parseStandardArgs(args);
		// Checked after parseStandardArgs, so passing TRACE.ERRORTRACE on the command line
		// suppresses this note.
		if (!Utils.isTraceEnabled(Utils.ERRORTRACE)) {
			log("Note: You must enable ERRORTRACE to see exception stack traces.");
		}
	}

	/**
	 * Opens the secure store from two files in the working directory and copies the WIP and ODS
	 * connection property strings into pwdProps. Any store exception logs its type and ends the
	 * JVM with status 1, so construction never continues without these values.
	 */
	private void decryptPasswordProperty() {
		try {
			SecStoreFS store = new SecStoreFS();
			// set the key and password file name
			SecStoreFS.setDefaultFilenames("./secstore.properties", "./secstore.key");
			// open the store
			store.openExistingStore();

			pwdProps = new Properties();
			// string value
			String wipPropValue = store.getStringValue(WIP_PROPERTIES);
			// Read under the same keys as the bundle entries, so createBatchConnection can use one
			// name for both sources.
			String odsPropsValue = store.getStringValue(ODS_PROPERTIES);
			pwdProps.setProperty(WIP_PROPERTIES, wipPropValue);
			pwdProps.setProperty(ODS_PROPERTIES, odsPropsValue);

		} catch (FileIOException e) {
			// Each catch below ends the JVM with status 1.
			log("Error:  FileIOException " + e.getMessage() + ".");
			System.exit(1);
		} catch (FileMissingException e) {
			log("Error:  FileMissingException " + e.getMessage() + ".");
			System.exit(1);
		} catch (FileInvalidException e) {
			log("Error:  FileInvalidException " + e.getMessage() + ".");
			System.exit(1);
		} catch (NoEncryptionException e) {
			log("Error:  NoEncryptionException " + e.getMessage() + ".");
			System.exit(1);
		} catch (WrongKeyException e) {
			log("Error:  WrongKeyException " + e.getMessage() + ".");
			System.exit(1);
		} catch (NoHashException e) {
			log("Error:  NoHashException " + e.getMessage() + ".");
			System.exit(1);
		} catch (NoSIDException e) {
			log("Error:  NoSIDException " + e.getMessage() + ".");
			System.exit(1);
		} catch (ReservedKeyException e) {
			log("Error:  ReservedKeyException " + e.getMessage() + ".");
			System.exit(1);
		} catch (NotFoundException e) {
			log("Error:  NotFoundException " + e.getMessage() + ".");
			System.exit(1);
		} catch (InvalidStateException e) {
			log("Error:  InvalidStateException " + e.getMessage() + ".");
			System.exit(1);
		}
	}

	/**
	 * Start batch process (called by main)
	 */
	@SuppressWarnings("unchecked")
	public void start() throws Exception {

		// Start timer to measure batch process time
		Timer timer = new Timer().start();
		// Stays null until this run has created the lock file itself, so the finally block never
		// deletes a lock that belongs to another running instance.
		File f = null;
		try {
			// With no remaining arguments this throws ArrayIndexOutOfBoundsException, which goes
			// through the same rollback and alarm path as any other failure.
			className = args[0];

			Class c = null;

			try {
				// The job class must be on this JVM's class path; when it is not found, the error
				// data names the class.
				c = Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new BasicBOBeanException(15950, new Data("CLASS_NAME", className));
			}

			boolean supportsInterface = false;
			// getInterfaces returns only the interfaces the class declares directly, so the job
			// class itself must list BatchProcessInterface; they are compared by name.
			Class[] interfaces = c.getInterfaces();
			for (int i = 0; i < interfaces.length; i++) {
				Class anInterface = interfaces[i];
				if (anInterface != null && anInterface.getName().equals(BatchProcessInterface.class.getName())) {
					supportsInterface = true;
				}
			}

			if (!supportsInterface) {
				throw new BasicBOBeanException(102, new Data("ERROR", className
						+ " does not support the BatchProcessInterface."));
			}

			// Requires an accessible no-argument constructor; a failure here also reaches the
			// catch block below.
			BatchProcessInterface bp = (BatchProcessInterface) c.newInstance();

			// Read before anything can fail in the job, so a failure inside executeProcess
			// respects the job's choice about alarms.
			okToSendEvents = bp.okToSendAlarmEvents();

			// Check for the existance of a lock file
			// If one exists does not allow process to run - used for exclusive
			// processing
			String lockFileName = getLockFileName(className);
			File lockFile = new File(lockFileName);

			// createNewFile creates the file atomically only if it does not exist, so a second run
			// of the same job fails here. Example: com.x.Purge gives <tmpdir>/Purge.lck. Jobs with
			// the same simple name in different packages therefore share one lock.
			if (!lockFile.createNewFile()) {
				String msg = className + " appears to be running already. The Lock File " + lockFile.toString()
						+ " already exists.";
				throw new BasicBOBeanException(102, new Data("ERROR", msg));
			}
			f = lockFile;

			// setting site as global and user at "site admin" level
			SecurityContext.instance().setSite("*");
			// The job runs as SITE_ADMIN on every site ("*").
			SecurityContext.instance().setUserId("SITE_ADMIN");

			// start() never commits; the job must call commit() itself, otherwise its work is
			// rolled back or left open when the connections close.
			bp.executeProcess(this);
		} catch (Exception e) {
			if (tracer != null) {
				tracer.error(e.toString());
			}
			try {
				// Rolls back only the connection that is current at the time of the failure. A
				// rollback failure is reported as its own alarm, and the original exception is
				// still reported and rethrown.
				rollback();
			} catch (BasicBOBeanException e1) {
				logExceptionAsEvent("Error rolling back batch process", className, e1);
			}
			logExceptionAsEvent("Error executing batch process", className, e);
			// Rethrown so main() can exit with status 1; it also skips sendWarnings below.
			throw e;

		} finally {
			// Runs on success and on failure: both connections are closed, the lock file is
			// removed and the elapsed time is traced.
			_wipConnection.closeConnection();
			_odsConnection.closeConnection();
			_currentConnection = null;
			if (f != null) {
				f.delete();
			}
			// Finishes timer to log and calculate batch process time
			timer.finish();
			timer.log(className);
		}

		// Reached only when the job succeeded.
		sendWarnings();

	}

	/**
	 * Builds the context lazily and caches it. A standalone run connects to the RMI provider URL
	 * made from ejb.servername and ejb.port, while a background run uses the container's default
	 * context. On NamingException the method returns null and leaves the field null, so the next
	 * call tries again.
	 */
	public InitialContext getInitialContext() {
		try {
			if (_initialContext == null) {
				if (!isBackgroundProcess()) {// If we are not running batch in
					// thread
					String url = JNDIUtils.getProviderRMIURL(getEJBServerName(), getEJBServerPort());
					Hashtable props = new Hashtable();
					props.put(Context.INITIAL_CONTEXT_FACTORY, JNDIUtils.INITIAL_CTX_FACTORY);
					props.put(Context.PROVIDER_URL, url);
					_initialContext = new InitialContext(props);
				} else { // batch must be running in same container as web
					_initialContext = new InitialContext();
				}
			}
		} catch (NamingException e) {
			log("Exception " + e.toString());
			if (Utils.isTraceEnabled(Utils.ERRORTRACE)) {
				Utils.traceMsg(e); // Print stack trace
			}
		}
		return _initialContext;
	}

	/**
	 * Loads the property and trace values.
	 */
	private void loadProperties() {
		// Load the properties file
		try {
			// Loads "process" through the ResourceBundle search path; without it the JVM exits
			// with status 1.
			_properties = ResourceBundle.getBundle("process");
		} catch (MissingResourceException e) {
			log("Error:  Could not find the process._properties file.");
			log("        Please make sure the process._properties file is in client (scripts) directory.");
			System.exit(1);
		}

		// Get the filename and check if the log file is writable
		try {
			String logFile = _properties.getString("logfile");
			try {
				// Opened in append mode with auto-flush, so each log line reaches the file
				// immediately.
				log = new PrintWriter(new FileWriter(logFile, true), true);
			} catch (IOException e) {
				log("Error:  Opening log file " + logFile + ".");
				Utils.traceMsg(e, Utils.EXCEPTION);
				System.exit(1);
			}
		} catch (MissingResourceException e) {
			// A missing logfile key is logged, but the run continues with logging to the console
			// only.
			log("Error:  Could not find the process._properties file.");
		}

		// Looks up the numeric keys trace.0 to trace.99. Only a value equal to "true", ignoring
		// case, turns a level on; any other value or a missing key leaves that level as it was.
		for (int i = 0; i < 100; i++) {
			String key = "trace." + i;
			try {
				String value = _properties.getString(key);
				Boolean b = new Boolean(value);
				// only set the trace to enabled if the bundle has it set but do
				// not disable it
				if (b) {
					log("Setting Trace level:" + i);
					Utils.setTraceEnabled(i, b.booleanValue());
				}
			} catch (MissingResourceException e) {
				Utils.traceMsg(e);
			}
		}

		// Load the driver
		String driverName = _properties.getString("driver.name");
		try {
			Class.forName(driverName);
		} catch (ClassNotFoundException e) {
			log("Error:  Invalid Database Driver " + driverName + ".");
			Utils.traceMsg(e, Utils.EXCEPTION);
			System.exit(1);
		}

		String sysName = "";
		InetAddress inet = null;
		String hostname = _properties.getString("ejb.servername");
		try {
			// For localhost the local host name is passed on; any other server name is resolved
			// and passed on as its IP address text.
			if ("localhost".equalsIgnoreCase(hostname)) {
				inet = InetAddress.getLocalHost();
				sysName = inet.getHostName();
			} else {
				inet = InetAddress.getByName(hostname);
				sysName = inet.getHostAddress();
			}
		} catch (UnknownHostException e1) {
			log("Error:  Could not find the Hostname in property file.");
			log("        Please make sure the process._properties file contains server hostname.");
			System.exit(1);
		}

		String sysSid = _properties.getString("ejb.servername.sid");

		// Load the remote jar file
		try {
			RemoteJarLoader r = new RemoteJarLoader();
			// A failed load is logged but not fatal.
			r.loadRemoteJar(sysName, sysSid);
		} catch (IOException e) {
			log("Error:  FileIOException " + e.getMessage() + ".");
		}

	}

	/**
	 * Writes the message to the tracer, the log file and the console
	 */
	@Override
	public void log(String s) {
		// Each sink is optional: the tracer and the log file may still be null during
		// construction, and background runs do not write to the console.
		if (tracer != null) {
			tracer.debug(s);
		}
		if (log != null) {
			log.println(s);
		}
		if (!isBackgroundProcess()) {
			System.out.println(s);
		}
	}

	/**
	 * Logs the exception and sends it as an error alarm.
	 */
	public void logExceptionAsEvent(String msg, String source, Throwable exception) {
		// Always logs locally first, so the error stays visible when alarms are off or the remote
		// call fails.
		log(msg + " " + source);
		log(exception.toString());
		if (Utils.isTraceEnabled(Utils.ERRORTRACE)) {
			log(Utils.getStackTrace(exception));
		}

		if (!okToSendEvents) {
			return;
		}

		try {
			// Uses the JNDIUtils context rather than getInitialContext(); a null context means no
			// alarm is sent.
			Context ctx = JNDIUtils.getInitialContext();
			if (ctx == null) {
				return;
			}
			Data d = new Data();
			d.put("SITE", "*");
			d.put("ALARM_TYPE", "BKG_PROCESS_ERROR");
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.zaltero.globalization.DateGlobalizationService");
			DateTimeInterface eventDate = dateService.createDateTime();
			d.put("EVENT_DATE", eventDate);
			d.put("SIG_USER_BO", new UserBOHandle("*", "SITE_ADMIN"));
			d.put("SOURCE", source);
			d.put("MSG", msg);
			if (exception != null) {
				d.put("EXCEPTION", exception.toString());
				d.put("STACK_TRACE", Utils.getStackTrace(exception));
			}

			AlarmHelperInterface ejbProxy = getRemoteHelper(ctx);
			// sendValidated is expected to return an AlarmLogBOHandle, and its id is logged for
			// cross-reference.
			AlarmLogBOHandle alarmHandle = (AlarmLogBOHandle) ejbProxy.sendValidated(d);

			log("Sent error alarm " + alarmHandle.getAlarmId());
		} catch (Exception e) {
			// Failures to send are only traced, so reporting never replaces the exception that
			// start() rethrows.
			Utils.traceMsg(e, Utils.EXCEPTION);
		}
	}

	private Data warnings = new Data();

	/**
	 * Collects a warning to be sent by sendWarnings and logs it.
	 */
	public void logWarning(String s) {
		// Each message is stored under MSG at row index warnings.size(), so sendWarnings can read
		// them back by rows 0 to size-1.
		warnings.put("MSG", s, warnings.size());
		log("WARNING:" + s);
	}

	/**
	 * Sends every collected warning as one BKG_PROCESS_WARNING alarm through the AlarmBO EJB.
	 * Nothing is sent when no warnings exist, when the job turned alarms off, or when no initial
	 * context can be obtained. The list is not cleared afterwards.
	 */
	public void sendWarnings() {
		if (warnings == null || warnings.size() == 0) {
			return;
		}

		if (!okToSendEvents) {
			return;
		}

		try {
			Context ctx = getInitialContext();
			if (ctx == null) {
				return;
			}
			AlarmBOInterface alarmBO = (AlarmBOInterface) ServiceLocator.getEJB("AlarmBO", ctx);
			Data d = new Data();
			d.put("SITE", "*");
			d.put("ALARM_TYPE", "BKG_PROCESS_WARNING");
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.zaltero.globalization.DateGlobalizationService");
			DateTimeInterface eventDate = dateService.createDateTime();
			d.put("EVENT_DATE", eventDate);
			d.put("SIG_USER_BO", new UserBOHandle("*", "SITE_ADMIN"));
			d.put("SOURCE", "Batch Process");
			d.put("MSG", className + " Generated " + warnings.size() + " Warnings ");

			// Add warnings to the event
			StringBuffer sb = new StringBuffer();
			// Example: warnings "a" and "b" give WARNINGS " a\n b\n" and MSG "<class> Generated 2
			// Warnings ".
			for (int row = 0; row < warnings.size(); row++) {
				String s = (String) warnings.get("MSG", row);
				sb.append(" ").append(s).append("\n");
			}
			d.put("WARNINGS", sb.toString());

			AlarmLogBOHandle alarmHandle = (AlarmLogBOHandle) alarmBO.sendValidated(d);
			log("Sent warning alarm " + alarmHandle.getAlarmId());

		} catch (Exception e) {
			Utils.traceMsg(e, Utils.EXCEPTION);
		}
	}

	/**
	 * Parses the standard arguments. TRACE.<level> enables tracing and
	 * ROLLBACK forces a rollback; the remaining arguments are returned.
	 */
	private String[] parseStandardArgs(String[] args) {
		// Standalone runs trace to their own output instead of the application server log.
		if (!isBackgroundProcess()) {
			Utils.setUseAppServerLogFile(false); // don't use the app server
			// log
		}

		int i;

		ArrayList argList = new ArrayList();

		for (i = 0; i < args.length; i++) {
			// Skip null arguments.
			if (args[i] == null) {
				continue;
			}

			// The prefix is case-sensitive. The rest of the argument must name a public static int
			// field of Utils; for example, TRACE.ERRORTRACE enables the level held in
			// Utils.ERRORTRACE. An unknown name throws NoSuchFieldException, which is caught and
			// traced, and the argument is still dropped.
			if (args[i].startsWith(BatchProcess.TRACE_PREFIX)) {
				String s = args[i].substring(BatchProcess.TRACE_PREFIX.length());
				try {
					Class u = Class.forName("com.sap.me.frame.Utils");
					Field f = u.getField(s);
					if (f != null) {
						log("Setting Trace Level:" + s);
						int level = f.getInt(null);
						Utils.setTraceEnabled(level, true);
					}
				} catch (Exception e) {
					Utils.traceMsg(e, Utils.EXCEPTION);
				}
			} else if (args[i].equals("ROLLBACK")) {
				forcedRollback = true;
				log("**************************************");
				log("*                                    *");
				log("*   FORCING ROLLBACK FOR TESTING     *");
				log("*                                    *");
				log("**************************************");
			} else {
				// Every other argument is kept in order, so the job class name stays at index 0.
				argList.add(args[i]);
			}

		}

		String[] newArgs = new String[argList.size()];

		for (i = 0; i < argList.size(); i++) {
			String s = (String) argList.get(i);
			newArgs[i] = s;
		}
		return newArgs;
	}

	/**
	 * Get the EJB server name from the process._properties file.
	 * 
	 * @return Server name
	 */
	protected String getEJBServerName() {
		// Throws MissingResourceException when the key is absent, and NullPointerException in
		// background mode, where _properties is null.
		return _properties.getString("ejb.servername");
	}

	/**
	 * Get the EJB server port from the process._properties file.
	 * 
	 * @return EJB Server port number
	 */
	protected String getEJBServerPort() {
		return _properties.getString("ejb.port");
	}

	public Data executeQuery(String s) throws BasicBOBeanException {
		Data data = _currentConnection.executeQuery(s);
		return data;
	}

	/**
	 * @param query
	 * @return data
	 * @throws BasicBOBeanException
	 */
	public Data executeQuery(DynamicQuery query) throws BasicBOBeanException {
		// Always requests the WIP data source from the current connection and closes that
		// connection afterwards. An SQLException is logged together with the query text and
		// rethrown as the unchecked EJBException; a failed close becomes error 608.
		Data data = null;
		Connection conn = null;
		try {
			try {
				conn = _currentConnection.getConnection(WIP_DATA_SOURCE);
				data = sqlInterface.executeQuery(conn, query, true);
			} catch (SQLException se) {
				log(se.getMessage() + " : " + query.toString());
				throw new EJBException(se);
			}
		} finally {
			try {// Clean up/cleanly close here for efficiency.
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				Data eData = new Data("SQL", "Closing Database " + WIP_DATA_SOURCE + " connection.");
				eData.put("EXCEPTION", e.toString() + Utils.getStackTrace(e));
				throw new BasicBOBeanException(608, eData);
			}
		}
		return data;
	}

	public ResultSet executeQueryAsResultSet(String sql) throws BasicBOBeanException {
		ResultSet res = _currentConnection.executeQueryAsResultSet(sql);
		return res;
	}

	public int executeUpdate(String sql) throws BasicBOBeanException {
		int res = _currentConnection.executeUpdate(sql);
		return res;
	}

	/**
	 * @param sql
	 *            with id
	 */
	public int executeUpdate(DynamicQuery sql) throws BasicBOBeanException {
		int res = _currentConnection.executeUpdate(sql);
		return res;
	}

	public Connection getConnection() throws BasicBOBeanException {
		return _currentConnection.getConnection();
	}

	public Connection getWIPConnection() throws BasicBOBeanException {
		return _wipConnection.getConnection();
	}

	public Connection getODSConnection() throws BasicBOBeanException {
		return _odsConnection.getConnection();
	}

	public String getWIPDBUser() {
		return _wipConnection.getDBUser();
	}

	public String getODSDBUser() {
		return _odsConnection.getDBUser();
	}

	public String getCurrentDBUser() {
		return _currentConnection.getDBUser();
	}

	public BatchConnection getBatchConnection(ConnectionEnum connecton) {
		BatchConnection con = null;
		// get() 0 selects WIP and 1 selects ODS; any other value returns null.
		switch (connecton.get()) {
		case 0:
			con = _wipConnection;
			break;
		case 1:
			con = _odsConnection;
			break;
		default:
			break;
		}
		return con;
	}

	public void setCurrentConnection(ConnectionEnum connecton) {
		// Any value other than 0 or 1 leaves the current connection unchanged.
		switch (connecton.get()) {
		case 0:
			_currentConnection = _wipConnection;
			break;
		case 1:
			_currentConnection = _odsConnection;
			break;
		default:
			break;
		}
	}

	public void rollback() throws BasicBOBeanException {
		_currentConnection.rollback();
	}

	public void commit() throws BasicBOBeanException {
		_currentConnection.commit();
	}

	public boolean tableExist(String table) throws BasicBOBeanException {
		return _currentConnection.tableExists(table);
	}

	/**
	 * On SQL Server, switches XACT_ABORT on for the session of the current connection, so a
	 * failing statement rolls back the whole transaction. Does nothing on other databases.
	 */
	public void setXActAbortOnForSqlServer() throws BasicBOBeanException {
		if ("SQLSERVER".equals(Utils.getDBVendor())) {
			_currentConnection.executeUpdate("SET XACT_ABORT ON");
		}
	}

	/**
	 * On SQL Server, switches XACT_ABORT off again for the session of the current connection.
	 * Does nothing on other databases.
	 */
	public void setXActAbortOffForSqlServer() throws BasicBOBeanException {
		if ("SQLSERVER".equals(Utils.getDBVendor())) {
			_currentConnection.executeUpdate("SET XACT_ABORT OFF");
		}
	}

	/**
	 * Parse a string into a set of properties
	 */
	private static Properties parseProperties(String s) {
		// A null source gives null properties, which happens when the secure store has no value
		// for the key.
		if (s == null) {
			return null;
		}
		Properties props = new Properties();
		// Splits on commas, then on "=". Only pairs with exactly two tokens are kept, so
		// "user=a,pwd=b" gives two properties, while "x" or "a=b=c" is skipped.
		StringTokenizer st = new StringTokenizer(s, ",");
		while (st.hasMoreTokens()) {
			String pair = st.nextToken();
			StringTokenizer innerST = new StringTokenizer(pair, "=");
			if (innerST.countTokens() == 2) {
				String name = innerST.nextToken();
				String value = innerST.nextToken();
				props.setProperty(name, value);
			}
		}
		return props;
	}

	/**
	 * Simple utility method which wraps SQL string objects in single quotes'
	 * and properly escapes internal single quotes
	 */
	public static String wrap(Object o) {
		// A null object returns null, and an empty string returns the unquoted SQL literal NULL.
		if (o == null) {
			return null;
		}
		String retString = o.toString();
		if (retString.length() == 0) {
			return "NULL";
		}
		int index = -2;
		// Doubles each quote, then steps two characters past it so the inserted quote is not found
		// again. Example: it's becomes it''s, and the method returns 'it''s'.
		do {
			index = retString.indexOf("'", index + 2);
			if (index != -1) {
				retString = retString.substring(0, index) + "'" + retString.substring(index);
			}
		} while (index != -1);
		return "'" + retString + "'";
	}

	public String[] getArgs() {
		return args;
	}

	public boolean isArgumentPresent(String arg) {
		boolean isPresent = false;
		if (arg != null) {
			// Compares against the parsed arguments only, so TRACE. and ROLLBACK options are never
			// found, while args[0], the job class name, is.
			for (int i = 0; i < args.length; i++) {
				if (arg.equals(args[i])) {
					isPresent = true;
					break;
				}
			}
		}
		return isPresent;
	}

	/**
	 * Changes only logging and context lookup from here on; connections already created in the
	 * constructor are not rebuilt.
	 */
	public void setIsBackgroundProcess(boolean isBackgroundProcess) {
		this.isBackgroundProcess = isBackgroundProcess;
	}

	/**
	 * Returns value of property isBackgroundProcess.
	 * 
	 * @return the isBackgroundProcess
	 */
	@Override
	public boolean isBackgroundProcess() {
		return isBackgroundProcess;
	}

	/**
	 * Returns value of property forcedRollback.
	 * 
	 * @return the forcedRollback
	 */
	@Override
	public boolean isForcedRollback() {
		return forcedRollback;
	}

	private BatchConnection createBatchConnection(String props, String url, String dataSource, String name) {
		Properties properties = null;
		String u = null;

		// When any bundle key contains the property name, the value stored under that exact name
		// is parsed.
		if (_properties != null) {
			Enumeration key = _properties.getKeys();
			while (key.hasMoreElements()) {
				if (((String) key.nextElement()).contains(props)) {
					properties = parseProperties(_properties.getString(props));
				}
			}

			// Throws MissingResourceException when the URL key is absent from a loaded bundle.
			u = _properties.getString(url);

		}
		if (pwdProps != null) {
			// When pwdProps exists, the secure store's value replaces any properties taken from
			// the bundle.
			properties = parseProperties(pwdProps.getProperty(props));
		}
		BatchConnection con = new BatchConnection(name, u, dataSource, properties, this);
		return con;
	}

	public static String getLockFileName(String className) throws BasicBOBeanException {
		// Set the lock file name to the java.io.tmpdir plus the className with
		// an extension of .lck
		int loc = className.lastIndexOf('.');
		// A class name with no dot gives lastIndexOf -1, so the whole name is used.
		String baseClass = className.substring(loc + 1);
		String tempDir = System.getProperty("java.io.tmpdir");

		if (tempDir == null) {
			throw new BasicBOBeanException(102, new Data("ERROR", "java.io.tmpdir is not set in Java Options."));
		}

		return tempDir + File.separator + baseClass + ".lck";
	}

	/*
	 * Entry point
	 */
	public static void main(String[] args) {
		try {

			// Any Throwable from construction or from the job, including the rethrown job
			// exception, is traced, and the JVM exits with status 1.
			BatchProcess bp = new BatchProcess(args);
			bp.start();

		} catch (Throwable e) {
			// Print stack trace to System Out
			Utils.traceMsg(e);
			System.exit(1);
		}

	}

	private AlarmHelperInterface getRemoteHelper(Context ctx) throws NamingException {
		// Resolves the AlarmHelper remote bean from the given context for logExceptionAsEvent.
		return (AlarmHelperInterface) ServiceLocator.getRemoteEJB("AlarmHelper", "com.sap.me.alarm.AlarmHelper", ctx);
	}

	/**
	 * Wall-clock timer for one run: start() and finish() record milliseconds, and log() traces the
	 * difference at the TIMING level.
	 */
	private static class Timer {

		private long _startTime;
		private long _finishTime;

		public Timer start() {
			_startTime = System.currentTimeMillis();
			return this;
		}

		public Timer finish() {
			_finishTime = System.currentTimeMillis();
			return this;
		}

		/**
		 * 
		 * @return elapsed milliseconds
		 */
		public long total() {
			return _finishTime - _startTime;
		}

		/**
		 * 
		 * @param executable
		 */
		public void log(String executable) {
			String message = null;
			String underline = "$$$$$$$$$$$$$$$$$$$$$";

			if (executable == null) {
				executable = "";
			}

			// special handling needed for migration scripts
			if (executable.endsWith("DBMigrate")) {
				// Class names ending in DBMigrate get a line with both migration versions and
				// minutes rounded half-up to two decimals; for example, 90000 ms gives 1.50
				// minutes.
				String executableDescription = getMigrationDescription(executable);
				double timeInMinutes = total() / 60000d;

				BigDecimal time = new BigDecimal(timeInMinutes);
				time = time.setScale(2, BigDecimal.ROUND_HALF_UP);

				StringBuffer buffer = new StringBuffer(underline).append("   ");

				buffer.append("DB Migration ").append(executableDescription).append(" --> ").append(time).append(
						" minutes");

				buffer.append("   ").append(underline);
				message = buffer.toString();
			} else {
				// Every other job gives "[elapsed ms] class name", for example "[1234] com.x.Job".
				message = new StringBuffer("[").append(total()).append("] ").append(executable).toString();
			}
			Utils.traceMsg(message, Utils.TIMING);
		}

		/**
		 * 
		 * @param executable
		 * @return
		 */
		private String getMigrationDescription(String executable) {
			String descriptionPrefix = ".migrate";
			String descriptionSuffix = ".DBMigrate";
			String versionsDelimiter = "to";

			// get description for migrate class name
			// ie. from com.sapapd.me.db.migrate.v34c1001to34c6000.DBMigrate ->
			// 34c1001to34c6000
			int descriptionStartIndex = executable.indexOf(descriptionPrefix) + descriptionPrefix.length();
			int descriptionEndIndex = executable.lastIndexOf(descriptionSuffix);
			String migrationName = executable.substring(descriptionStartIndex, descriptionEndIndex);

			// get from version and to version for migration
			// ie. from 34c1001to34c6000 -> 34c1001 to 34c6000
			int delimiterIndex = migrationName.indexOf(versionsDelimiter);
			String version1 = migrationName.substring(0, delimiterIndex);
			String version2 = migrationName.substring(delimiterIndex + versionsDelimiter.length());

			return new StringBuffer(version1).append(" ").append(versionsDelimiter).append(" ").append(version2)
					.toString();
		}

	}
}
