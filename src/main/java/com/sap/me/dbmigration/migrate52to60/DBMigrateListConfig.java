package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Moves SFC_SELECTION, ACTIVE_WORK and TASK list configs to list type POD_WORKLIST. Because
 * handles embed the parent handle, each renamed config also gets new handles for its LIST_COLUMN,
 * LIST_ICON and LIST_CONFIG_VALUES rows and its POD_CONFIG references.
 */
public class DBMigrateListConfig extends DBMigrationBase {
    public static final String _classRevision_ = "$Revision$";

    public DBMigrateListConfig(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    public String[] getTables() {

        return new String[] { "LIST_CONFIG" };
    }

    /**
     * computeDatabase 1, 2 and 3 choose no prefix, "AR_" and "AL_" for the dependent tables.
     * tableName is used exactly as passed in. Any other value is logged and returns before
     * anything changes.
     */
    void migrateTable(String tableName, int tableIndex, int computeDatabase) throws BasicBOBeanException {
        String prefix;
        switch (computeDatabase) {
            case 1:
                prefix = "";
                break;
            case 2:
                prefix = "AR_";
                break;
            case 3:
                prefix = "AL_";
                break;
            default:
                log("DBMigrateListConfig: unknown database type " + computeDatabase + " - skipping migration");
                return;
        }

        // update the list type and name fields in LIST_CONFIG table
        // also update the list config handle in POD_CONFIG table

        // update the browse list names, table handles value is set to POD_WORKLIST and the Type value is set to "S"
        migrateListConfig(tableName, "SFC_SELECTION", "_BROWSE", "SFC_SELECT_LIST_CONFIG_BO", prefix);

        // update the active list names, and the handles values are set to POD_WORKLIST
        migrateListConfig(tableName, "ACTIVE_WORK", "_ACTIVE", "ACTIVE_WORK_LIST_CONFIG_BO", prefix);

        // update the task list names, and the handles values are set to POD_WORKLIST
        migrateListConfig(tableName, "TASK", "_TASK", "TASK_LIST_CONFIG_BO", prefix);

        // This runs after the three renames so that converted rows are included too.
        // insertListConfigValue skips handles that already exist, so filters created during the
        // rename are not inserted twice.
        DynamicQuery query = DynamicQueryFactory.newInstance();

        // create records for the newly added list config value in active, task and browse List
        query.append("select HANDLE from ").append(tableName);
        query.append(" where LIST_TYPE=").appendString("POD_WORKLIST");

        Data data = executeQuery(query.toString());

        for (int i = 0; data != null && i < data.size(); i++) {
            String handleStr = data.getString("HANDLE", null, i);

            // create list config value record for active filter
            insertListConfigValue("ACTIVE_FILTER", handleStr, prefix);

            // create list config value record for hold filter
            insertListConfigValue("HOLD_FILTER", handleStr, prefix);

            // create list config value record for new filter
            insertListConfigValue("NEW_FILTER", handleStr, prefix);

            // create list config value record for in queue filter
            insertListConfigValue("IN_QUEUE_FILTER", handleStr, prefix);
        }

        // update the name of MAX_SFC_SELECTION_LIST_LENGTH, MAX_ACTIVE_WORK_LIST_LENGTH
        // and MAX_TASK_LIST_LENGTH
        query = DynamicQueryFactory.newInstance();
        // All three old per-list maximums collapse into one MAX_LIST_LENGTH value. For
        // LIST_CONFIG_BO "ListConfigBO:1000,DEFAULT_TASK,POD_WORKLIST" the new handle is
        // "ListConfigValuesBO:ListConfigBO:1000,DEFAULT_TASK,POD_WORKLIST,MAX_LIST_LENGTH".
        query.append("select HANDLE, LIST_CONFIG_BO from ").append(prefix).append("LIST_CONFIG_VALUES");
        query.append(" where LIST_CONFIG_BO like ").appendString("%,POD_WORKLIST");
        query.append(" and NAME in (").appendString("MAX_ACTIVE_WORK_LIST_LENGTH");
        query.append(",").appendString("MAX_SFC_SELECTION_LIST_LENGTH");
        query.append(",").appendString("MAX_TASK_LIST_LENGTH").append(")");

        data = executeQuery(query.toString());

        for (int i = 0; data != null && i < data.size(); i++) {

            String handleStr = data.getString("HANDLE", null, i);
            String listHandleStr = data.getString("LIST_CONFIG_BO", null, i);
            String newHandleStr = "ListConfigValuesBO:" + listHandleStr + ",MAX_LIST_LENGTH";

            query = DynamicQueryFactory.newInstance();
            query.append("update ").append(prefix).append("LIST_CONFIG_VALUES").append(" set");
            query.append(" HANDLE=").appendString(newHandleStr);
            query.append(",NAME=").appendString("MAX_LIST_LENGTH");
            query.append(" where HANDLE=").appendString(handleStr);

            executeUpdate(query);
        }

        // add new attribute - ALLOW_TO_CHANGE_COLUMN_SEQUENCE and ALLOW_TO_SORT_ROWS
        query = DynamicQueryFactory.newInstance();

        // get all list configs except failure tracking and DC collect plugin ones
        query.append("select HANDLE from ").append(tableName);
        // Every list type except these two gets both flags, stored with VALUE "true". Existing
        // flag rows are left alone.
        query.append(" where LIST_TYPE not in (").appendString("FAILURE_TRACKING").append(",")
                .appendString("PLUGIN_DCCOLLECT").append(")");

        data = executeQuery(query.toString());

        for (int i = 0; data != null && i < data.size(); i++) {
            String handleStr = data.getString("HANDLE", null, i);

            // create list config value record for ALLOW_TO_CHANGE_COLUMN_SEQUENCE
            insertListConfigValue("ALLOW_TO_CHANGE_COLUMN_SEQUENCE", handleStr, prefix);

            // create list config value record for ALLOW_TO_SORT_ROWS
            insertListConfigValue("ALLOW_TO_SORT_ROWS", handleStr, prefix);
        }

        // update the column_id in List Column (Worklist Only)
        updateWorkListColumn("DUE_DATE", "PLANNED_COMPLETE_DATE", prefix);
        // Column IDs follow the PREDEFINED_FIELD renames in DBMigratePredefinedField, and only
        // POD_WORKLIST columns are touched.
        updateWorkListColumn("SCHEDULE_START_DATE", "SCHEDULED_START_DATE", prefix);
        updateWorkListColumn("DESCRIPTION", "ITEM_DESCRIPTION", prefix);


        // delete attachments and sequence list columns
        query = DynamicQueryFactory.newInstance();
        query.append("delete from ").append(prefix).append("LIST_COLUMN");
        // Matches the removal of ATTACHMENT_POINTS and SEQUENCE from the POD_WI predefined fields.
        // Only configs whose handle ends in ",POD_WI" are affected.
        query.append(" where LIST_CONFIG_BO like ").appendString("%,POD_WI");
        query.append(" and COLUMN_ID in (").appendString("ATTACHMENT_POINTS").append(",")
                .appendString("SEQUENCE").append(")");

        executeUpdate(query);

        // remove PCA failure tracking list configs
        deleteRecord(tableName, "PCA_TEST");
        // Only FAILURE_TRACKING configs with these exact names are deleted, along with their list
        // config values.
        deleteRecord(tableName, "PCA_COMBINED");
        deleteRecord(tableName, "PCA_ANALYSIS");
        deleteRecord(tableName, "PCA_REPAIR");
        deleteRecord(tableName, "PCA_INSPECTION");
 

    }


    private void updateWorkListColumn(String oldColumnId, String newColumnId, String prefix)
            throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();

        // update column id in pod worklist
        query.append("update ").append(prefix).append("LIST_COLUMN");
        query.append(" set COLUMN_ID=").appendString(newColumnId);
        query.append(" where LIST_CONFIG_BO like ").appendString("%,POD_WORKLIST");
        query.append(" and COLUMN_ID=").appendString(oldColumnId);

        executeUpdate(query);
    }


    /**
     * Appends the suffix to NAME and rebuilds the handle with type POD_WORKLIST. Example: site
     * "1000", NAME "DEFAULT" and suffix "_ACTIVE" give "DEFAULT_ACTIVE" and
     * "ListConfigBO:1000,DEFAULT_ACTIVE,POD_WORKLIST". columnName is the POD_CONFIG column that
     * holds this list's handle.
     */
    private void migrateListConfig(String tableName, String listType, String name, String columnName, String prefix)
            throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();

        query.append("select HANDLE, SITE, NAME from ").append(tableName);
        query.append(" where LIST_TYPE=").appendString(listType);

        // get all the list config of given list type
        Data data = executeQuery(query.toString());

        // loop through all the list config
        for (int i = 0; data != null && i < data.size(); i++) {
            String handle = data.getString("HANDLE", null, i);
            String site = data.getString("SITE", null, i);
            String currNameAttr = data.getString("NAME", null, i);

            // append value to the new name
            String newNameAttr = currNameAttr + name;

            // setup new handle value
            String newHandle = "ListConfigBO:" + site + ',' + newNameAttr + ",POD_WORKLIST";

            // making sure the new name fits the 36 character database column
            if (newNameAttr.length() <= 36) {

                // check first if an record of the same new handle already exists
                query = DynamicQueryFactory.newInstance();
                query.append("select HANDLE from ").append(tableName).append(" where HANDLE=")
                        .appendString(newHandle);

                // If the target handle already exists, this row and its children keep their old
                // handle. POD_CONFIG is still repointed below.
                if (Utils.isEmpty(executeQuery(query.toString()))) {
                    // update name of list config
                    query = DynamicQueryFactory.newInstance();
                    query.append("update ").append(tableName).append(" set HANDLE=").appendString(newHandle);
                    query.append(", NAME=").appendString(newNameAttr).append(", LIST_TYPE=")
                            .appendString("POD_WORKLIST");
                    if ("_BROWSE".equals(name)) {
                        // for POD_WORKLIST Browse List, the Type will be set to "S"
                        query.append(", TYPE=").appendString("S");
                    }
                    // Child rows are found by the original handle, which they still carry until
                    // the migrate calls below rewrite them.
                    query.append(" where HANDLE=").appendString(handle);

                    executeUpdate(query);

                    // update list column of list config
                    migrateListColumn(handle, newHandle, prefix);

                    // update list config values of list config
                    migrateListConfigValues(handle, newHandle, prefix);

                    // create processor filter list config value
                    if ("_ACTIVE".equals(name)) {
                        // create list config value record for active filter
                        insertListConfigValue("ACTIVE_FILTER", newHandle, prefix);

                        // create list config value record for hold filter
                        insertListConfigValue("HOLD_FILTER", newHandle, prefix);
                    }
                    else if ("_TASK".equals(name)) {
                        // create list config value record for new filter
                        insertListConfigValue("NEW_FILTER", newHandle, prefix);

                        // create list config value record for in queue filter
                        insertListConfigValue("IN_QUEUE_FILTER", newHandle, prefix);
                    }
                    else if ("_BROWSE".equals(name)) {
                        // create list config value record for active filter
                        insertListConfigValue("ACTIVE_FILTER", newHandle, prefix);

                        // create list config value record for hold filter
                        insertListConfigValue("HOLD_FILTER", newHandle, prefix);

                        // create list config value record for new filter
                        insertListConfigValue("NEW_FILTER", newHandle, prefix);

                        // create list config value record for in queue filter
                        insertListConfigValue("IN_QUEUE_FILTER", newHandle, prefix);
                    }
                }
                else {
                    log(newHandle + " already exists. Migration skipped.");
                }

                // update POD Config
                query = DynamicQueryFactory.newInstance();
                // Runs whether the rename happened or the target already existed. Either way, pods
                // reference the POD_WORKLIST handle afterwards.
                query.append("update ").append(prefix).append("POD_CONFIG");
                query.append(" set ").append(columnName).append("=").appendString(newHandle);
                query.append(" where ").append(columnName).append("=").appendString(handle);

                executeUpdate(query);
            }
            else {
                // A name over 36 characters leaves the row, its children and POD_CONFIG unchanged,
                // still under the old list type.
                logWarning("New list name " + newNameAttr
                        + " is greater than database column can accept. Migration skipped.");
            }
        }
    }


    /**
     * New column handle is "ListColumnBO:<new list config handle>,<SEQUENCE>". With SEQUENCE "10"
     * that is "ListColumnBO:ListConfigBO:1000,DEFAULT_ACTIVE,POD_WORKLIST,10".
     */
    private void migrateListColumn(String originalListConfigHandle, String newListConfigHandle, String prefix)
            throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();

        query.append("select HANDLE, SEQUENCE from ").append(prefix).append("LIST_COLUMN");
        query.append(" where LIST_CONFIG_BO=").appendString(originalListConfigHandle);

        // get all list column of the handle value
        Data data = executeQuery(query.toString());

        // loop through all list columns
        for (int i = 0; data != null && i < data.size(); i++) {
            // get the current handle value of the list column
            String currColumnHandle = data.getString("HANDLE", null, i);
            String currColumnSequence = data.getString("SEQUENCE", null, i);

            // create the new handle value based on old handle
            String newColumnHandle = "ListColumnBO:" + newListConfigHandle + ',' + currColumnSequence;

            // update list column

            query = DynamicQueryFactory.newInstance();
            // LIST_ICON rows still point at currColumnHandle after this update, so migrateListIcon
            // must be given the old handle to find them.
            query.append("update ").append(prefix).append("LIST_COLUMN").append(" set");
            query.append(" HANDLE=").appendString(newColumnHandle);
            query.append(",LIST_CONFIG_BO=").appendString(newListConfigHandle);
            query.append(" where HANDLE=").appendString(currColumnHandle);

            executeUpdate(query);

            // update list icon
            migrateListIcon(currColumnHandle, newColumnHandle, prefix);
        }
    }


    /**
     * New icon handle is "ListIconBO:<new column handle>,<ICON_ID>". Icons are matched by the
     * column handle they held before the migration.
     */
    private void migrateListIcon(String originalListColumnHandle, String newListColumnHandle, String prefix)
            throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();

        query.append("select HANDLE, ICON_ID from ").append(prefix).append("LIST_ICON");
        query.append(" where LIST_COLUMN_BO=").appendString(originalListColumnHandle);

        // get all list icons of the handle value
        Data data = executeQuery(query.toString());

        // loop through all list icons
        for (int i = 0; data != null && i < data.size(); i++) {
            // get the current handle value of the list icon
            String currIconHandle = data.getString("HANDLE", null, i);
            String currIconId = data.getString("ICON_ID", null, i);

            // create the new handle value based on old handle
            String newIconHandle = "ListIconBO:" + newListColumnHandle + ',' + currIconId;

            // update list icon

            query = DynamicQueryFactory.newInstance();
            query.append("update ").append(prefix).append("LIST_ICON").append(" set");
            query.append(" HANDLE=").appendString(newIconHandle);
            query.append(",LIST_COLUMN_BO=").appendString(newListColumnHandle);
            query.append(" where HANDLE=").appendString(currIconHandle);

            executeUpdate(query);
        }
    }


    /**
     * Rehomes every value row under the new list config handle. The handle ends with the value's
     * NAME, so a renamed NAME changes the handle too.
     */
    private void migrateListConfigValues(String originalListConfigHandle, String newListConfigHandle, String prefix)
            throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();

        // get all list config values of the handle value
        query.append("select HANDLE, NAME from ").append(prefix).append("LIST_CONFIG_VALUES");
        query.append(" where LIST_CONFIG_BO=").appendString(originalListConfigHandle);

        Data data = executeQuery(query.toString());

        // loop through all list config values
        for (int i = 0; data != null && i < data.size(); i++) {
            // get the current handle value of the list config value
            String currValuesHandle = data.getString("HANDLE", null, i);
            String currValuesName = data.getString("NAME", null, i);
            // NAME is written only for the ALLOW_MULTIPLE_SFC_SELECTION rename. All other rows
            // keep NAME, and VALUE is never changed.
            boolean updateName = false;

            if ("ALLOW_MULTIPLE_SFC_SELECTION".equals(currValuesName)) {
                // The naming convention of Multi Select changed from ALLOW_MULTIPLE_SFC_SELECTION to SINGLE_SELECT
                currValuesName = "SINGLE_SELECT";
                updateName = true;
            }

            // create the new handle value based on old handle
            String newValuesHandle = "ListConfigValuesBO:" + newListConfigHandle + ',' + currValuesName;

            // update list config value

            query = DynamicQueryFactory.newInstance();
            query.append("update ").append(prefix).append("LIST_CONFIG_VALUES").append(" set");
            query.append(" HANDLE=").appendString(newValuesHandle);
            query.append(",LIST_CONFIG_BO=").appendString(newListConfigHandle);

            // name update
            if (updateName) {
                query.append(",NAME=").appendString(currValuesName);
            }

            query.append(" where HANDLE=").appendString(currValuesHandle);

            executeUpdate(query);
        }
    }


    /**
     * handle is the owning list config handle, for example
     * "ListConfigBO:1000,DEFAULT_TASK,POD_WORKLIST" with "NEW_FILTER" giving
     * "ListConfigValuesBO:ListConfigBO:1000,DEFAULT_TASK,POD_WORKLIST,NEW_FILTER". An existing row
     * is never overwritten. New rows always get VALUE "true".
     */
    private void insertListConfigValue(String name, String handle, String prefix) throws BasicBOBeanException {
        // create the new handle value based on old handle
        String newValuesHandle = "ListConfigValuesBO:" + handle + ',' + name;

        // check first if an record of the same new handle already exists
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("select HANDLE from ").append(prefix).append("LIST_CONFIG_VALUES");
        query.append(" where HANDLE=").appendString(newValuesHandle);

        if (Utils.isEmpty(executeQuery(query.toString()))) {
            // create the new list config value
            query = DynamicQueryFactory.insertInstance(prefix + "LIST_CONFIG_VALUES");
            query.insertColumn("HANDLE", newValuesHandle);
            query.insertColumn("LIST_CONFIG_BO", handle);
            query.insertColumn("NAME", name);
            query.insertColumn("VALUE", "true");

            executeUpdate(query);
        }
    }


    /**
     * A null or empty name does nothing. Otherwise the config row is removed first, then its value
     * rows.
     */
    private void deleteRecord(String tableName, String _currfld) throws BasicBOBeanException {
        if (_currfld != null && _currfld.length() != 0) {

            DynamicQuery sb = DynamicQueryFactory.newInstance();
            sb.append("DELETE FROM ").append(tableName);
            sb.append(" where NAME = ").appendString(_currfld);
            sb.append(" AND LIST_TYPE='FAILURE_TRACKING'");

            if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                log("sb :" + sb.toString());
            }

            executeUpdate(sb.toString());
            // Reuses the same query object for the second statement.
            sb.clear();
            sb.append("DELETE FROM ").append(tableName).append("_VALUES");
            // The "%" spans the site part of the handle, so value rows of every site with this
            // name are removed.
            sb.append(" where LIST_CONFIG_BO like 'ListConfigBO:%,").append(_currfld).append(",FAILURE_TRACKING'");
            if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                log("sb :" + sb.toString());
            }
            executeUpdate(sb.toString());
        }
    }

}
