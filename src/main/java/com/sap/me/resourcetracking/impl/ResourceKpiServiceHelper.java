package com.sap.me.resourcetracking.impl;

public class ResourceKpiServiceHelper {

	/**
	 * Adds up the part of each break that falls inside [calendarShiftStart, calendarShiftEnd] and
	 * returns the same collector. The total is reset on each call, but the collector's position in
	 * its break list carries over.
	 */
	static BreakCollectorStateObject collectBreaks(long calendarShiftStart, long calendarShiftEnd, BreakCollectorStateObject breakCollector) {

		breakCollector.setAccumulatedBreakDuration(0L);
		while (breakCollector.hasBreak()) {

			if (breakCollector.breakEndsBefore(calendarShiftStart)) { // (a)
				// Break is irrelevant for resource and time span => get the next one
				breakCollector.stepToNext();
			} else if (breakCollector.breakStartsAfter(calendarShiftEnd)) { // (b)
				// Break is irrelevant as it starts after assigned calendar shift has been
				// terminated
				break;
			} else if (breakCollector.breakEndsAfter(calendarShiftEnd)) { // (c)
				// Break outlaps shift end => collect break up to end of calendar shift
				breakCollector.addTimeUpTo(calendarShiftEnd);
				// The break is not stepped past, so its remainder from the shift end on stays
				// current for the next call.
				breakCollector.setEffectiveBreakStartTime(calendarShiftEnd);
				break;
			} else { // (d)
				// Break is a pure sub-interval of the resources working time => add break time
				breakCollector.addTimeUpToBreakEnd();
				breakCollector.stepToNext();
			}

		}

		return breakCollector;

	}
}
