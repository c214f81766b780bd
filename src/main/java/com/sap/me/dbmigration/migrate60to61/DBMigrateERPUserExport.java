package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 *
 * Migrates existing ERP_USER fields from the CustomFields table to the ERP_USER field
 * on the USR table.
 *
 * NOTE: ERP User values longer than 12 characters are not migrated.
 */
public class DBMigrateERPUserExport extends DBMigrationBase
{

    /**
     * Constructor.
     *
     * @param dbMigrate
     */
    public DBMigrateERPUserExport(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    /* (non-Javadoc)
     * @see com.sap.me.dbmigration.migrate60to61.DBMigrationBase#getTables()
     */
    public String[] getTables()
    {
        String[] tableList = { "USR" };
        return tableList;
    }

    /* (non-Javadoc)
     * @see com.sap.me.dbmigration.migrate60to61.DBMigrationBase#migrateTable(java.lang.String, int, int)
     */
    void migrateTable(String table, int tableIndex, int currentDatabase) throws BasicBOBeanException
    {
        // A missing table is logged and skipped, not treated as an error.
        if (!tableExists(table))
        {
            log("DBMigrateERPUserExport: table \"" + table + "\" does not exist in database type " +
            		currentDatabase + " - skipping migration");
            return;
        }

        migrateErpUserCustomField(table, currentDatabase, "ERP_USER");
    }

    /**
     * Find ERP User CustomField values, join to USR table on primary key handle and migrate values to new ERP User
     * column on USR table. Then delete old CustomFields rows containing ERP User values and the custom field
     * definition.
     *
     * @param table the table being updated
     * @param databaseType the database type; type 2 reads from AR_CUSTOM_FIELDS
     * @param customFieldName String, name of custom field holding ERP User value
     * @throws BasicBOBeanException
     */
    private void migrateErpUserCustomField(String table, int databaseType, String customFieldName)
            throws BasicBOBeanException
    {
        Data customData;
        DynamicQuery query3 = null;
        DynamicQuery subSelect = DynamicQueryFactory.newInstance();

        BOHandle handle = null;

        // build subselect to fetch table.HANDLE and CustomFields.VALUE where value is ERP User
        subSelect.append("(select tcf.HANDLE, tcf.VALUE from ");

        // database type 2 uses the "AR_" prefixed custom fields table
        if (databaseType == 2)
        {
            // Only type 2 reads from the AR_ table. The deletes below always target CUSTOM_FIELDS.
            subSelect.append("AR_");
        }

        // This is an inner join, so only USR rows that have an ERP_USER custom field are returned.
        subSelect.append("CUSTOM_FIELDS tcf, ").append(table).append(" where ");
        subSelect.append(table).append(".HANDLE=tcf.HANDLE and tcf.ATTRIBUTE=").appendString(customFieldName).append(")");

        // perform SELECT query
        customData = executeQuery(subSelect.toString());

        // create UPDATE query statement
        query3 = DynamicQueryFactory.newInstance();

        //For each row retrieved from customData i.e, for each USR HANDLE with a customfield ERPUser,
        //set ERP_USER column in USR table to the customfields ERP_USER value.
        if (customData != null)
        {
            for (int i = 0; i < customData.size(); i++)
            {
                Data extractRow = customData.extractRow(i);

                String erpUser = extractRow.getString("VALUE", "");
                handle = extractRow.getHandle("HANDLE");
                // The site is component 1 of the handle and is only used in the skip message.
                String site = handle.getComponent(1);

                // ERP_USER field is only 12 characters, make sure length of erpUser is not more than that or do nothing
                if (null != erpUser && erpUser.length() <= 12)
                {
                    // One query object is reused, so it is cleared before each statement.
                    query3.clear();
                    // The column updated has the same name as the custom field, ERP_USER.
                    query3.append("update ").append(table).append(" set ").append(customFieldName).append(" = ").appendString(erpUser);
                    query3.append(" where  HANDLE = ").appendHandle(handle);

                    log(query3.toString());

                    // execute Update query
                    executeUpdate(query3.toString());
                }
                else
                {
                    log("Skipping Migration for ERP User : " + erpUser + " for site : " + site + " as length is greator than 12.");
                }
            }
        }

        // delete old ERP User custom field values
        query3.clear();
        // This runs even when rows were skipped above, so values longer than 12 characters are
        // removed without being copied.
        query3.append("delete from ").append("CUSTOM_FIELDS");
        // "UserBO:%" limits the delete to user handles, leaving the same attribute on other
        // objects.
        query3.append(" where HANDLE like ").appendString("UserBO:%").append(" and ATTRIBUTE=").appendString(customFieldName);

        log(query3.toString());
        executeUpdate(query3.toString());

        // delete CUSTOM_FIELD_DEF for ERP User
        query3.clear();
        query3.append("delete from ").append("CUSTOM_FIELD_DEF");
        // This removes the definition row for the USR field, after its values have been copied or
        // dropped.
        query3.append(" where TABLE_NAME =").appendString("USR").append(" and FIELD_NAME =").appendString(customFieldName);

        log(query3.toString());
        executeUpdate(query3.toString());


    }
}
