package com.zaltero.frame.configuration.loader;

import org.dom4j.Element;

/**
 * @version $Revision: #1 $
 */
public interface PreProcessingActionInterface extends ActionMarker {
	/**
	 * Runs before the children, with the element's created object as current. A
	 * StopElementProcessingException skips the remaining pre-actions, the children and all
	 * post-actions.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * @param element the processed element
	 * @param params the loader context
	 * @throws ConfigLoadException
	 * @throws StopElementProcessingException
	 */
	void preProcess(Element element, ConfigLoaderContext params)
			throws ConfigLoadException, StopElementProcessingException;
}
