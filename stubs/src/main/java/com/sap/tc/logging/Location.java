/*
 * Stand-in for the trace location of an application-server logging API (the library is not on
 * Maven Central). Only the members the project calls. A location writes through the
 * java.util.logging logger "location.<name>"; the prefix keeps it apart from the application's
 * own loggers, so a handler that forwards those loggers to a location cannot loop.
 * Severities: 0 all, 100 debug, 200 path, 300 info, 400 warning, 500 error, 600 fatal, 701 none.
 */
package com.sap.tc.logging;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Location {

	public static final int ALL = 0;
	public static final int DEBUG = 100;
	public static final int PATH = 200;
	public static final int INFO = 300;
	public static final int WARNING = 400;
	public static final int ERROR = 500;
	public static final int FATAL = 600;
	public static final int NONE = 701;

	private static final String LOGGER_PREFIX = "location.";

	private static final ConcurrentMap<String, Location> locations = new ConcurrentHashMap<String, Location>();

	private final String name;
	private final Logger logger;

	private Location(String name) {
		this.name = name;
		this.logger = Logger.getLogger(LOGGER_PREFIX + name);
	}

	/**
	 * @return the location of this name; one instance per name
	 */
	public static Location getLocation(String name) {
		Location location = locations.get(name);
		if (location == null) {
			Location created = new Location(name);
			location = locations.putIfAbsent(name, created);
			if (location == null) {
				location = created;
			}
		}
		return location;
	}

	public static Location getLocation(Class<?> forClass) {
		return getLocation(forClass.getName());
	}

	public String getName() {
		return name;
	}

	/**
	 * @return whether a message of this severity would be written
	 */
	public boolean beLogged(int severity) {
		Level level = toLevel(severity);
		return level != Level.OFF && logger.isLoggable(level);
	}

	public boolean beDebug() {
		return beLogged(DEBUG);
	}

	public void logT(int severity, String message) {
		write(severity, message, null);
	}

	public void traceThrowableT(int severity, String message, Throwable t) {
		write(severity, message, t);
	}

	public void debugT(String message) {
		write(DEBUG, message, null);
	}

	public void infoT(String message) {
		write(INFO, message, null);
	}

	public void warningT(String message) {
		write(WARNING, message, null);
	}

	public void errorT(String message) {
		write(ERROR, message, null);
	}

	private void write(int severity, String message, Throwable t) {
		Level level = toLevel(severity);
		if (level != Level.OFF && logger.isLoggable(level)) {
			logger.logp(level, name, null, message, t);
		}
	}

	/**
	 * Maps a severity to the java.util.logging level that has to be enabled for it.
	 */
	static Level toLevel(int severity) {
		if (severity <= ALL) {
			return Level.FINEST;
		} else if (severity <= DEBUG) {
			return Level.FINE;
		} else if (severity < INFO) {
			return Level.CONFIG;
		} else if (severity < WARNING) {
			return Level.INFO;
		} else if (severity < ERROR) {
			return Level.WARNING;
		} else if (severity < NONE) {
			return Level.SEVERE;
		}
		return Level.OFF;
	}
}
