/*
 * Exposes tool group and tool number configuration as request/response beans by copying them to
 * and from DTOs or domain objects with BeanMappingUtils. Each call then hands the work to an
 * injected service object or domain service. Calls into the service-object layer catch
 * BasicBOBeanException and rethrow it through Exceptions.convert, so callers deal with
 * BusinessException. Collaborators arrive through setters and are used without null checks, so
 * every one a method touches must be wired before that method runs. The current site comes from
 * CommonMethods on each call rather than from a field. Attachment lookups expand operation, item
 * and router references into current-revision and any-revision variants before the tool group
 * domain service is queried.
 */
package com.sap.me.tooling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.RouterType;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.AttachedFromContext;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationExtendedConfiguration;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.OperationSearchResult;
import com.sap.me.productdefinition.ReadAttachmentRequest;
import com.sap.me.productdefinition.ResolveRouterByFieldsRequest;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.status.ChangeStatusReturnDTO;
import com.sap.me.status.ChangeStatusSOInterface;
import com.sap.me.status.InvalidStatusException;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusSearchRequest;
import com.sap.me.status.StatusServiceInterface;
import com.sap.me.tooling.ChangeStatusToolGroupDTO;
import com.sap.me.tooling.ChangeToolGroupCustomStatusRequest;
import com.sap.me.tooling.ChangeToolGroupCustomStatusResponse;
import com.sap.me.tooling.ChangeToolGroupStatusRequest;
import com.sap.me.tooling.ChangeToolGroupStatusResponse;
import com.sap.me.tooling.ChangeToolNumberCustomStatusRequest;
import com.sap.me.tooling.ChangeToolNumberCustomStatusResponse;
import com.sap.me.tooling.ChangeToolNumberStatusRequest;
import com.sap.me.tooling.ChangeToolNumberStatusResponse;
import com.sap.me.tooling.FindToolGroupByAttachedToContextRequest;
import com.sap.me.tooling.FindToolNumbersByErpEquipmentNumberRequest;
import com.sap.me.tooling.FindToolNumbersByToolGroupAndFilterRequest;
import com.sap.me.tooling.InvalidToolNumberException;
import com.sap.me.tooling.ResolveToolNumberByNumberRequest;
import com.sap.me.tooling.SFCOperationContext;
import com.sap.me.tooling.ToolGroupAttachedRequest;
import com.sap.me.tooling.ToolGroupAttachmentPoint;
import com.sap.me.tooling.ToolGroupBOHandle;
import com.sap.me.tooling.ToolGroupBasicConfiguration;
import com.sap.me.tooling.ToolGroupConfiguration;
import com.sap.me.tooling.ToolGroupContextRequest;
import com.sap.me.tooling.ToolGroupDTO;
import com.sap.me.tooling.ToolGroupDetails;
import com.sap.me.tooling.ToolGroupFullConfiguration;
import com.sap.me.tooling.ToolGroupMaskRequest;
import com.sap.me.tooling.ToolGroupSOInterface;
import com.sap.me.tooling.ToolLogBOInterface;
import com.sap.me.tooling.ToolNumberBOHandle;
import com.sap.me.tooling.ToolNumberBasicConfiguration;
import com.sap.me.tooling.ToolNumberConfiguration;
import com.sap.me.tooling.ToolNumberDTO;
import com.sap.me.tooling.ToolNumberFullConfiguration;
import com.sap.me.tooling.ToolNumberSOInterface;
import com.sap.me.tooling.ToolNumberStatusDTO;
import com.sap.me.tooling.ToolNumberStatusResponse;
import com.sap.me.tooling.ToolingConfigurationServiceInterface;
import com.sap.me.tooling.domain.ToolGroupDO;
import com.sap.me.tooling.domain.ToolLogDTO;
import com.sap.me.tooling.domain.ToolNumberDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.model.SiteRef;
import com.zaltero.model.StatusRef;
import com.zaltero.model.ToolGroupRef;
import com.zaltero.model.ToolNumberRef;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-request state; the only fields are injected collaborators, so one instance can
 * serve successive calls once all setters have run.
 */
public class ToolingConfigurationService implements ToolingConfigurationServiceInterface {
	public static final String _classRevision_ = "$Revision$";
	private ToolLogBOInterface toolLogBO;
	private ToolGroupSOInterface toolGroupSO;
	private ToolNumberSOInterface toolNumberSO;
	/**
	 * Tool group domain service; besides readById it offers the mask queries and the attached-to
	 * query that the plain generic domain service does not.
	 */
	private ToolingDomainServiceInterface toolGroupDomainService;
	/**
	 * Tool number domain service, used for readById and for query-by-example lookups where only
	 * the fields set on the example object take part.
	 */
	private DomainServiceInterface<ToolNumberDO> toolNumberDomainService;
	private AttachmentConfigurationServiceInterface attachmentConfigurationService;
	private StatusServiceInterface statusService;
	private ChangeStatusSOInterface changeStatusSO;
	/**
	 * These three are read only by resolveAttachedTo, to resolve current revisions of operations,
	 * items and routers.
	 */
	private OperationConfigurationServiceInterface operationConfigurationService = null;
	private ItemConfigurationServiceInterface  itemConfigurationService = null;
	private RouterConfigurationServiceInterface routerConfigurationService = null;
	
	/**
	 * Copies the request into a DTO and lets the tool group service object create it. It then sets
	 * the handle from the returned site and tool group name and copies the DTO into the response.
	 */
	public ToolGroupFullConfiguration createToolGroup(
			ToolGroupConfiguration request) throws BusinessException {
		ToolGroupDTO toolGroupDTO = new ToolGroupDTO();
		BeanMappingUtils.map(request, toolGroupDTO);
		try {
			toolGroupDTO = toolGroupSO.createToolGroup(toolGroupDTO);
			// The handle is composed here from site and name, so the response reference always has
			// the handle form for that pair, whatever handle the service object returned.
			toolGroupDTO.setHandle(new ToolGroupBOHandle(
					toolGroupDTO.getSite(), toolGroupDTO.getToolGroup())
					.toString());
		} catch (BasicBOBeanException bobE) {
			// Converts the checked bean exception into the business exception type this interface
			// declares; the method exits here and no response is built.
			throw Exceptions.convert(bobE);
		}
		ToolGroupFullConfiguration response = new ToolGroupFullConfiguration();
		BeanMappingUtils.map(toolGroupDTO, response);
		return response;
	}

	/**
	 * Same flow as createToolGroup for tool numbers: map, create through the service object, set
	 * the handle from site and tool number, then map back.
	 */
	public ToolNumberFullConfiguration createToolNumber(
			ToolNumberConfiguration request) throws BusinessException {
		ToolNumberDTO toolNumberDTO = new ToolNumberDTO();
		BeanMappingUtils.map(request, toolNumberDTO);
		try {
			toolNumberDTO = toolNumberSO.createToolNumber(toolNumberDTO);
			toolNumberDTO.setHandle(new ToolNumberBOHandle(toolNumberDTO
					.getSite(), toolNumberDTO.getToolNumber()).toString());
		} catch (BasicBOBeanException bobE) {
			throw Exceptions.convert(bobE);
		}
		ToolNumberFullConfiguration response = new ToolNumberFullConfiguration();
		BeanMappingUtils.map(toolNumberDTO, response);
		return response;
	}

	@Override
	public ToolGroupFullConfiguration readToolGroup(ObjectReference toolGroupRef) throws BusinessException {
		ToolGroupFullConfiguration result = new ToolGroupFullConfiguration();
	  	ToolGroupDO toolGroupDo = toolGroupDomainService.readById(toolGroupRef.getRef());
	  	BeanMappingUtils.map(toolGroupDo, result);
	  	// Must come after the mapping, because populateAttachments queries by result.getRef(),
	  	// which the mapping sets.
	  	populateAttachments(result);
	  	return result;
	}

	@Override
	public ToolNumberFullConfiguration readToolNumber(ObjectReference toolRef) throws BusinessException {
		ToolNumberFullConfiguration toolNumberFullConfiguration = new ToolNumberFullConfiguration();
		ToolNumberDO toolNumberDO = toolNumberDomainService.readById(toolRef.getRef());
		BeanMappingUtils.map(toolNumberDO, toolNumberFullConfiguration);
		return toolNumberFullConfiguration;
	}

	/**
	 * Builds one details entry per attached request, in the order given, with the list capacity
	 * preset to that count. Each entry gets the tool group read by its reference plus the quantity
	 * logged for the shared SFC/operation context and that entry's attachment. A tool group listed
	 * twice yields two entries, each with its own logged amount.
	 */
	public List<ToolGroupDetails> findToolGroupDetailsByContext(
			ToolGroupContextRequest request) throws BusinessException {
		List<ToolGroupDetails> result = new ArrayList<ToolGroupDetails>(request
				.getToolGroupAttchedRequestList().size());
		for (ToolGroupAttachedRequest tgar : request
				.getToolGroupAttchedRequestList()) {
			ToolGroupDO tpDOResult = toolGroupDomainService.readById(tgar
					.getToolGroupRef());
			ToolGroupDetails tgd = new ToolGroupDetails();
			BeanMappingUtils.map(tpDOResult, tgd);
			// getLogged is called once per entry, and each call locates the operation service and
			// resolves the operation revision again.
			tgd.setQtyLogged(getLogged(request.getSfcOperationContext(), tgar.getAttachmentRef()));
			result.add(tgd);
		}
		return result;
	}

	/**
	 * A null tracking control selects the name-mask-only query; any non-null value narrows the
	 * search by tracking control as well.
	 */
	public Collection<ToolGroupBasicConfiguration> findToolGroupsByMask(
			ToolGroupMaskRequest request) throws BusinessException {
                Collection<ToolGroupBasicConfiguration> result = new ArrayList<ToolGroupBasicConfiguration>();
	
		Collection<ToolGroupDO> toolGroupList =(request.getTrackingControl() == null) ? 
		toolGroupDomainService.findToolGroupsByMask(request.getToolGroupName()) 
		: toolGroupDomainService.findToolGroupsByMaskAndTrackingControl(request.getToolGroupName(), request.getTrackingControl());
		BeanMappingUtils.mapCollection(toolGroupList,result,ToolGroupBasicConfiguration.class);
		return result;
	}

	/**
	 * Queries by example with the current site and the requested tool number. If several records
	 * match, the first in the collection's iteration order wins.
	 */
	public ObjectReference resolveToolNumberByNumber(
			ResolveToolNumberByNumberRequest request)
			throws InvalidToolNumberException, BusinessException {
		ToolNumberDO exampleDo = new ToolNumberDO();
		exampleDo.setSite(CommonMethods.getSite());
		exampleDo.setToolNumber(request.getToolNumber());
		Collection<ToolNumberDO> toolNumberList = toolNumberDomainService
				.readByExample(exampleDo);
		if (!Utils.isEmpty(toolNumberList)) {
			return new ObjectReference(toolNumberList.iterator().next().getId());
		}
		// Reached only when the query returns an empty or null collection, as judged by
		// Utils.isEmpty.
		throw new InvalidToolNumberException(request.getToolNumber());
	}

	/**
	 * Returns every tool number of the group that matches the name filter, with no status
	 * filtering, unlike the ...AndStatus variant below.
	 */
	public List<ToolNumberBasicConfiguration> findToolNumbersByToolGroupAndFilterByName(
			FindToolNumbersByToolGroupAndFilterRequest request)
			throws BusinessException {
		Collection<ToolNumberDO> filteredToolNumberList = findToolNumbers(request);
		ArrayList<ToolNumberBasicConfiguration> result = new ArrayList<ToolNumberBasicConfiguration>(
				filteredToolNumberList.size());
		BeanMappingUtils.mapCollection(filteredToolNumberList, result,
				ToolNumberBasicConfiguration.class);
		return result;
	}
	
	/**
	 * Expands the request into the attached-to key map and asks the domain service for matching
	 * tool groups. Each match is mapped and given its attachment list. A null or empty result
	 * gives an empty list, never null.
	 */
	public List<ToolGroupFullConfiguration> findToolGroupByAttachedToContext(
			FindToolGroupByAttachedToContextRequest request) throws BusinessException {
		Map<String, Object> resolvedAttachedTo = resolveAttachedTo(request);
		Collection<ToolGroupDO> resolvedToolGroups = toolGroupDomainService.resolveToolGroupByAttachedTo(resolvedAttachedTo);
		List<ToolGroupFullConfiguration> result = new ArrayList<ToolGroupFullConfiguration>();
		if(resolvedToolGroups != null && resolvedToolGroups.size()>0) {
			for(ToolGroupDO toolGroupDo:resolvedToolGroups) {
				ToolGroupFullConfiguration tgc = new ToolGroupFullConfiguration();
				BeanMappingUtils.map(toolGroupDo, tgc);			
				populateAttachments(tgc);
				result.add(tgc);
			}
		}
		
		return result;
	}

	/**
	 * Same lookup as the name-filter method, but a tool number is kept only when its status is
	 * enabled and not utilized. For example, an enabled status that is also utilized is dropped,
	 * and so is an unutilized status that is disabled. Each tool number costs two status service
	 * calls.
	 */
	public List<ToolNumberBasicConfiguration> findToolNumbersByToolGroupAndFilterByNameAndStatus(
			FindToolNumbersByToolGroupAndFilterRequest request)
			throws BusinessException {
		Collection<ToolNumberDO> toolNumberList = findToolNumbers(request);
		List<ToolNumberDO> filteredToolNumberList = new ArrayList<ToolNumberDO>();
		for (ToolNumberDO toolNumber : toolNumberList) {
			StatusIdentifier identifier = new StatusIdentifier(toolNumber
					.getStatusRef());
			if (!statusService.isUtilized(identifier)
					&& statusService.isEnabled(identifier))
				filteredToolNumberList.add(toolNumber);
		}

		ArrayList<ToolNumberBasicConfiguration> result = new ArrayList<ToolNumberBasicConfiguration>(
				filteredToolNumberList.size());
		BeanMappingUtils.mapCollection(filteredToolNumberList, result,
				ToolNumberBasicConfiguration.class);
		return result;
	}

	/**
	 * Builds the shared query-by-example for both find-by-group methods from three fields: the
	 * current site, the tool group reference, and the name filter, which goes into the tool number
	 * field. How the filter string matches depends on readByExample.
	 */
	private Collection<ToolNumberDO> findToolNumbers(
			FindToolNumbersByToolGroupAndFilterRequest request)
			throws InvalidStatusException {
		ToolNumberDO exampleDo = new ToolNumberDO();
		exampleDo.setSite(CommonMethods.getSite());
		exampleDo.setToolGroupRef(request.getToolGroupRef());
		exampleDo.setToolNumber(request.getToolNumberFilter());

		Collection<ToolNumberDO> toolNumberList = toolNumberDomainService
				.readByExample(exampleDo);
		return toolNumberList;
	}

	/**
	 * Queries by example on site and ERP equipment number only, so tool numbers from any tool
	 * group can match.
	 */
	public List<ToolNumberBasicConfiguration> findToolNumbersByErpEquipmentNumber(
			FindToolNumbersByErpEquipmentNumberRequest request)
			throws BusinessException {
		ToolNumberDO exampleDo = new ToolNumberDO();
		exampleDo.setSite(CommonMethods.getSite());
		exampleDo.setErpEquipmentNumber(request.getErpEquipmentNumber());
		Collection<ToolNumberDO> toolNumberList = toolNumberDomainService
				.readByExample(exampleDo);
		ArrayList<ToolNumberBasicConfiguration> result = new ArrayList<ToolNumberBasicConfiguration>(
				toolNumberList.size());
		BeanMappingUtils.mapCollection(toolNumberList, result,
				ToolNumberBasicConfiguration.class);
		return result;
	}

	/**
	 * Returns the amount logged for one attachment within an SFC at an operation. The log key is
	 * built from the attachment id, the current site and the SFC id. The operation is looked up by
	 * name through the service locator and resolved to its current revision.
	 */
	private BigDecimal getLogged(SFCOperationContext soc, String attachmentRef) throws BusinessException {
		ToolLogDTO tldo = new ToolLogDTO();
		tldo.setAttachmentId(attachmentRef);
		tldo.setSite(CommonMethods.getSite());
		tldo.setSfcId(soc.getSfcRef());
		OperationBOHandle operHandle = new OperationBOHandle(soc.getOperationRef());

		OperationBOInterface operService =  (OperationBOInterface)ServiceLocator.getService("OperationBO"); 
		try {
			// The log is queried with the current-revision operation handle, so the key uses the
			// revision resolveCurrentRevision returns, not the one in the context.
			operHandle = OperationBOHandle.convert(operService.resolveCurrentRevision(operHandle));
			tldo.setOperationId(operHandle.toString());
			return toolLogBO.getLoggedAmount(tldo);
		} catch (BasicBOBeanException bobE) {
			throw Exceptions.convert(bobE);
		}
	}
	
	/**
	 * Reads every attachment whose attached-from context is this tool group's reference. Each one
	 * is mapped into an attachment point, and the result replaces the group's attachment list. The
	 * argument is changed in place; there is no return value.
	 */
	private void populateAttachments(ToolGroupConfiguration toolGroupDto)
			throws BusinessException {

		ReadAttachmentRequest request = new ReadAttachmentRequest();
		AttachedFromContext attachedFromContext = new AttachedFromContext();

		attachedFromContext.setToolGroupRef(toolGroupDto.getRef());

		request.setAttachedFromContext(attachedFromContext);

		Collection<AttachmentFullConfiguration> attachmentList = attachmentConfigurationService
				.readAttachment(request);

		ArrayList<ToolGroupAttachmentPoint> toolGroupAttachmentList = new ArrayList<ToolGroupAttachmentPoint>();
		BeanMappingUtils.mapCollection(attachmentList, toolGroupAttachmentList,
				ToolGroupAttachmentPoint.class);
		toolGroupDto.setAttachmentList(toolGroupAttachmentList);
	}
	
	
	/**
	 * Turns an attached-to request into a map of candidate handles. The keys "operation", "item",
	 * "router" and "routerStep" hold lists of strings. The keys "resource", "resourceType" and
	 * "shopOrder" hold single strings. A key is present only when its reference in the request is
	 * non-empty. Apart from the router step, each list starts with the reference as given and
	 * gains "#" (current revision) and "*" (any revision) variants as the rules below allow.
	 */
	private Map<String, Object> resolveAttachedTo(
			FindToolGroupByAttachedToContextRequest request)
			throws BusinessException {

		Map<String, Object> resolvedAttachedTo = new HashMap<String, Object>();
		final String CURRENT_REV = "#";
		final String ANY_REV = "*";
		// Overwritten by whichever handle is parsed in each block and used only to rebuild handles
		// within that same block, so no block depends on another block's site.
		String site = "";

		// Unboxed by the !ignoreRevs tests below. When true, the item and router lists keep only
		// the given reference, while the operation list still gets its revision-resolution entry
		// but no "*" entry.
		Boolean ignoreRevs = request.isSkipRevision();
		String operationRef = request.getOperationRef();
		String itemRef = request.getItemRef();
		String resourceRef = request.getResourceRef();
		String resourceTypeRef = request.getResourceTypeRef();
		String routerRef = request.getRouterRef();
		String routerStepRef = request.getRouterStepRef();
		String shopOrderRef = request.getShopOrderRef();
		

		// Handle components 1, 2 and 3 are site, operation and revision. Example: a reference to
		// OP1 revision A, where A is current and revisions are not skipped, yields [the given ref,
		// (site, OP1, "#"), (site, OP1, "*")]. If the given revision is "#", the resolved
		// current-revision reference is added instead of the "#" handle.
		if (!Utils.isEmpty(operationRef)) {
			List<String> operationList = new ArrayList<String>();
			operationList.add(operationRef);
			OperationBOHandle handle = new OperationBOHandle(operationRef);
			site = handle.getComponent(1);
			String oper = handle.getComponent(2);
			String operRev = handle.getComponent(3);
			if (operRev.equals(CURRENT_REV)) {
				String operationRefActualRevision =operationConfigurationService.resolveCurrentRevision(new ObjectReference(operationRef)).getRef();
				operationList.add(operationRefActualRevision);
			} else {
				OperationSearchRequest operationSearchRequest = new OperationSearchRequest();
				operationSearchRequest.setOperation(oper);
				// The search is by operation name only, and only the first returned configuration
				// is compared. The "#" handle is added when that entry's revision equals the
				// requested one.
				OperationSearchResult result = operationConfigurationService.findOperationConfiguration(operationSearchRequest);
				if (result != null && result.getOperationList() != null
						&& !Utils.isEmpty(result.getOperationList())) {
					OperationExtendedConfiguration extConf = result.getOperationList().get(0);
					if (extConf != null && extConf.getRevision().equals(operRev)) {
						OperationBOHandle tempHandle = new OperationBOHandle(site, oper, CURRENT_REV);
						operationList.add(tempHandle.getValue());
					}
				}
			}
			
			// The "*" handle lets tool groups attached to the operation under any revision match.
			if (!ignoreRevs) {
				OperationBOHandle tempHandle = new OperationBOHandle(site,
						oper, ANY_REV);
				operationList.add(tempHandle.getValue());
			}
			resolvedAttachedTo.put("operation", operationList);
		}
		// When revisions are not skipped, the item is resolved by name. A "#" reference adds the
		// resolved item reference. A concrete revision equal to the resolved configuration's
		// revision adds the (site, item, "#") handle. The (site, item, "*") handle is added in
		// both cases, and also when the resolution returns null.
		if (!Utils.isEmpty(itemRef)) {
			List<String> itemList = new ArrayList<String>();
			itemList.add( itemRef);
			if (!ignoreRevs) {
				ItemBOHandle  handle=new ItemBOHandle(itemRef);
				site = handle.getComponent(1);
				String item = handle.getComponent(2);
				String itemRev=handle.getComponent(3);
				ItemSearchRequest itemSearchRequest =  new ItemSearchRequest(item);
				ItemBasicConfiguration configuration = itemConfigurationService.resolveItemRef(itemSearchRequest);
				if(configuration!=null&&itemRev.equals(CURRENT_REV)){
				   itemList.add(configuration.getRef());
				}else if (configuration!=null&&!itemRev.equals(CURRENT_REV)&&itemRev.equals(configuration.getRevision())){				
					ItemBOHandle tempHandle=new ItemBOHandle(site, item, CURRENT_REV);	
					itemList.add(tempHandle.getValue());	
				}
				ItemBOHandle anyRevHandle=new ItemBOHandle(site, item, ANY_REV);	
				itemList.add(anyRevHandle.getValue());	
			}
			resolvedAttachedTo.put("item", itemList);
		}
		// Router handle components 1 to 4 are site, router, router type and revision. When a step
		// reference is given, it goes into routerStepList. Each extra router entry then gets a
		// step handle with the same step id rebuilt under the new router handle. No "*" variant is
		// added for routers.
		if (!Utils.isEmpty(routerRef)) {
			List<String> routerList = new ArrayList<String>();
			List<String> routerStepList = new ArrayList<String>();
			routerList.add( routerRef);
			RouterBOHandle routerHandle =new RouterBOHandle(routerRef);
			BOHandle routerStepHandle = null;
			if(!Utils.isEmpty(routerStepRef)) {
				routerStepList.add( routerStepRef);
				routerStepHandle=new BOHandle(routerStepRef);
			}
			if (!ignoreRevs) {

				site=routerHandle.getComponent(1);
				String router=routerHandle.getComponent(2);
				String routerType=routerHandle.getComponent(3);
				String routerRev=routerHandle.getComponent(4);
				ResolveRouterByFieldsRequest resolveRouterRequest=new ResolveRouterByFieldsRequest();
				// Asks for the current revision of the router with this name and type.
				resolveRouterRequest.setCurrentRevision(true);
				resolveRouterRequest.setRouter(router);
				resolveRouterRequest.setRouterType(RouterType.fromValue(routerType));
			   RouterBasicConfiguration configuration=routerConfigurationService.resolveRouterByFields(resolveRouterRequest);
			   if(configuration!=null&&routerRev.equals(CURRENT_REV)){
				   // For a "#" reference, the resolved current-revision router reference is added
				   // as a concrete handle value.
				   RouterBOHandle tempHandle=new RouterBOHandle(configuration.getRef());					   
				   routerList.add(tempHandle.getValue());
				   if (routerStepHandle!=null){
					   // Takes the step id from the given step handle and joins it to the resolved
					   // router handle, so attachments on the same step of the current revision
					   // also match.
					   BOHandle stepHandle=RouterBOHandle.buildStepHandle(tempHandle, RouterBOHandle.getRouterStepID(routerStepHandle));
					   routerStepList.add(stepHandle.getValue());
				   }
			   }else if (configuration!=null&&!routerRev.equals(CURRENT_REV)&&routerRev.equals(configuration.getRevision())){				
					// The requested revision is the current one, so the "#" form of the router
					// handle is added along with its matching step handle.
					RouterBOHandle tempHandle=new RouterBOHandle(site, router, routerType, CURRENT_REV);	
					routerList.add(tempHandle.getValue());
					if (routerStepHandle!=null){
						   BOHandle stepHandle=RouterBOHandle.buildStepHandle(tempHandle, RouterBOHandle.getRouterStepID(routerStepHandle));
						   routerStepList.add(stepHandle.getValue());
					}
				}
			}
			// Both keys are stored even when no step reference was given, in which case
			// "routerStep" holds an empty list.
			resolvedAttachedTo.put("router", routerList);
			resolvedAttachedTo.put("routerStep", routerStepList);
		}
		// Resource, resource type and shop order go in as the single given string, with no
		// revision expansion and no list.
		if (!Utils.isEmpty(resourceRef)){
			resolvedAttachedTo.put("resource", resourceRef );
		}
		if (!Utils.isEmpty(resourceTypeRef)){
			resolvedAttachedTo.put("resourceType", resourceTypeRef );
		}
		if (!Utils.isEmpty(shopOrderRef)){
			resolvedAttachedTo.put("shopOrder", shopOrderRef );
		}
		
		return resolvedAttachedTo;
	}
	
	/**
	 * Setter injection for the collaborators; each setter only stores its argument.
	 */
	public void setToolLogBO(ToolLogBOInterface toolLogBO) {
		this.toolLogBO = toolLogBO;
	}

	public void setToolGroupSO(ToolGroupSOInterface toolGroupSO) {
		this.toolGroupSO = toolGroupSO;
	}

	public void setToolNumberSO(ToolNumberSOInterface toolNumberSO) {
		this.toolNumberSO = toolNumberSO;
	}

	public void setToolGroupDomainService(
			ToolingDomainServiceInterface toolGroupDomainService) {
		this.toolGroupDomainService = toolGroupDomainService;
	}

	public void setToolNumberDomainService(
			DomainServiceInterface<ToolNumberDO> toolNumberDomainService) {
		this.toolNumberDomainService = toolNumberDomainService;
	}

	public void setAttachmentConfigurationService(
			AttachmentConfigurationServiceInterface attachmentConfigurationService) {
		this.attachmentConfigurationService = attachmentConfigurationService;
	}

	public void setStatusService(StatusServiceInterface statusService) {
		this.statusService = statusService;
	}

	public void setChangeStatusSO(ChangeStatusSOInterface changeStatusSO) {
		this.changeStatusSO = changeStatusSO;
	}

	/**
	 * Copies the request into the custom-status form and replaces its status with the string value
	 * of the status enum. It then delegates to changeToolGroupCustomStatus and copies the counter
	 * response back into the typed response.
	 */
	public ChangeToolGroupStatusResponse changeToolGroupStatus(
			ChangeToolGroupStatusRequest changeStatusRequest)
			throws BusinessException {
		ChangeToolGroupCustomStatusRequest changeCustomRequest = new ChangeToolGroupCustomStatusRequest();
		BeanMappingUtils.map(changeStatusRequest,changeCustomRequest);
		changeCustomRequest.setStatus(changeStatusRequest.getStatus().value());
		ChangeToolGroupCustomStatusResponse changeCustomResponse = changeToolGroupCustomStatus(changeCustomRequest);
		ChangeToolGroupStatusResponse result = new ChangeToolGroupStatusResponse();
		BeanMappingUtils.map(changeCustomResponse,result);		
		return result;
	}
	
	/**
	 * Stamps the request with the transaction start time, mapping it to a DTO. The tool group
	 * status change goes to the change-status service object. The count of changed records comes
	 * back as a BigDecimal counter.
	 */
	public ChangeToolGroupCustomStatusResponse changeToolGroupCustomStatus(
			ChangeToolGroupCustomStatusRequest changeStatusRequest)throws BusinessException {
		ChangeToolGroupCustomStatusResponse changeToolGroupStatusResponse = new ChangeToolGroupCustomStatusResponse();
		try {
			// Overwrites any date/time the caller set; the caller's request object is modified
			// too.
			changeStatusRequest.setDateTime(CommonMethods.getTransactionStartTime());
			ChangeStatusToolGroupDTO changeStatusToolGroupDTO = new ChangeStatusToolGroupDTO();
			BeanMappingUtils.map(changeStatusRequest, changeStatusToolGroupDTO);
			ChangeStatusReturnDTO changeStatusReturnDTO = changeStatusSO
					.changeStatusByToolGroup(changeStatusToolGroupDTO);
			// The counter's count is converted via BigDecimal.valueOf, so for example a count of 3
			// becomes the value 3.
			changeToolGroupStatusResponse.setCounter(BigDecimal
					.valueOf(changeStatusReturnDTO.getCounter().getCount()));
			return changeToolGroupStatusResponse;

		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}

	}

	/**
	 * Mirrors changeToolGroupStatus for tool numbers: it maps to the custom request, takes the
	 * enum's string value as the status and delegates.
	 */
	@Override
	public ChangeToolNumberStatusResponse changeToolNumberStatus(
			ChangeToolNumberStatusRequest changeStatusRequest) throws BusinessException {		
		ChangeToolNumberCustomStatusRequest changeCustomRequest = new ChangeToolNumberCustomStatusRequest();
		BeanMappingUtils.map(changeStatusRequest, changeCustomRequest);
		changeCustomRequest.setStatus(changeStatusRequest.getStatus().value());
		ChangeToolNumberCustomStatusResponse changeCustomResponse = changeToolNumberCustomStatus(changeCustomRequest);
		ChangeToolNumberStatusResponse result = new ChangeToolNumberStatusResponse();
		BeanMappingUtils.map(changeCustomResponse,result);
		return result;
	}
	
	/**
	 * Stamps the transaction start time on the request, overwriting any caller value. The status
	 * name is resolved to a status reference, which is passed with the reason code, comments and
	 * session context to the service object.
	 */
	public ChangeToolNumberCustomStatusResponse changeToolNumberCustomStatus(
			ChangeToolNumberCustomStatusRequest changeStatusRequest) throws BusinessException {
		try {
			changeStatusRequest.setDateTime(CommonMethods.getTransactionStartTime());

			// Get status reference

			StatusSearchRequest request = new StatusSearchRequest();
			request.setStatus(changeStatusRequest.getStatus());
			StatusBasicConfiguration status = statusService
					.findUniqueStatusConfiguration(request);
			
			String statusReference = status.getRef();

			// Besides the request fields, the change records the current site, activity id and
			// user id taken from CommonMethods.
			changeStatusSO.changeStatusByToolNumber(changeStatusRequest
					.getToolNumberRef(), CommonMethods.getSite(),
					statusReference, changeStatusRequest.getReasonCodeRef(),
					changeStatusRequest.getComments(), CommonMethods.getActivityID(),
					CommonMethods.getUserId(), changeStatusRequest.getDateTime());
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		// Returned with no fields set; the call's outcome is signalled only by whether an
		// exception was thrown.
		ChangeToolNumberCustomStatusResponse changeToolNumberStatusResponse = new ChangeToolNumberCustomStatusResponse();
		return changeToolNumberStatusResponse;
	}

	/**
	 * Reads the tool group to get its name and asks the service object for the current status of
	 * each tool number in that group. Each entry makes two more lookups: one to turn the tool
	 * number and site into its domain id, and one to turn the status name into its status
	 * configuration reference. No statuses give an empty list.
	 */
	public List<ToolNumberStatusResponse> findToolNumberStatusesByGroupRef(
			ObjectReference toolGroupReference) throws BusinessException {
		List<ToolNumberStatusResponse> statusList = new ArrayList<ToolNumberStatusResponse>();
		try {
			SiteRef siteRef = new SiteRef(CommonMethods.getSite());
			ToolGroupDO toolGroup = toolGroupDomainService
					.readById(toolGroupReference.getRef());
			ToolGroupRef toolGroupRef = new ToolGroupRef(
					toolGroup.getToolGroup(), siteRef);
			List<ToolNumberStatusDTO> statuses = changeStatusSO
					.getCurrentStatuses(toolGroupRef);
			if (!Utils.isEmpty(statuses)) {
				for (ToolNumberStatusDTO statusDTO : statuses) {
					ToolNumberStatusResponse toolNumStatus = new ToolNumberStatusResponse();
					toolNumStatus.setDescription(statusDTO.getDescription());
					StatusRef statusRef = statusDTO.getStatusRef();
					ToolNumberRef toolNumberRef = statusDTO.getToolNumberRef();
					ToolNumberDO example = new ToolNumberDO();
					// The example filters by the group's domain id, whereas the service object
					// call above used the group name with the site.
					example.setToolGroupRef(toolGroup.getId());
					example.setToolNumber(toolNumberRef.getToolNumber());
					example.setSite(toolNumberRef.getSiteRef().getSite());
					Collection<ToolNumberDO> toolNum = toolNumberDomainService
							.readByExample(example);
					// The first match of the example query supplies the tool number reference
					// returned for this status.
					toolNumStatus.setToolNumberRef(toolNum.iterator().next()
							.getId());
					StatusSearchRequest findStatusRequest = new StatusSearchRequest();
					findStatusRequest.setStatus(statusRef.getStatus());
					StatusBasicConfiguration statusConf = statusService
							.findUniqueStatusConfiguration(findStatusRequest);
					toolNumStatus.setStatusRef(statusConf.getRef());
					statusList.add(toolNumStatus);
				}
			}
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		return statusList;
	}

	/**
	 * Returns the first current status reported for the tool number, or null when none exists. The
	 * tool number is first read by id, because the service object expects a ToolNumberRef built
	 * from the number and the current site.
	 */
	public ToolNumberStatusResponse findToolNumberStatusByRef(
			ObjectReference reference) throws BusinessException {
		ToolNumberStatusResponse toolNumStatus = null;
		try {			
			SiteRef siteRef = new SiteRef(CommonMethods.getSite());
			// Need to convert toolNumberBO.id to toolNumberBO.number
			ToolNumberDO toolNum = toolNumberDomainService.readById(reference.getRef());			
			ToolNumberRef toolNumberRef = new ToolNumberRef(toolNum.getToolNumber(), siteRef);
			List<ToolNumberStatusDTO> statuses = changeStatusSO.getCurrentStatuses(toolNumberRef);
			
			if (!Utils.isEmpty(statuses)) {
				ToolNumberStatusDTO statusDTO = statuses.get(0);
				toolNumStatus = new ToolNumberStatusResponse();
				toolNumStatus.setDescription(statusDTO.getDescription());
				StatusRef statusRef = statusDTO.getStatusRef();
				// The example holds only number and site, without the tool group, and the returned
				// reference is the id of its first match rather than the reference passed in.
				ToolNumberDO example = new ToolNumberDO();
				example.setToolNumber(toolNumberRef.getToolNumber());
				example.setSite(toolNumberRef.getSiteRef().getSite());				
				Collection<ToolNumberDO> toolNums = toolNumberDomainService.readByExample(example);
				toolNumStatus.setToolNumberRef(toolNums.iterator().next().getId());
				StatusSearchRequest findStatusRequest = new StatusSearchRequest();
				findStatusRequest.setStatus(statusRef.getStatus());
				// Converts the status name from the status DTO into the status configuration
				// reference the response carries.
				StatusBasicConfiguration statusConf = statusService.findUniqueStatusConfiguration(findStatusRequest);
				toolNumStatus.setStatusRef(statusConf.getRef());
			}
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		return toolNumStatus;
	}

	

	/**
	 * Lists the tool numbers the service object reports for the group, turning each number and
	 * site pair into a domain id reference by query-by-example. Result order follows the service
	 * object's list. A null or empty list gives an empty result.
	 */
	public List<ObjectReference> findToolNumbersByToolGroupRef(
			ObjectReference toolGroupReference) throws BusinessException {
		ArrayList<ObjectReference> result = new ArrayList<ObjectReference>();
		try {
			SiteRef siteRef = new SiteRef(CommonMethods.getSite());
			ToolGroupDO toolGroupDO = toolGroupDomainService.readById(toolGroupReference.getRef());
			ToolGroupRef toolGroupRef = new ToolGroupRef(toolGroupDO.getToolGroup(), siteRef);
			List<ToolNumberRef> toolNumbers = changeStatusSO.findToolNumberByToolGroup(toolGroupRef);
			if (!Utils.isEmpty(toolNumbers)) {
				for (ToolNumberRef toolNum : toolNumbers) {
					ToolNumberDO example = new ToolNumberDO();
					example.setToolNumber(toolNum.getToolNumber());
					example.setSite(toolNum.getSiteRef().getSite());
					Collection<ToolNumberDO> toolNums = toolNumberDomainService.readByExample(example);
					result.add(new ObjectReference(toolNums.iterator().next().getId()));
				}
			} 
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		return result;
	}

	/**
	 * Map, update through the service object, map back; unlike createToolNumber, the handle is not
	 * rebuilt, so the response carries whatever handle the service object returned.
	 */
	public ToolNumberFullConfiguration updateToolNumber(ToolNumberFullConfiguration toolNumberConfiguration) throws BusinessException {
		ToolNumberDTO toolNumberDTO = new ToolNumberDTO();
		BeanMappingUtils.map(toolNumberConfiguration, toolNumberDTO);
		try {
			toolNumberDTO = toolNumberSO.updateToolNumber(toolNumberDTO);
		} catch (BasicBOBeanException bobE) {
			throw Exceptions.convert(bobE);
		}
		ToolNumberFullConfiguration response = new ToolNumberFullConfiguration();
		BeanMappingUtils.map(toolNumberDTO, response);
		return response;
	}

	/**
	 * Same flow as updateToolNumber for tool groups; the response reflects the DTO returned by the
	 * service object.
	 */
	public ToolGroupFullConfiguration updateToolGroup(ToolGroupFullConfiguration toolGroupConfiguration) throws BusinessException {
		ToolGroupDTO toolGroupDTO = new ToolGroupDTO();
		BeanMappingUtils.map(toolGroupConfiguration, toolGroupDTO);
		try {
			toolGroupDTO = toolGroupSO.updateToolGroup(toolGroupDTO);
		} catch (BasicBOBeanException bobE) {
			throw Exceptions.convert(bobE);
		}
		ToolGroupFullConfiguration response = new ToolGroupFullConfiguration();
		BeanMappingUtils.map(toolGroupDTO, response);
		return response;
	}

	/**
	 * The three revision-resolution services below are needed only when
	 * findToolGroupByAttachedToContext receives operation, item or router references.
	 */
	public void setOperationConfigurationService(
			OperationConfigurationServiceInterface operationConfigurationService) {
		this.operationConfigurationService = operationConfigurationService;
	}

	public void setItemConfigurationService(
			ItemConfigurationServiceInterface itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;
	}

	public void setRouterConfigurationService(
			RouterConfigurationServiceInterface routerConfigurationService) {
		this.routerConfigurationService = routerConfigurationService;
	}	
}
