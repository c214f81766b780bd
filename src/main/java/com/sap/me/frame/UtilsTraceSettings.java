package com.sap.me.frame;

/**
 * Trace flag identifiers and trace related settings.
 */
public class UtilsTraceSettings {

    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * Flags are indexed by the constants below, so indices 0 to 1000 are valid. This array is
     * shared by every user of the class.
     */
    public static boolean traceFlags[] = new boolean[1001];

    /**
     * Causes the error trace messages to be printed to the Log File.
     */
    public final static int ERRORTRACE = 1;

    /**
     * Causes the warning trace messages to be printed to the Log File.
     */
    public final static int WARNINGTRACE = 2;

    /**
     * Causes all SQL Statements to be printed to the Log File
     */
    public final static int SQLTRACE = 3;

    /**
     * Causes the script trace messages to be printed to the Log File.
     */
    public final static int SCRIPT = 4;

    /**
     * Causes events to be logged.
     */
    public final static int EVENTS = 5;

    /**
     * Causes XML entry data messages to be traced
     */
    public final static int ENTRY_DATA = 6;

    /**
     * Causes XML return data messages to be traced
     */
    public final static int RETURN_DATA = 7;

    /**
     * Enables general messages that have no other flag enable.
     */
    public final static int GENERAL = 10;

    /**
     * Causes all activity to be written to the audit logger.
     */
    public final static int ARCHIVE = 13;

    /**
     * Causes performance timing messages to be traced. These timing messages
     * have to do with the times spent processing individual requests.
     */
    public final static int TIMING = 14;

    /**
     * Causes connection messages to be traced
     */
    public final static int CONNECTION = 15;

    /**
     * Causes SAP connection and status messages to be traced
     */
    public final static int SAP = 16;

    /**
     * Causes XML generation messages to be traced
     */
    public final static int XML = 18;

    /**
     * Causes Datax Status Changed messages to be traced
     */
    public final static int DATAX = 19;

    /**
     * Causes JMS interaction messages to be traced
     */
    public final static int JMS = 20;

    /**
     * Causes Http Messaging interaction messages to be traced
     */
    public final static int HTTP_MESSAGING = 21;

    /**
     * Causes messages tracing the extraction data process to be logged
     */
    public final static int EXTRACT = 22;

    /**
     * Causes licensing to be logged
     */
    public final static int LICENSING = 23;

    /**
     * Causes collaboration data to be logged
     */
    public final static int COLLABORATION = 24;

    /**
     * Causes collaboration validation data to be logged.
     */
    public final static int COLLABORATION_VALIDATION = 25;

    /**
     * Causes complete timing information to be recorded.
     */
    public final static int START_COMPLETE_TIMING = 26;

    /**
     * Causes complete SQL information to be recorded.
     */
    public final static int START_COMPLETE_SQL = 27;

    /**
     * Causes labor clock in/out message to be seen
     */
    public final static int LABOR_CLOCK_INOUT = 28;

    /**
     * Causes labor export data to be logged.
     */
    public final static int LABOR_EXPORT = 29;

    /**
     * Causes site 2 site transfer messages to be traced
     */
    public final static int SITE2SITE = 30;

    /**
     * Causes site 2 site transfer receive messages to be traced
     */
    public final static int SITE2SITE_RECEIVE = 31;

    /**
     * Causes Business exceptions to be written to the trace log.
     */
    public final static int BUSINESS_EXCEPTION = 32;

    /**
     * Causes RC requests to be traced.
     */
    public final static int RICH_CLIENT_REQUESTS = 33;

    /**
     * Trace flag used to validate that the activity_complete script element
     * is executing.
     */
    public final static int ACTIVITY_EXECUTION = 34;

    /**
     * This is an index into traceFlags, like the other constants.
     */
    public final static int EXCEPTION = 90;

    /**
     * Causes debugging messages to be written to a debugging log
     */
    public final static int DEBUGGING = 99;

    /* These correspond to java.util.logging.Level categories */
    public final static int FINER = 400;

    /**
     * This is the highest valid traceFlags index; new flags must stay within 0 to 1000 or the
     * array must grow.
     */
    public final static int SEVERE = 1000;

    /**
     * Gives permission for the system to log full data structures when in trace
     * mode. Normally it only logs the name/value pairs not the Vectors or list
     * of Data objects contained within.
     */
    public static boolean printFullData = false;

    /**
     * To control if write log methods go to the appserver log file (if set to
     * true) or system.out.
     */
    public static boolean useAppServerLogFile = true;

}
