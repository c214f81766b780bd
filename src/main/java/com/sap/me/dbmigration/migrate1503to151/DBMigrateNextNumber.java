package com.sap.me.dbmigration.migrate1503to151;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;

/**
 * Fills DEFINED_BY on NEXT_NUMBER rows where it is null; only the WIP table is changed. Rows that
 * are already filled are skipped, so a rerun changes nothing.
 */
public class DBMigrateNextNumber extends DBMigrationBase {

	private final String concatOperator;
	
	public DBMigrateNextNumber(DBMigrate dbMigrate) {
		super(dbMigrate);
		// SQL Server concatenates strings with +, while the other vendors use ||.
		concatOperator = Utils.getDBVendor().equals("SQLSERVER") ? "+" : "||";
	}
	
	/**
	 * @see com.sap.me.dbmigration.migrate1503to151.DBMigrationBase#migrateTable(java.lang.String, int, int)
	 */
	void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
		// if archive
		if(database == DB_ARCHVIE) {
			 setSqlPerformed(true); // does not apply
			 return;
		}
		
		if(!this.tableExists(table)) {
			// Table does not exist - nothing to do here
			log("DBMigrateListConfig: table \"" +table+ "\" does not exist in database type " +database+" - skipping migration");
			return;
		}
		
		if(database == DB_WIP) {
			// The two updates cover disjoint types, so their order does not matter. A row with a
			// null NEXT_NUMBER_TYPE matches neither, since <> 'C' is not true for null.
			updateForNextNumberTypeC();
			updateForNextNumberTypeNonC();
		}
		
		// if audit log
		if(database == DB_AUDIT_LOG) {
			 setSqlPerformed(true); // does not apply
			 return;
		}
	}
	
	/**
	 * Updates sequence/next number for next number type C
	 * 
	 * The SQL statement in the result is: 
	 * update NEXT_NUMBER set DEFINED_BY = ITEM_OR_GROUP_GBO||','||SHOP_ORDER_TYPE_BO||','||'ContainerBO:'||SITE||',*'
	 * 		,HANDLE = 'NextNumberBO:'||SITE||',C,'||ITEM_OR_GROUP_GBO||','||SHOP_ORDER_TYPE_BO||','||'ContainerBO:'||SITE||',*'
	 * 		,CONTAINER_BO = 'ContainerBO:'||SITE||',*' where NEXT_NUMBER_TYPE = 'C'  and DEFINED_BY is null
	 * @throws BasicBOBeanException
	 */
	private void updateForNextNumberTypeC() throws BasicBOBeanException {
		StringBuffer sql = new StringBuffer();
		StringBuffer defaultContainerInSQL = new StringBuffer(" 'ContainerBO:' ").append(concatOperator).append(" SITE ").append(concatOperator).append(" ',*' ");
		StringBuffer definedByForTypeCInSQL = new StringBuffer();
		// These are SQL expressions over the old column values, appended as text into both
		// DEFINED_BY and HANDLE. HANDLE does not read the new DEFINED_BY.
		definedByForTypeCInSQL.append(" ITEM_OR_GROUP_GBO ").append(concatOperator).append(" ',' ").append(concatOperator).append(" SHOP_ORDER_TYPE_BO ").append(concatOperator).append(" ',' ").append(concatOperator).append(defaultContainerInSQL);
		sql.append(" update NEXT_NUMBER set DEFINED_BY = ").append(definedByForTypeCInSQL).append(" ,HANDLE = 'NextNumberBO:' ").append(concatOperator).append(" SITE ").append(concatOperator).append(" ',C,' ").append(concatOperator).append(definedByForTypeCInSQL);
		sql.append(" ,CONTAINER_BO = ").append(defaultContainerInSQL).append(" where NEXT_NUMBER_TYPE = 'C' ").append(" and DEFINED_BY is null ");
		
		// executeUpdate sets the SQL flag even when no row matches.
		if(executeUpdate(sql.toString()) > 0){
			Utils.traceMsg("DBMigrateNextNumber: updated NEXT_NUMBER for next number with type C");
		}
	}
	
	/**
	 * Updates sequence/next number with empty DEFINED_BY field for next number type other than C.
	 * 
	 * The SQL statement in the result is: 
	 * update NEXT_NUMBER set DEFINED_BY = ITEM_OR_GROUP_GBO||','||SHOP_ORDER_TYPE_BO where NEXT_NUMBER_TYPE <> 'C' and DEFINED_BY is null 
	 * @throws BasicBOBeanException
	 */
	private void updateForNextNumberTypeNonC() throws BasicBOBeanException {
		StringBuffer sql = new StringBuffer();
		sql.append(" update NEXT_NUMBER set DEFINED_BY = ITEM_OR_GROUP_GBO ").append(concatOperator).append(" ',' ").append(concatOperator).append(" SHOP_ORDER_TYPE_BO ");
		sql.append(" where NEXT_NUMBER_TYPE <> 'C' ").append(" and DEFINED_BY is null ");
		
		if(executeUpdate(sql.toString()) > 0){
			Utils.traceMsg("DBMigrateNextNumber: updated NEXT_NUMBER for next number with type non-C");
		}
	}
	
	/**
	 * The list in upper case of the tables that this class migrates.
	 * @return a list of tables to work on.
	 */
	public String[] getTables() { 
		String[] list = new String[] {"NEXT_NUMBER"}; 
		return list; 
	}
	
}
