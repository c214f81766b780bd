/*
 * Creates and looks up document type configurations. It works with two collaborators: the
 * Data-based document type business object and the domain service for DocumentTypeDO records. Both
 * are injected through setters and must be set before either public method runs. A create goes
 * through the business object first, then calls this class's own key-field find to read back the
 * new record's ref.
 */
package com.sap.me.document.impl;

import com.sap.me.document.DocumentTypeBOInterface;
import com.sap.me.document.DocumentTypeBasicConfiguration;
import com.sap.me.document.DocumentTypeConfiguration;
import com.sap.me.document.DocumentTypeConfigurationServiceInterface;
import com.sap.me.document.DocumentTypeFullConfiguration;
import com.sap.me.document.FindDocumentTypeByKeyFieldsRequest;
import com.sap.me.document.domain.DocumentTypeDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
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

public class DocumentTypeConfigurationService implements DocumentTypeConfigurationServiceInterface {
	
	private DomainServiceInterface<DocumentTypeDO> documentTypeDomainService;
	private DocumentTypeBOInterface documentTypeService;

	/**
	 * @return the documentTypeDomainService
	 */
	public DomainServiceInterface<DocumentTypeDO> getDocumentTypeDomainService() {
	
		return documentTypeDomainService;
	}

	/**
	 * @param documentTypeDomainService the documentTypeDomainService to set
	 */
	public void setDocumentTypeDomainService(DomainServiceInterface<DocumentTypeDO> documentTypeDomainService) {
	
		this.documentTypeDomainService = documentTypeDomainService;
	}
	
	
	/**
	 * @return the documentTypeService
	 */
	public DocumentTypeBOInterface getDocumentTypeService() {
	
		return documentTypeService;
	}

	/**
	 * @param documentTypeService the documentTypeService to set
	 */
	public void setDocumentTypeService(DocumentTypeBOInterface documentTypeService) {
	
		this.documentTypeService = documentTypeService;
	}


	@Override
	public Collection<DocumentTypeBasicConfiguration> findDocumentTypeByKeyFields(
			FindDocumentTypeByKeyFieldsRequest request) throws BusinessException {

		// The request's properties are copied onto a blank DocumentTypeDO, which then serves as
		// the query example; no filter types are passed.
		DocumentTypeDO example = new DocumentTypeDO();
		BeanMappingUtils.map(request, example, new BeanMapperFlag[0]);

		Collection<DocumentTypeDO> collection = documentTypeDomainService.readByExample(example,
				new DomainFilterType[0]);

		if (collection.isEmpty()) {
			// No match returns the shared immutable empty list, so callers must not add to the
			// result.
			return Collections.EMPTY_LIST;
		} else {
			Collection<DocumentTypeBasicConfiguration> result = new ArrayList<DocumentTypeBasicConfiguration>();
			BeanMappingUtils.mapCollection(collection, result, DocumentTypeBasicConfiguration.class, new BeanMapperFlag[0]);

			return result;
		}
	}

	@Override
	public DocumentTypeFullConfiguration createDocumentType(DocumentTypeConfiguration request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		// The site comes from the current context rather than the request, and it overwrites any
		// SITE value the mapping produced.
		String site = CommonMethods.getSite();
		data.put("SITE", site);

		try {
			data = documentTypeService.dbCreateAndRead(data);
		} catch (BasicBOBeanException e) {
			// Converting here makes the business object's checked exception surface as this
			// service's BusinessException.
			throw Exceptions.convert(e);
		}

		DocumentTypeFullConfiguration response = (DocumentTypeFullConfiguration) MapperFactory.mapToVO(data, DocumentTypeFullConfiguration.class);
		
		// The created record's ref is read back by its key fields
		FindDocumentTypeByKeyFieldsRequest documentTypeByKeyFieldsRequest = new FindDocumentTypeByKeyFieldsRequest();
		// Only the document type is set on the lookup, so the match is made on that field alone.
		documentTypeByKeyFieldsRequest.setDocumentType(request.getDocumentType());
		Collection<DocumentTypeBasicConfiguration> basicConfigurations = this.findDocumentTypeByKeyFields(documentTypeByKeyFieldsRequest);
		// Takes the ref of the first match. At least one match is expected here, since next() on
		// an empty collection would throw.
		response.setRef(basicConfigurations.iterator().next().getRef());
		return response;
	}

}
