package com.sap.me.frame.xml;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class is a collection of simple static utility functions for building
 * xml and HTML documents.
 */
public class MarkupBuilder {

	private static String _classRevision_ = "$Revision$";

	/**
	 * Literal Common Markup Tokens.
	 */
	public static final String ML_LB = "<"; // Markup left
											// bracket
	public static final String ML_LBC = "</"; // Markup left bracket with slash
	public static final String ML_RB = ">"; // Markup right bracket
	public static final String ML_RBC = "/>"; // Markup right bracket with slash

	public static final String ROW_TAG = "ROW";
	public static final String ISO_SUFFIX = "_ISO";
	/**
	 * Character Literals classes.
	 */
	public static final String GT_CHAR = ">"; // GREATER THAN
	public static final String LT_CHAR = "<"; // LESS THAN
	public static final String AMP_CHAR = "&"; // AMPERSAND
	public static final String QUOTE_CHAR = "\""; // QUOTE
	public static final String APOS_CHAR = "'"; // APOSTROPHE

	/**
	 * Escape sequences for literals characters.
	 */
	public static final String GT_ESC = "&gt;"; // GREATER THAN
	public static final String LT_ESC = "&lt;"; // LESS THAN
	public static final String AMP_ESC = "&amp;"; // AMPERSAND
	public static final String QUOTE_ESC = "&quot;"; // QUOTE
	public static final String APOS_ESC = "&apos;"; // APOSTROPHE

	/**
	 * Platform line separator, read once at class load.
	 */
	public static final String newline = System.getProperty("line.separator");

	/**
	 * creates a beginning tag with no attributes
	 * 
	 * @param tagName
	 *            the tag name.
	 * @return the begin tag.
	 */
	public final static String buildBeginTag(String tagName) {
		return buildBeginTag(tagName, null, false);
	}

	/**
	 * creates a beginning tag with a set of attributes
	 * 
	 * @param tagName
	 *            the tag name.
	 * @param attributes
	 *            the attributes hashtable
	 * @return the begin tag.
	 */
	public final static String buildBeginTag(String tagName, Hashtable attributes) {
		return buildBeginTag(tagName, attributes, false);
	}

	/**
	 * creates a beginning tag with a set of attributes and optional short close
	 * 
	 * @param tagName
	 *            the tag name.
	 * @param attributes
	 *            the attributes hashtable
	 * @param doCloseSlash
	 *            true if closing tag is with slash
	 * @return the begin tag.
	 */
	public final static String buildBeginTag(String tagName, Hashtable attributes,
			boolean doCloseSlash) {
		// Hashtable key order is unspecified, so attribute order in the output is not stable. A
		// non-null but empty table still adds a space, giving "<tag >".
		boolean moreKeys = true;
		StringBuffer string = new StringBuffer(ML_LB);
		String key = null;
		String value = null;
		StringBuffer attribList = null;

		string.append(tagName);
		if (attributes != null) {
			attribList = new StringBuffer();
			string.append(" ");
			Enumeration enumeration = attributes.keys();
			moreKeys = enumeration.hasMoreElements();
			while (moreKeys) {
				key = (String) enumeration.nextElement();
				value = (String) attributes.get(key);
				moreKeys = enumeration.hasMoreElements();
				// attribute values are written in single quotes, unescaped
				if (moreKeys) {
					attribList.append(key).append("='").append(value)
							.append("' ");
				} else {
					attribList.append(key).append("='").append(value).append("'");
					moreKeys = false;
				}
			}
			string.append(attribList.toString());
		}
		// doCloseSlash gives "<tag/>" and otherwise "<tag>"; with {id=7} the result is "<tag
		// id='7'>".
		if (doCloseSlash) {
			string.append(ML_RBC);
		} else {
			string.append(ML_RB);
		}
		return string.toString();
	}

	/**
	 * creates a ending tag.
	 * 
	 * @param tagName
	 *            the tag name.
	 * @return the end tag.
	 */
	public static final String buildEndTag(String tagName) {
		StringBuffer string = new StringBuffer(ML_LBC);
		string.append(tagName);
		string.append(ML_RB);
		return string.toString();
	}

	/**
	 * creates a nested element (element, start_tag + element, end_tag).
	 * 
	 * @param tagName
	 *            the tag name.
	 * @param content
	 *            the content.
	 * @return HTML String.
	 */
	public static final String buildNestedElement(String tagName, String content) {
		return buildElement(tagName, null, content, false);
	}

	/**
	 * creates a nested element (element, start_tag + element, end_tag).
	 * 
	 * @param tagName
	 *            the tag name.
	 * @param attributes
	 *            the attributes hashtable for the beginning tag.
	 * @param content
	 *            the content.
	 * @return HTML String.
	 */
	public static final String buildNestedElement(String tagName, Hashtable attributes,
			String content) {
		return buildElement(tagName, attributes, content, false);
	}

	/**
	 * creates a short element.
	 * 
	 * @param tagName
	 *            the tag name.
	 * @param attributes
	 *            the attributes hashtable for the beginning tag.
	 * @return HTML String.
	 */
	public static final String buildShortElement(String tagName, Hashtable attributes) {
		return buildBeginTag(tagName, attributes, true);
	}

	/**
	 * creates one HTML element.
	 * 
	 * @param tagName
	 *            the tag name.
	 * @param content
	 *            the content.
	 * @return HTML String.
	 */
	public static final String buildTextElement(String tagName, String content) {
		return buildElement(tagName, null, content, true);
	}

	/**
	 * creates one HTML element.
	 * 
	 * @param tagName
	 *            the tag name.
	 * @param attributes
	 *            the attributes hashtable for the beginning tag.
	 * @param content
	 *            the content.
	 * @return HTML String.
	 */
	public static final String buildTextElement(String tagName, Hashtable attributes,
			String content) {
		return buildElement(tagName, attributes, content, true);
	}

	/**
	 * creates one HTML element.
	 * 
	 * @param tagName
	 *            the tag name.
	 * @param attributes
	 *            the attributes hashtable for the beginning tag.
	 * @param content
	 *            the content.
	 * @param parseSpecial
	 *            if true the special characters in the content are replaced
	 *            by their escape sequences.
	 * @return HTML String.
	 */
	private static final String buildElement(String tagName, Hashtable attributes,
			String content, boolean parseSpecial) {
		// Null content yields an empty element, e.g. "<t></t>". Nested elements pass content
		// through unescaped so that prebuilt markup can be embedded.
		StringBuffer element = new StringBuffer();

		element.append(buildBeginTag(tagName, attributes));
		if (parseSpecial) {
			content = parseSpecialCharacters(content);
		}
		if (content != null) {
			element.append(content);
		}
		element.append(buildEndTag(tagName));
		return element.toString();
	}

	/**
	 * Replaces the special characters &lt;, &gt;, &amp;, " and ' by their
	 * escape sequences.
	 * 
	 * @param content
	 *            the text to escape, may be null
	 * @return the escaped text
	 */
	public static final String parseSpecialCharacters(String content) {
		// Ampersand must be replaced first; otherwise the "&" in "&lt;" would become "&amp;lt;".
		// "a<b" becomes "a&lt;b".
		content = replaceSpecialString(content, AMP_CHAR, AMP_ESC);
		content = replaceSpecialString(content, LT_CHAR, LT_ESC);
		content = replaceSpecialString(content, GT_CHAR, GT_ESC);
		content = replaceSpecialString(content, QUOTE_CHAR, QUOTE_ESC);
		content = replaceSpecialString(content, APOS_CHAR, APOS_ESC);
		return content;
	}

	/**
	 * Replaces every occurrence of a single-character search string.
	 * 
	 * @param content
	 * @param searchString
	 * @param replaceString
	 * @return the content with all occurrences replaced
	 */
	private static final String replaceSpecialString(String content, String searchString,
			String replaceString) {
		int searchLoc = 0;
		int foundLoc = -1;

		if (content == null) {
			return content;
		}
		// Replacing from the end keeps earlier match positions valid in newContent, because each
		// replacement only shifts the text after it. With "a&b&": matches at 3, then 1, then the
		// search from 0 finds none, giving "a&amp;b&amp;".
		StringBuffer newContent = new StringBuffer(content);
		searchLoc = content.length();
		// look for matches from the end backwards
		do {
			foundLoc = content.lastIndexOf(searchString, searchLoc);
			if (foundLoc == -1) {
				return newContent.toString();
			}
			searchLoc = foundLoc - 1;
			// Replaces exactly one character, so searchString must be a single character.
			newContent.replace(foundLoc, foundLoc + 1, replaceString);
		} while (true);
	}

}
