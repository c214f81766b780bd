/*
 * Brings the ERP field detail rows of the WIP database up to date in two passes. First, for each
 * site read from SITE, updateSiteErpFields compares the stored FIELD_NAME values of six ERP object
 * types with a field template and inserts a row, built by createInsert, for each template field
 * that is not stored yet. Then three update methods rewrite SIGNIFICANCE, and for some fields
 * IS_EDITABLE, of named fields across all sites at once. Archive and audit-log calls are only
 * marked as handled, so the base class's SQL check passes without changing those tables.
 */
package com.sap.me.dbmigration.migrate1511to1512;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Adds missing ERP field rows per site and updates significance of existing ERP fields.
 */
public class DBMigrateErpFieldMaintenance extends DBMigrationBase {

	/**
	 * Shared prefix of the update methods; each appends the significance value, optionally an
	 * IS_EDITABLE clause, and then its WHERE clause.
	 */
	private static final String SQL = "update ERP_FIELDS_DETAIL set SIGNIFICANCE=";

	//templates with fields for ERP_FIELDS_DETAIL for sites... each item of second index of the array is one row
	private String[][] bomComponentErpFieldsTemplate = { 
			{"selectionRuleList", "erpChangeNumber"}, 
			{"H", "S"}, 
			{"false","false"} 
	};
	
	/**
	 * In every template, row 0 holds field names, row 1 the SIGNIFICANCE text and row 2 the
	 * IS_EDITABLE text, and column i of the three rows makes one inserted row. The three rows must
	 * have the same length, because updateSiteErpFields uses the column found in row 0 to index
	 * rows 1 and 2.
	 */
	private String[][] bomErpFieldsTemplate = { 
			{"validFromDate"}, 
			{"S"}, 
			{"false"} 
	};	
	
	private String[][] itemErpFieldsTemplate = { 
			{"erpGTIN", "itemCharacteristicList"}, 
			{"I", "I"}, 
			{"false", "false"} 
	};

	/**
	 * Worked example: column 3 yields a ROUTER row with FIELD_NAME bomRef, SIGNIFICANCE H and
	 * IS_EDITABLE false.
	 */
	private String[][] routerErpFieldsTemplate = { 
			{"erpBom", "item", "routerSelRuleList", "bomRef"}, 
			{"H", "S", "H", "H"}, 
			{"false", "false", "false", "false"} 
	};


	private String[][] routerStepErpFieldsTemplate = { 
			{"routerStepComponentList", "routerSubstepList", "routerStepAttachmentList"}, 
			{"I", "S", "I"}, 
			{"false", "false", "false"} 
	};

	private String[][] shopOrderErpFieldsTemplate = { 
			{"shopOrderSelectionRulesList"}, 
			{"I"}, 
			{"false"} 
	};
	
	/**
	 * %SITE% and %ERP_ME_OBJECT% each occur twice, once in HANDLE and once in ERP_ME_OBJECT_BO,
	 * and HANDLE ends with the upper-cased field name. createInsert fills all eight placeholder
	 * occurrences. Both timestamps come from the database clock.
	 */
	private String insertTemplate = "insert into ERP_FIELDS_DETAIL"
		+ "(HANDLE, ERP_ME_OBJECT_BO, FIELD_NAME, SIGNIFICANCE, IS_EDITABLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME) "
		+ " values("
		+ "'ErpFieldsDetailBO:ErpMeObjectBO:%SITE%,%ERP_ME_OBJECT%,%FIELD_NAME_UPPER%', "
		+ "'ErpMeObjectBO:%SITE%,%ERP_ME_OBJECT%', "
		+ "'%FIELD_NAME%', "
		+ "'%SIGNIFICANCE%', "
		+ "'%IS_EDITABLE%', "
		+ "CURRENT_TIMESTAMP, "
		+ "CURRENT_TIMESTAMP)";

	public DBMigrateErpFieldMaintenance(DBMigrate dbMigrate) {
		super(dbMigrate);
	}
	
	/**
	 * Called by DBMigrationBase.migrate with database code 1, 2 or 3 for the WIP, archive and
	 * audit-log copy of the table.
	 */
	void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
		// Archive copies are left unchanged; setting the flag by hand is what lets migrate accept
		// a call that ran no SQL.
		if (database == DB_ARCHVIE) {
			setSqlPerformed(true);
			return;
		}
		// Returns without setting the flag, so when this branch is reached migrate reports error
		// 102 for the table.
		if (!tableExists(table)) {
			log("DBMigrateErpFieldMaintenance" + ": table \""
					+ table
					+ "\" does not exist in database type "
					+ database + " - skipping migration");
			return;
		}
		// Only the WIP call does real work; the queries and updates it runs set the flag through
		// executeQuery and executeUpdate.
		if (database == DB_WIP) {
			updateErpFieldMaintenance();
		}
		// Audit-log copies, like archive copies, are only marked as handled.
		if (database == DB_AUDIT_LOG) {
			setSqlPerformed(true);
			return;
		}
	}

	/**
	 * Reads every site, inserts the missing template rows per site for six ERP object types, then
	 * runs the three updates, which are not tied to a site.
	 */
	private void updateErpFieldMaintenance() throws BasicBOBeanException {
		DynamicQuery select = DynamicQueryFactory.newInstance();
		select.append(" select SITE from SITE ");
		// A null result skips only the insert pass; the updates below still run.
		Data siteList = executeQuery(select.toString());
		if (siteList != null) {
			//create new rows for sites list
			for (int i = 0; i < siteList.size(); i++) {
				String site = siteList.getString("SITE", null, i);
				updateSiteErpFields(site, "BOM_COMPONENT", bomComponentErpFieldsTemplate);
				updateSiteErpFields(site, "BOM", bomErpFieldsTemplate);
				updateSiteErpFields(site, "ITEM", itemErpFieldsTemplate);
				updateSiteErpFields(site, "ROUTER", routerErpFieldsTemplate);
				updateSiteErpFields(site, "ROUTER_STEP", routerStepErpFieldsTemplate);
				updateSiteErpFields(site, "SHOP_ORDER", shopOrderErpFieldsTemplate);
			}
						
		}
		//update table/fields
		updateAlternateComp();
		updateBomComponent();
		updateRouter();
	}
	
	void updateAlternateComp() throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(SQL);
		//set SIGNIFICANCE = I for itemRef
		query.appendString("I");
		query.append(" ,IS_EDITABLE='true'");
	    // In the LIKE pattern, % matches the site part of the handle, so one statement covers all
	    // sites, and the trailing ,ALTERNATE_COMPONENT fixes the object type.
	    query.append(" where FIELD_NAME='itemRef' and ERP_ME_OBJECT_BO like 'ErpMeObjectBO:%,ALTERNATE_COMPONENT' ");
		int i = executeUpdate(query.toString());
		if (i > 0) {
			Utils.traceMsg("DBMigrateErpFieldMaintenance" + ": number of rows of ErpMeObjectBO:%,ALTERNATE_COMPONENT = " + i);
		}
	}

	/**
	 * Runs two updates on BOM_COMPONENT fields, both to significance I: alternateComponentList
	 * becomes editable and bomRefDesList becomes not editable.
	 */
	void updateBomComponent() throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(SQL);
		//set SIGNIFICANCE = I for alternateComponentList
		query.appendString("I");
		query.append(" ,IS_EDITABLE='true'");
	    query.append(" where FIELD_NAME='alternateComponentList' and ERP_ME_OBJECT_BO like 'ErpMeObjectBO:%,BOM_COMPONENT' ");
		int i = executeUpdate(query.toString());
		if (i > 0) {
			Utils.traceMsg("DBMigrateErpFieldMaintenance" + ": number of rows of ErpMeObjectBO:%,BOM_COMPONENT = " + i);
		}
		// Clearing lets the same query object be reused; without it the second statement would be
		// appended to the first.
		query.clear();
		query.append(SQL);
		//set SIGNIFICANCE = I for bomRefDesList
		query.appendString("I");
		query.append(" ,IS_EDITABLE='false'");
	    query.append(" where FIELD_NAME='bomRefDesList' and ERP_ME_OBJECT_BO like 'ErpMeObjectBO:%,BOM_COMPONENT' ");
		i = executeUpdate(query.toString());
		if (i > 0) {
			Utils.traceMsg("DBMigrateErpFieldMaintenance" + ": number of rows of ErpMeObjectBO:%,BOM_COMPONENT = " + i);
		}
	}

	/**
	 * Sets significance S for the two router effectivity date fields; unlike the other updates it
	 * leaves IS_EDITABLE unchanged.
	 */
	void updateRouter() throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(SQL);
		//set SIGNIFICANCE = S for effectiveStartDate
		query.appendString("S");
	    // The pattern ends in ,ROUTER with no trailing %, so ROUTER_STEP handles, which end in
	    // ,ROUTER_STEP, are not matched.
	    query.append(" where FIELD_NAME='effectiveStartDate' and ERP_ME_OBJECT_BO like 'ErpMeObjectBO:%,ROUTER' ");
		int i = executeUpdate(query.toString());
		if (i > 0) {
			Utils.traceMsg("DBMigrateErpFieldMaintenance" + ": number of rows of ErpMeObjectBO:%,ROUTER = " + i);
		}
		query.clear();
		query.append(SQL);
		//set SIGNIFICANCE = S for effectiveEndDate
		query.appendString("S");
	    query.append(" where FIELD_NAME='effectiveEndDate' and ERP_ME_OBJECT_BO like 'ErpMeObjectBO:%,ROUTER' ");
		i = executeUpdate(query.toString());
		if (i > 0) {
			Utils.traceMsg("DBMigrateErpFieldMaintenance" + ": number of rows of ErpMeObjectBO:%,ROUTER = " + i);
		}
	}

	/**
	 * The one table that migrate checks and passes to migrateTable, together with its AR_ and AL_
	 * copies when they exist.
	 */
	public String[] getTables() {
		String[] list = new String[] { "ERP_FIELDS_DETAIL" };

		return list;
	}
	
	//this method reads the existing ERP_FIELDS_DETAIL rows for the site and ERP_ME_OBJECT
	//and inserts a row for each template field that does not exist yet.
	private void updateSiteErpFields(String site, String erpMeObject, String[][] erpFieldsTemplate) throws BasicBOBeanException {
		// Joins the detail rows to ERP_ME_OBJECT by handle and restricts them to this site and
		// object table name, so only that object's stored fields are read.
		StringBuffer query = new StringBuffer();
		query.append(" select efd.HANDLE, efd.ERP_ME_OBJECT_BO, efd.FIELD_NAME from ERP_FIELDS_DETAIL efd, ERP_ME_OBJECT emo ")
		.append(" where emo.HANDLE = efd.ERP_ME_OBJECT_BO and emo.SITE = '")
		.append(site).append("' and emo.TABLE_NAME = '").append(erpMeObject).append("'");
		Data erpFields = executeQuery(query.toString());
		// A null result inserts nothing for this site and object.
		if (erpFields != null) {
			//check if some new fields in existing list are missing, and add the new ones
			ArrayList<String> fieldsForInsert = new ArrayList<String>();
			// Starts from every template field name and strikes out those already stored; with
			// zero stored rows all template fields remain and are inserted. Example: for ROUTER at
			// a site that stores erpBom and item, routerSelRuleList and bomRef remain.
			Collections.addAll(fieldsForInsert, erpFieldsTemplate[0]);
			for (int i = 0; i < erpFields.size(); i++) {
				String fieldName = erpFields.getString("FIELD_NAME", "", i);
				//remove existing field so that only missing fields are inserted
				fieldsForInsert.remove(fieldName);
			}
			for (String newErpField : fieldsForInsert) {
				// Finds the column of the missing name in row 0 so that its significance and
				// editable values can be taken from rows 1 and 2; break stops at the first match.
				for (int i = 0; i < erpFieldsTemplate[0].length; i++){
					if (newErpField.equals(erpFieldsTemplate[0][i])) {
						String insertQuery = createInsert(site, erpMeObject, newErpField, erpFieldsTemplate[1][i], erpFieldsTemplate[2][i]);
						int res = executeUpdate(insertQuery);
						if (res > 0) {
							Utils.traceMsg("DBMigrateListConfig: updated ERP_FIELDS_DETAIL, added new field "
									+ newErpField + " for ERP_ME_OBJECT " + erpMeObject + " at site " + site);
						}
						break; //break from inner loop,for fields
					}
				}
			}
		}
	}

	/**
	 * Fills insertTemplate by replacing the first remaining occurrence of each placeholder, so
	 * searching twice for %SITE% and for %ERP_ME_OBJECT% fills both occurrences in order. Each
	 * placeholder must still be present when it is searched, because indexOf would return -1 and
	 * replace would then throw. Example: site 1000, ROUTER, bomRef, H, false gives HANDLE
	 * ErpFieldsDetailBO:ErpMeObjectBO:1000,ROUTER,BOMREF and ERP_ME_OBJECT_BO
	 * ErpMeObjectBO:1000,ROUTER.
	 */
	private String createInsert(String site, String erpMeObject, String fieldName,
			String significance, String isEditable) {
		StringBuffer query = new StringBuffer(insertTemplate);
		int site1Pos = query.indexOf("%SITE%");
		query.replace(site1Pos, site1Pos + "%SITE%".length(), site);
		
		int site2Pos = query.indexOf("%SITE%");
		query.replace(site2Pos, site2Pos + "%SITE%".length(), site);
		
		int erpMeObject1Pos = query.indexOf("%ERP_ME_OBJECT%");
		query.replace(erpMeObject1Pos, erpMeObject1Pos + "%ERP_ME_OBJECT%".length(), erpMeObject);

		int erpMeObject2Pos = query.indexOf("%ERP_ME_OBJECT%");
		query.replace(erpMeObject2Pos, erpMeObject2Pos + "%ERP_ME_OBJECT%".length(), erpMeObject);
		
		int fieldNameUpperPos = query.indexOf("%FIELD_NAME_UPPER%");
		// Locale.ENGLISH keeps the upper-cased handle independent of the default locale; Turkish
		// rules, for example, would turn i into a dotted capital I.
		query.replace(fieldNameUpperPos, fieldNameUpperPos + "%FIELD_NAME_UPPER%".length(),	fieldName.toUpperCase(Locale.ENGLISH));

		// %FIELD_NAME% does not occur inside %FIELD_NAME_UPPER%, because the longer placeholder
		// goes on with _UPPER, so this search finds the FIELD_NAME value placeholder.
		int fieldNamePos = query.indexOf("%FIELD_NAME%");
		query.replace(fieldNamePos, fieldNamePos + "%FIELD_NAME%".length(),	fieldName);
		
		int significancePos = query.indexOf("%SIGNIFICANCE%");
		query.replace(significancePos, significancePos + "%SIGNIFICANCE%".length(),	significance);
		
		int isEditablePos = query.indexOf("%IS_EDITABLE%");
		query.replace(isEditablePos, isEditablePos + "%IS_EDITABLE%".length(), isEditable);
		
		return query.toString();
	}
}
