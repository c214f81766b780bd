/*
 * Stand-in for the application server's transaction-aware data source (the pools bound as
 * jdbc/jts/*; part of the server, not rebuilt). While the calling thread has an open transaction,
 * every getConnection() answers that transaction's connection, wrapped so that the caller's
 * close(), setAutoCommit() and commit() leave the transaction alone (a caller's rollback() marks
 * it for rollback); otherwise a plain pooled connection with autocommit on.
 */
package host;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class HostDataSource implements DataSource {

	private final DataSource pool;
	private final HostTransactionManager transactionManager;

	public HostDataSource(DataSource pool, HostTransactionManager transactionManager) {
		this.pool = pool;
		this.transactionManager = transactionManager;
	}

	@Override
	public Connection getConnection() throws SQLException {
		HostTransaction tx = transactionManager.getOpenTransaction();
		if (tx != null) {
			return (Connection) Proxy.newProxyInstance(HostDataSource.class.getClassLoader(),
					new Class<?>[] { Connection.class }, new TransactionConnectionHandle(tx, tx.getConnection()));
		}
		Connection connection = pool.getConnection();
		connection.setAutoCommit(true);
		return (Connection) OracleNumbers.wrap(connection, Connection.class);
	}

	/** All connections are the server's; the credentials are those the pool was set up with. */
	@Override
	public Connection getConnection(String username, String password) throws SQLException {
		return getConnection();
	}

	@Override
	public PrintWriter getLogWriter() throws SQLException {
		return pool.getLogWriter();
	}

	@Override
	public void setLogWriter(PrintWriter out) throws SQLException {
		pool.setLogWriter(out);
	}

	@Override
	public void setLoginTimeout(int seconds) throws SQLException {
		pool.setLoginTimeout(seconds);
	}

	@Override
	public int getLoginTimeout() throws SQLException {
		return pool.getLoginTimeout();
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		return Logger.getLogger(HostDataSource.class.getPackage().getName());
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		if (iface.isInstance(this)) {
			return iface.cast(this);
		}
		return pool.unwrap(iface);
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this) || pool.isWrapperFor(iface);
	}

	/** The caller's handle on a transaction's connection. */
	private static final class TransactionConnectionHandle implements InvocationHandler {

		private final HostTransaction transaction;
		private final Connection connection;
		private boolean closed;

		TransactionConnectionHandle(HostTransaction transaction, Connection connection) {
			this.transaction = transaction;
			this.connection = connection;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			String name = method.getName();
			int argc = args == null ? 0 : args.length;
			switch (name) {
			case "equals":
				return argc == 1 && proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return "connection of " + transaction + (closed ? " (handle closed)" : "");
			case "close":
				closed = true;
				return null;
			case "isClosed":
				return closed || connection.isClosed();
			default:
				break;
			}
			if (closed) {
				throw new SQLException("The connection handle is closed");
			}
			if (argc == 0) {
				switch (name) {
				case "commit":
					// the transaction commits when it ends
					return null;
				case "rollback":
					transaction.setRollbackOnly();
					return null;
				case "getAutoCommit":
					return false;
				default:
					break;
				}
			}
			if ("setAutoCommit".equals(name) && argc == 1) {
				// the transaction keeps autocommit off
				return null;
			}
			rewriteJoins(method, args);
			try {
				return OracleNumbers.wrap(method.invoke(connection, args), method.getReturnType());
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
	}

	/** The statement text of a prepare or execute call, with the server's outer joins in ANSI form (OracleJoins) and its functions in H2's (OracleFunctions). */
	static void rewriteJoins(Method method, Object[] args) {
		if (args != null && args.length > 0 && args[0] instanceof String && (method.getName().startsWith("prepare")
				|| method.getName().startsWith("execute") || "addBatch".equals(method.getName()))) {
			args[0] = OracleFunctions.rewrite(OracleJoins.rewrite((String) args[0]));
		}
	}

	/**
	 * The database server answers a NUMBER column with the scale its value was stored with (830 is
	 * 830); H2 answers a normalized decimal float (8.3E+2). The statements and result sets of the
	 * connections handed out answer numbers as the server does.
	 */
	static final class OracleNumbers implements InvocationHandler {

		private final Object target;

		private OracleNumbers(Object target) {
			this.target = target;
		}

		static Object wrap(Object value, Class<?> type) {
			if (value instanceof java.math.BigDecimal && ((java.math.BigDecimal) value).scale() < 0) {
				return ((java.math.BigDecimal) value).setScale(0);
			}
			if (value == null || !type.isInterface() || !(value instanceof Statement || value instanceof ResultSet
					|| value instanceof Connection)) {
				return value;
			}
			return Proxy.newProxyInstance(HostDataSource.class.getClassLoader(), new Class<?>[] { type }, new OracleNumbers(value));
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if ("unwrap".equals(method.getName()) || "isWrapperFor".equals(method.getName())) {
				return method.invoke(target, args);
			}
			rewriteJoins(method, args);
			try {
				return wrap(method.invoke(target, args), method.getReturnType());
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
	}
}
