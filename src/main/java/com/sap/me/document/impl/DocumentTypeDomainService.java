/*
 * Domain service for DocumentTypeDO records that adds, on top of the inherited default operations,
 * a lookup of the document types tied to a given printer.
 */
package com.sap.me.document.impl;

import com.sap.me.document.domain.DocumentTypeDO;
import com.sap.me.frame.domain.DefaultDomainService;

import java.util.Collection;
import java.util.Collections;

public class DocumentTypeDomainService extends DefaultDomainService<DocumentTypeDO> implements DocumentTypeDomainServiceInterface {

	/* (non-Javadoc)
	 * @see com.sap.me.document.impl.DocumentTypeDomainServiceInterface#findDocumentTypesByPrinter(java.lang.String)
	 */
	@Override
	public Collection<DocumentTypeDO> findDocumentTypesByPrinter(String printerRef) {
		// Runs the named query findDocumentTypesByPrinter, binding the argument to its printerRef
		// parameter.
		return dataAccessService.find("findDocumentTypesByPrinter", Collections.singletonMap("printerRef", printerRef));
	}
}
