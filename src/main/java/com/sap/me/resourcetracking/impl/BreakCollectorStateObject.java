/*
 * Walks the shift breaks of a collection one at a time and adds up break time in milliseconds. The
 * constructor moves to the first break and clips its start to a starting time. Callers then test
 * the current break against times with breakStartsAfter, breakEndsAfter and breakEndsBefore, add
 * time with addTimeUpTo or addTimeUpToBreakEnd, and move on with stepToNext until hasBreak returns
 * false.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.plant.FindShiftBreaksByResourceAndIntervalResponse;

import java.util.Collection;
import java.util.Iterator;

class BreakCollectorStateObject {

    private FindShiftBreaksByResourceAndIntervalResponse currentBreak = null;

    private Iterator<FindShiftBreaksByResourceAndIntervalResponse> breakIterator = null;

    private long accumulatedBreakDuration = 0;

    /**
     * Start time that accumulation counts from. The constructor or setEffectiveBreakStartTime can
     * move it later than the break's own start, so a partly covered break counts only from there.
     */
    private long effectiveBreakStartTime = 0;

    void stepToNext() {

        // When the iterator runs out, currentBreak becomes null. The break and end tests
        // dereference it, so call hasBreak before them.
        if (breakIterator.hasNext()) {
            currentBreak = breakIterator.next();
            effectiveBreakStartTime = currentBreak.getStartDateTime().getTimeInMillis();
        }
        else {
            currentBreak = null;
        }
    }

    boolean breakEndsAfter(long time) {
        return currentBreak.getEndDateTime().getTimeInMillis() > time;
    }

    void addTimeUpToBreakEnd() {
        addTimeUpTo(currentBreak.getEndDateTime().getTimeInMillis());
    }

    boolean breakStartsAfter(long time) {
        return effectiveBreakStartTime >= time;
    }

    boolean hasBreak() {
        return currentBreak != null;
    }

    public void setEffectiveBreakStartTime(long effectiveBreakStartTime) {
        this.effectiveBreakStartTime = effectiveBreakStartTime;
    }

    public long getAccumulatedBreakDuration() {
        return accumulatedBreakDuration;
    }

    public void setCurrentBreak(FindShiftBreaksByResourceAndIntervalResponse currentBreak) {
        this.currentBreak = currentBreak;
        effectiveBreakStartTime = currentBreak.getStartDateTime().getTimeInMillis();
    }

    void addTimeUpTo(long endTime) {
        // Adds the span from the effective start to endTime. For example, a start of 36,000,000
        // and an endTime of 36,900,000 add 900,000 ms (15 minutes).
        accumulatedBreakDuration += endTime - effectiveBreakStartTime;
    }

    public void setAccumulatedBreakDuration(long accumulatedBreakDuration) {
        this.accumulatedBreakDuration = accumulatedBreakDuration;
    }

    boolean breakEndsBefore(long time) {
        return currentBreak.getEndDateTime().getTimeInMillis() < time;
    }

    public BreakCollectorStateObject(Collection<FindShiftBreaksByResourceAndIntervalResponse> breaks, long startingTime) {
        breakIterator = breaks.iterator();
        if (breakIterator.hasNext()) {
            currentBreak = breakIterator.next();
            // Clips the first break to startingTime. A break starting at 1000 with a startingTime
            // of 1500 counts from 1500, and one starting at 2000 keeps 2000.
            effectiveBreakStartTime = Math.max(currentBreak.getStartDateTime().getTimeInMillis(),
                    startingTime);
        }
    }
}
