package com.sap.me.nonconformance;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;

/**
 * DPMO category business object: CRUD on DPMO_CATEGORY.
 */
public class DPMOCategoryBO extends BasicBOBean implements DPMOCategoryBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "DPMO_CATEGORY";
	}

	/** Creates the rows for the user's site when they name none; the handle is built from the keys. */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		data.put("HANDLE", null);
		data.put("REF", null);
		if (data.get("SITE") == null) {
			data.put("SITE", CommonMethods.getSite());
		}
		super.dbCreate(data, validate, noAuditLog);
	}
}
