package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.DCGroupResponse;
import com.sap.me.datacollection.DCParameterResponse;
import com.sap.me.datacollection.DataCollectionConfigurationServiceInterface;
import com.sap.me.datacollection.DataCollectionInternalServiceInterface;
import com.sap.me.datacollection.DataCollectionServiceInterface;
import com.sap.me.datacollection.DcGroupForSfcsResponse;
import com.sap.me.datacollection.DcGroupsForSfcsRequest;
import com.sap.me.datacollection.DcGroupsForSfcsResponse;
import com.sap.me.datacollection.OperationSfc;
import com.sap.me.datacollection.SfcAttachment;
import com.sap.me.demand.FindShopOrderInspectionLotByShopOrderAndRouterStepRequest;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderInspectionLot;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.numbering.NumberingServiceInterface;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.productdefinition.AttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.ProcessLotServiceInterface;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcCompleteServiceInterface;
import com.sap.me.production.SfcStartServiceInterface;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.production.internal.SfcRoutingInternalServiceInterface;
import com.sap.me.sampling.CheckSfcInspectionOnCompleteRequest;
import com.sap.me.sampling.DataCollectionRequiredException;
import com.sap.me.sampling.FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest;
import com.sap.me.sampling.FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse;
import com.sap.me.sampling.InspectionServiceInterface;
import com.sap.me.sampling.SelectedInspectionSfcGroupRequest;
import com.sap.me.sampling.SelectedSfcForInspectionRequest;
import com.sap.me.sampling.domain.SamplingGroupDO;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.sap.me.sampling.domain.SfcGroupStatus;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

/**
 * Decides on SFC completion whether an inspected SFC must wait in complete pending or is blocked
 * for missing data collection. All collaborators are set through setters and stay null until then.
 */
public class InspectionService implements InspectionServiceInterface {

	private static final String LOG_SAMPLE_SFC = "baseSamplingRuntime:sampleSFC";
	private static final String LOG_SAMPLE_GRP_SKIP = "baseSamplingRuntime:sampleGrpSkip";
	private static final String NC_CODE_QM_INSP_REJECT = "QM_INSP_REJECT";

	private static final int MAX_SEQUENCE_LENGTH = 38;

	private static final Logger categoryLogger = Logger.getLogger(LoggingCategory.APPLICATION.getName());

	private SamplingGroupDomainServiceInterface samplingGroupDomainService = null;
	private SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService = null;
	private ActivityLogServiceInterface activityLogService = null;

	private SfcStateServiceInterface sfcStateService = null;
	private ShopOrderServiceInterface shopOrderService = null;
	private RouterConfigurationServiceInterface routerConfigurationService = null;
	private StatusServiceInterface statusService = null;
	private ItemConfigurationServiceInterface itemConfigurationService = null;
	private SampledSfcSelectionStrategyInterface sampledSfcSelectionStrategy = null;
	private SfcCompleteServiceInterface sfcCompleteService = null;
	private SfcStartServiceInterface sfcStartService = null;
	private NCProductionServiceInterface ncProductionService = null;
	private DataCollectionServiceInterface dataCollectionService = null;
	private SfcRoutingInternalServiceInterface sfcRoutingInternalService;
	private NumberingServiceInterface numberingService;
	private DataCollectionInternalServiceInterface dataCollectionInternalService = null;
	private AttachmentConfigurationServiceInterface attachmentConfigurationService = null;
	private DataCollectionConfigurationServiceInterface dataCollectionConfigurationService = null;
	private DateGlobalizationServiceInterface dateService = null;
	private OperationConfigurationServiceInterface operationConfigurationService = null;
	private ResourceConfigurationServiceInterface resourceConfigurationService = null;
	private ProcessLotServiceInterface processLotService = null;

	/**
	 * @return the resourceConfigurationService
	 */
	public ResourceConfigurationServiceInterface getResourceConfigurationService() {
		return resourceConfigurationService;
	}

	public void setResourceConfigurationService(ResourceConfigurationServiceInterface resourceConfigurationService) {
		this.resourceConfigurationService = resourceConfigurationService;
	}

	public void setOperationConfigurationService(
			OperationConfigurationServiceInterface operationConfigurationService) {
		this.operationConfigurationService = operationConfigurationService;
	}

	public void setProcessLotService(ProcessLotServiceInterface processLotService) {
		this.processLotService = processLotService;
	}

	public void setAttachmentConfigurationService(
			AttachmentConfigurationServiceInterface attachmentConfigurationService) {
		this.attachmentConfigurationService = attachmentConfigurationService;
	}

	/**
	 * @param dataCollectionConfigurationService
	 *        the dataCollectionConfigurationService to set
	 */
	public void setDataCollectionConfigurationService(
			DataCollectionConfigurationServiceInterface dataCollectionConfigurationService) {
		this.dataCollectionConfigurationService = dataCollectionConfigurationService;
	}


	public void setNumberingService(NumberingServiceInterface numberingService) {
		this.numberingService = numberingService;
	}

	/**
	 * @return the dataCollectionInternalService
	 */
	public DataCollectionInternalServiceInterface getDataCollectionInternalService() {
		return dataCollectionInternalService;
	}

	/**
	 * @param dataCollectionInternalService
	 *        the dataCollectionInternalService to set
	 */
	public void setDataCollectionInternalService(
			DataCollectionInternalServiceInterface dataCollectionInternalService) {
		this.dataCollectionInternalService = dataCollectionInternalService;
	}

	/**
	 * @param samplingGroupDomainService
	 *        the samplingGroupDomainService to set
	 */
	public void setSamplingGroupDomainService(
			SamplingGroupDomainServiceInterface samplingGroupDomainService) {
		this.samplingGroupDomainService = samplingGroupDomainService;
	}

	/**
	 * @param activityLogService
	 *        the activityLogService to set
	 */
	public void setActivityLogService(
			ActivityLogServiceInterface activityLogService) {
		this.activityLogService = activityLogService;
	}

	/**
	 * @param samplingGroupSfcDomainService
	 *        the samplingGroupSfcDomainService to set
	 */
	public void setSamplingGroupSfcDomainService(
			SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService) {
		this.samplingGroupSfcDomainService = samplingGroupSfcDomainService;
	}

	/**
	 * @param sfcStateService
	 *        the sfcStateService to set
	 */
	public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}

	/**
	 * @param shopOrderService
	 *        the shopOrderService to set
	 */
	public void setShopOrderService(ShopOrderServiceInterface shopOrderService) {
		this.shopOrderService = shopOrderService;
	}

	/**
	 * @param statusService
	 *        the statusService to set
	 */
	public void setStatusService(StatusServiceInterface statusService) {
		this.statusService = statusService;
	}

	/**
	 * @param itemConfigurationService
	 *        the itemConfigurationService to set
	 */
	public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;
	}

	/**
	 * @param sampledSfcSelectionStrategy
	 *        the sampledSfcSelectionStrategy to set
	 */
	public void setSampledSfcSelectionStrategy(
			SampledSfcSelectionStrategyInterface sampledSfcSelectionStrategy) {
		this.sampledSfcSelectionStrategy = sampledSfcSelectionStrategy;
	}

	/**
	 * @param sfcCompleteService
	 *        the sfcCompleteService to set
	 */
	public void setSfcCompleteService(SfcCompleteServiceInterface sfcCompleteService) {
		this.sfcCompleteService = sfcCompleteService;
	}

	/**
	 * @param sfcStartService
	 *        the sfcStartService to set
	 */
	public void setSfcStartService(SfcStartServiceInterface sfcStartService) {
		this.sfcStartService = sfcStartService;
	}

	/**
	 * @param ncProductionService
	 *        the ncProductionService to set
	 */
	public void setNcProductionService(
			NCProductionServiceInterface ncProductionService) {
		this.ncProductionService = ncProductionService;
	}

	public void setDataCollectionService(DataCollectionServiceInterface dataCollectionService) {
		this.dataCollectionService = dataCollectionService;
	}

	public void setSfcRoutingInternalService(SfcRoutingInternalServiceInterface sfcRoutingInternalService) {
		this.sfcRoutingInternalService = sfcRoutingInternalService;
	}

	public void setRouterConfigurationService(RouterConfigurationServiceInterface routerConfigurationService) {
		this.routerConfigurationService = routerConfigurationService;
	}

	/**
	 * Writes an entry into the activity log.
	 *
	 * @param event
	 *        The event type that describes the activity.
	 * @param sfcRef
	 *        Reference to SFC.
	 * @param operationRef
	 *        Reference to operation.
	 * @param resourceRef
	 *        Reference to resource.
	 * @throws BusinessException
	 */
	private void activityLog(String event, String sfcRef, String operationRef, String resourceRef)
			throws BusinessException {
		ProductionRequest logProductionRequest = new ProductionRequest();
		logProductionRequest.setEvent(event);
		logProductionRequest.setSfcRef(sfcRef);
		logProductionRequest.setOperationRef(operationRef);
		logProductionRequest.setResourceRef(resourceRef);
		activityLogService.log(logProductionRequest);
	}

	/**
	 * Returns true only when some path below has put the SFC into complete pending; throws
	 * DataCollectionRequiredException when required inspection data is still missing.
	 */
	@Override
	public boolean checkSfcInspectionOnComplete(CheckSfcInspectionOnCompleteRequest request)
			throws DataCollectionRequiredException, BusinessException {

		// Stays false unless a branch sets complete pending, and is never reset once true.
		boolean setToCompletePending = false;
		SfcBasicData sfcData = this.readSfc(request.getSfcRef());

		// When checkForPanelizedSFC reports true, no inspection check is made and false is
		// returned.
		if (this.checkForPanelizedSFC(sfcData)) {
			return setToCompletePending;
		}

		String sfcRef = request.getSfcRef();
		String sfcStatusRef = sfcData.getStatusRef();

		// check if the SFC is active and it has a shop order
		if (statusService.isActive(new StatusIdentifier(sfcStatusRef)) && sfcData.getShopOrderRef() != null) {
			ObjectReference shopOrderRef = new ObjectReference(sfcData.getShopOrderRef());
			ShopOrderBasicConfiguration shopOrderBasicConfiguration = shopOrderService
					.findShopOrder(shopOrderRef);

			// check if the shop order has an inspection lot
			String inspectionLot = shopOrderBasicConfiguration.getInspectionLot();
			// A shop order without an inspection lot returns false.
			if (inspectionLot != null) {

				String routerStepRef = request.getRouterStepRef();
				// Without an explicit step the in-work step is used; if that yields an empty ref,
				// both flags stay false and false is returned.
				if (routerStepRef == null) {
					routerStepRef = getSfcRouterStepRef(sfcRef, SfcStepStatusEnum.IN_WORK);
				}

				// check if inspection lot and router step match
				boolean inspectionLotRouterStepMatch = false;
				boolean blockSfcUtillInspectionFinished = false;

				if (!Utils.isEmpty(routerStepRef)) {
					FindShopOrderInspectionLotByShopOrderAndRouterStepRequest findInspLotRequest = new FindShopOrderInspectionLotByShopOrderAndRouterStepRequest();
					findInspLotRequest.setShopOrderRef(shopOrderRef.getRef());
					findInspLotRequest.setRouterStepRef(routerStepRef);

					List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderService
							.findShopOrderInspectionLotByShopOrderAndRouterStep(findInspLotRequest);

					RouterStepConfiguration currentRouterStepConfiguration = routerConfigurationService
							.readRouterStepConfiguration(new ObjectReference(routerStepRef));

					// no further processing when the passed operation is not the operation of the router step
					if (!Utils.isBlank(request.getOperationRef())) {

						OperationBOHandle passedOperation = new OperationBOHandle(request.getOperationRef());
						// A "#" revision is resolved to the current revision on both sides, so a
						// "#" reference and an explicit revision of the same operation compare
						// equal.
						if ("#".equals(passedOperation.getRevision())) {
							String resolvedOperationRef = operationConfigurationService
									.resolveCurrentRevision(new ObjectReference(request.getOperationRef()))
									.getRef();
							passedOperation = new OperationBOHandle(resolvedOperationRef);
						}

						OperationBOHandle inWorkOperation = new OperationBOHandle(
								currentRouterStepConfiguration.getOperationRef());
						if ("#".equals(inWorkOperation.getRevision())) {
							String resolvedOperationRef = operationConfigurationService
									.resolveCurrentRevision(
											new ObjectReference(currentRouterStepConfiguration.getOperationRef()))
									.getRef();
							inWorkOperation = new OperationBOHandle(resolvedOperationRef);
						}

						// A mismatch ends the check with false, skipping the ERP inspection
						// complete handling below as well.
						if (!passedOperation.equals(inWorkOperation)) {
							return false;
						}
					}
					// Check if InspectionComplete is set
					if (Boolean.TRUE.equals(currentRouterStepConfiguration.getErpInspectionComplete())) {
						blockSfcUtillInspectionFinished = true;
					}
					// The step matches only when the shop order has an inspection lot entry for
					// exactly this router step.
					if (!Utils.isEmpty(shopOrderInspectionLotList)) {
						inspectionLotRouterStepMatch = true;
					}
				}

				if (inspectionLotRouterStepMatch) {

					// find list of sampling groups for shop order at current router step
					Collection<SamplingGroupDO> samplingGroupDOList = samplingGroupDomainService
							.findGroupForInspectionByShopOrderAndRouterStep(sfcData.getShopOrderRef(), routerStepRef,
									request.getOperationRef());

					// With an inspection lot at this step but no sampling group, the SFC is held
					// in complete pending.
					if (Utils.isEmpty(samplingGroupDOList)) {
						// if no sampling groups exist, place SFC into CompletePending status
						// and update router step
						setSfcToCompletePendingStatus(sfcData, routerStepRef);
						setToCompletePending = true;

					} else {

						boolean sfcBelongsToinspectionGroup = false;
						// loop over each sampling group
						for (SamplingGroupDO inspectionGroup : samplingGroupDOList) {
							// load SFCs for this group/router step
							SamplingGroupSfcDO samplingGroupSfc = new SamplingGroupSfcDO();
							samplingGroupSfc.setSfcRef(sfcRef);
							samplingGroupSfc.setSamplingGroupRef(inspectionGroup.getId());
							Collection<SamplingGroupSfcDO> sfcAtInspectionList = samplingGroupSfcDomainService
									.readByExample(samplingGroupSfc);

							if (!Utils.isEmpty(sfcAtInspectionList)) {
								sfcBelongsToinspectionGroup = true;

								// only check data collection for sampled SFCs on active groups
								if (SfcGroupStatus.ACTIVE.equals(inspectionGroup.getSfcGroupStatus())
										&& Boolean.TRUE
										.equals(sfcAtInspectionList.iterator().next().isSample())) {

									DcGroupsForSfcsRequest dcGroupsRequest = new DcGroupsForSfcsRequest();
									dcGroupsRequest.setOperationRef(request.getOperationRef());
									dcGroupsRequest.setResourceRef(request.getResourceRef());
									dcGroupsRequest.setInspection(Boolean.FALSE);
									dcGroupsRequest.getSfcList().add(new OperationSfc(sfcRef));

									DcGroupsForSfcsResponse dcGroupsForSfcsResponse = dataCollectionService
											.findDcGroupsForSfcs(dcGroupsRequest);

									boolean hasInspectionDCGroupAttached = false;
									boolean isWholeGroupInspection = false;
									boolean allRequiredDataCollected = true;
									boolean isRework = false;
									boolean isdataCollectedForSfc = false;

									for (DcGroupForSfcsResponse dcGroupForSfc : dcGroupsForSfcsResponse
											.getDcGroupList()) {
										if (Boolean.TRUE.equals(dcGroupForSfc.isErpInspection())) {
											hasInspectionDCGroupAttached = true;
										}
										if (Boolean.TRUE.equals(dcGroupForSfc.isErpWholeGroupInspection())) {
											isWholeGroupInspection = true;
										}
										if (Boolean.TRUE.equals(dcGroupForSfc.isErpInspection())
												&& !Boolean.TRUE
												.equals(dcGroupForSfc.isAllRequiredDataCollected())) {
											allRequiredDataCollected = false;
										}
										for (SfcAttachment sfcAttachment : dcGroupForSfc.getSfcList()) {
											// timesProcessed above one counts as rework, e.g. 2
											// gives true and 1 gives false. Both flags are
											// overwritten on every attachment of every DC group,
											// so only the last attachment seen decides them.
											isRework = BigDecimal.ONE.compareTo(sfcAttachment.getTimesProcessed()) == -1;
											isdataCollectedForSfc = sfcAttachment.isHasDataCollected();
										}
									}
									// Only non-whole-group inspections on groups flagged to block
									// the order are checked here; other sampled SFCs pass this
									// loop without a status change.
									if (!isWholeGroupInspection && Boolean.TRUE.equals(inspectionGroup.getBlockOrder())) {
										// Completion is blocked unless an ERP inspection DC group
										// is attached with all required data collected, or the SFC
										// is rework that already has data collected.
										// allRequiredDataCollected starts true, so with no
										// inspection DC group at all only the rework path avoids
										// the exception.
										if (!(hasInspectionDCGroupAttached && allRequiredDataCollected)
												&& !(isdataCollectedForSfc && isRework)) {
											throw new DataCollectionRequiredException(sfcRef);

										} else {
											setSfcToCompletePendingStatus(sfcData, routerStepRef);
											setToCompletePending = true;
										}
									}
								}
							}
						}
						// An SFC sampled into none of the groups is held as well; SFCs in a group
						// but not sampled, or in inactive groups, are not.
						if (!sfcBelongsToinspectionGroup) {
							// if sfc does not belongs to any inspection group, place SFC
							// into CompletePending status and update router step
							setSfcToCompletePendingStatus(sfcData, routerStepRef);
							setToCompletePending = true;
						}
					}
				}
				// This phase runs regardless of the inspection lot match above and can throw even
				// after the first phase has already set complete pending.
				if (blockSfcUtillInspectionFinished) {

					// find list of sampling groups for the SFC
					Collection<SamplingGroupDO> samplingGroupDOList = samplingGroupDomainService
							.findGroupForSfc(sfcRef);

					for (SamplingGroupDO samplingGroupDO : samplingGroupDOList) {

						DCGroupResponse dcGroupResponse = findDcGroupConfigurationFromTransactionCache(
								samplingGroupDO.getDcGroupRef());

						if (Boolean.TRUE.equals(dcGroupResponse.isErpInspection())) {

							if (SfcGroupStatus.ACTIVE.equals(samplingGroupDO.getSfcGroupStatus())) {

								// Whole-group inspection runs immediately for this SFC alone, with
								// quantity one and the SFC ref as its new SFC id.
								if (Boolean.TRUE.equals(dcGroupResponse.getErpWholeGroupInspection())) {
									SelectedInspectionSfcGroupRequest selectedInspectionSfcGroupRequest = new SelectedInspectionSfcGroupRequest();
									selectedInspectionSfcGroupRequest.setSfcGroupRef(samplingGroupDO.getId());
									ArrayList<SelectedSfcForInspectionRequest> requestSampleSfcList = new ArrayList<SelectedSfcForInspectionRequest>();
									SelectedSfcForInspectionRequest requestedSFC = new SelectedSfcForInspectionRequest();
									requestedSFC.setSfcRef(sfcRef);
									requestedSFC.setQuantityForSampling(BigDecimal.ONE);
									requestedSFC.setNewSfcId(sfcRef);
									requestSampleSfcList.add(requestedSFC);
									selectedInspectionSfcGroupRequest.setSelectedInspectionSfcList(requestSampleSfcList);
									performGroupInspection(selectedInspectionSfcGroupRequest);
								}
								if (isSampleSfc(sfcRef, samplingGroupDO)) {

									if (!isInspectionParametricDataCollected(sfcRef, samplingGroupDO
											.getShopOrderRef(), dcGroupResponse.getDcGroupRef())) {

										// A missing inspection result blocks completion only when
										// the DC group has at least one parameter with required
										// entries; otherwise the sampled SFC passes.
										if (containsRequiredParameters(dcGroupResponse)) {
											throw new DataCollectionRequiredException(sfcRef);
										}
									}
								}
								// Active groups without whole-group inspection always end in
								// complete pending once the data check above has passed.
								if (!Boolean.TRUE.equals(dcGroupResponse.getErpWholeGroupInspection())) {
									setSfcToCompletePendingStatus(sfcData, routerStepRef);
									setToCompletePending = true;
								}
							}

							if (SfcGroupStatus.CREATED.equals(samplingGroupDO.getSfcGroupStatus())
									|| SfcGroupStatus.ACTIVE.equals(samplingGroupDO.getSfcGroupStatus())) {
								// setToCompletePending carries over from the first phase and from
								// earlier groups, so once any of them has set the status, later
								// groups skip this step lookup.
								if (!setToCompletePending && !Boolean.TRUE.equals(dcGroupResponse.getErpWholeGroupInspection())) {
									SfcStep sfcStep = getSfcStepInfo(sfcRef);
									// An SFC already in complete pending at its current step needs
									// nothing more from this group.
									if (isSfcAtCompletePendingStatus(sfcStep)) {
										continue;
									}
									FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest findNotInspectedInspectionGroupsOnBlockSfcsStepRequest =
											new FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest(
													shopOrderRef.getRef(), sfcStep.getRouterStepRef());

									FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse findNotInspectedInspectionGroupsOnBlockSfcsStepResponse =
											findNotInspectedInspectionGroupsOnBlockSfcsStep(
													findNotInspectedInspectionGroupsOnBlockSfcsStepRequest);
									// The current step comes from the SFC itself, which can differ
									// from routerStepRef; the SFC is held only while other groups
									// at that step are not yet inspected.
									if (findNotInspectedInspectionGroupsOnBlockSfcsStepResponse
											.getInspectionGroupDataList().size() > 0) {
										setSfcToCompletePendingStatus(sfcData, routerStepRef);
										setToCompletePending = true;
									}
								}
							}

						}

					}
				}
			}
		}
		return setToCompletePending;
	}

	/**
	 * True on the first parameter with more than zero required entries; a null count is treated as
	 * none, and an empty parameter list gives false.
	 */
	private boolean containsRequiredParameters(DCGroupResponse dcGroupResponse) {
		boolean containsRequiredParameters = false;

		for (DCParameterResponse parameterResponse : dcGroupResponse.getDcParameterList()) {
			if (parameterResponse.getRequiredDataEntries() != null
					&& parameterResponse.getRequiredDataEntries() > 0) {
				containsRequiredParameters = true;
				break;
			}
		}
		return containsRequiredParameters;
	}

	/**
	 * Only an entry for this exact SFC with the sample flag TRUE counts; a null flag counts as not
	 * sampled.
	 */
	private boolean isSampleSfc(String sfcRef, SamplingGroupDO samplingGroupDO) {
		boolean isSampleSfc = false;

		for (SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupDO.getSfcList()) {
			if (samplingGroupSfcDO.getSfcRef().equals(sfcRef)) {
				if (Boolean.TRUE.equals(samplingGroupSfcDO.getSample())) {
					isSampleSfc = true;
					break;
				}
			}
		}
		return isSampleSfc;
	}

	/**
	 * Data counts as collected when the finder returns any non-null result.
	 */
	private boolean isInspectionParametricDataCollected(String sfcRef, String shopOrderRef, String dcGroupRef)
			throws BusinessException {
		return findInspectionCompleteParametricDataCollected(sfcRef, shopOrderRef, dcGroupRef) != null;
	}

}
