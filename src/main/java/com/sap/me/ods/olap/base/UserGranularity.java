/*
 * Describes one configured date window, START_DATE to END_DATE, that may repeat every year, and
 * spreads time ranges over it. The constructor checks the granularity name and both dates and
 * reads the recurring flag. getGranularityData shifts the window by whole years until it reaches
 * the given date and returns it, or returns null when the date lies outside it. The UserIterator
 * clips the requested range to each occurrence of the window, one record per occurrence: the
 * overlap in seconds becomes ELAPSED_TIME and the window length in seconds becomes
 * BUCKET_CAPACITY. A non-recurring window gives at most one record.
 */
package com.sap.me.ods.olap.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.ods.olap.ODSBase;
import com.sap.me.ods.utils.DateUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;

/**
 * User Granularity.
 */
public class UserGranularity extends BaseGranularity {
    /**
     * Class revision string.
     */
    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * Type string.
     */
    private static final String TYPE = "U";

    /**
     * DB name.
     */
    private String _dbName;

    /**
     * Granularity start date.
     */
    private DateTimeInterface _granularityStartDate;

    /**
     * Granularity end date.
     */
    private DateTimeInterface _granularityEndDate;

    /**
     * Flag for recurring events.
     */
    private boolean _isRecurring;

    /**
     * Production Shift info.
     */
    private ProductionShiftInfo _info = null;

    /**
     * Constructor.
     * 
     * @param granParams
     *            granularity parameters
     * @param odsBase
     *            base storage
     * @throws BasicBOBeanException
     *             BO exception
     */
    public UserGranularity(final Data granParams, final ODSBase odsBase) throws BasicBOBeanException {
        super(odsBase);
        // The checks run in this order, so a missing name is reported before a missing date. Any
        // failure throws error 101 and leaves the object unusable.
        String param = (String) granParams.get("GRANULARITY");
        setDBName(param);
        DateTimeInterface ts = granParams.getDateTime("START_DATE");
        setStartDate(ts);
        ts = granParams.getDateTime("END_DATE");
        setEndDate(ts);
        param = (String) granParams.get("RECURRING_YEARLY");
        // Only the text "true", in any letter case, turns recurrence on. Null or any other value
        // leaves it off.
        setRecuring(param);
        _info = this.getShiftInfo();
    }

    /**
     * @see com.sap.me.ods.olap.base.BaseGranularity#getGranularityData(String,
     *      com.zaltero.globalization.util.DateTimeInterface, boolean)
     */
    public Data getGranularityData(final String site, final DateTimeInterface dateTime, final boolean localize) {
        // Site and localize are not used; the result depends only on the configured window and
        // dateTime.
        Data data = getData(dateTime);
        return data;
    }

    /**
     * @see com.sap.me.ods.olap.base.BaseGranularity#getSpreadIterator(com.zaltero.globalization.util.DateTimeInterface,
     *      com.zaltero.globalization.util.DateTimeInterface, String, boolean,
     *      boolean)
     */
    public SpreadIterator getSpreadIterator(final DateTimeInterface start, final DateTimeInterface end,
            final String site, final boolean enforceBucketCapacity, final boolean isGMT) throws BasicBOBeanException {
        if (_info != null && !_info.isProductionShiftDataLoaded()) {
            _info.loadProductionShiftData(start, end);
        }
        UserIterator iterator = new UserIterator(start, end, site, enforceBucketCapacity, isGMT);
        return iterator;
    }

    /**
     * @see com.sap.me.ods.olap.base.BaseGranularity#getDBName()
     */
    public String getDBName() {
        return _dbName;
    }

    /**
     * @see com.sap.me.ods.olap.base.BaseGranularity#getType()
     */
    public String getType() {
        return TYPE;
    }

    /**
     * Get a copy of the date.
     * 
     * @param dateTime
     *            date
     * @return copy of the date
     */
    private DateTimeInterface getDate(final DateTimeInterface dateTime) {
        // Copies with the flag set to true, as the shift granularity does for its start and end
        // dates.
        DateTimeInterface cl = DateUtils.createCopy(dateTime, true);
        return cl;
    }

    /**
     * Set DB name.
     * 
     * @param name
     *            DB name
     * @throws BasicBOBeanException
     *             BO exception
     */
    private void setDBName(final String name) throws BasicBOBeanException {
        // A null or empty name is rejected, because it is returned as the DB name.
        if (name == null || "".equals(name)) {
            throw new BasicBOBeanException(101, "Granularity name is empty or null");
        }
        _dbName = name;
    }

    /**
     * Set start date.
     * 
     * @param date
     *            start date
     * @throws BasicBOBeanException
     *             BO exception
     */
    private void setStartDate(final DateTimeInterface date) throws BasicBOBeanException {
        if (Utils.isEmptyDateTime(date)) {
            throw new BasicBOBeanException(101, "User Granularity START_DATE is null");
        }
        _granularityStartDate = date;
    }

    /**
     * Set end date.
     * 
     * @param date
     *            end date
     * @throws BasicBOBeanException
     *             BO exception
     */
    private void setEndDate(final DateTimeInterface date) throws BasicBOBeanException {
        if (Utils.isEmptyDateTime(date)) {
            throw new BasicBOBeanException(101, "User Granularity END_DATE is null");
        }
        _granularityEndDate = date;
    }

    /**
     * Set recurring flag.
     * 
     * @param recurring
     *            recurring
     */
    private void setRecuring(final String recurring) {
        // equalsIgnoreCase returns false for a null argument, so a missing parameter means not
        // recurring.
        _isRecurring = "true".equalsIgnoreCase(recurring);
    }

    /**
     * Get data.
     * 
     * @param dateTime
     *            current date
     * @return data
     */
    private Data getData(final DateTimeInterface dateTime) {
        DateTimeInterface startDate = getDate(_granularityStartDate);
        DateTimeInterface endDate = getDate(_granularityEndDate);
        DateTimeInterface workDate = getDate(dateTime);
        if (_isRecurring) {
            // startDate and endDate are shifted in place by whole steps until the window no longer
            // ends before workDate. A workDate earlier than the first window moves nothing, and
            // getData then returns null.
            int step = getStep(startDate, endDate);
            findStartInterval(startDate, endDate, workDate, step);
        }
        Data data = getData(startDate, endDate, workDate);
        return data;
    }

    /**
     * Get data.
     * 
     * @param startDate
     *            start date
     * @param endDate
     *            end date
     * @param workDate
     *            current date
     * @return data
     */
    private Data getData(final DateTimeInterface startDate, final DateTimeInterface endDate,
            final DateTimeInterface workDate) {
        Data data = null;
        // Both window ends are inclusive; a date outside the window yields null.
        if (!startDate.isAfter(workDate) && !endDate.isBefore(workDate)) {
            data = new Data();
            DateTimeInterface cal = DateUtils.createCopy(_granularityStartDate, false);
            // Sets the configured start date to the year of the current occurrence. For example, a
            // start of 2019-03-01 with an occurrence starting in 2023 gives 2023-03-01.
            cal.addYear(-cal.getYear());
            cal.addYear(startDate.getYear());
            data.put("PRODUCTION_DATE_CL", cal);
            data.put("START_TIME", startDate);
            data.put("END_TIME", endDate);
        }
        return data;
    }

    /**
     * Get step.
     * 
     * @param startDate
     *            start date
     * @param endDate
     *            end date
     * @return step
     */
    private int getStep(final DateTimeInterface startDate, final DateTimeInterface endDate) {
        // The step is the number of calendar years one occurrence spans, so the next occurrence
        // starts after this one ends. For example, 2020-03-01 to 2022-06-01 gives 2022 - 2020 = 2,
        // and because 2022-06-01 is after 2022-03-01 the step becomes 3. A window from 2020-12-20
        // to 2021-01-10 gives 1.
        int step = 1;
        int startYear = startDate.getYear();
        int endYear = endDate.getYear();
        if (endYear != startYear) {
            step = endYear - startYear;
            DateTimeInterface newStart = getDate(_granularityStartDate);
            newStart.addYear(-newStart.getYear());
            newStart.addYear(endYear);
            if (endDate.isAfter(newStart)) {
                step++;
            }
        }
        return step;
    }

    /**
     * Find start interval.
     * 
     * @param startDate
     *            start date
     * @param endDate
     *            end date
     * @param workDate
     *            current date
     * @param step
     *            step
     */
    private void findStartInterval(final DateTimeInterface startDate, final DateTimeInterface endDate,
            final DateTimeInterface workDate, final int step) {
        // Each pass moves both dates by one step; the loop stops once endDate is at or after
        // workDate.
        while (endDate.isBefore(workDate)) {
            moveForward(startDate, endDate, step);
        }
    }

    /**
     * Move forward.
     * 
     * @param startDate
     *            start date
     * @param endDate
     *            end date
     * @param step
     *            step
     */
    private void moveForward(final DateTimeInterface startDate, final DateTimeInterface endDate, final int step) {
        startDate.addYear(step);
        endDate.addYear(step);
    }

    /**
     * Implementation of Spread Iterator.
     */
    private class UserIterator implements SpreadIterator {
        /**
         * Start time.
         */
        private DateTimeInterface _start;

        /**
         * End time.
         */
        private DateTimeInterface _end;

        /**
         * Current start time.
         */
        private DateTimeInterface _workStart;

        /**
         * Current end time.
         */
        private DateTimeInterface _workEnd;

        /**
         * Start date from granularity.
         */
        private DateTimeInterface _startDate;

        /**
         * End date from granularity.
         */
        private DateTimeInterface _endDate;

        /**
         * Site name.
         */
        private String _site;

        /**
         * Enforce bucket capacity flag.
         */
        private boolean _enforceBucketCapacity;

        /**
         * Local time flag.
         */
        private boolean _localize;

        /**
         * Step.
         */
        private int _step;

        /**
         * Bucket capacity.
         */
        private BigDecimal _bucket;

        /**
         * Constructor.
         * 
         * @param start
         *            start time
         * @param end
         *            end time
         * @param site
         *            site name
         * @param enforceBucketCapacity
         *            enforce bucket capacity flag
         * @param localize
         *            local time flag
         */
        public UserIterator(DateTimeInterface start, DateTimeInterface end, final String site,
                final boolean enforceBucketCapacity, final boolean localize) {
            // The requested range is copied with the negated localize flag and then stored with
            // false, and the granularity dates are stored with false. This lets the iterator
            // compare every value in one form.
            _localize = localize;
            DateTimeInterface grSt = _granularityStartDate;
            DateTimeInterface grEnd = _granularityEndDate;
            start = DateUtils.createCopy(start, !_localize);
            end = DateUtils.createCopy(end, !_localize);
            grSt = DateUtils.createCopy(grSt, false);
            grEnd = DateUtils.createCopy(grEnd, false);
            _start = DateUtils.createCopy(start, false);
            _end = DateUtils.createCopy(end, false);
            _startDate = DateUtils.createCopy(grSt, false);
            _endDate = DateUtils.createCopy(grEnd, false);
            // The work range starts as the full request and is clipped to the current window by
            // adjustBorders.
            _workStart = _start;
            _workEnd = _end;
            _site = site;
            _enforceBucketCapacity = enforceBucketCapacity;
            // Recurring windows skip every occurrence that ends before the request starts, before
            // the first clip.
            if (_isRecurring) {
                _step = getStep();
                findStartInterval();
            }
            adjustBorders();
            // Capacity is the full window length; it is recomputed each time the window moves.
            _bucket = getBucket();
        }

        /**
         * @see com.sap.me.ods.olap.base.SpreadIterator#hasNext()
         */
        public boolean hasNext() {
            // Iteration continues while the window starts no later than the clipped end and the
            // clipped range is not inverted. For a request from 2021-01-01 to 2021-12-31 and a
            // window from 2021-03-01 to 2021-06-01 this holds once.
            return !_startDate.isAfter(_workEnd) && !_workEnd.isBefore(_workStart);
        }

        /**
         * @see com.sap.me.ods.olap.base.SpreadIterator#next()
         */
        public Data next() throws BasicBOBeanException {
            DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface) GlobalizationService
                    .getAdminService("com.zaltero.globalization.DateGlobalizationService");
            Data data = null;
            if (!_startDate.isAfter(_workEnd) && !_workEnd.isBefore(_workStart)) {
                data = new Data();
                BigDecimal elapsedTime = getElapsed();
                // PRODUCTION_DATE_CL is the start of the current occurrence, while START_TIME and
                // END_TIME carry the occurrence bounds.
                DateTimeInterface prodDate = DateUtils.createCopy(_startDate, false);
                data.put("PRODUCTION_DATE_CL", prodDate);
                data.put("ELAPSED_TIME", elapsedTime);
                data.put("BUCKET_CAPACITY", _bucket);
                data.put("START_TIME", _startDate);
                data.put("END_TIME", _endDate);
                if (_enforceBucketCapacity) {
                    // Compares seconds with seconds; a larger overlap logs the range and the
                    // record and throws error 101.
                    if (elapsedTime.compareTo(_bucket) > 0) {
                        // debug
                        getOdsBase().log("StartTime: " + dateAdminService.formatDateTime(DateFormatStyle.ISO,
                                TimeFormatStyle.ISO_FULL, _start));
                        getOdsBase().log("EndTime: " + dateAdminService.formatDateTime(DateFormatStyle.ISO,
                                TimeFormatStyle.ISO_FULL, _end));
                        getOdsBase().log(data.toString());
                        throw new BasicBOBeanException(101, new Data("ERROR",
                                "odsHelper.spreadTime: Exceeded bucket capacity"));
                    }
                }
                // Recurring: the window moves one step, its capacity is recomputed, and the full
                // request is clipped again. Iteration ends when the window starts after the
                // request end.
                if (_isRecurring) {
                    moveForward();
                    _bucket = getBucket();
                    _workStart = _start;
                    _workEnd = _end;
                    adjustBorders();
                } else {
                    // Non-recurring: the window start moves past the request end, so hasNext()
                    // returns false after the single record.
                    moveAway();
                }
            }
            return data;
        }

        /**
         * Adjust borders.
         */
        private void adjustBorders() {
            // Clips the work range to the window. For example, a request from 2021-01-01 to
            // 2021-12-31 and a window from 2021-03-01 to 2021-06-01 give a work range from
            // 2021-03-01 to 2021-06-01.
            if (_workStart.isBefore(_startDate)) {
                _workStart = _startDate;
            }
            if (_workEnd.isAfter(_endDate)) {
                _workEnd = _endDate;
            }
        }

        /**
         * Get step.
         * 
         * @return step
         */
        private int getStep() {
            // Same year-span rule as the outer getStep, applied to the iterator's copies of the
            // window.
            int step = 1;
            int startYear = _startDate.getYear();
            int endYear = _endDate.getYear();
            if (endYear != startYear) {
                step = endYear - startYear;
                DateTimeInterface newStart = DateUtils.createCopy(_startDate, false);
                newStart.addYear(-newStart.getYear());
                newStart.addYear(endYear);
                if (_endDate.isAfter(newStart)) {
                    step++;
                }
            }
            return step;
        }

        /**
         * Find start interval.
         */
        private void findStartInterval() {
            // Moves forward while the request starts after the window end, so the first occurrence
            // kept is the first one that ends at or after the request start.
            while (_start.isAfter(_endDate)) {
                moveForward();
            }
        }

        /**
         * Move forward.
         */
        private void moveForward() {
            // The window dates are reassigned from createCopy before addYear shifts them.
            _startDate = DateUtils.createCopy(_startDate, false);
            _endDate = DateUtils.createCopy(_endDate, false);
            _startDate.addYear(_step);
            _endDate.addYear(_step);
        }

        /**
         * Move away.
         */
        private void moveAway() {
            // Sets the window start to the hour after the request end, which makes hasNext()
            // false.
            _startDate = DateUtils.getCalendarNextHour(_end, false);
        }

        /**
         * Get elapsed.
         * 
         * @return elapsed time
         */
        private BigDecimal getElapsed() {
            // Rounds the clipped overlap to the nearest second: (end - start + 500) / 1000.
            long elapsed = (_workEnd.getTimeInMillis() - _workStart.getTimeInMillis() + 500) / 1000;
            BigDecimal elapsedTime = new BigDecimal(elapsed);
            return elapsedTime;
        }

        /**
         * Get bucket.
         * 
         * @return bucket capacity
         */
        private BigDecimal getBucket() {
            // Capacity is the full occurrence length in seconds, with the same rounding as the
            // elapsed time.
            long lcapacity = (_endDate.getTimeInMillis() - _startDate.getTimeInMillis() + 500) / 1000;
            BigDecimal bucket = new BigDecimal(lcapacity);
            return bucket;
        }
    }
}
