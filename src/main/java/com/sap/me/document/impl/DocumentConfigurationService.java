/*
 * Reads and creates document configurations for the current site. A domain service handles
 * query-by-example and read-by-id lookups, and a business-object service inserts new rows. Both
 * are injected through setters and must be set before any lookup or create call. Results are
 * copied from DocumentDO into configuration objects with BeanMappingUtils. Creation inserts
 * through the business object and then reads the stored row back by its handle, so the response
 * reflects what was persisted.
 */
package com.sap.me.document.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.document.DocumentBOHandle;
import com.sap.me.document.DocumentBOInterface;
import com.sap.me.document.DocumentBasicConfiguration;
import com.sap.me.document.DocumentConfiguration;
import com.sap.me.document.DocumentConfigurationServiceInterface;
import com.sap.me.document.DocumentFullConfiguration;
import com.sap.me.document.DocumentSearchRequest;
import com.sap.me.document.FindDocumentByKeyFieldsRequest;
import com.sap.me.document.domain.DocumentDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DocumentConfigurationService implements DocumentConfigurationServiceInterface {

	private DomainServiceInterface<DocumentDO> documentDomainService;
	private DocumentBOInterface documentService;

	/**
	 * @return the documentDomainService
	 */
	public DomainServiceInterface<DocumentDO> getDocumentDomainService() {
		return documentDomainService;
	}

	/**
	 * @param docDomainService
	 *            the documentDomainService to set
	 */
	public void setDocumentDomainService(DomainServiceInterface<DocumentDO> docDomainService) {
		this.documentDomainService = docDomainService;
	}

	/**
	 * @return documentService
	 */
	public DocumentBOInterface getDocumentService() {
		return documentService;
	}

	/**
	 * @param documentService
	 * 		  documentService to set
	 */
	public void setDocumentService(DocumentBOInterface documentService) {
		this.documentService = documentService;
	}

	/**
	 * Copies matching request properties onto an example DocumentDO, then sets the site to the
	 * current one, overriding any site the mapping copied. No match returns an immutable empty
	 * list; otherwise it returns a new list of mapped basic configurations.
	 */
	public Collection<DocumentBasicConfiguration> findDocumentByKeyFields(FindDocumentByKeyFieldsRequest request)
			throws BusinessException {
		DocumentDO example = new DocumentDO();
		BeanMappingUtils.map(request, example);
		example.setSite(CommonMethods.getSite());
		Collection<DocumentDO> collection = documentDomainService.readByExample(example);

		if (collection.isEmpty()) {
			return Collections.<DocumentBasicConfiguration> emptyList();
		}

		Collection<DocumentBasicConfiguration> result = new ArrayList<DocumentBasicConfiguration>();

		BeanMappingUtils.mapCollection(collection, result, DocumentBasicConfiguration.class);

		return result;
	}

	 /**
	  * Looks up one document by name. A non-null revision selects that exact revision; otherwise
	  * the example is restricted to the current revision. The created and modified timestamps are
	  * cleared and the site is fixed before querying.
	  */
	 @Override
	 public DocumentBasicConfiguration findDocumentConfiguration(DocumentSearchRequest request)  
	    		throws BusinessException {
			DocumentDO example = new DocumentDO();
			List<DocumentBasicConfiguration> docConfigurationList; 
			example.setDocument(request.getDocument());
			
			if(request.getRevision() != null){
				example.setRevision(request.getRevision());
			}
			else{
				example.setCurrentRevision(true);
			}
			
			example.setCreatedDateTime(null);
			example.setModifiedDateTime(null);
			example.setSite(CommonMethods.getSite());

			Collection<DocumentDO> docDOList = documentDomainService.readByExample(example);
			
			// A null or empty result throws BusinessException 13954. Otherwise every row is mapped
			// flat, but only the first mapped entry is returned, so with several matches the
			// domain service's ordering decides the result.
			if(docDOList != null && docDOList.size() > 0){
				docConfigurationList = new ArrayList<DocumentBasicConfiguration>(docDOList.size());
				for ( DocumentDO docDO : docDOList) {
					DocumentBasicConfiguration documentBasicConfiguration = new DocumentBasicConfiguration();

					BeanMappingUtils.map(docDO, documentBasicConfiguration, BeanMapperFlag.FLAT);
					docConfigurationList.add(documentBasicConfiguration);
				}
				return docConfigurationList.get(0);
			}else{
				throw new BusinessException(13954);
			}

		}
	 
	 
	@Override
	public DocumentFullConfiguration readDocument(ObjectReference documentRef) throws BusinessException {

			// Resolves the document by the reference's string id, then delegates the copy into a
			// full configuration to mapDOToFullConfiguration.
			DocumentDO example = this.documentDomainService.readById(documentRef.getRef());
			
			// Map the DO to VO
			DocumentFullConfiguration fullConfig = mapDOToFullConfiguration(example);
			
			return fullConfig;
	}
	
	/**
	 * Used by readDocument; copies every matching bean property of the domain object into a new
	 * full configuration.
	 */
	private DocumentFullConfiguration mapDOToFullConfiguration(DocumentDO documentDO){
		
        DocumentFullConfiguration fullConfig = new DocumentFullConfiguration();
        
        BeanMappingUtils.map(documentDO, fullConfig);
        
        return fullConfig;
        
        
	}

	public DocumentFullConfiguration createDocument(DocumentConfiguration request) throws BusinessException {
		// Converts the request into a generic Data map so the business-object insert can consume
		// it. Effectivity control is then set to R and the site to the current one.
		Data data = MapperFactory.mapToData(request);

		// fields currently hardcoded
		
		String site = CommonMethods.getSite();
		
		data.put("EFFECTIVITY_CONTROL", "R");
		data.put("SITE", site);

		// Replaced by the read-back row once the insert succeeds; a failure leaves the method by
		// exception, so this empty instance is never mapped.
		DocumentDO documentDO = new DocumentDO();

		try {
			documentService.dbCreate(data);

			// Rebuilds the handle from the site plus the DOCUMENT and REVISION values in the Data.
			// A missing key becomes an empty string in the handle.
			DocumentBOHandle documentBOHandle = new DocumentBOHandle(site, data.getString("DOCUMENT", ""), data.getString("REVISION", ""));

			documentDO = this.documentDomainService.readById(documentBOHandle.toString());
		} catch (BasicBOBeanException e) {
			// Business-object exceptions are converted to BusinessException, the only checked type
			// this method declares.
			throw Exceptions.convert(e);
		}

		DocumentFullConfiguration response = new DocumentFullConfiguration();
		BeanMappingUtils.map(documentDO, response);
		
		return response;
	}

}
