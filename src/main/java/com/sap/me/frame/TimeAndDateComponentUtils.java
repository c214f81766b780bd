package com.sap.me.frame;

import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.CalendarMonth;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * This class provides utility methods to process and return valid values for
 * date components in the form YYYYMMDD, or *MMDD where the year is a wildcard.
 */
public class TimeAndDateComponentUtils {

    /**
     * Date time object storing the value that represents "end of time" in the
     * date comp format
     */
    public static final DateTimeInterface END_OF_TIME;

    /**
     * The formatted value of END_OF_TIME.
     */
    public static final String END_OF_TIME_VALUE;

    /**
     * Represents a "don't care" value for the represented component of time or
     * date.
     */
    public static final String YEAR_WILDCARD = "*";

    static final String _classRevision_ = "$Revision: #1 $";

    /**
     * These temporaries exist only to compute the final fields once in the static block.
     */
    private static DateTimeInterface tmpEOT = null;

    private static String tmpEOTValue = null;

    static {

        // This uses the user service, while the other methods use the invariant service.
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

        // End of time is 31 December 2100.
        tmpEOT = dateService.createDateTime(2100, CalendarMonth.DECEMBER, 31);
        // This uses the same format style as getTodayDateComponent, so both values compare
        // consistently.
        tmpEOTValue = dateService.formatDate(DateFormatStyle.ISO_COMBINED, tmpEOT);

        END_OF_TIME = tmpEOT;
        END_OF_TIME_VALUE = tmpEOTValue;

    }

    /**
     * Converts DateComponent string into DateTime objects for manipulation
     * 
     * @param dc Date Component
     * @return DateTimeInterface object with the DateComponent String value
     */
    public static DateTimeInterface convertDCStringToDateGMT(String dc) {

        //Setup the Globalization Services...
        DateGlobalizationServiceInterface service = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

        //Check for a null or empty Date Component
        if (dc == null || dc.equals("")) {
            // A null or empty component returns null before any parsing.
            return null;
        }

        // The whole string is parsed as one number, so the wildcard form "*MMDD" is not handled
        // here.
        long longValue = numberGlobalizationService.parseAsLong(dc);
        return service.createDateTime(longValue);
    }

    /**
     * validates valid date component against the valid formats
     */
    public static void validateDateComponent(String dateComp, boolean wildcardAllowed) throws BasicBOBeanException {
        NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
        if (dateComp == null) {
            // A null component is rejected with the same error 10044 as the other invalid forms.
            throw new BasicBOBeanException(10044, new Data("DATE_COMP_ID", dateComp));
            }
        try {
            // An empty string is not treated as a wildcard and fails the length check below with 10044.
            if (wildcardAllowed && dateComp.length() > 0 && dateComp.charAt(0) == '*') {
                // The wildcard form must be exactly five characters, e.g. "*1225".
                if (dateComp.length() != 5) {
                    throw new BasicBOBeanException(10044, new Data("DATE_COMP_ID", dateComp));
                }
                //check for valid digits after the wild card.
                numberGlobalizationService.parseAsLong(dateComp.substring(1));
            } else {
                //check for valid digits to make sure we only have the formatted digits in the date component.
                numberGlobalizationService.parseAsLong(dateComp);
                // Only a minimum length of eight is enforced, so month and day ranges are not
                // checked here.
                if (dateComp.length() < 8) {
                    throw new BasicBOBeanException(10044, new Data("DATE_COMP_ID", dateComp));
                }
            }
        } catch (NumberFormatException ne) {
            // Any digit parse failure is reported as error 10044.
            throw new BasicBOBeanException(10044, new Data("DATE_COMP_ID", dateComp));
        }
    }

    /**
     * gets the year part of the date component string.
     */
    public static String getYearPart(String dateComp) {
        if (dateComp == null) {
            return null;
        }
        // Any component starting with '*' has a wildcard year, and a non-null component must be
        // non-empty.
        if (dateComp.charAt(0) == '*') {
            return "*";
        }
        return dateComp.substring(0, 4);
    }

    /**
     * gets the month part of the date component string.
     */
    public static String getMonthPart(String dateComp) {
        if (dateComp == null) {
            return null;
        }
        if (dateComp.charAt(0) == '*') {
            // For example, "*1225" gives "12".
            return dateComp.substring(1, 3);
        }
        // For example, "20241225" gives "12".
        return dateComp.substring(4, 6);
    }

    /**
     * gets the day part of the date component string.
     */
    public static String getDayPart(String dateComp) {
        if (dateComp == null) {
            return null;
        }
        if (dateComp.charAt(0) == '*') {
            // For example, "*1225" gives "25".
            return dateComp.substring(3, 5);
        }
        return dateComp.substring(6, 8);
    }

    /**
     * returns today's date as a date component string.
     */
    public static String getTodayDateComponent() {

        // Initializing the Globalization Service now...
        DateGlobalizationServiceInterface service = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

        return service.formatDate(DateFormatStyle.ISO_COMBINED, service.createDateTime());

    }
    
    /**
     * returns today's date component as an int.
     */
    public static int getTodayDateComponentAsInt()
    {
        NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
        // An eight-digit date such as 20241225 fits in an int.
        return numberGlobalizationService.parseAsInteger(getTodayDateComponent());
    }
    
    public static boolean priorToToday(String validFrom) {
        String today = getTodayDateComponent();
        // This is a string comparison, which orders dates correctly only for equal-length digit
        // strings; '*' sorts before digits.
        if (validFrom.compareTo(today) < 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean priorToOrEqualToday(String validFrom) {
        String today = getTodayDateComponent();
        // Same comparison as priorToToday, but today itself also counts.
        if (validFrom.compareTo(today) <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * for testing
     */
    public static void main(String[] args) {

    }

}
