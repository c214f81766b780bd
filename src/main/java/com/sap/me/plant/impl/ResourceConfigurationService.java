/*
 * Implements resource configuration operations by combining three collaborators: a resource domain
 * service for reads and query-by-example lookups, a resource business object found through an EJB
 * lookup for creates, updates, deletes and setup state, and a status change service for status
 * changes and current-status queries. The collaborators are supplied through setters and must be
 * set before the methods that use them run. Requests are turned into Data maps through
 * MapperFactory for the business object and mapped back into value objects, or copied between
 * domain objects and configuration beans with BeanMappingUtils. Business-object failures reach
 * callers through Exceptions.convert or through handleException, which maps a few error codes to
 * specific exception types.
 */
package com.sap.me.plant.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ChangeResourceCustomStatusByWorkCenterRequest;
import com.sap.me.plant.ChangeResourceCustomStatusByWorkCenterResponse;
import com.sap.me.plant.ChangeResourceCustomStatusRequest;
import com.sap.me.plant.ChangeResourceCustomStatusResponse;
import com.sap.me.plant.ChangeResourceStatusByWorkCenterRequest;
import com.sap.me.plant.ChangeResourceStatusByWorkCenterResponse;
import com.sap.me.plant.ChangeResourceStatusRequest;
import com.sap.me.plant.ChangeResourceStatusResponse;
import com.sap.me.plant.ChangeStatusWCDTO;
import com.sap.me.plant.CreateResourceRequest;
import com.sap.me.plant.DuplicatedMaterialException;
import com.sap.me.plant.DuplicatedToolsException;
import com.sap.me.plant.FindResourceByKeyFieldsRequest;
import com.sap.me.plant.FindResourcesByErpEquipmentNumberRequest;
import com.sap.me.plant.InvalidResourceException;
import com.sap.me.plant.InvalidResourceTypeForResourceAtOperationException;
import com.sap.me.plant.MoreThanOneOperationException;
import com.sap.me.plant.MoreThanOneShopOrderFoundException;
import com.sap.me.plant.RequiredResourceTypeForDefaultOperationException;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceBOInterface;
import com.sap.me.plant.ResourceBasicConfiguration;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.plant.ResourceFullConfiguration;
import com.sap.me.plant.ResourceKeyData;
import com.sap.me.plant.ResourceNotFoundException;
import com.sap.me.plant.ResourceStatusDTO;
import com.sap.me.plant.ResourceStatusResponse;
import com.sap.me.plant.ResourceTypeNotFoundForOperationException;
import com.sap.me.plant.SetupResourceState;
import com.sap.me.plant.ShopOrderDoesNotExistException;
import com.sap.me.plant.domain.ResourceDO;
import com.sap.me.plant.domain.WorkCenterDO;
import com.sap.me.reasoncode.FindAllResourceRCAssignmentByMachineCodeRequest;
import com.sap.me.reasoncode.ResourceRCAssignmentConfiguration;
import com.sap.me.reasoncode.ResourceReasonCodeConfigurationServiceInterface;
import com.sap.me.status.ChangeStatusReturnDTO;
import com.sap.me.status.ChangeStatusSOInterface;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusSearchRequest;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.StatusRef;
import com.zaltero.model.WorkCenterRef;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.naming.NamingException;

public class ResourceConfigurationService implements ResourceConfigurationServiceInterface
{
	/**
	 * Key under which a resource handle is placed in the Data maps sent to the resource business
	 * object.
	 */
	private final String resourceBOName = "RESOURCE_BO";
	/**
	 * Key for the site in those same Data maps; updateSetupState also reads it back from mapped
	 * input.
	 */
	private final String siteName = "SITE";
	/**
	 * The collaborators below are assigned only through the setters and are never null-checked
	 * here, so calling a method before its collaborator is set fails at the first use.
	 */
	private ChangeStatusSOInterface changeStatusSO;
	private DomainServiceInterface<ResourceDO> domainService;
	private DomainServiceInterface<WorkCenterDO> workCenterDomainService;
	private StatusServiceInterface statusService;
	private ResourceReasonCodeConfigurationServiceInterface resourceReasonCodeService;

	public void setWorkCenterDomainService(DomainServiceInterface<WorkCenterDO> workCenterDomainService) {
		this.workCenterDomainService = workCenterDomainService;
	}

	public void setDomainService(DomainServiceInterface<ResourceDO> domainService) {
		this.domainService = domainService;
	}

	public void setChangeStatusSO(ChangeStatusSOInterface changeStatusSO)
	{
		this.changeStatusSO = changeStatusSO;
	}

	public void setStatusService(StatusServiceInterface statusService)
	{
		this.statusService = statusService;
	}

	public void setResourceReasonCodeService(ResourceReasonCodeConfigurationServiceInterface resourceReasonCodeService) {
		this.resourceReasonCodeService = resourceReasonCodeService;
	}

	/**
	 * Builds the key data only by parsing the reference string into a resource handle, so no
	 * service reads the resource here and site and resource come straight from the reference text.
	 */
	public ResourceKeyData findResourceKeyDataByRef(ObjectReference ref) throws BusinessException {
		ResourceBOHandle handle =  ResourceBOHandle.convert(new BOHandle(ref.getRef()));
		ResourceKeyData resourceKeyData = new ResourceKeyData();
		resourceKeyData.setRef(ref.getRef());
		resourceKeyData.setSite(handle.getSite());
		resourceKeyData.setResource(handle.getResource());
		return resourceKeyData;
	}

	@Override
	public ResourceBasicConfiguration findResourceConfigurationByRef(ObjectReference resourceRef)
			throws InvalidResourceException, BusinessException {
		final ResourceDO resource;
		try
		{
			// A missing resource is reported as InvalidResourceException carrying the requested
			// reference, not as the DAO's not-found exception.
			resource = domainService.readById(resourceRef.getRef());
		} catch (ObjectNotFoundException e)
		{
			throw new InvalidResourceException(resourceRef.getRef());
		}
		final ResourceBasicConfiguration result = createBasicConfiguration(resource);
		return result;
	}

	public SetupResourceState findSetupState(ObjectReference ref) throws BusinessException {
		SetupResourceState result = null;
		try
		{
			final Data inputData = new Data();
			// The business object receives a handle built from the reference together with the
			// current context site.
			inputData.put(this.resourceBOName, new BOHandle(ref.getRef()));
			inputData.put(this.siteName, CommonMethods.getSite());
			final Data resultData = getResourceBO().getSetupState(inputData);
			result = (SetupResourceState) MapperFactory.mapToVO(resultData, SetupResourceState.class);
		} catch (BasicBOBeanException ex)
		{
			throw Exceptions.convert(ex);
		}
		return result;
	}

	public void updateSetupState(SetupResourceState setup) throws InvalidResourceException,
			BusinessException {
		final ResourceBOInterface resourceBOInterface = getResourceBO();
		try
		{
			final Data inputData = MapperFactory.mapToData(setup);
			// The site from the mapped input is kept when present; a null or whitespace-only value
			// such as "  " trims to length 0 and is replaced by the current context site.
			String site = inputData.getString(this.siteName, null);
			if (site == null || site.trim().length() <= 0)
			{
				site = CommonMethods.getSite();
				inputData.put(this.siteName, site);
			}
			resourceBOInterface.setSetupState(inputData);
		} catch (BasicBOBeanException ex)
		{
			handleException(ex);
		}
	}

	@Override
	public ResourceBasicConfiguration findResourceByKeyFields(FindResourceByKeyFieldsRequest request) throws BusinessException {
		ResourceDO example = new ResourceDO();
		example.setSite(CommonMethods.getSite());
		example.setResource(request.getResource());

		// Matches on site and resource name; when several come back only the first from the
		// iterator is used, and no match yields null rather than an exception.
		Collection<ResourceDO> collection = domainService.readByExample(example);
		if (collection.size() == 0)
		{
			return null;
		}

		ResourceDO resultResourceDO = collection.iterator().next();
		ResourceBasicConfiguration result = new ResourceBasicConfiguration();
		BeanMappingUtils.map(resultResourceDO, result);
		return result;
	}

	public Collection<ResourceBasicConfiguration> findResourcesByNameMask( FindResourceByKeyFieldsRequest request)
			throws BusinessException {
		// A null request and an empty result both return null rather than an empty collection, so
		// callers must check for null.
		if (request == null) return null;
		ResourceDO example = new ResourceDO();
		example.setSite(CommonMethods.getSite());
		// Request fields are copied onto the example, so the resource name read next is the
		// caller's mask.
		BeanMappingUtils.map(request, example);
		String srch = example.getResource();
		if ("*".equals(srch)) {
			srch = "";
		}
			// The name becomes a prefix pattern: blank or "*" becomes "%", "MIX" becomes "MIX%",
			// and a 40-character name keeps its first 35 characters plus "%".
			if (Utils.isBlank(srch))
			{
				srch = "%";
			}
			else if (srch.length() >= 36) // truncate so the pattern stays at 36 characters
			{
				srch = srch.substring(0, 35) + "%";
			}
			else
			{
				srch += "%";
			}

		example.setResource( srch);
		Collection<ResourceDO> collection = domainService.readByExample(example);
		if (collection.size() == 0)
		{
			return null;
		}

		Collection<ResourceBasicConfiguration> result = new ArrayList<ResourceBasicConfiguration>(collection.size());
		// FLAT mapping is used here, the same flag createBasicConfiguration uses.
		BeanMappingUtils.mapCollection(collection, result, ResourceBasicConfiguration.class, BeanMapperFlag.FLAT);
		return result;
	}

	public List<ResourceBasicConfiguration> findResourcesByErpEquipmentNumber(
			FindResourcesByErpEquipmentNumberRequest request)
			throws BusinessException {

		ResourceDO exampleDo = new ResourceDO();
		exampleDo.setSite(CommonMethods.getSite());
		exampleDo.setErpEquipmentNumber(request.getErpEquipmentNumber());

		Collection<ResourceDO> resourceList = domainService.readByExample(exampleDo);

		// Unlike findResourcesByNameMask, no match gives an empty list, not null.
		ArrayList<ResourceBasicConfiguration> result = new ArrayList<ResourceBasicConfiguration>(resourceList.size());
		BeanMappingUtils.mapCollection(resourceList, result, ResourceBasicConfiguration.class);

		return result;
	}

	public ResourceBasicConfiguration resolveResource(FindResourceByKeyFieldsRequest findResourceByKeyFieldsRequest)
			throws ResourceNotFoundException, BusinessException {
		// A null request returns null instead of throwing ResourceNotFoundException.
		if (findResourceByKeyFieldsRequest == null) return null;

		ResourceBasicConfiguration resourceBasicConfiguration = findResourceByKeyFields(findResourceByKeyFieldsRequest);
		// findResourceByKeyFields signals not found with null; here that becomes
		// ResourceNotFoundException carrying a localized resource label and the requested name.
		if (resourceBasicConfiguration == null)
		{
			ResourceBundleGlobalizationServiceInterface resourceBundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			throw new ResourceNotFoundException(resourceBundleService.getString("resource.default.LABEL"), findResourceByKeyFieldsRequest.getResource());
		}
		return resourceBasicConfiguration;
	}

	@Override
	public ResourceFullConfiguration updateResource(ResourceFullConfiguration request)throws InvalidObjectVersionException, BusinessException {
		// A request that maps to no Data returns null without calling the business object.
		Data data = MapperFactory.mapToData(request);
		if (data==null)
		{
			return null;
		}
		Data resultData = null;

		try
		{
			// This flag is sent with the update data so the business object receives it along with
			// the mapped fields.
			data.put("KEEP_SUB_TABLE_DATA","true");
			resultData = getResourceBO().dbUpdateAndRead(data);
		}
		catch (BasicBOBeanException bbe)
		{
			// handleException always throws, so the null check below only catches a business
			// object that returns no data.
			handleException(bbe);
		}
		if (resultData==null)
		{
			return null;
		}
		ResourceFullConfiguration response = (ResourceFullConfiguration) MapperFactory.mapToVO(resultData, ResourceFullConfiguration.class);
		response.setRef(request.getRef());//to preserve the same ref that was sent in the request.
		return response;
	}

	@Override
	public ResourceFullConfiguration readResource( ObjectReference reference) throws BusinessException {
		ResourceFullConfiguration resourceFullConfiguration = null;
		// Unlike findResourceConfigurationByRef, a null read result gives a null configuration
		// instead of an exception.
		ResourceDO resourceDO = domainService.readById(reference.getRef());
		if( resourceDO != null) {
			resourceFullConfiguration = new ResourceFullConfiguration();
			BeanMappingUtils.map( resourceDO, resourceFullConfiguration);
		}
		return resourceFullConfiguration;
	}

	public void deleteResource(ObjectReference reference) throws BusinessException {
		ResourceDO example = new ResourceDO();
		example.setId(reference.getRef());
		example.setSite(CommonMethods.getSite());
		// The resource is looked up by id and current site first; if nothing matches, the method
		// returns without deleting or reporting anything.
		Collection <ResourceDO> resourceList = domainService.readByExample(example);
		if (!Utils.isEmpty(resourceList)) {
			ResourceDO obj = resourceList.iterator().next();
			try {
				Data inputData = new Data();
				inputData.put(this.resourceBOName, new BOHandle(obj.getId()));
				inputData.put(this.siteName, CommonMethods.getSite());
				// The business object gets the handle, the site and the resource name taken from
				// the stored record.
				inputData.put("RESRCE", obj.getResource());
				getResourceBO().deleteResource(inputData);
			} catch (BasicBOBeanException e) {
				handleException(e);
			}
		}
	}

	@Override
	public ChangeResourceStatusResponse changeResourceStatus(ChangeResourceStatusRequest changeStatusRequest) throws BusinessException {
		// Converts the enum status to its string value and delegates to the custom-status path,
		// then copies the custom response back into the standard response type.
		ChangeResourceCustomStatusRequest changeCustomRequest = new ChangeResourceCustomStatusRequest();
		BeanMappingUtils.map(changeStatusRequest, changeCustomRequest);
		changeCustomRequest.setStatus(changeStatusRequest.getStatus().value());
		ChangeResourceCustomStatusResponse changeCustomResponse = changeResourceCustomStatus(changeCustomRequest);
		ChangeResourceStatusResponse result = new ChangeResourceStatusResponse();
		BeanMappingUtils.map(changeCustomResponse, result);
		return result;
	}

	public ChangeResourceCustomStatusResponse changeResourceCustomStatus(ChangeResourceCustomStatusRequest changeStatusRequest) throws BusinessException {
		ChangeResourceCustomStatusResponse result = new ChangeResourceCustomStatusResponse();

		try
		{
			StatusSearchRequest request = new StatusSearchRequest();
			request.setStatus(changeStatusRequest.getStatus());
			// The status configuration is resolved first because its ref and time element type are
			// both needed for validation and for the status change call.
			StatusBasicConfiguration status = statusService.findUniqueStatusConfiguration(request);
			// Validation covers only the reason code the caller supplied; a code filled in below
			// from the machine code is passed on without this check.
			validateResourceReasonCode(status, changeStatusRequest.getResourceReasonCodeRef());
			String recordType = changeStatusRequest.getRecordType() != null ? changeStatusRequest.getRecordType().value() : null;

			// When changing status by equipment there are cases where more than one resource reason code can be returned.
			// In this case we assign here one of the list in order to pass it to the proper service.
			if (Utils.isEmpty(changeStatusRequest.getResourceReasonCodeRef()) && !Utils.isEmpty(changeStatusRequest.getMachineCode())) {
				FindAllResourceRCAssignmentByMachineCodeRequest byMachineCodeRequest = new FindAllResourceRCAssignmentByMachineCodeRequest();
				byMachineCodeRequest.setMachineCode(changeStatusRequest.getMachineCode());
				byMachineCodeRequest.setResourceRef(changeStatusRequest.getResourceRef());
				List<ResourceRCAssignmentConfiguration> resourceRCAssignmentConfigurations = resourceReasonCodeService.findAllResourceRCAssignmentByMachineCode(byMachineCodeRequest);
				if(!Utils.isEmpty(resourceRCAssignmentConfigurations)) {
					// The first assignment from the list is taken, and it is written into the
					// caller's request object, which the status change call then reads.
					String resourceReasonCodeRef = resourceRCAssignmentConfigurations.iterator().next().getResourceReasonCodeRef();
					changeStatusRequest.setResourceReasonCodeRef(resourceReasonCodeRef);
				}
			}

			// Site, activity, user and, when the request has none, the date-time all come from the
			// current transaction context.
			this.changeStatusSO.changeStatusByResource(
					changeStatusRequest.getResourceRef(),
					CommonMethods.getSite(),
					status.getRef(),
					changeStatusRequest.getReasonCodeRef(),
					changeStatusRequest.getComments(),
					CommonMethods.getActivityID(),
					CommonMethods.getUserId(),
					changeStatusRequest.getDateTime() == null ? CommonMethods.getTransactionStartTime() : changeStatusRequest.getDateTime(),
					changeStatusRequest.isImmendiate(), recordType, changeStatusRequest.getResourceReasonCodeRef(),
					status.getTimeElementTypeRef());

			// The response repeats the requested resource and status; the stored status is not
			// read back.
			result.setResourceRef(changeStatusRequest.getResourceRef());
			result.setStatus(changeStatusRequest.getStatus());
		}
		catch(BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		return result;
	}

	/**
	 * Checks that an optional resource reason code belongs to the same time element type as the
	 * target status, throwing ResourceReasonCodeNotValidForStatusException on a mismatch.
	 */
	void validateResourceReasonCode(StatusBasicConfiguration status, String resourceReasonCodeRef) throws BusinessException
	{
		//resource reason code is optional. nothing to do
		if (Utils.isEmpty(resourceReasonCodeRef))
		{
			return;
		}
		// The reason code's time element type ref is fetched by its ref and compared by content
		// with the status's time element type ref.
		String resourceReasonCodeTimeElementTypeRef = resourceReasonCodeService.findResourceReasonCodeTimeElementTypeByRef(new ObjectReference(resourceReasonCodeRef));
		if (!resourceReasonCodeTimeElementTypeRef.contentEquals(status.getTimeElementTypeRef()))
		{
			throw new ResourceReasonCodeNotValidForStatusException(resourceReasonCodeRef, status.getStatus());
		}
	}

	public ChangeResourceStatusByWorkCenterResponse changeResourceStatusByWorkCenter(ChangeResourceStatusByWorkCenterRequest changeStatusRequest) throws BusinessException {
		ChangeResourceCustomStatusByWorkCenterRequest changeCustomRequest = new ChangeResourceCustomStatusByWorkCenterRequest();
		BeanMappingUtils.map(changeStatusRequest, changeCustomRequest);
		// Same conversion as changeResourceStatus: enum status to string, delegate, then map the
		// response back.
		changeCustomRequest.setStatus(changeStatusRequest.getStatus().value());
		ChangeResourceCustomStatusByWorkCenterResponse changeCustomResponse = changeResourceCustomStatusByWorkCenter(changeCustomRequest);
		ChangeResourceStatusByWorkCenterResponse result = new ChangeResourceStatusByWorkCenterResponse();
		BeanMappingUtils.map(changeCustomResponse, result);
		return result;
	}

	public ChangeResourceCustomStatusByWorkCenterResponse changeResourceCustomStatusByWorkCenter(ChangeResourceCustomStatusByWorkCenterRequest changeStatusRequest) throws BusinessException {
		ChangeResourceCustomStatusByWorkCenterResponse result = new ChangeResourceCustomStatusByWorkCenterResponse();
		try
		{
			// Any date-time given by the caller is replaced with the transaction start time before
			// the request is mapped into the work center DTO.
			changeStatusRequest.setDateTime( CommonMethods.getTransactionStartTime());
			ChangeStatusWCDTO changeStatusWCDTO = new ChangeStatusWCDTO();
			BeanMappingUtils.map(changeStatusRequest, changeStatusWCDTO);
			ChangeStatusReturnDTO changeStatusReturnDTO = this.changeStatusSO.changeStatusByWC(changeStatusWCDTO);
			// The count of changes reported by the status service is returned as a BigDecimal.
			result.setCounter(BigDecimal.valueOf(changeStatusReturnDTO.getCounter().getCount()));
		}
		catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		return result;
	}

	public ResourceStatusResponse findResourceStatusByRef(
			ObjectReference reference) throws BusinessException {
		ResourceStatusResponse resourceStatus = null;
		try {
			// The resource name needed for the status lookup comes from reading the resource by id
			// under the current site.
			SiteRef siteRef = new SiteRef(CommonMethods.getSite());
			ResourceDO resource = domainService.readById(reference.getRef());
			ResourceRef resourceRef = new ResourceRef(siteRef, resource.getResource());
			List<ResourceStatusDTO>  statuses =  changeStatusSO.getCurrentStatuses(resourceRef);
			if(!Utils.isEmpty(statuses))
			{
				// Only the first current status returned is used; with no statuses the method
				// returns null.
				ResourceStatusDTO statusDTO = statuses.get(0);
				resourceStatus = new ResourceStatusResponse();
				resourceStatus.setDescription(statusDTO.getDescription());
				StatusRef statusRef = statusDTO.getStatusRef();
				ResourceRef resRef = statusDTO.getResourceRef();
				// The status DTO names the resource by name and site, so the resource id is
				// recovered by a query-by-example; if nothing matches, the response's resource ref
				// stays unset.
				ResourceDO example = new ResourceDO();
				example.setResource(resRef.getResrce());
				example.setSite(resRef.getSiteRef().getSite());
				Collection <ResourceDO> resourceList = domainService.readByExample(example);
				if (!Utils.isEmpty(resourceList)) {
					resourceStatus.setResourceRef(resourceList.iterator().next().getId());
				}
				// The status DTO carries only a status name, so the status configuration is looked
				// up to get its ref.
				StatusSearchRequest findStatusRequest = new StatusSearchRequest();
				findStatusRequest.setStatus(statusRef.getStatus());
				StatusBasicConfiguration statusConf = statusService.findUniqueStatusConfiguration(findStatusRequest);
				resourceStatus.setStatusRef(statusConf.getRef());
			}
		}
		catch (BasicBOBeanException e){
			throw Exceptions.convert(e);
		}
		return resourceStatus;
	}

	public List<ResourceStatusResponse> findResourceStatusesByWorkCenterRef(
			ObjectReference workCenterReference) throws BusinessException {
		List<ResourceStatusResponse> statusList = new ArrayList<ResourceStatusResponse>();
		try {
			SiteRef siteRef = new SiteRef(CommonMethods.getSite());
			// The work center is read by id to get its name, which together with the current site
			// forms the reference for the status query.
			WorkCenterDO workCenterConf = workCenterDomainService.readById(workCenterReference.getRef());
			WorkCenterRef workCenterRef = new WorkCenterRef(workCenterConf.getWorkCenter(),siteRef);
			List<ResourceStatusDTO>  statuses =  changeStatusSO.getCurrentStatuses(workCenterRef);
			if(!Utils.isEmpty(statuses))
			{
				// Unlike findResourceStatusByRef, every returned status becomes one response, and
				// an empty status list yields an empty list rather than null.
				for( ResourceStatusDTO statusDTO: statuses) {
					ResourceStatusResponse resourceStatus = new ResourceStatusResponse();
					resourceStatus.setDescription(statusDTO.getDescription());
					StatusRef statusRef = statusDTO.getStatusRef();
					ResourceRef resRef = statusDTO.getResourceRef();
					ResourceDO example = new ResourceDO();
					example.setResource(resRef.getResrce());
					example.setSite(resRef.getSiteRef().getSite());
					Collection <ResourceDO> resourceList = domainService.readByExample(example);
					if (!Utils.isEmpty(resourceList)) {
						resourceStatus.setResourceRef(resourceList.iterator().next().getId());
					}
					StatusSearchRequest findStatusRequest = new StatusSearchRequest();
					findStatusRequest.setStatus(statusRef.getStatus());
					StatusBasicConfiguration statusConf = statusService.findUniqueStatusConfiguration(findStatusRequest);
					resourceStatus.setStatusRef(statusConf.getRef());
					statusList.add(resourceStatus);
				}
			}
		}
		catch (BasicBOBeanException e){
			throw Exceptions.convert(e);
		}
		return statusList;
	}

	public List<ResourceBasicConfiguration> findResourcesByWorkCenter(
			ObjectReference workCenterReference) throws BusinessException {
		List<ResourceBasicConfiguration> result = new ArrayList<ResourceBasicConfiguration>();
		ResourceBasicConfiguration resource = null;
		ResourceDO resourceDO = null;
		try {
			SiteRef siteRef = new SiteRef(CommonMethods.getSite());
			WorkCenterDO workCenterConf = workCenterDomainService.readById(workCenterReference.getRef());
			WorkCenterRef workCenterRef = new WorkCenterRef(workCenterConf.getWorkCenter(),siteRef);
			// Resources come from the status service's resource tree for the work center, as name
			// and site references.
			List<ResourceRef> resources =  changeStatusSO.findResourcesTreeByWC(workCenterRef);
			if(!Utils.isEmpty(resources))
			{
				for( ResourceRef  resourceRef: resources) {
					ResourceDO example = new ResourceDO();
					example.setResource(resourceRef.getResrce());
					example.setSite(resourceRef.getSiteRef().getSite());
					// Each reference is resolved by name and site; references with no matching
					// resource are skipped, so the result may be shorter than the tree.
					Collection <ResourceDO> resourceList = domainService.readByExample(example);
					if (!Utils.isEmpty(resourceList)) {
						// A fresh configuration is created on each iteration, so list entries are
						// distinct objects even though the variable is declared outside the loop.
						resource = new ResourceBasicConfiguration();
						resourceDO = resourceList.iterator().next();
						BeanMappingUtils.map(resourceDO, resource);
						result.add(resource);
					}
				}
			}
		}
		catch (BasicBOBeanException e){
			throw Exceptions.convert(e);
		}
		return result;
	}

	@Override
	public ResourceFullConfiguration createResource(CreateResourceRequest configuration) throws ResourceTypeNotFoundForOperationException, RequiredResourceTypeForDefaultOperationException, InvalidResourceTypeForResourceAtOperationException, BusinessException {

		ResourceFullConfiguration fullConfiguration = new ResourceFullConfiguration();

		try {

			Data createData = MapperFactory.mapToData(configuration);
			// Creation and read-back happen in one business object call, so the returned
			// configuration reflects the stored values.
			Data readData = getResourceBO().dbCreateAndRead(createData);
			fullConfiguration = (ResourceFullConfiguration)MapperFactory.mapToVO(readData, ResourceFullConfiguration.class);

			// The ref is built from the site and resource name of the read-back data, not taken
			// from the request.
			fullConfiguration.setRef(new ResourceBOHandle(fullConfiguration.getSite(), fullConfiguration.getResource()).getValue());

		} catch (BasicBOBeanException e) {
			// Known business object error codes become specific exceptions; any other exception
			// raised in the try is wrapped in BusinessRuntimeException.
			handleException(e);
		} catch (Exception ex)
		{
			throw new BusinessRuntimeException(ex);
		}
		return fullConfiguration;
	}

	/**
	 * Copies a resource domain object into a basic configuration with FLAT mapping, then sets the
	 * ref explicitly from the domain object's id.
	 */
	@SuppressWarnings("WeakerAccess")
	protected ResourceBasicConfiguration createBasicConfiguration(ResourceDO resource)
	{
		final ResourceBasicConfiguration result = new ResourceBasicConfiguration();
		BeanMappingUtils.map(resource, result, BeanMapperFlag.FLAT);
		result.setRef(resource.getId());
		return result;
	}

	/**
	 * Never returns normally: every case either builds an exception that is thrown at the end or
	 * converts the original exception and throws it.
	 */
	private void handleException(BasicBOBeanException ex) throws BusinessException
	{
		Data errData = ex.getData();
		BusinessException exception;
		// The first three codes build their exception from the error Data through MapperFactory,
		// the next ones take at most one field, and any unlisted code goes through
		// Exceptions.convert.
		switch(ex.getError())
		{
			case 12220:
				exception = (BusinessException)MapperFactory.mapToVO(errData,ResourceTypeNotFoundForOperationException.class);
				break;
			case 12221:
				exception = (BusinessException)MapperFactory.mapToVO(errData,RequiredResourceTypeForDefaultOperationException.class);
				break;
			case 12222:
				exception = (BusinessException)MapperFactory.mapToVO(errData,InvalidResourceTypeForResourceAtOperationException.class);
				break;
			case 13902:
				// A missing field in the error data becomes an empty string rather than null.
				exception = new ShopOrderDoesNotExistException(errData.getString("SHOP_ORDER_BO",""));
				break;
			case 14913:
				exception = new MoreThanOneShopOrderFoundException();
				break;
			case 14914:
				exception = new MoreThanOneOperationException();
				break;
			case 14916:
				exception = new DuplicatedMaterialException();
				break;
			case 16640:
				exception = new DuplicatedToolsException(errData.getString("TOOL_NUMBER",""));
				break;
			default:
				throw Exceptions.convert(ex);
		}
		throw exception;
	}

	/**
	 * The resource business object is looked up again on every call, and a naming failure is
	 * rethrown unchecked as BusinessRuntimeException.
	 */
	private ResourceBOInterface getResourceBO()
	{
		try
		{
			return (ResourceBOInterface)EJBFactoryHelper.lookUpEJBService("ResourceBO");
		} catch (NamingException ne)
		{
			throw new BusinessRuntimeException(ne);
		}
	}
}
