/*
 * Reads server-specific JNDI names and settings from the system settings and uses them to look up
 * transaction objects and build EJB names. When the class loads, the application.server setting is
 * read first. Its value then prefixes every key read through getSrvSetting, so those constants
 * depend on APPLICATION_SERVER being declared above them. A missing or blank setting throws
 * NoSuchElementException, which during class initialization makes the class fail to load. Each
 * transaction lookup opens a fresh InitialContext and closes it before returning the looked-up
 * object.
 */
package com.sap.me.frame;

import com.sap.me.frame.jdbc.UserTransactionExceptionDecorator;
import com.zaltero.frame.utils.AppRuntimeException;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.NoSuchElementException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.TransactionManager;
import javax.transaction.UserTransaction;

public class JNDIUtils {

    public final static String _classRevision = "$Revision$";

    public static final String JAVA_COMP_ENV = "java:comp/env/";

    /*
     * Values of the application.server system setting.
     */
    public static final String WEBLOGIC = "weblogic";

    public static final String NETWEAVER = "netweaver";

    /**
     * Context path of the application's root web module; only a start from this context loads the
     * core configuration (ApplicationStarter.initialize).
     */
    public static final String ROOT_CONTEXT = "/manufacturing";

    /**
     * Read through the unprefixed getSetting. It must come before every getSrvSetting constant,
     * because static fields initialize in textual order and an earlier reader would see null here.
     */
    private static final String APPLICATION_SERVER = JNDIUtils.getSetting("application.server");

    /**
     * Looked up by getUserTransaction, while CLIENT_USER_TRANSACTION is looked up by
     * getClientUserTransaction.
     */
    public static final String USER_TRANSACTION = "java:comp/UserTransaction";
    public static final String CLIENT_USER_TRANSACTION = "javax.transaction.UserTransaction";

    public static final String TRANSACTION_MANAGER = getSrvSetting("jndi.transaction.manager");

    public static final String DEFAULT_DATASOURCE = "jdbc/jts/wipPool";
    /**
     * On HDB the ODS data source shares the default pool. Not final: the application start sets
     * it from the configured data sources once the database vendor is known.
     */
    public static String ODS_DATASOURCE = "HDB".equals(Utils.getDBVendor()) ? DEFAULT_DATASOURCE
            : "jdbc/jts/odsPool";
    public static final String REPORT_DATASOURCE = "jdbc/jts/reportPool";
    /**
     * Like each getSrvSetting value, this is fixed once at class load. If application.server is
     * weblogic, the key read is weblogic.jndi.jms.factory.topic.globalname.
     */
    public static final String GLOBAL_TOPIC_CONFAC = getSrvSetting("jndi.jms.factory.topic.globalname");

    public static final String RTW_ALARM_TOPIC = getSrvSetting("jndi.jms.topic.rtw.alarm");
    public static final String COMMITTED_ALARM_TOPIC = getSrvSetting("jndi.jms.topic.committed.alarm");
    public static final String RTED_ALARM_TOPIC = getSrvSetting("jndi.jms.topic.rted.alarm");

    public static final String SFC_COMPLETED = getSrvSetting("jndi.jms.topic.sfc.completed");
    public static final String SFC_SCRAPPED = getSrvSetting("jndi.jms.topic.sfc.scrapped");
    public static final String COMPONENT_SCRAPPED = getSrvSetting("jndi.jms.topic.component.scrapped");
    public static final String COMPONENT_RETURNED = getSrvSetting("jndi.jms.topic.component.returned");

    public static final String SFC_RECEIVED = getSrvSetting("jndi.jms.topic.sfc.received");
    public static final String ACTIVITY_TABLE_UPDATED = getSrvSetting("jndi.jms.topic.activity.table.updated");
    public static final String NOTIFICATION_MESSAGE_RECEIVED = getSrvSetting("jndi.jms.topic.notification.message.received");

    public static final String RAW_ALARM_QUEUE = getSrvSetting("jndi.jms.queue.raw.alarm");
    public static final String RTED_QUEUE = getSrvSetting("jndi.jms.queue.rted");
    public static final String EMAIL_QUEUE = getSrvSetting("jndi.jms.queue.email");
    public static final String VM_QUEUE = getSrvSetting("jndi.jms.queue.vm");
    public static final String COLLABORATION_QUEUE = getSrvSetting("jndi.jms.queue.collaboration");

    /**
     * These four are literal names, unlike the GLOBAL_ variants below, which come from
     * server-prefixed settings.
     */
    public static final String DEFAULT_TOPIC_CONFAC = "jms/DefaultTopicConnectionFactory";
    public static final String DEFAULT_QUEUE_CONFAC = "jms/DefaultQueueConnectionFactory";
    public static final String DEFAULT_XA_TOPIC_CONFAC = "jms/DefaultXATopicConnectionFactory";
    public static final String DEFAULT_XA_QUEUE_CONFAC = "jms/DefaultXAQueueConnectionFactory";

    public static final String GLOBAL_DEFAULT_TOPIC_CONFAC = getSrvSetting("jndi.jms.factory.topic");
    public static final String GLOBAL_DEFAULT_QUEUE_CONFAC = getSrvSetting("jndi.jms.factory.queue");
    public static final String GLOBAL_DEFAULT_XA_TOPIC_CONFAC = getSrvSetting("jndi.jms.xafactory.topic");
    public static final String GLOBAL_DEFAULT_XA_QUEUE_CONFAC = getSrvSetting("jndi.jms.xafactory.queue");

    /**
     * Assigned only in the static block below, from the setting patterns.
     */
    private static MessageFormat localEjbJndiNameFormat;
    private static MessageFormat remoteEjbJndiNameFormat;

    public static final String INITIAL_CTX_FACTORY = getSrvSetting("jndi.initial.factory");

    static {
    	// Turns the ${ejb.name} placeholder into a MessageFormat argument
    	String pattern = "\\$\\{ejb\\.name\\}";
        // A setting such as ejb/${ejb.name}Local becomes the pattern ejb/{0}Local. Other braces or
        // apostrophes in the setting are read as MessageFormat syntax.
        localEjbJndiNameFormat = new MessageFormat(getSrvSetting("jndi.ejb.local.name").replaceAll(pattern,"{0}"));
        remoteEjbJndiNameFormat = new MessageFormat(getSrvSetting("jndi.ejb.remote.name").replaceAll(pattern,"{0}"));
    }

    public static String getEjbJndiName(String ejbName, boolean remoteInterface) {

        // With the pattern above, getEjbJndiName("Foo", false) returns ejb/FooLocal.
        MessageFormat mf = remoteInterface ? remoteEjbJndiNameFormat : localEjbJndiNameFormat;
        return mf.format(new Object[] { ejbName });

    }

    public static String getAppServerName() {
        return APPLICATION_SERVER;
    }

    public static String getProviderRMIURL(String host, String port) {

        String url = getSrvSetting("jndi.initial.url");

        url = url.replaceAll("\\$port", port);
        url = url.replaceAll("\\$host", host);

        return url;

    }

    public static boolean isWebLogic() {
        return WEBLOGIC.equals(getAppServerName());
    }

    public static boolean isNetWeaver() {
        return NETWEAVER.equals(getAppServerName());
    }

    /**
     * Only the provider URL is set, so the initial context factory comes from the environment's
     * defaults.
     */
    public static InitialContext getInitialContext(String providerURL) throws NamingException {

        Hashtable<String, String> props = new Hashtable<String, String>();
        props.put(Context.PROVIDER_URL, providerURL);

        return new InitialContext(props);

    }

    public static Context getInitialContext() throws NamingException {
        return new InitialContext();
    }

    public static UserTransaction getUserTransaction() throws NamingException {

        Context ctx = getInitialContext();

        UserTransaction txn;
        try {
            // If the lookup throws, the finally block still closes the context, and the
            // NamingException reaches the caller.
            txn = (UserTransaction) ctx.lookup(USER_TRANSACTION);
        } finally {
            ctx.close();
        }

        return txn;

    }

    public static UserTransaction getClientUserTransaction() throws NamingException {
        Context ctx = getInitialContext();

        UserTransaction txn;
        try {
            txn = (UserTransaction) ctx.lookup(CLIENT_USER_TRANSACTION);
        } finally {
            ctx.close();
        }

        return txn;
    }

    public static TransactionManager getTransactionManager() throws NamingException {
        Context ctx = getInitialContext();
        TransactionManager tm;
        try {
            // The name comes from a server-specific setting, so the lookup target differs per
            // application server.
            tm = (TransactionManager) ctx.lookup(TRANSACTION_MANAGER);
        } finally {
            ctx.close();
        }
        return tm;
    }

    public static String getSrvSetting(String key) {
        // Prefixes the key with the server name, as in netweaver.jndi.initial.url.
        return getSetting(APPLICATION_SERVER + "." + key);
    }

    private static String getSetting(String key) {

        String val = Utils.getSystemSetting(key);

        // A value of only whitespace counts as missing. The value returned is trimmed.
        if (val == null || val.trim().length() == 0) {
            Data data = new Data("KEY", key);
            throw new NoSuchElementException(Utils.replaceParameters(data,
                    "No value for key %KEY% in SystemSettings"));
        }

        return val.trim();

    }

    public static void main(String[] args) {

        Context ctx = null;
        try {
            // Connects through an explicit provider URL and looks up the default data source. Any
            // naming failure is rethrown unchecked.
            ctx = getInitialContext("t3://appserver.example:7001");
            ctx.lookup(DEFAULT_DATASOURCE);
        } catch (NamingException e) {

            throw new AppRuntimeException(e);
        }

    }

    public static UserTransactionExceptionDecorator getWrappedUserTransaction() {

        try {
            // Turns the checked NamingException from the lookup into an unchecked
            // AppRuntimeException, so callers need no throws clause.
            return UserTransactionExceptionDecorator.getInstance(getUserTransaction());
        } catch (NamingException e) {
            throw new AppRuntimeException(e);
        }
    }
}
