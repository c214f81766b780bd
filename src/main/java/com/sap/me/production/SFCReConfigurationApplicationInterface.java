/*
 * Declares an application with two calls, one keyed by an SFC string and one driven by a Data
 * object.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationInterface;

/**
 * An application definition for SFC reconfiguration.
 *
 */
public interface SFCReConfigurationApplicationInterface extends ApplicationInterface {

	
	static final String _classRevision_ = ("$Revision: #1 $");
	
	Data getOperationSteps(String sfc)throws BasicBOBeanException;
	/**
	 * Returns nothing, so the caller sees a failure as a thrown BasicBOBeanException rather than
	 * as a return value.
	 */
	void placeInQueue(Data dobj) throws BasicBOBeanException;
}
