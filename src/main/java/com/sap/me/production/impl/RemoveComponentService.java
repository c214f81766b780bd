/*
 * Removes assembled components from SFCs. Each removal entry goes to a process object, and the
 * SfcAssyDO records the process returns become response entries. The public batch methods loop
 * over the request list and call the private per-entry method. That method builds a
 * ProductionRequest from the entry so ProductionProcessFactory can choose the process, then picks
 * the time-based or the plain removal process by the entry's runtime type. Responses from all
 * entries are appended in request order into one RemoveComponentsResponse; an exception from any
 * entry ends the loop, and no partial response is returned.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.inventory.TimeSensitiveComponentException;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.production.AssembledComponentNotFoundException;
import com.sap.me.production.AssemblyDataFieldRequiredException;
import com.sap.me.production.IncorrectAssemblyDataTypeException;
import com.sap.me.production.InvalidQuantityException;
import com.sap.me.production.InvalidQuantityToRemoveException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.RemoveComponent;
import com.sap.me.production.RemoveComponentResponse;
import com.sap.me.production.RemoveComponentServiceInterface;
import com.sap.me.production.RemoveComponentsRequest;
import com.sap.me.production.RemoveComponentsResponse;
import com.sap.me.production.RemoveNonBomComponentsRequest;
import com.sap.me.production.RemoveTimeBasedComponent;
import com.sap.me.production.RemoveTimeBasedComponentsRequest;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.impl.process.ProductionProcessFactory;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;

public class RemoveComponentService implements RemoveComponentServiceInterface {

	@Override
	public RemoveComponentsResponse removeComponents(
			RemoveComponentsRequest request) throws InvalidOperationException,
			InvalidQuantityException, InvalidQuantityToRemoveException,
			InvalidSfcException, AssembledComponentNotFoundException,
			AssemblyDataFieldRequiredException, IncorrectAssemblyDataTypeException,
			BusinessValidationException, BusinessException {
		// A null request or an empty list yields null rather than an empty response, so callers
		// must handle null; the adapter does so.
		if(request != null && !request.getRemoveComponentList().isEmpty()) {
			RemoveComponentsResponse removeComponentsResponse = new RemoveComponentsResponse();
			for (RemoveComponent removeComponent : request.getRemoveComponentList()) {	
				// One entry can yield several responses, one per SfcAssyDO its process returns, so
				// the result list can be longer than the request list.
				Collection<RemoveComponentResponse> removeComponentResponses = removeComponent(removeComponent);				
				removeComponentsResponse.getRemovedComponentList().addAll(removeComponentResponses);				
			}
			return removeComponentsResponse;
		}
		return null;
	}
	
	/**
	 * Runs one removal entry and returns one response per assembly record the chosen process
	 * reports back; the plain, non-BOM and time-based batch methods all share it.
	 */
	private Collection<RemoveComponentResponse> removeComponent(RemoveComponent removeComponent)
		throws BusinessException,
			   InvalidOperationException, 
			   InvalidQuantityException, 
			   InvalidQuantityToRemoveException, 
			   InvalidSfcException, 
			   AssembledComponentNotFoundException, 
			   AssemblyDataFieldRequiredException,
			   TimeSensitiveComponentException,
			   IncorrectAssemblyDataTypeException,
			   BusinessValidationException {
		ProductionRequest productionRequest = new ProductionRequest();
		// Copies the entry's matching properties onto the ProductionRequest; the factory receives
		// this request, not the entry, when selecting the process implementation.
		BeanMappingUtils.map(removeComponent, productionRequest);
		Collection<SfcAssyDO> sfscAssys = null;
		// The subtype test must come first because a RemoveTimeBasedComponent is also a
		// RemoveComponent and would otherwise reach the plain removal process.
		if(removeComponent instanceof RemoveTimeBasedComponent) {
			RemoveTimeBasedComponentProcessInterface actualService = 
				ProductionProcessFactory.getRemoveTimeBasedComponentProcess(productionRequest);
			sfscAssys = actualService
				.execute((RemoveTimeBasedComponent) removeComponent);			
		} else {
			RemoveComponentProcessInterface actualService = 
				ProductionProcessFactory.getRemoveComponentProcess(productionRequest);
			sfscAssys = actualService
				.execute(removeComponent);	
		}
		
		Collection<RemoveComponentResponse> removeComponentResponses = new ArrayList<RemoveComponentResponse>();
		for (SfcAssyDO sfcAssyDO : sfscAssys) {
			RemoveComponentResponse removeComponentResponse = new RemoveComponentResponse();					
			// The overwrite flag lets values mapped from the record replace fields the freshly
			// built response has already initialized.
			BeanMappingUtils.map(sfcAssyDO, removeComponentResponse, BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
			removeComponentResponses.add(removeComponentResponse);
		}
		return removeComponentResponses;
		
	}

	public RemoveComponentsResponse removeNonBomComponents(
			RemoveNonBomComponentsRequest request)
			throws InvalidOperationException, InvalidQuantityException,
				   InvalidQuantityToRemoveException, InvalidSfcException,
				   AssembledComponentNotFoundException,
				   AssemblyDataFieldRequiredException,
				   IncorrectAssemblyDataTypeException, BusinessValidationException, 
				   BusinessException {
		// A RemoveNonBomComponentsRequest is a RemoveComponentsRequest, so it is passed on
		// unchanged, and each entry is still routed by its own runtime type.
		return removeComponents(request);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.production.RemoveComponentServiceInterface#removeTimeBasedComponents(com.sap.me.production.RemoveTimeBasedComponentsRequest)
	 */
	@Override
	public RemoveComponentsResponse removeTimeBasedComponents(
			RemoveTimeBasedComponentsRequest request)
			throws InvalidOperationException, InvalidQuantityException,
				   InvalidSfcException, AssembledComponentNotFoundException,
				   AssemblyDataFieldRequiredException,
				   IncorrectAssemblyDataTypeException,
				   BusinessValidationException, BusinessException {
		// Same loop as removeComponents, but the list holds only time-based entries, so every
		// entry goes to the time-based process; null or empty input again yields null.
		if(request != null && !request.getRemoveComponentList().isEmpty()) {
			RemoveComponentsResponse removeComponentsResponse = new RemoveComponentsResponse();
			for (RemoveTimeBasedComponent removeTimeBasedComponent : request.getRemoveComponentList()) {	
				Collection<RemoveComponentResponse> removeComponentResponses = removeComponent(removeTimeBasedComponent);				
				removeComponentsResponse.getRemovedComponentList().addAll(removeComponentResponses);				
			}
			return removeComponentsResponse;
		}
		return null;				
	}
}
