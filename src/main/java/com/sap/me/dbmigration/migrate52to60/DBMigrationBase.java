package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DatabaseUtils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/** The Migration Object must implement this class */
public abstract class DBMigrationBase {
    protected static String _currentRevision_ = "$Revision$";
    protected static final String pre = "'";
    protected static final String post = "'";
    private static final Logger logger = Logger.getLogger(DBMigrationBase.class.getName());

    /** cannot be null */
    protected DBMigrate dbMigrate;
    protected static final int DB_WIP = 1;
    protected static final int DB_ARCHVIE = 2;
    protected static final int DB_AUDIT_LOG = 3;
    public static final String PREFIX_ARCHIVE = "AR_";
    public static final String PREFIX_AUDIT_LOG = "AL_";
    private boolean sqlPerformed = false;


    /** constructor
     * @param dbMigrate the dbmigrate object */
    public DBMigrationBase(DBMigrate dbMigrate) {
        // A null dbMigrate is rejected, so the helpers below can dereference it without checks.
        this.dbMigrate = dbMigrate;
        if (dbMigrate == null)
            throw new IllegalArgumentException("dbMigrate cannot be null");
    }


    public void migrate (boolean doODSMigration) throws BasicBOBeanException {
        log("Running " + getClass().getName());

        String[] tables = getTables();
        if (tables != null && tables.length > 0) {
            for (int i = 0; i < tables.length; i++) {
                // migrate each table for the given subclass

                // Migrate Table in WIP
                String table = tables[i];
                // The flag is cleared before every migrateTable call, so each table must issue its
                // own SQL through the helpers below. Otherwise the check after the call fails the
                // whole migration.
                setSqlPerformed(false);

                // The WIP table is mandatory. The AR_ and AL_ variants below are migrated only
                // when they exist and are silently skipped otherwise.
                if (!tableExists(table)) {
                    String msg = "The table " + table + " does not seem to exist in the WIP database.";
                    throw new BasicBOBeanException(102, new Data("ERROR", msg));
                }

                log("Migrating the Table " + table);
                // The same index i is passed for the WIP, archive and audit log copies, so
                // subclasses can use it to look up per-table data for the getTables entry.
                migrateTable(table, i, DB_WIP);

                // A subclass that returns without calling executeQuery, executeQueryAsResultSet,
                // executeUpdate or getWIPConnection is treated as an error, even if it decided the
                // table needs no change.
                if (!isSqlPerformed()) {
                    String msg = "The migration object must migrate the table " + table + ".\n";
                    msg += "It does not seem to be doing any SQL to check this table in WIP.\n";
                    msg += "The class is " + getClass().getName();
                    throw new BasicBOBeanException(102, new Data("ERROR", msg));
                }


                if (doODSMigration) {
                    // Migrate Table in ODS
                    setSqlPerformed(false);
                    // Archive and audit log tables are looked up through tableExists, which always
                    // uses the WIP connection and schema.
                    String realTableName = PREFIX_ARCHIVE + table;
                    if (tableExists(realTableName)) {
                        log("Migrating the Archive Table " + realTableName);
                        migrateTable(realTableName, i, DB_ARCHVIE);

                        if (!isSqlPerformed()) {
                            String msg = "The migration object must migrate the table " + realTableName + ".\n";
                            msg += "It does not seem to be doing any SQL to check this table in Archive.\n";
                            msg += "The class is " + getClass().getName();
                            throw new BasicBOBeanException(102, new Data("ERROR", msg));
                        }
                    }
                    // Migrate Table in AUDIT LOG
                    setSqlPerformed(false);
                    realTableName = PREFIX_AUDIT_LOG + table;
                    if (tableExists(realTableName)) {
                        log("Migrating the Audit Log Table " + realTableName);
                        migrateTable(realTableName, i, DB_AUDIT_LOG);

                        if (!isSqlPerformed()) {
                            String msg = "The migration object must migrate the table " + realTableName + ".\n";
                            msg += "It does not seem to be doing any SQL to check this table in Audit Log.\n";
                            msg += "The class is " + getClass().getName();
                            throw new BasicBOBeanException(102, new Data("ERROR", msg));
                        }
                    }
                }
            }
        }
        else {
            logWarning("No tables to migrate from getTables().  Class=" + this.getClass().getName());
        }
    }


    // Called for each table for this type of migration
    abstract void migrateTable(String tableName, int tableIndex, int dbType) throws BasicBOBeanException;

    // Return the tables to be migrated
    public abstract String[] getTables();

    // Wrap the given value using the DBMigrate object
    public String wrap(Object o) {
        return dbMigrate.wrap(o);
    }

    // see if a table exists
    public boolean tableExists(String table) throws BasicBOBeanException {
        TextGlobalizationServiceInterface textService =
                (TextGlobalizationServiceInterface)GlobalizationService.getUserService(
                        "com.zaltero.globalization.TextGlobalizationService");
        boolean exists = false;
        ResultSet rs = null;
        try {
            
            Connection con = dbMigrate.getBatchProcess().getWIPConnection();
            DatabaseMetaData md = con.getMetaData();
            // No metadata available: treat the table as missing
            if (md == null)
                return false;
            
            String schema = null;
            // On Oracle the lookup is limited to the WIP user's schema, upper-cased to match how
            // Oracle stores unquoted names. Other vendors search all schemas.
            if (Utils.getDBVendor().equals("ORACLE")) {
                schema = dbMigrate.getBatchProcess().getWIPDBUser();
                if (schema != null)
                    schema = textService.toUpperCase(schema);
            }
            // The table name is a JDBC name pattern, so characters such as '_' may match other
            // tables. Only the first returned row is compared, and the match is exact and
            // case-sensitive.
            rs = md.getTables(null, schema, table, null);
            if (rs.next()) {
                String foundName = rs.getString("TABLE_NAME");
                if (table.equals(foundName))
                    exists = true;
            }
        } catch (SQLException e) {
            logger.log(Level.WARNING,e.getMessage(),e);
            Data eData = new Data("SQL", "get Connection");
            eData.put("EXCEPTION", e.toString());
            // Any metadata failure becomes error 607 rather than a "missing table" result.
            throw new BasicBOBeanException(607,eData);
        } finally {
            DatabaseUtils.closeResultSet( rs );
        }

        return exists;
    }


    /** log a warning message
     * @param s */
    public void logWarning(String s) {
       dbMigrate.getBatchProcess().logWarning(s);
    }


    /** log a message
     * @param s */
    public void log(String s) {
        dbMigrate.getBatchProcess().log(s);
    }
    
    
    /** call this to execute a query
     * 
     * @param s The Query String
     * @return The Data
     * @throws BasicBOBeanException
     */
    protected Data executeQuery(String s) throws BasicBOBeanException {
        setSqlPerformed(true);
        return dbMigrate.executeQuery(s);
    }

    /** call this to execute things and return the resultSet.
     * Make sure you close the ResultSet
     * 
     * @param sql The Query
     * @return The ResultSet
     * @throws BasicBOBeanException
     */
    protected ResultSet executeQueryAsResultSet(String sql) throws BasicBOBeanException {
        // The caller owns the returned ResultSet and must close it.
        setSqlPerformed(true);
        return dbMigrate.getBatchProcess().executeQueryAsResultSet(sql);
    }
    
    /**
     * This is exposed so the migration objects can make direct queries.
     * 
     * @return A Connection
     * @throws SQLException
     * @throws BasicBOBeanException
     */
    public Connection getWIPConnection() throws SQLException, BasicBOBeanException {
        // Handing out the connection counts as performing SQL, whether or not the caller runs
        // anything on it.
        setSqlPerformed(true);
        return dbMigrate.getBatchProcess().getWIPConnection();
    }
       
    /** updates or inserts. Only call this for inserts or updates
     * 
     * @param sql The Query
     * @return Number of records affected
     * @throws BasicBOBeanException
     */
    protected int executeUpdate(String sql) throws BasicBOBeanException {
        setSqlPerformed(true);
        return dbMigrate.executeUpdate(sql);
    }
    
    /** updates or inserts. Only call this for inserts or updates
     * 
     * @param sql The Query
     * @return Number of records affected
     * @throws BasicBOBeanException
     */
    protected int executeUpdate(DynamicQuery sql) throws BasicBOBeanException {
        setSqlPerformed(true);
        return dbMigrate.executeUpdate(sql);
    }
    
    public boolean isSqlPerformed() {
        return sqlPerformed;
    }

    public void setSqlPerformed(boolean sqlPerformed) {
        this.sqlPerformed = sqlPerformed;
    }
}
