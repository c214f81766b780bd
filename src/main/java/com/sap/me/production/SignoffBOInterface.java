package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.demand.SFCBOHandle;

import java.util.List;

public interface SignoffBOInterface {

	String _classRevision_ = "$Revision: #1 $";

	public Data signoff(Data inData) throws BasicBOBeanException;
	
	/**
	 * Returns an int, which ShopOrderChangeStatusWorker.signoffSFC ignores.
	 */
	public int checkAndSignoff( Data data ) throws BasicBOBeanException;

	/**
	 * Gives the first of the SFCs that is in work at a step (so must be signed off first), or null.
	 */
	public SFCBOHandle checkStepsForSignoff(List<SFCBOHandle> sfcs) throws BasicBOBeanException;

}
