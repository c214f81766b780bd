/*
 * Moves three NC Code custom-field attributes, ERP_QN_CODE, ERP_CATALOGUE_TYPE and ERP_CODE_GROUP,
 * out of the generic CUSTOM_FIELDS store and into columns of the NC_CODE_DEF table. Depending on
 * the database type, that table name may carry a prefix. migrateTable reads all matching rows and
 * issues one length-checked UPDATE per row, keyed on NC_CODE_OR_GROUP_GBO. It collects the handles
 * whose values were too long and then overwrites ERP_QN_CODE for those handles. Finally it deletes
 * the attributes and their field definitions, so values that were skipped survive only in the
 * warning log.
 */
package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.HashSet;
import java.util.Set;

/**
 * Migrate custom fields data of NC Code BO
 * ERP_QN_CODE
 * ERP_CATALOGUE_TYPE
 * ERP_CODE_GROUP
 */
public class DBMigrateNCCodeCustomFields extends DBMigrationBase {
    public DBMigrateNCCodeCustomFields(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    @Override
	void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
		// The text service is fetched once per call and is used to case-fold values, both before
		// they are written and in the warning messages.
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

		String prefix;
		
		// Only types 1, 2 and 3 are migrated, and the prefix is prepended to the target table, so
		// type 2 updates AR_NC_CODE_DEF. Any other type logs and returns before anything is read
		// or deleted.
		switch (database) {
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
			log("DBMigrateDataType: unknown database type " + database + " - skipping migration");
			return;
		}
		
		switch (tableIndex) {
		case 0:
			// select handle and value from the custom_fields table
			DynamicQuery customDataDQ = DynamicQueryFactory.newInstance();
			customDataDQ.append("select tcf.HANDLE, tcf.ATTRIBUTE, tcf.VALUE from ").append(" CUSTOM_FIELDS tcf ");
			// Only NCCodeBO handles are selected, and these attribute literals must match the
			// three checked in the loop, or rows are read but never written.
			customDataDQ.append(" where tcf.HANDLE like ").appendString("NCCodeBO:%");
			customDataDQ.append("and (tcf.ATTRIBUTE = ").appendString("ERP_QN_CODE");
			customDataDQ.append("or tcf.ATTRIBUTE = ").appendString("ERP_CATALOGUE_TYPE");
			customDataDQ.append("or tcf.ATTRIBUTE = ").appendString("ERP_CODE_GROUP").append(")");

			Data customData = executeQuery(customDataDQ.toString());
			DynamicQuery query;
			Set<BOHandle> ncCodesWithWarning = new HashSet<BOHandle>();
			// A null result means there are no rows to migrate, so the loop is skipped but the
			// cleanup deletes below still run.
			if (customData != null) {
				
				for (int i = 0; i < customData.size(); i++) {
					Data extractRow = customData.extractRow(i);
					BOHandle handle = extractRow.getHandle("HANDLE");
					String value = extractRow.getString("VALUE", null);
					String attribute = extractRow.getString("ATTRIBUTE", null);
					
					query = DynamicQueryFactory.newInstance();
					
					// NC Code attributes

					// migrate ERP_QN_CODE attribute to DB column of NC Code
					if (attribute.equalsIgnoreCase("ERP_QN_CODE")) {
						// Lengths are checked on the trimmed value. For example, " AB12 " trims to
						// 4 characters and passes the 5-character limit, while "ABCDEF" is 6
						// characters and is logged instead of written.
						if (value.trim().length() <= 5) {
							query.append("update ").append(prefix).append(table);
							query.append(" set ERP_QN_CODE = ").appendString(textService.toLowerCase(value.trim()));
							query.append(" where NC_CODE_OR_GROUP_GBO = ").appendHandle(handle);
							executeUpdate(query.toString());
						} else {
							ncCodesWithWarning.add(handle);
							logWarning("Length of ERP_QN_CODE = \"" + textService.toUpperCase(value) 
									+ "\" for NC Code \"" + handle.getComponent(2) + "\" is greater than database column can accept. Migration Skipped.");
						}

						// migrate ERP_CODE attribute to DB column of NC Code
                        if (handle.getComponent(2).length() <= 4) {
                            // ERP_CODE comes from component 2 of the handle rather than from the
                            // custom value, and it is set only inside the ERP_QN_CODE branch.
                            // Clearing is needed because query may still hold the first UPDATE.
                            query.clear();
                            query.append("update ").append(prefix).append(table);
                            query.append(" set ERP_CODE = ").appendString(handle.getComponent(2));
                            query.append(" where NC_CODE_OR_GROUP_GBO = ").appendHandle(handle);
                            executeUpdate(query.toString());
                        } else {
                           ncCodesWithWarning.add(handle);
                           logWarning("Length of ERP_CODE = \"" + handle.getComponent(2) + "\" for NC CODE \"" + handle.getComponent(2) + "\" is greater than database column can accept. Migration Skipped.");
                        }
					}		
					
			   //migrate ERP_CATALOGUE_TYPE attribute to DB column of NC Code
					if (attribute.equalsIgnoreCase("ERP_CATALOGUE_TYPE")) {

						// ERP_CATALOG accepts a single trimmed character. Each row builds a fresh
						// query, so no clear is needed here.
						if (value.trim().length()<=1) {
							query.append("update ").append(prefix).append(table);
							query.append(" set ERP_CATALOG = ").appendString(textService.toUpperCase(value.trim()));
							query.append(" where NC_CODE_OR_GROUP_GBO = ").appendHandle(handle);
							executeUpdate(query.toString());
						} else {
							ncCodesWithWarning.add(handle);
							logWarning("Length of ERP_CATALOG = \"" + textService.toUpperCase(value) + "\" for NC CODE \"" + handle.getComponent(2) 
									+ "\" is greater than database column can accept. Migration Skipped.");
						}
					}
					
					
					//migrate ERP_CODE_GROUP attribute to DB column of NC Code
					if (attribute.equalsIgnoreCase("ERP_CODE_GROUP")) {
						
						// ERP_CODE_GROUP accepts up to 8 trimmed characters.
						if (value.trim().length() <= 8) {
							query.append("update ").append(prefix).append(table);
							query.append(" set ERP_CODE_GROUP = ").appendString(textService.toUpperCase(value.trim()));
							query.append(" where NC_CODE_OR_GROUP_GBO = ").appendHandle(handle);
							executeUpdate(query.toString());
						} else {
							ncCodesWithWarning.add(handle);
							logWarning("Length of ERP_CODE_GROUP = \"" + textService.toUpperCase(value) + "\" for NC CODE \"" + handle.getComponent(2) 
									+ "\" is greater than database column can accept. Migration Skipped.");
						}
					}
					
				}
			}	
			// This runs after every row is processed. For each handle that hit any length warning,
			// ERP_QN_CODE ends up as the string false, replacing any value written for it in the
			// loop. Because the handles are held in a set, each one gets a single update even when
			// several attributes failed.
			DynamicQuery query5 = DynamicQueryFactory.newInstance();
			for (BOHandle handle : ncCodesWithWarning) {
				query5.append("update ").append(prefix).append(table);
				query5.append(" set ERP_QN_CODE = ").appendString("false");
				query5.append(" where NC_CODE_OR_GROUP_GBO = ").appendHandle(handle);
				executeUpdate(query5.toString());
				query5.clear();
			}
			
			// Now delete the custom data attributes from the CUSTOM_FIELDS table.
			query5.append("delete from ").append("CUSTOM_FIELDS");
			// This removes all three attributes for every NCCodeBO handle, including those skipped
			// for length. It must follow the loop, because the loop reads from these rows.
			query5.append(" where HANDLE like ").appendString("NCCodeBO:%");
			query5.append(" and (ATTRIBUTE = ").appendString("ERP_QN_CODE");
			query5.append(" or ATTRIBUTE = ").appendString("ERP_CATALOGUE_TYPE");
			query5.append(" or ATTRIBUTE = ").appendString("ERP_CODE_GROUP").append(")");
			executeUpdate(query5.toString());
			query5.clear();

			// Now delete the custom data fields from the CUSTOM_FIELD_DEF table.
			query5.append("delete from ").append("CUSTOM_FIELD_DEF");
			// Definitions are matched by the NC_CODE table name and the same three field names.
			query5.append(" where TABLE_NAME = ").appendString("NC_CODE").append(" and (FIELD_NAME = ").appendString("ERP_QN_CODE");
			query5.append(" or FIELD_NAME = ").appendString("ERP_CATALOGUE_TYPE");
			query5.append(" or FIELD_NAME = ").appendString("ERP_CODE_GROUP").append(")");
			executeUpdate(query5.toString());
			query5.clear();
			break;
			
		default:
			break;
		}
	}

    /**
     * Only index 0 is handled in migrateTable; any other index does nothing.
     */
    @Override
    public String[] getTables() {
        return new String[]{ "NC_CODE_DEF" };
    }
}
