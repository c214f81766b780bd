/*
 * Stand-in for the application server that hosts the program (not rebuilt): it does the server's
 * part and no more. It opens the database (H2 in Oracle mode, pooled), applies schema.sql and
 * seed.sql from the classpath on first start, binds the JNDI names the program looks up (the data
 * sources, the UserTransaction and the TransactionManager of HostTransactionManager, the names of
 * the framework's text and message bundle services, the message broker's names of HostMessaging),
 * and runs the
 * web application in Jetty with the web-service runtime's XML endpoint (/xmlservice) added.
 *
 * Each module of the program's service configuration is a service-config.xml of its own; the server
 * deploys every folder modules/<moduleId>/ found on the classpath as a class path root of the web
 * application, as it would deploy one archive per module.
 *
 * Settings (system properties): port (default 8080, 0 = a free port), db.url, webapp.dir
 * (default src/main/webapp under the working folder), naming.port (the remote naming's, HostRemoteNaming;
 * default 0 = a free port).
 */
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.h2.jdbcx.JdbcConnectionPool;

public class AppServer {

	private static final Logger logger = Logger.getLogger(AppServer.class.getName());

	public static final String DEFAULT_DB_URL = "jdbc:h2:./data/me;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE";
	public static final String CONTEXT_PATH = "/manufacturing";

	/** the names the program looks up its database by */
	static final String[] DATA_SOURCE_NAMES = { "jdbc/jts/wipPool", "jdbc/jts/reportPool", "jdbc/jts/odsPool", "jdbc/jts/SAPMEINTXA" };
	/** the integration server's transaction runner (stand-in) */
	static final String TRANSACTION_RUNNER_NAME = "localejbs/TransactionRunnerBean";
	/** the remote homes of the session beans looked up by JNDI name (jndi.ejb.remote.name): name, home interface, bean */
	static final String[][] EJB_HOMES = { { "ejb/AlarmHelper", "com.sap.me.alarm.AlarmHelperHome", "AlarmHelper" },
			{ "ejb/ArchiveHelper", "com.sap.me.demand.ArchiveHelperHome", "ArchiveHelper" },
			{ "ejb/XchangeHelper", "com.sap.me.xchange.XchangeHelperHome", "XchangeHelper" },
			{ "ejb/ClockInOutHelper", "com.sap.me.labor.ClockInOutHelperHome", "ClockInOutHelper" },
			{ "ejb/RepHelper", "com.sap.me.report.RepHelperHome", "RepHelper" },
			{ "ejb/ODSRemoteHelper", "com.sap.me.ods.ODSRemoteHelperHome", "ODSRemoteHelper" } };
	static final String[] USER_TRANSACTION_NAMES = { "java:comp/UserTransaction", "javax.transaction.UserTransaction" };
	static final String TRANSACTION_MANAGER_NAME = "java:comp/TransactionManager";
	/** the environment entries naming the framework's text and message bundle services (IResourceKey) */
	static final String[][] PMF_RESOURCES = {
			{ "PMF_TEXT_RESOURCE", "com.zaltero.app.pmf.globalization.PmfTextResourcesGlobalizationService" },
			{ "PMF_MESSAGE_RESOURCE", "com.zaltero.app.pmf.globalization.PmfMessagesResourcesGlobalizationService" } };

	private JdbcConnectionPool pool;
	private Server server;
	private HostTransactionManager transactionManager;
	private final HostMessaging messaging = new HostMessaging();
	private HostRemoteNaming naming;

	public static void main(String[] args) throws Exception {
		AppServer appServer = start(Integer.getInteger("port", 8080), System.getProperty("db.url", DEFAULT_DB_URL));
		logger.info("The application runs at http://localhost:" + appServer.getPort() + CONTEXT_PATH
				+ "/ ; XML service requests go to " + CONTEXT_PATH + "/xmlservice");
		appServer.server.join();
	}

	/**
	 * Starts the server: database, names, web application.
	 *
	 * @param port the HTTP port; 0 = a free port
	 * @param dbUrl the JDBC URL of the H2 database
	 */
	public static AppServer start(int port, String dbUrl) throws Exception {
		setDefault("db.vendor", "ORACLE");
		setDefault("useOracleDate", "false");
		setDefault(Context.INITIAL_CONTEXT_FACTORY, HostInitialContextFactory.class.getName());
		// the process id the server's startup framework publishes (SequenceHandler builds sequence values with it)
		setDefault("jstartup.ownProcessId", String.valueOf(ProcessHandle.current().pid()));
		// the data sources' driver is no XA driver (DatabaseUtils.isXADriverInUse reads the setting)
		setDefault("db.wip.isXA", "false");
		// a client JVM reaches the file database through the server (AUTO_SERVER) on the loopback address only
		setDefault("h2.bindAddress", java.net.InetAddress.getLoopbackAddress().getHostAddress());
		AppServer appServer = new AppServer();
		try {
			appServer.openDatabase(dbUrl);
			appServer.bindNames();
			appServer.startWebContainer(port);
			appServer.messaging.startMessageBeans(appServer.webapp().getClassLoader(), appServer.transactionManager);
			appServer.naming = HostRemoteNaming.start(Integer.getInteger(HostRemoteNaming.PORT_PROPERTY, 0), EJB_HOMES,
					appServer.webapp().getClassLoader());
			logger.info("The session beans' remote homes are bound in the naming at " + appServer.naming.getUrl());
		} catch (Exception | Error e) {
			appServer.stop();
			throw e;
		}
		return appServer;
	}

	/** the HTTP port the server listens on */
	public int getPort() {
		return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	/** the remote naming's URL (rmi://host:port) */
	public String getNamingUrl() {
		return naming.getUrl();
	}

	/** Stops the web application, unbinds the names and closes the database pool. */
	public void stop() {
		if (naming != null) {
			naming.stop();
			naming = null;
		}
		if (server != null) {
			try {
				server.stop();
			} catch (Exception e) {
				logger.warning("Stopping the web container failed: " + e);
			}
			server = null;
		}
		try {
			Context context = new InitialContext();
			for (String name : DATA_SOURCE_NAMES) {
				context.unbind(name);
			}
			for (String name : USER_TRANSACTION_NAMES) {
				context.unbind(name);
			}
			context.unbind(TRANSACTION_MANAGER_NAME);
			context.unbind(TRANSACTION_RUNNER_NAME);
			for (String[] home : EJB_HOMES) {
				context.unbind(home[0]);
			}
			for (String[] entry : PMF_RESOURCES) {
				context.unbind(entry[0]);
			}
			messaging.stop(context);
		} catch (NamingException e) {
			logger.warning("Unbinding the names failed: " + e);
		}
		if (pool != null) {
			pool.dispose();
			pool = null;
		}
	}

	private static void setDefault(String key, String value) {
		if (System.getProperty(key) == null) {
			System.setProperty(key, value);
		}
	}

	private void openDatabase(String dbUrl) throws SQLException, IOException {
		pool = JdbcConnectionPool.create(dbUrl, "sa", "");
		pool.setMaxConnections(50);
		try (Connection connection = pool.getConnection()) {
			if (!hasTable(connection, "SITE")) {
				runScript(connection, "schema.sql");
				runScript(connection, "seed.sql");
			}
			connection.createStatement().execute(OracleFunctions.CREATE_ALIASES);
			for (String create : OracleSystemCheck.CREATE) {
				connection.createStatement().execute(create);
			}
		}
	}

	private static boolean hasTable(Connection connection, String table) throws SQLException {
		try (ResultSet tables = connection.getMetaData().getTables(null, null, table, new String[] { "TABLE" })) {
			return tables.next();
		}
	}

	/** Runs a classpath resource of SQL statements, each ended by a ';' at the end of a line. */
	private static void runScript(Connection connection, String resource) throws SQLException, IOException {
		URL url = Thread.currentThread().getContextClassLoader().getResource(resource);
		if (url == null) {
			url = AppServer.class.getClassLoader().getResource(resource);
		}
		if (url == null) {
			logger.info("No " + resource + " on the classpath; skipped");
			return;
		}
		int count = 0;
		try (InputStream in = url.openStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
				Statement statement = connection.createStatement()) {
			StringBuilder sql = new StringBuilder();
			int lineNumber = 0;
			int startLine = 1;
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				lineNumber++;
				String trimmed = line.trim();
				if (sql.length() == 0 && (trimmed.isEmpty() || trimmed.startsWith("--"))) {
					startLine = lineNumber + 1;
					continue;
				}
				if (trimmed.endsWith(";")) {
					sql.append(trimmed, 0, trimmed.length() - 1);
					execute(statement, sql.toString(), resource, startLine);
					count++;
					sql.setLength(0);
					startLine = lineNumber + 1;
				} else {
					sql.append(line).append('\n');
				}
			}
			if (sql.toString().trim().length() > 0) {
				execute(statement, sql.toString(), resource, startLine);
				count++;
			}
		}
		logger.info("Ran " + count + " statements of " + resource);
	}

	private static void execute(Statement statement, String sql, String resource, int line) throws SQLException {
		try {
			statement.execute(sql);
		} catch (SQLException e) {
			throw new SQLException(resource + ", statement at line " + line + ": " + e.getMessage(), e.getSQLState(),
					e.getErrorCode(), e);
		}
	}

	private void bindNames() throws Exception {
		transactionManager = new HostTransactionManager(pool);
		HostDataSource dataSource = new HostDataSource(pool, transactionManager);
		Context context = new InitialContext();
		for (String name : DATA_SOURCE_NAMES) {
			context.rebind(name, dataSource);
		}
		for (String name : USER_TRANSACTION_NAMES) {
			context.rebind(name, transactionManager);
		}
		context.rebind(TRANSACTION_MANAGER_NAME, transactionManager);
		context.rebind(TRANSACTION_RUNNER_NAME, new TransactionRunnerHome());
		for (String[] home : EJB_HOMES) {
			context.rebind(home[0], HostSessionBeanFactory.home(Class.forName(home[1]), home[2]));
		}
		for (String[] entry : PMF_RESOURCES) {
			context.rebind(entry[0], entry[1]);
		}
		messaging.start(context);
	}

	private WebAppContext webapp() {
		return (WebAppContext) server.getHandler();
	}

	private void startWebContainer(int port) throws Exception {
		File webappDir = new File(System.getProperty("webapp.dir", "src/main/webapp")).getAbsoluteFile();
		if (!webappDir.isDirectory()) {
			throw new IOException("The web application folder doesn't exist: " + webappDir);
		}
		server = new Server(port);
		WebAppContext webapp = new WebAppContext();
		webapp.setContextPath(CONTEXT_PATH);
		webapp.setResourceBase(webappDir.getPath());
		// classes and resources come from the server's classpath (the build's output and libraries)
		webapp.setParentLoaderPriority(true);
		// a web application that fails to start fails the server's start
		webapp.setThrowUnavailableOnStartupException(true);
		webapp.setExtraClasspath(moduleFolders());
		webapp.addServlet(XmlServiceServlet.class, "/xmlservice");
		webapp.addServlet(WebServiceServlet.class, "/ws/*");
		webapp.getSecurityHandler().setLoginService(new HostSignIn());
		webapp.addFilter(HostSignIn.Binding.class, "/*", java.util.EnumSet.of(javax.servlet.DispatcherType.REQUEST));
		server.setHandler(webapp);
		server.setStopAtShutdown(true);
		server.start();
	}

	/** the folders modules/<moduleId>/ on the classpath, comma separated */
	static String moduleFolders() throws IOException {
		StringBuilder result = new StringBuilder();
		java.util.Enumeration<URL> roots = AppServer.class.getClassLoader().getResources("modules");
		while (roots.hasMoreElements()) {
			File[] modules = new File(URI.create(roots.nextElement().toString())).listFiles(File::isDirectory);
			for (File module : modules == null ? new File[0] : modules) {
				result.append(result.length() == 0 ? "" : ",").append(module.getPath());
			}
		}
		return result.toString();
	}
}
