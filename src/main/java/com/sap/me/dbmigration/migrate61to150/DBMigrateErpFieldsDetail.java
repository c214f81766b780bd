/*
 * For each row in SITE, this class compares the ERP_FIELDS_DETAIL rows already linked to that
 * site's ERP_ME_OBJECT for six table names against a fixed field template. It inserts one row for
 * each template field it does not find. Each template is three parallel rows: field names,
 * significance codes and editable flags, all read at the same index. Rows are only added when
 * migrateTable is called with database 1 and the table exists. Types 2 and 3 only mark the SQL as
 * performed. Each insert statement is built by text substitution into insertTemplate.
 */
package com.sap.me.dbmigration.migrate61to150;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/*
 *  - add missing ERP_FIELDS_DETAIL records to existing sites
 */
public class DBMigrateErpFieldsDetail extends DBMigrationBase {

    /**
     * All three rows of a template must have the same length. The index found in row 0 is used to
     * read rows 1 and 2, so a shorter row would make that read go out of bounds.
     */
    String[][] resourceErpFieldsTemplate = {{"customFieldList","description","erpCapacityCategory","erpEquipmentNumber","erpInternalID","erpPlantMaintenanceOrder","resource","siteRef"}
        ,{"I","I","I","I","I","H","H","H"}
        ,{"false","true","false","false","false","false","false","false"}};

    String[][] workCenterErpFieldsTemplate = {{"description","erpCapacityCategory","erpInternalID","erpWorkCenter","erpWorkCenterName","siteRef","workCenter"}
        ,{"I","I","I","I","I","H","H"}
        ,{"true","false","false","false","false","false","false"}};

    String[][] routerStepErpFieldsTemplate = {{"routerStepRef","routerScrapStepList","routerReturnStepList","routerHoldStepList","routerDoneStepList","routerLinkList","routerStepGroupList"
        ,"description","reportingStep","routerOperationList","routerComp","stepId","isLastReportingStep","erpSequence","controlKeyRef","erpWorkCenterRef","reportingCenterRef","erpInspectionComplete"}
        ,{"H","H","H","H","H","H","H","I","S","S","I","S","S","S","I","S","S","N"}
        ,{"false","false","false","false","false","false","false","true","false","false","false","false","false","false","false","false","false","false"}};

    String[][] operationErpFieldsTemplate = {{"siteRef","operation","revision","effectiveEndDate","effectiveStartDate","effectivityControl","pcaDashboardMode"
        ,"description","reportingStep","controlKeyRef","customFieldList","erpWorkCenterRef","reportingCenterRef","resourceTypeRef"}
        ,{"H","H","H","H","H","H","H","I","I","I","I","I","I","R"}
        ,{"false","false","false","false","false","false","false","true","false","false","false","false","false","false"}};

    String[][] shopOrderErpFieldsTemplate = {{"shopOrderTypeRef","plannedItemRef","plannedBOMRef","plannedRouterRef","plannedStartDate","plannedCompleteDate","quantityToBuild","erpUnitOfMeasure"
    ,"shopOrderSFCPlanList","shopOrderInspectionLotList","inspectionLot","inspectionGroupSize","quantityOrdered","shopOrder","siteRef","customFieldList","erpPutawayStorageLocation","shopOrderScheduleList"}
    ,{"R","R","I","I","I","I","I","I","I","I","I","I","I","H","H","I","I","I"}
    ,{"false","false","false","false","true","true","false","false","false","false","false","false","false","false","false","false","false","false"}};

    /**
     * Unlike the other templates, this one lists only two fields, and both are hidden and not
     * editable.
     */
    String[][] bomComponentErpFieldsTemplate = {{"maximumNC","maximumUsage"},{"H","H"},{"false","false"}};

    /**
     * %SITE% and %ERP_ME_OBJECT% each appear twice here, so createInsert replaces each of them
     * twice. For example, site S1, object RESRCE and field siteRef give HANDLE
     * 'ErpFieldsDetailBO:ErpMeObjectBO:S1,RESRCE,SITEREF' and ERP_ME_OBJECT_BO
     * 'ErpMeObjectBO:S1,RESRCE'.
     */
    String insertTemplate = "insert into ERP_FIELDS_DETAIL(HANDLE, ERP_ME_OBJECT_BO, FIELD_NAME, SIGNIFICANCE, IS_EDITABLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME) "
        +" values('ErpFieldsDetailBO:ErpMeObjectBO:%SITE%,%ERP_ME_OBJECT%,%FIELD_NAME_UPPER%', 'ErpMeObjectBO:%SITE%,%ERP_ME_OBJECT%', '%FIELD_NAME%', '%SIGNIFICANCE%', '%IS_EDITABLE%', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)";


    /**
     * ERP_FIELDS_DETAIL
     * 
     * @param dbMigrate the object that controls the database migrations
     */
    public DBMigrateErpFieldsDetail(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    @Override
    public String[] getTables()
    {
        String[] list = {"ERP_FIELDS_DETAIL"};
        return list;
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        // Type 2 is marked as performed without reading or changing the table.
        if (database == 2)
        {
           setSqlPerformed(true);
           return;
        }

        // A missing table is only logged, and setSqlPerformed is not called.
        if (!tableExists(table))
        {
            log("DBMigrateListConfig: table \"" + table + "\" does not exist in database type " + database + " - skipping migration");
            return;
        }

        // Only database type 1 adds rows. The type 3 check below is then false, so control simply
        // falls out of the method.
        if (database == 1)
            updateErpFields();

        if (database == 3)
        {
            setSqlPerformed(true);
            return;
        }
    }

    /**
     * Runs one query for all sites, then calls updateSiteErpFields once per table name for each
     * site, six calls in a fixed order. If the query returns null, nothing is done.
     */
    private void updateErpFields() throws BasicBOBeanException
    {
        StringBuffer query = new StringBuffer();
        query.append(" select SITE from SITE ");
        Data siteList = executeQuery(query.toString());
        if (siteList != null){
            for(int i = 0; i < siteList.size(); i++){
                String site = siteList.getString("SITE", null, i);
                updateSiteErpFields(site, "RESRCE", resourceErpFieldsTemplate);
                updateSiteErpFields(site, "WORK_CENTER", workCenterErpFieldsTemplate);
                updateSiteErpFields(site, "ROUTER_STEP",routerStepErpFieldsTemplate);
                updateSiteErpFields(site, "OPERATION",operationErpFieldsTemplate);
                updateSiteErpFields(site, "SHOP_ORDER",shopOrderErpFieldsTemplate);
                updateSiteErpFields(site, "BOM_COMPONENT",bomComponentErpFieldsTemplate);
            }
        }
    }

    /**
     * Reads the field names that already exist for this site and table by joining on the
     * ERP_ME_OBJECT handle. It copies the template names into a list, removes each name it found,
     * and inserts what is left. If the join finds no rows, every template field is inserted.
     */
    private void updateSiteErpFields(String site, String erpMeObject, String[][] erpFieldsTemplate) throws BasicBOBeanException {
        StringBuffer query = new StringBuffer();
        query.append(" select efd.HANDLE, efd.ERP_ME_OBJECT_BO, efd.FIELD_NAME from ERP_FIELDS_DETAIL efd, ERP_ME_OBJECT emo ")
              .append(" where emo.HANDLE = efd.ERP_ME_OBJECT_BO and emo.SITE = '").append(site).append("' and emo.TABLE_NAME = '").append(erpMeObject).append("'");
        Data erpFields = executeQuery(query.toString());
        // A null result skips this site and object completely. An empty result instead leads to
        // all template fields being inserted.
        if (erpFields != null){
            ArrayList<String> fieldsForInsert = new ArrayList<String>();
            Collections.addAll(fieldsForInsert, erpFieldsTemplate[0]);
            for(int i = 0; i < erpFields.size(); i++){
                String fieldName = erpFields.getString("FIELD_NAME", "", i);
                // The match is exact and case sensitive, and remove(Object) drops only the first
                // occurrence. Found names that are not in the template are ignored. For example,
                // if WORK_CENTER already has description and siteRef, the other five fields are
                // inserted.
                fieldsForInsert.remove(fieldName);
            }
            for (String newErpField : fieldsForInsert) {
                // This linear search finds the template index of the missing field, so its
                // significance and editable flag can be read at that same index. It stops at the
                // first match.
                for(int i = 0; i < erpFieldsTemplate[0].length; i++){
                    if (newErpField.equals(erpFieldsTemplate[0][i])) {
                        String insertQuery = createInsert(site,erpMeObject,newErpField,erpFieldsTemplate[1][i],erpFieldsTemplate[2][i]);
                        // The trace is written only when the insert reports at least one affected
                        // row.
                        if(executeUpdate(insertQuery) > 0 ){
                            Utils.traceMsg("DBMigrateListConfig: updated ERP_FIELDS_DETAIL, added new field " + newErpField
                                   + " for ERP_ME_OBJECT " + erpMeObject + " at site " + site);
                        }
                        break;
                    }
                }
            }
        }
    }
    /**
     * Each indexOf/replace pair substitutes the first occurrence that is still left. A placeholder
     * must therefore appear in insertTemplate at least as many times as it is replaced here.
     * Otherwise indexOf returns -1 and replace throws StringIndexOutOfBoundsException.
     * %FIELD_NAME% cannot match inside %FIELD_NAME_UPPER%, because the characters after FIELD_NAME
     * differ.
     */
    private String createInsert(String site, String erpMeObject, String fieldName, String significance, String isEditable){
        StringBuffer query = new StringBuffer(insertTemplate);
        int l;
        int pos;
        // ~ each placeholder is replaced once per occurrence
        pos = query.indexOf("%SITE%");
        l = "%SITE%".length();
        query.replace(pos, pos + l, site);
        pos = query.indexOf("%SITE%");
        l = "%SITE%".length();
        query.replace(pos, pos + l, site);
        pos = query.indexOf("%ERP_ME_OBJECT%");
        l = "%ERP_ME_OBJECT%".length();
        query.replace(pos, pos + l, erpMeObject);
        pos = query.indexOf("%ERP_ME_OBJECT%");
        l = "%ERP_ME_OBJECT%".length();
        query.replace(pos, pos + l, erpMeObject);
        pos = query.indexOf("%FIELD_NAME_UPPER%");
        l = "%FIELD_NAME_UPPER%".length();
        // Locale.ENGLISH keeps the upper-cased handle part the same whatever the default locale of
        // the JVM is.
        query.replace(pos, pos + l, fieldName.toUpperCase(Locale.ENGLISH));
        pos = query.indexOf("%FIELD_NAME%");
        l = "%FIELD_NAME%".length();
        query.replace(pos, pos + l, fieldName);
        pos = query.indexOf("%SIGNIFICANCE%");
        l = "%SIGNIFICANCE%".length();
        query.replace(pos, pos + l, significance);
        pos = query.indexOf("%IS_EDITABLE%");
        l = "%IS_EDITABLE%".length();
        query.replace(pos, pos + l, isEditable);
        return query.toString();
    }

}
