/*
 * Contract for time bucketings: each gives per-instant data, a DB name and type, and a spread
 * iterator. A default overload spreads a GMT range in a given time zone by converting the range
 * into the zone before the implementing class's iterator runs and converting each piece back
 * after.
 */
package com.sap.me.ods.olap.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.globalization.util.DateTimeInterface;

import com.sap.me.ods.utils.DateUtils;

import java.math.BigDecimal;
import java.util.TimeZone;

public interface Granularity {
	public static String _classRevision_ = "$Revision: #1 $";
	
	 /**
	  * Shared BigDecimal constants: 1000, and 3600 for the seconds in an hour.
	  */
	 public static final BigDecimal ONETHOUSAND = new BigDecimal(1000);
	 public static final BigDecimal HOURSECONDS = new BigDecimal(60 * 60);
	 public Data getGranularityData(String site,DateTimeInterface dateTime,boolean localize);
	 public SpreadIterator getSpreadIterator(DateTimeInterface start,DateTimeInterface end,String site, boolean enforceBucketCapacity,boolean localize) throws BasicBOBeanException;
	 /**
	  * The spread of a GMT range over the buckets of a time zone (the site's days): the range is
	  * moved into the zone, spread, and each piece's START_TIME and END_TIME moved back to GMT.
	  */
	 public default SpreadIterator getSpreadIterator(DateTimeInterface start, DateTimeInterface end, String site,
			 boolean enforceBucketCapacity, final TimeZone timeZone) throws BasicBOBeanException {
		 // Always asks for the non-localized iterator, since the bounds are already shifted into
		 // the zone.
		 final SpreadIterator zoned = getSpreadIterator(DateUtils.getDateInTimeZone(start, timeZone),
				 DateUtils.getDateInTimeZone(end, timeZone), site, enforceBucketCapacity, false);
		 return new SpreadIterator() {
			 public boolean hasNext() {
				 return zoned.hasNext();
			 }

			 public Data next() throws BasicBOBeanException {
				 Data piece = zoned.next();
				 // Only these two keys are moved back to GMT; PRODUCTION_DATE_CL and any other
				 // value stay in zone time, and a null piece is returned as is.
				 for (String key : new String[] { "START_TIME", "END_TIME" }) {
					 if (piece != null && piece.getDateTime(key) != null) {
						 piece.put(key, DateUtils.getDateInGmtForTimeZone(piece.getDateTime(key), timeZone));
					 }
				 }
				 return piece;
			 }
		 };
	 }
	 public String getDBName();
	 public String toString();
	 public String getType();

}
