/*
 * For database type 1, adds ERP_FIELDS_DETAIL rows for every site in SITE, filling in the
 * WORK_CENTER template fields that are not yet recorded. For each site it reads the field names
 * already stored under that site's WORK_CENTER object and removes them from a copy of the
 * template's name list. Each remaining name then gets an INSERT built by filling placeholders in a
 * fixed SQL template. Types 2 and 3 are only flagged as done, and a missing table is logged and
 * skipped.
 */
package com.sap.me.dbmigration.migrate152to1521;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * This class migrates the table ERP_FIELDS_DETAIL
 */

public class DBMigrateErpFieldsDetail extends DBMigrationBase
{

    // rows: field names, significances, editable flags
    private String[][] workCenterErpFieldsTemplate =
        { {"workCenterTranslationList"}, { "I"}, { "false"}};

    /**
     * Placeholders are replaced as text; %SITE% and %ERP_ME_OBJECT% each occur twice and are
     * filled by createInsert. The handle has the form "ErpFieldsDetailBO:" followed by the ERP ME
     * object handle and the upper-cased field name.
     */
    private String insertTemplate =
        "insert into ERP_FIELDS_DETAIL(HANDLE, ERP_ME_OBJECT_BO, FIELD_NAME, SIGNIFICANCE, IS_EDITABLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME) "
            + " values('ErpFieldsDetailBO:ErpMeObjectBO:%SITE%,%ERP_ME_OBJECT%,%FIELD_NAME_UPPER%', 'ErpMeObjectBO:%SITE%,%ERP_ME_OBJECT%', '%FIELD_NAME%', '%SIGNIFICANCE%', '%IS_EDITABLE%', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)";

    public DBMigrateErpFieldsDetail(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    @Override
    public String[] getTables()
    {
        return new String[]{"ERP_FIELDS_DETAIL"};
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        // Type 2 is marked done before the table-existence check, so it never looks at the table.
        if (database == 2)
        { // nothing to migrate for this database type
            setSqlPerformed(true);
            return;
        }

        // When the table is missing, nothing is run and setSqlPerformed is not called.
        if (!this.tableExists(table))
        {
            log("DBMigrateListConfig: table \"" + table + "\" does not exist in database type " + database
                + " - skipping migration");
            return;
        }

        if (database == 1)
        {
            updateErpFields();
        }

        // Type 3 is only marked done; type 1 continues after updateErpFields without this flag.
        // Other type values return without any action.
        if (database == 3)
        {
            setSqlPerformed(true);
            return;
        }
    }

    private void updateErpFields() throws BasicBOBeanException
    {
        DynamicQuery select = DynamicQueryFactory.newInstance();
        select.append(" select SITE from SITE ");
        Data siteList = executeQuery(select.toString());
        // A null site list skips all sites, and each site is processed independently.
        if (siteList != null)
        {
            for (int i = 0; i < siteList.size(); i++)
            {
                // The default here is null, so a site row without a SITE value passes null on to
                // updateSiteErpFields.
                String site = siteList.getString("SITE", null, i);
                updateSiteErpFields(site, "WORK_CENTER", workCenterErpFieldsTemplate);
            }
        }
    }

    /**
     * The method adds the template fields that are missing in ERP_FIELDS_DETAIL for the
     * given site and ERP ME object.
     */
    private void updateSiteErpFields(String site, String erpMeObject, String[][] erpFieldsTemplate)
        throws BasicBOBeanException
    {
        DynamicQuery select = DynamicQueryFactory.newInstance();
        // fetch fields for certain site
        select
            .append(" select efd.HANDLE, efd.ERP_ME_OBJECT_BO, efd.FIELD_NAME from ERP_FIELDS_DETAIL efd, ERP_ME_OBJECT emo ");
        select.append(" where emo.HANDLE = efd.ERP_ME_OBJECT_BO and emo.SITE = ");
        select.appendString(site);
        select.append(" AND emo.TABLE_NAME = ");
        select.appendString(erpMeObject);
        // Only the FIELD_NAME column is used later; HANDLE and ERP_MODULE_OBJECT_BO are read but
        // not used here.
        Data erpFields = executeQuery(select.toString());
        // A null result inserts nothing. An empty result means no field is stored, so every
        // template field is inserted, even when the site has no ERP_ME_OBJECT row for this table.
        if (erpFields != null)
        {
            // start with all field names of the template
            ArrayList<String> fieldsForInsert = new ArrayList<String>();
            Collections.addAll(fieldsForInsert, erpFieldsTemplate[0]);
            // if existing field name can be found in the fieldsForInsert, remove it
            // from this list
            for (int i = 0; i < erpFields.size(); i++)
            {
                String fieldName = erpFields.getString("FIELD_NAME", "", i);
                // remove drops one matching occurrence; names not in the template are ignored.
                fieldsForInsert.remove(fieldName);
            }
            // if we have fields for insert, look up their template values and add
            // them
            for (String newErpField : fieldsForInsert)
            {
                // Finds the template column of this name so its significance and editable flag are
                // taken from the same index.
                for (int i = 0; i < erpFieldsTemplate[0].length; i++)
                {
                    if (newErpField.equals(erpFieldsTemplate[0][i]))
                    {
                        String insertQuery =
                            createInsert(site, erpMeObject, newErpField, erpFieldsTemplate[1][i],
                                erpFieldsTemplate[2][i]);
                        // Only a positive affected-row count is traced.
                        if (executeUpdate(insertQuery) > 0)
                        {
                            Utils
                                .traceMsg("DBMigrateListConfig: updated ERP_FIELDS_DETAIL, added new field "
                                    + newErpField + " for ERP_ME_OBJECT " + erpMeObject + " at site " + site);
                        }
                        break; // insertion done, move to the next new field
                    }
                }
            }
        }
    }

    /**
     * The method created insert strings based on predefined template, site, erpMeObject,
     * fieldName are taken from parameters.
     */
    private String createInsert(String site, String erpMeObject, String fieldName, String significance, String isEditable)
    {
        // Each indexOf/replace pair fills the first remaining placeholder, so a placeholder that
        // occurs twice needs two passes. For site S1, WORK_CENTER and workCenterTranslationList,
        // the handle becomes
        // 'ErpFieldsDetailBO:ErpMeObjectBO:S1,WORK_CENTER,WORKCENTERTRANSLATIONLIST'.
        StringBuffer query = new StringBuffer(insertTemplate);

        int site1Pos = query.indexOf("%SITE%");
        query.replace(site1Pos, site1Pos + "%SITE%".length(), site);
        int site2Pos = query.indexOf("%SITE%");
        query.replace(site2Pos, site2Pos + "%SITE%".length(), site);
        int erpMeObject1Pos = query.indexOf("%ERP_ME_OBJECT%");
        query.replace(erpMeObject1Pos, erpMeObject1Pos + "%ERP_ME_OBJECT%".length(), erpMeObject);
        int erpMeObject2Pos = query.indexOf("%ERP_ME_OBJECT%");
        query.replace(erpMeObject2Pos, erpMeObject2Pos + "%ERP_ME_OBJECT%".length(), erpMeObject);
        // Upper-casing uses the English locale, so the handle does not change with the server's
        // default locale. The marker %FIELD_NAME% cannot match inside %FIELD_NAME_UPPER%, so the
        // order of these two replacements does not matter.
        int fieldNameUpperPos = query.indexOf("%FIELD_NAME_UPPER%");
        query.replace(fieldNameUpperPos, fieldNameUpperPos + "%FIELD_NAME_UPPER%".length(), fieldName
            .toUpperCase(Locale.ENGLISH));
        int fieldNamePos = query.indexOf("%FIELD_NAME%");
        query.replace(fieldNamePos, fieldNamePos + "%FIELD_NAME%".length(), fieldName);
        int significancePos = query.indexOf("%SIGNIFICANCE%");
        query.replace(significancePos, significancePos + "%SIGNIFICANCE%".length(), significance);
        int isEditablePos = query.indexOf("%IS_EDITABLE%");
        query.replace(isEditablePos, isEditablePos + "%IS_EDITABLE%".length(), isEditable);

        return query.toString();
    }
}
