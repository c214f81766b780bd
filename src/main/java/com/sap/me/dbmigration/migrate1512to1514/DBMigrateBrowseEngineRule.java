/*
 * Rewrites the BOM join and value rules in BROWSE_ENGINE_RULE. migrateTable picks a path by
 * database type, and only type 1 runs updateForBomMaterialJoinEngineRule. That method deletes one
 * join rule that applies to all databases, then adds three per-database join rules and one value
 * rule. Each insert first selects its handle and writes only when the select returns null, and the
 * value rule is rewritten only when its stored pattern differs, so a rerun adds no duplicates.
 */
package com.sap.me.dbmigration.migrate1512to1514;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

public class DBMigrateBrowseEngineRule extends DBMigrationBase {

	public DBMigrateBrowseEngineRule(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	@Override
	void migrateTable(String table, int transactionCount, int databaseType)
			throws BasicBOBeanException {
		// Type 2 is marked performed without a table check. Types 1 and 3 need the table to exist.
		// Any other type passes the check but neither updates nor marks performed.
		if (databaseType != 2) {
			if (!tableExists(table)) {
				log("DBMigrateBrowseEngineRule: table \""+table+"\" does not exist in database type "+databaseType+" - skipping migration");
				return; 
			}
	
			if (1 == databaseType) {
				updateForBomMaterialJoinEngineRule();
			}
			if (3 == databaseType) {
				setSqlPerformed(true);
			}
		} else {
			setSqlPerformed(true);
		}
	}

	/**
	 * The join rule for ALL databases is deleted before the SQLSERVER, ORACLE and HDB rules are
	 * added, so each DB_TYPE ends up with its own join expression.
	 */
	void updateForBomMaterialJoinEngineRule() throws BasicBOBeanException {
		deleteBomMaterialJoin();
		insertBomMaterialJoinForSQLSERVER();
		insertBomMaterialJoinForOracle();
		insertBomMaterialJoinForHANA();
		insertOrUpdateItemEqualsBomComponent();
	}

	void deleteBomMaterialJoin()
		throws BasicBOBeanException {
		String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOIN,ALL"; 
		
		StringBuffer deleteSQL = new StringBuffer("DELETE FROM BROWSE_ENGINE_RULE WHERE HANDLE=");
		deleteSQL.append(wrap(handle));
		executeUpdate(deleteSQL.toString());
	}

	void insertBomMaterialJoinForSQLSERVER() throws BasicBOBeanException {
		String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOINSDB,SQLSERVER"; 
		// Both expressions keep the text before the last comma of a handle. Reversing, cutting
		// after the first comma and reversing back turns "ItemBO:S1,WIDGET,A" into
		// "ItemBO:S1,WIDGET", so component and item handles are compared without their last
		// segment.
		String fieldA = "REVERSE(SUBSTRING(REVERSE($COMPONENT_GBO$), CHARINDEX(',', REVERSE($COMPONENT_GBO$))+1, len($COMPONENT_GBO$)))";
		String fieldB = "REVERSE(SUBSTRING(REVERSE($HANDLE$),CHARINDEX(',', REVERSE($HANDLE$))+1, len($HANDLE$)))";
		insertBomMaterialJoin(handle, "MATERIALJOINSDB", fieldA, fieldB, "SQLSERVER");
	}

	void insertBomMaterialJoinForOracle() throws BasicBOBeanException {
		String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOINODB,ORACLE"; 
		// Oracle form of the same cut: INSTR with -1 searches from the end for the last comma, and
		// SUBSTR keeps the characters before it.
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
	 * A rule whose handle already exists is left as it is, even if its expressions differ. Each
	 * new row joins BOM_COMPONENT (FIELD_A) to ITEM (FIELD_B) with SEQUENCE 3.
	 */
	void insertBomMaterialJoin(String handle, String name, String fieldA, String fieldB, String dbType)
		throws BasicBOBeanException {
		StringBuffer sqlString = new StringBuffer("SELECT HANDLE FROM BROWSE_ENGINE_RULE WHERE HANDLE = ");
		sqlString.append(wrap(handle));
		Data rs = executeQuery(sqlString.toString());
		if (rs == null) {
			sqlString = new StringBuffer("INSERT INTO BROWSE_ENGINE_RULE ");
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
			if (resultCount > 0) {
				Utils.traceMsg("DBMigrateBrowseEngineRule: inserted rule "+handle);
			}
		}
	}

	void insertOrUpdateItemEqualsBomComponent()
		throws BasicBOBeanException {
		String handle = "BrowseEngineRuleBO:BrowseObjectBO:BOM,ITEMEQUALBC,ALL"; 
		// A component matches an item in one of three ways: by exact handle; by a LIKE pattern
		// with '#' turned into '%', limited to the item's current revision; or by a pattern with
		// '*' turned into '%'. For example, "ItemBO:S1,WIDGET,#" becomes "ItemBO:S1,WIDGET,%" and
		// matches whichever WIDGET revision has CURRENT_REVISION 'true'.
		String valuePattern = "(ITEM.HANDLE = BOM_COMPONENT.COMPONENT_GBO OR (ITEM.HANDLE LIKE REPLACE (BOM_COMPONENT.COMPONENT_GBO, '#', '%') AND ITEM.CURRENT_REVISION = 'true') OR ITEM.HANDLE LIKE REPLACE (BOM_COMPONENT.COMPONENT_GBO, '*', '%'))";
		StringBuffer sqlString = new StringBuffer("SELECT HANDLE, VALUE_PATTERN FROM BROWSE_ENGINE_RULE WHERE HANDLE = ");
		sqlString.append(wrap(handle));
		Data rs = executeQuery(sqlString.toString());
		if (rs == null) {
			sqlString = new StringBuffer("INSERT INTO BROWSE_ENGINE_RULE ");
			sqlString.append("(HANDLE, BROWSE_OBJECT_BO, NAME, RULE_TYPE, VALUE_PATTERN, DB_TYPE) VALUES (");
			sqlString.append(wrap(handle));
			sqlString.append(", 'BrowseObjectBO:BOM', 'ITEMEQUALBC', 'VALUE', ");
			sqlString.append(wrap(valuePattern) );
			sqlString.append(", 'ALL')");
			int resultCount = executeUpdate(sqlString.toString());
			if (resultCount > 0) {
				Utils.traceMsg("DBMigrateBrowseEngineRule: inserted rule " + handle);
			}
		} else if (!valuePattern.equals(rs.getString("VALUE_PATTERN", ""))) {
			sqlString = new StringBuffer("UPDATE BROWSE_ENGINE_RULE ");
			sqlString.append("SET VALUE_PATTERN=");
			sqlString.append(wrap(valuePattern) );
			sqlString.append(" WHERE HANDLE=");
			sqlString.append(wrap(handle));
			int resultCount = executeUpdate(sqlString.toString());
			if (resultCount > 0) {
				Utils.traceMsg("DBMigrateBrowseEngineRule: updated rule " + handle);
			}
		}
	}

	@Override
	public String[] getTables() {
		String[] list = { "BROWSE_ENGINE_RULE" };
		return list;
	}
}
