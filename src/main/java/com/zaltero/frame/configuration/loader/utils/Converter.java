package com.zaltero.frame.configuration.loader.utils;

import com.zaltero.frame.configuration.ServiceModule;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;

/**
 * Utility class to do string conversion. This class supports the following
 * mapping between types and string :
 * <li>int
 * <li>boolean
 * <li>String
 * <li>char
 * <li>ServiceReference
 * 
 * 
 */

public class Converter {

	// Prevents this class to be instantiated
	private Converter() {
	}

	/**
	 * Converts a string into a type.
	 * 
	 * @param string
	 *            inputvalue
	 * @param type
	 *            Type to convert
	 * @param context
	 *            Current service context
	 * @return An object corresponding to the string value in the correct type
	 */
	public static Object valueOf(String string, Class type,
			ConfigLoaderContext context) {

		// Null or empty input maps to the primitive default (0, false, char 0), so primitive
		// setters never receive null. Non-numeric text makes Integer.valueOf throw
		// NumberFormatException.
		if (type.equals(int.class)) {
			if (string == null || string.equals("")) {
				return 0;
			} else {

				return Integer.valueOf(string);
			}
		} else if (type.equals(boolean.class)) {
			if (string == null || string.equals("")) {
				return false;
			} else {
				// Boolean.valueOf gives true only for "true" in any case. Any other text, such as
				// "yes", gives false.
				return Boolean.valueOf(string);
			}
		} else if (type.equals(String.class)) {
			return string;
		} else if (type.equals(char.class)) {
			if (string == null || string.equals("")) {
				return new Character((char) 0);
			} else {
				// Only the first character is kept, so "abc" becomes 'a'.
				return new Character(string.charAt(0));
			}
		} else if (type.equals(ServiceReference.class)) {

			ServiceReference serviceReference = null;

			// Null or empty input returns a null reference. Otherwise the context must hold a
			// ServiceModule. A reference registered there takes precedence, and only when none is
			// found is a reference built on the current module's id.
			if (string != null && !"".equals(string)) {
				ServiceModule serviceModule = (ServiceModule) context
						.getObject(ServiceModule.class);

				serviceReference = resolveRemoteReference(string, serviceModule);
				if (serviceReference == null) {
					serviceReference = createLocalReference(string,
							serviceModule);
				}
			}
			return serviceReference;
		} else {
			// Unlisted types receive the raw string, so a setter of another type fails with
			// IllegalArgumentException when invoked.
			return string;
		}
	}

	/**
	 * Creates a local reference for a service referenced, means this reference
	 * points to the given service module.
	 * 
	 * @param string
	 *            A client service configuration reference name
	 * @return A client service configuration reference for the given module.
	 */
	private static ServiceReference createLocalReference(String string,
			ServiceModule serviceModule) {
		return new ServiceReference(serviceModule.getId(), string);
	}

	/**
	 * Resolves if a client service configuration name is registered or not by
	 * the service module, means this reference points to a module registered.
	 * 
	 * @param string
	 *            A client service configuration reference name
	 * @return A registered client service configuration reference for a module
	 *         registered or null if not found.
	 * 
	 */
	private static ServiceReference resolveRemoteReference(String string,
			ServiceModule serviceModule) {

		ServiceReference serviceReference = serviceModule.getServiceRef(string);

		return serviceReference;
	}
}
