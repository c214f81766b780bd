/*
 * Updates predefined list field data and one list configuration, but only for database type 1 and
 * only when the PREDEFINED_FIELD table exists. The predefined field work first clears the required
 * flags and required sequences on all rows, then inserts a set of fields into the POD_WORKLIST,
 * POD_OPERATION and PLUGIN_DCCOLLECT groups. Each insert first checks that the row is missing, so
 * running the migration again adds no duplicates. The last step marks the DEF_WORKLIST list
 * configuration as a search list.
 */
package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

/*
 * Migrates the predefined list fields and the list configuration.
 */
public class DBMigrateListConfig extends DBMigrationBase 
{
	 	public DBMigrateListConfig(DBMigrate dbMigrate){
    	    super(dbMigrate);   
    	}
	   
	   /**
	     * @return Returns an array of Strings containing the table names
	     */
	    public String[] getTables()
	    {
	        // The single table name given here is the one migrateTable checks for existence.
	        String[] list = { "PREDEFINED_FIELD" };
	        return list;
	    }
	    
	    


	    void migrateTable(
	        String table,
	        int tableIndex,
	        int database
	    )
	        throws BasicBOBeanException
	    {
	    // Database type 2 is flagged as done without any SQL being run.
	    if(database == 2)
	        {
	            setSqlPerformed(true);
	            return;
	        }
	        
	        // A missing PREDEFINED_FIELD table ends the migration with only a log line, and
	        // LIST_CONFIG is not updated either.
	        if(!tableExists(table))
	        {
	            log("DBMigrateListConfig: table \"" + table +
	                    "\" does not exist in database type " + database
	                    + " - skipping migration");
	            return;
	        }
	    	
	        // Database values other than 1 and 2 fall through and change nothing, and unlike type
	        // 2 they are not flagged as performed.
	        if(database == 1)
	        {
	        	migratePredefinedFieldTable();
	        	updateListConfig();
	        }
	    }
	    
	    /**
	     * Clears IS_REQUIRED and REQUIRED_SEQUENCE on all existing rows before adding the new
	     * fields. The inserted rows also carry null for both columns, so after this method no
	     * predefined field is marked required. The inserts that follow each check for their own
	     * row first.
	     */
	    private void migratePredefinedFieldTable() throws BasicBOBeanException {
	    	
	        //clear required flags for predefined fields
	        
	        removingRequiredAttribute();
	        
	        removingRequiredSequenceAttribute();
	        
	        addDescriptionToQIDcEntryList();
	        
	        addPodStatusIcon();
	        
	        addStatusIconToOperationCategory();
	        
	        // The worklist fields take sequences 28 to 30, right after STATUS_ICON at 27, which
	        // addPodStatusIcon adds just before.
	        addNewPredefinedField("POD_WORKLIST",28,"OPER_SCHEDULE_START_DATE");//Start Date
	        addNewPredefinedField("POD_WORKLIST",29,"OPER_SCHEDULE_END_DATE");//End Date 
	        addNewPredefinedField("POD_WORKLIST",30,"RESOURCE_SCHEDULE");//Resource Schedule
	    	
	    }
	    
	    /**
	     * Looks up the STATUS_ICON field by FIELD_ID and group, rather than by handle, so a row
	     * with the same field and group but a different handle also counts as present.
	     */
	    private void addStatusIconToOperationCategory() throws BasicBOBeanException
	    {
	    	 StringBuilder query = new StringBuilder();
	         query.append("select * from PREDEFINED_FIELD where FIELD_ID='STATUS_ICON' and PREDEFINED_FIELD_GROUP_BO = 'PredefinedFieldGroupBO:POD_OPERATION'");
	         Data result = executeQuery(query.toString());

	         // A null result and an empty result are both treated as the field being absent.
	         if(result == null || result.size() == 0)
	         {
	        	 query = new StringBuilder();
	  	         query.append(" insert into PREDEFINED_FIELD ");
	  	         query.append(" (HANDLE, PREDEFINED_FIELD_GROUP_BO, SEQUENCE, FIELD_ID, IS_REQUIRED, REQUIRED_SEQUENCE) ");
	  	         // The handle follows the pattern PredefinedFieldBO:<group handle>,<field id>, and
	  	         // the field is placed at sequence 17 in the POD_OPERATION group.
	  	         query.append(" values ('PredefinedFieldBO:PredefinedFieldGroupBO:POD_OPERATION,STATUS_ICON', 'PredefinedFieldGroupBO:POD_OPERATION', 17, 'STATUS_ICON', null, null)");
	  	     
	  	         if( executeUpdate(query.toString()) > 0 )
	  	         {
	  	        	Utils.traceMsg("DBMigrateListConfig: updating Predefined Field. Adding STATUS_ICON field for POD_OPERATION category");  	            
	  	         }
	         }
		}

	    /**
	     * Add Description field to PLUGIN_DCCOLLECT group
	     * @throws BasicBOBeanException
	     */
	    private void addDescriptionToQIDcEntryList()
	            throws BasicBOBeanException
	        {
	            //check to find description field
	            StringBuffer query = new StringBuffer();
	            // This check matches on the full handle, unlike the STATUS_ICON checks, which
	            // match on field and group.
	            query.append(
	                "select * from PREDEFINED_FIELD where HANDLE='PredefinedFieldBO:PredefinedFieldGroupBO:PLUGIN_DCCOLLECT,DESCRIPTION'");
	            Data result = executeQuery(query.toString());

	            if(result == null || result.size() == 0)
	            {
	                query = new StringBuffer();
	                query.append(" insert into PREDEFINED_FIELD ");
	                query.append(" (HANDLE, PREDEFINED_FIELD_GROUP_BO, SEQUENCE, FIELD_ID, IS_REQUIRED, REQUIRED_SEQUENCE) ");
	                // Adds DESCRIPTION at sequence 8 of the PLUGIN_DCCOLLECT group, with both
	                // required columns null.
	                query.append(" values ('PredefinedFieldBO:PredefinedFieldGroupBO:PLUGIN_DCCOLLECT,DESCRIPTION', 'PredefinedFieldGroupBO:PLUGIN_DCCOLLECT', 8, 'DESCRIPTION', null, null)");

	                if( executeUpdate(query.toString()) > 0 )
	                {
	                    Utils.traceMsg("DBMigrateListConfig: updating Predefined Field. Adding Predefined Fields for QI_DEF_DATA_ENTRY DC Entry List");               
	                }
	            }
	        }
	    
	    /**
	     * Adds STATUS_ICON at sequence 27 of the POD_WORKLIST group, and traces either the insert
	     * or the fact that the field already exists.
	     */
	    private void addPodStatusIcon()
	            throws BasicBOBeanException
	    {
		        //check to find STATUS_ICON field
		        StringBuffer query = new StringBuffer();
		        query.append(" select * from PREDEFINED_FIELD ");
		        query.append(" where FIELD_ID = 'STATUS_ICON' and PREDEFINED_FIELD_GROUP_BO = 'PredefinedFieldGroupBO:POD_WORKLIST'");
		     
		        Data data = executeQuery(query.toString());
		        
		        if(data == null || data.size() == 0)
		        {
		            query = new StringBuffer();
		            query.append(" insert into PREDEFINED_FIELD ");
		            query.append(" (HANDLE, PREDEFINED_FIELD_GROUP_BO, SEQUENCE, FIELD_ID, IS_REQUIRED, REQUIRED_SEQUENCE) ");
		            query.append(" values ('PredefinedFieldBO:PredefinedFieldGroupBO:POD_WORKLIST,STATUS_ICON', 'PredefinedFieldGroupBO:POD_WORKLIST', 27, 'STATUS_ICON', null, null)");
		     
		            if( executeUpdate(query.toString()) > 0 )
		            {
		            	Utils.traceMsg("DBMigrateListConfig: updating Predefined Field. Predefined Field STATUS_ICON added.");  	            
		            }
		            
		        }
		        else
		        {
		        	// Both outcomes are traced, so the log shows whether a rerun found the field
		        	// already there.
		        	Utils.traceMsg("DBMigrateListConfig: updating Predefined Field. Predefined Fields STATUS_ICON already exist.");  	 
		        }
	    }

	    /**
	     * Removing required flag for predefinedFieldBOHandleArr
	     * @throws BasicBOBeanException
	     */
	    private void removingRequiredAttribute()
	            throws BasicBOBeanException
	        {
	            //clear required flag for all predefined fields
	            StringBuffer settingRequiredAttributesQuery = new StringBuffer();
	            // Applies to every PREDEFINED_FIELD row in every group; the where clause only
	            // limits the update to rows that still have a value, so the traced count is the
	            // number of rows actually changed.
	            settingRequiredAttributesQuery.append(" update PREDEFINED_FIELD ");
	            settingRequiredAttributesQuery.append(" set IS_REQUIRED = null ");
	            settingRequiredAttributesQuery.append(" where IS_REQUIRED is not null");

	            if( executeUpdate(settingRequiredAttributesQuery.toString()) > 0 )
	            {
	            	Utils.traceMsg("DBMigrateListConfig: updating Predefined Field. Removing IS_REQUIRED attribute for predefinedFieldBOHandleArr");  
	            }
	        }
	    /**
	     * Removing required sequence flag for predefinedFieldBOHandleArr
	     * @throws BasicBOBeanException
	     */
	    private void removingRequiredSequenceAttribute()
	            throws BasicBOBeanException
	        {
	            //clear required sequence for all predefined fields
	            StringBuffer settingRequiredAttributesQuery = new StringBuffer();
	            // Clears REQUIRED_SEQUENCE in the same way across all groups; the trace runs only
	            // when at least one row changed.
	            settingRequiredAttributesQuery.append(" update PREDEFINED_FIELD ");
	            settingRequiredAttributesQuery.append(" set REQUIRED_SEQUENCE = null ");
	            settingRequiredAttributesQuery.append(" where REQUIRED_SEQUENCE is not null");

	            if( executeUpdate(settingRequiredAttributesQuery.toString()) > 0 )
	            {
	            	Utils.traceMsg("DBMigrateListConfig: updating Predefined Field. Removing REQUIRED_SEQUENCE attribute for predefinedFieldBOHandleArr");  
	            }
	        }
	    
	    /**
	     * Checks the group for the field and inserts it only when the field is missing. For
	     * example, ("POD_WORKLIST", 28, "OPER_SCHEDULE_START_DATE") inserts handle
	     * PredefinedFieldBO:PredefinedFieldGroupBO:POD_WORKLIST,OPER_SCHEDULE_START_DATE into
	     * group PredefinedFieldGroupBO:POD_WORKLIST at sequence 28.
	     */
	    private void addNewPredefinedField(String fieldGroupName,Integer sequence,String fieldName)
	            throws BasicBOBeanException
	    {
		        //check to find predefined field
		        StringBuffer query = new StringBuffer();
		        query.append(" select * from PREDEFINED_FIELD ");
		        // The field id goes through wrap in both the lookup and the FIELD_ID value, but is
		        // appended as is inside the quoted handle; the group name is appended as is in
		        // both places.
		        query.append(" where FIELD_ID =").append(wrap(fieldName)).append("and PREDEFINED_FIELD_GROUP_BO = 'PredefinedFieldGroupBO:").append(fieldGroupName).append("'");
		     
		        Data data = executeQuery(query.toString());
		        
		        StringBuffer messageInfo = new StringBuffer();
		        if(data == null || data.size() == 0)
		        {
		            query = new StringBuffer();
		            query.append(" insert into PREDEFINED_FIELD ");
		            query.append(" (HANDLE, PREDEFINED_FIELD_GROUP_BO, SEQUENCE, FIELD_ID, IS_REQUIRED, REQUIRED_SEQUENCE) ");
		            query.append(" values ('PredefinedFieldBO:PredefinedFieldGroupBO:").append(fieldGroupName).append(",").append(fieldName).append("','PredefinedFieldGroupBO:").append(fieldGroupName).append("',").append(sequence).append(",").append(wrap(fieldName)).append(",null,null)");
		     
		            if( executeUpdate(query.toString()) > 0 )
		            {
		            	// The trace text is built with no spaces around the field name.
		            	messageInfo.append("DBMigrateListConfig: updating Predefined Field. Predefined Field").append(fieldName).append("added.");
		            	Utils.traceMsg(messageInfo.toString());  	            
		            }
		            
		        }
		        else
		        {
		        	messageInfo = new StringBuffer();
		        	messageInfo.append("DBMigrateListConfig: updating Predefined Field. Predefined Field").append(fieldName).append("already exist.");
		        	Utils.traceMsg(messageInfo.toString());
		        }
	    }
	    /**
	     * Only a DEF_WORKLIST entry whose TYPE is still null is set to 'S', so a type already set,
	     * including one set by an earlier run, is left unchanged.
	     */
	    private void updateListConfig()
	            throws BasicBOBeanException
	        {
	            //find and update list type of DEF_WORKLIST to 'S' to be a search list
	            StringBuffer query = new StringBuffer();
	            query.append("update LIST_CONFIG set TYPE = 'S' where NAME = 'DEF_WORKLIST' and TYPE is null ");

	            if( executeUpdate(query.toString()) > 0 )
	            {
	                Utils.traceMsg("DBMigrateListConfig: List configuration 'DEF_WORKLIST' in table LIST_CONFIG was updated.");            
	            }
	        }


	}
