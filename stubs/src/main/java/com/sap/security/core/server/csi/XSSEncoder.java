/*
 * Stand-in for the cross-site-scripting output encoder of an application server's security
 * library (not on Maven Central). Only the members the project calls. A null input gives null.
 * HTML: characters other than letters, digits, space and , . - _ become numeric character
 * references. JavaScript: characters other than letters, digits, space and , . _ become unicode escapes
 * (backslash, u, four hex digits).
 * URL: application/x-www-form-urlencoded in UTF-8.
 */
package com.sap.security.core.server.csi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class XSSEncoder {

	public static CharSequence encodeHTML(String input) throws UnsupportedEncodingException {
		if (input == null) {
			return null;
		}
		StringBuilder out = new StringBuilder(input.length() + 16);
		for (int i = 0; i < input.length(); i++) {
			int cp = input.codePointAt(i);
			if (Character.isLetterOrDigit(cp) || cp == ' ' || cp == ',' || cp == '.' || cp == '-' || cp == '_') {
				out.appendCodePoint(cp);
			} else {
				out.append("&#").append(cp).append(';');
			}
			if (Character.isSupplementaryCodePoint(cp)) {
				i++;
			}
		}
		return out;
	}

	public static CharSequence encodeJavaScript(String input) throws UnsupportedEncodingException {
		if (input == null) {
			return null;
		}
		StringBuilder out = new StringBuilder(input.length() + 16);
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (Character.isLetterOrDigit(c) || c == ' ' || c == ',' || c == '.' || c == '_') {
				out.append(c);
			} else {
				out.append(String.format("\\u%04x", (int) c));
			}
		}
		return out;
	}

	public static CharSequence encodeURL(String input) throws UnsupportedEncodingException {
		if (input == null) {
			return null;
		}
		return URLEncoder.encode(input, "UTF-8");
	}
}
