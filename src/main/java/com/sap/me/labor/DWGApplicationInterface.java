/*
 * Extends LogonApplicationInterface with three calls, laborOn, laborOff and transferWork. Each
 * takes an ApplicationVO and returns one, or throws BasicBOBeanException.
 */
package com.sap.me.labor;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.LogonApplicationInterface;

public interface DWGApplicationInterface extends LogonApplicationInterface {
	public static final String _classRevision_ = "$Revision: #1 $";

	public ApplicationVO laborOn(ApplicationVO in) throws BasicBOBeanException;

	public ApplicationVO laborOff(ApplicationVO in) throws BasicBOBeanException;

	public ApplicationVO transferWork(ApplicationVO in)
			throws BasicBOBeanException;
}
