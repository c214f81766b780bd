/*
 * Brings the rules in BROWSE_ENGINE_RULE up to date by running SQL directly against that table.
 * migrateTable branches on the database type code. Types 2 and 3 only mark SQL as performed. Type
 * 1, when the table exists, runs five steps in a fixed order: sample routing, production routing,
 * tool number, operation routing filter and BOM material join. Each step either updates rules by
 * name or handle, or inserts them only after a query finds no existing row, so running it again
 * does not add duplicates.
 */
package com.sap.me.dbmigration.migrate151to1511;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

public class DBMigrateBrowseEngineRule extends DBMigrationBase {

    public DBMigrateBrowseEngineRule(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
        // Database type 2 does no work here and only marks SQL as performed, so it returns before
        // the table check.
        if (database == 2) {
            setSqlPerformed(true);
            return;
        }

        // For the remaining types, a missing table is logged and skipped, and SQL is not marked as
        // performed.
        if (!tableExists(table)) {
            log("DBMigrateBrowseEngineRule: table \"" + table + "\" does not exist in database type " + database + " - skipping migration");
            return;
        }
        // Only type 1 runs the rule changes, and their order matters in the BOM step, which
        // deletes the shared MATERIALJOIN rule before inserting the dialect-specific replacements.
        if (database == 1) {
            // Update for sample routing
            updateForSampleRouting(table, database);
            // Update for production routing
            updateForProductionRouting(table, database);
            // Update for tool number
            updateForToolNumberEngineRule(table, database);
            // Update for operation routing filter
            updateForOperationRoutingFilterEngineRule(table, database);
            // update for bom material join
            updateForBomMaterialJoinEngineRule();
        }

        // Type 3 reaches this point only when the table exists, while type 1 falls through without
        // this method setting the flag.
        if (database == 3) {
            setSqlPerformed(true);
            return;
        }

    }

    /*
     * Update for changed VALUE_PATTERN of "ROUTER_SP" BrowseEngineRule
     */
    private void updateForSampleRouting(String table, int database) throws BasicBOBeanException {
        // Doubled quotes inside the SQL literal store a single quote, so the saved pattern reads
        // ROUTER.ROUTER_TYPE = 'M'. The table and database arguments are not used because the SQL
        // names the table directly. A zero update count only skips the trace.
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("UPDATE BROWSE_ENGINE_RULE ");
        sqlString.append(" SET VALUE_PATTERN = 'ROUTER.ROUTER_TYPE = ''M''' ");
        sqlString.append(" WHERE ACTIVITY_BO LIKE 'ActivityBO:QM010' AND BROWSE_OBJECT_BO LIKE 'BrowseObjectBO:ROUTING' ");
        sqlString.append(" AND NAME LIKE 'ROUTER_SP'");
        int resultCount = executeUpdate(sqlString.toString());
        if (resultCount > 0) {
            Utils.traceMsg("DBMigrateBrowseEngineRule: updated rule BrowseEngineRuleBO:BrowseObjectBO:ROUTING,ROUTER_SP,ALL");
        }
    }

    /*
     * Update rule ROUTER_PRODUCTION, or insert it if it does not exist
     */
    private void updateForProductionRouting(String table, int database) throws BasicBOBeanException {
        // This is an upsert done as a query followed by a write. A non-null executeQuery result is
        // taken to mean the rule exists, and that rule is updated to type 'U'; otherwise the full
        // row is inserted with the same pattern, so both paths end with a ROUTER.ROUTER_TYPE = 'U'
        // rule.
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("SELECT NAME FROM BROWSE_ENGINE_RULE ");
        sqlString.append(" WHERE ACTIVITY_BO LIKE 'ActivityBO:PD060' AND BROWSE_OBJECT_BO LIKE 'BrowseObjectBO:ROUTING' ");
        sqlString.append(" AND NAME LIKE 'ROUTER_PRODUCTION'");
        Data rs = executeQuery(sqlString.toString());
        if (rs != null) {
            StringBuffer query = new StringBuffer();
            query.append("UPDATE BROWSE_ENGINE_RULE ");
            query.append(" SET VALUE_PATTERN = 'ROUTER.ROUTER_TYPE = ''U''' ");
            query.append(" WHERE ACTIVITY_BO LIKE 'ActivityBO:PD060' AND BROWSE_OBJECT_BO LIKE 'BrowseObjectBO:ROUTING' ");
            query.append(" AND NAME LIKE 'ROUTER_PRODUCTION'");
            executeUpdate(query.toString());
        } else {
            // The handle uses the BrowseEngineRuleBO:BrowseObjectBO:<object>,<name>,<dbType> form
            // shared by the other rules here, with DB_TYPE ALL.
            String handle = "BrowseEngineRuleBO:BrowseObjectBO:ROUTING,ROUTER_PRODUCTION,ALL";
            StringBuffer query = new StringBuffer();
            query.append("INSERT INTO BROWSE_ENGINE_RULE ");
            query.append(" (HANDLE, ACTIVITY_BO, BROWSE_OBJECT_BO, NAME, RULE_TYPE, VALUE_PATTERN, DB_TYPE) VALUES (");
            query.append(wrap(handle)).append(", ");
            query.append("'ActivityBO:PD060', 'BrowseObjectBO:ROUTING', 'ROUTER_PRODUCTION', 'VALUE', ");
            query.append("'ROUTER.ROUTER_TYPE = ''U''', 'ALL')");
            executeUpdate(query.toString());
        }
    }

    /*
     * Update for changed VALUE_PATTERN of "TIMEBASED" BrowseEngineRule
     */
    private void updateForToolNumberEngineRule(String table, int database) throws BasicBOBeanException {
        // Comparing upper(TOOL_GROUP.TIME_BASED) with 'TRUE' lets stored values in any letter case
        // match the TIMEBASED rule.
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("UPDATE BROWSE_ENGINE_RULE");
        sqlString.append(" SET VALUE_PATTERN = 'upper(TOOL_GROUP.TIME_BASED) = ''TRUE''' ");
        sqlString.append(" WHERE ACTIVITY_BO LIKE 'ActivityBO:EN510' AND BROWSE_OBJECT_BO LIKE 'BrowseObjectBO:TOOL_NUMBER' ");
        sqlString.append(" AND NAME LIKE 'TIMEBASED'");
        int resultCount = executeUpdate(sqlString.toString());
        if (resultCount > 0) {
            Utils.traceMsg("DBMigrateBrowseEngineRule: updated rule BrowseEngineRuleBO:BrowseObjectBO:TOOL_NUMBER,TIMEBASED,ALL");
        }
    }

    /*
     * Update for changed VALUE_PATTERN of "NONSPECIALTYPEJOIN" BrowseEngineRules
     */
    private void updateForOperationRoutingFilterEngineRule(String table, int database) throws BasicBOBeanException {
        // Each dialect variant is updated by its own handle, so all three updates run whatever the
        // database type is; an update that finds no row changes nothing.
        updateForOperationRoutingFilterForSQLSEVER(table, database);
        updateForOperationRoutingFilterForOracle(table, database);
        updateForOperationRoutingFilterForHANA(table, database);
    }

    /*
     * Update SQLSERVER script
     */
    private void updateForOperationRoutingFilterForSQLSEVER(String table, int database) throws BasicBOBeanException {
        // The join compares the text before the last comma of both operation handles. It reverses
        // the string, finds the first comma with CHARINDEX, takes what follows and reverses it
        // back: for 'A,B,C' the reverse is 'C,B,A', the comma is at 2, SUBSTRING from 3 gives
        // 'B,A', and reversing that gives 'A,B'.
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("UPDATE BROWSE_ENGINE_RULE");
        sqlString.append(" SET VALUE_PATTERN = 'FROM OPERATION LEFT JOIN STATUS ON STATUS.HANDLE = OPERATION.STATUS_BO  LEFT JOIN RESOURCE_TYPE ON RESOURCE_TYPE.HANDLE = OPERATION.RESOURCE_TYPE_BO LEFT JOIN ROUTER_OPERATION ON REVERSE(SUBSTRING(REVERSE(ROUTER_OPERATION.OPERATION_BO), CHARINDEX('','', REVERSE(ROUTER_OPERATION.OPERATION_BO))+1, len(ROUTER_OPERATION.OPERATION_BO))) = REVERSE(SUBSTRING(REVERSE(OPERATION.HANDLE),CHARINDEX('','', REVERSE(OPERATION.HANDLE))+1, len(OPERATION.HANDLE))) LEFT JOIN ROUTER_STEP ON ROUTER_OPERATION.ROUTER_STEP_BO = ROUTER_STEP.HANDLE LEFT JOIN ROUTER ON ROUTER.HANDLE = ROUTER_STEP.ROUTER_BO' ");
        sqlString.append(" WHERE HANDLE = 'BrowseEngineRuleBO:BrowseObjectBO:OPERATION,NONSPECIALTYPEJOIN,SQLSERVER' ");

        int resultCount = executeUpdate(sqlString.toString());
        if (resultCount > 0) {
            Utils.traceMsg("DBMigrateBrowseEngineRule: updated rule BrowseEngineRuleBO:BrowseObjectBO:OPERATION,NONSPECIALTYPEJOIN,SQLSERVER");
        }
    }

    /*
     * Update ORACLE script
     */
    private void updateForOperationRoutingFilterForOracle(String table, int database) throws BasicBOBeanException {
        // Oracle INSTR with a start of -1 searches backwards, so it returns the position of the
        // last comma. SUBSTR up to that position minus one keeps the prefix before it, the same
        // key the SQL Server variant builds.
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("UPDATE BROWSE_ENGINE_RULE");
        sqlString.append(" SET VALUE_PATTERN = 'FROM OPERATION LEFT JOIN STATUS ON STATUS.HANDLE = OPERATION.STATUS_BO LEFT JOIN RESOURCE_TYPE ON RESOURCE_TYPE.HANDLE = OPERATION.RESOURCE_TYPE_BO LEFT JOIN ROUTER_OPERATION ON SUBSTR(ROUTER_OPERATION.OPERATION_BO,0,INSTR(ROUTER_OPERATION.OPERATION_BO, '','', -1)-1) = SUBSTR(OPERATION.HANDLE,0,INSTR(OPERATION.HANDLE, '','', -1)-1) LEFT JOIN ROUTER_STEP ON ROUTER_OPERATION.ROUTER_STEP_BO = ROUTER_STEP.HANDLE LEFT JOIN ROUTER ON ROUTER.HANDLE = ROUTER_STEP.ROUTER_BO' ");
        sqlString.append(" WHERE HANDLE = 'BrowseEngineRuleBO:BrowseObjectBO:OPERATION,NONSPECIALTYPEJOINORA,ORACLE' ");
        
        int resultCount = executeUpdate(sqlString.toString());
        if (resultCount > 0) {
            Utils.traceMsg("DBMigrateBrowseEngineRule: updated rule BrowseEngineRuleBO:BrowseObjectBO:OPERATION,NONSPECIALTYPEJOINORA,ORACLE");
        }
    }

    /*
     * Update HANA script
     */
    private void updateForOperationRoutingFilterForHANA(String table, int database) throws BasicBOBeanException {
        // HANA LOCATE with -1 likewise finds the last comma, and SUBSTRING keeps the text before
        // it, which matches the other two dialects.
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("UPDATE BROWSE_ENGINE_RULE");
        sqlString.append(" SET VALUE_PATTERN = 'FROM OPERATION LEFT JOIN STATUS ON STATUS.HANDLE = OPERATION.STATUS_BO LEFT JOIN RESOURCE_TYPE ON RESOURCE_TYPE.HANDLE = OPERATION.RESOURCE_TYPE_BO LEFT JOIN ROUTER_OPERATION ON SUBSTRING(ROUTER_OPERATION.OPERATION_BO,0,LOCATE(ROUTER_OPERATION.OPERATION_BO, '','', -1)-1) = SUBSTRING(OPERATION.HANDLE,0,LOCATE(OPERATION.HANDLE, '','', -1)-1) LEFT JOIN ROUTER_STEP ON ROUTER_OPERATION.ROUTER_STEP_BO = ROUTER_STEP.HANDLE LEFT JOIN ROUTER ON ROUTER.HANDLE = ROUTER_STEP.ROUTER_BO' ");
        sqlString.append(" WHERE HANDLE = 'BrowseEngineRuleBO:BrowseObjectBO:OPERATION,NONSPECIALTYPEJOINHDB,HDB' ");

        int resultCount = executeUpdate(sqlString.toString());
        if (resultCount > 0) {
            Utils.traceMsg("DBMigrateBrowseEngineRule: updated rule BrowseEngineRuleBO:BrowseObjectBO:OPERATION,NONSPECIALTYPEJOINHDB,HDB");
        }
    }

    /*
     * Replace the BOM material join BrowseEngineRules
     */    
    void updateForBomMaterialJoinEngineRule()  throws BasicBOBeanException{
        // The delete removes the single ALL-database MATERIALJOIN rule that the three
        // dialect-specific joins replace. Each insert checks its handle first, so rerunning the
        // migration adds no duplicates.
        deleteBomMaterialJoin();
        insertBomMaterialJoinForSQLSERVER();
        insertBomMaterialJoinForOracle();
        insertBomMaterialJoinForHANA();
        insertItemEqualsBomComponent();
    }

    /*
     * Delete existing script
     */
    void deleteBomMaterialJoin() throws BasicBOBeanException {
        String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOIN,ALL";
        StringBuffer deleteSQL = new StringBuffer();
        deleteSQL.append("DELETE FROM BROWSE_ENGINE_RULE WHERE HANDLE=");
        deleteSQL.append(wrap(handle));
        executeUpdate(deleteSQL.toString());
    }
    
    /*
     * Insert new script
     */
    void insertBomMaterialJoinForSQLSERVER() throws BasicBOBeanException {
        String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOINSDB,SQLSERVER";
        // Both field expressions keep the part before the last comma of the component handle and
        // the item handle, using the same reverse-and-search approach as the SQL Server operation
        // join.
        String fieldA = "REVERSE(SUBSTRING(REVERSE($COMPONENT_GBO$), CHARINDEX(',', REVERSE($COMPONENT_GBO$))+1, len($COMPONENT_GBO$)))";
        String fieldB = "REVERSE(SUBSTRING(REVERSE($HANDLE$),CHARINDEX(',', REVERSE($HANDLE$))+1, len($HANDLE$)))";
        insertBomMaterialJoin(handle, "MATERIALJOINSDB", fieldA, fieldB, "SQLSERVER");
    }

    void insertBomMaterialJoinForOracle() throws BasicBOBeanException {
        String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOINODB,ORACLE";
        String fieldA = "SUBSTR($COMPONENT_GBO$,0,INSTR($COMPONENT_GBO$, ',', -1)-1)";
        String fieldB = "SUBSTR($HANDLE$,0,INSTR($HANDLE$, ',', -1)-1)";
        insertBomMaterialJoin(handle, "MATERIALJOINODB", fieldA, fieldB, "ORACLE");
    }

    void insertBomMaterialJoinForHANA() throws BasicBOBeanException {
        String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOINHDB,HDB";
        String fieldA = "SUBSTRING($COMPONENT_GBO$,0,LOCATE($COMPONENT_GBO$, ',', -1)-1)";
        String fieldB = "SUBSTRING($HANDLE$,0,LOCATE($HANDLE$, ',', -1)-1)";
        insertBomMaterialJoin(handle, "MATERIALJOINHDB", fieldA, fieldB, "HDB");
    }

    /**
     * This inserts a JOIN rule from BOM_COMPONENT to ITEM only when the handle lookup returns
     * null; any non-null result counts as existing and skips the insert. SEQUENCE is fixed at 3
     * for every dialect, and the trace is written only when the insert reports a changed row.
     */
    void insertBomMaterialJoin(String handle, String name, String fieldA, String fieldB, String dbType) throws BasicBOBeanException {
        // if rule with "handle" does not exist yet create it!
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("SELECT HANDLE FROM BROWSE_ENGINE_RULE WHERE HANDLE = ");
        sqlString.append(wrap(handle));
        Data rs = executeQuery(sqlString.toString());
        if (rs == null) {
            // insert
            sqlString = new StringBuffer();
            sqlString.append("INSERT INTO BROWSE_ENGINE_RULE ");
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
            sqlString.append(", 3)"); // SEQUENCE = 3

            int resultCount = executeUpdate(sqlString.toString());
            if (resultCount > 0) {
                Utils.traceMsg("DBMigrateBrowseEngineRule: inserted rule " + handle);
            }
        }
    }

    void insertItemEqualsBomComponent() throws BasicBOBeanException {
        String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,ITEMEQUALBC,ALL";
        // The pattern matches an item either exactly by handle, or by turning '#' in the component
        // handle into the LIKE wildcard '%' and accepting only an item whose CURRENT_REVISION is
        // 'true'. For example, component 'A,#' becomes 'A,%', which matches item 'A,B' if that
        // item is the current revision.
        String valuePattern = "(ITEM.HANDLE = BOM_COMPONENT.COMPONENT_GBO OR (ITEM.HANDLE LIKE REPLACE (BOM_COMPONENT.COMPONENT_GBO, '#', '%') AND ITEM.CURRENT_REVISION = 'true'))";
        StringBuffer sqlString = new StringBuffer();
        sqlString.append("SELECT HANDLE FROM BROWSE_ENGINE_RULE WHERE HANDLE = ");
        sqlString.append(wrap(handle));
        Data rs = executeQuery(sqlString.toString());
        // As with the join rules, the VALUE rule is inserted only when the lookup returns null, so
        // it exists once.
        if (rs == null) {
            // insert
            sqlString = new StringBuffer();
            sqlString.append("INSERT INTO BROWSE_ENGINE_RULE ");
            sqlString.append("(HANDLE, BROWSE_OBJECT_BO, NAME, RULE_TYPE, VALUE_PATTERN, DB_TYPE) VALUES (");
            sqlString.append(wrap(handle));
            sqlString.append(", 'BrowseObjectBO:BOM', 'ITEMEQUALBC', 'VALUE', ");
            sqlString.append(wrap(valuePattern));
            sqlString.append(", 'ALL')");

            int resultCount = executeUpdate(sqlString.toString());
            if (resultCount > 0) {
                Utils.traceMsg("DBMigrateBrowseEngineRule: inserted rule " + handle);
            }
        }
    }

    @Override
    public String[] getTables() {
        // Only BROWSE_ENGINE_RULE is listed, and the SQL in this class names that table directly
        // instead of using the table argument.
        String[] list = new String[1];
        list[0] = "BROWSE_ENGINE_RULE";
        return list;
    }

}
