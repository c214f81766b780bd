/*
 * Moves the default-locale description columns of a parent table into a child translation table,
 * then drops them from the parent. The subclass supplies the translation table name, the handle
 * prefix, the parent reference column, and a map from each source column to its description
 * column. For each database index the code picks a connection and a table name, then checks that a
 * description column still exists. It then fills null descriptions, copies rows in batches tagged
 * with locale en, drops the columns, and on SQL Server outside database 1 rebuilds the view. All
 * SQL runs on the shared batchConnection field, which must be set before any step runs.
 */
package com.sap.me.dbmigration.migrate152to1521;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchConnection;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

import java.sql.SQLException;
import java.util.Map;

public abstract class DBMigrateLocalizedDescriptionHelper extends DBMigrationBase {

  /**
   * Set by moveDescriptionsToChildTable, by recreateSQLView (switched to WIP) or by
   * setBatchConnection; every SQL step here dereferences it, so it must not be null when they run.
   */
  private BatchConnection batchConnection = null;

  DBMigrateLocalizedDescriptionHelper (DBMigrate dbMigrate) {
    super(dbMigrate);
  }

  /**
   * Key column name for databases 1 and 2; database 3 takes it from getALHandle instead.
   */
  private String getHandle() {
    return "HANDLE";
  }

  protected abstract String getALHandle();

  /** Get the default locale storage table name */
  protected abstract String getTranslationTableName();

  /** The handle prefix for the default locale translation table */
  protected abstract String getTranslationTableHandlePrefix();

  /** The column in the default locale translation table that refers to the parent record */
  protected abstract String getParentRefColumnName();

  /** The column in the parent table which stores the "default locale" description */
  protected abstract Map<String, String> getColumnNameWithDescriptionColumnName();

  /**
   * An SQLException is logged and rethrown as BasicBOBeanException code 607, with the exception
   * text under EXCEPTION; elapsed milliseconds are traced only when timing trace is on.
   */
  @Override
  void migrateTable( String table, int tableIndex, int database ) throws BasicBOBeanException {
    try{
      long start = System.currentTimeMillis();
      moveDescriptionsToChildTable(table, database);
      if (Utils.isTraceEnabled(Utils.TIMING))
        Utils.traceMsg("DBMigrateLocalizedDescription.migrateTable() Time(ms): " + (System.currentTimeMillis() - start), Utils.TIMING);
    }
    catch( SQLException e ){
      log(e.getMessage());
      Data eData = new Data("SQL", "get Connection");
      eData.put("EXCEPTION", e.toString());
      throw new BasicBOBeanException(607, eData);
    }
  }

  /**
   * Database 1 uses WIP and the plain translation table; databases 2 and 3 use ODS with AR_ and
   * AL_ prefixed names, e.g. AR_NC_CODE_T for NC_CODE on database 2. Any other index copies
   * nothing but is still flagged as SQL performed.
   */
  private void moveDescriptionsToChildTable ( String parentTable , int database ) throws BasicBOBeanException, SQLException {
    if (1 == database) {
      LocalizedDescriptionMigrationDTO migrationDTO = new LocalizedDescriptionMigrationDTO(parentTable, getHandle(), getTranslationTableName(), getTranslationTableHandlePrefix(), getParentRefColumnName(), getColumnNameWithDescriptionColumnName());
      batchConnection = dbMigrate.getBatchProcess().getBatchConnection(ConnectionEnum.WIP);
      migrateRecords(database, migrationDTO);
    }
    else if (2 == database) {
      LocalizedDescriptionMigrationDTO migrationDTO = new LocalizedDescriptionMigrationDTO(parentTable, getHandle(), "AR_" +getTranslationTableName(), getTranslationTableHandlePrefix(), getParentRefColumnName(), getColumnNameWithDescriptionColumnName());
      batchConnection = dbMigrate.getBatchProcess().getBatchConnection(ConnectionEnum.ODS);
      migrateRecords(database, migrationDTO);
    }
    else if (3 == database) {
      LocalizedDescriptionMigrationDTO migrationDTO = new LocalizedDescriptionMigrationDTO(parentTable, getALHandle(), "AL_" +getTranslationTableName(), getTranslationTableHandlePrefix(), getParentRefColumnName(), getColumnNameWithDescriptionColumnName());
      batchConnection = dbMigrate.getBatchProcess().getBatchConnection(ConnectionEnum.ODS);
      migrateRecords(database, migrationDTO);
    }
    setSqlPerformed(true);
  }

  /**
   * The order matters: descriptions are filled, then copied, and only then dropped, since dropping
   * first would lose the text. If no description column is reported present, the table is left
   * untouched.
   */
  private void migrateRecords (int database, LocalizedDescriptionMigrationDTO migrationDTO) throws BasicBOBeanException, SQLException {
    if (descriptionColumnsExist(database, migrationDTO)){
      setDefaultDescriptionValues(migrationDTO);
      moveDescriptionColumns(migrationDTO);
      executeDropColumns(migrationDTO);
      // Outside of WIP on SQLSERVER the view over the ODS table has to be recreated
      if (1 != database  && "SQLSERVER".equals(Utils.getDBVendor())) {
        recreateSQLView(migrationDTO.getParentTable());
      }
    }
  }

  /**
   * The loop checks every mapped column and returns true if any one of them exists in the parent
   * table.
   */
  private boolean descriptionColumnsExist(int database, LocalizedDescriptionMigrationDTO migrationDTO) throws BasicBOBeanException {
    boolean descriptionColumnsExist = false;
    for (String column : migrationDTO.getColumnNameWithDescriptionColumnName().values()){
      if (!columnInTableExists(column, migrationDTO.getParentTable(), database)){
        continue;
      }
      descriptionColumnsExist = true;
    }
    return descriptionColumnsExist;
  }

  /**
   * Keys are source columns and values are description columns, so for NC_CODE this runs UPDATE
   * NC_CODE SET DESCRIPTION = NC_CODE WHERE DESCRIPTION is null, committed per column, and every
   * copied row then carries text.
   */
  protected void setDefaultDescriptionValues(LocalizedDescriptionMigrationDTO migrationDTO) throws BasicBOBeanException {
    String parentTable = migrationDTO.getParentTable();
    for (Map.Entry<String, String> entry : migrationDTO.getColumnNameWithDescriptionColumnName().entrySet()){
      String updateQuery = "UPDATE " + parentTable + " SET " + entry.getValue() + " = " + entry.getKey() + " WHERE " + entry.getValue() + " is null";
      dbMigrate.logUpdateCount(parentTable, batchConnection.executeUpdate(updateQuery));
      batchConnection.commit();
    }
  }

  /**
   * The same insert is repeated until it adds zero rows. Because the query skips parents that
   * already have a translation row, each pass takes the next batch, and each batch is committed
   * and logged.
   */
  protected void moveDescriptionColumns (LocalizedDescriptionMigrationDTO migrationDTO) throws BasicBOBeanException {
    int rowsUpdated = 0;
    String insertBatchQuery = getCopyLocalizedDescriptionQuery(migrationDTO);
    do{
      rowsUpdated = batchConnection.executeUpdate(insertBatchQuery);
      dbMigrate.logInsertCount(migrationDTO.getTranslationTable(), rowsUpdated);
      batchConnection.commit();
    }while (rowsUpdated > 0); // We get rowsUpdated = 0 only if there are no records to be copied.
  }

  /**
   * Copies up to 1000 parent rows that lack a translation row, limited with TOP on non-Oracle
   * vendors and ROWNUM on Oracle. The column list is built once and used in both the insert and
   * select lists, so their order matches.
   */
  protected String getCopyLocalizedDescriptionQuery(LocalizedDescriptionMigrationDTO migrationDTO) {
    String locale = "en";
    int batchSize = 1000;
    String parentTable = migrationDTO.getParentTable();
    String translationTable = migrationDTO.getTranslationTable();
    String translationTablePrefix = migrationDTO.getTranslationTablePrefix();
    String parentHandleColumnName = migrationDTO.getParentHandleColumnName();
    String parentRefColumnName = migrationDTO.getParentRefColumnName();
    Map<String, String> descriptionColumnsWithValues = migrationDTO.getColumnNameWithDescriptionColumnName();
    // On Oracle with prefix NCCodeTBO: and key column HANDLE this yields
    // 'NCCodeTBO:'||HANDLE||',en', so parent key X gets handle NCCodeTBO:X,en; SQL Server uses +
    // instead of ||.
    String recordTHandle = "'" + translationTablePrefix + "'" + getConcatOperator() + parentHandleColumnName + getConcatOperator() + "'," + locale + "'";
    StringBuilder descriptionColumns = new StringBuilder();
    for (Map.Entry<String, String> entry : descriptionColumnsWithValues.entrySet()){
      descriptionColumns.append(", ").append(entry.getValue());
    }
    StringBuilder insertBatchQuery = new StringBuilder();
    insertBatchQuery.append("INSERT INTO ").append(translationTable).append(" (HANDLE, LOCALE, ");
    insertBatchQuery.append(parentRefColumnName);
    insertBatchQuery.append(descriptionColumns).append(")");
    insertBatchQuery.append(" SELECT ");
    if (!"ORACLE".equals(Utils.getDBVendor())) {
        insertBatchQuery.append("TOP ").append(batchSize).append(" ");
    }
    insertBatchQuery.append(recordTHandle).append(", ");
    insertBatchQuery.append("'").append(locale).append("'").append(", ");
    insertBatchQuery.append(parentHandleColumnName);
    insertBatchQuery.append(descriptionColumns);
    insertBatchQuery.append(" FROM ").append(parentTable).append(" t WHERE");
    insertBatchQuery.append(" NOT EXISTS (SELECT HANDLE FROM ").append(translationTable).append(" mlt WHERE mlt.").append(parentRefColumnName).append(" = t.").append(parentHandleColumnName).append(")");
    if ("ORACLE".equals(Utils.getDBVendor())) {
        insertBatchQuery.append(" and ROWNUM <= ").append(batchSize);
    }
    return insertBatchQuery.toString();
  }

  private String getConcatOperator() {
    String operator = "||";
    if ("SQLSERVER".equals(Utils.getDBVendor())){
      operator = "+";
    }
    return operator;
  }

  /**
   * Each column is dropped and committed on its own; HDB needs the DROP (column) form.
   */
  protected void executeDropColumns(LocalizedDescriptionMigrationDTO migrationDTO) throws BasicBOBeanException {
    String parentTable = migrationDTO.getParentTable();
    for(String descriptionColumn : migrationDTO.getColumnNameWithDescriptionColumnName().values()){
      String sql; 
      if (!"HDB".equals(Utils.getDBVendor())) {
        sql  = "ALTER TABLE " + parentTable + " DROP COLUMN " + descriptionColumn;
      } else {
        sql  = "ALTER TABLE " + parentTable + " DROP (" + descriptionColumn + ")";
      }
      batchConnection.executeUpdate(sql);
      batchConnection.commit();
    }
  }

  /*
   * For the case where the SCHEMA is of type SQL_SERVER, the table is linked to the live data on ODS
   * via a SQL view. Dropping the column from the table on ODS leaves the view definition outdated,
   * so the view is recreated on the WIP connection.
   */
  private void recreateSQLView(String parentTable) throws SQLException, BasicBOBeanException{
    // An empty ODS catalog only writes a log line and leaves the view as it is. Otherwise
    // batchConnection is switched to WIP and stays on WIP afterwards.
    String catalog = getODSCatalog();
    String odsServerLink = getODSServerLink();
    if (Utils.isEmpty(catalog)){
      log("DBMigrateLocalizedDescriptionHelper: ODS Catalog name is empty");
      return;
    }
    batchConnection = dbMigrate.getBatchProcess().getBatchConnection(ConnectionEnum.WIP);
    executeRecreateView(parentTable, catalog, odsServerLink);
  }

  /**
   * Recreating the view as SELECT * makes it match the table's reduced column list; the source is
   * catalog.dbo.table, or [link].catalog.dbo.table when a server link is given.
   */
  protected void executeRecreateView(String parentTable, String catalog, String odsServerLink) throws BasicBOBeanException {
    batchConnection.executeUpdate("DROP VIEW " + parentTable);
    batchConnection.commit();
    StringBuilder createViewQuery = new StringBuilder();
    createViewQuery.append("CREATE VIEW ").append(parentTable).append(" AS SELECT * FROM ");
    if (Utils.isEmpty(odsServerLink)){
      log("DBMigrateLocalizedDescriptionHelper: ODS Server Link is empty");
      createViewQuery.append(catalog).append(".dbo.").append(parentTable);
    }
    else{
      createViewQuery.append(" [").append(odsServerLink).append("].").append(catalog).append(".dbo.").append(parentTable);
    }
    batchConnection.executeUpdate(createViewQuery.toString());
    batchConnection.commit();
  }

  /**
   * Lets code in this package supply the connection for the protected steps when they are called
   * without migrateTable.
   */
  void setBatchConnection(BatchConnection batchConnection) {
    this.batchConnection = batchConnection;
  }
}
