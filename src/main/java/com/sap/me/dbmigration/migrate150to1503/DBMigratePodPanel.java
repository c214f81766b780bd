/*
 * Adds the DC550 activity to two touch POD configurations and sets the default plugin of an
 * as-built POD panel. migrateTable is called once per table; tableNumber 0, 1 and 2 select the
 * POD_PANEL, POD_ACTIVITY and POD_ADD_PLUGIN work, in the order getTables lists them. Each branch
 * runs only for certain database types. The two insert helpers share one pattern: they find
 * targets by a LIKE on the POD configuration handle and skip targets that already hold the
 * activity. They then add the new row ten past the target's highest SEQUENCE, with that sequence
 * also forming part of the new handle.
 */
package com.sap.me.dbmigration.migrate150to1503;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.math.BigDecimal;

public class DBMigratePodPanel extends DBMigrationBase {

    /**
     * Constructor - super call with given db migrator.
     * 
     * @param dbm Database migrator object
     */
    public DBMigratePodPanel(DBMigrate dbm) {
        super(dbm);
    }

    /**
     * Name of the database tables that are migrated using this object.
     * 
     * @return list of table names
     */
    @Override
    public String[] getTables() {
        return new String[] {
                "POD_PANEL", "POD_ACTIVITY", "POD_ADD_PLUGIN"
        };
    }

    /**
     * Migrate a given pod table depending on the database type.
     * 
     * @param tableName
     * @param tableNumber
     * @param databaseType
     * @throws BasicBOBeanException
     */
    @Override
    void migrateTable(String tableName, int tableNumber, int databaseType) throws BasicBOBeanException {
        // POD_PANEL is updated for database types 1 and 3, while the other two tables are changed
        // for type 1 only. Any other table number does nothing.
        switch (tableNumber) {
        case 0:
            if (1 == databaseType || 3 == databaseType) {
                migratePodPanel(tableName, databaseType);
            }
            break;
        case 1:
            if (1 == databaseType) {
                migratePodActivity(tableName, databaseType);
            }
            break;
        case 2:
            if (1 == databaseType) {
                migratePodAddPlugin(tableName, databaseType);
            }
            break;
        default:
            break;
        }
        // This call runs for every table number and database type, including cases where no SQL
        // ran.
        setSqlPerformed(true);
        // done
    }

    // update pod_panel
    private void migratePodPanel(String tableName, int dbType) throws BasicBOBeanException {
        // The LIKE matches type A configurations of the AS_BUILT_STANDALONE workstation, with any
        // text in place of the %, and only their panel A. No existence check is needed, because a
        // rerun writes the same value.
        StringBuffer sqlString = new StringBuffer(
                "UPDATE POD_PANEL SET DEFAULT_PLUGIN_BO = 'ActivityBO:CT511' WHERE POD_CONFIG_BO like 'PODConfigBO:WorkstationBO:%,A,AS_BUILT_STANDALONE'");
        sqlString.append(" AND PANEL='A'");


        executeUpdate(sqlString.toString());
    }

    // add activity to pod buttons
    private void migratePodActivity(String tableName, int dbType) throws BasicBOBeanException {
        // The ACTIVITIES button of the type O OPERATION_TOUCH POD and of the type W
        // WORK_CENTER_TOUCH POD both receive DC550.
        this.addButtonActivity(tableName, "O", "OPERATION_TOUCH", "ACTIVITIES", "DC550");
        this.addButtonActivity(tableName, "W", "WORK_CENTER_TOUCH", "ACTIVITIES", "DC550");
    }

    // update pod_add_plugin
    private void migratePodAddPlugin(String tableName, int dbType) throws BasicBOBeanException {
        // DC550 is bound to panel A of OPERATION_TOUCH and to panel B of WORK_CENTER_TOUCH.
        this.addPanelPlugin(tableName, "O", "OPERATION_TOUCH", "A", "DC550");
        this.addPanelPlugin(tableName, "W", "WORK_CENTER_TOUCH", "B", "DC550");
    }

    /**
     * add record to POD_ACTIVITY table for matching pod buttons if not exists
     * 
     * @param tableName
     * @param podType
     * @param podName
     * @param buttonId
     * @param activity
     * @throws BasicBOBeanException
     */
    private void addButtonActivity(String tableName, String podType, String podName, String buttonId,
                                   String activity) throws BasicBOBeanException {
        StringBuffer getButtonsSql = new StringBuffer();

        // For podType O and podName OPERATION_TOUCH, the pattern is
        // PODConfigBO:WorkstationBO:%,O,OPERATION_TOUCH, so every configuration handle ending in
        // that type and name is matched.
        getButtonsSql.append("select HANDLE from POD_BUTTON where BUTTON_ID = ").append("'").append(buttonId).
            append("'").
            append(" and POD_CONFIG_BO like 'PODConfigBO:WorkstationBO:%,").append(podType).
            append(",").
            append(podName).append("'");
        Data buttonBOs = this.executeQuery(getButtonsSql.toString());
        if (buttonBOs != null) {
            // Both buffers are reused across buttons and cleared with setLength(0) before each
            // query.
            StringBuffer queryActivitySql = new StringBuffer();
            StringBuffer getMaxSequenceSql = new StringBuffer();

            for (int i = 0; i < buttonBOs.size(); i++) {
                queryActivitySql.setLength(0);
                String buttonBO = buttonBOs.getString("HANDLE", "", i);
                String activityBO = "ActivityBO:" + activity;
                queryActivitySql.append("select * from POD_ACTIVITY where ACTIVITY_BO = '").append(activityBO).
                    append("'").
                    append(" and POD_BUTTON_BO = '").append(buttonBO).append("'");
                Data queryActivityData = this.executeQuery(queryActivitySql.toString());
                // A button that already has this activity, at any sequence, is skipped, which
                // keeps reruns from adding duplicates.
                if (Utils.isEmpty(queryActivityData)) { // activity doesn't exist for podButton
                    // select max sequence for the button
                    getMaxSequenceSql.setLength(0);
                    getMaxSequenceSql.append("select max(SEQUENCE) as SEQUENCE from POD_ACTIVITY where POD_BUTTON_BO = '").
                        append(buttonBO).append("'");
                    Data maxSequenceData = this.executeQuery(getMaxSequenceSql.toString());
                    BigDecimal maxSequence = null;
                    // A null result falls back to zero, and the third argument passes zero as the
                    // default for the max value. A button with no activities then gets SEQUENCE
                    // 10, and a maximum of 30 gives 40.
                    if (maxSequenceData == null) {
                        maxSequence = BigDecimal.ZERO;
                    } else {
                        maxSequence = maxSequenceData.getBigDecimal("SEQUENCE", 0, BigDecimal.ZERO);
                    }
                    BigDecimal newSequence = maxSequence.add(BigDecimal.TEN);

                    // The sequence is built into the handle, so a new sequence of 40 gives
                    // PODActivityBO:<button handle>,40.
                    String handle = "PODActivityBO:" + buttonBO + "," + newSequence;

                    // tableName is the name migrateTable passed in, which is POD_ACTIVITY for
                    // table number 1.
                    DynamicQuery query = DynamicQueryFactory.insertInstance(tableName);
                    query.insertColumn("HANDLE", handle);
                    // CHANGE_STAMP and the four flag columns are inserted as null.
                    query.insertColumn("CHANGE_STAMP", null);
                    query.insertColumn("POD_BUTTON_BO", buttonBO);
                    query.insertColumn("SEQUENCE", newSequence);
                    query.insertColumn("ACTIVITY_BO", activityBO);
                    query.insertColumn("IS_PLUGIN", null);
                    query.insertColumn("REFRESH_PLUGIN", null);
                    query.insertColumn("CLEARS_SFC", null);
                    query.insertColumn("OPEN_NEW_WINDOW", null);
                    int resultCount = this.executeUpdate(query.toString());

                    if (resultCount > 0) {
                        Utils.traceMsg("DBMigrateListConfig: added activity " + activity + " for button " + buttonId +
                                       " of pod " + podName);
                    }
                }
            }
        }
    }

    /**
     * add record to POD_ADD_PLUGIN table if not exists
     * 
     * @param tableName
     * @param podType
     * @param podName
     * @param panel
     * @param activity
     * @throws BasicBOBeanException
     */
    private void addPanelPlugin(String tableName, String podType, String podName, String panel,
                                String activity) throws BasicBOBeanException {
        StringBuffer getPanelsSql = new StringBuffer();

        // For panel A of OPERATION_TOUCH, only POD_PANEL rows with PANEL 'A' whose configuration
        // handle ends in ,O,OPERATION_TOUCH are selected.
        getPanelsSql.append("select HANDLE from POD_PANEL where PANEL = ").append("'").append(panel).append("'").
            append(" and POD_CONFIG_BO like 'PODConfigBO:WorkstationBO:%,").append(podType).
            append(",").
            append(podName).append("'");
        Data panelBOs = this.executeQuery(getPanelsSql.toString());
        if (panelBOs != null) {
            StringBuffer queryPluginSql = new StringBuffer();
            StringBuffer getMaxSequenceSql = new StringBuffer();

            for (int i = 0; i < panelBOs.size(); i++) {
                queryPluginSql.setLength(0);
                String panelBO = panelBOs.getString("HANDLE", "", i);
                String activityBO = "ActivityBO:" + activity;
                queryPluginSql.append("select * from POD_ADD_PLUGIN where PLUGIN_BO = '").append(activityBO).
                    append("'").
                    append(" and POD_PANEL_BO = '").append(panelBO).append("'");
                Data queryPluginData = this.executeQuery(queryPluginSql.toString());
                // A panel that already lists this plugin is skipped, so the insert happens at most
                // once per panel.
                if (Utils.isEmpty(queryPluginData)) { // plugin doesn't exist for the panel
                    // select max sequence for the panel
                    getMaxSequenceSql.setLength(0);
                    getMaxSequenceSql.append("select max(SEQUENCE) as SEQUENCE from POD_ADD_PLUGIN where POD_PANEL_BO = '").
                        append(panelBO).append("'");
                    Data maxSequenceData = this.executeQuery(getMaxSequenceSql.toString());
                    BigDecimal maxSequence = null;
                    if (maxSequenceData == null) {
                        maxSequence = BigDecimal.ZERO;
                    } else {
                        maxSequence = maxSequenceData.getBigDecimal("SEQUENCE", 0, BigDecimal.ZERO);
                    }
                    // The same fallback applies here: a panel with no plugins gets SEQUENCE 10,
                    // and a maximum of 20 gives 30.
                    BigDecimal newSequence = maxSequence.add(BigDecimal.TEN);

                    // Handles take the form PODAddPluginBO:<panel handle>,<sequence>, so the
                    // sequence is part of the key.
                    String handle = "PODAddPluginBO:" + panelBO + "," + newSequence;

                    DynamicQuery query = DynamicQueryFactory.insertInstance(tableName);
                    query.insertColumn("HANDLE", handle);
                    query.insertColumn("POD_PANEL_BO", panelBO);
                    query.insertColumn("SEQUENCE", newSequence);
                    query.insertColumn("PLUGIN_BO", activityBO);
                    int resultCount = this.executeUpdate(query.toString());

                    if (resultCount > 0) {
                        Utils.traceMsg("DBMigrateListConfig: bind activity " + activity + " to pod " + podName);
                    }
                }
            }
        }
    }

}
