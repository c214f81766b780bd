/*
 * Creates, reads, finds and deletes measurement points through an injected DomainServiceInterface;
 * setDomainService must be called before any other method. BeanMappingUtils copies between the API
 * beans (MeasurementPointConfiguration, MeasurementPointFullConfiguration) and MeasurementPointDO
 * in both directions. Created points and search examples take their site from
 * CommonMethods.getSite(), and each point is tied to an attached-to context that is either a
 * resource or a tool number. Deleting by context first finds the matching points, then deletes
 * them one at a time by reference.
 */
package com.sap.me.integration.erp.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.integration.erp.DuplicateMeasurementPointException;
import com.sap.me.integration.erp.InvalidMeasurementPointContextException;
import com.sap.me.integration.erp.MeasurementPointConfiguration;
import com.sap.me.integration.erp.MeasurementPointConfigurationServiceInterface;
import com.sap.me.integration.erp.MeasurementPointFullConfiguration;
import com.sap.me.integration.erp.domain.MeasurementPointAttachedToGbo;
import com.sap.me.integration.erp.domain.MeasurementPointDO;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.tooling.ToolNumberBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;

public class MeasurementPointConfigurationService implements MeasurementPointConfigurationServiceInterface {
	private DomainServiceInterface<MeasurementPointDO> domainService;
	
	public void setDomainService(DomainServiceInterface<MeasurementPointDO> domainService) {
		this.domainService = domainService;
	}

	public Collection<MeasurementPointConfiguration> createMeasurementPoints(Collection<MeasurementPointConfiguration> request) throws InvalidMeasurementPointContextException, DuplicateMeasurementPointException, BusinessException {		
		// The list is presized to the request count, and the mapper fills it with one DO per
		// request bean.
		Collection<MeasurementPointDO> requestDOList = new ArrayList<MeasurementPointDO>(request.size());		
			BeanMappingUtils.mapCollection(request, requestDOList, MeasurementPointDO.class, new BeanMapperFlag[0]);		
		// Points are validated and created one by one. If a later point fails, points created
		// earlier in this loop are not undone here.
		for (MeasurementPointDO requestDO : requestDOList) {
			validateAttachedToGbo(requestDO);
			// Any site in the request is overwritten with the current site.
			requestDO.setSite(CommonMethods.getSite());
			try {
				domainService.create(requestDO);		
			} catch (NonUniqueObjectException e) {
				// A uniqueness clash from the domain layer is reported as a duplicate measurement
				// point.
				throw new DuplicateMeasurementPointException();
			}
		}
		Collection<MeasurementPointConfiguration> response = new ArrayList<MeasurementPointConfiguration>(requestDOList.size());
			// The response is mapped from the DOs after creation, so it carries the site set
			// above.
			BeanMappingUtils.mapCollection(requestDOList, response, MeasurementPointConfiguration.class, new BeanMapperFlag[0]);	
		return response;
	}
	
	
	public MeasurementPointFullConfiguration readMeasurementPointByRef(ObjectReference measurementPointRef) throws BusinessException {
		MeasurementPointFullConfiguration response = new MeasurementPointFullConfiguration();	
    // The reference string serves directly as the id for the lookup.
    MeasurementPointDO responseMeasurementPointDO = domainService.readById(measurementPointRef.getRef());
			BeanMappingUtils.map(responseMeasurementPointDO, response, new BeanMapperFlag[0]);
		return response;
	}
	
	public void deleteMeasurementPoint(ObjectReference measurementPointRef) throws BusinessException{
		// The point is read first because the domain service deletes by object, not by id.
		MeasurementPointDO measurementPointDO =  domainService.readById(measurementPointRef.getRef());
		domainService.delete(measurementPointDO);
	}
	
	@Override
	public Collection<MeasurementPointFullConfiguration> findMeasurementPointsByAttachedToContext(ObjectReference attachedToContextRef) throws BusinessException {
		Collection<MeasurementPointFullConfiguration> responseList = new ArrayList<MeasurementPointFullConfiguration>();
		
    // The reference is wrapped in a BOHandle so its handle type can be tested.
    BOHandle contextHandle = new BOHandle(attachedToContextRef.getRef());
    
		MeasurementPointAttachedToGbo gbo = null;
		
		// A resource handle fills the first constructor argument and a tool number handle fills
		// the second. Any other handle leaves gbo null, and the example is built with no
		// attached-to value.
		if (ResourceBOHandle.isResourceHandle(contextHandle)){
			gbo = new MeasurementPointAttachedToGbo(contextHandle.getValue(), null);
		} else if (ToolNumberBOHandle.isToolNumberHandle(contextHandle)) {
		gbo = new MeasurementPointAttachedToGbo(null, contextHandle.getValue());
		}
		
		MeasurementPointDO example = new MeasurementPointDO();
		example.setSite(CommonMethods.getSite());
		example.setAttachedToGbo(gbo);
		
		// Matches on the site and attached-to values set on the example, with no extra filter
		// types.
		Collection<MeasurementPointDO> resultDOList = domainService.readByExample(example, new DomainFilterType[0]);	
		BeanMappingUtils.mapCollection(resultDOList, responseList, MeasurementPointFullConfiguration.class, new BeanMapperFlag[0]);
		
		return responseList;
	}

	@Override
	public void deleteMeasurementPointsByAttachedToContext(ObjectReference attachedToContextRef) throws BusinessException{
		// Each found point is read again by its reference and then deleted, so the number of reads
		// grows with the number of points.
		Collection<MeasurementPointFullConfiguration> measurementPointFullConfiguartionList = findMeasurementPointsByAttachedToContext(attachedToContextRef);
			for(MeasurementPointFullConfiguration measurementPointFullConfiguration:measurementPointFullConfiguartionList){
				ObjectReference measurementPointRef = new ObjectReference(measurementPointFullConfiguration.getRef());
				deleteMeasurementPoint(measurementPointRef);
			}
		}

	// A measurement point may be attached to a resource or to a tool number, but not to both
	private void validateAttachedToGbo(MeasurementPointDO requestDO) throws InvalidMeasurementPointContextException,
			BusinessException {
		// getAttachedToGbo() must not return null. The check fails only when both references are
		// set, so a point with neither set passes.
		if (null != requestDO.getAttachedToGbo().getResourceRef()
				&& null != requestDO.getAttachedToGbo().getToolNumberRef()) {
			throw new InvalidMeasurementPointContextException();
		}
	}

}
