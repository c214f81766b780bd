package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * createDocumentType takes the configurable part of a type and returns the full configuration. The
 * key-field lookup returns the basic configurations.
 */
public interface DocumentTypeConfigurationServiceInterface
{
	
	/**
	 * Create a document type
	 * @param documentTypeConfiguration
	 * @return
	 * @throws BusinessException
	 */
	public DocumentTypeFullConfiguration createDocumentType( DocumentTypeConfiguration documentTypeConfiguration )
				throws BusinessException;
	/**
	 * find document types by key fields
	 * @param requestParams
	 * @return
	 * @throws BusinessException
	 */

	public Collection<DocumentTypeBasicConfiguration> findDocumentTypeByKeyFields( FindDocumentTypeByKeyFieldsRequest requestParams )
				throws BusinessException;
}
