/*
 * Moves SFC_ROUTER rows whose SFC_ROUTING_BO points at a routing found only in AR_SFC_ROUTING into
 * AR_SFC_ROUTER, and does this only on the WIP pass. Each round selects up to BATCH_SIZE such rows
 * and copies them with a batched prepared insert on the ODS connection. It then deletes the same
 * handles from WIP with one IN-list statement and commits ODS, then WIP. Moved rows leave
 * SFC_ROUTER, so the next select returns the following batch, and the loop stops when a select
 * finds no rows.
 */
package com.sap.me.dbmigration.migrate152to1521;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchConnection;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Move records from SFC_ROUTER into AR_SFC_ROUTER table where the SFC_ROUTING_BO is not available
 * in the WIP table, but is in the archive AR_SFC_ROUTING table.
 */
public class DBMigrateSfcRouter extends DBMigrationBase {
    /**
     * Upper bound on rows per round; e.g. 2500 matching rows take rounds of 1000, 1000 and 500,
     * and a fourth, empty select ends the loop.
     */
    static final int BATCH_SIZE = 1000;
    private static final String SFC_ROUTER_TABLE = "SFC_ROUTER";
    private static final String SFC_ROUTING_TABLE = "SFC_ROUTING";

    /**
     * Order matters: the select lists these columns in this order and the insert binds 1-based
     * parameter i from result column i, so both must use this one list.
     */
    private static final String[] SFC_ROUTER_COLS = {
            "HANDLE",
            "SFC_ROUTING_BO",
            "ROUTER_BO",
            "SEQUENCE",
            "IN_USE",
            "COMPLETED",
            "SUB_ROUTER",
            "QTY",
            "REWORKED_FROM_SFC_STEP_BO",
            "RETURN_TYPE",
            "SUB_TYPE",
            "PARTITION_DATE"
    };

    public DBMigrateSfcRouter(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    @Override
    public String[] getTables() {
        return new String[] {SFC_ROUTER_TABLE};
    }

    @Override
    void migrateTable(String tablename, int idx, int databaseType) throws BasicBOBeanException {
        // The archive and audit-log passes only set the flag so that the check in
        // DBMigrationBase.migrate() passes; all the work happens against WIP.
        if (databaseType != DB_WIP) {
            setSqlPerformed(true);
            return;
        }

        long beginTime = System.currentTimeMillis();

        moveOrphanedRecordsToArchive();

        if (Utils.isTraceEnabled(Utils.TIMING)) {
            Utils.traceMsg("DBMigrateSfcRouter.migrateTable() Time(ms): "
                    + (System.currentTimeMillis() - beginTime), Utils.TIMING);
        }
    }

    private void moveOrphanedRecordsToArchive() throws BasicBOBeanException {
        // get connections
        Connection odsC = dbMigrate.getBatchProcess().getODSConnection();
        BatchConnection wipBC = dbMigrate.getBatchProcess().getBatchConnection(ConnectionEnum.WIP);

        // prepare queries
        DynamicQuery selectDQ = buildSelectQuery();
        DynamicQuery insertDQ = buildInsertQuery();
        DynamicQuery deleteDQ = buildDeleteQueryPart1();

        // execute queries
        int handleCount = 0;
        ResultSet resultSet = null;
        PreparedStatement insertPS = null;
        // One delete query object is reused; each round clears it and re-seeds it with the "delete
        // ... HANDLE in" prefix before the handle list is appended.
        DynamicQuery deleteBatchDQ = DynamicQueryFactory.newInstance();
        try {
            insertPS = odsC.prepareStatement(insertDQ.getSql());
            do {
                if (resultSet != null) {
                    resultSet.close();
                }
                // Running the same select again picks up the next batch because the rows moved in
                // the previous round were deleted from SFC_ROUTER.
                resultSet = executeQueryAsResultSet(selectDQ.toString());
                insertPS.clearBatch();
                insertPS.clearParameters();
                deleteBatchDQ.clear();
                deleteBatchDQ.appendDynamicQuery(deleteDQ);

                handleCount = buildInsertAndDeleteStatements(insertPS, deleteBatchDQ, resultSet);
                // With no rows the delete query ends in an empty " ()" list, so nothing is
                // executed and the loop exits.
                if (handleCount > 0) {
                    // execute the prepared statements
                    insertPS.executeBatch();
                    wipBC.executeUpdate(deleteBatchDQ);

                    // log the counts
                    dbMigrate.logInsertCount(PREFIX_ARCHIVE + DBMigrateSfcRouter.SFC_ROUTER_TABLE,
                            handleCount);
                    dbMigrate.logDeleteCount(SFC_ROUTER_TABLE, handleCount);

                    // commit
                    odsC.commit();
                    wipBC.commit();
                }
            } while (handleCount > 0);
        }
        catch (SQLException ex) {
            Utils.traceMsg(ex);
            // Any SQL failure is traced and rethrown as error 10001 with the message under
            // EXCEPTION; rounds already committed stay committed.
            throw new BasicBOBeanException(10001, ex,
                    new Data("EXCEPTION", ex.getMessage()));
        }
        finally {
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (insertPS != null) {
                    insertPS.close();
                }
            }
            catch (SQLException ex) {
                Utils.traceMsg(ex);
            }
        }
    }

    /**
     * On a non-Oracle vendor the result reads "select TOP 1000
     * HANDLE,SFC_ROUTING_BO,...,PARTITION_DATE from SFC_ROUTER where not exists (...) and exists
     * (...)"; on Oracle TOP is left out and " and ROWNUM<=1000" ends the where clause.
     */
    DynamicQuery buildSelectQuery() {
        StringBuilder columnsSB = new StringBuilder();
        for (int i = 0; i < SFC_ROUTER_COLS.length; i++) {
            if (i > 0) {
                columnsSB.append(",");
            }
            columnsSB.append(SFC_ROUTER_COLS[i]);
        }

        DynamicQuery dq = DynamicQueryFactory.newInstance();
        dq.append("select");
        if (!"ORACLE".equals(Utils.getDBVendor())) {
            dq.append(" TOP ").append(String.valueOf(BATCH_SIZE));
        }
        dq.append(" ").append(columnsSB);
        dq.append(" from ").append(SFC_ROUTER_TABLE);
        dq.append(" where");
        // The two subqueries keep only rows whose SFC_ROUTING_BO is absent from SFC_ROUTING but
        // present in AR_SFC_ROUTING; rows whose routing is in neither table stay in place.
        dq.append(" not exists (select ").append(SFC_ROUTING_TABLE).append(".HANDLE").
                append(" from ").append(SFC_ROUTING_TABLE).
                append(" where ").append(SFC_ROUTING_TABLE).append(".HANDLE=").
                append(SFC_ROUTER_TABLE).append(".SFC_ROUTING_BO)");
        dq.append(" and");
        dq.append(" exists (select ").append(PREFIX_ARCHIVE).append(SFC_ROUTING_TABLE).append(".HANDLE").
                append(" from ").append(PREFIX_ARCHIVE).append(SFC_ROUTING_TABLE).
                append(" where ").append(PREFIX_ARCHIVE).append(SFC_ROUTING_TABLE).append(".HANDLE=").
                append(SFC_ROUTER_TABLE).append(".SFC_ROUTING_BO)");
        if ("ORACLE".equals(Utils.getDBVendor())) {
            dq.append(" and ROWNUM<=").append(String.valueOf(BATCH_SIZE));
        }
        return dq;
    }

    /**
     * Builds "insert into AR_SFC_ROUTER (HANDLE,...,PARTITION_DATE) values (?,...,?)" with one
     * placeholder per column, twelve in all.
     */
    private DynamicQuery buildInsertQuery() {
        StringBuilder columnsSB = new StringBuilder();
        StringBuilder parametersSB = new StringBuilder();
        for (int i = 0; i < SFC_ROUTER_COLS.length; i++) {
            if (i > 0) {
                columnsSB.append(",");
                parametersSB.append(",");
            }
            columnsSB.append(SFC_ROUTER_COLS[i]);
            parametersSB.append("?");
        }

        DynamicQuery dq = DynamicQueryFactory.newInstance();
        dq.append("insert into ").append(PREFIX_ARCHIVE).append(SFC_ROUTER_TABLE). append(" (");
        dq.append(columnsSB);
        dq.append(")");
        dq.append(" values (");
        dq.append(parametersSB);
        dq.append(")");
        return dq;
    }

    private DynamicQuery buildDeleteQueryPart1() {
        DynamicQuery dq = DynamicQueryFactory.newInstance();
        dq.append("delete from ").append(SFC_ROUTER_TABLE);
        dq.append(" where ").append(SFC_ROUTER_TABLE).append(".HANDLE in");
        return dq;
    }

    /**
     * Walks the result set once, adding one insert batch entry per row and appending its HANDLE to
     * the delete list, and returns the number of rows read. E.g. rows h1 and h2 give two batch
     * entries and a delete ending "in (h1,h2)", with each handle appended as a string value.
     */
    private int buildInsertAndDeleteStatements(
            PreparedStatement insertPS,
            DynamicQuery deleteDO,
            ResultSet resultSet) throws SQLException {
        deleteDO.append(" (");
        int handleCount = 0;
        while ((resultSet != null) && resultSet.next()) {
            for (int i = 1; i <= SFC_ROUTER_COLS.length; i++) {
                insertPS.setObject(i, resultSet.getObject(i));
            }
            insertPS.addBatch();

            String handle = resultSet.getString("HANDLE");
            // A comma goes before every handle except the first.
            deleteDO.append((handleCount == 0) ? "" : ",").appendString(handle);
            handleCount++;
        }

        deleteDO.append(")");
        return handleCount;
    }
}
