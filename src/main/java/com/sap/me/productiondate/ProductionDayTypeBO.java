package com.sap.me.productiondate;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Production day type business object: CRUD on PRODUCTION_DAY_TYPE with its PRODUCTION_SHIFT rows.
 */
public class ProductionDayTypeBO extends BasicBOBean implements ProductionDayTypeBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "PRODUCTION_DAY_TYPE";
	}

	public Data getAllDayType(String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ProductionDayTypeBO.getAllDayType");
	}
}
