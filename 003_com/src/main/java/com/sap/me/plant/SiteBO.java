package com.sap.me.plant;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Site business object: the sites (table SITE) of the older layer; the web-service mappers validate
 * a request's site through it.
 */
public class SiteBO extends BasicBOBean implements SiteBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "SITE";
	}

	/**
	 * True for a stored site; an unknown site fails with 12930 (the site does not exist).
	 */
	public boolean isValid(SiteBOHandle siteHandle) throws BasicBOBeanException {
		if (siteHandle == null || dbRead(new Data("HANDLE", siteHandle.toString())) == null) {
			throw new BasicBOBeanException(12930, new Data("SITE", siteHandle == null ? null : siteHandle.getSite()));
		}
		return true;
	}
}
