/*
 * Stores resource shifts, each linking a resource to a user shift for a validity period, and
 * answers which shifts and breaks apply to a resource at a given time. Create and update both run
 * validateResourceShift first, which may fill in an empty validTo on the caller's object. Then
 * they map the configuration onto a domain object, persist it and map the result back. The two
 * time queries load every resource shift of the resource and keep those valid on the date. For
 * each, they read the user shift, pick the definition valid that day (only on production weekdays)
 * and turn its seconds-since-midnight begin, end and break values into date-times with
 * createShiftDateTime, then sort the results by start. All four dependencies are set through
 * setters and must be set before any public method is called.
 */
package com.sap.me.plant.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.labor.ProductionDay;
import com.sap.me.labor.UserShiftConfigurationServiceInterface;
import com.sap.me.labor.UserShiftDefinition;
import com.sap.me.labor.UserShiftDefinitionBreaks;
import com.sap.me.labor.UserShiftFullConfiguration;
import com.sap.me.plant.DatesAreNotInChronologicalSequenceException;
import com.sap.me.plant.FindShiftBreaksByResourceAndIntervalRequest;
import com.sap.me.plant.FindShiftBreaksByResourceAndIntervalResponse;
import com.sap.me.plant.FindShiftsByResourceAndTimeRequest;
import com.sap.me.plant.FindShiftsByResourceAndTimeResponse;
import com.sap.me.plant.InvalidResourceException;
import com.sap.me.plant.ResourceBasicConfiguration;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.plant.ResourceShiftBasicConfiguration;
import com.sap.me.plant.ResourceShiftConfigurationServiceInterface;
import com.sap.me.plant.ResourceShiftsOverlapException;
import com.sap.me.plant.ShiftValidity;
import com.sap.me.plant.UserShiftDoesNotExistException;
import com.sap.me.plant.UserShiftIsNotValidException;
import com.sap.me.plant.UserShiftTimeDoesNotContainResourceShiftTimeException;
import com.sap.me.plant.domain.ResourceShiftDO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.DayOfWeek;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 
 * The component ResourceShiftConfigurationService is used to manage Resource
 * Shifts - it enables CRUD operations on Resource Shift.
 * 
 */

public class ResourceShiftConfigurationService implements
		ResourceShiftConfigurationServiceInterface {

	// Dependent Services
	private BeanMappingServiceInterface mapper;

	// Domain Access
	private ResourceShiftDomainService domainService;

	/**
	 * Reads a user shift's full configuration by reference. A null result is treated as a missing
	 * user shift: validation throws, and the queries skip that resource shift.
	 */
	private UserShiftConfigurationServiceInterface userShiftConfigurationService;

	/**
	 * Used only in validateResourceShift, to confirm that the referenced resource exists.
	 */
	private ResourceConfigurationServiceInterface resourceConfigurationService;

	/**
	 * Compared with the name() of a ProductionDay value, so a weekday counts as working only when
	 * its enum constant has exactly this name.
	 */
	private static final String PRODUCTION = "PRODUCTION";

	private static final int HOURS_PER_DAY = 24;

	/**
	 * Shift and break times are seconds since midnight held as BigDecimal; this and
	 * SECONDS_IN_MINUTE split them into hours, minutes and seconds in createShiftDateTime.
	 */
	private static final BigDecimal SECONDS_IN_HOUR = BigDecimal.valueOf(3600);

	private static final BigDecimal SECONDS_IN_MINUTE = BigDecimal.valueOf(60);

	/**
	 * Create a new ResourceShift for the specified Resource.
	 * 
	 * @param resourceShiftBasicConfiguration
	 *            - ResourceShift Configuration.
	 * @return the configuration for the newly created ResourceShift.
	 * @throws BusinessException
	 *             - if a system error occurs (e.g. database is not available)
	 */
	@Override
	public ResourceShiftBasicConfiguration createResourceShift(
			ResourceShiftBasicConfiguration resourceShiftBasicConfiguration)
			throws InvalidResourceException, UserShiftIsNotValidException,
			DatesAreNotInChronologicalSequenceException,
			UserShiftTimeDoesNotContainResourceShiftTimeException,
			BusinessException {
		// Runs before mapping because validation may write a derived validTo back onto
		// resourceShiftBasicConfiguration, and that value must reach the stored record.
		validateResourceShift(resourceShiftBasicConfiguration);

		ResourceShiftDO resourceShiftDO = new ResourceShiftDO();
		mapper.map(resourceShiftBasicConfiguration, resourceShiftDO);
		domainService.create(resourceShiftDO);

		ResourceShiftBasicConfiguration resourceShiftConfiguration = new ResourceShiftBasicConfiguration();
		// Maps back from the domain object after create, so the returned configuration carries
		// whatever create set on it, not just the caller's input.
		mapper.map(resourceShiftDO, resourceShiftConfiguration);

		return resourceShiftConfiguration;
	}

	/**
	 * Retrieve the ResourceShift corresponding to the specified key fields.
	 * 
	 * @param resourceShiftBasicConfiguration
	 *            - ResourceShift key fields.
	 * @return the configuration for the found ResourceShift.
	 * @throws BusinessException
	 *             - if a system error occurs (e.g. database is not available)
	 */
	@Override
	public ResourceShiftBasicConfiguration findResourceShiftByKeyFields(
			ResourceShiftBasicConfiguration resourceShiftBasicConfiguration)
			throws BusinessException {
		ResourceShiftDO resourceShiftDO = new ResourceShiftDO();
		// The input's fields become a query-by-example, so unset fields do not narrow the search.
		mapper.map(resourceShiftBasicConfiguration, resourceShiftDO);
		Collection<ResourceShiftDO> resourceShiftDOList = domainService
				.readByExample(resourceShiftDO);

		// No match gives null here, whereas the list-returning finders give an empty list.
		if (resourceShiftDOList.isEmpty()) {
			return null;
		}

		ResourceShiftBasicConfiguration resourceShiftConfiguration = new ResourceShiftBasicConfiguration();
		// Only the first element is returned. If several records match, which one comes back
		// depends on the collection's iteration order.
		mapper.map(resourceShiftDOList.iterator().next(),
				resourceShiftConfiguration);

		return resourceShiftConfiguration;
	}

	/**
	 * Retrieve all Resource Shift configurations associated with the specified
	 * UserShift.
	 * 
	 * @param userShiftReference
	 * @return a list of shift configurations
	 * @throws BusinessException
	 *             - if a system error occurs (e.g. database is not available)
	 * 
	 */
	@Override
	public List<ResourceShiftBasicConfiguration> findResourceShiftByUserShift(
			ObjectReference userShiftReference) throws BusinessException {
		ResourceShiftDO resourceShiftDO = new ResourceShiftDO();
		// Only the user shift reference is set on the example, so every resource shift using that
		// user shift matches, across all resources.
		resourceShiftDO.setUserShiftRef(userShiftReference.getRef());

		Collection<ResourceShiftDO> resourceShiftDOList = domainService
				.readByExample(resourceShiftDO);

		if (resourceShiftDOList.isEmpty()) {
			// Returns a new empty mutable list rather than null, so callers can iterate or add
			// without a check.
			return new ArrayList<ResourceShiftBasicConfiguration>();
		}

		List<ResourceShiftBasicConfiguration> resourceShiftConfigurationList = new ArrayList<ResourceShiftBasicConfiguration>();
		mapper.mapCollection(resourceShiftDOList,
				resourceShiftConfigurationList,
				ResourceShiftBasicConfiguration.class);

		return resourceShiftConfigurationList;
	}

	/**
	 * Retrieve all ResourceShift configurations for a specified Resource
	 * 
	 * @param resourceReference
	 * @return a list of shift configurations
	 * @throws BusinessException
	 *             - if a system error occurs (e.g. database is not available)
	 * 
	 */
	@Override
	public List<ResourceShiftBasicConfiguration> findAllResourceShiftsByResource(
			ObjectReference resourceReference) throws BusinessException {

		ResourceShiftDO resourceShiftDO = new ResourceShiftDO();
		// Example with only the resource reference set. Validation and both time queries rely on
		// this returning every shift of the resource, whatever its validity period.
		resourceShiftDO.setResourceRef(resourceReference.getRef());

		Collection<ResourceShiftDO> resourceShiftDOList = domainService
				.readByExample(resourceShiftDO);

		if (resourceShiftDOList.isEmpty()) {
			return new ArrayList<ResourceShiftBasicConfiguration>();
		}

		List<ResourceShiftBasicConfiguration> resourceShiftConfigurationList = new ArrayList<ResourceShiftBasicConfiguration>();
		mapper.mapCollection(resourceShiftDOList,
				resourceShiftConfigurationList,
				ResourceShiftBasicConfiguration.class);

		return resourceShiftConfigurationList;
	}

	/**
	 * This method locates the current shift for a particular resource using a
	 * specified dateTime.
	 * 
	 * @param findShiftsByResourceAndTimeRequest
	 * @return list of findShiftsByResourceAndTimeResponseList
	 * @throws BusinessException
	 * 
	 */
	@Override
	public List<FindShiftsByResourceAndTimeResponse> findShiftsByResourceAndTime(
			FindShiftsByResourceAndTimeRequest findShiftsByResourceAndTimeRequest)
			throws BusinessException {
		// Find all resourceShift record for the Resource
		List<ResourceShiftBasicConfiguration> resourceShiftBasicConfigurationList = findAllResourceShiftsByResource(new ObjectReference(
				findShiftsByResourceAndTimeRequest.getResourceRef()));

		if (resourceShiftBasicConfigurationList.isEmpty()) {
			return new ArrayList<FindShiftsByResourceAndTimeResponse>();
		}

		// Keeps only resource shifts whose validFrom..validTo range contains the request
		// date-time, with both ends inclusive.
		List<ResourceShiftBasicConfiguration> resourceShiftList = validateResourceShifts(
				resourceShiftBasicConfigurationList,
				findShiftsByResourceAndTimeRequest.getDateTime());

		if (resourceShiftList.isEmpty()) {
			return new ArrayList<FindShiftsByResourceAndTimeResponse>();
		}

		List<FindShiftsByResourceAndTimeResponse> findShiftsByResourceAndTimeResponseList = new ArrayList<FindShiftsByResourceAndTimeResponse>();

		DateTimeInterface requestDate = findShiftsByResourceAndTimeRequest
				.getDateTime();

		for (ResourceShiftBasicConfiguration resourceShiftBasicConfiguration : resourceShiftList) {
			// Set the result to Resource based shift
			FindShiftsByResourceAndTimeResponse shift = new FindShiftsByResourceAndTimeResponse();

			// Find the user shift
			ObjectReference userShiftRef = new ObjectReference();
			userShiftRef
					.setRef(resourceShiftBasicConfiguration.getUserShiftRef());

			// The user shift is read again for every resource shift. A null result skips that
			// resource shift without error.
			UserShiftFullConfiguration userShiftFullConfiguration = userShiftConfigurationService
					.readUserShift(userShiftRef);

			if (userShiftFullConfiguration != null) {
				// Get the valid user shift definition, associated with the
				// userShift, for this request date
				UserShiftDefinition validShiftDefinition = getValidShiftDefinition(
						userShiftFullConfiguration, requestDate);

				// A null definition means the request day is not a production day for this user
				// shift, or no definition's validity covers it. No response is produced then.
				if (validShiftDefinition != null) {
					// Calculated shift start and end dates based on the beginning 
					// and ending times defined in the UserShiftDefinition object
					// and the given request date
					DateTimeInterface shiftStartDate = createShiftDateTime(
							validShiftDefinition.getShiftBegin(), requestDate);

					// Both shiftStartDate and shiftEndDate are placed on the request's calendar
					// day, even when the end really falls on the next day.
					DateTimeInterface shiftEndDate = createShiftDateTime(
							validShiftDefinition.getShiftEnd(), requestDate);

					// BigDecimal.compareTo returns -1, 0 or 1, so this branch runs only when begin
					// is later than end, meaning the shift crosses midnight. Example: begin 79200
					// (22:00), end 21600 (06:00), request on the 7th. This yields ftds1 from the
					// 6th 22:00 to the 7th 06:00 and ftds2 from the 7th 22:00 to the 8th 06:00.
					if (validShiftDefinition.getShiftBegin().compareTo(
							validShiftDefinition.getShiftEnd()) == 1) {

						// Calculate the startTime of shift on the first day of
						// this 2 day shift
						DateTimeInterface shiftFirstDayStartTime = createShiftDateTime(
								validShiftDefinition.getShiftBegin(),
								requestDate);
						// Built with a separate createShiftDateTime call because shiftStartDate
						// must stay on the request day for ftds2. This copy is moved back one day
						// for the shift that began yesterday.
						shiftFirstDayStartTime.addDay(-1);

						// Calculate the endTime of shift on the second day of
						// this 2 day shift
						DateTimeInterface shiftSecondDayEndTime = createShiftDateTime(
								validShiftDefinition.getShiftEnd(), requestDate);
						// shiftEndDate stays on the request day for ftds1, so the next-day end for
						// ftds2 needs its own value.
						shiftSecondDayEndTime.addDay(1);

						// This is a shift that crosses 2 days -- so we have to
						// return 2 shifts for the
						// same resource-userShift combination. Both should
						// have the same shiftStart and shiftEnd times, but one
						// will be day-1 and the other will be day+1.

						FindShiftsByResourceAndTimeResponse ftds1 = new FindShiftsByResourceAndTimeResponse();
						FindShiftsByResourceAndTimeResponse ftds2 = new FindShiftsByResourceAndTimeResponse();

						// With a 22:00–06:00 shift, a request at 23:00 passes the first test, so
						// ftds2 (started today) is current. At 03:00, start 22:00 is after the
						// request and end 06:00 is not before it, so ftds1 is current. At 12:00
						// neither branch runs and neither flag is set here.
						if (shiftStartDate.compareTo(requestDate) <= 0
								&& requestDate.getHours() < HOURS_PER_DAY) {
							// current is shift spanning 2 days starting today
							ftds1.setIsCurrent(false);
							ftds2.setIsCurrent(true);
						} else if (shiftEndDate.compareTo(requestDate) >= 0) {
							// current is shift spanning 2 days starting
							// yesterday
							ftds1.setIsCurrent(true);
							ftds2.setIsCurrent(false);
						}
						
						// The previous calendar day decides whether an overnight shift that
						// started yesterday exists at all.
						DateTimeInterface previousDay = getPreviousDay(requestDate);

						// ftds1 is added only if yesterday was a production day for the user shift
						// and the same definition was already valid yesterday. Otherwise only
						// today's instance is returned.
						if (checkDayOfWeek(userShiftFullConfiguration, previousDay) && isValidShiftDefinition(previousDay, validShiftDefinition)) {
							ftds1.setUserShiftFullConfiguration(userShiftFullConfiguration);
							ftds1.setStartDateTime(shiftFirstDayStartTime);
							ftds1.setEndDateTime(shiftEndDate);

							findShiftsByResourceAndTimeResponseList.add(ftds1);
						}

						// ftds2 is always added in the overnight branch, because the request day
						// already passed getValidShiftDefinition.
						ftds2.setUserShiftFullConfiguration(userShiftFullConfiguration);
						ftds2.setStartDateTime(shiftStartDate);
						ftds2.setEndDateTime(shiftSecondDayEndTime);
						findShiftsByResourceAndTimeResponseList.add(ftds2);
					} else {
						// single day shift
						if (isCurrentShift(validShiftDefinition, requestDate)) {
							shift.setIsCurrent(true);
						} else {
							shift.setIsCurrent(false);
						}
						shift.setUserShiftFullConfiguration(userShiftFullConfiguration);
						shift.setStartDateTime(shiftStartDate);
						shift.setEndDateTime(shiftEndDate);

						findShiftsByResourceAndTimeResponseList.add(shift);
					}
				}
			}
		}
		
		// Sort the arraylist in ascending order by startDateTime
		Collections.sort(findShiftsByResourceAndTimeResponseList,
				new Comparator<FindShiftsByResourceAndTimeResponse>() {
					// Orders responses by start date-time. Collections.sort is stable, so entries
					// with equal starts keep the order in which they were added.
					public int compare(
							FindShiftsByResourceAndTimeResponse ftds1,
							FindShiftsByResourceAndTimeResponse ftds2) {
						return ftds1.getStartDateTime().compareTo(
								ftds2.getStartDateTime());
					}
				});

		return findShiftsByResourceAndTimeResponseList;
	}

	/**
	 * This method looks for and returns a list of all shift breaks for the
	 * Resource that overlap the Resource\'s shifts for that time interval.
	 * 
	 * @param findShiftBreaksByResourceAndIntervalRequest
	 * @return a list of findShiftBreaksByResourceAndIntervalResponseList
	 * @throws BusinessException
	 * 
	 */
	@Override
	public List<FindShiftBreaksByResourceAndIntervalResponse> findShiftBreaksByResourceAndInterval(
			FindShiftBreaksByResourceAndIntervalRequest findShiftBreaksByResourceAndIntervalRequest)
			throws BusinessException {
		// Find all resourceShift record for the Resource
		List<ResourceShiftBasicConfiguration> resourceShiftBasicConfigurationList = findAllResourceShiftsByResource(new ObjectReference(
				findShiftBreaksByResourceAndIntervalRequest.getResourceRef()));

		if (resourceShiftBasicConfigurationList.isEmpty()) {
			return new ArrayList<FindShiftBreaksByResourceAndIntervalResponse>();
		}

		DateTimeInterface intervalStartDate = findShiftBreaksByResourceAndIntervalRequest
				.getStartDateTime();
		DateTimeInterface intervalEndDate = findShiftBreaksByResourceAndIntervalRequest
				.getEndDateTime();

		// The day list starts one day before the interval start, so an overnight shift that began
		// the day before can still add breaks falling inside the interval.
		List<DateTimeInterface> intervalDays = getIntervalDays(intervalStartDate, intervalEndDate);

		List<FindShiftBreaksByResourceAndIntervalResponse> findShiftBreaksByResourceAndInterval = new ArrayList<FindShiftBreaksByResourceAndIntervalResponse>();
		
		for (DateTimeInterface intervalDay : intervalDays) {

			// Resource shift validity is checked separately for each day value, so a resource
			// shift that ends mid-interval adds breaks only for the days it covers.
			List<ResourceShiftBasicConfiguration> validResourceShifts = validateResourceShifts(
					resourceShiftBasicConfigurationList, intervalDay);
			
			if (validResourceShifts.isEmpty()) {
				continue;
			}

			for (ResourceShiftBasicConfiguration resourceShiftBasicConfiguration : validResourceShifts) {
				// Find the user shift
				ObjectReference userShiftRef = new ObjectReference();
				userShiftRef.setRef(resourceShiftBasicConfiguration
						.getUserShiftRef());

				UserShiftFullConfiguration userShiftFullConfiguration = userShiftConfigurationService
						.readUserShift(userShiftRef);

				if (userShiftFullConfiguration != null) {
					// Get the valid user shift definition, associated with the
					// userShift, for interval different day
					UserShiftDefinition validShiftDefinition = getValidShiftDefinition(
							userShiftFullConfiguration, intervalDay);

					if (validShiftDefinition != null) {

						// Appends the breaks of this definition on this day, each clipped to the
						// request interval. Nothing is added for breaks outside it.
						populateValidShiftBreaks(intervalStartDate,
								intervalEndDate,
								findShiftBreaksByResourceAndInterval,
								intervalDay, validShiftDefinition);

					}
				}
			}
		}
		
		// Sort the arraylist in ascending order by startDateTime
		Collections.sort(findShiftBreaksByResourceAndInterval,
				new Comparator<FindShiftBreaksByResourceAndIntervalResponse>() {
					public int compare(
							FindShiftBreaksByResourceAndIntervalResponse fsbi1,
							FindShiftBreaksByResourceAndIntervalResponse fsbi2) {
						return fsbi1.getStartDateTime().compareTo(
								fsbi2.getStartDateTime());
					}
				});

		return findShiftBreaksByResourceAndInterval;
	}

	/**
	 * For one day and one shift definition, turns each break's second-of-day start and end into
	 * date-times on intervalDay. Breaks that belong after midnight are moved to the next day, then
	 * each is clipped against the request interval.
	 */
	private void populateValidShiftBreaks(
			DateTimeInterface intervalStartDate,
			DateTimeInterface intervalEndDate,
			List<FindShiftBreaksByResourceAndIntervalResponse> findShiftBreaksByResourceAndInterval,
			DateTimeInterface intervalDay,
			UserShiftDefinition validShiftDefinition) {

		List<UserShiftDefinitionBreaks> shiftBreaks = validShiftDefinition.getUserShiftDefinitionBreaksList();

		// The shift start is used only to tell whether a break falls after midnight within an
		// overnight shift.
		DateTimeInterface shiftStartDate = createShiftDateTime(
				validShiftDefinition.getShiftBegin(),
				intervalDay);

		for (UserShiftDefinitionBreaks userShiftDefinitionBreaks : shiftBreaks) {
			DateTimeInterface shiftBreakStartDate = createShiftDateTime(
					userShiftDefinitionBreaks.getBreakStart(),
					intervalDay);

			DateTimeInterface shiftBreakEndDate = createShiftDateTime(
					userShiftDefinitionBreaks.getBreakEnd(),
					intervalDay);
			
			// Example with a 22:00–06:00 shift on day D. A break 23:30–00:30 has start after end,
			// so only its end moves, giving D 23:30 to D+1 00:30. A break 02:00–02:30 starts
			// before the 22:00 shift start, so both ends move, giving D+1 02:00–02:30. A break
			// that crosses midnight is never also moved by the second test.
			if (userShiftDefinitionBreaks.getBreakStart().compareTo(
					userShiftDefinitionBreaks.getBreakEnd()) > 0) {
				// Break crosses midnight, so it ends on the next day
				shiftBreakEndDate.addDay(1);
			} else if (shiftBreakStartDate.compareTo(shiftStartDate) < 0){
				// Break starts before the shift, so it belongs to the next day
				shiftBreakStartDate.addDay(1);
				shiftBreakEndDate.addDay(1);				
			}

			checkShiftBreakByInterval(intervalStartDate, intervalEndDate,
					findShiftBreaksByResourceAndInterval, shiftBreakStartDate,
					shiftBreakEndDate);
		}
	}

	/**
	 * Adds the part of the break that lies inside the interval. The tests are tried in order and
	 * the first match wins. Example: interval 10:00–12:00 and break 11:30–12:30 fail the first
	 * three tests and match the fourth, adding 11:30–12:00. A break that only touches the interval
	 * at one end point, or lies wholly outside it, adds nothing.
	 */
	private void checkShiftBreakByInterval(
			DateTimeInterface intervalStartDate,
			DateTimeInterface intervalEndDate,
			List<FindShiftBreaksByResourceAndIntervalResponse> findShiftBreaksByResourceAndInterval,
			DateTimeInterface shiftBreakStartDate,
			DateTimeInterface shiftBreakEndDate) {

		// Covers the case where the interval contains the whole break; both comparisons are
		// inclusive, so equal bounds also land here.
		if ((intervalStartDate.compareTo(shiftBreakStartDate) <= 0)
				&& (intervalEndDate.compareTo(shiftBreakEndDate) >= 0)) {
			// Interval covers the shift break
			addShiftBreak(findShiftBreaksByResourceAndInterval,
					shiftBreakStartDate, shiftBreakEndDate);
			return;
		}
		// Covers the case where the break contains the whole interval, so the result is the
		// interval itself.
		if ((intervalStartDate.compareTo(shiftBreakStartDate) >= 0)
				&& (intervalEndDate.compareTo(shiftBreakEndDate) <= 0)) {
			// Interval falls completely within the shift break
			addShiftBreak(findShiftBreaksByResourceAndInterval,
					intervalStartDate, intervalEndDate);
			return;
		}
		// The interval starts inside the break; strict < on the break end means an interval
		// starting exactly at the break end adds nothing.
		if ((intervalStartDate.compareTo(shiftBreakStartDate) >= 0)
				&& (intervalStartDate.compareTo(shiftBreakEndDate) < 0)) {
			// End of the break occurs within the interval
			addShiftBreak(findShiftBreaksByResourceAndInterval,
					intervalStartDate, shiftBreakEndDate);
			return;
		}

		// The interval ends inside the break; strict > on the break start means an interval ending
		// exactly at the break start adds nothing.
		if ((intervalEndDate.compareTo(shiftBreakStartDate) > 0)
				&& (intervalEndDate.compareTo(shiftBreakEndDate) <= 0)) {
			// Start of the break occurs within the interval
			addShiftBreak(findShiftBreaksByResourceAndInterval,
					shiftBreakStartDate, intervalEndDate);
			return;
		}
	}

	private void addShiftBreak(
			List<FindShiftBreaksByResourceAndIntervalResponse> findShiftBreaksByResourceAndInterval,
			DateTimeInterface shiftBreakStartDate,
			DateTimeInterface shiftBreakEndDate) {
		// Each response holds only the clipped start and end, with no reference to the shift or
		// resource it came from.
		FindShiftBreaksByResourceAndIntervalResponse validBreak = new FindShiftBreaksByResourceAndIntervalResponse();
		validBreak.setStartDateTime(shiftBreakStartDate);
		validBreak.setEndDateTime(shiftBreakEndDate);

		findShiftBreaksByResourceAndInterval.add(validBreak);
	}

	/**
	 * Lists day values from one day before the start up to the interval end, each built from year,
	 * month and day only. The result is empty if the end lies before the first day value.
	 */
	private List<DateTimeInterface> getIntervalDays(
			DateTimeInterface startDate, DateTimeInterface endDate) {
		DateGlobalizationServiceInterface dateTimeService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");
		List<DateTimeInterface> intervalDays = new ArrayList<DateTimeInterface>();

		// Starts one day before the interval start
		DateTimeInterface nextDay = dateTimeService.createDateTime(
				startDate.getYear(), startDate.getMonth(),
				startDate.getDay() - 1);
		// Stops once a day value is after endDate. The last day is included while endDate compares
		// at or after that day value.
		while (endDate.compareTo(nextDay) >= 0) {
			intervalDays.add(nextDay);

			nextDay = dateTimeService.createDateTime(nextDay.getYear(),
					nextDay.getMonth(), nextDay.getDay() + 1);
		}

		return intervalDays;
	}

	private DateTimeInterface getPreviousDay(DateTimeInterface requestDate) {
		
	  DateGlobalizationServiceInterface dateTimeService = (DateGlobalizationServiceInterface) GlobalizationService
			  .getUserService("com.zaltero.globalization.DateGlobalizationService");
	  
	  // Built from year, month and day only, so the request's time of day is not carried into the
	  // result.
	  DateTimeInterface dateTimeInterface = dateTimeService.createDateTime(requestDate.getYear(), requestDate.getMonth(), requestDate.getDay());
	  
	  // The move back one day is left to addDay, which therefore handles month and year
	  // boundaries.
	  dateTimeInterface.addDay(-1);	
	  return dateTimeInterface;
	}

	/**
	 * Filters resource shifts to those whose validFrom and validTo both enclose requestDate,
	 * inclusive at each end, keeping the input order.
	 */
	private List<ResourceShiftBasicConfiguration> validateResourceShifts(
			List<ResourceShiftBasicConfiguration> resourceShiftBasicConfigurationList,
			DateTimeInterface requestDate) {

		List<ResourceShiftBasicConfiguration> resourceShiftList = new ArrayList<ResourceShiftBasicConfiguration>();

		for (ResourceShiftBasicConfiguration tempResourceShiftBasicConfiguration : resourceShiftBasicConfigurationList) {
			// Extract validFrom and validTo from the returned
			// ResourceShiftBasicConfiguration
			DateTimeInterface shiftBeginDate = tempResourceShiftBasicConfiguration
					.getValidFrom();
			DateTimeInterface shiftEndDate = tempResourceShiftBasicConfiguration
					.getValidTo();

			if (requestDate.compareTo(shiftBeginDate) >= 0
					&& requestDate.compareTo(shiftEndDate) <= 0) {
				// Valid shift record for the resource - add it to the
				// resourceShiftList
				resourceShiftList.add(tempResourceShiftBasicConfiguration);
			}
		}

		return resourceShiftList;
	}

	/**
	 * Decides whether requestDate falls within a definition's daily window, with both ends placed
	 * on the request day. For an overnight 22:00–06:00 shift, a request at 03:00 is true through
	 * the end test and one at 12:00 is false.
	 */
	protected boolean isCurrentShift(UserShiftDefinition validShift,
			DateTimeInterface requestDate) {

		BigDecimal shiftBeginTime = validShift.getShiftBegin();
		BigDecimal shiftEndTime = validShift.getShiftEnd();

		DateTimeInterface shiftBeginDateTime = createShiftDateTime(
				shiftBeginTime, requestDate);
		DateTimeInterface shiftEndDateTime = createShiftDateTime(shiftEndTime,
				requestDate);

		// isBefore is true only for a same-day shift. Equal begin and end go to the overnight
		// branch.
		if (shiftBeginDateTime.isBefore(shiftEndDateTime)) {
			return shiftBeginDateTime.compareTo(requestDate) <= 0 &&
					shiftEndDateTime.compareTo(requestDate) >= 0;
		} else {
			/*
			 * Shifts that cross 2 days:
			 * (a) The shiftBeginDateTime for this record may actually be day1 and the request date may be day2
			 * Thus, requestDate will be greater than shiftBeginDateTime, but less than shiftEndDateTime
			 * (b) Today could be day2 and the shiftBeginDateTime and shiftEndDateTime could be for day1 
			 * -- yet, the request date is still before the shiftEndDateTime for them. e.g.:
			 * shiftBeginDateTime = 07/06/2011; shiftEndDateTime = 07/06/2011; requestDate = 07/07/2011
			 */
			if ((shiftBeginDateTime.compareTo(requestDate) <= 0 && requestDate
					.getHours() < HOURS_PER_DAY)
					|| (shiftEndDateTime.compareTo(requestDate) >= 0)) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Builds a date-time on requestDate's calendar day from seconds since midnight. Example: 30600
	 * gives 8 hours, remainder 1800 gives 30 minutes and 0 seconds, so 08:30:00. intValue drops
	 * any fractional seconds.
	 */
	private DateTimeInterface createShiftDateTime(BigDecimal shiftTime,
			DateTimeInterface requestDate) {
		DateGlobalizationServiceInterface dateTimeService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");

		int shiftHours = shiftTime.divideToIntegralValue(SECONDS_IN_HOUR).intValue();
		BigDecimal remainder = shiftTime.remainder(SECONDS_IN_HOUR);
		int shiftMinutes = remainder.divideToIntegralValue(SECONDS_IN_MINUTE).intValue();
		int shiftSeconds = remainder.remainder(SECONDS_IN_MINUTE).intValue();

		DateTimeInterface shiftDateTime = dateTimeService.createDateTime(
				requestDate.getYear(), requestDate.getMonth(),
				requestDate.getDay(), shiftHours,
				shiftMinutes,
				shiftSeconds);

		return shiftDateTime;
	}

	/**
	 * Returns null on a non-production weekday before searching any definitions. Otherwise it
	 * returns the first definition, in list order, whose validity covers the date.
	 */
	private UserShiftDefinition getValidShiftDefinition(			
			UserShiftFullConfiguration userShiftFullConfiguration,
			DateTimeInterface requestDate) {
		

		// Is this a working day for the user shift?
		if (!checkDayOfWeek(userShiftFullConfiguration, requestDate)) {
			return null;
		}

		UserShiftDefinition validShiftDefinition = findValidShiftDefinition(
				userShiftFullConfiguration, requestDate);

		return validShiftDefinition;
	}

	/**
	 * Returns the first definition, in list order, whose validTo is not before the current moment,
	 * or null if all have expired. Validation uses this to pick the definition whose times are
	 * checked for overlap.
	 */
	private UserShiftDefinition getValidFutureShiftDefinition(
			UserShiftFullConfiguration userShiftFullConfiguration) {
		DateGlobalizationServiceInterface dateTimeService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface currentDateTime = dateTimeService.createDateTime();
		UserShiftDefinition validShiftDefinition = null;
		for (UserShiftDefinition userShiftDefinition : userShiftFullConfiguration
				.getUserShiftDefinitionList()) {
			if (currentDateTime.compareTo(userShiftDefinition.getValidTo()) <= 0) {
				validShiftDefinition = userShiftDefinition;
				break;
			}
		}
		return validShiftDefinition;
	}

	/**
	 * Combines all definitions into one range, from the earliest validFrom to the latest validTo.
	 * With no definitions both ends stay null. A null value from a definition never replaces a
	 * bound that is already set.
	 */
	private ShiftValidity getShiftValidity(
			UserShiftFullConfiguration userShiftFullConfiguration) {
		ShiftValidity shiftValidity = new ShiftValidity();
		
		if(userShiftFullConfiguration.getUserShiftDefinitionList().isEmpty()){
			return shiftValidity;
		}
		
		for (UserShiftDefinition userShiftDefinition : userShiftFullConfiguration
				.getUserShiftDefinitionList()) {
			DateTimeInterface definitionValidFrom = userShiftDefinition
					.getValidFrom();
			DateTimeInterface definitionValidTo = userShiftDefinition
					.getValidTo();

			if (shiftValidity.getValidFrom() == null
					|| (definitionValidFrom != null && definitionValidFrom
							.isBeforeDate(shiftValidity.getValidFrom()))) {
				shiftValidity.setValidFrom(definitionValidFrom);
			}
			if (shiftValidity.getValidTo() == null
					|| (definitionValidTo != null && definitionValidTo
							.isAfterDate(shiftValidity.getValidTo()))) {
				shiftValidity.setValidTo(definitionValidTo);
			}
		}
		return shiftValidity;
	}

	/**
	 * The first definition, in list order, whose validity covers the date wins, even if later ones
	 * also cover it. Null means none does.
	 */
	private UserShiftDefinition findValidShiftDefinition(
			UserShiftFullConfiguration userShiftFullConfiguration,
			DateTimeInterface date) {
		UserShiftDefinition validShiftDefinition = null;

		for (UserShiftDefinition userShiftDefinition : userShiftFullConfiguration
				.getUserShiftDefinitionList()) {
			if (isValidShiftDefinition(date, userShiftDefinition)) {
				validShiftDefinition = userShiftDefinition;
				break;
			}
		}
		return validShiftDefinition;
	}

	private boolean isValidShiftDefinition(DateTimeInterface date,
			UserShiftDefinition userShiftDefinition) {
		DateTimeInterface shiftBeginDate = userShiftDefinition
				.getValidFrom();
		DateTimeInterface shiftEndDate = userShiftDefinition
				.getValidTo();

		// Inclusive on both ends, so a definition is valid on its validFrom and validTo dates
		// themselves.
		return (date.compareTo(shiftBeginDate) >= 0)
		&& (date.compareTo(shiftEndDate) <= 0);
	}

	/**
	 * Maps the date's weekday to the matching per-day setting of the user shift and is true only
	 * when that setting is PRODUCTION.
	 */
	private boolean checkDayOfWeek(
			UserShiftFullConfiguration userShiftFullConfiguration,
			DateTimeInterface requestDate) {
		DayOfWeek dayOfWeek = requestDate.getDayOfWeek();

		switch (dayOfWeek) {
		case MONDAY:
			return PRODUCTION.equals(userShiftFullConfiguration
					.getMondayProductionDay().name());
		case TUESDAY:
			return PRODUCTION.equals(userShiftFullConfiguration
					.getTuesdayProductionDay().name());
		case WEDNESDAY:
			return PRODUCTION.equals(userShiftFullConfiguration
					.getWednesdayProductionDay().name());
		case THURSDAY:
			return PRODUCTION.equals(userShiftFullConfiguration
					.getThursdayProductionDay().name());
		case FRIDAY:
			return PRODUCTION.equals(userShiftFullConfiguration
					.getFridayProductionDay().name());
		case SATURDAY:
			return PRODUCTION.equals(userShiftFullConfiguration
					.getSaturdayProductionDay().name());
		case SUNDAY:
			return PRODUCTION.equals(userShiftFullConfiguration
					.getSundayProductionDay().name());
		}

		// Reached only when the weekday matches none of the seven cases.
		return false;
	}

	/**
	 * Checks run in a fixed order: the resource exists, the user shift exists and has a current or
	 * future definition, the dates are ordered and inside the user shift's overall validity, and
	 * the shift does not overlap another shift on the same resource. The first failure throws.
	 */
	private void validateResourceShift(
			ResourceShiftBasicConfiguration resourceShiftBasicConfiguration)
			throws BusinessException {
		DateTimeInterface shiftValidFrom = resourceShiftBasicConfiguration
				.getValidFrom();
		DateTimeInterface shiftValidTo = resourceShiftBasicConfiguration
				.getValidTo();

		// 1. Check Resource
		ObjectReference resourceRef = new ObjectReference();
		resourceRef.setRef(resourceShiftBasicConfiguration.getResourceRef());

		ResourceBasicConfiguration resourceBasicConfiguration = resourceConfigurationService
				.findResourceConfigurationByRef(resourceRef);

		if (resourceBasicConfiguration == null) {
			throw new InvalidResourceException(resourceRef.getRef());
		}

		// 2. Check UserShift
		ObjectReference userShiftRef = new ObjectReference();
		userShiftRef.setRef(resourceShiftBasicConfiguration.getUserShiftRef());

		UserShiftFullConfiguration userShiftFullConfiguration = userShiftConfigurationService
				.readUserShift(userShiftRef);

		if (userShiftFullConfiguration == null) {
			throw new UserShiftDoesNotExistException(userShiftRef.getRef());
		}

		// Both values are computed before the null check. getShiftValidity needs only the
		// definition list, and validShift is later compared against other resource shifts'
		// definitions.
		UserShiftDefinition validShift = getValidFutureShiftDefinition(userShiftFullConfiguration);
		ShiftValidity shiftValidity = getShiftValidity(userShiftFullConfiguration);

		if (validShift == null) {
			throw new UserShiftIsNotValidException(userShiftFullConfiguration
					.getName());
		}

		// 3. Check dates

		if (!Utils.isEmptyDateTime(shiftValidTo)) {
			// Date order is checked only when a validTo was supplied. A derived validTo is not
			// compared with validFrom here, only through the containment test below.
			if (shiftValidFrom.isAfterDate(shiftValidTo)) {
				throw new DatesAreNotInChronologicalSequenceException();
			}
		} else {
			// An empty validTo becomes the latest validTo of the user shift's definitions and is
			// written back onto the caller's object, so it is stored and used in the overlap
			// checks below.
			shiftValidTo = shiftValidity.getValidTo();
			resourceShiftBasicConfiguration.setValidTo(shiftValidTo);
		}

		// Inclusive containment: validFrom must not precede the user shift's earliest validFrom,
		// and validTo must not pass its latest validTo.
		if (!isResourceShiftTimeCorrespondsToUserShiftTime(shiftValidity,
				shiftValidFrom, shiftValidTo)) {
			throw new UserShiftTimeDoesNotContainResourceShiftTimeException();
		}

		// 4. Check that Resource Shift doesn't have overlapping times
		// with other Resource Shifts (current Resource Shift shouldn't be
		// checked)
		List<ResourceShiftBasicConfiguration> resourceShiftBasicConfigurations = findAllResourceShiftsByResource(resourceRef);

		for (ResourceShiftBasicConfiguration otherResourceShiftBasicConfiguration : resourceShiftBasicConfigurations) {
			// Skips the record with the same reference, so an update does not conflict with its
			// own stored version.
			if (otherResourceShiftBasicConfiguration.getRef().equals(
					resourceShiftBasicConfiguration.getRef())) {
				continue;
			}

			ObjectReference otherUserShiftRef = new ObjectReference();
			otherUserShiftRef.setRef(otherResourceShiftBasicConfiguration
					.getUserShiftRef());

			UserShiftFullConfiguration otherUserShiftFullConfiguration = userShiftConfigurationService
					.readUserShift(otherUserShiftRef);

			// Other resource shifts whose user shift is missing, or has only expired definitions,
			// are left out of the overlap check.
			if (otherUserShiftFullConfiguration == null) {
				continue;
			}

			UserShiftDefinition otherValidShift = getValidFutureShiftDefinition(otherUserShiftFullConfiguration);

			if (otherValidShift == null) {
				continue;
			}
			
			// Throws only if all three overlaps hold together: validity periods, daily times and
			// at least one shared production weekday. Example: shifts 08:00–16:00 Mon–Fri and
			// 18:00–22:00 Mon–Fri over the same dates do not overlap in time, so they are allowed.
			if (isResourceShiftsOverlapByValidPeriod(
					resourceShiftBasicConfiguration,
					otherResourceShiftBasicConfiguration)) {

				if (isUserShiftsOverlapByTime(validShift,otherValidShift) &&
					isUserShiftsOverlapByWorkingDays(userShiftFullConfiguration, otherUserShiftFullConfiguration)) {
					throw new ResourceShiftsOverlapException();
				}
			}
		}
	}

	/**
	 * True when at least one weekday is a production day in both user shifts.
	 */
	private boolean isUserShiftsOverlapByWorkingDays(
			UserShiftFullConfiguration userShiftConfiguration,
			UserShiftFullConfiguration otherUserShiftConfiguration) {
		return isBothProductionDays(otherUserShiftConfiguration.getMondayProductionDay(), userShiftConfiguration.getMondayProductionDay()) ||
        isBothProductionDays(otherUserShiftConfiguration.getTuesdayProductionDay(), userShiftConfiguration.getTuesdayProductionDay()) ||
        isBothProductionDays(otherUserShiftConfiguration.getWednesdayProductionDay(), userShiftConfiguration.getWednesdayProductionDay()) ||
        isBothProductionDays(otherUserShiftConfiguration.getThursdayProductionDay(), userShiftConfiguration.getThursdayProductionDay()) ||
        isBothProductionDays(otherUserShiftConfiguration.getFridayProductionDay(), userShiftConfiguration.getFridayProductionDay()) ||
        isBothProductionDays(otherUserShiftConfiguration.getSaturdayProductionDay(), userShiftConfiguration.getSaturdayProductionDay()) ||
        isBothProductionDays(otherUserShiftConfiguration.getSundayProductionDay(), userShiftConfiguration.getSundayProductionDay());
	}

	private boolean isBothProductionDays(ProductionDay productionDay, ProductionDay otherProductionDay) {
		// Both days must hold the same value and that value must be PRODUCTION. A null in the
		// first argument gives false instead of an exception.
		return productionDay != null && productionDay.equals(otherProductionDay) && PRODUCTION.equals(otherProductionDay.name());
	}

	/**
	 * Compares daily time windows only; the result does not depend on argument order. Two same-day
	 * shifts overlap when each ends after the other begins: 08:00–16:00 and 14:00–22:00 do, but
	 * 08:00–16:00 and 16:00–20:00 do not. Two shifts that both cross midnight always overlap.
	 */
	boolean isUserShiftsOverlapByTime(UserShiftDefinition otherUserShiftDefinitionTime, UserShiftDefinition userShiftDefinitionTime) {
		boolean shiftsOverlapByTime = false;
		// Equal begin and end do not count as within one day, so such a shift is handled as
		// crossing midnight.
		boolean otherShiftWithinOneDay = otherUserShiftDefinitionTime.getShiftBegin().compareTo(otherUserShiftDefinitionTime.getShiftEnd()) < 0;
		boolean currentShiftWithinOneDay = userShiftDefinitionTime.getShiftBegin().compareTo(userShiftDefinitionTime.getShiftEnd()) < 0;
		if (otherShiftWithinOneDay && currentShiftWithinOneDay) {
			shiftsOverlapByTime = otherUserShiftDefinitionTime.getShiftEnd().compareTo(userShiftDefinitionTime.getShiftBegin()) > 0 &&
							      userShiftDefinitionTime.getShiftEnd().compareTo(otherUserShiftDefinitionTime.getShiftBegin()) > 0;
		} else if (!otherShiftWithinOneDay && !currentShiftWithinOneDay) {
			shiftsOverlapByTime = true;
		} else {
			// One shift is same-day and the other crosses midnight. Example: 08:00–16:00 against
			// 22:00–06:00 gives false on both tests, but against 22:00–09:00 the 09:00 end is
			// after 08:00, so they overlap.
			shiftsOverlapByTime = otherUserShiftDefinitionTime.getShiftEnd().compareTo(userShiftDefinitionTime.getShiftBegin()) > 0 ||
								  userShiftDefinitionTime.getShiftEnd().compareTo(otherUserShiftDefinitionTime.getShiftBegin()) > 0;
		}
		return shiftsOverlapByTime;
	}

	/**
	 * Provided the other shift's validFrom is not after its validTo, this reduces to inclusive
	 * interval overlap. Example: 1st–10th and 10th–20th overlap because they share the 10th.
	 */
	private boolean isResourceShiftsOverlapByValidPeriod(
			ResourceShiftBasicConfiguration resourceShiftBasicConfiguration,
			ResourceShiftBasicConfiguration otherResourceShiftBasicConfiguration) {

		return (resourceShiftBasicConfiguration.getValidFrom().compareTo(
				otherResourceShiftBasicConfiguration.getValidTo()) <= 0 || resourceShiftBasicConfiguration
				.getValidFrom().compareTo(
						otherResourceShiftBasicConfiguration.getValidFrom()) <= 0)
				&& (resourceShiftBasicConfiguration.getValidTo().compareTo(
						otherResourceShiftBasicConfiguration.getValidTo()) >= 0 || resourceShiftBasicConfiguration
						.getValidTo().compareTo(
								otherResourceShiftBasicConfiguration
										.getValidFrom()) >= 0);
	}

	/**
	 * Inclusive containment of the resource shift's validity within the user shift's combined
	 * validity. A null bound on either side is passed straight to compareTo.
	 */
	private boolean isResourceShiftTimeCorrespondsToUserShiftTime(
			ShiftValidity shiftValidity,
			DateTimeInterface resourceShiftValidFrom,
			DateTimeInterface resourceShiftValidTo) {

		return resourceShiftValidFrom.compareTo(shiftValidity
				.getValidFrom()) >= 0
				&& resourceShiftValidTo.compareTo(shiftValidity.getValidTo()) <= 0;
	}

	/**
	 * Update a ResourceShift.
	 * 
	 * @param resourceShiftBasicConfiguration
	 *            - ResourceShift Configuration.
	 * @return the configuration for the updated ResourceShift.
	 * @throws BusinessException
	 *             - if a system error occurs (e.g. database is not available)
	 */
	@Override
	public ResourceShiftBasicConfiguration updateResourceShift(
			ResourceShiftBasicConfiguration resourceShiftBasicConfiguration)
			throws InvalidResourceException, UserShiftIsNotValidException,
			DatesAreNotInChronologicalSequenceException,
			UserShiftTimeDoesNotContainResourceShiftTimeException,
			BusinessException {

		// Same validation as create. The reference-equality skip in the overlap check keeps the
		// record from clashing with its stored version, and an empty validTo is filled in before
		// mapping.
		validateResourceShift(resourceShiftBasicConfiguration);

		ResourceShiftDO resourceShiftDO = new ResourceShiftDO();
		mapper.map(resourceShiftBasicConfiguration, resourceShiftDO);
		domainService.update(resourceShiftDO);

		ResourceShiftBasicConfiguration resourceShiftConfiguration = new ResourceShiftBasicConfiguration();
		mapper.map(resourceShiftDO, resourceShiftConfiguration);

		return resourceShiftConfiguration;
	}

	/**
	 * Delete a Resource Shift.
	 * 
	 * @param resourceShiftReference
	 * 
	 * @throws BusinessException
	 *             - if a system error occurs (e.g. database is not available)
	 */
	@Override
	public void deleteResourceShift(ObjectReference resourceShiftReference)
			throws BusinessException {
		// Deletes by reference with no validation or existence check in this method.
		domainService.delete(resourceShiftReference.getRef());
	}

	/**
	 * Setter injection of the mapping service, which every create, read and update path uses to
	 * copy between configurations and domain objects.
	 */
	public void setMappingService(BeanMappingServiceInterface mapper) {
		this.mapper = mapper;
	}

	public void setDomainService(ResourceShiftDomainService domainService) {
		this.domainService = domainService;
	}

	public void setUserShiftConfigurationService(
			UserShiftConfigurationServiceInterface userShiftConfigurationService) {
		this.userShiftConfigurationService = userShiftConfigurationService;
	}

	public void setResourceConfigurationService(
			ResourceConfigurationServiceInterface resourceConfigurationService) {
		this.resourceConfigurationService = resourceConfigurationService;
	}

}
