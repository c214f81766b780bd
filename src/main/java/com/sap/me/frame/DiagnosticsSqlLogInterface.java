/*
 * Contract for logging SQL messages with their timing, plus two limit constants.
 */
package com.sap.me.frame;

public interface DiagnosticsSqlLogInterface
{
	public static final int MIN_TIME_THRESHOLD = 100;
	public static final int MAX_LOGS_PER_TXN = 5;
	public void logMessage(long time, String message);
}
