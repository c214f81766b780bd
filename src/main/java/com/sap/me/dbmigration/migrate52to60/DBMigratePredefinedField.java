package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Adjusts PREDEFINED_FIELD rows for the POD plugin groups. Inserts skip existing handles, and the
 * updates and deletes give the same result when repeated, so a rerun leaves the data unchanged.
 */
public class DBMigratePredefinedField extends DBMigrationBase {

	public static final String _classRevision_ = "$Revision$";

    public DBMigratePredefinedField(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    public String[] getTables() {

        return new String[] { "PREDEFINED_FIELD" };
    }

    /**
     * For DUE_DATE and SCHEDULE_START_DATE the old field is deleted before its replacement is
     * inserted. The replacement names match the LIST_COLUMN renames done by DBMigrateListConfig.
     */
    void migrateTable(String tableName, int tableIndex, int computeDatabase) throws BasicBOBeanException {
        
    	/* Records with the following Field ID have new values of field Is Required */
    	setRequiredField(tableName,"POD_DCCOLLECT","PARAMETER");
        setRequiredField(tableName,"FTC","NC_STATE");
        setRequiredField(tableName,"POD_ASSEMBLE","COMPONENT_REV");

        /* Remove Is Required set from any records with the following Field ID */
        clearRequiredField(tableName,"POD_ASSEMBLE", "OPERATION_STEP_ID");        
        clearRequiredField(tableName,"POD_WORKLIST", "SFC");
        clearRequiredField(tableName,"POD_WORKLIST", "SHOP_ORDER");
        
        /* Add the following record for Assembly Pod View Attributes */
        insertField(tableName,"POD_ASSEMBLE",Integer.valueOf(7),"COMPONENT_TYPE");
        insertField(tableName,"POD_ASSEMBLE",Integer.valueOf(8),"PHANTOM_COMPONENT");
     
        /* Add a newly defined set of view attributes */
        insertField(tableName,"POD_WORKLIST",Integer.valueOf(21), "ITEM"); 
        insertField(tableName,"POD_WORKLIST",Integer.valueOf(22), "OPERATION"); 
        insertField(tableName,"POD_WORKLIST",Integer.valueOf(23), "RESOURCE");
        insertField(tableName,"POD_WORKLIST",Integer.valueOf(24), "ROUTER"); 
        insertField(tableName,"POD_WORKLIST",Integer.valueOf(25), "COMPLETE_PENDING"); 
        insertField(tableName,"POD_WORKLIST",Integer.valueOf(26), "OPERATION_DESC");
        
        /* replace the due date and schedule start date fields for POD_WORKLIST */
        removeField(tableName,"POD_WORKLIST","DUE_DATE");
        insertField(tableName,"POD_WORKLIST",Integer.valueOf(3), "PLANNED_COMPLETE_DATE");
        removeField(tableName,"POD_WORKLIST","SCHEDULE_START_DATE");
        insertField(tableName,"POD_WORKLIST",Integer.valueOf(15), "SCHEDULED_START_DATE");
        
        /* Add EDIT field to FTC pod control */
        insertField(tableName,"FTC",Integer.valueOf(40), "EDIT");
        
        /* Add column to the POD_OPERATION pod control table */
        insertField(tableName,"POD_OPERATION",Integer.valueOf(16), "QTY_COMPLETE_PENDING");
        
        /* Remove attachments & sequence fields from POD_WI pod control table */
        removeField(tableName,"POD_WI","ATTACHMENT_POINTS");
        removeField(tableName,"POD_WI","SEQUENCE");

        /* Remove site and age fields from FTC */        
        removeField(tableName,"FTC","SITE");
        removeField(tableName,"FTC","AGE");
    }
    
    
	/**
	 * The group handle is "PredefinedFieldGroupBO:" plus the group type, for example
	 * "PredefinedFieldGroupBO:FTC". Rows in other groups with the same FIELD_ID are untouched.
	 */
	private void setRequiredField(String tableName, String predFieldGrpType, String fieldId) throws BasicBOBeanException{
		
        /* Set field 'Is Required' to true for POD plugin */
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("update ").append(tableName).append(" set IS_REQUIRED=").appendBoolean(true);
        query.append(" where FIELD_ID=").appendString(fieldId);
        query.append(" and PREDEFINED_FIELD_GROUP_BO=").appendString("PredefinedFieldGroupBO:"+predFieldGrpType);

        executeUpdate(query);
	}

	/**
	 * Sets IS_REQUIRED to NULL rather than to false.
	 */
	private void clearRequiredField(String tableName, String predFieldGrpType, String field) throws BasicBOBeanException{
		
        /* Clear field 'Is Required' for POD plugin */
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("update ").append(tableName).append(" set IS_REQUIRED=NULL");
        query.append(" where FIELD_ID=").appendString(field);
        query.append(" and PREDEFINED_FIELD_GROUP_BO=").appendString("PredefinedFieldGroupBO:"+predFieldGrpType);

        executeUpdate(query);
	}	
    
	/**
	 * Handle example for group POD_WORKLIST and field ITEM:
	 * "PredefinedFieldBO:PredefinedFieldGroupBO:POD_WORKLIST,ITEM". The sequence is stored exactly
	 * as given, and an existing handle leaves its row unchanged.
	 */
	private void insertField(String tableName, String predFieldGrpType, Integer sequence, String field) throws BasicBOBeanException{
		
		DynamicQuery query = DynamicQueryFactory.newInstance();
		
		/* create handle for us with new record */
    	String predFldGrpBOHandle = "PredefinedFieldGroupBO:" + predFieldGrpType;
    	String newPredFldBOHandle = "PredefinedFieldBO:" + predFldGrpBOHandle + "," + field;

    	/* check if the handle already exists, skip if already existing */
    	query.append("select HANDLE from ").append(tableName);
		query.append(" where HANDLE=").appendString(newPredFldBOHandle);
		
		if (Utils.isEmpty(executeQuery(query.toString()))) {
	       	query = DynamicQueryFactory.insertInstance(tableName);
        	query.insertColumn("HANDLE", newPredFldBOHandle);
        	query.insertColumn("PREDEFINED_FIELD_GROUP_BO", predFldGrpBOHandle);  
        	query.insertColumn("SEQUENCE",sequence);
        	query.insertColumn("FIELD_ID",field);
        
	        executeUpdate(query);
		}
	}

	
	/**
	 * Matches by FIELD_ID and group rather than by handle. A missing row deletes nothing.
	 */
	private void removeField(String tableName, String predFieldGrpType, String field) throws BasicBOBeanException{
		
		DynamicQuery query = DynamicQueryFactory.newInstance();
		
    	query.append("delete from ").append(tableName);
    	query.append(" where FIELD_ID=").appendString(field);
    	query.append(" and PREDEFINED_FIELD_GROUP_BO=").appendString("PredefinedFieldGroupBO:"+predFieldGrpType);
    	
    	executeUpdate(query);
	}
	
}
