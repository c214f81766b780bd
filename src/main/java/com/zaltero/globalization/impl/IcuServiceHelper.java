package com.zaltero.globalization.impl;

import com.ibm.icu.text.BreakIterator;
import com.ibm.icu.text.Collator;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.text.DisplayContext;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.text.RuleBasedCollator;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.text.StringSearch;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;
import com.zaltero.globalization.LocaleContextInterface;
import com.zaltero.globalization.LocaleDefaults;
import com.zaltero.globalization.LocalizedService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.resources.ErrorMessageSystemService;
import com.zaltero.globalization.resources.LocalePreferencesSystemService;
import com.zaltero.globalization.util.BreakIteratorType;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DayOfWeek;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.LocaleDisplay;
import com.zaltero.globalization.util.LocaleDisplayInterface;
import com.zaltero.globalization.util.NullArgumentException;
import com.zaltero.globalization.util.NumberFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This object contains convenience APIs that make it easier to work with the ICU API.
 */
public class IcuServiceHelper extends LocalizedService {

    static final String _classRevision_ = "$Revision$";
    
    /**
     * Logger for this class
     */
    private static final Logger  logger = Logger.getLogger(IcuServiceHelper.class.getName());
    
    /**
     * Shared by all instances and keyed by the raw locale string from the context. Entries are
     * added but never removed.
     */
    private static Map<String, ULocale> localeCache = Collections.synchronizedMap(new HashMap<String, ULocale>());
    
    /**
     * Locale resolved from the locale context; computed lazily.
     */
    private ULocale resolvedLocale = null;
    
    /**
     * Cache for getFirstDayOfWeek only. setFirstDayOfWeek reads the preferences again for every
     * calendar.
     */
    private DayOfWeek firstDayOfWeek = null;
    
    /**
     * Construct an IcuServiceHelper instance from a locale context.
     * 
     * @param context (LocaleContextInterface) Interface to LocaleContext instance. (Not null)
     */
    public IcuServiceHelper(LocaleContextInterface context) {
        
        setLocaleContext(context);
    }
    /**
     * Construct an IcuServiceHelper instance from an interface to a localized service.
     * 
     * @param service (LocalizedServiceInterface) Interface to localized service. (Not null)
     */
    public IcuServiceHelper(LocalizedServiceInterface service) {
        
        if (service == null) {
            throw new NullArgumentException("service");
        }
        else {
            LocaleContextInterface context;
            
            context = service.getLocaleContext();
            
            if (context == null) {
                throw new NullPointerException("context");
            }
            else {
                setLocaleContext(context);
            }
        }
    }
    
    /**
     * Builds the display information of the source locale, rendered in the display locale.
     */
    public LocaleDisplayInterface convertToLocaleDisplay(ULocale sourceLocale, ULocale displayLocale) {

        if (sourceLocale == null) {
            throw new NullArgumentException("sourceLocale");
        }
        
        if (displayLocale == null) {
            throw new NullArgumentException("displayLocale");
        }

        LocaleDisplay localeDisplay;
         
        // The id is the locale's full name, such as "en_US".
        localeDisplay = new LocaleDisplay(sourceLocale.getName());
        localeDisplay.setDisplayCountry(sourceLocale.getDisplayCountry(displayLocale));
        localeDisplay.setDisplayLanguage(sourceLocale.getDisplayLanguage(displayLocale));
        localeDisplay.setDisplayName(sourceLocale.getDisplayName(displayLocale));
        localeDisplay.setDisplayVariant(sourceLocale.getDisplayVariant(displayLocale));

        return localeDisplay;
    }
    
    /**
     * Return an instance of the NumberFormat class configured according to the NumberFormatStyle.
     * 
     * @param  style (NumberFormatStyle)
     * 
     * @return (NumberFormat) Returns an instance of the NumberFormat class that has been
     *          configured according to the NumberFormatStyle. (Not null)
     */
    private NumberFormat convertToNumberFormat(NumberFormatStyle style, FormatOperation operation) {

        logger.entering("IcuServiceHelper", "convertToNumberFormat");

        if (style == null) {
            throw new NullArgumentException("style");
        }
        
        NumberFormat nf;
        ULocale      locale = getUnicodeLocale();
        
        // If the current context contains a user attribute containing a style override for the indicated
        // style, use it.
        
        LocalePreferencesSystemService localePreferences = LocalePreferencesSystemService.getInstance(getLocaleContext());
        String numberFormatPattern;
        
        numberFormatPattern = localePreferences.getNumberFormat(style);
        
        // A configured pattern takes precedence over the style for every style, INTEGER and
        // CURRENCY included.
        if (numberFormatPattern != null) {
            
            if (logger.isLoggable(Level.FINER)) {
                logger.fine("Overriding format (Locale=" + locale.getName() + ", Style=" + style + "): " + numberFormatPattern);
            }

            DecimalFormat decimalFormat;
            
            // new DecimalFormat(pattern) takes its symbols from the default locale, not from the
            // context locale. getNumberFormat and getStrictNumberFormat replace the symbols
            // afterwards.
            decimalFormat = new DecimalFormat(numberFormatPattern);
            
            nf = decimalFormat;
        }
        else {
            if (logger.isLoggable(Level.FINER)) {
                logger.finer("Using default formatter for style " + style);
            }

            switch (style) {
                case NUMBER:
                case NUMBER_ZERO_TRIMMED:
                    nf = NumberFormat.getNumberInstance(locale);
                    break;
                case CURRENCY:
                    nf = NumberFormat.getCurrencyInstance(locale);
                    break;
                case PERCENT:
                    nf = NumberFormat.getPercentInstance(locale);
                    break;
                case INTEGER:
                    // For parsing, INTEGER uses a number instance so that input with a fraction
                    // such as "12.5" is accepted. getIntegerNumberFormat then keeps only the
                    // integer part, giving 12.
                    if (operation == FormatOperation.PARSE) {
                    
                        // Convert to a DECIMAL number format because we may be asked to parse
                        // a double value.
                        
                        NumberFormat formatter;
                        
                        formatter = NumberFormat.getNumberInstance(locale);
                        
                        nf = formatter;
                    }
                    else {
                        // Any operation other than PARSE or FORMAT, including null, gets a
                        // scientific instance.
                        if (operation == FormatOperation.FORMAT) {
                            nf = NumberFormat.getIntegerInstance(locale);
                        }
                        else {
                            nf = NumberFormat.getScientificInstance(locale);
                        }
                    }
                    break;
                case SCIENTIFIC:
                    nf = NumberFormat.getScientificInstance(locale);
                    break;
                default:
                    nf = NumberFormat.getNumberInstance(locale);
            } 
        }
        
        return nf;
    }

    /**
     * Return a NumberFormat instance that a user can use to parse and format numbers.
     * Grouping is disabled.
     * 
     * @param  style (NumberFormatStyle)
     * 
     * @return (NumberFormat) Returns an instance of the NumberFormat class that
     *          accepts strict input. (Not null)
     */
    public NumberFormat getStrictNumberFormat(NumberFormatStyle style) {
        
        if (style == null) {
            throw new NullArgumentException("style");
        }
        
        NumberFormat nf = convertToStrictNumberFormat(style);
        
        // With grouping off, 1234567 formats as "1234567" with no separators.
        nf.setGroupingUsed(false);
        
        // Apply the configured decimal separator.
        
        if(nf instanceof DecimalFormat){
                    
            DecimalFormat df = (DecimalFormat)nf;
            df.setDecimalFormatSymbols(getDecimalFormatSymbols());
        }

        return nf;
    }
    
    /**
     * Return an instance of the NumberFormat class for the style, using the configured
     * pattern if one exists.
     * 
     * @param  style (NumberFormatStyle)
     * 
     * @return (NumberFormat) Returns an instance of the NumberFormat class. (Not null)
     */
    private NumberFormat convertToStrictNumberFormat(NumberFormatStyle style) {

        if (style == null) {
            throw new NullArgumentException("style");
        }
        
        NumberFormat nf;
        ULocale locale = getUnicodeLocale();

        // If the current context contains a user attribute containing a style override for the indicated
        // style, use it.
        
        LocalePreferencesSystemService localePreferences = LocalePreferencesSystemService.getInstance(getLocaleContext());
        String numberFormatPattern;
        
        numberFormatPattern = localePreferences.getNumberFormat(style);
        
        if (numberFormatPattern != null) {
            DecimalFormat decimalFormat;
            
            decimalFormat = new DecimalFormat(numberFormatPattern);
            
            nf = decimalFormat;
        }
        else {
            switch (style) {
                case NUMBER:
                case NUMBER_ZERO_TRIMMED:
                    nf = NumberFormat.getNumberInstance(locale);
                    break;
                case CURRENCY:
                    nf = NumberFormat.getCurrencyInstance(locale);
                    break;
                case PERCENT:
                    nf = NumberFormat.getPercentInstance(locale);
                    break;
                case INTEGER:
                    // Unlike convertToNumberFormat, INTEGER maps to an integer instance whatever
                    // the operation.
                    nf = NumberFormat.getIntegerInstance(locale);
                    break;
                case SCIENTIFIC:
                    nf = NumberFormat.getScientificInstance(locale);
                    break;
                default:
                    nf = NumberFormat.getNumberInstance(locale);
            }
        }

        return nf;
    }
    
    /**
     * Create an ISO date format for the given styles. Returns null if the styles are not ISO styles.
     * 
     * @param  dateStyle (DateFormatStyle) Object encapsulating the desired date format style. (Not null)
     * @param  timeStyle (TimeFormatStyle) Object encapsulating the desired time format style. (Not null)
     * @return (DateFormat) An instance of DateFormat that adheres to the indicated style.
     */
    private  DateFormat createIsoDateFormat(DateFormatStyle dateStyle, TimeFormatStyle timeStyle) {
        
        // Guards direct calls. getDateFormat only reaches this method for ISO styles.
        if (false == useIsoFormat(dateStyle, timeStyle)) {
            return null;
        }
        
        // Create the date format string.
        
        StringBuffer isoPattern = new StringBuffer();
        
        appendDatePattern(dateStyle, isoPattern);
        
        // The space separates the halves only when both are present. ISO with ISO_MEDIUM gives
        // "yyyy'-'MM'-'dd HH':'mm':'ss", while ISO with NONE gives just the date part.
        if (!timeStyle.equals(TimeFormatStyle.NONE) && !dateStyle.equals(DateFormatStyle.NONE)) {
            isoPattern.append(" ");
        }
        
        appendTimePattern(timeStyle, isoPattern);
        
        String pattern;
        
        pattern = isoPattern.toString();
        
        DateFormat dateFormat;
        
        // Built on getCalendar, which is cleared and carries the context time zone and first-day
        // settings.
        dateFormat = new IsoDateFormat(getCalendar(), pattern);
        
        return dateFormat;
    }

    /**
     * Returns a string search instance with the desired settings
     * @param pattern pattern to be searched
     * @param target text to be searched
     * @param strength Collator strength
     * @return StringSearch
     */
    protected StringSearch getStringSearch(String pattern, String target, int strength) {

        StringSearch searcher;
        searcher = new StringSearch(pattern, new StringCharacterIterator(target), getUnicodeLocale());
        
        // Set the collator strength
        
        Collator collator = getCollator();
        
        // When the locale collator is not rule-based, the searcher keeps the collator it built for
        // the locale, and the strength below is applied to that collator instead.
        if (collator instanceof RuleBasedCollator) {
            searcher.setCollator((RuleBasedCollator)collator);
        }
        
        // Strength decides which differences count. At PRIMARY, accents and case are ignored, so
        // "resume" also matches "Résumé".
        searcher.getCollator().setStrength(strength);
        
        // reset returns the search options to their defaults and restarts at the start of the
        // text. The overlapping and break iterator settings below come after it so that it does
        // not clear them.
        searcher.reset();
        
        // Ensure that all substrings in the text are found
        
        searcher.setOverlapping(true);
        
        // Restrict matches to character boundaries
        
        searcher.setBreakIterator(getBreakIterator(BreakIteratorType.CHARACTER));
        
        return searcher;
    }
    
    /**
     * Appends the appropriate ISO date format to the given StringBuffer.
     * @param dateStyle ISO date DateFormatStyle
     * @param isoPattern String buffer to append the pattern to.
     */
    private void appendDatePattern(DateFormatStyle dateStyle, StringBuffer isoPattern) {
        
        switch (dateStyle) {
            
            case NONE:
                break;
                
            case ISO:
                isoPattern.append("yyyy'-'MM'-'dd");
                break;

            case ISO_COMBINED:
                isoPattern.append("yyyyMMdd");
                break;
                
            // Non-ISO date styles append nothing. useIsoFormat keeps them from reaching this
            // point.
            default:
                break;
        }
    }

    /**
     * Appends the appropriate ISO time format to the given StringBuffer.
     * @param timeStyle ISO time TimeFormatStyle
     * @param isoPattern String buffer to append the pattern to.
     */
    private void appendTimePattern(TimeFormatStyle timeStyle, StringBuffer isoPattern) {
        
        switch (timeStyle) {

            case NONE:
                break;
                
            case ISO_FULL:
                isoPattern.append("HH':'mm':'ss");
                // The fraction separator follows the context's decimal separator, including a
                // configured override. With ',' as the separator, ISO_LONG gives
                // "HH':'mm':'ss,SSS".
                isoPattern.append(getDecimalSeparator());
                isoPattern.append("SSSZZ");
                break;
                
            case ISO_LONG:
                isoPattern.append("HH':'mm':'ss");
                isoPattern.append(getDecimalSeparator());
                isoPattern.append("SSS");
                break;
                
            case ISO_MEDIUM:
                isoPattern.append("HH':'mm':'ss");
                break;
                
            case ISO_SHORT:
                isoPattern.append("HH':'mm");
                break;
                
            default:
                break;
        }        
    }

    /**
     * Returns the locale display information associated with the requested locale.
     * 
     * @param localeId (String) Locale that requires a Locale display name. (Not null)
     * 
     * @return (LocaleDisplayInterface) Returns the object containing all Locale display information. (Not null)
     */
    public LocaleDisplayInterface createLocaleDisplay(String localeId) {
        
        if (localeId == null) {
            throw new NullArgumentException("localeId");
        }
        
        ULocale locale;
        
        locale = ULocale.createCanonical(localeId);
        
        // Create a display name using the correct display locale.
        
        LocaleContextInterface context;
        LocaleDisplayInterface displayName;
        
        context = getLocaleContext();
        
        // An invariant context shows each locale in its own language, so "fr" appears as
        // "français". Other contexts use the resolved locale, so "fr" appears as "French" for
        // en_US.
        if (context.getLocaleContextType() == LocaleContextType.INVARIANT) {
            displayName = convertToLocaleDisplay(locale, locale);
        }
        else {
            displayName = convertToLocaleDisplay(locale, getUnicodeLocale());
        }
        return displayName;
    }
    
    /**
     * Returns an instance of the Number Format class that parses the input string to a BigDecimal result.
     * @param style NumberFormatStyle
     * @return NumberFormat
     */
    public NumberFormat getBigDecimalNumberFormat(NumberFormatStyle style, FormatOperation operation) {

        // Get the decimal formatter for the indicated style.
        
        if (style == null) {
            throw new NullArgumentException("style");
        }

        // Built through getNumberFormat, so grouping is off and the configured decimal separator
        // applies. For DecimalFormat results, parse then yields a BigDecimal rather than a Double,
        // which keeps values such as "0.1" exact. Other formats are returned unchanged.
        NumberFormat nf = getNumberFormat(style, operation);
        
        // Set the formatter to produce BigDecimal values.
        
        if (nf instanceof DecimalFormat) {
            ((DecimalFormat)nf).setParseBigDecimal(true);
        }

        return nf;
    }

    /**
     * Returns the decimal format symbols of the current locale, with the configured
     * decimal separator applied if one exists.
     * @return DecimalFormatSymbols
     */
    public DecimalFormatSymbols getDecimalFormatSymbols() {
        
        DecimalFormatSymbols decSymbols = new DecimalFormatSymbols(getUnicodeLocale());
        LocalePreferencesSystemService localePreferences = LocalePreferencesSystemService.getInstance(getLocaleContext());
        Character decimalSeparator = localePreferences.getDecimalSeparator();
        
        if(decimalSeparator != null){
            decSymbols.setDecimalSeparator(decimalSeparator.charValue());
        }
        return decSymbols;
    }
    
    /**
     * Return the decimal separator for the current locale context.
     * @return char -- The decimal separator
     */
    public char getDecimalSeparator() {

        return getDecimalFormatSymbols().getDecimalSeparator();
    }

    /**
     * Return a BreakIterator suitable for the type of parsing to be performed.
     * 
     * @param  type (BreakIteratorType) Object encapsulating the type of BreakIterator to generate. (Not null)
     * @return (BreakIterator) Object returned from a BreakIterator factory method. (Not null)
     */
    protected BreakIterator getBreakIterator(BreakIteratorType type) {
    
        BreakIterator iterator;
        
        if (type == null) {
            throw new NullArgumentException("type");
        }
        iterator = resolveBreakIterator(type);
        
        return iterator;
    }
    /**
     * Return the ICU calendar instance for the current locale context, using the context's time zone
     * and the configured first day of week. All calendar fields are cleared.
     * 
     * @return (Calendar) ICU calendar instance
     */
    public Calendar getCalendar() {
      
        TimeZone timezone = getTimeZone();
        
        Calendar cal = Calendar.getInstance(timezone, getUnicodeLocale());
        
        setFirstDayOfWeek(cal);
        // clear() resets every field, including the current time that getInstance set, so callers
        // start from an empty date. The time zone, first day of week and minimal days settings are
        // kept.
        cal.clear();
        
        return cal;
    }
    
    private void setFirstDayOfWeek(Calendar cal) {
        
        // ICU numbers days from 1 (Sunday), while DayOfWeek numbers start at 0. The locale default
        // is therefore shifted down for the comparison and the override shifted up when stored.
        // For example, a Monday start of 2 compares as 1.
        final int defaultFirstDay = cal.getFirstDayOfWeek() - 1;
        
        LocalePreferencesSystemService preference = LocalePreferencesSystemService.getInstance(getLocaleContext());
        DayOfWeek overrideFirstDay = preference.getFirstDayOfWeek();
        
        if (overrideFirstDay != null) {
            
            int overrideDayNumber = overrideFirstDay.getDayNumber();
            // The calendar is left alone when the override already matches the locale default.
            if (overrideDayNumber != defaultFirstDay) {
                cal.setFirstDayOfWeek(overrideDayNumber + 1);
            }
        }
        
        // Set the minimum days in the week on the calendar. Leave calendar as is
        // if getMinimumDaysInWeek() returns -1.
        
        final int overrideMinimumDaysInWeek = preference.getMinimumDaysInWeek();
        
        if (overrideMinimumDaysInWeek != -1) {
            cal.setMinimalDaysInFirstWeek(overrideMinimumDaysInWeek);
        }
    }
    /**
     * Return the ICU calendar instance for the current locale context, using the context's time zone
     * and the configured first day of week. This calendar is set to the current date & time.
     * 
     * @return (Calendar) ICU calendar instance
     */
    public Calendar getNowCalendar() {
      
        TimeZone timezone = getTimeZone();
        
        Calendar cal = Calendar.getInstance(timezone, getUnicodeLocale());
        
        // Unlike getCalendar, the fields are not cleared, so this calendar holds the current
        // instant.
        setFirstDayOfWeek(cal);
        
        return cal;
    }
    
    /**
     * Returns the appropriate Collator for the current locale.
     * 
     * @return (com.ibm.icu.text.Collator) Returns the Collator appropriate for the current locale
     */
    protected Collator getCollator() {

        Collator collator =  Collator.getInstance(getUnicodeLocale());
        
        LocalePreferencesSystemService localePreferences = LocalePreferencesSystemService.getInstance(getLocaleContext());
        ULocale ulocalePrefs = getUnicodeLocale();
        
        // The collation keyword comes from the resolved locale; for example,
        // "de@collation=phonebook" gives the key "phonebook". The matching type and rule are then
        // read from the locale preferences. Any type other than "append" or "replace", or a
        // missing rule, leaves the locale's default collator in place.
        if (null != ulocalePrefs.getKeywordValue("collation")
            &&
            collator instanceof RuleBasedCollator){

            final String collationKey = ulocalePrefs.getKeywordValue("collation");
            final String collationType = localePreferences.getLocaleExtensionValue("collation", collationKey, "type");
            final String collationRule = localePreferences.getLocaleExtensionValue("collation", collationKey, "rule");
            
            try{
                if (null != collationRule) {
                    
                    if ("append".equals(collationType)) {

                        // Appending keeps the locale's base tailoring and lets the configured
                        // rules add to it or override it. A ParseException from invalid rules is
                        // wrapped below.
                        collator = new RuleBasedCollator(((RuleBasedCollator)collator).getRules() + collationRule);
                    }
                    else if ("replace".equals(collationType)) {

                        // The configured rules stand alone, and the locale's own tailoring is
                        // dropped.
                        collator = new RuleBasedCollator(collationRule);
                    }
                }
            }
            catch (RuntimeException rt_ex){
                // Rethrown unchanged so that the generic handler below wraps only checked
                // exceptions.
                throw rt_ex;
            }
            catch (Exception ex){
                // Catches ParseException
                throw new RuntimeException(ex);
            }
        }
    
        return collator;
    }
    
    /**
     * Return a date formatter object that renders date/time components according to the indicated date/time formats. This method 
     * validates the input date/time formats. Valid combinations of date/time formats are defined by the DateFormatStyle and TimeFormatStyle enums.
     * 
     * @param  dateStyle (DateFormatStyle) Object encapsulating the date type to generate. (Not null)
     * @param  timeStyle (TimeFormatStyle) Object encapsulating the time type to generate. (Not null)
     * @param  formatUse (FormatOperation) Object encapsulating the type of use (Format or parse). (Not null)
     * 
     * @return (com.ibm.icu.text.DateFormat) Date format for the requested styles. (Not null)
     * 
     * @throws (IllegalArgumentException) Date/time format request is invalid.
     */
    public DateFormat getDateFormat(DateFormatStyle dateStyle, TimeFormatStyle timeStyle, FormatOperation formatUse) {
        
        // Validation runs first, so invalid combinations fail with the localized message before
        // any ISO or locale pattern is built.
        validateDateFormatRequest(dateStyle, timeStyle, formatUse);
        
        DateFormat dateFormat = null;
        
        if (!useIsoFormat(dateStyle, timeStyle)) {
            dateFormat = createNonIsoDateFormat(dateStyle, timeStyle, formatUse);
        }
        else {
            dateFormat = createIsoDateFormat(dateStyle, timeStyle);
        }
        
        // createIsoDateFormat returns null only for non-ISO styles, which this branch excludes, so
        // dateFormat is non-null here. The context time zone is set on both kinds of formatter.
        dateFormat.setTimeZone(getTimeZone());
        
        return dateFormat;
    }

    /**
     * Validates that the given dateStyle and timeStyle combination is valid for the given formatUse
     * @param dateStyle DateFormatStyle
     * @param timeStyle TimeFormatStyle
     * @param formatUse FormatOperation
     * @throws IllegalArgumentException is the dateStyle and timeStyle combination are not valid for the formatUse. For example, you
     *                                  can not use NONE for both styles, nor MONTH_YEAR or YEAR with a time.
     */
    private void validateDateFormatRequest(DateFormatStyle dateStyle, TimeFormatStyle timeStyle, FormatOperation formatUse) {

        if (dateStyle == null) {
            throw new NullArgumentException("dateStyle");
        }
        
        if (timeStyle == null) {
            throw new NullArgumentException("timeStyle");
        }
        
        if (formatUse == null) {
            throw new NullArgumentException("formatUse");
        }

        // Rejected combinations: no date and no time; YEAR or MONTH_YEAR with any time; and YEAR
        // or MONTH_YEAR for parsing at all. These two styles are valid only for formatting a date
        // on its own.
        if (( dateStyle.equals(DateFormatStyle.NONE) && timeStyle.equals(TimeFormatStyle.NONE) ) ||
            ( dateStyle.equals(DateFormatStyle.MONTH_YEAR) && ! timeStyle.equals(TimeFormatStyle.NONE) ) ||
            ( dateStyle.equals(DateFormatStyle.YEAR) && ! timeStyle.equals(TimeFormatStyle.NONE) ) ||
            ( formatUse == FormatOperation.PARSE && dateStyle.equals(DateFormatStyle.YEAR) ) ||
            ( formatUse == FormatOperation.PARSE && dateStyle.equals(DateFormatStyle.MONTH_YEAR) ) ) { 
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("Invalid date/time format combination requested" +
                      " (dateStyle=" + dateStyle + 
                      ", timeStyle=" + timeStyle + 
                      ", locale=" + getUnicodeLocale().getName() + 
                      ", formatUse=" + formatUse + ")");
            }
            
            // Invalid style combination
            
            ErrorMessageSystemService errorMessages = ErrorMessageSystemService.getInstance(getLocaleContext());
            throw new IllegalArgumentException(errorMessages.invalidDateFormat(dateStyle, timeStyle));
        }
    }
    
    /**
     * Create a date/time formatter that is localized according to the current locale context and the
     * input arguments, using configured date/time preferences where they exist.
     * 
     * @param  dateStyle (DateFormatStyle) Object encapsulating the date type to generate. (Not null)
     * @param  timeStyle (TimeFormatStyle) Object encapsulating the time type to generate. (Not null)
     * @param  formatUse (FormatOperation) Object encapsulating the type of use (Format or parse). (Not null)
     * 
     * @return (DateFormat) ICU DateFormat object appropriate for the locale and date/time formats.
     */
    private DateFormat createNonIsoDateFormat(DateFormatStyle dateStyle, TimeFormatStyle timeStyle, FormatOperation formatUse) {
        
        LocalePreferencesSystemService localePreferences = LocalePreferencesSystemService.getInstance(getLocaleContext());
        
        // Capitalization context configured for the locale, if any.
        
        DisplayContext dateCapitalization = localePreferences.getCapitalization();

        String dateFormatPreference = null;
        String timeFormatPreference = null;
        
        if (dateStyle != DateFormatStyle.NONE) {
            
            // The configured pattern may differ between formatting and parsing, so formatUse is
            // part of the lookup.
            dateFormatPreference = localePreferences.getDateFormat(dateStyle, formatUse);
            
            // A configured date pattern is returned directly only for date-only requests. In a
            // date-and-time request it is kept and combined with the time half below.
            if ( (timeStyle == TimeFormatStyle.NONE) && (dateFormatPreference != null) ) {

                // Date only: use the configured date pattern.
     
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("Date Format Preference (dateStyle=" + dateStyle + 
                                                         ", timeStyle=" + timeStyle + 
                                                         ", formatUse=" + formatUse + 
                                                         ", locale=" + getUnicodeLocale().getName() + 
                                                         "):" + 
                                                         "\"" + dateFormatPreference + "\"");
                }

                DateFormat dateFormat = new SimpleDateFormat(dateFormatPreference, getUnicodeLocale());
                // The configured capitalization context is applied at all three return points, so
                // every path renders names with the same capitalization.
                if (dateCapitalization != null) {
                    dateFormat.setContext(dateCapitalization);
                }
                return dateFormat;
            }
        }
        
        if (timeStyle != TimeFormatStyle.NONE) {

            timeFormatPreference = localePreferences.getTimeFormat(timeStyle, formatUse);
            
            // Same rule for time-only requests that have a configured time pattern.
            if ( (dateStyle == DateFormatStyle.NONE) && (timeFormatPreference != null) ) {

                // Time only: use the configured time pattern.
     
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("Time Format Preference (dateStyle=" + dateStyle + 
                                                         ", timeStyle=" + timeStyle + 
                                                         ", formatUse=" + formatUse + 
                                                         ", locale=" + getUnicodeLocale().getName() + 
                                                         "):" + 
                                                         "\"" + timeFormatPreference + "\"");
                }

                DateFormat dateFormat = new SimpleDateFormat(timeFormatPreference, getUnicodeLocale());
                if (dateCapitalization != null) {
                    dateFormat.setContext(dateCapitalization);
                }
                return dateFormat;
            }
        }
        
        // Resolve to a standard locale format using the indicated date and time styles.
        
        if ( (dateFormatPreference == null) && (timeFormatPreference == null) ) {

            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("Standard Date Format (dateStyle=" + dateStyle + 
                                                   ", timeStyle=" + timeStyle + 
                                                   ", formatUse=" + formatUse + 
                                                   ", locale=" + getUnicodeLocale().getName() + 
                                                   ")");
            }

            DateFormat.getDateTimeInstance(convertToDateFormatEnum(dateStyle),
                                           convertToTimeFormatEnum(timeStyle),
                                           getUnicodeLocale());
        }
        
        // A half is filled from the locale default only when it was requested and has no
        // configured pattern. A NONE half stays null when passed to formatDateTime.
        boolean mustResolveDefaultDateFormat = (dateFormatPreference == null) && (dateStyle != DateFormatStyle.NONE);
        boolean mustResolveDefaultTimeFormat = (timeFormatPreference == null) && (timeStyle != TimeFormatStyle.NONE);
        
        if (mustResolveDefaultDateFormat) {
            // Built on getCalendar so the default pattern comes from the context's calendar. The
            // cast assumes the factory returns a SimpleDateFormat, since only that class exposes
            // toPattern.
            SimpleDateFormat systemDateInstance = (SimpleDateFormat)SimpleDateFormat.getDateInstance(getCalendar(), convertToDateFormatEnum(dateStyle), getUnicodeLocale());
            dateFormatPreference = systemDateInstance.toPattern();
        }
        
        if (mustResolveDefaultTimeFormat) {
            SimpleDateFormat systemTimeInstance = (SimpleDateFormat)SimpleDateFormat.getTimeInstance(getCalendar(), convertToTimeFormatEnum(timeStyle), getUnicodeLocale());
            timeFormatPreference = systemTimeInstance.toPattern();
        }
        
        // Joins the date and time halves into one pattern. Either half may be null when its style
        // is NONE.
        String finalPattern = localePreferences.formatDateTime(dateFormatPreference, timeFormatPreference);
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("Date/Time Preference (dateStyle=" + dateStyle + 
                                               ", timeStyle=" + timeStyle + 
                                               ", formatUse=" + formatUse + 
                                               ", useSystemDateFormat =" + mustResolveDefaultDateFormat + 
                                               ", useSystemTimeFormat =" + mustResolveDefaultTimeFormat + 
                                               ", locale=" + getUnicodeLocale().getName() + 
                                               "):" + finalPattern);
        }

        DateFormat formatterInstance = new SimpleDateFormat(finalPattern, getUnicodeLocale());
        if (dateCapitalization != null) {
            formatterInstance.setContext(dateCapitalization);
        }

        return formatterInstance;
    }
    
    /**
     * Converts a DateFormatStyle to the corresponding ICU DateFormat style constant.
     * @param dateFormat the DateFormatStyle to convert
     * @return the ICU DateFormat style int.
     */
    public int convertToDateFormatEnum(DateFormatStyle dateFormat) {
        
        // Every style not listed, including ISO, YEAR and MONTH_YEAR, maps to MEDIUM. A null style
        // fails in the switch.
        switch (dateFormat) {
        
            case FULL:   return DateFormat.FULL;
            case LONG:   return DateFormat.LONG;
            case MEDIUM: return DateFormat.MEDIUM;
            case SHORT:  return DateFormat.SHORT;
            case NONE:   return DateFormat.NONE;
            default:     return DateFormat.MEDIUM;
        }
    }
    

    /**
     * Converts a TimeFormatStyle to the corresponding ICU DateFormat style constant.
     * @param timeFormat the TimeFormatStyle to convert
     * @return the ICU DateFormat style int.
     */
    public int convertToTimeFormatEnum(TimeFormatStyle timeFormat) {
        
        switch (timeFormat) {
        
            case FULL:   return DateFormat.FULL;
            case LONG:   return DateFormat.LONG;
            case MEDIUM: return DateFormat.MEDIUM;
            case SHORT:  return DateFormat.SHORT;
            case NONE:   return DateFormat.NONE;
            default:     return DateFormat.MEDIUM;
        }
    }
    
    /**
     * Return a NumberFormat instance configured according to the indicated style that parses integers only.
     * 
     * @param  style (NumberFormatStyle) Object encapsulating the type of number format to generate. (Not null)
     * @param formatOperation FormatOperation Use of the format object (format / parse)
     * @return (NumberFormat) Object returned from a NumberFormat factory method. (Not null)
     */
    public NumberFormat getIntegerNumberFormat(NumberFormatStyle style, FormatOperation formatOperation) {

        if (style == null) {
            throw new NullArgumentException("style");
        }
        
        NumberFormat decimalFormatter = convertToNumberFormat(style, formatOperation);
        
        // Parse only the integer part.
        
        decimalFormatter.setParseIntegerOnly(true);

        return decimalFormatter;
    }
    
    /**
     * Return an instance of the Number Format class for the requested NumberFormatStyle.
     * 
     * @param style FormatStyle encapsulating the desired number format style. (Not null)
     * @param formatOperation FormatOperation Use of the format object (format / parse)
     * @return (NumberFormat) Object returned from a NumberFormat factory method. (Not null)
     */
    public NumberFormat getNumberFormat(NumberFormatStyle style, FormatOperation formatOperation) {

        // Get the decimal formatter for the indicated style.
        
        if (style == null) {
            throw new NullArgumentException("style");
        }

        NumberFormat nf = convertToNumberFormat(style, formatOperation);
        
        // Disable grouping.
        
        nf.setGroupingUsed(false);
        
        // Apply the configured decimal separator.
        
        if (nf instanceof DecimalFormat) {
                    
            DecimalFormat decimalFormat = (DecimalFormat)nf;
            
            // This replaces all symbols, not only the decimal separator. A pattern-based formatter
            // built with the default locale's symbols therefore ends up with the context locale's
            // symbols plus the configured separator.
            decimalFormat.setDecimalFormatSymbols(getDecimalFormatSymbols());
        }
        
        return nf;
    }

    /**
     * Return the day of the week that is the first day of the week according to the
     * current locale and context.
     * 
     * @return (DayOfWeek) Object encapsulating the first day of the week.
     */
    public DayOfWeek getFirstDayOfWeek() {
        
        // Cached per instance after the first call, so later preference changes are not seen.
        if (this.firstDayOfWeek == null) {
            
            LocalePreferencesSystemService preference = LocalePreferencesSystemService.getInstance(getLocaleContext());
            DayOfWeek overrideFirstDay = preference.getFirstDayOfWeek();
            
            if (overrideFirstDay == null) {
                // Only reached when there is no override, so the calendar's first day here is the
                // locale default.
                Calendar cal = getCalendar();
                int calDay = cal.getFirstDayOfWeek();
                overrideFirstDay = convertCalendarDowEnumToDayOfWeek(calDay);
            }
            this.firstDayOfWeek = overrideFirstDay;
        }
        return this.firstDayOfWeek;
    }

    /**
     * ICU's Calendar.SUNDAY is 1, so calendar day 1 becomes day number 0.
     */
    private static DayOfWeek convertCalendarDowEnumToDayOfWeek(int calendarInteger) {
        
        // Calendar day numbers start at 1, DayOfWeek day numbers start at 0
        return DayOfWeek.fromDayNumber(calendarInteger - 1);
    }
    
    /**
     * Returns the display information for the given locale IDs, without duplicates.
     * 
     * @param localeIds (String[]) List of locale IDs. (Not null)
     * 
     * @return (LocaleDisplayInterface[]) Object containing the ids and display names. (Not null)
     */
    public LocaleDisplayInterface[] getSupportedLocaleNames(String[] localeIds) {
        
        if (localeIds == null) {
            throw new NullArgumentException("locales");
        }

        // The set below ensures that there are no duplicate entries.
        
        HashSet<LocaleDisplayInterface> displayNames;
        
        // Duplicates are removed according to LocaleDisplayInterface equality. The returned order
        // follows HashSet iteration, not the input order.
        displayNames = new HashSet<LocaleDisplayInterface>();
        
        for (int i = 0; i < localeIds.length; i++) {
            
            String                  localeId;
            LocaleDisplayInterface  displayName;
            
            localeId    = localeIds[i];
            // A null entry throws NullArgumentException from createLocaleDisplay.
            displayName = createLocaleDisplay(localeId);
            
            displayNames.add(displayName);
        }
        
        // Return an array of names.
        
        LocaleDisplayInterface[] names;
        
        names = displayNames.toArray(new LocaleDisplayInterface[displayNames.size()]);
        
        return names;
    }
    
    /**
     * Return the array of supported Locales configured in the locale context. Converted
     * locales are cached.
     * 
     * @return (ULocale[]) Object containing the supported locale list. (Not null)
     */
    public ULocale[] getSupportedLocales() {

        LocaleContextInterface context = getLocaleContext();
        String[] locales = context.getSupportedLocales();

        ArrayList<ULocale> list = new ArrayList<ULocale>();
        for(int i = 0 ; i < locales.length ; i++) {
            String locale = locales[i];
            ULocale uLocale = localeCache.get(locale);
            if (uLocale == null) {
                uLocale = ULocale.createCanonical(locale);
                localeCache.put(locale, uLocale);
                
            }
            // The order and any duplicates of the context's list are kept.
            list.add(uLocale);
        }
        
        ULocale[] localeList = list.toArray(new ULocale[list.size()]);

        return localeList;
    }
    
    /**
     * Returns the time zone of the locale context.
     * @return TimeZone 
     */
    private TimeZone getTimeZone() {
        
        String systemTimezoneId;
        
        systemTimezoneId = getLocaleContext().getTimezoneId();
                
        TimeZone timezone;
        
        timezone = TimeZone.getTimeZone(systemTimezoneId);

        return timezone;
    }
    
    /**
     * Returns the ULocale resolved from the locale context.
     * 
     * @return (ULocale) The resolved locale. (Not null)
     */
    public ULocale getUnicodeLocale() {

        // Resolved once per instance and then cached, so later changes to the context's
        // preferences are not seen by this instance. Resolution order: preferred plus accepted
        // locales, then accepted locales alone, then the administrative context, then the
        // invariant context.
        if (resolvedLocale == null) {

            LocaleContextInterface context;
            
            context = getLocaleContext();
            
            resolvedLocale = resolveUserLocaleContext(context);

            if (resolvedLocale == null) {
            
                resolvedLocale = resolveFallbackLocale(context);
            }            

            // Map generic English to US English.
            
            if (resolvedLocale.equals(ULocale.ENGLISH)) {
                // Only the bare language "en" is rewritten. "en_GB" and "en_US" pass through
                // unchanged.
                resolvedLocale = ULocale.US;
            }
        }
        
        return resolvedLocale;
    }

    /**
     * Returns true if the user's accepted locales is valid for locale resolution.
     * 
     * @param context (LocaleContextInterface) Context to examine. (Not null)
     * @return (boolean) True if accepted locales should be used or false otherwise.
     */
    private boolean hasValidAcceptedLocale(LocaleContextInterface context) {
        
        String acceptedLanguage; 
        
        acceptedLanguage = context.getAcceptedLocales();
        
        // Only USER contexts take part. A null list, an empty list or the
        // UNDEFINED_ACCEPTED_LOCALES marker all mean there are no accepted locales.
        if(context.getLocaleContextType().equals(LocaleContextType.USER) &&
           (acceptedLanguage != null)                                 &&
           !acceptedLanguage.equals(LocaleDefaults.UNDEFINED_ACCEPTED_LOCALES)       &&
           acceptedLanguage.length() > 0) {

            // A user context with a defined accepted locales list.
            
            return true;
        }
        else {
            return false;
        }
        
    }
    
    /**
     * Resolves an acceptable locale from an LocaleContextInterface's supported locales.
     * 
     * @param context The LocaleContextInterface to resolve an acceptable locale against.
     */
    private ULocale resolveAcceptedLocales(LocaleContextInterface context) {

        ULocale resolvedLocale;
        resolvedLocale = null;
        
        if(hasValidAcceptedLocale(context)) {
         
            // Resolves only against the supported locale list, and is null when none of the
            // accepted locales matches.
            resolvedLocale = ULocale.acceptLanguage(context.getAcceptedLocales(), getSupportedLocales(), null);
        }
        
        return resolvedLocale;
    }
    
    /**
     * This method returns an ICU break iterator of the requested type for the current locale.
     * 
     * @param  type (BreakIteratorType) Object encapsulating the item the BreakIterator will
     *              generate a boundary for. (Not null)
     *              
     * @return (BreakIterator) Object returned from a BreakIterator factory method. (Not null)
     */
    private BreakIterator resolveBreakIterator(BreakIteratorType type) {
        
        switch (type) {
            
            case WORD:
                // Word break
                return BreakIterator.getWordInstance(getUnicodeLocale());
                
            case CHARACTER:
                // Character break
                return BreakIterator.getCharacterInstance(getUnicodeLocale());
                
            case LINE:
                // Line break
                return BreakIterator.getLineInstance(getUnicodeLocale());
                
            case SENTENCE:
                // Sentence break
                return BreakIterator.getSentenceInstance(getUnicodeLocale());
            
            // TITLE has no break type of its own here and uses word boundaries.
            case TITLE:
                // Title uses word breaks
                return BreakIterator.getWordInstance(getUnicodeLocale());
                
            default:
                // Reached only by an enum constant that is not handled above.
                throw new IllegalArgumentException("type");
        }
    }
    
    /**
     * Return the ULocale that is returned when no other locale can be
     * resolved from a user's preference settings.
     * 
     * @param context (LocaleContext) Object of type LocaleContextType.USER. (Not null)
     * @return (ULocale) Invariant/Administrative locale to resolve against. (Not null)
     */
    private ULocale resolveFallbackLocale(LocaleContextInterface context) {
        
        ULocale resolvedLocale;
        
        // Use the administrative locale if possible. Otherwise, select the
        // invariant locale.
        
        resolvedLocale = resolveStaticLocaleContext(context.getAdminLocaleContext());
        
        // Reached only when the administrative lookup returned null. A null administrative context
        // throws inside resolveStaticLocaleContext before the invariant context is consulted.
        if (resolvedLocale == null) {
            resolvedLocale = resolveStaticLocaleContext(context.getInvariantLocaleContext());
        }

        if (resolvedLocale == null) {
            // No locale could be resolved at all. getUnicodeLocale relies on a non-null result
            // here.
            throw new IllegalStateException();
        }
        
        return resolvedLocale;
    }

    /**
     * Return the acceptable locale for the indicated LocaleContextInterface instance.
     * 
     * @param context The LocaleContextInterface to resolve an acceptable locale from.
     */
    private ULocale resolveStaticLocaleContext(LocaleContextInterface context) {
        
        if (context == null) {
            throw new IllegalStateException("context");
        }
        else {
        
            // Return the matching ULocale to the preferred locale of the
            // locale context instance.

            String      contextLocale;
            ULocale     locale;
            
            contextLocale = context.getPreferredLocale();
            locale        = ULocale.createCanonical(contextLocale);
            
            return locale;
        }
    }
    
    /**
     * Resolves a locale using the preferred locale and providing the accepted languages as a
     * preference inside the resolution of a user LocaleContext.
     * 
     * @param context (LocaleContextInterface) Object describing the user locale context.
     * 
     * @return (ULocale) Object representing the user resolution, otherwise null.
     */
    private ULocale resolveUserLocaleContext(LocaleContextInterface context) {

        ULocale     resolvedLocale;
        
        if (context == null) {
            resolvedLocale = null;
        }
        else {
            resolvedLocale = null;
            
            String      preferredLocale;
            
            preferredLocale = context.getPreferredLocale();
            
            if ( (preferredLocale != null)               && 
                 (preferredLocale.length() > 0)          &&
                 (!preferredLocale.equals(LocaleDefaults.UNDEFINED_PREFERRED_LOCALE)) ) {
                
                // Add accepted locales to preferred locales
                
                String localeList = preferredLocale;
                
                if (hasValidAcceptedLocale(context)) {
                    localeList = preferredLocale + "," + context.getAcceptedLocales();
                    localeList.intern();
                }
                
                // The preferred locale comes first in the list, so it wins whenever it is
                // supported, and the accepted locales only act as later alternatives. For example,
                // "fr_CA" with accepted "de,en;q=0.8" becomes "fr_CA,de,en;q=0.8". The result is
                // null when nothing in the list matches a supported locale.
                resolvedLocale = ULocale.acceptLanguage(localeList, getSupportedLocales(), null);

                // Once a preferred locale is defined, this result is returned even when it is
                // null. The accepted-locales-only path below runs only when there is no usable
                // preferred locale, and getUnicodeLocale then falls back to the administrative or
                // invariant locale.
                return resolvedLocale;
            }

            if (resolvedLocale == null) {
                resolvedLocale = resolveAcceptedLocales(context);
            }
        }
        
        return resolvedLocale;
    }
    
    /**
     * Indicates whether the given Date style and time style should be an ISO type or local format.
     * 
     * @param dateStyle DateFormatType encapsulating the desired date format style. (Not null)
     * @param timeStyle TimeFormatStyle encapsulating the desired time format style. (Not null)
     * @return (boolean) true if should be ISO format, false if should be local format.
     */
    public boolean useIsoFormat(DateFormatStyle dateStyle, TimeFormatStyle timeStyle) {

        ErrorMessageSystemService errorMessages;
        
        errorMessages = ErrorMessageSystemService.getInstance(getLocaleContext());
        
        if (dateStyle == null) {
            throw new NullArgumentException("dateStyle");
        }
        
        if (timeStyle == null) {
            throw new NullArgumentException("timeStyle");
        }
        
        if (dateStyle.equals(DateFormatStyle.NONE)) {
            return timeStyle.isIso();
        }
        
        if (timeStyle.equals(TimeFormatStyle.NONE)) {
            return dateStyle.isIso();
        }
        
        // An ISO half cannot be mixed with a locale half; both halves must agree. When one half is
        // NONE, only the other half decides.
        if (dateStyle.isIso() == timeStyle.isIso()) {
            return dateStyle.isIso();
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Illegal argument (dateStyle = " + dateStyle + ", timeStyle= " + timeStyle + ")");
        }
        
        throw new IllegalArgumentException(errorMessages.isoMismatch());
    }
}
