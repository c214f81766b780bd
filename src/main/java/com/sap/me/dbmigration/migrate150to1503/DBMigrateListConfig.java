/*
 * Adds a DEF_STANDALONE_TOUCH list configuration for the POD_DCCOLLECT list type to every site. It
 * also gives that configuration four default option values, four display columns and an initial
 * sort order. migrateTable is the entry point, and only database type 1 changes data. That path
 * first inserts the LIST_CONFIG rows and their LIST_CONFIG_VALUES, then adds LIST_COLUMN rows and
 * sets SORT_ORDER. Every later step looks up the LIST_CONFIG handles created first, so the order
 * of the two calls matters. Each helper queries before it inserts or updates, so running the
 * migration again adds only what is still missing; all SQL runs through the inherited executeQuery
 * and executeUpdate.
 */
package com.sap.me.dbmigration.migrate150to1503;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * DB migration class that updates LIST_CONFIG, LIST_COLUMN and LIST_CONFIG_VALUES tables
 * 
 */
public class DBMigrateListConfig extends DBMigrationBase {

    /**
     * Constructor.
     */
    public DBMigrateListConfig(DBMigrate dbm) {
        super(dbm);
    }

    @Override
    public String[] getTables() {
        // Only LIST_COLUMN is reported as the table to migrate, even though the type 1 work also
        // writes LIST_CONFIG and LIST_CONFIG_VALUES.
        String[] list = {
                "LIST_COLUMN"
        };
        return list;
    }

    @Override
    void migrateTable(String tableName, int tableNumber, int databaseType) throws BasicBOBeanException {
        // nothing to migrate for this database type, just call setSqlPerformed(true)
        if (databaseType == 2) {
            setSqlPerformed(true);
            return;
        }

        // When the table is missing, the method logs and returns without calling setSqlPerformed.
        if (!tableExists(tableName)) {
            log("DBMigrateListConfig: table \"" + tableName +
                    "\" does not exist" + " in database type " + databaseType + " - skipping migration");
            return;
        }

        // addListConfig must come first, because every step in updateListConfig selects
        // LIST_CONFIG rows named DEF_STANDALONE_TOUCH, which the first call creates. After this
        // branch, type 1 falls through without calling setSqlPerformed, which in this method is
        // reached only for types 2 and 3.
        if (databaseType == 1) {
            addListConfig();
            updateListConfig();
        }

        // nothing needs to be done for this database type, just call setSqlPerformed(true)
        if (databaseType == 3) {
            setSqlPerformed(true);
            return;
        }

    }

    // add LIST_COLUMN records and set SORT_ORDER (POD_DCCOLLECT DEF_STANDALONE_TOUCH)
    private void updateListConfig() throws BasicBOBeanException {

        // Each call appends its column ten past the list's current highest SEQUENCE. For a list
        // with no columns yet, PARAMETER, DC_GROUP_REV, DESCRIPTION and DATE_TIME get 10, 20, 30
        // and 40 in this order.
        addListConfigColumn("POD_DCCOLLECT", "DEF_STANDALONE_TOUCH", "PARAMETER");
        addListConfigColumn("POD_DCCOLLECT", "DEF_STANDALONE_TOUCH", "DC_GROUP_REV");
        addListConfigColumn("POD_DCCOLLECT", "DEF_STANDALONE_TOUCH", "DESCRIPTION");
        addListConfigColumn("POD_DCCOLLECT", "DEF_STANDALONE_TOUCH", "DATE_TIME");
        // PARAMETER becomes sort column 1, but only where its SORT_ORDER is still null, so a sort
        // order already set is kept.
        updateListConfigColumn("POD_DCCOLLECT", "DEF_STANDALONE_TOUCH", "PARAMETER", "1");
    }

    /**
     * Creates the configuration on every site, then adds four options to every matching
     * configuration. The option step reads back the LIST_CONFIG handles, so it must follow the
     * insert.
     */
    private void addListConfig() throws BasicBOBeanException {
                                            
        // Add DEF_STANDALONE_TOUCH for POD_DCCOLLECT
        addListConfig("DEF_STANDALONE_TOUCH", "POD_DCCOLLECT", "LIST_CONFIG.POD_DCCOLLECT.DC_STANDALONE_TOUCH.desc");
        
        // add values
        addListConfigValues("POD_DCCOLLECT", "DEF_STANDALONE_TOUCH", "ALLOW_TO_CHANGE_COLUMN_SEQUENCE", "false");
        addListConfigValues("POD_DCCOLLECT", "DEF_STANDALONE_TOUCH", "ALLOW_TO_SORT_ROWS", "false");
        addListConfigValues("POD_DCCOLLECT", "DEF_STANDALONE_TOUCH", "MAX_LIST_LENGTH", "100");
        addListConfigValues("POD_DCCOLLECT", "DEF_STANDALONE_TOUCH", "SINGLE_SELECT", "false");
    }

    /**
     * Inserts one LIST_CONFIG row for each row of the Site table, skipping sites where the
     * existence query returns a result.
     */
    private void addListConfig(String name, String listType, String desc) throws BasicBOBeanException {
        // get current date and time

        com.zaltero.globalization.DateGlobalizationServiceInterface dateService =
            (com.zaltero.globalization.
                    DateGlobalizationServiceInterface)
            GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        // A single timestamp is taken before the loop and used for both CREATED_DATE_TIME and
        // MODIFIED_DATE_TIME on every inserted row.
        DateTimeInterface currenDate = dateService.createDateTime();

        ResourceBundleGlobalizationServiceInterface lstService =
            (ResourceBundleGlobalizationServiceInterface)GlobalizationService.
                getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        // desc is a resource key. The row stores the text it resolves to through the user-locale
        // service, looked up once and shared by all sites.
        String i18nStatusDescription = lstService.getString(desc);

        String query = "select SITE from Site";
        Data siteList = this.executeQuery(query);
        // A null site list skips all work; each SITE value is read with an empty-string default.
        if (siteList != null) {
            for (int i = 0; i < siteList.size(); i++) {
                DynamicQuery isExistSql = DynamicQueryFactory.newInstance();
                String site = siteList.getString("SITE", "", i);

                // The existence check and the handle use the literal DEF_STANDALONE_TOUCH, which
                // is also the name passed in by the only caller.
                isExistSql.append("select * from LIST_CONFIG where NAME = ").appendString("DEF_STANDALONE_TOUCH");
                isExistSql.append("and LIST_TYPE = ").appendString(listType).
                    append(" and SITE = ").appendString(site);
                Data dstListConfig = this.executeQuery(isExistSql.toString());

                // A row is inserted only when the check returns null. The handle joins site, list
                // name and type, so site S1 gives
                // ListConfigBO:S1,DEF_STANDALONE_TOUCH,POD_DCCOLLECT.
                if (null == dstListConfig) {
                    String handle = "ListConfigBO:" + site + ",DEF_STANDALONE_TOUCH," + listType;

                    DynamicQuery insertSql1 = DynamicQueryFactory.insertInstance("LIST_CONFIG");
                    insertSql1.insertColumn("HANDLE", DynamicQuery.newParam(handle));
                    insertSql1.insertColumn("SITE", DynamicQuery.newParam(site));
                    insertSql1.insertColumn("NAME", DynamicQuery.newParam(name));
                    insertSql1.insertColumn("LIST_TYPE", DynamicQuery.newParam(listType));
                    insertSql1.insertColumn("DESCRIPTION", DynamicQuery.newParam(i18nStatusDescription));
                    insertSql1.insertColumn("TYPE", DynamicQuery.newParam(""));
                    insertSql1.insertColumn("CREATED_DATE_TIME", currenDate);
                    insertSql1.insertColumn("MODIFIED_DATE_TIME", currenDate);
                    int resultCount = this.executeUpdate(insertSql1.toString());

                    // Only a positive update count is traced; a zero count passes silently.
                    if (resultCount > 0) {
                        Utils.traceMsg("DBMigrateListConfig: added config " + handle + " for " + name);
                    }

                }

            }
        }
    }

    /**
     * update the SORT_ORDER column series (POD_DCCOLLECT DEF_STANDALONE_TOUCH)
     * 
     * @param listType
     * @param listName
     * @param column
     * @param value
     * @throws BasicBOBeanException
     */
    private void updateListConfigColumn(String listType, String listName, String column, String value) throws BasicBOBeanException {
        StringBuffer query = new StringBuffer();

        // The subquery is not filtered by SITE, so the matching column of this list is updated on
        // every site. The value is quoted, so SORT_ORDER receives the string '1' for the PARAMETER
        // call.
        query.append(" update LIST_COLUMN set SORT_ORDER = ").append("'").append(value).append("' ").
            append(" where LIST_CONFIG_BO in (select handle from LIST_CONFIG where LIST_TYPE = ").
            append("'").append(listType).append("'").
            append(" and NAME = ").append("'").append(listName).append("') ");
        query.append(" and COLUMN_ID = ").append("'").append(column).append("'");
        // Limiting the update to null SORT_ORDER keeps any existing order in place, and a rerun
        // updates zero rows.
        query.append(" and SORT_ORDER is null ");

        int resultCount = this.executeUpdate(query.toString());
 
        if (resultCount > 0) {
            Utils.traceMsg("DBMigrateListConfig: updated SORT_ORDER for column " + column + " of " + listType + " " +
                           listName);
        }
    }

    /**
     * add table record to LIST_COLUMN table if not exists
     * 
     * @param listType
     * @param listName
     * @param column
     * @throws BasicBOBeanException
     */
    private void addListConfigColumn(String listType, String listName, String column) throws BasicBOBeanException {
        StringBuffer query = new StringBuffer();
        
        // Every LIST_CONFIG handle with this type and name is selected, across all sites, and each
        // one is handled in turn.
        query.append("select HANDLE from LIST_CONFIG where LIST_TYPE = ").append("'").append(listType).append("'").
            append(" and NAME = ").append("'").append(listName).append("'");
        Data listConfigs = this.executeQuery(query.toString());
        if (listConfigs != null) {
            // Both buffers are reused across iterations and cleared with setLength(0) before each
            // statement is built.
            StringBuffer readSequence = new StringBuffer();
            StringBuffer addColumn = new StringBuffer();
            
            for (int i = 0; i < listConfigs.size(); i++) {
                String listConfigBO = listConfigs.getString("HANDLE", "", i);
                // check column not exist
                readSequence.setLength(0);
                readSequence.append("select * from LIST_COLUMN where LIST_CONFIG_BO = '");
                readSequence.append(listConfigBO).append("'").
                    append(" and COLUMN_ID = ").append("'").append(column).append("'");
                Data columnInfo = this.executeQuery(readSequence.toString());
                // A list gets a new row only if it has no row for this COLUMN_ID, so repeated
                // calls add the column at most once per list.
                if (Utils.isEmpty(columnInfo)) {
                    // get max sequence
                    readSequence.setLength(0);
                    readSequence.append("select max(SEQUENCE) as SEQUENCE from LIST_COLUMN where LIST_CONFIG_BO = '");
                    readSequence.append(listConfigBO).append("'");
                    Data maxSequence =  this.executeQuery(readSequence.toString());
                    // max over no rows yields one null value, which becomes zero below, so a list
                    // without columns gets SEQUENCE 10. A current maximum of 30 gives 40, and
                    // intValue drops any fraction. An empty result skips the insert for this list.
                    if (!Utils.isEmpty(maxSequence)) {
                        BigDecimal sequence = maxSequence.getBigDecimal("SEQUENCE");
                        sequence = (sequence == null ? BigDecimal.ZERO : sequence);
                        int newSequence = sequence.add(BigDecimal.TEN).intValue();
                        
                        // add column
                        addColumn.setLength(0);
                        addColumn.append("insert into LIST_COLUMN(HANDLE, LIST_CONFIG_BO, SEQUENCE, COLUMN_ID) values(");
                        // The new sequence goes into the handle as well, so list handle X with
                        // sequence 40 gets ListColumnBO:X,40. SEQUENCE is written as a quoted
                        // value.
                        addColumn.append("'ListColumnBO:").append(listConfigBO).
                            append(",").append(newSequence).
                            append("', ").append("'").append(listConfigBO).append("',").
                            append(" '").append(newSequence).append("'").
                            append(",").append(" '").append(column).append("')");
                        int resultCount = this.executeUpdate(addColumn.toString());
                        
                        if (resultCount > 0) {
                            Utils.traceMsg("DBMigrateListConfig: added column " + column + " for " + listType + " " +
                                           listName);
                        }
                    }
                }
            }
        }
    }

    // add default config option configValueName:configValue for LIST_CONFIG_VALUES if not already defined
    private void addListConfigValues(String listType, 
                                     String configName, 
                                     String configValueName, 
                                     String configValue) throws BasicBOBeanException {
        
        //get all listConfigBO refer to desired listconfigname
        StringBuffer query = new StringBuffer();
        // All LIST_CONFIG handles with this type and configuration name are selected, whatever
        // their site.
        query.append("select HANDLE from LIST_CONFIG where LIST_TYPE = ").append("'").append(listType).append("'").
            append(" and NAME = ").append("'").append(configName).append("'");
        Data listConfigs = this.executeQuery(query.toString());
        
        if (listConfigs != null) {
            StringBuffer isConfigExist = new StringBuffer();
            StringBuffer addConfigSetting = new StringBuffer();

            
            // Every matching handle gets its own existence check and insert, so one call can add
            // the option to many lists.
            for (int i = 0; i < listConfigs.size(); i++) {
                String listConfigBO = listConfigs.getString("HANDLE", "", i);


                isConfigExist.setLength(0);
                isConfigExist.append("select * from LIST_CONFIG_VALUES").
                    append(" where LIST_CONFIG_BO = '").append(listConfigBO).append("'");
                isConfigExist.append(" and NAME = ").append("'").append(configValueName).append("'");
                
                // Existence depends only on the list handle and the option NAME, so an option that
                // is already present keeps its current VALUE.
                Data configResult = this.executeQuery(isConfigExist.toString());

            
                // The insert runs only on a null result. The handle joins the list handle and the
                // option name, so handle X with MAX_LIST_LENGTH gives
                // ListConfigValuesBO:X,MAX_LIST_LENGTH. VALUE stores the given string as written,
                // such as 100 or false.
                if (null == configResult) {

                    addConfigSetting.setLength(0);
                    addConfigSetting.append("insert into LIST_CONFIG_VALUES (HANDLE, LIST_CONFIG_BO, NAME, VALUE)");
                    addConfigSetting.append(" values(").append("'ListConfigValuesBO:").append(listConfigBO).
                        append(",").append(configValueName).append("'").
                       append(",").append(" '").append(listConfigBO).append("',").
                        append(" '").append(configValueName).append("'").
                        append(",").
                        append("'").append(configValue).append("')");
                    
                    int resultCount = this.executeUpdate(addConfigSetting.toString());
                    
                    if (resultCount > 0) {
                        Utils.traceMsg("DBMigrateListConfig: added config value " + configValueName +
                                       " for " + configName + " " + configValue);
                    }
                }
                
            }
        }    
    }        
}
