/*
 * Aborts configuration loading whenever it runs, reporting the configured message together with
 * the offending element.
 */
package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.PreProcessingActionInterface;

import org.dom4j.Element;

/**
 * An action that throws a ConfigLoadException
 * 
 * 
 */
public class ThrowExceptionAction implements PreProcessingActionInterface {

	private String message;

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * {@inheritDoc}
	 */
	public void preProcess(Element element, ConfigLoaderContext context)
			throws ConfigLoadException {
		// The document's name is passed as the exception's source, and the element's serialized
		// XML is appended to the message so the failing markup can be seen.
		String source = element.getDocument().getName();
		throw new ConfigLoadException(message + "\n Element: \n"
				+ element.asXML(), source);
	}

}
