/*
 * Fills in a missing BOM reference on released shop orders by copying the first non-null BOM found
 * among the order's SFCs. The base class's migrate calls migrateTable for SHOP_ORDER and, when
 * they exist, for AR_SHOP_ORDER and AL_SHOP_ORDER. migrateTable picks the matching prefix for the
 * companion SHOP_ORDER_SFC and SFC_BOM tables and reads the candidate orders. For each order it
 * walks the SFCs in PARTITION_DATE order, running one BOM lookup per SFC until an update is
 * issued. All statements run on the WIP connection, and the first query through
 * executeQueryAsResultSet is what marks SQL as performed for the base class check.
 */
package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DBMigrateShopOrder
    extends DBMigrationBase
{
    public DBMigrateShopOrder(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    public String[] getTables()
    {
        return new String[]{"SHOP_ORDER"};
    }

    void migrateTable(String table, int tableIndex, int database)
        throws BasicBOBeanException
    {
        String tableNamePrefix = "";
        // The database code comes from DBMigrationBase.migrate: 2 is archive, 3 is audit log, and
        // 1 or any other value keeps the unprefixed WIP names, so an AR_SHOP_ORDER pass reads
        // AR_SHOP_ORDER_SFC and AR_SFC_BOM.
        switch (database)
        {
            case 2:
                tableNamePrefix = "AR_";
                break;
            case 3:
                tableNamePrefix = "AL_";
                break;
            case 1:
            default:
                break;
        }

        Connection conn = dbMigrate.getBatchProcess().getWIPConnection();

        StringBuffer select = new StringBuffer();
        String shopOrderTable = table;
        String shopOrderSFCTable = tableNamePrefix + "SHOP_ORDER_SFC";
        String sfcBomTable = tableNamePrefix + "SFC_BOM";

        select.append("select HANDLE from ").append(shopOrderTable);
        // Only released orders that still lack a BOM and have an original status are candidates;
        // orders that already hold a BOM are left untouched.
        select.append(" where (BOM_BO is null) and (RELEASED_DATE is not null) and (ORIGINAL_STATUS_BO is not null)");

        ResultSet soResultSet = executeQueryAsResultSet(select.toString());
        ResultSet sfcResultSet = null;
        ResultSet bomResultSet = null;

        PreparedStatement sfcSelectStmt = null;
        PreparedStatement bomSelectStmt = null;
        PreparedStatement soUpdateStmt = null;

        try
        {
            select = new StringBuffer();
            select.append("select");
            select.append(" SFC_BO,PARTITION_DATE");
            select.append(" from ").append(shopOrderSFCTable);
            select.append(" where SHOP_ORDER_BO=?");
            // Ordering by PARTITION_DATE makes the earliest SFC with a BOM win when several SFCs
            // of the same order carry different BOMs.
            select.append(" order by PARTITION_DATE");
            sfcSelectStmt = conn.prepareStatement(select.toString());

            select = new StringBuffer();
            select.append("select BOM_BO");
            select.append(" from ").append(sfcBomTable);
            select.append(" where SFC_BO=?");
            bomSelectStmt = conn.prepareStatement(select.toString());

            StringBuffer update = new StringBuffer();
            update.append("update ").append(shopOrderTable);
            update.append(" set BOM_BO=?");
            update.append(" where HANDLE=?");
            soUpdateStmt = conn.prepareStatement(update.toString());

            while (soResultSet.next())
            {
                String soHandle = soResultSet.getString(1);

                // If there are SFCs, check them 1 at a time to see if they have a BOM assignment
                // ordered by partition date.  Then set the shop order's BOM to that one
                sfcSelectStmt.setString(1, soHandle);
                sfcResultSet = sfcSelectStmt.executeQuery();
                boolean bomRefFound = false;
                // The flag ends the walk once one update has been issued, so each shop order is
                // updated at most once.
                while (sfcResultSet.next() && !bomRefFound)
                {
                    String sfcHandle = sfcResultSet.getString(1);

                    // See if the sfc has a bom
                    bomSelectStmt.setString(1, sfcHandle);
                    bomResultSet = bomSelectStmt.executeQuery();
                    // Only the first SFC_BOM row per SFC is read; if that row's BOM_BO is null,
                    // the loop moves on to the next SFC. For example, SFCs A (no row), B (row with
                    // null) and C (row with BOM X) lead to the order being set to X.
                    if (bomResultSet.next())
                    {
                        String bomHandle = bomResultSet.getString(1);
                        if (bomHandle != null)
                        {
                            // We found a reference to a BOM, so use it for the SO reference
                            bomRefFound = true;
                            soUpdateStmt.setString(1, bomHandle);
                            soUpdateStmt.setString(2, soHandle);
                            // The update count is logged against the shop order table rather than
                            // checked, so a zero count does not stop the run.
                            int count = soUpdateStmt.executeUpdate();
                            dbMigrate.logUpdateCount(shopOrderTable, count);
                        }
                    }
                    if (bomResultSet != null)
                    {
                        bomResultSet.close();
                    }
                }
                if (sfcResultSet != null)
                {
                    sfcResultSet.close();
                }
            }
        }
        catch (SQLException e)
        {
            // Wrap the SQLExceptions
            throw new BasicBOBeanException(10001,
                new Data("EXCEPTION", e.getMessage()));
        }

        finally
        {
            // Close the statements and result sets
            try
            {
                // Any SQLException from the main block is rethrown as error 10001 carrying the
                // driver message; a failure while closing here is only logged as a warning, so the
                // earlier exception still propagates.
                if (bomSelectStmt != null)
                {
                    bomSelectStmt.close();
                }
                if (sfcSelectStmt != null)
                {
                    sfcSelectStmt.close();
                }
                if (soUpdateStmt != null)
                {
                    soUpdateStmt.close();
                }

                if (bomResultSet != null)
                {
                    bomResultSet.close();
                }
                if (sfcResultSet != null)
                {
                    sfcResultSet.close();
                }
                if (soResultSet != null)
                {
                    soResultSet.close();
                }
            }
            catch (SQLException e)
            {
                logWarning(e.getMessage());
            }
        }
    }
}
