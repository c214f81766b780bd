/*
 * Replaces the one BOM-to-material join rule in BROWSE_ENGINE_RULE with a join rule for each of
 * three database dialects, plus a value rule that matches items to BOM components. migrateTable
 * checks the database type and the table. For type 1 it calls updateForBomMaterialJoinEngineRule,
 * which deletes the old rule and then inserts the new ones in sequence. Each insert first selects
 * by handle and skips if the row is present, so a repeated run adds no duplicates. Database errors
 * here are not caught and reach the caller.
 */
package com.sap.me.dbmigration.migrate1511to1512;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

/** Replaces the BOM material join browse engine rule with database specific rules.
 */
public class DBMigrateBrowseEngineRule extends DBMigrationBase
{
    public DBMigrateBrowseEngineRule(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    // database types 2 and 3 only mark the migration SQL as performed
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        // Type 2 returns before the table check, so it is marked performed even when the table is
        // missing. Type 3 is marked only after the check passes. Any other type with an existing
        // table does nothing.
        if (database == 2)
        {
            setSqlPerformed(true);
            return;
        }
        else if (!tableExists(table))
        {
            log("DBMigrateBrowseEngineRule: table \"" + table +
                  "\" does not exist in database type " + database + " - skipping migration");
            return;
        }

        if (database == 1)
        {
            updateForBomMaterialJoinEngineRule();
        }

        if (database == 3)
        {
            setSqlPerformed(true);
            return;
        }
    }

    // replace the BOM material join rule with the per-database rules
    void updateForBomMaterialJoinEngineRule() throws BasicBOBeanException
    {
        // The delete runs first with no existence check. If the old rule is absent it affects no
        // rows, and the inserts still run.
        deleteBomMaterialJoin();
        insertBomMaterialJoinForSQLSERVER();
        insertBomMaterialJoinForOracle();
        insertBomMaterialJoinForHANA();
        insertItemEqualsBomComponent();
    }

    // delete the BOM Material Join seed rule
    void deleteBomMaterialJoin() throws BasicBOBeanException
    {
        String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOIN,ALL";
        StringBuffer deleteSQL = new StringBuffer("DELETE FROM BROWSE_ENGINE_RULE WHERE HANDLE=");
        deleteSQL.append(wrap(handle));
        executeUpdate(deleteSQL.toString());
    }

    // insert the new join rule for SQL Server
    void insertBomMaterialJoinForSQLSERVER() throws BasicBOBeanException
    {
        String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOINSDB,SQLSERVER";
        // Keeps the text before the last comma. It reverses the string, finds the first comma,
        // takes what follows and reverses back. For 'ItemBO:S1,P1,A': the reversed text is
        // 'A,1P,1S:OBmetI', CHARINDEX gives 2, the substring from 3 is '1P,1S:OBmetI', and
        // reversing it yields 'ItemBO:S1,P1'.
        String fieldA = "REVERSE(SUBSTRING(REVERSE($COMPONENT_GBO$), CHARINDEX(',', REVERSE($COMPONENT_GBO$))+1, len($COMPONENT_GBO$)))";
        // Applies the same trimming to the ITEM handle, so the join compares both handles without
        // their last comma-separated part.
        String fieldB = "REVERSE(SUBSTRING(REVERSE($HANDLE$),CHARINDEX(',', REVERSE($HANDLE$))+1, len($HANDLE$)))";
        insertBomMaterialJoin(handle, "MATERIALJOINSDB", fieldA, fieldB, "SQLSERVER");
    }

    // insert the new join rule for Oracle
    void insertBomMaterialJoinForOracle() throws BasicBOBeanException
    {
        String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOINODB,ORACLE";
        // INSTR with a start of -1 searches from the end, so this keeps the text before the last
        // comma. For 'ItemBO:S1,P1,A' the last comma is at 13, so 12 characters give
        // 'ItemBO:S1,P1'.
        String fieldA = "SUBSTR($COMPONENT_GBO$,0,INSTR($COMPONENT_GBO$, ',', -1)-1)";
        String fieldB = "SUBSTR($HANDLE$,0,INSTR($HANDLE$, ',', -1)-1)";
        insertBomMaterialJoin(handle, "MATERIALJOINODB", fieldA, fieldB, "ORACLE");
    }

    // insert the new join rule for HANA
    void insertBomMaterialJoinForHANA() throws BasicBOBeanException
    {
        String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOINHDB,HDB";
        // Follows the Oracle form, using LOCATE with a negative start in place of INSTR.
        String fieldA = "SUBSTRING($COMPONENT_GBO$,0,LOCATE($COMPONENT_GBO$, ',', -1)-1)";
        String fieldB = "SUBSTRING($HANDLE$,0,LOCATE($HANDLE$, ',', -1)-1)";
        insertBomMaterialJoin(handle, "MATERIALJOINHDB", fieldA, fieldB, "HDB");
    }

    // insert the join rule unless it already exists
    void insertBomMaterialJoin(String handle, String name, String fieldA, String fieldB, String dbType)
         throws BasicBOBeanException
    {
        // A null result from executeQuery is taken to mean no row with this handle exists, and
        // only then is the insert built.
        StringBuffer sqlString = new StringBuffer("SELECT HANDLE FROM BROWSE_ENGINE_RULE WHERE HANDLE = ");
        sqlString.append(wrap(handle));
        Data rs = executeQuery(sqlString.toString());
        if (null == rs)
        {
            sqlString = new StringBuffer("INSERT INTO BROWSE_ENGINE_RULE ");
            // Stores a JOIN rule with BOM_COMPONENT as table A and ITEM as table B. It is tagged
            // with the given DB_TYPE, and SEQUENCE is fixed at 3.
            sqlString.append(" (HANDLE, BROWSE_OBJECT_BO, NAME, RULE_TYPE, TABLE_A, FIELD_A, TABLE_B, FIELD_B, DB_TYPE, SEQUENCE) VALUES (");
            sqlString.append(wrap(handle));
            sqlString.append(", 'BrowseObjectBO:BOM', ");
            sqlString.append(wrap(name));
            sqlString.append(", 'JOIN', 'BOM_COMPONENT', ");
            sqlString.append(wrap(fieldA));
            sqlString.append(", 'ITEM', ");
            sqlString.append(wrap(fieldB));
            sqlString.append(", ");
            sqlString.append(wrap(dbType));
            sqlString.append(", 3)");
            int resultCount = executeUpdate(sqlString.toString());
            if (resultCount > 0)
            {
                Utils.traceMsg("DBMigrateBrowseEngineRule: inserted rule " + handle);
            }
        }
    }

    // insert the extra rules
    void insertItemEqualsBomComponent() throws BasicBOBeanException
    {
        String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,ITEMEQUALBC,ALL";
        // Matches an item whose handle equals the component reference. Failing that, it replaces
        // each '#' with the LIKE wildcard '%' and matches any item marked current revision. For
        // example, 'ItemBO:S1,P1,#' becomes the pattern 'ItemBO:S1,P1,%'.
        String valuePattern = "(ITEM.HANDLE = BOM_COMPONENT.COMPONENT_GBO OR (ITEM.HANDLE LIKE REPLACE " +
                              "(BOM_COMPONENT.COMPONENT_GBO, '#', '%') AND ITEM.CURRENT_REVISION = 'true'))";
        StringBuffer sqlString = new StringBuffer("SELECT HANDLE FROM BROWSE_ENGINE_RULE WHERE HANDLE = ");
        sqlString.append(wrap(handle));
        Data rs = executeQuery(sqlString.toString());
        // Uses the same existence check by handle as the join rules. This row fills VALUE_PATTERN
        // instead of the table and field columns, with DB_TYPE 'ALL'.
        if (null == rs)
        {
            sqlString = new StringBuffer("INSERT INTO BROWSE_ENGINE_RULE ");
            sqlString.append("(HANDLE, BROWSE_OBJECT_BO, NAME, RULE_TYPE, VALUE_PATTERN, DB_TYPE) VALUES (");
            sqlString.append(wrap(handle));
            sqlString.append(", 'BrowseObjectBO:BOM', 'ITEMEQUALBC', 'VALUE', ");
            sqlString.append(wrap(valuePattern));
            sqlString.append(", 'ALL')");
            int resultCount = executeUpdate(sqlString.toString());
            if (resultCount > 0)
            {
                Utils.traceMsg("DBMigrateBrowseEngineRule: inserted rule " + handle);
            }
        }
    }

    public String[] getTables()
    {
        String[] list = {"BROWSE_ENGINE_RULE"};
        return list;
    }
}
