/*
 * Forwards JDK log records to a Location for each logger name, caching each Location in a static
 * map shared by all handler instances. publish converts the record's level to a severity and
 * writes only when the Location accepts it, using a throwable trace when the record carries an
 * exception.
 */
package com.sap.me.frame.logging;

import com.sap.tc.logging.Location;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

public class JdkLoggerBridgeHandler extends Handler {

	private static Map<String, Location> locationMap = new ConcurrentHashMap<String, Location>();

	private static final SimpleFormatter messageFormatter = new SimpleFormatter();

	@Override
	public void publish(LogRecord record) {
		// A null logger name becomes "" because ConcurrentHashMap rejects null keys.
		String loggerName = record.getLoggerName() != null ? record.getLoggerName() : "";
		Location location = locationMap.get(loggerName);
		if (location == null) {
			location = Location.getLocation(loggerName);
			locationMap.put(loggerName, location);
		}

		// JDK levels map to the severity scale of LoggingLevelHelper, e.g. WARNING becomes 400.
		int severity = LoggingLevelHelper.getSeverity(record.getLevel());
		// Checking first skips message formatting for severities the location would drop.
		if (location.beLogged(severity)) {
			Throwable thrown = record.getThrown();
			if (thrown != null)
				location.traceThrowableT(severity, messageFormatter.formatMessage(record), thrown);
			else {
				location.logT(severity, messageFormatter.formatMessage(record));
			}
		}
	}

	@Override
	public void close() throws SecurityException {
	}

	/**
	 * The handler keeps no buffer or resources, so flush and close have nothing to do.
	 */
	@Override
	public void flush() {
	}
}
