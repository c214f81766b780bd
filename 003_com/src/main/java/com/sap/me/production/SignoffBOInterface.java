package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface SignoffBOInterface {

	String _classRevision_ = "$Revision: #1 $";

	public Data signoff(Data inData) throws BasicBOBeanException;
	
	/**
	 * Returns an int, which ShopOrderChangeStatusWorker.signoffSFC ignores.
	 */
	public int checkAndSignoff( Data data ) throws BasicBOBeanException;

	/**
	 * The first of the SFCs that is still in work at a step, or null when none is.
	 */
	public com.sap.me.demand.SFCBOHandle checkStepsForSignoff(java.util.List<com.sap.me.demand.SFCBOHandle> sfcs) throws BasicBOBeanException;

}
