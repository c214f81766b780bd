/*
 * Base for ODS load jobs: opens connections to a WIP source database, an ODS database and, when
 * the secure store holds its settings, a global ODS database, and offers SQL building blocks over
 * them. getExtractDates reads and advances a per-table, per-transaction-type window in
 * ODS_EXTRACT_CONTROL_DATE and keeps it in extractFromDateTime and extractToDateTime. ODSExtract,
 * the upsert helpers, the date-condition builders and ODSGlobalCopy read that window, so it must
 * be set first. Generic insert, delete, update and aging helpers turn Data rows into dynamic SQL,
 * and lookup methods read master data from WIP and keep results per instance. commit, safeRollback
 * and safeClose act on every open source.
 */
package com.sap.me.ods.olap;

import com.sap.me.alarm.AlarmHelperInterface;
import com.sap.me.encyption.RemoteJarLoader;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DatabaseUtils;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.ods.ODSRemoteHelperInterface;
import com.sap.me.ods.database.DataSourceFactory;
import com.sap.me.ods.database.ODSBaseDataSource;
import com.sap.me.ods.database.ODSSqlFunctions;
import com.sap.me.ods.olap.base.ConnectionFactory;
import com.sap.me.ods.olap.base.GlobalCopy;
import com.sap.me.ods.olap.base.Granularity;
import com.sap.me.ods.olap.base.ProductionShiftInfo;
import com.sap.me.ods.utils.WorkCenterHelper;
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
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class ODSBase
{	
	public static String _classRevision_ = "$Revision: #1 $";
	
	private InitialContext _initialContext=null;

	/**
	 * Filled at the end of init from the sce.servername and sce.port properties, with an empty
	 * string when a property is absent; only read back through getEjbHostName and getEjbHostPort.
	 */
	protected String ejbHostName = null;
	protected String ejbHostPort = null;
	/**
	 * Set by init to an autoflushing writer that appends to the configured log file, or to
	 * standard error when that file cannot be opened, so every log method can rely on it being
	 * non-null after construction.
	 */
	public PrintWriter log;
		
	/* global connection */
	public String className = null;
	/**
	 * The ODS source is opened by init and used by most helpers directly, whatever data source a
	 * caller passes in. The WIP source holds the operational tables read by lookups and extracts.
	 * The global source stays null unless the secure store holds global connection settings, so
	 * any code touching glbOdsBaseDataSource must check it first, as commit, safeRollback and
	 * safeClose do.
	 */
	public ODSBaseDataSource odsBaseDataSource = null;
	public ODSBaseDataSource glbOdsBaseDataSource = null;
	public ODSBaseDataSource wipBaseDataSource = null;	
    /**
     * Runs a raw SQL string against the ODS source only; the flag and the zero are passed through
     * to ODSBaseDataSource unchanged.
     */
    public Data executeQuery(String sql)
    {
    	return odsBaseDataSource.executeQuery(sql, true, 0);
    } 
	
	/* general data */
	protected ODSSqlFunctions _sqlFunctions = null;
	/**
	 * Loaded once from ODS.properties on the classpath; getProperties and every configuration read
	 * in init go through it.
	 */
	private Properties _odsProperties = null;
	private boolean	_isDistributed = false;
	/**
	 * The current extraction window as set by getExtractDates. Queries built here treat it as
	 * exclusive at the start and inclusive at the end, so a following run whose start equals this
	 * end neither repeats nor skips a row.
	 */
	public DateTimeInterface extractFromDateTime = null;
	public DateTimeInterface extractToDateTime = null;
	/**
	 * Upper bound, in milliseconds, on how far one window may reach past its start; zero means no
	 * bound. setMaxExtractTime converts minutes into this unit.
	 */
	protected long maxExtractTime = 0;
	public static final String	pre  = "'", post = "'";
	public Data productionShiftData = null;
	/**
	 * Both helpers receive this object during field initialization, which runs before the
	 * constructor body calls init, so at that moment no data source, log writer or SQL functions
	 * object exists yet.
	 */
	private ProductionShiftInfo _productionShiftInfo = new ProductionShiftInfo(this);
	private WorkCenterHelper _workCenterHelper = new WorkCenterHelper(this);
	/**
	 * After loadRsrcStateColumnMap, one row per global resource status, holding STATUS and the
	 * ODS_COLUMN name looked up for it; null until that method runs.
	 */
	public Data rsrcStateColumnMap = null;
	
	/* log activity */
	public boolean sqlTrace = false;
	/**
	 * Default of -1 stands until init finds a non-empty sqltrace.threshold property; a non-numeric
	 * value there makes init fail with NumberFormatException.
	 */
	public BigDecimal sqlTraceThreshold = new BigDecimal("-1");

	/**
	 * When true, each log call also sends its message to the java.util.logging logger at FINE
	 * level, so it appears only if that logger is set to show FINE.
	 */
	public boolean echoLogToStdOut = false;
	

	/* hash tables to prevent repeat processing */
	private Hashtable<String, Data> sfcHash = new Hashtable<String, Data>();
	/**
	 * Each cache lives as long as this instance and is never cleared here, so data changed in the
	 * database during a run is not seen again for a key that is already cached.
	 */
	private Hashtable<String, Data> operHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> rsrcHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> bomCompHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> routerHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> statusHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> statusMeaningHash = new Hashtable<String, Data>();
	private Hashtable<String, Data> ncParentHash = new Hashtable<String, Data>();
	private Hashtable<StringBuffer, Boolean> ncIncidentHash = new Hashtable<StringBuffer, Boolean>();
	
	/* lock control */
	public File lockFile = null;
	
    public static final BigDecimal ZERO = new BigDecimal(0);
    public static final BigDecimal ONE = new BigDecimal(1);
    public static final BigDecimal TWENTYFOUR = new BigDecimal(24);
	public static final BigDecimal ONETHOUSAND = new BigDecimal(1000);
    public static final BigDecimal HOURSECONDS = new BigDecimal(3600);
    /**
     * 24*3600*1000 is computed in int arithmetic; its value, 86,400,000, is well inside int range,
     * so no overflow happens before the BigDecimal is built.
     */
    public static final BigDecimal DAYMILLISECS = new BigDecimal(24*3600*1000);
	
	Properties propsWip; 
	Properties propsOds;
	Properties propsGbl;
	ODSRemoteHelperInterface odsHelperEJB = null;
	
	/**
	 * Collects one MSG row per logWarning call, appended at the next free row index, for the whole
	 * life of the instance; getWarnings hands out this same object, not a copy.
	 */
	Data warnings =  new Data();
    
    /**
     * Every checked failure during set-up reaches the caller wrapped in a RuntimeException, so a
     * constructed instance always has its WIP and ODS sources open.
     */
    public ODSBase()
    {
    	init();
    }

    /**
     * Started from a batch process: set up as a standalone run is, from ODS.properties and the
     * secure store.
     */
    public ODSBase(BatchProcess batchProcess)
    {
    	init();
    }
    
	/**
	 * Runs the whole start-up in a fixed order: user id, properties, host resolution, remote jar
	 * loading, secure store, connections, tracing, log file, shutdown hook. The connection steps
	 * need the decrypted properties from the secure store, so the store must be opened before any
	 * data source is built.
	 */
	public void init()
	{	    	    	    
		try
		{
            // The security context user is set before any service or database call so that later
            // calls run under that user id.
            SecurityContext.instance().setUserId("SITE_ADMIN");            

			InputStream is  = getClass().getResourceAsStream("/ODS.properties");

            _odsProperties = new Properties();
            try
            {
                // The stream is closed in the finally block even if loading fails part way; the
                // close is skipped when the resource was not found.
                _odsProperties.load(is);
            }
            finally
            {
                if (is != null)
                    is.close();
            }
            
            String sysName = ""; 
    		// If the server name is localhost - determine the server name as <computername>.
            InetAddress inet = null;
            // A host of "localhost" is replaced by the local machine's host name; any other value
            // is resolved through DNS and its IP address string is used instead. An unknown name
            // raises UnknownHostException, an IOException, which becomes a RuntimeException.
            String hostname= _odsProperties.getProperty("sce.servername");
            if("localhost".equalsIgnoreCase(hostname)){
            	inet = InetAddress.getLocalHost();
            	sysName = inet.getHostName();
            }else{
            	inet = InetAddress.getByName(hostname);
            	sysName = inet.getHostAddress();
            } 
			String sysSid = _odsProperties.getProperty("sce.servername.sid");
            // The jar loader is given the resolved server name or address and the server SID read
            // from sce.servername.sid.
            RemoteJarLoader rjl = new RemoteJarLoader();            
            /* pass in the server name and SID of the server where the jars will be accessed */
            rjl.loadRemoteJar(sysName, sysSid);

            // The secure store files are given as relative paths, so they are resolved against the
            // process working directory, not the classpath.
            SecStoreFS secStore = new SecStoreFS(); 
            secStore.setDefaultFilenames("./secstore.properties", "./secstore.key");
            secStore.openExistingStore();

            // Both WIP and ODS connection settings are mandatory: getDecryptValues throws when
            // either key is missing, which aborts init.
            propsWip = getDecryptValues(secStore,"connection.props.wip");
            propsOds = getDecryptValues(secStore,"connection.props.ods");
                                
            _sqlFunctions = ConnectionFactory.getSqlInterface();
            
			// Each connection URL comes from ODS.properties with an empty-string default, while
			// user settings come from the secure store; the WIP source is opened first, then the
			// ODS source.
			Properties props = propsWip;
			String url = _odsProperties.getProperty("connection.url.wip", "" );
			DataSource wipDataSource = getODSDataSource(url, props);
			
			ODSBaseDataSource bds = wipBaseDataSource = new ODSBaseDataSource(this);
			bds.init("WIP", wipDataSource);
			
			props = propsOds;
			url = _odsProperties.getProperty("connection.url.ods", "" );
			DataSource odsDataSource = getODSDataSource(url, props);
			
			bds = odsBaseDataSource = new ODSBaseDataSource(this);
			bds.init("ODS", odsDataSource);
    	            
            // The global source is created only when the secure store has a connection.props.gbl
            // entry; otherwise glbOdsBaseDataSource keeps its null value.
            Properties prop = secStore.getStringPairs();
            if (prop.containsKey("connection.props.gbl"))
            {
                propsGbl = getDecryptValues(secStore,"connection.props.gbl");
			
            	props = propsGbl;
            	url = _odsProperties.getProperty("connection.url.gbl", "" );
            	DataSource glbOdsDataSource = getODSDataSource(url, props);
            	
            	bds = glbOdsBaseDataSource = new ODSBaseDataSource(this);
            	bds.init("GODS", glbOdsDataSource);
            }
	
            /*  Control of SQL call tracing */
            String tempStr = _odsProperties.getProperty("sqltrace.enabled", "" );
            // SQL tracing is on if the property reads true in any letter case, or if SQL tracing
            // is already enabled through Utils, whatever the property says.
            sqlTrace = "true".equalsIgnoreCase(tempStr);
        	if (Utils.isTraceEnabled(Utils.SQLTRACE))
        		sqlTrace = true;
        	
            tempStr = _odsProperties.getProperty("sqltrace.threshold", "");
			if (tempStr != null && tempStr.length() > 0)
				sqlTraceThreshold = new BigDecimal (tempStr);

			tempStr = _odsProperties.getProperty("echoLogToStdOut.enabled", "" );
			if (tempStr != null && tempStr.length() > 0)
				if (tempStr.equalsIgnoreCase("true"))
					echoLogToStdOut = true;
			
			// The log file name defaults to ODSLogFile, resolved against the working directory
			// when relative.
			String logFile = _odsProperties.getProperty("logfile", "ODSLogFile" );
						
    		/* open the log file to write errors to */
    		try 
    		{
    			// Opened in append mode with autoflush, so earlier runs' lines are kept and each
    			// println reaches the file at once.
    			log = new PrintWriter(new FileWriter(logFile, true), true);  // true --> append
    		} 
    		catch (IOException e) 
    		{
                Logger.getLogger(this.getClass().getName()).fine("Can't open the log file: " + logFile);
    			log = new PrintWriter(System.err, true); /* use system error stream instead */;
    		} 
    		
    		/* set shutdown hook */
        	 Runtime.getRuntime().addShutdownHook(new sdThread());

            ejbHostName = _odsProperties.getProperty("sce.servername", "" );
            ejbHostPort = _odsProperties.getProperty("sce.port", "" );
            
    	}
        catch( BasicBOBeanException bbe ) { throw new RuntimeException( bbe ); }
        catch( ClassNotFoundException cnfe ) { throw new RuntimeException( cnfe ); }
        catch( IOException ioe ) { throw new RuntimeException( ioe ); }
        catch( InvalidStateException e ) { throw new RuntimeException( e ); }
        catch (FileIOException e) {throw new RuntimeException(e);}
        catch (FileMissingException e) {throw new RuntimeException(e);}
        catch (FileInvalidException e) {throw new RuntimeException(e);}
        catch (NoEncryptionException e) {throw new RuntimeException(e);}
        catch (WrongKeyException e) {throw new RuntimeException(e);}
        catch (NoHashException e) {throw new RuntimeException(e);}
        catch (NoSIDException e) {throw new RuntimeException(e);}
        catch (ReservedKeyException e) {throw new RuntimeException(e);}
        catch (NotFoundException e) {throw new RuntimeException(e);}

    }
    
    /**
     * Reads one encrypted entry from the secure store and parses it as comma-separated name=value
     * pairs. A missing entry raises BasicBOBeanException 12001 carrying the key under NAME.
     */
    protected Properties getDecryptValues(SecStoreFS store, String key) throws BasicBOBeanException, InvalidStateException, ReservedKeyException, NotFoundException, FileIOException, FileMissingException, FileInvalidException, NoSIDException, NoHashException 
	{
        String decryptValue = store.getStringValue(key);
        if( decryptValue == null ) 
        {
            Data param = new Data( "NAME", key );
            throw new BasicBOBeanException( 12001, param );
        }
        
        Properties userProps = new Properties();
        loadProps( userProps, decryptValue );
        return userProps;
     }
    
    /**
     * Asks the shared DataSourceFactory for a data source and initializes it with the given URL
     * and connection properties before returning it.
     */
    private DataSource getODSDataSource( String URL, Properties properties )
        throws ClassNotFoundException
    {
        DataSourceFactory dataSourceFactory = DataSourceFactory.getDataSourceFactory();
        DataSource odsDataSource = dataSourceFactory.getDataSource();
        dataSourceFactory.initConnection( odsDataSource, URL, properties );
        return odsDataSource;
    }

    /**
     * Splits on commas, then each pair on equals signs, keeping only pairs with exactly two
     * tokens. For "schema=ODS,poolSize=5,flag,a=b=c" only schema and poolSize are set; "flag" has
     * one token and "a=b=c" has three, so both are skipped. A value that itself contains '=' or
     * ',' cannot be expressed.
     */
    private static void loadProps( Properties props, String string )
    {
        StringTokenizer st = new StringTokenizer( string, "," );

        while( st.hasMoreTokens() )
        {
            String pair = st.nextToken();
            StringTokenizer innerST = new StringTokenizer( pair, "=" );

            if( innerST.countTokens() == 2 )
            {
               String name = innerST.nextToken();
               String value = innerST.nextToken();
               props.setProperty( name, value );
            }
          }
    }
        
    /** 
     * Write msg to the log file
     * 
     * @param msg The string to write into the log
     */
    public void log( String msg ) 
    {
		// Each line reads date, className and message; className stays null unless a subclass sets
		// it, in which case the word null is printed.
		log.println(new Date() + " " + className + ": " + msg);
        if( echoLogToStdOut ) Logger.getLogger(this.getClass().getName()).fine(msg);
    }

    public void logToConsole( String msg ) 
    {
        // Writes only to the java.util.logging logger and only when echoing is enabled; nothing
        // goes to the log file.
        if( echoLogToStdOut ) Logger.getLogger(this.getClass().getName()).fine(msg);
  }
    
    /** 
     * Write msg to the log file
     * 
     * @param msg The string to write into the log
     */
    public void log( Data msg ) 
    {
		log.println(new Date() + " " + className + ": " + msg);
        if( echoLogToStdOut ) Logger.getLogger(this.getClass().getName()).fine(msg.toString());
    }

    /** 
     * Write msg to the log file
     * 
     * @param msg The string to write into the log
     */
    public void logInserts( String table, int count, int errorCount)
    {
    	// Formats a fixed insert summary, for example "Inserted 12 records in to ODS_SFC with 0
    	// errors", then writes it like log(String).
    	String msg = "Inserted " + count + " records in to " + 
			  table + " with " + errorCount + " errors";
		log.println(new Date() + " " + className + ": " + msg );
        if( echoLogToStdOut ) Logger.getLogger(this.getClass().getName()).fine(msg);
    }

    public void logInserts( String table, int count, int errorCount, String site)
    {
    	String msg = "Inserted " + count + " records in to " + 
			  table + " for Site " + site + " with " + errorCount + " errors";
		log.println(new Date() + " " + className + ": " + msg );
        if( echoLogToStdOut ) Logger.getLogger(this.getClass().getName()).fine(msg);
    }

    /** 
     * Write msg to the log file
     * 
     * @param msg The string to write into the log
     */
    public void logUpdates( String table, int count, int errorCount)
    {
    	// The summary leaves out errorCount; only the row count and table name are written.
    	String msg = "Updated " + count + " records in " + table;
		log.println(new Date() + " " + className + ": " + msg );
        if( echoLogToStdOut ) Logger.getLogger(this.getClass().getName()).fine(msg);
    }

    /** 
     * Write msg to the log file
     * 
     * @param msg The string to write into the log
     */
    public void logUpdates( String table, int count, int errorCount, String site)
    {
    	String msg = "Updated " + count + " records in " + 
			  table + " for Site " + site;
		log.println(new Date() + " " + className + ": " + msg );
        if( echoLogToStdOut ) Logger.getLogger(this.getClass().getName()).fine(msg);
    }
    

    
    /** 
     * log non-fatal error occured
     * 
     * @param classNameIn The class name where the error occurred
     * @param data The Data structure containing the relevant data at time of exception
     * @param e The exception itself
     */
    public void logNonFatal( String classNameIn, Data data, Throwable e )
    {
        // The stack trace and the Data dump are written between two marker lines so the details of
        // one error can be found as a block in the shared log.
        log("non-fatal error occured, start of details");
        e.printStackTrace(log);

        log.println(data);
        log("non-fatal error occured, end of details");
    }

    /** 
     * log fatal error occured
     * 
     * @param classNameIn The class name where the error occurred
     * @param data The Data structure containing the relevant data at time of exception
     * @param e The exception itself
     */
    public void logFatal( String classNameIn, Data data, Throwable e )
    {
        log("FATAL ERROR occured, start of details");
        e.printStackTrace(log);

        log.println(data);
        log("FATAL ERROR occured, end of details");
    }

    /** 
     * If fatal error, log & abort by throwing an exception
     * 
     * @param error The type of reported error
     * @param tableName The name of the calling table
     * @param handle The id of the record where the error took place
     */
    public void abort(String error, String tableName, BOHandle handle) throws BasicBOBeanException
    {
    	// Writes the message to the log first, then throws BasicBOBeanException 101 with the same
    	// text under ERROR, so the log keeps the cause even if the caller swallows the exception.
    	String s = "Fatal Error:  " + error + " in table " + tableName + " for row " + handle;
        log(s);
    	throw new BasicBOBeanException(101, new Data("ERROR", s) );
    }

    /** 
     * Log error msg
	 * Populates warnings parameter
     * 
     * @param msg
     */
    public void logWarning(String msg)
    {
		// Logged and also appended as a new MSG row, so getWarnings returns every warning in the
		// order they were raised.
		log(msg);
		warnings.put("MSG", msg, warnings.size());
    }
    
    public Data getWarnings()
    {
    	return warnings;
    }

    /**
     * Return the SqlFunctions implementation interface
     * @return the SQL functions
     */
    public ODSSqlFunctions getSqlFunctions()
    {
        return _sqlFunctions;
    }

    public DateTimeInterface getExtractBeginTime()
    {
        return extractFromDateTime;        
    }

    public DateTimeInterface getExtractEndTime()
    {
        return extractToDateTime;        
    }

    /**
     * Create a Data object from the results of a ResultSet object.
     * Only fetchSize records will be in the resulting Data object.
     * @param rs - 
     * @param fetchSize - 
     * @return Data object containing the records in the ResultSet
     * @throws BasicBOBeanException - 
     */
    protected Data convertResultSetFetchToData( ResultSet rs, int fetchSize ) throws BasicBOBeanException
    {
		// Copies result set rows into a Data object, one Data row per result row, converting
		// values by their Java type. Dates become invariant date-time objects and numbers become
		// BigDecimal.
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        try 
        {
            int row = 0;
            ResultSetMetaData metaData = rs.getMetaData();
            Data res = new Data();

            int numberOfColumns = metaData.getColumnCount();

            boolean convertDates = true;			

            Object colData = null;
            String colName = null;		

            Calendar GMT_Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		
            // A do-while reads the current row before calling next, so the caller must already
            // have moved the cursor onto the first row; if it has not, reading the first column
            // fails with SQLException.
            do
            {
                for( int i=1; i<=numberOfColumns; i++ )
                {
                    colData = rs.getObject(i);
                    colName = metaData.getColumnName(i);                    
                    // Null column values are skipped, so the column name is simply absent for that
                    // row instead of stored as null.
                    if (colData == null)  				
                        continue;

                    if (colData instanceof String)
                        res.put(colName, colData, row);                    
                    else if (colData instanceof Date)
                    {                    	
                    	// A date is read again as a Timestamp against a GMT calendar, so stored
                    	// values are taken as GMT before the invariant date-time is created from
                    	// their milliseconds.
                    	Timestamp timestamp = rs.getTimestamp(i,GMT_Calendar);                    		
                    	Object converted = dateInvService.createDateTime( timestamp.getTime() );                    		                            
                    	res.put(colName, converted, row); 
                    }
                    else if (colData instanceof BigDecimal)
                        res.put(colName, colData, row);
                    else if (colData instanceof Integer)
                        res.put(colName, new BigDecimal((Integer)colData), row);
                    else if (colData instanceof Long)
                        res.put(colName, new BigDecimal(((Long)colData).doubleValue()), row);
                    else if (colData instanceof Float)
                        res.put(colName, new BigDecimal((Float)colData), row);
                    else if (colData instanceof Double)
                        res.put(colName, new BigDecimal((Double)colData), row);
                    else if (colData instanceof Clob)
                    {
                        // The CLOB is read line by line and the lines are joined with their line
                        // terminators removed; a read failure becomes an EJBException and the
                        // reader is closed in every case.
                        Clob clob = (Clob)colData;
                        InputStream stream = clob.getAsciiStream();
                        BufferedReader reader =
                            new BufferedReader( new InputStreamReader( stream, "UTF-8" ) );
                        String value = "";
                        String line = null;
                        try
                        {
                            while( (line = reader.readLine()) != null )
                                value += line;
                        }
                        catch( IOException ioe )
                        { throw new EJBException( ioe ); }
                        finally
                        {
                            try { reader.close(); }
                            catch( IOException ioe ) { }
                        }

                        res.put( colName, value, row );
                    }
                    else
                        res.put(colName, colData, row);
                }
                // The check happens after a row is stored. With fetchSize 3, rows 0, 1 and 2 are
                // read and the method returns at row 2 because 2 + 1 >= 3, leaving the cursor on
                // the third row. A fetchSize of 0 or 1 returns after the first row.
                if( row + 1 >= fetchSize )
                    return res;
                row++;
            }
            while( rs.next() );

            return res;

        } 
        catch( SQLException e)
        { throw new RuntimeException(e); }
        catch( UnsupportedEncodingException uee )
        { throw new RuntimeException(uee); }
    }

    /**
     * Generic insert
     * @param table - Table to insert into
     * @param input - Description of the structure is expected in the database
     * @return - Number of insert records
     **/
	public int insertGeneric(ODSBaseDataSource dataSource, String table, Data input)
	{
		// Delegates with archiveDB false; builds one INSERT for a single-row Data object.
		return insertGeneric( dataSource, table, input, false );
	}
    
	protected int insertGeneric(ODSBaseDataSource dataSource, String table, Data input, boolean archiveDB)
	{
        DynamicQuery sql = DynamicQueryFactory.newInstance();
        DynamicQuery val = DynamicQueryFactory.newInstance();
		sql.append("INSERT into ").append(table).append(" (");
        int count = 0;
        // Column names come from row 0, and each value is read with the one-argument get, so only
        // one row of input is inserted; multi-row input goes through insertGenericMulti.
        Enumeration enumeration = input.getElementNames(0);
        while (enumeration.hasMoreElements())
        {
            String col = (String) enumeration.nextElement();
            if (count > 0)
            {
                sql.append(",");
                val.append(",");
            }
            sql.append(col);
            Object colData = input.get(col);
			// Values are appended as literals through appendObjectToDynamicQuery, so date-times
			// get the invariant or client time zone handling and Granularity values are written as
			// strings.
			appendObjectToDynamicQuery( val, colData );
            count++;
        }
        sql.append(") values (").appendDynamicQuery(val).append(")");
		
        int res = 0;

		res =  dataSource.executeUpdate(sql);
		
		return res;
	}
	
    /**
     * Routes date-time values to appendDateTimeToDynamicQuery; any other value is passed through
     * mapType and appended as an object literal.
     */
    public void appendObjectToDynamicQuery( DynamicQuery val, Object colData )
    {          
        if( colData instanceof DateTimeInterface )
        {
            DateTimeInterface dateTime = (DateTimeInterface)colData;
            appendDateTimeToDynamicQuery( val, dateTime );
        }
        else
          val.appendObject( mapType(colData) );
    }

    public void appendDateTimeToDynamicQuery( DynamicQuery val, DateTimeInterface dateTime )
    {          
        // An empty date-time is written as a NULL typed as TIMESTAMP rather than as a literal
        // value.
        if( !Utils.isEmptyDateTime( dateTime ) )
        {
           if( LocaleContextType.INVARIANT.equals( dateTime.getSourceLocaleContextType() ) )
              val.appendDateTime( dateTime, false, true );
            else
               // leave as client time zone for non-invariant times
              val.appendDateTime( dateTime, false, false );
        }
        else
          val.appendNull( Types.TIMESTAMP );
    }

	
	/**
	 * Insert each row of input separately
	 */
     public int insertGenericMulti(ODSBaseDataSource dataSource, String table, Data input)
     {
		 // One Data object is reused for every row, cleared and refilled with row i, and one
		 // INSERT runs per row; the return value is the sum of the update counts.
		 int retVal = 0;
		 Data row = new Data();
		 for (int i = 0; i < input.size(); i++) {
			 row.clear();
			 row.addRowFrom(i,input);
	 		retVal += insertGeneric(dataSource, table, row, false);
		 }
	 	return retVal ;
    }

    /** 
     * Insert the rows of input using a prepared statement and input Data
     * @param dataSource
     * @param table
     * @param input
     * @param columnNames
     */
    public int insertGenericPrepared(ODSBaseDataSource dataSource, String table, Data input, List<String> columnNames)
    {
		// Builds "INSERT INTO table(c1 ,c2) VALUES (?,?)" once from columnNames, then binds and
		// executes it per row of input. Null or empty input returns 0 before any connection is
		// taken.
		Data traceData = null;
		if(input==null ||input.size()==0)
			return 0;

        DynamicBatchQuery sb = DynamicQueryFactory.batchInstance(dataSource.getDBConnection());
        
        sb.append("INSERT INTO ").append(table).append("(");
        // get all of the columns
        boolean first = true;
        Iterator<String> iter = columnNames.iterator();
        while(iter.hasNext()) { 	
        	String columnName = iter.next();

			if (first)
	    		first = false;
			else
    		  sb.append(" ,");

		   	sb.append(columnName);
		}
    	
    	sb.append(") VALUES (");
    	
    	// now load the values in the select and insert 
    	int size = columnNames.size();
    	for (int colRow = 0; colRow < size; colRow++) {
    		if (colRow == 0) {
    			sb.append("?");
    		} else
    			sb.append(",?");
    	}
    	sb.append(")");

        int totalCount = 0;
    	for(int row=0;row<input.size();row++) {
        	
	        // Trace data is created only while SQL tracing is enabled, so the bind loop records
	        // parameters only when they will be printed.
	        if (Utils.isTraceEnabled(Utils.SQLTRACE))
	        	traceData = new Data();

	        int counter = 0;
        	iter = columnNames.iterator();
        	while(iter.hasNext()) 
        	{ 	
        		String columnName = iter.next();
        		Object value = input.get(columnName,row);

        		// Parameters are bound by zero-based position in the order of columnNames, so the
        		// list order must match the column order written into the INSERT.
        		sb.bindParameter(counter, DynamicBatchQuery.newObjectParam(value));
        		if (traceData != null)
        			traceData.put("PARAM", value, counter);
        		counter++;
    
        	}
	    	
       		long start = System.currentTimeMillis();

            // The statement runs once per row, and its elapsed time is measured around that single
            // call for the trace output.
            dataSource.executeUpdate(sb);
            
    		long end = System.currentTimeMillis();
	        if (Utils.isTraceEnabled(Utils.SQLTRACE))
	    		Utils.tracePreparedSQLStatement(sb.toString(), traceData, end-start);

    	    // Counts executed rows, not update counts reported by the database: 5 input rows
    	    // return 5.
    	    totalCount++;			
    	}

    	return totalCount;
    }

	/**
	 * Generic delete	 
	 * @param table - Table to delete from
	 * @param rowData
	 * @return - Number of deleted records
	 */
    public int deleteGeneric(ODSBaseDataSource dataSource, String table, Data rowData)
    {
        // Delegates with archiveDB false.
        return deleteGeneric(dataSource, table, rowData, false);
    }

	public int deleteGeneric(ODSBaseDataSource dataSource, String table, Data rowData, boolean archiveDB)
	{
        // When the row carries a HANDLE, the DELETE matches on HANDLE alone; otherwise every
        // column of row 0 becomes an equality condition joined with AND.
        DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("DELETE from ").append(table).append(" WHERE ");
		Object objHandle = rowData.get("HANDLE");
		if(objHandle == null)
		{
            int count = 0;
            Enumeration enumeration = rowData.getElementNames(0);
            while (enumeration.hasMoreElements())
            {
                String col = (String) enumeration.nextElement();
                Object colData = rowData.get(col);
                if (count > 0)
                    sql.append(" AND ");
                sql.append(col).append("=");
                appendObjectToDynamicQuery( sql, colData );
                count++;
            }//while
		}
		else
		{
	        String handleStr = rowData.get("HANDLE").toString();
	        sql.append("HANDLE = ").appendString(handleStr);
		}
        return dataSource.executeUpdate(sql);	  

    }
	
    /**
     * Generic delete
     * this version is used to take advantage of indexes		
     * @param table - Table to delete from
     * @param cols - Columns to use in the where clause
     * @return - Number of deleted records
     **/
	public int deleteGeneric(ODSBaseDataSource dataSource, String table, Data rowData, List<String> cols)
	{
			// The column list limits the WHERE clause to those columns so an index on them can
			// serve the DELETE. A null value becomes "col IS NULL" instead of an equality, which
			// would match nothing in SQL. A HANDLE in the row still takes precedence.
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			sql.append("DELETE from ").append(table).append(" WHERE ");
			Object objHandle = rowData.get("HANDLE");
			if(objHandle == null)
			{
				boolean notFirst = false;
			
			  	Iterator<String> i = cols.iterator();
			  	while(i.hasNext()){
				   String col = i.next();
				   Object colData = rowData.get(col);
				   if (colData != null) 
				   {
					   if(notFirst)
						 sql.append(" AND ");
					   else
						 notFirst=true;
				
					   sql.append(col).append(" = ");
					   appendObjectToDynamicQuery(sql, colData);
				   
				   }
				   else
				   {
						if (notFirst)
							sql.append(" AND ");
						else
							notFirst = true;
						
						sql.append(col).append(" IS NULL ");     				
			     	} 
				}
			}
			else
			{   
				String handleStr = rowData.get("HANDLE").toString();
				sql.append("HANDLE = ").appendString(handleStr);
			}

		    return dataSource.executeUpdate(sql);	
	}     
	

    /**
     * Multi Generic delete		
     * this will use the handle if it is in the table already
     * @param table - Table to delete from
     * @param input
     * @return - Number of delete records
     */
    public int deleteGenericMulti(ODSBaseDataSource dataSource, String table, Data input)
    {
		 // Runs one DELETE per row using a reused single-row Data object and returns the sum of
		 // the deleted counts.
		 int retVal = 0;
		 Data row = new Data();
		 for (int i = 0; i < input.size(); i++) {
			 row.clear();
			 row.addRowFrom(i, input);
			 retVal += deleteGeneric(dataSource, table, row, false);
		 }
	 	return retVal ;
    }

	/**
	  * Multi Generic delete		
	  * this will use the handle if it is in the table already
	  * @param table - Table to delete from
	  * @param cols - Columns to use in the where clause
	  * @return - Number of delete records
	  */
	public int deleteGenericMulti(ODSBaseDataSource dataSource, String table, Data input, List<String> cols)
	{
		// Same per-row loop as the other overload, but each DELETE restricts its WHERE clause to
		// cols.
		int retVal = 0;
		Data row = new Data();
		for (int i = 0; i < input.size(); i++) {
		    row.clear();
		    row.addRowFrom(i, input);
		    retVal += deleteGeneric(dataSource, table, row, cols);
		}
		return retVal;
	}
    
    /**
     * Select row, if exist update, otherwise add
     * 
     * @param table The table to process
     * @param inData The incoming data
     * @param keys
     * @return The number of inserted/updated records
     * @throws BasicBOBeanException
     */
    public int ODSInsertOrUpdate(ODSBaseDataSource dataSource, String table, Data inData, String[] keys) throws BasicBOBeanException
    {
		// Upsert: for each row it first tries an UPDATE matched on the key columns; rows that
		// update nothing are stamped and inserted afterwards. It changes the caller's inData: on
		// return it holds only the rows that were inserted.
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		int numberOfKeys = keys.length;
		int rows = 0;
		
        for (int i = 0; i < inData.size(); i++)
        {
            sb.clear();
            boolean first = true;
            DynamicQuery whereClause = DynamicQueryFactory.newInstance();
            whereClause.append(" WHERE ");
            for (int j = 0; j < numberOfKeys; j++)
            {            	
                DynamicQuery condition = DynamicQueryFactory.newInstance();
                if (!first)
                    whereClause.append(" AND ");
                else
                    first = false;
                // A null key value becomes "key IS NULL", so rows whose key column is null in the
                // table can still be matched.
                Object value = inData.get(keys[j],i);
                if (value == null)
                    condition.append(keys[j]).append(" IS NULL ");
                else 
                {                  
                    condition.append(keys[j]).append(" = ");
    				appendObjectToDynamicQuery(condition, value);                    
                }
                whereClause.appendDynamicQuery(condition);
            }
            
            sb.clear();
            sb.append("UPDATE ").append(table).append(" SET ");
        	sb.append("ODS_MODIFIED_DATE_TIME = ");
            // Every update stamps ODS_MODIFIED_DATE_TIME with the end of the current extraction
            // window, so getExtractDates must have run before this method.
            sb.appendDateTime( extractToDateTime, false, true );            

            // All columns present in row i are written, the key columns included, and values go in
            // as literals through appendObjectToDynamicQuery.
            Enumeration enumeration = inData.getElementNames(i);
            while (enumeration.hasMoreElements())
            {
                String col = (String)enumeration.nextElement();            	
                sb.append(",").append(col).append(" = ");
                Object colData = inData.get(col, i);
				appendObjectToDynamicQuery( sb, colData );
            }
            sb.appendDynamicQuery( whereClause );                     

            int res = dataSource.executeUpdate( sb );
            // A matched row is deleted from inData and i steps back so the row that slides into
            // position i is not skipped. With 3 rows where only row 0 matches, rows 1 and 2 become
            // rows 0 and 1 and are both examined.
            if (res > 0)
            {
                rows = rows + res;
                inData.deleteRow( i );
                i--;
                continue;
            }

			// Rows that did not match get both creation and modification stamps set to the window
			// end before insertion.
			inData.put("ODS_CREATED_DATE_TIME", extractToDateTime, i);
			inData.put("ODS_MODIFIED_DATE_TIME", extractToDateTime, i);
        }
		if (inData.size() > 0)
		{
            // The remaining rows are inserted one statement each, and their insert counts are
            // added to the update count.
            rows += insertGenericMulti(dataSource, table, inData);
		}
		return rows;
    }
  
    
    /**
     * Update row(s), if row(s) does(do) not exist add
     * 
     * @param table The table to process
     * @param inData The incoming data
     * @param keys
     * @return The number of inserted/updated records
     * @throws BasicBOBeanException
     */
    public int ODSPopulate(ODSBaseDataSource dataSource, String table, Data inData, String[] keys, HashMap definition) throws BasicBOBeanException
    {
        // Upsert like ODSInsertOrUpdate, but with bound parameters instead of literals; it also
        // removes updated rows from the caller's inData. The SQL text is built by
        // buildUpdateString and buildInsertString.
        int numberOfKeys = keys.length;
        int rows = 0;

        // first perform an update on rows that match the keys
        for (int i = 0; i < inData.size(); i++)
        {
        	Data rowData = inData.extractRow(i);
        	String sql = buildUpdateString(dataSource, table, rowData, keys);
        	DynamicQuery query = DynamicQueryFactory.newInstance();
        	query.append(sql);

        	int id = 0;
        	// Parameter 0 is the modified time, then one per column of the row, then one per key.
        	// With columns A and B and key SITE, parameters 0 to 3 are the window end, A, B and
        	// SITE.
        	query.bindParameter(id, DynamicBatchQuery.newParam(extractToDateTime));
        	Enumeration en = rowData.getElementNames(0);
            while (en.hasMoreElements())
            {
                String col = (String)en.nextElement();            	
                Object colData = rowData.get(col);
                id++;
            	query.bindParameter(id, DynamicBatchQuery.newObjectParam(colData));               	
            }
        	for (int j = 0; j < numberOfKeys; j++)
            {            	
            	Object value = rowData.get(keys[j]);
                id++;
                query.bindParameter(id, DynamicBatchQuery.newObjectParam(value));               	
            }
            
            // Both the UPDATE and the later INSERTs run on the ODS source.
            int res = odsBaseDataSource.executeUpdate( query );
            if (res > 0)
            {
                rows = rows + res;
                inData.deleteRow( i );
                i--;
                continue;
            }

			inData.put("ODS_CREATED_DATE_TIME", extractToDateTime, i);
			inData.put("ODS_MODIFIED_DATE_TIME", extractToDateTime, i);
        }
		if (inData.size() > 0)
		{
	          
			// A matched row is deleted and i steps back, as in ODSInsertOrUpdate; the rows left
			// are the unmatched ones, each inserted with its stamps as bound parameters.
			for (int i = 0; i < inData.size(); i++)
			{
				Data rowData = inData.extractRow(i);
				String sql = buildInsertString(dataSource, table, rowData);
				DynamicQuery query = DynamicQueryFactory.newInstance();
				query.append(sql);

				int id = 0;
				Enumeration en = rowData.getElementNames(0);
				while (en.hasMoreElements())
		        {
		        	String col = (String)en.nextElement();            	
		        	Object value = rowData.get(col);
		        	query.bindParameter(id, DynamicBatchQuery.newObjectParam(value));
		        	++id;
		        }
		        rows += odsBaseDataSource.executeUpdate( query );                   				
			}
		}
		
        return rows;
    }

    /**
     * Produces placeholder SQL whose parameter order ODSPopulate follows. Columns A, B and keys
     * SITE, SFC give "UPDATE T SET ODS_MODIFIED_DATE_TIME = ?,A = ?,B = ? WHERE SITE = ? AND SFC =
     * ?". A null key bound to "= ?" matches no row in SQL, so such a row goes on to the insert
     * step.
     */
    private String buildUpdateString(ODSBaseDataSource dataSource, String table, Data inData, String[] keys)
    {
    	StringBuilder sb = new StringBuilder();
         
    	sb.append("UPDATE ").append(table).append(" SET ");
    	sb.append("ODS_MODIFIED_DATE_TIME = ?");

        Enumeration en = inData.getElementNames(0);
        while (en.hasMoreElements())
        {
            String col = (String)en.nextElement();            	
            sb.append(",").append(col).append(" = ?");
        }

        StringBuffer whereClause = new StringBuffer(" WHERE ");
        for (int j = 0; j < keys.length; j++)
        {            	       
            if (j > 0)
            	whereClause.append(" AND ");
            whereClause.append(keys[j]).append(" = ?");
        }
        sb.append(whereClause.toString());
        return sb.toString();
    }
        
	/**
	 * Column names come from row 0 and each gets a "?"; for A and B the result is "INSERT into T
	 * (A,B) values (?,?)".
	 */
	private String buildInsertString(ODSBaseDataSource dataSource, String table, Data inData)
	{
	  StringBuilder sql = new StringBuilder();
      StringBuilder val = new StringBuilder();
      sql.append("INSERT into ").append(table).append(" (");      
      int count = 0;
      Enumeration en = inData.getElementNames(0);
      while (en.hasMoreElements()) {
          String col = (String)en.nextElement();
          if (count++ > 0) {
              sql.append(",");
              val.append(",");
          }
          sql.append(col);
          val.append("?");
      }	
      sql.append(") values (").append(val).append(")");		
      return sql.toString();
	}

	
	/**
     * Select row, if exist update
     * 
     * @param table The table to process
     * @param inData The incoming data
	 * @param keys
     * @throws BasicBOBeanException
     */
    public int ODSUpdate(ODSBaseDataSource dataSource, String table, Data inData, String[] keys) throws BasicBOBeanException
    {
		// Update-only variant of ODSInsertOrUpdate: rows with no match are neither inserted nor
		// removed, and inData is left unchanged. The statement runs on the ODS source, and the
		// return value sums the update counts.
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		int numberOfKeys = keys.length;
		int rows = 0;
		
        for (int i = 0; i < inData.size(); i++)
        {
            sb.clear();
            boolean first = true;
            DynamicQuery whereClause = DynamicQueryFactory.newInstance();
            whereClause.append(" WHERE ");

            for (int j = 0; j < numberOfKeys; j++)
            {            	
                DynamicQuery condition = DynamicQueryFactory.newInstance();                            	
                if (!first)
                    whereClause.append(" AND ");
                else
                    first = false;
                Object value = inData.get(keys[j],i);
                if (value == null)
                    condition.append(keys[j]).append(" IS NULL ");
                else 
                {                  
                    condition.append(keys[j]).append(" = ");
    				appendObjectToDynamicQuery(condition, value);                    
                }
                whereClause.appendDynamicQuery(condition);
            }
            
            sb.clear();
            sb.append("UPDATE ").append(table).append(" SET ");
            sb.append("ODS_MODIFIED_DATE_TIME = ");                      
            sb.appendDateTime( extractToDateTime, false, true ); 

            Enumeration enumeration = inData.getElementNames(i);
            while (enumeration.hasMoreElements())
            {
                String col = (String)enumeration.nextElement();           
                sb.append(",").append(col).append(" = ");
                Object colData = inData.get(col, i);
                appendObjectToDynamicQuery( sb, colData );
            }
            sb.appendDynamicQuery( whereClause );                     

            int res = odsBaseDataSource.executeUpdate( sb );
            if (res > 0)
                rows = rows + res;
        }
        return rows;
    }

    /** Normal extract of temp table
     * 
     * @param tableName - table to be loaded
     * @param columns - columns from the table to be loaded
     * @param dateColumns - Type - how the table needs to be loaded
     * @throws BasicBOBeanException - 
     */
    public void ODSExtract(String tableName, Vector<String> columns, Data dateColumns, Data joins) throws BasicBOBeanException
    {
        // Delegates with an empty list of extra columns.
        ODSExtract(tableName, columns, dateColumns, joins, new Vector<String>());
    }
    
    /** Normal extract of temp table
     * 
     * @param tableName - table to be loaded
     * @param columns - columns from the table to be loaded
     * @param dateColumns - Type - how the table needs to be loaded
     * @param extraCols - extra "fixed" columns to add to the sql statement
     * @throws BasicBOBeanException - 
     */
    public void ODSExtract(String tableName, Vector<String> columns, Data dateColumns, Data joins, Vector<String> extraCols) throws BasicBOBeanException
    {    
        // Copies rows changed within the extraction window from a WIP table, plus selected columns
        // of joined tables, into ODS_TEMP_<tableName> with one INSERT ... SELECT on the WIP
        // source. Each output row gets ODS_CREATED_DATE_TIME set to the window end.
        boolean first = true;
        HashSet<String> tables = new HashSet<String>();
        DynamicQuery fromClause = DynamicQueryFactory.newInstance();
        fromClause.append(" FROM ");
    	DynamicQuery whereClause = DynamicQueryFactory.newInstance();
		whereClause.append(" WHERE ");
        DynamicQuery stmt = DynamicQueryFactory.newInstance();        
		stmt.append(" INSERT INTO ");
		StringBuffer cols = new StringBuffer();
		StringBuffer ODScols = new StringBuffer();

        // A null table name or a null dateColumns argument fails before any SQL is built; a null
        // joins argument is taken as no joins.
        if( tableName == null)
		{
            Data errorData = new Data( "BEAN", this.getClass().getName() );
            throw new BasicBOBeanException( 10020, errorData );
        }

        if (dateColumns == null)
        {
            throw new BasicBOBeanException(12900, (Data) null);
        }
        
        if (joins == null)
        	joins = new Data();
			
        tables.add( tableName );
        fromClause.append(tableName).append(" ");
        // Other database vendors get explicit JOIN clauses in FROM; Oracle joins go into WHERE
        // further down, through the vendor join syntax.
        if( !Utils.getDBVendor().equals("ORACLE") ) {
            getJoinsForTable( joins, fromClause, tableName, tables );
        }

        Enumeration enumeration = columns.elements();
        while (enumeration.hasMoreElements())
        {
            String colName = (String) enumeration.nextElement();
            if (!first)
            {
                cols.append(",");
                ODScols.append(",");
            }
            else
                first = false;
            // Base table columns are qualified with the table name in the SELECT list but written
            // bare in the target column list, so the temp table must use the same column names.
            cols.append(tableName).append(".").append(colName).append(" ");
            ODScols.append(colName).append(" ");
        }
            
        // We must determine what data from other tables is involved
        for( int i = 0; i < joins.size(); i++ )
        {
            // Each join row may list JOIN_SELECT columns; they are added to both lists after the
            // base columns, qualified by the joined table.
            String table = (String)joins.get( "TABLE_NAME", i );
            Vector<String> joinSelect = (Vector<String>)joins.get( "JOIN_SELECT", i );

            if( joinSelect != null )
            {                
                enumeration = joinSelect.elements();
                while (enumeration.hasMoreElements())
                {
                    String colName = (String) enumeration.nextElement();
                    if (!first)
                    {
                        cols.append(",");
                        ODScols.append(",");
                    }
                    else
                        first = false;
                    cols.append(table).append(".").append(colName).append(" ");
                    ODScols.append(colName).append(" ");
                }
            }
        }
        // Add the extra cols if any
        enumeration = extraCols.elements();
        while (enumeration.hasMoreElements())
        {
            String colName = (String) enumeration.nextElement();
            // Extra columns always get a leading comma, so at least one base or join column must
            // come before them.
            cols.append(",").append(colName).append(" ");
            ODScols.append(",").append(colName).append(" ");
        }
        
        first = true;
        if (dateColumns.size() > 0)
        	whereClause.append(" ( ");
        
        DynamicQuery specialConditionsWithAND = null;
        
        // Each dateColumns row holds TABLE and COLUMN and may hold a CONDITION query and a
        // USE_AND_CONJUNCTION flag. Rows without that flag are ORed inside one parenthesized
        // group, while flagged conditions are collected into a separate group ANDed after it.
        for (int i = 0; i < dateColumns.size(); i++)
        {
            String table = (String) dateColumns.get("TABLE", i);
            String column = (String) dateColumns.get("COLUMN", i);
            DynamicQuery specialCondition = (DynamicQuery) dateColumns.get("CONDITION", i);
            boolean useANDConjunction = dateColumns.getBoolean("USE_AND_CONJUNCTION", i, Boolean.FALSE);
            if (specialCondition != null && useANDConjunction )
            {
                if( specialConditionsWithAND == null )
                {
                    specialConditionsWithAND = DynamicQueryFactory.newInstance(); 
                    specialConditionsWithAND.append(" AND (");
                }
                else
                    specialConditionsWithAND.append(" AND ");
                // The special condition is appended straight after "table.column", so it must
                // begin with its own operator, such as " IS NOT NULL".
                specialConditionsWithAND.append(table).append(".").append(column).appendDynamicQuery(specialCondition);
            }
            else
            {
                if (!first)
                    whereClause.append(" OR ");
                else
                    first = false;            
                if (specialCondition != null)
                    whereClause.append("(").append(table).append(".").
                        append(column).appendDynamicQuery(specialCondition).append(") ");
                else
                {                  
                    // Without a condition the row adds the default window test. For
                    // SFC.MODIFIED_DATE_TIME this gives (SFC.MODIFIED_DATE_TIME > from AND
                    // SFC.MODIFIED_DATE_TIME <= to).
                    whereClause.append("(").append(table).append(".").
                    append(column).append(" > ");
                    whereClause.appendDateTime( extractFromDateTime, false, true );

                    whereClause.append(" AND ");

                    whereClause.append(table).append(".").append(column).append(" <= ");
                    whereClause.appendDateTime( extractToDateTime, false, true ).append(") ");
                }                   
                // We need to make sure that when we add this table, we do not add it more than once

                if( !tables.contains( table ) )
                {
					// A table used in a date condition but not yet in FROM is added there once, as
					// a comma-separated table.
					tables.add(table);
					fromClause.append(",").append(table).append(" ");
                }
            }
            
        }
        if (dateColumns.size() > 0)
        	whereClause.append(" ) ");
        
        if( specialConditionsWithAND != null )
        {
            specialConditionsWithAND.append(") ");
            whereClause.appendDynamicQuery(specialConditionsWithAND);
        }
        
        if (Utils.getDBVendor().equals("ORACLE")) {
            // Need to handle the joins in the where clause
            for( int i = 0; i < joins.size(); i++ )
            {
                String table = (String)joins.get( "TABLE_NAME", i );
                String column = (String)joins.get( "COLUMN", i );
                String joinColumn = (String)joins.get( "JOIN_COLUMN", i );
				String joinType = (String) joins.get("JOIN_TYPE", i);
				String joinTableName = (String)joins.get( "JOIN_TABLE", i );
                
				// A join row without JOIN_TABLE joins against the base table.
				if (joinTableName == null)
					joinTableName = tableName;

				boolean outerJoin = false;
				if (joinType != null && joinType.equals("OUTER"))
					outerJoin = true;

				if (!first)
					whereClause.append(" AND ");
				else
                    first = false;

                String leftColumn = table + "." + column;
                String rightColumn = joinTableName + "." + joinColumn;

				// The flag first still reflects the date conditions, so the first join condition
				// gets AND only if a date condition was written before it.
				whereClause.append(_sqlFunctions.rightJoin(leftColumn, rightColumn, outerJoin)).append(" ");
                // We need to make sure that when we add this table, we do not add it more than once

                if( !tables.contains( table ) )
                {
					tables.add(table);
					fromClause.append(",").append(table).append(" ");
                }
            }        	
        }
        
        // The final statement has the shape INSERT INTO ODS_TEMP_T (cols,ODS_CREATED_DATE_TIME)
        // SELECT T.cols, <window end> AS ODS_CREATED_DATE_TIME FROM ... WHERE ....
        stmt.append("ODS_TEMP_" + tableName);
        stmt.append(" (");
        stmt.append(ODScols.toString());
        stmt.append(",ODS_CREATED_DATE_TIME");
        stmt.append(") ");

        stmt.append(" SELECT ");
        stmt.append(cols.toString());
        stmt.append(",").appendDateTime( extractToDateTime, false, true );
        stmt.append(" AS ODS_CREATED_DATE_TIME ");
        stmt.appendDynamicQuery(fromClause);
		stmt.appendDynamicQuery(whereClause);
		
		// Subclasses can override this hook to clear temp rows using the same FROM and WHERE
		// clauses; it runs before the INSERT so such a delete happens first.
		delTmpRecdsIfNeeded(tableName, fromClause, whereClause);
        logToConsole( "Sql: " + stmt.toString() );
        int recs = wipBaseDataSource.executeUpdate(stmt);
        log("Extract inserted " + recs + " records into ODS_TEMP_" + tableName );
    }

    /**
     * We must add this date column to the data structure
     * @param dateColumns - 
     * @param table - 
     */
    protected void addSystemDateColumn( Data dateColumns, String table )
    {
        // Adds PARTITION_DATE of the given table as a plain window column, so ODSExtract applies
        // the default range test to it.
        addSytemDateColumn(dateColumns, table, "PARTITION_DATE");
    }

    protected void addSytemDateColumn( Data dateColumns, String table, String sysdateColumn )
    {
    	// The new row has no CONDITION, so it gets the default window test and is ORed with other
    	// plain rows.
    	int size = dateColumns.size();
    	dateColumns.put( "TABLE", table, size );
    	dateColumns.put( "COLUMN", sysdateColumn, size );
    }

    protected DynamicQuery appendSystemDateCondition(DynamicQuery query, String table, boolean isUnique)
    {
        return appendSystemDateCondition(query, table, "PARTITION_DATE", isUnique);
    }

    /**
     * Appends a window test on the column; isUnique false prefixes " OR " so several tests can be
     * chained, the first one with true.
     */
    protected DynamicQuery appendSystemDateCondition(DynamicQuery query, String table, String sysdateColumn, boolean isUnique)
    {
        if (!isUnique)
            query.append(" OR ");
        query.append("(").append(table).append(".").append(sysdateColumn).append(" > ").
			appendDateTime(extractFromDateTime, false, true);

        query.append(" AND ");
        query.append(table).append(".").append(sysdateColumn).append(" <= ").
			appendDateTime(extractToDateTime, false, true).append(") ");

        return query;
    }

    protected DynamicQuery appendExtractionDateCondition(DynamicQuery query, String table, boolean isModifiable, boolean isUnique)
    {
        // Modifiable tables are filtered on their modification stamp, the others on their creation
        // stamp; both use the current extraction window.
        String column = isModifiable ? "ODS_MODIFIED_DATE_TIME" : "ODS_CREATED_DATE_TIME";
        if (!isUnique)
            query.append(" OR ");
		query.append("(").append(table).append(".").append(column).append(" > ").
			appendDateTime(extractFromDateTime, false, true);

        query.append(" AND ");
        query.append(table).append(".").append(column).append(" <= ").
			appendDateTime(extractToDateTime, false, true).append(") ");

        return query;
    }
    
    /**
     * Called by ODSExtract just before its INSERT runs.
     */
    protected void delTmpRecdsIfNeeded( String tableName, DynamicQuery fromClause, DynamicQuery whereClause ) {
    	// Hook for subclasses; does nothing here.
    }
  
    /**
     * Build up a list of tables with joins to this table
     * Some of this may be redundant and result in multiple join statements to
     * the same table in the FROM clause
     * @param joins
     * @param joinTable
     * @return new Data structure without the passed in table
     */
    private Data getJoinsForTable(Data joins, DynamicQuery fromClause, String joinTable, HashSet<String> tables)
    {
		// Writes JOIN clauses into fromClause for every join row whose JOIN_TABLE equals
		// joinTable, or is null, which stands for joinTable. It then recurses into each table it
		// joined, so chains of joins come out in dependency order. The rows not placed are
		// returned.
		Data newJoins = new Data();
        List<String> joinedTables = new LinkedList<String>();
        
		for (int i = 0; i < joins.size(); i++)
		{            
            String joinTableName = (String)joins.get( "JOIN_TABLE", i );

            // A row joined to some other table is held back in newJoins for a later recursive
            // call. With SHOP_ORDER joined to the base SFC and ITEM joined to SHOP_ORDER, the top
            // call writes SHOP_ORDER and defers ITEM, which the recursion with SHOP_ORDER writes.
            if( joinTableName != null && !joinTableName.equals(joinTable) )
            {
                newJoins.addRowFrom(i, joins);
                continue;
            }
            else if( joinTableName == null )
                joinTableName = joinTable;
                        
            String table = (String)joins.get( "TABLE_NAME", i );
            String column = (String)joins.get( "COLUMN", i );
            String joinColumn = (String)joins.get( "JOIN_COLUMN", i );
            String joinType = (String)joins.get("JOIN_TYPE", i);
            					
				boolean outerJoin = false;
				if (joinType != null && joinType.equals("OUTER"))
					outerJoin = true;
				
                String leftColumn = table + "." + column;
                String rightColumn = joinTableName + "." + joinColumn;
				// JOIN_TYPE "OUTER" gives LEFT OUTER JOIN; any other value or none gives an inner
				// JOIN. The condition compares the joined table's COLUMN with joinTable's
				// JOIN_COLUMN.
				String join = outerJoin ? " LEFT OUTER JOIN " : " JOIN ";
				fromClause.append(join);
				fromClause.append(table).append(" ON ");
				fromClause.append(leftColumn).append("=");
				fromClause.append(rightColumn).append(" ");

                joinedTables.add( table );
                
                // We need to make sure that when we add this table, we do not add it more than once
                if( !tables.contains( table ) )
					tables.add(table);
            
		}
        
        // Each call receives only the rows deferred so far and hands its leftovers to the next
        // joined table.
        for( int i = 0; i < joinedTables.size(); i++ )
        {
            String tableName = joinedTables.get( i );
            newJoins = getJoinsForTable( newJoins, fromClause, tableName, tables );
        }
        
		return newJoins;
	}


    
    /** Delete table where ODS_CREATED_DATE_TIME <= extractDateTime found for ControlTable and TransType
     * 
     * @param controlTable - table where last extract date found
     * @param tableName - table to be deleted
     * @param type - transaction type
     * @throws BasicBOBeanException - 
     * @return - Number of deleted records
     */
    public int ODSDelete( ODSBaseDataSource dataSource, String controlTable, String tableName, String type) throws BasicBOBeanException
    {        
        // Reads the control table's EXTRACT_DATE_TIME for the given name and transaction type from
        // the ODS source, then deletes rows of tableName created at or before it. A null query
        // result deletes nothing and returns 0.
        DynamicQuery stmt = DynamicQueryFactory.newInstance();
        int count = 0;
        stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
        stmt.append(" WHERE TABLE_NAME =").appendString(controlTable);
        stmt.append(" AND TRANS_TYPE =").appendString(type);

        Data results = odsBaseDataSource.executeQuery(stmt, true, 0);
                        
        if( results != null)
        {
            DateTimeInterface dateTime = results.getDateTime("EXTRACT_DATE_TIME");

            // now delete the records
            stmt.clear();
            stmt.append("DELETE FROM ");
            stmt.append(tableName).append(" WHERE ODS_CREATED_DATE_TIME <= ");
            stmt.appendDateTime( dateTime, false, true );

            count = dataSource.executeUpdate(stmt);
        }
        return count;
    }

    /**
     * Aged delete
     * 
     */
    public void ODSAgedDelete(ODSBaseDataSource dataSource, String tableName, String ruleKey) throws BasicBOBeanException
    {
    	// The retention rule name is built from the key, for example "SFC" gives
    	// ODS_SFC_ODS_RETENTION, and is read per distinct site found in the table. Rows are aged
    	// on ODS_MODIFIED_DATE_TIME.
    	DynamicQuery sql = DynamicQueryFactory.newInstance();
        String ruleName = "ODS_" + ruleKey + "_ODS_RETENTION";
	
    	sql.append("SELECT DISTINCT SITE FROM ").append(tableName);
        Data results = dataSource.executeQuery(sql, true, 0);

    	for( int i=0; results!=null && i<results.size(); i++ )
    	{
    		String site = (String)results.get("SITE", i );
    		BigDecimal days = (BigDecimal)getSystemRule(ruleName, site);
    		int count = deleteAgedRecords(dataSource, days, tableName, site, "ODS_MODIFIED_DATE_TIME");
    		log("ODS Aging deleted " + count + " records from " +	tableName + " for Site: " + site);
    	}
    }

    protected int deleteAgedRecords(ODSBaseDataSource dataSource, BigDecimal days, String tableName, String site, String compareColumn )
    {
		DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface)GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");
        DateTimeInterface delTS = dateAdminService.createDateTime();

        DynamicQuery sql = DynamicQueryFactory.newInstance();
        int count = 0;
    	// A null, zero or negative retention deletes nothing and returns 0.
    	if (days != null &&	days.compareTo(new BigDecimal("0")) > 0)
    	{
            // A fraction of a day is taken to the minute, so 1.5 days keeps 36 hours. With 30, rows
            // whose compare column is at or before now minus 30 days are deleted, for this site only.
            delTS.addDay( - days.intValue());
            // The fractional part of the day count is turned into whole minutes, rounded half up:
            // 0.3 days is 0.3 × 1440 = 432 minutes.
            delTS.addMinutes( - days.remainder(BigDecimal.ONE).multiply(new BigDecimal(1440)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue());

            sql.clear();
            sql.append("DELETE FROM ").append(tableName);
            sql.append(" WHERE ").append(compareColumn).append(" <=").appendDateTime( delTS, false, true );

            sql.append(" AND SITE = ").appendString(site);
            count = dataSource.executeUpdate(sql);
    	}
    	return count;
    }
    
    /**
     * Copy a table to global tables
     * 
     * @param tableName table to copy
     * @param site
     * @param cols
     * @throws BasicBOBeanException
     */
    public void ODSGlobalCopy(ODSBaseDataSource dataSource, String tableName, String site, Vector<String> cols) throws BasicBOBeanException
    {
		// The global table name replaces the first four characters of the local name with GBL_, so
		// ODS_SFC_STEP becomes GBL_SFC_STEP; a name shorter than four characters makes substring
		// throw.
		String globalTableName = "GBL_" + tableName.substring(4);
        DateTimeInterface start = extractFromDateTime;
		DateTimeInterface end = extractToDateTime;
		// The copy uses the current extraction window and the column set read from the local ODS
		// table.
		HashSet<String> colList = getTableColumns(tableName);

        GlobalCopy glc = new GlobalCopy(this);
		glc.globalCopy(tableName, globalTableName, site, start, end, colList, cols );		
    }
 	
    /** Get dates from ODS_EXTRACT_CONTROL_DATE
     * Create record if not found
     * Update record with new date if record found
     * 
     * @param tableName - 
     * @param type -
     */	
    public void getExtractDates(String tableName, String type) throws BasicBOBeanException
    {
		// Computes the next extraction window for a table and transaction type, records it in
		// ODS_EXTRACT_CONTROL_DATE and stores it in the window fields. The start is the previously
		// recorded end, or time zero on the first run.
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DynamicQuery stmt = DynamicQueryFactory.newInstance();        
        Data results = new Data();        
    	DateTimeInterface oldDateTime = dateInvService.createDateTime(0L);
        DateTimeInterface lastExtractDateTime = dateInvService.createDateTime(0L);
        DateTimeInterface lastExpandDateTime = dateInvService.createDateTime(0L);
        BigDecimal transTypeBD=null;
        BigDecimal lagTime = (BigDecimal)getSystemRule("ODS_LAG_TIME", "*");    	
        // The end starts as now minus the ODS_LAG_TIME rule in minutes: with a lag of 5 and a
        // current time of 10:00, the end is 09:55. The rule is read for site "*" and must be
        // numeric.
        DateTimeInterface newDateTime =  dateInvService.createDateTime(dateInvService.createDateTime().getTimeInMillis() - lagTime.longValue() * 60 * 1000);

        try
        {
            // A non-numeric type is treated as transaction type 2.
            transTypeBD=new BigDecimal(type);
        }
        catch(NumberFormatException ne)
        {
            //ignore if type is a string. The behavior will be as standard synchronous mode extract 
            transTypeBD=new BigDecimal("2");          
        }       
        
    	// For trans type 2 and above, do not extract beyond the last trans type 1 extract date
        if(transTypeBD.compareTo(new BigDecimal("2")) >=0)
    	{
            // For type 2 and above, the end may not pass the recorded end of type 1 for the same
            // table; for types above 2 it also may not pass type 2's end. A type can therefore
            // never extract beyond a lower type.
            stmt.clear();            
            stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
            stmt.append(" WHERE TABLE_NAME =").appendString(tableName);
            stmt.append(" AND TRANS_TYPE ='1'");
            results = odsBaseDataSource.executeQuery(stmt, true, 0);
            
            if (results != null && results.size() > 0)
            {
                lastExtractDateTime = results.getDateTime("EXTRACT_DATE_TIME");                     

                if( lastExtractDateTime.isBefore( newDateTime ) )                	
                    newDateTime = lastExtractDateTime;

            }
		}	
        
    	if(transTypeBD.compareTo(new BigDecimal("2")) >0)
        {
            stmt.clear();            
            stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
            stmt.append(" WHERE TABLE_NAME =").appendString(tableName);
            stmt.append(" AND TRANS_TYPE ='2'");
            results = odsBaseDataSource.executeQuery(stmt, true, 0);
            
            if (results != null && results.size() > 0)
            {
                lastExpandDateTime = results.getDateTime("EXTRACT_DATE_TIME");
                if( lastExpandDateTime.isBefore( newDateTime ) )
                    newDateTime = lastExpandDateTime;
            }                    	
        }
        
        stmt.clear();
        stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
        stmt.append(" WHERE TABLE_NAME =").appendString(tableName);
        stmt.append(" AND TRANS_TYPE =").appendString(type);
    		
        results = odsBaseDataSource.executeQuery(stmt, true, 0);
		        
    	// No control row yet: the window starts at time zero and a new control row is inserted.
    	if(results == null || (results!=null && results.size() == 0) )
    	{

            // With maxExtractTime set, the end is pulled back to start plus the limit: a start of
            // 08:00, a computed end of 09:55 and a limit of 60 minutes give an end of 09:00.
            if (maxExtractTime > 0 && (oldDateTime.getTimeInMillis() + maxExtractTime) < newDateTime.getTimeInMillis())
                newDateTime = dateInvService.createDateTime(oldDateTime.getTimeInMillis() + maxExtractTime);

            stmt.clear();
            stmt.append("INSERT INTO ODS_EXTRACT_CONTROL_DATE (");
            stmt.append(" TABLE_NAME, TRANS_TYPE, LAST_EXTRACT_DATE_TIME, EXTRACT_DATE_TIME) VALUES (");

            stmt.appendString(tableName).append(",").appendString(type).append(",");
            stmt.appendDateTime(oldDateTime, false, true).append(",");
            stmt.appendDateTime(newDateTime, false, true).append(")");
    	}
        else
    	{
            // An existing control row supplies the start from its stored end, and the same limit
            // applies before the row is updated.
            oldDateTime = results.getDateTime("EXTRACT_DATE_TIME");                       
            if (maxExtractTime > 0 && (oldDateTime.getTimeInMillis() + maxExtractTime) < newDateTime.getTimeInMillis())
                newDateTime = dateInvService.createDateTime(oldDateTime.getTimeInMillis() + maxExtractTime);

            // extract from the last datetime
            // update the fields for next run
            stmt.clear();
            stmt.append("UPDATE ODS_EXTRACT_CONTROL_DATE SET ");
            stmt.append(" LAST_EXTRACT_DATE_TIME = ");
            stmt.appendDateTime( oldDateTime, false, true );
            stmt.append(",");
            stmt.append(" EXTRACT_DATE_TIME = ");
            stmt.appendDateTime( newDateTime, false, true );            
            stmt.append(" WHERE TABLE_NAME = ");
            stmt.appendString(tableName);
            stmt.append(" AND TRANS_TYPE = ");
            stmt.appendString(type);
    	}
			
        // The window fields are set before the control row is written, so if that write fails they
        // already hold the new window.
        extractFromDateTime = oldDateTime;
        extractToDateTime = newDateTime;
        Utils.traceMsg("extractFromDateTime = " + extractFromDateTime);
        Utils.traceMsg("extractToDateTime = " + extractToDateTime);
            
        odsBaseDataSource.executeUpdate( stmt );
    }          
        
    public void setMaxExtractTime(long minutes)
    {
        // Minutes are converted to milliseconds: 60 gives 3,600,000.
        this.maxExtractTime = minutes * 60 * 1000;
    }


    public ProductionShiftInfo getProductionShiftInfo()
    {
        return _productionShiftInfo;
    }

    /** Get the distinct sites from tableName whose dateColumn lies
     * after start and up to end
     * 
     * @return - Data object containing site information
     */
    public Data getSites(String tableName, String dateColumn, DateTimeInterface start, DateTimeInterface end)
    {
        // Lists distinct sites from an ODS table whose date column lies after start and at or
        // before end, ordered by site.
        DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT DISTINCT SITE FROM ").append(tableName);
        sql.append(" WHERE ").append(dateColumn).append(" > ");
		sql.appendDateTime(start, false, true);
        sql.append(" AND ").append(dateColumn).append(" <= ");
		sql.appendDateTime(end, false, true);
        sql.append(" ORDER BY SITE");
    		
        Data results = odsBaseDataSource.executeQuery( sql, true, 0 );
            
		return results;
	}      

    public Data getSites()
    {
        // Reads every site from the WIP SITE table, ordered by name.
        DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT SITE FROM SITE");
        sql.append(" ORDER BY SITE");
    		
        Data results = wipBaseDataSource.executeQuery( sql, true, 0 );
            
		return results;
	}      

   public void loadProductionShiftDataLocal( DateTimeInterface startTime, DateTimeInterface endTime ) throws BasicBOBeanException
   {
       // These four methods delegate to the shared ProductionShiftInfo instance created with this
       // object.
       getProductionShiftInfo().loadProductionShiftDataLocal(startTime, endTime );
   }

   public void loadProductionShiftData( DateTimeInterface startTime, DateTimeInterface endTime ) throws BasicBOBeanException
   {
       getProductionShiftInfo().loadProductionShiftData(startTime, endTime );
   }
   
   public Data getProductionShiftLocal(String site, DateTimeInterface dateTime)
   {
       return getProductionShiftInfo().getProductionShiftLocal(site, dateTime );
   }
   
   public Data getProductionShift(String site, DateTimeInterface dateTime )
   {
       return getProductionShiftInfo().getProductionShift(site, dateTime );
   }
    
  /**
   * Get the item, shop order and BOM of an SFC assembly from ODS_TEMP_SFC_ASSY
   */
  public  Data getSFCAssyDetails( BOHandle sfcBomBoHandle, BigDecimal assyId) throws BasicBOBeanException
  {
      Data sfcInfoData = null;
      // A null assembly id returns null; when no ODS_TEMP_SFC_ASSY row matches, an empty Data is
      // returned instead.
      if (assyId == null)
          return null;
      
      sfcInfoData = new Data();
      Data result = getSFCAssyDetailsST( sfcBomBoHandle, assyId );
  
      if (result != null && result.size() > 0)
      {
          sfcInfoData.put("ITEM_BO", result.getHandle("ITEM_BO"));
          sfcInfoData.put("SHOP_ORDER_BO", result.getHandle("SHOP_ORDER_BO"));
          sfcInfoData.put("BOM_BO", result.getHandle("BOM_BO"));
      }    	
      return sfcInfoData;
  }  
   
  private Data getSFCAssyDetailsST(BOHandle sfcBomBoHandle, BigDecimal assyId)  throws BasicBOBeanException
  {
        DynamicQuery sql = DynamicQueryFactory.newInstance();        
        // Reads the temp table on the WIP source, matched on the SFC BOM handle and assembly id.
        sql.append("SELECT ITEM_BO, SHOP_ORDER_BO, BOM_BO FROM ODS_TEMP_SFC_ASSY");
        sql.append(" WHERE SFC_BOM_BO = ").appendHandle( sfcBomBoHandle );
        sql.append(" AND ASSY_ID = ").appendBigDecimal( assyId );
        return wipBaseDataSource.executeQuery( sql, true, 0 );
  }

  public Data getSFCInfo(BOHandle sfcHandle)  throws BasicBOBeanException
  {
      Data sfcInfoData = new Data();
      if (sfcHash.containsKey(sfcHandle.toString()))
      {
          sfcInfoData = sfcHash.get(sfcHandle.toString());
      }
      else
      {
        // When the SFC is found, the item handle, shop order, customer and customer order are
        // returned; otherwise the result is an empty Data.
        Data result = getSFCInfoST( sfcHandle );

        if (result != null && result.size() > 0)
		{
            BOHandle itemBO = new BOHandle ( (String)result.get("ITEM_BO") );
            String shopOrder = (String)result.get("SHOP_ORDER");
            String customer = (String)result.get("CUSTOMER");
            String customerOrder = (String)result.get("CUSTOMER_ORDER");

            sfcInfoData = new Data();
            
            sfcInfoData.put("ITEM_BO", itemBO);
            sfcInfoData.put("SHOP_ORDER", shopOrder);
            sfcInfoData.put("CUSTOMER", customer);
            sfcInfoData.put("CUSTOMER_ORDER", customerOrder);
        }
    }
    return sfcInfoData;
}
        
private Data getSFCInfoST(BOHandle sfcHandle)  throws BasicBOBeanException
{
    DynamicQuery sql = DynamicQueryFactory.newInstance();
    sql.append("SELECT SFC.ITEM_BO, SHOP_ORDER.SHOP_ORDER, SHOP_ORDER.CUSTOMER, SHOP_ORDER.CUSTOMER_ORDER ");
    // Oracle uses a comma join with the vendor outer-join condition added after WHERE; other
    // vendors use LEFT JOIN, so an SFC without a shop order still returns its item.
    if (Utils.getDBVendor().equals("ORACLE"))
      sql.append(" FROM SFC, SHOP_ORDER ");   
    else
      sql.append(" FROM SFC LEFT JOIN SHOP_ORDER ON SFC.SHOP_ORDER_BO=SHOP_ORDER.HANDLE ");   
    sql.append("WHERE SFC.HANDLE = ").appendHandle(sfcHandle);
    
    if (Utils.getDBVendor().equals("ORACLE"))
    	sql.append(" AND ").append(_sqlFunctions.leftJoin("SFC.SHOP_ORDER_BO", "SHOP_ORDER.HANDLE"));
    
    return wipBaseDataSource.executeQuery( sql, true, 0 );           	    
}
  

public Data getOperationInfo(BOHandle operHandle)  throws BasicBOBeanException
{
	Data operInfoData = new Data();

	// A component 3 of "#" asks for the current revision: the handle is rebuilt as
	// "OperationBO:site,operation,revision" from the row marked as current, and kept unchanged if
	// none is found.
	if( operHandle.getComponent(3).equals("#") )
	{
		// If the current revision is specified in the handle, get the actual revision
		BOHandle newOperHandle = null;

		// Get the current revision
        Data result = getOperationRevisionST( operHandle );

		if (result != null && result.size() > 0)
		{
			String hstr = "OperationBO:" + operHandle.getComponent(1) + "," + operHandle.getComponent(2) + "," +
				(String)result.get("REVISION");
			newOperHandle = new BOHandle( hstr );
		}

		if( newOperHandle != null )
			operHandle = newOperHandle;
	}
	
  // The cache key is the resolved handle, and only found operations are cached, so an unknown
  // operation is queried again on each call.
  if (operHash.containsKey(operHandle.toString()))
  {
      operInfoData = operHash.get(operHandle.toString());
  }
  else
  {
        Data result = getOperationInfoST( operHandle );

        if (result != null && result.size() > 0)
		{
            operInfoData = new Data();
            
            operInfoData.put("TYPE", (String)result.get("TYPE"));
            operInfoData.put("RESOURCE_TYPE_BO", result.getHandle("RESOURCE_TYPE_BO"));


            operHash.put(operHandle.toString(), operInfoData);
        }
    }
    return operInfoData;
}

private Data getOperationRevisionST(BOHandle operHandle)  throws BasicBOBeanException
{
    DynamicQuery sql = DynamicQueryFactory.newInstance();
    sql.append("SELECT REVISION FROM OPERATION WHERE CURRENT_REVISION=").appendBoolean( true );
    sql.append(" and SITE = ").appendString( operHandle.getComponent(1) );
    sql.append(" and OPERATION = ").appendString( operHandle.getComponent(2) );
    return wipBaseDataSource.executeQuery( sql, true, 0 );                
}


private Data getOperationInfoST(BOHandle operHandle)  throws BasicBOBeanException
{
    DynamicQuery sql = DynamicQueryFactory.newInstance();
    sql.append("SELECT OPERATION.TYPE, OPERATION.RESOURCE_TYPE_BO ");
    sql.append(" FROM OPERATION ");                
    sql.append("WHERE OPERATION.HANDLE = ").appendHandle(operHandle);
    return wipBaseDataSource.executeQuery( sql, true, 0 );                
}

/**
 * Get info from the BOM_COMPONENT table
 * @param bomCompHandle - handle for the BOM_COMPONENT object
 * @return Data object containing values from BOM_COMPONENT for this object
 * @throws BasicBOBeanException -
 */
public Data getBOMComponentInfo(BOHandle bomCompHandle) throws BasicBOBeanException
{
  // Reads TEST_PART, QTY and SEQUENCE for a BOM component and reports them as TEST_PART, BOM_QTY,
  // SEQUENCE and REVISION; an unknown component gives an empty Data.
  Data bomCompInfoData = new Data();
  
  if (bomCompHash.containsKey(bomCompHandle.toString()))
  {
      bomCompInfoData = bomCompHash.get(bomCompHandle.toString());
  }
  else
  {
        Data result = getBOMComponentInfoST( bomCompHandle );
        if (result != null && result.size() > 0)
		{
            // Site, BOM item and BOM revision are taken from components 2, 8 and 9 of the
            // component handle.
            String bomSite = bomCompHandle.getComponent(2);
            String bomItem = bomCompHandle.getComponent(8);
            String bomRev = bomCompHandle.getComponent(9);
        
           // If the bom revision is not defined, get the item's current revision
        if( bomRev.equals("#") ) {
            // A "#" revision is replaced by the item's current revision when one exists; otherwise
            // "#" is returned as the revision.
            Data bomResult = getItemRevisionST( bomSite, bomItem );
            if( bomResult != null && bomResult.size() > 0 )
                bomRev = (String)bomResult.get("REVISION");
		}

            String testPart = (String)result.get("TEST_PART");
            BigDecimal qty = (BigDecimal)result.get("QTY");
            BigDecimal seq = (BigDecimal)result.get("SEQUENCE");

            bomCompInfoData = new Data();
            
            bomCompInfoData.put( "TEST_PART", testPart);
            bomCompInfoData.put( "BOM_QTY", qty);
            bomCompInfoData.put( "SEQUENCE", seq);
            bomCompInfoData.put( "REVISION", bomRev);
        }
    }
        
    return bomCompInfoData;    
}

/**
 * Get record from the BOM_COMPONENT table
 * @param bomCompHandle - BO HANDLE for the BOM_COMPONENT object
 * @return Data object containing the BOM_COMPONENT record
 * @throws BasicBOBeanException -
 */
private Data getBOMComponentInfoST( BOHandle bomCompHandle )  throws BasicBOBeanException
{
    DynamicQuery sql = DynamicQueryFactory.newInstance();
    sql.append("SELECT BOM_COMPONENT.TEST_PART, BOM_COMPONENT.QTY, BOM_COMPONENT.SEQUENCE ");
    sql.append(" FROM BOM_COMPONENT ");                
    sql.append("WHERE BOM_COMPONENT.HANDLE = ").appendHandle(bomCompHandle);
    return wipBaseDataSource.executeQuery( sql, true, 0 );                
}

private Data getItemRevisionST( String site, String item )  throws BasicBOBeanException
{
    DynamicQuery sql = DynamicQueryFactory.newInstance();
    // Matches on site, item and a CURRENT_REVISION column holding the string 'true'.
    sql.append("SELECT REVISION FROM ITEM ");
    sql.append("WHERE SITE = ").appendString( site );
    sql.append("AND ITEM = ").appendString( item );
    sql.append("AND CURRENT_REVISION = 'true'");
    return wipBaseDataSource.executeQuery( sql, true, 0 );                
}


/**
 * Get Router Type record from the Router table
 * @param site - Site Name
 * @param router -  Router Name
 * @param rev - Router Revision
 * @return Data object containing the Router Type record
 * @throws BasicBOBeanException -
 */
public Data getRouterInfo(String site, String router, String rev) throws BasicBOBeanException
{
    Data routerInfoData = new Data();
    // The cache key is "site,router,rev"; if any part is null, no query runs and an empty Data is
    // returned.
    String routerHandle = site + "," + router + "," + rev;
    if (site != null && router != null && rev != null)
    {
        if (routerHash.containsKey(routerHandle.toString()))
        {
            routerInfoData = routerHash.get(routerHandle.toString());
        }
        else
        {        	
            DynamicQuery sql = DynamicQueryFactory.newInstance();
            sql.append("SELECT ROUTER_TYPE ");
            sql.append(" FROM ROUTER ");                
            sql.append("WHERE SITE = ").appendString(site);
            sql.append(" AND ROUTER = ").appendString(router);
			sql.append(" AND REVISION = ").appendString(rev);

            Data result = wipBaseDataSource.executeQuery( sql, true, 0 );                
            // Only found routers are cached, so a missing router is queried again each time.
            if (result != null && result.size() > 0)
            {
                routerInfoData = new Data();
                
                routerInfoData.put("ROUTER_TYPE", (String)result.get("ROUTER_TYPE"));
                routerHash.put(routerHandle.toString(), routerInfoData);
            }
        }
    }
    
    return routerInfoData;
}

/**
 * Get status info specified by STATUS_BO (status_type, status)
 * @param statusHandle BO Handle of the status
 *  @return Data object containing the STATUS record
 * @throws BasicBOBeanException -
 */
public Data getStatusInfo(BOHandle statusHandle) throws BasicBOBeanException
{
	Data statusInfoData = new Data();
	
	if ( statusHash.containsKey (statusHandle.toString()) )
	{
		statusInfoData = statusHash.get(statusHandle.toString());
	}
	else 
	{
        Data result = null;
        DynamicQuery sql = DynamicQueryFactory.newInstance();
		
        sql.append("SELECT STATUS.STATUS, STATUS.STATUS_GROUP, STATUS.STATUS_DESCRIPTION ");
        sql.append(" FROM STATUS ");                
        sql.append("WHERE STATUS.HANDLE = ").appendHandle(statusHandle);

        result = wipBaseDataSource.executeQuery( sql, true, 0 );                
		
        // Status, group and description are cached by handle string; a status that is not found
        // yields an empty Data and is not cached.
        if ( !Utils.isEmpty(result) )
		{
			statusInfoData = new Data();
            
            statusInfoData.put("STATUS", result.get("STATUS"));
            statusInfoData.put("STATUS_GROUP", result.get("STATUS_GROUP"));
            statusInfoData.put("STATUS_DESCRIPTION", result.get("STATUS_DESCRIPTION"));
			statusHash.put(statusHandle.toString(), statusInfoData);
		}
	}
	
	return statusInfoData;
}

/**
 * Get status and status meaning info specified by STATUS_BO and meaning type
 * @param statusHandle BO Handle of the status
 * @param meaningType the status meaning type
 *  @return Data object containing the STATUS record
 */
public Data getStatusMeaningInfo(BOHandle statusHandle, String meaningType)
{
    Data statusInfoData = new Data();
    
    // The cache key combines the status handle and meaning type, so each pairing of a status with
    // a meaning type is cached separately.
    String meaningKey = statusHandle.toString() + "," + meaningType;
    if ( statusMeaningHash.containsKey (meaningKey) )
    {
        statusInfoData = statusMeaningHash.get(meaningKey);
    }
    else 
    {
        Data result = null;
        DynamicQuery sql = DynamicQueryFactory.newInstance();
        
        sql.append("SELECT STATUS.STATUS, STATUS.STATUS_GROUP, STATUS.STATUS_DESCRIPTION, STATUS_MEANING.STATUS_MEANING ");
        sql.append(" FROM STATUS, STATUS_MEANING ");                
        sql.append("WHERE STATUS.HANDLE = ").appendHandle(statusHandle);
        // The join to STATUS_MEANING means a status without a meaning of the given type returns an
        // empty Data.
        sql.append(" AND STATUS.HANDLE = STATUS_MEANING.STATUS_BO");
        sql.append(" AND STATUS_MEANING.STATUS_MEANING_TYPE = ").appendString(meaningType);
        
        result = wipBaseDataSource.executeQuery( sql, true, 0 );                
        
        if (result != null && result.size() > 0)
        {
            statusInfoData = new Data();
            
            statusInfoData.put("STATUS", (String)result.get("STATUS"));
            statusInfoData.put("STATUS_GROUP", (String)result.get("STATUS_GROUP"));
            statusInfoData.put("STATUS_DESCRIPTION", (String)result.get("STATUS_DESCRIPTION"));
            statusInfoData.put("STATUS_MEANING_TYPE", meaningType);
            statusInfoData.put("STATUS_MEANING", (String)result.get("STATUS_MEANING"));
            statusMeaningHash.put(meaningKey, statusInfoData);
        }
    }
    
    return statusInfoData;
}

	
	public Data getNCParentInfo(BOHandle ncDataBO, BOHandle parentNCDataBO)
	{
		Data ncInfoData = new Data();
		
		// Both handles must be present; otherwise an empty Data is returned without a query.
		if (ncDataBO != null && parentNCDataBO != null)
		{
			if (ncParentHash.containsKey(ncDataBO.toString()))
			{
				ncInfoData = ncParentHash.get(ncDataBO.toString());
			}
			else
			{
		        Data result = null;
		        DynamicQuery sql = DynamicQueryFactory.newInstance();
				
		        sql.append("SELECT NC_CODE,PARENT_NC_DATA_BO ");
		        sql.append(" FROM ODS_NC_DATA ");                
		        // The parent's row is read from ODS_NC_DATA on the ODS source; its NC_CODE becomes
		        // PARENT_NC_CODE.
		        sql.append("WHERE HANDLE = ").appendHandle(parentNCDataBO);

		        result = odsBaseDataSource.executeQuery( sql, true, 0 );                
				
		        if ( !Utils.isEmpty(result) )
				{
					ncInfoData = new Data();
		            
		            ncInfoData.put("PARENT_NC_CODE", (String)result.get("NC_CODE"));

		            // When the parent has its own parent, that record's NC_CODE is added as
		            // GRAND_PARENT_NC_CODE; one level further is not followed.
		            if (result.get("PARENT_NC_DATA_BO") != null)
		            {		            	
		            	sql.clear();
		            	sql.append("SELECT NC_CODE ");
				        sql.append(" FROM ODS_NC_DATA ");                
				        sql.append("WHERE HANDLE = ").appendString((String)result.get("PARENT_NC_DATA_BO"));
				        result = odsBaseDataSource.executeQuery( sql, true, 0 );
					    if ( !Utils.isEmpty(result) )
						{

							ncInfoData.put("GRAND_PARENT_NC_CODE", (String)result.get("NC_CODE"));
						}
		                
		            }
					// The result is cached under the child handle, so later calls for the same
					// child return it without queries.
					ncParentHash.put(ncDataBO.toString(), ncInfoData);
				}
			}
		}
		
		return ncInfoData;
	}

    public boolean getNCIncidentClosed( BOHandle ncDataBO )
    {
        // An incident counts as closed when no ODS_NC_DATA row with NC_STATE 'O' shares its
        // incident time, site and SFC. Site and SFC come from components 2 and 3 of the handle,
        // and the incident time is read first from the row for this handle.
        boolean incidentClosed = false;
        String site = ncDataBO.getComponent(2);
        String sfc = ncDataBO.getComponent(3);
		
        // Get the incident date time from ODS_NC_DATA table using the NC data handle
        DynamicQuery sb = DynamicQueryFactory.newInstance();					
        sb.append("SELECT INCIDENT_DATE_TIME FROM ODS_NC_DATA WHERE HANDLE = ");
        sb.appendHandle(ncDataBO);
        Data dateData = odsBaseDataSource.executeQuery( sb, true, 0 );
		
        DateTimeInterface incDateTime = dateData.getDateTime("INCIDENT_DATE_TIME");
		
        StringBuffer key = new StringBuffer (site);
		key.append(sfc).append(incDateTime);
        if (ncIncidentHash.containsKey(key))
        {			
        	incidentClosed = ncIncidentHash.get(key).booleanValue();
        }
        else
        {
			DynamicQuery sql = DynamicQueryFactory.newInstance();
			sql.append("SELECT HANDLE from ODS_NC_DATA WHERE");
			sql.append(" NC_STATE=").appendString("O");
			sql.append(" AND INCIDENT_DATE_TIME=").appendDateTime(incDateTime, false, true);
			sql.append(" AND SITE=").appendString(site);
			sql.append(" AND SFC=").appendString(sfc);
			Data result = odsBaseDataSource.executeQuery(sql, true, 0);           
			// A null or empty result means no open record remains, so the incident is reported
			// closed.
			if (result == null || result.size() <= 0)
        	{
	        	incidentClosed = true; 
	        }
        }
		ncIncidentHash.put(key, new Boolean(incidentClosed));
		return incidentClosed;
    }

    public Data getIncidentNCCode( BOHandle handle, DateTimeInterface incDateTime )
    {
        // Finds the NC codes of top-level records, those without a parent, for one SFC, site and
        // incident time on the ODS source.
        String sfc = handle.getComponent(3);
        String site = handle.getComponent(2);

        DynamicQuery sb = DynamicQueryFactory.newInstance();					
        sb.append("SELECT NC_CODE FROM ODS_NC_DATA WHERE SFC=");
        sb.appendString(sfc);
        sb.append(" AND SITE=").appendString(site);
        sb.append(" AND PARENT_NC_DATA_BO IS NULL");
        sb.append(" AND INCIDENT_DATE_TIME=");
        sb.appendDateTime(incDateTime, false, true);

        return odsBaseDataSource.executeQuery(sb, true, 0);
    }

    /**
     * Get the resource type for a resource
     * @param rsrcHandle
     * @param rtlHandle
     * @return Data object containing the resource type from the resource table or resource_type_resource table or resource_time_member table
     * @throws BasicBOBeanException -
     */
    public Data getResourceInfo(BOHandle rsrcHandle, BOHandle rtlHandle) throws BasicBOBeanException
    {
            // Returns the resource's primary work center and, when a resource time log is given,
            // its resource type. Results are cached per resource handle.
            Data rsrcInfoData = new Data();
            String operationResourceType = null;
            String resourceType = null;
            BigDecimal resourceTypeCount = null;
            BOHandle temp = null;

            if (rsrcHash.containsKey(rsrcHandle.toString()))
            {
                rsrcInfoData = rsrcHash.get(rsrcHandle.toString());
                resourceType = (String)rsrcInfoData.get("RESOURCE_TYPE");
                resourceTypeCount = rsrcInfoData.getBigDecimal("RESOURCE_TYPE_COUNT");
             }
            else
            {
                // Determine the work center
                BOHandle wcHandle = null;

                DynamicQuery sb = DynamicQueryFactory.newInstance();
                sb.append("select "); 
                sb.append("WORK_CENTER_BO ");
                sb.append("from ");
                sb.append("WORK_CENTER_MEMBER ");
                sb.append("where ");
                // The primary work center membership is tried first.
                sb.append("WORK_CENTER_MEMBER.PRIMARY_WORK_CENTER=").appendBoolean( true);
                sb.append(" AND WORK_CENTER_MEMBER.WORK_CENTER_OR_RESOURCE_GBO =").appendHandle( rsrcHandle );
            
                Data results = wipBaseDataSource.executeQuery( sb, true, 0 );

                if( results != null && results.get("WORK_CENTER_BO")!=null)
                {
                    wcHandle=results.getHandle("WORK_CENTER_BO");
                }
                else
                {
                     // Without a primary membership, any membership is used, ordered by work
                     // center handle so the same one is picked each time.
                     sb.clear();
                     sb.append("select "); 
                     sb.append("WORK_CENTER_BO ");
                     sb.append("from ");
                     sb.append("WORK_CENTER_MEMBER ");
                     sb.append("where ");
                     sb.append("WORK_CENTER_OR_RESOURCE_GBO=");
                     sb.appendHandle( rsrcHandle );
                     sb.append(" order by ").append("WORK_CENTER_MEMBER.WORK_CENTER_BO");

                     results = wipBaseDataSource.executeQuery( sb, true, 0 );
                     if( results != null && results.get("WORK_CENTER_BO")!=null)
                     {
                         wcHandle=results.getHandle("WORK_CENTER_BO");
                     }
            }
				
                // The work center name stored is component 2 of its handle.
                if (wcHandle != null)
                    rsrcInfoData.put("WORK_CENTER", wcHandle.getComponent(2));
            }

            // With no time log, the entry is cached only if it holds something.
            if (rtlHandle == null)
            {
                    if (rsrcInfoData.size() > 0)
                            rsrcHash.put(rsrcHandle.toString(), rsrcInfoData);
            }
            else
            {
                    // Try to determine the resource type for a multi-resource type resource
                    // First, see if the resource type was set on the transaction
                    if (rsrcInfoData.size() == 0 || resourceType == null)
                    {
                    		Data result = null;
                    		// The count of resource types is looked up once and stored as
                    		// RESOURCE_TYPE_COUNT. Exactly one type is taken directly; zero types
                    		// are stored as a count of 0.
                    		if (resourceTypeCount == null)
                    		{
                    		    // Get the number of resource types for the resource, if there are multiple resource_types for the
                    		    // resource, get the operations resource type
                                DynamicQuery sb = DynamicQueryFactory.newInstance();
                    		
                    		    sb.append("SELECT RESOURCE_TYPE_BO from RESOURCE_TYPE_RESOURCE");
                                sb.append(" where RESOURCE_BO = ").appendHandle(rsrcHandle);
                                
                                result = wipBaseDataSource.executeQuery( sb, true, 0 );
                    			if (!Utils.isEmpty(result))
                    			{
                    				resourceTypeCount = new BigDecimal(result.size());
                    				if (resourceTypeCount.intValue() == 1)
                    				{	
                    					temp = result.getHandle("RESOURCE_TYPE_BO");
                                        rsrcInfoData.put("RESOURCE_TYPE", temp.getComponent(2));
                    				}
                    			}
                    			else
                    				resourceTypeCount = new BigDecimal(0);
                    			
                                rsrcInfoData.put("RESOURCE_TYPE_COUNT", resourceTypeCount);
                    		}
                    		
                    		// With several types, the type comes from the operation recorded on
                    		// the time log's RESOURCE_TIME_MEMBER, read through getOperationInfo.
                    		if (resourceTypeCount.intValue() > 1)
                    		{
                    		    // Determine if the operation has a resource type specified
                            
                    		    result = new Data();
                    		    result.clear(); 
                                DynamicQuery sb = DynamicQueryFactory.newInstance();
                    		
                                sb.append("SELECT OPERATION_BO FROM RESOURCE_TIME_MEMBER");
                                sb.append(" WHERE RESOURCE_TIME_LOG_BO = ").appendHandle( rtlHandle );

                                result = wipBaseDataSource.executeQuery( sb, true, 0 );
                    			if (!Utils.isEmpty(result))
                    			{
                    				temp = result.getHandle("OPERATION_BO");
                    				result = new Data();
                    				result.clear();
                    				
                    				result = getOperationInfo(temp);
                    				if (!Utils.isEmpty(result))
                    				{
                    					temp = result.getHandle("RESOURCE_TYPE_BO");
                    					operationResourceType = temp.getComponent(2);
									}
								}
                                else Utils.traceMsg("Resource Type for resource " + rsrcHandle + " cannot be determined because no resource time member records were found", Utils.EXTRACT);
							}

                            // The entry is put in the cache before the operation's resource type
                            // is added; the cache holds the same Data object, so the cached entry
                            // receives that type as well.
                            if (rsrcInfoData.size() > 0)
                                rsrcHash.put(rsrcHandle.toString(), rsrcInfoData);

                            if (operationResourceType != null)
                                rsrcInfoData.put("RESOURCE_TYPE", operationResourceType);
					}
			}

     return rsrcInfoData;               
 }

	
	public void loadRsrcStateColumnMap()
	{
        // Builds the map from each global resource status, site '*' and group RESOURCE, to its ODS
        // column name.
        ResourceBundleGlobalizationServiceInterface bundleAdminService = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getAdminService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		DynamicQuery sql = DynamicQueryFactory.newInstance();				
		sql.append("SELECT STATUS.STATUS ");
		sql.append(" FROM STATUS ");                
		sql.append("WHERE STATUS.SITE = '*'" );
		sql.append(" AND STATUS.STATUS_GROUP = 'RESOURCE'");
		rsrcStateColumnMap = wipBaseDataSource.executeQuery( sql, true, 0 );
		// No global resource status: no status has a column of its own.
		if (rsrcStateColumnMap == null)
			rsrcStateColumnMap = new Data();

		if (rsrcStateColumnMap != null && rsrcStateColumnMap.size() > 0)
		{
			for (int i=0; i< rsrcStateColumnMap.size(); i++)
			{
				String status = (String)rsrcStateColumnMap.get("STATUS", i);
				String searchString = "resourceStatus." + status + ".ODS_COLUMN";
				// The column name is looked up in a resource bundle under
				// "resourceStatus.<status>.ODS_COLUMN", for example
				// resourceStatus.PRODUCTIVE.ODS_COLUMN for a status named PRODUCTIVE.
				String columnName = bundleAdminService.getString(searchString);
				rsrcStateColumnMap.put("ODS_COLUMN", columnName, i);
			}
        }
	}

	public WorkCenterHelper getWorkCenterHelper()
	{
	    return _workCenterHelper;
	}

	public Data getWorkCenterHierarchy(String wc)
	{
	    // Delegates to the shared WorkCenterHelper, which must have loaded the site's hierarchy
	    // through loadWorkCenterHierarchy.
	    Data res = _workCenterHelper.getWorkCenterHierarchy(wc);
	    return res;
	}

	public void loadWorkCenterHierarchy(String site) throws BasicBOBeanException
	{
	    _workCenterHelper.loadWorkCenterHierarchy(site);
	}

    public HashSet<String> getTableColumns(String tableName) throws EJBException
    {
        HashSet<String> columns = new HashSet<String>(); 
        try 
		{
            // Reads the ODS table's columns through the vendor SQL functions; an SQLException
            // becomes an EJBException.
            columns = _sqlFunctions.getTableColumns( odsBaseDataSource, tableName);
		} 
		catch (SQLException e) 
		{
            throw new EJBException(e);
		}
		return columns;
	}	

	public String convertToDBColumn(String col)
	{
		// Turns a custom field name into an ODS column name. Null or empty names give null, and
		// six listed names are kept upper-cased as they are.
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		if (col == null)
			return null;
        int length = col.length();
        if (col.length() == 0)
            return null;
        col = textService.toUpperCase(col);
        StringBuffer outSB = new StringBuffer();
		if ( col.equals("EXTERNAL_LOT") || col.equals("EXTERNAL_SERIAL") || col.equals("VENDOR") || col.equals("VENDOR_LOT") || col.equals("VENDOR_DATE_CODE") || col.equals("CENTRAL_STORAGE_LOCATION"))
			outSB.append(col);
		else {
			// We need to convert the other symbols other than 0-9 and A-Z to _ to conform with db standards for column names
            outSB.append("CUSTOM_");	// prefix marking custom columns
			// Other names get a CUSTOM_ prefix, and every character other than A-Z or 0-9 becomes
			// an underscore: "lot-no 2" becomes CUSTOM_LOT_NO_2.
			for (int j=0; j<length; j++) {
				char chr = col.charAt(j);		
				if ((chr >= 'A' && chr <= 'Z') || (chr >= 48 && chr <= 57))
					outSB.append(chr);
				else
					outSB.append('_');
			}
		}
		return outSB.toString();
	}

    public void addGlobalDBColumns(String table) throws SQLException
    {
        // Adds to the same-named global table every column the local ODS table has and the global
        // one lacks; the global source must exist.
        String globalTable = table;  
        HashSet<String> localCols =  _sqlFunctions.getTableColumns(odsBaseDataSource, table);
        HashSet<String> globalCols =  _sqlFunctions.getTableColumns(glbOdsBaseDataSource, globalTable);
        Iterator<String> it = localCols.iterator();
        while (it.hasNext())
        {
            String col = it.next();
            if (!globalCols.contains(col))
            {
                alterTable(glbOdsBaseDataSource, table, col );
                globalCols.add(col);
            }
        }
    }
	
    /**
     * Parse DataField for list of columns to add to the ODS main table
     * 
     * @param tempTable - table that contains the columns of interest
     * @param alterTable - table that will be altered to contain new columns
     * @throws SQLException 
     */
    public void addDBColumns(String tempTable, String alterTable) throws SQLException
    {
        // Reads the distinct DATA_FIELD values of a temp table, converts each with
        // convertToDBColumn and adds those the target table lacks. The set of known columns grows
        // as columns are added, so repeated names add one column only.
        DynamicQuery sql = DynamicQueryFactory.newInstance();

        sql.append("SELECT DISTINCT DATA_FIELD FROM ").append(tempTable);
        Data results = odsBaseDataSource.executeQuery( sql, true, 0 );
            
        HashSet<String> columns =  _sqlFunctions.getTableColumns(odsBaseDataSource, alterTable);

        for( int i=0; results!=null && i<results.size(); i++ )
        {
            String col = (String)results.get("DATA_FIELD", i );

            col = convertToDBColumn(col);
            if (col != null && !columns.contains(col))
            {
                alterTable(odsBaseDataSource, alterTable, col );
                columns.add(col);
            }
                    //end if column not found
        } 
            // end loop
    }
	
	/**
	 * Get the value of an odsOps system rule for the input site
	 * @param rule The name of the rule
	 * @param site The name of the site
	 * @throws BasicBOBeanException
	 * @return The value of the designated rule (null if its type is not recognized)
	 */
	public Object getSystemRule(String rule, String site) throws BasicBOBeanException
	{
		// Looks up a system rule for the site on the WIP source, falling back to the '*' setting.
		// It throws BasicBOBeanException 16007 naming the rule when neither exists.
		Object outValue = null;
		String value = null;
		String type = null;
        
        DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT SYSTEM_RULE.VALUE_OBJECT_TYPE, SYSTEM_RULE_SETTING.SYSTEM_RULE_SETTING ");
		sql.append("FROM SYSTEM_RULE, SYSTEM_RULE_SETTING ");
		sql.append("WHERE SYSTEM_RULE_SETTING.SITE=").appendString(site).append(" ");
		sql.append("AND SYSTEM_RULE.SYS_RULE=").appendString(rule).append(" ");
		sql.append("AND SYSTEM_RULE.HANDLE=SYSTEM_RULE_SETTING.SYSTEM_RULE_BO ");
        
        Data results = wipBaseDataSource.executeQuery( sql, true, 0 );

        if (!Utils.isEmpty(results))
		{
            value = (String)results.get("SYSTEM_RULE_SETTING");
            type = (String)results.get("VALUE_OBJECT_TYPE");
		}
		else
		{
			sql.clear();
			sql.append("SELECT SYSTEM_RULE.VALUE_OBJECT_TYPE, SYSTEM_RULE_SETTING.SYSTEM_RULE_SETTING ");
			sql.append("FROM SYSTEM_RULE, SYSTEM_RULE_SETTING ");
			sql.append("WHERE SYSTEM_RULE_SETTING.SITE='*' ");
			sql.append("AND SYSTEM_RULE.SYS_RULE=").appendString(rule).append(" ");
			sql.append("AND SYSTEM_RULE.HANDLE=SYSTEM_RULE_SETTING.SYSTEM_RULE_BO ");
            
            results = wipBaseDataSource.executeQuery( sql, true, 0 );
            if (Utils.isEmpty(results))
			{
				throw new BasicBOBeanException(16007,
                    new Data( "RULE", rule ));
			}
            value = (String)results.get("SYSTEM_RULE_SETTING");
            type = (String)results.get("VALUE_OBJECT_TYPE");
		}

		if (type != null && type.equals("B"))
			outValue = new Boolean(value);
		else if ( type != null && type.equals("N"))
			outValue = new Boolean(value);
		else if ( type != null && type.equals("I") )
			outValue = new BigDecimal(value);
		else if ( type != null && type.equals("S") )
			outValue = value;
        return outValue;
    }
	public AlarmHelperInterface getRemoteAlarmHelper()
	{
		try 
		{
			// Looks the alarm helper up on every call; a naming failure becomes an EJBException.
			return (AlarmHelperInterface)ServiceLocator.getRemoteEJB("AlarmHelper", "com.sap.me.alarm.AlarmHelper", JNDIUtils.getInitialContext() );
		} catch (NamingException ne) 
		{
			throw new EJBException(ne);
		}
	}	

    public ODSRemoteHelperInterface getRemoteODSHelper()
    {
        try 
        {
        	// The remote ODS helper is looked up once and kept for later calls.
        	if(odsHelperEJB==null)
        	{
        		odsHelperEJB = (ODSRemoteHelperInterface)ServiceLocator.getRemoteEJB("ODSRemoteHelper", "com.sap.me.ods.ODSRemoteHelper", JNDIUtils.getInitialContext() );
        	}
        } catch (NamingException ne) 
        {
            throw new EJBException(ne);
        }

		return odsHelperEJB;
	}
	
	/**
	 * Cache of custom field query results: each row pairs an OBJECT handle with its DATA result
	 * and is found by a linear findRow search.
	 */
	private Data customFieldCache = new Data();

    public Data getCustomFields(BOHandle handle)
    {
        if (handle == null)
            return null;
        else
		{
			int row = customFieldCache.findRow("OBJECT", handle);
            if (row < 0)
			{
                DynamicQuery sql = DynamicQueryFactory.newInstance();
				sql.append("SELECT ATTRIBUTE,VALUE FROM CUSTOM_FIELDS ");
                sql.append("WHERE HANDLE = ").appendHandle(handle);
                
                Data result = wipBaseDataSource.executeQuery( sql, true, 0 );
				// The result is stored at the next row even when it is empty, so a handle is
				// queried only once.
				row = customFieldCache.size();
				customFieldCache.put("OBJECT", handle, row);
            	customFieldCache.put("DATA", result, row);
			}
            return (Data)customFieldCache.get("DATA", row);
		}
	}

    protected void addCustomColumns(String tableName, Data customColumnData)
    {
        if (customColumnData == null)
            return;
        // Adds each FIELD_NAME of the custom column data that the ODS table lacks, as a
        // VARCHAR(1024) column through alterTable.
        HashSet existingColumns = getTableColumns(tableName);
        for (int custRow = 0; custRow < customColumnData.size(); custRow++)
		{
            String fieldName = (String)customColumnData.get("FIELD_NAME", custRow);
            if (!existingColumns.contains(fieldName))
			{
                alterTable(odsBaseDataSource, tableName, fieldName);
			}
        }
    }

    protected Data getCustomColumnsNeeded(String customFieldList, String tables) throws BasicBOBeanException, RemoteException
    {
        // Resolves a comma-separated custom field list against all custom field definitions. Each
        // resolved field becomes a row of TABLE_NAME, TABLE_AND_COLUMN and FIELD_NAME, with
        // duplicates dropped through TABLE_AND_COLUMN.
        Data d = new Data();
        Data allCustomFieldData = getRemoteODSHelper().dbReadAllCustomFieldData();
        Vector<String> tableList = Utils.tokenize(tables, ",");
        if (customFieldList != null)
        {
            Vector<String> colList = Utils.tokenize(customFieldList, ",");
            for (int i = 0; i < colList.size(); i++)
            {
                String s = colList.elementAt(i);
                if (s == null)
                    continue;
                else if (s.equals("*") || s.equals("*.*"))
                {
                    // "*" or "*.*" selects every field of each table named in the tables list.
                    for (int custRow = 0; custRow < allCustomFieldData.size(); custRow++)
                    {
                        String tableName = ((String) allCustomFieldData.get("TABLE_NAME", custRow));
                        if (tableList.indexOf(tableName) >= 0)
                        {
                            int row = d.size();
                            String fieldName = allCustomFieldData.getString("FIELD_NAME", null, custRow);
                            fieldName = Utils.checkForEmptyString(fieldName);
                            String tableAndColumn = tableName + "." + fieldName;
                            if( fieldName != null && d.findRow("TABLE_AND_COLUMN", tableAndColumn) < 0 )
                            {
                                d.put("TABLE_NAME", tableName, row);
                                d.put("TABLE_AND_COLUMN", tableAndColumn, row);
                                d.put("FIELD_NAME", fieldName, row);
                            }
                        }

                    }
                }
                else if (s.indexOf(".*") >= 0)
                {
                    // "T.*" selects every field of table T, whether or not T appears in the tables
                    // list.
                    int l = (s.indexOf(".*"));                   
					String tableName = s.substring(0, l).trim();
                    for (int custRow = 0; custRow < allCustomFieldData.size(); custRow++)
                    {
                        String tableName2 = (String) allCustomFieldData.get("TABLE_NAME", custRow);
                        if (tableName.equals(tableName2))
                        {
                            int row = d.size();
                            String fieldName = allCustomFieldData.getString("FIELD_NAME", null, custRow);
                            fieldName = Utils.checkForEmptyString(fieldName);
                            String tableAndColumn = tableName + "." + fieldName;
                            if( fieldName != null && d.findRow("TABLE_AND_COLUMN", tableAndColumn) < 0 )
                            {
                                d.put("TABLE_NAME", tableName, row);
                                d.put("TABLE_AND_COLUMN", tableAndColumn, row);
                                d.put("FIELD_NAME", fieldName, row);
                            }
                        }
                    }
                }
					else
					{
                        // "T.F" selects that one field if it is defined; an entry without a dot is
                        // ignored.
                        int l = (s.indexOf("."));                   
						if (l > 0)
                    	{
						
                            String tableName = s.substring(0, l).trim();
                            String fieldName = s.substring(l + 1).trim();
                            for (int custRow = 0; custRow < allCustomFieldData.size(); custRow++)
                            {
                                String tableName2 = (String) allCustomFieldData.get("TABLE_NAME", custRow);
                                String fieldName2 = (String) allCustomFieldData.get("FIELD_NAME", custRow);
                                if (tableName.equals(tableName2) && fieldName.equals(fieldName2))
                                {
                                    int row = d.size();
                                    String tableAndColumn = tableName + "." + fieldName;
                                    if( fieldName != null && d.findRow("TABLE_AND_COLUMN", tableAndColumn) < 0 )
                                    {
                                        d.put("TABLE_NAME", tableName, row);
                                        d.put("TABLE_AND_COLUMN", tableAndColumn, row);
                                        d.put("FIELD_NAME", fieldName, row);
                                    }
                                }
                            }
						}
					}
            }
        }
        return d;
    }

	public String getEjbHostName()
	{
		return ejbHostName;
	}

	public String getEjbHostPort()
	{
	    return ejbHostPort;
	} 


    /**
     * Registered by init as a shutdown hook; when the JVM exits it deletes the lock file if one
     * was set, and logs an exception instead of raising it.
     */
    private class sdThread extends Thread
    {
        public void run()
        {
            try 
            {
				if (lockFile != null)	
					lockFile.delete();					
			} 
            catch (Exception e) 
            {
				log.println(" CLEANING UP: Exception deleting lock file");
			}
        }
    }

	/**
	 * Adds a VARCHAR(1024) column through the vendor SQL functions, on a new connection that is
	 * committed and closed afterwards.
	 */
	protected void alterTable( ODSBaseDataSource dataSource, String tableName, String fieldName )
	{
		// If it fails we get SQLException (duplicate column exists)
		// ADD only allows for one column at a time
        StringBuffer sql = new StringBuffer();

        sql.append("ALTER TABLE ").append(tableName).append(" ADD ");
        sql.append(_sqlFunctions.addVarcharColumn(fieldName,1024));

        Connection con = null;
        Statement stmt = null;
		try
		{
            con = dataSource.getNewDBConnection();
            stmt = con.createStatement();		
            stmt.executeUpdate(sql.toString());
		}
		catch (SQLException se)	
		{
			// Any other SQL error is logged with the statement and stack trace and not raised, so
			// a caller continues after a failed column.
			if (se.getErrorCode() == 1430)
			{
				// ignore the duplicate column exists error
			}
			else
			{
				log("could not create custom column " +	tableName + "." + fieldName);
				log(sql.toString());
				se.printStackTrace(log);
			}
		}
		finally
		{
            // The statement is closed, the connection committed and then closed, in that order,
            // whether or not the ALTER succeeded.
            DatabaseUtils.closeStatement(stmt);
            DatabaseUtils.safeCommit(con);
            DatabaseUtils.closeConnection(con);
		}
		log("Created Custom Field = " + tableName + "." + fieldName);
    }


    /**
     * Parses a comma-separated name=value list from ODS.properties; a missing property raises
     * BasicBOBeanException 12001 with the name under NAME.
     */
    protected Properties getProperties( String propStr ) throws BasicBOBeanException
    {
       String userPropString = _odsProperties.getProperty( propStr );
       if( userPropString == null ) 
       {
           Data param = new Data( "NAME", propStr );
           throw new BasicBOBeanException( 12001, param );
       }

       Properties userProps = new Properties();
       loadProps( userProps, userPropString );
       return userProps;
    }
    
    public void safeClose()
    {
    	// Closes the global source first if present, then ODS, then WIP.
    	if (glbOdsBaseDataSource != null)
    		glbOdsBaseDataSource.safeClose();
    	odsBaseDataSource.safeClose();
    	wipBaseDataSource.safeClose();
    }

    public void commit() throws SQLException
    {
    	// Commits in the same order; if an earlier commit throws, the later sources are left
    	// uncommitted.
    	if (glbOdsBaseDataSource != null)
    		glbOdsBaseDataSource.commit();
    	odsBaseDataSource.commit();
    	wipBaseDataSource.commit();
    }

    public void safeRollback()
    {    	
    	// Rolls back global, ODS and WIP in turn.
    	if (glbOdsBaseDataSource != null)
    		glbOdsBaseDataSource.safeRollback();
    	odsBaseDataSource.safeRollback();
    	wipBaseDataSource.safeRollback();
    }

    public static Object mapType(Object value)
	{
		// Granularity values are written as their string form; any other value, null included, is
		// returned as it is.
		if (value instanceof Granularity) 
		{
			return value.toString();	
		}
		return value;
	}
}
