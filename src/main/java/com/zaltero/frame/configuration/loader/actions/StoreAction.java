/*
 * Collects values read from the current element into a named context property, so that running it
 * over several elements accumulates a list of strings.
 */
package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.PreProcessingActionInterface;
import com.zaltero.frame.configuration.loader.utils.SourceExtractor;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * An action that store a value into the context's data.
 * 
 * 
 */
public class StoreAction implements PreProcessingActionInterface {

	private String source;

	private String property;

	public void setSource(String source) {
		this.source = source;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings({"unchecked"})
	public void preProcess(Element element, ConfigLoaderContext context)
			throws ConfigLoadException {

		String value = SourceExtractor.getText(element, source);
		Object storedValue = null;

		if (value == null) {
			return;
		}
		// get the previous value
		Object object = context.getContextProperty(property);

		// The first value creates a one-element list; later values are appended to that same list
		// in place, so storing "a" then "b" leaves ["a", "b"].
		if (object == null) {
			storedValue = new ArrayList<String>();
			((List<String>) storedValue).add(value);
		} else {
			// A property that already holds a non-list value is overwritten by the new string
			// rather than merged with it.
			if (object instanceof List<?>) {
				List<String> previousList = (List<String>) object;
				previousList.add(value);
				storedValue = previousList;
			} else {
				// replace
				storedValue = value;
			}
		}

		context.setContextProperty(property, storedValue);
	}

}
