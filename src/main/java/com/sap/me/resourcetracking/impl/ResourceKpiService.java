/*
 * Computes time-based KPI inputs and derived KPIs for one resource over a requested time window,
 * in milliseconds. findKpiParameters walks the resource status logs in the window, splitting the
 * time between consecutive logs into unscheduled-down, scheduled-down, minor-performance and
 * productive time, with shift breaks deducted when a system rule enables them. It then asks the
 * speed loss service for aggregated speed loss, minor stoppages and net production time, and
 * derives quality loss from scrapped quantities. calculateKpi chains these parameters into planned
 * production, operating, running and fully productive time. The Generic variants run the same
 * computations and copy the results into differently named response objects.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.InvalidSystemRuleException;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.FindShiftBreaksByResourceAndIntervalRequest;
import com.sap.me.plant.FindShiftBreaksByResourceAndIntervalResponse;
import com.sap.me.plant.ResourceShiftConfigurationServiceInterface;
import com.sap.me.production.internal.ProductionLogInternalServiceInterface;
import com.sap.me.reasoncode.ResourceReasonCodeConfigurationServiceInterface;
import com.sap.me.resourcetracking.AvailabilityLoss;
import com.sap.me.resourcetracking.CalculateAggregatedResourceSpeedLossRequest;
import com.sap.me.resourcetracking.CalculateAggregatedResourceSpeedLossResponse;
import com.sap.me.resourcetracking.CalculateKpiRequest;
import com.sap.me.resourcetracking.CalculateKpiResponse;
import com.sap.me.resourcetracking.CalculateKpiResponseGeneric;
import com.sap.me.resourcetracking.FindDowntimeRequest;
import com.sap.me.resourcetracking.FindKpiParametersRequest;
import com.sap.me.resourcetracking.FindKpiParametersResponse;
import com.sap.me.resourcetracking.FindKpiParametersResponseGeneric;
import com.sap.me.resourcetracking.PlannedStop;
import com.sap.me.resourcetracking.ResourceKpiServiceInterface;
import com.sap.me.resourcetracking.ResourceSpeedLoss;
import com.sap.me.resourcetracking.ResourceSpeedLossServiceInterface;
import com.sap.me.resourcetracking.ScheduledDown;
import com.sap.me.resourcetracking.StandardRateTimeUnitsType;
import com.sap.me.resourcetracking.UnscheduledDown;
import com.sap.me.resourcetracking.domain.MinorStoppageEnum;
import com.sap.me.resourcetracking.domain.ResourceStatusLogDO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ResourceKpiService implements ResourceKpiServiceInterface {
	
	/**
	 * All collaborators are set through the bean setters at the end of the class and must be set
	 * before any KPI method is called.
	 */
	private ResourceStatusLogDomainService resourceStatusLogDomainService;
	
	private ResourceShiftConfigurationServiceInterface resourceShiftService;
	
	private ResourceReasonCodeConfigurationServiceInterface resourceReasonCodeService;
	
	private ResourceSpeedLossServiceInterface resourceSpeedLossService;
	
	private ProductionLogInternalServiceInterface productionLogInternalService;
	
	/**
	 * Used both to read the break rule and, through the status log helper, to find the record that
	 * opens the window.
	 */
	private SystemRuleServiceInterface systemRuleService;

	/**
	 * The system rule deciding whether shift breaks are considered
	 */
	private static final String CONSIDER_BREAK_SYSTEM_RULE = "OEE_CONSIDER_BREAK";

	@Override
	public FindKpiParametersResponse findKpiParameters(FindKpiParametersRequest kpiRequest) throws BusinessException {
		// Used only to get the current date and time, which caps the window end.
		DateGlobalizationServiceInterface dateTimeService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
	    DateTimeInterface currentDateTime = dateTimeService.createDateTime();

		// A window ending in the future is cut to now. This changes the caller's request object,
		// so the break lookup, log lookup and speed loss request below all use the capped end.
		if (kpiRequest.getEndDateTime().isAfter(currentDateTime)){
			kpiRequest.setEndDateTime(currentDateTime);
		}
		// When the break rule is off this list is empty, so no break time is deducted later.
		List<FindShiftBreaksByResourceAndIntervalResponse> shiftBreaks = getBreaksAccordingToSystemRule(kpiRequest);
		
		// The walk below takes each interval as the gap to the next log in iteration order, so
		// this collection must come back in ascending time order.
		Collection<ResourceStatusLogDO> resourceStatusLogs = getResourceStatusLogsMatchedRequest(kpiRequest);

		// All durations are in milliseconds.
		long effectiveStatusLogTime = 0;
		long productionTime = 0;
		long runningTime = 0;
		long minorPerformanceLoss = 0;
		// Keyed by reason code time element, so intervals with the same time element add up into
		// one entry.
		HashMap<String, AvailabilityLoss> availabilityMap = new HashMap<String, AvailabilityLoss>();
		HashMap<String, PlannedStop> plannedMap = new HashMap<String, PlannedStop>();

		ResourceStatusLogDO previousStatusLog = null;
		Iterator<ResourceStatusLogDO> statusLogIterator = resourceStatusLogs.iterator();
		// Seeds the walk with the record the helper returns for the window start. Each loop pass
		// charges the interval up to the next log to the status of this earlier log.
		previousStatusLog = ResourceStatusLogServiceHelper.readPreviousRecord(resourceStatusLogDomainService,systemRuleService,
				kpiRequest.getResourceRef(), kpiRequest.getStartDateTime(), true);
		// Clamps to the window start so time before it is not counted. For a log at 07:30 and a
		// start of 08:00, counting begins at 08:00.
		effectiveStatusLogTime = getEffectiveTimeFor(previousStatusLog.getDateTime(), kpiRequest.getStartDateTime());
		
		// The break state starts at the window start and is passed through, and returned by, each
		// collectBreaks call.
		BreakCollectorStateObject collectedBreaks = new BreakCollectorStateObject(shiftBreaks, 
				kpiRequest.getStartDateTime().getTimeInMillis());

		// For example, take a start of 08:00, an UNSCD_DOWN log at 07:30, a PRODUCTIVE log at
		// 08:20 and an end of 09:00. The first pass charges 20 minutes to availability loss. The
		// second pass finds no next log and charges 40 minutes to running time up to the end. The
		// loop stops once currentStatusLog stays null.
		while (previousStatusLog!=null){
			ResourceStatusLogDO currentStatusLog = null;
			long currentStatusTime;
			
			if (statusLogIterator.hasNext()){
				currentStatusLog = statusLogIterator.next();
				currentStatusTime = currentStatusLog.getDateTime().getTimeInMillis();
			}else{
				// After the last log, the final interval runs to the (possibly capped) window end.
				currentStatusTime = kpiRequest.getEndDateTime().getTimeInMillis();
			}
			
			// The state returned here supplies getAccumulatedBreakDuration(). Only the
			// availability-loss and productive branches below subtract that value.
			collectedBreaks = ResourceKpiServiceHelper.collectBreaks(previousStatusLog.getDateTime().getTimeInMillis(), currentStatusTime, collectedBreaks);
			// The duration is measured from the effective time rather than the previous log's own
			// time, so the first interval starts at the window start.
			long statusDuration = (currentStatusTime - effectiveStatusLogTime);
			effectiveStatusLogTime = currentStatusTime;
			String timeElementTypeRef = previousStatusLog.getTimeElementTypeRef();
			// The order of these checks matters. A minor performance stoppage is never an
			// availability loss. A minor availability stoppage counts as an availability loss
			// whatever its type. Logs of any other type fall through every branch and are still
			// added to production time.
			if (isAvailabilityLoss(previousStatusLog)){
				statusDuration -= collectedBreaks.getAccumulatedBreakDuration();
				String timeElement = retrieveResourceReasonCodeTimeElement(previousStatusLog);
				AvailabilityLoss availabilityLoss = availabilityMap.get(timeElement);
				// A new entry starts at zero for both durations and is stored back by the put
				// below.
				if (availabilityLoss == null){
					availabilityLoss = new AvailabilityLoss();
					availabilityLoss.setTimeElementRef(timeElement);
					availabilityLoss.setDuration(BigDecimal.ZERO);
					availabilityLoss.setMinorStoppageDuration(BigDecimal.ZERO);
				}
				// Minor availability stoppages build up in the separate minor stoppage field, and
				// all other availability losses build up in the duration field.
				if (!isMinorAvailabilityLoss(previousStatusLog))
					availabilityLoss.setDuration(availabilityLoss.getDuration().add(BigDecimal.valueOf(statusDuration)));
				else
					availabilityLoss.setMinorStoppageDuration(availabilityLoss.getMinorStoppageDuration().add(BigDecimal.valueOf(statusDuration)));
				availabilityMap.put(timeElement, availabilityLoss);
			} else if (isPlannedStop(previousStatusLog)){
				// Scheduled-down intervals keep any break time inside their duration. No deduction
				// is made here.
				String timeElement = retrieveResourceReasonCodeTimeElement(previousStatusLog);
				PlannedStop plannedStop = plannedMap.get(timeElement);
				if (plannedStop == null){
					plannedStop = new PlannedStop();
					plannedStop.setTimeElementRef(timeElement);
					plannedStop.setDuration(BigDecimal.ZERO);
				}
				plannedStop.setDuration(plannedStop.getDuration().add(BigDecimal.valueOf(statusDuration)));
				plannedMap.put(timeElement, plannedStop);
			} else if (isMinorPerformanceLoss(previousStatusLog)){
				// Minor performance stoppages are not reduced by breaks.
				minorPerformanceLoss += statusDuration;
			} else if (isProductive(timeElementTypeRef)){
				// Productive intervals have break time removed before being added.
				statusDuration -= collectedBreaks.getAccumulatedBreakDuration();
				runningTime += statusDuration;	
			}
			// Plant working time is the sum of every interval, using the break-reduced value for
			// unscheduled-down and productive intervals.
			productionTime += statusDuration;
			previousStatusLog = currentStatusLog;
		}
		FindKpiParametersResponse result = new FindKpiParametersResponse();
		result.setAvailabilityLoss(new ArrayList<AvailabilityLoss>(availabilityMap.values()));
		result.setPlannedStop(new ArrayList<PlannedStop>(plannedMap.values()));
		result.setPlantWorkingTime(BigDecimal.valueOf(productionTime));
		result.setMinorStoppageDuration(BigDecimal.valueOf(minorPerformanceLoss));
		// The speed loss aggregation covers the same resource, operation, shop order and capped
		// window as the status walk.
		CalculateAggregatedResourceSpeedLossRequest speedLossRequest = new CalculateAggregatedResourceSpeedLossRequest();
		speedLossRequest.setResourceRef(kpiRequest.getResourceRef());
		speedLossRequest.setOperationRef(kpiRequest.getOperationRef());
		speedLossRequest.setShopOrderRef(kpiRequest.getShopOrderRef());
		speedLossRequest.setShiftStartDateTime(kpiRequest.getStartDateTime());
		speedLossRequest.setShiftEndDateTime(kpiRequest.getEndDateTime());
		CalculateAggregatedResourceSpeedLossResponse speedLossResponse = resourceSpeedLossService.calculateAggregatedSpeedLoss(speedLossRequest);
		result.setCalculatedSpeedLossDuration(BigDecimal.valueOf(speedLossResponse.getOverallCalculatedResourceSpeedLoss()));
		BigDecimal qualityLoss = BigDecimal.ZERO;
		BigDecimal minorStoppageTagged = BigDecimal.ZERO;
		BigDecimal minorStoppageNotTagged = BigDecimal.ZERO;
		// Adds up minor stoppage durations and quality loss across every speed loss entry the
		// service returns.
		for(ResourceSpeedLoss speedLoss : speedLossResponse.getResourceSpeedLossList()){
			minorStoppageTagged = minorStoppageTagged.add(BigDecimal.valueOf(speedLoss.getTaggedMinorStoppagesDuration()));
			minorStoppageNotTagged = minorStoppageNotTagged.add(BigDecimal.valueOf(speedLoss.getUntaggedMinorStoppagesDuration()));
			// Quality loss is scrapped quantity times the standard rate time in milliseconds,
			// divided by the standard rate quantity. For example, 3 scrapped with a rate of 2
			// minutes per 4 units gives 3 * 120000 / 4 = 90000 ms.
			long plannedTimeMillis = convertPlannedTimeToMillis(speedLoss.getStandardRateTime(),speedLoss.getStandardRateTimeUnitsType());
			BigDecimal quantityScrap = speedLoss.getReportedQtyLost();
			// BigDecimal.compareTo returns 1 only when greater, so only a positive scrap quantity
			// adds loss. The standard rate quantity must be nonzero, because BigDecimal.divide
			// throws ArithmeticException on a zero divisor.
			if(quantityScrap.compareTo(BigDecimal.ZERO)==1)
				qualityLoss = qualityLoss.add(quantityScrap.multiply(BigDecimal.valueOf(plannedTimeMillis)).divide(speedLoss.getStandardRateQuantity(), 5, BigDecimal.ROUND_HALF_UP));
		}
		result.setQualityLoss(qualityLoss);
		
		// Shop order operating time comes from the speed loss service's net production time, not
		// from the status log walk.
		result.setShopOrderOperatingTime(BigDecimal.valueOf(speedLossResponse.getNetProductionTime()));
		// The reported minor stoppage duration is the tagged plus untagged minor stoppages from
		// the speed loss entries.
		result.setMinorStoppageDuration(minorStoppageTagged.add(minorStoppageNotTagged));
		// Cycle slowness is the part of the calculated speed loss that minor stoppages do not
		// explain. For example, 50000 ms of speed loss with 20000 ms of stoppages gives 30000 ms.
		result.setCycleSlowness(result.getCalculatedSpeedLossDuration().subtract(result.getMinorStoppageDuration()));
		return result;
	}

	/**
	 * Returns the time element of the log's resource reason code, or an empty string if none is set.
	 **/
     String retrieveResourceReasonCodeTimeElement(ResourceStatusLogDO previousStatusLog) throws BusinessException{
		// The empty default means all logs without a reason code fall into one shared map entry in
		// findKpiParameters.
		String timeElement = "";

		String resourceReasonCodeString = previousStatusLog.getResourceReasonCodeRef();
		   // The time element is looked up only when a reason code reference is present and
		   // non-empty.
		   if (resourceReasonCodeString != null && !resourceReasonCodeString.isEmpty()) {
			timeElement = getTimeElementFor(
				previousStatusLog.getResourceReasonCodeRef());
		   }
		return timeElement;
	}

	@Override
	public FindKpiParametersResponseGeneric findKpiParametersGeneric(FindKpiParametersRequest kpiRequest) throws BusinessException {
		// Runs the full parameter computation, including the window cap and the service calls,
		// before mapping the result.
		FindKpiParametersResponse response = findKpiParameters(kpiRequest);
		return mapFindKpiParametersResponseToGeneric(response);
	}

	/**
	 * @param response FindKpiParametersResponse from internal service
	 * @return generic response
	 */
	private FindKpiParametersResponseGeneric mapFindKpiParametersResponseToGeneric(FindKpiParametersResponse response){
		// Maps between the two response shapes. Planned stops become scheduled downs, availability
		// losses become unscheduled downs, plant working time becomes total production time, and
		// shop order operating time becomes shop order net production time.
		FindKpiParametersResponseGeneric responseGeneric = new FindKpiParametersResponseGeneric();
		responseGeneric.setCalculatedSpeedLossDuration(response.getCalculatedSpeedLossDuration());
		responseGeneric.setMinorStoppageDuration(response.getMinorStoppageDuration());
		responseGeneric.setQualityLoss(response.getQualityLoss());
		List<ScheduledDown> scheduledDowns = mapScheduledDowns(response.getPlannedStop());
		responseGeneric.setScheduledDown(scheduledDowns);
		responseGeneric.setShopOrderNetProductionTime(response.getShopOrderOperatingTime());
		responseGeneric.setTotalProductionTime(response.getPlantWorkingTime());
		List<UnscheduledDown> unscheduledDowns = mapUnscheduledDowns(response.getAvailabilityLoss());
		responseGeneric.setUnscheduledDown(unscheduledDowns);
		return responseGeneric;
	}

	/**
	 * @param availabilityLosses list from internal service
	 * @return list of unscheduled downs for generic service
	 */
	private List<UnscheduledDown> mapUnscheduledDowns(List<AvailabilityLoss> availabilityLosses) {
		List<UnscheduledDown> unscheduledDowns = new ArrayList<UnscheduledDown>();
		// Each availability loss becomes one unscheduled down. The duration and the minor stoppage
		// duration are kept as separate fields.
		for (AvailabilityLoss availabilityLoss:availabilityLosses) {
			UnscheduledDown unscheduledDown = new UnscheduledDown();
			unscheduledDown.setDuration(availabilityLoss.getDuration());
			unscheduledDown.setTimeElementRef(availabilityLoss.getTimeElementRef());
			unscheduledDown.setMinorStoppageDuration(availabilityLoss.getMinorStoppageDuration());
			unscheduledDowns.add(unscheduledDown);
		}
		return unscheduledDowns;
	}

	/**
	 * @param plannedStops list from internal service
	 * @return list of scheduled downs for generic service
	 */
	private List<ScheduledDown> mapScheduledDowns(List<PlannedStop> plannedStops) {
		List<ScheduledDown> scheduledDowns = new ArrayList<ScheduledDown>();
		// Each planned stop becomes one scheduled down with the same duration and time element.
		for (PlannedStop plannedStop:plannedStops) {
			ScheduledDown scheduledDown = new ScheduledDown();
			scheduledDown.setDuration(plannedStop.getDuration());
			scheduledDown.setTimeElementRef(plannedStop.getTimeElementRef());
			scheduledDowns.add(scheduledDown);
		}
		return scheduledDowns;
	}

	@Override
	public CalculateKpiResponse calculateKpi(CalculateKpiRequest calculateKpiRequest) throws BusinessException {
		// The KPIs chain together as in this example (in minutes). Plant working 480 minus planned
		// stops 30 gives planned production 450. That minus unscheduled 40 and minor 5 gives
		// operating 405. Shop order net 400 minus speed loss 50 gives running 350. That minus
		// quality loss 10 gives fully productive 340.
		FindKpiParametersResponse findKpiParameters = findKpiParameters(calculateKpiRequest);
		BigDecimal plannedProductionTime = calculatePlannedProductionTime(findKpiParameters);
		BigDecimal operatingTime = calculateOperatingTime(findKpiParameters, plannedProductionTime);
		BigDecimal runningTime = calculateRunningTime(findKpiParameters);
		BigDecimal fullyProductiveTime = calculateFullyProductiveTime(findKpiParameters, runningTime);
		CalculateKpiResponse calculateKpiResponse = new CalculateKpiResponse(findKpiParameters
				.getMinorStoppageDuration(), findKpiParameters.getCalculatedSpeedLossDuration(), findKpiParameters
				.getQualityLoss(), findKpiParameters.getPlantWorkingTime(), findKpiParameters
				.getShopOrderOperatingTime(), plannedProductionTime, operatingTime, runningTime, fullyProductiveTime);
		calculateKpiResponse.setAvailabilityLoss(findKpiParameters
				.getAvailabilityLoss());
		calculateKpiResponse.setPlannedStop(findKpiParameters.getPlannedStop());
		calculateKpiResponse.setCycleSlowness(findKpiParameters.getCycleSlowness());
		return calculateKpiResponse;
	}

	/**
	 * <ul>
	 * <li>Start with Planned Production Time</li>
	 * <li>Subtract availability loss (duration + minorStoppageDuration)</li>
	 * </ul>
	 * @param findKpiParameters response from findKpiParameters
	 * @param plannedProductionTime calculated plannedProductionTime
	 * @return operatingTime
	 */
	BigDecimal calculateOperatingTime(FindKpiParametersResponse findKpiParameters,
			BigDecimal plannedProductionTime) {
		// Both the regular and the minor stoppage duration of each availability loss are
		// subtracted. An empty list leaves planned production time unchanged.
		List<AvailabilityLoss> availabilityLoss = findKpiParameters.getAvailabilityLoss();
		BigDecimal allAvailabilityLossDuration = BigDecimal.ZERO;
		for(AvailabilityLoss availabilityLos : availabilityLoss){
			allAvailabilityLossDuration = allAvailabilityLossDuration.add(
					availabilityLos.getDuration()).add(availabilityLos.getMinorStoppageDuration());
		}
		BigDecimal operatingTime = plannedProductionTime.subtract(allAvailabilityLossDuration);
		return operatingTime;
	}

	/**
	 * <ul>
	 * <li>Start with Plant Working Time</li>
	 * <li>Subtract sched loss (planned stop duration)</li>
	 * </ul>
	 * @param findKpiParameters response from findKpiParameters
	 * @return plannedProductionTime
	 */
	BigDecimal calculatePlannedProductionTime(FindKpiParametersResponse findKpiParameters) {
		// Sums every planned stop duration. An empty list gives zero, which leaves plant working
		// time as it is.
		List<PlannedStop> plannedStop = findKpiParameters.getPlannedStop();
		BigDecimal allPlannedStopsDuration = BigDecimal.ZERO;
		for(PlannedStop plannedStop1 : plannedStop){
			allPlannedStopsDuration = allPlannedStopsDuration.add(plannedStop1.getDuration());
		}
		BigDecimal plannedProductionTime = findKpiParameters
				.getPlantWorkingTime().subtract(allPlannedStopsDuration);
		return plannedProductionTime;
	}

	/**
	 * <ul>
	 * <li>Start with Running Time</li>
	 * <li>Subtract quality loss</li>
	 * </ul>
	 * @param findKpiParameters response from findKpiParameters
	 * @param runningTime calculated runningTime
	 * @return fullyProductiveTime
	 */
	BigDecimal calculateFullyProductiveTime(FindKpiParametersResponse findKpiParameters,
			BigDecimal runningTime) {
		// Quality loss is already in milliseconds of standard rate time, so it can be subtracted
		// directly.
		BigDecimal fullyProductiveTime = runningTime.subtract(findKpiParameters
				.getQualityLoss());
		return fullyProductiveTime;
	}

	/**
	 * <ul>
	 * <li>Start with Net Production Time</li>
	 * <li>Subtract perf loss</li>
	 * </ul>
	 * @param findKpiParameters response from findKpiParameters
	 * @return runningTime
	 */
	BigDecimal calculateRunningTime(FindKpiParametersResponse findKpiParameters) {
		// Running time starts from the shop order net production time reported by the speed loss
		// service, not from the operating time derived from status logs.
		BigDecimal runningTime = findKpiParameters
				.getShopOrderOperatingTime().subtract(
						findKpiParameters.getCalculatedSpeedLossDuration());
		return runningTime;
	}

	@Override
	public CalculateKpiResponseGeneric calculateKpiGeneric(CalculateKpiRequest calculateKpiRequest) throws BusinessException {
		// The four time fields set below carry the same values that the mapping method already
		// assigns.
		CalculateKpiResponse response = calculateKpi(calculateKpiRequest);
		CalculateKpiResponseGeneric responseGeneric = mapCalculateKpiResponseToGeneric(response);
		responseGeneric.setLoadingTime(response.getPlannedProductionTime());
		responseGeneric.setNetOperatingTime(response.getRunningTime());
		responseGeneric.setNetProductionTime(response.getOperatingTime());
		responseGeneric.setValueOperatingTime(response.getFullyProductiveTime());
		return responseGeneric;
	}

	/**
	 * @param response CalculateKpiResponse from internal service
	 * @return generic response
	 */
	private CalculateKpiResponseGeneric mapCalculateKpiResponseToGeneric(CalculateKpiResponse response) {
		// Uses the same field renames as the parameter mapping. The derived KPIs appear under
		// generic names: loading time, net operating time, net production time and value operating
		// time.
		CalculateKpiResponseGeneric responseGeneric = new CalculateKpiResponseGeneric();
		responseGeneric.setCalculatedSpeedLossDuration(response.getCalculatedSpeedLossDuration());
		responseGeneric.setMinorStoppageDuration(response.getMinorStoppageDuration());
		responseGeneric.setQualityLoss(response.getQualityLoss());
		List<ScheduledDown> scheduledDowns = mapScheduledDowns(response.getPlannedStop());
		responseGeneric.setScheduledDown(scheduledDowns);
		responseGeneric.setShopOrderNetProductionTime(response.getShopOrderOperatingTime());
		responseGeneric.setTotalProductionTime(response.getPlantWorkingTime());
		List<UnscheduledDown> unscheduledDowns = mapUnscheduledDowns(response.getAvailabilityLoss());
		responseGeneric.setUnscheduledDown(unscheduledDowns);

		responseGeneric.setLoadingTime(response.getPlannedProductionTime());
		responseGeneric.setNetOperatingTime(response.getRunningTime());
		responseGeneric.setNetProductionTime(response.getOperatingTime());
		responseGeneric.setValueOperatingTime(response.getFullyProductiveTime());

		return responseGeneric;
	}

	@SuppressWarnings("unchecked")
	private Collection<ResourceStatusLogDO> getResourceStatusLogsMatchedRequest(FindKpiParametersRequest kpiRequest)
			throws BusinessException {
		FindDowntimeRequest findRequest = new FindDowntimeRequest();
		findRequest.setResourceRef(kpiRequest.getResourceRef());
		findRequest.setStartDateTime(kpiRequest.getStartDateTime());
		findRequest.setEndDateTime(kpiRequest.getEndDateTime());
		Collection<ResourceStatusLogDO> resourceStatusLogs = resourceStatusLogDomainService.findResourceStatusLog(findRequest);
		return resourceStatusLogs;
	}

	/**
	 * returns list of shift breaks corresponding to the request, shift breaks ignored if system rule is not on
	 **/
	private List<FindShiftBreaksByResourceAndIntervalResponse> getBreaksAccordingToSystemRule(FindKpiParametersRequest kpiRequest)
			throws BusinessException, InvalidSystemRuleException {
		// The break lookup uses the same resource and window as the status log lookup.
		FindShiftBreaksByResourceAndIntervalRequest breakRequest = new FindShiftBreaksByResourceAndIntervalRequest();
		breakRequest.setResourceRef(kpiRequest.getResourceRef());
		breakRequest.setStartDateTime(kpiRequest.getStartDateTime());
		breakRequest.setEndDateTime(kpiRequest.getEndDateTime());
		List<FindShiftBreaksByResourceAndIntervalResponse> shiftBreaks = null;
		FindSystemRuleSettingRequest request = new FindSystemRuleSettingRequest();
		request.setRuleName(CONSIDER_BREAK_SYSTEM_RULE);
		// The rule setting is read on each call, so a change to the rule takes effect on the next
		// KPI request.
		Object systemRuleSetting = systemRuleService.findSystemRuleSetting(request).getSetting();
		// A missing setting stops the calculation with InvalidSystemRuleException rather than
		// falling back to a default.
		if(systemRuleSetting == null) {
			Utils.errorMsg("Reload initial data to update system rules");
			throw new InvalidSystemRuleException(CONSIDER_BREAK_SYSTEM_RULE);
		}
		// Boolean.valueOf is true only for the text "true", ignoring case. Any other setting turns
		// break handling off.
		if(Boolean.valueOf(systemRuleSetting.toString())){
			shiftBreaks = resourceShiftService.findShiftBreaksByResourceAndInterval(breakRequest);
		}else {
			shiftBreaks = new ArrayList<FindShiftBreaksByResourceAndIntervalResponse>();
		}
		return shiftBreaks;
	}
	
	long convertPlannedTimeToMillis(BigDecimal time, StandardRateTimeUnitsType timeUnitsType) {
		// For example, 1.5 HOURS gives Math.round(1.5 * 3600000) = 5400000. The value goes through
		// a double before rounding to a whole millisecond.
		switch(timeUnitsType) {
		case DAYS:
			return Math.round(time.doubleValue() * 24 * 60 * 60 * 1000);
		case HOURS:
			return Math.round(time.doubleValue() * 60 * 60 * 1000);
		case MINUTES:
			return Math.round(time.doubleValue() * 60 * 1000);
		// Any unit type other than DAYS, HOURS or MINUTES is treated as seconds. A null unit type
		// makes the switch throw NullPointerException.
		default:
			return Math.round(time.doubleValue() * 1000);
		}
	}
	
	/**
	 * Wraps the reason code reference string in an ObjectReference for the reason code service
	 * lookup.
	 */
	String getTimeElementFor(String reasonCode) throws BusinessException{
		return resourceReasonCodeService.findResourceReasonCodeTimeElementByRef(
				new ObjectReference(reasonCode));
	}

	private long getEffectiveTimeFor(DateTimeInterface value, DateTimeInterface limit){
		// Returns the later of the two instants in milliseconds.
		return Math.max(value.getTimeInMillis(), limit.getTimeInMillis());
	}

	private boolean isProductive(String timeElementTypeRef){
		// Calling equals on the built reference means a null type reference simply yields false.
		return getProductionTimeElementTypeRef().equals(timeElementTypeRef);
	}

	private boolean isPlannedStop(ResourceStatusLogDO resourceStatusLogDO){
		// Compared against the SCHED_DOWN reference built for the current site.
		return (resourceStatusLogDO.getTimeElementTypeRef()!=null &&
				resourceStatusLogDO.getTimeElementTypeRef().equals(getScheduledDownTimeElementTypeRef()));
	}

	private boolean isAvailabilityLoss(ResourceStatusLogDO resourceStatusLogDO){
		// A log marked as a minor performance stoppage is excluded first, even if its type is
		// UNSCD_DOWN.
		if(isMinorPerformanceLoss(resourceStatusLogDO))
			return false;
		if (isMinorAvailabilityLoss(resourceStatusLogDO))
			return true;

		return resourceStatusLogDO.getTimeElementTypeRef() != null &&
				resourceStatusLogDO.getTimeElementTypeRef().equals(getUnscheduledDownTimeElementTypeRef());
	}

	private boolean isMinorAvailabilityLoss(ResourceStatusLogDO resourceStatusLogDO){
		// The null check comes before the enum comparison. Logs with no minor stoppage flag fail
		// both minor checks.
		return (resourceStatusLogDO.getMinorStoppage() != null
			&& (resourceStatusLogDO.getMinorStoppage() == MinorStoppageEnum.AVAILABILITY));
	}

	private boolean isMinorPerformanceLoss(ResourceStatusLogDO resourceStatusLogDO){
		return (resourceStatusLogDO.getMinorStoppage() != null
				&& (resourceStatusLogDO.getMinorStoppage() == MinorStoppageEnum.PERFORMANCE));
	}

	/**
	 * The type references are rebuilt from the current site on each call, so they match only logs
	 * whose stored references use this exact format and site.
	 */
	private String getProductionTimeElementTypeRef(){
		return "TimeElementTypeBO:" + CommonMethods.getSite() + ",PRODUCTIVE";
	}

	private String getScheduledDownTimeElementTypeRef(){
		return "TimeElementTypeBO:" + CommonMethods.getSite() + ",SCHED_DOWN";
	}

	private String getUnscheduledDownTimeElementTypeRef(){
		return "TimeElementTypeBO:" + CommonMethods.getSite() + ",UNSCD_DOWN";
	}

	/**
	 * Bean-style accessors that a container uses to inject the collaborating services.
	 */
	public ResourceStatusLogDomainService getResourceStatusLogDomainService() {
		return resourceStatusLogDomainService;
	}

	public void setResourceStatusLogDomainService(
			ResourceStatusLogDomainService resourceStatusLogDomainService) {
		this.resourceStatusLogDomainService = resourceStatusLogDomainService;
	}

	public ResourceShiftConfigurationServiceInterface getResourceShiftService() {
		return resourceShiftService;
	}

	public void setResourceShiftService(
			ResourceShiftConfigurationServiceInterface resourceShiftService) {
		this.resourceShiftService = resourceShiftService;
	}

	public ResourceReasonCodeConfigurationServiceInterface getResourceReasonCodeService() {
		return resourceReasonCodeService;
	}

	public void setResourceReasonCodeService(
			ResourceReasonCodeConfigurationServiceInterface resourceReasonCodeService) {
		this.resourceReasonCodeService = resourceReasonCodeService;
	}

	public ResourceSpeedLossServiceInterface getResourceSpeedLossService() {
		return resourceSpeedLossService;
	}

	public void setResourceSpeedLossService(
			ResourceSpeedLossServiceInterface resourceSpeedLossService) {
		this.resourceSpeedLossService = resourceSpeedLossService;
	}

	public ProductionLogInternalServiceInterface getProductionLogInternalService() {
		return productionLogInternalService;
	}

	public void setProductionLogInternalService(
			ProductionLogInternalServiceInterface productionLogInternalService) {
		this.productionLogInternalService = productionLogInternalService;
	}

	public SystemRuleServiceInterface getSystemRuleService() {
		return systemRuleService;
	}

	public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
		this.systemRuleService = systemRuleService;
	}
}
