package com.sap.me.document;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Printing log business object: the log of a site's printing in PRINTING_LOG, read and written
 * through the inherited CRUD methods.
 */
public class PrintingLogBO extends BasicBOBean implements PrintingLogBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return _MAIN_TABLE;
	}

	public void logError(String site, String resource, Data sessionData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("PrintingLogBO.logError");
	}
}
