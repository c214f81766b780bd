/*
 * Splits time into calendar-day buckets. getGranularityData tags one instant with its production
 * date and the day's start and end. getSpreadIterator loads production shift data once if needed,
 * then returns a DayIterator that walks a range day by day. Each piece carries the production
 * date, start, end, elapsed seconds and the fixed one-day capacity. The localize flag is passed
 * inverted to the DateUtils day helpers.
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

public class DayGranularity extends BaseGranularity {

	public static String _classRevision_ = "$Revision: #1 $";

	public static final String DB_NAME = "DAY";
	private static final String TYPE = "S";
	/**
	 * One day in seconds, 86400; when capacity is enforced, a piece longer than this fails.
	 */
	private static final BigDecimal BUCKET_CAPACITY = new BigDecimal(60 * 60 * 24);

	private ProductionShiftInfo _info;

	public DayGranularity(ODSBase odsBase) {
		super(odsBase);
		_info = getShiftInfo();
	}

	@Override
	public Data getGranularityData(String site, DateTimeInterface dateTime, boolean _localize) {
		Data data = new Data();
		DateTimeInterface prodDate = DateUtils.createCopy(dateTime, true);
		data.put("PRODUCTION_DATE_CL", prodDate);

		//localize start and end date here
		DateTimeInterface start = getStartDate(dateTime,_localize);
		DateTimeInterface end = getEndDate(dateTime,_localize);	
		
		data.put("START_TIME", start);
		data.put("END_TIME", end);
		return data;
	}

	@Override
	public SpreadIterator getSpreadIterator(DateTimeInterface start, DateTimeInterface end, String site, boolean enforceBucketCapacity, boolean localize) throws BasicBOBeanException {
		// Shift data is loaded for the first range asked; later calls reuse what is already
		// loaded.
		if (_info != null && !_info.isProductionShiftDataLoaded())
			_info.loadProductionShiftData(start,end);
		SpreadIterator iterator = new DayIterator(start, end, site, enforceBucketCapacity,localize);
		return iterator;
	}

	@Override
	public String getDBName() {
		return DayGranularity.DB_NAME;
	}
	
	@Override
	public String getType() {
		return DayGranularity.TYPE;
	}

	private DateTimeInterface getStartDate(DateTimeInterface dateTime,boolean _localize) {
		DateTimeInterface cl = DateUtils.getCalendarStartOfDay(dateTime,!_localize);
		return cl;
	}

	private DateTimeInterface getEndDate(DateTimeInterface dateTime,boolean _localize) {
		DateTimeInterface cl = DateUtils.getCalendarNextDay(dateTime,!_localize);
		return cl;
	}

	private class DayIterator implements SpreadIterator {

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
		 * With localize set, the bounds are replaced by the results of DateUtils.createCopy with
		 * false before iteration starts.
		 */
		public DayIterator(DateTimeInterface start, DateTimeInterface end, String site, boolean enforceBucketCapacity,boolean localize) {
			_localize = localize;
			if (_localize){
				start = DateUtils.createCopy(start, false);
				end = DateUtils.createCopy(end, false);			
			}
			_start = start;
			_workStart = _start;
			_end = end;
			_site = site;
			_enforceBucketCapacity = enforceBucketCapacity;
		}

		@Override
		public boolean hasNext() {
			boolean hasNext = false;
			if (_workStart.isBefore(_end)) {
				hasNext = true;
			}

			return hasNext;
		}

		@Override
		public Data next() throws BasicBOBeanException {

			DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface) GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");
			
			Data data = null;

			// Once past the end, next returns null rather than throwing, so callers check hasNext
			// first.
			if (_workStart.isBefore(_end)) {

				//workStart is localized here, so the workEnd will be also localized
				_workEnd = DateUtils.getCalendarNextDay(_workStart,!_localize);
				// The unclipped day boundary is kept for END_TIME, while the clipped one drives
				// elapsed time and the next start.
				_workEndCache = _workEnd;

				if (_end.isBefore(_workEnd)) {
					_workEnd = _end;
				}

				data = new Data();
				DateTimeInterface prodDate = DateUtils.createCopy(_workStart, true);
				data.put("PRODUCTION_DATE_CL", prodDate);

				// Milliseconds to seconds, rounded half up: 1499 ms gives 1, and 1500 ms gives 2.
				long elapsed = (_workEnd.getTimeInMillis() - _workStart.getTimeInMillis() + 500) / 1000;
				BigDecimal elapsedTime = new BigDecimal(elapsed);
				data.put("ELAPSED_TIME", elapsedTime);
				data.put("BUCKET_CAPACITY", DayGranularity.BUCKET_CAPACITY);

				// Only the first piece has START_TIME moved back to its day start, and its elapsed
				// time still counts from the real range start. For example, a range starting at
				// 18:00 reports START_TIME at the day start but 21600 seconds elapsed if the next
				// boundary is midnight.
				if (_isBegin) {
					_workStart = DateUtils.getCalendarStartOfDay(_workStart,!_localize);
					_isBegin = false;
				}

				data.put("START_TIME", _workStart);
				data.put("END_TIME", _workEndCache);
				if (_enforceBucketCapacity) {
					int bucketCapacityDiff = elapsedTime.compareTo(BUCKET_CAPACITY);
					// Over capacity, both range ends and the piece are logged before the error is
					// thrown.
					if (bucketCapacityDiff > 0) {
						getOdsBase().log("StartTime: " + dateAdminService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_FULL, _start));
						getOdsBase().log("EndTime: " + dateAdminService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_FULL, _end));
						getOdsBase().log(data.toString());
						throw new BasicBOBeanException(101, new Data("ERROR", "odsHelper.spreadTime: Exceeded bucket capacity"));
					}
				}

				// Advances to the clipped end, so after the last piece _workStart equals _end and
				// hasNext turns false.
				_workStart = _workEnd;

			}

			return data;
		}

	}

}
