package com.sap.me.labor;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * CRUD on the labor rule of a site (LABOR_RULE, one row a site). A rule that uses the shop order's
 * default labor charge code (USE_DEFAULT_SO_LCC) must name it (error 18310), and the code named
 * (DEFAULT_SO_LCC_BO) must exist (error 12103). Each entry of the custom field lists that labor is
 * summarized by (SUMMARIZE_USER_CUSTOM_FIELDS, SUMMARIZE_SFC_CUSTOM_FIELDS: "*", "TABLE.*" or
 * "TABLE.FIELD", comma separated) must name custom fields defined for the site or globally (18418).
 */
public class LaborRuleBO extends BasicBOBean implements LaborRuleBOInterface {

	private static final long serialVersionUID = 1L;

	static final int DEFAULT_LCC_REQUIRED = 18310;
	static final int INVALID_LCC = 12103;
	static final int INVALID_CUSTOM_FIELD = 18418;

	@Override
	public String getMainTableName() {
		return "LABOR_RULE";
	}

	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		checkRule(data, null);
		super.dbCreate(data, validate, noAuditLog);
	}

	/** An update keeps the code the rule names when it names none, so that one counts as named. */
	@Override
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
		Data stored = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance().append("SELECT DEFAULT_SO_LCC_BO FROM LABOR_RULE WHERE SITE = ")
				.appendString(data.getString("SITE", null)));
		checkRule(data, stored == null ? null : stored.getString("DEFAULT_SO_LCC_BO", null));
		super.dbUpdate(data, check, noAuditLog, validate);
	}

	private void checkRule(Data data, String storedLcc) throws BasicBOBeanException {
		BOHandle lcc = data.getHandle("DEFAULT_SO_LCC_BO");
		if (Boolean.TRUE.equals(data.getBoolean("USE_DEFAULT_SO_LCC")) && (lcc == null || Utils.isEmpty(lcc.getValue())) && Utils.isEmpty(storedLcc)) {
			abort(DEFAULT_LCC_REQUIRED, new Data());
		}
		if (lcc != null && !Utils.isEmpty(lcc.getValue()) && !recordExists("LABOR_CHARGE_CODE", lcc.getValue())) {
			Data error = new Data("NAME", "DEFAULT_SO_LCC_BO");
			error.put("VALUE", new LaborChargeCodeBOHandle(lcc.getValue()).getLaborChargeCode());
			abort(INVALID_LCC, error);
		}
		for (String column : new String[] { "SUMMARIZE_USER_CUSTOM_FIELDS", "SUMMARIZE_SFC_CUSTOM_FIELDS" }) {
			for (Object entry : Utils.tokenize(data.getString(column, ""), ",")) {
				String name = entry.toString().trim();
				String[] field = name.split("\\.", 2);
				if (!name.matches("\\*(\\.\\*)?") && (field.length < 2 || !customFieldDefined(data.getString("SITE", null), field[0], field[1]))) {
					Data error = new Data("NAME", column);
					error.put("VALUE", name);
					abort(INVALID_CUSTOM_FIELD, error);
				}
			}
		}
	}

	/** Whether the table has a custom field of the name ("*": any) defined for the site or globally. */
	private boolean customFieldDefined(String site, String table, String field) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM CUSTOM_FIELD_DEF WHERE SITE IN (").appendString(site).append(", ").appendString("*").append(") AND TABLE_NAME = ")
				.appendString(table);
		if (!field.equals("*")) {
			query.append(" AND FIELD_NAME = ").appendString(field);
		}
		return getWipDataSource().executeQuery(query) != null;
	}
}
