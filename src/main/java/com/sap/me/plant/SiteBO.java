package com.sap.me.plant;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;

/**
 * Site business object: CRUD on SITE (through the data exchange as SITE_OBJECT) and the check that
 * a site exists.
 */
public class SiteBO extends BasicBOBean implements SiteBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "SITE";
	}

	/** Whether the SITE row of the handle exists. */
	public boolean isValid(SiteBOHandle siteHandle) throws BasicBOBeanException {
		return super.isValid(siteHandle);
	}
}
