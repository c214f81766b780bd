/*
 * Assigns a time element type to each resource status code at every site. migrateTable calls
 * insertColumn once per status code. Each call reads the SITE table again and issues one UPDATE
 * per site, setting TIME_ELEMENT_TYPE_BO on STATUS rows with that code, that site and status group
 * RESOURCE. Despite the method name, existing rows are updated and none are inserted.
 */
package com.sap.me.dbmigration.migrate1514to152;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Sets TIME_ELEMENT_TYPE_BO for the resource status codes of every site:
 * 0: NOT_APPL
 * 1: PRODUCTIVE
 * 2: UNSCD_DOWN
 * 3: UNSCD_DOWN
 * 301: UNSCD_DOWN
 * 302: UNSCD_DOWN
 * 303: UNSCD_DOWN
 * 4: SCHED_DOWN
 * 5: UNSCD_DOWN
 * 6: UNSCD_DOWN 
 * HOLD_CONSEC_NC_R: UNSCD_DOWN
 * HOLD_SPC_VIOL_R: UNSCD_DOWN
 * HOLD_SPC_WARN_R: UNSCD_DOWN
 * HOLD_YLD_RATE_R: UNSCD_DOWN
 */
public class DBMigrateStatus extends DBMigrationBase {

	private static final String NOT_APPL = "NOT_APPL";
	private static final String PRODUCTIVE = "PRODUCTIVE";
	private static final String UNSCD_DOWN = "UNSCD_DOWN";
	private static final String SCHED_DOWN = "SCHED_DOWN";
    private static final String RESOURCE = "RESOURCE";
    
    public DBMigrateStatus(DBMigrate dbMigrate) {
    	super(dbMigrate);
    }
    
    @Override
    public String[] getTables() {
        String[] list = {"STATUS"};
        return list;
    }
	
	@Override
	void migrateTable(String table, int type, int database) throws BasicBOBeanException {
		insertColumn(table, "0", NOT_APPL);
		insertColumn(table, "1", PRODUCTIVE);
		insertColumn(table, "2", UNSCD_DOWN);
		insertColumn(table, "3", UNSCD_DOWN);
		insertColumn(table, "301", UNSCD_DOWN);
		insertColumn(table, "302", UNSCD_DOWN);
		insertColumn(table, "303", UNSCD_DOWN);
		insertColumn(table, "4", SCHED_DOWN);
		insertColumn(table, "5", UNSCD_DOWN);
		insertColumn(table, "6", UNSCD_DOWN);
		insertColumn(table, "HOLD_CONSEC_NC_R", UNSCD_DOWN);
		insertColumn(table, "HOLD_SPC_VIOL_R", UNSCD_DOWN);
		insertColumn(table, "HOLD_SPC_WARN_R", UNSCD_DOWN);
		insertColumn(table, "HOLD_YLD_RATE_R", UNSCD_DOWN);		
	}

    /**
     * Read once per status code, so fourteen codes across N sites issue fourteen site queries and
     * 14 × N updates.
     */
    Data getSiteList() throws BasicBOBeanException {
  		StringBuilder sb = new StringBuilder();
  		sb.append(" SELECT SITE FROM SITE ");       
  		return executeQuery(sb.toString());
    }
	
	/**
	 * Builds the time element handle per site. For example, site 1000 and type SCHED_DOWN give
	 * TimeElementTypeBO:1000,SCHED_DOWN, written to the rows with that status code. A null site
	 * list means no update.
	 */
	void insertColumn(String tableName, String statusName, String timeElementType) throws BasicBOBeanException {
		Data siteList = getSiteList();
		if (siteList != null) {
			for(int i=0; i < siteList.size(); i++) {  			
				String site = siteList.getString("SITE", null, i);
				StringBuilder sb = new StringBuilder();
			    sb.append("TimeElementTypeBO:");
				sb.append(site);
				sb.append(",");
				sb.append(timeElementType);  
				
				DynamicQuery query = DynamicQueryFactory.newInstance();
				query.append("UPDATE ").append(tableName);
				query.append(" SET TIME_ELEMENT_TYPE_BO=").appendString(sb.toString());
				query.append(" WHERE STATUS=").appendString(statusName);
				query.append(" AND SITE=").appendString(site);
				// Limits the change to resource statuses; statuses in other groups with the same
				// code keep their value.
				query.append(" AND STATUS_GROUP=").appendString(RESOURCE);
				executeUpdate(query.toString());
			}		  
		}
	}
}
