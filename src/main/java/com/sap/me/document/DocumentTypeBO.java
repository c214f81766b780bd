package com.sap.me.document;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Document type business object: the document types of a site in DOCUMENT_TYPE (keys SITE and
 * DOCUMENT_TYPE, handle "DocumentTypeBO:<site>,<type>"), created and read through the inherited
 * CRUD methods.
 */
public class DocumentTypeBO extends BasicBOBean implements DocumentTypeBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return _MAIN_TABLE;
	}

	public Data getAllDocuments(String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("DocumentTypeBO.getAllDocuments");
	}
}
