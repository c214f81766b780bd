/*
 * Turns every SAX parser callback, including plain warnings, into a thrown SAXException, so a
 * parser using it stops at the first issue of any kind. Each message carries a severity label and
 * then the line, system id and text of the parse problem.
 */
package com.sap.me.frame.xml;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The XMLErrorHandler class implements the SAX ErrorHandler interface and
 * turns every parse warning, error and fatal error into a SAXException.
 */
public class XMLErrorHandler implements ErrorHandler {
	@Override
	public void warning(SAXParseException warnException) throws SAXException {

		throw new SAXException("***Parse Warning***"
				+ exceptionMessage(warnException));
	}

	@Override
	public void error(SAXParseException errorException) throws SAXException {

		throw new SAXException("***Parse Error***"
				+ exceptionMessage(errorException));
	}

	@Override
	public void fatalError(SAXParseException fatalException) throws SAXException {

		throw new SAXException("***Parse Fatal Error***"
				+ exceptionMessage(fatalException));
	}

	/**
	 * The system id is often null for in-memory input, in which case the message shows "null" for
	 * the URL.
	 */
	private String exceptionMessage(SAXParseException exceptionType) {
		return String.format("Line: %s, URL: %s, Message: %s",
				String.valueOf(exceptionType.getLineNumber()),
				exceptionType.getSystemId(), exceptionType.getMessage());
	}
}
