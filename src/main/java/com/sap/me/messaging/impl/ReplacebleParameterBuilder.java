/*
 * Fills placeholders in a message template with attribute values from a message payload, and with
 * the message type and severity. build is the entry point: it first expands %.ALL.% into a " |
 * name value | " listing made by replaceAll, with any bracketed data types removed by
 * replaceAllDataTypes. Then replaceNameValueCollection handles each attribute in list order. It
 * rewrites the handle form %name.(n)%, then the date form %name.[format]%, then the plain %name%
 * form. The shared static numberService is used only to parse handle indexes.
 */
package com.sap.me.messaging.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.messaging.domain.MessageSeverity;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;

public class ReplacebleParameterBuilder {

	public static final String OPERATION = "OPERATION";
	public static final String ITEM = "ITEM";
	public static final String SFC = "SFC";
	public static final String WORK_CENTER = "WORK_CENTER";
	public static final String SHIFTID = "SHIFTID";
	public static final String RESOURCE = "RESOURCE";
	public static final String SHOP_ORDER = "SHOP_ORDER";

	/**
	 * Looked up once when the class loads and shared by every call; replaceHandleParts uses it to
	 * turn the single index character into an int.
	 */
	static NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");

	/**
	 * Replaces the placeholders in the text with the payload attribute values,
	 * the message type and the message severity.
	 *
	 * @param originalText
	 * @param messageType
	 * @param messageSeverity
	 * @param payloadAttributes
	 * @return the replaced text, or null if there is no text or no attributes
	 */
	public static String build(String originalText, String messageType, MessageSeverity messageSeverity,
			List<AttributeValue> payloadAttributes) {
		// A null or empty attribute list gives null even when the text has no placeholders, so
		// callers must handle a null result.
		if (payloadAttributes == null || payloadAttributes.size() == 0 || originalText == null) {
			return null;
		}

		String result = null;
		String replaceAllResult = null;
		String replaceDataTypes = null;

		if (originalText.indexOf("%.ALL.%") >= 0) {
			// Build the parameter name value pair list
			String payloadAttrStr = replaceAll(payloadAttributes);
			// escape special characters
			payloadAttrStr = Matcher.quoteReplacement(payloadAttrStr);
			// remove parameter datatypes if there are any
			replaceDataTypes = replaceAllDataTypes(payloadAttrStr, "[", "]=", " ");
			// replace the %.ALL.% string in the message
			replaceAllResult = originalText.replaceAll("%.ALL.%", replaceDataTypes);
			// replace each of the single parameters with its value
			result = replaceNameValueCollection(replaceAllResult, payloadAttributes);

		} else {
			// replace each of the single parameters with its value.
			result = replaceNameValueCollection(originalText, payloadAttributes);
		}

		// If the string contains the Message Type.
		if (result != null && result.indexOf("%MESSAGE_TYPE%") != -1) {
			// quoteReplacement makes a $ or \ in the type literal, and a null type is substituted
			// as an empty string.
			result = result.replaceAll("%MESSAGE_TYPE%", Matcher.quoteReplacement(messageType == null ? "" : messageType));
		}

		// If the string contains the MessageSeverity.
		if (result != null && result.indexOf("%SEVERITY%") != -1) {
			// messageSeverity must not be null whenever the text contains %SEVERITY%, since
			// value() is called on it here.
			result = result.replaceAll("%SEVERITY%", messageSeverity.value());
		}

		return result;
	}

	/**
	 * Example: attributes SFC=S1 and ITEM=I1 give " | SFC S1 | ITEM I1 | ". Only the first pair
	 * gets the leading " | ". A null list gives "", and a null value is appended as the text
	 * "null".
	 */
	public static String replaceAll(List<AttributeValue> payloadAttributes) {
		StringBuffer result = new StringBuffer();
		if( payloadAttributes != null) {
			int size = payloadAttributes.size();
			for (int i = 0; i < size; i++) {
				AttributeValue attributeValueObject = payloadAttributes.get(i);
				String name = attributeValueObject.getAttribute();
				String value = attributeValueObject.getValue();
				if( i == 0) {
					result.append( " | ").append(name).append( " ").append( value).append( " | ");
				} else {
					result.append(name).append( " ").append( value).append( " | ");
				}
			}
		}
		return result.toString();
	}

	private static String replaceNameValueCollection(String originalText,
			List<AttributeValue> attributeValueObjectList) {

		// build never passes null here because it has already returned for a null list.
		if (attributeValueObjectList == null) {
			return null;
		}
		String replacedText = originalText;
		int size = attributeValueObjectList.size();
		for (int i = 0; i < size; i++) {
			AttributeValue attributeValueObject = attributeValueObjectList.get(i);
			String name = attributeValueObject.getAttribute();
			// The attribute name goes into the pattern unescaped, so regex metacharacters in a
			// name keep their regex meaning.
			String regex = "%"+name+"%";
			String value = attributeValueObject.getValue();
			if (value == null) {
				value = "";
			}
			// We need to parse on first the handle and then date parts
			replacedText = replaceHandleParts(replacedText, name, value);
			replacedText = replaceDateParts(replacedText, name, value);
			// escape special characters
			String replStr = Matcher.quoteReplacement(value);
			replacedText = replacedText.replaceAll(regex, replStr);
		}
		return replacedText;
	}

	private static String replaceHandleParts(String text, String name, String value) {
		// The handle and date passes for one attribute leave a placeholder in the text when the
		// value is empty per Utils.isEmpty. The plain %name% pattern cannot match those forms.
		if (text.indexOf( "%"+ name +".(") >= 0) {
			if (!Utils.isEmpty(value)) {
				int handlePartLength = ("%" + name + ".(").length();
				BOHandle handle = new BOHandle(value);

				// parse the handle index
				int index = numberService.parseAsInteger(text.substring(text.indexOf("%" + name + ".(") + handlePartLength,
						text.indexOf("%" + name + ".(") + handlePartLength + 1));

				String partHandle = "%" + name + "\\.\\(" + index + "\\)%";
				String replacedText = text.replaceAll(partHandle, Matcher.quoteReplacement(handle.getComponent(index)));

				// Each pass replaces every copy of one index. Recursing handles the next distinct
				// index: for "%SFC.(1)% %SFC.(2)%", the first pass fills (1) and the second fills
				// (2). Recursion stops once a pass changes nothing.
				if (replacedText.equals(text)) {
					return text;
				} else {
					text = replacedText;
					text = replaceHandleParts(text, name, value);
					return text;
				}
			}
		}
		return text;
	}

	/**
	 * Takes the span from the first startChar through the next endChar and replaces every exact
	 * copy of that span. Example: "A[x]=1" with "[", "]=" and " " becomes "A 1". The text is
	 * returned unchanged if either marker is missing.
	 */
	private static String replaceDataType(String text, String startChar, String endChar, String replaceValue){
		int searchStart = text.indexOf(startChar);
		int searchEnd = text.indexOf(endChar, searchStart);

		if(searchStart >= 0 && searchEnd >= searchStart) {
			String searchString = text.substring(searchStart, searchEnd+endChar.length());
			String returnString = text.replace(searchString, replaceValue);
			return returnString;
		}
		return text;
	}

	private static String replaceAllDataTypes(String text, String startChar, String endChar, String replaceValue){
		String newValue = text;
		int oriLength = 0;
		// Loops until a pass leaves the length unchanged. With the arguments from build, each
		// removal swaps at least three characters for one space, so every change shortens the text
		// and the loop ends.
		while(newValue.length() != oriLength){
			oriLength = newValue.length();
			newValue = replaceDataType(newValue, startChar, endChar, replaceValue);
		}
		return newValue;
	}

	private static String replaceDateParts(String text, String name, String value) {
		if (text.indexOf("%" + name + ".[") >= 0) {
			if (!Utils.isEmpty(value)) {
				int datePartLength = ("%" + name + ".[").length();

				DateTimeInterface dateTimeIntf = null;
				DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

				try {
					// The value must be ISO 8601. A parse failure is wrapped in an unchecked
					// BusinessRuntimeException, which aborts the whole build.
					dateTimeIntf = dateInvService.fromIso8601AsDateTime(value); // value in ISO 8601 format
				} catch (ParseException ex) {
					throw new BusinessRuntimeException(ex);
				}

				// parse the date format
				int formatStartPos = text.indexOf("%" + name + ".[") + datePartLength;
				// The format is everything up to the next "]". If no "]" follows, indexOf returns
				// -1 and substring throws.
				String formatStr = text.substring(formatStartPos, text.indexOf("]", formatStartPos));

				// This SimpleDateFormat constructor uses the JVM default locale and time zone, so
				// the same instant can render differently on different servers.
				DateFormat dateFormatter = new SimpleDateFormat(formatStr);
				Date date = new Date(dateTimeIntf.getTimeInMillis());

				// formating the date string
				String formattedDateStr = dateFormatter.format(date);

				// formatStr is placed into the pattern unescaped, so a "." in a format such as
				// "dd.MM.yyyy" matches any character.
				String dateRef = "%" + name + "\\.\\[" + formatStr + "\\]%";
				String replacedText = text.replaceAll(dateRef, formattedDateStr);

				if (replacedText.equals(text)) {
					return text;
				} else {
					text = replacedText;
					text = replaceDateParts(text, name, value);
					return text;
				}
			}
		}
		return text;
	}
}
