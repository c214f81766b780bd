/*
 * Reconciles work instruction and data collection group attachments requested for a shop order
 * with those stored through the attachment configuration service. Both public attach methods
 * resolve a router handle, from the given router reference or else from the shop order, and turn
 * each incoming attachment point into an AttachedToContext grouped by work instruction or data
 * collection group handle. Work instruction requests are compared with the shop order's stored ERP
 * attachments, which drives deletes followed by creates with rising sequences. A data collection
 * group is only given new attachments when none of its requested contexts is stored yet. Services
 * are looked up lazily unless set first.
 */
package com.sap.me.productdefinition.wserpimpl.attachment;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.Attached;
import com.sap.me.productdefinition.AttachedFromContext;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentConfiguration;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMComponentBOHandle;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextRequest;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextResponse;
import com.sap.me.productdefinition.FoundReferencesResponse;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ReadAttachmentRequest;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.productdefinition.WorkInstructionConfigurationServiceInterface;
import com.sap.me.productdefinition.WorkInstructionFullConfiguration;
import com.sap.me.productdefinition.WorkInstructionNotFoundException;
import com.sap.me.productdefinition.domain.BomComponentDO;
import com.sap.me.productdefinition.domain.ComponentGbo;
import com.sap.me.ws.adapter.BOMComponentRefAdapter;
import com.sap.me.ws.adapter.BOMRefAdapter;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.me.ws.adapter.CustomerOrderRefAdapter;
import com.sap.me.ws.adapter.ItemGroupRefAdapter;
import com.sap.me.ws.adapter.ItemRefAdapter;
import com.sap.me.ws.adapter.OperationRefAdapter;
import com.sap.me.ws.adapter.ResourceRefAdapter;
import com.sap.me.ws.adapter.ResourceTypeRefAdapter;
import com.sap.me.ws.adapter.SfcRefAdapter;
import com.sap.me.ws.adapter.ShopOrderRefAdapter;
import com.sap.me.ws.adapter.WorkCenterRefAdapter;
import com.sap.xi.me.BOMComponentRef;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.WorkInstructionAttachmentPoint;
import com.sap.xi.me.WorkInstructionIn;
import com.sap.xi.meint.DataCollectionGroupAttachmentPoint;
import com.sap.xi.meint.ErpDataCollectionGroupIn;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no per-request state between calls except the BOM component cache, so one instance reuses
 * resolved BOM component refs across every shop order it handles.
 */
public class AttachmentHandler {

	/**
	 * Filled on first use by getWorkInstructionConfigurationService unless injected through the
	 * package-private setter; used only to read whether a work instruction is flagged as ERP.
	 */
	private WorkInstructionConfigurationServiceInterface workInstructionConfigurationService;
	/**
	 * Filled on first use by getAttachmentConfigurationService unless set beforehand; every find,
	 * read, create and delete of attachments goes through it, so a stub can be swapped in through
	 * the public setter.
	 */
	private AttachmentConfigurationServiceInterface attachmentConfigurationService;
	/**
	 * Maps a requested BOM component handle string to the handle found in the database; it is
	 * filled only on a successful lookup, so misses are retried on each call, and entries live as
	 * long as the handler.
	 */
	private HashMap<String, String> bomCompRefCache = new HashMap<String, String>();
	/**
	 * Domain service for BOM component records, created on first use by
	 * getBomComponentDomainService.
	 */
	private DomainServiceInterface<BomComponentDO> bomCompDomainService;

	/**
	 * Works in four steps: resolve router and BOM refs, build the requested contexts per work
	 * instruction, compare them with the work instruction attachments already stored for the shop
	 * order, then delete and create. Deletions run before any creation, and the comparison may
	 * shrink the request lists inside wiToAttachmentListMap, which the create loop reads
	 * afterwards, so the order of these steps matters.
	 */
	public void attachWorkInstructionsToErpProductionOrder(List<WorkInstructionIn> workInstructionInList, ShopOrderBOHandle shopOrderHandle,
			RouterRef createdRouterRef) throws BusinessException {

		String routerRef = null;
		// A router given by the caller wins only when it names a router; otherwise the shop
		// order's router, or else its planned router, is used, and routerRef may stay null.
		if (createdRouterRef != null && createdRouterRef.getRouter() != null) {
			// Built from site, router, router type and revision of the given router, so
			// attachments refer to that exact revision.
			routerRef = new RouterBOHandle(createdRouterRef.getSiteRef().getSite(), createdRouterRef.getRouter(),
					createdRouterRef.getRouterType().value(), createdRouterRef.getRevision()).toString();
		} else {
			routerRef = getRouterRefForShopOrder(shopOrderHandle);
		}
		
		// Null when the shop order has neither a BOM nor a planned BOM; BOM component refs are
		// then left out of the requested contexts.
		String bomRef = getBomRefForShopOrder(shopOrderHandle);

		Map<WorkInstructionBOHandle, List<AttachedToContext>> wiToAttachmentListMap = mapAttachmentsToWIs(workInstructionInList,
				routerRef, bomRef);

		// The lookup context carries only the shop order ref, so it finds the work instruction
		// attachments whose context includes this shop order.
		final AttachedToContext attachedToContext = new AttachedToContext();
		attachedToContext.setShopOrderRef(shopOrderHandle.toString());
		FindAttachmentByAttachedToContextRequest findWIsWithSameAttachedToContextRequest = new FindAttachmentByAttachedToContextRequest(attachedToContext,
				true, true, AttachmentType.WORKINSTRUCTION);

		FindAttachmentByAttachedToContextResponse findWIsWithSameAttachedToContextResponse = getAttachmentConfigurationService().findAttachmentByAttacheds(findWIsWithSameAttachedToContextRequest);
		
		// Entry i of this list and entry i of the attachment ref list below describe the same
		// attachment; workInstructionUpdateNeeded relies on that pairing by index.
		List<FoundReferencesResponse> existingWIList = findWIsWithSameAttachedToContextResponse.getFoundReferencesResponseList();

		List<String> existingAttachmentList = findWIsWithSameAttachedToContextResponse.getAttachmentRefList();

		List<WorkInstructionBOHandle> addWIList = new ArrayList<WorkInstructionBOHandle>();
		List<ObjectReference> deleteAttachmentList = new ArrayList<ObjectReference>();

		// addWIList and deleteAttachmentList are filled by this call as output parameters, and the
		// lists inside the map may be pruned of contexts that are already stored.
		if (workInstructionUpdateNeeded(existingAttachmentList, existingWIList, wiToAttachmentListMap, addWIList, deleteAttachmentList)) {

			// Runs whenever an update is needed, even with an empty delete list when only
			// additions were found.
			this.getAttachmentConfigurationService().deleteAttachmentsByReference(deleteAttachmentList);
			// Local to this call so several attachments of one work instruction get successive
			// sequences while the service is asked only once per work instruction; see
			// getNextAttachmentSequence.
			Map<String, BigDecimal> sequenceCache = new HashMap<String, BigDecimal>();
			for (WorkInstructionBOHandle wiHandle : addWIList) {
				List<AttachedToContext> requestedAttachedToContextListForThisWI = wiToAttachmentListMap.get(wiHandle);
				// A kept work instruction may have had all its contexts pruned as already stored,
				// leaving an empty list and nothing to create.
				if (requestedAttachedToContextListForThisWI != null && !requestedAttachedToContextListForThisWI.isEmpty()) {
					for (AttachedToContext requestAttachedToContextForWI : requestedAttachedToContextListForThisWI) {
						// no effective dates, no collection uom
						AttachedFromContext attachedFromContextWithNewWI = new AttachedFromContext();
						attachedFromContextWithNewWI.setWorkInstructionRef(wiHandle.getValue());
						// Key id is always zero here; the sequence comes from the cache, for
						// example 30 and then 40 for two contexts of a work instruction whose
						// highest stored sequence was 20.
						AttachmentConfiguration attachNewWIRequest = new AttachmentConfiguration(BigDecimal.ZERO, attachedFromContextWithNewWI,
								getNextAttachmentSequence(sequenceCache, wiHandle.getValue()));
						// The request context is split into one Attached entry per filled field; a
						// context with no filled field gives an empty list, and then no attachment
						// is created.
						List<Attached> attachedToList = buildAttachedToList(requestAttachedToContextForWI, routerRef);
						if (attachedToList.size() > 0) {
							attachNewWIRequest.setAttachedList(attachedToList);
							getAttachmentConfigurationService().createAttachment(attachNewWIRequest);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the next sequence for a work instruction in steps of ten. The first call for a ref
	 * starts from the highest stored sequence of that ref, later calls from the cached value: with
	 * a stored maximum of 20 the calls return 30, 40, 50. One cache map must be shared by all
	 * calls of a run, or the same sequence would be handed out twice.
	 */
	protected BigDecimal getNextAttachmentSequence(Map<String, BigDecimal> sequenceCache, String workInstructionRef) throws BusinessException {
		BigDecimal sequence = BigDecimal.ZERO;
		if (sequenceCache.containsKey(workInstructionRef)) {
			sequence = sequenceCache.get(workInstructionRef);
		} else {
			sequence = getAttachmentConfigurationService().findMaxSequenceByAttachedFrom(workInstructionRef);
		}
		// Ten is added before storing, so the cache holds the last sequence handed out, not the
		// next one.
		sequence = sequence.add(BigDecimal.TEN);
		sequenceCache.put(workInstructionRef, sequence);
		return sequence;
	}

	/*
	 * Compares the existing ERP work instruction attachments of the shop order
	 * with the requested ones. Fills addWIList with the work instructions that
	 * have to be attached and deleteAttachmentList with the attachments that
	 * have to be removed, and returns whether any update is needed.
	 */
	boolean workInstructionUpdateNeeded(
			List<String> existingAttachmentList, 
			List<FoundReferencesResponse> existingWIResponseList, 
			Map<WorkInstructionBOHandle, List<AttachedToContext>> wiToAttachmentListMap,
			List<WorkInstructionBOHandle> addWIList, 
			List<ObjectReference> deleteAttachmentList)
			throws BusinessException {

		// A key set view of the request map, not a copy, so it reflects the map's keys at each
		// use.
		Set<WorkInstructionBOHandle> newWISet = wiToAttachmentListMap.keySet();

		// Shortcuts when nothing is stored: an empty request means no change, and a non-empty one
		// adds every requested work instruction with all its contexts and deletes nothing.
		if (existingWIResponseList.isEmpty() && newWISet.isEmpty()) { // no existing WIs && no requested WIs
			return Boolean.FALSE;
		}
		if (existingWIResponseList.isEmpty() && !newWISet.isEmpty()) { // no existing WIs && there are requested WIs
			addWIList.addAll(newWISet);
			return Boolean.TRUE;
		}

		Boolean wiUpdateNeeded = Boolean.FALSE;
		List<FoundReferencesResponse> deleteWIList = new ArrayList<FoundReferencesResponse>();
		// Per work instruction, the requested contexts that match a stored attachment; they are
		// removed from the request lists at the end so they are not created a second time.
		HashMap<WorkInstructionBOHandle, List<AttachedToContext>> attachedToContextToDeleteMap = new HashMap<WorkInstructionBOHandle, List<AttachedToContext>>();

		// Work instructions with a matching stored context whose request also attaches them to the
		// router; they are later taken out of addWIList so nothing is created for them.
		List<WorkInstructionBOHandle> workInstructionsWithRouterRevisionAlreadyAttached = new ArrayList<WorkInstructionBOHandle>();
		List<String> existingWIRefList = new ArrayList<String>();
		String existingWI = null;
		// Walks the stored attachments in step with existingAttachmentList, taking the first entry
		// of each ref list as that attachment's work instruction.
		for (int i = 0; i < existingWIResponseList.size(); i++) {

			existingWI = existingWIResponseList.get(i).getRefList().get(0);
			existingWIRefList.add(existingWI);
			WorkInstructionBOHandle existingWIHandle = new WorkInstructionBOHandle(existingWI);
			// Attachments of work instructions not flagged as ERP are never deleted or compared
			// here; their refs still count as existing in the check for new work instructions
			// below.
			if (this.isErpWI(existingWI)) { // if erp WI
				// Requires existingAttachmentList to have at least as many entries as
				// existingWIResponseList, in the same order.
				ObjectReference existingAttachmentRef = new ObjectReference(existingAttachmentList.get(i));
				// requested attachedToContexts for this wi, if any
				List<AttachedToContext> newAttachedToContexts = wiToAttachmentListMap.get(existingWIHandle);

				// compare lists
				AttachmentFullConfiguration existingAttachmentConfiguration = getAttachmentConfigurationService().findAttachmentConfigurationByRef(
						existingAttachmentRef);
				Collection<AttachmentFullConfiguration> previouslyAttachedInfoList = new ArrayList<AttachmentFullConfiguration>();
				previouslyAttachedInfoList.add(existingAttachmentConfiguration);
				// True when the stored attachment's merged context carries a router ref; such
				// attachments are kept even when their work instruction is no longer requested.
				boolean isExistingAttachedToRouter = checkIsExistingAttachedToRouter(previouslyAttachedInfoList);

				// A stored ERP work instruction that is missing from the request loses this
				// attachment unless the attachment includes the router.
				if (!newWISet.contains(existingWIHandle)) {
					if (!isExistingAttachedToRouter) {
						deleteAttachmentList.add(existingAttachmentRef);
						wiUpdateNeeded = Boolean.TRUE;
					}
				} else if (!newAttachedToContexts.isEmpty()) {
					// Folds the one stored configuration into a single context per key id so it
					// can be compared field by field with requested contexts, which also carry
					// several fields in one object.
					Map<BigDecimal, AttachedToContext> previouslyAttachedKeyIdToAttachedToContextMap = convertPreviouslyAttachedToListToKeyIdAttachedToContextMap(previouslyAttachedInfoList);
					Set<BigDecimal> keySet = previouslyAttachedKeyIdToAttachedToContextMap.keySet();
					// Only one configuration is folded, so the map has one entry, or none when
					// that configuration has no Attached entries, in which case the attachment is
					// neither kept nor deleted here.
					for (BigDecimal id : keySet) {
						AttachedToContext existAttachedToContext = previouslyAttachedKeyIdToAttachedToContextMap.get(id);

						// check to see if any of the new attachedToContexts is
						// the same
						boolean found = Boolean.FALSE;
						for (AttachedToContext newAttachedToContext : newAttachedToContexts) {
							if (newAttachedToContext == null) {
								continue;
							}

							// On a match, a request containing any router context marks the work
							// instruction as already attached; otherwise the matching requested
							// context is recorded for pruning and the work instruction is queued
							// so its other requested contexts get created.
							if (isSameAttachedToContext(newAttachedToContext, existAttachedToContext)) {
								found = Boolean.TRUE;
								if (checkIsInputAttachedToRouter(newAttachedToContexts)) {
									if (!workInstructionsWithRouterRevisionAlreadyAttached.contains(existingWIHandle)) {
										workInstructionsWithRouterRevisionAlreadyAttached.add(existingWIHandle);
									}
								} else {
									List<AttachedToContext> deleteAttachedToContext = attachedToContextToDeleteMap.get(existingWIHandle);
									if (deleteAttachedToContext == null) {
										deleteAttachedToContext = new ArrayList<AttachedToContext>();
									}
									deleteAttachedToContext.add(newAttachedToContext);
									attachedToContextToDeleteMap.put(existingWIHandle, deleteAttachedToContext);
									if (!addWIList.contains(existingWIHandle)) {
										addWIList.add(existingWIHandle);
									}
								}
								// Stops at the first match; identical requested contexts for one
								// work instruction were already merged by mapAttachmentsToWIs.
								break;
							}
						}

						if (!found) { // none of the new attachedToContexts is
										// the same, the existing attachment is
										// deleted if it is not attached to the router
							if (!isExistingAttachedToRouter) {
								deleteAttachmentList.add(existingAttachmentRef);
							}

							// The work instruction is queued even when its router-bound stored
							// attachment is kept, so the requested contexts still get created.
							if (!addWIList.contains(existingWIHandle)) {
								addWIList.add(existingWIHandle);
							}
							wiUpdateNeeded = Boolean.TRUE;
						}
					} // inner for loop
				} // else part
			} // if is Erp wi

		} // for

		// Takes out work instructions whose router attachment already matches; any of their other
		// attachments queued for deletion above stay queued, only the creation is skipped.
		for (WorkInstructionBOHandle workInstructionWithRouterRevisionAlreadyAttached : workInstructionsWithRouterRevisionAlreadyAttached) {
			if (addWIList.contains(workInstructionWithRouterRevisionAlreadyAttached)) {
				addWIList.remove(workInstructionWithRouterRevisionAlreadyAttached);
			}
		}

		// Requested work instructions with no stored attachment are added; the test compares the
		// handle string with every stored ref, so a stored non-ERP attachment of the same work
		// instruction also counts as existing and nothing is added for it.
		for (WorkInstructionBOHandle newWIHandle : newWISet) {
			if (!existingWIRefList.contains(newWIHandle.toString())) {
				addWIList.add(newWIHandle);
				wiUpdateNeeded = Boolean.TRUE;
			}
		}

		// don't recreate already attached attachments
		for (WorkInstructionBOHandle wiHandle : addWIList) {
			List<AttachedToContext> newAttachedToContexts = wiToAttachmentListMap.get(wiHandle);
			List<AttachedToContext> attachedToContextToDeleteList = attachedToContextToDeleteMap.get(wiHandle);
			if (newAttachedToContexts != null && !newAttachedToContexts.isEmpty() && attachedToContextToDeleteList != null
					&& !attachedToContextToDeleteList.isEmpty()) {

				for (Iterator<AttachedToContext> it = newAttachedToContexts.iterator(); it.hasNext();) {
					AttachedToContext filter = it.next();
					for (AttachedToContext attachedToContext : attachedToContextToDeleteList) {
						if (isSameAttachedToContext(filter, attachedToContext)) {
							it.remove();
							wiUpdateNeeded = Boolean.TRUE;
						}
					}
				}

			}
		}

		return wiUpdateNeeded;
	}

	/**
	 * Splits one request context into separate Attached entries, one per non-null field, in this
	 * order: router, router step, operation, shop order, BOM component, item, resource, SFC, item
	 * group, work center, resource type, customer order.
	 */
	private List<Attached> buildAttachedToList(AttachedToContext requestAttachedToContextForWI, String routerRef) {

		List<Attached> attachedToList = new ArrayList<Attached>();
		if (requestAttachedToContextForWI.getRouterRef() != null) {
			// router stays the same
			AttachedToContext attachedToContextWithRouter = new AttachedToContext();
			// Uses the routerRef argument rather than the request's own value;
			// convertWorkInstructionAttachmentPointToAttachedToContext stores that same resolved
			// value.
			attachedToContextWithRouter.setRouterRef(routerRef);
			attachedToList.add(buildAttachedObject(attachedToContextWithRouter));
		}
		if (requestAttachedToContextForWI.getRouterStepRef() != null) {
			AttachedToContext attachedToContextWithRouterStep = new AttachedToContext();
			attachedToContextWithRouterStep.setRouterStepRef(requestAttachedToContextForWI.getRouterStepRef());
			attachedToList.add(buildAttachedObject(attachedToContextWithRouterStep));
		}
		if (requestAttachedToContextForWI.getOperationRef() != null) {
			AttachedToContext attachedToContextWithOperation = new AttachedToContext();
			attachedToContextWithOperation.setOperationRef(requestAttachedToContextForWI.getOperationRef());
			attachedToList.add(buildAttachedObject(attachedToContextWithOperation));
		}
		if (requestAttachedToContextForWI.getShopOrderRef() != null) {
			AttachedToContext attachedToContextWithShopOrder = new AttachedToContext();
			attachedToContextWithShopOrder.setShopOrderRef(requestAttachedToContextForWI.getShopOrderRef());
			attachedToList.add(buildAttachedObject(attachedToContextWithShopOrder));
		}
		if (requestAttachedToContextForWI.getBomComponentRef() != null) {
			AttachedToContext attachedToContextWithBomComponent = new AttachedToContext();
			attachedToContextWithBomComponent.setBomComponentRef(requestAttachedToContextForWI.getBomComponentRef());
			attachedToList.add(buildAttachedObject(attachedToContextWithBomComponent));
		}
		if (requestAttachedToContextForWI.getItemRef() != null) {
			AttachedToContext attachedToContextWithItem = new AttachedToContext();
			attachedToContextWithItem.setItemRef(requestAttachedToContextForWI.getItemRef());
			attachedToList.add(buildAttachedObject(attachedToContextWithItem));
		}
		if (requestAttachedToContextForWI.getResourceRef() != null) {
			AttachedToContext attachedToContextWithResource = new AttachedToContext();
			attachedToContextWithResource.setResourceRef(requestAttachedToContextForWI.getResourceRef());
			attachedToList.add(buildAttachedObject(attachedToContextWithResource));
		}
		if (requestAttachedToContextForWI.getSfcRef() != null) {
			AttachedToContext attachedToContextWithSfc = new AttachedToContext();
			attachedToContextWithSfc.setSfcRef(requestAttachedToContextForWI.getSfcRef());
			attachedToList.add(buildAttachedObject(attachedToContextWithSfc));
		}
		if (requestAttachedToContextForWI.getItemGroupRef() != null) {
			AttachedToContext attachedToContextWithItemGroup = new AttachedToContext();
			attachedToContextWithItemGroup.setItemGroupRef(requestAttachedToContextForWI.getItemGroupRef());
			attachedToList.add(buildAttachedObject(attachedToContextWithItemGroup));
		}
		if (requestAttachedToContextForWI.getWorkCenterRef() != null) {
			AttachedToContext attachedToContextWithWorkCenter = new AttachedToContext();
			attachedToContextWithWorkCenter.setWorkCenterRef(requestAttachedToContextForWI.getWorkCenterRef());
			attachedToList.add(buildAttachedObject(attachedToContextWithWorkCenter));
		}
		if (requestAttachedToContextForWI.getResourceTypeRef() != null) {
			AttachedToContext attachedToContextWithResourceType = new AttachedToContext();
			attachedToContextWithResourceType.setResourceTypeRef(requestAttachedToContextForWI.getResourceTypeRef());
			attachedToList.add(buildAttachedObject(attachedToContextWithResourceType));
		}
		if (requestAttachedToContextForWI.getCustomerOrderRef() != null) {
			AttachedToContext attachedToContextWithCustomerOrder = new AttachedToContext();
			attachedToContextWithCustomerOrder.setCustomerOrderRef(requestAttachedToContextForWI.getCustomerOrderRef());
			attachedToList.add(buildAttachedObject(attachedToContextWithCustomerOrder));
		}
		return attachedToList;
	}

	/**
	 * Every Attached entry built here has zero count total, attachment set and key id, and the
	 * WORKINSTRUCTION type.
	 */
	private Attached buildAttachedObject(AttachedToContext attachedToContext) {
		Attached attachedFor = new Attached();
		attachedFor.setAttachedToContext(attachedToContext);
		attachedFor.setCountTotal(BigDecimal.ZERO);
		attachedFor.setAttachmentType(AttachmentType.WORKINSTRUCTION);
		attachedFor.setAttachmentSet(BigDecimal.ZERO);
		attachedFor.setKeyId(BigDecimal.ZERO);
		return attachedFor;
	}

	/**
	 * Reads the work instruction without its attachments and treats a missing ERP flag as false;
	 * exceptions from the read, such as WorkInstructionNotFoundException, pass to the caller.
	 */
	private boolean isErpWI(String wiHandleString) throws WorkInstructionNotFoundException, BusinessException {
		WorkInstructionFullConfiguration workInstructionConfiguration = getWorkInstructionConfigurationService()
				.readWorkInstructionAndReturnNoAttachments(new ObjectReference(wiHandleString));

		if (workInstructionConfiguration.isErpWI() != null) {
			return workInstructionConfiguration.isErpWI();
		} else {
			return false;
		}
	}

	/**
	 * Translates one incoming attachment point into a context of handle strings. The router field
	 * ignores the point's own router value and takes routerRef, and router step or BOM component
	 * refs are only set when a router or BOM ref is known, so with routerRef null a point with
	 * only a step gives an empty context.
	 */
	private AttachedToContext convertWorkInstructionAttachmentPointToAttachedToContext(WorkInstructionAttachmentPoint wiAttachmentPoint,
			String routerRef, String bomRef) {
		AttachedToContext attachedToContext = new AttachedToContext();
		if (null != wiAttachmentPoint.getShopOrderRef()) {
			attachedToContext.setShopOrderRef(ShopOrderRefAdapter.toHandleString(wiAttachmentPoint.getShopOrderRef()));
		}
		if (null != wiAttachmentPoint.getRouterRef()) {
			attachedToContext.setRouterRef(routerRef);
		}
		if (null != wiAttachmentPoint.getOperationRef()) {
			attachedToContext.setOperationRef(OperationRefAdapter.toHandleString(wiAttachmentPoint.getOperationRef()));
		}
		// The step handle is built from the resolved router and the point's step id, so steps
		// always belong to the router chosen for this shop order.
		if ((null != wiAttachmentPoint.getRouterStepRef()) && (routerRef != null)) {
			attachedToContext.setRouterStepRef(RouterBOHandle.buildStepHandle(new RouterBOHandle(routerRef), wiAttachmentPoint
					.getRouterStepRef().getStepId()).getValue());
		}
		
		// The point's BOM component ref is first pointed at the shop order's BOM, which changes
		// the caller's object, and its handle string is then resolved to a stored BOM component.
		if ((null != wiAttachmentPoint.getBomComponentRef() && bomRef != null)) {
			BOMComponentRef bomComponentRef = wiAttachmentPoint.getBomComponentRef();
			bomComponentRef.setBomRef(BOMRefAdapter.toRef(bomRef));
			String bomCompRef = BOMComponentRefAdapter.toHandleString(bomComponentRef);
			String validBomCompRef = getValidBomComponentRef(bomCompRef, wiAttachmentPoint.getErpBomComponentSequence());
			// When a stored component is found, its handle is used and its sequence is written
			// back into the incoming point; otherwise the unresolved handle string is kept as it
			// is.
			if(validBomCompRef != null) {
				attachedToContext.setBomComponentRef(validBomCompRef);
				//setting the new sequence for the bomcomponent
				BOMComponentBOHandle bomComponentHandle = new BOMComponentBOHandle(validBomCompRef);
				INTEGERQuantity newSequence = new INTEGERQuantity();
				newSequence.setValue(new BigDecimal(bomComponentHandle.getBOMComponentSequence()));
				wiAttachmentPoint.getBomComponentRef().setSequence(newSequence);
			} else {
				attachedToContext.setBomComponentRef(bomCompRef);
			}
		}
		if (null != wiAttachmentPoint.getItemRef()) {
			attachedToContext.setItemRef(ItemRefAdapter.toHandleString(wiAttachmentPoint.getItemRef()));
		}
		if (null != wiAttachmentPoint.getItemGroupRef()) {
			attachedToContext.setItemGroupRef(ItemGroupRefAdapter.toHandleString(wiAttachmentPoint.getItemGroupRef()));
		}
		if (null != wiAttachmentPoint.getResourceRef()) {
			attachedToContext.setResourceRef(ResourceRefAdapter.toHandleString(wiAttachmentPoint.getResourceRef()));
		}
		if (null != wiAttachmentPoint.getSfcRef()) {
			attachedToContext.setSfcRef(SfcRefAdapter.toHandleString(wiAttachmentPoint.getSfcRef()));
		}
		if (null != wiAttachmentPoint.getWorkCenterRef()) {
			attachedToContext.setWorkCenterRef(WorkCenterRefAdapter.toHandleString(wiAttachmentPoint.getWorkCenterRef()));
		}
		if (null != wiAttachmentPoint.getResourceTypeRef()) {
			attachedToContext.setResourceTypeRef(ResourceTypeRefAdapter.toHandleString(wiAttachmentPoint.getResourceTypeRef()));
		}
		if (null != wiAttachmentPoint.getCustomerOrderRef()) {
			attachedToContext.setCustomerOrderRef(CustomerOrderRefAdapter.toHandleString(wiAttachmentPoint.getCustomerOrderRef()));
		}
		return attachedToContext;
	}

	/**
	 * Folds each configuration's Attached entries into one context per configuration key id; a
	 * field set by a later entry overwrites the same field from an earlier one. Example: entries
	 * with router R and step S under key 2 give one context holding router R and step S under key
	 * 2. Configurations that share a key id are merged together.
	 */
	private Map<BigDecimal, AttachedToContext> convertPreviouslyAttachedToListToKeyIdAttachedToContextMap(
			Collection<AttachmentFullConfiguration> previouslyAttachedToCollection) {

		Map<BigDecimal, AttachedToContext> previouslyAttachedKeyIdMap = new HashMap<BigDecimal, AttachedToContext>();
		for (AttachmentFullConfiguration previousAttachmentConfiguration : previouslyAttachedToCollection) {
			for (Attached attached : previousAttachmentConfiguration.getAttachedList()) {
				AttachedToContext attachedToContext = previouslyAttachedKeyIdMap.get(previousAttachmentConfiguration.getKeyId());
				if (null == attachedToContext) {
					attachedToContext = new AttachedToContext();
				}
				attachedToContext = mergeAttachedToContexts(attachedToContext, attached.getAttachedToContext());
				previouslyAttachedKeyIdMap.put(previousAttachmentConfiguration.getKeyId(), attachedToContext);
			}
		}
		return previouslyAttachedKeyIdMap;
	}

	/**
	 * Copies each non-null field of the source into the target and returns the target; null source
	 * fields leave the target's fields unchanged.
	 */
	private AttachedToContext mergeAttachedToContexts(AttachedToContext attachedToContextToBeMergedInto,
			AttachedToContext attachedToContextToBeMergedFrom) {

		if (null != attachedToContextToBeMergedFrom.getCustomerOrderRef()) {
			attachedToContextToBeMergedInto.setCustomerOrderRef(attachedToContextToBeMergedFrom.getCustomerOrderRef());
		}
		if (null != attachedToContextToBeMergedFrom.getItemGroupRef()) {
			attachedToContextToBeMergedInto.setItemGroupRef(attachedToContextToBeMergedFrom.getItemGroupRef());
		}
		if (null != attachedToContextToBeMergedFrom.getItemRef()) {
			attachedToContextToBeMergedInto.setItemRef(attachedToContextToBeMergedFrom.getItemRef());
		}
		if (null != attachedToContextToBeMergedFrom.getOperationRef()) {
			attachedToContextToBeMergedInto.setOperationRef(attachedToContextToBeMergedFrom.getOperationRef());
		}
		if (null != attachedToContextToBeMergedFrom.getResourceRef()) {
			attachedToContextToBeMergedInto.setResourceRef(attachedToContextToBeMergedFrom.getResourceRef());
		}
		if (null != attachedToContextToBeMergedFrom.getResourceTypeRef()) {
			attachedToContextToBeMergedInto.setResourceTypeRef(attachedToContextToBeMergedFrom.getResourceTypeRef());
		}
		if (null != attachedToContextToBeMergedFrom.getRouterRef()) {
			attachedToContextToBeMergedInto.setRouterRef(attachedToContextToBeMergedFrom.getRouterRef());
		}
		if (null != attachedToContextToBeMergedFrom.getRouterStepRef()) {
			attachedToContextToBeMergedInto.setRouterStepRef(attachedToContextToBeMergedFrom.getRouterStepRef());
		}
		if (null != attachedToContextToBeMergedFrom.getSfcRef()) {
			attachedToContextToBeMergedInto.setSfcRef(attachedToContextToBeMergedFrom.getSfcRef());
		}
		if (null != attachedToContextToBeMergedFrom.getShopOrderRef()) {
			attachedToContextToBeMergedInto.setShopOrderRef(attachedToContextToBeMergedFrom.getShopOrderRef());
		}
		if (null != attachedToContextToBeMergedFrom.getWorkCenterRef()) {
			attachedToContextToBeMergedInto.setWorkCenterRef(attachedToContextToBeMergedFrom.getWorkCenterRef());
		}
		if (null != attachedToContextToBeMergedFrom.getBomComponentRef()) {
			attachedToContextToBeMergedInto.setBomComponentRef(attachedToContextToBeMergedFrom.getBomComponentRef());
		}

		return attachedToContextToBeMergedInto;
	}

	/**
	 * Groups requested contexts by work instruction handle built from site, name and revision.
	 * Duplicate contexts for one work instruction are dropped, and a work instruction listed twice
	 * has its contexts combined into one list.
	 */
	private Map<WorkInstructionBOHandle, List<AttachedToContext>> mapAttachmentsToWIs(List<WorkInstructionIn> workInstructionInList,
			String routerRef, String bomRef) {
		Map<WorkInstructionBOHandle, List<AttachedToContext>> wiToAttachmentListMap = new HashMap<WorkInstructionBOHandle, List<AttachedToContext>>();
		for (WorkInstructionIn workInstructionIn : workInstructionInList) {
			// An input without an attachment list adds no key, so its work instruction counts as
			// not requested and its stored ERP attachments are deleted unless router-bound.
			if (null != workInstructionIn.getAttachmentList()) {
				WorkInstructionBOHandle workInstructionHandle = new WorkInstructionBOHandle(workInstructionIn.getSiteRef().getSite(),
						workInstructionIn.getWorkInstruction(), workInstructionIn.getRevision());
				List<AttachedToContext> attachedToContextList = wiToAttachmentListMap.get(workInstructionHandle);
				List<WorkInstructionAttachmentPoint> workInstructionInAttachmentPoints = workInstructionIn.getAttachmentList()
						.getWorkInstructionAttachmentPoint();
				for (WorkInstructionAttachmentPoint workInstructionInAttachmentPoint : workInstructionInAttachmentPoints) {
					AttachedToContext attachedToContextFromList = this.convertWorkInstructionAttachmentPointToAttachedToContext(
							workInstructionInAttachmentPoint, routerRef, bomRef);
					if (attachedToContextList != null) {
						boolean isAttachedToContextAlreadyInList = false;
						// The whole list is scanned even after a match; only the flag is used.
						for (AttachedToContext attachedToContextBeingIterated : attachedToContextList) {
							if (isSameAttachedToContext(attachedToContextBeingIterated, attachedToContextFromList)) {
								isAttachedToContextAlreadyInList = true;
							}
						}
						if (!isAttachedToContextAlreadyInList) {
							attachedToContextList.add(attachedToContextFromList);
						}
					} else {
						attachedToContextList = new ArrayList<AttachedToContext>();
						attachedToContextList.add(attachedToContextFromList);
						wiToAttachmentListMap.put(workInstructionHandle, attachedToContextList);
					}

				}
			}
		}
		return wiToAttachmentListMap;
	}

	/**
	 * Two contexts are the same only when each of the twelve ref fields is null on both sides or
	 * has equal content on both; a field set on one side and null on the other makes them differ.
	 */
	private boolean isSameAttachedToContext(AttachedToContext attachedToContext1, AttachedToContext attachedToContext2) {
		if (
				(
					(null == attachedToContext1.getCustomerOrderRef() && null == attachedToContext2.getCustomerOrderRef()) ||
					(null != attachedToContext1.getCustomerOrderRef() && null != attachedToContext2.getCustomerOrderRef() && 
							attachedToContext1.getCustomerOrderRef().contentEquals(attachedToContext2.getCustomerOrderRef()))
				) 
				&&
				(
					(null == attachedToContext1.getItemGroupRef() && null == attachedToContext2.getItemGroupRef()) ||
					(null != attachedToContext1.getItemGroupRef() && null != attachedToContext2.getItemGroupRef() && 
							attachedToContext1.getItemGroupRef().contentEquals(attachedToContext2.getItemGroupRef()))
				)
				&&	
				(
					(null == attachedToContext1.getItemRef() && null == attachedToContext2.getItemRef()) ||
					(null != attachedToContext1.getItemRef() && null != attachedToContext2.getItemRef() && 
							attachedToContext1.getItemRef().contentEquals(attachedToContext2.getItemRef()))
				) 
				&&	
				(
					(null == attachedToContext1.getOperationRef() && null == attachedToContext2.getOperationRef()) ||
					(null != attachedToContext1.getOperationRef() && null != attachedToContext2.getOperationRef() && 
							attachedToContext1.getOperationRef().contentEquals(attachedToContext2.getOperationRef()))
				) 
				&&	
				(
					(null == attachedToContext1.getResourceRef() && null == attachedToContext2.getResourceRef()) ||
					(null != attachedToContext1.getResourceRef() && null != attachedToContext2.getResourceRef() && 
							attachedToContext1.getResourceRef().contentEquals(attachedToContext2.getResourceRef()))
				) 
				&&	
				(
					(null == attachedToContext1.getResourceTypeRef() && null == attachedToContext2.getResourceTypeRef()) ||
					(null != attachedToContext1.getResourceTypeRef() && null != attachedToContext2.getResourceTypeRef() && 
							attachedToContext1.getResourceTypeRef().contentEquals(attachedToContext2.getResourceTypeRef()))
				) 
				&&	
				(
					(null == attachedToContext1.getRouterRef() && null == attachedToContext2.getRouterRef()) ||
					(null != attachedToContext1.getRouterRef() && null != attachedToContext2.getRouterRef() && 
							attachedToContext1.getRouterRef().contentEquals(attachedToContext2.getRouterRef()))
				)
				&&	
				(
					(null == attachedToContext1.getRouterStepRef() && null == attachedToContext2.getRouterStepRef()) ||
					(null != attachedToContext1.getRouterStepRef() && null != attachedToContext2.getRouterStepRef() && 
							attachedToContext1.getRouterStepRef().contentEquals(attachedToContext2.getRouterStepRef()))
				) 
				&&	
				(
					(null == attachedToContext1.getSfcRef() && null == attachedToContext2.getSfcRef()) ||
					(null != attachedToContext1.getSfcRef() && null != attachedToContext2.getSfcRef() && 
							attachedToContext1.getSfcRef().contentEquals(attachedToContext2.getSfcRef()))
				) 
				&&	
				(
					(null == attachedToContext1.getShopOrderRef() && null == attachedToContext2.getShopOrderRef()) ||
					(null != attachedToContext1.getShopOrderRef() && null != attachedToContext2.getShopOrderRef() && 
							attachedToContext1.getShopOrderRef().contentEquals(attachedToContext2.getShopOrderRef()))
				)
				&&	(
					(null == attachedToContext1.getWorkCenterRef() && null == attachedToContext2.getWorkCenterRef()) ||
					(null != attachedToContext1.getWorkCenterRef() && null != attachedToContext2.getWorkCenterRef() && 
							attachedToContext1.getWorkCenterRef().contentEquals(attachedToContext2.getWorkCenterRef()))
				)
				&&	(
					(null == attachedToContext1.getBomComponentRef() && null == attachedToContext2.getBomComponentRef()) ||
					(null != attachedToContext1.getBomComponentRef() && null != attachedToContext2.getBomComponentRef() && 
							attachedToContext1.getBomComponentRef().contentEquals(attachedToContext2.getBomComponentRef()))
				)
		){
					return true;
		} 
			
		return false;
	}

	/**
	 * Returns true when at least one ref field is set on both sides with equal content; fields
	 * null on either side are ignored.
	 */
	@SuppressWarnings("unused")
	private boolean isSimilarAttachedToContext(AttachedToContext attachedToContext1, AttachedToContext attachedToContext2) {
		if (
				(null != attachedToContext1.getCustomerOrderRef() && null != attachedToContext2.getCustomerOrderRef() && 
							attachedToContext1.getCustomerOrderRef().contentEquals(attachedToContext2.getCustomerOrderRef())) 
				||
				(null != attachedToContext1.getItemGroupRef() && null != attachedToContext2.getItemGroupRef() && 
							attachedToContext1.getItemGroupRef().contentEquals(attachedToContext2.getItemGroupRef())) 
				||	
				(null != attachedToContext1.getItemRef() && null != attachedToContext2.getItemRef() && 
							attachedToContext1.getItemRef().contentEquals(attachedToContext2.getItemRef())) 
				||	
				(null != attachedToContext1.getOperationRef() && null != attachedToContext2.getOperationRef() && 
							attachedToContext1.getOperationRef().contentEquals(attachedToContext2.getOperationRef())) 
				||	
				(null != attachedToContext1.getResourceRef() && null != attachedToContext2.getResourceRef() && 
						attachedToContext1.getResourceRef().contentEquals(attachedToContext2.getResourceRef())) 
				||	
				(null != attachedToContext1.getResourceTypeRef() && null != attachedToContext2.getResourceTypeRef() && 
						attachedToContext1.getResourceTypeRef().contentEquals(attachedToContext2.getResourceTypeRef())) 
				||	
				(null != attachedToContext1.getRouterRef() && null != attachedToContext2.getRouterRef() && 
						attachedToContext1.getRouterRef().contentEquals(attachedToContext2.getRouterRef()))
				||	
				(null != attachedToContext1.getRouterStepRef() && null != attachedToContext2.getRouterStepRef() && 
						attachedToContext1.getRouterStepRef().contentEquals(attachedToContext2.getRouterStepRef())) 
				||	
				(null != attachedToContext1.getSfcRef() && null != attachedToContext2.getSfcRef() && 
						attachedToContext1.getSfcRef().contentEquals(attachedToContext2.getSfcRef())) 
				||	
				(null != attachedToContext1.getShopOrderRef() && null != attachedToContext2.getShopOrderRef() && 
						attachedToContext1.getShopOrderRef().contentEquals(attachedToContext2.getShopOrderRef()))
				||	
				(null != attachedToContext1.getWorkCenterRef() && null != attachedToContext2.getWorkCenterRef() && 
						attachedToContext1.getWorkCenterRef().contentEquals(attachedToContext2.getWorkCenterRef()))
				||	
				(null != attachedToContext1.getBomComponentRef() && null != attachedToContext2.getBomComponentRef() && 
						attachedToContext1.getBomComponentRef().contentEquals(attachedToContext2.getBomComponentRef()))
		){
					return true;
		} 
			
		return false;
	}

	/**
	 * Deletes the work instruction attachments found for the given context whose work instruction
	 * is flagged ERP, leaving the others in place. The found-references list and the attachment
	 * ref list are read in step by index.
	 */
	public void deleteAttachmentsToAttachedToContext(AttachedToContext requestATC) throws BusinessException {
		final AttachedToContext attachedToContext = requestATC;
		FindAttachmentByAttachedToContextRequest findWIsWithSameAttachedToContextRequest = new FindAttachmentByAttachedToContextRequest(
				attachedToContext, true, true, AttachmentType.WORKINSTRUCTION);
		FindAttachmentByAttachedToContextResponse findWIsWithSameAttachedToContextResponse = getAttachmentConfigurationService()
				.findAttachmentByAttacheds(findWIsWithSameAttachedToContextRequest);

		List<FoundReferencesResponse> wiResponseList = findWIsWithSameAttachedToContextResponse.getFoundReferencesResponseList();
		List<String> attachmentRefList = findWIsWithSameAttachedToContextResponse.getAttachmentRefList();
		// there is input data or not
		if (!wiResponseList.isEmpty() && !attachmentRefList.isEmpty()) {

			List<ObjectReference> erpRefList = new ArrayList<ObjectReference>();
			for (int i = 0; i < attachmentRefList.size(); i++) {
				String attachmentRef = attachmentRefList.get(i);
				// work instruction of this attachment
				String wiRef = wiResponseList.get(i).getRefList().get(0);
				// whether the attachment is erp or not
				if (this.isErpWI(wiRef)) {
					erpRefList.add(new ObjectReference(attachmentRef));
				}
			}

			// May receive an empty list when none of the found work instructions is ERP.
			getAttachmentConfigurationService().deleteAttachmentsByReference(erpRefList);
		}
	}
	
	
	/**
	 * Prefers the shop order's ROUTER_BO and falls back to PLANNED_ROUTER_BO; the chosen handle is
	 * passed through the router BO's checkRevision and the string form of the result is returned.
	 * Returns null when neither property is set.
	 */
	private String getRouterRefForShopOrder(final ShopOrderBOHandle shopOrderHandle) throws BusinessException {
		final ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
		final RouterBOInterface routerBO = (RouterBOInterface) ServiceLocator.getService("RouterBO");
		String routerRef = null;
		Data routerData = null;
		try {
			routerData = shopOrderBO.getProperties(shopOrderHandle, "PLANNED_ROUTER_BO,ROUTER_BO");
			if ((routerData != null) && (routerData.size() > 0)) {
				String plannedRouterRef = routerData.getString("PLANNED_ROUTER_BO", null, 0);
				routerRef = routerData.getString("ROUTER_BO", null, 0);
				if ((routerRef == null) && (plannedRouterRef != null)) {
					routerRef = plannedRouterRef;
				}

				if (routerRef != null) {
					final BOHandle checkedRouterRef = routerBO.checkRevision(new BOHandle(routerRef));
					routerRef = checkedRouterRef.toString();
				}

			}

			return routerRef;
		} catch (BasicBOBeanException ex) {
			// Bean exceptions from the BO layer are rethrown as BusinessException, the only
			// checked exception the method declares.
			throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
		} 
	}

	/**
	 * Same rule as for the router: BOM_BO wins, PLANNED_BOM_BO is the fallback, and null comes
	 * back when both are missing; no revision check is done here.
	 */
	private String getBomRefForShopOrder(final ShopOrderBOHandle shopOrderHandle) throws BusinessException {
		final ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
		String bomRef = null;
		Data bomData = null;
		try {
			bomData = shopOrderBO.getProperties(shopOrderHandle, "PLANNED_BOM_BO,BOM_BO");
			if ((bomData != null) && (bomData.size() > 0)) {
				String plannedBomRef = bomData.getString("PLANNED_BOM_BO", null, 0);
				bomRef = bomData.getString("BOM_BO", null, 0);
				if ((bomRef == null) && (plannedBomRef != null)) {
					bomRef = plannedBomRef;
				}
			}

			return bomRef;
		} catch (BasicBOBeanException ex) {
			throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
		} 
	}

	/**
	 * For each requested data collection group the stored attachments are read; if any requested
	 * context equals a stored one the group is skipped, otherwise every requested context is
	 * created with key ids and sequences above the highest stored one.
	 */
	public void attachDCGroupToRoutingStep(List<ErpDataCollectionGroupIn> erpDataCollectionGroupInList, ShopOrderBOHandle shopOrderHandle,
			RouterRef createdRouterRef) throws BusinessException {
		String routerRef = null;
		if (createdRouterRef != null && createdRouterRef.getRouter() != null) {
			routerRef = new RouterBOHandle(createdRouterRef.getSiteRef().getSite(), createdRouterRef.getRouter(),
					createdRouterRef.getRouterType().value(), createdRouterRef.getRevision()).toString();
		} else {
			routerRef = getRouterRefForShopOrder(shopOrderHandle);
		}
		Map<DcGroupBOHandle, List<AttachedToContext>> dcGroupToAttachmentListMap = mapAttachmentsToDcGroups(erpDataCollectionGroupInList,
				routerRef);

		Set<DcGroupBOHandle> dcGroupSet = dcGroupToAttachmentListMap.keySet();
		for (DcGroupBOHandle dcGroupHandle : dcGroupSet) {
			// Reset for each group, since key ids and sequences are counted per data collection
			// group.
			int keyIdAttachment = 0;
			AttachedFromContext requestDcGroupAttachedFromContext = new AttachedFromContext();
			requestDcGroupAttachedFromContext.setDcGroupRef(dcGroupHandle.getValue());

			Collection<AttachmentFullConfiguration> requestDcGroupPreviouslyAttachedInfoList = getAttachmentConfigurationService()
					.readAttachment(new ReadAttachmentRequest(requestDcGroupAttachedFromContext));

			List<AttachedToContext> requestedAttachedToContextListForThisDcGroup = dcGroupToAttachmentListMap.get(dcGroupHandle);

			// One matching context is enough to skip all requested contexts of this group,
			// including ones not yet stored.
			boolean isAttachmentAlreadyAttachedtoDC = checkIsAttachmentAlreadyAttachedtoDC(requestedAttachedToContextListForThisDcGroup,
					requestDcGroupPreviouslyAttachedInfoList);

			if (isAttachmentAlreadyAttachedtoDC == true) {
				continue;
			}

			for (AttachmentFullConfiguration requestDcGroupPreviouslyAttachedInfo : requestDcGroupPreviouslyAttachedInfoList) {

				// Derives the highest used key id from the stored sequences divided by ten with
				// integer division. Example: stored sequences 10 and 30 give 3; after the
				// increment the new attachments get key 4 with sequence 40, then key 5 with
				// sequence 50. A sequence of 35 would also count as 3.
				if (keyIdAttachment <= (requestDcGroupPreviouslyAttachedInfo.getSequence().intValue() / 10)) {
					keyIdAttachment = requestDcGroupPreviouslyAttachedInfo.getSequence().intValue() / 10;
				}
			}
			keyIdAttachment++;
			for (AttachedToContext requestAttachedToContextForDcGroup : requestedAttachedToContextListForThisDcGroup) {

				AttachedFromContext attachedFromContextWithNewDcGroup = new AttachedFromContext();
				attachedFromContextWithNewDcGroup.setDcGroupRef(dcGroupHandle.getValue());
				AttachmentConfiguration attachNewDcGroupRequest = new AttachmentConfiguration(BigDecimal.valueOf(keyIdAttachment),
						attachedFromContextWithNewDcGroup, BigDecimal.valueOf(keyIdAttachment * 10));
				// Incremented for each created attachment so every context of the group gets its
				// own key id and sequence.
				keyIdAttachment++;

				// Only router, router step and shop order fields are carried over, the same fields
				// convertDcGroupAttachmentPointToAttachedToContext fills; each becomes its own
				// Attached entry of type DATACOLLECTIONGROUP.
				List<Attached> attachedToList = new ArrayList<Attached>();
				if (requestAttachedToContextForDcGroup.getRouterRef() != null) {
					// router stays the same
					AttachedToContext attachedToContextWithRouter = new AttachedToContext();
					attachedToContextWithRouter.setRouterRef(routerRef);
					Attached attachedForRouter = new Attached();
					attachedForRouter.setAttachedToContext(attachedToContextWithRouter);
					attachedForRouter.setCountTotal(BigDecimal.ZERO);
					attachedForRouter.setAttachmentType(AttachmentType.DATACOLLECTIONGROUP);
					attachedForRouter.setAttachmentSet(BigDecimal.ZERO);
					attachedForRouter.setKeyId(BigDecimal.ZERO);
					attachedToList.add(attachedForRouter);
				}
				if (requestAttachedToContextForDcGroup.getRouterStepRef() != null) {
					AttachedToContext attachedToContextWithRouterStep = new AttachedToContext();
					attachedToContextWithRouterStep.setRouterStepRef(requestAttachedToContextForDcGroup.getRouterStepRef());
					Attached attachedForRouterStep = new Attached();
					attachedForRouterStep.setAttachedToContext(attachedToContextWithRouterStep);
					attachedForRouterStep.setCountTotal(BigDecimal.ZERO);
					attachedForRouterStep.setAttachmentType(AttachmentType.DATACOLLECTIONGROUP);
					attachedForRouterStep.setAttachmentSet(BigDecimal.ZERO);
					attachedForRouterStep.setKeyId(BigDecimal.ZERO);
					attachedToList.add(attachedForRouterStep);
				}
				if (requestAttachedToContextForDcGroup.getShopOrderRef() != null) {
					AttachedToContext attachedToContextWithShopOrder = new AttachedToContext();
					attachedToContextWithShopOrder.setShopOrderRef(requestAttachedToContextForDcGroup.getShopOrderRef());
					Attached attachedForShopOrder = new Attached();
					attachedForShopOrder.setAttachedToContext(attachedToContextWithShopOrder);
					attachedForShopOrder.setCountTotal(BigDecimal.ZERO);
					attachedForShopOrder.setAttachmentType(AttachmentType.DATACOLLECTIONGROUP);
					attachedForShopOrder.setAttachmentSet(BigDecimal.ZERO);
					attachedForShopOrder.setKeyId(BigDecimal.ZERO);
					attachedToList.add(attachedForShopOrder);
				}
				// Unlike the work instruction path, the attachment is created even when the
				// attached list is empty.
				attachNewDcGroupRequest.setAttachedList(attachedToList);
				getAttachmentConfigurationService().createAttachment(attachNewDcGroupRequest);

			} // End of for loop

		}
	}

	/**
	 * True as soon as any requested context equals any stored merged context of the group; an
	 * empty request list or no stored attachments gives false.
	 */
	private boolean checkIsAttachmentAlreadyAttachedtoDC(List<AttachedToContext> requestedAttachedToContextListForThisDcGroup,
			Collection<AttachmentFullConfiguration> requestDcGroupPreviouslyAttachedInfoList) {
		Map<BigDecimal, AttachedToContext> previouslyAttachedKeyIdToAttachedToContextMap = convertPreviouslyAttachedToListToKeyIdAttachedToContextMap(requestDcGroupPreviouslyAttachedInfoList);
		Set<BigDecimal> keySet = previouslyAttachedKeyIdToAttachedToContextMap.keySet();
		for (AttachedToContext inputAttachedToContext : requestedAttachedToContextListForThisDcGroup) {
			for (BigDecimal id : keySet) {
				AttachedToContext existAttachedToContext = previouslyAttachedKeyIdToAttachedToContextMap.get(id);
				if (isSameAttachedToContext(inputAttachedToContext, existAttachedToContext)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same test as checkIsAttachmentAlreadyAttachedtoDC, applied to a work instruction's requested
	 * and stored contexts.
	 */
	@SuppressWarnings("unused")
	private boolean checkIsAttachmentAlreadyAttachedtoWI(List<AttachedToContext> requestedAttachedToContextListForThisWI,
			Collection<AttachmentFullConfiguration> requestWIPreviouslyAttachedInfoList) {
		Map<BigDecimal, AttachedToContext> previouslyAttachedKeyIdToAttachedToContextMap = convertPreviouslyAttachedToListToKeyIdAttachedToContextMap(requestWIPreviouslyAttachedInfoList);
		Set<BigDecimal> keySet = previouslyAttachedKeyIdToAttachedToContextMap.keySet();
		for (AttachedToContext inputAttachedToContext : requestedAttachedToContextListForThisWI) {
			for (BigDecimal id : keySet) {
				AttachedToContext existAttachedToContext = previouslyAttachedKeyIdToAttachedToContextMap.get(id);
				if (isSameAttachedToContext(inputAttachedToContext, existAttachedToContext)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Groups requested contexts by data collection group handle, converting only the first
	 * attachment point of each input, so an input with an attachment list must hold at least one
	 * point. A group listed again gains that context only if an equal one is not in its list yet.
	 */
	private Map<DcGroupBOHandle, List<AttachedToContext>> mapAttachmentsToDcGroups(List<ErpDataCollectionGroupIn> erpDataCollectionGroupInList,
			String routerRef) {
		Map<DcGroupBOHandle, List<AttachedToContext>> dcGroupToAttachmentListMap = new HashMap<DcGroupBOHandle, List<AttachedToContext>>();
		for (ErpDataCollectionGroupIn erpDcGroupIn : erpDataCollectionGroupInList) {
			if (null != erpDcGroupIn.getAttachmentList()) {
				DcGroupBOHandle dcGroupHandle = new DcGroupBOHandle(erpDcGroupIn.getSiteRef().getSite(), erpDcGroupIn.getDcGroup(),
						erpDcGroupIn.getRevision());
				List<AttachedToContext> attachedToContextList = dcGroupToAttachmentListMap.get(dcGroupHandle);
				if (attachedToContextList != null) {
					boolean isAttachedToContextAlreadyInList = false;
					for (AttachedToContext attachedToContextBeingIterated : attachedToContextList) {
						AttachedToContext attachedToContextFromList = this.convertDcGroupAttachmentPointToAttachedToContext(
								erpDcGroupIn.getAttachmentList().getDataCollectionGroupAttachmentPoint().get(0), routerRef);
						if (isSameAttachedToContext(attachedToContextBeingIterated, attachedToContextFromList)) {
							isAttachedToContextAlreadyInList = true;
						}
					}
					if (!isAttachedToContextAlreadyInList) {
						attachedToContextList.add(this.convertDcGroupAttachmentPointToAttachedToContext(
								erpDcGroupIn.getAttachmentList().getDataCollectionGroupAttachmentPoint().get(0), routerRef));
					}
				} else {
					attachedToContextList = new ArrayList<AttachedToContext>();
					attachedToContextList.add(this.convertDcGroupAttachmentPointToAttachedToContext(erpDcGroupIn.getAttachmentList()
							.getDataCollectionGroupAttachmentPoint().get(0), routerRef));
					dcGroupToAttachmentListMap.put(dcGroupHandle, attachedToContextList);
				}

			}
		}
		return dcGroupToAttachmentListMap;
	}

	/**
	 * Fills only shop order, router and router step; the router field takes routerRef, and a step
	 * is set only when routerRef is known.
	 */
	private AttachedToContext convertDcGroupAttachmentPointToAttachedToContext(DataCollectionGroupAttachmentPoint dataCollectionGroupAttachmentPoint,
			String routerRef) {
		AttachedToContext attachedToContext = new AttachedToContext();
		if (null != dataCollectionGroupAttachmentPoint.getShopOrderRef()) {
			attachedToContext.setShopOrderRef(ShopOrderRefAdapter.toHandleString(dataCollectionGroupAttachmentPoint.getShopOrderRef()));
		}
		if (null != dataCollectionGroupAttachmentPoint.getRouterRef()) {
			attachedToContext.setRouterRef(routerRef);
		}
		if ((null != dataCollectionGroupAttachmentPoint.getRouterStepRef()) && (routerRef != null)) {
			attachedToContext.setRouterStepRef(RouterBOHandle.buildStepHandle(new RouterBOHandle(routerRef),
					dataCollectionGroupAttachmentPoint.getRouterStepRef().getStepId()).getValue());
		}
		return attachedToContext;
	}
	
	/**
	 * Resolves a BOM component handle to one that exists. A direct read by the handle is tried
	 * first; if it is not found, a search by the handle's BOM and component item, narrowed by the
	 * ERP sequence when one is given, supplies the first result. Returns null when both fail, and
	 * only found refs are cached under the requested handle.
	 */
	private String getValidBomComponentRef(String bomCompRef, INTEGERQuantity bomComponentErpSequence) {
		if (bomCompRefCache.containsKey(bomCompRef)) {
			return bomCompRefCache.get(bomCompRef);
		}
		BomComponentDO bomCompDO = null;
		String bomComponentValidRef = null; 
		try {
			// ObjectNotFoundException marks a miss here and leads to the search by example below.
			bomCompDO = getBomComponentDomainService().readById(bomCompRef);
			bomComponentValidRef = bomCompDO.getId();
			bomCompRefCache.put(bomCompRef, bomComponentValidRef);
		} catch (ObjectNotFoundException e) {
			bomCompDO = null;
			bomComponentValidRef = null;
		}
		
		if(bomComponentValidRef == null) {
			//bom component not found by its ref: look it up by BOM, component item
			//and, if given, the ERP sequence
			BOMComponentBOHandle bomComponentHandle = new BOMComponentBOHandle(bomCompRef);
			BomComponentDO bomComponentDO = new BomComponentDO();
			bomComponentDO.setBomRef(new BOMBOHandle(bomComponentHandle.getSite(), bomComponentHandle.getBOM(), bomComponentHandle.getBOMType(), bomComponentHandle.getBOMRevision()).toString());
			bomComponentDO.setComponentGbo(new ComponentGbo(new ItemBOHandle(bomComponentHandle.getSite(), bomComponentHandle.getBOMComponentItem(), bomComponentHandle.getBOMComponentRevision()).toString()));
			
			if(bomComponentErpSequence != null && bomComponentErpSequence.getValue() != null) {
				bomComponentDO.setErpSequence(bomComponentErpSequence.getValue());
			}
			
			Collection<BomComponentDO> bomCompsList = getBomComponentDomainService().readByExample(bomComponentDO);  
			
			// With several matches the iteration order of the returned collection decides which
			// one is used.
			if(!Utils.isEmpty(bomCompsList)) {
				bomCompDO = bomCompsList.iterator().next();
				if(bomCompDO!=null) {
					bomComponentValidRef = bomCompDO.getId();
					bomCompRefCache.put(bomCompRef, bomComponentValidRef);
				}
				
			}
		}
		
		return bomComponentValidRef;

	}
	
	/**
	 * A context counts as attached to a router when its router ref is set; a router step ref alone
	 * does not count.
	 */
	private boolean isAttachedToRouter(AttachedToContext inputAttachedToContext) {
		String inputAttachedToContextRouterRef = inputAttachedToContext.getRouterRef();
		if (inputAttachedToContextRouterRef != null) {
			return true;
		}	
		return false;
	}	

	/**
	 * True when any requested context carries a router ref; a null list gives false.
	 */
	private boolean checkIsInputAttachedToRouter(List<AttachedToContext> requestedAttachedToContextListForThisWI) {
		if (requestedAttachedToContextListForThisWI != null) {
			for (AttachedToContext inputAttachedToContext : requestedAttachedToContextListForThisWI) {
				if (isAttachedToRouter(inputAttachedToContext) == true) {
					return true;
				}
			}

			return false;
		} else {
			return false;
		}
	}	

	/**
	 * Checks the merged stored contexts for a router ref, so an attachment whose Attached entries
	 * include a router entry counts as router-bound even if it also has other entries.
	 */
	private boolean checkIsExistingAttachedToRouter(Collection<AttachmentFullConfiguration> requestWIPreviouslyAttachedInfoList) {
		Map<BigDecimal, AttachedToContext> previouslyAttachedKeyIdToAttachedToContextMap = convertPreviouslyAttachedToListToKeyIdAttachedToContextMap(requestWIPreviouslyAttachedInfoList);
		Set<BigDecimal> keySet = previouslyAttachedKeyIdToAttachedToContextMap.keySet();
		for (BigDecimal id : keySet) {
			AttachedToContext existAttachedToContext = previouslyAttachedKeyIdToAttachedToContextMap.get(id);
			if (isAttachedToRouter(existAttachedToContext) == true) {
				return true;
			}
		}
		return false;
	}	
	
	/**
	 * Looks the service up on first use and keeps it; a service set through the setter beforehand
	 * is used instead.
	 */
	public AttachmentConfigurationServiceInterface getAttachmentConfigurationService() {

		if (this.attachmentConfigurationService == null) {
			this.attachmentConfigurationService = (AttachmentConfigurationServiceInterface) ServiceLocator
					.getService("AttachmentConfigurationService");
		}
		return this.attachmentConfigurationService;
	}

	/**
	 * Created once per handler on first use from the domain service factory, unless already set.
	 */
	public DomainServiceInterface<BomComponentDO> getBomComponentDomainService() {
		if (this.bomCompDomainService == null) {
			this.bomCompDomainService = DomainServiceFactory.getServiceByClass(BomComponentDO.class);
		}
		return this.bomCompDomainService;
	}
	
	/**
	 * Sets the AttachmentConfigurationServiceInterface for this class. Default
	 * is ServiceLocator.getService("AttachmentConfigurationService").
	 * 
	 * @param attachmentConfigurationService
	 */
	public void setAttachmentConfigurationService(AttachmentConfigurationServiceInterface attachmentConfigurationService) {

		this.attachmentConfigurationService = attachmentConfigurationService;
	}

	/**
	 * Returns the WorkInstructionConfigurationServiceInterface for this class.
	 * Default is ServiceLocator.getService("WorkInstructionConfigurationService").
	 * 
	 * @return WorkInstructionConfigurationServiceInterface
	 */
	protected WorkInstructionConfigurationServiceInterface getWorkInstructionConfigurationService() {
		if (this.workInstructionConfigurationService == null) {
			this.workInstructionConfigurationService = (WorkInstructionConfigurationServiceInterface) ServiceLocator
					.getService("WorkInstructionConfigurationService");
		}
		return this.workInstructionConfigurationService;
	}

	/**
	 * Sets the WorkInstructionConfigurationServiceInterface for this class.
	 * Default is ServiceLocator.getService("WorkInstructionConfigurationService").
	 * 
	 * @param workInstructionConfigurationService
	 */
	void setWorkInstructionConfigurationService(WorkInstructionConfigurationServiceInterface workInstructionConfigurationService) {
		this.workInstructionConfigurationService = workInstructionConfigurationService;
	}	
}
