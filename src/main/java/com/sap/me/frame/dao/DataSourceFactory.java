/*
 * Resolves the archive data source from JNDI according to the database vendor reported by
 * Utils.getDBVendor(). getService matches the vendor against three recognised values and passes
 * that vendor's configured JNDI name to getServiceByJndiName. If that vendor's name was never set,
 * the lookup uses the name property instead. Any other vendor value is logged at severe level and
 * rejected with a ServiceConfigurationException that lists all three configured names. The names
 * are plain bean properties, so they must be set before getService is first called.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.Utils;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.Nameable;

import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * A virtual archive data source service.
 *
 */
public class DataSourceFactory implements FactoryServiceInterface,Nameable {
	private static Logger logger = Logger.getLogger(DataSourceFactory.class.getName());
	private String hdbJndiName;
	private String oracleJndiName;
	private String sqlserverJndiName;
	/**
	 * Fallback JNDI name, used for whichever vendor has no specific name configured; it is also
	 * the name exposed through Nameable.
	 */
	private String name;//defaultJndiName
	@Override
	public Object getService() throws ServiceConfigurationException {
		Object object = null;
		if (Utils.getDBVendor().equals("HDB")) {
			logger.fine("Initializing Archive DataSource for HanaDB");
			object = getServiceByJndiName(hdbJndiName);
		} else if (Utils.getDBVendor().equals("ORACLE")) {
			logger.fine("Initializing Archive DataSource for Oracle");
			object = getServiceByJndiName(oracleJndiName);
		} else if (Utils.getDBVendor().equals("SQLSERVER")) {
			logger.fine("Initializing Archive DataSource for SqlServer");
			object = getServiceByJndiName(sqlserverJndiName);
		} else {
			String message = "Cannot find Archive DataSource based on current vendor [" + Utils.getDBVendor()
					+ "]; hdbJndiName=[" + hdbJndiName + "]; oracleJndiName=[" + oracleJndiName
					+ "]; sqlserverJndiName=[" + sqlserverJndiName + "]";
			logger.severe(message);
			throw new ServiceConfigurationException(message);
		}
		return object;
	}

	/**
	 * Opens a fresh InitialContext on each call and closes it afterwards, so no naming context is
	 * kept between lookups. A failed lookup becomes an unchecked ServiceConfigurationException
	 * that carries the NamingException as its cause.
	 */
	private Object getServiceByJndiName(String jndiName) {
		Context initialContext = null;
		try {
			initialContext = new InitialContext();
			return initialContext.lookup(jndiName == null ? name : jndiName);
		} catch (NamingException e) {
			throw new ServiceConfigurationException("Name not found " + jndiName, e);
		} finally {
			if (initialContext != null) {
				try {
					// A failure while closing is only logged at fine level, and the object already
					// looked up is still returned.
					initialContext.close();
				} catch (NamingException e) {
					logger.fine("Could not close naming context: " + e.getMessage());
				}
			}
		}
	}

	public String getHdbJndiName() {
		return hdbJndiName;
	}

	public void setHdbJndiName(String hdbJndiName) {
		this.hdbJndiName = hdbJndiName;
	}

	public String getOracleJndiName() {
		return oracleJndiName;
	}

	public void setOracleJndiName(String oracleJndiName) {
		this.oracleJndiName = oracleJndiName;
	}

	public String getSqlserverJndiName() {
		return sqlserverJndiName;
	}

	public void setSqlserverJndiName(String sqlserverJndiName) {
		this.sqlserverJndiName = sqlserverJndiName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	

}
