/*
 * Stand-in for the database server's data source class as the ODS programs create it (by name, through
 * com.sap.me.ods.database.OracleDataSourceFactory, with the URL and the connection properties of the
 * secure store): the database server is the host's H2 database, so a connection is opened through
 * DriverManager on the URL given (jdbc:host:... loads the host's driver, host.HostDriver).
 */
package oracle.jdbc.pool;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class OracleDataSource implements DataSource {

	private String url;

	private Properties connectionProperties = new Properties();

	public String getURL() {
		return url;
	}

	public void setURL(String url) {
		this.url = url;
	}

	public Properties getConnectionProperties() {
		return connectionProperties;
	}

	public void setConnectionProperties(Properties connectionProperties) {
		this.connectionProperties = connectionProperties == null ? new Properties() : connectionProperties;
	}

	@Override
	public Connection getConnection() throws SQLException {
		if (url != null && url.startsWith("jdbc:host:")) {
			try {
				Class.forName("host.HostDriver");
			} catch (ClassNotFoundException e) {
				throw new SQLException(e);
			}
		}
		return DriverManager.getConnection(url, connectionProperties);
	}

	@Override
	public Connection getConnection(String user, String password) throws SQLException {
		Properties properties = new Properties();
		properties.putAll(connectionProperties);
		properties.setProperty("user", user);
		properties.setProperty("password", password);
		return DriverManager.getConnection(url, properties);
	}

	@Override
	public PrintWriter getLogWriter() {
		return DriverManager.getLogWriter();
	}

	@Override
	public void setLogWriter(PrintWriter out) {
		DriverManager.setLogWriter(out);
	}

	@Override
	public void setLoginTimeout(int seconds) {
		DriverManager.setLoginTimeout(seconds);
	}

	@Override
	public int getLoginTimeout() {
		return DriverManager.getLoginTimeout();
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		throw new SQLException("not a wrapper");
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) {
		return false;
	}
}
