/*
 * An hour-level granularity: it splits a time window into hour-sized buckets and describes the
 * hour that contains a given time. getSpreadIterator first loads production shift data into the
 * shared ProductionShiftInfo if it is not loaded yet, then returns an HourIterator. Each call to
 * the iterator's next() yields one Data row per slice, holding the production date and hour, the
 * elapsed seconds, a bucket capacity of 3600 and the bucket's START_TIME and END_TIME. The
 * localize flag is passed negated to the DateUtils start-of-hour and next-hour helpers.
 */
package com.sap.me.ods.olap.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.ods.olap.ODSBase;
import com.sap.me.ods.utils.DateUtils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;

public class HourGranularity extends BaseGranularity {

	public static String _classRevision_ = "$Revision: #1 $";

	public static final String DB_NAME = "HOUR";

	private static final String TYPE = "S";

	/**
	 * Taken from the base class when the object is built; when it is null, shift loading is
	 * skipped.
	 */
	private ProductionShiftInfo _info = getShiftInfo();

	/**
	 * 60 * 60 = 3600 seconds, the most one hour bucket may hold when capacity is enforced.
	 */
	private static final BigDecimal BUCKET_CAPACITY = new BigDecimal(60 * 60);

	public HourGranularity(ODSBase odsBase) {
		super(odsBase);
	}

	@Override
	public SpreadIterator getSpreadIterator(DateTimeInterface start, DateTimeInterface end, String site, boolean enforceBucketCapacity, boolean localize)
			throws BasicBOBeanException {
		// Loading happens only while no shift data is loaded, so the window of the first call
		// decides the loaded range for this object.
		if(_info != null && !_info.isProductionShiftDataLoaded())
			_info.loadProductionShiftData(start, end);
		SpreadIterator iterator = new HourIterator(start, end, site, enforceBucketCapacity, localize);
		return iterator;
	}

	@Override
	public Data getGranularityData(String site, DateTimeInterface dateTime, boolean _localize) {
		Data data = new Data();

		DateTimeInterface prodDate = DateUtils.createCopy(dateTime, true);

		DateTimeInterface prodHour = DateUtils.getCalendarStartOfHour(dateTime, false);

		data.put("PRODUCTION_DATE_CL", prodDate);
		data.put("PRODUCTION_HOUR", prodHour);

		// START_TIME and END_TIME come from the same DateUtils helpers the iterator uses, with the
		// same negated localize flag.
		DateTimeInterface start = getStartDate(dateTime, _localize);
		DateTimeInterface end = getEndDate(dateTime, _localize);
		data.put("START_TIME", start);
		data.put("END_TIME", end);

		return data;
	}

	@Override
	public String getDBName() {
		return DB_NAME;
	}

	@Override
	public String getType() {
		return TYPE;
	}
	
	private DateTimeInterface getStartDate(DateTimeInterface dateTime, boolean _localize) {
	    DateTimeInterface cl = DateUtils.getCalendarStartOfHour(dateTime, !_localize);
		return cl;
	}

	private DateTimeInterface getEndDate(DateTimeInterface dateTime, boolean _localize) {
	    DateTimeInterface cl = DateUtils.getCalendarNextHour(dateTime, !_localize);
		return cl;
	}

	private class HourIterator implements SpreadIterator {

		private DateTimeInterface _start;

		private DateTimeInterface _end;

		private DateTimeInterface _workStart;

		private DateTimeInterface _workEnd;

		private String _site;
		
		private boolean _enforceBucketCapacity;
		
		private boolean _localize;

		private boolean _isBegin = true;
		
		private DateTimeInterface _workEndCache = null;

		/**
		 * When localize is set, start and end are replaced by DateUtils copies before anything
		 * else uses them.
		 */
		public HourIterator(DateTimeInterface start, DateTimeInterface end,
                String site, boolean enforceBucketCapacity, boolean localize) {
		    _localize = localize;
		    if(_localize) {
		        start = (DateUtils.createCopy(start, false));
		        end = (DateUtils.createCopy(end, false));
		    }
            _start = start;
			_workStart = _start;
			_end = end;
			_site = site;
			_enforceBucketCapacity = enforceBucketCapacity;
		}

		/** {@inheritDoc} **/
		@Override
		public boolean hasNext() {
			boolean hasNext = false;
			// The window is half-open: iteration stops once _workStart reaches _end, and a window
			// with start not before end yields nothing.
			if (_workStart.isBefore(_end)) {
				hasNext = true;
			}
			return hasNext;
		}

		/** {@inheritDoc} **/
		@Override
		public Data next() throws BasicBOBeanException {
		    // Called after the window is used up, this returns null and leaves the state
		    // unchanged.
		    DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface) GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");
			Data data = null;
			if (_workStart.isBefore(_end)) {
				// _workEndCache keeps the unclipped hour boundary for END_TIME, while _workEnd may
				// be clipped to _end and is used for the elapsed time and the next start.
				_workEnd = DateUtils.getCalendarNextHour(_workStart, !_localize);
				// preserve the last valid workEnd
				_workEndCache = _workEnd;

				if (_end.isBefore(_workEnd)) {
					_workEnd = _end;
				}

				data = _info != null ? _info.getProductionShift(_site, _workStart, _localize) : new Data();

				data = new Data();
				DateTimeInterface prodDate = DateUtils.createCopy(_workStart, true);
				DateTimeInterface prodHour = DateUtils.createCopy(_workStart, true);
				prodHour = DateUtils.getCalendarStartOfHour(prodHour, true);
				data.put("PRODUCTION_DATE_CL", prodDate);
				data.put("PRODUCTION_HOUR", prodHour);
				// Milliseconds are rounded to the nearest second, e.g. (1499 + 500) / 1000 = 1 and
				// (1500 + 500) / 1000 = 2.
				long elapsed = ((_workEnd.getTimeInMillis() - _workStart.getTimeInMillis()) + 500) / 1000;
				BigDecimal elapsedTime = new BigDecimal(elapsed);
				data.put("ELAPSED_TIME", elapsedTime);
				data.put("BUCKET_CAPACITY", BUCKET_CAPACITY);

				// Only the first bucket is snapped to its hour start for START_TIME; its elapsed
				// time was already measured from the real start, so a partial first hour keeps its
				// shorter duration.
				if(_isBegin)
				{
                    _workStart = DateUtils.getCalendarStartOfHour(_workStart, !_localize);
                    // This will enforce the start date of the iterator to be a start of a granularity
				    _isBegin = false;
				}
				data.put("START_TIME", _workStart);
				data.put("END_TIME", _workEndCache);
				// With enforcement on, a slice longer than 3600 seconds logs the window bounds and
				// the row, then fails with error 101.
				if (_enforceBucketCapacity && elapsedTime.compareTo(BUCKET_CAPACITY) > 0) {
					getOdsBase().log(
                            new StringBuilder().append("StartTime: ").append(dateAdminService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_FULL, _start)).toString());
                    getOdsBase().log(
                            new StringBuilder().append("EndTime: ").append(dateAdminService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_FULL, _end)).toString());

                    getOdsBase().log(data.toString());
					throw new BasicBOBeanException(101, new Data("ERROR",
							"odsHelper.spreadTime: Exceeded bucket capacity"));
				}

				// Moving to the clipped end means that after the last slice _workStart equals
				// _end, and hasNext turns false.
				_workStart = _workEnd;
			}
			return data;
		}

	}
}
