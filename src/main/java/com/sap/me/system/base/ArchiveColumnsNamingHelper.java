/*
 * Maps a column of an archive table to the column name to use, or to null when the table or column
 * is excluded. One lazily created instance fills three Data lookups when it is constructed: a
 * rename table keyed by the original column name, a list of AR_-prefixed table names, and a list
 * of AR_table.column entries. checkColumn first collapses adjacent repeated underscore-separated
 * tokens. It then rejects excluded tables and excluded columns, and finally lets an exact rename
 * entry override the collapsed name.
 */
package com.sap.me.system.base;

import com.sap.me.frame.Data;

import java.util.StringTokenizer;

/**
 * Helper for composing column names for data having a column name length more than 30 characters.
 */
public class ArchiveColumnsNamingHelper {
  public static String _classRevision_="$Revision: #1 $";

  /**
   * Set on the first getInstance call; every later call returns this same object with its
   * already-built lookups.
   */
  private static ArchiveColumnsNamingHelper singletonInstance = null;
    /**
     * The single column name under which every excluded table is stored and searched; the add
     * method and the check method must use the same key, as must the column key below.
     */
    private final static String NON_EXPANDABLE_TABLE_KEY ="TABLE";
    private final static String NON_EXPANDABLE_COLUMN_KEY ="COLUMN";

    /**
     * Maps an original column name to its replacement; checkColumn consults it with the unmodified
     * column name, not the collapsed one.
     */
    private Data parseFields = new Data();
    private Data nonExpandableColumns = new Data();
    private Data nonExpandableTables = new Data();


    /**
     * Private so instances come only from getInstance; all three lookups are complete once init
     * returns.
     */
    private ArchiveColumnsNamingHelper() {
        init();
    }

    public static ArchiveColumnsNamingHelper getInstance() {
        if (singletonInstance == null) {
            singletonInstance = new ArchiveColumnsNamingHelper();
        }

        return singletonInstance;
    }

    /**
     * Run once from the constructor; each step fills its own lookup, so their order here does not
     * affect the result.
     */
    private void init() {
        addParseColumns();

        addNonExpandableColumns();

        addNonExpandableTables();
    }

    /**
     *
     * @param tableName
     * @param columnName
     * @return String with corresponding column name, or null if the table or column is not expandable
     */
    public String checkColumn(String tableName, String columnName) {
        // Computed before the exclusion checks, so an empty or all-underscore columnName throws
        // StringIndexOutOfBoundsException even when the table would be rejected.
        String parsedColumnName = checkDuplicateEntries(columnName);

        boolean isExpandable = checkIsTableExpandable(tableName);

        // Table exclusion takes precedence. For table SFC_IN_WORK, the lookup of AR_SFC_IN_WORK
        // matches and null is returned whatever the column is.
        if (!isExpandable) {
          return null;
        }

        // Example: table NC_DATA with column PARENT_NC_DATA_BO is looked up as
        // AR_NC_DATA.PARENT_NC_DATA_BO, which is listed, so null is returned.
        isExpandable = checkIsColumnExpandable(tableName, columnName);

        if (!isExpandable) {
          return null;
        }

        // An exact entry for the original name replaces the collapsed result.
        // SHOP_ORDER_SHOP_ORDER survives the collapse unchanged because its equal tokens are not
        // adjacent, and only this lookup turns it into SHOP_ORDER.
        String parsedCol=(String)parseFields.get(columnName);
        if ( parsedCol != null ) {
          parsedColumnName=parsedCol;
        }

        return parsedColumnName;
    }

    /**
     * tableName is expected without the prefix, because AR_ is added here; a caller passing
     * AR_ROUTER would look up AR_AR_ROUTER and get true.
     */
    public  boolean checkIsTableExpandable(String tableName) {
        //expandable by default
        boolean isExpandable = true;

        //check for non expandable tables
        String archiveTableName = "AR_" + tableName;

        // A result above -1 counts as a match; any other result leaves the table expandable.
        int index = nonExpandableTables.findRow(NON_EXPANDABLE_TABLE_KEY,archiveTableName);
        if (index >-1) {
            isExpandable = false;
        }

        return isExpandable;
    }

    public boolean checkIsColumnExpandable(String tableName, String columnName) {
      // check for non-expandable columns
      boolean isExpandable = true;
      // Matching uses the full AR_table.column string, so a column excluded for one table stays
      // expandable in every other table.
      String checkColumnName = "AR_" + tableName + "." + columnName;

      int index = nonExpandableColumns.findRow(NON_EXPANDABLE_COLUMN_KEY,checkColumnName);
      if (index >-1) {
          isExpandable = false;
      }

      return isExpandable;
    }

  private void addNonExpandableColumn(String columnName){
        // Each name is stored with the current size as its row index, so successive calls append
        // rows in call order.
        nonExpandableColumns.put(NON_EXPANDABLE_COLUMN_KEY,columnName,nonExpandableColumns.size());
    }

    private void addNonExpandableTable(String tableName){
           nonExpandableTables.put(NON_EXPANDABLE_TABLE_KEY,tableName,nonExpandableTables.size());
    }

    /**
     * Keyed by the original name exactly as it reaches checkColumn, and the replacement is
     * returned unaltered.
     */
    private void addParseCloumn(String columnName,String newColumnName){
        parseFields.put(columnName,newColumnName);
    }

    /**
     * Splits on underscores, drops any token equal to the one just before it, then rejoins the
     * rest with underscores. For example, WORK_WORK_CENTER becomes WORK_CENTER. StringTokenizer
     * skips empty tokens, so leading, trailing or doubled underscores disappear from the result.
     */
    private String checkDuplicateEntries(String columnName) {
      // add every token to the new name if not same as previous
      // and return everything except the last "_"
        StringTokenizer st = new StringTokenizer(columnName, "_");

        // Tokens are never empty, so starting from an empty previous value always keeps the first
        // token.
        String previousTokenValue =  "";
        String currentTokenValue;
        String newColumnName = "";

        while ( st.hasMoreTokens() ) {
          currentTokenValue = st.nextToken();

          if (!currentTokenValue.equals(previousTokenValue)) {
              // Each kept token is followed by an underscore, which leaves exactly one trailing
              // underscore for the substring below to cut off.
              newColumnName = newColumnName + currentTokenValue + "_";
          }

          // Updated even when the token was dropped, so a run such as A_A_A collapses to a single
          // A.
          previousTokenValue = currentTokenValue;
        }

        // return substring of everything except the last "_"
        newColumnName = newColumnName.substring(0,newColumnName.length()-1);

        return newColumnName;
    }

    /**
     * None of these names is changed by the token collapse, because no two equal tokens in them
     * are adjacent, so each needs its own entry. For example, DISASSEMBLE_OPERATION_REVISION
     * becomes DISASSEMBLE_OPERATION_REV.
     */
    private void addParseColumns(){
        // SHOP_ORDER_SHOP_ORDER = SHOP_ORDER
        addParseCloumn("SHOP_ORDER_SHOP_ORDER","SHOP_ORDER");

        //SHOP_ORDER_TYPE_ORDER_TYPE = SHOP_ORDER_TYPE
        addParseCloumn("SHOP_ORDER_TYPE_ORDER_TYPE","SHOP_ORDER_TYPE");

        //ASSY_DATA_TYPE_ASSY_DATA_TYPE = ASSY_DATA_TYPE
        addParseCloumn("ASSY_DATA_TYPE_ASSY_DATA_TYPE","ASSY_DATA_TYPE");

        // DISASSEMBLE_OPERATION_REVISION = DISASSEMBLE_OPERATION_REV
        addParseCloumn("DISASSEMBLE_OPERATION_REVISION","DISASSEMBLE_OPERATION_REV");

        // REMOVED_RESOURCE_RESRCE = REMOVED_RESOURCE
        addParseCloumn("REMOVED_RESOURCE_RESRCE","REMOVED_RESOURCE");

        // PREVIOUS_RESOURCE_RESRCE = PREVIOUS_RESOURCE
        addParseCloumn("PREVIOUS_RESOURCE_RESRCE","PREVIOUS_RESOURCE");

        // LAST_WORK_CENTER_WORK_CENTER = LAST_WORK_CENTER
        addParseCloumn("LAST_WORK_CENTER_WORK_CENTER","LAST_WORK_CENTER");

        // The WORK_CENTER tail is simply dropped here, leaving REPORTING_CENTER.
        addParseCloumn("REPORTING_CENTER_WORK_CENTER","REPORTING_CENTER");

         //   RESOURCE_RESRCE = RESRCE
        addParseCloumn("RESOURCE_RESRCE","RESRCE");

        //  WORK_CENTER_WORK_CENTER = WORK_CENTER
        addParseCloumn("WORK_CENTER_WORK_CENTER","WORK_CENTER");

        //     NC_CODE_NC_CODE = NC_CODE
        addParseCloumn("NC_CODE_NC_CODE","NC_CODE") ;

        // NC_DATA_TYPE_DATA_TYPE_NAME = NC_DATA_TYPE_NAME
        addParseCloumn("NC_DATA_TYPE_DATA_TYPE_NAME","NC_DATA_TYPE_NAME");

        //            INCIDENT_NUMBER_INCIDENT_NUMBER = INCIDENT_NUMBER
        addParseCloumn("INCIDENT_NUMBER_INCIDENT_NUMBER","INCIDENT_NUMBER");

        // DISPOSITION_FUNCTION_DISPOSITION_FUNCTION = DISPOSITION_FUNCTION
        addParseCloumn("DISPOSITION_FUNCTION_DISPOSITION_FUNCTION","DISPOSITION_FUNCTION");

        //      TEST_PLAN_TEST_PLAN = TEST_PLAN
        addParseCloumn("TEST_PLAN_TEST_PLAN","TEST_PLAN");

        // CONTAINER_NUMBER_CONTAINER_NUMBER = CONTAINER_NUMBER
        addParseCloumn("CONTAINER_NUMBER_CONTAINER_NUMBER","CONTAINER_NUMBER");

         //   PLANNED_WORK_CENTER_WORK_CENTER = PLANNED_WORK_CENTER
        addParseCloumn("PLANNED_WORK_CENTER_WORK_CENTER","PLANNED_WORK_CENTER");

        //RMA_SFC_DATA_TYPE_DATA_TYPE_NAME = RMA_SFC_DATA_TYPE_NAME
        addParseCloumn("RMA_SFC_DATA_TYPE_DATA_TYPE_NAME","RMA_SFC_DATA_TYPE_NAME");

        // RMA_SHOP_ORDER_DATA_TYPE_DATA_TYPE_NAME =    RMA_SHOP_ORDER_DATA_TYPE_NAME
        addParseCloumn("RMA_SHOP_ORDER_DATA_TYPE_DATA_TYPE_NAME","RMA_SHOP_ORDER_DATA_TYPE_NAME");


        // RMA_SHOP_ORDER_DATA_TYPE_CATEGORY
        addParseCloumn("RMA_SHOP_ORDER_DATA_TYPE_CATEGORY","RMA_SHOP_ORDER_DATA_TYPE_CATEG");

        //  SUBASSEMBLY_SHOP_ORDER_SHOP_ORDER
        addParseCloumn("SUBASSEMBLY_SHOP_ORDER_SHOP_ORDER","SUBASSEMBLY_SHOP_ORDER");

        // DISPOSITION_GROUP_DISPOSITION_GROUP_NAME
        addParseCloumn("DISPOSITION_GROUP_DISPOSITION_GROUP_NAME","DISPOSITION_GROUP_NAME");

        // DC_GROUP_DC_GROUP
        addParseCloumn("DC_GROUP_DC_GROUP","DC_GROUP");

        // PEGGED_SHOP_ORDER_SHOP_ORDER
        addParseCloumn("PEGGED_SHOP_ORDER_SHOP_ORDER","PEGGED_SHOP_ORDER");

        // REASON_CODE_REASON_CODE
        addParseCloumn("REASON_CODE_REASON_CODE","REASON_CODE");
    }

    /**
     * Each entry must be the full AR_table.column string that checkIsColumnExpandable builds; a
     * bare column name or a table without the AR_ prefix would never match.
     */
    private void addNonExpandableColumns() {
      // SFC Assembly (and its inherited objects)
      addNonExpandableColumn("AR_SFC_ASSY.BOM_COMPONENT_GBO");
      // Listed with the assembly entries but keyed on AR_SFC_ROUTER, so it applies only when the
      // table is SFC_ROUTER.
      addNonExpandableColumn("AR_SFC_ROUTER.RE_WORKED_FROM_SFC_STEP_BO");

      //SFC Step
      addNonExpandableColumn("AR_SFC_STEP.RESOURCE_OR_CENTER_GBO");

      //NCData (and its inherited objects)
      addNonExpandableColumn("AR_NC_DATA.PARENT_NC_DATA_BO");
      addNonExpandableColumn("AR_NC_DATA.COMP_CONTEXT_GBO");

      //NCData Ref Designator
      addNonExpandableColumn("AR_NC_DATA_REF_DES.SFC_ASSY_BO");

      //Inventory
      addNonExpandableColumn("AR_INVENTORY.INVENTORY_CONTEXT_GBO");

      //Container Member
      addNonExpandableColumn("AR_CONTAINER_MEMBER.CONTAINER_DATA_BO");
      addNonExpandableColumn("AR_CONTAINER_MEMBER.PACKING_LEVEL_BO");

      //Production Comment
      addNonExpandableColumn("AR_PRODUCTION_COMMENT.PRODUCTION_CONTEXT_GBO");

      //Eco Action Group Action
      addNonExpandableColumn("AR_ECO_ACTION_GROUP_ACTION.TARGET_GBO");
      addNonExpandableColumn("AR_ECO_ACTION_GROUP_ACTION.ALARM_TYPE_CONFIG_BO");

      //Eco Active Sfc
      addNonExpandableColumn("AR_ECO_ACTIVE_SFC.ECO_ACTION_GROUP_BO");

      //Eco Standing
      addNonExpandableColumn("AR_ECO_STANDING.ECO_ACTION_GROUP_BO");

      //Container Printed Document
      addNonExpandableColumn("AR_CONTAINER_PRINTED_DOC.CONTAINER_DOCUMENT_BO");

      //Parametric Measure ( and its inherited objects)
      addNonExpandableColumn("AR_PARAMETRIC_MEASURE.DC_PARAMETER_BO");

      //SFC Step Plan
      addNonExpandableColumn("AR_SFC_STEP_PLAN.ASSIGNED_BY_GBO");
    }

  /**
   * Names carry the AR_ prefix because checkIsTableExpandable prepends it to the caller's table
   * name; listing a table here makes checkColumn return null for all of its columns.
   */
  private void addNonExpandableTables() {
    addNonExpandableTable("AR_SFC_IN_WORK");
    addNonExpandableTable("AR_INVENTORY_ASSY_DATA");
    addNonExpandableTable("AR_INVENTORY_RESERVATION");
    addNonExpandableTable("AR_TRANSFER_DATA");

    addNonExpandableTable("AR_ROUTER");
    addNonExpandableTable("AR_ROUTER_DONE_STEP");
    addNonExpandableTable("AR_ROUTER_HOLD_STEP");
    addNonExpandableTable("AR_ROUTER_LINK");
    addNonExpandableTable("AR_ROUTER_NEXT_STEP");
    addNonExpandableTable("AR_ROUTER_OPERATION");
    addNonExpandableTable("AR_ROUTER_RETURN_STEP");
    addNonExpandableTable("AR_ROUTER_SCRAP_STEP");
    addNonExpandableTable("AR_ROUTER_STEP");
    addNonExpandableTable("AR_ROUTER_STEP_GROUP");
    addNonExpandableTable("AR_ROUTER_STEP_GROUP_STEP");
    addNonExpandableTable("AR_DOCUMENT_LINK");
    addNonExpandableTable("AR_ACTIVITY_LOG");
    addNonExpandableTable("AR_HOLD_LOG");
    addNonExpandableTable("AR_HOLD_DETAIL");
    addNonExpandableTable("AR_HOLD_DETAIL_STEP");
    addNonExpandableTable("AR_BOM_CONFIRM_OPERATION");
    addNonExpandableTable("AR_ATTACHED");
    addNonExpandableTable("AR_ATTACHMENT");
    addNonExpandableTable("AR_SFC_ID_HISTORY");
    addNonExpandableTable("AR_SFC_LOCATION");
    addNonExpandableTable("AR_CUSTOM_FIELDS");
    addNonExpandableTable("AR_BOM_REF_DES");
    addNonExpandableTable("AR_SFC_ASSY_DATA");
    addNonExpandableTable("AR_NC_CUSTOM_DATA");
    addNonExpandableTable("AR_INCIDENT_NUMBER");
    addNonExpandableTable("AR_CONTAINER_MEMBER_CUSTOM_DAT");
    // The column exclusions also list a column of this table, but the table check runs first and
    // already rejects it.
    addNonExpandableTable("AR_CONTAINER_PRINTED_DOC");
    addNonExpandableTable("AR_CONTAINER_CUSTOM_DATA");
    addNonExpandableTable("AR_SHOP_ORDER_SFC_PLAN");
  }
}
