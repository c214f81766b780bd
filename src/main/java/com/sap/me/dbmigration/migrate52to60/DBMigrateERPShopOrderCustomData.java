/*
 * Moves two shop-order settings out of the generic custom-field store into dedicated SHOP_ORDER
 * columns, then removes the old custom-field rows and their definitions. The database type picks
 * which custom-field table is read: type 2 uses the AR_ copy, types 1 and 3 the plain one, and any
 * other type is logged and skipped. Only table index 0 does work. Both copies run before the
 * deletes, because deleting first would leave nothing to copy. The SQL is built per vendor: Oracle
 * gets a correlated subquery, and other vendors get an UPDATE with a FROM join.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateERPShopOrderCustomData extends DBMigrationBase {
    
    
    public DBMigrateERPShopOrderCustomData(DBMigrate dbMigrate) {
        super(dbMigrate);
    }
    
    @Override
    public String[] getTables() {
        
        String[] tables = {"SHOP_ORDER"};
        
        return tables;
        
    }
    
   
    
    @Override
    void migrateTable(String strTableName, int iIndex, int iDBType) throws BasicBOBeanException {
        
       
        
        // An empty prefix means the table name CUSTOM_FIELDS is used as is. The prefix is put in
        // front of CUSTOM_FIELDS only and never in front of CUSTOM_FIELD_DEF.
        String prefix = "";
        
        switch (iDBType) {
            case 1:
                prefix = "";
                break;
            case 2:
                // Type 2 reads from and deletes in AR_CUSTOM_FIELDS instead of CUSTOM_FIELDS.
                prefix = "AR_";
                break;
            case 3:
                // The audit log keeps no copy of the custom fields, so its shop orders read the
                // live ones.
                prefix = "";
                break;
            default:
                log("DBMigrateDataType: unknown database type " + iDBType + " - skipping migration");
                // Returning here leaves everything untouched, including the custom-field deletes
                // further down.
                return;
        }
        
        
        switch (iIndex) {
            case 0:
                
                // Oracle has no UPDATE ... FROM, so it uses a correlated subquery. The EXISTS
                // clause keeps shop orders with no matching custom field from having
                // ERP_PRODUCTION_VERSION overwritten with null.
                if("ORACLE".equals(Utils.getDBVendor())){
                    DynamicQuery dq = DynamicQueryFactory.newInstance();
                    dq.append(" update ").append(strTableName).append(" SO ");
                    // Only the first 4 characters are kept, so a VALUE of "0001X" becomes "0001".
                    // Rows are matched on HANDLE, so the custom-field row and the shop order share
                    // one handle.
                    dq.append(" set ERP_PRODUCTION_VERSION = (select SUBSTR(VALUE, 1, 4) VALUE from ").append(prefix).append("CUSTOM_FIELDS CUSTOM_FIELDS ");
                    dq.append(" where ATTRIBUTE = ").appendString("PRODUCTION_VERSION");
                    dq.append(" and CUSTOM_FIELDS.HANDLE = SO.HANDLE) ");
                    dq.append(" where EXISTS ( SELECT 1 FROM ").append(prefix).append("CUSTOM_FIELDS CUSTOM_FIELDS ");
                    dq.append("  where ATTRIBUTE = ").appendString("PRODUCTION_VERSION");                
                    dq.append("  and CUSTOM_FIELDS.HANDLE = SO.HANDLE) ");
                    
                    executeUpdate(dq.toString());
                    
                    dq = DynamicQueryFactory.newInstance();
                    dq.append(" update ").append(strTableName).append(" SO ");
                    // Same pattern for the unit of measure, cut to 3 characters: "EACH" becomes
                    // "EAC" and "PC" stays "PC".
                    dq.append(" set ERP_UNIT_OF_MEASURE = (select SUBSTR(VALUE, 1, 3) VALUE from ").append(prefix).append("CUSTOM_FIELDS CUSTOM_FIELDS ");
                    dq.append(" where ATTRIBUTE = ").appendString("ERP_UOM");
                    dq.append(" and CUSTOM_FIELDS.HANDLE = SO.HANDLE) ");
                    dq.append(" where EXISTS ( SELECT 1 FROM ").append(prefix).append("CUSTOM_FIELDS CUSTOM_FIELDS ");
                    dq.append("  where ATTRIBUTE = ").appendString("ERP_UOM");                
                    dq.append("  and CUSTOM_FIELDS.HANDLE = SO.HANDLE) ");
                    executeUpdate(dq.toString());
                    
                    
                }
                else {                
                    // The inner join limits the update to shop orders that have the attribute, so
                    // rows without it keep their current value.
                    DynamicQuery dq = DynamicQueryFactory.newInstance();
                    dq.append(" UPDATE ").append(strTableName);
                    dq.append(" SET ERP_PRODUCTION_VERSION = SUBSTRING(CUSTOM_FIELDS.VALUE, 1, 4) ");
                    
                    dq.append(" FROM ").append(strTableName).append(" INNER JOIN ");
                    dq.append(prefix).append("CUSTOM_FIELDS CUSTOM_FIELDS ON ");
                    dq.append(strTableName).append(".HANDLE=").append("CUSTOM_FIELDS.HANDLE ");
                    
                    dq.append(" WHERE ").append("CUSTOM_FIELDS.ATTRIBUTE = ");
                    dq.appendString("PRODUCTION_VERSION");
                    
                    executeUpdate(dq.toString());
                    dq = DynamicQueryFactory.newInstance();
                    dq.append(" UPDATE ").append(strTableName);
                    dq.append(" SET ERP_UNIT_OF_MEASURE = SUBSTRING(CUSTOM_FIELDS.VALUE, 1, 3) ");
                    dq.append(" FROM ").append(strTableName).append(" INNER JOIN ");
                    dq.append(prefix).append("CUSTOM_FIELDS CUSTOM_FIELDS ON ");
                    dq.append(strTableName).append(".HANDLE=").append("CUSTOM_FIELDS.HANDLE ");
                    dq.append(" WHERE ").append("CUSTOM_FIELDS.ATTRIBUTE = ");
                    dq.appendString("ERP_UOM");
                    
                    executeUpdate(dq.toString());
                }
                //Now Delete Unused Customfield Data
                
                DynamicQuery query = DynamicQueryFactory.newInstance();
                // Runs after both copies, so the values are already stored in SHOP_ORDER. The
                // HANDLE pattern limits the delete to shop-order rows and leaves the same
                // attribute on other objects.
                query.append(" delete from ").append(prefix).append("CUSTOM_FIELDS where ATTRIBUTE = 'PRODUCTION_VERSION' ");
                query.append(" and HANDLE like 'ShopOrderBO:%' ");
                executeUpdate(query.toString());
                
                query.clear();
                // Removes the field definition from CUSTOM_FIELD_DEF, which takes no prefix, so
                // every database type issues the same delete.
                query.append(" delete from CUSTOM_FIELD_DEF where TABLE_NAME = 'SHOP_ORDER' and FIELD_NAME = 'PRODUCTION_VERSION' ");
                executeUpdate(query.toString());
                 
                query.clear();
                query.append(" delete from ").append(prefix).append("CUSTOM_FIELDS where ATTRIBUTE = 'ERP_UOM' ");
                query.append(" and HANDLE like 'ShopOrderBO:%' ");
                executeUpdate(query.toString());

                query.clear();
                query.append(" delete from CUSTOM_FIELD_DEF where TABLE_NAME = 'SHOP_ORDER' and FIELD_NAME = 'ERP_UOM' ");
                executeUpdate(query.toString());
                
                
            default:
        }    
        
    }
    
    
}
