/*
 * Reads, finds, resolves, creates and updates reason codes by mapping between service-level
 * configuration beans and ReasonCodeDO with BeanMappingUtils, while the injected domainService
 * does the persistence. Every method except readReasonCode stamps the current site from
 * CommonMethods.getSite() onto the DO it builds, so lookups and writes stay within that site.
 * setDomainService must run before any other method, since all of them dereference domainService.
 * Create and update both require a status reference and clear the message type for the ECO change
 * request category. Both then read the record back, so the caller gets the stored state rather
 * than its own input echoed.
 */
package com.sap.me.reasoncode.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.domain.ReasonCodeCategory;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.reasoncode.FindReasonCodeRequest;
import com.sap.me.reasoncode.InvalidReasonCodeException;
import com.sap.me.reasoncode.MissingStatusException;
import com.sap.me.reasoncode.ReasonCodeBasicConfiguration;
import com.sap.me.reasoncode.ReasonCodeConfiguration;
import com.sap.me.reasoncode.ReasonCodeConfigurationServiceInterface;
import com.sap.me.reasoncode.ReasonCodeFullConfiguration;
import com.sap.me.reasoncode.ResolveReasonCodeRequest;
import com.sap.me.reasoncode.domain.ReasonCodeDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReasonCodeConfigurationService
	implements ReasonCodeConfigurationServiceInterface {

	private DomainServiceInterface<ReasonCodeDO> domainService;


	public void setDomainService(DomainServiceInterface<ReasonCodeDO> pDomainService) {
	    	this.domainService = pDomainService;
	  	}


	@Override
	public ReasonCodeFullConfiguration readReasonCode(ObjectReference reasonCodeRef)
		throws InvalidReasonCodeException, BusinessException  {
		
		// Only an empty reference is rejected here; a null reference string does not match "" and
		// goes on to readById.
		if("".equals(reasonCodeRef.getRef()))
		{
			throw new InvalidReasonCodeException("");
		}
		ReasonCodeDO reasonCodeDO = domainService.readById(reasonCodeRef.getRef()); 
		
		ReasonCodeFullConfiguration response = new ReasonCodeFullConfiguration();
		BeanMappingUtils.map(reasonCodeDO, response);
		
		return response;
	}

	@Override
	public List<ReasonCodeBasicConfiguration> findReasonCode(FindReasonCodeRequest findReasonCodeRequest)
		throws BusinessException {

		
		ReasonCodeDO example = new ReasonCodeDO();
		// Site always comes from the current context, not from the request.
		example.setSite(CommonMethods.getSite());
		example.setReasonCode(findReasonCodeRequest.getReasonCode());
		// Category is optional for a search and is only put on the example when the request
		// carries one.
		if(findReasonCodeRequest.getCategory() != null)
		{
			// The request's category and the DO's category are different enum types, so they are
			// converted through their shared string value.
			example.setCategory(ReasonCodeCategory.fromValue(findReasonCodeRequest.getCategory().value()));
		}
		
		Collection<ReasonCodeDO> list = domainService.readByExample(example);
		List <ReasonCodeBasicConfiguration> reasonCodeBasicConfigurationList = new ArrayList<ReasonCodeBasicConfiguration>();
		
		// When nothing matches, an empty list is returned, never null.
		if(!Utils.isEmpty(list)){
			for (ReasonCodeDO doObj : list) 
			{
				ReasonCodeBasicConfiguration reasonCodeBasicConfiguration = new ReasonCodeBasicConfiguration();
				BeanMappingUtils.map(doObj,reasonCodeBasicConfiguration);
				reasonCodeBasicConfigurationList.add(reasonCodeBasicConfiguration);
			}
		}

		return reasonCodeBasicConfigurationList;
	}

	@Override
	public ReasonCodeBasicConfiguration resolveReasonCode(ResolveReasonCodeRequest resolveReasonCodeRequest)
		throws InvalidReasonCodeException, BusinessException {
			
			ReasonCodeBasicConfiguration reasonCodeBasicConfiguration = null;
			
		// A null request returns null without any lookup.
		if (resolveReasonCodeRequest != null) {
			
			ReasonCodeDO example = new ReasonCodeDO();
			example.setReasonCode(resolveReasonCodeRequest.getReasonCode());
			example.setSite(CommonMethods.getSite());
			// Unlike findReasonCode, category is required here; getCategory() is dereferenced
			// without a null check.
			example.setCategory(ReasonCodeCategory.fromValue(resolveReasonCodeRequest.getCategory().value()));
			
			Collection<ReasonCodeDO> list = domainService.readByExample(example);
			
			// No match raises InvalidReasonCodeException with the requested code. With several
			// matches, only the first in the collection's iteration order is mapped.
			if(Utils.isEmpty(list)){
				throw new InvalidReasonCodeException(resolveReasonCodeRequest.getReasonCode());
			}
			else{
				reasonCodeBasicConfiguration = new ReasonCodeBasicConfiguration();
				// Only One reasonCode is expected to be in the response.
				ReasonCodeDO doObj = list.iterator().next();
				BeanMappingUtils.map(doObj, reasonCodeBasicConfiguration);
			}
		}
		
		return reasonCodeBasicConfiguration;
	}


	@Override
	public ReasonCodeFullConfiguration createReasonCode(ReasonCodeConfiguration configuration)
		throws BusinessException {
		ReasonCodeDO reasonCodeDO = new ReasonCodeDO();
		
		BeanMappingUtils.map(configuration,reasonCodeDO);
		// Set after mapping, so any site carried in the configuration is overwritten.
		reasonCodeDO.setSite(CommonMethods.getSite());
		
		// A null or zero-length status reference aborts with MissingStatusException before
		// anything is persisted.
		if(reasonCodeDO.getStatusRef()==null || reasonCodeDO.getStatusRef().length()==0)
		{
			throw new MissingStatusException();
		}
			
		
		// The category comparison is done by string value across the two enum types; ECO change
		// request codes never keep a message type reference.
		if(reasonCodeDO.getCategory() != null && com.sap.me.reasoncode.ReasonCodeCategory.ECOCHANGEREQUEST.value().equals(reasonCodeDO.getCategory().value()))
		{
			reasonCodeDO.setMessageTypeRef(null);
		}
		
		// The record is read back by the reference that create returns, so the response is built
		// from what was stored.
		Object ref = domainService.create(reasonCodeDO);
		ReasonCodeDO reasonCode = (ReasonCodeDO) ((DomainServiceInterface) domainService).readById(ref);
		
		ReasonCodeFullConfiguration fullConfiguration = new ReasonCodeFullConfiguration();
		BeanMappingUtils.map(reasonCode,fullConfiguration);
		
		return fullConfiguration; 
	}

	@Override
	public ReasonCodeFullConfiguration updateReasonCode(ReasonCodeFullConfiguration configuration) 
		throws BusinessException {
		// Update repeats create's site, status and category rules on a freshly mapped DO.
		ReasonCodeDO reasonCodeDO = BeanMappingUtils.map(configuration, ReasonCodeDO.class);
		reasonCodeDO.setSite(CommonMethods.getSite());
		
		if(reasonCodeDO.getStatusRef()==null || reasonCodeDO.getStatusRef().length()==0){
			throw new MissingStatusException();
		}
				
		if(reasonCodeDO.getCategory() != null && com.sap.me.reasoncode.ReasonCodeCategory.ECOCHANGEREQUEST.value().equals(reasonCodeDO.getCategory().value()))
		{
			reasonCodeDO.setMessageTypeRef(null);
		}
				
		domainService.update(reasonCodeDO);
		// Re-read by id after the update so the returned configuration shows the persisted values.
		reasonCodeDO = domainService.readById(reasonCodeDO.getId());
		
		return BeanMappingUtils.map(reasonCodeDO, ReasonCodeFullConfiguration.class);
	}

}
