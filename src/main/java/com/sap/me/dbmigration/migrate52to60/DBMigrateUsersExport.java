/*
 * Writes users from USR to a usersExport.dat file as [User] blocks, each holding an ID, an initial
 * password, a role, and optional name and email lines. Users are read together with their
 * ALLOW_REMOTE_XCHANGE system rule override. Rows that the duplicate search reports for a USER_ID
 * are moved one at a time into a separate list, which is logged. An override of true gives the
 * read-only role, and anything else gives the standard role. No table data is changed.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class DBMigrateUsersExport extends DBMigrationBase {
	/**
	 * The writer is opened in each migrateTable call and closed after the last user is written.
	 */
	private PrintWriter userExportLog;

	public DBMigrateUsersExport(DBMigrate dbmigrate) {
		super(dbmigrate);
	}
	
	// return the table name that need be migrated
	public String[] getTables(){
		String[] tableList = {"USR"};
		return tableList;
	}

    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
    	if(!tableExists(table)){
        	log("DBMigrateUsersExport: table \"" + table
                    + "\" does not exist in database type " + database
                    + " - skipping migration");  
            return;			    		
    	}
    	
        migrateTable(table);

    }    

    private void migrateTable(String table) throws BasicBOBeanException {
        //don't execute if there is no table
        if(table==null || table.length()<1)return;

        // The name AL_USR only marks the step as performed and writes no file.
        if (table != null && table.equals("AL_USR"))
        {
            setSqlPerformed(true);
            return;
        }
        	
        // Users joined to their ALLOW_REMOTE_XCHANGE system rule override, if any
        DynamicQuery sb = DynamicQueryFactory.newInstance();
        // With the LEFT JOIN, users with no override are kept as NULL. A user whose only overrides
        // are for other rules is also kept with a NULL setting. Only users whose
        // STATUS_BO ends in ",601" are included.
        sb.append("SELECT DISTINCT LAST_NAME,FIRST_NAME,USER_ID, EMAIL_ADDRESS, USR.SITE, SYSTEM_RULE_OVERRIDE.SYSTEM_RULE_SETTING FROM ").append(table);
        // DISTINCT merges only identical rows, so a USER_ID that appears on two rows, for example
        // at two sites, stays in the result and is handled by the duplicate loop below.
        sb.append(" LEFT JOIN SYSTEM_RULE_OVERRIDE ON USR.HANDLE = SYSTEM_RULE_OVERRIDE.OVERRIDING_GBO  ");
        sb.append(" AND SYSTEM_RULE_OVERRIDE.SYSTEM_RULE_BO = 'SystemRuleBO:ALLOW_REMOTE_XCHANGE' ");
        sb.append(" WHERE STATUS_BO LIKE 'StatusBO:%,601'");

        if(Utils.isTraceEnabled(Utils.DEBUGGING))log("sb :"+sb.toString());

        Data result = executeQuery(sb.toString());
        // When no users match, no file is written and no duplicate lines are logged.
        if ((result == null) || (result.size() == 0))
        {
            return;
        }

        if(Utils.isTraceEnabled(Utils.DEBUGGING))
        {
            log("result : " + result.toXMLString());
            log("result size " + result.size());
        }

        Data dupData = new Data();

        // Each pass that finds a duplicate USER_ID copies one row with that value into dupData and
        // removes it from result. Stepping i back makes up for the removed row, so the loop keeps
        // checking as the result shrinks.
        for (int i=0; i<result.size(); i++)
        {
            Object obj = result.findDuplicateValues("USER_ID");

            if(Utils.isTraceEnabled(Utils.DEBUGGING))log("dupUserID: "+obj + " "+i);

            if(obj!=null){
                if(Utils.isTraceEnabled(Utils.DEBUGGING))log("find row: "+result.findRow("USER_ID",obj));
                dupData.addRowFrom(result.findRow("USER_ID",obj),result);
                if(Utils.isTraceEnabled(Utils.DEBUGGING))log("dupData: "+dupData + " " + i);
                result.removeRow(result.findRow("USER_ID",obj));
                --i;	// reset the index pointing to removed row
            }

        }

        if(Utils.isTraceEnabled(Utils.DEBUGGING))
        {
            log("result size after removed duplicate: " + result.size());
            log("result: \n" + result.toXMLString());
        }

        if (dupData != null && dupData.size() > 0)
        {
            String temp = "***************DUPLICATE User IDs *************** : \n"+ dupData.toXMLString();
            log(temp);
        }
        // The end marker is logged even when no duplicates were found.
        log("***************End of DUPLICATE User IDs ***************  \n");

        try
        {
            // The file is created in the working directory and replaces any earlier file, because
            // append is false; autoflush writes out each println. If the file cannot be created,
            // the method logs the error and returns without exporting.
            userExportLog = new PrintWriter(new FileWriter("usersExport.dat", false), true);
        }
        catch(IOException e)
        {
            log("!!! Cannot create usersExport.dat file.");
            return;
        }
        for (int i=0; i<result.size(); i++)
        {
            userExportLog.println("[User]");

            String name = result.getString("USER_ID", null, i);
            String site = result.getString("SITE", "", i);
            // A row with a null USER_ID still gets a [User] header, but no other lines.
            if (name != null)
            {
                userExportLog.println("// Site=" + site);
                userExportLog.println("UID=" + name);
                // the users' initial password: setting users.export.password, by default password1
                userExportLog.println("Password=" + System.getProperty("users.export.password", "password1"));
                String xchange = result.getString("SYSTEM_RULE_SETTING", null, i);
                // Only the exact string true selects the read-only role; null (no override), false
                // or any other value gives SAP_ME_USER.
                if ("true".equals(xchange))
                {
                    userExportLog.println("Role=SAP_ME_READONLY");
                }
                else
                {
                    userExportLog.println("Role=SAP_ME_USER");
                }
                // Each name or email line is written only when its column is not null.
                String fname = result.getString("FIRST_NAME", null, i);
                if (fname != null)
                {
                    userExportLog.println("First_Name=" + fname);	
                }
                String lname = result.getString("LAST_NAME", null, i);
                if (lname != null)
                {
                    userExportLog.println("Last_Name=" + lname);	
                }
                String email = result.getString("EMAIL_ADDRESS", null, i);
                if (email != null)
                {
                    userExportLog.println("Email_Address=" + email);	
                }
            }
        }
        userExportLog.close();
    }
}
