package com.sap.me.frame.transitionutils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Class provides common functions related to handling {@link java.util.Date}
 * and {@link java.util.Calendar} objects in the application.
 * 
 */
public class DateUtil
{
   /**
	 * Date and time format as defined by JDBC (yyyy-mm-dd hh:mm:ss).
	 */
    public static final String JDBC_DATETIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    // time zone for GMT for several usages
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");
    
    /**
	 * Get a string representation of a date in the JDBC format (see
	 * JDBC_DATETIME_FORMAT_PATTERN). 
	 */
    public static String toJDBCFormatString(Date value, boolean isGMT)
    {
        if (value == null)
            return null;
        // Leniency affects only parsing, and this method only formats.
        SimpleDateFormat dateFormat = new SimpleDateFormat(JDBC_DATETIME_FORMAT_PATTERN);
        dateFormat.setLenient(true);
        if (isGMT)
        {
           // Without isGMT the JVM default time zone is used.
           dateFormat.setTimeZone(GMT);
        }            
        return dateFormat.format(value);
    }
    
    /**
	 * set date for a given start of day in either local or GMT time zone
	 * 
	 * @param dateTime
	 *            - java.util.Date
	 * @param setGMT
	 *            - if true, sets the date in GMT, otherwise, in local time zone
	 */ 
   public static Calendar getCalendarStartOfDay(Date dateTime, boolean setGMT)
   {
      Calendar cl = getCalendar(dateTime,setGMT);
      
      // Fields are cleared in the zone chosen by getCalendar, so the GMT flag decides which
      // midnight is meant.
      cl.set(Calendar.HOUR_OF_DAY, 0);
      cl.set(Calendar.MINUTE, 0);
      cl.set(Calendar.SECOND, 0);
      cl.set(Calendar.MILLISECOND, 0);

      return cl;
   }

   /**
	 * set date for a given end of day in either local or GMT time zone
	 * 
	 * @param dateTime
	 *            - java.util.Date
	 * @param setGMT
	 *            - if true, sets the date in GMT, otherwise, in local time zone
	 */
   public static Calendar getCalendarEndOfDay(Date dateTime, boolean setGMT)
   {
      Calendar cl = getCalendar(dateTime, setGMT);

      // The last millisecond of the day, 23:59:59.999, not the next midnight.
      cl.set(Calendar.HOUR_OF_DAY, 23);
      cl.set(Calendar.MINUTE, 59);
      cl.set(Calendar.SECOND, 59);
      cl.set(Calendar.MILLISECOND, 999);

      return cl;
   }

   /**
	 * set date for a given start of hour in either local or GMT time zone
	 * 
	 * @param dateTime
	 *            - java.util.Date
	 * @param setGMT
	 *            - if true, sets the date in GMT, otherwise, in local time zone
	 */   
   public static Calendar getCalendarStartOfHour(Date dateTime, boolean setGMT)
   {
      Calendar cl = getCalendar(dateTime, setGMT);

      cl.set(Calendar.MINUTE, 0);
      cl.set(Calendar.SECOND, 0);
      cl.set(Calendar.MILLISECOND, 0);
      
      return cl;
   }
   
   /**
	 * set date for start of the next hour in either local or GMT time zone
	 * 
	 * @param dateTime
	 *            - java.util.Date
	 * @param setGMT
	 *            - if true, sets the date in GMT, otherwise, in local time zone
	 */   
   public static Calendar getCalendarNextHour(Date dateTime, boolean setGMT)
   {
      Calendar cl = getCalendar(dateTime, setGMT);
      
      cl.set(Calendar.MINUTE, 0);
      cl.set(Calendar.SECOND, 0);
      cl.set(Calendar.MILLISECOND, 0);
      
      // Added after truncation, so the add rolls over day and month: 23:40 becomes 00:00 of the
      // next day.
      cl.add(Calendar.HOUR_OF_DAY, 1);
      
      return cl;
   }
   
   /**
    * Set calendar date time
    * 
    * @param dateTime - date time to set 
    * @param setGMT - true: use GMT time, false: use current time zone
    * @return Calendar instance with set date time
    */
   public static Calendar getCalendar(Date dateTime, boolean setGMT)
   {
      
      // A null dateTime leaves the current time.
      Calendar cl = new GregorianCalendar(); 
   
      if (dateTime != null)
      {
         cl.setTime(dateTime);
      }
      if (setGMT) {
         // The local zone and DST offset at that instant is added, so the GMT fields read the same
         // wall-clock time as local time. At UTC+2, local 14:00 becomes 14:00 GMT, an instant two
         // hours later.
         int offset = cl.get(Calendar.ZONE_OFFSET) + cl.get(Calendar.DST_OFFSET);
         cl.setTimeZone(GMT);
         cl.add(Calendar.MILLISECOND, offset);
      }
      return cl;
   } 
}
