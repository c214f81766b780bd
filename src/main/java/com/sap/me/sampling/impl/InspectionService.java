/*
 * Runs in-process inspection sampling for shop orders. It puts complete-pending SFCs into sampling
 * groups per shop order and router step, picks sample SFCs, and blocks completion until the
 * inspection data are collected. It then judges groups by their parametric results, and finishes
 * accepted groups by completing their SFCs or rejected groups by logging NCs and a disposition.
 * Collaborating services are injected through setters, and data-collection group lookups are
 * cached as properties of the current transaction context. The broad entry point,
 * performInspectionProcess, validates input, identifies SFCs, groups them by shop order, checks
 * each one, forms groups, resolves the actual group per shop order, and then either skips or
 * samples. SFC step quantities move between in-queue, in-work and complete-pending through
 * updateSfcStep requests that overwrite the step's quantities.
 */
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
import com.sap.me.datacollection.DCGroupNotFoundException;
import com.sap.me.datacollection.DCGroupReference;
import com.sap.me.datacollection.DataCollectionFullConfiguration;
import com.sap.me.datacollection.DcParameterDataTypeEnum;
import com.sap.me.datacollection.DcParameterStatusEnum;
import com.sap.me.datacollection.DcParameters;
import com.sap.me.datacollection.DcUserOptions;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSfcsRequest;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSfcsResponse;
import com.sap.me.datacollection.FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest;
import com.sap.me.datacollection.FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse;
import com.sap.me.datacollection.ParameterDataType;
import com.sap.me.datacollection.ParametricMeasureDetail;
import com.sap.me.datacollection.ScriptEvaluateRequest;
import com.sap.me.datacollection.ScriptParameterValue;
import com.sap.me.demand.ShopOrderFullConfiguration;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.FindRouterStepConfigurationByKeyFieldsRequest;
import com.sap.me.sampling.DcGroupInspectionDetails;
import com.sap.me.sampling.EvaluateSfcForWholeGroupInspectionRequest;
import com.sap.me.sampling.EvaluateSfcForWholeGroupInspectionResponse;
import com.sap.me.sampling.ProcessInspectionGroupRequest;
import com.sap.me.sampling.ProcessInspectionGroupResponse;
import java.util.HashSet;
import java.util.Set;
import com.sap.me.common.RouterType;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.productdefinition.FindRouterStepsRequest;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.sampling.CheckErpWholeGroupInspectionRequest;
import com.sap.me.sampling.CheckErpWholeGroupInspectionResponse;
import com.sap.me.sampling.ChooseSfcsForInspectionRequest;
import com.sap.me.sampling.FindActualInspectionGroupForShopOrderRequest;
import com.sap.me.sampling.FindActualInspectionGroupRequest;
import com.sap.me.sampling.FindActualInspectionGroupResponse;
import com.sap.me.sampling.FormSfcGroupRequest;
import com.sap.me.sampling.FormSfcGroupResponse;
import com.sap.me.sampling.InspectionGroupData;
import com.sap.me.sampling.InvalidGroupStatusException;
import com.sap.me.sampling.PerformInspectionGroupResponse;
import com.sap.me.sampling.SamplingGroupConfiguration;
import com.sap.me.sampling.SamplingGroupSfcConfiguration;
import com.sap.me.sampling.SelectedInspectionSfcGroupResponse;
import com.sap.me.sampling.SelectedSfcForInspectionResponse;
import com.sap.me.sampling.SfcGroupSamplingStatus;
import com.sap.me.sampling.SkipInspectionGroupRequest;
import com.sap.me.sampling.SkipInspectionGroupResponse;
import com.sap.me.sampling.SkipSfcsOnWholeGroupInspectionRequest;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import java.util.Map;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.nonconformance.CreateNCRequest;
import com.sap.me.nonconformance.CreateNCResponse;
import com.sap.me.nonconformance.DispositionMultipleSfcsRequest;
import com.sap.me.nonconformance.FindValidNCCodesRequest;
import com.sap.me.nonconformance.FindValidNCCodesResponse;
import com.sap.me.nonconformance.ProductionContext;
import com.sap.me.nonconformance.StepIdentifier;
import com.sap.me.nonconformance.ValidNCCodeSummary;
import com.sap.me.production.CompleteSfcRequest;
import com.sap.me.production.SfcNotInWorkAtAnyOperationException;
import com.sap.me.production.StartSfcRequest;
import com.sap.me.production.internal.UpdateSfcStepRequest;
import com.sap.me.sampling.AcceptInspectionGroupRequest;
import com.sap.me.sampling.AcceptInspectionGroupResponse;
import com.sap.me.sampling.ChangeGroupStatusRequest;
import com.sap.me.sampling.FinishInspectionResponse;
import com.sap.me.sampling.RejectInspectionGroupRequest;
import com.sap.me.sampling.RejectInspectionGroupResponse;
import com.sap.me.sampling.SelectRandomSfcsForInspectionRequest;
import com.sap.me.sampling.SelectRandomSfcsForInspectionResponse;
import com.zaltero.globalization.GlobalizationService;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Iterator;
import java.util.UUID;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderPlan;
import com.sap.me.numbering.GenerateNextNumberRequest;
import com.sap.me.numbering.GenerateNextNumberResponse;
import com.sap.me.numbering.NextNumberTypeEnum;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.RouterStepBOHandle;
import com.sap.me.production.FindCurrentSfcStepsByRefRequest;
import com.sap.me.sampling.DecisionTypeEnum;
import com.sap.me.sampling.FindInspectionGroupsByShopOrderResponse;
import com.sap.me.sampling.InspectionDecisionRequest;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest;
import com.sap.me.datacollection.FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse;
import com.sap.me.datacollection.ParametricMeasureResponse;
import com.sap.me.datacollection.ParametricMeasureStatus;
import com.sap.me.datacollection.ParametricResponse;
import com.sap.me.datacollection.ParametricsByOperationRequest;
import com.sap.me.datacollection.UpdateValuationStatusRequest;
import com.sap.me.demand.ShopOrderInspectionResult;
import com.sap.me.productdefinition.Attached;
import com.sap.me.productdefinition.AttachedFromContext;
import com.sap.me.productdefinition.AttachmentFullConfiguration;
import com.sap.me.productdefinition.ReadAttachmentRequest;
import com.sap.me.sampling.CharInspectionDecision;
import com.sap.me.sampling.ExternalIdInspectionDecision;
import com.sap.me.sampling.UpdateQualityInspectionDecisionRequest;
import com.sap.me.sampling.UpdateQualityInspectionDecisionResponse;
import java.util.HashMap;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceBasicConfiguration;
import com.sap.me.productdefinition.OperationExtendedConfiguration;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.OperationSearchResult;
import com.sap.me.production.FindSfcsAtOperationForShopOrderRequest;
import com.sap.me.production.InvalidOperationException;
import com.sap.me.production.InvalidResourceException;
import com.sap.me.production.SFCListEmptyException;
import com.sap.me.sampling.CheckSfcActiveInSampleGroupRequest;
import com.sap.me.sampling.PerformInspectionProcessRequest;
import com.sap.me.sampling.PerformInspectionProcessResponse;
import com.sap.me.sampling.SfcInspectionResult;
import com.sap.me.sampling.SfcsByShopOrder;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.AttachmentType;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextRequest;
import com.sap.me.productdefinition.FindAttachmentByAttachedToContextResponse;
import com.sap.me.productdefinition.FoundReferencesResponse;
import com.sap.me.production.FindSfcsAtOperationForProcessLotRequest;
import com.sap.me.production.InvalidSfcStatusException;
import com.sap.me.production.ProcessLotFullConfiguration;
import com.sap.me.production.SfcIdentifier;
import com.sap.me.production.SfcNotInWorkAtOperationException;
import com.sap.me.production.exception.NoneSfcInProcessLotAreInWorkAtOperationException;
import com.sap.me.production.exception.NoneSfcInShopOrderAreInWorkAtOperationException;
import com.sap.me.sampling.InspectionNotExistException;
import com.sap.me.sampling.SfcAlreadyBelongsToTheSfcGroupException;
import java.util.logging.Level;

/**
 * Every collaborator field starts null and is filled by a setter (the date service is also looked
 * up lazily). A method fails with a NullPointerException if a service it uses was never set.
 */
public class InspectionService implements InspectionServiceInterface {

	/**
	 * Activity-log event name for an SFC that has been picked as a sample. performGroupInspection
	 * passes the same text as a literal.
	 */
	private static final String LOG_SAMPLE_SFC = "baseSamplingRuntime:sampleSFC";
	/**
	 * Activity-log event name written for each SFC released when a whole group is skipped.
	 * skipGroupInspection passes the same text as a literal.
	 */
	private static final String LOG_SAMPLE_GRP_SKIP = "baseSamplingRuntime:sampleGrpSkip";
	/**
	 * NC code looked up when a rejected group is finished. finishInspection passes the same text
	 * as a literal and uses the first valid code returned.
	 */
	private static final String NC_CODE_QM_INSP_REJECT = "QM_INSP_REJECT";

	/**
	 * Upper bound on the digit count of a generated group sequence. generateSamplingGroupSequence
	 * keeps the last this-many digits of a longer string.
	 */
	private static final int MAX_SEQUENCE_LENGTH = 38;

	/**
	 * Receives FINE-level messages when an identifier given to performInspectionProcess cannot be
	 * read as a shop order, process lot or SFC.
	 */
	private static final Logger categoryLogger = Logger.getLogger(LoggingCategory.APPLICATION.getName());

	/**
	 * Persistence for sampling (inspection) groups. It is used to read groups by id or by example,
	 * to find groups by shop order and router step, and to create and update them. A group's SFC
	 * rows travel with it and are saved through its update.
	 */
	private SamplingGroupDomainServiceInterface samplingGroupDomainService = null;
	/**
	 * Persistence for individual SFC rows of a group, holding the sample flag, reject flag,
	 * quantities and the original router, step, operation and resource.
	 */
	private SamplingGroupSfcDomainServiceInterface samplingGroupSfcDomainService = null;
	private ActivityLogServiceInterface activityLogService = null;

	private SfcStateServiceInterface sfcStateService = null;
	private ShopOrderServiceInterface shopOrderService = null;
	private RouterConfigurationServiceInterface routerConfigurationService = null;
	private StatusServiceInterface statusService = null;
	private ItemConfigurationServiceInterface itemConfigurationService = null;
	/**
	 * Strategy used by findRandomSFCForSampling to pick SFCs and quantities once sample size and
	 * group size are known.
	 */
	private SampledSfcSelectionStrategyInterface sampledSfcSelectionStrategy = null;
	private SfcCompleteServiceInterface sfcCompleteService = null;
	private SfcStartServiceInterface sfcStartService = null;
	private NCProductionServiceInterface ncProductionService = null;
	private DataCollectionServiceInterface dataCollectionService = null;
	/**
	 * Used to overwrite a step's quantities directly when moving an SFC between complete pending
	 * and in work.
	 */
	private SfcRoutingInternalServiceInterface sfcRoutingInternalService;
	private NumberingServiceInterface numberingService;
	private DataCollectionInternalServiceInterface dataCollectionInternalService = null;
	private AttachmentConfigurationServiceInterface attachmentConfigurationService = null;
	private DataCollectionConfigurationServiceInterface dataCollectionConfigurationService = null;
	/**
	 * Filled on first use by getDateService if no instance was set. It supplies the start-sampling
	 * timestamp.
	 */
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
		// Builds one activity-log request from the event and the three references, passed through
		// unchanged, and hands it to the activity log service.
		ProductionRequest logProductionRequest = new ProductionRequest();
		logProductionRequest.setEvent(event);
		logProductionRequest.setSfcRef(sfcRef);
		logProductionRequest.setOperationRef(operationRef);
		logProductionRequest.setResourceRef(resourceRef);
		activityLogService.log(logProductionRequest);
	}

	@Override
	public boolean checkSfcInspectionOnComplete(CheckSfcInspectionOnCompleteRequest request)
			throws DataCollectionRequiredException, BusinessException {

		// The result is true when this call placed the SFC's quantity into complete pending on a
		// router step, and false when the SFC was left alone. A missing-data case throws
		// DataCollectionRequiredException instead of returning.
		boolean setToCompletePending = false;
		SfcBasicData sfcData = this.readSfc(request.getSfcRef());

		// SFCs of panel items are left out of inspection: the method returns false before any
		// lookup or status change.
		if (this.checkForPanelizedSFC(sfcData)) {
			return setToCompletePending;
		}

		String sfcRef = request.getSfcRef();
		// Only SFCs whose status is active and that belong to a shop order are examined. Any other
		// SFC falls through to the final return of false.
		String sfcStatusRef = sfcData.getStatusRef();

		// check if the SFC is active and it has a shop order
		if (statusService.isActive(new StatusIdentifier(sfcStatusRef)) && sfcData.getShopOrderRef() != null) {
			ObjectReference shopOrderRef = new ObjectReference(sfcData.getShopOrderRef());
			ShopOrderBasicConfiguration shopOrderBasicConfiguration = shopOrderService
					.findShopOrder(shopOrderRef);

			// check if the shop order has an inspection lot
			String inspectionLot = shopOrderBasicConfiguration.getInspectionLot();
			// A shop order without an inspection lot value needs no inspection, so nothing below
			// runs.
			if (inspectionLot != null) {

				String routerStepRef = request.getRouterStepRef();
				// When the caller gives no router step, the step on which the SFC currently has
				// IN_WORK status is used instead.
				if (routerStepRef == null) {
					routerStepRef = getSfcRouterStepRef(sfcRef, SfcStepStatusEnum.IN_WORK);
				}

				// check if inspection lot and router step match
				boolean inspectionLotRouterStepMatch = false;
				// Two independent phases follow. The first runs when the shop order has an
				// inspection lot on this router step and works with the groups at that step. The
				// second runs when the step blocks SFCs until inspection is finished and works
				// with every group that already holds the SFC.
				boolean blockSfcUtillInspectionFinished = false;

				if (!Utils.isEmpty(routerStepRef)) {
					FindShopOrderInspectionLotByShopOrderAndRouterStepRequest findInspLotRequest = new FindShopOrderInspectionLotByShopOrderAndRouterStepRequest();
					findInspLotRequest.setShopOrderRef(shopOrderRef.getRef());
					findInspLotRequest.setRouterStepRef(routerStepRef);

					// A non-empty result means the shop order has an inspection lot for this exact
					// router step, which enables the first phase further down.
					List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderService
							.findShopOrderInspectionLotByShopOrderAndRouterStep(findInspLotRequest);

					RouterStepConfiguration currentRouterStepConfiguration = routerConfigurationService
							.readRouterStepConfiguration(new ObjectReference(routerStepRef));

					// no further processing when the passed operation is not the operation of the router step
					if (!Utils.isBlank(request.getOperationRef())) {

						// When an operation is passed, it must be the operation of the router
						// step. A revision of "#" is resolved to the current revision on both
						// sides before comparing, so a current-revision handle and its concrete
						// revision count as equal. On a mismatch the method returns false without
						// touching the SFC.
						OperationBOHandle passedOperation = new OperationBOHandle(request.getOperationRef());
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

						if (!passedOperation.equals(inWorkOperation)) {
							// Returns before either phase runs, so no status change happens for an
							// operation that is not the step's operation.
							return false;
						}
					}
					// Check if InspectionComplete is set
					if (Boolean.TRUE.equals(currentRouterStepConfiguration.getErpInspectionComplete())) {
						// The router step's ErpInspectionComplete flag turns on the second phase,
						// where the SFC is held at this step until its groups are inspected.
						blockSfcUtillInspectionFinished = true;
					}
					if (!Utils.isEmpty(shopOrderInspectionLotList)) {
						inspectionLotRouterStepMatch = true;
					}
				}

				if (inspectionLotRouterStepMatch) {

					// find list of sampling groups for shop order at current router step
					Collection<SamplingGroupDO> samplingGroupDOList = samplingGroupDomainService
							.findGroupForInspectionByShopOrderAndRouterStep(sfcData.getShopOrderRef(), routerStepRef,
									request.getOperationRef());

					// With no group yet for this shop order and step, the SFC is parked in
					// complete pending. checkGroupForSfc only groups SFCs that have
					// complete-pending quantity, so this lets a later formSfcGroup call put the
					// SFC into a new group.
					if (Utils.isEmpty(samplingGroupDOList)) {
						// if no sampling groups exist, place SFC into CompletePending status
						// and update router step
						setSfcToCompletePendingStatus(sfcData, routerStepRef);
						setToCompletePending = true;

					} else {

						// Set once the SFC is found as a row in any of the groups at this step. If
						// it stays false, the SFC is parked after the loop.
						boolean sfcBelongsToinspectionGroup = false;
						// loop over each sampling group
						for (SamplingGroupDO inspectionGroup : samplingGroupDOList) {
							// load SFCs for this group/router step
							SamplingGroupSfcDO samplingGroupSfc = new SamplingGroupSfcDO();
							// Example query on SFC ref and group id returns this SFC's rows within
							// the one group.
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

									// Reached only for a sampled SFC in an ACTIVE group, with the
									// sample flag taken from the first matching row. The request
									// asks for the data-collection groups attached for this SFC at
									// the given operation and resource.
									DcGroupsForSfcsRequest dcGroupsRequest = new DcGroupsForSfcsRequest();
									dcGroupsRequest.setOperationRef(request.getOperationRef());
									dcGroupsRequest.setResourceRef(request.getResourceRef());
									dcGroupsRequest.setInspection(Boolean.FALSE);
									dcGroupsRequest.getSfcList().add(new OperationSfc(sfcRef));

									DcGroupsForSfcsResponse dcGroupsForSfcsResponse = dataCollectionService
											.findDcGroupsForSfcs(dcGroupsRequest);

									// Flags combined over all returned data-collection groups. Any
									// group marked for ERP inspection sets the attached flag, and
									// any marked for whole-group inspection sets the whole-group
									// flag. Any ERP inspection group missing required data clears
									// allRequiredDataCollected.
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
										// isRework and isdataCollectedForSfc are overwritten for
										// each attachment, so the values from the last attachment
										// of the last group are the ones tested below.
										for (SfcAttachment sfcAttachment : dcGroupForSfc.getSfcList()) {
											// compareTo returns -1 when timesProcessed exceeds
											// one, so the SFC counts as rework once it has been
											// processed more than once. Example: timesProcessed 2
											// gives ONE.compareTo(2) = -1, so rework is true;
											// timesProcessed 1 gives 0, so it is false.
											isRework = BigDecimal.ONE.compareTo(sfcAttachment.getTimesProcessed()) == -1;
											isdataCollectedForSfc = sfcAttachment.isHasDataCollected();
										}
									}
									// Applies to block-order groups that are not whole-group
									// inspections. The SFC may pass only with an ERP inspection
									// group attached and all its required data, or as a rework SFC
									// that already has data collected. Example: attached true, all
									// collected false, rework true with data gives a pass into
									// complete pending. The same case without data throws.
									if (!isWholeGroupInspection && Boolean.TRUE.equals(inspectionGroup.getBlockOrder())) {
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
						// An SFC that is in no group at this step is parked in complete pending so
						// that forming groups can take it later.
						if (!sfcBelongsToinspectionGroup) {
							// if sfc does not belongs to any inspection group, place SFC
							// into CompletePending status and update router step
							setSfcToCompletePendingStatus(sfcData, routerStepRef);
							setToCompletePending = true;
						}
					}
				}
				// Second phase: the step blocks SFCs until inspection finishes. Every group that
				// holds this SFC is examined, and only groups whose data-collection group is
				// flagged for ERP inspection count.
				if (blockSfcUtillInspectionFinished) {

					// find list of sampling groups for the SFC
					Collection<SamplingGroupDO> samplingGroupDOList = samplingGroupDomainService
							.findGroupForSfc(sfcRef);

					for (SamplingGroupDO samplingGroupDO : samplingGroupDOList) {

						// Looked up through the transaction cache, so repeated groups sharing one
						// data-collection group cost one service call per transaction.
						DCGroupResponse dcGroupResponse = findDcGroupConfigurationFromTransactionCache(
								samplingGroupDO.getDcGroupRef());

						if (Boolean.TRUE.equals(dcGroupResponse.isErpInspection())) {

							if (SfcGroupStatus.ACTIVE.equals(samplingGroupDO.getSfcGroupStatus())) {

								// For whole-group inspection, this SFC is sampled into its group
								// at once with quantity one. performGroupInspection moves it back
								// to in work at its original step, marks it as a sample and makes
								// the group ACTIVE.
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
								// A sampled SFC without complete inspection data blocks
								// completion, but only if the data-collection group has a
								// parameter requiring at least one entry.
								if (isSampleSfc(sfcRef, samplingGroupDO)) {

									if (!isInspectionParametricDataCollected(sfcRef, samplingGroupDO
											.getShopOrderRef(), dcGroupResponse.getDcGroupRef())) {

										if (containsRequiredParameters(dcGroupResponse)) {
											throw new DataCollectionRequiredException(sfcRef);
										}
									}
								}
								// A non-whole-group ACTIVE group parks the SFC in complete
								// pending. This also sets the flag that keeps the next block from
								// acting for this group.
								if (!Boolean.TRUE.equals(dcGroupResponse.getErpWholeGroupInspection())) {
									setSfcToCompletePendingStatus(sfcData, routerStepRef);
									setToCompletePending = true;
								}
							}

							if (SfcGroupStatus.CREATED.equals(samplingGroupDO.getSfcGroupStatus())
									|| SfcGroupStatus.ACTIVE.equals(samplingGroupDO.getSfcGroupStatus())) {
								// Reached for CREATED groups and for any group when nothing so far
								// has parked the SFC. Whole-group groups are excluded. If the
								// SFC's current step already has complete-pending quantity, the
								// next group is examined instead.
								if (!setToCompletePending && !Boolean.TRUE.equals(dcGroupResponse.getErpWholeGroupInspection())) {
									SfcStep sfcStep = getSfcStepInfo(sfcRef);
									if (isSfcAtCompletePendingStatus(sfcStep)) {
										continue;
									}
									// Asks which groups of the shop order, on router steps up to
									// the SFC's current step, still have fewer samples than their
									// lot requires. Any such group keeps the SFC parked in
									// complete pending.
									FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest findNotInspectedInspectionGroupsOnBlockSfcsStepRequest =
											new FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest(
													shopOrderRef.getRef(), sfcStep.getRouterStepRef());

									FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse findNotInspectedInspectionGroupsOnBlockSfcsStepResponse =
											findNotInspectedInspectionGroupsOnBlockSfcsStep(
													findNotInspectedInspectionGroupsOnBlockSfcsStepRequest);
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
	 * True when any parameter requires one or more data entries. A null requirement counts as
	 * none.
	 */
	private boolean containsRequiredParameters(DCGroupResponse dcGroupResponse) {
		boolean containsRequiredParameters = false;

		for (DCParameterResponse parameterResponse : dcGroupResponse.getDcParameterList()) {
			if (parameterResponse.getRequiredDataEntries() != null
					&& parameterResponse.getRequiredDataEntries().intValue() > 0) {
				containsRequiredParameters = true;
				break;
			}
		}
		return containsRequiredParameters;
	}

	/**
	 * Searches the rows carried by the group object, not the database. A row whose sample flag is
	 * null or false does not count.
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

	private boolean isInspectionParametricDataCollected(String sfcRef, String shopOrderRef, String dcGroupRef)
			throws BusinessException {
		// A non-null result from the lookup means the inspection data count as complete for this
		// SFC.
		return findInspectionCompleteParametricDataCollected(sfcRef, shopOrderRef, dcGroupRef) != null;
	}



    /**
     * Returns the SFC's measure details when its inspection data count as complete for the
     * data-collection group, otherwise null. Parameters the SFC has recorded count as collected.
     * Each other parameter is checked shop-order wide: a required one fails when fewer sampled
     * SFCs of the order carry it than its inspection sample size.
     */
    private FindParametricMeasureDetailsForSfcsResponse findInspectionCompleteParametricDataCollected(String sfcRef, String shopOrderRef, String dcGroupRef) throws BusinessException {
        FindParametricMeasureDetailsForSfcsResponse parametricMeasureDetails = null;

        DCGroupResponse dcGroupConfiguration = findDcGroupConfigurationFromTransactionCache(dcGroupRef);
        FindParametricMeasureDetailsForSfcsRequest findParametricMeasureDetailsForSfcsRequest = new FindParametricMeasureDetailsForSfcsRequest();
        findParametricMeasureDetailsForSfcsRequest.getSfcRefList().add(sfcRef);
        findParametricMeasureDetailsForSfcsRequest.setDcGroupRef(dcGroupConfiguration.getDcGroupRef());
        FindParametricMeasureDetailsForSfcsResponse response = dataCollectionService.findParametricMeasureDetailsForSfcs(findParametricMeasureDetailsForSfcsRequest);

        // When several transactions recorded data for the SFC, only entries from the same
        // transaction as the first entry are kept before names are compared. filterOnlyLatest
        // reads the first entry, so it runs only on a non-empty list.
        List<ParametricMeasureDetail> parametricMeasureDetailList = response.getParametricMeasureDetailsList();
        if (!Utils.isEmpty(parametricMeasureDetailList)) {
            filterOnlyLatest(parametricMeasureDetailList);
        }
        List<String> collectedParameterNameList = new ArrayList<String>(parametricMeasureDetailList.size());
        for (ParametricMeasureDetail parametricMeasureDetail : parametricMeasureDetailList) {
            collectedParameterNameList.add(parametricMeasureDetail.getMeasureName());
        }

        // parametricDataCollected is set again for each parameter, and the loop stops at the first
        // required parameter that is short of samples. Without such a stop, the outcome comes from
        // the last parameter visited.
        boolean parametricDataCollected = false;
        boolean containsRequiredParameter = false;
        for (DCParameterResponse dcParameter : dcGroupConfiguration.getDcParameterList()) {
            if (collectedParameterNameList.contains(dcParameter.getParameterName())) {
                parametricDataCollected = true;
            } else {
                // Accumulates whether any parameter not recorded for this SFC is required. The
                // ternary wraps the whole OR, so its value equals the OR itself.
                containsRequiredParameter = containsRequiredParameter || (dcParameter.getRequiredDataEntries() != null && dcParameter.getRequiredDataEntries().intValue() > 0) ? true : false;
                FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest findCollectedDataRequest = new FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest();
                findCollectedDataRequest.setShopOrderRef(shopOrderRef);
                findCollectedDataRequest.setDcGroupRef(dcGroupConfiguration.getDcGroupRef());
                findCollectedDataRequest.setParametricMeasureName(dcParameter.getParameterName());
                // Counts, across the whole shop order, the sampled SFCs that already carry this
                // measure. The size of that list is compared with the parameter's inspection
                // sample size.
                FindParametricMeasureRefsForSampledSfcsOfShopOrderResponse parameterCollectionInfo = dataCollectionService.findParametricMeasureRefsForSampledSfcsOfShopOrder(findCollectedDataRequest);
                BigDecimal inspectionSampleSize = BigDecimal.ZERO;
                if (dcParameter.getInspectionSampleSize() != null) {
                    inspectionSampleSize = dcParameter.getInspectionSampleSize();
                }
                // Example: a required parameter with sample size 3 that two sampled SFCs of the
                // order carry gives 2 < 3, so the check fails and the loop stops. With three
                // carrying it, or with an optional parameter, the flag becomes true.
                if (dcParameter.getRequiredDataEntries() != null && dcParameter.getRequiredDataEntries().intValue() > 0 && parameterCollectionInfo.getCollectedParametersSfcList().size() < inspectionSampleSize.intValue()) {
                    parametricDataCollected = false;
                    break;
                }else{
                    parametricDataCollected = true;
                }
            }
        }
        // With no required parameter missing and nothing recorded for the SFC, the data are not
        // complete, whatever the loop set. Example: only optional parameters, none recorded, gives
        // false.
        parametricDataCollected = (!containsRequiredParameter && collectedParameterNameList.isEmpty()) ? false : parametricDataCollected;
        parametricMeasureDetails = parametricDataCollected ? response : null;

        return parametricMeasureDetails;
    }

  private DCGroupResponse findDcGroupConfigurationFromTransactionCache(String dcGroupRef) throws DCGroupNotFoundException, BusinessException{
      DCGroupResponse dcGroupConfiguration=new DCGroupResponse();      
      // Cache key is "DC_GROUP_FIND:" plus the group ref, stored as a property of the current
      // transaction context. With no transaction context every call goes to the service. A null
      // result is not cached, so it is fetched again next time.
      if (CommonMethods.getTransactionContext() != null && CommonMethods.getTransactionContext().getProperty("DC_GROUP_FIND:"+dcGroupRef) != null) {
          dcGroupConfiguration= (DCGroupResponse) CommonMethods.getTransactionContext().getProperty("DC_GROUP_FIND:"+dcGroupRef);
      }else{
      dcGroupConfiguration = dataCollectionService.findDcGroupByReference(new DCGroupReference(dcGroupRef));
      if(dcGroupConfiguration!=null && CommonMethods.getTransactionContext() != null) {
         CommonMethods.getTransactionContext().setProperty("DC_GROUP_FIND:"+dcGroupRef,dcGroupConfiguration);
      }
      }
      return dcGroupConfiguration;
  }

    private DataCollectionFullConfiguration readDcGroupConfigurationFromTransactionCache(String dcGroupRef) throws DCGroupNotFoundException, BusinessException{
        DataCollectionFullConfiguration dcGroupConfiguration=new DataCollectionFullConfiguration();
        // Uses its own "DC_GROUP_READ:" key prefix, so the full configuration and the find-style
        // response for the same group are cached separately.
        if (CommonMethods.getTransactionContext() != null && CommonMethods.getTransactionContext().getProperty("DC_GROUP_READ:"+dcGroupRef) != null) {
            dcGroupConfiguration= (DataCollectionFullConfiguration) CommonMethods.getTransactionContext().getProperty("DC_GROUP_READ:"+dcGroupRef);
        } else {
            dcGroupConfiguration = dataCollectionConfigurationService.readDCGroup(new ObjectReference(dcGroupRef));
            if(dcGroupConfiguration!=null && CommonMethods.getTransactionContext() != null) {
                CommonMethods.getTransactionContext().setProperty("DC_GROUP_READ:"+dcGroupRef,dcGroupConfiguration);
            }
        }
        return dcGroupConfiguration;
    }

  private DcGroupInspectionDetails getDcGroupInspectionDetailsFromTransactionCache(String dcGroupRef) throws DCGroupNotFoundException, BusinessException{
      DcGroupInspectionDetails dcGroupInspectionDetails = null;
      // Cached under "DC_GROUP_INSPECTION_DETAILS:" plus the ref held by the found group. Only the
      // three inspection-related fields are copied. Null is returned when the data-collection
      // group lookup gives null.
      if (CommonMethods.getTransactionContext() != null && CommonMethods.getTransactionContext().getProperty("DC_GROUP_INSPECTION_DETAILS:"+dcGroupRef) != null) {
          dcGroupInspectionDetails = (DcGroupInspectionDetails) CommonMethods.getTransactionContext().getProperty("DC_GROUP_INSPECTION_DETAILS:"+dcGroupRef);
      } else {
          DCGroupResponse dcGroupResponse = findDcGroupConfigurationFromTransactionCache(dcGroupRef);
          if (dcGroupResponse != null) {
              dcGroupInspectionDetails = new DcGroupInspectionDetails();
              dcGroupInspectionDetails.setDcGroupRef(dcGroupResponse.getDcGroupRef());
              dcGroupInspectionDetails.setErpWholeGroupInspection(dcGroupResponse.getErpWholeGroupInspection());
              dcGroupInspectionDetails.setMeEvalInspection(dcGroupResponse.getMeEvalInspection());
              if (CommonMethods.getTransactionContext() != null) {
                    CommonMethods.getTransactionContext().setProperty("DC_GROUP_INSPECTION_DETAILS:"+dcGroupInspectionDetails.getDcGroupRef(),dcGroupInspectionDetails);
              }
          }
      }
      return dcGroupInspectionDetails;
  }

    private void filterOnlyLatest(List<ParametricMeasureDetail> parametricMeasureDetailList) {

        // Each parametricRef is split on commas and its second field compared. Entries whose
        // second field differs from the first entry's are removed in place. The list must be
        // non-empty, and each ref must have at least two fields.
        String transactionId = parametricMeasureDetailList.get(0).getParametricRef().split(",")[1];
        for (int i = 1; i < parametricMeasureDetailList.size(); i++) {
            String transactionId1 = parametricMeasureDetailList.get(i).getParametricRef().split(",")[1];
            if (!transactionId.equals(transactionId1)) {
                parametricMeasureDetailList.remove(i);
                // Stepping back after a removal keeps the index on the element that shifted into
                // position i. Example: second fields T1, T2, T1 leave the first and third entries.
                i--;
            }
        }
    }

    @Override
    public boolean isInspectionGroupReadyForProcessing(ProcessInspectionGroupRequest processInspectionGroupRequest) throws BusinessException {
        boolean isReadyForProcessing = false;

        SamplingGroupDO samplingGroupDO = samplingGroupDomainService.readById(processInspectionGroupRequest.getInspectionGroupRef());
        // A group is not ready when it has no data-collection group, when it is already marked as
        // sent to ERP, or when it is not ACTIVE.
        if (Utils.isBlank(samplingGroupDO.getDcGroupRef()) || Boolean.TRUE.equals(samplingGroupDO.getErpSent()) || !SfcGroupStatus.ACTIVE.equals(samplingGroupDO.getSfcGroupStatus())) {
            return isReadyForProcessing;
        }

        DcGroupInspectionDetails dcGroupInspectionDetails = getDcGroupInspectionDetailsFromTransactionCache(samplingGroupDO.getDcGroupRef());
        if (dcGroupInspectionDetails != null && !Utils.isEmpty(dcGroupInspectionDetails.getDcGroupRef())) {
            if (Boolean.TRUE.equals(dcGroupInspectionDetails.getErpWholeGroupInspection())) {
                // For whole-group inspection, readiness depends on one SFC: the request must name
                // it, and its inspection data must be complete.
                isReadyForProcessing = (!Utils.isEmpty(processInspectionGroupRequest.getSfcRef()) && isInspectionParametricDataCollected(processInspectionGroupRequest.getSfcRef(), samplingGroupDO.getShopOrderRef(), samplingGroupDO.getDcGroupRef())) ? true : false;

            } else {

                // only a full group is checked
                if(samplingGroupDO.getGroupSize().intValue() == samplingGroupDO.getSfcList().size()){

                    // Only full groups reach here, meaning the group size equals the number of SFC
                    // rows. Example: size 5 with 4 rows returns false.
                    List<SamplingGroupSfcDO> sampleSfcList = new ArrayList<SamplingGroupSfcDO>();

                    Set<String> sfcRouterStepSet = new HashSet<String>();
                    // Counts complete-pending step rows across all SFCs of the group. It is
                    // compared below with the number of SFCs, so every SFC must have a
                    // complete-pending step.
                    int qtySfcCompletePending = 0;

                    for (SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupDO.getSfcList()) {
                        List<SfcStep> sfcSteps = getSfcSteps(samplingGroupSfcDO.getSfcRef());

                        for (SfcStep sfcStep : sfcSteps) {
                            if (SfcStepStatusEnum.COMPLETE_PENDING.equals(sfcStep.getStatus())) {
                                sfcRouterStepSet.add(sfcStep.getRouterStepRef());
                                qtySfcCompletePending++;
                            } else if(SfcStepStatusEnum.IN_WORK.equals(sfcStep.getStatus())){
                                sfcRouterStepSet.add(sfcStep.getRouterStepRef());
                            }
                        }

                        // Sample rows are gathered for the lot-size check and the data checks
                        // below. The first sample row's original router and step identify the
                        // inspection step.
                        if (Boolean.TRUE.equals(samplingGroupSfcDO.getSample())) {
                            sampleSfcList.add(samplingGroupSfcDO);
                        }

                    }

                    //if sfcs are all on the same operation and not all aborted
                    if (sfcRouterStepSet.size() == 1) {

                        // A single distinct router step means every SFC with an in-work or
                        // complete-pending step sits on the same step.
                        RouterStepConfiguration currentRouterStep = routerConfigurationService.readRouterStepConfiguration(new ObjectReference(sfcRouterStepSet.iterator().next()));

                        FindRouterStepConfigurationByKeyFieldsRequest findRouterStepConfigurationByKeyFieldsRequest = new FindRouterStepConfigurationByKeyFieldsRequest(sampleSfcList.get(0).getOriginalRouterRef(), sampleSfcList.get(0).getOriginalStepId());
                        RouterStepConfiguration inspectionRouterStep = routerConfigurationService.findRouterStepConfigurationByKeyFields(findRouterStepConfigurationByKeyFieldsRequest);

                        ShopOrderFullConfiguration shopOrderFullConfiguration = shopOrderService.readShopOrder(new ObjectReference(samplingGroupDO.getShopOrderRef()));
                        List<ShopOrderInspectionLot> inspectionLots = shopOrderFullConfiguration.getShopOrderInspectionLotList();

                        boolean inspectionLotIsFull = false;
                        for (ShopOrderInspectionLot inspectionLot : inspectionLots) {
                            if (inspectionLot.getRouterStepRef().equals(inspectionRouterStep.getRef())) {
                                // The lot counts as full when its sample size equals the number of
                                // sample rows. Example: lot sample size 2 with two sample rows
                                // gives true.
                                inspectionLotIsFull =
                                        inspectionLot.getInspectionSampleSize().compareTo(BigDecimal.valueOf(sampleSfcList.size())) == 0;
                                break;
                            }
                        }

                        // check inspection lot full, erp inspection complete flag and all sfcs of the group complete pending, or the blocked group at the inspection step
                        if (
                            (inspectionLotIsFull &&
                                Boolean.TRUE.equals(currentRouterStep.getErpInspectionComplete()) &&
                                    (!Boolean.TRUE.equals(samplingGroupDO.getBlockOrder())) &&
                                (qtySfcCompletePending == samplingGroupDO.getSfcList().size())) || (currentRouterStep.getRef().equals(inspectionRouterStep.getRef()) &&
                                    Boolean.TRUE.equals(samplingGroupDO.getBlockOrder()))
                        ) {
                            // Ready for processing only if each sample SFC has complete inspection
                            // data. The loop stops false at the first SFC without them. With no
                            // sample rows the result stays false.
                            for (SamplingGroupSfcDO samplingGroupSfcDO : sampleSfcList) {
                                if (!isInspectionParametricDataCollected(samplingGroupSfcDO.getSfcRef(),samplingGroupDO.getShopOrderRef(),samplingGroupDO.getDcGroupRef())) {
                                    isReadyForProcessing = false;
                                    break;
                                }
                                isReadyForProcessing = true;
                            }
                        }
                    }
                }
            }
        }
        return isReadyForProcessing;
    }

    @Override
    public ProcessInspectionGroupResponse processInspectionGroup(ProcessInspectionGroupRequest processInspectionGroupRequest) throws BusinessException {

        // The response always carries the group ref. The accepted flag stays unset when the group
        // is not processed.
        ProcessInspectionGroupResponse processInspectionGroupResponse = new ProcessInspectionGroupResponse();
        processInspectionGroupResponse.setInspectionGroupRef(processInspectionGroupRequest.getInspectionGroupRef());

        SamplingGroupDO samplingGroupDO = samplingGroupDomainService.readById(processInspectionGroupRequest.getInspectionGroupRef());
        DcGroupInspectionDetails dcGroupInspectionDetails = getDcGroupInspectionDetailsFromTransactionCache(samplingGroupDO.getDcGroupRef());

        if (dcGroupInspectionDetails != null && !Utils.isEmpty(dcGroupInspectionDetails.getDcGroupRef())) {
            // Only groups whose data-collection group is evaluated here (MeEvalInspection) and is
            // not whole-group inspection are decided.
            if ((Boolean.TRUE.equals(dcGroupInspectionDetails.getMeEvalInspection()) && !Boolean.TRUE.equals(dcGroupInspectionDetails.getErpWholeGroupInspection()))) {
                SfcGroupStatus status = null;

                // isInspectionGroupAccepted returns null when no sample has a reject flag yet.
                // That null lands in the else branch, so such a group is rejected.
                if (Boolean.TRUE.equals(isInspectionGroupAccepted(samplingGroupDO))) {
                    status = SfcGroupStatus.ACCEPTED;
                    processInspectionGroupResponse.setIsInspectionGroupAccepted(Boolean.TRUE);
                } else {
                    status = SfcGroupStatus.REJECTED;
                    processInspectionGroupResponse.setIsInspectionGroupAccepted(Boolean.FALSE);
                }

                // The private overload saves the new status and then runs finishInspection.
                // Accepted groups get their SFCs completed; rejected groups get NCs and a
                // disposition.
                changeGroupStatus(status, processInspectionGroupRequest.getInspectionGroupRef());
            }
        }
        return processInspectionGroupResponse;
    }

    @Override
    public EvaluateSfcForWholeGroupInspectionResponse evaluateSfcForWholeGroupInspection(EvaluateSfcForWholeGroupInspectionRequest evaluateSfcForWholeGroupInspectionRequest) throws BusinessException {

        EvaluateSfcForWholeGroupInspectionResponse evaluateSfcForWholeGroupInspectionResponse = new EvaluateSfcForWholeGroupInspectionResponse();
        DataCollectionFullConfiguration dcGroupConfiguration = readDcGroupConfigurationFromTransactionCache(evaluateSfcForWholeGroupInspectionRequest.getDcGroupRef());
        // The first group holding this SFC whose data-collection group matches the request.
        SamplingGroupDO inspectionGroupInfo = findInspectionGroupForSfcAndDCGroup(evaluateSfcForWholeGroupInspectionRequest.getSfcRef(), evaluateSfcForWholeGroupInspectionRequest.getDcGroupRef());
        evaluateSfcForWholeGroupInspectionResponse.setInspectionGroupRef(inspectionGroupInfo.getId());

        // Without the MeEvalInspection flag, or without complete data, the response carries only
        // the group ref and no accepted value.
        if (Boolean.TRUE.equals(dcGroupConfiguration.isMeEvalInspection())) {

            FindParametricMeasureDetailsForSfcsResponse findParametricMeasureDetailsForSfcsResponse = findInspectionCompleteParametricDataCollected(evaluateSfcForWholeGroupInspectionRequest.getSfcRef(), inspectionGroupInfo.getShopOrderRef(), dcGroupConfiguration.getRef());

            if (findParametricMeasureDetailsForSfcsResponse != null) {
                List<ParametricMeasureDetail> parametricMeasureDetailList = findParametricMeasureDetailsForSfcsResponse.getParametricMeasureDetailsList();

                int acceptedParameterCount = 0;
                int rejectedParameterCount = 0;

                for (ParametricMeasureDetail parametricMeasureDetail : parametricMeasureDetailList) {

                    DcParameters dcParameterDefinition = findDCParameterByName(parametricMeasureDetail.getMeasureName(), dcGroupConfiguration.getDcParameterList());
                    // Parameters that are not ENABLED are skipped and count neither way.
                    // Parameters of data type T count as accepted without evaluation.
                    if (DcParameterStatusEnum.ENABLED == dcParameterDefinition.getStatus()) {
                        if (DcParameterDataTypeEnum.T == dcParameterDefinition.getDataType()) {
                            acceptedParameterCount++;
                        } else {
                            ScriptEvaluateRequest evalRequest = null;
                            // For data type F, a script request is built from every recorded
                            // measure of the SFC plus the parameter's user options, for the
                            // group's operation and resource. For other types the evaluation
                            // request stays null.
                            if (DcParameterDataTypeEnum.F == dcParameterDefinition.getDataType()) {
                                evalRequest = new ScriptEvaluateRequest();
                                List<ScriptParameterValue> formulaParameterList = collectParameterValuesForFormulaCalculation(parametricMeasureDetailList);
                                if (!Utils.isEmpty(dcParameterDefinition.getDcUserOptionsList())) {
                                    formulaParameterList.addAll(collectDCUserOptionValuesForFormulaCalculation(dcParameterDefinition.getDcUserOptionsList()));
                                }
                                List<String> sfcRefList = new ArrayList<String>();
                                sfcRefList.add(evaluateSfcForWholeGroupInspectionRequest.getSfcRef());
                                evalRequest.setSfcRefList(sfcRefList);
                                evalRequest.setScriptRef(dcParameterDefinition.getScriptRef());
                                if (inspectionGroupInfo != null) {
                                    evalRequest.setOperationRef(inspectionGroupInfo.getOperationRef());
                                    evalRequest.setResourceRef(inspectionGroupInfo.getResourceRef());
                                }
                                evalRequest.setParametersList(formulaParameterList);
                            }

                            Boolean evalResult = dataCollectionService.isParameterPassed(dcParameterDefinition, parametricMeasureDetail.getActual(), evalRequest);
                            if (Boolean.TRUE.equals(evalResult)) {
                                acceptedParameterCount++;
                            } else {
                                rejectedParameterCount++;
                                // A failed QM-critical parameter rejects the SFC at once, whatever
                                // the counts so far.
                                if (Boolean.TRUE.equals(dcParameterDefinition.getQmCritical())) {
                                    evaluateSfcForWholeGroupInspectionResponse.setSfcAccepted(false);
                                    return evaluateSfcForWholeGroupInspectionResponse;
                                }
                            }
                        }
                    }

                }
                // Ties reject. Example: 2 accepted and 2 rejected gives rejected; 3 accepted and 2
                // rejected gives accepted.
                if (rejectedParameterCount >= acceptedParameterCount) {
                    evaluateSfcForWholeGroupInspectionResponse.setSfcAccepted(false);
                } else {
                    evaluateSfcForWholeGroupInspectionResponse.setSfcAccepted(true);
                }
            }
        }
        return evaluateSfcForWholeGroupInspectionResponse;
    }

    private List<ScriptParameterValue> collectParameterValuesForFormulaCalculation(List<ParametricMeasureDetail> parametricCollectedDataList) {
        List<ScriptParameterValue> formulaParameterList = new ArrayList<ScriptParameterValue>();
        for (ParametricMeasureDetail parameter : parametricCollectedDataList) {
            // Each recorded measure becomes a script parameter named after the measure, with its
            // actual value and its own data type.
            ScriptParameterValue formulaParameter = new ScriptParameterValue(parameter.getMeasureName(), parameter.getActual(), parameter.getDataType());
            formulaParameterList.add(formulaParameter);
        }
        return formulaParameterList;
    }

    private List<ScriptParameterValue> collectDCUserOptionValuesForFormulaCalculation(List<DcUserOptions> dcUserOptionList) {
        List<ScriptParameterValue> formulaParameterList = new ArrayList<ScriptParameterValue>();
        for (DcUserOptions option : dcUserOptionList) {
            // user option values are always passed as numbers
            ScriptParameterValue formulaParameter = new ScriptParameterValue(option.getOptionName(), option.getOptionValue(), ParameterDataType.NUMBER);
            formulaParameterList.add(formulaParameter);
        }
        return formulaParameterList;
    }



    private SamplingGroupDO findInspectionGroupForSfcAndDCGroup (final String sfcRef, final String dcGroupRef) {
        // Returns the first group of the SFC with the matching data-collection group, or null when
        // none matches.
        final Collection<SamplingGroupDO> samplingGroupList = samplingGroupDomainService.findGroupForSfc(sfcRef) ;
        for (final SamplingGroupDO samplingGroup : samplingGroupList) {
            if (samplingGroup.getDcGroupRef().equals(dcGroupRef)) {
                return samplingGroup;
            }
        }

        return null;
    }

    private DcParameters findDCParameterByName (final String parameterName, final List<DcParameters> dcParametrList) {
        for (final DcParameters dcParameter : dcParametrList) {
            // The name comparison is exact and case-sensitive. Null is returned when no parameter
            // matches.
            if (parameterName.equals(dcParameter.getParameterName())) {
                return dcParameter;
            }
        }
        return null ;
    }

    @Override
    public CheckErpWholeGroupInspectionResponse checkErpWholeGroupInspection(final CheckErpWholeGroupInspectionRequest checkErpWholeGroupInspectionRequest) throws BusinessException {
        // Lists every ERP-inspection data-collection group attached for the shop order, router and
        // step. The first one flagged for whole-group inspection decides the answer.
        final List<CheckErpWholeGroupInspectionResponse> response = findErpGroupForInspection (checkErpWholeGroupInspectionRequest.getShopOrderRef(),
            checkErpWholeGroupInspectionRequest.getRouterRef(), checkErpWholeGroupInspectionRequest.getRouterStepRef());
        final CheckErpWholeGroupInspectionResponse checkErpWholeGroupInspectionResponce = new CheckErpWholeGroupInspectionResponse();
        for (final CheckErpWholeGroupInspectionResponse erpGroup : response) {
            if (Boolean.TRUE.equals(erpGroup.isErpWholeGroupInspection())) {
                checkErpWholeGroupInspectionResponce.setDcGroupRef(erpGroup.getDcGroupRef());
                checkErpWholeGroupInspectionResponce.setErpWholeGroupInspection(true);
                return checkErpWholeGroupInspectionResponce ;
            }
        }

        // When none is whole-group, the response has no data-collection group ref.
        checkErpWholeGroupInspectionResponce.setErpWholeGroupInspection(false) ;
        return checkErpWholeGroupInspectionResponce ;
    }

    @Override
    public FormSfcGroupResponse formSfcGroup(final FormSfcGroupRequest formSfcGroupRequest) throws BusinessException {

        final FormSfcGroupResponse formSFCGroupResponse = new FormSfcGroupResponse(false);
        final boolean blockOrder = formSfcGroupRequest.getBlockOrder();
        final List<String> candidateSFCList = formSfcGroupRequest.getCandidateSfcList();
        // Each candidate is grouped on its own. The response is successful if at least one
        // candidate was grouped. An exception from any candidate ends the whole call.
        for (final String candidateSFCRef : candidateSFCList) {
            final boolean isSuccessful = checkGroupForSfc(candidateSFCRef,
                formSfcGroupRequest.getOperationRef(),
                formSfcGroupRequest.getResourceRef(), blockOrder);
            if(isSuccessful) {
                formSFCGroupResponse.setSuccessful(true);
            }
        }
        return formSFCGroupResponse;
    }


    @Override
    public FindActualInspectionGroupResponse findActualInspectionGroup(final FindActualInspectionGroupRequest request) throws BusinessException {
        final Collection<SamplingGroupDO> groupList = samplingGroupDomainService.findActualGroupsByResourceAndOperation(request.getResourceRef(), request.getOperationRef());
        for (final SamplingGroupDO group : groupList) {
            if (group.getShopOrderRef() != null) {
                // The first group with a shop order whose SFC count reaches the lot sample size is
                // returned. groupCount reports every group found at the resource and operation,
                // not only matching ones. Null when none qualifies.
                if (validateSamplingGroupSfcsWithSampleSize(group)) {
                    final FindActualInspectionGroupResponse response = new FindActualInspectionGroupResponse();
                    response.setGroupCount(BigDecimal.valueOf(groupList.size()));
                    response.setInspectionGroupRef(group.getId());
                    return response;
                }
            }
        }
        return null;
    }

    @Override
    public FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse findNotInspectedInspectionGroupsOnBlockSfcsStep(FindNotInspectedInspectionGroupsOnBlockSfcsStepRequest request) throws BusinessException {
        FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse response = new FindNotInspectedInspectionGroupsOnBlockSfcsStepResponse();
        RouterStepConfiguration routerStepConfiguration = routerConfigurationService.readRouterStepConfiguration(new ObjectReference(request.getRouterStepRef()));
        // Steps without the ErpInspectionComplete flag return an empty response.
        if (Boolean.TRUE.equals(routerStepConfiguration.isErpInspectionComplete())) {
            BOHandle routerStepRef = new BOHandle(request.getRouterStepRef());
            // The router handle is derived from the step handle. All steps of that router are then
            // fetched and walked in the order the configuration service returns them.
            RouterBOHandle routerRef = RouterBOHandle.getRouterHandleFromStepHandle(routerStepRef);
            FindRouterStepsRequest findRouterStepsRequest = new FindRouterStepsRequest();
            findRouterStepsRequest.setRouter(routerRef.getRouter());
            findRouterStepsRequest.setRevision(routerRef.getRevision());
            findRouterStepsRequest.setRouterType(RouterType.fromValue(routerRef.getRouterType()));
            Collection<RouterStepConfiguration> routerStepList = routerConfigurationService.findRouterSteps(findRouterStepsRequest);

            List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderService.findShopOrderInspectionLot(new ObjectReference(request.getShopOrderRef()));

            // Walk the router's steps that have an inspection lot, collecting groups with fewer sampled SFCs
            // than the lot's sample size, and stop once the requested step has been handled.
            for(RouterStepConfiguration routerStep: routerStepList) {
                for (ShopOrderInspectionLot shopOrderInspectionLot: shopOrderInspectionLotList) {
                    if(routerStep.getRef().equals(shopOrderInspectionLot.getRouterStepRef())) {
                        SamplingGroupDO example = new SamplingGroupDO();
                        example.setShopOrderRef(request.getShopOrderRef());
                        // The step's operation is built with revision "#" and resolved to its
                        // current revision, so the example matches groups stored with a concrete
                        // operation revision.
                        OperationBOHandle operationRef = new OperationBOHandle(CommonMethods.getSite(), routerStep.getOperation(), "#");
                        String resolvedOperationRef = operationConfigurationService.resolveCurrentRevision(new ObjectReference(operationRef.getValue())).getRef();
                        example.setOperationRef(resolvedOperationRef);
                        Collection<SamplingGroupDO> groupList = samplingGroupDomainService.readByExample(example, new DomainFilterType[0]);
                        for (SamplingGroupDO group : groupList) {
                            // A group qualifies while it has fewer sample rows than the lot's
                            // sample size. Example: lot sample size 3 and 2 sample rows gives a
                            // match.
                            if (shopOrderInspectionLot.getInspectionSampleSize().intValue() > calculateSampledSfcsCount(group.getSfcList())) {
                                InspectionGroupData inspectionGroupData = new InspectionGroupData();
                                inspectionGroupData.setInspectionGroupRef(group.getId());
                                inspectionGroupData.setInspectionGroupRouterStepRef(routerStep.getRef());
                                response.getInspectionGroupDataList().add(inspectionGroupData);
                            }
                        }
                        // Groups from steps visited before the requested one stay in the response,
                        // so the list covers all lot steps up to and including it.
                        if (routerStep.getRef().equals(request.getRouterStepRef())) {
                            return response;
                        }
                    }
                }
            }
        }
        return response;
    }

    private int calculateSampledSfcsCount(List<SamplingGroupSfcDO> sfcList) {
        int count = 0;
        for (SamplingGroupSfcDO samplingSfc : sfcList) {
            if (Boolean.TRUE.equals(samplingSfc.isSample())) {
                count++;
            }
        }
        return count;
    }

    @Override
    public FindActualInspectionGroupResponse findActualInspectionGroupForShopOrder(final FindActualInspectionGroupForShopOrderRequest request) throws BusinessException {
        final SamplingGroupDO example = new SamplingGroupDO();
        // Request fields are copied by name onto the example group, so the shop order, operation
        // and resource from the request narrow the search.
        BeanMappingUtils.map(request ,example, new BeanMapperFlag[0]);
        final Collection<SamplingGroupDO> groupList = samplingGroupDomainService.readByExample(example, new DomainFilterType[0]);
        for (final SamplingGroupDO group : groupList) {
            // The first group still open for inspection at the router step is returned, with
            // groupCount holding all groups found. Null when every group counts as processed.
            if (!isInspectionGroupProcessed(group, request.getRouterStepRef())) {
                final FindActualInspectionGroupResponse response = new FindActualInspectionGroupResponse();
                response.setGroupCount(BigDecimal.valueOf(groupList.size()));
                response.setInspectionGroupRef(group.getId());
                return response;
            }
        }
        return null;
    }

    private boolean isInspectionGroupProcessed(SamplingGroupDO group, String routerStepRef) throws BusinessException {
        SamplingGroupConfiguration groupInfo = readInspectionGroup(new ObjectReference(group.getId()));
        BigDecimal sampleSize = BigDecimal.ZERO;
        // Without a router step, or when the lot's sample size is zero (the default when no lot is
        // found), a group counts as processed.
        if (!Utils.isEmpty(routerStepRef)) {
            FindShopOrderInspectionLotByShopOrderAndRouterStepRequest findInspLotRequest = new FindShopOrderInspectionLotByShopOrderAndRouterStepRequest();
            findInspLotRequest.setShopOrderRef(group.getShopOrderRef());
            findInspLotRequest.setRouterStepRef(routerStepRef);
            List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderService.findShopOrderInspectionLotByShopOrderAndRouterStep(findInspLotRequest);
            if (!Utils.isEmpty(shopOrderInspectionLotList)) {
                ShopOrderInspectionLot shopOrderInspectionLot = shopOrderInspectionLotList.get(0);
                sampleSize = shopOrderInspectionLot.getInspectionSampleSize();
            }
        } else {
            return true;
        }
        if (BigDecimal.ZERO.equals(sampleSize)) {
            return true;
        }
        // A group with fewer SFC rows than its size, or with status CREATED or ACTIVE, still
        // counts as open.
        if (groupInfo.getGroupSize().intValue() > groupInfo.getSfcList().size()) {
            return false;
        }
        if (SfcGroupSamplingStatus.CREATED.equals(groupInfo.getStatus())
                || SfcGroupSamplingStatus.ACTIVE.equals(groupInfo.getStatus())) {
            return false;
        }

        return true;
    }

    private boolean validateSamplingGroupSfcsWithSampleSize(SamplingGroupDO group) throws BusinessException {
        SamplingGroupConfiguration groupInfo = readInspectionGroup(new ObjectReference(group.getId()));
        BigDecimal sampleSize = null;
        if (groupInfo.getSfcList() != null && !groupInfo.getSfcList().isEmpty()) {
            SamplingGroupSfcConfiguration samplingGroupSfcInfo = groupInfo.getSfcList().get(0);
            // The lot is found through the router step where the group's first SFC has
            // complete-pending status. No such step means the group does not qualify.
            String routerStepRef = getSfcRouterStepRef(samplingGroupSfcInfo.getSfcRef(), SfcStepStatusEnum.COMPLETE_PENDING);
            if (!Utils.isEmpty(routerStepRef)) {
                FindShopOrderInspectionLotByShopOrderAndRouterStepRequest findInspLotRequest = new FindShopOrderInspectionLotByShopOrderAndRouterStepRequest();
                findInspLotRequest.setShopOrderRef(group.getShopOrderRef());
                findInspLotRequest.setRouterStepRef(routerStepRef);
                List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderService.findShopOrderInspectionLotByShopOrderAndRouterStep(findInspLotRequest);
                if (!Utils.isEmpty(shopOrderInspectionLotList)) {
                    ShopOrderInspectionLot shopOrderInspectionLot = shopOrderInspectionLotList.get(0);
                    sampleSize = shopOrderInspectionLot.getInspectionSampleSize();
                }
                // Example: lot sample size 3 and 4 SFC rows in the group gives true; sample size 5
                // gives false.
                if (sampleSize != null && sampleSize.intValue() <= groupInfo.getSfcList().size()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public SamplingGroupConfiguration readInspectionGroup(ObjectReference inspectionGroupRef) throws BusinessException {
        final SamplingGroupDO sgdo = samplingGroupDomainService.readById(inspectionGroupRef.getRef());
        final SamplingGroupConfiguration sgc = new SamplingGroupConfiguration();
        // After mapping, each row is enriched with its SFC's item and shop order, which costs one
        // SFC read per row.
        BeanMappingUtils.map(sgdo, sgc, new BeanMapperFlag[0]);
        for (SamplingGroupSfcConfiguration sfc : sgc.getSfcList()) {
            SfcBasicData sfcConfig = readSfc(sfc.getSfcRef());
            sfc.setItemRef(sfcConfig.getItemRef()) ;
            sfc.setShopOrderRef(sfcConfig.getShopOrderRef()) ;
        }
        return sgc;
    }

    @Override
    public SelectedInspectionSfcGroupResponse chooseSfcsForInspection(ChooseSfcsForInspectionRequest request) throws BusinessException {
        final String SFCGroupRef = request.getSfcGroupRef();

        // Maps SFC ref to the quantity chosen for inspection. The response pairs that with the
        // SFC's full quantity read fresh.
        final Map<String, BigDecimal> sfcList = findRandomSFCForSampling(SFCGroupRef);

        final SelectedInspectionSfcGroupResponse response = new SelectedInspectionSfcGroupResponse();
        final List<SelectedSfcForInspectionResponse> selectedSampleSFCList = new ArrayList<SelectedSfcForInspectionResponse>();
        for (String sfcRef : sfcList.keySet()) {
            SfcBasicData sfcCfg = readSfc(sfcRef);

            final SelectedSfcForInspectionResponse selectedSFCForSampling = new SelectedSfcForInspectionResponse();
            selectedSFCForSampling.setSfcRef(sfcRef);
            selectedSFCForSampling.setQuantity(sfcCfg.getQty());
            selectedSFCForSampling.setQuantityForInspection(sfcList.get(sfcRef));

            selectedSampleSFCList.add(selectedSFCForSampling);
        }
        response.setSelectedInspectionSfcList(selectedSampleSFCList);
        response.setSfcGroupRef(SFCGroupRef);
        return response;
    }

    @Override
    public PerformInspectionGroupResponse performGroupInspection(SelectedInspectionSfcGroupRequest request) throws BusinessException {

        final PerformInspectionGroupResponse performGroupSamplingResponse = new PerformInspectionGroupResponse();
        final List<SelectedSfcForInspectionRequest> selectedSampleSFCList = request.getSelectedInspectionSfcList();
        SamplingGroupDO sgdo = samplingGroupDomainService.readById(request.getSfcGroupRef());
        // For each selected SFC, its first row in the group is taken. The SFC is put back in work
        // at the original router and step recorded when it joined, then the row is marked as a
        // sample with a start date and an activity-log entry is written.
        if (sgdo != null && !Utils.isEmpty(selectedSampleSFCList)) {
            for (SelectedSfcForInspectionRequest sfcRequest : selectedSampleSFCList) {
                String sfcForSamplingRef = sfcRequest.getSfcRef();

                SamplingGroupSfcDO samplingGroupSfcDO = new SamplingGroupSfcDO();
                samplingGroupSfcDO.setSfcRef(sfcForSamplingRef);
                samplingGroupSfcDO.setSamplingGroupRef(request.getSfcGroupRef());
                Collection<SamplingGroupSfcDO> sampledSFCDOs = samplingGroupSfcDomainService.readByExample(samplingGroupSfcDO, new DomainFilterType[0]);
                final SamplingGroupSfcDO sampledSFCDO = sampledSFCDOs.iterator().next();
                setSfcStatusToInWork(sampledSFCDO.getSfcRef(), sampledSFCDO.getOriginalRouterRef(), sampledSFCDO.getOriginalStepId());

                sampledSFCDO.setSample(Boolean.TRUE);
                sampledSFCDO.setStartSamplingDate(getDateService().createDateTime());
                samplingGroupSfcDomainService.update(sampledSFCDO);
                activityLog("baseSamplingRuntime:sampleSFC", sfcForSamplingRef, sgdo.getOperationRef(), sgdo.getResourceRef());
            }
        }
        // The group becomes ACTIVE after sampling, and it is saved only when its status actually
        // changes.
        if (!SfcGroupStatus.ACTIVE.equals(sgdo.getSfcGroupStatus())) {
            sgdo.setSfcGroupStatus(SfcGroupStatus.ACTIVE);
            samplingGroupDomainService.update(sgdo);
        }
        return performGroupSamplingResponse;
    }

    @Override
    public SkipInspectionGroupResponse skipGroupInspection(SkipInspectionGroupRequest request) throws InvalidGroupStatusException, BusinessException {
        final SkipInspectionGroupResponse skipGroupInspectionResponse = new SkipInspectionGroupResponse();
        SamplingGroupDO group = samplingGroupDomainService.readById(request.getSfcGroupRef());

        // Only a CREATED group can be skipped. Other statuses raise InvalidGroupStatusException
        // naming the found and expected status.
        if (!group.getSfcGroupStatus().equals(SfcGroupStatus.CREATED)) {
            throw new InvalidGroupStatusException(request.getSfcGroupRef(), group.getSfcGroupStatus().value(), SfcGroupStatus.CREATED.value());
        }

        // The group is saved as SKIPPED before any SFC is moved. A failure on a later SFC leaves
        // the status already changed within the same call.
        group.setSfcGroupStatus(SfcGroupStatus.SKIPPED);
        samplingGroupDomainService.update(group);

        for(SamplingGroupSfcDO groupSfc : group.getSfcList()){
            // compareTo returns -1 when the row quantity is above zero. Rows whose quantity was
            // moved to rejected quantity are left untouched.
            if (BigDecimal.ZERO.compareTo(groupSfc.getQty()) == -1) {
                setSfcFromCompletePendingStatusToInWork(groupSfc.getSfcRef(),groupSfc.getOriginalRouterRef(),groupSfc.getOriginalStepId());
                activityLog("baseSamplingRuntime:sampleGrpSkip",groupSfc.getSfcRef(),groupSfc.getOriginalOperationRef(),groupSfc.getOriginalResourceRef());
                // With skipComplete TRUE the SFCs stay in work at their original step. Otherwise
                // each is completed at its original operation and resource.
                if(!Boolean.TRUE.equals(request.isSkipComplete())){
                    completeSfc(groupSfc.getSfcRef(),groupSfc.getOriginalOperationRef(),groupSfc.getOriginalResourceRef());
                }
            }
        }
        return skipGroupInspectionResponse;
    }

    @Override
    public void skipSfcsOnWholeGroupInspection(SkipSfcsOnWholeGroupInspectionRequest request) throws BusinessException {

        SamplingGroupDO group = samplingGroupDomainService.readById(request.getSfcGroupRef());
        for(SamplingGroupSfcDO groupSfc : group.getSfcList()){
            // Acts on rows named in the request that still have positive quantity. Unmarked rows
            // are marked as samples first, so they count toward the group's samples.
            if(request.getSfcRefList().contains(groupSfc.getSfcRef()) && BigDecimal.ZERO.compareTo(groupSfc.getQty()) == -1){
                if(!Boolean.TRUE.equals(groupSfc.isSample())) {
                    groupSfc.setSample(true);
                    samplingGroupSfcDomainService.update(groupSfc);
                }
                setSfcFromCompletePendingStatusToInWork(groupSfc.getSfcRef(),groupSfc.getOriginalRouterRef(),groupSfc.getOriginalStepId());
                if(!Boolean.TRUE.equals(request.isSkipComplete())){
                    completeSfc(groupSfc.getSfcRef(),groupSfc.getOriginalOperationRef(),groupSfc.getOriginalResourceRef());
                }
            }
        }

    }


	


	private FinishInspectionResponse finishInspection(SamplingGroupDO samplingGroup) throws BusinessException {
		FinishInspectionResponse finishInspectionResponse = new FinishInspectionResponse();
		// The group must already carry ACCEPTED or REJECTED status in memory. Any other status
		// raises InvalidGroupStatusException with the group's sequence.
		boolean isGroupAccepted = SfcGroupStatus.ACCEPTED.equals(samplingGroup.getSfcGroupStatus());
		boolean isGrouRejected = SfcGroupStatus.REJECTED.equals(samplingGroup.getSfcGroupStatus());

		if (isGroupAccepted) {
			List<SamplingGroupSfcDO> samplingGroupSfcDOList = samplingGroup.getSfcList();
			for (SamplingGroupSfcDO samplingSfc : samplingGroupSfcDOList) {
				// Null operation and resource make completeSfc use the SFC's current step for
				// both.
				completeSfc(samplingSfc.getSfcRef(), null, null);
			}
		} else if (isGrouRejected) {
			// 1. Find valid NC code
			FindValidNCCodesRequest findValidNCCodesRequest = new FindValidNCCodesRequest();
			findValidNCCodesRequest.setNcCode("QM_INSP_REJECT");
			FindValidNCCodesResponse findValidNCCodesResponse = ncProductionService
					.findValidNCCodes(findValidNCCodesRequest);
			// The first valid NC code returned for the reject code is used for every SFC.
			ValidNCCodeSummary ncCode = findValidNCCodesResponse.getNcCodes().iterator().next();
			String ncCodeRef = ncCode.getRef();
			
			// 2. Create NC
			ProductionContext prodContext = new ProductionContext();			
			
			// One ProductionContext object is reused and overwritten per SFC. After the loop it
			// holds the resource and step of the last SFC, and the disposition below uses it.
			List<SamplingGroupSfcDO> samplingGroupSfcDOList = samplingGroup.getSfcList();
			// SFC list for disposition
			List<String> sfcRefList = new ArrayList<String>();
			String batchIncidentNum = null;
			String assemblyIncidentNum = null;
			for (SamplingGroupSfcDO samplingSfc : samplingGroupSfcDOList) {
				// Creating an NC needs the SFC in work, so any complete-pending quantity is first
				// moved into in work on the SFC's current step.
				SfcStep currentStep = getSfcStepInfo(samplingSfc.getSfcRef());
				// an SFC can be in complete pending status at this point
				// in order to create NC the SFC should be in 'in work'
				putSFCStatusToInWork(samplingSfc.getSfcRef(), currentStep);
				// add SFC to group for disposition
				sfcRefList.add(samplingSfc.getSfcRef());

				CreateNCRequest createNCRequest = new CreateNCRequest();
				// valid NCCode
				createNCRequest.setNcCodeRef(ncCodeRef);
				// SFC to create NC on
				createNCRequest.setSfcRef(samplingSfc.getSfcRef());
				// prodCtx - ResourceRef and Step Identifier are required
				prodContext.setResourceRef(currentStep.getResourceRef());
				StepIdentifier stepIdentifier = new StepIdentifier(new OperationBOHandle(currentStep.getOperationRef()).getOperation());
				prodContext.setStepIdentifier(stepIdentifier);
				// The first NC will contain null BAC and MAC since group is used ,so we will reuse them
				createNCRequest.setBatchIncidentNum(batchIncidentNum);
				createNCRequest.setAssemblyIncidentNum(assemblyIncidentNum);
				createNCRequest.setProdCtx(prodContext);
				createNCRequest.setValidateNCCodeOperation(false);
				CreateNCResponse createNCResponse = ncProductionService.createNC(createNCRequest);
				
				// The first NC's incident numbers are kept and passed to each later NC, so all
				// SFCs of the group share one batch and assembly incident.
				if(null == assemblyIncidentNum) {
					assemblyIncidentNum = createNCResponse.getAssemblyIncidentNum();
				}

				if(null == batchIncidentNum) {
					batchIncidentNum = createNCResponse.getBatchIncidentNum();
				}				
			}
			// 3. Disposition all SFC with one NC  
			DispositionMultipleSfcsRequest dispositionRequest = new DispositionMultipleSfcsRequest();
			dispositionRequest.setSfcs(sfcRefList);
			// All SFCs of the group are dispositioned in one request.
			dispositionRequest.setProdCtx(prodContext);
			ncProductionService.dispositionMultipleSfcs(dispositionRequest);
		} else {
			throw new InvalidGroupStatusException(samplingGroup.getSequence().toString(), samplingGroup
					.getSfcGroupStatus().value(), SfcGroupStatus.ACCEPTED.value() + "/" + SfcGroupStatus.REJECTED.value());
			
		}
		return finishInspectionResponse;
	}

							
				
	private void putSFCStatusToInWork(String sfcRef, SfcStep sfcStep) throws BusinessException {
		// Acts only when the step holds at least one unit in complete pending. Otherwise the step
		// is left as is.
		if (sfcStep.getQuantityCompletePending().compareTo(BigDecimal.ONE) >=0 ){
			setSfcFromCompletePendingStatusToInWork(sfcRef, sfcStep.getRouterRef(), sfcStep.getStepId());			
		}
	}


	@Override
	public AcceptInspectionGroupResponse acceptInspectionGroup(
			AcceptInspectionGroupRequest acceptInspectionGroupRequest)
			throws InvalidObjectVersionException, BusinessException {
		changeGroupStatus(SfcGroupStatus.ACCEPTED, acceptInspectionGroupRequest.getSfcGroupRef());
		return new AcceptInspectionGroupResponse();
	}


	@Override
	public RejectInspectionGroupResponse rejectInspectionGroup(
			RejectInspectionGroupRequest rejectInspectionGroupRequest)
			throws InvalidObjectVersionException, BusinessException {
		changeGroupStatus(SfcGroupStatus.REJECTED, rejectInspectionGroupRequest.getSfcGroupRef());
		return new RejectInspectionGroupResponse();

	}
	
	@Override
	public void changeGroupStatus(ChangeGroupStatusRequest request) throws BusinessException {

			SamplingGroupDO samplingGroup = samplingGroupDomainService.readById(request.getInspectionGroupRef());
			// The requested status is mapped onto the group status by its value. Unlike the
			// private overload, no finishing work is triggered here.
			SfcGroupStatus newStatus = SfcGroupStatus.fromValue(request.getSfcGroupSamplingStatus().value());

			// Saves only when the status actually changes, which avoids a needless update and
			// version change.
			if (!newStatus.equals(samplingGroup.getSfcGroupStatus())) {
				samplingGroup.setSfcGroupStatus(newStatus);
				samplingGroupDomainService.update(samplingGroup);
			}
	}	

	private void changeGroupStatus(SfcGroupStatus status, String groupRef)
			throws InvalidObjectVersionException, BusinessException {
		// Unlike the public overload, this saves unconditionally and then finishes the inspection
		// using the in-memory group with its new status.
		SamplingGroupDO samplingGroup = samplingGroupDomainService.readById(groupRef);
		samplingGroup.setSfcGroupStatus(status);
		samplingGroupDomainService.update(samplingGroup);		
		finishInspection(samplingGroup);
	}
	
	private SfcStep getSfcStepInfo(String sfcRef) throws BusinessException {
		List<SfcStep> sfcStepList = getSfcSteps(sfcRef);
		// No current step at all raises SfcNotInWorkAtAnyOperationException.
		if (Utils.isEmpty(sfcStepList)) {
			throw new SfcNotInWorkAtAnyOperationException(sfcRef);
		}

		SfcStep sfcStep = null;
		// With several steps, the first IN_WORK or COMPLETE_PENDING step is chosen, and null is
		// returned if none has either status. A single step is returned whatever its status.
		if (sfcStepList.size() > 1) {
			for (SfcStep tempSfcStep : sfcStepList) {
				if (SfcStepStatusEnum.IN_WORK.equals(tempSfcStep.getStatus())
						|| (SfcStepStatusEnum.COMPLETE_PENDING.equals(tempSfcStep.getStatus()))) {
					sfcStep = tempSfcStep;
					break;
				}
			}
		} else {
			sfcStep = sfcStepList.get(0);
		}

		return sfcStep;
	}
	
	private void completeSfc(String sfcRef, String operationRef,
			String resourseRef) throws BusinessException {
		SfcBasicData sfcCfg = readSfc(sfcRef);
		// SFCs with zero quantity are not completed.
		if (BigDecimal.ZERO.equals(sfcCfg.getQty())) {
			return;
		}
		SfcStep sfcStep = getSfcStepInfo(sfcRef);
		// Missing operation or resource defaults to the current step's values.
		if (operationRef == null) {
			operationRef = sfcStep.getOperationRef();
		}
		if (resourseRef == null) {
			resourseRef = sfcStep.getResourceRef();
		}
		// Both checks use the step read before any change. Queued quantity is started first,
		// complete-pending quantity is moved into in work, and then the full SFC quantity is
		// completed.
		if (sfcStep.getQuantityInQueue().compareTo(BigDecimal.ONE) >= 0) {
			setSfcFromInQueueStatusToInWork(sfcRef, operationRef, resourseRef);			
		}
		if (sfcStep.getQuantityCompletePending().compareTo(BigDecimal.ONE) >= 0) {
			// SFC is in the ready to complete status 
			setSfcFromCompletePendingStatusToInWork(sfcRef, sfcStep.getRouterRef(), sfcStep.getStepId());			
		}
		CompleteSfcRequest request = new CompleteSfcRequest();
		request.setSfcRef(sfcRef);
		request.setQuantity(sfcCfg.getQty());
		request.setOperationRef(operationRef);
		request.setResourceRef(resourseRef);
		sfcCompleteService.completeSfc(request);
	}
	
	
	private void startSfc(String sfcRef, String operationRef,
			String resourseRef) throws BusinessException {
		SfcBasicData sfcCfg = readSfc(sfcRef);
		StartSfcRequest request = new StartSfcRequest();
		request.setSfcRef(sfcRef);
		request.setQty(sfcCfg.getQty());
		request.setOperationRef(operationRef);
		request.setResourceRef(resourseRef);
		// Starts the SFC's full current quantity at the given operation and resource.
		sfcStartService.startSfc(request);
	}
	
	private DateGlobalizationServiceInterface getDateService() {
		// Looked up from the globalization service by class name on first use and kept for later
		// calls.
		if (dateService == null) {
			dateService = (DateGlobalizationServiceInterface) GlobalizationService
					.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		}
		return dateService;
	}
	
	private void setSfcFromCompletePendingStatusToInWork(String sfcRef,
			String routerRef, String stepId) throws BusinessException {
		setSfcStatusToInWork(sfcRef, routerRef, stepId);
	}

	private void setSfcFromInQueueStatusToInWork(String sfcRef,
			String operationRef, String resourceRrf) throws BusinessException {
		startSfc(sfcRef, operationRef, resourceRrf);
	}	

	private void setSfcStatusToInWork(String sfcRef,
			String routerRef , String stepId) throws BusinessException {
		// The step's quantities are overwritten, not moved: the full current SFC quantity goes to
		// in work and every other quantity is zeroed, whatever they held before.
		SfcBasicData sfcCfg = readSfc(sfcRef);
		UpdateSfcStepRequest updateSfcStepRequest = new UpdateSfcStepRequest();
		updateSfcStepRequest.setSfcRef(sfcRef);
		updateSfcStepRequest.setRouterRef(routerRef);
		updateSfcStepRequest.setStepId(stepId);
		updateSfcStepRequest.setQuantityInQueue(BigDecimal.ZERO);
		updateSfcStepRequest.setQuantityInWork(sfcCfg.getQty());
		updateSfcStepRequest.setQuantityRejected(BigDecimal.ZERO);
		updateSfcStepRequest.setQuantityCompletePending(BigDecimal.ZERO);
		
		sfcRoutingInternalService.updateSfcStep(updateSfcStepRequest);
	}
	
	/**
	 * Method set up necessary parameters and selects random SFCs for sampling 
	 * using one of selection strategies that implement SampledSfcSelectionStrategyInterface
	 * @param groupRef
	 * @throws BusinessException
	 * 
	 */
	private Map<String, BigDecimal> findRandomSFCForSampling(String groupRef)
			throws BusinessException {

		// prepare parameters for the sampled SFC selection strategy
		// step reference
		// get step for one of SFC
		SamplingGroupDO groupDO = samplingGroupDomainService.readById(groupRef);
		// Sample size comes from the shop order's inspection lot on the router step where the
		// first positive-quantity SFC of the group is in complete pending.
		String shopOrderRef = groupDO.getShopOrderRef();
		List<ShopOrderInspectionLot> shopOrderInspectionLotList =
		  shopOrderService.findShopOrderInspectionLot(new ObjectReference(shopOrderRef));
		
		// get the list of SFCs that belong to group
		SamplingGroupSfcDO example = new SamplingGroupSfcDO();
		example.setSamplingGroupRef(groupRef);
		Collection<SamplingGroupSfcDO> samplingGroupSfcDOs = samplingGroupSfcDomainService.readByExample(example,
				new DomainFilterType[0]);
		
		// find the first valid SFC and take routerStep ref for it
		String firstValidSfcInGroup = null;
		for (SamplingGroupSfcDO groupSfc : samplingGroupSfcDOs) {
			// compareTo returns -1 for quantity above zero, so rows whose quantity was moved to
			// rejected are skipped.
			if (BigDecimal.ZERO.compareTo(groupSfc.getQty()) == -1) {
				firstValidSfcInGroup	= groupSfc.getSfcRef();
				break;
			}
		}
		String sfcRouterStepRef = getSfcRouterStepRef(firstValidSfcInGroup, SfcStepStatusEnum.COMPLETE_PENDING);
		// Stays 0 when no complete-pending step or no matching lot is found.
		int sampleSize = 0;
		if (null != sfcRouterStepRef) {
			for (ShopOrderInspectionLot shopOrderInspectionLot : shopOrderInspectionLotList) {
				if (sfcRouterStepRef.equals(shopOrderInspectionLot.getRouterStepRef())) {
					sampleSize = shopOrderInspectionLot.getInspectionSampleSize().intValue();
					break;
				} 
			}
		} 
		
		int groupSize = 0;
		// Group size here is the total quantity of the rows, not the group's configured size.
		// Example: row quantities 1, 1 and 2 give 4.
		for (SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupSfcDOs) {
			groupSize = groupSize + samplingGroupSfcDO.getQty().intValue();
		}
		Map<String, BigDecimal> selectedSfcs = sampledSfcSelectionStrategy.selectSFCForSampling(samplingGroupSfcDOs, sampleSize, groupSize);
		// The check runs only when assertions are enabled in the JVM.
		assert !Utils.isEmpty(selectedSfcs.keySet());
		return selectedSfcs;
	}	

	public SelectRandomSfcsForInspectionResponse selectRandomSfcsForInspection(
			SelectRandomSfcsForInspectionRequest request)
			throws BusinessException {
		
		SelectRandomSfcsForInspectionResponse response = new SelectRandomSfcsForInspectionResponse();
		// Returns the SFCs newly chosen as samples, sorted, from those named in the request. The
		// request SFCs are first narrowed to unsampled members of the group.
		String routerStepRef = request.getInspectionGroupRouterStepRef();
		
		List<ShopOrderInspectionLot> shopOrderInspectionLotList =
				  shopOrderService.findShopOrderInspectionLot(new ObjectReference(request.getShopOrderRef()));
		// A shop order without inspection lots returns an empty selection.
		if (shopOrderInspectionLotList == null || shopOrderInspectionLotList.isEmpty()) {
			return response;
		}
		
		// Taken from the lot on the group's router step; 0 when no lot matches. With 0 and no
		// existing samples the equality check below returns at once.
		int sampleSize = 0;
		for (ShopOrderInspectionLot shopOrderInspectionLot : shopOrderInspectionLotList) {
			if (routerStepRef.equals(shopOrderInspectionLot.getRouterStepRef())) {
				sampleSize = shopOrderInspectionLot.getInspectionSampleSize().intValue();
				break;
			} 
		}		
		SamplingGroupConfiguration samplingGroupConfiguration = readInspectionGroup(new ObjectReference(
				request.getInspectionGroupRef()));
		// groupSize is the configured size, sfcsInGroupNum the rows present, sampleSfcsNum the
		// rows already sampled.
		int groupSize = samplingGroupConfiguration.getGroupSize().intValue();			
		int sfcsInGroupNum  =  samplingGroupConfiguration.getSfcList().size();
		int sampleSfcsNum = 0;
		for (SamplingGroupSfcConfiguration samplingGroupSfcConfiguration : samplingGroupConfiguration.getSfcList()) {
			if (samplingGroupSfcConfiguration.isSample()) {
				sampleSfcsNum++;
			}
		}		
		// If already select all SFC required to sample from group do nothing -> return empty list
		if (sampleSize == sampleSfcsNum) {
			return response; 
		}
		// Determine if we need to fill empty places in group with  sample SFCs or not only for full group case

		int sfcCountToFillGroup =  groupSize - sfcsInGroupNum;
		// Open slots in the group and samples still needed. Both feed the selection rule in the
		// partial-group branch.
		int sfcCountToFillSample = sampleSize - sampleSfcsNum;

		
		SecureRandom secureRandom = null;
		try {
			// SHA1PRNG seeded from a random UUID's bytes. If that algorithm or the "us-ascii"
			// charset is unavailable, the platform default SecureRandom is used.
			secureRandom = SecureRandom.getInstance("SHA1PRNG");
			secureRandom.setSeed(UUID.randomUUID().toString().getBytes("us-ascii"));			
		}catch(NoSuchAlgorithmException e) {
			secureRandom = new SecureRandom(); // use default algorithm
		} catch (UnsupportedEncodingException e) {
			secureRandom = new SecureRandom(); // use default algorithm
		}

		// Counts unsampled, not yet completed members whose current step uses the requested
		// operation. stepRef stays empty when the operation differs, so a member on another
		// operation is not counted.
		int sfcCandidatesOnCurrentStep = 0;		
		for (int i = 0; i < samplingGroupConfiguration.getSfcList().size(); i++) {
			SamplingGroupSfcConfiguration samplingGroupSfcConfiguration = samplingGroupConfiguration.getSfcList().get(i);
			if (!samplingGroupSfcConfiguration.isSample()) {
				String sfcRef = samplingGroupSfcConfiguration.getSfcRef();
				SfcStep sfcStep = getSfcStepInfo(sfcRef);
				boolean isSfcCompleted = SfcStepStatusEnum.COMPLETED.equals(sfcStep.getStatus());
				// get step reference on current fetched sfc
				if (!isSfcCompleted) {
					String stepRef = "";
					OperationBOHandle operationHandle = new OperationBOHandle(request.getOperationRef());
					String currentRevisionOperationRef = request.getOperationRef();
					// getCurrentRevisionOperationRef method does not handle operation id if operation
				    // revision is specified
					if (!"#".equals(operationHandle.getRevision())) {
						currentRevisionOperationRef = operationConfigurationService.getCurrentRevisionOperationRef(
					       new ObjectReference(request.getOperationRef())).getRef();
					}									
					if (currentRevisionOperationRef.equals(sfcStep.getOperationRef())) {
						stepRef = sfcStep.getRouterStepRef();
					}
					if (stepRef.equals(sfcStep.getRouterStepRef())) {
						sfcCandidatesOnCurrentStep++;
					}
				}				
			}
		}		
		// Already-sampled rows are dropped from the loaded configuration, and the remaining SFC
		// refs form the pool of possible samples.
		Iterator<SamplingGroupSfcConfiguration> sgcIterator = samplingGroupConfiguration.getSfcList().iterator();
		ArrayList<String> sampledSfcList = new ArrayList<String>();
		while (sgcIterator.hasNext()) {
			SamplingGroupSfcConfiguration samplingGroupSfcConfiguration =  sgcIterator.next();
			if (samplingGroupSfcConfiguration.isSample()) {
				// drop SFCs that are already sampled
				sgcIterator.remove();
			} else {
				sampledSfcList.add(samplingGroupSfcConfiguration.getSfcRef());
			}
		}
		// The request's SFCs are copied and narrowed to that pool, so SFCs outside the group or
		// already sampled are never chosen.
		ArrayList<String> inputSfcList = new ArrayList<String>(request.getSfcRefList());
		Iterator<String> inSfcsIterator = inputSfcList.iterator();
		while (inSfcsIterator.hasNext()) {
			if (!sampledSfcList.contains(inSfcsIterator.next())) {
				inSfcsIterator.remove();
			}
		}

		// sort input SFC list only once
		Collections.sort(inputSfcList);
		// for full group selection pass over the candidates repeatedly until the sample is complete
		if (sfcCandidatesOnCurrentStep == groupSize) {
			// SFC candidates for sampling
			boolean processSample = true;
			String candidateSfcRef = null;
			// Full group, when every slot is an unsampled candidate on this step: passes over the
			// sorted candidates repeat until enough are sampled or none are left. Each candidate
			// is taken with probability sampleSize/groupSize. Example: group size 10 and sample
			// size 2 give nextInt(10) < 2, a 20% chance per look.
			while (processSample) {
				inSfcsIterator = inputSfcList.iterator();
				processSample = inSfcsIterator.hasNext();
				
				while (inSfcsIterator.hasNext()) {
					candidateSfcRef = inSfcsIterator.next();
					if (sampleSfcsNum < sampleSize) { 
						if (secureRandom.nextInt(groupSize) < sampleSize) {
							// A chosen SFC is removed from the candidate list so a later pass
							// cannot pick it again.
							inSfcsIterator.remove();
							sampleSfcsNum++;
							response.getSfcRefList().add(candidateSfcRef);
							if (sampleSize == sampleSfcsNum) {
								processSample = false;
							}				
						}
					}
				}
			}			
		} else
		{		
		    // Add all candidates using simple math and get out of the loop only if 
		 	// sample size set is complete and does not need to add mandatory SFCs 
			for (String candidateSfcRef : inputSfcList) {

				// Partial group: the slack is candidates still ahead on this step plus open slots
				// minus samples still needed. At zero or below the candidate must be taken,
				// without random choice and without counting it in sampleSfcsNum. Otherwise it is
				// drawn at random and the counters shrink.
				if (!((sfcCandidatesOnCurrentStep + sfcCountToFillGroup - sfcCountToFillSample) > 0)) {
					response.getSfcRefList().add(candidateSfcRef);
				} else {
					if (sampleSfcsNum < sampleSize) {
						if (secureRandom.nextInt(groupSize) < sampleSize) {
							sampleSfcsNum++;
							sfcCountToFillSample--;
							response.getSfcRefList().add(candidateSfcRef);
							if (sampleSize == sampleSfcsNum) {
								break;
							}
						}
					}
					// Worked case: group size 4, two unsampled candidates, no open... with two
					// rows present (two open slots) and sample size 3, the first candidate has
					// slack 2+2-3 = 1 and is drawn at random. If it is not picked, the second has
					// slack 1+2-3 = 0 and is taken.
					sfcCandidatesOnCurrentStep--;						
				}
			}
		}
		// Sorted so the response order does not depend on the random draws.
		Collections.sort(response.getSfcRefList());
		return response;
	}



    /**
     * Read SFC header information
     * 
     * @param sfcRef
     * @return SfcBasicData
     * @throws BusinessException
     */
    private SfcBasicData readSfc(String sfcRef) throws BusinessException {
        return sfcStateService.findSfcDataByRef(new ObjectReference(sfcRef));
    }

    /**
     * Method assigns SFC to the proper group. If no open group can take it,
     * a new group is created
     * 
     * @param sfcRef
     * @param operationRef
     * @param resourceRef  optional parameter
     * @return
     * @throws BusinessException
     */
    private boolean checkGroupForSfc(String sfcRef, String operationRef, String resourceRef, boolean blockOrder)
            throws BusinessException {
        // Returns true when the SFC ended up in a group or already sits in an active group on the
        // operation. Panel SFCs, SFCs without complete-pending quantity and SFCs without an
        // attached ERP-inspection data-collection group give false.
        boolean successful = false;

        SfcBasicData sfcData = readSfc(sfcRef);

        // check if SFC Item is panelized
        if (checkForPanelizedSFC(sfcData)) {
            return false;
        }

        // An SFC already in an active group on this operation counts as done, and nothing is
        // changed.
        if (samplingGroupSfcDomainService.isSfcInActiveGroupOnOperation(sfcRef, operationRef)) {
            return true;
        }

        SfcStep sfcStep = getSfcStepInfo(sfcRef);
        boolean sfcInCompletePending = isSfcAtCompletePendingStatus(sfcStep);

        // Only complete-pending SFCs are grouped. checkSfcInspectionOnComplete parks SFCs in that
        // status before grouping.
        if (sfcInCompletePending) {
            String shopOrderRef = sfcData.getShopOrderRef();
            // The first ERP-inspection data-collection group attached for the shop order, router
            // and step sets both the group's data-collection group and whether it is whole-group.
            CheckErpWholeGroupInspectionResponse checkErpWholeGroupInspectionResponce = findAnyErpGroupForInspection(
                    shopOrderRef, sfcStep.getRouterRef(), sfcStep.getRouterStepRef());
            String dcGroupRef = checkErpWholeGroupInspectionResponce.getDcGroupRef();
            boolean isWholeGroupInspection = checkErpWholeGroupInspectionResponce.isErpWholeGroupInspection();
            if (Utils.isEmpty(dcGroupRef)) { // non qualification SFC, no ERP Group
                return false;
            }

            // read open groups for SO
            Collection<SamplingGroupDO> samplingGroupDOList = samplingGroupDomainService
                    .findGroupForInspectionByShopOrderAndRouterStep(shopOrderRef, sfcStep.getRouterStepRef(),
                            operationRef);

            if (Utils.isEmpty(samplingGroupDOList)) { // no active group, create one
                String inspectionGroupRef = createNewGroup(sfcRef, operationRef, resourceRef, shopOrderRef, dcGroupRef,
                        blockOrder);
                addSfcToGroup(inspectionGroupRef, operationRef, sfcData, sfcStep);
                successful = true;
            } else {
                // A group can take the SFC when it is CREATED or ACTIVE and uses the same
                // data-collection group. The first such group with room gets it.
                for (SamplingGroupDO inspectioGroupDO : samplingGroupDOList) {
                    // if no active group or no dcGroup, then do not check this group
                    if ((SfcGroupStatus.ACTIVE.equals(inspectioGroupDO.getSfcGroupStatus())
                            || SfcGroupStatus.CREATED.equals(inspectioGroupDO.getSfcGroupStatus()))
                            && dcGroupRef.equals(inspectioGroupDO.getDcGroupRef())) {
                        int inspectionGroupSize = inspectioGroupDO.getGroupSize().intValue();
                        int sfcOnInspectionCount = 0;

                        List<SamplingGroupSfcDO> samplingGroupSfcList = inspectioGroupDO.getSfcList();

                        // A group whose row count equals its size is skipped, except for
                        // whole-group inspection, where room is judged by quantity alone.
                        if (samplingGroupSfcList.size() == inspectionGroupSize && !isWholeGroupInspection) {
                            continue; // no one can be added, check next group
                        }

                        for (SamplingGroupSfcDO samplingGroupSfc : samplingGroupSfcList) {
                            SfcBasicData sfcCfg = readSfc(samplingGroupSfc.getSfcRef());
                            // Room is measured by the summed current quantity of the member SFCs,
                            // each read fresh. Example: size 3 with members of quantity 1 and 1
                            // gives 2 < 3, so the SFC is added.
                            sfcOnInspectionCount += sfcCfg.getQty().intValue();
                        }

                        if (sfcOnInspectionCount < inspectionGroupSize) {
                            addSfcToGroup(inspectioGroupDO.getId(), operationRef, sfcData, sfcStep);
                            successful = true;
                            break;
                        }
                    }
                }

                // No open group with a matching data collection group has room, so a new one is
                // created.
                if (!successful) {
                    // A new group is created when none was found or every matching group was full.
                    // addSfcToGroup's complete-pending test passes here because the same step
                    // snapshot was checked above.
                    String inspectionGroupRef = createNewGroup(sfcRef, operationRef, resourceRef, shopOrderRef,
                            dcGroupRef, blockOrder);
                    addSfcToGroup(inspectionGroupRef, operationRef, sfcData, sfcStep);
                    successful = true;
                }
            }
        }
        return successful;
    }

    /**
     * Create a new inspection group for the shop order
     * 
     * @param sfcRef
     * @param operationRef
     * @param resourceRef
     * @return
     * @throws BusinessException
     */
    private String createNewGroup(String sfcRef, String operationRef, String resourceRef, String shopOrderRef,
            String dcGroupRef, boolean blockOrder) throws BusinessException {
        
        // get SO configuration
        ShopOrderBasicConfiguration shopOrderConfiguration = shopOrderService
                .findShopOrder(new ObjectReference(shopOrderRef));

        // genereate new inspection group
        SamplingGroupDO samplingGroupDO = new SamplingGroupDO();
        samplingGroupDO.setOperationRef(operationRef);
        samplingGroupDO.setResourceRef(resourceRef);
        samplingGroupDO.setShopOrderRef(shopOrderConfiguration.getShopOrderRef());
        samplingGroupDO.setSite(CommonMethods.getSite());
        // New groups start CREATED. Their size comes from the shop order's inspection group size
        // and their status moves on through sampling, skipping or a decision.
        samplingGroupDO.setSfcGroupStatus(SfcGroupStatus.CREATED);
        samplingGroupDO.setBlockOrder(blockOrder);
        samplingGroupDO.setGroupSize(shopOrderConfiguration.getInspectionGroupSize());
        samplingGroupDO.setDcGroupRef(dcGroupRef);
        // The sequence comes from the shop order's digits and the current time, as built by
        // generateSamplingGroupSequence.
        samplingGroupDO.setSequence(generateSamplingGroupSequence(shopOrderConfiguration.getShopOrder()));

        // The domain service returns the new group's id, which callers use to attach the first
        // SFC.
        return (String) samplingGroupDomainService.create(samplingGroupDO);
    }

    /**
     * generate sequence for SAMPLING_GROUP
     * 
     * @param shopOrder
     * @return
     */
    protected BigDecimal generateSamplingGroupSequence(String shopOrder) {
        // Keeps only the digits of the shop order, appends the current time in milliseconds and
        // strips leading zeros. Example: "SO-0042" with 5000 ms gives "00425000", then "425000".
        String samplingGroupSequence = (shopOrder.replaceAll("[^0-9]", "") +
                String.valueOf(System.currentTimeMillis()))
                // remove leading zeros
                .replaceFirst("^0+", "");

        // if line length is > 38 then get from the end
        if (samplingGroupSequence.length() > MAX_SEQUENCE_LENGTH) {
            // Longer strings keep their last MAX_SEQUENCE_LENGTH digits, so the time-based tail
            // survives.
            samplingGroupSequence = samplingGroupSequence.substring(samplingGroupSequence.length() - MAX_SEQUENCE_LENGTH);
        }

        return new BigDecimal(samplingGroupSequence);
    }

    // adds the SFC to the given group when it has quantity in C/P
    private void addSfcToGroup(String sfcGroupRef, String operationRef, SfcBasicData sfcCfg, SfcStep sfcStep)
            throws BusinessException {
        // if C/P ok
        if (sfcStep.getQuantityCompletePending().compareTo(BigDecimal.ONE) >= 0) {
            // Runs only when the step holds at least one unit in complete pending. Otherwise the
            // call does nothing.
            SamplingGroupDO samplingGroupDO = samplingGroupDomainService.readById(sfcGroupRef);

            SamplingGroupSfcDO samplingGroupSfcDO = new SamplingGroupSfcDO();
            samplingGroupSfcDO.setSfcRef(sfcCfg.getSfcRef());
            samplingGroupSfcDO.setSample(false);
            samplingGroupSfcDO.setReject(null);
            // The original step, operation and router are stored so later releases (sampling,
            // skipping, finishing) can return the SFC to where it was parked.
            samplingGroupSfcDO.setOriginalStepId(sfcStep.getStepId());
            samplingGroupSfcDO.setOriginalOperationRef(operationRef);
            samplingGroupSfcDO.setOriginalRouterRef(sfcStep.getRouterRef());
            samplingGroupSfcDO.setQty(sfcCfg.getQty());
            samplingGroupSfcDO.setQtyRejected(BigDecimal.ZERO);

            // find sfcSerialNumber by shopOrderRef
            String sfcSerialNumber = null;
            // The serial number is the one from the shop-order plan entry with this SFC's name. If
            // several match, the last one wins.
            List<ShopOrderPlan> findSfcSerialNumberByShopOrder = shopOrderService
                    .findSfcSerialNumberByShopOrder(new ObjectReference(sfcCfg.getShopOrderRef()));
            for (ShopOrderPlan shopOrderPlan : findSfcSerialNumberByShopOrder) {
                if (sfcCfg.getSfc().equals(shopOrderPlan.getSfc())) {
                    sfcSerialNumber = shopOrderPlan.getSerialNumber();
                }
            }
            if (!Utils.isEmpty(sfcSerialNumber)) {
                // The serial number is left-padded with zeros to 18 characters. Example: serial
                // "123" becomes fifteen zeros followed by "123".
                StringBuffer erpInspectionUtitId = new StringBuffer(
                        "000000000000000000".substring(0, 18 - sfcSerialNumber.length()))
                        .append(sfcSerialNumber);
                samplingGroupSfcDO.setErpInspectionUnitId(erpInspectionUtitId.toString());
            } else {
                // generate erpInspectionUtitId from numbering engine
                GenerateNextNumberRequest nextNumberRequest = new GenerateNextNumberRequest(
                        NextNumberTypeEnum.ERPINSPECTIONUNITID, BigDecimal.ONE);
                // Without a serial number, one ERP inspection unit id is drawn from the numbering
                // service and the first returned id is used.
                GenerateNextNumberResponse nextNumberResponse = numberingService.generateNextNumber(nextNumberRequest);
                samplingGroupSfcDO.setErpInspectionUnitId(nextNumberResponse.getId().get(0));
            }

            // Falls back to a resource handle named DEFAULT on the current site when the step has
            // no resource.
            String resourceRef = "ResourceBO:" + CommonMethods.getSite() + ",DEFAULT";
            if (sfcStep.getResourceRef() != null) {
                resourceRef = sfcStep.getResourceRef();
            }
            samplingGroupSfcDO.setOriginalResourceRef(resourceRef);

            // The row is added to the group's own list and saved through the group update.
            samplingGroupDO.getSfcList().add(samplingGroupSfcDO);

            samplingGroupDomainService.update(samplingGroupDO);
        }
    }

    /**
     * check for C/P ok
     * 
     * @param sfcStep
     * @return
     * @throws BusinessException
     */
    private boolean isSfcAtCompletePendingStatus(SfcStep sfcStep) throws BusinessException {
        // True when at least one unit of the step is in complete pending.
        return sfcStep.getQuantityCompletePending().compareTo(BigDecimal.ONE) >= 0;
    }

    /**
     * Check for panelized SFC. If Item for SFC is Panelized, "true" will be
     * returned
     * 
     * @param sfcData
     * @return boolean value
     * @throws BusinessException
     */
    private Boolean checkForPanelizedSFC(SfcBasicData sfcData) throws BusinessException {
        // read Item configuration for SFC
        String sfcItemRef = sfcData.getItemRef();
        ItemBasicConfiguration itemConfig = itemConfigurationService
                .findItemConfigurationByRef(new ObjectReference(sfcItemRef));
        // A null panel flag on the item counts as not panelized.
        return itemConfig.isPanel() != null ? itemConfig.isPanel() : false;
    }

    /**
     * Get target SFC step
     * 
     * @param sfcRef
     * @param sfcStepStatus expected status of target sfc step
     * @return
     * @throws BusinessException
     */
    private String getSfcRouterStepRef(String sfcRef, SfcStepStatusEnum sfcStepStatus) throws BusinessException {
        // Returns null when the SFC has no step with the requested status.
        SfcStep sfcStep = getSfcStep(sfcRef, sfcStepStatus);

        if (sfcStep != null) {
            return sfcStep.getRouterStepRef();
        }

        return null;
    }

    /**
     * Get current SFC step with the given status
     * 
     * @param sfcRef
     * @return
     * @throws BusinessException
     */
    private SfcStep getSfcStep(String sfcRef, SfcStepStatusEnum sfcStepStatus) throws BusinessException {
        // read current SFC steps information
        List<SfcStep> sfcSteps = getSfcSteps(sfcRef);

        // Returns the first current step whose status matches. Enum constants compare by identity.
        if (Utils.isEmpty(sfcSteps))
            return null;

        for (SfcStep sfcStep : sfcSteps) {
            SfcStepStatusEnum status = sfcStep.getStatus();
            if (sfcStepStatus == status) {
                return sfcStep;
            }
        }
        return null;
    }

    /**
     * Returns list of whole SFC active steps
     * 
     * @param sfcRef
     * @return
     * @throws BusinessException
     */
    private List<SfcStep> getSfcSteps(String sfcRef) throws BusinessException {
        FindCurrentSfcStepsByRefRequest findCurrentSfcStepsByRefRequest = new FindCurrentSfcStepsByRefRequest();
        findCurrentSfcStepsByRefRequest.setSfcRef(sfcRef);

        return sfcStateService.findCurrentSfcStepsByRef(findCurrentSfcStepsByRefRequest).getSfcStepList();
    }

    /**
     * Set SFC step to the C/P status
     * 
     * @param sfcCfg
     * @param routerStepRef
     * @throws BusinessException
     */
    private void setSfcToCompletePendingStatus(SfcBasicData sfcCfg, String routerStepRef) throws BusinessException {
        // derive router ref and step id from the router step handle
        RouterStepBOHandle routerStepHandle = new RouterStepBOHandle(routerStepRef);
        // Router handle and step id are both derived from the router step handle.
        String routerRef = routerStepHandle.getRouterHandleFromStepHandle().getValue();
        String stepId = routerStepHandle.getRouterStepId();

        // put the whole SFC quantity into C/P on the given step
        UpdateSfcStepRequest updateSfcStepRequest = new UpdateSfcStepRequest();
        updateSfcStepRequest.setSfcRef(sfcCfg.getSfcRef());
        updateSfcStepRequest.setRouterRef(routerRef);
        updateSfcStepRequest.setStepId(stepId);
        updateSfcStepRequest.setQuantityInQueue(BigDecimal.ZERO);
        updateSfcStepRequest.setQuantityInWork(BigDecimal.ZERO);
        updateSfcStepRequest.setQuantityRejected(BigDecimal.ZERO);
        // Overwrites the step's quantities: the full SFC quantity goes to complete pending and the
        // rest is zeroed.
        updateSfcStepRequest.setQuantityCompletePending(sfcCfg.getQty());

        sfcRoutingInternalService.updateSfcStep(updateSfcStepRequest);
    }

    /*
     * Decision for the first inspection group found by shop order and operation.
     * 
     * @see com.sap.me.sampling.InspectionServiceInterface#
     * inspectionGroupDecisionByShopOrderAndReportingStep(com.sap.me.sampling.
     * InspectionDecisionRequest)
     */
    @Override
    public void inspectionGroupDecisionByShopOrderAndReportingStep(InspectionDecisionRequest inspectionDecisionRequest)
            throws InvalidObjectVersionException, BusinessException {
        String sfcGroupRef = null;

        String shopOrder = inspectionDecisionRequest.getShopOrder();
        String operationRef = inspectionDecisionRequest.getOperationRef();
        String decision = inspectionDecisionRequest.getDecision().toString();

        SamplingGroupDO samplingGroupDO = new SamplingGroupDO();
        // The shop order name becomes a handle on the current site. The first group found for that
        // shop order and operation is the one decided.
        samplingGroupDO.setShopOrderRef(new ShopOrderBOHandle(CommonMethods.getSite(), shopOrder).getValue());
        samplingGroupDO.setOperationRef(operationRef);

        // filter samplingGroupSfc ref
        Collection<SamplingGroupDO> samplingGroupDOList = samplingGroupDomainService.readByExample(samplingGroupDO);
        sfcGroupRef = samplingGroupDOList.iterator().next().getId();

        // Accept - First available inspection group
        if (decision.equalsIgnoreCase(DecisionTypeEnum.A.value())) {
            AcceptInspectionGroupRequest acceptInspectionGroupRequest = new AcceptInspectionGroupRequest();
            acceptInspectionGroupRequest.setSfcGroupRef(sfcGroupRef);
            // Accepting or rejecting saves the status and then finishes the group, completing its
            // SFCs or logging NCs against them.
            acceptInspectionGroup(acceptInspectionGroupRequest);
        }

        // Reject - First available inspection group
        if (decision.equalsIgnoreCase(DecisionTypeEnum.R.value())) {
            RejectInspectionGroupRequest rejectInspectionGroupRequest = new RejectInspectionGroupRequest();
            rejectInspectionGroupRequest.setSfcGroupRef(sfcGroupRef);
            rejectInspectionGroup(rejectInspectionGroupRequest);

        }
    }

    /*
     * Find inspection groups of a shop order.
     * 
     * @see com.sap.me.sampling.
     * InspectionServiceInterface#findInspectionGroupsByShopOrder(com.sap.me.common.
     * ObjectReference)
     */
    @Override
    public FindInspectionGroupsByShopOrderResponse findInspectionGroupsByShopOrder(ObjectReference request)
            throws BusinessException {

        // Params for searching
        SamplingGroupDO samplingGroupDO = new SamplingGroupDO();
        samplingGroupDO.setShopOrderRef(request.getRef());
        // The example narrows the search by shop order, and the found groups are mapped one-to-one
        // into configurations.
        samplingGroupDO.setSamplePlanSnapshotRef(null);
        // Get all sampling groups of the shop order
        Collection<SamplingGroupDO> responseDOCollection = samplingGroupDomainService.readByExample(samplingGroupDO);
        List<SamplingGroupConfiguration> responseList = new ArrayList<SamplingGroupConfiguration>();

        // Mapping
        BeanMappingUtils.mapCollection(responseDOCollection, responseList, SamplingGroupConfiguration.class);

        FindInspectionGroupsByShopOrderResponse response = new FindInspectionGroupsByShopOrderResponse();
        response.setSamplingGroupConfiguration(responseList);

        return response;

    }


  
  public UpdateQualityInspectionDecisionResponse updateQualityInspectionDecision(UpdateQualityInspectionDecisionRequest inspectionDecisionRequest) throws InvalidObjectVersionException, BusinessException {
    String shopOrder = inspectionDecisionRequest.getShopOrder();
    String inspectionLot = inspectionDecisionRequest.getInspectionLot();
    String reportingStep = inspectionDecisionRequest.getReportingStep();
    String dcGroupRef = inspectionDecisionRequest.getDcGroupRef();
    String operationRef = inspectionDecisionRequest.getOperationRef(); 
    
    // Maps each ERP operation to a router step ref via the data-collection group's attachments.
    // The request's reporting step is looked up in that map to find the router step.
    Map<String,String> routerStepRefMap = readAttachment(dcGroupRef);
	String routerStepRef = routerStepRefMap.get(reportingStep);
    
    // Decisions are matched to the group's parameters by name, ignoring case. Only the
    // collectedDcParam map, parameter ref to accepted flag, is used here.
    List<CharInspectionDecision> inspectionCharList = inspectionDecisionRequest.getCharInspectionDecisionList();
    /**
     * Check for Inspection Char's before processing.
     */
    Map<String, Map> dcParamMap = readDCParameter(dcGroupRef, inspectionCharList);
    // Collected DC Param set to be processed
    Map<String, Boolean> dcParameterMap = dcParamMap.get("collectedDcParam");
    String shopOrderRef = new ShopOrderBOHandle(CommonMethods.getSite(),shopOrder).getValue();
    //Update Inspection Char's Decision to ERP Platform.
    FindShopOrderInspectionLotByShopOrderAndRouterStepRequest findShopOrderInspectionLotRequest = new FindShopOrderInspectionLotByShopOrderAndRouterStepRequest(shopOrderRef, routerStepRef);
    List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderService.findShopOrderInspectionLotByShopOrderAndRouterStep(findShopOrderInspectionLotRequest);
    // Per-parameter results are appended to the first lot found for the shop order and router
    // step, and the lot is saved once. Without a lot this step is skipped.
    if(shopOrderInspectionLotList.size() > 0) {
      ShopOrderInspectionLot shopOrderInspectionLot = shopOrderInspectionLotList.get(0);
      for(String dcParameterRef : dcParameterMap.keySet()) {
    	ShopOrderInspectionResult inspectionLotDecision = new ShopOrderInspectionResult(); 
    	inspectionLotDecision.setDcParameterRef(dcParameterRef);
    	inspectionLotDecision.setQmAccepted(dcParameterMap.get(dcParameterRef));
    	
        shopOrderInspectionLot.getShopOrderInspectionResultList().add(inspectionLotDecision);
      }
      shopOrderService.updateShopOrderInspectionLot(shopOrderInspectionLot);  
    }
    
    //Update Valuation status to Parametric Measure for all the characteristics.
    updateSFCLevelValuationStatus(inspectionDecisionRequest);

    //Find Inspection Group
    String samplingGroupRef = samplingGroupDomainService.findGroupsByShopOrderDCGroupOperation(shopOrderRef,dcGroupRef,operationRef).iterator().next().getId();
    // The group is the first found for the shop order, data-collection group and operation,
    // re-read by id to get its SFC rows.
    SamplingGroupDO samplingGroup = samplingGroupDomainService.readById(samplingGroupRef);
    
    //Update Accepted/Rejected Status for Sample SFC'S.
    List<SamplingGroupSfcDO> sfcList = samplingGroup.getSfcList();
    for(SamplingGroupSfcDO samplingGroupSfcDO : sfcList) {
      if (Boolean.TRUE.equals(samplingGroupSfcDO.getSample())) {
        // isInspectionSampleSfcRejected returns TRUE or FALSE, so each sample row is marked
        // rejected or accepted here, and its quantity moves accordingly.
        Boolean inspectionSampleSfcRejected = isInspectionSampleSfcRejected(samplingGroupSfcDO.getSfcRef(),samplingGroup.getDcGroupRef());
        if (Boolean.TRUE.equals(inspectionSampleSfcRejected)) {
          this.logInspectedSfcReject(samplingGroupSfcDO);
        } else if(Boolean.FALSE.equals(inspectionSampleSfcRejected)){
          this.logInspectedSfcAccept(samplingGroupSfcDO);
        }
      }
    }
    
    //Check whether Inspection Group is Accepted/Rejected based on its Sample SFC's.
    Boolean isGroupAccepted = isInspectionGroupAccepted(samplingGroup);
    
    //Update Inspection Group Accepted/Rejected Status. 
    if(Boolean.TRUE.equals(isGroupAccepted)) {
      // The status decided here is saved directly. The forwarded decision below saves it again and
      // runs the finishing steps.
      samplingGroup.setSfcGroupStatus(SfcGroupStatus.ACCEPTED);
      samplingGroupDomainService.update(samplingGroup);
    }
    
    if(Boolean.FALSE.equals(isGroupAccepted)) {
      samplingGroup.setSfcGroupStatus(SfcGroupStatus.REJECTED);
      samplingGroupDomainService.update(samplingGroup);
    }
    
    // A null result, with no decided samples, leaves the group's status as it was and sends no
    // decision onward.
    if(null != isGroupAccepted) {
      //Update the Inspection Lot Decision to ERP Platform.
      InspectionDecisionRequest decisionRequest = new InspectionDecisionRequest();
      decisionRequest.setOperationRef(inspectionDecisionRequest.getOperationRef());
      decisionRequest.setReportingStep(reportingStep);
      decisionRequest.setShopOrder(shopOrder);
      if(isGroupAccepted) {
        decisionRequest.setDecision(DecisionTypeEnum.A);
      } else {
        decisionRequest.setDecision(DecisionTypeEnum.R);
      }
      // Re-finds the group by shop order and operation and accepts or rejects it, which completes
      // the SFCs or logs NCs.
      inspectionGroupDecisionByShopOrderAndReportingStep(decisionRequest);
    }
    
    UpdateQualityInspectionDecisionResponse updateQualityInspectionDecisionResponse= new UpdateQualityInspectionDecisionResponse();
    updateQualityInspectionDecisionResponse.setInspectionLot(inspectionLot);
    updateQualityInspectionDecisionResponse.setShopOrder(shopOrder);
    updateQualityInspectionDecisionResponse.setReportingStep(reportingStep);
    
    String sfcGroupStatus = null;
    // The response status is "A" for accepted, "R" for rejected and an empty string when no
    // decision was reached.
    if (null == isGroupAccepted) {
      sfcGroupStatus = "";
    }
    else if (isGroupAccepted) {
      sfcGroupStatus = "A";
    }
    else if (!isGroupAccepted) {
      sfcGroupStatus = "R";
    }
    updateQualityInspectionDecisionResponse.setSfcGroupStatus(sfcGroupStatus);
    
    return updateQualityInspectionDecisionResponse;
  }
  
  private Boolean isInspectionSampleSfcRejected(String sfcRef, String dcGroupRef) throws BusinessException {
    Boolean isInspectionSampleSfcRejected = null;
    
    // QM-critical parameter names are collected from the group's full configuration so failed
    // measures can be split into critical and non-critical.
    Set<String> criticalParameterSet = new HashSet<String>();
    int parameterFailCount = 0;
    int parameterFailCriticalCount = 0;
    int parameterPassCount = 0;
    
    //Read Parametric Measure for Sample SFC's    
    ParametricsByOperationRequest parametricsByOperationRequest = new ParametricsByOperationRequest();
    parametricsByOperationRequest.setSfcRef(sfcRef);
    parametricsByOperationRequest.setDcGroupRef(dcGroupRef);
    
    DataCollectionFullConfiguration dcGroupConfiguration = readDcGroupConfigurationFromTransactionCache(dcGroupRef);
	List<DcParameters> dcParameterList = dcGroupConfiguration.getDcParameterList(); 
    for (DcParameters dcParameter : dcParameterList) {
      if (Boolean.TRUE.equals(dcParameter.getQmCritical())) {
        criticalParameterSet.add(dcParameter.getParameterName());
      }
    }

    //Check whether Sample SFC is Accepted or Rejected Based on External Inspection Char Status. 
    ParametricResponse parametricResponse = dataCollectionService.findParametricByOperation(parametricsByOperationRequest);
    List<ParametricMeasureResponse> parametricMeasureList = new ArrayList<ParametricMeasureResponse>();
    if(parametricResponse !=null ) {
      parametricMeasureList = parametricResponse.getParametricMeasureList();
    }
    // A measure with a null QM accepted flag counts neither as pass nor fail.
    for (ParametricMeasureResponse parametricMeasure : parametricMeasureList) {
      if(Boolean.FALSE.equals(parametricMeasure.getQmAccepted())) {
        if(criticalParameterSet.contains(parametricMeasure.getMeasureName())) {
          parameterFailCriticalCount++;
        } else {
          parameterFailCount++;
        }
      } else if(Boolean.TRUE.equals(parametricMeasure.getQmAccepted())){
        parameterPassCount++;
      }
    }
    // Any critical failure rejects. Otherwise ties reject. Example: no judged measures gives 0 >=
    // 0, so rejected; one fail and two passes gives accepted.
    if((parameterFailCriticalCount > 0) || (parameterFailCount >= parameterPassCount)) {
      isInspectionSampleSfcRejected = Boolean.TRUE;
    } else {
      isInspectionSampleSfcRejected = Boolean.FALSE;
    }
    return isInspectionSampleSfcRejected;
  }
  
  private Boolean isInspectionGroupAccepted(SamplingGroupDO samplingGroup) throws BusinessException {
    Boolean isInspectionGroupAccepted = null;
    int rejectedSfcCount = 0;
    int acceptedSfcCount = 0;
    List<SamplingGroupSfcDO> samplingGroupSfcList = samplingGroup.getSfcList();
    for (SamplingGroupSfcDO samplingGroupSfcDO : samplingGroupSfcList) {
      // Only sample rows with a set reject flag count; rows whose flag is still null are ignored.
      if (Boolean.TRUE.equals(samplingGroupSfcDO.getSample())) {
        if(Boolean.TRUE.equals(samplingGroupSfcDO.getReject())) {
          rejectedSfcCount++;
        } else if(Boolean.FALSE.equals(samplingGroupSfcDO.getReject())){
          acceptedSfcCount++;
        }
      }
    }
    // Null when nothing was counted. Otherwise accepted only with strictly more accepted samples.
    // Example: 2 accepted and 2 rejected gives FALSE.
    if((acceptedSfcCount > 0) || (rejectedSfcCount > 0)) {
      if(acceptedSfcCount > rejectedSfcCount){
        isInspectionGroupAccepted = Boolean.TRUE;
      } else {
        isInspectionGroupAccepted = Boolean.FALSE;
      }
    }
    return isInspectionGroupAccepted;
  }

  private void updateSFCLevelValuationStatus(UpdateQualityInspectionDecisionRequest inspectionDecisionRequest) throws BusinessException {
    String shopOrder = inspectionDecisionRequest.getShopOrder();
    String dcGroupRef = inspectionDecisionRequest.getDcGroupRef();
    
    List<ExternalIdInspectionDecision> inspectionSfcList = inspectionDecisionRequest.getExternalIdInspectionDecisionList(); 
    //Find Parametric Measure's for the Sampled SFC's.
    FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest paraMeasureRequest = new FindParametricMeasureDetailsForSampledSfcsOfShopOrderRequest();
    paraMeasureRequest.setDcGroupRef(dcGroupRef);
    paraMeasureRequest.setShopOrderRef(new ShopOrderBOHandle(CommonMethods.getSite(), shopOrder).getValue());
    FindParametricMeasureDetailsForSampledSfcsOfShopOrderResponse res = dataCollectionService.findParametricMeasureDetailsForSampledSfcsOfShopOrder(paraMeasureRequest);
  
    List<ParametricMeasureStatus> parametricMeasureStatusList = new ArrayList<ParametricMeasureStatus>();
    List<ParametricMeasureDetail> parametricMeasureDetailList = res.getParametricMeasureDetailsList();
    // Each external decision names an ERP inspection unit id. It is mapped back to an SFC through
    // the first group row holding that id.
    for(ExternalIdInspectionDecision externalInspectionDecision : inspectionSfcList) {
      String externalId = externalInspectionDecision.getExternalId();
      SamplingGroupSfcDO samplingGroupSfc = new SamplingGroupSfcDO();
      samplingGroupSfc.setErpInspectionUnitId(externalId);
      Collection<SamplingGroupSfcDO> sfcAtInspectionList = samplingGroupSfcDomainService.readByExample(samplingGroupSfc);
      if(sfcAtInspectionList.size() > 0) {
        String sfcRef = sfcAtInspectionList.iterator().next().getSfcRef();
        for(ParametricMeasureDetail parametricMeasure : parametricMeasureDetailList) {
          //Match the Parametric Measure by Inspection Characteristic name and SFC.
          if(externalInspectionDecision.getParameterName().equals(parametricMeasure.getMeasureName()) && sfcRef.equals(parametricMeasure.getParaContextRef())) {
            // Decisions other than A or R add no status.
            if(DecisionTypeEnum.A.equals(externalInspectionDecision.getDecision())) {
              ParametricMeasureStatus measureStatus = new ParametricMeasureStatus();
              measureStatus.setQmAccepted(true);
              measureStatus.setParametricMeasureRef(parametricMeasure.getParametricMeasureRef());
              parametricMeasureStatusList.add(measureStatus);
              break;
            } else if(DecisionTypeEnum.R.equals(externalInspectionDecision.getDecision())) {
              ParametricMeasureStatus measureStatus = new ParametricMeasureStatus();
              measureStatus.setQmAccepted(false);
              measureStatus.setParametricMeasureRef(parametricMeasure.getParametricMeasureRef());
              parametricMeasureStatusList.add(measureStatus);
              break;
            }
          }
        }
      }
    }
    
    // All collected statuses are sent in one update. Nothing is sent when none matched.
    if(parametricMeasureStatusList.size() > 0) {
      UpdateValuationStatusRequest updateValuationStatusRequest = new UpdateValuationStatusRequest();
      updateValuationStatusRequest.setParametricMeasureStatusList(parametricMeasureStatusList);
      dataCollectionInternalService.updateQualityInspectionDecision(updateValuationStatusRequest);
    }
  }
  
  private Map<String,Map> readDCParameter(String dcGroupRef, List<CharInspectionDecision>inspectionCharList) throws DCGroupNotFoundException, BusinessException {
    DCGroupResponse dcGroupResponse = findDcGroupConfigurationFromTransactionCache(dcGroupRef);
    List<DCParameterResponse> dcParameterList = dcGroupResponse.getDcParameterList();
    
    Map<String, Map> paramMap = new HashMap<String, Map>();
    
    Map<String, Boolean> collectedDcParamMap = new HashMap<String, Boolean>();
    Map<String, Boolean> qmCriticalMap = new HashMap<String, Boolean>();
    Map<String, String> allDcParamMap = new HashMap<String, String>();
    Map<String, Boolean> qmNotCriticalMap = new HashMap<String, Boolean>();
    for (DCParameterResponse parameters : dcParameterList) 
    {
      //Collected Inspection Char's set from ERP Input.
      for (CharInspectionDecision charInspectionDecision : inspectionCharList) {
        // Keys of the returned maps are parameter refs. When two decisions name the same
        // parameter, the later one wins; a null or non-A decision stores false.
        if (charInspectionDecision.getParameterName().equalsIgnoreCase(parameters.getParameterName())) 
        {
          boolean accepted = false;
          if(null != charInspectionDecision.getDecision()) {
            if(DecisionTypeEnum.A.equals(charInspectionDecision.getDecision())) {
              accepted = true;
            }
          }
          collectedDcParamMap.put(parameters.getRef(), accepted);
        }
      }
      
      // Find out which parameters are critical parameters.
      if (null != parameters.isQmCritical() && parameters.isQmCritical()) 
      {
        qmCriticalMap.put(parameters.getRef(), true);
      }
      else
      {
        qmNotCriticalMap.put(parameters.getRef(), false);
      }
      allDcParamMap.put(parameters.getRef(), parameters.getRef());
    }
    // The outer map keys are the names readers must use: collectedDcParam, qmCritical,
    // qmNotCritical and allDcParam.
    paramMap.put("collectedDcParam", collectedDcParamMap);
    paramMap.put("qmCritical", qmCriticalMap);
    paramMap.put("qmNotCritical", qmNotCriticalMap);
    paramMap.put("allDcParam", allDcParamMap);
    return paramMap;
  }
	
  private Map<String, String> readAttachment(String dcGroupRef) throws BusinessException {
    Map<String, String> returnMap = new HashMap<String, String>();
    ReadAttachmentRequest readRequest = new ReadAttachmentRequest();
    AttachedFromContext attachedFromContext = new AttachedFromContext();
    attachedFromContext.setDcGroupRef(dcGroupRef);
    readRequest.setAttachedFromContext(attachedFromContext);
    // Read the Attachment for DCGroup.
    Collection<AttachmentFullConfiguration> attachmentFullConfiguration = attachmentConfigurationService.readAttachment(readRequest);
    for (AttachmentFullConfiguration fullConfiguration : attachmentFullConfiguration) {
      for (Attached attached : fullConfiguration.getAttachedList()) 
      {
        // Attachments without a router step are skipped. When two steps share an ERP operation,
        // the later one overwrites the map entry.
        if (null != attached.getAttachedToContext().getRouterStepRef() && !("".equals(attached.getAttachedToContext().getRouterStepRef()))) 
        {
            // Read the Routerstep to get its ERP operation.
            ObjectReference routerStepRef = new ObjectReference();
            routerStepRef.setRef(attached.getAttachedToContext().getRouterStepRef());
            RouterStepConfiguration routerStepConfiguration = routerConfigurationService.readRouterStepConfiguration(routerStepRef);
            //Construct the Map with ERP Operation Vs RouterStepRef
            returnMap.put(routerStepConfiguration.getErpOperation(),attached.getAttachedToContext().getRouterStepRef()); 
        } 
      }  
    }
    return returnMap;
  }

  public void updateGroupSizeForInspectionGroup(ObjectReference inspectionGroupRef, BigDecimal groupSize) throws BusinessException {
    SamplingGroupDO inspectionGroupDO = samplingGroupDomainService.readById(inspectionGroupRef.getRef());
    // Does nothing when no group is found for the ref.
    if (inspectionGroupDO != null) {
      inspectionGroupDO.setGroupSize(groupSize);
      samplingGroupDomainService.update(inspectionGroupDO);
    }
  }

  @Override
  public void logInspectionGroupErpSent(ObjectReference inspectionGroupRef) throws BusinessException {
    SamplingGroupDO inspectionGroupDO = samplingGroupDomainService.readById(inspectionGroupRef.getRef());
    if (inspectionGroupDO != null) {
      // Once set, isInspectionGroupReadyForProcessing treats the group as not ready.
      inspectionGroupDO.setErpSent(Boolean.TRUE);
      samplingGroupDomainService.update(inspectionGroupDO);
    }
  }
  
  private void logInspectedSfcReject(SamplingGroupSfcDO sampledSfcDO) throws BusinessException {
    // Acts only on sample rows. The row is marked rejected and saved either way.
    if (Boolean.TRUE.equals(sampledSfcDO.getSample())) {
          sampledSfcDO.setReject(true);
          // If quantity, move it to rejected qty
          if (BigDecimal.ZERO.compareTo(sampledSfcDO.getQty()) != 0 &&
                BigDecimal.ZERO.compareTo(sampledSfcDO.getQtyRejected()) == 0) {
                // Quantity moves to rejected quantity only when rejected quantity is still zero,
                // so a second reject does not move it twice. Example: qty 1 and rejected 0 become
                // qty 0 and rejected 1. Zero-quantity rows are then skipped by group skipping and
                // sampling.
                sampledSfcDO.setQtyRejected(sampledSfcDO.getQty());
                sampledSfcDO.setQty(BigDecimal.ZERO);
          }
          samplingGroupSfcDomainService.update(sampledSfcDO);
    }
  }
    
  public void logInspectedSfcReject(String samplingGroupRef, String sfcRef) throws BusinessException {
    SamplingGroupSfcDO example = new SamplingGroupSfcDO();
    example.setSamplingGroupRef(samplingGroupRef);
    example.setSfcRef(sfcRef);
    // Unlike the private variant, every matching row is marked rejected, with no check of its
    // sample flag.
    Collection<SamplingGroupSfcDO> samplingGroupSfcList = samplingGroupSfcDomainService.readByExample(example);
    for (SamplingGroupSfcDO sampledSfc : samplingGroupSfcList) {
  
      sampledSfc.setReject(true);
          // If quantity, move it to rejected qty
          if (BigDecimal.ZERO.compareTo(sampledSfc.getQty()) != 0 &&
                BigDecimal.ZERO.compareTo(sampledSfc.getQtyRejected()) == 0) {
                sampledSfc.setQtyRejected(sampledSfc.getQty());
                sampledSfc.setQty(BigDecimal.ZERO);
          }
          samplingGroupSfcDomainService.update(sampledSfc);
    }
  }
    
  private void logInspectedSfcAccept(SamplingGroupSfcDO sampledSfcDO) throws BusinessException {    
    if (Boolean.TRUE.equals(sampledSfcDO.getSample())) {
          // Reverses a reject: rejected quantity returns to quantity only when quantity is zero
          // and something was rejected. Example: qty 0 and rejected 1 become qty 1 and rejected 0.
          sampledSfcDO.setReject(false);
          // If there is any reject - move it back to reported qty
          if (BigDecimal.ZERO.compareTo(sampledSfcDO.getQtyRejected()) != 0 &&
                BigDecimal.ZERO.compareTo(sampledSfcDO.getQty()) == 0) {
                sampledSfcDO.setQty(sampledSfcDO.getQtyRejected());
                sampledSfcDO.setQtyRejected(BigDecimal.ZERO);
          }
          samplingGroupSfcDomainService.update(sampledSfcDO);
    }
  }



    @Override
    public void logInspectedSfcAccept(String samplingGroupRef, String sfcRef) throws BusinessException {
        SamplingGroupSfcDO example = new SamplingGroupSfcDO();
        example.setSamplingGroupRef(samplingGroupRef);
        example.setSfcRef(sfcRef);
        Collection<SamplingGroupSfcDO> samplingGroupSfcList = samplingGroupSfcDomainService.readByExample(example,
                new DomainFilterType[0]);
        // Every matching row is marked accepted and its rejected quantity is moved back, without a
        // check of the sample flag.
        for (SamplingGroupSfcDO sampledSfc : samplingGroupSfcList) {
            sampledSfc.setReject(false);
            if (BigDecimal.ZERO.compareTo(sampledSfc.getQtyRejected()) != 0
                    && BigDecimal.ZERO.compareTo(sampledSfc.getQty()) == 0) {
                sampledSfc.setQty(sampledSfc.getQtyRejected());
                sampledSfc.setQtyRejected(BigDecimal.ZERO);
            }
            samplingGroupSfcDomainService.update(sampledSfc);
        }
    }

    @Override
    public boolean isSfcActiveInSampleGroup(CheckSfcActiveInSampleGroupRequest request) {
        SamplingGroupSfcDO example = new SamplingGroupSfcDO();
        BeanMappingUtils.map(request, example);
        // Request fields are copied by name onto the example, and the sample flag is forced TRUE.
        // Group status is not part of the query.
        example.setSample(true);
        return samplingGroupSfcDomainService.readByExample(example).size() > 0; 
    }
    
    @Override
    public boolean isSfcInSampleGroup(CheckSfcActiveInSampleGroupRequest request) {
        SamplingGroupSfcDO example = new SamplingGroupSfcDO();
        // Same lookup as isSfcActiveInSampleGroup without forcing the sample flag.
        BeanMappingUtils.map(request, example);
        return samplingGroupSfcDomainService.readByExample(example).size() > 0; 
    }    

    private boolean validateInput(PerformInspectionProcessRequest request) throws BusinessException {
        // Every failure below either throws, when the rules ask to throw errors, or returns false.
        boolean isThrowError = Boolean.TRUE.equals(request.getInspectionRules().isThrowError());

        // At least one of shop order, process lot or SFC list must be given.
        if (Utils.isEmpty(request.getShopOrderRef()) && Utils.isEmpty(request.getProcessLotRef())
                && Utils.isEmpty(request.getSfcRefList())) {
            if (isThrowError) {
                throw new SFCListEmptyException();
            }
            return false;
        }

        OperationSearchResult operationSearchResult = null;
        try {
            OperationBOHandle operationHandle = new OperationBOHandle(request.getOperationRef());
            OperationSearchRequest operationSearchRequest = new OperationSearchRequest();
            operationSearchRequest.setOperation(operationHandle.getOperation());
            String operationRevision = operationHandle.getRevision();
            // A revision of "#" leaves the revision unset in the search.
            if (!"#".equals(operationRevision)) {
                operationSearchRequest.setRevision(operationRevision);
            }
            operationSearchResult = operationConfigurationService.findOperationConfiguration(operationSearchRequest);
        } catch (BusinessException be) {
            if (isThrowError) {
                throw new InvalidOperationException(request.getOperationRef());
            }
            return false;
        }
        if (Utils.isEmpty(operationSearchResult.getOperationList())) {
            if (isThrowError) {
                throw new InvalidOperationException(request.getOperationRef());
            }
            return false;
        }
        OperationBOHandle operationHandle = new OperationBOHandle(
                CommonMethods.getSite(),
                operationSearchResult.getOperationList().get(0).getOperation(),
                operationSearchResult.getOperationList().get(0).getRevision());
        // The request is changed in place: its operation ref is rewritten with the concrete
        // revision of the first search result, and later steps compare against that.
        request.setOperationRef(operationHandle.getValue());

        // A missing resource is replaced by the site's DEFAULT resource only when not throwing
        // errors. When throwing, the lookup below fails instead.
        if (Utils.isEmpty(request.getResourceRef()) && !isThrowError) {
            request.setResourceRef(new ResourceBOHandle(CommonMethods.getSite(), "DEFAULT").getValue());
        }
        ResourceBasicConfiguration resourceConfig = null;
        try {
            resourceConfig = resourceConfigurationService.findResourceConfigurationByRef(new ObjectReference(request.getResourceRef()));
        } catch (BusinessException be) {
            if (isThrowError) {
                throw new InvalidResourceException(request.getResourceRef());
            }
            return false;
        }
        if (resourceConfig == null || resourceConfig.getRef() == null) {
            if (isThrowError) {
                throw new InvalidResourceException(request.getResourceRef());
            }
            return false;
        }
        
        return true;
    }

    public PerformInspectionProcessResponse performInspectionProcess(PerformInspectionProcessRequest request)
            throws BusinessException {
        boolean isThrowError = Boolean.TRUE.equals(request.getInspectionRules().isThrowError());
        
        // Set default value to block order if null
        if (request.getInspectionRules().isBlockOrder() == null) {
            // A missing block-order rule is set to TRUE on the request itself before anything else
            // reads it.
            request.getInspectionRules().setBlockOrder(Boolean.TRUE);
        }
                
        PerformInspectionProcessResponse response = new PerformInspectionProcessResponse();

        if (validateInput(request)) {
            ArrayList<String> identifiedSfcList = null;

            // Identification source, in priority order: shop order, then process lot, then the
            // explicit SFC list.
            if (!Utils.isEmpty(request.getShopOrderRef())) {
                identifiedSfcList = identifyShopOrder(request.getShopOrderRef(), request.getOperationRef(),
                        isThrowError);
            } else if (!Utils.isEmpty(request.getProcessLotRef())) {
                identifiedSfcList = identifyProcessLot(request.getProcessLotRef(), request.getOperationRef(),
                        isThrowError);
            } else {
                identifiedSfcList = identifySfcList(request.getSfcRefList(), request.getOperationRef(),
                        isThrowError);
            }

            if (!Utils.isEmpty(identifiedSfcList)) {
                String sfcExample = identifiedSfcList.get(0);
                // The first identified SFC's current step supplies the router, router step and
                // step id used for every SFC in the request.
                SfcStep sfcStep = getSfcStepInfo(sfcExample);

                String routerStepRef = sfcStep.getRouterStepRef();
                String routerRef = sfcStep.getRouterRef();
                String routerStepId = RouterBOHandle.getRouterStepID(new BOHandle(routerStepRef));

                // Besides grouping by shop order, this removes from identifiedSfcList any SFC
                // already in a CREATED or ACTIVE group at the same origin (when not throwing).
                // That is why the list is checked for emptiness again below.
                List<SfcsByShopOrder> sfcsByShopOrderList = orderSfcsByShopOrder(identifiedSfcList,
                        request.getOperationRef(),
                        request.getResourceRef(), routerRef, routerStepId, isThrowError);

                if (!Utils.isEmpty(identifiedSfcList)) {
                    
                    for (String sfcRef : identifiedSfcList) {

                        CheckSfcInspectionOnCompleteRequest checkRequest =
                                new CheckSfcInspectionOnCompleteRequest();
                        checkRequest.setSfcRef(sfcRef);
                        checkRequest.setOperationRef(request.getOperationRef());
                        checkRequest.setResourceRef(request.getResourceRef());
                        checkRequest.setRouterStepRef(routerStepRef);
                        checkRequest.setItemRef("");

                        // Each SFC is checked first so that those without a group are parked in
                        // complete pending. A DataCollectionRequiredException here ends the whole
                        // process.
                        checkSfcInspectionOnComplete(checkRequest);
                    }

                    FormSfcGroupRequest sfcGroupRequest = new FormSfcGroupRequest();
                    sfcGroupRequest.setOperationRef(request.getOperationRef());
                    sfcGroupRequest.setResourceRef(request.getResourceRef());
                    sfcGroupRequest
                            .setBlockOrder(Boolean.TRUE.equals(request.getInspectionRules().isBlockOrder()));
                    sfcGroupRequest.setCandidateSfcList(identifiedSfcList);
                    // Groups are formed only after the checks, because checkGroupForSfc takes only
                    // complete-pending SFCs.
                    formSfcGroup(sfcGroupRequest);

                    boolean isBlockSfcsStep = false;
                    RouterStepConfiguration routerStepConfiguration = routerConfigurationService
                            .readRouterStepConfiguration(new ObjectReference(routerStepRef));
                    // A step flagged ErpInspectionComplete is treated as a blocking step, which
                    // changes both how groups are found and how SFCs are released.
                    if (Boolean.TRUE.equals(routerStepConfiguration.isErpInspectionComplete())) {
                        isBlockSfcsStep = true;
                    }

                    // Sets the group and group step on each shop-order entry, drops entries
                    // without a group (or throws), and on a blocking step may add copies for
                    // further groups.
                    findActualInspectionGroups(sfcsByShopOrderList, request.getOperationRef(),
                            request.getResourceRef(), routerRef, routerStepRef, isBlockSfcsStep, isThrowError);

                    if (Boolean.TRUE.equals(request.getInspectionRules().isSkip())) {

                        for (SfcsByShopOrder sfcsByShopOrder : sfcsByShopOrderList) {
                            // Skipping applies only on non-blocking steps and to entries that
                            // found a group.
                            if (!Utils.isEmpty(sfcsByShopOrder.getInspectionGroupRef()) && !isBlockSfcsStep) {

                                SamplingGroupConfiguration inspectionGroupConfiguration = readInspectionGroup(
                                        new ObjectReference(sfcsByShopOrder.getInspectionGroupRef()));

                                if (!Boolean.TRUE.equals(sfcsByShopOrder.isErpWholeGroupInspection())
                                        && Boolean.TRUE.equals(inspectionGroupConfiguration.isBlockOrder())) {
                                    // A block-order, non-whole-group group is skipped only when
                                    // full and still CREATED or ACTIVE. Its SFCs stay in work at
                                    // their original step, and every listed SFC is reported as
                                    // skipped.
                                    if (inspectionGroupConfiguration.getSfcList().size() == inspectionGroupConfiguration
                                    			.getGroupSize().intValue()) 
                                    {
                                        if (SfcGroupSamplingStatus.ACTIVE
                                                .equals(inspectionGroupConfiguration.getStatus()) || SfcGroupSamplingStatus.CREATED
                                                .equals(inspectionGroupConfiguration.getStatus()))	
                                        {
                                            SkipInspectionGroupRequest skipRequest = new SkipInspectionGroupRequest();
                                            skipRequest.setSfcGroupRef(sfcsByShopOrder.getInspectionGroupRef());
                                            skipRequest.setSkipComplete(true);
                                            skipGroupInspection(skipRequest);

                                            response.getSfcInspectionResultList()
                                                    .addAll(formResult(sfcsByShopOrder, new ArrayList<>(),
                                                            inspectionGroupConfiguration.getSfcList(), routerRef,
                                                            routerStepId, false, true));
                                        }
                                    }
                                } else {
                                    // Whole-group or non-block-order groups skip just the listed
                                    // SFCs, marking them as samples and leaving them in work.
                                    SkipSfcsOnWholeGroupInspectionRequest skipRequest = new SkipSfcsOnWholeGroupInspectionRequest();
                                    skipRequest.setSfcGroupRef(sfcsByShopOrder.getInspectionGroupRef());
                                    skipRequest.setSfcRefList(sfcsByShopOrder.getSfcRefList());
                                    skipRequest.setSkipComplete(true);

                                    skipSfcsOnWholeGroupInspection(skipRequest);

                                    response.getSfcInspectionResultList()
                                            .addAll(formResult(sfcsByShopOrder, sfcsByShopOrder.getSfcRefList(),
                                                    inspectionGroupConfiguration.getSfcList(), routerRef,
                                                    routerStepId, false, true));
                                }
                            }
                        }
                    } else {

                        for (SfcsByShopOrder sfcsByShopOrder : sfcsByShopOrderList) {

                            if (!Utils.isEmpty(sfcsByShopOrder.getInspectionGroupRef())) {
                                // Samples required by the lot on the group's router step; 0 when
                                // the group has no step or the lot is missing.
                                int sfcCountToSample = 0;

                                if (!Utils.isEmpty(sfcsByShopOrder.getInspectionGroupRouterStepRef())) {
                                    FindShopOrderInspectionLotByShopOrderAndRouterStepRequest findInspLotRequest = new FindShopOrderInspectionLotByShopOrderAndRouterStepRequest();
                                    findInspLotRequest.setShopOrderRef(sfcsByShopOrder.getShopOrderRef());
                                    findInspLotRequest.setRouterStepRef(sfcsByShopOrder
                                            .getInspectionGroupRouterStepRef());
                                    
                                    List<ShopOrderInspectionLot> shopOrderInspectionLotList = shopOrderService
                                            .findShopOrderInspectionLotByShopOrderAndRouterStep(findInspLotRequest);

                                    if (!Utils.isEmpty(shopOrderInspectionLotList)) {
                                        ShopOrderInspectionLot shopOrderInspectionLot = shopOrderInspectionLotList
                                                .get(0);
                                        sfcCountToSample = shopOrderInspectionLot.getInspectionSampleSize().intValue();
                                    }
                                }

                                SamplingGroupConfiguration inspectionGroupConfiguration = readInspectionGroup(
                                        new ObjectReference(sfcsByShopOrder.getInspectionGroupRef()));

                                List<SamplingGroupSfcConfiguration> sfcList = inspectionGroupConfiguration.getSfcList();

                                int sampleSfcCount = 0;
                                for (SamplingGroupSfcConfiguration samplingGroupSfcConfiguration : sfcList) {
                                    if (Boolean.TRUE.equals(samplingGroupSfcConfiguration.isSample())) {
                                        sampleSfcCount++;
                                    }
                                }

                                boolean isInspectionStep = false;
                                if (routerStepRef.equals(sfcsByShopOrder.getInspectionGroupRouterStepRef())) {
                                    isInspectionStep = true;
                                }

                                if (Boolean.TRUE.equals(inspectionGroupConfiguration.isBlockOrder()
                                        && !Boolean.TRUE.equals(sfcsByShopOrder.isErpWholeGroupInspection()))) {
                                    FindSfcsAtOperationForShopOrderRequest findRequest = new FindSfcsAtOperationForShopOrderRequest();
                                    findRequest.setShopOrderRef(sfcsByShopOrder.getShopOrderRef());
                                    findRequest.setOperationRef(request.getOperationRef());
                                    // get only SFCs in complete pending
                                    List<String> sfcsInCompletePendingOnOperationList = findSFCsInCompletePendingAtOperationForShopOrder(
                                            findRequest);
                                    // For block-order, non-whole-group groups, the entry's SFC
                                    // list is replaced by every complete-pending SFC of the shop
                                    // order at the operation. This happens only when their count
                                    // equals the group size.
                                    if (sfcsInCompletePendingOnOperationList
                                            .size() == inspectionGroupConfiguration.getGroupSize().intValue()) {
                                        sfcsByShopOrder.setSfcRefList(sfcsInCompletePendingOnOperationList);
                                    }
                                }

                                List<String> sampleSfc = new ArrayList<String>();
                                // Samples are drawn while the group has fewer than the lot
                                // requires and is CREATED or ACTIVE. On the inspection step the
                                // group must be non-block-order, whole-group, or full. On a
                                // blocking step it must be full, non-block-order and not
                                // whole-group.
                                if (sfcCountToSample > sampleSfcCount) {
                                    if ((SfcGroupSamplingStatus.CREATED
                                            .equals(inspectionGroupConfiguration.getStatus())
                                            || SfcGroupSamplingStatus.ACTIVE
                                                    .equals(inspectionGroupConfiguration.getStatus()))
                                            && ((isInspectionStep && ((!Boolean.TRUE
                                                    .equals(inspectionGroupConfiguration.isBlockOrder())
                                                    || Boolean.TRUE.equals(sfcsByShopOrder
                                                            .isErpWholeGroupInspection()))
                                                    || inspectionGroupConfiguration.getSfcList()
                                                            .size() == inspectionGroupConfiguration
                                                                    .getGroupSize().intValue()))
                                                    || (isBlockSfcsStep
                                                            && !Boolean.TRUE.equals(sfcsByShopOrder
                                                                    .isErpWholeGroupInspection())
                                                            && !Boolean.TRUE.equals(inspectionGroupConfiguration
                                                                    .isBlockOrder())
                                                            && inspectionGroupConfiguration.getSfcList()
                                                                    .size() == inspectionGroupConfiguration
                                                                            .getGroupSize().intValue()))) {

                                        // Whole-group inspection samples every listed SFC.
                                        // Otherwise a random subset is drawn by
                                        // selectRandomSfcsForInspection.
                                        if (sfcsByShopOrder.isErpWholeGroupInspection()) {
                                            sampleSfc = sfcsByShopOrder.getSfcRefList();
                                        } else {

                                            SelectRandomSfcsForInspectionRequest selectRandomSfcsForInspectionRequest = new SelectRandomSfcsForInspectionRequest();
                                            BeanMappingUtils.map(sfcsByShopOrder,
                                                    selectRandomSfcsForInspectionRequest);
                                            selectRandomSfcsForInspectionRequest
                                                    .setOperationRef(request.getOperationRef());

                                            SelectRandomSfcsForInspectionResponse selectRandomSfcsForInspection = selectRandomSfcsForInspection(
                                                    selectRandomSfcsForInspectionRequest);

                                            sampleSfc = selectRandomSfcsForInspection.getSfcRefList();
                                        }

                                        if (!sampleSfc.isEmpty()) {
                                            SelectedInspectionSfcGroupRequest selectedInspectionSfcGroupRequest = new SelectedInspectionSfcGroupRequest();
                                            selectedInspectionSfcGroupRequest
                                                    .setSfcGroupRef(sfcsByShopOrder.getInspectionGroupRef());

                                            ArrayList<SelectedSfcForInspectionRequest> requestSampleSfcList = new ArrayList<SelectedSfcForInspectionRequest>();

                                            for (String sampleSfcRef : sampleSfc) {
                                                SelectedSfcForInspectionRequest requestedSFC = new SelectedSfcForInspectionRequest();
                                                requestedSFC.setSfcRef(sampleSfcRef);
                                                requestedSFC.setQuantityForSampling(BigDecimal.ONE);
                                                requestedSFC.setNewSfcId(sampleSfcRef);
                                                requestSampleSfcList.add(requestedSFC);
                                            }

                                            selectedInspectionSfcGroupRequest
                                                    .setSelectedInspectionSfcList(requestSampleSfcList);
                                            // Marks the chosen SFCs as samples, returns them to in
                                            // work at their original step and makes the group
                                            // ACTIVE.
                                            performGroupInspection(selectedInspectionSfcGroupRequest);
                                        }
                                    }
                                }
                                // SFCs stay in complete pending for block-order non-whole groups
                                // at the inspection step, and for non-block-order non-whole groups
                                // on a blocking step. In every other reported case they are set
                                // back to in work.
                                boolean stayInCompletePending = false;

                                if (isInspectionStep && Boolean.TRUE.equals(inspectionGroupConfiguration.isBlockOrder())
                                        && !Boolean.TRUE.equals(sfcsByShopOrder.isErpWholeGroupInspection())) {
                                    stayInCompletePending = true;
                                } else if (isBlockSfcsStep
                                        && !Boolean.TRUE.equals(inspectionGroupConfiguration.isBlockOrder())
                                        && !Boolean.TRUE.equals(sfcsByShopOrder.isErpWholeGroupInspection())) {
                                    stayInCompletePending = true;
                                }

                                // Results are reported at the inspection step, and on a blocking
                                // step for block-order non-whole groups that are still CREATED or
                                // ACTIVE.
                                if ((isInspectionStep)
                                        || (isBlockSfcsStep && Boolean.TRUE
                                                .equals(inspectionGroupConfiguration.isBlockOrder())
                                                && !Boolean.TRUE.equals(sfcsByShopOrder.isErpWholeGroupInspection())
                                                && (SfcGroupSamplingStatus.CREATED
                                                        .equals(inspectionGroupConfiguration.getStatus())
                                                        || SfcGroupSamplingStatus.ACTIVE
                                                                .equals(inspectionGroupConfiguration.getStatus())))) {
                                    response.getSfcInspectionResultList()
                                            .addAll(formResult(sfcsByShopOrder, sampleSfc,
                                                    inspectionGroupConfiguration.getSfcList(),
                                                    routerRef, routerStepId, !stayInCompletePending, false));
                                }
                            }
                        }
                    }
                }
            }
        }
        return response;
    }

    private List<SfcInspectionResult> formResult(SfcsByShopOrder sfcsByShopOrder, List<String> sampleSfc,
            List<SamplingGroupSfcConfiguration> sfcList, String routerRef, String routerStepId, boolean setToInWork,
            boolean skipped) throws BusinessException {
        ArrayList<SfcInspectionResult> result = new ArrayList<SfcInspectionResult>();

        // One result per SFC of the entry. When requested, each SFC is first moved from complete
        // pending into in work on the given router and step id.
        for (String sfcRef : sfcsByShopOrder.getSfcRefList()) {
            if (setToInWork) {
                setSfcFromCompletePendingStatusToInWork(sfcRef, routerRef, routerStepId);
            }
            SfcInspectionResult sfcInspectionResult = new SfcInspectionResult();

            sfcInspectionResult.setInspectionGroupRef(sfcsByShopOrder.getInspectionGroupRef());
            sfcInspectionResult.setSfcRef(sfcRef);
            sfcInspectionResult.setSkipped(skipped);
            sfcInspectionResult.setSample(false);

            // Newly chosen samples are flagged directly. Other SFCs take their flag from their row
            // in the group configuration, and stay false when no row matches.
            if (sampleSfc.contains(sfcRef)) {
                sfcInspectionResult.setSample(true);
            } else {
                for (SamplingGroupSfcConfiguration sfcConfiguration : sfcList) {
                    if (sfcRef.equals(sfcConfiguration.getSfcRef())) {
                        sfcInspectionResult
                                .setSample(Boolean.TRUE.equals(sfcConfiguration.isSample()));
                        break;
                    }
                }
            }

            result.add(sfcInspectionResult);
        }

        return result;
    }


	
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
		if (!Utils.isEmpty(shopOrderRef)) {
			try {
				// A shop order that cannot be read is logged at FINE and either rethrown or
				// treated as giving no SFCs.
				configuration = shopOrderService.readShopOrder(new ObjectReference(shopOrderRef));
			} catch (BusinessException be) {
				// shopOrderRef is not correct
				categoryLogger.log(Level.FINE, "Input value is not Shop Order: " + shopOrderRef);
				if (isThrowError) {
					throw be;
				}
			}
		}
		if (configuration != null) {
			FindSfcsAtOperationForShopOrderRequest findRequest = new FindSfcsAtOperationForShopOrderRequest();
			findRequest.setShopOrderRef(configuration.getShopOrderRef());
			findRequest.setOperationRef(operationRef);
			// In-work SFCs come first in the list, followed by complete-pending ones, in the order
			// the service returns them.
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
				// Raised only in throwing mode, when the shop order exists but no SFC is in work
				// or complete pending at the operation.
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

	private ArrayList<String> identifyProcessLot(String processLotRef, String operationRef, boolean isThrowError)
			throws BusinessException {
		ArrayList<String> identifiedSfcList = new ArrayList<String>();
		ProcessLotFullConfiguration configuration = null;
		// A process lot that cannot be read is logged at FINE and either rethrown or treated as
		// giving no SFCs.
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
			// Complete-pending SFCs are appended after the in-work ones.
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
		// A concrete revision is replaced by the operation's current revision ref. A "#" ref is
		// compared as given.
		if (!"#".equals(operationHandle.getRevision())) {
			currentRevisionOperationRef = operationConfigurationService.getCurrentRevisionOperationRef(
					new ObjectReference(operationRef)).getRef();
		}
		for (String sfcRef : sfcList) {
			SfcBasicData sfcConfig = null;
			// An unreadable SFC is logged at FINE and either rethrown or skipped.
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
				// An SFC qualifies when its current step uses the operation and is IN_WORK or
				// COMPLETE_PENDING. In throwing mode a wrong operation raises
				// SfcNotInWorkAtOperationException, and a wrong status raises
				// InvalidSfcStatusException.
				if (currentRevisionOperationRef.equals(sfcStep.getOperationRef())
						&& (SfcStepStatusEnum.IN_WORK.equals(sfcStep.getStatus())
								|| SfcStepStatusEnum.COMPLETE_PENDING.equals(sfcStep.getStatus()))) {
					identifiedSfcList.add(sfcConfig.getSfcRef());
				} else if (isThrowError) {
					if (!currentRevisionOperationRef.equals(sfcStep.getOperationRef())) {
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
		// Only groups in these two statuses count as already holding an SFC.
		Set<SfcGroupStatus> groupStatusFilter = new HashSet<SfcGroupStatus>();
		groupStatusFilter.add(SfcGroupStatus.ACTIVE);
		groupStatusFilter.add(SfcGroupStatus.CREATED);

		// One example row is reused for every SFC. Its origin fields are fixed, and only the SFC
		// ref changes per iteration.
		SamplingGroupSfcDO checkSfcRequest = new SamplingGroupSfcDO();
		checkSfcRequest.setOriginalOperationRef(operationRef);
		checkSfcRequest.setOriginalResourceRef(resourceRef);
		checkSfcRequest.setOriginalRouterRef(routerRef);
		checkSfcRequest.setOriginalStepId(routerStepId);
		// Removal goes through the iterator of the caller's list, so dropped SFCs disappear from
		// the caller's list too.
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

			// Entries are kept in first-seen shop-order order. An SFC joins its shop order's entry
			// unless it already belongs to an open group at the same origin.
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
							sfcIterator.remove();
						}
					} else {
						sfcsByShopOrder.getSfcRefList().add(sfcRef);
					}
					break;
				}
			}
			// The first SFC of a shop order creates the entry, unless that SFC is already grouped;
			// then no entry is created for it and the next SFC may create one.
			if (!shopOrderPresent) {
				// if SFC already belongs to the sfc group throw exception or
				// remove it
				if (sampleGroupsForSfc.size() > 0) {
					if (isThrowError) {
						throw new SfcAlreadyBelongsToTheSfcGroupException(
								sfcRef,
								sampleGroupsForSfc.get(0));
					} else {
						sfcIterator.remove();
					}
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
		// Looks up data-collection group attachments for this shop order, router and router step.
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
				// Keeps groups that have a name and are flagged for ERP inspection, recording for
				// each whether it is whole-group.
				if (dcGroupConfiguration != null && !Utils.isEmpty(dcGroupConfiguration.getDcGroup())
						&& Boolean.TRUE.equals(dcGroupConfiguration.isErpInspection())) {
					CheckErpWholeGroupInspectionResponse checkErpWholeGroupInspectionResponse = new CheckErpWholeGroupInspectionResponse();
					checkErpWholeGroupInspectionResponse.setDcGroupRef(dcGroupRef);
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
		// Takes the first ERP-inspection group found. Without one, the response has a null
		// data-collection group ref, which checkGroupForSfc reads as no qualification.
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

		// True when any attached ERP-inspection data-collection group is whole-group.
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
				// The list is edited while indexed: additions and removals adjust i so that every
				// original entry is visited once and inserted copies are not revisited.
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
						// The entry takes the first not-yet-inspected group and that group's
						// router step. The whole-group flag is taken from that step's attachments.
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
							newSfcsByShopOrder.setSfcRefList(new ArrayList<String>(sfcsByShopOrder.getSfcRefList()));
							newSfcsByShopOrder.setErpWholeGroupInspection(checkErpWholeGroupInspection(newSfcsByShopOrder.getShopOrderRef(),
									routerRef, newSfcsByShopOrder.getInspectionGroupRouterStepRef()));
							// Each further group gets a copy of the entry inserted right after it,
							// and i is advanced past it. Example: groups G1, G2, G3 for the entry
							// at index 0 put copies at 1 and 2 and leave i at 2.
							i = i+1;
							sfcsByShopOrderList.add(i, newSfcsByShopOrder);
						}
					} else if (isThrowError) {
						// Without an open group, throwing mode raises InspectionNotExistException
						// for the entry's first SFC.
						throw new InspectionNotExistException(sfcsByShopOrder.getSfcRefList().get(0), operationRef);
					} else {
						// Remove the SFCs for this shop order
						sfcsByShopOrderList.remove(i);
						// Stepping back after removal keeps the next entry, now at index i, from
						// being skipped.
						i--;
					}
				}
			} else {
				FindActualInspectionGroupForShopOrderRequest findActualGroupRequest = new FindActualInspectionGroupForShopOrderRequest();
				findActualGroupRequest.setOperationRef(operationRef);
				findActualGroupRequest.setResourceRef(resourceRef);
				
				FindActualInspectionGroupResponse findActualGroupResponseByShopOrder;
				// loop through all the sfcsByShopOrder list
				for (Iterator<SfcsByShopOrder> it = sfcsByShopOrderList.iterator();it.hasNext();) {					
					SfcsByShopOrder sfcsByShopOrder = it.next();
					findActualGroupRequest.setShopOrderRef(sfcsByShopOrder.getShopOrderRef());
					findActualGroupRequest.setRouterStepRef(routerStepRef);
					// Non-blocking steps use the first group of the shop order not yet processed
					// at this step, with this step recorded as the group step.
					findActualGroupResponseByShopOrder = findActualInspectionGroupForShopOrder(findActualGroupRequest);

					// Inspection Group related to the SFC Discrete Step (i.e. Inspection Group Step)
					if (findActualGroupResponseByShopOrder != null) {
						sfcsByShopOrder.setInspectionGroupRef(findActualGroupResponseByShopOrder.getInspectionGroupRef());
						sfcsByShopOrder.setInspectionGroupRouterStepRef(routerStepRef);						
						// The entry is dropped through the iterator when no group is open and
						// errors are not thrown.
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
		// Each matching row's group is read to test its status.
		Collection<SamplingGroupSfcDO> groupCollection = samplingGroupSfcDomainService.readByExample(example);
		if (!groupCollection.isEmpty()) {
			SamplingGroupDO group = null;
			for (SamplingGroupSfcDO sfc : groupCollection) {
				group = samplingGroupDomainService.readById(sfc.getSamplingGroupRef());
				// An empty filter accepts groups of any status. A group holding several matching
				// rows contributes its id once per row.
				if (groupStatusFilter.contains(group.getSfcGroupStatus()) || groupStatusFilter.isEmpty()) {
					result.add(sfc.getSamplingGroupRef());	
				}
			}
		}
		return result;
	}
}
