/*
 * Base64-encodes every non-null SITE password once, for database type 1. Types 2 and 3 are only
 * marked performed, and other types do nothing. A CUSTOM_FIELDS row with handle 'CTCBO:*' acts as
 * the done marker. It is checked before encoding and inserted after all updates finish, so a rerun
 * does not encode passwords that are already encoded.
 */
package com.sap.me.dbmigration.migrate1511to1512;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.security.EncryptionHelper;

import java.io.UnsupportedEncodingException;

/*
 * During migration, existing passwords in the SITE table are encoded to base64.
 */
public class DBMigrateEncodePasswords extends DBMigrationBase
{
    public DBMigrateEncodePasswords(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    public String[] getTables()
    {
        String[] tables = {"SITE"};
        return tables;
    }

    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        if (database == 2 || database == 3)
        {
            setSqlPerformed(true);
            return;
        }

        if (database == 1)
        {
            DynamicQuery select = DynamicQueryFactory.newInstance();
            // The marker check matches on HANDLE alone, so any CUSTOM_FIELDS row with this handle
            // counts as done, whatever its ATTRIBUTE.
            select.append("select * from CUSTOM_FIELDS where handle = ").appendString("CTCBO:*");
            Data selectedRecords = executeQuery(select.toString());

            // Check if migration step to encode the passwords is already done once.
            if (selectedRecords == null || selectedRecords.size() == 0)
            {
                select.clear();
                select.append("select * from SITE where PASSWORD is not null");
                selectedRecords = executeQuery(select.toString());

                // When no site has a password, neither the updates nor the marker are written, so
                // the check above runs again on the next migration.
                if (selectedRecords != null && selectedRecords.size() > 0)
                {
                    try
                    {
                        // Encode all the existing passwords in SITE to Base64 format.
                        for (Data data : selectedRecords)
                        {
                            DynamicQuery update = DynamicQueryFactory.newInstance();
                            update.append("update SITE set PASSWORD = ");
                            // The password text is turned into UTF-8 bytes before encoding, so
                            // 'abc' becomes 'YWJj'. Each row is then updated by its own HANDLE.
                            update.appendString(EncryptionHelper.base64Encode(data.getString("PASSWORD", "").getBytes("UTF-8")));
                            update.append(" where HANDLE = ").appendString(data.getString("HANDLE", ""));
                            executeUpdate(update.toString());
                        }
                        // Mark the step as done.
                        DynamicQuery insert = DynamicQueryFactory.insertInstance("CUSTOM_FIELDS");
                        insert.insertColumn("HANDLE", "CTCBO:*");
                        insert.insertColumn("ATTRIBUTE", "PASSWORDS_ENCODED");
                        insert.insertColumn("VALUE", "TRUE");
                        executeUpdate(insert.toString());
                    }
                    catch (BasicBOBeanException e)
                    {
                        // if an update or the insert into CUSTOM_FIELDS failed, then the error is passed on to the migration.
                        Utils.traceMsg("DBMigrateEncodePasswords: " + e.getFullMsg());
                        // Rethrowing leaves this block before the marker insert, so a failed
                        // update does not mark the step as done.
                        throw e;
                    }
                    catch (UnsupportedEncodingException ue)
                    {
                        // Every Java platform must support the UTF-8 charset, so this branch is
                        // not expected to run. If it does, the error is only traced.
                        Utils.traceMsg("DBMigrateEncodePasswords: " + ue.getMessage());
                    }
                }
            }
        }
    }
}
