/*
 * Adds missing ERP field detail rows for every site, for six ERP object tables: RESRCE,
 * WORK_CENTER, ROUTER_STEP, OPERATION, SHOP_ORDER and BOM_COMPONENT. The base class calls
 * migrateTable, which does real work only for the WIP database. updateErpFields reads all sites
 * and passes each site, object table and template to updateSiteErpFields. That method subtracts
 * the field names already stored from the template's names and builds one INSERT per remaining
 * name through createInsert. Existing rows are never changed or deleted.
 */
package com.sap.me.dbmigration.migrate1503to151;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class DBMigrateErpFieldsDetail extends DBMigrationBase {

	/**
	 * Fields that are added for each site when they are missing.
	 * Template structure is:
	 * String[][] <ERP_ME_OBJECT>ErpFieldsTemplate = {{<list of field names>}, {<list of significances>}, {<list of isEditable>}};
	 */
	String[][] resourceErpFieldsTemplate = {{"customFieldList","description","erpCapacityCategory","erpEquipmentNumber","erpInternalID","erpPlantMaintenanceOrder","resource","siteRef"},
			                                {"I", "I", "I", "I", "I", "H", "H", "H"},
			                                {"false", "true", "false", "false", "false", "false", "false", "false"}};
	
	/**
	 * Like every template here, the three rows are parallel and must have equal length, because
	 * updateSiteErpFields takes significance and editability from the index where the field name
	 * matched.
	 */
	String[][] workCenterErpFieldsTemplate = {{"description","erpCapacityCategory","erpInternalID","erpWorkCenter","erpWorkCenterName","siteRef","workCenter"},
            {"I", "I", "I", "I", "I", "H", "H"},
            {"true", "false", "false", "false", "false", "false", "false"}};
	
	String[][] routerStepErpFieldsTemplate = {{"routerStepRef","routerScrapStepList","routerReturnStepList","routerHoldStepList","routerDoneStepList","routerLinkList","routerStepGroupList",
		                                       "description","reportingStep","routerOperationList","routerComp","stepId","isLastReportingStep","erpSequence","controlKeyRef","erpWorkCenterRef",
		                                       "reportingCenterRef","erpInspectionComplete"},
            {"H", "H", "H", "H", "H", "H", "H", "I", "S", "S", "I", "S", "S", "S", "I", "S", 
             "S", "N"},
            {"false", "false", "false", "false", "false", "false", "false", "true", "false", "false", "false", "false", 
             "false", "false", "false", "false", "false", "false"}};
	
	String[][] operationErpFieldsTemplate = {{"siteRef","operation","revision","effectiveEndDate","effectiveStartDate","effectivityControl","pcaDashboardMode","description","reportingStep",
		                                      "controlKeyRef","customFieldList","erpWorkCenterRef","reportingCenterRef","resourceTypeRef"},
            {"H", "H", "H", "H", "H", "H", "H", "I", "I", "I", "I", "I", "I", "R"},
            {"false", "false", "false", "false", "false", "false", "false", "true", "false", "false", "false", "false", 
             "false", "false"}};
	
	String[][] shopOrderErpFieldsTemplate = {{"shopOrderTypeRef","plannedItemRef","plannedBOMRef","plannedRouterRef","plannedStartDate","plannedCompleteDate",
		                                      "quantityToBuild","erpUnitOfMeasure","shopOrderSFCPlanList","shopOrderInspectionLotList","inspectionLot",
		                                      "inspectionGroupSize","quantityOrdered","shopOrder","siteRef","customFieldList","erpPutawayStorageLocation",
		                                      "shopOrderScheduleList","shopOrderCharacteristicsList"},
            {"R", "R", "I", "I", "I", "I", 
             "I", "I", "I", "I", "I", 
             "I", "I", "H", "H", "I", 
             "I", "I", "I"},
            {"false", "false", "false", "false", "true", "true", 
             "false", "false", "false", "false", "false", 
             "false", "false", "false", "false", "false", 
             "false", "false", "false"}};
	
	/**
	 * BOM_COMPONENT gets only two fields, both with the same significance and both not editable.
	 */
	String[][] bomComponentErpFieldsTemplate = {{"maximumNC","maximumUsage"},
            {"H", "H"},
            {"false", "false"}};
	
    /**
     * Each placeholder is replaced by createInsert; %SITE% and %ERP_ME_OBJECT% each occur twice.
     * Both timestamps are set by the database, not by Java.
     */
    String insertTemplate = "insert into ERP_FIELDS_DETAIL"+
                            "(HANDLE, ERP_ME_OBJECT_BO, FIELD_NAME, SIGNIFICANCE, IS_EDITABLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME) "+
                            " values('ErpFieldsDetailBO:ErpMeObjectBO:%SITE%,%ERP_ME_OBJECT%,%FIELD_NAME_UPPER%', "+
                                    "'ErpMeObjectBO:%SITE%,%ERP_ME_OBJECT%', "+
                                    "'%FIELD_NAME%', "+
                                    "'%SIGNIFICANCE%', "+
                                    "'%IS_EDITABLE%', "+
                                    "CURRENT_TIMESTAMP, "+
                                    "CURRENT_TIMESTAMP)";
    
	public DBMigrateErpFieldsDetail(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	/**
	 * @see com.sap.me.dbmigration.migrate1503to151.DBMigrationBase#getTables()
	 */
	public String[] getTables() {
		// The base class migrates ERP_FIELDS_DETAIL and also AR_ERP_FIELDS_DETAIL and
		// AL_ERP_FIELDS_DETAIL when those tables exist. It throws if the WIP table is missing.
		String[] list = new String[] {"ERP_FIELDS_DETAIL"};
		return list;
	}

	/**
	 * @see com.sap.me.dbmigration.migrate1503to151.DBMigrationBase#migrateTable(java.lang.String, int, int)
	 */
	void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
		// if archive
		if(database == DB_ARCHVIE) {
			 // Marking SQL as performed satisfies the base class check for the archive table,
			 // which is left untouched.
			 setSqlPerformed(true); // does not apply
			 return;
		}
		
		if(!this.tableExists(table)) {
			// Table does not exist - nothing to do here
			log("DBMigrateListConfig: table \"" +table+ "\" does not exist in database type " +database+" - skipping migration");
			return;
		}
		
		// Only WIP gets new rows. The site query in updateErpFields always runs, so the base class
		// flag is set even when there are no sites.
		if(database == DB_WIP) {
			updateErpFields();
		}
		
		// if audit log
		if(database == DB_AUDIT_LOG) {
			 setSqlPerformed(true); // does not apply
			 return;
		}
	}
	
	private void updateErpFields() throws BasicBOBeanException {
		StringBuffer newstnError = new StringBuffer();
		newstnError.append(" select SITE from SITE ");
		// A null result skips everything, and each returned row is one site.
		Data siteList = executeQuery(newstnError.toString());
		String site;
		if(siteList != null) {
			for(int i = 0; i < siteList.size(); i++) {
				site =  siteList.getString("SITE", null, i);
    			// The six calls are independent of each other. A failure in one throws
    			// BasicBOBeanException and stops the remaining sites and objects.
    			updateSiteErpFields(site, "RESRCE", resourceErpFieldsTemplate);
    			updateSiteErpFields(site, "WORK_CENTER", workCenterErpFieldsTemplate);
    			updateSiteErpFields(site, "ROUTER_STEP", routerStepErpFieldsTemplate);
    			updateSiteErpFields(site, "OPERATION", operationErpFieldsTemplate);
    			updateSiteErpFields(site, "SHOP_ORDER", shopOrderErpFieldsTemplate);
    			updateSiteErpFields(site, "BOM_COMPONENT", bomComponentErpFieldsTemplate);
			}
		}
	}
	
	private void updateSiteErpFields(String site, String erpMeObject, String[][] erpFieldsTemplate) throws BasicBOBeanException {
		StringBuffer newstnError = new StringBuffer();
		newstnError.append(" select efd.HANDLE, efd.ERP_ME_OBJECT_BO, efd.FIELD_NAME from ERP_FIELDS_DETAIL efd, ERP_ME_OBJECT emo ");
		// The site and the table name are concatenated directly into the SQL text. The join keeps
		// only detail rows whose owning ERP_ME_OBJECT row belongs to this site and table.
		newstnError.append(" where emo.HANDLE = efd.ERP_ME_OBJECT_BO and emo.SITE = '").append(site).append("' and emo.TABLE_NAME = '");
		newstnError.append(erpMeObject).append("'");
		Data erpFields = executeQuery(newstnError.toString());
		if(erpFields != null) {
			String fieldName;
			// start with all template fields and drop those already present
			ArrayList<String> fieldsForInsert = new ArrayList<String>();
			// The list starts as the full template. Example: for WORK_CENTER with description and
			// siteRef already stored, 7 names minus 2 leaves 5 to insert. Stored names that are
			// not in the template remove nothing. If no rows come back, every template field is
			// inserted.
			Collections.addAll(fieldsForInsert, erpFieldsTemplate[0]);
			for(int i = 0; i < erpFields.size(); i++) {
				fieldName =  erpFields.getString("FIELD_NAME", "", i);
				fieldsForInsert.remove(fieldName);
			}
			String insertQuery;
			for (String newErpField : fieldsForInsert) {
				// The template position of the name is looked up again to fetch its significance
				// and editability from the parallel rows. The break stops at the first match.
				for (int i = 0; i < erpFieldsTemplate[0].length; i++) {
					if (newErpField.equals(erpFieldsTemplate[0][i])) {
						insertQuery = createInsert(site, erpMeObject, newErpField, erpFieldsTemplate[1][i], erpFieldsTemplate[2][i]);
						// A trace message is written only when the insert reports affected rows.
						if (executeUpdate(insertQuery) > 0) {
							Utils.traceMsg("DBMigrateListConfig: updated ERP_FIELDS_DETAIL, added new field " + newErpField
									+ " for ERP_ME_OBJECT " + erpMeObject + " at site " + site);
						}
						break;
					}
				}
			}
		}
	}
	
	private String createInsert(String site, String erpMeObject, String fieldName, String significance, String isEditable){
		StringBuffer query = new StringBuffer(insertTemplate);
		// Each indexOf finds the first remaining placeholder, so a second call finds the second
		// %SITE%. A placeholder missing from insertTemplate would give -1, and replace would then
		// throw StringIndexOutOfBoundsException.
		int siteIndex = query.indexOf("%SITE%");
		query.replace(siteIndex, siteIndex+"%SITE%".length(), site);
		siteIndex = query.indexOf("%SITE%");
		query.replace(siteIndex, siteIndex+"%SITE%".length(), site);
		int erpMeObjectIndex = query.indexOf("%ERP_ME_OBJECT%");
		query.replace(erpMeObjectIndex, erpMeObjectIndex+"%ERP_ME_OBJECT%".length(), erpMeObject);
		erpMeObjectIndex = query.indexOf("%ERP_ME_OBJECT%");
		query.replace(erpMeObjectIndex, erpMeObjectIndex+"%ERP_ME_OBJECT%".length(), erpMeObject);
		int fieldIndex = query.indexOf("%FIELD_NAME_UPPER%");
		// Upper-casing with Locale.ENGLISH keeps the handle independent of the JVM default locale.
		// Example: site S1, RESRCE, erpInternalID gives HANDLE
		// 'ErpFieldsDetailBO:ErpMeObjectBO:S1,RESRCE,ERPINTERNALID'.
		query.replace(fieldIndex, fieldIndex+"%FIELD_NAME_UPPER%".length(), fieldName.toUpperCase(Locale.ENGLISH));
		fieldIndex = query.indexOf("%FIELD_NAME%");
		query.replace(fieldIndex, fieldIndex+"%FIELD_NAME%".length(), fieldName);
		int significanceIndex = query.indexOf("%SIGNIFICANCE%");
		query.replace(significanceIndex, significanceIndex+"%SIGNIFICANCE%".length(), significance);
		int isEditableIndex = query.indexOf("%IS_EDITABLE%");
		query.replace(isEditableIndex, isEditableIndex+"%IS_EDITABLE%".length(), isEditable);
		return query.toString();
	}
}
