/*
 * Converts between the text of a JSF component and DateTimeInterface values, either through named
 * date and time styles handed to the user's date globalization service or through an explicit
 * pattern formatted with ICU's SimpleDateFormat in the user's locale and time zone. getAsObject
 * and getAsString resolve missing settings the same way: converter field first, then the component
 * attribute of the same name, then "short" for styles. They store the resolved value back into the
 * field, so later calls reuse it and saveState captures it. A parse failure builds a localized
 * message, posts it through MessageHandler and throws ConverterException.
 */
package com.sap.me.wpmf.convert;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.TimeZone;
import com.sap.me.frame.Utils;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.wpmf.MessageType;
import com.sap.me.wpmf.PluginInterface;
import com.sap.me.wpmf.util.FacesUtility;
import com.sap.me.wpmf.util.MessageHandler;
import com.sap.ui.faces.convert.PatternConverter;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.ConverterException;

/**
 * This class converts a string to a <code>DateTimeInterface</code> 
 * object and vice-versa.
 */
public class GapiDateTimeConverter implements PatternConverter 
{

    /**
     * Upper-cased by getGapiDateStyle and resolved with DateFormatStyle.valueOf, so "medium"
     * becomes MEDIUM; null maps to NONE.
     */
    private String     dateStyle   = null;
    /**
     * Used only while formatType is null, because both conversion methods test formatType first.
     */
    private String     pattern     = null;
    private String     timeStyle   = null;
    /**
     * Must be "both", "date" or "time" (case-sensitive here); any other non-null value makes
     * conversion throw IllegalArgumentException.
     */
    private String     formatType  = null;
    /**
     * Cached service instance, filled on first use by getDateService and not part of saved state.
     */
    private DateGlobalizationServiceInterface dateService = null;
    /**
     * Session-map key of the plugin that receives this converter's error messages.
     */
    private String     pluginName = null;
    
    
    public GapiDateTimeConverter() 
    {

    }

    public String getDateStyle() {
        return this.dateStyle;
    }

    public void setDateStyle(String dateStyle) {
        this.dateStyle = dateStyle;
    }
    

    /**
     * A blank pattern falls back to the pattern the date service derives from the current styles,
     * so error messages always show some format.
     */
    public String getPattern() {
        if (Utils.isBlank(this.pattern))
          return getDateTimeStylePattern();
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getTimeStyle() {
        return this.timeStyle;
    }

    public void setTimeStyle(String timeStyle) {
        this.timeStyle = timeStyle;
    }

    public String getFormatType() {
        return this.formatType;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    /**
     * Reports the same value as getFormatType.
     */
    public String getType() {
        return this.formatType;
    }

    
    public void setPluginName(String pn) {
        pluginName = pn;
    }
    
    public String getPluginName() {
        return pluginName;
    }
    
    /**
     * Constructs a <code>DateTimeInterface</code> parsing a string
     * value with the <code>DateGlobalizationService.parseToDateTime</code> method,
     * or with a <code>SimpleDateFormat</code> when only a pattern is given.
     * Either the <code>pattern</code>
     * or the <code>formatType</code> attributes DO have to be specified.
     *
     * @param context The <code>FacesContext</code> for the current request
     * @param component The <code>UIComponent</code> that is the parent of this
     * value
     * @param value The string containing the date to parse
     *
     * @return The parsed <code>DateTimeInterface</code>
     */
    public Object getAsObject(FacesContext context,
                              UIComponent component,
                              String value) {
        if ((context == null) || (component == null))
            throw new IllegalArgumentException();

        // Set converter valid = true. It will be set to False if the conversion fails

        component.getAttributes().put("valid", Boolean.TRUE);

        DateTimeInterface returnValue = null;

        if (value == null)
            return (null);
        // Trimming makes whitespace-only input return null instead of failing to parse.
        value = value.trim();
        if (value.length() < 1)
            return (null);

        // The attribute value is written into the field, so it sticks for every later call on this
        // converter.
        if (pattern == null)
            pattern = (String) component.getAttributes().get("pattern");
        if (formatType == null)
            formatType = (String) component.getAttributes().get("formatType");

        if ((pattern == null) && (formatType == null))
            throw new IllegalArgumentException("Either pattern or formatType must be specified.");

        try {
            // formatType wins over pattern when both are present.
            if (formatType != null) {
                if (formatType.equals("both")) {
                    // Example: formatType "both" with no style on the converter or component
                    // resolves to SHORT date and SHORT time.
                    if (dateStyle == null)
                        dateStyle = (String) component.getAttributes().get("dateStyle");
                    if (dateStyle == null)
                        dateStyle = "short";
                    if (timeStyle == null)
                        timeStyle = (String) component.getAttributes().get("timeStyle");
                    if (timeStyle == null)
                        timeStyle = "short";
                    returnValue = getDateService().parseToDateTime(getGapiDateStyle(), getGapiTimeStyle(), value, false);
                } else if (formatType.equals("date")) {
                    if (dateStyle == null)
                        dateStyle = (String) component.getAttributes().get("dateStyle");
                    if (dateStyle == null)
                        dateStyle = "short";
                    // TimeFormatStyle.NONE limits parsing to the date part.
                    returnValue = getDateService().parseToDateTime(getGapiDateStyle(), TimeFormatStyle.NONE, value, false);
                } else if (formatType.equals("time")) {
                    if (timeStyle == null)
                        timeStyle = (String) component.getAttributes().get("timeStyle");
                    if (timeStyle == null)
                        timeStyle = "short";
                    returnValue = getDateService().parseToDateTime(DateFormatStyle.NONE, getGapiTimeStyle(), value, false);
                } else {
                    // This exception is not a ParseException, so it escapes without posting a
                    // message.
                    throw new IllegalArgumentException("Invalid type: " + formatType);
                }
            } else {
                // Parse with the explicit pattern in the user's locale and time zone
                Locale locale = getLocale(context);
                // Locale comes from the preferred locale of the date service; the zone is the
                // service's default zone or GMT.
                DateFormat df = new SimpleDateFormat(pattern, locale);
                df.setTimeZone (getTimeZone());
                // ICU's parse throws ParseException when the text does not match; the resulting
                // epoch millis become the DateTimeInterface.
                Date localDate = df.parse(value);
                returnValue = getDateService().createDateTime(localDate.getTime());
            }

            return (returnValue);

        } catch (ParseException e) {
            
            // Message keys: "time" uses 629.simple, "date" uses 628.simple, and "both" or pattern
            // parsing uses 624.simple, each with %FORMAT% from getPattern.
            if (formatType != null) {
                if ("time".equals(formatType)) {
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("%FORMAT%", getPattern());
                    String msg = this.handleErrorMessage("629.simple", params);
                    throw new ConverterException(msg, e);
                } else if ("date".equals(formatType)) {
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("%FORMAT%", getPattern());
                    String msg = this.handleErrorMessage("628.simple", params);
                    ValueExpression valueExpression;
                    // On a failed date parse the bound model value is reset to null before
                    // throwing, which requires the component to have a "value" expression.
                    valueExpression = component.getValueExpression("value");
                    valueExpression.setValue(FacesUtility.getFacesContext().getELContext(), null);
                    throw new ConverterException(msg, e);
                }
            }
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("%FORMAT%", getPattern());
            String msg = this.handleErrorMessage("624.simple", params);
            throw new ConverterException(msg, e);
        }
    }

    /**
     * Converts the specified <code>DateTimeInterface</code> value to a string.
     *
     * @param value Date to convert
     *
     * @return Formatted date string
     * @exception ConverterException if conversion cannot be performed
     * successfully
     */
    public String getAsString(FacesContext context,
                              UIComponent component,
                              Object value) {
        if ((context == null) || (component == null))
            throw new IllegalArgumentException();

        // Stays empty only if no branch below assigns it; every branch either assigns or throws.
        String returnValue = "";

        if (value == null)
            return ("");

        // If the input object is already a String, nothing to do
        if (value instanceof String)
            return ((String) value);

        if (pattern == null)
            pattern = (String) component.getAttributes().get("pattern");
        if (formatType == null)
            formatType = (String) component.getAttributes().get("formatType");

        if ((pattern == null) && (formatType == null))
            throw new IllegalArgumentException("Either pattern or type must be specified.");

        // A value that is neither String nor DateTimeInterface fails here with ClassCastException.
        DateTimeInterface val = (DateTimeInterface) value;
        
        if (formatType != null) {
            // Fetched per call from the same service name that getDateService caches.
            DateGlobalizationServiceInterface dateGlobalService =  (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
            if (formatType.equals("both")) {
                if (dateStyle == null)
                    dateStyle = (String) component.getAttributes().get("dateStyle");
                if (dateStyle == null)
                    dateStyle = "short";
                if (timeStyle == null)
                    timeStyle = (String) component.getAttributes().get("timeStyle");
                if (timeStyle == null)
                    timeStyle = "short";
                returnValue = dateGlobalService.formatDateTime(getGapiDateStyle(), getGapiTimeStyle(), val);
            } else if (formatType.equals("date")) {
                if (dateStyle == null)
                    dateStyle = (String) component.getAttributes().get("dateStyle");
                if (dateStyle == null)
                    dateStyle = "short";
                returnValue = dateGlobalService.formatDate(getGapiDateStyle(), val);
            } else if (formatType.equals("time")) {
                if (timeStyle == null)
                    timeStyle = (String) component.getAttributes().get("timeStyle");
                if (timeStyle == null)
                    timeStyle = "short";
                returnValue = dateGlobalService.formatTime(getGapiTimeStyle(), val);
            } else 
                throw new IllegalArgumentException("Invalid type: " + formatType);
        } else {
            Locale locale = getLocale(context);
            // Mirrors the parse branch, using the same locale and zone, so formatted text parses
            // back to the same instant.
            DateFormat df = new SimpleDateFormat(pattern, locale);
            df.setTimeZone (getTimeZone());
            Date date = new Date (val.getTimeInMillis());
            returnValue = df.format(date);
        }
        
        return (returnValue);
        
    }
    
    
    /**
     * Null styles become NONE. For example, dateStyle "short" with timeStyle null asks the service
     * for the SHORT/NONE pattern.
     */
    protected String getDateTimeStylePattern() 
    {
        DateFormatStyle dstyle = getGapiDateStyle();
        TimeFormatStyle tstyle = getGapiTimeStyle();
        return getDateService().getPatternAsString(dstyle,tstyle);
    }

    /**
     * The array order must match restoreState index for index. Styles and formatType include any
     * values copied earlier from component attributes.
     */
    public Object saveState(FacesContext context) {
        Object values[] = new Object[5];
        values[0] = dateStyle;
        values[1] = pattern;
        values[2] = timeStyle;
        values[3] = formatType;
        values[4] = pluginName;
        return (values);
    }

    public void restoreState(FacesContext context, Object state) {
        Object values[] = (Object []) state;
        dateStyle = (String) values[0];
        pattern = (String) values[1];
        timeStyle = (String) values[2];
        formatType = (String) values[3];
        pluginName = (String) values[4];
    }

    /**
     * Reported to JSF state saving; false means the converter's state is saved with the view.
     */
    private boolean transientFlag = false;

    public boolean isTransient() {
        return (this.transientFlag);
    }

    public void setTransient(boolean transientFlag) {
        this.transientFlag = transientFlag;
    }

    private DateFormatStyle getGapiDateStyle(){
        if (dateStyle==null)
          return DateFormatStyle.NONE;

        // Upper-casing goes through the user's text service. A name with no matching constant
        // makes valueOf throw IllegalArgumentException.
        TextGlobalizationServiceInterface textService =
          (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService"); 
          return DateFormatStyle.valueOf(textService.toUpperCase(dateStyle));
    }

    private TimeFormatStyle getGapiTimeStyle(){
        if (timeStyle==null)
            return TimeFormatStyle.NONE;

        TextGlobalizationServiceInterface textService =
          (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService"); 
          return TimeFormatStyle.valueOf(textService.toUpperCase(timeStyle));
    }
    
    private TimeZone getTimeZone()
    {
        // A null zone id falls back to GMT.
        String timeZoneId = this.getDateService().getDefaultTimeZone().getTimeZoneId();
        if (timeZoneId == null)
             timeZoneId = "GMT";
        
        return TimeZone.getTimeZone(timeZoneId);
    }
    
    private Locale getLocale(FacesContext context){
        Locale res = null;
        // The preferred-locale string is split at "_" into language, country and variant.
        // Without a preferred locale, the view root's locale is used.
        String locale = getDateService().getLocaleContext().getPreferredLocale();
        if (locale==null)
            res = context.getViewRoot().getLocale();
        else {
            // Examples: "de_DE" gives language "de" and country "DE"; "en" gives "en" with empty
            // country and variant; the limit of 3 keeps later underscores inside the variant.
            String[] parts = locale.split("_", 3);
            res = new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
        }
        return res;
    }
    
    /**
     * Returns the localized text, or the key itself when the resource is missing, and posts the
     * error to the plugin or the global handler after clearing earlier messages.
     */
    private String handleErrorMessage(String key, HashMap<String, Object> paramMap)
    {
        String text = null;
        try {
            text = I18nUtility.i18nizeMessageText(key, paramMap, "ERROR_MESSAGE");
        }
        catch (MissingResourceException mrEx) {
            text = key;
        }

        PluginInterface plugin = null;
        // A blank plugin name, or no session entry under that name, routes the message to the
        // global MessageHandler.
        if (!Utils.isBlank(this.getPluginName())) {
            plugin = (PluginInterface)FacesUtility.getSessionMapValue(this.getPluginName());
        }
        if (plugin != null) {
            MessageHandler.clear(plugin);
            MessageHandler.handle(key, paramMap, MessageType.ERROR, plugin);
        }
        else {
            MessageHandler.clear();
            MessageHandler.handle(key, paramMap, MessageType.ERROR);
        }

        return text;
    }
    
    private DateGlobalizationServiceInterface getDateService()
    {
        // Lazily fetched once, then reused by parsing, pattern lookup, time zone and locale
        // resolution.
        if (dateService == null)
            dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
        
        return dateService;
    }

    
}
