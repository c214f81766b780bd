/*
 * Sets SESSION_TIMEOUT to 0 on the POD configurations of the NC_STANDALONE, AS_BUILT_STANDALONE
 * and DC_STANDALONE workstations, for database type 1 only. Types 2 and 3 are marked performed
 * without running SQL, and a missing POD_CONFIG table is logged and skipped.
 */
package com.sap.me.dbmigration.migrate150to1503;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;

public class DBMigratePodConfig extends DBMigrationBase {

    /**
     * Constructor.
     */
    public DBMigratePodConfig(DBMigrate dbm) {
        super(dbm);
    }

    @Override
    public String[] getTables() {
        String[] podConfig = {
                "POD_CONFIG"
        };
        return podConfig;
    }

    @Override
    void migrateTable(String tableName, int tableNumber, int databaseType) throws BasicBOBeanException {
        // nothing to migrate for this database type, just call setSqlPerformed(true)
        if (databaseType == 2) {
            // Type 2 returns before the table check, so it is marked performed even when
            // POD_CONFIG is missing.
            setSqlPerformed(true);
            return;
        }

        // check migreation needed - tableName table must exist
        if (!tableExists(tableName)) {
            log("DBMigrateListConfig: table \"" + tableName + "\" does not exist" + " in database type " +
                databaseType + " - skipping migration");
            return;
        }

        // After the type 1 update, the method ends without calling setSqlPerformed.
        if (databaseType == 1) {
            updatePodConfig();
        }

        // nothing needs to be done for this database type, just call setSqlPerformed(true)
        if (databaseType == 3) {
            setSqlPerformed(true);
            return;
        }

    }

    private void updatePodConfig() throws BasicBOBeanException {

        StringBuffer query = new StringBuffer();

        // The subquery matches workstations by name alone, so rows on every site are updated. No
        // existence check is needed, because a rerun writes 0 to the same rows again.
        query.append(" update POD_CONFIG set SESSION_TIMEOUT=0 where WORKSTATION_BO in ( ");
        query.append("   select HANDLE from WORKSTATION where WORKSTATION in (");
        query.append("'NC_STANDALONE', 'AS_BUILT_STANDALONE', 'DC_STANDALONE')) ");

        int resultCount = this.executeUpdate(query.toString());

        if (resultCount > 0) {
            Utils.traceMsg("DBMigrateListConfig: updated POD_CONFIG.SESSION_TIMEOUT for ");
        }

    }


}
