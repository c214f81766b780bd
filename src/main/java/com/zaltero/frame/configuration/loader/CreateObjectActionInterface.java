package com.zaltero.frame.configuration.loader;

/**
 * @version $Revision: #1 $
 */

public interface CreateObjectActionInterface extends ActionMarker{

	/**
	 * The returned object becomes the current object while the element's pre-actions and children
	 * run. It may be null.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * @param parent the current parent object
	 * @param params the loader context
	 * @return the created object
	 * @throws ConfigLoadException
	 */
	public Object createObject(Object parent, ConfigLoaderContext params)
			throws ConfigLoadException;
}
