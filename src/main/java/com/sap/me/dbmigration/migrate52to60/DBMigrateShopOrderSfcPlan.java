/*
 * Assigns a SEQUENCE, a rebuilt HANDLE, a STATE and an ENABLED flag to each SHOP_ORDER_SFC_PLAN
 * row that has no sequence yet, in the live, AR_ or AL_ copy of the table chosen by the database
 * number. migrateTable builds a select of unsequenced rows ordered by shop order and SFC, and
 * updateShopOrderSfcPlanRecords reruns that select until it returns nothing. Each batch goes
 * through updateShopOrderSfcPlanRecordsForBatch, which numbers the rows, groups their handles,
 * hands them to executeUpdate and then commits. The last shop order and sequence of a batch are
 * carried in a shared Data so numbering continues in the next batch. Updates use the WIP
 * connection except for AR_ and AL_ tables on SQL Server, which use the ODS connection.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class DBMigrateShopOrderSfcPlan extends DBMigrationBase {
    /**
     * Row cap for each select, applied only on SQL Server through TOP; other vendors fetch all
     * unsequenced rows at once.
     */
    final private static int MAX_QUERY_SIZE = 1000;
    /**
     * Gap between consecutive sequence numbers within one shop order, giving 10, 20, 30 and so on.
     */
    final static BigDecimal SEQUENCE_STEP = BigDecimal.TEN;

    public DBMigrateShopOrderSfcPlan(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    @Override
    public String[] getTables() {
        String[] tables = {
                "SHOP_ORDER_SFC_PLAN"
        };
        return tables;
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
        DynamicQuery shopOrderSfcPlanSelectQuery = DynamicQueryFactory.newInstance();
        // Decides the TOP row cap here and, further on, whether updates are grouped and which
        // connection they use.
        boolean isSQLServer = Utils.getDBVendor().equals("SQLSERVER");

        // Case 1 reads the live tables with no prefix, 2 the AR_ tables and 3 the AL_ tables; the
        // prefix passed on selects the state rules and the table to update.
        switch (database) {
            case 1: {
                shopOrderSfcPlanSelectQuery.append("select");
                if (isSQLServer) {
                    shopOrderSfcPlanSelectQuery.append(" top ").append(String.valueOf(MAX_QUERY_SIZE));
                }
                // SFC_SHOP_ORDER_BO is the shop order the SFC is currently linked to, null when no
                // SFC or link matches; STATUS_BO is non-null only when the SFC's status has a
                // Deleted meaning set to false.
                shopOrderSfcPlanSelectQuery
                        .append(" P.HANDLE, P.SHOP_ORDER_BO, P.SFC, D.SHOP_ORDER_BO as SFC_SHOP_ORDER_BO, M.STATUS_BO from");
                shopOrderSfcPlanSelectQuery.append(" SHOP_ORDER_SFC_PLAN P");
                shopOrderSfcPlanSelectQuery.append(" inner join SHOP_ORDER O on P.SHOP_ORDER_BO=O.HANDLE");
                shopOrderSfcPlanSelectQuery.append(" left outer join SFC S on P.SFC=S.SFC and O.SITE=S.SITE");
                shopOrderSfcPlanSelectQuery.append(" left outer join SHOP_ORDER_SFC D on S.HANDLE=D.SFC_BO");
                shopOrderSfcPlanSelectQuery.append(" left outer join STATUS T on S.STATUS_BO=T.HANDLE");
                // The meaning filters sit in the join condition rather than the where clause, so
                // rows whose status lacks such a meaning are kept with a null STATUS_BO.
                shopOrderSfcPlanSelectQuery.append(" left outer join STATUS_MEANING M on T.HANDLE=M.STATUS_BO and");
                shopOrderSfcPlanSelectQuery.append(" M.STATUS_MEANING_TYPE=").appendString("Deleted");
                shopOrderSfcPlanSelectQuery.append(" and M.STATUS_MEANING=").appendString(Boolean.FALSE.toString());
                // Each update sets SEQUENCE, so processed rows drop out and rerunning the same
                // query returns the next unprocessed rows.
                shopOrderSfcPlanSelectQuery.append(" where SEQUENCE is null");
                // Sorting keeps a shop order's rows together, which the numbering relies on, and
                // numbers them in SFC order.
                shopOrderSfcPlanSelectQuery.append(" order by P.SHOP_ORDER_BO, P.SFC");

                updateShopOrderSfcPlanRecords(shopOrderSfcPlanSelectQuery, "", isSQLServer);

                break;
            }
            case 2: {
                shopOrderSfcPlanSelectQuery.append("select");
                if (isSQLServer) {
                    shopOrderSfcPlanSelectQuery.append(" top ").append(String.valueOf(MAX_QUERY_SIZE));
                }
                // This variant has no status join, so enabled depends only on the SFC's shop order
                // link.
                shopOrderSfcPlanSelectQuery
                        .append(" P.HANDLE, P.SHOP_ORDER_BO, P.SFC, D.SHOP_ORDER_BO as SFC_SHOP_ORDER_BO from");
                shopOrderSfcPlanSelectQuery.append(" AR_SHOP_ORDER_SFC_PLAN P");
                shopOrderSfcPlanSelectQuery.append(" inner join AR_SHOP_ORDER O on P.SHOP_ORDER_BO=O.HANDLE");
                shopOrderSfcPlanSelectQuery.append(" left outer join AR_SFC S on P.SFC=S.SFC and O.SITE=S.SITE");
                shopOrderSfcPlanSelectQuery.append(" left outer join AR_SHOP_ORDER_SFC D on S.HANDLE=D.SFC_BO");
                shopOrderSfcPlanSelectQuery.append(" where SEQUENCE is null");
                shopOrderSfcPlanSelectQuery.append(" order by P.SHOP_ORDER_BO, P.SFC");

                updateShopOrderSfcPlanRecords(shopOrderSfcPlanSelectQuery, "AR_", isSQLServer);
                break;
            }
            case 3: {
                shopOrderSfcPlanSelectQuery.append("select");
                if (isSQLServer) {
                    shopOrderSfcPlanSelectQuery.append(" top ").append(String.valueOf(MAX_QUERY_SIZE));
                }
                // This variant reads only the plan table; every row becomes state R and stays
                // enabled.
                shopOrderSfcPlanSelectQuery
                        .append(" P.HANDLE, P.SHOP_ORDER_BO, P.SFC from");
                shopOrderSfcPlanSelectQuery.append(" AL_SHOP_ORDER_SFC_PLAN P");
                shopOrderSfcPlanSelectQuery.append(" where SEQUENCE is null");
                shopOrderSfcPlanSelectQuery.append(" order by P.SHOP_ORDER_BO, P.SFC");

                updateShopOrderSfcPlanRecords(shopOrderSfcPlanSelectQuery, "AL_", isSQLServer);

                break;
            }
            default: {
                log("DBMigrateDataType: unknown database type " + database + " - skipping migration");                
                break;
            }
        } // switch (database)
    }

    void updateShopOrderSfcPlanRecords(DynamicQuery shopOrderSfcPlanSelectQuery,
                                       String prefix,
                                       boolean isSQLServer) throws BasicBOBeanException {

        // Rerunning the unchanged query works because each batch fills in SEQUENCE on its rows; on
        // SQL Server this pages through TOP-sized chunks, elsewhere the second query finds nothing
        // left once every row has a sequence.
        Data shopOrderSfcPlanData = executeQuery(shopOrderSfcPlanSelectQuery.toString());

        // Starts empty and is refilled by each batch with the last shop order handle and sequence,
        // so a shop order split across batches keeps counting, e.g. 10 and 20 in one batch, then
        // 30 in the next.
        Data previousData = new Data();

        while (!Utils.isEmpty(shopOrderSfcPlanData)) {
            updateShopOrderSfcPlanRecordsForBatch(shopOrderSfcPlanData,
                    prefix,
                    previousData,
                    isSQLServer);

            shopOrderSfcPlanData = executeQuery(shopOrderSfcPlanSelectQuery.toString());
        }
    }

    void updateShopOrderSfcPlanRecordsForBatch(Data shopOrderSfcPlanData,
                                               String prefix,
                                               Data previousData,
                                               boolean isSQLServer) throws BasicBOBeanException {
        // Both are null on the first batch, so the first row starts at SEQUENCE_STEP.
        String previousShopOrderHandle = previousData.getString("SHOP_ORDER_BO");
        BigDecimal previousSequence = previousData.getBigDecimal("SEQUENCE");

        // Handles waiting for one update, split by target state because STATE is a single literal
        // per statement; the three batchQuery values describe that pending update.
        List<String> batchQueryStateNHandleList = new ArrayList<String>();
        List<String> batchQueryStateRHandleList = new ArrayList<String>();
        BigDecimal batchQuerySequence = null;
        Boolean batchQueryEnabled = null;
        String batchQueryShopOrderHandle = null;

        int updateCnt = 0;
        for (int i = 0; i < shopOrderSfcPlanData.size(); i++) {
            // The first time through this loop with a previous sequence
            // will be null and it will be set to SEQUENCE_STEP.  After that
            // it will increment by SEQUENCE_STEP for the same shop_order.
            //
            // The data are sorted by shop_order

            String shopOrderHandle = shopOrderSfcPlanData.getString("SHOP_ORDER_BO", null, i);

            boolean enabled = true;
            String state;

            BigDecimal sequence;
            // Example: rows for orders A, A, B get 10, 20, 10; the comparison works only because
            // rows arrive sorted by shop order.
            if (shopOrderHandle.equals(previousShopOrderHandle)) {
                sequence = SEQUENCE_STEP.add(previousSequence);
            } else {
                sequence = SEQUENCE_STEP;
            }

            previousSequence = sequence;
            previousShopOrderHandle = shopOrderHandle;

            if ("".equals(prefix)) {
                // No SFC attached to a shop order: state N.
                // Otherwise state R, enabled if the SFC belongs to this
                // shop order and its status is not deleted.

                String sfcShopOrderHandle = shopOrderSfcPlanData.getString("SFC_SHOP_ORDER_BO", null, i);

                if (sfcShopOrderHandle == null) {
                    state = "N";
                    // enabled value is irrelevant when sfcShopOrderHandle is NULL
                } else {
                    state = "R";
                    // An SFC now linked to another shop order, or whose status has no Deleted
                    // meaning of false, leaves the row disabled.
                    enabled = sfcShopOrderHandle.equals(shopOrderHandle) && shopOrderSfcPlanData.get("STATUS_BO", i) != null;
                }
            } else if ("AR_".equals(prefix)) {
                // No SFC attached to a shop order: state N.
                // Otherwise state R, enabled if the SFC belongs to this
                // shop order.
                String sfcShopOrderHandle = shopOrderSfcPlanData.getString("SFC_SHOP_ORDER_BO", null, i);

                if (sfcShopOrderHandle == null) {
                    state = "N";
                } else {
                    state = "R";
                    enabled = sfcShopOrderHandle.equals(shopOrderHandle);
                }
            } else {
                // State is R
                //
                // Set enabled to TRUE
                state = "R";
            }

            String handle = shopOrderSfcPlanData.getString("HANDLE", null, i);

            // The pending batch is flushed before the current row joins it: on other vendors after
            // every row, because the new handle embeds a literal shop order and sequence; on SQL
            // Server only when sequence or enabled changes, since there the handle is built per
            // row in SQL. Example on SQL Server: single-row orders A, B, C, all enabled, each get
            // sequence 10 and share one update.
            if (batchQuerySequence != null &&                             // batch
                    (!isSQLServer ||                                      // ... !ms
                            (!batchQuerySequence.equals(sequence)           // ... seq != seq
                                    || !batchQueryEnabled.equals(enabled))// ... || enabled != enabled
                    )
            ) {
                updateCnt += executeUpdate(prefix, isSQLServer, batchQuerySequence, batchQueryShopOrderHandle, "N", batchQueryEnabled, batchQueryStateNHandleList);
                updateCnt += executeUpdate(prefix, isSQLServer, batchQuerySequence, batchQueryShopOrderHandle, "R", batchQueryEnabled, batchQueryStateRHandleList);

                batchQueryStateNHandleList.clear();
                batchQueryStateRHandleList.clear();
            }

            // Save batch query parameters
            batchQuerySequence = sequence;
            batchQueryEnabled = enabled;
            batchQueryShopOrderHandle = shopOrderHandle;

            // add handle to handlelist
            if ("N".equals(state)) {
                batchQueryStateNHandleList.add(handle);
            } else {
                batchQueryStateRHandleList.add(handle);
            }
        }

        // Execute SHOP_ORDER_SFC_PLAN update, commit, and set previousData
        if (batchQuerySequence != null) { // found at least 1 record to process
            updateCnt += executeUpdate(prefix, isSQLServer, batchQuerySequence, batchQueryShopOrderHandle, "N", batchQueryEnabled, batchQueryStateNHandleList);
            updateCnt += executeUpdate(prefix, isSQLServer, batchQuerySequence, batchQueryShopOrderHandle, "R", batchQueryEnabled, batchQueryStateRHandleList);
        }
        // Commits after every batch, even one with no rows.
        commit(prefix, isSQLServer);
        log(updateCnt + " " + prefix + "SHOP_ORDER_SFC_PLAN record(s) processed.");

        // Hands the last shop order and sequence to the next batch through the caller's Data.
        previousData.put("SHOP_ORDER_BO", previousShopOrderHandle);
        previousData.put("SEQUENCE", previousSequence);
    }

    int executeUpdate(String prefix,
                      boolean isSQLServer,
                      BigDecimal sequence,
                      String shopOrderHandle,
                      String state,
                      boolean enabled,
                      List<String> handleList) throws BasicBOBeanException {
        // Returns 0 without touching the database when no handle of this state is pending, which
        // is common because each flush sends both the N and the R list.
        if (Utils.isEmpty(handleList)) {
            return 0;
        }

        String tableName = prefix + "SHOP_ORDER_SFC_PLAN";

        DynamicQuery shopOrderSfcPlanUpdateQuery = DynamicQueryFactory.newInstance();
        shopOrderSfcPlanUpdateQuery.append("UPDATE ").append(tableName).append(" SET");
        // On SQL Server the new handle is concatenated in SQL from each row's own SHOP_ORDER_BO,
        // e.g. 'ShopOrderSFCPlanBO:'+SHOP_ORDER_BO+',10', so one statement can cover rows of
        // different shop orders with the same sequence.
        if (isSQLServer) {
            shopOrderSfcPlanUpdateQuery
                    .append(" HANDLE=").appendString("ShopOrderSFCPlanBO:").append("+SHOP_ORDER_BO+").appendString("," + sequence);
        } else {
            // Elsewhere the handle is a literal built from the shop order handle and sequence, so
            // it fits only rows of that shop order, which the one-row batches provide.
            StringBuilder newHandle = new StringBuilder("ShopOrderSFCPlanBO").append(':')
                    .append(shopOrderHandle).append(',').append(sequence);
            shopOrderSfcPlanUpdateQuery.append(" HANDLE=").appendString(newHandle.toString());
        }
        shopOrderSfcPlanUpdateQuery.append(", STATE=").appendString(state);
        shopOrderSfcPlanUpdateQuery.append(", SEQUENCE=").appendBigDecimal(sequence);
        shopOrderSfcPlanUpdateQuery.append(", ENABLED=").appendBoolean(enabled);
        // The WHERE matches the old handles, so HANDLE can be rewritten in the same statement.
        shopOrderSfcPlanUpdateQuery.append(" WHERE HANDLE in (").appendList(handleList).append(")");

        // Only AR_ and AL_ tables on SQL Server take the ODS path below; every other case uses the
        // base class update.
        if (useWIPConnectionForUpdate(prefix, isSQLServer)) {
            return executeUpdate(shopOrderSfcPlanUpdateQuery);
        } else {
            try {
                // Runs a plain JDBC statement, closed in finally whether or not the update fails,
                // then marks SQL as performed and logs the count with its start time.
                Connection conn = dbMigrate.getBatchProcess().getODSConnection();
                Statement stmt = conn.createStatement();

                long startTime = System.currentTimeMillis();
                int cnt = 0;

                try {
                    cnt = stmt.executeUpdate(shopOrderSfcPlanUpdateQuery.toString());
                } finally {
                    stmt.close();
                }

                setSqlPerformed(true);
                dbMigrate.logUpdateCount(tableName, cnt, startTime);
                return cnt;
            } catch (SQLException e) {
                Data eData = new Data("SQL", shopOrderSfcPlanUpdateQuery.toString());
                eData.put("EXCEPTION", e.toString() + Utils.getStackTrace(e));
                throw new BasicBOBeanException(607, eData);
            }
        }
    }

    void commit(String prefix, boolean isSQLServer) throws BasicBOBeanException {
        // The WIP connection is committed only when the migration asks for commits; the ODS
        // connection is committed after every batch regardless of that setting.
        if (dbMigrate.doCommit() && useWIPConnectionForUpdate(prefix, isSQLServer)) {
            commitWIP();
        } else if (!useWIPConnectionForUpdate(prefix, isSQLServer)) {
            commitODS();
        }
    }

    void commitWIP() throws BasicBOBeanException {
        dbMigrate.commit();
    }

    void commitODS() throws BasicBOBeanException {
        try {
            Connection conn = dbMigrate.getBatchProcess().getODSConnection();
            conn.commit();
        } catch (SQLException e) {
            Data eData = new Data("SQL", "Committing work on ODS Database.");
            eData.put("EXCEPTION", e.toString() + Utils.getStackTrace(e));
            throw new BasicBOBeanException(607, eData);
        }
    }

    boolean useWIPConnectionForUpdate(String prefix,
                                      boolean isSQLServer) {
        // True for the live table with its empty prefix or for any vendor other than SQL Server;
        // false only for AR_ or AL_ tables on SQL Server.
        return (Utils.isBlank(prefix) || !isSQLServer);
    }
}
