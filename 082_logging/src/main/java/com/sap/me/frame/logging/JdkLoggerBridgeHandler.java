package com.sap.me.frame.logging;

import com.sap.tc.logging.Location;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public class JdkLoggerBridgeHandler extends Handler {

	private static Map<String, Location> locationMap = new ConcurrentHashMap<String, Location>();

	@Override
	public void publish(LogRecord record) {
		Location location = locationMap.get(record.getLoggerName());
		if (location == null) {
			location = Location.getLocation(record.getLoggerName());
			locationMap.put(record.getLoggerName(), location);
		}

		// JDK levels map to the severity scale of LoggingLevelHelper, e.g. WARNING becomes 400.
		int severity = LoggingLevelHelper.getSeverity(record.getLevel());
		if (location.beLogged(severity)) {
			Throwable thrown = record.getThrown();
			if (thrown != null)
				location.traceThrowableT(severity, record.getMessage(), thrown);
			else {
				location.logT(severity, record.getMessage());
			}
		}
	}

	@Override
	public void close() throws SecurityException {
	}

	@Override
	public void flush() {
	}
}
