/*
 * Cleans up and extends the rows of the APPLICATION_SETTING table for database 1 only. It first
 * deletes four obsolete settings by name, then inserts two viewer field settings if their handles
 * are missing, and finally overwrites the value of max.upload.filesize. Every statement goes
 * through the inherited executeQuery and executeUpdate helpers. Any other database value runs no
 * SQL at all.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

public class DBMigrateApplicationSetting
  extends DBMigrationBase
{
  protected static String _currentRevision_ = "$Revision$"; //$NON-NLS-1$

  public DBMigrateApplicationSetting(DBMigrate parent)
  {
    super(parent);
  }

  public String[] getTables()
  {
    return new String[] { "APPLICATION_SETTING" };
  }

  void migrateTable(String table, int tableIndex, int database)
    throws com.sap.me.frame.BasicBOBeanException
  {
    // only the main database (type 1) holds application settings
    if (database == 1) {
      deleteApplicationSetting(table);
      addApplicationSettings(table);
      updateApplicationSetting(table);
    }
    else {
      // Other database values issue no SQL; they only mark the step as performed.
      setSqlPerformed(true);
    }
  }

  /**
   * This is a plain UPDATE keyed on SETTING. If no row has that setting, nothing changes, because
   * there is no insert fallback. The value is written as a quoted string literal through
   * appendString.
   */
  private void updateApplicationSetting(String table) throws BasicBOBeanException {
    DynamicQuery query = DynamicQueryFactory.newInstance();
    final String key = "max.upload.filesize";
    final String value = "104857600";
    query.append("update ").append(table).append(" set VALUE=").appendString(value);
    query.append(" where SETTING=").appendString(key);
    executeUpdate(query);
  }

  /**
   * Removes each obsolete setting with its own DELETE. A name with no matching row affects zero
   * rows and raises no error.
   */
  private void deleteApplicationSetting(String table) throws BasicBOBeanException {
    deleteApplicationSetting(table, "rted.number.of.messages");
    deleteApplicationSetting(table, "transaction.log.enable");
    deleteApplicationSetting(table, "transaction.log.auto.diasble");
    deleteApplicationSetting(table, "sql.execution.alarm.threshold");
  }

  /**
   * Builds a DELETE matched on the SETTING column, with the name quoted through appendString.
   */
  private void deleteApplicationSetting(String table, String setting) throws BasicBOBeanException{
    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append("delete from ").append(table).append(" where SETTING=").appendString(setting);
    executeUpdate(query);
  }

  /**
   * Each insert is guarded by a lookup on HANDLE, so running the migration again adds no duplicate
   * rows. A single timestamp from the invariant date service is taken once, and both rows share it
   * as their created and modified time.
   */
  private void addApplicationSettings(String table) throws BasicBOBeanException {
    DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
    DateTimeInterface now = dateInvService.createDateTime();
    DynamicQuery query;
    Data sysData;
    query = DynamicQueryFactory.newInstance();
    // Handles follow the form "ApplicationSettingBO:" plus the setting name, so the lookup matches
    // the HANDLE value that the insert below writes.
    query.append("select HANDLE from ").append(table).append(" where HANDLE=").appendString("ApplicationSettingBO:vtr.viewer.me.fields");
    sysData = executeQuery(query.toString());
    // A null result and an empty result both count as absent, and either one leads to the insert.
    if ((sysData == null) || (sysData.size() == 0)) {
      // insertInstance builds an INSERT where each column is bound to a parameter value instead of
      // an inline literal.
      query = DynamicQueryFactory.insertInstance(table);
      query.insertColumn("HANDLE", DynamicQuery.newParam("ApplicationSettingBO:vtr.viewer.me.fields"));
      query.insertColumn("SETTING", DynamicQuery.newParam("vtr.viewer.me.fields"));
      query.insertColumn("VALUE", DynamicQuery.newParam("REF_DES,COMPONENT"));
      query.insertColumn("DESCRIPTION", DynamicQuery.newParam("SAP ME data fields of NC type used for mapping Deep View model metadata in SAP ME VTR"));
      query.insertColumn("APPLICATION_SETTING_GROUP_BO", DynamicQuery.newParam("ApplicationSettingGroupBO:SYSTEM"));
      query.insertColumn("CREATED_DATE_TIME", DynamicQuery.newParam(now));
      query.insertColumn("MODIFIED_DATE_TIME", DynamicQuery.newParam(now));

      executeUpdate(query);
    }

    // The query variable is reused for the same check-then-insert pattern, this time for the
    // vendor fields setting.
    query = DynamicQueryFactory.newInstance();
    query.append("select HANDLE from ").append(table).append(" where HANDLE=").appendString("ApplicationSettingBO:vtr.viewer.vendor.fields");
    sysData = executeQuery(query.toString());
    if ((sysData == null) || (sysData.size() == 0)) {
      query = DynamicQueryFactory.insertInstance(table);
      query.insertColumn("HANDLE", DynamicQuery.newParam("ApplicationSettingBO:vtr.viewer.vendor.fields"));
      query.insertColumn("SETTING", DynamicQuery.newParam("vtr.viewer.vendor.fields"));
      query.insertColumn("VALUE", DynamicQuery.newParam("fields.nodename,fields.compname"));
      query.insertColumn("DESCRIPTION", DynamicQuery.newParam("Deep View model metadata used in SAP ME VTR"));
      query.insertColumn("APPLICATION_SETTING_GROUP_BO", DynamicQuery.newParam("ApplicationSettingGroupBO:SYSTEM"));
      query.insertColumn("CREATED_DATE_TIME", DynamicQuery.newParam(now));
      query.insertColumn("MODIFIED_DATE_TIME", DynamicQuery.newParam(now));

      executeUpdate(query);
    }
  }
}
