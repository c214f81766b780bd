package com.sap.me.dbmigration.migrate1503to151;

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
 * A base abstract class for migration objects.
 * You can use this class to easily add more DB_MIGRATE tables with this class.
 */
public abstract class DBMigrationBase {

	/* version control revision keyword */
	protected static String _currentRevision_ = "$Revision$";
	protected static final String pre = "'";
	protected static final String post = "'";
	protected DBMigrate dbMigrate;
	
	/**
	 * Values passed as the database argument of migrateTable.
	 */
	protected final static int DB_WIP = 1; 
	protected final static int DB_ARCHVIE = 2;
	protected final static int DB_AUDIT_LOG = 3;
	
	public final static String PREFIX_ARCHIVE = "AR_"; 
	public final static String PREFIX_AUDIT_LOG = "AL_";
	
	/**
	 * Reset by migrate() before each of the WIP, AR_ and AL_ calls. It is set by the execute
	 * helpers, by getWIPConnection, or by a subclass.
	 */
	private boolean sqlPerformed = false;
	
	/**
	 * Creates new instance of DBMigrationBase
	 */
	public DBMigrationBase(DBMigrate dbMigrate) {
		super();
		this.dbMigrate = dbMigrate;
		// The field is assigned before the check, but the constructor still throws on null.
		if(dbMigrate == null) {
			throw new IllegalArgumentException("dbMigrate cannot be null");
		}
	}
	
	/**
	 * Migrates the tables returned by getTables() in the WIP, archive and audit log databases.
	 * 
	 * Note: you should make a couple of calls to this:
	 * 
	 *  1. tableExists - to test if you processing should be run (for when the table is new)
	 *  2. logWarning - to write WARNINGS  (for when data cannot be easily migrated)
	 *  3. executeQuery - to perform a select and get a Data object
	 *  4. executeUpdate - to perform an update, insert or delete
	 */
	public void migrate() throws BasicBOBeanException {
		// For getTables() returning {"NEXT_NUMBER"}, this migrates NEXT_NUMBER, then
		// AR_NEXT_NUMBER and AL_NEXT_NUMBER if they exist. A missing WIP table, or a call that
		// leaves the SQL flag unset, stops the run with error 102; tables earlier in the list are
		// already done.
		log("Running " + this.getClass().getName());
		String[] tables = getTables();
		
		if(tables != null && tables.length > 0) {
		
			String table;
			// This is a list of the tables to migrate.
			// This allows us to generically handle tables in WIP, AR_ and AL_:
			for(int i=0; i<tables.length; i++) {
				table = tables[i];
				
				// Assert the subclass even tries to migrate a table!
				setSqlPerformed(false);
				// Check the WIP table:
				if(tableExists(table)) {
					
					log("Migrating the Table " + table);
					migrateTable(table, i, DB_WIP);
					
					// tableExists does not set the flag, so a subclass that only checks existence
					// fails here.
					if(!isSqlPerformed()) {
						String msg = "The migration object must migrate the table " +table+ ".\n" +
									 "It does not seem to be doing any SQL to check this table in WIP.\n"  +
									 "The class is " + this.getClass().getName();
						throw new BasicBOBeanException(102, new Data("ERROR", msg));
					}
				} else { // WIP table does not even exist:
					// This should NOT happen:
					String msg = "The table " +table+ " does not seem to exist in the WIP database.";
					throw new BasicBOBeanException(102, new Data("ERROR", msg));
				}
				//  Check the AR_ table:
				setSqlPerformed(false);
				String realTableName = PREFIX_ARCHIVE + table;  // use AR_ prefix
				// AR_ and AL_ tables are optional; no error is raised when they are missing.
				if(tableExists(realTableName)) {
					log("Migrating the Archive Table " + realTableName);
					migrateTable(realTableName, i, DB_ARCHVIE);
					if(!isSqlPerformed()) {
						String msg = "The migration object must migrate the table " +realTableName+ ".\n" +
									 "It does not seem to be doing any SQL to check this table in Archive.\n"  +
									 "The class is " + this.getClass().getName();
						throw new BasicBOBeanException(102, new Data("ERROR", msg));
					}
				}
					
				// Check the AL_ table:
				setSqlPerformed(false);
				realTableName = PREFIX_AUDIT_LOG + table;  // use AL_ prefix
				if(tableExists(realTableName)) {
					log("Migrating the Audit Log Table " + realTableName);
					migrateTable(realTableName, i, DB_AUDIT_LOG);
					if(!isSqlPerformed()) {
						String msg = "The migration object must migrate the table " +realTableName+ ".\n" +
									 "It does not seem to be doing any SQL to check this table in Audit Log.\n"  +
									 "The class is " + this.getClass().getName();
						throw new BasicBOBeanException(102, new Data("ERROR", msg));
					}
				}
					
			}
			
		} else {
			// It is up to the implementation of the getTables() method to return the tables to migrate.
			logWarning("No tables to migrate from getTables().  Class=" + this.getClass().getName());
		}
		
		
	}

	/**
	 * Performs the migration of one table. It is called for the WIP table and,
	 * when they exist, for its AR_ and AL_ counterparts.
	 * 
	 * Please note the table names are in most uppercase as they appear in the DB.
	 * 
	 * @param table The table WIP, arhived or audit log to migrate
	 * @param tableIndex the position in the list (from zero)
	 * @param database this is the integer constant DB_WIP, DB_ARCHVIE or DB_AUDIT_LOG (defined as integers: 1, 2 and 3 respectively)
	 * @throws BasicBOBeanException
	 */
	abstract void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException;
	
	/**
	 * This is the list and order of the tables to migrate in your subclass.
	 * 
	 * DBMigrationBase handles the Archive and Audit Log tables using the same object:
	 * migrateTable is run for the WIP table named by each string and for the
	 * AR_xxx and AL_xxx version of the table when they exist.
	 * 
	 * If null or an empty list is returned, nothing is migrated and a warning is logged.
	 * 
	 * @return a list of tables to work on - or NULL which never executes it.
	 */
	public abstract String[] getTables();

	/**
	 * Safe way to test for a migrated table to determine a use for your custom program flow.
	 * @param table the table name in upper case
	 * @return if it exists true is returned if false it does NOT exist
     * @throws BasicBOBeanException the basic bo bean exception
	 */
	public boolean tableExists(String table) throws BasicBOBeanException {
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");
		boolean exists = false;
		ResultSet rs = null;
		try {
			// All names, including AR_ and AL_ ones, are looked up through the WIP connection.
			// Only the result set is closed here, not the connection.
			Connection con = this.dbMigrate.getBatchProcess().getWIPConnection();
			DatabaseMetaData md = con.getMetaData();
			if (md != null) {
				String schema = null;
				// Oracle stores unquoted names in upper case under the user's schema. For other
				// vendors, a null schema leaves the schema out of the search.
				if (Utils.getDBVendor().equals("ORACLE")) {
					// Oracle uses the WIP user as schema
					schema = this.dbMigrate.getBatchProcess().getWIPDBUser();
					if (schema != null) {
						schema = textService.toUpperCase(schema);						
					}
				}
				// The table name is a pattern in which _ matches any single character, so AR_X
				// could also find ARXX.
				rs = md.getTables(null, schema, table, null);
				while (!exists && rs.next()) {
					String foundName = rs.getString("TABLE_NAME");
					// The exact, case-sensitive check guards against such pattern matches; rows
					// are compared until one matches.
					if (table.equals(foundName)) {
						exists = true;
					}
				}
			}
		} catch(SQLException e) {
			log(e.getMessage());
			Data eData = new Data("SQL", "get Connection");
			eData.put("EXCEPTION", e.toString());
			// Any metadata failure becomes error 607 carrying the SQL exception text.
			throw new BasicBOBeanException(607, eData);
		} finally {
			DatabaseUtils.closeResultSet(rs);
		}
		return exists;
	}

    /**
     * Handle a possible migration problem that cannot be reversed and needs to be resolved manually.
     *
     * @param s the s
     */
    public void logWarning(String s) {
		dbMigrate.getBatchProcess().logWarning(s);
	}
	
    /**
     * Handle a normal log message
     *
     * @param s the s
     */
    public void log(String s) {
		dbMigrate.getBatchProcess().log(s);
	}
	
	/**
	 * Executes the sql query and returns the results.
	 *
	 * @param s SQL Select to process
	 * @return Data object
     * @throws BasicBOBeanException the basic bo bean exception
	 */
	protected Data executeQuery(String s) throws BasicBOBeanException {
		// The flag is set before the call, so it stays set even when the call throws.
		setSqlPerformed(true);
		return dbMigrate.executeQuery(s);
	}
	
	/**
	 * Get the query as a ResultSet (JDBC object so the caller must close it) 
	 *
	 * @param sql the sql
	 * @return ResultSet object
     * @throws BasicBOBeanException the basic bo bean exception
	 */
	protected ResultSet executeQueryAsResultSet(String sql) throws BasicBOBeanException {
		setSqlPerformed(true);
		return dbMigrate.getBatchProcess().executeQueryAsResultSet(sql);
	}
	
	/**
	 * Get JDBC connection for the WIP database
	 * @return Connection object
     * @throws SQLException the SQL exception
     * @throws BasicBOBeanException the basic bo bean exception
	 */
	public Connection getWIPConnection() throws SQLException, BasicBOBeanException {
		// Getting the connection counts as SQL for the check in migrate(), even if the connection
		// is never used.
		setSqlPerformed(true);
		return dbMigrate.getBatchProcess().getWIPConnection();
	}
	
	/**
	 * Perform an update,insert, or delete statement (not a select).
	 *
	 * @param sql SQL statement to perform
	 * @return number of updated records
     * @throws BasicBOBeanException the basic bo bean exception
	 */
	protected int executeUpdate(String sql) throws BasicBOBeanException {
		setSqlPerformed(true);
		return dbMigrate.executeUpdate(sql);
	}
	
	/**
	 * Wrap a value to be placed in SQL with the correct quote characters (override to change)
	 * 
	 * @param obj the value to wrap
	 * @return converted string
	 */
	public String wrap(Object obj) {
		return dbMigrate.wrap(obj);
	}
	
	/**
	 * Checks whether SQL was run for the current table.<br>
	 *
	 * @return if true then some SQL passing through the batch process occurred for this table.
	 */
	public boolean isSqlPerformed() {
		return sqlPerformed;
	}

	/**
	 * Set this to false at the start of a table then it will tell you if it found the table and ran at least one SQL against the DB.
	 *
	 * @param sqlPerformed if the table was performed
	 */
	public void setSqlPerformed(boolean sqlPerformed) {
		this.sqlPerformed = sqlPerformed;
	}
		
}
