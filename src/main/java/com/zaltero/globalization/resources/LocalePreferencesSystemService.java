package com.zaltero.globalization.resources;

import com.ibm.icu.text.DateTimePatternGenerator;
import com.ibm.icu.text.DisplayContext;
import com.ibm.icu.util.ULocale;
import com.zaltero.globalization.LocaleContextInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationService;
import com.zaltero.globalization.impl.FormatOperation;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DayOfWeek;
import com.zaltero.globalization.util.NumberFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides access to locale settings. 
 * The "globalization.preferences" system property, if set, names the resource
 * to use instead of the default LocalePreferences resource.
 */
public class LocalePreferencesSystemService extends ResourceBundleGlobalizationService {

	/**
	 * The source code revision identifier, filled in by version control.
	 */
	static final String _classRevision_ = "$Revision$";

	/**
	 * The message logger used for internal diagnostic messages.
	 */
	private static final Logger logger = Logger.getLogger(LocalePreferencesSystemService.class
			.getName());

	/**
	 * Cached first day of the week, resolved on first request.
	 */
	DayOfWeek firstDayOfWeek = null;

	/**
	 * Create a file retrieval object that uses the locale stamped on the ContextInterface.
	 * 
	 * @param localeContext
	 * @return the new service
	 */
	public static LocalePreferencesSystemService getInstance(LocaleContextInterface localeContext) {

		// A new, uncached service is created on every call.
		LocalePreferencesSystemService service = new LocalePreferencesSystemService();
		service.setLocaleContext(localeContext);
		return service;
	}

	/**
	 * Construct this object using the property file defined by the
	 * "globalization.preferences" system property value, or if that is null then use the default
	 * of LocalePreferences.
	 */
	public LocalePreferencesSystemService() {
		String resource = "com.zaltero.globalization.resources.LocalePreferences";
		// The property is read once, when the service is constructed. Later changes to it do not
		// affect existing services.
		final String preferenceSource = System.getProperty("globalization.preferences");
		if (preferenceSource != null) {
			resource = preferenceSource;
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("Using locale preferences configuration with value " + resource);
			}
		}
		setResourceName(resource);
	}

	/**
	 * Returns the value of a specific message property for this locale, using the specified message
	 * identifier.
	 * 
	 * @param messageId
	 *            The message identifier.
	 * 
	 * @return The message text associated with this message identifier
	 * 
	 * @exception IllegalArgumentException
	 *                Thrown if the message identifier is null or empty.
	 */
	public final String getMessage(String messageId) {
		// Empty ids are rejected here. An id that is absent from the bundle yields the null
		// default instead.
		if ((messageId == null) || (messageId.length() == 0)) {
			throw new IllegalArgumentException("messageId");
		}

		String message = getString(messageId, null);

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("Retrieving " + getLocale().toString() + " preference \"" + messageId
					+ "\": " + message);
		}

		return message;
	}

	/**
	 * Returns the date formatting pattern for the specified <code>DateFormatStyle</code>.
	 * 
	 * @param style
	 *            The <code>DateFormatStyle</code> of the pattern to be retrieved.
	 * @param formatUse
	 *            Parsing or formatting
	 * @return The date formatting pattern for the specified <code>DateFormatStyle</code>, or null
	 *         if it is empty.
	 */
	public final String getDateFormat(DateFormatStyle style, FormatOperation formatUse) {
		// For example, a style named SHORT used with FORMAT reads the key
		// "globalization.date.format.short".
		String format = getFormat("globalization.date", style.toString().toLowerCase(Locale.US),
				formatUse);
		// An empty entry is treated the same as a missing one.
		if (format != null && format.length() == 0) {
			format = null;
		}
		return format;
	}
	
	public final DisplayContext getCapitalization() {
	  // A missing entry falls back to -1. Any value outside 0 to 4 returns null.
	  int capitalization = getInteger("globalization.date.format.capitalization", -1);
	  
	  switch(capitalization) {
	  case 0:
	    return DisplayContext.CAPITALIZATION_NONE;
	  case 1:
      return DisplayContext.CAPITALIZATION_FOR_MIDDLE_OF_SENTENCE;
	  case 2:
      return DisplayContext.CAPITALIZATION_FOR_BEGINNING_OF_SENTENCE;
	  case 3:
      return DisplayContext.CAPITALIZATION_FOR_UI_LIST_OR_MENU;
	  case 4:
      return DisplayContext.CAPITALIZATION_FOR_STANDALONE;
    default:
      return null;
	    
	  }
	}

	/**
	 * Returns the time formatting pattern for the specified <code>TimeFormatStyle</code>.
	 * 
	 * @param style
	 *            The <code>TimeFormatStyle</code> of the pattern to be retrieved.
	 * @param formatUse
	 *            Parsing or formatting
	 * 
	 * @return The time formatting pattern for the specified <code>TimeFormatStyle</code>, or null
	 *         if it is empty.
	 */
	public final String getTimeFormat(TimeFormatStyle style, FormatOperation formatUse) {
		String format = getFormat("globalization.time", style.toString().toLowerCase(Locale.US),
				formatUse);
		if (format != null && format.length() == 0) {
			format = null;
		}
		return format;
	}

	/**
	 * Returns the date and/or time formatting pattern for the specified <code>type</code> key and
	 * <code>style</code>.
	 * 
	 * @param type
	 *            The key prefix of the pattern to be retrieved.
	 * @param style
	 *            The style of pattern to be retrieved.
	 * @param formatUse
	 *            Parsing or formatting
	 * 
	 * @return The date and/or time formatting pattern for the specified <code>type</code> and
	 *         <code>style</code>.
	 * 
	 * @exception IllegalArgumentException
	 *                Thrown if the specified <code>type</code> and/or <code>style</code> is null.
	 */
	private final String getFormat(String type, String style, FormatOperation formatUse) {
		if (style == null) {
			throw new IllegalArgumentException("style");
		}

		// The operation name is lowercased to become the middle part of the key.
		String value = formatUse.toString();
		String format = getLocaleExtensionValue(type, value.toLowerCase(Locale.US), style
				.toLowerCase(Locale.US));
		return format;
	}

	/**
	 * Returns the combined date-time formatting pattern for this locale
	 * 
	 * @return The combined date-time formatting pattern for this locale
	 */
	public final String getDateTimeFormat() {
		String format = getMessage("globalization.datetime.format");
		return format;
	}

	/**
	 * Returns the first day of the week for the locale.
	 * 
	 * @return The first day of the week for the locale, or null if the week start day has not
	 *         been configured (for locale fallback resolution).
	 */
	public final DayOfWeek getFirstDayOfWeek() {
		if (firstDayOfWeek == null) {
			DayOfWeek returnDay = null;
			String key;
			String day;

			ULocale locale = super.getUnicodeLocale();
			// The language mismatch result is not cached, so this comparison is repeated on every
			// call until a matching bundle yields a day.
			if (!(getResourceBundle().getLocale().getLanguage().equals(locale.getLanguage()))) {
				// The loaded bundle is for a different language than the requested locale
				return null;
			}

			// The calendar keyword selects the key, defaulting to gregorian
			key = locale.getKeywordValue("calendar");
			if ((key == null) || (key.length() == 0)) {
				key = "gregorian";
			}

			// Without a calendar keyword, this reads the key "calendar.gregorian.firstDayOfWeek".
			day = getLocaleExtensionValue("calendar", key, "firstDayOfWeek");

			if (day != null) {								
				returnDay = DayOfWeek.valueOf(day);
			}
			// A null result is stored too, but since the check above tests for null, it is looked
			// up again on the next call.
			firstDayOfWeek = returnDay;
		}
		return firstDayOfWeek;
	}
	
	
	
	
	// Integer.MIN_VALUE indicates not yet resolved. 
	int minDaysInWeek = Integer.MIN_VALUE;

	/**
	 * Returns the minimum number of days in a week for the locale.
	 * 
	 * @return The minimum number of days in a week of this locale, or -1 if the minimum number of
	 *         days has not been configured (for locale fallback resolution).
	 */
  public final int getMinimumDaysInWeek() {
    // Integer.MIN_VALUE marks the value as unresolved. A mismatch or a missing entry caches -1, so
    // the lookup runs only once.
    if (minDaysInWeek == Integer.MIN_VALUE) {
      ULocale locale = super.getUnicodeLocale();

      if (!(getResourceBundle().getLocale().getLanguage().equals(locale.getLanguage()))) {
        // The loaded bundle is for a different language than the requested locale
        minDaysInWeek = -1;
      } else {
        // The calendar keyword selects the key, defaulting to gregorian
        String key = locale.getKeywordValue("calendar");
        if ((key == null) || (key.length() == 0)) {
          key = "gregorian";
        }
        // Reads "calendar.gregorian.minimumDaysInWeek" unless a calendar keyword selects another
        // key.
        minDaysInWeek = getIntegerLocaleExtensionValue("calendar", key, "minimumDaysInWeek", -1);
      }
    }

    return minDaysInWeek;
  }
	
	
	

	/**
	 * Returns the number format for the specified <code>NumberFormatStyle</code>.
	 * 
	 * @param style
	 *            The Number format to be retrieved.
	 * @return The number format for the specified <code>NumberFormatStyle</code>.
	 */
	public final String getNumberFormat(NumberFormatStyle style) {
		// For example, a style named PERCENT reads the key "globalization.number.format.percent".
		String format = getLocaleExtensionValue("globalization.number", "format", style.toString()
				.toLowerCase(Locale.US));
		return format;
	}

	/**
	 * Returns the decimal separator for this locale
	 * 
	 * @return The decimal separator for this locale or null if the separator has not been
	 *         configured as a single character.
	 */
	public final Character getDecimalSeparator() {
		// Reads the key "globalization.number.decimalSeparator". A multi-character or empty value
		// returns null.
		final String format = getLocaleExtensionValue("globalization", "number", "decimalSeparator");
		if ((format != null) && (format.length() == 1)) {
			return format.charAt(0);
		}
		return null;
	}

	/**
	 * This method will combine separately specified date and time format
	 * specifications into a single combined date/time format specification.
	 * 
	 * @param dateFormat
	 *            Specified format string for the date.
	 * @param timeFormat
	 *            Specified format string for the time.
	 * 
	 * @return The combined date/time format.
	 */
	public final String formatDateTime(String dateFormat, String timeFormat) {
		// If only one pattern is given, it is returned as is, without consulting the combined
		// pattern.
		if (dateFormat == null) {
			return timeFormat;
		}
		if (timeFormat == null) {
			return dateFormat;
		}

		String dateTimeFormat = getDateTimeFormat();
		if (dateTimeFormat == null) {
			// Not configured: the locale's own way of joining a date and a time, e.g. "{1}, {0}".
			dateTimeFormat = DateTimePatternGenerator.getInstance(getUnicodeLocale()).getDateTimeFormat();
		}
		MessageFormat messageFormat = new MessageFormat(dateTimeFormat);
		// Argument {0} is the time pattern and {1} is the date pattern. For example, "{1} {0}"
		// with "yyyy-MM-dd" and "HH:mm" gives "yyyy-MM-dd HH:mm". Argument text is inserted
		// verbatim, while quotes in the combined pattern itself are interpreted by MessageFormat.
		Object[] args = new Object[] { timeFormat, dateFormat };
		String message = messageFormat.format(args);
		return message;
	}

	/**
	 * Returns the suggested default charset for this locale
	 * 
	 * @return The suggested default charset for this locale
	 */
	public final String getCharsetName() {
		return getMessage("globalization.charset.default");
	}

	/** 
	 * Provides access to any user-defined locale extension settings.
	 * 
	 * @param key
	 * @param value
	 * @param optionalSpecifier
	 * @return the setting value, or null if not present
	 */
	public final String getLocaleExtensionValue(String key, String value, String optionalSpecifier) {
		String finalKey = createLocaleResourceKey(key, value, optionalSpecifier);
		String extensionValue = getMessage(finalKey);
		return extensionValue;
	}
	
	public final int getIntegerLocaleExtensionValue(String key, String value, String optionalSpecifier, int defaultValue) {
	  final String finalKey = createLocaleResourceKey(key, value, optionalSpecifier);
	  // defaultValue is passed through to getInteger for the composed key.
	  final int extensionValue = getInteger(finalKey, defaultValue);
	  return extensionValue;
	}

	/** Creates the string representing resource key path for locale attributes
	 * @param key the first part of the key without a delimiter
	 * @param value the second part of the key without a delimiter
	 * @param optionalSpecifier an optional third part which has a . between it and the value (may be null)
	 * @return the whole key with . delimiters between the parts
	 */
	private String createLocaleResourceKey(String key, String value, String optionalSpecifier)
	{
		// Key and value are required. The specifier is optional, so ("calendar", "gregorian",
		// null) gives "calendar.gregorian".
		if (key == null || key.length() == 0) throw new IllegalArgumentException ("key");
		if (value == null || value.length() == 0) throw new IllegalArgumentException ("value");
		StringBuffer messageKey = new StringBuffer(key).append(".").append(value);
		// A non-empty specifier adds a third part. For example,
		// "calendar.gregorian.minimumDaysInWeek".
		if (optionalSpecifier != null && optionalSpecifier.length() > 0) messageKey.append('.').append(optionalSpecifier);
		String finalKey = messageKey.toString();
		return finalKey;
	}
}
