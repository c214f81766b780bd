package com.sap.me.frame.xml;

/**
 * Static utility functions for building xml documents: the markup functions of MarkupBuilder and
 * the xml declaration.
 */
public class XMLBuilder extends MarkupBuilder {

	private static String _classRevision_ = "$Revision$";

	/**
	 * The declaration the documents start with; they are written in UTF-8.
	 */
	public static final String XML_DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

	/**
	 * @return the xml declaration with its encoding, followed by a line separator
	 */
	public static final String buildDeclarationAndEncoding() {
		return XML_DECLARATION + newline;
	}
}
