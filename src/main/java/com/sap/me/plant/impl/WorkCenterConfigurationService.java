/*
 * Serves work center configuration: it finds work centers by reference, name, name mask, user
 * assignment and external identifiers, and it creates, updates and deletes them. Example-based
 * queries build a WorkCenterDO filtered on the current site from CommonMethods, and the results
 * are mapped onto configuration DTOs with the bean mapper. Writes go through a business object
 * that works on Data maps. Its error numbers become typed exceptions in handleWorkCenterException,
 * and the saved row is read back through the domain service. createOrUpdateWorkCenterWithResources
 * chooses create or update by name, then creates or updates each listed resource and its resource
 * types, rebuilds the member list and disables resources that are no longer listed.
 */
package com.sap.me.plant.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ChangeResourceStatusRequest;
import com.sap.me.plant.CreateResourceRequest;
import com.sap.me.plant.CreateResourceWithSequenceRequest;
import com.sap.me.plant.CreateWorkCenterWithResourcesRequest;
import com.sap.me.plant.DuplicateResourceException;
import com.sap.me.plant.DuplicateWorkCenterException;
import com.sap.me.plant.FindResourceByKeyFieldsRequest;
import com.sap.me.plant.FindResourceTypeByKeyFieldsRequest;
import com.sap.me.plant.FindWorkCenterByErpInternalIDRequest;
import com.sap.me.plant.FindWorkCenterByErpWorkCenterNameRequest;
import com.sap.me.plant.FindWorkCenterRequest;
import com.sap.me.plant.InvalidChildResourceException;
import com.sap.me.plant.InvalidChildWorkCenterException;
import com.sap.me.plant.InvalidErpWorkCenterException;
import com.sap.me.plant.InvalidParentWorkCenterException;
import com.sap.me.plant.InvalidResourceTypeForResourceAtOperationException;
import com.sap.me.plant.InvalidWorkCenterMemberException;
import com.sap.me.plant.RequiredResourceTypeForDefaultOperationException;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceBasicConfiguration;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.plant.ResourceFullConfiguration;
import com.sap.me.plant.ResourceStatusEnum;
import com.sap.me.plant.ResourceTypeBOHandle;
import com.sap.me.plant.ResourceTypeBasicConfiguration;
import com.sap.me.plant.ResourceTypeConfiguration;
import com.sap.me.plant.ResourceTypeConfigurationServiceInterface;
import com.sap.me.plant.ResourceTypeNotFoundForOperationException;
import com.sap.me.plant.ResourceTypeResource;
import com.sap.me.plant.ResourceTypeResourceReference;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.plant.WorkCenterBOInterface;
import com.sap.me.plant.WorkCenterBasicConfiguration;
import com.sap.me.plant.WorkCenterConfiguration;
import com.sap.me.plant.WorkCenterConfigurationServiceInterface;
import com.sap.me.plant.WorkCenterFullConfiguration;
import com.sap.me.plant.WorkCenterKeyData;
import com.sap.me.plant.WorkCenterMember;
import com.sap.me.plant.WorkCenterNotFoundException;
import com.sap.me.plant.WorkCenterTranslation;
import com.sap.me.plant.domain.WorkCenterDO;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusSearchRequest;
import com.sap.me.status.StatusServiceInterface;
import com.sap.me.user.UserAssignmentToWorkCenter;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.naming.NamingException;

/**
 * Holds no request state of its own; the collaborators below are set through the setters and must
 * be in place before the matching methods run.
 */
public class WorkCenterConfigurationService implements WorkCenterConfigurationServiceInterface {
	

	/**
	 * Reads work center rows by id or by example; every read path and the re-read after each write
	 * depend on it.
	 */
	private WorkCenterDomainServiceInterface workCenterDomainService = null;
	/**
	 * Used only to resolve a work center from an SFC step reference.
	 */
	private WorkCenterMemberDomainServiceInterface workCenterMemberDomainService = null;
	/**
	 * Injected business object used for create, update and delete; the query helpers instead look
	 * one up per call through getWorkCenterBO.
	 */
	private WorkCenterBOInterface workCenterBO;
	private ResourceConfigurationServiceInterface resourceConfigurationService;
	private ResourceTypeConfigurationServiceInterface resourceTypeConfigurationService;
	private StatusServiceInterface statusConfigurationService;
	/**
	 * Source of a user's work center assignments for findWorkCentersByUserRef.
	 */
	private UserConfigurationServiceInterface userConfigurationService;
	

	/**
	 * Builds the key data only by parsing the reference as a work center handle into site and work
	 * center name; no row is read, so a reference to a missing work center still returns a result.
	 */
	public WorkCenterKeyData findWorkCenterKeyDataByRef(ObjectReference ref)throws BusinessException{
		WorkCenterBOHandle handle = WorkCenterBOHandle.convert(new BOHandle(ref.getRef()));
		WorkCenterKeyData result = new WorkCenterKeyData(handle.getSite(), handle.getWorkCenter());	
		result.setRef(ref.getRef());		
		return result;
	}
	
	public WorkCenterBasicConfiguration findWorkCenterConfigurationByRef(ObjectReference workCenterRef) throws BusinessException{			
		WorkCenterDO workCenterDO = workCenterDomainService.readById(workCenterRef.getRef());
		WorkCenterBasicConfiguration result = new WorkCenterBasicConfiguration();
		// FLAT mapping copies onto the basic DTO without descending into nested members.
		BeanMappingUtils.map(workCenterDO, result, BeanMapperFlag.FLAT);
		return result;	
	}
	
	/**
	 * Asks a freshly looked-up business object for the resource's work center, returning null when
	 * the BO returns no handle.
	 */
	public ObjectReference getPrimaryWorkCenterForResource(ObjectReference ref) throws BusinessException{
		ObjectReference result = null;
		WorkCenterBOInterface wcBO = getWorkCenterBO();	
		try{
			BOHandle resultHandle = wcBO.getResourceWC(new BOHandle(ref.getRef()));
			if(resultHandle!=null)
				result = new ObjectReference(resultHandle.toString());
			return result;
		} catch (BasicBOBeanException bbbe) {
			// Exceptions.convert rethrows the BO failure as a business exception.
			throw Exceptions.convert(bbbe);
		}		
	}
	
	/**
	 * Returns one reference per row of the BO result, in row order, taken from that row's
	 * RESOURCE_BO column; a work center without resources yields an empty list.
	 */
	public List<ObjectReference> getAllResourcesForWorkCenter(ObjectReference ref) throws BusinessException{
		List<ObjectReference> result = new ArrayList<ObjectReference>();
		WorkCenterBOInterface wcBO = getWorkCenterBO();	
		try{
			Data resultData = wcBO.getAllResources(new BOHandle(ref.getRef()));
			for(int i = 0;i<resultData.size();i++){
				result.add(new ObjectReference(resultData.getString("RESOURCE_BO","",i)));
			}
			return result;
		} catch (BasicBOBeanException bbbe) {
			throw Exceptions.convert(bbbe);
		}		
	}
	
	/**
	 * Looks up the business object by JNDI name on each call. A NamingException is wrapped in the
	 * unchecked BusinessRuntimeException, so callers see no checked naming error.
	 */
	private WorkCenterBOInterface getWorkCenterBO(){
		try {
			return (WorkCenterBOInterface)EJBFactoryHelper.lookUpEJBService("WorkCenterBO");
		} catch (NamingException ne) {
			throw new BusinessRuntimeException(ne);
		}
	}
	
	/**
	 * Passes an empty filter array, so every work center of the current site is returned, mapped
	 * one to one in the order the domain service gives them.
	 */
	public List<WorkCenterBasicConfiguration> findAllWorkCenters() throws BusinessException{	
		WorkCenterDO example = new WorkCenterDO();
		example.setSite(CommonMethods.getSite());
		Collection<WorkCenterDO> collection = workCenterDomainService.readByExample(example, new DomainFilterType[] {});
		List<WorkCenterBasicConfiguration> result = new ArrayList<WorkCenterBasicConfiguration>();
		for(WorkCenterDO workCenter : collection){
			WorkCenterBasicConfiguration wcData = new WorkCenterBasicConfiguration();
			BeanMappingUtils.map(workCenter, wcData);
			result.add(wcData);			
		}	
		return result;
	}
	
	/**
	 * Exact-name lookup within the current site; returns null when nothing matches, and only the
	 * first row when the collection holds more than one.
	 */
	public WorkCenterBasicConfiguration findWorkCenterConfigurationByName(FindWorkCenterRequest request) throws BusinessException{				
		WorkCenterDO example = new WorkCenterDO();
		example.setSite(CommonMethods.getSite());
		example.setWorkCenter(request.getWorkCenter());
		WorkCenterBasicConfiguration response = null;
		
		Collection<WorkCenterDO> collection = workCenterDomainService.readByExample(example, new DomainFilterType[] {});
        if (!Utils.isEmpty(collection)){
        	response = new WorkCenterBasicConfiguration();
            WorkCenterDO obj = collection.iterator().next();
            BeanMappingUtils.map(obj, response);
        }

		return response;
		
	}
	
	/**
	 * Treats the request's work center as a prefix. A null request returns null, and no match
	 * returns an empty, unmodifiable list rather than null.
	 */
	public Collection<WorkCenterBasicConfiguration> findWorkCentersByNameMask(FindWorkCenterRequest request) throws BusinessException {
		if (request == null)
			return null;

		WorkCenterDO example = new WorkCenterDO();
		example.setSite(CommonMethods.getSite());

		// Copies the request's fields onto the example after the site is set, so the work center
		// value read next is the one from the request.
		BeanMappingUtils.map(request, example);
		Collection<WorkCenterDO> collection;

		String srch = example.getWorkCenter();
		// A lone "*" means all, so it becomes empty and is then handled as a blank search.
		if ("*".equals(srch))
			srch = "";

		// A blank search becomes "%", and any other search gets "%" appended to form a prefix
		// pattern. A value of 36 or more characters is cut to its first 35 before the "%" is
		// added, so the pattern is at most 36 characters long. For example, "WC1" becomes "WC1%",
		// and a 40-character name becomes its first 35 characters plus "%".
		if (Utils.isBlank(srch))
			srch = "%";
		else {
			if (srch.length() >= 36)
				srch = srch.substring(0, 35) + "%";
			else
				srch += "%";
		}

		example.setWorkCenter(srch);
		collection = workCenterDomainService.readByExample(example, new DomainFilterType[] {});

		if (collection.size() != 0) {
			Collection<WorkCenterBasicConfiguration> result = new ArrayList<WorkCenterBasicConfiguration>(collection.size());
			// The result list is presized to the row count, and FLAT mapping builds one basic DTO
			// per row.
			BeanMappingUtils.mapCollection(collection,result,WorkCenterBasicConfiguration.class,BeanMapperFlag.FLAT);
			return result;
		}

		return Collections.emptyList();	
	}
	

	

	public WorkCenterFullConfiguration createWorkCenter(WorkCenterConfiguration request) throws BusinessException{

		
		// Lowercases translation locales first so that the user-language check below compares
		// against the normalized values.
		localeToLowerCase(request);
        // When a description is given, it makes sure a translation exists for the current user
        // language. An existing translation in that language is kept as is; otherwise one is added
        // with the description as its text, creating the list when the request had none. The
        // caller's request object and its list are changed in place.
        if(request != null && ! Utils.isEmpty(request.getDescription())) {
            List<WorkCenterTranslation> workCenterTranslationList = request.getWorkCenterTranslationList();
            String language = Utils.getUserLanguage();

            if (workCenterTranslationList != null) {
                boolean descriptionFound = Boolean.FALSE;

                for(WorkCenterTranslation workCenterTranslation : workCenterTranslationList) {
                    if (language.equals(workCenterTranslation.getLocale())) {
                        descriptionFound = Boolean.TRUE;
                        break;
                    }
                }

                if (! descriptionFound) workCenterTranslationList.add(new WorkCenterTranslation(language, request.getDescription()));
            } else {
                workCenterTranslationList = new ArrayList<WorkCenterTranslation>();
                workCenterTranslationList.add(new WorkCenterTranslation(language, request.getDescription()));
            }

            request.setWorkCenterTranslationList(workCenterTranslationList);
        }

		
        WorkCenterFullConfiguration result =  new WorkCenterFullConfiguration(); 
		try{
			// A request flagged as an ERP work center must carry a non-empty ERP work center name;
			// otherwise InvalidErpWorkCenterException is thrown before the BO is called.
			if((request.isErpWorkCenter()!=null && request.isErpWorkCenter() && (request.getErpWorkCenterName()== null || request.getErpWorkCenterName().equals(""))))
				throw new InvalidErpWorkCenterException(request.getErpWorkCenterName());
			
			Data data = MapperFactory.mapToData(request);		
			workCenterBO.dbCreate(data);
			// The key is read back from the HANDLE entry of the same Data object passed to
			// dbCreate, and the row is then re-read so the result shows what was stored.
			result = readWorkCenter(new ObjectReference (data.getHandle("HANDLE").toString()));
		} catch(BasicBOBeanException bbbe) {
			// handleWorkCenterException throws on every path, so a failed create never reaches the
			// return with the empty result.
			handleWorkCenterException (bbbe);
		}
		
		return result;
	}
	/**
	 * Uses Locale.ENGLISH so that lowercasing does not depend on the default locale, which would
	 * otherwise change letters such as "I" under some languages. A null or empty translation list
	 * is left untouched.
	 */
	private void localeToLowerCase(WorkCenterConfiguration workCenterConfiguration) {
		if (workCenterConfiguration != null && !Utils.isEmpty(workCenterConfiguration.getWorkCenterTranslationList())) {
			for (WorkCenterTranslation translation : workCenterConfiguration.getWorkCenterTranslationList()) {
				translation.setLocale(translation.getLocale().toLowerCase(Locale.ENGLISH));
			}
		}
	}
	/**
	 * Same normalization for the combined work-center-with-resources request, which is a different
	 * type from WorkCenterConfiguration.
	 */
	private void localeToLowerCase(CreateWorkCenterWithResourcesRequest workCenterConfiguration) {
		if (workCenterConfiguration != null && !Utils.isEmpty(workCenterConfiguration.getWorkCenterTranslationList())) {
			for (WorkCenterTranslation translation : workCenterConfiguration.getWorkCenterTranslationList()) {
				translation.setLocale(translation.getLocale().toLowerCase(Locale.ENGLISH));
			}
		}
	}
	/**
	 * Turns a BO failure into a typed business exception, filled from the error's Data by
	 * MapperFactory. Error 12978 becomes DuplicateWorkCenterException, and the other listed
	 * numbers map in the same way to their classes. Any other number goes through
	 * Exceptions.convert. Every branch throws.
	 */
	public void handleWorkCenterException(BasicBOBeanException ex)	throws BusinessException {
		Data errData = ex.getData();
		BusinessException busEx;
		switch (ex.getError()) {
			case 12978:
				busEx = (BusinessException) MapperFactory.mapToVO(errData, DuplicateWorkCenterException.class);
				break;
			case 12979:
				busEx = (BusinessException) MapperFactory.mapToVO(errData, DuplicateResourceException.class);
				break;
			case 15916:
				busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidChildWorkCenterException.class);
				break;
			case 15917:
				busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidChildResourceException.class);
				break;
			case 15918:
				busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidWorkCenterMemberException.class);
				break;
			case 15928:
				busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidParentWorkCenterException.class);
				break;				
			default:
				throw Exceptions.convert(ex);
		}
		throw busEx;
	}
	
	public void deleteWorkCenter(ObjectReference workCenterRef) throws BusinessException{
		// Reads the full configuration first, so a reference to a missing row fails in the domain
		// read before the BO delete. The complete mapped record is then passed to dbDelete.
		WorkCenterFullConfiguration response  = readWorkCenter(workCenterRef);	
		try{
			workCenterBO.dbDelete(MapperFactory.mapToData(response));	
		} catch (BasicBOBeanException bbbe) {
			throw Exceptions.convert(bbbe);
		}		
	}
	
	/**
	 * Maps the domain row onto the full DTO with default mapping; the create, update and delete
	 * paths all rely on this read.
	 */
	public WorkCenterFullConfiguration readWorkCenter(ObjectReference workCenterRef) throws BusinessException{
		WorkCenterFullConfiguration dto = new WorkCenterFullConfiguration();
		WorkCenterDO response = workCenterDomainService.readById(workCenterRef.getRef());
		BeanMappingUtils.map(response, dto);
		return dto;		
	}

	
	public WorkCenterFullConfiguration updateWorkCenter(WorkCenterFullConfiguration request) throws BusinessException {
		// Normalizes locales, applies the same ERP name rule as createWorkCenter, then updates
		// through the BO. The row is re-read by the HANDLE left in the Data, and BO errors are
		// translated by handleWorkCenterException.
		localeToLowerCase(request);
		WorkCenterFullConfiguration result = new WorkCenterFullConfiguration();
		try {
			if ((request.isErpWorkCenter() != null && request.isErpWorkCenter() && (request.getErpWorkCenterName() == null || request.getErpWorkCenterName().equals( ""))))
				throw new InvalidErpWorkCenterException(request.getErpWorkCenterName());
			Data data = MapperFactory.mapToData(request);
			workCenterBO.dbUpdate(data);
			result = readWorkCenter(new ObjectReference(data.getHandle("HANDLE").toString()));
		} catch (BasicBOBeanException bbbe) {
			handleWorkCenterException (bbbe);
		}
		return result;
	}

	public void setWorkCenterDomainService(WorkCenterDomainServiceInterface workCenterDomainService) {
		this.workCenterDomainService = workCenterDomainService;
	}

	/**
	 * The parameter name differs from the field it sets; it is stored as the member domain
	 * service.
	 */
	public void setWorkCenterMemberDomainService(WorkCenterMemberDomainServiceInterface workCenterOperationDomainService) {
		this.workCenterMemberDomainService = workCenterOperationDomainService;
	}
	
	public void setWorkCenterBO(WorkCenterBOInterface workCenterBO) {
		this.workCenterBO = workCenterBO;
	}
	

	/**
	 * Looks for a work center with the request's name in the current site. With no match it
	 * creates the work center with its resources. Otherwise it writes the first match's id into
	 * the request's ref and updates that work center. A null request returns null.
	 */
	public WorkCenterFullConfiguration createOrUpdateWorkCenterWithResources(CreateWorkCenterWithResourcesRequest request) throws BusinessException {

		if(request==null)
			return null;

		WorkCenterDO example = new WorkCenterDO();
		example.setSite(CommonMethods.getSite());
		example.setWorkCenter(request.getWorkCenter());
		Collection<WorkCenterDO> workCenterDOCollection = workCenterDomainService.readByExample(example, new DomainFilterType[] {});
		if(workCenterDOCollection.isEmpty()){
			return createWorkCenterWithResources(request);
		}else{
			request.setRef(workCenterDOCollection.iterator().next().getId());
			return updateWorkCenterWithResources(request);
		}
	}
	
	/**
	 * Loads the stored work center and maps the request over it. Translations are replaced by the
	 * request's list when one is given, and cleared otherwise, so an omitted list removes the
	 * stored ones.
	 */
	private WorkCenterFullConfiguration updateWorkCenterWithResources(CreateWorkCenterWithResourcesRequest request) throws BusinessException{
		localeToLowerCase(request);
		List<CreateResourceWithSequenceRequest> resourceMemberList = request.getResourceMemberList();
		WorkCenterFullConfiguration workCenterFullConfiguration = readWorkCenter(new ObjectReference(request.getRef()));
		BeanMappingUtils.map(request, workCenterFullConfiguration);
		List<WorkCenterMember> workCenterMemberList = workCenterFullConfiguration.getWorkCenterMemberList();
		if (!Utils.isEmpty(request.getWorkCenterTranslationList())) {
			workCenterFullConfiguration.setWorkCenterTranslationList(request.getWorkCenterTranslationList());
		} else if (!Utils.isEmpty(workCenterFullConfiguration.getWorkCenterTranslationList())){
			workCenterFullConfiguration.getWorkCenterTranslationList().clear();
		}		
		
		// Collects the resource references of the current members; work center members without a
		// resource reference are skipped.
		Set<String> workCenterResourceRefSet = new HashSet<String>();
		for(WorkCenterMember workCenterMember : workCenterMemberList){
			if(workCenterMember.getResourceRef()!=null){
				workCenterResourceRefSet.add(workCenterMember.getResourceRef());
			}
		}
		// Every resource named in the request is removed from that set when it already exists, and
		// is then created or updated. For example, with stored members R1 and R2 and a request for
		// R2 and R3, R2 is updated, R3 is created and only R1 is left in the set.
		for(CreateResourceWithSequenceRequest createResourceWithSequenceRequest : resourceMemberList){
			FindResourceByKeyFieldsRequest findResourceByKeyFieldsRequest=new FindResourceByKeyFieldsRequest();
			findResourceByKeyFieldsRequest.setResource(createResourceWithSequenceRequest.getResource());
			ResourceBasicConfiguration resourceBasicCronfiguration = resourceConfigurationService.findResourceByKeyFields(findResourceByKeyFieldsRequest);
			if(resourceBasicCronfiguration != null && workCenterResourceRefSet.contains(resourceBasicCronfiguration.getRef())){
				workCenterResourceRefSet.remove(resourceBasicCronfiguration.getRef());
			}
			createOrUpdateResource(createResourceWithSequenceRequest);
		}
		// Resources left in the set are no longer listed, so each one is set to DISABLED with
		// empty comments; the resource itself is kept.
		for(String resourceRef : workCenterResourceRefSet){
			ChangeResourceStatusRequest changeStatusRequest=new ChangeResourceStatusRequest();
			changeStatusRequest.setResourceRef(resourceRef);
			changeStatusRequest.setStatus(ResourceStatusEnum.DISABLED);
			changeStatusRequest.setComments(""); 
			resourceConfigurationService.changeResourceStatus(changeStatusRequest);
		}

		// The member list is rebuilt from the request in request order, replacing all stored
		// members; updateWorkCenter then saves it and re-reads the row.
		workCenterFullConfiguration.getWorkCenterMemberList().clear();
		for(CreateResourceWithSequenceRequest createResourceWithSequenceRequest : resourceMemberList){
			workCenterFullConfiguration.getWorkCenterMemberList().add(createWorkCenterMember(createResourceWithSequenceRequest));
		}
		return updateWorkCenter(workCenterFullConfiguration);
	}
	
	/**
	 * Copies the request onto a plain WorkCenterConfiguration and normalizes its locales too. Each
	 * listed resource is created or updated before its member entry is built, so the resources
	 * exist before createWorkCenter adds them as members.
	 */
	private WorkCenterFullConfiguration createWorkCenterWithResources(CreateWorkCenterWithResourcesRequest workCenterRequest) throws BusinessException{
		localeToLowerCase(workCenterRequest);
		WorkCenterFullConfiguration result = null;
		WorkCenterConfiguration createWorkCenterRequest = new WorkCenterConfiguration();	
		BeanMappingUtils.map(workCenterRequest, createWorkCenterRequest);
		localeToLowerCase(createWorkCenterRequest);
		ArrayList<WorkCenterMember> newMembers = new ArrayList<WorkCenterMember>();
		for (CreateResourceWithSequenceRequest resourceMember : workCenterRequest.getResourceMemberList()){		
			createOrUpdateResource(resourceMember);
			newMembers.add(createWorkCenterMember(resourceMember));
		}
		createWorkCenterRequest.setWorkCenterMemberList(newMembers);
		result = createWorkCenter(createWorkCenterRequest);
		return result;
	}
	
	/**
	 * Looks up the resource by name. When it is missing, the resource types are created, the
	 * process-resource flag and the looked-up status are set, and the resource is created. When it
	 * exists, the stored configuration is read and its resource types are merged into the request.
	 * The request is mapped over it, replacing collection elements, and the same status and flag
	 * are set before updating.
	 */
	private void createOrUpdateResource(CreateResourceRequest resourceRequest) throws ResourceTypeNotFoundForOperationException,RequiredResourceTypeForDefaultOperationException, InvalidResourceTypeForResourceAtOperationException,BusinessException {
			FindResourceByKeyFieldsRequest findResourceByKeyFieldsRequest = new FindResourceByKeyFieldsRequest(resourceRequest.getResource());
			ResourceBasicConfiguration resourceBasicConfiguration = resourceConfigurationService.findResourceByKeyFields(findResourceByKeyFieldsRequest);
		
	        if (resourceBasicConfiguration == null) {
	        	createResourceType(resourceRequest, null);
	        	resourceRequest.setProcessResource(true);
	        	// new resources get status "301"
	        	StatusBasicConfiguration statusConfig = statusConfigurationService.findUniqueStatusConfiguration(new StatusSearchRequest("301"));
	        	resourceRequest.setStatusRef(statusConfig.getRef());
	            resourceConfigurationService.createResource(resourceRequest);
	        }
	        else{
	        	ResourceFullConfiguration resourceFullConfiguration = resourceConfigurationService.readResource(new ObjectReference(resourceBasicConfiguration.getRef()));
	            // Must run before the mapping below, because it rewrites the request's resource
	            // type list to include the stored types that would otherwise be overwritten.
	            createResourceType(resourceRequest, resourceFullConfiguration);
	            BeanMappingUtils.map(resourceRequest,resourceFullConfiguration, BeanMapperFlag.OVERWRITE_COLLECTION_ELEMENTS);
	            // updated resources are reset to status "301"
	            StatusBasicConfiguration statusConfig = statusConfigurationService.findUniqueStatusConfiguration(new StatusSearchRequest("301"));
	        	resourceFullConfiguration.setStatusRef(statusConfig.getRef());
	            resourceFullConfiguration.setProcessResource(true);
	            resourceConfigurationService.updateResource(resourceFullConfiguration);
	        }
	}
	
	/**
	 * Creates each resource type named in the request that does not exist yet, using its name as
	 * the description. It then sets the request's list to the request's references plus any stored
	 * assignment whose reference is not among them. For example, a request for A on a resource
	 * holding A and B ends with A and B. With no stored configuration, only the request's own
	 * types are kept.
	 */
	private void createResourceType(CreateResourceRequest resourceRequest, ResourceFullConfiguration resourceFullConfiguration) throws BusinessException {
        List<ResourceTypeResource> resourceTypeResourceList=new ArrayList<ResourceTypeResource>();
        List<ResourceTypeResourceReference> resourceTypeResourceReferenceList=new ArrayList<ResourceTypeResourceReference>();
        resourceTypeResourceReferenceList.addAll(resourceRequest.getResourceTypeResourceList());
        if(resourceFullConfiguration != null)
        	resourceTypeResourceList=resourceFullConfiguration.getResourceTypeResourceList();
        FindResourceTypeByKeyFieldsRequest request = new FindResourceTypeByKeyFieldsRequest();

        for(ResourceTypeResourceReference resourceTypeRef : resourceRequest.getResourceTypeResourceList()) {
        	 // The type name is parsed out of the reference handle; one
        	 // FindResourceTypeByKeyFieldsRequest is reused and only its type changes on each
        	 // pass.
        	 String resourceType = new ResourceTypeBOHandle(resourceTypeRef.getRef()).getResourceType(); 
            request.setResourceType(resourceType);
            Collection<ResourceTypeBasicConfiguration> responce = resourceTypeConfigurationService.findResourceTypeByKeyFields(request);

            if (Utils.isEmpty(responce)) {
                ResourceTypeConfiguration resourceTypeConfigurationRequest = new ResourceTypeConfiguration();
                resourceTypeConfigurationRequest.setResourceType(resourceType);
                resourceTypeConfigurationRequest.setDescription(resourceType);
                resourceTypeConfigurationService.createResourceType(resourceTypeConfigurationRequest);
            }
        }
        for(ResourceTypeResource localResourceTypeResource : resourceTypeResourceList) {
        	boolean notInRequest =  true;
        	for(ResourceTypeResourceReference resourceTypeRef : resourceRequest.getResourceTypeResourceList()) {
           	 String resourceType = new ResourceTypeBOHandle(resourceTypeRef.getRef()).getResourceType(); 
            request.setResourceType(resourceType);         
            // Matching is by equal reference strings, so a stored type is kept only when no
            // request reference equals it.
            if (localResourceTypeResource.getResourceTypeRef().equals(resourceTypeRef.getRef())) notInRequest =  false;
            }
        	if (notInRequest){
        		ResourceTypeResourceReference resourceTypeResourceReference = new ResourceTypeResourceReference();
        		resourceTypeResourceReference.setRef(localResourceTypeResource.getResourceTypeRef());
        		resourceTypeResourceReferenceList.add(resourceTypeResourceReference);
        	}
        }
        resourceRequest.setResourceTypeResourceList(resourceTypeResourceReferenceList);
	}

	/**
	 * Builds the member reference as a resource handle from the current site and the resource
	 * name, without reading the resource, and carries the request's sequence over unchanged.
	 */
	private WorkCenterMember createWorkCenterMember(CreateResourceWithSequenceRequest createResourceRequest){
		WorkCenterMember member = new WorkCenterMember();
		member.setSequence(createResourceRequest.getSequence());
		member.setResourceRef(new ResourceBOHandle(CommonMethods.getSite(), createResourceRequest.getResource()).getValue());					
		return member;
	}

	public void setResourceConfigurationService(
			ResourceConfigurationServiceInterface resourceConfigurationService) {
		this.resourceConfigurationService = resourceConfigurationService;
	}

	public void setResourceTypeConfigurationService(
			ResourceTypeConfigurationServiceInterface resourceTypeConfigurationService) {
		this.resourceTypeConfigurationService = resourceTypeConfigurationService;
	}

	public void setStatusConfigurationService(
			StatusServiceInterface statusConfigurationService) {
		this.statusConfigurationService = statusConfigurationService;
	}

	public void setUserConfigurationService(
			UserConfigurationServiceInterface userConfigurationService) {
		this.userConfigurationService = userConfigurationService;
	}

	/**
	 * Matches the ERP internal ID exactly within the current site; no match gives an empty list,
	 * and several matches are all returned.
	 */
	public List<WorkCenterBasicConfiguration> findWorkCenterByErpInternalID(
			FindWorkCenterByErpInternalIDRequest findWorkCenterByErpInternalIDRequest)
			throws WorkCenterNotFoundException, BusinessException {
		WorkCenterDO example = new WorkCenterDO();
		example.setSite(CommonMethods.getSite());
		example.setErpInternalID(findWorkCenterByErpInternalIDRequest.getErpInternalID());
		Collection<WorkCenterDO> collection = workCenterDomainService.readByExample(example, new DomainFilterType[] {});
		List<WorkCenterBasicConfiguration> result = new ArrayList<WorkCenterBasicConfiguration>();
		for(WorkCenterDO workCenter : collection){
			WorkCenterBasicConfiguration wcData = new WorkCenterBasicConfiguration();
			BeanMappingUtils.map(workCenter, wcData);
			result.add(wcData);			
		}	
		return result;
	}

	/**
	 * Reads each assigned work center by id, one domain read per assignment, so the results follow
	 * the order of the assignments.
	 */
	public Collection<WorkCenterBasicConfiguration> findWorkCentersByUserRef(
			ObjectReference userRef) throws BusinessException {
		Collection<UserAssignmentToWorkCenter> assignments = userConfigurationService.findUserAssignmentsToWorkCenter(userRef);
		List<WorkCenterBasicConfiguration> results = new ArrayList<WorkCenterBasicConfiguration>();
		
		for (UserAssignmentToWorkCenter assignment : assignments){
			WorkCenterDO workCenterDO = workCenterDomainService.readById(assignment.getWorkCenterRef());
			WorkCenterBasicConfiguration workCenterBC = new WorkCenterBasicConfiguration();	
			BeanMappingUtils.map(workCenterDO, workCenterBC);
			results.add(workCenterBC);
		}
		return results;
	}

	/**
	 * Same site-scoped exact lookup as the internal ID search, keyed on the ERP work center name.
	 */
	public List<WorkCenterBasicConfiguration> findWorkCenterByErpWorkCenterName(
			FindWorkCenterByErpWorkCenterNameRequest findWorkCenterByErpWorkCenterNameRequest)
			throws WorkCenterNotFoundException, BusinessException {
		
		WorkCenterDO example = new WorkCenterDO();
		example.setSite(CommonMethods.getSite());
		example.setErpWorkCenterName(findWorkCenterByErpWorkCenterNameRequest.getErpWorkCenterName());
		Collection<WorkCenterDO> collection = workCenterDomainService.readByExample(example, new DomainFilterType[] {});
		List<WorkCenterBasicConfiguration> result = new ArrayList<WorkCenterBasicConfiguration>();
		for(WorkCenterDO workCenter : collection){
			WorkCenterBasicConfiguration wcData = new WorkCenterBasicConfiguration();
			BeanMappingUtils.map(workCenter, wcData);
			result.add(wcData);			
		}	
		return result;
	}

	@Override
	public ObjectReference findWorkCenterFromResourceBySfcStepRef(
			ObjectReference objectReference) throws BusinessException {
		ObjectReference result = null;
		String workCenterHandleRef = workCenterMemberDomainService.findWorkCenterFromResourceBySfcStepRef(objectReference.getRef());
		if(workCenterHandleRef != null)
				result = new ObjectReference(workCenterHandleRef);
		return result;
	}

}
