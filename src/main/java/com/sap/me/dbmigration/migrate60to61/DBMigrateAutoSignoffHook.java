/*
 * For database 1 only, builds an update that would set CLASS_OR_PROGRAM to the auto sign-off hook
 * class for the AUTO_SIGN_OFF_SFCS activity; other databases return at once.
 */
package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateAutoSignoffHook extends DBMigrationBase
{
    public DBMigrateAutoSignoffHook(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }
    
    public String[] getTables()
	{
        // The list holds one empty name, which is the table value migrateTable receives.
        return new String[]{""};
	}
    
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        if (database != 1)
        {
            return;
        }
        
        // the update is only built, it is not executed
        DynamicQuery update = DynamicQueryFactory.newInstance();
        update.append("update").append(table).append(" set CLASS_OR_PROGRAM=")
    		  .appendString("com.sap.me.production.impl.AutoSignOffSFCsHK");
        update.append("where ACTIVITY=").appendString("AUTO_SIGN_OFF_SFCS");
    }    
}
