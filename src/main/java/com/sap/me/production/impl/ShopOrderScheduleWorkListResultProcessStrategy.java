package com.sap.me.production.impl;

import com.sap.me.demand.ActiveShopOrderScheduleDetails;
import com.sap.me.demand.FindActiveShopOrderScheduleByRouterStepReferenceRequest;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.productdefinition.FindRouterStepConfigurationByKeyFieldsRequest;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterStepConfiguration;
import com.sap.me.production.WorklistColumnEnum;
import com.sap.me.production.WorklistItem;
import com.sap.me.production.WorklistStatusEnum;
import com.sap.me.production.internal.FindShopOrderSfcsCountAtRouterStepByStatusesRequest;
import com.sap.me.production.internal.SfcStateInternalServiceInterface;
import com.sap.me.production.internal.SupportedSfcStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Result processing strategy of the shop order schedule work list.
 * Assigns the shop order schedule data to the work list items grouped by shop order and router step.
 */
public class ShopOrderScheduleWorkListResultProcessStrategy extends DefaultWorkListResultProcessStrategy {

	private ShopOrderServiceInterface shopOrderService;

	private RouterConfigurationServiceInterface routerConfigurationService;

	private SfcStateInternalServiceInterface sfcStateService;

	/**
	 * Holds the statuses still ahead in priority for the current shop order and step, and is reset
	 * at the start of each group.
	 */
	private Queue<SupportedSfcStatusEnum> sfdStatusQueue;

	@Override
	public List<WorklistItem> processResults() throws BusinessException {
		List<WorklistItem> workListItems = super.processResults();
		// The queue walk needs the items of one shop order and step to be adjacent and to arrive
		// in the queue order ACTIVE, IN_QUEUE, NEW, HOLD. An item whose status was already polled
		// off the queue finds no match at the head.
		sortWorklistItemsByPriorityStatuses(workListItems);
		String originalStepId = null;
		String originalShopOrderRef = null;
		Iterator<ActiveShopOrderScheduleDetails> currentShopOrderShedulesIter = null;
		BigDecimal leftOverQuantity = BigDecimal.ZERO;
		ActiveShopOrderScheduleDetails currentScheduleDetails = null;
		WorklistStatusEnum originalStatus = null;
		Iterator<WorklistItem> workListItemsIter = workListItems.iterator();
		while (workListItemsIter.hasNext()) {
			WorklistItem wli = workListItemsIter.next();

			String currentStepId = wli.getStepID();
			String currentShopOrderRef = wli.getShopOrderRef();
			WorklistStatusEnum currentStatus = wli.getSfcStatus();

			// Items without a shop order that come before any group has started get no schedule
			// data.
			if (originalShopOrderRef == null && currentShopOrderRef == null) {
				continue;
			}

			if (!isSameShopOrderAndStepId(originalShopOrderRef, currentShopOrderRef, originalStepId, currentStepId)) {
				// if step or shop order change we need to move on to the new schedule details and reset the
				// statuses to the priority order.
				currentShopOrderShedulesIter = findShopOrderSchedulesByShopOrderAndRouterStep(wli.getShopOrderRef(),
						wli.getRouterRef(), wli.getStepID()).iterator();

				// The shop order and step are not recorded here, so every following item of this
				// group repeats the lookup and is skipped too.
				if (!isShopOrderScheduledAtRouterStep(currentShopOrderShedulesIter)) {
					// If there are no current ShopOrderSchedules at the current step we cannot determine Scheduling
					// info for the workListItem. Procced with the next item.
					continue;
				}

				// Find first schedule for the current step and assign to the wli for display
				initializeSfcStatusesInProcessingOrder();
				currentScheduleDetails = findShopOrderScheduleAfterAdjustingPriorityStatusDeficit(
						currentShopOrderShedulesIter, wli, true, null, null);
				leftOverQuantity = findLeftOverQty(currentScheduleDetails);
				leftOverQuantity = assignLeftOverQtyToWorklistItem(leftOverQuantity, wli, currentScheduleDetails);
				if (isPlannedQuantityCompletelyAssignedToSfcs(leftOverQuantity)) {
					currentScheduleDetails = findNextSchedule(currentShopOrderShedulesIter);
					// this will be null if there no remaining schedules
					// (this is not an error in the data model)
					leftOverQuantity = findLeftOverQty(currentScheduleDetails);
				}

				// adjust flags to new values
				originalShopOrderRef = currentShopOrderRef;
				originalStepId = currentStepId;
				originalStatus = wli.getSfcStatus();

			} else { // if we are still going through worklistItems corresponding to the same step

				// Once the schedules run out this stays null, and the remaining items of the group
				// get no schedule data.
				if (isSchedulePresent(currentScheduleDetails)) {
					// if the status has changed the schedule is adjusted by the quantity of the
					// higher priority statuses not chosen for display.
					if (!isSameWorklistStatus(originalStatus, currentStatus)) {
						currentScheduleDetails = findShopOrderScheduleAfterAdjustingPriorityStatusDeficit(
								currentShopOrderShedulesIter, wli, false, currentScheduleDetails, leftOverQuantity);
						leftOverQuantity = findLeftOverQty(currentScheduleDetails);
					}
					leftOverQuantity = assignLeftOverQtyToWorklistItem(leftOverQuantity, wli, currentScheduleDetails);
					if (isPlannedQuantityCompletelyAssignedToSfcs(leftOverQuantity)) {
						currentScheduleDetails = findNextSchedule(currentShopOrderShedulesIter);
						// this will be null if there no remaining schedules
						// (this is not an error in the data model)
						leftOverQuantity = findLeftOverQty(currentScheduleDetails);
					}
					originalStatus = currentStatus;
				}
			}
		}
		sortWorklistItems(workListItems);
		return workListItems;
	}

	private void sortWorklistItemsByPriorityStatuses(List<WorklistItem> workListItems) {
		Collections.sort(workListItems, new WorklistSfcStatusComparator());

	}

	private boolean isPlannedQuantityCompletelyAssignedToSfcs(BigDecimal leftOverQuantity) {
		// When a schedule is used up, assignLeftOverQtyToWorklistItem returns BigDecimal.ZERO
		// itself, and this equality recognizes it.
		return leftOverQuantity.equals(BigDecimal.ZERO);
	}

	private boolean isShopOrderScheduledAtRouterStep(
			Iterator<ActiveShopOrderScheduleDetails> currentShopOrderShedulesIter) {
		return currentShopOrderShedulesIter.hasNext();
	}

	private boolean isSchedulePresent(ActiveShopOrderScheduleDetails currentScheduleDetails) {
		return currentScheduleDetails != null;
	}

	private BigDecimal findLeftOverQty(ActiveShopOrderScheduleDetails currentScheduleDetails) {
		// if the schedule is present it will not be finished (the findNextSchedule() checks this),
		// so there is planned quantity left for this item; a missing confirmed quantity counts as zero.
		if (isSchedulePresent(currentScheduleDetails)) {
			// Example: planned 10 and confirmed 4 give 6.
			return currentScheduleDetails.getPlannedQuantity()
					.subtract((currentScheduleDetails.getConfirmedQuantity() == null) ? BigDecimal.ZERO
							: currentScheduleDetails.getConfirmedQuantity());
		}
		return BigDecimal.ZERO;
	}

	private ActiveShopOrderScheduleDetails findNextSchedule(
			Iterator<ActiveShopOrderScheduleDetails> currentShopOrderShedulesIter) {
		// Schedules whose confirmed quantity is at least the planned one (e.g. planned 5,
		// confirmed 5) are skipped, and a missing confirmed quantity counts as open. The result is
		// null when none remain.
		if (currentShopOrderShedulesIter.hasNext()) {
			ActiveShopOrderScheduleDetails activeShopOrderScheduleDetails = currentShopOrderShedulesIter.next();
			BigDecimal plannedQty = activeShopOrderScheduleDetails.getPlannedQuantity();
			BigDecimal confirmedQty = activeShopOrderScheduleDetails.getConfirmedQuantity();

			if (confirmedQty != null && confirmedQty.compareTo(plannedQty) >= 0) {
				return findNextSchedule(currentShopOrderShedulesIter);
			} else {
				return activeShopOrderScheduleDetails;
			}
		}
		return null;
	}

	private BigDecimal assignLeftOverQtyToWorklistItem(BigDecimal leftOverQuantity, WorklistItem wli,
			ActiveShopOrderScheduleDetails currentScheduleDetails) {
		// The item always takes the current schedule, and if its SFC quantity is at least the
		// left-over, the schedule is used up. Example: a left-over of 6 and items of quantity 4
		// and 5. The first leaves 2; the second gets the same schedule and returns zero.
		if (leftOverQuantity.compareTo(wli.getSfcQty()) < 0 || leftOverQuantity.compareTo(wli.getSfcQty()) == 0) {
			assignScheduleFieldsToWorklistItem(wli, currentScheduleDetails);
			return BigDecimal.ZERO;
		} else {
			if (leftOverQuantity.compareTo(wli.getSfcQty()) > 0) {
				assignScheduleFieldsToWorklistItem(wli, currentScheduleDetails);
				leftOverQuantity = leftOverQuantity.subtract(wli.getSfcQty());

			}
			return leftOverQuantity;
		}
	}

	private void assignScheduleFieldsToWorklistItem(WorklistItem wli,
			ActiveShopOrderScheduleDetails currentScheduleDetails) {
		// A null schedule leaves the item's schedule fields unset, and only columns chosen for
		// display are filled.
		if (wli != null && currentScheduleDetails != null) {
			if (isChosenWorklistColumn(WorklistColumnEnum.OPER_SCHEDULE_START_DATE)) {
				wli.setOperationScheduleStartDate(currentScheduleDetails.getStartDate());
			}
			if (isChosenWorklistColumn(WorklistColumnEnum.OPER_SCHEDULE_END_DATE)) {
				wli.setOperationScheduleEndDate(currentScheduleDetails.getEndDate());
			}
			if (isChosenWorklistColumn(WorklistColumnEnum.RESOURCE_SCHEDULE)) {
				wli.setResourceScheduleRef(currentScheduleDetails.getResourceRef());
			}
		}
	}

	private boolean isChosenWorklistColumn(WorklistColumnEnum columnEnum) {
		return request.getSelectionList().contains(columnEnum);
	}

	private boolean isSameShopOrderAndStepId(String originalRouter, String actualRouter, String originalStepId,
			String actualStepId) {
		// we suppose that there will be no WOC merging at this stage - for more advanced scenario
		// we will have to consider the ShopOrderOperNumber

		if (actualRouter.equalsIgnoreCase(originalRouter)) {
			return actualStepId.equalsIgnoreCase(originalStepId);
		} else {
			return false;
		}
	}

	private boolean isSameWorklistStatus(WorklistStatusEnum originalStatus, WorklistStatusEnum currentStatus) {
		return currentStatus.equals(originalStatus);
	}

	private Collection<ActiveShopOrderScheduleDetails> findShopOrderSchedulesByShopOrderAndRouterStep(
			String shopOrderRef, String routerRef, String stepId) throws BusinessException {
		FindActiveShopOrderScheduleByRouterStepReferenceRequest request = new FindActiveShopOrderScheduleByRouterStepReferenceRequest();
		request.setShopOrderRef(shopOrderRef);
		request.setRouterStepRef(findRouterStepReferenceByRouterRefAndStepId(routerRef, stepId));
		Collection<ActiveShopOrderScheduleDetails> sheduleDetails = shopOrderService
				.findActiveShopOrderScheduleByRouterStepReference(request);
		// If nothing is found for the item's router revision, the router handle text inside the
		// step reference is replaced by one whose revision is "#" and the query is repeated. If
		// that handle text is not part of the reference, the same query simply runs again.
		if (sheduleDetails.isEmpty()) {
			// retry with the router reference using "#" as the revision
			RouterBOHandle routerHandle = new RouterBOHandle(routerRef);
			RouterBOHandle currentRouterHandle = new RouterBOHandle(routerHandle.getSite(), routerHandle.getRouter(),
					routerHandle.getRouterType(), "#");
			request.setRouterStepRef(
					request.getRouterStepRef().replace(routerHandle.getValue(), currentRouterHandle.getValue()));
			sheduleDetails = shopOrderService.findActiveShopOrderScheduleByRouterStepReference(request);
		}
		return sheduleDetails;
	}

	/*
	 * Always initialize sfc statuses in a priority order.
	 */
	private void initializeSfcStatusesInProcessingOrder() {
		// A fresh queue is built for each shop order and step, and the offer order is the status
		// priority.
		sfdStatusQueue = new LinkedList<SupportedSfcStatusEnum>();
		sfdStatusQueue.offer(SupportedSfcStatusEnum.ACTIVE);
		sfdStatusQueue.offer(SupportedSfcStatusEnum.IN_QUEUE);
		sfdStatusQueue.offer(SupportedSfcStatusEnum.NEW);
		sfdStatusQueue.offer(SupportedSfcStatusEnum.HOLD);
	}

	/*
	 * We need to keep track of the currently selected/available at the current step statuses and also update them
	 * according to the currently selected schedule details row.
	 */
	private ActiveShopOrderScheduleDetails findShopOrderScheduleAfterAdjustingPriorityStatusDeficit(
			Iterator<ActiveShopOrderScheduleDetails> currentShopOrderShedulesIter, WorklistItem wli,
			boolean isInitializationRequired, ActiveShopOrderScheduleDetails currentSchedule, BigDecimal currentLeftOverQty)
					throws BusinessException {
		// calculate the status deficit and adjust the corresponding forward-only iterator:
		// if the deficit is larger we need to remove the whole scheduleDetails,
		// take the next one and adjust planned to cover the deficit
		BigDecimal statusDeficit = BigDecimal.ZERO;
		// Hidden SFCs in higher-priority statuses use up schedule quantity before the shown items
		// do. Example: the first schedule is planned 10 and confirmed 0, there are 3 hidden ACTIVE
		// SFCs, and the first shown item is IN_QUEUE. Confirmed becomes 3, which leaves 7 for the
		// shown items.
		statusDeficit = findPlannedQtyToBeRemovedDueToNotChosenPriorityStatuses(wli);
		// if there is no deficit return the first
		if (statusDeficit.equals(BigDecimal.ZERO)) {
			if (isInitializationRequired) {
				return findNextSchedule(currentShopOrderShedulesIter);
			} else {
				// With no deficit, the current schedule object is rewritten (planned = left-over,
				// confirmed = 0) so that findLeftOverQty yields exactly the carried left-over.
				currentSchedule.setPlannedQuantity(currentLeftOverQty);
				currentSchedule.setConfirmedQuantity(BigDecimal.ZERO);
				return currentSchedule;
			}
		} else {
			// else return the first, according to the deficit
			if (!isInitializationRequired) {
				// Example: with a left-over of 2 and a deficit of 5, the current schedule is
				// dropped and 3 is carried into the following schedules.
				if (statusDeficit.compareTo(currentLeftOverQty) > 0) {
					// if the deficit for this status is larger than the leftOverQuantity
					// we need to discard the current schedule entirely
					statusDeficit = statusDeficit.subtract(currentLeftOverQty);
				} else if (statusDeficit.compareTo(currentLeftOverQty) < 0) {
					// if the deficit is smaller return the current schedule and adjust the remainingQuantity
					currentSchedule.setPlannedQuantity(currentLeftOverQty.subtract(statusDeficit));
					currentSchedule.setConfirmedQuantity(BigDecimal.ZERO);
					return currentSchedule;

				} else if (statusDeficit.compareTo(currentLeftOverQty) == 0) {
					// if they are equal we need to take the next one
					return findNextSchedule(currentShopOrderShedulesIter);
				}
			}

			// Reached for the first item of a group, or when the deficit exceeds the current
			// left-over.
			return findCorrectScheduleAfterAdjustingdeficitDueToPriortyStatuses(currentShopOrderShedulesIter,
					statusDeficit);
		}
	}

	private boolean isSameStatus(WorklistStatusEnum worklistStatusEnum) {
		// we compare the head of the queue with the status of the current item
		return sfdStatusQueue.peek().toString().equalsIgnoreCase(worklistStatusEnum.toString());

	}

	/*
	 * Get the next priority status from the queue to be processed
	 */
	private SupportedSfcStatusEnum nextPriorityStatusInQueue() {
		return sfdStatusQueue.poll();
	}

	private String findRouterStepReferenceByRouterRefAndStepId(String routerRef, String stepId)
			throws BusinessException {
		FindRouterStepConfigurationByKeyFieldsRequest request = new FindRouterStepConfigurationByKeyFieldsRequest(
				routerRef, stepId);
		RouterStepConfiguration rsc = routerConfigurationService.findRouterStepConfigurationByKeyFields(request);
		return rsc.getRef();
	}

	/*
	 * Find all of the statuses that are of higher priority than the status
	 * ecountered in the result set and have not been chosen for display on the worklist.
	 */
	private List<SupportedSfcStatusEnum> findPrioritySfcStatusesNotChosenForDisplay(
			WorklistStatusEnum worklistStatusEnum) {
		List<SupportedSfcStatusEnum> prioritySfcStatsuesNotChosenForDisplay = new ArrayList<SupportedSfcStatusEnum>();
		List<WorklistStatusEnum> selectedStatuses = request.getStatusList();
		// Statuses ahead of the item's own status are polled off the queue, so each hidden
		// higher-priority status is counted only once per shop order and step. The item's own
		// status stays at the head, so later items with that status add no deficit.
		while (!isSameStatus(worklistStatusEnum)) {
			SupportedSfcStatusEnum sfcStatusEnum = nextPriorityStatusInQueue();
			if (!isStatusChosenForDisplay(selectedStatuses, sfcStatusEnum)) {
				prioritySfcStatsuesNotChosenForDisplay.add(sfcStatusEnum);
			}
		}
		return prioritySfcStatsuesNotChosenForDisplay;
	}

	private BigDecimal findPlannedQtyToBeRemovedDueToNotChosenPriorityStatuses(WorklistItem wli)
			throws BusinessException {
		// if any of those statuses have been not chosen for display, create a request object for the hidden sfcs
		List<SupportedSfcStatusEnum> supportedSfcStatusEnums = findPrioritySfcStatusesNotChosenForDisplay(
				wli.getSfcStatus());
		if (!supportedSfcStatusEnums.isEmpty()) {
			FindShopOrderSfcsCountAtRouterStepByStatusesRequest countRequest = new FindShopOrderSfcsCountAtRouterStepByStatusesRequest();
			countRequest.setRouterRef(wli.getRouterRef());
			countRequest.setShopOrderRef(wli.getShopOrderRef());
			countRequest.setStepId(wli.getStepID());
			countRequest.getSfcStatuses().addAll(supportedSfcStatusEnums);
			return sfcStateService.findShopOrderSfcsCountAtRouterStepByStatuses(countRequest).getSfcCount();
		} else {
			return BigDecimal.ZERO;
		}

	}

	/**
	 * Schedules are consumed in iterator order. Example: left-overs of 3 and 8 with a deficit of
	 * 5. The first schedule is removed from the collection and the deficit drops to 2; the second
	 * gets confirmed raised by 2 and has 6 left. The result is null when the deficit outlasts all
	 * schedules, and then the rest of the group gets no schedule.
	 */
	private ActiveShopOrderScheduleDetails findCorrectScheduleAfterAdjustingdeficitDueToPriortyStatuses(
			Iterator<ActiveShopOrderScheduleDetails> currentShopOrderShedulesIter, BigDecimal statusDeficit) {
		while (currentShopOrderShedulesIter.hasNext()) {
			ActiveShopOrderScheduleDetails assd = currentShopOrderShedulesIter.next();
			BigDecimal confirmedQty = (assd.getConfirmedQuantity() == null) ? BigDecimal.ZERO
					: assd.getConfirmedQuantity();
			BigDecimal leftOverQuantity = assd.getPlannedQuantity().subtract(confirmedQty);
			if (leftOverQuantity.compareTo(statusDeficit) > 0) {
				assd.setConfirmedQuantity(confirmedQty.add(statusDeficit));
				return assd;
			} else if (leftOverQuantity.compareTo(statusDeficit) <= 0) {
				statusDeficit = statusDeficit.subtract(assd.getPlannedQuantity().subtract(confirmedQty));
				currentShopOrderShedulesIter.remove();
			}
		}
		// no schedule left to cover the deficit
		return null;
	}

	/**
	 * @param selectedStatuses
	 * @param sfcStatusEnum
	 */
	private boolean isStatusChosenForDisplay(List<WorklistStatusEnum> selectedStatuses,
			SupportedSfcStatusEnum sfcStatusEnum) {
		// A WorklistStatusEnum constant with the same name is required; otherwise valueOf throws
		// IllegalArgumentException.
		return selectedStatuses.contains(WorklistStatusEnum.valueOf(sfcStatusEnum.toString()));
	}

	/**
	 * When the results have been aggregated and additionally sorted by the status we perform the sorting on the result
	 * set.
	 * 
	 * @param workListItems
	 */
	private void sortWorklistItems(List<WorklistItem> workListItems) {
		// This runs after the assignment, so the status-priority order used there is replaced by
		// the request's sort columns, applied in memory.
		final List<WorklistColumnEnum> sortColumnsEnum = request.getSortList();
		List<String> sortColumns = new ArrayList<String>();
		for (WorklistColumnEnum wlc : sortColumnsEnum) {
			sortColumns.add(findWorklistClassFieldForSelectedColumn(wlc));
		}
		WorkListDynamicColumnComparator workListDynamicColumnComparator = new WorkListDynamicColumnComparator(
				sortColumns);
		Collections.sort(workListItems, workListDynamicColumnComparator);
	}

	/**
	 * Get the corresponding WorkListItem field for the sort on the 'memory' result set processing
	 * 
	 * @param worklistColumn
	 * 
	 * @return
	 */
	private String findWorklistClassFieldForSelectedColumn(WorklistColumnEnum worklistColumn) {
		// Maps a column to the WorklistItem property name the comparator sorts by; other columns
		// fall back to the name from DataNamingHelper.
		switch (worklistColumn) {
		case PLANNED_COMPLETE_DATE:
			return "dueDate";
		case ITEM_GROUP:
			return "itemGroupRef";
		case LCC:
			return "lccRef";
		case PROCESS_LOT:
			return "processLotRef";
		case RMA_NUMBER:
			return "rmaNumberRef";
		case SFC:
			return "sfcRef";
		case SHOP_ORDER:
			return "shopOrderRef";
		case STATUS:
			return "statusRef";
		case WORK_CENTER:
			return "workCenterRef";
		case OPERATION:
			return "operationRef";
		case RESOURCE:
			return "resourceRef";
		case OPER_SCHEDULE_END_DATE:
			return "operationScheduleEndDate";
		case RESOURCE_SCHEDULE:
			return "resourceScheduleRef";
		case OPER_SCHEDULE_START_DATE:
			return "operationScheduleStartDate";
		default:
			return DataNamingHelper.getVOProperty(worklistColumn.toString());
		}
	}

	/**
	 * Setter method for the routerConfigurationService.
	 * 
	 * @param routerConfigurationService
	 */
	public void setRouterConfigurationService(RouterConfigurationServiceInterface routerConfigurationService) {
		this.routerConfigurationService = routerConfigurationService;
	}

	/**
	 * Setter method for the shopOrderService.
	 * 
	 * @param shopOrderService
	 */
	public void setShopOrderService(ShopOrderServiceInterface shopOrderService) {
		this.shopOrderService = shopOrderService;
	}

	/**
	 * Setter method for the sfcStateService.
	 * 
	 * @param sfcStateService
	 *            the sfcStateService to set
	 */
	public void setSfcStateService(SfcStateInternalServiceInterface sfcStateService) {
		this.sfcStateService = sfcStateService;
	}
}
