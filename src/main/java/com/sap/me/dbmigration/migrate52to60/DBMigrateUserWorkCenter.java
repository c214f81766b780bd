/*
 * Recomputes each row's HANDLE from its references. For USER_BO U1 and WORK_CENTER_BO W1, the
 * handle becomes UserWorkCenterBO:U1,W1. The public migrateTable skips a table that does not
 * exist; the private one reads every row and issues one update per row, matched on the row's old
 * HANDLE.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Rebuilds USER_WORK_CENTER handles from the user and work center references of each row.
 */
public class DBMigrateUserWorkCenter extends DBMigrationBase {
	
	public DBMigrateUserWorkCenter(DBMigrate dbmigrate) {
		super(dbmigrate);
	}
	
	// return the table name that need be migrated
	public String[] getTables() {
		String[] tableList = {"USER_WORK_CENTER"};
		return tableList;
	}

    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
    	// A missing table is logged and skipped without marking the step as performed.
    	if(!tableExists(table)){
        	log("DBMigrateActivity: table \"" + table
                    + "\" does not exist in database type " + database
                    + " - skipping migration");
            return;			    		
    	}
    	
    	migrateTable(table);
    }    

	private void migrateTable(String table) throws BasicBOBeanException {
		// The name AL_USER_WORK_CENTER only marks the step as performed and changes no data.
		if(table!=null && table.equals("AL_USER_WORK_CENTER")){
			setSqlPerformed(true);
			return;
		}
		
		String prefix="UserWorkCenterBO:";
		
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		sb.append("SELECT HANDLE,USER_BO,WORK_CENTER_BO FROM ").append(table);
				
		if(Utils.isTraceEnabled(Utils.DEBUGGING))log("sb :"+sb.toString());
		Data result =executeQuery(sb.toString());
		if(Utils.isTraceEnabled(Utils.DEBUGGING)){
			int size =0; 
			if(!Utils.isEmpty(result)){
				size=result.size();
			}
			log("total records from SELECT: "+size); }
		int row=0;
		if(result!=null){	// result can be null if select statement failed
			StringBuffer value=null;
			for(int i=0;i<result.size();i++){		
				value = new StringBuffer(prefix);
				
				// A row with an empty USER_BO or WORK_CENTER_BO keeps its old HANDLE, so no
				// partial handle such as UserWorkCenterBO:U1 is ever written.
				if(!result.getString("USER_BO","",i).equals("")){		// don't update HANDLE if USER_BO is missing
					value.append(result.getString("USER_BO","",i));
				}else
					continue;
				if(!result.getString("WORK_CENTER_BO","",i).equals("")){	// don't update HANDLE if WORK_CENTER_BO is missing
					value.append(",").append(result.getString("WORK_CENTER_BO","",i));    
				}else
					continue;
				
				sb.clear();
				sb.append("UPDATE ").append(table);
				sb.append(" SET HANDLE = ").appendString(value.toString());
				// Old handles come from the result that was loaded before any update, so handles
				// changed earlier in the loop do not affect which rows the later updates match.
				sb.append(" where HANDLE=").appendHandle(result.getHandle("HANDLE",i));
	
				if(Utils.isTraceEnabled(Utils.DEBUGGING))log("sb: "+sb.toString());
				row =executeUpdate(sb.toString());
				if(Utils.isTraceEnabled(Utils.DEBUGGING))log("# row update: "+row);
			}
		}	
	}
}
