package com.sap.me.document;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Service for read, find and create operations on documents.
 */
public interface DocumentConfigurationServiceInterface {
	
	/**
     * Reads the document identified by the given reference.
     */
	DocumentFullConfiguration readDocument(ObjectReference key) throws BusinessException;
	
	
	/**
     * Finds the configuration of a document using the given search request.
     */
	DocumentBasicConfiguration findDocumentConfiguration(DocumentSearchRequest request) throws BusinessException;
	
	
	/**
     * Finds the documents matching the key fields of the given request.
     */
	Collection<DocumentBasicConfiguration> findDocumentByKeyFields(FindDocumentByKeyFieldsRequest request) throws BusinessException;
	
	
	 /**
     * Creates a document from the given configuration.
     */
	 DocumentFullConfiguration createDocument(DocumentConfiguration documentConfiguration) throws BusinessException;
	
	
}
