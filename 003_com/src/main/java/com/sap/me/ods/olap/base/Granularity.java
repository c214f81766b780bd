package com.sap.me.ods.olap.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

public interface Granularity {
	public static String _classRevision_ = "$Revision: #1 $";
	
	 public static final BigDecimal ONETHOUSAND = new BigDecimal(1000);
	 /**
	  * 60 * 60 = 3,600 seconds in one hour.
	  */
	 public static final BigDecimal HOURSECONDS = new BigDecimal(60 * 60);
	 public Data getGranularityData(String site,DateTimeInterface dateTime,boolean localize);
	 /**
	  * DayGranularity splits the range into day pieces. With enforceBucketCapacity set, a piece
	  * longer than its capacity throws.
	  */
	 public SpreadIterator getSpreadIterator(DateTimeInterface start,DateTimeInterface end,String site, boolean enforceBucketCapacity,boolean localize) throws BasicBOBeanException;
	 public String getDBName();
	 /**
	  * BaseGranularity returns the DB name from toString.
	  */
	 public String toString();
	 public String getType();

}
