/*
 * Creates or updates work instructions in ME from a list of incoming ERP work instructions, one
 * item at a time. For each item, the object resolver is asked whether a work instruction with the
 * same name and revision exists. If one does, the stored record is read, and an update request is
 * built with its modification timestamp, the mapped incoming fields and the merged translations.
 * If not, a create request is built from the mapped incoming fields alone. Both services are
 * looked up lazily through ServiceLocator and cached in fields, and package-private setters can
 * inject them beforehand so the getters keep the injected ones.
 */
package com.sap.me.productdefinition.wserpimpl.workInstruction;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.productdefinition.WorkInstructionConfiguration;
import com.sap.me.productdefinition.WorkInstructionConfigurationServiceInterface;
import com.sap.me.productdefinition.WorkInstructionFullConfiguration;
import com.sap.me.productdefinition.WorkInstructionTranslation;
import com.sap.xi.me.WorkInstructionIn;
import com.sap.xi.me.WorkInstructionRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class WorkInstructionHandler {
	
	/**
	 * Cached configuration service; null until the getter looks it up or the setter injects one.
	 */
	private WorkInstructionConfigurationServiceInterface workInstructionConfigurationService = null;
	/**
	 * Cached resolver service, filled the same way by its getter or setter.
	 */
	private ObjectResolverServiceInterface objectResolverService = null;
	
	
	/**
	 * Method <code>createOrUpdateWorkInstructions</code> 
	 * This method takes each incoming WorkInstructionIn object and either updates an existing work instruction or creates a new one in ME
	 * 
	 * @param workInstructionInList
	 * @throws BusinessException
	 */
	public void createOrUpdateWorkInstructions(List<WorkInstructionIn> workInstructionInList) throws BusinessException {
		// Resolved once before the loop; the update and create calls below use this field
		// directly, so it must be set before any item is handled.
		workInstructionConfigurationService = getWorkInstructionConfigurationService();
		
		for (WorkInstructionIn workInstructionIn : workInstructionInList) {
			// This reference only carries the incoming site, name and revision into the existence
			// check and is not sent on.
			WorkInstructionRef workInstructionRef = new WorkInstructionRef();
			workInstructionRef.setSiteRef(workInstructionIn.getSiteRef());	
			workInstructionRef.setWorkInstruction(workInstructionIn.getWorkInstruction());
			workInstructionRef.setRevision(workInstructionIn.getRevision());	
			
			if(workInstructionAlreadyExists(workInstructionRef)) {
				// The handle built from site, name and revision gives the string value used as the
				// object reference for reading the stored record.
				WorkInstructionBOHandle workInstructionHandle = new WorkInstructionBOHandle(workInstructionIn.getSiteRef().getSite(), 
						workInstructionIn.getWorkInstruction(), workInstructionIn.getRevision());
				WorkInstructionFullConfiguration existingWorkInstructionConfiguration = workInstructionConfigurationService.readWorkInstructionAndReturnNoAttachments(
						new ObjectReference(workInstructionHandle.getValue()));
				
				WorkInstructionFullConfiguration workInstructionUpdateRequest = new WorkInstructionFullConfiguration();
				// Only the timestamp is taken from the stored record; every other field of the
				// update request comes from the incoming bean in the mapping step.
				workInstructionUpdateRequest.setModifiedDateTime(existingWorkInstructionConfiguration.getModifiedDateTime());		
				mapWorkInstructionInToWorkInstructionConfiguration(workInstructionUpdateRequest, workInstructionIn);
				// Must run after mapping, because it reads whatever translation list mapping
				// placed on the request and then replaces it with the merged list.
				mergeExistingWorkInstructionTranslationsWithIncomingTranslations(workInstructionUpdateRequest, existingWorkInstructionConfiguration);
				workInstructionConfigurationService.updateWorkInstructionAndReturnNoAttachments(workInstructionUpdateRequest);
			} else {
				// The create path skips the timestamp and the merge, so incoming translations are
				// sent exactly as mapped.
				WorkInstructionConfiguration workInstructionCreateRequest = new WorkInstructionConfiguration();
				mapWorkInstructionInToWorkInstructionConfiguration(workInstructionCreateRequest, workInstructionIn);
				workInstructionConfigurationService.createWorkInstruction(workInstructionCreateRequest);
			}			
		}
	}
	
	/**
	 * Private method <code>workInstructionAlreadyExists</code> 
	 * This method takes an incoming WorkInstructionRef resolves the workInstrution reference passed in. If the 
	 * work instruction reference exists in ME then this method returns true. If not, it returns false.
	 * 
	 * @param workInstructionRef
	 * @throws BusinessException
	 */
	private boolean workInstructionAlreadyExists(WorkInstructionRef workInstructionRef) throws BusinessException {
		objectResolverService = getObjectResolverService();
		ResolveObjectReferenceByKeysRequest keysRequest = new ResolveObjectReferenceByKeysRequest();
		// The lookup targets defined revisions in the WORK_INSTRUCTION table, keyed by name and
		// revision only.
		keysRequest.setRevisionEnum(RevisionEnum.DEFINED);
		keysRequest.setTableEnum("WORK_INSTRUCTION");

		// Capacity 2 matches the two key fields added below.
		List<AttributeValue> keyFieldList = new ArrayList<com.sap.me.common.AttributeValue>(
				2);
		AttributeValue attributeValue = new AttributeValue();
		attributeValue.setAttribute("workInstruction");
		attributeValue.setValue(workInstructionRef.getWorkInstruction());
		keyFieldList.add(attributeValue);

		attributeValue = new AttributeValue();
		attributeValue.setAttribute("revision");
		attributeValue.setValue(workInstructionRef.getRevision());
		keyFieldList.add(attributeValue);

		keysRequest.setKeyFieldList(keyFieldList);

		Collection<ObjectReference> resolvedWorkInstructionRef;

		try {
			resolvedWorkInstructionRef = objectResolverService
					.resolveObjectReferenceByKeys(keysRequest);
		} catch (ResolveKeyMapFailureException e) {
			// A resolve failure counts as "does not exist", which sends the item down the create
			// path.
			return false;
		}
		// Any non-empty result means the instruction exists; for example, one resolved reference
		// gives true and an empty collection gives false.
		return resolvedWorkInstructionRef.size() > 0;
	}	
	
	
	/**
	 * Private method <code>mapWorkInstructionInToWorkInstructionConfiguration</code> 
	 * This method takes an incoming WorkInstructionIn object and maps it to a WorkInstructionConfiguration, 
	 * 
	 * @param workInstructionUpdateRequest
	 * @param workInstructionIn
	 */
	private void mapWorkInstructionInToWorkInstructionConfiguration(WorkInstructionConfiguration workInstructionUpdateRequest,
			WorkInstructionIn workInstructionIn) {
		// Copies the matching properties of the incoming bean onto the request, whether it is a
		// plain create configuration or a full update configuration.
		BeanMappingUtils.map(workInstructionIn, workInstructionUpdateRequest, (BeanMapperFlag) null);
		// Every mapped request, create or update, is marked with the ERP flag after mapping, so a
		// value copied from the incoming bean cannot override it.
		workInstructionUpdateRequest.setErpWI(Boolean.TRUE);
		// Set work instruction description to the work instruction name if not specified.
		if (Utils.isEmpty(workInstructionUpdateRequest.getDescription()))
		{
			// Runs after mapping, so it checks the description copied from the incoming bean; for
			// example, name WI-100 with a blank description is stored with description WI-100.
			workInstructionUpdateRequest.setDescription(workInstructionUpdateRequest.getWorkInstruction());
		}
	}	
	
	/**
	 * Builds a new list with the existing translations first and the incoming ones appended.
	 * An existing entry whose locale also comes in, in any case, is dropped in favour of the incoming one. With no incoming translations, the result equals the existing
	 * list. The existing configuration's own list is copied, not modified.
	 */
	private void mergeExistingWorkInstructionTranslationsWithIncomingTranslations(WorkInstructionFullConfiguration workInstructionRequest, 
			WorkInstructionFullConfiguration workInstructionExistingConfiguration) {
		
		// Working copy that keeps the existing configuration's list untouched.
		List<WorkInstructionTranslation> mergedWorkInstructionTranslationList = new ArrayList<WorkInstructionTranslation>(
				workInstructionExistingConfiguration.getWorkInstructionTranslationList());
		
		if (!Utils.isEmpty(workInstructionRequest.getWorkInstructionTranslationList()))
		{
			List<WorkInstructionTranslation> incomingWorkInstructionTranslationList = new ArrayList<WorkInstructionTranslation>(
					workInstructionRequest.getWorkInstructionTranslationList());
			
			// For each incoming translation, every entry in the working copy with the same locale
			// (ignoring case) is removed. For example, existing [en, DE] with incoming [de] leaves
			// [en] before the append. Existing entries with a null locale are never removed, and
			// an incoming null locale removes nothing.
			for (WorkInstructionTranslation incomingTranslation : incomingWorkInstructionTranslationList) {
				for (Iterator<WorkInstructionTranslation> it = mergedWorkInstructionTranslationList.iterator(); it.hasNext();) {
					WorkInstructionTranslation existingTranslation = it.next();
					if (existingTranslation.getLocale() != null && existingTranslation.getLocale().equalsIgnoreCase(incomingTranslation.getLocale())) {
						it.remove();
					}
				}
			}
			// Duplicates within the incoming list are all appended, because removal only scans
			// entries copied from the existing list.
			mergedWorkInstructionTranslationList.addAll(incomingWorkInstructionTranslationList);
		}
		// Always set, even with no incoming translations, so the update carries the stored
		// translations rather than an empty list.
		workInstructionRequest.setWorkInstructionTranslationList(mergedWorkInstructionTranslationList);
	}
	
	
	/**
	 * Package-private injection point; once set, the getter returns this instance instead of
	 * looking one up.
	 */
	void setWorkInstructionConfigurationService(WorkInstructionConfigurationServiceInterface workInstructionConfigurationService)
	{
		this.workInstructionConfigurationService = workInstructionConfigurationService;
	}
	
	private WorkInstructionConfigurationServiceInterface getWorkInstructionConfigurationService()
	{
		if(workInstructionConfigurationService == null) {
			// Looked up by bundle and service name on the first call only; later calls reuse the
			// field.
			workInstructionConfigurationService = (WorkInstructionConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.productdefinition", 
					"WorkInstructionConfigurationService");
		}
		return workInstructionConfigurationService;
	}	
	
	void setObjectResolverService(ObjectResolverServiceInterface objectResolverService)
	{
		this.objectResolverService = objectResolverService;
	}
	
	private ObjectResolverServiceInterface getObjectResolverService()
	{
		if(objectResolverService == null) {
			// Same lazy lookup and caching as the configuration service, for the resolver service
			// in the common bundle.
			objectResolverService = (ObjectResolverServiceInterface) ServiceLocator.getService("com.sap.me.common", 
					"ObjectResolverService");
		}
		return objectResolverService;
	}
}
