package com.sap.me.resourcetracking.impl.calculation;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.FindShiftBreaksByResourceAndIntervalResponse;
import com.sap.me.production.internal.FindCompletedAndScrappedSFCQtyByDetailsRequest;
import com.sap.me.production.internal.FindCompletedAndScrappedSFCQtyByDetailsResponse;
import com.sap.me.production.internal.FindProductionLogForCompletedSFCByDetailsRequest;
import com.sap.me.production.internal.FindProductionLogForCompletedSFCByDetailsResponse;
import com.sap.me.resourcetracking.CalculateResourceSpeedLossRequest;
import com.sap.me.resourcetracking.CalculateResourceSpeedLossResponse;
import com.sap.me.resourcetracking.FindDowntimeResponse;
import com.sap.me.resourcetracking.impl.model.ResourceInactivityPeriod;
import com.sap.me.schedulingstandards.ShopOrderStandardRateConfiguration;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

public class SimplifiedSpeedLossCalculationStrategy extends
    AbstractSpeedLossCalculationStrategy {

  @Override
  public CalculateResourceSpeedLossResponse calculateSpeedLoss(CalculateResourceSpeedLossRequest inputRequest) throws BusinessException {
	  
    DateTimeInterface shiftStartDateTime = inputRequest.getShiftStartDateTime();
    DateTimeInterface shiftEndDateTime = inputRequest.getShiftEndDateTime();

    // prepare output response
    CalculateResourceSpeedLossResponse response = new CalculateResourceSpeedLossResponse();

    // copy input request data for calculations
    CalculateResourceSpeedLossRequest request = new CalculateResourceSpeedLossRequest(); 
	// Works on a copy so the shift bounds can be overwritten below without touching inputRequest.
	// The original bounds stay in the two locals above.
	BeanMappingUtils.map(inputRequest, request, new BeanMapperFlag[0]);

    // STEP 1: find standard rate for given resource and planned time
    // configuration
    ShopOrderStandardRateConfiguration stRateCfg = getShopOrderStandardRate(request);
    super.setStandardRateToResponse(stRateCfg, response);
    
    // STEP 2: find all completed and scrapped sfcs for given input request
	FindProductionLogForCompletedSFCByDetailsRequest productionLogRequest = new FindProductionLogForCompletedSFCByDetailsRequest();
    createProductionLogRequest(request, productionLogRequest);    
	Collection<FindProductionLogForCompletedSFCByDetailsResponse> completedAndScrappedSFCList = getCompletedAndScrappedSFCsWithDetails(productionLogRequest);

	// Without SFCs there is nothing to measure. This return also keeps lastCompletedSFC from
	// staying null below.
	if (Utils.isEmpty(completedAndScrappedSFCList)) {
		return super.zeroResponse(response);
	}
    
	// STEP 2.1: get first started SFC for shift
	FindProductionLogForCompletedSFCByDetailsResponse firstStartedSFC = completedAndScrappedSFCList.iterator().next();
	DateTimeInterface firstStartedSFCDateTime = firstStartedSFC.getStartDateTime();
	boolean hasLeftBoundary = false;
	// Clamps the start to the shift start. The flag records that the first SFC straddles it, so
	// its outside share is prorated in step 7.
	if(firstStartedSFCDateTime.isBefore(shiftStartDateTime)) {
		firstStartedSFCDateTime = shiftStartDateTime;
		hasLeftBoundary = true;
	}
    
    // STEP 2.2: get last completed SFC for shift
    FindProductionLogForCompletedSFCByDetailsResponse lastCompletedSFC = null;
    for (FindProductionLogForCompletedSFCByDetailsResponse completedSFC : completedAndScrappedSFCList) {
			lastCompletedSFC = completedSFC;
	}
	DateTimeInterface lastCompletedSFCDateTime = lastCompletedSFC.getDateTime();
	boolean hasRightBoundary = false;
	// Same clamp on the right side, against the shift end.
	if(lastCompletedSFCDateTime.isAfter(shiftEndDateTime)) {
		lastCompletedSFCDateTime = shiftEndDateTime;
		hasRightBoundary = true;
	}
	
	// setting shift start and end date times to calculate inactivity and the rest of the metrics
	request.setShiftStartDateTime(firstStartedSFC.getStartDateTime());
	request.setShiftEndDateTime(lastCompletedSFC.getDateTime());

    // STEP 3: use request parameters with shift start and end date time updated to get actual produced quantity
    FindCompletedAndScrappedSFCQtyByDetailsRequest qtyRequest = new FindCompletedAndScrappedSFCQtyByDetailsRequest();
    createProductionLogRequest(request, qtyRequest);    
	FindCompletedAndScrappedSFCQtyByDetailsResponse completedAndScrappedSFCQty = getCompletedAndScrappedSFCQty(qtyRequest);
	
	// set reported quantity to the response
    response.setReportedQty(completedAndScrappedSFCQty.getQtyCompleted().add(completedAndScrappedSFCQty.getQtyScrapped()));
    response.setReportedQtyLost(completedAndScrappedSFCQty.getQtyScrapped());
    response.setReportedQtyCompleted(completedAndScrappedSFCQty.getQtyCompleted());

    // STEP 4: find all down-times for given input request
    List<FindDowntimeResponse> downTimeList = getDownTimeList(request);
    
    // STEP 4.1: filter minor stoppages out and update ongoing down times with end date time corresponding to shift end date time
    filterMinorStoppagesAndFixOngoingDownTimesEndDateTime(downTimeList, request.getShiftEndDateTime());
    
	// STEP 5: find all shift breaks
    List<FindShiftBreaksByResourceAndIntervalResponse> shiftBreakList = getShiftBreakList(request);

    // STEP 6: each period within interval shift start date time - shift end
    // date time that belong to down-times or shift breaks and
    // stores them in a list sharing the same ResourceInactivityPeriod
    // representation (input for subtracting or adding more periods)
    List<ResourceInactivityPeriod> inactivityPeriods = super
        .calculateAllInactivityPeriods(downTimeList, shiftBreakList);
    
	// STEP 7: quantity not to be considered for partially used boundary intervals
	double notConsideredQty = prorateQtyForBoundaryIntervals(shiftStartDateTime, shiftEndDateTime, firstStartedSFC, lastCompletedSFC, inactivityPeriods, hasLeftBoundary, hasRightBoundary);
    
    // STEP 7: limit inactivity periods to the shift start and shift end date time
    limitInactivityPeriodsToShiftBoundaries(firstStartedSFCDateTime, lastCompletedSFCDateTime, inactivityPeriods, true, true);

    // STEP 8: calculate expectedQty (standard rate)
	long standardRateTime = super.convertPlannedTimeToMillis(stRateCfg.getTime(), stRateCfg.getTimeUnitsType());
	double standardRateQty = stRateCfg.getQuantity().doubleValue();
	// Example: 60 pieces per hour is 60/3,600,000 ms, about 0.0000167 per ms. A zero time gives
	// Infinity, or NaN if the quantity is also zero.
	double standardRatePerMillisecond = standardRateQty/standardRateTime;
	
	long startTimeMillis = firstStartedSFCDateTime.getTimeInMillis();
	long endTimeMillis = lastCompletedSFCDateTime.getTimeInMillis();
	// The span runs from the clamped first start to the clamped last completion, not over the
	// whole shift.
	long shiftDuration = endTimeMillis - startTimeMillis;
    
    // STEP 9: calculate inactivity duration and net production time
	long shiftDurationConsideringInactivity = shiftDuration - calculateInactivityDuration(inactivityPeriods);
    
	// Inactivity covering the whole span leaves no net time. Returning here also avoids dividing
	// by a zero expected quantity.
	if(shiftDurationConsideringInactivity<=0){
	  	return super.zeroResponse(response);
	}
	
    // STEP 10: adjust to net production time
    response.setNetProductionTime(shiftDurationConsideringInactivity);
      
    // Example: 1,800,000 ms net at 1/60,000 per ms expects 30 pieces. Boxed so isInfinite can be
    // checked.
    Double standardRateForTheShift = (shiftDurationConsideringInactivity) * standardRatePerMillisecond;
    
    //standardRateForTheShift
    if(standardRateForTheShift.isInfinite()){
    	return super.infiniteResponse(response);    
    }
    
    if(standardRateForTheShift.isNaN()){
    	return super.zeroResponse(response);
    }
    
    // Rounded half up to two decimals for output only. The performance still uses the unrounded
    // value.
    response.setExpectedQty(BigDecimal.valueOf(standardRateForTheShift.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP)); 

	// notConsideredQty removes the prorated share of boundary SFCs. Example: 27 reported, 0 not
	// considered, expected 30 gives 27/30*100 = 90.
	Double performanceDouble = ((completedAndScrappedSFCQty.getQtyCompleted().doubleValue()+completedAndScrappedSFCQty.getQtyScrapped().doubleValue()-notConsideredQty)/standardRateForTheShift)*100;
	
	// A zero expected quantity with a nonzero reported quantity divides to infinity. Zero over
	// zero gives NaN instead.
	if(performanceDouble.isInfinite()){
		return super.infiniteResponse(response);    
    }
	
	if(performanceDouble.isNaN()){
		return super.zeroResponse(response);
    }
	
    BigDecimal performance = BigDecimal.valueOf(performanceDouble.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
    // Loss is the unperformed share of net time: 1,800,000 ms at 90% gives 180,000 ms. A
    // performance above 100 yields a negative loss.
    long speedLoss = Math.round((shiftDurationConsideringInactivity)*(100-performanceDouble)/100);
	
    response.setResourcePerformance(performance);
    response.setResourceSpeedLoss(speedLoss);
        
    return response;
    
  }

  /**
	 * Sums up the durations of the given inactivity periods in milliseconds.
	 */
	private long calculateInactivityDuration(List<ResourceInactivityPeriod> inactivity) {
		long inactivityDuration = 0;
		for (ResourceInactivityPeriod i : inactivity) {
			// Assumes a period's end is not before its start. A reversed period would reduce the
			// total.
			long currentInactivity = i.getEndDateTime().getTimeInMillis() - i.getStartDateTime().getTimeInMillis();
			inactivityDuration += currentInactivity;			
		}
		return inactivityDuration;
	}

  public FindCompletedAndScrappedSFCQtyByDetailsResponse getCompletedAndScrappedSFCQty(
      FindCompletedAndScrappedSFCQtyByDetailsRequest productionLogRequest)
      throws BusinessException {    
    setProductionLogInternalService();
    return productionLogInternalService
        .findCompletedAndScrappedSFCQtyByDetails(productionLogRequest);
  }
  
  public Collection<FindProductionLogForCompletedSFCByDetailsResponse> getCompletedAndScrappedSFCsWithDetails(
	      FindProductionLogForCompletedSFCByDetailsRequest productionLogRequest)
	      throws BusinessException {    
	    setProductionLogInternalService();
	    return productionLogInternalService
	        .findProductionLogForCompletedSFCByDetails(productionLogRequest);
	  }

}
