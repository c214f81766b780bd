/*
 * Formats a date with a caller-supplied SimpleDateFormat pattern in the default time zone of the
 * date globalization service that contextType selects.
 */
package com.sap.me.frame.transitionutils;

import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class NextNumber {


    /**
     * @jdocgen [include=false]
     */
    public static String formatDate(DateTimeInterface date, String format,LocaleContextType contextType) 
    {
        
        DateGlobalizationServiceInterface dateService;
        
        dateService = (DateGlobalizationServiceInterface)
            GlobalizationService.getService(contextType, "com.zaltero.globalization.DateGlobalizationService");
        // An invalid pattern throws IllegalArgumentException here.
        SimpleDateFormat dateFormatter = new SimpleDateFormat(format);
        dateFormatter.setLenient(true);
        // Because the zone comes from the service and not the JVM, the same instant can print
        // differently for different context types.
        dateFormatter.setTimeZone(TimeZone.getTimeZone(dateService.getDefaultTimeZone().getTimeZoneId()));
        String dateString = dateFormatter.format(date.getTimeInMillis());
        return dateString;
    }
}
