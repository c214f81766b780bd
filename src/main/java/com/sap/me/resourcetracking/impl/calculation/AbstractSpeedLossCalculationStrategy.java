package com.sap.me.resourcetracking.impl.calculation;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.InvalidSystemRuleException;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.FindShiftBreaksByResourceAndIntervalRequest;
import com.sap.me.plant.FindShiftBreaksByResourceAndIntervalResponse;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceShiftConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.internal.FindProductionLogForCompletedSFCByDetailsRequest;
import com.sap.me.production.internal.FindProductionLogForCompletedSFCByDetailsResponse;
import com.sap.me.production.internal.HoldInternalServiceInterface;
import com.sap.me.production.internal.ProductionLogInternalServiceInterface;
import com.sap.me.resourcetracking.CalculateResourceSpeedLossRequest;
import com.sap.me.resourcetracking.CalculateResourceSpeedLossResponse;
import com.sap.me.resourcetracking.FindDowntimeRequest;
import com.sap.me.resourcetracking.FindDowntimeResponse;
import com.sap.me.resourcetracking.MinorStoppageEnum;
import com.sap.me.resourcetracking.ResourceStatusLogServiceInterface;
import com.sap.me.resourcetracking.StandardRateTimeUnitsType;
import com.sap.me.resourcetracking.exception.StandardRateNotFoundException;
import com.sap.me.resourcetracking.impl.model.ResourceInactivityPeriod;
import com.sap.me.schedulingstandards.ReadShopOrderStandardRateRequest;
import com.sap.me.schedulingstandards.ShopOrderStandardRateConfiguration;
import com.sap.me.schedulingstandards.ShopOrderStandardRateConfigurationServiceInterface;
import com.sap.me.schedulingstandards.TimeUnitsType;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract strategy to consolidate common logic used to calculate
 * resource speed loss between different Calculation Strategies.
 */
public abstract class AbstractSpeedLossCalculationStrategy {

    ProductionLogInternalServiceInterface productionLogInternalService;
    HoldInternalServiceInterface holdInternalService;

    private static final String CONSIDER_BREAK_SYSTEM_RULE = "OEE_CONSIDER_BREAK";


    /**
     * Calculate and set resource speed loss on response.
     * @param request
     * @return CalculateResourceSpeedLossResponse
     * @throws BusinessException
     */
    public abstract CalculateResourceSpeedLossResponse calculateSpeedLoss(CalculateResourceSpeedLossRequest request) throws BusinessException;

    /**
     * Converts the planned time to milliseconds in order to
     * return a long value
     * @param time
     * @param timeUnitsType
     * @return long
     */
    long convertPlannedTimeToMillis(BigDecimal time, TimeUnitsType timeUnitsType) {
        // A null unit throws NullPointerException from the switch.
        switch (timeUnitsType) {
            case DAYS:
                // Example: 1.5 days gives 1.5 * 86,400,000 = 129,600,000 ms. The double conversion
                // can round very large or very precise values.
                return Math.round(time.doubleValue() * 24 * 60 * 60 * 1000);
            case HOURS:
                return Math.round(time.doubleValue() * 60 * 60 * 1000);
            case MINUTES:
                return Math.round(time.doubleValue() * 60 * 1000);
            default:
                // Any unit other than days, hours or minutes is treated as seconds.
                return Math.round(time.doubleValue() * 1000);
        }
    }

    /**
     * Read the shop order standard rate
     * @param request
     * @return ShopOrderStandardRateConfiguration
     * @throws BusinessException
     */
    public ShopOrderStandardRateConfiguration getShopOrderStandardRate(CalculateResourceSpeedLossRequest request) throws BusinessException {
        ReadShopOrderStandardRateRequest stRateReq = new ReadShopOrderStandardRateRequest();
        // Copies matching property values from the speed loss request into the read request.
        BeanMappingUtils.map(request, stRateReq);
        try {
        	ShopOrderStandardRateConfigurationServiceInterface shopOrderStandardRateService = 
    				(ShopOrderStandardRateConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.schedulingstandards", "ShopOrderStandardRateConfigurationService");
            ShopOrderStandardRateConfiguration stRateCfg = shopOrderStandardRateService.readShopOrderStandardRate(stRateReq);
            return stRateCfg;
        } catch (ObjectNotFoundException e) {
            Utils.errorMsg(e);
            throw new StandardRateNotFoundException(request.getResourceRef(), request.getShopOrderRef(), request.getOperationRef());
        }
    }
    /**
     * Map and populate data from calculate resource speed loss
     * request to find production log request
     * @param request
     * @param productionLogRequest
     */
    void createProductionLogRequest(CalculateResourceSpeedLossRequest request, FindProductionLogForCompletedSFCByDetailsRequest productionLogRequest) {
        // The query window is the shift interval. The end bound goes into setDateTime, the field
        // read back as completion time on the responses.
        productionLogRequest.setStartDateTime(request.getShiftStartDateTime());
        productionLogRequest.setDateTime(request.getShiftEndDateTime());
        productionLogRequest.setShopOrderRef(request.getShopOrderRef());
        ResourceBOHandle resourceBOHandle = new ResourceBOHandle(request.getResourceRef());
        String resource = resourceBOHandle.getResource();
        OperationBOHandle operationBOHandle = new OperationBOHandle(request.getOperationRef());
        String operation = operationBOHandle.getOperation();
        String operationRevision = operationBOHandle.getRevision();
        productionLogRequest.setResource(resource);
        productionLogRequest.setOperation(operation);
        productionLogRequest.setOperationRevision(operationRevision);
    }
    /**
     * Get all downtimes for a resource
     * @param request
     * @return List<FindDowntimeResponse>
     * @throws BusinessException
     */
    public List<FindDowntimeResponse> getDownTimeList(CalculateResourceSpeedLossRequest request) throws BusinessException {
        FindDowntimeRequest findDowntimeRequest = new FindDowntimeRequest();
        // Downtimes are requested for the same shift window and resource as the production log.
        findDowntimeRequest.setStartDateTime(request.getShiftStartDateTime());
        findDowntimeRequest.setEndDateTime(request.getShiftEndDateTime());
        findDowntimeRequest.setResourceRef(request.getResourceRef());
        // Call FindDowntime
        ResourceStatusLogServiceInterface resourceStatusLogService =
        		(ResourceStatusLogServiceInterface) ServiceLocator.getService("com.sap.me.resourcetracking", "ResourceStatusLogService");
        List<FindDowntimeResponse> downtimes = resourceStatusLogService.findDowntime(findDowntimeRequest);
        return downtimes;
    }

    /**
     * Removes all downtimes that are labeled as Minor Stoppage Performance
     * Replace Downtimes with null Endtimes with the EndDateTime of the shift
     * Remove all Downtime with same start time and end time
     * @param allDownTimes
     * @param shiftEndDateTime
     */
    public void filterMinorStoppagesAndFixOngoingDownTimesEndDateTime(List<FindDowntimeResponse> allDownTimes, DateTimeInterface shiftEndDateTime) {
        Iterator<FindDowntimeResponse> downTimeIterator = allDownTimes.iterator();
        while(downTimeIterator.hasNext()) {
            FindDowntimeResponse downTime = downTimeIterator.next();
            MinorStoppageEnum minorStoppageEnum = downTime.getMinorStoppage();
            // The open end is filled before the same-time check, so an ongoing downtime is
            // compared against the shift end. This mutates the response objects in the caller's
            // list.
            if(downTime.getEndDateTime() == null) {
                downTime.setEndDateTime(shiftEndDateTime);
            }
            // && binds tighter than ||. An entry is removed when it is a PERFORMANCE minor
            // stoppage, or when its start equals its end, whatever its minor-stoppage value.
            if(minorStoppageEnum != null
                    && minorStoppageEnum.equals(MinorStoppageEnum.PERFORMANCE)
                    || downTime.getStartDateTime().isSameDateTime(downTime.getEndDateTime())) {
                downTimeIterator.remove();
            }
        }
    }

    /**
     * Get all shift breaks for a resource
     * @param request
     * @return
     * @throws BusinessException
     */
    public List<FindShiftBreaksByResourceAndIntervalResponse> getShiftBreakList(CalculateResourceSpeedLossRequest request) throws BusinessException {
        // With the rule off, breaks are left out of the inactivity calculation and a new empty
        // mutable list is returned.
        if (!isConsiderBreaksEnabled()){
            return new ArrayList<>();
        }
        FindShiftBreaksByResourceAndIntervalRequest findShiftBreaksRequest = new FindShiftBreaksByResourceAndIntervalRequest();
        findShiftBreaksRequest.setStartDateTime(request.getShiftStartDateTime());
        findShiftBreaksRequest.setEndDateTime(request.getShiftEndDateTime());
        findShiftBreaksRequest.setResourceRef(request.getResourceRef());
        // Call FindShiftBreaksByResourceAndInterval
        ResourceShiftConfigurationServiceInterface resourceShiftService = 
        		(ResourceShiftConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.plant", "ResourceShiftConfigurationService");
        return resourceShiftService.findShiftBreaksByResourceAndInterval(findShiftBreaksRequest);
    }

    /**
     * Return true if Considering Break is enabled
     * @return
     * @throws BusinessException
     */
    private boolean isConsiderBreaksEnabled() throws BusinessException {
        FindSystemRuleSettingRequest request = new FindSystemRuleSettingRequest();
        request.setRuleName(CONSIDER_BREAK_SYSTEM_RULE);
        SystemRuleServiceInterface systemRuleService = (SystemRuleServiceInterface) ServiceLocator.getService("com.sap.me.appconfig", "SystemRuleService");
        Object systemRuleSetting = systemRuleService.findSystemRuleSetting(request).getSetting();
        // A missing setting is an error, not a default of false.
        if (systemRuleSetting == null) {
            Utils.errorMsg("Reload initial data to update system rules");
            throw new InvalidSystemRuleException(CONSIDER_BREAK_SYSTEM_RULE);
        }
        // Only the text "true", in any letter case, enables breaks. Any other setting value yields
        // false.
        return Boolean.valueOf(systemRuleSetting.toString()).booleanValue();
    }

    /**
     * Combine overlaping downtimes and breaks into single inactivity intervals
     * @param downTimeList
     * @param shiftBreakList
     * @return
     */
    List<ResourceInactivityPeriod> calculateAllInactivityPeriods(List<FindDowntimeResponse> downTimeList, List<FindShiftBreaksByResourceAndIntervalResponse> shiftBreakList){
        List<ResourceInactivityPeriod> inactivityPeriods = new ArrayList<>();
        addAllInactivityPeriodsSortedByStartDateTime(inactivityPeriods, downTimeList, shiftBreakList);
        // Zero or one period needs no merging, and the mapped list is returned as is.
        if (inactivityPeriods.isEmpty() || inactivityPeriods.size() == 1) {
            return inactivityPeriods;
        }

        ResourceInactivityPeriod firstInactivity = inactivityPeriods.get(0);
        // The first period's start and end are copied before the merge loop starts.
        DateTimeInterface startDateTime = firstInactivity.getStartDateTime().createCopy();
        DateTimeInterface endDateTime = firstInactivity.getEndDateTime().createCopy();
        List<ResourceInactivityPeriod> resultList = new ArrayList<>();
        for (int i = 1; i < inactivityPeriods.size(); i++) {
            DateTimeInterface currentStart = inactivityPeriods.get(i).getStartDateTime();
            DateTimeInterface currentEnd = inactivityPeriods.get(i).getEndDateTime();
            // Periods that only touch (next start equal to current end) are merged too, because
            // the test is <= 0.
            if (currentStart.compareTo(endDateTime) <= 0) {
                // We have an overlap : extend the range
                if (currentEnd.isAfter(endDateTime)) {
                    // The end only grows, so a period fully contained in the current range leaves
                    // it unchanged.
                    endDateTime = currentEnd;
                }
            }else {
                // No more overlap : add the non overlapping range to result
                resultList.add(new ResourceInactivityPeriod(startDateTime,endDateTime));
                // A gap closes the current range and starts a new one from this entry.
                startDateTime = currentStart;
                endDateTime = currentEnd;
            }
        }
        // The last open range is never added inside the loop, so it is flushed here.
        resultList.add(new ResourceInactivityPeriod(startDateTime,endDateTime));
        return resultList;
    }

    /**
     * Add Downtimes and Breaks to List and apply sorting
     * @param inactivityPeriods
     * @param downTimeList
     * @param shiftBreakList
     */
    private void addAllInactivityPeriodsSortedByStartDateTime(List<ResourceInactivityPeriod> inactivityPeriods, List<FindDowntimeResponse> downTimeList, List<FindShiftBreaksByResourceAndIntervalResponse> shiftBreakList) {
        BeanMappingUtils.mapCollection(downTimeList, inactivityPeriods, ResourceInactivityPeriod.class);
        BeanMappingUtils.mapCollection(shiftBreakList,inactivityPeriods,  ResourceInactivityPeriod.class);
        // Downtimes and breaks are merged into one list. The merge loop below requires ascending
        // start order. Collections.sort is stable, so equal starts keep downtimes before breaks.
        Collections.sort(inactivityPeriods, new StartDateTimeComparator());
    }

    /**
     * This is an inner class, so each instance is tied to an instance of the enclosing strategy.
     */
    class StartDateTimeComparator implements Comparator<ResourceInactivityPeriod> {
        @Override
        public int compare(ResourceInactivityPeriod ip1, ResourceInactivityPeriod ip2) {
            // Start times are not checked for null here.
            return ip1.getStartDateTime().compareTo(ip2.getStartDateTime());
        }
    }

    /**
     * Set standard rate on response
     * @param stRateCfg
     * @param response
     */
    void setStandardRateToResponse(ShopOrderStandardRateConfiguration stRateCfg, CalculateResourceSpeedLossResponse response) {
        response.setStandardRateQuantity(stRateCfg.getQuantity());
        response.setStandardRateTime(stRateCfg.getTime());
        // map between the two time unit enumerations by their values
        StandardRateTimeUnitsType value = StandardRateTimeUnitsType.fromValue(stRateCfg.getTimeUnitsType().value());
        response.setStandardRateTimeUnitsType(value);
    }

    /**
     * Update response with zero output data
     * @param response
     * @return CalculateResourceSpeedLossResponse
     */
    CalculateResourceSpeedLossResponse zeroResponse(CalculateResourceSpeedLossResponse response) {
        // The long fields get 0 and the quantity and performance fields get BigDecimal.ZERO.
        response.setResourceSpeedLoss(0l);
        response.setNetProductionTime(0l);
        response.setExpectedQty(BigDecimal.ZERO);
        response.setReportedQty(BigDecimal.ZERO);
        response.setReportedQtyLost(BigDecimal.ZERO);
        response.setReportedQtyCompleted(BigDecimal.ZERO);
        response.setResourcePerformance(BigDecimal.ZERO);
        return response;
    }

    /**
     * Update response with infinite resource performance, resource speed loss zero
     * and expected quantity set to max value if it is not set
     * @param response
     * @return CalculateResourceSpeedLossResponse
     */
    CalculateResourceSpeedLossResponse infiniteResponse(CalculateResourceSpeedLossResponse response) {
        response.setResourceSpeedLoss(0l);
        // 999 is the fixed performance value this response uses for the infinite case.
        response.setResourcePerformance(new BigDecimal(999));
        // An expected quantity already present is kept. Only an unset one gets 999999.
        if (response.getExpectedQty() == null) {
            response.setExpectedQty(new BigDecimal(999999));
        }
        return response;
    }

    /**
     * Set Production Log Service
     */
    void setProductionLogInternalService() {
        // A service already assigned is kept, and the locator is used only when none is set.
        if (productionLogInternalService == null) {
        	productionLogInternalService = (ProductionLogInternalServiceInterface) ServiceLocator.getService("com.sap.me.production", "ProductionLogInternalService");
        }
    }

    /**
     * Set Hold Internal Service
     */
    void setHoldInternalService() {
        // A service already assigned is kept, and the locator is used only when none is set.
        if (holdInternalService == null) {
        	holdInternalService = (HoldInternalServiceInterface) ServiceLocator.getService("com.sap.me.production", "HoldInternalService");
        }
    }
    
    /**
     * Take an SFC and calculates the duration (ms) time consideration the Inactivities (Downtimes and Breaks)
     * Return SFC duration (ms) by subtracting duration of all inactivities occurring during SFC production
     * @param sfc
     * @param sfcDuration
     * @param currentSFCInactivityList
     * @return
     */
    protected long getSfcDurationConsideringInactivity(FindProductionLogForCompletedSFCByDetailsResponse sfc, long sfcDuration, List<ResourceInactivityPeriod> currentSFCInactivityList) {
        for (ResourceInactivityPeriod inactivity : currentSFCInactivityList) {
            // Inactivities ending at or before the SFC start do not overlap it and are skipped.
            if (sfc.getStartDateTime().isAfter(inactivity.getEndDateTime())
                    || sfc.getStartDateTime().isSameDateTime(inactivity.getEndDateTime())) {
                continue;
            }
            // This relies on the list being sorted by start time: once an inactivity starts at or
            // after the SFC end, no later one can overlap.
            if (sfc.getDateTime().isBefore(inactivity.getStartDateTime())
                    || sfc.getDateTime().isSameDateTime(inactivity.getStartDateTime())) {
                break;
            }

            // By default the whole inactivity lies inside the SFC and its full length is
            // subtracted.
            long downTimeDuration = inactivity.getEndDateTime().getTimeInMillis() - inactivity.getStartDateTime().getTimeInMillis();

            if (sfc.getStartDateTime().isBefore(inactivity.getEndDateTime()) && sfc.getStartDateTime().isAfter(inactivity.getStartDateTime())) {
                downTimeDuration = inactivity.getEndDateTime().getTimeInMillis() - sfc.getStartDateTime().getTimeInMillis();
            }

            if (sfc.getDateTime().isAfter(inactivity.getStartDateTime()) && sfc.getDateTime().isBefore(inactivity.getEndDateTime())) {
                // Example: SFC 10:00–11:00 (3,600,000 ms) and inactivity 10:50–11:10 give 11:00 −
                // 10:50 = 600,000 ms, so 3,000,000 ms remain.
                downTimeDuration = sfc.getDateTime().getTimeInMillis() - inactivity.getStartDateTime().getTimeInMillis();
            }

            sfcDuration -= downTimeDuration;
        }
        return sfcDuration;
    }

    /**
     * When dealing with start and end boundaries, we need to calculate the quantities of start boundary
     * as the difference between the time that used to produce that sfc before +- the amount of time added due to downtimes
     * @param shiftStartDateTime
     * @param shiftEndDateTime
     * @param firstStartedSFC
     * @param lastCompletedSFC
     * @param inactivities
     * @param hasLeftBoundary
     * @param hasRightBoundary
     * @return
     */
    protected double prorateQtyForBoundaryIntervals(DateTimeInterface shiftStartDateTime, DateTimeInterface shiftEndDateTime,
                                                  FindProductionLogForCompletedSFCByDetailsResponse firstStartedSFC,
                                                  FindProductionLogForCompletedSFCByDetailsResponse lastCompletedSFC,
                                                  List<ResourceInactivityPeriod> inactivities,
                                                  boolean hasLeftBoundary, boolean hasRightBoundary) {
        double notConsideredQty = 0.0;
        long fullNetDuration = 0;
        //firstStartedSFC , the one started before shift Start
        if (hasLeftBoundary) {
            long sfcDuration = firstStartedSFC.getDateTime().getTimeInMillis() - firstStartedSFC.getStartDateTime().getTimeInMillis();
            long duration = getSfcDurationConsideringInactivity(firstStartedSFC, sfcDuration, inactivities);
            fullNetDuration = duration;
            // The net SFC duration is computed above on the unclipped list and kept for the
            // both-boundary block below. This call then removes and clips entries of the caller's
            // list in place, so the blocks below see an already clipped list.
            limitInactivityPeriodsToShiftBoundaries(shiftStartDateTime, shiftEndDateTime, inactivities, true, false);
            // Only the part from shift start to SFC completion counts toward this shift.
            long durationTime = firstStartedSFC.getDateTime().getTimeInMillis() - shiftStartDateTime.getTimeInMillis();
            //find the portion of the time taken to produce firstStartedSFC that lies after the SHIFT_START_TIME
            long durationTooLong = getSfcDurationConsideringInactivity(firstStartedSFC, durationTime, inactivities);
            //compute the full qty of firstStartedSFC
            BigDecimal fullSfcQty = BigDecimal.ZERO;
            // When scrapped is at least completed, the scrapped quantity is taken as the SFC
            // quantity.
            if(firstStartedSFC.getQtyScrapped().compareTo(firstStartedSFC.getQtyCompleted()) >= 0){
                fullSfcQty = firstStartedSFC.getQtyScrapped();
            }else {
                fullSfcQty = firstStartedSFC.getQtyScrapped().add(firstStartedSFC.getQtyCompleted()).subtract(firstStartedSFC.getQtyScrapped());
            }
            // qtyPerSecond is quantity per millisecond of net time, because both durations are in
            // milliseconds. With no inactivity, an SFC of quantity 40 started 10 min before shift
            // start and completed 30 min after gives 40 / 2,400,000 * 1,800,000 = 30, so 10 is not
            // considered. A zero net duration makes this double division yield Infinity or NaN
            // rather than throw.
            double qtyPerSecond = fullSfcQty.doubleValue() / duration;
            double actualQty = qtyPerSecond * durationTooLong;
            notConsideredQty += fullSfcQty.doubleValue() - actualQty;
        }

        //lastCompletedSFC , the one completed after shift End
        if (hasRightBoundary) {
            long sfcDuration = lastCompletedSFC.getDateTime().getTimeInMillis() - lastCompletedSFC.getStartDateTime().getTimeInMillis();
            long duration = getSfcDurationConsideringInactivity(lastCompletedSFC, sfcDuration, inactivities);
            limitInactivityPeriodsToShiftBoundaries(shiftStartDateTime, shiftEndDateTime, inactivities, false, true);
            // Only the part from SFC start to shift end counts toward this shift.
            long durationTime = shiftEndDateTime.getTimeInMillis() - lastCompletedSFC.getStartDateTime().getTimeInMillis();
            //find the portion of the time taken to produce lastCompletedSFC that lies before the SHIFT_END_TIME
            long durationTooLong = getSfcDurationConsideringInactivity(lastCompletedSFC, durationTime, inactivities);
            BigDecimal fullSfcQty = BigDecimal.ZERO;
            if(lastCompletedSFC.getQtyScrapped().compareTo(lastCompletedSFC.getQtyCompleted()) >= 0){
                fullSfcQty = lastCompletedSFC.getQtyScrapped();
            }else {
                fullSfcQty = lastCompletedSFC.getQtyScrapped().add(lastCompletedSFC.getQtyCompleted()).subtract(lastCompletedSFC.getQtyScrapped());
            }
            // computing the qty of lastCompletedSFC that actually is produced in the SHIFT interval
            double qtyPerSecond = fullSfcQty.doubleValue() / duration;
            double actualQty = qtyPerSecond * durationTooLong;
            notConsideredQty += fullSfcQty.doubleValue() - actualQty;
        }
        //the same SFC spans both boundaries: in this particular situation the left/right boundary
        //was applied twice above, so the result is recomputed for the whole shift interval
        if (hasLeftBoundary && hasRightBoundary && firstStartedSFC == lastCompletedSFC) {
            long duration = fullNetDuration;
            limitInactivityPeriodsToShiftBoundaries(shiftStartDateTime, shiftEndDateTime, inactivities, true, true);
            // When one SFC spans both boundaries, only the whole shift interval counts.
            long durationTime = shiftEndDateTime.getTimeInMillis() - shiftStartDateTime.getTimeInMillis();
            //find the portion of the time taken to produce firstStartedSFC that lies within the SHIFT interval
            long durationTooLong = getSfcDurationConsideringInactivity(firstStartedSFC, durationTime, inactivities);
            BigDecimal fullSfcQty = BigDecimal.ZERO;
            if(firstStartedSFC.getQtyScrapped().compareTo(firstStartedSFC.getQtyCompleted()) >= 0){
                fullSfcQty = firstStartedSFC.getQtyScrapped();
            }else {
                fullSfcQty = firstStartedSFC.getQtyScrapped().add(firstStartedSFC.getQtyCompleted()).subtract(firstStartedSFC.getQtyScrapped());
            }
            double qtyPerSecond = fullSfcQty.doubleValue() / duration;
            //computing the qty of the SFC that actually is produced in the SHIFT interval
            double actualQty = qtyPerSecond * durationTooLong;
            // Plain assignment replaces the left and right amounts summed above with the single
            // whole-shift figure.
            notConsideredQty = fullSfcQty.doubleValue() - actualQty;
        }
        return notConsideredQty;
    }

    /**
     * based on the shift start and end time, sets inactivity intervals to them, so when iterating through inactivities
     * the duration computation we can compute correctly at the boundaries
     * @param shiftStartDateTime
     * @param shiftEndDateTime
     * @param inactivities
     * @param checkLeft
     * @param checkRight
     */
    protected void limitInactivityPeriodsToShiftBoundaries(DateTimeInterface shiftStartDateTime, DateTimeInterface shiftEndDateTime,
                                                     List<ResourceInactivityPeriod> inactivities, boolean checkLeft, boolean checkRight) {
        Iterator<ResourceInactivityPeriod> inactivitiesIterator = inactivities.iterator();
        while (inactivitiesIterator.hasNext()) {
            ResourceInactivityPeriod inactivityPeriod = inactivitiesIterator.next();
            // isBefore is strict, so a period ending exactly at shift start is kept. It is then
            // clipped below to a zero-length period.
            if (checkLeft && inactivityPeriod.getEndDateTime().isBefore(shiftStartDateTime)) {
                inactivitiesIterator.remove();
                continue;
            }
            if (checkRight && inactivityPeriod.getStartDateTime().isAfter(shiftEndDateTime)) {
                inactivitiesIterator.remove();
                continue;
            }
            if (checkLeft && inactivityPeriod.getStartDateTime().isBefore(shiftStartDateTime)) {
                // A copy is stored so the period never shares the shift boundary object.
                inactivityPeriod.setStartDateTime(shiftStartDateTime.createCopy());
            }
            // A missing end is treated as open and closed at the shift end.
            if (checkRight && (inactivityPeriod.getEndDateTime() == null || inactivityPeriod.getEndDateTime().isAfter(shiftEndDateTime))) {
                inactivityPeriod.setEndDateTime(shiftEndDateTime.createCopy());
            }
        }
    }
}
