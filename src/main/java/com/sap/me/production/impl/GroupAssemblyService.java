/*
 * Validates that a group of SFCs share one item, one BOM and, when asked, one active status at the
 * same operation, then assembles components onto each SFC by calling the assembly service one
 * component at a time. The collecting path (assembleInternal) records each failed component as an
 * InvalidAssemblyIdentifier and carries on. InvalidSfcException and failures whose root cause is a
 * CollaborationException still propagate. The transactional path stops at the first failure and
 * returns identifiers of the components it assembled. Identifier-based entry points first turn
 * identifiers into components through resolve, which adds unresolvable ones to the same output
 * list. The groupAssembleBy* methods re-enter the public methods through self() rather than
 * calling them on this.
 */
package com.sap.me.production.impl;

import com.sap.me.collaboration.CollaborationException;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryKeyData;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.inventory.NotEnoughInventoryException;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.AssembleAsBuiltComponentsRequest;
import com.sap.me.production.AssembleAsBuiltIdentifiersRequest;
import com.sap.me.production.AssembleComponentResponse;
import com.sap.me.production.AssembleComponentsRequest;
import com.sap.me.production.AssembleComponentsResponse;
import com.sap.me.production.AssembleIdentifiersRequest;
import com.sap.me.production.AssemblyComponent;
import com.sap.me.production.AssemblyIdentifier;
import com.sap.me.production.AssemblyServiceInterface;
import com.sap.me.production.GroupAssembleComponentsRequest;
import com.sap.me.production.GroupAssemblyServiceInterface;
import com.sap.me.production.GroupSfcNotInWorkException;
import com.sap.me.production.InvalidAssemblyIdentifier;
import com.sap.me.production.InvalidAssemblyIdentifierForSfc;
import com.sap.me.production.InvalidBomsForSfcsException;
import com.sap.me.production.InvalidItemsForSfcsException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.InvalidSfcItemAssociationException;
import com.sap.me.production.InvalidSfcsOperationException;
import com.sap.me.production.InvalidSfcsStatusException;
import com.sap.me.production.InventoryComponentNotInBomException;
import com.sap.me.production.MissingOperationException;
import com.sap.me.production.MissingSfcShopOrderException;
import com.sap.me.production.NoComponentsToAssembleException;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcNotInWorkException;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.ValidateGroupComponentsRequest;
import com.sap.me.production.ValidateSfcAtOperationRequest;
import com.sap.me.production.domain.SfcBomDO;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.Initializable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

/**
 * Holds only injected collaborators, so one instance can serve concurrent calls as long as those
 * collaborators can.
 */
public class GroupAssemblyService implements GroupAssemblyServiceInterface,
		Initializable {

	/**
	 * Filled by initialize from DomainServiceFactory when still null; validate loads every SFC of
	 * the group through it.
	 */
	private SfcDomainServiceInterface sfcDomainService;
	/**
	 * Filled by initialize like sfcDomainService; validate uses it to find and check each SFC's
	 * BOM.
	 */
	private SfcBomDomainServiceInterface sfcBomDomainService;
	private StatusServiceInterface statusService;
	private AssemblyServiceInterface assemblyService;
	private SfcStateServiceInterface sfcStateService;
	private InventoryServiceInterface inventoryService;
	/**
	 * Factory whose getService() result is what self() returns.
	 */
	private FactoryServiceInterface<GroupAssemblyServiceInterface> groupAssemblyService;

	/**
	 * Looks up each domain service only when it is still null, so a value set beforehand is kept;
	 * validate dereferences both, so this must run before any validation.
	 */
	public void initialize() {
		if (this.sfcDomainService == null) {
			this.sfcDomainService = (SfcDomainServiceInterface) DomainServiceFactory
					.getServiceByClass(SfcDO.class);
		}
		if (this.sfcBomDomainService == null) {
			this.sfcBomDomainService = (SfcBomDomainServiceInterface) DomainServiceFactory
					.getServiceByClass(SfcBomDO.class);
		}
	}

	public void setStatusService(StatusServiceInterface statusService) {
		this.statusService = statusService;
	}

	public void setGroupAssemblyService(
			FactoryServiceInterface<GroupAssemblyServiceInterface> groupAssemblyService) {
		this.groupAssemblyService = groupAssemblyService;
	}

	/**
	 * A new lookup on every call; the groupAssembleBy* methods dispatch through the returned
	 * instance instead of this.
	 */
	public GroupAssemblyServiceInterface self() {
		return this.groupAssemblyService.getService();
	}

	public void setAssemblyService(AssemblyServiceInterface assemblyService) {
		this.assemblyService = assemblyService;
	}

	public void setInventoryService(InventoryServiceInterface inventoryService) {
		this.inventoryService = inventoryService;
	}

	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	/**
	 * Builds a comma-separated list of at most five SFC names for error messages, e.g. seven ids
	 * give "A,B,C,D,E......"; an empty collection gives null.
	 */
	private String generateDisplaySfcList(Collection<SfcIdentifier> sfcIds) {
		String displaySfcList = null;
		int i = 0;
		for (SfcIdentifier sfcId : sfcIds) {
			// The counter is incremented before the comparison, so the sixth element ends the loop
			// after five names were added.
			if (++i > 5) {
				break;
			}
			String sfcRef = sfcId.getSfcRef();
			SFCBOHandle sfcHandle = new SFCBOHandle(sfcRef);
			if (displaySfcList == null) {
				displaySfcList = sfcHandle.getSFC();
			} else {
				displaySfcList += "," + sfcHandle.getSFC();
			}

		}
		// The ellipsis marks that the list was cut off; it is added only when there are more than
		// five SFCs.
		if (sfcIds.size() > 5) {
			displaySfcList += "......";
		}
		return displaySfcList;
	}

	@Override
	public void validate(ValidateGroupComponentsRequest groupRequest)
			throws MissingSfcShopOrderException, MissingOperationException,
			InvalidSfcItemAssociationException, InvalidItemsForSfcsException,
			NoComponentsToAssembleException, InvalidSfcsStatusException,
			InvalidBomsForSfcsException, InvalidSfcException,
			InvalidSfcsOperationException, GroupSfcNotInWorkException,
			SfcNotInWorkException, BusinessException {
		// The first SFC's item, BOM and status become the references every later SFC must equal.
		String firstItemRef = null;
		String firstBomRef = null;
		String firstStatusRef = null;
		// A null flag counts as true, so operation and status checks are on unless turned off
		// explicitly.
		Boolean operationRequired = groupRequest.isOperationRequired();
		if (operationRequired == null) {
			operationRequired = Boolean.TRUE;
		}

		// A null or empty SFC list is reported as MissingSfcShopOrderException before any lookup.
		if (groupRequest.getSfcList() == null
				|| groupRequest.getSfcList().size() == 0) {
			throw new MissingSfcShopOrderException();
		}

		String operRef = groupRequest.getOperationRef();
		// The operation may be null only when operationRequired is false, and then the status
		// block below is skipped as well.
		if (operRef == null && operationRequired) {
			throw new MissingOperationException();
		}

		for (SfcIdentifier sfcId : groupRequest.getSfcList()) {
			String sfcRef = sfcId.getSfcRef();
			SfcDO sfcDO = this.sfcDomainService.findSfc(sfcRef);
			String itemRef = sfcDO.getItemRef();
			// An SFC without an item fails right away, before the item comparison.
			if (itemRef == null) {
				throw new InvalidSfcItemAssociationException(sfcRef);
			}
			if (firstItemRef == null) {
				firstItemRef = itemRef;
			}
			// Example: items I1, I1, I2 pass the first two SFCs and the third throws
			// InvalidItemsForSfcsException; nothing is assembled because validation ends first.
			if (!firstItemRef.equals(itemRef)) {
				throw new InvalidItemsForSfcsException();
			}

			// The SfcBom domain service does the BOM existence and validation
			// checking
			SfcBomDO sfcBomDO = this.sfcBomDomainService
					.findAndValidateBySfc(sfcRef);
			String bomRef = sfcBomDO.getBomRef();
			if (firstBomRef == null) {
				firstBomRef = bomRef;
			}
			// Same rule for BOMs: each SFC's BOM reference must equal the first SFC's.
			if (!firstBomRef.equals(bomRef)) {
				throw new InvalidBomsForSfcsException();
			}

			// Status and operation checks run only when enforcement is explicitly true and an
			// operation is required, which also means operRef is non-null inside this block.
			if (groupRequest.getEnforceAssyStates() != null
					&& groupRequest.getEnforceAssyStates() && operationRequired) {
				String statusRef = sfcDO.getStatusRef();
				if (statusRef == null) {
					// The message lists the whole group (up to five names), not just the SFC that
					// failed.
					String sfcList = generateDisplaySfcList(groupRequest
							.getSfcList());
					throw new InvalidSfcsStatusException(sfcList);
				}
				StatusIdentifier statusId = new StatusIdentifier(statusRef);
				if (firstStatusRef == null) {
					firstStatusRef = statusRef;
				}
				// Every SFC must carry the same status as the first one.
				if (!firstStatusRef.equals(statusRef)) {
					throw new InvalidSfcsStatusException(generateDisplaySfcList(groupRequest
							.getSfcList()));
				}

				String sfcList = generateDisplaySfcList(groupRequest
						.getSfcList());
				// An inactive status fails the group: a single SFC gets SfcNotInWorkException
				// naming it, a larger group gets GroupSfcNotInWorkException with the display list.
				if (firstStatusRef.equals(statusRef)
						&& !this.statusService.isActive(statusId)) {
					if (groupRequest.getSfcList().size() > 1) {
						throw new GroupSfcNotInWorkException(sfcList,
								new OperationBOHandle(operRef).getOperation());
					} else {
						throw new SfcNotInWorkException(new SFCBOHandle(sfcRef)
								.getSFC(), new OperationBOHandle(operRef)
								.getOperation());
					}
				}

				// Each SFC must also be at the requested operation and in work there; SFCs are
				// checked in list order and the first that fails ends validation.
				ValidateSfcAtOperationRequest sfcAtOperationRequest = new ValidateSfcAtOperationRequest(
						sfcRef, operRef);
				if (!this.sfcStateService.isSfcAtOperation(sfcAtOperationRequest)) {
					throw new InvalidSfcsOperationException(sfcRef, sfcList,
							new OperationBOHandle(operRef).getOperation());
				}
				if (!this.sfcStateService
						.isSfcInWorkOperation(sfcAtOperationRequest)) {
					throw new SfcNotInWorkException(new SFCBOHandle(sfcRef)
							.getSFC(), new OperationBOHandle(operRef)
							.getOperation());
				}
			}
		}
	}

	/**
	 * Validates the sfcs and assembles the components for each sfc
	 * 
	 * @param input
	 *            input data
	 * @return List<InvalidAssemblyIdentifier> accumulating all failed process
	 */
	@Override
	public List<InvalidAssemblyIdentifier> assemble(
			GroupAssembleComponentsRequest input)
			throws MissingSfcShopOrderException, MissingOperationException,
			InvalidSfcItemAssociationException, InvalidItemsForSfcsException,
			NoComponentsToAssembleException, InvalidSfcsStatusException,
			InvalidBomsForSfcsException, InvalidSfcException,
			InvalidSfcsOperationException, GroupSfcNotInWorkException,
			SfcNotInWorkException, BusinessException {

		// The whole group is validated before anything is assembled, so a validation error leaves
		// every SFC untouched.
		List<InvalidAssemblyIdentifier> result = new ArrayList<InvalidAssemblyIdentifier>();
		ValidateGroupComponentsRequest groupRequest = createValidationGroupComponentsRequest(input);
		this.validate(groupRequest);
		// Each SFC gets its own request built from the input, with sfcRef set after the mapping so
		// the request targets that SFC; failures from all SFCs are concatenated in SFC order.
		for (SfcIdentifier afcId : input.getSfcList()) {
			AssembleComponentsRequest assembleComponent = new AssembleComponentsRequest();
			BeanMappingUtils.map(input, assembleComponent);
			assembleComponent.setSfcRef(afcId.getSfcRef());
			List<InvalidAssemblyIdentifier> invalidIdentifiers = assembleInternal(assembleComponent);
			result.addAll(invalidIdentifiers);
		}
		return result;
	}

	/**
	 * Validates the sfcs and assembles the components for each sfc
	 * transactionally
	 * 
	 * @param input
	 *            input data
	 * @return List<AssemblyIdentifier> identifiers of the assembled components
	 */
	@Override
	public List<AssemblyIdentifier> assembleTransactional(
			GroupAssembleComponentsRequest input)
			throws MissingSfcShopOrderException, MissingOperationException,
			InvalidSfcItemAssociationException, InvalidItemsForSfcsException,
			NoComponentsToAssembleException, InvalidSfcsStatusException,
			InvalidBomsForSfcsException, InvalidSfcException,
			InvalidSfcsOperationException, GroupSfcNotInWorkException,
			SfcNotInWorkException, BusinessException {

		// Same validation and per-SFC request building as assemble, but a failure in any SFC
		// propagates instead of being collected.
		List<AssemblyIdentifier> result = new ArrayList<AssemblyIdentifier>();
		ValidateGroupComponentsRequest groupRequest = createValidationGroupComponentsRequest(input);
		this.validate(groupRequest);
		for (SfcIdentifier afcId : input.getSfcList()) {
			AssembleComponentsRequest assembleComponent = new AssembleComponentsRequest();
			BeanMappingUtils.map(input, assembleComponent);
			assembleComponent.setSfcRef(afcId.getSfcRef());
			// Holds the identifiers of the components assembled for this SFC, appended in
			// processing order.
			List<AssemblyIdentifier> invalidIdentifiers = assembleInternalTransactional(assembleComponent);
			result.addAll(invalidIdentifiers);
		}
		return result;
	}

	/**
	 * as built components
	 * 
	 * @param request
	 *            component for assemble
	 * @return List<InvalidAssemblyIdentifier> accumulating all failed process
	 */
	@Override
	public List<InvalidAssemblyIdentifier> assembleAsBuiltComponents(
			AssembleAsBuiltComponentsRequest request)
			throws BusinessValidationException, BusinessException {
		// assembleInternal picks the as-built assembly call because of the request's runtime type.
		return assembleInternal(request);
	}

	public List<InvalidAssemblyIdentifier> groupAssembleByAsBuiltComponents(
			AssembleAsBuiltComponentsRequest request)
			throws BusinessValidationException, BusinessException {
		// Runs assembleAsBuiltComponents on the instance from self() rather than on this.
		return self().assembleAsBuiltComponents(request);
	}

	/**
	 * Assemble components
	 * 
	 * @param request
	 *            component for assemble
	 * @return List<InvalidAssemblyIdentifier> accumulating all failed process
	 */
	@Override
	public List<InvalidAssemblyIdentifier> assembleComponents(
			AssembleComponentsRequest request)
			throws BusinessValidationException, BusinessException {
		return assembleInternal(request);
	}

	public List<InvalidAssemblyIdentifier> groupAssembleByComponents(
			AssembleComponentsRequest request)
			throws BusinessValidationException, BusinessException {
		// Runs assembleComponents on the instance from self() rather than on this.
		return self().assembleComponents(request);
	}

	/**
	 * Copies matching properties with the overwrite flag, then sets the SFC list explicitly so
	 * validation sees exactly the input's SFCs.
	 */
	private ValidateGroupComponentsRequest createValidationGroupComponentsRequest(
			GroupAssembleComponentsRequest input) {
		ValidateGroupComponentsRequest groupRequest = new ValidateGroupComponentsRequest();
		BeanMappingUtils.map(input, groupRequest,
				BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
		groupRequest.setSfcList(input.getSfcList());
		return groupRequest;
	}

	/**
	 * auxiliary method for assemble components and as built component specify
	 * two main component request
	 * 
	 * @param request
	 *            request data for assembly only component
	 * @return List<InvalidAssemblyIdentifier> return list of errors
	 */
	List<InvalidAssemblyIdentifier> assembleInternal(AssembleComponentsRequest request)
			throws BusinessException {
		// getComponentList() is evaluated once, so the loop walks the original components while
		// each pass points the request at a one-element list; afterwards the request holds only
		// the last component. An empty list gives an empty result.
		List<InvalidAssemblyIdentifier> result = new ArrayList<InvalidAssemblyIdentifier>();
		for (AssemblyComponent assemblyComponent : request.getComponentList()) {
			try {
				ArrayList<AssemblyComponent> componentList = new ArrayList<AssemblyComponent>(
						1);
				componentList.add(assemblyComponent);
				request.setComponentList(componentList);
				AssembleComponentsResponse response = null;
				// The runtime type of the request decides between the as-built and the plain
				// assembly call.
				if (request instanceof AssembleAsBuiltComponentsRequest) {
					response = this.assemblyService
							.assembleAsBuiltComponents((AssembleAsBuiltComponentsRequest) request);
				} else {
					response = this.assemblyService
							.assembleComponents(request);
				}
				// The requested quantity is checked against what the response reports as consumed,
				// which can end in NotEnoughInventoryException.
				BigDecimal qtyToAssemble = assemblyComponent.getQty();
				validateInventory(response, qtyToAssemble);
			} catch (InvalidSfcException invalidSfcEx) {
				throw invalidSfcEx;
			} catch (BusinessException e) {
				// collaboration failures are not collected but propagated
				if (Exceptions.getRootCauseException(e) instanceof CollaborationException) {
					throw e;
				}
				// Any other business failure becomes an entry for this component and the loop
				// moves on to the next one.
				InvalidAssemblyIdentifier invalidId = makeInvalidIdentifier(
						assemblyComponent.getResolvedFromIdentifier(),
						assemblyComponent.getRefDes(), e, request.getSfcRef());
				result.add(invalidId);
			}
		}
		return result;
	}

	/**
	 * auxiliary method for assemble components transactionally and as built
	 * component specify two main component request
	 * 
	 * @param request
	 *            request data for assembly only component
	 * @return List<AssemblyIdentifier> identifiers of the assembled components
	 */
	private List<AssemblyIdentifier> assembleInternalTransactional(
			AssembleComponentsRequest request) throws BusinessException {
		// Each component is assembled through a one-element list; the first failure propagates and
		// identifiers of components done earlier in this call are not returned.
		List<AssemblyIdentifier> result = new ArrayList<AssemblyIdentifier>();
		for (AssemblyComponent assemblyComponent : request.getComponentList()) {
			try {
				request.setComponentList(Collections
						.singletonList(assemblyComponent));
				AssembleComponentsResponse response = null;
				if (request instanceof AssembleAsBuiltComponentsRequest) {
					response = this.assemblyService
							.assembleAsBuiltComponents((AssembleAsBuiltComponentsRequest) request);
				} else {
					response = this.assemblyService
							.assembleComponents(request);
				}
				BigDecimal qtyToAssemble = assemblyComponent.getQty();
				validateInventory(response, qtyToAssemble);
				AssemblyIdentifier id = new AssemblyIdentifier();
				// The result carries the identifier the component was resolved from, not an
				// inventory reference.
				id.setIdentifier(assemblyComponent.getResolvedFromIdentifier());
				result.add(id);
			} catch (BusinessException e) {
				throw e;
			}
		}
		return result;
	}

	/**
	 * validate quantity for component
	 * 
	 * @param response
	 *            response data object
	 * @param qtyToAssemble
	 *            quantity to assembly
	 */
	private void validateInventory(AssembleComponentsResponse response,
			BigDecimal qtyToAssemble) throws BusinessException,
			NotEnoughInventoryException {
		// Sums the quantity of every assembled line; inventoryRef ends up as the last line's
		// reference.
		BigDecimal qtyAssembled = BigDecimal.ZERO;
		String inventoryRef = null;
		for (AssembleComponentResponse assembleComponentResponse : response
				.getAssembledComponentList()) {
			qtyAssembled = qtyAssembled.add(
					assembleComponentResponse.getQty());
			inventoryRef = assembleComponentResponse.getInventoryRef();
		}
		// Qty to assemble must not be greater than the quantity assembled from
		// the inventory
		if (qtyToAssemble.compareTo(qtyAssembled) > 0) {
			InventoryKeyData invKeyData = this.inventoryService
					.findInventoryKeyDataByRef(new ObjectReference(inventoryRef));
			if (invKeyData != null)
				throw new NotEnoughInventoryException(invKeyData.getInventory());

		}
	}

	@Override
	public List<InvalidAssemblyIdentifier> assembleIdentifiers(
			AssembleIdentifiersRequest request) throws BusinessException {
		// Resolution failures are added first, then assembly failures, so the returned list keeps
		// that order.
		List<InvalidAssemblyIdentifier> result = new ArrayList<InvalidAssemblyIdentifier>();
		AssembleComponentsRequest assembleComponentsRequest = resolveIdentifiers(
				request, result);
		// resolveIdentifiers never returns null, so assembleInternal always runs, even with no
		// resolved components.
		List<InvalidAssemblyIdentifier> assemblyResult = assembleInternal(assembleComponentsRequest);
		if (assemblyResult != null && assemblyResult.size() > 0) {
			result.addAll(assemblyResult);
		}
		return result;
	}

	public List<InvalidAssemblyIdentifier> groupAssembleByIdentifiers(
			AssembleIdentifiersRequest request) throws BusinessException {
		return self().assembleIdentifiers(request);
	}

	public List<InvalidAssemblyIdentifierForSfc> groupAssembleByIdentifiersForSfc(
			AssembleIdentifiersRequest request) throws BusinessException {
		// Each InvalidAssemblyIdentifier is bean-mapped into a new
		// InvalidAssemblyIdentifierForSfc, keeping the list order.
		List<InvalidAssemblyIdentifierForSfc> result = new ArrayList<InvalidAssemblyIdentifierForSfc>();
		List<InvalidAssemblyIdentifier> list = self().assembleIdentifiers(
				request);
		BeanMappingUtils.mapCollection(list, result,
				InvalidAssemblyIdentifierForSfc.class);
		return result;
	}

	@Override
	public List<InvalidAssemblyIdentifier> assembleAsBuiltIdentifiers(
			AssembleAsBuiltIdentifiersRequest request)
			throws BusinessException {
		// Same flow as assembleIdentifiers for as-built requests: resolution failures first, then
		// assembly failures.
		List<InvalidAssemblyIdentifier> result = new ArrayList<InvalidAssemblyIdentifier>();
		AssembleAsBuiltComponentsRequest assembleComponentsRequest = resolveAsBuiltIdentifiers(
				request, result);
		List<InvalidAssemblyIdentifier> assemblyResult = assembleInternal(assembleComponentsRequest);
		if (assemblyResult != null && assemblyResult.size() > 0) {
			result.addAll(assemblyResult);
		}
		return result;
	}

	public List<InvalidAssemblyIdentifier> groupAssembleByAsBuiltIdentifiers(
			AssembleAsBuiltIdentifiersRequest request)
			throws BusinessException {
		return self().assembleAsBuiltIdentifiers(request);
	}

	/**
	 * Converts request as built identifiers as request as built component
	 * 
	 * @param request
	 *            Assemble as built identifiers request
	 * @param outInvalidIdentifiers
	 *            receives the identifiers that could not be resolved
	 * @return AssembleAsBuiltComponentsRequest
	 * @throws BusinessException
	 */
	protected AssembleAsBuiltComponentsRequest resolveAsBuiltIdentifiers(
			AssembleAsBuiltIdentifiersRequest request,
			List<InvalidAssemblyIdentifier> outInvalidIdentifiers)
			throws BusinessException {
		// Properties are copied first, then the component list is cleared so the request carries
		// only what resolve produced.
		AssembleAsBuiltComponentsRequest assembleComponents = new AssembleAsBuiltComponentsRequest();
		BeanMappingUtils.map(request, assembleComponents);
		Collection<AssemblyComponent> resolvedAssembledComponents = resolve(
				request, outInvalidIdentifiers);
		assembleComponents.getComponentList().clear();
		assembleComponents.getComponentList().addAll(
				resolvedAssembledComponents);
		return assembleComponents;
	}

	/**
	 * Converts request assemble identifiers as assemble component request for
	 * input Assemble identifiers request
	 * 
	 * @param request
	 *            Assemble identifiers request
	 * @return AssembleComponentsRequest
	 * @throws BusinessException
	 */
	protected AssembleComponentsRequest resolveIdentifiers(
			AssembleIdentifiersRequest request,
			List<InvalidAssemblyIdentifier> outInvalidIdentifiers)
			throws BusinessException {
		// Same conversion as resolveAsBuiltIdentifiers for plain identifier requests; unresolvable
		// identifiers go into outInvalidIdentifiers.
		AssembleComponentsRequest assembleComponents = new AssembleComponentsRequest();
		BeanMappingUtils.map(request, assembleComponents);
		Collection<AssemblyComponent> resolvedAssembledComponents = resolve(
				request, outInvalidIdentifiers);
		assembleComponents.getComponentList().clear();
		assembleComponents.getComponentList().addAll(
				resolvedAssembledComponents);
		return assembleComponents;
	}

	/**
	 * Convert Assemble identifiers request as collection of component
	 * identifiers
	 * 
	 * @param request
	 * @return List of AssemblyComponent
	 * @throws BusinessException
	 *             exception
	 */
	protected Collection<AssemblyComponent> resolve(
			AssembleIdentifiersRequest request,
			List<InvalidAssemblyIdentifier> outInvalidIdentifiers)
			throws BusinessException {
		// Each identifier is resolved on its own by pointing the request at a one-element list;
		// the caller's request is left holding only the last identifier.
		List<AssemblyComponent> resolvedAssembledComponents = new ArrayList<AssemblyComponent>();
		// Declared outside the loop, so the failure path must continue to avoid adding a previous
		// pass's components again.
		Collection<AssemblyComponent> assemblyComponents = null;
		for (AssemblyIdentifier identifier : request.getComponentList()) {
			try {
				request.setComponentList(Collections
						.singletonList(identifier));
				// As-built requests resolve through resolveIdentifiers; all others resolve through
				// resolveIdentifiersByOperation.
				if (request instanceof AssembleAsBuiltIdentifiersRequest) {
					assemblyComponents = this.assemblyService
							.resolveIdentifiers((AssembleAsBuiltIdentifiersRequest) request);
				} else {
					assemblyComponents = this.assemblyService
							.resolveIdentifiersByOperation(request);
				}
			} catch (InvalidSfcException invalidSfcEx) {
				throw invalidSfcEx;
			} catch (BusinessException e) {
				// A not-in-BOM error aborts only when the caller did not allow continuing; every
				// other business error is recorded and the next identifier is tried.
				if (!request.getContinueProcessingOnNotInBomError()
						&& e instanceof InventoryComponentNotInBomException) {
					// if the caller does not accept partial results, the not
					// in bom error is reported
					throw e;
				}
				InvalidAssemblyIdentifier invalidIdentifier = makeInvalidIdentifier(
						identifier.getIdentifier(), identifier.getRefDes(), e,
						request.getSfcRef());
				outInvalidIdentifiers.add(invalidIdentifier);
				continue;
			}
			// A null or empty resolution adds nothing and records no error for that identifier.
			if (assemblyComponents != null && assemblyComponents.size() > 0) {
				resolvedAssembledComponents.addAll(assemblyComponents);
			}
		}
		return resolvedAssembledComponents;
	}

	/**
	 * Converts checked exception into invalid assembly identifiers
	 * 
	 * @param identifier
	 *            failed identifier
	 * @param e
	 *            exception that caused the failure
	 * @return InvalidAssemblyIdentifier
	 */
	private InvalidAssemblyIdentifier makeInvalidIdentifier(String identifier,
			String refDes, BusinessException e, String sfcRef) {
		// For a not-enough-inventory failure the on-hand quantity is looked up; if that lookup
		// fails it is only logged at FINE level and qtyOnHand stays unset.
		InvalidAssemblyIdentifier invalidIdentifier = new InvalidAssemblyIdentifier();
		if (e instanceof NotEnoughInventoryException) {
			InventoryIdentifier inventoryIdentifier = new InventoryIdentifier();
			inventoryIdentifier
					.setInventoryId(((NotEnoughInventoryException) e)
							.getInventoryId());
			try {
				Inventory inventoryRecord = this.inventoryService
						.findInventory(inventoryIdentifier);
				invalidIdentifier
						.setQtyOnHand(inventoryRecord.getQtyOnHand());
			} catch (BusinessException findException) {
				Logger.getLogger(getClass().getName()).fine(
						findException.getMessage());

			}
		}
		// The causing exception is stored together with the identifier, reference designator and
		// SFC, so callers can report each failure separately.
		invalidIdentifier.setExceptionSpecification(e);
		invalidIdentifier.setIdentifier(identifier);
		invalidIdentifier.setRefDes(refDes);
		invalidIdentifier.setSfcRef(sfcRef);
		return invalidIdentifier;
	}
}
