package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;

public class DBMigrateLaborRule extends DBMigrationBase {
    protected static String _currentRevision_ = "$Revision$";

    /**
     * Creates the labor rule migration.
     * @param dbMigrate the migration driver
     */
    public DBMigrateLaborRule( DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    /**
     * Return the table
     */
    @Override
    public String[] getTables() {
        return new String[] {"LABOR_RULE"};
    }

    @Override
    void migrateTable(String tableName, int index, int dbType) throws BasicBOBeanException {
        // Only index 0 occurs, because getTables returns a single table.
        switch(index) {
        case 0:
            updateIdClockInOut();
            break; 
        default:
        }
    }

    //   Update ID_CLOCK_INOUT from L to U
    private void updateIdClockInOut() throws BasicBOBeanException {
       // The table name is fixed here rather than taken from tableName. Only 'L' rows change, so a
       // rerun changes nothing.
       String sql = "update LABOR_RULE set ID_CLOCK_INOUT = 'U' Where ID_CLOCK_INOUT = 'L'" ;
       executeUpdate(sql);
       
   }
}
