/*
 * Moves resource data out of custom fields into dedicated columns and renames the measurement
 * point custom field. This happens only when database is 1; any other value just marks the step as
 * performed. For RESRCE, the EQUIPMENT_NUMBER and PLANT_MAINTENANCE_ORDER values are copied,
 * truncated, into ERP_EQUIPMENT_NUMBER and ERP_PLANT_MAINT_ORDER. Those values and their field
 * definitions are then deleted. For CUSTOM_FIELD_DEF and CUSTOM_FIELDS, the MEASUREMENT_POINT
 * definition on RESRCE and its values on resource handles are renamed to ERP_MEASUREMENT_POINT.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateResource extends DBMigrationBase {
	
	public DBMigrateResource(DBMigrate parent) 
	{
		super(parent);
	}

	void migrateTable(String realTable, int table, int database) throws BasicBOBeanException
	{
		// SQL Server names the substring function SUBSTRING, and every other vendor gets SUBSTR.
		String substrFn = Utils.getDBVendor().equals("SQLSERVER") ? "SUBSTRING" : "SUBSTR";
		
		if (database == 1) {
			if(realTable.equals("RESRCE")) {
				
				DynamicQuery subQuery =  DynamicQueryFactory.newInstance();
				// This correlated subquery yields the first 18 characters of the EQUIPMENT_NUMBER
				// value whose HANDLE equals the resource row's HANDLE.
				subQuery.append("(select ").append(substrFn).append("(cf.VALUE, 1, 18) VALUE from CUSTOM_FIELDS cf"); 
				subQuery.append(" where ").append(realTable).append(".HANDLE=cf.HANDLE");
				subQuery.append(" and cf.ATTRIBUTE=").appendString("EQUIPMENT_NUMBER").append(")");
				
				DynamicQuery sql = DynamicQueryFactory.newInstance();
				sql.append("update ").append(realTable).append(" set ERP_EQUIPMENT_NUMBER=").appendDynamicQuery(subQuery);
				// The same subquery in the where exists clause limits the update to resources that
				// have the value, so other resources are not set to null.
				sql.append(" where exists ").appendDynamicQuery(subQuery);
				executeUpdate(sql.toString());
				
				subQuery.clear();
				// Plant maintenance order values are cut to their first 12 characters.
				subQuery.append("(select ").append(substrFn).append("(cf.VALUE, 1, 12) VALUE from CUSTOM_FIELDS cf"); 
				subQuery.append(" where ").append(realTable).append(".HANDLE=cf.HANDLE");
				subQuery.append(" and cf.ATTRIBUTE=").appendString("PLANT_MAINTENANCE_ORDER").append(")");
				sql.clear();
				sql.append("update ").append(realTable).append(" set ERP_PLANT_MAINT_ORDER=").appendDynamicQuery(subQuery);
				sql.append(" where exists ").appendDynamicQuery(subQuery);
				executeUpdate(sql.toString());
				
				sql.clear();
				// Values are deleted only after both updates have copied them, and the join on
				// RESRCE limits the delete to custom fields of resources.
				sql.append(" delete from CUSTOM_FIELDS where ATTRIBUTE = 'EQUIPMENT_NUMBER' and HANDLE in ");
				sql.append(" (select CUSTOM_FIELDS.HANDLE from CUSTOM_FIELDS, RESRCE  where RESRCE.HANDLE = CUSTOM_FIELDS.HANDLE and ");
				sql.append("  CUSTOM_FIELDS.ATTRIBUTE = 'EQUIPMENT_NUMBER') ");
				executeUpdate( sql.toString() );
				
				sql.clear();
				sql.append(" delete from CUSTOM_FIELD_DEF where TABLE_NAME = 'RESRCE' and FIELD_NAME = 'EQUIPMENT_NUMBER' ");
				executeUpdate( sql.toString() );

				sql.clear();
				sql.append(" delete from CUSTOM_FIELDS where ATTRIBUTE = 'PLANT_MAINTENANCE_ORDER' and HANDLE in  ");
				sql.append(" (select CUSTOM_FIELDS.HANDLE from CUSTOM_FIELDS, RESRCE  where RESRCE.HANDLE = CUSTOM_FIELDS.HANDLE and ");
				sql.append("  CUSTOM_FIELDS.ATTRIBUTE = 'PLANT_MAINTENANCE_ORDER') ");
				executeUpdate( sql.toString() );
		
				sql.clear();
				sql.append(" delete from CUSTOM_FIELD_DEF where TABLE_NAME = 'RESRCE' and FIELD_NAME = 'PLANT_MAINTENANCE_ORDER' ");
				executeUpdate( sql.toString() );				
			} else {
				if(realTable.equals("CUSTOM_FIELD_DEF")) {
					String newHandle;
					String site;
					String handle;
					DynamicQuery qrySql = DynamicQueryFactory.newInstance();
					qrySql.append("select HANDLE, SITE from ").append(realTable);
					qrySql.append(" where FIELD_NAME=").appendString("MEASUREMENT_POINT");
					qrySql.append(" and TABLE_NAME=").appendString("RESRCE");
					Data t = executeQuery(qrySql.toString());
					// Each MEASUREMENT_POINT definition on RESRCE gets its own update, located by
					// its old handle.
					for( int i = 0 ; t != null && i < t.size(); i++ ){
						site = t.getString("SITE", null, i);
						handle = t.getString("HANDLE", null, i);
						// The handle is rebuilt around the new field name, so site S1 gives
						// CustomFieldDefBO:S1,RESRCE,ERP_MEASUREMENT_POINT.
						newHandle = "CustomFieldDefBO:"+site+",RESRCE,ERP_MEASUREMENT_POINT";
						// qrySql can be reused here because the select string has already been
						// executed.
						qrySql.clear();
						qrySql.append("update ").append(realTable);
						qrySql.append(" set HANDLE=").appendString(newHandle).append(",");
						qrySql.append(" FIELD_NAME=").appendString("ERP_MEASUREMENT_POINT");
						qrySql.append(" where HANDLE=").appendString(handle);
						executeUpdate(qrySql.toString());
					}
			
				}
				else 
					if(realTable.equals("CUSTOM_FIELDS")) {	
						DynamicQuery sql = DynamicQueryFactory.newInstance();
					
						sql.append("update ").append(realTable).append(" set ATTRIBUTE=").appendString("ERP_MEASUREMENT_POINT");
						sql.append(" where ATTRIBUTE=").appendString("MEASUREMENT_POINT");
						// Only values on resource handles, those starting with ResourceBO:, are
						// renamed.
						sql.append(" and HANDLE like ").appendString("ResourceBO:%");
						executeUpdate(sql.toString());
				} 
				
				
			}
		} else {
			// Any database other than 1 runs no SQL but is still flagged as done.
			this.setSqlPerformed(true);
		}
	}

	public String[] getTables() {
		return new String[]{
			"RESRCE", 
			"CUSTOM_FIELD_DEF",
			"CUSTOM_FIELDS"
		};
	}

}
