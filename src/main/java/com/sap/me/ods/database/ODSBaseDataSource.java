package com.sap.me.ods.database;

import com.sap.me.frame.BaseDataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.ods.utils.DateUtils;
import com.zaltero.globalization.util.DateTimeInterface;
import com.sap.me.ods.olap.ODSBase;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Set;

import javax.ejb.EJBException;

/**
 * One database of an ODS run (WIP, ODS or the global ODS). All statements of the run go through
 * one connection, opened on first use with auto-commit off, so that the run's work is committed or
 * rolled back as a whole; the statements' own close leaves that connection open.
 */
public class ODSBaseDataSource extends BaseDataSource {

	private final ODSBase odsBase;

	private Connection connection;

	private Connection shared;

	public ODSBaseDataSource(ODSBase odsBase) {
		this.odsBase = odsBase;
	}

	/**
	 * The run's connection; closing the returned object leaves it open.
	 */
	@Override
	public Connection getDBConnection() {
		if (connection == null) {
			try {
				connection = dataSource.getConnection();
				connection.setAutoCommit(false);
			} catch (SQLException e) {
				throw new EJBException(e);
			}
			final Connection target = connection;
			shared = (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] { Connection.class },
					new InvocationHandler() {
						public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
							if ("close".equals(method.getName())) {
								return null;
							}
							try {
								return method.invoke(target, args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}
					});
		}
		return shared;
	}

	public void commit() {
		if (connection != null) {
			try {
				connection.commit();
			} catch (SQLException e) {
				throw new EJBException(e);
			}
		}
	}

	/**
	 * Rolls back the run's work; a failure is only written to the run's log.
	 */
	public void safeRollback() {
		if (connection != null) {
			try {
				connection.rollback();
			} catch (SQLException e) {
				log("rollback of " + getDataSourceName() + " failed: " + e);
			}
		}
	}

	/**
	 * Closes the run's connection; a failure is only written to the run's log.
	 */
	public void safeClose() {
		if (connection != null) {
			try {
				connection.close();
			} catch (SQLException e) {
				log("close of " + getDataSourceName() + " failed: " + e);
			}
			connection = null;
			shared = null;
		}
	}

	/**
	 * The rows of a query with its dates read; for a site that keeps local time, the columns of
	 * localDates hold the site's local time and are read as local dates (as they were written).
	 */
	public Data executeQuery(DynamicQuery query, int maxRows, boolean isLocal, Set<String> localDates) {
		Data result = executeQuery(query, true, maxRows);
		for (int row = 0; isLocal && result != null && row < result.size(); row++) {
			for (String column : localDates) {
				DateTimeInterface value = result.getDateTime(column, row);
				if (!Utils.isEmptyDateTime(value)) {
					result.put(column, DateUtils.createCopy(value, false), row);
				}
			}
		}
		return result;
	}

	private void log(String message) {
		if (odsBase != null && odsBase.log != null) {
			odsBase.log.println(message);
		} else {
			Utils.traceMsg(message, Utils.GENERAL);
		}
	}
}
