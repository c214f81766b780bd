/*
 * Export templates are looked up through a generic domain service and created through a legacy
 * business-object interface that works on Data maps. Lookups copy the request into an example
 * object, pin it to the current site and map the matches into basic configurations. Creation maps
 * the request into Data, adds the site, creates and reads back the row, maps it to a full
 * configuration and then calls the lookup by template name and transfer data type to fill in the
 * reference. Both dependencies must be set through their setters before either method runs.
 */
package com.sap.me.collaboration.impl;

import com.sap.me.collaboration.ExportTemplateBOInterface;
import com.sap.me.collaboration.ExportTemplateBasicConfiguration;
import com.sap.me.collaboration.ExportTemplateConfiguration;
import com.sap.me.collaboration.ExportTemplateConfigurationServiceInterface;
import com.sap.me.collaboration.ExportTemplateFullConfiguration;
import com.sap.me.collaboration.FindExportTemplateByKeyFieldsRequest;
import com.sap.me.collaboration.InvalidMemberValueException;
import com.sap.me.collaboration.domain.ExportTemplateDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/** Facade with domainService implemented using legacy business-objects.
 */
public class ExportTemplateConfigurationService implements ExportTemplateConfigurationServiceInterface {
	
	/**
	 * Used only for example-based reads in findExportTemplateByKeyFields.
	 */
	private DomainServiceInterface<ExportTemplateDO> domainService;
	/**
	 * Used only for the create-and-read call in createExportTemplate.
	 */
	private ExportTemplateBOInterface exportTemplateService;

	public DomainServiceInterface<ExportTemplateDO> getDomainService() {
		return domainService;
	}


	public void setDomainService(
			DomainServiceInterface<ExportTemplateDO> domainService) {
		this.domainService = domainService;
	}


	public ExportTemplateBOInterface getExportTemplateService() {
		return exportTemplateService;
	}


	public void setExportTemplateService(
			ExportTemplateBOInterface exportTemplateService) {
		this.exportTemplateService = exportTemplateService;
	}


	@Override
	public Collection<ExportTemplateBasicConfiguration> findExportTemplateByKeyFields(
			FindExportTemplateByKeyFieldsRequest request) throws BusinessException {
		ExportTemplateDO example = new ExportTemplateDO();
		BeanMappingUtils.map(request, example );
		// Set after mapping, so the current site replaces any site that came from the request.
		example.setSite(CommonMethods.getSite());
		Collection<ExportTemplateDO> collection = domainService.readByExample(example);
		if(collection.isEmpty()){
			// The empty list returned here cannot be modified, unlike the ArrayList returned when
			// there are matches.
			return Collections.emptyList();
		} else {
			Collection<ExportTemplateBasicConfiguration> result = new ArrayList<ExportTemplateBasicConfiguration>();
		    BeanMappingUtils.mapCollection(collection, result, ExportTemplateBasicConfiguration.class);
			return result;
		}
	}


	public ExportTemplateFullConfiguration createExportTemplate(ExportTemplateConfiguration request) throws BusinessException, InvalidMemberValueException {
		Data data = MapperFactory.mapToData(request);
		String site = CommonMethods.getSite();
		// set fields which are key-fields but are not in request.
		data.put("SITE", site);
		try {
			// The returned Data replaces the request data, so later mapping uses the stored row.
			data = exportTemplateService.dbCreateAndRead(data);
		} catch (BasicBOBeanException e) {
			// invalid member value for the transfer data type
			if(e.getError() ==  19879 ){
				// The member falls back to an empty string when absent, while the transfer data
				// type is read without a default and may be null.
				String member = e.getData().getString("MEMBER", "");
				String trDataType = (String)e.getData().get("TRANSFER_DATA_TYPE");
		        throw new InvalidMemberValueException(member,trDataType);
			} else {
				// Every other error code is converted rather than wrapped as an invalid member
				// value.
				throw Exceptions.convert(e);
			}
		}
		ExportTemplateFullConfiguration response = MapperFactory.mapToVO(data, ExportTemplateFullConfiguration.class);
		// create only returns full config but not the ref, to fix we run this query
		FindExportTemplateByKeyFieldsRequest byKeyFieldsRequest = new FindExportTemplateByKeyFieldsRequest();
		byKeyFieldsRequest.setTemplateName(response.getTemplateName());
		byKeyFieldsRequest.setTransferDataType(response.getTransferDataType());
		Collection<ExportTemplateBasicConfiguration> basicConfigurations = this.findExportTemplateByKeyFields(byKeyFieldsRequest);
		// Takes the first match and expects the lookup to find at least one row for the name, type
		// and site just created.
		response.setRef(basicConfigurations.iterator().next().getRef());
		return response;
	}
}
