package com.sap.me.labor;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * CRUD on the production day classes of a site (PRODUCTION_DAY_CLASS). A site has at most one
 * default class (DEFAULT_VAL "true"): creating a second one is error 18304.
 */
public class ProductionDayClassBO extends BasicBOBean implements ProductionDayClassBOInterface {

	private static final long serialVersionUID = 1L;

	static final int DUPLICATE_DEFAULT = 18304;

	@Override
	public String getMainTableName() {
		return "PRODUCTION_DAY_CLASS";
	}

	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		if (Boolean.TRUE.equals(data.getBoolean("DEFAULT_VAL"))) {
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("SELECT DAY_CLASS FROM PRODUCTION_DAY_CLASS WHERE SITE = ").appendString(data.getString("SITE", null));
			query.append(" AND DEFAULT_VAL = ").appendString("true");
			Data existing = getWipDataSource().executeQuery(query);
			if (existing != null) {
				abort(DUPLICATE_DEFAULT, new Data("DAY_CLASS", existing.getString("DAY_CLASS", null)));
			}
		}
		super.dbCreate(data, validate, noAuditLog);
	}
}
