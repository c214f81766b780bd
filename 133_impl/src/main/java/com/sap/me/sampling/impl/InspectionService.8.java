package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.DCGroupResponse;
import com.sap.me.demand.ShopOrderFullConfiguration;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextRequest;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextResponse;
import com.sap.me.productdefinition.FoundReferencesResponse;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.production.FindSfcsAtOperationForProcessLotRequest;
import com.sap.me.production.FindSfcsAtOperationForShopOrderRequest;
import com.sap.me.production.InvalidSfcStatusException;
import com.sap.me.production.ProcessLotFullConfiguration;
import com.sap.me.production.ProcessLotServiceInterface;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcNotInWorkAtOperationException;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.production.exception.NoneSfcInProcessLotAreInWorkAtOperationException;
import com.sap.me.production.exception.NoneSfcInShopOrderAreInWorkAtOperationException;
import com.sap.me.sampling.CheckErpWholeGroupInspectionRequest;
import com.sap.me.sampling.CheckErpWholeGroupInspectionResponse;
import com.sap.me.sampling.FindActualInspectionGroupForShopOrderRequest;
import com.sap.me.sampling.FindActualInspectionGroupResponse;
import com.sap.me.sampling.FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest;
import com.sap.me.sampling.FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse;
import com.sap.me.sampling.InspectionGroupData;
import com.sap.me.sampling.InspectionNotExistException;
import com.sap.me.sampling.InspectionServiceInterface;
import com.sap.me.sampling.SfcAlreadyBelongsToTheSfcGroupException;
import com.sap.me.sampling.SfcsByShopOrder;
import com.sap.me.sampling.domain.SamplingGroupDO;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.sap.me.sampling.domain.SfcGroupStatus;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Finds the SFCs that are IN_WORK or COMPLETE_PENDING at an operation, by shop order, process lot
 * or SFC list. Groups them by shop order and resolves the inspection group each shop order uses.
 */
public class InspectionService implements InspectionServiceInterface {

	/**
	 * The category logger to be used for category based logging.
	 */
	private static final Logger categoryLogger = Logger.getLogger(LoggingCategory.APPLICATION.getName());

	/**
	 * The collaborators start null and must be set before use; the methods dereference them
	 * without checks.
	 */
	private SamplingGroupDomainServiceInterface samplingGroupDomainService = null;
	private SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService = null;
	private SfcStateServiceInterface sfcStateService = null;
	private ShopOrderServiceInterface shopOrderService = null;
	private AttachmentConfigurationServiceInterface attachmentConfigurationService = null;
	private OperationConfigurationServiceInterface operationConfigurationService = null;
	private ProcessLotServiceInterface processLotService = null;
	
	/**
	 * Gets the SFCs in the shop order which are in IN_WORK or COMPLETE_PENDING
	 * status at the operation.
	 * 
	 * @param shopOrderRef
	 * @param operationRef
	 * @return
	 */
	private ArrayList<String> identifyShopOrder(String shopOrderRef, String operationRef, boolean isThrowError)
			throws BusinessException {
		ArrayList<String> identifiedSfcList = new ArrayList<String>();
		ShopOrderFullConfiguration configuration = null;
		// An empty ref skips the read, so the method returns an empty list with no exception, even
		// when isThrowError is set.
		if (!Utils.isEmpty(shopOrderRef)) {
			try {
				configuration = shopOrderService.readShopOrder(new ObjectReference(shopOrderRef));
			} catch (BusinessException be) {
				// shopOrderRef is not correct
				categoryLogger.log(Level.FINE, "Input value is not Shop Order: " + shopOrderRef);
				if (isThrowError) {
					throw be;
				}
			}
		}
		// A failed read with isThrowError false leaves configuration null and yields an empty
		// list.
		if (configuration != null) {
			FindSfcsAtOperationForShopOrderRequest findRequest = new FindSfcsAtOperationForShopOrderRequest();
			// The ref read back from the shop order is used, not the input string.
			findRequest.setShopOrderRef(configuration.getShopOrderRef());
			findRequest.setOperationRef(operationRef);
			Collection<SfcIdentifier> sfcRefCollection = sfcStateService
					.findSFCsInWorkAtOperationForShopOrder(findRequest);
			
			// Collect the reference list
			for (SfcIdentifier sfcRef : sfcRefCollection) {
				identifiedSfcList.add(sfcRef.getSfcRef());
			}
			// Also add the SFCs in COMPLETE_PENDING status
			identifiedSfcList.addAll(findSFCsInCompletePendingAtOperationForShopOrder(findRequest));
			// if none of the SFC are in the status required
			if (isThrowError && identifiedSfcList.isEmpty()) {
				throw new NoneSfcInShopOrderAreInWorkAtOperationException(shopOrderRef, operationRef);
			}
		}
		return identifiedSfcList;

	}

	/**
	 * Gets the SFCs in the shop order which are in COMPLETE_PENDING status at
	 * the operation.
	 * 
	 * @param findRequest
	 * @return
	 * @throws com.sap.me.frame.domain.BusinessException
	 */
	private List<String> findSFCsInCompletePendingAtOperationForShopOrder(FindSfcsAtOperationForShopOrderRequest findRequest) 
			throws BusinessException {
		ArrayList<String> identifiedSfcList = new ArrayList<String>();
		Collection<SfcIdentifier> sfcRefCollection = sfcStateService.findSFCsInCompletePendingAtOperationForShopOrder(findRequest);
		// Collect the reference list
		for (SfcIdentifier sfcRef : sfcRefCollection) {
			identifiedSfcList.add(sfcRef.getSfcRef());
		}
		return identifiedSfcList;
	}

	/**
	 * Gets the SFCs in the process lot that are IN_WORK or COMPLETE_PENDING at the operation.
	 * Unlike identifyShopOrder, an empty ref is still passed to the read.
	 */
	private ArrayList<String> identifyProcessLot(String processLotRef, String operationRef, boolean isThrowError)
			throws BusinessException {
		ArrayList<String> identifiedSfcList = new ArrayList<String>();
		ProcessLotFullConfiguration configuration = null;
		try {
			configuration = processLotService.readProcessLot(new ObjectReference(processLotRef));
		} catch (BusinessException be) {
			// processLotRef is not correct
			categoryLogger.log(Level.FINE, "Input value is not Process Lot: " + processLotRef);
			if (isThrowError) {
				throw be;
			}
		}
		if (configuration != null) {
			FindSfcsAtOperationForProcessLotRequest findRequest = new FindSfcsAtOperationForProcessLotRequest();
			findRequest.setProcessLotRef(configuration.getRef());
			findRequest.setOperationRef(operationRef);
			Collection<SfcIdentifier> sfcRefCollection = sfcStateService
					.findSFCsInWorkAtOperationForProcessLot(findRequest);
			for (SfcIdentifier sfcRef : sfcRefCollection) {
				identifiedSfcList.add(sfcRef.getSfcRef());
			}
			// The same request is reused for the COMPLETE_PENDING query, so both lists cover the
			// same lot and operation.
			sfcRefCollection = sfcStateService.findSFCsInCompletePendingAtOperationForProcessLot(findRequest);
			for (SfcIdentifier sfcRef : sfcRefCollection) {
				identifiedSfcList.add(sfcRef.getSfcRef());
			}
			if (isThrowError && identifiedSfcList.isEmpty()) {
				throw new NoneSfcInProcessLotAreInWorkAtOperationException(processLotRef, operationRef);
			}
		}
		return identifiedSfcList;
	}

	/**
	 * Record the required SFCs from the list, which are in IN_WORK or
	 * COMPLETE_PENDING status at the operation.
	 * 
	 * @param sfcList
	 * @param isThrowError
	 *            true if SFC not in INWORK or COMPLETE_PENDING status needs to
	 *            throw the appropriate exception.
	 * @return
	 */
	private ArrayList<String> identifySfcList(List<String> sfcList, String operationRef, boolean isThrowError)
			throws BusinessException {
		ArrayList<String> identifiedSfcList = new ArrayList<String>();
		OperationBOHandle operationHandle = new OperationBOHandle(operationRef);
		String currentRevisionOperationRef = operationRef;
		// A ref with revision "#" is compared to the SFC step as given; any other revision is
		// first mapped to the current revision of the operation.
		if (!"#".equals(operationHandle.getRevision())) {
			currentRevisionOperationRef = operationConfigurationService.getCurrentRevisionOperationRef(
					new ObjectReference(operationRef)).getRef();
		}
		for (String sfcRef : sfcList) {
			SfcBasicData sfcConfig = null;
			try {
				sfcConfig = sfcStateService.findSfcDataByRef(new ObjectReference(sfcRef));
			} catch (BusinessException be) {
				// sfcRef is not correct
				categoryLogger.log(Level.FINE, "Input value is not SFC: " + sfcRef);
				if (isThrowError) {
					throw be;
				}
			}
			// get step information and check if it is in INWORK or
			// COMPLETE_PENDING status at this operation
			if (sfcConfig != null) {
				SfcStep sfcStep = getSfcStepInfo(sfcConfig.getSfcRef());
				// An SFC is kept only if its current step is at this operation and is IN_WORK or
				// COMPLETE_PENDING.
				if (currentRevisionOperationRef.equals(sfcStep.getOperationRef())
						&& (SfcStepStatusEnum.IN_WORK.equals(sfcStep.getStatus())
								|| SfcStepStatusEnum.COMPLETE_PENDING.equals(sfcStep.getStatus()))) {
					identifiedSfcList.add(sfcConfig.getSfcRef());
				} else if (isThrowError) {
					// A wrong operation is reported before a wrong status, so an SFC that fails
					// both gets SfcNotInWorkAtOperationException.
					if (!currentRevisionOperationRef.equals(sfcStep.getOperationRef())) {
						// The exception carries the ref as passed in, not the resolved current
						// revision.
						throw new SfcNotInWorkAtOperationException(sfcRef, operationRef);
					} else if (!SfcStepStatusEnum.IN_WORK.equals(sfcStep.getStatus()) 
							&& !SfcStepStatusEnum.COMPLETE_PENDING.equals(sfcStep.getStatus())) {
						throw new InvalidSfcStatusException(sfcRef, sfcStep.getStatus().name());
					}
				}
			}
		}
		return identifiedSfcList;
	}


	/**
	 * Record the required SFCs from the list, organized by shop order.<br>
	 * 
	 * Condition: the SFC might be IN_WORK status in the block operation but not
	 * currently belong to any sfc group.
	 * 
	 * @param sfcList
	 * @param resourceRef
	 * @param routerRef
	 * @param routerStepId
	 * @param isThrowError
	 *            true if SFC already belongs to sfc group needs to throw the
	 *            appropriate exception.
	 * @return
	 */
	private ArrayList<SfcsByShopOrder> orderSfcsByShopOrder(List<String> sfcList, String operationRef,
			String resourceRef, String routerRef, String routerStepId, boolean isThrowError) throws BusinessException {
		ArrayList<SfcsByShopOrder> result = new ArrayList<SfcsByShopOrder>();
		SfcBasicData sfcBasicData = null;
		String shopOrderRef = null;
		// An SFC counts as already grouped only while its group is ACTIVE or CREATED.
		Set<SfcGroupStatus> groupStatusFilter = new HashSet<SfcGroupStatus>();
		groupStatusFilter.add(SfcGroupStatus.ACTIVE);
		groupStatusFilter.add(SfcGroupStatus.CREATED);

		// One example object is reused for every SFC; only the SFC ref changes, at the point of
		// lookup.
		SamplingGroupSfcDO checkSfcRequest = new SamplingGroupSfcDO();
		checkSfcRequest.setOriginalOperationRef(operationRef);
		checkSfcRequest.setOriginalResourceRef(resourceRef);
		checkSfcRequest.setOriginalRouterRef(routerRef);
		checkSfcRequest.setOriginalStepId(routerStepId);
		for (Iterator<String> sfcIterator = sfcList.iterator(); sfcIterator.hasNext();) {
			String sfcRef = sfcIterator.next();
			sfcBasicData = readSfc(sfcRef);
			shopOrderRef = sfcBasicData.getShopOrderRef();

			// check if the shop order is already in the result or not
			boolean shopOrderPresent = false;

			// get the sampling group ref list if SFC is already in another
			// group
			checkSfcRequest.setSfcRef(sfcRef);
			List<String> sampleGroupsForSfc = findInspectionGroupsForSampledSfc(checkSfcRequest, groupStatusFilter);

			// At most one entry per shop order, found by a linear scan, so SFCs of the same order
			// gather in arrival order.
			for (SfcsByShopOrder sfcsByShopOrder : result) {
				if (shopOrderRef.equals(sfcsByShopOrder.getShopOrderRef())) {
					shopOrderPresent = true;
					if (sampleGroupsForSfc.size() > 0) {
						// if SFC already belongs to the sfc group throw
						// exception or remove it
						if (isThrowError) {
							throw new SfcAlreadyBelongsToTheSfcGroupException(
									sfcRef,
									sampleGroupsForSfc.get(0));
						} else {
							// Removal goes through the caller's list, so an SFC already in a group
							// is also dropped from sfcList itself; the list must support
							// Iterator.remove.
							sfcIterator.remove();
						}
					} else {
						sfcsByShopOrder.getSfcRefList().add(sfcRef);
					}
					break;
				}
			}
			if (!shopOrderPresent) {
				// if SFC already belongs to the sfc group throw exception or
				// remove it
				if (sampleGroupsForSfc.size() > 0) {
					if (isThrowError) {
						throw new SfcAlreadyBelongsToTheSfcGroupException(
								sfcRef,
								sampleGroupsForSfc.get(0));
					} else {
						// Same removal as above, for an SFC whose shop order has no entry yet.
						sfcIterator.remove();
					}
					// Skip creating an entry, so a shop order whose SFCs are all already grouped
					// never shows up in the result.
					continue;
				}
				// create the new object for the shop order
				SfcsByShopOrder sfcsByShopOrder = new SfcsByShopOrder();
				result.add(sfcsByShopOrder);

				sfcsByShopOrder.setShopOrderRef(shopOrderRef);
				sfcsByShopOrder.getSfcRefList().add(sfcRef);
			}
		}
		return result;
	}

	/**
	 * Find groups for an ERP group inspection for the supplied shop order and
	 * router step reference.
	 * @see InspectionService#checkErpWholeGroupInspection(String, String,
	 *      String)
	 * 
	 * @param shopOrderRef
	 * @param routerRef
	 * @param routerStepRef
	 * @return
	 */
	private List<CheckErpWholeGroupInspectionResponse> findErpGroupForInspection(String shopOrderRef, String routerRef,
			String routerStepRef) throws BusinessException {
		ArrayList<CheckErpWholeGroupInspectionResponse> result = new ArrayList<CheckErpWholeGroupInspectionResponse>();

		// check if this step is an ERP inspection step
		FindAttachmentByAttachedToContextRequest findRequest = new FindAttachmentByAttachedToContextRequest();
		findRequest.setAttachmentType(AttachmentType.DATACOLLECTIONGROUP);
		AttachedToContext attachedToContext = new AttachedToContext();
		attachedToContext.setShopOrderRef(shopOrderRef);
		attachedToContext.setRouterRef(routerRef);
		attachedToContext.setRouterStepRef(routerStepRef);
		findRequest.setAttachedToContext(attachedToContext);
		FindAttachmentByAttachedToContextResponse dcGroupAttachments = null;
		dcGroupAttachments = attachmentConfigurationService.findAttachmentByAttacheds(findRequest);

		for (FoundReferencesResponse foundReferencesResponse : dcGroupAttachments.getFoundReferencesResponseList()) {
			for (String dcGroupRef : foundReferencesResponse.getRefList()) {
				// Get data from transaction cache if available
				DCGroupResponse dcGroupConfiguration = findDcGroupConfigurationFromTransactionCache(dcGroupRef);
				// Only ERP inspection groups with a DC group name count; a null flag is treated as
				// false.
				if (dcGroupConfiguration != null && !Utils.isEmpty(dcGroupConfiguration.getDcGroup())
						&& Boolean.TRUE.equals(dcGroupConfiguration.isErpInspection())) {
					CheckErpWholeGroupInspectionResponse checkErpWholeGroupInspectionResponse = new CheckErpWholeGroupInspectionResponse();
					checkErpWholeGroupInspectionResponse.setDcGroupRef(dcGroupRef);
					// A null whole-group flag becomes false.
					checkErpWholeGroupInspectionResponse.setErpWholeGroupInspection(Boolean.TRUE
							.equals(dcGroupConfiguration.isErpWholeGroupInspection()));

					result.add(checkErpWholeGroupInspectionResponse);
				}
			}
		}
		return result;
	}

	/**
	 * Checks if there exists any ERP Groups or not. Instanciates an object with DcGroupRef
	 * and boolean value. Set the objects value as per the response of findErpGroupForInspection(String, String, 
	 * String) method
	 * 
	 * @param shopOrderRef
	 * @param routerRef
	 * @param routerStepRef
	 * @return
	 * @throws BusinessException 
	 */
	private CheckErpWholeGroupInspectionResponse findAnyErpGroupForInspection(String shopOrderRef, String routerRef,
			String routerStepRef) throws BusinessException  {
		CheckErpWholeGroupInspectionResponse checkErpWholeGroupInspectionResponse = new CheckErpWholeGroupInspectionResponse();
		List<CheckErpWholeGroupInspectionResponse> response = findErpGroupForInspection(shopOrderRef, routerRef, routerStepRef);
		// With no ERP group found, the returned response keeps its defaults. Otherwise only the
		// first group found is reported.
		if(!Utils.isEmpty(response)){
			checkErpWholeGroupInspectionResponse.setDcGroupRef(response.get(0).getDcGroupRef());
			checkErpWholeGroupInspectionResponse.setErpWholeGroupInspection(response.get(0).isErpWholeGroupInspection());
		}
		return checkErpWholeGroupInspectionResponse;
	}

	/**
	 * Checks whether there exists an ERP inspection group for the supplied
	 * shop-order and router context and whether that group is a whole group
	 * only inspection group.
	 * 
	 * @param shopOrderRef
	 * @param routerRef
	 * @param routerStepRef
	 * @return
	 * @throws BusinessException
	 */
	private boolean checkErpWholeGroupInspection(String shopOrderRef, String routerRef, String routerStepRef)
			throws BusinessException {
		CheckErpWholeGroupInspectionRequest checkErpWholeGroupInspectionRequest = new CheckErpWholeGroupInspectionRequest();
		checkErpWholeGroupInspectionRequest.setShopOrderRef(shopOrderRef);
		checkErpWholeGroupInspectionRequest.setRouterRef(routerRef);
		checkErpWholeGroupInspectionRequest.setRouterStepRef(routerStepRef);
		
		CheckErpWholeGroupInspectionResponse checkErpWholeGroupInspection = 
				this.checkErpWholeGroupInspection(checkErpWholeGroupInspectionRequest);

		// Only the whole-group flag is passed on; the DC group ref in the response is discarded.
		return checkErpWholeGroupInspection.isErpWholeGroupInspection();
	}

	/**
	 * Find groups active on the router step reference for the supplied sfcs in
	 * various shop orders in the sfcsByShopOrderList.
	 * 
	 * @param sfcsByShopOrderList
	 * @param operationRef
	 * @param routerRef
	 * @param routerStepRef
	 * @param isBlockSfcsStep
	 * @param isThrowError
	 * @throws BusinessException
	 */
	@SuppressWarnings("unused")
	private void findActualInspectionGroups(List<SfcsByShopOrder> sfcsByShopOrderList, String operationRef,
			String resourceRef, String routerRef, String routerStepRef, boolean isBlockSfcsStep, boolean isThrowError)
			throws BusinessException {
		if (!Utils.isEmpty(sfcsByShopOrderList)) {
			if (isBlockSfcsStep) {
				// Index-based on purpose: the list grows and shrinks inside the loop, so i is
				// moved by hand. For [A, B] where A has three groups, the list becomes [A, A2, A3,
				// B], and i goes from 0 to 2 before the loop step lands on B.
				for (int i=0;i < sfcsByShopOrderList.size();i++) {
					SfcsByShopOrder sfcsByShopOrder = sfcsByShopOrderList.get(i);
					FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest findNotInspectedInspectionGroupsOnBlockSfcsStepRequest = new FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest();
					findNotInspectedInspectionGroupsOnBlockSfcsStepRequest.setShopOrderRef(sfcsByShopOrder.getShopOrderRef());
					findNotInspectedInspectionGroupsOnBlockSfcsStepRequest.setRouterStepRef(routerStepRef);
					FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse findNotInspectedInspectionGroupsOnBlockSfcsStepResponse = findNotInspectedInspectionGroupsOnBlockSfcsStep(findNotInspectedInspectionGroupsOnBlockSfcsStepRequest);
					List<InspectionGroupData> inspectionGroupData = findNotInspectedInspectionGroupsOnBlockSfcsStepResponse.getInspectionGroupDataList();

					// Inspection Groups related to the SFC Block Step (i.e. Inspection Group Step)
					if (inspectionGroupData.size()>0) {
						// Use the first inspection group data.
						sfcsByShopOrder.setInspectionGroupRef(inspectionGroupData.get(0).getInspectionGroupRef());
						sfcsByShopOrder.setInspectionGroupRouterStepRef(inspectionGroupData.get(0).getInspectionGroupRouterStepRef());
						sfcsByShopOrder.setErpWholeGroupInspection(checkErpWholeGroupInspection(sfcsByShopOrder.getShopOrderRef(), 
								routerRef, sfcsByShopOrder.getInspectionGroupRouterStepRef()));

						// Create extra objects for the remaining sampling groups in the result list for 
						// further processing
						for (int j=1;j < inspectionGroupData.size();j++) {
							SfcsByShopOrder newSfcsByShopOrder = new SfcsByShopOrder();
							newSfcsByShopOrder.setInspectionGroupRef(inspectionGroupData.get(j).getInspectionGroupRef());
							newSfcsByShopOrder.setInspectionGroupRouterStepRef(inspectionGroupData.get(j).getInspectionGroupRouterStepRef());
							newSfcsByShopOrder.setShopOrderRef(sfcsByShopOrder.getShopOrderRef());
							// Each copy gets its own list of SFCs, so a later change to one
							// group's SFCs does not show up in another's.
							newSfcsByShopOrder.setSfcRefList(new ArrayList<String>(sfcsByShopOrder.getSfcRefList()));
							newSfcsByShopOrder.setErpWholeGroupInspection(checkErpWholeGroupInspection(newSfcsByShopOrder.getShopOrderRef(),
									routerRef, newSfcsByShopOrder.getInspectionGroupRouterStepRef()));
							// Step past each inserted copy so it is not looked up again as if it
							// were an original shop-order entry.
							i = i+1;
							sfcsByShopOrderList.add(i, newSfcsByShopOrder);
						}
					} else if (isThrowError) {
						// The first SFC of the entry names the failure.
						throw new InspectionNotExistException(sfcsByShopOrder.getSfcRefList().get(0), operationRef);
					} else {
						// Remove the SFCs for this shop order
						sfcsByShopOrderList.remove(i);
						// The next entry has shifted down into slot i, so step back one to keep it
						// from being skipped.
						i--;
					}
				}
			} else {
				// Discrete step: at most one actual group per shop order, so no entries are
				// inserted on this path.
				FindActualInspectionGroupForShopOrderRequest findActualGroupRequest = new FindActualInspectionGroupForShopOrderRequest();
				findActualGroupRequest.setOperationRef(operationRef);
				findActualGroupRequest.setResourceRef(resourceRef);
				
				FindActualInspectionGroupResponse findActualGroupResponseByShopOrder;
				// loop through all the sfcsByShopOrder list
				for (Iterator<SfcsByShopOrder> it = sfcsByShopOrderList.iterator();it.hasNext();) {					
					SfcsByShopOrder sfcsByShopOrder = it.next();
					findActualGroupRequest.setShopOrderRef(sfcsByShopOrder.getShopOrderRef());
					findActualGroupRequest.setRouterStepRef(routerStepRef);
					findActualGroupResponseByShopOrder = findActualInspectionGroupForShopOrder(findActualGroupRequest);

					// Inspection Group related to the SFC Discrete Step (i.e. Inspection Group Step)
					if (findActualGroupResponseByShopOrder != null) {
						sfcsByShopOrder.setInspectionGroupRef(findActualGroupResponseByShopOrder.getInspectionGroupRef());
						// A group found for a discrete step is tied to the current router step.
						// Block-step groups instead carry their own step ref.
						sfcsByShopOrder.setInspectionGroupRouterStepRef(routerStepRef);						
						sfcsByShopOrder.setErpWholeGroupInspection(checkErpWholeGroupInspection(sfcsByShopOrder.getShopOrderRef(), 
								routerRef, sfcsByShopOrder.getInspectionGroupRouterStepRef()));
					} else if (isThrowError) {
						throw new InspectionNotExistException(sfcsByShopOrder.getSfcRefList().get(0), operationRef);
					} else {
						// Remove this shop order from the result list
						it.remove();
					}
				}
			}
		}
	}

	/**
	 * Gets the sampling groups IDs where the SFC exists. <br>
	 * 
	 * @param example
	 * @param groupStatusFilter
	 * @return
	 * @throws BusinessException
	 */
	private List<String> findInspectionGroupsForSampledSfc(SamplingGroupSfcDO example, 
			Set<SfcGroupStatus> groupStatusFilter) throws BusinessException {
		ArrayList<String> result = new ArrayList<String>();
		Collection<SamplingGroupSfcDO> groupCollection = samplingGroupSfcDomainService.readByExample(example);
		if (!groupCollection.isEmpty()) {
			SamplingGroupDO group = null;
			for (SamplingGroupSfcDO sfc : groupCollection) {
				// One group read per membership row; a group found through several rows is added
				// once per row.
				group = (SamplingGroupDO)(samplingGroupDomainService.readById(sfc.getSamplingGroupRef()));
				// An empty filter accepts a group of any status.
				if (groupStatusFilter.contains(group.getSfcGroupStatus()) || groupStatusFilter.isEmpty()) {
					result.add(sfc.getSamplingGroupRef());	
				}
			}
		}
		return result;
	}
}
