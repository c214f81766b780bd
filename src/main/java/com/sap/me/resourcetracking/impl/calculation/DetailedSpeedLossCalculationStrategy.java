/*
 * Computes a resource's performance and speed loss for a shift by comparing the quantity actually
 * produced against the quantity the shop order's standard rate predicts for the time the resource
 * really worked. calculateSpeedLoss loads completed and scrapped SFC log entries and adds
 * zero-quantity entries for signed-off hold periods. It then fetches downtimes and shift breaks
 * over the span from the first start to the last completion. calculateAllSFCDuration sums each
 * entry's duration, clipped to the shift and reduced by inactivity, and tallies reported, lost and
 * completed quantities. The final figures come from that net time together with the base class's
 * standard-rate, boundary and inactivity helpers.
 */
package com.sap.me.resourcetracking.impl.calculation;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.FindShiftBreaksByResourceAndIntervalResponse;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.internal.FindAllHoldStartReleaseDateTimeBySFCResponse;
import com.sap.me.production.internal.FindProductionLogForCompletedSFCByDetailsRequest;
import com.sap.me.production.internal.FindProductionLogForCompletedSFCByDetailsResponse;
import com.sap.me.resourcetracking.CalculateResourceSpeedLossRequest;
import com.sap.me.resourcetracking.CalculateResourceSpeedLossResponse;
import com.sap.me.resourcetracking.FindDowntimeResponse;
import com.sap.me.resourcetracking.impl.model.ProducedSFCsDurationAndQuantity;
import com.sap.me.resourcetracking.impl.model.ResourceInactivityPeriod;
import com.sap.me.schedulingstandards.ShopOrderStandardRateConfiguration;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Only calculateSpeedLoss is marked as an override; the other public methods are the loaders it
 * calls, and each prepares its service or database query before use.
 */
public class DetailedSpeedLossCalculationStrategy extends AbstractSpeedLossCalculationStrategy {
	/**
	 * Works on a mapped copy of the input so that the copy's shift bounds can be replaced by the
	 * actual production span while inputRequest keeps the original bounds, which are still needed
	 * to clip SFC durations.
	 */
	@Override
	public CalculateResourceSpeedLossResponse calculateSpeedLoss(CalculateResourceSpeedLossRequest inputRequest) throws BusinessException {

		DateTimeInterface shiftStartDateTime = inputRequest.getShiftStartDateTime();
		DateTimeInterface shiftEndDateTime = inputRequest.getShiftEndDateTime();

		CalculateResourceSpeedLossResponse response = new CalculateResourceSpeedLossResponse();
		CalculateResourceSpeedLossRequest request = new CalculateResourceSpeedLossRequest();
		BeanMappingUtils.map(inputRequest, request);

		// Fetch configured standard rate of shop order
		ShopOrderStandardRateConfiguration stRateCfg = getShopOrderStandardRate(request);
		super.setStandardRateToResponse(stRateCfg, response);

		FindProductionLogForCompletedSFCByDetailsRequest productionLogRequest = new FindProductionLogForCompletedSFCByDetailsRequest();
		createProductionLogRequest(request, productionLogRequest);
		// Fetch all completed and scrapped SFC during the dateTime interval for the ressource,
		// operation and dateTimeOfMeasurement with details
		Collection <FindProductionLogForCompletedSFCByDetailsResponse> completedAndScrappedSFCList =
				getCompletedAndScrappedSFCsWithDetails(productionLogRequest);
		// With no completed or scrapped entries there is nothing to measure, so a zero result is
		// returned before any downtime or break lookup.
		if (completedAndScrappedSFCList.isEmpty()) {
			return super.zeroResponse(response);
		}

		// Fetch all SFC with no income and outcome count, but with a signed off hold
		Collection <FindProductionLogForCompletedSFCByDetailsResponse> completedSFCListIncludingSignedOffHolds =
			getSignedOffSFCHoldPeriods(completedAndScrappedSFCList, request);

		// The first and last entries of the combined list are taken as the earliest start and the
		// latest completion, so the list must arrive in that order; for an SFC with signed-off
		// holds, its hold entries come before the SFC itself.
		FindProductionLogForCompletedSFCByDetailsResponse firstStartedSFC = completedSFCListIncludingSignedOffHolds
				.iterator()
				.next();
		// If there is an SFCStep that started before the shift start
		//  then take the shift start date as this is used to calculate the net production time
		DateTimeInterface firstStartedSFCDateTime = firstStartedSFC.getStartDateTime();
		boolean hasLeftBoundary = false;
		// Example: the shift starts at 08:00 and the first entry started at 07:30, so the net-time
		// start becomes 08:00 and hasLeftBoundary is set for the proration helper.
		if (firstStartedSFC.getStartDateTime().isBefore(shiftStartDateTime)) {
			firstStartedSFCDateTime = shiftStartDateTime;
			hasLeftBoundary = true;
		}

		FindProductionLogForCompletedSFCByDetailsResponse lastCompletedSFC = null;
		// The loop keeps only the last element; the collection is non-empty here because it holds
		// at least every entry of the non-empty completed list.
		for (FindProductionLogForCompletedSFCByDetailsResponse completedSFC : completedSFCListIncludingSignedOffHolds) {
			lastCompletedSFC = completedSFC;
		}
		// If there is an SFCStep that finished after the shift end
		//  then take the shift end date as this is used to calculate the work done,
		//  as we don't take the activities log that finished after the shift end
		DateTimeInterface lastCompletedSFCDateTime = lastCompletedSFC.getDateTime();
		boolean hasRightBoundary = false;
		if (lastCompletedSFC.getDateTime().isAfter(shiftEndDateTime)) {
			lastCompletedSFCDateTime = shiftEndDateTime;
			hasRightBoundary = true;
		}

		// From here on, request carries the unclipped span from the first start to the last
		// completion, so downtimes and breaks are fetched for all the time the entries cover,
		// including any part outside the shift.
		request.setShiftStartDateTime(firstStartedSFC.getStartDateTime());
		request.setShiftEndDateTime(lastCompletedSFC.getDateTime());
		// Calculate all downtime events
		List <FindDowntimeResponse> downTimeList = getDownTimeList(request);
		// Delete minor stoppages dataDowntime objects as they must not be considered
		// Correct dateTimeEnd for running (ongoing) down times
		filterMinorStoppagesAndFixOngoingDownTimesEndDateTime(downTimeList, request.getShiftEndDateTime());

		// Calculate all shift breaks
		List <FindShiftBreaksByResourceAndIntervalResponse> shiftBreakList =  getShiftBreakList(request);

		double standardRateQty = stRateCfg.getQuantity().doubleValue();
		// The standard rate time is converted to milliseconds so that it matches the millisecond
		// durations of the entries.
		long standardRateTime = super.convertPlannedTimeToMillis(stRateCfg.getTime(),stRateCfg.getTimeUnitsType());

		List <ResourceInactivityPeriod> inactivityPeriods = super.calculateAllInactivityPeriods(downTimeList, shiftBreakList);
		// Proration receives the inactivity periods before they are limited on the next line. The
		// limiting call returns nothing that is used, so any effect it has is on the list itself,
		// and swapping the two calls may change the not-considered quantity.
		double notConsideredQty = prorateQtyForBoundaryIntervals(shiftStartDateTime, shiftEndDateTime, firstStartedSFC,
				lastCompletedSFC, inactivityPeriods, hasLeftBoundary, hasRightBoundary);
		limitInactivityPeriodsToShiftBoundaries(firstStartedSFCDateTime, lastCompletedSFCDateTime, inactivityPeriods, true, true);
		// inputRequest is passed rather than request, so each entry is clipped to the real shift
		// and not to the production span.
		ProducedSFCsDurationAndQuantity allSFCDurationAndQuantity = calculateAllSFCDuration(inputRequest,
				completedSFCListIncludingSignedOffHolds, inactivityPeriods);
		// Quantities and net time are set before the zero-duration check, so the response handed
		// to zeroResponse already holds them.
		response.setReportedQty(BigDecimal.valueOf(allSFCDurationAndQuantity.getAllSFCQuantity()));
		response.setReportedQtyLost(BigDecimal.valueOf(allSFCDurationAndQuantity.getAllSFCQuantityLost()));
		response.setReportedQtyCompleted(BigDecimal.valueOf(allSFCDurationAndQuantity.getAllSFCQuantityCompleted()));
		response.setNetProductionTime(allSFCDurationAndQuantity.getAllSFCDuration());

		if (allSFCDurationAndQuantity.getAllSFCDuration() == 0L) {
			return super.zeroResponse(response);
		}

		//  Planned quantity for the given period of actual production time (period between min(SFCStartDateTime)
		// and max(SFCStepDateTime) without counting down times, downtime events related to SFC hold and
		// without shift breaks).
		//  NB: planned quantity is used as expected quantity
		Double standardRatePerMillisecond = standardRateQty/standardRateTime;
		// A zero standard quantity over zero time gives NaN, which is replaced by the smallest
		// positive double; a non-zero quantity over zero time gives infinity, which ends with
		// infiniteResponse.
		if (standardRatePerMillisecond.isNaN()) {
			standardRatePerMillisecond = Double.MIN_VALUE;
		}
		if (standardRatePerMillisecond.isInfinite()) { // if infinity then set to infinite
			return super.infiniteResponse(response);
		}

		// Planned quantity for the period of actual production time
		Double plannedQty = allSFCDurationAndQuantity.getAllSFCDuration() * standardRatePerMillisecond;
		// Worked example: a standard rate of 60 per hour gives 60/3,600,000 per millisecond, so
		// 1,800,000 ms of net time plans 30.00.
		response.setExpectedQty(
			BigDecimal
				.valueOf(plannedQty)
				.setScale(2, BigDecimal.ROUND_HALF_UP)
		);
		long actualQty = allSFCDurationAndQuantity.getAllSFCQuantity();
		response.setReportedQty(BigDecimal.valueOf(actualQty));
		response.setReportedQtyLost(BigDecimal.valueOf(allSFCDurationAndQuantity.getAllSFCQuantityLost()));
		response.setReportedQtyCompleted(BigDecimal.valueOf(allSFCDurationAndQuantity.getAllSFCQuantityCompleted()));

		/*
			Reported Quantity - Qty not considered
			=> Qty reported, but counted from the work done outside of shift interval
			or during the shift break or during the downtimes
		 */
		Double performanceDouble = ((actualQty - notConsideredQty) / plannedQty) * 100;
		// Continuing the example with 27 reported and 2 not considered gives (25/30)*100 = 83.33.
		// A planned quantity of 0 yields infinity when the adjusted quantity is non-zero and NaN
		// when it is zero.
		if (performanceDouble.isInfinite()) {
			return super.infiniteResponse(response);
		}
		if (performanceDouble.isNaN()) {
			return super.zeroResponse(response);
		}

		BigDecimal performance = BigDecimal.valueOf(performanceDouble).setScale(2, BigDecimal.ROUND_HALF_UP);
		// The lost quantity is turned back into time through the standard rate: 30 - 25 = 5 units,
		// and 3,600,000 * 5 / 60 = 300,000 ms. Producing more than planned gives a negative lost
		// quantity and therefore a negative speed loss.
		double lostQty = plannedQty - (actualQty - notConsideredQty);
		long speedLoss = Math.round(standardRateTime * lostQty / standardRateQty);
		response.setResourcePerformance(performance);
		response.setResourceSpeedLoss(speedLoss);
		return response;
	}

	/**
	 * Returns the summed net duration of all entries together with the reported, lost and
	 * completed quantities; request supplies the shift bounds that each entry is clipped to.
	 */
	private ProducedSFCsDurationAndQuantity calculateAllSFCDuration(
			CalculateResourceSpeedLossRequest request,
			Collection <FindProductionLogForCompletedSFCByDetailsResponse> completedSFCList,
			List <ResourceInactivityPeriod> inactivityPeriodsList) throws BusinessException {


		long totalSCFDurationIncludingDownTimes = 0L;
		long qty = 0L;
		long qtyLost = 0L;
		long qtyCompleted = 0L;

		long sfcDuration;
		for (FindProductionLogForCompletedSFCByDetailsResponse sfc : completedSFCList) {
			// Counts duration that taken to execute single SFC
			sfcDuration = sfc.getDateTime().getTimeInMillis() - sfc.getStartDateTime().getTimeInMillis();
			if (sfc.getStartDateTime().isBefore(request.getShiftStartDateTime())) {
				sfcDuration = sfc.getDateTime().getTimeInMillis() - request.getShiftStartDateTime().getTimeInMillis();
			}
			if (sfc.getDateTime().isAfter(request.getShiftEndDateTime())) {
				sfcDuration -= sfc.getDateTime().getTimeInMillis() - request.getShiftEndDateTime().getTimeInMillis();
			}
			// Reset inactivity list
			List <ResourceInactivityPeriod> currentSFCInactivityList = new ArrayList<>();
			// A fresh copy for each entry keeps the holds added for one SFC out of the shared list
			// and out of every other entry's inactivity list.
			currentSFCInactivityList.addAll(inactivityPeriodsList);

			// Check completed sfc to find out that there are holds without sign off
			// if yes, add it as inactivity period for single sfc
			if (sfc.getQtyCompleted().compareTo(BigDecimal.ZERO) != 0 || sfc.getQtyScrapped().compareTo(BigDecimal.ZERO) != 0) {
				SFCBOHandle sfcBOHandle = new SFCBOHandle(CommonMethods.getSite(), sfc.getSfc());
				addNotSignedOffHoldsToCurrentSFCInactivityList(sfcBOHandle.getValue(), currentSFCInactivityList);
			}
			// SFC duration taking the inactivity periods into account
			sfcDuration = getSfcDurationConsideringInactivity(sfc, sfcDuration, currentSFCInactivityList);
			totalSCFDurationIncludingDownTimes += sfcDuration;

			// Calculate quantity
			if (sfc.getQtyScrapped().compareTo(BigDecimal.ZERO) == 0) {
				qty = qty + sfc.getQtyCompleted().longValueExact();
				qtyCompleted = qtyCompleted + sfc.getQtyCompleted().longValueExact();
			}
			else if (sfc.getQtyScrapped().compareTo(sfc.getQtyCompleted()) >= 0) {
				qty += sfc.getQtyScrapped().longValueExact();
				qtyLost += sfc.getQtyScrapped().longValueExact();
			}
			else if (sfc.getQtyScrapped().compareTo(sfc.getQtyCompleted()) < 0) {
				qty += sfc.getQtyCompleted().longValueExact();
				qtyLost += sfc.getQtyScrapped().longValueExact();
				qtyCompleted += (sfc.getQtyCompleted().longValueExact() - sfc.getQtyScrapped().longValueExact());
			}
		}

		return new ProducedSFCsDurationAndQuantity(totalSCFDurationIncludingDownTimes, qty, qtyLost, qtyCompleted);
	}

	public Collection<FindProductionLogForCompletedSFCByDetailsResponse> getCompletedAndScrappedSFCsWithDetails(
			FindProductionLogForCompletedSFCByDetailsRequest productionLogRequest)
			throws BusinessException {
		// The setter is called before the inherited productionLogInternalService is used.
		setProductionLogInternalService();
		return productionLogInternalService.findProductionLogForCompletedSFCByDetails(productionLogRequest);
	}

	/**
	 * Appends one inactivity period per hold, running from its start to its release time, directly
	 * into the caller's list; calculateAllSFCDuration passes a per-entry copy here.
	 */
	public void addNotSignedOffHoldsToCurrentSFCInactivityList(
			String sfcRef,
			List<ResourceInactivityPeriod> inactivityPeriodsList) throws BusinessException {
		setHoldInternalService();
		Collection <FindAllHoldStartReleaseDateTimeBySFCResponse> allSFCNotSignedOffHolds =
				holdInternalService.findAllHoldStartReleaseDateTimeBySFC(new ObjectReference(sfcRef));

		if (allSFCNotSignedOffHolds.isEmpty()) {
			return;
		}

		ResourceInactivityPeriod holdInactivity;
		for(FindAllHoldStartReleaseDateTimeBySFCResponse hold : allSFCNotSignedOffHolds) {
			holdInactivity = new ResourceInactivityPeriod();
			holdInactivity.setStartDateTime(hold.getStartDateTime());
			holdInactivity.setEndDateTime(hold.getReleaseDateTime());
			inactivityPeriodsList.add(holdInactivity);
		}
	}

	/**
	 * Builds a new list holding every input entry, each preceded by one zero-quantity entry per
	 * matching PRODUCTION_LOG row for that SFC, spanning the row's start and date time. It runs
	 * before calculateSpeedLoss narrows request, so rows are searched within the original shift
	 * bounds.
	 */
	public Collection <FindProductionLogForCompletedSFCByDetailsResponse> getSignedOffSFCHoldPeriods (
			Collection<FindProductionLogForCompletedSFCByDetailsResponse> completedSFCList,
			CalculateResourceSpeedLossRequest request)
			throws BusinessException {

		setProductionLogInternalService();

		Collection <FindProductionLogForCompletedSFCByDetailsResponse> completedSFCListIncludingSignedOffHolds
				= new ArrayList<>();
		// Retrieving resource object
		ResourceBOHandle resourceBOHandle = new ResourceBOHandle(request.getResourceRef());
		String resource = resourceBOHandle.getResource();
		// Retrieving operation object
		OperationBOHandle operationBOHandle = new OperationBOHandle(request.getOperationRef());
		String operation = operationBOHandle.getOperation();
		String operationRevision = operationBOHandle.getRevision();
		DynamicBatchQuery query = null;
		try {
			SystemBase sb = SystemBase.createDefaultSystemBase();
			// Parameters 0 to 9 are bound once; only the SFC parameter changes for each entry, and
			// the same batch query is executed again for every input SFC.
			query = DynamicQueryFactory.batchInstance(sb.getDBConnection());

			String site = CommonMethods.getSite();

			query.append("SELECT START_DATE_TIME, DATE_TIME FROM PRODUCTION_LOG WHERE")
					.append(" DATE_TIME BETWEEN ?")
					.append(" AND ?")
					.append(" AND RESRCE = ?")
					.append(" AND OPERATION = ?")
					.append(" AND OPERATION_REVISION = ?")
					.append(" AND SITE = ?")
					.append(" AND QTY_COMPLETED = ?")
					.append(" AND QTY_SCRAPPED = ?")
					.append(" AND (ACTIVITY = ?")
					.append(" OR ACTIVITY = ?)")
					.append(" AND SFC = ?");
			query.bindParameter(0, DynamicQuery.newParam(request.getShiftStartDateTime()));
			query.bindParameter(1, DynamicQuery.newParam(request.getShiftEndDateTime()));
			query.bindParameter(2, DynamicQuery.newParam(resource));
			query.bindParameter(3, DynamicQuery.newParam(operation));
			query.bindParameter(4, DynamicQuery.newParam(operationRevision));
			query.bindParameter(5, DynamicQuery.newParam(site));
			query.bindParameter(6, DynamicQuery.newParam(0));
			query.bindParameter(7, DynamicQuery.newParam(0));
			// Rows match either of these two activity references, together with zero completed and
			// zero scrapped quantity.
			query.bindParameter(8, DynamicQuery.newParam("ActivityBO:SU520"));
			query.bindParameter(9, DynamicQuery.newParam("ActivityBO:SU521"));

			Data allSFCSignedOffHoldsData;
			SignedOFFHoldStartEndDateTime sfcStartSignOffDateTime;

			for (FindProductionLogForCompletedSFCByDetailsResponse sfc : completedSFCList) {
				query.bindParameter(10, DynamicQuery.newParam(sfc.getSfc()));

				allSFCSignedOffHoldsData = sb.executeBatchQuery(query);
				// An SFC with no matching rows is copied through unchanged.
				if (Utils.isEmpty(allSFCSignedOffHoldsData)) {
					completedSFCListIncludingSignedOffHolds.add(sfc);
					continue;
				}

				List <SignedOFFHoldStartEndDateTime> signedOffHolds = new ArrayList<>();
				// Add to one list all SFSHoldStep dateTimes for this SFC
				for (Data data : allSFCSignedOffHoldsData) {
					sfcStartSignOffDateTime = new SignedOFFHoldStartEndDateTime();
					sfcStartSignOffDateTime.setStartDateTime(data.getDateTime("START_DATE_TIME"));
					sfcStartSignOffDateTime.setSignOffDateTime(data.getDateTime("DATE_TIME"));
					signedOffHolds.add(sfcStartSignOffDateTime);
				}

				// Add for each of this SFCStep, a responseObj, which will be later included to completedSFcList
				for (SignedOFFHoldStartEndDateTime signedOffHoldForSFC : signedOffHolds) {
					FindProductionLogForCompletedSFCByDetailsResponse signedOffSFCHoldPeriod
							= new FindProductionLogForCompletedSFCByDetailsResponse();
					signedOffSFCHoldPeriod.setStartDateTime(signedOffHoldForSFC.getStartDateTime());
					signedOffSFCHoldPeriod.setDateTime(signedOffHoldForSFC.getSignOffDateTime());
					signedOffSFCHoldPeriod.setQtyCompleted(BigDecimal.ZERO);
					signedOffSFCHoldPeriod.setQtyScrapped(BigDecimal.ZERO);
					signedOffSFCHoldPeriod.setSfc(sfc.getSfc());
					completedSFCListIncludingSignedOffHolds.add(signedOffSFCHoldPeriod);
				}
				// The SFC's own entry is added after its hold entries, which keeps those entries
				// ahead of it in the combined order.
				completedSFCListIncludingSignedOffHolds.add(sfc);
			}

			return completedSFCListIncludingSignedOffHolds;

		} finally {
			// The query is flushed whether or not the lookup succeeds; an exception while flushing
			// is only traced, so it does not replace the returned list or an exception already in
			// flight.
			if(query!=null) {
				try {
					query.flush();
				} catch (Exception e) {
					Utils.traceMsg(e);
				}
			}
		}
	}
	/**
	 * Holds the start and sign-off time read from one PRODUCTION_LOG row until it is copied into a
	 * zero-quantity entry.
	 */
	class SignedOFFHoldStartEndDateTime {
		private DateTimeInterface startDateTime;
		private DateTimeInterface signOffDateTime;

		public DateTimeInterface getStartDateTime() {
			return startDateTime;
		}

		public void setStartDateTime(DateTimeInterface startDateTime) {
			this.startDateTime = startDateTime;
		}

		public DateTimeInterface getSignOffDateTime() {
			return signOffDateTime;
		}

		public void setSignOffDateTime(DateTimeInterface signOffDateTime) {
			this.signOffDateTime = signOffDateTime;
		}
	}


}
