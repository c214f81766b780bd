package com.sap.me.labor;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

/**
 * CRUD on the labor rule of a site (LABOR_RULE, one row a site). A rule that uses the shop order's
 * default labor charge code (USE_DEFAULT_SO_LCC) must name it (error 18310), and the code named
 * (DEFAULT_SO_LCC_BO) must exist (error 12103).
 */
public class LaborRuleBO extends BasicBOBean implements LaborRuleBOInterface {

	private static final long serialVersionUID = 1L;

	static final int DEFAULT_LCC_REQUIRED = 18310;
	static final int INVALID_LCC = 12103;

	@Override
	public String getMainTableName() {
		return "LABOR_RULE";
	}

	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		BOHandle lcc = data.getHandle("DEFAULT_SO_LCC_BO");
		if (Boolean.TRUE.equals(data.getBoolean("USE_DEFAULT_SO_LCC")) && (lcc == null || Utils.isEmpty(lcc.getValue()))) {
			abort(DEFAULT_LCC_REQUIRED, new Data());
		}
		if (lcc != null && !Utils.isEmpty(lcc.getValue()) && !recordExists("LABOR_CHARGE_CODE", lcc.getValue())) {
			Data error = new Data("NAME", "DEFAULT_SO_LCC_BO");
			error.put("VALUE", new LaborChargeCodeBOHandle(lcc.getValue()).getLaborChargeCode());
			abort(INVALID_LCC, error);
		}
		super.dbCreate(data, validate, noAuditLog);
	}
}
