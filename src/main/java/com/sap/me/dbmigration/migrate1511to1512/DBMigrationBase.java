/*
 * Defines the common run sequence for the migration classes of this step. migrate walks the names
 * from getTables and, for each name, calls migrateTable for the WIP table, then for the AR_
 * archive and AL_ audit-log copies when they exist, passing database code 1, 2 or 3. The
 * sqlPerformed flag is reset before each call and set by every query, update and connection helper
 * here. A subclass that returns without using one of these must call setSqlPerformed(true) itself,
 * or migrate throws error 102. tableExists checks names through JDBC metadata on the WIP
 * connection.
 */
package com.sap.me.dbmigration.migrate1511to1512;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DatabaseUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This is the base class for all of the migration classes for this migration.
 */
@SuppressWarnings("unused")
public abstract class DBMigrationBase {
	protected static final String pre = "'";
    protected static final String post = "'";
	protected DBMigrate dbMigrate;
	/**
	 * Database codes passed to migrateTable: 1 for the WIP table, 2 for its AR_ archive copy, 3
	 * for its AL_ audit-log copy.
	 */
	protected static final int DB_WIP = 1;
	protected static final int DB_ARCHVIE = 2;
	protected static final int DB_AUDIT_LOG = 3;
	public static final String PREFIX_ARCHIVE = "AR_";
	public static final String PREFIX_AUDIT_LOG = "AL_";

	/**
	 * Reset before each migrateTable call and set by the SQL helpers below; migrate reads it
	 * afterwards to prove that the subclass did some work.
	 */
	private boolean sqlPerformed = false;

	public DBMigrationBase(DBMigrate dbMigrate) {
		this.dbMigrate = dbMigrate;
		if (dbMigrate == null) {
			throw new IllegalArgumentException("dbMigrate cannot be null");
		}
	}
	
	public void migrate()
			throws BasicBOBeanException {
		log("Running " + this.getClass().getName());
		String[] tables = getTables();
		// An empty or null table list only logs a warning; it is not an error.
		if ((tables == null) || (tables.length <= 0)) {
			logWarning("No tables to migrate from getTables().  Class="
					+ getClass().getName());
			return;
		}
		for (int i = 0; i < tables.length; ++i) {
			String table = tables[i];
			setSqlPerformed(false);
			// A missing WIP table is an error, while missing AR_ or AL_ copies are simply skipped.
			if(!tableExists(table)){
				String msg = "The table "+table+" does not seem to exist in the WIP database.";
				throw new BasicBOBeanException(102,new Data("ERROR",msg));
			}
			log("Migrating the Table " + table);
			migrateTable(table,i,DB_WIP);
			// Fails the run when migrateTable neither ran SQL through the helpers nor called
			// setSqlPerformed(true).
			if(!isSqlPerformed()){
				String msg = "The migration object must migrate the table "+table+".\n"
				+"It does not seem to be doing any SQL to check this table in WIP.\n"
				+"The class is "+this.getClass().getName();
				throw new BasicBOBeanException(102,new Data("ERROR",msg));
			}

			setSqlPerformed(false);
			// do archive
			String realTableName = PREFIX_ARCHIVE + table;
				if(tableExists(realTableName)){
					log("Migrating the Archive Table "+realTableName);
					migrateTable(realTableName,i,DB_ARCHVIE);
					// test it out for archive
					if(!isSqlPerformed()){
						String msg = "The migration object must migrate the table "+realTableName+".\n"
						+"It does not seem to be doing any SQL to check this table in Archive.\n"
						+"The class is "+this.getClass().getName();
						throw new BasicBOBeanException(102,new Data("ERROR",msg));
					}
				}

			setSqlPerformed(false);
			realTableName = PREFIX_AUDIT_LOG + table;
			if(tableExists(realTableName)){
				log("Migrating the Audit Log Table "+realTableName);
				migrateTable(realTableName,i,DB_AUDIT_LOG);
				if(!isSqlPerformed()){
					String msg = "The migration object must migrate the table "+realTableName+".\n"
					+"It does not seem to be doing any SQL to check this table in Audit Log.\n"
					+"The class is "+this.getClass().getName();
					throw new BasicBOBeanException(102,new Data("ERROR",msg));
				}
			}
		}
	}

	abstract void migrateTable(String table, int index, int database)throws BasicBOBeanException;
	
	/**
	 * returns a String array of all of the tables that are being worked with.  If there are none,
	 * it can return null.
	 * 
	 * @return the table names, or null
	 */
	public abstract String[] getTables();
	
	/**
	 * Looks the name up through JDBC metadata on the WIP connection, also for AR_ and AL_ names,
	 * and does not set the SQL flag.
	 */
	public boolean tableExists(String table)
			throws BasicBOBeanException {
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");
		boolean exists = false;
		ResultSet rs = null;
		try {
			Connection con = dbMigrate.getBatchProcess().getWIPConnection();
			DatabaseMetaData md = con.getMetaData();

			if (md == null) {
				return false;
			}
			String schema = null;
			// On Oracle the schema pattern is the WIP user in upper case, since Oracle stores
			// unquoted names in upper case; other vendors pass null, which leaves the schema out
			// of the search.
			if (Utils.getDBVendor().equals("ORACLE")) {
				schema = dbMigrate.getBatchProcess().getWIPDBUser();
				if (schema != null) {
					schema = textService.toUpperCase(schema);
				}
			}
			// The name acts as a JDBC pattern, so only the first returned row is read, and its
			// name must equal the argument exactly, case included.
			rs = md.getTables(null, schema, table, null);
			if (rs.next()) {
				String foundName = rs.getString("TABLE_NAME");
				if (table.equals(foundName)) {
					exists = true;
				}
			}
		} catch (SQLException e) {
			// SQL errors are logged and rethrown as error 607.
			log(e.getMessage());
			Data eData = new Data("SQL", "get Connection");
			eData.put("EXCEPTION", e.toString());
			throw new BasicBOBeanException(607, eData);
		} finally {
			DatabaseUtils.closeResultSet(rs);
		}
		return exists;
	}
	
	public void logWarning(String s) {
		dbMigrate.getBatchProcess().logWarning(s);
	}

	public void log(String s) {
		dbMigrate.getBatchProcess().log(s);
	}

	/**
	 * Every SQL helper sets the flag before it delegates, so even a query that returns no rows
	 * counts as work for the migrate check.
	 */
	protected Data executeQuery(String s) throws BasicBOBeanException {
		setSqlPerformed(true);
		return dbMigrate.executeQuery(s);
	}
	
	protected ResultSet executeQueryAsResultSet(String sql)
		      throws BasicBOBeanException
		  {
		    setSqlPerformed(true);
		    return dbMigrate.getBatchProcess().executeQueryAsResultSet(sql);
		  }
	
	/**
	 * Handing out the connection already counts as SQL performed.
	 */
	public Connection getWIPConnection() throws SQLException, BasicBOBeanException {
		setSqlPerformed(true);
		return dbMigrate.getBatchProcess().getWIPConnection();
	}

	protected int executeUpdate(String sql) throws BasicBOBeanException {
		setSqlPerformed(true);
		return dbMigrate.executeUpdate(sql);
	}
	
	/**
	 * Delegates to dbMigrate.wrap; DBMigrateSystemRuleContext uses it to build its INSERT values.
	 */
	public String wrap(Object o){
		return dbMigrate.wrap(o);
	}

	public boolean isSqlPerformed() {
		return sqlPerformed;
	}

	public void setSqlPerformed(boolean sqlPerformed) {
		this.sqlPerformed = sqlPerformed;
	}
}
