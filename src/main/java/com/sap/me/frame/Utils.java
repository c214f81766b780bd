package com.sap.me.frame;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.appconfig.ApplicationSettingGroupBOHandle;
import com.sap.me.appconfig.ApplicationSettingGroupBOInterface;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.jdbc.DatabaseUtils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.logging.AppServerLogger;
import com.sap.me.frame.logging.AppServerLoggerFactory;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.transitionutils.NextNumber;
import com.sap.me.frame.utils.StringUtils;
import com.sap.me.globalization.GlobalizationServiceConstants;
import com.zaltero.frame.configuration.ConfigurationRegistryInterface;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationRegistry;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocaleContext;
import com.zaltero.globalization.LocaleContextInterface;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.naming.NamingException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
  * General purpose utility routines - this class is made up mostly of static routines that are
  * used in various places.
  */
public class Utils {
  public static String _classRevision_ = "$Revision: #1 $";

  private Utils() {
  }

  // trace category flags
  public final static int ERRORTRACE = 1;
  public final static int WARNINGTRACE = 2;
  public final static int SQLTRACE = 3;
  public final static int SCRIPT = 4;
  public final static int EVENTS = 5;
  public final static int ENTRY_DATA = 6;
  public final static int RETURN_DATA = 7;
  public final static int GENERAL = 10;
  public final static int EXCEPTION = 90;
  public final static int ARCHIVE = 13;
  public final static int TIMING = 14;
  public final static int CONNECTION = 15;
  public final static int SAP = 16;
  public final static int XML = 18;
  public final static int DATAX = 19;
  public final static int JMS = 20;
  public final static int HTTP_MESSAGING = 21;
  public final static int EXTRACT = 22;
  public final static int LICENSING = 23;
  public final static int COLLABORATION = 24;
  public final static int COLLABORATION_VALIDATION = 25;
  public final static int START_COMPLETE_TIMING = 26;
  public final static int START_COMPLETE_SQL = 27;
  public final static int LABOR_CLOCK_INOUT = 28;
  public final static int LABOR_EXPORT = 29;
  public final static int SITE2SITE = 30;
  public final static int SITE2SITE_RECEIVE = 31;
  public final static int BUSINESS_EXCEPTION = 32;
  public final static int DEBUGGING = 99;
  /**
    * RICH_CLIENT_REQUESTS. Trace rich client requests.
    */
  public final static int RICH_CLIENT_REQUESTS = 33;
  /**
    * ACTIVITY_EXECUTION. Trace executing and skipping activities
    */
  public final static int ACTIVITY_EXECUTION = 34;

  // trace level used for finer logging
  public final static int FINER = 400;

  // trace level used for severe logging
  public final static int SEVERE = 1000;

  private static boolean applicationSettingServiceInitialized = false;
  private static Random randomNumber = null;

  public static final String EMPTY_STRING = "";

  public static final String JDBC_DATETIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
  public static final String JDBC_DATETIME_FORMAT_PATTERN_ORA = "YYYY-MM-DD HH24:MI:SS";

  private static volatile SimpleDateFormat JDBC_DATETIME_FORMAT = null;

  private static final String GMT_STRING = "GMT";
  private static final TimeZone GMT = TimeZone.getTimeZone(GMT_STRING);

  public static final String LOCALE_SPECIFIC_TEXT = "com.sap.me.resources." + "LocaleSpecificText";

  public static final String JDBC_TIMESTAMP_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

  private static volatile SimpleDateFormat JDBC_TIMESTAMP_FORMAT = null;

  public static final String DATE_COMPONENT_FORMAT = "yyyyMMdd";

  private static Date tmpEOT = null;
  static {
    try {
      tmpEOT = new SimpleDateFormat("MM/dd/yyyy").parse("12/31/2100");
    } catch (ParseException pe) {
      Utils.traceMsg(pe);
    }
  }

  /**
   * Parsed in the JVM default time zone at midnight, and null if the parse failed.
   */
  public static final Date END_OF_TIME = tmpEOT;

  private static String dbVendor = null;
  public static final String ORACLE = "ORACLE";
  public static final String SQLSERVER = "SQLSERVER";

  // Maximum number of parameters used in an Oracle 'in' clause.
  public static final int ORACLE_IN_CLAUSE_LIMIT = 999;

  // Maximum number of parameters used in a SQL Server 'in' clause.
  public static final int SQLSERVER_IN_CLAUSE_LIMIT = 2090;

  // Oracle supports only 1000 params in query.
  public static final int MAX_ORACLE_PARAMS_ALLOWED = 1000;

  // SQL Server row lock hint for the FROM clause of a select for update, e.g.
  // SELECT column_1, column_2 FROM table_1 WITH (UPDLOCK)
  public static final String SQLSERVER_UPDATE_LOCK = " WITH (UPDLOCK)";

  // SQL Server supports a maximum of 2100 params for a query.
  public static final int MAX_SQL_PARAMS_ALLOWED = 2100;

  private static Utils THIS = null;

  public static Utils getInstance() {
    if (THIS==null) THIS = new Utils();
    return THIS;
  }

  /**
   * Formats a number based on the locale specific number format rules of the
   * specified LocaleContextType object.
   * @param  contextType the LocaleContextType whose number format rules are
   *                     to be used to format the number.
   * @param  value       a number.
   * @return             the locale specific string representation of the number.
   */
  public String formatNumber(LocaleContextType contextType, Number value) {
    // contextType is checked before the service lookup and value after it. A null value and a
    // format failure both surface as NumberFormatException.
    String retVal = null;

    if (null == contextType) {
      throw new IllegalArgumentException();
    }

    NumberGlobalizationServiceInterface numberGlobalizationService =
      (NumberGlobalizationServiceInterface) GlobalizationService.getService(contextType,
                                                                           "com.zaltero.globalization.NumberGlobalizationService");

    // value can't be null
    if (null == value) {
      throw new NumberFormatException();
    }

    try {
      retVal = numberGlobalizationService.format(value);
    } catch (IllegalArgumentException e) {
      // rethrow as NumberFormatException
      throw new NumberFormatException(e.toString());
    }

    return retVal;
  }

 /**
   * @return BigDecimal Zero (0) representation with a scale of 1.
   */
  public BigDecimal bd0() {
      // 0.0 with scale 1. It equals zero under compareTo but not under equals against
      // BigDecimal.ZERO. A new instance is returned on each call.
      return BigDecimal.valueOf(0L, 1);
  }

  /**
   * @return Random
   */
  public static Random getRandomGenerator() {
    if (randomNumber == null)
      randomNumber = new Random();
    return randomNumber;
  }

  /**
    * Sets the indicated trace level TRUE (on) or FALSE (off) for tracing messages written with Utils.traceMsg()
    * @param level the trace category
    * @param enabled whether the category is traced
    */
  public static void setTraceEnabled(int level, boolean enabled) {
    // Stores ON or OFF as an application setting. The in-memory flag changes only when the write
    // throws, and while a setting lookup is in progress the call changes nothing.
    String settingKey = getSettingKey(level);
    String settingValue = enabled ? "ON" : "OFF";
    try {
      setApplicationSetting(settingKey, settingValue);
    } catch (Throwable ex) {
      UtilsTraceSettings.traceFlags[level] = enabled;
    }
  }

  @Deprecated
  public static void setTraceEnabled(int level, boolean enabled, Thread thread) {
    // the thread is ignored
    setTraceEnabled(level, enabled);
  }

  /**
   * A category is on only when its setting reads ON in any case. A missing setting, or a service
   * that is not yet configured, means off. UtilsTraceSettings.traceFlags, indexed by the level
   * itself, is read only when the lookup throws.
   */
  public static boolean isTraceEnabled(int level) {
    boolean settingVal = true;
    String settingKey = getSettingKey(level);
    try {
      settingVal = getSettingValueAsBoolean(settingKey, false);
    } catch (Throwable ex) {
      settingVal = UtilsTraceSettings.traceFlags[level];
    }
    return settingVal;

  }

  /**
   * Reads one setting from ApplicationSettingBO. It returns null without throwing while a lookup
   * is already in progress or while the service configuration is not yet loaded, and callers then
   * use their defaults. The UtilsTraceSettings fields are used only when this method throws, not
   * when it returns null.
   */
  private static String getSettingValue(String settingKey) {
    if (Utils.isAppSettingBypassFlagSet()) { // if applicationSettingBO service is already called then just skip it.
      return null;
    }

    // if the service has not been initialized then return directly, do not trigger anything here
    if (!isApplicationSettingServiceReady()) {
      return null;
    }

    String retVal = "";
    // The flag is set before the BO is looked up. Anything the BO does that reaches
    // getSettingValue or setApplicationSetting again sees the flag and returns at once instead of
    // recursing. The finally block clears the flag even when the BO throws.
    setAppSettingBypassFlag(); // set the flag so we don't come here again, this call was the result of the original call
    try {
      ApplicationSettingBOInterface applicationSettingBO =
        (ApplicationSettingBOInterface)ServiceLocator.getService("ApplicationSettingBO");
      try{
        retVal = applicationSettingBO.getApplicationSetting(settingKey);
      } catch (BasicBOBeanException ex) {
        throw new BusinessRuntimeException(ex);
      }
    } finally {
      Utils.clearAppSettingBypassFlag(); // remove the flag, so the next call from appsetting gets processed normally.
    }
    return retVal;
  }

  /**
   * Only ON in any case is true. Any other non-empty value is false, and null or empty gives
   * defaultValue.
   */
  private static boolean getSettingValueAsBoolean(String settingKey, boolean defaultValue) {
    String setting = getSettingValue(settingKey);
    if (isEmpty(setting)) {
      return defaultValue;
    } else if (setting.equalsIgnoreCase("ON")) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * An empty setting gives null, and a value that does not parse makes the parse throw to the
   * caller.
   */
  private static Long getSettingValueAsLong(String settingKey) {
    String setting = getSettingValue(settingKey);
    if (isEmpty(setting)) {
      return null;
    } else {
      NumberGlobalizationServiceInterface numberInvService =
        (NumberGlobalizationServiceInterface) com.zaltero.globalization.GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

      Long longValue = numberInvService.parseAsLong(setting);  // empty value check is done above
      return longValue;
    }
  }

  private static String getSettingKey(int level) {
    String settingKey = null;
    switch (level) {
      case ERRORTRACE:
        settingKey = "ERRORTRACE.tl_state";
        break;
      case WARNINGTRACE:
        settingKey = "WARNINGTRACE.tl_state";
        break;
      case SQLTRACE:
        settingKey = "SQLTRACE.tl_state";
        break;
      case SCRIPT:
        settingKey = "SCRIPT.tl_state";
        break;
      case EVENTS:
        settingKey = "EVENTS.tl_state";
        break;
      case ENTRY_DATA:
        settingKey = "ENTRY_DATA.tl_state";
        break;
      case RETURN_DATA:
        settingKey = "RETURN_DATA.tl_state";
        break;
      case GENERAL:
        settingKey = "GENERAL.tl_state";
        break;
      case EXCEPTION:
        settingKey = "EXCEPTION.tl_state";
        break;
      case ARCHIVE:
        settingKey = "ARCHIVE.tl_state";
        break;
      case TIMING:
        settingKey = "TIMING.tl_state";
        break;
      case CONNECTION:
        settingKey = "CONNECTION.tl_state";
        break;
      case SAP:
        settingKey = "SAP.tl_state";
        break;
      case XML:
        settingKey = "XML.tl_state";
        break;
      case DATAX:
        settingKey = "DATAX.tl_state";
        break;
      case JMS:
        settingKey = "JMS.tl_state";
        break;
      case HTTP_MESSAGING:
        settingKey = "HTTP_MESSAGING.tl_state";
        break;
      case EXTRACT:
        settingKey = "EXTRACT.tl_state";
        break;
      case LICENSING:
        settingKey = "LICENSING.tl_state";
        break;
      case COLLABORATION:
        settingKey = "COLLABORATION.tl_state";
        break;
      case COLLABORATION_VALIDATION:
        settingKey = "COLLABORATION_VALIDATION.tl_state";
        break;
      case START_COMPLETE_TIMING:
        settingKey = "START_COMPLETE_TIMING.tl_state";
        break;
      case START_COMPLETE_SQL:
        settingKey = "START_COMPLETE_SQL.tl_state";
        break;
      case LABOR_CLOCK_INOUT:
        settingKey = "LABOR_CLOCK_INOUT.tl_state";
        break;
      case LABOR_EXPORT:
        settingKey = "LABOR_EXPORT.tl_state";
        break;
      case SITE2SITE:
        settingKey = "SITE2SITE.tl_state";
        break;
      case SITE2SITE_RECEIVE:
        settingKey = "SITE2SITE_RECEIVE.tl_state";
        break;
      case BUSINESS_EXCEPTION:
        settingKey = "BUSINESS_EXCEPTION.tl_state";
        break;
      case DEBUGGING:
        settingKey = "DEBUGGING.tl_state";
        break;
      case RICH_CLIENT_REQUESTS:
        settingKey = "RICH_CLIENT_REQUESTS.tl_state";
        break;
      case ACTIVITY_EXECUTION:
        settingKey = "ACTIVITY_EXECUTION.tl_state";
        break;
      case FINER:
        settingKey = "FINER.tl_state";
        break;
      case SEVERE:
        settingKey = "SEVER.tl_state";
        break;
      default:
        // An unknown level such as 42 gets 42.tl_state.
        settingKey = level + ".tl_state"; // give a temporary key that would not exist anywhere else
    }

    return settingKey;
  }

  /**
   * SQL_TIME_THRESHOLD maps to SQL_TIME_THRESHOLD.tl_value, and a null or blank name gives null.
   */
  private static String getSettingKey(String paramName) {
    if (paramName == null || paramName.trim().length() == 0) {
      return null;
    } else {
      StringBuilder sb = new StringBuilder(paramName);
      sb.append(".tl_value");

      return sb.toString();
    }
  }

  /**
   * Looks at the configuration registry rather than ServiceLocator, so checking readiness does not
   * create the service. Once true, the result is kept for the life of the class and never checked
   * again.
   */
  private static boolean isApplicationSettingServiceReady() {
    if (applicationSettingServiceInitialized) {
      return true;
    }
    /* check whether the service configuration has been loaded,
     * without triggering the service itself
     */
    ConfigurationRegistryInterface
      registry = ServiceConfigurationRegistry.instance();
    ServiceConfiguration
      serviceConfig = registry.getServiceConfiguration("ApplicationSettingBO");
    if (serviceConfig != null &&
        serviceConfig.getInterfaceName() != null &&
        serviceConfig.getSourceDocument() != null) { // class has been set

        applicationSettingServiceInitialized = true; // mark it, so we don't have to come here again
    }
  return applicationSettingServiceInitialized;
  }

  private static String getUseAppServerLogFileSettingKey() {
    return "LOG_TOP_APP_SERVER.tl_state";
  }

  private static String getPrintFullDataSettingKey() {
    return "PRINT_FULL_DATA.tl_state";
  }

  public static void debugMsg(String s) {
    traceMsg(s, DEBUGGING);
  }

  public static void traceMsg(String s) {
    traceMsg(s, GENERAL);
  }

  /**
   * Defaults to true when the setting is missing. The in-memory flag is read only when the lookup
   * throws.
   */
  public static boolean isUseAppServerLogFile() {
    boolean flag = true;
    try {
      flag =  getSettingValueAsBoolean(getUseAppServerLogFileSettingKey(), true);
    } catch (Throwable ex) {
      flag = UtilsTraceSettings.useAppServerLogFile;
    }
    return flag;
  }

  public static boolean isBlank(String str) {
    int strLen;
    if (str == null || (strLen = str.length()) == 0) {
      return true;
    }
    for (int i = 0; i < strLen; i++) {
      if (!Character.isWhitespace(str.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Only null and "" count as empty; "  " does not, unlike with isBlank.
   */
  public static boolean isEmpty(String string) {
    return(null == string || EMPTY_STRING.equals(string));
  }

  public static boolean isEmpty(Data data) {
    return(null == data || data.size() == 0);
  }

  public static boolean isEmpty(Collection collection) {
    return(null == collection || collection.size() == 0);
  }

  /**
   * A handle whose value is null or "" counts as empty.
   */
  public static boolean isEmpty(BOHandle handle) {
    return(null == handle || Utils.isEmpty(handle.getValue()));
  }

  public static boolean isEmptyDateTime(DateTimeInterface date) {
    return(null == date || date.isEmptyDate());
  }

  public static void setUseAppServerLogFile(boolean useAppServerLogFile) {
    String settingKey = getUseAppServerLogFileSettingKey();
    String settingValue = useAppServerLogFile ? "ON" : "OFF";
    try {
      setApplicationSetting(settingKey, settingValue);
    } catch (Throwable ex) {
      UtilsTraceSettings.useAppServerLogFile = useAppServerLogFile;
    }
  }

  public static String getAppServerName() {
    return getSystemSetting("application.server");
  }

  private static AppServerLogger appServerLogger = null;
  private static boolean appServerLoggerFailed = false;
  /**
   * Writes regardless of the trace category flags, so errorMsg and traceMsg(Throwable) always
   * reach the log. The logger is created on first use. If creation fails it is never retried, the
   * app-server log option is switched off so traceMsg falls back to System.out, and messages
   * passed here are dropped.
   */
  public static void logAppServerMsg(String msg, int level) {

    if (appServerLogger==null && ! appServerLoggerFailed) {
        try {
          String appServerName = getAppServerName();
          appServerLogger = AppServerLoggerFactory.getLogger(appServerName, "VM");
        } catch (Exception oops) {
          appServerLoggerFailed=true;
          setUseAppServerLogFile(false);
          oops.printStackTrace();
        }
    }
    if (appServerLogger!=null) {
        // ERRORTRACE and EXCEPTION log as error, WARNINGTRACE as warning and DEBUGGING as debug.
        // Every other level, SEVERE included, logs as info.
        if (level == ERRORTRACE || level == EXCEPTION) {
            appServerLogger. error(msg);
        } else if (level == WARNINGTRACE) {
            appServerLogger.warning(msg);
        } else if (level ==DEBUGGING) {
            appServerLogger. debug(msg);
        } else {
            appServerLogger.  info(msg);
        }
    }
  }

  public static void logAppServerMsg(Throwable msg, int level) {

    if (appServerLogger==null && ! appServerLoggerFailed) {
        try {
          String appServerName = getAppServerName();
          appServerLogger = AppServerLoggerFactory.getLogger(appServerName, "VM");
        } catch (Exception oops) {
          appServerLoggerFailed=true;
          setUseAppServerLogFile(false);
          oops.printStackTrace();
        }
    }
    if (appServerLogger!=null) {
        if (level == ERRORTRACE || level == EXCEPTION) {
            appServerLogger. error("", msg);
        } else if (level == WARNINGTRACE) {
            appServerLogger.warning("", msg);
        } else if (level ==DEBUGGING) {
            appServerLogger. debug("", msg);
        } else {
            appServerLogger.  info("", msg);
        }
    }
  }

  /**
   * The category flag is checked first. Output then goes to the app-server log or, when that
   * option is off, to System.out.
   */
  public static void traceMsg(String s, int level) {
    if (!isTraceEnabled(level))
      return;
    if (isUseAppServerLogFile()) {
        logAppServerMsg(s, level);
    } else {
        System.out.println(s);
    }
  }

  /**
    * traceEntryData
    *
    * Trace the parameter Data for an entry point e.g., a remote method.
    */
  public static void traceEntryData(Data d) {
    if (isTraceEnabled(ENTRY_DATA)){
      traceMsg("**************ENTRY TRACE DATA " + getCaller(), ENTRY_DATA);
      if (d != null)
        traceMsg(d.toString(), ENTRY_DATA);
      else
        traceMsg("null", ENTRY_DATA);
      traceMsg("**************END ENTRY TRACE DATA ", ENTRY_DATA);
    }
  }

  /**
    * tracePreparedSQLStatement
    *
    * Trace the SQL statement a prepared SQL statement using the specified prepared
    * statement parameter Data.
    *
    * For example: with prepared SQL statement
    *                SELECT * FROM foreman WHERE site = ?
    * and a Data containing PARAM{0}='ATL', Uses SQLTRACE (3).
    */
  public static void tracePreparedSQLStatement(String   sql,
                                               Data     paramValues,
                                               long     elapsedTimed) {
    if (isTraceEnabled(SQLTRACE)) {
      StringBuffer sb = new StringBuffer();

      sb.append(elapsedTimed).append(" ");

      if (paramValues == null || paramValues.size() == 0) {
        // no params. Just output the SQL
        sb.append(sql);
      } else {
        int lastLoc = 0;
        int paramIndex = 0;
        // Each '?' takes the next PARAM row in order, Strings in single quotes and other values by
        // toString. A '?' inside a quoted literal also takes a parameter. Example: 12 ms, "SELECT
        // * FROM foreman WHERE site = ?" and PARAM{0}='ATL' give "12 SELECT * FROM foreman WHERE
        // site = 'ATL'".
        for (int loc = sql.indexOf('?', 0); loc >= 0; loc = sql.indexOf('?', lastLoc)) {
          if (loc > lastLoc) {
            sb.append(sql.substring(lastLoc, loc));
          }
          Object value = paramValues.get("PARAM", paramIndex++);

          if (value instanceof String) {
            sb.append("'").append(value).append("'");
          } else {
            sb.append(value);
          }

          lastLoc = loc + 1;
        }

        sb.append(sql.substring(lastLoc));
      }

      Utils.traceMsg(sb.toString(), SQLTRACE);
    }
  }

  /**
   * traceSQLSelect
   *
   * Trace the SQL request and results for data queries that return a result set
   */
  public static void traceSQLSelect (Object query, Data result, long elapsedTime) {

    // Traces only when both the elapsed time and the row count reach their thresholds, and an
    // unset threshold counts as reached. Example: with SQL_TIME_THRESHOLD 500 and no size
    // threshold, 720 ms and 3 rows give "[720]{3} " followed by the query. A null result counts as
    // 0 rows.
    if (Utils.isTraceEnabled(SQLTRACE)) {
      boolean traceTime = false;
      boolean traceRowCount = false;
      Long sqlTimeThreshold = getGlobalParamAsLong("SQL_TIME_THRESHOLD");
      StringBuffer traceMsg = new StringBuffer();

      if (sqlTimeThreshold != null) {
        if (elapsedTime >= sqlTimeThreshold.longValue()) {
          traceMsg.append("[").append(elapsedTime).append("]");
          traceTime = true;
        }
      } else {
        traceMsg.append("[").append(elapsedTime).append("]");
        traceTime = true;
      }

      int resSize = 0;
      if (result != null)
        resSize = result.size();

      Long sqlResultThreshold = getGlobalParamAsLong("SQL_SIZE_THRESHOLD");
      if (sqlResultThreshold != null) {
        if (resSize >= sqlResultThreshold.longValue()) {
          traceMsg.append("{").append(resSize).append("}");
          traceRowCount = true;
        }
      } else {
        traceMsg.append("{").append(resSize).append("}");
        traceRowCount = true;
      }

      // trace only when both thresholds are reached
      if (traceTime) {
        if (traceRowCount)
        {
          traceMsg.append(" ").append(query.toString());
          traceMsg(traceMsg.toString(), SQLTRACE);
        }
      }
    }
  }



  /**
    * Trace 'BusinessException' and appropriate data.  BE SURE TO PASS
    * 'true' value if you are explicitly rolling back the transaction
    * after having caught a 'BasicBOBeanException'.
    */
  public static void traceBusinessException(BasicBOBeanException e, boolean txnRollback) {
    if (isTraceEnabled(BUSINESS_EXCEPTION)){

      if (txnRollback) {
        Utils.traceMsg("Explicitly rolling back transaction.", BUSINESS_EXCEPTION);
      }

      Utils.traceMsg("$$$ BEGIN STACK TRACE $$$", BUSINESS_EXCEPTION);
      Utils.traceMsg(Utils.getStackTrace(e), BUSINESS_EXCEPTION);
      Utils.traceMsg("$$$ END STACK TRACE $$$", BUSINESS_EXCEPTION);

      String details = e.getDetails();
      if (details != null) {
        Utils.traceMsg("Error details: " + details, BUSINESS_EXCEPTION);
      }

      Data d = e.getData();
      if (d != null) {
        Utils.traceMsg("'Data' values associated with the error:\n" + d.toString(), BUSINESS_EXCEPTION);
      }
    }
  }

  /**
    * traceReturnData
    *
    * Trace the return Data for a method call.
    */
  public static void traceReturnData(Data d) {
    if (isTraceEnabled(RETURN_DATA)){
      traceMsg("**************RETURN TRACE DATA " + getCaller(), RETURN_DATA);
      if (d != null)
        traceMsg(d.toString(), RETURN_DATA);
      else
        traceMsg("null", RETURN_DATA);
      traceMsg("**************END RETURN TRACE DATA ", RETURN_DATA);
    }
  }

  /**
   * Line 0 of the trace is the exception line, 1 is getStackTrace, 2 is getCaller and 3 is the
   * trace method, so line 4 is that method's caller. This holds only when getCaller is called
   * directly from traceEntryData or traceReturnData. A trace of five lines or fewer is returned
   * whole.
   */
  private static String getCaller() {
    String s = getStackTrace();
    Vector v = Utils.tokenize(s,"\n");

    if (v.size()>5) {
      s = (String) v.elementAt(4);
      s = s.trim();
      return s;
    }

    return s;
  }
  public static void traceMsg(Throwable e) {
    logAppServerMsg(e, DEBUGGING);
  }

  public static void traceMsg(Throwable e, int level) {
    logAppServerMsg(e, level);
  }

  public static void errorMsg(String s) {
    errorMsg(s, ERRORTRACE);
  }

  public static void errorMsg(String s, int level) {
    logAppServerMsg(s, level);
  }

  public static void errorMsg(Throwable e) {
    logAppServerMsg(e, ERRORTRACE);
  }

  public static void errorMsg(String d, Throwable e) {
    errorMsg(d);
    errorMsg(e);
  }

  /**
   * The message goes through the GENERAL category, so it is not written when GENERAL is off. The
   * JVM then ends with status 1.
   */
  public static void fatalError(String m) {
    traceMsg(m);
    System.exit(1);
  }

  public static void fatalError(Exception e) {
      traceMsg(e);
      System.exit(1);
  }

  public static String getStackTrace() {
    Exception e = new Exception();
    e.fillInStackTrace();
    return getStackTrace(e);
  }

  /**
   * Closing the PrintWriter flushes it into the buffer before it is read. The bytes are decoded
   * with the platform default charset.
   */
  public static String getStackTrace(Throwable e) {
    ByteArrayOutputStream s = new ByteArrayOutputStream();
    PrintWriter p = new PrintWriter(s);
    e.printStackTrace(p);
    p.close();
    return s.toString();
  }

  // collects the lines printed through println(char[]) and println(Object)
  class StackGrabber extends PrintWriter {
    private StringBuffer b;

    /**
     * Print methods other than the two overridden ones go straight to System.err.
     */
    public StackGrabber() {
      super(System.err);
      b = new StringBuffer(256);
    }

    @Override
    public void println(char[] c) {
      b.append(c);
      b.append('\n');
    }

    @Override
    public void println(Object o) {
      b.append(o.toString());
      b.append('\n');
    }

    public String getStackTrace() {
      return b.toString();
    }
  }

  private static HashMap globalParameters = null;

  /**
   * Without a SQL_SIZE_THRESHOLD setting the default is 0 while SQLTRACE is on and 2500 otherwise.
   * intValue truncates the long.
   */
  public static int getSqlSizeThreshold() {
    Long result = getGlobalParamAsLong("SQL_SIZE_THRESHOLD");
    if (result == null) {
      if (isTraceEnabled(SQLTRACE))
        result = new Long(0);
      else
        result = new Long(2500);
    }
    return result.intValue();
  }

  public static int getSqlTimeThreshold() {
    Long result = getGlobalParamAsLong("SQL_TIME_THRESHOLD");
    if (result == null)
      result = new Long(0);
    return result.intValue();
  }

  /**
   * Runs of delimiters produce no empty tokens: "a\n\nb" gives [a, b].
   */
  public static Vector tokenize(String input, String delimiters) {
    Vector v = new Vector();
    java.util.StringTokenizer t = new java.util.StringTokenizer(input, delimiters);

    while (t.hasMoreTokens()) {
      v.addElement(t.nextToken());
    }
    return v;
  }
  /**
   * Prepends the whole padChar until the length reaches l, so leftPad("7", "0", 3) gives 007,
   * while leftPad("7", "ab", 4) overshoots to abab7. An empty padChar never ends the loop when s
   * is shorter than l.
   */
  public static String leftPad(String s, String padChar, int l) {
    while (s.length()<l) s = padChar + s;
    return s;
  }
  /**
   * An interrupt ends the sleep early and is only logged as a warning. The thread's interrupted
   * status is not set again.
   */
  public static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (java.lang.InterruptedException e) {
      Utils.logAppServerMsg(e.getMessage(), WARNINGTRACE);
    }
  }

  protected static String replaceParameterAll(Data data, int row, boolean recursive, HashSet set) {
    return replaceParameterAll(data, row, LocaleContextType.INVARIANT, recursive, set);
  }

  /**
   * Show the names and values of all data items at a certain data row.
   *
   * @param data       the data object
   * @param row        the data row
   * @param contextType the locale context
   *
   * @return           String that contains names and values of all items in the data
   */
  protected static String replaceParameterAll(Data data, int row, LocaleContextType contextType, boolean recursive, HashSet set) {
    // Renders one row as name='value' pairs separated by "; ", for example SITE='ATL'; NOTE=NULL.
    // Nested Data prints as DATA unless recursive is set, in which case each of its rows is listed
    // as {i: ...} inside { }. The visited set stops a Data that is reached again further down from
    // being expanded twice. Null data or a row out of range gives an empty string.
    String retVal = "";

    // the data object must be valid
    if (null == data || row < 0 || data.size() <= row) {
      return retVal;
    }

    // initialize visited data set
    if (recursive && null == set) {
      set = new HashSet();
    }

    // add this data
    if (recursive) {
      set.add(data);
    }

    // get the "all" data
    StringBuffer tmpRetVal = new StringBuffer();
    Enumeration enumeration = data.getElementNames(row);

    boolean hasPrevious = false;

    while (enumeration.hasMoreElements()) {
      if (hasPrevious) {
        tmpRetVal.append("; ");
      }

      String att = (String) enumeration.nextElement();
      Object val = data.get(att, row);

      // the attribute name
      tmpRetVal.append(att);
      tmpRetVal.append("=");

      if (null == val) {
        // the attribute value
        tmpRetVal.append("NULL");
      } else if (val instanceof Data) {
        // nested data
        if (recursive && !set.contains(val)) {
          set.add(val);

          Data subData = (Data) val;
          int n = subData.size();

          tmpRetVal.append("{ ");

          for (int i=0; i<n; i++) {
            tmpRetVal.append("{" + i + ": ");
            // This overload fixes the INVARIANT context, so dates inside nested Data ignore
            // contextType.
            tmpRetVal.append(replaceParameterAll(subData, i, true, set));
            tmpRetVal.append("}");
          }

          tmpRetVal.append(" }");
        } else {
          tmpRetVal.append("DATA");
        }
      } else {
        tmpRetVal.append("'");

        if (val instanceof DateTimeInterface) {
          // "all" default format is "MEDIUM"
          DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
            GlobalizationService.getService(contextType, "com.zaltero.globalization.DateGlobalizationService");

          tmpRetVal.append(dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM,
            (DateTimeInterface) val));
        } else {
          tmpRetVal.append(val.toString());
        }

        tmpRetVal.append("'");
      }

      hasPrevious = true;
    }

    retVal = tmpRetVal.toString();
    return retVal;
  }

//****************************************************************************************************************

  /**
    * Searches through for all occurrences of %PARAM% and replaces them with the
    * contents of 'data' item at row 0 where the data element name is 'PARAM'.
    *
    * The following special exceptions exist:
    *   %% will be replaced by a single '%'
    *   %.ALL.% will be replaced by name/value pairs from the first
    *    row in the Data object with single quotes around values
    *   %.ALLALL.% is like %.ALL.% but also lists nested Data objects
    *   %PARAM[z].Y% will return the value of the field "Y" in
    *    row z of an embedded Data object called PARAM.
    *   %PARAM.(x)% will return the value of the xth component
    *    in the BOHandle PARAM
    *   %PARAM.[f]% will return the date and time value of PARAM formatted
    *     using the format f
    *
    * The following is a list of data types handled by this routine:
    * <OL>
    * <LI> Data - inserted using conversion toString
    * <LI> DateTimeInterface - inserted using the format yyyy-MM-dd HH_mm_ss
    * <LI> BigDecimal - inserted using the user's number format
    * <LI> other values - inserted using conversion toString
    * </OL>
    *
    * @param data where to retrieve the data elements
    * @param s the string to modify and return
    */
  public static String replaceParameters(Data data, String s)
                                  throws UnsupportedOperationException {

     return replaceParameters(data, s, LocaleContextType.INVARIANT, null);
  }

  public static String replaceParameters(Data data, String s, LocaleContextType contextType)
                                  throws UnsupportedOperationException {

     return replaceParameters(data, s, contextType, null);
  }

  public static String replaceParameters(Data data, String s, Map map)
                                  throws UnsupportedOperationException {
     return replaceParameters(data, s, LocaleContextType.INVARIANT, map);
  }

  /**
    * Replaces all instances of '%ParamName%' with the corresponding values
    * from the populated Data object 'data'.  Any parameters that are in '%'
    * but NOT found in 'data' will NOT be replaced nor will they be removed.
    *
    * @param data A Data populated with values
    * @param s the string with '%'enclosed parameters to replace with 'data' values
    * @param contextType the locale context used for date formatting
    * @param map if not null, receives each replaced parameter and its value
    *
    * @return The supplied string parameter with values replaced
    */
  public static String replaceParameters(Data data, String s, LocaleContextType contextType, Map map)
                                  throws UnsupportedOperationException {

    // get invariant NumberService
    NumberGlobalizationServiceInterface numberInvService = (NumberGlobalizationServiceInterface)com.zaltero.globalization.GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

    NumberGlobalizationServiceInterface userNumberService = (NumberGlobalizationServiceInterface)com.zaltero.globalization.GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");

    // Begin method: process the string

    if(s == null || data == null)
      return s;

    String retVal = "";
    int loc = -1;
    int lastLoc = 0;
    int end = 0;
    boolean done = false;
    // Scans pairs of '%' signs. The text between each pair is the name: an empty name gives a
    // literal '%', .ALL. and .ALLALL. give row 0 of data, and any other name is resolved below.
    // Example: with SITE='ATL', "Site %SITE% at 100%%" becomes "Site ATL at 100%", while an
    // unknown %OTHER% is copied unchanged.
    while (!done) {
      loc = s.indexOf('%', loc);
      if (loc < 0) {
        retVal += s.substring(lastLoc);
        done = true;
      } else {
        retVal += s.substring(lastLoc, loc);
        end = s.indexOf('%', loc+1);
        // An odd number of '%' signs fails the whole call. The message is built with
        // replaceParameters and embeds the whole input string.
        if (end < 0) {
          Data dataErr = new Data("PARAM", s);
          throw new UnsupportedOperationException(replaceParameters(dataErr, "Mismatched Percent Signs in %PARAM%"));
        }
        String name = s.substring(loc+1, end);
        if (name != null && name.equals("")) {
          retVal += "%";
          loc = end+1;
        } else if (name != null && name.equals(".ALL.")) {
          loc = end +1;
          retVal += replaceParameterAll(data, 0, contextType, false, null);
        } else if (name != null && name.equals(".ALLALL.")) {
          loc = end +1;
          retVal += replaceParameterAll(data, 0, contextType, true, null);
        } else {
          String val = null;
          int dot = name.lastIndexOf('.');
          int openBracket = name.lastIndexOf('[');
          int closeBracket = name.lastIndexOf(']');
          if (openBracket < dot && dot < closeBracket) {
            dot = name.lastIndexOf('.', openBracket);
          }
        // Row form NAME[row].FIELD. For example, %OPS[2].QTY% reads QTY from row 2 of the Data
        // stored under OPS. The brackets must come before the last dot, so %D.[yyyy]% falls
        // through to the date form below. A row that does not parse is traced and row 0 is used,
        // and a row past the end leaves the parameter unreplaced.
        if (0 < openBracket && openBracket < closeBracket && closeBracket < dot) {
            String rowStr = name.substring(openBracket+1, closeBracket);
            int row = 0;
            try {
              row = numberInvService.parseAsInteger(rowStr);
            } catch (NumberFormatException e) {
              traceMsg("[Utils.java:803] number format exception, ignored" + e, GENERAL);
            }
            String subName = name.substring(dot+1);
            String dataName = name.substring(0, openBracket);
            Object obj = data.get(dataName, 0);
            if (obj instanceof Data) {
              Data subData = (Data) obj;
              if (row < subData.size())
                val = subData.getString(subName, "", row);
            }
          } else if (dot > 0) {
            // found '.' in attributeName, get component or get param by name
            String refName = name.substring(0,dot);
            String compName = name.substring(dot+1);
            // Handle form NAME.(n): %ITEM.(1)% gives component 1 of the BOHandle ITEM. A null
            // component becomes an empty string rather than being left in place.
            if (compName.startsWith("(")) {
              // found '(' after '.' in attributename; assume refName = BOHandleName
              Object o = data.getHandle(refName, 0);
              if (o instanceof BOHandle) {
                // paren contains component index
                int pStart = compName.indexOf('(');
                int pEnd = compName.indexOf(')');
                // if indices are valid
                if (pEnd >= 0 && pStart >= 0) {
                  // compS contains component index
                  String compS = compName.substring(pStart+1,pEnd);
                  if (compS != null) {
                    // get component value
                    try {
                      int compIndex = numberInvService.parseAsInteger(compS);
                      BOHandle b = (BOHandle) o;
                      val = b.getComponent(compIndex);
                      if (val == null)
                        val = "";
                    } catch (NumberFormatException e) {
                      traceMsg(e);
                    }
                  }
                }
              }
            } else if (compName.startsWith("[")) {
              // found '[' after '.' in attributename; assume refName = DateTimeName
              Object o = data.get(refName, 0);
              if (o instanceof DateTimeInterface) {
                // bracket contains format string between the bracket
                int pStart = compName.indexOf('[');
                int pEnd = compName.indexOf(']');
                // if indices are valid
                if (pEnd >= 0 && pStart >= 0) {
                  // format contains format string
                  String format = compName.substring(pStart+1,pEnd);
                  if (format != null) {
                    // format date
                    DateTimeInterface d = (DateTimeInterface)o;
                    // Date form NAME.[pattern], formatted with contextType. When the pattern has a
                    // 'w', getMonth equals getMonthsInYear() - 1 and data holds WEEKOFYEAR "1",
                    // the year digits are moved on by one so that week and year agree.
                    val = NextNumber.formatDate(d, format, contextType);
                    int indexOfW = format.indexOf("w");
                    // special case, if it is last week of the year but still in the next year.
                    if (d.getMonth() == (d.getMonthsInYear() - 1)
                    // only when the week of year is "1"
                    && "1".equals(data.getString("WEEKOFYEAR", null)) && indexOfW != -1) {
                      val = checkForLastWeekoftheYear(format, val);
                    }
                  }
                }
              }
            }
          } else {
            // No '.' found in name, therefore it is assumed to be the name of the attribute in 'data'
            Object o = data.get(name, 0);
            // If the object from data is of type Data
            if(o != null && o instanceof Data) {
              val = o.toString();
            } else if(o instanceof DateTimeInterface && o != null) {
              // it's a date value, and should be formatted as yyyy-MM-dd HH_mm_ss
              val = NextNumber.formatDate((DateTimeInterface)o,"yyyy-MM-dd HH_mm_ss", contextType);
            }
            // BigDecimal values use the user's number format
            else if(o != null && o instanceof BigDecimal) {
              // BigDecimal uses the user's number service, not contextType. Dates without a
              // pattern use contextType with the fixed pattern yyyy-MM-dd HH_mm_ss.
              val = userNumberService.format((BigDecimal)o);
            }
            else {
                if (o != null) {
                  val = o.toString();
                }
            }
          }
          // Any name that resolved to nothing (a missing item, a row out of range, or a value of
          // the wrong type) is written back with its '%' signs.
          if (val == null) {
            val = "%" + name + "%";
          }

          // The map records every named parameter, including those left unreplaced, whose value
          // then equals the key. %%, .ALL. and .ALLALL. are not recorded, and a name used twice
          // keeps its last value.
          if(map != null) {
            map.put("%" + name + "%", val);
          }
          retVal += val;

          // Scanning resumes after the closing '%', so a '%' inside an inserted value is never
          // read as a parameter.
          loc = end+1;
        } // end else ".ALL."
      } // end else for not running past the end of the string
      lastLoc = loc;
    }
    return retVal;
  }

  /**
    * Replaces every instance of String 'from' with String 'to' within the
    * original supplied String.
    *
    * @param origString The original string to replace strings in
    * @param from The string to replace, case sensitive
    * @param to The string to replace the first string with
    *
    * @return The 'from' string replaced with 'to' within the 'origString'
    */
  public static String replace(String origString, String from, String to) {
    if (origString == null) {
      return null;
    }

    // disallow replace with empty from String (infinite loop)
    if (from == null || from.length() <= 0) {
      throw new IllegalArgumentException("invalid from string");
    }

    int fromLength = from.length();
    String s = origString;
    int loc;

    // The next search starts after the inserted text, so a 'to' that contains 'from' is not
    // replaced again. Example: replace("a'b", "'", "&#039;") gives a&#039;b.
    for (loc = s.indexOf(from); loc >= 0; loc = s.indexOf(from, loc + to.length())) {
      String beg = "";
      if (loc > 0) {
        beg = s.substring(0, loc);
      }
      String end = "";
      if (loc < s.length() - 1) {
        end = s.substring(loc + fromLength);
      }
      s = beg + to + end;
    }
    return s;
  }

  /**
   * Parse the string "parameterInfo", which is in the format "name1=value1delimiter1name2=value2delimiter2..."
   * and return a map of name/value pairs.
   * If "parameterInfo" is null, return an empty map.
   * Whitespace surrounding a name or value is trimmed.
   *
   * @param parameterInfo name/value pairs string
   * @param delimiter the delimiter character between pairs
   */
  public static Map parseParameterInfo(String parameterInfo, String delimiter) {
    // Every character of delimiter separates pairs. Example with ";": "a=1; b = 2;=x;c" gives
    // {a=1, b=2}. A pair with no name or no '=' is dropped, the first '=' splits so a value may
    // contain '=', and a repeated name keeps its last value.
    HashMap params = new HashMap();
    if (parameterInfo == null) {
      return params;
    }
    StringTokenizer tknz = new StringTokenizer(parameterInfo, delimiter);
    String pair;
    int eqSignPos;
    String name;
    String value;

    while (tknz.hasMoreTokens()) {
      pair = tknz.nextToken();
      eqSignPos = pair.indexOf("=");
      if (eqSignPos > 0) {
        name = pair.substring(0, eqSignPos).trim();
        value = pair.substring(eqSignPos + 1).trim();
        params.put(name, value);
      }
    }
    return params;
  }

  /**
    * Converts single- and double-quote characters in the supplied string
    * to their HTML escape character counter parts so that they can be used
    * in raw HTML.
    *
    * Converts:
    * <ul>
    * <li> " "  => &quot;
    * <li> ' '  => &#039;
    * </ul>
    *
    * @param String The string to be converted
    *
    * @return The string with quotes &quot; and &#039;
    */
  public static String prepForHTML(String s) {
    // Only double and single quotes are converted, while &, < and > pass through. A null string
    // returns null.
    s = replace(s, "\"", "&quot;");
    s = replace(s, "\'", "&#039;");
    return s;
  }

/**
 * Return a date (for JDBC) as TO_DATE(...) for Oracle or {ts ...} otherwise.
 *
 * @param dateTime     the java Date object
 * @param delimiter    the String delimiter (single or double quotes)
 *
 * @return             the date String
 */
  public static String jdbcDateTimeString(Date dateTime, String delimiter) {
    return convertToJDBCStringFromLocal(dateTime, delimiter);
  }

    /**
     * Converts the specified Timestamp into local time format.
     *
     * @param    jdbcTime    a  Timestamp
     * @return               a Java Timestamp, equivalent in local time of the specified
     *                       jdbcTime argument's date/time time
     */
    public static Timestamp convertFromJDBCToLocal(Timestamp jdbcTime) {
        // Timestamp.toString renders the JVM default time zone, and that text is then read as GMT,
        // so the result moves by that zone's offset. Fractional seconds are dropped.
        return convertFromJDBCToLocal(jdbcTime.toString());
    }

    /**
     * Converts the specified date/time string into a corresponding Date
     * in local time format.
     *
     * @param    jdbcString    a string
     * @return               a Java Date, equivalent in local time of the specified
     *                       jdbcString argument's date/time time
     */
    public static Timestamp convertFromJDBCToLocal(String jdbcString) {
        // Reads the text as GMT with yyyy-MM-dd HH:mm:ss. An empty or unparseable string gives
        // null, and a null string throws NullPointerException. DateFormat.parse stops at the end
        // of the pattern, so trailing text such as fractional seconds is ignored.
        if (jdbcString.equals("")) return null;
        if(JDBC_DATETIME_FORMAT==null) initJDBCDateTimeFormat();
        Timestamp newDate = null;
        try {
            Date tmpDate = null;
            // synchronize on format because it is shared
            synchronized (JDBC_DATETIME_FORMAT) {
              tmpDate = JDBC_DATETIME_FORMAT.parse(jdbcString);
            }

            newDate = new Timestamp(tmpDate.getTime());
      return newDate;
          } catch (ParseException pe) {
        return null;
          }
    }

    /**
     * Formats in GMT with seconds as the finest unit. On Oracle the result is
     * TO_DATE(<d>text<d>,<d>YYYY-MM-DD HH24:MI:SS<d>), and otherwise {ts <d>text<d>}, where <d> is
     * delimiter. A new format is built per call, so no lock is taken.
     */
    public static String convertToJDBCStringFromLocal(Date value, String delimiter) {
        if (value == null) return null;

        String dateTimeString = null;

        // must use JDBC datetime format
        SimpleDateFormat dateFormat = new SimpleDateFormat(JDBC_DATETIME_FORMAT_PATTERN);

        dateFormat.setLenient(true);       // dates that are weird should behave
        dateFormat.setTimeZone(GMT);        // all local datetime values are converted to GMT for persistence

        dateTimeString = dateFormat.format(value);

    if(getDBVendor().equals(ORACLE)) {
      return "TO_DATE(" + delimiter + dateTimeString + delimiter +
               "," + delimiter + JDBC_DATETIME_FORMAT_PATTERN_ORA + delimiter + ")";
    } else {
      return "{ts " + delimiter + dateTimeString + delimiter + "}";
    }
  }

  /**
   * This instance is shared by convertFromJDBCToLocal and convertToJDBCTimeString. Both lock on it
   * because a SimpleDateFormat keeps state between calls.
   */
  private static synchronized void initJDBCDateTimeFormat() {
     // must use JDBC datetime format
     SimpleDateFormat format = new SimpleDateFormat(JDBC_DATETIME_FORMAT_PATTERN);

   format.setLenient(true);
   format.setTimeZone(GMT);
   JDBC_DATETIME_FORMAT = format;
  }

  /**
   * Parses an ISO date with medium ISO time in the user's context. A parse failure becomes
   * IllegalArgumentException with the localized message, its FORMAT filled with the expected
   * styles.
   */
  public static long parseIsoDateTime(String isoDate) {
    try {
      DateGlobalizationServiceInterface service = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
      DateTimeInterface dt = service.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, isoDate);
      return dt.getTimeInMillis();
    }
    catch (java.text.ParseException e) {
      ResourceBundleGlobalizationServiceInterface errSrv = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
      String message = errSrv.getString("624.simple");
      Data errData = new Data("FORMAT", DateFormatStyle.ISO.toString()  + "/" + TimeFormatStyle.ISO_MEDIUM.toString());
      message = Utils.replaceParameters(errData,  message);
      throw new IllegalArgumentException(message);
    }
  }

    /**
     * Returns the select for update form of the given query, as built by DynamicQuery.
     *
     * @param    s    a DynamicQuery
     * @return        a DynamicQuery object that can be used
     */
    public static DynamicQuery selectForUpdate(DynamicQuery s) {
        return DynamicQuery.selectForUpdate(s);
    }


  /**
   * Stored under name plus ".tl_value". A null value deletes the setting, a Long is written in
   * invariant number format and anything else by toString. The in-memory map is used only when the
   * write throws.
   */
  public static void setGlobalParam(String name, Object value) {
    String settingKey = getSettingKey(name);
    try {
      if (value == null || value instanceof String) {
        setApplicationSetting(settingKey, (String)value);
      } else if (value instanceof Long) {
        setApplicationSetting(settingKey, (Long)value);
      } else {
        setApplicationSetting(settingKey, value.toString());
      }
    } catch (Throwable ex) {
      if (globalParameters == null)
        globalParameters = new HashMap();
      if (value == null)
        globalParameters.remove(name);
      else
        globalParameters.put(name,value);
    }
  }

  public static String getGlobalParam(String name) {
    String settingKey = getSettingKey(name);
    String settingValue = null;
    try {
      settingValue = getSettingValue(settingKey);
    } catch (Throwable ex) {
      if (globalParameters != null && globalParameters.get(name) != null)
        settingValue = globalParameters.get(name).toString();
      else
        settingValue = null;
    }
    return settingValue;

  }

  /**
   * A stored value that does not parse makes the lookup throw, and the in-memory map is read
   * instead. Values in that map must be Long, or the cast throws ClassCastException to the caller.
   */
  public static Long getGlobalParamAsLong(String name) {
    String settingKey = getSettingKey(name);
    Long settingValue = null;
    try {
      settingValue = getSettingValueAsLong(settingKey);
    } catch (Throwable ex) {
      if (globalParameters != null && globalParameters.get(name) != null)
        settingValue = (Long)globalParameters.get(name);
      else
        settingValue = null;
    }
    return settingValue;

  }

  /**
   * Writes one setting under the TRACE_LOG group. A null or empty value deletes the setting.
   * Otherwise the setting is created when absent, creating the TRACE_LOG group first if that is
   * absent too, or updated when the stored value differs. It returns without writing while the
   * bypass flag is set, so a setter called during a lookup changes neither the database nor the
   * in-memory fields. BasicBOBeanException is rethrown as BusinessRuntimeException, and the public
   * setters catch that and store the value in memory instead.
   */
  private static void setApplicationSetting(String settingKey, String settingValue) {

    if (Utils.isAppSettingBypassFlagSet()) { // if applicationSettingBO service is already called then just skip it.
      return;
    }

    setAppSettingBypassFlag(); // set the flag so we don't come here again, this call was the result of the original call
    try {
      ApplicationSettingBOInterface applicationSettingBO =
        (ApplicationSettingBOInterface)ServiceLocator.getService("ApplicationSettingBO");

      Data settingData = new Data("SETTING", settingKey);
      try {
        if (settingValue == null || isEmpty(settingValue)) {
          applicationSettingBO.dbDelete(settingData);
        } else {

          // add new application setting, if one does not exist for this setting
          settingData.put("APPLICATION_SETTING_GROUP_BO", new ApplicationSettingGroupBOHandle("TRACE_LOG"));
          Data existingData = applicationSettingBO.dbRead(settingData);
          if (existingData == null || existingData.size() == 0) { // no existing setting

            // first create application setting group, if needed
            ApplicationSettingGroupBOInterface applicationSettingGroupBO =
              (ApplicationSettingGroupBOInterface)ServiceLocator.getService("ApplicationSettingGroupBO");
            Data groupData = new Data("SETTING_GROUP", "TRACE_LOG");
            Data existingGroupData = applicationSettingGroupBO.dbRead(groupData);
            if (existingGroupData == null || existingGroupData.size() == 0) {
              ResourceBundleGlobalizationServiceInterface textSrv =(ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
              groupData.put("DESCRIPTION", textSrv.getString("APPLICATION_SETTING_GROUP.TRACE_LOG.desc"));
              groupData.put("LONG_DESCRIPTION", "Enable or disable the trace logging for various categories in the application");

              applicationSettingGroupBO.dbCreate(groupData);
            }

            settingData.put("VALUE", settingValue);
            applicationSettingBO.dbCreate(settingData);
          } else { // update existing setting if needed
            // More than one row is only logged, not treated as an error.
            if (existingData.size() > 1) {
              logAppServerMsg("Utils.setApplicationSetting read multirow data when 1 row is expected. Data is = " + existingData, ERRORTRACE);
            }
            String existingValue = existingData.getString("VALUE", "");
            String existingKey = existingData.getString("SETTING", "");
            // The key is compared ignoring case. A value equal ignoring case causes no update, so
            // "on" over "ON" writes nothing.
            if (existingKey.equalsIgnoreCase(settingKey) &&
                !settingValue.equalsIgnoreCase(existingValue)) {
              existingData.put("VALUE", settingValue);
              applicationSettingBO.dbUpdate(existingData);
            }
          }
        }
      } catch (BasicBOBeanException ex) {
        throw new BusinessRuntimeException(ex);
      }
    } finally {
      Utils.clearAppSettingBypassFlag(); // remove the flag, so the next call from appsetting gets processed normally.
    }
  }

  private static void setApplicationSetting(String settingKey, Long settingValue) {
    NumberGlobalizationServiceInterface numberInvService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
    String strValue = numberInvService.format(settingValue);
    setApplicationSetting(settingKey, strValue);
  }

  private static void setAppSettingBypassFlag() {
    ServiceContext.instance().setProperty("BYPASS_APPSETTING_CALL", Boolean.TRUE);
  }

  private static void clearAppSettingBypassFlag() {
    ServiceContext.instance().setProperty("BYPASS_APPSETTING_CALL", null);
  }

  /**
   * Only Boolean.TRUE counts as set; clearing stores null.
   */
  private static boolean isAppSettingBypassFlagSet() {
    Boolean bypassAppSettingCall = (Boolean)ServiceContext.instance().getProperty("BYPASS_APPSETTING_CALL");
    if ( bypassAppSettingCall != null && bypassAppSettingCall.booleanValue() ) {
      return true;
    } else {
      return false;
    }
  }

  public static UserTransaction getNewUserTransaction() throws NamingException, SystemException {
    UserTransaction userTxn = JNDIUtils.getUserTransaction();
    // JTA timeouts are in seconds and apply to transactions this thread begins afterwards.
    userTxn.setTransactionTimeout(900); // set the timeout to 15 mins
    return userTxn;
  }

  /**
   * Falls back to 7001 when sce.listen.port is unset, and traces that at DEBUGGING.
   */
  public static String getListenPort() {
    String port;
    port = System.getProperty("sce.listen.port");

    if (port == null) {
      port = "7001";
      Utils.debugMsg(new BasicBOBeanException(10031,
                         new Data("PROP", "sce.listen.port")) + ". Using default value: " + port);
    }

    return port;
  }


  /**
   * Falls back to localhost when sce.host.name is unset, and traces that at DEBUGGING.
   */
  public static String getHostName() {
      String name;
      name = System.getProperty("sce.host.name");

      if (name == null) {
        name = "localhost";
        Utils.debugMsg(new BasicBOBeanException(10031,
                           new Data("PROP", "sce.host.name")) + ". Using default value: " + name);
      }

      return name;
    }

    /**
     * The language of the current user: the language set in the ServiceContext, else the
     * preferred locale of the user's locale context (kept in the ServiceContext), else that of
     * the admin locale context (the JVM default).
     * @return a lower case language code such as "en"
     */
    public static String getUserLanguage() {
        String locale = ServiceContext.instance().getLanguage();
        if (isEmpty(locale)) {
            Object context = ServiceContext.instance().getProperty(GlobalizationServiceConstants.LOCALE_CONTEXT);
            LocaleContextInterface localeContext = context instanceof LocaleContextInterface
                ? (LocaleContextInterface) context : LocaleContext.ADMIN;
            locale = localeContext.getPreferredLocale();
        }
        return getLanguageByLocaleKey(locale);
    }

    /**
     * Language whose translation is used when there is none in the requested language.
     */
    public static final String DEFAULT_DESCRIPTION_LANGUAGE = "en";

    /**
     * A scalar subselect, in parentheses, that reads a translated text of the row of tableAlias
     * from its translation table: the text in the given language, else the one in "en".
     * @param tableAlias table name or alias of the translated row in the outer query
     * @param handleColumn column of tableAlias holding the handle the translations refer to
     * @param language language code, e.g. "de"; null reads "en"
     * @param translationTable e.g. "OPERATION_T"
     * @param refColumn column of the translation table referring to the row, e.g. "OPERATION_BO"
     * @param textColumn translated column, e.g. "DESCRIPTION"
     */
    private static String getTranslationQuery(String tableAlias, String handleColumn, String language,
        String translationTable, String refColumn, String textColumn) {
        String lang = isEmpty(language) ? DEFAULT_DESCRIPTION_LANGUAGE : language;
        String byLanguage = "SELECT DESC_T." + textColumn + " FROM " + translationTable + " DESC_T WHERE DESC_T."
            + refColumn + " = " + tableAlias + "." + handleColumn + " AND DESC_T.LOCALE = ";
        if (DEFAULT_DESCRIPTION_LANGUAGE.equals(lang)) {
            return "(" + byLanguage + quote(lang) + ")";
        }
        return "(COALESCE((" + byLanguage + quote(lang) + "), (" + byLanguage + quote(DEFAULT_DESCRIPTION_LANGUAGE) + ")))";
    }

    private static String quote(String value) {
        return "'" + value.replace("'", "''") + "'";
    }

    /**
     * A scalar subselect, in parentheses, reading the translated text of the row of tableAlias
     * (referred to by its HANDLE) in the given language, else in "en".
     * @param tableAlias table name or alias of the translated row in the outer query
     * @param language language code of the user
     * @param translationTable e.g. "OPERATION_T"
     * @param refColumn column of the translation table referring to the row, e.g. "OPERATION_BO"
     * @param textColumn translated column, e.g. "DESCRIPTION"
     */
    public static String getDefaultDescriptionQuery(String tableAlias, String language, String translationTable,
        String refColumn, String textColumn) {
        return getTranslationQuery(tableAlias, "HANDLE", language, translationTable, refColumn, textColumn);
    }

    /**
     * A scalar subselect, in parentheses, reading the item description for the item handle in
     * column handleColumn of tableAlias, e.g. ("SFC", "ITEM_BO", "de").
     */
    public static String getDefaultItemDescriptionQuery(String tableAlias, String handleColumn, String language) {
        return getTranslationQuery(tableAlias, handleColumn, language, "ITEM_T", "ITEM_BO", "DESCRIPTION");
    }

    /**
     * Select list item "(...) AS DESCRIPTION": the description of the ITEM row tableAlias.
     */
    public static String getItemDescriptionSubselect(String tableAlias, String language) {
        return getDefaultItemDescriptionQuery(tableAlias, "HANDLE", language) + " AS DESCRIPTION";
    }

    /**
     * Select list item "(...) AS DESCRIPTION": the description of the OPERATION row tableAlias.
     */
    public static String getOperationDescriptionSubselect(String tableAlias, String language) {
        return getDefaultDescriptionQuery(tableAlias, language, "OPERATION_T", "OPERATION_BO", "DESCRIPTION")
            + " AS DESCRIPTION";
    }

    /**
     * Select list item "(...) AS DESCRIPTION": the description of the NC_CODE row tableAlias.
     */
    public static String getNcCodeDescriptionSubselect(String tableAlias, String language) {
        return getDefaultDescriptionQuery(tableAlias, language, "NC_CODE_T", "NC_CODE_BO", "DESCRIPTION")
            + " AS DESCRIPTION";
    }

    /**
     * Select list item "(...) AS DESCRIPTION": the description of the WORK_CENTER row tableAlias.
     */
    public static String getWorkCenterDescriptionSubselect(String tableAlias, String language) {
        return getDefaultDescriptionQuery(tableAlias, language, "WORK_CENTER_T", "WORK_CENTER_BO", "DESCRIPTION")
            + " AS DESCRIPTION";
    }

    /**
     * Select list item "(...) AS DESCRIPTION": the description of the WORK_INSTRUCTION row
     * tableAlias.
     */
    public static String getWorkInstructionDescriptionSubselect(String tableAlias, String language) {
        return getDefaultDescriptionQuery(tableAlias, language, "WORK_INSTRUCTION_T", "WORK_INSTRUCTION_BO",
            "DESCRIPTION") + " AS DESCRIPTION";
    }

    /**
     * Select list item "(...) AS DATA_TAG": the data tag of the DATA_FIELD_LIST row tableAlias.
     */
    public static String getDataFieldListDataTagSubselect(String tableAlias, String language) {
        return getDefaultDescriptionQuery(tableAlias, language, "DATA_FIELD_LIST_T", "DATA_FIELD_LIST_BO", "DATA_TAG")
            + " AS DATA_TAG";
    }

    /**
     * The language part of a locale key: "en_US", "en-US" and "EN" give "en".
     * @param localeKey a locale key, may be null
     * @return the lower case language code, or null for null
     */
    public static String getLanguageByLocaleKey(String localeKey) {
        if (localeKey == null) {
            return null;
        }
        String language = localeKey.trim();
        int separator = language.indexOf('_');
        int dash = language.indexOf('-');
        if (separator < 0 || (dash >= 0 && dash < separator)) {
            separator = dash;
        }
        if (separator >= 0) {
            language = language.substring(0, separator);
        }
        return language.toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * @return the database vendor, as reported by DatabaseUtils.getDatabaseVendor
     */
    final public static String getDBVendor() {
        return DatabaseUtils.getDatabaseVendor();
    }

    /**
     * Gets the default file encoding.
     * @return String The default file encoding
     */
    final public static String getDefaultFileEncoding() {
      return "UTF-8";
    }

    /**
     * On SQL Server only, the text before the earlier of "FROM" and "from" is upper-cased with the
     * user's text service, and the FROM clause onward keeps its case. Other vendors, and SQL
     * without an upper-case FROM, come back unchanged.
     */
    public static final String modifyQuery(String sql) {
        TextGlobalizationServiceInterface textService =
          (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        String retSQL = sql;
        if(getDBVendor().equals(SQLSERVER)) {
            int end1 = sql.indexOf("FROM");
            int end = end1;

            int end2 = sql.indexOf("from");
            if(end2 != -1 && end2 < end1) {
                end = end2;
            }

            if(end != -1) {
                String str2 = sql.substring(end);
                String str1 = sql.substring(0, end);

                str1 = textService.toUpperCase(str1);

                retSQL = str1 + str2;
            }
        }
        return retSQL;
    }

  /**
   * Return the first special character found in 'key' matching one of the following:
   *  ", :, comma or '
   *
   * @param s The key to search
   *
   * @return String The first special character found
   */
  public static String checkForBadKeyCharacters(String s) {
    // Characters are tested in the fixed order ", :, comma, ', so "a'b:c" returns ":" even though
    // ' comes first in the string.
    if(s.indexOf('"') >= 0)
        return "\"";

    if(s.indexOf(':') >= 0)
        return ":";

    if(s.indexOf(',') >= 0)
        return ",";

    if(s.indexOf('\'') >= 0)
        return "'";

    return null;
  }

  /**
   * Remove any leading or trailing whitespace from string, and return
   * null if the string is otherwise empty
   *
   * @param String The string to trim
   *
   * @return String trimmed of whitespace or null if it is an empty string
   */
  public static String checkForEmptyString( String s ) {
    return checkForEmptyString(s, false);
  }

  /**
   * Remove any leading or trailing whitespace from string, and return
   * null if the string is otherwise empty
   *
   * @param String The string to trim
   *
   * @return String The trimmed and/or uppercased string.
   */
  public static String checkForEmptyString(String s, boolean forceUppercase) {
      // Trim removes only characters up to space. Null and all-whitespace input give null, and
      // upper-casing follows the user's text service.
      TextGlobalizationServiceInterface textService =
    (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
    if(s == null){
        return null;
    }
    else{
      s = s.trim();

      if(s.length() == 0){
          return null;
      }

      if(forceUppercase) {
          return textService.toUpperCase(s);
      } else {
        return s;
      }
    }
    }

  /**
   * Defaults to false when the setting is missing. The in-memory flag is read only when the lookup
   * throws.
   */
  public static boolean isPrintFullData() {
    boolean flag = false;
    try {
      flag = getSettingValueAsBoolean(getPrintFullDataSettingKey(), false);
    } catch (Throwable ex) {
      flag = UtilsTraceSettings.printFullData;
    }
    return flag;
  }

  public static void setPrintFullData(boolean printFullData) {
    String settingKey = getPrintFullDataSettingKey();
    String settingValue = printFullData ? "ON" : "OFF";
    try {
      setApplicationSetting(settingKey, settingValue);
    } catch (Throwable ex) {
      UtilsTraceSettings.printFullData = printFullData;
    }
  }

    /**
     * Decodes a <code>application/x-www-form-urlencoded</code> string.
     * @param s String
     * @return String decoded string
     */
    public static String unescape(String s) {
      // We need to run this code only if we have a special character in the string.
      // Otherwise, we can return the string right away.
      boolean containsSpecialChars = false;

      for(int i=0; i<s.length(); i++) {
        char c = s.charAt(i);
        if(c == '%' || c == '+') {
          containsSpecialChars = true;
          break;
        }
      }


      if(containsSpecialChars) {
        char[] convertedCharacters = new char[s.length()];
        int newLength = 0;

        for(int i=0; i < s.length(); i++) {
          int ch = s.charAt(i);
          switch(ch) {
          case '%':
            // A '%' must be followed by two hex digits. With fewer than two characters left,
            // charAt throws StringIndexOutOfBoundsException, and non-hex characters are cut to
            // their low four bits without error. Example: %41 gives 4 << 4 | 1 = 0x41, 'A', and
            // %2B gives 2 << 4 | 11 = '+'. Each %xx yields one char, so %C3%A9 yields two chars.
            char c = s.charAt(++i);
            int hb =
              (Character.isDigit(c) ?
               c - '0' :
               10 + Character.toLowerCase(c) - 'a') & 0xF;
            c = s.charAt(++i);
            int lb =
              (Character.isDigit(c) ?
               c - '0' :
               10 + Character.toLowerCase(c) - 'a') & 0xF;
            // decoded NUL characters are dropped
            if ( ((hb << 4) | lb) > 0){
              convertedCharacters[newLength++] = (char) ((hb << 4) | lb);
            }
            break;

          case '+':
            convertedCharacters[newLength++] = ' ';
            break;

          default:
            convertedCharacters[newLength++] = (char) ch;
          }
        }

        return new String(convertedCharacters, 0, newLength);
      }else {
        return s;
      }

    }

    /**
     * Decodes a <code>application/x-www-form-urlencoded</code> string except \'+\' character in the string.
     * @param s String
     * @return String decoded string
     */
    public static String unescapeWithoutPlus(String s) {
      // We need to run this code only if we have a special character in the string.
      // Otherwise, we can return the string right away.
      boolean containsSpecialChars = false;

      for(int i=0; i<s.length(); i++) {
        char c = s.charAt(i);
        // Same decoding as unescape, except that '+' stays a plus sign.
        if(c == '%') {
          containsSpecialChars = true;
          break;
        }
      }


      if(containsSpecialChars) {
        char[] convertedCharacters = new char[s.length()];
        int newLength = 0;

        for(int i=0; i < s.length(); i++) {
          int ch = s.charAt(i);
          switch(ch) {
          case '%':
            char c = s.charAt(++i);
            int hb =
              (Character.isDigit(c) ?
               c - '0' :
               10 + Character.toLowerCase(c) - 'a') & 0xF;
            c = s.charAt(++i);
            int lb =
              (Character.isDigit(c) ?
               c - '0' :
               10 + Character.toLowerCase(c) - 'a') & 0xF;
            // decoded NUL characters are dropped
            if ( ((hb << 4) | lb) > 0){
              convertedCharacters[newLength++] = (char) ((hb << 4) | lb);
            }
            break;

          default:
            convertedCharacters[newLength++] = (char) ch;
          }
        }

        return new String(convertedCharacters, 0, newLength);
      }else {
        return s;
      }

    }


    /**
     * Only '+' and '&' are encoded, in lower-case hex: '+' becomes %2b and '&' becomes %26. A '%'
     * in the input is not encoded.
     */
    public static String escape(String s) {
    StringBuffer buff = new StringBuffer();
    for(int i=0; i<s.length(); i++) {
      char c = s.charAt(i);
      if ((c == '+') || (c == '&')) {
      buff.append('%');
      buff.append(Integer.toHexString((int)c));
      }
      else {
      buff.append(c);
      }
    }

    return buff.toString();
    }

  public static String getSystemSetting(String key) {
    String value = SystemSettingBundle.getInstance().getProperty(key);
    return value;
  }

  private static synchronized void initJDBCTimeStampFormat() {
    // must use JDBC timestamp format
    SimpleDateFormat format = new SimpleDateFormat(JDBC_TIMESTAMP_FORMAT_PATTERN);

    format.setLenient(true);
    format.setTimeZone(GMT);
    JDBC_TIMESTAMP_FORMAT = format;
  }

  public static String jdbcTimeStampString(Date dateTime, String delimiter) {
    return convertToJDBCTimeStampStringFromLocal(dateTime, delimiter);
  }

  /**
   * Unlike the datetime form, this keeps milliseconds and always uses the {ts ...} escape, Oracle
   * included.
   */
  public static String convertToJDBCTimeStampStringFromLocal(Date value, String delimiter) {
    if (value == null) return null;

    if(JDBC_TIMESTAMP_FORMAT==null) initJDBCTimeStampFormat();

    String dateTimeString = null;

    // must use JDBC timestamp format
    // synchronize on format because it is shared
    synchronized (JDBC_TIMESTAMP_FORMAT) {
      dateTimeString = JDBC_TIMESTAMP_FORMAT.format(value);
    }

    return "{ts " + delimiter + dateTimeString + delimiter + "}";

  }

  /**
   * Adds one to the year digits inside an already formatted value. The year span runs from the
   * first to the last 'y' of format, and a single 'y' is widened to two characters. Example:
   * format yyww with value 0852 gives 0952, the leading zero being restored for a one-digit
   * result, and 9952 gives 10052. When the year is not at the start, the result is the text before
   * the year followed by the new year. Positions are taken from the pattern, so the value must
   * have the same character layout.
   */
  public static String checkForLastWeekoftheYear(String format, String value) {
    NumberGlobalizationServiceInterface numberInvService =
      (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
    int indexY = format.indexOf("y");
    int indexLastY = format.lastIndexOf("y");
    if (indexY == indexLastY) {
      indexLastY += 1;
    }
    String nonYString = null;
    if (indexY == 0) {
      nonYString = value.substring(indexLastY + 1, value.length());
    } else {
      nonYString = value.substring(0, indexY);
    }

    String valSubString = value.substring(indexY, indexLastY + 1);
    String yearStr = Integer.toString(numberInvService.parseAsInteger(valSubString) + 1);
    if (yearStr != null && yearStr.length() == 1) {
      if (indexY == 0) {
        value = '0' + yearStr + nonYString;
      } else {
        value = nonYString + '0' + yearStr;
      }
    }
    if (yearStr != null && yearStr.length() > 1) {
      if (indexY == 0) {
        value = yearStr + nonYString;
      } else {
        value = nonYString + yearStr;
      }
    }
    return value;
  }

  /**
   * Convert the given Date object into a JDBC time string according to the defined format
   *
   * @param value
   *
   * @return
   */
  public static String convertToJDBCTimeString(Date value){
    // GMT with seconds precision, without the {ts ...} wrapping.
    if (value == null) return null;
    if(JDBC_DATETIME_FORMAT==null) initJDBCDateTimeFormat();
    String dateTimeString = null;

    // synchronize on format because it is shared
    synchronized (JDBC_DATETIME_FORMAT) {
      dateTimeString = JDBC_DATETIME_FORMAT.format(value);
    }
    return dateTimeString;
  }

  /**
   * An empty or null date gives null. Otherwise the value is formatted as an ISO date with medium
   * ISO time in the invariant context.
   */
  public static String convertToJDBCTimeString(DateTimeInterface value) {
    if (Utils.isEmptyDateTime(value)) return null;
    DateGlobalizationServiceInterface service = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
    String dateTimeString = service.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, value);
    return dateTimeString;
  }

  /**
   * This order is also the exact text returned by getIllegalKeyCharactersForErrorMsg.
   */
  private static final char [] ILLEGAL_KEY_CHARACTERS = new char []{':', ',', '\'', '%', '?', '*', '"'};
  public static String getIllegalKeyCharactersForErrorMsg() {
    StringBuffer sb = new StringBuffer();
    for(int i = 0; i < ILLEGAL_KEY_CHARACTERS.length; i++) {
      sb.append(ILLEGAL_KEY_CHARACTERS[i]);
    }
    return sb.toString();
  }

  /**
   * Returns each illegal character present once, in table order: "a*b:c" gives ":*". Null input or
   * no match gives null.
   */
  public static String findIllegalKeyCharacters(String value) {
    if (value == null) return null;

    StringBuffer sb = null;
    for(int i = 0; i < ILLEGAL_KEY_CHARACTERS.length; i++) {
      if (value.indexOf(ILLEGAL_KEY_CHARACTERS[i]) >= 0) {
        if (sb == null) {
          sb = new StringBuffer();
        }
        sb.append(ILLEGAL_KEY_CHARACTERS[i]);
      }
    }

    if (sb == null) {
      return null;
    }
    return sb.toString();
  }

  /**
   * Item i goes to row i under keyToUse. A null array gives null, and an empty one gives an empty
   * Data.
   */
  public static Data convertArrayToData(Object[] value, String keyToUse){
    Data returnData = new Data();
    if (value == null) return null;

    for(int i=0; i < value.length; i++){
      returnData.put(keyToUse, value[i], i);
    }
    return returnData;
  }

  /**
   * {"A","B","C"} gives A,B,C, and an empty array gives "".
   */
  public static String getColumnNames(String[] columnNames){
    // iterate columnNames
    int noOfColumns = columnNames.length;
    StringBuffer returnVal = new StringBuffer();
    for(int i=0; i<noOfColumns; i++){
      returnVal.append(columnNames[i]).append(i==noOfColumns-1?"":",");
    }
    return returnVal.toString();
  }

  /**
   * 3 gives ?,?,?, and 0 or less gives "".
   */
  public static String getColumnPlaceHolders(int noOfColumns){
    StringBuffer returnVal = new StringBuffer();
    for(int i=0; i<noOfColumns; i++){
      returnVal.append("?").append(i==noOfColumns-1?"":",");
    }
    return returnVal.toString();
  }

  /**
   * If the guitrace system property is set, returns a style that displays a red border around a cell.
   * @return String empty or style tag that can be inserted into a <td example: String XSSStyle = Utils.getXSSStyle();
   * build td row as :     html.append("<td "+ XSSStyle + ">&nbsp;");
   */
    public static String getXSSStyle() {
        return (System.getProperty("guitrace") != null) ? "style=\"border:2px solid red\"" : "";
    }


  /**
   * Capitals first char of str
   */
  public static String capitilizeFirst(String str) {
    return (str.length() > 0) ? Character.toUpperCase(str.charAt(0)) + str.substring(1) : str;
  }

  /**
   * Make the first character of the given string lower case
   *
   * @param str
   *
   * @return String
   */
  public static String lowerFirst(String str) {
    return StringUtils.toLowerFirst(str);
  }

  /**
   * Make the first character of the given string upper case
   *
   * @param str
   *
   * @return String
   */
  public static String upperFirst(String str) {
    return (str.length() > 0) ? Character.toUpperCase(str.charAt(0)) + str.substring(1) : str;
  }

  /**
   * Convert the given string to camel case.
   *
   * @param value
   *
   * @return String
   */
  public static String convertToCamel(String value) {
    return StringUtils.convertToCamel(value);
  }

  /**
   * Closes java.io.Reader without throwing exception.
   * Any IOException is traced.
   */
  public static void safeClose(Reader reader) {
    if (reader == null) return;
    try {
       traceMsg("Executing Utils.safeClosing(java.io.Reader reader):", FINER);
       reader.close();
    } catch (java.io.IOException ioe) {
       traceMsg("IOException during closing java.io.Reader:" + ioe.toString(), SEVERE);
    }
  }

  /**
   * Closes java.io.Writer without throwing exception.
   * Any IOException is traced.
   */
  public static void safeClose(Writer writer) {
    if (writer == null) return;
    try {
       traceMsg("Executing Utils.safeClosing(java.io.Writer reader):", FINER);
       writer.close();
    } catch (java.io.IOException ioe) {
       traceMsg("IOException during closing java.io.Writer:" + ioe.toString(), SEVERE);
    }
  }

  /**
   * Closes java.io.InputStream without throwing exception.
   * Any IOException is traced.
   */
  public static void safeClose(InputStream is) {
    if (is == null) return;
    try {
       traceMsg("Executing Utils.safeClosing(java.io.InputStream reader):", FINER);
       is.close();
    } catch (java.io.IOException ioe) {
       traceMsg("IOException during closing java.io.InputStream:" + ioe.toString(), SEVERE);
    }
  }

  /**
   * Closes java.io.OutputStream without throwing exception.
   * Any IOException is traced.
   */
  public static void safeClose(OutputStream os) {
    if (os == null) return;
    try {
       traceMsg("Executing Utils.safeClosing(java.io.OutputStream reader):", FINER);
       os.close();
    } catch (java.io.IOException ioe) {
       traceMsg("IOException during closing java.io.OutputStream:" + ioe.toString(), SEVERE);
    }
  }

  /**
   * Closes java.net.Socket without throwing exception.
   * Any IOException is traced.
   */
  public static void safeClose(Socket socket) {
    if (socket == null) return;
    try {
       traceMsg("Executing Utils.safeClosing(Socket socket):", FINER);
       socket.close();
    } catch (java.io.IOException ioe) {
       traceMsg("IOException during closing Socket:" + ioe.toString(), SEVERE);
    }
  }

  /**
   * Closes java.net.ServerSocket without throwing exception.
   * Any IOException is traced.
   */
  public static void safeClose(ServerSocket socket) {
    if (socket == null) return;
    try {
       traceMsg("Executing Utils.safeClosing(ServerSocket socket):", FINER);
       socket.close();
    } catch (java.io.IOException ioe) {
       traceMsg("IOException during closing ServerSocket:" + ioe.toString(), SEVERE);
    }
  }

  /**
   * No java.util.Date is allowed by BOs.
   * @param o
   */
  public static void dateTypeValidation(Object o) {
    // java.sql.Timestamp extends Date, so it is rejected too.
    if (o instanceof Date) throw new IllegalArgumentException("java.util.Date");
  }

  /**
   * Check if the thrown exception is caused by the service being in read-only mode
   *
   * @param ex
   *
   */
  public static boolean isReadOnlyModeViolationException(Throwable ex){
    if(ex == null) return false;
    if (ex instanceof ReadOnlyModeViolationException) return true;
    // Checks ex and then each cause down the chain, returning true at the first
    // ReadOnlyModeViolationException found.
    Throwable nestedEx, causeEx;
    for(nestedEx = ex; (causeEx = nestedEx.getCause()) != null; nestedEx = causeEx){
      if(causeEx instanceof ReadOnlyModeViolationException) return true;
    }
    return false;
  }

  /**
   * Two values returned together, e.g. a language and a description.
   */
  public static class Pair<A, B> implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final A first;
    private final B second;

    public Pair(A first, B second) {
      this.first = first;
      this.second = second;
    }

    public A getFirst() {
      return first;
    }

    public B getSecond() {
      return second;
    }

    @Override
    public String toString() {
      return "(" + first + ", " + second + ")";
    }
  }
}
