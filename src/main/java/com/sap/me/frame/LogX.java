/*
 * Hands out a logger per name that discards every message: getLogger builds a new instance on each
 * call, both level checks report false, and every output method returns without doing anything.
 */
package com.sap.me.frame;

import org.apache.log4j.Logger;

/**
 * Logger facade whose output is disabled; all logging methods do nothing.
 */
public class LogX  {
	
	/**
	 * Nothing in this class assigns it, so it stays null unless a subclass sets it.
	 */
	protected Logger _logger = null;
	
	protected LogX(String name) {
	}

	public static LogX getLogger( String name ) {
		return new LogX(name);
	}
	
	/**
	 * Callers that guard message building with this check skip that work.
	 */
	public boolean isDebugEnabled() {
		return false;
	}
	
	public boolean isInfoEnabled() {
		return false;
	}
	
	public void assertLog(boolean eval, String message) {
    }

	public void debug(Object message) {
	}
	
	public void debug(String message, Object var) {
	}
	
	public void info(Object message) {
	}

	public void info(String message, Object var) {
	}
	
	
	public void warn(Object message) {
	}

	public void warn(String message, Object var) {
	}

	public void error(Object message) {
	}

	public void error(Object message, Throwable th) {
	}

	
	public void fatal(Object message) {
	}

	
	public void fatal(String message, Object var) {
	}
}
