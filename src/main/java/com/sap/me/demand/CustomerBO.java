package com.sap.me.demand;

import com.sap.me.frame.BasicBOBean;

/**
 * Customer business object: CRUD on CUSTOMER; the reference checks of objects that name a
 * customer (CUSTOMER_BO) go through it.
 */
public class CustomerBO extends BasicBOBean implements CustomerBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "CUSTOMER";
	}
}
