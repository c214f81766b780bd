/*
 * Adds missing ERP field detail rows per site for the WORK_CENTER and SHOP_ORDER ERP objects. For
 * database type 1, updateErpFields reads every SITE and calls updateSiteErpFields once per object.
 * That method reads the field names already stored for the site and object, takes them off the
 * template's list and inserts one row for each name left. Each row comes from createInsert filling
 * insertTemplate. Other types are only marked performed or skipped.
 */
package com.sap.me.dbmigration.migrate1512to1514;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class DBMigrateErpFieldsDetail extends DBMigrationBase {

	String [][] workCenterErpFieldsTemplate = {{"standardValueKeyRef"}, {"I"}, {"false"}};
	String [][] shopOrderErpFieldsTemplate = {{"customerRef", "statusRef"}, {"I", "I"}, {"false", "true"}};
	
	/**
	 * SITE and ERP_ME_OBJECT each appear twice, once in the row handle and once in the
	 * ERP_ME_OBJECT_BO reference.
	 */
	String insertTemplate = "insert into ERP_FIELDS_DETAIL(HANDLE, ERP_ME_OBJECT_BO, FIELD_NAME, SIGNIFICANCE, IS_EDITABLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME) " +
			" values('ErpFieldsDetailBO:ErpMeObjectBO:%SITE%,%ERP_ME_OBJECT%,%FIELD_NAME_UPPER%', 'ErpMeObjectBO:%SITE%,%ERP_ME_OBJECT%', '%FIELD_NAME%', " +
			"'%SIGNIFICANCE%', '%IS_EDITABLE%', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)";

	public DBMigrateErpFieldsDetail(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	@Override
	public String[] getTables() {
		String[] list = { "ERP_FIELDS_DETAIL" };
		return list;
	}

	@Override
	void migrateTable(String table, int transactionCount, int databaseType)
			throws BasicBOBeanException {
		
		// Type 2 is marked performed without a table check. Type 3 needs the table and is then
		// marked performed. Type 1 inserts without marking.
		if (databaseType != 2) {
			if (!tableExists(table)) {
				log("DBMigrateListConfig: table \"" + table + "\" does not exist in database type "
						+ databaseType + " - skipping migration");
				return; 
			}
							
			if (1 == databaseType) {
				updateErpFields();
			}

			if (3 == databaseType) {
				setSqlPerformed(true);
			}
		} else {
			setSqlPerformed(true);
		}
		
	}

	private void updateErpFields() throws BasicBOBeanException {
			StringBuffer query = new StringBuffer();
			query.append(" select SITE from SITE ");
				
			Data siteList = executeQuery(query.toString());
			if (siteList != null) {
				for (int i = 0; i < siteList.size(); i++) {
					String site = siteList.getString("SITE", (String) null, i);
					updateSiteErpFields(site, "WORK_CENTER", workCenterErpFieldsTemplate);
					updateSiteErpFields(site, "SHOP_ORDER", shopOrderErpFieldsTemplate);
				}
			}
		}

	private void updateSiteErpFields(String site, String erpMeObject, String [][] erpFieldsTemplate) throws BasicBOBeanException {
		StringBuffer query = new StringBuffer();
		query
			.append(" select efd.HANDLE, efd.ERP_ME_OBJECT_BO, efd.FIELD_NAME from ERP_FIELDS_DETAIL efd, ERP_ME_OBJECT emo ")
			.append(" where emo.HANDLE = efd.ERP_ME_OBJECT_BO and emo.SITE = '")
			.append(site)
			.append("' and emo.TABLE_NAME = '")
			.append(erpMeObject)
			.append("'");
			
		Data erpFields = executeQuery(query.toString());
		if (erpFields != null) {
			// Starts from all template names and drops each name already stored, compared exactly,
			// case included. For SHOP_ORDER with customerRef present, only statusRef is left to
			// insert.
			ArrayList<String> fieldsForInsert = new ArrayList<String>(); 
			Collections.addAll(fieldsForInsert, erpFieldsTemplate[0]);
			
			for (int i = 0; i < erpFields.size(); i++) {
				String fieldName = erpFields.getString("FIELD_NAME","",i);
				fieldsForInsert.remove(fieldName);
			}
			
			for (String newErpField : fieldsForInsert) {
				// Finds the name's column so that the matching significance and editable flag go
				// into the insert; the break stops after the first match.
				for (int i = 0; i < erpFieldsTemplate[0].length; i++) {
					if (newErpField.equals(erpFieldsTemplate[0][i])) {
						String insertQuery = createInsert(site, erpMeObject, newErpField, erpFieldsTemplate[1][i], erpFieldsTemplate[2][i]);
						int resultCount = executeUpdate(insertQuery);
						if (resultCount > 0) {
							Utils.traceMsg("DBMigrateListConfig: updated ERP_FIELDS_DETAIL, added new field "+newErpField+" for ERP_ME_OBJECT " + erpMeObject + " at site " + site);
						}
						break;
					}
				}
			}
		}
	}

	private String createInsert(String site, String erpMeObject,
			String fieldName, String significance, String isEditable) {
		
		// Each placeholder is replaced at its first occurrence, which is why site and object are
		// each replaced twice. With site "1000", object "SHOP_ORDER" and field "customerRef", the
		// handle becomes 'ErpFieldsDetailBO:ErpMeObjectBO:1000,SHOP_ORDER,CUSTOMERREF', while
		// FIELD_NAME keeps 'customerRef'.
		StringBuffer query = new StringBuffer(insertTemplate);
		
		String SITE = "%SITE%";
		int site1Pos = query.indexOf(SITE);
		query.replace(site1Pos, site1Pos + SITE.length(), site);
		
		site1Pos = query.indexOf(SITE);
		query.replace(site1Pos, site1Pos + SITE.length(), site);
		
		String ERP_ME_OBJECT = "%ERP_ME_OBJECT%";
		int erpMeObject1Pos = query.indexOf(ERP_ME_OBJECT);
		query.replace(erpMeObject1Pos, erpMeObject1Pos + ERP_ME_OBJECT.length(), erpMeObject);
		
		erpMeObject1Pos = query.indexOf(ERP_ME_OBJECT);
		query.replace(erpMeObject1Pos, erpMeObject1Pos + ERP_ME_OBJECT.length(), erpMeObject);
		
		String FIELD_NAME_UPPER = "%FIELD_NAME_UPPER%";
		int fieldNameUpperPos = query.indexOf(FIELD_NAME_UPPER);
		// Uppercasing with Locale.ENGLISH keeps the handle independent of the default locale,
		// where for example a Turkish locale would map i to a dotted capital I.
		query.replace(fieldNameUpperPos, fieldNameUpperPos + FIELD_NAME_UPPER.length(), fieldName.toUpperCase(Locale.ENGLISH));
		
		String FIELD_NAME = "%FIELD_NAME%";
		int fieldNamePos = query.indexOf(FIELD_NAME);
		query.replace(fieldNamePos, fieldNamePos + FIELD_NAME.length(), fieldName);
		
		String SIGNIFICANCE = "%SIGNIFICANCE%";
		int significancePos = query.indexOf(SIGNIFICANCE);
		query.replace(significancePos, significancePos + SIGNIFICANCE.length(), significance);
		
		String IS_EDITABLE = "%IS_EDITABLE%";
		int isEditablePos = query.indexOf(IS_EDITABLE);
		query.replace(isEditablePos, isEditablePos + IS_EDITABLE.length(), isEditable);
		
		return query.toString();
	}

}
