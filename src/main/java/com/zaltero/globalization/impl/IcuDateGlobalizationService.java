package com.zaltero.globalization.impl;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.DateTimePatternGenerator;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;
import com.zaltero.globalization.DateGlobalizationService;
import com.zaltero.globalization.resources.LocalePreferencesSystemService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.DayOfWeek;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.NullArgumentException;
import com.zaltero.globalization.util.TimeFormatStyle;
import com.zaltero.globalization.util.TimeZoneDisplayInterface;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.joda.time.DateTimeZone;
import org.joda.time.MutableDateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Creates, formats and parses dates through ICU, in the calendar, time zone and locale of the locale context. The dates
 * are {@link IcuDateTime} instances bound to the context type of this service.
 * <p>
 * Years, months and days given to the factory methods are Gregorian, with zero-based months; out-of-range fields roll
 * over (December 32 is January 1 of the next year). ISO 8601 text is read and written with the proleptic ISO calendar:
 * {@link #toIso8601} gives <code>yyyy-MM-ddTHH:mm:ss.SSS</code> followed by the offset of the context time zone
 * (<code>Z</code> for UTC, else <code>+hh:mm</code>); {@link #fromIso8601AsDateTime} reads a date, or a date and time
 * with optional fraction and offset, and takes the context time zone when there is no offset.
 */
public class IcuDateGlobalizationService extends DateGlobalizationService
{
  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  private static final Logger logger = Logger.getLogger(IcuDateGlobalizationService.class.getName());

  /** Lazily created helper, see getServiceHelper(). */
  private IcuServiceHelper serviceHelper;

  /** Cleared calendar of the context, cloned for every new date. */
  private Calendar calendarPrototype;

  /** Joda zone of the context time zone, for the ISO 8601 conversions. */
  private DateTimeZone isoZone;

  /**
   * Construct and return an instance of the helper. Holds on to it so it is only constructed once.
   */
  protected IcuServiceHelper getServiceHelper()
  {
    if (serviceHelper == null)
    {
      serviceHelper = new IcuServiceHelper(this);
    }
    return serviceHelper;
  }

  /** Returns a new cleared calendar of the context (locale, time zone, first day of week). */
  private Calendar newCalendar()
  {
    if (calendarPrototype == null)
    {
      calendarPrototype = getServiceHelper().getCalendar();
    }
    return (Calendar) calendarPrototype.clone();
  }

  /** Returns the ICU time zone of the context. */
  private TimeZone getTimeZone()
  {
    return TimeZone.getTimeZone(getLocaleContext().getTimezoneId());
  }

  /** Returns the type of the context of this service. */
  private LocaleContextType getContextType()
  {
    return getLocaleContext().getLocaleContextType();
  }

  /**
   * Returns the Joda zone of the context time zone. An id Joda does not know is mapped through java.util.TimeZone,
   * and failing that replaced by the fixed raw offset of the ICU zone.
   */
  private DateTimeZone getIsoZone()
  {
    if (isoZone == null)
    {
      final String id = getLocaleContext().getTimezoneId();
      DateTimeZone zone;
      try
      {
        zone = DateTimeZone.forID(id);
      }
      catch (final IllegalArgumentException e)
      {
        try
        {
          zone = DateTimeZone.forTimeZone(java.util.TimeZone.getTimeZone(id));
        }
        catch (final IllegalArgumentException e2)
        {
          zone = DateTimeZone.forOffsetMillis(getTimeZone().getRawOffset());
        }
      }
      isoZone = zone;
    }
    return isoZone;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.DateGlobalizationService#createCopy(com.zaltero.globalization.util.DateTimeInterface)
   */
  @Override
  public DateTimeInterface createCopy(final DateTimeInterface existingInstance)
  {
    if (existingInstance == null)
      return null;

    if (existingInstance.isEmptyDate())
      return createEmptyDate();

    // the same instant, seen in the calendar and time zone of this context
    return createDateTime(existingInstance.getTimeInMillis());
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.DateGlobalizationService#createDateTime()
   */
  @Override
  public DateTimeInterface createDateTime()
  {
    return createDateTime(System.currentTimeMillis());
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.DateGlobalizationService#createDateTime(int, int, int, int, int, int, int)
   */
  @Override
  public DateTimeInterface createDateTime(final int year, final int month, final int date, final int hour, final int minute,
      final int second, final int millis)
  {
    // the fields are Gregorian whatever calendar the locale uses; lenient, so they roll over
    final GregorianCalendar gregorian = new GregorianCalendar(getTimeZone(), ULocale.ROOT);
    gregorian.clear();
    gregorian.setLenient(true);
    gregorian.set(year, month, date, hour, minute, second);
    gregorian.set(Calendar.MILLISECOND, millis);

    return createDateTime(gregorian.getTimeInMillis());
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.DateGlobalizationService#createDateTime(long)
   */
  @Override
  public DateTimeInterface createDateTime(final long epochMs)
  {
    final Calendar calendar = newCalendar();
    calendar.setTimeInMillis(epochMs);
    return new IcuDateTime(calendar, getContextType());
  }

  /**
   * Returns the formatter for the styles. The YEAR and MONTH_YEAR styles without a pattern in the locale preferences
   * get the best pattern of the locale for a year ("y") or a month and year ("yMMMM").
   */
  private DateFormat getDateFormat(final DateFormatStyle dateFormatStyle, final TimeFormatStyle timeFormatStyle,
      final FormatOperation operation)
  {
    if ((dateFormatStyle == DateFormatStyle.YEAR || dateFormatStyle == DateFormatStyle.MONTH_YEAR)
        && timeFormatStyle == TimeFormatStyle.NONE && operation == FormatOperation.FORMAT)
    {
      final String preference = LocalePreferencesSystemService.getInstance(getLocaleContext()).getDateFormat(dateFormatStyle,
          operation);
      if (preference == null)
      {
        final ULocale locale = getServiceHelper().getUnicodeLocale();
        final String skeleton = dateFormatStyle == DateFormatStyle.YEAR ? "y" : "yMMMM";
        final String pattern = DateTimePatternGenerator.getInstance(locale).getBestPattern(skeleton);

        final DateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(getTimeZone());
        return format;
      }
    }

    // validates the combination and applies the locale preferences and the context time zone
    return getServiceHelper().getDateFormat(dateFormatStyle, timeFormatStyle, operation);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.DateGlobalizationService#formatDate(com.zaltero.globalization.util.DateFormatStyle,
   * com.zaltero.globalization.util.DateTimeInterface)
   */
  @Override
  public String formatDate(final DateFormatStyle dateFormatStyle, final DateTimeInterface date)
  {
    return formatDateTime(dateFormatStyle, TimeFormatStyle.NONE, date);
  }

  /**
   * Formats the date in the time zone of this context; null and the empty date give the empty string.
   *
   * @see com.zaltero.globalization.DateGlobalizationService#formatDateTime(com.zaltero.globalization.util.DateFormatStyle,
   *      com.zaltero.globalization.util.TimeFormatStyle, com.zaltero.globalization.util.DateTimeInterface)
   */
  @Override
  public String formatDateTime(final DateFormatStyle dateFormatStyle, final TimeFormatStyle timeFormatStyle,
      final DateTimeInterface date)
  {
    if (date == null || date.isEmptyDate())
      return "";

    final DateFormat format = getDateFormat(dateFormatStyle, timeFormatStyle, FormatOperation.FORMAT);
    return format.format(new Date(date.getTimeInMillis()));
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.DateGlobalizationService#formatTime(com.zaltero.globalization.util.TimeFormatStyle,
   * com.zaltero.globalization.util.DateTimeInterface)
   */
  @Override
  public String formatTime(final TimeFormatStyle timeFormatStyle, final DateTimeInterface date)
  {
    return formatDateTime(DateFormatStyle.NONE, timeFormatStyle, date);
  }

  /**
   * Reads an ISO 8601 date ("2024-01-31"), or date and time ("2024-01-31T10:20:30", "2024-01-31T10:20:30.123Z",
   * "2024-01-31T10:20:30+02:00"); a space may stand for the "T". Without an offset the time is taken in the time zone
   * of this context.
   *
   * @see com.zaltero.globalization.DateGlobalizationService#fromIso8601AsDateTime(java.lang.String)
   */
  @Override
  public DateTimeInterface fromIso8601AsDateTime(final String iso8601Date) throws ParseException
  {
    if (iso8601Date == null)
      throw new NullArgumentException("iso8601Date");

    String text = iso8601Date.trim();
    if (text.length() == 0)
      throw new ParseException(iso8601Date, 0);

    // "yyyy-MM-dd HH:mm..." is read like "yyyy-MM-ddTHH:mm..."
    if (text.length() > 11 && text.charAt(10) == ' ' && text.charAt(4) == '-')
      text = text.substring(0, 10) + 'T' + text.substring(11);

    final DateTimeFormatter parser = ISODateTimeFormat.dateTimeParser().withZone(getIsoZone());

    // fields missing from the text start from midnight, January 1 1970, local time
    final MutableDateTime result = new MutableDateTime(0L, DateTimeZone.UTC);
    final int position;
    try
    {
      position = parser.parseInto(result, text, 0);
    }
    catch (final IllegalArgumentException e)
    {
      // a field value out of range, such as month 13
      final ParseException pe = new ParseException(iso8601Date, 0);
      pe.initCause(e);
      throw pe;
    }

    if (position < 0)
      throw new ParseException(iso8601Date, ~position);
    if (position != text.length())
      throw new ParseException(iso8601Date, position);

    return createDateTime(result.getMillis());
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.DateGlobalizationService#getAvailableTimeZones()
   */
  @Override
  public TimeZoneDisplayInterface[] getAvailableTimeZones()
  {
    final String[] ids = TimeZone.getAvailableIDs();
    final ULocale locale = getServiceHelper().getUnicodeLocale();

    final TimeZoneDisplayInterface[] zones = new TimeZoneDisplayInterface[ids.length];
    for (int i = 0; i < ids.length; i++)
    {
      zones[i] = new IcuTimeZoneDisplay(ids[i], locale);
    }
    return zones;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.DateGlobalizationService#getDefaultTimeZone()
   */
  @Override
  public TimeZoneDisplayInterface getDefaultTimeZone()
  {
    return new IcuTimeZoneDisplay(getLocaleContext().getTimezoneId(), getServiceHelper().getUnicodeLocale());
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.DateGlobalizationService#getFirstDayOfWeek()
   */
  @Override
  public DayOfWeek getFirstDayOfWeek()
  {
    return getServiceHelper().getFirstDayOfWeek();
  }

  /**
   * Parses the text with the formatter of the styles. A lenient parse accepts out-of-range fields and ignores text
   * after the date; a strict parse requires valid fields and the whole text (surrounding white space aside).
   *
   * @see com.zaltero.globalization.DateGlobalizationService#parseToDateTime(com.zaltero.globalization.util.DateFormatStyle,
   *      com.zaltero.globalization.util.TimeFormatStyle, java.lang.String, boolean)
   */
  @Override
  public DateTimeInterface parseToDateTime(final DateFormatStyle dateFormatStyle, final TimeFormatStyle timeFormatStyle,
      final String dateAsString, final boolean lenient) throws ParseException
  {
    if (dateAsString == null)
      throw new ParseException(null, 0);

    final String text = dateAsString.trim();
    if (text.length() == 0)
      throw new ParseException(dateAsString, 0);

    final DateFormat format = getDateFormat(dateFormatStyle, timeFormatStyle, FormatOperation.PARSE);
    format.setLenient(lenient);

    final ParsePosition position = new ParsePosition(0);
    final Date date = format.parse(text, position);

    // a failed parse leaves no date, an error index, or the index at the start
    if (date == null || position.getErrorIndex() >= 0 || position.getIndex() <= 0)
    {
      final int errorOffset = position.getErrorIndex() >= 0 ? position.getErrorIndex() : Math.max(0, ~position.getIndex());
      if (logger.isLoggable(Level.FINEST))
        logger.finest("Unparseable date \"" + dateAsString + "\" (" + dateFormatStyle + ", " + timeFormatStyle + ")");
      throw new ParseException(dateAsString, errorOffset);
    }

    if (!lenient && position.getIndex() != text.length())
      throw new ParseException(dateAsString, position.getIndex());

    return createDateTime(date.getTime());
  }

  /**
   * Formats the date as ISO 8601 in the time zone of this context, for example "2024-01-31T17:01:54.786Z" in the
   * invariant context. Null gives null and the empty date the empty string.
   *
   * @see com.zaltero.globalization.DateGlobalizationService#toIso8601(com.zaltero.globalization.util.DateTimeInterface)
   */
  @Override
  public String toIso8601(final DateTimeInterface dateTime)
  {
    if (dateTime == null)
      return null;
    if (dateTime.isEmptyDate())
      return "";

    return ISODateTimeFormat.dateTime().withZone(getIsoZone()).print(dateTime.getTimeInMillis());
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.DateGlobalizationService#getPatternAsString(com.zaltero.globalization.util.DateFormatStyle,
   * com.zaltero.globalization.util.TimeFormatStyle)
   */
  @Override
  public String getPatternAsString(final DateFormatStyle dateFormatStyle, final TimeFormatStyle timeFormatStyle)
  {
    final DateFormat format = getDateFormat(dateFormatStyle, timeFormatStyle, FormatOperation.FORMAT);

    if (format instanceof SimpleDateFormat)
      return ((SimpleDateFormat) format).toPattern();
    if (format instanceof IsoDateFormat)
      return ((IsoDateFormat) format).toPattern();

    throw new IllegalStateException(format.getClass().getName());
  }

  /**
   * A time zone id with its name in a locale; the name is looked up when asked for.
   */
  private static final class IcuTimeZoneDisplay implements TimeZoneDisplayInterface
  {
    private final String id;

    private final ULocale locale;

    IcuTimeZoneDisplay(final String id, final ULocale locale)
    {
      this.id = id;
      this.locale = locale;
    }

    @Override
    public String getTimeZoneId()
    {
      return id;
    }

    @Override
    public String getDisplayName()
    {
      return TimeZone.getTimeZone(id).getDisplayName(locale);
    }

    @Override
    public String toString()
    {
      return id;
    }
  }
}
