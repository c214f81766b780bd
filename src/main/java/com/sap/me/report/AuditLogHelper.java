/*
 * Builds and runs audit-log queries for configuration categories and reshapes the returned rows
 * for a report. A static map ties each category code to an AuditObjectDetail that gives the
 * audited main table, whether the category is supported, an optional column to match, dependent
 * tables and whether it needs special handling. getInitialQueryResult handles either every
 * supported category, when only a user is given, or the one chosen category. For each category it
 * asks the metadata service whether the main table has REVISION and SITE columns, builds SQL
 * against AL_ plus the main table through buildQuery or buildSpecialQuery, runs it, and passes the
 * rows to processForTableNameAndColValue. The constructor's search criteria are shared state read
 * by every query builder, and a chosen category must be a key of the map, which isIllegalCategory
 * reports on.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Helper class to retrieve Audit Log data for various Categories.
 */
public class AuditLogHelper extends BaseReport {

    /**
     * _classRevision_
     */
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Search criteria are set only by the eight-argument constructor and never changed afterwards,
     * and every query builder reads them directly, so one helper instance describes one search.
     * site, user, changeType, startDate and endDate feed the common filter, while categoryValue
     * and revision narrow the rows of each category queried.
     */
    private String category;
    private String categoryValue;
    private String site;
    private String user;
    private String revision;
    private String changeType;
    private DateTimeInterface startDate;
    private DateTimeInterface endDate;

    // Table details require string concatenation in this class for tables dealing with special keys
    private static final String COMMA = ",";
    /**
     * Separator placed between the BOM part and the item part of a formatted BOM_COMPONENT value.
     */
    private static final String COMMA_SPACE = ", ";
    /**
     * Joins a name and its revision in formatted COLUMN_VALUE text, as in I1/A.
     */
    private static final String SLASH = "/";

    /**
     * HashMap for AuditCategory Names.
     */
    private static HashMap<String, AuditObjectDetail> auditObjectDetails = new HashMap<String, AuditObjectDetail>();

    static {
        // Category Name
        auditObjectDetails.put("ACTIVITY_LOG_CONFIG", new AuditObjectDetail("ACTIVITY_LOG_CONFIG", true, null, null, false));
        // Keys are the category codes callers pass in. The first constructor argument is the main
        // table, and queries read its audit copy named AL_ followed by that table name, so
        // ACTIVITY rows come from AL_ACTIVITY.
        auditObjectDetails.put("ACTIVITY", new AuditObjectDetail("ACTIVITY", true, null, null, false));
        auditObjectDetails.put("ACTIVITY_GROUP", new AuditObjectDetail("ACTIVITY_GROUP", true, null, null, false));
        // Entries built with supported set to false are skipped by the user-only search and make
        // isIllegalCategory return true when chosen. They can still be looked up through
        // getTableNameForCategory and getDependentTablesCategory.
        auditObjectDetails.put("ACTIVITY_PERM", new AuditObjectDetail("ACTIVITY_PERM", false, null, null, false));
        auditObjectDetails.put("APPLICATION_SETTING", new AuditObjectDetail("APPLICATION_SETTING", true, null, null, false));
        auditObjectDetails.put("ATTACHMENT", new AuditObjectDetail("ATTACHMENT", false, null, null, false));
        // A non-empty third argument names the column to match directly, so getColumNameToMatch
        // returns BOM here without consulting the table metadata.
        auditObjectDetails.put("BOM", new AuditObjectDetail("BOM", true, "BOM", null, false));
        // A last argument of true routes this category to buildSpecialQuery and to its own parsing
        // branch in processForTableNameAndColValue, which works on the whole row handle instead of
        // a key column.
        auditObjectDetails.put("BOM_COMPONENT", new AuditObjectDetail("BOM_COMPONENT", true, null, null, true));
        // The dependent-table array is only handed out by getDependentTablesCategory; none of the
        // query builders reads it.
        auditObjectDetails.put("BUYOFF", new AuditObjectDetail("BUYOFF", true, null, new String[] {"ATTACHMENT"}, false));

        auditObjectDetails.put("CERTIFICATION", new AuditObjectDetail("CERTIFICATION", true, null, null, false));
        auditObjectDetails.put("CERTIFICATION_REQUIREMENT", new AuditObjectDetail("CERTIFICATION_REQUIREMENT", false, null, null, false));

        auditObjectDetails.put("CNC_PROGRAM", new AuditObjectDetail("CNC_PROGRAM", true, null, null, false));
        auditObjectDetails.put("COLLABORATION_DIRECTIVE", new AuditObjectDetail("COLLABORATION_DIRECTIVE", true, null, null, false));
        auditObjectDetails.put("CONTAINER", new AuditObjectDetail("CONTAINER", true, null, null, false));
        auditObjectDetails.put("CUSTOMER", new AuditObjectDetail("CUSTOMER", true, null, null, false));
        auditObjectDetails.put("CUSTOMER_ORDER", new AuditObjectDetail("CUSTOMER_ORDER", true, null, new String[] {"CERTIFICATION_REQUIREMENT"}, false));
        auditObjectDetails.put("CUSTOM_FIELD_DEF", new AuditObjectDetail("CUSTOM_FIELD_DEF", true, "TABLE_NAME", null, true));
        auditObjectDetails.put("DATA_TYPE", new AuditObjectDetail("DATA_TYPE", true, null, null, true));
        auditObjectDetails.put("DATA_FIELD", new AuditObjectDetail("DATA_FIELD", true, null, null, true));
        // DATA_TYPE is put a second time here, and HashMap.put replaces the earlier value, so the
        // DATA_TYPE entry in effect is this one with the DATA_TYPE_NAME column.
        auditObjectDetails.put("DATA_TYPE", new AuditObjectDetail("DATA_TYPE", true, "DATA_TYPE_NAME", null, true));
        auditObjectDetails.put("DC_GROUP", new AuditObjectDetail("DC_GROUP", true, null, new String[] {"ATTACHMENT"}, false));
        auditObjectDetails.put("DISPOSITION_GROUP", new AuditObjectDetail("DISPOSITION_GROUP", true, null, null, false));
        auditObjectDetails.put("DOCUMENT", new AuditObjectDetail("DOCUMENT", true, null, null, false));

        auditObjectDetails.put("ECO", new AuditObjectDetail("ECO", true, null, null, false));

        auditObjectDetails.put("EXEC_DB", new AuditObjectDetail("EXEC_DB", true, null, null, false));
        // EXTENSION is matched on its HANDLE column itself rather than on a key column found in
        // the metadata.
        auditObjectDetails.put("EXTENSION", new AuditObjectDetail("EXTENSION", true, "HANDLE", null, false));
        auditObjectDetails.put("EXTENSION_POINT", new AuditObjectDetail("EXTENSION_POINT", true, "EXTENSION_POINT", null, false));
        auditObjectDetails.put("HOOK", new AuditObjectDetail("HOOK", false, null, new String[] {"HOOK"}, false));

        auditObjectDetails.put("ITEM", new AuditObjectDetail("ITEM", true, null, new String[] {"CERTIFICATION_REQUIREMENT", "HOOK", "SYSTEM_RULE_OVERRIDE"}, false));
        auditObjectDetails.put("ITEM_GROUP", new AuditObjectDetail("ITEM_GROUP", true, null, null, false));
        auditObjectDetails.put("LIST_CONFIG", new AuditObjectDetail("LIST_CONFIG", true, "NAME", null, true));
        auditObjectDetails.put("MEASUREMENT_POINT", new AuditObjectDetail("MEASUREMENT_POINT", true, "MEASUREMENT_POINT", null, true));

        auditObjectDetails.put("MESSAGE_TYPE", new AuditObjectDetail("MESSAGE_TYPE", true, null, null, false));
        auditObjectDetails.put("NC_CODE", new AuditObjectDetail("NC_CODE", true, null, new String[] {"NC_CODE_DEF", "HOOK"}, false));
        auditObjectDetails.put("NC_CODE_DEF", new AuditObjectDetail("NC_CODE_DEF", false, null, null, false));
        auditObjectDetails.put("NC_GROUP", new AuditObjectDetail("NC_GROUP", true, null, new String[] {"SYSTEM_RULE_OVERRIDE"}, false));
        auditObjectDetails.put("NEXT_NUMBER", new AuditObjectDetail("NEXT_NUMBER", true, null, null, true));

        auditObjectDetails.put("OPERATION", new AuditObjectDetail("OPERATION", true, null, new String[] {"CERTIFICATION_REQUIREMENT", "HOOK", "SYSTEM_RULE_OVERRIDE"}, false));

        auditObjectDetails.put("PROCESS_WF", new AuditObjectDetail("PROCESS_WF", true, null, null, false));
        auditObjectDetails.put("REASON_CODE", new AuditObjectDetail("REASON_CODE", true, "REASON_CODE", null, true));

        auditObjectDetails.put("RESOURCE_TYPE", new AuditObjectDetail("RESOURCE_TYPE", true, null, null, false));

        auditObjectDetails.put("RESRCE", new AuditObjectDetail("RESRCE", true, null, new String[] {"CERTIFICATION_REQUIREMENT", "SYSTEM_RULE_OVERRIDE", "HOOK", "MEASUREMENT_POINT"}, false));
        auditObjectDetails.put("ROUTER", new AuditObjectDetail("ROUTER", true, "ROUTER", new String[] {"HOOK"}, false));

        // Three keys share the RTW_CONFIG main table but name different columns (ITEM, OPERATION
        // and RESRCE), so the same audit table is filtered on whichever column the chosen key
        // names.
        auditObjectDetails.put("RTW_CONFIG_ITEM", new AuditObjectDetail("RTW_CONFIG", true, "ITEM", null, false));
        auditObjectDetails.put("RTW_CONFIG_OPERATION", new AuditObjectDetail("RTW_CONFIG", true, "OPERATION", null, false));
        auditObjectDetails.put("RTW_CONFIG_RESOURCE", new AuditObjectDetail("RTW_CONFIG", true, "RESRCE", null, false));
        auditObjectDetails.put("SAMPLE_PLAN", new AuditObjectDetail("SAMPLE_PLAN", true, null, null, true));
        auditObjectDetails.put("SCHEDULE_STANDARD_ITEM", new AuditObjectDetail("SCHEDULE_STANDARD", true, null, null, true));
        auditObjectDetails.put("SCHEDULE_STANDARD_OPERATION", new AuditObjectDetail("SCHEDULE_STANDARD", true, null, null, true));
        auditObjectDetails.put("SCHEDULE_STANDARD_ROUTER", new AuditObjectDetail("SCHEDULE_STANDARD", true, null, null, true));
        auditObjectDetails.put("SCHEDULE_STANDARD_ITEM_OPERATION", new AuditObjectDetail("SCHEDULE_STANDARD", true, null, null, true));
        auditObjectDetails.put("SCHEDULE_STANDARD_ITEM_ROUTER", new AuditObjectDetail("SCHEDULE_STANDARD", true, null, null, true));
        auditObjectDetails.put("SHOP_ORDER", new AuditObjectDetail("SHOP_ORDER", true, null, null, false));
        auditObjectDetails.put("SITE", new AuditObjectDetail("SITE", true, "SITE", new String[] {"HOOK"}, false));
        auditObjectDetails.put("STANDARD_VALUE_KEY", new AuditObjectDetail("STANDARD_VALUE_KEY", true, null, null, true));
        auditObjectDetails.put("SLOT_CONFIG", new AuditObjectDetail("SLOT_CONFIG", true, null, null, false));
        auditObjectDetails.put("STORAGE_LOCATION", new AuditObjectDetail("STORAGE_LOCATION", true, null, null, false));
        auditObjectDetails.put("SPC_CHART", new AuditObjectDetail("SPC_CHART", true, null, null, false));
        auditObjectDetails.put("SYSTEM_RULE", new AuditObjectDetail("SYSTEM_RULE", true, null, null, false));
        auditObjectDetails.put("TIME_GRANULARITY", new AuditObjectDetail("TIME_GRANULARITY", true, null, null, false));
        auditObjectDetails.put("TIME_GRANULARITY_ASSIGNMENT", new AuditObjectDetail("TIME_GRANULARITY_ASSIGNMENT", true, null, null, true));
        auditObjectDetails.put("TOOL_GROUP", new AuditObjectDetail("TOOL_GROUP", true, null, new String[] {"ATTACHMENT"}, false));
        auditObjectDetails.put("TOOL_NUMBER", new AuditObjectDetail("TOOL_NUMBER", true, null, new String[] {"MEASUREMENT_POINT"}, false));
        auditObjectDetails.put("USR", new AuditObjectDetail("USR", true, null, new String[] {"SYSTEM_RULE_OVERRIDE"}, false));
        auditObjectDetails.put("USER_GROUP", new AuditObjectDetail("USER_GROUP", true, null, new String[] {"ACTIVITY_PERM"}, false));
        auditObjectDetails.put("USER_CERT", new AuditObjectDetail("USER_CERT", false, null, null, false));
        auditObjectDetails.put("VENDOR", new AuditObjectDetail("VENDOR", true, null, null, false));
        auditObjectDetails.put("WORKSTATION", new AuditObjectDetail("WORKSTATION", true, "WORKSTATION", null, true));
        auditObjectDetails.put("WORK_CENTER", new AuditObjectDetail("WORK_CENTER", true, null, new String[] {"USER_WORK_CENTER"}, false));
        auditObjectDetails.put("WORK_INSTRUCTION", new AuditObjectDetail("WORK_INSTRUCTION", true, null, new String[] {"ATTACHMENT"}, false));
        auditObjectDetails.put("XSLT_ASSIGNMENT", new AuditObjectDetail("XSLT_ASSIGNMENT", false, null, null, false));
        // The last three entries are special-processing categories whose formatting drops the
        // handle text up to the first comma.
        auditObjectDetails.put("ERP_ME_OBJECT", new AuditObjectDetail("ERP_ME_OBJECT", true, null, null, true));
        auditObjectDetails.put("ERP_CONTROL_KEY", new AuditObjectDetail("ERP_CONTROL_KEY", true, null, null, true));
        auditObjectDetails.put("ITEM_SEQ_ASSIGNMENT", new AuditObjectDetail("ITEM_SEQ_ASSIGNMENT", true, null, null, true));
    }

    /**
     * Constructor with only search criteria
     * 
     * @param site
     * @param user
     * @param category
     * @param categoryValue
     * @param revision
     * @param startDate
     * @param endDate
     * @param changeType
     */
    public AuditLogHelper(String site, String user, String category, String categoryValue, String revision, DateTimeInterface startDate, DateTimeInterface endDate, String changeType) {
        // No argument is checked or transformed here. Each is stored as given and tested for
        // emptiness only when a query is built.
        this.site = site;
        this.user = user;
        this.category = category;
        this.categoryValue = categoryValue;
        this.revision = revision;
        this.startDate = startDate;
        this.endDate = endDate;
        this.changeType = changeType;
    }

    /**
     * Default Constructor
     */
    public AuditLogHelper() {
        // No code required
    }

    /**
     * Method to identify if the Main Table of the AuditCategory has the column 'REVISION'
     * 
     * @param tableName
     * @return boolean true or false
     */
    private boolean isMainTableRevisionable(String tableName) {

        // The metadata service is looked up by name on every call. The template definition found
        // for the table drives the column scan below.
        MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) ServiceLocator.getService("MetaRepository");
        TemplateDefinition templateDef = metaRepository.getTemplateDefinitionByTableName(tableName);

        for (TemplateField tf : templateDef.getTemplateElements().values()) {

            // Matches the column name exactly and returns on the first hit. The answer decides
            // whether REVISION is selected, filtered on and appended to COLUMN_VALUE.
            if (tf.getColumnName().equals("REVISION")) {
                return true;
            }
        }

        // Reached only when no field of the template is named REVISION.
        return false;
    }

    /**
     * Method to identify if the Main Table of the AuditCategory has the column 'SITE'
     * 
     * @param tableName
     * @return boolean true or false
     */

    private boolean isAuditCategorySiteSpecific(String tableName) {

        // Same lookup as isMainTableRevisionable, but this scan searches for SITE. A true result
        // lets appendCommonWhereClauseToQuery add the site filter.
        MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) ServiceLocator.getService("MetaRepository");
        TemplateDefinition templateDef = metaRepository.getTemplateDefinitionByTableName(tableName);

        for (TemplateField tf : templateDef.getTemplateElements().values()) {

            if (tf.getColumnName().equals("SITE")) {
                return true;
            }
        }

        // For tables without a SITE column the site filter is left out, so their audit rows are
        // not narrowed by site.
        return false;
    }

    /**
     * Method to get the Exceptional/Primary key Column of a Main Table excluding the 'SITE and 'REVISION'
     * 
     * @param auditObjDetail
     * @return Primary key column
     */
    private String getColumNameToMatch(AuditObjectDetail auditObjDetail) {
        // An exceptional column from the map entry takes priority, so entries such as BOM, ROUTER
        // or EXTENSION_POINT never reach the metadata scan.
        if (!Utils.isEmpty(auditObjDetail.getExceptionalColumnName())) {
            return auditObjDetail.getExceptionalColumnName();
        }

        MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) ServiceLocator.getService("MetaRepository");
        TemplateDefinition templateDef = metaRepository.getTemplateDefinitionByTableName(auditObjDetail.getMainTableName());

        // Takes the first key field that is neither SITE nor REVISION, in the order the template's
        // element map yields them. For a table keyed on SITE, ITEM and REVISION that field is
        // ITEM.
        for (TemplateField tf : templateDef.getTemplateElements().values()) {
            // There are two primary keys-Site and 'Unique' string(eg.Item). If Revision exists then 3keys: Site, Item and Revision
            if (tf.getKeyOrder() > 0 && !tf.getColumnName().equals("SITE") && !tf.getColumnName().equals("REVISION")) {
                return tf.getColumnName();
            }
        }

        // Null when every key field is SITE or REVISION, or when the table has no key fields. The
        // caller passes this value on to buildQuery as it is.
        return null;
    }

    /**
     * Method to process the result set to add additional columns and format certain columns
     * 
     * @param result
     * @param category
     * @param tableName
     * @param revisionable
     */
    private void processForTableNameAndColValue(Data result, String category, String tableName, boolean revisionable) {

        // Rewrites the rows in place. Each row gets the category and table name, a copy of its
        // start time under AL_DATE_TIME, and a readable form of COLUMN_VALUE. The category chooses
        // the branch below, and only the last branch depends on revisionable.
        for (int n = 0; n < result.size(); n++) {
            result.put("AUDIT_CATEGORY", category, n);
            result.put("TABLE_NAME", tableName, n);

            String alAction = (String) result.get("AL_ACTION", n);

            // AL_DATE_TIME receives the same value as AL_START_TIME for each row.
            DateTimeInterface dateTime = result.getDateTime("AL_START_TIME", n);
            result.put("AL_DATE_TIME", dateTime, n);

            // For special categories COLUMN_VALUE holds the whole row handle, because
            // buildSpecialQuery selects HANDLE into it. The branches below cut that handle into
            // parts.
            String columnValue = (String) result.get("COLUMN_VALUE", n);
            // Set by the category branches that reshape the value; the final else-if checks it
            // before appending a revision.
            boolean formattingDone = false;

            if (category.equals("DATA_TYPE")) {

                // Takes the text after the DataTypeBO: prefix. DataTypeBO:S1,C1,DT1 gives
                // S1,C1,DT1, which splits into three parts, and the third part, DT1, becomes the
                // value.
                String keyId = columnValue.substring(columnValue.indexOf("DataTypeBO:") + "DataTypeBO:".length(), columnValue.length());
                String[] strArr = keyId.split("\\,");
                String key = columnValue;

                // Any other part count leaves the full handle in place.
                if (strArr != null && strArr.length == 3) {
                    key = strArr[2];
                }

                result.put("COLUMN_VALUE", key, n);
                formattingDone = true;

            } else if (category.equals("DATA_FIELD")) {

                // DataFieldBO:S1,F1 gives two parts and the value F1; any other part count keeps
                // the full handle.
                String keyId = columnValue.substring(columnValue.indexOf("DataFieldBO:") + "DataFieldBO:".length(), columnValue.length());
                String[] strArr = keyId.split("\\,");
                String key = columnValue;

                if (strArr != null && strArr.length == 2) {
                    key = strArr[1];
                }

                result.put("COLUMN_VALUE", key, n);
                formattingDone = true;

            } else if (category.equals("STANDARD_VALUE_KEY")) {

                // Same pattern with the StandardValueKeyBO: prefix: two parts, and the second is
                // kept, so StandardValueKeyBO:S1,K1 becomes K1.
                String keyId = columnValue.substring(columnValue.indexOf("StandardValueKeyBO:") + "StandardValueKeyBO:".length(), columnValue.length());
                String[] strArr = keyId.split("\\,");
                String key = columnValue;

                if (strArr != null && strArr.length == 2) {
                    key = strArr[1];
                }

                result.put("COLUMN_VALUE", key, n);
                formattingDone = true;

            } else if (category.equals("SAMPLE_PLAN")) {
                // SamplePlanBO:S1,P1,A splits into three parts and becomes P1/A, the plan name
                // followed by its revision.
                String planId = columnValue.substring(columnValue.indexOf("SamplePlanBO:") + "SamplePlanBO:".length(), columnValue.length());
                String[] strArr = planId.split("\\,");
                String plan = columnValue;

                if (strArr != null && strArr.length == 3) {
                    plan = strArr[1] + SLASH + strArr[2];
                }
                result.put("COLUMN_VALUE", plan, n);
                formattingDone = true;

            } else if (category.equals("SCHEDULE_STANDARD_ROUTER")) {
                // Reads from the RouterBO: marker to the end of the schedule handle. Four parts
                // such as S1,R1,U,A give R1/A, the second and fourth parts.
                String routerId = columnValue.substring(columnValue.indexOf("RouterBO:") + "RouterBO:".length(), columnValue.length());
                String[] strArr = routerId.split("\\,");
                String scheduleHandle = columnValue;

                if (strArr != null && strArr.length == 4) {
                    scheduleHandle = strArr[1] + SLASH + strArr[3];
                }
                result.put("COLUMN_VALUE", scheduleHandle, n);
                formattingDone = true;

            } else if (category.equals("SCHEDULE_STANDARD_ITEM")) {
                // From the ItemBO: marker to the end, three parts such as S1,I1,A give I1/A.
                String itemId = columnValue.substring(columnValue.indexOf("ItemBO:") + "ItemBO:".length(), columnValue.length());
                String[] strArr = itemId.split("\\,");
                String scheduleHandle = columnValue;

                if (strArr != null && strArr.length == 3) {
                    scheduleHandle = strArr[1] + SLASH + strArr[2];
                }
                result.put("COLUMN_VALUE", scheduleHandle, n);
                formattingDone = true;

            } else if (category.equals("SCHEDULE_STANDARD_OPERATION")) {
                // Three parts after OperationBO:, such as S1,OP1,#, keep only the second part,
                // OP1, with no revision.
                String operationId = columnValue.substring(columnValue.indexOf("OperationBO:") + "OperationBO:".length(), columnValue.length());
                String[] strArr = operationId.split("\\,");
                String scheduleHandle = columnValue;

                if (strArr != null && strArr.length == 3) {
                    scheduleHandle = strArr[1];
                }

                result.put("COLUMN_VALUE", scheduleHandle, n);
                formattingDone = true;

            } else if (category.equals("SCHEDULE_STANDARD_ITEM_OPERATION")) {
                // Formatted the same way as SCHEDULE_STANDARD_ITEM: the item and revision taken
                // from the ItemBO: part.
                String itemId = columnValue.substring(columnValue.indexOf("ItemBO:") + "ItemBO:".length(), columnValue.length());
                String[] strArr = itemId.split("\\,");
                String scheduleHandle = columnValue;

                if (strArr != null && strArr.length == 3) {
                    scheduleHandle = strArr[1] + SLASH + strArr[2];
                }
                result.put("COLUMN_VALUE", scheduleHandle, n);
                formattingDone = true;

            } else if (category.equals("SCHEDULE_STANDARD_ITEM_ROUTER")) {
                // Also reduced to item/revision from the three parts after ItemBO:.
                String itemId = columnValue.substring(columnValue.indexOf("ItemBO:") + "ItemBO:".length(), columnValue.length());
                String[] strArr = itemId.split("\\,");
                String scheduleHandle = columnValue;

                if (strArr != null && strArr.length == 3) {
                    scheduleHandle = strArr[1] + SLASH + strArr[2];
                }
                result.put("COLUMN_VALUE", scheduleHandle, n);
                formattingDone = true;

            } else if (category.equals("BOM_COMPONENT")) {
                // The BOM part runs from after BOMBO: to just before ItemBO:, where the minus one
                // drops the separator in front of ItemBO:. The item part runs from after ItemBO:
                // to the end.
                String bomId = columnValue.substring(columnValue.indexOf("BOMBO:") + "BOMBO:".length(), columnValue.indexOf("ItemBO:") - 1);
                String itemId = columnValue.substring(columnValue.indexOf("ItemBO:") + "ItemBO:".length(), columnValue.length());
                String bomComponentValue = columnValue;
                String[] strArr = bomId.split(COMMA);

                // A four-part BOM part such as S1,B1,U,A starts the value as B1/A.
                if (strArr != null && strArr.length == 4) {
                    bomComponentValue = strArr[1] + SLASH + strArr[3];
                }

                strArr = itemId.split(COMMA);

                // A four-part item part such as S1,I1,A,10 then appends ", I1/A", giving B1/A,
                // I1/A. If only this part has four fields, the text is appended after the full
                // handle.
                if (strArr != null && strArr.length == 4) {
                    bomComponentValue += COMMA_SPACE + strArr[1] + SLASH + strArr[2];
                }
                result.put("COLUMN_VALUE", bomComponentValue, n);
                formattingDone = true;

            } else if (category.equals("NEXT_NUMBER")) {
                // The single character right after the first comma is the number type, and
                // everything after the last comma is the shop order type.
                String nextNumberType = columnValue.substring(columnValue.indexOf(",") + 1, columnValue.indexOf(",") + 2);
                String shopOrderType = columnValue.substring(columnValue.lastIndexOf(",") + 1, columnValue.length());
                String itemOrItemGrp = "";

                // Item and item group handles are told apart by whether ItemBO: occurs past the
                // first character. ItemGroupBO: does not contain ItemBO:, so group handles take
                // the else branch.
                if (columnValue.indexOf("ItemBO:") > 0) {
                    // Uses the text between ItemBO: and the separator before ShopOrderTypeBO:.
                    // Three parts such as S1,I1,A give I1/A.
                    String itemId = columnValue.substring(columnValue.indexOf("ItemBO:") + "ItemBO:".length(), columnValue.indexOf("ShopOrderTypeBO:") - 1);
                    String[] strArr = itemId.split("\\,");

                    if (strArr != null && strArr.length == 3) {
                        itemOrItemGrp = strArr[1] + SLASH + strArr[2];
                    }

                } else {
                    // For a group, two parts such as S1,G1 give G1.
                    String itemGroupId = columnValue.substring(columnValue.indexOf("ItemGroupBO:") + "ItemGroupBO:".length(), columnValue.indexOf("ShopOrderTypeBO:") - 1);
                    String[] strArr = itemGroupId.split("\\,");

                    if (strArr != null && strArr.length == 2) {
                        itemOrItemGrp = strArr[1];
                    }
                }

                // With type T, shop order type PROD and item I1/A the result is T,PROD,I1/A. When
                // a part count does not match, the last field stays empty, as in T,PROD, with a
                // trailing comma.
                String nextNumberHandle = nextNumberType + COMMA + shopOrderType + COMMA + itemOrItemGrp;
                result.put("COLUMN_VALUE", nextNumberHandle, n);

                formattingDone = true;

            } else if (category.equals("TIME_GRANULARITY_ASSIGNMENT")) {

                // The summary part lies between the TimeGranularityAssignmentBO: prefix and the
                // separator before TimeGranularityBO:. The time part runs from after
                // TimeGranularityBO: to the end.
                String summaryName = columnValue.substring(columnValue.indexOf("TimeGranularityAssignmentBO:") + "TimeGranularityAssignmentBO:".length(), columnValue.indexOf("TimeGranularityBO:") - 1);
                String time = columnValue.substring(columnValue.indexOf("TimeGranularityBO:") + "TimeGranularityBO:".length(), columnValue.length());
                String timeGranAssignmentValue = columnValue;
                String[] strArr = summaryName.split("\\,");

                // Two summary parts such as S1,SUM1 with time HOUR give SUM1,HOUR; otherwise the
                // full handle stays.
                if (strArr != null && strArr.length == 2) {
                    timeGranAssignmentValue = strArr[1] + "," + time;
                }
                result.put("COLUMN_VALUE", timeGranAssignmentValue, n);
                formattingDone = true;

            } else if ((category.equals("CUSTOM_FIELD_DEF")) || (category.equals("DATA_TYPE")) || (category.equals("WORKSTATION")) || (category.equals("LIST_CONFIG"))) {
                // Drops everything through the first comma, so X:S1,N1 becomes N1. With no comma,
                // indexOf gives minus one, the substring starts at zero and the whole value is
                // kept.
                String tableColumnValue = columnValue.substring(columnValue.indexOf(",") + 1, columnValue.length());
                result.put("COLUMN_VALUE", tableColumnValue, n);
                formattingDone = true;

            } else if (category.equals("REASON_CODE")) {
                String tableColumnValue = columnValue;
                // Splits the whole handle with its prefix included. For three parts such as
                // X:S1,B,C the value becomes C,B, the last part followed by the middle one.
                String[] strArr = columnValue.split("\\,");

                if (strArr != null && strArr.length == 3) {
                    tableColumnValue = strArr[2] + "," + strArr[1];
                }
                result.put("COLUMN_VALUE", tableColumnValue, n);

            } else if (category.equals("MEASUREMENT_POINT")) {
                // Two cuts drop the text through the first comma and then through the second
                // comma, so X:S1,T1,MP1 becomes MP1.
                String tableColumnValue = columnValue.substring(columnValue.indexOf(",") + 1, columnValue.length());
                tableColumnValue = tableColumnValue.substring(tableColumnValue.indexOf(",") + 1, tableColumnValue.length());
                result.put("COLUMN_VALUE", tableColumnValue, n);
                formattingDone = true;

            } else if (category.equals("ERP_ME_OBJECT")) {
                // Same single cut as the CUSTOM_FIELD_DEF group: only the text after the first
                // comma is kept.
                String tableColumnValue = columnValue.substring(columnValue.indexOf(",") + 1, columnValue.length());
                result.put("COLUMN_VALUE", tableColumnValue, n);
                formattingDone = true;

            } else if (category.equals("ERP_CONTROL_KEY")) {
                String tableColumnValue = columnValue.substring(columnValue.indexOf(",") + 1, columnValue.length());
                result.put("COLUMN_VALUE", tableColumnValue, n);
                formattingDone = true;

            } else if (category.equals("ITEM_SEQ_ASSIGNMENT")) {
                String tableColumnValue = columnValue.substring(columnValue.indexOf(",") + 1, columnValue.length());
                result.put("COLUMN_VALUE", tableColumnValue, n);
                formattingDone = true;

            } else if (revisionable && !formattingDone) {
                // Reached only for categories without a branch above. It appends the REVISION
                // column that buildQuery selected because revisionable is true, so I1 with
                // revision A becomes I1/A.
                String revision = (String) result.get("REVISION", n);
                String columnRevision = columnValue + SLASH + revision;
                result.put("COLUMN_VALUE", columnRevision, n);

            }
        }
    }

    /**
     * Method to append the common where clause to the queries
     * 
     * @param query
     * @param includeSite
     */
    private void appendCommonWhereClauseToQuery(DynamicQuery query, boolean includeSite) {
        // Each filter is added only when its criterion is set. The start-date filter opens the
        // clause with WHERE, and each later filter is joined with AND.
        if (!isEmpty(startDate)) {
            query.append("where A.AL_START_TIME >= ").appendDateTime(startDate).append(" ");
        }

        if (!isEmpty(endDate)) {
            query.append("and A.AL_START_TIME <= ").appendDateTime(endDate).append(" ");
        }

        // A change type of ALL, like an empty one, adds no action filter.
        if (!isEmpty(changeType) && !changeType.equals("ALL")) {
            query.append("and A.AL_ACTION = ").appendString(changeType).append(" ");
        }

        if (!Utils.isEmpty(user)) {
            query.append(" and A.AL_USER_ID = ").appendString(user);
        }

        // The site filter needs both a site and includeSite, which is true only when the main
        // table has a SITE column.
        if (!Utils.isEmpty(site) && includeSite) {
            query.append(" and A.SITE = ").appendString(site);
        }

    }

    /**
     * Method to build the query
     * 
     * @param query
     * @param tableName
     * @param columnName
     * @param revisionable
     * @param includeSite
     */
    private void buildQuery(DynamicQuery query, String tableName, String columnName, boolean revisionable, boolean includeSite) {
        // Reads the audit copy of the main table, for example AL_ITEM for ITEM.
        String alTableName = "AL_" + tableName;

        // The matched key column is aliased as COLUMN_VALUE, so processForTableNameAndColValue can
        // treat every generic category the same way.
        query.append("SELECT A.HANDLE as HANDLE, A.").append(columnName).append(" AS COLUMN_VALUE, ");
        query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
        query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");

        // REVISION is selected only for revisionable tables, which is what lets the final
        // formatting branch read it.
        if (revisionable) {
            query.append(", A.REVISION as REVISION ");
        }

        query.append("FROM ").append(alTableName).append(" A ");

        // The common filters come right after FROM because they open the WHERE clause; the
        // category filters below are appended with AND.
        appendCommonWhereClauseToQuery(query, includeSite);

        // The revision filter applies only when the table has REVISION, so a revision given for
        // any other table adds no condition.
        if (revisionable && !Utils.isEmpty(revision)) {
            query.append(" and A.REVISION = ").appendString(revision);
        }

        // categoryValue is matched exactly against the key column, as in A.ITEM = I1.
        if (!Utils.isEmpty(categoryValue)) {
            query.append(" and A.").append(columnName).append(" = ").appendString(categoryValue);
        }

        // Sorting by key value and then by start time groups each object's changes in time order.
        query.append(" ORDER BY A.").append(columnName).append(", A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
    }

    /**
     * Method to build the special query. The categories in this method involve string concatenation to match with special key tables DATA_TYPE, DATA_FIELD,
     * STANDARD_VALUE_KEY, SAMPLE_PLAN, TIME_GRANULARITY_ASSIGNMENT
     * 
     * @param query
     * @param category
     * @param tableName
     * @param includeSite
     */
    private void buildSpecialQuery(DynamicQuery query, String category, String tableName, boolean includeSite) {

        // Every branch selects HANDLE twice, once as COLUMN_VALUE, so the formatting step can
        // parse the full handle; only the FROM tables, joins and filters differ. Each
        // special-processing category in the map has a branch here.
        if ("DATA_TYPE".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("FROM AL_DATA_TYPE A ");

            // The common filters go first, so the category-specific AND conditions that follow
            // extend the same clause.
            appendCommonWhereClauseToQuery(query, includeSite);

            // Filters on the readable name column, while COLUMN_VALUE still carries the handle.
            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and A.DATA_TYPE_NAME = ").appendString(categoryValue);
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");

        } else if ("DATA_FIELD".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("FROM AL_DATA_FIELD A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and A.DATA_FIELD = ").appendString(categoryValue);
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");

        } else if ("STANDARD_VALUE_KEY".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("FROM AL_STANDARD_VALUE_KEY A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and A.NAME = ").appendString(categoryValue);
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");

        } else if ("SAMPLE_PLAN".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("FROM AL_SAMPLE_PLAN A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            // Revision is filtered directly on the audit row here, without the metadata check that
            // buildQuery relies on.
            if (!Utils.isEmpty(revision)) {
                query.append(" and A.REVISION = ").appendString(revision);
            }

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and A.SAMPLE_PLAN = ").appendString(categoryValue);
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");

        } else if ("SCHEDULE_STANDARD_ITEM".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            // Joins the live ITEM table so that item name and revision can be matched through the
            // item handle stored in SOURCE_GBO.
            query.append("FROM AL_SCHEDULE_STANDARD A, ITEM B ");

            appendCommonWhereClauseToQuery(query, includeSite);

            // The join and the item-site condition are added on every run of this branch, using
            // the site field whether or not includeSite was true.
            query.append(" and B.HANDLE = A.SOURCE_GBO and B.SITE = ").appendString(site);
            // Source code M selects this category's rows among the five categories that share
            // AL_SCHEDULE_STANDARD.
            query.append(" and A.STANDARDS_SOURCE = ").appendString("M");

            if (!Utils.isEmpty(revision)) {
                query.append(" and B.REVISION = ").appendString(revision);
            }

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and B.ITEM = ").appendString(categoryValue);
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("SCHEDULE_STANDARD_OPERATION".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("FROM AL_SCHEDULE_STANDARD A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            // Operations are not joined. With a value, the filter is an exact handle of the form
            // OperationBO:site,value,* built in code, so site S1 and OP1 give
            // OperationBO:S1,OP1,*.
            query.append(" and A.STANDARDS_SOURCE = ").appendString("O");

            if (!Utils.isEmpty(categoryValue)) {
                String operationHandle = "OperationBO:" + site + COMMA + categoryValue + COMMA + "*";
                query.append(" and A.SOURCE_GBO = ").appendString(operationHandle);
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("SCHEDULE_STANDARD_ROUTER".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("FROM AL_SCHEDULE_STANDARD A, ROUTER B ");

            appendCommonWhereClauseToQuery(query, includeSite);

            // Joins the ROUTER table on SOURCE_GBO so that router name and revision can be
            // matched.
            query.append(" and B.HANDLE = A.SOURCE_GBO and B.SITE = ").appendString(site);
            query.append(" and A.STANDARDS_SOURCE = ").appendString("R");

            if (!Utils.isEmpty(revision)) {
                query.append(" and B.REVISION = ").appendString(revision);
            }

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and B.ROUTER = ").appendString(categoryValue);
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("SCHEDULE_STANDARD_ITEM_OPERATION".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("FROM AL_SCHEDULE_STANDARD A, ITEM B ");

            appendCommonWhereClauseToQuery(query, includeSite);

            query.append(" and B.HANDLE = A.SOURCE_GBO and B.SITE = ").appendString(site);
            query.append(" and A.STANDARDS_SOURCE = ").appendString("I");

            if (!Utils.isEmpty(revision)) {
                query.append(" and B.REVISION = ").appendString(revision);
            }

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and B.ITEM = ").appendString(categoryValue);
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("SCHEDULE_STANDARD_ITEM_ROUTER".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("FROM AL_SCHEDULE_STANDARD A, ITEM B ");

            appendCommonWhereClauseToQuery(query, includeSite);

            query.append(" and B.HANDLE = A.SOURCE_GBO and B.SITE = ").appendString(site);
            // Code U marks the item-router rows, and the item table again supplies name and
            // revision.
            query.append(" and A.STANDARDS_SOURCE = ").appendString("U");

            if (!Utils.isEmpty(revision)) {
                query.append(" and B.REVISION = ").appendString(revision);
            }

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and B.ITEM = ").appendString(categoryValue);
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("NEXT_NUMBER".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("FROM AL_NEXT_NUMBER A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            // A value of * matches, through LIKE, item handles whose last two fields are * and
            // item group handles whose last field is *.
            if (!Utils.isEmpty(categoryValue) && "*".equals(categoryValue)) {
                query.append(" and (A.ITEM_OR_GROUP_GBO like ");
                query.appendString("ItemBO:%,*,*").append(" or A.ITEM_OR_GROUP_GBO like ");
                query.appendString("ItemGroupBO:%,*").append(" )");
            } else if (!Utils.isEmpty(categoryValue) && !"*".equals(categoryValue) && !Utils.isEmpty(revision)) {
                String itemBo = "ItemBO:" + site + COMMA + categoryValue + COMMA + revision;
                query.append(" and A.ITEM_OR_GROUP_GBO = ").appendString(itemBo);
            } else if (!Utils.isEmpty(categoryValue) && !"*".equals(categoryValue)) {
                // With a name but no revision, the % wildcard accepts any revision, as in
                // ItemBO:S1,I1,%.
                String itemBo = "ItemBO:" + site + COMMA + categoryValue + COMMA + "%";
                query.append(" and A.ITEM_OR_GROUP_GBO like ").appendString(itemBo);
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("BOM_COMPONENT".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("from AL_BOM_COMPONENT A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            // BOM handles are matched with LIKE, and the third field is always a wildcard. Site
            // S1, BOM B1 and revision A give BOMBO:S1,B1,%,A; without a revision the last field is
            // % too.
            if (!Utils.isEmpty(categoryValue) && !Utils.isEmpty(revision)) {
                String bomBO = "BOMBO:" + site + COMMA + categoryValue + COMMA + "%" + COMMA + revision;
                query.append(" and A.BOM_BO like ").appendString(bomBO);
            } else if (!Utils.isEmpty(categoryValue)) {
                String bomBO = "BOMBO:" + site + COMMA + categoryValue + COMMA + "%" + COMMA + "%";
                query.append(" and A.BOM_BO like ").appendString(bomBO);
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("TIME_GRANULARITY_ASSIGNMENT".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("from AL_TIME_GRANULARITY_ASSIGNMENT A, TIME_GRANULARITY B ");

            appendCommonWhereClauseToQuery(query, includeSite);

            // Joins TIME_GRANULARITY so that the value is compared with its GRANULARITY column.
            query.append(" and B.HANDLE = A.TIME_GRANULARITY_BO ");

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and B.GRANULARITY = ").appendString(categoryValue).append(" ");
            }
            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("CUSTOM_FIELD_DEF".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("from AL_CUSTOM_FIELD_DEF A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and A.TABLE_NAME = ").appendString(categoryValue).append(" ");
            }
            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("DATA_TYPE".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("from AL_DATA_TYPE A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and A.DATA_TYPE_NAME = ").appendString(categoryValue).append(" ");
            }
            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("LIST_CONFIG".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("from AL_LIST_CONFIG A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and A.NAME = ").appendString(categoryValue).append(" ");
            }
            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("WORKSTATION".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("from AL_WORKSTATION A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and A.WORKSTATION = ").appendString(categoryValue).append(" ");
            }
            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("REASON_CODE".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("from AL_REASON_CODE A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and A.REASON_CODE = ").appendString(categoryValue).append(" ");
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("MEASUREMENT_POINT".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("from AL_MEASUREMENT_POINT A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and A.MEASUREMENT_POINT = ").appendString(categoryValue).append(" ");
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("ERP_ME_OBJECT".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("from AL_ERP_ME_OBJECT A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            if (!Utils.isEmpty(categoryValue)) {
                // ERP_ME_OBJECT, ERP_CONTROL_KEY and ITEM_SEQ_ASSIGNMENT all compare categoryValue
                // with a TABLE_NAME column of their own audit table.
                query.append(" and A.TABLE_NAME = ").appendString(categoryValue).append(" ");
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("ERP_CONTROL_KEY".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("from AL_ERP_CONTROL_KEY A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and A.TABLE_NAME = ").appendString(categoryValue).append(" ");
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        } else if ("ITEM_SEQ_ASSIGNMENT".equals(category)) {
            query.append("SELECT A.HANDLE as HANDLE, A.HANDLE AS COLUMN_VALUE, ");
            query.append("A.AL_HANDLE as AL_HANDLE, A.MODIFIED_DATE_TIME as MODIFIED_DATE_TIME, A.AL_START_TIME as AL_START_TIME, ");
            query.append("A.AL_USER_ID as AL_USER_ID, A.AL_ACTION as AL_ACTION ");
            query.append("from AL_ITEM_SEQ_ASSIGNMENT A ");

            appendCommonWhereClauseToQuery(query, includeSite);

            if (!Utils.isEmpty(categoryValue)) {
                query.append(" and A.TABLE_NAME = ").appendString(categoryValue).append(" ");
            }

            query.append(" ORDER BY A.HANDLE, A.AL_START_TIME, A.MODIFIED_DATE_TIME ");
        }
    }

    /**
     * Get Initial Query Result.
     * 
     * @return Data object
     */
    public Data getInitialQueryResult() {

        // Rows from every query are appended to this one result. It is returned empty when neither
        // a user nor a category is given.
        Data totalResult = new Data();

        // One query object is reused, so it must be cleared after each run before the next
        // category appends to it.
        DynamicQuery query = DynamicQueryFactory.newInstance();

        // If only User is entered in fields
        if (!Utils.isEmpty(user) && Utils.isEmpty(category)) {

            // Iterates the category map in HashMap order, so categories appear in the result in
            // that order and not in the order they were put.
            Iterator<String> itr = auditObjectDetails.keySet().iterator();

            while (itr.hasNext()) {
                String auditCategory = itr.next();
                AuditObjectDetail auditObjDetail = auditObjectDetails.get(auditCategory);

                // Unsupported categories are skipped without any message.
                if (!auditObjDetail.isSupported()) {
                    continue;
                }

                String mainTableNameForAuditCategory = auditObjDetail.getMainTableName();

                // The match column is worked out even for special categories, though only
                // buildQuery uses it.
                String columnNameToMatch = getColumNameToMatch(auditObjDetail);

                // Two metadata checks per category: REVISION drives revision handling, and SITE
                // decides whether the site filter is added.
                boolean revisionable = isMainTableRevisionable(mainTableNameForAuditCategory);
                boolean includeSite = isAuditCategorySiteSpecific(mainTableNameForAuditCategory);

                // Special categories get their hand-written SQL and the others get the generic
                // one. The categoryValue and revision fields, if set, also narrow every category
                // queried in this loop.
                if (auditObjDetail.isSpecialProcessing()) {
                    buildSpecialQuery(query, auditCategory, mainTableNameForAuditCategory, includeSite);
                } else {
                    buildQuery(query, mainTableNameForAuditCategory, columnNameToMatch, revisionable, includeSite);
                }

                // Enables the factory to create a paging data id.
                Data result = executeQuery(query, true, MAXIMUM_RESULT_ROWS);

                // Rows are rewritten before they are merged into the total, so the category label
                // and formatted value travel with each row.
                if (!Utils.isEmpty(result)) { // Process further only if the query returns any data.
                    processForTableNameAndColValue(result, auditCategory, mainTableNameForAuditCategory, revisionable);
                    totalResult.addAllRowsFrom(result);
                }
                // Clearing here empties the reused query for the next category; without it the
                // next SELECT would be appended after this one.
                query.clear();
            }
        } else if (!Utils.isEmpty(category)) {// If category is selected

            // The category must be a key of the map, since the entry is used without a null check.
            // isIllegalCategory reports unknown or unsupported categories beforehand, and this
            // branch does not check support itself.
            AuditObjectDetail auditObjDetail = auditObjectDetails.get(category);

            String mainTableNameForAuditCategory = auditObjDetail.getMainTableName();

            String columnNameToMatch = getColumNameToMatch(auditObjDetail);

            boolean revisionable = isMainTableRevisionable(mainTableNameForAuditCategory);
            boolean includeSite = isAuditCategorySiteSpecific(mainTableNameForAuditCategory);

            if (auditObjDetail.isSpecialProcessing()) {
                buildSpecialQuery(query, category, mainTableNameForAuditCategory, includeSite);
            } else {
                buildQuery(query, mainTableNameForAuditCategory, columnNameToMatch, revisionable, includeSite);
            }

            // Enables the factory to create a paging data id.
            Data result = executeQuery(query, true, MAXIMUM_RESULT_ROWS);

            if (!Utils.isEmpty(result)) {
                processForTableNameAndColValue(result, category, mainTableNameForAuditCategory, revisionable);
                totalResult.addAllRowsFrom(result);
            }
            query.clear();
        }

        return totalResult;
    }

    /**
     * Method to identify if the category selected is a valid one
     * 
     * @return boolean
     */
    public boolean isIllegalCategory() {

        // True only for a non-empty category that is missing from the map or marked unsupported;
        // an empty category is never reported as illegal.
        if ((!isEmpty(category)) && ((auditObjectDetails.get(category) == null) || (!auditObjectDetails.get(category).isSupported()))) {
            return true;
        }
        return false;
    }

    /**
     * Search is not supported by this helper; always returns null.
     * 
     * @param searchCriteria
     * @return A ApplicationVO
     * @throws BasicBOBeanException
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO searchCriteria) throws BasicBOBeanException {
        return null;
    }

    /**
     * Method to get the Main Table name for a given audit category.
     * 
     * @param category
     * @return name of the main table
     */
    public String getTableNameForCategory(String category) {
        // Null for a category missing from the map; unsupported categories still return their
        // table.
        AuditObjectDetail auditObjDetail = auditObjectDetails.get(category);

        if (auditObjDetail != null) {
            return auditObjDetail.getMainTableName();
        }
        return null;
    }

    /**
     * Method to get the Dependent Table names for a given audit category.
     * 
     * @param category
     * @return name of the dependent tables
     */
    public static String[] getDependentTablesCategory(String category) {
        // Static, so it needs no helper instance. It returns null both for an unknown category and
        // for one that has no dependent tables.
        AuditObjectDetail auditObjDetail = auditObjectDetails.get(category);

        if (auditObjDetail != null) {
            return auditObjDetail.getDependentTable();
        }
        return null;
    }

    /**
     * Get string from resource bundle.
     * 
     * @param key
     * @return string from resource bundle
     */
    public String getBundleString(String key) {

        String retVal = null;

        // The service is fetched for the user locale context on every call, before the key is
        // checked.
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getService(LocaleContextType.USER,
                "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        // A null key leaves the result null; any other key is trimmed before the lookup.
        if (key != null) {
            key = key.trim();

            retVal = service.getString(key, key);
        }

        return retVal;
    }

    /**
     * Get Formatted table name/handle.
     * 
     * @param tableName
     * @param tableHandle
     * @return Formatted table name or table handle
     */
    public String getFormattedTableHandle(String tableName, String tableHandle) {
        String formattedHandle;

        // Returns the handle as passed, whatever table name is given.
        formattedHandle = tableHandle;

        return formattedHandle;
    }

    /**
     * @param columnValue
     * @return status description from the resource bundle
     */
    private String getStatusDescriptionFromBundle(String columnValue) {
        // To Get the Status Description from Resource Bundle
        String statusDescription = getBundleString("STATUS.STATUS_DESCRIPTION." + columnValue.substring(columnValue.indexOf(",") + 1));
        // The key suffix is the text after the first comma of the handle, so StatusBO:S1,X is
        // looked up as STATUS.STATUS_DESCRIPTION.X.
        return statusDescription;
    }

    /**
     * Get Formatted column value/handle.
     * 
     * @param columnName
     * @param columnValue
     * @return Formatted column value or column handle
     */
    public String getFormattedColumnValueHandle(String columnName, String columnValue) {
        String formattedColumnValue;

        // Values that are not status handles are returned unchanged.
        formattedColumnValue = columnValue;

        // Only these five column names are checked. Of their values, only non-empty ones that
        // contain StatusBO: are replaced with a bundle description.
        if ("STATUS_BO".equals(columnName) || "ORIGINAL_STATUS_BO".equals(columnName) || "SFC_STATUS_BO".equals(columnName) || "STATUS".equals(columnName) || "PENDING_STATUS_BO".equals(columnName)) {
            if (!Utils.isEmpty(columnValue)) {
                if (columnValue.indexOf("StatusBO:") >= 0) {
                    formattedColumnValue = getStatusDescriptionFromBundle(columnValue);
                }
            }
        }

        return formattedColumnValue;

    }

    /**
     * Inner Class for holding the details of Audit Objects 1.MainTableName 2.Supported(true or false) 3.Exceptional Column e.g. It is not Site.Not Revision.
     * (More than two keys) 4. Dependent tables if any, else null value. 5. Special processing if required.
     */
    private static class AuditObjectDetail {

        /**
         * Main table whose audit copy, AL_ plus this name, is queried, and whose metadata decides
         * the REVISION and SITE handling.
         */
        String mainTableName;
        /**
         * False keeps the category out of the user-only search and makes isIllegalCategory return
         * true.
         */
        boolean supported;
        /**
         * Column that buildQuery compares with categoryValue. When it is null or empty, the first
         * key column other than SITE and REVISION is used instead.
         */
        String exceptionalColumnName;
        /**
         * Null when there are none; read only through getDependentTablesCategory.
         */
        String[] dependentTables;
        /**
         * True sends the category to buildSpecialQuery and its own formatting branch instead of
         * buildQuery.
         */
        boolean specialProcessing;

        /**
         * AuditObject constructor.
         * 
         * @param mainTableName
         * @param supported
         * @param exceptionalColumnName
         * @param dependentTables
         * @param specialProcessing
         */
        public AuditObjectDetail(String mainTableName, boolean supported, String exceptionalColumnName, String[] dependentTables, boolean specialProcessing) {
            this.mainTableName = mainTableName;
            this.supported = supported;
            this.exceptionalColumnName = exceptionalColumnName;
            this.dependentTables = dependentTables;
            this.specialProcessing = specialProcessing;
        }

        /**
         * Gets the exceptionalColumnName.
         * 
         * @return String
         */
        public String getExceptionalColumnName() {
            return exceptionalColumnName;
        }

        /**
         * Sets the exceptionalColumnName.
         * 
         * @param exceptionalColumnName
         *            The exceptionalColumnName to set
         */
        public void setExceptionalColumnName(String exceptionalColumnName) {
            this.exceptionalColumnName = exceptionalColumnName;
        }

        /**
         * Gets the mainTableName.
         * 
         * @return String
         */
        public String getMainTableName() {
            return mainTableName;
        }

        /**
         * Sets the mainTableName.
         * 
         * @param mainTableName
         *            The mainTableName to set
         */
        public void setMainTableName(String mainTableName) {
            this.mainTableName = mainTableName;
        }

        /**
         * Gets the supported.
         * 
         * @return boolean
         */
        public boolean isSupported() {
            return supported;
        }

        /**
         * Sets the supported.
         * 
         * @param supported
         */
        public void isSupported(boolean supported) {
            // This setter shares the getter's name and differs only by its boolean parameter.
            this.supported = supported;
        }

        /**
         * Gets the specialProcessing.
         * 
         * @return boolean
         */
        public boolean isSpecialProcessing() {
            return specialProcessing;
        }

        /**
         * Sets the specialProcessing.
         * 
         * @param specialProcessing
         */
        public void isSpecialProcessing(boolean specialProcessing) {
            this.specialProcessing = specialProcessing;
        }

        /**
         * Gets the dependentTables.
         * 
         * @return String[]
         */
        public String[] getDependentTable() {
            return dependentTables;
        }

        /**
         * Sets the dependentTables.
         * 
         * @param dependentTables
         *            The dependentTable to set
         */
        public void setDependentTable(String[] dependentTables) {
            this.dependentTables = dependentTables;
        }

        /**
         * To String method for debugging.
         * 
         * @return String
         */
        @Override
        public String toString() {
            // Writes the five fields into one line, each with its own label.
            return (new StringBuilder()).append("MainTableName: ").append(mainTableName).append(" ").append("Supported: ").append(supported).append(" ").append(
                    "ExceptionalColumnName: ").append(exceptionalColumnName).append(" ").append("DependentTables: ").append(dependentTables).append(" ").append(
                            "SpecialProcessing: ").append(specialProcessing).toString();

        }
    }
}
