/*
 * Adds missing ERP_FIELDS_DETAIL rows for database type 1. For every site, it checks five ERP ME
 * object tables and inserts each template field not yet recorded for that site and table. Each
 * template holds three parallel rows: field names, then significance, then editable flag. A column
 * index ties a field name to its other two values. The insert statements are built by filling
 * placeholders in insertTemplate. Database type 2 finishes at once, and type 3 finishes after the
 * table-existence check, without changing data.
 */
package com.sap.me.dbmigration.migrate1514to152;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class DBMigrateErpFieldsDetail  extends DBMigrationBase {

	/**
	 * Note: 2-dimension array as 3 rows
	 * 1: field name,
	 * 2: significance, 
	 * 3: editable,
	 * erp_me_object is implied by the array name
	 */
	private String[][] workCenterErpFieldsTemplate = {
		{"productionSupplyArea"},
		{"I"},
		{"false"}
	};

	private String[][] itemErpFieldsTemplate = {
		{"productionSupplyArea", "itemTranslationList"},
		{"I", "I"},
		{"false", "false"}
	};

	private String[][] bomComponentErpFieldsTemplate = {
		{"reservationOrderNumber", "reservationItemNumber"},
		{"H", "H"},
		{"false", "false"}
	};

	private String[][] alternateComponentErpFieldsTemplate = {
		{"reservationOrderNumber", "reservationItemNumber"},
		{"H", "H"},
		{"false", "false"}
	};

	private String[][] routerStepErpFieldsTemplate = {
		{"erpOperation"},
		{"S"},
		{"false"}
	};
	
	/**
	 * %SITE% and %ERP_ME_OBJECT% each appear twice and the other placeholders once. For site 1000,
	 * WORK_CENTER and productionSupplyArea, the handle becomes
	 * 'ErpFieldsDetailBO:ErpMeObjectBO:1000,WORK_CENTER,PRODUCTIONSUPPLYAREA', while FIELD_NAME
	 * keeps the mixed case.
	 */
	private String insertTemplate = "insert into ERP_FIELDS_DETAIL("
		+"HANDLE, "
		+"ERP_ME_OBJECT_BO, "
		+"FIELD_NAME, "
		+"SIGNIFICANCE, "
		+"IS_EDITABLE, "
		+"CREATED_DATE_TIME, "
		+"MODIFIED_DATE_TIME)  values('ErpFieldsDetailBO:ErpMeObjectBO:%SITE%,%ERP_ME_OBJECT%,%FIELD_NAME_UPPER%', "
		+"'ErpMeObjectBO:%SITE%,%ERP_ME_OBJECT%', "
		+"'%FIELD_NAME%', "
		+"'%SIGNIFICANCE%', "
		+"'%IS_EDITABLE%', "
		+"CURRENT_TIMESTAMP, "
		+"CURRENT_TIMESTAMP)";


	
	
	public DBMigrateErpFieldsDetail(DBMigrate dbMigrate) {
		super(dbMigrate);

	}


	/* (non-Javadoc)
	 * @see com.sap.me.dbmigration.migrate1514to152.DBMigrationBase#getTables()
	 */
	@Override
	public String[] getTables() {
		return new String[]{ "ERP_FIELDS_DETAIL" };
	}

	
	/**
	 * @see com.sap.me.dbmigration.migrate1514to152.DBMigrationBase#migrateTable(java.lang.String, int, int)
	 */
	@Override
	void migrateTable(String table, int tableIndex, int database)
			throws BasicBOBeanException {
		// Type 2 returns before the existence check and is marked performed.
		if (database == 2) {
			setSqlPerformed(true);
			return;
		}

		if (!tableExists(table)) {
			log("DBMigrateListConfig: table \""+table+"\" does not exist in database type "+database+" - skipping migration");
			return;
		}
		
		if (database == 1) {
			updateErpFields();
		}
		
		if (database == 3) {
			setSqlPerformed(true);
			return;
		}
	}
	
	private void updateErpFields() throws BasicBOBeanException {
		DynamicQuery select = DynamicQueryFactory.newInstance();
		select.append(" select SITE from SITE ");
		Data siteList = executeQuery(select.toString());
		// With a null site list nothing is inserted and the method returns normally.
		if (siteList != null) {
			for (int i=0 ; i < siteList.size(); i++) {
				String site = siteList.getString("SITE", null, i);
				updateSiteErpFields(site, "WORK_CENTER", workCenterErpFieldsTemplate);
				updateSiteErpFields(site, "ITEM", itemErpFieldsTemplate);
				updateSiteErpFields(site, "BOM_COMPONENT", bomComponentErpFieldsTemplate);
				updateSiteErpFields(site, "ALTERNATE_COMPONENT", alternateComponentErpFieldsTemplate);
				updateSiteErpFields(site, "ROUTER_STEP", routerStepErpFieldsTemplate);
			}
		}
	}
	
	private void updateSiteErpFields(String site, String erpMeObject, String[][] erpFieldsTemplate) throws BasicBOBeanException {
		DynamicQuery select = DynamicQueryFactory.newInstance();
		select.append(" select efd.HANDLE, efd.ERP_ME_OBJECT_BO, efd.FIELD_NAME from ERP_FIELDS_DETAIL efd, ERP_ME_OBJECT emo ");
		// Finds the fields already recorded for this site's ERP ME object by joining on
		// ERP_ME_OBJECT_BO and filtering on SITE and TABLE_NAME.
		select.append(" where emo.HANDLE = efd.ERP_ME_OBJECT_BO and emo.SITE = ").appendString(site);
		select.append(" AND emo.TABLE_NAME = ").appendString(erpMeObject);
		Data erpFields = executeQuery(select.toString());
		// A null result inserts nothing for this object. A non-null but empty result leaves every
		// template field in the insert list.
		if (erpFields != null) {
			ArrayList<String> fieldsForInsert = new ArrayList<String>();
			Collections.addAll(fieldsForInsert, erpFieldsTemplate[0]);
			//Start with all template fields and drop those already present
			//in ERP_FIELDS_DETAIL for this ERP_ME_OBJECT.
			for (int i=0; i < erpFields.size(); i++) {
				String fieldName = erpFields.getString("FIELD_NAME", "", i);
				// remove drops only the first equal entry and compares case-sensitively, so a
				// stored name differing only in case would still be inserted.
				fieldsForInsert.remove(fieldName);
			}
			//Insert values that are left
			for (String newErpField : fieldsForInsert) {
				// Finds the field's column in row 0 so that rows 1 and 2 at the same index supply
				// its significance and editable flag. For itemErpFieldsTemplate,
				// "itemTranslationList" is at index 1 and gets "I" and "false".
				for (int i=0; i < erpFieldsTemplate[0].length; i++) {
					if (newErpField.equals(erpFieldsTemplate[0][i])) {
						String insertQuery = createInsert(site, erpMeObject, newErpField, erpFieldsTemplate[1][i], erpFieldsTemplate[2][i]);
						if (executeUpdate(insertQuery) > 0) {
							Utils.traceMsg("DBMigrateErpFieldsDetail: updated ERP_FIELDS_DETAIL, added new field "+newErpField+" for ERP_ME_OBJECT "+erpMeObject+" at site "+site);
						}
						break;
					}
				}
			}
		}
	}
	
	private String createInsert(String site, String erpMeObject, String fieldName, String significance, String isEditable) {
		StringBuffer query = new StringBuffer(insertTemplate);
		// indexOf returns the first remaining placeholder, so a second search after the first
		// replacement finds the second occurrence.
		int site1Pos = query.indexOf("%SITE%");
		query.replace(site1Pos, site1Pos+"%SITE%".length(), site);
		int site2Pos = query.indexOf("%SITE%");
		query.replace(site2Pos, site2Pos+"%SITE%".length(), site);
		int erpMeObject1Pos = query.indexOf("%ERP_ME_OBJECT%");
		query.replace(erpMeObject1Pos, erpMeObject1Pos+"%ERP_ME_OBJECT%".length(), erpMeObject);
		int erpMeObject2Pos = query.indexOf("%ERP_ME_OBJECT%");
		query.replace(erpMeObject2Pos, erpMeObject2Pos+"%ERP_ME_OBJECT%".length(), erpMeObject);
		int fieldNameUpperPos = query.indexOf("%FIELD_NAME_UPPER%");
		// Locale.ENGLISH keeps the uppercase handle independent of the JVM's default locale.
		query.replace(fieldNameUpperPos, fieldNameUpperPos+"%FIELD_NAME_UPPER%".length(), fieldName.toUpperCase(Locale.ENGLISH));
		int fieldNamePos = query.indexOf("%FIELD_NAME%");
		query.replace(fieldNamePos, fieldNamePos+"%FIELD_NAME%".length(), fieldName);
		int significancePos = query.indexOf("%SIGNIFICANCE%");
		query.replace(significancePos, significancePos+"%SIGNIFICANCE%".length(), significance);
		int isEditablePos = query.indexOf("%IS_EDITABLE%");
		query.replace(isEditablePos, isEditablePos+"%IS_EDITABLE%".length(), isEditable);
		return query.toString();
	} 
}
