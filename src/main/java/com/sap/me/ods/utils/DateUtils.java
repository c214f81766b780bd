package com.sap.me.ods.utils;

import com.sap.me.frame.Utils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.TimeZone;

/**
 * Helpers build their result through createCopy or the date service before changing any fields.
 */
public class DateUtils
{
	/** .$Revision$ */
	public static String _classRevision_ = "$Revision$";
    
    /**
     * Returns the start of the day of the given date
     * @param cal user time
     * @param localize timestamp localization
     * @return date time start of the day
     */
    public static DateTimeInterface getProductionDate(DateTimeInterface cal, boolean localize)
    {
        // localize is inverted here: true selects the non-GMT copy.
        cal = DateUtils.createCopy(cal, !localize);
    	// Subtracting each field's own value truncates to midnight, e.g. 14:35:20.250 becomes
    	// 00:00:00.000.
    	cal.addHours(-cal.getHours());
        cal.addMinutes(-cal.getMinutes());
        cal.addSeconds(-cal.getSeconds());
        cal.addMilliseconds(-cal.getMilliseconds());
        return cal;
    }

    /**
     * Returns start of the day calendar
     * @param dateTime user time
     * @param setGMT timestamp localization
     * @return date time start of the day
     */

    public static DateTimeInterface getCalendarStartOfDay(DateTimeInterface dateTime, boolean setGMT)
    {
        // Unlike getProductionDate, setGMT is passed through unchanged.
        DateTimeInterface prodDate = DateUtils.createCopy(dateTime, setGMT);
        prodDate.addHours(-prodDate.getHours());
        prodDate.addMinutes(-prodDate.getMinutes());
        prodDate.addSeconds(-prodDate.getSeconds());
        prodDate.addMilliseconds(-prodDate.getMilliseconds());
        
        return prodDate;
    }

    /**
     * Returns end of the day calendar
     * @param dateTime user time
     * @param setGMT timestamp localization
     * @return calendar end of the day
     */
    public static DateTimeInterface getCalendarEndOfDay(DateTimeInterface dateTime, boolean setGMT)
    {
        DateTimeInterface prodDate = DateUtils.createCopy(dateTime, setGMT);
        
        prodDate.addHours(-prodDate.getHours());
        prodDate.addMinutes(-prodDate.getMinutes());
        prodDate.addSeconds(-prodDate.getSeconds());
        prodDate.addMilliseconds(-prodDate.getMilliseconds());
        
        // The result is 23:59:59.999, the last millisecond of the day.
        prodDate.addHours(23);
        prodDate.addMinutes(59);
        prodDate.addSeconds(59);
        prodDate.addMilliseconds(999);

        return prodDate;
    }
    
    /**
     * Returns next day calendar
     * @param dateTime user time
     * @param setGMT timestamp localization
     * @return calendar next day
     */
    public static DateTimeInterface getCalendarNextDay(DateTimeInterface dateTime, boolean setGMT)
    {
        DateTimeInterface prodDate;
        DateGlobalizationServiceInterface dateService;
        // setGMT only picks the service; the time of day is always midnight.
        if (setGMT) {
            dateService =  (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService
                      ("com.zaltero.globalization.DateGlobalizationService");
        }
        else {
            dateService = (DateGlobalizationServiceInterface)GlobalizationService.getAdminService
                      ("com.zaltero.globalization.DateGlobalizationService");
        }
        // day+1 can exceed the month length, e.g. 32 after the 31st; the result relies on
        // createDateTime accepting that.
        prodDate = dateService.createDateTime(dateTime.getYear(), dateTime.getMonth(),
                                                     dateTime.getDay()+1, 0, 0, 0, 0);
        
        return prodDate;
    }

   /**
    * Returns calendar beginning of the hour for specified local time.
    * @param dateTime local time
    * @param setGMT localization
    * @return calendar
    */
    public static DateTimeInterface getCalendarStartOfHour(DateTimeInterface dateTime, boolean setGMT)
    {
        // If errorMsg returns, createCopy then substitutes a newly created date for the empty one.
        if (Utils.isEmptyDateTime(dateTime)){
            Utils.errorMsg("dateTime is empty");
        }


        DateTimeInterface prodDate = DateUtils.createCopy(dateTime, setGMT);
        prodDate.addMinutes(-prodDate.getMinutes());
        prodDate.addSeconds(-prodDate.getSeconds());
        prodDate.addMilliseconds(-prodDate.getMilliseconds());

        return prodDate;
	}
	
   /**
    * Returns calendar end of the hour for specified local time.
    * @param dateTime local time
    * @param setGMT localization
    * @return calendar
    */
    public static DateTimeInterface getCalendarEndOfHour(DateTimeInterface dateTime, boolean setGMT)
    {
        DateTimeInterface prodDate = DateUtils.createCopy(dateTime, setGMT);
        prodDate.addMinutes(-prodDate.getMinutes());
        prodDate.addSeconds(-prodDate.getSeconds());
        prodDate.addMilliseconds(-prodDate.getMilliseconds());
        // The result is hh:59:59.999 of the same hour.
        prodDate.addMinutes(59);
        prodDate.addSeconds(59);
        prodDate.addMilliseconds(999);

        return prodDate;
	}

   /**
    * Returns calendar next hour for specified local time.
    * @param dateTime local time
    * @param setGMT localization
    * @return calendar
    */
    public static DateTimeInterface getCalendarNextHour(DateTimeInterface dateTime, boolean setGMT)
    {
        DateTimeInterface prodDate = DateUtils.createCopy(dateTime, setGMT);
        prodDate.addMinutes(-prodDate.getMinutes());
        prodDate.addSeconds(-prodDate.getSeconds());
        prodDate.addMilliseconds(-prodDate.getMilliseconds());
        // e.g. 10:25:30.400 becomes 11:00:00.000, always strictly later than the input.
        prodDate.addHours(1);

        return prodDate;
	}

    /**
     * Retrieves timestamp, if necessary to the localize one.
     * @param date the date to get
     * @param localize flag indicates localization
     * @return timestamp
     */
     public static DateTimeInterface getTimestamp(DateTimeInterface date, boolean localize)
     {
        // localize true gives the non-GMT copy.
        return DateUtils.createCopy(date, !localize);
     }

    /**
     * Retrieves timestamp, never localized
     * @param date the date to get
     * @return timestamp
     */
     public static DateTimeInterface getUnlocolizedTimestamp(DateTimeInterface date)
     {
        return DateUtils.createCopy(date, true );
     }



    /**
     * Unlike createCopy, an empty input becomes an empty date rather than a newly created one.
     */
    public static DateTimeInterface createCopy2(DateTimeInterface dateTime, boolean isGMT)
    {
        DateGlobalizationServiceInterface dateInvService =  (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface)GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");

        if(isGMT)
        {
            if(!Utils.isEmptyDateTime(dateTime))
                dateTime = dateInvService.createCopy(dateTime);
            else
                dateTime = dateInvService.createEmptyDate();
        }
        else
        {
            if(!Utils.isEmptyDateTime(dateTime))
                dateTime = dateAdminService.createCopy(dateTime);
            else
                dateTime = dateAdminService.createEmptyDate();
        }

        return dateTime;
    }

	/**
	 * @param dateTime the date time to copy from
	 * @param isGMT set the flag to true if copying from GMT date, false otherwise
	 * @return clear copy of date
	 */
	public static DateTimeInterface createCopy(DateTimeInterface dateTime, boolean isGMT)
	{
        DateGlobalizationServiceInterface dateInvService =  (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface)GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");

		// An empty input is replaced by a new invariant date before the copy is taken.
		if(Utils.isEmptyDateTime(dateTime))
            dateTime = dateInvService.createDateTime();

		if(isGMT)
			dateTime = dateInvService.createCopy(dateTime);
		else
			dateTime = dateAdminService.createCopy(dateTime);
    
		return dateTime;
	}
	
	
    /**
     * @param dateTime the date time to copy from
     * @param isGMT set the flag to true if copying from GMT date, false otherwise
     * @return clear copy of date
     */
    public static DateTimeInterface createCopy(DateTimeInterface dateTime, boolean isGMT, boolean createDateIfEmpty)
    {
        DateGlobalizationServiceInterface dateInvService =  (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DateGlobalizationServiceInterface dateAdminService = (DateGlobalizationServiceInterface)GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");

        // With createDateIfEmpty false, an empty input, possibly null, is returned as is.
        if(createDateIfEmpty && Utils.isEmptyDateTime(dateTime))
            dateTime = dateInvService.createDateTime();
        
        if(!Utils.isEmptyDateTime(dateTime))
        {
            if(isGMT)
                dateTime = dateInvService.createCopy(dateTime);
            else
                dateTime = dateAdminService.createCopy(dateTime);
        }
    
        return dateTime;
    }
	
	
    public static DateTimeInterface getDateInTimeZone(DateTimeInterface date,
			TimeZone timeZone)
    {
    	DateTimeInterface dateCopy = DateUtils.createCopy(date, true);
    	
    	// The offset is taken at the date's own instant, so the daylight saving rule in effect
    	// then applies. At +2 h, 10:00 becomes 12:00. A null zone or date gives a plain GMT copy.
    	if (timeZone != null && date != null)
    		dateCopy.addMilliseconds(timeZone.getOffset(date.getTimeInMillis()));
    	
    	return dateCopy;
    }
	  
    public static DateTimeInterface getDateInGmtForTimeZone(DateTimeInterface date,
			TimeZone timeZone)
    {
    	DateTimeInterface dateCopy = DateUtils.createCopy(date, true);
    	
    	// Inverse of getDateInTimeZone: the offset is subtracted, so 12:00 local at +2 h becomes
    	// 10:00 GMT.
    	if (timeZone != null && date != null)
    		dateCopy.addMilliseconds(-timeZone.getOffset(date.getTimeInMillis()));
    	
    	return dateCopy;
    }
}
