/*
 * Declares buyoff acceptance services for multiple operations. `filterOutClosed` is the only
 * method here that declares no checked exception.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface BuyOffAcceptSOInterface {

	public static final String _classRevision_ = "$Revision: #1 $";

	
	public Data getOpenBuyOffLogsForUserMultiOper(Data param)
			throws BasicBOBeanException;
	public Data getOpenBuyOffsMultiOper(Data param)
			throws BasicBOBeanException;
	public Data filterOutClosed(Data input);
	public BuyoffResultDTO[] logAcceptAction(CompleteDTO createSFCTO)	throws BasicBOBeanException;

	
}
