package com.sap.me.frame.logging;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trace writer for stand-alone processes (batch). It writes to the application server's trace
 * location "&lt;location&gt;.&lt;name&gt;" when the server's logging library
 * (com.sap.tc.logging.Location) is on the class path; it is looked up by reflection so the
 * process also runs without it, and then writes to the java.util.logging logger of that name.
 */
public class NetweaverLogger {

	private static final String LOCATION_CLASS = "com.sap.tc.logging.Location";

	private final String locationName;
	private Object location;
	private Method debugMethod;
	private Method errorMethod;

	/**
	 * @param name name of the tracing component, e.g. "BatchProcess"
	 * @param location location the component traces under, e.g. "com.sap.me.frame"
	 * @throws IllegalAccessException when the server's location cannot be created
	 * @throws InvocationTargetException when creating the server's location failed
	 */
	public NetweaverLogger(String name, String location)
			throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		if (name == null || name.length() == 0) {
			locationName = location;
		} else {
			locationName = location == null || location.length() == 0 ? name : location + "." + name;
		}
		Class<?> locationClass;
		try {
			locationClass = Class.forName(LOCATION_CLASS);
		} catch (ClassNotFoundException e) {
			locationClass = null;
		}
		if (locationClass != null) {
			try {
				Method getLocation = locationClass.getMethod("getLocation", String.class);
				debugMethod = locationClass.getMethod("debugT", String.class);
				errorMethod = locationClass.getMethod("errorT", String.class);
				this.location = getLocation.invoke(null, locationName);
			} catch (NoSuchMethodException e) {
				this.location = null;
			}
		}
	}

	public void debug(String message) {
		write(debugMethod, Level.FINE, message);
	}

	public void error(String message) {
		write(errorMethod, Level.SEVERE, message);
	}

	private void write(Method method, Level level, String message) {
		if (location != null) {
			try {
				method.invoke(location, message);
				return;
			} catch (IllegalAccessException e) {
				// written below
			} catch (InvocationTargetException e) {
				// written below
			}
		}
		Logger.getLogger(locationName).log(level, message);
	}

	public String getLocationName() {
		return locationName;
	}
}
