/*
 * Base for the table migrations: migrate() loops over getTables() and, for each name, runs
 * migrateTable() on the WIP table, then on its AR_ archive and AL_ audit-log copies when those
 * exist. Subclasses reach the database through the helper methods here, each of which sets the
 * sqlPerformed flag. migrate() clears the flag before each pass and throws error 102 if a pass ran
 * without it, so every migrateTable() must run SQL through them or set the flag itself. Table and
 * column lookups read JDBC metadata, using the upper-cased DB user as the schema on Oracle.
 */
package com.sap.me.dbmigration.migrate152to1521;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchConnection;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DatabaseUtils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.mapping.ServiceContext;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class DBMigrationBase {

    // Quote characters used to wrap a string value in a query.
    protected final static String pre = "'";
    protected final static String post = "'";

    /**
     * Source of the batch process, connections and query execution that every helper delegates to;
     * never null after construction.
     */
    protected DBMigrate dbMigrate;

    /**
     * Database codes passed to migrateTable(); columnInTableExists() treats any code other than
     * DB_WIP as the ODS database.
     */
    protected final static int DB_WIP = 1;
    protected final static int DB_ARCHVIE = 2;
    protected final static int DB_AUDIT_LOG = 3;

    /**
     * Table name prefixes: the archive copy of T is AR_T and the audit-log copy is AL_T.
     */
    public final static String PREFIX_ARCHIVE = "AR_";
    public final static String PREFIX_AUDIT_LOG = "AL_";

    /**
     * Set by the SQL helpers below and read by migrate() after each migrateTable() call.
     */
    private boolean sqlPerformed = false;

    public DBMigrationBase(DBMigrate dbMigrate_) {
        dbMigrate = dbMigrate_;
        // Checked after assignment; a null argument throws IllegalArgumentException, so no
        // instance exists without a dbMigrate.
        if (dbMigrate == null) {
            throw new IllegalArgumentException("dbMigrate cannot be null");
        }
    }

    /**
     * Run migrate on the various tables.
     */
    public void migrate() throws BasicBOBeanException {
        log("Running " + getClass().getName());
        String tables[] = getTables();
        // A null or empty table list only logs a warning; nothing is migrated and no error is
        // raised.
        if (tables != null && tables.length > 0) {
            for (int i = 0; i < tables.length; i++) {
                String table = tables[i];
                setSqlPerformed(false);

                // The WIP table must exist; a missing one stops the run with error 102 before any
                // pass for this name.
                if (!tableExists(table)) {
                    String msg = "The table " + table + " does not seem to exist in the WIP database.";
                    throw new BasicBOBeanException(102,
                            new Data("ERROR", msg));
                }

                // Do main table.
                log("Migrating the Table " + table);
                migrateTable(table, i, DB_WIP);
                // Error 102 if the subclass ran no SQL through these helpers and did not set the
                // flag itself.
                if ( !isSqlPerformed() ) {
                    String msg = "The migration object must migrate the table " + table + ".\n" +
                            "It does not seem to be doing any SQL to check this table in WIP.\n" +
                            "The class is " + getClass().getName();
                    throw new BasicBOBeanException(102,
                            new Data("ERROR", msg));
                }
                // Reset so that the archive pass is judged on its own SQL.
                setSqlPerformed(false);

                String realTableName = PREFIX_ARCHIVE + table;
                // Missing archive tables are skipped without error; e.g. for SFC_ROUTER the name
                // checked is AR_SFC_ROUTER.
                if (tableExists(realTableName)) {
                    log("Migrating the Archive Table " + realTableName);
                    migrateTable(realTableName, i, DB_ARCHVIE);
                    if ( !isSqlPerformed() ) {
                        String msg = "The migration object must migrate the table " + realTableName + ".\n" +
                                "It does not seem to be doing any SQL to check this table in Archive.\n" +
                                "The class is " + getClass().getName();
                        throw new BasicBOBeanException(102,
                                new Data("ERROR", msg));
                    }
                }
                // Reset again so that an archive pass's SQL cannot satisfy the audit-log check.
                setSqlPerformed(false);

                // Check to see if the table is in the audit log. If so process it.
                realTableName = PREFIX_AUDIT_LOG + table;
                if (tableExists(realTableName)) {
                    log("Migrating the Audit Log Table " + realTableName);
                    migrateTable(realTableName, i, DB_AUDIT_LOG);
                    if ( !isSqlPerformed() ) {
                        String msg = "The migration object must migrate the table " + realTableName + ".\n" +
                                "It does not seem to be doing any SQL to check this table in Audit Log.\n" +
                                "The class is " + getClass().getName();
                        throw new BasicBOBeanException(102,
                                new Data("ERROR", msg));
                    }
                }
            }
        } else {
            logWarning("No tables to migrate from getTables().  Class=" + getClass().getName());
        }
    }

    /**
     * Method for sub classes to implement to migrate each table.
     *
     * @param tablename table name to process.
     * @param idx       Index of the table in the getTables() list.
     * @param database  which database.  1 = WIP, 2 = Archive, 3 = Audit Log
     * @throws BasicBOBeanException
     */
    abstract void migrateTable(String tablename, int idx, int database) throws BasicBOBeanException;

    /**
     * Return a list of tables which correspond to this changeset
     *
     * @return
     */
    public abstract String[] getTables();

    /**
     * Looks for the table in the WIP database only. DatabaseMetaData.getTables treats the name as
     * a pattern, so the first row's TABLE_NAME must equal the name exactly; only that first row is
     * checked, and the comparison is case-sensitive. Returns false when no metadata is available,
     * and does not set the sqlPerformed flag.
     */
    public boolean tableExists(String tableName) throws BasicBOBeanException {

        TextGlobalizationServiceInterface tgsi =
                (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        boolean tableExists = false;
        ResultSet rs = null;
        try {
            Connection con = dbMigrate.getBatchProcess().getWIPConnection();
            DatabaseMetaData md = con.getMetaData();
            if (md == null) {
                return false;
            }
            // For Oracle the schema name is the DB user name.
            String schema = null;
            // On Oracle the WIP user name is upper-cased through the text globalization service to
            // match the metadata's schema names; on other vendors the schema stays null and does
            // not narrow the search.
            if( Utils.getDBVendor().equals("ORACLE") )
            { // databaseMetaData returns uppercase names for db objects
                schema = dbMigrate.getBatchProcess().getWIPDBUser();
                if( schema != null) { schema = tgsi.toUpperCase(schema); }
            }
            rs = md.getTables(null, schema, tableName, null);
            if (rs.next()) {
                String foundName = rs.getString("TABLE_NAME");
                if (tableName.equals(foundName)) {
                    tableExists = true;
                }
            }
        } catch (SQLException e) {
            log(e.getMessage());
            Data eData = new Data("SQL", "get Connection");
            eData.put("EXCEPTION", e.toString());
            // Any SQLException is logged and rethrown as error 607 carrying the exception text.
            throw new BasicBOBeanException(607, eData);
        } finally {
            // Closes the result set on every path, including the early return.
            DatabaseUtils.closeResultSet(rs);
        }

        return (tableExists);
    }

    /**
     * Method to check if the column in the table exists in WIP database or ODS database.
     *
     * @param columnName  column to be checked.
     * @param tableName   check this table
     * @param database    1=WIP, otherwise ODS
     * @return true=column exists. false otherwise
     * @throws BasicBOBeanException
     */
    public boolean columnInTableExists(String columnName, String tableName, int database) throws BasicBOBeanException {

        TextGlobalizationServiceInterface tgsi =
                (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        boolean tableExists = false;
        boolean colExists = false;

        // Check if table exists.
        ResultSet rs = null;
        try {
            //get connection
            Connection con = null;
            // Every code other than DB_WIP, including DB_ARCHVIE and DB_AUDIT_LOG, uses the ODS
            // connection and the ODS user.
            if (DB_WIP == database)
                con = dbMigrate.getBatchProcess().getWIPConnection();
            else
                con = dbMigrate.getBatchProcess().getODSConnection();

            // Check if the table exists.
            DatabaseMetaData md = con.getMetaData();
            if (md == null)
                return false;

            //get schema
            String schema = null;
            if (Utils.getDBVendor().equals("ORACLE")) {
                if (DB_WIP == database)
                    schema = dbMigrate.getBatchProcess().getWIPDBUser();
                else
                    schema = dbMigrate.getBatchProcess().getODSDBUser();

                if (null != schema) {
                    schema = tgsi.toUpperCase(schema);
                }
            }
            // Same exact-name check on the first row as tableExists(); the column lookup runs only
            // when the table is found, otherwise false is returned.
            rs = md.getTables(null, schema, tableName, null);
            if (rs.next()) {
                String foundName = rs.getString("TABLE_NAME");
                if (tableName.equals(foundName)) {
                    tableExists = true;
                }
            }

            // If the table exists, check if the column exists.
            if (tableExists) {
                // The table result set is closed before rs is reused for the column lookup, so the
                // finally block only has to close the last one.
                DatabaseUtils.closeResultSet(rs);
                rs = md.getColumns(null, schema, tableName, columnName);
                if (rs.next()) {
                    String foundName = rs.getString("COLUMN_NAME");
                    // As with tables, getColumns treats the column name as a pattern, so only an
                    // exact match on the first row counts.
                    if (columnName.equals(foundName)) {
                        colExists = true;
                    }
                }
            }
        } catch (SQLException e) {
            log(e.getMessage());
            Data eData = new Data("SQL", "get Connection");
            eData.put("EXCEPTION", e.toString());
            throw new BasicBOBeanException(607, eData);
        } finally {
            DatabaseUtils.closeResultSet(rs);
        }

        return (colExists);
    }

    /**
     * Get the catalog name of the ODS connection.
     */
    String getODSCatalog() throws SQLException, BasicBOBeanException {
        // Returns null when the ODS batch connection has no underlying connection.
        BatchConnection odsc = dbMigrate.getBatchProcess().getBatchConnection(ConnectionEnum.ODS);
        Connection con = odsc.getConnection();
        String catalog = null;
        if (con != null) {
            catalog = con.getCatalog();
        }
        return (catalog);
    }

    /**
     * Get the linked server name from the service context property "odsServerLink".
     */
    String getODSServerLink() {
        // Null when there is no service context or the property is unset; otherwise the property's
        // string form.
        String odsServerLink = null;
        if (ServiceContext.instance() != null) {
            Object obj = ServiceContext.instance().getProperty("odsServerLink");
            if (obj != null) {
                odsServerLink = obj.toString();
            }
        }
        return (odsServerLink);

    }

    public void logWarning(String str) {
        dbMigrate.getBatchProcess().logWarning(str);
    }

    public void log(String str) {
        dbMigrate.getBatchProcess().log(str);
    }

    /**
     * Each query and update helper sets the flag before delegating, so the flag counts even if the
     * call then throws.
     */
    protected Data executeQuery(String query) throws BasicBOBeanException {
        setSqlPerformed(true);
        return (dbMigrate.executeQuery(query));
    }

    protected ResultSet executeQueryAsResultSet(String query) throws BasicBOBeanException {
        setSqlPerformed(true);
        return (dbMigrate.getBatchProcess().executeQueryAsResultSet(query));
    }

    /**
     * Handing out the WIP connection also sets the flag, so a subclass that works on the
     * connection directly passes migrate()'s check.
     */
    public Connection getWIPConnection() throws SQLException, BasicBOBeanException {
        setSqlPerformed(true);
        return (dbMigrate.getBatchProcess().getWIPConnection());
    }

    protected int executeUpdate(String query) throws BasicBOBeanException {
        setSqlPerformed(true);
        return (dbMigrate.executeUpdate(query));
    }

    protected int executeUpdate(DynamicQuery query) throws BasicBOBeanException {
        setSqlPerformed(true);
        return (dbMigrate.executeUpdate(query));
    }

    /**
     * Wraps the value so that it can be used in a query.
     */
    public String wrap(Object o) {
        return (dbMigrate.wrap(o));
    }

    public boolean isSqlPerformed() {
        return sqlPerformed;
    }

    /**
     * Subclasses call this when a pass has nothing to do, as DBMigrateSfcRouter does for the
     * non-WIP databases.
     */
    public void setSqlPerformed(boolean newSqlPerformed) {
        sqlPerformed = newSqlPerformed;
    }

}
