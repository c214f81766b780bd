/*
 * Assembles components onto SFCs, and reads and updates the resulting assembly records. Public
 * entry points call back through self(), the instance the injected factory returns, and reach
 * assembleComponents, which hands each component to a process picked by the request's runtime
 * type, maps every created SfcAssyDO to a response entry and logs the request once.
 * Identifier-based entry points first resolve each identifier into an AssemblyComponent and then
 * rebuild a components request. Auto-assembly reads an SFC and its SFC BOM, finds unfilled
 * components at an operation, subtracts what is already assembled and creates the missing records
 * in one batch before logging an auto-fill activity. All collaborators arrive through setters and
 * must be set before any method runs.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOMBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.globalization.DataTypeConverter;
import com.sap.me.inventory.NotEnoughInventoryException;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.BOMConfigurationServiceInterface;
import com.sap.me.productdefinition.BomComponentTypeEnum;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.productdefinition.InvalidLocationException;
import com.sap.me.productdefinition.InvalidMaterialException;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.AssembleAsBuiltComponentsRequest;
import com.sap.me.production.AssembleAsBuiltIdentifierRequest;
import com.sap.me.production.AssembleAsBuiltIdentifiersRequest;
import com.sap.me.production.AssembleAutoAssemblyComponentsRequest;
import com.sap.me.production.AssembleComponentResponse;
import com.sap.me.production.AssembleComponentsRequest;
import com.sap.me.production.AssembleComponentsResponse;
import com.sap.me.production.AssembleIdentifierRequest;
import com.sap.me.production.AssembleIdentifiersRequest;
import com.sap.me.production.AssembleNonBomComponentsRequest;
import com.sap.me.production.AssembledComponent;
import com.sap.me.production.AssembledComponentsRequest;
import com.sap.me.production.AssembledComponentsResponse;
import com.sap.me.production.AssemblyComponent;
import com.sap.me.production.AssemblyIdentifier;
import com.sap.me.production.AssemblyServiceInterface;
import com.sap.me.production.InvalidAssemblyDataException;
import com.sap.me.production.InvalidIdentifierException;
import com.sap.me.production.InvalidSfcRoutingException;
import com.sap.me.production.MissingLocationException;
import com.sap.me.production.NoComponentsToAssembleException;
import com.sap.me.production.NonBomComponentDeniedToAssembleException;
import com.sap.me.production.NonUniqueSfcAssyException;
import com.sap.me.production.NotEnoughUnfilledQuantityException;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.ResolvedBOMComponentConfiguration;
import com.sap.me.production.SfcAssemblyUpdate;
import com.sap.me.production.SfcAssemblyUpdateRequest;
import com.sap.me.production.UnfilledBomComponentException;
import com.sap.me.production.domain.BomComponentGbo;
import com.sap.me.production.domain.SfcAssyDO;
import com.sap.me.production.domain.SfcBomDO;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.domain.SfcRouterDO;
import com.sap.me.production.impl.process.ProductionProcessFactory;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.ext.TransactionContextInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * General service for Assembly functionality.
 * 
 */
public class AssemblyService implements AssemblyServiceInterface
{

	/**
	 * Looked up only during auto-assembly, to get the SFC BOM that belongs to an SFC.
	 */
	private SfcBomDomainServiceInterface sfcBomDomainService;

	private SfcDomainServiceInterface sfcDomainService;

	/**
	 * Receives one log call per assembleComponents request and one per SFC that gets
	 * auto-assembled records.
	 */
	private ActivityLogServiceInterface activityLogService;

	/**
	 * Factory behind self(). Entry points call through its service rather than through this, so
	 * nested calls reach whatever instance the factory returns.
	 */
	private FactoryServiceInterface<AssemblyServiceInterface> assemblyService;

	private SfcAssyDomainServiceInterface sfcAssyDomainService;

	private OperationConfigurationServiceInterface operationConfigurationService;

	private ItemConfigurationServiceInterface itemConfigurationService;

	private BOMConfigurationServiceInterface bomConfigurationService;

	private SfcRouterDomainServiceInterface sfcRouterDomainService;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AssembleComponentsResponse assembleComponents(AssembleComponentsRequest request)
			throws NotEnoughUnfilledQuantityException, NoComponentsToAssembleException,
			InvalidAssemblyDataException, BusinessValidationException, BusinessException
	{
		// Any subtype of AssembleComponentsRequest arrives here. The actual assembly process is
		// picked later, in assemble, from the request's runtime class.
		return assembleInternal(request);
	}

	public AssembleComponentsResponse assembleByComponents(AssembleComponentsRequest request)
			throws NotEnoughUnfilledQuantityException, NoComponentsToAssembleException,
			InvalidAssemblyDataException, BusinessValidationException, BusinessException
	{
		// Same as assembleComponents, but the call goes through self() instead of straight into
		// assembleInternal.
		return self().assembleComponents(request);
	}

	private AssembleComponentsResponse assembleInternal(AssembleComponentsRequest request)
			throws BusinessException
	{
		AssembleComponentsResponse response = new AssembleComponentsResponse();
		long time0 = System.currentTimeMillis();
		long time;
		// One component can yield several SfcAssyDO records, and each one becomes its own response
		// entry, so the response list can be longer than the component list. An empty component
		// list returns an empty response, but the request is still logged.
		for (AssemblyComponent assemblyComponent : request.getComponentList())
		{
			time = System.currentTimeMillis();
			Collection<SfcAssyDO> sfscAssys = assemble(request, assemblyComponent);
			if (Utils.isTraceEnabled(Utils.TIMING))
			{
				Utils.traceMsg("AssemblyService.assembleInternal assemble component "
						+ assemblyComponent.getResolvedFromIdentifier() + ": "
						+ (System.currentTimeMillis() - time), Utils.TIMING);
				time = System.currentTimeMillis();
			}

			for (SfcAssyDO sfcAssyDO : sfscAssys)
			{
				AssembleComponentResponse assembleComponentResponse = new AssembleComponentResponse();
				BeanMappingUtils.map(sfcAssyDO, assembleComponentResponse);
				response.getAssembledComponentList().add(assembleComponentResponse);
			}
		}

		// Logged once per request, and only after every component has assembled. An exception from
		// any component propagates before this line, so nothing is logged for that request.
		activityLogService.log(request);

		if (Utils.isTraceEnabled(Utils.TIMING))
		{
			Utils
					.traceMsg("AssemblyService.assembleInternal total time: "
							+ (System.currentTimeMillis() - time0), 14);
		}
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AssembleComponentsResponse assembleAsBuiltComponents(AssembleAsBuiltComponentsRequest request)
			throws NotEnoughUnfilledQuantityException, NoComponentsToAssembleException,
			InvalidAssemblyDataException, BusinessValidationException, BusinessException
	{
		// The request keeps its AssembleAsBuiltComponentsRequest type through this call, so
		// assemble picks the as-built process for it.
		return self().assembleComponents(request);
	}

	public AssembleComponentsResponse assembleByAsBuiltComponents(AssembleAsBuiltComponentsRequest request)
			throws NotEnoughUnfilledQuantityException, NoComponentsToAssembleException,
			InvalidAssemblyDataException, BusinessValidationException, BusinessException
	{
		// Adds only one more hop through self() before reaching assembleAsBuiltComponents.
		return self().assembleAsBuiltComponents(request);
	}

	public AssembleComponentsResponse assembleNonBomComponents(AssembleNonBomComponentsRequest request)
			throws NotEnoughUnfilledQuantityException, InvalidMaterialException,
			InvalidOperationException, UnfilledBomComponentException, InvalidAssemblyDataException,
			NonBomComponentDeniedToAssembleException, MissingLocationException,
			InvalidLocationException, NotEnoughInventoryException, BusinessValidationException,
			BusinessException
	{
		// As with the as-built path, the request's runtime type makes assemble pick the non-BOM
		// process.
		return self().assembleComponents(request);
	}

	/**
	 * Returns the records that the chosen process created for one component. The process is
	 * fetched again from the factory on every attempt.
	 */
	private Collection<SfcAssyDO> assemble(ProductionRequest request, AssemblyComponent assemblyComponent)
			throws BusinessException
	{
		Collection<SfcAssyDO> sfcAssyDOs = null;
		boolean isComponentAssembled = false;
		// Repeats the same component until execute returns without a NonUniqueSfcAssyException.
		// Any other exception ends the loop and propagates.
		while (!isComponentAssembled)
		{
			try
			{
				// The subtype checks come before the general AssembleComponentsRequest check. Both
				// subtypes are also AssembleComponentsRequests, so testing the general type first
				// would send them to the plain process.
				if (request instanceof AssembleNonBomComponentsRequest)
				{
					sfcAssyDOs = ProductionProcessFactory.getAssembleNonBomComponentProcess(request)
							.execute(assemblyComponent);
				}
				else if (request instanceof AssembleAsBuiltComponentsRequest)
				{
					sfcAssyDOs = ProductionProcessFactory.getAssembleAsBuiltComponentProcess(request)
							.execute(assemblyComponent);
				}
				else if (request instanceof AssembleComponentsRequest)
				{
					sfcAssyDOs = ProductionProcessFactory.getAssembleComponentProcess(request)
							.execute(assemblyComponent);
				}
				else
				{
					// A ProductionRequest that is not an AssembleComponentsRequest ends up here.
					// This exception is not caught by the retry below, so it propagates at once.
					throw new BusinessRuntimeException("Invalid request type object");
				}
				isComponentAssembled = true;
			}
			catch (NonUniqueSfcAssyException ex)
			{
				// The non-unique case is only traced as a warning. The flag stays false, so the
				// loop runs the component again.
				Utils.traceMsg(ex, Utils.WARNINGTRACE);
			}
		}
		return sfcAssyDOs;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AssembleComponentsResponse assembleIdentifiers(AssembleIdentifiersRequest request)
			throws BusinessException
	{
		// Identifiers are resolved by operation. A failure on any identifier stops the call before
		// anything is assembled.
		Collection<AssemblyComponent> assemblyComponents = resolveIdentifiersByOperation(request);

		AssembleComponentsRequest assembleComponentsRequest = new AssembleComponentsRequest();
		BeanMappingUtils.map(request, assembleComponentsRequest);
		// Cleared before adding, so the list holds only the resolved components and nothing the
		// bean mapping copied from the identifier request.
		assembleComponentsRequest.getComponentList().clear();
		assembleComponentsRequest.getComponentList().addAll(assemblyComponents);

		// Going through self() means assembleComponents runs as a separate service call, including
		// its activity logging.
		return self().assembleComponents(assembleComponentsRequest);
	}

	public AssembleComponentsResponse assembleByIdentifiers(AssembleIdentifiersRequest request)
			throws BusinessException
	{
		// Calls assembleIdentifiers through self() and adds nothing else.
		return self().assembleIdentifiers(request);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AssembleComponentsResponse assembleAsBuiltIdentifiers(AssembleAsBuiltIdentifiersRequest request)
			throws BusinessException
	{
		// Uses resolveIdentifiers rather than the by-operation variant. Unlike
		// assembleIdentifiers, this path does not copy a skip-validation flag onto the components.
		Collection<AssemblyComponent> assemblyComponents = resolveIdentifiers(request);

		AssembleAsBuiltComponentsRequest assembleComponentsRequest = new AssembleAsBuiltComponentsRequest();
		BeanMappingUtils.map(request, assembleComponentsRequest);
		// Clearing after the mapping keeps only the resolved components in the as-built request.
		assembleComponentsRequest.getComponentList().clear();
		assembleComponentsRequest.getComponentList().addAll(assemblyComponents);
		return self().assembleComponents(assembleComponentsRequest);
	}

	public AssembleComponentsResponse assembleByAsBuiltIdentifiers(AssembleAsBuiltIdentifiersRequest request)
			throws BusinessException
	{
		// Calls assembleAsBuiltIdentifiers through self() and adds nothing else.
		return self().assembleAsBuiltIdentifiers(request);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<AssemblyComponent> resolveIdentifiers(AssembleAsBuiltIdentifiersRequest request)
			throws InvalidIdentifierException, BusinessException
	{
		List<AssemblyComponent> assemblyComponents = new ArrayList<AssemblyComponent>();
		AssembleAsBuiltIdentifierRequest assembleAsBuiltIdentifierRequest = new AssembleAsBuiltIdentifierRequest();
		BeanMappingUtils.map(request, assembleAsBuiltIdentifierRequest);
		// One single-identifier request is reused, and only its identifier changes on each pass.
		// populateAssemblyComponent builds a fresh AssemblyComponent every time, so the results do
		// not share state. The output keeps the input order.
		for (AssemblyIdentifier identifier : request.getComponentList())
		{
			assembleAsBuiltIdentifierRequest.setAssemblyIdentifier(identifier);
			AssemblyComponent assemblyComponent = resolveAssemblyIdentifier(assembleAsBuiltIdentifierRequest);
			assemblyComponents.add(assemblyComponent);
		}
		return assemblyComponents;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<AssemblyComponent> resolveIdentifiersByOperation(AssembleIdentifiersRequest request)
			throws InvalidIdentifierException, BusinessException
	{
		List<AssemblyComponent> assemblyComponents = new ArrayList<AssemblyComponent>();
		AssembleIdentifierRequest assembleIdentifierRequest = new AssembleIdentifierRequest();
		// The outer request's fields are mapped once and shared by every identifier below.
		BeanMappingUtils.map(request, assembleIdentifierRequest);

		for (AssemblyIdentifier identifier : request.getComponentList())
		{
			assembleIdentifierRequest.setAssemblyIdentifier(identifier);
			AssemblyComponent assemblyComponent = resolveAssemblyIdentifierByOperation(assembleIdentifierRequest);
			// The outer request's skip-validation flag is stamped onto every resolved component,
			// so all of them are validated the same way.
			assemblyComponent.setSkipValidation(request.isSkipValidation());
			assemblyComponents.add(assemblyComponent);
		}

		return assemblyComponents;
	}

	/**
	 * Resolve identifier through the resolve process provided by the process factory.
	 * 
	 * @return the resolved Bom Component config object
	 */
	public ResolvedBOMComponentConfiguration resolveIdentifier(AssembleAsBuiltIdentifierRequest request)
			throws BusinessException
	{
		// The factory picks the resolve process from the whole request, but execute receives only
		// the identifier.
		ResolveIdentifierProcessInterface actualService = ProductionProcessFactory
				.getResolveIdentifiersProcess(request);
		return actualService.execute(request.getAssemblyIdentifier());

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ResolvedBOMComponentConfiguration resolveIdentifierByOperation(AssembleIdentifierRequest request)
			throws BusinessException
	{
		// Same as resolveIdentifier, except the factory returns the by-operation resolve process.
		ResolveIdentifierProcessInterface actualService = ProductionProcessFactory
				.getResolveIdentifiersByOperationProcess(request);
		return actualService.execute(request.getAssemblyIdentifier());

	}

	/**
	 * Resolve the AssemblyIdentifier and return the resolved AssemblyComponent.
	 * 
	 * @param request
	 *            the request holding the identifier to resolve
	 * @return the resolved assembly component
	 */
	protected AssemblyComponent resolveAssemblyIdentifier(AssembleAsBuiltIdentifierRequest request)
			throws BusinessException
	{
		ResolvedBOMComponentConfiguration resolvedBomCompConfig = resolveIdentifier(request);
		// Passing an AssembleAsBuiltIdentifierRequest to a method that takes
		// AssembleIdentifierRequest means the as-built request type extends the plain one.
		return populateAssemblyComponent(request, resolvedBomCompConfig);
	}

	/**
	 * Resolve the AssemblyIdentifier by operation and return the resolved AssemblyComponent.
	 * 
	 * @param request
	 *            the request holding the identifier to resolve
	 * @return the resolved assembly component
	 */
	protected AssemblyComponent resolveAssemblyIdentifierByOperation(AssembleIdentifierRequest request)
			throws BusinessException
	{
		ResolvedBOMComponentConfiguration resolvedBomCompConfig = resolveIdentifierByOperation(request);
		return populateAssemblyComponent(request, resolvedBomCompConfig);
	}

	/**
	 * Builds the component from the identifier's own mapped fields, then overwrites the references
	 * with the ones resolution found.
	 */
	private AssemblyComponent populateAssemblyComponent(AssembleIdentifierRequest request,
			ResolvedBOMComponentConfiguration resolvedBomCompConfig)
	{
		AssemblyComponent result = new AssemblyComponent();
		BeanMappingUtils.map(request.getAssemblyIdentifier(), result);
		result.setResolvedFromIdentifier(resolvedBomCompConfig.getResolvedFromIdentifier());
		result.setBomComponentRef(resolvedBomCompConfig.getBomComponentRef());
		result.setActualComponentRef(resolvedBomCompConfig.getComponentRef());
		// The assembly data fields are replaced only when resolution returned some. With an empty
		// list, whatever the mapping copied from the identifier stays.
		if (!resolvedBomCompConfig.getAssemblyDataFields().isEmpty())
		{
			result.getAssemblyDataFields().clear();
			result.getAssemblyDataFields().addAll(resolvedBomCompConfig.getAssemblyDataFields());
		}
		return result;
	}

	/**
	 * Set initialized Activity Log service.
	 */
	public void setActivityLogService(ActivityLogServiceInterface activityLogService)
	{
		this.activityLogService = activityLogService;
	}

	/**
	 * Sets the factory that provides the proxied instance of this service.
	 * 
	 * @param assemblyService
	 *            the factory for the proxied service
	 */
	public void setAssemblyService(FactoryServiceInterface<AssemblyServiceInterface> assemblyService)
	{
		this.assemblyService = assemblyService;
	}

	/**
	 * Returns the proxied instance of this service.
	 * 
	 * @return the proxied service
	 */
	public AssemblyServiceInterface self()
	{
		// The factory is asked again on every call. If setAssemblyService has not run, this
		// dereferences a null field.
		return assemblyService.getService();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<AssembleComponentResponse> assembleAutoAssemblyComponents(
			AssembleAutoAssemblyComponentsRequest request) throws BusinessException
	{
		// Every SFC gets the same quantity, operation, step, resource and ERP flag. The records
		// created for all SFCs are collected in SFC order and mapped at the end.
		Collection<SfcAssyDO> createdSfcAssyDOs = new ArrayList<SfcAssyDO>();
		List<String> sfcs = request.getSfcs();

		for (String sfc : sfcs)
		{
			// Each SFC is processed and created separately, so an exception on a later SFC does
			// not undo the records already created for earlier ones.
			Collection<SfcAssyDO> result = this.assembleAutoAssemblyComponentsForSfc(sfc, request
					.getQuantityToAssemble(), request.getOperation(), request.getStepId(),
					request.getResource(), request.getErpAssySentFlag());

			createdSfcAssyDOs.addAll(result);
		}

		return BeanMappingUtils.mapCollection(createdSfcAssyDOs, AssembleComponentResponse.class);
	}

	public Collection<AssembleComponentResponse> findAssembledComponentsBySfcAtOperation(
			AssembleComponentsRequest request) throws BusinessException
	{
		// The SFC BOM reference is derived from the SFC reference. The false argument is the same
		// planned-BOM flag that auto-assembly computes from the BOM.
		SFCBOMBOHandle sfcBomHandle = new SFCBOMBOHandle(new BOHandle(request.getSfcRef()));

		Collection<AssembledComponentDTO> assembledComponents = sfcAssyDomainService
				.findAssembledComponentsAtOperation(sfcBomHandle.getValue(), request.getOperationRef(),
						false);

		return BeanMappingUtils.mapCollection(assembledComponents, AssembleComponentResponse.class);
	}

	public Collection<AssembleComponentResponse> findAssembledNormalComponentsBySfcAtOperation(
			AssembleComponentsRequest request) throws BusinessException
	{
		SFCBOMBOHandle sfcBomHandle = new SFCBOMBOHandle(new BOHandle(request.getSfcRef()));

		Collection<AssembledComponentDTO> assembledComponents = sfcAssyDomainService
				.findAssembledComponentsBySfcBomOperationAndComponentType(sfcBomHandle.getValue(),
						request.getOperationRef(), BomComponentTypeEnum.NORMAL.value(), false);

		return BeanMappingUtils.mapCollection(assembledComponents, AssembleComponentResponse.class);
	}

	public AssembledComponentsResponse findAssembledComponentsBySfcRef(AssembledComponentsRequest request)
			throws BusinessException
	{
		SfcAssyDO sfcAssy = new SfcAssyDO();
		// The example object carries only an SFC BOM ref, built by putting a prefix in front of
		// the SFC reference.
		sfcAssy.setSfcBomRef("SFCBOMBO:" + request.getSfcRef());

		@SuppressWarnings("unchecked")
		Collection<SfcAssyDO> assembledComponents = sfcAssyDomainService.readByExample(sfcAssy);

		AssembledComponentsResponse assembledComponentsResponse = new AssembledComponentsResponse();
		for (SfcAssyDO sfcAssyDO : assembledComponents)
		{
			AssembledComponent assembledComponent = new AssembledComponent();
			BeanMappingUtils.map(sfcAssyDO, assembledComponent);
			assembledComponentsResponse.getAssembledComponentsList().add(assembledComponent);
		}
		return assembledComponentsResponse;
	}

	public void updateErpAssySentFlagForAssembledComponents(SfcAssemblyUpdateRequest request)
			throws BusinessException
	{
		List<String> sfcAssysList = new ArrayList<String>();
		List<SfcAssemblyUpdate> sfcAssemblyUpdates = request.getSfcAssyList();
		// A null or empty list returns early, with no domain call.
		if (sfcAssemblyUpdates == null || sfcAssemblyUpdates.isEmpty())
		{
			return;
		}
		for (SfcAssemblyUpdate sfcAssemblyUpdate : sfcAssemblyUpdates)
		{
			sfcAssysList.add(sfcAssemblyUpdate.getSfcAssyRef());
		}
		// Every reference is sent in one bulk update call instead of one call per record.
		sfcAssyDomainService.executeUpdateErpAssySentFlagBySfcAssys(sfcAssysList);
	}

	private Collection<SfcAssyDO> assembleAutoAssemblyComponentsForSfc(String sfc,
			BigDecimal qtyToAssemble, String operation, String stepId, String resource,
			Boolean erpAssySentFlag) throws BusinessException
	{
		// The SFC handle is built from the current site and the SFC name.
		SfcDO sfcDO = sfcDomainService.findSfc(new SFCBOHandle(CommonMethods.getSite(), sfc).toString());
		SfcBomDO sfcBomDO = sfcBomDomainService.getBySfc(sfcDO.getId());

		// A null quantity means the SFC's whole quantity. That value is also the ceiling used in
		// the remaining-quantity check below.
		BigDecimal quantityToAssemble = (qtyToAssemble != null) ? qtyToAssemble : sfcDO.getQty();

		// An SFC without an SFC BOM has nothing to auto-assemble, and nothing is logged for it.
		if (sfcBomDO == null)
		{
			return new ArrayList<SfcAssyDO>();
		}

		// The "#" form of the operation reference is used to find unfilled components and in the
		// activity log. The resolved current revision is used to find already-assembled components
		// and is stored on the new records.
		String operationRef = new OperationBOHandle(CommonMethods.getSite(), operation, "#").toString();
		String operationRefActualRevision = operationConfigurationService.resolveCurrentRevision(
				new ObjectReference(operationRef)).getRef();

		String resourceRef = null;
		// With no resource given, the records and the log entry carry a null resource reference.
		if (resource != null)
		{
			resourceRef = new ResourceBOHandle(CommonMethods.getSite(), resource).toString();
		}

		Collection<SfcAssyDO> assemblyComponents = new ArrayList<SfcAssyDO>();
		Collection<UnfilledAutoAssemblyComponentDTO> unfilledComponents = this.findUnfilledAutoAssemblyComponents(
				sfcDO, sfcBomDO, operationRef);

		// No unfilled components means an early return, with no creation and no log entry.
		if (unfilledComponents == null || unfilledComponents.size() == 0)
		{
			return new ArrayList<SfcAssyDO>();
		}

		// The step filter runs only when a step id is given, and it edits unfilledComponents in
		// place.
		if (!Utils.isEmpty(stepId))
		{
			filterUnfilledComponentsByStepId(unfilledComponents, stepId);
		}
		// The third argument tells the lookup whether the SFC BOM is a planned BOM.
		Collection<AssembledComponentDTO> assembledComponents = sfcAssyDomainService
				.findAssembledComponentsAtOperation(sfcBomDO.getId(), operationRefActualRevision,
						bomConfigurationService.isPlannedBOM(new ObjectReference(sfcBomDO.getBomRef())));

		// All records created for this SFC share one assembled date.
		DateTimeInterface date = DataTypeConverter.createDateTime();

		for (UnfilledAutoAssemblyComponentDTO unfilled : unfilledComponents)
		{

			if (!"C".equals(unfilled.getBomComponentType()) && !"B".equals(unfilled.getBomComponentType()))
			{ // components of type C and B are not auto assembled
				// Requested quantity times the component quantity. Example: a quantity to assemble
				// of 2 and a component quantity of 3 gives 6.
				BigDecimal unfilledQty = quantityToAssemble.multiply(unfilled.getQty());

				AssembledComponentDTO assembledComponent = this.findMatchedAssembledComponent(unfilled,
						assembledComponents);
				if (assembledComponent != null)
				{
					// The remaining amount is measured against the SFC's full quantity. Example:
					// SFC quantity 5 and component quantity 3 give a total of 15. With 12 already
					// assembled, 3 are left, so the 6 above is capped at 3. With 15 or more
					// already assembled, the component is skipped.
					BigDecimal totalQuantityToAssemble = sfcDO.getQty().multiply(unfilled.getQty());
					BigDecimal quantityToAssembleLeft = totalQuantityToAssemble.subtract(assembledComponent
							.getQty());
					if (quantityToAssembleLeft.compareTo(BigDecimal.ZERO) <= 0)
					{
						continue;
					}

					unfilledQty = unfilledQty.compareTo(quantityToAssembleLeft) < 0 ? unfilledQty
							: quantityToAssembleLeft;
				}

				SfcAssyDO sfcAssyDO = new SfcAssyDO();
				sfcAssyDO.setSite(CommonMethods.getSite());
				sfcAssyDO.setAssembledByRef(CommonMethods.getUserRef());
				sfcAssyDO.setAssembledDate(date);
				sfcAssyDO.setPlanned(Boolean.FALSE);
				sfcAssyDO.setRemoved(Boolean.FALSE);
				sfcAssyDO.setExcess(Boolean.FALSE);
				sfcAssyDO.setTimeBased(Boolean.FALSE);
				// Every auto-assembled record gets the same fixed assembly data type.
				sfcAssyDO.setAssyDataTypeRef(new DataTypeBOHandle(CommonMethods.getSite(), "ASSEMBLY",
						"NONE").toString());
				sfcAssyDO.setSfcBomRef(sfcBomDO.getId());

				String componentRef = unfilled.getComponentRef();
				if (!Utils.isEmpty(componentRef))
				{
					ItemBOHandle handle = new ItemBOHandle(componentRef);
					String itemRev = handle.getRevision();
					// A "#" or "*" revision is resolved to a concrete item reference. If the
					// resolver returns null, the record gets no component reference. An empty
					// componentRef also leaves it unset.
					if ("#".equals(itemRev) || "*".equals(itemRev))
					{
						ItemSearchRequest request = new ItemSearchRequest(handle.getItem());
						ItemBasicConfiguration configuration = itemConfigurationService
								.resolveItemRef(request);
						if (configuration != null)
						{
							sfcAssyDO.setComponentRef(configuration.getRef());
						}
					}
					else
					{
						sfcAssyDO.setComponentRef(unfilled.getComponentRef());
					}
				}
				sfcAssyDO.setBomComponentRef(new BomComponentGbo(unfilled.getBomComponentRef()));
				sfcAssyDO.setQty(unfilledQty);
				sfcAssyDO.setRefDes(unfilled.getRefDes());

				// The previous site and the original transfer key are copied from the SFC BOM, not
				// from the SFC.
				sfcAssyDO.setPrevSite(sfcBomDO.getPrevSite());
				sfcAssyDO.setOriginalTransferKey(sfcBomDO.getOriginalTransferKey());

				sfcAssyDO.setOperationRef(operationRefActualRevision);
				sfcAssyDO.setResourceRef(resourceRef);
				sfcAssyDO.setShopOrderRef(sfcDO.getShopOrderRef());
				sfcAssyDO.setBomRef(sfcBomDO.getBomRef());
				sfcAssyDO.setItemRef(sfcDO.getItemRef());
				sfcAssyDO.setErpAssySent(erpAssySentFlag);
				sfcAssyDO.setStepId(unfilled.getStepId());
				sfcAssyDO.setSubstepId(unfilled.getSubstepId());
				sfcAssyDO.setSubstep(unfilled.getSubstep());
				// Each record is tagged with the current transaction id.
				sfcAssyDO.setTxnID(CommonMethods.getTransactionID().toString());

				assemblyComponents.add(sfcAssyDO);
			}
		}

		// If every component was skipped as a C or B type or as already filled, nothing is created
		// and nothing is logged.
		if (assemblyComponents.size() == 0)
		{
			return new ArrayList<SfcAssyDO>();
		}

		// The "IntegrityValidation" transaction property is set to false only around the bulk
		// create and then set back to true, and only when a transaction context exists.
		TransactionContextInterface transactionContext = CommonMethods.getTransactionContext();
		if (transactionContext != null)
			transactionContext.setProperty("IntegrityValidation", false);

		Collection<SfcAssyDO> createdSfcAssyDOs = sfcAssyDomainService.create(assemblyComponents);
		if (transactionContext != null)
			transactionContext.setProperty("IntegrityValidation", true);

		// The log entry carries the "#" operation reference and the SFC's full quantity, not the
		// quantities just assembled.
		ProductionRequest logRequest = new ProductionRequest();
		logRequest.setSfcRef(sfcDO.getId());
		logRequest.setOperationRef(operationRef);
		logRequest.setResourceRef(resourceRef);
		logRequest.setQuantity(sfcDO.getQty());
		logRequest.setEvent("baseFinished:AssemblyPointAutoFill");
		// The step id comes from the first record built. When records come from several steps, the
		// log shows only that first one.
		logRequest.setStepId(assemblyComponents.iterator().next().getStepId());
		activityLogService.log(logRequest);

		return createdSfcAssyDOs;
	}

	void filterUnfilledComponentsByStepId(Collection<UnfilledAutoAssemblyComponentDTO> unfilledComponents,
			String stepId)
	{
		// A null or empty collection, or an empty step id, leaves the collection unchanged.
		if (Utils.isEmpty(unfilledComponents) || Utils.isEmpty(stepId))
		{
			return;
		}

		Iterator<UnfilledAutoAssemblyComponentDTO> unfilledIterator = unfilledComponents.iterator();
		while (unfilledIterator.hasNext())
		{
			String unfilledStepId = unfilledIterator.next().getStepId();
			// Components with no step id are kept. Only those with a different, non-empty step id
			// are removed through the iterator, so the collection must allow removal.
			if (!Utils.isEmpty(unfilledStepId) && !stepId.equals(unfilledStepId))
			{
				unfilledIterator.remove();
			}
		}
	}

	@SuppressWarnings("unchecked")
	Collection<UnfilledAutoAssemblyComponentDTO> findUnfilledAutoAssemblyComponents(SfcDO sfcDO,
			SfcBomDO sfcBomDO, String operationRef) throws BusinessException, InvalidSfcRoutingException
	{
		// A planned BOM also needs the router of the SFC's router record for the lookup. Any other
		// BOM is searched by BOM and operation only.
		if (bomConfigurationService.isPlannedBOM(new ObjectReference(sfcBomDO.getBomRef())))
		{
			SfcRouterDO sfcRouterDO = sfcRouterDomainService.getSfcRouterForSfc(sfcDO.getId());
			return sfcAssyDomainService.findUnfilledAutoAssemblyComponentsForPlannedBom(sfcBomDO.getBomRef(),
					operationRef, sfcRouterDO.getRouterRef());
		}
		else
		{
			return sfcAssyDomainService.findUnfilledAutoAssemblyComponents(sfcBomDO.getBomRef(), operationRef);
		}
	}

	@SuppressWarnings("unchecked")
	private AssembledComponentDTO findMatchedAssembledComponent(UnfilledAutoAssemblyComponentDTO unfilled,
			Collection<AssembledComponentDTO> assembledComponents)
	{
		if ((assembledComponents == null) || (assembledComponents.size() == 0))
		{
			return null;
		}

		AssembledComponentDTO result = null;
		// Adds up the quantities of every assembled record that matches on BOM component and step.
		// Example: matches of 4 and 8 give one result with quantity 12. The first match is mapped
		// into result, and later matches add their quantity to it.
		for (AssembledComponentDTO comp : assembledComponents)
		{
			if ((unfilled.getBomComponentRef().equals(comp.getBomComponentRef()))
					&& this.isSameStepAndSubstep(unfilled.getStepId(), unfilled.getSubstepId(), comp
							.getStepId(), comp.getSubstepId()))
			{
				if (result == null)
				{
					result = BeanMappingUtils
							.map(comp, AssembledComponentDTO.class);
				}
				else
				{
					result.setQty(result.getQty().add(comp.getQty()));
				}
			}
		}

		return result;
	}

	/**
	 * The first step and substep pair, from the unfilled component, decides the rule. Both set:
	 * both must be equal. Only a step: the step must match, whatever the substep. Neither:
	 * anything matches. A substep without a step never matches.
	 */
	boolean isSameStepAndSubstep(String stepId01, String substepId01, String stepId02, String substepId02)
	{
		if (!Utils.isEmpty(stepId01) && !Utils.isEmpty(substepId01))
		{ // if component has both stepId and substepId
			return stepId01.equals(stepId02) && substepId01.equals(substepId02);
		}
		else if (!Utils.isEmpty(stepId01) && Utils.isEmpty(substepId01))
		{ // if component has stepId, but no substepId
			return stepId01.equals(stepId02);
		}
		else if (Utils.isEmpty(stepId01) && Utils.isEmpty(substepId01))
		{ // if component has neither stepId nor substepId
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Each setter below only stores a collaborator, and nothing checks it for null.
	 */
	public void setOperationConfigurationService(
			OperationConfigurationServiceInterface operationConfigurationService)
	{
		this.operationConfigurationService = operationConfigurationService;
	}

	public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService)
	{
		this.itemConfigurationService = itemConfigurationService;
	}

	public void setBomConfigurationService(BOMConfigurationServiceInterface bomConfigurationService)
	{
		this.bomConfigurationService = bomConfigurationService;
	}

	public void setSfcRouterDomainService(SfcRouterDomainServiceInterface sfcRouterDomainService)
	{
		this.sfcRouterDomainService = sfcRouterDomainService;
	}

	public void setSfcBomDomainService(SfcBomDomainServiceInterface sfcBomDomainService)
	{
		this.sfcBomDomainService = sfcBomDomainService;
	}

	public void setSfcDomainService(SfcDomainServiceInterface sfcDomainService)
	{
		this.sfcDomainService = sfcDomainService;
	}

	public void setSfcAssyDomainService(SfcAssyDomainServiceInterface sfcAssyDomainService)
	{
		this.sfcAssyDomainService = sfcAssyDomainService;
	}

	public void updateSfcAssembly(SfcAssemblyUpdateRequest request) throws ObjectNotFoundException,
			BusinessException
	{
		// Each record is read by its reference. A missing record throws ObjectNotFoundException,
		// and records earlier in the list have already been passed to update by then.
		for (SfcAssemblyUpdate sfcAssy : request.getSfcAssyList())
		{
			SfcAssyDO sfcAssyDO = sfcAssyDomainService.readById(sfcAssy.getSfcAssyRef());
			if (sfcAssyDO == null)
				throw new ObjectNotFoundException(SfcAssyDO.class, sfcAssy.getSfcAssyRef());
			// The new quantity is always written. The removed flag is only ever set to true, and
			// only when the request marks the record removed and the quantity is zero.
			// The zero check ignores scale, so 0.00 also counts as zero here.
			sfcAssyDO.setQty(sfcAssy.getQty());
			if (sfcAssyDO.getQty() != null && BigDecimal.ZERO.compareTo(sfcAssyDO.getQty()) == 0
					&& sfcAssy.isRemoved())
				sfcAssyDO.setRemoved(true);
			sfcAssyDomainService.update(sfcAssyDO);
		}
	}
}
