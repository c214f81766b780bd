package com.sap.me.labor;

import com.sap.me.frame.BasicBOBean;

/**
 * CRUD on the labor subtypes of a site (LABOR_SUBTYPE).
 */
public class LaborSubTypeBO extends BasicBOBean implements LaborSubTypeBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "LABOR_SUBTYPE";
	}
}
