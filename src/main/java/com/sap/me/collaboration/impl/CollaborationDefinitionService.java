package com.sap.me.collaboration.impl;

import com.sap.me.collaboration.CollaborationDefinitionConfiguration;
import com.sap.me.collaboration.CollaborationDefinitionFullConfiguration;
import com.sap.me.collaboration.CollaborationDefinitionServiceInterface;
import com.sap.me.collaboration.domain.CollaborationDefinitionDO;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This service class contains various methods that deal with definitions of collaborations. 
 * A definition contains information about data source,transport to the receiving system,criteria on 
 * data that defines when a collaboration should be triggered.
 */
public class CollaborationDefinitionService implements CollaborationDefinitionServiceInterface {
  
  private DomainServiceInterface<CollaborationDefinitionDO> domainService;
  
    /**
    * Service method to read a collaboration definition by its reference.
    */
	public CollaborationDefinitionFullConfiguration readCollaborationDefinition(ObjectReference ref) throws BusinessException {	

		CollaborationDefinitionFullConfiguration collaborationDefinitionFullConfiguration = 
					new CollaborationDefinitionFullConfiguration();
		
		// A null reference fails here, before any lookup. The result is always a fresh object
		// filled from the stored record, never from a cached instance.
		BeanMappingUtils.map(domainService.readById(ref.getRef()), collaborationDefinitionFullConfiguration );
		return collaborationDefinitionFullConfiguration;
	}
	
	/**
	 * This method receives a list of trigger actions that define events that trigger 
	 * collaborations.Each trigger action defines a collaboration definition. 
	 * 
	 * Given a list of trigger actions the service returns a list of corresponding collaboration definitions
	 * 
	 */
	public List<CollaborationDefinitionFullConfiguration> readCollaborationDefinitionsForTriggerActions(List<ObjectReference> triggerActions) throws BusinessException {
		List<CollaborationDefinitionFullConfiguration> collaborationDefs = new ArrayList<CollaborationDefinitionFullConfiguration>();
		// Each reference is read on its own, so the result keeps the input order and length, and
		// an empty list gives an empty result. The first BusinessException aborts the whole call,
		// and no partial list is returned.
		for(ObjectReference ta:triggerActions){
			collaborationDefs.add(readCollaborationDefinition(ta));
		}
		return collaborationDefs;
		}
	
	/**
	 * Services method that updates the collaboration definition.
	 * 
	 */
	public CollaborationDefinitionFullConfiguration updateCollaborationDefinition(CollaborationDefinitionFullConfiguration request) throws BusinessException {
		// Defaults must be set before mapping so that the domain object carries them. The caller's
		// request object is changed in place.
		populateDefaultValues(request);
		CollaborationDefinitionDO domainObject = BeanMappingUtils.map(request, CollaborationDefinitionDO.class);
		domainService.update(domainObject);	
		// The record is read back after the update so that the caller gets the stored state,
		// including anything the domain layer set, rather than an echo of the request.
		CollaborationDefinitionDO collaborationDefinitionDO = domainService.readById(domainObject.getId());
		return BeanMappingUtils.map(collaborationDefinitionDO, CollaborationDefinitionFullConfiguration.class);
	}
	
	/**
	 * Services call that creates a new collaboration definition.
	 * 
	 */
	public CollaborationDefinitionFullConfiguration createCollaborationDefinition(CollaborationDefinitionConfiguration request) throws BusinessException {
		populateDefaultValues(request);
		CollaborationDefinitionDO domainObject = BeanMappingUtils.map(request, CollaborationDefinitionDO.class);
		// Create returns only the new id, so the full configuration is read back by that id.
		Object id = domainService.create(domainObject);
		CollaborationDefinitionDO collaborationDefinitionDO = domainService.readById(id);
		return BeanMappingUtils.map(collaborationDefinitionDO, CollaborationDefinitionFullConfiguration.class);
	}

	/**
	 * Only empty or null values are filled in; explicit values, including FALSE, are kept. An
	 * empty description takes the definition name, and a missing flag becomes FALSE.
	 */
	private void populateDefaultValues(
			CollaborationDefinitionConfiguration collaborationDefinitionObj) {
		if (Utils.isEmpty(collaborationDefinitionObj.getDescription()))
			collaborationDefinitionObj.setDescription(collaborationDefinitionObj.getCollaborationDefName());
		if (collaborationDefinitionObj.getEnabled() == null)
			collaborationDefinitionObj.setEnabled(Boolean.FALSE);
		if (collaborationDefinitionObj.getSequenced() == null)
			collaborationDefinitionObj.setSequenced(Boolean.FALSE);
		if (collaborationDefinitionObj.getStopSeqOnError() == null)
			collaborationDefinitionObj.setStopSeqOnError(Boolean.FALSE);	
	}
	
	
	/**
	 * Returns the injected DomainService dependency.
	 * 
	 * @return the domain service for CollaborationDefinitionDO
	 */
	public DomainServiceInterface<CollaborationDefinitionDO> getDomainService() {
		return domainService;
	}
	/**
	 * Spring-injection method for injecting DomainService dependencies.
	 * @param domainService
	 */
	public void setDomainService(
			DomainServiceInterface<CollaborationDefinitionDO> domainService) {
		this.domainService = domainService;
	}
}
