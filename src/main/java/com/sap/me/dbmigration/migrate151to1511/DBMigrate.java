package com.sap.me.dbmigration.migrate151to1511;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ConnectionEnum;

/**
 * Runs the 15.1 to 15.1.1 data migration: each migration object of this step over WIP and its
 * AR_/AL_ copies, then one commit and the summary of the counts. NO_WIP skips the WIP migration.
 */
public class DBMigrate extends AbstractDBMigrate implements BatchProcessInterface {

    private static final String NO_WIP = "NO_WIP";

    public void executeProcess(BatchProcess batchProcess) throws BasicBOBeanException {
        setBatchProcess(batchProcess);
        batchProcess.setXActAbortOnForSqlServer();
        try {
            migrateAll();
        } finally {
            batchProcess.setXActAbortOffForSqlServer();
        }
    }

    public boolean okToSendAlarmEvents() {
        return false;
    }

    @Override
    public void migrateAll() throws BasicBOBeanException {
        if (!getBatchProcess().isArgumentPresent(NO_WIP) && getBatchProcess().getBatchConnection(ConnectionEnum.WIP).getConnection() != null) {
            (new DBMigrateBrowseEngineRule(this)).migrate();
            (new DBMigratePredefinedField(this)).migrate();
            (new DBMigrateSystemRuleContext(this)).migrate();
            commit();
        }
        logCountTotals();
    }
}
