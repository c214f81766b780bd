/*
 * Supplies the work center settings to the localized description helper, pairing the WORK_CENTER
 * column with DESCRIPTION for the WORK_CENTER_T translation table, whose rows refer to the parent
 * through WORK_CENTER_BO.
 */
package com.sap.me.dbmigration.migrate152to1521;

import java.util.LinkedHashMap;
import java.util.Map;

public class DBMigrateWorkCenterDescriptions extends DBMigrateLocalizedDescriptionHelper {
    DBMigrateWorkCenterDescriptions(DBMigrate migrate) {
        super(migrate);
    }

    @Override
    protected String getALHandle() {
        // The audit-log handle column is AL_HANDLE here, whereas the shop order characteristic
        // migration returns HANDLE.
        return "AL_HANDLE";
    }

    @Override
    protected String getTranslationTableName() {
        return "WORK_CENTER_T";
    }

    @Override
    protected String getTranslationTableHandlePrefix() {
        return "WorkCenterTBO:";
    }

    @Override
    protected String getParentRefColumnName() {
        return "WORK_CENTER_BO";
    }

    @Override
    protected Map<String, String> getColumnNameWithDescriptionColumnName() {
        Map<String,String> columnNameWithDescriptionColumnName = new LinkedHashMap<>();
        columnNameWithDescriptionColumnName.put("WORK_CENTER", "DESCRIPTION");
        return columnNameWithDescriptionColumnName;
    }

    @Override
    public String[] getTables() {
        return new String[]{"WORK_CENTER"};
    }
}
