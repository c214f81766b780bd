/*
 * Clears the DPMO category reference on the COMMENT NC code with a single UPDATE on the table
 * named by getTables.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateNCCode extends DBMigrationBase {
	
	public DBMigrateNCCode(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	public String[] getTables() {
		return new String[] { "NC_CODE" };
    }

    void migrateTable(String tableName, int tableIndex, int computeDatabase) throws BasicBOBeanException {
    	
    	// clear the DPMO category reference of the COMMENT NC Code
    	// when no NC Code refers to an existing DPMO_CATEGORY
    	DynamicQuery query = DynamicQueryFactory.newInstance();
    	query.append("update ").append(tableName);
    	query.append(" set DPMO_CATEGORY_BO=NULL");
    	query.append(" where NC_CODE=").appendString("COMMENT");
    	query.append(" and DPMO_CATEGORY_BO is not null");
    	// The subquery does not refer to the outer row, so it asks whether any NC_CODE row at all
    	// joins to a DPMO_CATEGORY. The COMMENT row is cleared only when no row in the table has a
    	// matching category; otherwise nothing changes.
    	query.append(" and not exists (");
    	query.append("select dc.HANDLE from DPMO_CATEGORY dc, NC_CODE nc where dc.HANDLE=nc.DPMO_CATEGORY_BO");
    	query.append(")");
		
    	executeUpdate(query);
    }
	
}
