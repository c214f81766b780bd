package com.sap.me.demand;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.metadata.ReferenceType;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

/**
 * The Shop Order Service interface
 * 
 */
public interface ShopOrderServiceInterface {

	/**
	 * Gets shop order key data.
	 * 
	 * @param shopOrderRef
	 *            The shop order reference.
	 * @return ShopOrderKeyData
	 * @throws BusinessException
	 */
	ShopOrderKeyData findShopOrderKeyDataByRef(@ReferenceType("SHOP_ORDER") ObjectReference shopOrderRef) throws BusinessException;

	/**
	 * Gets whether sfc is pegged to shop order.
	 * 
	 * @param sfcRef
	 *            The sfc reference.
	 * @return boolean
	 * @throws BusinessException
	 */
	boolean isPegged(@ReferenceType("SFC") ObjectReference sfcRef) throws BusinessException;

	/**
	 * Validates Sfc Pegging.
	 * 
	 * @param request
	 *            The ValidatePeggingRequest.
	 * @return boolean
	 * @throws BusinessException
	 */
	boolean validatePegging(ValidatePeggingRequest request) throws BusinessException;

	/**
	 * Read shop order that match the provided input.
	 * 
	 * @param shopOrderInput
	 *            The shop order identifiers.
	 * @return The shop order configuration.
	 * @throws ShopOrderInputException
	 *             when input is missing or incorrect.
	 * @throws ShopOrderNotFoundException
	 *             when shop order does not exist.
	 * @throws BusinessException
	 */
	ShopOrderFullConfiguration readShopOrder(@ReferenceType("SHOP_ORDER") ObjectReference shopOrderInput) throws ShopOrderInputException, ShopOrderNotFoundException, BusinessException;

	/**
	 * Gets details of a shop order from ERP.
	 * 
	 * @param shopOrderRef
	 *            The shop order reference.
	 * @return ReadShopOrderErpDetailsResponse
	 * @throws ShopOrderInputException
	 *             when input is missing or incorrect.
	 * @throws ShopOrderNotFoundException
	 *             when shop order does not exist.
	 * @throws BusinessException
	 */
	ReadShopOrderErpDetailsResponse readShopOrderErpDetails(@ReferenceType("SHOP_ORDER") ObjectReference shopOrderRef)
			throws ShopOrderInputException, ShopOrderNotFoundException, BusinessException;

	/**
	 * Creates shop order with the provided data.
	 * 
	 * @param request
	 *            The create shop order data.
	 * @return The shop order resource configuration.
	 * @throws ShopOrderUsedException
	 * @throws ShopOrderInputException
	 * @throws ValueMissingException
	 * @throws InvalidColumnValueException
	 * @throws RecordNotFoundException
	 * @throws SiteNonProductionException
	 * @throws WorkCenterPermitException
	 * @throws ShopOrderItemTypeException
	 * @throws StartBeforeEndException
	 * @throws ShopOrderItemQtyException
	 * @throws CustomerOrderException
	 * @throws CustomerException
	 * @throws SfcPlanSfcIsNotUniqueException
	 * @throws SfcPlanSerialNumberIsNotUniqueException
	 * @throws SfcPlanEntryIsEmptyException
	 * @throws SfcPlanShopOrderMaterialLotSizeIsNotOneException
	 * @throws SfcPlanBuildQtyException
	 * @throws SfcPlanReleasedQtyException
	 * @throws SfcPlanUpdateException
	 * @throws ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException
	 * @throws OperationScheduleEndDateMustBeGreaterThanStartDateException
	 * @throws BusinessException
	 */
	ShopOrderFullConfiguration createShopOrder(CreateShopOrderRequest request) throws ShopOrderUsedException, ShopOrderInputException, ValueMissingException,
	InvalidColumnValueException, RecordNotFoundException, SiteNonProductionException, WorkCenterPermitException, ShopOrderItemTypeException,
	StartBeforeEndException, ShopOrderItemQtyException, CustomerOrderException, CustomerException, SfcPlanSfcIsNotUniqueException,
	SfcPlanSerialNumberIsNotUniqueException, SfcPlanEntryIsEmptyException, SfcPlanShopOrderMaterialLotSizeIsNotOneException, SfcPlanBuildQtyException,
	SfcPlanReleasedQtyException, SfcPlanUpdateException,
	ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException, OperationScheduleEndDateMustBeGreaterThanStartDateException, BusinessException;

	/**
	 * Updates only the basic configuration of a shop order.
	 * 
	 * @param shopOrderDetails
	 *            The shop order details.
	 * @return The shop order full configuration.
	 * @throws ShopOrderInputException
	 * @throws BuildQtyReleasedQtyException
	 * @throws SfcPlanSfcIsNotUniqueException
	 * @throws SfcPlanSerialNumberIsNotUniqueException
	 * @throws SfcPlanEntryIsEmptyException
	 * @throws SfcPlanShopOrderMaterialLotSizeIsNotOneException
	 * @throws SfcPlanBuildQtyException
	 * @throws SfcPlanReleasedQtyException
	 * @throws SfcPlanUpdateException
	 * @throws ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException
	 * @throws OperationScheduleEndDateMustBeGreaterThanStartDateException
	 * @throws BusinessException
	 */
	ShopOrderFullConfiguration updateShopOrderBasicConfiguration(ShopOrderFullConfiguration shopOrderDetails) throws ShopOrderInputException,
	BuildQtyReleasedQtyException, SfcPlanSfcIsNotUniqueException, SfcPlanSerialNumberIsNotUniqueException, SfcPlanEntryIsEmptyException,
	SfcPlanShopOrderMaterialLotSizeIsNotOneException, SfcPlanBuildQtyException, SfcPlanReleasedQtyException, SfcPlanUpdateException,
	ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException, OperationScheduleEndDateMustBeGreaterThanStartDateException, BusinessException;

	/**
	 * Update shop order that match the provided input.
	 * 
	 * @param shopOrderInput
	 *            The shop order identifiers.
	 * @return The shop order configuration that has been updated.
	 * @throws ShopOrderInputException
	 *             when input is missing or incorrect.
	 * @throws BuildQtyReleasedQtyException
	 * @throws SfcPlanSfcIsNotUniqueException
	 * @throws SfcPlanSerialNumberIsNotUniqueException
	 * @throws SfcPlanEntryIsEmptyException
	 * @throws SfcPlanShopOrderMaterialLotSizeIsNotOneException
	 * @throws SfcPlanBuildQtyException
	 * @throws SfcPlanReleasedQtyException
	 * @throws SfcPlanUpdateException
	 * @throws ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException
	 * @throws OperationScheduleEndDateMustBeGreaterThanStartDateException
	 * @throws BusinessException
	 */
	ShopOrderFullConfiguration updateShopOrder(ShopOrderFullConfiguration shopOrderInput) throws ShopOrderInputException, BuildQtyReleasedQtyException,SfcPlanSfcIsNotUniqueException,
	SfcPlanSerialNumberIsNotUniqueException, SfcPlanEntryIsEmptyException, SfcPlanShopOrderMaterialLotSizeIsNotOneException, SfcPlanBuildQtyException,
	SfcPlanReleasedQtyException, SfcPlanUpdateException,
	ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException, 
	OperationScheduleEndDateMustBeGreaterThanStartDateException, BusinessException;

	/**
	 * Release Shop Order.
	 * 
	 * @param request
	 *            The Release Shop Order Request.
	 * @return The ReleaseShopOrderResponse.
	 * @throws ShopOrderNotFoundException
	 * @throws ShopOrderItemException
	 * @throws ShopOrderInputException
	 * @throws ShopOrderStatusException
	 * @throws ShopOrderQuantityException
	 * @throws RepetitiveOrderDueException
	 * @throws ShopOrderRmaException
	 * @throws ShopOrderUpdateException
	 * @throws ShopOrderRecursionException
	 * @throws ShopOrderItemStatusException
	 * @throws ShopOrderItemNewException
	 * @throws ShopOrderItemTypeException
	 * @throws ShopOrderBomStatusException
	 * @throws ShopOrderBomNewException
	 * @throws WorkCenterRequiredException
	 * @throws WorkCenterPermitException
	 * @throws ItemRouterException
	 * @throws RouterStatusException
	 * @throws OperationStatusException
	 * @throws SfcCountException
	 * @throws UsedSfcException
	 * @throws BusinessException
	 */
	ReleaseShopOrderResponse releaseShopOrder(ReleaseShopOrderRequest request) throws ShopOrderNotFoundException, ShopOrderItemException, ShopOrderInputException,
	ShopOrderStatusException, ShopOrderQuantityException, RepetitiveOrderDueException, ShopOrderRmaException, ShopOrderUpdateException,
	ShopOrderRecursionException, ShopOrderItemStatusException, ShopOrderItemNewException, ShopOrderItemTypeException, ShopOrderBomStatusException,
	ShopOrderBomNewException, WorkCenterRequiredException, WorkCenterPermitException, ItemRouterException, RouterStatusException, OperationStatusException,
	SfcCountException, UsedSfcException, BusinessException;

	/**
	 * Update shop order status.
	 * 
	 * @param request
	 *            The UpdateShopOrderStatusRequest.
	 * @throws ShopOrderNotFoundException
	 * @throws BusinessException
	 */
	void updateShopOrderStatus(UpdateShopOrderStatusRequest request) throws ShopOrderNotFoundException, BusinessException;

	/**
	 * Gets shop order for a given reference.
	 * 
	 * @param shopOrderRef
	 *            The shop order reference.
	 * @return ShopOrderBasicConfiguration
	 * @throws ShopOrderInputException
	 * @throws ShopOrderNotFoundException
	 * @throws BusinessException
	 */
	ShopOrderBasicConfiguration findShopOrder(@ReferenceType("SHOP_ORDER") ObjectReference shopOrderRef) throws ShopOrderInputException,
	ShopOrderNotFoundException, BusinessException;

	/**
	 * Gets shop order configuration for a given reference.
	 * 
	 * @param shopOrderRef
	 *            The shop order reference.
	 * @return ShopOrderConfiguration
	 * @throws ShopOrderInputException
	 * @throws ShopOrderNotFoundException
	 * @throws BusinessException
	 */
	ShopOrderConfiguration findShopOrderConfiguration(@ReferenceType("SHOP_ORDER") ObjectReference shopOrderRef) throws ShopOrderInputException,
	ShopOrderNotFoundException, BusinessException;

	/**
	 * Find shop order for a given item and dates range.
	 * 
	 * @param request
	 *            The FindShopOrderByItemRequest.
	 * @return the FindShopOrderResponse.
	 * @throws BusinessException
	 */
	FindShopOrderResponse findShopOrderByItem(FindShopOrderByItemRequest request) throws BusinessException;

	/**
	 * Find shop order for a given work center and dates range.
	 * 
	 * @param request
	 *            The FindShopOrderByWorkCenterRequest.
	 * @return The FindShopOrderResponse.
	 * @throws BusinessException
	 */
	FindShopOrderResponse findShopOrderByWorkCenter(FindShopOrderByWorkCenterRequest request) throws BusinessException;

	/**
	 * Find shop orders that use a given router and dates range.
	 * 
	 * @param request
	 *            The FindShopOrderByRouterRequest.
	 * @return the FindShopOrderResponse.
	 * @throws BusinessException
	 */
	FindShopOrderResponse findShopOrderByRouter(FindShopOrderByRouterRequest request) throws BusinessException;

	/**
	 * Get a list of shop orders with a particular hold ID.
	 * 
	 * @param holdId
	 *            The hold Id.
	 * @return The shop orders.
	 * @throws BusinessException
	 *             the generic SAP ME business exception.
	 */
	List<ShopOrderBasicConfiguration> findShopOrderConfigurationByHoldId(BigDecimal holdId) throws BusinessException;

	/**
	 * Gets the shop order resource that matches the provided key fields.
	 * 
	 * @param request
	 *            The find shop order request.
	 * @return The shop order configuration.
	 * @throws BusinessException
	 */
	ShopOrderBasicConfiguration findShopOrderByKeyFields(FindShopOrderByKeyFieldsRequest request) throws BusinessException;

	/**
	 * Gets the shop order resources that matches the provided partial key fields.
	 * 
	 * @param request
	 *            The find shop order request.
	 * @return List of shop order configurations.
	 * @throws BusinessException
	 */
	Collection<ShopOrderBasicConfiguration> findShopOrdersByNameMask(FindShopOrderByKeyFieldsRequest request) throws BusinessException;


	/**
     *  Resolves the selected shop order to a unique configuration.
     *
     * @param request The find shop order request.
     * @return The resolved shop order.
     * @throws BusinessException
     * @throws ShopOrderNotFoundException When resolved shop order is not found.
     */
	ShopOrderBasicConfiguration resolveShopOrder(FindShopOrderByKeyFieldsRequest request) throws ShopOrderNotFoundException, BusinessException;

	/**
	 * Gets inspection lots associated with shop order.
	 * 
	 * @param shopOrderRef
	 *            The shop order reference.
	 * @return List<ShopOrderInspectionLot>
	 * @throws BusinessException
	 */
	List<ShopOrderInspectionLot> findShopOrderInspectionLot(@ReferenceType("SHOP_ORDER") ObjectReference shopOrderRef) throws BusinessException;

	/**
	 * Closes shop orders.
	 * 
	 * @param request
	 *            The CloseShopOrderRequest.
	 * @throws BusinessException
	 */
	void closeShopOrder(CloseShopOrderRequest request) throws BusinessException;

	/**
	 * Delete shop order resource along with all associated resources. The process of removing related records is unmanaged by this method.
	 * 
	 * @param shopOrderRef
	 *            The shop order reference.
	 * @return 0 if delete is successful
	 * @throws ShopOrderInUseException
	 * @throws ShopOrderDoesNotExistsException
	 * @throws BusinessException
	 */
	int deleteShopOrder(@ReferenceType("SHOP_ORDER") ObjectReference shopOrderRef) throws ShopOrderInUseException, ShopOrderDoesNotExistsException,BusinessException;

	/**
	 * Gets the sfc plans with their respective serial numbers that are assigned to a given shop order.
	 * 
	 * @param shopOrderRef
	 *            The shop order reference.
	 * @return List of sfc plans with their respective serial numbers associated with the given shop order.
	 * @throws ShopOrderInputException
	 * @throws ShopOrderNotFoundException
	 */
	List<ShopOrderPlan> findSfcSerialNumberByShopOrder(@ReferenceType("SHOP_ORDER") ObjectReference shopOrderRef) throws ShopOrderInputException,
	ShopOrderNotFoundException;

	/**
	 * Gets the sfc plans with their respective serial numbers that are assigned to a given shop order.
	 * 
	 * @param request
	 *            The shopOrderSfcPlanSerialNumberSearchRequest
	 * @return ShopOrderSfcPlanSerialNumberSearchResponse list of sfc plans with their respective serial numbers associated with the given shop order.
	 * @throws BusinessException
	 */
	ShopOrderSfcPlanSerialNumberSearchResponse findSfcSerialNumberByShopOrder(ShopOrderSfcPlanSerialNumberSearchRequest request) throws BusinessException;


	/**
	 * Gets the current active scheduled shop orders at a router step.
	 * 
	 * @param request
	 *            The FindActiveShopOrderScheduleByRouterStepReferenceRequest.
	 * @return shop order schedule configuration.
	 * @throws BusinessException
	 */
	Collection<ActiveShopOrderScheduleDetails> findActiveShopOrderScheduleByRouterStepReference(FindActiveShopOrderScheduleByRouterStepReferenceRequest request)
	throws BusinessException;

	/**
	 * Gets the shop orders active on the specified date.
	 * 
	 * @param request
	 *            The FindActiveShopOrdersByDatesRequest.
	 * @return shop orders.
	 * @throws MissingResourceException
	 * @throws BusinessException
	 */
	public ActiveShopOrdersByDatesResponse findActiveShopOrdersByDates(FindActiveShopOrdersByDatesRequest request) throws BusinessException,
	MissingResourceException;

	/**
	 * Gets the shop order schedules at a router step.
	 * 
	 * @param request
	 *            The FindShopOrderScheduleByRouterStepReferenceRequest.
	 * @return shop order schedule details.
	 * @throws BusinessException
	 */
	Collection<ShopOrderScheduleDetails> findShopOrderScheduleByRouterStepReference(FindShopOrderScheduleByRouterStepReferenceRequest request)
	throws BusinessException;

	/**
	 * Updates the completed quantity of the shop order schedules at a router step.
	 * 
	 * @param request
	 *            The UpdateShopOrderSchedulesCompletedQuantityRequest.
	 * @throws ShopOrderRouterStepCompletedQtyGreaterThanPlannedQtyException
	 * @throws BusinessException
	 */
	void updateShopOrderSchedulesCompletedQuantity(UpdateShopOrderSchedulesCompletedQuantityRequest request)
	throws ShopOrderRouterStepCompletedQtyGreaterThanPlannedQtyException, BusinessException;

	/**
	 * Updates the confirmed quantity of a shop order schedule given a router step reference and a resource ID. If there is no match, the sum of the router step
	 * flexibility will be split into as many shop order schedules as are personalized with the given resource ID. If the router step flexibility is 0, no shop
	 * order schedules are created for the router step.
	 * 
	 * @param request
	 *            The UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest.
	 * @return A shop order schedule.
	 * @throws BusinessException
	 */
	ShopOrderSchedule updateShopOrderSchedulesConfirmedQuantityByResource(UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest request)
	throws BusinessException;
	/**
	 * Finds the shop order schedule whose confirmed quantity is to be updated, given a router step reference and a resource ID.
	 * 
	 * @param request
	 *            The FindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest.
	 * @return The shop order schedule details.
	 * @throws BusinessException
	 */
	ShopOrderScheduleDetails findShopOrderScheduleToUpdateConfirmedQuantityByResource(FindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest request)
	throws BusinessException;

	/**
	 * Updates the scrapped quantity of the shop order schedules at a router step.
	 * 
	 * @param request
	 *            The UpdateShopOrderSchedulesScrappedQuantityRequest.
	 * @throws ShopOrderRouterStepScrappedQtyGreaterThanPlannedQtyException
	 * @throws BusinessException
	 */
	void updateShopOrderSchedulesScrappedQuantity(UpdateShopOrderSchedulesScrappedQuantityRequest request)
	throws ShopOrderRouterStepScrappedQtyGreaterThanPlannedQtyException, BusinessException;

	/**
	 * Update the unscrapped quantity of the shop order schedules at a router step.
	 * 
	 * @param request
	 *            The UpdateShopOrderSchedulesUnScrappedQuantityRequest.
	 * @throws BusinessException
	 * @throws ShopOrderRouterStepUnScrappedQtyGreaterThanConfirmedQtyException
	 */
	void updateShopOrderSchedulesUnScrappedQuantity(UpdateShopOrderSchedulesUnScrappedQuantityRequest request) throws
	ShopOrderRouterStepUnScrappedQtyGreaterThanConfirmedQtyException, BusinessException;

	/**
	 * Checks whether the given shop order is scheduled at the given router step in the flexible schedules.
	 * 
	 * @param request
	 *            The IsShopOrderScheduledAtRouterStepRequest.
	 * @return boolean.
	 * @throws BusinessException
	 */
	boolean isShopOrderScheduledAtRouterStep(IsShopOrderScheduledAtRouterStepRequest request)
	throws BusinessException;

	/**
	 * Updates the shop order schedules at a router step.
	 * 
	 * @param request
	 *            The UpdateShopOrderSchedulesRequest.
	 * @throws ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException
	 * @throws BusinessException
	 */
	void updateShopOrderSchedules(UpdateShopOrderSchedulesRequest request) throws ShopOrderSchedulePlannedQuantityExceedsShopOrderBuildQuantityException,
	BusinessException;

	/**
	 * Gets Sfc Plan Information.
	 * 
	 * @param requestParameters
	 *            The ShopOrderSfcPlanInformationRequest.
	 * @return List of shop order plans.
	 * @throws BusinessException
	 */
	List<ShopOrderPlan> findShopOrderSfcPlanInformation(ShopOrderSfcPlanInformationRequest requestParameters)
	throws BusinessException;

	/**
	 * Gets rework shop order Sfc Plan Information.
	 * 
	 * @param requestParameters
	 *            The ShopOrderSfcPlanInformationRequest.
	 * @return List of shop order plans.
	 * @throws BusinessException
	 */
	List<ShopOrderPlan> findReworkShopOrderSfcPlanInformation(ShopOrderSfcPlanInformationRequest requestParameters)
	throws BusinessException;

	/**
	 * Deletes Sfc Plan Information.
	 * 
	 * @param request
	 *            The DeleteShopOrderSfcPlanInformationRequest.
	 * @throws BusinessException
	 */
	void deleteShopOrderSfcPlanInformation(DeleteShopOrderSfcPlanInformationRequest request)
	throws BusinessException;

	/**
	 * Inserts Sfc Plan Information.
	 * 
	 * @param request
	 *            The InsertShopOrderSfcPlanInformationRequest.
	 * @throws BusinessException
	 */
	void insertShopOrderSfcPlanInformation(InsertShopOrderSfcPlanInformationRequest request)
	throws BusinessException;

	/**
	 * Get a list of shop orders by example resource configuration.
	 * 
	 * @param shopOrder
	 *            The shop order search parameters configuration.
	 * @return The shop orders.
	 */
	Collection<ShopOrderBasicConfiguration> findShopOrderByExample(ShopOrderBasicConfiguration shopOrder);

	/**
	 * Get a list of shop order characteristics.
	 * 
	 * @param shopOrderRef
	 *            The shop order object reference.
	 * @return The list of shop order characteristic configurations.
	 * @throws BusinessException
	 *             the generic SAP ME business exception.
	 */
	List<ShopOrderCharacteristics> findShopOrderCharacteristics(@ReferenceType("SHOP_ORDER") ObjectReference shopOrderRef) throws BusinessException;

	/**
	 * Get a list of shop order selection rules.
	 * 
	 * @param shopOrderRef
	 *            The shop order object reference.
	 * @return The list of shop order selection rule configurations.
	 * @throws BusinessException
	 *             the generic SAP ME business exception.
	 */
	List<ShopOrderSelectionRule> findShopOrderSelectionRules(ObjectReference shopOrderRef) throws BusinessException;

    /**
     * Finds whether the requested sfc is the first started one on the current operation.
     *
     * @param request The FirstStartedSfcOnCurrentOperationRequest.
     * @return The FirstStartedSfcOnCurrentOperationResponse.
     * @throws BusinessException If error occurs.
     */
    public FirstStartedSfcOnCurrentOperationResponse findIsSfcFirstStartedOnCurrentOperation(FirstStartedSfcOnCurrentOperationRequest request) throws BusinessException;


	/**
	 * Finds whether the requested sfc is the last completed one on the current operation.
	 *
	 * @param request The LastCompletedSfcOnCurrentOperationRequest.
	 * @return The LastCompletedSfcOnCurrentOperationResponse.
	 * @throws BusinessException If error occurs.
	 */
	public LastCompletedSfcOnCurrentOperationResponse findIsSfcLastCompletedOnCurrentOperation(LastCompletedSfcOnCurrentOperationRequest request) throws BusinessException;

	/**
	 * Checks whether the shop order is valid for an EWM collaboration message.
	 *
	 * @param shopOrderRef The ObjectReference.
	 * @return boolean.
	 * @throws BusinessException If error occurs.
	 *
	 **/
	boolean isShopOrderValidForEwmCollaborationMessage(ObjectReference shopOrderRef)throws BusinessException;
	
    /**
     * Gets the shop order resources that matches the provided partial key fields.
     * 
     * @param request
     *            The find shop order request.
     * @return Collection of shop order key data.
     * @throws BusinessException
     */
    Collection<ShopOrderKeyData> findShopOrderNamesByShopOrderMask(FindShopOrderByKeyFieldsRequest request) throws BusinessException;
    
	/**
	 * Gets inspection lots associated with shop order router step
	 * 
	 * @param request
	 *            The FindShopOrderInspectionLotByShopOrderAndRouterStepRequest.
	 * @return List<ShopOrderInspectionLot>.
	 * @throws BusinessException
	 */
	List<ShopOrderInspectionLot> findShopOrderInspectionLotByShopOrderAndRouterStep(FindShopOrderInspectionLotByShopOrderAndRouterStepRequest request) throws BusinessException;

	/**
	 * Updates the shop order inspection lot.
	 * 
	 * @param shopOrderInspectionLot
	 *            The ShopOrderInspectionLot.
	 * @throws BusinessException
	 */
	void updateShopOrderInspectionLot(ShopOrderInspectionLot shopOrderInspectionLot) throws BusinessException;
}
