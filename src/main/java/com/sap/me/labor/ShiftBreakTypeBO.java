package com.sap.me.labor;

import com.sap.me.frame.BasicBOBean;

/**
 * CRUD on the shift break types of a site (SHIFT_BREAK_TYPE).
 */
public class ShiftBreakTypeBO extends BasicBOBean implements ShiftBreakTypeBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "SHIFT_BREAK_TYPE";
	}
}
