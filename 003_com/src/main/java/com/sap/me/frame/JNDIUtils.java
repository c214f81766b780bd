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

/**
 * Utility class for dealing with JNDI and application server specifics.
 */
public class JNDIUtils {

	public final static String _classRevision = "$Revision: #1 $";

	public final static String JAVA_COMP_ENV = "java:comp/env/";

	public final static String WEBLOGIC = "weblogic";
	public final static String NETWEAVER = "netweaver";

	/**
	 * Read before every other static field, because getSrvSetting prefixes each key with this
	 * value. A missing or blank setting throws while the class loads, so the class fails with
	 * ExceptionInInitializerError.
	 */
	private final static String APPLICATION_SERVER = JNDIUtils
			.getSetting("application.server");

	/**
	 * Get the JNDI name of an EJB
	 * 
	 * @param ejbName
	 *            the EJB's name
	 * @param remoteInterface
	 *            pass true for remote interface, false for local interface
	 * @return the JNDI name
	 */
	public static String getEjbJndiName(String ejbName, boolean remoteInterface) {
		// Both formats are built in the static block, with each "${ejb.name}" turned into "{0}".
		// For example, a setting "ejb/${ejb.name}" with ejbName "Foo" gives "ejb/Foo". A single
		// quote in the setting is a MessageFormat quote character, not literal text.
		MessageFormat mf = remoteInterface ? remoteEjbJndiNameFormat
				: localEjbJndiNameFormat;
		return mf.format(new Object[] { ejbName });
	}

	/**
	 * 
	 * @return the name of the application server
	 */
	public static String getAppServerName() {
		return APPLICATION_SERVER;
	}

	public static String getProviderRMIURL(String host, String port) {
		// URL template configured for the application server
		String url = getSrvSetting("jndi.initial.url");

		// substitute the host and port placeholders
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

	// /////// JNDI name catalog //////////

	/* Default JTS transaction data source */
	public final static String DEFAULT_DATASOURCE = "jdbc/jts/wipPool";

	/* ODS data source */
	public final static String ODS_DATASOURCE = "jdbc/jts/odsPool";

	/* Reporting data source */
	public final static String REPORT_DATASOURCE = "jdbc/jts/reportPool";

	/*
	 * JMS global topic connection factory
	 */

	public final static String GLOBAL_TOPIC_CONFAC = JNDIUtils
			.getSrvSetting("jndi.jms.factory.topic.globalname");

	/*
	 * JMS global topics local naming
	 */
	public final static String RTW_ALARM_TOPIC = JNDIUtils
			.getSrvSetting("jndi.jms.topic.rtw.alarm");

	public final static String COMMITTED_ALARM_TOPIC = JNDIUtils
			.getSrvSetting("jndi.jms.topic.committed.alarm");

	public final static String RTED_ALARM_TOPIC = JNDIUtils
			.getSrvSetting("jndi.jms.topic.rted.alarm");

	public final static String SFC_COMPLETED = JNDIUtils
			.getSrvSetting("jndi.jms.topic.sfc.completed");

	public final static String SFC_SCRAPPED = JNDIUtils
			.getSrvSetting("jndi.jms.topic.sfc.scrapped");

	public final static String COMPONENT_SCRAPPED = JNDIUtils
			.getSrvSetting("jndi.jms.topic.component.scrapped");

	public final static String COMPONENT_RETURNED = JNDIUtils
			.getSrvSetting("jndi.jms.topic.component.returned");

	public final static String SFC_RECEIVED = JNDIUtils
			.getSrvSetting("jndi.jms.topic.sfc.received");

	public final static String ACTIVITY_TABLE_UPDATED = JNDIUtils
			.getSrvSetting("jndi.jms.topic.activity.table.updated");

	/*
	 * JMS queues local naming
	 */
	public final static String RAW_ALARM_QUEUE = JNDIUtils
			.getSrvSetting("jndi.jms.queue.raw.alarm");

	public final static String RTED_QUEUE = JNDIUtils
			.getSrvSetting("jndi.jms.queue.rted");

	public final static String EMAIL_QUEUE = JNDIUtils
			.getSrvSetting("jndi.jms.queue.email");

	public final static String VM_QUEUE = JNDIUtils
			.getSrvSetting("jndi.jms.queue.vm");

	public final static String COLLABORATION_QUEUE = JNDIUtils
			.getSrvSetting("jndi.jms.queue.collaboration");

	/*
	 * Default JMS connection factories
	 */
	public final static String DEFAULT_TOPIC_CONFAC = "jms/DefaultTopicConnectionFactory";

	public final static String DEFAULT_QUEUE_CONFAC = "jms/DefaultQueueConnectionFactory";

	/*
	 * Default XA capable JMS connection factories
	 */
	public final static String DEFAULT_XA_TOPIC_CONFAC = "jms/DefaultXATopicConnectionFactory";

	public final static String DEFAULT_XA_QUEUE_CONFAC = "jms/DefaultXAQueueConnectionFactory";

	/* JNDI Name of JTS transaction UserTransaction instance */
	public final static String USER_TRANSACTION = "java:comp/UserTransaction";

	public final static String CLIENT_USER_TRANSACTION = "javax.transaction.UserTransaction";

	/* JNDI Name of the JTA Transaction Manager implementation */
	public final static String TRANSACTION_MANAGER;

	public final static String GLOBAL_DEFAULT_TOPIC_CONFAC;

	public final static String GLOBAL_DEFAULT_QUEUE_CONFAC;

	public final static String GLOBAL_DEFAULT_XA_TOPIC_CONFAC;

	public final static String GLOBAL_DEFAULT_XA_QUEUE_CONFAC;

	/* Initial context factory of the application server */
	public final static String INITIAL_CTX_FACTORY = JNDIUtils
			.getSrvSetting("jndi.initial.factory");

	private static MessageFormat localEjbJndiNameFormat;
	private static MessageFormat remoteEjbJndiNameFormat;

	/*
	 * Initialize static variables that depend on the application server at
	 * runtime.
	 */
	static {

		// Static initializers run in textual order, so APPLICATION_SERVER and the fields above are
		// already set here.
		GLOBAL_DEFAULT_TOPIC_CONFAC = JNDIUtils
				.getSrvSetting("jndi.jms.factory.topic");

		GLOBAL_DEFAULT_QUEUE_CONFAC = JNDIUtils
				.getSrvSetting("jndi.jms.factory.queue");

		GLOBAL_DEFAULT_XA_TOPIC_CONFAC = JNDIUtils
				.getSrvSetting("jndi.jms.xafactory.topic");

		GLOBAL_DEFAULT_XA_QUEUE_CONFAC = JNDIUtils
				.getSrvSetting("jndi.jms.xafactory.queue");

		TRANSACTION_MANAGER = JNDIUtils
				.getSrvSetting("jndi.transaction.manager");
		// Regex for the literal text "${ejb.name}" in the configured EJB name templates.
		String pattern = "\\$\\{ejb\\.name\\}";
		localEjbJndiNameFormat = new MessageFormat(JNDIUtils.getSrvSetting(
				"jndi.ejb.local.name").replaceAll(pattern, "{0}"));
		remoteEjbJndiNameFormat = new MessageFormat(JNDIUtils.getSrvSetting(
				"jndi.ejb.remote.name").replaceAll(pattern, "{0}"));

	}

	/**
	 * Get a setting specific to the application server
	 * 
	 * @param key
	 * @return the trimmed setting value
	 */
	public static String getSrvSetting(String key) {
		// The key becomes "<server>.<key>", for example "weblogic.jndi.initial.url".
		return getSetting(APPLICATION_SERVER + "." + key);
	}

	private static String getSetting(String key) {
		String val = Utils.getSystemSetting(key);

		// A null or whitespace-only value counts as missing and throws NoSuchElementException.
		// Callers always get a trimmed, non-empty value.
		if (val == null || val.trim().length() == 0) {
			Data data = new Data("KEY", key);
			throw new NoSuchElementException(Utils.replaceParameters(data,
					"No value for key %KEY% in SystemSettings"));
		}

		return val.trim();
	}

	/**
	 * Get an initial context for the given provider URL.
	 * 
	 * @return the Initial Context
	 */
	public static InitialContext getInitialContext(String providerURL)
			throws NamingException {
		Hashtable props = new Hashtable();
		// Only the provider URL is set. All other environment properties come from the defaults
		// InitialContext applies.
		props.put(Context.PROVIDER_URL, providerURL);
		return new InitialContext(props);
	}

	/**
	 * Get the initial JNDI context suitable for use by in ear lookups.
	 * 
	 * @return the Initial Context
	 * @throws NamingException
	 */
	public static Context getInitialContext() throws NamingException {
		return new InitialContext();
	}

	/**
	 * Get the UserTransaction instance
	 * 
	 * @return the UserTransaction
	 */
	public static UserTransaction getUserTransaction() throws NamingException {
		Context ctx = getInitialContext();
		UserTransaction txn;
		try {
			txn = (UserTransaction) ctx.lookup(USER_TRANSACTION);
		} finally {
			// The context is closed right after the lookup. The returned transaction object is used
			// after that close.
			ctx.close();
		}
		return txn;
	}

	/**
	 * Get the UserTransaction instance for clients
	 * 
	 * @return the UserTransaction
	 */
	public static UserTransaction getClientUserTransaction()
			throws NamingException {
		Context ctx = getInitialContext();
		UserTransaction txn;
		try {
			txn = (UserTransaction) ctx
					.lookup(CLIENT_USER_TRANSACTION);
		} finally {
			ctx.close();
		}
		return txn;
	}

	/**
	 * Get the TransactionManager instance
	 * 
	 */
	public static TransactionManager getTransactionManager()
			throws NamingException {
		Context ctx = getInitialContext();
		TransactionManager tm;
		try {
			tm = (TransactionManager) ctx
					.lookup(TRANSACTION_MANAGER);
		} finally {
			ctx.close();
		}
		return tm;
	}

	/**
	 * Manual check that looks up the default data source. A naming failure is rethrown unchecked.
	 */
	public static void main(String argv[]) {

		Context ctx = null;

		try {

			ctx = JNDIUtils.getInitialContext("t3://devhost.example:7001");

			ctx.lookup(DEFAULT_DATASOURCE);

		} catch (NamingException e) {
			throw new AppRuntimeException(e);
		}

	}

	/**
	 * @return - the UserTransaction decorated with an exception handler.
	 * @see {@link UserTransactionExceptionDecorator}
	 */
	public static UserTransactionExceptionDecorator getWrappedUserTransaction() {
		try {
			return UserTransactionExceptionDecorator
					.getInstance(JNDIUtils.getUserTransaction());
		} catch (NamingException e) {
			// NamingException is wrapped so callers need no checked handling.
			throw new AppRuntimeException(e);
		}
	}
}
