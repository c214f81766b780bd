/*
 * Copies two tool number custom field values into their own ERP columns and renames the
 * measurement point custom field, as one migration step driven through the base class. The caller
 * passes each table name from getTables along with a database number. Only database 1 gets any
 * SQL; any other number just marks the step as performed. For TOOL_NUMBER, the EQUIPMENT_NUMBER
 * and PLANT_MAINTENANCE_ORDER values are copied into columns, and their custom field rows and
 * definitions are then deleted. The CUSTOM_FIELD_DEF and CUSTOM_FIELDS branches rename
 * MEASUREMENT_POINT to ERP_MEASUREMENT_POINT in their own rows.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateToolNumber extends DBMigrationBase {

    public DBMigrateToolNumber(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
        // The substring function name differs by vendor: SQL Server gets SUBSTRING, and every
        // other vendor gets SUBSTR.
        String sub_str= "SUBSTR";
        if(Utils.getDBVendor().equals("SQLSERVER"))
            sub_str = "SUBSTRING";
        if (database == 1) {
            if (table.equals("TOOL_NUMBER")) {
                
                // This correlated subquery picks, for each TOOL_NUMBER row, the EQUIPMENT_NUMBER
                // custom field with the same HANDLE, cut to its first 18 characters; a
                // 25-character value keeps characters 1 to 18.
                DynamicQuery subQuery = DynamicQueryFactory.newInstance();
                subQuery.append("(select ").append(sub_str).append("(cf.VALUE, 1, 18) VALUE from CUSTOM_FIELDS cf");
                subQuery.append(" where ").append(table).append(".HANDLE=cf.HANDLE");
                subQuery.append(" and cf.ATTRIBUTE=").appendString("EQUIPMENT_NUMBER").append(")");
       
                DynamicQuery sqlQuery = DynamicQueryFactory.newInstance(); 
                sqlQuery.append("update ").append(table);
                sqlQuery.append(" set ERP_EQUIPMENT_NUMBER=").appendDynamicQuery(subQuery);
                // The same subquery is reused in where exists, so a row with no matching custom
                // field is not touched and keeps its current column value instead of being set to
                // null.
                sqlQuery.append(" where exists ").appendDynamicQuery(subQuery);             
                executeUpdate(sqlQuery.toString());
                
                // Plant maintenance order field
                subQuery.clear();
                // The plant maintenance order follows the same pattern, cut to 12 characters.
                subQuery.append("(select ").append(sub_str).append("(cf.VALUE, 1, 12) VALUE from CUSTOM_FIELDS cf");
                subQuery.append(" where ").append(table).append(".HANDLE=cf.HANDLE");
                subQuery.append(" and cf.ATTRIBUTE=").appendString("PLANT_MAINTENANCE_ORDER").append(")");
                
                sqlQuery.clear();
                sqlQuery.append("update ").append(table);
                sqlQuery.append(" set ERP_PLANT_MAINT_ORDER=").appendDynamicQuery(subQuery);
                sqlQuery.append(" where exists ").appendDynamicQuery(subQuery);             
                executeUpdate(sqlQuery.toString());    
                
                 // EQUIPMENT_NUMBER

                sqlQuery.clear();
                // The deletes must run after both updates, because the updates read these custom
                // field rows through their subqueries. The join limits the delete to
                // EQUIPMENT_NUMBER rows whose HANDLE belongs to a TOOL_NUMBER row.
                sqlQuery.append(" delete from CUSTOM_FIELDS where ATTRIBUTE = 'EQUIPMENT_NUMBER' and HANDLE in ");
                sqlQuery.append(" (select CUSTOM_FIELDS.HANDLE from CUSTOM_FIELDS, TOOL_NUMBER  where TOOL_NUMBER.HANDLE = CUSTOM_FIELDS.HANDLE and  ");
                sqlQuery.append("  CUSTOM_FIELDS.ATTRIBUTE = 'EQUIPMENT_NUMBER')");
                executeUpdate(sqlQuery.toString());
            
                
                sqlQuery.clear();
                sqlQuery.append(" delete from CUSTOM_FIELD_DEF where TABLE_NAME = 'TOOL_NUMBER' and FIELD_NAME = 'EQUIPMENT_NUMBER' ");
                executeUpdate(sqlQuery.toString());
                
                //Plant Maintenance Order

                sqlQuery.clear();
                sqlQuery.append(" delete from CUSTOM_FIELDS where ATTRIBUTE = 'PLANT_MAINTENANCE_ORDER' and HANDLE in ");
                sqlQuery.append(" (select CUSTOM_FIELDS.HANDLE from CUSTOM_FIELDS, TOOL_NUMBER  where TOOL_NUMBER.HANDLE = CUSTOM_FIELDS.HANDLE and  ");
                sqlQuery.append("  CUSTOM_FIELDS.ATTRIBUTE = 'PLANT_MAINTENANCE_ORDER')");
                executeUpdate(sqlQuery.toString());
            
                
                sqlQuery.clear();
                sqlQuery.append(" delete from CUSTOM_FIELD_DEF where TABLE_NAME = 'TOOL_NUMBER' and FIELD_NAME = 'PLANT_MAINTENANCE_ORDER' ");
                executeUpdate(sqlQuery.toString());
                
            }
            else if (table.equals("CUSTOM_FIELD_DEF")) {
                // update measurement point handle and field name
                DynamicQuery query = DynamicQueryFactory.newInstance();
                // Each MEASUREMENT_POINT definition of TOOL_NUMBER gets a new HANDLE built from
                // its own SITE; for site S1 the handle becomes
                // CustomFieldDefBO:S1,TOOL_NUMBER,ERP_MEASUREMENT_POINT.
                query.append("select HANDLE, SITE from ").append(table);
                query.append(" where FIELD_NAME=").appendString("MEASUREMENT_POINT");
                query.append("  and TABLE_NAME=").appendString("TOOL_NUMBER");
                Data customFieldData = executeQuery(query.toString());
                // A null result skips the loop. Each update matches on the old HANDLE read before
                // any update, which lets the query object be cleared and reused for every row.
                for (int i = 0; customFieldData != null && i < customFieldData.size(); i++) {
                    String site = customFieldData.getString("SITE", null, i);
                    String handle = customFieldData.getString("HANDLE", null, i);
                    String newHandle = "CustomFieldDefBO:"+site+",TOOL_NUMBER,ERP_MEASUREMENT_POINT";
                    query.clear();
                    query.append("update ").append(table);
                    query.append(" set HANDLE=").appendString(newHandle);
                    query.append(", FIELD_NAME=").appendString("ERP_MEASUREMENT_POINT");
                    query.append(" where HANDLE=").appendString(handle);
                    executeUpdate(query.toString());
                }
            }
            else if (table.equals("CUSTOM_FIELDS")) {
                // update measurement point attribute
                DynamicQuery query = DynamicQueryFactory.newInstance();
                // Only attributes whose HANDLE starts with ToolNumberBO: are renamed, so
                // MEASUREMENT_POINT fields of other object types keep their name.
                query.append("update ").append(table).append(" set ATTRIBUTE=").appendString("ERP_MEASUREMENT_POINT");
                query.append(" where ATTRIBUTE=").appendString("MEASUREMENT_POINT");
                query.append(" and HANDLE like ").appendString("ToolNumberBO:%");
                executeUpdate(query.toString());
            }
        }
        else {
            setSqlPerformed(true);
        }
    }
    
    public String[] getTables() {
        // Each name returned here is passed back to migrateTable, which has a separate branch for
        // it.
        String[] tables = { "TOOL_NUMBER", "CUSTOM_FIELD_DEF",  "CUSTOM_FIELDS"};
        return tables;
    }
}
