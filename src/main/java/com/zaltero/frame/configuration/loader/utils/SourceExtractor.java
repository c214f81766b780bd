/*
 * Interprets a short source expression against an XML element, either to read the text it
 * addresses or to remove the addressed part.
 */
package com.zaltero.frame.configuration.loader.utils;

import com.zaltero.frame.configuration.loader.ConfigLoadException;

import org.dom4j.Attribute;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.XPath;

/**
 * Utility class to extract an attribute or the text of an element
 * 
 * 
 */

public class SourceExtractor {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Removes either the text of the current element, an attribute or a
	 * child element.
	 * 
	 */
	public static void remove(Element element, String source)
			throws ConfigLoadException {

		// A null source addresses the element's own text, a leading "@" an attribute, and anything
		// else a child element by name.
		if (source == null) {
			element.setText(null);
		} else if (source.charAt(0) == '@') {
			Attribute attribute = element.attribute(source.substring(1));
			if (attribute != null) {
				element.remove(attribute);
			}
		} else {
			Element child = element.element(source);
			if (child != null) {
				element.remove(child);
			}
		}

	}

	public static String getText(Element element, String source)
			throws ConfigLoadException {

		String text = null;

		if (source == null) {
			text = element.getText();
		} else if (source.charAt(0) == '@') {
			text = element.attributeValue(source.substring(1));
		} else if (source.startsWith("/") || source.startsWith("..")) {
			XPath xPath = null;
			xPath = DocumentHelper.createXPath(source);
			Node node = xPath.selectSingleNode(element);
			if (node != null) {
				text = node.getText();
			}
		} else {
			text = element.elementTextTrim(source);
		}
		return text;
	}
}
