package com.sap.me.customdata;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;

/**
 * Custom field definition business object: CUSTOM_FIELD_DEF rows with their labels in
 * CUSTOM_FIELD_DEF_T, keyed by SITE, TABLE_NAME and FIELD_NAME. Site "*" holds the global
 * definitions of a table, which apply to a site that has none of its own; so a table has either
 * global or site definitions, never both.
 */
public class CustomFieldDefBO extends BasicBOBean implements CustomFieldDefBOInterface {

	private static final long serialVersionUID = 1L;

	private static final String GLOBAL_SITE = "*";

	@Override
	public String getMainTableName() {
		return _TABLE;
	}

	/**
	 * Creates definitions; a row without SITE is created for the user's site. Refuses a field name
	 * that is no plain name or is a column of the table (12411), a site definition for a table
	 * with global ones (12409) and a global definition for a table with site ones (12410).
	 */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		for (int row = 0; row < data.size(); row++) {
			if (data.get("SITE", row) == null) {
				data.put("SITE", CommonMethods.getSite(), row);
			}
			String site = data.getString("SITE", null, row);
			String tableName = data.getString(_TABLE_NAME, null, row);
			String fieldName = data.getString(_FIELD_NAME, null, row);
			if (tableName == null) {
				abortMissingInput(_TABLE_NAME);
			}
			if (fieldName == null) {
				abortMissingInput(_FIELD_NAME);
			}
			TemplateDefinition tableDef = getTableDefinition(tableName);
			if (!fieldName.matches("[A-Za-z][A-Za-z0-9_]*") || tableDef.containsColumn(fieldName)) {
				Data errorData = new Data(_TABLE_NAME, tableName);
				errorData.put(_FIELD_NAME, fieldName);
				abort(12411, errorData);
			}
			if (!GLOBAL_SITE.equals(site) && hasDefinitions(tableName, GLOBAL_SITE, true)) {
				abort(12409, new Data(_TABLE_NAME, tableName));
			}
			if (GLOBAL_SITE.equals(site) && hasDefinitions(tableName, GLOBAL_SITE, false)) {
				abort(12410, new Data(_TABLE_NAME, tableName));
			}
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	/**
	 * Updates definitions; the keys of a row are taken from its HANDLE when the row names one,
	 * else a row without SITE is one of the user's site.
	 */
	@Override
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
		for (int row = 0; row < data.size(); row++) {
			String handle = data.getString("HANDLE", null, row);
			if (handle != null) {
				BOHandle boHandle = new BOHandle(handle);
				data.put("SITE", boHandle.getComponent(1), row);
				data.put(_TABLE_NAME, boHandle.getComponent(2), row);
				data.put(_FIELD_NAME, boHandle.getComponent(3), row);
			} else if (data.get("SITE", row) == null) {
				data.put("SITE", CommonMethods.getSite(), row);
			}
		}
		super.dbUpdate(data, check, noAuditLog, validate);
	}

	/**
	 * Checks that every row of data has a value for each required custom field that the table has
	 * for the site (or, when the site has none, globally); 12001 names the first one missing.
	 */
	public void validateCustomData(Data data, String tableName, String site) throws BasicBOBeanException {
		Data definitions = getWipDataSource().executeQuery(selectDefinitions(tableName, site));
		if (definitions == null && !GLOBAL_SITE.equals(site)) {
			definitions = getWipDataSource().executeQuery(selectDefinitions(tableName, GLOBAL_SITE));
		}
		if (definitions == null) {
			return;
		}
		for (int row = 0; row < data.size(); row++) {
			for (int i = 0; i < definitions.size(); i++) {
				if (!"true".equals(definitions.getString(_REQUIRED, null, i))) {
					continue;
				}
				String fieldName = definitions.getString(_FIELD_NAME, null, i);
				Object value = data.get(fieldName, row);
				if (value == null || value.toString().trim().length() == 0) {
					abortMissingInput(fieldName);
				}
			}
		}
	}

	/**
	 * The definitions of requestData's TABLE_NAME and SITE, ordered by sequence, each with
	 * FIELD_BOUND "true" when an object of the table (of that site, unless the definition is
	 * global) holds a value of the field, else "false"; null when there are none.
	 */
	public Data dbReadWithBoundedFields(Data requestData) throws BasicBOBeanException {
		String tableName = requestData.getString(_TABLE_NAME, null);
		String site = requestData.getString("SITE", null);
		if (tableName == null) {
			abortMissingInput(_TABLE_NAME);
		}
		if (site == null) {
			abortMissingInput("SITE");
		}
		TemplateDefinition tableDef = getTableDefinition(tableName);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT D.*, CASE WHEN EXISTS (SELECT 1 FROM CUSTOM_FIELDS C JOIN ").append(tableName)
				.append(" T ON T.HANDLE = C.HANDLE WHERE C.ATTRIBUTE = D.FIELD_NAME");
		if (!GLOBAL_SITE.equals(site) && tableDef.containsColumn("SITE")) {
			query.append(" AND T.SITE = D.SITE");
		}
		query.append(") THEN 'true' ELSE 'false' END FIELD_BOUND FROM ").append(_TABLE).append(" D");
		query.append(" WHERE D.TABLE_NAME = ").appendString(tableName);
		query.append(" AND D.SITE = ").appendString(site);
		query.append(" ORDER BY D.SEQUENCE, D.FIELD_NAME");
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * The definition of the table an object alias names; an unknown alias is refused (12022).
	 */
	private TemplateDefinition getTableDefinition(String tableName) throws BasicBOBeanException {
		TemplateDefinition tableDef = getTemplateDefinitionByTableName(tableName);
		if (tableDef == null) {
			abortInvalidInput(_TABLE_NAME, tableName);
		}
		return tableDef;
	}

	/**
	 * Whether the table has definitions of the site (ofSite true) or of any other site.
	 */
	private boolean hasDefinitions(String tableName, String site, boolean ofSite) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM ").append(_TABLE).append(" WHERE TABLE_NAME = ").appendString(tableName);
		query.append(ofSite ? " AND SITE = " : " AND SITE <> ").appendString(site);
		return getWipDataSource().executeQuery(query) != null;
	}

	private DynamicQuery selectDefinitions(String tableName, String site) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT FIELD_NAME, REQUIRED FROM ").append(_TABLE).append(" WHERE TABLE_NAME = ")
				.appendString(tableName).append(" AND SITE = ").appendString(site);
		return query;
	}
}
