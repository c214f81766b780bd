/*
 * Keeps a per-resource timeline of status-log records, each marking when a resource entered a
 * status and lasting until that resource's next record. Creating, updating, splitting and deleting
 * downtime first checks dates against the current user time and the ALLOWED_DOWN_LIMIT_PAST rule.
 * It then rewrites the records before, after or inside the affected period so the timeline stays
 * continuous. Finders walk the ordered records, pair each matching record with the next record's
 * timestamp, and either list those intervals or sum them per time element type or reason code.
 * Minor-stoppage classes come from two system rules, and all collaborators are injected through
 * setters.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.InvalidSystemRuleException;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceBasicConfiguration;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.plant.WorkCenterConfigurationServiceInterface;
import com.sap.me.plant.WorkCenterKeyData;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.internal.FindProductionLogForCompletedSFCByDetailsRequest;
import com.sap.me.production.internal.FindProductionLogForCompletedSFCByDetailsResponse;
import com.sap.me.production.internal.ProductionLogInternalServiceInterface;
import com.sap.me.reasoncode.ResourceReasonCodeConfigurationServiceInterface;
import com.sap.me.reasoncode.ResourceReasonCodeFullConfiguration;
import com.sap.me.resourcetracking.CreateDowntimeRequest;
import com.sap.me.resourcetracking.CreateDowntimeResponse;
import com.sap.me.resourcetracking.CreateMultipleDowntimeRequest;
import com.sap.me.resourcetracking.DowntimeNotificationConfiguration;
import com.sap.me.resourcetracking.DowntimeNotificationServiceInterface;
import com.sap.me.resourcetracking.DowntimeResponse;
import com.sap.me.resourcetracking.FindAggregatedDowntimeRequest;
import com.sap.me.resourcetracking.FindAggregatedDowntimeResponse;
import com.sap.me.resourcetracking.FindAggregatedMinorStoppageRequest;
import com.sap.me.resourcetracking.FindAggregatedMinorStoppageResponse;
import com.sap.me.resourcetracking.FindAggregatedMinorStoppageWorkCenterRequest;
import com.sap.me.resourcetracking.FindDowntimeByWorkCenterRequest;
import com.sap.me.resourcetracking.FindDowntimeRequest;
import com.sap.me.resourcetracking.FindDowntimeResponse;
import com.sap.me.resourcetracking.FindResourceStatusLogByDatesRequest;
import com.sap.me.resourcetracking.ResourceAggregatedMinorData;
import com.sap.me.resourcetracking.ResourceStatusLogConfiguration;
import com.sap.me.resourcetracking.ResourceStatusLogServiceInterface;
import com.sap.me.resourcetracking.ResourcesAggregatedMinorStoppageResponse;
import com.sap.me.resourcetracking.SplitDowntimeData;
import com.sap.me.resourcetracking.SplitDowntimeRequest;
import com.sap.me.resourcetracking.UpdateDowntimeRequest;
import com.sap.me.resourcetracking.UpdateDowntimeResponse;
import com.sap.me.resourcetracking.UpdateMutipleDowntimeRequest;
import com.sap.me.resourcetracking.domain.MinorStoppageEnum;
import com.sap.me.resourcetracking.domain.RecordTypeEnum;
import com.sap.me.resourcetracking.domain.ResourceStatusLogDO;
import com.sap.me.resourcetracking.exception.DownTimeCreateException;
import com.sap.me.resourcetracking.exception.DownTimeDeleteUpdateException;
import com.sap.me.resourcetracking.exception.DownTimeFutureDateException;
import com.sap.me.resourcetracking.exception.DownTimeMissingDateException;
import com.sap.me.resourcetracking.exception.DownTimeNotFoundException;
import com.sap.me.resourcetracking.exception.DownTimeOverlapException;
import com.sap.me.resourcetracking.exception.DownTimePastLimitException;
import com.sap.me.resourcetracking.exception.NoRecordFoundException;
import com.sap.me.status.InvalidStatusException;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusServiceInterface;
import com.sap.me.timeelement.TimeElementConfigurationServiceInterface;
import com.sap.me.timeelementtype.TimeElementTypeConfiguration;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only injected collaborators and rule names; no per-call state lives in fields, so each
 * public method works from its request and the stored records. None of the service fields is
 * checked for null before use, so a missing setter call surfaces as a NullPointerException in the
 * first method that needs that service.
 */
public class ResourceStatusLogService implements ResourceStatusLogServiceInterface {

	/**
	 * Copies like-named properties between requests, domain objects and responses. The same mapper
	 * also clones domain objects, after which callers reset the id to null so the copy is inserted
	 * as a new record instead of overwriting the source.
	 */
	private BeanMappingServiceInterface mapper;

	/**
	 * Reads and writes the stored status-log records: create, update, delete by reference, read by
	 * reference, range searches, next-record lookup and overlap tests all go through it.
	 */
	private ResourceStatusLogDomainServiceInterface resourceStatusLogDomainService;

	/**
	 * Resolves status references to their configuration; the time element type of a status decides
	 * whether a record counts as productive.
	 */
	private StatusServiceInterface statusService;

	/**
	 * Source of the four rule settings named below, and also passed to the helper when reading the
	 * previous record and the past-limit window.
	 */
	private SystemRuleServiceInterface systemRuleService;

	/**
	 * Supplies time element type descriptions for aggregated and listed downtimes.
	 */
	private TimeElementConfigurationServiceInterface timeElementService;

	/**
	 * Used only by findDowntime, to attach notifications when the request asks for them.
	 */
	private DowntimeNotificationServiceInterface downtimeNotificationService;

	/**
	 * Looks up reason codes for existence checks, for descriptions, and for their own time element
	 * type inside getMinorStoppage.
	 */
	private ResourceReasonCodeConfigurationServiceInterface resourceReasonCodeService;

	/**
	 * Lists the resources of a work center and its key data for the work-center variants of the
	 * finders.
	 */
	private WorkCenterConfigurationServiceInterface workCenterConfigurationService;

	/**
	 * Resolves resource descriptions and the resources belonging to a work center.
	 */
	private ResourceConfigurationServiceInterface resourceConfigurationService;

	/**
	 * Used only by getCompletedSFCsWithDetails to fetch completed SFC runs that narrow
	 * minor-stoppage durations.
	 */
	private ProductionLogInternalServiceInterface productionLogInternalService;

	/**
	 * Rule name whose setting is the longest downtime, in whole minutes, still classed as a minor
	 * stoppage; getMinorStoppage parses it through the helper's number service.
	 */
	public static final String MINOR_DOWN_THRESHOLD = "MINOR_DOWN_THRESHOLD";

	/**
	 * Rule name whose text setting is turned into a MinorStoppageEnum by fromValue and decides
	 * which class short downtimes receive.
	 */
	public static final String MINOR_DOWN_AFFECTS = "MINOR_DOWN_AFFECTS";

	/**
	 * Rule name whose setting is a day count back from now; dates at or before that cutoff are
	 * rejected. The text is parsed with Integer.parseInt, so a non-integer value throws
	 * NumberFormatException.
	 */
	public static final String ALLOWED_DOWN_LIMIT_PAST = "ALLOWED_DOWN_LIMIT_PAST";

	/**
	 * Rule name read per resource context; the setting is cast to Boolean, and a missing setting
	 * counts as off.
	 */
	public static final String OEE_TRACKING = "OEE_TRACKING";

	/**
	 * Converts millisecond durations to minutes by integer division, so 119999 ms becomes 1 minute
	 * and 60000 ms is exactly 1.
	 */
	public static final long MILLISECONDS_IN_MINUTE = 60 * 1000;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.me.resourcetracking.ResourceStatusLogServiceInterface#createResourceStatusLog(com.sap.me.resourcetracking.
	 * ResourceStatusLogConfiguration)
	 */
	@Override
	public ResourceStatusLogConfiguration createResourceStatusLog(ResourceStatusLogConfiguration createRequest)
			throws BusinessException {

		// Future timestamps are refused; a null date or one equal to now passes, because
		// validateDateTimeInFuture returns true for both.
		if (validateDateTimeInFuture(createRequest.getDateTime()) == false) {
			throw new DownTimeFutureDateException();
		}

		// Returned unfilled when the record below is not written, so callers get an empty
		// configuration rather than an exception in that case.
		ResourceStatusLogConfiguration response = new ResourceStatusLogConfiguration();

		// Reads the record in force before the new timestamp. It is needed to decide whether to
		// write at all, and to recompute the minor-stoppage class of a downtime that this new
		// record closes.
		ResourceStatusLogDO beforeDO =
				ResourceStatusLogServiceHelper.readPreviousRecord(resourceStatusLogDomainService,
						systemRuleService, createRequest.getResourceRef(), createRequest.getDateTime(), false);

		// Writes only when a productive status follows a non-productive one, or when OEE tracking
		// is on for the resource. Example: with tracking off, a productive record after another
		// productive record, or any non-productive record, is dropped. beforeDO is read by the
		// first test only when the request is productive.
		if (isNewRecordOverlapsUnproductive(createRequest, beforeDO) || isOEETrackingOn(createRequest.getResourceRef())) {
			ResourceStatusLogDO resourceStatusLogDO = new ResourceStatusLogDO();

			// A given reason code must exist, or NoRecordFoundException is thrown before anything
			// is mapped or stored.
			validateResourceCode(createRequest.getResourceReasonCodeRef());

			mapper.map(createRequest, resourceStatusLogDO);

			// Productive records carry no reason code, whatever the request held.
			if (isStatusProductive(createRequest.getTimeElementTypeRef())) {
				resourceStatusLogDO.setResourceReasonCodeRef(null);
			}

			resourceStatusLogDomainService.createResourceStatusLog(resourceStatusLogDO);

			// The previous record, if it is a downtime, now ends at the new timestamp, so its
			// minor-stoppage class is recomputed over that span and saved. A productive or missing
			// previous record is left alone.
			calculateMinorStoppagePreviousDowntime(beforeDO, createRequest.getDateTime());

			// Mapped back from the stored object, so the response shows the cleared reason code
			// rather than the request's value.
			mapper.map(resourceStatusLogDO, response);
		}

		return response;
	}

	@Override
	public ResourceStatusLogConfiguration
			updateResourceStatusLog(ResourceStatusLogConfiguration updateRequest) throws BusinessException {
		// Unlike updateDowntime, applies the whole request over a fresh object with no date,
		// productivity or neighbour checks; only the reason code is validated.
		ResourceStatusLogDO resourceStatusLogDO = new ResourceStatusLogDO();

		validateResourceCode(updateRequest.getResourceReasonCodeRef());

		mapper.map(updateRequest, resourceStatusLogDO);

		resourceStatusLogDomainService.updateResourceStatusLog(resourceStatusLogDO);

		ResourceStatusLogConfiguration response = new ResourceStatusLogConfiguration();

		mapper.map(resourceStatusLogDO, response);

		return response;
	}

	@Override
	public void deleteResourceStatusLogByRef(ObjectReference resourceStatusLogRef) throws BusinessException {
		// Removes the single record without repairing its neighbours, unlike deleteDowntime, so
		// the status before it simply extends to the next record.
		resourceStatusLogDomainService.deleteResourceStatusLog(resourceStatusLogRef);
	}

	/**
	 * This method deletes ResourceStatusLog records, using ResourceStatusLog objectReferences.
	 * 
	 * @param listResourceStatusLogRef Holds objectReferences to ResourceStatusLog records to be deleted
	 */
	@Override
	public void batchDeleteDowntime(List<ObjectReference> listResourceStatusLogRef) throws DownTimeNotFoundException,
			DownTimePastLimitException, DownTimeDeleteUpdateException, BusinessException {

		// Deletes in list order through the checked public deleteDowntime. The first failing
		// reference throws and stops the loop, and references after it are not touched.
		for (ObjectReference resourceStatusLogRef : listResourceStatusLogRef) {
			deleteDowntime(resourceStatusLogRef);
		}
	}

	@Override
	public void deleteDowntime(ObjectReference resourceStatusLogRef) throws DownTimeNotFoundException,
			DownTimePastLimitException, DownTimeDeleteUpdateException, BusinessException {

		// Checks run in this order: the record must exist, lie inside the allowed past window and
		// be a downtime. Only then are its neighbours rewritten.
		ResourceStatusLogDO deleteStatusLogDO =
				resourceStatusLogDomainService.readResourceStatusLog(resourceStatusLogRef);

		// A missing record is reported with the requested reference.
		if (isNull(deleteStatusLogDO))
			throw new DownTimeNotFoundException(resourceStatusLogRef.getRef());

		if (validateDateTimeInPast(deleteStatusLogDO.getDateTime()) == false) {
			throw new DownTimePastLimitException();
		}

		// Production records cannot be deleted directly; they change only as a side effect of
		// downtime edits.
		if (isStatusProductive(deleteStatusLogDO.getTimeElementTypeRef())) {
			throw new DownTimeDeleteUpdateException("PRODUCTIVE");
		}

		deleteDowntime(resourceStatusLogRef, deleteStatusLogDO);
	}

	@Override
	public List<ResourceStatusLogConfiguration> findResourceStatusLogByDates(FindResourceStatusLogByDatesRequest findRequest) {
		// Maps every record the domain service finds for the resource and dates, keeping its
		// order. addDowntime uses this to find the records a new downtime would cover.
		Collection<ResourceStatusLogDO> listResourceStatusLogDO =
				resourceStatusLogDomainService.findResourceStatusLog(findRequest);

		List<ResourceStatusLogConfiguration> response = new ArrayList<ResourceStatusLogConfiguration>();

		for (ResourceStatusLogDO resourceStatusLogDO : listResourceStatusLogDO) {
			ResourceStatusLogConfiguration event = new ResourceStatusLogConfiguration();

			mapper.map(resourceStatusLogDO, event);

			response.add(event);
		}

		return response;
	}

	@Override
	public Collection<String> findResourceStatusLogByResource(ObjectReference resourceRef) throws BusinessException {
		return resourceStatusLogDomainService.findResourceStatusLogByResource(resourceRef);
	}

	/**
	 * The bean property is named mappingService, although the field is mapper.
	 */
	public void setMappingService(BeanMappingServiceInterface mapper) {
		this.mapper = mapper;
	}

	public void setResourceStatusLogDomainService(
			ResourceStatusLogDomainServiceInterface resourceStatusLogDomainService) {
		this.resourceStatusLogDomainService = resourceStatusLogDomainService;
	}

	public void setStatusService(StatusServiceInterface statusService) {
		this.statusService = statusService;
	}

	public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
		this.systemRuleService = systemRuleService;
	}

	public TimeElementConfigurationServiceInterface getTimeElementService() {
		return timeElementService;
	}

	public void setTimeElementService(TimeElementConfigurationServiceInterface timeElementService) {
		this.timeElementService = timeElementService;
	}

	/**
	 * Validates a closed downtime and hands it to addDowntime. Both dates are required, each must
	 * lie after the past-limit cutoff and not after now, and a given reason code must exist. The
	 * checks run in that order, so a request whose start is too old and whose end is in the future
	 * reports the past-limit error.
	 */
	public List<CreateDowntimeResponse> createDowntime(CreateDowntimeRequest createRequest) throws DownTimeCreateException,
			DownTimeOverlapException, BusinessException {

		// Validations

		if (Utils.isEmptyDateTime(createRequest.getStartDateTime())
				|| Utils.isEmptyDateTime(createRequest.getEndDateTime())) {
			// Open-ended downtimes cannot be created here; a missing start or end is reported
			// before any rule is read.
			throw new DownTimeMissingDateException();
		}

		if (validateDateTimeInPast(createRequest.getStartDateTime()) == false
				|| validateDateTimeInPast(createRequest.getEndDateTime()) == false) {
			throw new DownTimePastLimitException();
		}

		if (validateDateTimeInFuture(createRequest.getStartDateTime()) == false
				|| validateDateTimeInFuture(createRequest.getEndDateTime()) == false) {
			throw new DownTimeFutureDateException();
		}

		validateResourceCode(createRequest.getResourceReasonCodeRef());

		return addDowntime(createRequest);
	}

	/**
	 * Runs createDowntime for each entry in order and concatenates the results. Each entry is
	 * fully validated on its own, and later entries see the records written by earlier ones. A
	 * failure stops the loop after earlier entries were already passed to the domain service.
	 */
	public List<CreateDowntimeResponse> createMultipleDowntime(CreateMultipleDowntimeRequest createMultipleRequest)
			throws DownTimeCreateException, DownTimeOverlapException, BusinessException {

		List<CreateDowntimeResponse> response = new ArrayList<CreateDowntimeResponse>();

		for (CreateDowntimeRequest createRequest : createMultipleRequest.getCreateMultipleDowntimeList()) {
			List<CreateDowntimeResponse> createDowntimeResponse = createDowntime(createRequest);

			response.addAll(createDowntimeResponse);
		}

		return response;
	}

	public List<UpdateDowntimeResponse> updateDowntime(UpdateDowntimeRequest updateRequest)
			throws DownTimeNotFoundException, DownTimeDeleteUpdateException, DownTimePastLimitException,
			BusinessException {
		// Reads the target record by the request's reference. The checks follow the same order as
		// deleteDowntime, then also test the new dates.
		ResourceStatusLogDO updateStatusLogDO =
				resourceStatusLogDomainService.readResourceStatusLog(new ObjectReference(
						updateRequest.getRef()));

		if (isNull(updateStatusLogDO))
			throw new DownTimeNotFoundException(updateRequest.getRef());

		if (isStatusProductive(updateStatusLogDO.getTimeElementTypeRef())) {
			throw new DownTimeDeleteUpdateException("PRODUCTIVE");
		}

		// Validations
		if (validateDateTimeInPast(updateRequest.getStartDateTime()) == false
				|| validateDateTimeInPast(updateRequest.getEndDateTime()) == false
				|| validateDateTimeInPast(updateStatusLogDO.getDateTime()) == false) {
			// The stored start must still be inside the allowed past window, as well as the new
			// dates. A null end date passes this check and the next one, which is what lets an
			// open-ended record reach updateOpenDowntime.
			throw new DownTimePastLimitException();
		}

		if (validateDateTimeInFuture(updateRequest.getStartDateTime()) == false
				|| validateDateTimeInFuture(updateRequest.getEndDateTime()) == false) {
			throw new DownTimeFutureDateException();
		}

		validateResourceCode(updateRequest.getResourceReasonCodeRef());

		return updateDowntime(updateRequest, updateStatusLogDO);
	}

	public List<UpdateDowntimeResponse> batchUpdateDowntime(UpdateMutipleDowntimeRequest updateMultipleDowntimeRequest)
			throws DownTimeNotFoundException, DownTimeDeleteUpdateException, DownTimePastLimitException,
			BusinessException {

		List<UpdateDowntimeResponse> response = new ArrayList<UpdateDowntimeResponse>();

		// Updates each entry in order through the checked public updateDowntime and concatenates
		// the results; the first failure stops the loop.
		for (UpdateDowntimeRequest updateRequest : updateMultipleDowntimeRequest.getUpdateMutipleDowntimeList()) {
			response.addAll(updateDowntime(updateRequest));
		}

		return response;
	}

	/**
	 * Lists downtimes for one resource and date range. The record before the start may open the
	 * first downtime; each later record closes the open one with its own timestamp and may open
	 * the next. A downtime still open after the loop is closed by the first record after the
	 * requested end, or left without end and duration when none exists. Only records passing
	 * resourceStatusLogDOMatchesDowntimeRequest open downtimes, but any record closes one.
	 */
	@Override
	public List<FindDowntimeResponse> findDowntime(FindDowntimeRequest findRequest) throws BusinessException {
		Collection<ResourceStatusLogDO> listResourceStatusLogDO =
				resourceStatusLogDomainService.findResourceStatusLog(findRequest);

		List<FindDowntimeResponse> response = new ArrayList<FindDowntimeResponse>();

		// find previous new status log record by start date
		// this record will be the startDateTime of this very first Downtime
		// if this downtime is matching request - set endDate
		ResourceStatusLogDO previousDown =
				ResourceStatusLogServiceHelper.readPreviousRecord(resourceStatusLogDomainService, systemRuleService,
						findRequest.getResourceRef(), findRequest.getStartDateTime(), true);

		// find status log after end date to collect next status startDate
		DateGlobalizationServiceInterface dateTimeService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");
		// The current user time decides whether a record after the requested end can exist at all.
		DateTimeInterface currentDateTime = dateTimeService.createDateTime();
		ResourceStatusLogDO statusLogAfterEndTime = null;
		// Searches past the end only when the end is already in the past. The window is the whole
		// days from end to now, plus one. Example: an end 36 hours ago gives 129600000 / 86400000
		// = 1, plus 1 = 2 days.
		if (currentDateTime.isAfter(findRequest.getEndDateTime())) {
			long days =
					1 + (currentDateTime.getTimeInMillis() - findRequest.getEndDateTime().getTimeInMillis()) / 86400000;
			statusLogAfterEndTime =
					resourceStatusLogDomainService.findNextRecord(findRequest.getResourceRef(),
							findRequest.getEndDateTime(), true, (int) days);
		}

		// The previous record opens the first downtime only if it is itself a matching downtime;
		// otherwise the first matching record in the range does.
		if (!resourceStatusLogDOMatchesDowntimeRequest(previousDown, findRequest)) {
			previousDown = null;
		}

		for (ResourceStatusLogDO rsldo : listResourceStatusLogDO) {
			// With nothing open, the record can only become the start of a downtime; it produces
			// no output itself.
			if (previousDown == null) {
				if (resourceStatusLogDOMatchesDowntimeRequest(rsldo, findRequest)) {
					previousDown = rsldo;
				}
				// go to the next downtime setting from it
				continue;
			}

			// The current record's timestamp ends the open downtime, whether or not the record
			// itself matches.
			FindDowntimeResponse downtimeResponse = fillDowntimeResponseTimings(rsldo.getDateTime(), previousDown);

			if (resourceStatusLogDOMatchesDowntimeRequest(rsldo, findRequest)) {
				// if rsldo fits (startTimes are OK) - consider it as "previous"
				// and wait for next rsldo,matching the requirements, to fill endDateTime
				previousDown = rsldo;
			} else {
				// A non-matching record, such as production, closes the downtime without opening
				// another, so the following records are skipped until one matches.
				previousDown = null;
			}

			setReasonCodeDescription(downtimeResponse);

			response.add(downtimeResponse);

			// Notifications are looked up by the reference of the downtime's starting record, and
			// only for downtimes closed inside the loop; the trailing one added after the loop
			// gets none.
			if (findRequest.isIncludeNotifications()) {
				List<DowntimeNotificationConfiguration> downtimeNotifications =
						downtimeNotificationService.findDowntimeNotificationByResourceStatusLog(new ObjectReference(
								downtimeResponse.getRef()));
				downtimeResponse.getDowntimeNotifications().addAll(downtimeNotifications);
			}
		}

		if (previousDown != null) {
			// user passed over end date of downtime interval, substitute next statusLog with end date
			DateTimeInterface endDateTime;

			if (statusLogAfterEndTime == null) {
				// no later record: the downtime stays open and gets no duration
				endDateTime = null;
			} else {
				// The trailing downtime ends at the first record after the requested end, so its
				// end and duration can reach beyond the requested range.
				endDateTime = statusLogAfterEndTime.getDateTime();
			}
			FindDowntimeResponse overboundedDown = fillDowntimeResponseTimings(endDateTime, previousDown);

			setReasonCodeDescription(overboundedDown);

			response.add(overboundedDown);
		}

		// Adds time element type and resource descriptions to every entry, including the trailing
		// one.
		setDowntimesDataDescriptions(response);

		return response;
	}

	/**
	 * Builds a response from the starting record. The duration is end minus start in milliseconds,
	 * so 10:00 to 10:15 gives 900000. A null end leaves the end null and the duration unset.
	 */
	private FindDowntimeResponse fillDowntimeResponseTimings(DateTimeInterface endDateTime,
			ResourceStatusLogDO previousDown) {
		FindDowntimeResponse downtimeResponse = new FindDowntimeResponse();
		mapper.map(previousDown, downtimeResponse);
		downtimeResponse.setStartDateTime(previousDown.getDateTime());
		downtimeResponse.setEndDateTime(endDateTime);
		if (endDateTime != null) {
			long downtimeDuration =
					endDateTime.getTimeInMillis() - previousDown.getDateTime().getTimeInMillis();
			downtimeResponse.setEventDuration(BigDecimal.valueOf(downtimeDuration));
		}
		return downtimeResponse;
	}

	/**
	 * Replaces one downtime with several pieces that share its resource and status but carry their
	 * own start, reason code and minor-stoppage class. The original is checked for existence,
	 * productivity and the past limit. It is then deleted before the pieces are checked, so the
	 * overlap test does not trip on the record being split.
	 */
	public List<CreateDowntimeResponse> splitDownTime(SplitDowntimeRequest splitRequest) throws BusinessException {

		ResourceStatusLogDO splitStatusLogDO =
				resourceStatusLogDomainService.readResourceStatusLog(new ObjectReference(
						splitRequest.getRef()));

		if (isNull(splitStatusLogDO))
			throw new DownTimeNotFoundException(splitRequest.getRef());

		if (isStatusProductive(splitStatusLogDO.getTimeElementTypeRef())) {
			throw new DownTimeDeleteUpdateException("PRODUCTIVE");
		}

		if (validateDateTimeInPast(splitStatusLogDO.getDateTime()) == false) {
			throw new DownTimePastLimitException();
		}

		List<CreateDowntimeResponse> result = new ArrayList<CreateDowntimeResponse>();

		List<SplitDowntimeData> splitList = splitRequest.getSplitDowntimeList();
		// An empty piece list returns an empty result and leaves the original in place.
		if (splitList.isEmpty()) {
			return result;
		}

		resourceStatusLogDomainService.deleteResourceStatusLog(new ObjectReference(splitRequest.getRef()));

		for (SplitDowntimeData request : splitList) {
			// Each piece's start and end must lie in the allowed past window. A failing piece
			// throws after the original was deleted and earlier pieces were created.
			if (validateDateTimeInPast(request.getStartDateTime()) == false
					|| validateDateTimeInPast(request.getEndDateTime()) == false) {
				throw new DownTimePastLimitException();
			}
			// Overlap is asked of the domain service for the piece's interval on the request's
			// resource, against stored records, including earlier pieces.
			if (isOverlap(splitRequest.getResourceRef(), request.getStartDateTime(), request.getEndDateTime())) {
				throw new DownTimeOverlapException();
			}

			ResourceStatusLogDO newStatusLogDO = new ResourceStatusLogDO();
			// Clones the original, then clears the id so the domain service inserts a new record
			// instead of updating.
			mapper.map(splitStatusLogDO, newStatusLogDO);
			newStatusLogDO.setId(null);
			newStatusLogDO.setResourceReasonCodeRef(request.getResourceReasonCodeRef());
			newStatusLogDO.setDateTime(request.getStartDateTime());
			// Only the piece's start is stored; its end affects nothing but the minor-stoppage
			// class. getMinorStoppage may also change the clone's time element type and drop its
			// reason code.
			newStatusLogDO.setMinorStoppage(getMinorStoppage(request.getStartDateTime(), request.getEndDateTime(), newStatusLogDO));
			resourceStatusLogDomainService.createResourceStatusLog(newStatusLogDO);
			// End and duration in the response come from the piece, not from the stored record.
			result.add(createResponse(newStatusLogDO, request.getStartDateTime(), request.getEndDateTime()));
		}

		return result;
	}

	/*
	 * Private Methods
	 */

	private List<CreateDowntimeResponse> addDowntime(CreateDowntimeRequest request) throws BusinessException {
		// Inserts a closed downtime into the timeline. The requested status must be
		// non-productive, and the record before the start must be production or not applicable.
		// Records inside the period are removed, the downtime is written at the start, and a
		// record at the end resumes the status that followed. A record sitting exactly at the end
		// is kept and serves as that resume point.
		List<CreateDowntimeResponse> result = new ArrayList<CreateDowntimeResponse>();

		// A productive status cannot be entered as downtime.
		if (isStatusProductive(getStatus(request.getStatusRef()).getTimeElementTypeRef())) {
			throw new InvalidStatusException(request.getStatusRef());
		}

		// READ + VALIDATIONS OF THE STATUS LOG RECORD BEFORE PERIOD START
		ResourceStatusLogDO beforeStatusLogDO =
				ResourceStatusLogServiceHelper.readPreviousRecord(resourceStatusLogDomainService, systemRuleService,
						request.getResourceRef(), request.getStartDateTime(), true);
		// The downtime may start only inside production or not-applicable time, never inside
		// another downtime.
		if (!isStatusProductive(beforeStatusLogDO.getTimeElementTypeRef())
				&& !isStatusNotApplicable(beforeStatusLogDO.getTimeElementTypeRef())) {
			throw new DownTimeCreateException();
		}

		// check if there are any records in between first and last

		ResourceStatusLogConfiguration lastRecordInPeriod = null;

		FindResourceStatusLogByDatesRequest findRecordsInPeriodRequest = new FindResourceStatusLogByDatesRequest();

		findRecordsInPeriodRequest.setResourceRef(request.getResourceRef());
		findRecordsInPeriodRequest.setStartDateTime(request.getStartDateTime());
		findRecordsInPeriodRequest.setEndDateTime(request.getEndDateTime());

		// These are the records the domain service finds between the two dates; that service
		// decides whether the bounds themselves are included.
		List<ResourceStatusLogConfiguration> recordsInPeriod = findResourceStatusLogByDates(findRecordsInPeriodRequest);
		Iterator<ResourceStatusLogConfiguration> itr = recordsInPeriod.iterator();

		// Each inside record must be production or not applicable, unless it sits exactly at the
		// end; records not at the end are then deleted. lastRecordInPeriod keeps the last record
		// seen, whether or not it was deleted.
		while (itr.hasNext()) {
			lastRecordInPeriod = itr.next();

			if (!isStatusProductive(lastRecordInPeriod.getTimeElementTypeRef())
					&& !isStatusNotApplicable(lastRecordInPeriod.getTimeElementTypeRef())
					&& !request.getEndDateTime().isSameDateTime(lastRecordInPeriod.getDateTime())) {
				throw new DownTimeOverlapException();
			}

			// After checking overlap - remove current status records, which are placed inside current period

			if (!request.getEndDateTime().isSameDateTime(lastRecordInPeriod.getDateTime())) {
				resourceStatusLogDomainService.deleteResourceStatusLog(new ObjectReference(lastRecordInPeriod.getId()));
			}
		}

		// Add new RSL record to DB

		ResourceStatusLogDO newRecord =
				createRecord(request.getResourceRef(), request.getStatusRef(), request.getStartDateTime(),
						request.getEndDateTime(), request.getResourceReasonCodeRef(), request.getComments());

		// Add next (to the new one) record to the DB

		if (lastRecordInPeriod != null && !request.getEndDateTime().isSameDateTime(lastRecordInPeriod.getDateTime())) {
			ResourceStatusLogDO newLastRecordDO = new ResourceStatusLogDO();

			mapper.map(lastRecordInPeriod, newLastRecordDO);

			newLastRecordDO.setId(null);
			newLastRecordDO.setDateTime(request.getEndDateTime());

			resourceStatusLogDomainService.createResourceStatusLog(newLastRecordDO);

			// If there was no next (to the new one) record in the DB
			// the previous one will be used to create copy instead.
		} else if (lastRecordInPeriod == null) {
			// There were no inside records, so the previous status is copied to the end. Example:
			// production since 09:00 and a downtime from 10:00 to 10:30 give the downtime at 10:00
			// and a production copy at 10:30.
			ResourceStatusLogDO newLastRecordDO = new ResourceStatusLogDO();

			mapper.map(beforeStatusLogDO, newLastRecordDO);

			newLastRecordDO.setId(null);
			newLastRecordDO.setResourceRef(request.getResourceRef());
			newLastRecordDO.setDateTime(request.getEndDateTime());

			resourceStatusLogDomainService.createResourceStatusLog(newLastRecordDO);
		}

		// End and duration come from the request, because stored records hold only a start time.
		result.add(createResponse(newRecord, request.getStartDateTime(), request.getEndDateTime()));

		return result;
	}

	/**
	 * Removes a downtime by rewriting it and its neighbours, depending on whether the records
	 * before and after it are productive. A record after it must exist; a downtime with nothing
	 * after it cannot be deleted here.
	 */
	private void deleteDowntime(ObjectReference resourceStatusLogRef, ResourceStatusLogDO deleteStatusLogDO)
			throws DownTimeDeleteUpdateException, BusinessException {

		DateTimeInterface deleteDateTime = deleteStatusLogDO.getDateTime();

		String resourceRef = deleteStatusLogDO.getResourceRef();

		ResourceStatusLogDO beforeStatusLogDO =
				ResourceStatusLogServiceHelper.readPreviousRecord(resourceStatusLogDomainService, systemRuleService,
						resourceRef, deleteDateTime, false);

		ResourceStatusLogDO afterStatusLogDO = readNextRecord(resourceRef, deleteDateTime, false);

		// Nothing after the record means it is still open; that case is refused with the record's
		// reference.
		if (isNull(afterStatusLogDO)) {
			throw new DownTimeDeleteUpdateException(resourceStatusLogRef.getRef());
		}

		String timeElementTypeBeforeRef = beforeStatusLogDO.getTimeElementTypeRef();
		String timeElementTypeAfterRef = afterStatusLogDO.getTimeElementTypeRef();

		// 1. previous downtime; next prod
		if (!isStatusProductive(timeElementTypeBeforeRef) && isStatusProductive(timeElementTypeAfterRef)) {

			// Case 1: the downtime record takes over the next production record's status, type and
			// reason code, and that production record is deleted. Production therefore starts at
			// the deleted downtime's time. Example: downtime at 09:00, downtime at 10:00 deleted,
			// production at 10:30 becomes production from 10:00.
			deleteStatusLogDO.setStatusRef(afterStatusLogDO.getStatusRef());
			deleteStatusLogDO.setTimeElementTypeRef(afterStatusLogDO.getTimeElementTypeRef());
			deleteStatusLogDO.setResourceReasonCodeRef(afterStatusLogDO.getResourceReasonCodeRef());
			deleteStatusLogDO.setMinorStoppage(null);

			resourceStatusLogDomainService.update(deleteStatusLogDO);

			resourceStatusLogDomainService.deleteResourceStatusLog(new ObjectReference(afterStatusLogDO.getId()));

		} // 2. previous prod; next downtime
		else if (isStatusProductive(timeElementTypeBeforeRef) && !isStatusProductive(timeElementTypeAfterRef)) {

			// Case 2: the record is simply removed, so the earlier production runs until the next
			// downtime.
			resourceStatusLogDomainService.deleteResourceStatusLog(resourceStatusLogRef);

		} // 3. previous prod; next prod
		else if (isStatusProductive(timeElementTypeBeforeRef) && isStatusProductive(timeElementTypeAfterRef)) {

			// Case 3: both the record and the following production record are removed, leaving a
			// single production run from the earlier record.
			resourceStatusLogDomainService.deleteResourceStatusLog(resourceStatusLogRef);
			resourceStatusLogDomainService.deleteResourceStatusLog(new ObjectReference(afterStatusLogDO.getId()));

		} // 4. previous ayt; next ayt
		else if (!isStatusProductive(timeElementTypeBeforeRef) && !isStatusProductive(timeElementTypeAfterRef)) {

			// Case 4: between two downtimes, the record is kept but turned into the unknown
			// status, so neither neighbouring downtime absorbs its span.
			deleteStatusLogDO.setStatusRef(ResourceStatusLogServiceHelper.getUnknownStatusRef());
			deleteStatusLogDO.setTimeElementTypeRef(getUnknownTimeElementTypeRef());

			resourceStatusLogDomainService.update(deleteStatusLogDO);

		} else {
			throw new DownTimeDeleteUpdateException(resourceStatusLogRef.getRef());
		}
	}

	/**
	 * Applies an update with one of these outcomes. Open-ended records only get a new reason code.
	 * Requests outside the allowed window become a fresh create. Otherwise the records around the
	 * target are rewritten in one of four cases, chosen by whether the previous and next records
	 * are productive. newRecord carries the requested status, reason code and comments at the
	 * requested start.
	 */
	private List<UpdateDowntimeResponse> updateDowntime(UpdateDowntimeRequest updateRequest,
			ResourceStatusLogDO updateStatusLogDO) throws DownTimeOverlapException, DownTimeDeleteUpdateException,
			BusinessException {
		List<UpdateDowntimeResponse> result = new ArrayList<UpdateDowntimeResponse>();

		// get before status log composite data
		ResourceStatusLogDO beforeStatusLogDO =
				ResourceStatusLogServiceHelper.readPreviousRecord(resourceStatusLogDomainService, systemRuleService,
						updateRequest.getResourceRef(), updateStatusLogDO.getDateTime(), false);

		// get after status log composite data
		ResourceStatusLogDO afterStatusLogDO =
				readNextRecord(updateRequest.getResourceRef(), updateStatusLogDO.getDateTime(), false);

		// With no end date and no next record, the downtime is still open, so only its reason code
		// changes.
		if (Utils.isEmptyDateTime(updateRequest.getEndDateTime()) && isNull(afterStatusLogDO)) {
			// open-ended downtime, just update reason code
			return updateOpenDowntime(updateRequest, updateStatusLogDO);
		}

		// A given end date cannot be applied to a record that has nothing after it.
		if (isNull(afterStatusLogDO)) {
			throw new DownTimeDeleteUpdateException(updateStatusLogDO.getId());
		}

		// Initialize variables for updating new status log record
		ResourceStatusLogDO newRecord =
				cloneRecordForUpdate(updateStatusLogDO, updateRequest);

		// CASES AND VALIDATIONS FOR UPDATE REQUEST DATES

		AllowedUpdateTimePeriod flowHadle =
				new AllowedUpdateTimePeriod(updateStatusLogDO.getDateTime(), afterStatusLogDO.getDateTime());

		// Widens the window backward to the previous record when that record is productive. When
		// the next record is productive, it widens forward to the record after it, or to now if
		// there is none.
		flowHadle.calculateUpdateTimePeriod(beforeStatusLogDO, afterStatusLogDO, updateRequest.getResourceRef());

		// Between a downtime before and production after, a request that starts before the
		// record's own start and ends after it would run back into the previous downtime. Example:
		// with the record at 10:00, a request for 09:50 to 10:20 is refused, but 10:00 to 10:20 is
		// not, because the comparisons are strict.
		if (!isStatusProductive(beforeStatusLogDO.getTimeElementTypeRef())
				&& isStatusProductive(afterStatusLogDO.getTimeElementTypeRef())
				&& checkOverlapUpdate(updateRequest, updateStatusLogDO)) {
			throw new DownTimeOverlapException();
		}

		// A request not fully inside the window is turned into a new downtime, and the old record
		// is set to unknown.
		if (!flowHadle.isUpdate(updateRequest.getStartDateTime(), updateRequest.getEndDateTime())) {
			return createFromUpdate(updateStatusLogDO, updateRequest);
		}

		// Determine actionFlow and start changing data (create/update/delete)

		if (!isStatusProductive(beforeStatusLogDO.getTimeElementTypeRef())
				&& isStatusProductive(afterStatusLogDO.getTimeElementTypeRef())) {

			// Case A, downtime before and production after: the production record is removed, then
			// written again at the new end unless that end equals the window end.
			resourceStatusLogDomainService.deleteResourceStatusLog(new ObjectReference(afterStatusLogDO.getId()));

			if (!updateRequest.getEndDateTime().isSameDateTime(flowHadle.getEndDateTime())) {
				// Reusing the deleted object with a null id makes create insert it as a new record
				// at the new end.
				afterStatusLogDO.setId(null);
				afterStatusLogDO.setDateTime(updateRequest.getEndDateTime());

				resourceStatusLogDomainService.create(afterStatusLogDO);
			}

			// With the same start, the record is updated in place and keeps its id. With a
			// different start, the new record is inserted and the old one is turned into unknown
			// status, so its former span is not left as downtime.
			if (updateRequest.getStartDateTime().isSameDateTime(updateStatusLogDO.getDateTime())) {
				newRecord.setId(updateStatusLogDO.getId());
				newRecord.setDateTime(updateStatusLogDO.getDateTime());

				resourceStatusLogDomainService.update(newRecord);
			} else {

				resourceStatusLogDomainService.create(newRecord);

				updateStatusLogDO.setStatusRef(ResourceStatusLogServiceHelper.getUnknownStatusRef());
				updateStatusLogDO.setTimeElementTypeRef(getUnknownTimeElementTypeRef());

				resourceStatusLogDomainService.update(updateStatusLogDO);

			}

		} else if (isStatusProductive(beforeStatusLogDO.getTimeElementTypeRef())
				&& !isStatusProductive(afterStatusLogDO.getTimeElementTypeRef())) {

			// Case B, production before and downtime after: the old record is removed. The
			// previous production record is also removed when the new start equals its time, so
			// the new downtime replaces it.
			resourceStatusLogDomainService.deleteResourceStatusLog(new ObjectReference(updateStatusLogDO.getId()));

			if (updateRequest.getStartDateTime().isSameDateTime(flowHadle.getStartDateTime())) {
				resourceStatusLogDomainService.deleteResourceStatusLog(new ObjectReference(beforeStatusLogDO.getId()));
			}

			if (!updateRequest.getEndDateTime().isSameDateTime(flowHadle.getEndDateTime())) {
				// Production resumes at the new end unless that end is the window end; production
				// records get no minor-stoppage class.
				createRecord(updateRequest.getResourceRef(), getProductionStatusRef(), updateRequest.getEndDateTime(),
						null, null, updateRequest.getComments());
			}
			// The new record is inserted last, after the records it would collide with are gone.
			resourceStatusLogDomainService.create(newRecord);

		} else if (isStatusProductive(beforeStatusLogDO.getTimeElementTypeRef())
				&& isStatusProductive(afterStatusLogDO.getTimeElementTypeRef())) {

			// Case C, production on both sides: the start is handled as in case B and the end as
			// in case A. The next production record is removed and written again at the new end.
			resourceStatusLogDomainService.deleteResourceStatusLog(new ObjectReference(updateStatusLogDO.getId()));

			if (updateRequest.getStartDateTime().isSameDateTime(flowHadle.getStartDateTime())) {
				resourceStatusLogDomainService.deleteResourceStatusLog(new ObjectReference(beforeStatusLogDO.getId()));
			}

			resourceStatusLogDomainService.deleteResourceStatusLog(new ObjectReference(afterStatusLogDO.getId()));

			if (!updateRequest.getEndDateTime().isSameDateTime(flowHadle.getEndDateTime())) {
				afterStatusLogDO.setId(null);
				afterStatusLogDO.setDateTime(updateRequest.getEndDateTime());

				resourceStatusLogDomainService.create(afterStatusLogDO);
			}

			resourceStatusLogDomainService.create(newRecord);

		} else if (!isStatusProductive(beforeStatusLogDO.getTimeElementTypeRef())
				&& !isStatusProductive(afterStatusLogDO.getTimeElementTypeRef())) {

			// Case D, downtimes on both sides: the start cannot move, and the record is updated in
			// place with the new values.
			if (!updateRequest.getStartDateTime().isSameDateTime(updateStatusLogDO.getDateTime())) {
				throw new DownTimeDeleteUpdateException(updateStatusLogDO.getDateTime().toString());
			}

			newRecord.setId(updateStatusLogDO.getId());
			newRecord.setDateTime(updateStatusLogDO.getDateTime());

			resourceStatusLogDomainService.update(newRecord);

			if (updateRequest.getEndDateTime().isBefore(afterStatusLogDO.getDateTime())) {
				// fill the gap between request end and the next record with unknown status
				createRecord(updateRequest.getResourceRef(), getUnknownStatusRef(), updateRequest.getEndDateTime(), null,
						null, updateRequest.getComments());
			}
		}

		// prepare response
		UpdateDowntimeResponse response = new UpdateDowntimeResponse();

		// The response uses the new record's start and the request's end, with the duration as end
		// minus start in milliseconds.
		mapper.map(newRecord, response);

		response.setStartDateTime(newRecord.getDateTime());
		response.setEndDateTime(updateRequest.getEndDateTime());
		response.setEventDuration(BigDecimal.valueOf(calculateDuration(newRecord.getDateTime(),
				updateRequest.getEndDateTime())));

		// Adding reason code description
		setReasonCodeDescription(response);

		result.add(response);

		return result;
	}

	/**
	 * Changes only the reason code of an open downtime; the status, comments and dates in the
	 * request are ignored. The response has no end and a duration of 0.
	 */
	private List<UpdateDowntimeResponse> updateOpenDowntime(UpdateDowntimeRequest updateRequest,
			ResourceStatusLogDO updateStatusLogDO) throws DownTimeOverlapException, DownTimeDeleteUpdateException,
			BusinessException {
		List<UpdateDowntimeResponse> result = new ArrayList<UpdateDowntimeResponse>();

		// Initialize variables for updating new status log record
		// newRecord is based on current, modify only reason code
		updateStatusLogDO.setResourceReasonCodeRef(updateRequest.getResourceReasonCodeRef());
		resourceStatusLogDomainService.update(updateStatusLogDO);

		// prepare response based on startDatetime and new reason code, comments etc.
		UpdateDowntimeResponse response = new UpdateDowntimeResponse();
		mapper.map(updateStatusLogDO, response);
		response.setStartDateTime(updateStatusLogDO.getDateTime());
		// set default value like other downtimes
		response.setEventDuration(BigDecimal.valueOf(0));

		// Adding reason code description
		setReasonCodeDescription(response);

		result.add(response);

		return result;
	}

	/**
	 * True only when the request starts strictly before the record and ends strictly after the
	 * record's start.
	 */
	private boolean checkOverlapUpdate(UpdateDowntimeRequest updateRequest, ResourceStatusLogDO updateStatusLogDO) {
		return updateRequest.getStartDateTime().compareTo(updateStatusLogDO.getDateTime()) < 0
				&& updateRequest.getEndDateTime().compareTo(updateStatusLogDO.getDateTime()) > 0;

	}

	// Create
	private List<UpdateDowntimeResponse> createFromUpdate(ResourceStatusLogDO updateStatusLogDO,
			UpdateDowntimeRequest updateRequest) throws DownTimeDeleteUpdateException {
		// Builds a create request from the update and runs the full createDowntime validation; on
		// success the old record is set to unknown. Any BusinessException from the create or the
		// status change is rethrown as DownTimeDeleteUpdateException carrying the old record's
		// date text, and the original exception is not kept.
		List<UpdateDowntimeResponse> result = new ArrayList<UpdateDowntimeResponse>();
		// create DowntimeRequest
		CreateDowntimeRequest createRequest = new CreateDowntimeRequest();
		mapper.map(updateRequest, createRequest);

		try {
			List<CreateDowntimeResponse> createdList = createDowntime(createRequest);

			mapper.mapCollection(createdList, result, UpdateDowntimeResponse.class);

			updateStatusLogDO.setStatusRef(ResourceStatusLogServiceHelper.getUnknownStatusRef());
			updateStatusLogDO.setTimeElementTypeRef(getUnknownTimeElementTypeRef());

			resourceStatusLogDomainService.update(updateStatusLogDO);

			return result;
		} catch (BusinessException e) {
			throw new DownTimeDeleteUpdateException(updateStatusLogDO.getDateTime().toString());
		}
	}

	/**
	 * The window an update may span without becoming a new downtime. The class is non-static so it
	 * can call the outer isStatusProductive and readNextRecord.
	 */
	private class AllowedUpdateTimePeriod {
		private DateTimeInterface startDateTime;

		private DateTimeInterface endDateTime;

		/*
		 * Constructors
		 */
		public AllowedUpdateTimePeriod(DateTimeInterface startDateTime, DateTimeInterface endDateTime) {
			this.startDateTime = startDateTime;
			this.endDateTime = endDateTime;
		}

		/*
		 * Methods
		 */

		public boolean isUpdate(DateTimeInterface requestStartDateTime, DateTimeInterface requestEndDateTime) {

			// Both ends must lie inside the window, bounds included; a null start or end gives
			// false. Example: a window from 10:00 to 11:00 accepts 10:30 to 11:00 and rejects
			// 09:50 to 10:30.
			if ((requestStartDateTime != null) && (requestEndDateTime != null)) {

				return ((requestStartDateTime.compareTo(this.startDateTime) >= 0) && (requestStartDateTime
						.compareTo(this.endDateTime) <= 0))
						&& ((requestEndDateTime.compareTo(this.startDateTime) >= 0) && (requestEndDateTime
								.compareTo(this.endDateTime) <= 0));
			}

			return false;
		}

		/**
		 * Must be called after construction and before isUpdate, because it may move both bounds.
		 */
		public void calculateUpdateTimePeriod(ResourceStatusLogDO beforeStatusLogDO,
				ResourceStatusLogDO afterStatusLogDO, String resourceRef) throws BusinessException {

			if (isStatusProductive(beforeStatusLogDO.getTimeElementTypeRef())) {
				setStartDateTime(beforeStatusLogDO.getDateTime());
			}

			if (isStatusProductive(afterStatusLogDO.getTimeElementTypeRef())) {

				ResourceStatusLogDO afterStatusLogDOLevel2 =
						readNextRecord(resourceRef, afterStatusLogDO.getDateTime(), false);
				if (afterStatusLogDOLevel2 != null) {
					setEndDateTime(afterStatusLogDOLevel2.getDateTime());
				} else {
					// With no record after the next production record, the window ends at the
					// current user time.
					setEndDateTime(ResourceStatusLogServiceHelper.getUserDateService().createDateTime());
				}
			}
		}

		/*
		 * Getter/Setters for Variables
		 */

		public DateTimeInterface getStartDateTime() {
			return startDateTime;
		}

		public void setStartDateTime(DateTimeInterface startDateTime) {
			this.startDateTime = startDateTime;
		}

		public DateTimeInterface getEndDateTime() {
			return endDateTime;
		}

		public void setEndDateTime(DateTimeInterface endDateTime) {
			this.endDateTime = endDateTime;
		}
	}

	/*
	 * After changing downtime affected Production Statuses minor downtime duration
	 * 
	 * @param beforeDO Status before adding/removing/editing downtime
	 * 
	 * @param downtimeEndTime Start of next productive status or end of down between two productive
	 */
	private void calculateMinorStoppagePreviousDowntime(ResourceStatusLogDO beforeDO,
			DateTimeInterface downtimeEndTime) throws BusinessException {
		// Only a downtime predecessor is recomputed; a null or productive predecessor is left
		// untouched.
		if (!isNull(beforeDO) && !isStatusProductive(beforeDO.getTimeElementTypeRef())) {
			beforeDO.setMinorStoppage(getMinorStoppage(beforeDO.getDateTime(), downtimeEndTime, beforeDO));
			resourceStatusLogDomainService.update(beforeDO);
		}
	}

	/**
	 * Writes a manual record at the given date, with the time element type of its status.
	 * Non-productive records get a minor-stoppage class for the span up to endDate, which is null
	 * when endDate is null. The stored record is returned so callers can build responses from it.
	 */
	private ResourceStatusLogDO createRecord(String resourceRef, String statusRef, DateTimeInterface date,
			DateTimeInterface endDate, String reasonCodeRef, String comments) throws BusinessException {
		String timeElementTypeRef = getTimeElementTypeFromStatus(statusRef);

		ResourceStatusLogDO newRecord = new ResourceStatusLogDO();

		newRecord.setResourceRef(resourceRef);
		newRecord.setComments(comments);
		newRecord.setResourceReasonCodeRef(reasonCodeRef);
		newRecord.setRecordType(RecordTypeEnum.MANUAL);
		newRecord.setDateTime(date);
		newRecord.setStatusRef(statusRef);
		newRecord.setTimeElementTypeRef(timeElementTypeRef);
		if (!isStatusProductive(timeElementTypeRef)) {
			newRecord.setMinorStoppage(getMinorStoppage(date, endDate, newRecord));
		}
		resourceStatusLogDomainService.createResourceStatusLog(newRecord);

		return newRecord;
	}

	/**
	 * Builds, but does not store, a copy of the target carrying the request's start, reason code,
	 * comments, resource and status, with the time element type derived from that status. The id
	 * is cleared, so the caller chooses between insert and update by setting it back.
	 */
	private ResourceStatusLogDO cloneRecordForUpdate(ResourceStatusLogDO updateStatusLogDO,
			UpdateDowntimeRequest updateRequest) throws BusinessException {
		ResourceStatusLogDO newRecord = new ResourceStatusLogDO();
		mapper.map(updateStatusLogDO, newRecord);
		newRecord.setId(null);
		newRecord.setDateTime(updateRequest.getStartDateTime());
		newRecord.setResourceReasonCodeRef(updateRequest.getResourceReasonCodeRef());
		newRecord.setComments(updateRequest.getComments());
		newRecord.setResourceRef(updateRequest.getResourceRef());
		newRecord.setStatusRef(updateRequest.getStatusRef());
		newRecord.setTimeElementTypeRef(getTimeElementTypeFromStatus(updateRequest.getStatusRef()));

		// A null end date gives a null class; getMinorStoppage may also switch the copy's type to
		// speed loss and drop its reason code.
		newRecord.setMinorStoppage(getMinorStoppage(updateRequest.getStartDateTime(), updateRequest.getEndDateTime(),
				newRecord));

		return newRecord;
	}

	/**
	 * Finds the first record after dateTime, or at it when includeDateTime is true. The last
	 * argument is the helper's allowed-past value, in the slot that findDowntime fills with a day
	 * count.
	 */
	private ResourceStatusLogDO readNextRecord(String resourceRef, DateTimeInterface dateTime, boolean includeDateTime)
			throws BusinessException {
		return resourceStatusLogDomainService.findNextRecord(resourceRef, dateTime, includeDateTime,
				ResourceStatusLogServiceHelper.getAllowedDownLimitPast(systemRuleService, resourceRef));
	}

	private boolean isOverlap(String resourceRef, DateTimeInterface startDateTime, DateTimeInterface endDateTime) {
		return resourceStatusLogDomainService.isOverlap(resourceRef, startDateTime, endDateTime);
	}

	/**
	 * Response end and duration come from the caller, since the record stores only its start.
	 */
	private CreateDowntimeResponse createResponse(ResourceStatusLogDO newRecord, DateTimeInterface startDateTime,
			DateTimeInterface endDateTime) throws BusinessException {
		CreateDowntimeResponse response = new CreateDowntimeResponse();

		mapper.map(newRecord, response);

		response.setStartDateTime(startDateTime);
		response.setEndDateTime(endDateTime);
		response.setEventDuration(BigDecimal.valueOf(calculateDuration(startDateTime, endDateTime)));

		// Adding reason code description
		setReasonCodeDescription(response);

		return response;
	}

	/**
	 * True when dateTime is null or strictly after now minus the configured days. Example: with a
	 * limit of 7, a time 6 days 23 hours ago passes and a time exactly 7 days ago fails.
	 */
	private boolean validateDateTimeInPast(DateTimeInterface dateTime) throws BusinessException {
		if (isNull(dateTime)) {
			return true;
		}

		FindSystemRuleSettingRequest findSystemRuleAllowedLimitPast =
				new FindSystemRuleSettingRequest(ALLOWED_DOWN_LIMIT_PAST);

		Object configuredValue =
				systemRuleService.findSystemRuleSetting(findSystemRuleAllowedLimitPast).getSetting();

		// A missing setting is treated as a configuration error, not as an unlimited window.
		if (configuredValue == null) {
			throw new InvalidSystemRuleException(ALLOWED_DOWN_LIMIT_PAST);
		}

		Integer configLimit = Integer.parseInt(configuredValue.toString());

		DateTimeInterface currentDateTime =
				ResourceStatusLogServiceHelper.getUserDateService().createDateTime();

		currentDateTime.addDay(-configLimit);

		return currentDateTime.isBefore(dateTime);
	}

	/**
	 * True for null, for a past time or for exactly now; any later time is refused.
	 */
	private boolean validateDateTimeInFuture(DateTimeInterface dateTime) throws BusinessException {
		if (isNull(dateTime)) {
			return true;
		}

		DateTimeInterface currentDateTime =
				ResourceStatusLogServiceHelper.getUserDateService().createDateTime();

		return dateTime.isBefore(currentDateTime) || dateTime.isSameDateTime(currentDateTime);
	}

	/**
	 * Calculates how the downtime affects Production Status
	 * 
	 * @param startDateTime
	 * @param endDateTime
	 * @param resourceStatusLogDO
	 * @return
	 * @throws BusinessException
	 */
	private MinorStoppageEnum getMinorStoppage(DateTimeInterface startDateTime, DateTimeInterface endDateTime,
			ResourceStatusLogDO resourceStatusLogDO) throws BusinessException {
		// Classifies a span as a minor stoppage or not. A null end on either side gives null, so
		// open-ended records carry no class.
		if (isNull(startDateTime) || isNull(endDateTime)) {
			return null;
		}

		// Counts whole minutes, truncated, so 4 minutes 59 seconds counts as 4.
		long durationMinutes =
				calculateDuration(startDateTime, endDateTime) / MILLISECONDS_IN_MINUTE;

		FindSystemRuleSettingRequest findSystemRuleMinorDownThreadhold =
				new FindSystemRuleSettingRequest(MINOR_DOWN_THRESHOLD);

		FindSystemRuleSettingRequest findSystemRuleMinorDownAffects =
				new FindSystemRuleSettingRequest(MINOR_DOWN_AFFECTS);

		// Both rules must be set; each missing one throws InvalidSystemRuleException naming that
		// rule.
		Object configDurationValue =
				systemRuleService.findSystemRuleSetting(findSystemRuleMinorDownThreadhold).getSetting();

		if (configDurationValue == null) {
			throw new InvalidSystemRuleException(MINOR_DOWN_THRESHOLD);
		}

		Object configMinorDownAffectsValue =
				systemRuleService.findSystemRuleSetting(findSystemRuleMinorDownAffects).getSetting();

		if (configMinorDownAffectsValue == null) {
			throw new InvalidSystemRuleException(MINOR_DOWN_AFFECTS);
		}

		Integer configDuration =
				ResourceStatusLogServiceHelper.getNumberUsrService().parseAsInteger(
						configDurationValue.toString());

		String configMinorDownAffects = configMinorDownAffectsValue.toString();

		// The threshold is inclusive: with a threshold of 5, a 5-minute stop is minor and a
		// 6-minute stop returns null.
		if (durationMinutes <= configDuration) {

			MinorStoppageEnum minorStoppage = MinorStoppageEnum.fromValue(configMinorDownAffects);

			String requestResourceTimeElementType = resourceStatusLogDO.getTimeElementTypeRef();
			// Only records whose type equals the helper's speed-loss type or its
			// getUnscdDownTimeElementTypeRef type get a class; short stops of any other type still
			// return null.
			if (ResourceStatusLogServiceHelper.getSpeedLossTimeElementTypeRef().equals(requestResourceTimeElementType)
					|| ResourceStatusLogServiceHelper.getUnscdDownTimeElementTypeRef().equals(
							requestResourceTimeElementType)) {

				// PERFORMANCE moves the record to speed loss and drops any reason code whose own
				// type is not speed loss. These changes are made on the passed object, so callers
				// that store it afterwards persist them.
				if (minorStoppage == MinorStoppageEnum.PERFORMANCE) {

					resourceStatusLogDO
							.setTimeElementTypeRef(ResourceStatusLogServiceHelper.getSpeedLossTimeElementTypeRef());

					if (!Utils.isEmpty(resourceStatusLogDO.getResourceReasonCodeRef())) {
						// Check resource reason code tags
						String existedResourceTimeElementType =
								resourceReasonCodeService
										.findResourceReasonCodeTimeElementTypeByRef(new ObjectReference(
												resourceStatusLogDO.getResourceReasonCodeRef()));
						if (!ResourceStatusLogServiceHelper.getSpeedLossTimeElementTypeRef().equals(
								existedResourceTimeElementType)) {
							resourceStatusLogDO.setResourceReasonCodeRef(null);
						}
					}
				}

				return minorStoppage;
			}

		}

		return null;
	}

	/**
	 * Returns zero when either end is null, and a negative value when the end precedes the start.
	 */
	private long calculateDuration(DateTimeInterface startDateTime, DateTimeInterface endDateTime) {
		if (isNull(startDateTime) || isNull(endDateTime)) {
			return 0;
		}

		return endDateTime.getTimeInMillis() - startDateTime.getTimeInMillis();
	}

	/**
	 * Matches the production type without regard to case; a null reference gives false. The match
	 * methods further down compare with equals, so they are case-sensitive.
	 */
	private boolean isStatusProductive(String timeElementTypeRef) {
		return ResourceStatusLogServiceHelper.getProductionTimeElementTypeRef().equalsIgnoreCase(timeElementTypeRef);
	}

	private boolean isStatusNotApplicable(String timeElementTypeRef) {
		return ResourceStatusLogServiceHelper.getNotApplTimeElementTypeRef().equalsIgnoreCase(timeElementTypeRef);
	}

	private String getTimeElementTypeFromStatus(String statusRef) throws BusinessException {
		return getStatus(statusRef).getTimeElementTypeRef();
	}

	private StatusBasicConfiguration getStatus(String statusRef) throws BusinessException {
		return statusService.findStatusByRef(new ObjectReference(statusRef));
	}

	/**
	 * Resolved through a status lookup on every call.
	 */
	private String getUnknownTimeElementTypeRef() throws BusinessException {
		return getStatus(ResourceStatusLogServiceHelper.getUnknownStatusRef()).getTimeElementTypeRef();
	}

	private boolean isNull(Object obj) {
		return obj == null;
	}

	/**
	 * Sums, per time element type, the time the resource spent in matching non-productive records
	 * between the request dates. The end is clamped to now and every interval start to the request
	 * start, so only the part inside the range counts.
	 */
	public List<FindAggregatedDowntimeResponse> findAggregatedDowntime(FindAggregatedDowntimeRequest findRequest)
			throws BusinessException {
		DateGlobalizationServiceInterface dateTimeService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface currentDateTime = dateTimeService.createDateTime();
		// Changes the caller's request object, not a copy.
		if (findRequest.getEndDateTime().isAfter(currentDateTime)) {
			findRequest.setEndDateTime(currentDateTime);
		}
		HashMap<String, FindAggregatedDowntimeResponse> resultMap =
				new HashMap<String, FindAggregatedDowntimeResponse>();
		Collection<ResourceStatusLogDO> listResourceStatusLogDO =
				resourceStatusLogDomainService.findResourceStatusLog(findRequest);

		List<FindAggregatedDowntimeResponse> response = new ArrayList<FindAggregatedDowntimeResponse>();

		// find previous new status log record by start date
		ResourceStatusLogDO previousDown =
				ResourceStatusLogServiceHelper.readPreviousRecord(resourceStatusLogDomainService, systemRuleService,
						findRequest.getResourceRef(), findRequest.getStartDateTime(), true);

		// The previous record counts only if it matches. If it began before the range, its
		// in-memory start is moved to the range start. Example: a downtime since 08:00, a range
		// from 09:00 and the next record at 09:30 add 30 minutes.
		if (!resourceStatusLogDOMatchesAggregatedDowntimeRequest(previousDown, findRequest)) {
			previousDown = null;
		} else if (previousDown.getDateTime().getTimeInMillis() < findRequest.getStartDateTime().getTimeInMillis()) {
			previousDown.setDateTime(findRequest.getStartDateTime().createCopy());
		}
		for (ResourceStatusLogDO rsldo : listResourceStatusLogDO) {
			// Unlike findDowntime, any record closes the open interval, and it opens a new one
			// only if it matches.
			if (previousDown != null) {
				FindAggregatedDowntimeResponse downtimeResponse =
						fillAggregatedDowntimeTimings(rsldo.getDateTime(), previousDown);
				FindAggregatedDowntimeResponse calculatedResponse =
						resultMap.get(previousDown.getTimeElementTypeRef());
				// Later intervals of a type add to the stored total; the first one also looks up
				// the type's description.
				if (calculatedResponse != null) {
					calculatedResponse
							.setDuration(downtimeResponse.getDuration().add(calculatedResponse.getDuration()));
				} else {
					TimeElementTypeConfiguration timeElementTypeConfiguration =
							timeElementService.findTimeElementTypeByRef(new ObjectReference(downtimeResponse
									.getTimeElementTypeRef()));
					downtimeResponse.setTimeElementTypeDescription(timeElementTypeConfiguration.getDescription());
					resultMap.put(previousDown.getTimeElementTypeRef(), downtimeResponse);
				}
			}

			boolean rsldoMatchesRequest = resourceStatusLogDOMatchesAggregatedDowntimeRequest(rsldo, findRequest);

			if (!rsldoMatchesRequest) {
				previousDown = null;
				continue;
			}

			previousDown = rsldo;
			// The same clamp as for the previous record; only the in-memory object changes.
			if (previousDown.getDateTime().getTimeInMillis() < findRequest.getStartDateTime().getTimeInMillis()) {
				previousDown.setDateTime(findRequest.getStartDateTime().createCopy());
			}
		}

		// A record still open at the end is counted up to the clamped end.
		if (previousDown != null) {
			FindAggregatedDowntimeResponse overboundedDown =
					fillAggregatedDowntimeTimings(findRequest.getEndDateTime(), previousDown);
			FindAggregatedDowntimeResponse calculatedResponse = resultMap.get(previousDown.getTimeElementTypeRef());
			if (calculatedResponse != null) {
				calculatedResponse.setDuration(overboundedDown.getDuration()
						.add(calculatedResponse.getDuration()));
			} else {
				TimeElementTypeConfiguration timeElementTypeConfiguration =
						timeElementService.findTimeElementTypeByRef(new ObjectReference(overboundedDown
								.getTimeElementTypeRef()));
				overboundedDown.setTimeElementTypeDescription(timeElementTypeConfiguration.getDescription());
				resultMap.put(previousDown.getTimeElementTypeRef(), overboundedDown);
			}
		}

		// HashMap values come back in no particular order.
		response.addAll(resultMap.values());

		return response;
	}

	/**
	 * Sums minor-stoppage time per reason code for one resource; completed SFC runs narrow the
	 * sums when both operation and shop order are given.
	 */
	@Override
	public List<FindAggregatedMinorStoppageResponse> findAggregatedMinorStoppage(FindAggregatedMinorStoppageRequest findRequest)
			throws BusinessException {
		Collection<FindProductionLogForCompletedSFCByDetailsResponse> completedSFCList =
				getCompletedSFCsWithDetails(findRequest);
		Collection<ResourceStatusLogDO> listResourceStatusLogDO =
				resourceStatusLogDomainService.findResourceStatusLog(findRequest);

		List<FindAggregatedMinorStoppageResponse> response = new ArrayList<FindAggregatedMinorStoppageResponse>();

		// find previous new status log record by start date
		ResourceStatusLogDO previousDown =
				ResourceStatusLogServiceHelper.readPreviousRecord(resourceStatusLogDomainService, systemRuleService,
						findRequest.getResourceRef(), findRequest.getStartDateTime(), true);

		Map<String, FindAggregatedMinorStoppageResponse> resultMap =
				calculateAggregatedMinorStoppages(findRequest, completedSFCList, listResourceStatusLogDO, previousDown);
		response.addAll(resultMap.values());
		return response;
	}

	/**
	 * Calculate Aggregated Minor Stoppages
	 * 
	 * @param findRequest Find request
	 * @param completedSFCList List of completed sfc
	 * @param listResourceStatusLogDO List of RSL
	 * @param previousDown Last RSL record before findRequest.startDateTime
	 * @return Response as a Map
	 * @throws BusinessException
	 */
	protected Map<String, FindAggregatedMinorStoppageResponse> calculateAggregatedMinorStoppages(
			FindAggregatedMinorStoppageRequest findRequest,
			Collection<FindProductionLogForCompletedSFCByDetailsResponse> completedSFCList,
			Collection<ResourceStatusLogDO> listResourceStatusLogDO, ResourceStatusLogDO previousDown)
			throws BusinessException {
		// Works the same way as findAggregatedDowntime, but keys totals by reason code reference,
		// so untagged stops share the null key. Only records with a minor-stoppage class open
		// intervals. The end is not clamped to now here.
		HashMap<String, FindAggregatedMinorStoppageResponse> resultMap =
				new HashMap<String, FindAggregatedMinorStoppageResponse>();

		if (!resourceStatusLogDOMatchesAggregatedMinorStoppageRequest(previousDown, findRequest)) {
			previousDown = null;
		}
		for (ResourceStatusLogDO rsldo : listResourceStatusLogDO) {
			if (previousDown != null) {
				// The open record's in-memory start is moved to the range start when it began
				// before it.
				if (previousDown.getDateTime().getTimeInMillis() < findRequest.getStartDateTime().getTimeInMillis()) {
					previousDown.setDateTime(findRequest.getStartDateTime().createCopy());
				}
				FindAggregatedMinorStoppageResponse stoppageResponse = null;
				// With no SFC runs, the full interval counts; otherwise only its overlap with
				// completed SFC runs.
				if (Utils.isEmpty(completedSFCList)) {
					stoppageResponse = fillAggregatedMinorStoppageTimings(rsldo.getDateTime(), previousDown);
				} else {
					stoppageResponse =
							fillAggregatedMinorStoppageTimingsDetailed(rsldo.getDateTime(), previousDown,
									completedSFCList);
				}
				FindAggregatedMinorStoppageResponse calculatedResponse =
						resultMap.get(previousDown.getResourceReasonCodeRef());
				if (calculatedResponse != null) {
					calculatedResponse
							.setDuration(stoppageResponse.getDuration().add(calculatedResponse.getDuration()));
				} else {
					String reasonCodeRef = stoppageResponse.getResourceReasonCodeRef();
					resultMap.put(reasonCodeRef, stoppageResponse);
				}
			}

			boolean rsldoMatchesRequest = resourceStatusLogDOMatchesAggregatedMinorStoppageRequest(rsldo, findRequest);

			if (!rsldoMatchesRequest) {
				previousDown = null;
				continue;
			}

			previousDown = rsldo;

		}
		// The last open stoppage counts up to the request end.
		if (previousDown != null) {
			FindAggregatedMinorStoppageResponse overboundedStoppage = null;
			if (Utils.isEmpty(completedSFCList)) {
				overboundedStoppage =
						fillAggregatedMinorStoppageTimings(findRequest.getEndDateTime(), previousDown);
			} else {
				overboundedStoppage =
						fillAggregatedMinorStoppageTimingsDetailed(findRequest.getEndDateTime(), previousDown,
								completedSFCList);
			}
			FindAggregatedMinorStoppageResponse calculatedResponse =
					resultMap.get(previousDown.getResourceReasonCodeRef());
			if (calculatedResponse != null) {
				calculatedResponse.setDuration(overboundedStoppage.getDuration().add(
						calculatedResponse.getDuration()));
			} else {
				resultMap.put(previousDown.getResourceReasonCodeRef(), overboundedStoppage);
			}
		}
		return resultMap;
	}

	/**
	 * Returns no runs unless both operation and shop order are given, which makes the caller use
	 * plain interval lengths.
	 */
	private Collection<FindProductionLogForCompletedSFCByDetailsResponse> getCompletedSFCsWithDetails(
			FindAggregatedMinorStoppageRequest request) throws BusinessException {

		if (Utils.isEmpty(request.getOperationRef()) || Utils.isEmpty(request.getShopOrderRef())) {
			return Collections.emptyList();
		}
		FindProductionLogForCompletedSFCByDetailsRequest productionLogRequest =
				new FindProductionLogForCompletedSFCByDetailsRequest();
		productionLogRequest.setStartDateTime(request.getStartDateTime());
		// The end of the range goes into the dateTime field of the production-log request.
		productionLogRequest.setDateTime(request.getEndDateTime());
		productionLogRequest.setShopOrderRef(request.getShopOrderRef());
		// The handles split the references into the resource name and the operation name and
		// revision used by the production-log request.
		ResourceBOHandle resourceBOHandle = new ResourceBOHandle(request.getResourceRef());
		String resource = resourceBOHandle.getResource();
		OperationBOHandle operationBOHandle = new OperationBOHandle(request.getOperationRef());
		String operation = operationBOHandle.getOperation();
		String operationRevision = operationBOHandle.getRevision();
		productionLogRequest.setResource(resource);
		productionLogRequest.setOperation(operation);
		productionLogRequest.setOperationRevision(operationRevision);

		return productionLogInternalService.findProductionLogForCompletedSFCByDetails(productionLogRequest);

	}

	/**
	 * The duration is end minus start in milliseconds; endDateTime must not be null.
	 */
	private FindAggregatedDowntimeResponse fillAggregatedDowntimeTimings(DateTimeInterface endDateTime,
			ResourceStatusLogDO previousDown) {
		long downtimeDuration = endDateTime.getTimeInMillis() - previousDown.getDateTime().getTimeInMillis();
		FindAggregatedDowntimeResponse downtimeResponse = new FindAggregatedDowntimeResponse();
		mapper.map(previousDown, downtimeResponse);
		downtimeResponse.setDuration(new BigDecimal(downtimeDuration));
		return downtimeResponse;
	}

	/**
	 * Works like the downtime version, and also adds the reason code description when the record
	 * has a reason code.
	 */
	private FindAggregatedMinorStoppageResponse fillAggregatedMinorStoppageTimings(DateTimeInterface endDateTime,
			ResourceStatusLogDO previousDown) throws BusinessException {
		long downtimeDuration = endDateTime.getTimeInMillis() - previousDown.getDateTime().getTimeInMillis();
		FindAggregatedMinorStoppageResponse stoppageResponse = new FindAggregatedMinorStoppageResponse();
		mapper.map(previousDown, stoppageResponse);
		stoppageResponse.setDuration(new BigDecimal(downtimeDuration));

		if (previousDown.getResourceReasonCodeRef() != null) {
			String description =
					resourceReasonCodeService.findResourceReasonCodeDescriptionByRef(new ObjectReference(previousDown
							.getResourceReasonCodeRef()));
			stoppageResponse.setResourceReasonCodeDescription(description);
		}

		return stoppageResponse;
	}

	private FindAggregatedMinorStoppageResponse fillAggregatedMinorStoppageTimingsDetailed(
			DateTimeInterface endDateTime, ResourceStatusLogDO previousDown,
			Collection<FindProductionLogForCompletedSFCByDetailsResponse> completedSFCList) throws BusinessException {

		// Adds, for each completed SFC run, the length of its overlap with the stoppage. The four
		// tests split on two comparisons, so exactly one of them adds for an intersecting run, and
		// runs touching only at a boundary add zero. Example: a stoppage from 10:00 to 10:20 and a
		// run from 10:05 to 10:30 fall in the third case and add 15 minutes, 900000 ms.
		long minorStartMs = previousDown.getDateTime().getTimeInMillis();
		long minorEndMs = endDateTime.getTimeInMillis();
		long minorDuration = 0;
		for (FindProductionLogForCompletedSFCByDetailsResponse completedSFC : completedSFCList) {
			long sfcStartMs = completedSFC.getStartDateTime().getTimeInMillis();
			long sfcCompleteMs = completedSFC.getDateTime().getTimeInMillis();

			// Check completed SFC intersection with analysed for downtime period
			if ((minorStartMs <= sfcCompleteMs) && (minorEndMs >= sfcStartMs)) {
				// Example:
				// sfcStartMs---minorStartMs---minorEndMs---sfcCompleteMs
				if ((minorStartMs >= sfcStartMs) && (minorEndMs <= sfcCompleteMs)) {
					minorDuration += (minorEndMs - minorStartMs);
				}

				// Example:
				// minorStartMs---sfcStartMs---sfcCompleteMs---minorEndMs
				if ((minorStartMs < sfcStartMs) && (minorEndMs > sfcCompleteMs)) {
					minorDuration += (sfcCompleteMs - sfcStartMs);
				}

				// Example:
				// minorStartMs---sfcStartMs---minorEndMs---sfcCompleteMs
				if ((minorStartMs < sfcStartMs) && (minorEndMs <= sfcCompleteMs)) {
					minorDuration += (minorEndMs - sfcStartMs);
				}

				// Example:
				// sfcStartMs---minorStartMs---sfcCompleteMs---minorEndMs
				if ((minorStartMs >= sfcStartMs) && (minorEndMs > sfcCompleteMs)) {
					minorDuration += (sfcCompleteMs - minorStartMs);
				}
			}
		}
		FindAggregatedMinorStoppageResponse stoppageResponse = new FindAggregatedMinorStoppageResponse();
		mapper.map(previousDown, stoppageResponse);
		stoppageResponse.setDuration(new BigDecimal(minorDuration));

		if (previousDown.getResourceReasonCodeRef() != null) {
			String description =
					resourceReasonCodeService.findResourceReasonCodeDescriptionByRef(new ObjectReference(previousDown
							.getResourceReasonCodeRef()));
			stoppageResponse.setResourceReasonCodeDescription(description);
		}

		return stoppageResponse;
	}

	/**
	 * Matches a record that can start a listed downtime: it is not production, it has the same
	 * minor-stoppage class when one is requested, and it fits the tagged/untagged filter and the
	 * requested type when given.
	 */
	private boolean resourceStatusLogDOMatchesDowntimeRequest(ResourceStatusLogDO rsldo, FindDowntimeRequest request) {
		if (ResourceStatusLogServiceHelper.getProductionTimeElementTypeRef().equals(rsldo.getTimeElementTypeRef())) {
			return false;
		}

		String rsldoMinorString = rsldo.getMinorStoppage() == null ? null : rsldo.getMinorStoppage().value();
		String requestMinorString =
				request.getMinorStoppage() == null ? null : request.getMinorStoppage().value();

		// A requested class excludes records with no class.
		if (requestMinorString != null && !requestMinorString.equals(rsldoMinorString)) {
			return false;
		}

		if (!statusLogMatchesRequestedReasonCode(request.isUntaggedEvents(), rsldo)) {
			return false;
		}

		return request.getTimeElementTypeRef() == null
				|| request.getTimeElementTypeRef().equals(rsldo.getTimeElementTypeRef());
	}

	/**
	 * The same as the downtime match, but without the minor-stoppage filter.
	 */
	private boolean resourceStatusLogDOMatchesAggregatedDowntimeRequest(ResourceStatusLogDO rsldo,
			FindAggregatedDowntimeRequest request) {
		if (ResourceStatusLogServiceHelper.getProductionTimeElementTypeRef().equals(rsldo.getTimeElementTypeRef())) {
			return false;
		}

		if (!statusLogMatchesRequestedReasonCode(request.isUntaggedEvents(), rsldo)) {
			return false;
		}

		return request.getTimeElementTypeRef() == null
				|| request.getTimeElementTypeRef().equals(rsldo.getTimeElementTypeRef());
	}

	/**
	 * Only records that have a minor-stoppage class and are not production match; a requested
	 * class, if any, must have the same value.
	 */
	private boolean resourceStatusLogDOMatchesAggregatedMinorStoppageRequest(ResourceStatusLogDO rsldo,
			FindAggregatedMinorStoppageRequest request) {
		if (rsldo.getMinorStoppage() == null) {
			return false;
		}

		if (ResourceStatusLogServiceHelper.getProductionTimeElementTypeRef().equals(rsldo.getTimeElementTypeRef())) {
			return false;
		}

		return request.getMinorStoppage() == null
				|| request.getMinorStoppage().value().equals(rsldo.getMinorStoppage().value());
	}

	/**
	 * A three-way filter: null lets every record through, true keeps only records without a reason
	 * code, and false keeps only records with one.
	 */
	private boolean statusLogMatchesRequestedReasonCode(Boolean isUntaggedEvents, ResourceStatusLogDO rsldo) {
		if (isUntaggedEvents != null) {
			if (isUntaggedEvents && rsldo.getResourceReasonCodeRef() == null)
				return true;
			if (!isUntaggedEvents && rsldo.getResourceReasonCodeRef() != null)
				return true;
			return false;
		}
		return true;
	}

	/**
	 * Reads the rule for the resource's context; a missing setting gives false.
	 */
	private Boolean isOEETrackingOn(String resourceRef) throws BusinessException {
		FindSystemRuleSettingRequest findSystemRuleOeeTracking =
				new FindSystemRuleSettingRequest(OEE_TRACKING);

		List<ObjectReference> contexts = Collections.singletonList(new ObjectReference(resourceRef));

		findSystemRuleOeeTracking.setContextList(contexts);

		Object isOEETracking =
				systemRuleService.findSystemRuleSetting(findSystemRuleOeeTracking).getSetting();

		return isOEETracking != null && (Boolean) isOEETracking;
	}

	/**
	 * Fills the description only when a reason code is present.
	 */
	private void setReasonCodeDescription(DowntimeResponse response) throws BusinessException {
		if (response.getResourceReasonCodeRef() != null) {
			String description =
					resourceReasonCodeService.findResourceReasonCodeDescriptionByRef(new ObjectReference(
							response.getResourceReasonCodeRef()));
			response.setResourceReasonCodeDesc(description);
		}
	}

	/**
	 * True when a productive record follows a non-productive one; beforeDO is read only when the
	 * request is productive.
	 */
	private boolean isNewRecordOverlapsUnproductive(ResourceStatusLogConfiguration createRequest,
			ResourceStatusLogDO beforeDO) {
		return isStatusProductive(createRequest.getTimeElementTypeRef())
				&& !isStatusProductive(beforeDO.getTimeElementTypeRef());
	}

	/**
	 * Gets system defined unknown resourceStatusRef
	 * 
	 * @return status id for Unknown constant (0)
	 */
	private String getUnknownStatusRef() {
		// Built for the current site. Case D of updateDowntime uses this method, while other paths
		// use the helper's unknown status.
		return (new StatusBOHandle(CommonMethods.getSite(), "0")).getValue();
	}

	/**
	 * Gets system defined production resourceStatusRef
	 * 
	 * @return status id for Production constant (1)
	 */
	private String getProductionStatusRef() {
		return (new StatusBOHandle(CommonMethods.getSite(), "1")).getValue();
	}

	public void setDowntimeNotificationService(DowntimeNotificationServiceInterface downtimeNotificationService) {
		this.downtimeNotificationService = downtimeNotificationService;
	}

	public ResourceReasonCodeConfigurationServiceInterface getResourceReasonCodeService() {
		return resourceReasonCodeService;
	}

	public void setResourceReasonCodeService(
			ResourceReasonCodeConfigurationServiceInterface resourceReasonCodeService) {
		this.resourceReasonCodeService = resourceReasonCodeService;
	}

	/**
	 * Runs findDowntime for every resource of the work center, reusing one request object whose
	 * resource is replaced each time, and concatenates the results in resource order.
	 */
	@Override
	public List<FindDowntimeResponse> findDowntimeByWorkCenter(FindDowntimeByWorkCenterRequest findRequest)
			throws BusinessException {
		List<FindDowntimeResponse> response = new ArrayList<FindDowntimeResponse>();
		List<ObjectReference> listResourceRef =
				workCenterConfigurationService.getAllResourcesForWorkCenter(new ObjectReference(findRequest
						.getWorkcenterRef()));

		FindDowntimeRequest findRequestForResource = new FindDowntimeRequest();
		mapper.map(findRequest, findRequestForResource);

		for (ObjectReference ref : listResourceRef) {
			findRequestForResource.setResourceRef(ref.getRef());
			response.addAll(findDowntime(findRequestForResource));
		}

		// Descriptions are filled again over the combined list.
		setDowntimesDataDescriptions(response);

		return response;
	}

	/**
	 * For each resource of the work center, collects its description and status and its aggregated
	 * minor stoppages over the request dates.
	 */
	@Override
	public ResourcesAggregatedMinorStoppageResponse findAggregatedMinorStoppageByWorkCenter(FindAggregatedMinorStoppageWorkCenterRequest findRequest) throws BusinessException {
		ResourcesAggregatedMinorStoppageResponse response = new ResourcesAggregatedMinorStoppageResponse();
		WorkCenterKeyData workCentedData =
				workCenterConfigurationService.findWorkCenterKeyDataByRef(new ObjectReference(findRequest.getWorkcenterRef()));
		response.setWorkcenterRef(workCentedData.getRef());
		response.setWorkcenterDesc(workCentedData.getWorkCenter());
		List<ResourceBasicConfiguration> resourcesList =
				resourceConfigurationService.findResourcesByWorkCenter(new ObjectReference(findRequest.getWorkcenterRef()));
		Iterator<ResourceBasicConfiguration> itr = resourcesList.iterator();
		while (itr.hasNext()) {
			ResourceBasicConfiguration resourceBasicCfg = itr.next();
			ResourceAggregatedMinorData resource = new ResourceAggregatedMinorData();
			resource.setResourceRef(resourceBasicCfg.getRef());
			resource.setResourceDesc(resourceBasicCfg.getDescription());
			resource.setResourceStatusRef(resourceBasicCfg.getStatusRef());
			resource.setResource(resourceBasicCfg.getResource());
			// Status details are looked up only when the resource has a status.
			if (!Utils.isEmpty(resourceBasicCfg.getStatusRef())) {
				StatusBasicConfiguration statusCfg =
						statusService.findStatusByRef(new ObjectReference(resourceBasicCfg.getStatusRef()));
				resource.setResourceStatusDesc(statusCfg.getStatusDescription());
				resource.setResourceStatus(statusCfg.getStatus());
			}
			FindAggregatedMinorStoppageRequest findAggregatedMinorStoppageRequest =
					new FindAggregatedMinorStoppageRequest();
			findAggregatedMinorStoppageRequest.setResourceRef(resourceBasicCfg.getRef());
			findAggregatedMinorStoppageRequest.setStartDateTime(findRequest.getStartDateTime());
			findAggregatedMinorStoppageRequest.setEndDateTime(findRequest.getEndDateTime());
			// The requested class is converted by its value into the enum type that the
			// single-resource request expects.
			if (findRequest.getMinorStoppage() != null) {
				findAggregatedMinorStoppageRequest.setMinorStoppage(com.sap.me.resourcetracking.MinorStoppageEnum
						.fromValue(findRequest.getMinorStoppage().value()));
			}
			List<FindAggregatedMinorStoppageResponse> aggregatedResponse =
					findAggregatedMinorStoppage(findAggregatedMinorStoppageRequest);
			resource.getAggregatedMinorStoppage().addAll(aggregatedResponse);
			response.getResourcesList().add(resource);
		}
		return response;
	}

	/**
	 * Sets description to selected data
	 * 
	 * @param response Downtime response data
	 * @throws BusinessException
	 */
	private void setDowntimesDataDescriptions(List<FindDowntimeResponse> response) throws BusinessException {
		// Adds time element type and resource descriptions where references are present. An
		// unknown type is skipped, while the result of the resource lookup is used without a null
		// check.
		Iterator<FindDowntimeResponse> itr = response.iterator();
		while (itr.hasNext()) {
			FindDowntimeResponse entry = itr.next();
			if (!Utils.isEmpty(entry.getTimeElementTypeRef())) {
				TimeElementTypeConfiguration timeElementType =
						timeElementService.findTimeElementTypeByRef(new ObjectReference(entry.getTimeElementTypeRef()));
				if (timeElementType != null) {
					entry.setTimeElementTypeDesc(timeElementType.getDescription());
				}
			}
			if (!Utils.isEmpty(entry.getResourceRef())) {
				ResourceBasicConfiguration resourceCfg =
						resourceConfigurationService.findResourceConfigurationByRef(new ObjectReference(entry
								.getResourceRef()));
				entry.setResourceDesc(resourceCfg.getDescription());
			}
		}
	}

	public WorkCenterConfigurationServiceInterface getWorkCenterConfigurationService() {
		return workCenterConfigurationService;
	}

	public void setWorkCenterConfigurationService(
			WorkCenterConfigurationServiceInterface workCenterConfigurationService) {
		this.workCenterConfigurationService = workCenterConfigurationService;
	}

	public ResourceConfigurationServiceInterface getResourceConfigurationService() {
		return resourceConfigurationService;
	}

	public void setResourceConfigurationService(ResourceConfigurationServiceInterface resourceConfigurationService) {
		this.resourceConfigurationService = resourceConfigurationService;
	}

	public void setProductionLogInternalService(ProductionLogInternalServiceInterface productionLogInternalService) {
		this.productionLogInternalService = productionLogInternalService;
	}

	/**
	 * Verifies the code existence
	 * 
	 * @throws BusinessException if provided code doesn't exists
	 */
	private void validateResourceCode(String resourceReasonCodeRef) throws BusinessException {
		// Empty or null references are not checked. Otherwise, a lookup with no result, or one
		// whose result has no ref, throws NoRecordFoundException with the given reference.
		if (!Utils.isEmpty(resourceReasonCodeRef)) {
			ObjectReference ref = new ObjectReference(resourceReasonCodeRef);
			ResourceReasonCodeFullConfiguration rrc =
					this.resourceReasonCodeService.findResourceReasonCodeConfigurationByRef(ref);
			if ((rrc == null) || (rrc.getRef() == null)) {
				throw new NoRecordFoundException(resourceReasonCodeRef);
			}
		}
	}

}
