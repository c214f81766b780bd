/*
 * Fills in the three assembly data type references on ITEM rows where they are still null. Each
 * value is built as "DataTypeBO:" plus the row's SITE plus ",ASSEMBLY,NONE", so for SITE 1000 the
 * stored value is "DataTypeBO:1000,ASSEMBLY,NONE". The same updates run for every table index and
 * database type; only the vendor changes the concatenation syntax.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

public class DBMigrateItem extends DBMigrationBase {
    public static final String _classRevision_ = "$Revision$";

    
    public DBMigrateItem(DBMigrate dbMigrate) {
        super(dbMigrate);
    }
    
    @Override
    public String[] getTables() {
        
        String[] tables = {"ITEM"};

        return tables;
        
    }
    
    @Override
    void migrateTable(String tableName, int index, int dbType) throws BasicBOBeanException {
        
        DynamicQuery query = DynamicQueryFactory.newInstance();
        
        // SQL Server joins strings with +, so the literal, the SITE column and the suffix are
        // joined inline.
        if (Utils.getDBVendor().equals("SQLSERVER")) {
            query.append("update ").append(tableName).append(" set ASSY_DATA_TYPE_BO=");
            query.appendString("DataTypeBO:");
            // The "is null" filter leaves values that are already set untouched, so running the
            // migration again changes nothing.
            query.append("+SITE+").appendString(",ASSEMBLY,NONE").append(" where ASSY_DATA_TYPE_BO is null");
            executeUpdate(query);

            query.clear();
            query.append("update ").append(tableName).append(" set INV_ASSY_DATA_TYPE_BO=");
            query.appendString("DataTypeBO:");
            query.append("+SITE+").appendString(",ASSEMBLY,NONE").append(" where INV_ASSY_DATA_TYPE_BO is null");
            executeUpdate(query);
            
            query.clear();
            query.append("update ").append(tableName).append(" set REMOVAL_ASSY_DATA_TYPE_BO=");
            query.appendString("DataTypeBO:");
            query.append("+SITE+").appendString(",ASSEMBLY,NONE").append(" where REMOVAL_ASSY_DATA_TYPE_BO is null");
            executeUpdate(query);

        } else {
            // Any vendor other than SQL Server takes this branch. CONCAT in Oracle takes two
            // arguments, so three parts need nested calls: concat(concat(prefix, SITE), suffix).
            query.append("update ").append(tableName).append(" set ASSY_DATA_TYPE_BO=concat(concat(");
            query.appendString("DataTypeBO:");
            query.append(", SITE), ").appendString(",ASSEMBLY,NONE").append(") where ASSY_DATA_TYPE_BO is null");
            executeUpdate(query);
            
            query.clear();
            query.append("update ").append(tableName).append(" set INV_ASSY_DATA_TYPE_BO=concat(concat(");
            query.appendString("DataTypeBO:");
            query.append(", SITE), ").appendString(",ASSEMBLY,NONE").append(") where INV_ASSY_DATA_TYPE_BO is null");
            executeUpdate(query);

            query.clear();
            query.append("update ").append(tableName).append(" set REMOVAL_ASSY_DATA_TYPE_BO=concat(concat(");
            query.appendString("DataTypeBO:");
            query.append(", SITE), ").appendString(",ASSEMBLY,NONE").append(") where REMOVAL_ASSY_DATA_TYPE_BO is null");
            executeUpdate(query);
        }

    }
    

}
