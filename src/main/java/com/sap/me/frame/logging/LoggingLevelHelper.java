/*
 * Converts between java.util.logging levels and integer severities both ways. ALL maps to 0, OFF
 * to 701, SEVERE and above to 500, WARNING to 400, INFO and CONFIG to 300, and FINE or finer to
 * 100.
 */
package com.sap.me.frame.logging;

import java.util.logging.Level;

public class LoggingLevelHelper {

	/**
	 * A level that hits no branch returns -1, such as a custom level with value 850, which sits
	 * between INFO and WARNING.
	 */
	public static int getSeverity(Level level) {
		int netweaverLevel = -1;
		if (level.intValue() == Level.ALL.intValue())
			netweaverLevel = 0;
		else if (level.intValue() == Level.OFF.intValue())
			netweaverLevel = 701;
		else if (level.intValue() >= Level.SEVERE.intValue())
			netweaverLevel = 500;
		else if (level.intValue() == Level.WARNING.intValue())
			netweaverLevel = 400;
		else if (level.intValue() == Level.INFO.intValue())
			netweaverLevel = 300;
		else if (level.intValue() == Level.CONFIG.intValue())
			netweaverLevel = 300;
		else if (level.intValue() <= Level.FINE.intValue())
			netweaverLevel = 100;
		return netweaverLevel;
	}

	/**
	 * Severities matching no branch return null, such as 200 or 450. Since 300 always maps back to
	 * INFO, CONFIG is lost on a round trip.
	 */
	public static Level getLevel(int effectiveSeverity) {
		Level javaLevel = null;
		if (effectiveSeverity == 0)
			javaLevel = Level.ALL;
		else if (effectiveSeverity == 701)
			javaLevel = Level.OFF;
		else if (effectiveSeverity >= 500)
			javaLevel = Level.SEVERE;
		else if (effectiveSeverity == 400)
			javaLevel = Level.WARNING;
		else if (effectiveSeverity == 300)
			javaLevel = Level.INFO;
		else if (effectiveSeverity <= 100)
			javaLevel = Level.FINE;
		return javaLevel;
	}
}
