package com.sap.me.frame;

import com.sap.me.frame.logging.LoggingCategory;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class I18nHelper {
	/** RCS class revision string */
	static private String _classRevision_ = "$Revision$";

	/** Hash table mapping each known resource bundle name to its globalization service name.
	 * An entry is added for a bundle the first time its service name is resolved.
	 * The hash is used to speed up obtaining the service for a bundle.
	 * */
	static private Hashtable localServiceList = new Hashtable();

	/**
		* Method getLocalText
		* This function is the same as "getLocalText(String bundleName, String lookup)"
		 * here except it is sending Vector as argument. This function 
		 * will do look up in bundleList provided here and return the text 
		 * from first resource bundle it could find in the bundleList
		*
		* @param bundleList Vector of bundle names
		* @param lookup String lookup
		* @param language String language
		* @param country String country
		* @return String 
		*/
	public static String getLocalText(Vector bundleList, String lookup, String language, String country) {
		return getLocalText(bundleList, lookup, null, language, country);
	}

	/**
		* Method getLocalText
		* This function is the same as "getLocalText(String bundleName, String lookup)"
		 * here except it is sending Vector as argument. This function 
		 * will do look up in bundleList provided here and return the text 
		 * from first resource bundle it could find in the bundleList
		*
		* @param bundleList Vector of bundle names
		* @param lookup String lookup
		* @return String 
		*/
	public static String getLocalText(Vector bundleList, String lookup) {
		return getLocalText(bundleList, lookup, null);
	}

	/**
		* Method getLocalText
		* This function is the same as "getLocalText(String bundleName, String lookup, Data values)"
		 * here except it is sending Vector as argument. This function 
		 * will do look up in bundleList provided here and return the text 
		 * from first resource bundle it could find in the bundleList
		*
		* @param bundleList Vector of bundle names
		* @param lookup String lookup
		* @param values Data values
		* @param language String language
		* @param country String country
		* @return String 
		*/
	public static String getLocalText(
		Vector bundleList,
		String lookup,
		Data values,
		String language,
		String country) {
		String retText = null;
		String bundleName = null;

		// Bundles are tried in list order, and the first text without the not-found marker wins.
		// If every bundle misses, the marker from the last bundle is returned. An empty list
		// returns null.
		for (int i = 0; i < bundleList.size(); i++) {
			bundleName = (String)bundleList.elementAt(i);
			retText = getLocalText(bundleName, lookup, values, language, country, false);

			// This test depends on the exact not-found text built in the four-argument
			// getLocalText. Changing that wording there stops the fallback to the next bundle. The
			// marker stays at the start of the text even when value data is appended after it.
			if (retText.indexOf("[" + lookup + "] not found in " + bundleName) == -1) {
				break;
			}
		}

		return retText;
	}

	/**
		* Method getLocalText
		* This function is the same as "getLocalText(String bundleName, String lookup, Data values)"
		 * here except it is sending Vector as argument. This function 
		 * will do look up in bundleList provided here and return the text 
		 * from first resource bundle it could find in the bundleList
		*
		* @param bundleList Vector of bundle names
		* @param lookup String lookup
		* @param values Data values
		* @return String 
		*/
	public static String getLocalText(Vector bundleList, String lookup, Data values) {
		String retText = null;
		String bundleName = null;

		// Same order and fallback rules as the five-argument list variant above.
		for (int i = 0; i < bundleList.size(); i++) {
			bundleName = (String)bundleList.elementAt(i);
			retText = getLocalText(bundleName, lookup, values, false);

			if (retText.indexOf("[" + lookup + "] not found in " + bundleName) == -1) {
				break;
			}
		}

		return retText;
	}

	/**
		* Method getLocalText
		* This function will lookup for the tag in bundle specified and 
		 * return the text associated with the tag in the bundle.
		*
		* @param bundleName String bundleName
		* @param lookup String lookup
		* @param language String language
		* @param country String country
		* @return String 
		*/
	public static String getLocalText(
		String bundleName,
		String lookup,
		String language,
		String country) {
		return getLocalText(bundleName, lookup, null, language, country, false);
	}

	/**
		* Method getLocalText
		* This function will lookup for the tag in bundle specified and 
		 * return the text associated with the tag in the bundle.
		*
		* @param bundleName String bundleName
		* @param lookup String lookup
		* @return String 
		*/
	public static String getLocalText(String bundleName, String lookup) {
		return getLocalText(bundleName, lookup, null, false);
	}

	/**
		* Method getLocalText
		* This function will lookup for the tag in bundle specified and 
		 * return the text associated with the tag in the bundle.
		*
		* @param bundleName String bundleName
		* @param lookup String lookup
		* @param values Data values
		* @param language String language
		* @param country String country
		* @return String 
		*/
	public static String getLocalText(
		String bundleName,
		String lookup,
		Data values,
		String language,
		String country) {
		return getLocalText(bundleName, lookup, values, language, country, false);
	}

	/**
		* Method getLocalText
		* This function will lookup for the tag in bundle specified and 
		 * return the text associated with the tag in the bundle.
		*
		* @param bundleName String bundleName
		* @param lookup String lookup
		* @param values Data values
		* @return String 
		*/
	public static String getLocalText(String bundleName, String lookup, Data values) {
		return getLocalText(bundleName, lookup, values, false);
	}

	/**
	 * This function will lookup for the tag in bundle specified and 
	 * return the text associated with the tag in the bundle.
	 * Language and country are ignored.
	 *
	 * @param bundleName String bundleName
	 * @param lookup String lookup
	 * @param values Data values
	 * @return String 
	 */
	public static String getLocalText(
		String bundleName,
		String lookup,
		Data values,
		String language,
		String country,
		boolean ignoreI18NDebug) {
		// Language and country are not passed on, so the lookup does not depend on them.
		return getLocalText(bundleName, lookup, values, ignoreI18NDebug);
	}

	/**
	 * This function will lookup for the tag in bundle specified and 
	 * return the text associated with the tag in the bundle.
	 *
	 * @param bundleName String bundleName
	 * @param lookup String lookup
	 * @param values Data values
	 * @return String 
	 */
	public static String getLocalText(
		String bundleName,
		String lookup,
		Data values,
		boolean ignoreI18NDebug) {
		String retText = null;
		// Only bundle names known to getServiceName resolve. Any other name yields the not-found
		// marker without contacting a globalization service.
		String globalizationServiceName = getServiceName(bundleName);

		if (globalizationServiceName == null) {
			retText = "[" + lookup + "] not found in " + bundleName;
		} else {
			try {
				ResourceBundleGlobalizationServiceInterface globalizationService =
					(ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService(
						globalizationServiceName);
				// A null result from getString falls through to the "<# lookup #>" placeholder
				// below, not to the not-found marker.
				retText = globalizationService.getString(lookup);
			} catch (MissingResourceException e) {
				Logger log = Logger.getLogger(LoggingCategory.LOCALIZATION.getName());
				log.log(Level.INFO, "\"" + lookup + "\" is not defined in the bundle " + bundleName, e);

				// A missing key is logged at INFO and not thrown. Callers get text such as
				// "[title] not found in com.sap.me.resources.ErrorMessages", followed by the value
				// data when values is given.
				retText = "[" + lookup + "] not found in " + bundleName;
				if (values != null)
					retText += "\n Value Data:\n" + values;
			}
		}

		// Perform the data replacement
		if (retText == null) {
			// The placeholder differs from the not-found marker, so a null string from the service
			// can be told apart from a missing key.
			retText = "<# " + lookup + " #>";
		} else {
			// Parameter replacement also runs on not-found text whenever values is non-null.
			if (values != null)
				retText = Utils.replaceParameters(values, retText);
		}

		return retText;
	}

	/**
	 * Retrieve globalization service name from the hash (when available in the hash)
	 * @param bundleName String containing the bundle name
	 * @return String with the service name, or null for an unknown bundle
	 */
	private static String getServiceName(String bundleName) {
		String serviceName = null;

		// Hashtable rejects a null key, so a null bundleName throws NullPointerException here.
		// Names outside the fixed list below are never stored, so every call with such a name
		// repeats the comparisons.
		if (localServiceList.containsKey(bundleName)) {
			//retrieve service from the hashtable
			serviceName = (String)localServiceList.get(bundleName);
		} else {
			// The mapping is fixed: each known bundle name maps to exactly one service name,
			// stored on first use. Concurrent first calls may both put the same pair, which leaves
			// the table's content unchanged.
			if ("com.sap.me.resources.LocaleSpecificText".equals(bundleName)) {
				localServiceList.put(
					bundleName,
					"com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
				serviceName = "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService";

			} else if ("com.sap.me.resources.ErrorMessages".equals(bundleName)) {
				localServiceList.put(
					bundleName,
					"com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
				serviceName = "com.sap.me.globalization.ErrorMessageResourcesGlobalizationService";

			} else if ("com.sap.me.resources.LocaleSpecificResource".equals(bundleName)) {
				localServiceList.put(
					bundleName,
					"com.sap.me.globalization.LocaleSpecificResourceResourcesGlobalizationService");
				serviceName = "com.sap.me.globalization.LocaleSpecificResourceResourcesGlobalizationService";

			} else if ("com.genrad.app.custom.resources.LocaleSpecificText".equals(bundleName)) {
				localServiceList.put(
					bundleName,
					"com.sap.me.globalization.CustomLocaleSpecificTextResourcesGlobalizationService");
				serviceName = "com.sap.me.globalization.CustomLocaleSpecificTextResourcesGlobalizationService";

			} else if ("com.genrad.app.custom.resources.ErrorMessages".equals(bundleName)) {
				localServiceList.put(
					bundleName,
					"com.sap.me.globalization.CustomErrorMessageResourcesGlobalizationService");
				serviceName = "com.sap.me.globalization.CustomErrorMessageResourcesGlobalizationService";

			} else if ("com.genrad.app.custom.resources.LocaleSpecificResource".equals(bundleName)) {
				localServiceList.put(
					bundleName,
						"com.sap.me.globalization.CustomLocaleSpecificResourceResourcesGlobalizationService");
				serviceName = "com.sap.me.globalization.CustomLocaleSpecificResourceResourcesGlobalizationService";
			}

		}

		return serviceName;
	}

}
