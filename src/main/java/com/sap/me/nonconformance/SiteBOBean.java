package com.sap.me.nonconformance;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;

/** The older-layer object of a site's row whose handle the keys build (NC codes, NC groups, DPMO categories, failure tracking). */
public abstract class SiteBOBean extends BasicBOBean {

	private static final long serialVersionUID = 1L;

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
