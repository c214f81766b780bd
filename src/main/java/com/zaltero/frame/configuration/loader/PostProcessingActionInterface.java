package com.zaltero.frame.configuration.loader;

import java.util.LinkedList;

import org.dom4j.Element;

/**
 * @version $Revision: #1 $
 */
public interface PostProcessingActionInterface extends ActionMarker {
	/**
	 * Runs after the element's children, once the created object is popped. The parent is the
	 * object that was current before the element. A StopElementProcessingException skips only the
	 * remaining post-actions.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * @param element the processed element
	 * @param params the collected call parameters
	 * @param parent the parent object
	 * @throws ConfigLoadException
	 * @throws StopElementProcessingException
	 */
	void postProcess(Element element, LinkedList params, Object parent)
			throws ConfigLoadException, StopElementProcessingException;
}
