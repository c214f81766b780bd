package com.sap.me.frame;

/**
 * Cross EJB interface that defines the process method for all BatchProcesses
 * 
 */

public interface BatchProcessInterface {
	/** Holds value of property _classRevision. */
	String _classRevision_ = "$Revision: #1 $";

	/**
	 * Interface method used to execute the BatchProcess.
	 */
	void executeProcess(BatchProcess process) throws Exception;

	/**
	 * Returning false suppresses both the error alarm and the warning alarm.
	 */
	boolean okToSendAlarmEvents();
}
