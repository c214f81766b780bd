/*
 * Deletes activity permission settings and permissions whose ACTIVITY_OR_GROUP_GBO matches neither
 * an ACTIVITY nor an ACTIVITY_GROUP handle. getTables names the settings table first, then the
 * permissions table. migrateTable issues one DELETE for the table it is given, and does real work
 * only for database 1.
 */
package com.sap.me.dbmigration.migrate152to1521;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateActivityPerm extends DBMigrationBase 
{
    public DBMigrateActivityPerm(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    @Override
    public String[] getTables()
    {
//setup table list
        return new String[]{
                "ACTIVITY_PERM_SETTING",
                "ACTIVITY_PERM"
                };
    }

    /**
     * Removes permission entries that no longer reference an existing activity or activity group.
     * @param table - table to migrate
     * @throws BasicBOBeanException
     */
    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException 
    {
      //only database 1 is migrated, any other is just marked as performed
        if(database!=1)
        {
            // Other databases are flagged as performed without running any SQL.
            setSqlPerformed(true);
            return;
        }

        // A setting is kept when its permission leads to an activity or an activity group; a
        // setting whose permission row is missing fails both subqueries and is deleted too.
        if(table.equalsIgnoreCase("ACTIVITY_PERM_SETTING")){
            DynamicQuery sb = DynamicQueryFactory.newInstance();
            sb.append("delete from ACTIVITY_PERM_SETTING");
            sb.append(" where");
            sb.append(" not exists (select ACTIVITY.HANDLE from ACTIVITY,ACTIVITY_PERM where" +
                    " ACTIVITY_PERM_SETTING.ACTIVITY_PERM_BO=ACTIVITY_PERM.HANDLE and" +
                    " ACTIVITY_PERM.ACTIVITY_OR_GROUP_GBO=ACTIVITY.HANDLE)");

            sb.append(" and");
            sb.append("\tnot exists (select ACTIVITY_GROUP.HANDLE from ACTIVITY_GROUP,ACTIVITY_PERM where" +
                    " ACTIVITY_PERM_SETTING.ACTIVITY_PERM_BO=ACTIVITY_PERM.HANDLE and" +
                    " ACTIVITY_PERM.ACTIVITY_OR_GROUP_GBO=ACTIVITY_GROUP.HANDLE)");
            executeUpdate(sb.toString());
        }else if (table.equalsIgnoreCase("ACTIVITY_PERM")){
            DynamicQuery sb = DynamicQueryFactory.newInstance();
            sb.append("delete from ACTIVITY_PERM");
            sb.append(" where");
            sb.append(" not exists (select HANDLE from ACTIVITY where" +
                    " ACTIVITY_PERM.ACTIVITY_OR_GROUP_GBO=ACTIVITY.HANDLE)");

            sb.append(" and");
            sb.append("\tnot exists (select HANDLE from ACTIVITY_GROUP where" +
                    " ACTIVITY_PERM.ACTIVITY_OR_GROUP_GBO=ACTIVITY_GROUP.HANDLE)");
            executeUpdate(sb.toString());
        }
    }
}
