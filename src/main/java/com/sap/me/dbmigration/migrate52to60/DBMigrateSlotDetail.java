/*
 * Fills in a missing zero-quantity message type on SLOT_DETAIL rows, pointing each at the
 * ZERO_SLOT_QTY message type of the site taken from the row's slot config handle. migrateTable
 * reads all rows once, then issues one update per row whose message type is null; rows that
 * already have one are left unchanged.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.production.SlotConfigBOHandle;

/**
 * Description: <br>
 * Migrate SlotDetail data to 6.0 data model <br>
 */
public class DBMigrateSlotDetail extends DBMigrationBase
{
    public DBMigrateSlotDetail(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    @Override
    public String[] getTables()
    {
        String[] tables = { "SLOT_DETAIL" };
        return tables;
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        DynamicQuery sbSlotDetail = DynamicQueryFactory.newInstance();
        sbSlotDetail.append("select HANDLE, SLOT_CONFIG_BO, ZERO_QTY_MESSAGE_TYPE_BO from ")
                .append(table);

        Data result = executeQuery(sbSlotDetail.toString());
        // The null check covers a query that returns no Data; each matching row gets its own
        // statement.
        for (int i = 0; result != null && i < result.size(); i++)
        {
            if (result.getString("ZERO_QTY_MESSAGE_TYPE_BO", null, i) == null)
            {
                // Missing message type: use the ZERO_SLOT_QTY message type of the slot config's site
                SlotConfigBOHandle slotConfigHandle = SlotConfigBOHandle.convert(result.getHandle("SLOT_CONFIG_BO", i));
                String site = slotConfigHandle.getSite();

                StringBuffer buffer = new StringBuffer();
                // Example: a slot config on site S yields the handle
                // MessageTypeBO:S,ZERO_SLOT_QTY.
                buffer.append("MessageTypeBO").append(':').append(site).append(',').append("ZERO_SLOT_QTY");
                BOHandle zeroMessageTypeHandle = new BOHandle(buffer.toString());

                DynamicQuery dq = DynamicQueryFactory.newInstance();
                dq.append("update ").append(table);
                dq.append(" set ZERO_QTY_MESSAGE_TYPE_BO = ").appendHandle(zeroMessageTypeHandle);
                // The row is addressed by its own handle, so only that row changes.
                dq.append(" where HANDLE = ").appendHandle(result.getHandle("HANDLE", i));

                executeUpdate(dq);
            }
        }
    }
}
