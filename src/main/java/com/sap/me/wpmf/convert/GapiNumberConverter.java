package com.sap.me.wpmf.convert;

import com.sap.me.frame.Utils;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.wpmf.MessageType;
import com.sap.me.wpmf.PluginInterface;
import com.sap.me.wpmf.util.FacesUtility;
import com.sap.me.wpmf.util.MessageHandler;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.util.HashMap;
import java.util.MissingResourceException;

import javax.faces.component.StateHolder;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

/**
 * This class converts a number to String and vice-versa.
 * The Number and String are interpreted by the user's number globalization service.
 *
 * This class implements <code>javax.faces.convert.Converter</code>.
 * Thus the configuration:
 *
 * <pre>
 * &lt;faces-config&gt;
 *   ...
 *   &lt;converter&gt;
 *     &lt;converter-for-class&gt;java.lang.Double
 *     &lt;/converter-for-class&gt;
 *     &lt;converter-class&gt;com.sap.me.wpmf.convert.GapiNumberConverter
 *     &lt;/converter-class&gt;
 *   &lt;/converter&gt;
 *   ...
 * &lt;/faces-config&gt;
 *   </pre>
 */
public class GapiNumberConverter implements Converter, StateHolder
{

	/**
	 * All three stay null unless set by the tag or by restoreState; nothing is read from the
	 * component's attributes.
	 */
	private String pluginName = null;
	private String numberType  = null;
	private String numberStyle    = null;

	public GapiNumberConverter()
	{
		super();
		this.numberType = null;
		this.numberStyle  = null;
		this.pluginName = null;
	}

	public String getNumberType() {
		return (this.numberType);
	}

	public void setNumberType(String numberType) {
		this.numberType = numberType;
	}

	public String getNumberStyle() {
		return (this.numberStyle);
	}

	public void setNumberStyle(String numberStyle) {
		this.numberStyle = numberStyle;
	}

	public void setPluginName(String pn) {
		this.pluginName = pn;
	}

	public String getPluginName() {
		return this.pluginName;
	}

	/**
	 * Parses a number out of the <code>value</code> string
	 * and returns a <code>Number</code> matching the string.
	 * If a "numberStyle" is specified, the string is parsed with that style.
	 * Otherwise, if the "numberType" is specified (either by calling setNumberType() or
	 * by setting the numberType attribute in the tag) the respective
	 * parse methods of the Globalization API will be called:
	 *
	 *   bigdecimal -&gt; parseAsBigDecimal (String value)
	 *   biginteger -&gt; parseAsBigInteger (String value)
	 *   integer    -&gt; parseAsInteger (String value)
	 *   long       -&gt; parseAsLong (String value)
	 *
	 * If no "numberType" or "number" was specified, the method
	 * will return a <code>Number</code>; any other type yields <code>null</code>.
	 *
	 * @param context The <code>FacesContext</code> for the current request
	 * @param component The <code>UIComponent</code> that is the parent of this
	 * value
	 * @param value The string containing the number to parse
	 *
	 * @return The converted <code>Number</code>
	 */
	public Object getAsObject(FacesContext context,
									  UIComponent component,
									  String value)
	{
		if ((context == null) || (component == null))
			throw new IllegalArgumentException();

		// Set converter valid = true. It will be set to False if the conversion fails
		component.getAttributes().put("valid", Boolean.TRUE);

		if (value == null)
			return (null);
		value = value.trim();
		if (value.length() < 1)
			return (null);

		try {
			Object resultObject = null;
			// The service is looked up on each call; nothing is cached in the converter.
			NumberGlobalizationServiceInterface service = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
			// A non-blank numberStyle takes precedence, and numberType is then ignored.
			if (Utils.isBlank(this.numberStyle)) {
				// Type names match case-insensitively; a blank type or "number" uses the generic
				// parse.
				if ((Utils.isBlank(this.numberType)) ||
					(this.numberType.equalsIgnoreCase("number"))) {
					resultObject = service.parse(value);
				} else	if (this.numberType.equalsIgnoreCase("bigdecimal")){
					resultObject=service.parseAsBigDecimal(value);
				} else	if (this.numberType.equalsIgnoreCase("biginteger")){
					resultObject=service.parseAsBigInteger(value);
				} else	if (this.numberType.equalsIgnoreCase("integer")){
					resultObject=service.parseAsInteger(value);
				} else	if (this.numberType.equalsIgnoreCase("long")){
					resultObject=service.parseAsLong(value);
				}
			} else {
				NumberFormatStyle style = getGapiNumberFormatStyle();  
				resultObject = service.parse(style, value);
			}
			// A numberType outside the listed names matches no branch, so the result is null and
			// no error is raised.
			return (resultObject);
		}
		catch (NumberFormatException e){
			// Only NumberFormatException becomes a ConverterException, and the trimmed input is
			// reported as %NUMBER%.
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("%NUMBER%", value);
			String msg = this.handleErrorMessage("100.simple", params);
			throw new ConverterException(msg, e);
		}
	}

	/**
	 * Converts the specified Number value to a String.
	 *
	 * @param value Number to convert
	 *
	 * @return Formatted number string
	 * @exception ConverterException if conversion cannot be performed
	 * successfully
	 */
	public String getAsString(FacesContext context,
									  UIComponent component,
									  Object value)
	{
		if ((context == null) || (component == null))
			throw new IllegalArgumentException();

		if (value == null)
			return ("");

		// If the input object is already a String, nothing to do
		if (value instanceof String)
			return ((String) value);

		// Anything other than a String or a Number is rejected with a ConverterException that has
		// no cause.
		if (!(value instanceof Number)){
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("NUMBER", value.toString());
			String msg = this.handleErrorMessage("100.simple", params);
			throw new ConverterException(msg);
		}

		String returnValue = "";
		try{
			NumberGlobalizationServiceInterface service = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
			// Formatting uses numberStyle only; numberType affects parsing alone.
			if (Utils.isBlank(this.numberStyle)) {
				returnValue = service.format((Number)value); 
			} else {
				NumberFormatStyle style = getGapiNumberFormatStyle();  
				returnValue = service.format(style,(Number)value); 
			}
			return (returnValue);
		}
		catch (NumberFormatException e){
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("NUMBER", value);
			String msg = this.handleErrorMessage("100.simple", params);
			throw new ConverterException(msg, e);
		}
	}

	/**
	 * Slot order must match restoreState. The transient flag is not saved.
	 */
	public Object saveState(FacesContext context) {
		Object values[] = new Object[3];
		values[0] = this.numberStyle;
		values[1] = this.numberType;
		values[2] = this.pluginName;
		return (values);
	}

	public void restoreState(FacesContext context, Object state) {
		Object values[] = ((Object[])state);
		this.numberStyle = (String) values[0];
		this.numberType = (String) values[1];
		this.pluginName = (String) values[2];
	}

	private boolean transientFlag = false;

	public boolean isTransient()
	{
		return (this.transientFlag);
	}

	public void setTransient(boolean transientFlag)
	{
		this.transientFlag = transientFlag;
	}

	/**
	 * A blank style maps to NUMBER. Otherwise the upper-cased name must match a NumberFormatStyle
	 * constant, e.g. "number" to NUMBER. An unmatched name makes valueOf throw
	 * IllegalArgumentException, which the NumberFormatException handlers do not catch because it
	 * is the wider type.
	 */
	private NumberFormatStyle getGapiNumberFormatStyle(){
		if (Utils.isBlank(this.numberStyle))
			return NumberFormatStyle.NUMBER;
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService"); 
		return NumberFormatStyle.valueOf(textService.toUpperCase(this.numberStyle));
	}

	/**
	 * Returns the localized text, or the key when no resource exists. Unlike the date converter,
	 * earlier messages are not cleared before this error is posted to the session plugin or
	 * globally.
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
		if (!Utils.isBlank(this.getPluginName())) {
			plugin = (PluginInterface)FacesUtility.getSessionMapValue(this.getPluginName());
		}
		if (plugin != null) {
			MessageHandler.handle(key, paramMap, MessageType.ERROR, plugin);
		}
		else {
			MessageHandler.handle(key, paramMap, MessageType.ERROR);
		}

		return text;
	}

}
