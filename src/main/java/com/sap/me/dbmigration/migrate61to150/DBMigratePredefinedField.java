/*
 * Adds three predefined fields to their groups when they are missing, and for one of them also a
 * predefined icon in PREDEFINED_ICON. Every insert is preceded by a select on the composed handle,
 * so running this again inserts nothing. The group handle is embedded in the field handle, and the
 * field handle is embedded in the icon handle.
 */
package com.sap.me.dbmigration.migrate61to150;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 *  - added RISK_EVENT icon
 */
public class DBMigratePredefinedField extends DBMigrationBase {

   public static final String _classRevision_ = "$Revision$";
	
   /**
	 * PREDEFINED_FIELD
	 * 
	 * @param dbMigrate the object that controls the database migrations
	 */
	public DBMigratePredefinedField(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

    @Override
    public String[] getTables()
    {
        return new String[] { "PREDEFINED_FIELD" };
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
        // Unlike the other migrations, this runs for every database type without checking the type
        // or whether the table exists. The table argument names the field table, while the icon
        // table is fixed.
        insertField(table, "PLUGIN_DCCOLLECT", 9, "REQ_OPT", null);
        insertField(table, "FTC", 39, "NC_CODE_DESCRIPTION", null);
        insertField(table, "POD_WI", 6, "RISK_EVENT", "WI_CHANGE_ALERT");
    }
    
	private void insertField(String tableName,
		String fieldGroup,
		Integer sequence,
		String fieldId,
		String fieldIcon)
		throws BasicBOBeanException {
		
			DynamicQuery query = DynamicQueryFactory.newInstance();
			String groupHandle = "PredefinedFieldGroupBO:" + fieldGroup;
			// For example, group POD_WI and field RISK_EVENT give
			// 'PredefinedFieldBO:PredefinedFieldGroupBO:POD_WI,RISK_EVENT'. With icon
			// WI_CHANGE_ALERT, the icon handle is 'PredefinedIconBO:' followed by that field
			// handle and ',WI_CHANGE_ALERT'.
			String fieldHandle = "PredefinedFieldBO:" + groupHandle + "," + fieldId; 

			// ~ Check if the field exists in its group
			query.append("select HANDLE from ").append(tableName);
			query.append(" where HANDLE=").appendString(fieldHandle);
			if (Utils.isEmpty(executeQuery(query.toString()))) { 
				// ~ Add it
				query = DynamicQueryFactory.insertInstance(tableName);
				query.insertColumn("HANDLE", fieldHandle);
				query.insertColumn("PREDEFINED_FIELD_GROUP_BO", groupHandle);
				query.insertColumn("SEQUENCE", sequence);
				query.insertColumn("FIELD_ID", fieldId);
				executeUpdate(query.toString());
			}
			
			// The icon check runs whether the field was just inserted or already existed, so an
			// existing field still gets its icon.
			if (fieldIcon != null) {
				String fieldIconHandle = "PredefinedIconBO:" + fieldHandle + "," + fieldIcon;				
				String predefinedIconTableName = "PREDEFINED_ICON";
				query = DynamicQueryFactory.newInstance();
				query.append("select HANDLE from ").append(predefinedIconTableName);
				query.append(" where HANDLE=").appendString(fieldIconHandle);
				if (Utils.isEmpty(executeQuery(query.toString()))) {
					// ~ Add it
					query = DynamicQueryFactory.insertInstance(predefinedIconTableName);
					query.insertColumn("HANDLE", fieldIconHandle);
					query.insertColumn("PREDEFINED_FIELD_BO", fieldHandle);
					query.insertColumn("ICON_ID", fieldIcon);
					executeUpdate(query.toString());
				}
			}
	}
}
