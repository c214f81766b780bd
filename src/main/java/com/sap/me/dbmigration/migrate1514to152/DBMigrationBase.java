package com.sap.me.dbmigration.migrate1514to152;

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
 * Base of the migration objects of this step: migrate() runs migrateTable for each table of
 * getTables() in WIP, then for its AR_ (archive) and AL_ (audit log) copies where they exist;
 * each run must issue SQL through these helpers.
 */
public abstract class DBMigrationBase {

    protected static final int DB_WIP = 1;
    protected static final int DB_ARCHVIE = 2;
    protected static final int DB_AUDIT_LOG = 3;

    public static final String PREFIX_ARCHIVE = "AR_";
    public static final String PREFIX_AUDIT_LOG = "AL_";

    protected DBMigrate dbMigrate;

    private boolean sqlPerformed = false;

    public DBMigrationBase(DBMigrate dbMigrate) {
        if (dbMigrate == null) {
            throw new IllegalArgumentException("dbMigrate cannot be null");
        }
        this.dbMigrate = dbMigrate;
    }

    public void migrate() throws BasicBOBeanException {
        log("Running " + getClass().getName());
        String[] tables = getTables();
        if (tables == null || tables.length == 0) {
            logWarning("No tables to migrate from getTables().  Class=" + getClass().getName());
            return;
        }
        for (int i = 0; i < tables.length; i++) {
            if (!tableExists(tables[i])) {
                throw new BasicBOBeanException(102, new Data("ERROR", "The table " + tables[i] + " does not seem to exist in the WIP database."));
            }
            migrateTable(tables[i], i, DB_WIP, "WIP");
            if (tableExists(PREFIX_ARCHIVE + tables[i])) {
                migrateTable(PREFIX_ARCHIVE + tables[i], i, DB_ARCHVIE, "Archive");
            }
            if (tableExists(PREFIX_AUDIT_LOG + tables[i])) {
                migrateTable(PREFIX_AUDIT_LOG + tables[i], i, DB_AUDIT_LOG, "Audit Log");
            }
        }
    }

    private void migrateTable(String table, int tableIndex, int database, String databaseName) throws BasicBOBeanException {
        log("Migrating the " + databaseName + " Table " + table);
        setSqlPerformed(false);
        migrateTable(table, tableIndex, database);
        if (!isSqlPerformed()) {
            String msg = "The migration object must migrate the table " + table + ".\n"
                    + "It does not seem to be doing any SQL to check this table in " + databaseName + ".\n"
                    + "The class is " + getClass().getName();
            throw new BasicBOBeanException(102, new Data("ERROR", msg));
        }
    }

    /** Migrates one table: the WIP table, or its AR_ or AL_ copy (database DB_WIP, DB_ARCHVIE or DB_AUDIT_LOG). */
    abstract void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException;

    /** The tables to migrate, in order. */
    public abstract String[] getTables();

    public boolean tableExists(String table) throws BasicBOBeanException {
        ResultSet rs = null;
        try {
            DatabaseMetaData md = dbMigrate.getBatchProcess().getWIPConnection().getMetaData();
            if (md == null) {
                return false;
            }
            String schema = null;
            if (Utils.getDBVendor().equals("ORACLE")) {
                schema = dbMigrate.getBatchProcess().getWIPDBUser();
                if (schema != null) {
                    schema = ((TextGlobalizationServiceInterface) GlobalizationService
                            .getUserService("com.zaltero.globalization.TextGlobalizationService")).toUpperCase(schema);
                }
            }
            rs = md.getTables(null, schema, table, null);
            return rs.next() && table.equals(rs.getString("TABLE_NAME"));
        } catch (SQLException e) {
            log(e.getMessage());
            Data eData = new Data("SQL", "get Connection");
            eData.put("EXCEPTION", e.toString());
            throw new BasicBOBeanException(607, eData);
        } finally {
            DatabaseUtils.closeResultSet(rs);
        }
    }

    /** Whether the column exists in the table, in WIP (database DB_WIP) or else in ODS. */
    public boolean columnInTableExists(String columnName, String tableName, int database) throws BasicBOBeanException {
        ResultSet rs = null;
        try {
            Connection con = DB_WIP == database ? dbMigrate.getBatchProcess().getWIPConnection() : dbMigrate.getBatchProcess().getODSConnection();
            DatabaseMetaData md = con.getMetaData();
            if (md == null) {
                return false;
            }
            String schema = null;
            if (Utils.getDBVendor().equals("ORACLE")) {
                schema = DB_WIP == database ? dbMigrate.getBatchProcess().getWIPDBUser() : dbMigrate.getBatchProcess().getODSDBUser();
                if (schema != null) {
                    schema = ((TextGlobalizationServiceInterface) GlobalizationService
                            .getUserService("com.zaltero.globalization.TextGlobalizationService")).toUpperCase(schema);
                }
            }
            rs = md.getColumns(null, schema, tableName, columnName);
            return rs.next();
        } catch (SQLException e) {
            log(e.getMessage());
            Data eData = new Data("SQL", "get Connection");
            eData.put("EXCEPTION", e.toString());
            throw new BasicBOBeanException(607, eData);
        } finally {
            DatabaseUtils.closeResultSet(rs);
        }
    }

    public void logWarning(String s) {
        dbMigrate.getBatchProcess().logWarning(s);
    }

    public void log(String s) {
        dbMigrate.getBatchProcess().log(s);
    }

    protected Data executeQuery(String s) throws BasicBOBeanException {
        setSqlPerformed(true);
        return dbMigrate.executeQuery(s);
    }

    public Connection getWIPConnection() throws SQLException, BasicBOBeanException {
        setSqlPerformed(true);
        return dbMigrate.getBatchProcess().getWIPConnection();
    }

    protected int executeUpdate(String sql) throws BasicBOBeanException {
        setSqlPerformed(true);
        return dbMigrate.executeUpdate(sql);
    }

    public String wrap(Object obj) {
        return dbMigrate.wrap(obj);
    }

    public boolean isSqlPerformed() {
        return sqlPerformed;
    }

    public void setSqlPerformed(boolean sqlPerformed) {
        this.sqlPerformed = sqlPerformed;
    }
}
