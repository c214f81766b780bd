package com.sap.me.frame.utils;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class I18nUtility {
	private static final Logger _logger = Logger.getLogger(I18nUtility.class.getName());

	public I18nUtility() {
	}

	/**
	 * Forms a general purpose message. The resource bundle will look up the
	 * message text with the "messagekey". The method gets the paramMap and
	 * replaces the keys with the actual values in the result message text.
	 * 
	 * @param messagekey
	 *            the key of the messages as defined in the properties files
	 * @param paramMap
	 *            map containing key/value pair
	 * @param msgType
	 *            for exceptions can be "ERROR_MESSAGE"
	 * @return String generated message with every parameter key replaced by
	 *         its value
	 */
	public static String i18nizeMessageText(String messagekey, HashMap<String,Object> paramMap,
												 String msgType) {

		TextGlobalizationServiceInterface textSrv = 
			(TextGlobalizationServiceInterface) GlobalizationService
			.getUserService("com.zaltero.globalization.TextGlobalizationService");
		
		ResourceBundleGlobalizationServiceInterface textService = 
			(ResourceBundleGlobalizationServiceInterface) GlobalizationService.
			getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		ResourceBundleGlobalizationServiceInterface errorService = 
			(ResourceBundleGlobalizationServiceInterface) 
			GlobalizationService.
			getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");

		// Keys starting with "I18N" (case-insensitive, ignoring surrounding blanks) are lookup
		// wrappers. For example "I18N[order.status]" is looked up as "order.status".
		if(messagekey != null && textSrv.toUpperCase(messagekey.trim()).startsWith("I18N")){
			// keys of the form I18N[key] are reduced to the text between the outer brackets
			int start = messagekey.indexOf("[");
			int end = messagekey.lastIndexOf("]");
			// The key is used unchanged unless a '[' comes before a later ']', so "I18N[order" and
			// "I18N]x[" are looked up as given.
			if( ! ( start == -1 || end == -1 || start >= end )){
				messagekey = messagekey.substring(start+1,end).trim();
			}
		}

		String generalMsg = null;

		// Only the exact value "ERROR_MESSAGE" selects the error bundle. Null or any other type
		// reads the text bundle.
		if (msgType != null && msgType.equals("ERROR_MESSAGE")) {
			generalMsg = errorService.getString(messagekey);
		} else {
			generalMsg = textService.getString(messagekey);
		}

		String msgStrValue = null;
		String paramKey = null;
		Object msgValue = null;
		Set<String> keySet = null;
		Iterator<String> keySetIt = null;

		// Check the paramMap object
		if (paramMap == null)
			return (generalMsg);
		// Get all the keys from the parameter Map
		keySet = paramMap.keySet();
		if (keySet == null)// return if list of keys is null
			return (generalMsg);

		// Get the key iterator
		keySetIt = keySet.iterator();
		// Parameters are applied in HashMap iteration order, which is unspecified. If one key is
		// contained in another, such as "ID" and "ID2", the result can depend on that order.
		while (keySetIt != null && keySetIt.hasNext()) {
			paramKey = keySetIt.next();
			if (paramKey == null)
				continue;
			// A null value is converted to "", so its key is removed from the text.
			msgValue = paramMap.get(paramKey);

			msgStrValue = null;
			if (msgValue instanceof String)
				msgStrValue = (String) msgValue;
			else
				try {
					msgStrValue = objectToString(msgValue);
				} catch (Exception ex) {
					// log and continue with the next parameter
					if (_logger.isLoggable(Level.SEVERE)) 
							_logger.severe("Exception converting paramMap for: "+paramKey+"\n"+ex.toString());
					// A parameter that fails conversion keeps its key text in the message.
					continue;
				}
			// Matching is a plain substring search with no delimiters, so every occurrence of the
			// key text is replaced.
			generalMsg = replaceParam(generalMsg, paramKey, msgStrValue);
		}

		return (generalMsg);
	}

	/**
	 * Form the exception simple message(the message without standard extra
	 * description) from exception and the configured resource bundle
	 * 
	 * @param e
	 *            BusinessException to provide information
	 * @return String of the exception simple message
	 */
	public static String getMessageForException(BusinessException e) {
		// Legacy exceptions bypass the class mapper and the error bundle entirely.
		if (e instanceof Exceptions.LegacyBusinessException) {
			// for these, need to use old style of getting the message
			return (e.getMessage());
		}

		ClassMapper mapper 
			= MapperFactory.instance().getMapper(e.getClass(), "com.sap.me.common$ExceptionClassMapper");
		Data params = mapper.mapVOToData(e);
		ResourceBundleGlobalizationServiceInterface bundleService = 
			(ResourceBundleGlobalizationServiceInterface) 
			GlobalizationService.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
		// The simple text is stored under the error code plus ".simple". Error code E reads key
		// "E.simple".
		String msg = bundleService.getString(e.getErrorCode() + ".simple");
		return (Utils.replaceParameters(params, msg));
	}

	/**
	 * Replaces every occurrence of a substring with a replacement string.
	 */
	private static String replaceParam(String _orig, String _tosubst,
			String _withsubst) {
		return replaceParam(_orig, _tosubst, _withsubst, 0);
	}

	private static String replaceParam(String _orig, String _tosubst,
			String _withsubst, int _startIndex) {
		String postString = null;
		String preString = null;
		String newString = _orig;
		String withString = _withsubst;
		// A null replacement removes the key.
		if (_withsubst == null)
			withString = "";

		int foundat = -1;
		int indexafter = -1;
		int nextStart = -1;
		// Searching from _startIndex skips text that has already been substituted. Without it, a
		// replacement that contains the key would be expanded again and again.
		foundat = _orig.indexOf(_tosubst, _startIndex);

		if (foundat != -1) {
			if (foundat > 0) {
				preString = _orig.substring(0, foundat);
			} else {
				preString = "";
			}
			indexafter = foundat + _tosubst.length();
			postString = _orig.substring(indexafter);

			StringBuffer buf = new StringBuffer();
			buf.append(preString);
			buf.append(withString);
			buf.append(postString);

			newString = buf.toString();
			// set the start for next time , adjust for old string start vs new
			nextStart = preString.length() + withString.length();
		}

		// Recursion ends once no occurrence remains after nextStart. For example, replacing "x"
		// with "xx" in "x-x" gives "xx-x" (next start 2), then "xx-xx" (next start 5), then stops.
		if (newString.equals(_orig)) {
			// all done
			return (newString);
		} else {
			// we need to do again
			return (replaceParam(newString, _tosubst, withString, nextStart));
		}
	}

	/**
	 * Convert an object to string with appropriate Globalization. For a
	 * number/date, perform localized formatting. For any other object, use
	 * toString()...
	 */
	private static String objectToString(Object obj) throws ParseException {
		NumberGlobalizationServiceInterface numberService = 
			(NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");

		String strRepresentation = "";
		// Null is rendered as an empty string.
		if (obj == null)
			return strRepresentation;

		// Numbers use the locale-aware number service. A ParseException from date formatting
		// reaches i18nizeMessageText, which logs it and skips the parameter.
		if (Number.class.isAssignableFrom(obj.getClass())) {
			strRepresentation = numberService.format((Number) obj);

		} else if (Date.class.isAssignableFrom(obj.getClass())) {// java.util.Date
			strRepresentation = dateToString((Date) obj);

		} else if (obj instanceof DateTimeInterface) {// com.zaltero.globalization.util.DateTimeInterface
			strRepresentation = dateToString((DateTimeInterface) obj);

		} else if (obj instanceof String) {
			strRepresentation = (String) obj;
		} else if (obj instanceof Character) {
			strRepresentation = ((Character) obj).toString();
		} else if (obj instanceof Boolean) {
			strRepresentation = ((Boolean) obj).toString();
		} else {
			strRepresentation = obj.toString();
		}
		return strRepresentation;
	}

	private static String dateToString(Date date) throws ParseException {
		DateGlobalizationServiceInterface dateService = 
			(DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

		String strRepresentation = null;
		// The Date is converted through its epoch milliseconds, so both date types share the same
		// MEDIUM date and MEDIUM time formatting.
		DateTimeInterface dateTimeInterface = dateService
				.createDateTime(date.getTime());
		strRepresentation = dateToString(dateTimeInterface);
		return strRepresentation;
	}

	private static String dateToString(DateTimeInterface dateTimeInterface)
			throws ParseException {
		DateGlobalizationServiceInterface dateService = 
			(DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

		String strRepresentation = null;
		strRepresentation = dateService.formatDateTime(DateFormatStyle.MEDIUM,
				TimeFormatStyle.MEDIUM, dateTimeInterface);
		return strRepresentation;
	}
}
