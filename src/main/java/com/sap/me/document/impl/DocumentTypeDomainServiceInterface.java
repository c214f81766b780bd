/*
 * Contract for the document type domain service: the default DocumentTypeDO operations plus a
 * lookup by printer reference.
 */
package com.sap.me.document.impl;

import com.sap.me.document.domain.DocumentTypeDO;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

public interface DocumentTypeDomainServiceInterface extends DomainServiceInterface<DocumentTypeDO> {
	Collection<DocumentTypeDO> findDocumentTypesByPrinter(String printerRef);
}
