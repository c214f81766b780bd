package com.sap.me.frame.globalization;

import com.sap.me.frame.domain.BusinessException;

/**
 * Looks up localized strings from the text, resource and error bundles of the current user.
 */
public interface ResourceBundleService {
	/**
	 * Get a text from text resource bundle.
	 * 
	 * @param key
	 *            Text key
	 * @return Localized text
	 */
	public String getLocalizedText(String key);

	/**
	 * Get a text from resource bundle.
	 * 
	 * @param key
	 *            Resource key
	 * @return Resource text
	 */
	public String getLocalizedResource(String key);

	public String getLocalizedError(BusinessException bex);

	/**
	 * This method add extension resource bundles to target bundles.
	 * 
	 * @param resourceName
	 *            Resource bundle name.
	 * @param classLoader
	 *            The ClassLoader used to load the bundles.
	 */
	public void addBundle(String resourceName, ClassLoader classLoader);

}
