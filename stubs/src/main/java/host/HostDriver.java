/*
 * Stand-in for the database server's JDBC driver as the batch programs load it (driver.name and
 * connection.url.* in process.properties): a URL jdbc:host:<H2 URL without "jdbc:"> opens the host's
 * H2 database in Oracle mode, and numbers are answered as the server's data sources answer them. The
 * database server keeps a user's tables in the schema of the user's name, where H2 keeps the
 * program's tables in PUBLIC: a metadata look-up in the connecting user's schema answers PUBLIC's.
 * Loaded in a batch program's JVM, it publishes that JVM's process id as AppServer does the server's.
 */
package host;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class HostDriver implements Driver {

	private static final String PREFIX = "jdbc:host:";

	static {
		// the process id the server's startup framework publishes (SequenceHandler builds sequence values with it)
		if (System.getProperty("jstartup.ownProcessId") == null) {
			System.setProperty("jstartup.ownProcessId", String.valueOf(ProcessHandle.current().pid()));
		}
		try {
			DriverManager.registerDriver(new HostDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		Connection connection = DriverManager.getConnection("jdbc:" + url.substring(PREFIX.length()), info);
		String userSchema = info.getProperty("user", "").toUpperCase();
		return (Connection) Proxy.newProxyInstance(HostDriver.class.getClassLoader(), new Class<?>[] { Connection.class }, (proxy, method, args) -> {
			HostDataSource.rewriteJoins(method, args);
			try {
				Object value = method.invoke(connection, args);
				if (value instanceof DatabaseMetaData) {
					DatabaseMetaData metaData = (DatabaseMetaData) value;
					return Proxy.newProxyInstance(HostDriver.class.getClassLoader(), new Class<?>[] { DatabaseMetaData.class }, (p, m, a) -> {
						if (a != null && a.length > 1 && m.getParameterTypes()[1] == String.class && userSchema.equals(a[1])) {
							a[1] = "PUBLIC";
						}
						try {
							return m.invoke(metaData, a);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					});
				}
				return HostDataSource.OracleNumbers.wrap(value, method.getReturnType());
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		});
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
