/*
 * Creates document options and looks them up by key fields, using a business-object service for
 * the insert and a domain service for query-by-example reads. createDocumentOption depends on
 * findDocumentOptionByKeyFields: after the insert it searches by the new option id to fill the
 * response's reference. Both services are injected through setters. getDomainService and
 * getDocOptionDomainService return the same field.
 */
package com.sap.me.document.impl;

import com.sap.me.document.DocumentOptionBOInterface;
import com.sap.me.document.domain.DocumentOptionDO;
import com.sap.me.document.internal.DocumentOptionBasicConfiguration;
import com.sap.me.document.internal.DocumentOptionConfiguration;
import com.sap.me.document.internal.DocumentOptionConfigurationServiceInterface;
import com.sap.me.document.internal.DocumentOptionFullConfiguration;
import com.sap.me.document.internal.FindDocumentOptionByKeyFieldsRequest;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class DocumentOptionConfigurationService implements DocumentOptionConfigurationServiceInterface {

	private DomainServiceInterface<DocumentOptionDO> docOptionDomainService;
	private DocumentOptionBOInterface documentOptionService;

	public DomainServiceInterface<DocumentOptionDO> getDocOptionDomainService() {
		return docOptionDomainService;
	}

	public void setDocOptionDomainService(DomainServiceInterface<DocumentOptionDO> docOptionDomainService) {
		this.docOptionDomainService = docOptionDomainService;
	}

	public DomainServiceInterface<DocumentOptionDO> getDomainService() {
		return docOptionDomainService;
	}

	/**
	 * @param documentOptionService
	 *            documentOptionService to set
	 */
	public void setDocumentOptionService(DocumentOptionBOInterface documentOptionService) {
		this.documentOptionService = documentOptionService;
	}

	public DocumentOptionFullConfiguration createDocumentOption(DocumentOptionConfiguration request) throws BusinessException {

		Data data = MapperFactory.mapToData(request);

		try {
			// dbCreateAndRead returns the stored row, and it replaces the request-derived Data, so
			// the response is mapped from persisted values rather than from the input.
			data = documentOptionService.dbCreateAndRead(data);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}

		DocumentOptionFullConfiguration response = (DocumentOptionFullConfiguration) MapperFactory.mapToVO(data, DocumentOptionFullConfiguration.class);
		// The reference is not taken from the read-back Data. It is looked up by the request's
		// option id, and the first match is used. If that search returns nothing,
		// iterator().next() throws NoSuchElementException.
		FindDocumentOptionByKeyFieldsRequest documentOptionByKeyFieldsRequest = new FindDocumentOptionByKeyFieldsRequest();
		documentOptionByKeyFieldsRequest.setOptionId(request.getOptionId());
		Collection<DocumentOptionBasicConfiguration> documentOptionBasicConfigurations = findDocumentOptionByKeyFields(documentOptionByKeyFieldsRequest);
		response.setRef(documentOptionBasicConfigurations.iterator().next().getRef());

		return response;
	}

	/**
	 * No site is added to the example here, so the query uses whatever the request mapping copies
	 * onto it. An empty result yields an immutable empty list; otherwise a new list of mapped
	 * basic configurations is returned.
	 */
	public Collection<DocumentOptionBasicConfiguration> findDocumentOptionByKeyFields(FindDocumentOptionByKeyFieldsRequest request)
			throws BusinessException {
		DocumentOptionDO example = new DocumentOptionDO();
		BeanMappingUtils.map(request, example);

		Collection<DocumentOptionDO> collection = docOptionDomainService.readByExample(example);

		if (collection.isEmpty()) {
			return Collections.<DocumentOptionBasicConfiguration> emptyList();
		}

		Collection<DocumentOptionBasicConfiguration> result = new ArrayList<DocumentOptionBasicConfiguration>();

		BeanMappingUtils.mapCollection(collection, result, DocumentOptionBasicConfiguration.class);

		return result;
	}

}
