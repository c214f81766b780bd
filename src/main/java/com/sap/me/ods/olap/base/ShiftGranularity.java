/*
 * Splits a time range into buckets that end at a calendar day boundary, the end of the range or a
 * production shift boundary, whichever comes first, for shift-level aggregation. getSpreadIterator
 * makes sure the shared ProductionShiftInfo has its data loaded and then hands out a
 * ShiftIterator. Each next() call moves the window forward and reports the window length in
 * seconds as ELAPSED_TIME and the shift capacity, rounded to whole hours and given in seconds, as
 * BUCKET_CAPACITY. getGranularityData adds START_TIME and END_TIME copies to the record built by
 * the base class.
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
 * Shift Granularity.
 */
public class ShiftGranularity extends BaseGranularity {
    /**
     * Class revision string.
     */
    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * Constant for DB name.
     */
    public static final String DB_NAME = "SHIFT";

    /**
     * Type string.
     */
    private static final String TYPE = "S";

    /**
     * Production Shift info.
     */
    private ProductionShiftInfo _info = null;

    /**
     * Constructor.
     * 
     * @param odsBase
     *            base storage
     */
    public ShiftGranularity(final ODSBase odsBase) {
        super(odsBase);
        // Fetched once per instance and shared with every iterator this object creates; it may be
        // null, and the iterator then falls back to an empty record.
        _info = this.getShiftInfo();
    }

    /**
     * @see com.sap.me.ods.olap.base.BaseGranularity#getGranularityData(String,
     *      com.zaltero.globalization.util.DateTimeInterface, boolean)
     */
    public Data getGranularityData(final String site, final DateTimeInterface dateTime, final boolean localize) {
        Data data = super.getGranularityData(site, dateTime, localize);
        // The base record's START_DATE_TIME and END_DATE_TIME are copied with the flag set to
        // true, the same flag the iterator passes when it is not localizing.
        DateTimeInterface start = getStartDate(data.getDateTime("START_DATE_TIME"));
        DateTimeInterface end = getEndDate(data.getDateTime("END_DATE_TIME"));
        data.put("START_TIME", start);
        data.put("END_TIME", end);
        return data;
    }

    /**
     * @see com.sap.me.ods.olap.base.BaseGranularity#getSpreadIterator(com.zaltero.globalization.util.DateTimeInterface,
     *      com.zaltero.globalization.util.DateTimeInterface, String, boolean,
     *      boolean)
     */
    public SpreadIterator getSpreadIterator(final DateTimeInterface start, final DateTimeInterface end,
            final String site, final boolean enforceBucketCapacity, final boolean isGMT) throws BasicBOBeanException {
        // Loading uses the range of the first call that finds the data not yet loaded; later calls
        // skip it.
        if (_info != null && !_info.isProductionShiftDataLoaded()) {
            _info.loadProductionShiftData(start, end);
        }
        // The isGMT argument becomes the iterator's localize flag, so every createCopy inside the
        // iterator receives its negation.
        ShiftIterator iterator = new ShiftIterator(start, end, site, enforceBucketCapacity, isGMT);
        return iterator;
    }

    /**
     * @see com.sap.me.ods.olap.base.BaseGranularity#getDBName()
     */
    public String getDBName() {
        return DB_NAME;
    }

    /**
     * @see com.sap.me.ods.olap.base.BaseGranularity#getType()
     */
    public String getType() {
        return TYPE;
    }

    /**
     * Get start date.
     * 
     * @param dateTime
     *            date
     * @return Start date
     */
    private DateTimeInterface getStartDate(final DateTimeInterface dateTime) {
        DateTimeInterface cl = DateUtils.createCopy(dateTime, true);
        return cl;
    }

    /**
     * Get end date.
     * 
     * @param dateTime
     *            date
     * @return End date
     */
    private DateTimeInterface getEndDate(final DateTimeInterface dateTime) {
        DateTimeInterface cl = DateUtils.createCopy(dateTime, true);
        return cl;
    }

    /**
     * Implementation of Spread Iterator for Shift Granularity.
     */
    private class ShiftIterator implements SpreadIterator {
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
         * Site name.
         */
        private String _site;

        /**
         * Shift start time.
         */
        private DateTimeInterface _shiftStartTime;

        /**
         * Enforce bucket capacity flag.
         */
        private boolean _enforceBucketCapacity;

        /**
         * Local time flag.
         */
        private boolean _localize;

        /**
         * Flag for begin of day.
         */
        private boolean _isBegin = true;

        /**
         * Cached version of current end time.
         */
        private DateTimeInterface _workEndCache = null;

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
        public ShiftIterator(final DateTimeInterface start, final DateTimeInterface end, final String site,
                final boolean enforceBucketCapacity, final boolean localize) {
            _localize = localize;
            // _workStart is the same object as _start, and it is replaced, never modified, as the
            // window moves.
            _start = DateUtils.createCopy(start, !_localize);
            _workStart = _start;
            _end = DateUtils.createCopy(end, !_localize);
            _site = site;
            _enforceBucketCapacity = enforceBucketCapacity;
        }

        /**
         * @see com.sap.me.ods.olap.base.SpreadIterator#hasNext()
         */
        public boolean hasNext() {
            boolean hasNext = false;
            // The test is strict, so a range whose start equals or follows its end yields no
            // buckets.
            if (_workStart.isBefore(_end)) {
                hasNext = true;
            }
            return hasNext;
        }

        /**
         * @see com.sap.me.ods.olap.base.SpreadIterator#next()
         */
        public Data next() throws BasicBOBeanException {
            DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface) GlobalizationService
                    .getAdminService("com.zaltero.globalization.DateGlobalizationService");
            // Stays null when next() is called after hasNext() has become false.
            Data data = null;
            DateTimeInterface shiftBoundaryTime = null;
            if (_workStart.isBefore(_end)) {
                // The candidate window end is the next calendar day after the window start.
                _workEnd = DateUtils.getCalendarNextDay(_workStart, !_localize);
                // Note that boundaryCal is starting off as _workEnd
                DateTimeInterface boundaryCal = _workEnd;
                // Keeps the day boundary before it is clipped to the range end, so END_TIME can
                // later be capped at it.
                _workEndCache = _workEnd;
                if (_end.isBefore(_workEnd)) {
                    _workEnd = _end;
                }
                // Without shift info the record is empty, PRODUCTION_SHIFT is null, and the
                // known-shift branch is taken.
                data = _info != null ? _info.getProductionShift(_site, _workStart, !_localize) : new Data();
                if (_localize) {
                    DateTimeInterface prodDateCal = data.getDateTime("PRODUCTION_DATE_CL");
                    DateTimeInterface prodHour = data.getDateTime("PRODUCTION_HOUR");
                    prodDateCal = DateUtils.createCopy(prodDateCal, !_localize);
                    // An empty production hour is stored as null instead of being copied.
                    prodHour = Utils.isEmptyDateTime(prodHour) ? null : DateUtils.createCopy(prodHour, !_localize);
                    data.put("PRODUCTION_DATE_CL", prodDateCal);
                    data.put("PRODUCTION_HOUR", prodHour);
                }
                long lcapacity = 0;
                String shift = (String) data.get("PRODUCTION_SHIFT");
                // UNKNOWN means no defined shift covers the window start. The boundary then comes
                // from the next shift start inside the window, if there is one, and the capacity
                // comes from the shift time recorded for the production day.
                if ("UNKNOWN".equals(shift)) {
                    if (Utils.isEmptyDateTime(_shiftStartTime)) {
                        _shiftStartTime = _workStart;
                    }
                    DateTimeInterface st = DateUtils.createCopy(_workStart, !_localize);
                    DateTimeInterface end = DateUtils.createCopy(_workEnd, !_localize);
                    DateTimeInterface nextShiftTime = _info != null ? _info.getNextShiftTime(_site, st, end, !_localize)
                            : null;
                    if (!Utils.isEmptyDateTime(nextShiftTime)) {
                        // All ok, we have next shift
                        nextShiftTime = DateUtils.createCopy(nextShiftTime, !_localize);
                        shiftBoundaryTime = DateUtils.createCopy(nextShiftTime, !_localize);
                        if (shiftBoundaryTime.isBefore(boundaryCal)) {
                            boundaryCal = shiftBoundaryTime;
                        }
                    }
                    DateTimeInterface prodDate = data.getDateTime("PRODUCTION_DATE");
                    lcapacity = _info.getShiftTimeForProductionDay(_site, shift, prodDate, !_localize);
                    // Only the first bucket of the iteration resets START_TIME to the start of the
                    // day of the window start.
                    if (_isBegin) {
                        _shiftStartTime = DateUtils.getCalendarStartOfDay(_workStart, !_localize);
                        _isBegin = false;
                    }
                } else {
                    // For a known shift the boundary is the shift end, and the capacity is
                    // measured from the shift start (or, after the first bucket, from the previous
                    // window end) to the earlier of shift end and next day.
                    DateTimeInterface shiftEnd = data.getDateTime("END_DATE_TIME");
                    shiftBoundaryTime = DateUtils.createCopy(shiftEnd, !_localize);
                    if (Utils.isEmptyDateTime(_shiftStartTime)) {
                        DateTimeInterface shiftStart = data.getDateTime("START_DATE_TIME");
                        _shiftStartTime = DateUtils.createCopy(shiftStart, !_localize);
                    }
                    if (shiftBoundaryTime.isBefore(boundaryCal)) {
                        boundaryCal = shiftBoundaryTime;
                    }
                    lcapacity = boundaryCal.getTimeInMillis() - _shiftStartTime.getTimeInMillis();
                    if (_isBegin && Utils.isEmptyDateTime(_shiftStartTime)) {
                        DateTimeInterface stDay = DateUtils.getCalendarStartOfDay(_workStart, !_localize);
                        if (stDay.isBefore(_shiftStartTime)) {
                            _shiftStartTime = stDay;
                        }
                        _isBegin = false;
                    }
                }
                // milliseconds -> seconds -> hours
                lcapacity = Math.round(lcapacity / 1000D);
                lcapacity = Math.round(lcapacity / 3600D);
                // A boundary strictly inside the window shortens it. A boundary past the day limit
                // is only capped for END_TIME, and the window is left as it is.
                if (_workStart.isBefore(boundaryCal) && boundaryCal.isBefore(_workEnd)) {
                    _workEnd = boundaryCal;
                } else if (_workEndCache.isBefore(boundaryCal)) {
                    boundaryCal = _workEndCache;
                }
                // Adding 500 before dividing rounds to the nearest second. For example, 3,599,600
                // ms gives 3,600,100 / 1000 = 3600 s.
                long elapsed = (_workEnd.getTimeInMillis() - _workStart.getTimeInMillis() + 500) / 1000;
                BigDecimal elapsedTime = new BigDecimal(elapsed);
                lcapacity = lcapacity * 3600;
                data.put("ELAPSED_TIME", elapsedTime);
                data.put("BUCKET_CAPACITY", new BigDecimal(lcapacity));
                data.put("START_TIME", _shiftStartTime);
                data.put("END_TIME", boundaryCal);
                if (_enforceBucketCapacity) {
                    // Both values are in seconds here. A window longer than the hour-rounded
                    // capacity logs the range and the record and stops the spread with error 101.
                    if (elapsed > lcapacity) {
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
                // The next window and the next capacity measurement both start where this window
                // ended.
                _workStart = _workEnd;
                _shiftStartTime = _workEnd;
            }
            return data;
        }
    }
}
