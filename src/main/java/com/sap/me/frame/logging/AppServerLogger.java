package com.sap.me.frame.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes messages to the application server log. The messages go to a java.util.logging logger;
 * debug is FINE, info INFO, warning WARNING, error and critical SEVERE. Created by
 * AppServerLoggerFactory.
 */
public class AppServerLogger {

	private final Logger logger;

	/**
	 * Class name given as the source of each record, or null.
	 */
	private final String sourceClass;

	AppServerLogger(Logger logger, String sourceClass) {
		this.logger = logger;
		this.sourceClass = sourceClass;
	}

	/**
	 * @return the logger the messages go to
	 */
	public Logger getLogger() {
		return logger;
	}

	public void debug(String msg) {
		log(Level.FINE, msg, null);
	}

	public void debug(String msg, Throwable t) {
		log(Level.FINE, msg, t);
	}

	public void info(String msg) {
		log(Level.INFO, msg, null);
	}

	public void info(String msg, Throwable t) {
		log(Level.INFO, msg, t);
	}

	public void warning(String msg) {
		log(Level.WARNING, msg, null);
	}

	public void warning(String msg, Throwable t) {
		log(Level.WARNING, msg, t);
	}

	public void error(String msg) {
		log(Level.SEVERE, msg, null);
	}

	public void error(String msg, Throwable t) {
		log(Level.SEVERE, msg, t);
	}

	/**
	 * A failure that stops the application or a part of it.
	 */
	public void critical(String msg, Throwable t) {
		log(Level.SEVERE, msg, t);
	}

	private void log(Level level, String msg, Throwable t) {
		if (!logger.isLoggable(level)) {
			return;
		}
		if (sourceClass == null) {
			logger.log(level, msg, t);
		} else {
			logger.logp(level, sourceClass, null, msg, t);
		}
	}
}
