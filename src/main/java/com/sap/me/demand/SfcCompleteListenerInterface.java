package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Listener for the sfc complete event.
 * <p>
 * @version $Revision$
 */
public interface SfcCompleteListenerInterface {
	/**
	 * Handler for the sfc complete event.
	 * @param data
	 * @exception BasicBOBeanException
	 */
	public Data onSfcComplete(Data data) throws BasicBOBeanException;
}
