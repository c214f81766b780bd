/*
 * Gives a batch connection its logger and flags for data-source lookup and forced rollback.
 */
package com.sap.me.frame;

public interface BatchParametersInterface {
	public static String _classRevision_ = "$Revision: #1 $";

	public void log(String msg);
	public boolean isBackgroundProcess();
	public boolean isForcedRollback();
}
