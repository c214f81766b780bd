package com.sap.me.document;

import com.sap.me.frame.BasicBOBean;

/**
 * Document option business object: the options a document can be printed with, in
 * DOCUMENT_OPTION (key OPTION_ID, handle "DocumentOptionBO:<option>"), created and read through
 * the inherited CRUD methods.
 */
public class DocumentOptionBO extends BasicBOBean implements DocumentOptionBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return _MAIN_TABLE;
	}
}
