package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/** Update Collaboration Module Migration Utility to remove the unused  collaboration functionalities.
 * This migration program does the following :
 * 1.Delete the collaboration-child relations for the collaboration definition QI Confirmation
 * 2.Delete the collaboration definition QI Confirmation
 * 3.Delete the collaboration Directive ERP_QUALITY_INSPECTION
 * 4.Delete the collaboration-activity for ERP_QUALITY_INSPECTION
 */
public class DBMigrateQICollaboration extends DBMigrationBase {

    @Override
    public String[] getTables() {
        String tableList[] = {
            "COLLABORATION_DEFINITION",
            "COLLABORATION_DIRECTIVE",
            "ACTIVITY"
        };
        return tableList;
    }

    public DBMigrateQICollaboration(DBMigrate db) {
        super(db);
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
        // A missing table only skips this index. The other tables in getTables are still
        // processed.
        if (!tableExists(table)) {
            log("DBMigrateQICollaboration: table \"" + table +
                    "\" does not exist in database type " + database + " - skipping migration");
            return;
        }

        DynamicQuery query = DynamicQueryFactory.newInstance();
        // The indexes follow the order in getTables: 0 definition, 1 directive, 2 activity. No
        // other index does anything.
        switch (tableIndex) {
        case 0 : {
              // identify handle of the collaboration definition for QI Confirmation
              query.append("SELECT HANDLE FROM ").append(table).append(" WHERE NAME =")
                      .appendString("COLLABORATION_QUALITY_INSP_CONFIRMATION");
              // Several definitions may share this name, and each one is removed with its links.
              Data collaborationData = executeQuery(query.toString());
              BOHandle handle = null;
              if (null != collaborationData && collaborationData.size()>0) {
                  for (int i = 0; i < collaborationData.size(); i++) {
                      Data extractRow = collaborationData.extractRow(i);
                      handle = extractRow.getHandle("HANDLE");
                      // Links whose PARENT_BO is this definition are deleted before the definition
                      // itself. The query is cleared first because it still holds the previous
                      // statement.
                      query.clear();
                   // Delete the collaboration-child relations for the collaboration definition QI Confirmation
                      query.append("delete from ").append(" COLLABORATION_LINK where PARENT_BO =").appendString(handle.getValue());
                      log(query.toString());
                      executeUpdate(query.toString());
                      query.clear();
                   // Now delete the collaboration definition for QI Confirmation
                      query.append("delete from ").append(table).append(" where HANDLE =").appendString(handle.getValue());
                      log(query.toString());
                      executeUpdate(query.toString());
                  }
              }
             break;
          }
          // Now delete the collaboration Directive ERP_QUALITY_INSPECTION
        case 1 : {
            query.clear();
            query.append("delete from  ").append(table).append(" WHERE DIRECTIVE = ")
                    .appendString("ERP_QUALITY_INSPECTION");
            log(query.toString());
            executeUpdate(query.toString());
            break;
          }
        // Now delete the collaboration-activity for ERP_QUALITY_INSPECTION
        case 2 : {
            query.clear();
            // All three activity codes go in one statement, and rows with other activities are
            // kept.
            query.append("delete from  ").append(table).append(" WHERE ACTIVITY IN ( ")
                    .appendString("ERP_QUALITY_INSP_DA").append(",").appendString("ERP_QUALITY_INSP_FM").append(",")
                    .appendString("ERP_QUALITY_INSP_CB").append(")");
            log(query.toString());
            executeUpdate(query.toString());
            break;
         }
       }
    }
}
