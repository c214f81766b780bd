/*
 * Implements the shop order service by turning value-object requests into calls on injected
 * services: the shop order domain, schedule, SFC plan, characteristic and time-log services, and a
 * Data-map business object service. Create, update, release, close, delete and status change map
 * the request to Data, call the business object service, and translate any BasicBOBeanException by
 * its numeric error code into a typed BusinessException; create and update then re-read the stored
 * order through readShopOrder to build the response. Schedule quantity operations spread a
 * quantity over the schedules of one router step in iteration order, and they write the whole
 * order back only when nothing is left over. Original-SFC lookups for SFC plan rows try the active
 * stores first and fall back to archived orders and plan rows. Setters inject every dependency
 * except the SFC plan archive service, which is looked up on first use, and the operations call
 * the services without null checks.
 */
package com.sap.me.demand.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datatype.InvalidValueSpecifiedException;
import com.sap.me.demand.ActiveShopOrderScheduleDetails;
import com.sap.me.demand.ActiveShopOrdersByDatesResponse;
import com.sap.me.demand.BuildQtyReleasedQtyException;
import com.sap.me.demand.CloseShopOrderRequest;
import com.sap.me.demand.CreateShopOrderRequest;
import com.sap.me.demand.CustomerException;
import com.sap.me.demand.CustomerOrderException;
import com.sap.me.demand.DeleteShopOrderSfcPlanInformationRequest;
import com.sap.me.demand.FindActiveShopOrderScheduleByRouterStepReferenceRequest;
import com.sap.me.demand.FindActiveShopOrdersByDatesRequest;
import com.sap.me.demand.FindRmaNumberByShopOrderRequest;
import com.sap.me.demand.FindShopOrderByItemRequest;
import com.sap.me.demand.FindShopOrderByKeyFieldsRequest;
import com.sap.me.demand.FindShopOrderByRouterRequest;
import com.sap.me.demand.FindShopOrderByWorkCenterRequest;
import com.sap.me.demand.FindShopOrderInspectionLotByShopOrderAndRouterStepRequest;
import com.sap.me.demand.FindShopOrderResponse;
import com.sap.me.demand.FindShopOrderScheduleByRouterStepReferenceRequest;
import com.sap.me.demand.FindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest;
import com.sap.me.demand.FirstStartedSfcOnCurrentOperationRequest;
import com.sap.me.demand.FirstStartedSfcOnCurrentOperationResponse;
import com.sap.me.demand.InsertShopOrderSfcPlanInformationRequest;
import com.sap.me.demand.InvalidColumnValueException;
import com.sap.me.demand.IsShopOrderScheduledAtRouterStepRequest;
import com.sap.me.demand.ItemRouterException;
import com.sap.me.demand.LastCompletedSfcOnCurrentOperationRequest;
import com.sap.me.demand.LastCompletedSfcOnCurrentOperationResponse;
import com.sap.me.demand.MissingResourceException;
import com.sap.me.demand.OperationScheduleEndDateMustBeGreaterThanStartDateException;
import com.sap.me.demand.OperationStatusException;
import com.sap.me.demand.OriginalSfcCanNotBeFoundByOriginalMaterialAndSerialNumberException;
import com.sap.me.demand.RMANumberBOInterface;
import com.sap.me.demand.RMANumberConfigurationServiceInterface;
import com.sap.me.demand.ReadShopOrderErpDetailsResponse;
import com.sap.me.demand.ReassignRmaDataToNewRmaNumberRequest;
import com.sap.me.demand.RecordNotFoundException;
import com.sap.me.demand.ReleaseShopOrderRequest;
import com.sap.me.demand.ReleaseShopOrderResponse;
import com.sap.me.demand.RepetitiveOrderDueException;
import com.sap.me.demand.ReportOperationTimeType;
import com.sap.me.demand.RmaNumberBasicConfiguration;
import com.sap.me.demand.RouterStatusException;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SerialNumberDoesNotExist;
import com.sap.me.demand.SfcCanNotBeFoundByPlannedMaterialAndSerialNumberException;
import com.sap.me.demand.SfcCountException;
import com.sap.me.demand.SfcPlanBuildQtyException;
import com.sap.me.demand.SfcPlanEntryIsEmptyException;
import com.sap.me.demand.SfcPlanReleasedQtyException;
import com.sap.me.demand.SfcPlanSerialNumberIsNotUniqueException;
import com.sap.me.demand.SfcPlanSerialNumberIsUsedException;
import com.sap.me.demand.SfcPlanSfcIsNotUniqueException;
import com.sap.me.demand.SfcPlanShopOrderMaterialLotSizeIsNotOneException;
import com.sap.me.demand.SfcPlanUpdateException;
import com.sap.me.demand.ShopOrderAndSFCQuantity;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderBomNewException;
import com.sap.me.demand.ShopOrderBomStatusException;
import com.sap.me.demand.ShopOrderCharacteristicTranslation;
import com.sap.me.demand.ShopOrderCharacteristics;
import com.sap.me.demand.ShopOrderConfiguration;
import com.sap.me.demand.ShopOrderDoesNotExistsException;
import com.sap.me.demand.ShopOrderFullConfiguration;
import com.sap.me.demand.ShopOrderInUseException;
import com.sap.me.demand.ShopOrderInputException;
import com.sap.me.demand.ShopOrderInspectionLot;
import com.sap.me.demand.ShopOrderInvalidSFCStatusException;
import com.sap.me.demand.ShopOrderItemException;
import com.sap.me.demand.ShopOrderItemNewException;
import com.sap.me.demand.ShopOrderItemQtyException;
import com.sap.me.demand.ShopOrderItemStatusException;
import com.sap.me.demand.ShopOrderItemTypeException;
import com.sap.me.demand.ShopOrderKeyData;
import com.sap.me.demand.ShopOrderNotFoundException;
import com.sap.me.demand.ShopOrderPlan;
import com.sap.me.demand.ShopOrderQuantityException;
import com.sap.me.demand.ShopOrderRecursionException;
import com.sap.me.demand.ShopOrderRmaException;
import com.sap.me.demand.ShopOrderRouterStepCompletedQtyGreaterThanPlannedQtyException;
import com.sap.me.demand.ShopOrderRouterStepScrappedQtyGreaterThanPlannedQtyException;
import com.sap.me.demand.ShopOrderRouterStepUnScrappedQtyGreaterThanConfirmedQtyException;
import com.sap.me.demand.ShopOrderSchedule;
import com.sap.me.demand.ShopOrderScheduleDetails;
import com.sap.me.demand.ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException;
import com.sap.me.demand.ShopOrderSelectionRule;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.demand.ShopOrderSfcPlan;
import com.sap.me.demand.ShopOrderSfcPlanConfiguration;
import com.sap.me.demand.ShopOrderSfcPlanInformationRequest;
import com.sap.me.demand.ShopOrderSfcPlanSerialNumberSearchRequest;
import com.sap.me.demand.ShopOrderSfcPlanSerialNumberSearchResponse;
import com.sap.me.demand.ShopOrderSfcPlanStateEnum;
import com.sap.me.demand.ShopOrderStatus;
import com.sap.me.demand.ShopOrderStatusException;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.demand.ShopOrderTypeBOInterface;
import com.sap.me.demand.ShopOrderUpdateException;
import com.sap.me.demand.ShopOrderUsedException;
import com.sap.me.demand.SiteNonProductionException;
import com.sap.me.demand.StartBeforeEndException;
import com.sap.me.demand.UpdateShopOrderSchedulesCompletedQuantityRequest;
import com.sap.me.demand.UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest;
import com.sap.me.demand.UpdateShopOrderSchedulesRequest;
import com.sap.me.demand.UpdateShopOrderSchedulesScrappedQuantityRequest;
import com.sap.me.demand.UpdateShopOrderSchedulesUnScrappedQuantityRequest;
import com.sap.me.demand.UpdateShopOrderStatusRequest;
import com.sap.me.demand.UsedSfcException;
import com.sap.me.demand.ValidatePeggingRequest;
import com.sap.me.demand.ValueMissingException;
import com.sap.me.demand.WorkCenterPermitException;
import com.sap.me.demand.WorkCenterRequiredException;
import com.sap.me.demand.domain.ActualOperTimeLogDO;
import com.sap.me.demand.domain.ShopOrderCharacteristicsDO;
import com.sap.me.demand.domain.ShopOrderDO;
import com.sap.me.demand.domain.ShopOrderInspectionLotDO;
import com.sap.me.demand.domain.ShopOrderScheduleDO;
import com.sap.me.demand.domain.ShopOrderSelectionRuleDO;
import com.sap.me.demand.domain.ShopOrderSfcPlanDO;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DefaultDomainArchiveService;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.DatesAreNotInChronologicalSequenceException;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.BOMDoesNotExistException;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.productdefinition.InvalidMaterialException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.productdefinition.MaterialDoesNotExistException;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * <p/>
 * The implementation of the ShopOrder service interface.
 *
 */
public class ShopOrderService implements ShopOrderServiceInterface {

	/**
	 * Data-map business object service behind release, create, update, status change, close,
	 * delete and the pegging queries; each BasicBOBeanException it throws is translated by one of
	 * the handle*Exception methods below.
	 */
	private ShopOrderBOInterface shopOrderBOService;
	/**
	 * Finds the RMA number linked to a shop order and moves RMA data to another number;
	 * readShopOrder and updateRmaData use it.
	 */
	private RMANumberConfigurationServiceInterface rmaNumberConfigurationService;
	/**
	 * Main domain access for ShopOrderDO: read by id, by example, by item, work center or router
	 * handle, by serial number or production SFC, and whole-order updates after schedule quantity
	 * changes.
	 */
	private ShopOrderDomainServiceInterface domainService;
	/**
	 * Used only by findOriginalSfcPlanBySerialNumberAndMaterial, as the fallback when no active
	 * order matches the serial number and material.
	 */
	private ShopOrderDomainArchiveServiceInterface domainArchiveService;
	/**
	 * Reads inspection lot rows by example, keyed by shop order reference and optionally by router
	 * step, and updates single lots.
	 */
	private DomainServiceInterface<ShopOrderInspectionLotDO> shopOrderInspectionLotDomainService;
	/**
	 * Reads characteristic rows by example for one shop order; findShopOrderCharacteristics
	 * localizes and sorts them.
	 */
	private DomainServiceInterface<ShopOrderCharacteristicsDO> shopOrderCharacteristicsDomainService;
	/**
	 * Reads selection rule rows by example for one shop order; findShopOrderSelectionRules sorts
	 * them.
	 */
	private DomainServiceInterface<ShopOrderSelectionRuleDO> shopOrderSelectionRuleDomainService;
	/**
	 * Finds the schedules of a shop order at one router step (all of them, or only the confirmed
	 * ones) and updates a single schedule.
	 */
	private ShopOrderScheduleDomainServiceInterface shopOrderScheduleDomainService;
	/**
	 * Holds the per-order, per-router-step actual operation time log that the first-started and
	 * last-completed checks read and write.
	 */
	private ActualOperationTimeLogDomainServiceInterface actualOperationTimeLogDomainService;
	/**
	 * Only reachable through its getter and setter in this class.
	 */
	private DefaultDomainArchiveService<ActualOperTimeLogDO> actualOperationTimeLogDomainArchiveService;
	/**
	 * Active store of SFC plan rows: read by example in readByExampleFromWipDb, created by
	 * insertShopOrderSfcPlanInformation and deleted by deleteShopOrderSfcPlanInformation.
	 */
	private DomainServiceInterface<ShopOrderSfcPlanDO> shopOrderSfcPlanDomainService;
	/**
	 * Has no setter; readByExampleFromOdsDb fills it from ServiceLocator by name the first time an
	 * archived plan row is needed.
	 */
	private DefaultDomainArchiveService<ShopOrderSfcPlanDO> shopOrderSfcPlanArchiveDomainService;
	/**
	 * Returns the processing type of an order type handle; create, both updates and updateRmaData
	 * compare that type with "M" to decide whether an RMA number is required.
	 */
	private ShopOrderTypeBOInterface shopOrderTypeBOService;
	public ShopOrderTypeBOInterface getShopOrderTypeBOService() {
		return shopOrderTypeBOService;
	}

	public void setShopOrderTypeBOService(
			ShopOrderTypeBOInterface shopOrderTypeBOService) {
		this.shopOrderTypeBOService = shopOrderTypeBOService;
	}

	public void setShopOrderSfcPlanDomainService(
			DomainServiceInterface<ShopOrderSfcPlanDO> shopOrderSfcPlanDomainService) {
		this.shopOrderSfcPlanDomainService = shopOrderSfcPlanDomainService;
	}

	public void setShopOrderInspectionLotDomainService(
			DomainServiceInterface<ShopOrderInspectionLotDO> shopOrderInspectionLotDomainService) {
		this.shopOrderInspectionLotDomainService = shopOrderInspectionLotDomainService;
	}

	public void setShopOrderCharacteristicsDomainService(
			DomainServiceInterface<ShopOrderCharacteristicsDO> shopOrderCharacteristicsDomainService) {
		this.shopOrderCharacteristicsDomainService = shopOrderCharacteristicsDomainService;
	}

	public void setShopOrderSelectionRuleDomainService(
			DomainServiceInterface<ShopOrderSelectionRuleDO> shopOrderSelectionRuleDomainService) {
		this.shopOrderSelectionRuleDomainService = shopOrderSelectionRuleDomainService;
	}

	/**
	 * Each public operation calls its services without a null check, so the container must call
	 * these setters before the service is used.
	 */
	public void setShopOrderBOService(ShopOrderBOInterface shopOrderBOService) {
		this.shopOrderBOService = shopOrderBOService;
	}

	public void setDomainService(ShopOrderDomainServiceInterface service) {
		domainService = service;
	}

	public void setDomainArchiveService(
			ShopOrderDomainArchiveServiceInterface service) {
		domainArchiveService = service;
	}

	public ShopOrderScheduleDomainServiceInterface getShopOrderScheduleDomainService() {
		return shopOrderScheduleDomainService;
	}

	public void setShopOrderScheduleDomainService(
			ShopOrderScheduleDomainServiceInterface shopOrderScheduleDomainService) {
		this.shopOrderScheduleDomainService = shopOrderScheduleDomainService;
	}

	public ActualOperationTimeLogDomainServiceInterface getActualOperationTimeLogDomainService() {
		return actualOperationTimeLogDomainService;
	}

	public void setActualOperationTimeLogDomainService(
			ActualOperationTimeLogDomainServiceInterface actualOperationTimeLogDomainService) {
		this.actualOperationTimeLogDomainService = actualOperationTimeLogDomainService;
	}

	public void setRmaNumberConfigurationService(
			RMANumberConfigurationServiceInterface rmaNumberConfigurationService) {
		this.rmaNumberConfigurationService = rmaNumberConfigurationService;
	}

	public DefaultDomainArchiveService<ActualOperTimeLogDO> getActualOperationTimeLogDomainArchiveService() {
		return actualOperationTimeLogDomainArchiveService;
	}

	public void setActualOperationTimeLogDomainArchiveService(
			DefaultDomainArchiveService<ActualOperTimeLogDO> actualOperationTimeLogDomainArchiveService) {
		this.actualOperationTimeLogDomainArchiveService = actualOperationTimeLogDomainArchiveService;
	}

	/**
	 * Builds key data by parsing the reference as a shop order handle, without any database read,
	 * so it returns site and shop order even for an order that does not exist; the ref is replaced
	 * with the handle's normalized value.
	 */
	public ShopOrderKeyData findShopOrderKeyDataByRef(ObjectReference shopOrderRef)
			throws BusinessException {
		ShopOrderBOHandle handle = ShopOrderBOHandle.convert(new BOHandle(shopOrderRef.getRef()));
		ShopOrderKeyData result = new ShopOrderKeyData(handle.getSite(), handle.getShopOrder());
		result.setRef(handle.getValue());
		return result;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.me.demand.ShopOrderServiceInterface#isPegged(com.sap.me.common.ObjectReference)
	 */
	public boolean isPegged(ObjectReference sfcRef) throws BusinessException {
		// The SFC reference is wrapped in a handle and passed to the business object service; a
		// failure keeps its error code and message in the rethrown BusinessException.
		SFCBOHandle sfcHandle = new SFCBOHandle(sfcRef.getRef());
		try {
			return shopOrderBOService.isSFCFromPeggedShopOrder(sfcHandle);
		} catch (BasicBOBeanException ex) {
			throw new BusinessException(ex.getError(), ex.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#validatePegging(com.sap.me.
	 * demand.ValidatePeggingRequest)
	 */
	public boolean validatePegging(ValidatePeggingRequest request)
			throws BusinessException {

		// Both handles are built straight from the request's references; the business object
		// service returns one row per SFC pegged to the component for this SFC.
		SFCBOHandle sfcHandle = new SFCBOHandle(request.getPeggedSfcRef());
		ItemBOHandle compHandle = new ItemBOHandle(request.getComponentRef());

		try {
			Data peggedSFCData = shopOrderBOService.getPeggedSFCDataForComponent(
					sfcHandle, compHandle);

			// Returns true as soon as any row's SFC part equals the request's assembly value; a
			// null or empty result falls through to false.
			if (peggedSFCData != null && peggedSFCData.size() > 0) {
				for (int i = 0; i < peggedSFCData.size(); i++) {
					SFCBOHandle peggedSFCHandle = SFCBOHandle.convert(peggedSFCData
							.getHandle("SFC_BO", i));
					if (request.getAssemblySfcRef().equals(peggedSFCHandle.getSFC()))
						return true;
				}
				// Rows existed but none matched the assembly value.
				return false;
			}
		} catch (BasicBOBeanException e) {
			throw new BusinessException(e.getError(), e.getMessage());
		}
		return false;
	}

	public ReleaseShopOrderResponse releaseShopOrder(
			ReleaseShopOrderRequest request) throws ShopOrderNotFoundException,
			ShopOrderItemException, ShopOrderInputException,
			ShopOrderStatusException, ShopOrderQuantityException,
			RepetitiveOrderDueException, ShopOrderRmaException,
			ShopOrderUpdateException, ShopOrderRecursionException,
			ShopOrderItemStatusException, ShopOrderItemNewException,
			ShopOrderItemTypeException, ShopOrderBomStatusException,
			ShopOrderBomNewException, WorkCenterRequiredException,
			WorkCenterPermitException, ItemRouterException,
			RouterStatusException, OperationStatusException, SfcCountException,
			UsedSfcException, BusinessException {

		// The whole request is mapped to a Data map, and the release result comes back as Data; a
		// successful release maps it into the response.
		Data data = MapperFactory.mapToData(request);
		try {
			data = this.shopOrderBOService.release(data);
		} catch (BasicBOBeanException bbe) {
			// The handler always throws, either a typed exception or a converted one, so the
			// mapping below runs only after a successful release.
			handleShopOrderReleaseException(bbe);
		}
		ReleaseShopOrderResponse response = (ReleaseShopOrderResponse) MapperFactory
				.mapToVO(data, ReleaseShopOrderResponse.class);
		return response;

	}

	public ShopOrderFullConfiguration readShopOrder(ObjectReference shopOrderRef)
			throws ShopOrderInputException, ShopOrderNotFoundException,
			BusinessException {
		// A null reference, a null ref string and an empty ref string are all rejected before any
		// read.
		if (shopOrderRef == null || shopOrderRef.getRef() == null
				|| "".equals(shopOrderRef.getRef())) {
			throw new ShopOrderInputException("shopOrderRef", "Empty");
		}
		try {
			// readById signals a missing order with ObjectNotFoundException, which the catch at
			// the end turns into ShopOrderNotFoundException carrying the ref.
			ShopOrderDO shopOrderDO = domainService.readById(shopOrderRef.getRef());
			ShopOrderFullConfiguration soConfiguration = new ShopOrderFullConfiguration();
			BeanMappingUtils.map(shopOrderDO, soConfiguration);
			// When a stored original status handle is present, only its status part is converted
			// to the enum; otherwise the original status stays unset.
			if (null != shopOrderDO.getOriginalStatusRef()
					&& !"".equals(shopOrderDO.getOriginalStatusRef())) {
				soConfiguration.setOriginalStatus(ShopOrderStatus
						.fromValue(new StatusBOHandle(shopOrderDO
								.getOriginalStatusRef()).getStatus()));
			}

			// Adds a plan entry for each SFC plan SFC that the plan list lacks, so callers see
			// every planned SFC in one list.
			mergeSfcPlanListWithPlanList(soConfiguration);

			// read rma number
			FindRmaNumberByShopOrderRequest findRmaNumberByShopOrderRequest = new FindRmaNumberByShopOrderRequest();
			findRmaNumberByShopOrderRequest.setShopOrderRef(shopOrderRef.getRef());

			Collection<RmaNumberBasicConfiguration> rmaNumberByShopOrder = rmaNumberConfigurationService
					.findRMANumberByShopOrder(findRmaNumberByShopOrderRequest);

			// When several RMA numbers are linked to the order, only the first one the iterator
			// returns is reported.
			if (!Utils.isEmpty(rmaNumberByShopOrder)) {
				RmaNumberBasicConfiguration rmaNumberBasicConfiguration = rmaNumberByShopOrder
						.iterator().next();

				soConfiguration.setRmaNumber(rmaNumberBasicConfiguration
						.getRmaNumber());
			}
			// Fills the flat description fields of each characteristic from its translations, for
			// the user's language or a fallback.
			if (!Utils.isEmpty(soConfiguration.getShopOrderCharacteristicsList()))
				populateLocalizedDescriptionField(soConfiguration
						.getShopOrderCharacteristicsList());
			// The in-queue or in-work quantity is read separately, by the order reference taken
			// from the mapped configuration.
			soConfiguration.setSfcQtyInQueueOrInWork(domainService
					.findSfcQtyInQueueOrInWorkByShopOrder(soConfiguration
							.getShopOrderRef()));
			return soConfiguration;
		} catch (ObjectNotFoundException e) {
			// Only ObjectNotFoundException from the order read is translated; business exceptions
			// from the RMA or quantity lookups pass through unchanged.
			throw new ShopOrderNotFoundException("Shop Order", shopOrderRef.getRef());
		}
	}

	/**
	 * Performs the same input check and order read as readShopOrder but only maps the stored
	 * fields; no plan merge, RMA lookup, localization or quantity read takes place.
	 */
	public ReadShopOrderErpDetailsResponse readShopOrderErpDetails(
			ObjectReference shopOrderRef) throws ShopOrderInputException,
			ShopOrderNotFoundException, BusinessException {
		if (shopOrderRef == null || shopOrderRef.getRef() == null
				|| "".equals(shopOrderRef.getRef())) {
			throw new ShopOrderInputException("shopOrderRef", "Empty");
		}
		try {
			ShopOrderDO shopOrderDO = domainService.readById(shopOrderRef.getRef());
			ReadShopOrderErpDetailsResponse soErpDetails = new ReadShopOrderErpDetailsResponse();
			BeanMappingUtils.map(shopOrderDO, soErpDetails);
			return soErpDetails;
		} catch (ObjectNotFoundException e) {
			throw new ShopOrderNotFoundException("Shop Order", shopOrderRef.getRef());
		}
	}

	/**
	 * For each SFC plan entry, scans the plan list for an entry with the same SFC and appends a
	 * new plan carrying only that SFC when none exists. Example: plan list {A} and SFC plan list
	 * {A, B} give plan list {A, B}, where B has no serial number or state. Each SFC plan entry
	 * needs a non-null SFC, because it is the receiver of equals.
	 */
	private void mergeSfcPlanListWithPlanList(
			ShopOrderConfiguration shopOrderConfiguration) {
		for (ShopOrderSfcPlan shopOrderSfcPlan : shopOrderConfiguration.getShopOrderSfcPlanList()) {
			String sfc1 = shopOrderSfcPlan.getSfc();
			boolean isSfcPresent = false;

			for (ShopOrderPlan shopOrderPlan : shopOrderConfiguration
					.getShopOrderPlanList()) {
				String sfc2 = shopOrderPlan.getSfc();
				// The scan does not stop at the first match; finding any match is enough to skip
				// the append.
				if (sfc1.equals(sfc2))
					isSfcPresent = true;
			}

			// New entries go into the plan list, not the SFC plan list being iterated, so
			// appending cannot disturb the outer loop.
			if (!isSfcPresent) {
				ShopOrderPlan newShopOrderPlan = new ShopOrderPlan();
				newShopOrderPlan.setSfc(sfc1);
				shopOrderConfiguration.getShopOrderPlanList().add(
						newShopOrderPlan);
			}
		}
	}

	/**
	 * The steps run in a fixed order: merge plan lists, copy descriptions into translations, apply
	 * overproduction defaults and validation, map to Data, add the RMA number, add the
	 * overproduction fields, create, then re-read. Validation failures in the helper are thrown
	 * before anything is written.
	 */
	public ShopOrderFullConfiguration createShopOrder(
			CreateShopOrderRequest request) throws ShopOrderUsedException,
			ShopOrderInputException, ValueMissingException,
			InvalidColumnValueException, RecordNotFoundException,
			SiteNonProductionException, WorkCenterPermitException,
			ShopOrderItemTypeException, StartBeforeEndException,
			ShopOrderItemQtyException, CustomerOrderException,
			CustomerException, SfcPlanSfcIsNotUniqueException,
			SfcPlanSerialNumberIsNotUniqueException,
			SfcPlanEntryIsEmptyException,
			SfcPlanShopOrderMaterialLotSizeIsNotOneException,
			SfcPlanBuildQtyException, SfcPlanReleasedQtyException,
			SfcPlanUpdateException,
			ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException,
			OperationScheduleEndDateMustBeGreaterThanStartDateException,
			BusinessException {
		// The request is itself a ShopOrderConfiguration, so the merged plan list becomes part of
		// the mapped Data.
		mergeSfcPlanListWithPlanList(request);
		// The descriptions must be stored as translations before mapping, because readShopOrder
		// later rebuilds the flat descriptions from the translations.
		if (!Utils.isEmpty(request.getShopOrderCharacteristicsList()))
			copyCharacteristicsDescriptionsToTranslationList(request.getShopOrderCharacteristicsList());
		// A new helper per call; the same instance validates the request, fills Data and finally
		// annotates the response.
		ShopOrderOverproductionServiceHelper shopOrderOverproductionServiceHelper=new ShopOrderOverproductionServiceHelper();
		shopOrderOverproductionServiceHelper.populateOverproductionDefaultValues(request);
		shopOrderOverproductionServiceHelper.validateOverproductionFieldsOnCreate(request);
		String site =CommonMethods.getSite();
		String rmaNumber = request.getRmaNumber();

		Data data = MapperFactory.mapToData(request);
		ShopOrderFullConfiguration response = null;
		try {
			// The order type handle is read from the mapped Data, so the request must carry an
			// order type for this lookup.
			String orderProcessingType = shopOrderTypeBOService.getProcessingType(data.getHandle("SHOP_ORDER_TYPE_BO"));
			if("M".equals(orderProcessingType)){
				// Only "M" type orders get an RMA number: the request's own number when it has
				// one, otherwise a newly generated one.
				data.put("RMA_NUMBER", generateRmaNumber(site,rmaNumber));
			}
			shopOrderOverproductionServiceHelper.populateOverproductionFields(request, data);
			// Overproduction fields are copied into Data just before this call, so the create
			// stores them together with the rest of the order.
			shopOrderBOService.dbCreate(data, true, false);

			// The new order's handle is read back from the same Data map after the create, and the
			// full configuration is rebuilt through readShopOrder.
			response = readShopOrder(new ObjectReference("" + data
					.getHandle("HANDLE")));
			shopOrderOverproductionServiceHelper.populateApplicationMessageInfo(response);
		} catch (BasicBOBeanException bbe) {
			// The handler always throws, so a failed create never returns the null response.
			handleShopOrderCreateException(bbe);
		}


		return response;
	}

	/**
	 * Returns the given RMA number unchanged when it is non-empty; otherwise the RMA number
	 * business service, located at call time, creates a number for the site. Example: "R1" returns
	 * "R1", while an empty or null number returns the generated one.
	 */
	private String generateRmaNumber(String site, String rmaNumber) throws BasicBOBeanException{
		String rmaNumb =rmaNumber;
		if(Utils.isEmpty(rmaNumb)){
			RMANumberBOInterface rmaNumberBOBean = ServiceLocator
					.getService(RMANumberBOInterface.class);
			rmaNumb =rmaNumberBOBean.createRMANumber(site);
		}
		return rmaNumb;
	}

	/**
	 * For each characteristic with a description or value description, ensures a translation list
	 * exists and adds an entry for the user's language holding both texts. If the list already has
	 * an entry for that language, the entry is left as it is and the request's texts are not
	 * copied into it.
	 */
	private void copyCharacteristicsDescriptionsToTranslationList(
			List<ShopOrderCharacteristics> shopOrderCharacteristicsList) {

		for (ShopOrderCharacteristics shopOrderCharacteristics : shopOrderCharacteristicsList) {
			String characterDescription = shopOrderCharacteristics
					.getCharacteristicDescription();
			String characterValueDesc = shopOrderCharacteristics
					.getCharacteristicValueDesc();
			// Characteristics with both texts empty get no translation entry.
			if(Utils.isEmpty(characterDescription) && Utils.isEmpty(characterValueDesc))
				continue;
			List<ShopOrderCharacteristicTranslation> shopOrderCharacteristicTranslationList;

			if (!Utils.isEmpty(shopOrderCharacteristics
					.getShopOrderCharacteristicTranslationList()))
				shopOrderCharacteristicTranslationList = shopOrderCharacteristics
						.getShopOrderCharacteristicTranslationList();
			else
				shopOrderCharacteristicTranslationList = new ArrayList<ShopOrderCharacteristicTranslation>();
			ShopOrderCharacteristicTranslation shopOrderCharacteristicTranslation = new ShopOrderCharacteristicTranslation();
			shopOrderCharacteristicTranslation.setLocale(Utils.getUserLanguage());
			shopOrderCharacteristicTranslation
					.setCharacteristicDescription(characterDescription);
			shopOrderCharacteristicTranslation
					.setCharacteristicValueDesc(characterValueDesc);
			// Duplicates are checked by locale only, so at most one entry per language is added by
			// this method.
			ShopOrderCharacteristicTranslation existingTranslation = findExistingTranslation(Utils.getUserLanguage(), shopOrderCharacteristicTranslationList);
			if(existingTranslation == null)
				shopOrderCharacteristicTranslationList
					.add(shopOrderCharacteristicTranslation);
			// Setting the list back is what attaches a newly created list; for an existing list it
			// is the same object.
			shopOrderCharacteristics
					.setShopOrderCharacteristicTranslationList(shopOrderCharacteristicTranslationList);
		}
	}

	/**
	 * Chooses the translation that fills each characteristic's flat description fields: the user's
	 * language entry, topped up from "en" and then from the first non-empty texts; failing that,
	 * the "en" entry topped up from the first non-empty texts; failing both, the first non-empty
	 * texts in list order. The fallbacks are written into the stored translation objects, not only
	 * into the flat fields.
	 */
	protected void populateLocalizedDescriptionField(
			List<ShopOrderCharacteristics> shopOrderCharacteristicsList) {
		for (ShopOrderCharacteristics shopOrderCharacteristics : shopOrderCharacteristicsList) {
			if (Utils.isEmpty(shopOrderCharacteristics
					.getShopOrderCharacteristicTranslationList()))
				continue;
			List<ShopOrderCharacteristicTranslation> shopOrderCharacteristicTranslationList = shopOrderCharacteristics
					.getShopOrderCharacteristicTranslationList();

			// The user's language comes from Utils at call time, so the same data can show
			// different descriptions to different users.
			ShopOrderCharacteristicTranslation existingTranslation = findExistingTranslation(Utils.getUserLanguage(),
					shopOrderCharacteristicTranslationList);

			if (existingTranslation != null) {
				// Example: a "de" entry with description "X" and an empty value description, plus
				// an "en" entry with value description "Y", turn the "de" entry into X/Y, and the
				// characteristic shows X/Y.
				if (Utils
						.isEmpty(existingTranslation
								.getCharacteristicDescription())
						|| Utils.isEmpty(existingTranslation
								.getCharacteristicValueDesc())) {
					populateDefaultDescriptionTranslations(
							existingTranslation,
							shopOrderCharacteristicTranslationList);

				}
				shopOrderCharacteristics
						.setCharacteristicDescription(existingTranslation
								.getCharacteristicDescription());
				shopOrderCharacteristics
						.setCharacteristicValueDesc(existingTranslation
								.getCharacteristicValueDesc());
			} else {
				// "en" is the fixed fallback language when the user's language has no entry.
				ShopOrderCharacteristicTranslation defaultTranslation = findExistingTranslation(
						"en", shopOrderCharacteristicTranslationList);
				if (defaultTranslation != null) {
					if (Utils.isEmpty(defaultTranslation
							.getCharacteristicDescription())
							|| Utils.isEmpty(defaultTranslation
									.getCharacteristicValueDesc()))
						populateFirstFoundDescriptionTranslations(
								defaultTranslation,
								shopOrderCharacteristicTranslationList);
					shopOrderCharacteristics
							.setCharacteristicDescription(defaultTranslation
									.getCharacteristicDescription());
					shopOrderCharacteristics
							.setCharacteristicValueDesc(defaultTranslation
									.getCharacteristicValueDesc());
				} else {
					// A fresh translation collects the first-found texts, so in this branch the
					// list itself stays unchanged.
					ShopOrderCharacteristicTranslation firstFoundTranslation = new ShopOrderCharacteristicTranslation();
					populateFirstFoundDescriptionTranslations(
							firstFoundTranslation,
							shopOrderCharacteristicTranslationList);
					shopOrderCharacteristics
							.setCharacteristicDescription(firstFoundTranslation
									.getCharacteristicDescription());
					shopOrderCharacteristics
							.setCharacteristicValueDesc(firstFoundTranslation
									.getCharacteristicValueDesc());
				}
			}
			// The list is set back after its entries may have been filled in above.
			shopOrderCharacteristics
					.setShopOrderCharacteristicTranslationList(shopOrderCharacteristicTranslationList);
		}

	}

	/**
	 * Returns the first entry whose locale equals the given one, or null when none does; both the
	 * locale and the list must be non-null.
	 */
	protected ShopOrderCharacteristicTranslation findExistingTranslation(
			String locale,
			List<ShopOrderCharacteristicTranslation> translationList) {
		ShopOrderCharacteristicTranslation result = null;
		for (ShopOrderCharacteristicTranslation translation : translationList) {
			if (locale.equals(translation.getLocale())) {
				result = translation;
				break;
			}
		}
		return result;
	}

	/**
	 * Fills only the empty fields of the given translation, first from the "en" entry and, if a
	 * field is still empty, from the first non-empty texts in the list.
	 */
	protected void populateDefaultDescriptionTranslations(
			ShopOrderCharacteristicTranslation translation,
			List<ShopOrderCharacteristicTranslation> translationList) {
		ShopOrderCharacteristicTranslation defaultTranslation = findExistingTranslation("en", translationList);
		if (defaultTranslation != null) {
			if (Utils.isEmpty(translation.getCharacteristicDescription())
					&& !Utils.isEmpty(defaultTranslation
							.getCharacteristicDescription()))
				translation
						.setCharacteristicDescription(defaultTranslation
								.getCharacteristicDescription());
			if (Utils.isEmpty(translation.getCharacteristicValueDesc())
					&& !Utils.isEmpty(defaultTranslation
							.getCharacteristicValueDesc()))
				translation.setCharacteristicValueDesc(defaultTranslation
						.getCharacteristicValueDesc());
		}
		// Also covers the case where the "en" entry is missing or itself has gaps.
		if (Utils.isEmpty(translation.getCharacteristicDescription())
				|| Utils.isEmpty(translation.getCharacteristicValueDesc()))
			populateFirstFoundDescriptionTranslations(translation,
					translationList);
	}

	/**
	 * Scans the list in order and takes the first non-empty description and the first non-empty
	 * value description independently, so the two may come from different entries; then fills only
	 * the empty fields of resultTranslation. Example: [{"", "V1"}, {"D2", "V2"}] yields D2 and V1.
	 */
	protected void populateFirstFoundDescriptionTranslations(
			ShopOrderCharacteristicTranslation resultTranslation,
			List<ShopOrderCharacteristicTranslation> translationList) {
		ShopOrderCharacteristicTranslation foundTranslations = new ShopOrderCharacteristicTranslation();
		for (ShopOrderCharacteristicTranslation translation : translationList) {
			if (!Utils.isEmpty(translation.getCharacteristicDescription())
					&& Utils.isEmpty(foundTranslations
							.getCharacteristicDescription()))
				foundTranslations
						.setCharacteristicDescription(translation
								.getCharacteristicDescription());
			if (!Utils.isEmpty(translation.getCharacteristicValueDesc())
					&& Utils.isEmpty(foundTranslations
							.getCharacteristicValueDesc()))
				foundTranslations.setCharacteristicValueDesc(translation
						.getCharacteristicValueDesc());
			// Stops once both texts are found; later entries cannot override them.
			if (!Utils.isEmpty(foundTranslations.getCharacteristicDescription())
					&& !Utils.isEmpty(foundTranslations
							.getCharacteristicValueDesc()))
				break;

		}
		// Existing non-empty fields of the target are kept; a field stays empty when no entry in
		// the list has that text.
		if (Utils.isEmpty(resultTranslation.getCharacteristicDescription()))
			resultTranslation
					.setCharacteristicDescription(foundTranslations
							.getCharacteristicDescription());
		if (Utils.isEmpty(resultTranslation.getCharacteristicValueDesc()))
			resultTranslation.setCharacteristicValueDesc(foundTranslations
					.getCharacteristicValueDesc());

	}


	/**
	 * Same flow as updateShopOrder, with two additions: the update is told to keep the stored
	 * sub-table data, and the ADJUST_SFC_PLAN_STATES flag is passed on from the service context.
	 * Afterwards RMA data is reconciled and the order is re-read for the response.
	 */
	public ShopOrderFullConfiguration updateShopOrderBasicConfiguration(
			ShopOrderFullConfiguration request)
			throws ShopOrderInputException, BuildQtyReleasedQtyException,
			SfcPlanSfcIsNotUniqueException,
			SfcPlanSerialNumberIsNotUniqueException,
			SfcPlanEntryIsEmptyException,
			SfcPlanShopOrderMaterialLotSizeIsNotOneException,
			SfcPlanBuildQtyException, SfcPlanReleasedQtyException,
			SfcPlanUpdateException,
			ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException,
			OperationScheduleEndDateMustBeGreaterThanStartDateException,
			BusinessException {
		mergeSfcPlanListWithPlanList(request);
		if (!Utils.isEmpty(request.getShopOrderCharacteristicsList()))
			copyCharacteristicsDescriptionsToTranslationList(request.getShopOrderCharacteristicsList());
		ShopOrderOverproductionServiceHelper shopOrderOverproductionServiceHelper=new ShopOrderOverproductionServiceHelper();
		shopOrderOverproductionServiceHelper.populateOverproductionDefaultValues(request);
		shopOrderOverproductionServiceHelper.validateOverproductionFieldsOnUpdate(request);

		Data data = MapperFactory.mapToData(request);

		ShopOrderFullConfiguration shopOrderFullConfiguration = null;
		try {
			// Ensuring that all the sub table data remains as is
			data.put("KEEP_SUB_TABLE_DATA", "true");
			// Site comes from the caller's context and is used both for RMA number generation and
			// for rebuilding the order reference below.
			String site =CommonMethods.getSite();
			String rmaNumber = request.getRmaNumber();
			String orderProcessingType = shopOrderTypeBOService.getProcessingType(data.getHandle("SHOP_ORDER_TYPE_BO"));
			if("M".equals(orderProcessingType)){
				data.put("RMA_NUMBER", generateRmaNumber(site,rmaNumber));
			}

            /*
             * Passing the SFC plan state adjustment flag from the
             * service context on to the update.
             */
			if (ServiceContext.instance().getProperty("ADJUST_SFC_PLAN_STATES") != null)
				data.put("ADJUST_SFC_PLAN_STATES", (Boolean) ServiceContext.instance().getProperty("ADJUST_SFC_PLAN_STATES"));
			shopOrderOverproductionServiceHelper.populateOverproductionFields(request, data);
			// Audit logging defaults to on; only a LOG_SHOP_ORDER_CHANGES context property, which
			// must hold a Boolean, can turn it off.
			Boolean logShopOrderChange = true;
			if (ServiceContext.instance().getProperty("LOG_SHOP_ORDER_CHANGES") != null) {
					logShopOrderChange = (Boolean) ServiceContext.instance().getProperty("LOG_SHOP_ORDER_CHANGES");
			}
			// Both branches write the same Data; they differ only in whether a change log entry is
			// written.
			if (logShopOrderChange) {
				shopOrderBOService.dbUpdate(data);
			} else {
				shopOrderBOService.dbUpdateNoAuditLog(data);
			}
			// RMA reconciliation runs after the order write, so the RMA service sees the updated
			// order.
			updateRmaData(request, data);
			// The reference is rebuilt from the current site and the request's shop order name
			// rather than taken from the request's own ref.
			String shopOrderRef = new ShopOrderBOHandle(
					site, request.getShopOrder()).getValue();
			shopOrderFullConfiguration = readShopOrder(new ObjectReference(
					shopOrderRef));

			shopOrderOverproductionServiceHelper.populateApplicationMessageInfo(shopOrderFullConfiguration);
        } catch (BasicBOBeanException bbe) {
        	handleShopOrderUpdateException(bbe);
		}
		return shopOrderFullConfiguration;
    }

	/**
	 * Updates the order from the full configuration without the keep-sub-table flag or the SFC
	 * plan state flag, so sub-table contents follow the request; RMA handling, audit choice and
	 * re-read are the same as in updateShopOrderBasicConfiguration.
	 */
	public ShopOrderFullConfiguration updateShopOrder(
			ShopOrderFullConfiguration request)
			throws ShopOrderInputException, BuildQtyReleasedQtyException,
			SfcPlanSfcIsNotUniqueException,
			SfcPlanSerialNumberIsNotUniqueException,
			SfcPlanEntryIsEmptyException,
			SfcPlanShopOrderMaterialLotSizeIsNotOneException,
			SfcPlanBuildQtyException, SfcPlanReleasedQtyException,
			SfcPlanUpdateException,
			ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException,
			OperationScheduleEndDateMustBeGreaterThanStartDateException,
			BusinessException {
		// The same preparation as create: merge plan lists, copy translations, then overproduction
		// defaults and update validation before mapping.
		mergeSfcPlanListWithPlanList(request);
		if (!Utils.isEmpty(request.getShopOrderCharacteristicsList()))
			copyCharacteristicsDescriptionsToTranslationList(request.getShopOrderCharacteristicsList());
		ShopOrderOverproductionServiceHelper shopOrderOverproductionServiceHelper=new ShopOrderOverproductionServiceHelper();
		shopOrderOverproductionServiceHelper.populateOverproductionDefaultValues(request);
		shopOrderOverproductionServiceHelper.validateOverproductionFieldsOnUpdate(request);
		Data data = MapperFactory.mapToData(request);

		ShopOrderFullConfiguration shopOrderFullConfiguration = null;
		try {

			String site =CommonMethods.getSite();
			String rmaNumber = request.getRmaNumber();
			String orderProcessingType = shopOrderTypeBOService.getProcessingType(data.getHandle("SHOP_ORDER_TYPE_BO"));
			if("M".equals(orderProcessingType)){
				data.put("RMA_NUMBER", generateRmaNumber(site,rmaNumber));
			}

			shopOrderOverproductionServiceHelper.populateOverproductionFields(request, data);
			Boolean logShopOrderChange = true;
			if (ServiceContext.instance().getProperty("LOG_SHOP_ORDER_CHANGES") != null) {
					logShopOrderChange = (Boolean) ServiceContext.instance().getProperty("LOG_SHOP_ORDER_CHANGES");
			}
			if (logShopOrderChange) {
				shopOrderBOService.dbUpdate(data);
			} else {
				shopOrderBOService.dbUpdateNoAuditLog(data);
			}
			updateRmaData(request, data);
			String shopOrderRef = new ShopOrderBOHandle(
					site, request.getShopOrder()).getValue();
			shopOrderFullConfiguration = readShopOrder(new ObjectReference(
					shopOrderRef));

			shopOrderOverproductionServiceHelper.populateApplicationMessageInfo(shopOrderFullConfiguration);
		} catch (BasicBOBeanException bbe) {
			handleShopOrderUpdateException(bbe);
		}
		return shopOrderFullConfiguration;
	}

	/**
	 * Runs only for "M" type orders. It ensures the request has an RMA number (generating one when
	 * empty), looks up the number currently linked to the order, and reassigns the RMA data when
	 * that number differs or when no number is linked yet. Example: linked "R1" with request "R2"
	 * moves the data to "R2"; linked "R1" with request "R1" does nothing.
	 */
	private void updateRmaData(ShopOrderFullConfiguration request, Data data)
			throws BasicBOBeanException, BusinessException, ShopOrderInputException,
			ShopOrderNotFoundException {
		// check RMA Number for order processing type M
		String orderProcessingType = shopOrderTypeBOService.getProcessingType(data.getHandle("SHOP_ORDER_TYPE_BO"));
		if("M".equals(orderProcessingType)){

			// The generated number is written back into the request, so the comparisons below and
			// the caller's request see it.
			if (Utils.isEmpty(request.getRmaNumber())) {
				request.setRmaNumber(generateRmaNumber(
						CommonMethods.getSite(), request.getRmaNumber()));
			}
			// read rma number
			FindRmaNumberByShopOrderRequest findRmaNumberByShopOrderRequest = new FindRmaNumberByShopOrderRequest();
			String shopOrderRef = new ShopOrderBOHandle(
					CommonMethods.getSite(), request.getShopOrder()).getValue();
			findRmaNumberByShopOrderRequest.setShopOrderRef(shopOrderRef);
			Collection<RmaNumberBasicConfiguration> rmaNumberByShopOrderList = rmaNumberConfigurationService
					.findRMANumberByShopOrder(findRmaNumberByShopOrderRequest);

			// Stays empty when no number is linked; the else branch covers that case.
			String oldRmaNumber = "";
			// Reassign the shop order to the new Rma number if it changed
			if (!Utils.isEmpty(rmaNumberByShopOrderList)) {
				RmaNumberBasicConfiguration rmaNumberBasicConfiguration = rmaNumberByShopOrderList
						.iterator().next();
				oldRmaNumber = rmaNumberBasicConfiguration.getRmaNumber();
				// Compared by value, so a request number equal to the linked one causes no
				// reassignment.
				if (request.getRmaNumber() != null
						&& !oldRmaNumber.equals(request.getRmaNumber())) {
					ReassignRmaDataToNewRmaNumberRequest reassignRmaDataToNewRmaNumberRequest = new ReassignRmaDataToNewRmaNumberRequest();
					reassignRmaDataToNewRmaNumberRequest.setRmaNumber(request.getRmaNumber());
					reassignRmaDataToNewRmaNumberRequest
							.setShopOrderRef(shopOrderRef);
					rmaNumberConfigurationService
							.reassignRmaDataToNewRmaNumber(reassignRmaDataToNewRmaNumberRequest);

				}

			} else if (request.getRmaNumber() != null) {
				// Associate the rma number to shop order
				ReassignRmaDataToNewRmaNumberRequest reassignRmaDataToNewRmaNumberRequest = new ReassignRmaDataToNewRmaNumberRequest();
				// Linking is done through the same reassign call, now naming the shop order that
				// had no RMA number yet.
				reassignRmaDataToNewRmaNumberRequest.setRmaNumber(request.getRmaNumber());
				reassignRmaDataToNewRmaNumberRequest.setShopOrderRef(shopOrderRef);
				rmaNumberConfigurationService
						.reassignRmaDataToNewRmaNumber(reassignRmaDataToNewRmaNumberRequest);
			}
		}
	}

	/**
	 * Builds the status handle from the current site and the enum's value and asks the business
	 * object service to change the order status.
	 */
	public void updateShopOrderStatus(UpdateShopOrderStatusRequest request)
			throws ShopOrderNotFoundException, BusinessException {
		try {
			shopOrderBOService.updateStatus(new ShopOrderBOHandle(request
					.getShopOrderRef()), new StatusBOHandle(
					CommonMethods.getSite(), request.getStatus().value()),
					true);
		} catch (BasicBOBeanException bbe) {
			// Two business object error codes are reported as ShopOrderNotFoundException with the
			// given ref; every other code is converted generically.
			switch (bbe.getError()) {
			case 13005:
			case 13902:
				throw new ShopOrderNotFoundException("Shop Order", request
						.getShopOrderRef());
			default:
				throw Exceptions.convert(bbe);
			}
		}
	}

	/**
	 * Returns only the basic fields; characteristics are not localized here, unlike
	 * findShopOrderConfiguration.
	 */
	public ShopOrderBasicConfiguration findShopOrder(
			ObjectReference shopOrderRef) throws ShopOrderInputException,
			ShopOrderNotFoundException, BusinessException {
		ShopOrderBasicConfiguration configuration = new ShopOrderBasicConfiguration();
		getConfiguration(shopOrderRef, configuration);
		return configuration;
	}

	/**
	 * The characteristics list is filled by mapping, then localized so the flat description fields
	 * show the user's language or a fallback.
	 */
	public ShopOrderConfiguration findShopOrderConfiguration(
			ObjectReference shopOrderRef) throws ShopOrderInputException,
			ShopOrderNotFoundException, BusinessException {
		ShopOrderConfiguration configuration = new ShopOrderConfiguration();
		getConfiguration(shopOrderRef, configuration);
		if (!Utils.isEmpty(configuration.getShopOrderCharacteristicsList()))
			populateLocalizedDescriptionField(configuration.getShopOrderCharacteristicsList());
		return configuration;
	}

	/**
	 * A null reference is passed on as a null ref string; what the domain service does with it
	 * decides the outcome.
	 */
	private void getConfiguration(ObjectReference shopOrderRef,
			ShopOrderBasicConfiguration configuration)
			throws ShopOrderInputException, ShopOrderNotFoundException,
			BusinessException {
		ShopOrderDO shopOrderDO = domainService.findShopOrder((shopOrderRef == null) ? null:shopOrderRef.getRef());
		BeanMappingUtils.map(shopOrderDO, configuration);
	}

	/**
	 * The item handle is built from the current site, the item mask and the revision mask, with
	 * "*" used when no revision mask is given.
	 */
	public FindShopOrderResponse findShopOrderByItem(
			FindShopOrderByItemRequest request) throws BusinessException {
		ItemBOHandle itemHandle = new ItemBOHandle(CommonMethods.getSite(),
				request.getItemMask(),
				(request.getItemRevisionMask() == null) ? "*" : request.getItemRevisionMask());

		Collection<ShopOrderDO> result = domainService
				.findShopOrderByItem(itemHandle.toString());
		// An empty search returns null, not an empty response, so callers must check for null.
		if (result == null || result.isEmpty()) {
			return null;
		}

		ArrayList<ShopOrderBasicConfiguration> configurationList = new ArrayList<ShopOrderBasicConfiguration>(
				result.size());
		for (ShopOrderDO shopOrderDO : result) {
			ShopOrderBasicConfiguration configuration = new ShopOrderBasicConfiguration();
			BeanMappingUtils.map(shopOrderDO, configuration);
			configurationList.add(configuration);
		}
		FindShopOrderResponse response = new FindShopOrderResponse();
		response.setShopOrderList(configurationList);
		return response;
	}

	/**
	 * Same pattern as the item search, with a work center handle from the current site and the
	 * mask; no matches return null.
	 */
	public FindShopOrderResponse findShopOrderByWorkCenter(
			FindShopOrderByWorkCenterRequest request) throws BusinessException {
		WorkCenterBOHandle wcHandle = new WorkCenterBOHandle(CommonMethods
				.getSite(), request.getWorkCenterMask());

		Collection<ShopOrderDO> result = domainService
				.findShopOrderByWorkCenter(wcHandle.toString());
		if (result == null || result.isEmpty()) {
			return null;
		}

		ArrayList<ShopOrderBasicConfiguration> configurationList = new ArrayList<ShopOrderBasicConfiguration>(
				result.size());
		for (ShopOrderDO shopOrderDO : result) {
			ShopOrderBasicConfiguration configuration = new ShopOrderBasicConfiguration();
			BeanMappingUtils.map(shopOrderDO, configuration);
			configurationList.add(configuration);
		}
		FindShopOrderResponse response = new FindShopOrderResponse();
		response.setShopOrderList(configurationList);
		return response;
	}

	/**
	 * Router, router type and revision masks are passed into the handle unchanged, with no default
	 * for a missing revision mask; no matches return null.
	 */
	public FindShopOrderResponse findShopOrderByRouter(
			FindShopOrderByRouterRequest request) throws BusinessException {
		RouterBOHandle handle = new RouterBOHandle(CommonMethods.getSite(),
				request.getRouterMask(), request.getRouterTypeMask(), request
						.getRouterRevisionMask());

		Collection<ShopOrderDO> result = domainService
				.findShopOrderByRouter(handle.toString());
		if (result == null || result.isEmpty()) {
			return null;
		}
		ArrayList<ShopOrderBasicConfiguration> configurationList = new ArrayList<ShopOrderBasicConfiguration>(
				result.size());
		for (ShopOrderDO shopOrderDO : result) {
			ShopOrderBasicConfiguration configuration = new ShopOrderBasicConfiguration();
			BeanMappingUtils.map(shopOrderDO, configuration);
			configurationList.add(configuration);
		}

		FindShopOrderResponse response = new FindShopOrderResponse();
		response.setShopOrderList(configurationList);
		return response;
	}

	/**
	 * Finds every order of the current site that carries the given hold id and maps each to a
	 * basic configuration.
	 */
	public List<ShopOrderBasicConfiguration> findShopOrderConfigurationByHoldId(
			BigDecimal holdId) throws BusinessException {
		ShopOrderDO exampleDO = new ShopOrderDO();
		exampleDO.setSite(CommonMethods.getSite());
		exampleDO.setHoldId(holdId);
		// Clears both timestamps so they are not part of the example; only site and hold id are
		// set explicitly.
		exampleDO.setCreatedDateTime(null);
		exampleDO.setModifiedDateTime(null);
        Collection<ShopOrderDO> shopOrders = domainService.readByExample(exampleDO);
        List<ShopOrderBasicConfiguration> shopOrderList;
        // A null read result yields an empty list, so this method never returns null.
        if(shopOrders != null) {
            shopOrderList = new ArrayList<ShopOrderBasicConfiguration>(shopOrders.size());
            for(ShopOrderDO shopOrderDO : shopOrders) {
                ShopOrderBasicConfiguration shopOrderConfig = new ShopOrderBasicConfiguration();
                BeanMappingUtils.map(shopOrderDO, shopOrderConfig);
                shopOrderList.add(shopOrderConfig);
            }
        } else
            shopOrderList = new ArrayList<ShopOrderBasicConfiguration>(0);

        return shopOrderList;

    }

    /**
     * The request's key fields are mapped onto an example that already has the current site; only
     * the first match is returned, and no match returns null.
     */
    public ShopOrderBasicConfiguration findShopOrderByKeyFields(
			FindShopOrderByKeyFieldsRequest findShopOrderByKeyFieldsRequest)
			throws BusinessException {

		ShopOrderDO example = new ShopOrderDO();
		example.setSite(CommonMethods.getSite());
		BeanMappingUtils.map(findShopOrderByKeyFieldsRequest, example);

		Collection<ShopOrderDO> collection = domainService
				.readByExample(example);
		// Relies on readByExample returning a collection, even when it is empty.
		if (collection.size() == 0)
			return null;

		ShopOrderDO resultShopOrderDO = collection.iterator().next();
		ShopOrderBasicConfiguration result = new ShopOrderBasicConfiguration();
		BeanMappingUtils.map(resultShopOrderDO, result);

		return result;
	}

	/**
	 * Turns the shop order field into a prefix pattern: "*" and blank become "%", names of 36 or
	 * more characters are cut to 35 and get "%", and shorter names get "%" appended. Example:
	 * "SO1" becomes "SO1%"; a 40-character name becomes its first 35 characters plus "%". A null
	 * request or no match returns null.
	 */
	public Collection<ShopOrderBasicConfiguration> findShopOrdersByNameMask(
				FindShopOrderByKeyFieldsRequest request) throws BusinessException {
		if (request == null)
			return null;

		ShopOrderDO example = new ShopOrderDO();
		example.setSite(CommonMethods.getSite());

		BeanMappingUtils.map(request, example);

		// The name is read from the example after mapping, so the request's shop order field
		// drives the pattern.
		String srch = example.getShopOrder();
		if ("*".equals(srch))
			srch = "";
		// The 35-character cut keeps the pattern, with its "%", at no more than 36 characters.
		if (Utils.isBlank(srch))
			srch = "%";
		else if (srch.length() >= 36)
			srch = srch.substring(0, 35) + "%";
		else
			srch += "%";

		example.setShopOrder(srch);

		Collection<ShopOrderDO> collection = domainService
				.readByExample(example);
		if (collection.size() == 0)
			return null;

		Collection<ShopOrderBasicConfiguration> result = new ArrayList<ShopOrderBasicConfiguration>(
				collection.size());

		// map the result
        BeanMappingUtils.mapCollection(collection, result,
                ShopOrderBasicConfiguration.class, BeanMapperFlag.FLAT);

		return result;

	}

	/**
	 * Uses the same prefix pattern rules as findShopOrdersByNameMask but queries only names; no
	 * match returns an empty list, while a null request still returns null.
	 */
	public Collection<ShopOrderKeyData> findShopOrderNamesByShopOrderMask(
			FindShopOrderByKeyFieldsRequest request) throws BusinessException {
		if (request == null)
			return null;

		String srch = request.getShopOrder();
		if ("*".equals(srch))
			srch = "";
		if (Utils.isBlank(srch))
			srch = "%";
		else if (srch.length() >= 36)
			srch = srch.substring(0, 35) + "%";
		else
			srch += "%";

		Collection<ShopOrderDO> collection = domainService
				.findShopOrderNamesByShopOrderMask(srch);
		// An empty list rather than null here, unlike the other mask search.
		if (collection.size() == 0)
			return new ArrayList<ShopOrderKeyData>();

		Collection<ShopOrderKeyData> result = new ArrayList<ShopOrderKeyData>(
				collection.size());

		// map the result
		BeanMappingUtils.mapCollection(collection, result,
				ShopOrderKeyData.class, BeanMapperFlag.FLAT);

		return result;

	}

	/**
	 * Wraps findShopOrderByKeyFields so that a missing order becomes an exception; a null request
	 * still returns null.
	 */
	public ShopOrderBasicConfiguration resolveShopOrder(
			FindShopOrderByKeyFieldsRequest findShopOrderByKeyFieldsRequest)
			throws ShopOrderNotFoundException, BusinessException {
		if (findShopOrderByKeyFieldsRequest == null)
			return null;
		ShopOrderBasicConfiguration sorderBasicConfiguration = findShopOrderByKeyFields(findShopOrderByKeyFieldsRequest);
		if (sorderBasicConfiguration == null) {
			ShopOrderBOHandle handle = new ShopOrderBOHandle(CommonMethods
					.getSite(), findShopOrderByKeyFieldsRequest.getShopOrder());

			// The exception carries the requested name and the handle built from the current site
			// and that name.
			throw new ShopOrderNotFoundException(findShopOrderByKeyFieldsRequest.getShopOrder(), handle
					.toString());
		}

		return sorderBasicConfiguration;
	}


	/**
	 * Returns every inspection lot of the order mapped to value objects; an empty or null ref
	 * gives an empty list, but the reference object itself must be non-null.
	 */
	public List<ShopOrderInspectionLot> findShopOrderInspectionLot(
			ObjectReference shopOrderRef) throws BusinessException {
		ArrayList<ShopOrderInspectionLot> result = new ArrayList<ShopOrderInspectionLot>();
		// The empty-string test comes first and cannot fail on null, so a null ref string is still
		// rejected by the second test.
		if(!"".equals(shopOrderRef.getRef()) && shopOrderRef.getRef() != null){
			ShopOrderInspectionLotDO example = new ShopOrderInspectionLotDO();
			example.setShopOrderRef(shopOrderRef.getRef());
			Collection<ShopOrderInspectionLotDO> shopOrderInspectionLotCollection = shopOrderInspectionLotDomainService.readByExample(example);
			if(!shopOrderInspectionLotCollection.isEmpty()) {
				ShopOrderInspectionLot shopOrderInspectionLot = null;
			    for(ShopOrderInspectionLotDO shopOrderInspectionLotDO : shopOrderInspectionLotCollection){
					shopOrderInspectionLot = new ShopOrderInspectionLot();
					BeanMappingUtils.map(shopOrderInspectionLotDO, shopOrderInspectionLot);
					result.add(shopOrderInspectionLot);
				}
			}
		}
		return result;
	}


	/**
	 * Both the order and the router step reference must be non-empty; otherwise the result is an
	 * empty list without any read.
	 */
	public List<ShopOrderInspectionLot> findShopOrderInspectionLotByShopOrderAndRouterStep(
			FindShopOrderInspectionLotByShopOrderAndRouterStepRequest request) throws BusinessException {
		ArrayList<ShopOrderInspectionLot> result = new ArrayList<ShopOrderInspectionLot>();
		if(!Utils.isEmpty(request.getShopOrderRef()) && !Utils.isEmpty(request.getRouterStepRef())){
			ShopOrderInspectionLotDO example = new ShopOrderInspectionLotDO();
			example.setShopOrderRef(request.getShopOrderRef());
			example.setRouterStepRef(request.getRouterStepRef());
			Collection<ShopOrderInspectionLotDO> shopOrderInspectionLotCollection = shopOrderInspectionLotDomainService.readByExample(example);
			if(!shopOrderInspectionLotCollection.isEmpty()) {
				ShopOrderInspectionLot shopOrderInspectionLot = null;
			    for(ShopOrderInspectionLotDO shopOrderInspectionLotDO : shopOrderInspectionLotCollection){
					shopOrderInspectionLot = new ShopOrderInspectionLot();
					BeanMappingUtils.map(shopOrderInspectionLotDO, shopOrderInspectionLot);
					result.add(shopOrderInspectionLot);
				}
			}
		}
		return result;
	}

	/**
	 * A null lot is ignored; otherwise all of its mapped fields are written through the domain
	 * update.
	 */
	public void updateShopOrderInspectionLot(
			ShopOrderInspectionLot shopOrderInspectionLot)
			throws BusinessException {
		if(shopOrderInspectionLot != null){
			ShopOrderInspectionLotDO shopOrderInspectionLotDO = new ShopOrderInspectionLotDO();
			BeanMappingUtils.map(shopOrderInspectionLot, shopOrderInspectionLotDO);
			shopOrderInspectionLotDomainService.update(shopOrderInspectionLotDO);

		}
	}

	/**
	 * Maps each listed release error code to a typed exception whose fields come from the error's
	 * Data payload; any other code goes through Exceptions.convert. Every path ends in a throw, so
	 * this method never returns normally.
	 */
	private void handleShopOrderReleaseException(BasicBOBeanException ex)
			throws BusinessException {
		BusinessException busEx = null;
		Data errData = ex.getData();
		switch (ex.getError()) {
		case 12022:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderInputException.class);
			break;
		case 12100:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderNotFoundException.class);
			break;
		case 13906:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderItemException.class);
			break;
		case 14000:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderItemStatusException.class);
			break;
		case 13064:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderItemNewException.class);
			break;
		case 13050:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderItemTypeException.class);
			break;
		case 14002:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderBomStatusException.class);
			break;
		case 13089:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderBomNewException.class);
			break;
		case 13030:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					WorkCenterRequiredException.class);
			break;
		case 13048:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					WorkCenterPermitException.class);
			break;
		case 13997:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderRmaException.class);
			break;
		case 13045:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					RepetitiveOrderDueException.class);
			break;
		case 13908:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ItemRouterException.class);
			break;
		case 14001:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					RouterStatusException.class);
			break;
		case 14075:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					OperationStatusException.class);
			break;
		case 13065:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					SfcCountException.class);
			break;
		case 13935:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderRecursionException.class);
			break;
		case 1006:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderUpdateException.class);
			break;
		case 13043:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderQuantityException.class);
			break;
		case 13077:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					UsedSfcException.class);
			break;
		case 13063:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderStatusException.class);
			break;
		// Unlisted codes are thrown from inside the switch; busEx is never null at the final
		// throw.
		default:
			throw Exceptions.convert(ex);

		}
		throw busEx;
	}

	/**
	 * Throws a typed SFC plan exception for the SFC plan error codes listed; any other code leaves
	 * the method normally so the caller's own mapping can handle it. Create and update call it
	 * first, so these codes always map to SFC plan exceptions.
	 */
	private void handleShopOrderSfcPlanException(BasicBOBeanException ex)
			throws BusinessException {
		Data errData = ex.getData();
		BusinessException busEx = null;

		// There is no default branch; a return without throwing means the code is not an SFC plan
		// error.
		switch (ex.getError()) {
		case 13845:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					SfcPlanShopOrderMaterialLotSizeIsNotOneException.class);
			throw busEx;

		case 13846:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					SfcPlanUpdateException.class);
			throw busEx;

		case 13847:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					SfcPlanBuildQtyException.class);
			throw busEx;

		case 13848:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					SfcPlanReleasedQtyException.class);
			throw busEx;

		case 13849:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					SfcPlanSfcIsNotUniqueException.class);
			throw busEx;

		case 13850:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					SfcPlanSerialNumberIsNotUniqueException.class);
			throw busEx;

		case 13948:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					SfcPlanEntryIsEmptyException.class);
			throw busEx;
		case 13949:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					SfcPlanSerialNumberIsUsedException.class);
            throw busEx;
		}
	}

	/**
	 * After the SFC plan check, maps the create error codes to typed exceptions, most of them
	 * built from the error's Data; every path ends in a throw, including unknown codes through
	 * Exceptions.convert.
	 */
	private void handleShopOrderCreateException(BasicBOBeanException ex)
			throws BusinessException {
		handleShopOrderSfcPlanException(ex);

		BusinessException busEx = null;
		Data errData = ex.getData();
		switch (ex.getError()) {
		case 12022:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderInputException.class);
			break;
		case 10015:
		case 12001:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ValueMissingException.class);
			break;
		case 10036:
		    // The payload names the rejected column under COL and its value under VALUE; the
		    // exception takes the value first and the column second.
		    String key = errData.getString("COL", "");
			String value = errData.getString("VALUE", "");
			busEx = new InvalidColumnValueException(value, key);
			break;
		case 10014:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					RecordNotFoundException.class);
			break;

		// Picks the exception by the rejected column, ignoring case: BOM columns give
		// BOMDoesNotExistException, item columns give InvalidMaterialException, and router, work
		// center, LCC and RMA data type columns give exceptions with a localized field label. Any
		// other column is converted generically. Example: COL "planned_router_bo" with a router
		// handle as VALUE gives InvalidColumnValueException with the router name and the planned
		// router label.
		case 10011:
			ResourceBundleGlobalizationServiceInterface bundleUsrService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			String key1 = errData.getString("COL", "");
			String value1 = errData.getString("VALUE", "");
			// BOM and planned BOM columns share one exception type, as do item and planned item.
			if ("BOM_BO".equalsIgnoreCase(key1) || "PLANNED_BOM_BO".equalsIgnoreCase(key1)) {
				busEx = new BOMDoesNotExistException(value1);
			} else if ("ITEM_BO".equalsIgnoreCase(key1) || "PLANNED_ITEM_BO".equalsIgnoreCase(key1)) {
				busEx = new InvalidMaterialException(value1);
			} else if ("ROUTER_BO".equalsIgnoreCase(key1)) {
				RouterBOHandle routerBOHandle = new RouterBOHandle(value1);
				busEx = new InvalidColumnValueException(routerBOHandle
						.getRouter(), bundleUsrService
						.getString("router.default.LABEL"));
			} else if ("PLANNED_ROUTER_BO".equalsIgnoreCase(key1)) {
				RouterBOHandle routerBOHandle = new RouterBOHandle(value1);
				busEx = new InvalidColumnValueException(routerBOHandle
						.getRouter(), bundleUsrService
						.getString("plannedRouter.default.LABEL"));
			} else if ("WORK_CENTER".equalsIgnoreCase(key1)) {
				busEx = new InvalidColumnValueException(value1,
						bundleUsrService.getString("plannedWorkCenter.default.LABEL"));
			} else if ("LCC".equalsIgnoreCase(key1)) {
				busEx = new InvalidColumnValueException(value1,
						bundleUsrService.getString("lcc.default.LABEL"));
			} else if ("RMA_SHOP_ORDER_DATA_TYPE_BO".equalsIgnoreCase(key1)) {
				busEx = new InvalidValueSpecifiedException(bundleUsrService
						.getString("RMA.ShopOrderDataType.LABEL"),
						new DataTypeBOHandle(value1).getDataType());
			} else if ("RMA_SFC_DATA_TYPE_BO".equalsIgnoreCase(key1)) {
				busEx = new InvalidValueSpecifiedException(bundleUsrService
						.getString("RMA.SFCDataType.LABEL"),
						new DataTypeBOHandle(value1).getDataType());
			} else {
				busEx = Exceptions.convert(ex);
			}
			break;
		case 13048:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					WorkCenterPermitException.class);
			break;
		case 13905:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderUsedException.class);
			break;
		case 12994:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					SiteNonProductionException.class);
			break;
		case 13050:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderItemTypeException.class);
			break;
		case 19898:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					OperationScheduleEndDateMustBeGreaterThanStartDateException.class);
			break;
		case 19897:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException.class);
			break;
		case 12007:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					StartBeforeEndException.class);
			break;
		case 13130:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderItemQtyException.class);
			break;
		case 19102:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					CustomerException.class);
			break;
		case 19104:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					CustomerOrderException.class);
			break;
		default:
			busEx = Exceptions.convert(ex);
		}
		throw busEx;

	}

	/**
	 * Same structure as the create handler, with a smaller code list and one update-only mapping
	 * for the build and released quantity error; it always throws.
	 */
	private void handleShopOrderUpdateException(BasicBOBeanException ex)
			throws BusinessException {
		// SFC plan errors take precedence over the update mapping below.
		handleShopOrderSfcPlanException(ex);
		BusinessException busEx = null;
		Data errData = ex.getData();
		switch (ex.getError()) {
		case 12022:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderInputException.class);
			break;
		case 10036:
		    String key = errData.getString("COL", "");
			String value = errData.getString("VALUE", "");
			busEx = new InvalidColumnValueException(value, key);
			break;
		case 10011:
			ResourceBundleGlobalizationServiceInterface bundleUsrService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
			.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			String key1 = errData.getString("COL", "");
			String value1 = errData.getString("VALUE", "");
			if ("BOM_BO".equalsIgnoreCase(key1) || "PLANNED_BOM_BO".equalsIgnoreCase(key1)) {
				busEx = new BOMDoesNotExistException(value1);
			} else if ("ITEM_BO".equalsIgnoreCase(key1) || "PLANNED_ITEM_BO".equalsIgnoreCase(key1)) {
				busEx = new InvalidMaterialException(value1);
			} else if ("ROUTER_BO".equalsIgnoreCase(key1)) {
				RouterBOHandle routerBOHandle = new RouterBOHandle(value1);
				busEx = new InvalidColumnValueException(routerBOHandle
						.getRouter(), bundleUsrService
						.getString("router.default.LABEL"));
			} else if ("PLANNED_ROUTER_BO".equalsIgnoreCase(key1)) {
				RouterBOHandle routerBOHandle = new RouterBOHandle(value1);
				busEx = new InvalidColumnValueException(routerBOHandle
						.getRouter(), bundleUsrService
						.getString("plannedRouter.default.LABEL"));
			} else if ("WORK_CENTER".equalsIgnoreCase(key1)) {
				busEx = new InvalidColumnValueException(value1,
						bundleUsrService.getString("plannedWorkCenter.default.LABEL"));
			} else if ("LCC".equalsIgnoreCase(key1)) {
				busEx = new InvalidColumnValueException(value1,
						bundleUsrService.getString("lcc.default.LABEL"));
			} else if ("RMA_SHOP_ORDER_DATA_TYPE_BO".equalsIgnoreCase(key1)) {
				busEx = new InvalidValueSpecifiedException(bundleUsrService
						.getString("RMA.ShopOrderDataType.LABEL"),
						new DataTypeBOHandle(value1).getDataType());
			} else if ("RMA_SFC_DATA_TYPE_BO".equalsIgnoreCase(key1)) {
				busEx = new InvalidValueSpecifiedException(bundleUsrService
						.getString("RMA.SFCDataType.LABEL"),
						new DataTypeBOHandle(value1).getDataType());
			} else {
				busEx = Exceptions.convert(ex);
			}
			break;
		// This code is mapped only on update, not on create.
		case 13931:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					BuildQtyReleasedQtyException.class);
			break;
		case 19897:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException.class);
			break;
		case 19898:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					OperationScheduleEndDateMustBeGreaterThanStartDateException.class);
			break;
		default:
			busEx = Exceptions.convert(ex);
		}
		throw busEx;
	}

	/**
	 * The request is mapped to Data and closed through the business object service; any failure is
	 * translated by the close handler.
	 */
	public void closeShopOrder(CloseShopOrderRequest closeShopOrderRequest)
			throws BusinessException {
		Data data = MapperFactory.mapToData(closeShopOrderRequest);
		try {
			this.shopOrderBOService.close(data);
		} catch (BasicBOBeanException bbe) {
			handleShopOrderCloseException(bbe);
		}
	}

	/**
	 * One close error code becomes ShopOrderInvalidSFCStatusException built from the error
	 * payload; anything else is converted generically, and the method always throws.
	 */
	public void handleShopOrderCloseException(BasicBOBeanException ex)
			throws BusinessException {
		BusinessException busEx = null;
		Data errData = ex.getData();
		switch (ex.getError()) {
		case 13930:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderInvalidSFCStatusException.class);
			break;
		default:
			busEx = Exceptions.convert(ex);
		}
		throw busEx;
	}

	/**
	 * Lists the SFC plan rows of the order as plans carrying SFC, serial number, state and enabled
	 * flag. The reference object must be non-null, and every stored row must have a state, because
	 * its value is converted.
	 */
	public List<ShopOrderPlan> findSfcSerialNumberByShopOrder(
			ObjectReference shopOrderRef) throws ShopOrderInputException,
			ShopOrderNotFoundException {
		ShopOrderPlan shopOrderPlan = null;
		List<ShopOrderPlan> shopOrderPlanList = new ArrayList<ShopOrderPlan>();
		ShopOrderDO shopOrder = domainService.findShopOrder((shopOrderRef.getRef() == null) ? null:shopOrderRef.getRef());
		for (ShopOrderSfcPlanDO shopOrderSfcPlan : shopOrder
				.getShopOrderSfcPlanList()) {
			shopOrderPlan = new ShopOrderPlan();
			shopOrderPlan.setSfc(shopOrderSfcPlan.getSfc());
			shopOrderPlan.setSerialNumber(shopOrderSfcPlan.getSerialNumber());
			// The domain enum is converted to the service enum through its string value, so both
			// enums must share their values.
			shopOrderPlan.setState(ShopOrderSfcPlanStateEnum
					.fromValue(shopOrderSfcPlan.getState().value()));
			shopOrderPlan.setEnabled(shopOrderSfcPlan.isEnabled());
			shopOrderPlanList.add(shopOrderPlan);
		}
		return shopOrderPlanList;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#findSfcSerialNumberByShopOrder
	 * (com.sap.me.demand.ShopOrderSfcPlanSerialNumberSearchRequest)
	 */
	public ShopOrderSfcPlanSerialNumberSearchResponse findSfcSerialNumberByShopOrder(
			ShopOrderSfcPlanSerialNumberSearchRequest request)
			throws BusinessException {
		// Returns the serial number of the first SFC plan row whose SFC equals the request's SFC
		// value; without a match the response's serial number stays unset.
		ShopOrderSfcPlanSerialNumberSearchResponse response = new ShopOrderSfcPlanSerialNumberSearchResponse();
		ShopOrderDO shopOrder = domainService.findShopOrder(request
				.getShopOrderRef());
		for (ShopOrderSfcPlanDO shopOrderSfcPlan : shopOrder
				.getShopOrderSfcPlanList()) {
			if (shopOrderSfcPlan.getSfc().equals(request.getSfcRef())) {
				response.setSerialNumber(shopOrderSfcPlan.getSerialNumber());
				break;
			}
		}
		return response;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#deleteShopOrder(com.sap.me.
	 * common.ObjectReference)
	 */
	public int deleteShopOrder(ObjectReference shopOrderRef)
			throws BusinessException {
		// Key data comes from parsing the reference, so no read happens before the delete call.
		ShopOrderKeyData shopOrderKeyDataByRef = findShopOrderKeyDataByRef(shopOrderRef);
		Data shopOrderKeyData = MapperFactory.mapToData(shopOrderKeyDataByRef);

		int rowsDeleted = 0;
		try {
			// The business object delete returns the number of rows it removed; a failure is
			// translated by the delete handler, which always throws, so zero is not returned for a
			// failed delete.
			rowsDeleted = shopOrderBOService.dbDelete(shopOrderKeyData);
		} catch (BasicBOBeanException bbe) {
			handleShopOrderDeleteException(bbe);
		}
		return rowsDeleted;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#findActiveShopOrderScheduleByRouterStepReference
	 * (com.sap.me.demand.FindActiveShopOrderScheduleByRouterStepReferenceRequest)
	 */
	public Collection<ActiveShopOrderScheduleDetails> findActiveShopOrderScheduleByRouterStepReference(
			FindActiveShopOrderScheduleByRouterStepReferenceRequest request)
			throws BusinessException {
		// Maps every schedule of the order at the router step into ActiveShopOrderScheduleDetails;
		// no schedules give an empty list.
		return findShopOrderScheduleByRouterStepRefAndConfirmedQuantity(
				request, BigDecimal.ZERO, ActiveShopOrderScheduleDetails.class);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#findActiveShopOrdersByDates
	 * (com.sap.me.demand.FindActiveShopOrdersByDatesRequest)
	 */
	public ActiveShopOrdersByDatesResponse findActiveShopOrdersByDates(
			FindActiveShopOrdersByDatesRequest request)
			throws BusinessException, MissingResourceException {

		// A null request is a runtime failure, while a missing resource is a checked
		// MissingResourceException.
		if (request == null) {
			throw new BusinessRuntimeException("Request is null");
		}
		if (request.getResourceRef() == null) {
			throw new MissingResourceException();
		}

		DateTimeInterface startTime = request.getStartDateTime();
		DateTimeInterface endTime = request.getEndDateTime();

		// Only a start after the end is rejected; equal start and end times are allowed, and both
		// must be non-null.
		if (startTime.isAfter(endTime)) {
			throw new DatesAreNotInChronologicalSequenceException();
		}

		// Resource name and site both come from the resource handle, not from the caller's
		// context.
		ResourceBOHandle resourceHandle = new ResourceBOHandle(request
				.getResourceRef());
		String resource = resourceHandle.getResource();
		String site = resourceHandle.getSite();

		DynamicQuery query = DynamicQueryFactory.newInstance();

		OperationBOHandle operationHandle = null;
		if (request.getOperationRef() != null) {
			operationHandle = new OperationBOHandle(request.getOperationRef());
		}

		// Sums QTY_COMPLETED from PRODUCTION_LOG per shop order for rows of this resource and site
		// whose time lies in the inclusive BETWEEN range; dates and strings are appended through
		// the query's typed append methods.
		query.append("SELECT SHOP_ORDER_BO, SUM(QTY_COMPLETED) FROM ")
				.append("PRODUCTION_LOG WHERE ").append("DATE_TIME BETWEEN ")
				.appendDateTime(startTime).append(" AND ").appendDateTime(
						endTime).append(" AND ").append(
						"PRODUCTION_LOG.RESRCE = ").appendString(resource)
				.append(" AND ").append("PRODUCTION_LOG.SITE = ").appendString(
						site);
		// The optional operation filter must be appended before GROUP BY to stay part of the WHERE
		// clause.
		addOperation(query, operationHandle);
		query.append(" GROUP BY SHOP_ORDER_BO");
		Data data = callExecuteQuery(query);

		List<ShopOrderAndSFCQuantity> resList = new ArrayList<ShopOrderAndSFCQuantity>();
		if (!Utils.isEmpty(data)) {
			for (int i = 0; i < data.size(); i++) {
				BOHandle boHandle = data.getHandle("SHOP_ORDER_BO", i);
				ShopOrderBOHandle shopOrderBOHandle = ShopOrderBOHandle
						.convert(boHandle);
				BigDecimal sfcQty = BigDecimal.ZERO;
				// SUM returns NULL when every summed value in a group is NULL, so such groups
				// report zero instead.
				if (data.getBigDecimal("SUM(QTY_COMPLETED)", i) != null) {
					sfcQty = data.getBigDecimal("SUM(QTY_COMPLETED)", i);
				}
				ShopOrderAndSFCQuantity result = getShopOrderAndSFCQuantity(
						shopOrderBOHandle, sfcQty);
				resList.add(result);
			}
		}
		ActiveShopOrdersByDatesResponse response = new ActiveShopOrdersByDatesResponse();
		response.setShopOrderAndSFCQuantity(resList);
		return response;
	}

	/**
	 * Copies the order handle's value and the summed quantity into one result row.
	 */
	private ShopOrderAndSFCQuantity getShopOrderAndSFCQuantity(
			ShopOrderBOHandle shopOrderBOHandle, BigDecimal sfcQty) {
		ShopOrderAndSFCQuantity result = new ShopOrderAndSFCQuantity();
		result.setShopOrderRef((shopOrderBOHandle.getValue()));
		result.setSfcQty(sfcQty);
		return result;
	}

	/**
	 * Adds nothing without an operation handle; otherwise it filters by operation name and also by
	 * revision when the revision is neither "*" nor "#". Example: revision "A" adds the revision
	 * filter, "#" does not.
	 */
	private void addOperation(DynamicQuery query, OperationBOHandle operationHandle) {
		if (operationHandle != null) {
			query.append("AND PRODUCTION_LOG.OPERATION = ").appendString(
					operationHandle.getOperation());
			String rev = operationHandle.getRevision();
			if (!"*".equals(rev)
					&& !"#".equals(rev)) {
				query.append("AND PRODUCTION_LOG.OPERATION_REVISION = ")
				.appendString(operationHandle.getRevision());
			}
		}
	}

	/**
	 * Creates a new default SystemBase for every query and returns the rows as Data.
	 */
	public Data callExecuteQuery(DynamicQuery query) {
		SystemBase sysBase = SystemBase.createDefaultSystemBase();
		return sysBase.executeQuery(query);
	}

	public Collection<ShopOrderScheduleDetails> findShopOrderScheduleByRouterStepReference(
				FindShopOrderScheduleByRouterStepReferenceRequest request) throws BusinessException {
		// Maps every schedule of the order at the router step into ShopOrderScheduleDetails; no
		// schedules give an empty list.
		return findShopOrderScheduleByRouterStepRefAndConfirmedQuantity(request, BigDecimal.valueOf(-1),
				ShopOrderScheduleDetails.class);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#updateShopOrderSchedulesCompletedQuantity
	 * (com.sap.me.demand.UpdateShopOrderSchedulesCompletedQuantityRequest)
	 */
	public void updateShopOrderSchedulesCompletedQuantity(
			UpdateShopOrderSchedulesCompletedQuantityRequest updateRequest)
			throws ShopOrderRouterStepCompletedQtyGreaterThanPlannedQtyException, BusinessException {

		// Reads the whole order and the schedules of one router step, spreads the completed
		// quantity over those schedules, and writes the order back with the changed schedules; a
		// quantity above the remaining planned amount throws before anything is written.
		ShopOrderDO shopOrder = domainService.readById(updateRequest.getShopOrderRef());
		Collection<ShopOrderScheduleDO> updatableShopOrderSchedules = shopOrderScheduleDomainService
				.findShopOrderScheduleByRouterStepRef(updateRequest.getShopOrderRef(), updateRequest.getRouterStepRef());
		// removeAll matches by equals, so the order's own copies of the step's schedules are
		// dropped here and the modified instances are added back at the end of the list.
		shopOrder.getShopOrderScheduleList().removeAll(updatableShopOrderSchedules);
		BigDecimal leftOverConfirmedQty = modifyShopOrderSchedulesConfirmedQty(updatableShopOrderSchedules,
				updateRequest.getCompletedQuantity());
		// Example: schedules planned 10 with 8 confirmed and planned 5 with 0 confirmed,
		// completing 6, become 10 and 4 with nothing left. Completing 20 leaves 13 over and
		// throws.
		if (isLeftOverQuantityPresent(leftOverConfirmedQty)) {
			throw new ShopOrderRouterStepCompletedQtyGreaterThanPlannedQtyException(updateRequest
					.getShopOrderRef(), updateRequest.getRouterStepRef());
		}
		// Reached only when the whole quantity fitted, so a failed request changes nothing in
		// storage.
		shopOrder.getShopOrderScheduleList().addAll(updatableShopOrderSchedules);
		domainService.update(shopOrder);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#updateShopOrderSchedulesConfirmedQuantityByResource
	 * (com.sap.me.demand.UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest)
	 */
	public ShopOrderSchedule updateShopOrderSchedulesConfirmedQuantityByResource(
			UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest updateRequest)
			throws BusinessException {
		// Adds the whole quantity to one schedule chosen by resource, with no cap at the planned
		// quantity, and saves only that schedule. Returns it as a value object, or null when the
		// step has no schedules.
		Collection<ShopOrderScheduleDO> updatableShopOrderSchedules = shopOrderScheduleDomainService
				.findShopOrderScheduleByRouterStepRef(updateRequest
						.getShopOrderRef(), updateRequest
						.getRouterStepRef());
		ShopOrderScheduleDO updatedScheduleDO = modifyShopOrderSchedulesConfirmedQtyByResource(
				updatableShopOrderSchedules, updateRequest
						.getConfirmedQuantity(), updateRequest.getResourceRef());
		// Only the selected schedule is written; the order record itself is not updated here.
		if (updatedScheduleDO != null) {
			shopOrderScheduleDomainService.update(updatedScheduleDO);
		}

        ShopOrderSchedule updatedOrderSchedule = null;
        if(updatedScheduleDO != null) {
            updatedOrderSchedule = new ShopOrderSchedule();
            BeanMappingUtils.map(updatedScheduleDO, updatedOrderSchedule);
        }

		return updatedOrderSchedule;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#findShopOrderScheduleToUpdateConfirmedQuantityByResource
	 * (com.sap.me.demand.FindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest)
	 */
	public ShopOrderScheduleDetails findShopOrderScheduleToUpdateConfirmedQuantityByResource(
			FindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest findRequest)
			throws BusinessException {

		// Uses the same resource-based selection as the confirm-by-resource update but changes
		// nothing; null when the step has no schedules.
		Collection<ShopOrderScheduleDO> updatableShopOrderSchedules = shopOrderScheduleDomainService
				.findShopOrderScheduleByRouterStepRef(findRequest
						.getShopOrderRef(), findRequest.getRouterStepRef());

		ShopOrderScheduleDO shopOrderScheduleDO = findShopOrderScheduleToUpdateByResource(
				updatableShopOrderSchedules,findRequest.getResourceRef());
        ShopOrderScheduleDetails shopOrderSchedule = null;
        if(shopOrderScheduleDO != null) {
            shopOrderSchedule = new ShopOrderScheduleDetails();
            BeanMappingUtils.map(shopOrderScheduleDO, shopOrderSchedule);
        }
		return shopOrderSchedule;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#updateShopOrderSchedulesScrappedQuantity
	 * (com.sap.me.demand.UpdateShopOrderSchedulesScrappedQuantityRequest)
	 */
	public void updateShopOrderSchedulesScrappedQuantity(
			UpdateShopOrderSchedulesScrappedQuantityRequest updateRequest)
			throws ShopOrderRouterStepScrappedQtyGreaterThanPlannedQtyException, BusinessException {

		// Same as the completed-quantity update, except that the scrapped quantity is added to the
		// confirmed quantity and an overflow raises the scrapped-specific exception.
		ShopOrderDO shopOrder = domainService.readById(updateRequest.getShopOrderRef());
		Collection<ShopOrderScheduleDO> updatableShopOrderSchedules = shopOrderScheduleDomainService
				.findShopOrderScheduleByRouterStepRef(updateRequest.getShopOrderRef(), updateRequest.getRouterStepRef());
		shopOrder.getShopOrderScheduleList().removeAll(updatableShopOrderSchedules);
		BigDecimal leftOverConfirmedQty = modifyShopOrderSchedulesConfirmedQty(updatableShopOrderSchedules,
				updateRequest.getScrappedQuantity());
		if (isLeftOverQuantityPresent(leftOverConfirmedQty)) {
			throw new ShopOrderRouterStepScrappedQtyGreaterThanPlannedQtyException(updateRequest.getShopOrderRef(),
					updateRequest.getRouterStepRef());
		}
		shopOrder.getShopOrderScheduleList().addAll(updatableShopOrderSchedules);
		domainService.update(shopOrder);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#updateShopOrderSchedulesUnScrappedQuantity
	 * (com.sap.me.demand.UpdateShopOrderSchedulesUnScrappedQuantityRequest)
	 */
	public void updateShopOrderSchedulesUnScrappedQuantity(UpdateShopOrderSchedulesUnScrappedQuantityRequest updateRequest)
			throws ShopOrderRouterStepUnScrappedQtyGreaterThanConfirmedQtyException, BusinessException {

		// Takes the unscrapped quantity back out of the confirmed quantities of the step's
		// confirmed schedules in iteration order, lowering each at most to zero. Example:
		// confirmed 3 and 5, unscrapping 4, become 0 and 4; unscrapping 10 leaves 2 over and
		// throws before any write. Each returned schedule must have a confirmed quantity.
		ShopOrderDO shopOrder = domainService.readById(updateRequest.getShopOrderRef());
		Collection<ShopOrderScheduleDO> updatableShopOrderSchedules = shopOrderScheduleDomainService
				.findConfirmedShopOrderScheduleByRouterStepRef(updateRequest.getShopOrderRef(),
						updateRequest.getRouterStepRef());
		shopOrder.getShopOrderScheduleList().removeAll(updatableShopOrderSchedules);
		BigDecimal updateQty = BigDecimal.ZERO;
		BigDecimal unScrappedQty = updateRequest.getUnScrappedQuantity();
		Iterator<ShopOrderScheduleDO> shopOrderSchedulesIter = updatableShopOrderSchedules.iterator();

		while (shopOrderSchedulesIter.hasNext()) {
			ShopOrderScheduleDO shopOrderSchedule = shopOrderSchedulesIter.next();
			// BigDecimal.equals also compares scale, so a zero with another scale goes through the
			// arithmetic below, which subtracts nothing.
			if (BigDecimal.ZERO.equals(unScrappedQty)) {
				continue;
			}
			BigDecimal previousConfirmedQuantity = shopOrderSchedule.getConfirmedQty();
			// A quantity larger than this schedule's confirmed amount empties the schedule and
			// carries the rest on to the next one.
			if (unScrappedQty.compareTo(previousConfirmedQuantity) > 0) {
				updateQty = previousConfirmedQuantity;
				unScrappedQty = unScrappedQty.subtract(updateQty);
			} else {
				updateQty = unScrappedQty;
				unScrappedQty = BigDecimal.ZERO;
			}
			shopOrderSchedule.setConfirmedQty(previousConfirmedQuantity.subtract(updateQty));
		}
		// Any positive remainder means more was unscrapped than had been confirmed at this step.
		if (isLeftOverQuantityPresent(unScrappedQty)) {
			throw new ShopOrderRouterStepUnScrappedQtyGreaterThanConfirmedQtyException(updateRequest.getShopOrderRef(),
					updateRequest.getRouterStepRef());
		}
		shopOrder.getShopOrderScheduleList().addAll(updatableShopOrderSchedules);
		domainService.update(shopOrder);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#isShopOrderScheduledAtRouterStep
	 * (com.sap.me.demand.IsShopOrderScheduledAtRouterStepRequest)
	 */
	public boolean isShopOrderScheduledAtRouterStep(IsShopOrderScheduledAtRouterStepRequest request)
			throws BusinessException {

		// Looks for any schedule matching the order and the router step by example; one match is
		// enough.
		ShopOrderScheduleDO shopOrderSchedule = new ShopOrderScheduleDO();
		shopOrderSchedule.setShopOrderRef(request.getShopOrderRef());
		shopOrderSchedule.setRouterStepRef(request.getRouterStepRef());
		Collection<ShopOrderScheduleDO> shopOrderSchedules = shopOrderScheduleDomainService
				.readByExample(shopOrderSchedule);
		if (!shopOrderSchedules.isEmpty()) {
			return true;
		}
		return false;
	}


	/**
	 * Two delete error codes become the not-exists and in-use exceptions from the error payload;
	 * others are converted generically, and the method always throws.
	 */
	private void handleShopOrderDeleteException(BasicBOBeanException ex)
			throws BusinessException {
		Data errData = ex.getData();
		BusinessException busEx = null;
		switch (ex.getError()) {
		case 12101:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderDoesNotExistsException.class);
			break;
		case 13078:
			busEx = (BusinessException) MapperFactory.mapToVO(errData,
					ShopOrderInUseException.class);
			break;
		default:
			busEx = Exceptions.convert(ex);
		}
		throw busEx;
	}

	/**
	 * Reads the step's schedules and flat-maps each into the requested type.
	 */
	private <T> Collection<T> findShopOrderScheduleByRouterStepRefAndConfirmedQuantity(
			FindShopOrderScheduleByRouterStepReferenceRequest request,
			BigDecimal confirmedQty, Class<T> clazz) throws BusinessException {
		Collection<ShopOrderScheduleDO> shopOrderSchedules = shopOrderScheduleDomainService
				.findShopOrderScheduleByRouterStepRef(request
						.getShopOrderRef(), request.getRouterStepRef());
		// Returns the shared immutable empty list, so callers must not add to the result.
		if (shopOrderSchedules.isEmpty()) {
			return Collections.emptyList();
		}
		return BeanMappingUtils.mapCollection(shopOrderSchedules, clazz,
				BeanMapperFlag.FLAT);
	}

	/**
	 * Fills each schedule up to its planned quantity in iteration order and returns whatever part
	 * of the quantity did not fit. A null confirmed quantity counts as zero; the planned quantity
	 * must be set.
	 */
	private BigDecimal modifyShopOrderSchedulesConfirmedQty(
			Collection<ShopOrderScheduleDO> shopOrderSchedules,BigDecimal qtyToConfirm)
					throws BusinessException {
		Iterator<ShopOrderScheduleDO> shopOrderSchedulesIter = shopOrderSchedules
				.iterator();
		BigDecimal updateQty = BigDecimal.ZERO;
		BigDecimal confirmedQty = qtyToConfirm;

		while (shopOrderSchedulesIter.hasNext()) {
			ShopOrderScheduleDO shopOrderSchedule = shopOrderSchedulesIter
					.next();
			// Once the whole quantity is placed, the remaining schedules are left unchanged.
			if (BigDecimal.ZERO.equals(confirmedQty)) {
				continue;
			}
			// Example: planned 10 and confirmed 7 leave room for 3; confirming 5 sets 10 and
			// carries 2 to the next schedule.
			BigDecimal previousConfirmedQuantity = (shopOrderSchedule
					.getConfirmedQty() == null) ? BigDecimal.ZERO
							: shopOrderSchedule.getConfirmedQty();
			BigDecimal leftOverQuantity = shopOrderSchedule.getPlannedQty().subtract(
					previousConfirmedQuantity);
			// A quantity equal to the room left is placed here completely.
			if (confirmedQty.compareTo(leftOverQuantity) > 0) {
				updateQty = leftOverQuantity;
				confirmedQty = confirmedQty.subtract(leftOverQuantity);
			} else {
				updateQty = confirmedQty;
				confirmedQty = BigDecimal.ZERO;
			}
			shopOrderSchedule.setConfirmedQty(previousConfirmedQuantity
					.add(updateQty));
		}
		return confirmedQty;
	}

	/**
	 * Adds the quantity to the one schedule chosen by findShopOrderScheduleToUpdateByResource,
	 * ignoring the planned quantity. Returns that schedule, or null for no schedules.
	 */
	protected ShopOrderScheduleDO modifyShopOrderSchedulesConfirmedQtyByResource(
			Collection<ShopOrderScheduleDO> shopOrderSchedules,
			BigDecimal qtyToConfirm, String resourceRef) {

		if (Utils.isEmpty(shopOrderSchedules)) {
			return null;
		}

		ShopOrderScheduleDO updatedScheduleDO = findShopOrderScheduleToUpdateByResource(
				shopOrderSchedules, resourceRef);
		if (updatedScheduleDO != null) {

			BigDecimal previousConfirmedQuantity = (updatedScheduleDO
					.getConfirmedQty() == null) ? BigDecimal.ZERO
					: updatedScheduleDO.getConfirmedQty();
			// A null confirmed quantity counts as zero; qtyToConfirm must be non-null.
			updatedScheduleDO
					.setConfirmedQty(previousConfirmedQuantity.add(qtyToConfirm));
		}
		return updatedScheduleDO;
	}

	/**
	 * Choice order: when the resource matches any schedule, the time-based pick among that
	 * resource's schedules; otherwise the last schedule without a resource; otherwise the last
	 * schedule of all. Example: resources [R1, null, R2, null] with R3 give the fourth schedule;
	 * with R1 the R1 schedules are compared by time.
	 */
	protected ShopOrderScheduleDO findShopOrderScheduleToUpdateByResource(
			Collection<ShopOrderScheduleDO> shopOrderSchedules,
			String resourceRef) {

		if (Utils.isEmpty(shopOrderSchedules)) {
			return null;
		}
		Iterator<ShopOrderScheduleDO> shopOrderSchedulesIter = shopOrderSchedules
				.iterator();
		ShopOrderScheduleDO scheduleToUpdateDO = null;
		// A null resource skips the resource match and goes straight to the fallbacks.
		if (resourceRef != null) {
			while (shopOrderSchedulesIter.hasNext()) {
				ShopOrderScheduleDO shopOrderSchedule = shopOrderSchedulesIter
						.next();
				if (resourceRef.equals(shopOrderSchedule.getResourceRef())) {
					shopOrderSchedule = selectShopOrderScheduleDOAccordingCurrentTimeAndResource(
							shopOrderSchedules, resourceRef);
					scheduleToUpdateDO = shopOrderSchedule;
					break;
				}
			}
		}
		// The collection is copied to a list so it can be walked backwards from its end.
		if (scheduleToUpdateDO == null) {
			List<ShopOrderScheduleDO> shopOrderScheduleDOList = new ArrayList<ShopOrderScheduleDO>(shopOrderSchedules);
			for (int i = shopOrderScheduleDOList.size()-1; i >= 0; i--) {
				ShopOrderScheduleDO shopOrderSchedule = shopOrderScheduleDOList.get(i);
				if (shopOrderSchedule.getResourceRef() == null) {
					scheduleToUpdateDO = shopOrderSchedule;
					break;
				}
			}
			// Reached when every schedule has a resource; the list is non-empty because empty
			// input returned earlier.
			if (scheduleToUpdateDO == null) {
				ShopOrderScheduleDO shopOrderSchedule = shopOrderScheduleDOList.get(shopOrderScheduleDOList.size()-1);
				scheduleToUpdateDO = shopOrderSchedule;
			}
			return scheduleToUpdateDO;
		}
		return scheduleToUpdateDO;
	}

	/**
	 * Collects, in iteration order, the schedules assigned to the resource and picks one by the
	 * current time. One match returns it directly; the caller only calls this after finding at
	 * least one match, so the list is never empty.
	 */
	private ShopOrderScheduleDO selectShopOrderScheduleDOAccordingCurrentTimeAndResource(
			Collection<ShopOrderScheduleDO> shopOrderSchedules,
			String resourceRef) {
		Iterator<ShopOrderScheduleDO> shopOrderSchedulesIter = shopOrderSchedules
				.iterator();
		List<ShopOrderScheduleDO> shopOrderScheduleDOs = new LinkedList<ShopOrderScheduleDO>();
		while (shopOrderSchedulesIter.hasNext()) {
			ShopOrderScheduleDO shopOrderSchedule = shopOrderSchedulesIter
					.next();
			if (resourceRef.equals(shopOrderSchedule.getResourceRef())) {
				shopOrderScheduleDOs.add(shopOrderSchedule);
			}
		}
		// The pick follows list order, not a sort by start date.
		if (shopOrderScheduleDOs.size() > 1) {
			DateGlobalizationServiceInterface invSrv = (DateGlobalizationServiceInterface) GlobalizationService
					.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
			DateTimeInterface currentTime = invSrv.createDateTime();
			// If the current time is before the first listed schedule's start, that first schedule
			// is chosen.
			if (currentTime.compareTo(shopOrderScheduleDOs.get(0).getStartDate()) < 0) {
				return shopOrderScheduleDOs.get(0);
			}
			// Otherwise the last-listed schedule whose start has already passed wins. Example:
			// starts 08:00, 12:00 and 16:00 at 13:00 pick 12:00, and at 17:00 pick 16:00.
			for (int i = shopOrderScheduleDOs.size()-1; i >= 0; i--) {
				ShopOrderScheduleDO shopOrderScheduleDO = shopOrderScheduleDOs.get(i);
				if ( currentTime.compareTo(shopOrderScheduleDO.getStartDate()) > 0) {
					return shopOrderScheduleDO;
				}
			}
		}
		// Also reached when no listed start lies strictly before now.
		return shopOrderScheduleDOs.get(0);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#updateShopOrderSchedules
	 * (com.sap.me.demand.UpdateShopOrderSchedulesRequest)
	 */
	public void updateShopOrderSchedules(UpdateShopOrderSchedulesRequest request)
			throws ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException, BusinessException {
		// Replaces the whole schedule list with the request's and keeps the other fields and
		// sub-tables of the stored order. The update is audit-logged and skips the overproduction
		// and characteristic steps.
		ShopOrderFullConfiguration shopOrder = readShopOrder(new ObjectReference(
				request.getShopOrderRef()));
		// An empty request list leaves the order with no schedules before mapping.
		shopOrder.getShopOrderScheduleList().clear();
		shopOrder.getShopOrderScheduleList().addAll(
				request.getShopOrderScheduleList());
		Data shopOrderUpdateData = MapperFactory.mapToData(shopOrder);
		// the schedules are the order's sub-table SHOP_ORDER_SCHEDULE; its other sub-tables stay as stored
		shopOrderUpdateData.put("SHOP_ORDER_SCHEDULE", shopOrderUpdateData.get("SHOP_ORDER_SCHEDULE_LIST"));
		// Tells the update to leave the stored sub-tables other than the schedules as they are.
		shopOrderUpdateData.put("KEEP_SUB_TABLE_DATA", "true");
		try {
			shopOrderBOService.dbUpdate(shopOrderUpdateData);
		} catch (BasicBOBeanException e) {
			handleShopOrderUpdateException(e);
		}
	}

	/**
	 * Only a strictly positive remainder counts; zero or a negative value means the quantity
	 * fitted.
	 */
	private boolean isLeftOverQuantityPresent(BigDecimal leftOverQuantity) {
		if (leftOverQuantity.compareTo(BigDecimal.ZERO) > 0) {
			return true;
		}

		return false;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#deleteShopOrderSfcPlanInformation
	 * (com.sap.me.demand.DeleteShopOrderSfcPlanInformationRequest)
	 */
	public void deleteShopOrderSfcPlanInformation(
			DeleteShopOrderSfcPlanInformationRequest request)
			throws BusinessException {

		// Every configuration becomes an example, and every plan row matching it is deleted, so a
		// configuration with few fields set can remove many rows; a null list deletes nothing.
		if (request.getShopOrderSfcPlanConfigurationList() != null) {
			for (ShopOrderSfcPlanConfiguration configuration : request
					.getShopOrderSfcPlanConfigurationList()) {
				ShopOrderSfcPlanDO example = new ShopOrderSfcPlanDO();
				BeanMappingUtils.map(configuration, example);
				// Matching runs against the active store only; archived rows are never deleted
				// here.
				Collection<ShopOrderSfcPlanDO> result = readByExampleFromWipDb(example);

				for (ShopOrderSfcPlanDO doObj : result) {
					shopOrderSfcPlanDomainService.delete(doObj);
				}
			}
		}

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#insertShopOrderSfcPlanInformation
	 * (com.sap.me.demand.InsertShopOrderSfcPlanInformationRequest)
	 */
	public void insertShopOrderSfcPlanInformation(
			InsertShopOrderSfcPlanInformationRequest request)
			throws BusinessException {

		// Creates one plan row per configuration, with no duplicate check in this method; a null
		// list does nothing.
		if (request.getShopOrderSfcPlanConfigurationList() != null) {
			for (ShopOrderSfcPlanConfiguration configuration : request
					.getShopOrderSfcPlanConfigurationList()) {
				ShopOrderSfcPlanDO example = new ShopOrderSfcPlanDO();
				BeanMappingUtils.map(configuration, example);
				shopOrderSfcPlanDomainService.create(example);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#findShopOrderSfcPlanInformation
	 * (com.sap.me.demand.ShopOrderSfcPlanInformationRequest)
	 */
	public List<ShopOrderPlan> findShopOrderSfcPlanInformation(
			ShopOrderSfcPlanInformationRequest request)
			throws BusinessException {
		// Returns all plan rows of the order; for each row without an original SFC it tries, in
		// order, the original serial number, then the serial number with the request's item (when
		// given), then the serial number alone, then the row's SFC. Rows with a stored original
		// SFC keep it.
		String shopOrderRef = request.getShopOrderRef();
		String itemRef = request.getItemRef();
		ShopOrderSfcPlanDO example = new ShopOrderSfcPlanDO();
		example.setShopOrderRef(shopOrderRef);
		Collection<ShopOrderSfcPlanDO> shopOrderPlanListCollection = readByExampleFromWipDb(example);
		List<ShopOrderPlan> shopOrderPlanOriginalSfcResponse = new ArrayList<ShopOrderPlan>();
		if (!Utils.isEmpty(shopOrderPlanListCollection)) {

			for (ShopOrderSfcPlanDO shopOrderSfcPlanDO : shopOrderPlanListCollection) {
				String sfc = shopOrderSfcPlanDO.getSfc();
				String serialNumber = shopOrderSfcPlanDO.getSerialNumber();
				String originalSerialNumber = shopOrderSfcPlanDO
						.getOriginalSerialNumber();
				String originalSfc = null;

				ShopOrderPlan shopOrderSfcPlan = new ShopOrderPlan();
				BeanMappingUtils.map(shopOrderSfcPlanDO, shopOrderSfcPlan);
				// The first step that yields a value ends the search; a row with nothing found
				// gets a null original SFC.
				if (Utils.isEmpty(shopOrderSfcPlan.getOriginalSfc())) {
					if (!Utils.isEmpty(originalSerialNumber)) {
						ShopOrderSfcPlanDO originalShopOrderSfcPlanDO = findOriginalSfcPlanBySerialNumber(
								originalSerialNumber, shopOrderRef);
						if (originalShopOrderSfcPlanDO != null) {
							originalSfc = originalShopOrderSfcPlanDO.getSfc();
						}
					}

					// The item-based lookup runs only when the request supplies an item; without
					// one, or when it finds nothing, the serial number alone is tried.
					if(!Utils.isEmpty(serialNumber) && Utils.isEmpty(originalSfc)) {
						if(!Utils.isEmpty(itemRef)) {
							originalSfc = findOriginalSfcPlanBySerialNumberAndMaterial(serialNumber, itemRef, shopOrderRef);
						}
						if(Utils.isEmpty(originalSfc)) {
							ShopOrderSfcPlanDO originalShopOrderSfcPlanDO = findOriginalSfcPlanBySerialNumber(serialNumber, shopOrderRef);
							if(originalShopOrderSfcPlanDO != null) {
								originalSfc = originalShopOrderSfcPlanDO.getSfc();
							}
						}
					}

					// The row's own SFC is accepted as original only when some order is found for
					// it as a production SFC or an archived SFC.
					if(!Utils.isEmpty(sfc) && Utils.isEmpty(originalSfc)) {
						originalSfc = findOriginalSfcPlanByPlannedSfc(sfc, shopOrderRef);
					}
					shopOrderSfcPlan.setOriginalSfc(originalSfc);
				}
				shopOrderPlanOriginalSfcResponse.add(shopOrderSfcPlan);
			}
		}
		return shopOrderPlanOriginalSfcResponse;
	}


	/**
	 * Like findShopOrderSfcPlanInformation, with material resolution and optional strict errors.
	 * Strict checking applies only until as many NEW rows as the quantity planned to release have
	 * been counted, and is switched off for the rows after that. Example: quantity 2 with rows
	 * NEW, NEW, NEW checks the first two strictly but not the third; quantity 0 keeps strict
	 * checking for every row.
	 */
	public List<ShopOrderPlan> findReworkShopOrderSfcPlanInformation(
			ShopOrderSfcPlanInformationRequest request)
			throws BusinessException {
		String shopOrderRef = request.getShopOrderRef();
		Boolean throwError = request.isStrictCheck();
		ShopOrderSfcPlanDO example = new ShopOrderSfcPlanDO();
		BigDecimal quantityPlannedToRelease = request.getQuantityPlannedToRelease();
		// A null or negative quantity counts as zero, which means strict checking is never
		// switched off.
		if (quantityPlannedToRelease == null || quantityPlannedToRelease.compareTo(BigDecimal.ZERO) == -1) {
			quantityPlannedToRelease = BigDecimal.ZERO;
		}
		int validatedSfcCount = 0;

		example.setShopOrderRef(shopOrderRef);
		Collection<ShopOrderSfcPlanDO> shopOrderPlanListCollection = readByExampleFromWipDb(example);
		List<ShopOrderPlan> shopOrderPlanOriginalSfcResponse = new ArrayList<ShopOrderPlan>();
		if (!Utils.isEmpty(shopOrderPlanListCollection)) {
			SfcStateServiceInterface sfcStateService = ServiceLocator
					.getService(SfcStateServiceInterface.class);
			for (ShopOrderSfcPlanDO shopOrderSfcPlanDO : shopOrderPlanListCollection) {
				String serialNumber = shopOrderSfcPlanDO.getSerialNumber();
				String originalSerialNumber = shopOrderSfcPlanDO
						.getOriginalSerialNumber();
				String originalMaterial = shopOrderSfcPlanDO.getOriginalItem();
				String originalSfc = null;
				String plannedMaterialRef = null;

				ShopOrderPlan shopOrderSfcPlan = new ShopOrderPlan();
				BeanMappingUtils.map(shopOrderSfcPlanDO, shopOrderSfcPlan);
				// Rows without a stored original SFC are resolved; rows with one are only checked
				// for existence under strict mode.
				if (Utils.isEmpty(shopOrderSfcPlan.getOriginalSfc())) {
					// Need to resolve original SFC
		    		if (!Utils.isEmpty(originalSerialNumber) && !Utils.isEmpty(originalMaterial)) {

		    			// With original serial number and material, the material is resolved by
		    			// name first, and in strict mode an unknown material or serial number
		    			// fails.
		    			String originalMaterialRef = resolveMaterial(originalMaterial, throwError);

						resolveOriginalShopOrderInfo(originalSerialNumber, shopOrderRef, "shopOrder.originalSerial.LABEL", throwError);

		    			originalSfc = findOriginalSfcPlanBySerialNumberAndMaterial(originalSerialNumber, originalMaterialRef, shopOrderRef);
		    		}  else if(!Utils.isEmpty(serialNumber)) {
		    			// use the material of the shop order
		    			ShopOrderDO shopOrderInfo = domainService.findShopOrder(shopOrderRef);
		    			// The order's item is preferred, and the planned item is used only when no
		    			// item is set.
		    			plannedMaterialRef = shopOrderInfo.getItemRef();
		    			if (plannedMaterialRef == null) {
		    				plannedMaterialRef = shopOrderInfo.getPlannedItemRef();
		    			}

		    			// Only the item name of the handle is searched, so the first item found
		    			// with that name supplies the material reference.
		    			plannedMaterialRef = resolveMaterial(new ItemBOHandle(plannedMaterialRef).getItem(), throwError);

		    			resolveOriginalShopOrderInfo(serialNumber, shopOrderRef, "SERIAL_NUMBER.default.LABEL", false);

		    			originalSfc = findOriginalSfcPlanBySerialNumberAndMaterial(serialNumber, plannedMaterialRef, shopOrderRef);
		    		}
					// The row's own SFC is the last source tried, whichever branch ran above.
					if(Utils.isEmpty(originalSfc)) {
						originalSfc = findOriginalSfcPlanByPlannedSfc(shopOrderSfcPlan.getSfc(), shopOrderRef);
					}

					// Strict mode fails with an exception that names what was searched; a row with
					// neither serial number ends with a null original SFC and no exception.
					if (Utils.isEmpty(originalSfc) && throwError) {
						if (!Utils.isEmpty(originalSerialNumber) && !Utils.isEmpty(originalMaterial)) {
							throw new OriginalSfcCanNotBeFoundByOriginalMaterialAndSerialNumberException(originalMaterial, originalSerialNumber);
						} else if(!Utils.isEmpty(serialNumber)) {
							throw new SfcCanNotBeFoundByPlannedMaterialAndSerialNumberException(new ItemBOHandle(plannedMaterialRef).getItem(), serialNumber);
						}
					}

					shopOrderSfcPlan.setOriginalSfc(originalSfc);
				} else if (throwError){
					// user is explicitly trying to pass an SFC
					// check if the sfc exists and if not throw exception
					String sfcRef = new SFCBOHandle(CommonMethods.getSite(), shopOrderSfcPlan.getOriginalSfc()).getValue();
					// A given original SFC is built into a handle for the current site and must
					// exist, or InvalidSfcException is thrown.
					SfcBasicData sfcBasicData = sfcStateService.isSfcExist(sfcRef);
					if(sfcBasicData == null) {
						throw new InvalidSfcException(sfcRef);
					}
				}

		    	// This means we need to identify the number sfcs with status new that are
		    	// returned based on quantity planned to release
				if (ShopOrderSfcPlanStateEnum.NEW.equals(shopOrderSfcPlan.getState())
						&& validatedSfcCount < quantityPlannedToRelease.intValue()) {
					// Every NEW row counts while the limit is not yet reached, whatever its
					// resolution outcome.
					validatedSfcCount++;
					// Resetting the throwError to false which will not stop us from processing any new qty
					if(validatedSfcCount >= quantityPlannedToRelease.intValue()) {
						throwError = false;
					}
				}

				shopOrderPlanOriginalSfcResponse.add(shopOrderSfcPlan);
			}
		}
		return shopOrderPlanOriginalSfcResponse;
	}

	/**
	 * Searches items by name and returns the first result's reference; with no result it throws in
	 * strict mode and otherwise returns null.
	 */
	private String resolveMaterial(String item, Boolean throwException) throws BusinessException {
		String itemRef = null;
		ItemConfigurationServiceInterface itemConfigurationService = ServiceLocator.getService(ItemConfigurationServiceInterface.class);
		ItemSearchRequest request = new ItemSearchRequest();
		request.setItem(item);
		ItemSearchResult itemConfiguration = itemConfigurationService.findItemConfiguration(request);
		if(itemConfiguration.getItemList().size() > 0) {
			itemRef = itemConfiguration.getItemList().get(0).getRef();
		} else {
			if (Boolean.TRUE.equals(throwException)) {
				throw new MaterialDoesNotExistException(new ItemBOHandle(CommonMethods.getSite(), item, "#").getValue());
			}
		}
		return itemRef;
	}

	/**
	 * Looks up the plan row for the serial number and, in strict mode, fails with a message using
	 * the localized label named by errorTextLabel.
	 */
	private ShopOrderSfcPlanDO resolveOriginalShopOrderInfo(String serialNumber, String shopOrderRef, String errorTextLabel, Boolean throwException) throws BusinessException {
		ShopOrderSfcPlanDO shopOrderSfcPlanDO = findOriginalSfcPlanBySerialNumber(serialNumber, shopOrderRef);
		if(shopOrderSfcPlanDO == null && Boolean.TRUE.equals(throwException)) {
			ResourceBundleGlobalizationServiceInterface textService = (ResourceBundleGlobalizationServiceInterface)
					GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			throw new SerialNumberDoesNotExist(textService.getString(errorTextLabel), serialNumber);
		}
		return shopOrderSfcPlanDO;
	}

	/**
	 * Reads plan rows from the active SFC plan service; readByExampleFromOdsDb is the archive
	 * counterpart.
	 */
	Collection<ShopOrderSfcPlanDO> readByExampleFromWipDb(ShopOrderSfcPlanDO example) {
		return shopOrderSfcPlanDomainService.readByExample(example);
	}

	/**
	 * The archive service is resolved by name on first use and kept in the field for later calls.
	 */
	Collection<ShopOrderSfcPlanDO> readByExampleFromOdsDb(ShopOrderSfcPlanDO example) {
		if (shopOrderSfcPlanArchiveDomainService == null) {
			shopOrderSfcPlanArchiveDomainService = (DefaultDomainArchiveService) ServiceLocator.getService("ShopOrderSfcPlanDomainArchiveService");
	    }
		return shopOrderSfcPlanArchiveDomainService.readArchivedByExample(example);
	}

	/**
	 * Looks for an active order with the serial number and searches only that order's active plan
	 * rows; only when no active order exists does it try an archived order and the archived rows.
	 * Returns the first row with a non-blank SFC, or null.
	 */
	ShopOrderSfcPlanDO findOriginalSfcPlanBySerialNumber(String serialNumber, String shopOrderRef) throws BusinessException {
		ShopOrderSfcPlanDO shopOrderSfcPlanDO = null;
		ShopOrderDO shopOrderDO = domainService.findShopOrdersBySerialNumber(serialNumber, shopOrderRef);
		if (shopOrderDO != null) {
			ShopOrderSfcPlanDO example = new ShopOrderSfcPlanDO();
			example.setShopOrderRef(shopOrderDO.getId());
			example.setSerialNumber(serialNumber);
			Collection<ShopOrderSfcPlanDO> shopOrderSfcPlanDOList = readByExampleFromWipDb(example);
			if(!Utils.isEmpty(shopOrderSfcPlanDOList)) {
				for (ShopOrderSfcPlanDO shopOrderSfcPlanDOTemp : shopOrderSfcPlanDOList) {
					if (!Utils.isBlank(shopOrderSfcPlanDOTemp.getSfc())) {
						shopOrderSfcPlanDO = shopOrderSfcPlanDOTemp;
						break;
					}
				}
			}
		} else {
			// This archived-order lookup goes through the main domain service, unlike the material
			// variant, which uses the archive service.
			shopOrderDO = domainService.findArchivedShopOrdersBySerialNumber(serialNumber, shopOrderRef);
			if (shopOrderDO != null) {
				ShopOrderSfcPlanDO example = new ShopOrderSfcPlanDO();
				example.setShopOrderRef(shopOrderDO.getId());
				example.setSerialNumber(serialNumber);
				Collection<ShopOrderSfcPlanDO> shopOrderSfcPlanDOList = readByExampleFromOdsDb(example);
				if(!Utils.isEmpty(shopOrderSfcPlanDOList)) {
					for (ShopOrderSfcPlanDO shopOrderSfcPlanDOTemp : shopOrderSfcPlanDOList) {
						if (!Utils.isBlank(shopOrderSfcPlanDOTemp.getSfc())) {
							shopOrderSfcPlanDO = shopOrderSfcPlanDOTemp;
							break;
						}
					}
				}
			}
		}
		return shopOrderSfcPlanDO;
	}

	/**
	 * A null item reference returns null without any lookup; otherwise the active order found by
	 * serial number and material is searched first, and the archive only when no active order
	 * matches.
	 */
	String findOriginalSfcPlanBySerialNumberAndMaterial(String serialNumber, String itemRef, String shopOrderRef) throws BusinessException {
		String originalSfc = null;
		ShopOrderDO shopOrderDO;
		if(itemRef != null) {
			shopOrderDO = domainService.findShopOrdersBySerialNumberAndMaterial(serialNumber, itemRef, shopOrderRef);
			if(shopOrderDO != null) {
				ShopOrderSfcPlanDO example = new ShopOrderSfcPlanDO();
				example.setShopOrderRef(shopOrderDO.getId());
				example.setSerialNumber(serialNumber);
				Collection<ShopOrderSfcPlanDO> shopOrderSfcPlanDOList = readByExampleFromWipDb(example);
				originalSfc = extractOriginalSfc(shopOrderSfcPlanDOList);
			} else {
				// Plan rows of an archived order are read from the archive store.
				shopOrderDO = domainArchiveService.findArchivedShopOrdersBySerialNumberAndMaterial(serialNumber, itemRef, shopOrderRef);
				if(shopOrderDO != null) {
					ShopOrderSfcPlanDO example = new ShopOrderSfcPlanDO();
					example.setShopOrderRef(shopOrderDO.getId());
					example.setSerialNumber(serialNumber);
					Collection<ShopOrderSfcPlanDO> shopOrderSfcPlanDOList = readByExampleFromOdsDb(example);
					originalSfc = extractOriginalSfc(shopOrderSfcPlanDOList);
				}
			}
		}
		return originalSfc;
	}

	/**
	 * Returns the SFC of the first row with a non-blank SFC, in iteration order; null for an empty
	 * or missing list.
	 */
	private String extractOriginalSfc(Collection<ShopOrderSfcPlanDO> shopOrderSfcPlanDOList) {
        String originalSfc = null;
        if(!Utils.isEmpty(shopOrderSfcPlanDOList)) {
            for(ShopOrderSfcPlanDO shopOrderSfcPlanDO : shopOrderSfcPlanDOList) {
                if(!Utils.isBlank(shopOrderSfcPlanDO.getSfc())) {
                    originalSfc = shopOrderSfcPlanDO.getSfc();
                    break;
                }
            }
        }
		return originalSfc;
	}

	/**
	 * Returns the given SFC itself when any of three lookups finds an order for it: an active
	 * order by production SFC, an archived order by production SFC, or an order by archived SFC.
	 * Otherwise it returns null.
	 */
	private String findOriginalSfcPlanByPlannedSfc(String plannedSfc, String shopOrderRef) throws BusinessException {
		String originalSfc = null;
		ShopOrderDO shopOrderDO = domainService.findShopOrdersByProductionSfc(plannedSfc, shopOrderRef);
		if (shopOrderDO != null) {
			originalSfc = plannedSfc;
		} else {
			shopOrderDO = domainService.findArchivedShopOrdersByProductionSfc(plannedSfc, shopOrderRef);
			if (shopOrderDO != null) {
				originalSfc = plannedSfc;
			} else {
				shopOrderDO = domainService.findShopOrdersByArchivedSfc(plannedSfc,shopOrderRef);
				if (shopOrderDO != null) {
					originalSfc = plannedSfc;
				}
			}
		}
		return originalSfc;
	}

	/**
	 * Maps the example onto a ShopOrderDO, site included only if the example carries one, and
	 * returns every match flat-mapped as a full configuration.
	 */
	public Collection<ShopOrderBasicConfiguration> findShopOrderByExample(
			ShopOrderBasicConfiguration example) {
		ShopOrderDO exampleDO = new ShopOrderDO();
		BeanMappingUtils.map(example, exampleDO);
		Collection<ShopOrderDO> searchResult = domainService.readByExample(exampleDO);
		ArrayList<ShopOrderBasicConfiguration> result =  new ArrayList<ShopOrderBasicConfiguration>();
		for(ShopOrderDO shopOrderDO:searchResult){
			result.add(BeanMappingUtils.map(shopOrderDO,ShopOrderFullConfiguration.class,BeanMapperFlag.FLAT));
		}
		return result;
	}

	/**
	 * Reads, localizes and sorts the order's characteristics by name; an empty ref gives an empty
	 * list, but the reference object must be non-null.
	 */
	public List<ShopOrderCharacteristics> findShopOrderCharacteristics(
			ObjectReference shopOrderRef) throws BusinessException {
		ArrayList<ShopOrderCharacteristics> soCharacteristicsList = new ArrayList<ShopOrderCharacteristics>();
		if(!"".equals(shopOrderRef.getRef()) && shopOrderRef.getRef() != null){
			ShopOrderCharacteristicsDO example = new ShopOrderCharacteristicsDO();
			example.setShopOrderRef(shopOrderRef.getRef());
			Collection<ShopOrderCharacteristicsDO> shopOrderCharacteristicsCollection = shopOrderCharacteristicsDomainService.readByExample(example);
			if(shopOrderCharacteristicsCollection != null && !shopOrderCharacteristicsCollection.isEmpty()) {
			    ShopOrderCharacteristics shopOrderCharacteristics = null;
			    for(ShopOrderCharacteristicsDO shopOrderCharacteristicsDO : shopOrderCharacteristicsCollection){
			    	shopOrderCharacteristics = new ShopOrderCharacteristics();
					BeanMappingUtils.map(shopOrderCharacteristicsDO, shopOrderCharacteristics);
			    	soCharacteristicsList.add(shopOrderCharacteristics);
			    }
			}
		}
		if(!Utils.isEmpty(soCharacteristicsList))
		populateLocalizedDescriptionField(soCharacteristicsList);
		// Sorting compares names directly, so every characteristic must have a non-null name.
		Collections.sort(soCharacteristicsList, new Comparator<ShopOrderCharacteristics>(){
			 public int compare(ShopOrderCharacteristics o1, ShopOrderCharacteristics o2) {
			        return o1.getCharacteristicName().compareTo(o2.getCharacteristicName());
			    }
			});
		return soCharacteristicsList;
	}

	/**
	 * Reads the order's selection rules and sorts them by their selection rule value, which must
	 * be non-null; no localization is done.
	 */
	public List<ShopOrderSelectionRule> findShopOrderSelectionRules(
			ObjectReference shopOrderRef) throws BusinessException {
		ArrayList<ShopOrderSelectionRule> soSelectionRuleList = new ArrayList<ShopOrderSelectionRule>();
		if(!"".equals(shopOrderRef.getRef()) && shopOrderRef.getRef() != null){
			ShopOrderSelectionRuleDO example = new ShopOrderSelectionRuleDO();
			example.setShopOrderRef(shopOrderRef.getRef());
			Collection<ShopOrderSelectionRuleDO> shopOrderSelectionRuleCollection = shopOrderSelectionRuleDomainService.readByExample(example);
			if(shopOrderSelectionRuleCollection != null && !shopOrderSelectionRuleCollection.isEmpty()) {
			    ShopOrderSelectionRule shopOrderSelectionRule = null;
			    for(ShopOrderSelectionRuleDO shopOrderSelectionRuleDO : shopOrderSelectionRuleCollection){
			    	shopOrderSelectionRule = new ShopOrderSelectionRule();
					BeanMappingUtils.map(shopOrderSelectionRuleDO, shopOrderSelectionRule);
			    	soSelectionRuleList.add(shopOrderSelectionRule);
			    }
			}
		}
		// Natural string order, so the sort is case-sensitive.
		Collections.sort(soSelectionRuleList, new Comparator<ShopOrderSelectionRule>(){
			 public int compare(ShopOrderSelectionRule o1, ShopOrderSelectionRule o2) {
			        return o1.getErpSelectionRule().compareTo(o2.getErpSelectionRule());
			    }
			});
		return soSelectionRuleList;
	}

	/**
	 * Decides whether this start is the first at the operation and logs it. With no time reporting
	 * the answer is false and the log is untouched; with no log row a first row with count 1 is
	 * created. With a row, a new row is created only when the first row is marked completed and
	 * the rule is to report every time.
	 */
	public FirstStartedSfcOnCurrentOperationResponse findIsSfcFirstStartedOnCurrentOperation(
			FirstStartedSfcOnCurrentOperationRequest request)
			throws BusinessException {
		FirstStartedSfcOnCurrentOperationResponse response = new FirstStartedSfcOnCurrentOperationResponse();
		response.setFirstStartedOnCurrentOperation(false);

		// Returns before any log read, so this rule never writes log rows.
		if (ReportOperationTimeType.sendNoTime.equals(request
				.getReportOperationTimeRule()))
			return response;

		Collection<ActualOperTimeLogDO> shopOrderRouterSteps = actualOperationTimeLogDomainService.findActualOperationTimeLogByKeyData(
				request.getShopOrderRef(), request.getRouterStepRef());

		// Only the first row from the iterator is examined when several exist.
		if (shopOrderRouterSteps != null && shopOrderRouterSteps.size() > 0) {
			ActualOperTimeLogDO shopOrderRouterStep = shopOrderRouterSteps.iterator().next();
			// Example: a completed row with count 2 under the report-every-time rule creates a new
			// started row with count 3 and answers true.
			if (Boolean.TRUE.equals(shopOrderRouterStep.isOrderCompleted()) && ReportOperationTimeType.sendEachTime.equals(request.getReportOperationTimeRule())) {
				ActualOperTimeLogDO actualOperationTimeLogDO = new ActualOperTimeLogDO();
				BeanMappingUtils.map(request, actualOperationTimeLogDO);
				actualOperationTimeLogDO.setOrderStarted(true);
				actualOperationTimeLogDO.setCount(shopOrderRouterStep.getCount().add(BigDecimal.ONE));
				actualOperationTimeLogDomainService.create(actualOperationTimeLogDO);
				response.setFirstStartedOnCurrentOperation(true);
			}
		} else {
			// The request's fields are mapped into the new log row, which is then marked as
			// started.
			ActualOperTimeLogDO actualOperationTimeLogDO = new ActualOperTimeLogDO();
			BeanMappingUtils.map(request, actualOperationTimeLogDO);
			actualOperationTimeLogDO.setOrderStarted(true);
			actualOperationTimeLogDO.setCount(BigDecimal.ONE);
			actualOperationTimeLogDomainService.create(actualOperationTimeLogDO);
			response.setFirstStartedOnCurrentOperation(true);
		}
		return response;
	}

	/**
	 * Reports whether completed plus scrapped quantity has reached the build quantity, and may
	 * mark the operation log completed. A missing order throws ShopOrderDoesNotExistsException
	 * named after the reference.
	 */
	public LastCompletedSfcOnCurrentOperationResponse findIsSfcLastCompletedOnCurrentOperation(
			LastCompletedSfcOnCurrentOperationRequest request)
			throws BusinessException {
		LastCompletedSfcOnCurrentOperationResponse response = new LastCompletedSfcOnCurrentOperationResponse();
		response.setLastCompletedSfcOnCurrentOperation(false);
		response.setReportOperationCompleteTime(false);

		ShopOrderDO shopOrderDO = domainService.findShopOrder(request.getShopOrderRef());
		if (shopOrderDO == null) {
			 ShopOrderDoesNotExistsException ex = new ShopOrderDoesNotExistsException();
			 ex.setName(request.getShopOrderRef());
			 throw ex;
		}

		BigDecimal completedQty = domainService.findQtyOfCompletedSFCForShopOrderOnCurrentStep(request.getShopOrderRef(), request.getStepId());
		// The completed quantity counts only this step, while the scrapped quantity is the order's
		// total; both must be non-null.
		BigDecimal processedQty = completedQty.add(shopOrderDO.getQtyScrapped());

		// Example: build 10, completed 7 and scrapped 3 give 10 ≥ 10, so this is the last
		// completion.
		if (processedQty.compareTo(shopOrderDO.getQtyToBuild()) >= 0) {
			response.setLastCompletedSfcOnCurrentOperation(true);
		}
		// With no time reporting only the last-completed flag is answered; the log is not read.
		if (ReportOperationTimeType.sendNoTime.equals(request
				.getReportOperationTimeRule())) {
			return response;
		}

		Collection<ActualOperTimeLogDO> shopOrderRouterSteps = actualOperationTimeLogDomainService
				.findActualOperationTimeLogByKeyData(
						request.getShopOrderRef(),
						request.getRouterStepRef());

		if (shopOrderRouterSteps != null && shopOrderRouterSteps.size() > 0) {
			ActualOperTimeLogDO actualOperationTimeLog = shopOrderRouterSteps
					.iterator().next();
			// Under the first-time-only rule, a log row already marked completed is never updated
			// again.
			if (ReportOperationTimeType.onlyFirstTime
					.equals(request.getReportOperationTimeRule())) {
				if (Boolean.TRUE.equals(actualOperationTimeLog.getOrderCompleted()))
					return response;
			}


			// The log row is updated only by the completion that reaches the build quantity;
			// without a log row nothing is written.
			if (processedQty.compareTo(shopOrderDO.getQtyToBuild()) >= 0) {
				actualOperationTimeLog.setOrderCompleted(true);
				actualOperationTimeLog.setCompletedDate(request
						.getCompletedDate());
				actualOperationTimeLogDomainService
						.update(actualOperationTimeLog);
				response.setReportOperationCompleteTime(true);
			}
		}

		return response;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.me.demand.ShopOrderServiceInterface#isShopOrderValidForEwmCollaborationMessage
	 * (com.sap.me.common.ObjectReference)
	 */
	public boolean isShopOrderValidForEwmCollaborationMessage(
			ObjectReference objectRef) throws BusinessException {
		// A null reference answers false without a read; otherwise the order must exist, because
		// its type handle is parsed.
		boolean isShopOrderForEwm = false;

		if (objectRef == null) {
			return isShopOrderForEwm;
		}

		ShopOrderDO shopOrder = domainService.findShopOrder(objectRef.getRef());

		String shopOrderType = new ShopOrderTypeBOHandle(shopOrder
				.getShopOrderTypeRef()).getOrderName();
		// True only for orders flagged as ERP orders (a null flag counts as false) whose order
		// type name is PRODUCTION or REWORK.
		if (shopOrder.isErpOrder() != null && shopOrder.isErpOrder()
				&& ("PRODUCTION".equals(shopOrderType) || "REWORK".equals(shopOrderType))) {
			isShopOrderForEwm = true;
		}

		return isShopOrderForEwm;
	}
}
