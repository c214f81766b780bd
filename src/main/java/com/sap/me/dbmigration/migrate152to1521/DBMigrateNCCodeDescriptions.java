/*
 * Configures the description move for NC_CODE: DESCRIPTION, filled from NC_CODE when null, goes to
 * NC_CODE_T rows with handles prefixed NCCodeTBO: that point back through NC_CODE_BO, and database
 * 3 keys on AL_HANDLE.
 */
package com.sap.me.dbmigration.migrate152to1521;

import java.util.LinkedHashMap;
import java.util.Map;

public class DBMigrateNCCodeDescriptions extends DBMigrateLocalizedDescriptionHelper {

  DBMigrateNCCodeDescriptions(DBMigrate dbMigrate) {
    super(dbMigrate);
  }

  @Override
  protected String getALHandle() {
    return "AL_HANDLE";
  }

  @Override
  protected String getTranslationTableName() {
    return "NC_CODE_T";
  }

  @Override
  protected String getTranslationTableHandlePrefix() {
    return "NCCodeTBO:";
  }

  @Override
  protected String getParentRefColumnName() {
    return "NC_CODE_BO";
  }

  @Override
  protected Map<String, String> getColumnNameWithDescriptionColumnName() {
    Map<String, String> columnNameWithDescriptionColumnName = new LinkedHashMap<String, String>();
    columnNameWithDescriptionColumnName.put("NC_CODE", "DESCRIPTION");
    return columnNameWithDescriptionColumnName;
  }

  @Override
  public String[] getTables() {
    return new String[] { "NC_CODE" };
  }
}
