package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * changeRouter and markSFCAsDone match SFCRoutingBOInterface exactly, so a class implementing both
 * interfaces satisfies each with a single method.
 */
public interface SFCRoutingMiscInterface {
	/**
	 * Tells the system to change the current router for a SFC.
	 * @param prs
	 * @throws BasicBOBeanException
	 */
	public void changeRouter(Data prs) throws BasicBOBeanException;

	/**
	 * mark the done sfc to DONE state.
	 * @param markSfcProps - the mark sfc as done action properties
	 * @throws BasicBOBeanException
	 */
	public Data markSFCAsDone(Data markSfcProps) throws BasicBOBeanException;

}
