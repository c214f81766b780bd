package com.zaltero.globalization.impl;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.DateTimePatternGenerator;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.ULocale;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.util.CalendarElementFormat;
import com.zaltero.globalization.util.CalendarMonth;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.DayOfWeek;
import com.zaltero.globalization.util.DayOfWeekType;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.NullArgumentException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class <code>IcuDateTime</code> implementation.
 */

public class IcuDateTime implements DateTimeInterface, Cloneable {

    static final String _classRevision_ = "$Revision$";

    private static final Logger logger = Logger.getLogger(IcuDateTime.class.getName());

    private static final long serialVersionUID = 1L;

    /**
     * Only read while timeInstance is still null; once the calendar exists it holds the value and
     * this field is not updated.
     */
    transient long timeInMillis;

    /**
     * Needed only to build the calendar on first use.
     */
    transient LocalizedServiceInterface localizedService;

    /**
     * Calendar instance that holds the date values; created lazily from timeInMillis when null.
     */
    Calendar timeInstance;

    /**
     * Context of Locale and Timezone
     */
    LocaleContextType contextType;

    /**
     * Class constructor.
     * 
     * @param dateTime
     *            The Calendar instance to use as the underlying date value.
     * @param context
     *            The <code>LocaleContextType</code> the date is intended for.
     */
    protected IcuDateTime(Calendar dateTime, LocaleContextType context) {
        // A null calendar is rejected, since every accessor dereferences timeInstance once it is
        // set.
        if (dateTime == null) {
            throw new NullArgumentException("dateTime");
        }
        timeInstance = dateTime;
        contextType = context;
    }

    /**
     * Creates an instance of the date object using the given timeInMillis value.
     * 
     * @param timeInMillis
     *            The date as milliseconds since the epoch.
     * @param context
     *            The <code>LocaleContextType</code> the date is intended for.
     * @param localizedService
     *            The service used to create the underlying Calendar instance.
     */
    protected IcuDateTime(long timeInMillis, LocaleContextType context,
            LocalizedServiceInterface localizedService) {
        // Defers calendar creation; the first getInstant call builds it from this value and
        // localizedService.
        this.timeInMillis = timeInMillis;
        this.contextType = context;
        this.localizedService = localizedService;
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#addDay(int)
     */
    @Override
    public void addDay(int amount) {
        // Adds to the date field, so the wall-clock time is kept across a daylight-saving change
        // rather than moving by exactly 24 hours.
        getInstant().add(Calendar.DATE, amount);
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#addHours(int)
     */
    @Override
    public void addHours(int amount) {
        getInstant().add(Calendar.HOUR_OF_DAY, amount);
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#addMilliseconds(int)
     */
    @Override
    public void addMilliseconds(int amount) {
        getInstant().add(Calendar.MILLISECOND, amount);
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#addMinutes(int)
     */
    @Override
    public void addMinutes(int amount) {
        getInstant().add(Calendar.MINUTE, amount);
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#addMonth(int)
     */
    @Override
    public void addMonth(int amount) {
        // Adding months pins the day to the end of a shorter month, e.g. day 31 plus one month in
        // a 30-day month gives day 30.
        getInstant().add(Calendar.MONTH, amount);
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#addSeconds(int)
     */
    @Override
    public void addSeconds(int amount) {
        getInstant().add(Calendar.SECOND, amount);
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#addWeek(int)
     */
    @Override
    public void addWeek(int amount) {
        // One week step is seven days.
        getInstant().add(Calendar.WEEK_OF_YEAR, amount);
    }

    /**
     * Increments the time instance Year value by the given amount.
     * 
     * @param amount
     *            the number of years to add.
     */
    @Override
    public void addYear(int amount) {
        getInstant().add(Calendar.YEAR, amount);
    }

    /**
     * Overrides the default <code>Object.clone()</code> method to handle the cloning of the internal Calendar instance. The Calendar instance is cloned to guarantee the
     * cloned dates don't reference the same Calendar value.
     * 
     * @return A new instance equivalent to this IcuDateTime.
     */
    @Override
    public final Object clone() {
        try {

            IcuDateTime instance = (IcuDateTime) super.clone();
            // getInstant forces a millis-built instance to create its calendar first; the clone
            // then gets its own copy, so add calls on one date never move the other.
            instance.timeInstance = (Calendar) getInstant().clone();
            instance.contextType = this.getSourceLocaleContextType();

            return instance;

        } catch (CloneNotSupportedException exception) {
            throw new IllegalStateException(exception);
        }
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#createCopy()
     */
    @Override
    public final DateTimeInterface createCopy() {
        return (DateTimeInterface) this.clone();
    }

    /**
     * @param instance
     *            The reference
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object instance) {
        // Equality is by instant only: the locale context is ignored, so dates from different
        // contexts with the same millis are equal. The instanceof test alone already rejects null.
        if (instance != null && instance instanceof DateTimeInterface) {
            DateTimeInterface other = (DateTimeInterface) instance;
            return this.isSameDateTime(other);
        }

        return false;
    }

    /**
     * Gets the Calendar instance being used, creating it if needed.
     * 
     * @return The underlying Calendar instance.
     */
    protected Calendar getInstant() {
        if (timeInstance == null) {
            // was it recreated from a serialized version
            timeInstance = createDateTimeInstance(this.timeInMillis);
        }
        return timeInstance;
    }

    /**
     * @param millis
     *            The date as milliseconds since the epoch.
     */
    private Calendar createDateTimeInstance(long millis) {
        // create calendar with correct locale and timezone info
        Calendar instance = (Calendar) new IcuServiceHelper(localizedService).getCalendar().clone();
        // The helper's calendar was cloned first, so setting the time leaves the calendar the
        // helper returned unchanged.
        instance.setTimeInMillis(millis);

        return instance;
    }

    /**
     * The locale the calendar actually resolved to; it drives the pattern generator and the name
     * formatters.
     */
    protected ULocale getUnicodeLocale() {
        return this.getInstant().getLocale(ULocale.ACTUAL_LOCALE);
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#getCalendarMonth()
     */
    @Override
    public CalendarMonth getCalendarMonth() {
        // Passes the zero-based month, so fromMonthNumber receives 0 for January.
        return CalendarMonth.fromMonthNumber(this.getMonth());
    }

    /**
     * Returns the current value of the Day date field.
     * 
     * @return The Day date field value.
     */
    @Override
    public int getDay() {
        int day = getInstant().get(Calendar.DAY_OF_MONTH);
        return day;
    }

    /**
     * Returns the DayOfWeek value based on the value of the internal Calendar instance.
     * 
     * @return The value of the Calendar.DAY_OF_WEEK constant relative to the current locale.
     */
    @Override
    public DayOfWeek getDayOfWeek() {
        int dow = getInstant().get(Calendar.DAY_OF_WEEK);
        /*
         * Calendar.DAY_OF_WEEK starts with 1 = SUNDAY DateGlobalizationService has 0 = SUNDAY
         * Want to create the DayOfWeek enumeration using the later, so subtract 1 from it
         */

        return DayOfWeek.fromDayNumber(dow - 1);
    }

    /*
     * (non-javadoc) @see com.zaltero.globalization.util.DateTimeInterface#getEndOfWeek()
     */
    @Override
    public DateTimeInterface getEndOfWeek() {
        // Start of week is midnight of the first day; 7 days later minus 1 ms is the last
        // millisecond of the week, e.g. 23:59:59.999 on the day before the next first day.
        IcuDateTime instance = (IcuDateTime) this.getStartOfWeek();
        instance.addDay(7);
        instance.addMilliseconds(-1);
        return instance;
    }

    /**
     * Returns the hours of the current date.
     * 
     * @see com.zaltero.globalization.util.DateTimeInterface#getHours()
     */
    @Override
    public int getHours() {
        int hour = getInstant().get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    @Override
    public int getIsoWeekOfYear() {
        // ISO week numbering: weeks start on Monday and the first week has at least four days
        // This does create a new GregorianCalendar instance on every call

        GregorianCalendar gregorian = new GregorianCalendar(getInstant().getTimeZone(), getInstant().getLocale(ULocale.ACTUAL_LOCALE));
        gregorian.clear();
        // Only the instant is copied; the zone passed to the constructor keeps the week tied to
        // this date's local day.
        gregorian.setTimeInMillis(getInstant().getTimeInMillis());
        gregorian.setLenient(false);
        gregorian.setFirstDayOfWeek(Calendar.MONDAY);
        // With four minimal days, a year whose January 1 is a Friday starts week 1 on the
        // following Monday; those first three days count toward the previous year's last week.
        gregorian.setMinimalDaysInFirstWeek(4);

        // The java.util constant has the same field number as the ICU one, so it selects the
        // week-of-year field.
        int week = gregorian.get(java.util.Calendar.WEEK_OF_YEAR);

        return week;
    }

    /**
     * Returns the milliseconds component of the current date in the current timezone.
     * 
     * @see com.zaltero.globalization.util.DateTimeInterface#getMilliseconds()
     */
    @Override
    public int getMilliseconds() {
        int milliseconds = getInstant().get(Calendar.MILLISECOND);
        return milliseconds;
    }

    /**
     * Returns the minutes component of the current date in the current timezone.
     * 
     * @see com.zaltero.globalization.util.DateTimeInterface#getMinutes()
     */
    @Override
    public int getMinutes() {
        int minute = getInstant().get(Calendar.MINUTE);
        return minute;
    }

    /**
     * Returns the current value of the Month date field.
     * 
     * @return The Month date field value.
     */

    @Override
    public int getMonth() {
        // Zero-based: January is 0.
        int month = getInstant().get(Calendar.MONTH);
        return month;

    }

    /**
     * Returns the seconds component of the current date in the current timezone.
     * 
     * @see com.zaltero.globalization.util.DateTimeInterface#getSeconds()
     */
    @Override
    public int getSeconds() {
        int seconds = getInstant().get(Calendar.SECOND);
        return seconds;
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#getStartOfWeek()
     */
    @Override
    public DateTimeInterface getStartOfWeek() {
        IcuDateTime newInstance = (IcuDateTime) clone();

        // Returns a copy already moved to the first day; the time of day is kept, so it is zeroed
        // before it replaces the clone's calendar.
        Calendar newCalendar = getFirstDayOfWeekInstant();
        // set time to zero out - midnight
        newCalendar.set(Calendar.HOUR_OF_DAY, 0);
        newCalendar.set(Calendar.MINUTE, 0);
        newCalendar.set(Calendar.SECOND, 0);
        newCalendar.set(Calendar.MILLISECOND, 0);

        // Replacing the calendar after clone() leaves this instance untouched.
        newInstance.timeInstance = newCalendar;

        return newInstance;
    }

    /**
     * Returns the value of the current date as the number of milliseconds from the beginning of the epoch.
     * 
     * @return The date as the number of milliseconds elapsed between January 1, 1970 00:00:00 GMT and the current date.
     */
    @Override
    public long getTimeInMillis() {
        return getInstant().getTimeInMillis();
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#getWeekOfYear()
     */
    @Override
    public int getWeekOfYear() {
        int week = getInstant().get(Calendar.WEEK_OF_YEAR);
        return week;
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#getSourceLocaleContextType()
     */
    @Override
    public LocaleContextType getSourceLocaleContextType() {
        return contextType;
    }

    /**
     * Returns the current value of the Year date field.
     * 
     * @return The Year date field value.
     */
    @Override
    public int getYear() {
        int year = getInstant().get(Calendar.YEAR);
        return year;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // hash the instant only, matching equals which compares millis
        return Long.valueOf(getTimeInMillis()).hashCode();
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#isAfter(DateTimeInterface)
     */
    @Override
    public boolean isAfter(DateTimeInterface dateTime) {
        // Empty dates have no instant to order by, so ordering throws instead of answering.
        validateNotNullOrEmpty(dateTime);

        // Both branches compare instants; the cast path compares the calendars directly instead of
        // going through the interface.
        if (dateTime instanceof IcuDateTime) {
            return getInstant().after(((IcuDateTime) dateTime).getInstant());
        }

        return this.getTimeInMillis() > dateTime.getTimeInMillis();
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#isAfterDate(DateTimeInterface)
     */
    @Override
    public boolean isAfterDate(DateTimeInterface dateTime) {
        validateNotNullOrEmpty(dateTime);

        // Each side is normalized with the other side's context, so both land in the same context
        // at midnight; e.g. with this date in USER and the other in ADMIN, both end up as USER
        // copies.
        DateTimeInterface sourceDate = normalizeDateReference(dateTime.getSourceLocaleContextType(), this);
        DateTimeInterface comparedDate = normalizeDateReference(this.getSourceLocaleContextType(), dateTime);

        // Compares whole days, so two different times on the same normalized day give false.
        return sourceDate.isAfter(comparedDate);
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#isBefore(DateTimeInterface)
     */
    @Override
    public boolean isBefore(DateTimeInterface dateTime) {

        validateNotNullOrEmpty(dateTime);

        if (dateTime instanceof IcuDateTime) {
            return getInstant().before(((IcuDateTime) dateTime).getInstant());
        }

        return this.getTimeInMillis() < dateTime.getTimeInMillis();
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#isBeforeDate(DateTimeInterface)
     */
    @Override
    public boolean isBeforeDate(DateTimeInterface dateTime) {

        validateNotNullOrEmpty(dateTime);

        DateTimeInterface sourceDate = normalizeDateReference(dateTime.getSourceLocaleContextType(), this);
        DateTimeInterface comparedDate = normalizeDateReference(this.getSourceLocaleContextType(), dateTime);

        return sourceDate.isBefore(comparedDate);
    }

    /**
     * Throws if the given date is null or an empty date.
     */
    private static void validateNotNullOrEmpty(DateTimeInterface dateTime) {
        if (dateTime == null) {
            throw new NullArgumentException("dateTime");
        }
        // Null is checked before empty; isSameDate answers false for an empty date instead of
        // throwing.
        if (dateTime.isEmptyDate()) {
            throw new UnsupportedOperationException();

        }

    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#isEmptyDate()
     */
    @Override
    public boolean isEmptyDate() {
        return false;
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#isSameDate(DateTimeInterface)
     */
    @Override
    public boolean isSameDate(DateTimeInterface dateTime) {
        if (dateTime == null) {
            throw new NullArgumentException("dateTime");
        }

        // This instance is never empty, so it is never the same date as an empty one.
        if (dateTime.isEmptyDate()) {
            return false;
        }

        DateTimeInterface sourceDate = normalizeDateReference(dateTime.getSourceLocaleContextType(), this);
        DateTimeInterface comparedDate = normalizeDateReference(this.getSourceLocaleContextType(), dateTime);

        // equals compares millis, so after truncation this is true when both fall on the same day
        // in the shared context.
        return sourceDate.equals(comparedDate);
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#isSameDateTime(DateTimeInterface)
     */
    @Override
    public boolean isSameDateTime(DateTimeInterface dateTime) {
        if (dateTime == null) {
            throw new NullArgumentException("dateTime");
        }

        // Compares only the instant; contexts are not considered.
        return this.getTimeInMillis() == dateTime.getTimeInMillis();
    }

    /**
     * Normalizes the given date for the DateTime comparison functions. Hours, Minutes, Seconds, and Milliseconds are set to zero. This basically ensures the comparison are at the
     * date level.
     * 
     * If the given date does not represent the same context as the compared context, converts the date to the higher of the two contexts
     * (USER before ADMIN before INVARIANT).
     * 
     * @param comparedContext
     *            the context of the date reference that is being compared
     * @param dateTime
     *            the date to normalize
     * @return A new Date Time instance adjusted as above
     */
    private DateTimeInterface normalizeDateReference(LocaleContextType comparedContext, DateTimeInterface dateTime) {

        // Works on copies, so the caller's dates are never changed.
        LocaleContextType currentContext = dateTime.getSourceLocaleContextType();
        LocaleContextType convertToContext = LocaleContextType.INVARIANT;
        DateTimeInterface returnDateTime = null;

        // if not the same context
        // compare to determine highest context

        if (currentContext != comparedContext) {

            // Priority is USER, then ADMIN, then INVARIANT, e.g. ADMIN against INVARIANT converts
            // to ADMIN, and USER against either converts to USER.
            if (currentContext == LocaleContextType.USER || comparedContext == LocaleContextType.USER) {
                convertToContext = LocaleContextType.USER;
            }

            if ((convertToContext == LocaleContextType.INVARIANT) && ((currentContext == LocaleContextType.ADMIN) || (comparedContext == LocaleContextType.ADMIN))) {
                convertToContext = LocaleContextType.ADMIN;
            }

            // Only the date from the lower context is copied through the target context's service;
            // a date already in the target context gets the plain createCopy below.
            if (currentContext != convertToContext) {
                DateGlobalizationServiceInterface service = (DateGlobalizationServiceInterface) GlobalizationService.getService(convertToContext,
                        "com.zaltero.globalization.DateGlobalizationService");
                returnDateTime = service.createCopy(dateTime);
            }
        }

        if (returnDateTime == null) {
            returnDateTime = dateTime.createCopy();
        }

        // An IcuDateTime copy has its calendar fields set directly; otherwise truncation goes
        // through the interface because the date may be another implementation.
        // Each field is read after the previous subtraction, e.g. 14:30:15.250 minus 14 h, 30 min,
        // 15 s and 250 ms gives 00:00:00.000.
        if (returnDateTime instanceof IcuDateTime) {
            Calendar calendar = ((IcuDateTime) returnDateTime).getInstant();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        } else {
        returnDateTime.addHours(-1 * returnDateTime.getHours());
        returnDateTime.addMinutes(-1 * returnDateTime.getMinutes());
        returnDateTime.addSeconds(-1 * returnDateTime.getSeconds());
        returnDateTime.addMilliseconds(-1 * returnDateTime.getMilliseconds());
        }

        return returnDateTime;
    }

    /**
     * Returns the DateTime as an ISO 8601 formatted string.
     * 
     * @return The date string based on the ISO date type.
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The ISO string comes from the service of this date's own context.
        DateGlobalizationServiceInterface service = (DateGlobalizationServiceInterface) GlobalizationService.getService(this.getSourceLocaleContextType(),
                "com.zaltero.globalization.DateGlobalizationService");
        return service.toIso8601(this);
    }

    /*
     * Compare the current instant of this DateTime to another by their milliseconds since the epoch.
     * 
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(DateTimeInterface other) {
        // Null throws NullPointerException as the Comparable contract requires.
        if (other == null) {
            throw new NullPointerException();
        }

        // Only the sign of the difference is used, so the result is always -1, 0 or 1, matching
        // equals since both go by millis.
        long compare = this.getTimeInMillis() - other.getTimeInMillis();

        if (compare == 0) {
            return 0;
        }
        if (compare < 0) {
            return -1;
        }
        return 1;

    }

    /**
     * 
     * @see com.zaltero.globalization.util.DateTimeInterface#getDayOfWeekType()
     */
    @Override
    public DayOfWeekType getDayOfWeekType() {
        // ICU reports WEEKDAY, WEEKEND, WEEKEND_ONSET and WEEKEND_CEASE as 0 to 3; the switch maps
        // them one to one, and any other value throws.
        int dowType = this.getInstant().getDayOfWeekType(this.getInstant().get(Calendar.DAY_OF_WEEK));

        DayOfWeekType returnWeekDayType = DayOfWeekType.WEEKDAY;

        switch (dowType) {
        case 0:
            returnWeekDayType = DayOfWeekType.WEEKDAY;
            break;

        case 1:
            returnWeekDayType = DayOfWeekType.WEEKEND;
            break;

        case 2:
            returnWeekDayType = DayOfWeekType.WEEKEND_ONSET;
            break;

        case 3:
            returnWeekDayType = DayOfWeekType.WEEKEND_CEASE;
            break;

        default:
            throw new IllegalStateException("DayOfWeekType");
        }

        return returnWeekDayType;

    }

    /**
     * Per-instance cache of day-of-week formatters keyed by length, built on first request from
     * this date's calendar and locale.
     */
    HashMap<CalendarElementFormat, DateFormat> dowNameFormat = new HashMap<CalendarElementFormat, DateFormat>();

    private String getStandaloneMonthPattern(CalendarElementFormat format) {
        // In ICU pattern letters, L is the standalone month; four letters give the full name,
        // three the abbreviation and five the narrow form. Formats not listed keep the full
        // pattern.
        String patternString = "LLLL";

        switch (format) {
        case FULL:
            patternString = "LLLL";
            break;
        case ABBREVIATED:
            patternString = "LLL";
            break;
        case SHORTEST:
            patternString = "LLLLL";
            break;
        default:
            break;
        }

        DateTimePatternGenerator generator = getDateTimePatternGenerator();
        // The generator turns the letters into this locale's preferred pattern for the name on its
        // own.
        String pattern = generator.getBestPattern(patternString);
        return pattern;
    }

    /**
     * Per-instance cache of month formatters keyed by length, built on first request from this
     * date's calendar and locale.
     */
    HashMap<CalendarElementFormat, DateFormat> monthNameFormat = new HashMap<CalendarElementFormat, DateFormat>();

    public DateFormat getStandaloneMonthFormat(CalendarElementFormat format) {
        DateFormat dateFormat = monthNameFormat.get(format);
        if (dateFormat == null) {
            String pattern = getStandaloneMonthPattern(format);

            Calendar calendar = this.getInstant();

            ULocale locale = this.getUnicodeLocale();
            // The formatter uses the calendar system of this date, so its month names follow that
            // calendar.
            dateFormat = SimpleDateFormat.getPatternInstance(calendar, pattern, locale);

            monthNameFormat.put(format, dateFormat); // add to cache
        }

        // A clone is returned so callers can change their copy without altering the cached
        // formatter.
        return (DateFormat) dateFormat.clone();
    }

    /**
     * @return A pattern generator for the locale of this date.
     */
    private DateTimePatternGenerator getDateTimePatternGenerator() {
        ULocale locale = this.getUnicodeLocale();
        DateTimePatternGenerator dateTimePatternGenerator = DateTimePatternGenerator.getInstance(locale);
        return dateTimePatternGenerator;
    }

    /**
     * @param format
     *            the length of the day of week name
     */
    private String getStandaloneDayOfWeekPattern(CalendarElementFormat format) {
        // c is the standalone day of week, with the same four, three and five letter lengths as
        // the month pattern.
        String patternString = "cccc";

        switch (format) {
        case FULL:
            patternString = "cccc";
            break;
        case ABBREVIATED:
            patternString = "ccc";
            break;
        case SHORTEST:
            patternString = "ccccc";
            break;
        default:
            break;
        }

        DateTimePatternGenerator generator = getDateTimePatternGenerator();
        String pattern = generator.getBestPattern(patternString);
        return pattern;
    }

    private DateFormat getStandaloneDayOfWeekFormat(CalendarElementFormat format) {

        DateFormat dateFormat = dowNameFormat.get(format);
        if (dateFormat == null) {
            String pattern = getStandaloneDayOfWeekPattern(format);

            Calendar calendar = this.getInstant();

            ULocale locale = this.getUnicodeLocale();
            dateFormat = SimpleDateFormat.getPatternInstance(calendar, pattern, locale);

            dowNameFormat.put(format, dateFormat); // add to cache
        }

        return (DateFormat) dateFormat.clone();

    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#getStandaloneDayOfWeekName(com.zaltero.globalization.util.CalendarElementFormat)
     */
    @Override
    public String getStandaloneDayOfWeekName(CalendarElementFormat format) {
        DateFormat dateFormat = getStandaloneDayOfWeekFormat(format);
        // DateFormat.format(Object) accepts a Number as epoch milliseconds.
        String formattedName = dateFormat.format((Object) Long.valueOf(this.getTimeInMillis()));
        return formattedName;
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#getStandaloneMonthName(com.zaltero.globalization.util.CalendarElementFormat)
     */
    @Override
    public String getStandaloneMonthName(CalendarElementFormat format) {
        DateFormat dateFormat = getStandaloneMonthFormat(format);
        String formattedName = dateFormat.format((Object) Long.valueOf(this.getTimeInMillis()));
        return formattedName;
    }

    @Override
    public int getDaysInMonth() {
        int days = this.getInstant().getActualMaximum(Calendar.DAY_OF_MONTH);
        return days;
    }

    @Override
    public int getMonthsInYear() {
        // MONTH is zero-based, so the maximum index plus one is the count: 11 + 1 = 12 for a
        // Gregorian calendar.
        int months = this.getInstant().getActualMaximum(Calendar.MONTH) + 1;
        return months;
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#getStandaloneDayOfWeekNames(com.zaltero.globalization.util.CalendarElementFormat)
     */
    @Override
    public String[] getStandaloneDayOfWeekNames(CalendarElementFormat format) {
        ArrayList<String> names = new ArrayList<String>();
        DateFormat dateFormat = getStandaloneDayOfWeekFormat(format);

        Calendar instant = getFirstDayOfWeekInstant();

        // Seven names starting at the first day of week from the context's date service, e.g.
        // Monday through Sunday when that service reports Monday.
        for (int i = 0; i < 7; i++) {
            String formattedName = dateFormat.format(Long.valueOf(instant.getTimeInMillis()));
            names.add(formattedName);
            instant.add(Calendar.DATE, 1); // add 1 day
        }

        logger.finest(names.get(0));

        return names.toArray(new String[names.size()]);

    }

    /**
     * @return A copy of the Calendar instance moved back to the first day of the current week.
     */
    private Calendar getFirstDayOfWeekInstant() {
        Calendar instant = (Calendar) this.getInstant().clone();

        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getService(this.getSourceLocaleContextType(),
                "com.zaltero.globalization.DateGlobalizationService");

        int firstDay = dateService.getFirstDayOfWeek().getDayNumber();
        int currentDay = this.getDayOfWeek().getDayNumber();
        // Day numbers run from 0 (Sunday) to 6, and the offset ends up between -6 and 0. E.g.
        // first day Monday (1) and today Thursday (4) gives -3; today Sunday (0) gives 1, which
        // becomes -6.
        int offset = firstDay - currentDay;

        if (offset > 0) {
            offset -= 7; // first day comes after the current day number,
                         // therefore need to go back into the previous week
        }

        // Moves by days only, so the time of day is kept; callers zero it when they need midnight.
        instant.add(Calendar.DATE, offset);

        if (logger.isLoggable(Level.FINEST)) {
            StringBuffer message = new StringBuffer();
            message.append("First DOW: ").append(dateService.getFirstDayOfWeek().toString());
            message.append("Instance DOW: ").append(this.getDayOfWeek().toString());
            message.append("Offset: ").append(offset);
            logger.finest(message.toString());
        }

        return instant;
    }

    /**
     * @see com.zaltero.globalization.util.DateTimeInterface#getStandaloneMonthNames(com.zaltero.globalization.util.CalendarElementFormat)
     */
    @Override
    public String[] getStandaloneMonthNames(CalendarElementFormat format) {
        ArrayList<String> names = new ArrayList<String>();

        Calendar instant = (Calendar) this.getInstant().clone();
        // Set on a copy with the day of month kept; adding months pins the day, e.g. day 31
        // becomes 28 or 29 in February and later months then use that day, so each step stays in
        // the intended month.
        instant.set(Calendar.MONTH, 0); // first month

        int maxMonths = getMonthsInYear();

        DateFormat dateFormat = getStandaloneMonthFormat(format);
        for (int i = 0; i < maxMonths; i++) {
            String formattedName = dateFormat.format(Long.valueOf(instant.getTimeInMillis()));
            names.add(formattedName);
            instant.add(Calendar.MONTH, 1); // add 1 month
        }
        return names.toArray(new String[names.size()]);
    }

    /**
     * Forces the calendar to exist before default serialization, because timeInMillis and
     * localizedService are transient and are lost in the stream; only timeInstance carries the
     * value through.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // make sure the Calendar instance exists before saving it
        getInstant();

        // Tell the serialization engine to continue
        stream.defaultWriteObject();
    }

}
