package com.sap.me.frame.security.validation;

import com.sap.security.core.server.csi.XSSEncoder;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular-expression black lists and output escaping for strings placed in HTML, JavaScript and
 * URLs.
 */
public class StringValidator {

	/**
	 * Black list match for html: any character that is neither a word
	 * character nor one of ] [ \ ^ ` : ; ? @ # $ % { } ~ |
	 */
	public static final Pattern blackListHTML = Pattern
			.compile("[^\\w\\]\\[\\\\^`:;?@#$%{}~|]");

	/**
	 * Black list match for URLs: ", ', <, > and control characters from
	 * 0x00 - 0x20 (including space).
	 */
	public static final Pattern blackListURL = Pattern
			.compile("[\"'<>[\\x00-\\x20]]");

	/**
	 * Black list match for javascript data: " ' \ < >
	 */
	public static final Pattern blackListJS = Pattern
			.compile("[\"'\\\\<>]");

	/**
	 * Black list match for key fields. The allowed characters are:
	 * 
	 * <pre>
	 * ASCII:
	 * 	0-9
	 * 	a-z
	 * 	A-Z
	 *  [space] ( ) _
	 *  @ $ ~ + = ! /
	 *  * - ^ .
	 * Unicode:
	 * 	all word characters
	 * </pre>
	 * 
	 */
	public static final Pattern blackListKeyField = Pattern
			.compile("[^\\w@$~+=!/\\x20\\x28\\x29\\x2A\\x2D\\x5E\\.]");

	/**
	 * Escapes a string for use in html content.
	 * 
	 * @param input
	 *            : input string to escape
	 * @return escaped string.
	 */
	public static String escapeToHTML(String input) {
		// A null result from the encoder is returned as null. The checked encoding exception
		// becomes an unchecked IllegalArgumentException.
		try {
			CharSequence cs = XSSEncoder.encodeHTML(input);

			if (cs == null) {
				return null;
			}

			return cs.toString();
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Escapes a string for use in javascript.
	 * 
	 * @param input
	 *            : input string to escape
	 * @return escaped string.
	 */
	public static String escapeToJS(String input) {
		try {
			CharSequence cs = XSSEncoder.encodeJavaScript(input);

			if (cs == null) {
				return null;
			}

			return cs.toString();
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Escapes a string for use as an HTML attribute value, using the html
	 * encoding.
	 * 
	 * @param input
	 * @return escaped string.
	 */
	public static String escapeToAttributeValue(String input) {

		try {
			// Uses the same HTML encoding as escapeToHTML, so both give identical output.
			CharSequence cs = XSSEncoder.encodeHTML(input);

			if (cs == null) {
				return null;
			}

			return cs.toString();
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}

	}

	public static String escapeToJSURL(String input) {
		// No JavaScript-specific escaping is added; the result equals escapeToURL.
		return escapeToURL(input);
	}

	/**
	 * Escapes a string that is used in a url.
	 * 
	 * @param input
	 * @return escaped string.
	 */
	public static String escapeToURL(String input) {
		try {

			CharSequence cs = XSSEncoder.encodeURL(input);

			if (cs == null) {
				return null;
			}

			return cs.toString();

		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Finds the characters of the key field that are not allowed.
	 * 
	 * @param input
	 * @return the disallowed characters found, or null if there are none
	 */
	public static String validateKeyFieldValue(String input) {
		// Null, empty or whitespace-only input returns null without matching.
		return validateKeyFieldValue(input, null);
	}

	// matches equal to excludeInput are not reported
	protected static String validateKeyFieldValue(String input,
			String excludeInput) {
		StringBuffer retString = null;
		// Each disallowed character is appended in order, duplicates included: "a<b<" gives "<<".
		// excludeInput is compared with each single matched character.
		if (input != null && input.trim().length() > 0) {
			Matcher matcher = blackListKeyField.matcher(input);
			if (matcher.find()) {
				String invalidInput = matcher.group();
				retString = new StringBuffer();
				if ((excludeInput == null || !excludeInput.equals(invalidInput))) {
					retString.append(invalidInput);
				}
				while (matcher.find()) {
					invalidInput = matcher.group();
					if (excludeInput != null && excludeInput.equals(invalidInput)) {
						continue;
					}
					retString.append(invalidInput);
				}
			}
		}

		// If every match was excluded the buffer is empty, and null is returned as for valid
		// input.
		return retString != null && retString.length() != 0 ? retString.toString()
				: null;
	}
}
